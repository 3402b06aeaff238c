/*
 * Mutable coupon record in which every field may be null, and discount is a String, not a number.
 */
package com.garrora.xes.business.vip.purchase.entity

data class Coupon(
        var couponCode: String?,
        var couponId: String?,
        var discount: String?)
