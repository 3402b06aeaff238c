/*
 * Plain Gson-mapped record of one screen-mode setting for a user in a live: role, live id, user
 * id, and a config name and value, each bound to the JSON key of the same name.
 */
package com.garrora.xol.base.business.classdispatch.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScreenModeBean implements Serializable {

    @SerializedName("userRole")
    public String userRole;
    @SerializedName("liveId")
    public Integer liveId;
    @SerializedName("configValue")
    public String configValue;
    @SerializedName("configName")
    public String configName;
    @SerializedName("userId")
    public String userId;

    @Override
    public String toString() {
        // Lists liveId first, not in declaration order; null fields print as null.
        return "ScreenModeBean{" +
                "liveId=" + liveId +
                ", userId='" + userId + '\'' +
                ", userRole='" + userRole + '\'' +
                ", configName='" + configName + '\'' +
                ", configValue='" + configValue + '\'' +
                '}';
    }
}
