package com.elbevio.app.hd.basecommon.util;

import android.content.Context;

/**
 * Maps an honor index to drawable resource ids. Each method builds a resource name from the level
 * data that GetHonorLevelIconUtils gives for that index and looks it up with getIdentifier, which
 * returns 0 when no drawable by that name exists.
 */
public class DialogUtilsTools {
    //    获取星级主图标
    public static int getHonorStarIcon(int index, Context context) {
        int grade = GetHonorLevelIconUtils.getHonorLevelStarLev(index);
        // For example, a star level of 3 gives the name bc_icon_mine_honor_stat_3.
        String iconName = "bc_icon_mine_honor_stat_" + grade;
        return context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    }

    public static int getHonorLevbgResource(int index, Context context) {
        String level = GetHonorLevelIconUtils.getHonorLevel(index);
        String levelEn = "";
        // Only four level names map to an English suffix; any other name leaves the suffix empty,
        // and a null level throws NullPointerException from the string switch.
        switch (level) {
            case "玄铁":
                levelEn = "iron";
                break;
            case "青铜":
                levelEn = "bronze";
                break;
            case "白银":
                levelEn = "silver";
                break;
            case "黄金":
                levelEn = "gold";
                break;

        }
        String bgName = "bc_icon_mine_honor_" + levelEn;
        return context.getResources().getIdentifier(bgName, "drawable", context.getPackageName());

    }

    public static int getHonorIcon(int badge, int index, Context context) {
        int grade = GetHonorLevelIconUtils.getHonorLevelCount(index);
        // For example, badge 2 at grade 1 gives the name bc_icon_mine_honor_2_1.
        String bgName = "bc_icon_mine_honor_" + badge + "_" + grade;
        return context.getResources().getIdentifier(bgName, "drawable", context.getPackageName());
    }
}
