/*
 * Holds one class record, either filled by Gson from server JSON (each annotated field reads the
 * named key) or copied from a TabJzhClassInfo cache row. The helper methods only read fields and
 * derive display values from them. They give the last lesson already taken (from passedCount and
 * lessonList), a slash-separated date range, an address built from the district and classroom
 * names, and a cache key for lecture data. None of them change state, so they can be called in any
 * order once the fields are set.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dataCache.TabJzhClassInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class ClassInfo implements Serializable {

    private static final long serialVersionUID = -7596600527043574076L;
    @SerializedName("classId")
    public String classId;
    @SerializedName("name")
    public String className;
    @SerializedName("classLevelId")
    public String classLevelId;
    @SerializedName("gradeId")
    public String gradeId;
    @SerializedName("classtimeNames")
    public String classTimeName;
    @SerializedName("teacherIds")
    public String teacherIds;
    @SerializedName("passedCount")
    public String passedCount;
    @SerializedName("classCount")
    public String classCount;
    @SerializedName("subjectId")
    public String subjectId;
    @SerializedName("termId")
    public String termId;
    @SerializedName("termName")
    public String termName;
    @SerializedName("teacherImg")
    public String teacherImg;
    @SerializedName("venueName")
    public String venueName;
    @SerializedName("classroomName")
    public String classroomName;
    @SerializedName("teacherName")
    public String teacherName;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("isPraise")
    public int isPraise;
    public int msgCount;
    @SerializedName("isEnd")
    public int isEnd;
    public String userId;
    @SerializedName("startDate")
    public String startDate; // 课程开始日期
    @SerializedName("endDate")
    public String endDate; // 课程结束日期
    public String id; // 用于缓存

    public List<Lesson> lessonList;

    public ClassInfo() {

    }

    /**
     * Copies every field of the cache row except districtName and lessonList, which stay null
     * here. A null row leaves every field at its default.
     */
    public ClassInfo(TabJzhClassInfo info) {
        if (info != null) {
            classId = info.classId;
            className = info.className;
            classLevelId = info.classLevelId;
            gradeId = info.gradeId;
            classTimeName = info.classTimeName;
            teacherIds = info.teacherIds;
            passedCount = info.passedCount;
            classCount = info.classCount;
            subjectId = info.subjectId;
            termId = info.termId;
            termName = info.termName;
            teacherImg = info.teacherImg;
            venueName = info.venueName;
            classroomName = info.classroomName;
            teacherName = info.teacherName;
            isPraise = info.isPraise;
            msgCount = info.msgCount;
            isEnd = info.isEnd;
            userId = info.userId;
            startDate = info.startDate;
            endDate = info.endDate;
            id = info.id;
        }
    }

    // 获取当前已上课最后一节课
    public Lesson getLastLesson() {
        Lesson result = null;
        // passedCount is parsed as an int, so a null or non-numeric value throws
        // NumberFormatException. lastTag adds one and compPos takes it away again, so compPos ends
        // up equal to passedCount.
        int lastTag = Integer.parseInt(passedCount) + 1;
        int compPos = lastTag - 1;

        // A lesson is returned only when passedCount is at least 1 and no larger than the list
        // size. For example, passedCount 3 with five lessons returns lessonList.get(2), the third
        // lesson, while 0 or 6 returns null.
        if (lessonList != null && lessonList.size() >= compPos
                && compPos > 0) {
            result = lessonList.get(compPos - 1);
        }
        return result;
    }

    // 获取课程时间
    public String getDateRange() {
        // Dashes become slashes and the end date is appended after a dash, so start a-b-c and end
        // d-e-f give a/b/c-d/e/f. A missing start leaves a leading dash, and both missing give an
        // empty string.
        String result = "";
        if (!StringUtil.isNullOrEmpty(startDate)) {
            result += (startDate.replace("-", "/"));
        }
        if (!StringUtil.isNullOrEmpty(endDate)) {
            result += ("-" + endDate.replace("-", "/"));
        }
        return result;
    }

    /**
     * Joins the district and classroom names with no separator, skipping any that is null or
     * empty. Both missing gives an empty string.
     */
    public String getClassAddr() {
        String result = "";
        if (!StringUtil.isNullOrEmpty(districtName)) {
            result += districtName;
        }

        if (!StringUtil.isNullOrEmpty(classroomName)) {
            result += classroomName;
        }
        return result;
    }

    /**
     * The key orders the parts as grade, subject, level, then type. For example, grade 3, subject
     * 2, level 1 and type a give 3_2_1_a_lecture. If any of the four parts is null or empty the
     * result is null, so callers must handle a null key.
     */
    public String getLectureCacheKey(String type) {
        if (!StringUtil.isNullOrEmpty(gradeId)
                && !StringUtil.isNullOrEmpty(classLevelId)
                && !StringUtil.isNullOrEmpty(subjectId)
                && !StringUtil.isNullOrEmpty(type)) {
            return gradeId + "_" + subjectId + "_" + classLevelId + "_" + type + "_lecture";
        }

        return null;
    }
}
