/*
 * Groups one accompany session: lecturer and IM details, ids, cloud display config, RTC settings,
 * and room info for the student and the teacher, both typed RoomAccompanyInfo.
 */
package com.garrora.xol.base.business.global.back;

import java.io.Serializable;

public class AccompanyInfo implements Serializable{

    public LecturerInfo lecturerInfo;
    public ImInfo imInfo;
    public String accompanyId;
    public String studentId;
    public String accompanyTeacherId;
    public PlayBackCloudConfigBean cloudConfig;
    public RtcAccompanyInfo rtcInfo;
    public RoomAccompanyInfo roomInfo;
    public RoomAccompanyInfo teacherRoomInfo;
}
