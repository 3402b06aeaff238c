/*
 * One entry in a teacher ranking list: the avatar, name and ID from JSON, plus the int value under
 * the key num.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class TeacherPointUser implements Serializable{
    private static final long serialVersionUID = 1L;

    @SerializedName("teacherImg")
    public String avatarUrl;

    @SerializedName("teacherName")
    public String name;

    @SerializedName("num")
    public int num;

    @SerializedName("teacherId")
    public String teacherId;
}
