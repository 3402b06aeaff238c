package com.garrora.xes.app.common.utils.ecryption;

import java.io.File;

/**
 * MD5 digests as upper-case hex text.
 */
public class EncryptUtil {

    public static String encryptMD5ToString(String text) {
        if (text == null) {
            return "";
        }
        return MD5Utils.toHexString(MD5Utils.encode(text)).toUpperCase();
    }

    /**
     * The MD5 of the file's bytes; "" when it can't be read.
     */
    public static String encryptMD5File2String(String filePath) {
        String md5 = filePath == null ? null : MD5Utils.encodeFile(new File(filePath));
        return md5 == null ? "" : md5.toUpperCase();
    }
}
