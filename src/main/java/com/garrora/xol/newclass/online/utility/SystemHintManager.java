/*
 * Shows short-lived hint popups over a container view: text toasts at the bottom center or top
 * left, colored toasts, navigation tips anchored below a given view, and slide-in toasts with an
 * icon or custom colors. Popups come from layer-manager singletons keyed by a view and are placed
 * through chained alignment calls. When a positive time is given, each popup is registered with a
 * CountDownTimer whose finish dismisses it. The timer map is the shared state: dismissView drops
 * one entry, and release dismisses and cancels every tracked entry. Slide-in toasts are instead
 * held in one mNewToast field, which is reused while it is showing with matching styling.
 */
package com.garrora.xol.newclass.online.utility;

import android.animation.Animator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl;
import com.garrora.xol.newclass.online.floatlayer.layer.NavSingleLayerManager;
import com.garrora.xol.newclass.online.floatlayer.layer.NewToastImpl;
import com.garrora.xol.newclass.online.floatlayer.layer.NewToastLayerManager;
import com.garrora.xol.newclass.online.floatlayer.layer.ToastLayerManager;
import com.garrora.xol.newclass.online.ui.widget.ToastView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Set;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.Layer;

/**
 * desc 系统弹窗管理
 */
public class SystemHintManager {

    /**
     * Location codes for ToastLocation parameters; they pick the alignment branch and the default
     * vertical offset, and they are also handed to the ToastView constructor.
     */
    public static final int TOAST_BOTTOM_CENTER = 0;
    public static final int TOAST_TOP_LEFT = 1;

    /**
     * Source-only marker for location parameters; as declared it lists no values, so any int
     * compiles where it is used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastLocation {
    }

    /**
     * Last slide-in toast, shared by both left-top methods; either one may reuse a toast the other
     * created when the compared fields match (the color variant sets icon 0).
     */
    private NewToastImpl mNewToast;

    /**
     * Holds only popups that were shown with time > 0; an entry lives until its timer finishes,
     * dismissView removes it, or dismissAll clears the map.
     */
    private Map<PopupViewImpl, CountDownTimer> mCountDownTimerMap = new ArrayMap<>();

    //toast相对于父容器的位置
    private int offsetXdp;

    //父容器
    private View mTargetView;


    /**
     * targetView must be non-null here, since its context is read at once. Example: a rect left of
     * 100 plus a dip2px result of 32 gives offsetXdp = 132.
     */
    public SystemHintManager(View targetView) {
        this.mTargetView = targetView;
        offsetXdp = (int) ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF().left + DensityUtil.dip2px(mTargetView.getContext(), 16);
    }



