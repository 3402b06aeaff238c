/*
 * Loads one page of school report entries for the signed-in student in one subject. enqueue sends
 * the student id, subject id, page number and page size as query parameters to
 * ViewToolsAPI.getSchoolReportRequest, relaying the SchoolReportBean data or the error to the
 * NetCallback. No common headers are attached.
 */
package com.elbevio.quadelix.viewtools.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.viewtools.bean.SchoolReportBean;

/**
 * @FileName:com.elbevio.quadelix.viewtools.request.GetSchoolReportRequest
 * @Description: 校内报告
 */
public class GetSchoolReportRequest {
    private String pageNo;
    private String pageSize;
    private String subjectId;
    /**
     * Paging values are kept as strings and sent unparsed, so no range or number check happens on
     * the client side.
     */
    public GetSchoolReportRequest(String pageNo, String pageSize, String subjectId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.subjectId = subjectId;
    }

    public void enqueue(final NetCallback<SchoolReportBean> netCallback) {
        // The student id comes from ClUserInfo when enqueue runs; the constructor does not take
        // it.
        HttpParams params = new HttpParams()
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("subjectId", subjectId)
                .put("pageNo", pageNo)
                .put("pageSize", pageSize);
        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).getSchoolReportRequest
                        (params.getStringParams()), new NetSubscriber<BaseResponse<SchoolReportBean>>() {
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

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
