/*
 * Phone variant of the class achievement rank view. It supplies three resources to
 * AbstractAchievementRankView: the root layout, a drawable returned by getErrorImage, and the list
 * adapter. The adapter is an AchievementRankPhoneAdapterImpl built from the model passed in, so
 * the list rows also use the phone item layout.
 */
package com.garrora.online_new_pad.newclassroom.incentive.view

import android.content.Context
import android.util.AttributeSet

import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.AchievementRankModel
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view.AbstractAchievementRankAdapter
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view.AbstractAchievementRankView

class AchievementRankViewPhoneImpl : AbstractAchievementRankView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayout(): Int {
        return R.layout.online_xolsc_business_view_achievement_rank_phone
    }

    /**
     * Returns only a drawable resource id; when the image is shown is decided by the base class.
     */
    override fun getErrorImage(): Int {
        return R.drawable.online_xolsc_phone_subject_error
    }

    /**
     * Returns a new adapter on every call, passing the context and model through unchanged.
     */
    override fun getAdapter(context: Context, achievementRankModel: AchievementRankModel): AbstractAchievementRankAdapter {
        return AchievementRankPhoneAdapterImpl(context, achievementRankModel)
    }
}
