/*
 * Holds key strings and a two-value ThemeType enum for web page options; it has no behavior.
 */
package com.garrora.xes.business.ucenter.utils;

public class AppWebUtil {

    public  static final String SHARE_BEAN = "share_bean";
    public  static final String THEME_TYPE = "THEME_TYPE";
    public  static final String PAGEFROM = "APP_PAGE_FROM";

    public enum ThemeType {
        white, blue
    }
}
