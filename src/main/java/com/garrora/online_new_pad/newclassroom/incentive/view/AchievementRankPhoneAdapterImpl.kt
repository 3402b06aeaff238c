/*
 * Phone variant of the achievement rank list adapter. All item binding stays in
 * AbstractAchievementRankAdapter; this class only overrides the row layout used for each student
 * item.
 */
package com.garrora.online_new_pad.newclassroom.incentive.view

import android.content.Context

import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.AchievementRankModel
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view.AbstractAchievementRankAdapter

class AchievementRankPhoneAdapterImpl(context: Context, achievementRankModel: AchievementRankModel) :
    AbstractAchievementRankAdapter(context, achievementRankModel) {

    override fun getLayout(): Int {
        return R.layout.online_xolsc_phone_layout_achievement_gruop_student_item
    }

}
