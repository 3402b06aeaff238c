/*
 * Binds a course group row in the regular search results: it shows the group's term name as a
 * padded header only when it is non-empty, and fills a nested vertical list with a
 * SubjectListAdapter built from the group, the holder's context and the outer adapter.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchCourseGroupListItemLayoutBinding
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.entity.SearchResultDataType
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter

class CourseGroupViewHolder(
    parent: ViewGroup,
    adapter: SearchResultMultiAdapter
) : SearchViewHolderBase(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.search_course_group_list_item_layout, parent, false),
    adapter
) {
    /**
     * Initializers run in declaration order, so this sets context before dp20 below converts 20dp
     * with it.
     */
    init {
        context = parent.context
    }

    private val dp20 = ScreenUtil.dip2px(context, 20f)
    private val binding by ViewHolderViewBinding(SearchCourseGroupListItemLayoutBinding::class.java)

    override fun convert(item: SearchResultDataType, position: Int) {
        super.convert(item, position)
        // The cast throws if itemData is not a CourseGroup, so this holder must only bind course
        // group items.
        val courseGroup = itemData as CourseGroup
        binding.tvGroupName.apply {
            if (TextUtils.isEmpty(courseGroup.termName)) {
                gone()
            } else {
                visible()
                text = courseGroup.termName
                // Only top padding is set, and it is set again on each bind that shows the name.
                setPadding(0, dp20, 0, 0)
            }
        }
        // A new layout manager and adapter are created on every bind, so a recycled holder drops
        // its previous nested adapter.
        binding.rvSubjectList.apply {
            layoutManager = LinearLayoutManager(this@CourseGroupViewHolder.context)
            adapter = SubjectListAdapter(
                this@CourseGroupViewHolder.context,
                courseGroup,
                this@CourseGroupViewHolder.adapter
            )
        }
    }
}
