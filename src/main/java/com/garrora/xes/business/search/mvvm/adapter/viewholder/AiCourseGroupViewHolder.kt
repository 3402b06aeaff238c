/*
 * Renders the course-group card of an AI search result as a nested vertical list backed by an
 * AiCourseResultAdapter. The first convert creates that adapter and passes it the outer adapter's
 * load-more callback. Every convert then replaces the adapter's data with the item's course groups
 * and logs a card view event. Later pages arrive through refreshListOnly, which appends to the
 * same adapter without rebinding.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiCourseGroupListLayoutBinding
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.mvvm.adapter.AiCourseResultAdapter
import com.garrora.xes.business.search.mvvm.adapter.AiSearchResultMultiAdapter

class AiCourseGroupViewHolder(
    parent: ViewGroup,
    adapter: AiSearchResultMultiAdapter
) : AiSearchViewHolderBase(
    LayoutInflater.from(parent.context).inflate(R.layout.search_ai_course_group_list_layout, parent, false)
    , adapter
) {

    /**
     * Null until the first convert; refreshListOnly does nothing before then.
     */
    private var courseGroupAdapter: AiCourseResultAdapter? = null
    init {
        context = parent.context
    }

    private val mBinding by ViewHolderViewBinding(SearchAiCourseGroupListLayoutBinding::class.java)

    override fun convert(item: AiSearchResultDataType, position: Int) {
        super.convert(item, position)

        // The adapter is built only once per holder, from the first item bound; later binds reuse
        // it and only swap its data.
        if (mBinding.searchRvCourseList.adapter == null) {
            mBinding.searchRvCourseList.layoutManager = LinearLayoutManager(context)

            courseGroupAdapter = AiCourseResultAdapter(item)

            mBinding.searchRvCourseList.adapter = courseGroupAdapter
            courseGroupAdapter?.onLoadMoreClick = adapter.onLoadMoreClick
        }

        (item.realDataList as? List<CourseGroup>)?.let {
            courseGroupAdapter?.setData(it, item.contentResult?.queryWord)
        }


        // Fires on every bind, so rebinding the same card logs another view event.
        TrackAgent.getInstance().track("view", "view_2mEzrgA7", HashMap<String, String>().apply {
            this["card_type"] = "班级卡片"
        })
    }

    /**
     * Appends to the existing list instead of calling setData, so earlier course groups stay in
     * place.
     */
    fun refreshListOnly(newData: List<CourseGroup>) {
        courseGroupAdapter?.addData(newData)
    }


}
