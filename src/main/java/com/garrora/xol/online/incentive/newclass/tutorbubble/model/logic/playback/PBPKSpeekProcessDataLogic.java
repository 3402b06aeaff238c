/*
 * Fills a TutorBubbleShowBean for a PK speaking activity in playback. dealPKSpeek sets the shared
 * button fields and a scene-specific prompt that ends with the contentType word. Only the
 * participation scene gets a styled copy, in which setSpannableString enlarges the total score and
 * colors it.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBPKSpeekBundle;

/**
 * PK说逻辑
 */
public class PBPKSpeekProcessDataLogic {

    public static void dealPKSpeek(PBPKSpeekBundle mBundle, TutorBubbleShowBean mShowBean) {
        mShowBean.vanishingStrategy = 2;
        mShowBean.buttonStyle = 2;
        mShowBean.Button1Text = "跳过";
        mShowBean.Button2Text = "不跳过";
        // Scenes other than the two handled leave content as it was. The unparticipated scene sets
        // content but leaves contentSpannableString unchanged.
        switch (mBundle.mSceneType) {
            case PARTICIPATION_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName +
                        "，你的总分为：" + mBundle.totalPoints + "\n" + mBundle.contentType.getWord() + "\n";
                setSpannableString(mBundle, mShowBean);
                break;
            case UNPARTICIPATION_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你未参与\n" + mBundle.contentType.getWord() + "\n";
                break;
            default:
                break;
        }
    }

    private static void setSpannableString(PBPKSpeekBundle mBundle, TutorBubbleShowBean mShowBean) {
        SpannableString spannableString = new SpannableString(mShowBean.content);
        // The score is always shown in SUCCESS, unlike the banded colors in the mock-exam logic.
        int color = WordColor.SUCCESS.getColor();
        // The total score is located by the first match of its decimal text in content. The span
        // length is its digit count, so a total of 120 covers three characters.
        int start = mShowBean.content.indexOf(String.valueOf(mBundle.totalPoints));
        int length = String.valueOf(mBundle.totalPoints).length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mShowBean.contentSpannableString = spannableString;
    }

}
