/*
 * Groups string constants that, per their comments, title clicks, page exposures, the
 * version-update dialog and the red-packet buttons on the home pages. The class holds only
 * compile-time constants, which Java inlines into the classes that use them. A changed value
 * therefore takes effect in those classes only after they are recompiled.
 */
package com.elbevio.quadelix.home.bean;

public class SensorsEventHomeConstant {
    //点击头像
    public static final String SENSORS_TITLE_HOME_AVATAR = "头像";

    //点击我的成长
    public static final String SENSORS_TITLE_HOME_GROW_UP = "我的成长";

    /**======曝光======*/
    //我的成长(管理员)
    public static final String SENSORS_TITLE_HOME_GROW_UP_PAGE = "我的成长页面";

    //最新成绩单
    public static final String SENSORS_TITLE_HOME_NEWREPORTCARD = "最新成绩单";

    //点击看全部成绩单
    public static final String SENSORS_TITLE_HOME_REPORTCARD = "查看全部报告";

    //我的作品
    public static final String SENSORS_TITLE_HOME_CLASSSAMPLEREELS = "我的作品";

    //我的勋章
    public static final String SENSORS_TITLE_HOME_ACHIEVEMENT = "我的勋章";

    //我的积分
    public static final String SENSORS_TITLE_HOME_SCORE = "积分";

    //版本更新弹窗
    public static final String SENSORS_TITLE_MINE_DOWN_NEW_APP = "版本更新弹窗";

    //版本更新弹窗-点击暂不升级
    public static final String SENSORS_TITLE_MINE_DOWN_DISMISS = "暂不升级";

    //版本更新弹窗-点击去升级
    public static final String SENSORS_TITLE_MINE_DOWN_GO = "前去升级";

    //点击去领取红包按钮
    public static final String SENSORS_GO_GET_RED_PACKET = "去领取红包按钮";

    //领取红包按钮
    public static final String SENSORS_GET_RED_PACKET_SUCESS = "领取红包按钮";
}
