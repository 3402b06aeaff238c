/*
 * Hides or shows the soft keyboard for an activity. hideSoftInput tries two routes. First it hides
 * through the decor view's window token when the input method manager reports active. Then it
 * hides through the focused view's token when the window's soft input mode is not 2.
 * showSoftInputFromWindow makes the EditText focusable, focuses it, and sets the window to keep
 * the keyboard visible.
 */
package com.elbevio.app.hd.basecommon.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.elbevio.quadelix.bcmpt.utils.Logger;
public class HideSoftInputUtils {
    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity act) {
        if (act == null)
            return;
        act.getClass().getSimpleName();

        // peekDecorView returns null when the decor view has not been created yet; in that case
        // only the second route below can hide the keyboard.
        View localView = act.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (localView == null) {
            Logger.e("view == null");
        }
        Logger.e("imm.isActive()" + imm.isActive());

        if (localView != null && imm.isActive()) {

            imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }

        // This second pass uses the focused view's token, so it still works when the decor view
        // was null or the manager reported inactive.
        if (act.getWindow().getAttributes().softInputMode != 2 && act.getCurrentFocus() != null) {
            ((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInputFromWindow(Activity act, EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // This sets the window's soft input state rather than showing the keyboard directly; the
        // state applies when the window has input focus and stays until changed.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
