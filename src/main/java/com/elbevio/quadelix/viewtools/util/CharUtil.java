/*
 * Static checks for whether a char is an ASCII letter or digit, done as plain code-point range
 * comparisons; the class cannot be instantiated.
 */
package com.elbevio.quadelix.viewtools.util;

public class CharUtil {
    private CharUtil() {
        // Throwing here stops instantiation through reflection as well as through ordinary calls.
        throw new RuntimeException();
    }

    public static boolean isLetterCharacter(char characters) {
        return isUpperCharacter(characters) || isLowerCharacter(characters);
    }

    public static boolean isUpperCharacter(char characters) {
        // '[' is the character right after 'Z', so this range is exactly 'A' to 'Z'; accented or
        // other non-ASCII letters give false.
        return characters >= 'A' && characters < '[';
    }

    public static boolean isLowerCharacter(char characters) {
        // '{' follows 'z', so the range is 'a' to 'z'.
        return characters >= 'a' && characters < '{';
    }

    public static boolean isNumberCharacter(char characters) {
        // ':' follows '9', so only the ten ASCII digits match.
        return characters >= '0' && characters < ':';
    }
}
