// Stand-in for the outside SDK class tv.danmaku.ijk.media.psplayer.pragma.DebugLog (no registry serves it): only the members the app calls.
package tv.danmaku.ijk.media.psplayer.pragma;

public class DebugLog {
    public static void setLogCallback(Object a0) {}
    public static interface OnLogCallback {
        public default void onLog(int priority, String tag, String msg) {}
        public default void onLog(int priority, String tag, String msg, Throwable t) {}
    }

}
