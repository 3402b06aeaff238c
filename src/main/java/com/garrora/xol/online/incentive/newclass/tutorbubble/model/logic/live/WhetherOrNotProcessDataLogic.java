/*
 * Builds tutor bubble content and an encouragement result for the scene held in a
 * WhetherOrNotBundle. The participation scene asks DynamicIntegration for a finish result and
 * appends its word to a praise line that starts with the user's name. It then styles that name and
 * copies the result's type and count into the TutorBubbleResult. The unanswered scene only sets a
 * resource string.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.base.DynamicIntegration;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.WhetherOrNotBundle;

public class WhetherOrNotProcessDataLogic {


    public static void dealWhetherOrNot(WhetherOrNotBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult tutorBubbleResult) {
        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 2.5f;
        // Scenes other than the two cases leave content unset and add nothing to the result; the
        // unanswered case also sets no spannable and no encouragement.
        switch (bundle.mScene){
            case PARTICIPATION_MOTIVATION_SCENE:// 参与态
                dealParticipationMotivation(bundle, showBean, tutorBubbleResult);
                break;
            case UNANSWERED_SCENE:// 未作答
                showBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
                break;
            default:
                break;
        }
    }

    private static void dealParticipationMotivation(WhetherOrNotBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult tutorBubbleResult){
        // isVisited is passed through unchanged; word, isPoint and num are the only parts of the
        // returned result used here.
        Result finishModelResult = DynamicIntegration.getFinishModelResult(bundle.isVisited);
        showBean.content = bundle.userName + "，积极作答，很棒哦~" + finishModelResult.word;
        SpannableString builder = new SpannableString(showBean.content);
        int nickColor = WordColor.OUTSTANDING.getColor();
        // The name opens content, so this index is 0 and the span covers exactly the name's
        // length.
        int nickStartSi= showBean.content.indexOf(bundle.userName);
        int nickEndSi = bundle.userName.length();
        AbsoluteSizeSpan nickSpan = new AbsoluteSizeSpan(16, true);
        builder.setSpan(nickSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(nickColor);
        builder.setSpan(nickColorSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showBean.contentSpannableString = builder;
        // Both branches copy num; only the encourage type changes, POINT when isPoint is true and
        // LIKE otherwise.
        if(finishModelResult.isPoint){
            tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
            tutorBubbleResult.num = finishModelResult.num;
        } else {
            tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;
            tutorBubbleResult.num = finishModelResult.num;
        }

    }
}
