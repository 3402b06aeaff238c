/*
 * Carries the conditions checked before a class split, as read from JSON: district, service
 * center, grade and term as name/ID pairs, a class date name, the year, and the subjects.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 班级拆分条件验证实体类
 */
public class ShiftUnitValidate implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("districtId")
    public String districtId;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("serviceCenterId")
    public String serviceCenterId;
    @SerializedName("serviceCenterName")
    public String serviceCenterName;

    @SerializedName("gradeName")
    public String gradeName;
    @SerializedName("gradeId")
    public String gradeId;
    @SerializedName("termName")
    public String termName;
    @SerializedName("termId")
    public String termId;
    @SerializedName("classDateName")
    public String classDateName;

    @SerializedName("year")
    public String year;

    /**
     * Filled from the JSON key subjectBeanList, and each element is a Subject holding an ID and a
     * subject name.
     */
    @SerializedName("subjectBeanList")
    public ArrayList<Subject> subjects;

}
