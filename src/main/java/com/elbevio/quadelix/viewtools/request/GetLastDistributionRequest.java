/*
 * Looks up the latest distribution of a downloadable resource package for an app module. enqueue
 * sends the module name and an environment flag with the common headers to
 * ViewToolsAPI.getLastDistributionRequest, relaying the DownLoadSdkBean data or the error to the
 * NetCallback. The public constants are module names and environment values that callers can pass
 * or compare.
 */
package com.elbevio.quadelix.viewtools.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.viewtools.bean.DownLoadSdkBean;

/**
 * @FileName:com.elbevio.quadelix.viewtools.request.GetLastDistributionRequest
 * @Description: sdk资源获取接口.
 */
public class GetLastDistributionRequest {

    /**
     * Module names meant as the constructor argument. Each is sent verbatim as the appModule query
     * value.
     */
    public static final String TIKU_HTML = "TIKU30PHONE_UPRIGHT";
    public static final String TIKU_HTML_OLD = "TIKU30PHONE";
    public static final String TIKU_HTML_PAD = "TIKU30_UPRIGHT";
    public static final String PAN_TI_JS = "PAN_TI";
    /**
     * Environment values: enqueue sends PRODUCT_MODE_ENVIRONMENT only when ClConfig.currentMode
     * equals 3, and TEST_MODE_ENVIRONMENT in every other mode.
     */
    public static final String TEST_MODE_ENVIRONMENT = "1";
    public static final String PRODUCT_MODE_ENVIRONMENT = "2";
    private String appModule;

    public GetLastDistributionRequest(String appModel) {
        this.appModule = appModel;
    }

    public void enqueue(final NetCallback<DownLoadSdkBean> netCallback) {
        HttpParams params = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("appModule", appModule)
                .put("environment", ClConfig.currentMode == 3 ? PRODUCT_MODE_ENVIRONMENT : TEST_MODE_ENVIRONMENT);

        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).getLastDistributionRequest
                        (params.getStringParams()), new NetSubscriber<BaseResponse<DownLoadSdkBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DownLoadSdkBean> o) {
                        netCallback.onSuccess(o.data);
                    }

                    @Override
                    public void onFailed(ClHttpException e, String msg) {
                        netCallback.onError(e, msg);
                    }
                });
    }

    /**
     * Unlike most requests in this package, this one resolves against ClConfig.NEW_BASE_URL.
     * Overriding it in a subclass redirects the call.
     */
    protected String getBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }


}
