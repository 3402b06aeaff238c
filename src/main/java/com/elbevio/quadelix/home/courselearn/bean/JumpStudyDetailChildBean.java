/*
 * Serializable carrier of class, lesson and review identifiers plus a display name and title;
 * curriculumEndState starts at "0" (not ended) unless something assigns it.
 */
package com.elbevio.quadelix.home.courselearn.bean;

import java.io.Serializable;

public class JumpStudyDetailChildBean implements Serializable {
    public String classId;
    //课次id
    public String curriculumId;
    //课次号
    public String curriculumNo;
    //名称
    public String name;
    public int from;
    public String titleName;
    //当前课次 0=没有结束 1=已结束
    public String curriculumEndState = "0";
    //切换课次的Id
    public String changeCurriculumId;
    public String classCourseId;
    //课程回顾的科目id
    public String subjectIPSIds;
    //课程回顾的lessonType
    public String lessonType;
    public String chapterId;
}
