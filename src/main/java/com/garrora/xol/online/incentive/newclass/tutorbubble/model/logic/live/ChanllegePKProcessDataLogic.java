/*
 * Builds the live challenge-PK bubble and reward from a PK bundle. Students who did not take part
 * get a participation prompt. Otherwise the small-class incentive manager computes base and extra
 * rewards, and the text places a bracket placeholder ([jz]/{jz}, [jf]/{jf} or [dz]/{dz}) before
 * each number. dealSpannalString then overlays the placeholders with a matching drawable through
 * ImageSpan, so the bubble shows icons while content keeps the raw tokens. Group mode awards
 * medals, and X mode awards points or likes depending on the manager's isPoint flag.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.PKBundle;

import java.util.Objects;

public class ChanllegePKProcessDataLogic {
    /**
     * Writes into showBean and tutorBubbleResult. The context is used only to build image spans
     * and must be non-null whenever the content holds a placeholder.
     */
    public static void dealChanllegePK(PKBundle pkBundle, TutorBubbleShowBean showBean, TutorBubbleResult tutorBubbleResult, Context context){

        showBean.vanishingStrategy = 1;
        showBean.bubbleShowTime = 2.5f;

        if (pkBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_GROUP){

            if (!pkBundle.isVisited){
                //未作答
                showBean.content = "没有作答，期待你下次积极参与哦！";
            }else {

                // Group mode passes rightNum and wrongNum, while X mode passes rightNum and
                // rightPercent to the same manager call, so the second argument means different
                // things in the two branches.
                Result mJiFen = IncentiveStrategiesSmallClassManager.getInstance().getJiFenPk(pkBundle.rightNum,pkBundle.wrongNum,pkBundle.pkWinStatus);

                // Status 1 or 2 gives the win text with both counts. Status 0 gives consolation
                // text, without the number line when the base count is 0. Any other status leaves
                // content unchanged, but the rewards are still recorded.
                if (pkBundle.pkWinStatus == 1 || pkBundle.pkWinStatus == 2){
                    showBean.content = "你真棒！收下老师送你的奖励吧！\n[jz]：" + mJiFen.num + "\n还有胜利专属奖励哦~\n{jz}：" + mJiFen.extralNum;
                }else if (pkBundle.pkWinStatus == 0){
                    if (mJiFen.num == 0){
                        showBean.content = "别灰心！要认真听哦！";
                    }else {
                        showBean.content = "别灰心！要认真听哦！\n[jz]：" + mJiFen.num;
                    }
                }

                // Runs after content is final so the placeholder positions match. With no
                // placeholder present, it resets contentSpannableString to null.
                dealSpannalString(showBean,context);
                tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.MEDLA;
                tutorBubbleResult.num = mJiFen.num;
                tutorBubbleResult.extralNum = mJiFen.extralNum;
            }

        }else if (pkBundle.mGroupingFormType == TutorBubbleGroupingFormType.TUTOR_BUBBLE_GROUPING_FORM_TYPE_X){

            if (!pkBundle.isVisited){
                //未作答
                showBean.content = "没有作答，期待你下次积极参与哦！";
            }else {

                Result mJiFen = IncentiveStrategiesSmallClassManager.getInstance().getJiFenPk(pkBundle.rightNum,pkBundle.rightPercent,pkBundle.pkWinStatus);
                // Only the X branch checks for a null result. On null it returns with the timing
                // fields set and both content and result untouched.
                if (mJiFen == null){
                    return;
                }
                if (mJiFen.isPoint){
                    //使用积分模式
                    if (pkBundle.pkWinStatus == 1 || pkBundle.pkWinStatus == 2){
                        showBean.content = "你真棒！收下老师送你的奖励吧！\n[jf]：" + mJiFen.num +  "\n还有胜利专属奖励哦~\n{jf}：" + mJiFen.extralNum;
                    }else {
                        if (mJiFen.num == 0){
                            showBean.content = "别灰心！要认真听哦！";
                        }else {
                            showBean.content = "别灰心！要认真听哦！\n[jf]：" + mJiFen.num;
                        }
                    }

                    dealSpannalString(showBean,context);
                    tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.POINT;

                }else {

                    // Likes mode counts only status 2 as a win, while points mode also accepts
                    // status 1.
                    if (pkBundle.pkWinStatus == 2){
                        showBean.content = "你真棒！收下老师送你的奖励吧！\n[dz]：" + mJiFen.num + "\n还有胜利专属奖励哦~\n{dz}：" + mJiFen.extralNum;
                    }else if (mJiFen.num == 0){
                        showBean.content = "别灰心！要认真听哦！";
                    }else {
                        showBean.content = "别灰心！要认真听哦！\n[dz]：" + mJiFen.num;
                    }

                    dealSpannalString(showBean,context);
                    tutorBubbleResult.encourageType = TutorBubbleResult.EncourageType.LIKE;

                }

                // The counts are copied in both modes, so points and likes share the same fields
                // and only encourageType records which one applies.
                tutorBubbleResult.num = mJiFen.num;
                tutorBubbleResult.extralNum = mJiFen.extralNum;
            }

        }
    }

    // 将内容中的 [xx] / {xx} 占位符替换为对应的图标
    private static void dealSpannalString(TutorBubbleShowBean showBean,Context context){
        // Checks the token families in the order jz, jf, dz and uses only the first one found. The
        // outer {..} token is looked for only when its bracketed inner token is present. For
        // example, "…[jf]：5…{jf}：2" records the first index of each token and sets useSpan.
        ImageSpan innerImageSpan = null;
        ImageSpan outerImageSpan = null;
        int innerImageId = 0;
        int outerImageId = 0;

        int innerIndexStart = -1;
        int outerIndexStart = -1;
        boolean useSpan = false;
        if (showBean.content.contains("[jz]")){
            innerImageId = R.drawable.online_business_image_student_area_medal;
            innerIndexStart = showBean.content.indexOf("[jz]");
            if (showBean.content.contains("{jz}")){
                outerImageId = R.drawable.online_business_image_student_area_medal;
                outerIndexStart = showBean.content.indexOf("{jz}");
                useSpan = true;
            }
        }else if (showBean.content.contains("[jf]")){
            innerImageId = R.drawable.online_business_icon_student_personal_metal;
            innerIndexStart = showBean.content.indexOf("[jf]");
            if (showBean.content.contains("{jf}")){
                outerImageId = R.drawable.online_business_icon_student_personal_metal;
                outerIndexStart = showBean.content.indexOf("{jf}");
                useSpan = true;
            }
        }else if (showBean.content.contains("[dz]")){
            innerImageId = R.drawable.online_business_icon_student_personal_like;
            innerIndexStart = showBean.content.indexOf("[dz]");
            if (showBean.content.contains("{dz}")){
                outerImageId = R.drawable.online_business_icon_student_personal_like;
                outerIndexStart = showBean.content.indexOf("{dz}");
                useSpan = true;
            }
        }

        if (innerImageId != 0){
            // Inner and outer use separate ImageSpan objects because setting one span object twice
            // on a SpannableString moves it instead of adding a second icon.
            innerImageSpan = new ImageSpan(Objects.requireNonNull(context), innerImageId);
        }
        if (outerImageId != 0){
            outerImageSpan = new ImageSpan(Objects.requireNonNull(context),outerImageId);
        }

        // generalSpan covers the inner-only case. useSpan also requires the outer token, so a
        // message with only [jz] gets a single icon.
        boolean generalSpan = (innerImageSpan != null && innerIndexStart != -1);
        useSpan = (useSpan) && (innerImageSpan != null && innerIndexStart != -1) && (outerIndexStart != -1);

        SpannableString spannableString;

        // Each token is four characters long, so a span from start to start+4 places the image
        // over exactly that placeholder. Only the first occurrence of each token gets an icon.
        spannableString = new SpannableString(showBean.content);
        if (useSpan){
            //都为有效值

            spannableString.setSpan(innerImageSpan,innerIndexStart,innerIndexStart + 4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(outerImageSpan,outerIndexStart,outerIndexStart + 4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            showBean.contentSpannableString = spannableString;

        }else if (generalSpan){
            //不需要使用outerSpan
            spannableString.setSpan(innerImageSpan,innerIndexStart,innerIndexStart + 4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            showBean.contentSpannableString = spannableString;
        } else {
            // Clearing the field drops any span left from an earlier pass, so the bubble shows
            // plain text.
            showBean.contentSpannableString = null;
        }
    }


}
