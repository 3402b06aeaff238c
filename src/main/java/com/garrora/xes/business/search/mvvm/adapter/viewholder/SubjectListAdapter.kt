/*
 * Renders one row per subject of a single CourseGroup inside the search results. Each row has a
 * subject header styled by whether the group has a term name, and an optional "see more" link. A
 * nested list shows the subject's classes through a fresh CourseListAdapter. Tapping "see more"
 * posts a SearchResultSeeMoreEvent on EventBus and sends a click tracking event. Each time the
 * link attaches to the window, an exposure event is sent. Request id and query word for both
 * events come from the outer SearchResultMultiAdapter's trackerData, keyed by the group's page.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchSubjectListItemLayoutBinding
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.event.SearchResultSeeMoreEvent
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter

import org.greenrobot.eventbus.EventBus

class SubjectListAdapter(
    private val context: Context,
    private val courseGroup: CourseGroup,
    private val outAdapter: SearchResultMultiAdapter
) : RecyclerView.Adapter<SubjectListAdapter.VH>() {

    /**
     * Pixel sizes are converted once per adapter and reused as header and list paddings in
     * onBindViewHolder.
     */
    private val dp20 = ScreenUtil.dip2px(context, 20f)
    private val dp14 = ScreenUtil.dip2px(context, 14f)
    private val dp10 = ScreenUtil.dip2px(context, 10f)
    private val dp8 = ScreenUtil.dip2px(context, 8f)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.search_subject_list_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItemCount returns 0 for a null list, so with an unchanged list this index lookup only
        // runs on a non-null list within range.
        val subject = courseGroup.subjectList?.get(position)

        // Builds the query sent with the see-more event: subject name, then term name, joined with
        // no separator, so "Math" and "Fall" give "MathFall".
        val stringBuilder = StringBuilder()
        if (TextUtils.isEmpty(subject?.subjectName)) {
            holder.binding.tvSubjectName.gone()
        } else {
            stringBuilder.append(subject?.subjectName)
            holder.binding.tvSubjectName.text = subject?.subjectName
            holder.binding.tvSubjectName.visible()
        }
        // Holders are recycled and only some branches below pad the course list, so it is cleared
        // first to drop a previous row's padding.
        holder.binding.rvCourseList.setPadding(0, 0, 0, 0)
        // Without a term, the subject name is the main heading: larger, in the major colour, with
        // 20/14 dp padding. If there is no name, the list gets 10 dp top padding instead.
        if (TextUtils.isEmpty(courseGroup.termName)) {
            holder.binding.tvSubjectName.setTextColor(ContextCompat.getColor(this.context,R.color.COLOR_TEXT_MAJOR))
            holder.binding.tvSubjectName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24f)
            if (TextUtils.isEmpty(subject?.subjectName)){
                holder.binding.rvCourseList.setPadding(0,dp10,0,0)
            }else{
                holder.binding.tvSubjectName.setPadding(0,dp20,0,dp14)
            }

        } else {
            // With a term, the header is smaller and in the minor colour. The list takes 14 dp top
            // padding only when the subject name is empty.
            stringBuilder.append(courseGroup.termName)
            holder.binding.tvSubjectName.setTextColor(ContextCompat.getColor(this.context,R.color.COLOR_TEXT_MINOR))
            holder.binding.tvSubjectName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20f)
            holder.binding.tvSubjectName.setPadding(0,dp14,0,dp8)
            if (TextUtils.isEmpty(subject?.subjectName)){
                holder.binding.rvCourseList.setPadding(0,dp14,0,0)
            }
        }
        holder.binding.tvSubjectName.text = subject?.subjectName

        // Inside these scopes, context means moreContext's text, not the adapter's Context.
        // Because it is assigned as view text, it is a CharSequence. The link is hidden when
        // moreContext or its text is null.
        subject?.moreContext?.run {
            context?.apply {
                holder.binding.tvSeeMore.visible()
                // Highlights the highlight word inside the link text when one is set; otherwise
                // the text is shown unchanged.
                highlightWord?.let {
                    holder.binding.tvSeeMore.setText(
                        HighlightStrUtil.matchHighlight(
                            this,
                            it
                        )
                    )
                } ?: run {
                    holder.binding.tvSeeMore.text = this
                }
            } ?: run {
                holder.binding.tvSeeMore.gone()
            }
        } ?: run {
            holder.binding.tvSeeMore.gone()
        }
        // The lambda captures this bind's query string and position, so a click reports the values
        // from the most recent bind of the row.
        holder.binding.tvSeeMore.onNoDoubleClick {
            val event = SearchResultSeeMoreEvent()
            event.createdQueryStr = stringBuilder.toString()
            EventBus.getDefault().post(event)

            //数据分析埋点
            TrackAgent.getInstance().track("129-3531", HashMap<String, Any?>().apply {
                put("cla_id", "")
                put("teacherid", "")
                put("strategy_info", mapOf<String, String>())
                put("request_id", outAdapter.trackerData.requestId[courseGroup.page, ""])
                put("query_word", outAdapter.trackerData.queryWord)
                put("recall_type", "")
                put("sort_No", position.toString())
                put("term_id", courseGroup.termId)
                put("subject_id", courseGroup.subjectList?.get(position)?.subjectId)
            })
        }
        // Drops the listener added by an earlier bind of this recycled holder, so a reattach does
        // not send one exposure event per past bind.
        holder.seeMoreAttachListener?.let { holder.binding.tvSeeMore.removeOnAttachStateChangeListener(it) }
        val seeMoreAttachListener = object :
            View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
            }

            // Fires on every attach, so scrolling a row out and back in reports the exposure
            // again.
            override fun onViewAttachedToWindow(v: View) {

                LogUtil.d("tvSeeMore onViewAttachedToWindow")

                //数据分析埋点
                TrackAgent.getInstance().track("view", "129-3530", HashMap<String, Any?>().apply {
                    put("cla_id", "")
                    put("teacherid", "")
                    put("strategy_info", mapOf<String, String>())
                    put("request_id", outAdapter.trackerData.requestId[courseGroup.page, ""])
                    put("query_word", outAdapter.trackerData.queryWord)
                    put("recall_type", "")
                    put("sort_No", position.toString())
                    put("term_id", courseGroup.termId)
                    put("subject_id", courseGroup.subjectList?.get(position)?.subjectId)
                })

            }
        }
        holder.seeMoreAttachListener = seeMoreAttachListener
        holder.binding.tvSeeMore.addOnAttachStateChangeListener(seeMoreAttachListener)
        holder.binding.rvCourseList.run {
            // The label points at the adapter's Context, because a bare context here would be the
            // RecyclerView's own.
            layoutManager = LinearLayoutManager(this@SubjectListAdapter.context)
            // A new adapter is created on each bind from a mutable copy of the subject's class
            // list, together with the group's highlight list and page.
            adapter = CourseListAdapter(
                subject?.classList?.toMutableList(),
                courseGroup.mHighlightList,
                outAdapter,
                courseGroup.page
            )
        }
    }

    override fun getItemCount(): Int {
        return courseGroup.subjectList?.size ?: 0
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SearchSubjectListItemLayoutBinding by ViewHolderViewBinding(SearchSubjectListItemLayoutBinding::class.java)
        /**
         * Holds the attach listener from the last bind so the next bind can remove it.
         */
        var seeMoreAttachListener: View.OnAttachStateChangeListener? = null
    }
}
