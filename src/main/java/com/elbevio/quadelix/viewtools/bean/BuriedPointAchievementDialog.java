/*
 * Gives out one shared instance: the constructor is private, and the nested holder class builds
 * the instance when getInstance first reads it, with JVM class initialization running that just
 * once.
 */
package com.elbevio.quadelix.viewtools.bean;

public class BuriedPointAchievementDialog {

    private BuriedPointAchievementDialog() {
    }

    private static class BuriedPointPhoneHotlineHolder {
        private static BuriedPointAchievementDialog instance = new BuriedPointAchievementDialog();
    }

    public static BuriedPointAchievementDialog getInstance() {
        return BuriedPointAchievementDialog.BuriedPointPhoneHotlineHolder.instance;
    }

    public void sensorsAchievementDialog(String type, String content, String source) {
    }

    public void sensorsRedPacketButton(String type, String content, String source) {
    }
}
