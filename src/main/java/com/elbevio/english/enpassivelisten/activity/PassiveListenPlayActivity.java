/*
 * Drives the passive-listening player screen. It shows the current audio's title, progress, lyrics
 * and controls, and passes user actions on to the shared PlayerManager and QuitTimer instances. On
 * creation the activity registers itself as the player-event and quit-timer listener, builds the
 * speed, timer and playlist panels, then reads the launch intent to either show the current track
 * or start playback at index 0. Player callbacks update the play button and seek bar, while lyric
 * files are requested through the presenter and come back through downLoadLrcSucceed or
 * downloadLrcFailed. Speed and timer choices live in static lists in PassiveListenConstant, so a
 * choice stays marked when the screen is reopened in the same process; play and text modes are
 * stored through Preferences.
 */
package com.elbevio.english.enpassivelisten.activity;

import static com.elbevio.english.enpassivelisten.constant.PassiveListenConstant.formatTime;
import static com.elbevio.english.enpassivelisten.constant.PassiveListenConstant.sCurrentSpeed;
import static com.elbevio.english.enpassivelisten.constant.PassiveListenConstant.sCurrentTimer;
import static com.elbevio.english.enpassivelisten.constant.PassiveListenConstant.sSpeedBeans;
import static com.elbevio.english.enpassivelisten.constant.PassiveListenConstant.sTimerBeans;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.PlayerManager;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.AnimationUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.dtoast.EnToastUtil;
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.adapter.PlayListAdapter;
import com.elbevio.english.enpassivelisten.adapter.PlayPopSpeedAdapter;
import com.elbevio.english.enpassivelisten.adapter.PlayPopTimerAdapter;
import com.elbevio.english.enpassivelisten.bean.Audio;
import com.elbevio.english.enpassivelisten.bean.SpeedBean;
import com.elbevio.english.enpassivelisten.bean.TimerBean;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.contract.PassiveListenPlayContract;
import com.elbevio.english.enpassivelisten.manager.Preferences;
import com.elbevio.english.enpassivelisten.player.AudioPlayer;
import com.elbevio.english.enpassivelisten.player.CAudioPlayManager;
import com.elbevio.english.enpassivelisten.player.QuitTimer;
import com.elbevio.english.enpassivelisten.presenter.PassiveListenPlayPresenter;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.enpassivelisten.view.LrcTextGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view for lyric download and loading, as QuitTimer.OnTimerListener for
 * the sleep countdown, and as OnPlayerEventListener for playback state; onServiceBound registers
 * the last two.
 */
