package com.garrora.xol.newclass.online.floatlayer.layer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import per.goweii.anylayer.Layer;

/**
 * 从容器左上角浮出的文字提示，显示 duration 毫秒后自动消失；显示中可换文案并重新计时
 */
public class NewToastImpl {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissTask = this::dismiss;
    private ViewGroup mParent;
    private TextView mToastView;
    private Layer.AnimatorCreator mAnimator;
    private int mIcon;
    private int mTextColor;
    private int mBgColor;
    private int mDuration;
    private String mMessage;
    private int mMarginLeft;
    private int mMarginTop;
    private boolean mShowing;

    public NewToastImpl(Context context) {
        mContext = context;
    }

    public NewToastImpl icon(int icon) {
        mIcon = icon;
        return this;
    }

    public NewToastImpl textColor(int textColor) {
        mTextColor = textColor;
        return this;
    }

    public NewToastImpl backGuardColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    public NewToastImpl parent(ViewGroup parent) {
        mParent = parent;
        return this;
    }

    public NewToastImpl animator(Layer.AnimatorCreator animator) {
        mAnimator = animator;
        return this;
    }

    public NewToastImpl duration(int duration) {
        mDuration = duration;
        return this;
    }

    public NewToastImpl message(String message) {
        mMessage = message;
        return this;
    }

    /**
     * 左边距（dp）
     */
    public NewToastImpl marginLeft(int marginLeft) {
        mMarginLeft = marginLeft;
        return this;
    }

    /**
     * 上边距（dp）
     */
    public NewToastImpl marginTop(int marginTop) {
        mMarginTop = marginTop;
        return this;
    }

    public NewToastImpl show() {
        if (mParent == null || mShowing) {
            return this;
        }
        mToastView = new TextView(mContext);
        mToastView.setText(mMessage);
        mToastView.setTextColor(mTextColor);
        mToastView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        mToastView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(mBgColor);
        bg.setCornerRadius(dp(4));
        mToastView.setBackground(bg);
        if (mIcon != 0) {
            mToastView.setCompoundDrawablesWithIntrinsicBounds(mIcon, 0, 0, 0);
            mToastView.setCompoundDrawablePadding(dp(4));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(mMarginLeft);
        lp.topMargin = dp(mMarginTop);
        mParent.addView(mToastView, lp);
        mShowing = true;
        if (mAnimator != null) {
            Animator in = mAnimator.createInAnimator(mToastView);
            if (in != null) {
                in.start();
            }
        }
        restartTimer();
        return this;
    }

    /**
     * 显示中换文案，从现在起重新计时
     */
    public void updateMessage(String message, int duration) {
        mMessage = message;
        mDuration = duration;
        if (mToastView != null) {
            mToastView.setText(message);
        }
        if (mShowing) {
            restartTimer();
        }
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mHandler.removeCallbacks(mDismissTask);
        final TextView view = mToastView;
        Animator out = mAnimator == null ? null : mAnimator.createOutAnimator(view);
        if (out == null) {
            mParent.removeView(view);
        } else {
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mParent.removeView(view);
                }
            });
            out.start();
        }
    }

    private void restartTimer() {
        mHandler.removeCallbacks(mDismissTask);
        if (mDuration > 0) {
            mHandler.postDelayed(mDismissTask, mDuration);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    public boolean isShowing() {
        return mShowing;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getBgColor() {
        return mBgColor;
    }
}
