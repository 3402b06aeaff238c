package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 减免筛选条件: 年级
 */
public class CashReductionSiftGrades implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("childList")
    public List<CashReductionSiftSubjects> subjects;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CashReductionSiftSubjects> getSubjects() {
        return subjects;
    }
}
