/*
 * Awards bonus score for one IM record: enqueue sends the common headers and the stored imId as
 * query parameters through ViewToolsAPI.addBonusScoreRequest. It then hands the Integer in the
 * response's data field to the caller's NetCallback, or forwards the failure to onError. Construct
 * with an imId, then call enqueue.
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

public class AddBonusScoreRequest {

    private String imId;

    public AddBonusScoreRequest(String imId) {
        this.imId = imId;
    }

    /**
     * Parameters are rebuilt on every call. The callback receives o.data as is, so a response
     * without data reaches onSuccess with null.
     */
    public void enqueue(final NetCallback<Integer> netCallback) {
        final HttpParams params = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("imId", imId);

        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).addBonusScoreRequest
                (params.getStringParams()), new NetSubscriber<BaseResponse<Integer>>() {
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

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }

}
