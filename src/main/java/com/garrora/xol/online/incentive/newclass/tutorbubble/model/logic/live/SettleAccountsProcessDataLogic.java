/*
 * Picks the settlement-page (结算页) bubble text from the scene and from ranking or team counts.
 * Every call clears the title and sets strategy 1 with a 2.5 s show time before the switch. result
 * is never written. Only the outcome-feedback scene builds a spannable, enlarging a name and
 * colouring it with WordColor.SUCCESS. When no condition in a scene matches, content keeps its
 * earlier value.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.SettleAccountsBundle;

/**
 * 结算页数据的处理
 */
public class SettleAccountsProcessDataLogic {

    /**
     * 结算页 激励
     */
    public static void dealSettleAccounts(SettleAccountsBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult result){
        //无标题，2.5s 后消失

        showBean.hasTitle = false;
        // Strategy 1 with a 2.5 s show time, matching the note above that the bubble vanishes
        // after 2.5 s.
        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 2.5F;

        switch (bundle.mScene){
            case RankingIncentive_Scene:
                //前三名与其余名次使用不同文案
                if (bundle.ranking >= 0){
                    // Ranks 1 to 3 get the praise text. Rank 0 or ranks above 3 get the
                    // keep-trying text, so ranking 0 shows "继续努力…". A negative rank sets nothing.
                    if (bundle.ranking > 0 && bundle.ranking <= 3){
                        showBean.content = "你们的表现非常出色，老师为你们骄傲";
                    }else {
                        showBean.content = "继续努力，老师相信你们能有更出色的表现";
                    }
                }
                break;
            case GuidePartner_Scene:
                // A single-member team gets no text.
                if (bundle.memberCount > 1) {
                    showBean.content = "点击“再次组队”，下次学习就可以和这次的伙伴一起啦";
                }
                break;
            case CadetsTeam_Scene://预备成员
                // Applies while the team is still filling, for example groupCount 2 of memberCount
                // 4.
                if (bundle.memberCount > 1 && bundle.groupCount < bundle.memberCount){
                    showBean.content = "你已经加入了队伍，再等等其他伙伴吧";
                }

                break;
            case FullTeamFormation_Scene:
                //组队满员
                if (bundle.memberCount > 1 && bundle.groupCount == bundle.memberCount){
                    // Requires a full team, for example groupCount 4 equal to memberCount 4, with
                    // more than one member.
                    showBean.content = "你们太团结了，下次大家就能一起学习了~";
                }

                break;
            case OutcomeFeedback_Scene:
                // For example groupCount 3 with memberCount 4 matches. The three ifs in this case
                // are independent, but groupCount > 1 here and groupCount == 1 below, and
                // isSelfGroup splits the last two, so at most one of them fires.
                if (bundle.groupCount > 1 && bundle.memberCount > bundle.groupCount){
                    showBean.content = bundle.allName + "组队成功,下次还会在同一组学习~";
                    //名字加大并变色
                    SpannableString spannableString = new SpannableString(showBean.content);
                    // SUCCESS is used here, where the other bubbles use OUTSTANDING.
                    int wordColor = WordColor.SUCCESS.getColor();

                    // Only the first occurrence of allName is styled, and a null allName throws at
                    // length().
                    int userNameStart = showBean.content.indexOf(bundle.allName);
                    int userNameLength = bundle.allName.length();


                    AbsoluteSizeSpan fss = new AbsoluteSizeSpan(16, true);
                    spannableString.setSpan(fss, userNameStart, userNameStart + userNameLength, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);

                    ForegroundColorSpan fcs = new ForegroundColorSpan(wordColor);
                    spannableString.setSpan(fcs, userNameStart, userNameStart + userNameLength, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);

                    showBean.contentSpannableString = spannableString;
                }

                // A lone group that is not the student's own shows oneName, styled the same way.
                if (bundle.groupCount == 1 && !bundle.isSelfGroup) {
                    showBean.content = bundle.oneName + "想和大家一起学习，可惜没有成功";
                    //名字加大并变色
                    SpannableString spannableString = new SpannableString(showBean.content);
                    int wordColor = WordColor.SUCCESS.getColor();

                    int userNameStart = showBean.content.indexOf(bundle.oneName);
                    int userNameLength = bundle.oneName.length();


                    AbsoluteSizeSpan fss = new AbsoluteSizeSpan(16, true);
                    spannableString.setSpan(fss, userNameStart, userNameStart + userNameLength, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);

                    ForegroundColorSpan fcs = new ForegroundColorSpan(wordColor);
                    spannableString.setSpan(fcs, userNameStart, userNameStart + userNameLength, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);

                    showBean.contentSpannableString = spannableString;
                }

                // The student's own lone group gets plain text, and no spannable is built.
                if (bundle.groupCount == 1 && bundle.isSelfGroup) {
                    showBean.content = "下次早点到，加入自己喜欢的队伍吧";
                }

                break;
            default:
                break;

        }
    }

}
