package com.garrora.xol.base.business.utility;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Status bar icon colour of a screen.
 */
public class StatusBarHelper {

    /**
     * Dark icons on a light bar when darkIcons is true, light icons otherwise.
     */
    public static void setMode(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
