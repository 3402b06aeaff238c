// Stand-in for the outside SDK class tv.danmaku.ijk.media.psplayer.PSMediaPlayer (no registry serves it): only the members the app calls.
package tv.danmaku.ijk.media.psplayer;

public class PSMediaPlayer {
    public static void cleanCacheData(String a0) {}
    public static void enableLog(boolean a0) {}
    public static void getCacheInfo(String a0, long a1) {}
    public void getCurrentPosition() {}
    public void getDuration() {}
    public tv.danmaku.ijk.media.psplayer.ErrorInfo getErrorInfo() { return null; }
    public void getPlayablePosition() {}
    public static void login(android.content.Context a0, String a1, String a2, String a3, String a4, String a5, Object a6) {}
    public static void logout(Object a0) {}
    public void pause() {}
    public void playFile(String a0, float a1, int a2, boolean a3) {}
    public static void preloadStart(Object a0, int a1) {}
    public static void preloadStop() {}
    public void seekTo(long a0) {}
    public void setAudioInfoListener(Object a0) {}
    public static void setCacheConfig(String a0, int a1) {}
    public void setDisplay(android.view.SurfaceHolder a0) {}
    public void setOnDecodeStuckListener(Object a0) {}
    public void setOption(int a0, String a1, String a2) {}
    public void setOption(int a0, String a1, long a2) {}
    public void setPlayerStateListener(Object a0) {}
    public static void setPreloadListener(Object a0) {}
    public void setSeverListListener(Object a0) {}
    public void setSpeed(float a0) {}
    public static void setUserInfo(String a0, String a1) {}
    public void setVideoInfoListener(Object a0) {}
    public void setVolume(float a0, float a1) {}
    public void start() {}
    public void stop() {}
    public static interface AudioInfoListener {
        public default void onAudioInfo(tv.danmaku.ijk.media.psplayer.IMediaPlayer mp, int sampleRate, int channel, int bitwidth, int bitrate) {}
    }

    public static class CacheInfo {
    }

    public static class CacheItem {
    }

    public static interface LoginCallback {
        public default void onError(int errorCode, String errorMessage) {}
        public default void onSuccess() {}
    }

    public static interface LogoutCallback {
        public default void onError(int errorCode, String errorMessage) {}
        public default void onSuccess() {}
    }

    public static interface PlayerStateListener {
        public default void onPlayerState(tv.danmaku.ijk.media.psplayer.IMediaPlayer player, int playerState) {}
    }

    public static interface PreloadListener {
        public default void preloadFail(String url, int errCode) {}
        public default void preloadProgress(String url, int percent) {}
        public default void preloadSuccess(String url) {}
    }

    public static interface SeverListListener {
        public default void onServerList(tv.danmaku.ijk.media.psplayer.IMediaPlayer mp, String serverList) {}
    }

    public static interface VideoInfoListener {
        public default void onVideoInfo(tv.danmaku.ijk.media.psplayer.IMediaPlayer mp, int width, int height, int ratioWidth, int ratioHeight, int bitrate, int duration, int rotation) {}
    }

}
