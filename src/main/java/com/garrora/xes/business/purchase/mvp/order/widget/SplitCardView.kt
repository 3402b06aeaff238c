/*
 * Shows installment pay modes from a SplitBean as one tab per mode above a detail list, and
 * reports choices to the caller instead of applying them. setData rebuilds the tabs, picks the
 * current page and decides what is visible. Tab taps and the arrow go through dispatch, which
 * calls modeSwitch with the old and new mode. currentPage changes only in setData, so a new mode
 * appears only after the caller passes new data. setData and detail-item clicks recompute
 * selectIds and totalPriceSum, then call itemClick.
 */
package com.garrora.xes.business.purchase.mvp.order.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.PuchaseSplitCardViewBinding
import com.garrora.xes.business.purchase.mvp.order.model.SplitBean

class SplitCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding: PuchaseSplitCardViewBinding by ViewCustomizeBinding(PuchaseSplitCardViewBinding::class.java)
    private var mSplitBean: SplitBean? = null
    private var showTab: Boolean = false
    /**
     * Index into splitPayDetails of the mode being shown. It is reset on every setData and falls
     * back to 0.
     */
    private var currentPage: Int = 0

    //当前分期模式下选定项的总金额
    var totalPriceSum: Int = 0

    //当前分期模式下选定的 id
    var selectIds = ArrayList<String>()

    var modeSwitch: ((Int, Int) -> Unit)? = null

    var itemClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(
            R.layout.puchase_split_card_view, this
        )
        // Needs setData to have run first. A selected arrow means the detail is open, so a tap
        // asks for mode 0; otherwise the tap asks for switchModeDefault.
        mBinding.ivArrow.setOnClickListener {
            if(mBinding.ivArrow.isSelected){
                dispatch(0)
            }else{
                dispatch(mSplitBean!!.switchModeDefault)
            }
        }

        mBinding.splitDetailView.setItemClickListener {
            refreshCheckData()
        }
    }



    fun getSplitPayDetailItem(): SplitBean.SplitPayDetail {
        return mSplitBean!!.splitPayDetails[currentPage]
    }

    fun dispatch(splitMode: Int) {
        // A hidden detail counts as mode 0. For example, a hidden card with switchModeDefault 2
        // gives modeSwitch(0, 2), while tapping the tab of the mode already shown gives no call.
        val oldMode = if (getDetailVisible()) {
            mSplitBean!!.splitPayDetails[currentPage].splitMode
        } else {
            0
        }

        if (oldMode != splitMode) {
            modeSwitch?.invoke(oldMode, splitMode)
        }
    }

    fun setData(data: SplitBean) {
        // The toast appears only on the first setData call, so later refreshes do not repeat it.
        if(mSplitBean == null && !TextUtils.isEmpty(data.toast)){
            CenterToastUtil.showDefault(context, data.toast)
        }
        mSplitBean = data
        val mode = mSplitBean!!.splitModeDefault
        mBinding.splitDetailView.setData(mSplitBean!!.splitPayDetails)
        mBinding.tlPayMethod.removeAllTabs()
        for (item in mSplitBean!!.splitPayDetails) {
            val splitMode = item.splitMode
            val tab = mBinding.tlPayMethod.newTab().setText(item.splitModeLabel)
            // Returning true consumes every touch, so the TabLayout never selects a tab by itself;
            // only selectTab in setData changes the selection.
            tab.view.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    dispatch(splitMode)
                }
                true
            }
            mBinding.tlPayMethod.addTab(tab, false)
        }
        showTab = mSplitBean!!.splitPayDetails.size > 1

        currentPage = 0
        if (mSplitBean!!.splitPayDetails.isNotEmpty()) {
            // Modes [1, 2] with a default of 2 give page 1. A default of 0, or one not in the
            // list, keeps page 0.
            if (mode != 0) {
                for (i in 0 until mSplitBean!!.splitPayDetails.size) {
                    if (mode == mSplitBean!!.splitPayDetails[i].splitMode) {
                        currentPage = i
                        break
                    }
                }
            }
            mBinding.tlPayMethod.selectTab(mBinding.tlPayMethod.getTabAt(currentPage))
            mBinding.splitDetailView.setCurrentItem(currentPage)
        }

        // With no details, the selection is cleared and listeners are told the total is 0.
        if (mSplitBean!!.splitPayDetails.isEmpty()) {
            mBinding.groupPayMethod.gone()
            mBinding.tlPayMethod.gone()
            mBinding.ivArrow.isSelected = false
            mBinding.ivArrow.visible()

            selectIds.clear()
            totalPriceSum = 0
            itemClick?.invoke()
        } else {
            mBinding.ivArrow.visibleOrGone(mSplitBean!!.payModeChangePermit)
            // Modes 1 and 2 open the detail, and tabs appear only when there is more than one
            // mode.
            if (mode == 1 || mode == 2) {
                mBinding.groupPayMethod.visible()
                mBinding.tlPayMethod.visibleOrGone(showTab)
                mBinding.ivArrow.isSelected = true
            } else {
                // For any other mode, the detail stays open only when the arrow cannot change the
                // mode.
                if (!mSplitBean!!.payModeChangePermit) {
                    mBinding.groupPayMethod.visible()
                    mBinding.tlPayMethod.visibleOrGone(showTab)
                } else {
                    mBinding.groupPayMethod.gone()
                    mBinding.tlPayMethod.gone()
                    mBinding.ivArrow.isSelected = false
                }
            }
            refreshCheckData()
        }
    }

    fun getDetailVisible(): Boolean {
        return mBinding.groupPayMethod.visibility == View.VISIBLE
    }

    private fun refreshCheckData() {
        selectIds.clear()
        val item = mSplitBean!!.splitPayDetails[currentPage]
        // An empty payProcess leaves the previous description text in place.
        if (!TextUtils.isEmpty(item.payProcess)) {
            mBinding.tvPayMethodDesc.text = item.payProcess

        }
        var totalMoney = 0
        for (detail in item.items) {
            if (detail.isChecked) {
                // Checked items with status 1 are skipped. For example, checked items priced 100
                // (status 0), 200 (status 1) and 50 (status 0) give a total of 150 and two ids.
                if (detail.payDetailStatus != 1) {
                    totalMoney += detail.payDetailPrice
                    selectIds.add(detail.payDetailId)
                }
            }
        }
        totalPriceSum = totalMoney
        // Called after the totals are stored, so listeners read the new values.
        itemClick?.invoke()


    }

}
