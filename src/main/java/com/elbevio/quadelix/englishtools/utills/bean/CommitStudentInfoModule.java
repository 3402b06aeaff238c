/*
 * Query conditions for English tool material data (city, class level, grade, student, term and
 * year), all held as public strings.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 描述 英语工具学材数据查询条件
 */

public class CommitStudentInfoModule implements Serializable {
    public String cityCode;
    public String classLevelId;
    public String gradeId;
    public String stuId;
    public String termId;
    public String year;
}
