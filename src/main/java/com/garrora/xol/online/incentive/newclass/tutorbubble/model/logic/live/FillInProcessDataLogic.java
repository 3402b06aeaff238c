/*
 * Turns a live fill-in question outcome held in a FillInBundle into bubble text, styled text and a
 * reward record, and writes into the two objects the caller passes in. dealFillIn sets the timing
 * fields, then dispatches on mPromoter and on mScene. Lecturer questions can reach the active,
 * right-and-wrong, participation and unanswered handling; TOTUR questions reach only the
 * active-tutor and unanswered handling. Each private helper builds a content string and, on most
 * paths, a matching SpannableString or SpannableStringBuilder with colored pieces. Where a reward
 * applies, it fills encourageType and num from a Result obtained with isVisited. Any promoter or
 * scene not listed leaves the bean with only its timing fields set.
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
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.FillInBundle;

/**
 * 直播-填空题时的数据处理
 */
public class FillInProcessDataLogic {

    /**
     * Returns nothing; every outcome is a write into mTutorBubbleShowBean or mTutorBubbleResult,
     * and fields a path does not write keep their entry values.
     */
    public static void dealFillIn(FillInBundle fillInBundle, TutorBubbleShowBean mTutorBubbleShowBean, TutorBubbleResult mTutorBubbleResult) {
        mTutorBubbleShowBean.vanishingStrategy = 1;
        mTutorBubbleShowBean.bubbleShowTime = 2.5F;
        switch (fillInBundle.mPromoter) {
            case LECTURER:
                // Both active scenes share one handler, so engagement and commit produce the same
                // bubble for lecturer questions.
                switch (fillInBundle.mScene) {
                    case ACTIVE_ENGAGEMENT_SCENE:
                    case ACTIVE_COMMIT_SCENE:
                        dealActive(fillInBundle, mTutorBubbleShowBean, mTutorBubbleResult);
                        break;

                    case RIGHTANDWRONG_SCENE:
                        dealRightAndWrong(fillInBundle, mTutorBubbleShowBean, mTutorBubbleResult);
                        break;
                    case PARTICIPATION_MOTIVATION_SCENE:
                        dealParticipationMotivation(fillInBundle, mTutorBubbleShowBean, mTutorBubbleResult);
                        break;
                    // Unanswered shows only the no-answer resource string; no Result is fetched
                    // and mTutorBubbleResult is not written.
                    case UNANSWERED_SCENE:
                        mTutorBubbleShowBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
                        break;
                }
                break;
            case TOTUR:
                // Under TOTUR, the right-and-wrong and participation scenes match no case, so
                // content stays unset.
                switch (fillInBundle.mScene) {
                    case ACTIVE_ENGAGEMENT_SCENE:
                    case ACTIVE_COMMIT_SCENE:
                        dealActiveTutor(fillInBundle, mTutorBubbleShowBean, mTutorBubbleResult);
                        break;
                    case UNANSWERED_SCENE:
                        mTutorBubbleShowBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
                        break;
                }
                break;
        }
    }

    /**
     * Tutor version of the active bubble. Unlike dealActive, it fetches a Result from
     * getFinishModelResult(isVisited), splices its word into the text and fills the reward record.
     * The content starts with userName, so the name span starts at 0; "Amy" gives 0 to 3 in 16
     * density-independent pixels and the outstanding color. userName must be non-null, because
     * indexOf(null) throws.
     */
    private static void dealActiveTutor(FillInBundle fillInBundle, TutorBubbleShowBean mTutorBubbleShowBean, TutorBubbleResult mTutorBubbleResult) {
        Result result = DynamicIntegration.getFinishModelResult(fillInBundle.isVisited);
        String tutorBubbleShowBeanContent = fillInBundle.userName + "，积极作答，很棒哦~" + result.word + "\n你的答案：" + fillInBundle.yourAnswer;
        mTutorBubbleShowBean.content = tutorBubbleShowBeanContent;

        SpannableString spannableString = new SpannableString(tutorBubbleShowBeanContent);
        int color = WordColor.OUTSTANDING.getColor();
        int index = tutorBubbleShowBeanContent.indexOf(fillInBundle.userName);
        int end = index + fillInBundle.userName.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);

