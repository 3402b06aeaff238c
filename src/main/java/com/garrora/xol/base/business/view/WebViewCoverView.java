/*
 * Frame layout that treats its first child as a bar which slides up out of sight 3 seconds after
 * inflation and on each touch down toggles between sliding in and sliding out. One runnable posted
 * on a main-thread handler shared by all instances triggers the auto hide; showing reposts it,
 * hiding and detaching remove it. The slide distance is the bar's measured height, read on every
 * layout, and each animator is built once on first use with that distance fixed.
 */
package com.garrora.xol.base.business.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class WebViewCoverView extends FrameLayout {

    private static final String TAG = WebViewCoverView.class.getSimpleName();
    /**
     * Static handler on the main looper, shared by every instance; each instance removes only its
     * own runnable.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Milliseconds a shown bar stays before the runnable hides it.
     */
    private static final int DELAY_TIME = 3000;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    /**
     * Measured height of the bar from the last layout; 0 until the first layout pass.
     */
    private int offsetHeight;
    private View navBar;

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            toHide();
        }
    };

    public WebViewCoverView(Context context) {
        this(context, null);
    }

    public WebViewCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is animated; with no children navBar stays null and touches and
            // animations move no view.
            navBar = getChildAt(0);
        }
        if (handler != null && runnable != null) {
            handler.postDelayed(runnable, DELAY_TIME);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (navBar != null) {
            offsetHeight = navBar.getMeasuredHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN toggles the bar, choosing by its current visibility, so a bar still
        // sliding out counts as visible and toHide finds its animator already started.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (navBar != null) {
                if (navBar.getVisibility() == FrameLayout.VISIBLE) {
                    toHide();
                } else {
                    toShow();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void toShow() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (showAnimator == null) {
            // start is captured when the animator is first built, so with a 120 px bar the bar
            // moves from -120 to 0 on every later show, even if the height changes.
            final int start = -offsetHeight;
            showAnimator = ValueAnimator.ofInt(start, 0);
            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (navBar != null) {
                        navBar.setTranslationY(value);
                    }
                }
            });
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (navBar != null) {
                        navBar.setTranslationY(start);
                        // The bar is made visible at its hidden offset when the slide begins,
                        // since the hide animation left it GONE.
                        navBar.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (navBar != null) {
                        navBar.setTranslationY(0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    if (navBar != null) {
                        navBar.setTranslationY(0);
                    }
                }
            });
        }
        // A show already in progress is not restarted and does not repost the timer.
        if (!showAnimator.isStarted() && !showAnimator.isRunning()) {
            showAnimator.start();
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, DELAY_TIME);
            }
        }
    }

    private void toHide() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (hideAnimator == null) {
            // end is fixed at first build like start in toShow, and the bar ends GONE at that
            // offset whether the slide ends or is cancelled.
            final int end = -offsetHeight;
            hideAnimator = ValueAnimator.ofInt(0, end);
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (navBar != null) {
                        navBar.setTranslationY(value);
                    }
                }
            });
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (navBar != null) {
                        navBar.setTranslationY(0);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (navBar != null) {
                        navBar.setTranslationY(end);
                        navBar.setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    if (navBar != null) {
                        navBar.setTranslationY(end);
                        navBar.setVisibility(GONE);
                    }
                }
            });
        }
        if (!hideAnimator.isStarted() && !hideAnimator.isRunning()) {
            hideAnimator.start();
        }
    }
}
