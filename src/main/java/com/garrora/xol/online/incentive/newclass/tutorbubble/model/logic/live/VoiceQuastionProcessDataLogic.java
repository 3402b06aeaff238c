/*
 * Turns a voice-question bundle into tutor bubble text and an objective encouragement value.
 * Unfinished answers get a resource string and 0.5, finished answers without a judged result get
 * praise and 1, and judged answers map answerStatus 3, 2 or 1 to 2, 1 or 0.5. Each praise message
 * starts with the user's name, which a helper then enlarges and colours in a spannable copy of the
 * content.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.base.TargetEncouragement;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.VoiceBundle;

public class VoiceQuastionProcessDataLogic {


    /**
     * Checks run in the order isFinished, hasAnswerResult, answerStatus, and each match returns,
     * so answerStatus is read only when both flags are true; a status other than 1, 2 or 3 leaves
     * content and the encouragement value unchanged.
     */
    public static void dealVoiceQuastion(VoiceBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult tutorBubbleResult) {
        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 1.5f;

        if (!bundle.isFinished){//未作答
            showBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
            tutorBubbleResult.objectiveEncouragementNum = 0.5f;
            return;
        }

        if (!bundle.hasAnswerResult){//做过答但没有判题结果
            showBean.content = bundle.userName + "很不错！";
            setSpannableString(bundle, showBean);
            tutorBubbleResult.objectiveEncouragementNum = 1f;
            return;
        }

        // 按作答状态给出不同的鼓励语和鼓励值
        if (bundle.answerStatus == 3){
            showBean.content = bundle.userName + "非常棒！";
            setSpannableString(bundle, showBean);
            tutorBubbleResult.objectiveEncouragementNum = 2f;
            return;
        }
        if (bundle.answerStatus == 2){
            showBean.content = bundle.userName + "很不错!";
            setSpannableString(bundle, showBean);
            tutorBubbleResult.objectiveEncouragementNum = 1f;
            return;
        }
        if (bundle.answerStatus == 1){
            showBean.content = bundle.userName + "加油，要多多练习哦！";
            setSpannableString(bundle, showBean);
            tutorBubbleResult.objectiveEncouragementNum = 0.5f;
            return;
        }
    }
    /**
     * Must run after content is assigned; because content starts with userName, indexOf gives 0,
     * so a three-character name gets a 16 dip span and the OUTSTANDING colour over [0, 3).
     */
    private static void setSpannableString(VoiceBundle bundle, TutorBubbleShowBean showBean){
        SpannableString builder = new SpannableString(showBean.content);
        int nickColor = WordColor.OUTSTANDING.getColor();
        int firstStartSi= showBean.content.indexOf(bundle.userName);
        int firstEndSi = bundle.userName.length();
        AbsoluteSizeSpan firstSpan = new AbsoluteSizeSpan(16, true);
        builder.setSpan(firstSpan , firstStartSi, firstStartSi + firstEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan incorrectSpan = new ForegroundColorSpan(nickColor);
        builder.setSpan(incorrectSpan , firstStartSi, firstStartSi + firstEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showBean.contentSpannableString = builder;
    }

    /**
     * Delegates to TargetEncouragement.getPoints and reads no bundle or bubble state.
     */
    public static Result getTargetEncouragementNum(){
        return TargetEncouragement.getPoints();
    }

}
