/*
 * Plain set of upgrade log fields (current and target version, upgrade type and mode, time, app
 * type, user ids), with no behaviour.
 */
package com.garrora.xol.base.business.global.appUpgradeInfo;

public class LogEventContentInfo {

    public String upgrade_type;
    public String cur_ver;
    public String stime;
    public String upgrade_mode;
    public String tar_ver;
    public int app_type;
    public String uid;
    public String guid;
}
