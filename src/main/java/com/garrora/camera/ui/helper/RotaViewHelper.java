/*
 * Rotates the camera's filter controls to follow the device orientation. From the previous and new
 * orientation it builds one rotation animator each for the filter layout, the filter-choice text
 * and four image views, and translation animators that move the filter-choice text. It then plays
 * them together in one AnimatorSet. Nothing is kept between calls, so the starting angles and
 * offsets come entirely from the oldOrientation the caller passes in.
 */
package com.garrora.camera.ui.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.camera.util.CommonUtil;
import com.garrora.camera.util.Utils;

/**
 * Has no fields, so one instance can serve any number of calls.
 */
public class RotaViewHelper {

    /**
     * Picks the branch by matching the exact (oldOrientation, orientation) pair, starts the
     * animation and returns the angle the branch assigns as the views' new pose.
     */
    public int rota(int oldOrientation,int orientation, Context context, ImageView mIvAutomatic,
                     ImageView mIvStyle, ImageView mIvVipFilters, ImageView mIvExcellentFilters,
                     TextView mTvFiltersChoice, LinearLayout ly_filters_selected) {
        // If any argument is null, no animator is created and 0 is returned.
        if(null==context||null==mIvAutomatic||null==mIvStyle||null==mIvVipFilters||null==mIvExcellentFilters||null==mTvFiltersChoice||null==ly_filters_selected){
            return 0;
        }
        ObjectAnimator positionAnimator = null;
        ObjectAnimator tv_filters_choice_aty = null;
        int curOrientation = orientation;
        ObjectAnimator rotationLayout = null;
        ObjectAnimator rotationFiltersChoice = null;
        ObjectAnimator rotationAutomatic = null;
        ObjectAnimator rotationStyle = null;
        ObjectAnimator rotationVipFilters = null;
        ObjectAnimator rotationFiltersSelected = null;
        // Portrait to 90: every view turns counterclockwise by a quarter turn, since a negative
        // View rotation runs counterclockwise.
        if (oldOrientation == 0 && orientation == 90) {
            rotationLayout = ObjectAnimator.ofFloat(ly_filters_selected, "rotation", 0f, -90f);
            rotationFiltersChoice = ObjectAnimator.ofFloat(mTvFiltersChoice, "rotation", 0, -90f);
            rotationAutomatic = ObjectAnimator.ofFloat(mIvAutomatic, "rotation", 0f, -90f);
            rotationStyle= ObjectAnimator.ofFloat(mIvStyle, "rotation", 0f, -90f);
            rotationVipFilters = ObjectAnimator.ofFloat(mIvVipFilters, "rotation", 0f, -90f);
            rotationFiltersSelected = ObjectAnimator.ofFloat(mIvExcellentFilters, "rotation", 0f, -90f);
            // Measured height is used for horizontal spacing because a quarter-turned view spans
            // its height across the screen. With width 1080, measured height 100 and, say,
            // dpToPx(39) = 117, the target is 1080 - 490 - 100 - 117 = 373.
            positionAnimator = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationX", 0,Utils.getWidthInPx(context) - (Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f - mTvFiltersChoice.getMeasuredHeight() - CommonUtil.dpToPx(39));
            // The text is lifted by half the leftover screen height. With height 1920 and measured
            // width 300, that is -(1620)/2 = -810.
            tv_filters_choice_aty = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationY",0, (0 - (Utils.getHeightInPx(context) - mTvFiltersChoice.getMeasuredWidth() )/2));
            // Reported as 270 because the views now sit at -90, which is the same pose as 270
            // clockwise.
            curOrientation = 270;
        }else if (oldOrientation == 90 && orientation == 0) {
            rotationLayout = ObjectAnimator.ofFloat(ly_filters_selected, "rotation", -90f, 0);
            rotationFiltersChoice = ObjectAnimator.ofFloat(mTvFiltersChoice, "rotation", -90f, 0);
            rotationAutomatic = ObjectAnimator.ofFloat(mIvAutomatic, "rotation", -90f, 0);
            rotationStyle= ObjectAnimator.ofFloat(mIvStyle, "rotation", -90f, 0);
            rotationVipFilters = ObjectAnimator.ofFloat(mIvVipFilters, "rotation", -90f, 0);
            rotationFiltersSelected = ObjectAnimator.ofFloat(mIvExcellentFilters, "rotation", -90f, 0);
            // Plays the 0-to-90 offsets in reverse so the text returns to its laid-out spot.
            positionAnimator = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationX",  Utils.getWidthInPx(context) - (Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f - mTvFiltersChoice.getMeasuredHeight() - CommonUtil.dpToPx(39),0f);
            tv_filters_choice_aty = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationY", (0 - (Utils.getHeightInPx(context) - mTvFiltersChoice.getMeasuredWidth())/2), 0f);
            curOrientation = 0;
        }else if (oldOrientation == 0 && orientation == 270) {
            rotationLayout = ObjectAnimator.ofFloat(ly_filters_selected, "rotation", 0f, 90);
            rotationFiltersChoice = ObjectAnimator.ofFloat(mTvFiltersChoice, "rotation", 0f, 90);
            rotationAutomatic = ObjectAnimator.ofFloat(mIvAutomatic, "rotation", 0f, 90);
            rotationStyle= ObjectAnimator.ofFloat(mIvStyle, "rotation", 0f, 90);
            rotationVipFilters = ObjectAnimator.ofFloat(mIvVipFilters, "rotation", 0f, 90);
            rotationFiltersSelected = ObjectAnimator.ofFloat(mIvExcellentFilters, "rotation", 0f, 90);
            // Simplifies to (W - h)/2 - dp(39). This is algebraically equal to the 0-to-90 target
            // W - (W - h)/2 - h - dp(39), so with the numbers above it is also 373.
            positionAnimator = ObjectAnimator.ofFloat(mTvFiltersChoice,"translationX",0f, 0-(0-((Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f)+CommonUtil.dpToPx(39)));
            tv_filters_choice_aty = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationY", 0, 0 - ((Utils.getHeightInPx(context) - mTvFiltersChoice.getMeasuredWidth())/2));
            // A +90 clockwise turn is reported directly as 90.
            curOrientation = 90;
        }else if (oldOrientation == 270 && orientation == 0) {
            rotationLayout = ObjectAnimator.ofFloat(ly_filters_selected, "rotation", 90f, 0);
            rotationFiltersChoice = ObjectAnimator.ofFloat(mTvFiltersChoice, "rotation", 90f, 0);
            rotationAutomatic = ObjectAnimator.ofFloat(mIvAutomatic, "rotation", 90f, 0);
            rotationStyle= ObjectAnimator.ofFloat(mIvStyle, "rotation", 90f, 0);
            rotationVipFilters = ObjectAnimator.ofFloat(mIvVipFilters, "rotation", 90f, 0);
            rotationFiltersSelected = ObjectAnimator.ofFloat(mIvExcellentFilters, "rotation", 90f, 0);
            positionAnimator = ObjectAnimator.ofFloat(mTvFiltersChoice,"translationX",0-(0-((Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f)+CommonUtil.dpToPx(39)),0f );
            tv_filters_choice_aty = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationY", 0 - ((Utils.getHeightInPx(context) - mTvFiltersChoice.getMeasuredWidth())/2), 0);
            curOrientation = 0;
        } else if (oldOrientation == 90 && orientation == 270) {
            // Swings the views a half turn from 270 to 90. translationX starts and ends at the
            // same value, so the text does not move sideways, and no translationY animator is
            // made.
            rotationLayout = ObjectAnimator.ofFloat(ly_filters_selected, "rotation", 270f, 90f);
            rotationFiltersChoice = ObjectAnimator.ofFloat(mTvFiltersChoice, "rotation",270f, 90f);
            rotationAutomatic = ObjectAnimator.ofFloat(mIvAutomatic, "rotation", 270f, 90f);
            rotationStyle= ObjectAnimator.ofFloat(mIvStyle, "rotation",270f, 90f);
            rotationVipFilters = ObjectAnimator.ofFloat(mIvVipFilters, "rotation", 270f, 90f);
            rotationFiltersSelected = ObjectAnimator.ofFloat(mIvExcellentFilters, "rotation", 270f, 90f);
            positionAnimator = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationX", Utils.getWidthInPx(context) - (Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f - mTvFiltersChoice.getMeasuredHeight() - CommonUtil.dpToPx(39),Utils.getWidthInPx(context) - (Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f - mTvFiltersChoice.getMeasuredHeight() - CommonUtil.dpToPx(39));
            curOrientation = 90;
        } else {
            rotationLayout = ObjectAnimator.ofFloat(ly_filters_selected, "rotation", 90f, 270f);
            rotationFiltersChoice = ObjectAnimator.ofFloat(mTvFiltersChoice, "rotation", 90f, 270f);
            rotationAutomatic = ObjectAnimator.ofFloat(mIvAutomatic, "rotation", 90f, 270f);
            rotationStyle= ObjectAnimator.ofFloat(mIvStyle, "rotation", 90f, 270f);
            rotationVipFilters = ObjectAnimator.ofFloat(mIvVipFilters, "rotation", 90f, 270f);
            rotationFiltersSelected = ObjectAnimator.ofFloat(mIvExcellentFilters, "rotation", 90f, 270f);
            // The start expression equals the end expression algebraically, so this translationX
            // animator also leaves the text horizontally in place while the views swing from 90 to
            // 270.
            positionAnimator = ObjectAnimator.ofFloat(mTvFiltersChoice, "translationX", (Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f- CommonUtil.dpToPx(39), Utils.getWidthInPx(context) - (Utils.getWidthInPx(context)-mTvFiltersChoice.getMeasuredHeight())/2f - mTvFiltersChoice.getMeasuredHeight() - CommonUtil.dpToPx(39));
            curOrientation = 270;
        }
        AnimatorSet animSet = new AnimatorSet();
        // The vertical shift is only animated for transitions to or from portrait
        if(tv_filters_choice_aty!=null) {
            // All animators share the set's timing, so the rotations and translations run side by
            // side rather than one after another.
            animSet.playTogether(positionAnimator, tv_filters_choice_aty, rotationLayout, rotationFiltersChoice, rotationAutomatic, rotationStyle, rotationVipFilters, rotationFiltersSelected);
        }else{
            animSet.playTogether(positionAnimator, rotationLayout, rotationFiltersChoice, rotationAutomatic, rotationStyle, rotationVipFilters, rotationFiltersSelected);
        }
        // start() returns at once while the animation runs on the calling thread's Looper, so this
        // must be called from a thread that has one, such as the UI thread.
        animSet.start();
        // The result is the branch's assigned angle, not the orientation argument. For example,
        // input 90 from 0 yields 270, and input 270 from 0 yields 90.
        return curOrientation;
    }
}
