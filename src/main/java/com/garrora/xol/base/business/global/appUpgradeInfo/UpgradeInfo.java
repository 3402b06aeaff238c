/*
 * Describes one upgrade offer: display texts, target version and range, package location and MD5,
 * button configs and the raw upgradeType string. isUpgrade, isAppUpgrade and getUpgradeType turn
 * those strings into answers, so callers need not compare literals themselves.
 */
package com.garrora.xol.base.business.global.appUpgradeInfo;

import java.io.Serializable;
import java.util.List;

public class UpgradeInfo implements Serializable {
    public static final String UPGRADE_STATE_FORCE = "force";//强制升级
    public static final String UPGRADE_STATE_PROMPT = "prompt";//提示升级
    public String titleText;
    public String bodyText;
    public String targetVersion;
    public String versionRange;
    public String upgradeForm;
    public String domain;
    public String packageAddress;
    public String packageUrl;
    public String md5;
    public List<BtnInfo> buttonConfigList;
    public String upgradeType;

    /**
     * Button actions; value() gives each constant's lowercase string, e.g. UPGRADE gives
     * "upgrade", for comparing against the plain String in BtnInfo.action.
     */
    public enum BtnAction{
        BACK("back"),
        ENTER("enter"),
        HREF("href"),
        UPGRADE("upgrade");

        private String action;

        BtnAction(String action) {
            this.action = action;
        }

        public String value() {
            return action;
        }
    }

    /**
     * 是否是原生升级
     */
    public boolean isAppUpgrade(){
        // The literal sits on the left of equals, so a null upgradeForm returns false instead of
        // throwing.
        return "native".equals(upgradeForm);
    }

    /**
     * 是否需要升级（非normal）
     */
    public boolean isUpgrade(){
        // Any value other than exactly "normal" counts as an upgrade, so a null or unknown
        // upgradeType also returns true.
        return !"normal".equals(upgradeType);
    }

    /**
     * 获取升级类型：1强制升级 0可选升级
     */
    public String getUpgradeType() {
        // "force" gives "1" and "prompt" gives "0"; "normal", null and any other value all give
        // "", so an empty result cannot tell those cases apart.
        if (UPGRADE_STATE_FORCE.equals(upgradeType)) {
            return "1";
        } else if (UPGRADE_STATE_PROMPT.equals(upgradeType)) {
            return "0";
        }
        return "";
    }

    public static class BtnInfo implements Serializable {
        public String id;
        public String text;
        public String href;
        public String action;
    }
}
