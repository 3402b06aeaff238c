/*
 * Binds one teacher search result into a teacher card and attaches tracking and navigation. After
 * the base class assigns the teacher's display position, an attach listener sends an exposure
 * event each time the row enters the window. A click opens one of two teacher detail screens
 * through ARouter and then sends a click event. Both events carry the same fields, taken from the
 * teacher and the outer adapter's trackerData.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchTeacherListItemLayoutBinding
import com.garrora.xes.business.search.entity.SearchResultDataType
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter

class TeachersViewHolder(
    parent: ViewGroup,
    adapter: SearchResultMultiAdapter
) : SearchViewHolderBase(
    LayoutInflater.from(parent.context).inflate(R.layout.search_teacher_list_item_layout,parent,false),
    adapter
) {

    /**
     * Binding to the item layout inflated in the constructor call; the teacher card inside it is
     * filled in convert.
     */
    private val binding: SearchTeacherListItemLayoutBinding by ViewHolderViewBinding(SearchTeacherListItemLayoutBinding::class.java)

    /**
     * Holds the listener added by the latest convert call, so rebinding a recycled holder can
     * remove the old one before adding a new one.
     */
    private var attachListener: View.OnAttachStateChangeListener? = null

    override fun convert(item: SearchResultDataType, position: Int) {
        // The super call must come first: it sets teacher.displayPosition, which both events send
        // as sort_No.
        super.convert(item, position)
        // The cast fails with ClassCastException unless the adapter only routes TeacherSearch
        // items to this holder.
        val teacher = item as TeacherSearch
        binding.stcvTeacherCard.setData(teacher)
        attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        itemView.addOnAttachStateChangeListener(object :View.OnAttachStateChangeListener{
            override fun onViewDetachedFromWindow(v: View) {
            }

            // The map is built when the event fires, not at bind time, so it reads the values
            // current on each attach.
            override fun onViewAttachedToWindow(v: View) {
                LogUtil.d("TeachersView itemView onViewAttachedToWindow")
                val map = HashMap<String, Any?>().apply {
                    put("cla_id" , "")
                    put("teacherid" , (item as TeacherSearch).teacherId)
                    // A null strategyInfo is sent as an empty map, so the key is always present.
                    put("strategy_info" , teacher.strategyInfo ?: mapOf<String, String>())
                    put("request_id" , adapter.trackerData.requestId[teacher.page,""])
                    put("query_word" , adapter.trackerData.queryWord)
                    put("recall_type" , "老师")
                    put("sort_No" , teacher.displayPosition.toString())
                }
                //数据分析埋点
                TrackAgent.getInstance()
                    .track(
                        "view",
                        "129-3528",map
                    )
                LogUtil.d("搜索召回结果埋点 $map")
            }

        }.also { attachListener = it })
        // Setting a new click listener on each bind replaces the previous one, so no removal step
        // is needed here, unlike the attach listener.
        itemView.onNoDoubleClick {
            // A teacher goes to TeacherDetailActivity only when teacherType is not "0" and
            // accountType is not "1"; every other case goes to TeacherDetailNewActivity.
            if ((item as TeacherSearch).teacherType != "0" && item.accountType != "1") {
                ARouter.getInstance()
                    .build("/center/TeacherDetailActivity")
                    .withString("teacher_id", (item as TeacherSearch).teacherId)
                    .withBoolean("is_main_teacher", (item as TeacherSearch).teacherType=="0")
                    .withBoolean("autoPlayVideo",false)
                    .withString("from","搜索结果页")
                    .withString("belongBusiness", (item as TeacherSearch).businessBelongs)
                    .navigation(it.context)
            } else {
                ARouter.getInstance()
                    .build("/center/TeacherDetailNewActivity")
                    .withString("teacher_id", (item as TeacherSearch).teacherId)
                    .withBoolean("is_main_teacher", (item as TeacherSearch).teacherType=="0")
                    .withBoolean("autoPlayVideo",false)
                    .withString("from","搜索结果页")
                    .withString("belongBusiness", (item as TeacherSearch).businessBelongs)
                    .navigation(it.context)
            }
            // Same fields as the exposure map, but this event goes through the track overload
            // without the "view" argument.
            val map = HashMap<String, Any?>().apply {
                put("cla_id" , "")
                put("teacherid" , (item as TeacherSearch).teacherId)
                put("strategy_info" , teacher.strategyInfo ?: mapOf<String, String>())
                put("request_id" , adapter.trackerData.requestId[teacher.page,""])
                put("query_word" , adapter.trackerData.queryWord)
                put("recall_type" , "老师")
                put("sort_No" , teacher.displayPosition.toString())
            }
            //数据分析埋点
            TrackAgent.getInstance()
                .track(
                    "129-3529",map
                )
            LogUtil.d("搜索召回结果埋点 $map")

        }
    }
}
