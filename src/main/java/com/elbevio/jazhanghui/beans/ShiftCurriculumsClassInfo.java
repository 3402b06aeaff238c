/*
 * Builds a new instance by copying a fixed set of fields from an existing BusinessClassInfo. It
 * also declares its own classBeginsData and classBeginsTime fields, tagged with the SerializedName
 * keys classDate and classTime.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

/**
 * Description:课程转移到班级上的信息
 */
public class ShiftCurriculumsClassInfo extends BusinessClassInfo {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes.
     */
    private static final long serialVersionUID = 8877437723120118349L;

    /**
     * A null argument yields an instance with every field at its default.
     */
    public ShiftCurriculumsClassInfo(BusinessClassInfo businessClassInfo) {
        if (businessClassInfo != null) {
            // Only the fields assigned below are copied; others, such as subjectName and
            // classLevelName, stay at their defaults.
            this.classId = businessClassInfo.classId;//班级Id
            this.className = businessClassInfo.className;//班级名
            this.districtName = businessClassInfo.districtName;//校区名
            this.areaName = businessClassInfo.areaName;//地区名
            this.serviceCenterName = businessClassInfo.serviceCenterName;//服务中心
            this.classRoomName = businessClassInfo.classRoomName;//教室
            // this.classBeginsData and this.classBeginsTime name the fields declared in this
            // class, which hide any same-named fields in BusinessClassInfo; code reading through a
            // BusinessClassInfo reference sees the inherited field instead.
            this.classBeginsData = businessClassInfo.classBeginsData;//班级开始日期
            this.classBeginsTime = businessClassInfo.classBeginsTime;//班级开始时间
            this.teacherName = businessClassInfo.teacherName;//老师
            this.teacherAvatar = businessClassInfo.teacherAvatar;//老师图像
            this.teacherAvatarRootpath = businessClassInfo.teacherAvatarRootpath;//老师图像基础路径
            this.isLiveClass = businessClassInfo.isLiveClass;
            this.tutorName = businessClassInfo.tutorName;//辅导老师名称
            this.isDoubleTeacherLiveClass = businessClassInfo.isDoubleTeacherLiveClass;//是否是双师直播课
            this.tutorId = businessClassInfo.tutorId;//辅导老师ID
            this.tutorAvatarUrl = businessClassInfo.tutorAvatarUrl;//辅导老师头像
        }
    }

    /**
     * @Fields classBeginsData 班级上课日期
     */
    @SerializedName("classDate")
    public String classBeginsData;

    /**
     * @Fields classBeginsTime 班级上课时间
     */
    @SerializedName("classTime")
    public String classBeginsTime;

}
