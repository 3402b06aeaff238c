package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseTaskBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.util.TaskIconUtil

/**
 * 课堂任务中的回看（taskType 67）行：图标、名称、缩略图，未解锁时盖上阴影与锁；
 * 点击与普通任务行同一跳转（按任务类型分发）。
 */
class TaskRecordedClassViewHolder(
    private val mContext: Context,
    helper: BaseViewHolder,
    item: CourseTaskBean?,
    private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
    private val courseCardBean: CourseCardBean,
    data: List<CourseTaskBean>?,
    isFirstCategory: Boolean,
    isLastCategory: Boolean
) {
    init {
        val task = item?.courseTaskItemBean
        helper.setText(R.id.tvLiveCategoryName, task?.itemName)
        if (!TextUtils.isEmpty(task?.iconUrl) && "null" != task?.iconUrl) {
            Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(task?.iconUrl))
                .into(helper.itemView.findViewById<ImageView>(R.id.ivLiveItemIcon))
        } else {
            Glide.with(mContext).clear(helper.itemView.findViewById<ImageView>(R.id.ivLiveItemIcon))
            helper.setImageResource(R.id.ivLiveItemIcon, TaskIconUtil.getLocalIconResource(task?.iconId))
        }
        helper.itemView.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.VISIBLE
        helper.itemView.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.VISIBLE
        if (isFirstCategory && data?.indexOf(item) == 0) {
            helper.itemView.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.GONE
        }
        if (isLastCategory && data?.indexOf(item) == data?.size?.minus(1)) {
            helper.itemView.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(task?.taskImage) && "null" != task?.taskImage) {
            Glide.with(mContext).load(task?.taskImage).into(helper.itemView.findViewById<ImageView>(R.id.iv_video))
        } else {
            helper.setImageResource(R.id.iv_video, R.drawable.classlearn_selfstudy_video_default)
        }
        val locked = task?.lock == 1
        helper.setGone(R.id.iv_shadow, locked)
        helper.setImageResource(R.id.iv_lock, if (locked) R.drawable.classlearn_selfstudy_video_lock else R.drawable.classlearn_selfstudy_video_play)
        helper.setGone(R.id.tvLiveTime, false)
        helper.itemView.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch || task == null) {
                return@setOnClickListener
            }
            ClasslearnConfig.getInstance().jumpUtils.getJumpTaskData(
                mContext as BaseActivity,
                task.itemName,
                task.taskId,
                task.classId,
                task.curriculumNo ?: 0,
                task.taskType ?: -1,
                task.awardValue ?: 0,
                task.status ?: -1,
                task.statusData?.status ?: -1,
                "",
                task.id3
            )
            setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
            DataReportUtil.reportTaskButtonClick(task.itemName, "", courseCardBean.curriculumId, task.classId, task.taskId, task.taskType.toString())
        }
    }
}
