/*
 * Plain public-field holder for a student id and two string identifiers.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

/**
 * 学生资源上报
 */
public class ExeBookTaskUpdateModule {

    public String studentId;
    public String lId;
    public String eId;
}
