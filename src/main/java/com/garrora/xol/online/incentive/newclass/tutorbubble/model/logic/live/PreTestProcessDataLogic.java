/*
 * Builds the pre-test (摸底测试) bubble. The bubble is always timed at 2.5 s. Its text depends on
 * whether the student visited and on the right percentage. The reward comes from
 * SetQuestions.getJiFenChuangGuan(rightNum, rightPercent) and is written into result as points or
 * likes. For reward texts, dealSpannalString turns placeholder tokens in the content into drawable
 * icons through ImageSpans. The context is used only for building those icons.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.base.SetQuestions;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.PreTestBundle;

import java.util.Objects;

/**
 * 摸底测试
 */
public class PreTestProcessDataLogic {


    /**
     * Timing is set first, so it stays in place even on the early return below.
     */
    public static void dealPreTest(PreTestBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult result, Context context) {
        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 2.5F;

        // Not visited with 0% skips the reward lookup. num becomes 0 and encourageType is left as
        // it was.
        if (!bundle.isVisited && bundle.rightPercent == 0) {
            result.num = 0;
            showBean.content = "没有作答，期待你下次积极参与哦！";
        } else {
            Result jiFenChuangGuan = SetQuestions.getJiFenChuangGuan(bundle.rightNum, bundle.rightPercent);
            // A null reward leaves content and result untouched; only the timing set above
            // remains.
            if (jiFenChuangGuan == null) return;

            if (jiFenChuangGuan.isPoint) {
                // Visited with 0% shows encouragement with num 0 and no encourageType. A
                // rightPercent below 0 matches neither branch and leaves content unchanged.
                if (bundle.rightPercent == 0 && bundle.isVisited) {
                    showBean.content = "别灰心，认真聆听，下次一定会有所进步！";
                    result.num = 0;
                } else if (bundle.rightPercent > 0) {
                    // With num 20 the content is "收下老师送你的奖励吧！\n[jf]：20", and the [jf] token is
                    // then drawn as the points icon.
                    showBean.content = "收下老师送你的奖励吧！\n[jf]：" + jiFenChuangGuan.num;
                    dealSpannalString(showBean, context);
                    result.encourageType = TutorBubbleResult.EncourageType.POINT;
                    result.num = jiFenChuangGuan.num;
                }
            } else {
                if (bundle.rightPercent == 0 && bundle.isVisited) {
                    showBean.content = "别灰心，认真聆听，下次一定会有所进步！";
                    result.num = 0;
                } else if (bundle.rightPercent > 0) {
                    // Only the displayed count is capped: num 150 shows "99+", while result.num
                    // still receives 150.
                    showBean.content = "收下老师送你的奖励吧！\n[dz]：" + (jiFenChuangGuan.num > 99 ? "99+" : jiFenChuangGuan.num + "");
                    dealSpannalString(showBean, context);
                    result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                    result.num = jiFenChuangGuan.num;
                }
            }
        }
    }

    /**
     * Handles one token family only, checked in order [jz], [jf], [dz]. The matching {..} second
     * token is looked for only when the bracket token exists. Each token is 4 characters long, and
     * its ImageSpan covers index to index+4 so the icon replaces the token. For
     * "收下老师送你的奖励吧！\n[jf]：20", the 11 characters plus the newline put [jf] at index 12, so the span
     * is [12, 16).
     */
    private static void dealSpannalString(TutorBubbleShowBean showBean, Context context) {
        ImageSpan jz = null;
        ImageSpan jz2 = null;
        ImageSpan jf = null;
        ImageSpan jf2 = null;
        ImageSpan dz = null;
        ImageSpan dz2 = null;
        int index1 = -1;
        int index2 = -1;
        // indexOf finds only the first occurrence, so a repeated token is replaced only once.
        if (showBean.content.contains("[jz]")) {
            // requireNonNull throws when context is null, but only once a token has been found.
            jz = new ImageSpan(Objects.requireNonNull(context), R.drawable.online_business_image_student_area_medal);
            index1 = showBean.content.indexOf("[jz]");
            if (showBean.content.contains("{jz}")) {
                jz2 = new ImageSpan(Objects.requireNonNull(context), R.drawable.online_business_image_student_area_medal);
                index2 = showBean.content.indexOf("{jz}");
            }
        } else if (showBean.content.contains("[jf]")) {
            jf = new ImageSpan(Objects.requireNonNull(context), R.drawable.online_business_icon_student_personal_metal);
            index1 = showBean.content.indexOf("[jf]");
            if (showBean.content.contains("{jf}")) {
                jf2 = new ImageSpan(Objects.requireNonNull(context), R.drawable.online_business_icon_student_personal_metal);
                index2 = showBean.content.indexOf("{jf}");
            }
        } else if (showBean.content.contains("[dz]")) {
            dz = new ImageSpan(Objects.requireNonNull(context), R.drawable.online_business_icon_student_personal_like);
            index1 = showBean.content.indexOf("[dz]");
            if (showBean.content.contains("{dz}")) {
                dz2 = new ImageSpan(Objects.requireNonNull(context), R.drawable.online_business_icon_student_personal_like);
                index2 = showBean.content.indexOf("{dz}");
            }
        }


        // hasTwo needs both indices of the found family. Whenever hasTwo is true, hasOne is also
        // true, which is why the two-icon branch is tested first.
        boolean hasTwo = false;
        boolean hasOne = false;
        if (jz != null && index1 != -1 && index2 != -1) {
            hasTwo = true;
        } else if (jf != null && index1 != -1 && index2 != -1) {
            hasTwo = true;
        } else if (dz != null && index1 != -1 && index2 != -1) {
            hasTwo = true;
        }
        if (jz != null && index1 != -1) {
            hasOne = true;
        } else if (jf != null && index1 != -1) {
            hasOne = true;
        } else if (dz != null && index1 != -1) {
            hasOne = true;
        }


        //将占位符替换为图标
        SpannableString spannableString = new SpannableString(showBean.content);
        // Only one family's span objects are non-null, so the jz/jf/else chain picks the family
        // that was found.
        if (hasTwo) {
            if (jz != null) {
                spannableString.setSpan(jz, index1, index1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(jz2, index2, index2 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (jf != null) {
                spannableString.setSpan(jf, index1, index1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(jf2, index2, index2 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(dz, index1, index1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(dz2, index2, index2 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            showBean.contentSpannableString = spannableString;
        } else if (hasOne) {
            if (jz != null) {
                spannableString.setSpan(jz, index1, index1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (jf != null) {
                spannableString.setSpan(jf, index1, index1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(dz, index1, index1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            showBean.contentSpannableString = spannableString;
        } else {
            // No token means no icons, and any earlier spannable is cleared.
            showBean.contentSpannableString = null;
        }
    }

}
