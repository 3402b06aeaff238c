/*
 * Shows an empty-state image and message in a course list row when the course has neither a
 * pending task nor any class gains, and collapses the row otherwise. The check runs once in init,
 * using item.taskCourse. The message comes from the message_none_task entry in the configMap of
 * ClUserInfo when that entry is non-empty, and otherwise from a built-in default.
 */
package com.elbevio.quadelix.home.courselearn.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean
import com.elbevio.home.R

/**
 * 无任务显示板块
 */
class NoTaskHolder(var mContext: Context, helper: BaseViewHolder, item: CourseCommonBean?) {
    init {
        // Nothing happens when item or taskCourse is null. A course counts as having no task when
        // it is not finished and either empty is true, or all of these hold: classDateType is not
        // 2, the task list is null or empty, and chestInfo exists with a chestState other than 2.
        item?.taskCourse?.let { taskCourse ->
            val finishQuiz = taskCourse.currriculumTaskFinishInfo?.taskItemWithSceneDtoList
            //无任务
            val task = (taskCourse.currriculumTaskFinishInfo?.finish != true
                    && (taskCourse.currriculumTaskFinishInfo?.empty == true
                    || (taskCourse.classDateType != 2 &&
                    (finishQuiz == null || finishQuiz.size == 0)) && taskCourse.chestInfo != null && taskCourse.chestInfo?.chestState != 2))
            //无课堂收获
            val classHarvest = taskCourse.classHarvestNumber != null && taskCourse.classHarvestNumber == 0 || taskCourse.handouts != null && taskCourse.handouts?.itemUrl == null && taskCourse.report != null && taskCourse.report?.itemUrl == null
            // There are no gains when the count is exactly 0, or when handouts and report are both
            // present with a null itemUrl. For example, a count of 3 with both URLs null still
            // counts as having no gains.
            val noTaskAndNoHarvest = task && classHarvest
            if (noTaskAndNoHarvest) {
                helper.itemView.visibility = View.VISIBLE
                helper.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val noTaskIv = helper.getView<ImageView>(R.id.ivEmpty)
                val noTaskTv = helper.getView<TextView>(R.id.tvEmpty)
                //获取文案
                var emptyStr = "哎呀~还没有学习任务哦\n去问问老师吧"
                // The configured text has carriage returns stripped so that only the newline
                // breaks remain.
                if (ClUserInfo.getInstance().configMap!=null&&!TextUtils.isEmpty(ClUserInfo.getInstance()
                        .configMap["message_none_task"])){
                    emptyStr= ClUserInfo.getInstance()
                        .configMap["message_none_task"]?.replace("\r", "").toString()
                }
                noTaskTv.text = emptyStr
                noTaskIv.visibility = View.VISIBLE
                noTaskTv.visibility = View.VISIBLE
            }else{
                // As in the gains row, a 0x0 size keeps the hidden row from taking space in the
                // list.
                helper.itemView.visibility = View.GONE
                val layoutParams = ViewGroup.LayoutParams(0, 0)
                helper.itemView.layoutParams = layoutParams
            }
        }
    }
}
