/*
 * Animates one run of digits inside the text, counting from a start value up to the number written
 * in the text. setDancingIndex marks where the digits are, and danceTo stores the full text and
 * starts an ObjectAnimator on the factor property. On each frame the animator calls setFactor,
 * which rewrites those digits as a value between startValue and the target. setDancingIndex must
 * be called before danceTo, because danceTo reads start and end.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garrora.xol.base.business.utility.LogUtil;

public class DancingTextView extends TextView {
    private int start=0, end=0;
    private int startValue =0;
    /**
     * Full target text. setFactor reads the target number from here rather than from the text on
     * screen, so every frame starts from the same digits.
     */
    private String originText="";
    /**
     * Animation progress from 0.1 to 1; the animator writes it through setFactor and reads it
     * through getFactor.
     */
    private float factor=0F;
    private ObjectAnimator mDanceAnimator;
    int count=0;
    private static int TIME_UNIT=100;
    public DancingTextView(Context context) {
        super(context);
    }

    public DancingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DancingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The range is half-open, with start inclusive and end exclusive, matching String.substring.
     */
    public void setDancingIndex(int start, int end){
        this.start = start;
        this.end = end;
    }

    public float getFactor() {
        return factor;
    }

    public void setFactor(float factor) {
        this.factor = factor;

        /** 更新并设置Text */
        if (end > originText.length()) end=originText.length();
        // end is first clamped to the text length, so a shorter text cuts the range short instead
        // of throwing; start must still lie within the text.
        String subString = originText.substring(start, end);

        if (TextUtils.isEmpty(subString)){
            return;
        }

        int startNum=Integer.parseInt(subString);
        // Example: originText "Score 80" with range 6 to 8 and startValue 0 gives 8 at factor 0.1
        // and 80 at factor 1. The int cast truncates toward zero.
        int targetNum = (int)((startNum-startValue)*factor + startValue);
        LogUtil.e("jdoe---DancingTextView--setFactor", "---"
                +targetNum);
        // Only the digit range is replaced, so the text before and after it stays fixed.
        setText(originText.substring(0, start) + targetNum + originText.substring(end));
    }

    /**
     * Reuses the startValue kept from the previous call, or 0 if there was none.
     */
    public void danceTo(String toString){
        danceTo(toString,startValue);
    }

    public void danceTo(String toString, int startValue){
        // The previous run is cancelled first so that two animators never write the same text.
        if (mDanceAnimator != null) mDanceAnimator.cancel();
        count=0;
        this.startValue = startValue;
        originText=toString;
        if (start>end) {
            setText(toString);
            return;
        }
        // Unlike in setFactor, end is not clamped here, so the range must lie within toString or
        // substring throws.
        String subString = toString.substring(start, end);
        // The empty check is needed because isDigitsOnly returns true for an empty string. A sign
        // or a space in the range also skips the animation.
        if (!TextUtils.isDigitsOnly(subString) || TextUtils.isEmpty(subString)) {
            setText(toString);
            return;
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(DancingTextView.this, "factor", 0.1F, 1F)
                .setDuration(calculateString(Integer.parseInt(subString)));
        LogUtil.e("jdoe---DancingTextView--danceTo",
                "---"+calculateString(Integer.parseInt(subString)));
        // The listener is attached only to animators created after it was set.
        if (mAnimatorListener != null){
            objectAnimator.addListener(mAnimatorListener);
        }
        mDanceAnimator = objectAnimator;
        objectAnimator.start();
    }

    Animator.AnimatorListener mAnimatorListener;

    public Animator.AnimatorListener getmAnimatorListener() {
        return mAnimatorListener;
    }

    public void setmAnimatorListener(Animator.AnimatorListener mAnimatorListener) {
        this.mAnimatorListener = mAnimatorListener;
    }

    /**
     * Returns a duration in ms from the target number. Below 100 it is 15 ms per unit, so 80 gives
     * 1200. From 100 to 999 it is 1000 plus the excess over 100, so 500 gives 1400. From 1000 on
     * it is a flat 2000.
     */
    private long calculateString(int str){
        long aniTime = 0L;
        if (str<100){
            aniTime = 15 * str;
        } else if (str<1000){
            aniTime = 1000+(str-100);
        } else{
            aniTime = 2000L;
        }

        return aniTime;
    }
}
