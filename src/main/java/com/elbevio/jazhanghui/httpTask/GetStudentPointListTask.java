/*
 * Fetches a score ranking list for a user from score/scoreRanking.json, decoded as a list of
 * StudentPointUser. The same userId is both the only GET parameter and the only input to
 * JzhConfig.getAPIMd5. Changing one without the other would make the request and its signature
 * disagree.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.StudentPointUser;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Extends BaseTask rather than BaseBusinessTask, like the other tasks here that sign with
 * JzhConfig.
 */
public class GetStudentPointListTask extends BaseTask<ArrayList<StudentPointUser>, Object> {

    private final String userId;

    public GetStudentPointListTask(Context context, String userId,
                                   TaskCallback<ArrayList<StudentPointUser>, Object> responseCallback) {
        super(context, responseCallback);
        this.userId = userId;
    }

    @Override
    public void execute() {
        RequestParams params = null;
        params = put(params, "userId", userId);
        get(params, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<ArrayList<StudentPointUser>>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "score/scoreRanking.json";
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(userId, false);
    }

}
