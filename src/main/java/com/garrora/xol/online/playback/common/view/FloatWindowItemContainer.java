/*
 * Draggable floating container that starts hidden, fades to partial opacity when left idle, and
 * can be kept inside a rectangle. show or showVisibility makes it visible at full opacity and
 * posts a delayed fade on a main-thread Handler. hide, hideVisibility, a touch down and detaching
 * from the window each cancel that pending fade. Dragging moves the view by changing its
 * translation, clamped to courseWareRectF when one is set, and lifting the finger restarts the
 * idle timer. setNoAnimation turns off the fade so the view stays fully opaque.
 */
package com.garrora.xol.online.playback.common.view;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatWindowItemContainer extends FrameLayout {

    private Handler mHandler;
    /**
     * Idle time in milliseconds before the fade begins. The fade itself then takes another second.
     */
    private static final long FADE_OUT_TIME = 3000;

    private Animation mFadeOutAnimation;
    /**
     * 包含整个课件框的矩形
     * 悬浮窗不能拖动超过此矩形
     */
    private RectF courseWareRectF;
    /**
     * Records the last show or hide call, not the real visibility, and does not track the alpha
     * fade.
     */
    private boolean isShowing;
    /**
     * Touch position at ACTION_DOWN, in the view's own coordinates.
     */
    private float moveX, moveY;

    private boolean isNoAnimation;

    public void setCourseWareRectF(RectF courseWareRectF) {
        this.courseWareRectF = courseWareRectF;
    }

    public FloatWindowItemContainer(@NonNull Context context) {
        super(context);
        initView();
    }

    public FloatWindowItemContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setNoAnimation(boolean noAnimation) {
        isNoAnimation = noAnimation;
    }

    public FloatWindowItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        addAnimation();
        this.setVisibility(GONE);
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void addAnimation() {
        // Fades from fully opaque to 25% over one second.
        mFadeOutAnimation = new AlphaAnimation(1.0f, 0.25f);
        mFadeOutAnimation.setDuration(1000);
        mFadeOutAnimation.setFillAfter(true);
        mFadeOutAnimation.setFillEnabled(true);
        mFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The final alpha is copied into the view property before the animation is
                // cleared. This keeps the view at 25% rather than letting it jump back to opaque
                // when the fill-after animation is removed.
                FloatWindowItemContainer.this.setAlpha(0.25f);
                FloatWindowItemContainer.this.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void show() {
        isShowing = true;
        this.setVisibility(VISIBLE);
        startTimer();
    }

    public void hide() {
        isShowing = false;
        stopTimer();
        this.setVisibility(GONE);
    }

    public void hideVisibility() {
        isShowing = false;
        stopTimer();
        setVisibility(GONE);
    }

    public void showVisibility() {
        isShowing = true;
        setVisibility(VISIBLE);
        startTimer();
    }

    private void startTimer() {
        // Each start restores full opacity and undoes any earlier fade.
        setAlpha(1.0f);
        if(isNoAnimation){
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFadeOutAnimation != null) {
                    FloatWindowItemContainer.this.startAnimation(mFadeOutAnimation);
                }
            }
        }, FADE_OUT_TIME);

    }

    private void stopTimer() {
        if (mHandler != null) {
            // Passing null drops every pending runnable on this handler, which here can only be
            // the delayed fade.
            mHandler.removeCallbacksAndMessages(null);
        }
        clearAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveX = event.getX();
                moveY = event.getY();
                stopTimer();
                setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_MOVE:

                // getX is relative to the view, and the view moves with its translation. So the
                // offset from the first down point is the distance dragged since the last move,
                // and moveX never needs updating.
                float translationX = getTranslationX() + (event.getX() - moveX);
                float translationY = getTranslationY() + (event.getY() - moveY);//计算移动的距离
                // 是否超出可移动的矩形区域
                if (courseWareRectF != null) {
                    // The rectangle is in translation space: the view's left edge may not pass its
                    // left side, and its right edge may not pass its right side. With left 0,
                    // right 1000 and a view width of 200, translationX is held between 0 and 800.
                    if (translationX < courseWareRectF.left) {
                        translationX = courseWareRectF.left;
                    } else if (translationX > courseWareRectF.right - getWidth()) {
                        translationX = courseWareRectF.right - getWidth();
                    }
                    if (translationY < courseWareRectF.top) {
                        translationY = courseWareRectF.top;
                    } else if (translationY > courseWareRectF.bottom - getHeight()) {
                        translationY = courseWareRectF.bottom - getHeight();
                    }
                }
                setTranslationX(translationX);
                setTranslationY(translationY);
                break;
            case MotionEvent.ACTION_UP:
                startTimer();
                break;
        }

        // Every touch is consumed, so views below never receive it.
        return true;
    }

    public boolean isShowing() {
        return isShowing;
    }
}
