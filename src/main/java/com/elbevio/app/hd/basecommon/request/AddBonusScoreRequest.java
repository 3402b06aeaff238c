/*
 * Sends the imId to the honorApp/addBonusScore endpoint and hands the Integer in the response's
 * data field to the caller's callback. enqueue builds the parameters and asks APIObj for a
 * ViewToolsAPI bound to getBaseUrl(). NetHelper then runs the resulting Flowable with a
 * NetSubscriber that relays either success or failure.
 */
package com.elbevio.app.hd.basecommon.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

public class AddBonusScoreRequest {

    private String imId;

    public AddBonusScoreRequest(String imId) {
        this.imId = imId;
    }

    /**
     * Each call issues a new request that reuses the imId given to the constructor. Only the map
     * returned by getStringParams is handed to the API method, where it becomes query parameters.
     */
    public void enqueue(final NetCallback<Integer> netCallback) {
        HttpParams httpParams = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("imId", imId);

        NetHelper.getInstance()
                .request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl())
                                .addBonusScoreRequest(httpParams.getStringParams()),
                        new NetSubscriber<BaseResponse<Integer>>() {

                            @Override
                            public void onSuccess(BaseResponse<Integer> o) {
                                netCallback.onSuccess(o.data);
                            }

                            @Override
                            public void onFailed(ClHttpException e, String msg) {
                                netCallback.onError(e, msg);
                            }
                        });
    }

    /**
     * Protected so that a subclass can target another host. The relative paths in ViewToolsAPI are
     * resolved against this value.
     */
    protected String getBaseUrl() {
        return XESHDConfig.BASE_URL;
    }

}
