/*
 * Fills a playback bubble bean for a voice question, offering participate and skip buttons.
 * dealChoiceNew picks one of two templates from the scene type. The four answered scenes share a
 * template that shows the answer and then get a colored span. UNANSWER_SCENE gets plain text with
 * no span.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBVoiceBundle;

public class PBVoiceProcessDataLogic {
	
    /**
     * Sets the display strategy, button style and labels before the switch, so every scene value
     * gets them, even one that matches no case.
     */
    public static void dealChoiceNew(PBVoiceBundle pb_bundle,TutorBubbleShowBean bubbleShowBean){
        bubbleShowBean.vanishingStrategy = 2;
        bubbleShowBean.buttonStyle = 2;
        bubbleShowBean.Button1Text = "参与";
        bubbleShowBean.Button2Text = "跳过";

        switch (pb_bundle.mSceneType) {
            // These four cases fall through to one template. They differ only in the color later
            // chosen by setSpannableString.
            case ANSWER_EXCELLENT_SCENE:
            case ANSWER_NORMAL_SCENE:
            case ANSWER_BAD_SCENE:
            case NO_RESULTS_RETURNED_SCENE:
                bubbleShowBean.content = "老师发起了"+pb_bundle.activityName+"，你的作答结果："+pb_bundle.answer+"\n是否参与此互动？\n";
                // Called after content is set, because the helper searches that string.
                setSpannableString(pb_bundle, bubbleShowBean);
                break;
            case UNANSWER_SCENE:
                bubbleShowBean.content = "老师发起了"+pb_bundle.activityName+"，你未参与\n是否参与此互动？\n";
                break;
        }
    }
	
	/**
	 * Styles the activity name rather than the answer. The name follows the 5-char prefix "老师发起了",
	 * so for activityName "ABC" indexOf gives 5 and the span covers [5, 8).
	 */
	private static void setSpannableString(PBVoiceBundle pb_bundle,TutorBubbleShowBean bubbleShowBean){
		SpannableString spannableString = new SpannableString(bubbleShowBean.content);
		String replace = pb_bundle.activityName;
		// NORMAL is the fallback for any scene not matched below, though dealChoiceNew only calls
		// here for the four answered scenes.
		int color = WordColor.NORMAL.getColor();
        // Maps the result to a color: EXCELLENT to SUCCESS, NORMAL and NO_RESULTS_RETURNED to
        // REMIND, BAD to WARNING.
        switch (pb_bundle.mSceneType) {
            case ANSWER_EXCELLENT_SCENE:
                color = WordColor.SUCCESS.getColor();
                break;
            case ANSWER_NORMAL_SCENE:
            case NO_RESULTS_RETURNED_SCENE:
                color = WordColor.REMIND.getColor();
                break;
            case ANSWER_BAD_SCENE:
                color = WordColor.WARNING.getColor();
                break;
        }
		int indexFrist = bubbleShowBean.content.indexOf(replace);
		int endIndex = indexFrist + replace.length();
		// The true flag makes 16 density-independent. The exclusive bounds keep the style from
		// spreading to inserted text.
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16,true);
		spannableString.setSpan(absoluteSizeSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
		spannableString.setSpan(foregroundColorSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		bubbleShowBean.contentSpannableString = spannableString;
	}
}
