/*
 * Profile of one public account from JSON: name, id, avatar, city, description, grades, target,
 * username, email and account user name.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class PublicAccountsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;
    @SerializedName("avatar")
    public String avatar;
    /**
     * City arrives as a nested JSON object and is read into the City type, not into a plain
     * string.
     */
    @SerializedName("city")
    public City city;
    @SerializedName("description")
    public String description;
    @SerializedName("grades")
    public String grades;
    @SerializedName("target")
    public String target;

    @SerializedName("username")
    public String userName;
    @SerializedName("email")
    public String email;
    @SerializedName("accountUserName")
    public String accountUserName;
}
