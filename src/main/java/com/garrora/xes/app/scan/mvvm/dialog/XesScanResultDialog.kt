/*
 * Shows the outcome of a scan on a full-screen page. initView reads a success flag, a RichScanBean
 * and an error message from the launching intent, then setData picks the icon and text for that
 * outcome. Both buttons go back through onBackPressed unless MethodAgent.trackSwitch is set.
 */
package com.garrora.xes.app.scan.mvvm.dialog

import com.garrora.xes.app.common.ktx.base.BaseFullScreenMvvmActivity
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.scan.R
import com.garrora.xes.app.scan.databinding.XesMineActivityScanResultBinding
import com.garrora.xes.app.scan.entity.RichScanBean
import com.garrora.xes.app.scan.mvvm.XesScanViewModel
import com.elbevio.basedatasupport.asm.MethodAgent

class XesScanResultDialog : BaseFullScreenMvvmActivity<XesMineActivityScanResultBinding, XesScanViewModel>(){

    private var isSuccess = false
    private var richScanBean: RichScanBean? = null
    private var errMsg: String? = ""

    override fun initView() {
        // A missing extra defaults to false, so an intent without it shows the failure view.
        isSuccess = intent.getBooleanExtra("INTENT_KEY_SUCCESS",false)
        richScanBean = intent.getParcelableExtra("INTENT_KEY_RICHSCAN")
        errMsg = intent.getStringExtra("INTENT_KEY_ERROR")
        // setData must run after the three extras are read, because it only uses these fields.
        setData()
    }

    override fun setListener() {
        mBinding.btnScanResultClose.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When trackSwitch is true, the click is still passed to MethodAgent, but the page
            // stays open.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            onBackPressed()
        }
        mBinding.btnScanGo.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            onBackPressed()
        }
    }

    private fun setData(){
        // The go button is visible only on success and gone otherwise.
        mBinding.btnScanGo.visibleOrGone(isSuccess)

        if (isSuccess){
            val points = richScanBean?.points
            val totalPoints = richScanBean?.totalPoints
            mBinding.ivScanTips.setImageResource(R.mipmap.scan_ic_success)
            // points and totalPoints fill the string's format arguments, and both are null when
            // richScanBean is null.
            mBinding.tvScanTips.text = getString(R.string.xesscan_mine_result_tips,points,totalPoints)
        } else {
            mBinding.ivScanTips.setImageResource(R.mipmap.scan_ic_failed)
            // On failure the text is the error extra, which may be null.
            mBinding.tvScanTips.text = errMsg
        }
    }
}
