/*
 * Holds the details of one sellable VIP card item in a single data class with no behaviour of its
 * own. Every property is a nullable var, so any field may be absent and can be changed after
 * construction. Numeric fields such as price, maxNums and surplusNums are Doubles, so a count of 3
 * is held as 3.0 and must be converted before integer use.
 */
package com.garrora.xes.business.vip.purchase.entity

/**
 * No parameter has a default, so every constructor call must pass all values, even explicit nulls.
 * The generated equals, hashCode and copy cover every property, including the lists and the time
 * strings, which stay unparsed text.
 */
data class VipCardInfoResponseBean(
    var bookVersion: List<Any>?,
    var businessType: Double?,
    var cityId: String?,
    var cityName: String?,
    var classModelLevelId: String?,
    var classroomAreaId: String?,
    var classroomId: String?,
    var classroomName: String?,
    var classroomServiceCenterAddress: String?,
    var classroomServiceCenterId: String?,
    var classroomServiceCenterName: String?,
    var classroomSimpleName: String?,
    var classroomVenueId: String?,
    var classroomVenueName: String?,
    var describable: String?,
    var effectiveEndTime: String?,
    var effectiveStartTime: String?,
    var equityInfo: List<EquityInfo>?,
    var goodsDesc: String?,
    var goodsId: String?,
    var goodsImg: String?,
    var goodsName: String?,
    var goodsType: Double?,
    var gradeId: List<String>?,
    var gradeName: List<String>?,
    var introduceImg: List<String>?,
    var maxNums: Double?,
    var price: Double?,
    var productType: Double?,
    var quarterId: String?,
    var sellChannel: Double?,
    var sellCitys: List<Any>?,
    var sellEndTime: String?,
    var sellStartTime: String?,
    var status: Double?,
    var surplusNums: Double?
)
