/*
 * Tests chars against plain ASCII ranges with half-open bounds: 65–90 for upper case, 97–122 for
 * lower case and 48–57 for digits. Accented or full-width letters and digits return false. The
 * private constructor throws, so the class cannot be instantiated, not even by reflection.
 */
package com.elbevio.app.hd.basecommon.util;

public class CharUtil {
    /**
     * 是否是大写字母
     */
    public static boolean isUpperCharacter(char c) {
        return 65 <= c && c < 91;
    }

    /**
     * 是否是小写字母
     */
    public static boolean isLowerCharacter(char c) {
        return 97 <= c && c < 123;
    }

    /**
     * 是否是字母
     */
    public static boolean isLetterCharacter(char c) {
        return isUpperCharacter(c) || isLowerCharacter(c);
    }

    /**
     * 是否是数字
     */
    public static boolean isNumberCharacter(char c) {
        return 48 <= c && c < 58;
    }

    private CharUtil() {
        throw new RuntimeException();
    }
}
