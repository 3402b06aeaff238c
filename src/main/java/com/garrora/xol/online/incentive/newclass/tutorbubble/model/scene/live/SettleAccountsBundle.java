/*
 * Holds live-class data for a settlement bubble: individual ranking, group formation counts and
 * whether the user has a group. It tags itself with the SETTLEACCOUNTS input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 结算
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_SETTLEACCOUNTS
 */
public class SettleAccountsBundle extends TutorBubbleLiveBundle {
    public String oneName;
    /**
     * Uses -1 to mean not yet set, so 0 stays available as a real value.
     */
    public int ranking = -1;//个人排名
    public String allName;
    /**
     * Uses -1 to mean not yet set.
     */
    public int memberCount = -1;//人数
    /**
     * Uses -1 to mean not yet set.
     */
    public int groupCount = -1;//总组数
    public Scene mScene;
    /**
     * Uses a boxed Boolean so it can be null, unset, in addition to true and false; unboxing it
     * while null throws.
     */
    public Boolean isSelfGroup = null;//是否有组

    public enum Scene {
        RankingIncentive_Scene,//1个人排名情况，激励参与
        GuidePartner_Scene,//一次从无到有，引导找小伙伴
        CadetsTeam_Scene,//队伍内有一位小伙伴找到了，提醒凑齐
        FullTeamFormation_Scene,//一只队伍凑齐了，发宣言吧
        OutcomeFeedback_Scene//结算结果反馈
    }

    /**
     * Leaves the -1 and null defaults in place.
     */
    public SettleAccountsBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_SETTLEACCOUNTS;

    }
}
