/*
 * Shows the VIP home prompt to finish filling in account details, and routes a tap on its button
 * to a completion screen. A pad opens "/login/completeInfo" with FromVIP set to true, while other
 * devices open "/xeslogin/CompleteBusinessActivity" with the current token.
 */
package com.garrora.xes.business.vip.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipHomeCompleteViewBinding
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * vip首页信息完善view
 */
class VipHomeCompleteView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding: VipHomeCompleteViewBinding by ViewCustomizeBinding(VipHomeCompleteViewBinding::class.java)

    init {
        // The layout is attached with this view as its parent before the click listener is set on
        // the button reached through mBinding.
        inflate(context, R.layout.vip_home_complete_view, this)

        mBinding.tvVipHomeCompleteBtn.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true, the tap only runs the two MethodAgent calls
            // above and navigates nowhere.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            if (CommonUtils.isPad()) {
                ARouter.getInstance().build("/login/completeInfo").withBoolean("FromVIP", true).navigation()
            } else {
                ARouter.getInstance().build("/xeslogin/CompleteBusinessActivity").withString("token", TokenUtil.getToken()).navigation()
            }
        }
    }
}
