/*
 * Shows anchored popups and centered dialogs through the AnyLayer library from one lazily created
 * shared instance. The deprecated show methods keep a single current popup in popupLayer and drive
 * it with one shared timer, so each call replaces the previous popup and dismiss closes whichever
 * is current. The showSingle family instead returns a new layer per call. When a duration is
 * given, it files that layer's own CountDownTimer in mCountDownTimerMap so dismissSingle or
 * dismissAll can close the layer and stop its timer. Every show method sets outside-touch
 * handling, placement, pixel offsets and content before calling show on the layer.
 */
package com.garrora.xol.newclass.online.ui.prompt;

import android.animation.Animator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import java.util.Map;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.PopupLayer;

/**
 * 弹框管理类
 */
public class PopupManager {
    /**
     * 当前弹出框对象
     */
    private PopupLayer popupLayer;
    /**
     * 当前控制器
     */
    private CountDownTimer countDownTimer;
    /**
     * 单例模式
     */
    private static PopupManager instance;

    /**
     * Holds timers only for layers shown by the showSingle methods with durationMillis above 0.
     * Layers shown with 0 are never entered, so dismissAll does not reach them and the caller must
     * keep the returned layer to close it.
     */
    private Map<PopupLayer, CountDownTimer> mCountDownTimerMap = new ArrayMap<>();

    /**
     * Double-checked locking: the unlocked null test skips the monitor once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static PopupManager getInstance() {
        if (instance == null) {
            synchronized (PopupManager.class) {
                if (instance == null) {
                    instance = new PopupManager();
                }
            }
        }

        return instance;
    }

    /**
     * 显示弹幕框
     *
     * @param anchorView           锚本(要显示在哪个控件的上边)
     * @param contentView          显示的控件(弹框内容)
     * @param direction            显示的方向
     * @param offsetX              X轴偏移的像素值
     * @param offsetY              Y轴偏移的像素值
     * @param interceptOutsideTouch 是否拦截触摸外部事件(如果不拦截，与外部可以进行交互)
     * @param durationMillis       弹框存留时间,如果为0则一直存在
     * @return
     */
    @Deprecated
    public PopupLayer show(View anchorView, View contentView, Dirextion direction, int offsetX, int offsetY, boolean interceptOutsideTouch, long durationMillis) {
        // Delegates with isAnim set to true, so this form always requests the animated show.
        return show(anchorView, contentView, direction, offsetX, offsetY, interceptOutsideTouch, durationMillis, true);
    }

