/*
 * A RecyclerView adapter that shows short pre-course slot cards, each with an image, a title and
 * an optional subtitle. Tapping a card routes to a goods detail page or a goods list page through
 * ARouter. Binding a card and tapping it each send a tracking event. updateData replaces the
 * nullable items list and appendItems extends it; getItemCount and onBindViewHolder read that same
 * list, so each change is followed by a notify call. The from field picks the position label in
 * both events.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemHomeShortPreBinding
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotItemBean

class HomeShortPreGroupItemAdapter(
    val context: Context,
    private var items: MutableList<HomeShortPreSlotItemBean>?,
    var from: WhereFrom?,
    var serialNumber: Int
) :
    RecyclerView.Adapter<HomeShortPreGroupItemAdapter.CourseItemHomeShortPreViewHolder>() {

    inner class CourseItemHomeShortPreViewHolder(val binding: CourseItemHomeShortPreBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only Home maps to the "首页" label in tracking; Subject and a null from both fall to "学科页".
     */
    enum class WhereFrom {
        Home,
        Subject
    }

    /**
     * Stores the given list reference itself and rebinds every row, since the change may touch any
     * position.
     */
    fun updateData(newItems: MutableList<HomeShortPreSlotItemBean>?) {
        items = newItems
        notifyDataSetChanged()
    }

    fun appendItems(newItems: List<HomeShortPreSlotItemBean>) {
        // The start index is read before adding: with 3 existing items and 2 new ones this
        // notifies an insert of 2 at index 3. A null list is first replaced by a new empty list,
        // so the start is 0.
        val startPos = items?.size ?: 0
        (items ?: mutableListOf<HomeShortPreSlotItemBean>().also { items = it }).addAll(newItems)
        notifyItemRangeInserted(startPos, newItems.size)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseItemHomeShortPreViewHolder {
        // Sets full width and wrapped height on each row's root, because the binding is inflated
        // without attaching to the parent.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val binding =
            CourseItemHomeShortPreBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.layoutParams = layoutParams
        return CourseItemHomeShortPreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: CourseItemHomeShortPreViewHolder, position: Int) {
        // Nothing is bound when the list or the element at this position is null.
        items?.get(position)?.let { item ->
            with(item) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(context).load(imageUrl)
                        .placeholder(R.mipmap.course_home_video_bg)
                        .into(holder.binding.ivItemShortPreImage)
                } else {
                    // Clearing cancels any Glide request still pending on this recycled view, so
                    // an older image cannot replace the placeholder later.
                    Glide.with(context).clear(holder.binding.ivItemShortPreImage)
                    holder.binding.ivItemShortPreImage.setImageResource(R.mipmap.course_home_video_bg)
                }
                holder.binding.tvItemShortPreTitle.text = this.slotTitle
                // Visibility is set in both branches because a recycled row may still carry the
                // previous item's state.
                if (!TextUtils.isEmpty(item.slotSubTitle)) {
                    holder.binding.tvItemShortPreDescTag.visibility = View.VISIBLE
                    holder.binding.tvItemShortPreDescTag.text = item.slotSubTitle
                } else {
                    holder.binding.tvItemShortPreDescTag.visibility = View.GONE
                }
                // The listener is replaced on every bind, so it always captures the item now
                // shown. trackClick runs before the empty check, but it returns early itself when
                // goodsList is null or empty, so those taps are neither tracked nor routed.
                holder.binding.root.onNoDoubleClick {
                    trackClick(item)
                    val goodsList = item.goodsList
                    if (goodsList.isNullOrEmpty()) {
                        return@onNoDoubleClick
                    }
                    // A single goods opens its detail page, several open the goods list
                    if (goodsList.size == 1) {
                        ARouter.getInstance().build("/course/GoodsDetailActivity")
                            .withString("goodsId", goodsList[0].goodsId)
                            .withString("goodsName", goodsList[0].goodsName)
                            .withString("subjectId", item.subjectId)
                            .withString("subjectName", item.subjectName)
                            .withString("gradeId", item.gradeId)
                            .withString("gradeName", item.gradeName)
                            .withString("termId", item.termId)
                            .withString("termName", item.termName)
                            .withString("productCategoryTypeName", goodsList[0].productCategoryTypeName)
                            .navigation()
                    } else {
                        // The list page gets every goods id, a slotItemId of 0 when it is null,
                        // and the term and subject ids each wrapped in a one-element list.
                        ARouter.getInstance().build("/course/GoodsListActivity")
                            .withStringArrayList("goodsId", ArrayList(goodsList.map { it.goodsId }))
                            .withLong("slotItemId", item.slotItemId ?: 0L)
                            .withString("grade_id", item.gradeId)
                            .withString("grade_name", item.gradeName)
                            .withStringArrayList("terms", arrayListOf(item.termId))
                            .withStringArrayList("subject_id", arrayListOf(item.subjectId))
                            .withString("subject_name", item.subjectName)
                            .withString("term_name", item.termName)
                            .withString("class_states_name", item.classModeName)
                            .navigation()
                    }
                }
                // The view event fires on every bind, so a row scrolled back into view is tracked
                // again.
                trackView(item)
            }
        }
    }

    private fun trackView(item: HomeShortPreSlotItemBean) {
        val param = hashMapOf<String, String?>()
        // A null slotItemId is sent as the text "null".
        param["slot_id"] = item.slotItemId.toString()
        param["slot_name"] = item.slotTitle
        param["position"] = if (from == WhereFrom.Home) "首页" else "学科页"
        TrackAgent.getInstance().track("view_y7YhzKkk", param)
    }

    private fun trackClick(item: HomeShortPreSlotItemBean) {
        val goodsList = item.goodsList ?: return
        if (goodsList.isEmpty()) {
            return
        }
        val param = hashMapOf<String, String?>()
        param["sort"] = item.sort.toString()
        // Ids from all goods are joined with commas, so ids a and b give "a,b".
        param["goodsid"] =
            goodsList.joinToString(separator = ",") { it.goodsId }
        // A null goods name becomes an empty entry, so names x and null give "x,".
        param["goodsname"] =
            goodsList.joinToString(separator = ",") { it.goodsName ?: "" }
        param["goodsgrade"] = item.gradeName
        // City ids from all goods go into one flat list, so [1, 2] and [3] give "1,2,3". A goods
        // with null cityIds adds nothing.
        param["goodscity"] =
            goodsList.flatMap { it.cityIds ?: emptyList() }
                .joinToString(",")
        param["card_type"] = item.subjectName
        param["is_hot"] = item.showLabel.toString()
        param["slot_id"] = item.slotItemId.toString()
        param["slot_name"] = item.slotTitle
        param["position"] = if (from == WhereFrom.Home) "首页" else "学科页"
        TrackAgent.getInstance().track("click_saLhzkyx", param)
    }
}
