/*
 * Fetches an upload token for the policy id given at construction. It sends policyId as a query
 * parameter with the common headers to queryAliYunTokenRequest, and forwards the unwrapped
 * AliYunTokenBean or the failure to the caller's NetCallback.
 */
package com.elbevio.app.hd.basecommon.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

public class QueryAliYunTokenRequest {

    /**
     * Set once in the constructor and read on every enqueue, so one instance can be enqueued
     * repeatedly for the same policy.
     */
    private String policyId;

    public QueryAliYunTokenRequest(String policyId) {
        this.policyId = policyId;
    }

    public void enqueue(final NetCallback<AliYunTokenBean> netCallback){
        HttpParams params = new HttpParams().headers(HttpCommonHeader.commonHeaders());
        // The value is sent as given, and a null policyId is passed straight to HttpParams.
        params.put("policyId",policyId);
        NetHelper.getInstance().request(APIObj.getInstance(BaseCommonAPI.class,getBaseUrl()).queryAliYunTokenRequest(params.getStringParams()),
                new NetSubscriber<BaseResponse<AliYunTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AliYunTokenBean> data) {
                        // Only the token payload reaches the caller.
                        netCallback.onSuccess(data.data);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String message) {
                        netCallback.onError(exception,message);
                    }
                });
    }

    /**
     * The API object is built from this URL on each enqueue, so an override takes effect
     * immediately.
     */
    protected String getBaseUrl() {
        return XESHDConfig.NEW_BASE_URL;
    }
}
