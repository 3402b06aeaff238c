/*
 * Calls the same queryAliYunPolicyRequest endpoint on NEW_BASE_URL as the per-user policy request.
 * The areaCode parameter is fixed to the literal "errorbook" instead of being taken from
 * ClUserInfo. The policy payload, or the error and its message, goes to the supplied NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

/**
 * Desc: 获取阿里云上传OSS凭证（错题本）
 */
public class QueryAliYunPolicyRequestErrorBook {

    public void enqueue( final NetCallback<AliYunPolicyBean> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // A constant replaces the user's area code, so the request does not depend on who is
        // logged in.
        httpParams.put("areaCode",  "errorbook");

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryAliYunPolicyRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<AliYunPolicyBean>>() {
            @Override
            public void onSuccess(BaseResponse<AliYunPolicyBean> response) {
                // Only the data payload is forwarded, unchecked, and the response wrapper is
                // discarded.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * Overriding this in a subclass moves the request to another host without changing the
     * parameters.
     */
    protected String getBaseUrl(){
        return ClConfig.NEW_BASE_URL;
    }


}
