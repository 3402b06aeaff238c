/*
 * Lists course cards with the home subject long-term layout. It uses the same append-only setData,
 * the same footer marker with viewType 1 and the same tap path through MethodAgent to the listener
 * as LongTermClassSecondAdapter. Price binding differs: a card with goodsFlag 1 shows priceRange
 * as plain text, and other cards get the formatted bold price. The row at the last adapter
 * position hides its divider and uses a bottom-rounded background, while every other row is white.
 * The list's shape therefore relies on setData calling notifyDataSetChanged so that all rows are
 * rebound.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemHomeSubjectLongTermBinding
import com.garrora.xes.business.course.mvvm.coursepattern.entity.CourseCard
import com.elbevio.basedatasupport.asm.MethodAgent

class LongTermClassSecondAdapterNew(
    val context: Context,
    val isShowBottom: Boolean = false
) : RecyclerView.Adapter<LongTermClassSecondAdapterNew.VH>() {

    /**
     * Holds cards plus the footer marker; an index in it is the adapter position.
     */
    var mList: MutableList<CourseCard> = mutableListOf()

    /**
     * Adds to what is already in mList; a null list is ignored and causes no redraw.
     */
    fun setData(list: List<CourseCard>?, requestId: String?) {
        list?.let { li ->
            li.forEach {
                it.requestId = requestId
            }

            mList.addAll(li)

            // view type 1 is the bottom area item
            if (isShowBottom && mList.size > 5) {
                // Example: adding 6 cards to an empty list gives size 6 > 5, so the marker is
                // placed at index 6.
                mList.add(mList.size, CourseCard(viewType = 1))
            }

            notifyDataSetChanged()
        }
    }

    fun clearData() {
        // Sends no notify; the RecyclerView picks up the change only when setData is called next.
        mList.clear()
    }

    private var longTermCardClickListener: LongTermCardClickListener? = null

    fun getLongTermCardClickListener(): LongTermCardClickListener? {
        return longTermCardClickListener
    }

    fun setLongTermCardClickListener(longTermCardClickListener: LongTermCardClickListener?) {
        this.longTermCardClickListener = longTermCardClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (viewType == 1) {
            // No parent is given at inflate, so the layout params are built here: match parent
            // width, wrap content height.
            val item = View.inflate(context, R.layout.course_home_bottom_area, null)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            item.layoutParams = lp
            VH(item)
        } else {
            val item = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_home_subject_long_term, parent, false)
            VH(item)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // An index outside mList is skipped rather than throwing.
        mList.getOrNull(position)?.let { itemEntity ->
            if (itemEntity.viewType == 1) {
                // The footer marker carries no card data to bind.
                return
            }
            holder.binding.title.text = itemEntity.cardName ?: ""
            holder.binding.content.text = itemEntity.cardDesc ?: ""
            holder.binding.price.visibility =
                if (itemEntity.ifSuperviseHited == true) View.GONE else View.VISIBLE
            // goodsFlag 为 1 时直接显示 priceRange 原文
            if (itemEntity.goodsFlag == 1) {
                // Shown as is, with no priceLable formatting and no typeface call.
                holder.binding.price.text = itemEntity.priceRange
            } else {
                // Reset before the optional price so a reused holder shows nothing when priceRange
                // is null.
                holder.binding.price.text = ""
                itemEntity.priceRange?.let {
                    holder.binding.price.text = SymbolUtils.priceLable(context, it, 12f, 16f)
                    holder.binding.price.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
                }
            }

            holder.itemView.setOnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                // With trackSwitch on, only the MethodAgent calls run and the card listener is
                // skipped.
                if (MethodAgent.trackSwitch) return@setOnClickListener
                getLongTermCardClickListener()?.onClick(itemEntity)
            }
            // A null cardImage is loaded as an empty string.
            ImageLoaderManager.getInstance()
                .loadImage(
                    itemEntity.cardImage ?: "", holder.binding.imgBg
                )

            // 最后一条item隐藏分割线
            if (position == itemCount - 1) {
                holder.binding.divHomeSubjectLong.visibility = View.GONE
                holder.binding.cardRoot.setBackgroundResource(R.drawable.course_shape_bottom_radius_12_ffffff)
            } else {
                holder.binding.divHomeSubjectLong.visibility = View.VISIBLE
                // Set explicitly so a holder that was last before keeps no rounded background.
                holder.binding.cardRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A missing position or a card with the default viewType maps to 0, the card layout.
        return mList.getOrNull(position)?.viewType ?: 0
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CourseItemHomeSubjectLongTermBinding by ViewHolderViewBinding(CourseItemHomeSubjectLongTermBinding::class.java)
    }

}
