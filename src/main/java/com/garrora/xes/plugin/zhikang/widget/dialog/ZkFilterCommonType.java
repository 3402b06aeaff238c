/*
 * Rows for the filter list: getType picks the layout, getShowName the text, and each row keeps its
 * selection flag.
 */
package com.garrora.xes.plugin.zhikang.widget.dialog;

public interface ZkFilterCommonType {
    int TYPE_TITLE = 0;
    int TYPE_ITEM = 1;
    boolean isSelected();
    void setSelected(boolean isSelected);

    /***
     * 这个方法作为标记通过这个type给定对应的布局
     */
    int getType();

    String getShowName();

}
