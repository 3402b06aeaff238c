/*
 * Shows one group card in the continue-learning cart list. The init block sets up a vertical list
 * backed by a CartGroupListAdapter, and setData reuses that adapter for each group. setData sets
 * the group title, hands the group's items and edit state to the adapter, and shows a promotion
 * strip; tapping the strip records a tracking event and opens a discount screen through ARouter.
 * The other public methods change the adapter's combo lists or the card's look, and they do not
 * depend on setData.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartClassGroupItemBinding
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartGroupListAdapter
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm

import java.util.ArrayList

/**
 *description：续学的 课程分组item
 */
class CartCourseContinueGroupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val mBinding by ViewCustomizeBinding(CourseViewCartClassGroupItemBinding::class.java)
    /**
     * This holds the group from the latest setData call. The promotion click reads this field when
     * it is tapped, so it uses the current group, not the one bound when the listener was set.
     */
    private var itemData: CartOrderListItemBean.OrderGroupDataItem? = null
    /**
     * It is created once in init and reused for every setData call.
     */
    private var groupListAdapter: CartGroupListAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_cart_class_group_item, this)
        mBinding.rvGroupList.layoutManager = LinearLayoutManager(context)
        groupListAdapter = CartGroupListAdapter()
        mBinding.rvGroupList.adapter = groupListAdapter
    }

    fun setData(
        tm: CartCourseLocalTickManager,
        isEditStatus: Boolean,
        deleteConfirm: ICartDeleteConfirm,
        listener: CartClassCheckChangeListener?,
        data: CartOrderListItemBean.OrderGroupDataItem?,
        position: Int
    ) {
        itemData = data

        val tvGroupTitle = mBinding.tvGroupTitle
        val groupName = itemData?.parentOrderGroupName

        // The title shows only for the first entry of its group (positionInList 0) when that entry
        // has a non-empty name. The top background also needs list position 0, so positionInList 0
        // at position 3 shows the title but hides ivBgTop.
        if (itemData?.positionInList == 0 && !groupName.isNullOrEmpty()) {
            tvGroupTitle.visibility = VISIBLE
            tvGroupTitle.text = itemData?.parentOrderGroupName
            mBinding.ivBgTop.isVisible = position == 0
        } else {
            tvGroupTitle.visibility = GONE
            mBinding.ivBgTop.isVisible = false
        }

        // The items list is passed as it is, including null.
        groupListAdapter?.setData(tm, isEditStatus, deleteConfirm, listener, itemData?.items)

        // promotionDescription alone decides whether the strip shows; the icon and text are then
        // handled separately.
        if (itemData?.promotionDescription.isNullOrEmpty()) {
            mBinding.groupPromotions.isVisible = false
        } else {
            mBinding.groupPromotions.isVisible = true
            // When no icon is found for the promotion type, the icon view is hidden rather than
            // left empty.
            itemData?.getPromotionIconByPromotionType()?.also {
                mBinding.ivPromotion.isVisible = true
                Glide.with(context).load(it).into(mBinding.ivPromotion)
            } ?: run {
                mBinding.ivPromotion.isVisible = false
            }

            mBinding.tvPromotion.text = itemData?.getPromotionDescShowInfo(context)

            // The view event is tracked only when the display text is non-null; that text is
            // computed a second time here.
            itemData?.getPromotionDescShowInfo(context)?.let {
                TrackAgent.getInstance().track("view", "view_vmUUBbIN", null)
            }
            // Each setData call replaces the previous click listener on the strip.
            mBinding.vBgPromotion.setOnClickListener {
                // A null group type is set to 12 on the data object itself, so later taps see it
                // too and "12" is sent. Without this, toString on null would send "null".
                if (itemData?.parentOrderGroupType == null) {
                    itemData?.parentOrderGroupType = 12
                }

                TrackAgent.getInstance().track("click", "click_kLG01NYs", null)

                // The list holds the group's promotion description, or stays empty when it is
                // null.
                val discountList = ArrayList<String>()
                itemData?.promotionDescription?.also {
                    discountList.add(it)
                }
                ARouter.getInstance().build("/course/SelectCourseDiscountActivity")
                    .withString("title", itemData?.promotionName)
                    .withString("groupType", itemData?.parentOrderGroupType.toString())
                    .withString("gradeId", itemData?.items?.get(0)?.gradeId)
                    .withStringArrayList("discountList", discountList)
                    .withString("promotionId", itemData?.promotionId)
                    .navigation()
            }
        }
    }

    fun setComboData(
        comboClassList: List<ComboClassItem>?, comboGoodsList: List<ComboGoodsItem>?
    ){
        // These only replace the adapter's fields; no refresh of the list is called here.
        groupListAdapter?.comboClassList = comboClassList
        groupListAdapter?.comboGoodsList = comboGoodsList
    }

    fun setRootBgColor(color: Int){
        // color is a color resource id, which ContextCompat turns into a color value.
        mBinding.vBgGroupCard.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setRootBgResource(resId: Int){
        // This and setRootBgColor both set the same card background, so the later call wins.
        mBinding.vBgGroupCard.setBackgroundResource(resId)
    }

    fun showOrHideBottomRemind(isShow: Boolean){
        // GONE is used rather than INVISIBLE, so the hidden text and its spacer take up no room.
        var visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.tvBottomRemind.visibility = visibility
        mBinding.spaceRemindBottom.visibility = visibility
    }
}
