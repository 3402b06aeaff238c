/*
 * Asks for pass scores for one course level type and grade type, and forwards the map or the error
 * to the caller's NetCallback. Both identifiers are fixed at construction, so repeated enqueue
 * calls send the same values.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import java.util.Map;

public class GetPassScoreRequest {

    private String mCourseLevelTypeId;
    private String mGradeType;

    /**
     * Both values are stored as given; nothing here checks them for null before they become query
     * parameters.
     */
    public GetPassScoreRequest(String mCourseLevelTypeId, String mGradeType) {
        this.mCourseLevelTypeId = mCourseLevelTypeId;
        this.mGradeType = mGradeType;
    }

    public void enqueue(final NetCallback<Map<String, Integer>> netCallback) {
        HttpParams httpParams = new HttpParams()
                .put("courseLevelTypeId", mCourseLevelTypeId)
                .put("gradeType", mGradeType)
                .headers(HttpCommonHeader.commonHeaders());
        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl())
                .getPassScoreRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<Map<String, Integer>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, Integer>> response) {
                // response.data is forwarded as is, so the callback gets null when the server
                // sends no data.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });
    }

    protected String getBaseUrl() {
        // Uses BASE_URL, while the two config requests use NEW_BASE_URL.
        return ClConfig.BASE_URL;
    }
}
