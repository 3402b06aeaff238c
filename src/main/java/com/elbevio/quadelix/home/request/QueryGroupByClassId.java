/*
 * Looks up the group data for one class. It sends the current student id and the class id to
 * queryGroupIdByClassId on the new base URL. It then forwards either the payload, a plain
 * string-to-string map, or the failure to the caller's callback.
 */
package com.elbevio.quadelix.home.request;

import android.text.TextUtils;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询某一个班的数据接口
 */
public class QueryGroupByClassId {

    private String classId;

    public QueryGroupByClassId(String classId) {
        // A null or empty classId is stored as "", so the "classId" key is always sent with a
        // non-null value.
        this.classId = TextUtils.isEmpty(classId) ? "" : classId;
    }

    /**
     * The student id is read when enqueue runs, not at construction.
     */
    public void enqueue(final NetCallback<Map<String, String>> netCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        map.put("classId", classId);

        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class,
                ClConfig.NEW_BASE_URL).queryGroupIdByClassId(map), new NetSubscriber<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                // The payload map is handed on as received.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException ex, String message) {
                netCallback.onError(ex, message);
            }
        });
    }
}
