/*
 * Shows a VIP card's equities in a three-column grid, or an empty layout when there are none, with
 * a colored count headline and an exposure tracking event. setData picks the layout from the
 * card's expiredStatus and hands the list, goodsId, status, inactive tip and the reqSubject
 * callback to EquityViewAdapter. showEmptyView reads the card stored by setData, so it must run
 * after setData. setSubjectList passes subject data straight to the same adapter.
 */
package com.garrora.xes.business.vip.home.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.widget.SpaceItemDecoration
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipHomeEquityViewBinding
import com.garrora.xes.business.vip.entity.EquityBean
import com.garrora.xes.business.vip.entity.SubjectRespBean
import com.garrora.xes.business.vip.entity.VipHomeCardBean
import com.garrora.xes.business.vip.home.adapter.EquityViewAdapter
import com.garrora.xes.business.vip.xpp.utils.CommonUtils

/**
 * vip首页权益view
 */
class VipHomeEquityView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: VipHomeEquityViewBinding by ViewCustomizeBinding(VipHomeEquityViewBinding::class.java)
    // Assigned only in setData; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var cardData : VipHomeCardBean
    // One adapter lives as long as the view, so each setData call refills it rather than replacing
    // it.
    private val adapter = EquityViewAdapter()

    init {
        inflate(context, R.layout.vip_home_equity_view, this)
        mBinding.listVipHomeEquity.adapter = this.adapter
        mBinding.listVipHomeEquity.layoutManager = GridLayoutManager(context, 3)

        val topX = ScreenUtil.dip2px(context, 5.0f)
        val bottomX = ScreenUtil.dip2px(context, 6.0f)
        mBinding.listVipHomeEquity.addItemDecoration(
            SpaceItemDecoration(0, topX, bottomX, topX, bottomX)
        )
    }

    fun setData(data: VipHomeCardBean, reqSubject: () -> Unit) {
        cardData = data
        // The when has no else branch, so any other status only stores the card and leaves every
        // view unchanged.
        when (data.expiredStatus) {
            -1, 2 -> {
                //零状态
                mBinding.groupVipHomeEquity.visibility = View.GONE
                mBinding.layVipHomeEquityEmpty.visibility = View.GONE
                mBinding.layVipHomeEquityEmpty.findViewById<AppCompatTextView>(R.id.tv_vip_home_equity_empty).apply {
                    text = resources.getString(R.string.vip_home_empty)
                }
            }
            0, 1 -> {
                //激活&激活未使用
                visibility = View.VISIBLE
                // An null or empty list hides the group and shows the empty layout, and
                // returns before tracking and adapter.setData, so the adapter keeps its earlier
                // items.
                if (data.equityList.isNullOrEmpty()) {
                    mBinding.groupVipHomeEquity.visibility = View.GONE
                    mBinding.layVipHomeEquityEmpty.visibility = View.VISIBLE
                    mBinding.layVipHomeEquityEmpty.findViewById<AppCompatTextView>(R.id.tv_vip_home_equity_empty).apply {
                        text = resources.getString(R.string.vip_home_empty)
                    }
                    return
                }
                mBinding.groupVipHomeEquity.visibility = View.VISIBLE
                mBinding.layVipHomeEquityEmpty.visibility = View.GONE
                // The equity count fills the string's format slot, so a list of 4 equities puts 4
                // into the headline.
                val personTag = data.equityList?.size
                // Status 1 uses vip_home_equity and colors its first 5 characters, while status 0
                // uses vip_home_equity_not_available and colors its first 2. Each formatted string
                // must be at least that long, or setSpan throws IndexOutOfBoundsException.
                if (data.expiredStatus != 0) {
                    SpannableStringBuilder(String.format(resources.getString(R.string.vip_home_equity), personTag)).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#0F1114")),
                            0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        mBinding.tvVipHomeEquity.text = this
                    }
                } else {
                    SpannableStringBuilder(String.format(resources.getString(R.string.vip_home_equity_not_available), personTag)).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#0F1114")),
                            0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        mBinding.tvVipHomeEquity.text = this
                    }
                }
                val map = HashMap<String, String>()
                // The equity names are joined for the tracking event's button_name value.
                map["button_name"] = getEquityString(data.equityList)
                // Pads and other devices report the same exposure under different event ids.
                if (CommonUtils.isPad()) {
                    TrackAgent.getInstance().track("view", "view_NyeEeEmz", map)
                } else {
                    TrackAgent.getInstance().track("view", "view_4DCpCTJK", map)
                }
                // This runs only after a non-empty list has passed the check above, so the adapter
                // never receives an empty list from here.
                adapter.setData(data.equityList, data.goodsId, data.expiredStatus, data.inactiveTip, reqSubject)
            }
        }
    }

    private fun getEquityString(data: List<EquityBean>?): String {
        val taskToDetail = StringBuilder()
        // A null or empty list returns "". Otherwise each name gets a trailing bar, so names A and
        // B give "A|B|".
        if (data.isNullOrEmpty().not()) {
            data?.forEach {
                taskToDetail.append(it.equityName).append("|")
            }
        }
        return taskToDetail.toString()
    }

    /**
     * 展示空态
     */
    fun showEmptyView(goodsId: String?) {
        // Statuses 0 and 1, and any other value outside -1 and 2, keep the view visible on the
        // rounded background.
        if (cardData.expiredStatus != -1 && cardData.expiredStatus != 2) {
            this.setBackgroundResource(R.drawable.vip_shape_radius_4_f7f9fa)
            this.visibility = View.VISIBLE
        } else {
            // For statuses -1 and 2, a missing goodsId shows the empty layout with no background,
            // and any goodsId hides the whole view.
            if (goodsId.isNullOrEmpty()) {
                // Resource id 0 clears the background.
                this.setBackgroundResource(0)
                this.visibility = View.VISIBLE
                mBinding.layVipHomeEquityEmpty.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }

    }

    /**
     * 设置科目数据
     */
    fun setSubjectList(subjectData: List<SubjectRespBean>?) {
        // The view's context goes to the adapter together with the list, which may be null.
        adapter.setSubjectList(context, subjectData)
    }
}
