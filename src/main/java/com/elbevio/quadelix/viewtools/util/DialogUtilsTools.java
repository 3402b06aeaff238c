/*
 * Turns honor data into drawable resource IDs by building a resource name and looking it up with
 * getIdentifier in the app's package. Level-dependent name parts come from GetHonorLevelIconUtils.
 * getIdentifier returns 0 when no drawable has the built name, so callers must handle 0 as "no
 * icon".
 */
package com.elbevio.quadelix.viewtools.util;

import android.content.Context;

public class DialogUtilsTools {
    /**
     * 通过荣誉类型和等级获取荣誉图标
     *
     * @param typeName
     * @param level
     * @return
     */
    public static int getHonorIcon(int typeName, int level, Context context) {
        String formatUrl = "viewtools_icon_mine_honor_";
        // The name combines the type and the level count. For example, type 3 with a level count
        // of 2 gives "viewtools_icon_mine_honor_3_2".
        formatUrl = formatUrl + typeName + "_" + GetHonorLevelIconUtils.getHonorLevelCount(level);
        return context.getResources().getIdentifier(formatUrl, "drawable", context
                .getPackageName());
    }

    /**
     * 通过荣誉等级的类型获取背景图标
     *
     * @param name
     * @return
     */
    public static int getHonorLevbgResource(int name, Context context) {
        String honorLevel = GetHonorLevelIconUtils.getHonorLevel(name);
        String str = "";
        // Maps each of the four tier names to an English suffix. Any other name leaves str empty,
        // so the bare prefix is looked up. A null tier makes the String switch throw
        // NullPointerException.
        switch (honorLevel) {
            case "玄铁":
                str = "iron";
                break;
            case "青铜":
                str = "bronze";
                break;
            case "白银":
                str = "silver";
                break;
            case "黄金":
                str = "gold";
                break;
        }
        String formatUrl = "viewtools_icon_mine_honor_";
        formatUrl = formatUrl + str;
        return context.getResources().getIdentifier(formatUrl, "drawable", context
                .getPackageName());
    }

    /**
     * 通荣誉过等级获取荣誉星星
     *
     * @param level
     * @return
     */
    public static int getHonorStarIcon(int level, Context context) {
        String formatUrl = "viewtools_icon_mine_honor_stat_";
        // The prefix reads "stat_" as written, so drawable names must use that same spelling to
        // resolve.
        formatUrl = formatUrl + GetHonorLevelIconUtils.getHonorLevelStarLev(level);
        return context.getResources().getIdentifier(formatUrl, "drawable", context
                .getPackageName());
    }

}
