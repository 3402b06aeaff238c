/*
 * Groups the connection data for a real-time communication session into four parts: room details,
 * SDK settings, a raw config string and a screen-sharing room. Each part is held by reference and
 * exposed through plain getters and setters, so a part stays null until its setter runs, and
 * callers must check for null. All four types implement Serializable, so the whole graph can be
 * written with Java serialization as long as every nested class keeps that interface. toString
 * chains into each nested toString for logging.
 */
package com.garrora.xol.base.business.global;

import java.io.Serializable;

public class RtcInfo implements Serializable {

    /**
     * Room details used to join: a numeric room id, a token and per-role stream ids; see
     * RoomInfoBean.
     */
    private RoomInfoBean roomInfo;
    /**
     * SDK identity, capture and encoding settings, and server endpoints; see RtcInfoBean.
     */
    private RtcInfoBean rtcInfo;
    /**
     * Kept as one unparsed string; nothing in this class reads or validates its contents, so any
     * parsing happens where it is consumed.
     */
    private String rtcConfig;
    /**
     * Screen-sharing room; its ids are strings, unlike the int ids in RoomInfoBean.
     */
    private RtcScreenRoom rtcScreenRoom;

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RtcInfoBean getRtcInfo() {
        return rtcInfo;
    }

    public void setRtcInfo(RtcInfoBean rtcInfo) {
        this.rtcInfo = rtcInfo;
    }

    public String getRtcConfig() {
        return rtcConfig;
    }

    public void setRtcConfig(String rtcConfig) {
        this.rtcConfig = rtcConfig;
    }

    public RtcScreenRoom getRtcScreenRoom() {
        return rtcScreenRoom;
    }

    public void setRtcScreenRoom(RtcScreenRoom rtcScreenRoom) {
        this.rtcScreenRoom = rtcScreenRoom;
    }

    @Override
    public String toString() {
        // The screen-room part is labelled mRtcScreenRoom in the output, not rtcScreenRoom, so log
        // searches must use that label; a null part prints as null through string concatenation
        // without throwing.
        return "RtcInfo{" +
                "roomInfo=" + roomInfo +
                ", rtcInfo=" + rtcInfo +
                ", rtcConfig='" + rtcConfig + '\'' +
                ", mRtcScreenRoom=" + rtcScreenRoom +
                '}';
    }

    /**
     * Screen-sharing room with one room id and a stream id per teacher role. Its fields are
     * package-private and have no setters, so only code in this package or reflection can fill
     * them; each getter returns null until then.
     */
    public static class RtcScreenRoom implements Serializable {

        /**
         * A String here, while RoomInfoBean.roomId is an int, so comparing the two needs a
         * conversion.
         */
        String roomId;
        String lecturerStreamId;
        String tutorStreamId;

        public String getRoomId() {
            return roomId;
        }

        public String getLecturerStreamId() {
            return lecturerStreamId;
        }

        public String getTutorStreamId() {
            return tutorStreamId;
        }

        @Override
        public String toString() {
            return "RtcScreenRoom{" +
                    "roomId='" + roomId + '\'' +
                    ", lecturerStreamId='" + lecturerStreamId + '\'' +
                    ", tutorStreamId='" + tutorStreamId + '\'' +
                    '}';
        }
    }


    /**
     * SDK setup: which SDK and app credentials to use, preview and screen-share capture limits,
     * and the server endpoints for business calls, reports and video upload.
     */
    public static class RtcInfoBean implements Serializable{

        private String sdkName;
        private String appId;
        private String appKey;
        /**
         * The only numeric field; it is 0 until set, so a real 0 cannot be told apart from a
         * missing value.
         */
        private int businessType;
        /**
         * Bitrate, frame-rate and resolution values are held as strings; callers must parse them
         * and deal with null or non-numeric text themselves.
         */
        private String previewCaptureBitrate;
        private String previewCaptureFps;
        private String previewResolution;
        private String screenShareBitrate;
        private String screenCaptureFps;
        private String screenMaxEncodedResolution;
        /**
         * Endpoint fields are plain strings with no format check here.
         */
        private String recordUrl;
        private String videoMirrormode ;
        private String businessServerUrl;
        private String reportServerUrl;
        private String uploadVideoServerUrl;
        /**
         * A String, not a boolean, so the reader decides which text counts as switched on.
         */
        private String isOpenHttpDns;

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

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getPreviewCaptureBitrate() {
            return previewCaptureBitrate;
        }

        public void setPreviewCaptureBitrate(String previewCaptureBitrate) {
            this.previewCaptureBitrate = previewCaptureBitrate;
        }

