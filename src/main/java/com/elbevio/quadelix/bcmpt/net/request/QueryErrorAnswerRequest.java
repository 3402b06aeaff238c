/*
 * Lists the questions answered wrongly in one level for the current student, fetched from the
 * BASE_URL service. The level id is captured by the constructor, while the student id comes from
 * ClUserInfo at send time. Both are sent with the common headers through NetHelper, and the list
 * of error answers, or the failure, is relayed to the NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ErrorAnswerBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import java.util.List;

/**
 * Desc:
 *  获取某一关卡中的答错的题目
 */
public class QueryErrorAnswerRequest {

    /**
     * Set only in the constructor, so one instance always queries the same level.
     */
    private String levelId;

    public QueryErrorAnswerRequest(String levelId) {
        this.levelId = levelId;

    }

    public void enqueue( final NetCallback<List<ErrorAnswerBean>> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // The student id is read when enqueue runs, not when the request object is made.
        httpParams.put("studentId", ClUserInfo.getInstance().getStudentId());
        httpParams.put("levelId",  levelId);

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryErrorAnswerRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<List<ErrorAnswerBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ErrorAnswerBean>> response) {
                // data is forwarded untouched, so an empty list and a missing list both reach the
                // callback as the server sent them.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * Protected, so a subclass may point this query at a different base URL.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
