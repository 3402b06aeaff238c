/*
 * Shows the app's custom toasts (an optional icon plus text) at positions worked out from the
 * content and safety area rectangles held by LayerSizeAdapterUtil. The public show methods drop
 * empty text and calls made off the main thread. They then compute a gravity, an x offset and a y
 * offset and hand them to custom, which inflates the toast layout. The static currentToast tracks
 * one toast at a time: each new toast cancels the previous one, short toasts are cancelled by a
 * 2000 ms timer, and destroyView cancels whatever is left.
 */
package com.garrora.xol.base.business.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;

public class Toasty {
    private Toasty() {

    }

    public static void showToastCenter(Context context, CharSequence resId, int icon) {
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        // Toasts are built only on the main thread; a call from any other thread returns without
        // showing anything or reporting it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        int contentHeight = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().bottom;
        // Places the toast three quarters of the way down the content area, then 200 higher: with
        // content top 100 and bottom 900, 900 - (800 / 4) = 700, minus 200 gives 500.
        int top = (contentHeight - (contentHeight - (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().top) / 4) - 200;
        // -1 tells custom to keep the toast's own x offset, so in attention mode no shift is
        // applied.
        int xOffset = -1;
        if (!LayerSizeAdapterUtil.getInstance().isIsAttention()) {
            int safetyAreaWidth = (int) LayerSizeAdapterUtil.getInstance().getSafetyAreaRectF().width();
            int contentAreaWidth = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
            // Half the width difference between the content and safety areas: content 1200 wide
            // and safety 1000 wide gives 100.
            int temp = (contentAreaWidth - safetyAreaWidth) / 2;
            xOffset = temp;
        }
        // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL, so top is measured from the top of the
        // window and xOffset shifts the horizontally centred toast.
        custom(context, resId, icon, 49, xOffset, top, Toast.LENGTH_SHORT).show();
    }

    public static void showToastContentTop(Context context, CharSequence resId, int icon) {
        showToastContentCenterCustom(context, resId, icon, 1);
    }

    public static void showToastContentCenter(Context context, CharSequence resId, int icon) {
        showToastContentCenterCustom(context, resId, icon, -1);
    }

    /**
     * showCenter 1 puts the toast 20 below the content top; any other value uses the same low
     * position as showToastCenter.
     */
    public static void showToastContentCenterCustom(Context context, CharSequence resId, int icon, int showCenter) {
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        int contentHeight = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().bottom;
        int top = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().top;
        int top1;
        if (showCenter == 1) {
            top1 = top + 20;
        } else {
            top1 = (contentHeight - (contentHeight - top) / 4) - 200;
        }
        int xOffset = -1;
        if (!LayerSizeAdapterUtil.getInstance().isIsAttention()) {
            int safetyAreaWidth = (int) LayerSizeAdapterUtil.getInstance().getSafetyAreaRectF().width();
            int contentAreaWidth = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
            int temp = (contentAreaWidth - safetyAreaWidth) / 2;
            xOffset = temp;
        }
        // In back-attention mode the offsets computed above are discarded, and
        // showToastBackDefault places the toast with its default x offset.
        if (AppGlobal.getInstance().getBackAttentionMode()) {
            showToastBackDefault(context, resId, Toast.LENGTH_SHORT, icon);
        } else {
            // In attention mode, in 16:9 mode or on a phone the computed offset is used as it is;
            // otherwise it is shifted by a further 66 dp.
            if (ClassConfigManager.get().isAttentionMode() || LayerSizeAdapterUtil.getInstance().isSixteenNineMode() || AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                custom(context, resId, icon, 49, xOffset,
                        top1, Toast.LENGTH_SHORT).show();
            } else {
                custom(context, resId, icon, 49, xOffset + ScreenUtils.INSTANCE.dp2px(66.0F),
                        top1, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void showToastContentBottom(Context context, CharSequence resId, int icon) {
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        int contentHeight = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().bottom;
        // Same three-quarter point as showToastCenter but without the 200 lift: a content area
        // from 100 to 900 gives 700, and on a phone 60 less, 640.
        int top = (contentHeight - (contentHeight - (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().top) / 4);
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            top = top - 60;
        }
        int xOffset = -1;
        if (!LayerSizeAdapterUtil.getInstance().isIsAttention()) {
            int safetyAreaWidth = (int) LayerSizeAdapterUtil.getInstance().getSafetyAreaRectF().width();
            int contentAreaWidth = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
            int temp = (contentAreaWidth - safetyAreaWidth) / 2;
            xOffset = temp;
        }
        if (AppGlobal.getInstance().getBackAttentionMode()) {
            showToastBackDefault(context, resId, Toast.LENGTH_SHORT, icon);
        } else {
            if (ClassConfigManager.get().isAttentionMode() || LayerSizeAdapterUtil.getInstance().isSixteenNineMode() || AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                custom(context, resId, icon, 49, xOffset,
                        top, Toast.LENGTH_SHORT).show();
            } else {
                custom(context, resId, icon, 49, xOffset + ScreenUtils.INSTANCE.dp2px(66.0F),
                        top, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void showToastDefault(Context context, CharSequence resId, int duration, int icon) {
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        int contentHeight = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().bottom;
        // No lift and no x shift, so the toast sits at the three-quarter point with its default
        // horizontal offset.
        int top = contentHeight - (contentHeight - (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().top) / 4;
        LogUtil.i_class("==- showToastDefault " + top);
        custom(context, resId, icon, 49, -1,
                top, duration).show();
    }

    public static void showToastBackDefault(Context context, CharSequence resId, int duration, int icon) {
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        int contentHeight = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().bottom;
        // Matches showToastDefault apart from the 200 lift, which gives 500 for a content area
        // from 100 to 900.
        int top = (contentHeight - (contentHeight - (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().top) / 4) - 200;
        LogUtil.i_class("==- showToastDefault " + top);
        custom(context, resId, icon, 49, -1,
                top, duration).show();
    }

    /**
     * The app's own toast (no icon) in the middle of the screen, for the caller to show.
     */
    public static Toast myCustomToast(Context context, int resId, int duration) {
        // Gravity.CENTER with offsets 0, 0: unlike -1, zero is applied as given. The 2000 ms timer
        // in custom starts when the toast is created, not when the caller shows it.
        return custom(context, context.getString(resId), -1, Gravity.CENTER, 0, 0, duration);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, CharSequence resId) {
        showToastContentCenter(context, resId, -1);
    }

    public static void showToast(Context context, int resId, int icon) {
        showToast(context, context.getString(resId), icon);
    }

    public static void showToast(Context context, CharSequence resId, int icon) {
        // Unlike the text-only overload, which goes through showToastContentCenter, this one uses
        // showToastDefault and its lower position.
        showToastDefault(context, resId, Toast.LENGTH_SHORT, icon);
    }

    public static void showToastLong(Context context, int resId) {
        showToastLong(context, context.getString(resId));
    }

    public static void showToastLong(Context context, CharSequence resId) {
        // Same position as the icon overload of showToast, but with no icon and the long duration.
        showToastDefault(context, resId, Toast.LENGTH_LONG, -1);
    }

    /**
     * 显示在选中的view之下
     */
    private static void showToastBelow(Context context, CharSequence resId, View selectView, Window window, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(resId)) {
            return;
        }

        // All -1 arguments keep the toast's defaults, because positionToastBelow sets the gravity
        // and offsets afterwards.
        Toast toast = custom(context, resId, -1, -1, -1, -1, Toast.LENGTH_SHORT);
        positionToastBelow(toast, selectView, window, xOffset, yOffset);
        toast.show();
    }


    /**
     * The one toast this class tracks; custom, the cancel timer and destroyView read and replace
     * it.
     */
    static OnlineToastCompat currentToast;

    private static Toast custom(Context context, CharSequence text, int icon, int gravity, int xOffset, int yOffset, int duration) {
        // The previous toast is cancelled first, so only the newest message stays up.
        if (currentToast != null) {
            currentToast.getBaseToast().cancel();
            currentToast = null;
        }
        Configuration configuration = new Configuration();
        Context mContext = OnlineApplication.APPLICATION.getApplicationContext().createConfigurationContext(configuration);
        // The toast is created with empty text; the message is set on the inflated layout's
        // TextView instead.
        currentToast = OnlineToastCompat.makeText(mContext, "", duration);
        View mToastView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_toast_layout, null);
        currentToast.setView(mToastView);
        ImageView iconHit = (ImageView) currentToast.getView().findViewById(R.id.toast_icon);
        TextView textHit = (TextView) currentToast.getView().findViewById(R.id.toast_text);
        // An icon of -1 means no icon, and GONE removes the ImageView from the layout.
        if (icon != -1) {
            iconHit.setVisibility(View.VISIBLE);
            iconHit.setImageResource(icon);
        } else {
            iconHit.setVisibility(View.GONE);
        }
        textHit.setText(text);
        // A gravity, xOffset or yOffset of -1 falls back to the value the toast already has.
        currentToast.setGravity((gravity == -1 ? currentToast.getGravity() : gravity), (xOffset == -1 ? currentToast.getXOffset() : xOffset), (yOffset == -1 ? currentToast.getYOffset() : yOffset));
        // This timer cancels this toast after 2000 ms if it is still the current one. LENGTH_LONG
        // toasts are left to run their full time.
        final OnlineToastCompat thisToast = currentToast;
        // thisToast pins the toast made here. If a later call has replaced currentToast before the
        // timer fires, the identity check leaves the newer toast alone.
        if (duration != Toast.LENGTH_LONG) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentToast != null && currentToast == thisToast) {
                    if (currentToast.getBaseToast() != null) {
                        currentToast.getBaseToast().cancel();
                        currentToast = null;
                    }
                }
            }
        }, 2000);
        }
        return currentToast;
    }

    private static void positionToastBelow(Toast toast, View selectView, Window window, int xOffset, int yOffset) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int[] location = new int[2];
        selectView.getLocationInWindow(location);
        // Position of the view relative to the window's visible display frame.
        int left = location[0] - rect.left;
        int top = location[1] - rect.top;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // UNSPECIFIED lets the toast view measure at its natural width, which is needed to centre
        // it.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.UNSPECIFIED);
        toast.getView().measure(widthMeasureSpec, heightMeasureSpec);
        int toastWidth = toast.getView().getMeasuredWidth();
        // Centres the toast under the view: a view at left 100 and 200 wide with a toast 120 wide
        // gives x = 100 + (200 - 120) / 2 = 140 plus xOffset; y is the view's bottom plus yOffset.
        toast.setGravity(Gravity.TOP | Gravity.LEFT,
                left + (selectView.getWidth() - toastWidth) / 2 + xOffset,
                top + selectView.getHeight() + yOffset);
    }


    public static void destroyView() {
        // Clearing currentToast also makes any pending timer's identity check fail, so that timer
        // does nothing.
        if (currentToast != null) {
            currentToast.getBaseToast().cancel();
            currentToast = null;
        }
    }

}
