/*
 * Declares what a presenter can reach in an order-payment filter bar: the root view and, for each
 * of the term, subject and goods-type filters, an item view, an icon and a label.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garrora.xes.app.resource.base.BaseView

interface OrderPayFilterIView : BaseView {

    fun getRootView(): View

    fun getTermFilterItemView():View

    fun getSubjectFilterItemView():View

    fun getGoodsTypeFilterItemView():View

    fun getTermIvView(): ImageView

    fun getTermTvView(): TextView

    fun getSubjectIvView(): ImageView

    fun getSubjectTvView(): TextView

    fun getGoodsTypeIvView(): ImageView

    fun getGoodsTypeTvView(): TextView

}
