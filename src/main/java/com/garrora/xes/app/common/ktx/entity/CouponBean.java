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

    // The coupon lists of the user centre (CouponActivity, CouponFragment and their adapters) read
    // the members below, as the coupon list reply names them.
    private String name;
    private String type;
    private String time;
    private boolean available;
    private String is_selected;
    private String is_pull;
    public String amount;
    public String applyType;
    public String couponSaleType;
    public String couponSaleName;
    public String couponShowStatus;
    public String constraintStart;
    public String expireMark;
    public String remind;
    public List<String> tags = new ArrayList<>();
    public float discountRate;
    public int couponApplyType;
    public int defaultSelected;
    public int originalOrTargetType;
    public int isCombine;
    // 互斥位: a selected coupon blocks another when its toOtherMutex holds every bit of the other's mutex
    public int mutex;
    public int toOtherMutex;
    public boolean isNew;
    public boolean is_virtual_coupon;
    public boolean haveMorePage;
    // Worked out on the device from the coupons selected so far, not sent by the server.
    public transient boolean tempAvaliable = true;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getIs_pull() {
        return is_pull;
    }

    public void setIs_pull(String is_pull) {
        this.is_pull = is_pull;
    }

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
