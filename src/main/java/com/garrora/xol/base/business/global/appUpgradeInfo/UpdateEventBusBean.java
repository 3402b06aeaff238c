/*
 * Serializable carrier of an update's title, content text, version and upgrade type, all strings,
 * with no logic.
 */
package com.garrora.xol.base.business.global.appUpgradeInfo;

import java.io.Serializable;

public class UpdateEventBusBean implements Serializable{
    public String content;
    public String upgradeType;
    public String title;
    public String version;
}
