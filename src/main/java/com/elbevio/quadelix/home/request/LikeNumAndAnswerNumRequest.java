/*
 * Requests the like counts and answer counts for the current student. It posts a map that holds
 * only the student id to the home API at the new base URL. It then forwards either the unwrapped
 * ArrayList of beans or the exception and message to the caller's callback.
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
import com.elbevio.quadelix.home.bean.LikeNumAndAnswerNumBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LikeNumAndAnswerNumRequest {

    /**
     * The callback's type is ArrayList rather than List, which matches the payload type declared
     * for the subscriber, so the data can be passed on without a cast.
     */
    public void enqueue(final NetCallback<ArrayList<LikeNumAndAnswerNumBean>> netCallback) {
        NetHelper.getInstance().request(
                APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).LikeNumAndAnswerNumRequest(getJsonBody()),
                new NetSubscriber<BaseResponse<ArrayList<LikeNumAndAnswerNumBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<LikeNumAndAnswerNumBean>> response) {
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
     * A new single-entry map keyed "studentId" is built on each call.
     */
    private Map<String, String> getJsonBody() {
        Map<String, String> map = new HashMap<>();
        map.put("studentId", ClUserInfo.getInstance().getStudentId());
        return map;
    }
}
