/*
 * Reply envelope for a teacher's chat state, using the same code, message, rlt and right keys as
 * Response, but with data fixed to TeacherStateInfo.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class TeacherChatState implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("rlt")
    public boolean rlt;
    @SerializedName("message")
    public String message;
    @SerializedName("right")
    public boolean right;
    @SerializedName("data")
    public TeacherStateInfo data;
    @SerializedName("code")
    public String code;
}
