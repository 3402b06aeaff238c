/*
 * Static Android view helpers with no shared state. They set a visibility only when it differs
 * from the current one, check whether a view is a direct child, set system UI flags for
 * full-screen display, and find the status bar height to size a placeholder view. The varargs
 * overloads apply the single-view version to each view in order.
 */
package com.cytato.commonutils.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;

public class ViewUtil {

    public static void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void showView(View... views) {
        for (View view : views) {
            showView(view);
        }
    }

    public static void goneView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void goneView(View... views) {
        for (View view : views) {
            goneView(view);
        }
    }

    public static void hideView(View view){
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void hideView(View... views) {
        for (View view : views) {
            hideView(view);
        }
    }

    /**
     * Only direct children are compared, by reference, so a view nested deeper returns false. A
     * null parent returns false instead of throwing.
     */
    public static boolean isChildView(ViewGroup parent, View child) {
        if (parent == null) return false;
        int num = parent.getChildCount();
        for (int i = 0; i < num; i++) {
            if ((parent.getChildAt(i) == child)) {
                return true;
            }
        }
        return false;
    }

    /*** 全屏显示**/
    public static void setActivityFullScreen(AppCompatActivity activity, boolean isFull) {
        // Both branches keep immersive-sticky and fullscreen, so the status bar stays hidden
        // either way. Only true also hides the navigation bar.
        if (isFull) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /*** 预留系统栏空间 **/
    public static void fitsSystemWindows(boolean fitsSystemWindows, View view) {
        // Only the height of the view's existing layout params is changed, and only when the flag
        // is true. Passing false leaves the view as it is.
        if (fitsSystemWindows) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = calcStatusBarHeight(view.getContext());
        }
    }

    /***计算状态栏的高度*/
    public static int calcStatusBarHeight(Context context) {
        Class<?> c;
        Object obj;
        Field field;
        // sbar starts at -1, and that value is returned when neither lookup finds the dimension.
        int x, sbar = -1;
        try {
            // The first attempt reads the resource id by reflection from a field of the internal
            // dimen class.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The field holds an int resource id, which is read back through its string form.
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            // Any failure is logged and the public resource identifier is tried instead; -1 is
            // returned if that is not found either.
            e.printStackTrace();
            // getIdentifier returns 0 when nothing matches, which is why the id is checked to be
            // greater than 0.
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                sbar = context.getResources().getDimensionPixelSize(id);
            }
        }
        return sbar;
    }


}
