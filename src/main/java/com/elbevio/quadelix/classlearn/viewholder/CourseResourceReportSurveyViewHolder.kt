/*
 * Binds one recycler row of a course card so that it shows up to four task rows: report, resource,
 * service and survey. All the work happens in the constructor. It first resets the row's top
 * margin and inner divider depending on where the item sits in the card's task categories. It then
 * walks the item's entries and fills the row that matches each entry's type with a name, an icon
 * and a click listener. Clicks open the matching page through the shared JumpUtils or ARouter,
 * then send a click report through DataReportUtil.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseHarvestItemBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.JumpUtils
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.util.TaskIconUtil

import org.json.JSONObject

/**
 * Does all its work in init and has no methods, so each bind needs a new instance. Only the
 * refresh callback is kept as a property, and only the survey click uses it. The other parameters
 * live on through the click listeners, which capture them.
 */
class CourseResourceReportSurveyViewHolder(
    mContext: Context?,
    helper: BaseViewHolder,
    item: ClassLearnSecondLevelBean?,
    internal val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
    courseCardBean: CourseCardBean) {
    init {
        // The cast runs on every bind. A null item or a null courseLessonDetailBean gives null,
        // and casting null to the non-null ArrayList type throws. The entries are used as they
        // stand, with no filtering.
        val list = item?.courseLessonDetailBean?.sceneObject as ArrayList<CourseHarvestItemBean>
        val lp = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // The view's first top margin is stored under a tag keyed by the divider's id, once per
        // view, because the branch below can set the margin to 0. For example, a view first bound
        // with topMargin 24 stores 24. If it is later bound as the first category, its margin
        // becomes 0. When it is rebound to a later category, 24 is read back from the tag rather
        // than the 0 left behind.
        if (helper.itemView.getTag(R.id.ivSurveyInnerDivider) == null) {
            helper.itemView.setTag(R.id.ivSurveyInnerDivider, lp.topMargin)
        }
        // The divider and margin are dropped only when this item is element 0 of taskCategories.
        // If taskCategories is null, indexOf yields null. If the item is absent, it yields -1.
        // Both cases go to the else branch and show the divider.
        if (courseCardBean.taskCategories?.indexOf(item) == 0){
            helper.itemView.findViewById<ImageView>(R.id.ivSurveyInnerDivider).visibility = View.GONE
            lp.topMargin = 0
            helper.itemView.layoutParams = lp
        } else {
            helper.itemView.findViewById<ImageView>(R.id.ivSurveyInnerDivider).visibility = View.VISIBLE
            lp.topMargin = helper.itemView.getTag(R.id.ivSurveyInnerDivider) as Int
            helper.itemView.layoutParams = lp
        }
        // Fetched once per bind and captured by every listener below, so clicks use the instance
        // that was current at bind time.
        val jumpUtils:JumpUtils = ClasslearnConfig.getInstance().jumpUtils
        // Each entry shows only the row that matches its type, and unknown types are skipped.
        // The rows start hidden and types 1 and 8 set theirs visible, while types 9 and 10 do so
        // only when jumpState is 1. The service and survey rows are touched only on XesPhone.
        helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseReport).visibility = View.GONE
        helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseResource).visibility = View.GONE
        if (ClConfig.isXesPhone) {
            helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseService).visibility = View.GONE
            helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseSurvey).visibility = View.GONE
        }
        // The loop variable i is a fresh value on each pass, so each listener reads its own entry.
        // Several entries of the same type share one row, so the last one wins its text, icon and
        // listener. An empty list leaves every row hidden.
        for (i in list.indices){
            when(list[i].type){
                1 ->{
                    val rlCourseReport = helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseReport)
                    rlCourseReport.visibility = View.VISIBLE
                    helper.setText(R.id.tvReport, list[i].itemName)
                    // A remote icon is loaded only when iconUrl is non-empty and not the literal
                    // text "null". Otherwise the local resource picked by iconId is shown.
                    if (TextUtils.isEmpty(list[i].iconUrl) || list[i].iconUrl == "null") {
                        helper.setImageResource(R.id.ivReportIcon, TaskIconUtil.getLocalIconResource(list[i].iconId))
                    } else {
                        // With a null context no load starts. The ImageView then keeps whatever
                        // drawable it already had, which may come from an earlier bind of this
                        // recycled view.
                        if (mContext != null) {
                            Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(list[i].iconUrl))
                                .into(helper.itemView.findViewById<ImageView>(R.id.ivReportIcon))
                        }
                    }
                    // Replaces any listener left on this reused row by an earlier bind.
                    rlCourseReport.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                MethodAgent.onViewClicked(v)
                                MethodAgent.visualizedOnViewClicked(v)
                                // When MethodAgent.trackSwitch is true, the click ends after the
                                // two MethodAgent calls. No navigation happens and no report is
                                // sent.
                                if (MethodAgent.trackSwitch) {
                                    return
                                }
                                // jumpState is read when the click happens, not at bind time. The
                                // report row is visible for any jumpState, but only jumpState 1
                                // navigates and reports. This branch needs mContext to be a
                                // BaseActivity.
                                if (list[i].jumpState == 1) {
                                    jumpUtils.jumpToReport(
                                        mContext as BaseActivity,
                                        list[i].itemName,
                                        list[i].itemUrl
                                    )	//跳转成绩单
                                    // The click report is sent only after jumpToReport returns,
                                    // and only for jumpState 1. The empty strings fill the fields
                                    // this row has no value for.
                                    DataReportUtil.reportTaskButtonClick(
                                        list[i].itemName,
                                        "",
                                        courseCardBean.curriculumId,
                                        courseCardBean.classId,
                                        "",
                                        ""
                                    )
                                }
                            }
                        }
                    )
                }
                8 ->{
                    val rlCourseResource = helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseResource)
                    // The resource row is shown for every jumpState. Only its text colour and
                    // click behaviour depend on jumpState.
                    rlCourseResource.visibility = View.VISIBLE	//课程资源
                    helper.setText(R.id.tvResource, list[i].itemName)	//课程资源
                    if (TextUtils.isEmpty(list[i].iconUrl) || list[i].iconUrl == "null") {
                        helper.setImageResource(R.id.ivResourceIcon, TaskIconUtil.getLocalIconResource(list[i].iconId))
                    } else {
                        if (mContext != null) {
                            Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(list[i].iconUrl))
                                .into(helper.itemView.findViewById<ImageView>(R.id.ivResourceIcon))
                        }
                    }

                    // jumpState 1 gives the dark grey text, and any other value gives the light
                    // grey one. This matches the click below, which acts only for jumpState 1.
                    if (list[i].jumpState == 1) {
                        helper.itemView.findViewById<TextView>(R.id.tvResource).setTextColor(Color.rgb(86, 93, 102))
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.tvResource).setTextColor(Color.rgb(195, 199, 204))
                    }
                    rlCourseResource.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                MethodAgent.onViewClicked(v)
                                MethodAgent.visualizedOnViewClicked(v)
                                if (MethodAgent.trackSwitch) {
                                    return
                                }
                                if (list[i].jumpState == 1) {
                                    // The target is built from the card's class and curriculum
                                    // fields, not from the entry's itemUrl. Only the entry's name
                                    // goes into the report.
                                    jumpUtils.jumpToCourseResource(
                                        mContext as BaseActivity,
                                        courseCardBean.classId,
                                        courseCardBean.curriculumId,
                                        courseCardBean.className
                                    )
                                    DataReportUtil.reportTaskButtonClick(
                                        list[i].itemName,
                                        "",
                                        courseCardBean.curriculumId,
                                        courseCardBean.classId,
                                        "",
                                        ""
                                    )
                                }
                            }
                        }
                    )
                }
                10 ->{
                    //曲陪音
                    if(ClConfig.isXesPhone){
                        val rlCourseService = helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseService)
                        // Unlike types 1 and 8, this row is shown at all only when jumpState is 1.
                        // So the listener below navigates without checking jumpState again.
                        if (list[i].jumpState == 1) {
                            //小程序id
                            val miniProgramId = JSONObject(list[i].itemParams).getString("miniProgramId")
                            rlCourseService.visibility = View.VISIBLE
                            helper.setText(R.id.tvService, list[i].itemName)
                            if (TextUtils.isEmpty(list[i].iconUrl) || list[i].iconUrl == "null") {
                                helper.setImageResource(
                                    R.id.ivServiceIcon,
                                    TaskIconUtil.getLocalIconResource(list[i].iconId)
                                )
                            } else {
                                if (mContext != null) {
                                    Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(list[i].iconUrl))
                                        .into(helper.itemView.findViewById<ImageView>(R.id.ivServiceIcon))
                                }
                            }

                            rlCourseService.setOnClickListener(
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        MethodAgent.onViewClicked(v)
                                        MethodAgent.visualizedOnViewClicked(v)
                                        if (MethodAgent.trackSwitch) {
                                            return
                                        }
                                        // Uses the miniProgramId parsed at bind time and the
                                        // entry's itemUrl. The last argument is passed as the
                                        // constant 0.
                                        jumpUtils.quPeiYinWechat(
                                            mContext as BaseActivity,
                                            miniProgramId,
                                            list[i].itemUrl,
                                            0
                                        )
                                        DataReportUtil.reportTaskButtonClick(
                                            list[i].itemName,
                                            "",
                                            courseCardBean.curriculumId,
                                            courseCardBean.classId,
                                            "",
                                            ""
                                        )

                                    }
                                }
                            )
                        }else{
                            // Runs only on XesPhone. On other devices this row's visibility is
                            // never touched here.
                            rlCourseService.visibility = View.GONE
                        }
                    }

                }
                9 ->{
                    if(ClConfig.isXesPhone){
                        //课堂满意度调查
                        val rlCourseSurvey = helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseSurvey)
                        // As with type 10, the row appears only for jumpState 1, and any other
                        // value hides it again on this reused view.
                        if (list[i].jumpState == 1) {
                            rlCourseSurvey.visibility = View.VISIBLE
                            helper.setText(R.id.tvSurvey, list[i].itemName)
                            if (TextUtils.isEmpty(list[i].iconUrl) || list[i].iconUrl == "null") {
                                helper.setImageResource(
                                    R.id.ivSurveyIcon,
                                    TaskIconUtil.getLocalIconResource(list[i].iconId)
                                )
                            } else {
                                if (mContext != null)
                                    Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(list[i].iconUrl))
                                        .into(helper.itemView.findViewById<ImageView>(R.id.ivSurveyIcon))
                            }

                            rlCourseSurvey.setOnClickListener(
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        MethodAgent.onViewClicked(v)
                                        MethodAgent.visualizedOnViewClicked(v)
                                        if (MethodAgent.trackSwitch) {
                                            return
                                        }
                                        // Only the card's curriculumId is passed to the appraisal
                                        // route. The entry's own URL and params are not used.
                                        val postcard: Postcard =
                                            ARouter.getInstance().build("/evaluate/classAndVenueAppraise")
                                                .withString("curriculumId", courseCardBean.curriculumId)
                                        // ARouter's navigation with an Activity and a request code
                                        // starts the page for a result, here with code 32. This
                                        // needs mContext to be an Activity.
                                        postcard.navigation(mContext as Activity, 32)
                                        // Marks the card as needing a refresh right after
                                        // navigation starts, without waiting for the result. This
                                        // is the only place the stored callback is used.
                                        setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                                        DataReportUtil.reportTaskButtonClick(
                                            list[i].itemName,
                                            "",
                                            courseCardBean.curriculumId,
                                            courseCardBean.classId,
                                            "",
                                            ""
                                        )
                                    }
                                }
                            )
                        }else{
                            rlCourseSurvey.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
