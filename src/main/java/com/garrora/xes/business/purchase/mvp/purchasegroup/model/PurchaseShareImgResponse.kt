/*
 * Carries one nullable picture URL, null until a response fills it.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model

class PurchaseShareImgResponse(
    //图片URL
    var pictureUrl: String? = null
)
