/*
 * Registers an image upload with the server and returns an AliYunTokenBean through a caller
 * callback. The constructor records the course context and names, and computes an MD5 of the file
 * at the given path. enqueue sends that hash with the ids and the current student's area code and
 * student id, and the server's data is passed to the callback.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.common.utils.ecryption.EncryptUtil;
import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpParams;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

public class UploadIPSFileRequest {

    private String areaCode;
    private String studentId;
    private String classId;
    private String courseId;
    private String courseLevelId;
    private String md5;
    private String imgName;
    private String policyNum; //图片排序号
    private String businessCode;
    private String fileType;

    /**
     * Computing the hash reads the file synchronously, so building this object on the main thread
     * costs time in proportion to the file size.
     */
    public UploadIPSFileRequest(String classId, String courseId, String courseLevelId, String businessCode, String policyNum, String imgName, String fileType, String filePath) {
        this.areaCode = ClUserInfo.getInstance().getAreaCode();
        this.studentId = ClUserInfo.getInstance().getStudentId();
        this.classId = classId;
        this.courseId = courseId;
        this.courseLevelId = courseLevelId;
        this.businessCode = businessCode;
        this.policyNum = policyNum;
        // The hash reflects the file's content at construction time; if the file changes before
        // enqueue, the stored hash will not match it.
        this.md5 = EncryptUtil.encryptMD5File2String(filePath);
        this.imgName = imgName;
        this.fileType = fileType;

    }

    public void enqueue(final NetCallback<AliYunTokenBean> netCallback) {
        // Area code and student id are read again from ClUserInfo here, so the values sent are
        // those current at enqueue time.
        HttpParams clHttpParams = new HttpParams()
                .headers(HttpCommonHeader.commonHeaders())
                .put("areaCode", ClUserInfo.getInstance().getAreaCode())
                .put("studentId", ClUserInfo.getInstance().getStudentId())
                .put("classId", classId)
                .put("courseId", courseId)
                .put("courseLevelId", courseLevelId)
                .put("businessCode", businessCode)
                .put("policyNum", "-1")
                .put("md5", md5)
                .put("imgName", imgName);
        BcmptAPI apiObj = APIObj.getInstance(BcmptAPI.class, getBaseUrl());
        NetHelper.getInstance().request(apiObj.uploadIPSFileRequest(clHttpParams.getStringParams()), new NetSubscriber<BaseResponse<AliYunTokenBean>>() {

            @Override
            public void onSuccess(BaseResponse<AliYunTokenBean> tBaseResponse) {
                // The token payload is handed to the caller unchanged.
                netCallback.onSuccess(tBaseResponse.data);
            }

            @Override
            public void onFailed(ClHttpException e, String s) {
                netCallback.onError(e, s);
            }
        });
    }

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }
}
