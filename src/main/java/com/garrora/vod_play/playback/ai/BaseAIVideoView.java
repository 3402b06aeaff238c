package com.garrora.vod_play.playback.ai;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrora.vod_play.base.model.LatticePenActDataManger;
import com.garrora.vod_play.base.model.LatticePenActModel;
import com.garrora.vod_play.base.model.SourceItem;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.playback.model.ConstantVideoInteract;
import com.garrora.vod_play.playback.model.PlaybackAIViewModel;
import com.garrora.vod_play.playback.model.PlaybackVideoTimeModel;
import com.garrora.vod_play.playback.video.BasePlaybackNonWifiView;
import com.garrora.vod_play.playback.video.PopTipsViewHolder;
import com.garrora.vod_play.playback.video.anim.OperateVideoViewTransAnimHolder;
import com.garrora.vod_play.playback.video.interfaces.IClickInteract;
import com.garrora.vod_play.playback.video.interfaces.IGestureTouch;
import com.garrora.vod_play.playback.video.interfaces.IOnRefreshListener;
import com.garrora.vod_play.playback.video.interfaces.IPlaybackVideo;
import com.garrora.vod_play.playback.video.interfaces.IPlaybackViewCallBack;
import com.garrora.vod_play.playback.video.interfaces.ProgressListener;
import com.garrora.vod_play.playback.video.interfaces.VideoEnterLatticePenItemClick;
import com.garrora.vod_play.playback.video.view.BaseMoreMenuSetViewPlayback;
import com.garrora.vod_play.playback.video.view.BasePlaybackControlView;
import com.garrora.vod_play.playback.video.view.VodBaseSelectDefinitionView;
import com.garrora.vod_play.playback.view.LoadingView;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.player.IPlaybackPlayerListener;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 录播 AI 视频播放器：把 V3PlayBackVm 拼好的多段资源交给播放器连成一条时间轴，时间轴上的进度、拖动、
 * 暂停、线路与倍速切换都在这里处理。界面上的顶部栏、更多面板、试卷视图由子类通过 VideoViewImp 提供。
 */
public abstract class BaseAIVideoView extends FrameLayout implements IPlaybackVideo, IGestureTouch {
    private static final String TAG = "BaseAIVideoView";
    /** 进度刷新间隔 ms */
    private static final int REFRESH_FRAME = 1000;

    protected ViewGroup mRootView;
    protected PlaybackPlayerView mPlaybackPlayer;
    protected BasePlaybackControlView mPlayControlView;
    protected View layoutLoading;
    protected View layoutError;
    protected View layoutProcess;
    protected View layoutToast;
    protected TextView tvCoverTitle;
    protected TextView mSwitchLineLoading;
    protected TextView tvProcessTime, tvTotalTime;
    protected TextView net_reload, err_reload;
    protected TextView change_definition;
    protected ImageView imgToast;
    protected ProgressBar progressBarToast;
    protected LoadingView loadingView;
    protected PopTipsViewHolder mPopTipsViewHolder;
    protected OperateVideoViewTransAnimHolder mOperateViewAnim;
    protected VodBaseSelectDefinitionView mDefinitionView;
    protected BasePlaybackNonWifiView nonWifiView;

    protected IPlaybackViewCallBack mPlaybackViewCallBack;
    protected IOnRefreshListener onRefreshListener;
    protected ProgressListener progressListener;
    protected IClickInteract mClickInteract;
    protected VideoEnterLatticePenItemClick mPenItemClick;

    protected PLAYERSTATE mPlayerState = PLAYERSTATE.PREPARE;
    /** 续播/拖动的目标时间（拼接时间轴上的 ms） */
    protected long mCurrentSeekTime = 0;
    protected boolean clickMoreMenu = true;
    protected float mPlaySpeed = 1.0f;
    protected PlaybackAIViewModel mViewModel;
    protected List<PlaybackAIViewModel.SpeedMode> mSpeedList;
    protected final DataHelper mDataHelper = new DataHelper();

