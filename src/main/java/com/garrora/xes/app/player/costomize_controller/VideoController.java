/*
 * Drives the on-screen controls of a video player: it finds the control views, maps the player's
 * play state and window mode onto which bars, buttons, thumbnails and status overlays are visible,
 * and turns taps and seek-bar drags into calls on mediaPlayer. setPlayState and setPlayerState
 * take state changes, while show and hide toggle the control bars. These methods share the flags
 * mShowing, isLocked and isCompleted. setProgress writes the seek bars, time labels and jump
 * marker. The mShowProgress callback is posted when playback starts or a drag ends, and removed
 * when a drag begins or playback ends. A delayed mFadeOut hides the controls after
 * sDefaultTimeout. Callers tune behaviour through the setters and the small listener interfaces
 * declared at the end.
 */
package com.garrora.xes.app.player.costomize_controller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastCompat;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.controller.GestureVideoController;
import com.garrora.xes.app.player.listener.SeekBarChangedListener;
import com.garrora.xes.app.player.model.VideoPointModel;
import com.garrora.xes.app.player.seekbar.OnSeekChangeListener;
import com.garrora.xes.app.player.seekbar.SeekParams;
import com.garrora.xes.app.player.seekbar.VideoIndicatorSeekBar;
import com.garrora.xes.app.player.util.NetworkUtil;
import com.garrora.xes.app.player.util.PlayerConstants;
import com.garrora.xes.app.player.util.WindowUtil;
import com.garrora.xes.app.player.widget.XesPlayerLoadingView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Control overlay that is also the click handler for its buttons and the seek listener for its
 * VideoIndicatorSeekBar. Mode numbers come from the inline comments: player state 10 normal, 11
 * full screen, 12 tiny window; play state 3 playing, 4 paused.
 */
public class VideoController extends GestureVideoController implements View.OnClickListener, OnSeekChangeListener {

    /**
     * 锁解锁图片
     */
    protected ImageView lock;
    protected TextView totalTime, currTime, padCurTotalTime,currTimeAlwaysShow;

    /**
     * 全屏按钮
     */
    protected ImageView fullScreenButton, backButton;
    protected RelativeLayout topContainer;
    /**
     * 底部容器（包括播放暂停，全屏，进度等）
     */
    protected LinearLayout bottomContainer;
    protected LinearLayout bottomContainerAlwaysShow;
    protected VideoIndicatorSeekBar videoProgress;
    protected View vJumpFlag;
    /**
     * Position to seek to once play state 3 arrives; it is cleared after use, so the seek happens
     * once, and 0 means no pending jump.
     */
    private long mAutoJumpPosition;//自动跳转的位置
    /**
     * Position of the jump marker on the seek bar, in the same units as mediaPlayer.getDuration();
     * 0 means no marker, which makes seekBarObserver and the visibility check in setProgress do
     * nothing.
     */
    private long mSetAutoJumpFlag;//设置跳转标志点
    /**
     * Set once the marker has been placed by the layout listener and never reset here, so later
     * show calls stop registering that listener.
     */
    private boolean isJumpFlagShow = false;
    /**
     * Read by hide and hideAllViews: when true, the always-visible mute and time strip replaces
     * the bottom bar in normal mode; when false, both disappear.
     */
    private boolean isNeedShowByHide = true;//控制条隐藏时是否需要显示
    private ProgressBar bottomProgress;
    private ImageView soundMute,soundMuteAlwaysShow;
    protected ImageView refresh;
    private TextView mIvMiniPlay;
    private ImageView closeTinyWindow;
    private TextView mTvFullScreenPlay;
    private ConstraintLayout mRlFullControl;
    private ImageView thumb;
    private XesPlayerLoadingView loadingProgress;
    private boolean isPlaying = false;

    private View.OnClickListener goBackListener;

    public VideoController(@NonNull Context context) {
        this(context, null);
    }

