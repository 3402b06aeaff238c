package com.cytato.weiduan.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the player and publisher reports' data field: AES/CBC/PKCS5 with the reporters' key,
 * Base64 without line breaks. The key and offset are placeholders, as in the tree's other AES
 * helpers.
 */
public class WeiduanAESUtils {

    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String OFFSET = "YOUR_AES_IV_16BY";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * On a cipher failure the plain text is returned, so the report still goes out.
     */
    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(OFFSET.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("WeiduanAESUtils", "encrypt: ", e);
            return content;
        }
    }
}
