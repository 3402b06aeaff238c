package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A coupon as the order pages pass it to the coupon chooser: the class (goods) it is for, the
 * coupons already used by the other classes and those selected for this one.
 */
public class CouponBean implements Serializable {

    public String couponId;
    public String couponCode;
    public String discount;
    private String classId;
    private String goodsId;
    private List<CouponBean> usedCounpon = new ArrayList<>();
    private List<CouponBean> selecetedCoupon = new ArrayList<>();

    // 可叠加的虚拟券: 选中时确认页给出叠加提示
    private boolean addAbleVirtualCoupon;

    public boolean isAddAbleVirtualCoupon() {
        return addAbleVirtualCoupon;
    }

    public String getDiscount() {
        return discount;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<CouponBean> getUsedCounpon() {
        return usedCounpon;
    }

    public void setUsedCounpon(List<CouponBean> usedCounpon) {
        this.usedCounpon = usedCounpon;
    }

    public List<CouponBean> getSelecetedCoupon() {
        return selecetedCoupon;
    }

    public void setSelecetedCoupon(List<CouponBean> selecetedCoupon) {
        this.selecetedCoupon = selecetedCoupon;
    }
}
