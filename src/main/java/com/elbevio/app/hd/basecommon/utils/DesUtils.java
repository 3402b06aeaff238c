/*
 * Decrypts Base64 text with DES in CBC mode with PKCS5 padding, deriving the key from an MD5
 * digest of a key string. The one-argument decryptString splits its input into an 8-character key
 * prefix and the Base64 payload. It passes both to the two-argument form, which calls decode and
 * turns any failure into an empty string.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * des  : ${DES解密工具类}
 */

public class DesUtils {

    private final static byte[] IVS = {0x01, 0x05, 0x64, 0x66, 0x72, 0x68, 0x74, 0x76};

    public static String decryptString(String encodeData){
        // Input shorter than 8 characters throws StringIndexOutOfBoundsException here, outside the
        // try block of the two-argument overload.
        String userId = encodeData.substring(0, 8);
        String data = encodeData.substring(8);
        return decryptString(userId, data);
    }

    public static String decryptString(String key, String data) {
        String result = "";
        try{
            // Any Base64, key or padding error leaves result empty. The plaintext bytes are turned
            // into text with the platform default charset.
            byte[] decryptedBy = decode(key, Base64.decode(data, Base64.DEFAULT));
            result = new String(decryptedBy);
        } catch (Exception e){}
        return result;
    }

    public static byte[] decode(String key, byte[] data) throws Exception {

        byte[] src = data;
        byte[] k = key.getBytes();

        try {
            // DESKeySpec reads only the first 8 bytes of the derived key, and every call uses the
            // same IV from IVS.
            byte[] keyBytes = md5GeneralKey(k);
            SecretKey secretKey;

            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            secretKey = keyFactory.generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IVS);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

            return cipher.doFinal(src);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public static byte[] md5GeneralKey(byte[] sourceKey) {
        byte[] md5Bfr = null;
        byte[] key = null;
        String keyString = null;
        try {
            MessageDigest mdInst = MessageDigest.getInstance("md5");
            md5Bfr = mdInst.digest(sourceKey);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("md5加密失败");
        }
        // BigInteger turns the digest into an unsigned hex string, and the loop prepends '0'
        // characters. The ASCII bytes of that hex text, not the raw digest, are returned as key
        // material.
        BigInteger bi = new BigInteger(1, md5Bfr);
        keyString = bi.toString(16);
        for(int i = 0; i < 32 - keyString.length(); i += 1) {
            keyString = "0" + keyString;
        }
        key = keyString.getBytes();
        return key;
    }


}
