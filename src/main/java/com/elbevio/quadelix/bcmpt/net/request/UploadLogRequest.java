/*
 * Reports one step of a file upload to the server as a log record. The constructor takes every
 * field as a String. enqueue sends them together with the current area code and student id, and
 * forwards the response's untyped data or the error to the callback.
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

public class UploadLogRequest {
    /**
     * Most of these fields are copied into the request unchanged; the class does no validation.
     */
    private String classId;//班级ID
    private String courseId;//课程ID
    private String courseLevelId;//课程关卡ID
    private String fileName;//文件名
    private String policId;//任务ID
    private String policyNum;
    private String uploadType;//操作类型
    private String sentNumber;//分段ID
    private String bucketNameNow;
    private String filePathNow;
    private String endPointNow;
    private String errorCodeFirstPolicy;
    private String errorMessageFirstPolicy;
    private String requestId;//唯一ID
    private String businessCode;//业务代号

    /**
     * Every parameter is a String, and their order is not the order of the fields, so the compiler
     * cannot catch swapped arguments at a call site; match the names carefully.
     */
    public UploadLogRequest(String bucketNameNow, String classId, String courseId, String courseLevelId, String endPointNow, String errorCodeFirstPolicy, String errorMessageFirstPolicy, String fileName, String filePathNow, String policId, String policyNum, String requestId, String sentNumber, String uploadType, String businessCode) {
        this.bucketNameNow = bucketNameNow;
        this.classId = classId;
        this.courseId = courseId;
        this.courseLevelId = courseLevelId;
        this.endPointNow = endPointNow;
        this.errorCodeFirstPolicy = errorCodeFirstPolicy;
        this.errorMessageFirstPolicy = errorMessageFirstPolicy;
        this.fileName = fileName;
        this.filePathNow = filePathNow;
        this.policId = policId;
        this.policyNum = policyNum;
        this.requestId = requestId;
        this.sentNumber = sentNumber;
        this.uploadType = uploadType;
        this.businessCode = businessCode;
    }

    /**
     * The callback is typed to Object because the caller does not interpret the response data.
     */
    public void enqueue(final NetCallback<Object> netCallback) {
        // Each field maps one-to-one to a parameter of the same name, so any null field is passed
        // to HttpParams as null.
        HttpParams clHttpParams = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("areaCode", ClUserInfo.getInstance().getAreaCode())
                .put("classId", classId)
                .put("courseId", courseId)
                .put("courseLevelId", courseLevelId)
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("fileName", fileName)
                .put("policId", policId)
                .put("policyNum", policyNum)
                .put("uploadType", uploadType)
                .put("sentNumber", sentNumber)
                .put("bucketNameNow", bucketNameNow)
                .put("filePathNow", filePathNow)
                .put("endPointNow", endPointNow)
                .put("errorCodeFirstPolicy", errorCodeFirstPolicy)
                .put("errorMessageFirstPolicy", errorMessageFirstPolicy)
                .put("requestId", requestId)
                .put("businessCode",businessCode);

        // The host comes from getBaseUrl(), which subclasses may override.
        BcmptAPI apiObj = APIObj.getInstance(BcmptAPI.class, getBaseUrl());
        NetHelper.getInstance().request(apiObj.uploadLogRequest(clHttpParams.getStringParams()), new NetSubscriber<BaseResponse<Object>>() {

            @Override
            public void onSuccess(BaseResponse<Object> tBaseResponse) {
                // The payload is passed on as is; a caller that only needs to know the call
                // succeeded can ignore it.
                netCallback.onSuccess(tBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String s) {
                netCallback.onError(e, s);
            }
        });
    }

    protected String getBaseUrl() {
        // The default target is ClConfig.BASE_URL.
        return ClConfig.BASE_URL;
    }
}
