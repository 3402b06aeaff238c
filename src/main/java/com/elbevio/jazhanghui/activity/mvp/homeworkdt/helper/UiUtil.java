/*
 * Holds five public string constants, each set to its own name, so every user refers to identical
 * key text.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.helper;


public class UiUtil {
    public final static String ANSWER_SHEET = "ANSWER_SHEET";
    public final static String INDEX = "INDEX";
    public static final String OPEN_DT_DETAIL_DATA = "OPEN_DT_DETAIL_DATA";
    public static final String FINISH_ACTION = "FINISH_ACTION";
    public static final String ANSWER_SHEET_CLICK_INDEX = "ANSWER_SHEET_CLICK_INDEX";

}
