package com.garrora.xes.business.ucenter.model;

/**
 * Reply of the coupon detail requests; the coupon screens take it without reading fields.
 */
public class PYCouponDetail {
}
