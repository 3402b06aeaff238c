/*
 * Holds five public String values whose SerializedName keys match their field names; any field not
 * assigned stays null.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description: 大海侧通信token
 */
public class SeaSideToken implements Serializable {
    private static final long serialVersionUID = -7936487695013005464L;

    @SerializedName("token")
    public String token;

    @SerializedName("uid")
    public String uid;

    @SerializedName("hbgrade")
    public String hbgrade;

    @SerializedName("hbUid")
    public String hbUid;

    @SerializedName("mobile")
    public String mobile;
}
