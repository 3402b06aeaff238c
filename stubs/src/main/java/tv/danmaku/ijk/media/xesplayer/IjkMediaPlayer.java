// Stand-in for the outside SDK class tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer (the ijk player fork; a native
// decoder no registry serves): only the members the app calls. A plain stand-in: nothing is decoded; prepareAsync
// reports prepared, start/pause keep the playing flag, seekTo keeps the position and reports the seek's buffering
// end (info 702).
package tv.danmaku.ijk.media.xesplayer;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public interface OnNativeInvokeListener { boolean onNativeInvoke(int what, android.os.Bundle args); }

    public static class MediaInfo {
        public String mAudioDecoderImpl;
        public String mVideoDecoderImpl;
    }

    private String dataSource;
    private boolean playing;
    private long positionMs;
    private OnPreparedListener onPrepared;
    private OnInfoListener onInfo;

    public static void native_setLogLevel(int level) {}
    public void setOption(int category, String name, String value) {}
    public void setOption(int category, String name, long value) {}
    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {}
    public void setOnCompletionListener(OnCompletionListener l) {}
    public void setOnErrorListener(OnErrorListener l) {}
    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {}
    public void setOnNativeInvokeListener(OnNativeInvokeListener l) {}
    public void setOnRenderFirstFrameListener(OnRenderFirstFrameListener l) {}
    public void resetListeners() { onPrepared = null; onInfo = null; }
    public void setDisplay(android.view.SurfaceHolder sh) {}
    public void setSurface(android.view.Surface surface) {}
    public void setScreenOnWhilePlaying(boolean on) {}
    public void setAudioStreamType(int streamType) {}
    public String getDataSource() { return dataSource; }
    public void setDataSource(String url) throws java.io.IOException { dataSource = url; }
    public void setDataSource(tv.danmaku.ijk.media.xesplayer.misc.IMediaDataSource source) { dataSource = "source:" + source; }
    public int getAudioSessionId() { return 0; }
    public void reset() { playing = false; positionMs = 0; dataSource = null; }
    public void prepareAsync() { if (onPrepared != null) onPrepared.onPrepared(this); }
    public void start() { playing = true; }
    public void pause() { playing = false; }
    public void stop() { playing = false; }
    public void release() { resetListeners(); }
    public void _stop_buffer() {}
    public void seekTo(long ms) {
        positionMs = ms;
        if (onInfo != null) onInfo.onInfo(this, 702, 0);
    }
    public boolean isPlaying() { return playing; }
    public void setSpeed(float speed) {}
    public void setVolume(float left, float right) {}
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
    public long getDuration() { return 0; }
    public long getCurrentPosition() { return positionMs; }
    public long getMaxBufferSize() { return 0; }
    public MediaInfo getMediaInfo() { return new MediaInfo(); }
    public long getBitRate() { return 0; }
    public float getVideoDecodeFramesPerSecond() { return 0f; }
    public int getVideoDecoder() { return 0; }
}
