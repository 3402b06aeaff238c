/*
 * Binds one live-course segment row as an hour:minute "start-end" range with its remark,
 * highlighting type 0 segments in orange and drawing all others in grey.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.DateUtil
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.CourseLiveSegmentBean

class ClassLearnSegmentAdapter(data: List<CourseLiveSegmentBean>) : BaseQuickAdapter<CourseLiveSegmentBean, BaseViewHolder>(R.layout.classlearn_item_segment, data) {


    override fun convert(helper: BaseViewHolder?, item: CourseLiveSegmentBean?) {
        val mStartTime = item?.beginTime?.let { DateUtil.formatTime(it, DateUtil.hourMinuteFormat) }
        val mEndTime = item?.endTime?.let { DateUtil.formatTime(it, DateUtil.hourMinuteFormat) }
        helper?.setText(R.id.time, "$mStartTime-$mEndTime")
        helper?.setText(R.id.name, item?.remark)
        // Both colors are set on every bind, in each branch, so a recycled row never keeps a
        // previous segment's highlight.
        if (item?.type == 0) {
            helper?.setTextColor(R.id.time, Color.parseColor("#F09000"))
            helper?.setTextColor(R.id.name, Color.parseColor("#F09000"))
        } else {
            helper?.setTextColor(R.id.time, Color.parseColor("#565D66"))
            helper?.setTextColor(R.id.name, Color.parseColor("#565D66"))
        }
    }
}
