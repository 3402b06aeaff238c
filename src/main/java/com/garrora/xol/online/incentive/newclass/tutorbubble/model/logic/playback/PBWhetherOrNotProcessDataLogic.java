/*
 * Fills a playback bubble bean for a yes/no participation activity that playback cannot replay,
 * asking whether to skip it. Both recognized scenes use the same sentence apart from the
 * participated / not-participated phrase. Both then style the activity name with the OUTSTANDING
 * color. Any other scene value still gets the button fields but leaves content unchanged.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBWhetherOrNotBundle;

public class PBWhetherOrNotProcessDataLogic {

    /**
     * Button fields are assigned unconditionally, before the scene check.
     */
    public static void dealWhetherOrNot(PBWhetherOrNotBundle pb_bundle, TutorBubbleShowBean bubbleShowBean) {
        bubbleShowBean.vanishingStrategy = 2;
        bubbleShowBean.buttonStyle = 2;
        bubbleShowBean.Button1Text = "跳过";
        bubbleShowBean.Button2Text = "不跳过";

        if (pb_bundle.mSceneType == PBWhetherOrNotBundle.Scene.ENGAGEMENT_SCENE) {
            bubbleShowBean.content = "老师发起了" + pb_bundle.activityName + "，你已参与\n回放不支持此互动，是否跳过？\n";
            // Runs after content is set, since the helper locates activityName inside that string.
            setSpannableString(pb_bundle, bubbleShowBean);
        } else if (pb_bundle.mSceneType == PBWhetherOrNotBundle.Scene.UNENGAGEMENT_SCENE) {
            bubbleShowBean.content = "老师发起了" + pb_bundle.activityName + "，你未参与\n回放不支持此互动，是否跳过？\n";
            setSpannableString(pb_bundle, bubbleShowBean);
        }
    }

    /**
     * Styles the activity name in every scene with one fixed color. For activityName "ABC" after
     * the 5-char prefix, the span is [5, 8).
     */
    private static void setSpannableString(PBWhetherOrNotBundle pb_bundle, TutorBubbleShowBean bubbleShowBean) {
        SpannableString spannableString = new SpannableString(bubbleShowBean.content);
        String replace = pb_bundle.activityName;
        int color = WordColor.OUTSTANDING.getColor();
        int indexFrist = bubbleShowBean.content.indexOf(replace);
        int endIndex = indexFrist + replace.length();
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bubbleShowBean.contentSpannableString = spannableString;
    }

}
