/*
 * Binds one lesson row of a course list, doing all of the work in the constructor: it reads titles
 * and ids from the CourseNameBean and statuses from the ClassRoom inside the CourseCommonBean.
 * Lesson types "2" and "3" get a single text row whose height depends on ClConfig.isXesPhone.
 * Every other type shows the video layout: a title, a time, a status text, a Lottie indicator,
 * optional evaluate and change-course buttons, and a play entry styled by videoStatus. Tap
 * handlers are attached during construction and read the tabBean property when tapped, then route
 * through ARouter, RouteManager, JumpUtils or a choice dialog and report events through
 * DataBuriedPointUtil.
 */
package com.elbevio.quadelix.home.courselearn.viewholder

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.home.courselearn.bean.ClassRoom
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils
import com.elbevio.quadelix.viewtools.util.DialogNewUtils
import com.elbevio.home.R
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 教务首页  课程模块 课堂holder
 */
class ClassRoomHolder(mContext: Context, helper: BaseViewHolder, item: CourseCommonBean?, tabBean: CourseNameBean?, index: Int?) {
    /**
     * Built once in init from the context cast to BaseActivity; every play-entry tap that opens a
     * lesson goes through it, via jumpToDispatch or goToLive.
     */
    private lateinit var jumpUtils: JumpUtils
    /**
     * Tap handlers read this property at tap time, while init reads the constructor argument of
     * the same name, which shadows the property inside init. Reassigning it after construction
     * changes the ids later taps send, but not what the row shows.
     */
    var tabBean: CourseNameBean? = tabBean
    var index: Int? = index
    private val APPRAISE_CURRICULUMID = "curriculumId"                //课评 必要参数，课程id   APPRAISE_REQUEST_CODE 为跳转课评成功后的调用者的requestCode
    private val APPRAISE_REQUEST_CODE = 32                //课评 返回 码

