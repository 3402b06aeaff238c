package com.elbevio.business.widget.calendar.enumeration;

/**
 * 日历变化的来源: 初始化, 翻页, 点击日期, 代码调用 (跳转日期 / 回到今天)
 */
public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK, API
}
