/*
 * Holds the three server addresses set at user level: business, report and upload video. It uses
 * the same field names as the matching three in RoomLevelConfigInfo, but neither class refers to
 * the other, so moving values between them is done field by field by the caller. Values are null
 * until set, and toString prints them as 'null'.
 */
package com.cytato.livecore.model;

public class UserLevelConfigInfo {

    private String businessServerUrl;
    private String reportServerUrl;
    private String uploadVideoServerUrl;

    public String getBusinessServerUrl() {
        return businessServerUrl;
    }

    public void setBusinessServerUrl(String businessServerUrl) {
        this.businessServerUrl = businessServerUrl;
    }

    public String getReportServerUrl() {
        return reportServerUrl;
    }

    public void setReportServerUrl(String reportServerUrl) {
        this.reportServerUrl = reportServerUrl;
    }

    public String getUploadVideoServerUrl() {
        return uploadVideoServerUrl;
    }

    public void setUploadVideoServerUrl(String uploadVideoServerUrl) {
        this.uploadVideoServerUrl = uploadVideoServerUrl;
    }

    @Override
    public String toString() {
        return "UserLevelConfigInfo{" +
                "businessServerUrl='" + businessServerUrl + '\'' +
                ", reportServerUrl='" + reportServerUrl + '\'' +
                ", uploadVideoServerUrl='" + uploadVideoServerUrl + '\'' +
                '}';
    }
}
