/*
 * Mutable static strings that hold the current exercise and lesson IDs and names, each starting
 * empty.
 */
package com.elbevio.english.utils;

public class AnswerNameConstant {

    public static String Exercise_ID = "";

    public static String Exercise_Name = "";

    public static String Lesson_ID = "";

    public static String Lesson_Name = "";

}
