/*
 * Covers an activity's whole window, or single views, with SHADOW_COLOR while the eyes_protect
 * preference is on, and clears that cover when it is off. All methods work through
 * View.setForeground, so they do nothing below Android M, where that API is missing. Nothing here
 * listens for the preference, so callers re-run these methods after it changes.
 */
package com.garrora.xes.app.resource.eyes;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.util.List;

/**
 * Description: 设置页面整体变色，获取统一的颜色色值
 */
public class EyeProtection {

    public static int SHADOW_COLOR = 855608576;
    private static final String EYES_PROTECT = "eyes_protect";

    public static void trySetEyeProtectionColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                activity != null && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            if (PreferenceUtil.getBoolFalse(EYES_PROTECT)) {
                decor.setForeground(new ColorDrawable(SHADOW_COLOR));
            } else {
                // Clears only when a foreground is present; this also drops any foreground the
                // view had set for itself.
                if (decor.getForeground() != null) {
                    decor.setForeground(null);
                }
            }
        }
    }

    public static void trySetEyeProtectionColor(List<View> views) {
        if (views != null && views.size() != 0) {
            for (View view : views) {
                trySetEyeProtectionColor(view);
            }
        }
    }

    public static void trySetEyeProtectionColor(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
            if (PreferenceUtil.getBoolFalse(EYES_PROTECT)) {
                view.setForeground(newForegroundDrawable(view));
            } else {
                if (view.getForeground() != null) {
                    view.setForeground(null);
                }
            }
        }
    }

    /**
     * Builds one view's cover: a copy of its background, or an ImageView's image if it has no
     * background, tinted with SRC_IN so only its opaque pixels take the color and its shape is
     * kept. With neither, a flat color fills the whole bounds.
     */
    private static Drawable newForegroundDrawable(View view) {
        //先尝试取背景，如果没有则取ImageView的图片，都没有则创建新的
        Drawable background = view.getBackground();
        if (background == null && view instanceof ImageView) {
            background = ((ImageView) view).getDrawable();
        }
        Drawable drawable = new ColorDrawable(SHADOW_COLOR);
        if (background != null) {
            try {
                // mutate() detaches the copy, so the tint does not spread to other drawables
                // sharing the same constant state.
                Drawable tinted = background.getConstantState()
                        .newDrawable().mutate();
                tinted.setTint(SHADOW_COLOR);
                tinted.setTintMode(PorterDuff.Mode.SRC_IN);
                drawable = tinted;
            } catch (Exception e) {
                LogUtil.e("EyeProtection", "newDrawable error");
            }
        }
        return drawable;
    }
}
