package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 减免筛选条件: 班次
 */
public class CashReductionSiftClassLevels implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
