/*
 * Looks up the student's team information for one class and returns the server's answer as a plain
 * string-to-string map. A null or empty class id is replaced by an empty string. enqueue pairs it
 * with the current student id, sends both to the new base URL and forwards the unwrapped data or
 * the error.
 */
package com.elbevio.quadelix.classlearn.request;

import android.text.TextUtils;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取组队信息
 */
public class QueryGroupByClassId {
    private String classId;

    public QueryGroupByClassId(String classId) {
        this.classId = TextUtils.isEmpty(classId) ? "" : classId;
    }

    /**
     * The student id is read each time enqueue runs, so if the user changes between calls, the
     * same object sends the new student's id.
     */
    public void enqueue(NetCallback<Map<String, String>> netCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("classId", classId);
        NetHelper.getInstance().request(APIObj.getInstance(ClassLearnApi.class, ClConfig.NEW_BASE_URL).queryGroupIdByClassId(map),new NetSubscriber<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });
    }
}
