/*
 * Computes a keyed HMAC of a string with MD5, SHA-1 or SHA-256 and returns it as lowercase hex.
 * Each shared instance holds only an algorithm name and builds a new Mac on every call.
 */
package com.garrora.xes.app.common.utils;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignProcessor {

    public static HmacEncryptByNameProcessor HmacMD5 = new HmacEncryptByNameProcessor("HmacMD5");
    public static HmacEncryptByNameProcessor HmacSHA1 = new HmacEncryptByNameProcessor("HmacSHA1");
    public static HmacEncryptByNameProcessor HmacSHA256 = new HmacEncryptByNameProcessor("HmacSHA256");

    public static class HmacEncryptByNameProcessor {

        private String encryptName;

        public HmacEncryptByNameProcessor(String encryptName) {
            this.encryptName = encryptName;
        }

        public String encrypt(String key, String time) {
            Mac mac = null;
            try {
                SecretKeySpec keyspec = new SecretKeySpec( key.getBytes(Charset.forName("UTF-8")), encryptName);
                mac = Mac.getInstance(encryptName);
                mac.init(keyspec);
            } catch (Exception e) {
                e.printStackTrace();
                // Setup failures, such as an unknown algorithm name, are rethrown as unchecked
                // exceptions rather than returned as an empty result.
                throw new IllegalStateException(e);
            }
            byte[] value = mac.doFinal(time.getBytes(Charset.forName("UTF-8")));
            return toHexString(value);
        }

        private String toHexString(byte[] data) {
            StringBuilder sb = new StringBuilder();
            for (byte b : data) {
                // Masking with 0xFF stops sign extension, so byte -1 gives ff, not ffffffff. A
                // one-digit value such as 0x0a is padded to 0a, so HmacSHA256's 32 bytes give 64
                // characters.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        }
    }
}
