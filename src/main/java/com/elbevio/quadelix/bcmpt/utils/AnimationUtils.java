/*
 * Static helpers that animate views through ObjectAnimator, ValueAnimator or view Animation, each
 * starting at once when called; callers pass the view and, where needed, a listener or callback.
 * The only shared state these methods use is the static touchCount read by listenerSoftInput,
 * which every listener it registers shares, so a later call resets it for earlier ones. Vertical
 * offsets derive from DisplayUtil.dipToPx with 317dp as the base height.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.manager.OnAnimationEndCallback;
import com.garrora.xes.app.common.utils.ScreenUtil;

public class AnimationUtils {
  public static final String FLOATTYPE = "FloatType";
  public static final String INTTYPE = "IntType";
  /**
   * Count of skipped layout passes for listenerSoftInput; it becomes nonzero only after a
   * Smartisan device skips its first pass.
   */
  private static int touchCount;
  private static float mStartPointX;
  private static float mStartPointY;
  private static float mEndPointX;
  private static float mEndPointY;
  private static float mFlagPointX;
  private static float mFlagPointY;
  private static float mFlagPoint2X;
  private static float mFlagPoint2Y;
  static ValueAnimator mValueAnimator;

  /**
   * Attaches to each view a touch listener that plays the enlarge animation on press and the
   * shrink animation on release; returning false leaves the event unconsumed, so the view's own
   * click handling still runs.
   */
  public static void setScaleAnimation(final Context mContext, View... views) {
    try {
      for(final View view : views) {
        view.setOnTouchListener(new View.OnTouchListener() {
          @Override public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
              case MotionEvent.ACTION_DOWN:
                // DOWN
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.bcm_scale_enlarge));
                break;
              case MotionEvent.ACTION_UP:
                // UP
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.bcm_scale_narrow_down));
                break;
              default:
                break;
            }
            return false;
          }
        })
        ;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Drops the view from 317dp above into y=0 over one second, with the bounce interpolator making
   * it rebound on arrival.
   */
  public static void setElasticShowAnimation(Activity activity, View view) {
    ObjectAnimator startAnim1 =
      ObjectAnimator.ofFloat(view, "y", -DisplayUtil.dipToPx(activity, 317), 0);
    startAnim1.setDuration(1000);
    startAnim1.setInterpolator(new BounceInterpolator());
    AnimatorSet set = new AnimatorSet();
    set.play(startAnim1);
    set.start();
  }


  /**
   * 监听原则：需要监听哪个位移，就在此位移的相关监听事件去做监听和位移上移
   *
   * @param activity 监听哪个界面
   * @param view 监听父布局
   */
  public static void listenerSoftInput(final Activity activity, final View view) {
    touchCount = 0;
    final int dipToPx = DisplayUtil.dipToPx(activity, 317);
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        // On Smartisan devices the first layout pass after registering is ignored and touchCount
        // goes to 1, so later passes proceed; on other brands it stays 0 and nothing is skipped.
        if (touchCount == 0) {
          if (Build.BRAND.equals("SMARTISAN")) {
            touchCount++;
            return;
          }
        }
        int y1 = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        //获取屏幕该区域可视区域, 即除去键盘已占区域
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int y2 = rect.bottom;
        // Height hidden below the visible frame; when it exceeds the navigation bar height, the
        // soft keyboard is taken to be open.
        int AvailableArea = y1 - y2;
        int navBarHeight = ScreenUtil.getNavigationBarHeight(activity);
        if (AvailableArea > navBarHeight) {
          // Integer division runs first: if 317dp is 951px, 951 / 24 = 39 and 39 * 7 = 273px of
          // upward shift. Each layout pass starts a fresh animation from explicit start values, so
          // the view jumps to them before moving.
          ObjectAnimator startAnim2 = ObjectAnimator.ofFloat(view, "y", 0, -dipToPx / 24 * 7);
          startAnim2.setDuration(500);
          startAnim2.start();
        } else {
          ObjectAnimator startAnim2 =
            ObjectAnimator.ofFloat(view, "y", -dipToPx / 24 * 7, 0);
          startAnim2.setDuration(500);
          startAnim2.start();
        }
      }
    });
  }

  /**
   * Slides the view up by its measured height in 500ms and calls onFinished when the slide ends,
   * so the callback must be non-null; an unmeasured view has height 0 and does not move.
   */
  public static void setElasticHindAnimation(View view,
                                             final OnAnimationEndCallback onAnimationEndCallback) {
    ObjectAnimator startAnim1 =
      ObjectAnimator.ofFloat(view, "y", 0, -view.getMeasuredHeight());
    startAnim1.setDuration(500);
    startAnim1.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animator) {

      }

      @Override public void onAnimationEnd(Animator animator) {
        onAnimationEndCallback.onFinished();
      }

      @Override public void onAnimationCancel(Animator animator) {

      }

      @Override public void onAnimationRepeat(Animator animator) {

      }
    });
    startAnim1.setInterpolator(new AccelerateDecelerateInterpolator());
    ObjectAnimator startAnim2 =
      ObjectAnimator.ofFloat(view, "y", 0, -view.getMeasuredHeight());
    startAnim2.setDuration(500);
    startAnim2.setInterpolator(new AccelerateInterpolator());

    AnimatorSet set = new AnimatorSet();
    set.play(startAnim1);
    set.start();
  }


  public static void startGoldChangeAnimation(final TextView tvView, String startGoldAmount,
                                       String endGoldAmount, final String unit, int duration) {
    startGoldChangeAnimation(tvView, startGoldAmount, endGoldAmount, unit, duration, null);
  }

    /**
     * Shorter overloads fill in an empty unit and 500ms, and pass a null listener unless one is
     * given.
     */
    public static void startGoldChangeAnimation(final TextView tvView, String startGoldAmount,
                                               String endGoldAmount) {
        startGoldChangeAnimation(tvView, startGoldAmount, endGoldAmount, "", 500);
    }

    public static void startGoldChangeAnimation(final TextView tvView, String startGoldAmount,
                                                String endGoldAmount, Animator.AnimatorListener listener) {
        startGoldChangeAnimation(tvView, startGoldAmount, endGoldAmount, "", 500,listener);
    }

  public static void startGoldChangeAnimation(final TextView tvView, String startGoldAmount,
                                              String endGoldAmount, final String unit, int duration, Animator.AnimatorListener listener) {
    // An empty or null start counts as 0; the end must parse as an int, or NumberFormatException
    // is thrown before anything animates.
    ValueAnimator mValueAnimator = ValueAnimator.ofInt(
      Integer.parseInt(TextUtils.isEmpty(startGoldAmount)?"0":startGoldAmount),
      Integer.parseInt(endGoldAmount));
    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int currValue = (int) animation.getAnimatedValue();
        // Each frame writes the current integer plus unit; from "10" to "20" with unit "g", the
        // text runs 10g, 11g and so on up to 20g.
        tvView.setText(currValue + unit);
      }
    });
    mValueAnimator.setDuration(duration);
    mValueAnimator.setInterpolator(new AccelerateInterpolator());
    // The listener is optional; null simply adds none.
    if (listener != null) {
      mValueAnimator.addListener(listener);
    }
    mValueAnimator.start();
  }

  public enum AnimationState {
    STATE_SHOW, STATE_HIDDEN
  }

  /**
   * 设置展示隐藏动画
   *
   * @param view 视图
   * @param state 展示/隐藏
   * @param duration ms
   * @param listener Animation.AnimationListener
   */
  public static void showAndHiddenAnimation(View view, AnimationState state, long duration,
                                            Animation.AnimationListener listener) {
    // Stays a 0-to-0 fade when state is null, which leaves the view fully transparent.
    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 0);
    if (state == AnimationState.STATE_SHOW) {
      view.setVisibility(View.VISIBLE);
      alphaAnimation = new AlphaAnimation(0, 1);
    } else if (state == AnimationState.STATE_HIDDEN) {
      view.setVisibility(View.INVISIBLE);
      alphaAnimation = new AlphaAnimation(1, 0);
    }
    alphaAnimation.setDuration(duration);
    // Visibility is already set before the fade starts; fill-after keeps the final alpha once the
    // animation ends.
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setAnimationListener(listener);
    view.setAnimation(alphaAnimation);
    alphaAnimation.start();
  }

}
