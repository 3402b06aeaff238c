package com.elbevio.quadelix.classlearn.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elbevio.quadelix.classlearn.bean.BixinCourseInfoBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.databinding.ClasslearnItemBixinCourseInfoBinding

/**
 * 笔芯课程（Pad）每讲一张卡片：封面、讲名、学习按钮（播放本讲视频）、资料按钮（本讲资料）。
 */
class BixinCLassLearnCourseAdapter(
    private val context: Context,
    private val goodsId: String,
    private val chapterId: String,
    private val goodsName: String,
    private val scheduleNo: String,
    private val courseList: List<BixinCourseInfoBean>
) : RecyclerView.Adapter<BixinCLassLearnCourseAdapter.Holder>() {

    class Holder(val binding: ClasslearnItemBixinCourseInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ClasslearnItemBixinCourseInfoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = courseList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = courseList[position]
        val binding = holder.binding
        binding.tvTitle.text = item.contentName
        binding.tvLearn.text = item.videoDisplayText
        if (!item.thumbnail.isNullOrEmpty()) {
            Glide.with(context).load(item.thumbnail).into(binding.ivCover)
        } else {
            Glide.with(context).clear(binding.ivCover)
            binding.ivCover.setImageDrawable(null)
        }
        binding.divisionLine.visibility = if (position == courseList.size - 1) View.GONE else View.VISIBLE
        binding.tvLearn.setOnClickListener {
            val activity = context as? Activity ?: return@setOnClickListener
            ClasslearnConfig.getInstance().jumpUtils.gotoVideo(activity, item.chapterId ?: chapterId, item.videoStatus ?: 0,
                    (item.contentNo ?: scheduleNo).toString(), "", goodsId, null)
        }
        binding.tvResource.visibility = if (item.materials == null) View.GONE else View.VISIBLE
        binding.tvResource.setOnClickListener {
            val activity = context as? Activity ?: return@setOnClickListener
            ClasslearnConfig.getInstance().jumpUtils.jumpToCourseResource(activity, goodsId, item.chapterId ?: chapterId, goodsName)
        }
    }
}
