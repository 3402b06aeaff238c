package com.elbevio.xesspeiyou.view;

/**
 * 班级详情页弹出提示的帮手；页面只持有它，目前不调用它的任何方法
 */
public class ClassInfoPopup {
}
