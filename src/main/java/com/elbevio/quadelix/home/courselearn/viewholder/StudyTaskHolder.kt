/*
 * Binds one course-learning list row that shows the study tasks of a course, and does all of its
 * work in the constructor. The constructor reads the course's task data and picks one state for
 * the row: a prompt message, an empty notice, a completed notice, a task list, or a row collapsed
 * to zero size. For the task list it fills a nested RecyclerView through
 * CourseStudyTaskItemAdapter, and the private helper disposeMark styles the scene tag. A throttled
 * click on the task count opens the task detail child page.
 */
package com.elbevio.quadelix.home.courselearn.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.elbevio.quadelix.home.courselearn.adapter.CourseStudyTaskItemAdapter
import com.elbevio.quadelix.home.courselearn.bean.ChestInfo
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.JumpStudyDetailChildBean
import com.elbevio.quadelix.home.courselearn.bean.MoreTaskItemDto
import com.elbevio.quadelix.home.courselearn.bean.TaskItemListWithSceneOfCourse
import com.elbevio.quadelix.home.courselearn.bean.TaskItemWithScene
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.home.courselearn.utils.JumpToCourseDetail
import com.elbevio.quadelix.home.courselearn.view.CourseDetailChildActivity
import com.elbevio.home.R
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Every view that one bind leaves hidden has to be set again by a later bind, because the rows are
 * recycled; a course without taskCourse data returns early and leaves the row exactly as the
 * previous bind left it.
 */
