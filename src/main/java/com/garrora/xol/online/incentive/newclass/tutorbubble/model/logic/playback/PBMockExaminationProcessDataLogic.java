/*
 * Fills a TutorBubbleShowBean for a mock-exam activity in playback. dealMockExamination sets the
 * buttons and the prompt for the scene. For the scene where the student took part,
 * setSpannableString then colors the score by band and enlarges it.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBMockExaminationBundle;

/**
 * 模拟考试逻辑
 */
public class PBMockExaminationProcessDataLogic {

    public static void dealMockExamination(PBMockExaminationBundle mBundle, TutorBubbleShowBean mShowBean) {
        mShowBean.vanishingStrategy = 2;
        mShowBean.buttonStyle = 2;
        mShowBean.Button1Text = "参与";
        mShowBean.Button2Text = "跳过";

        // UNPARTICIPATION_SCENE sets content but does not touch contentSpannableString, so that
        // field keeps any earlier value.
        switch (mBundle.mSceneType) {
            case PARTICIPATION_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你的分数：" + mBundle.stuPoints + "\n是否参与此互动？\n";
                setSpannableString(mBundle, mShowBean);
                break;
            case UNPARTICIPATION_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你未参与\n是否参与此互动？\n";
                break;
            default:
                break;
        }
    }

    private static void setSpannableString(PBMockExaminationBundle mBundle, TutorBubbleShowBean mShowBean) {
        SpannableString spannableString = new SpannableString(mShowBean.content);
        // Bands are checked from the top down: 95 gives SUCCESS, 75 gives REMIND, 30 gives
        // WARNING, and a negative score fails every test and stays NORMAL.
        int color = WordColor.NORMAL.getColor();
        if (mBundle.stuPoints >= 90) {
            color = WordColor.SUCCESS.getColor();
        } else if (mBundle.stuPoints >= 60) {
            color = WordColor.REMIND.getColor();
        } else if (mBundle.stuPoints >= 0) {
            color = WordColor.WARNING.getColor();
        }
        // The span starts at the score's first occurrence in content. With activityName "Exam",
        // the lead-in is 5 characters and the score label 6, so a score of 95 sits at offsets 15
        // to 17.
        int start = mShowBean.content.indexOf(String.valueOf(mBundle.stuPoints));
        int length = String.valueOf(mBundle.stuPoints).length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mShowBean.contentSpannableString = spannableString;
    }

}
