/*
 * Shortens text to a display width where characters below 128 count 1 and all others 2, appending
 * an ellipsis when it cuts.
 */
package com.garrora.xol.base.business.utility;

import android.text.TextUtils;

public class TextUtil {
    public static String handleTextShowLength(String text, int len) {
        if (TextUtils.isEmpty(text))
            return text;
        int count = 0;
        int index = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < 128) {
                count++;
            } else {
                count += 2;
            }
            if (len == count) {
                index = i;
            } else if (ch >= 128 && len + 1 == count) {
                index = i - 1;
            }
        }
        if (count <= len)
            return text;
        return text.substring(0, index + 1) + "…";
    }
}