        spannableString.setSpan(sizeSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int greenColor = WordColor.SUCCESS.getColor();
        // The green span is placed on the answer text that ends the whole message.
        int yourAnswerStart = tutorBubbleShowBeanContent.lastIndexOf(fillInBundle.yourAnswer);
        // With an empty yourAnswer, lastIndexOf returns the content length, so start and end both
        // equal that length.
        int yourAnswerEnd = yourAnswerStart + fillInBundle.yourAnswer.length();
        spannableString.setSpan(new ForegroundColorSpan(greenColor), yourAnswerStart, yourAnswerEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTutorBubbleShowBean.contentSpannableString = spannableString;

        // isPoint chooses POINT or LIKE, and num comes from the same Result either way; only
        // encourageType and num are written here.
        if (result.isPoint) { //小积分、小星星
            mTutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
            mTutorBubbleResult.num = result.num;
        } else {
            mTutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;
            mTutorBubbleResult.num = result.num;
        }
    }

    /**
     * Participation bubble with plain content only: no styled copy is built, so
     * contentSpannableString keeps its entry value. The reward comes from getFinishModelResult,
     * which receives isVisited alone and not whether the answer was right.
     */
    private static void dealParticipationMotivation(FillInBundle fillInBundle, TutorBubbleShowBean mTutorBubbleShowBean, TutorBubbleResult mTutorBubbleResult) {
        Result result = DynamicIntegration.getFinishModelResult(fillInBundle.isVisited);
        String tutorBubbleShowBeanContent = "表现不错！" + result.word;
        mTutorBubbleShowBean.content = tutorBubbleShowBeanContent;

        if (result.isPoint) { //小积分、小星星
            mTutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
            mTutorBubbleResult.num = result.num;
        } else {
            mTutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;
            mTutorBubbleResult.num = result.num;
        }
    }

    /**
     * Lecturer version of the active bubble, with the same layout as dealActiveTutor but no reward
     * word. It neither fetches a Result nor writes mTutorBubbleResult.
     */
    private static void dealActive(FillInBundle fillInBundle, TutorBubbleShowBean mTutorBubbleShowBean, TutorBubbleResult mTutorBubbleResult) {
        String tutorBubbleShowBeanContent = fillInBundle.userName + "，积极作答，很棒哦~" + "\n你的答案：" + fillInBundle.yourAnswer;

        mTutorBubbleShowBean.content = tutorBubbleShowBeanContent;
        SpannableString spannableString = new SpannableString(tutorBubbleShowBeanContent);
        int color = WordColor.OUTSTANDING.getColor();
        int index = tutorBubbleShowBeanContent.indexOf(fillInBundle.userName);
        int end = index + fillInBundle.userName.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);

        spannableString.setSpan(sizeSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int greenColor = WordColor.SUCCESS.getColor();
        // The green span goes on the answer text that ends the whole message.
        int yourAnswerStart = tutorBubbleShowBeanContent.lastIndexOf(fillInBundle.yourAnswer);
        int yourAnswerEnd = yourAnswerStart + fillInBundle.yourAnswer.length();
        spannableString.setSpan(new ForegroundColorSpan(greenColor), yourAnswerStart, yourAnswerEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        mTutorBubbleShowBean.contentSpannableString = spannableString;


    }

    /**
     * Picks the reward source by grouping type (MedalDistributionStrategy for GROUP,
     * DynamicIntegration for X), then the layout by isRight. Any other grouping type writes
     * nothing beyond the timing fields set in dealFillIn.
     */
    private static void dealRightAndWrong(FillInBundle fillInBundle, TutorBubbleShowBean mTutorBubbleShowBean, TutorBubbleResult mTutorBubbleResult) {
        if (fillInBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_GROUP) { //是否为组队对战
            // The first argument to the medal getter is isVisited, the same flag the other helpers
            // pass.
            Result result = MedalDistributionStrategy.getJiangZhangNum(fillInBundle.isVisited, fillInBundle.isRight);
            if (fillInBundle.isRight) {
                mTutorBubbleShowBean.hasTitle = true;
                mTutorBubbleShowBean.titleCopy = "答对了";
                mTutorBubbleShowBean.titleStyle = 3;
                mTutorBubbleShowBean.vanishingStrategy = 1;
                // The content is stored before it is wrapped, so the span offsets below are
                // measured on the exact text shown.
                mTutorBubbleShowBean.content = "哇哦，真棒！" + result.word + "\n你的答案：" + fillInBundle.yourAnswer;

                SpannableString spannableString = new SpannableString(mTutorBubbleShowBean.content);
                int color = WordColor.SUCCESS.getColor();
                // The span sits on the yourAnswer text that ends the content; yourAnswer must be
                // non-null.
                int index = mTutorBubbleShowBean.content.lastIndexOf(fillInBundle.yourAnswer);
                int end = index + fillInBundle.yourAnswer.length();
                spannableString.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTutorBubbleShowBean.contentSpannableString = spannableString;
            } else {
                mTutorBubbleShowBean.hasTitle = false;
                mTutorBubbleShowBean.vanishingStrategy = 1;
                // This plain content and the builder below must assemble identical text. With a
                // prefix of length P and rightAnswer "12", the success span covers P to P+2.
                // yourAnswer then starts at P+8, after the newline and the five-character label.
                String tutorBubbleShowBeanContent = "积极作答！" + result.word + "别灰心，下次继续努力！" + "\n正确答案：" + fillInBundle.rightAnswer + "\n你的答案：" + fillInBundle.yourAnswer;
                mTutorBubbleShowBean.content = tutorBubbleShowBeanContent;

                String prefix = "积极作答！" + result.word + "别灰心，下次继续努力！" + "\n正确答案：";
                String suffix = fillInBundle.rightAnswer;
                String otherSuffix = fillInBundle.yourAnswer;

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix);

                int suffixStart = spannableStringBuilder.length();

                spannableStringBuilder.append(suffix);

                int color = WordColor.SUCCESS.getColor();
                // The span is set before "\n" is appended and uses SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text added at its end does not stretch the success color.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), suffixStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append("\n");

                spannableStringBuilder.append("你的答案：");

                int otherSuffixStart = spannableStringBuilder.length();

                spannableStringBuilder.append(otherSuffix);

                int warningColor = WordColor.WARNING.getColor();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(warningColor), otherSuffixStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTutorBubbleShowBean.contentSpannableString = spannableStringBuilder;
            }
            // Team battles record MEDLA with the medal count on both outcomes; only encourageType
            // and num are written.
            mTutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.MEDLA;
            mTutorBubbleResult.num = result.num;
        } else if (fillInBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_X) { //是否为X模型
            // The X branch repeats the GROUP layouts word for word, so any wording change must be
            // made in both.
            Result result = DynamicIntegration.getRightModelResult(fillInBundle.isVisited, fillInBundle.isRight);
            if (fillInBundle.isRight) {
                mTutorBubbleShowBean.hasTitle = true;
                mTutorBubbleShowBean.titleCopy = "答对了";
                mTutorBubbleShowBean.titleStyle = 3;
                mTutorBubbleShowBean.vanishingStrategy = 1;
                mTutorBubbleShowBean.content = "哇哦，真棒！" + result.word + "\n你的答案：" + fillInBundle.yourAnswer;

                SpannableString spannableString = new SpannableString(mTutorBubbleShowBean.content);
                int color = WordColor.SUCCESS.getColor();
                int index = mTutorBubbleShowBean.content.lastIndexOf(fillInBundle.yourAnswer);
                int end = index + fillInBundle.yourAnswer.length();
                spannableString.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTutorBubbleShowBean.contentSpannableString = spannableString;
            } else {
                mTutorBubbleShowBean.hasTitle = false;
                mTutorBubbleShowBean.vanishingStrategy = 1;
                String tutorBubbleShowBeanContent = "积极作答！" + result.word + "别灰心，下次继续努力！" + "\n正确答案：" + fillInBundle.rightAnswer + "\n你的答案：" + fillInBundle.yourAnswer;
                mTutorBubbleShowBean.content = tutorBubbleShowBeanContent;

                String prefix = "积极作答！" + result.word + "别灰心，下次继续努力！" + "\n正确答案：";
                String suffix = fillInBundle.rightAnswer;
                String otherSuffix = fillInBundle.yourAnswer;

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix);

                int suffixStart = spannableStringBuilder.length();

                spannableStringBuilder.append(suffix);

                int color = WordColor.SUCCESS.getColor();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), suffixStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append("\n");

                spannableStringBuilder.append("你的答案：");

                int otherSuffixStart = spannableStringBuilder.length();

                spannableStringBuilder.append(otherSuffix);

                int warningColor = WordColor.WARNING.getColor();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(warningColor), otherSuffixStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTutorBubbleShowBean.contentSpannableString = spannableStringBuilder;
            }
            // isPoint selects POINT or LIKE; the count comes from the same Result in both cases.
            if (result.isPoint) { //小积分、小星星
                mTutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
                mTutorBubbleResult.num = result.num;
            } else {
                mTutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;
                mTutorBubbleResult.num = result.num;
            }
        }
    }

}
