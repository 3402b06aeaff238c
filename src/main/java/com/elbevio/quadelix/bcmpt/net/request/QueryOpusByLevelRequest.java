/*
 * Fetches the works submitted for one course level by the current student from the BASE_URL
 * service. The course level id is fixed by the constructor, the student id is read from ClUserInfo
 * when enqueue runs, and a constant rejectDisplay flag is always added. These are sent with the
 * common headers through NetHelper, and the list or the error goes to the NetCallback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.QueryOpusByLevelBean;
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
 * Desc:  根据课程关卡id 获取作品接口
 */
public class QueryOpusByLevelRequest {

    /**
     * Set only by the constructor, so every call on the instance targets the same level.
     */
    private String courseLevelId;


    public QueryOpusByLevelRequest(String courseLevelId) {
        this.courseLevelId = courseLevelId;

    }



    public void enqueue( final NetCallback<List<QueryOpusByLevelBean>> netCallback) {

        HttpParams httpParams = new HttpParams();
        httpParams.headers(HttpCommonHeader.commonHeaders());
        // The student id is read at send time, so a user change after construction is reflected
        // here.
        httpParams.put("studentId",  ClUserInfo.getInstance().getStudentId());
        httpParams.put("courseLevelId",  courseLevelId);
        // rejectDisplay is always sent with the fixed value "1", and this class gives callers no
        // way to change it.
        httpParams.put("rejectDisplay", "1");

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl()).queryOpusByLevelRequest(httpParams.getStringParams()), new NetSubscriber<BaseResponse<List<QueryOpusByLevelBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<QueryOpusByLevelBean>> response) {
                // The list is forwarded from data exactly as received, with no null or empty
                // check.
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                netCallback.onError(e,errMsg);
            }
        });
    }

    /**
     * A subclass may override this to send the same query to another base URL.
     */
    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
