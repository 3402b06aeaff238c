/*
 * Carries the identifiers and labels of one course; courseType starts at -1, the other int fields
 * at 0, and the Strings at "".
 */
package com.garrora.xol.base.business.global;

import java.io.Serializable;

/**
 * desc  :  课程信息
 */
public class CourseInfo implements Serializable {
    /** 学科 */
    public String stdSubject = "";
    /** 年级code */
    public int stdGrade;
    /** 春秋季code */
    public int stdTerm;
    public String branchId = "";
    /** 课程名称 */
    public String courseName = "";
    /** 课程id */
    public String stdCourseId = "";
    /** 课程类别,默认-1 */
    public int courseType = -1;

    /** 标识位置 */
    public int pos;
    /** 标识无助教模式 */
    public boolean noTutorMode;
}
