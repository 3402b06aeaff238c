/*
 * FrameLayout that wraps an IPlaybackPlayer and forwards every playback call to it. initPlayer
 * builds the player, attaches an optional view listener and binds the player to this layout. Every
 * other method uses mPlayer directly, so initPlayer must be called first, or those calls throw
 * NullPointerException. Data sources, line changes, transport controls, speed, volume and position
 * queries all pass straight through, and none of them are checked or cached here.
 */
package com.garrora.xol.base.business.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.List;

@SuppressWarnings("all")
public class PlaybackPlayerView extends FrameLayout {

    private static final String TAG = "PlaybackVideoPlayer";

    private IPlaybackPlayer mPlayer;

    /**
     * Public and initialised to PREPARE. No method in this class assigns it.
     */
    public PLAYERSTATE mPlayerState = PLAYERSTATE.PREPARE;

    private String videoPath;

    public PlaybackPlayerView(@androidx.annotation.NonNull Context context) {
        this(context, (AttributeSet)null);
    }

    public PlaybackPlayerView(@androidx.annotation.NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackPlayerView(@androidx.annotation.NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PlaybackPlayerView(@androidx.annotation.NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化播放器
     */
    public void initPlayer() {
        initPlayer(null);
    }

    /**
     * All three branches of the live-type switch, and the branch for missing live info, construct
     * PlaybackRabbitPlayer with this view's context. The live type only affects the log line.
     * Calling initPlayer again replaces mPlayer without releasing the previous player.
     */
    public void initPlayer(IPlaybackPlayerViewListener mPlayListener) {
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            LogUtil.i_class(" LiveType: " + AppGlobal.getInstance().getmLiveInfo().getLiveType());
            // getmLiveInfo is called three times. The null check applies to the first result.
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                case RECORD_V2_MODE:
                case REAL_RECORD_CLASS:
                case RECORD_CLASS_SKU:
                    mPlayer = new PlaybackRabbitPlayer(getContext());
                    break;
                default:
                    mPlayer = new PlaybackRabbitPlayer(getContext());
                    break;
            }
        } else {
            mPlayer = new PlaybackRabbitPlayer(getContext());
        }
        // The listener is set before bingView so it is already in place when the player binds to
        // this view. If the listener is null, the player keeps whatever listener it was built
        // with.
        if (mPlayListener != null) {
            mPlayer.setPlayerViewListener(mPlayListener);
        }
        // Binds the player to this layout. It runs last, after the player and any listener are
        // set.
        mPlayer.bingView(this);
    }

    /**
     * 这里只做播放状态的判断
     */
    public void setPlayerStateListener(IPlaybackPlayerListener mPlayerListener) {
        // Goes straight to the current mPlayer. A later initPlayer creates a new player that lacks
        // this listener, so it must be set again.
        mPlayer.setPlayerListener(mPlayerListener);
    }

    /**
     * 设置播放数据源
     *
     * @param mPlaybackPlayerModels 当前需要播放的数据源
     */
    public void setDataSource(List<PlaybackPlayerModel> mPlaybackPlayerModels) {
        mPlayer.setDataSource(mPlaybackPlayerModels);
    }

    public void setSingleDataSource(List<PlaybackPlayerModel> mPlaybackPlayerModels) {
        mPlayer.setSingleDataSource(mPlaybackPlayerModels);
    }

    /**
     * 切换播放线路
     */
    public void changeLine(List<PlaybackPlayerModel> playbackPlayerModel) {
        mPlayer.changeLine(playbackPlayerModel);
    }

    /**
     * Returns whatever surface the player created, which may be null before prepareAsync or
     * setDisplay, depending on the player.
     */
    public SurfaceView getSurfaceView() {
        return mPlayer.getSurfaceView();
    }

    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    public void setDisplay() {
        mPlayer.setDisplay();
    }

    public void play() {
        mPlayer.play();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void stop() {
        mPlayer.stop();
    }

    public void reset() {
        mPlayer.reset();
    }

    public void release() {
        mPlayer.release();
    }

    public void seekTo(long currentPosition) {
        mPlayer.seekTo(currentPosition);
    }

    public void setVolume(boolean mute) {
        mPlayer.setVolume(mute);
    }

    public void setSpeed(float speed) {
        mPlayer.setSpeed(speed);
    }

    public float getSpeed() {
        return mPlayer.getSpeed();
    }

    /**
     * 当前播放地址
     */
    public String getCurrentUrl() {
        return mPlayer.getCurrentUrl();
    }

    /**
     * 获取当前播放进度
     */
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    /**
     * 获取当前进度
     */
    public long getPSCurrentPosition() {
        return mPlayer.getPSCurrentPosition();
    }

    /**
     * 获取当前播放视频id
     */
    public String getCurrentPlayVideoId() {
        return mPlayer.getCurrentPlayVideoId();
    }

    /**
     * 当前缓存播放进度
     */
    public long getBufferedPosition() {
        return mPlayer.getBufferedPosition();
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public long getCurrentPlayId() {
        return mPlayer.getCurrentPlayId();
    }

    /**
     * Exposes the underlying player for calls this wrapper does not forward. It returns null
     * before initPlayer.
     */
    public IPlaybackPlayer getmPlayer() {
        return mPlayer;
    }
}
