/*
 * Extends SiftConditionListItem with one public text field that stays null until assigned.
 */
package com.elbevio.jazhanghui.beans;

/**
 * Description: 筛选中的档期列表项
 */
public class SiftConditionUserItem extends SiftConditionListItem {

    private static final long serialVersionUID = 1L;

    public String nameAbbreviations;// 简写
}
