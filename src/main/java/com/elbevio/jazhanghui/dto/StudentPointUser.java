/*
 * One student in a points list: the JSON keys userId, userImg, userName and totalScore map to
 * studentId, avatarUrl, name and value.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class StudentPointUser implements Serializable {
    private static final long serialVersionUID = 7917062649654220593L;

    @SerializedName("userId")
    public String studentId;

    @SerializedName("userImg")
    public String avatarUrl;

    @SerializedName("userName")
    public String name;

    @SerializedName("totalScore")
    public int value;
}
