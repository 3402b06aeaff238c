/*
 * Builds the two-button playback bubble for a fill-in activity, choosing text by scene type and
 * attaching a styled spannable in every handled case. Right and wrong answers are assembled
 * segment by segment in a SpannableStringBuilder, with the activity name in OUTSTANDING and the
 * result in SUCCESS or WARNING. Unanswered and participated scenes search the finished content for
 * the activity name, then enlarge and colour it. Because content and spannable are produced
 * separately, their sentences must be edited together.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBFillInBundle;

public class PBFillInProcessDataLogic {


    /**
     * Button texts and the vanishing strategy are written first, so an unmatched scene type still
     * gets them while content and spannable stay unset.
     */
    public static void dealFillIn(PBFillInBundle bundle, TutorBubbleShowBean showBean) {
        showBean.vanishingStrategy = 2;
        showBean.buttonStyle = 2;
        showBean.Button1Text = "跳过";
        showBean.Button2Text = "不跳过";
        // Content must be assigned before setSpannableString, which reads it; the right and wrong
        // helpers build their own copy and do not read it.
        switch (bundle.mSceneType){
            case ANSWER_RIGHT_SCENE:// 作答正确
                showBean.content = "老师发起了" + bundle.activityName + "，你的作答结果：" + bundle.right + "\n是否参与此互动？\n";
                setSpannableStringRight(bundle, showBean);
                break;
            case ANSWER_WRONG_SCENE:// 作答错误
                showBean.content = "老师发起了" + bundle.activityName + "，你的作答结果：" + bundle.wrong + "\n是否参与此互动？\n";
                setSpannableStringWrong(bundle, showBean);
                break;
            case UNANSWER_SCENE:// 未参与
                showBean.content = "老师发起了" + bundle.activityName + "，你未参与\n是否参与此互动？\n";
                setSpannableString(bundle, showBean);
                break;
            case PARTICIPATION_SCENE:// 已参与
                showBean.content = "老师发起了" + bundle.activityName + "，你已参与\n是否参与此互动？\n";
                setSpannableString(bundle, showBean);
                break;
            default:
                break;
        }
    }

    private static void setSpannableString(PBFillInBundle bundle, TutorBubbleShowBean showBean){
        SpannableString builder = new SpannableString(showBean.content);
        int nickColor = WordColor.OUTSTANDING.getColor();
        // The span starts at the first match of the activity name; with the five-character prefix
        // and a six-character name not found in that prefix, this is 5 and the span ends at 11.
        int nickStartSi= showBean.content.indexOf(bundle.activityName);
        int nickEndSi = bundle.activityName.length();
        AbsoluteSizeSpan nickSpan = new AbsoluteSizeSpan(16, true);
        builder.setSpan(nickSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(nickColor);
        builder.setSpan(nickColorSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showBean.contentSpannableString = builder;
    }

    /**
     * Each segment's start and end are recorded with builder.length() just before and after its
     * append, so no search is needed: a six-character name gives [5, 11), and the result starts at
     * 19 after the eight-character label. Only colour spans are set here.
     */
    private static void setSpannableStringRight(PBFillInBundle bundle, TutorBubbleShowBean showBean){

        String nickName = bundle.activityName;
        String rightOrWrongStr = bundle.right;
        SpannableStringBuilder builder = new SpannableStringBuilder("老师发起了");

        int nickStartSi= builder.length();
        builder.append(nickName);
        int nickEndSi = builder.length();
        int nickColor = WordColor.OUTSTANDING.getColor();
        ForegroundColorSpan nickSpan = new ForegroundColorSpan(nickColor);
        builder.setSpan(nickSpan, nickStartSi, nickEndSi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("，你的作答结果：");

        int rightOWrongStartSi= builder.length();
        builder.append(rightOrWrongStr);
        int rightOWrongEndSi = builder.length();
        int rightOrWrongColor = WordColor.SUCCESS.getColor();

        ForegroundColorSpan rightOrWrongSpan = new ForegroundColorSpan(rightOrWrongColor);
        builder.setSpan(rightOrWrongSpan, rightOWrongStartSi, rightOWrongEndSi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending at the result span's end does not extend it, because SPAN_EXCLUSIVE_EXCLUSIVE
        // excludes text inserted at either boundary.
        builder.append("\n是否参与此互动？\n");
        showBean.contentSpannableString = builder;
    }

    /**
     * Mirrors the right variant, swapping bundle.right for bundle.wrong and SUCCESS for WARNING.
     */
    private static void setSpannableStringWrong(PBFillInBundle bundle, TutorBubbleShowBean showBean){

        String nickName = bundle.activityName;
        String rightOrWrongStr = bundle.wrong;
        SpannableStringBuilder builder = new SpannableStringBuilder("老师发起了");

        int nickStartSi= builder.length();
        builder.append(nickName);
        int nickEndSi = builder.length();
        int nickColor = WordColor.OUTSTANDING.getColor();
        ForegroundColorSpan nickSpan = new ForegroundColorSpan(nickColor);
        builder.setSpan(nickSpan, nickStartSi, nickEndSi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("，你的作答结果：");

        int rightOWrongStartSi= builder.length();
        builder.append(rightOrWrongStr);
        int rightOWrongEndSi = builder.length();
        int rightOrWrongColor = WordColor.WARNING.getColor();

        ForegroundColorSpan rightOrWrongSpan = new ForegroundColorSpan(rightOrWrongColor);
        builder.setSpan(rightOrWrongSpan, rightOWrongStartSi, rightOWrongEndSi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("\n是否参与此互动？\n");
        showBean.contentSpannableString = builder;
    }
}
