/*
 * Shows coupon detail rows in a RecyclerView from a private list that setData replaces as a whole.
 * Every row uses one layout and binding. Highlighted rows tint the title and price with the brand
 * color and other rows use the minor text color. The tips line appears only when a subtitle is
 * present.
 */
package com.elbevio.jazhanghui.activity.mvp.ucenter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.databinding.ItemCouponDetailType2Binding
import com.garrora.xes.business.ucenter.model.PYCouponDetail

/**
 * The lint check is suppressed because setData refreshes the whole list with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class CouponDetailAdapter : RecyclerView.Adapter<CouponDetailAdapter.ViewHolder>() {

    /**
     * The adapter owns this list. setData copies the caller's elements into it, so later additions
     * or removals in the caller's list do not reach the adapter.
     */
    private val detailList = ArrayList<PYCouponDetail.DetailBean>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemCouponDetailType2Binding by ViewHolderViewBinding(ItemCouponDetailType2Binding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_detail_type2, parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detailBean = detailList[position]
        val color =
            if (detailBean.isIsHighLighted){
                XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_BRAND)
            }else{
                XesCommonUtil.getInstance().applicationInstance.resources.getColor(R.color.COLOR_TEXT_MINOR)
            }
        holder.mBinding.itemCouponType2Title.setTextColor(color)
        holder.mBinding.itemCouponType2Price.setTextColor(color)
        holder.mBinding.itemCouponType2Title.text = detailBean.title
        holder.mBinding.itemCouponType2Price.text = SymbolUtils.priceLabel() + detailBean.price
        // Visibility is set in both branches because a recycled holder may still be GONE or
        // VISIBLE from an earlier row.
        if (detailBean.subTitle.isNullOrEmpty()){
            holder.mBinding.itemCouponType2Tips.visibility = View.GONE
        }else{
            holder.mBinding.itemCouponType2Tips.visibility = View.VISIBLE
            holder.mBinding.itemCouponType2Tips.text = detailBean.subTitle
        }
    }

    override fun getItemCount(): Int {
        return detailList.size
    }

    fun setData(list: List<PYCouponDetail.DetailBean>?){
        // A null list leaves the adapter empty after the refresh.
        detailList.clear()
        list?.let {
            detailList.addAll(it)
        }
        notifyDataSetChanged()
    }
}
