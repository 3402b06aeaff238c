/*
 * Fills a tutor bubble for a challenge quiz. It sets the display timing, then picks a message from
 * the grouping form, the visited flag and rightPercent, and writes the reward count and type into
 * the result. dealChanllegeQuiz writes the plain content first and then calls dealSpannalString,
 * which searches that content for a bracketed marker and overlays it with an icon. Both methods
 * change the passed bean and result in place and return nothing.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.base.SetQuestions;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult.EncourageType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ChanllegeBundle;

import java.util.Objects;

public class ChanllegeQuizProcessDataLogic {

    /**
     * Timing is written first, so an early return or an unmatched case still leaves
     * vanishingStrategy 1 and a 2.5 s show time on the bean. Only the reward branches set
     * encourageType; the zero-score branches set num to 0 and leave encourageType as it was.
     */
    public static void dealChanllegeQuiz(ChanllegeBundle bundle, TutorBubbleShowBean bubbleShowBean, TutorBubbleResult bubbleResult, Context applicationContext) {
        bubbleShowBean.vanishingStrategy = 1;
        bubbleShowBean.bubbleShowTime = 2.5f;
        // In the GROUP form the reward comes from rightNum and wrongNum. A rightPercent below zero
        // matches none of the three cases, so content and result stay untouched.
        if (bundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_GROUP) {
            //勋章

            if (!bundle.isVisited && bundle.rightPercent == 0) {
                bubbleResult.num = 0;
                bubbleShowBean.content = "没有作答，期待你下次积极参与哦！";
            } else if (bundle.rightPercent == 0 && bundle.isVisited) {
                bubbleShowBean.content = "别灰心，认真聆听，下次一定会有所进步！";
                bubbleResult.num = 0;
            } else if (bundle.rightPercent > 0) {
                Result result = IncentiveStrategiesSmallClassManager.getInstance().getJiangZhangChuangGuan(bundle.rightNum, bundle.wrongNum);
                // The cap applies to the text only: 12000 shows as "9999+", while bubbleResult.num
                // below still gets 12000.
                bubbleShowBean.content = "收下老师送你的奖励吧！\n[jz]：" + (result.num > 9999 ? "9999+":(""+result.num));
                // This must run after content is set, because the icon position is found by
                // searching that string.
                dealSpannalString(bubbleShowBean, applicationContext);
                bubbleResult.num = result.num;
                bubbleResult.encourageType = EncourageType.MEDLA;
            }
        } else if (bundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_X) {

            // Here the reward comes from rightNum and rightPercent, and its isPoint flag chooses
            // between points and likes.
            if (!bundle.isVisited && bundle.rightPercent == 0) {
                bubbleResult.num = 0;
                bubbleShowBean.content = "没有作答，期待你下次积极参与哦！";
            } else {
                Result result = SetQuestions.getJiFenChuangGuan(bundle.rightNum, bundle.rightPercent);
                // A null result returns early, leaving content, num and encourageType as the
                // caller left them; only the timing has been set.
                if (result == null) {
                    return;
                }
                if (result.isPoint) {
                    if (bundle.rightPercent == 0 && bundle.isVisited) {
                        bubbleShowBean.content = "别灰心，认真聆听，下次一定会有所进步！";
                        bubbleResult.num = 0;
                    } else if (bundle.rightPercent > 0) {
                        // Points are shown uncapped, unlike medals and likes.
                        bubbleShowBean.content = "收下老师送你的奖励吧！\n[jf]：" + result.num;
                        dealSpannalString(bubbleShowBean, applicationContext);
                        bubbleResult.encourageType = EncourageType.POINT;
                        bubbleResult.num = result.num;
                    }
                } else {
                    if (bundle.rightPercent == 0 && bundle.isVisited) {
                        bubbleShowBean.content = "别灰心，认真聆听，下次一定会有所进步！";
                        bubbleResult.num = 0;
                    } else if (bundle.rightPercent > 0) {
                        // Likes are capped at 99 in the text: 150 shows as "99+", while num keeps
                        // 150.
                        bubbleShowBean.content = "收下老师送你的奖励吧！\n[dz]：" + (result.num > 99 ? "99+":(""+result.num));
                        dealSpannalString(bubbleShowBean, applicationContext);
                        bubbleResult.encourageType = EncourageType.LIKE;
                        bubbleResult.num = result.num;
                    }
                }
            }
        }
    }


    /**
     * Takes the first marker found among [jz], [jf] and [dz], checked in that order, and overlays
     * its first occurrence with the matching drawable; a {..} partner of the same kind gets a
     * second icon. With no marker, contentSpannableString is set to null.
     */
    private static void dealSpannalString(TutorBubbleShowBean bubbleShowBean, Context applicationContext) {
        ImageSpan leftImageSpan, rightImageSpan;
        // -1 is the not-found value of indexOf and serves as the sentinel u below.
        int leftStart = -1, rightStart = -1, u = -1;
        boolean ifDoubleSign, ifSingleSign;
        if (bubbleShowBean.content.contains("[jz]")) {
            // requireNonNull throws NullPointerException on a null context, but only when a marker
            // is present.
            leftImageSpan = new ImageSpan(Objects.requireNonNull(applicationContext), R.drawable.online_business_image_student_area_medal);
            leftStart = bubbleShowBean.content.indexOf("[jz]");
            if (bubbleShowBean.content.contains("{jz}")) {
                rightImageSpan = new ImageSpan(Objects.requireNonNull(applicationContext), R.drawable.online_business_image_student_area_medal);
                rightStart = bubbleShowBean.content.indexOf("{jz}");
            } else {
                rightImageSpan = null;
            }
        } else if (bubbleShowBean.content.contains("[jf]")) {
            leftImageSpan = new ImageSpan(Objects.requireNonNull(applicationContext), R.drawable.online_business_icon_student_personal_metal);
            leftStart = bubbleShowBean.content.indexOf("[jf]");
            if (bubbleShowBean.content.contains("{jf}")) {
                rightImageSpan = new ImageSpan(Objects.requireNonNull(applicationContext), R.drawable.online_business_icon_student_personal_metal);
                rightStart = bubbleShowBean.content.indexOf("{jf}");
            } else {
                rightImageSpan = null;
            }
        } else if (bubbleShowBean.content.contains("[dz]")) {
            leftImageSpan = new ImageSpan(Objects.requireNonNull(applicationContext), R.drawable.online_business_icon_student_personal_like);
            leftStart = bubbleShowBean.content.indexOf("[dz]");
            if (bubbleShowBean.content.contains("{dz}")) {
                rightImageSpan = new ImageSpan(Objects.requireNonNull(applicationContext), R.drawable.online_business_icon_student_personal_like);
                rightStart = bubbleShowBean.content.indexOf("{dz}");
            } else {
                rightImageSpan = null;
            }
        } else {
            leftImageSpan = null;
            rightImageSpan = null;
        }

        // The double case needs a left icon and both positions found; otherwise it falls back to
        // the left icon alone.
        ifDoubleSign = !(leftImageSpan == null || leftStart == u || rightStart == u);
        ifSingleSign = !(leftImageSpan == null || leftStart == u);

        SpannableString spannableString = new SpannableString(bubbleShowBean.content);
        if (ifDoubleSign) {
            // All six markers are four characters long, so "[jz]".length() gives the right span
            // end for each. Example: in "收下老师送你的奖励吧！\n[jz]：57" the marker starts at index 12, so
            // the icon covers 12 to 16.
            spannableString.setSpan(leftImageSpan, leftStart, leftStart + "[jz]".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(rightImageSpan, rightStart, rightStart + "[jz]".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bubbleShowBean.contentSpannableString = spannableString;
        } else if (ifSingleSign) {
            spannableString.setSpan(leftImageSpan, leftStart, leftStart + "[jz]".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bubbleShowBean.contentSpannableString = spannableString;
        } else {
            bubbleShowBean.contentSpannableString = null;
        }
    }


}
