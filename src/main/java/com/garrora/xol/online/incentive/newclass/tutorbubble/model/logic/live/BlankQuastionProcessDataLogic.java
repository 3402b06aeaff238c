/*
 * Turns the outcome of a live fill-in-the-blank question into bubble text and a reward result,
 * writing both into objects the caller owns. If the student did not finish, only a no-answer
 * message is set and the result keeps its defaults. Otherwise the grouping form picks the reward
 * source: the medal distribution strategy for group mode, or dynamic integration for X-question
 * mode. A correct answer gets a titled message in which the user name is enlarged and recoloured
 * through a SpannableString; a wrong answer gets plain consolation text.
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
import com.garrora.xol.online.incentive.base.MedalDistributionStrategy;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.BlankBundle;

public class BlankQuastionProcessDataLogic {
    /**
     * Mutates showBean and tutorBubbleResult in place and returns nothing. If the bundle is
     * finished but its grouping form matches neither handled value, only the two timing fields are
     * set.
     */
    public static void dealBlankQuastion(BlankBundle blankBundle, TutorBubbleShowBean showBean, TutorBubbleResult tutorBubbleResult){
        // These timing values are shared by every path, so they are set before branching and the
        // unfinished case carries them too.
        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 2.5f;
        if (!blankBundle.isFinished){
            // The text comes from an Android string resource through the application context, so
            // the unfinished path needs no caller context.
            showBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
        }else {

            if (blankBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_GROUP){

                // isFinished is always true at this point, so the medal count depends only on
                // isRight. The returned word is appended to the message and also stored as the
                // result word.
                Result mJiangZhang = MedalDistributionStrategy.getJiangZhangNum(blankBundle.isFinished,blankBundle.isRight);

                if (blankBundle.isRight) {

                    showBean.hasTitle = true;
                    showBean.titleCopy = "答对了";
                    showBean.titleStyle = 3;
                    showBean.content = blankBundle.userName + "非常棒！" + mJiangZhang.word;
                    // The span copy is built from the final content string, so the indices
                    // computed below match the displayed text.
                    SpannableString spannableString = new SpannableString(showBean.content);
                    int color = WordColor.OUTSTANDING.getColor();
                    // The content begins with the user name, so indexOf returns 0 and the spans
                    // cover exactly the name's characters. For example, a three-character name
                    // gives the range [0,3).
                    int indexStart = showBean.content.indexOf(blankBundle.userName);
                    int length = blankBundle.userName.length();
                    int indexEnd = indexStart + length;
                    // Size 16 with dip set to true means 16 density-independent pixels, applied
                    // only to the name range.
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16,true);
                    spannableString.setSpan(absoluteSizeSpan,indexStart,indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    spannableString.setSpan(foregroundColorSpan,indexStart,indexEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    showBean.contentSpannableString = spannableString;

                } else {
                    // The wrong-answer path sets no title or span, so contentSpannableString keeps
                    // its prior value, which is null on a fresh bean.
                    showBean.content = "别灰心，要认真听哦！" + mJiangZhang.word;
                }

                // Group mode always pays medals, for right and wrong answers alike, using the
                // count from the strategy.
                tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.MEDLA;
                tutorBubbleResult.num = mJiangZhang.num;
                tutorBubbleResult.word = mJiangZhang.word;

            } else if (blankBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_X){

                // X mode asks dynamic integration for the result; its isPoint flag decides below
                // whether the reward is points or likes.
                Result result = DynamicIntegration.getRightModelResult(blankBundle.isFinished, blankBundle.isRight);

                if (blankBundle.isRight){

                    showBean.hasTitle = true;
                    showBean.titleCopy = "答对了";
                    showBean.titleStyle = 3;
                    showBean.content = blankBundle.userName + "非常棒！" + result.word;
                    SpannableString spannableString = new SpannableString(showBean.content);
                    int color = WordColor.OUTSTANDING.getColor();
                    int indexStart = showBean.content.indexOf(blankBundle.userName);
                    int length = blankBundle.userName.length();
                    int indexEnd = indexStart + length;
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16,true);
                    spannableString.setSpan(absoluteSizeSpan,indexStart,indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    spannableString.setSpan(foregroundColorSpan,indexStart,indexEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    showBean.contentSpannableString = spannableString;

                } else {
                    showBean.content = "别灰心，要认真听哦！" + result.word;
                }

                // Both branches copy the same count; only the recorded reward kind differs.
                if (result.isPoint) {
                    tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
                    tutorBubbleResult.num = result.num;
                } else {
                    tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;
                    tutorBubbleResult.num = result.num;
                }
                tutorBubbleResult.word = result.word;
            }


        }
    }
}
