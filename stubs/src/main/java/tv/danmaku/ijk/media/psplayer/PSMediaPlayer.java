// Stand-in for the outside SDK class tv.danmaku.ijk.media.psplayer.PSMediaPlayer (the player engine fork; no registry
// serves it): only the members the app calls. A plain stand-in: nothing is decoded or downloaded; it keeps the play
// position (playFile's start, seekTo), and the cache reports nothing cached. Like the engine it reports its states to
// the state listener: playFile gives preparing (1) then prepared (2), start started (3), pause paused (4), stop idle
// (0); a seek completes on a later turn of the main thread with seek completed (9), then started (3) again if it
// plays. A file that does not exist or a host that does not resolve gives preparing (1), then error (-1) 100 ms
// later on the main thread, with the reason in getErrorInfo (I/O error -1004, as the engine's ijk base reports it).
// Login to the player centre succeeds at once.
package tv.danmaku.ijk.media.psplayer;

public class PSMediaPlayer {
    private long positionMs;
    private long durationMs;
    private boolean playing;
    private int openAttempt;
    private static boolean loggedIn;
    private Object stateListener;
    /** The engine's native handle; the stand-in uses a counter, so each player has its own id. */
    public long nativeMediaPlayer = ++lastHandle;
    private static long lastHandle;
    private final PlayerInfo playerInfo = new PlayerInfo();
    private final ErrorInfo errorInfo = new ErrorInfo();

    public static void cleanCacheData(String a0) {}
    public static void enableLog(boolean a0) {}
    public static CacheInfo getCacheInfo(String url, long beginPos) {
        CacheInfo info = new CacheInfo();
        info.pos = beginPos;
        return info;
    }
    public long getCurrentPosition() { return positionMs; }
    public long getDuration() { return durationMs; }
    public tv.danmaku.ijk.media.psplayer.ErrorInfo getErrorInfo() { return errorInfo; }
    public long getPlayablePosition() { return positionMs; }
    public static void login(android.content.Context a0, String a1, String a2, String a3, String a4, String a5, Object a6) {
        loggedIn = true;
        if (a6 instanceof LoginCallback) ((LoginCallback) a6).onSuccess();
    }
    public static boolean isLogin() { return loggedIn; }
    public boolean isPlaying() { return playing; }
    public PlayerInfo getPlayerInfo() { return playerInfo; }
    public void toggleHlsPlayCacheSwitch(boolean on, long spaceLimitMb, long minFreeMb) {}
    public void setOnMediaCodecSelectListener(OnMediaCodecSelectListener l) {}
    public void setContentMode(int mode) {}
    public void setScreenOnWhilePlaying(boolean on) {}
    public void setSurface(android.view.Surface surface) {}
    public void playFile(String url, float startSeconds, int bid, boolean autoPlay, String planId) throws java.io.IOException {
        playFile(url, startSeconds, bid, autoPlay);
    }
    private void report(int state) {
        if (stateListener instanceof PlayerStateListener) ((PlayerStateListener) stateListener).onPlayerState(null, state);
    }
    public static void logout(Object a0) {}
    public void pause() { playing = false; report(4); }
    public void playFile(String url, float startSeconds, int a2, boolean autoPlay) throws java.io.IOException {
        positionMs = (long) (startSeconds * 1000);
        report(1);
        int attempt = ++openAttempt;
        String unreachable = unreachable(url);
        if (unreachable != null) {
            playing = false;
            // the engine finds out on its own thread a moment later; a newer open or a stop drops it
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                if (attempt == openAttempt) {
                    errorInfo.mErrorCode = -1004;
                    errorInfo.mPlayerErrorCode = -1004;
                    errorInfo.mErrorMsg = unreachable;
                    report(-1);
                }
            }, 100);
            return;
        }
        report(2);
        if (autoPlay) start();
    }
    /** Why the media at url cannot be opened: a local file that is missing, or an http(s) host with no address. */
    private static String unreachable(String url) {
        if (url == null || url.isEmpty()) return "no url";
        android.net.Uri uri = android.net.Uri.parse(url);
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme().toLowerCase();
        if (scheme.equals("file")) {
            return new java.io.File(uri.getPath() == null ? url : uri.getPath()).isFile() ? null : "no such file: " + url;
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            try {
                java.net.InetAddress.getByName(uri.getHost());
            } catch (java.net.UnknownHostException e) {
                return "unknown host: " + uri.getHost();
            }
        }
        return null;
    }
    public static void preloadStart(Object a0, int a1) {}
    public static void preloadStop() {}
    public void seekTo(long ms) {
        positionMs = ms;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            report(9);
            if (playing) report(3);
        });
    }
    public void setAudioInfoListener(Object a0) {}
    public static void setCacheConfig(String a0, int a1) {}
    public void setDisplay(android.view.SurfaceHolder a0) {}
    public void setOnDecodeStuckListener(Object a0) {}
    public void setOption(int a0, String a1, String a2) {}
    public void setOption(int a0, String a1, long a2) {}
    public void setPlayerStateListener(Object a0) { stateListener = a0; }
    public static void setPreloadListener(Object a0) {}
    public void setSeverListListener(Object a0) {}
    public void setSpeed(float a0) {}
    public static void setUserInfo(String a0, String a1) {}
    public void setVideoInfoListener(Object a0) {}
    public void setVolume(float a0, float a1) {}
    public void start() { playing = true; report(3); }
    public void stop() { openAttempt++; playing = false; positionMs = 0; report(0); }
    /** Frees the player; it reports no further states. */
    public void release() { playing = false; stateListener = null; }
    public static interface AudioInfoListener {
        public default void onAudioInfo(tv.danmaku.ijk.media.psplayer.IMediaPlayer mp, int sampleRate, int channel, int bitwidth, int bitrate) {}
    }

    public static interface OnMediaCodecSelectListener {
        String onMediaCodecSelect(IMediaPlayer mp, String mimeType, int profile, int level);
    }

    /** What the engine knows of the open stream; the stand-in opens none, so all stays empty. */
    public static class PlayerInfo {
        public Meta mMeta;
        public float mDecoderfps;
        public int mVideoWidth;
        public int mVideoHeight;
        public int mVideoDecoder;
    }

    public static class Meta {
        public long mBitrate;
        public Stream mAudioStream;
        public Stream mVideoStream;
    }

    public static class Stream {
        public String mCodecName;
    }

    public static class CacheInfo {
        public long pos;
        public long cacheDuration;
        public boolean isCache;
        public boolean isFinish;
    }

    public static class CacheItem {
        public String url;
        public int pos;
        public int duration;
    }

    /** The engine's log lines go to the one listener set here; the stand-in writes none. */
    public static interface LogListener {
        void onLog(int type, String msg);
    }

    private static LogListener logListener;

    public static void setLogListener(LogListener listener) { logListener = listener; }
    /** Turns the engine's log callback on from the given level up (a PSLogLevel's level). */
    public static void psSetLogCallbackSwitch(int level) {}

    public enum PSLogLevel {
        PSLogLevel_Info(2);

        private final int level;

        PSLogLevel(int level) { this.level = level; }

        public int getLevel() { return level; }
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
