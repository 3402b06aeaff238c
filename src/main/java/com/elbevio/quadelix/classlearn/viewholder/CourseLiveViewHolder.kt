/*
 * Binds one live-lesson task row of a course card into a recycled list item and wires up its click
 * actions. All the work runs in the constructor: it takes the item's lesson detail, casts the
 * scene object to CourseLiveBean, and sets the time, icon, arrival label, timeline lines, action
 * styling and tracking from that bean and the surrounding CourseCardBean. A row tap routes on
 * videoStatus to a dispatch, live, video or one-to-one jump through ClasslearnConfig's jump
 * utilities, or to a toast. When the bean has segments, a learn-link row fetches the curriculum
 * segments over the network and shows them in a bottom dialog.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.DateUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnSegmentAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveSegmentBean
import com.elbevio.quadelix.classlearn.bean.CurriculumSegmentBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.request.ClassLearnRequest
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.DialogNewUtils
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.util.TaskIconUtil
import com.elbevio.quadelix.classlearn.view.MaxHeightRecyclerView
import com.elbevio.quadelix.classlearn.view.MaxHeightRelativeLayout
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * Building the holder is the binding step, and nothing is kept afterwards except what the
 * listeners and the segment query capture. The jump paths cast mContext to BaseActivity or
 * Activity, so those branches need an activity context. A null item, or a null lesson detail or
 * scene object, leaves every view untouched.
 */
