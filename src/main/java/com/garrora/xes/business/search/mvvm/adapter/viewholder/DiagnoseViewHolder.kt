/*
 * Shows a banner in search results that invites the user to take a diagnosis test, built from a
 * DiagnoseTips item. convert first passes the item to the base class. It then feeds the introduce
 * view a header bean holding only the diagnosis text, title and link, plus the request id for the
 * item's page. Like the course rows, it reports a view event each time the row is attached and a
 * click event after opening the test. Both events carry the strategy info and position from the
 * item and the query word from the adapter's trackerData. gotoTest opens the diagnosis URL in the
 * app web view route.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean
import com.garrora.xes.app.common.ktx.entity.course.DiagnoseData
import com.garrora.xes.app.common.ktx.entity.course.DiagnosisContext
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchDiagnoseListItemLayoutBinding
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.entity.SearchResultDataType
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter
import com.elbevio.business.checklogin.CheckLogin

/**
 *去检测的banner
 */
class DiagnoseViewHolder(parent: ViewGroup, adapter: SearchResultMultiAdapter) :
    SearchViewHolderBase(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.search_diagnose_list_item_layout, parent, false),adapter
    ) {


    private val binding: SearchDiagnoseListItemLayoutBinding by ViewHolderViewBinding(
        SearchDiagnoseListItemLayoutBinding::class.java
    )

    /**
     * Kept across binds so the previous listener can be removed before a new one is added to the
     * recycled itemView.
     */
    private var attachListener: View.OnAttachStateChangeListener? = null

    override fun convert(item: SearchResultDataType, position: Int) {
        super.convert(item, position)
        // itemData is read after super.convert; the cast throws ClassCastException if this holder
        // is bound to anything but a DiagnoseTips.
        val diagnoseTips = itemData as DiagnoseTips
        binding.civIntroduceView.apply {
            // initView(3) runs only once per view; a recycled holder reuses the initialized view
            // and only gets new data below.
            if (!binding.civIntroduceView.isInit){
                this.initView(3)
            }
            // Only the diagnose slot of the header bean is filled, with context and title wrapped
            // in DiagnosisContext; the other arguments are null.
            val bean = CoursePkgHeaderBean(null, null, DiagnoseData(DiagnosisContext(diagnoseTips.context,diagnoseTips.title), null, diagnoseTips.diagnoseUrl))
            this.setData(bean, adapter.trackerData.requestId.get(diagnoseTips.page, ""))
        }
        // Removing the old listener keeps one view event per attach instead of one for every past
        // bind of this holder.
        attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                LogUtil.d("DiagnoseViewHolder itemView onViewAttachedToWindow")
                val extra = HashMap<String, Any?>().apply {
                    this["cla_id"] = ""
                    this["teacherid"] = ""
                    this["strategy_info"] = diagnoseTips.strategyInfo ?: mapOf<String, Any?>()
                    this["request_id"] = adapter.trackerData.requestId.get(diagnoseTips.page, "")
                    this["query_word"] = adapter.trackerData.queryWord
                    this["recall_type"] = "诊断"
                    this["sort_No"] = diagnoseTips.displayPosition.toString()
                }
                TrackAgent.getInstance().track("view", "129-3528", extra)
                LogUtil.d("搜索召回结果埋点 $extra")
            }

            override fun onViewDetachedFromWindow(v: View?) {

            }
        }.also { itemView.addOnAttachStateChangeListener(it) }
        itemView.onNoDoubleClick{
          // The test page is opened before the click event is reported.
          gotoTest(diagnoseTips )
            val extra = HashMap<String, Any?>().apply {
                this["cla_id"] = ""
                this["teacherid"] = ""
                this["strategy_info"] = diagnoseTips.strategyInfo ?: mapOf<String, Any?>()
                this["request_id"] = adapter.trackerData.requestId.get(diagnoseTips.page, "")
                this["query_word"] = adapter.trackerData.queryWord
                this["recall_type"] = "诊断"
                this["sort_No"] = diagnoseTips.displayPosition.toString()
            }
            TrackAgent.getInstance().track("129-3529", extra)
            LogUtil.d("搜索召回结果埋点 $extra")
        }
    }


    /**
     * Opens the web view route with the item's diagnoseUrl and isReadH5Title set to true, using
     * the holder's context; a null argument passes a null url.
     */
    @CheckLogin
    fun gotoTest(diagnoseTips: DiagnoseTips?) {
        LogUtil.d("DiagnoseViewHolder 点击诊断跳转")
       ARouter.getInstance()
            .build("/xes/app/AppWebViewActivity")
            .withString("url", diagnoseTips?.diagnoseUrl)
            .withBoolean("isReadH5Title",true)
            .navigation(context)
    }

}
