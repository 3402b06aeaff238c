/*
 * Holds the room-level settings for a live session as a mutable bean: video encode, preview and
 * screen-share parameters, audio processing switches, several server addresses and the chat setup,
 * each reached through a plain getter and setter. Most values, even frame rates, bitrates and
 * on/off flags, are kept as Strings, while businessType, videoMirrormode and audioCollectMode are
 * ints. Callers fill it through the setters, then isValid checks the three fields a room cannot do
 * without, and toString gives a one-line dump for inspection.
 */
package com.cytato.livecore.model;

import android.text.TextUtils;

/**
 * Has no constructor of its own, so a new instance starts with every String null and every int 0
 * until the setters run, and isValid reports false at that point.
 */
public class RoomLevelConfigInfo {
    // sdk 名称
    private String sdkName;
    // 此业务方的腾讯云appId
    private String appId;
    // 此业务方腾讯云appId对应的key
    private String appKey;
    // tx sdk 鉴权key
    private String txRtcKey;
    // 教肆业务方id
    private int businessType;
    // 用户类型
    private String userType;
    // 编码分辨率
    private String encodedResolution;
    // encodedFps 编码帧率
    private String encodedFps;
    // 编码码率
    private String encodedBitrate;
    // 预览帧率
    private String previewFps;
    // 预览分辨率
    private String previewResolution;
    // 共享码率
    private String screenShareBitrate;
    // 共享帧率
    private String screenCaptureFps;
    // 共享编码分辨率
    private String screenMaxEncodedResolution;
    // 回放地址
    private String recordUrl;
    // 是否支持镜像模式
    private int videoMirrormode;

    // 实时通信业务服务器 Web 端地址
    private String businessServerUrl;
    // 上报服务器 Web 端地址
    private String reportServerUrl;
    // 上传文件服务器 Web 端地址
    private String uploadVideoServerUrl;
    // 当前域名是否支持 HttpDns 业务，不支持则启用传统的 DNS 机制
    // 1: 启用,0: 不启用
    private String isOpenHttpDns;
    // 电子白板地址
    private String chatUrl;
    // 是否打开回音消除 0 - 关闭回音消除 1 - 打开回音消除
    private String aecMode;


    // chatType 1（聊天支持SDK内置） 2（聊天只支持jabberId调试模式 ） 3（聊天需要支持）
    private String chatType;
    // 采集模式：1 机房 2 蓝牙或耳机 3 本机
    private int audioCollectMode;
    /**
     * Kept as text like aecMode, so the 0/1 switch is the string "0" or "1", unlike
     * audioCollectMode above it, which is an int.
     */
    private String noiseSuppressMode;//是否打开噪音抑制 0 - 关闭噪音抑制 1 - 打开噪音抑制

    public String getSdkName() {
        return sdkName;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getTxRtcKey() {
        return txRtcKey;
    }

    public void setTxRtcKey(String txRtcKey) {
        this.txRtcKey = txRtcKey;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEncodedResolution() {
        return encodedResolution;
    }

    public void setEncodedResolution(String encodedResolution) {
        this.encodedResolution = encodedResolution;
    }

    public String getEncodedFps() {
        return encodedFps;
    }

    public void setEncodedFps(String encodedFps) {
        this.encodedFps = encodedFps;
    }

    public String getEncodedBitrate() {
        return encodedBitrate;
    }

    public void setEncodedBitrate(String encodedBitrate) {
        this.encodedBitrate = encodedBitrate;
    }

    public String getPreviewFps() {
        return previewFps;
    }

    public void setPreviewFps(String previewFps) {
        this.previewFps = previewFps;
    }

    public String getPreviewResolution() {
        return previewResolution;
    }

    public void setPreviewResolution(String previewResolution) {
        this.previewResolution = previewResolution;
    }

    public String getScreenShareBitrate() {
        return screenShareBitrate;
    }

    public void setScreenShareBitrate(String screenShareBitrate) {
        this.screenShareBitrate = screenShareBitrate;
    }

    public String getScreenCaptureFps() {
        return screenCaptureFps;
    }

    public void setScreenCaptureFps(String screenCaptureFps) {
        this.screenCaptureFps = screenCaptureFps;
    }

    public String getScreenMaxEncodedResolution() {
        return screenMaxEncodedResolution;
    }

    public void setScreenMaxEncodedResolution(String screenMaxEncodedResolution) {
        this.screenMaxEncodedResolution = screenMaxEncodedResolution;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    /**
     * An int that is 0 until setVideoMirrormode is called.
     */
    public int getVideoMirrormode() {
        return videoMirrormode;
    }

    public void setVideoMirrormode(int videoMirrormode) {
        this.videoMirrormode = videoMirrormode;
    }

    public int getAudioCollectMode() {
        return audioCollectMode;
    }

    public void setAudioCollectMode(int audioCollectMode) {
        this.audioCollectMode = audioCollectMode;
    }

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

    /**
     * Returns the raw text, so a caller has to compare it with "1" or "0" itself, and gets null
     * when the value was never set.
     */
    public String getIsOpenHttpDns() {
        return isOpenHttpDns;
    }

    public void setIsOpenHttpDns(String isOpenHttpDns) {
        this.isOpenHttpDns = isOpenHttpDns;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }


    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getAecMode() {
        return aecMode;
    }

    public void setAecMode(String aecMode) {
        this.aecMode = aecMode;
    }

    public String getNoiseSuppressMode() {
        return noiseSuppressMode;
    }

    public void setNoiseSuppressMode(String noiseSuppressMode) {
        this.noiseSuppressMode = noiseSuppressMode;
    }

    /**
     * True only when chatUrl, appId and chatType are each non-null and non-empty, since
     * TextUtils.isEmpty treats both null and "" as empty; for example chatUrl and appId set but
     * chatType "" gives false. A single space counts as present, and no other field is checked, so
     * encode settings or server URLs may still be null when this returns true.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(chatUrl) && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(chatType);
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so an unset String shows as null, for example
        // sdkName='null'. It leaves out txRtcKey, audioCollectMode and noiseSuppressMode, and
        // prints aecMode without quotes, unlike the other Strings.
        return "RoomLevelConfigInfo{" +
                "sdkName='" + sdkName + '\'' +
                ", appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", businessType=" + businessType +
                ", userType='" + userType + '\'' +
                ", encodedResolution='" + encodedResolution + '\'' +
                ", encodedFps='" + encodedFps + '\'' +
                ", encodedBitrate='" + encodedBitrate + '\'' +
                ", previewFps='" + previewFps + '\'' +
                ", previewResolution='" + previewResolution + '\'' +
                ", screenShareBitrate='" + screenShareBitrate + '\'' +
                ", screenCaptureFps='" + screenCaptureFps + '\'' +
                ", screenMaxEncodedResolution='" + screenMaxEncodedResolution + '\'' +
                ", recordUrl='" + recordUrl + '\'' +
                ", videoMirrormode=" + videoMirrormode +
                ", businessServerUrl='" + businessServerUrl + '\'' +
                ", reportServerUrl='" + reportServerUrl + '\'' +
                ", uploadVideoServerUrl='" + uploadVideoServerUrl + '\'' +
                ", isOpenHttpDns='" + isOpenHttpDns + '\'' +
                ", chatUrl='" + chatUrl + '\'' +
                ", aecMode=" + aecMode +
                ", chatType='" + chatType + '\'' +
                ", projectId='" + projectId + '\'' +
                '}';
    }

    // 项目id
    private String projectId;

    /**
     * projectId is declared after toString but is still read there, since field order in a class
     * body does not limit use inside methods; it starts as null.
     */
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
