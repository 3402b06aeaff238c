/*
 * Serializable coupon hint for the order page: reminder text, a button type, button text and a
 * discount value.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class OrderSelectCouponBean implements Serializable {

    /**
     * 该字段为提醒文案
     */
    public String remind;

    /**
     * 该字段代表按钮类型
     * 1：不展示
     * 2：展示按钮“领取”，需要跳转
     * 3：展示按钮“领取”，不需要跳转
     */
    public int buttonType;

    /**
     * 若buttonType 为 2或者 3 时，该字段生效，表示button的文案
     */
    public String buttonValue;
    /**
     * An int with no unit stated here; it reads 0 when unset.
     */
    public int discount;

    @Override
    public String toString() {
        // The printed label is TransfOrderCouponBean, so log lines for this class carry that name.
        return "TransfOrderCouponBean{" +
                "remind='" + remind + '\'' +
                ", buttonType=" + buttonType +
                ", buttonValue='" + buttonValue + '\'' +
                ", discount=" + discount +
                '}';
    }
}
