/*
 * Shows one row per subject of a course group, each row holding a nested list of classes and a
 * "see more" button. Binding styles the title by whether the group has a term name, builds an
 * inner course adapter from a copy of the subject's class list, and resets that subject's page to
 * 1. Tapping "see more" bumps the page and posts a request event keyed by subjectId. Each holder
 * listens for result events only while its view is attached, and appends the rows whose subjectId
 * matches its current one. It then shows or hides the button against the subject's total count.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiSubjectListItemLayoutBinding
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.entity.Subject
import com.garrora.xes.business.search.event.AiSearchRequestSeMoreEvent
import com.garrora.xes.business.search.event.AiSearchResultSeeMoreEvent
import com.garrora.xes.business.search.mvvm.adapter.AiCourseResultAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rows come from courseGroup.subjectList; parentData supplies the query, content type and paramId
 * copied into each more-request.
 */
class AiSubjectListAdapter(
    private val context: Context,
    private val courseGroup: CourseGroup,
    private val outAdapter: AiCourseResultAdapter,
    private val queryWord: List<String>?,
    private val parentData: AiSearchResultDataType
) : RecyclerView.Adapter<AiSubjectListAdapter.VH>() {

    // 缓存对应的 InnerCourseAdapter
    private var courseAdapter: AiCourseListAdapter? = null

    /**
     * Converted to pixels once per adapter and reused as padding on every bind.
     */
    private val dp20 = ScreenUtil.dip2px(context, 20f)
    private val dp14 = ScreenUtil.dip2px(context, 14f)
    private val dp10 = ScreenUtil.dip2px(context, 10f)
    private val dp8 = ScreenUtil.dip2px(context, 8f)

    /**
     * ViewHolder
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // The subject last bound to this holder; its count decides whether "see more" stays
        // visible after an append.
        var boundItem: Subject?= null

        // Compared against incoming result events so a recycled holder only takes data for the
        // subject it now shows.
        var currentSubjectId: String? = null

        // The nested adapter created in the latest bind; appended result rows go here.
        var innerCourseAdapter: AiCourseListAdapter? = null

        // Kept so the next bind can remove it before adding a new one.
        var moreAttachListener: View.OnAttachStateChangeListener? = null

        val binding: SearchAiSubjectListItemLayoutBinding by ViewHolderViewBinding(SearchAiSubjectListItemLayoutBinding::class.java)

        /**
         * ViewHolder 附着和脱离的监听逻辑。
         */
        init {
            // Registration follows window attachment, so only on-screen rows get events, and the
            // isRegistered checks avoid registering twice or unregistering a holder that was never
            // registered.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (!EventBus.getDefault().isRegistered(this@VH)) {
                        EventBus.getDefault().register(this@VH)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    if (EventBus.getDefault().isRegistered(this@VH)) {
                        EventBus.getDefault().unregister(this@VH)
                    }
                }
            })
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        fun addMoreDataList(event:AiSearchResultSeeMoreEvent){
            // Every attached holder receives every result event, so the subjectId match picks the
            // one row the data belongs to.
            if ( event.subjectId == currentSubjectId)
            {
                val newData = event.newData
                if (newData!=null)
                {
                    innerCourseAdapter?.addData(newData)
                    boundItem?.let { counter ->
                        if( (innerCourseAdapter?.itemCount?: 0) >= (counter.count?: 0) ){
                            binding.searchBtnListMore.gone()
                        }else{
                            binding.searchBtnListMore.visible()
                        }

                        LogUtil.e("Ai搜索相关:AiSubjectList", "科目 ${counter.subjectId} 页码已更新为: ${counter.innerPage}")
                    }

                }
            }

        }

    }

    /**
     * onCreateViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_ai_subject_list_item_layout, parent, false)

        return VH(view)
    }

    /**
     * onBindViewHolder
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int) {
        // Storing the subject and its id on the holder lets later result events find the row even
        // after recycling.
        val counter = (courseGroup.subjectList?.get(position))
            .also {
                holder.currentSubjectId = it?.subjectId
                holder.boundItem = it
            }
        val builder = StringBuilder()
        if (TextUtils.isEmpty(counter?.subjectName))
            holder.binding.tvSubjectName.gone()
        else {
            builder.append(counter?.subjectName)
            holder.binding.tvSubjectName
                .apply {
                    text = counter?.subjectName
                    visible()
                }
        }

        // Padding is reset first because a recycled holder may still carry the padding set by an
        // earlier bind.
        holder.binding.rvCourseList.setPadding(0, 0, 0, 0)
        // Without a term name the subject name acts as a main heading (major color, 24dp); the
        // spacing goes on the title, or on the list when there is no name.
        if (TextUtils.isEmpty(courseGroup.termName))
        {
            holder.binding.tvSubjectName.apply {

                setTextColor(
                    ContextCompat.getColor(
                        this@AiSubjectListAdapter.context, R.color.COLOR_TEXT_MAJOR
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                if(TextUtils.isEmpty(counter?.subjectName)){
                    //没有学科名称
                    holder.binding.rvCourseList.setPadding(0,dp10,0,0)
                }else{
                    holder.binding.tvSubjectName.setPadding(0, dp20, 0, dp14)
                }

            }
        }
        else
        {
            builder.append(courseGroup.termName)

            // With a term name the title is secondary (minor color, 20dp) with its own fixed
            // padding.
            holder.binding.tvSubjectName.apply {
                setTextColor(
                    ContextCompat.getColor(
                        this@AiSubjectListAdapter.context, R.color.COLOR_TEXT_MINOR
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                holder.binding.tvSubjectName.setPadding(0, dp14, 0, dp8)
                if(TextUtils.isEmpty(counter?.subjectName)){
                    //没有学科名称
                    holder.binding.rvCourseList.setPadding(0,dp14,0,0)

                }

            }
        }
        holder.binding.tvSubjectName.text = counter?.subjectName

        //如果classSize的大小小于总数，那么显示查看更多的按钮
        val classSize = counter?.classList?.size ?: 0
        // Example: count 8 with 5 classes bound shows the button and logs a view event; a null
        // count is 0, so it stays hidden.
        if ( (counter?.count?:0) > classSize ) {
            holder.binding.searchBtnListMore.visible()
            TrackAgent.getInstance().track("view", "view_OZcZx9cp",
                hashMapOf<String, Any?>("card_type" to "班级卡片")
            )
        } else
        {
            holder.binding.searchBtnListMore.gone()
        }

        // Set on every bind, replacing the previous handler, so the click always works on the
        // subject bound last.
        holder.binding.searchBtnListMore.onNoDoubleClick {

            // A null innerPage counts as 1, so the first tap asks for page 2 and stores it back on
            // the subject.
            val page  = (counter?.innerPage?:1) + 1
            counter?.innerPage = page


            val model:AiSearchCommonRequestModel = AiSearchCommonRequestModel()
            val entityNameMapJsonObject = JsonObject()
            parentData.contentResult?.entityNameMap?.forEach {
                val key:String = it.name?:return@forEach
                if (it.list!=null)
                {
                    val arrayValue = JsonArray()
                    val listValue = it.list
                    listValue?.forEach { value ->
                        arrayValue.add(value)
                    }
                    entityNameMapJsonObject.add(key,arrayValue)
                }
            }
            // The request is narrowed to this one subject and to the term of its first class, if
            // there is one.
            val subjectIds: MutableList<String> = ArrayList()
            counter?.subjectId?.let { subjectIds.add(it) }


            val termIds:MutableList<String> = ArrayList()
            counter?.classList?.firstOrNull()?.termId?.let { termIds.add(it) }



            model.page = page
            model.type = parentData.contentType
            model.query = parentData.contentResult?.query
            model.paramId = parentData.paramId
            model.subjectId = subjectIds
            model.termId = termIds



            // Tagging the event with subjectId is what lets the matching holder's subscriber pick
            // up the answer.
            val event = AiSearchRequestSeMoreEvent()
            event.subjectId = counter?.subjectId
            event.request = model
            EventBus.getDefault().post(event)


            TrackAgent.getInstance().track("click", "click_dbuCjbnx",
                hashMapOf<String, Any?>("card_type" to "班级卡片")
            )

        }

        // Removing the earlier listener stops listeners from piling up, and tracking from firing
        // several times, on a reused button.
        holder.moreAttachListener?.let { holder.binding.searchBtnListMore.removeOnAttachStateChangeListener(it) }
        val moreAttachListener = object :View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(v: View) {
                LogUtil.d("searchBtnListMore onViewAttachedToWindow")
                // Sends a view event each time the button attaches; position and subject_id are
                // the values captured at this bind.
                TrackAgent.getInstance().track("view", "129-3530",
                    hashMapOf<String, Any?>(
                        "cla_id" to "",
                        "teacherid" to "",
                        "strategy_info" to emptyMap<String,Any>(),
                        "recall_type" to "",
                        "sort_No" to position.toString(),
                        "term_id" to courseGroup.termId,
                        "subject_id" to courseGroup.subjectList?.get(position)?.subjectId
                    )
                )
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        }
        holder.moreAttachListener = moreAttachListener
        holder.binding.searchBtnListMore.addOnAttachStateChangeListener(moreAttachListener)
        // The inner adapter gets its own mutable copy, so appended rows go into that copy and not
        // into the subject's classList.
        val list = counter?.classList
            ?.toMutableList()
        // Rebinding restarts paging, so the next tap again asks for page 2 while the list shows
        // only the original classes.
        counter?.innerPage = 1

        // A fresh adapter is built on each bind; the field keeps only the one built last.
        courseAdapter = AiCourseListAdapter(
            list,
            queryWord,
            outAdapter,
            courseGroup.page
        )
        holder.binding.rvCourseList.apply {
            layoutManager = LinearLayoutManager(this@AiSubjectListAdapter.context)

            adapter = courseAdapter
        }

        // Handing the adapter to the holder is what lets addMoreDataList append into the list
        // shown on screen.
        holder.innerCourseAdapter = courseAdapter
    }

    /**
     * getItemCount
     */
    override fun getItemCount(): Int {
        // A null subject list yields no rows, so onBindViewHolder only runs when the list exists.
        return courseGroup.subjectList?.size ?: 0
    }
}
