// Stand-in for Zego AVKit2's native-library loader (com.zego.zegoavkit2.utils.SoLoadUtil).
// It asks the system for the library; the tree ships no Zego native code, so on this build the
// load fails and false is returned, which ZegoAVKitJNI handles as "not initialised".
package com.zego.zegoavkit2.utils;

import android.content.Context;

public class SoLoadUtil {
    /** Loads libXxx.so by its file name; false when it cannot be loaded. */
    public static boolean loadSoFile(String soFileName, Context context) {
        String name = soFileName;
        if (name.startsWith("lib")) name = name.substring(3);
        if (name.endsWith(".so")) name = name.substring(0, name.length() - 3);
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Loads a library from a full path; false when it cannot be loaded. */
    public static boolean loadSpecialLibrary(String path, Context context) {
        try {
            System.load(path);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
