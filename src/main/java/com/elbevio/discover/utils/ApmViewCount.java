package com.elbevio.discover.utils;

/**
 * uploadViewCount has an empty body, so every call returns without recording or sending anything.
 */
public class ApmViewCount {

    public enum PageType {
        ACTIVITY, FRAGMENT, DIALOG
    }

    /**
     * APM 查看次数统计（当前为空实现）
     *
     * @param pageType                    页面类型
     * @param pageName                    页面名称
     * @param sourceName                  上个页面名称
     * @param times                       停留时间（秒）
     * @param isInterruptingUserOperation 是否打断用户操作
     */
    public static void uploadViewCount(ApmViewCount.PageType pageType, String pageName, String sourceName, long times, boolean isInterruptingUserOperation) {
    }
}
