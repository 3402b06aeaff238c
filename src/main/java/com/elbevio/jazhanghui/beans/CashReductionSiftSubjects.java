package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 减免筛选条件: 学科
 */
public class CashReductionSiftSubjects implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("childList")
    public List<CashReductionSiftClassLevels> classLevels;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CashReductionSiftClassLevels> getClassLevels() {
        return classLevels;
    }
}
