/*
 * A vertical RecyclerView that lists the stages of one cart class through
 * CartCourseStageListAdapter. setData stores the inputs, then turns the class's staging style into
 * an adapter ShowStatus. It passes that status, the tick manager and the listener to the adapter,
 * then gives the adapter this view. readOnly is copied into the adapter only inside setData, so
 * callers must set it before calling setData.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartCourseStageListAdapter
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener

class CartCourseStageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    /**
     * Public, so callers can reach the adapter directly. It is created once in init.
     */
    var stageListAdapter: CartCourseStageListAdapter? = null
    private var tickManager: CartCourseLocalTickManager? = null

    /**
     * The class last bound by setData, exposed for callers to read.
     */
    var itemClass: CartOrderListItemBean.OrderClassItem? = null
    private var checkChangeListener: CartClassCheckChangeListener? = null
    private var isEditStatus = false
    /**
     * Changing this after setData has no effect on the adapter until the next setData call.
     */
    var readOnly = false

    init {
        layoutManager = LinearLayoutManager(context)
        stageListAdapter = CartCourseStageListAdapter()
        adapter = stageListAdapter
    }

    fun setData(
        tm: CartCourseLocalTickManager?,
        edit: Boolean,
        listener: CartClassCheckChangeListener?,
        item: CartOrderListItemBean.OrderClassItem?,
        showTopLine: Boolean = false
    ) {
        itemClass = item
        isEditStatus = edit
        tickManager = tm
        checkChangeListener = listener

        // Edit mode always uses STATE_NONE, whatever the style. Otherwise, for example,
        // STYLE_SPLIT_SINGLE maps to STATE_SPLIT and STYLE_SPLIT_MERGE to STATE_NO_SPLIT. A null
        // item or an unlisted style falls to STATE_NONE.
        val status = if (edit) {
            CartCourseStageListAdapter.ShowStatus.STATE_NONE
        } else {
            when (item?.getStagingStyle()) {
                CartOrderListItemBean.StagingStyle.STYLE_SPLIT_DISABLE, CartOrderListItemBean.StagingStyle.STYLE_SPLIT_SINGLE -> CartCourseStageListAdapter.ShowStatus.STATE_SPLIT
                CartOrderListItemBean.StagingStyle.STYLE_SPLIT_MERGE -> CartCourseStageListAdapter.ShowStatus.STATE_NO_SPLIT
                CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_DISABLE, CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_SINGLE_DISABLE,
                CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_SINGLE_ENABLE, CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_MULTI_DISABLE,
                CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_MULTI_ENABLE -> CartCourseStageListAdapter.ShowStatus.STATE_NONE
                CartOrderListItemBean.StagingStyle.STYLE_STAGES_MERGE -> CartCourseStageListAdapter.ShowStatus.STATE_STAGE_MERGE
                else -> CartCourseStageListAdapter.ShowStatus.STATE_NONE
            }
        }

        stageListAdapter?.setData(tm, checkChangeListener, itemClass,
            status, showTopLine)
        stageListAdapter?.readOnly = readOnly
        // The adapter receives this RecyclerView after its data and readOnly flag are set.
        stageListAdapter?.setRecycleView(this)

    }

    fun getAbleStageCount(): Int {
        // Returns 0 when there is no adapter; otherwise the count comes entirely from the adapter.
        return stageListAdapter?.getAbleStageCount() ?: 0
    }

    fun setComboGoodsList(comboGoodsList: List<ComboGoodsItem>?) {
        // Only assigns the list to the adapter and does not call setData again.
        stageListAdapter?.comboGoodsList = comboGoodsList
    }

}
