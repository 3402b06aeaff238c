/*
 * Sign-in state of one class: the JSON flag "ifReg" maps to isSign and "claId" maps to classId.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 签到班级项
 */
public class SignClsListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("ifReg")
    public boolean isSign;//是否已经签到，true代表已经签到，false代表没有签到
    @SerializedName("claId")
    public String classId;//班级id

}
