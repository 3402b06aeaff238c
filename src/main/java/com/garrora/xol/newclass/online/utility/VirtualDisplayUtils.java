/*
 * Counts the displays reported by DisplayManager, skipping any whose name exactly matches a
 * whitelist of screen-casting and recording virtual displays, and returns that count. The
 * whitelist is a public static list filled once in the static initializer. Every display name is
 * logged, and when more than one non-whitelisted display remains, the full comma-separated name
 * list is sent through AliyunLogManager.
 */
package com.garrora.xol.newclass.online.utility;

import android.hardware.display.DisplayManager;
import android.view.Display;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟屏幕判断类
 */
public class VirtualDisplayUtils {
    public static final String DEFAULT_DISPLAY_NAME = "内置屏幕";

    /** 录课工具提供的投屏名字 */
    public static final String CAPTURE_DISPLAY_NAME = "CAPTURE_DISPLAY";

    /** 乐播的投屏名字 */
    public static final String LEBO_DISPLAY_NAME = "ScreenCastThread-display";

    /** 华为pad投屏名字 */
    public static final String HUAWEI_PAD_DISPLAY_NAME = "HUAWEI PAD PC Display";

    /** 小米pad投屏名字 */
    public static final String XIAOMI_PAD_RECORDE_DISPLAY_NAME = "StableScreenRecorderCore-display";

    /** 白名单名字合集 */
    public static final List<String> displayWhiteList = new ArrayList<>();

    static {
        // Matching uses List.contains on Display.getName(), so each entry must equal the reported
        // name exactly, including case and spaces.
        displayWhiteList.add(CAPTURE_DISPLAY_NAME);
        displayWhiteList.add(LEBO_DISPLAY_NAME);
        displayWhiteList.add(HUAWEI_PAD_DISPLAY_NAME);
        displayWhiteList.add(XIAOMI_PAD_RECORDE_DISPLAY_NAME);
    }

    public static int getDisplaySize(DisplayManager displayManager) {
        int count = 0;
        StringBuilder sb = new StringBuilder();
        // A null manager or a null display array leaves count at 0, which is returned without the
        // remote log.
        if (null != displayManager) {
            Display[] devices = displayManager.getDisplays();
            if (null != devices) {
                for (Display d : devices) {
                    LogUtil.i("VirtualDisplayUtils", "display name: " + d.getName());
                    //不统计白名单中的投屏虚拟屏幕
                    if (!displayWhiteList.contains(d.getName())) {
                        count++;
                    }
                    // All names, whitelisted or not, are appended, so three displays A, B and C
                    // log as "A,B,C," with a trailing comma.
                    sb.append(d.getName()).append(",");
                }
            }
        }
        // Only a count of 2 or more triggers the remote log. For example, the built-in screen plus
        // one unlisted cast display gives 2 and is reported, while the built-in screen plus a
        // whitelisted recorder gives 1 and is not.
        if (count > 1) {
            AliyunLogManager.logger().addMainModule("BaseClassActivity")
                    .addSubModule("DisplaySize")
                    .addObjContent("result:" + sb)
                    .log();
        }
        LogUtil.i("VirtualDisplayUtils", "result: " + count);
        return count;
    }
}
