package com.garrora.xol.newclass.interact.redbag.model;

/**
 * <p>
 *  红包类型名称
 */
public class RedBagType {
    /**
     * 宝箱
     */
    public static final String BOX = "normal";

    /**
     * 玩具类
     */
    public static final String TOYS = "excellent";

    /**
     * 成绩单类
     */
    public static final String RESUME = "finish";
}