class StudyTaskHolder(
    mContext: Context, helper: BaseViewHolder, item: CourseCommonBean?,
    tabBean: CourseNameBean?, subjectIPSIds: String, classCourseId: String?, chapterId: String?
) {
    /**
     * This field, subjectIPSIds and mContext are read when the count is clicked as well as during
     * the bind, so the click handler uses whatever values they hold at that moment.
     */
    var tabBean: CourseNameBean? = null
    var subjectIPSIds: String
    var mContext: Context
    /**
     * Maps scene 1–4 to a label string and a coloured background on taskCourseTitlePreTv. Any
     * other scene, null included, leaves markStr empty, so the tag is first set invisible and then
     * set to gone.
     */
    private fun disposeMark(helper: BaseViewHolder, scene: Int?) {
        var markStr = ""
        var markBgRes = 0
        if (scene != null && scene == 1) {
            markStr = mContext.getString(R.string.home_pre)
            markBgRes =R.drawable.home_bg_radius_2_fe4d4d
            helper.setVisible(R.id.taskCourseTitlePreTv, true)
        } else if (scene != null && scene == 2) {
            markStr =  mContext.getString(R.string.home_practice)
            markBgRes =R.drawable.home_bg_radius_2_8d3fba
            helper.setVisible(R.id.taskCourseTitlePreTv, true)
        } else if (scene != null && scene == 3) {
            markStr =  mContext.getString(R.string.home_review)
            markBgRes = R.drawable.home_bg_radius_2_1e95f9
            helper.setVisible(R.id.taskCourseTitlePreTv, true)
        } else if (scene != null && scene == 4) {
            markStr =  mContext.getString(R.string.home_extend)
            markBgRes = R.drawable.home_bg_radius_2_03c29b
            helper.setVisible(R.id.taskCourseTitlePreTv, true)
        } else {
            helper.setVisible(R.id.taskCourseTitlePreTv, false)
        }
        if (!TextUtils.isEmpty(markStr)) {
            // 标识
            helper.setText(R.id.taskCourseTitlePreTv, markStr)
            // This branch only runs when markStr is non-empty, and markBgRes is always set
            // together with markStr.
            if (markBgRes != 0) {
                helper.setBackgroundRes(R.id.taskCourseTitlePreTv, markBgRes)
            }
        } else {
            helper.setGone(R.id.taskCourseTitlePreTv, false)
        }
    }

    init {
        this.mContext = mContext
        this.tabBean = tabBean;
        this.subjectIPSIds = subjectIPSIds;
        val mTaskCourse = item?.taskCourse
        // 任务
        val taskLayout: ConstraintLayout = helper.getView(R.id.childView)
        val taskOverdueTip: TextView = helper.getView(R.id.taskOverdueTip)
        val taskEmptyTv: TextView = helper.getView(R.id.taskEmptyTv)
        val taskCountTv: TextView = helper.getView(R.id.taskCountTv)
        // When taskCourse is null, none of these resets run.
        if (mTaskCourse != null) run {
            // A reused row may have been collapsed by an earlier bind with an empty list.
            helper.itemView.visibility = View.VISIBLE
            // Restores WRAP_CONTENT height, undoing the 0×0 layout params that the empty-list case
            // sets further down.
            helper.itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A null classDateType with a non-empty msg also lands here. Any step after this one
            // can still hide taskLayout.
            if (mTaskCourse.classDateType != 2 && !TextUtils.isEmpty(mTaskCourse.msg)) {
                // 显示返回的提示文案
                taskOverdueTip.visibility = View.VISIBLE
                taskOverdueTip.text = mTaskCourse.msg
                taskEmptyTv.visibility = View.GONE
                taskLayout.visibility = View.VISIBLE
                taskCountTv.visibility = View.VISIBLE
            } else if (mTaskCourse.classDateType != null && mTaskCourse.classDateType == 2) {
                taskOverdueTip.visibility = View.GONE
                taskEmptyTv.visibility = View.VISIBLE

                taskLayout.visibility = View.GONE
                taskCountTv.visibility = View.GONE
                return@run
            }
            val currriculumTaskFinishInfo: TaskItemListWithSceneOfCourse? =
                mTaskCourse.currriculumTaskFinishInfo
            val chestInfo: ChestInfo? = mTaskCourse.chestInfo
            // Without finish info the row keeps only the visibility chosen above, and the count
            // text is not touched.
            if (currriculumTaskFinishInfo != null) {
                // 直接跳任务详情子页面
                RxView.clicks(taskCountTv)
                    .throttleFirst(
                        1L,
                        TimeUnit.SECONDS
                    )
                    .subscribe(object : Consumer<Any> {
                        override fun accept(o: Any) {
                            DataBuriedPointUtil.sensorsTaskAllClick(
                                this@StudyTaskHolder.tabBean?.classId,
                                this@StudyTaskHolder.tabBean?.curriculumId
                            )
                            val jumpStudyDetailChildBean: JumpStudyDetailChildBean =
                                JumpToCourseDetail.jumpToThird(
                                    item,
                                    this@StudyTaskHolder.tabBean,
                                    this@StudyTaskHolder.subjectIPSIds,
                                    classCourseId,
                                    chapterId
                                )
                            // Marks the jump as coming from this row before the detail page is
                            // started.
                            jumpStudyDetailChildBean.from = 0
                            CourseDetailChildActivity.jumpToCourseDetailChild(
                                this@StudyTaskHolder.mContext,
                                jumpStudyDetailChildBean
                            )
                        }
                    })
                val dataList: ArrayList<TaskItemWithScene>? =
                    currriculumTaskFinishInfo.taskItemWithSceneDtoList
                // For a count of 0 or null, the old text stays and only the arrow is removed.
                if (currriculumTaskFinishInfo.totolNumber != null && currriculumTaskFinishInfo.totolNumber!! > 0) {
                    helper.setText(
                        R.id.taskCountTv,
                        mContext.getString(
                            R.string.home_course_task_num,
                            currriculumTaskFinishInfo.totolNumber
                        )
                    )
                    val drawable: Drawable? =
                        ContextCompat.getDrawable(mContext, R.drawable.home_course_right_arrow_icon)
                    if (drawable != null) {
                        // 需要设置一下宽高，因为inflate后默认长宽为0
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        taskCountTv.setCompoundDrawables(null, null, drawable, null)
                    }
                } else {
                    taskCountTv.setCompoundDrawables(null, null, null, null)
                }
                val itemAdapterList: MutableList<MoreTaskItemDto?> =
                    ArrayList<MoreTaskItemDto?>()
                // Only chestState 2 adds a chest entry. The task items are later inserted at index
                // 0, so the chest always ends up last; for example, tasks [a, b] plus a chest give
                // [a, b, chest].
                if (chestInfo != null && chestInfo.chestState != null && chestInfo.chestState == 2) {
                    //宝箱显示
                    val bean = MoreTaskItemDto()
                    bean.chestInfo = chestInfo
                    itemAdapterList.add(bean)
                }
                // 完成
                val taskCompleteTv: TextView = helper.getView(R.id.completeTv)
                val taskEmpty: TextView = helper.getView(R.id.emptyTv)
                // A finished course shows only the completed notice and stops before the list is
                // built. A null finish skips this check and lets the list decide.
                if (currriculumTaskFinishInfo.finish != null) {
                    if (currriculumTaskFinishInfo.finish!!) {
                        taskCompleteTv.visibility = View.VISIBLE
                        taskLayout.visibility = View.GONE
                        taskEmpty.visibility = View.GONE
                        return@run
                    } else {
                        taskCompleteTv.visibility = View.GONE
                        taskEmpty.visibility = View.GONE
                        taskLayout.visibility = View.VISIBLE
                    }
                }
                if (dataList != null && dataList.size > 0) {
                    // 显示任务
                    val scene: TaskItemWithScene = dataList.get(0)
                    // Only the first scene is checked. For example, totalNumber 3 with
                    // finishNumber 3 shows the completed notice, while 3 with 2 goes on to the
                    // list.
                    if (scene.totalNumber == scene.finishNumber) {
                        taskCompleteTv.visibility = View.VISIBLE
                        taskLayout.visibility = View.GONE
                        taskEmpty.visibility = View.GONE
                        return@run
                    } else {
                        taskCompleteTv.visibility = View.GONE
                        taskEmpty.visibility = View.GONE
                        taskLayout.visibility = View.VISIBLE
                    }
                    if (scene.taskItemDtoList != null) {
                        itemAdapterList.addAll(0, scene.taskItemDtoList!!)
                    }
                    // For scene values outside 1–8 the title keeps whatever visibility the last
                    // bind gave it.
                    if (scene.scene == 1 || scene.scene == 2 || scene.scene == 3 || scene.scene == 4) {
                        helper.setText(R.id.taskCourseTitleTv, scene.sceneName)
                            .setVisible(R.id.taskCourseTitleTv, true)
                            .setVisible(R.id.taskCourseTitlePreTv, true)
                    } else if (scene.scene == 5 || scene.scene == 6 || scene.scene == 7 || scene.scene == 8) {
                        helper.setGone(R.id.taskCourseTitleTv, false)
                            .setGone(R.id.taskCourseTitlePreTv, false)
                    }
                    // Runs after the title block, so the scene tag's final state comes from
                    // disposeMark.
                    disposeMark(helper, scene.scene)
                    // A new layout manager and adapter are created on every bind, so the nested
                    // list always shows only this course's items.
                    val layoutManager: LinearLayoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                    val taskListView: RecyclerView = helper.getView(R.id.taskList)
                    taskListView.layoutManager = layoutManager
                    val courseArticleByStruAdapter =
                        CourseStudyTaskItemAdapter(
                            mContext,
                            itemAdapterList,
                            this.tabBean,
                            this.subjectIPSIds
                        )
                    taskListView.adapter = courseArticleByStruAdapter
                }
                // Uses the same check as above, but inverted. An empty or missing list hides the
                // whole row, even though the finish check earlier may have shown taskLayout.
                if (dataList == null || dataList.size <= 0) {
                    taskOverdueTip.visibility = View.GONE
                    taskEmpty.visibility = View.GONE
                    helper.itemView.visibility = View.GONE
                    //之前view visibility gone 之后还会占位置 所以重新设置宽高为0
                    helper.itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
                    taskLayout.visibility = View.GONE
                    taskCompleteTv.visibility = View.GONE
                } else {
                    taskCompleteTv.visibility = View.GONE
                    taskEmpty.visibility = View.GONE
                    taskLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
