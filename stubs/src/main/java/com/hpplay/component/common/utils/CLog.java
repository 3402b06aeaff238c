// Stand-in for the outside SDK class com.hpplay.component.common.utils.CLog (no registry serves it): only the members the app calls.
package com.hpplay.component.common.utils;

public class CLog {
    public static void getExceptionStr(Exception a0) {}
    public static void i(String a0, String a1) {}
    public static void w(String a0, Exception a1) {}
    public static void w(String a0, String a1) {}
}
