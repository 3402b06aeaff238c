/*
 * Requests a page of school reports from plannerApp/queryReportPageV2 and passes the
 * SchoolReportBean inside the response to the callback. The constructor only stores the paging and
 * subject values. enqueue combines them with the student id into query parameters and runs the
 * call through NetHelper, which relays success or failure.
 */
package com.elbevio.app.hd.basecommon.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.viewtools.bean.SchoolReportBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

/**
 * Fetches one page of school reports for the ClUserInfo student, filtered by subject.
 */
public class GetSchoolReportRequest {
    /**
     * Kept as strings and sent verbatim. No parsing or range check happens here, so a value such
     * as "0" or "" reaches the server unchanged.
     */
    private String pageNo;
    private String pageSize;
    private String subjectId;

    public GetSchoolReportRequest(String pageNo, String pageSize, String subjectId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.subjectId = subjectId;
    }

    /**
     * The same instance can be enqueued again, for example to retry. It then resends the same page
     * and subject with the student id current at that moment.
     */
    public void enqueue(final NetCallback<SchoolReportBean> netCallback) {
        // studentId is read from ClUserInfo at enqueue time, so a student switch after construction
        // is picked up.
        HttpParams httpParams = new HttpParams()
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("subjectId", subjectId)
                .put("pageNo", pageNo)
                .put("pageSize", pageSize);

        NetHelper.getInstance()
                .request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl())
                                .getSchoolReportRequest(httpParams.getStringParams()),
                        new NetSubscriber<BaseResponse<SchoolReportBean>>() {

                            @Override
                            public void onSuccess(BaseResponse<SchoolReportBean> o) {
                                netCallback.onSuccess(o.data);
                            }

                            @Override
                            public void onFailed(ClHttpException e, String msg) {
                                netCallback.onError(e, msg);
                            }
                        });
    }

    /**
     * Protected hook for the base URL. A subclass may return a different host while the relative
     * endpoint path stays the same.
     */
    protected String getBaseUrl() {
        return XESHDConfig.BASE_URL;
    }
}
