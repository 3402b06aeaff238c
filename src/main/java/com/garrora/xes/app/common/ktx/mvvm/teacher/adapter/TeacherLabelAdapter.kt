package com.garrora.xes.app.common.ktx.mvvm.teacher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.databinding.CommonKtxItemTeacherLabelLayoutBinding

/**
 * The teacher's labels, one text chip each.
 */
class TeacherLabelAdapter(private val labels: List<String>?) :
    RecyclerView.Adapter<TeacherLabelAdapter.LabelHolder>() {

    class LabelHolder(val binding: CommonKtxItemTeacherLabelLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
        return LabelHolder(
            CommonKtxItemTeacherLabelLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        holder.binding.label.text = labels?.get(position)
    }

    override fun getItemCount(): Int = labels?.size ?: 0
}
