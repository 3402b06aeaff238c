/*
 * Binds one group of shopping-cart courses into a card whose content depends on the group's data.
 * A hidden section title, an end-of-list marker, an empty-state view and an optional promotion
 * banner are switched by that data. The group's items go to a vertical list whose adapter is
 * created once in init and kept in a field. setData rebinds the whole card on each call, and
 * setComboData passes combo lists to that same adapter. Tapping the banner logs a click event and
 * opens the discount-selection screen with the group's promotion details.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartOwnerGroupItemBinding
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartGroupListAdapter
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm

class CartCourseOwnerGroupItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val mBinding: CourseViewCartOwnerGroupItemBinding by ViewCustomizeBinding(
        CourseViewCartOwnerGroupItemBinding::class.java
    )

    /**
     * Kept so that setData and setComboData reach the same adapter. It is set once in init, so
     * after construction it is not null.
     */
    private var groupListAdapter: CartGroupListAdapter? = null

    /**
     * The banner click listener reads this field when tapped, not when bound. It therefore acts on
     * whatever group the latest setData stored.
     */
    private var itemData: CartOrderListItemBean.OrderGroupDataItem? = null

    private var tickManager: CartCourseLocalTickManager? = null

    init {
        // Inflates with this view as the parent, so the layout's children are attached here before
        // the lines below read them through mBinding.
        LayoutInflater.from(context).inflate(R.layout.course_view_cart_owner_group_item, this)
        mBinding.rvGroupList.layoutManager = LinearLayoutManager(context)
        mBinding.rvGroupList.adapter = CartGroupListAdapter().apply {
            groupListAdapter = this
        }
    }

    fun setData(
        tm: CartCourseLocalTickManager?,
        isEditStatus: Boolean,
        deleteConfirm: ICartDeleteConfirm,
        listener: CartClassCheckChangeListener?,
        data: CartOrderListItemBean.OrderGroupDataItem?,
        isLast: Boolean
    ) {
        itemData = data
        tickManager = tm
        val tvGroupTitle = mBinding.tvGroupTitle
        val groupTitle = itemData?.parentOrderGroupName
        // 仅列表首项且有分组名时展示分组标题
        val dataNull = itemData == null
        // The title shows only for a non-null group whose positionInList is 0 and whose name is
        // non-empty. For example, a null positionInList makes the != 0 test true, so the title is
        // hidden.
        if (dataNull || itemData?.positionInList != 0 || groupTitle.isNullOrEmpty()
        ) {
            tvGroupTitle.visibility = View.GONE
        } else {
            tvGroupTitle.visibility = View.VISIBLE
            tvGroupTitle.text = itemData?.parentOrderGroupName
        }
        //展示分隔没有更多
        mBinding.tvNoMore.visibility = if (isLast) VISIBLE else GONE
        // In the empty-state branch the adapter is not given new data, so the hidden list keeps
        // the items from its previous bind.
        if (itemData != null && itemData!!.showEmptyView) {
            mBinding.groupContent.visibility = GONE
            mBinding.groupPromotions.visibility = GONE
            mBinding.groupEmpty.visibility = View.VISIBLE
            mBinding.vBgCard.setBackgroundColor(Color.TRANSPARENT)
        } else {
            // Each branch sets every view it toggles, so a reused view does not keep visibility or
            // background left over from another group.
            mBinding.groupContent.visibility = View.VISIBLE
            mBinding.groupEmpty.visibility = View.GONE
            mBinding.vBgCard.setBackgroundResource(R.drawable.course_bg_cart_group_item)
            if (itemData?.promotionDescription.isNullOrEmpty()) {
                mBinding.groupPromotions.visibility = View.GONE
            } else {
                // A view event is logged on every bind that shows the banner, including repeated
                // binds of the same group.
                TrackAgent.getInstance().track("view", "view_KsLCqEsL", null)
                mBinding.groupPromotions.visibility = View.VISIBLE
                // The promotion icon is loaded with Glide when the group yields one. With no icon,
                // the image is hidden rather than left showing an earlier group's picture.
                itemData?.getPromotionIconByPromotionType()?.let {
                    mBinding.ivPromotion.visibility = VISIBLE
                    Glide.with(context).load(it).into(mBinding.ivPromotion)
                } ?: kotlin.run {
                    mBinding.ivPromotion.visibility = GONE
                }
                mBinding.tvPromotion.text = itemData?.getPromotionDescShowInfo(context)

                itemData?.getPromotionDescShowInfo(context)?.let {
                    TrackAgent.getInstance().track("view", "view_vmUUBbIN", null)

                }
                // 组装可用优惠券
                mBinding.vBgPromotion.setOnClickListener {
                    // 未指定分组类型时按 12 处理
                    itemData?.takeIf { it.parentOrderGroupType == null }?.let {
                        // This writes 12 into the shared bean itself, so later binds and clicks
                        // see 12 rather than null.
                        it.parentOrderGroupType = 12
                    }
                    // The list carries at most one entry, the promotion description, and is empty
                    // when that description is null.
                    val canUserCoupon = arrayListOf<String>()
                    TrackAgent.getInstance().track("click", "click_kLG01NYs", null)

                    itemData?.promotionDescription?.let {
                        canUserCoupon.add(it)
                    }


                    // groupType is sent as text. gradeId comes from the group's first item, so the
                    // route gets the string "null" when the type is null.
                    ARouter.getInstance()
                        .build("/course/SelectCourseDiscountActivity")
                        .withString("title", itemData?.promotionName)
                        .withString("groupType", itemData?.parentOrderGroupType.toString())
                        .withString("gradeId", itemData?.items?.get(0)?.gradeId)
                        .withStringArrayList("discountList", canUserCoupon)
                        .withString("promotionId", itemData?.promotionId)
                        .navigation()

                }
            }

            // 数据赋值
            groupListAdapter?.setData(tm, isEditStatus, deleteConfirm, listener, itemData?.items)
        }
    }

    /**
     * 处理套餐组合包数据
     */
    fun setComboData(
        comboClassList: List<ComboClassItem>?,
        comboGoodsList: List<ComboGoodsItem>?
    ) {
        // Both lists are assigned directly, apart from setData, and are passed through unchanged
        // even when null.
        groupListAdapter?.comboClassList = comboClassList
        groupListAdapter?.comboGoodsList = comboGoodsList
    }


}
