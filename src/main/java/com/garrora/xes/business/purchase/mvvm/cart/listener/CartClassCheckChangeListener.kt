/*
 * Defines the callbacks a cart class row uses to report check changes, including stage and
 * curriculum range details, and taps on its per-item actions, which are identified by
 * ItemFunctionType.
 */
package com.garrora.xes.business.purchase.mvvm.cart.listener

import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean

interface CartClassCheckChangeListener {
    /**
     *   isChecked 是否选中
     *   stageNum 关联的班次
     *   isInit 第一次首次勾选
     */
    fun onClassCheckChanged(
        itemBean: CartOrderListItemBean.OrderClassItem?,
        isChecked: Boolean,
        stageNum: Int?,
        isInit: Boolean,
        stageList: List<CartOrderListItemBean.StageItem>?,
        replayCourseCount: Int,
        startCurriculumNum: Int?,
        endCurriculumNum: Int?
    );

    /**
     * Reports which action was tapped on a class row; classItem may be null.
     */
    fun onItemFunctionClick(type: ItemFunctionType, classItem: CartOrderListItemBean.OrderClassItem?);

    enum class ItemFunctionType {
        DELETE, COUPON, ORIGIN_RESUBMIT, CUSTOMER_SERVICE, DIAGNOSIS, ADD_PURCHASE
    }
}
