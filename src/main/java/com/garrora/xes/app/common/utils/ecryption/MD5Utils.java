package com.garrora.xes.app.common.utils.ecryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of text and files as lower-case hex.
 */
public class MD5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static byte[] encode(String text) {
        return digest().digest(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(chars);
    }

    /**
     * e.g. "abc" gives "900150983cd24fb0d6963f7d28e17f72". Null gives "".
     */
    public static String encodeMD5(String text) {
        if (text == null) {
            return "";
        }
        return toHexString(encode(text));
    }

    public static String getStringMD5(String text) {
        return encodeMD5(text);
    }

    /**
     * Digest of the file's bytes, or "" when it is missing or unreadable.
     */
    public static String encodeFile(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest md = digest();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
        } catch (IOException e) {
            return "";
        }
        return toHexString(md.digest());
    }

    public static String encodeFile(String path) {
        return path == null ? "" : encodeFile(new File(path));
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
