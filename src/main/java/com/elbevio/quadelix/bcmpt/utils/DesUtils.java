/*
 * Decrypts Base64 DES-CBC data whose key is derived from a short string. decryptString splits off
 * or takes that string, decode hashes it through md5GeneralKey and runs the cipher with the fixed
 * IVS vector, and the resulting bytes become a String in the platform charset. Any failure along
 * this path comes back from decryptString as an empty string.
 */
package com.elbevio.quadelix.bcmpt.utils;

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
 * 解密算法工具类
 * - 只有解密功能,客户端只能做解密;
 */
public class DesUtils {

    /**
     * Fixed 8-byte initialization vector, the length that DES-CBC requires.
     */
    private static final byte[] IVS = new byte[]{1, 5, 100, 102, 114, 104, 116, 118};//初始向量

    //解密
    public static String decryptString(String mixStr) {
        // The first 8 characters are the key and the rest is Base64 ciphertext. Input shorter than
        // 8 characters throws StringIndexOutOfBoundsException, which this overload does not catch.
        int len = 8;
        String randomKey = mixStr.substring(0, len);//取随机key
        String dataStr = mixStr.substring(len);
        return decryptString(randomKey, dataStr);
    }

    //解密
    public static String decryptString(String randomKey, String dataStr) {
        String resultStr = "";
        try {
            byte[] data = decode(randomKey, Base64.decode(dataStr, Base64.DEFAULT));
            resultStr = new String(data);
        } catch (Exception ex) {
        }
        return resultStr;
    }

    //带初始向量的DES解密方法
    public static byte[] decode(String randomKey, byte[] data) throws Exception {
        try {
            // DESKeySpec reads only the first 8 bytes of the array, so only the first 8 characters
            // of the hex string affect the key.
            byte[] keys = md5GeneralKey(randomKey.getBytes());
            DESKeySpec dks = new DESKeySpec(keys);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IVS);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Wraps any failure in a checked Exception, which decryptString catches.
            throw new Exception(e);
        }
    }

    //md5得到的key 是32位的十六进制串，长度不足时采用 补0 的方式来达到长度匹配
    public static byte[] md5GeneralKey(byte[] data) {
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            digest = md.digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("md5加密失败");
        }
        // The MD5 digest is read as a positive number and printed in lowercase hex, which has no
        // leading zero digits; the loop prepends '0' characters in front of it.
        BigInteger bi = new BigInteger(1, digest);
        String key = bi.toString(16);
        String temp = "0";
        for (int i = 0; i < 32 - key.length(); i++) {
            key = temp + key;
        }
        return key.getBytes();
    }

}
