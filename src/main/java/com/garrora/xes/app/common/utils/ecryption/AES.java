package com.garrora.xes.app.common.utils.ecryption;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for stored values and secrets. encrypt/decrypt take a text key of any length: its UTF-8
 * bytes are cut or zero-padded to 16 bytes, and the cipher text is Base64 without line breaks.
 */
public class AES {

    private static final String DEFAULT_MODE = "AES/ECB/PKCS5Padding";

    private static SecretKeySpec keyOf(String key) {
        byte[] bytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        return new SecretKeySpec(bytes, "AES");
    }

    /**
     * Null when the text or key is null, or encryption fails.
     */
    public static String encrypt(String text, String key) {
        if (text == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_MODE);
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null when the text is empty, the key is null, or the text was not encrypted with this key.
     */
    public static String decrypt(String cipherText, String key) {
        if (TextUtils.isEmpty(cipherText) || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_MODE);
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encrypts with the password's own bytes as key (16, 24 or 32 long) under the given
     * transformation, e.g. "AES/CBC/PKCS5Padding"; the iv is used only when non-empty. Null when
     * encryption fails.
     */
    public static byte[] bytesEncryptWithRawPassWord(byte[] data, String password, String cipherModePadding, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(cipherModePadding);
            SecretKeySpec key = new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES");
            if (TextUtils.isEmpty(iv)) {
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
