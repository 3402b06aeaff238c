/*
 * Static ASCII-range checks on one char: digits 0-9 and letters A-Z or a-z. Any character outside
 * these ranges, including non-ASCII letters and digits, tests false.
 */
package com.elbevio.business.widget.calendar.utils;

public class CharUtil {

    private CharUtil() {
        // Throwing here makes even a reflective instantiation fail.
        throw new RuntimeException();
    }

    public static boolean isNumberCharacter(char target) {
        return target >= '0' && target < '0' + 10;
    }

    public static boolean isUpperCharacter(char target) {
        return target >= 'A' && target < 'A' + 26;
    }

    public static boolean isLowerCharacter(char target) {
        return target >= 'a' && target < 'a' + 26;
    }

    public static boolean isLetterCharacter(char target) {
        /** A~Z || a~z*/
        return isUpperCharacter(target) || isLowerCharacter(target);
    }
}
