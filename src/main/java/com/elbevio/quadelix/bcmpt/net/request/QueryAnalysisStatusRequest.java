/*
 * Asks the BASE_URL service for the analysis status of one course level and receives it as an
 * Integer. The curriculum and course level ids are fixed at construction. The area code and
 * student id are read from ClUserInfo on each enqueue. All four values travel with the common
 * headers through NetHelper, and the Integer or the error goes to the NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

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

/**
 * Desc: 获取单个关卡的解析状态
 */
public class QueryAnalysisStatusRequest {

    /**
     * Stored once by the constructor and sent as curriculumId on every call.
     */
    private String curriculumId;

    /**
     * Stored once by the constructor and sent under the courseLevelId key.
     */
    private String courseLevelId;

    public QueryAnalysisStatusRequest(String curriculumId, String courseLevelId) {
        this.curriculumId = curriculumId;
        this.courseLevelId = courseLevelId;

    }

    public void enqueue(final NetCallback<Integer> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // Both user values are read at send time, so a user change between construction and
        // enqueue sends the new user's values.
        httpParams.put("areaCode", ClUserInfo.getInstance().getAreaCode());
        httpParams.put("curriculumId", curriculumId);
        httpParams.put("studentId", ClUserInfo.getInstance().getStudentId());
        httpParams.put("courseLevelId", courseLevelId);


        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryAnalysisStatusRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<Integer>>() {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                // data is a boxed Integer passed on unchecked, so a callback that unboxes it to
                // int would throw if it is null.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e, errMsg);
            }
        });
    }

    /**
     * Protected, so a subclass can override the host; the default is BASE_URL.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
