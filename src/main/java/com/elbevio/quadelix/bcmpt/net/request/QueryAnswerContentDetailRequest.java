/*
 * Retrieves the question details for one level for the current student from the BASE_URL service.
 * The level id is given at construction, and the student id is taken from ClUserInfo when enqueue
 * runs. Both are sent with the common headers through NetHelper, and the resulting list of detail
 * beans, or the error, reaches the caller's NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AnswerContentDetailBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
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
 * Desc:  关卡题目详情
 */
public class QueryAnswerContentDetailRequest {

    /**
     * Fixed for the life of the instance, so repeated enqueue calls fetch the same level.
     */
    private String levelId;

    public QueryAnswerContentDetailRequest(String levelId) {
        this.levelId = levelId;

    }



    public void enqueue( final NetCallback<List<AnswerContentDetailBean>> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // The student id is read per call, so the details match the user current at send time.
        httpParams.put("studentId", ClUserInfo.getInstance().getStudentId());
        httpParams.put("levelId", levelId);

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryAnswerContentDetailRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<List<AnswerContentDetailBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AnswerContentDetailBean>> response) {
                // The list is forwarded exactly as held in data, with no empty or null handling
                // here.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * Override this in a subclass to send the same query to another base URL.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
