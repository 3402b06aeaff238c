/*
 * One named price line, where positive is a nullable Boolean kept beside a String price.
 */
package com.garrora.xes.business.vip.purchase.entity

data class ExpenseDetail(
        var name: String?,
        var positive: Boolean?,
        var price: String?)
