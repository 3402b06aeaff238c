/*
 * Serializable lecturer record for an accompany session: ids, start and end times as strings,
 * status text, display name and avatar.
 */
package com.garrora.xol.base.business.global.back;

import java.io.Serializable;

public class LecturerInfo implements Serializable{
    public String accompanyId;
    public String lecturerId;
    public String startTime;
    public String endTime;
    /**
     * 陪课状态：未生效，陪课中，已失效
     */
    public String accompanyStatus;
    /**
     * 陪课老师姓名：显示在直播间陪课老师
     */
    public String lecturerName;
    /**
     * 陪课老师头像
     */
    public String lecturerAvatar;
}
