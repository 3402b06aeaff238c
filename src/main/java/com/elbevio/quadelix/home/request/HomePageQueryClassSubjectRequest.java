/*
 * Queries the current student's class and subject information. It sends a body map that holds only
 * the student id to the home API at the new base URL. It then forwards either the unwrapped
 * HomePageClassBean or the exception and message to the caller's callback.
 */
package com.elbevio.quadelix.home.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.bean.HomePageClassBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询班级以及学科信息
 */
public class HomePageQueryClassSubjectRequest {
    /**
     * getJsonBody runs once per enqueue, so the student id is read fresh on every request.
     */
    public void enqueue(final NetCallback<HomePageClassBean> netCallback) {
        NetHelper.getInstance().request(
                APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).HomePageQueryClassSubjectRequest(getJsonBody()),
                new NetSubscriber<BaseResponse<HomePageClassBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomePageClassBean> response) {
                        netCallback.onSuccess(response.data);
                    }

                    @Override
                    public void onFailed(ClHttpException ex, String message) {
                        netCallback.onError(ex, message);
                    }
                }
        );
    }

    /**
     * Returns a new HashMap with the single key "studentId". No other parameters are sent, which
     * is why the class needs no fields.
     */
    private Map<String, String> getJsonBody() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        return map;
    }
}
