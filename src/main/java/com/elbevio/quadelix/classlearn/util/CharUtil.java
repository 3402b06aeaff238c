package com.elbevio.quadelix.classlearn.util;

/**
 * 进行字符判断
 *
 */

public class CharUtil {

    /**
     * Throws so the class cannot be instantiated, even through reflection; only the static methods
     * are meant to be used.
     */
    private CharUtil() {
        throw new RuntimeException();
    }

    /**
     * 判断该字符是否是大些字母
     *
     * @param c
     * @return
     */
    public static boolean isUpperCharacter(char c) {
        // ASCII only: 'A' + 26 is one past 'Z', so accented or full-width capitals return false.
        return c >= 'A' && c < 'A' + 26;
    }

    /**
     * 判断该字符是否是小写字母
     *
     * @param c
     * @return
     */
    public static boolean isLowerCharacter(char c) {
        return c >= 'a' && c < 'a' + 26;
    }

    /**
     * 判断该字符是否是字母
     *
     * @param c
     * @return
     */
    public static boolean isLetterCharacter(char c) {
        return isUpperCharacter(c) || isLowerCharacter(c);
    }

    /**
     * 判断该字符是否是数字
     *
     * @param c
     * @return
     */
    public static boolean isNumberCharacter(char c) {
        // Only ASCII '0' to '9'; other Unicode digits return false.
        return c >= '0' && c < '0' + 10;
    }
}
