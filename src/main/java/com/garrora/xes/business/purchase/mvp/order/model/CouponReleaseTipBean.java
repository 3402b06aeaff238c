/*
 * Serializable holder for the coupon-claim tip: a claim tag label, a price tag label and a count
 * of unclaimed coupons, each reached only through plain getters and setters.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class CouponReleaseTipBean implements Serializable {

    /**
     * 大领取tag-文案
     */
    private String tagText;
    /**
     * 优惠券显示价格tag-文案
     */
    private String priceTagText;
    /**
     * 未领取优惠券数量
     */
    private int unclaimedCount;

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getPriceTagText() {
        return priceTagText;
    }

    public void setPriceTagText(String priceTagText) {
        this.priceTagText = priceTagText;
    }

    public int getUnclaimedCount() {
        return unclaimedCount;
    }

    public void setUnclaimedCount(int unclaimedCount) {
        this.unclaimedCount = unclaimedCount;
    }
}
