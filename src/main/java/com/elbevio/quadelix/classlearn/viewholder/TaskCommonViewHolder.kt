/*
 * Binds one course-task row of a list: it sets the task name and icon, shows or hides the
 * connector lines above and below the row, and picks the state label, text color and arrow
 * drawable from the task's lock flag, task type and status codes. All of this runs once, in the
 * constructor, against the row's existing views. The label, color and drawable are first worked
 * out in three local variables and only written to the views at the end. Tapping the row opens the
 * task through the shared jump helper, marks the owning course card for refresh and reports the
 * click along with the label that was shown.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.LogUtil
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
 * 描述：任务列表 公用部分item交互事件
 */
class TaskCommonViewHolder(
    private val mContext: Context,
    helper: BaseViewHolder,
    item: CourseTaskBean?,
    private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
    private val courseCardBean: CourseCardBean,
    data: List<CourseTaskBean>?,
    isFirstCategory: Boolean,
    isLastCategory: Boolean
) {
    /**
     * All binding happens here, so a new instance has to be created each time a row is bound; the
     * instance keeps no per-row state apart from its constructor fields.
     */
    init {
        helper.setText(R.id.tvTaskName, item?.courseTaskItemBean?.itemName)
        // The literal text "null" is treated like a missing URL, so in that case the row falls
        // back to the local icon chosen by iconId.
        if (!TextUtils.isEmpty(item?.courseTaskItemBean?.iconUrl) && "null" != item?.courseTaskItemBean?.iconUrl) {
            Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(item?.courseTaskItemBean?.iconUrl))
                .into(helper.itemView.findViewById<ImageView>(R.id.ivTaskItemIcon))
        } else {
            // Clearing Glide first cancels any remote load still pending for this reused
            // ImageView, so it cannot later overwrite the local resource set below.
            Glide.with(mContext).clear(helper.itemView.findViewById<ImageView>(R.id.ivTaskItemIcon))
            helper.setImageResource(
                R.id.ivTaskItemIcon,
                TaskIconUtil.getLocalIconResource(item?.courseTaskItemBean?.iconId)
            )
        }

        // Rows are recycled, so both connector lines are first made visible again before the
        // first/last checks below hide one of them.
        helper.itemView.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.VISIBLE
        helper.itemView.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.VISIBLE
        if(isFirstCategory){
            // The top line is hidden only for the first row of the first category. indexOf relies
            // on equals, so if equal items appear twice only the first match counts; a null data
            // gives null here, which is not 0, so the line stays visible.
            if(data?.indexOf(item) == 0 ){
                helper.itemView.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.GONE
            }
        }
        if(isLastCategory){
            // The bottom line is hidden for the last row of the last category. If data is null
            // both sides are null and compare equal, so the line is hidden. If data is empty,
            // indexOf gives -1 and size minus 1 is also -1, so the line is hidden too.
            if(data?.indexOf(item) == data?.size?.minus(1)){
                helper.itemView.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.GONE
            }
        }
        val tvTaskState = helper.getView<TextView>(R.id.tvTaskState)
        val ivTaskAction = helper.getView<ImageView>(R.id.ivTaskAction)

        // These values get overwritten on every path through the branches below before they are
        // applied at the end.
        var textInfo = ""
        var color = 0
        var resId = 0

        // A lock value of 1 takes precedence over every status code: the row shows the not-started
        // label in grey, whatever its status is.
        if (item?.courseTaskItemBean?.lock == 1) {
            textInfo = mContext.getString(R.string.classlearn_task_not_start)
            color = ContextCompat.getColor(mContext, R.color.classlearn_color_33000000)
            resId = R.drawable.classlearn_course_arrow_grey
            // The lambda captures textInfo as a variable, not as a copy, so the click report sends
            // the label's final value after all of the branches below have run.
            helper.itemView.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When MethodAgent.trackSwitch is true the tap is only recorded by MethodAgent;
                // there is no navigation, no refresh flag and no report.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                val task = item?.courseTaskItemBean
                if (task != null) {
                    // mContext is cast to BaseActivity, so clicking throws ClassCastException
                    // unless the holder was built with that kind of context. Null numeric fields
                    // are replaced with 0 or -1 before they are passed on.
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

                    //刷新课卡
                    setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)

                    // The report runs after the card has been flagged for refresh;
                    // taskType.toString() sends "null" when the type is missing.
                    DataReportUtil.reportTaskButtonClick(
                        task.itemName,
                        textInfo,
                        courseCardBean.curriculumId,
                        task.classId,
                        task.taskId,
                        task.taskType.toString()
                    )
                }
            }
        } else {
            val course = item?.courseTaskItemBean
            // Task types 105 and 106 map their labels only from statusData.status; the other types
            // also check the top-level status first.
            if (course?.taskType == 105 || course?.taskType == 106) {
                LogUtil.e("=-=-=-=-=====-=-=-=-=-=-=====-=-=-=${item?.courseTaskItemBean?.itemName}==${item?.courseTaskItemBean?.statusData?.status}")

                // Example: statusData.status 2 gives the start label in orange with the light
                // arrow, while 3 and 6 both give the check label in the normal colour.
                if (item?.courseTaskItemBean?.statusData?.status == 2) {
                    textInfo = mContext.getString(R.string.classlearn_task_status_start)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_F09000)
                    resId = R.drawable.classlearn_course_arrow_light
                } else if (item?.courseTaskItemBean?.statusData?.status == 4) {
                    textInfo = mContext.getString(R.string.classlearn_task_status_commit)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_66000000)
                    resId = R.drawable.classlearn_course_arrow_normal
                } else if (item?.courseTaskItemBean?.statusData?.status == 3 || item?.courseTaskItemBean?.statusData?.status == 6) {
                    textInfo = mContext.getString(R.string.classlearn_task_status_check)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_66000000)
                    resId = R.drawable.classlearn_course_arrow_normal
                } else if ((item?.courseTaskItemBean?.statusData?.status == 200)) {
                    //去分析
                    textInfo = mContext.getString(R.string.classlearn_task_to_analysis)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_33000000)
                    resId = R.drawable.classlearn_course_arrow_grey

                    // For taskType 203 only the text changes to the time-over label; the grey
                    // color and grey arrow of the status-200 case stay as they are.
                    val task = item?.courseTaskItemBean
                    if (task?.taskType == 203) {
                        //时间截止
                        textInfo = mContext.getString(R.string.classlearn_task_time_over)
                    }
                } else {
                    //(未完成复习)-去完成
                    textInfo = mContext.getString(R.string.classlearn_task_to_finish)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_F09000)
                    resId = R.drawable.classlearn_course_arrow_light
                }

            }else{
                // This checks the task's own status field, so a status of 2 shows the done label
                // even when statusData holds a different code.
                if (item?.courseTaskItemBean?.status == 2) {
                    textInfo = mContext.getString(R.string.classlearn_task_done)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_66000000)
                    resId = R.drawable.classlearn_course_arrow_normal

                } else if ((item?.courseTaskItemBean?.statusData?.status == 3)) {
                    //去订正
                    textInfo = mContext.getString(R.string.classlearn_task_to_correct)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_F09000)
                    resId = R.drawable.classlearn_course_arrow_light
                } else if ((item?.courseTaskItemBean?.statusData?.status == 4)) {
                    //批阅中
                    textInfo = mContext.getString(R.string.classlearn_task_reviewing)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_66000000)
                    resId = R.drawable.classlearn_course_arrow_normal
                } else if ((item?.courseTaskItemBean?.statusData?.status == 5)) {
                    //已批阅
                    textInfo = mContext.getString(R.string.classlearn_task_reviewed)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_66000000)
                    resId = R.drawable.classlearn_course_arrow_normal
                } else if ((item?.courseTaskItemBean?.statusData?.status == 6)) {
                    //(已完成)
                    //查看评语
                    if (item?.courseTaskItemBean?.statusData?.searchHasCorrect == true) {
                        textInfo = mContext.getString(R.string.classlearn_task_see_comment)
                    } else {
                        textInfo = mContext.getString(R.string.classlearn_task_done)
                    }

                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_66000000)
                    resId = R.drawable.classlearn_course_arrow_normal

                } else if ((item?.courseTaskItemBean?.statusData?.status == 200)) {
                    //去分析
                    textInfo = mContext.getString(R.string.classlearn_task_to_analysis)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_33000000)
                    resId = R.drawable.classlearn_course_arrow_grey

                    val task = item?.courseTaskItemBean
                    if (task?.taskType == 203) {
                        //时间截止
                        textInfo = mContext.getString(R.string.classlearn_task_time_over)
                    }
                } else {
                    //(未完成复习)-去完成
                    textInfo = mContext.getString(R.string.classlearn_task_to_finish)
                    color = ContextCompat.getColor(mContext, R.color.classlearn_color_F09000)
                    resId = R.drawable.classlearn_course_arrow_light
                }
            }

            // This runs after both branches, so any unlocked row with statusData.status 200 ends
            // up with the analysis or time-over label and grey styling, whatever its task type.
            if ((item?.courseTaskItemBean?.statusData?.status == 200)) {
                //去分析
                textInfo = mContext.getString(R.string.classlearn_task_to_analysis)
                color = ContextCompat.getColor(mContext, R.color.classlearn_color_33000000)
                resId = R.drawable.classlearn_course_arrow_grey

                val task = item?.courseTaskItemBean
                if (task?.taskType == 203) {
                    //时间截止
                    textInfo = mContext.getString(R.string.classlearn_task_time_over)
                }
            }
            // Same navigation, refresh and report as the locked row's handler, but here textInfo
            // holds the label resolved from the status.
            helper.itemView.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                val task = item?.courseTaskItemBean
                if (task != null) {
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

                    //刷新课卡
                    setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)

                    DataReportUtil.reportTaskButtonClick(
                        task.itemName,
                        textInfo,
                        courseCardBean.curriculumId,
                        task.classId,
                        task.taskId,
                        task.taskType.toString()
                    )
                }
            }
        }
        // Safe calls are used because getView may return null if the layout lacks these ids; when
        // that happens the row just skips that view.
        tvTaskState?.text = textInfo
        tvTaskState?.setTextColor(color)
        ivTaskAction?.setImageResource(resId)
    }
}
