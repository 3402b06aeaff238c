/*
 * Makes the advisor image clickable. A tap builds a URL from the advisor's url plus the device id,
 * token, city and grade, opens it through the scheme manager route via ARouter, and records a
 * click event.
 */
package com.garrora.xes.business.vip.purchase

import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseVipAdvisorBinding

/**
 * 学管师信息Viewholder
 */
class VipAdvisorViewHolder(parent: ViewGroup) : BaseViewHolder<VipAdvisorViewData>(parent, R.layout.vip_purchase_vip_advisor) {
    val binding: VipPurchaseVipAdvisorBinding by ViewHolderViewBinding(VipPurchaseVipAdvisorBinding::class.java)

    /**
     * Binding only sets the listener. Device id, token and preferences are read at tap time, so
     * they reflect values current when tapped.
     */
    override fun bindViewHolder(viewData: VipAdvisorViewData) {
        val data = viewData.advisorInfo
        binding.ivAdvisor.setOnClickListener {
            val devId = XesSafeSystemUtils.xesAppOnlyDv(context, false)
            val token = TokenUtil.getToken()
            val area_code = PreferenceUtil.getStr("local_city") //城市部
            val gradeId = PreferenceUtil.getStr("user_grade_id")
            val url = data.url
            // For example, url u with devId d yields u?source=app:membership&devId=d&token=...,
            // and the values are inserted as they are.
            val schemeUrl = url + "?source=app:membership&devId=$devId&token=$token" +
                    "&area_code=$area_code&gradeId=$gradeId"
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", schemeUrl).navigation(context)
            // Tracking runs after navigation has been requested.
            VipPurchaseTrackHelper.trackAdvisorClick()
        }
    }
}
