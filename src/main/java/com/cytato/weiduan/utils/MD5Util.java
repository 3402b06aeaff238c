/*
 * Provides three MD5 helpers: a lowercase hex digest of a string, a non-negative long derived from
 * a token's digest through an SDBM hash, and a file digest rendered as a decimal number.
 */
package com.cytato.weiduan.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static final String MD5(String s) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on it. A null s throws inside the try and the method returns null.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // >>> binds tighter than &, and & 0xf drops the sign-extended bits. For example,
                // byte 0xAB (-85) gives 0xA, then 0xB, producing "ab".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成假的uuid
     */
    public static long generateFakeUUID(String token) {
        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return 0;
        }
        // A null token throws NullPointerException, which is not caught here.
        byte[] data = token.toString().getBytes();
        byte[] messageDigest = m.digest(data);
        StringBuffer sb = new StringBuffer();

        for (byte b : messageDigest) {
            // Keeps only the low nibble of each of the 16 digest bytes, so the string is 16 hex
            // characters long. For example, byte 0xAB contributes "b".
            sb.append(Integer.toHexString(b & 0xF));
        }
        return SDBMHash(sb.toString().toCharArray());
    }

    private static long SDBMHash(char[] chars) {
        long hash=0;
        for(char c:chars){
            // (h<<6)+(h<<16)-h equals h*65599, so each step computes hash*65599 + c and wraps
            // silently on long overflow.
            hash=c+(hash<<6)+(hash<<16)-hash;
        }
        // Clears the sign bit so that the result is never negative.
        return (hash & 0x7FFFFFFFFFFFFFFFL);
    }

    public static String md5FromFile(File file) {
        MessageDigest complete = null;
        FileInputStream fis = null;
        String result = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            complete = MessageDigest.getInstance("MD5");
            int numRead;
            do {
                numRead = fis.read(buffer, 0, 1024);
                if(numRead != -1) {
                    complete.update(buffer, 0, numRead);
                    continue;
                }
                break;
            } while(true);
            // Signum 1 treats the digest as unsigned. toString() gives base 10 with no leading
            // zeros, not hex.
            BigInteger bigInteger = new BigInteger(1,complete.digest());
            result = bigInteger.toString();
            return result;
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis!=null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On error this returns "", unlike MD5(String), which returns null.
        return "";
    }



}
