/*
 * Shows the replay course list as rows, each with a title, a description and a nested list of that
 * course's playbacks drawn by ReplayClassListItemAdapter. Data comes only through addData, which
 * replaces the whole list and rebinds every row. Until then the item count is zero, so no row is
 * bound. A row's look depends on its content's selected flag and on whether it is the first row.
 */
package com.garrora.xes.business.course.mvvm.replayclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemReplayClassListBinding
import com.garrora.xes.business.course.mvvm.replayclass.entity.Content

/**
 * 回顾课列表-适配器
 */
class ReplayClassAdapter(val context: Context) : RecyclerView.Adapter<ReplayClassAdapter.VHolder>() {

    /**
     * Null until addData is called, and entries may be null; a null entry binds empty texts and is
     * drawn as not selected.
     */
    private var list: List<Content?>? = null

    class VHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseItemReplayClassListBinding by ViewHolderViewBinding(CourseItemReplayClassListBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        return VHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_replay_class_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // The !! holds because getItemCount returns 0 while list is null, so binding only happens
        // after addData.
        val content = list!![position]

        holder.binding.tvItemListTitle.text = content?.name
        holder.binding.tvItemListSubtitle.text = content?.description

        // Exactly one of the group and the line is visible: selected == 1 shows the group, while
        // any other value, including a null content, shows the line.
        holder.binding.groupItemList.visibleOrGone(if (content?.selected == 1) true else false)
        holder.binding.vItemListLine.visibleOrGone(if (content?.selected == 1) false else true)

        // Only the row at position 0 shows the divider.
        holder.binding.vItemListDivider.visibleOrGone(if (position == 0) true else false)

        // Holders are recycled, so the layout manager and the adapter are set again on every bind
        // rather than once at creation.
        holder.binding.rvItemList.layoutManager = LinearLayoutManager(context)
        holder.binding.rvItemList.isFocusableInTouchMode = false

        // With a null or empty playbacks list, the adapter is cleared.
        val list = content?.playbacks
        if (list?.isNotEmpty() == true) {
            // A new item adapter is built for each bind; the !! holds because the list was just
            // checked to be non-empty.
            holder.binding.rvItemList.adapter = ReplayClassListItemAdapter(context, list!!)
        } else {
            holder.binding.rvItemList.adapter = null
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Stores the given list itself and notifies a full data change, so every visible row is
     * rebound.
     */
    fun addData(it: List<Content?>) {
        list = it
        notifyDataSetChanged()
    }
}
