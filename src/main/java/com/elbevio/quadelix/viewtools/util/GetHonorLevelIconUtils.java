/*
 * Maps honor numbers to display text and counts. getHonorName labels honor types 0 to 4, while the
 * other four methods read one level number grouped in threes: 2–4, 5–7 and 8–10 give the names 青铜,
 * 白银 and 黄金, counts 2, 3 and 4, and a position 1 to 3 inside the group, which getHonorStarLevName
 * turns into I, II or III. Levels above 10 are treated like 10. For example, level 6 gives 白银,
 * count 3, position 2 and "II".
 */
package com.elbevio.quadelix.viewtools.util;

/**
 * describe 荣誉等级的名称
 */
public class GetHonorLevelIconUtils {

    /**
     * Any value outside 0 to 4, including negatives, gives 未知成就.
     */
    public static String getHonorName(int honor_level) {
        String mHonorName;
        switch (honor_level) {
            case 0:
                mHonorName = "无成就";
                break;
            case 1:
                mHonorName = "名列前茅";
                break;
            case 2:
                mHonorName = "持之以恒";
                break;
            case 3:
                mHonorName = "富家天下";
                break;
            case 4:
                mHonorName = "日积月累";
                break;
            default:
                mHonorName = "未知成就";
                break;
        }
        return mHonorName;
    }


    public static String getHonorLevel(int honor_num_level) {
        String mHonorLevelName = "";
        // Level 1 has no case and falls to default, so it returns 玄铁 like negative levels do; only
        // 0 returns an empty string.
        switch (honor_num_level) {
            case 0:
                mHonorLevelName = "";
                break;
            case 2:
            case 3:
            case 4:
                mHonorLevelName = "青铜";
                break;
            case 5:
            case 6:
            case 7:
                mHonorLevelName = "白银";
                break;
            case 8:
            case 9:
            case 10:
                mHonorLevelName = "黄金";
                break;
            default:
                // 超过最高等级按黄金处理
                mHonorLevelName = honor_num_level > 10 ? "黄金" : "玄铁";
                break;
        }
        return mHonorLevelName;
    }


    /**
     * Unlike getHonorLevel, level 1 has its own case here and returns 1; negative levels return 0.
     */
    public static int getHonorLevelCount(int honor_num_level) {
        int mHonorLevelCount = 0;
        switch (honor_num_level) {
            case 0:
                mHonorLevelCount = 0;
                break;
            case 1:
                mHonorLevelCount = 1;
                break;
            case 2:
            case 3:
            case 4:
                mHonorLevelCount = 2;
                break;
            case 5:
            case 6:
            case 7:
                mHonorLevelCount = 3;
                break;

            case 8:
            case 9:
            case 10:
                mHonorLevelCount = 4;
                break;
            default:
                mHonorLevelCount = honor_num_level > 10 ? 4 : 0;
                break;
        }
        return mHonorLevelCount;
    }

    public static int getHonorLevelStarLev(int honor_num_level) {
        int mHonorLevelIndex = 0;
        // Levels 0 and 1 and negatives hit default and return 0, so getHonorStarLevName shows no
        // numeral for them.
        switch (honor_num_level) {
            case 2:
            case 5:
            case 8:
                mHonorLevelIndex = 1;
                break;
            case 3:
            case 6:
            case 9:
                mHonorLevelIndex = 2;
                break;
            case 4:
            case 7:
            case 10:
                mHonorLevelIndex = 3;
                break;
            default:
                mHonorLevelIndex = honor_num_level > 10 ? 3 : 0;
                break;
        }
        return mHonorLevelIndex;
    }


    public static String getHonorStarLevName(int honor_num_level) {
        // Returns "" whenever the position is 0, for example for level 0 or 1.
        int index = getHonorLevelStarLev(honor_num_level);
        String mHonorLevelCount = "";
        switch (index) {
            case 1:
                mHonorLevelCount = "I";
                break;
            case 2:
                mHonorLevelCount = "II";
                break;
            case 3:
                mHonorLevelCount = "III";
                break;
            default:
                mHonorLevelCount = "";
                break;
        }
        return mHonorLevelCount;
    }
}
