/*
 * Builds the tutor bubble text, timing and reward for a photo-wall activity by switching on the
 * bundle's scene type. dealPhotoWall fills showBean's dismissal strategy, show time, button and
 * content. It asks DynamicIntegration.getFinishModelResult for a reward word, count and
 * point-or-like flag, and copies these into result. On the two paths whose text starts with the
 * user name, setSpannableString then enlarges and colours that name inside the finished content.
 * Both showBean and result are changed in place and nothing is returned.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.base.DynamicIntegration;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.PhotoWallBundle;

public class PhotoWallProcessDataLogic {

    /**
     * 照片墙
     */
    public static void dealPhotoWall(PhotoWallBundle bundle, TutorBubbleShowBean showBean, TutorBubbleResult result) {

        // Switching on an enum that is null throws NullPointerException, so mSceneType must be set
        // before this call.
        switch (bundle.mSceneType) {
            case ACTIVEENGAGEMENT_SCENE://积极参与
                //学生完成活动，根据配置的奖励进行组装
                if (bundle.picStatus == 0) {
                    // picStatus 0 is the accepted photo: strategy 1 paired with a 2.5 s show time,
                    // and the reward is looked up with true.
                    showBean.vanishingStrategy = 1;
                    showBean.bubbleShowTime = 2.5F;
                    Result finishModelResult = DynamicIntegration.getFinishModelResult(true);
                    showBean.content = bundle.userName + "，积极参与！" + finishModelResult.word;
                    // Must run after content is assigned, because setSpannableString searches the
                    // finished content for the user name.
                    setSpannableString(bundle, showBean);
                    if (finishModelResult.isPoint) {
                        result.encourageType = TutorBubbleResult.EncourageType.POINT;
                        result.num = finishModelResult.num;
                    } else {
                        result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                        result.num = finishModelResult.num;
                    }
                    result.word = finishModelResult.word;

                } else if (bundle.picStatus == 1 || bundle.picStatus == 2) {//图片与学习内容无关 / 图片没有内容
                    // A rejected photo (status 1 or 2) uses strategy 2 with a single "知道了" button
                    // instead of a show time. Any other picStatus leaves showBean and result
                    // untouched.
                    showBean.vanishingStrategy = 2;
                    showBean.buttonStyle = 1;
                    showBean.Button1Text = "知道了";

                    // This content holds no user name, so no spannable is built and
                    // contentSpannableString keeps whatever value it already had.
                    Result finishModelResult = DynamicIntegration.getFinishModelResult(false);
                    if (bundle.picStatus == 1) {
                        showBean.content = "你拍的图片与学习内容无关，下次要按老师要求拍照上传哦!";
                    } else {
                        showBean.content = "你拍的图片没有内容，下次要确保摄像头可用再拍照哦";
                    }
                    // Points and likes share one count field; only encourageType tells them apart.
                    if (finishModelResult.isPoint) {
                        result.encourageType = TutorBubbleResult.EncourageType.POINT;
                        result.num = finishModelResult.num;
                    } else {
                        result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                        result.num = finishModelResult.num;
                    }
                    result.word = finishModelResult.word;
                }
                break;
            // Auto-commit is treated like an accepted photo whatever picStatus holds.
            case AUTOCOMMIT_SCENE://自动提交
                //学生完成活动，根据配置的奖励进行组装
                showBean.vanishingStrategy = 1;
                showBean.bubbleShowTime = 2.5F;
                Result finishModelResult = DynamicIntegration.getFinishModelResult(true);
                showBean.content = bundle.userName + "，积极参与！" + finishModelResult.word;
                setSpannableString(bundle, showBean);
                if (finishModelResult.isPoint) {
                    result.encourageType = TutorBubbleResult.EncourageType.POINT;
                    result.num = finishModelResult.num;
                } else {
                    result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                    result.num = finishModelResult.num;
                }
                result.word = finishModelResult.word;
                break;
            case NOANSWER_SCENE://活动未参与
                //提示未作答
                showBean.vanishingStrategy = 1;
                showBean.bubbleShowTime = 3.5F;
                // Reuses the finishModelResult variable declared in the AUTOCOMMIT case, since all
                // cases of a switch share one scope.
                finishModelResult = DynamicIntegration.getFinishModelResult(false);
                // The no-answer text comes from a string resource and has no name to style.
                showBean.content = OnlineApplication.APPLICATION.getString(R.string.online_business_tutor_bubble_no_answer_text);
                if (finishModelResult.isPoint) {
                    result.encourageType = TutorBubbleResult.EncourageType.POINT;
                    result.num = finishModelResult.num;
                } else {
                    result.encourageType = TutorBubbleResult.EncourageType.LIKE;
                    result.num = finishModelResult.num;
                }
                result.word = finishModelResult.word;
                break;
            // Any other scene leaves both showBean and result unchanged.
            default:
                break;
        }
    }

    /**
     * Styles the first occurrence of userName in content. For example, with userName "小明" the
     * content "小明，积极参与！…" has the name at start 0 and length 2, so both spans cover [0, 2). A null
     * userName makes length() throw.
     */
    private static void setSpannableString(PhotoWallBundle bundle, TutorBubbleShowBean showBean) {
        //用户名加大并变色
        SpannableString spannableString = new SpannableString(showBean.content);
        int wordColor = WordColor.OUTSTANDING.getColor();

        int userNameStart = showBean.content.indexOf(bundle.userName);
        int userNameLength = bundle.userName.length();


        // The second argument true makes the size 16 dip rather than 16 pixels.
        AbsoluteSizeSpan fss = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(fss, userNameStart, userNameStart + userNameLength, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan fcs = new ForegroundColorSpan(wordColor);
        spannableString.setSpan(fcs, userNameStart, userNameStart + userNameLength, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // The styled copy is stored next to the plain content string, which stays set.
        showBean.contentSpannableString = spannableString;
    }

}
