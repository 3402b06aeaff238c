/*
 * Sends the current user's grade type, grade id and student id to the init-load endpoint. It then
 * forwards the InitLoadConfig, or the error, to the caller's NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.InitLoadConfig;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

public class InitLoadRequest {

    public void enqueue(final NetCallback<InitLoadConfig> netCallback) {
        // The values are read from ClUserInfo when enqueue runs, so each call sends whichever user
        // is current at that moment.
        HttpParams httpParams = new HttpParams().headers(HttpCommonHeader.commonHeaders())
                .put("gradeType", ClUserInfo.getInstance().getGradeType())
                .put("gradeId", ClUserInfo.getInstance().getGradeId())
                .put("studentId", ClUserInfo.getInstance().getStudentId());

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl())
                        .initLoadRequest(httpParams.getStringParams()),
                new NetSubscriber<BaseResponse<InitLoadConfig>>() {
                    @Override
                    public void onSuccess(BaseResponse<InitLoadConfig> response) {
                        // data is forwarded unchecked and may be null.
                        netCallback.onSuccess(response.data);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String errorMsg) {
                        // After a transport error errorMsg is empty, because NetSubscriber.onError
                        // passes "".
                        netCallback.onError(exception, errorMsg);
                    }
                });
    }

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
