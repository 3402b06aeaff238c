/*
 * Fills a TutorBubbleShowBean for an activity that playback cannot run, asking whether to skip it.
 * dealUnSupport sets the buttons and one fixed prompt with no scene check, then setSpannableString
 * enlarges the activity name and colors it OUTSTANDING.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBUnSupportBundle;

/**
 * 不支持的互动处理逻辑
 */
public class PBUnSupportProcessDataLogic {

    public static void dealUnSupport(PBUnSupportBundle mBundle, TutorBubbleShowBean mShowBean) {
        mShowBean.vanishingStrategy = 2;
        mShowBean.buttonStyle = 2;
        mShowBean.Button1Text = "跳过";
        mShowBean.Button2Text = "不跳过";
        // content must be set before the helper call, because the helper wraps and searches this
        // string.
        mShowBean.content = "老师发起了" + mBundle.activityName + "，回放不支持此互动，是否跳过？\n";
        setSpannableString(mBundle, mShowBean);
    }

    private static void setSpannableString(PBUnSupportBundle mBundle, TutorBubbleShowBean mShowBean) {
        SpannableString spannableString = new SpannableString(mShowBean.content);
        int color = WordColor.OUTSTANDING.getColor();
        // The name follows the five-character lead-in, so for "Demo" both spans cover offsets 5 to
        // 9 at 16 dp.
        int start = mShowBean.content.indexOf(mBundle.activityName);
        int length = mBundle.activityName.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mShowBean.contentSpannableString = spannableString;
    }

}
