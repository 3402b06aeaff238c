/*
 * Reports stream status from the plan list: true unless the stream strategy is exactly "1", so "0"
 * and the unlisted "-1" both give true.
 */
package com.garrora.xol.newclass.online.functionlist;

import android.text.TextUtils;

public class ServerPlanStatus {

    /**
     * 获取流状态
     */
    public static boolean getSeatStreamStatus() {
        //stream 策略不为 1 时返回 true
        return !TextUtils.equals(FunctionListManager.getFunctionStrategy(FunctionListManager.STREAM), "1");
    }

    public static boolean getStageStreamStatus() {
        return !TextUtils.equals(FunctionListManager.getFunctionStrategy(FunctionListManager.STREAM), "1");
    }
}
