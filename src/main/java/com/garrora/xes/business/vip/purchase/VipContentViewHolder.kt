/*
 * Binds the benefits section of a card. It shows or hides the intro link depending on whether the
 * card has intro images, and fills a three-column grid with one item per non-null benefit,
 * followed by spacer rows. Tapping the intro link records a tracking event and opens
 * VipDetailsDialog with those images. The grid's layout manager and adapter are created once per
 * holder and reused on every bind.
 */
package com.garrora.xes.business.vip.purchase

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseVipContentBinding

class VipContentViewHolder(parent: ViewGroup) : BaseViewHolder<VipContentViewData>(parent, R.layout.vip_purchase_vip_content) {

    val binding: VipPurchaseVipContentBinding by ViewHolderViewBinding(VipPurchaseVipContentBinding::class.java)
    val vipContentAdapter = VipPurchaseAdapter()
    val spanCount: Int = 3

    init {

        binding.rvContent.layoutManager = GridLayoutManager(context, spanCount)
        binding.rvContent.adapter = vipContentAdapter
    }

    override fun bindViewHolder(viewData: VipContentViewData) {
        viewData.cardInfo.run {
            // 介绍
            val images = this.introduceImg
            // The text and its icon share one listener, so a tap on either opens the same dialog;
            // with no images both are hidden.
            if (images != null && images.size > 0) {
                binding.tvContentInfo.visibility = View.VISIBLE
                binding.ivContentInfoIcon.visibility = View.VISIBLE
                val listener = View.OnClickListener {
                    VipPurchaseTrackHelper.trackVipContentIntroClick()
                    // The holder's context is used as a FragmentActivity to reach the fragment
                    // manager the dialog is shown with.
                    VipDetailsDialog.showDialog((context as FragmentActivity).supportFragmentManager, introduceImg!!)
                }
                binding.tvContentInfo.setOnClickListener(listener)
                binding.ivContentInfoIcon.setOnClickListener(listener)
            } else {
                binding.tvContentInfo.visibility = View.GONE
                binding.ivContentInfoIcon.visibility = View.GONE
            }

            val list = arrayListOf<ViewData>()
            this.equityInfo?.forEach {
                // Null entries in equityInfo are skipped, so the grid only counts real benefits.
                it?.let { item -> list.add(VipContentItemViewData(item)) }
            }
            // 根据数据量增加面板item
            val span = if (list.size % spanCount == 0) 1 else spanCount - (list.size % spanCount) + 1
            for (i in 1..span) {
                list.add(VipSpaceViewData(56))
            }
            vipContentAdapter.setViewDatas(list)
        }

    }
}
