/*
 * Describes one of a teacher's classes: scalar details plus nested lists of Lessons and Students,
 * all under their JSON keys. The second constructor rebuilds it from a cached TabJzhTeachClassInfo
 * row but copies only scalar columns. startDate, endDate, teacherName, lessons and students are
 * not taken from the row and stay null, so code using an instance built from cache must handle
 * those as absent.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dataCache.TabJzhTeachClassInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 由此Class生成的类存储到缓存表TabJzhTeachClassInfo中，请做同步更新
 */
public class TeacherMyClassInfo implements Serializable{
    private static final long serialVersionUID = 1L;
    @SerializedName("endDate")
    public String endDate;//结束时间
    /**
     * Filled only when the object is deserialized; the cache constructor leaves it null.
     */
    @SerializedName("lessons")
    public List<Lessons> lessons;
    @SerializedName("startDate")
    public String startDate;//开始时间
    @SerializedName("teacherName")
    public String teacherName;//教师姓名
    @SerializedName("classId")
    public String classId;//班级id
    @SerializedName("className")
    public String className;//班级名称
    @SerializedName("teacherId")
    public String teacherId;//教师id
    @SerializedName("classLevelId")
    public String classLevelId;//班级等级id
    @SerializedName("gradeId")
    public String gradeId;//年级id
    @SerializedName("classtimeNames")
    public String classtimeNames;//上课时间
    /**
     * Both counts are strings, so any arithmetic on them needs parsing first, and a non-numeric
     * value would fail at that point.
     */
    @SerializedName("passedCount")
    public String passedCount;//已上课数
    @SerializedName("classCount")
    public String classCount;//总课时数
    @SerializedName("subjectId")
    public String subjectId;//科目id
    @SerializedName("termId")
    public String termId;//学期id
    @SerializedName("termName")
    public String termName;
    @SerializedName("teacherImg")
    public String teacherImg;//教师头像
    @SerializedName("venueName")
    public String venueName;//教室
    /**
     * Like lessons, this list is left null when the object comes from the cache row.
     */
    @SerializedName("students")
    public List<Students> students;
    @SerializedName("classroomName")
    public String classroomName;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    @SerializedName("year")
    public int year;//年份
    @SerializedName("id")
    public String id;
    
    public TeacherMyClassInfo(){}
    
    /**
     * 由缓存表记录构造
     */
    public TeacherMyClassInfo(TabJzhTeachClassInfo tabJzhClassInfo){
        
        // A null row yields an object with every string null and year 0.
        if(tabJzhClassInfo != null){
            classId = tabJzhClassInfo.classId;
            className = tabJzhClassInfo.className;
            classLevelId = tabJzhClassInfo.classLevelId;
            gradeId = tabJzhClassInfo.gradeId;
            classtimeNames = tabJzhClassInfo.classtimeNames;
            teacherId = tabJzhClassInfo.teacherId;
            passedCount = tabJzhClassInfo.passedCount;
            classCount = tabJzhClassInfo.classCount;
            subjectId = tabJzhClassInfo.subjectId;
            termId = tabJzhClassInfo.termId;
            termName = tabJzhClassInfo.termName;
            teacherImg = tabJzhClassInfo.teacherImg;
            venueName = tabJzhClassInfo.venueName;
            classroomName = tabJzhClassInfo.classroomName;
            year = tabJzhClassInfo.year;
            id = tabJzhClassInfo.id;
        }
    }
}
