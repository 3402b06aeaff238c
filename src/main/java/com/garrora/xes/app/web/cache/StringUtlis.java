/*
 * String helpers. getMaxSubstring finds the longest common substring of two strings, using two
 * rolling rows of a dynamic programming table. getMatchString picks the longest string in a list.
 */
package com.garrora.xes.app.web.cache;

import java.util.List;

/**
 * <p>
 * 获取最长公共子字符串
 * </p>
 */
public class StringUtlis {


    public static String getMaxSubstring(String s1, String s2) {
        //首先检验异常
        if (s1 == null || s2 == null || s1.equals("") || s2.equals("")) {
            return null;
        }
        int len1 = s1.length();
        int len2 = s2.length();
        //上一行与当前行的匹配长度
        int pre[] = new int[len1];
        int cur[] = new int[len1];
        //记录s1在匹配过程中，最长匹配字符串最后一个字符在s1中的位置
        int maxIndex = 0;
        //记录s1在匹配过程中，最长匹配字符串的长度
        int maxLen = 0;
        for (int i = 0; i < len2; i++) {
            char c2 = s2.charAt(i);
            for (int j = 0; j < len1; j++) {
                char c1 = s1.charAt(j);
                if (c2 == c1) {
                    if (j == 0) {
                        cur[j] = 1;
                    } else {
                        cur[j] = pre[j - 1] + 1;
                    }
                    // Strict > keeps the first longest match found; s1="abcde", s2="xbcdy" ends
                    // with maxLen 3 and maxIndex 3, giving "bcd".
                    if (cur[j] > maxLen) {
                        maxLen = cur[j];
                        maxIndex = j;
                    }
                }
            }
            for (int j = 0; j < len1; j++) {
                pre[j] = cur[j];
                cur[j] = 0;
            }
        }
        // With no common character, both stay 0, and substring(1, 1) returns an empty string.
        return s1.substring(maxIndex - maxLen + 1, maxIndex + 1);

    }

    public static String getMatchString(List<String> strs) {
        if (strs == null || strs.size() == 0) {
            return "";
        }
        int index = 0;
        // Ties keep the earliest string, because only a strictly longer one moves index.
        for (int i = 1; i <= strs.size() - 1; i++) {
            if (strs.get(i).length() > strs.get(index).length()) {
                index = i;
            }
        }
        return strs.get(index);
    }
}
