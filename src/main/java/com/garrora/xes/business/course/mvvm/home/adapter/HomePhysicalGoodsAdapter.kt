/*
 * Shows physical goods in a RecyclerView using one of two item layouts: layout one when type is 1,
 * layout two for any other value. addData appends goods and replaces the row whose floor id and
 * name go into the tracking calls. In layout one, a non-empty tag is rendered from its own layout
 * into a bitmap and placed at the start of the title. Otherwise the tag is shown in a separate
 * TextView. Each bind logs a view event. Each tap can pass the goods id to itemClick, then logs a
 * click and opens materialUrl through the scheme router.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.PhysicalGoods
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils

class HomePhysicalGoodsAdapter(
    val context: Context?,
    var items: MutableList<PhysicalGoods>,
    var modelName: String?,
    val itemClick: ((String) -> Unit)? = null
) :
    RecyclerView.Adapter<HomePhysicalGoodsAdapter.ViewHolderGoods>() {
    /**
     * Set only by addData and read by the tracking calls; while null, the floor id and name passed
     * are null.
     */
    var row: Row? = null
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the layout they were
     * inflated with; set it before the list is first laid out.
     */
    var type: Int = 1

    fun addData(list: List<PhysicalGoods>, row: Row?) {
        this.row = row
        items.addAll(list)
        // The insert starts at the old size. For example, with 4 items and 3 new ones, size
        // becomes 7 and the range is 4 to 6; an empty list notifies a count of 0.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGoods {
        return if (type == 1) {
            val view =
                View.inflate(context, R.layout.course_home_item_one_physical_goods, null)
            ViewHolderGoods(view)
        } else {
            val view =
                View.inflate(context, R.layout.course_home_item_two_physical_goods, null)
            ViewHolderGoods(view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolderGoods, position: Int) {
        val goods = items[position]
        // The non-null assertion throws if the adapter was built with a null context.
        Glide.with(context!!).load(goods.resourceImageUrl)
            .placeholder(R.color.COLOR_FFFFFF).into(holder.ivCover)
        if (type == 1) {
            if (goods.tag.isNullOrEmpty()) {
                holder.tvTitle?.text = goods.materialDescription
            } else {
                holder.tvTitle?.text =
                    getTagSpannableString(goods.materialDescription, goods.tag!!)
            }
        } else {
            // With a tag the TextView is shown, without one it is gone; either way its text is set
            // to the tag.
            holder.tvTag?.visibleOrGone(!goods.tag.isNullOrEmpty())
            holder.tvTag?.text = goods.tag
            holder.tvTitle?.text = goods.materialDescription
        }

        holder.tvDesc.text = goods.contentIntroduce
        if (goods.label.isNullOrEmpty()) {
            holder.tvLabel.gone()
        } else {
            holder.tvLabel.visible()
            holder.tvLabel.text = goods.label
        }
        // With no price the view is made INVISIBLE rather than GONE, so it still takes up its
        // space in the row.
        if (goods.price != null) {
            holder.tvPrice.visibility = View.VISIBLE
            holder.tvPrice.text =
                SymbolUtils.priceLable(
                    context,
                    goods.price.toString(),
                    12f,
                    16f
                )
            holder.tvPrice.setTypeface(
                getTypeface(context, "fonts/Roboto-Bold.ttf"),
                Typeface.BOLD
            )
        } else {
            holder.tvPrice.visibility = View.INVISIBLE
        }
        HomeTrackUtils.trackFloorSourceView(
            goods.id.toString(),
            row?.floorId,
            row?.name,
            position,
            url = goods.materialUrl
        )
        // itemClick gets the id only for tagged goods, but the click is logged and navigation
        // happens for every tap.
        holder.itemView.onNoDoubleClick {
            if (!goods.tag.isNullOrEmpty()) {
                itemClick?.invoke(goods.id.toString())
            }
            HomeTrackUtils.trackFloorSourceClick(
                goods.id.toString(),
                row?.floorId,
                row?.name,
                position,
                url = goods.materialUrl
            )
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", goods.materialUrl).navigation(
                    context
                )
        }
    }

    @SuppressLint("InflateParams")
    private fun getTagSpannableString(content: String?, tag: String): SpannableString {
        val contentStr = StringBuffer()
        contentStr.append(tag)
        contentStr.append(content)
        val str = SpannableString(contentStr)
        @SuppressLint("InflateParams") val view =
            LayoutInflater.from(context).inflate(R.layout.course_tag, null)
        // Right and bottom padding of 6dp and 4dp become part of the measured size, so they add a
        // gap after the tag image and space beneath it.
        view.setPadding(
            0, 0, ScreenUtil.dip2px(
                context,
                6f
            ), ScreenUtil.dip2px(context, 4f)
        )
        val tv = view.findViewById<TextView>(R.id.tv_tag)
        tv.text = tag
        val bitmap = convertViewToBitmap(view)
        val bitmapDrawable = BitmapDrawable(context?.resources, bitmap)
        // ImageSpan draws within the drawable's bounds, so they are set to the view's measured
        // size; without them the span would have no size.
        bitmapDrawable.setBounds(0, 0, view.measuredWidth, view.measuredHeight)
        val span = ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BOTTOM)
        str.setSpan(span, 0, tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return str
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its natural wrap size. It is then laid out at
     * that size, because the drawing cache is built from the laid-out view.
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * tvTag and tvTitle are nullable, and every use goes through safe calls.
     */
    inner class ViewHolderGoods(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_image)
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvTag: TextView? = itemView.findViewById(R.id.tv_tag)
        val tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
    }
}
