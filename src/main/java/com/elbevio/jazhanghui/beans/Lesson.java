/*
 * One lesson of a class schedule. It is either bound to server keys by @SerializedName, several of
 * them renamed (lesson to lessonIndex, isTeach to isNote), or copied from a cached
 * TabJzhLessonInfo through the second constructor.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dataCache.TabJzhLessonInfo;

import java.io.Serializable;

public class Lesson implements Serializable{
    private static final long serialVersionUID = 8390151144912109189L;

    public boolean isUpdate = false;//是否更新
    public int totalCount ;			//课程总次数
    public int lowCount;
    public String classId;			//课程id
    public String termId;
    public String gradeId;
    public String subjectId;
    public String classLevelId;
    public String teacherId;
    @SerializedName("updateTime")
    public String updateTime;		//接口更新获得的数据（更新时间）
    @SerializedName("lesson")
    public int lessonIndex;			//课次
    public int classNum;			//列表里的课次序号 (从1起)
    public String status;
    @SerializedName("lessonname")
    public String lessonName;		//要点名称
    @SerializedName("lessonpoint")
    public String lessonKnowledge;	//要点知识点
    @SerializedName("lessondesc")
    public String lessonDesc;		//要点描述
    @SerializedName("isTeach")
    public int isNote;				//是否有笔记
    @SerializedName("isHomeWork")
    public int isHomework;			//是否有作业
    public int isReadNote;			//是否已读笔记
    public int isReadHomework;		//是否已读作业
    @SerializedName("lessontime")
    public String classDate;		//上课日期
    @SerializedName("startTime")
    public String classStartTime;
    @SerializedName("endTime")
    public String classEndTime;
    public String userId;
    public String id;				//学生课程表id
    @SerializedName("workTime")
    public String workTime;
    public int workScore;
    public int totalSocre;
    
    public Lesson(){}
    
    /**
     * Copies the cached row field by field, and a null info leaves every field at its default. The
     * cached classNum goes into lessonIndex, not classNum. totalCount, lowCount, classNum,
     * updateTime, workScore, totalSocre and isUpdate are not copied, so they stay 0, null or
     * false.
     */
    public Lesson(TabJzhLessonInfo info)
    {
    	if(info!=null)
    	{
    	   this.classId= info.classId;
       this.termId= info.termId;
       this.gradeId= info.gradeId;
       this.subjectId= info.subjectId;
       this.classLevelId= info.classLevelId;
       this.teacherId= info.teacherId;
       this.lessonIndex= info.classNum;
       this.status= info.status;
       this.lessonName= info.lessonName;
       this.lessonKnowledge= info.lessonKnowledge;
       this.lessonDesc= info.lessonDesc;
       this.isNote= info.isNote;
       this.isHomework= info.isHomework;
       this.isReadNote= info.isReadNote;
       this.isReadHomework= info.isReadHomework;
       this.classDate= info.classDate;
       this.classStartTime= info.classStartTime;
       this.classEndTime= info.classEndTime;
       this.userId= info.userId;
       this.id= info.id;
       this.workTime= info.workTime;
    	}
    }
    

}
