package com.elbevio.quadelix.englishtools.utills.request;

/**
 * 描述: 常量
 */

public class QueryStudentSubjectRequest {

    //学科类型: 英语
    public static final String ENGLISH_SUBJECT_TYPE = "3";
}
