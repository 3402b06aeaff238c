/*
 * Shows popups anchored to a view, plus a centered dialog, through AnyLayer, and can close each
 * popup automatically with a CountDownTimer. The deprecated show/dismiss pair tracks one popup and
 * one timer in shared fields, so each call replaces the previously tracked popup. The showSingle
 * family keeps every popup independent: each timer is stored in a map keyed by its layer, and
 * dismissSingle or dismissAll cancel timers through that map. All callers share one instance
 * obtained from getInstance.
 */
package com.garrora.vod_play.base.util;

import android.animation.Animator;
import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.PopupLayer;

public class PopupManager {

    /**
     * Placement choices for the show methods, each turned into an AnyLayer direction and a
     * horizontal and vertical alignment by the switch in each method; showSingleView ignores it.
     */
    public enum Dirextion {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /**
     * Holds only the most recent dialog from showDialog; nothing else in the class reads it.
     */
    private DialogLayer mDialogLayer;
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static PopupManager instance;

    /**
     * Auto-dismiss timer for the popup held in popupLayer; used only by the deprecated show,
     * dismiss and cancelDismiss path.
     */
    private CountDownTimer countDownTimer;
    /**
     * Popup tracked by the deprecated show; overwritten on each call and set to null by dismiss
     * once that popup is closed.
     */
    private PopupLayer popupLayer;
    /**
     * Maps each popup from the showSingle family to its auto-dismiss timer. Popups shown with
     * duration <= 0 never get an entry, so dismissAll cannot reach them.
     */
    private Map<PopupLayer, CountDownTimer> mCountDownTimerMap = new ArrayMap<>();

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the inner
     * check stops two threads that both passed the outer check from each creating an object.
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
     * 显示位置相对主view
     * mainView 参考view
     * contentView 显示view
     * dirextion 弹框显示的方向
     * offsetX 偏移量
     * offsetY
     * outsideTouch 是否触摸外面关闭
     * duration  自动消失时间,-1: 不自动消失
     */
    @Deprecated
    public PopupLayer show(View mainView, View contentView, Dirextion dirextion, int offsetX, int offsetY, boolean outsideTouch, long duration) {
        // Passes true for animaDirextion, so the popup shows with its animation.
        return show(mainView, contentView, dirextion, offsetX, offsetY, outsideTouch, duration, true);
    }

