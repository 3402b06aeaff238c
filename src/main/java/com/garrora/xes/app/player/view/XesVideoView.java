package com.garrora.xes.app.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xes.app.player.controller.BaseVideoController;
import com.garrora.xes.app.player.controller.MediaPlayerControl;
import com.garrora.xes.app.player.listener.OnPlayerStateListener;
import com.garrora.xes.app.player.listener.OnVideoViewStateChangeListener;
import com.garrora.xes.app.player.player.IjkPlayer;
import com.garrora.xes.app.player.player.PlayerConfig;
import com.garrora.xes.app.player.util.NetworkUtil;
import com.garrora.xes.app.player.util.PlayerConstants;
import com.garrora.xes.app.player.util.WindowUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A video (or, with PlayerConfig.isAudio, sound-only) player view: it plays mCurrentUrl with an
 * IjkPlayer, draws the picture in a TextureView, and lays its controller over it. Play states:
 * -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6 buffering,
 * 7 buffered; window states: 10 normal, 11 full screen, 12 tiny window.
 */
public class XesVideoView extends FrameLayout implements MediaPlayerControl, IjkPlayer.PlayerEventListener {
    private static final String PROGRESS_PREFS = "xesplayer_progress";

    protected IjkPlayer mMediaPlayer;
    protected BaseVideoController mVideoController;
    protected PlayerConfig mPlayerConfig = new PlayerConfig.Builder().build();
    protected FrameLayout playerContainer;
    protected String mCurrentUrl;
    protected Map<String, String> mHeaders;
    protected String mCurrentTitle = "";
    protected long mCurrentPosition;
    protected int mCurrentPlayState = 0;
    protected int mCurrentPlayerState = 10;
    protected OnPlayerStateListener mPlayerStateListener;
    protected List<OnVideoViewStateChangeListener> mOnVideoViewStateChangeListeners;
    protected boolean mIsFullScreen;
    protected boolean mIsTinyScreen;
    protected boolean mIsMute;
    protected boolean mIsLocked;
    private String mCurrentId;
    private int mScreenScale;
    private int mVideoWidth;
    private int mVideoHeight;
    private TextureView mTextureView;
    private Surface mSurface;
    private ViewGroup mParentBeforeFullScreen;
    private int mIndexBeforeFullScreen;
    private ViewGroup.LayoutParams mParamsBeforeFullScreen;

    public XesVideoView(Context context) {
        this(context, null);
    }

    public XesVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XesVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** Builds the container the picture and the controller go in. */
    public void initView() {
        playerContainer = new FrameLayout(getContext());
        playerContainer.setBackgroundColor(Color.BLACK);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mPlayerConfig = playerConfig;
    }

    @Override
    public PlayerConfig getConfig() {
        return mPlayerConfig;
    }

    public void setUrl(String url) {
        setUrl(url, null);
    }

    public void setUrl(String url, Map<String, String> headers) {
        mCurrentUrl = url;
        mHeaders = headers;
    }

    public void setTitle(String title) {
        mCurrentTitle = title == null ? "" : title;
    }

    @Override
    public String getTitle() {
        return mCurrentTitle;
    }

    /** The id the position reached is kept under (see PlayerConfig.savingProgress). */
    public void setCurrentId(String id) {
        mCurrentId = id;
    }

