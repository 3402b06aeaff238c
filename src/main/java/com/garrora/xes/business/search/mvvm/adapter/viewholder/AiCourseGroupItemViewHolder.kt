/*
 * Shows one course group inside an AI search result: an optional term-name header above a nested
 * vertical list of that group's subjects. Each call to convert first runs the base-class binding,
 * then shows or hides the header, then builds a fresh subject adapter. The subject adapter
 * receives the group, the outer course adapter, the query words and the parent result item.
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
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.mvvm.adapter.AiCourseResultAdapter

class AiCourseGroupItemViewHolder(parent: ViewGroup, adapter: AiCourseResultAdapter, private val parentData: AiSearchResultDataType) : AiCourseViewHolderBase(LayoutInflater.from(parent.context).inflate(R.layout.search_course_group_list_item_layout, parent, false), adapter) {

    /**
     * This runs before the dp20 initializer below, because Kotlin runs initializers in declaration
     * order, so the pixel conversion reads parent's context.
     */
    init {
        context = parent.context
    }

    private val dp20 = ScreenUtil.dip2px(context, 20f)

    private val binding by ViewHolderViewBinding(SearchCourseGroupListItemLayoutBinding::class.java)

    override fun convert(courseGroup: CourseGroup, position: Int, query: List<String>?) {
        super.convert(courseGroup, position, query)
        // An empty or null term name hides the header entirely, so no top padding is applied.
        if (TextUtils.isEmpty(courseGroup.termName)) {
            binding.tvGroupName.gone()
        } else {
            binding.tvGroupName.visible()
            binding.tvGroupName.text = courseGroup.termName
            binding.tvGroupName.setPadding(0, dp20, 0, 0)
        }

        // A new layout manager and adapter are created on every bind, so a recycled holder never
        // keeps the previous group's subjects.
        binding.rvSubjectList.layoutManager = LinearLayoutManager(context)
        binding.rvSubjectList.adapter = AiSubjectListAdapter(context, courseGroup, adapter, query, parentData)
    }
}
