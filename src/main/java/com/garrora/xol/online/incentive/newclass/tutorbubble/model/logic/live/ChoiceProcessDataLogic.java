/*
 * Builds the tutor bubble for a choice question. dealChoice sets the display timing, switches on
 * the bundle's scene, and either delegates to a helper or fills the content itself. Judged answers
 * are routed by promoter and grouping form to a helper that asks an incentive strategy for a
 * Result. That helper composes the message around result.word, colors the answers with spans and
 * copies the reward type and count into bubbleResult. The unanswered and committed scenes set only
 * text and styling with no reward, and every path changes the passed bean and result in place.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.base.DynamicIntegration;
import com.garrora.xol.online.incentive.base.MedalDistributionStrategy;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult.EncourageType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ChooseBundle;

public class ChoiceProcessDataLogic {

    /**
     * Timing is written before the switch, so every scene keeps vanishingStrategy 1 and a 2.5 s
     * show time. A null mScene makes the enum switch throw NullPointerException, and a scene with
     * no case leaves the content untouched.
     */
    public static void dealChoice(ChooseBundle chooseBundle, TutorBubbleShowBean bubbleShowBean, TutorBubbleResult bubbleResult) {
        bubbleShowBean.vanishingStrategy = 1;
        bubbleShowBean.bubbleShowTime = 2.5f;

        switch (chooseBundle.mScene) {
            case RIGHTANDWRONG_SCENE:
                // A promoter other than LECTURER or TOTUR produces no content.
                if (chooseBundle.mPromoter == ChooseBundle.Promoter.LECTURER) {
                    dealChoiceTypeOfB(chooseBundle, bubbleShowBean, bubbleResult);
                } else if (chooseBundle.mPromoter == ChooseBundle.Promoter.TOTUR) {
                    dealChoiceTotur(chooseBundle, bubbleShowBean, bubbleResult);
                }
                break;
            case UNANSWERED_SCENE:
                // Only content is set here; contentSpannableString and bubbleResult keep whatever
                // they held before.
                bubbleShowBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
                break;
            case PARTICIPATIONMOTIVATION_SCENE:
                dealChoiceTypeOfC(chooseBundle, bubbleShowBean, bubbleResult);
                break;
            case COMMITTEDSUCCEED_SCENE:
                bubbleShowBean.content = chooseBundle.userName + "，积极作答，很棒哦~\n你的答案：" + chooseBundle.yourAnswer;
                SpannableString spannableString = new SpannableString(bubbleShowBean.content);
                int outstandingColor = WordColor.OUTSTANDING.getColor();
                // The content begins with the user name, so this is normally 0. For userName "Li"
                // the size and color spans cover 0 to 2.
                int start1 = bubbleShowBean.content.indexOf(chooseBundle.userName);
                int end1 = start1 + chooseBundle.userName.length();
                // With true as the second argument, 16 is measured in density-independent pixels,
                // not raw pixels.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
                //设置文字的大小
                spannableString.setSpan(absoluteSizeSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(outstandingColor), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int successColor = WordColor.SUCCESS.getColor();
                // the answer ends the content, so search from the end to skip matches inside the user name
                int start2 = bubbleShowBean.content.lastIndexOf(chooseBundle.yourAnswer);
                int end2 = start2 + chooseBundle.yourAnswer.length();
                spannableString.setSpan(new ForegroundColorSpan(successColor), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bubbleShowBean.contentSpannableString = spannableString;
                break;
        }
    }



    /**
     * Used when the tutor judges the answer. The Result comes from getRightModelResult with the
     * visited and right flags, and its word is spliced into the text in both branches. result.word
     * and result.isPoint are read without a null check, so the strategy must return a non-null
     * Result.
     */
    private static void dealChoiceTotur(ChooseBundle chooseBundle, TutorBubbleShowBean bubbleShowBean, TutorBubbleResult bubbleResult) {
        //鼓励文案
        Result result = DynamicIntegration.getRightModelResult(chooseBundle.isVisited, chooseBundle.isRight);

        if (chooseBundle.isRight) {//true 对鼓励
            bubbleShowBean.hasTitle = true;
            bubbleShowBean.titleCopy = "答对了";
            bubbleShowBean.titleStyle = 3;
            bubbleShowBean.vanishingStrategy = 1;
            bubbleShowBean.content = "哇哦，真棒！" + result.word + "\n你的答案：" + chooseBundle.yourAnswer;
            SpannableString spannableString = new SpannableString(bubbleShowBean.content);
            int successColor = WordColor.SUCCESS.getColor();
            // lastIndexOf finds the answer at the end of the content even when the same text also
            // appears inside result.word.
            int startIndex = bubbleShowBean.content.lastIndexOf(chooseBundle.yourAnswer);
            //设置指定位置文字颜色
            spannableString.setSpan(new ForegroundColorSpan(successColor), startIndex, startIndex + chooseBundle.yourAnswer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bubbleShowBean.contentSpannableString = spannableString;
        } else {//false 交实鼓励
            bubbleShowBean.hasTitle = false;
            bubbleShowBean.vanishingStrategy = 1;
            // content keeps the plain text, while the builder below rebuilds the identical string
            // piece by piece, so span offsets come from builder lengths instead of a search.
            bubbleShowBean.content = "积极作答！" + result.word + "别灰心，下次继续努力！\n正确答案：" + chooseBundle.rightAnswer + "\n你的答案：" + chooseBundle.yourAnswer;
            String prefixStr = "积极作答！" + result.word + "别灰心，下次继续努力！\n正确答案：";
            String suffixStr = chooseBundle.rightAnswer;
            String prefix_suffix_str = "你的答案：";
            String prefix_right_str = chooseBundle.yourAnswer;
            SpannableStringBuilder builder = new SpannableStringBuilder(prefixStr);
            // Example: with rightAnswer "A" and yourAnswer "B", start1 is the prefix length and
            // the success span covers one character. start2 lands seven characters later: one for
            // "A", one for the newline and five for the label.
            int start1 = builder.length();
            builder.append(suffixStr);
            int successColor = WordColor.SUCCESS.getColor();
            //正确答案的颜色
            builder.setSpan(new ForegroundColorSpan(successColor), start1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");

            builder.append(prefix_suffix_str);
            int start2 = builder.length();
            builder.append(prefix_right_str);
            int warningColor = WordColor.WARNING.getColor();
            builder.setSpan(new ForegroundColorSpan(warningColor), start2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bubbleShowBean.contentSpannableString = builder;
        }

        // Both branches copy num. Only the type differs: POINT when isPoint is set, LIKE
        // otherwise.
        if (result.isPoint) {
            bubbleResult.encourageType = EncourageType.POINT;
            bubbleResult.num = result.num;
        } else {
            bubbleResult.encourageType = EncourageType.LIKE;
            bubbleResult.num = result.num;
        }
    }

    /**
     * Handles the participation scene. The Result depends only on isVisited, and no spannable is
     * built, so contentSpannableString keeps any earlier value.
     */
    private static void dealChoiceTypeOfC(ChooseBundle chooseBundle, TutorBubbleShowBean bubbleShowBean, TutorBubbleResult bubbleResult) {
        //鼓励文案
        Result result = DynamicIntegration.getFinishModelResult(chooseBundle.isVisited);
        bubbleShowBean.content = "表现不错！" + result.word;
        if (result.isPoint) {
            bubbleResult.encourageType = EncourageType.POINT;
            bubbleResult.num = result.num;
        } else {
            bubbleResult.encourageType = EncourageType.LIKE;
            bubbleResult.num = result.num;
        }

    }

    /**
     * Used when the lecturer judges the answer. The GROUP form takes its Result from the medal
     * strategy and reports MEDLA, and the X form repeats dealChoiceTotur's steps exactly. Any
     * other grouping form leaves the content and the result unchanged.
     */
    private static void dealChoiceTypeOfB(ChooseBundle chooseBundle, TutorBubbleShowBean bubbleShowBean, TutorBubbleResult bubbleResult) {
        if (chooseBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_GROUP) {
            //勋章
            Result result = MedalDistributionStrategy.getJiangZhangNum(chooseBundle.isVisited, chooseBundle.isRight);

            if (chooseBundle.isRight) {//true 对鼓励
                bubbleShowBean.hasTitle = true;
                bubbleShowBean.titleCopy = "答对了";
                bubbleShowBean.titleStyle = 3;
                bubbleShowBean.vanishingStrategy = 1;
                bubbleShowBean.content = "哇哦，真棒！" + result.word + "\n你的答案：" + chooseBundle.yourAnswer;
                SpannableString spannableString = new SpannableString(bubbleShowBean.content);
                int successColor = WordColor.SUCCESS.getColor();
                int startIndex = bubbleShowBean.content.lastIndexOf(chooseBundle.yourAnswer);
                //设置指定位置文字颜色
                spannableString.setSpan(new ForegroundColorSpan(successColor), startIndex, startIndex + chooseBundle.yourAnswer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bubbleShowBean.contentSpannableString = spannableString;
            } else {//false 交实鼓励
                bubbleShowBean.hasTitle = false;
                bubbleShowBean.vanishingStrategy = 1;
                bubbleShowBean.content = "积极作答！" + result.word + "别灰心，下次继续努力！\n正确答案：" + chooseBundle.rightAnswer + "\n你的答案：" + chooseBundle.yourAnswer;
                String prefixStr = "积极作答！" + result.word + "别灰心，下次继续努力！\n正确答案：";
                String suffixStr = chooseBundle.rightAnswer;
                String prefix_suffix_str = "你的答案：";
                String prefix_right_str = chooseBundle.yourAnswer;
                // The builder's text matches content character for character. If one of them
                // changes, the other must change too, or the styled text and the plain content
                // diverge.
                SpannableStringBuilder builder = new SpannableStringBuilder(prefixStr);
                int start1 = builder.length();
                builder.append(suffixStr);
                int successColor = WordColor.SUCCESS.getColor();
                //正确答案的颜色
                builder.setSpan(new ForegroundColorSpan(successColor), start1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("\n");

                builder.append(prefix_suffix_str);
                int start2 = builder.length();
                builder.append(prefix_right_str);
                int warningColor = WordColor.WARNING.getColor();
                builder.setSpan(new ForegroundColorSpan(warningColor), start2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bubbleShowBean.contentSpannableString = builder;
            }

            // Set after both branches, so the medal count is reported whether the answer was right
            // or wrong.
            bubbleResult.encourageType = EncourageType.MEDLA;
            bubbleResult.num = result.num;
        } else if (chooseBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_X) {
            //鼓励文案
            Result result = DynamicIntegration.getRightModelResult(chooseBundle.isVisited, chooseBundle.isRight);

            if (chooseBundle.isRight) {//true 对鼓励
                bubbleShowBean.hasTitle = true;
                bubbleShowBean.titleCopy = "答对了";
                bubbleShowBean.titleStyle = 3;
                bubbleShowBean.vanishingStrategy = 1;
                bubbleShowBean.content = "哇哦，真棒！" + result.word + "\n你的答案：" + chooseBundle.yourAnswer;
                SpannableString spannableString = new SpannableString(bubbleShowBean.content);
                int successColor = WordColor.SUCCESS.getColor();
                int startIndex = bubbleShowBean.content.lastIndexOf(chooseBundle.yourAnswer);
                //设置指定位置文字颜色
                spannableString.setSpan(new ForegroundColorSpan(successColor), startIndex, startIndex + chooseBundle.yourAnswer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bubbleShowBean.contentSpannableString = spannableString;
            } else {//false 交实鼓励
                bubbleShowBean.hasTitle = false;
                bubbleShowBean.vanishingStrategy = 1;
                bubbleShowBean.content = "积极作答！" + result.word + "别灰心，下次继续努力！\n正确答案：" + chooseBundle.rightAnswer + "\n你的答案：" + chooseBundle.yourAnswer;
                String prefixStr = "积极作答！" + result.word + "别灰心，下次继续努力！\n正确答案：";
                String suffixStr = chooseBundle.rightAnswer;
                String prefix_suffix_str = "你的答案：";
                String prefix_right_str = chooseBundle.yourAnswer;
                // As in the GROUP branch, offsets are taken from the builder's growing length
                // rather than searched for in content.
                SpannableStringBuilder builder = new SpannableStringBuilder(prefixStr);
                int start1 = builder.length();
                builder.append(suffixStr);
                int successColor = WordColor.SUCCESS.getColor();
                //正确答案的颜色
                builder.setSpan(new ForegroundColorSpan(successColor), start1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("\n");

                builder.append(prefix_suffix_str);
                int start2 = builder.length();
                builder.append(prefix_right_str);
                int warningColor = WordColor.WARNING.getColor();
                builder.setSpan(new ForegroundColorSpan(warningColor), start2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bubbleShowBean.contentSpannableString = builder;
            }
            if (result.isPoint) {
                bubbleResult.encourageType = EncourageType.POINT;
                bubbleResult.num = result.num;
            } else {
                bubbleResult.encourageType = EncourageType.LIKE;
                bubbleResult.num = result.num;
            }
        }
    }

}
