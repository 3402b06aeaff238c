/*
 * Scroll view with a pull-down zoom header. Dragging down stretches an ImageView's height, and
 * optionally widens it through scaleX, by a fraction of the drag. It also moves a companion view
 * down by the same amount, then animates everything back over 200 ms on release or cancel. The
 * image is either set explicitly or found by a depth-first search at first layout, when its base
 * height is captured. A downward drag of more than 100 px is intercepted so child views do not
 * consume it.
 */
package com.garrora.xes.plugin.zhikang.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.garrora.xes.app.common.utils.ScreenUtil;

/**
 * Description：顶部阻尼效果
 */
public class ZKDampView extends ScrollView {

    /**
     * Duration in ms of the spring-back in resetScaleViewStatus.
     */
    private static final int ANIMATION_DURATION = 200;
    /**
     * 是否获取到Scale View下的实例化ImageView
     */
    private boolean mGetScaleView = false;

    /**
     * View高的放大比例
     */
    private float mScaleVal = 0.3f;

    /**
     * 阻尼放大的View
     */
    private ImageView mScaleView;

    /**
     * 滑动过程中跟随平移的View
     */
    private View mTransView;

    /**
     * 阻尼基础高度
     */
    private int mScaleViewHeight;

    /**
     * 是否有宽度变化
     */
    private boolean mIsScaleWidth = true;
    /**
     * View 宽的初始比例
     */
    private float mInitScale = 1.0f;

    /**
     * Y of the last ACTION_DOWN seen in dispatchTouchEvent; drag distance is measured from it.
     */
    private float mStartY = 0;
    /**
     * Drag distance applied at the last move. It turns the total drag into a step per event for
     * the width scale, and tells the reset how far to return the companion view.
     */
    private float mDistance = 0;
    /**
     * Y of the last ACTION_DOWN seen by the intercept check, kept apart from mStartY.
     */
    private float mIntY = 0;

    private Context mContext;

    public ZKDampView(Context context) {
        super(context);
        mContext = context;
    }

    public ZKDampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ZKDampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public ZKDampView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs once: after the first layout the image has a real height, which becomes the base
        // that the stretch adds to and the reset returns to.
        super.onLayout(changed, l, t, r, b);
        // 获取ScaleView下的实例化ScaleView
        if (!mGetScaleView) {
            mGetScaleView = true;
            if (mScaleView == null) {
                getScaleView(this);
            } else {
                mScaleViewHeight = mScaleView.getHeight();
            }
        }
    }

    /**
     * Depth-first search. The search stops at the first ImageView found, so later ImageViews do
     * not replace it.
     */
    private void getScaleView(ViewGroup viewGroup) {
        // The loop condition also stops outer levels once a nested call has found an image.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount && mScaleView == null; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                getScaleView((ViewGroup) view);
            } else if (view instanceof ImageView) {
                mScaleView = (ImageView) view;
                mScaleViewHeight = mScaleView.getHeight();
                break;
            }
        }
    }

    /**
     * 放大系数
     */
    public void setScaleVal(float scaleVal) {
        mScaleVal = scaleVal;
    }

    /**
     * Setting the image before the first layout means onLayout only reads its height instead of
     * searching.
     */
    public void setScaleView(ImageView scaleView) {
        if (null != scaleView) {
            mScaleView = scaleView;
        } else {
            throw new NullPointerException("ScaleView can not be null");
        }
    }

    /**
     * 是否同时缩放宽度
     */
    public void isScaleWidth(boolean scaleWidth) {
        mIsScaleWidth = scaleWidth;
    }

    /**
     * 设置跟随变化的View
     */
    public void setTransView(View transView) {
        if (null != transView) {
            mTransView = transView;
        } else {
            throw new NullPointerException("TransView can not be null");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIntY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward travel counts; past 100 px the scroll view takes the gesture, so
                // later events go to its own onTouchEvent instead of the child.
                if (ev.getY() - mIntY > 100) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Handles every event before the children or the scroll logic see it, and always passes it
        // on to the superclass afterwards.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger is below the press point.
                float newDistance = ev.getY() - mStartY;
                if (mDistance != newDistance) {
                    if (mIsScaleWidth) {
                        float sWidth = ScreenUtil.getScreenHeight(mContext);
                        // Step per event: the change in drag since the last move, divided by
                        // sWidth (which holds the screen height), times mScaleVal. With a screen
                        // height of 2000, mScaleVal 0.3 and a drag from 0 to 200, that is 0.1 ×
                        // 0.3 = 0.03, so scaleX goes from 1.0 to 1.03.
                        float valueCurrent = (newDistance / sWidth - mDistance / sWidth) * mScaleVal;
                        // Clamped at 1 so an upward drag never shrinks the width below its natural
                        // size; mInitScale accumulates only while the sum stays at or above 1.
                        float scale = mInitScale + valueCurrent < 1 ? 1 : mInitScale + valueCurrent;
                        ObjectAnimator oa = ObjectAnimator.ofFloat(mScaleView, View.SCALE_X, mInitScale, scale);
                        // Zero duration applies the new scale at once; the animator is used only
                        // to set the property.
                        oa.setDuration(0).start();
                        if (mInitScale + valueCurrent >= 1) {
                            mInitScale = mInitScale + valueCurrent;
                        }
                    }
                    mDistance = newDistance;
                    // The stretch grows by mScaleVal of the drag: a 300 px base with a 200 px drag
                    // gives 360 px. Upward drags give less than the base and are ignored.
                    int vg = (int) (mScaleViewHeight + mScaleVal * newDistance);
                    if (vg >= mScaleViewHeight) {
                        ViewGroup.LayoutParams lp = mScaleView.getLayoutParams();
                        lp.height = vg;
                        mScaleView.setLayoutParams(lp);
                        // The companion view follows only downward drags, shifted by the same
                        // amount the image grew.
                        if (null != mTransView && newDistance >= 0) {
                            ObjectAnimator oa = ObjectAnimator.ofFloat(mTransView, View.TRANSLATION_Y,
                                    0, mScaleVal * newDistance);
                            oa.setDuration(0).start();
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // ACTION_UP and ACTION_CANCEL both reset.
                resetScaleViewStatus();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 恢复到初始位置
     */
    private void resetScaleViewStatus() {
        // Captures the current stretched height, then animates linearly back to the base: with
        // height 360 and base 300, rate 0.5 gives 330.
        final ViewGroup.LayoutParams layoutParams = mScaleView.getLayoutParams();
        final float height = mScaleView.getLayoutParams().height;
        ValueAnimator valueAnimatorP = ValueAnimator.ofFloat(0, 1)
                .setDuration(ANIMATION_DURATION);
        valueAnimatorP.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rate = (float) animation.getAnimatedValue();
                layoutParams.height = (int) (height - (height - mScaleViewHeight) * rate);
                mScaleView.setLayoutParams(layoutParams);
            }
        });
        valueAnimatorP.start();

        // Width returns from the accumulated scale to 1, and mInitScale is reset so the next drag
        // starts from the natural width.
        if (mIsScaleWidth) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(mScaleView, View.SCALE_X,
                    mInitScale, 1);
            oa.setDuration(ANIMATION_DURATION).start();
            mInitScale = 1;
        }

        // Uses mDistance before it is cleared below; if the last drag was upward, the companion
        // view was never moved and is left alone.
        if (null != mTransView && mDistance >= 0) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(mTransView, View.TRANSLATION_Y,
                    mDistance * mScaleVal, 0);
            oa.setDuration(ANIMATION_DURATION).start();
        }
        // Cleared so the first move of the next gesture measures its step from zero.
        mDistance = 0;
    }
}
