/*
 * A subject's ID and name read from JSON; ShiftUnitValidate holds a list of these.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 学科类表
 */
public class Subject implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String id;//学科id

    @SerializedName("subjName")
    public String subjName;//科目名称
}
