/*
 * Fills the voice-barrage (语音弹幕) bubble from the bundle's template type and its system-strike
 * flag. The bubble is timed at 2.5 s, and a null userName is replaced with an empty string on the
 * caller's bundle object. Rewards come from DynamicIntegration's finish or right-model lookup and
 * are copied into result. setSpannableString then styles the name inside content. The nested enum
 * TutorBubblemModelType chooses between the finish template and the right-and-wrong template.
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
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.VoiceBarrageBundle;

public class VoiceBarrageProcessDataLogic {

    /**
     * 语音弹幕
     */
    public static void dealVoiceBarrage(VoiceBarrageBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult result) {
        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 2.5F;

        // This changes the caller's bundle. Without it, string concatenation would insert "null"
        // and setSpannableString would throw at length().
        if (bundle.userName == null) {
            bundle.userName = "";
        }

        // A system strike under the finish template is tested first, so it takes precedence over
        // the plain finish branch below. It passes isFinished to the reward lookup.
        if (bundle.isSystemStrike && bundle.mModelType == TutorBubblemModelType.TUTOR_BUBBLE_Model_TYPE_FINISH) {
            //自动提交
            Result finishModelResult = DynamicIntegration.getFinishModelResult(bundle.isFinished);
            showBean.content = bundle.userName + "积极作答，" + finishModelResult.word;
            setSpannableString(bundle, showBean);
            if (finishModelResult.isPoint) {
                result.encourageType = TutorBubbleResult.EncourageType.POINT;
                result.num = finishModelResult.num;
            } else {
                result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                result.num = finishModelResult.num;
            }
            result.word = finishModelResult.word;

        } else if (bundle.mModelType == TutorBubblemModelType.TUTOR_BUBBLE_Model_TYPE_RIGHT) {

            // Under the right-and-wrong template isSystemStrike is ignored, and isFinished and
            // isRight drive the reward.
            Result rightModelResult = DynamicIntegration.getRightModelResult(bundle.isFinished, bundle.isRight);

            if (bundle.isRight) {

                // The "答对了" title with style 3 is set only for right answers; a wrong answer
                // leaves hasTitle at its earlier value.
                showBean.hasTitle = true;
                showBean.titleCopy = "答对了";
                showBean.titleStyle = 3;

                showBean.content = bundle.userName + "非常棒！，" + rightModelResult.word;
                setSpannableString(bundle, showBean);

            } else {
                // Both answers build the name spannable after content is set, since the span
                // search depends on it.
                showBean.content = bundle.userName + "很不错，" + rightModelResult.word;
                setSpannableString(bundle, showBean);
            }

            if (rightModelResult.isPoint) {
                result.encourageType = TutorBubbleResult.EncourageType.POINT;
                result.num = rightModelResult.num;
            } else {
                result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                result.num = rightModelResult.num;
            }
            result.word = rightModelResult.word;

        } else if (bundle.mModelType == TutorBubblemModelType.TUTOR_BUBBLE_Model_TYPE_FINISH) {
            //未参与
            if (!bundle.isFinished) {
                //提示未作答
                showBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
            } else {
                //默认的完成
                Result finishModelResult = DynamicIntegration.getFinishModelResult(true);
                if (bundle.isFinished) {
                    showBean.content = bundle.userName + "积极作答，" + finishModelResult.word;
                    setSpannableString(bundle, showBean);
                }

                // Reached only when finished; the unfinished branch above sets resource text and
                // leaves result untouched.
                if (finishModelResult.isPoint) {
                    result.encourageType = TutorBubbleResult.EncourageType.POINT;
                    result.num = finishModelResult.num;
                } else {
                    result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                    result.num = finishModelResult.num;
                }
                result.word = finishModelResult.word;
            }
        }
    }

    /**
     * Styles the first occurrence of userName at 16 dip in the OUTSTANDING colour. The name is
     * never null here because of the normalisation in dealVoiceBarrage. For example, "小明积极作答，…"
     * gives spans over [0, 2).
     */
    private static void setSpannableString(VoiceBarrageBundle bundle, TutorBubbleShowBean showBean) {
        //用户名加大并变色
        SpannableString spannableString = new SpannableString(showBean.content);
        int wordColor = WordColor.OUTSTANDING.getColor();

        int userNameStart = showBean.content.indexOf(bundle.userName);
        int userNameLength = bundle.userName.length();


        AbsoluteSizeSpan fss = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(fss, userNameStart, userNameStart + userNameLength, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan fcs = new ForegroundColorSpan(wordColor);
        spannableString.setSpan(fcs, userNameStart, userNameStart + userNameLength, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        showBean.contentSpannableString = spannableString;
    }


    /**
     * Selects the template: FINISH covers completion and no-answer texts, and RIGHT covers correct
     * and incorrect texts.
     */
    public enum TutorBubblemModelType {
        TUTOR_BUBBLE_Model_TYPE_FINISH,//完成 模版
        TUTOR_BUBBLE_Model_TYPE_RIGHT,//对错模版

    }

}
