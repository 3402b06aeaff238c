/*
 * Phone variant of the achievement adapter. It gives AbstractAchievementViewAdapter its item
 * layout and the background drawable id returned by getBgItemImageId.
 */
package com.garrora.online_new_pad.newclassroom.interact.achieverank.view

import android.content.Context

import com.garrora.online_new_phone.R
import com.garrora.xol.online.courseware.adapter.AbstractAchievementViewAdapter

class AchievementViewPhoneAdapterImpl(context: Context) : AbstractAchievementViewAdapter(context) {
    override fun getLayout(): Int {
        return R.layout.online_xolsc_business_achieve_adapter_view
    }

    override fun getBgItemImageId(): Int {
        return R.drawable.online_phone_xolsc_achieve_first_bg
    }

}
