/*
 * Fetches a ScoreNumberBean for the current student and passes it to a caller callback. enqueue
 * sends only the student id from ClUserInfo plus the common headers. The host comes from
 * getBaseUrl. Success forwards the response's data field, and failure forwards the exception and
 * message unchanged.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ScoreNumberBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

public class QueryScoreNumberRequest {

    /**
     * The student id is read at call time, so a request object can be reused after the logged-in
     * student changes.
     */
    public void enqueue(final NetCallback<ScoreNumberBean> netCallback) {
        HttpParams clHttpParams = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("studentId", ClUserInfo.getInstance().getStudentId());
        BcmptAPI apiObj = APIObj.getInstance(BcmptAPI.class, getBaseUrl());
        NetHelper.getInstance().request(apiObj.getScoreNumberRequest(clHttpParams.getStringParams()), new NetSubscriber<BaseResponse<ScoreNumberBean>>() {

            @Override
            public void onSuccess(BaseResponse<ScoreNumberBean> tBaseResponse) {
                netCallback.onSuccess(tBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String s) {
                netCallback.onError(e, s);
            }
        });
    }

    protected String getBaseUrl() {
        // This request goes to ClConfig.NEW_BASE_URL, not BASE_URL like the other requests here;
        // override to change it.
        return ClConfig.NEW_BASE_URL;
    }
}