    /**
     * 显示位置相对主view
     * mainView 参考view
     * contentView 显示view
     * dirextion 弹框显示的方向
     * offsetX 偏移量
     * offsetY
     * outsideTouch 是否触摸外面关闭
     * duration  自动消失时间,-1: 不自动消失
     * animaDirextion 是否使用显示动画
     */
    @Deprecated
    public PopupLayer show(View mainView, View contentView, Dirextion dirextion, int offsetX, int offsetY, boolean outsideTouch, long duration,
                           boolean animaDirextion) {
        // A new layer replaces the tracked one; a popup from an earlier call stays on screen but
        // dismiss() no longer reaches it.
        popupLayer = AnyLayer.popup(mainView);
        popupLayer.outsideInterceptTouchEvent(outsideTouch);
        // TOP and BOTTOM stack vertically and center horizontally on the anchor. LEFT and RIGHT
        // sit beside it and center vertically. CENTER centers on both axes.
        switch (dirextion) {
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
            case CENTER:
                popupLayer.direction(Align.Direction.HORIZONTAL);
                popupLayer.horizontal(Align.Horizontal.CENTER);
                popupLayer.vertical(Align.Vertical.CENTER);
                break;
        }
        // Offsets are in pixels and are applied after the alignment above.
        popupLayer.offsetXpx(offsetX);
        popupLayer.offsetYpY(offsetY);

        popupLayer.inside(false);
        popupLayer.contentView(contentView);

        // Stops the previous popup's timer first, so its onFinish cannot call dismiss() and close
        // the popup being shown now.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Any duration <= 0, including the documented -1, skips the timer, and the popup stays
        // until dismissed. For duration 3000, onTick fires about once per second and does nothing;
        // onFinish runs after about 3 s.
        if (duration > 0) {
            //设置自动消失时间
            countDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Calls dismiss(), which closes whatever popupLayer holds when the timer ends.
                    dismiss();
                }
            };
            countDownTimer.start();
        }
        popupLayer.show(animaDirextion);
        return popupLayer;
    }

    /**
     * 弹框显示模式是，可以同时显示多个popup，互不影响
     */
    public PopupLayer showSingle(View mainView, View contentView, Dirextion dirextion, int offsetX, int offsetY, boolean outsideTouch, long duration) {
        return showSingle(mainView, contentView, dirextion, offsetX, offsetY, outsideTouch, duration, true);
    }

    /**
     * 弹框显示模式是，可以同时显示多个popup，互不影响
     */
    public PopupLayer showSingle(View mainView, View contentView, Dirextion dirextion, int offsetX, int offsetY, boolean outsideTouch, long duration,
                                 boolean animaDirextion) {
        // Kept local and captured by the timer's callback, so each timer closes only its own
        // popup, whatever else is shown later.
        final PopupLayer popupLayer = AnyLayer.popup(mainView);
        popupLayer.outsideInterceptTouchEvent(outsideTouch);
        switch (dirextion) {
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
            case CENTER:
                popupLayer.direction(Align.Direction.HORIZONTAL);
                popupLayer.horizontal(Align.Horizontal.CENTER);
                popupLayer.vertical(Align.Vertical.CENTER);
                break;
        }
        popupLayer.offsetXpx(offsetX);
        popupLayer.offsetYpY(offsetY);

        popupLayer.inside(false);
        popupLayer.contentView(contentView);

        // Same duration rule as show: a value <= 0 means no timer and no map entry.
        if (duration > 0) {
            //设置自动消失时间
            final CountDownTimer finalCountDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dismissSingle(popupLayer);
                }
            };
            finalCountDownTimer.start();
            // Registered so that dismissSingle and dismissAll can cancel the timer when the popup
            // is closed early.
            mCountDownTimerMap.put(popupLayer, finalCountDownTimer);
        }
        popupLayer.show(animaDirextion);
        return popupLayer;
    }

    /**
     * Same placement and timer handling as showSingle, but the popup always slides in from and out
     * to the bottom, and no flag turns the animation off.
     */
    public PopupLayer showSingleTop(View mainView, View contentView, Dirextion dirextion, int offsetX, int offsetY, boolean outsideTouch, long duration) {
        final PopupLayer popupLayer = AnyLayer.popup(mainView);
        popupLayer.outsideInterceptTouchEvent(outsideTouch);
        switch (dirextion) {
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
            case CENTER:
                popupLayer.direction(Align.Direction.HORIZONTAL);
                popupLayer.horizontal(Align.Horizontal.CENTER);
                popupLayer.vertical(Align.Vertical.CENTER);
                break;
        }
        popupLayer.offsetXpx(offsetX);
        popupLayer.offsetYpY(offsetY);

        popupLayer.inside(false);
        popupLayer.contentView(contentView);

        if (duration > 0) {
            //设置自动消失时间
            CountDownTimer finalCountDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dismissSingle(popupLayer);
                }
            };
            finalCountDownTimer.start();
            mCountDownTimerMap.put(popupLayer, finalCountDownTimer);
        }
        // The bottom in and out animators replace the library's default content animation for this
        // popup only.
        popupLayer.contentAnimator(new Layer.AnimatorCreator() {
            @Override
            public Animator createInAnimator(View target) {
                return AnimatorHelper.createBottomInAnim(target);
            }

            @Override
            public Animator createOutAnimator(View target) {
                return AnimatorHelper.createBottomOutAnim(target);
            }
        }).show();
        return popupLayer;
    }

    /**
     * Position is fixed: below the anchor, left edges aligned, then shifted by the offsets. Uses
     * top slide animations when animaDirextion is true.
     */
    public PopupLayer showSingleView(View mainView, View contentView, int offsetX, int offsetY, boolean outsideTouch, long duration, boolean animaDirextion) {
        // Placement is fixed: vertical layout, below the anchor, left edges aligned.
        final PopupLayer popupLayer = AnyLayer.popup(mainView);
        popupLayer.outsideInterceptTouchEvent(outsideTouch);
        popupLayer.direction(Align.Direction.VERTICAL);
        popupLayer.horizontal(Align.Horizontal.ALIGN_LEFT);
        popupLayer.vertical(Align.Vertical.BELOW);
        popupLayer.offsetXpx(offsetX);
        popupLayer.offsetYpY(offsetY);

        popupLayer.inside(false);
        popupLayer.contentView(contentView);

        if (duration > 0) {
            //设置自动消失时间
            CountDownTimer finalCountDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dismissSingle(popupLayer);
                }
            };
            finalCountDownTimer.start();
            mCountDownTimerMap.put(popupLayer, finalCountDownTimer);
        }

        // Slides from and to the top. With animaDirextion false, the show call below skips the
        // animation.
        popupLayer.contentAnimator(new Layer.AnimatorCreator() {
            @Override
            public Animator createInAnimator(View target) {
                return AnimatorHelper.createTopInAnim(target);
            }

            @Override
            public Animator createOutAnimator(View target) {
                return AnimatorHelper.createTopOutAnim(target);
            }
        }).show(animaDirextion);
        return popupLayer;
    }

    /**
     * Closes the popup and cancels its timer only if the popup is still showing. When called from
     * a timer's onFinish, it cancels that already finished timer again.
     */
    public void dismissSingle(PopupLayer popupLayer) {
        if (popupLayer != null) {
            if (popupLayer.isShow()) {
                popupLayer.dismiss();
                final CountDownTimer countDownTimer = mCountDownTimerMap.get(popupLayer);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
        // The map entry is removed even when the popup was already closed. This covers popups the
        // user dismissed by touching outside, whose timers would otherwise stay in the map.
        if (popupLayer != null) {
            mCountDownTimerMap.remove(popupLayer);
        }
    }

    /**
     * Closes every popup that still has a timer entry and cancels each timer, whether or not its
     * popup is still showing.
     */
    public void dismissAll() {
        if (this.mCountDownTimerMap != null && this.mCountDownTimerMap.size() != 0) {
            for (Map.Entry<PopupLayer, CountDownTimer> entry : this.mCountDownTimerMap.entrySet()) {
                PopupLayer popupLayer = entry.getKey();
                CountDownTimer value = entry.getValue();
                if (popupLayer != null && popupLayer.isShow()) {
                    popupLayer.dismiss();
                }
                if (value != null) {
                    value.cancel();
                }
            }
            // Cleared once after the loop instead of removing entries during it, so the entrySet
            // iteration is never changed underneath itself.
            this.mCountDownTimerMap.clear();
        }
    }

    /**
     * 显示DialogPopup
     */
    public DialogLayer showDialog(AppCompatActivity context, View contentView, int backgroundColor, boolean cancelTouchout) {
        // The dialog is centered on the activity's window. backgroundColor is a color int, not a
        // resource id, and cancelTouchout decides whether a tap outside closes it.
        mDialogLayer = AnyLayer.dialog(context)
                .contentView(contentView)
                .backgroundColorInt(backgroundColor)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(cancelTouchout);
        mDialogLayer.show();
        return mDialogLayer;
    }

    @Deprecated
    public void dismiss() {
        // Does nothing if the tracked popup is null or already hidden; in that case the field and
        // any timer stay as they were.
        if (popupLayer != null && popupLayer.isShow()) {
            popupLayer.dismiss();
            // Clearing the reference first means a second dismiss() call finds nothing to close.
            popupLayer = null;
            cancelDismiss();
        }
    }

    /**
     * Stops the shared timer without closing the popup, so a popup shown by show stays up until
     * dismiss() is called. Timers from the showSingle family are not affected.
     */
    public void cancelDismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
