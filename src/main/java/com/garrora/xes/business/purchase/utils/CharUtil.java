package com.garrora.xes.business.purchase.utils;

public class CharUtil {

    /**
     * 判断一个字符是否是字母
     * @param c
     * @return
     */
    public static boolean isLetterCharacter(char c){
        return isUpperCharacter(c) || isLowerCharacter(c);
    }
    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private CharUtil(){
        throw new RuntimeException();
    }


    /**
     * 是否是小写字母
     * @param c
     * @return
     */
    public static boolean isLowerCharacter(char c){
        // '{' follows 'z', so this covers only ASCII a to z. Likewise '[' follows 'Z' and ':'
        // follows '9'.
        return c >= 'a' && c < '{';
    }


    /**
     * 某个字符是否是数字
     * @param c
     * @return
     */
    public static boolean isNumberCharacter(char c){
        return c >= '0' && c < ':';
    }



    /**
     * 判断是否是大写字母
     * @param c
     * @return
     */
    public static boolean isUpperCharacter(char c){
        return c >= 'A' && c < '[';
    }
}
