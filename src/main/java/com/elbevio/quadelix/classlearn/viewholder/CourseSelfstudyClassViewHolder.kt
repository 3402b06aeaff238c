/*
 * Binds one self-study video row of a course card from the CourseLiveBean held in the item's
 * sceneObject. It fills the name, icon, thumbnail and lock state, then works out whether the row
 * is first or last among the card's taskCategories so it can hide the matching connecting line. It
 * also installs a click handler that branches on videoStatus to show a toast or navigate, marks
 * the card for refresh through the callback after navigating, and reports the click. All work runs
 * in the init block, and the instance keeps nothing beyond its constructor values.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.DateUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.util.TaskIconUtil

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mContext must be a BaseActivity for the playable click case, because the handler casts it.
 */
class CourseSelfstudyClassViewHolder constructor(private val mContext: Context, helper: BaseViewHolder, item: ClassLearnSecondLevelBean?, private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback, private val courseCardBean: CourseCardBean) {

    init {
        val tvLiveCategoryAction = helper.getView<TextView>(R.id.tvLiveCategoryAction)
        val tvLiveTime = helper.getView<TextView>(R.id.tvLiveTime)
        val iv_shadow = helper.getView<ImageView>(R.id.iv_shadow) //视频加锁时的黑色背景
        val iv_lock = helper.getView<ImageView>(R.id.iv_lock) //视频加锁时的按钮样式

        if (item != null && item.courseLessonDetailBean != null) {
            helper.setText(R.id.tvLiveCategoryName, item.courseLessonDetailBean?.name)

            if (item.courseLessonDetailBean?.sceneObject != null) {
                // The cast throws ClassCastException if sceneObject holds any other type, so only
                // live-type items may be routed here.
                val courseLiveBean = item.courseLessonDetailBean?.sceneObject as CourseLiveBean

                // An empty iconUrl or the literal string "null" falls back to the local icon
                // chosen by iconId.
                if (!TextUtils.isEmpty(courseLiveBean.iconUrl) && "null" != courseLiveBean.iconUrl) {
                    Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(courseLiveBean.iconUrl)).into(helper.itemView.findViewById<ImageView>(R.id.ivLiveItemIcon))
                } else {
                    // Clearing first cancels any Glide load still pending for this ImageView, so a
                    // late remote image cannot replace the local icon.
                    Glide.with(mContext).clear(helper.itemView.findViewById<ImageView>(R.id.ivLiveItemIcon))
                    helper.setImageResource(R.id.ivLiveItemIcon, TaskIconUtil.getLocalIconResource(courseLiveBean.iconId))
                }
                var isFirst = false
                var isLast = false
                // indexOf compares by equals, so if an equal item appears earlier in the list,
                // that earlier position is the one used.
                if (courseCardBean.taskCategories != null && courseCardBean.taskCategories?.indexOf(item) == 0) {
                    isFirst = true
                }
                var hasHarvest = false

                courseCardBean.taskCategories?.forEach { courseSecondLevel ->
                    if (courseSecondLevel.type == ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST)
                        hasHarvest = true
                }
                // A harvest entry is treated as trailing, so the last real row sits one before it.
                // With 5 categories including a harvest, index 3 is last; without a harvest, index
                // 4 is last. If taskCategories is null, both sides are null and isLast becomes
                // true.
                if (courseCardBean.taskCategories?.indexOf(item) == (if (hasHarvest) courseCardBean.taskCategories?.size?.minus(2) else courseCardBean.taskCategories?.size?.minus(1))) {
                    isLast = true
                }
                // Both lines are reset to visible before any are hidden, so state left on this
                // view by an earlier bind is overwritten.
                helper.itemView?.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.VISIBLE
                helper.itemView?.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.VISIBLE
                if (isFirst) {
                    helper.itemView?.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.INVISIBLE
                }
                if (isLast) {
                    helper.itemView?.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.INVISIBLE
                }
                tvLiveCategoryAction.visibility = View.VISIBLE
                tvLiveCategoryAction.text = courseLiveBean.name

                val simpleDateFormat = SimpleDateFormat("M月dd日 HH:mm", Locale.getDefault())
                // startTime is forced non-null, so a null value throws here before any status
                // handling. With the pattern above, a time renders like 3月05日 14:30.
                val lessonStartTime = DateUtil.formatTime(courseLiveBean.startTime!!, simpleDateFormat) //课程解锁时间
                // Only statuses 11 and 12 change the time label, background, shadow and lock
                // image. Any other status leaves whatever the view showed before.
                when(courseLiveBean.videoStatus){
                    11 ->{ //锁定
                        tvLiveTime.text = lessonStartTime + "解锁"
                        tvLiveTime.visibility = View.VISIBLE
                        tvLiveCategoryAction.setBackgroundResource(R.drawable.classlearn_shape_course_category_action_dark)
                        iv_shadow.visibility = View.VISIBLE
                        iv_lock.setImageResource(R.drawable.classlearn_selfstudy_video_lock)
                    }
                    12 ->{ //可以播放
                        tvLiveTime.visibility = View.GONE
                        tvLiveCategoryAction.setBackgroundResource(R.drawable.classlearn_shape_course_category_action)
                        iv_shadow.visibility = View.GONE
                        iv_lock.setImageResource(R.drawable.classlearn_selfstudy_video_play)
                    }
                }

                //视频缩略图
                if (!TextUtils.isEmpty(courseLiveBean.thumbnail) && "null" != courseLiveBean.thumbnail) {
                    Glide.with(mContext).load(courseLiveBean.thumbnail).into(helper.itemView.findViewById<ImageView>(R.id.iv_video))
                } else {
                    helper.setImageResource(R.id.iv_video, R.drawable.classlearn_selfstudy_video_default)
                }

                helper.itemView.setOnClickListener { view ->
                    MethodAgent.onViewClicked(view)
                    MethodAgent.visualizedOnViewClicked(view)
                    // When trackSwitch is on, the handler stops after the two MethodAgent calls,
                    // so no toast, navigation or report happens.
                    if (MethodAgent.trackSwitch) {
                        return@setOnClickListener
                    }
                    val jumpUtils = ClasslearnConfig.getInstance().jumpUtils
                    when(courseLiveBean.videoStatus){
                        11 ->{ //锁定
                            // Reuses the unlock time formatted at bind time, not the time of the
                            // click.
                            ToastDialog.getInstance().showSimpleTextToast(mContext, "${lessonStartTime}解锁")
                        }
                        12 ->{ //可以播放
                            // The card is marked for refresh only after this jump, never after the
                            // toast cases. curriculumNo is passed as a string.
                            jumpUtils.jumpToDispatch(mContext as BaseActivity, courseLiveBean.classCourseId,courseLiveBean.chapterId,3,courseCardBean.classId,courseCardBean.curriculumId,courseCardBean.curriculumNo.toString())
                            setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                        }
                        14 ->{ //关闭，文案显示courseLiveBean.toastMsg
                            // Statuses 14 and 15 both show the toastMsg carried by the bean. A
                            // status with no case here does nothing at this point.
                            ToastDialog.getInstance().showSimpleTextToast(mContext, courseLiveBean.toastMsg)
                        }
                        15 ->{ //过期
                            ToastDialog.getInstance().showSimpleTextToast(mContext, courseLiveBean.toastMsg)
                        }
                    }
                    // The report runs for every click that passes the trackSwitch check, whatever
                    // the status, with the last two arguments empty.
                    DataReportUtil.reportTaskButtonClick(
                            item.courseLessonDetailBean?.name,
                            courseLiveBean.name,courseCardBean.curriculumId,courseCardBean.classId,"",""
                    )
                }

            }
        }
    }
}
