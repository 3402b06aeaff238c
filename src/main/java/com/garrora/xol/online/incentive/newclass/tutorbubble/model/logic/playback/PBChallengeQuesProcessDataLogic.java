/*
 * Fills a two-button playback bubble asking whether to join the teacher's activity, choosing text
 * by the bundle's scene type. The participation scene shows the student's accuracy and styles that
 * number according to its value. The unparticipated scene shows plain text and builds no
 * spannable.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBChallengeQuesBundle;

public class PBChallengeQuesProcessDataLogic {


    /**
     * Button and vanishing settings are written before the switch, so they apply even when the
     * scene matches neither case and content stays unset.
     */
    public static void dealChallengeQues(PBChallengeQuesBundle bundle, TutorBubbleShowBean showBean) {
        showBean.vanishingStrategy = 2;
        showBean.buttonStyle = 2;
        showBean.Button1Text = "参与";
        showBean.Button2Text = "跳过";
        switch (bundle.mSceneType){
            case PARTICIPATION_SCENE:// 参与态
                showBean.content = "老师发起了" + bundle.activityName + "，你的答题正确率：" + bundle.stuAccuracy + "\n是否参与此互动？\n";
                setSpannableString(bundle, showBean);
                break;
            case UNPARTICIPATION_SCENE:// 未参与
                showBean.content = "老师发起了" + bundle.activityName + "，你未参与\n是否参与此互动？\n";
                break;
            default:
                break;
        }
    }

    /**
     * Expects content already built by the participation case, since the accuracy is searched for
     * inside it.
     */
    private static void setSpannableString(PBChallengeQuesBundle bundle, TutorBubbleShowBean showBean){
        SpannableString builder = new SpannableString(showBean.content);
        int nickColor;
        // 0 uses WARNING, exactly 100 uses SUCCESS, and every other value uses REMIND.
        if (bundle.stuAccuracy == 0){
            nickColor = WordColor.WARNING.getColor();
        } else if (bundle.stuAccuracy == 100){
            nickColor = WordColor.SUCCESS.getColor();
        } else {
            nickColor = WordColor.REMIND.getColor();
        }
        // 正确率在活动名之后，从末尾查找以免匹配到活动名里的数字
        int nickStartSi= showBean.content.lastIndexOf(String.valueOf(bundle.stuAccuracy));
        int nickEndSi = String.valueOf(bundle.stuAccuracy).length();
        // The size is in dip units because the second argument is true.
        AbsoluteSizeSpan nickSpan = new AbsoluteSizeSpan(16, true);
        builder.setSpan(nickSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(nickColor);
        builder.setSpan(nickColorSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showBean.contentSpannableString = builder;
    }
}
