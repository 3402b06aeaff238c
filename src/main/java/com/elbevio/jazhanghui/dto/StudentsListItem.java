/*
 * One student entry from JSON: the avatar URL comes from "userImg", and the ID and display name
 * come from studentId and studentName.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class StudentsListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("userImg")
    public String avatarUrl;

    @SerializedName("studentId")
    public String studentId;

    @SerializedName("studentName")
    public String name;

}