    /**
     * @deprecated(显示单框)
     * @param anchorView
     * @param contentView
     * @param direction
     * @param offsetX
     * @param offsetY
     * @param interceptOutsideTouch
     * @param durationMillis
     * @param isAnim 是否需要添加动画
     * @return
     */
    @Deprecated
    public PopupLayer show(View anchorView, View contentView, Dirextion direction, int offsetX, int offsetY, boolean interceptOutsideTouch, long durationMillis, boolean isAnim) {
        // Overwrites the shared popupLayer, so dismiss() can no longer reach the earlier popup,
        // and this method does not close it.
        popupLayer = AnyLayer.popup(anchorView);
        // 设置是否可以触摸外面
        popupLayer.outsideInterceptTouchEvent(interceptOutsideTouch);
        // 选择放置的方向
        switch (direction) {
            // Each case sets the layout axis plus the horizontal and vertical alignment against
            // the anchor; TOP, for instance, centers the content horizontally and places it above
            // the anchor. A null direction throws NullPointerException at the switch, and the
            // default branch leaves the layer's alignment as the library set it.
            case TOP:
                popupLayer.direction(Align.Direction.VERTICAL);
                popupLayer.horizontal(Align.Horizontal.CENTER);
                popupLayer.vertical(Align.Vertical.ABOVE);
                break;

            case LEFT:
                popupLayer.direction(Align.Direction.HORIZONTAL);
                popupLayer.horizontal(Align.Horizontal.TO_LEFT);
                popupLayer.vertical(Align.Vertical.CENTER);
                break;

            case RIGHT:
                popupLayer.direction(Align.Direction.HORIZONTAL);
                popupLayer.horizontal(Align.Horizontal.TO_RIGHT);
                popupLayer.vertical(Align.Vertical.CENTER);
                break;

            case BOTTOM:
                popupLayer.direction(Align.Direction.VERTICAL);
                popupLayer.horizontal(Align.Horizontal.CENTER);
                popupLayer.vertical(Align.Vertical.BELOW);
                break;

            // CENTER uses the horizontal axis with both alignments centered on the anchor.
            case CENTER:
                popupLayer.direction(Align.Direction.HORIZONTAL);
                popupLayer.horizontal(Align.Horizontal.CENTER);
                popupLayer.vertical(Align.Vertical.CENTER);
                break;

            default:
                break;
        }
        // 设置需要偏移的X、Y方向
        popupLayer.offsetXpx(offsetX);
        // Both offsets are passed through unchanged as pixels; nothing here converts from dp.
        popupLayer.offsetYpY(offsetY);

        popupLayer.inside(false);

        popupLayer.contentView(contentView);
        // 是否需要自动消失
        // Only one timer drives dismiss(). The previous one is cancelled so it cannot close
        // this newer popup early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A duration of 0 or below starts no timer, so the popup stays until dismiss() is called.
        // With 3000 ms, onFinish fires about 3 s later; the ticks every 1000 ms do nothing.
        if (durationMillis > 0) {
            countDownTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Closes whatever popupLayer holds when the timer runs out, then cancels the
                    // shared timer.
                    dismiss();
                }
            };
            countDownTimer.start();
        }

        // The timer was started before this call, so the duration is counted from before the popup
        // appears.
        popupLayer.show(isAnim);

        return popupLayer;
    }

    /**
     * 显示弹幕框(单个弹框)
     * @param anchorView    锚本(要显示在哪个控件的上边)
     * @param contentView   显示的控件(弹框内容)
     * @param direction     显示的方向
     * @param offsetX       X轴偏移的像素值
     * @param offsetY       Y轴偏移的像素值
     * @param interceptOutsideTouch 是否拦截触摸外部事件(如果不拦截，与外部可以进行交互)
     * @param durationMillis 弹框存留时间,如果为0则一直存在
     * @return
     */
    public PopupLayer showSingle(View anchorView, View contentView, Dirextion direction, int offsetX, int offsetY, boolean interceptOutsideTouch, long durationMillis) {
        // Same as the eight-argument form with isAnim set to true.
        return showSingle(anchorView, contentView, direction, offsetX, offsetY, interceptOutsideTouch, durationMillis, true);
    }

    /**
     * Builds a fresh layer on each call, so several popups can be open together. The final local
     * layer is captured by the timer, so its onFinish closes exactly this layer through
     * dismissSingle.
     */
    public PopupLayer showSingle(View anchorView, View contentView, Dirextion direction, int offsetX, int offsetY, boolean interceptOutsideTouch, long durationMillis, boolean isAnim) {
        final PopupLayer layer = AnyLayer.popup(anchorView);
        // 设置是否可以触摸外面
        layer.outsideInterceptTouchEvent(interceptOutsideTouch);
        // 选择放置的方向
        switch (direction) {
            case TOP:
                layer.direction(Align.Direction.VERTICAL);
                layer.horizontal(Align.Horizontal.CENTER);
                layer.vertical(Align.Vertical.ABOVE);
                break;

            case LEFT:
                layer.direction(Align.Direction.HORIZONTAL);
                layer.horizontal(Align.Horizontal.TO_LEFT);
                layer.vertical(Align.Vertical.CENTER);
                break;

            case RIGHT:
                layer.direction(Align.Direction.HORIZONTAL);
                layer.horizontal(Align.Horizontal.TO_RIGHT);
                layer.vertical(Align.Vertical.CENTER);
                break;

            case BOTTOM:
                layer.direction(Align.Direction.VERTICAL);
                layer.horizontal(Align.Horizontal.CENTER);
                layer.vertical(Align.Vertical.BELOW);
                break;

            case CENTER:
                layer.direction(Align.Direction.HORIZONTAL);
                layer.horizontal(Align.Horizontal.CENTER);
                layer.vertical(Align.Vertical.CENTER);
                break;

            default:
                break;
        }
        // 设置需要偏移的X、Y方向
        layer.offsetXpx(offsetX);
        layer.offsetYpY(offsetY);

        layer.inside(false);

        layer.contentView(contentView);
        // 是否需要自动消失
        if (durationMillis > 0) {
            // Each layer gets its own timer. The map entry lets dismissSingle and dismissAll
            // cancel it early, and when the timer fires, onFinish removes the entry through
            // dismissSingle.
            CountDownTimer countDownTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dismissSingle(layer);
                }
            };
            countDownTimer.start();
            mCountDownTimerMap.put(layer, countDownTimer);
        }

        layer.show(isAnim);

        return layer;
    }

    /**
     * Works like showSingle, but swaps the content animators for bottom-in and bottom-out ones. It
     * then calls the no-argument show(), since this method takes no isAnim flag.
     */
    public PopupLayer showSingleTop(View anchorView, View contentView, Dirextion direction, int offsetX, int offsetY, boolean interceptOutsideTouch,  long durationMillis) {
        final PopupLayer layer = AnyLayer.popup(anchorView);
        // 设置是否可以触摸外面
        layer.outsideInterceptTouchEvent(interceptOutsideTouch);
        // 选择放置的方向
        switch (direction) {
            case TOP:
                layer.direction(Align.Direction.VERTICAL);
                layer.horizontal(Align.Horizontal.CENTER);
                layer.vertical(Align.Vertical.ABOVE);
                break;

            case LEFT:
                layer.direction(Align.Direction.HORIZONTAL);
                layer.horizontal(Align.Horizontal.TO_LEFT);
                layer.vertical(Align.Vertical.CENTER);
                break;

            case RIGHT:
                layer.direction(Align.Direction.HORIZONTAL);
                layer.horizontal(Align.Horizontal.TO_RIGHT);
                layer.vertical(Align.Vertical.CENTER);
                break;

            case BOTTOM:
                layer.direction(Align.Direction.VERTICAL);
                layer.horizontal(Align.Horizontal.CENTER);
                layer.vertical(Align.Vertical.BELOW);
                break;

            case CENTER:
                layer.direction(Align.Direction.HORIZONTAL);
                layer.horizontal(Align.Horizontal.CENTER);
                layer.vertical(Align.Vertical.CENTER);
                break;

            default:
                break;
        }
        // 设置需要偏移的X、Y方向
        layer.offsetXpx(offsetX);
        layer.offsetYpY(offsetY);

        layer.inside(false);

        layer.contentView(contentView);
        // 是否需要自动消失
        if (durationMillis > 0) {
            CountDownTimer countDownTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dismissSingle(layer);
                }
            };
            countDownTimer.start();
            mCountDownTimerMap.put(layer, countDownTimer);
        }

        layer.contentAnimator(new Layer.AnimatorCreator() {
            @Override
            public Animator createInAnimator(View target) {
                return AnimatorHelper.createBottomInAnim(target);
            }

            @Override
            public Animator createOutAnimator(View target) {
                return AnimatorHelper.createBottomOutAnim(target);
            }
        }).show();

        return layer;
    }

    /**
     * Takes no direction: the content is always placed below the anchor with left edges aligned,
     * then shifted by the pixel offsets. Auto-dismiss and timer bookkeeping match showSingle.
     */
    public PopupLayer showSingleView(View anchorView, View contentView, int offsetX, int offsetY, boolean interceptOutsideTouch,  long durationMillis, boolean isAnim) {
        final PopupLayer layer = AnyLayer.popup(anchorView);
        // 设置是否可以触摸外面
        layer.outsideInterceptTouchEvent(interceptOutsideTouch);
        // 选择放置的方向
        layer.direction(Align.Direction.VERTICAL);
        layer.horizontal(Align.Horizontal.ALIGN_LEFT);
        layer.vertical(Align.Vertical.BELOW);
        layer.offsetXpx(offsetX);
        layer.offsetYpY(offsetY);

        layer.inside(false);

        layer.contentView(contentView);
        // 是否需要自动消失
        if (durationMillis > 0) {
            CountDownTimer countDownTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dismissSingle(layer);
                }
            };
            countDownTimer.start();
            mCountDownTimerMap.put(layer, countDownTimer);
        }

        // Uses the top in/out animators when isAnim is true.
        layer.contentAnimator(new Layer.AnimatorCreator() {
            @Override
            public Animator createInAnimator(View target) {
                return AnimatorHelper.createTopInAnim(target);
            }

            @Override
            public Animator createOutAnimator(View target) {
                return AnimatorHelper.createTopOutAnim(target);
            }
        }).show(isAnim);

        return layer;
    }

    /**
     * 使单弹框消失
     */
    public void dismissSingle(PopupLayer layer) {
        // The layer is closed before its timer is cancelled. When the call comes from that timer's
        // own onFinish, the timer has already finished and cancelling it has no further effect.
        if (layer != null && layer.isShow()) {
            layer.dismiss();
            CountDownTimer countDownTimer = mCountDownTimerMap.get(layer);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        // The entry is removed for any non-null layer, even one already hidden, so a layer closed
        // by other means still leaves the map; a null layer is ignored.
        if (layer != null) {
            mCountDownTimerMap.remove(layer);
        }
    }

    public void dismissAll() {
        // Returns at once when no timed layer is being tracked.
        if (mCountDownTimerMap == null || mCountDownTimerMap.size() == 0) {
            return;
        }
        // Closes each layer that is still showing and stops its timer during the loop. The map is
        // cleared only after the loop, so no entry is removed while the entry set is being
        // iterated.
        for (Map.Entry<PopupLayer, CountDownTimer> entry : mCountDownTimerMap.entrySet()) {
            PopupLayer popupLayer = entry.getKey();
            CountDownTimer countDownTimer = entry.getValue();
            if (popupLayer != null && popupLayer.isShow()) {
                popupLayer.dismiss();
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        mCountDownTimerMap.clear();
    }

    private DialogLayer mDialogLayer;

    /**
     * 显示对话框
     * @param activity              活动
     * @param contentView           内容显示View
     * @param bgColor               后面颜色
     * @param cancelableOnTouchOutside  是否需要在外部点击事件
     * @return
     */
    public DialogLayer showDialog(Activity activity, View contentView, int bgColor, boolean cancelableOnTouchOutside) {

        // Each call builds a new centered DialogLayer with the given background color and stores
        // it in mDialogLayer, replacing the earlier reference; nothing here closes the earlier
        // dialog.
        mDialogLayer = AnyLayer.dialog(activity)
                .contentView(contentView)
                .backgroundColorInt(bgColor)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(cancelableOnTouchOutside);
        mDialogLayer.show();
        return mDialogLayer;
    }

    /**
     * 取消系统自动销毁显示框
     */
    public void cancelDismiss() {
        // Stops only the shared timer used by the deprecated show methods; timers held in
        // mCountDownTimerMap are untouched.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 部分位置枚举列表
     */
    public enum Dirextion {
        /**
         * The placement switches handle only these five values; showSingleView ignores direction
         * altogether.
         */
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /**
     * 强制弹框消失
     */
    @Deprecated
    public void dismiss() {
        // popupLayer is cleared and the timer cancelled only while the popup is still showing. If
        // it was already hidden, both the reference and the timer are kept.
        if (popupLayer != null) {
            if (popupLayer.isShow()) {
                popupLayer.dismiss();
                popupLayer = null;
                cancelDismiss();
            }
        }
    }
}
