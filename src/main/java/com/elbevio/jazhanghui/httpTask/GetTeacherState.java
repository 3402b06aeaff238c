/*
 * Queries a user's harass-config settings from harassConfig/queryHarassConfig.json and decodes
 * them into TeacherStateInfo. Both userId and userType are sent as GET parameters.
 * JzhConfig.getAPIMd5 signs only userId, so userType takes no part in the digest.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.TeacherStateInfo;

import java.lang.reflect.Type;

/**
 * 获取防骚扰配置
 */
public class GetTeacherState extends BaseTask<TeacherStateInfo, Object> {
    private static String TAG = "GetTeacherState";
    private final String userId;
    private final String userType;

    public GetTeacherState(Context context, String userId, String userType,
                           TaskCallback<TeacherStateInfo, Object> responseCallback) {
        super(context, responseCallback);
        this.userId = userId;
        this.userType = userType;
    }

    @Override
    public void execute() {
        // params starts as null, and each put returns the object to carry into the next put and
        // then into get().
        RequestParams params = null;
        params = put(params, "userId", userId);
        params = put(params, "userType", userType);
        get(params, null);
    }

    @Override
    protected String getUrl() {
        return "harassConfig/queryHarassConfig.json";
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<TeacherStateInfo>>() {
        }.getType();
    }

    @Override
    protected String getAPIMd5() {
        return JzhConfig.getAPIMd5(userId, false);
    }
}
