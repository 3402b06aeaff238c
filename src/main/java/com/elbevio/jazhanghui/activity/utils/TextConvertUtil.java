package com.elbevio.jazhanghui.activity.utils;

/**
 * Text width conversion for TextViews: with every character full-width, mixed Chinese and Latin
 * text wraps at the line's end instead of early.
 */
public class TextConvertUtil {

    /** Half-width ASCII to full-width: a space becomes U+3000, other printable ASCII moves by 65248. */
    public static String toDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > ' ' && c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
