/*
 * Serializable holder of two integer counts and a release number.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon;

import java.io.Serializable;

public class SendCouponReleaseResponse implements Serializable {

    private int actualCount;
    private int count;
    private String releaseNumber;
}
