/*
 * Mutable record of one equity entry, with every field a nullable String.
 */
package com.garrora.xes.business.vip.purchase.entity

data class EquityInfo(
        var equityClassify: String?,var equityId: String?,var equityImg: String?,var equityName: String?,var equityNo: String?)
