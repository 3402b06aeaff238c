/*
 * Fills a two-button playback bubble for a choice activity by scene type, pairing each plain
 * content string with a styled spannable. Right and wrong scenes rebuild the same sentence piece
 * by piece in a SpannableStringBuilder, colouring the activity name OUTSTANDING and the result
 * SUCCESS or WARNING. Unanswered and participated scenes style the activity name inside the
 * finished content. The plain content and the spannable are built separately, so a wording change
 * must be made in both places.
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
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBChoiceNewBundle;

public class PBChoiceNewProcessDataLogic {


    public static void dealChoiceNew(PBChoiceNewBundle bundle, TutorBubbleShowBean showBean) {
        showBean.vanishingStrategy = 2;
        showBean.buttonStyle = 2;
        showBean.Button1Text = "跳过";
        showBean.Button2Text = "不跳过";
        // Content is set before each helper call; setSpannableString reads it, while the right and
        // wrong helpers ignore it and build their own text.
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

    /**
     * For a four-character name that does not occur in the five-character prefix, indexOf returns
     * 5 and both spans cover [5, 9) at 16 dip.
     */
    private static void setSpannableString(PBChoiceNewBundle bundle, TutorBubbleShowBean showBean){
        SpannableString builder = new SpannableString(showBean.content);
        int nickColor = WordColor.OUTSTANDING.getColor();
        int nickStartSi= showBean.content.indexOf(bundle.activityName);
        int nickEndSi = bundle.activityName.length();
        AbsoluteSizeSpan nickSpan = new AbsoluteSizeSpan(16, true);
        builder.setSpan(nickSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(nickColor);
        builder.setSpan(nickColorSpan , nickStartSi, nickStartSi + nickEndSi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showBean.contentSpannableString = builder;
    }

    /**
     * Offsets come from builder.length() around each append rather than from a search: with a
     * four-character name the name spans [5, 9), the eight-character label follows, and the result
     * starts at 17. Unlike setSpannableString, this adds no size span.
     */
    private static void setSpannableStringRight(PBChoiceNewBundle bundle, TutorBubbleShowBean showBean){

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

        // The closing question is appended after the result span is set; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps that span from growing over the appended text.
        builder.append("\n是否参与此互动？\n");
        showBean.contentSpannableString = builder;
    }

    /**
     * Same layout as the right variant, but reads bundle.wrong and colours it WARNING.
     */
    private static void setSpannableStringWrong(PBChoiceNewBundle bundle, TutorBubbleShowBean showBean){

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