    public VideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xesplayer_layout_controller_video;
    }

    /**
     * Binds every view from controllerView and registers this class as their click listener after
     * super.initView has run. The bottom container starts INVISIBLE, so nothing is shown until
     * show is called.
     */
    @Override
    protected void initView() {
        super.initView();
        fullScreenButton = controllerView.findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(this);
        bottomContainer = controllerView.findViewById(R.id.bottom_container);
        bottomContainerAlwaysShow = controllerView.findViewById(R.id.bottom_container_always_show);
        topContainer = controllerView.findViewById(R.id.top_container);
        videoProgress = controllerView.findViewById(R.id.seekBar);
        videoProgress.setOnSeekChangeListener(this);
        vJumpFlag = controllerView.findViewById(R.id.v_jump_flag);
        vJumpFlag.setOnClickListener(this);
        totalTime = controllerView.findViewById(R.id.total_time);
        currTime = controllerView.findViewById(R.id.curr_time);
        currTimeAlwaysShow = controllerView.findViewById(R.id.curr_time_always_show);
        padCurTotalTime = controllerView.findViewById(R.id.tv_pad_cur_and_total_time);
        backButton = controllerView.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        lock = controllerView.findViewById(R.id.lock);
        lock.setOnClickListener(this);
        thumb = controllerView.findViewById(R.id.thumb);
        //根据是否为萨斯应用，动态设置背景图
        mIvDefaultThumb = controllerView.findViewById(R.id.iv_thumb_default);
        // Picks the default thumbnail image according to PreferenceUtil.isSaasApp().
        if (PreferenceUtil.isSaasApp()){
            mIvDefaultThumb.setImageResource(R.mipmap.xesplayer_default_thumb_common);
        } else {
            mIvDefaultThumb.setImageResource(R.mipmap.xesplayer_default_thumb);
        }
        //主要是显示时静音变化
        soundMuteAlwaysShow = controllerView.findViewById(R.id.iv_mute_always_show);
        soundMuteAlwaysShow.setOnClickListener(this);
        retryPlayButton = controllerView.findViewById(R.id.retry_play);
        retryPlayButton.setOnClickListener(this);
        loadingProgress = controllerView.findViewById(R.id.loading);
        bottomProgress = controllerView.findViewById(R.id.bottom_progress);
        //底部直播刷新
        refresh = (ImageView) controllerView.findViewById(R.id.iv_refresh);
        refresh.setOnClickListener(this);
        //非全屏时的播放暂停按钮
        mIvMiniPlay = controllerView.findViewById(R.id.iv_mini_play);
        mIvMiniPlay.setOnClickListener(this);
        closeTinyWindow = controllerView.findViewById(R.id.iv_close_tiny_window_play);
        closeTinyWindow.setOnClickListener(this);
        //全屏时的播放暂停按钮
        mTvFullScreenPlay = controllerView.findViewById(R.id.tv_fullScreen_play);
        mTvFullScreenPlay.setOnClickListener(this);
        //全屏时的控制布局
        mRlFullControl = controllerView.findViewById(R.id.rl_full_screen_control);
        //初始化播放详相关的ui
        llContainDetails = controllerView.findViewById(R.id.ll_contain_details);
        llDetails = controllerView.findViewById(R.id.ll_details);
        tvDetails = controllerView.findViewById(R.id.tv_details);
        ivDetailsIcon = controllerView.findViewById(R.id.iv_inner_details);
        tvVideoTitle = controllerView.findViewById(R.id.tv_video_title);
        tvDetailsOnTitle = controllerView.findViewById(R.id.tv_video_details);
        tvRetry = controllerView.findViewById(R.id.tv_replay);
        tvRetry.setOnClickListener(this);
        // Starts the bottom bar hidden, so the first show call animates it in.
        bottomContainer.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Dispatches clicks by view id. The MethodAgent calls run first, and when
     * MethodAgent.trackSwitch is set the click goes no further.
     */
    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.fullscreen) {
            doStartStopFullScreen();
        } else if (v.getId() == R.id.back) {
            setIvBackMethod(v);
        } else if (v.getId() == R.id.lock) {
            doLockUnlock();
        } else if (v.getId() == R.id.iv_mute_always_show) {
            //主要处理显示状态下的mute
            boolean mute = mediaPlayer.isMute();
            mediaPlayer.setMute(!mute);
            mMute = !mute;
            soundMuteAlwaysShow.setSelected(mMute);
        } else if (v.getId() == R.id.iv_refresh) {
            mediaPlayer.refresh();
        } else if (v.getId() == R.id.retry_play) {
            retryPlay();
        } else if (v.getId() == R.id.tv_replay) {
            retryPlay();
        }  else if (v.getId() == R.id.iv_mini_play || v.getId() == R.id.tv_fullScreen_play){
            // The pause/resume toggle runs first; only afterwards is the listener told. It
            // receives 1 after completion, 0 when currentPlayState reads 3 and 1 when it reads 4,
            // and nothing for any other state. Exceptions thrown by the listener are caught and
            // printed so that the click handler itself does not throw.
            doPauseResume();
            if (pauseOrPlayClickListener != null) {
                try {
                    if (isCompleted) {
                        pauseOrPlayClickListener.pauseOrPlay(1);
                        return;
                    }
                    // 3: 播放中, 4: 已暂停
                    if (currentPlayState == 3) {
                        pauseOrPlayClickListener.pauseOrPlay(0);
                    } else if (currentPlayState == 4) {
                        pauseOrPlayClickListener.pauseOrPlay(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.iv_close_tiny_window_play) {
            closeTinyWindow();
        }
    }

    /**
     * 视频播放结束后，点击重新播放
     */
    private void retryPlay(){
        if (isCompleted) {
            isCompleted = false;
            //去除背景渐变
            llContainDetails.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            tvRetry.setVisibility(GONE);
            llDetails.setVisibility(GONE);
            mediaPlayer.retry();
        }
    }

    /**
     * 关闭小窗播放
     */
    protected void closeTinyWindow() {
        if (mediaPlayer.isTinyWindow()){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
            mediaPlayer.stopTinyWindow();
        }
    }

    /**
     * 锁定与解锁屏幕触摸
     */
    protected void doLockUnlock() {
        if (isLocked) {
            //解锁
            isLocked = false;
            //进行隐藏
            mShowing = false;
            gestureEnabled = true;
            show();
            lock.setSelected(false);
            ToastCompat compat = ToastCompat.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_paused_prompt, null);
            ((TextView) view.findViewById(R.id.tv_pause_text))
                    .setText(getResources().getString(R.string.xesplayer_unlocked));
            compat.setView(view);
            compat.setGravity(Gravity.CENTER, 0, 0);
            compat.show();
        } else {
            //进行锁屏,锁屏是固定状态，所以需要移除掉锁之前的状态
            if (mShowing) {
                if (mediaPlayer.isFullScreen()) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lock.setVisibility(View.GONE);
                        }
                    }, sDefaultTimeout);
                    if (!isLocked) {
                        bottomProgress.setVisibility(View.GONE);
                        hideAllViews(true);
                    }
                }
                if (!isLive && isLocked) {
                    bottomProgress.setVisibility(View.GONE);
                    bottomProgress.startAnimation(hideAnim);
                }
                mShowing = false;
            }
            // Closes any open seek-bar indicator popup so it does not stay above a locked screen.
            if (videoProgress.getIndicator().isShowing()) {
                videoProgress.getIndicator().hide();
            }
            // Turns off gestures while locked. setPlayerState also returns early for modes 10 and
            // 11 until unlocked.
            isLocked = true;
            gestureEnabled = false;
            lock.setSelected(true);
            ToastCompat compat = ToastCompat.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_paused_prompt, null);
            ((TextView) view.findViewById(R.id.tv_pause_text))
                    .setText(getResources().getString(R.string.xesplayer_locked));
            compat.setView(view);
            compat.setGravity(Gravity.CENTER, 0, 0);
            compat.show();
        }
        mediaPlayer.setLock(isLocked);
    }

    /**
     * Called from play state 3 while the controls are hidden. In full screen it does nothing. In
     * tiny-window mode it shows the thin bottom progress bar and the close button. Otherwise it
     * fades in the always-visible mute and time strip.
     */
    private void showMniControl() {
        if (mediaPlayer.isFullScreen()) {
            return;
        }
        if (mediaPlayer.isTinyWindow()){
            bottomContainerAlwaysShow.setVisibility(View.GONE);
            bottomProgress.setVisibility(VISIBLE);
            closeTinyWindow.setVisibility(VISIBLE);
        } else {
            bottomProgress.setVisibility(GONE);
            closeTinyWindow.setVisibility(GONE);
            bottomContainerAlwaysShow.setVisibility(View.VISIBLE);
            bottomContainerAlwaysShow.startAnimation(showAnim);
        }
    }

    /**
     * Public toggle for the always-visible strip in normal and tiny-window modes. With isPlay
     * false the strip is hidden. With isPlay true it appears only while the main bottom bar is not
     * visible, so the two never show together, and it refreshes the mute icon from mMute.
     */
    public void showMuteAndTimeControl(boolean isPlay) {
        if (mediaPlayer.isFullScreen()) {
            return;
        }
        if (!isPlay) {
            bottomContainerAlwaysShow.setVisibility(View.GONE);
        } else {
            if (bottomContainer.getVisibility() == VISIBLE) {
                bottomContainerAlwaysShow.setVisibility(GONE);
            } else {
                bottomContainerAlwaysShow.setVisibility(View.VISIBLE);
                bottomContainerAlwaysShow.startAnimation(showAnim);
                soundMuteAlwaysShow.setSelected(mMute);
            }
        }
    }

    /**
     * 设置在关闭时或者隐藏掉控制器时是否需要保持状态显示
     * @param isNeedShow
     */
    public void setIsNeedShowByHide(Boolean isNeedShow){
        isNeedShowByHide = isNeedShow;
    }

    /**
     * 隐藏播放控制器
     */
    @Override
    public void hide() {
        if (mediaPlayer.isTinyWindow()) {
            return;
        }
        if (mShowing) {
            if (mediaPlayer.isFullScreen()) {
                lock.setVisibility(GONE);
                if (!isLocked) {
                    bottomProgress.setVisibility(GONE);
                    hideAllViews(true);
                }
            } else {
                bottomContainer.setVisibility(GONE);
                bottomContainer.startAnimation(hideAnim);
                if (bottomContainerIsShowListener != null) {
                    bottomContainerIsShowListener.bottomContainerIsShow(false);
                }
                if (!mediaPlayer.isFullScreen()) {
                    if (isNeedShowByHide) {
                        //在隐藏控制条时，允许在保留静音和时间的显示
                        bottomContainerAlwaysShow.setVisibility(View.VISIBLE);
                        bottomContainerAlwaysShow.startAnimation(showAnim);
                    } else {
                        bottomContainerAlwaysShow.setVisibility(View.GONE);
                    }
                }
            }
            // While locked in a non-live stream, the thin bottom progress bar stands in for the
            // controls, so it is faded out here as well.
            if (!isLive && isLocked) {
                bottomProgress.setVisibility(GONE);
                bottomProgress.startAnimation(hideAnim);
            }
            mShowing = false;
        }
        if (videoProgress.getIndicator().isShowing()) {
            videoProgress.getIndicator().hide();
        }
    }

    /**
     * Hides the top and bottom bars and notifies bottomContainerIsShowListener with false. With
     * animation false, as used when entering tiny-window mode, views switch without fading. In
     * normal mode the always-visible strip is then shown or hidden by isNeedShowByHide, and in
     * tiny-window mode it is always hidden.
     */
    protected void hideAllViews(boolean animation) {
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        if (bottomContainerIsShowListener != null) {
            bottomContainerIsShowListener.bottomContainerIsShow(false);
        }
        if (animation) {
            topContainer.startAnimation(hideAnim);
            bottomContainer.startAnimation(hideAnim);
        }
        if (!mediaPlayer.isFullScreen()) {
            if (mediaPlayer.isTinyWindow()){
                bottomContainerAlwaysShow.setVisibility(View.GONE);
            } else {
                if (isNeedShowByHide) {
                    bottomContainerAlwaysShow.setVisibility(View.VISIBLE);
                    if (animation) {
                        bottomContainerAlwaysShow.startAnimation(showAnim);
                    }
                }else {
                    //在隐藏控制条时，隐藏静音和时间的显示
                    bottomContainerAlwaysShow.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Receives the 0 or 1 status computed in onClick.
     */
    PauseOrPlayClickListener pauseOrPlayClickListener;

    @Override
    public void show() {
        // 11: 全屏模式
        if (playCompletedShowBack && oncePlayed && playerState == 11){
            show(sDefaultTimeout);
        } else if (!isCompleted && oncePlayed) {
            show(sDefaultTimeout);
        }
    }

    /**
     * Reveals the controls if hidden and then restarts the auto-hide timer. removeCallbacks runs
     * first, so repeated calls push the fade back instead of queuing several. A timeout of 0
     * leaves the controls up until hide is called.
     */
    private void show(int timeout) {
        if (mediaPlayer.isTinyWindow()) {
            return;
        }
        if (!mShowing) {
            if (mediaPlayer.isFullScreen()) {
                //全屏模式下的显示and 隐藏
                lock.setVisibility(VISIBLE);
                if (!isLocked) {
                    bottomProgress.setVisibility(GONE);
                    showAllViews();
                }
            } else {
                bottomContainer.setVisibility(VISIBLE);
                bottomContainer.startAnimation(showAnim);
                bottomContainerAlwaysShow.setVisibility(View.GONE);
                if (bottomContainerIsShowListener != null) {
                    bottomContainerIsShowListener.bottomContainerIsShow(true);
                }
            }
            // When locked and not live, only the thin bottom progress bar is shown, since the full
            // bars stay hidden.
            if (isLocked) {
                if (!isLive) {
                    bottomProgress.setVisibility(View.VISIBLE);
                    bottomProgress.startAnimation(showAnim);
                }
            }
            mShowing = true;
        }
        removeCallbacks(mFadeOut);
        if (timeout != 0) {
            postDelayed(mFadeOut, timeout);
        }
        // Places the jump marker on the first show after a flag is set, as long as it has not yet
        // been placed.
        if (!isJumpFlagShow){
            seekBarObserver();
        }
    }

    /**
     * Positions the jump marker once the seek bar has been laid out. The listener removes itself
     * at its first call, so it runs only once per registration. Example: a flag at 30000 with
     * duration 120000 on an 800 px bar gives a left margin of 200 px. A 40 px tall bar gives a top
     * margin of 15.
     */
    private void seekBarObserver(){
        if (videoProgress == null){
            return;
        }
        if (mSetAutoJumpFlag == 0) {
            return;
        }
        videoProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                videoProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double width = videoProgress.getMeasuredWidth();
                double height = videoProgress.getMeasuredHeight();
                if (mediaPlayer == null) {
                    return;
                }
                // The listener runs once; before the duration is known it is 0 or less, and
                // isJumpFlagShow stays false so a later show call tries again.
                double duration = mediaPlayer.getDuration();
                // The listener runs once; before playback the duration is 0, so the flag is left
                // for a later show call.
                if (duration <= 0) {
                    return;
                }
                double marginLeft = mSetAutoJumpFlag / duration * width;
                if (vJumpFlag == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(vJumpFlag.getLayoutParams());
                layoutParams.setMargins((int) (marginLeft), (int) (height / 2 - 5), 0, 0);
                vJumpFlag.setLayoutParams(layoutParams);
                isJumpFlagShow = true;
            }
        });
    }

    /**
     * Full-screen, unlocked counterpart of the normal-mode branch in show. It fades in both bars,
     * hides the always-visible strip and reports true to bottomContainerIsShowListener.
     */
    private void showAllViews() {
        bottomContainer.setVisibility(VISIBLE);
        bottomContainer.startAnimation(showAnim);
        topContainer.setVisibility(VISIBLE);
        topContainer.startAnimation(showAnim);
        bottomContainerAlwaysShow.setVisibility(View.GONE);
        if (bottomContainerIsShowListener != null) {
            bottomContainerIsShowListener.bottomContainerIsShow(true);

        }

    }

    /**
     * Handles the back arrow. With a goBackListener set, it first tells onBackClickListener, but
     * only in normal mode, and then calls goBackListener. Without one, the arrow toggles full
     * screen.
     */
    public void setIvBackMethod(View v) {
        if (goBackListener != null) {
            if (!mediaPlayer.isFullScreen()) {
                if (onBackClickListener != null) {
                    onBackClickListener.onBack();
                }
            }
            goBackListener.onClick(v);
        } else {
            doStartStopFullScreen();
        }
    }

    @Override
    protected void slideToChangeVolume(float percent) {
        super.slideToChangeVolume(percent);
        if (mediaPlayer != null) {
            soundMuteAlwaysShow.setSelected(mediaPlayer.isMute());
        }
    }

    @Override
    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        switch (playerState) {
            case 10: // 普通模式
                if(isLocked) return;

                // Normal mode fills the parent and shows the mini play button. The retry button is
                // 46 dp, against 56 dp in full screen. Back and top bar are hidden when isXesPhone
                // is true. The combined pad time label is swapped back for the separate current
                // and total labels.
                setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                gestureEnabled = true;
                fullScreenButton.setVisibility(isShowFullScreenButton ? View.VISIBLE : View.GONE);
                if (isXesPhone) {
                    backButton.setVisibility(GONE);
                    topContainer.setVisibility(GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                    topContainer.setVisibility(View.VISIBLE);
                }
                tvVideoTitle.setVisibility(GONE);
                lock.setVisibility(GONE);
                ViewGroup.LayoutParams layoutParams = retryPlayButton.getLayoutParams();
                layoutParams.width = WindowUtil.dp2px(mContext, 46);
                layoutParams.height = WindowUtil.dp2px(mContext, 46);
                retryPlayButton.setLayoutParams(layoutParams);
                mStatusView.setIvBackVisibility(false);
                mRlFullControl.setVisibility(GONE);
                mIvMiniPlay.setVisibility(VISIBLE);
                bottomProgress.setVisibility(GONE);
                closeTinyWindow.setVisibility(GONE);
                if (padCurTotalTime != null) {
                    if (padCurTotalTime.getVisibility() == VISIBLE) {
                        currTime.setVisibility(VISIBLE);
                        totalTime.setVisibility(VISIBLE);
                        padCurTotalTime.setVisibility(INVISIBLE);
                    }
                }
                show();
                break;
            case 11: // 全屏模式
                // Full-screen mode hides the fullscreen button and the always-visible strip, and
                // shows the full-screen control layout. The lock icon and top bar are shown only
                // if the controls are already showing.
                if(isLocked) return;
                gestureEnabled = true;
                fullScreenButton.setVisibility(GONE);
                backButton.setVisibility(View.VISIBLE);
                bottomContainerAlwaysShow.setVisibility(View.GONE);
                if (mShowing) {
                    lock.setVisibility(View.VISIBLE);
                    topContainer.setVisibility(View.VISIBLE);
                } else {
                    lock.setVisibility(GONE);
                }
                ViewGroup.LayoutParams layoutParams1 = retryPlayButton.getLayoutParams();
                layoutParams1.width = WindowUtil.dp2px(mContext, 56);
                layoutParams1.height = WindowUtil.dp2px(mContext, 56);
                retryPlayButton.setLayoutParams(layoutParams1);
                mStatusView.setIvBackVisibility(true);
                mIvMiniPlay.setVisibility(GONE);
                mRlFullControl.setVisibility(VISIBLE);
                bottomProgress.setVisibility(GONE);
                closeTinyWindow.setVisibility(GONE);
                // The combined "current/total" label replaces the two separate time labels in full
                // screen. The visibility check makes the swap happen only once per mode change.
                if (padCurTotalTime != null) {
                    if (padCurTotalTime.getVisibility() == INVISIBLE) {
                        currTime.setVisibility(GONE);
                        totalTime.setVisibility(GONE);
                        padCurTotalTime.setVisibility(VISIBLE);
                    }
                }
                break;
            case 12: // 小窗模式
                // Tiny-window mode hides the bars without animation and leaves only the thin
                // progress bar and the close button.
                hideAllViews(false);
                bottomProgress.setVisibility(View.VISIBLE);
                closeTinyWindow.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        if (playState != 8) {
            hideStatusView();
        }
        switch (playState) {
            case 0:
                // State 0 resets everything to the initial look. Both progress bars go to zero,
                // the thumbnails are shown, the completed flag is cleared, and isIDLED is set so a
                // following state 6 shows the default thumbnail rather than a spinner.
                hide();
                isCompleted = false;
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                videoProgress.setProgress(0.0F);
                videoProgress.setSecondaryProgress(0.0F);
                bottomProgress.setVisibility(GONE);
                loadingProgress.setVisibility(View.GONE);
                retryPlayButton.setVisibility(GONE);
                tvRetry.setVisibility(INVISIBLE);
                thumb.setVisibility(VISIBLE);
                mIvDefaultThumb.setVisibility(View.VISIBLE);
                isIDLED = true;
                break;
            case 8:
                retryPlayButton.setVisibility(GONE);
                mIvMiniPlay.setSelected(true);
                mTvFullScreenPlay.setSelected(true);
                break;
            case 5:
                // State 5 is where isCompleted becomes true. It stops the progress updates, fills
                // both seek bars to max and shows the replay controls. It also drops out of full
                // screen to portrait, unless playCompletedUnchangeStatus is set or the screen is
                // locked.
                hide();
                if (!playCompletedUnchangeStatus && !isLocked && mediaPlayer.isFullScreen()) {
                    //播放完毕后全屏变成正常屏幕
                    WindowUtil.scanForActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mediaPlayer.stopFullScreen();
                }
                removeCallbacks(mShowProgress);
                retryPlayButton.setVisibility(View.VISIBLE);
                thumb.setVisibility(VISIBLE);
                mIvDefaultThumb.setVisibility(View.GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                videoProgress.setProgress(videoProgress.getMax());
                videoProgress.setSecondaryProgress(videoProgress.getMax());
                isCompleted = true;
                tvRetry.setVisibility(VISIBLE);
                mIvMiniPlay.setSelected(false);
                mTvFullScreenPlay.setSelected(false);
                // The details panel and the dimmed background appear only after setDetailsAndClick
                // has been called.
                if (setDetilsAndClick) {
                    llDetails.setVisibility(VISIBLE);
                    llContainDetails.setBackgroundColor(getResources().getColor(R.color.xesplayer_COLOR_70000000));
                }
                break;
            case -1:
                // State -1 shows an error overlay. A network type of 0 from NetworkUtil selects
                // the no-network message, which is always shown. Otherwise a view supplied through
                // addStatusView takes priority over the default message. Its buttons retry
                // playback or act as the back arrow.
                if (NetworkUtil.getNetworkType(getContext()) == 0) {
                    //无网络时显示无网络提示
                    mStatusView.setStatusMessage(getResources().getString(R.string.xesplayer_internet_null));
                    mStatusView.setBtnButtonTextAndAction(R.mipmap.xesplayer_video_retry, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            hideStatusView();
                            mediaPlayer.retry();
                        }
                    });
                    mStatusView.setRootViewColor(getResources().getColor(R.color.xesplayer_COLOR_70000000));
                    mStatusView.setIsFullScreen(playerState);
                    mStatusView.setTvStatusDes(getResources().getString(R.string.xesplayer_refresh));
                    mStatusView.setIvBackAction(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            setIvBackMethod(v);
                        }
                    });
                    // Index 0 places the overlay beneath the other children, so the controls drawn
                    // later stay on top.
                    addView(mStatusView, 0);
                } else {
                    //如果有自定义的背景图，就添加自定义背景图，否则添加默认背景图
                    if (mAddStatusView == null) {
                        mStatusView.setStatusMessage(getResources().getString(R.string.xesplayer_error_message));
                        mStatusView.setBtnButtonTextAndAction(R.mipmap.xesplayer_video_retry, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                MethodAgent.visualizedOnViewClicked(v);
                                if (MethodAgent.trackSwitch) {
                                    return;
                                }
                                hideStatusView();
                                mediaPlayer.retry();
                            }
                        });
                        mStatusView.setRootViewColor(getResources().getColor(R.color.xesplayer_COLOR_70000000));
                        mStatusView.setIsFullScreen(playerState);
                        mStatusView.setTvStatusDes(getResources().getString(R.string.xesplayer_refresh));
                        mStatusView.setIvBackAction(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                MethodAgent.visualizedOnViewClicked(v);
                                if (MethodAgent.trackSwitch) {
                                    return;
                                }
                                setIvBackMethod(v);
                            }
                        });
                        addView(mStatusView, 0);
                    } else {
                        // The custom view is removed before it is added, so adding it again does
                        // not fail when it is already attached; it is appended last, above the
                        // other children.
                        removeView(mAddStatusView);
                        addView(mAddStatusView);
                    }
                }
                retryPlayButton.setVisibility(GONE);
                loadingProgress.setVisibility(View.GONE);
                thumb.setVisibility(View.GONE);
                mIvDefaultThumb.setVisibility(View.GONE);
                bottomProgress.setVisibility(View.GONE);
                topContainer.setVisibility(View.GONE);
                break;
            case 1:
                retryPlayButton.setVisibility(GONE);
                thumb.setVisibility(VISIBLE);
                mIvDefaultThumb.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                break;
            case 2:
                if (!isLive) {
                    bottomProgress.setVisibility(View.GONE);
                }
                retryPlayButton.setVisibility(GONE);
                break;
            case 6:
                retryPlayButton.setVisibility(GONE);
                thumb.setVisibility(GONE);
                // State 6 shows the loading spinner, except straight after state 0, where the
                // default thumbnail stays up instead.
                if (isIDLED) {
                    loadingProgress.setVisibility(View.GONE);
                    mIvDefaultThumb.setVisibility(View.VISIBLE);
                    break;
                }
                mIvDefaultThumb.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
                break;
            case 7:
                // State 7 clears isIDLED, so later state 6 transitions show the spinner.
                isIDLED = false;
                loadingProgress.setVisibility(View.GONE);
                retryPlayButton.setVisibility(GONE);
                thumb.setVisibility(GONE);
                mIvDefaultThumb.setVisibility(View.GONE);
                break;
            case 3:
                // State 3 marks the first play, which from now on lets show reveal the controls,
                // and starts the progress updates. It also applies any pending one-time jump and
                // reapplies the stored mute choice.
                isPlaying = true;
                oncePlayed = true;
                post(mShowProgress);
                mIvMiniPlay.setSelected(true);
                mTvFullScreenPlay.setSelected(true);
                loadingProgress.setVisibility(View.GONE);
                thumb.setVisibility(GONE);
                mIvDefaultThumb.setVisibility(View.GONE);
                retryPlayButton.setVisibility(GONE);
                tvRetry.setVisibility(INVISIBLE);
                llDetails.setVisibility(GONE);
                if (mAutoJumpPosition != 0) {
                    mediaPlayer.seekTo(mAutoJumpPosition);
                    mAutoJumpPosition = 0;
                }
                mediaPlayer.setMute(mMute);
                // When the controls are hidden, the compact strip or tiny-window bar is shown so
                // playback is not left without any indicator.
                if (!mShowing) {
                    showMniControl();
                }
                break;
            case 4:
                isPlaying = false;
                mIvMiniPlay.setSelected(false);
                mTvFullScreenPlay.setSelected(false);
                retryPlayButton.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void hideStatusView() {
        wifiOr4gDialogIsShowing = false;
        removeView(mStatusView);
    }

    /**
     * Switches to live mode for good, since nothing here resets isLive. The seek bar and time
     * labels are hidden, the refresh button appears, and setProgress returns 0 from then on.
     */
    public void setLive() {
        isLive = true;
        bottomProgress.setVisibility(GONE);
        videoProgress.setVisibility(INVISIBLE);
        totalTime.setVisibility(INVISIBLE);
        currTime.setVisibility(INVISIBLE);
        refresh.setVisibility(VISIBLE);
    }

    @Override
    protected int setProgress() {
        if (mediaPlayer == null || isDragging) {
            return 0;
        }
        if (isLive) {
            return 0;
        }
        int position = (int) mediaPlayer.getCurrentPosition();
        int duration = (int) mediaPlayer.getDuration();
        LogUtil.i("position", position + "   duration" + duration);
        if (videoProgress != null) {
            if (duration > 0) {
                videoProgress.setEnabled(true);
                int pos = (int) ((position * 1.0 / duration) * videoProgress.getMax());
                videoProgress.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                videoProgress.setEnabled(false);
            }
            // Buffering at 95% or more fills the secondary bar completely. Below that it is set to
            // percent * 10, so 50% buffered gives 500.
            int percent = mediaPlayer.getBufferPercentage();
            if (percent >= 95) {
                videoProgress.setSecondaryProgress(videoProgress.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                videoProgress.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }


        if (totalTime != null) {
            totalTime.setText(stringForTime(duration, false));
        }
        if (currTime != null) {
            currTime.setText(stringForTime(position, false));
        }
        if (padCurTotalTime != null) {
            padCurTotalTime.setText(stringForTime(position, false) + "/" + stringForTime(duration, false));
        }
        if (currTimeAlwaysShow != null) {
            // The listener may replace the position shown in the always-visible strip, for example
            // with a value mapped from total and current.
            if (mOnVideoPositionShowListener != null) {
                currTimeAlwaysShow.setText(stringForTime(mOnVideoPositionShowListener.onPositionShow(duration, position), false));
            } else {
                currTimeAlwaysShow.setText(stringForTime(position, false));
            }
        }
        try {
            // Hides the marker while playback is within half an icon width of it. Example: if 12
            // dp is 36 px on a 720 px bar with duration 120000, the icon spans 6000, so the marker
            // is hidden whenever the position is within 3000 of the flag. Exceptions are caught
            // and printed so the refresh still returns the position.
            if (mSetAutoJumpFlag != 0) {
                double videoProgressWidth = videoProgress.getMeasuredWidth();
                int iconWidth = 12;
                double iconDuration = ((double) WindowUtil.dp2px(mContext, iconWidth)) * duration / videoProgressWidth;
                if (mSetAutoJumpFlag > position - (iconDuration / 2) && mSetAutoJumpFlag < (position + (iconDuration / 2))) {
                    vJumpFlag.setVisibility(GONE);
                } else {
                    vJumpFlag.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    public ImageView getThumb() {
        return thumb;
    }

    @Override
    public boolean onBackPressed() {

        if (isLocked) {
            show();
            Toast.makeText(getContext(), R.string.xesplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (mediaPlayer.isFullScreen()) {
            if (goBackListener != null) {
                goBackListener.onClick(backButton);
            } else {
                WindowUtil.scanForActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mediaPlayer.stopFullScreen();
            }
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * 视频播放详情相关属性--------------------------
     * 默认不需要更改背景
     */
    private boolean setDetilsAndClick = false;
    protected TextView tvDetails, tvRetry, tvVideoTitle;
    protected LinearLayout llDetails;
    protected ImageView ivDetailsIcon;
    /**
     * True from play state 5 until retryPlay or state 0. While true, the play toggle reports 1 and
     * normal-mode show is blocked.
     */
    private boolean isCompleted;
    protected TextView tvDetailsOnTitle;
    private ImageView mIvDefaultThumb;
    private boolean playCompletedUnchangeStatus = false;//true不修改状态
    private boolean playCompletedShowBack = false;//true全屏显示隐藏时返回显示
    /**
     * 播放详情相关属性--------------------------
     * 重播按钮
     */
    private ImageView retryPlayButton;
    protected LinearLayout llContainDetails;
    /**
     * Set by play state 0 and cleared by state 7. It decides whether state 6 shows the default
     * thumbnail or the spinner.
     */
    private boolean isIDLED;
    /**
     * Custom error view from addStatusView. When set, it replaces the default message in play
     * state -1 when a network type is reported.
     */
    protected View mAddStatusView;
    private boolean isLive;
    /**
     * Set at the first play state 3 and never cleared here. show refuses to reveal the controls
     * until it is true.
     */
    private boolean oncePlayed = false;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. It keeps setProgress from moving
     * the bars while the user drags.
     */
    private boolean isDragging;
    /**
     * Desired mute state. It is reapplied to the player at every play state 3 and mirrored in the
     * mute icon.
     */
    private boolean mMute = false;

    /**
     * Fade-in and fade-out animations shared by all the show and hide paths.
     */
    private Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.xesplayer_anim_alpha_in);
    private Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.xesplayer_anim_alpha_out);

    @Override
    public void showStatusView() {
        wifiOr4gDialogIsShowing = true;
        removeView(mStatusView);
        mStatusView.setStatusMessage(getResources().getString(R.string.xesplayer_wifi_tip));
        mStatusView.setBtnButtonTextAndAction(R.mipmap.xesplayer_video_play_middle, new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                hideStatusView();
                // Accepting the prompt records permission in
                // PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK. Playback then resumes through retry
                // when initInnerPlayer returns true and through start otherwise.
                PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = true;
                if (mediaPlayer.initInnerPlayer()){
                    mediaPlayer.retry();
                } else {
                    mediaPlayer.start();
                }
            }
        });
        mStatusView.setRootViewColor(getResources().getColor(R.color.xesplayer_COLOR_70000000));
        mStatusView.setIsFullScreen(playerState);
        mStatusView.setTvStatusDes(getResources().getString(R.string.xesplayer_continue));
        mStatusView.setIvBackAction(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                setIvBackMethod(v);
            }
        });
        addView(mStatusView);
    }

    /**
     * Only stores the preference and updates the icon. The player itself picks it up at the next
     * play state 3.
     */
    public void setMute(boolean mute) {
        mMute = mute;
        soundMuteAlwaysShow.setSelected(mMute);
    }

    /**
     * Stores the view for the next error state. Nothing is added until play state -1.
     */
    public void addStatusView(View view) {
        mAddStatusView = view;
    }

    public void removeStatusView() {
        removeView(mAddStatusView);
    }

    /**
     * 设置标题
     *
     * @param title 要显示的标题
     */
    public void setVideoTitleText(String title) {
        if (title == null) {
            return;
        }
        tvVideoTitle.setText(title);
    }

    private List<VideoPointModel> videoPointlist = new ArrayList<VideoPointModel>();

    /**
     * 设置视频的提示点
     *
     * @param List
     */
    public void setVideoPoints(List<VideoPointModel> List) {
        videoPointlist.clear();
        if (List != null && List.size() > 0) {
            videoPointlist.addAll(List);
            videoProgress.initPoint(videoPointlist);
        }

    }

    /**
     * Sets sDefaultTimeout, used by show and by the delayed lock-icon hide, and passes the same
     * value to the seek bar for its popup.
     */
    public void setVideoPopDismissTime(int millisInFuture) {
        sDefaultTimeout = millisInFuture;
        if (videoProgress != null) {
            videoProgress.setmillisInFuture(millisInFuture);
        }
    }

    /**
     * 获取设置的提示点
     *
     * @return videoPointlist
     */
    public List<VideoPointModel> getVideoPoints() {
        return videoPointlist;
    }


    /**
     * 设置是否显示详情，以及详情的点击事件
     *
     * @param text     详情显示的文本，null  不做操作
     * @param listener 点击详情出发的事件，null不做操作
     */
    public void setDetailsAndClick(String text, View.OnClickListener listener) {
        setDetilsAndClick = true;
        if (text != null) {
            tvDetails.setText(text);
        }
        if (listener == null) {
            return;
        }
        ivDetailsIcon.setOnClickListener(listener);
        tvDetailsOnTitle.setOnClickListener(listener);
        tvDetailsOnTitle.setVisibility(VISIBLE);
    }

    /**
     * 设置自动跳转的时间间
     */
    public void autoJumpPosition(long position) {
        mAutoJumpPosition = position;
    }

    /**
     * 设置普通模式下是否隐藏返回键和顶部栏，true隐藏
     *
     * @param isXesPhone
     */
    public void isXesPhone(boolean isXesPhone) {
        this.isXesPhone = isXesPhone;
    }

    /**
     * Defaults to true, so normal mode hides the back button and top bar until isXesPhone(false)
     * is called.
     */
    private boolean isXesPhone = true;

    /**
     * 设置跳转标志点
     *
     * @param position
     */
    public void setAutoJumpFlag(long position) {
        mSetAutoJumpFlag = position;
        vJumpFlag.setVisibility(VISIBLE);
    }


    public void setGoBackListener(OnClickListener goBackListener) {
        this.goBackListener = goBackListener;
    }

    /**
     * Told the new position each time a drag on the seek bar ends.
     */
    private SeekBarChangedListener seekBarChangedListener;

    public void setSeekBarChangedListener(SeekBarChangedListener seekBarChangedListener) {
        this.seekBarChangedListener = seekBarChangedListener;
    }

    /**
     * 设置播放结束是否要改变界面状态
     */
    public void setPlayCompletedUnchangeStatus(Boolean unchangeStatus) {
        playCompletedUnchangeStatus = unchangeStatus;
    }

    /**
     * 设置播放结束全屏是否显示返回键
     */
    public void setPlayCompletedShowBack(Boolean showBack) {
        playCompletedShowBack = showBack;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        if (!seekParams.fromUser) {
            return;
        }
        long newPosition = mediaPlayer.getDuration() * seekParams.progress / videoProgress.getMax();
        if (currTime != null) {
            currTime.setText(stringForTime((int) newPosition, false));
        }
        if (padCurTotalTime != null) {
            padCurTotalTime.setText(stringForTime((int) newPosition, false) + "/" + stringForTime((int) mediaPlayer.getDuration(), false));
        }
        if (currTimeAlwaysShow != null) {
            if (currTimeAlwaysShow != null) {
                if (mOnVideoPositionShowListener != null) {
                    currTimeAlwaysShow.setText(stringForTime(mOnVideoPositionShowListener.onPositionShow((int) mediaPlayer.getDuration(), (int) newPosition), false));
                } else {
                    currTimeAlwaysShow.setText(stringForTime((int) newPosition, false));
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(VideoIndicatorSeekBar seekBar) {
        isDragging = true;
        removeCallbacks(mShowProgress);
        removeCallbacks(mFadeOut);
        seekBar.setPointClickListener(new VideoIndicatorSeekBar.pointClickListener() {
            @Override
            public void pointClick(int position, int seconds) {
                if (videoPointClick != null) {
                    videoPointClick.pointClick(position, seconds);
                }
            }
        });
    }

    @Override
    public void onStopTrackingTouch(VideoIndicatorSeekBar seekBar) {
        long newPosition = mediaPlayer.getDuration() * seekBar.getProgress() / videoProgress.getMax();
        mediaPlayer.seekTo((int) newPosition);
        isDragging = false;
        post(mShowProgress);
        show();
        if (seekBarChangedListener != null) {
            seekBarChangedListener.onSeekBarChanged(newPosition);
        }
    }

    @Override
    public void onMuteState(boolean isMute) {
        super.onMuteState(isMute);
        soundMuteAlwaysShow.setSelected(isMute);
    }

    private VideoPointClick videoPointClick;

    public void setVideoPointClick(VideoPointClick videoPointClick) {
        this.videoPointClick = videoPointClick;
    }

    /**
     * Read only in normal mode to decide whether the fullscreen button is shown; full screen
     * always hides it.
     */
    private boolean isShowFullScreenButton = true;

    public void setIsShowFullScreenButton(boolean isNeedShow) {
        isShowFullScreenButton = isNeedShow;
    }

    /**
     * Receives the index and seconds passed by the seek bar when a point marker is tapped during a
     * drag.
     */
    public interface VideoPointClick {
        void pointClick(int point, int seconds);
    }

    public void setOnPauseOrPlayClickListener(PauseOrPlayClickListener listener) {
        this.pauseOrPlayClickListener = listener;
    }

    /**
     * status is 1 after completion or when currentPlayState reads 4, and 0 when it reads 3.
     */
    public interface PauseOrPlayClickListener {
        void pauseOrPlay(int status);
    }

    private OnBackClickListener onBackClickListener;

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    /**
     * Called only from setIvBackMethod, in normal mode, and only when a goBackListener is also
     * set.
     */
    public interface OnBackClickListener {
        void onBack();
    }
    private OnVideoPositionShowListener mOnVideoPositionShowListener;
    public void setOnVideoPositionShowListener(OnVideoPositionShowListener listener){
        mOnVideoPositionShowListener = listener;
    }

    /**
     * The returned value is formatted and shown in the always-visible time label in place of the
     * current position, both during playback and while dragging.
     */
    public interface OnVideoPositionShowListener{
        int onPositionShow(int totalDuration,int currentPosition);
    }

    private bottomContainerIsShowListener bottomContainerIsShowListener;

    public void setOnbottomContainerIsShowListener(bottomContainerIsShowListener listener) {
        this.bottomContainerIsShowListener = listener;
    }

    /**
     * Receives true when show reveals the bottom bar and false when hide or hideAllViews removes
     * it.
     */
    public interface bottomContainerIsShowListener {
        void bottomContainerIsShow(boolean status);
    }

    /**
     * Sets the background of the status overlay from a URL. It does nothing when there is no
     * status view.
     */
    public void setMobileBg(Context context, String url, ImageView.ScaleType defaultScaleType) {
        if (mStatusView != null) {
            mStatusView.setRootViewBackgroune(context, url, defaultScaleType);
        }
    }

    public void setMobileBg(int drawableId, ImageView.ScaleType defaultScaleType) {
        if (mStatusView != null) {
            mStatusView.setRootViewBackgroune(drawableId, defaultScaleType);
        }
    }

    /**
     * Returns the background image of the status overlay, or null when there is no status view.
     */
    public ImageView getMobileBgConverImg(){
        if (mStatusView != null){
            return mStatusView.getBgImg();
        }
        return null;
    }

}
