/*
 * RecyclerView adapter that lists split payment detail items, each with a check toggle. It can
 * collapse the list to nine items followed by a trailing "more" row. setData swaps in the list and
 * the collapse flag, and getItemCount and getItemViewType read that flag to decide the row count
 * and which row is the "more" row. Tapping an item flips isChecked on the item object itself and
 * then calls itemClick, so the caller reads the new selection from the same list. Tapping "more"
 * clears the flag, calls itemMoreClick and rebinds every row.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.order.model.SplitBean

class SplitItemAdapter(
    var list: List<SplitBean.SplitPayDetailItem>,
    var itemMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 是否显示更多，最多显示 10 条
    private var showMore: Boolean = false

    /**
     * Optional listener invoked after each accepted toggle; when it is unset, a tap only changes
     * the item's state and its icon.
     */
    var itemClick: (() -> Unit)? = null

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_MORE = 2
    }

    fun setData(l: List<SplitBean.SplitPayDetailItem>, b: Boolean) {
        list = l
        showMore = b
        // The full rebind is needed because the row count and the "more" row can both change in
        // one call.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Index 9 is the tenth row, so with showMore set, a list of 25 shows items 0 to 8 followed
        // by the "more" row.
        return if (showMore && position == 9) TYPE_MORE else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_MORE) SplitItemMoreViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.purchase_split_detail_item_more,
                parent,
                false
            )
        ) else SplitItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.purchase_split_detail_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is SplitItemViewHolder) {
            val item = list[position]
            // Set on every bind because view holders are recycled and would otherwise keep the
            // previous item's state.
            viewHolder.ivCheck.isSelected = item.isChecked
            // 支付中
            if (item.payDetailStatus == 1) {
                // Status 1 shows the pay label in place of the check icon.
                viewHolder.tvPay.visibility = View.VISIBLE
                viewHolder.ivCheck.visibility = View.GONE
            } else {
                viewHolder.tvPay.visibility = View.GONE
                viewHolder.ivCheck.visibility = View.VISIBLE
            }
            viewHolder.tvTitle.text = viewHolder.itemView.context.getFontSpannableStr(item.payDetailLabel)
            val str = viewHolder.itemView.context.getString(R.string.money) + "${item.payDetailPrice}"
            val money = SpannableString(str)
            // Shrinks only the first character, the start of the R.string.money prefix, to 70%
            // size, while the price digits keep full size.
            money.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.tvPrice.text = money

            // The listener captures this item, and a recycled holder gets a fresh listener on each
            // bind.
            viewHolder.itemView.setOnClickListener {
                // 支付中
                if (item.payDetailStatus == 1) {
                    // Items still paying ignore taps, so their checked state stays as it is and
                    // itemClick is not called.
                    return@setOnClickListener
                }
                if (item.isChecked) {
                    item.isChecked = false
                    viewHolder.ivCheck.isSelected = false
                } else {
                    item.isChecked = true
                    viewHolder.ivCheck.isSelected = true
                }
                itemClick?.invoke()
            }
        } else if (viewHolder is SplitItemMoreViewHolder) {
            viewHolder.itemView.setOnClickListener {
                // Cleared before the rebind so getItemCount returns list.size and every item
                // shows, while itemMoreClick runs before notifyDataSetChanged.
                showMore = false
                itemMoreClick.invoke()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // With showMore set the count is fixed at 10, which is nine items plus the "more" row.
        return if (showMore) 10 else list.size
    }

    class SplitItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
        val tvPay: TextView = itemView.findViewById(R.id.tvPay)

    }

    class SplitItemMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
