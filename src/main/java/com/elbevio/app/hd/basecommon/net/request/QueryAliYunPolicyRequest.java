/*
 * Asks the server for an upload policy for the current user's area code. It adds areaCode to the
 * common headers, calls queryAliYunPolicyRequest against the URL from getBaseUrl, and lets
 * NetSubscriber decide success. It then forwards either the payload or the failure to the caller's
 * NetCallback.
 */
package com.elbevio.app.hd.basecommon.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.app.hd.basecommon.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

public class QueryAliYunPolicyRequest {
    public void enqueue(final NetCallback<AliYunPolicyBean> netCallback) {
        HttpParams params = new HttpParams().headers(HttpCommonHeader.commonHeaders());
        // The area code is read from ClUserInfo each time enqueue runs, so it reflects the current
        // user.
        params.put("areaCode", ClUserInfo.getInstance().getAreaCode());
        NetHelper.getInstance().request(APIObj.getInstance(BaseCommonAPI.class, getBaseUrl()).queryAliYunPolicyRequest(params.getStringParams()),
                new NetSubscriber<BaseResponse<AliYunPolicyBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AliYunPolicyBean> data) {
                        // Only the payload is forwarded. The status, messages and request id stay
                        // in the wrapper.
                        netCallback.onSuccess(data.data);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String message) {
                        netCallback.onError(exception, message);
                    }
                });
    }

    /**
     * Subclasses can override this to target another host, because the API object is created per
     * call with this URL.
     */
    protected String getBaseUrl() {
        return XESHDConfig.NEW_BASE_URL;
    }
}
