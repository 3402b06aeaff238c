/*
 * Renders one group card in the cart. It shows a title only on the first card of a parent group
 * and passes the group's items to a nested CartGroupListAdapter. It shows an end-of-list footer on
 * the last card. It can also show a promotion strip that loads an icon, logs a view event and,
 * when tapped, opens a discount-selection route through ARouter. setData must run on every bind,
 * because it overwrites the stored group and every visibility it touches. setComboData only
 * forwards combo lists to the same adapter.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartRecommendGroupItemBinding
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartGroupListAdapter
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm

class CartCourseRecommendGroupItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val mBinding: CourseViewCartRecommendGroupItemBinding by ViewCustomizeBinding(CourseViewCartRecommendGroupItemBinding::class.java)

    /**
     * Created once in init and reused across every setData call, so the nested list keeps one
     * adapter for the life of this view.
     */
    private var groupListAdapter : CartGroupListAdapter? = null
    /**
     * Latest bound group. The promotion click listener reads this field when the tap happens, so a
     * later setData changes what a tap sends.
     */
    private var itemData: CartOrderListItemBean.OrderGroupDataItem? = null
    private var tickManager: CartCourseLocalTickManager? = null

    init {
        inflate(context, R.layout.course_view_cart_recommend_group_item, this)
        mBinding.rvGroupList.layoutManager = LinearLayoutManager(context)
        groupListAdapter = CartGroupListAdapter()
        mBinding.rvGroupList.adapter = groupListAdapter
    }

    fun setData(tickManager: CartCourseLocalTickManager?,
                isEditStatus: Boolean,
                deleteConfirm: ICartDeleteConfirm,
                listener: CartClassCheckChangeListener?,
                data: CartOrderListItemBean.OrderGroupDataItem?,
                isLast: Boolean
    ) {
        itemData = data
        this.tickManager = tickManager
        val tv = mBinding.tvGroupTitle
        val groupName = itemData?.parentOrderGroupName
        // The title needs a non-null group, positionInList 0 and a non-empty name. For example, a
        // group at position 1 with a name still hides the title, so only the first card of a
        // parent group shows the heading.
        if (itemData!=null && itemData?.positionInList == 0 && groupName != null && groupName.isNotEmpty()) {
            tv.visibility = View.VISIBLE
            tv.text = itemData?.parentOrderGroupName
        } else {
            tv.visibility = View.GONE
        }

        // When data is null, this passes null items to the adapter.
        groupListAdapter?.setData(tickManager,isEditStatus, deleteConfirm, listener,itemData?.items)
        val noMore = mBinding.tvNoMore
        if (isLast) noMore.visibility = View.VISIBLE else noMore.visibility = View.GONE

        val promotionDesc = itemData?.promotionDescription
        // A null or empty description hides the whole promotion block, icon and text included. A
        // listener set by an earlier bind stays attached to the hidden background.
        if (promotionDesc == null || promotionDesc.isEmpty()) {
            mBinding.groupPromotions.visibility = View.GONE
        } else {
            mBinding.groupPromotions.visibility = View.VISIBLE
            val promotionIcon = itemData?.getPromotionIconByPromotionType()
            // A null icon hides the image view, so a recycled card does not keep showing another
            // group's icon.
            if (promotionIcon == null) {
                mBinding.ivPromotion.visibility = View.GONE
            } else {
                mBinding.ivPromotion.visibility = View.VISIBLE
                Glide.with(context).load(promotionIcon).into(mBinding.ivPromotion)
            }
            mBinding.tvPromotion.text = itemData?.getPromotionDescShowInfo(context)

            val content = itemData?.getPromotionDescShowInfo(context)
            // This runs on every bind whose display text is non-null, so rebinding the same view
            // logs the view event again.
            if (content != null) {
                TrackAgent.getInstance().track("view", "view_vmUUBbIN", null)
            }

            mBinding.vBgPromotion.setOnClickListener {
                // Default the group type when the server did not provide one
                if (itemData?.parentOrderGroupType==null){
                    // This writes into the bound bean, so the default stays on the data after the
                    // first tap. As a result, the groupType extra below is never the string
                    // "null".
                    itemData?.parentOrderGroupType = 12
                }

                val contentList = ArrayList<String>()
                TrackAgent.getInstance().track("click", "click_kLG01NYs", null)
                val promotion = itemData?.promotionDescription
                // The discount list holds at most one entry, the raw promotion description, and
                // stays empty when that is null.
                promotion?.let { contentList.add(it) }

                ARouter.getInstance()
                    .build("/course/SelectCourseDiscountActivity")
                    .withString(
                        "title",
                        itemData?.promotionName
                    )
                    .withString(
                        "groupType",
                        itemData?.parentOrderGroupType.toString()
                    )
                    .withString(
                        "gradeId",
                        itemData?.items?.get(0)?.gradeId
                    )
                    .withString("promotionId", itemData?.promotionId)
                    .withStringArrayList("discountList",contentList)
                    .navigation()}
        }
    }


    /**
     * 订阅优惠设置数据
     */
    fun setComboData(
        comboClassList: List<ComboClassItem>?,
        comboGoodsList: List<ComboGoodsItem>?
    ) {
        // The lists are only assigned here. This view does not rebind or redraw anything itself.
        groupListAdapter?.comboClassList = comboClassList
        groupListAdapter?.comboGoodsList = comboGoodsList

    }
}
