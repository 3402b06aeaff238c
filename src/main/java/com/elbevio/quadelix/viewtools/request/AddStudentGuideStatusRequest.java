/*
 * Records a guide status for the signed-in student. enqueue gathers the common headers, the
 * student id from ClUserInfo and the stored type, then calls
 * ViewToolsAPI.addStudentGuideStatusRequest. The untyped data or the error is relayed to the
 * NetCallback.
 */
package com.elbevio.quadelix.viewtools.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

public class AddStudentGuideStatusRequest {

    private String type;

    public AddStudentGuideStatusRequest(String type) {
        this.type = type;
    }

    public void enqueue(final NetCallback<Object> netCallback) {
        // The student id is read when enqueue runs, not when the request is constructed. A request
        // built before the user info is filled in therefore sends whatever id is current at send
        // time.
        final HttpParams params = new HttpParams()
                    .headers(HttpCommonHeader.commonHeaders())
                    .put("studentId", ClUserInfo.getInstance().getStudentId())
                    .put("type",type);

        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).addStudentGuideStatusRequest
                        (params.getStringParams()), new NetSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> o) {
                        netCallback.onSuccess(o.data);
                    }

                    @Override
                    public void onFailed(ClHttpException e, String msg) {
                        netCallback.onError(e, msg);
                    }
                });
    }

    /**
     * This method is protected, so a subclass can override it to send the same parameters to
     * another base address. The default is ClConfig.BASE_URL.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }

}
