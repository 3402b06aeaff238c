/*
 * Phone variant of the stage winner rank view. It fills the inherited recycler achieve_ry with
 * winner entries through a phone adapter and then makes the whole view visible.
 */
package com.garrora.online_new_pad.newclassroom.interact.achieverank.view

import android.content.Context
import android.util.AttributeSet

import com.garrora.online_new_phone.R
import com.garrora.xol.online.courseware.adapter.AbstractAchievementViewAdapter
import com.garrora.xol.online.courseware.view.AbstractAchieveRankView
import com.garrora.xol.online.courseware.viewmodel.GroupWinnerDTO

class AchieveRankViewPhoneImpl : AbstractAchieveRankView {
    override val layout: Int get() {
        return R.layout.online_xolsc_business_achieve_view
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The adapter is created on the first call only and attached to achieve_ry; later calls reuse
     * it and just replace its data. Null entries are dropped before setData, so [a, null, b]
     * yields two rows. An empty list still sets the view to VISIBLE.
     */
    override fun showStageShow(groupStageShowList: MutableList<GroupWinnerDTO?>) {
        if (achieveRankAdapter == null) {
            achieveRankAdapter = AchievementViewPhoneAdapterImpl(context)
            achieve_ry.adapter = achieveRankAdapter
        }
        achieveRankAdapter?.setData(groupStageShowList.filterNotNull().toMutableList())
        this.visibility = VISIBLE
    }

}
