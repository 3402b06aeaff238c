/*
 * Reports a successful share to honorApp/shareBonus, identified by a levelUpImHistoryId together
 * with the current student and area code. enqueue builds the query map and calls the ViewToolsAPI
 * method through APIObj at getBaseUrl(). It then forwards either the untyped data field or the
 * failure to the caller's NetCallback.
 */
package com.elbevio.app.hd.basecommon.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

public class ShareBonusScoreRequest {

    /**
     * Fixed when the object is built, unlike the other two parameters, which are read later.
     */
    private String levelUpImHistoryId;

    public ShareBonusScoreRequest(String levelUpImHistoryId) {
        this.levelUpImHistoryId = levelUpImHistoryId;
    }

    /**
     * The result type is Object because the response data is not interpreted here. A caller that
     * only needs to know the share was recorded can ignore the value.
     */
    public void enqueue(final NetCallback<Object> netCallback) {
        // studentId and cityCode are read from ClUserInfo when enqueue runs.
        HttpParams httpParams = new HttpParams()
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("cityCode", ClUserInfo.getInstance().getAreaCode())
                .put("levelUpImHistoryId", levelUpImHistoryId);

        NetHelper.getInstance()
                .request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl())
                                .shareBonusScoreRequest(httpParams.getStringParams()),
                        new NetSubscriber<BaseResponse<Object>>() {

                            @Override
                            public void onSuccess(BaseResponse<Object> o) {
                                netCallback.onSuccess(o.data);
                            }

                            @Override
                            public void onFailed(ClHttpException e, String msg) {
                                netCallback.onError(e, msg);
                            }
                        });
    }

    protected String getBaseUrl() {
        return XESHDConfig.BASE_URL;
    }

}
