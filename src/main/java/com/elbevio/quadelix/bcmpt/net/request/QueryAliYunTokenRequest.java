/*
 * Exchanges a policy id for an Aliyun upload token on the NEW_BASE_URL service. The id passed to
 * the constructor is stored, then sent as the policyId parameter along with the common headers
 * each time enqueue runs. The token bean, or the failure, is passed to the caller's NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

/**
 * Desc: 根据policyId获取阿里云上传凭证
 */
public class QueryAliYunTokenRequest {

    /**
     * Set only in the constructor, so every enqueue on one instance asks for the same policy.
     */
    private String policyId;

    public QueryAliYunTokenRequest(String policyId) {
        this.policyId = policyId;
    }




    public void enqueue( final NetCallback<AliYunTokenBean> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // This code does not check the id for null or empty before putting it into the parameters.
        httpParams.put("policyId",  policyId);

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryAliYunTokenRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<AliYunTokenBean>>() {
            @Override
            public void onSuccess(BaseResponse<AliYunTokenBean> response) {
                // The token bean is taken from the response's data field and passed on as-is.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * This uses NEW_BASE_URL, the same host as the policy request.
     */
    protected String getBaseUrl(){
        return ClConfig.NEW_BASE_URL;
    }
}
