/*
 * RecyclerView adapter that binds each cart course item to a CartCourseItemDetailView. setData
 * replaces the list and the shared row context together, then refreshes every row. That context is
 * the tick manager, the edit mode, the delete confirmer and the check listener. Each bind passes
 * that context, the combo lists and the click tracker to the item view. Items with a replayPage
 * also get an exposure event. isCardCourse picks that event's from label. itemSwipeEnable combined
 * with each item's canCancel decides whether a row can be swiped away.
 */
package com.garrora.xes.business.purchase.mvvm.cart.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm
import com.garrora.xes.business.purchase.mvvm.cart.view.CartCourseItemDetailView

/**
 * Description : 购物车 组合课
 */
class CartGroupListAdapter(var isCardCourse: Boolean = true) : RecyclerView.Adapter<CartGroupListAdapter.VH>() {
    private var tickManager: CartCourseLocalTickManager? = null
    private var isEditStatus = false
    private var deleteConfirm: ICartDeleteConfirm? = null
    private var checkChangeListener: CartClassCheckChangeListener? = null
    /**
     * The adapter's own list: setData clears and refills it, so later changes to the caller's list
     * do not reach the rows.
     */
    private val listData: MutableList<CartOrderListItemBean.OrderClassItem> = ArrayList()
    /**
     * The combo lists are read only at bind time. Assigning them does not refresh rows already on
     * screen.
     */
    var comboClassList: List<ComboClassItem>? = null
    var comboGoodsList: List<ComboGoodsItem>? = null
    var isUnite = 0

    // 商品是否支持滑动移除
    var itemSwipeEnable = true

    /**
     * A null datas leaves zero rows. notifyDataSetChanged rebinds every row instead of computing
     * differences, so new edit-state or listener values reach all visible rows.
     */
    fun setData(tickManager: CartCourseLocalTickManager?, isEditStatus: Boolean, dc: ICartDeleteConfirm, checkChangeListener: CartClassCheckChangeListener?, datas: List<CartOrderListItemBean.OrderClassItem>?) {
        this.tickManager = tickManager
        this.isEditStatus = isEditStatus
        this.deleteConfirm = dc
        this.checkChangeListener = checkChangeListener
        listData.clear()
        if (datas != null) {
            listData.addAll(datas)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = CartCourseItemDetailView(parent.context)
        // The row fills the RecyclerView's width and wraps its height, because the view is built
        // in code without a layout file.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val itemBean = listData[position]
        // The exposure event is sent on every bind, so a row scrolled back into view reports
        // again. Null text fields are sent as empty strings.
        if (itemBean.replayPage != null) {
            val props: MutableMap<String, String> = LinkedHashMap()
            props["cla_id"] = itemBean.classId ?: ""
            props["city_name"] = itemBean.areaId ?: ""
            props["product_type"] = itemBean.productType ?: ""
            props["grade_name"] = itemBean.gradeName ?: ""
            props["subject_name"] = itemBean.subjectNames ?: ""
            // The from value comes from string resources: course_cart when isCardCourse is true,
            // course_joint_report_details_dialog otherwise.
            if (!isCardCourse) {
                props["from"] = holder.classItemView.context.resources.getString(R.string.course_joint_report_details_dialog)
            } else {
                props["from"] = holder.classItemView.context.resources.getString(R.string.course_cart)
            }
            TrackAgent.getInstance().track("view", "view_S0MpUG55", props)
        }

        // The shared settings come from the last setData call. Changing them takes another setData
        // call to reach rows that are already bound.
        holder.classItemView.setData(tickManager, isEditStatus, deleteConfirm, checkChangeListener, itemBean, isCardCourse)

        holder.classItemView.setComboData(comboClassList, comboGoodsList)

        // 埋点需求
        holder.classItemView.itemClickTracker = itemClickTracker
        // Swipe removal is allowed only when itemSwipeEnable is true and canCancel equals 1.
        holder.classItemView.setSwipeEnable(itemSwipeEnable && itemBean.canCancel == 1)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * The default tracker sends classId for a clicked item and does nothing for null. Replacing it
     * affects only rows bound afterwards.
     */
    var itemClickTracker: (CartOrderListItemBean.OrderClassItem?) -> Unit = { item: CartOrderListItemBean.OrderClassItem? ->
        item?.run {
            TrackAgent.getInstance().track("click", "click_e19hsnrS", mapOf("class_id" to this.classId))
        }
    }

    /**
     * Keeps the row typed as CartCourseItemDetailView so binding can call its methods without
     * casting.
     */
    class VH(v: CartCourseItemDetailView) : RecyclerView.ViewHolder(v) {
        val classItemView: CartCourseItemDetailView = v
    }
}
