/*
 * Binds the teacher section of the AI search result list: a nested RecyclerView of teachers, a
 * "view more" button and tracking. The first bind creates the nested layout manager and
 * AiTeacherResultAdapter, and later binds reuse them and replace their contents through setData. A
 * "more" click builds an AiSearchCommonRequestModel for the next page and passes it to the outer
 * adapter's onLoadMoreClick callback. refreshListOnly appends a fetched page without a full
 * rebind. After either path, button visibility compares the nested item count with
 * contentResult.count.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiTeacherListLayoutBinding
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.mvvm.adapter.AiSearchResultMultiAdapter
import com.garrora.xes.business.search.mvvm.adapter.AiTeacherResultAdapter
import java.util.HashMap

class AiTeachersViewHolder(
    parent: ViewGroup,
    adapter: AiSearchResultMultiAdapter
) : AiSearchViewHolderBase(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.search_ai_teacher_list_layout, parent, false),
    adapter
) {

    private val mBinding by ViewHolderViewBinding(SearchAiTeacherListLayoutBinding::class.java)

    /**
     * Stays null until the first convert, so refreshListOnly before then appends nothing and the
     * visibility check counts 0 items.
     */
    private var teacherAdapter: AiTeacherResultAdapter? = null

    override fun convert(item: AiSearchResultDataType, position: Int) {
        super.convert(item, position)

        // 设置RecyclerView
        mBinding.searchRvTeacherList.apply {
            // Inside apply, adapter is the RecyclerView's property, not the holder's field, so
            // setup runs only while the nested list has no adapter yet.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(this@AiTeachersViewHolder.context)
                teacherAdapter = AiTeacherResultAdapter()
                adapter = teacherAdapter
            }
        }

        // 设置老师数据
        @Suppress("UNCHECKED_CAST")
        (item.realDataList as? List<TeacherSearch>)?.let { teacherList ->
            teacherAdapter?.setData(teacherList, item.contentResult?.queryWord)
        }

        // 初始化按钮可见性
        checkMoreButtonVisibility(item)

        // 设置加载更多按钮
        mBinding.searchBtnListMore.onNoDoubleClick {
            // With a null contentResult the click does nothing and is not tracked.
            item.contentResult?.let { result ->
                // 将entityNameMap转换为JsonObject
                val entityObject = JsonObject()
                result.entityNameMap?.forEach { entityNameBean ->
                    val name = entityNameBean.name
                    val values = entityNameBean.list
                    if (name != null && values != null) {
                        val jsonArray = JsonArray()
                        values.forEach { value ->
                            jsonArray.add(value)
                        }
                        entityObject.add(name, jsonArray)
                    }
                }

                // 获取当前页码，默认为1
                val currentPage = item.page ?: 1
                // 计算下一页码
                val nextPage = currentPage + 1

                // Example: item.page null gives page 2, and item.page 3 gives page 4.
                val requestModel = AiSearchCommonRequestModel()
                requestModel.page = nextPage
                requestModel.type = item.contentType
                requestModel.query = result.query
                requestModel.paramId = item.paramId
                // If onLoadMoreClick is unset no page is requested, but the click below is still
                // tracked.
                adapter.onLoadMoreClick?.invoke(requestModel)

                // 跟踪点击事件
                val map = HashMap<String, String>()
                map["card_type"] = "老师卡片"
                TrackAgent.getInstance().track("click", "click_dbuCjbnx", map)
            }
        }

        // 跟踪展示事件
        val map = HashMap<String, String>()
        map["card_type"] = "老师卡片"
        // Fires on every convert, so rebinding the same item tracks another view.
        TrackAgent.getInstance().track("view", "view_2mEzrgA7", map)
    }

    /**
     * 仅刷新列表，不重新设置整个item
     * @param item 完整的搜索结果数据
     * @param newData 新的老师数据列表
     */
    fun refreshListOnly(item: AiSearchResultDataType, newData: List<TeacherSearch>) {
        // Appends rather than replacing, so the count used by the visibility check grows by
        // newData.size.
        teacherAdapter?.addData(newData)
        checkMoreButtonVisibility(item)
    }

    /**
     * 检查并更新"查看更多"按钮的可见性
     */
    private fun checkMoreButtonVisibility(item: AiSearchResultDataType) {
        // Example: count 25 with 10 teachers shown makes the button visible, and 25 shown hides
        // it. A null count becomes 0, which always hides it.
        val totalCount = item.contentResult?.count ?: 0
        val currentCount = teacherAdapter?.itemCount ?: 0

        // 如果当前显示的项目数小于总数，则显示"查看更多"按钮
        if (currentCount < totalCount && totalCount != 0) {
            mBinding.searchBtnListMore.visibility = View.VISIBLE

            // 跟踪查看更多按钮的可见性
            val map = HashMap<String, String>()
            map["card_type"] = "老师卡片"
            // Tracked every time the check finds the button should show, including on repeated
            // binds.
            TrackAgent.getInstance().track("view", "view_OZcZx9cp", map)
        } else {
            mBinding.searchBtnListMore.visibility = View.GONE
        }

        LogUtil.d("AiTeachersViewHolder", "currentSize: $currentCount, totalCount: $totalCount")
    }
}