        public String getPreviewCaptureFps() {
            return previewCaptureFps;
        }

        public void setPreviewCaptureFps(String previewCaptureFps) {
            this.previewCaptureFps = previewCaptureFps;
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
         * Returns the stored text unchanged; this class enforces no allowed set of mirror values.
         */
        public String getVideoMirrormode() {
            return videoMirrormode;

        }

        public void setVideoMirrormode(String videoMirrormode) {
            this.videoMirrormode = videoMirrormode;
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

        public String getIsOpenHttpDns() {
            return isOpenHttpDns;
        }

        public void setIsOpenHttpDns(String isOpenHttpDns) {
            this.isOpenHttpDns = isOpenHttpDns;
        }

        /**
         * Prints all sixteen fields; strings are wrapped in single quotes, so a null one shows as
         * 'null'.
         */
        @Override
        public String toString() {
            return "RtcInfoBean{" +
                    "sdkName='" + sdkName + '\'' +
                    ", appId='" + appId + '\'' +
                    ", appKey='" + appKey + '\'' +
                    ", businessType=" + businessType +
                    ", previewCaptureBitrate='" + previewCaptureBitrate + '\'' +
                    ", previewCaptureFps='" + previewCaptureFps + '\'' +
                    ", previewResolution='" + previewResolution + '\'' +
                    ", screenShareBitrate='" + screenShareBitrate + '\'' +
                    ", screenCaptureFps='" + screenCaptureFps + '\'' +
                    ", screenMaxEncodedResolution='" + screenMaxEncodedResolution + '\'' +
                    ", recordUrl='" + recordUrl + '\'' +
                    ", videoMirrormode='" + videoMirrormode + '\'' +
                    ", businessServerUrl='" + businessServerUrl + '\'' +
                    ", reportServerUrl='" + reportServerUrl + '\'' +
                    ", uploadVideoServerUrl='" + uploadVideoServerUrl + '\'' +
                    ", isOpenHttpDns='" + isOpenHttpDns + '\'' +
                    '}';
        }
    }


    /**
     * Room join details. Int ids default to 0 and string ids to null when unset, so callers cannot
     * assume either is present.
     */
    public static class RoomInfoBean implements Serializable {

        /**
         * roomId and teacherRoomId are separate values with separate setters; setting one leaves
         * the other unchanged.
         */
        private int roomId;
        /**
         * Stored as given; nothing here checks or refreshes it.
         */
        private String roomToken;
        private int institutionId;
        /**
         * Stream ids for the lecturer and tutor roles, parallel to the two stream ids in
         * RtcScreenRoom.
         */
        private String lecturerRtcStreamId;
        private String tutorRtcStreamId;
        private int teacherRoomId;
        private String rtcForwardStreamId;

        public int getTeacherRoomId() {
            return teacherRoomId;
        }

        public void setTeacherRoomId(int teacherRoomId) {
            this.teacherRoomId = teacherRoomId;
        }

        public void setRtcForwardStreamId(String rtcForwardStreamId) {
            this.rtcForwardStreamId = rtcForwardStreamId;
        }

        public String getTutorRtcStreamId() {
            return tutorRtcStreamId;
        }

        public void setTutorRtcStreamId(String tutorRtcStreamId) {
            this.tutorRtcStreamId = tutorRtcStreamId;
        }

        public String getLecturerRtcStreamId() {
            return lecturerRtcStreamId;
        }

        public void setLecturerRtcStreamId(String lecturerRtcStreamId) {
            this.lecturerRtcStreamId = lecturerRtcStreamId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomToken() {
            return roomToken;
        }

        public void setRoomToken(String roomToken) {
            this.roomToken = roomToken;
        }

        public int getInstitutionId() {
            return institutionId;
        }

        public void setInstitutionId(int institutionId) {
            this.institutionId = institutionId;
        }

        /**
         * Prints all seven fields; int ids appear as numbers and string ids in single quotes.
         */
        @Override
        public String toString() {
            return "RoomInfoBean{" +
                    "roomId=" + roomId +
                    ", roomToken='" + roomToken + '\'' +
                    ", institutionId=" + institutionId +
                    ", lecturerRtcStreamId='" + lecturerRtcStreamId + '\'' +
                    ", tutorRtcStreamId='" + tutorRtcStreamId + '\'' +
                    ", teacherRoomId=" + teacherRoomId +
                    ", rtcForwardStreamId='" + rtcForwardStreamId + '\'' +
                    '}';
        }
    }

}
