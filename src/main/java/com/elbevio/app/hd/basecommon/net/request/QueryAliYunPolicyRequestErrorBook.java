/*
 * Same policy query as the user-area version, but the areaCode parameter is the fixed value
 * "errorbook" instead of the user's area code. Success passes only the payload to the NetCallback,
 * and failures pass the exception and message unchanged.
 */
package com.elbevio.app.hd.basecommon.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.app.hd.basecommon.bean.AliYunPolicyBean;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

public class QueryAliYunPolicyRequestErrorBook {
    public void enqueue(final NetCallback<AliYunPolicyBean> netCallback) {
        HttpParams params = new HttpParams().headers(HttpCommonHeader.commonHeaders());
        // This fixed value replaces the ClUserInfo lookup, so the result does not depend on the
        // signed-in user.
        params.put("areaCode", "errorbook");
        NetHelper.getInstance().request(APIObj.getInstance(BaseCommonAPI.class, getBaseUrl()).queryAliYunPolicyRequest(params.getStringParams()),
                new NetSubscriber<BaseResponse<AliYunPolicyBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AliYunPolicyBean> data) {
                        // Only the payload is forwarded, and it may be null if the server sent no
                        // data with a success code.
                        netCallback.onSuccess(data.data);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String message) {
                        netCallback.onError(exception, message);
                    }
                });
    }

    /**
     * The same host as the other policy and token requests. Overriding this redirects only this
     * request.
     */
    protected String getBaseUrl() {
        return XESHDConfig.NEW_BASE_URL;
    }
}
