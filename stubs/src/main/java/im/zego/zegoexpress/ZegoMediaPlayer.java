// Stand-in for Zego Express's media player (im.zego.zegoexpress.ZegoMediaPlayer). It plays nothing:
// loadResource answers with 0 when the file exists (1 otherwise), start/pause/resume/stop move the
// state and report it to the event handler, and progress follows the wall clock while playing.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    /** Answer to loadResource. */
    public interface IZegoMediaPlayerLoadResourceCallback { void onLoadResourceCallback(int errorCode); }
    /** Answer to seekTo. */
    public interface IZegoMediaPlayerSeekToCallback { void onSeekToTimeCallback(int errorCode); }

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler handler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private long progress;
    private long startedAt;
    private int volume = 60;
    private boolean aux;

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) { this.handler = handler; }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        progress = 0;
        int code = path != null && new java.io.File(path).exists() ? 0 : 1;
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(code));
    }

    private void setState(ZegoMediaPlayerState s) {
        state = s;
        if (handler != null) main.post(() -> handler.onMediaPlayerStateUpdate(this, s, 0));
    }

    public void start() { startedAt = SystemClock.uptimeMillis(); setState(ZegoMediaPlayerState.PLAYING); }
    public void pause() { progress = getCurrentProgress(); setState(ZegoMediaPlayerState.PAUSING); }
    public void resume() { startedAt = SystemClock.uptimeMillis(); setState(ZegoMediaPlayerState.PLAYING); }
    public void stop() { progress = 0; if (state != ZegoMediaPlayerState.NO_PLAY) setState(ZegoMediaPlayerState.NO_PLAY); }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        progress = millisecond;
        startedAt = SystemClock.uptimeMillis();
        if (callback != null) main.post(() -> callback.onSeekToTimeCallback(0));
    }

    public long getCurrentProgress() {
        return state == ZegoMediaPlayerState.PLAYING ? progress + SystemClock.uptimeMillis() - startedAt : progress;
    }

    public long getTotalDuration() { return 0; }
    public void setVolume(int volume) { this.volume = volume; }
    public void enableAux(boolean enable) { aux = enable; }
}
