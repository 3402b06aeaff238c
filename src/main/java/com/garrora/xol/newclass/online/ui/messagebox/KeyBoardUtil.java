package com.garrora.xol.newclass.online.ui.messagebox;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 键盘相关的尺寸
 */
public class KeyBoardUtil {

    /**
     * 底部虚拟导航栏高度：屏幕实际高度减去可用高度，没有导航栏时为 0
     */
    public static int getBottomStatusHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
