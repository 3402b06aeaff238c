/*
 * Hides or shows the soft keyboard for an Activity window. hideSoftInput tries the decor view's
 * token and then the focused view's token, and showSoftInputFromWindow focuses an EditText and
 * sets the window to keep the keyboard visible.
 */
package com.elbevio.quadelix.viewtools.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.elbevio.quadelix.bcmpt.utils.Logger;

/**
 * 键盘的隐藏工具类
 *
 */

public class HideSoftInputUtils {

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null)
            return;

        activity.getClass().getSimpleName();
        // peekDecorView returns null before the window's decor exists, and in that case only the
        // focused-view pass below can hide the keyboard.
        View view = activity.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view == null) {
            Logger.e("view == null");
        }
        Logger.e("imm.isActive()"+imm.isActive());
        if (view != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//强制隐藏键盘
        }
        // Second attempt through the focused view's token, skipped when the window mode is exactly
        // SOFT_INPUT_STATE_HIDDEN or when nothing has focus.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 弹出键盘
     */
    public static void showSoftInputFromWindow(Activity activity,EditText editText) {
        // Neither argument is null-checked, so both must be non-null; the EditText is made
        // focusable first because requestFocus fails on a view that cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
