/*
 * Request values: an int price, a list of coupon strings, and a goods id and type.
 */
package com.garrora.xes.business.ucenter.model;

import java.util.List;

/**
 * vip专用
 */
public class PYVipCouponDetailParam {
    public int shouldPrice;
    public List<String> coupons;
    public String goodsId;
    public String goodsType;
}
