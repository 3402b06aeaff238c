/*
 * Shows a delete-confirm bar for the cart and tracks which deletable orders are selected.
 * showConfirmView collects the registIds of items with canCancel == 1, clears the selection and
 * makes the bar visible. Item rows report their checkbox changes through the ICartDeleteConfirm
 * methods, and each change refreshes the button count and the select-all icon. The select-all icon
 * switches between no selection and full selection, then posts the new state to notifyRefresh so
 * observers can redraw the rows. The delete button passes the live selectedIds list, not a copy,
 * to the callback set with setOnDeleteClick.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartCourseDeleteConfirmBinding
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm

/**
 * 购物车课程页面,订单确认删除view
 */
class CartCourseDeleteConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), ICartDeleteConfirm {
    /**
     * This is only read through safe calls in this class, so if it yields null the click wiring
     * and the button refresh are skipped without an error.
     */
    private val mBinding by ViewCustomizeBinding(CourseViewCartCourseDeleteConfirmBinding::class.java)

    //可以被删除的订单id
    private val allIds = ArrayList<String>()

    //被选中的订单id
    private val selectedIds = ArrayList<String>()

    /**
     * 是否选中的状态改变通知
     */
    val notifyRefresh = MutableLiveData<Boolean>()

    /**
     * Starts as a no-op, so a delete tap before setOnDeleteClick is called does nothing.
     */
    private var deleteClickFun: (ArrayList<String>) -> Unit = {}

    fun setOnDeleteClick(f: (ArrayList<String>) -> Unit) {
        deleteClickFun = f
    }

    init {
        // The layout is inflated into this view before the binding's children get their listeners.
        LayoutInflater.from(context).inflate(R.layout.course_view_cart_course_delete_confirm, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.COURSE_COLOR_FFFFFF))
        // 拦截触摸事件，避免穿透到下层
        setOnTouchListener { _, _ -> true }
        mBinding?.run {
            tvDeleteBtn.setOnClickListener {
                deleteClickFun.invoke(selectedIds)
            }
            // A full selection becomes empty, and any other selection is replaced by all deletable
            // ids. For example, with allIds [a,b,c] and [a] selected, a tap gives [a,b,c] and the
            // next tap gives [].
            ivSelectAllStatus.setOnClickListener {
                if (isSelectAll()) {
                    selectedIds.clear()
                } else {
                    selectedIds.clear()
                    selectedIds.addAll(allIds)
                }
                refreshBtnView()
                // notifyRefresh is posted only here and not from onItemCheckedChange, so observers
                // hear about select-all taps only.
                notifyRefresh.value = isSelectAll()
            }
        }
    }

    /**
     * A null or empty list leaves allIds empty, so the select-all state stays false and select-all
     * taps select nothing.
     */
    fun showConfirmView(d: List<CartOrderListItemBean>?) {
        allIds.clear()
        d?.forEach { b ->
            b?.orderGroupData?.forEach { group ->
                group?.items?.forEach { item ->
                    if (item.canCancel == 1) {
                        // Items without a registId are skipped. Repeated ids are kept, because
                        // allIds is a plain list.
                        item.registId?.let { allIds.add(it) }
                    }
                }
            }
        }
        // The selection is reset on every show, so picks from an earlier session do not carry
        // over.
        selectedIds.clear()
        refreshBtnView()
        visibility = View.VISIBLE
    }

    /**
     * Compares counts only, not membership. With no deletable orders it never counts as all
     * selected.
     */
    private fun isSelectAll() = allIds.isNotEmpty() && selectedIds.size >= allIds.size

    private fun refreshBtnView() {
        mBinding?.run {
            tvDeleteBtn.let {
                val string = context.getString(R.string.course_delete_btn_size_n)
                // Puts the current selection count into the resource string, for example 3 after
                // three items are ticked.
                val format = String.format(string, selectedIds.size)
                it.text = format
            }
            ivSelectAllStatus.setImageResource(
                if (isSelectAll()) {
                    R.mipmap.course_icon_cart_check_status_true
                } else {
                    R.mipmap.course_icon_cart_check_status_false
                }
            )
        }
    }

    override fun isChecked(claId: String): Boolean {
        return selectedIds.contains(claId)
    }

    override fun getCheckCount(): Int {
        return selectedIds.size
    }

    /**
     * An id is added only if it is absent and removed only if it is present, so the list never
     * holds duplicates. Only the button and icon are refreshed here.
     */
    override fun onItemCheckedChange(claId: String, check: Boolean) {
        if (selectedIds.contains(claId)) {
            if (check.not()) {
                selectedIds.remove(claId)
            }
        } else {
            if (check) {
                selectedIds.add(claId)
            }
        }
        refreshBtnView()
    }
}
