/*
 * Serializable Gson target holding one state string read from the JSON key state.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>描述:判断能否转发作业<p>
 */
public class TutorForwardState implements Serializable {
    private static final long serialVersionUID = 381230760315494018L;
    @SerializedName("state")
    public String state;
}
