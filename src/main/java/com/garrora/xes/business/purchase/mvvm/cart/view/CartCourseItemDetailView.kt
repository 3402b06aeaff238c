package com.garrora.xes.business.purchase.mvvm.cart.view

/**
 * 购物车课程Item点击，跳转详情页参数
 */
const val INTENT_VALUE_REGISTER_ID = "registerId"
const val INTENT_VALUE_CLASS_ID = "classId"
const val INTENT_VALUE_PRODUCT_TYPE = "productType"
const val INTENT_VALUE_SUBJECT_NAME = "subjectName"
const val INTENT_VALUE_FROM_WHERE = "fromWhere"
/**
 * Value for the INTENT_VALUE_FROM_WHERE extra, passed as a string.
 */
const val FROM_PURCHASE = "2"
