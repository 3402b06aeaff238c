/*
 * Computes MD5 digests of files and UTF-8 strings as lowercase hex, and compares a file's digest
 * against an expected value. A failure yields null for files and an empty string for strings, and
 * checkFileMD5 treats either as a mismatch.
 */
package com.garrora.app.core.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * 获取md5的值
     */
    public static String getFileMD5(File file){
        if(!file.exists() || !file.isFile()) return null;
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try{
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads the file in 1024-byte chunks, so memory use does not grow with file size.
            while((len=in.read(buffer, 0, 1024)) != -1){
                digest.update(buffer, 0, len);
            }
            in.close();
        }catch(Exception e){
            e.printStackTrace();
            if(in != null){
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        }
        // Signum 1 keeps the digest unsigned, so a leading byte such as 0x8F does not make the
        // number negative.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // keep leading zeros so the hash is always 32 hex digits
        return String.format("%032x", bigInt);
    }

    public static String getStringMD5(String string){
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }

        if (hash == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Integer.toHexString drops leading zeros, so the byte 0x0A would become "a". The
            // padding makes it "0a", keeping every byte at two digits.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString().toLowerCase();
    }

    /**
     * 校验md5
     */
    public static boolean checkFileMD5(File file, String md5){
        String oldMd5 = getFileMD5(file);
        // The comparison ignores case, so an uppercase expected hash still matches.
        return !TextUtils.isEmpty(oldMd5) && !TextUtils.isEmpty(md5)
                && oldMd5.equalsIgnoreCase(md5);
    }
}