    public String getCurrentId() {
        return mCurrentId;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    /** 0 fits the picture in the view keeping its shape; 1 fills the view. */
    public void setScreenScale(int screenScale) {
        mScreenScale = screenScale;
        layoutPicture();
    }

    public void setOnPlayerStateLinstner(OnPlayerStateListener listener) {
        mPlayerStateListener = listener;
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        if (mOnVideoViewStateChangeListeners == null) {
            mOnVideoViewStateChangeListeners = new ArrayList<>();
        }
        mOnVideoViewStateChangeListeners.add(listener);
    }

    public void setVideoOrAudioController(BaseVideoController controller) {
        if (mVideoController != null) {
            playerContainer.removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayerState(mCurrentPlayerState);
            controller.setPlayState(mCurrentPlayState);
        }
    }

    @Override
    public void start() {
        if (mCurrentPlayState == 0) {
            startPlay();
        } else if (isInPlaybackState() && !isPlaying()) {
            mMediaPlayer.start();
            setPlayState(3);
            if (mPlayerStateListener != null) mPlayerStateListener.onPlay();
        }
    }

    /** Starts from idle; over mobile data the controller asks first, unless the user already agreed. */
    protected void startPlay() {
        if (TextUtils.isEmpty(mCurrentUrl)) {
            return;
        }
        if (!PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK && !isLocalUrl(mCurrentUrl)
                && NetworkUtil.getNetworkType(getContext()) == NetworkUtil.NETWORK_MOBILE && mVideoController != null) {
            mVideoController.showStatusView();
            return;
        }
        initPlayer();
        addDisplay();
        startPrepare(false);
    }

    private static boolean isLocalUrl(String url) {
        return !url.contains("://") || url.startsWith("file://") || url.startsWith("content://")
                || url.startsWith("android.resource://") || url.startsWith("asset://");
    }

    @Override
    public boolean initInnerPlayer() {
        if (mMediaPlayer == null) {
            initPlayer();
            return true;
        }
        return false;
    }

    protected void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = mPlayerConfig.mCustomMediaPlayer != null ? mPlayerConfig.mCustomMediaPlayer : new IjkPlayer(getContext());
        }
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.initPlayer();
        mMediaPlayer.setVolume(mIsMute ? 0 : 1, mIsMute ? 0 : 1);
    }

    /** Loads mCurrentUrl (after a reset when asked) and prepares it; the saved position is resumed. */
    public void startPrepare(boolean needReset) {
        if (TextUtils.isEmpty(mCurrentUrl) || mMediaPlayer == null) {
            return;
        }
        if (needReset) {
            mMediaPlayer.reset();
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }
        if (mPlayerConfig.savingProgress && mCurrentPosition == 0) {
            mCurrentPosition = progressPrefs().getLong(progressKey(), 0);
        }
        setPlayState(1);
        mMediaPlayer.setDataSource(mCurrentUrl, mHeaders);
        if (mCurrentPlayState != -1) {
            mMediaPlayer.prepareAsync();
        }
    }

    /** Puts (again) a surface for the picture under the controller. */
    protected void addDisplay() {
        if (mPlayerConfig.isAudio) {
            return;
        }
        if (mTextureView != null) {
            playerContainer.removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mSurface != null) {
                    mSurface.release();
                }
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        playerContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        layoutPicture();
    }

    private void layoutPicture() {
        if (mTextureView == null || mVideoWidth == 0 || mVideoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        if (mScreenScale == 1) {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
        } else {
            float scale = Math.min(getWidth() * 1f / mVideoWidth, getHeight() * 1f / mVideoHeight);
            params.width = (int) (mVideoWidth * scale);
            params.height = (int) (mVideoHeight * scale);
        }
        mTextureView.setLayoutParams(params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPicture();
    }

    protected boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentPlayState != -1 && mCurrentPlayState != 0
                && mCurrentPlayState != 1 && mCurrentPlayState != 5;
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(4);
            saveProgress();
            if (mPlayerStateListener != null) mPlayerStateListener.onPause();
        }
    }

    public void resume() {
        if (isInPlaybackState() && !isPlaying()) {
            mMediaPlayer.start();
            setPlayState(3);
            if (mPlayerStateListener != null) mPlayerStateListener.onResume();
        }
    }

    @Override
    public void release() {
        saveProgress();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mTextureView != null) {
            playerContainer.removeView(mTextureView);
            mTextureView = null;
        }
        mSurface = null;
        mCurrentPosition = 0;
        setPlayState(0);
        if (mPlayerStateListener != null) mPlayerStateListener.release();
    }

    @Override
    public void retry() {
        mCurrentPosition = 0;
        if (mMediaPlayer == null) {
            initPlayer();
        }
        addDisplay();
        startPrepare(true);
    }

    @Override
    public void refresh() {
        retry();
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    /** The position reached; it is also kept, so a new load (e.g. another definition) goes on from it. */
    @Override
    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
            return mCurrentPosition;
        }
        return 0;
    }

    @Override
    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    @Override
    public void setMute(boolean isMute) {
        mIsMute = isMute;
        if (mMediaPlayer != null) {
            float volume = isMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
        if (mVideoController != null) {
            mVideoController.onMuteState(isMute);
        }
    }

    @Override
    public boolean isMute() {
        return mIsMute;
    }

    @Override
    public void setLock(boolean isLocked) {
        mIsLocked = isLocked;
    }

    @Override
    public void setSpeed(float speed) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    /** Moves the player over the whole window and hides the system bars. */
    @Override
    public void startFullScreen() {
        Activity activity = WindowUtil.scanForActivity(getContext());
        if (activity == null || mIsFullScreen) {
            return;
        }
        WindowUtil.hideSystemBar(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        mParentBeforeFullScreen = (ViewGroup) getParent();
        if (mParentBeforeFullScreen != null) {
            mIndexBeforeFullScreen = mParentBeforeFullScreen.indexOfChild(this);
            mParamsBeforeFullScreen = getLayoutParams();
            mParentBeforeFullScreen.removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIsFullScreen = true;
        setPlayerState(11);
    }

    @Override
    public void stopFullScreen() {
        Activity activity = WindowUtil.scanForActivity(getContext());
        if (activity == null || !mIsFullScreen) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeView(this);
        if (mParentBeforeFullScreen != null) {
            mParentBeforeFullScreen.addView(this, mIndexBeforeFullScreen, mParamsBeforeFullScreen);
        }
        mIsFullScreen = false;
        setPlayerState(10);
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    @Override
    public void startTinyWindow() {
        mIsTinyScreen = true;
        setPlayerState(12);
    }

    @Override
    public void stopTinyWindow() {
        mIsTinyScreen = false;
        setPlayerState(10);
    }

    @Override
    public boolean isTinyWindow() {
        return mIsTinyScreen;
    }

    /** Back goes to the controller first (e.g. to leave full screen). */
    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        if (mOnVideoViewStateChangeListeners != null) {
            for (OnVideoViewStateChangeListener listener : new ArrayList<>(mOnVideoViewStateChangeListeners)) {
                listener.onPlayStateChanged(playState);
            }
        }
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        if (mOnVideoViewStateChangeListeners != null) {
            for (OnVideoViewStateChangeListener listener : new ArrayList<>(mOnVideoViewStateChangeListeners)) {
                listener.onPlayerStateChanged(playerState);
            }
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(2);
        if (mCurrentPosition > 0) {
            mMediaPlayer.seekTo(mCurrentPosition);
        }
        mMediaPlayer.start();
        setPlayState(3);
        if (mPlayerStateListener != null) mPlayerStateListener.onPlay();
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                setPlayState(6);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                setPlayState(7);
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                if (mCurrentPlayState != 3) {
                    setPlayState(3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        layoutPicture();
    }

    @Override
    public void onCompletion() {
        mCurrentPosition = 0;
        if (mPlayerConfig.savingProgress) {
            progressPrefs().edit().remove(progressKey()).apply();
        }
        setPlayState(5);
        if (mPlayerStateListener != null) mPlayerStateListener.onComplete();
    }

    @Override
    public void onError() {
        setPlayState(-1);
    }

    private void saveProgress() {
        if (!mPlayerConfig.savingProgress || !isInPlaybackState()) {
            return;
        }
        progressPrefs().edit().putLong(progressKey(), mMediaPlayer.getCurrentPosition()).apply();
    }

    private SharedPreferences progressPrefs() {
        return getContext().getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
    }

    private String progressKey() {
        return TextUtils.isEmpty(mCurrentId) ? String.valueOf(mCurrentUrl) : mCurrentId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        saveProgress();
    }
}
