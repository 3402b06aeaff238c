/*
 * Flattens an AccompanyInfo into a room record: a numeric room id, the institution id as text, and
 * the RTC info serialized to a JSON string that keeps null fields. toString prints all three for
 * logging.
 */
package com.garrora.xol.online.playback.common.model;

import com.garrora.xol.base.business.global.back.AccompanyInfo;
import com.garrora.xol.base.business.utility.GsonUtils;

public class PlayBackSeatRoomInfo {

    /**
     * roomId
     */
    public int roomId;
    /**
     * 机构id
     */
    public String institutionId;

    /**
     * rtcConfig 连麦配置信息
     */
    public String rtcConfig;


    /**
     * accompanyInfo itself must not be null; when its roomInfo is null all three fields stay at
     * their defaults of 0, null and null.
     */
    public PlayBackSeatRoomInfo(AccompanyInfo accompanyInfo) {
        if (null != accompanyInfo.roomInfo){
            roomId = Integer.valueOf(accompanyInfo.roomInfo.roomId);
            // Concatenating with an empty string turns the id into text whatever its type, giving
            // the text null if the id is a null reference.
            institutionId = accompanyInfo.roomInfo.institutionId+"";
            // 序列化时保留null值
            rtcConfig = GsonUtils.toJsonWithSerializeNulls(accompanyInfo.rtcInfo);
        }
    }

    @Override
    public String toString() {
        return "PlayBackSeatRoomInfo{" +
                "roomId=" + roomId +
                ", institutionId='" + institutionId + '\'' +
                ", rtcConfig='" + rtcConfig + '\'' +
                '}';
    }
}
