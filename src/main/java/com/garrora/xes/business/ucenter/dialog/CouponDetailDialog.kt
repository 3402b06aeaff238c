/*
 * Shows a bottom-anchored dialog with a coupon price breakdown: the chosen price, a total row, and
 * optional "actual" and "overflow" rows, each of which can expand into a detail list. The
 * companion's showDialog creates the dialog, sets its height and coupon data, and shows it.
 * initView then binds every view field from the inflated layout, fills text and colors from
 * couponDetail, and wires the click listeners. Both optional rows use the same child ids, so each
 * lookup is scoped to its own container view. Confirming dismisses the dialog before it calls
 * onSelect.onSelectOk.
 */
package com.garrora.xes.business.ucenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.PYCouponDetail
import com.elbevio.jazhanghui.activity.mvp.ucenter.adapter.CouponDetailAdapter

/**
 * 优惠券详情弹窗
 */
class CouponDetailDialog(var dialogHeight: Float = 0f,var couponDetail: PYCouponDetail,var onSelect: OnSelectClickListener):MVVMBottomAnimDialog<BaseViewModel>() {

    /**
     * These views are assigned only in initView, so reading one before that runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var maxLL:MaxAndMinLinearLayout
    private lateinit var tvSelectCouponPrice:TextView
    private lateinit var tvCouponDetailTitle:TextView
    private lateinit var tvCouponDetailPrice:TextView
    private lateinit var selectOk:Button
    private lateinit var layCouponDetailActual:View
    private lateinit var layCouponDetailOverflow:View
    private lateinit var ivCouponDetailDown:ImageView
    private lateinit var dialogCouponCloseBtn:ImageView
    companion object{
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, dialogHeight: Float = 0f, couponDetail: PYCouponDetail, onSelect: OnSelectClickListener):CouponDetailDialog{
        val bundle = Bundle()
            val dialog = CouponDetailDialog(0f, couponDetail, onSelect)
            dialog.arguments = bundle
            dialog.dialogHeight = dialogHeight
            dialog.couponDetail = couponDetail
            // The dialog is added under the fixed tag "CouponDetailDialog".
            dialog.show(fragmentManager, "CouponDetailDialog")
            return dialog
        }
    }

    override fun getAnimations(): Int {
        return R.style.dialogBottomAnimation200
    }

    override fun getLayoutHeight(): Float {
        return 0f
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_coupon_detail,container)
    }

    /**
     * Needs the view to exist, because requireView throws if onCreateView has not yet returned
     * one.
     */
    override fun initView() {
        super.initView()
        val view = requireView()
        maxLL = view.findViewById(R.id.maxLL)
        tvSelectCouponPrice = view.findViewById(R.id.tv_select_coupon_price)
        tvCouponDetailTitle = view.findViewById(R.id.tv_coupon_detail_title)
        tvCouponDetailPrice = view.findViewById(R.id.tv_coupon_detail_price)
        layCouponDetailActual = view.findViewById(R.id.lay_coupon_detail_actual)
        layCouponDetailOverflow = view.findViewById(R.id.lay_coupon_detail_overflow)
        selectOk = view.findViewById(R.id.select_ok)
        ivCouponDetailDown = view.findViewById(R.id.iv_coupon_detail_down)
        dialogCouponCloseBtn = view.findViewById(R.id.dialog_coupon_close_btn)

        // The lower and upper ratios are both set before resetView is called.
        maxLL.minRatio = 0.5f
        maxLL.maxRatio = 0.8f
        maxLL.resetView()
        // The text is the price symbol from SymbolUtils followed by actualPrice. For example,
        // actualPrice "99" shows the label and then 99.
        tvSelectCouponPrice.text = SymbolUtils.priceLabel() + couponDetail.actualPrice
        tvCouponDetailTitle.text = couponDetail.totalData?.title?:""
        // If totalData or its price is missing, the row still shows the label followed by "0". A
        // missing title shows as an empty string.
        tvCouponDetailPrice.text = SymbolUtils.priceLabel() + (couponDetail.totalData?.price?:"0")
        couponDetail.actualData?.let {
            // A highlighted row uses the brand color for both title and price. Otherwise the title
            // uses the minor color and the price uses the hint color.
            val titleColor = if (it.isIsHighLighted) XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_BRAND) else XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_MINOR)
            val priceColor = if (it.isIsHighLighted) XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_BRAND) else XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_HINT)
            layCouponDetailActual.run {
                val title = findViewById<AppCompatTextView>(R.id.item_coupon_type1_title)
                title.setTextColor(titleColor)
                title.text = it.title
                val subTitle = findViewById<AppCompatTextView>(R.id.item_coupon_type1_tips)
                // A null or empty subtitle hides the tips view with GONE, so it takes up no space.
                if (it.subTitle.isNullOrEmpty()) {
                    subTitle.visibility = View.GONE
                } else {
                    subTitle.visibility = View.VISIBLE
                    subTitle.text = it.subTitle
                }
                val price = findViewById<AppCompatTextView>(R.id.item_coupon_type1_price)
                price.setTextColor(priceColor)
                price.text = SymbolUtils.priceLabel() + it.price
                // This row expands whenever detail is non-null, even when the list is empty. The
                // overflow row below expands only when its list has at least one item.
                it.detail?.let { detail ->
                    initRecycleView(findViewById<ImageView>(R.id.item_coupon_type1_triangle),findViewById<RecyclerView>(R.id.rc_coupon_detail),detail)
                }
            }
        }

        couponDetail.overflowData?.let {
            // Uses the same color choice as the actual row, but it is applied to the overflow
            // container's own child views.
            val titleColor = if (it.isIsHighLighted) XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_BRAND) else XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_MINOR)
            val priceColor = if (it.isIsHighLighted) XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_BRAND) else XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_HINT)
            layCouponDetailOverflow.run {
                val title = findViewById<AppCompatTextView>(R.id.item_coupon_type1_title)
                title.text = it.title
                title.setTextColor(titleColor)
                val subTitle = findViewById<AppCompatTextView>(R.id.item_coupon_type1_tips)
                if (it.subTitle.isNullOrEmpty()) {
                    subTitle.visibility = View.GONE
                } else {
                    subTitle.visibility = View.VISIBLE
                    subTitle.text = it.subTitle
                }
                val price = findViewById<AppCompatTextView>(R.id.item_coupon_type1_price)
                price.text = SymbolUtils.priceLabel() + it.price
                price.setTextColor(priceColor)
                // A null detail list counts as size 0 here, so the row stays collapsed.
                if ((it.detail?.size?:0) > 0){
                    initRecycleView(findViewById<ImageView>(R.id.item_coupon_type1_triangle),findViewById<RecyclerView>(R.id.rc_coupon_detail),it.detail)
                }
            }
        }

        // Combines the ok string with the coupon count. For example, "OK" and couponSize 3 give
        // "OK(3)".
        selectOk.text = String.format("%s(%d)",getString(R.string.ok),couponDetail.couponSize)

        initListener()
    }

    private fun initListener(){
        // The down arrow and the close button only dismiss the dialog. Neither one notifies
        // onSelect.
        ivCouponDetailDown.onNoDoubleClick {
            dismiss()
        }

        selectOk.onNoDoubleClick {
            // The dialog is dismissed first, so the listener runs after dismissal has been
            // requested.
            dismiss()
            onSelect.onSelectOk()
        }

        dialogCouponCloseBtn.onNoDoubleClick {
            dismiss()
        }
    }

    /**
     * Makes the triangle and the list visible and gives the list a new adapter and layout manager.
     * Each call also adds another spacing decoration to the RecyclerView it is given.
     */
    private fun initRecycleView(iv:ImageView,recycleView: RecyclerView,list:List<PYCouponDetail.DetailBean>?){
        iv.visibility = View.VISIBLE
        val adapter = CouponDetailAdapter()
        val dialogContext = this.context
        recycleView.run {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(dialogContext)
            // Items are spaced 12dp apart, converted to pixels. If the dialog has no context, the
            // spacing is 0.
            addItemDecoration(SpacesItemDecoration(dp2px(dialogContext,12f)))
            setAdapter(adapter)
        }
        // The data is handed to the adapter only after it is attached to the RecyclerView.
        adapter.setData(list)
    }

    private fun dp2px(context: Context?, dp: Float): Int {
        // Returns 0 instead of calling ScreenUtil when the context is null, which happens when the
        // fragment is not attached.
        return if (context != null) ScreenUtil.dip2px(context, dp) else 0
    }
}
