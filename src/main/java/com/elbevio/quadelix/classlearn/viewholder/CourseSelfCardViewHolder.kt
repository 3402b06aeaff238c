/*
 * Binds one first-level item's course card into the row views of a BaseViewHolder, and does all of
 * it in the constructor, so each instance does its work once, when it is built. lessonType picks
 * between two layouts. A value of 0 shows the course name and main divider and pads the bottom;
 * any other value hides them and pads the top. The card's task categories then fill a nested
 * vertical list, with both callbacks passed through to that list's adapter.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnCourseSelfCategoryAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback

/**
 * @Description : 主讲课堂卡片
 */
class CourseSelfCardViewHolder {

    /**
     * Nested list inside the row that shows the card's task categories; it is looked up before the
     * null check, so it is always assigned.
     */
    private var courseDetailRecyclerView: RecyclerView
    /**
     * Assigned only when the item carries a course card; for a null item or card it stays
     * uninitialized.
     */
    private lateinit var courseCategoryAdapter: ClassLearnCourseSelfCategoryAdapter

    constructor(mContext: Context?, helper: BaseViewHolder, item: ClassLearnFirstLevelBean?,
                setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback, enterpriseWechatClickCallback: EnterpriseWechatClickCallback,
                index: Int, isFromSearch: Boolean = false) {

        courseDetailRecyclerView = helper.getView(R.id.rvTaskItems)
        // A null item or null courseCard leaves every view as the row last had it, apart from the
        // list lookup above.
        item?.courseCard?.let { courseCard: CourseCardBean ->
            val rl_course_time = helper.getView<RelativeLayout>(R.id.rlCourseTime)
            var tv_time_label = helper.getView<TextView>(R.id.tvTimeLabel)
            // Set on every bind, so the label colour does not depend on what a reused row showed
            // before.
            tv_time_label.setTextColor(BcmptInitor.context.resources.getColor(R.color.classlearn_color_66000000))
            helper.setText(R.id.tvTimeLabel,item.courseCard?.cDate)
            // A null or empty date hides the whole time row, even though the label text was
            // already set above.
            if (TextUtils.isEmpty(item.courseCard?.cDate)){
                rl_course_time.visibility = View.GONE
            }else{
                rl_course_time.visibility = View.VISIBLE
            }
            // Example: lessonType 2 sets the top padding to 16dp and the bottom to 0, while
            // lessonType 0 keeps the current top padding and sets the bottom to 16dp; dp are
            // converted to pixels using mContext.
            if (item.courseCard?.lessonType != 0){
                courseDetailRecyclerView.setPadding(courseDetailRecyclerView.paddingLeft,DisplayUtil.dipToPx(mContext,16f),courseDetailRecyclerView.paddingRight,0)
            }else{
                courseDetailRecyclerView.setPadding(courseDetailRecyclerView.paddingLeft,courseDetailRecyclerView.paddingTop,courseDetailRecyclerView.paddingRight,DisplayUtil.dipToPx(mContext,16f))
            }
            val tvCourseName = helper.getView<TextView>(R.id.tvCourseName)
            var cName = ""
            // cName stays empty for a non-zero lessonType, so the hidden TextView is also cleared
            // of any text from an earlier bind.
            if (item.courseCard?.lessonType != 0){
                tvCourseName?.visibility = View.GONE
            }else{
                cName = item.courseCard?.cName?.toString() ?: ""
                tvCourseName?.visibility = View.VISIBLE
            }
            tvCourseName.text = cName
            // Writes the shown name back into the bean, so courseName becomes empty for any
            // non-zero lessonType; the adapter below receives this same card object.
            item.courseCard?.courseName = tvCourseName.text.toString()
            val rlTaskBriefInfo = helper.getView<RelativeLayout>(R.id.rlTaskBriefInfo)
            val tvTaskBriefInfo = helper.getView<TextView>(R.id.tvTaskBriefInfo)
            val viewBriefDivider = helper.getView<View>(R.id.viewBriefDivider)
            val view_main_divider = helper.getView<View>(R.id.ivMainDivider)

            // Brief info and its divider are hidden for every card, whatever its type.
            rlTaskBriefInfo.visibility = View.GONE
            viewBriefDivider.visibility = View.GONE
            if (item.courseCard?.lessonType != 0){
                view_main_divider.visibility = View.GONE
            }else{
                view_main_divider.visibility = View.VISIBLE
            }
            courseDetailRecyclerView?.visibility = View.VISIBLE
            if (item.courseCard != null) {
                // A new adapter is built on each bind from the card's task categories, both
                // callbacks and the whole card.
                courseCategoryAdapter = ClassLearnCourseSelfCategoryAdapter(courseCard.taskCategories, setNeedRefreshedCourseCardCallback, enterpriseWechatClickCallback,courseCard)
                // With nested scrolling off, the inner list does not take scroll gestures from the
                // outer list.
                courseDetailRecyclerView?.isNestedScrollingEnabled = false
                courseDetailRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                courseDetailRecyclerView?.adapter = courseCategoryAdapter

            }
        }
    }

}
