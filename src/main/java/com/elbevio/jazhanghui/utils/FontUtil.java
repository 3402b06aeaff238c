/*
 * Applies one Georgia Bold typeface, loaded from app assets, to text views.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtil {

    // 字库缓存
    private static Typeface fromAsset = null;
    /**
     * 为文本控件设置 Georgia Bold 字体
     *
     * @param context
     * @param mTypeface
     */
    public static void setTvTypeface(Context context,TextView mTypeface){
        // Loaded once on the first call, then reused by every later call.
        if (null == fromAsset) {
            fromAsset = Typeface.createFromAsset(context.getAssets(),
                    "Georgia Bold.ttf");
        }
        mTypeface.setTypeface(fromAsset);
    }
}
