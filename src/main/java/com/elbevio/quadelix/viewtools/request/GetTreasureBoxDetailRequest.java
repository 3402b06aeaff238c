/*
 * Queries the combined class chest details for a class session. The constructor stores course,
 * class, term, grade, subject and student identifiers plus an end timestamp and a type. enqueue
 * sends them with the common headers as query parameters to
 * ViewToolsAPI.getTreasureBoxDetailRequest, relaying the TreasureBoxDetailBean data or the error
 * to the NetCallback.
 */
package com.elbevio.quadelix.viewtools.request;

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
import com.elbevio.quadelix.viewtools.bean.TreasureBoxDetailBean;

/**组合宝箱
 */
public class GetTreasureBoxDetailRequest {
    /**
     * Defaults to "1", but the only constructor always overwrites it, so a null passed as type
     * replaces the default.
     */
    private String type = "1";
    private String curriculumId ;
    private String classId;
    /**
     * Sent as its decimal string via String.valueOf; for example, 1234567L becomes "1234567".
     */
    private long endDate;
    private String year;
    private String termId;
    private String courseId;
    private String gradeId;//年级Id
    private String classLevelId;
    private String subjectId;//学科Id
    private String area;
    private String studentId;

    /**
     * Arguments are stored exactly as given, with no checks.
     */
    public GetTreasureBoxDetailRequest(String curriculumId,String classId,long endDate,String year,
                                       String termId,String courseId,String gradeId,String classLevelId,
                                       String subjectId,String area,String studentId,String type) {
        this.curriculumId = curriculumId;
        this.classId = classId;
        this.endDate = endDate;
        this.year = year;
        this.termId = termId;
        this.courseId = courseId;
        this.gradeId = gradeId;
        this.classLevelId = classLevelId;
        this.subjectId = subjectId;
        this.area = area;
        this.studentId = studentId;
        this.type = type;
    }

    public void enqueue(final NetCallback<TreasureBoxDetailBean> netCallback) {
        // Parameters are assembled on every call from the current field values and from
        // ClUserInfo, which supplies the student id and the area value at send time. The same
        // instance can be enqueued again and will pick up changed user info.
        HttpParams params = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("curriculumId", curriculumId)
                .put("classId", classId)
                .put("endDate",String.valueOf(endDate))
                .put("year",year)
                .put("termId",termId)
                .put("courseId",courseId)
                .put("gradeId",gradeId)
                .put("area", ClUserInfo.getInstance().getAreaCode())
                .put("classLevelId",classLevelId)
                .put("subjectId",subjectId)
                .put("studentId",studentId)
                .put("type",type)
                ;

        NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, getBaseUrl()).getTreasureBoxDetailRequest
                        (params.getStringParams()), new NetSubscriber<BaseResponse<TreasureBoxDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TreasureBoxDetailBean> o) {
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
