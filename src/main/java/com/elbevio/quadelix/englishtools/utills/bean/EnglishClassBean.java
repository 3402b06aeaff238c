/*
 * Shared grade structure of city, class level, grade, term and year, like CommitStudentInfoModule
 * without stuId.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 描述 底层学材通用年级结构
 */

public class EnglishClassBean implements Serializable {
    public String cityCode;
    public String classLevelId;
    public String gradeId;
    public String termId;
    public String year;
}
