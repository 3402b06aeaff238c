/*
 * Holds fifteen string values from the constructor. In enqueue it sends them, plus the user's area
 * code and student id, as seventeen query parameters to uploadLogRequest, then forwards the result
 * to a NetCallback. Unlike the policy and token requests in this package, it targets BASE_URL
 * rather than NEW_BASE_URL. Success and failure both go through NetSubscriber, so a response is
 * accepted only when its status or code is one of that class's success strings.
 */
package com.elbevio.app.hd.basecommon.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;

/**
 * Reports one upload attempt to the log endpoint. All fields are passed through unchanged. Area
 * code and student id are read from ClUserInfo when enqueue runs, not at construction.
 */
public class UploadLogRequest {
    private String bucketNameNow;
    private String classId;
    private String courseId;
    private String courseLevelId;
    private String endPointNow;
    private String errorCodeFirstPolicy;
    private String errorMessageFirstPolicy;
    private String fileName;
    private String filePathNow;
    private String policId;
    private String policyNum;
    private String requestId;
    private String sentNumber;
    private String uploadType;
    private String businessCode;

    /**
     * All fifteen parameters are strings in a fixed positional order. Swapping two arguments
     * compiles without complaint and sends values under the wrong keys.
     */
    public UploadLogRequest(String bucketNameNow, String classId, String courseId,
                            String courseLevelId, String endPointNow, String errorCodeFirstPolicy,
                            String errorMessageFirstPolicy, String fileName, String filePathNow,
                            String policId, String policyNum, String requestId, String sentNumber,String uploadType,String businessCode ) {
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
     * The same instance can be enqueued again, and each call re-reads ClUserInfo, so the area code
     * and student id may differ between sends.
     */
    public void enqueue(final NetCallback<Object> netCallback) {
        HttpParams params = new HttpParams().headers(HttpCommonHeader.commonHeaders());
        params.put("areaCode", ClUserInfo.getInstance().getAreaCode());
        params.put("classId", classId);
        params.put("courseId", courseId);
        params.put("courseLevelId", courseLevelId);
        params.put("studentId", ClUserInfo.getInstance().getStudentId());
        params.put("fileName", fileName);
        params.put("policId", policId);
        params.put("policyNum", policyNum);
        params.put("uploadType", uploadType);
        params.put("sentNumber", sentNumber);
        params.put("bucketNameNow", bucketNameNow);
        params.put("filePathNow", filePathNow);
        params.put("endPointNow", endPointNow);
        params.put("errorCodeFirstPolicy", errorCodeFirstPolicy);
        params.put("errorMessageFirstPolicy", errorMessageFirstPolicy);
        params.put("requestId", requestId);
        // The key strings are what the endpoint receives. Renaming a field leaves the request
        // unchanged, but editing a key changes it.
        params.put("businessCode",businessCode);
        // Because the endpoint uses a query map, all seventeen values travel in the URL even
        // though the method is POST.
        NetHelper.getInstance().request(APIObj.getInstance(BaseCommonAPI.class, getBaseUrl()).uploadLogRequest(params.getStringParams()),
                new NetSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // The payload is typed Object and passed on as is. Callers that expect a
                        // structure must cast it themselves.
                        netCallback.onSuccess(data.data);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String message) {
                        netCallback.onError(exception, message);
                    }
                });
    }

    /**
     * This is a different base from the policy and token requests, so the endpoint path resolves
     * against BASE_URL.
     */
    protected String getBaseUrl() {
        return XESHDConfig.BASE_URL;
    }
}
