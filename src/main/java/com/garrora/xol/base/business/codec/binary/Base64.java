package com.garrora.xol.base.business.codec.binary;

/**
 * Base64 of binary whiteboard messages (standard alphabet, no line breaks).
 */
public class Base64 {

    public static String encodeBase64String(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * Decodes standard or URL-safe text; line breaks and other characters outside the alphabet
     * are skipped.
     */
    public static byte[] decodeBase64(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder clean = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '-') {
                clean.append('+');
            } else if (c == '_') {
                clean.append('/');
            } else if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '+' || c == '/') {
                clean.append(c);
            }
        }
        while (clean.length() % 4 != 0) {
            clean.append('=');
        }
        return java.util.Base64.getDecoder().decode(clean.toString());
    }
}
