/*
 * Binds each Report in a course-gains list to a row. The item type picks the icon, and the row
 * shows the title and count. A right arrow appears unless jumpState is 0. A click logs an event
 * and then opens a target chosen by the type. tabBean supplies classId and curriculumId for both
 * the logging and the navigation. For null entries this method sets nothing on the row's views.
 */
package com.elbevio.quadelix.home.courselearn.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.Report
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.home.R

/**
 * Description: 课程收获二级Item适配器
 */
class CourseGainsItemAdapter(context: Context, list: ArrayList<Report?>?, var tabBean: CourseNameBean?) : BaseRecyclerAdapter<Report?, BaseViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = layoutInflater.inflate(R.layout.home_activity_course_learn_gains_list_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = list[position]
        if (bean != null) {
            val icon = holder.itemView.findViewById<ImageView>(R.id.gainsIcon)
            val status = holder.itemView.findViewById<TextView>(R.id.gainsItemTitleStatus)
            // The type picks the icon: 0 is handout, 1 is study report, 6 is class note. Any other
            // type shows no icon.
            if (bean.type != null && bean.type == 0) {//讲义
                icon.setImageResource(R.drawable.home_course_item_handout_icon)
            } else if (bean.type != null && bean.type == 1) {//学习报告
                icon.setImageResource(R.drawable.home_icon_study_report)
            } else if (bean.type != null && bean.type == 6) {//课堂笔记
                icon.setImageResource(R.drawable.home_icon_class_note)
            } else {
                icon.setImageDrawable(null)
            }
            val tvTitle = holder.itemView.findViewById<TextView>(R.id.gainsItemTitle)
            // A jumpState of 0 removes the arrow; null or any other value shows it.
            if (bean.jumpState != null && bean.jumpState == 0) {
                status.setCompoundDrawables(null, null, null, null)
            } else {
                val drawable = ContextCompat.getDrawable(context, R.drawable.home_course_right_arrow_icon)
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so they must be
                    // set first or the arrow has zero size.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //设置边界
                    status.setCompoundDrawables(null, null, drawable, null) //第3个为右侧图片
                }
            }
            tvTitle.text = bean.itemName
            status.text = bean.itemNumber
            // Only jumpState 1 enables the row; for example, null, 0 and 2 all leave it disabled.
            holder.itemView.isEnabled = bean.jumpState != null && bean.jumpState == 1 //0 不能点击 1可点击
            // Class notes (type 6) are clickable whatever their jumpState is.
            if (bean.type != null && bean.type == 6) { //课堂笔记
                holder.itemView.isEnabled = true
            }
            // A new listener replaces the old one on every bind, so a recycled row never keeps a
            // click target from an earlier item.
            holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                // When trackSwitch is on, the click is only reported to MethodAgent and neither
                // logs the event nor navigates.
                if (MethodAgent.trackSwitch) {
                    return@OnClickListener
                }
                DataBuriedPointUtil.sensorsTaskHandoutReportClick(tabBean?.classId, tabBean?.curriculumId, bean.itemName)
                // The context is cast to BaseActivity when the row is clicked, so any other
                // Context throws ClassCastException there.
                val utils = JumpUtils(context as BaseActivity)
                // Type 8 gets no icon when bound but still navigates; types other than 0, 1, 6 and
                // 8 only log the click.
                if (bean.type != null && bean.type == 0) {//讲义
                    utils.jumoToWebView(0, bean.itemName, bean.itemUrl)
                } else if (bean.type != null && bean.type == 1) {//学习报告
                    utils.jumpToReport(bean.itemName, bean.itemUrl)
                } else if (bean.type != null && bean.type == 6) {//课堂笔记
                    // The last argument is always an empty string here.
                    utils.jumpToClassNote(0, bean.itemName,
                            bean.itemUrl, bean.itemParams, tabBean?.classId, tabBean?.curriculumId, "")
                } else if (bean.type != null && bean.type == 8) { //课程资源
                    utils.jumpToCourseResource(tabBean?.classId, tabBean?.curriculumId)
                }
            })
        }
    }

}
