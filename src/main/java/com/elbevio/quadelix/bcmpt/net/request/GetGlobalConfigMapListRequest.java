/*
 * Fetches four named config values in one call and stores them in the preferences file
 * "sp_wifi_config_audio_xes" for later reads. enqueue sends the common headers and a
 * comma-separated cfgName list to NetHelper with a subscriber. Results are used only in onSuccess,
 * and failures are ignored.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.GlobalConfigBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

public class GetGlobalConfigMapListRequest {

    /**
     * This list matches the four keys written in onSuccess, so a key added here also needs a
     * setMySP call there.
     */
    private String cfgName = "wifiName,soundCloseGradeType,soundCloseSubject,soundCloseCourseLeveTypeId";

    public void enqueue() {
        HttpParams httpParams = new HttpParams().headers(HttpCommonHeader.commonHeaders())
                .put("cfgName", cfgName);

        // getBaseUrl is called on each enqueue, so a subclass can override it to target another
        // host.
        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl())
                        .getGlobalConfigMapListRequest(httpParams.getStringParams()),
                new NetSubscriber<BaseResponse<GlobalConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GlobalConfigBean> response) {
                        GlobalConfigBean data = response.data;
                        if (data != null) {
                            // The file is cleared first so that no key from an earlier reply
                            // survives. This happens only when data is non-null, so an empty reply
                            // keeps the old values.
                            CommonUtils.clearMySP(BcmptInitor.context, "sp_wifi_config_audio_xes");
                            CommonUtils.setMySP(BcmptInitor.context, "sp_wifi_config_audio_xes", "soundCloseSubject", data.getSoundCloseSubject());
                            CommonUtils.setMySP(BcmptInitor.context, "sp_wifi_config_audio_xes", "soundCloseCourseLeveTypeId", data.getSoundCloseCourseLeveTypeId());
                            CommonUtils.setMySP(BcmptInitor.context, "sp_wifi_config_audio_xes", "wifiName", data.getWifiName());
                            CommonUtils.setMySP(BcmptInitor.context, "sp_wifi_config_audio_xes", "soundCloseGradeType", data.getSoundCloseGradeType());
                        }
                    }

                    // Failures are dropped, and the stored values stay as they were.
                    @Override
                    public void onFailed(ClHttpException exception, String errorMsg) {

                    }
                });
    }

    protected String getBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }
}
