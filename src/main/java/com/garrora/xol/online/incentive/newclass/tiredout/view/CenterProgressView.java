/*
 * Draws a horizontal row of equal image segments marking how many of a set number of steps are
 * done. A step count builds one zero-sized ImageView per step, the next layout pass gives each an
 * equal share of the measured width, and updateCurStepView switches the first N segments to the
 * completed image. Only the Context-and-length constructor builds segments; the XML constructors
 * leave the row empty until setStepLength is called.
 */
package com.garrora.xol.online.incentive.newclass.tiredout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrora.xol.online.incentive.R;

public class CenterProgressView extends LinearLayout {

    /**
     * Rebuilt with each step count; indexes match child order from left to right.
     */
    private ImageView[] progressViews;
    private Context     mContext;
    private int         mHeight;
    private int         mWidth;
    private int         mStepLength;

    private LinearLayout.LayoutParams progressViewsParams;

    private boolean isInit = false;

    public CenterProgressView(Context mContext, int mStepLength) {
        super(mContext);
        this.mStepLength = mStepLength;
        this.mContext = mContext;
        initView();
    }

    public CenterProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public CenterProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Clears the old segments first, so every segment restarts with the unfinished image.
     */
    public void setStepLength(int mStepLength) {
        this.mStepLength = mStepLength;
        this.removeAllViews();
        updateStepsLength(mStepLength);
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        updateStepsLength(mStepLength);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.e("111", mWidth + " " + mHeight);
        // Sizes are applied once after each rebuild, since updateStepsLength resets isInit. Width
        // is split by integer division, so 310 px over 6 steps gives 51 px each. Sizing waits
        // until mStepLength is above 0.
        if (!isInit && mStepLength > 0) {
            mWidth = this.getMeasuredWidth();
            mHeight = this.getMeasuredHeight();
            progressViewsParams = new LayoutParams(mWidth / mStepLength, mHeight);
            for (ImageView progressView : progressViews) {
                progressView.setLayoutParams(progressViewsParams);
            }
            isInit = true;
        }
    }

    /**
     * Appends without clearing existing children; a length of 0 adds nothing.
     */
    public void updateStepsLength(int length) {
        mStepLength = length;
        progressViews = new ImageView[length];
        for (int i = 0; i < mStepLength; i++) {
            progressViews[i] = new ImageView(mContext);
            progressViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
            progressViews[i].setImageResource(R.drawable.online_business_progress_bar); // 未完成进度的图片
            // Zero size until onLayout hands out the per-step width.
            progressViews[i].setLayoutParams(new LayoutParams(0, 0));
            this.addView(progressViews[i]);

        }
        isInit = false;
    }

    /**
     * With 6 steps and curStep 3, segments 0 to 2 change and 3 to 5 stay unfinished; 0, negatives
     * or values above the step count only log.
     */
    public void updateCurStepView(int curStep) {
        if (curStep > 0 && curStep <= mStepLength) {
            for (int i = 0; i < curStep; i++) {
                progressViews[i].setImageResource(R.drawable.online_xolsc_tire_progress_bar);
            }
        } else {
            Log.d("TiredOutTest", "updatePregressView 参数不合法");
        }
    }

}
