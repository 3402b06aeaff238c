/*
 * Binds a search card that lists service center results in a nested RecyclerView, with a "more"
 * button for paging. The first convert sets up the layout manager, spacing and an
 * AiServiceCenterResultAdapter; later binds reuse them and replace the rows through setData.
 * Clicking "more" builds an AiSearchCommonRequestModel for the next page and passes it to the
 * parent adapter's onLoadMoreClick. The extra rows come back through refreshListOnly, which
 * appends them and rechecks the button. The button is shown while the inner adapter holds fewer
 * rows than the total count in the content result.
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
import com.garrora.xes.app.common.ktx.widget.SpaceItemDecoration
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiServiceCenterListLayoutBinding
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.ServiceCenterSearch
import com.garrora.xes.business.search.mvvm.adapter.AiSearchResultMultiAdapter
import com.garrora.xes.business.search.mvvm.adapter.AiServiceCenterResultAdapter
import java.util.HashMap

/**
 * Ai搜索 服务中心列表ViewHolder，视图逻辑处理类
 **/
class AiServiceCenterViewHolder(parent: ViewGroup,
                                adapter: AiSearchResultMultiAdapter)
    : AiSearchViewHolderBase(LayoutInflater
        .from(parent.context).inflate(R.layout.search_ai_service_center_list_layout, parent, false), adapter) {

    private val mBinding: SearchAiServiceCenterListLayoutBinding by ViewHolderViewBinding(SearchAiServiceCenterListLayoutBinding::class.java)
    /**
     * This is null until the first convert, so calling refreshListOnly before then neither appends
     * rows nor changes the list.
     */
    private var serviceCenterAdapter: AiServiceCenterResultAdapter? = null

    override fun convert(item: AiSearchResultDataType, position: Int) {
        super.convert(item, position)

        // Setup runs only while no adapter is attached. Repeating addItemDecoration on every
        // rebind would stack the spacing.
        if (mBinding.searchRvServiceCenterList.adapter == null) {
            mBinding.searchRvServiceCenterList.layoutManager = LinearLayoutManager(context)
            // dip2px converts 12dp to pixels for the decoration.
            mBinding.searchRvServiceCenterList.addItemDecoration(SpaceItemDecoration(0, 0, 0, 0, ScreenUtil.dip2px(context,12f)))
            serviceCenterAdapter = AiServiceCenterResultAdapter()

            mBinding.searchRvServiceCenterList.adapter = serviceCenterAdapter
        }

        // Because of type erasure, this cast checks only that the value is a List, not its element
        // type. A non-list gives null, so setData is skipped and the previous rows remain.
        val realDataList = item.realDataList as? List<ServiceCenterSearch>
        if (realDataList != null) {
            serviceCenterAdapter?.setData(realDataList, item.contentResult?.queryWord)
        }

        checkMoreButtonVisibility(item)

        // The closure reads item when the click happens, so it sees whatever page and
        // contentResult the item holds at that moment.
        mBinding.searchBtnListMore.onNoDoubleClick {
            val tempType = item.contentType
            val tempRes = item.contentResult
            // When contentResult is null the click does nothing, and no tracking event is sent.
            if (tempRes != null) {
                val json = JsonObject()
                if (tempRes.entityNameMap != null) {
                    for (entity in tempRes.entityNameMap!!) {
                        val name = entity.name
                        if (name != null) {
                            var values: List<String>? = entity.list
                            if (values != null) {
                                val valueJsonArray = JsonArray()
                                for (value in values) {
                                    valueJsonArray.add(value)
                                }
                                json.add(name, valueJsonArray)
                            }
                        }
                    }
                }
                // A null page counts as 1, so the request asks for page 2; page 3 leads to a
                // request for page 4.
                val nextPage = (item.page ?: 1) + 1
                val aiSearchCommonRequestModel = AiSearchCommonRequestModel()

                aiSearchCommonRequestModel.page = nextPage
                aiSearchCommonRequestModel.type = tempType
                aiSearchCommonRequestModel.query = tempRes.query
                aiSearchCommonRequestModel.paramId = item.paramId
                // If onLoadMoreClick is unset, the request is dropped without any error.
                adapter.onLoadMoreClick?.invoke(aiSearchCommonRequestModel)

                //埋点
                val trackerMap: MutableMap<String, String> = HashMap()
                trackerMap["card_type"] = "服务中心卡片"
                TrackAgent.getInstance().track("click", "click_dbuCjbnx",trackerMap)
            }
        }

        //埋点
        val trackerMap: MutableMap<String, String> = HashMap()
        trackerMap["card_type"] = "服务中心卡片"
        // This view event is recorded on every bind, including rebinds of the same card.
        TrackAgent.getInstance().track("view", "view_2mEzrgA7",trackerMap)
    }

    /**
     * Rows are appended, not replaced, so the caller should pass an item whose count covers the
     * whole list.
     */
    fun refreshListOnly(item: AiSearchResultDataType, newData: MutableList<ServiceCenterSearch>) {
        // 只追加新数据，并刷新"更多"按钮状态
        serviceCenterAdapter?.addData(newData)
        checkMoreButtonVisibility(item)
    }

    private fun checkMoreButtonVisibility(item: AiSearchResultDataType) {

        // A missing count becomes 0, which always hides the button.
        val totalCount = item.contentResult?.count ?: 0

        val currentSize = serviceCenterAdapter?.itemCount ?: 0

        // For example, a total of 25 with 10 rows shows the button, while a total of 10 with 10
        // rows hides it.
        if (currentSize < totalCount && totalCount != 0) {
            mBinding.searchBtnListMore.visibility = View.VISIBLE

            //埋点
            val trackerMap: MutableMap<String, String> = HashMap()
            trackerMap["card_type"] = "服务中心卡片"
            // This event fires each time the check finds the button should be shown, including
            // after each load-more append.
            TrackAgent.getInstance().track("view", "view_OZcZx9cp",trackerMap)
        } else {
            mBinding.searchBtnListMore.visibility = View.GONE
        }


        LogUtil.d("AiServiceCenterViewHolder", "currentSize: $currentSize, totalCount: $totalCount")
    }
}
