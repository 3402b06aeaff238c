/*
 * Binds one service center search result into a row, showing or hiding each detail line depending
 * on whether its value is empty, and wires its click handlers. The name is coloured where it
 * matches the query words. The item is turned into a ServiceCenterBean through Gson, because the
 * shared phone, navigation and detail helpers all take that type. The convert method stores
 * highlightList before calling setTextViewContent, which reads it.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.entity.ServiceCenterBean
import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.utils.LocationUtil
import com.garrora.xes.app.common.ktx.utils.UiUtil
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiServiceCenterItemBinding
import com.garrora.xes.business.search.entity.ServiceCenterSearch
import com.garrora.xes.business.search.mvvm.adapter.AiServiceCenterResultAdapter
import com.garrora.xes.business.search.utils.DistanceFormateUtils
import java.util.HashMap

/**
 * Ai搜索 服务中心条目ViewHolder，视图逻辑处理类
 **/
class AiServiceCenterItemViewHolder(parent: ViewGroup,
                                    adapter: AiServiceCenterResultAdapter)
    : AiServiceCenterViewHolderBase(LayoutInflater
        .from(parent.context).inflate(R.layout.search_ai_service_center_item, parent, false), adapter) {

    private val mBinding: SearchAiServiceCenterItemBinding by ViewHolderViewBinding(SearchAiServiceCenterItemBinding::class.java)
    /**
     * Holds the query words from the latest convert, with nulls removed. It stays null only when
     * queryWord was null; an empty list still takes the highlight path.
     */
    private var highlightList: List<String>? = null

    override fun convert(item: ServiceCenterSearch, position: Int, queryWord: List<String?>?) {
        super.convert(item, position, queryWord)
        // For example, ["a", null, "b"] becomes ["a", "b"].
        highlightList = queryWord?.filterNotNull()
        setTextViewContent(mBinding.searchTvServiceCenter, item.name)
        // TextUtils.isEmpty is true for both null and "", so either value hides the address line.
        if(!TextUtils.isEmpty(item.address)){
            mBinding.searchTvCenterAddress.text = item.address
            mBinding.searchTvCenterAddress.visible()
        }else{
            mBinding.searchTvCenterAddress.gone()
        }

        if(!TextUtils.isEmpty(item.businessTime)){
            mBinding.searchTvCenterTime.text = item.businessTime
            mBinding.searchTvCenterTime.visible()
        }else{
            mBinding.searchTvCenterTime.gone()
        }

        if(!TextUtils.isEmpty(item.phone)){
            mBinding.searchTvCenterPhoneNum.text = item.phone
            mBinding.searchTvCenterPhoneNum.visible()
        }else{
            mBinding.searchTvCenterPhoneNum.gone()
        }

        // Formatting happens in two steps. Only the map button's visibility depends on the result;
        // the distance text is assigned only when the formatted value is non-empty.
        val formDistance = DistanceFormateUtils.formatString(item.distance)
        val distanceSpan = DistanceFormateUtils.formatDistance(formDistance)
        if(!TextUtils.isEmpty(distanceSpan)){
            mBinding.searchTvCenterDistance.text = distanceSpan
            mBinding.searchBtnCenterMap.visibility = View.VISIBLE
        }else{
            mBinding.searchBtnCenterMap.visibility = View.GONE
        }

        // 通过 JSON 转换为公共的服务中心实体
        var convert = GsonUtil.gson().toJson(item)
        // Gson copies fields whose JSON names match ServiceCenterBean. Fields with no matching
        // name keep that class's defaults.
        val bean = GsonUtil.gson().fromJson(convert, ServiceCenterBean::class.java)
        // Handlers are registered again on every convert, so each closure captures the bean of the
        // item currently bound to this recycled view.
        mBinding.searchTvCenterPhoneNum.onNoDoubleClick {
            UiUtil.setPhoneClickListener(
                context,
                1,
                mBinding.searchTvCenterPhoneNum,
                bean
            )
        }
        mBinding.searchBtnCenterMap.onNoDoubleClick {
            // The as? cast passes null when the context is not an AppCompatActivity.
            UiUtil.showNavigatePopup(context as? AppCompatActivity, LocationUtil.getStartLatLng(), bean)
        }
        itemView.onNoDoubleClick {
            val request = ServiceCenterDetialRequestBean()
            request.serviceCenterId = bean.id
            // Latitude and longitude go through LatLngEncryptUtil.getAesStr before they are put
            // into the request; the id is passed unchanged.
            request.lat = LatLngEncryptUtil.getAesStr(bean.lat)
            request.lng = LatLngEncryptUtil.getAesStr(bean.lng)

            // The request travels as a Serializable extra under the key "bean".
            ARouter.getInstance().build("/center/ServiceCenterNewDetailActivityModeDiff")
                .withSerializable("bean", request)
                .navigation()

            //埋点
            val trackerMap: MutableMap<String, String> = HashMap()
            trackerMap["card_type"] = "服务中心卡片"
            // A click event with the card_type label is recorded after the navigation call.
            TrackAgent.getInstance().track("click", "click_lQPIHtWz",trackerMap)
        }
    }


    /**
     * A null value hides the view, but an empty string keeps it visible with no text. When
     * highlightList is set, matches are coloured with SEARCH_COLOR_FF3344.
     */
    private fun setTextViewContent(textView: TextView, contentTxt: String?) {
        if (contentTxt != null) {
            if(highlightList != null){
                textView.text = HighlightStrUtil.matchHighlight(ContextCompat.getColor(context, R.color.SEARCH_COLOR_FF3344), contentTxt, highlightList!!)
            }else{
                textView.text = contentTxt
            }
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }
}
