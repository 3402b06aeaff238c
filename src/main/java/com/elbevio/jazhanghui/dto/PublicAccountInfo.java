/*
 * Maps type, avatar and loginName from JSON onto userType, avatarUrl and userName. Unlike its
 * neighbours, it is not Serializable.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

public class PublicAccountInfo {
    @SerializedName("type")
    public int userType;

    @SerializedName("avatar")
    public String avatarUrl;

    @SerializedName("loginName")
    public String userName;
}
