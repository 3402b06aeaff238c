/*
 * A student's points from JSON: the avatar, the available points as a string, and int points by
 * source (login, praise, homework remarks, homework submission) plus a total.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class StudentPointFrom implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("userImg")
    public String avatarUrl;
    @SerializedName("availableScore")
    public String availableScore;
    @SerializedName("loginScore")
    public int loginScore;
    @SerializedName("praiseScore")
    public int praiseScore;
    @SerializedName("remarkHomeWorkScore")
    public int remarkHomeWorkScore;
    @SerializedName("submitHomeWorkScore")
    public int submitHomeWorkScore;
    @SerializedName("totalScore")
    public int totalScore;

}
