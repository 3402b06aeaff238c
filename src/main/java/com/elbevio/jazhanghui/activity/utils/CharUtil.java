package com.elbevio.jazhanghui.activity.utils;

public class CharUtil {
    /**
     * Throws so the utility class cannot be instantiated, even through reflection.
     */
    private CharUtil(){
        throw new RuntimeException();
    }

    /**
     * 判断字符是否是数值字符。
     * @param c 字符。
     * @return boolean true表示数值，否则false。
     * */
    public static boolean isNumberCharacter(char c){
        // ':' is the character right after '9', so only ASCII '0'..'9' pass; full-width or other
        // Unicode digits return false.
        if ( c >= '0' && c < ':' ){
            return true;
        }
        return false;
    }

    /**
     * 判断字符是否是大写字母字符。
     * @param c 字符。
     * @return boolean true表示大写字母，否则false。
     * */
    public static boolean isUpperCharacter(char c){
        // '[' follows 'Z' and '{' follows 'z', so only ASCII Latin letters count.
        if ( c >= 'A' && c < '[' ){
            return true;
        }
        return false;
    }

    /**
     * 判断字符是否是小写字符。
     * @param c 字符。
     * @return boolean true表示小写字母，否则false。
     * */
    public static boolean isLowerCharacter(char c){
        if ( c >= 'a' && c < '{' ){
            return true;
        }
        return false;
    }

    /**
     * 判断字符是否是字母字符。
     * @param c 字符。
     * @return boolean true表示字母，否则false。
     * */
    public static boolean isLetterCharacter(char c){
        return isUpperCharacter(c) || isLowerCharacter(c);
    }
}
