package com.garrora.xes.plugin.zhikang.view.course.model;

/**
 * @describe:卡片类型
 */

public interface ZKItemType {

    /**
     * 常规卡片
     */
    public static final int TYPE_CARD = 0;

    /**
     * 占位符
     */
    public static final int TYPE_EMPTY = 1;

    /**
     * 动态班
     */
    public static final int TYPE_GROUP = 2;


    /**
     * banner
     */
    public static final int TYPE_BANNER = 3;

    /**
     * 获取卡片类型
     */
    public abstract int getShowType();

}
