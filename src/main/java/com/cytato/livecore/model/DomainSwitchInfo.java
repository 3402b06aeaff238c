/*
 * Gson model that pairs an RTC domain with an on/off switch read from the JSON key "switch".
 */
package com.cytato.livecore.model;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：域名好评判定对象
 */

public class DomainSwitchInfo {

    // RTC域名
    private String domain;

    // 开关: 1-开， 0-关
    @SerializedName("switch")
    private int domainSwitch = -1;

    public String getDomain() {
        return domain;
    }

    /**
     * Returns -1 when the JSON had no "switch" key, since the field initializer survives Gson's
     * no-arg construction; otherwise it returns the value as sent.
     */
    public int getSwitchX() {
        return domainSwitch;
    }

    @Override
    public String toString() {
        return "DomainSwitchInfo{" +
                "domain='" + domain + '\'' +
                ", domainSwitch=" + domainSwitch +
                '}';
    }
}
