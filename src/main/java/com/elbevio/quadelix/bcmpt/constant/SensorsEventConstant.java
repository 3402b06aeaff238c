/*
 * Event names, category labels and action labels for analytics tracking, kept as plain string
 * constants.
 */
package com.elbevio.quadelix.bcmpt.constant;

public class SensorsEventConstant {

    /**
     * 神策埋点 我的模块相关 事件名称
     */
    public static final String SENSORS_EVENT_NAME_MINE_CENTER = "ips_personal_center";//个人中心
    /**
     * Every event name here shares the ips_ prefix.
     */
    public static final String SENSORS_EVENT_NAME_MINE_REPORT_CARD = "ips_my_report";//我的报告
    public static final String SENSORS_EVENT_NAME_MINE_GROW_UP = "ips_growth_record";//我的成长记录
    public static final String SENSORS_EVENT_NAME_MINE_POINTS = "ips_credits_score_h5";//学家积分
    public static final String SENSORS_EVENT_NAME_MINE_ACHIEVEMENT = "ips_my_medal";//我的成就


    /**
     * 分类 约定
     */
    public static final String SENSORS_CLASSIFY_PAGE = "页面";
    public static final String SENSORS_CLASSIFY_ICON = "图标";
    public static final String SENSORS_CLASSIFY_POP = "弹窗";
    public static final String SENSORS_CLASSIFY_BUTTON = "按钮";
    /**
     * The only category given in English rather than Chinese.
     */
    public static final String SENSORS_CLASSIFY_TAB = "tab";
    public static final String SENSORS_CLASSIFY_CONTENT = "内容";

    /**
     * 动作 约定
     */
    public static final String SENSORS_ACTION_CLICK = "点击";
    /**
     * A deprecated duplicate with the same "点击" value as SENSORS_ACTION_CLICK, so moving callers
     * to that constant changes nothing they report.
     */
    @Deprecated
    public static final String SENSORS_ACTION_CLICk = "点击";
    public static final String SENSORS_ACTION_SHOE = "展示";

}
