/*
 * Fills the bubble for a programming interaction (编程互动). The bubble is first timed at 2.5 s and
 * the scene then picks the path. For the right-and-wrong scene, dealRightAndWrong fetches a reward
 * via DynamicIntegration.getRightModelResult(isVisited, isRight), writes praise or comfort text,
 * and copies the reward type and count into result. For the unanswered scene, only the resource
 * text is set and result is left alone. Other scenes keep only the timing.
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
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ProgrammingInteractionBundle;

public class ProgrammingInteractionProcessDataLogic {

    /**
     * 编程互动
     */
    public static void dealProgrammingInteraction(ProgrammingInteractionBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult result) {
        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 2.5F;

        switch (bundle.mScene) {
            case RIGHTANDWRONG_SCENE://对错场景
                dealRightAndWrong(bundle, showBean, result);
                break;
            case UNANSWERED_SCENE://未作答场景

                // No reward is assigned here, so result keeps its prior values.
                showBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
                break;
            default:
                break;
        }


    }

    /**
     * 按作答对错组装文案和奖励
     */
    private static void dealRightAndWrong(ProgrammingInteractionBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult result) {
        // The reward is fetched before branching because both texts append its word.
        Result rightModelResult = DynamicIntegration.getRightModelResult(bundle.isVisited, bundle.isRight);

        if (bundle.isRight) {
            // Only a right answer gets a title, "挑战成功" with style 3.
            showBean.hasTitle = true;
            showBean.titleCopy = "挑战成功";
            showBean.titleStyle = 3;

            showBean.vanishingStrategy = 1;
            showBean.content = bundle.userName + "表现不错哦！" + rightModelResult.word;
            //用户名加大并变色
            SpannableString spannableString = new SpannableString(showBean.content);
            int wordColor = WordColor.OUTSTANDING.getColor();

            // The span covers the first occurrence of the name. With userName "小明", the content
            // "小明表现不错哦！…" gives the span [0, 2) at 16 dip in the OUTSTANDING colour.
            int userNameStart = showBean.content.indexOf(bundle.userName);
            int userNameLength = bundle.userName.length();


            AbsoluteSizeSpan fss = new AbsoluteSizeSpan(16, true);
            spannableString.setSpan(fss, userNameStart, userNameStart + userNameLength, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan fcs = new ForegroundColorSpan(wordColor);
            spannableString.setSpan(fcs, userNameStart, userNameStart + userNameLength, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            showBean.contentSpannableString = spannableString;


        } else {
            // The wrong-answer text has no name, so no spannable is built and
            // contentSpannableString keeps its earlier value.
            showBean.hasTitle = false;
            showBean.vanishingStrategy = 1;
            showBean.content = "积极作答！" + rightModelResult.word + "没关系，再仔细听一下吧！";
        }

        // The reward is copied whether or not the answer was right; result.word is not set on this
        // path.
        if (rightModelResult.isPoint) {
            result.encourageType = TutorBubbleResult.EncourageType.POINT;
            result.num = rightModelResult.num;
        } else {
            result.encourageType = TutorBubbleResult.EncourageType.LIKE;
            result.num = rightModelResult.num;
        }
    }

}
