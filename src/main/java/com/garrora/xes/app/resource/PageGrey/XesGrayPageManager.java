package com.garrora.xes.app.resource.PageGrey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

/**
 * Gray mode for days of mourning: pages and dialogs are drawn with reduced colour saturation. The
 * server config sets whether it is on, how much colour is left ("color", a saturation from 0 for
 * fully gray to 1 for normal) and its reach ("level": "1" every page, "2" only the home page and
 * its tabs).
 */
public class XesGrayPageManager {

    private static final String LEVEL_ALL_PAGES = "1";
    private static final String LEVEL_HOME_PAGES = "2";

    private static volatile XesGrayPageManager instance;

    private boolean enabled;
    private String level;
    private float saturation;
    private boolean homeTabIsShow = true;

    public static XesGrayPageManager getInstance() {
        if (instance == null) {
            synchronized (XesGrayPageManager.class) {
                if (instance == null) {
                    instance = new XesGrayPageManager();
                }
            }
        }
        return instance;
    }

    /**
     * A color that is not a number in [0, 1] counts as fully gray.
     */
    public void config(String color, String level, boolean enabled) {
        this.enabled = enabled;
        this.level = level;
        float value = 0f;
        if (!TextUtils.isEmpty(color)) {
            try {
                value = Float.parseFloat(color.trim());
            } catch (NumberFormatException ignored) {
                value = 0f;
            }
        }
        this.saturation = value < 0f || value > 1f ? 0f : value;
    }

    private boolean isAllPages() {
        return enabled && LEVEL_ALL_PAGES.equals(level);
    }

    private boolean isHomePages() {
        return enabled && (LEVEL_ALL_PAGES.equals(level) || LEVEL_HOME_PAGES.equals(level));
    }

    /**
     * Whether the home page shows its tabs right now; gray mode of the home level follows it.
     */
    public void setHomeTabIsShow(boolean isShow) {
        this.homeTabIsShow = isShow;
    }

    /**
     * True when views on the home page must be gray: every page is gray, or the home level is on
     * and the home tabs are showing.
     */
    public boolean homeViewIsNeedSetGray() {
        return isAllPages() || (isHomePages() && homeTabIsShow);
    }

    /**
     * True when every page is gray, or the home level is on and the context's activity is the
     * named home page, e.g. "MainTabActivity".
     */
    public boolean homeViewIsNeedSetGray(Context context, String homePageName) {
        if (isAllPages()) {
            return true;
        }
        if (!isHomePages()) {
            return false;
        }
        Activity activity = findActivity(context);
        return activity != null && activity.getClass().getSimpleName().equals(homePageName);
    }

    /** Grays the window when gray mode is on at any level. */
    public void setGrayWithTargetWindow(Window window) {
        if (enabled && window != null) {
            applyGray(window.getDecorView());
        }
    }

    /** Grays the view when gray mode is on at any level. */
    public void setGrayWithTargetView(View view) {
        if (enabled) {
            applyGray(view);
        }
    }

    /** Grays every activity's window when the level covers all pages. */
    public void setGrayWithAllPage(Window window) {
        if (isAllPages() && window != null) {
            applyGray(window.getDecorView());
        }
    }

    /** Grays a window shown over the home page or its tabs. */
    public void setGrayWithHomeOrTab(Window window) {
        if (homeViewIsNeedSetGray() && window != null) {
            applyGray(window.getDecorView());
        }
    }

    public void setGrayDepenHomePageOrTabPage(Window window) {
        setGrayWithHomeOrTab(window);
    }

    /** Grays a home tab page's view when the home level is on. */
    public void setGrayWithHomeTabPage(View view) {
        if (isHomePages()) {
            applyGray(view);
        }
    }

    private void applyGray(View view) {
        if (view == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
