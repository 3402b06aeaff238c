/*
 * Holds one lesson's fields under the JSON keys named in the SerializedName annotations. It can
 * also be built from a cached TabJzhTeachLessonInfo row, which copies each column into the
 * matching field.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dataCache.TabJzhTeachLessonInfo;

import java.io.Serializable;

/**
 * 由此Class生成的类存储到缓存表TabJzhTeachLessonInfo中，请做同步更新
 */
public class Lessons implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("classId")
    public String classId;//班级id
    @SerializedName("lesson")
    public int lesson;//第几节课
    @SerializedName("lessonname")
    public String lessonname;//上课课程
    @SerializedName("lessonpoint")
    public String lessonpoint;//课程知识点
    @SerializedName("lessondesc")
    public String lessondesc;//课程知识点描述
    @SerializedName("id")
    public String id;
    
    public Lessons(){}
    
    /**
     * 由缓存表记录构造
     */
    public Lessons(TabJzhTeachLessonInfo tabJzhLessonInfo){
        
        // A null row copies nothing, so the strings stay null and lesson stays 0.
        if(tabJzhLessonInfo != null){
            classId = tabJzhLessonInfo.classId;
            // The cache column names differ from these fields: classNum feeds lesson and
            // lessonKnowledge feeds lessonpoint.
            lesson = tabJzhLessonInfo.classNum;
            lessonname = tabJzhLessonInfo.lessonName;
            lessonpoint = tabJzhLessonInfo.lessonKnowledge;
            lessondesc = tabJzhLessonInfo.lessonDesc;
            id = tabJzhLessonInfo.id;
        }
    }
}
