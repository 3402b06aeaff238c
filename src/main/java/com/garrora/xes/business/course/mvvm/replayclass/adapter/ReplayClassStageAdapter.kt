/*
 * Binds a list of Content stages into RecyclerView rows, each showing its conditionName and styled
 * as selected when its selected flag equals 1. A click on a row flips that flag on the shared
 * Content object, reports the whole list to the registered OnStageSelectedListener with isClick
 * true, and redraws every row. Binding itself also reports the list, with isClick false, once per
 * bound row, so the listener hears about the state on display as well as about clicks. No row
 * appears until addData has been called, since an unset list counts as zero items.
 */
package com.garrora.xes.business.course.mvvm.replayclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemReplayClassStageBinding
import com.garrora.xes.business.course.mvvm.replayclass.entity.Content
import com.elbevio.basedatasupport.asm.MethodAgent

class ReplayClassStageAdapter(val context: Context) : RecyclerView.Adapter<ReplayClassStageAdapter.VHolder>() {
    /**
     * Held by reference from addData, so when the click handler writes selected into these Content
     * objects, the caller's list sees each toggle.
     */
    private var list: List<Content?>? = null
    /**
     * Passed unchanged with every listener call, alongside the list.
     */
    var tabName: String? = ""
    private var onStageSelectedListener: OnStageSelectedListener? = null

    class VHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseItemReplayClassStageBinding by ViewHolderViewBinding(CourseItemReplayClassStageBinding::class.java)
    }

    interface OnStageSelectedListener {
        fun onStageSelected(it: List<Content?>?, tabName: String?, isClick: Boolean? = false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        val from = LayoutInflater.from(parent.context)
        val view = from.inflate(R.layout.course_item_replay_class_stage, parent, false)
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        val list2 = this.list
        // getItemCount returns 0 while list is null, so binding only runs after addData has set
        // it.
        val playback: Content? = list2!![position]
        val textView = holder.binding.tvItemStage
        val tvItemStage = playback?.conditionName
        textView.setText(tvItemStage)
        setSelectedData(holder, playback)
        // Captured at bind time for the click handler; every click calls notifyDataSetChanged,
        // which rebinds the row and refreshes this value.
        val selected = playback?.selected
        val textView2 = holder.binding.tvItemStage
        val lp = textView2.layoutParams as ConstraintLayout.LayoutParams
        // Only the first row gets a 20dp start margin, and every row gets 16dp at its end, so
        // neighbouring rows are 16dp apart.
        if (position == 0) {
            lp.marginStart = ScreenUtil.dip2px(context, 20.0f)
        } else {
            lp.marginStart = ScreenUtil.dip2px(context, 0.0f)
        }
        lp.marginEnd = ScreenUtil.dip2px(context, 16.0f)
        val textView3 = holder.binding.tvItemStage
        textView3.layoutParams = lp
        holder.binding.tvItemStage.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When trackSwitch is true, the handler returns after the two MethodAgent calls and
            // leaves the selection unchanged.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // Toggle the selection state of the clicked stage
            if (selected != 1) {
                playback?.selected = 1
            } else {
                playback?.selected = 0
            }
            // Reports the whole list, not just the clicked entry, with isClick true;
            // notifyDataSetChanged then rebinds every row, which calls the listener again once per
            // row with isClick false.
            onStageSelectedListener?.onStageSelected(list, tabName, true)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        val list2 = this.list
        return if (list2 == null || list2.isEmpty()) 0 else list2.size
    }

    fun addData(it: List<Content?>) {
        this.list = it
        notifyDataSetChanged()
    }

    fun setOnStageSelectedListener(onStageSelectedListener: OnStageSelectedListener?) {
        this.onStageSelectedListener = onStageSelectedListener
    }

    private fun setSelectedData(holder: VHolder, playback: Content?) {
        val selected = playback?.selected
        // Only the value 1 counts as selected; 0 and null both get the hint colour and the grey
        // background.
        if (selected != null && selected == 1) {
            holder.binding.tvItemStage.setTextColor(ContextCompat.getColor(context, R.color.COLOR_FA9E00))
            holder.binding.tvItemStage.setBackgroundResource(R.drawable.course_shape_radius_4_1afa9e00)
        } else {
            holder.binding.tvItemStage.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
            holder.binding.tvItemStage.setBackgroundResource(R.drawable.course_bg_radius_4_f7f7f7)
        }
        // Runs on every bind, so one notifyDataSetChanged triggers as many listener calls as there
        // are bound rows.
        onStageSelectedListener?.onStageSelected(list, tabName)
    }
}
