/*
 * Shows a row of course-card action buttons in a RecyclerView, splits a given width evenly between
 * them, and wires each button's click by its numeric type. The caller sets courseData (the card)
 * and the usable width. Every bind reads both, and setData or setTotalUsableWidth rebinds all
 * rows. On click, each type except 4 first logs a click event. If the logged-in student matches
 * the card's student, the button navigates at once; otherwise it shows ChangeStudentDialog and
 * navigates from its onSuccess. Each bind also logs one view event when the button is, or later
 * becomes, attached to a window.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.classlearn.bean.CourseItemButton
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyCourseCardDetailButtonBinding
import com.elbevio.quadelix.classlearn.study.util.ButtonJumpUtil
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.util.dp
import com.elbevio.quadelix.classlearn.study.widget.ChangeStudentDialog

/**
 * setData clears and refills items in place, so a list passed to this constructor is itself
 * modified. The context is cast to Activity by the click handlers of types 1, 2 and 3 and 4 and 6,
 * 7 and 8 (types 2, 3 and 6 pass it to ButtonJumpUtil instead), so it must be an Activity for
 * those clicks to work.
 */
class ClassLearnStudyCourseButtonAdapter(var items: MutableList<CourseItemButton>, val context: Context):
    RecyclerView.Adapter<ClassLearnStudyCourseButtonAdapter.ButtonViewHolder>() {

    /**
     * Created on first use, which is the first onCreateViewHolder, from the adapter's context.
     */
    private val inflater by lazy { LayoutInflater.from(context) }
    //记录课程信息的
    internal var courseData :StudyCourseCardBean?= null
    //可用总宽度
    internal var totalUsableWidth = 0

    /**
     * Every row's width depends on the item count, so a full notifyDataSetChanged is used rather
     * than ranged notifications.
     */
    fun setData(data: List<CourseItemButton>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val root = ClasslearnStudyCourseCardDetailButtonBinding.inflate(inflater, parent, false)
        return ButtonViewHolder(root)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val data = items[position]
        holder.bindData(data)
    }

    override fun getItemCount() = items.size

    /**
     * Inner so that bindData can read the adapter's width, courseData, itemCount, items and
     * context.
     */
    inner class ButtonViewHolder(val binding: ClasslearnStudyCourseCardDetailButtonBinding):RecyclerView.ViewHolder(binding.root){

        /**
         * Listener from the previous bind that has not fired yet. It is kept so a recycled holder
         * can remove it before adding a new one, which would otherwise log two view events.
         */
        private var attachListener: View.OnAttachStateChangeListener? = null

        /**
         * buttonName is assigned in the type branch before any click or attach lambda runs, and
         * those lambdas read its final value.
         */
        fun bindData(data: CourseItemButton){
            var buttonName = ""
            // Needed because a type 8 click can set a recycled view to GONE.
            binding.root.visibility = View.VISIBLE
            // Each gap between buttons is 12.dp(context). For example, with a width of 1000, 3
            // items and a gap of 36, totalAvailable is 1000 - 2*36 = 928 and itemWidth is 928/3 =
            // 309. Integer division drops the remainder.
            if(totalUsableWidth > 0 && itemCount > 0){
                //所有item共享的可用的宽度
                val totalAvailable = totalUsableWidth - (itemCount - 1)* 12.dp(context)
                //共享到每个item的宽度
                val itemWidth = totalAvailable/itemCount
                // Reassigning layoutParams, not only mutating them, makes the view request a new
                // layout with the new width.
                val lp = binding.root.layoutParams as ViewGroup.LayoutParams
                lp.width = itemWidth
                binding.root.layoutParams = lp
            }
            else{
                // With no known width, the width is forced to 0 instead of keeping the value from
                // a previous bind.
                val lp = binding.root.layoutParams as ViewGroup.LayoutParams
                lp.width = 0
                binding.root.layoutParams = lp
            }
            // The icon is loaded for every item, including unknown types that get no label or
            // click handler.
            ImageLoaderManager.display(context, data.resId, binding.studyCourseCardButtonIcon)
            // Each branch casts data to the subclass matching its type, so a type number paired
            // with a different subclass throws ClassCastException. Unknown types leave the label
            // and click listener unchanged from any earlier bind.
            when(data.type){
                // 查看资料
                1 -> {
                    data as CourseItemButton.ViewMaterial
                    binding.studyCourseCardButton.text = data.data.buttonName
                    buttonName = "${data.data.buttonName}"
                    binding.root.setOnClickListener {
                        StudyUtil.trackPointClick("click_NomBK5Dh","button_name" to buttonName)
                        val util = ClasslearnConfig.getInstance().jumpUtils
                        // The click is logged before this check, so a button whose jumpState is
                        // not 1 only logs the click.
                        if (data.data.jumpState == 1) {
                            if(isCurrentStudent()){
                                util.jumpToCourseResource(
                                    context as Activity,
                                    courseData?.classId,
                                    courseData?.curriculumId,
                                    courseData?.className
                                )
                            }else{
                                // If courseData or its student is null, dialog is null and the
                                // click does nothing beyond logging. The dialog gets the card's
                                // student, and onSuccess repeats the direct jump.
                                val dialog = courseData?.student?.let {it1 ->  ChangeStudentDialog(context, it1) }
                                dialog?.onSuccess = {
                                    util.jumpToCourseResource(
                                        context as Activity,
                                        courseData?.classId,
                                        courseData?.curriculumId,
                                        courseData?.className
                                    )
                                }
                                dialog?.show()
                            }
                        }
                    }
                }
                // 听课
                2 -> {
                    data as CourseItemButton.EnterClassroom
                    binding.studyCourseCardButton.text = data.data.videoStatusName
                    buttonName = "${data.data.videoStatusName}"
                    binding.root.setOnClickListener {
                        StudyUtil.trackPointClick("click_NomBK5Dh","button_name" to buttonName)
                        if(isCurrentStudent()){
                            // Both are checked again when the click happens, because courseData
                            // can change after binding.
                            if(data.data.videoStatus != null && courseData != null){
                                // The explicit cast is needed because courseData is a mutable
                                // property and cannot be smart-cast.
                                ButtonJumpUtil.jumpUtil(data.data,courseData as StudyCourseCardBean,context)
                            }
                        }else{
                            val dialog = courseData?.student?.let {it1 ->  ChangeStudentDialog(context, it1) }
                            dialog?.onSuccess = {
                                if(data.data.videoStatus != null && courseData != null){
                                    ButtonJumpUtil.jumpUtil(data.data,courseData as StudyCourseCardBean,context)
                                }
                            }
                            dialog?.show()
                        }
                    }
                }
                // 回看
                3 -> {
                    // Same flow as type 2: a label from videoStatusName and a jump through
                    // ButtonJumpUtil, either guarded or routed through the dialog.
                    data as CourseItemButton.WatchReplay
                    binding.studyCourseCardButton.text = data.data.videoStatusName
                    buttonName = "${data.data.videoStatusName}"
                    binding.root.setOnClickListener {
                        StudyUtil.trackPointClick("click_NomBK5Dh","button_name" to buttonName)
                        if(isCurrentStudent()){
                            if(data.data.videoStatus != null && courseData != null){
                                ButtonJumpUtil.jumpUtil(data.data,courseData as StudyCourseCardBean,context)
                            }
                        }else{
                            val dialog = courseData?.student?.let {it1 ->  ChangeStudentDialog(context, it1) }
                            dialog?.onSuccess = {
                                if(data.data.videoStatus != null && courseData != null){
                                    ButtonJumpUtil.jumpUtil(data.data,courseData as StudyCourseCardBean,context)
                                }
                            }
                            dialog?.show()
                        }
                    }
                }
                // 家长旁听
                4 -> {
                    data as CourseItemButton.ParentAttend
                    // Fixed label. Unlike the other types, this one logs no click and does not
                    // check jumpState.
                    binding.studyCourseCardButton.text = "家长旁听"
                    buttonName = "家长旁听"
                    binding.root.setOnClickListener {
                        val util = ClasslearnConfig.getInstance().jumpUtils
                        if (isCurrentStudent()){
                            // A null videoStatus is sent as 0. A null curriculumNo or courseData
                            // becomes the text "null" through the string template.
                            util.jumpToPangting(
                                context as Activity,
                                data.data.classCourseId,
                                data.data.chapterId,
                                data.data.videoStatus ?: 0,
                                courseData?.classId,
                                courseData?.curriculumId,
                                "${courseData?.curriculumNo}"
                            )
                        }else{
                            val dialog = courseData?.student?.let {it1 ->  ChangeStudentDialog(context, it1) }
                            dialog?.onSuccess = {
                                util.jumpToPangting(
                                    context as Activity,
                                    data.data.classCourseId,
                                    data.data.chapterId,
                                    data.data.videoStatus ?: 0,
                                    courseData?.classId,
                                    courseData?.curriculumId,
                                    "${courseData?.curriculumNo}"
                                )
                            }
                            dialog?.show()
                        }
                    }
                }
                // 家长旁听一对一
                5 -> {
                    data as CourseItemButton.ParentAttend1v1
                    binding.studyCourseCardButton.text = "家长旁听"
                    buttonName = "家长旁听"
                    binding.root.setOnClickListener {
                        StudyUtil.trackPointClick("click_NomBK5Dh","button_name" to buttonName)
                        if (data.data.jumpState == 1) {
                            if(isCurrentStudent()){
                                // Opens the route with itemUrl as the H5Url extra. navigation() is
                                // called without a context here.
                                ARouter.getInstance()
                                    .build("/subjective/StudentPerformanceActivity")
                                    .withString("H5Url", data.data.itemUrl)
                                    .navigation()
                            }else{
                                val dialog = courseData?.student?.let { ChangeStudentDialog(context, it) }
                                dialog?.onSuccess = {
                                    ARouter.getInstance()
                                        .build("/subjective/StudentPerformanceActivity")
                                        .withString("H5Url", data.data.itemUrl)
                                        .navigation()
                                }
                                dialog?.show()
                            }

                        }
                    }
                }
                // 云听课
                6 -> {
                    // Same flow as types 2 and 3.
                    data as CourseItemButton.CloudLecture
                    binding.studyCourseCardButton.text = data.data.videoStatusName
                    buttonName = "${data.data.videoStatusName}"
                    binding.root.setOnClickListener {
                        StudyUtil.trackPointClick("click_NomBK5Dh","button_name" to buttonName)
                        if(isCurrentStudent()){
                            if(data.data.videoStatus != null && courseData != null){
                                ButtonJumpUtil.jumpUtil(data.data,courseData as StudyCourseCardBean,context)
                            }
                        }else{
                            val dialog = courseData?.student?.let {it1 ->  ChangeStudentDialog(context, it1) }
                            dialog?.onSuccess = {
                                if(data.data.videoStatus != null && courseData != null){
                                    ButtonJumpUtil.jumpUtil(data.data,courseData as StudyCourseCardBean,context)
                                }
                            }
                            dialog?.show()
                        }
                    }
                }
                // 查看报告
                7 -> {
                    data as CourseItemButton.ViewReport
                    binding.studyCourseCardButton.text = data.data.buttonName
                    buttonName = "${data.data.buttonName}"
                    binding.root.setOnClickListener {
                        StudyUtil.trackPointClick("click_NomBK5Dh","button_name" to buttonName)
                        val util = ClasslearnConfig.getInstance().jumpUtils
                        if (data.data.jumpState == 1) {
                            if(isCurrentStudent()){
                                // The report page receives the button's own label and itemUrl.
                                util.jumpToReport(
                                    context as Activity,
                                    data.data.buttonName,
                                    data.data.itemUrl
                                )
                            }else{
                                val dialog = courseData?.student?.let {it1 ->  ChangeStudentDialog(context, it1) }
                                dialog?.onSuccess = {
                                    util.jumpToReport(
                                        context as Activity,
                                        data.data.buttonName,
                                        data.data.itemUrl
                                    )
                                }
                                dialog?.show()
                            }
                        }
                    }
                }
                // 去点评
                8 -> {
                    data as CourseItemButton.WriteReview
                    binding.studyCourseCardButton.text = data.data.buttonName
                    buttonName = "${data.data.buttonName}"
                    binding.root.setOnClickListener {
                        StudyUtil.trackPointClick("click_NomBK5Dh","button_name" to buttonName)
                        // 跳转到评价去点评
                        if(data.data.jumpState == 1){
                            if(isCurrentStudent()){
                                // Started with request code 32 from the Activity, so any result
                                // goes back to that Activity.
                                ARouter.getInstance()
                                    .build("/evaluate/classAndVenueAppraise")
                                    .withString("curriculumId", courseData?.curriculumId)
                                    .navigation(context as Activity, 32)
                            }else{
                                val dialog = courseData?.student?.let {it1 ->  ChangeStudentDialog(context, it1) }
                                dialog?.onSuccess = {
                                    ARouter.getInstance()
                                        .build("/evaluate/classAndVenueAppraise")
                                        .withString("curriculumId", courseData?.curriculumId)
                                        .navigation(context as Activity, 32)
                                }
                                dialog?.show()
                            }

                        }else{
                            // When jumpState is not 1, the click hides the button instead of
                            // navigating. A rebind makes it visible again.
                            binding.root.visibility = View.GONE
                        }
                    }
                }
                else -> {

                }
            }
            // Drops a listener left over from an earlier bind of this recycled holder that never
            // fired.
            attachListener?.let { binding.root.removeOnAttachStateChangeListener(it) }
            attachListener = null
            // A row rebound while on screen, for example after notifyDataSetChanged, is already
            // attached and logs immediately. Otherwise logging waits for the attach.
            if(ViewCompat.isAttachedToWindow(binding.root)){
                StudyUtil.trackPointView("view_ETr973Wr","button_name" to buttonName)
            }else{
                val listener = object : View.OnAttachStateChangeListener{
                    override fun onViewAttachedToWindow(view: View) {
                        // Removes itself on the first attach, so one bind logs at most one view
                        // event, even if the view later detaches and reattaches.
                        binding.root.removeOnAttachStateChangeListener(this)
                        StudyUtil.trackPointView("view_ETr973Wr","button_name" to buttonName)
                    }

                    override fun onViewDetachedFromWindow(view: View) {

                    }
                }
                attachListener = listener
                binding.root.addOnAttachStateChangeListener(listener)
            }
            // With exactly five buttons, the labels are cleared and only icons remain. buttonName
            // still holds the label, so tracking is unaffected.
            if(items.size == 5){
                binding.studyCourseCardButton.text = ""
            }
        }

    }

    /**
     * Compares the logged-in student's id with the card's student id. If courseData or its student
     * is null, the right side is null, and the result is true only if the logged-in studentId is
     * also null.
     */
    fun isCurrentStudent():Boolean{
        val info = ClUserInfo.getInstance()
        return (info.studentId ==  courseData?.student?.studentId)
    }

    /**
     * Every item's width is derived from this value, so all rows are rebound.
     */
    fun setTotalUsableWidth(width: Int){
        totalUsableWidth = width
        notifyDataSetChanged()
    }
}
