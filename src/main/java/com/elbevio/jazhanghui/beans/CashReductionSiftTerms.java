package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 减免筛选条件: 学期
 */
public class CashReductionSiftTerms implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("childList")
    public List<CashReductionSiftGrades> grades;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CashReductionSiftGrades> getGrades() {
        return grades;
    }
}
