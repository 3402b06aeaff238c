/*
 * Binds a nested list of course cards inside a search result, one card per CourseBale, each
 * highlighted with the search words. On every bind the card gets the highlight words and its item.
 * The bind also registers an attach listener that reports a view tracking event each time the row
 * enters the window. It then installs a click handler that opens the class detail route and
 * reports a click event. Both events read the request id for this adapter's page and the query
 * word from the outer SearchResultMultiAdapter's trackerData, so that state must be filled before
 * rows are shown.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchCourseListItemLayoutBinding
import com.garrora.xes.business.search.entity.CourseBale
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter

/**
 * page selects which request id in outAdapter.trackerData is reported with each event; it defaults
 * to 1.
 */
class CourseListAdapter(
    private val courseList: MutableList<CourseBale>?,
    private val highlightList: List<String>,
    private val outAdapter: SearchResultMultiAdapter,
    private val page:Int = 1
) : RecyclerView.Adapter<CourseListAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_course_list_item_layout, parent, false)
        return VH(inflate)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // courseList may be null, but getItemCount then returns 0, so RecyclerView asks for no
        // position to bind.
        val item = courseList?.get(position)
        item.let {
            holder.binding.sccvCourseCard.also { sccv ->
                sccv.setHighlight(highlightList)
                sccv.setData(it)
                // Holders are recycled, so the listener from the previous bind is removed first;
                // otherwise each rebind would add another one, and a single attach would report
                // the view event several times.
                holder.attachListener?.let { old -> holder.itemView.removeOnAttachStateChangeListener(old) }
                holder.attachListener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View?) {
                        LogUtil.d("CourseList itemView onViewAttachedToWindow")
                        val extra = HashMap<String, Any?>().apply {
                            this["cla_id"] = item?.classId
                            this["teacherid"] = ""
                            this["strategy_info"] = item?.strategyInfo ?: mapOf<String, Any?>()
                            this["request_id"] = outAdapter.trackerData.requestId.get(page, "")
                            this["query_word"] = outAdapter.trackerData.queryWord
                            this["recall_type"] = "班级"
                            // A null item or a null displayPosition is sent as the text "null",
                            // because toString is called on the nullable result.
                            this["sort_No"] = item?.displayPosition.toString()
                        }
                        TrackAgent.getInstance().track("view", "129-3528", extra)
                        LogUtil.d("搜索召回结果埋点 $extra")
                    }

                    override fun onViewDetachedFromWindow(v: View?) {

                    }
                }.also { l -> holder.itemView.addOnAttachStateChangeListener(l) }
            }
        }
        // Navigation runs before the click event is reported; both use the item captured when this
        // position was bound.
        holder.itemView.onNoDoubleClick {
            ARouter.getInstance().build("/course/ClassDetailActivity")
                .withString("classId", item?.classId)
                .withString("classType", item?.titleCategoryType)
                .navigation(holder.itemView.context)
            val extra = HashMap<String, Any?>().apply {
                this["cla_id"] = item?.classId
                this["teacherid"] = ""
                this["strategy_info"] = item?.strategyInfo ?: mapOf<String, Any?>()
                this["request_id"] = outAdapter.trackerData.requestId.get(page, "")
                this["query_word"] = outAdapter.trackerData.queryWord
                this["recall_type"] = "班级"
                this["sort_No"] = item?.displayPosition.toString()
            }
            TrackAgent.getInstance().track("129-3529", extra)
            LogUtil.d("搜索召回结果埋点 $extra")
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return courseList?.size?:0
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SearchCourseListItemLayoutBinding by ViewHolderViewBinding(
            SearchCourseListItemLayoutBinding::class.java
        )

        /**
         * Holds the listener added in the latest bind, so the next bind can detach it from
         * itemView before adding its own.
         */
        var attachListener: View.OnAttachStateChangeListener? = null
    }
}
