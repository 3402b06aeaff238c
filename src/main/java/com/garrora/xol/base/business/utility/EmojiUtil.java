package com.garrora.xol.base.business.utility;

/**
 * Chat text on its way out.
 */
public class EmojiUtil {

    /**
     * Turns escaped UTF-16 units ("\\ud83d\\ude00") in the text into the characters they stand
     * for, so an emoji kept as its escaped units goes out as the emoji; other text stays as it is.
     */
    public static String resolveToEmojiFromByte(String text) {
        if (text == null || text.indexOf("\\u") < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'u') {
                String hex = text.substring(i + 2, Math.min(i + 6, text.length()));
                if (hex.length() == 4 && hex.matches("[0-9a-fA-F]{4}")) {
                    out.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }
}
