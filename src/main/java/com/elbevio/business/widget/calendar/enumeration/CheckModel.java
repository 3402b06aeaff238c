package com.elbevio.business.widget.calendar.enumeration;

/**
 * 选中模式
 * SINGLE_DEFAULT_CHECKED: 单选, 默认选中 (今天), 翻页时选中跟着页面走
 * SINGLE_DEFAULT_UNCHECKED: 单选, 默认不选中, 翻页不改变选中, 点击或代码跳转才选中
 */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED
}
