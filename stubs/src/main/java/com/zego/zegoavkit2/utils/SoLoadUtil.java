// Stand-in for the outside SDK class com.zego.zegoavkit2.utils.SoLoadUtil (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.utils;

public class SoLoadUtil {
    public static void loadSoFile(String a0, android.content.Context a1) {}
    public static void loadSpecialLibrary(String a0, android.content.Context a1) {}
}
