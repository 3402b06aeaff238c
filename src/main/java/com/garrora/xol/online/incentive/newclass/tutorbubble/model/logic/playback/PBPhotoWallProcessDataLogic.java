/*
 * Fills a TutorBubbleShowBean for a photo-wall activity in playback. dealPhotoWall sets the shared
 * button fields and chooses the engaged or unengaged prompt, then setSpannableString enlarges the
 * activity name and colors it OUTSTANDING.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBPhotoWallBundle;

/**
 * 照片墙逻辑
 */
public class PBPhotoWallProcessDataLogic {

    public static void dealPhotoWall(PBPhotoWallBundle mBundle, TutorBubbleShowBean mShowBean) {
        mShowBean.vanishingStrategy = 2;
        mShowBean.buttonStyle = 2;
        mShowBean.Button1Text = "跳过";
        mShowBean.Button2Text = "不跳过";
        // An if chain on the scene is used here rather than a switch. A scene matching neither
        // branch keeps the previous content.
        if (mBundle.mSceneType == PBPhotoWallBundle.Scene.ENGAGEMENT_SCENE) {
            mShowBean.content = "老师发起了" + mBundle.activityName + "，你已参与\n" + mBundle.contentType.getWord() + "\n";
        } else if (mBundle.mSceneType == PBPhotoWallBundle.Scene.UNENGAGEMENT_SCENE) {
            mShowBean.content = "老师发起了" + mBundle.activityName + "，你未参与\n" + mBundle.contentType.getWord() + "\n";
        }
        // Runs for every scene, so the styled copy is built from whatever content holds at this
        // point.
        setSpannableString(mBundle, mShowBean);
    }

    private static void setSpannableString(PBPhotoWallBundle mBundle, TutorBubbleShowBean mShowBean) {
        SpannableString spannableString = new SpannableString(mShowBean.content);
        int color = WordColor.OUTSTANDING.getColor();
        // Takes the first match of the name. Since content opens with the five-character lead-in,
        // a name of length 4 gets offsets 5 to 9.
        int start = mShowBean.content.indexOf(mBundle.activityName);
        int length = mBundle.activityName.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mShowBean.contentSpannableString = spannableString;
    }

}
