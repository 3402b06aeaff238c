/*
 * Bundles name, cityInfo, avatorUrl and defaultAvatorResId into one immutable ViewData(0) value.
 */
package com.garrora.xes.business.vip.purchase

data class VipUserInfoViewData(val name: String,
    val cityInfo: String,
    val avatorUrl: String,
    val defaultAvatorResId:Int):ViewData(0)
