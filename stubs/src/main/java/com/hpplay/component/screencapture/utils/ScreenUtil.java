// Stand-in for the outside SDK class com.hpplay.component.screencapture.utils.ScreenUtil (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.utils;

public class ScreenUtil {
    public static void setScreenSize(int a0, int a1) {}
}
