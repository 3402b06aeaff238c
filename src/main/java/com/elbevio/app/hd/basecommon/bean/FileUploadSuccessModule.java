/*
 * Records the result of one file upload: the local file path and the remote URL, the policy id and
 * request id used, and business context such as file type, student, class, course, course level,
 * area and business code. It only stores and prints these values. imgSourceStatus is public and
 * starts as "-1", while every other field starts as null.
 */
package com.elbevio.app.hd.basecommon.bean;

import java.io.Serializable;

public class FileUploadSuccessModule implements Serializable {
    public String getLocalURL() {
        return localURL;
    }

    public void setLocalURL(String localURL) {
        this.localURL = localURL;
    }

    private String localURL;//在本地文件的地址

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseLevelId() {
        return courseLevelId;
    }

    public void setCourseLevelId(String courseLevelId) {
        this.courseLevelId = courseLevelId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * None of the setters check their input, so any of these strings stays null if the caller
     * never sets it.
     */
    private String fileType;
    private String businessType;
    private String areaCode;
    private String studentId;
    private String classId;
    private String courseId;
    private String courseLevelId;
    private String businessCode;
    private String remoteURL;//在阿里云服务器的 URL

    public String getRemoteURL() {
        return remoteURL;
    }

    public void setRemoteURL(String remoteURL) {
        this.remoteURL = remoteURL;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getAliyunRequestId() {
        return aliyunRequestId;
    }

    public void setAliyunRequestId(String aliyunRequestId) {
        this.aliyunRequestId = aliyunRequestId;
    }
    private String policy;//策略id
    private String aliyunRequestId;//阿里云请求id
    /**
     * Defaults to "-1" rather than null, so code that reads it before any setter runs gets that
     * string. Because the field is public, it can be changed directly as well as through
     * setImgSourceStatus.
     */
    public String imgSourceStatus="-1";

    public String getImgSourceStatus() {
        return imgSourceStatus;
    }

    public void setImgSourceStatus(String imgSourceStatus) {
        this.imgSourceStatus = imgSourceStatus;
    }

    @Override
    public String toString() {
        // Prints every field, including unset ones, through string concatenation. An unset field
        // shows as the text null inside quotes; for example, the output contains remoteURL='null'
        // until setRemoteURL has been called.
        return "FileUploadSuccessModule{" +
                "localURL='" + localURL + '\'' +
                ", fileType='" + fileType + '\'' +
                ", businessType='" + businessType + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", studentId='" + studentId + '\'' +
                ", classId='" + classId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", courseLevelId='" + courseLevelId + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", remoteURL='" + remoteURL + '\'' +
                ", policy='" + policy + '\'' +
                ", aliyunRequestId='" + aliyunRequestId + '\'' +
                ", imgSourceStatus='" + imgSourceStatus + '\'' +
                '}';
    }
}
