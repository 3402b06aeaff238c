/*
 * Serializable holder pairing an is_new string with a VersionList of release details; toString
 * prints both and leaves the list's formatting to VersionList.toString.
 */
package com.garrora.xol.base.business.global.appUpgradeInfo;

import java.io.Serializable;

public class AppVersionModel implements Serializable {
    public String is_new;
    public VersionList list;

    @Override
    public String toString() {
        return "AppVersionModel{" +
                "is_new='" + is_new + '\'' +
                ", list=" + list +
                '}';
    }
}
