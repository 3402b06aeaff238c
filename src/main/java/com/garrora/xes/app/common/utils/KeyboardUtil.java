/*
 * Soft keyboard and clipboard helpers: show or hide the input method for a view, hide it when a
 * touch lands outside an EditText's on-screen box, estimate the keyboard height from the window's
 * visible frame, and copy plain text. Each call looks up its system service from the view,
 * activity or context it is given, and nothing is kept between calls.
 */
package com.garrora.xes.app.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 描述：键盘显示隐藏的处理类
 */
public class KeyboardUtil {
    public static void showKeyboard(View view){
        if (view == null) throw new NullPointerException("view can not be null");
        // Focus is requested before showSoftInput so the input method has this view as its target;
        // a null view throws at once.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void hideKeyboard(View view){
        if (view == null) throw new NullPointerException("view can not be null");
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Acts only when view is an EditText; a null or other view is ignored, and any exception is
     * printed, not thrown.
     */
    public static void hideKeyboard(MotionEvent event, View view) {
        try {
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                // The view's bounds are taken from its screen position plus its current width and
                // height.
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                // Raw touch coordinates and getLocationOnScreen share the screen frame, and the
                // tests are strict, so a touch on an edge counts as inside: with left 100 and
                // width 200, right is 300, rawX 300 keeps the keyboard and 301 hides it.
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();
                // 点击的是输入框以外的区域才隐藏软键盘
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getRawY() < top || event.getRawY() > bottom) {
                    //软键盘隐藏
                    IBinder token = view.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取软件盘的高度
     */
    public static int getKeyboardHeight(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null");
        //获取当前界面可视部分
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        //得到键盘高度
        int keyboardHeight = screenHeight - r.bottom;
        // Screen height minus the visible frame's bottom counts only when its size exceeds a fifth
        // of the screen; otherwise 0 is returned. With screen 2000, bottom 1200 gives 800 > 400
        // and returns 800; bottom 1900 gives 100 and returns 0.
        if (Math.abs(keyboardHeight) > screenHeight / 5) {
            return keyboardHeight;
        } else {
            return 0;
        }
    }

    public static void doCopyAction(Context mContext, String copyStr) {
        // 得到剪贴板管理器
        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy is skipped silently.
        if (clip == null) {
            return;
        }
        // "Label" is the clip's description, not the copied text.
        ClipData clipData = ClipData.newPlainText("Label", copyStr);
        clip.setPrimaryClip(clipData);
    }
}
