/*
 * Shows coupon release entries in a RecyclerView and picks one of two row layouts for each entry.
 * An entry gets the "more" layout when getLimit is above 1, and the single layout otherwise.
 * setData replaces the adapter's own copy of the list and rebinds every row. A row can be claimed
 * when alreadyReceived is 0 and getLimit minus getCount is positive. A claimable row gets a
 * highlighted button that calls the registered listener. Every other row gets a grey button with
 * no click handler. When context is null, the price, button text and button background are set to
 * null.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.databinding.CourseItemCouponReleaseAdapterBinding
import com.garrora.xes.app.common.ktx.databinding.CourseItemCouponReleaseMoreAdapterBinding
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil

class CouponReleaseAdapter constructor(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and filled only by setData, so later changes to the caller's list do
     * not show until setData is called again.
     */
    private var couponReleaseList: ArrayList<CouponReleaseBean.CouponReleaseListBean> = ArrayList()
    /**
     * Stays null until setOnCouponItemClickListener is called, and taps on claimable rows do
     * nothing until then.
     */
    private var mOnCouponItemClickListener: OnCouponItemClickListener? = null
    val context = context
    /**
     * The view type ids below are returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val COUPON_ONE = 1
    private val COUPON_MORE = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than COUPON_MORE falls through to the single-coupon layout.
        if (viewType == COUPON_MORE) {
            return CouponMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.course_item_coupon_release_more_adapter, parent, false))
        } else {
            return CouponOneViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.course_item_coupon_release_adapter, parent, false))
        }
    }

    override fun getItemCount(): Int = couponReleaseList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val couponBean = couponReleaseList!![position]
        if (holder is CouponOneViewHolder) {
            // Sets margins only for the first row: 16dp left and right, 0 top and 8dp bottom.
            // Other positions leave the layout params as they are.
            if (position == 0) {
                val layoutParams = holder.mCOBinding.layoutall.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(ScreenUtil.dip2px(context, 16f), ScreenUtil.dip2px(context, 0f), ScreenUtil.dip2px(context, 16f), ScreenUtil.dip2px(context, 8f))
            }
            var reductionPrice = couponBean.amount
            holder.mCOBinding.tvCouponReleasePrice.visibility = View.VISIBLE
            // priceLable receives the amount as a string plus fixed arguments. With a null context
            // the let block is skipped and the text becomes null.
            holder.mCOBinding.tvCouponReleasePrice.text = context?.let { SymbolUtils.priceLable(it, reductionPrice.toString(), 14F, 24F, "", true) }
            var activityName = couponBean.releaseName
            holder.mCOBinding.tvCouponReleaseTitle.visibility = View.VISIBLE
            holder.mCOBinding.tvCouponReleaseTitle.text = couponBean.releaseName
            var activityTime = couponBean.dateText
            holder.mCOBinding.tvCouponReleaseData.visibility = View.VISIBLE
            holder.mCOBinding.tvCouponReleaseData.text = couponBean.dateText

            // The && chain short-circuits, so getLimit and getCount are read only when
            // alreadyReceived is 0, and then both must be non-null or !! throws. For example,
            // limit 3 and count 1 give 2 > 0, so the row is claimable.
            if (couponBean.alreadyReceived != null && couponBean.alreadyReceived == 0 && couponBean.getLimit!! - couponBean.getCount!! > 0) {
                holder.mCOBinding.tvCouponReleaseButton.background = context?.resources?.getDrawable(R.drawable.course_bg_radius_2_f45d00)
                holder.mCOBinding.tvCouponReleaseButton.text = context?.resources?.getString(R.string.course_click_get_coupon)
                holder.mCOBinding.tvCouponReleaseButton.setOnClickListener {
                    mOnCouponItemClickListener?.onCouponItemClick(couponBean)
                }
            } else {
                // Recycled holders may still carry a listener from an earlier claimable row, so
                // the listener is cleared before the row is drawn as unclaimable.
                holder.mCOBinding.tvCouponReleaseButton.setOnClickListener(null)
                holder.mCOBinding.tvCouponReleaseButton.background = context?.resources?.getDrawable(R.drawable.course_bg_radius_2_c3c7cc)
                holder.mCOBinding.tvCouponReleaseButton.text = context?.resources?.getString(R.string.course_get_coupon)
            }
        } else if (holder is CouponMoreViewHolder) {
            if (position == 0) {
                val layoutParams = holder.mCMBinding.layoutall.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(ScreenUtil.dip2px(context, 16f), ScreenUtil.dip2px(context, 0f), ScreenUtil.dip2px(context, 16f), ScreenUtil.dip2px(context, 8f))
            }
            var reductionPrice = couponBean.amount
            holder.mCMBinding.tvCouponReleasePrice.visibility = View.VISIBLE
            holder.mCMBinding.tvCouponReleasePrice.text = context?.let { SymbolUtils.priceLable(it, reductionPrice.toString(), 14F, 24F, "", true) }
            var activityName = couponBean.releaseName
            holder.mCMBinding.tvCouponReleaseTitle.visibility = View.VISIBLE
            holder.mCMBinding.tvCouponReleaseTitle.text = couponBean.releaseName
            var activityTime = couponBean.dateText
            holder.mCMBinding.tvCouponReleaseData.visibility = View.VISIBLE
            holder.mCMBinding.tvCouponReleaseData.text = couponBean.dateText

            if (couponBean.alreadyReceived != null && couponBean.alreadyReceived == 0 && couponBean.getLimit!! - couponBean.getCount!! > 0) {
                holder.mCMBinding.tvCouponReleaseButton.background = context?.resources?.getDrawable(R.drawable.course_bg_radius_2_f45d00)
                holder.mCMBinding.tvCouponReleaseButton.text = context?.resources?.getString(R.string.course_click_get_coupon)
                // Shows the remaining quota. For example, limit 3 and count 1 display "x2".
                holder.mCMBinding.tvCouponReleaseCount.text = "x" + (couponBean.getLimit!! - couponBean.getCount!!).toString()
                holder.mCMBinding.tvCouponReleaseButton.setOnClickListener {
                    mOnCouponItemClickListener?.onCouponItemClick(couponBean)
                }
            } else {
                // Unclaimable rows show the full limit instead. For example, limit 3 displays "x3"
                // whatever the count is.
                holder.mCMBinding.tvCouponReleaseCount.text = "x" + couponBean.getLimit!!.toString()
                holder.mCMBinding.tvCouponReleaseButton.setOnClickListener(null)
                holder.mCMBinding.tvCouponReleaseButton.background = context?.resources?.getDrawable(R.drawable.course_bg_radius_2_c3c7cc)
                holder.mCMBinding.tvCouponReleaseButton.text = context?.resources?.getString(R.string.course_get_coupon)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        var couponBean = couponReleaseList!![position]
        // getLimit must be non-null here. A limit of 2 or more picks the multi-coupon layout, and
        // 1, 0 or a negative limit picks the single layout.
        if (couponBean.getLimit!! > 1) {
            return COUPON_MORE
        } else {
            return COUPON_ONE
        }
    }

    class CouponOneViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCOBinding by ViewHolderViewBinding<CourseItemCouponReleaseAdapterBinding>(CourseItemCouponReleaseAdapterBinding::class.java)
    }

    class CouponMoreViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCMBinding by ViewHolderViewBinding<CourseItemCouponReleaseMoreAdapterBinding>(CourseItemCouponReleaseMoreAdapterBinding::class.java)
    }

    /**
     * 给adapter设置数据
     */
    fun setData(list: List<CouponReleaseBean.CouponReleaseListBean>) {
        // Clearing before addAll replaces the old contents. notifyDataSetChanged then rebinds
        // every row, including the view type and button state.
        this.couponReleaseList.clear()
        this.couponReleaseList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 设置回调监听
     * @param onCouponItemClickListener 回调监听
     */
    fun setOnCouponItemClickListener(onCouponItemClickListener: OnCouponItemClickListener) {
        // Holds one listener only, and each call replaces the previous one.
        this.mOnCouponItemClickListener = onCouponItemClickListener
    }

    /**
     * 定义回调接口
     */
    interface OnCouponItemClickListener {
        /**
         * Receives the bean of the row whose claim button was tapped, and is called only for rows
         * that passed the claim check at bind time.
         */
        fun onCouponItemClick(couponBean: CouponReleaseBean.CouponReleaseListBean)
    }

}
