/*
 * Reports whether a call comes within two seconds of the previous call, using one static timestamp
 * shared by every caller in the process.
 */
package com.elbevio.quadelix.home.utils;

/**
 * 解决快速点击问题
 */
public class FastClickUtil {
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 2000;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }
        // Updated even when the call counts as fast, so calls at 0, 1500 and 3000 ms give false,
        // true, true, because each gap is under 2000 ms.
        lastClickTime = currentTime;
        return isAllowClick;
    }
}
