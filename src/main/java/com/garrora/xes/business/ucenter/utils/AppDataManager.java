/*
 * Clearing stored data delegates entirely to OnlineHomeworkConstant.clearHBToken.
 */
package com.garrora.xes.business.ucenter.utils;

public class AppDataManager {

    /**
     * 清除数据及存储信息
     */
    public static void clearSPData() {
        OnlineHomeworkConstant.clearHBToken();
    }
}
