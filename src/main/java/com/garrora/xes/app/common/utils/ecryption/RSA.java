package com.garrora.xes.app.common.utils.ecryption;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (X.509, Base64): encrypting values sent to the server, and
 * reading values the server encrypted with its private key (file checksums).
 */
public class RSA {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static String rsaPublicKey;

    /**
     * The key encryptByPublic(String) uses.
     */
    public static void setRsaPublicKey(String publicKeyBase64) {
        rsaPublicKey = publicKeyBase64;
    }

    /**
     * The text encrypted with the key set by setRsaPublicKey, as Base64; null when no key is set
     * or the text can't be encrypted.
     */
    public static String encryptByPublic(String text) {
        return encryptByPublic(text, rsaPublicKey);
    }

    public static String encryptByPublic(String text, String publicKeyBase64) {
        if (text == null || TextUtils.isEmpty(publicKeyBase64)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKeyBase64));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts Base64 data that was encrypted with the matching private key; null when the key or
     * the data is not valid.
     */
    public static String decryptByPublic(String base64Data, String publicKeyBase64) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, publicKey(publicKeyBase64));
            byte[] decrypted = cipher.doFinal(Base64.decode(base64Data, Base64.DEFAULT));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static PublicKey publicKey(String publicKeyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }
}
