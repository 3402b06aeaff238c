/*
 * Builds the text of a playback bubble for an interactive courseware activity by filling a
 * TutorBubbleShowBean. dealInteractiveCourseware sets the shared display fields, then picks a
 * prompt by the bundle's scene and hands off to one of three span helpers, each of which stores a
 * styled copy in contentSpannableString. The right and wrong helpers rebuild the same wording
 * piece by piece with a SpannableStringBuilder, so each span's offsets come from the builder's
 * length. setSpannableString instead styles the finished content string by searching it.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBInteractiveCoursewareBundle;

/**
 * 交互课件逻辑
 */
public class PBInteractiveCoursewareProcessDataLogic {

    /**
     * Writes into mShowBean in place and returns nothing. The two button labels and the value 2
     * for both vanishingStrategy and buttonStyle are set before the switch, so they apply to every
     * scene, including scenes the switch does not handle.
     */
    public static void dealInteractiveCourseware(PBInteractiveCoursewareBundle mBundle, TutorBubbleShowBean mShowBean) {
        mShowBean.vanishingStrategy = 2;
        mShowBean.buttonStyle = 2;
        mShowBean.Button1Text = "跳过";
        mShowBean.Button2Text = "不跳过";
        // Each case writes the plain content first and only then calls its helper;
        // setSpannableString reads content, so that order matters. A scene without a case leaves
        // content and contentSpannableString as they were.
        switch (mBundle.mSceneType) {
            case ANSWER_RIGHT_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你的作答结果：" + mBundle.right + "\n是否参与此互动？\n";
                setSpannableStringRight(mBundle, mShowBean);
                break;
            case ANSWER_WRONG_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你的作答结果：" + mBundle.wrong + "\n是否参与此互动？\n";
                setSpannableStringWrong(mBundle, mShowBean);
                break;
            case UNANSWER_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你未参与\n是否参与此互动？\n";
                setSpannableString(mBundle, mShowBean);
                break;
            case FINISH_SCENE:
                mShowBean.content = "老师发起了" + mBundle.activityName + "，你已完成作答\n是否参与此互动？\n";
                setSpannableString(mBundle, mShowBean);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the activity name at 16 dp in the OUTSTANDING color. With activityName "Quiz",
     * the text starts with the five-character lead-in, so indexOf gives 5 and both spans cover
     * offsets 5 to 9.
     */
    private static void setSpannableString(PBInteractiveCoursewareBundle mBundle, TutorBubbleShowBean mShowBean) {
        SpannableString spannableString = new SpannableString(mShowBean.content);
        int color = WordColor.OUTSTANDING.getColor();
        // indexOf takes the first match, which is the name right after the lead-in because content
        // always begins with that lead-in.
        int start = mShowBean.content.indexOf(mBundle.activityName);
        int length = mBundle.activityName.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range outside
        // the span.
        spannableString.setSpan(sizeSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mShowBean.contentSpannableString = spannableString;
    }

    /**
     * Produces the same characters as the ANSWER_RIGHT_SCENE content, so the two must be edited
     * together. Only color spans are added here, with no size span.
     */
    private static void setSpannableStringRight(PBInteractiveCoursewareBundle mBundle, TutorBubbleShowBean mShowBean) {
        String subString1 = mBundle.activityName;
        String subString2 = mBundle.right;
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("老师发起了");
        // Offsets are read from the builder's length just before each append, so they stay correct
        // whatever the name contains. For "Quiz", the name spans 5 to 9, and after the
        // eight-character result label the answer text starts at 17.
        int start = mSpannableStringBuilder.length();
        mSpannableStringBuilder.append(subString1);
        int color = WordColor.OUTSTANDING.getColor();
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(color), start,
                mSpannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableStringBuilder.append("，你的作答结果：");
        start = mSpannableStringBuilder.length();
        mSpannableStringBuilder.append(subString2);
        // The answer text is colored SUCCESS here, where the wrong-answer helper uses WARNING at
        // the same step.
        color = WordColor.SUCCESS.getColor();
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(color), start,
                mSpannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableStringBuilder.append("\n是否参与此互动？\n");
        mShowBean.contentSpannableString = mSpannableStringBuilder;
    }

    /**
     * Same layout as the right-answer helper, but colors the wrong field with WARNING; its text
     * must match the ANSWER_WRONG_SCENE content.
     */
    private static void setSpannableStringWrong(PBInteractiveCoursewareBundle mBundle, TutorBubbleShowBean mShowBean) {
        String subString1 = mBundle.activityName;
        String subString2 = mBundle.wrong;
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("老师发起了");
        int start = mSpannableStringBuilder.length();
        mSpannableStringBuilder.append(subString1);
        int color = WordColor.OUTSTANDING.getColor();
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(color), start,
                mSpannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableStringBuilder.append("，你的作答结果：");
        start = mSpannableStringBuilder.length();
        mSpannableStringBuilder.append(subString2);
        color = WordColor.WARNING.getColor();
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(color), start,
                mSpannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableStringBuilder.append("\n是否参与此互动？\n");
        mShowBean.contentSpannableString = mSpannableStringBuilder;
    }

}
