/*
 * Binds each harvest entry of a course card into a single-type list row showing its name, its
 * icon, a status label with an arrow, and a click action. Icons come either from a remote URL
 * loaded through Glide or from a local resource chosen by icon id. The status text computed during
 * binding is captured by the row's click listener. On a click, the listener notifies the tracking
 * agent, navigates by item type through the configured jump helper, and then reports the click
 * with that text and the card's ids.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseHarvestItemBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.TaskIconUtil

class ClassLearnHarvestItemAdapter(data: List<CourseHarvestItemBean>?, private var courseCardBean: CourseCardBean) :
        BaseQuickAdapter<CourseHarvestItemBean, BaseViewHolder>(R.layout.classlearn_item_course_harvest_detail, data) {
    override fun convert(helper: BaseViewHolder?, item: CourseHarvestItemBean?) {
        helper?.setText(R.id.tvHarvestItemName, item?.itemName)
        // The literal string "null" is treated the same as an empty URL, so such items fall back
        // to the local icon.
        if (!TextUtils.isEmpty(item?.iconUrl) && !item?.iconUrl.equals("null")) {
            helper?.let { Glide.with(mContext).load(TaskIconUtil.getRemoteIcon(item?.iconUrl)).into(helper.itemView.findViewById<ImageView>(R.id.ivHarvestItemIcon)) }
        } else {
            // Clearing any pending Glide request first keeps a recycled row from later being
            // overwritten by an image its previous item had started loading.
            helper?.let { Glide.with(mContext).clear(helper.itemView.findViewById<ImageView>(R.id.ivHarvestItemIcon)) }
            helper?.let { helper.setImageResource(R.id.ivHarvestItemIcon, TaskIconUtil.getLocalIconResource(item?.iconId)) }
        }
        val tvState = helper?.getView<TextView>(R.id.tvHarvestItemState)
        val ivAction = helper?.getView<ImageView>(R.id.ivHarvestItemAction)
        var tvStatusContent: String = ""
        // A jumpState of 0 shows the grey, not-yet-available state: type 8 reads "no resource" and
        // every other type reads "not started". Any other jumpState, or a null item, gets the
        // orange "to view" state.
        if (item?.jumpState == 0) {
            tvStatusContent = if (item.type == 8) mContext?.getString(R.string.classlearn_no_course_resource).toString() else mContext?.getText(R.string.classlearn_harvest_not_start).toString()
            tvState?.text = tvStatusContent
            tvState?.setTextColor(ContextCompat.getColor(mContext, R.color.classlearn_color_33000000))
            ivAction?.setImageResource(R.drawable.classlearn_course_arrow_grey)
        } else {
            tvStatusContent = mContext?.getText(R.string.classlearn_harvest_to_view).toString()
            tvState?.text = tvStatusContent
            tvState?.setTextColor(ContextCompat.getColor(mContext, R.color.classlearn_color_F09000))
            ivAction?.setImageResource(R.drawable.classlearn_course_arrow_light)
        }
        val jumpUtils = ClasslearnConfig.getInstance().getJumpUtils()
        helper?.itemView?.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When the tracking switch is on, the click only notifies the agent and returns,
            // skipping both the navigation and the report.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            // Every navigating branch casts the context to BaseActivity, so this adapter needs
            // such an activity context. Types 0, 1, 4 and 5 skip navigation when the URL is empty,
            // and types 2 and unlisted types do nothing, yet the click is still reported in every
            // case.
            when (item?.type) {
                0 -> { //H5图文
                    if (!TextUtils.isEmpty(item.itemUrl))
                        jumpUtils.jumoToWebView(mContext as BaseActivity, item.type, item.itemName, item.itemUrl)
                }
                1 -> { //报告
                    if (!TextUtils.isEmpty(item.itemUrl))
                        jumpUtils.jumpToReport(mContext as BaseActivity, item.itemName, item.itemUrl)
                }
                2 -> {
                }
                4, 5 -> { //视频
                    if (!TextUtils.isEmpty(item.itemUrl))
                        jumpUtils.jumpToVideo(mContext as BaseActivity, item.itemUrl, item.itemParams)
                }
                6 -> { //随堂笔记
                    jumpUtils.jumpToClassNote(mContext as BaseActivity, 0, item.itemName, item.itemUrl, item.itemParams, courseCardBean.classId, courseCardBean.curriculumId, "")
                }
                8 -> { //课程资料，仅在可跳转状态下打开
                    if (item.jumpState == 1) {
                        jumpUtils.jumpToCourseResource(mContext as BaseActivity, courseCardBean.classId, courseCardBean.curriculumId, courseCardBean.className)
                    }
                }
            }
            // tvStatusContent holds the label set at bind time, so the report records the state
            // the user actually saw, such as the not-started label for a jumpState 0 item.
            DataReportUtil.reportTaskButtonClick(item?.itemName,tvStatusContent,courseCardBean.curriculumId,courseCardBean.classId,"","")
        }
    }
}
