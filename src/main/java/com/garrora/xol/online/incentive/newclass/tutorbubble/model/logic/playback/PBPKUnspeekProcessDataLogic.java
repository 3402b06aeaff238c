/*
 * Fills a TutorBubbleShowBean for a PK non-speaking activity in playback. dealPKUnspeek sets the
 * shared button fields and builds a prompt for the scene from the activity name, the accuracy and
 * the contentType word. Only the participation scene then runs setSpannableString, which enlarges
 * the accuracy and colors it.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBPKUnspeekBundle;

/**
 * PK不说逻辑
 */
public class PBPKUnspeekProcessDataLogic {

    public static void dealPKUnspeek(PBPKUnspeekBundle mBundle, TutorBubbleShowBean mShowBean) {
        mShowBean.vanishingStrategy = 2;
        mShowBean.buttonStyle = 2;
        mShowBean.Button1Text = "跳过";
        mShowBean.Button2Text = "不跳过";
        // The participation case must set content before the helper runs, because the helper wraps
        // and searches that string. The unparticipated scene leaves contentSpannableString
        // unchanged.
        switch (mBundle.mSceneType) {
            case PARTICIPATION_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName +
                        "，你的答题正确率：" + mBundle.stuAccuracy + "\n" + mBundle.contentType.getWord() + "\n";
                setSpannableString(mBundle, mShowBean);
                break;
            case UNPARTICIPATION_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你未参与\n" + mBundle.contentType.getWord() + "\n";
                break;
            default:
                break;
        }
    }

    private static void setSpannableString(PBPKUnspeekBundle mBundle, TutorBubbleShowBean mShowBean) {
        SpannableString spannableString = new SpannableString(mShowBean.content);
        // Accuracy of exactly 0 is WARNING, exactly 100 is SUCCESS, and every other value is
        // REMIND. The checks are exact equality, so 99 or 1 fall to REMIND.
        int color = WordColor.REMIND.getColor();
        if (mBundle.stuAccuracy == 0) {
            color = WordColor.WARNING.getColor();
        } else if (mBundle.stuAccuracy == 100) {
            color = WordColor.SUCCESS.getColor();
        }
        // The span covers the first match of the accuracy's decimal text. With activityName "PK",
        // the lead-in is 5 characters and the label 9, so an accuracy of 100 occupies offsets 16
        // to 19, drawn at 16 dp.
        int start = mShowBean.content.indexOf(String.valueOf(mBundle.stuAccuracy));
        int length = String.valueOf(mBundle.stuAccuracy).length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mShowBean.contentSpannableString = spannableString;
    }

}
