/*
 * Requests a user's score statistics from score/scoreStatistics.json and decodes them into
 * StudentPointFrom. userId is the only parameter sent and the only input to the signature.
 * JzhConfig.getAPIMd5 builds the signature from that value with the false flag, not from a sorted
 * parameter map.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.StudentPointFrom;

import java.lang.reflect.Type;

public class GetStudentPointFromTask extends BaseTask<StudentPointFrom, Object> {

    private final String userId;

    public GetStudentPointFromTask(Context context, String userId,
                                   TaskCallback<StudentPointFrom, Object> responseCallback) {
        super(context, responseCallback);
        this.userId = userId;
    }

    @Override
    public void execute() {
        // The put helper receives null first, and the params it returns are carried forward into
        // get().
        RequestParams params = null;
        params = put(params, "userId", userId);
        get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<StudentPointFrom>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "score/scoreStatistics.json";
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(userId, false);
    }

}
