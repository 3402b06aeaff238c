package com.garrora.xes.app.common.utils.ecryption;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a raw password: the password's UTF-8 bytes are the key, so it must be 16, 24 or 32
 * bytes long. encrypt/decrypt work on text (AES/ECB/PKCS5Padding, Base64 without line breaks).
 */
public class AES {

    private static final String TEXT_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Empty text stays empty; the result is Base64.
     */
    public static String encrypt(String text, String password) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance(TEXT_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(password));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES encrypt failed", e);
        }
    }

    /**
     * The text encrypt made; empty stays empty, and null when it cannot be decrypted with this
     * password.
     */
    public static String decrypt(String base64, String password) {
        if (TextUtils.isEmpty(base64)) {
            return base64;
        }
        try {
            Cipher cipher = Cipher.getInstance(TEXT_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(password));
            byte[] out = cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Encrypts bytes with the given transformation (e.g. "AES/CBC/PKCS5Padding"); iv is used when
     * the mode takes one.
     */
    public static byte[] bytesEncryptWithRawPassWord(byte[] data, String password, String transformation, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            if (transformation.contains("/ECB/") || TextUtils.isEmpty(iv)) {
                cipher.init(Cipher.ENCRYPT_MODE, key(password));
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, key(password), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES encrypt failed", e);
        }
    }

    private static SecretKeySpec key(String password) {
        if (password == null) {
            throw new IllegalArgumentException("AES password not set");
        }
        return new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
