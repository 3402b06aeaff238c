/*
 * Fills a playback bubble bean for a voice-barrage activity. dealVoiceBarrage sets the fixed
 * display fields and the skip / don't-skip button labels, then picks the content text from the
 * bundle's scene type. For the two result scenes it then calls a helper that wraps the finished
 * content in a SpannableString and styles the result word. The helpers read
 * bubbleShowBean.content, so content must be assigned before they are called. A scene outside the
 * four cases leaves content as it was.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBVoiceBarrageBundle;

/**
 * 回放弹幕
 */
public class PBVoiceBarrageProcessDataLogic {
	
	
	/**
	 * Mutates the bean in place. The caller must pass a bundle whose activityName, contentType
	 * and, for result scenes, goodJob or tryHarder are already set.
	 */
	public static void dealVoiceBarrage(PBVoiceBarrageBundle pb_bundle,TutorBubbleShowBean bubbleShowBean){
		bubbleShowBean.vanishingStrategy = 2;
		bubbleShowBean.buttonStyle = 2;
		bubbleShowBean.Button1Text = "跳过";
		bubbleShowBean.Button2Text = "不跳过";

		// Only HIT_SCENE and UNHIT_SCENE write contentSpannableString. The two participation
		// scenes set plain content only, so any span object already on the bean is left untouched.
		switch (pb_bundle.mSceneType) {
            case PARTICIPATION_SCENE:
            	bubbleShowBean.content = "老师发起了"+pb_bundle.activityName+"，你已参与\n"+pb_bundle.contentType.getWord()+"\n";
				break;
			case UNPARTICIPATION_SCENE:
				bubbleShowBean.content = "老师发起了"+pb_bundle.activityName+"，你未参与\n"+pb_bundle.contentType.getWord()+"\n";
			break;
            case HIT_SCENE:
            	bubbleShowBean.content = "老师发起了"+pb_bundle.activityName+"，你的作答结果："+pb_bundle.goodJob+"\n"+pb_bundle.contentType.getWord()+"\n";
            	// Must follow the content assignment above, because the helper searches that exact
            	// string for goodJob.
            	setSpannableStringGoodJob(pb_bundle, bubbleShowBean);
			break;
            case UNHIT_SCENE:
            	bubbleShowBean.content = "老师发起了"+pb_bundle.activityName+"，你的作答结果："+pb_bundle.tryHarder+"\n"+pb_bundle.contentType.getWord()+"\n";
            	setSpannableStringTryHarder(pb_bundle, bubbleShowBean);
			break;

		}
	}
	
	/**
	 * Builds the styled copy of content by locating the goodJob text. For example, with
	 * activityName "ABC" the prefix "老师发起了" is 5 chars, the name is 3 and "，你的作答结果：" is 8, so
	 * indexOf returns 16. A 5-char goodJob is then styled over [16, 21).
	 */
	private static void setSpannableStringGoodJob(PBVoiceBarrageBundle pb_bundle,TutorBubbleShowBean bubbleShowBean){
		SpannableString spannableString = new SpannableString(bubbleShowBean.content);
		String replace = pb_bundle.goodJob;
		int color = WordColor.SUCCESS.getColor();
		// indexOf returns the first match, so if the same text also occurs earlier in content,
		// that earlier occurrence is the one styled.
		int indexFrist = bubbleShowBean.content.indexOf(replace);
		int endIndex = indexFrist + replace.length();
		// The true flag makes 16 a density-independent size. Both spans use exclusive bounds, so
		// text typed at either edge later does not inherit the style.
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16,true);
		spannableString.setSpan(absoluteSizeSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
		spannableString.setSpan(foregroundColorSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		bubbleShowBean.contentSpannableString = spannableString;
	}

	/**
	 * Mirrors the good-job helper but searches for tryHarder and uses the REMIND color. With the
	 * same "ABC" example it also starts at index 16.
	 */
	private static void setSpannableStringTryHarder(PBVoiceBarrageBundle pb_bundle,TutorBubbleShowBean bubbleShowBean){
		SpannableString spannableString = new SpannableString(bubbleShowBean.content);
		String replace = pb_bundle.tryHarder;
		int color = WordColor.REMIND.getColor();
		int indexFrist = bubbleShowBean.content.indexOf(replace);
		int endIndex = indexFrist + replace.length();
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16,true);
		spannableString.setSpan(absoluteSizeSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
		spannableString.setSpan(foregroundColorSpan, indexFrist, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		bubbleShowBean.contentSpannableString = spannableString;
	}
	
}
