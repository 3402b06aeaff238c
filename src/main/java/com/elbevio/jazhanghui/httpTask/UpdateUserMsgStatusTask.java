/*
 * Issues a GET to the system-message update endpoint carrying only the user id, reads the response
 * as Response<Object>, and signs the request through JzhConfig with that same id.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

public class UpdateUserMsgStatusTask extends BaseTask<Object, Object> {

    private final String userId;

    public UpdateUserMsgStatusTask(final Context context, String uid, TaskCallback<Object, Object> responseCallback) {
        super(context, responseCallback);
        this.userId = uid;
    }

    @Override
    public void execute() {
        RequestParams requestParams = null;
        // put receives null and returns the params object, so the result must be reassigned before
        // the GET.
        requestParams = put(requestParams, "userId", userId);
        get(requestParams, null);
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<Object>>(){}.getType();
    }

    @Override
    public String getUrl() {
        return "systemMessage/updateMessage";
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(userId, false);
    }

}
