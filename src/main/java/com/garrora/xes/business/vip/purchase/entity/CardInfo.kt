/*
 * Mutable record of one goods card, holding prices, validity times, coupons and goods details,
 * with every field nullable.
 */
package com.garrora.xes.business.vip.purchase.entity

/**
 * Prices are String? values, so any arithmetic needs a null check and parsing first; coupons may
 * be null rather than empty.
 */
data class CardInfo(
        var actualPrice: String?,
        var couponActualPrice: String?,
        var coupons: MutableList<Coupon>?,
        var effectiveEndTime: String?,
        var effectiveStartTime: String?,
        var effectiveTime: String?,
        var goodsDesc: String?,
        var goodsId: String?,
        var goodsImg: String?,
        var goodsName: String?,
        var goodsType: Int?,
        var originalPrice: String?,
        var shouldPrice: String?,
        var usedCoupon: Boolean?)
