/*
 * Plain holder for a reminder text, an int button type with its label value and an int discount.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * 下单页面优惠券信息
 */
public class OrderSelectCouponBean implements Serializable {

    public String remind;
    public int buttonType;
    public String buttonValue;
    public int discount;

    /**
     * Renders all four fields after the fixed prefix, quoting the two strings, e.g. remind='x',
     * buttonType=1, buttonValue='y', discount=5 inside braces.
     */
    @Override
    public String toString() {
        return "TransfOrderCouponBean{" +
                "remind='" + remind + '\'' +
                ", buttonType=" + buttonType +
                ", buttonValue='" + buttonValue + '\'' +
                ", discount=" + discount +
                '}';
    }
}
