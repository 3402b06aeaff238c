/*
 * Flat result of a code exchange: course identifiers such as subject, grade, term, class and
 * level, plus coupon data. Every value is a String.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class ExChangeCodeResp implements Serializable {
    public String subjectName;
    public String termName;
    public String goodsType;
    public String subjectId;
    public String gradeName;
    public String classId;
    public String gradeId;
    public String year;
    public String couponId;
    public String couponCode;
    public String classType;
    public String classLevelDegreeId;
    public String classLevelId;
    public String termId;
    /**
     * A whole list of coupon codes, held alongside the single couponCode field.
     */
    public List<String> couponCodeList;
}
