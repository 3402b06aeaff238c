package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * One class of the student with its subject, as listed in ClassSubjectListBean's in-study and
 * ended groups; its grade fields fill an EnglishClassBean for the English requests.
 */
public class ClassSubjectBean implements Serializable {
    private String ipsSubject;
    private String cityCode;
    private String classlevelId;
    private String gradeId;
    private String termId;
    private String year;
    private int gradeType;

    public String getIpsSubject() {
        return ipsSubject;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getClasslevelId() {
        return classlevelId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getTermId() {
        return termId;
    }

    public String getYear() {
        return year;
    }

    public int getGradeType() {
        return gradeType;
    }
}
