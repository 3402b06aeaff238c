/*
 * Turns an interactive-courseware outcome held in an InteractiveCoursewareBundle into bubble text
 * and a reward record. dealInteractiveCourseware sets the timing fields and dispatches on mScene
 * to a right-and-wrong handler, a participation handler, or the no-answer text; any other scene
 * leaves only the timing fields. Both handlers fetch a Result from DynamicIntegration using
 * isVisited and copy its reward kind and count into tutorBubbleResult.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.base.DynamicIntegration;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.InteractiveCoursewareBundle;

public class InteractiveCoursewareProcessDataLogic {

    public static void dealInteractiveCourseware(InteractiveCoursewareBundle choiceQuestionBundle, TutorBubbleShowBean tutorBubbleShowBean, TutorBubbleResult tutorBubbleResult) {
        tutorBubbleShowBean.vanishingStrategy = 1;
        tutorBubbleShowBean.bubbleShowTime = 2.5F;

        switch (choiceQuestionBundle.mScene) {
            case RIGHTANDWRONG_SCENE:
                dealRightAndWrong(choiceQuestionBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            case PARTICIPATION_MOTIVATION_SCENE:
                dealParticipationMotivation(choiceQuestionBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            case UNANSWERED_SCENE:
                // Unanswered sets the reward kind to POINT but no count, so num keeps its entry
                // value.
                tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
                tutorBubbleShowBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
                break;
        }
    }

    /**
     * Right answers get a title, a larger outstanding-color name and the reward word. Wrong
     * answers get plain content with no title and no styled copy. userName must be non-null,
     * because indexOf(null) throws. Since userName opens the content, its span starts at 0.
     */
    private static void dealRightAndWrong(InteractiveCoursewareBundle choiceQuestionBundle, TutorBubbleShowBean tutorBubbleShowBean, TutorBubbleResult tutorBubbleResult) {
        Result result = DynamicIntegration.getRightModelResult(choiceQuestionBundle.isVisited, choiceQuestionBundle.isRight);
        if (choiceQuestionBundle.isRight) {
            tutorBubbleShowBean.hasTitle = true;
            tutorBubbleShowBean.titleCopy = "挑战成功";
            tutorBubbleShowBean.titleStyle = 3;
            tutorBubbleShowBean.vanishingStrategy = 1;

            String tutorBubbleShowBeanContent = choiceQuestionBundle.userName + "表现不错哦！" + result.word;
            tutorBubbleShowBean.content = tutorBubbleShowBeanContent;
            SpannableString spannableString = new SpannableString(tutorBubbleShowBeanContent);

            int color = WordColor.OUTSTANDING.getColor();
            int success = tutorBubbleShowBeanContent.indexOf(choiceQuestionBundle.userName);
            int end = success + choiceQuestionBundle.userName.length();
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);

            spannableString.setSpan(sizeSpan, success, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(color), success, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tutorBubbleShowBean.contentSpannableString = spannableString;
        } else {
            tutorBubbleShowBean.hasTitle = false;
            tutorBubbleShowBean.vanishingStrategy = 1;
            // No SpannableString is built on this path, so contentSpannableString keeps its entry
            // value.
            tutorBubbleShowBean.content = "积极作答！" + result.word + "没关系，再仔细听一下吧！";
        }

        // The reward record is filled on both outcomes; isPoint picks POINT or LIKE, and num comes
        // from the same Result.
        if (result.isPoint) { //小积分、小星星
            tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
            tutorBubbleResult.num = result.num;
        } else {
            tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;
            tutorBubbleResult.num = result.num;
        }
    }
    private static void dealParticipationMotivation(InteractiveCoursewareBundle choiceQuestionBundle, TutorBubbleShowBean tutorBubbleShowBean, TutorBubbleResult tutorBubbleResult) {
        // getFinishModelResult receives only isVisited, so this reward does not depend on
        // correctness.
        Result result = DynamicIntegration.getFinishModelResult(choiceQuestionBundle.isVisited);
        String tutorBubbleShowBeanContent = choiceQuestionBundle.userName + "，积极作答，真棒！"+result.word;
        tutorBubbleShowBean.content = tutorBubbleShowBeanContent;

        SpannableString spannableString = new SpannableString(tutorBubbleShowBeanContent);
        int color = WordColor.OUTSTANDING.getColor();
        // userName starts the text, so index is 0 and end equals the name's length; "Li" gives 0
        // to 2.
        int index = tutorBubbleShowBeanContent.indexOf(choiceQuestionBundle.userName);
        int end = index + choiceQuestionBundle.userName.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);

        spannableString.setSpan(sizeSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tutorBubbleShowBean.contentSpannableString = spannableString;


        if (result.isPoint) { //小积分、小星星
            tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;
            tutorBubbleResult.num = result.num;
        } else {
            tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;
            tutorBubbleResult.num = result.num;
        }
    }
}
