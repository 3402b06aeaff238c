/*
 * Groups price data with two lists of the shared CouponBean entity and a list of CouponCombineRule
 * entries, each holding four int limits; classPrice and class_price are separate fields.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.ktx.entity.CouponBean;

import java.io.Serializable;
import java.util.List;

public class PYCouponBean implements Serializable {
    public String classPrice;
    public int goodsPrice;
    public String originalClassMsg;
    public List<CouponBean> coupon;
    public List<CouponCombineRule> couponCombineRule;
    /**
     * 优惠券列表
     */
    public List<CouponBean> couponList;
    public String class_price;

    public static class CouponCombineRule {

        /**
         * Each of the four counts stays 0 when never assigned.
         */
        public int businessBelong;
        public int one2One;
        public int combineLimit;
        public int nonCombineLimit;

    }
}