class CourseLiveViewHolder(private val mContext: Context, helper: BaseViewHolder,
                           item: ClassLearnSecondLevelBean?, private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
                           private val courseCardBean: CourseCardBean, private val className: String? = "") {

    /**
     * These views are shared by the status switches and listeners below.
     */
    init {
        val tvLiveCategoryName = helper.getView<TextView>(R.id.tvLiveCategoryName)
        val tvLiveCategoryAction = helper.getView<TextView>(R.id.tvLiveCategoryAction)
        val rlLivePangting = helper.getView<RelativeLayout>(R.id.rl_pangting)
        val tvLiveState = helper.getView<TextView>(R.id.tvLiveState)
        val ivLiveAction = helper.getView<ImageView>(R.id.ivLiveAction)
        val rlLearnLink = helper.getView<RelativeLayout>(R.id.rl_learn_link)

        // Inside this block "it" is the lesson detail. The inner lambda names the scene object
        // "category", so the later uses of it.type and it.name still read the lesson detail.
        item?.courseLessonDetailBean?.let { it ->
            helper.setText(R.id.tvLiveCategoryName, it.name)
            it.sceneObject?.let {category ->
                val liveCategory = category as CourseLiveBean
                //课程分类时间
                val startTime = DateUtil.formatTime(liveCategory.startTime, DateUtil.hourMinuteFormat)//开始时间
                // Both formatted times are reused. If they come out as A and B, the label reads "A
                // - B", the type 40 branch keeps B, and the status 11 toast prefixes A.
                val endTime = DateUtil.formatTime(liveCategory.endTime, DateUtil.hourMinuteFormat)//结束时间
                helper.setText(R.id.tvLiveTime, startTime + " - " + endTime)
                val ivLiveItemIcon = helper.getView<ImageView>(R.id.ivLiveItemIcon)
                // The literal string "null" is handled like an empty URL, so it falls back to the
                // local icon picked by iconId. Clearing Glide first stops a pending remote load on
                // a recycled view from replacing the local resource.
                if (TextUtils.isEmpty(liveCategory.iconUrl) || "null" == liveCategory.iconUrl) {
                    Glide.with(mContext).clear(ivLiveItemIcon)
                    helper.setImageResource(R.id.ivLiveItemIcon, TaskIconUtil.getLocalIconResource(liveCategory.iconId))
                } else {
                    Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(liveCategory.iconUrl)).into(ivLiveItemIcon)
                }
                // Only statuses 0 and 1 show the arrival label, each with its own string; any
                // other value hides it.
                when (liveCategory.liveArrivedStatus) {
                    0 -> {
                        helper.setText(R.id.tvLiveArrivedStatus, mContext.getString(R.string.classlearn_live_not_arrived))
                        helper.getView<View>(R.id.tvLiveArrivedStatus).visibility = View.VISIBLE
                    }
                    1 -> {
                        helper.setText(R.id.tvLiveArrivedStatus, mContext.getString(R.string.classlearn_live_arrived))
                        helper.getView<View>(R.id.tvLiveArrivedStatus).visibility = View.VISIBLE
                    }
                    else -> helper.getView<View>(R.id.tvLiveArrivedStatus).visibility = View.GONE
                }

                //隐藏上下两端空缺的线条
                val isFirst = courseCardBean.taskCategories?.indexOf(item) == 0
                // The connector lines are hidden at the ends of the card's task list. With a
                // harvest entry present, the last live row is one before the end: five entries
                // including a harvest give 5 minus 2, so index 3; with no harvest the target is
                // index 4. A null task list makes isFirst false but isLast true, because both
                // sides of that comparison are null.
                var hasHarvest = false
                courseCardBean.taskCategories?.forEach { it ->
                    if (it.type == ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST) {
                        hasHarvest = true
                    }
                }
                val isLast = courseCardBean.taskCategories?.indexOf(item) == courseCardBean.taskCategories?.size?.minus(if (hasHarvest) 2 else 1)
                // Both lines are reset to visible before the checks, because the view may come
                // from a row where one of them was hidden.
                helper.itemView.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.VISIBLE
                if (isFirst) {
                    helper.itemView.findViewById<ImageView>(R.id.ivLineUp)?.visibility = View.INVISIBLE
                }
                if (isLast) {
                    helper.itemView.findViewById<ImageView>(R.id.ivLineDown)?.visibility = View.INVISIBLE
                }

                // Lesson type 40 replaces the time label with a start time that also carries month
                // and day in the device locale, keeping the end time formatted above.
                when (it.type) {
                    40 -> {
                        val formatOneToOneStartTime = DateUtil.formatTime(liveCategory.startTime, SimpleDateFormat("M月dd日 HH:mm", Locale.getDefault()))//格式化开始时间
                        helper.setText(R.id.tvLiveTime, formatOneToOneStartTime + " - " + endTime)
                    }
                }

                // This first switch styles only the action button. The first status list gets the
                // light background and the second the dark one; both show the bean's name and hide
                // the state text and arrow. A status in neither list, such as 16, changes none of
                // these views, so they keep whatever an earlier binding left.
                when (liveCategory.videoStatus) {
                    1, 3, 6, 8, 10, 12, 14, 15, 17, 20, 21 -> {
                        tvLiveState.visibility = View.GONE
                        ivLiveAction.visibility = View.GONE
                        tvLiveCategoryAction.visibility = View.VISIBLE
                        tvLiveCategoryAction.text = liveCategory.name
                        tvLiveCategoryAction.setBackgroundResource(R.drawable.classlearn_shape_course_category_action)

                    }
                    2, 4, 5, 7, 9, 11, 13, 18, 19 -> {
                        tvLiveState.visibility = View.GONE
                        ivLiveAction.visibility = View.GONE
                        tvLiveCategoryAction.visibility = View.VISIBLE
                        tvLiveCategoryAction.text = liveCategory.name
                        tvLiveCategoryAction.setBackgroundResource(R.drawable.classlearn_shape_course_category_action_dark)
                    }
                }

                // This switch runs after the styling switch so that status 3 can override it. A
                // finished item swaps the button for grey state text, the name plus " 100%", and a
                // grey arrow. An unfinished item keeps the button and, only for progress 1 to 99,
                // replaces its text: 45 gives the playback string followed by " 45%", while 0 or
                // 100 keep the name.
                when (liveCategory.videoStatus) {

                    3 -> {
                        if (liveCategory.finishStatus != 0) {
                            //已完成
                            tvLiveState.visibility = View.VISIBLE
                            ivLiveAction.visibility = View.VISIBLE
                            tvLiveCategoryAction.visibility = View.GONE
                            //回放100%
                            tvLiveState.text =liveCategory.name +" 100%"
                            tvLiveState.setTextColor(ContextCompat.getColor(mContext, R.color.classlearn_color_33000000))
                            //箭头变色
                            ivLiveAction.setImageResource(R.drawable.classlearn_course_arrow_grey)
                        } else {
                            //未完成
                            //显示观看回放
                            if (1 <= liveCategory.videoProgress && 99 >= liveCategory.videoProgress) {
                                tvLiveCategoryAction.text = mContext.getString(R.string.classlearn_look_playback) + " " + liveCategory.videoProgress + "%"
                            }
                        }
                    }
                }
                // One-to-one statuses 20 and 21 send a view event on every bind, with the same
                // four fields their click event sends.
                if (liveCategory.videoStatus == 20 || liveCategory.videoStatus == 21 ) {
                    val trackParams = HashMap<String, Any?>()
                    trackParams["course_name"] = className//课程名
                    trackParams["course_id"] = courseCardBean.curriculumId//课程Id
                    trackParams["class_name"] =courseCardBean.courseName//班级名
                    trackParams["card_name"] =it.name//任务卡片名称
                    TrackUtil.track("view", "view_C6xQRmwP", trackParams)
                }
                // The pangting entry is handled only when ClConfig.isXesPhone is set. Audit status
                // 1 shows it and 0 hides it; any other value leaves its visibility unchanged.
                if (ClConfig.isXesPhone) {
                    when (liveCategory.videoAuditStatus) {
                        1 -> rlLivePangting.visibility = View.VISIBLE
                        0 -> rlLivePangting.visibility = View.GONE
                    }
                }

                // The listener reads liveCategory and courseCardBean through the closure at tap
                // time. The jumps for 1, 3, 6, 8 and 12 also mark the card for refresh through the
                // callback, while the jumps for 10, 17, 20 and 21 do not. A null videoStatus is
                // passed as 0.
                helper.itemView.setOnClickListener {
                    val jumpUtils = ClasslearnConfig.getInstance().jumpUtils
                    when (liveCategory.videoStatus) {
                        1, 3 -> {
                            jumpUtils.jumpToDispatch(mContext as BaseActivity, liveCategory.classCourseId, liveCategory.chapterId, liveCategory.videoStatus ?: 0, courseCardBean.classId, courseCardBean.curriculumId, courseCardBean.curriculumNo.toString())
                            setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                        }
                        4 -> {
                            ToastDialog.getInstance().showSimpleTextToast(mContext, "回放视频生成中，请耐心等待")
                        }
                        5 -> {
                            ToastDialog.getInstance().showSimpleTextToast(mContext, "该讲次暂无回放视频")
                        }
                        6 -> {
                            jumpUtils.goToLive(mContext as BaseActivity, courseCardBean.classId, liveCategory.videoStatus ?: 0, courseCardBean.curriculumNo.toString(),
                                    courseCardBean.curriculumId, "")
                            setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                        }
                        // The curriculum end time is compared in milliseconds against a fixed
                        // cutoff to choose between two toasts. A null end time shows nothing.
                        7 -> {
                            //暂无回放视频 判断是否是19年10月底之前的双师课
                            val curriculumEndTime = courseCardBean.curriculumEndTime
                            if (curriculumEndTime != null) {
                                if (curriculumEndTime.toLong() < 1570809600000L) {
                                    ToastDialog.getInstance().showSimpleTextToast(mContext, "抱歉，19年10月底前的双师课无回放")
                                } else {
                                    ToastDialog.getInstance().showSimpleTextToast(mContext, "该讲次暂无回放视频，请联系老师")
                                }
                            }
                        }
                        8 -> {
                            jumpUtils.goToLive(mContext as BaseActivity, courseCardBean.classId, liveCategory.videoStatus ?: 0, courseCardBean.curriculumNo.toString(),
                                    courseCardBean.curriculumId, liveCategory.showEndTime?.toString() ?: "0", liveCategory.orientation, liveCategory.nextPageNavigatorBar)
                            setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                        }
                        9 -> {
                            ToastDialog.getInstance().showSimpleTextToast(mContext, "暂不可进入")
                        }
                        // Status 10 asks the user to pick one of two options. The cancel-id button
                        // starts the live jump with the status forced to 8 and the show end time,
                        // or "0" when that is null. The sure-id button starts the dispatch jump
                        // with the item's own status.
                        10 -> {
                            //选择学习方式：线下教室或线上学习
                            DialogNewUtils.getInstance().selectGoToClass(mContext as Activity, "去学习", "请选择你的学习方式", "线下教室", "线上学习",
                                    View.OnClickListener { v ->
                                        when (v?.id) {
                                            R.id.dialog_cancle_txv -> {
                                                jumpUtils.goToLive(mContext as BaseActivity, courseCardBean.classId, 8, courseCardBean.curriculumNo.toString(),
                                                        courseCardBean.curriculumId, liveCategory.showEndTime?.toString() ?: "0")
                                            }
                                            R.id.dialog_sure_txv -> {
                                                jumpUtils.jumpToDispatch(mContext as BaseActivity, liveCategory.classCourseId, liveCategory.chapterId, liveCategory.videoStatus ?: 0, courseCardBean.classId, courseCardBean.curriculumId, courseCardBean.curriculumNo.toString())
                                            }
                                        }
                                    }
                            )
                        }
                        11 -> {
                            //入口未解锁
                            ToastDialog.getInstance().showSimpleTextToast(mContext, startTime + "解锁")
                        }
                        // Status 12 dispatches with the status passed as 3 instead of its own
                        // value.
                        12 -> {
                            jumpUtils.jumpToDispatch(mContext as BaseActivity, liveCategory.classCourseId, liveCategory.chapterId, 3, courseCardBean.classId, courseCardBean.curriculumId, courseCardBean.curriculumNo.toString())
                            setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                        }
                        13 -> ToastDialog.getInstance().showSimpleTextToast(mContext, mContext.getString(R.string.classlearn_live_expire))
                        // Statuses 14 and 15 show the server's toastMsg as given, while 18 and 19
                        // show it only when it is non-empty.
                        14, 15 -> {
                            ToastDialog.getInstance().showSimpleTextToast(mContext, liveCategory.toastMsg)
                        }
                        17 -> {
                            // Class id, uid and curriculum number are passed with empty strings in
                            // place of null. courseCardBean.classId is also passed unchanged as
                            // the second argument.
                            val classId = courseCardBean.classId ?: ""
                            val uid = ClUserInfo.getInstance().uid ?: ""
                            val curriculumNo = courseCardBean.curriculumNo?.toString() ?: ""
                            jumpUtils.gotoVideo(mContext as BaseActivity, courseCardBean.classId, liveCategory.videoStatus ?: 0, curriculumNo,
                                    courseCardBean.curriculumId, classId, uid)
                        }
                        18, 19 -> if (!TextUtils.isEmpty(liveCategory.toastMsg)) {
                            ToastDialog.getInstance().showSimpleTextToast(mContext, liveCategory.toastMsg)
                        }
                        20, 21 -> {
                            // The one-to-one jump takes the student id and uid from ClUserInfo.
                            // The click event that follows reads the card name from the item,
                            // matching the fields of the view event sent at bind.
                            jumpUtils.getQuery1v1JumpUrl(mContext as BaseActivity,ClUserInfo.getInstance().studentId,ClUserInfo.getInstance().uid,
                                    courseCardBean.classId, courseCardBean.curriculumId)

                            val trackParams = HashMap<String, Any?>()
                            trackParams["course_name"] = className//课程名
                            trackParams["course_id"] = courseCardBean.curriculumId//课程Id
                            trackParams["class_name"] =courseCardBean.courseName//班级名
                            trackParams["card_name"] = item?.courseLessonDetailBean?.name//任务卡片名称
                            TrackUtil.track("click", "click_L6TiDHvK", trackParams)
                        }
                    }
                    // This runs after the switch on every tap, including statuses that no branch
                    // handles, so each tap is reported once.
                    DataReportUtil.reportTaskButtonClick(item?.courseLessonDetailBean?.name, liveCategory.name, courseCardBean.curriculumId, courseCardBean.classId,"","")
                }


                if (ClConfig.isXesPhone) {
                    rlLivePangting.setOnClickListener {
                        val jumpUtils = ClasslearnConfig.getInstance().jumpUtils
                        jumpUtils.jumpToPangting(mContext as BaseActivity, liveCategory.classCourseId
                                , liveCategory.chapterId, liveCategory.videoStatus ?: 0, courseCardBean.classId
                                , courseCardBean.curriculumId, courseCardBean.curriculumNo.toString())
                        setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                    }
                }

                // The learn-link row appears only when the bean has segments. Tapping it queries
                // segments only if the card has a curriculum id.
                if (!liveCategory.isSegmentsFlag) {
                    rlLearnLink.visibility = View.GONE
                } else {
                    rlLearnLink.visibility = View.VISIBLE
                    rlLearnLink.setOnClickListener {
                        //学习链接
                        courseCardBean.curriculumId?.let { it1 -> queryCurriculumSegment(it1) }
                    }

                }
            }
        }
    }

    /**
     * The loading dialog is shown before the request and dismissed in both callbacks, so every
     * finished request clears it. A null result shows nothing more. With isShowFlag set, the
     * segments open in the dialog, but only if the card has a course name; otherwise the server's
     * toastMsg is shown. On error the exception message is shown, not errorMsg.
     */
    private fun queryCurriculumSegment(curriculumId: String) {
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext)
        ClassLearnRequest.queryCurriculumSegment(curriculumId, object : NetDialogCallback<CurriculumSegmentBean>() {
            override fun onSuccess(curriculumSegmentBean: CurriculumSegmentBean?) {
                LoadingDialogUtils.getInstance().dismissDialog()
                if (curriculumSegmentBean != null) {
                    if (curriculumSegmentBean.isShowFlag) {
                        courseCardBean.courseName?.let { showLearnLinkDialog(curriculumSegmentBean.segmentDtos, it) }
                    } else {
                        ToastDialog.getInstance().showSimpleTextToast(mContext, curriculumSegmentBean.toastMsg)
                    }
                }
            }

            override fun onError(e: ClHttpException?, errorMsg: String?) {
                LoadingDialogUtils.getInstance().dismissDialog()
                ToastDialog.getInstance().showSimpleTextToast(mContext, e?.message)
            }
        })
    }

    /**
     * Builds the bottom sheet from its layout and fills the segment list through
     * ClassLearnSegmentAdapter in a vertical LinearLayoutManager. It then shows the dialog and
     * adjusts the window.
     */
    private fun showLearnLinkDialog(itemList: List<CourseLiveSegmentBean>, courseName: String) {
        val v = View.inflate(mContext, R.layout.classlearn_learn_link_dialog, null)
        val rlRoot = v.findViewById<View>(R.id.rl_root) as MaxHeightRelativeLayout
        val recyclerView = v.findViewById<View>(R.id.rvMoreItems) as MaxHeightRecyclerView
        val tv_courseName = v.findViewById<TextView>(R.id.courseName)
        val tv_more = v.findViewById<TextView>(R.id.tv_more)
        val rlClose = v.findViewById<RelativeLayout>(R.id.rlClose)
        // The root is kept at least half the screen height: 1920 pixels gives 960, and toInt drops
        // any fraction.
        val height = ScreenUtil.getScreenHeight(mContext) * 0.5
        rlRoot.minimumHeight = height.toInt()
        //加粗
        val paint = tv_more.paint
        paint.isFakeBoldText = true
        //课程名
        tv_courseName.text = courseName
        val segmentAdapter = ClassLearnSegmentAdapter(itemList)
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = segmentAdapter
        val dialog = Dialog(mContext, R.style.BottomDialogStyle)
        dialog.setContentView(v)
        dialog.show()
        //关闭按钮
        rlClose.setOnClickListener { if (dialog != null) dialog!!.dismiss() }
        // The window attributes are set after show(), placing the sheet at the bottom with full
        // width and content height. Clearing the decor view padding lets the sheet reach the
        // screen edges.
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp = dialogWindow.attributes
            lp.width = LayoutParams.MATCH_PARENT //宽度
            lp.height = LayoutParams.WRAP_CONTENT //高度
            dialogWindow.attributes = lp
        }
        // The eye-protection tint is applied to the root last, once the content is in place.
        EyeProtection.trySetEyeProtectionColor(rlRoot)
    }
}
