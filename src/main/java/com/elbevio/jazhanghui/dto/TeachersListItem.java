/*
 * One teacher in a contact list: the name, the avatar, an int user type, and an ID read from the
 * JSON key teacherIds into a single string.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class TeachersListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("teacherName")
    public String name;

    @SerializedName("teacherImg")
    public String avatarUrl;

    @SerializedName("userType")
    public int userType;

    @SerializedName("teacherIds")
    public String teacherId;

}
