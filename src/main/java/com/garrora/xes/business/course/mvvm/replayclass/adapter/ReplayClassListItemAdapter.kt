/*
 * Binds one course's playbacks as stage rows showing the curriculum name, the time and the
 * curriculum number text. The list is given at construction, and the item count follows its size.
 * Each bind reads the entry at that position and sets the three texts; a null entry leaves them
 * empty.
 */
package com.garrora.xes.business.course.mvvm.replayclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemReplayClassListStageBinding
import com.garrora.xes.business.course.mvvm.replayclass.entity.Playback

/**
 * 回顾课列表子项-适配器
 */
class ReplayClassListItemAdapter(val context: Context, var list: List<Playback?>) :
    RecyclerView.Adapter<ReplayClassListItemAdapter.VHolder>() {

    class VHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseItemReplayClassListStageBinding by ViewHolderViewBinding(CourseItemReplayClassListStageBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        return VHolder(LayoutInflater.from(parent.context).inflate(R.layout.course_item_replay_class_list_stage, parent, false))
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // With a null Playback, all three texts are set to null and show nothing.
        val playback = list[position]
        holder.binding.tvItemListStageTitle.text = playback?.curriculumName
        holder.binding.tvItemListStageTime.text = playback?.datetime
        holder.binding.tvItemListStageNo.text = playback?.curriculumNoDesc
    }

    override fun getItemCount(): Int {
        // Reads the current list's size on each call, so it is 0 for an empty list.
        return list.size
    }
}
