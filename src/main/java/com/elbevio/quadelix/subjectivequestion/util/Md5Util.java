package com.elbevio.quadelix.subjectivequestion.util;

import com.garrora.xes.app.common.utils.ecryption.MD5Utils;

/**
 * Names downloaded files after their URL: the MD5 of the text as lower-case hex.
 */
public class Md5Util {
    public static String encode(String text) {
        return MD5Utils.encodeMD5(text);
    }
}
