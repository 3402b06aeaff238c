/*
 * Copies the room id, institution id and RTC config out of an RtcInfo. objectId is not set here
 * and stays zero until assigned.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

import com.garrora.xol.base.business.global.RtcInfo;

public class SeatRoomInfo {

    /** 房间号 */
    public int roomId;
    /** 值为interactiveId ，用于信令isNeedParse 等 */
    public int objectId;
    public String institutionId;
    /** rtc 配置 */
    public String rtcConfig;

    public SeatRoomInfo(RtcInfo rtcInfo) {
        // If the room info is null, every field keeps its default: zero ids and null strings.
        // rtcConfig is skipped too, even though it is read from rtcInfo itself.
        if (rtcInfo.getRoomInfo() != null) {
            this.roomId = rtcInfo.getRoomInfo().getRoomId();
            this.institutionId = rtcInfo.getRoomInfo().getInstitutionId() + "";
            this.rtcConfig = rtcInfo.getRtcConfig();
        }
    }

    @Override
    public String toString() {
        return "SeatRoomInfo{" +
                "roomId=" + roomId +
                ", objectId=" + objectId +
                ", institutionId='" + institutionId + '\'' +
                ", rtcConfig='" + rtcConfig + '\'' +
                '}';
    }
}
