/*
 * Turns a live choice-question outcome held in a ChooseQuestionBundle into bubble display data and
 * a reward record, and writes both into the objects the caller passes in. dealChoiceQuastion first
 * sets the timing fields. It then either stops with the no-answer text or picks a reward source by
 * grouping type: MedalDistributionStrategy for team battles, DynamicIntegration for the X model.
 * Right answers get a title and an enlarged, colored user name. Wrong answers get a breakdown with
 * the correct answer in the success color and the student's answer in the warning color.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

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
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ChooseQuestionBundle;

/**
 * 直播 -- 选择题时的数据处理
 */
public class ChoiceQuastionProcessDataLogic {

    /**
     * Returns nothing; every outcome is a write into tutorBubbleShowBean or tutorBubbleResult, and
     * fields a path skips keep their entry values. A grouping type other than GROUP or X leaves
     * both objects with only the timing fields set.
     */
    public static void dealChoiceQuastion(ChooseQuestionBundle chooseQuestionBundle, TutorBubbleShowBean tutorBubbleShowBean, TutorBubbleResult tutorBubbleResult) {

        // Set before the unfinished check so the early-return path also carries these timing
        // values.
        tutorBubbleShowBean.vanishingStrategy = 1;
        tutorBubbleShowBean.bubbleShowTime = 2.5F;

        // Unfinished questions show the no-answer resource string and get no reward. Because of
        // this return, isFinished is always true when it is handed to the reward getters below.
        if (!chooseQuestionBundle.isFinished) {
            tutorBubbleShowBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
            return;
        }

        if (chooseQuestionBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_GROUP) { //是否为组队对战
            // This one Result supplies the word spliced into the bubble text and the num and word
            // copied into tutorBubbleResult at the end of the branch.
            Result result = MedalDistributionStrategy.getJiangZhangNum(chooseQuestionBundle.isFinished, chooseQuestionBundle.isRight);
            if (chooseQuestionBundle.isRight) {
                tutorBubbleShowBean.hasTitle = true;
                tutorBubbleShowBean.titleCopy = "答对了";
                tutorBubbleShowBean.titleStyle = 3;
                // userName opens the string, so indexOf below finds it at 0; "Amy" gives a span
                // from 0 to 3. userName must be non-null, because indexOf(null) throws a
                // NullPointerException.
                String tutorBubbleShowBeanContent = chooseQuestionBundle.userName + "非常棒！" + result.word;
                tutorBubbleShowBean.content = tutorBubbleShowBeanContent;
                SpannableString spannableString = new SpannableString(tutorBubbleShowBeanContent);

                int color = WordColor.OUTSTANDING.getColor();
                int success = tutorBubbleShowBeanContent.indexOf(chooseQuestionBundle.userName);
                int end = success + chooseQuestionBundle.userName.length();
                // The true flag makes 16 a density-independent size, and the span enlarges only
                // the name.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);

                spannableString.setSpan(sizeSpan, success, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(color), success, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tutorBubbleShowBean.contentSpannableString = spannableString;
            } else {
                // This plain string and the builder below assemble the same text, so editing one
                // without the other makes content and contentSpannableString disagree.
                String tutorBubbleShowBeanContent = "别灰心，要认真听哦！" + result.word + "\n正确答案：" + chooseQuestionBundle.rightAnswer + "\n你的答案：" + chooseQuestionBundle.yourAnswer;
                tutorBubbleShowBean.content = tutorBubbleShowBeanContent;

                String prefix = "别灰心，要认真听哦！" + result.word + "\n正确答案：";
                String suffix = chooseQuestionBundle.rightAnswer;
                String suffix2 = chooseQuestionBundle.yourAnswer;

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix);

                // Each offset is read from the builder's length before an append, so each color
                // covers exactly the inserted piece. With a prefix of length P and rightAnswer
                // "B", the success span is P to P+1. yourAnswer then starts at P+7, after the
                // newline and the five-character label.
                int suffixStart = spannableStringBuilder.length();

                spannableStringBuilder.append(suffix);

                int color = WordColor.SUCCESS.getColor();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when the newline is
                // appended at its end, so the success color stays on rightAnswer alone.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), suffixStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append("\n");

                spannableStringBuilder.append("你的答案：");

                int otherSuffixSuffix2Start = spannableStringBuilder.length();

                spannableStringBuilder.append(suffix2);

                int warningColor = WordColor.WARNING.getColor();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(warningColor), otherSuffixSuffix2Start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tutorBubbleShowBean.contentSpannableString = spannableStringBuilder;
            }
            // Team battles record MEDLA on both outcomes, with count and word taken from the medal
            // result.
            tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.MEDLA;
            tutorBubbleResult.num = result.num;
            tutorBubbleResult.word = result.word;

        } else if (chooseQuestionBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_X) { //是否为X模型
            // The text built below repeats the team-battle layout word for word, so any wording
            // change must be made in both branches.
            Result result = DynamicIntegration.getRightModelResult(chooseQuestionBundle.isFinished, chooseQuestionBundle.isRight);
            if (chooseQuestionBundle.isRight) {
                tutorBubbleShowBean.hasTitle = true;
                tutorBubbleShowBean.titleCopy = "答对了";
                tutorBubbleShowBean.titleStyle = 3;
                String tutorBubbleShowBeanContent = chooseQuestionBundle.userName + "非常棒！" + result.word;
                tutorBubbleShowBean.content = tutorBubbleShowBeanContent;
                SpannableString spannableString = new SpannableString(tutorBubbleShowBeanContent);

                int color = WordColor.OUTSTANDING.getColor();
                int success = tutorBubbleShowBeanContent.indexOf(chooseQuestionBundle.userName);
                int end = success + chooseQuestionBundle.userName.length();
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);

                spannableString.setSpan(sizeSpan, success, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(color), success, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tutorBubbleShowBean.contentSpannableString = spannableString;
            } else {
                String tutorBubbleShowBeanContent = "别灰心，要认真听哦！" + result.word + "\n正确答案：" + chooseQuestionBundle.rightAnswer + "\n你的答案：" + chooseQuestionBundle.yourAnswer;
                tutorBubbleShowBean.content = tutorBubbleShowBeanContent;

                String prefix = "别灰心，要认真听哦！" + result.word + "\n正确答案：";
                String suffix = chooseQuestionBundle.rightAnswer;
                String suffix2 = chooseQuestionBundle.yourAnswer;

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix);

                int suffixStart = spannableStringBuilder.length();

                spannableStringBuilder.append(suffix);

                int color = WordColor.SUCCESS.getColor();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), suffixStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append("\n");

                spannableStringBuilder.append("你的答案：");

                int otherSuffixSuffix2Start = spannableStringBuilder.length();

                spannableStringBuilder.append(suffix2);

                int warningColor = WordColor.WARNING.getColor();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(warningColor), otherSuffixSuffix2Start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tutorBubbleShowBean.contentSpannableString = spannableStringBuilder;
            }

            // isPoint picks POINT or LIKE; num and word come from the same Result either way.
            if (result.isPoint) { //小积分、小星星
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
