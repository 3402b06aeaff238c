/*
 * Builds identifiers of two kinds: a random UUID prefixed with OnlineApplication.TERMINAL, and a
 * string of random decimal digits of a chosen length.
 */
package com.garrora.xol.base.business.utility;

import com.garrora.xol.base.business.OnlineApplication;

import java.util.Random;
import java.util.UUID;

public class IDGeneratorUtil {

    public static String getUniqueId(){
        return OnlineApplication.TERMINAL + UUID.randomUUID().toString();
    }

    /**
     * 生成指定位数的随机数字串
     */
    public static String getFixLengthRandom(int num) {
        Random rand = new Random();
        StringBuilder result = new StringBuilder();
        // Each position is an independent digit from 0 to 9, so leading zeros can occur. A num of
        // 0 or less gives an empty string.
        for (int i = 0; i < num; i++) {
            result.append(rand.nextInt(10));
        }
        return result.toString();
    }
}
