/*
 * Static, callback-based requests to the upload service. The first request fetches the upload
 * policies for the current user's area code, and the second fetches a token for one chosen policy
 * id. Each call builds HttpParams from the common headers plus one parameter and creates the
 * BaseCommonAPI client against NEW_BASE_URL through APIObj. It then hands the call to NetHelper
 * with an IpsUploadNetSubscriber, which forwards success or failure to the caller's callback. The
 * private constructor keeps the class from being instantiated.
 */
package com.elbevio.app.hd.basecommon.manager;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.app.hd.basecommon.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.app.hd.basecommon.net.IpsUploadNetSubscriber;
import com.elbevio.app.hd.basecommon.net.request.BaseCommonAPI;

/**
 * ips-app 上传相关 HTTP 请求。
 */
public final class IpsUploadApiRequest {

    private IpsUploadApiRequest() {
    }

    public interface PolicyCallback {
        void onSuccess(AliYunPolicyBean policy);

        void onFailure(String message);
    }

    public interface TokenCallback {
        void onSuccess(AliYunTokenBean token);

        void onFailure(String message);
    }

    public static void queryUploadPolicy(final PolicyCallback callback) {
        // With a null callback there is no one to receive the result, so no request is sent at
        // all.
        if (callback == null) {
            return;
        }
        // areaCode is read from the ClUserInfo singleton at call time. It is the only parameter
        // besides the common headers.
        HttpParams params = new HttpParams().headers(HttpCommonHeader.commonHeaders())
                .put("areaCode", ClUserInfo.getInstance().getAreaCode());
        NetHelper.getInstance().request(
                APIObj.getInstance(BaseCommonAPI.class, getBaseUrl())
                        .queryAliYunPolicyRequest(params.getStringParams()),
                new IpsUploadNetSubscriber<AliYunPolicyBean>() {
                    @Override
                    public void onSuccess(AliYunPolicyBean aliYunPolicyBean) {
                        callback.onSuccess(aliYunPolicyBean);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String message) {
                        // Only the message string is passed on to the caller. The ClHttpException
                        // is not forwarded.
                        callback.onFailure(message);
                    }
                });
    }

    public static void queryUploadToken(String policyId, final TokenCallback callback) {
        // A null policy id or a null callback skips the request silently, so the caller gets
        // neither onSuccess nor onFailure.
        if (callback == null || policyId == null) {
            return;
        }
        HttpParams params = new HttpParams().headers(HttpCommonHeader.commonHeaders())
                .put("policyId", policyId);
        NetHelper.getInstance().request(
                APIObj.getInstance(BaseCommonAPI.class, getBaseUrl())
                        .queryAliYunTokenRequest(params.getStringParams()),
                new IpsUploadNetSubscriber<AliYunTokenBean>() {
                    @Override
                    public void onSuccess(AliYunTokenBean aliYunTokenBean) {
                        callback.onSuccess(aliYunTokenBean);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String message) {
                        callback.onFailure(message);
                    }
                });
    }

    /**
     * Both requests share this base URL from XESHDConfig.
     */
    private static String getBaseUrl() {
        return XESHDConfig.NEW_BASE_URL;
    }
}