    /**
     * All binding and listener setup happens in this block; the class has no separate bind method
     * that could be called again.
     */
    init {
        // May be null when item or its classRoom is null; the video branch then only toggles
        // examTv and videoLayout and binds nothing else.
        val classRoom: ClassRoom? = item?.classRoom
        // mContext must be a BaseActivity, otherwise this cast throws ClassCastException while the
        // holder is being built.
        jumpUtils = JumpUtils(mContext as BaseActivity)

        // lessonType is compared as a string, so a null tabBean or any other value takes the video
        // branch.
        if (tabBean?.lessonType == "2" || tabBean?.lessonType == "3") {
            // Falls back to cName whenever curriculumName is null or empty, so an empty name never
            // blanks the row.
            helper.setText(R.id.examTv, if (TextUtils.isEmpty(tabBean?.curriculumName)) tabBean?.cName else tabBean?.curriculumName).setVisible(R.id.examTv, true).setVisible(R.id.videoLayout, false)
            // Row height goes through dip2px with 77 on an isXesPhone build and 112 otherwise. The
            // text view below gets 77 or 102, so off the phone build it is 10 shorter than the
            // row.
            var params = helper.itemView.layoutParams
            if (ClConfig.isXesPhone) {
                params.height = ScreenUtil.dip2px(mContext, 77f)
            } else {
                params.height = ScreenUtil.dip2px(mContext, 112f)
            }
            helper.itemView.layoutParams = params

            // Sized separately from the row so the text area matches the row on the phone build
            // and stays shorter elsewhere.
            var examTv = helper.getView<TextView>(R.id.examTv)
            var itemParams = examTv.layoutParams
            if (ClConfig.isXesPhone) {
                itemParams.height = ScreenUtil.dip2px(mContext, 77f)
            } else {
                itemParams.height = ScreenUtil.dip2px(mContext, 102f)
            }
            examTv.layoutParams = itemParams

        } else {
            // The video layout replaces the exam text; every bind below it also requires a
            // non-null classRoom.
            helper.setVisible(R.id.examTv, false).setVisible(R.id.videoLayout, true)
            if (classRoom != null) {
                // Same fallback as the exam row: cName is shown whenever curriculumName is null or
                // empty.
                if (!TextUtils.isEmpty(tabBean?.curriculumName)) {
                    helper.setText(R.id.title, tabBean?.curriculumName)
                }else{
                    helper.setText(R.id.title, tabBean?.cName)
                }
                helper.setText(R.id.courseTime, classRoom.curriculumTimeName)
                helper.setText(R.id.courseStatusTv, classRoom.curriculumStatusDesc)
                val playIcon = helper.getView<LottieAnimationView>(R.id.playIcon)
                playIcon.setImageAssetsFolder("iponeYinbo/")
                playIcon.setAnimation("iponeYinbo/ipone_yinbo.json")
                // Lottie loops without end. The loop runs only while
                // curriculumStatus is 1.
                playIcon.setRepeatCount(LottieDrawable.INFINITE)
                // Only a status of exactly 1 shows and plays the indicator; null or any other
                // value hides it and cancels the loop.
                if (classRoom.curriculumStatus != null && classRoom.curriculumStatus == 1) {
                    playIcon.visibility = View.VISIBLE
                    playIcon.playAnimation()
                } else {
                    playIcon.visibility = View.GONE
                    playIcon.cancelAnimation()
                }

                // centerView is first made visible and is hidden again if either the evaluate
                // button or the change-course button is hidden, so it stays shown only when both
                // are visible.
                var evaluateCourseTv = helper.getView<TextView>(R.id.evaluateCourseTv)
                var centerView = helper.getView<TextView>(R.id.centerView)
                centerView.visibility = View.VISIBLE
                //课评 1 去评价  2 已评价
                if (ClConfig.isXesPhone && classRoom.evaluateStatus == 1) {
                    evaluateCourseTv.visibility = View.VISIBLE
                    evaluateCourseTv.isEnabled = true
                    evaluateCourseTv.text = mContext.getResources().getString(R.string.home_to_evaluate)
                    evaluateCourseTv.setTextColor(ContextCompat.getColor(mContext, R.color.home_color_FFAA0A))

                    // throttleFirst lets the first click in each one-second window through and
                    // drops the rest, so a quick double tap opens the evaluate page once.
                    RxView.clicks(evaluateCourseTv)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(object : Consumer<Any> {
                                override fun accept(o: Any) {
                                    // Read at tap time, so ids come from the current property
                                    // value rather than the value passed when the row was built.
                                    val tabBean = this@ClassRoomHolder.tabBean
                                    DataBuriedPointUtil.sensorsTaskToEvaluateClick(tabBean?.classId, tabBean?.curriculumId)
                                    // Opening the page with a request code means its result comes
                                    // back to the activity with code 32.
                                    ARouter.getInstance().build("/evaluate/classAndVenueAppraise")
                                            .withString(APPRAISE_CURRICULUMID, tabBean?.curriculumId)
                                            .navigation(mContext as Activity, APPRAISE_REQUEST_CODE)

                                }
                            })
                } else if (ClConfig.isXesPhone && classRoom.evaluateStatus == 2) {
                    // Already evaluated: shown but disabled, in gray, with no click subscription
                    // attached.
                    evaluateCourseTv.visibility = View.VISIBLE
                    evaluateCourseTv.isEnabled = false
                    evaluateCourseTv.setTextColor(ContextCompat.getColor(mContext, com.elbevio.quadelix.viewtools.R.color.viewtools_color_66000000))
                    evaluateCourseTv.text = mContext.getResources().getString(R.string.home_have_evaluated)
                } else {
                    // Hidden off the phone build and for any evaluateStatus other than 1 or 2,
                    // including null.
                    evaluateCourseTv.visibility = View.GONE
                    centerView.visibility = View.GONE
                }

                //换课 // 0 不可换 1 可换
                var changeCourseTv = helper.getView<TextView>(R.id.changeCourseTv)
                // Needs both the phone build and isChangeCourse exactly 1; null or 0 hides the
                // button.
                if (ClConfig.isXesPhone && tabBean?.isChangeCourse != null && tabBean?.isChangeCourse == 1) {
                    changeCourseTv.visibility = View.VISIBLE
                    //换课此课程是否是结束了 需要用 0 正常 1 结束
                    var courseIsEnd = if ("0" == tabBean?.curriculumEndState) "1" else "0";
                    // Same one-second throttle as the evaluate button, so repeated taps open one
                    // detail page.
                    RxView.clicks(changeCourseTv)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(object : Consumer<Any> {
                                override fun accept(o: Any) {
                                    val tabBean = this@ClassRoomHolder.tabBean
                                    // Tracking reports changeCurriculumId when it is non-empty,
                                    // but the navigation below always sends curriculumId as
                                    // courseId.
                                    DataBuriedPointUtil.sensorsTaskChangeCourseClick(tabBean?.classId, if (TextUtils.isEmpty(tabBean?.changeCurriculumId)) tabBean?.curriculumId else tabBean?.changeCurriculumId)
                                    //换课跳转
                                    RouteManager.build("/xes/app/CourseDetailActivity")
                                            .withString("classId", tabBean?.classId)
                                            .withString("registId", tabBean?.registId)
                                            .withString("detailLessonNum", tabBean?.curriculumNo)
                                            .withString("detailIsEnd", courseIsEnd)
                                            .withString("courseId", tabBean?.curriculumId)
                                            .navigation(mContext)
                                }
                            })
                } else {
                    changeCourseTv.visibility = View.GONE
                    centerView.visibility = View.GONE
                }

                // Both icons are loaded once per bind; the orange styles use the first and the
                // gray styles use the second.
                val drawableTrue = ContextCompat.getDrawable(mContext, R.drawable.home_course_play_entrance_icon)
                val drawableFalse = ContextCompat.getDrawable(mContext, R.drawable.home_course_play_entrance_gray_icon)
                val coursePlayTv = helper.getView<TextView>(R.id.coursePlayTv)
                // Statuses 1, 3, 6, 8 and 10 get an orange background, white text and the colored
                // icon. Statuses 2, 5 and 7 get a gray background, gray text and the gray icon,
                // and 4 gets a gray background with white text. Status 0 hides the button but
                // keeps its space. Null or any other value matches no branch, so the button keeps
                // whatever visibility, text and icon it already had.
                coursePlayTv.gravity = Gravity.CENTER

                // 按视频状态设置入口按钮样式
                when (classRoom.videoStatus) {
                    //待发布
                    0 -> {
                        coursePlayTv.visibility = View.INVISIBLE
                    }
                //上课中 进入课堂
                    1 -> {
                        // The template turns a null videoDisplayText into the text "null" rather
                        // than an empty label.
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_orange_bg, "${classRoom.videoDisplayText}", com.elbevio.quadelix.bcmpt.R.color.bcm_color_white, true)
                        // Bounds run from 0 to 15 across and from 1 to 16 down, in dip2px values:
                        // a 15 by 15 box shifted down by 1 so it lines up with the text.
                        drawableTrue?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableTrue?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                        // A show event is sent for statuses 1, 2, 3, 5, 6, 7 and 8, labelled by
                        // the kind of entry; statuses 0, 4 and 10 send none.
                        DataBuriedPointUtil.sensorsTaskVideoShow("进入课堂", tabBean?.classId, tabBean?.curriculumId)
                    }
                //下课了 进去课堂
                    2 -> {
                        // Class is over but the entry stays tappable; only the style turns gray.
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_gray_bg, "${classRoom.videoDisplayText}", R.color.home_color_A2A2A2, true)
                        drawableFalse?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableFalse?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                        DataBuriedPointUtil.sensorsTaskVideoShow("进入课堂", tabBean?.classId, tabBean?.curriculumId)
                    }
                //课程有回放 有回放
                    3 -> {
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_orange_bg, "${classRoom.videoDisplayText}", com.elbevio.quadelix.bcmpt.R.color.bcm_color_white, true)
                        drawableTrue?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableTrue?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                        DataBuriedPointUtil.sensorsTaskVideoShow("看回放", tabBean?.classId, tabBean?.curriculumId)
                    }
                    // Styled like a live lesson, but it sends no show event; tapping it opens a
                    // choice dialog below.
                    10 -> {
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_orange_bg, "${classRoom.videoDisplayText}", com.elbevio.quadelix.bcmpt.R.color.bcm_color_white, true)
                        drawableTrue?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableTrue?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                    }
                //回放生成中
                    4 -> {
                        // Playback is still being generated; a tap only shows a toast.
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_gray_bg, "${classRoom.videoDisplayText}", com.elbevio.quadelix.bcmpt.R.color.bcm_color_white, false)
                        drawableFalse?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableFalse?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                    }
                //没有回放
                    5 -> {
                        // No playback exists; a tap only shows a toast.
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_gray_bg, "${classRoom.videoDisplayText}", R.color.home_color_A2A2A2, false)
                        drawableFalse?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableFalse?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                        DataBuriedPointUtil.sensorsTaskVideoShow("看回放", tabBean?.classId, tabBean?.curriculumId)
                    }
                    6 -> {
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_orange_bg, "${classRoom.videoDisplayText}", com.elbevio.quadelix.bcmpt.R.color.bcm_color_white, true)
                        drawableTrue?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableTrue?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                        DataBuriedPointUtil.sensorsTaskVideoShow("看回放", tabBean?.classId, tabBean?.curriculumId)
                    }
                    7 -> {
                        // Gray like status 5; a tap shows one of two toasts depending on the
                        // lesson end time.
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_gray_bg, "${classRoom.videoDisplayText}", R.color.home_color_A2A2A2, false)
                        drawableFalse?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableFalse?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }

                        DataBuriedPointUtil.sensorsTaskVideoShow("看回放", tabBean?.classId, tabBean?.curriculumId)
                    }
                    8 -> {
                        // Styled like a live lesson and tracked under its own label.
                        setCoursePlayTvStatus(coursePlayTv, mContext, View.VISIBLE, R.drawable.home_rectangle_orange_bg, "${classRoom.videoDisplayText}", com.elbevio.quadelix.bcmpt.R.color.bcm_color_white, true)
                        drawableTrue?.setBounds(0, ScreenUtil.dip2px(mContext, 1f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 16f))
                        drawableTrue?.let { coursePlayTv.setCompoundDrawables(it, null, null, null) }
                        DataBuriedPointUtil.sensorsTaskVideoShow("云听课进入课堂", tabBean?.classId, tabBean?.curriculumId)
                    }
                }
                // Set on every bind and replaces any earlier listener on this view; it reads
                // classRoom captured at bind time and tabBean at tap time.
                coursePlayTv.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {

                        // The two MethodAgent calls always run first; when trackSwitch is true the
                        // handler stops there and no branch below runs.
                        MethodAgent.onViewClicked(view)
                        MethodAgent.visualizedOnViewClicked(view)
                        if (MethodAgent.trackSwitch) {
                            return
                        }
                        val tabBean = this@ClassRoomHolder.tabBean

                        // Status 0 has no branch here, so a tap does nothing.
                        when {
                        //1:上课中 进入课堂  2:下课了 进入课堂
                            classRoom.videoStatus == 1 || classRoom.videoStatus == 2 -> {
                                // The elvis fallback to 0 can't apply here, since this branch
                                // needs a status of 1 or 2.
                                jumpUtils.jumpToDispatch(classRoom.classCourseId, classRoom.chapterId,
                                        classRoom.videoStatus ?: 0, tabBean?.classId, tabBean?.curriculumId,
                                        tabBean?.curriculumNo)
                                DataBuriedPointUtil.sensorsTaskVideoClick("进入课堂", tabBean?.classId, tabBean?.curriculumId)
                            }
                        //3:有回放 看回放
                            classRoom.videoStatus == 3 -> {
                                // Replay goes through the same dispatch as entering class; only
                                // the tracking label differs.
                                jumpUtils.jumpToDispatch(classRoom.classCourseId, classRoom.chapterId,
                                        classRoom.videoStatus ?: 0, tabBean?.classId, tabBean?.curriculumId,
                                        tabBean?.curriculumNo)
                                DataBuriedPointUtil.sensorsTaskVideoClick("看回放", tabBean?.classId, tabBean?.curriculumId)
                            }
                        //4:回放生成中
                            classRoom.videoStatus == 4 -> {
                                // Status 4 only informs the user; nothing is opened.
                                ToastUtil.showToastShort(mContext, mContext.getString(R.string.home_video_in_generate))
                            }
                        //5:没有回放
                            classRoom.videoStatus == 5 -> {
                                ToastUtil.showToastShort(mContext, mContext.getString(R.string.home_video_no_playback))
                            }
                            classRoom.videoStatus == 6 -> {
                                // Opens the live page with an empty last argument, while status 8
                                // below passes showEndTime.
                                jumpUtils.goToLive(tabBean?.classId, classRoom.videoStatus ?: 0, tabBean?.curriculumNo, tabBean?.curriculumId, "")
                                DataBuriedPointUtil.sensorsTaskVideoClick("看回放", tabBean?.classId, tabBean?.curriculumId)
                            }
                            classRoom.videoStatus == 7 -> {
                                // With a null tabBean or a null curriculumEndTime, a tap on status
                                // 7 does nothing.
                                if (null != tabBean && tabBean.curriculumEndTime!=null ) {
                                    // 按课程结束时间区分提示文案
                                    if (tabBean.curriculumEndTime!!.toLong() < 1570809600000L){
                                        // An end time below the fixed threshold gets this message;
                                        // an equal or later time gets the other one.
                                        ToastUtil.showToastShort(mContext, mContext.getString(R.string.home_video_double_no_playback2))
                                    }else {
                                        ToastUtil.showToastShort(mContext, mContext.getString(R.string.home_video_double_no_playback))
                                    }
                                }
                            }
                        //8:云听课 进入课堂
                            classRoom.videoStatus == 8 -> {
                                // Passes showEndTime, or "0" when it is null.
                                jumpUtils.goToLive(tabBean?.classId, classRoom.videoStatus ?: 0, tabBean?.curriculumNo, tabBean?.curriculumId, classRoom.showEndTime ?: "0")
                                DataBuriedPointUtil.sensorsTaskVideoClick("云听课进入课堂", tabBean?.classId, tabBean?.curriculumId)
                            }
                            // Offers offline or online study in a dialog instead of opening
                            // anything directly.
                            classRoom.videoStatus ==10 ->{
                                //选择线下教室 还是 线上学习
                                DialogNewUtils.getInstance().selectGoToClass(mContext as Activity,"去学习", "请选择你的学习方式", "线下教室", "线上学习", object : View.OnClickListener {
                                    override fun onClick(view: View?) {

                                        MethodAgent.onViewClicked(view)
                                        MethodAgent.visualizedOnViewClicked(view)
                                        if (MethodAgent.trackSwitch) {
                                            return

                                        }
                                        // Read again here because the dialog click can arrive
                                        // after the outer handler has returned.
                                        val tabBean = this@ClassRoomHolder.tabBean

                                        var id = view?.id
                                        // The cancel button opens the live page with a literal
                                        // status 8, the same route as status 8, rather than
                                        // passing the row's status of 10.
                                        if (id == com.elbevio.quadelix.viewtools.R.id.dialog_cancle_txv) {
                                            jumpUtils.goToLive(tabBean?.classId, 8, tabBean?.curriculumNo, tabBean?.curriculumId, classRoom.showEndTime ?: "0")
                                        } else if (id == com.elbevio.quadelix.viewtools.R.id.dialog_sure_txv) {
                                            // The confirm button dispatches with videoStatus,
                                            // which is 10 on this path.
                                            jumpUtils.jumpToDispatch(classRoom.classCourseId, classRoom.chapterId,
                                                    classRoom.videoStatus ?: 0, tabBean?.classId, tabBean?.curriculumId,
                                                    tabBean?.curriculumNo)
                                        }
                                    }
                                })
                            }
                        }

                    }
                })

            }

        }

    }

    /**
     * Applies visibility, background, text and text color to the play entry, resolving the color
     * resource through the context. Each styled branch above calls it first and then sets the
     * compound icon itself.
     */
    private fun setCoursePlayTvStatus(coursePlayTv: TextView, mContext: Context, visible: Int, bgRes: Int, text: String, colorId: Int, isEnabled: Boolean) {
        coursePlayTv.visibility = visible
        coursePlayTv.setBackgroundResource(bgRes)
        coursePlayTv.text = text
        coursePlayTv.setTextColor(ContextCompat.getColor(mContext, colorId))
    }


}
