/*
 * Request body for creating an order: student, payment and order identifiers, an optional delivery
 * address, and one promotion entry per class, each listing the coupons it applies.
 */
package com.elbevio.jazhanghui.beans;

import java.util.ArrayList;

public class CreateOrderInfo {
    /**
     * Both this default and clientType's are set when the object is built, and are sent as they
     * are unless a caller overwrites them.
     */
    public String businessNo = "01";
    // 客户端类型，0为安卓
    public int clientType = 0;
    // 学生id
    public String studentId;
    // 支付方式
    public String paymentType;
    // 订单号
    public String orderNo;
    // 订单token
    public String orderToken;
    // 订单序列号
    public String orderSerialNo;
    // 订单Id
    public String orderId;

    // 是否需要填写地址
    public String needValidateAddress;

    public ArrayList<CreateOrderClassInfo> classPromotions;
    public OrderInfoAddress fusionOrderAddressDto;

    /**
     * One entry per class in the order, with its own coupon list nested inside.
     */
    public static class CreateOrderClassInfo {
        // classId
        public String classId;
        // 学员注册id
        public String registerId;
        // 是否捆绑券
        public int doBundCoupons;
        // 活动id
        public String activityId;
        // 使用的优惠券
        public ArrayList<CreateOrderCouponsInfo> coupons;

    }

    public static class CreateOrderCouponsInfo {
        // 优惠券id
        public String id;
        // 使用券数量
        public String couponNum;
    }
}
