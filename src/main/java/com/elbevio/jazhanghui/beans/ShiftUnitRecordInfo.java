/*
 * Extends BusinessClassInfo with a time-period name and a change time, and builds display text
 * from them. getClassName joins inherited and local fields, and getClassTime reformats
 * changeClassTime.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * Description: 单元转移历史记录信息
 */

public class ShiftUnitRecordInfo extends BusinessClassInfo {
    private static final long serialVersionUID = -6007667172855990502L;

    @SerializedName("classTimeTypeName")
    public String classTimeTypeName;// 班级上课时间段

    /**
     * @Fields changeClassTime 转班时间
     */
    @SerializedName("changeClassTime")
    public String changeClassTime;

    /**
     * 班级名称格式为：【老师姓名】老师【上课时间段】【学科】【班级等级】，直播课再附加辅导老师
     *
     * @return 班级名称
     */
    public String getClassName() {
        // Each missing part adds nothing, so teacherName "T", classTimeTypeName null, subjectName
        // "S", classLevelName "A", isLiveClass "1" and tutorName null give "T老师SA  辅导老师：无".
        String name = "";
        name += StringUtil.isNullOrEmpty(teacherName) ? "" : teacherName;
        name += "老师";
        name += StringUtil.isNullOrEmpty(classTimeTypeName) ? "" : classTimeTypeName;
        name += StringUtil.isNullOrEmpty(subjectName) ? "" : subjectName;
        name += StringUtil.isNullOrEmpty(classLevelName) ? "" : classLevelName;
        // Calling equals on the literal means a null isLiveClass simply skips this branch.
        if ("1".equals(isLiveClass)) {
            name += "  辅导老师：";
            name += StringUtil.isNullOrEmpty(tutorName) ? "无" : tutorName;
        }
        return name;
    }

    public String getClassTime() {
        // Replaces every "-" with "/", so "yyyy-MM" becomes "yyyy/MM"; null or empty input returns
        // "".
        return !StringUtil.isNullOrEmpty(changeClassTime) ? changeClassTime.replace("-", "/") : "";
    }
}
