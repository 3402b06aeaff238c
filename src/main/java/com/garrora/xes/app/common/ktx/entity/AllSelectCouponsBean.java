/*
 * Carries two lists of CouponBean, own and other, as one serializable value.
 */
package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;
import java.util.List;

public class AllSelectCouponsBean implements Serializable{

    public List<CouponBean> ownCouponList;
    public List<CouponBean> otherCouponList;

}
