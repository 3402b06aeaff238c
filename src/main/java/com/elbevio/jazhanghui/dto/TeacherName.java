/*
 * Pairs a teacher's display name with the teacher ID, read from the JSON keys teacherName and
 * teacherId.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class TeacherName implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("teacherName")
    public String name;

    @SerializedName("teacherId")
    public String teacherId;
}