    /**
     * time is in milliseconds and 0 or less means no auto-dismiss, so the popup is not tracked.
     * The 1000 ms tick interval is irrelevant because onTick is empty; for example, time 3000
     * dismisses the popup after about 3 s.
     */
    private void startCountDownTimer(PopupViewImpl impl, int time) {
        if (time > 0) {
            CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Goes through dismissView so that the finished timer's map entry is removed
                    // as well.
                    dismissView(impl);
                }
            };
            countDownTimer.start();
            mCountDownTimerMap.put(impl, countDownTimer);
        }

    }



    /**
     * The timer is cancelled only for a popup that is still shown. For a popup already hidden, the
     * entry is dropped without a cancel; if that timer later finishes, its dismissView call finds
     * isShow false and only removes a missing key. A null impl is ignored.
     */
    public void dismissView(PopupViewImpl impl) {
        if (impl != null && impl.isShow()) {
            impl.dismiss();
            CountDownTimer timer = mCountDownTimerMap.get(impl);
            if (timer != null) {
                timer.cancel();
            }
        }
        if (impl != null) {
            mCountDownTimerMap.remove(impl);
        }
    }


    /**
     * 显示系统弹框
     *
     * @param message
     * @param time    消失时间
     */
    public void showToast(String message, int time) {
        // Uses the bottom-center layout and discards the returned popup, so the caller can only
        // rely on the timer or release to close it.
        showToast(message, time, TOAST_BOTTOM_CENTER);
    }

    /**
     * 显示系统弹框
     *
     * @param message
     * @param time     消失时间
     * @param location 弹框位置
     * @return
     */
    public PopupViewImpl showToast(String message, int time, @ToastLocation int location) {
        // mTargetView becomes null after release, so calls made after that log an error and return
        // null.
        if (mTargetView == null) {
            LogUtil.e("creatToastView error return");
            return null;
        }
        ToastView toastView = new ToastView(mTargetView.getContext(), location);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        toastView.setLayoutParams(layoutParams);
        toastView.setContent(message);
        int offsetY = 0;
        // The values are passed to offsetYdp: -128 for the bottom toast and 163 for the top-left
        // one. Any other location keeps 0, and showToastLayer then matches neither branch, so that
        // popup is configured but never shown.
        if (location == TOAST_BOTTOM_CENTER) {
            offsetY = -128;
        } else if (location == TOAST_TOP_LEFT) {
            offsetY = 163;
        }

        // The popup is timed only after it has been shown, and the returned impl lets the caller
        // close it early through dismissView.
        PopupViewImpl impl = showToastLayer(toastView, location, offsetY);
        startCountDownTimer(impl, time);
        return impl;
    }



    /**
     * 显示系统弹框
     *
     * @param message
     * @param time         消失时间
     * @param animationType
     */
    public PopupViewImpl showTopLeftToast(String message, int time, int animationType, int offsetY) {
        // Like the top-left case of showToast, except that the caller supplies the vertical offset
        // and the animation type, which goes to ToastView.startHorizontalAnim(int).
        if (mTargetView == null) {
            LogUtil.e("creatToastView error return");
            return null;
        }
        ToastView toastView = new ToastView(mTargetView.getContext(), TOAST_TOP_LEFT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        toastView.setLayoutParams(layoutParams);
        toastView.setContent(message);
        PopupViewImpl impl=showTopLeftToastLayer(toastView,animationType,offsetY);
        startCountDownTimer(impl, time);
        return impl;
    }


    /**
     * 显示系统弹框
     *
     * @param message
     * @param location 弹框位置
     * @return
     */
    public PopupViewImpl showPermanentToast(String message, @ToastLocation int location) {
        // Shown like showToast but without a timer, so it never enters the timer map and
        // dismissAll cannot reach it; the caller must keep the returned impl to close it.
        if (mTargetView == null) {
            LogUtil.e("creatToastView error return");
            return null;
        }
        ToastView toastView = new ToastView(mTargetView.getContext(), location);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        toastView.setLayoutParams(layoutParams);
        toastView.setContent(message);
        int offsetY = 0;
        if (location == TOAST_BOTTOM_CENTER) {
            offsetY = -128;
        } else if (location == TOAST_TOP_LEFT) {
            offsetY = 163;
        }

        return showToastLayer(toastView, location, offsetY);
    }

    /**
     * 显示色彩toast
     *
     * @param message
     * @param time            消失时间
     * @param backguardColor  背景色
     * @param textColor       文本颜色
     * @param offsetY         y轴偏移量
     */
    public void showColorToast(String message, int time, int backguardColor, int textColor, int offsetY) {
        // Always bottom-centered, and the caller's offsetY replaces the default -128; nothing is
        // returned, so only the timer or release closes it.
        if (mTargetView == null) {
            LogUtil.e("creatToastView error return");
            return;
        }
        ToastView toastView = new ToastView(mTargetView.getContext(), TOAST_BOTTOM_CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        toastView.setLayoutParams(layoutParams);
        toastView.setBackguardColor(backguardColor).setTextColor(textColor).setContent(message);
        startCountDownTimer(showToastLayer(toastView, TOAST_BOTTOM_CENTER, offsetY), time);
    }

    /**
     * 显示弹框弹幕
     *
     * @param messageView 要显示的子view
     * @param location    弹框位置
     */
    private PopupViewImpl showToastLayer(ToastView messageView, @ToastLocation int location, int offsetY) {
        // The popup is fetched per target view from the ToastLayerManager singleton, with key
        // events passed through (interceptKeyEvent false) and placement kept inside the target.
        if (mTargetView == null) {
            LogUtil.e("creatToastView error return");
            return null;
        }
        PopupViewImpl impl = ToastLayerManager.getInstance().getPopupImpl(mTargetView).interceptKeyEvent(false).contentView(messageView).inside(true);
        // Bottom center is centered horizontally, aligned to the bottom, and fades in; top left is
        // placed TO_LEFT, aligned to the top, and slides in. Each animation starts only after
        // show(false).
        if (location == TOAST_BOTTOM_CENTER) {
            impl.direction(Align.Direction.HORIZONTAL)
                    .horizontal(Align.Horizontal.CENTER)
                    .vertical(Align.Vertical.ALIGN_BOTTOM)
                    .offsetYdp(offsetY)
                    .outsideInterceptTouchEvent(false)
                    .show(false);
            messageView.startAlphaAnim();
        } else if (location == TOAST_TOP_LEFT) {
            impl.direction(Align.Direction.HORIZONTAL)
                    .horizontal(Align.Horizontal.TO_LEFT)
                    .vertical(Align.Vertical.ALIGN_TOP)
                    .offsetYdp(offsetY)
                    .outsideInterceptTouchEvent(false)
                    .show(false);
            messageView.startHorizontalAnim();
        }

        return impl;
    }

    /**
     * 显示左上角弹框弹幕
     *
     * @param messageView 要显示的子view
     */
    private PopupViewImpl showTopLeftToastLayer(ToastView messageView, int animationType, int offsetY) {
        // Repeats the top-left branch of showToastLayer, but the animation type is chosen by the
        // caller.
        if (mTargetView == null) {
            LogUtil.e("creatToastView error return");
            return null;
        }
        PopupViewImpl impl = ToastLayerManager.getInstance().getPopupImpl(mTargetView).interceptKeyEvent(false).contentView(messageView).inside(true);
            impl.direction(Align.Direction.HORIZONTAL)
                    .horizontal(Align.Horizontal.TO_LEFT)
                    .vertical(Align.Vertical.ALIGN_TOP)
                    .offsetYdp(offsetY)
                    .outsideInterceptTouchEvent(false)
                    .show(false);
            messageView.startHorizontalAnim(animationType);


        return impl;
    }




    /**
     * The parameter offsetXdp shadows the field of the same name, so only the caller's value is
     * used; both offsets are applied in dp from the top-left of mTargetView.
     */
    private PopupViewImpl showNavSingLayer(View messageView, int offsetXdp, int offsetYdp) {
        return NavSingleLayerManager.getInstance()
                .getPopupImpl(mTargetView)
                .inside(true)
                .direction(Align.Direction.HORIZONTAL)
                .horizontal(Align.Horizontal.ALIGN_LEFT)
                .vertical(Align.Vertical.ALIGN_TOP)
                .offsetXdp(offsetXdp)
                .offsetYdp(offsetYdp)
                .contentView(messageView)
                .show();
    }

    /**
     * Returns null after release; otherwise the popup is shown first and then timed for the given
     * time.
     */
    public PopupViewImpl showNavSingle(View navigatorMessageView, int time, int offsetXdp, int offsetYdp) {
        if (mTargetView == null) {
            return null;
        }
        PopupViewImpl impl = showNavSingLayer(navigatorMessageView, offsetXdp, offsetYdp);
        startCountDownTimer(impl, time);
        return impl;
    }


    /**
     * 在目标view下方显示提示，偏移量单位为px
     */
    public PopupViewImpl showBottomSingleSystemLayerTip(View targetView, View layerTipView, int time, int offsetXpx, int offsetYpx, boolean interceptOutsideTouchEvent) {
        // Anchored to the targetView argument rather than mTargetView, so this works even after
        // release. The tip is centered below that view, uses pixel offsets, and lets the caller
        // choose whether outside touches are intercepted.
        PopupViewImpl impl = ToastLayerManager.getInstance().getPopupImpl(targetView).contentView(layerTipView);
        impl.direction(Align.Direction.VERTICAL)
                .horizontal(Align.Horizontal.CENTER)
                .vertical(Align.Vertical.BELOW)
                .inside(true)
                .offsetXpx(offsetXpx)
                .offsetYpx(offsetYpx)
                .outsideInterceptTouchEvent(interceptOutsideTouchEvent);
        impl.show();
        startCountDownTimer(impl, time);
        return impl;
    }

    /**
     * Same placement as showBottomSingleSystemLayerTip, but it comes from NavSingleLayerManager
     * and takes its offsets in dp.
     */
    public PopupViewImpl showNavSingle(View targetView, View layerTipView, int time, int offsetXdp, int offsetYdp, boolean interceptOutsideTouchEvent) {
        PopupViewImpl impl = NavSingleLayerManager.getInstance().getPopupImpl(targetView).contentView(layerTipView);
        impl.direction(Align.Direction.VERTICAL)
                .horizontal(Align.Horizontal.CENTER)
                .vertical(Align.Vertical.BELOW)
                .inside(true)
                .offsetXdp(offsetXdp)
                .offsetYdp(offsetYdp)
                .outsideInterceptTouchEvent(interceptOutsideTouchEvent);
        impl.show();
        startCountDownTimer(impl, time);
        return impl;
    }

    /**
     * 在目标view下方显示导航提示，不自动消失
     */
    public PopupViewImpl showNavSingle(View targetView, View layerTipView, int offsetXdp, int offsetYdp, boolean interceptOutsideTouchEvent) {
        // Not timed and not tracked in the map, so it stays up until the caller dismisses the
        // returned impl.
        PopupViewImpl impl = NavSingleLayerManager.getInstance().getPopupImpl(targetView).contentView(layerTipView);
        impl.direction(Align.Direction.VERTICAL)
                .horizontal(Align.Horizontal.CENTER)
                .vertical(Align.Vertical.BELOW)
                .inside(true)
                .offsetXdp(offsetXdp)
                .offsetYdp(offsetYdp)
                .outsideInterceptTouchEvent(interceptOutsideTouchEvent);
        impl.show();
        return impl;
    }

    /**
     * Pixel-offset version of the timed showNavSingle overload.
     */
    public PopupViewImpl showNavSingle1(View targetView, View layerTipView, int time, int offsetXpx, int offsetYpx, boolean interceptOutsideTouchEvent) {
        PopupViewImpl impl = NavSingleLayerManager.getInstance().getPopupImpl(targetView).contentView(layerTipView);
        impl.direction(Align.Direction.VERTICAL)
                .horizontal(Align.Horizontal.CENTER)
                .vertical(Align.Vertical.BELOW)
                .inside(true)
                .offsetXpx(offsetXpx)
                .offsetYpx(offsetYpx)
                .outsideInterceptTouchEvent(interceptOutsideTouchEvent);
        impl.show();
        startCountDownTimer(impl, time);
        return impl;
    }

    /**
     * Dismisses each tracked popup that is still shown and cancels every timer. The map is cleared
     * once after the loop rather than per entry, which avoids changing it while iterating.
     */
    private void dismissAll() {
        if (mCountDownTimerMap != null && mCountDownTimerMap.size() != 0) {

            Set<Map.Entry<PopupViewImpl, CountDownTimer>> entrySet = mCountDownTimerMap.entrySet();
            for (Map.Entry<PopupViewImpl, CountDownTimer> entry : entrySet) {
                PopupViewImpl popupViewEntry = entry.getKey();
                CountDownTimer timer = entry.getValue();
                if (popupViewEntry != null && popupViewEntry.isShow()) {
                    popupViewEntry.dismiss();
                }
                if (timer != null) {
                    timer.cancel();
                }
            }
            mCountDownTimerMap.clear();
        }
    }

    /**
     * 资源释放
     */
    public void release() {
        // Clearing mTargetView first makes later show calls that depend on it bail out. mNewToast
        // and untimed popups are not touched here.
        mTargetView = null;
        dismissAll();
    }

    /**
     * 自定义几秒钟之后从容器的左上角以文本形式浮出来之后消失
     *
     * @param message
     * @param time
     * @param icon       图标
     * @param marginLeft 左边距
     * @param marginTop  上边距
     */
    public NewToastImpl showLeftTopToast(String message, int time, int icon, int marginLeft, int marginTop) {

        // Returns null after release, before any toast is built.
        if (mTargetView == null) {
            LogUtil.e("creatToastView error return");
            return null;
        }

        // A toast still showing with the same icon and marginTop is updated in place rather than
        // stacked; marginLeft is not compared. Example: with icon A and marginTop 40 on screen, a
        // second call using A and 40 updates the same toast, while one using marginTop 60 builds a
        // new toast and overwrites the field.
        if (mNewToast != null && mNewToast.isShowing()) {
            if (mNewToast.getIcon() == icon&&mNewToast.getMarginTop() == marginTop) {
                mNewToast.updateMessage(message, time);
                return mNewToast;
            }
        }

        // Closing is driven by duration(time) inside NewToastImpl, not by the timer map.
        // mTargetView is cast to ViewGroup, so it must be a ViewGroup for this call to work.
        mNewToast = NewToastLayerManager.getInstance().getToastImpl(mTargetView.getContext()).icon(icon)
                .textColor(Color.WHITE)
                .backGuardColor(Color.BLACK)
                .parent((ViewGroup) mTargetView)
                .animator(new Layer.AnimatorCreator() {
                    // Slides in from the left over 200 ms; any exception while building the
                    // animator yields null instead of propagating.
                    @Override
                    public Animator createInAnimator(View target) {
                        try {
                            return AnimatorHelper.createLeftInAnim(target).setDuration(200);
                        } catch (Exception e) {

                        }
                        return null;
                    }

                    // Slides out to the left over 200 ms, with the same null-on-exception
                    // handling.
                    @Override
                    public Animator createOutAnimator(View target) {
                        try {
                            return AnimatorHelper.createLeftOutAnim(target).setDuration(200);
                        } catch (Exception e) {

                        }
                        return null;
                    }
                }).
                        duration(time).message(message).marginLeft(marginLeft).marginTop(marginTop)
                .show();
        return mNewToast;
    }



    /**
     * 自定义几秒钟之后从容器的左上角以文本形式浮出来之后消失：颜色自定义版本
     *
     * @param message
     * @param time
     * @param marginLeft 左边距
     * @param marginTop  上边距
     * @param backGroundColor
     * @param textColor
     */
    public NewToastImpl showLeftTopColorToast(String message, int time, int marginLeft, int marginTop,
                                              int backGroundColor, int textColor) {

        // Returns null after release, logging a message with its own prefix.
        if (mTargetView == null) {
            LogUtil.e("showLeftTopColorToast creatToastView error return");
            return null;
        }

        // A toast still showing with the same text color, background color and marginTop is
        // updated in place; the icon and marginLeft are not compared.
        if (mNewToast != null && mNewToast.isShowing()) { //去除同一个文案，连续弹2个toast
            if (mNewToast.getTextColor() == textColor && mNewToast.getBgColor() == backGroundColor && mNewToast.getMarginTop() == marginTop) {
                mNewToast.updateMessage(message, time);
                return mNewToast;
            }
        }

        // Sets icon 0, so this toast can later match a showLeftTopToast call that uses icon 0 and
        // the same marginTop.
        mNewToast = NewToastLayerManager.getInstance().getToastImpl(mTargetView.getContext()).
                textColor(textColor).
                backGuardColor(backGroundColor).
                icon(0).
                parent((ViewGroup) mTargetView).
                animator(new Layer.AnimatorCreator() {
                    // Uses the same 200 ms slide from the left as showLeftTopToast, returning null
                    // if building the animator fails.
                    @Override
                    public Animator createInAnimator(View target) {
                        try {
                            return AnimatorHelper.createLeftInAnim(target).setDuration(200);
                        } catch (Exception e) {

                        }
                        return null;
                    }

                    // Uses the same 200 ms slide out to the left, returning null if building the
                    // animator fails.
                    @Override
                    public Animator createOutAnimator(View target) {
                        try {
                            return AnimatorHelper.createLeftOutAnim(target).setDuration(200);
                        } catch (Exception e) {

                        }
                        return null;
                    }
                }).
                        duration(time).message(message).marginLeft(marginLeft).marginTop(marginTop)
                .show();

        return mNewToast;
    }

}
