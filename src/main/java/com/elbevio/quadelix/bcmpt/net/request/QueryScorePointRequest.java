/*
 * Fetches a ScorePointBean for the current student and returns its payload through a caller
 * callback. enqueue sends the student id from ClUserInfo and the common headers to the
 * getScorePointRequest endpoint. On success the response's data field is handed on, and on failure
 * the exception and message are passed through.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ScorePointBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

public class QueryScorePointRequest {

    public void enqueue(final NetCallback<ScorePointBean> netCallback) {
        HttpParams clHttpParams = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("studentId", ClUserInfo.getInstance().getStudentId());
        // The proxy here is bound directly to ClConfig.XES_APP_BASE_URL, so this request goes to
        // that host.
        BcmptAPI apiObj = APIObj.getInstance(BcmptAPI.class, ClConfig.XES_APP_BASE_URL);
        NetHelper.getInstance().request(apiObj.getScorePointRequest(clHttpParams.getStringParams()), new NetSubscriber<BaseResponse<ScorePointBean>>() {

            @Override
            public void onSuccess(BaseResponse<ScorePointBean> tBaseResponse) {
                // A response whose data is null is forwarded as null; callers must handle that
                // case.
                netCallback.onSuccess(tBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String s) {
                netCallback.onError(e, s);
            }
        });
    }

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
