// Stand-in for the outside SDK class com.zego.zegoavkit2.utils.ZegoLogUtil (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.utils;

public class ZegoLogUtil {
    public static void getLogPath(android.content.Context a0) {}
}
