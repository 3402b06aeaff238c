/*
 * Builds the class-gains section of a course list row from the taskCourse of a CourseCommonBean,
 * and decides when the object is constructed whether the row is shown at all. The constructor
 * stores the tab, subject, course and chapter ids. It hides the row for lesson types 2 and 3, or
 * when there are no handouts, note or report. Otherwise it shows a count entry, fills a vertical
 * list with the items that have both a name and a URL, and makes a tap on the count entry open the
 * detail child screen with the stored ids.
 */
package com.elbevio.quadelix.home.courselearn.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.elbevio.quadelix.home.courselearn.adapter.CourseGainsItemAdapter
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.Report
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.home.courselearn.utils.JumpToCourseDetail
import com.elbevio.quadelix.home.courselearn.view.CourseDetailChildActivity
import com.elbevio.home.R

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ClassGainsHolder {
    var tabBean: CourseNameBean? = null
    lateinit var subjectIPSIds: String
    var classCourseId: String? = null
    var chapterId: String? = null
    /**
     * All the work happens here. The four stored values are assigned first because the click
     * handler below reads them again when a tap arrives.
     */
    constructor(mContext: Context, helper: BaseViewHolder, item: CourseCommonBean?, tabBean: CourseNameBean?, subjectIPSIds: String, classCourseId: String?, chapterId: String?) {
        this.tabBean = tabBean
        this.subjectIPSIds = subjectIPSIds
        this.classCourseId = classCourseId
        this.chapterId = chapterId
        // A null item or a null taskCourse leaves the row untouched, so it keeps the visibility
        // and layout params it already had.
        item?.taskCourse?.let {
            val emptyText = helper.getView<TextView>(R.id.emptyGainsTitleTv) as TextView
            // Lesson types "2" and "3" hide the row but do not change its layout params or the
            // empty title.
            if (this.tabBean?.lessonType == "2" || this.tabBean?.lessonType == "3"){
                helper.itemView.visibility = View.GONE
            }else {
                if (it.handouts == null && it.note == null && it.report == null) {
                    helper.itemView.visibility = View.GONE
                } else {
                    emptyText.visibility = View.GONE
                    helper.itemView.visibility = View.VISIBLE
                    helper.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    helper.setText(R.id.gainsTitle, mContext.getString(R.string.home_classroom_harvest))
                    helper.setText(R.id.gainsCountTv, mContext.getString(R.string.home_course_data_num, it.classHarvestNumber))

                    //获得数据0条时，不显示数量入口
                    val gainsCountTv = helper.getView<TextView>(R.id.gainsCountTv)
                    // Only an explicit 0 hides the entry; a null count is treated as displayable.
                    // For example, classHarvestNumber 0 makes the entry INVISIBLE, which keeps its
                    // space, and disables it, while null or 5 shows it with an arrow and logs a
                    // show event.
                    if (it.classHarvestNumber == null || it.classHarvestNumber != 0) {
                        gainsCountTv.visibility = View.VISIBLE
                        DataBuriedPointUtil.sensorsTaskAllDataShow(this.tabBean?.classId, this.tabBean?.curriculumId)
                        gainsCountTv.isEnabled = true
                        val leftDrawable = ContextCompat.getDrawable(mContext,
                            R.drawable.home_course_right_arrow_icon
                        )
                        leftDrawable?.let {
                            leftDrawable.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight) //设置图片的显示大小
                            gainsCountTv.setCompoundDrawables(null, null, leftDrawable, null) //将图片放置在右侧
                        }

                    } else {
                        gainsCountTv.visibility = View.INVISIBLE
                        gainsCountTv.isEnabled = false
                        gainsCountTv.setCompoundDrawables(null, null, null, null)
                    }

                    // The count test is the same as above. Here it decides between filling the
                    // list and collapsing the whole row.
                    if (it.classHarvestNumber == null || it.classHarvestNumber != 0) {
                        //只有讲义、报告、笔记都存在且地址都为空时才隐藏
                        if (it.handouts == null || it.handouts?.itemUrl != null || it.report == null || it.report?.itemUrl != null || it.note == null || it.note?.itemUrl != null) {
                            // Only courseMaterial and report feed the list, in that order, so the
                            // list can be empty even when this branch runs.
                            val mHarvestList = ArrayList<Report?>()
                            //只添加名称和地址都不为空的项
                            it.courseMaterial?.let { material -> if (material.itemName != null && material.itemUrl != null) mHarvestList.add(material) }
                            it.report?.let { report -> if (report.itemName != null && report.itemUrl != null) mHarvestList.add(report) }

                            val gainsLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                            val gainsList = helper.getView<RecyclerView>(R.id.gainsList)
                            gainsList.layoutManager = gainsLinearLayoutManager
                            gainsList.adapter = CourseGainsItemAdapter(mContext, mHarvestList, this.tabBean)

                            // throttleFirst lets through only the first tap in each one-second
                            // window, so a burst of taps opens one screen.
                            RxView.clicks(gainsCountTv).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                DataBuriedPointUtil.sensorsTaskAllDataClick(this.tabBean?.classId, this.tabBean?.curriculumId, "课堂任务三级页入口")
                                val bean = JumpToCourseDetail.jumpToThird(item, this.tabBean, this.subjectIPSIds, this.classCourseId, this.chapterId)
                                // from is set to 1 on the built bean before the bean is passed to
                                // jumpToCourseDetailChild.
                                bean.from = 1
                                CourseDetailChildActivity.jumpToCourseDetailChild(mContext, bean)
                            }
                        }else{
                            emptyText.visibility = View.GONE
                            helper.itemView.visibility = View.GONE
                            // A 0x0 size makes the row take no space in the list as well as hiding
                            // it. The display branch above restores MATCH_PARENT by WRAP_CONTENT
                            // when the row is shown.
                            val layoutParams = ViewGroup.LayoutParams(0, 0)
                            helper.itemView.layoutParams = layoutParams
                        }
                    } else {
                        emptyText.visibility = View.GONE
                        helper.itemView.visibility = View.GONE

                        val layoutParams = ViewGroup.LayoutParams(0, 0)
                        helper.itemView.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
