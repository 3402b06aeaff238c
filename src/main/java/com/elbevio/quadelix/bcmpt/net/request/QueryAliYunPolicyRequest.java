/*
 * Fetches an Aliyun OSS upload policy from the NEW_BASE_URL service for the current user's area.
 * enqueue builds the common headers and the area code, sends the call through NetHelper using the
 * BcmptAPI proxy, and passes the outcome to the caller's NetCallback. Since enqueue returns
 * nothing, the result only ever reaches the caller through that callback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

/**
 * Desc: 获取阿里云上传OSS凭证
 */
public class QueryAliYunPolicyRequest {

    public void enqueue( final NetCallback<AliYunPolicyBean> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // The area code is read from the ClUserInfo singleton when enqueue runs, so it reflects
        // whoever is the current user at send time.
        httpParams.put("areaCode",  ClUserInfo.getInstance().getAreaCode());

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryAliYunPolicyRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<AliYunPolicyBean>>() {
            @Override
            public void onSuccess(BaseResponse<AliYunPolicyBean> response) {
                // The response wrapper is dropped, and its data payload is handed on without a
                // null check.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * Protected, so a subclass can send the same request to a different base URL by overriding it.
     */
    protected String getBaseUrl(){
        return ClConfig.NEW_BASE_URL;
    }

}