public class PassiveListenPlayActivity extends PassiveListenBaseActivity implements PassiveListenPlayContract.View, QuitTimer.OnTimerListener,
        OnPlayerEventListener {

    /**
     * Balloon animation shown whenever lyrics are hidden; tapping it toggles the top and bottom
     * control bars.
     */
    @BindView(R.id.iv_play_bg)
    LottieAnimationView ivPlayBg;
    @BindView(R.id.iv_play_loading)
    ImageView ivPlayLoading;
    @BindView(R.id.tv_player_title)
    TextView tvPlayerTitle;
    @BindView(R.id.iv_play_mode)
    ImageView ivPlayMode;
    @BindView(R.id.tv_play_start_time)
    TextView tvPlayStartTime;
    @BindView(R.id.tv_play_end_time)
    TextView tvPlayEndTime;
    @BindView(R.id.tv_play_speed)
    TextView tvPlaySpeed;
    @BindView(R.id.tv_play_timer)
    TextView tvPlayTimer;
    @BindView(R.id.iv_play_timer)
    ImageView ivPlayTimer;
    @BindView(R.id.iv_play_text_switch)
    ImageView ivPlayTextSwitch;
    @BindView(R.id.iv_play_pre)
    ImageView ivPlayPre;
    @BindView(R.id.iv_play_next)
    ImageView ivPlayNext;
    @BindView(R.id.iv_play_state)
    ImageView ivPlayState;
    @BindView(R.id.tv_play_sound_list)
    TextView tvPlaySoundList;
    @BindView(R.id.cl_play_title)
    ConstraintLayout clPlayTitle;
    @BindView(R.id.cl_play_control)
    ConstraintLayout clPlayControl;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    /**
     * Playlist panel inside the drawer; it and rvPopCommon share the drawer, and the panel helpers
     * make only one of them visible at a time.
     */
    @BindView(R.id.rv_play_list)
    RecyclerView rvPlayList;
    /**
     * Reused for both the speed list and the timer list; each open installs a fresh adapter and
     * layout manager.
     */
    @BindView(R.id.rv_pop_common)
    RecyclerView rvPopCommon;
    @BindView(R.id.rl_common_pop)
    RelativeLayout rlCommonPop;
    @BindView(R.id.iv_play_bg_anim)
    ImageView playBgAnim;
    /**
     * Lyric view: loadLrc fills it after download, updateTime moves it with progress, and tapping
     * a line seeks the player.
     */
    @BindView(R.id.lrc_text_view)
    LrcTextGroup mLrcTextView;
    /**
     * End-side drawer holding the speed, timer and playlist panels; it is kept locked closed so
     * that only code opens it.
     */
    @BindView(R.id.play_drawer)
    DrawerLayout playDrawer;
    @BindView(R.id.tv_play_list_none)
    TextView tvPlayListNone;
    //进度条
    @BindView(R.id.sb_play_progress)
    SeekBar sbPlayProgress;
    /**
     * Scroll container for the lyrics, reset to the top before each lyric request.
     */
    @BindView(R.id.nsv_play_bg)
    NestedScrollView mNestedScrollView;

    /**
     * 定时关闭
     */
    private static final int PLAY_TIMER = 0;
    /**
     * 播放速度
     */
    private static final int PLAY_SPEED = 1;
    /**
     * 播放列表
     */
    private static final int SOUND_LIST = 2;

    /**
     * 无原文图标
     */
    private static final int NONE_LRC_ICON = 1;
    /**
     * 显示原文图标
     */
    private static final int SHOW_LRC_ICON = 0;

    /**
     * 气球背景
     */
    private static final int BALLOON_BG = 0;
    /**
     * 原文背景
     */
    private static final int LRC_BG = 1;
    /**
     * 播放上一首
     */
    private static final int PRE_AUDIO = 0;
    /**
     * 播放下一首
     */
    private static final int NEXT_AUDIO = 1;

    /**
     * 跳转类型：继续当前播放
     */
    public static final int JUMP_ICON = 0;
    /**
     * 跳转类型：播放指定音频
     */
    public static final int JUMP_NORMAL = 1;
    /**
     * 跳转类型：从第一首开始播放
     */
    public static final int JUMP_SHUFFLE = 2;

    /**
     * 播放速度管理适配器
     */
    private PlayPopSpeedAdapter mPlayPopSpeedAdapter;
    /**
     * 播放的速度
     */
    private String mCurrentSpeed = "";
    /**
     * 播放的计时器
     */
    private String mCurrentTime = "";
    /**
     * 动画标识
     */
    private boolean isAnimation = false;
    /**
     * Created once in initPlayList and attached to rvPlayList only when initListData finds a
     * non-empty audio list.
     */
    private PlayListAdapter playListAdapter;
    /**
     * Null until the timer panel is first opened; changeAudioStopState checks for that before
     * refreshing it.
     */
    private PlayPopTimerAdapter playPopTimerAdapter;
    /**
     * Id of the audio last shown by onChangeImpls, sent with tracking events; it stays null until
     * an audio is shown.
     */
    private String mAudioId;
    /**
     * Scratch list reused by initSpeed and initTimer to hold the string arrays they parse.
     */
    private List<String> mTitles;
    private PassiveListenPlayPresenter mPlayPresenter;
    /**
     * Text display mode read in the latest switchTextShowMode call (1 lyrics, 0 balloon), reported
     * with text-duration events.
     */
    private int showMode;
    /**
     * Start, in epoch milliseconds, of the current text-mode interval; set on the first
     * onPlayerStart and restarted after each interval textDurationTrack reports.
     */
    private long mTextStartTime;
    /**
     * Built lazily by its getter; the slide distance is the bar's height at the first getter call.
     */
    private ObjectAnimator mBottomTranslateAnimator;
    private ObjectAnimator mTopTranslateAnimator;
    /**
     * Loading-spinner rotation, built lazily and driven by showLoad.
     */
    private ObjectAnimator mRotateAnimator;
    /**
     * Kept so initListData can pin the playing row to the top of the playlist.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Raw screen Y of the last ACTION_DOWN, compared on ACTION_UP in dispatchTouchEvent to detect
     * a vertical swipe.
     */
    private int downY;
    /**
     * 拖动进度条中
     */
    private boolean isDraggingProgress;
    /**
     * Progress value at the last time-label and lyric refresh; reset to 0 when a new audio is
     * shown.
     */
    private int mLastProgress;
    /**
     * Set to PRE_AUDIO or NEXT_AUDIO by the skip buttons before prev() or next() runs.
     */
    private int mAudioNextOrPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and ButterKnife binding must come first, because onServiceBound immediately
        // uses the bound views and the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enlisten_activity_passive_listen_play);
        ButterKnife.bind(this);
        mPageName = "播放器页";
        // Created before onServiceBound, since lyric requests for an audio shown from the intent
        // go through it.
        mPlayPresenter = new PassiveListenPlayPresenter(this);
        // Called directly, so listener registration, panel setup and the launch intent are all
        // handled inside onCreate.
        onServiceBound();
        // Starts with the loading overlay hidden and the spinner ended.
        showLoad(false);
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("页面",
                "播放器页",
                "展示", "", "",
                "", "", "");
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();
        CAudioPlayManager.getInstance().getPlaymanager();
        //注册播放状态监听
        PlayerManager.getInstance().addOnPlayEventListener(this);
        //定时关闭监听
        QuitTimer.get().setOnTimerListener(this);
        initDataAndSetupView();
        getIntentParam();
    }

    private void getIntentParam() {
        // jumpType defaults to -1 when the extra is missing; -1 matches no case and leaves the
        // player untouched.
        int jumpType = getIntent().getIntExtra("jumpType", -1);
        switch (jumpType) {
            case JUMP_ICON:
                // When nothing is playing or preparing, PlayerManager's list is filled from
                // AudioPlayer's stored list only if it is still empty, and nothing starts playing
                // here.
                if (!CAudioPlayManager.getInstance().getPlaymanager().isPlaying() && !CAudioPlayManager.getInstance().getPlaymanager().isPreparing()) {
                    List<AudioModel> audioList = PlayerManager.getInstance().getAudioList();
                    boolean isMainPlay = audioList == null || audioList.size() <= 0;
                    if (isMainPlay) {
                        CAudioPlayManager.getInstance().setPlayerList(AudioPlayer.get().queryAudioList());
                    }
                } else {
                    // Something is already playing or preparing, so the screen takes over the
                    // current audio's title, progress and lyrics.
                    onChangeImpls(PlayerManager.getInstance().getPlayAudio());
                }
                break;
            case JUMP_NORMAL:
                String audioId = getIntent().getStringExtra("audioId");
                if (!StringUtils.isNullOrEmpty(audioId)) {
                    List<AudioModel> audioList = PlayerManager.getInstance().getAudioList();
                    // The first audio in the current list with the same id is shown; with no match
                    // the screen is left unfilled. onChangeImpls only updates the view and does
                    // not start that audio.
                    for (AudioModel audio : audioList) {
                        if (audioId.equals(audio.audioId)) {
                            onChangeImpls(audio);
                            break;
                        }
                    }
                } else {
                    // Without an id, the first entry of the list starts instead.
                    PlayerManager.getInstance().play(0);
                }
                break;
            case JUMP_SHUFFLE:
                PlayerManager.getInstance().play(0);
                break;
            default:
                break;
        }
    }

    private void initDataAndSetupView() {
        // Each build resets the lyric switch to 1 and the text mode to LRC_BG, so lyrics appear as
        // soon as a lyric file loads (see downLoadLrcSucceed).
        Preferences.saveSwitchBallon(NONE_LRC_ICON);
        Preferences.saveTextShowMode(LRC_BG);
        initSpeed();
        initTimer();
        initPlayList();
        initView();
        initPlayMode();
    }


    /**
     * 播放的倍速
     */
    private void initSpeed() {
        //初始化参数
        if (sSpeedBeans.size() <= 0) {
            // sSpeedBeans is static, so it is filled only on the first build in the process and
            // later screens keep its selection; each array string is parsed with Float.valueOf,
            // and the entry at index 2 is marked as the default choice.
            mTitles = Arrays.asList(getResources().getStringArray(R.array.enlisten_play_speed_array));
            for (int i = 0; i < mTitles.size(); i++) {
                SpeedBean speedBean = new SpeedBean(Float.valueOf(mTitles.get(i)));
                if (i == 2) {
                    speedBean.setIsflag(true);
                }
                sSpeedBeans.add(speedBean);
            }
        }
    }

    /**
     * 播放的定时
     */
    private void initTimer() {
        // When the timer list already exists, the speed label is restored from whichever speed
        // bean is flagged, for example a speed picked on an earlier visit.
        if (sTimerBeans.size() > 0) {
            for (SpeedBean timerBean : sSpeedBeans) {
                if (timerBean.isIsflag()) {
                    tvPlaySpeed.setText(Html.fromHtml(getString(R.string.enlisten_play_text_speed, String.valueOf(timerBean.getSpeed()))));
                    break;
                }
            }
        } else {
            // First build: timer beans are created from the array with the last entry flagged, and
            // the speed label starts as the literal 1.00.
            mTitles = Arrays.asList(getResources().getStringArray(R.array.enlisten_play_time_array));
            for (int i = 0; i < mTitles.size(); i++) {
                TimerBean speedBean = new TimerBean(mTitles.get(i));
                if (i == mTitles.size() - 1) {
                    speedBean.setIsflag(true);
                    tvPlaySpeed.setText(Html.fromHtml(getString(R.string.enlisten_play_text_speed, "1.00")));
                }
                sTimerBeans.add(speedBean);
            }
        }
    }


    /**
     * 初始化播放列表
     */
    private void initPlayList() {
        // Starts with the empty-list message hidden and the panel container visible.
        tvPlayListNone.setVisibility(View.GONE);
        rlCommonPop.setVisibility(View.VISIBLE);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPlayList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rvPlayList.getContext(),
                linearLayoutManager.getOrientation());
        mDividerItemDecoration.setDrawable(getDrawable(R.drawable.enlisten_divider_drawable));
        rvPlayList.addItemDecoration(mDividerItemDecoration);
        // The adapter is created here but attached only in initListData, once there is data.
        playListAdapter = new PlayListAdapter(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //设置文件夹
        ivPlayBg.setImageAssetsFolder("mobileBalloon");
        //设置动画文件
        ivPlayBg.setAnimation("mobile_balloon.json");
        //设置循环播放
        ivPlayBg.setRepeatCount(ValueAnimator.INFINITE);
        //开始播放动画
        ivPlayBg.playAnimation();

        // Locked closed so a swipe cannot pull the drawer open; it opens only through the
        // openDrawer calls made by the panel buttons.
        playDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 点击的动画
        AnimationUtils.setScaleAnimation(this, ivPlayPre, tvPlaySpeed, ivPlayNext, ivPlayState, ivPlayTimer, ivPlayMode, tvPlaySoundList, ivPlayTextSwitch);

        playDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocked while open so the user can swipe the drawer shut.
                playDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Closing a panel brings the control bars back, undoing the setAnimation(true)
                // done when the panel opened, and then relocks the drawer.
                setAnimation(false);
                playDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        /*
         * 设置SeekBar监听器
         * 设置进度条移动监听
         */
        sbPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // SeekBar进度改变的时候调用
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user drags and onPublish updates. The label and lyrics refresh
                // only once progress has moved at least 1000 units from mLastProgress: with last
                // 5000, a new 5600 is skipped and 6000 refreshes. Because the difference is
                // absolute, a backward jump of 1000 or more also refreshes.
                if (seekBar == sbPlayProgress) {
                    if (Math.abs(progress - mLastProgress) >= 1 * 1000) {
                        tvPlayStartTime.setText(formatTime(progress));
                        mLastProgress = progress;
                        mLrcTextView.updateTime(progress);
                    }
                }
            }

            // SeekBar开始滑动的时候调用
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Keeps onPublish from overwriting the bar while the thumb is held.
                isDraggingProgress = true;
                PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                        "按钮",
                        "调整进度条",
                        "点击", mAudioId,
                        ivPlayState.isSelected() ? "1" : "0",
                        "", "", "", mCurrentSpeed);
            }

            // SeekBar停止滑动的时候调用
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isDraggingProgress = false;
                // With nothing playing or preparing, the drag is discarded: the bar goes back to 0
                // and no seek is sent.
                if (!CAudioPlayManager.getInstance().getPlaymanager().isPlaying() &&
                        !CAudioPlayManager.getInstance().getPlaymanager().isPreparing()) {
                    seekBar.setProgress(0);
                    return;
                }
                int progress = seekBar.getProgress();
                // Seeks to the released position, in the same units as the bar's max, which
                // onChangeImpls sets from the audio's duration.
                CAudioPlayManager.getInstance().getPlaymanager().seekTo(progress);
            }
        });
        addListener();
    }

    /**
     * 显示Lrc
     */
    private void showLrcViewData(Audio audio) {
        // A null audio clears the lyric view; otherwise the lyric file at getOriginUrl() is
        // requested from the presenter, and the result comes back through downLoadLrcSucceed or
        // downloadLrcFailed.
        if (audio == null) {
            switchLrcView();
        } else {
            //滚动到顶部
            mNestedScrollView.scrollTo(0, 0);
            if (!StringUtils.isNullOrEmpty(audio.getOriginUrl())) {
                mPlayPresenter.downloadLrcFile(audio.getOriginUrl());
            } else {
                switchLrcView();
            }
        }
    }

    /**
     * 显示Lrc
     */
    private void showLrcViewDatask(AudioModel audio) {
        // Same flow as showLrcViewData but for an AudioModel, using its url field; onChangeImpls
        // calls this variant.
        if (audio == null) {
            switchLrcView();
        } else {
            //滚动到顶部
            mNestedScrollView.scrollTo(0, 0);
            if (!StringUtils.isNullOrEmpty(audio.url)) {
                mPlayPresenter.downloadLrcFile(audio.url);
            } else {
                switchLrcView();
            }
        }
    }

    /**
     * 显示Lrc
     */
    private void showLrcViewDatas(Audio audio) {
        // Same steps as showLrcViewData, for an Audio.
        if (audio == null) {
            switchLrcView();
        } else {
            //滚动到顶部
            mNestedScrollView.scrollTo(0, 0);
            if (!StringUtils.isNullOrEmpty(audio.getOriginUrl())) {
                mPlayPresenter.downloadLrcFile(audio.getOriginUrl());
            } else {
                switchLrcView();
            }
        }
    }

    private void switchLrcView() {
        // Used when there is no lyric source: the switch icon follows the stored text mode (0
        // gives NONE_LRC_ICON, anything else SHOW_LRC_ICON), old lines are removed and the balloon
        // is shown.
        if (Preferences.getTextShowMode() == 0) {
            ivPlayTextSwitch.setImageLevel(NONE_LRC_ICON);
        } else {
            ivPlayTextSwitch.setImageLevel(SHOW_LRC_ICON);
        }
        mLrcTextView.removeAllViews();
        hideLrc();
    }

    /**
     * 添加字幕点击响应事件
     */
    private void addListener() {
        // Tapping a lyric line seeks the shared player to that line's time, cast to int.
        mLrcTextView.setOnLrcTextClickListener(new LrcTextGroup.OnLrcTextClickListener() {

            @Override
            public void OnLrcTextClick(long clickTime) {
                PlayerManager.getInstance().seekTo((int) clickTime);
            }
        });
    }

    /**
     * 播放器顶部和底部控制栏显隐的动画
     */
    public void setAnimation(boolean isFirst) {
        // true hides the bars by running both translations forward (top bar up by its height,
        // bottom bar down by its height); false reverses them. isAnimation records whether the
        // bars are hidden, and onViewClicked and dispatchTouchEvent toggle on it.
        if (isFirst) {
            isAnimation = true;
            getTopTranslateAnimator().setDuration(300).start();
            getBottomTranslateAnimator().setDuration(300).start();
            //弹框隐藏控制栏
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                    "弹窗",
                    "隐藏控制栏",
                    "点击", "",
                    "", "", "", "", "");

        } else {
            isAnimation = false;
            getTopTranslateAnimator().setDuration(300).reverse();
            getBottomTranslateAnimator().setDuration(300).reverse();
        }
        // A listener is added on every call and reads isAnimation when it fires: a reverse (show)
        // makes the bars visible at its start so the slide-in can be seen, and a forward run
        // (hide) sets them GONE at its end so they stop taking touches.
        getBottomTranslateAnimator().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!isAnimation) {
                    clPlayControl.setVisibility(View.VISIBLE);
                    clPlayTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isAnimation) {
                    clPlayControl.setVisibility(View.GONE);
                    clPlayTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    public ObjectAnimator getTopTranslateAnimator() {
        // Built once; the distance is the title bar's height at the first call, so a first call
        // before layout, when the height is 0, would fix a zero distance.
        if (mTopTranslateAnimator == null) {
            mTopTranslateAnimator = ObjectAnimator.ofFloat(clPlayTitle,
                    "translationY", 0, -clPlayTitle.getHeight());
        }
        return mTopTranslateAnimator;
    }

    public ObjectAnimator getBottomTranslateAnimator() {
        if (mBottomTranslateAnimator == null) {
            mBottomTranslateAnimator = ObjectAnimator.ofFloat(clPlayControl,
                    "translationY", 0, clPlayControl.getHeight());
        }
        return mBottomTranslateAnimator;
    }

    private ObjectAnimator getRotateAnimator() {
        // One full turn of the loading icon; showLoad sets its duration and repetition.
        if (mRotateAnimator == null) {
            mRotateAnimator = ObjectAnimator.ofFloat(ivPlayLoading,
                    "rotation", 0, 360);
        }
        return mRotateAnimator;
    }

    @OnClick({R.id.iv_play_back, R.id.iv_play_text_switch, R.id.tv_play_sound_list, R.id.iv_play_mode, R.id.iv_play_pre,
            R.id.iv_play_state, R.id.iv_play_next, R.id.tv_play_speed, R.id.iv_play_timer, R.id.iv_play_bg, R.id.lrc_text_view})
    public void onViewClicked(View view) {
        // lrc_text_view is bound to this handler but has no branch, so tapping it does nothing
        // here.
        int id = view.getId();
        if (id == R.id.iv_play_back) {
            finish();
        } else if (id == R.id.iv_play_text_switch) {
            //点击小图标更新文本显示
            Preferences.saveSwitchBallon(Preferences.getSwitchBallon() == NONE_LRC_ICON ? SHOW_LRC_ICON : NONE_LRC_ICON);
            if (Preferences.getTextShowMode() == 0) {
                ivPlayTextSwitch.setImageLevel(SHOW_LRC_ICON);
            } else {
                ivPlayTextSwitch.setImageLevel(NONE_LRC_ICON);
            }
            switchTextShowMode();
        } else if (id == R.id.tv_play_sound_list) {
            popCommonOpen(SOUND_LIST);
        } else if (id == R.id.iv_play_mode) {
            //点击播放模式
            switchPlayMode();
        } else if (id == R.id.iv_play_pre) {
            mAudioNextOrPre = PRE_AUDIO;
            prev();
        } else if (id == R.id.iv_play_state) {
            playPause();
        } else if (id == R.id.iv_play_next) {
            mAudioNextOrPre = NEXT_AUDIO;
            next();
        } else if (id == R.id.tv_play_speed) {
            popCommonOpen(PLAY_SPEED);
        } else if (id == R.id.iv_play_timer) {
            popCommonOpen(PLAY_TIMER);
        } else if (id == R.id.iv_play_bg) {
            // Tapping the balloon toggles the control bars.
            setAnimation(!isAnimation);
        }
    }

    /**
     * 列表播放模式切换
     */
    private void switchPlayMode() {
        loopDurationTrack();
        // Cycles the stored play mode 0 → 1 → 2 → 0 with a toast naming the new mode (1 shuffle, 2
        // single loop, 0 list loop); an unknown stored value is saved back unchanged.
        // loopDurationTrack runs before the change, and initPlayMode then shows the new mode as
        // the icon level.
        int mode = Preferences.getPlayMode();
        switch (mode) {
            case 0:
                mode = 1;
                EnToastUtil.showShortToast(this, "随机播放");
                break;
            case 1:
                mode = 2;
                EnToastUtil.showShortToast(this, "单曲循环");
                break;
            case 2:
                mode = 0;
                EnToastUtil.showShortToast(this, "列表循环");
                break;
            default:
                break;
        }
        Preferences.savePlayMode(mode);
        //设置播放模式
        initPlayMode();
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                "按钮",
                "改变循环模式",
                "点击", mAudioId,
                "", "", "", String.valueOf(mode), "");
    }

    private void switchTextShowMode() {
        // showMode still holds the old mode here, so both the tracking event and textDurationTrack
        // report the mode being left.
        showMode = Preferences.getTextShowMode();
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                "按钮",
                "改变原文显隐状态",
                "点击", mAudioId,
                "",
                "",
                String.valueOf(showMode), "", "");
        textDurationTrack();
        // LRC_BG (1) switches to the balloon and BALLOON_BG (0) to the lyric views; any other
        // stored value leaves the views and the saved mode unchanged.
        switch (showMode) {
            case LRC_BG:
                showMode = BALLOON_BG;
                ivPlayBg.setVisibility(View.VISIBLE);
                ivPlayBg.setFocusable(true);
                mNestedScrollView.setVisibility(View.GONE);
                mLrcTextView.setVisibility(View.GONE);
                playBgAnim.setVisibility(View.GONE);
                break;
            case BALLOON_BG:
                showMode = LRC_BG;
                mNestedScrollView.setVisibility(View.VISIBLE);
                mLrcTextView.setVisibility(View.VISIBLE);
                playBgAnim.setVisibility(View.VISIBLE);
                ivPlayBg.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        //原文显隐状态
        Preferences.saveTextShowMode(showMode);
    }

    private void initPlayMode() {
        int mode = Preferences.getPlayMode();
        // The play mode 0, 1 or 2 is used directly as the icon's drawable level.
        ivPlayMode.setImageLevel(mode);
    }

    /**
     * 动画结束弹框打开执行 pop  0 定时 1 倍速 2 播放列表
     */
    private void popCommonOpen(int current) {
        // Hides the control bars first; closing the drawer later restores them through the drawer
        // listener. The speed case opens the drawer here, while the timer and list helpers open it
        // themselves.
        setAnimation(true);
        tvPlayListNone.setVisibility(View.GONE);
        switch (current) {
            case PLAY_SPEED:
                initSpeedData();
                // The adapter built in initSpeedData is filled with the static speed list, so the
                // earlier selection stays marked.
                mPlayPopSpeedAdapter.updateData(sSpeedBeans);
                playDrawer.openDrawer(Gravity.END);
                break;
            case PLAY_TIMER:
                initTimerData();
                break;
            case SOUND_LIST:
                PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                        "弹窗",
                        "隐藏控制栏",
                        "点击", "",
                        "", "", "", "", "");
                initListData();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化倍速
     */
    private void initSpeedData() {
        rvPopCommon.setVisibility(View.VISIBLE);
        rvPlayList.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPopCommon.setLayoutManager(manager);
        // A new adapter on each open, so the click handler below is also reinstalled each time.
        mPlayPopSpeedAdapter = new PlayPopSpeedAdapter(this);
        rvPopCommon.setAdapter(mPlayPopSpeedAdapter);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rvPopCommon.getContext(),
                manager.getOrientation());
        mDividerItemDecoration.setDrawable(getDrawable(R.drawable.enlisten_divider_drawable));
        // Drops the divider added by an earlier open before adding a new one, so dividers don't
        // stack.
        if (rvPopCommon.getItemDecorationCount() > 0) {
            rvPopCommon.removeItemDecorationAt(0);
        }
        rvPopCommon.addItemDecoration(mDividerItemDecoration);
        mPlayPopSpeedAdapter.setIOnItemClick((position) -> {
            //更新为false
            for (int i = 0; i < sSpeedBeans.size(); i++) {
                sSpeedBeans.get(i).setIsflag(false);
            }
            //设置当前为选中的状态
            sSpeedBeans.get(position).setIsflag(true);
            float speed = sSpeedBeans.get(position).getSpeed();
            tvPlaySpeed.setText(Html.fromHtml(getString(R.string.enlisten_play_text_speed, String.valueOf(speed))));

            mPlayPopSpeedAdapter.notifyDataSetChanged();
            mCurrentSpeed = String.valueOf(speed);
            // Also written to the static sCurrentSpeed, so the value is visible outside this
            // screen.
            sCurrentSpeed = mCurrentSpeed;
            // The new speed is sent to the player in every state, along with the label and the
            // stored selection.
            PlayerManager.getInstance().changePlayerSpeed(speed);
            speedDurationTrack();
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                    "按钮",
                    "选中倍速播放功能",
                    "点击", mAudioId,
                    "", "", "", "", mCurrentSpeed);
        });
    }

    /**
     * 初始化定时
     */
    private void initTimerData() {
        rvPopCommon.setVisibility(View.VISIBLE);
        rvPlayList.setVisibility(View.GONE);

        // The timer list is laid out without vertical scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The adapter is built over the static sTimerBeans, so the flagged entry shows the last
        // choice, including the reset done by changeAudioStopState.
        playPopTimerAdapter = new PlayPopTimerAdapter(this, sTimerBeans);
        rvPopCommon.setAdapter(playPopTimerAdapter);
        rvPopCommon.setLayoutManager(manager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                rvPopCommon.getContext(),
                manager.getOrientation());
        mDividerItemDecoration.setDrawable(getDrawable(R.drawable.enlisten_divider_drawable));
        if (rvPopCommon.getItemDecorationCount() > 0) {
            rvPopCommon.removeItemDecorationAt(0);
        }
        rvPopCommon.addItemDecoration(mDividerItemDecoration);
        playDrawer.openDrawer(Gravity.END);
        playPopTimerAdapter.setIOnItemClick((position) -> {
            //更新为false
            for (int i = 0; i < sTimerBeans.size(); i++) {
                sTimerBeans.get(i).setIsflag(false);
            }
            //设置当前为选中的状态
            sTimerBeans.get(position).setIsflag(true);
            playPopTimerAdapter.notifyDataSetChanged();
            // Positions 0 to 2 start a countdown of 15, 30 or 60 minutes; 3 to 5 stop after 1, 2
            // or 3 plays and cancel any countdown; any other position turns both off. mCurrentTime
            // and sCurrentTimer hold the minutes or the play count as text.
            switch (position) {
                case 0:
                    // 15分钟
                    mCurrentTime = "15";
                    sCurrentTimer = mCurrentTime;
                    startTimer(15);
                    break;
                case 1:
                    // 30分钟
                    mCurrentTime = "30";
                    sCurrentTimer = mCurrentTime;
                    startTimer(30);
                    break;
                case 2:
                    // 60分钟
                    mCurrentTime = "60";
                    sCurrentTimer = mCurrentTime;
                    startTimer(60);
                    break;
                case 3:
                    // 按播放次数结束：1
                    mCurrentTime = "1";
                    sCurrentTimer = mCurrentTime;
                    PlayerManager.getInstance().setPlayCountFinish(true, 1);
                    QuitTimer.get().stop();
                    break;
                case 4:
                    // 按播放次数结束：2
                    mCurrentTime = "2";
                    sCurrentTimer = mCurrentTime;
                    PlayerManager.getInstance().setPlayCountFinish(true, 2);
                    QuitTimer.get().stop();
                    break;
                case 5:
                    // 按播放次数结束：3
                    mCurrentTime = "3";
                    sCurrentTimer = mCurrentTime;
                    PlayerManager.getInstance().setPlayCountFinish(true, 3);
                    QuitTimer.get().stop();
                    break;
                default:
                    // Off: both stop conditions are cleared and the timer label is hidden;
                    // mCurrentTime keeps the previous choice, and the tracking event sends that
                    // value.
                    PlayerManager.getInstance().setPlayCountFinish(false, -1);
                    tvPlayTimer.setVisibility(View.GONE);
                    QuitTimer.get().stop();
                    PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                            "按钮",
                            "选中定时关闭功能",
                            "点击", mAudioId,
                            "", mCurrentTime, "", "", "");
                    break;

            }
        });
    }

    /**
     * 初始化播放列表数据
     */
    private void initListData() {
        rvPlayList.setVisibility(View.VISIBLE);
        rvPopCommon.setVisibility(View.GONE);
        List<AudioModel> audioList = PlayerManager.getInstance().getAudioList();
        // The player's AudioModel entries are copied into Audio beans for the adapter, mapping url
        // to originUrl and casting duration to int.
        List<Audio> audios = new ArrayList<>();
        audios.clear();
        if (audioList != null && audioList.size() > 0) {
            rvPlayList.setAdapter(playListAdapter);
            for (int i = 0; i < audioList.size(); i++) {
                Audio audio = new Audio();
                audio.setAudioId(audioList.get(i).audioId);
                audio.setDuration((int) audioList.get(i).duration);
                audio.setOriginUrl(audioList.get(i).url);
                audio.setTitle(audioList.get(i).title);
                audios.add(audio);
            }
            playListAdapter.updateData(audios);

            // While a track is playing or paused, its row is highlighted and scrolled to the top;
            // indexOf relies on AudioModel equality and gives -1 when the current audio is not in
            // the list.
            if (CAudioPlayManager.getInstance().getPlaymanager().isPlaying() ||
                    PlayerManager.getInstance().isPausing()) {
                int index = audioList.indexOf(PlayerManager.getInstance().getPlayAudio());
                playListAdapter.renderByPosition(index);
                rvPlayList.smoothScrollToPosition(index);
                linearLayoutManager.scrollToPositionWithOffset(index, 0);
            }

            playListAdapter.setOnPlayItemClickListener((position) -> {
                playListAdapter.renderByPosition(position);
                // In play mode 1, the index passed to play() is the clicked audio's position in
                // getAudioShuffle(), not its row: row 2 sitting at shuffle position 5 plays index
                // 5.
                if (Preferences.getPlayMode() == 1) {
                    int index = PlayerManager.getInstance().getAudioShuffle().indexOf(audioList.get(position));
                    PlayerManager.getInstance().play(index);
                } else {
                    PlayerManager.getInstance().play(position);
                }
                PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                        "按钮",
                        "选中播放列表中某首歌曲",
                        "点击", audioList.get(position).audioId,
                        "",
                        "", "", String.valueOf(Preferences.getPlayMode()), "");
            });

            playDrawer.openDrawer(Gravity.END);
        } else {
            // Empty or missing list: the message replaces the panel container, and the drawer
            // still opens.
            tvPlayListNone.setVisibility(View.VISIBLE);
            rlCommonPop.setVisibility(View.GONE);
            rvPlayList.setVisibility(View.GONE);
            playDrawer.openDrawer(Gravity.END);
        }
    }

    private void prev() {
        // hasNetWork returning 1 means mobile data and 0 means no network; any other result plays
        // directly.
        if (NetworkUtils.hasNetWork(this) == 1) {
            //移动网络
            if (!PassiveListenConstant.IS_SHOW_TIPS) {
                // On mobile data, until the user has confirmed once, playback pauses and the skip
                // waits for the dialog. Confirming sets the static IS_SHOW_TIPS, so later skips in
                // the process play without asking; cancelling keeps playback paused.
                PlayerManager.getInstance().pauseAudio();
                DialogUtilsEnglish.getInstance().showQuitDialog(this, "您正在使用移动网络，确定要播放么", "", "确定", "取消", v -> {
                    if (v.getId() == R.id.ent_btn_dialog_quit_sure) {
                        PassiveListenConstant.IS_SHOW_TIPS = true;
                        PlayerManager.getInstance().playPrevAudio();

                    } else if (v.getId() == R.id.ent_btn_dialog_quit_cancel) {
                        PlayerManager.getInstance().pauseAudio();
                    }
                });
                return;
            }
            PlayerManager.getInstance().playPrevAudio();
        } else if (NetworkUtils.hasNetWork(this) == 0) {
            EnToastUtil.showShortToast(this, "网络出问题了，请检查网络");
        } else {
            PlayerManager.getInstance().playPrevAudio();
        }
    }

    private void next() {
        // Same flow as prev(), ending in playNextAudio.
        if (NetworkUtils.hasNetWork(this) == 1) {
            //移动网络
            if (!PassiveListenConstant.IS_SHOW_TIPS) {
                PlayerManager.getInstance().pauseAudio();
                DialogUtilsEnglish.getInstance().showQuitDialog(this, "您正在使用移动网络，确定要播放么", "", "确定", "取消", v -> {
                    if (v.getId() == R.id.ent_btn_dialog_quit_sure) {
                        PassiveListenConstant.IS_SHOW_TIPS = true;
                        PlayerManager.getInstance().playNextAudio();

                    } else if (v.getId() == R.id.ent_btn_dialog_quit_cancel) {
                        PlayerManager.getInstance().pauseAudio();
                    }
                });
                return;
            }
            PlayerManager.getInstance().playNextAudio();
        } else if (NetworkUtils.hasNetWork(this) == 0) {
            EnToastUtil.showShortToast(this, "网络出问题了，请检查网络");
        } else {
            PlayerManager.getInstance().playNextAudio();
        }
    }

    private void playPause() {
        // On mobile data before confirmation, a playing track pauses at once, a preparing one
        // waits for the dialog, and anything else returns unchanged, so a paused track cannot be
        // resumed from this button until IS_SHOW_TIPS is set. With no network or on other
        // networks, setPlay runs directly.
        if (NetworkUtils.hasNetWork(this) == 1) {
            //移动网络
            if (!PassiveListenConstant.IS_SHOW_TIPS) {
                if (CAudioPlayManager.getInstance().getPlaymanager().isPlaying()) {
                    PlayerManager.getInstance().pauseAudio();
                } else if (CAudioPlayManager.getInstance().getPlaymanager().isPreparing()) {
                    DialogUtilsEnglish.getInstance().showQuitDialog(this, "您正在使用移动网络，确定要播放么", "", "确定", "取消", v -> {
                        if (v.getId() == R.id.ent_btn_dialog_quit_sure) {
                            PassiveListenConstant.IS_SHOW_TIPS = true;
                            setPlay();
                        }
                    });
                }
                return;
            }
            setPlay();
        } else {
            setPlay();
        }
    }

    private void setPlay() {
        // Toggles based on the play manager's isPlaying and sets the button state immediately,
        // without waiting for the onPlayerStart or onPlayerPause callback.
        if (CAudioPlayManager.getInstance().getPlaymanager().isPlaying()) {
            PlayerManager.getInstance().pauseAudio();
            ivPlayState.setSelected(false);
        } else {
            PlayerManager.getInstance().resumeAudio();
            ivPlayState.setSelected(true);
        }
    }

    /**
     * 原文下载成功
     */
    @Override
    public void downLoadLrcSucceed(String link) {
        // link is the local path of the downloaded lyric file; the icon follows the stored text
        // mode as in switchLrcView.
        if (Preferences.getTextShowMode() == 0) {
            ivPlayTextSwitch.setImageLevel(NONE_LRC_ICON);
        } else {
            ivPlayTextSwitch.setImageLevel(SHOW_LRC_ICON);
        }
        File file = new File(link);
        if (file.exists()) {
            // The file is loaded whenever it exists; the lyric switch only decides visibility,
            // with 0 keeping the balloon and any other value showing the lyrics.
            if (Preferences.getSwitchBallon() == 0) {
                mLrcTextView.loadLrc(file);
                hideLrc();
            } else {
                mLrcTextView.loadLrc(file);
                showLrc();
            }
        } else {
            // A path with no file behaves like a lyric-less audio.
            mLrcTextView.removeAllViews();
            hideLrc();
        }

    }

    /**
     * 原文下载失败
     */
    @Override
    public void downloadLrcFailed(String errMsg) {
        // Falls back to the same state as an audio without lyrics: icon chosen from the text mode,
        // lines cleared, balloon shown.
        if (Preferences.getTextShowMode() == 0) {
            ivPlayTextSwitch.setImageLevel(NONE_LRC_ICON);
        } else {
            ivPlayTextSwitch.setImageLevel(SHOW_LRC_ICON);
        }
        mLrcTextView.removeAllViews();
        hideLrc();
    }

    /**
     * 切换歌曲
     *
     * @param audio 歌曲
     */
    private void onChangeImpls(AudioModel audio) {
        // Null is ignored. The bar's max is the duration cast to int, and the start position is
        // the player's current position only while playing or preparing, else 0.
        if (audio == null) {
            return;
        }
        mAudioId = audio.audioId;
        tvPlayStartTime.setVisibility(View.VISIBLE);
        // Resetting the throttle lets the setProgress below refresh the label and lyrics whenever
        // the current position is 1000 or more.
        mLastProgress = 0;
        tvPlayerTitle.setText(audio.title);
        sbPlayProgress.setMax((int) audio.duration);
        sbPlayProgress.setProgress((PlayerManager.getInstance().isPlaying() ||
                CAudioPlayManager.getInstance().getPlaymanager().isPreparing()) ? (int) PlayerManager.getInstance().getCurrentPosition() : 0);
        // Buffered progress restarts at 0 until onBufferingUpdate reports.
        sbPlayProgress.setSecondaryProgress(0);
        int startPosition = (PlayerManager.getInstance().isPlaying() ||
                CAudioPlayManager.getInstance().getPlaymanager().isPreparing()) ? (int) PlayerManager.getInstance().getCurrentPosition() : 0;
        // At position 0 a fixed start-time string is shown instead of a formatted time.
        tvPlayStartTime.setText(startPosition == 0 ? getString(R.string.enlisten_play_sound_start_time)
                : formatTime((CAudioPlayManager.getInstance().getPlaymanager().isPlaying() ||
                CAudioPlayManager.getInstance().getPlaymanager().isPreparing()) ? (int) PlayerManager.getInstance().getCurrentPosition() : 0));
        tvPlayEndTime.setText(formatTime(audio.duration));
        ivPlayState.setSelected((CAudioPlayManager.getInstance().getPlaymanager().isPlaying() ||
                CAudioPlayManager.getInstance().getPlaymanager().isPreparing()));
        showLrcViewDatask(audio);
    }

    /**
     * Left empty, so the title, bar and lyrics change only through onChangeImpls.
     */
    @Override
    public void onChange(AudioModel audio) {

    }

    @Override
    public void onPlayerStart() {
        super.onPlayerStart();
        // Only the first start sets the baseline; later intervals are restarted by
        // textDurationTrack.
        if (mTextStartTime == 0) {
            mTextStartTime = System.currentTimeMillis();
        }
        ivPlayState.setSelected(true);
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                "按钮",
                "改变播放状态",
                "点击", mAudioId,
                ivPlayState.isSelected() ? "1" : "0", "", "", "", "");
    }

    @Override
    public void onPlayerPause() {
        super.onPlayerPause();
        // Pausing closes the current text-mode interval before the button switches to paused.
        textDurationTrack();
        ivPlayState.setSelected(false);
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                "按钮",
                "改变播放状态",
                "点击", mAudioId,
                ivPlayState.isSelected() ? "1" : "0", "", "", "", "");
    }

    @Override
    public void onPlayerResume() {
        super.onPlayerResume();
    }

    @Override
    public void onPlayerStop() {

    }

    @Override
    public void onPlayerComplete() {

    }

    @Override
    public void onPublish(int progress) {
        // Player progress is skipped while the user drags, so the thumb doesn't jump back.
        if (!isDraggingProgress) {
            sbPlayProgress.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The buffer percentage is scaled to the bar's max: max 200000 at 35 percent gives 70000.
        // Zero or negative percent clears it.
        if (percent > 0) {
            sbPlayProgress.setSecondaryProgress(sbPlayProgress.getMax() * percent / 100);
        } else {
            sbPlayProgress.setSecondaryProgress(0);
        }
    }

    @Override
    public void onPlayerRelease() {

    }

    /**
     * 加载中
     */
    @Override
    public void showLoad(boolean isShow) {
        clLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // While loading, the spinner turns once every 800 ms without end; on hide, end() stops it.
        if (isShow) {
            getRotateAnimator().setDuration(800);
            getRotateAnimator().setRepeatCount(ObjectAnimator.INFINITE);
            getRotateAnimator().start();
        } else {
            getRotateAnimator().end();
        }
    }

    /**
     * 定时的接口回调
     */
    @Override
    public void onTimer(long millisUntil) {
        // Each countdown tick hides the timer label, so the remaining time is never shown.
        tvPlayTimer.setVisibility(View.GONE);
    }

    /**
     * 定时的接口回调
     */
    @Override
    public void quitStop() {
        // Countdown finished: the label is hidden and the play button and timer choice are reset.
        tvPlayTimer.setVisibility(View.GONE);
        changeAudioStopState();
    }

    private void changeAudioStopState() {
        ivPlayState.setSelected(false);
        for (int i = 0; i < sTimerBeans.size(); i++) {
            sTimerBeans.get(i).setIsflag(false);
        }
        // Marks index 6 as chosen, which needs at least seven timer beans; with a seven-entry
        // timer array this is the last entry, flagged on first build and handled as off by the
        // timer click handler.
        sTimerBeans.get(6).setIsflag(true);
        // The adapter exists only if the timer panel was opened in this screen.
        if (playPopTimerAdapter != null) {
            playPopTimerAdapter.notifyDataSetChanged();
        }

        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance(
                "按钮",
                "改变播放状态",
                "点击", mAudioId,
                ivPlayState.isSelected() ? "1" : "0", "", "", "", "");
    }

    /**
     * 定时关闭开始计时器
     */
    private void startTimer(int mien) {
        // A countdown replaces an earlier play-count stop.
        PlayerManager.getInstance().setPlayCountFinish(false, -1);
        // Minutes to milliseconds, computed as int then widened: 15 gives 900000 and 60 gives
        // 3600000.
        long timer = 60 * 1000 * mien;
        QuitTimer.get().start(timer);
    }

    /**
     * 隐藏Lrc动画
     */
    private void hideLrc() {
        // Balloon mode: only the balloon shows, while the scroll view, lyric view and lyric
        // background animation are gone.
        ivPlayBg.setVisibility(View.VISIBLE);
        ivPlayBg.setFocusable(true);
        mNestedScrollView.setVisibility(View.GONE);
        mLrcTextView.setVisibility(View.GONE);
        playBgAnim.setVisibility(View.GONE);
    }

    /**
     * 显示Lrc动画
     */
    private void showLrc() {
        // Lyric mode, the reverse of hideLrc.
        mNestedScrollView.setVisibility(View.VISIBLE);
        mLrcTextView.setVisibility(View.VISIBLE);
        playBgAnim.setVisibility(View.VISIBLE);
        ivPlayBg.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch before the views do. A release more than 100 px below the press shows
        // hidden bars, and one more than 100 px above hides shown bars, both only while the drawer
        // is closed. Pressing at 400 and releasing at 550 (150 px down) with the bars hidden
        // brings them back.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                int upY = (int) ev.getRawY();
                if (upY - downY > 100 && !playDrawer.isDrawerOpen(Gravity.END)) {
                    //向下滑
                    if (isAnimation) {
                        setAnimation(false);
                        // Returning true consumes the ACTION_UP, so the view under the finger does
                        // not get it and the swipe fires no tap.
                        return true;
                    }
                } else if (upY - downY < -100 && !playDrawer.isDrawerOpen(Gravity.END)) {
                    if (!isAnimation) {
                        setAnimation(true);
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // All other events, including swipes of 100 px or less, go through normally.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel first and leaves the screen only when the drawer is closed.
        if (playDrawer.isDrawerOpen(Gravity.END)) {
            playDrawer.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops bar animations still running when the screen closes.
        if (getBottomTranslateAnimator().isRunning()) {
            getBottomTranslateAnimator().cancel();
        }
        if (getTopTranslateAnimator().isRunning()) {
            getTopTranslateAnimator().cancel();
        }
        // QuitTimer.get() returns a shared instance, so the listener is cleared here to keep a
        // later countdown from calling back into this finished activity.
        QuitTimer.get().setOnTimerListener(null);
        super.onDestroy();
    }

    /**
     * 原文显隐切换时长
     */
    private void textDurationTrack() {
        // Reports whole seconds since mTextStartTime, together with showMode, but only once at
        // least one full second has passed: a start of 10000 and an end of 12500 ms reports 2 and
        // restarts the interval. Under one second nothing is sent and the interval keeps running.
        long endTime = System.currentTimeMillis();
        if ((endTime - mTextStartTime) / 1000 > 0) {
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveRadioTextDuration("" + (endTime - mTextStartTime) / 1000, String.valueOf(showMode));
            mTextStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Opens this screen through the router; the jumpType and audioId extras are the keys
     * getIntentParam reads, with jumpType being JUMP_ICON, JUMP_NORMAL or JUMP_SHUFFLE.
     */
    public static void startListenPlayActivity(Context context, int jumpType, String audioId) {
        RouteManager.build("/englishPassiveListen/listenPlayActivity")
                .withInt("jumpType", jumpType)
                .withString("audioId", audioId)
                .navigation(context);
    }
}
