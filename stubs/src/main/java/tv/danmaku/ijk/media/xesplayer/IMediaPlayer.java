// Stand-in for the outside SDK class tv.danmaku.ijk.media.xesplayer.IMediaPlayer (the ijk player fork's player
// interface; no registry serves it): the listener types the app sets and the duration its listeners read.
package tv.danmaku.ijk.media.xesplayer;

public interface IMediaPlayer {
    long getDuration();

    interface OnPreparedListener { void onPrepared(IMediaPlayer mp); }
    interface OnBufferingUpdateListener { void onBufferingUpdate(IMediaPlayer mp, int percent); }
    interface OnCompletionListener { void onCompletion(IMediaPlayer mp); }
    interface OnErrorListener { boolean onError(IMediaPlayer mp, int what, int extra); }
    interface OnInfoListener { boolean onInfo(IMediaPlayer mp, int what, int extra); }
    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }
    interface OnRenderFirstFrameListener { void onRenderFirstFrame(IMediaPlayer mp, android.os.Bundle info); }
}
