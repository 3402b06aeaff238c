/*
 * Shows evaluation tags as text chips in a RecyclerView, each with an optional count, and can let
 * the user pick one as the highlighted choice. setData replaces the shared labelsList, and
 * setSelected moves the highlight to the entry with a matching id. Clicks update the same
 * selectIndex before calling itemClickListener. Style-dependent padding and height are fixed once,
 * when each ViewHolder is created. Text and colours are set again on every bind, and any change of
 * selection redraws every row through notifyDataSetChanged.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailEvaluateLabelBinding
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean

/**
 * @Package:        com.garrora.xes.business.course.mvvm.detail.adapter
 * @ClassName:      DetailEvaluateLabelsAdapter
 */
class DetailEvaluateLabelsAdapter(
    private var clickAble: Boolean = false,
    private var labelStyle: Int = STYLE_1,
    val labelsList: MutableList<EvaluateBean.TagItem?> = mutableListOf()
) :
    RecyclerView.Adapter<DetailEvaluateLabelsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(position: Int, item: EvaluateBean.TagItem?)
    }

    companion object {
        const val STYLE_1 = 1
        const val STYLE_2 = 2
    }

    /**
     * Called on each click, except a repeat click on the already-selected label when clickAble is
     * true.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Starts at 0, so the first label is highlighted once clickAble is true; setData does not
     * reset it, so the old index carries over to new data.
     */
    private var selectIndex: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<EvaluateBean.TagItem?>?) {
        labelsList.clear()
        list?.let { labelsList.addAll(it) }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(tagItem: EvaluateBean.TagItem?) {
        // A tag with no id match leaves the current selection and the display unchanged.
        if (tagItem == null) return
        getItemPosition(tagItem)?.let {
            selectIndex = it
            notifyDataSetChanged()
        }
    }

    /**
     * Linear scan that returns the first index whose id equals the item's id; a null entry counts
     * as a null id, so it can match an item whose id is null.
     */
    private fun getItemPosition(item: EvaluateBean.TagItem?): Int? {
        labelsList.forEachIndexed { index, tagItem ->
            if (item?.id == tagItem?.id) return index
        }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            this@DetailEvaluateLabelsAdapter.labelStyle,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_detail_evaluate_label, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = labelsList[position]
        holder.mBinding.tvLabel.run {
            // For desc "Good" and count 3 the text is "Good(3)"; with a null count only desc is
            // shown, and a null item gives null text.
            text = if (null == item?.count) {
                item?.desc
            } else {
                "${item?.desc}(${item?.count})"
            }
            // The highlight is drawn only in clickable mode; otherwise every row uses the plain
            // style.
            if (this@DetailEvaluateLabelsAdapter.clickAble && selectIndex == position) {
                setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.COLOR_TEXT_BRAND))
                setBackgroundResource(R.drawable.course_home_shape_radius_2_14fa9e00)
            } else {
                // The unselected colour follows the style so it matches what ViewHolder sets at
                // creation: minor text for STYLE_1 and hint text for any other value.
                setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (this@DetailEvaluateLabelsAdapter.labelStyle == STYLE_1) R.color.COLOR_TEXT_MINOR
                        else R.color.COLOR_TEXT_HINT
                    )
                )
                setBackgroundResource(R.drawable.course_home_shape_radius_2_f5f6f7)
            }

            onNoDoubleClick {
                if (this@DetailEvaluateLabelsAdapter.clickAble) {
                    // In clickable mode a repeat click on the selected label does nothing, and the
                    // listener is not called; in non-clickable mode the listener fires on every
                    // click.
                    if (selectIndex == position) return@onNoDoubleClick
                    selectIndex = position
                    notifyDataSetChanged()
                }
                itemClickListener?.onItemClicked(position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return labelsList.size
    }

    class ViewHolder(style: Int, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding by ViewHolderViewBinding(CourseItemDetailEvaluateLabelBinding::class.java)
        /**
         * These pixel sizes start at 0 for each holder, so the guards in init always run the
         * conversion once per holder.
         */
        private var dp28 = 0
        private var dp20 = 0
        private var dp8 = 0
        private var dp12 = 0

        init {
            if (dp20 < 1) dp20 =
                ScreenUtil.dip2px(itemView.context, 20.0f).toInt()
            if (dp28 < 1) dp28 =
                ScreenUtil.dip2px(itemView.context, 28.0f).toInt()
            if (dp8 < 1) dp8 =
                ScreenUtil.dip2px(itemView.context, 8.0f).toInt()
            if (dp12 < 1) dp12 =
                ScreenUtil.dip2px(itemView.context, 12.0f).toInt()
            mBinding.tvLabel.run {
                // The cast requires tvLabel's parent in the item layout to be a RelativeLayout;
                // any other parent throws ClassCastException here.
                val params = layoutParams as RelativeLayout.LayoutParams
                // STYLE_1 gets 12dp side padding and a 28dp height; any other value is treated as
                // the compact style, with 8dp padding and a 20dp height.
                if (style == STYLE_1) {
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.COLOR_TEXT_MINOR
                        )
                    )
                    setPadding(dp12, 0, dp12, 0)
                    params.height = dp28
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.COLOR_TEXT_HINT
                        )
                    )
                    setPadding(dp8, 0, dp8, 0)
                    params.height = dp20
                }
                layoutParams = params
            }

        }
    }
}
