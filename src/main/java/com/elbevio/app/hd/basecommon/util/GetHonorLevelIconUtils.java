/*
 * Maps integer codes to achievement display data. getHonorName names codes 0–4. The other methods
 * read the code as a level, grouping 2–10 into three-level tiers (2–4, 5–7, 8–10). getHonorLevel
 * names the tier, and getHonorLevelCount numbers it 2 to 4, with level 1 as 1.
 * getHonorLevelStarLev gives the position within the tier, and getHonorStarLevName turns that
 * position into a Roman numeral. Levels above 10 are clamped to the top tier at its third
 * position.
 */
package com.elbevio.app.hd.basecommon.util;

public class GetHonorLevelIconUtils {


    public static String getHonorName(int honorCode){
         String honorName;
         // Codes outside 0–4, including negatives, fall to the default name.
         switch (honorCode){
                case 0:
                    honorName = "无成就";
                    break;
                case 1:
                    honorName = "名列前茅";
                    break;
                case 2:
                    honorName = "持之以恒";
                    break;
                case 3:
                    honorName = "富家天下";
                    break;
                case 4:
                    honorName = "日积月累";
                    break;
                default:
                    honorName = "未知成就";
                    break;
            }
        return honorName;
    }

    /**
     * @param honorCode 成就类型
     * @return 成就等级
     */
    public static String getHonorStarLevName(int honorCode){
        String honorLevel;
        // This delegates to getHonorLevelStarLev and shares its clamping. Code 6 gives position 2
        // and "II"; code 15 gives 3 and "III"; codes 0, 1 and negatives give 0 and an empty
        // string.
        switch (getHonorLevelStarLev(honorCode)){
            case 1:
                honorLevel = "I";
                break;
            case 2:
                honorLevel = "II";
                break;
            case 3:
                honorLevel = "III";
                break;
            case 0:
            default:
                honorLevel = "";
                break;
        }
        return honorLevel;
    }
    /**
     * @param honorCode 成就类型
     * @return 成就等级
     */
    public static String getHonorLevel(int honorCode){
        String honorLevel;
        switch (honorCode){
            case 0:
                honorLevel = "";
                break;
            case 2:
            case 3:
            case 4:
                honorLevel = "青铜";
                break;
            case 5:
            case 6:
            case 7:
                honorLevel = "白银";
                break;
                case 8:
            case 9:
            case 10:
                honorLevel = "黄金";
                break;
            // Besides levels above 10, this branch also catches level 1 and negative codes. They
            // get the lowest tier name, unlike 0, which gets an empty string.
            default:
                // 大于10的等级都算黄金
                honorLevel = honorCode > 10 ? "黄金" : "玄铁";
                break;
        }
        return honorLevel;
    }

    /**
     *
     * @param honorCode 成就类型
     * @return  成就等级
     */
    public static int getHonorLevelCount(int honorCode){
        int honorLevel;
        switch (honorCode){
            case 1:
                honorLevel = 1;
                break;
            case 2:
            case 3:
            case 4:
                honorLevel = 2;
                break;
            case 5:
            case 6:
            case 7:
                honorLevel = 3;
                break;
            case 8:
            case 9:
            case 10:
                honorLevel = 4;
                break;
            default:
                // Levels above 10 clamp to 4, while 0 and negatives give 0. For example, code 9
                // gives 4 and code 1 gives 1.
                honorLevel = honorCode > 10 ? 4 : 0;
                break;
        }
        return honorLevel;
    }

    public static int getHonorLevelStarLev(int honorCode){
        int honorLevel;
        // For levels 2–10 the result equals (code - 2) % 3 + 1. For example, 7 gives 5 % 3 + 1 = 3
        // and 8 gives 6 % 3 + 1 = 1. Level 1 gives 0.
        switch (honorCode){
            case 2:
            case 5:
                case 8:
                honorLevel = 1;
                break;
            case 3:
            case 6:
                case 9:
                honorLevel = 2;
                break;
            case 4:
            case 7:
            case 10:
                honorLevel = 3;
                break;
            default:
                honorLevel = honorCode > 10 ? 3 : 0;
                break;
        }
        return honorLevel;
    }

}
