/*
 * Shows one cart order group as an empty placeholder, or as a nested course list with an optional
 * promotion banner, plus a footer on the last group. Setup inflates the layout and attaches a
 * CartGroupListAdapter whose swiping is off and whose row clicks send a tracking event with the
 * class id. Each bind goes through setData, which stores the group and tick manager, switches
 * visibility and hands the courses to the adapter. It also sets a click on the promotion
 * background that opens the discount screen through ARouter with the group's promotion details.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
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
import com.garrora.xes.business.purchase.databinding.CourseViewCartUniteItemBinding
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartGroupListAdapter
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm

class CartUniteItemView @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null ) :
    ConstraintLayout(context,attrs) {

    val mBinding by ViewCustomizeBinding(
        CourseViewCartUniteItemBinding::class.java)
    private var itemData: CartOrderListItemBean.OrderGroupDataItem? = null
    private var tickManager: CartCourseLocalTickManager? = null

    private var groupListAdapter: CartGroupListAdapter? = null
    /**
     * Chooses the tracking event sent on a promotion click: 1 sends the first event, any other
     * value sends the second.
     */
    var isUnite = 0

    init {
        // Passing this as the root attaches the inflated children to this layout, so the binding
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.course_view_cart_unite_item, this)
        mBinding.rvGroupList.layoutManager = LinearLayoutManager(context)
        groupListAdapter = CartGroupListAdapter(false).apply {
            // Clicks that deliver a null item send no event.
            itemClickTracker = { item ->
                item?.let {
                    TrackAgent.getInstance().track("click",
                        "click_79M0bcHP",
                        mapOf("class_id" to it.classId))
                }
            }
            isUnite = 1
        }
        groupListAdapter?.itemSwipeEnable = false
        mBinding.rvGroupList.adapter = groupListAdapter

    }

    fun setData(tm: CartCourseLocalTickManager?, isEditStatus: Boolean, deleteConfirm: ICartDeleteConfirm,
                classCheckChangeListener: CartClassCheckChangeListener?,
                data: CartOrderListItemBean.OrderGroupDataItem?, isLast:Boolean) {
        this.itemData = data
        this.tickManager = tm
        // Set before the empty check, so the footer follows isLast even when the group is empty.
        mBinding.tvNoMore.visibility = if (isLast) View.VISIBLE else View.GONE
        // Empty groups return early, so the adapter gets no new rows and the promotion click
        // listener is not set again on this bind.
        if(itemData!=null && itemData!!.showEmptyView){
            mBinding.rvGroupList.visibility = View.GONE
            mBinding.groupPromotions.visibility = View.GONE
            mBinding.groupEmpty.visibility = View.VISIBLE
            return
        }else{
            mBinding.rvGroupList.visibility = View.VISIBLE
            mBinding.groupEmpty.visibility = View.GONE
            // A null or empty description hides the whole promotion banner.
            if(itemData?.promotionDescription.isNullOrEmpty()) {
                mBinding.groupPromotions.visibility = View.GONE
            }else{
                TrackAgent.getInstance().track("view", "view_RG2iJbEs", null)
                mBinding.groupPromotions.visibility = View.VISIBLE
                val iconPromotionDrawable = itemData?.getPromotionIconByPromotionType()

                // With no icon only the image is hidden; the description text still shows.
                if(iconPromotionDrawable == null){
                    mBinding.ivPromotion.visibility = View.GONE

                }else{

                    mBinding.ivPromotion.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(iconPromotionDrawable)
                        .into(mBinding.ivPromotion)
                }
                mBinding.tvPromotion.setText(itemData?.getPromotionDescShowInfo(context))

            }
        }

        // The adapter gets null items when no group is bound.
        groupListAdapter?.setData(tickManager,isEditStatus, deleteConfirm, classCheckChangeListener, itemData?.items)

        // The listener reads the itemData field when clicked, so it uses whichever group was bound
        // last.
        mBinding.vBgPromotion.setOnClickListener {
            // Fall back to group type 12 when the item carries none
            if(itemData?.parentOrderGroupType==null){
                // This writes into the bound item, so the default stays on that data object for
                // later clicks.
                itemData?.parentOrderGroupType = 12
            }
            if(isUnite==1) {
                TrackAgent.getInstance().track("click",
                    "click_763lcFKg", null)
            }else{
                TrackAgent.getInstance().track("click",
                    "view_vmUUBbIN", null)
            }
            // Holds at most one entry, the promotion description, and is empty when there is none.
            val discountList = arrayListOf<String>()
            itemData?.promotionDescription?.let {
                discountList.add(it)
            }
            // groupType is sent as text, and gradeId comes only from the first course in the
            // group.
            ARouter.getInstance().build("/course/SelectCourseDiscountActivity")
                .withString("title", itemData?.promotionName)
                .withString("groupType", itemData?.parentOrderGroupType.toString())
                .withString("gradeId",itemData?.items?.get(0)?.gradeId)
                .withStringArrayList("discountList", discountList)
               .withString("promotionId", itemData?.promotionId)
                .navigation()
        }
    }
}
