/*
 * Groups unused and used coupons, each list bound to its own JSON key.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.util.ArrayList;

public class CouponList {

    @SerializedName("unUsedCoupon")
    public ArrayList<CouponItem> unUsedCoupons;

    /**
     * Reads the key spelled "usedCounpon"; correcting the spelling here stops the list from being
     * filled.
     */
    @SerializedName("usedCounpon")
    public ArrayList<CouponItem> usedCoupons;

    @Override
    public String toString() {
        return "CouponList [unUsedCoupons=" + unUsedCoupons + ", usedCoupons=" + usedCoupons + "]";
    }
}
