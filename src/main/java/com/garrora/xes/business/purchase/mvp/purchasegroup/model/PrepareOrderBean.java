/*
 * Serializable request body for preparing an order from a class id, a class type, coupon codes and
 * an optional goods type. The three-argument constructor leaves goodsType null, and the
 * four-argument form sets all four fields. Both constructors keep the caller's couponCode list
 * itself.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;
import java.util.List;

public class PrepareOrderBean implements Serializable{
    public String classId;
    public String classType;
    public List<String> couponCode;
    public String goodsType;

    /**
     * @param classId                   班级id
     * @param classType                 班型id
     * @param couponCode                优惠券
     */
    public PrepareOrderBean(String classId, String classType, List<String> couponCode) {
        this.classId = classId;
        this.classType = classType;
        this.couponCode = couponCode;
    }

    public PrepareOrderBean(String classId, String classType, List<String> couponCode,String goodsType) {
        this.classId = classId;
        this.classType = classType;
        this.couponCode = couponCode;
        this.goodsType = goodsType;
    }
}
