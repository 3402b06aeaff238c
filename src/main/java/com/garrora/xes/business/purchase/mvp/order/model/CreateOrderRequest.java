package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单页重新计价(创建订单)的请求: 学员, 订单号, 每个班级的优惠券/分期; 会员订单只带商品 id 与券码.
 */
public class CreateOrderRequest implements Serializable {

    private String businessNo;//业务线编号
    private int clientType;
    private String studentId;
    private String orderNo;
    private String goodsId;
    private List<String> couponCodes;
    private List<ClassPromotionsBean> classPromotions;
    // 1: 自动选券
    public int autoSelectCoupon;
    // 待支付订单重新下单时带上原订单
    private String orderId;
    private String orderSerialNo;
    // "need" / "notNeed": 是否校验收货地址
    private String needValidateAddress;
    // 支付方式 (ValueMap.PaymentType)
    private int paymentType;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSerialNo(String orderSerialNo) {
        this.orderSerialNo = orderSerialNo;
    }

    public void setNeedValidateAddress(String needValidateAddress) {
        this.needValidateAddress = needValidateAddress;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setCouponCodes(List<String> couponCodes) {
        this.couponCodes = couponCodes;
    }

    public void setClassPromotions(List<ClassPromotionsBean> classPromotions) {
        this.classPromotions = classPromotions;
    }

    /**
     * 与保存订单时的班级项相同.
     */
    public static class ClassPromotionsBean extends SaveOrderRequest.ClassPromotionsBean {
    }
}
