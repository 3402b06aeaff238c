/*
 * Binds one course card row of a list from a ClassLearnFirstLevelBean, doing all its work in the
 * constructor. It fills the time label and course name, and marks changed courses with a
 * CourseCardTagSpan. It then colours the card by the check and expanded flags and summarises up to
 * three unfinished tasks. Finally it attaches the row and name click listeners, which keep a
 * reference to this object and read its callback when tapped. Nothing is bound when item or its
 * courseCard is null.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.model.CourseCardClickCallBack
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback

class CourseCardViewHolderPad(mContext: Context?,
                              helper: BaseViewHolder,
                              item: ClassLearnFirstLevelBean?,
                              callBack: CourseCardClickCallBack,
                              setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
                              index: Int,
                              isFromSearch: Boolean) {
    /**
     * This field is read by both click listeners on every tap, not copied into them.
     */
    var courseCardClickCallBack: CourseCardClickCallBack? = null

    init {
        courseCardClickCallBack = callBack
        // With a null item or courseCard, no view is updated and no listener is attached to this
        // holder.
        if (item != null && item.courseCard != null) {

            helper.setText(R.id.tvTimeLabel, item.courseCard?.cDate)
            var tvCourseName = helper.getView<TextView>(R.id.tvCourseName)
            // Only lessonType 0 shows cName alone. Otherwise a non-empty curriculumName is added
            // after two spaces, e.g. "Math  Unit 3". A null cName shows as empty text.
            var text: String? = if ((item.courseCard?.lessonType == null || (item.courseCard?.lessonType != 0))) {
                if (TextUtils.isEmpty(item.courseCard?.curriculumName)) item.courseCard?.cName ?: "" else (item.courseCard?.cName ?: "") + "  " + item.courseCard?.curriculumName.toString()
            } else {
                item.courseCard?.cName ?: ""
            }
            if (item.courseCard?.isChangeCourse == 1) {
                // The suffix is a space plus three characters. For a "Math" name the text grows
                // from 4 to 8 characters, and the span below covers indices 5 to 8.
                text = text + " 已调课"
                val ss = SpannableString(text)
                val drawable = mContext?.resources?.getDrawable(R.drawable.classlearn_shape_course_change)!!
                // The same drawable serves as both background and image, and the span resizes it
                // to the text while drawing.
                val span = CourseCardTagSpan(drawable, drawable, this, helper, item, mContext, isFromSearch, index)
                // the tag covers the text after the separating space
                ss.setSpan(span, text.toString().length - 3, text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvCourseName.setText(ss)
                tvCourseName.movementMethod = LinkMovementMethod.getInstance()
            } else {
                tvCourseName.text = text
            }
            // Stores the shown text back into the model, including the changed-course suffix when
            // present.
            item.courseCard?.courseName = tvCourseName.text.toString()
            var rlTaskBriefInfo = helper.getView<RelativeLayout>(R.id.rlTaskBriefInfo)
            val tvTaskBriefInfo = helper.getView<TextView>(R.id.tvTaskBriefInfo)
            var viewBriefDivider = helper.getView<View>(R.id.viewBriefDivider)
            val ivExtendIcon = helper.getView<ImageView>(R.id.ivExtendIcon)
            val tvTimeLabel = helper.getView<TextView>(R.id.tvTimeLabel)
            //判断是当前课程还是往期课程
            if ((item.courseCard?.check != null) && (item.courseCard?.check == 1) && !isFromSearch) {
                tvTimeLabel.setTextColor(BcmptInitor.context.resources.getColor(R.color.classlearn_color_F09000))
            } else {
                tvTimeLabel.setTextColor(BcmptInitor.context.resources.getColor(R.color.classlearn_color_66000000))
            }
            // Only expanded == 1 gives a white card and the light arrow. Null or any other value
            // gives rgb(247,249,250) and the normal arrow.
            if (item.courseCard?.expanded != null && (item.courseCard?.expanded == 1)) {
                helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseCard).setBackgroundColor(Color.WHITE)
                ivExtendIcon.setImageResource(R.drawable.classlearn_course_arrow_light)
            } else {
                helper.itemView.findViewById<RelativeLayout>(R.id.rlCourseCard).setBackgroundColor(Color.rgb(247,249,250))
                ivExtendIcon.setImageResource(R.drawable.classlearn_course_arrow_normal)
            }
            // A non-empty list shows the task summary and hides the divider. A null or empty list
            // does the reverse and leaves tvTaskBriefInfo's text as it was.
            if (item.courseCard?.unFinishInfos != null && (item.courseCard?.unFinishInfos?.size!! > 0)) {
                rlTaskBriefInfo.visibility = View.VISIBLE
                viewBriefDivider.visibility = View.GONE
                var taskBriefInfo = ""
                //任务未完成数量要求不能超过 3枚
                if ((item.courseCard?.unFinishInfos?.size!!) <= 3) {
                    // Each entry adds name, "x", num and two spaces. A null name or num appears as
                    // "null".
                    for (i in 0..(item.courseCard?.unFinishInfos?.size!!) - 1) {
                        taskBriefInfo = taskBriefInfo + item.courseCard?.unFinishInfos?.get(i)?.name + "x" + item.courseCard?.unFinishInfos?.get(i)?.num + "  "
                    }
                } else {
                    // Only the first three entries are used; for example, five tasks still show
                    // three.
                    for (i in 0..2) {
                        taskBriefInfo = taskBriefInfo + item.courseCard?.unFinishInfos?.get(i)?.name + "x" + item.courseCard?.unFinishInfos?.get(i)?.num + "  "
                    }
                }
                if (taskBriefInfo != "") {
                    // Drops the last two spaces. For example, "Ax1  Bx2  " becomes "Ax1  Bx2".
                    tvTaskBriefInfo.text = taskBriefInfo.subSequence(0, taskBriefInfo.length - 2)
                }
            } else {
                rlTaskBriefInfo.visibility = View.GONE
                viewBriefDivider.visibility = View.VISIBLE
            }
            // The jumpUtils value is taken once here and shared by both listeners. They
            // dereference it only for lesson type 6.
            var jumpUtils = ClasslearnConfig.getInstance().jumpUtils
            //课程卡片点击事件
            helper.getView<RelativeLayout>(R.id.rlCourseCard).setOnClickListener(CourseCardRowClickListener(jumpUtils, this, helper, item, mContext, isFromSearch, index))

            //课程卡片名称处点击事件
            helper.getView<TextView>(R.id.tvCourseName).setOnClickListener(CourseCardNameClickListener(jumpUtils, this, helper, item, mContext, isFromSearch, index))
        }
    }
}
