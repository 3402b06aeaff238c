/*
 * Shows a card of diagnose tips in the multi-type AI search result list. The card holds a nested
 * RecyclerView and a button that loads more tips. convert sets up the nested list once per holder,
 * feeds it the DiagnoseTips from realDataList together with the query words, and then decides
 * whether the button is shown. Clicking the button builds an AiSearchCommonRequestModel for the
 * next page and hands it to the outer adapter's onLoadMoreClick. refreshListOnly appends the new
 * tips and checks the button again. Tracking events are sent when the card is bound, when the
 * button is shown and when it is clicked.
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
import com.garrora.xes.business.search.databinding.SearchAiDiagnoseListLayoutBinding
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.mvvm.adapter.AiDiagnoseResultAdapter
import com.garrora.xes.business.search.mvvm.adapter.AiSearchResultMultiAdapter

class AiDiagnoseViewHolder(parent: ViewGroup, adapter: AiSearchResultMultiAdapter) : AiSearchViewHolderBase(
    LayoutInflater.from(parent.context).inflate(R.layout.search_ai_diagnose_list_layout, parent, false), adapter
) {

    private val mBinding: SearchAiDiagnoseListLayoutBinding by ViewHolderViewBinding(SearchAiDiagnoseListLayoutBinding::class.java)

    /**
     * The nested adapter lives as long as the holder; until the first convert it is null, so
     * refreshListOnly does nothing.
     */
    private var diagnoseAdapter: AiDiagnoseResultAdapter? = null
    override fun convert(item: AiSearchResultDataType, position: Int) {
        super.convert(item, position)
        val searchRvDiagnoseList = mBinding.searchRvDiagnoseList
        // Setup runs only while the nested list has no adapter, so rebinding does not stack
        // another 16dp item decoration.
        if (searchRvDiagnoseList.adapter == null) {
            mBinding.searchRvDiagnoseList.layoutManager = LinearLayoutManager(context)
            diagnoseAdapter = AiDiagnoseResultAdapter()
            mBinding.searchRvDiagnoseList.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    bottom = ScreenUtil.dip2px(context, 16f)
                )
            )
            diagnoseAdapter = AiDiagnoseResultAdapter()
            mBinding.searchRvDiagnoseList.adapter = diagnoseAdapter
        }
        // filterIsInstance drops any entry that is not a DiagnoseTips. If realDataList is null,
        // setData is skipped and the nested list keeps what it showed before.
        item.realDataList?.let {
            diagnoseAdapter?.setData(it.filterIsInstance<DiagnoseTips>(), item.contentResult?.queryWord)
        }
        checkMoreButtonVisibility(item)
        val searchBtnListMore = mBinding.searchBtnListMore
        // If contentResult is null the click does nothing: no request is sent and nothing is
        // tracked.
        searchBtnListMore.onNoDoubleClick {
            item.contentResult?.let {
                // Each entityNameMap entry that has both a name and a list becomes name to array.
                // For example, name "grade" with list ["a","b"] becomes {"grade":["a","b"]};
                // entries missing either part are skipped.
                val jsonObject = JsonObject()
                it.entityNameMap?.let {
                    it.forEach { cbean ->
                        cbean.name?.let { name ->
                            cbean.list?.let { list ->
                                val jsonArr = JsonArray()
                                list.forEach { item ->
                                    jsonArr.add(item)
                                }
                                jsonObject.add(name, jsonArr)
                            }
                        }
                    }
                }
                val requestModel = AiSearchCommonRequestModel()
                // A null page counts as 1, so the first load-more asks for page 2, and page 3
                // leads to 4.
                requestModel.page = (item.page ?: 1) + 1
                requestModel.type = item.contentType
                requestModel.query = it.query
                requestModel.paramId = item.paramId
                // If onLoadMoreClick is null no request goes out, but the click event below is
                // still tracked.
                adapter.onLoadMoreClick?.invoke(requestModel)
                val params = hashMapOf<String, String>()
                params["card_type"] = "功能卡片" //卡片类型
                TrackAgent.getInstance().track(
                    "click",
                    "click_dbuCjbnx",
                    params
                )
            }
        }
        // The card view event is sent on every bind, including when a recycled holder is rebound.
        val params = hashMapOf<String, String>()
        params["card_type"] = "功能卡片" //卡片类型
        TrackAgent.getInstance()
            .track("view", "view_2mEzrgA7", params)
    }


    /**
     * 增量刷新
     */
    fun refreshListOnly(item: AiSearchResultDataType, newData: List<DiagnoseTips>) {
        // Appends to the nested list instead of replacing it, then compares the new size with the
        // total again.
        diagnoseAdapter?.addData(newData)
        checkMoreButtonVisibility(item)
    }

    /**
     * The button shows only while fewer tips are shown than contentResult.count. With count 10 and
     * 6 shown it is VISIBLE; with 10 shown, or with count 0 or null, it is GONE.
     */
    private fun checkMoreButtonVisibility(item: AiSearchResultDataType) {
        val countSize = item.contentResult?.count ?: 0
        val currentSize = diagnoseAdapter?.itemCount ?: 0
        if (currentSize < countSize && countSize != 0) {
            mBinding.searchBtnListMore.visibility = View.VISIBLE
            // This view event is sent each time the check shows the button, including after every
            // append.
            val params = hashMapOf<String, String>()
            params["card_type"] = "功能卡片" //卡片类型
            TrackAgent.getInstance().track(
                "view",
                "view_OZcZx9cp",
                params
            )
        } else {
            mBinding.searchBtnListMore.visibility = View.GONE
        }
        LogUtil.d("AiDiagnoseViewHolder", "currentSize: $currentSize, totalCount: $countSize")
    }
}