    private VideoViewImp mViewCall;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Observer<Object>> mBusObservers = new HashMap<>();
    private boolean isPlayerInit = false;
    private boolean isShowCorrectionEntrance = true;
    private long mGestureSeekTime = -1;
    private AudioManager audioManager;
    private final Runnable mHideToastTask = () -> {
        if (layoutToast != null) layoutToast.setVisibility(GONE);
    };

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mPlayerState == PLAYERSTATE.PLAYING) {
                mHandler.postDelayed(this, REFRESH_FRAME);
            }
        }
    };

    public BaseAIVideoView(Context context) {
        this(context, null);
    }

    public BaseAIVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAIVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
    }

    protected abstract void initView();

    public abstract View getView();

    public abstract float getNaviHeight();

    public abstract ViewGroup getCustomFrameView();

    public abstract ViewGroup getBottomFrameView();

    /**
     * 试卷查看：子类请求服务端标记已查看
     */
    protected abstract void checkPaperView(String voiceId);

    public void setViewCall(VideoViewImp viewCall) {
        mViewCall = viewCall;
    }

    protected void initData() {
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mSpeedList = mDataHelper.setSpeedListData();
        if (mPlaybackPlayer != null) {
            mPlaybackPlayer.initPlayer();
            mPlaybackPlayer.setPlayerStateListener(new IPlaybackPlayerListener() {
                @Override
                public void onFirstFrameLoad() {
                    showLoading(false);
                }

                @Override
                public void onStartBuffer() {
                    showLoading(true);
                }

                @Override
                public void onEndBuffer() {
                    showLoading(false);
                }

                @Override
                public void onComplete() {
                    complete();
                }

                @Override
                public void onVideoTransition() {
                    LogUtil.e(TAG, "onVideoTransition " + mPlaybackPlayer.getCurrentPlayVideoId());
                }

                @Override
                public void onPlayError(int error) {
                    playError(error);
                }

                @Override
                public void onPlay() {
                    if (mSwitchLineLoading != null) mSwitchLineLoading.setVisibility(GONE);
                    if (mPlayerState == PLAYERSTATE.PAUSE) {
                        mPlaybackPlayer.pause();
                    }
                }
            });
        }
        initListener();
        initDataBus();
    }

    private void initListener() {
        if (mPlayControlView != null) {
            mPlayControlView.setPlaybackPlayControlCallback(new BasePlaybackControlView.PlaybackPlayControlCallback() {
                @Override
                public void onPlay() {
                    dealPlay();
                }

                @Override
                public void onDefination() {
                    showDefination(true);
                }
            });
            mPlayControlView.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && tvProcessTime != null) {
                        tvProcessTime.setText(dealTime(progress * 1000L));
                    }
                    if (progressListener != null) {
                        progressListener.onProgress(seekBar, progress, fromUser);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mHandler.removeCallbacks(mProgressTask);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekTo(seekBar.getProgress() * 1000L, mPlayerState != PLAYERSTATE.PAUSE);
                    if (progressListener != null) {
                        progressListener.onStopTrackingTouch(seekBar);
                    }
                }
            });
        }
        OnClickListener reload = v -> {
            if (onRefreshListener != null) {
                showLoading(true);
                onRefreshListener.refresh();
            }
        };
        if (net_reload != null) net_reload.setOnClickListener(reload);
        if (err_reload != null) err_reload.setOnClickListener(reload);
        if (loadingView != null) loadingView.setListener(() -> reload.onClick(loadingView));
    }

    /**
     * 顶部栏、更多面板、试卷视图通过 LiveDataBus 发来的事件
     */
    private void initDataBus() {
        observeBus(ConstantVideoInteract.MORE_MENU_SWITCH_LINE, o -> {
            if (o instanceof BaseMoreMenuSetViewPlayback.SwitchLineBean) {
                switchLine(((BaseMoreMenuSetViewPlayback.SwitchLineBean) o).position);
            }
        });
        observeBus(ConstantVideoInteract.MORE_MENU_SWITCH_SPEED, o -> {
            if (o instanceof BaseMoreMenuSetViewPlayback.SwitchSpeedBean) {
                mPlaySpeed = ((BaseMoreMenuSetViewPlayback.SwitchSpeedBean) o).viewBundle.speed;
                mPlaybackPlayer.setSpeed(mPlaySpeed);
            }
        });
        observeBus(ConstantVideoInteract.MORE_MENU_CHANGE_EYES_PROTECT, o -> {
            if (mPlaybackViewCallBack != null && o instanceof Boolean) {
                mPlaybackViewCallBack.changeEyesProtect((Boolean) o);
            }
        });
        observeBus(ConstantVideoInteract.TOP_NAVIGATION_BACK_VIEW, o -> {
            if (mPlaybackViewCallBack != null) {
                mPlaybackViewCallBack.onActivityExit();
            }
        });
        observeBus(ConstantVideoInteract.TOP_NAVIGATION_MORE_VIEW, o -> {
            if (mViewCall != null && clickMoreMenu) {
                mViewCall.showMoreSetViewPlaybackMenuView();
            }
        });
        observeBus(ConstantVideoInteract.TOP_NAVIGATION_MORE_BOX, o -> {
            if (mViewCall != null) {
                mViewCall.showViewCorrectedView();
            }
        });
        observeBus(ConstantVideoInteract.QUESTION_BOX_ITEM_CLICK, o -> {
            if (o instanceof String) {
                if (mViewCall != null) {
                    mViewCall.hideViewCorrectedView();
                }
                checkPaperView((String) o);
            }
        });
    }

    private void observeBus(String key, Observer<Object> observer) {
        mBusObservers.put(key, observer);
        LiveDataBus.get().with(key).observeForever(observer);
    }

    /**
     * 试卷查看后刷新顶部栏上未查看的已批改数
     */
    public void update(String voiceId) {
        int num = 0;
        for (LatticePenActModel model : LatticePenActDataManger.getInstance().getActMap().values()) {
            if (model != null && model.checkState == LatticePenActModel.CheckState.CHECK_FINISH && !model.isCheckState) {
                num++;
            }
        }
        LogUtil.e(TAG, "update " + voiceId + " unchecked " + num);
        if (mViewCall != null) {
            mViewCall.setCompletedNumAndShowTipTopNavigationView(num);
        }
    }

    @Override
    public void setViewModel(PlaybackAIViewModel model) {
        PlaybackAIViewModel data = mDataHelper.changeVideoModelToAIPlayer(model);
        if (data == null || mDataHelper.defaultPlayList == null || mDataHelper.defaultPlayList.isEmpty()) {
            showDataErr(1);
            return;
        }
        mViewModel = data;
        if (mViewCall != null) {
            mViewCall.setTitleTopNavigationView(data.title);
            mViewCall.isShowBoxTopNavigationView(isShowCorrectionEntrance);
            mViewCall.setLinesPlaybackMenuView(data.mRealLines);
            mViewCall.setSpeedModePlaybackMenuView(mSpeedList);
            mViewCall.resetAutoSwitchIndexPlaybackMenuView();
        }
        if (tvTotalTime != null) tvTotalTime.setText(dealTime(mDataHelper.mTotalDuration));
        if (mPlayControlView != null) {
            mPlayControlView.getmSeekBar().setMax((int) (mDataHelper.mTotalDuration / 1000));
            mPlayControlView.setTotalTime(dealTime(mDataHelper.mTotalDuration));
            mPlayControlView.setVisibility(VISIBLE);
        }
        if (layoutError != null) layoutError.setVisibility(GONE);
        // 上次看到的位置（秒）续播，落在末尾的从头开始
        long last = data.mLastPlayTime * 1000;
        mCurrentSeekTime = last > 0 && last < mDataHelper.mTotalDuration ? last : 0;
        startVideo(toPlayerModels(mDataHelper.defaultPlayList));
    }

    protected void startVideo(List<PlaybackPlayerModel> models) {
        showLoading(true);
        mPlaybackPlayer.setDataSource(models);
        mPlaybackPlayer.prepareAsync();
        isPlayerInit = true;
        seekTo(mCurrentSeekTime, true);
    }

    private List<PlaybackPlayerModel> toPlayerModels(List<SourceItem> items) {
        List<PlaybackPlayerModel> models = new ArrayList<>();
        for (SourceItem item : items) {
            String key = item.getKey() == null ? "" : item.getKey();
            models.add(new PlaybackPlayerModel(item.getUrl(), item.getMediaId(), item.getOffset(), item.getDuration(), key, ""));
        }
        return models;
    }

    /**
     * 当前清晰度下第 line 条线路的播放列表
     */
    private List<SourceItem> getLineList(int line) {
        if (mViewModel == null || mViewModel.definitions == null) return null;
        switch (mViewModel.definitions.definitionType) {
            case 0:
                return mViewModel.player1080Map.get(line);
            case 1:
                return mViewModel.player720Map.get(line);
            case 2:
                return mViewModel.player360Map.get(line);
            default:
                return mViewModel.playerOtherMap.get(line);
        }
    }

    private void switchLine(int line) {
        List<SourceItem> list = getLineList(line);
        if (list == null || list.isEmpty()) {
            return;
        }
        long position = mPlaybackPlayer.getCurrentPosition();
        if (position > 0) mCurrentSeekTime = position;
        if (mSwitchLineLoading != null) mSwitchLineLoading.setVisibility(VISIBLE);
        if (layoutError != null) layoutError.setVisibility(GONE);
        mPlaybackPlayer.changeLine(toPlayerModels(list));
        mPlaybackPlayer.seekTo(mCurrentSeekTime);
        mPlaybackPlayer.setSpeed(mPlaySpeed);
    }

    private void playError(int error) {
        LogUtil.e(TAG, "playError " + error);
        // 先按顺序试下一条线路，全部失败才提示错误
        if (mViewCall == null || !mViewCall.tryNextChannelPlaybackMenuView(false)) {
            showDataErr(error);
        }
    }

    private void complete() {
        mPlayerState = PLAYERSTATE.END;
        mHandler.removeCallbacks(mProgressTask);
        if (mPlayControlView != null) {
            mPlayControlView.setPlayEnd();
            mPlayControlView.setPlayButton(mPlayerState);
        }
        if (progressListener != null) {
            progressListener.onPlayEnd();
        }
    }

    /**
     * 拼接时间轴上跳到 time(ms)；play 为 true 时跳后继续播放
     */
    public void seekTo(long time, boolean play) {
        if (mPlaybackPlayer == null || !isPlayerInit) {
            mCurrentSeekTime = time;
            return;
        }
        long duration = mDataHelper.mTotalDuration;
        if (time < 0) time = 0;
        if (duration > 0 && time > duration) time = duration;
        mCurrentSeekTime = time;
        mPlaybackPlayer.seekTo(time);
        if (play) {
            mPlaybackPlayer.setSpeed(mPlaySpeed);
            mPlaybackPlayer.play();
            mPlayerState = PLAYERSTATE.PLAYING;
            mHandler.removeCallbacks(mProgressTask);
            mHandler.post(mProgressTask);
        } else {
            mPlaybackPlayer.pause();
            mPlayerState = PLAYERSTATE.PAUSE;
            mHandler.removeCallbacks(mProgressTask);
            updateProgress();
        }
        if (mPlayControlView != null) mPlayControlView.setPlayButton(mPlayerState);
    }

    private void updateProgress() {
        long position = getPlayPosition();
        if (mPlayControlView != null) {
            mPlayControlView.setSeekBarProgress((int) (position / 1000));
            mPlayControlView.setProgressTime(dealTime(position));
        }
        if (tvProcessTime != null) tvProcessTime.setText(dealTime(position));
    }

    /**
     * 拼接时间轴上的当前位置(ms)：播放器还没走到跳转点时按跳转点算
     */
    private long getPlayPosition() {
        if (mPlaybackPlayer == null || !isPlayerInit) return mCurrentSeekTime;
        long position = mPlaybackPlayer.getCurrentPosition();
        return position > 0 ? position : mCurrentSeekTime;
    }

    /**
     * 播放/暂停切换
     */
    public void dealPlay() {
        if (!isPlayerInit) return;
        if (mPlayerState == PLAYERSTATE.PLAYING) {
            pauseTag(true, 0);
        } else if (mPlayerState == PLAYERSTATE.END) {
            seekTo(0, true);
        } else {
            seekTo(getPlayPosition(), true);
        }
    }

    @Override
    public void seekImp(long position, SeekCallBack callBack) {
        seekTo(position * 1000, mPlayerState != PLAYERSTATE.PAUSE);
        if (callBack != null) callBack.seekSuccess();
    }

    @Override
    public PLAYERSTATE getPlayStatus() {
        return mPlayerState;
    }

    @Override
    public void setOnRefreshListener(IOnRefreshListener refreshListener) {
        this.onRefreshListener = refreshListener;
    }

    @Override
    public void setPenItemClick(VideoEnterLatticePenItemClick click) {
        this.mPenItemClick = click;
    }

    @Override
    public void setPlaybackViewCallBack(IPlaybackViewCallBack callBack) {
        this.mPlaybackViewCallBack = callBack;
    }

    /**
     * rate 是调用方标记，恢复为用户选的倍速
     */
    @Override
    public void resetSpeed(int rate) {
        LogUtil.e(TAG, "resetSpeed from " + rate);
        if (mPlaybackPlayer != null && isPlayerInit) mPlaybackPlayer.setSpeed(mPlaySpeed);
    }

    @Override
    public void showNetErr() {
        showError(true);
    }

    @Override
    public void showDataErr(int errCode) {
        LogUtil.e(TAG, "showDataErr " + errCode);
        showError(false);
    }

    private void showError(boolean isNet) {
        mPlayerState = PLAYERSTATE.ERR;
        mHandler.removeCallbacks(mProgressTask);
        showLoading(false);
        if (layoutError != null) layoutError.setVisibility(VISIBLE);
        if (net_reload != null) net_reload.setVisibility(isNet ? VISIBLE : GONE);
        if (err_reload != null) err_reload.setVisibility(isNet ? GONE : VISIBLE);
        if (loadingView != null) loadingView.setLoadingErrorShow(true);
    }

    protected void showLoading(boolean isShow) {
        if (layoutLoading != null) layoutLoading.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public int getCurrentPlayTime() {
        return (int) (getPlayPosition() / 1000);
    }

    @Override
    public void pauseTag(boolean isPause, int from) {
        LogUtil.e(TAG, "pauseTag " + isPause + " from " + from);
        if (!isPlayerInit) return;
        if (isPause) {
            if (mPlayerState == PLAYERSTATE.PLAYING) {
                seekTo(getPlayPosition(), false);
            }
        } else if (mPlayerState == PLAYERSTATE.PAUSE) {
            seekTo(getPlayPosition(), true);
        }
    }

    @Override
    public long getVideoDuration() {
        return mDataHelper.mTotalDuration;
    }

    @Override
    public void setSectionRect(List<? extends PlaybackVideoTimeModel> current_data_list, int currentTime) {
        if (mPlayControlView != null) mPlayControlView.setLineOnSeekBar(current_data_list, currentTime);
        if (mPopTipsViewHolder != null) mPopTipsViewHolder.getEveryInteractWidth(current_data_list);
    }

    @Override
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        for (Map.Entry<String, Observer<Object>> entry : mBusObservers.entrySet()) {
            LiveDataBus.get().with(entry.getKey()).removeObserver(entry.getValue());
        }
        mBusObservers.clear();
        if (mPlaybackPlayer != null && mPlaybackPlayer.getmPlayer() != null) {
            mPlaybackPlayer.stop();
            mPlaybackPlayer.release();
        }
        isPlayerInit = false;
        if (loadingView != null) loadingView.release();
    }

    @Override
    public void setClickInteract(IClickInteract interact) {
        this.mClickInteract = interact;
    }

    @Override
    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    public void setProgress(int secProgress) {
        if (mPlayControlView != null) mPlayControlView.setSeekBarSecondaryProgress(secProgress);
    }

    @Override
    public void showDefination(boolean show) {
        if (mPlayControlView != null) mPlayControlView.setDefinationShow(show);
    }

    @Override
    public void showTopNavigation(boolean show) {
        // 互动中顶部栏留在屏上（放着跳过按钮），只关掉更多菜单
        clickMoreMenu = show;
    }

    @Override
    public void changeNaviHeight(boolean isHalfState) {
        if (mViewCall != null) mViewCall.setNaviBgTopNavigationView(isHalfState);
    }

    /**
     * 互动开始时，需暂停的互动（isCanStorage 为 false）停住视频；互动结束由 restart 恢复
     */
    @Override
    public void dealInteractSeekProgress(PlaybackVideoTimeModel infoItem, String interactId, boolean isCanStorage) {
        if (infoItem == null) return;
        if ("start".equals(interactId) && !isCanStorage) {
            pauseTag(true, 1);
        }
    }

    /**
     * currentTime 是调用方标记（1 自动恢复、2 跳过、3 结束），从当前位置继续播放
     */
    @Override
    public void restart(int currentTime) {
        LogUtil.e(TAG, "restart from " + currentTime);
        if (!isPlayerInit || mPlayerState == PLAYERSTATE.PLAYING) return;
        seekTo(getPlayPosition(), true);
    }

    @Override
    public void setIsShowCorrectionEntrance(boolean isShow) {
        isShowCorrectionEntrance = isShow;
        if (mViewCall != null) mViewCall.isShowBoxTopNavigationView(isShow);
    }

    /*************** 手势 ***************/
    @Override
    public void onGestureDown() {
        mGestureSeekTime = -1;
    }

    @Override
    public void onGestureHorizontal(float deltaX) {
        if (!isPlayerInit || getWidth() == 0) return;
        if (mGestureSeekTime < 0) mGestureSeekTime = getPlayPosition();
        long duration = mDataHelper.mTotalDuration;
        mGestureSeekTime += (long) (deltaX / getWidth() * duration);
        mGestureSeekTime = Math.max(0, Math.min(duration, mGestureSeekTime));
        if (layoutProcess != null) layoutProcess.setVisibility(VISIBLE);
        if (tvProcessTime != null) tvProcessTime.setText(dealTime(mGestureSeekTime));
    }

    @Override
    public void onGestureHorizontalEnded() {
        if (layoutProcess != null) layoutProcess.setVisibility(GONE);
        if (mGestureSeekTime >= 0) {
            seekTo(mGestureSeekTime, mPlayerState != PLAYERSTATE.PAUSE);
            if (progressListener != null && mPlayControlView != null) {
                progressListener.onStopTrackingTouch(mPlayControlView.getmSeekBar());
            }
        }
        mGestureSeekTime = -1;
    }

    @Override
    public void onGestureBrightness(float percent) {
        if (!(getContext() instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        float brightness = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        brightness = Math.max(0.01f, Math.min(1f, brightness + percent));
        params.screenBrightness = brightness;
        ((Activity) getContext()).getWindow().setAttributes(params);
        showToastProgress((int) (brightness * 100));
    }

    @Override
    public void onGestureVolume(float percent) {
        if (audioManager == null) return;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + (int) (percent * max);
        volume = Math.max(0, Math.min(max, volume));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        showToastProgress(max == 0 ? 0 : volume * 100 / max);
    }

    private void showToastProgress(int progress) {
        if (layoutToast != null) layoutToast.setVisibility(VISIBLE);
        if (progressBarToast != null) progressBarToast.setProgress(progress);
        mHandler.removeCallbacks(mHideToastTask);
        mHandler.postDelayed(mHideToastTask, REFRESH_FRAME);
    }

    @Override
    public void onSingleTap() {
        if (mOperateViewAnim != null) mOperateViewAnim.dealAnimView();
    }

    @Override
    public void onDoubleTap() {
        dealPlay();
    }

    /**
     * ms 转成 mm:ss，满一小时为 hh:mm:ss
     */
    protected String dealTime(long time) {
        long totalSeconds = Math.max(0, time / 1000);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
