package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;

/**
 * A coupon applied to one class of an order: its id, its code (also sent as the coupon number)
 * and the amount it takes off.
 */
public class Coupon implements Serializable {

    private String couponId;
    public String couponCode;
    public String discount;
    private String couponNum;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getDiscount() {
        return discount;
    }
}
