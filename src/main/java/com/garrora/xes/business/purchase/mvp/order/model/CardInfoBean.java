/*
 * Serializable card item for an order. It holds the goods identity, a chain of price strings from
 * original price through coupon calculation to the amount actually paid, validity text, coupons
 * and coupon-button state.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;

import java.io.Serializable;
import java.util.List;

public class CardInfoBean implements Serializable {

    public String orderDetailId; //点击item的orderDetailId
    public String goodsName;//	商品名称
    public String goodsId;//商品ID
    public String goodsType;//商品类型

    /**
     * Prices are kept as strings; no arithmetic happens in this class.
     */
    public String originalPrice;    //商品原价
    public String calculateCouponPrice; //计价价格
    public String shouldPrice;//(营销优惠后的应付价格)
    public String couponActualPrice; //优惠券金额

    public String actualPrice;//实际支付价格

    public String effectiveTime;//	有效期
    public String goodsImg;//商品图片
    public String goodsDesc;//商品描述

    public List<Coupon> coupons;

    public OrderSelectCouponBean couponSelectedButton; //是否可用优惠券字段

    public boolean usedCoupon; //订单是否用过优惠券

    private String effectiveStartTime;//生效开始时间
    private String effectiveEndTime;//生效结束时间
}
