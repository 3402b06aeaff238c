/*
 * Fills a class information card in a BaseViewHolder row with the class label, the learned/total
 * count, the date range with class times, the venue row and a horizontal teacher list. All the
 * work runs in the constructor, so creating an instance binds one item, and nothing is bound when
 * the item or its classInfo is null. The nested SpaceItemDecoration spaces the teacher items. A
 * click on the venue row builds a scheme URL from the venue fields and hands it to ARouter.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnTeacherAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.util.VideoDataUtil
import com.elbevio.quadelix.classlearn.view.CourseLabelView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 作用描述：班级信息卡片viewholder
 */
class ClassInfoViewHolder(
    mContext: Context?,
    helper: BaseViewHolder,
    item: ClassLearnFirstLevelBean?
) {
    /**
     * Looked up from the row on each construction and given the tag id, tag name and class name.
     */
    private var classLabel: CourseLabelView = helper.getView(R.id.classTitle)

    /**
     * Adds a left gap of space px before every teacher item except position 0, so the first item
     * sits flush; for example, space 40 gives items 1 to n a 40 px left offset.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, itemPosition: Int,
            parent: RecyclerView
        ) {
            if (itemPosition != 0) {
                outRect.left = space
            }
        }
    }

    init {
        item?.classInfo?.let {
            val tagId = it.tagId.toString()
            val tagName = it.tagName
            val className = it.className
            classLabel.setLabelInfo(tagId, tagName, className)

            // With passCount 3 and totalCount 10 this reads 已学习3次 · 共10次. The location text is set
            // even when empty, because the row itself is hidden below.
            helper.setText(R.id.tvClassCourseData, "已学习${it.passCount}次 · 共${it.totalCount}次")
                .setText(R.id.tvClassLocation, it.venue?.position)

            val tvClassTime = helper.getView<TextView>(R.id.tvClassTime)
            val sdf = SimpleDateFormat("MMdd", Locale.CHINA)

            // Dates are epoch milliseconds, formatted as month and day and then passed through
            // VideoDataUtil.dateClearZero. A null date becomes empty, so a missing start date
            // leaves text that begins with " - ".
            val startDays = it.startDate?.let { it1 -> VideoDataUtil.dateClearZero(sdf.format(Date(it1))) } ?: ""
            val endDays = it.endDate?.let { it1 -> VideoDataUtil.dateClearZero(sdf.format(Date(it1))) } ?: ""
            val classTimes = it.classTimeDisplay

            val dateSb = StringBuilder()
            dateSb.append(startDays)
            dateSb.append(" - ")
            dateSb.append(endDays)
            dateSb.append(" · ")
            dateSb.append(classTimes)
            tvClassTime.text = dateSb.toString()

            val relativeClassLocation = helper.getView<RelativeLayout>(R.id.rlClassLocation)
            // TextUtils.isEmpty is true for both null and empty text, so the venue row is hidden
            // in either case.
            val position = it.venue?.position
            // 位置为空 判断
            relativeClassLocation.visibility = if (TextUtils.isEmpty(position)) View.GONE else View.VISIBLE

            val rvTeacher = helper.getView<RecyclerView>(R.id.rvTeacher)
            // This is null when the class has no teacher list, and assigning a null adapter leaves
            // the list showing nothing.
            val mTeacherAdapter = item.classInfo?.teachers?.let { teachers -> ClassLearnTeacherAdapter(teachers) }
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Decorations accumulate on a reused RecyclerView, so one is added only when none
            // exists. Without this check, each rebind would widen the gaps.
            if (rvTeacher.itemDecorationCount == 0) {
                // 设置item之间的间隔
                val spaceL =
                    ScreenUtil.dip2px(mContext, 20f)
                val itemDecor =
                    SpaceItemDecoration(
                        spaceL
                    )
                rvTeacher.addItemDecoration(itemDecor)
            }
            rvTeacher.layoutManager = linearLayoutManager
            rvTeacher.adapter = mTeacherAdapter

            relativeClassLocation.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When the tracking switch is on, the click is only reported and no navigation
                // happens.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                // The venue address and name are joined and encoded as one address value, and
                // position is encoded as classroomName. Latitude and longitude go in unencoded and
                // are empty when null.
                val url =
                    "xesapp://servicecentermapdetailactivity?address=" +
                            Uri.encode((item.classInfo?.venue?.venueAddress ?: "") +
                            (item.classInfo?.venue?.venueName ?: "")) + "&classroomName=" +
                            Uri.encode(item.classInfo?.venue?.position ?: "") + "&latitude=" +
                            (item.classInfo?.venue?.venueLatitude ?: "") + "&longitude=" +
                            (item.classInfo?.venue?.venueLongitude ?: "")
                // The cast requires mContext to be an Activity. The URL goes to the scheme manager
                // route under the key xes_url.
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", url)
                        .navigation(mContext as Activity)
            }
        }
    }

}
