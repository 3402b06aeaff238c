/*
 * Holds an order's scholarship discount: order ID and prices, the total amount deducted,
 * certificate validity and rule lines. All fields are nullable strings except the isExpand flag
 * and the rule list.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model

import java.io.Serializable

open class ScholarshipDiscountBean @JvmOverloads constructor(var orderNum: String? = null,//string 订单ID
                                   var ordersign: String? = null,//string
                                   var burseDiscount: String? = null,//string 一共抵扣的金额
                                   var burseName: String? = null,
                                   var burseDiscountIndate: String? = null,//string 证书有效期
                                   var burseRuleContent: List<String>? = null, //List<String> 奖学金规则内容
                                   var orderPayMent: String? = null,//string 订单的费用
                                   var orderPrice: String? = null,//string 订单原价格
                                   var isExpand: Boolean = false,
                                   var usePath: String? = null
) : Serializable {
    companion object {
        /**
         * Because it is a const val in the companion object, Java reads it as a static field.
         */
        const val USED = "2"
    }
}
