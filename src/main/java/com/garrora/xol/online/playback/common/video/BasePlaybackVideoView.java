/*
 * Builds the shared playback screen: it joins a PlaybackPlayerView to the control bar, the speed,
 * definition and line menus, touch gestures, learning marks and the replay chat. Playback state
 * lives in mPlayerState and in mCurrentSeekTime, in milliseconds. The constructors that take
 * attributes call init, which runs the subclass's initView before anything else, so every view
 * field is set before the player and listeners are attached. Data comes from setViewModel, which
 * starts the first line, and from LiveDataBus observers. Player callbacks move the state through
 * PREPARE, PLAYING, PAUSE, END and ERR. Handler-posted tasks refresh the seek bar, and a buffering
 * timeout and a countdown switch lines or show an error when buffering stalls.
 */
package com.garrora.xol.online.playback.common.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.player.IPlaybackPlayerListener;
import com.garrora.xol.base.business.player.IPlaybackPlayerViewListener;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.garrora.xol.base.business.player.model.PlaybackLineViewModel;
import com.garrora.xol.base.business.player.model.PlaybackModel;
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel;
import com.garrora.xol.base.business.player.model.PlaybackViewModel;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.ActivityFrontBackHelper;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.xol.base.business.utility.OnlineToastUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.utils.TimerUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.LearningMarkNetLogic;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.playback.view.subview.PlaybackToastDialog;
import com.garrora.xol.newclass.online.ui.loading.LoadingView;
import com.garrora.vod_play.base.util.NetWorkStateReceiver;
import com.garrora.xol.newclass.player.cutplayer.LiveCutPlayerView;
import com.garrora.xol.newclass.utility.ScreenUtils;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.BaseBusinessPlayBackActivity;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackAccompanyTeacherVideoViewController;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackChatViewController;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackChatViewModel;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackFloatWindowViewController;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackMyAchievementViewController;
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel;
import com.garrora.xol.online.playback.common.model.PlaybackVideoTimeModel;
import com.garrora.xol.online.playback.common.model.logics.PlaybackLog;
import com.garrora.xol.online.playback.common.model.logics.PlaybackTrackLogic;
import com.garrora.xol.online.playback.common.video.anim.OperateViewTransAnimHolder;
import com.garrora.xol.online.playback.common.video.interfaces.IGestureTouch;
import com.garrora.xol.online.playback.common.video.interfaces.IOnRefreshListener;
import com.garrora.xol.online.playback.common.video.interfaces.IPlaybackVideo;
import com.garrora.xol.online.playback.common.video.interfaces.IPlaybackViewCallBack;
import com.garrora.xol.online.playback.common.video.interfaces.ProgressListener;
import com.garrora.xol.online.playback.common.video.view.BaseMoreMenuSetViewPlayback;
import com.garrora.xol.online.playback.common.video.view.BasePlaybackControlView;
import com.garrora.xol.online.playback.common.video.view.BaseSelectDefinitionView;
import com.garrora.xol.online.playback.common.video.view.BaseSelectSpeedView;
import com.garrora.xol.online.playback.common.video.view.BaseSpeedRewindToastView;
import com.garrora.xol.online.playback.common.video.view.BaseSpeedRewindView;
import com.garrora.xol.online.playback.common.video.view.BaseStructureView;
import com.garrora.xol.online.playback.common.video.view.BaseTopNavigationPlayBack;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements IGestureTouch so the GestureController bound in initGesture can call the tap, swipe,
 * brightness, volume and long-press methods below. Subclasses provide the layout through initView
 * and the class-segment and attention-mode changes through the abstract methods.
 */
public abstract class BasePlaybackVideoView extends FrameLayout implements IPlaybackVideo, IGestureTouch {
    private static final String TAG = "BasePlaybackVideoView";
    private static final int FLAG_NOTHING = 0;
    private static final double WHSCALE = 1.42;

    protected ConstraintLayout mRootView; //根View
    protected FrameLayout teacherVideoArea; //老师视频区域
    protected FrameLayout accompanyTeacherVideoArea; //配课老师视频区域
    protected ImageView mWarterMark; // 水印
    protected TextView mUserIdWarterMark;
    protected RelativeLayout rl_mark;
    protected RelativeLayout rlContent;
    protected BaseTopNavigationPlayBack mTopNavigationView;

    //控制条
    protected BasePlaybackControlView mPlayControlView;

    protected BasePlaybackAccompanyTeacherVideoViewController<?, ?> accompanyTeacherVideoViewController;
    protected BasePlaybackFloatWindowViewController<?, ?> floatWindowViewController;
    protected BasePlaybackChatViewController<?, ?> chatViewController;
    // 内容层聊天区域
    protected FrameLayout contentLayerChatArea;
    // 内容层成就区域
    protected FrameLayout contentLayerAchievementArea;
    // 内容层安全区域
    protected ConstraintLayout contentLayerSafeArea;
    // 横竖屏超清高清标清选择条
    protected BaseSelectDefinitionView mDefinitionView;

    protected ImageView attention_float_image; //注意点
    protected FrameLayout fl_playback_video;
    protected FrameLayout fl_playback_video_cut;
    protected LiveCutPlayerView attentionVideoCutPlayer;
    protected TextView btnCover;
    protected View layoutToast;
    protected ImageView imgToast;
    protected ProgressBar progressBarToast;
    protected TextView mSwitchLineLoading;
    protected LoadingView loadingView;

    protected PopTipsViewHolder mPopTipsViewHolder;

    protected BaseStructureView mStructureView;
    protected BaseMoreMenuSetViewPlayback mPlaybackMenuView;
    protected BaseSpeedRewindView mSpeedRewindView;
    protected View layoutLoading;
    protected View press_play;
    protected BasePlaybackNonWifiView nonWifiView;
    protected BaseSelectSpeedView mSpeedView;

    //网络状态监听
    protected NetWorkStateReceiver netReceiver;


    public PlaybackPlayerView mPlaybackPlayer;
    protected PlaybackViewModel mViewModel;
    /**
     * Target position in milliseconds, recomputed on every horizontal swipe step and applied to
     * the player only when the swipe ends.
     */
    protected long seekDuration;


    //回放切换线路
    protected boolean switchLine = false;
    /**
     * Set to true by dealCountFinish when the buffering countdown runs out and the next line is
     * tried. The next onPlay clears it and records lastChangeLineTime.
     */
    protected boolean isAutoSwitchLine = false;

    /**
     * Time of the latest buffering start. onStartBuffer compares it with lastChangeLineTime to
     * decide whether a new countdown may start.
     */
    protected Long currentChangeLineTime;
    protected OperateViewTransAnimHolder mOperateViewAnim;

    protected TextView tvTotalTime, tvProcessTime;

    protected BaseSpeedRewindToastView mSpeedRewindToastView;
    /**
     * Guards the completion toast in complete: it is set on the first call and cleared 1 s later,
     * so repeated completions within that second show one toast.
     */
    private boolean lastClickTime_1000;

    /**
     * True while the user holds the seek bar thumb, from onStartTrackingTouch to
     * onStopTrackingTouch.
     */
    protected boolean mSeekBarOperate = false;
    private int linePlayPosition = 0;

    protected List<? extends PlaybackVideoTimeModel> playbackTimeModels;
    protected int totalDuration;

    /**
     * False between an interaction "start" or "start_red" point and its "finish" point. complete
     * returns early while it is false, so the end-of-video handling cannot run in the middle of an
     * interaction.
     */
    protected boolean isFinish = true;
    /**
     * Playback position in milliseconds that the view treats as current. checkSeekTime turns 0
     * into 1, so a value of 0 or 1 means no real position has been set yet.
     */
    protected long mCurrentSeekTime = 0;


    /**
     * Index of the time section last returned by a non-drag lookup in getPlaybackTimeModel, or -1
     * for none. It stops the same section from firing twice in a row.
     */
    protected volatile int isCurrentPosition = -1;
    /**
     * Time of the last automatic line switch, 0 until one happens. onStartBuffer uses it to hold
     * back a new countdown for a while after a switch.
     */
    protected Long lastChangeLineTime = 0L;
    protected boolean mIsPlaying = false;
    protected int mStartTrackProgress;
    /**
     * One-shot flag: the play-success event is tracked the first time a user drag lands at least 4
     * s past mCurrentSeekTime, then never again.
     */
    protected boolean isPlaySuccess = true;
    private AudioManager audioManager;
    private WindowManager.LayoutParams layoutParams;
    private Window mWindow;
    /**
     * Brightness, volume and position captured in onGestureDown; each swipe step adds its distance
     * to these values rather than to the live ones, so the change does not build up.
     */
    private float lastBrightness;
    private int lastVolume;
    private int maxVolume;
    protected List<PlaybackAIViewModel.SpeedMode> mSpeedList;
    protected BasePlaybackMyAchievementViewController<?, ?> myAchievementViewController;
    protected ImageView mHolderImageView;
    private PlayTask mPlayTask;
    private BufferErrTask mBufferErrTask;
    /**
     * Position in milliseconds when the current gesture began, used both as the swipe base and as
     * the "from" time in tracking.
     */
    private long lastDuration;
    protected View layoutProcess, layoutError;

    /**
     * Speed the user picked. It is restored after the long-press 2x boost and at interaction
     * finish points; 1.0 until a speed is chosen.
     */
    protected float mPlaySpeed = 1.0f;

    protected IPlaybackViewCallBack mPlaybackViewCallBack;
    protected boolean isStop;
    protected ProgressListener progressListener;
    protected TextView tvCoverTitle;
    protected IOnRefreshListener onRefreshListener;
    /**
     * Attention state: when the video completes in attention mode, isCutAEnd is set, and the next
     * onPlay posts "attention_end" and clears it.
     */
    protected boolean isCurrAttention;
    protected boolean isCutAEnd;
    protected boolean isInitVideo;
    /**
     * Seconds elapsed on the current buffering countdown, updated on each one-second tick.
     */
    protected int fistFrameLoadTime;
    /**
     * Gate for the more menu and the definition panel. showTopaNavi sets it, and the network
     * receiver clears it while the non-Wi-Fi view is up.
     */
    protected boolean clickMoreMenu = true;
    /**
     * Gate for the screen-projection button, set through showTopNavigation.
     */
    protected boolean clickScreenProjection = true;
    protected TimerUtil mCountDownTimer;
    private long lastMarkClickTime;

    protected boolean isInteractStatusNow;
    private List<List<PlaybackPlayerModel>> videoUrls;
    protected PlaybackModel mCurrPlaybackModel;

    /**
     * Interval in milliseconds between PlayTask runs, from getRefreshFrame: 1000 at 1x and 500 at
     * 2x, so the seek bar moves once per second of video.
     */
    protected int mRefreshFrame = 1000;
    private PlaybackLineViewModel videoLineBundle;

    protected long classBeforeTime = 0;
    protected long classMidTime = 0;
    protected long classAfterTime = 0;
    protected View base_view_flag;
    /**
     * One-shot flag so that only the first seek bar progress change posts "attention" on the
     * back_attention_show channel.
     */
    private boolean IS_BACK_ATTENTION_SHOW;

    /**
     * Seek bar scale. initData replaces it with the control view's real maximum, and every
     * progress-to-time conversion divides by it.
     */
    protected double mSeekBarMax = 100.0;
    /**
     * Starts at PREPARE. The first onPlay moves it to PLAYING; taps and gestures are ignored while
     * it is still PREPARE.
     */
    protected PLAYERSTATE mPlayerState = PLAYERSTATE.PREPARE;


    /**
     * Fades the brightness/volume toast over 400 ms, then hides it and puts alpha back to 1 so the
     * next showTopToast shows it fully opaque.
     */
    private final Runnable hideTask = () -> layoutToast.animate()
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    layoutToast.setVisibility(GONE);
                    layoutToast.setAlpha(1f);
                }
            })
            .setDuration(400)
            .alpha(0f);


    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is already
     * set here.
     */
    private int screenW = DensityUtil.getScreenWidth(getContext());
    private int screenH = DensityUtil.getMiSupplementScreenHeight(getContext());

    /**
     * init calls this first and then dereferences mPlaybackPlayer, rl_mark, btnCover,
     * mPlayControlView and the other view fields with no null checks, so an implementation must
     * inflate and assign all of them.
     */
    protected abstract void initView();

    /**
     * 方法：changeVideoTransition
     * 描述：改变画布样式
     *
     * @param currentClassStatus
     */
    protected abstract void changeVideoTransition(String currentClassStatus);

    /**
     * 方法：changeAttentionModeFlagTag
     * 描述：改变当前屏幕比例
     *
     * @param isAttention
     */
    protected abstract void changeAttentionModeFlagTag(boolean isAttention);

    protected abstract View getSkipInteractLayoutResId();

    protected abstract void resetPlaybackDate();

    /**
     * Unlike the other constructors this one never calls init, so no views, player, listeners or
     * observers are set up.
     */
    public BasePlaybackVideoView(Context context) {
        super(context);
    }

    public BasePlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BasePlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BasePlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The context is cast to Activity and later to LifecycleOwner, so the view must be hosted
     * directly in such an activity. The play and buffer tasks are created before initPlayer
     * because its surface callbacks post them. The listener setup, initData and the menu setup all
     * need the views from initView.
     */
    private void init(Context context) {
        mWindow = ((Activity) getContext()).getWindow();
        layoutParams = mWindow.getAttributes();
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        mPlayTask = new PlayTask();
        mBufferErrTask = new BufferErrTask();

        initView();
        initPlayer();
        initListener();
        initMarkDataBus();


        initGesture(context);
        // 获取数据
        initData(context);

        initMenuView();
        initSelectSpeedView();
        initDefinitionView();
        initWarterMark();

        // The loading overlay stays up from construction until the first onPlay or onEndBuffer
        // callback hides it.
        showLoading(true);

        // Setting a click listener makes the achievement area clickable, so taps on it are
        // consumed there; apart from the tracking agent calls the handler does nothing.
        contentLayerAchievementArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                }
            }
        });
    }


    /**
     * Links playback to the render surface. Playback starts only when URLs were already supplied,
     * and the progress task is stopped when the surface is destroyed.
     */
    private void initPlayer() {
        mPlaybackPlayer.initPlayer(new IPlaybackPlayerViewListener() {
            @Override
            public void onPlayerViewCreated() {
                if (mPlaybackPlayer != null) {
                    // When the surface is recreated, play is called so the player can render. The
                    // player is paused again unless its own state is PLAYING, so a paused video
                    // stays paused.
                    if (videoUrls != null && videoUrls.size() > 0) {
                        mPlaybackPlayer.play();
                        addTask();
                        if (mPlaybackPlayer.mPlayerState != PLAYERSTATE.PLAYING) { // surface创建后，根据播放器状态，暂停播放器。
                            mPlaybackPlayer.pause();
                        }

                    }
                    LogUtil.d_class(TAG + " surfaceCreated mPlayerState " + mPlaybackPlayer.mPlayerState);
                }
            }

            @Override
            public void onPlayerViewChanged() {
                LogUtil.d_class(TAG + "surfaceChanged mPlayerState " + mPlaybackPlayer.mPlayerState);
            }

            @Override
            public void onPlayerViewDestroyed() {
                // Losing the surface pauses playback and stops the progress loop; mPlayerState is
                // left unchanged here.
                if (mPlaybackPlayer != null) {
                    if (mPlaybackPlayer.isPlaying()) {
                        mPlaybackPlayer.pause();
                    }
                    removeTask();
                    LogUtil.d_class(TAG + "surfaceDestroyed mPlayerState " + mPlaybackPlayer.mPlayerState);
                }
            }
        });
    }

    /**
     * Registers four bus observers tied to the hosting lifecycle: cloud config for the mark entry,
     * requests to open the mark or key-point list, mark deletion counts, and jumps to a marked
     * time.
     */
    private void initMarkDataBus() {
        LiveDataBus.get().with("leanring_mark_entry_cloud_config", ServerConfig.ClassConfig.MarkEntryConfig.class).observe((LifecycleOwner) getContext(), new Observer<ServerConfig.ClassConfig.MarkEntryConfig>() {
            @Override
            public void onChanged(ServerConfig.ClassConfig.MarkEntryConfig markEntryConfig) {
                // The three config flags go to the control bar. The floating mark button follows
                // enableLearningMark alone.
                boolean mark_status = markEntryConfig.enableLearningMark;
                boolean kpoint_list_status = markEntryConfig.enableLearningContentList;
                boolean mark_list_status = markEntryConfig.enableStructureOutlineList;
                mPlayControlView.handleMarkEntry(mark_status, kpoint_list_status, mark_list_status);
                if (null != rl_mark) {
                    rl_mark.setVisibility(mark_status ? VISIBLE : GONE);
                }
            }
        });
        LiveDataBus.get().with("open_mark_or_course_keypoint_list_view", String.class).observe((LifecycleOwner) getContext(), new Observer<String>() {
            @Override
            public void onChanged(String ordinal) {
                // The structure view is added to the root at full size on first use only. "1"
                // opens the mark list for the first line's models, "2" opens the course key
                // points, and any other value just shows the panel as it is.
                if (null != mStructureView) {
                    if (mStructureView.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mRootView.addView(mStructureView, layoutParams);
                    }
                    if ("1".equals(ordinal)) {
                        if(null != mViewModel && null != mViewModel.mEncryptionVideoModels && !mViewModel.mEncryptionVideoModels.isEmpty()){
                            mStructureView.showMarkList(getContext(),mViewModel.mEncryptionVideoModels.get(0));
                        }
                    } else if ("2".equals(ordinal)) {
                        mStructureView.showCourseKeyPointList(getContext());
                    }
                    mStructureView.show();
                }
            }
        });
        LiveDataBus.get().with("learning_mark_deleted", int.class).observe((LifecycleOwner) getContext(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Count 0 switches the panel to its empty view and shows a bare title. A positive
                // count is added to the title, for example 3 gives "我的标记(3)".
                if (count == 0) {//count为0，标记列表为空
                    if (null != mStructureView) {
                        mStructureView.showEmptyView();
                        mStructureView.tvMarkTitle.setText("我的标记");
                    }
                } else {
                    if (null != mStructureView) {
                        mStructureView.tvMarkTitle.setText("我的标记" + "(" + String.valueOf(count) + ")");
                    }
                }
            }
        });

        // The time arrives in seconds, so 75 becomes 75000 ms. After seeking, the listener is told
        // the seek ended, the bar is refreshed at once, playback resumes if needed, and the panel
        // closes.
        LiveDataBus.get().withSticky("learning_mark_and_course_keypiont_video_jump", long.class).observe((LifecycleOwner) getContext(), new Observer<Long>() {
            @Override
            public void onChanged(Long time) {
                LogUtil.e("BaoSen", "标记内容点击，跳转到" + String.valueOf(time) + "秒");
                if (null != mPlaybackPlayer) {
                    mCurrentSeekTime = time * 1000L;
                    mPlaybackPlayer.seekTo(mCurrentSeekTime);
                    if (null != progressListener) {
                        progressListener.onStopTrackingTouch(null);
                    }
                    dealSeekProgressAndTime();
                    if (!mPlaybackPlayer.isPlaying()) {
                        mPlaybackPlayer.play();
                    }
                    if (null != mStructureView) {
                        mStructureView.hide();
                    }
                }
            }
        });

        // The mark button only posts to this channel, and the report itself runs here.
        LiveDataBus.get().with("playback_learning_mark_report", String.class).observe((LifecycleOwner) getContext(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                reportPlaybackLearningMark();
            }
        });
    }

    /**
     * Runs a chain of callbacks: capture the player view as a bitmap, save it as a file, upload
     * it, then report the mark with the uploaded URL. If the upload fails, onFailure only calls
     * super, so no report or toast follows.
     */
    private void reportPlaybackLearningMark() {
        ScreenUtils.shotView1((BaseBusinessPlayBackActivity) getContext(), mPlaybackPlayer, new ScreenUtils.CallBitmap() {
            @Override
            public void setBitmap(Bitmap bitmap) {
                String filePath = ScreenUtils.save3Media(bitmap, (BaseBusinessPlayBackActivity) getContext());
                AliyunUploadManager.getInstance().uploadFile(filePath, AliyunUploadManager.FileType.PICTURE, new AliyunUploadManager.PostResultListener() {
                    @Override
                    public void path(String url) {
                        LogUtil.e("BaoSen", "截图url == " + url);
                        Map<String, Object> map = new HashMap<>();
                        map.put("coursewareScreenshotUrl", url);
                        // markTime is the PS media position in whole seconds, and 0 when no PS
                        // media is available.
                        map.put("markTime", getPSCurrentPlayTime());
                        // videoType stays 4 for REAL_RECORD_CLASS lives and becomes 2 for every
                        // other live type. markType is always 4 with the name "自定义".
                        int videoType = 4;
                        map.put("markType", 4);
                        map.put("markTypeName", "自定义");
                        if (AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.REAL_RECORD_CLASS) {
                            AppGlobal.getInstance().isPlayBack();
                            videoType = 2;
                        }
                        map.put("videoType", videoType);
                        map.put("videoId", getCurrentPlayVideoId());
                        map.put("classStatus", getCurrentPlayVideoClassStatus());

                        Log.i("回放接口上报内容：", "map: "+map);

                        LearningMarkNetLogic.reportPlayBackLearningMark(new LearningMarkNetLogic.LearningMarkCallBack<String>() {
                            @Override
                            public void onSuccess(String cloudConfig) {
                                LogUtil.e("BaoSen", "标记上报成功");
                                OnlineToastUtil.toastShort("标记成功，可在我的标记中查看");
                            }

                            @Override
                            public void onError(String message) {
                                LogUtil.e("BaoSen", "标记上报失败");
                                OnlineToastUtil.toastShort(message);
                            }
                        }, map);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                    }
                });
            }
        });
    }

    /**
     * The logo watermark loads only when the server config has a class config with a logo URL. The
     * user-number watermark is filled only when the avatar card text is non-empty, for example
     * "No.  1234".
     */
    public void initWarterMark() {
        ServerConfig mServerConfig = AppGlobal.getInstance().getServerConfig();

        if (mServerConfig != null) {
            if (null != mServerConfig.mClassConfig && mServerConfig.mClassConfig.logoUrl != null) {
                ImageManager.getInstance(getContext()).showImage(mWarterMark, mServerConfig.mClassConfig.logoUrl.logo);
            }
        }
        StudentAvatar avatar = StdDecorateManager.getInstance().getStudentAvant();
        if (null != avatar && !TextUtils.isEmpty(avatar.getCard())) {
            mUserIdWarterMark.setText(String.format("No.  %s", avatar.getCard()));
        }
    }

    public void initListener() {

        // Allows one mark every 5 s: a click at 0 ms reports, one at 3000 ms gets the "too
        // frequent" toast, and one at 5001 ms reports again. When trackSwitch is set, the click
        // stops after the agent calls.
        rl_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }

                long currentTimeMillis = System.currentTimeMillis();
                //5s内不能重复标记
                if (currentTimeMillis > lastMarkClickTime + 5000L) {
                    LiveDataBus.get().with("playback_learning_mark_report", String.class).postValue("1");
                    lastMarkClickTime = currentTimeMillis;
                    TrackManager.clickTrackNew("click_Learningmarker", null, null, false);
                } else {
                    OnlineToastUtil.toastShort("不要频繁标记哦！");
                }
            }
        });
        // The retry button on the error layout reloads through the refresh listener.
        btnCover.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            reloadUrl();
        });

        mTopNavigationView.setmListener(new BaseTopNavigationPlayBack.TopNavigationListener() {
            @Override
            public void onMore(View view) {
                showMoreView();
            }

            @Override
            public void onActivityExit() {
                if (mPlaybackViewCallBack != null) {
                    mPlaybackViewCallBack.onActivityExit();
                }
            }

            // Projection is blocked while clickScreenProjection is false or on a fast double
            // click. The more-settings panel is closed so the two panels do not overlap.
            @Override
            public void onAirdrop() {
                if (!clickScreenProjection) {
                    return;
                }
                if (mPlaybackMenuView != null) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    mPlaybackMenuView.initMiracastViewAndShow();
                    if (mPlaybackMenuView.moreSetView != null) {
                        mPlaybackMenuView.closeMoreSetView();
                    }
                }
            }
        });

        initPlayListener();


        mPlayControlView.setPlaybackPlayControlCallback(new BasePlaybackControlView.PlaybackPlayControlCallback() {
            @Override
            public void onPlay() {
                dealPlay(false);
            }

            // The definition tap is tracked even when clickMoreMenu blocks the panel. The
            // operating bars hide only if the panel actually opened.
            @Override
            public void onDefination() {
                PlaybackTrackLogic.trackDefinitionButton();
                if (!clickMoreMenu) {
                    return;
                }
                mDefinitionView.showMoreSetView();
                if (mDefinitionView.isShowMoreView()) {
                    mOperateViewAnim.hideAnim();
                }
            }


            @Override
            public void onSpeed() {
                mSpeedView.showMoreSetView();
                if (mSpeedView.isShowMoreView()) {
                    mOperateViewAnim.hideAnim();
                }
            }
        });

        mPlayControlView.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                LogUtil.d_class("续播点位 查询成功 onProgressChanged  fromUser " + fromUser + " progress " + progress + "   CurrentTime:" + mCurrentSeekTime);
                // The first progress change of any kind, even one from playback, posts "attention"
                // once.
                if (!IS_BACK_ATTENTION_SHOW) {
                    LogUtil.i_class("续播点位 查询成功 PlaybackPhoneActivity  initNetListener=-----------");
                    LiveDataBus.get().with("back_attention_show").setValue("attention");
                    IS_BACK_ATTENTION_SHOW = true;
                }
                if (progressListener != null) {
                    progressListener.onProgress(seekBar, progress, fromUser);
                }

                // Converts thumb position to time. With max 1000 and progress 250 the fraction is
                // 0.25, and a 3,600,000 ms video gives 900,000 ms, shown as "15:00".
                double max = seekBar.getProgress() / mSeekBarMax;
                if (fromUser) {
                    long currentPosition = (long) (mPlaybackPlayer.getDuration() * max);

                    String tvCurrentTime = dealTime(currentPosition);
                    mPlayControlView.setProgressTime(tvCurrentTime);

                    mPopTipsViewHolder.showTip(seekBar, max, tvCurrentTime, false);

                    // The tip first shows the time, then is replaced by the section name when the
                    // dragged second falls inside a section; the lookup is in drag mode, so it
                    // does not move isCurrentPosition.
                    PlaybackVideoTimeModel tmpModel = getPlaybackTimeModel(true, (currentPosition / 1000));

                    if (tmpModel != null) {
                        mPopTipsViewHolder.showTip(seekBar, max, tmpModel.getName(), true);
                    }


                    // Integer division means the drag must reach at least 4000 ms beyond
                    // mCurrentSeekTime: 4000 ms gives 4 > 3, but 3999 ms gives 3.
                    if (isPlaySuccess) {
                        if ((currentPosition - mCurrentSeekTime) / 1000 > 3) {
                            isPlaySuccess = false;
                            PlaybackTrackLogic.trackPlaySuccess();
                        }
                    }
                }

                // Only progress changes made by playback move the chat, keyed by mCurrentSeekTime
                // in seconds minus classBeforeTime. When new messages were added, the list scrolls
                // to the bottom 300 ms later.
                if (!fromUser && chatViewController != null) {
                    if (((BasePlaybackChatViewModel) chatViewController.getSubViewModel()).setChatMessages((int) (mCurrentSeekTime / 1000 - classBeforeTime))) {
                        mWarterMark.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatViewController.scrollToBottom();
                            }
                        }, 300);
                    }
                }

                if (chatViewController != null) {
                    ((BasePlaybackChatViewModel) chatViewController.getSubViewModel()).setCurrentPlayTime((int) (mCurrentSeekTime / 1000 - classBeforeTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtil.d(TAG, "onStartTrackingTouch");
                mOperateViewAnim.cancelFadeOutTime(false);

                // The starting progress is kept so onStopTrackingTouch can report the from-time
                // and the jump length.
                mStartTrackProgress = seekBar.getProgress();

                mSeekBarOperate = true;
                // Pausing and stopping PlayTask keeps the timer from moving the thumb during the
                // drag. mPlayerState is not changed, so the drop can return to the earlier state.
                if (mPlaybackPlayer.isPlaying()) {
                    mPlaybackPlayer.pause();
                    removeTask();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                LogUtil.d(TAG, "onStopTrackingTouch: " + mPlayerState);

                mOperateViewAnim.cancelFadeOutTime(true);
                mOperateViewAnim.showAnim();

                mSeekBarOperate = false;

                mPopTipsViewHolder.hideTip();

                //拖动播放，重置为播放状态
                isStop = false;

                // The dropped thumb sets the new position, clamped by checkSeekTime. The jump
                // length is whole seconds between start and end, for example 60,000 to 180,000 ms
                // gives 120.
                double max = seekBar.getProgress() / mSeekBarMax;
                mCurrentSeekTime = (long) (mPlaybackPlayer.getDuration() * max);

                checkSeekTime();

                String toDuration = dealTime(mCurrentSeekTime);
                String fromDuration = dealTime((long) (mStartTrackProgress / mSeekBarMax * mPlaybackPlayer.getDuration()));
                int num = (int) Math.abs((mCurrentSeekTime - (long) (mStartTrackProgress / mSeekBarMax * mPlaybackPlayer.getDuration())) / 1000L);

                if (null != progressListener) {
                    progressListener.onStopTrackingTouch(seekBar);
                }


                mPlayControlView.setTotalTime(toDuration);

                // The player seeks here only when no section claims the target second. A returned
                // section also sets isCurrentPosition as a non-drag lookup.
                PlaybackVideoTimeModel playbackTimeModel = getPlaybackTimeModel(false, mCurrentSeekTime / 1000);
                if (playbackTimeModel == null) {
                    mPlaybackPlayer.seekTo(mCurrentSeekTime);
                }

                PlaybackTrackLogic.trackPlayProgress("1", fromDuration, toDuration, String.valueOf(num));

                //拖动结束后，按之前的播放状态继续
                if (mPlayerState == PLAYERSTATE.PLAYING && max < 1.0) {
                    // Dropping before the end resumes: play when the state was PLAYING, restart
                    // when PAUSE. A drop at the very end (fraction 1.0) goes to complete instead.
                    mPlaybackPlayer.play();
                } else if (mPlayerState == PLAYERSTATE.PAUSE && max < 1.0) {
                    restart();
                } else if (max >= 1.0) {
                    complete();
                }
            }
        });

        mSpeedRewindView.setSpeedRewindListener(new BaseSpeedRewindView.SpeedRewindListener() {
            @Override
            public void onRewind(long second) {

                // Both skip buttons act only while the player is playing and not in ERR. A jump
                // outside the video is ignored, not clamped: at 8000 ms a 10 s rewind gives -2000
                // and nothing happens.
                if (mPlayerState == PLAYERSTATE.ERR) {
                    return;
                }
                if (mPlaybackPlayer.isPlaying()) {
                    long currentPosition = mPlaybackPlayer.getCurrentPosition();
                    currentPosition -= second * 1000L;
                    if (currentPosition < 0) {
                        return;
                    }
                    mCurrentSeekTime = currentPosition;
                    mPlaybackPlayer.seekTo(mCurrentSeekTime);
                    if (progressListener != null) {
                        progressListener.onStopTrackingTouch(null);
                    }
                    restart();
                }
            }

            @Override
            public void onSpeed(long second) {
                if (mPlayerState == PLAYERSTATE.ERR) {
                    return;
                }
                if (mPlaybackPlayer.isPlaying()) {
                    long currentPosition = mPlaybackPlayer.getCurrentPosition();
                    currentPosition += second * 1000L;
                    if (currentPosition > mPlaybackPlayer.getDuration()) {
                        return;
                    }
                    mCurrentSeekTime = currentPosition;
                    mPlaybackPlayer.seekTo(mCurrentSeekTime);
                    if (progressListener != null) {
                        progressListener.onStopTrackingTouch(null);
                    }
                    restart();
                }
            }

            @Override
            public void onPlay() {
                // This view's onPlay callback pauses and its onPause callback restarts, so each
                // call runs the opposite of its name.
                pause();
            }

            @Override
            public void onPause() {
                restart();
            }
        });
    }

    /**
     * The nav bar becomes usable again and the error layout is hidden. The refresh listener is
     * called only when one is set, but isRefresh is always set, so the next onPlay restores the
     * position and logs a playback start.
     */
    private void reloadUrl() {
        LogUtil.d("重新加载");
        showTopaNavi(true);
        layoutError.setVisibility(GONE);

        if (onRefreshListener != null) {
            showLoading(true);
            PlaybackTrackLogic.trackPlayErrorRetry();
            onRefreshListener.refresh();
        }
        isRefresh = true;
    }

    private void initPlayListener() {
        mPlaybackPlayer.setPlayerStateListener(new IPlaybackPlayerListener() {
            @Override
            public void onPlay() {
                mPlayControlView.setVisibility(VISIBLE);
                mIsPlaying = true;
                // updatePlayPack runs before isFirstPlay is cleared, because it only restores the
                // saved position on the first play or after a refresh.
                if (isFirstPlay) {
                    PlaybackLog.startPlayback(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "", "");
                    mOperateViewAnim.showAnim();
                }
                updatePlayPack();
                isFirstPlay = false;
                // PREPARE has no break, so the first onPlay also runs the PLAYING case. The
                // network receiver is registered and the mark button is set up only on that first
                // pass.
                switch (mPlayerState) {
                    case PREPARE:

                        initNetListener();

                        if (mViewModel.mLastPlayTime > 0) {
                            showToast(getResources().getString(R.string.online_business_playback_seek_last_play));
                        }

                        // The current sub media item is turned into JSON and parsed back as a
                        // SingleMediaItem so its media ID can be matched against the first line's
                        // models. The mark button shows only for a classMid item.
                        SingleMediaItem subMediaItem = GsonUtils.parseJsonWithGson(GsonUtils.toJsonWithSerializeNulls(mPlaybackPlayer.getmPlayer().getRabbitPlayer().getSubMediaItem()), SingleMediaItem.class);
                        List<PlaybackPlayerModel> list = mViewModel.mEncryptionVideoModels.get(0);
                        if (rl_mark != null) {
                            for (PlaybackPlayerModel playbackPlayerModel : list) {
                                if (Objects.equals(playbackPlayerModel.mediaId, subMediaItem.getMediaId())) {
                                    rl_mark.setVisibility("classMid".equals(playbackPlayerModel.classStatus) ? VISIBLE : GONE);
                                    break;
                                }
                            }
                        }
                        mPlayerState = PLAYERSTATE.PLAYING;
                    case PLAYING:
                        if (isCutAEnd && isCurrAttention) {
                            LiveDataBus.get().with("back_attention_show").setValue("attention_end");
                        }
                        isCutAEnd = false;
                        break;
                }

                // Whatever the switch left, a player that is actually playing forces the state to
                // PLAYING before the controls update.
                if (mPlaybackPlayer.isPlaying()) {
                    mPlayerState = PLAYERSTATE.PLAYING;
                }
                updatePlayer();
                showLoading(false);
                mSwitchLineLoading.setVisibility(GONE);

                // After a line switch, definition change or automatic switch, the player reopens,
                // so the seek bar fraction is mapped back to time. For example 0.4 of 600,000 ms
                // resumes at 240,000 ms.
                if (isAutoSwitchLine || switchLine || isChangeDefinition) {
                    double max = mPlayControlView.getSeekBarProgress() / mSeekBarMax;
                    mCurrentSeekTime = (long) (max * mPlaybackPlayer.getDuration());
                    mPlaybackPlayer.seekTo(mCurrentSeekTime);
                }

                // Recording the time of an automatic switch lets onStartBuffer skip the next
                // countdown for a while, which prevents switch loops.
                if (isAutoSwitchLine) {
                    lastChangeLineTime = System.currentTimeMillis();
                    isAutoSwitchLine = false;
                    cancelCount();
                }
                // The toast shows the 1-based line number. In attention mode the subclass handles
                // the switch through switchPlayLine.
                if (switchLine) {
                    showToast(getResources().getString(R.string.online_business_video_line_change_success) + (linePlayPosition + 1));
                    if (isCurrAttention) {
                        switchPlayLine();
                    }
                }

                if (isChangeDefinition) {
                    toastChangeDefinition();
                    isChangeDefinition = false;
                }

                // Both flags are cleared only here, after the switch-line branch above has used
                // switchLine.
                if (isRefresh || switchLine) {
                    PlaybackLog.startPlayback(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "", "");
                    switchLine = false;
                    isRefresh = false;
                }
                mPlaybackMenuView.resetAutoSwitchIndex();
            }

            @Override
            public void onComplete() {
                complete();
                LogUtil.d_class(TAG + "onComplete() " + mPlayerState);
            }

            // Each stall shows loading, arms the 5-minute buffer timeout and stops the progress
            // loop. A countdown then starts: 5 s for an .m3u8 URL and 300 s otherwise.
            @Override
            public void onStartBuffer() {
                LogUtil.d_class(TAG + "onStartBuffer()");
                showLoading(true);

                if (isFirstPlay || switchLine || isRefresh) {
                    PlaybackLog.loadPlayback(mPlaybackPlayer != null ? mPlaybackPlayer.getCurrentUrl() : "", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "", "");
                }
                addBuffErrTask();
                removeTask();
                currentChangeLineTime = System.currentTimeMillis();
                // The countdown starts unless the stall follows an automatic switch made recently:
                // it is skipped only when isAutoSwitchLine is set, a switch time exists and
                // timeGreaterThanHalfHour is false.
                if (!isAutoSwitchLine || (lastChangeLineTime == 0) || DateUtil.timeGreaterThanHalfHour(lastChangeLineTime, currentChangeLineTime)) {
                    if (mPlaybackPlayer.getCurrentUrl().contains(".m3u8")) {
                        startCount(5);
                    } else {
                        startCount(300);
                    }
                }

            }

            @Override
            public void onEndBuffer() {
                // Loading is hidden only after the first onPlay has set mIsPlaying, so the initial
                // overlay stays up until playback really starts.
                if (mIsPlaying) {
                    showLoading(false);
                }
                LogUtil.d_class(TAG + "onEndBuffer()");
                removeBuffErrTask();
                if (mPlaybackPlayer.isPlaying()) {
                    addTask();
                }
                cancelCount();

            }

            @Override
            public void onFirstFrameLoad() {
                LogUtil.d_class(TAG + "onFirstFrameLoad()");
                PlaybackTrackLogic.trackFirstFrameLoad();
            }

            @Override
            public void onPlayError(int error) {
            }

            @Override
            public void onVideoTransition() {
                // When the player moves to another segment, the view model's line lists are
                // replaced by that segment's lists. currentClassStatus starts as classBefore, so
                // an ID that is not found is treated as before-class.
                SingleMediaItem subMediaItem = GsonUtils.parseJsonWithGson(GsonUtils.toJsonWithSerializeNulls(mPlaybackPlayer.getmPlayer().getRabbitPlayer().getSubMediaItem()), SingleMediaItem.class);
                List<PlaybackPlayerModel> list = mViewModel.mEncryptionVideoModels.get(0);
                String currentClassStatus = "classBefore";
                for (int i = 0; i < list.size(); i++) {
                    if (Objects.equals(list.get(i).mediaId, subMediaItem.getMediaId())) {
                        if (Objects.equals(list.get(i).classStatus, "classBefore")) {
                            mViewModel.mEncryptionVideoModels = mViewModel.mBeforeEncryptionVideoModelLists;
                            mViewModel.mRealLines = mViewModel.mClassBeforeRealLines;
                            currentClassStatus = "classBefore";
                            if (rl_mark != null) {
                                rl_mark.setVisibility(GONE);
                            }
                        }
                        if (Objects.equals(list.get(i).classStatus, "classMid")) {
                            mViewModel.mEncryptionVideoModels = mViewModel.mMidEncryptionVideoModelLists;
                            mViewModel.mRealLines = mViewModel.mClassMidRealLines;
                            currentClassStatus = "classMid";
                            if (rl_mark != null) {
                                rl_mark.setVisibility(VISIBLE);
                            }
                        }
                        if (Objects.equals(list.get(i).classStatus, "classAfter")) {
                            mViewModel.mEncryptionVideoModels = mViewModel.mAfterEncryptionVideoModelLists;
                            mViewModel.mRealLines = mViewModel.mClassAfterRealLines;
                            currentClassStatus = "classAfter";
                            if (rl_mark != null) {
                                rl_mark.setVisibility(GONE);
                            }
                        }
                    }
                }
                // The menu gets the new segment's lines, and the subclass adjusts the layout. The
                // resolution label updates only for media IDs that contain neither "before" nor
                // "after".
                mPlaybackMenuView.setLines(mViewModel.mRealLines);
                changeVideoTransition(currentClassStatus);
                if(!subMediaItem.getMediaId().contains("before") && !subMediaItem.getMediaId().contains("after")){
                    setCruResolutionRatio(subMediaItem.getUrl());
                }
            }
        });

    }
    /**
     * Searches the classMid resources, mp4 before m3u8, for the first entry whose encUrl contains
     * the given URL. It posts "720p" when that stream's videoHeight is exactly 720 and "1080p" for
     * any other height; nothing is posted when no entry matches.
     */
    public void setCruResolutionRatio(String url){
        if(mCurrPlaybackModel != null && mCurrPlaybackModel.videoResource != null) {
            for (int i = 0; i < mCurrPlaybackModel.videoResource.size(); i++) {
                if ("classMid".equals(mCurrPlaybackModel.videoResource.get(i).classStatus)) {
                    if(mCurrPlaybackModel.videoResource.get(i).mp4 != null && mCurrPlaybackModel.videoResource.get(i).mp4.size() > 0) {
                        for (int j = 0; j < mCurrPlaybackModel.videoResource.get(i).mp4.size(); j++) {
                            if (mCurrPlaybackModel.videoResource.get(i).mp4.get(j).encUrl.contains(url)) {
                                LiveDataBus.get().with("video_resolution_info").setValue((mCurrPlaybackModel.videoResource.get(i).mp4.get(j).metaInfo.videoHeight != 720)? "1080p" : "720p");
                                return;
                            }
                        }
                    }
                    if(mCurrPlaybackModel.videoResource.get(i).m3u8 != null && mCurrPlaybackModel.videoResource.get(i).m3u8.size() > 0) {
                        for (int j = 0; j < mCurrPlaybackModel.videoResource.get(i).m3u8.size(); j++) {
                            if (mCurrPlaybackModel.videoResource.get(i).m3u8.get(j).encUrl.contains(url)) {
                                LiveDataBus.get().with("video_resolution_info").setValue((mCurrPlaybackModel.videoResource.get(i).m3u8.get(j).metaInfo.videoHeight != 720)? "1080p" : "720p");
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads only the first video resource, and only when it is classMid. Its first mp4 entry is
     * used, or the first m3u8 entry when there is no mp4, with the same 720-or-else-1080p label.
     */
    public void setOneResolutionRatio(){
        if(mCurrPlaybackModel != null && mCurrPlaybackModel.videoResource != null && mCurrPlaybackModel.videoResource.size() > 0){
            if("classMid".equals(mCurrPlaybackModel.videoResource.get(0).classStatus)){
                if(mCurrPlaybackModel.videoResource.get(0).mp4 != null && mCurrPlaybackModel.videoResource.get(0).mp4.size() > 0) {
                    LiveDataBus.get().with("video_resolution_info").setValue((mCurrPlaybackModel.videoResource.get(0).mp4.get(0).metaInfo.videoHeight != 720)? "1080p" : "720p");
                }else if(mCurrPlaybackModel.videoResource.get(0).m3u8 != null && mCurrPlaybackModel.videoResource.get(0).m3u8.size() > 0){
                    LiveDataBus.get().with("video_resolution_info").setValue((mCurrPlaybackModel.videoResource.get(0).m3u8.get(0).metaInfo.videoHeight != 720)? "1080p" : "720p");
                }
            }
        }
    }

    /**
     * Ignored in ERR and while isFinish is false. Setting mCurrentSeekTime to the duration is what
     * lets restart tell a replay from the end apart from a resume.
     */
    private void complete() {
        if (mPlayerState == PLAYERSTATE.ERR) {
            return;
        }
        if (!isFinish) {
            return;
        }
        mPlayerState = PLAYERSTATE.END;
        mPlayControlView.setPlayEnd();
        mCurrentSeekTime = mPlaybackPlayer.getDuration();
        mPlaybackPlayer.pause();
        if (null != progressListener) {
            progressListener.onPlayEnd();
        }
        removeBuffErrTask();
        showLoading(false);

        if (!lastClickTime_1000) {
            lastClickTime_1000 = true;
            showToast(getResources().getString(R.string.online_business_video_complete));
            LogUtil.e_class(TAG + "  回放==： complete tttttttt   " + isCurrAttention);
            if (isCurrAttention) {
                isCutAEnd = true;
            }
        }
        mWarterMark.postDelayed(new Runnable() {
            @Override
            public void run() {
                lastClickTime_1000 = false;
            }
        }, 1000);

    }

    /**
     * Clamps the position first so the total time and the play button match the player's real
     * duration and state.
     */
    private void updatePlayer() {
        checkSeekTime();
        mPlayControlView.setTotalTime(dealTime(mPlaybackPlayer.getDuration()));
        mPlayControlView.setPlayButton(mPlayerState);
    }

    /**
     * definitionType 0 shows the 1080 toast, 1 the 720 toast, and any other value the 360 toast.
     */
    private void toastChangeDefinition() {
        if (mViewModel.definitions.definitionType == 0) {
            showToast(getResources().getString(R.string.online_business_video_definition_1080_success));
        } else if (mViewModel.definitions.definitionType == 1) {
            showToast(getResources().getString(R.string.online_business_video_definition_720_success));
        } else {
            showToast(getResources().getString(R.string.online_business_video_definition_360_success));
        }
    }

    /**
     * A position of 0 or 1 means unset, and a saved position is then used instead. For example
     * mLastPlayTime 125,000 resumes there; a position set earlier by a jump is kept.
     */
    private void updatePlayPack() {
        if (!isRefresh && !isFirstPlay) {
            return;
        }
        LogUtil.i_class(TAG + "onPlay() mPlayerState ppp  " + mCurrentSeekTime + "      " + (mViewModel.mLastPlayTime));

        if ((mCurrentSeekTime == 1 || mCurrentSeekTime == 0) && mViewModel.mLastPlayTime > 0) {
            mCurrentSeekTime = mViewModel.mLastPlayTime;
        }
        LogUtil.i_class(TAG + "onPlay() mPlayerState mCurrentSeekTime  " + mCurrentSeekTime);
        checkSeekTime();
        mPlaybackPlayer.seekTo(mCurrentSeekTime);
    }

    /**
     * Keeps seeks inside the video. With a 600,000 ms duration, 700,000 becomes 599,950; 0 becomes
     * 1, which also marks the position as unset.
     */
    protected void checkSeekTime() {
        if (mCurrentSeekTime > mPlaybackPlayer.getDuration()) {
            mCurrentSeekTime = mPlaybackPlayer.getDuration() - 50;
        } else if (mCurrentSeekTime == 0) {
            mCurrentSeekTime = 1;
        }
    }

    /**
     * isFirstPlay is cleared by the first onPlay; isRefresh is set by a retry and cleared by the
     * onPlay after it.
     */
    protected boolean isFirstPlay = true;
    protected boolean isRefresh = false;

    /**
     * The more menu opens only when at least one real line exists and menus are enabled; the
     * operating bars hide while it is open.
     */
    private void showMoreView() {
        if (mViewModel != null && mViewModel.mRealLines != null && mViewModel.mRealLines.size() >= 1) {
            if (!clickMoreMenu) {
                return;
            }
            PlaybackTrackLogic.trackClickMore();
            mPlaybackMenuView.showMoreSetView();
            if (mPlaybackMenuView.isShowMoreView()) {
                mOperateViewAnim.hideAnim();
            }
        }
    }

    @Override
    public void changeNaviHeight(boolean canShow) {

    }


    /**
     * Keeps the list because dealSpeed reads the chosen speed from it by position.
     */
    @Override
    public void setSpeedMode(List<PlaybackAIViewModel.SpeedMode> mSpeedList) {
        this.mSpeedList = mSpeedList;
        mSpeedView.setSpeedMode(mSpeedList);
    }

    /**
     * totalDuration is used as seconds: dealSeekProgressAndTime multiplies it by 1000 to cap
     * finish points.
     */
    @Override
    public void setSectionRect(List<? extends PlaybackVideoTimeModel> playbackTimeModels, int duration) {
        this.playbackTimeModels = playbackTimeModels;
        this.totalDuration = duration;
        mPlayControlView.addAllTimeModelPoint(playbackTimeModels, duration);
    }


    /**
     * Choosing a speed closes the panel first, then applies it through dealSpeed, as the more menu
     * does.
     */
    private void initSelectSpeedView() {
        mSpeedView.setmListener(new BaseSelectSpeedView.MoreMenuListener() {
            @Override
            public void onPlaybackSwitchSpeed(int position, PlaybackAIViewModel.SpeedMode bundle) {
                mSpeedView.closeMoreSetView();
                dealSpeed(position, bundle);
            }
        });
    }

    private void initMenuView() {
        mPlaybackMenuView.setmListener(new BaseMoreMenuSetViewPlayback.MoreMenuListener() {
            // Remembers the last chosen line bundle so picking the same lineUrl again does
            // nothing.
            private PlaybackLineViewModel viewBundle;

            @Override
            public void onPlaybackSwitchLine(int line, PlaybackLineViewModel bundle, boolean fromAuto) {
                if (mPlaybackPlayer == null) {
                    return;
                }
                // A switch started by the automatic countdown clears the auto flag and stops the
                // timer, so a new countdown can start if the new line stalls too.
                if (fromAuto) {
                    isAutoSwitchLine = false;
                    cancelCount();
                }
                if (viewBundle != null) {
                    if (bundle.lineUrl.equals(viewBundle.lineUrl)) {
                        return;
                    }
                }
                viewBundle = bundle;
                linePlayPosition = line;
                showLoading(true);
                mSwitchLineLoading.setVisibility(VISIBLE);
                // The current position is captured before switching. When it is 0, the saved
                // resume point is used, or else the before-class length so the preamble is
                // skipped.
                mCurrentSeekTime = (int) mPlaybackPlayer.getCurrentPosition();
                if (mCurrentSeekTime == 0) {
                    if (mViewModel.mLastPlayTime > 0) {
                        mCurrentSeekTime = (int) (mViewModel.mLastPlayTime);
                    } else {
                        mCurrentSeekTime = (int) (mViewModel.mClassBeforeDuration);
                    }
                }
                mIsPlaying = false;
                removeTask();
                PlaybackLog.switchPlayback(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "");

                // The line index selects the model list passed to changeLine. Setting switchLine
                // makes the next onPlay seek back, toast and log the switch.
                List<PlaybackPlayerModel> playbackPlayerModels = mViewModel.mEncryptionVideoModels.get(line);
                mPlaybackPlayer.changeLine(playbackPlayerModels);
                PlaybackTrackLogic.trackPlayChangeLine(bundle.lineName);
                switchLine = true;
                PlaybackLog.loadPlayback(mPlaybackPlayer != null ? mPlaybackPlayer.getCurrentUrl() : "", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "", "");

                mPlaybackMenuView.closeMoreSetView();

            }

            @Override
            public void onPlaybackSwitchSpeed(int position, PlaybackAIViewModel.SpeedMode bundle) {
                mPlaybackMenuView.closeMoreSetView();
                dealSpeed(position, bundle);
            }

            @Override
            public void changeEyesProtect(boolean isEye) {
                mPlaybackMenuView.closeMoreSetView();
                if (mPlaybackViewCallBack != null) {
                    mPlaybackViewCallBack.changeEyesProtect(isEye);
                }
            }

            // When the error layout is showing, closing the menu keeps the controls visible and
            // the menus locked.
            @Override
            public void onCloseMoreView() {
                if (layoutError.getVisibility() == VISIBLE) {
                    showTopaNavi(false);
                    mOperateViewAnim.cancelFadeOutTime(true);
                }
            }

            @Override
            public void changeAttentionMode(boolean isSelected) {
                mPlaybackMenuView.closeMoreSetView();
                // isSelected only picks the toast text. The subclass and ClassConfigManager get
                // the global back-attention mode, sent as 1 or 0.
                if (isSelected) {
                    Toasty.showToastContentCenter(getContext(), "课件最大模式已开启", -1);
                } else {
                    Toasty.showToastContentCenter(getContext(), "课件最大模式已关闭", -1);
                }
                changeAttentionModeFlagTag(AppGlobal.getInstance().getBackAttentionMode());
                ClassConfigManager.get().isAttentionMode(AppGlobal.getInstance().getBackAttentionMode() ? 1 : 0);

            }
        });
    }

    private void initDefinitionView() {
        // The clicked position indexes both definitionList and mEncryptionVideoModels, so the two
        // lists must be in the same order. isChangeDefinition makes the next onPlay seek back and
        // toast the new quality.
        mDefinitionView.setOnItemClick(position -> {
            getDefinitionViewModel(position);
            mDefinitionView.setDefinitionData(mViewModel.definitionList, mViewModel.definitions.definitionType);
            setDefinitionText();
            mCurrentSeekTime = (int) mPlaybackPlayer.getCurrentPosition();
            if (mCurrentSeekTime == 0) {
                if (mViewModel.mLastPlayTime > 0) {
                    mCurrentSeekTime = (int) (mViewModel.mLastPlayTime);
                } else {
                    mCurrentSeekTime = (int) (mViewModel.mClassBeforeDuration);
                }
            }
            isChangeDefinition = true;
            videoUrls = mViewModel.mEncryptionVideoModels;
            if (mViewModel.mEncryptionVideoModels.size() > 0) {
                List<PlaybackPlayerModel> playbackPlayerModels = mViewModel.mEncryptionVideoModels.get(position);
                mPlaybackPlayer.changeLine(playbackPlayerModels);
                mDefinitionView.closeMoreSetView();
            }
        });
    }

    /**
     * Maps definitionType 0, 1 and any other value to the three labels on the control bar.
     */
    private void setDefinitionText() {
        if (mViewModel.definitions.definitionType == 0) {
            mPlayControlView.setDefinition("超清");
        } else if (mViewModel.definitions.definitionType == 1) {
            mPlayControlView.setDefinition("高清");
        } else {
            mPlayControlView.setDefinition("标清");
        }
    }


    /**
     * 播放速度相关逻辑处理
     *
     * @param position 倍速列表中的位置
     * @param bundle   选中的倍速
     */
    private void dealSpeed(int position, PlaybackAIViewModel.SpeedMode bundle) {
        // The tracked value comes from getSpeedValue and is the position plus one. The refresh
        // interval is updated with the speed, for example 1.5x gives 666 ms.
        PlaybackTrackLogic.trackPlayChangeSpeed(getSpeedValue(position) + "");


        mPlaybackPlayer.setSpeed(bundle.speed);
        mRefreshFrame = getRefreshFrame(bundle.speed);
        // mPlaySpeed is read from mSpeedList at the same position, so the list given to
        // setSpeedMode must match the one the panel shows.
        mPlaySpeed = mSpeedList.get(position).speed;
        showToast(getResources().getString(R.string.online_business_video_change_speed_success) + bundle.speed + "X");


        if (null != mPlayControlView && null != mPlayControlView.tv_speed_bottom) {
            mPlayControlView.tv_speed_bottom.setText(bundle.speed + "X");
        }
    }


    /**
     * The controller is not kept in a field; after binding it reaches this view only through the
     * IGestureTouch callbacks.
     */
    private void initGesture(Context context) {
        GestureController gestureController = new GestureController((Activity) context);
        gestureController.bindIPlaybackVideo(this);
    }


    @Override
    public PLAYERSTATE getPlayStatus() {
        return mPlayerState;
    }

    /**
     * 方法：initData
     * 介绍： 初始化分组信息并监听回放数据
     */
    protected void initData(Context context) {
        // Group IDs and screen mode are reset before the model arrives. When it arrives, the group
        // IDs are set, chat history is requested, the subclass resets its data and the segment
        // lengths are stored. mSeekBarMax is read right away, not in the observer.
        AppGlobal.getInstance().setBigGroupId(0);
        AppGlobal.getInstance().setGroupId(0);
        LayerSizeAdapterUtil.getInstance().setScreenMode(0);
        LiveDataBus.get().with("video_init_info_result", PlaybackModel.class).observe((LifecycleOwner) getContext(), new Observer<PlaybackModel>() {
            @Override
            public void onChanged(PlaybackModel playbackModel) {
                if (playbackModel != null) {
                    if (playbackModel.studentGroup != null) {
                        AppGlobal.getInstance().setBigGroupId(playbackModel.studentGroup.bigGroupId);
                        AppGlobal.getInstance().setGroupId(playbackModel.studentGroup.groupId);
                    }
                    LogUtil.e_class(TAG + "getPlaybackHistoryMessages str == groupId isSplitScreen ");
                    ((BasePlaybackChatViewModel) chatViewController.getSubViewModel()).getPlaybackHistoryMessages();
                    mCurrPlaybackModel = playbackModel;
                    resetPlaybackDate();
                    if (mCurrPlaybackModel != null) {
                        PlaybackModel.VideoExtraInfoBean videoExtraInfo = mCurrPlaybackModel.videoExtraInfo;
                        if (videoExtraInfo != null) {
                            if (videoExtraInfo.classBefore != null) {
                                classBeforeTime = videoExtraInfo.classBefore.duration;
                            }
                            if (videoExtraInfo.classMid != null) {
                                classMidTime = videoExtraInfo.classMid.duration;
                            }
                            if (videoExtraInfo.classAfter != null) {
                                classAfterTime = videoExtraInfo.classAfter.duration;
                            }
                        }
                    }
                }
            }
        });
        mSeekBarMax = mPlayControlView.getSeekBarMax() * 1.0;
        initListener();
    }

    /**
     * Taps are ignored until the first onPlay leaves PREPARE; a double tap then toggles play and
     * pause.
     */
    @Override
    public void onDoubleTap() {
        LogUtil.d("----onDouble");
        if (mPlayerState == PLAYERSTATE.PREPARE) {
            return;
        }
        dealPlay(true);
    }


    @Override
    public void onSingleTap() {
        LogUtil.d("----onSingleTapConfirmed");
        if (mPlayerState == PLAYERSTATE.PREPARE) {
            return;
        }
        mOperateViewAnim.dealAnimView();
    }

    /**
     * Each call cancels the pending fade and posts it again, so the toast stays up during a
     * gesture and fades starting 400 ms after the last step.
     */
    public void showTopToast() {
        layoutToast.setVisibility(VISIBLE);
        getHandler().removeCallbacks(hideTask);
        getHandler().postDelayed(hideTask, 400);
    }

    /**
     * Takes the gesture baselines. A window brightness of -1 means the system setting applies, so
     * the 0–255 value is scaled to 0–1: 128 gives about 0.502.
     */
    @Override
    public void onGestureDown() {
        if (null != mPlaybackPlayer && mPlaybackPlayer.getDuration() > 0) {
            tvTotalTime.setText(String.format("/%s", dealTime(mPlaybackPlayer.getDuration())));
            lastDuration = mPlaybackPlayer.getCurrentPosition();
        }
        lastBrightness = layoutParams.screenBrightness;
        if (lastBrightness == -1) {
            lastBrightness = Settings.System.getInt(getContext().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
            if (lastBrightness > 1f) {
                lastBrightness = 1f;
            }
        }
        lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onGestureHorizontal(float distance) {
        // The offset is distance times a third of the duration. For a 3,600,000 ms video and
        // distance 0.25 that is +300,000 ms, clamped to 0 and the duration.
        seekDuration = (long) (lastDuration + distance * getGestureInterval());
        if (seekDuration > mPlaybackPlayer.getDuration()) {
            seekDuration = mPlaybackPlayer.getDuration();
        } else if (seekDuration < 0) {
            seekDuration = 0;
        }
        String time = dealTime(seekDuration);
        tvProcessTime.setText(time);
        layoutProcess.setVisibility(VISIBLE);

        // The bar follows the swipe without seeking: 300,000 of 600,000 ms with max 1000 gives
        // progress 500. PlayTask is stopped so it does not pull the thumb back.
        int progress = (int) ((seekDuration * mSeekBarMax / mPlaybackPlayer.getDuration()));
        mPlayControlView.setSeekBarProgress(progress);
        mPlayControlView.setProgressTime(time);
        removeTask();
        mOperateViewAnim.showAnim();
        mOperateViewAnim.setNeedHide(false);
    }

    /**
     * The seek happens only here. A paused video resumes unless the swipe reached the end, and
     * reaching the end completes. A playing video keeps playing from the new spot.
     */
    @Override
    public void onGestureHorizontalEnded() {
        layoutProcess.setVisibility(GONE);
        mCurrentSeekTime = seekDuration;
        mPlaybackPlayer.seekTo(mCurrentSeekTime);
        if (null != progressListener) {
            progressListener.onStopTrackingTouch(null);
        }
        PlaybackTrackLogic.trackPlayProgress("2", dealTime(lastDuration), dealTime(mCurrentSeekTime), String.valueOf((int) Math.abs((mCurrentSeekTime - lastDuration) / 1000L)));
        mOperateViewAnim.setNeedHide(true);
        if (mPlayerState == PLAYERSTATE.PAUSE && seekDuration != mPlaybackPlayer.getDuration()) {
            //只有在暂停的时候才设置继续播放，在播放完成的状态时，维持播放完成状态
            restart();
        } else if (seekDuration == mPlaybackPlayer.getDuration()) {
            complete();
        }
    }

    @Override
    public void onGestureBrightness(float distance) {
        // Brightness is the captured value plus the distance, clamped to 0–1. It is applied to the
        // window only, and the toast shows it as a percentage.
        float bightness = distance + lastBrightness;
        if (bightness > 1) {
            bightness = 1;
        } else if (bightness < 0) {
            bightness = 0;
        }
        layoutParams.screenBrightness = bightness;
        mWindow.setAttributes(layoutParams);
        progressBarToast.setProgress((int) (bightness * 100));
        showTopToast();
        PlaybackTrackLogic.trackLight();
    }

    @Override
    public void onPressDownShow(boolean isShow) {
        // Holding plays at 2x only while the video is playing. Release restores mPlaySpeed, or 1.0
        // when it is 0, only if the 2x hint is visible, so releases that did not start a boost
        // leave the speed alone.
        if (isShow) {
            //如果没有在播放就不让显示
            if (!mPlaybackPlayer.isPlaying()) {
                return;
            }
            press_play.setVisibility(VISIBLE);
            mPlaybackPlayer.setSpeed(2.0f);
            if (null != mOperateViewAnim) {
                mOperateViewAnim.hideBottomView();
            }
        } else {
            if (press_play.getVisibility() == VISIBLE) {
                press_play.setVisibility(GONE);
                mPlaybackPlayer.setSpeed(mPlaySpeed == 0 ? 1.0f : mPlaySpeed);
            }
        }
    }

    @Override
    public void onGestureVolume(float distance) {
        // The distance is scaled by the maximum volume. With lastVolume 5, max 15 and distance
        // 0.2, 5 + 3 = 8; the result is clamped and truncated.
        float distanceVolume = lastVolume + distance * maxVolume;
        int volume;
        if (distanceVolume > maxVolume) {
            volume = maxVolume;
        } else if (distanceVolume < 0) {
            volume = 0;
        } else {
            volume = (int) distanceVolume;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        progressBarToast.setProgress((int) ((volume * 1.0f / maxVolume) * 100));
        showTopToast();
    }

    /**
     * Computed once from the duration and cached. A duration of 0 gives 0, which is not cached in
     * effect, so it is computed again on the next call.
     */
    private long getGestureInterval() {
        if (gestureInterval == 0) {
            gestureInterval = mPlaybackPlayer.getDuration() / 3;
        }
        return gestureInterval;
    }

    private long gestureInterval; // 手势滑动满屏对应的时长，为视频总时长的三分之一

    /**
     * Registered once, from the first onPlay, and unregistered in release. Status 11 either shows
     * the non-Wi-Fi view once per live ID, pausing and locking the menus, or shows a toast. Losing
     * the network shows the network error and pauses; getting it back while that error is shown
     * hides it and resumes.
     */
    protected void initNetListener() {
        if (netReceiver == null) {
            netReceiver = new NetWorkStateReceiver() {
                @Override
                public void netStatus(int status) {
                    super.netStatus(status);
                    LogUtil.i("PlaybackPhoneActivity", status + "=-----------");
                    if (status == 11) {
                        // The flag is read per live ID and defaults to true.
                        boolean firstPlayback = SpUtil.getInstance(OnlineApplication.APPLICATION).getBooleanValue("PLAY_BACK_MOBILE_FIST_TIP_" + mViewModel.liveid, true);
                        if (firstPlayback) {
                            if (mPlaybackPlayer != null && mPlaybackPlayer.isPlaying()) {
                                dealPlay(false);
                            }
                            clickMoreMenu = false;

                            nonWifiView.showNonWifiView();
                        } else {
                            showToast(getResources().getString(R.string.online_business_playback_mobile_tips));
                        }
                    }
                    if (!NetworkUtil.isNetAvailable(getContext())) {
                        LogUtil.i("NetWorkStateReceiver", "====onPlayError--网络不可可用============");
                        showNetError();
                        pause();
                    } else {
                        if (layoutError.getVisibility() == VISIBLE) {
                            layoutError.setVisibility(GONE);
                            showTopaNavi(true);
                            restart();
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            getContext().registerReceiver(netReceiver, filter);
        }
    }

    // 设置数据源并准备播放
    protected void startVideo(List<PlaybackPlayerModel> videoUrls) {
        // Nothing starts when the first model is null or has an empty URL. The list is copied into
        // a new ArrayList before being handed to the player, and playback starts later through the
        // onPlay callback.
        if (videoUrls.get(0) == null || TextUtils.isEmpty(videoUrls.get(0).url)) {
            return;
        }

        List<PlaybackPlayerModel> playSubModelList = new ArrayList<>();
        for (int i = 0; i < videoUrls.size(); i++) {
            playSubModelList.add(videoUrls.get(i));
        }
        mPlaybackPlayer.setDataSource(playSubModelList);
        mPlaybackPlayer.prepareAsync();

    }

    /**
     * Stops the player, clears every pending handler task, unregisters the network receiver and
     * cancels the countdown. Afterwards mPlayTask and chatViewController are null.
     */
    @Override
    public void release() {
        PlaybackToastDialog.getInstance().cancelToast();

        if (mPlaybackPlayer != null) {
            mPlaybackPlayer.stop();
            mPlaybackPlayer.release();
        }
        if (loadingView != null) {
            loadingView.setLoadingShow(false);
        }
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
            getHandler().removeCallbacks(hideTask);
        }
        if (netReceiver != null) {
            getContext().unregisterReceiver(netReceiver);
            netReceiver = null;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (loadingView != null) {
            loadingView.release();
        }
        removeTask();
        mPlayTask = null;

        chatViewController = null;
    }

    /**
     * Locks the menus and keeps controls shown. If an error layout is already visible it returns,
     * so the first error's text and image stay.
     */
    protected void showNetError() {
        showTopaNavi(false);
        if (layoutError.getVisibility() == VISIBLE) {
            return;
        }
        layoutLoading.setVisibility(GONE);
        loadingView.setLoadingShow(false);
        layoutError.setVisibility(VISIBLE);
        tvCoverTitle.setVisibility(VISIBLE);
        btnCover.setVisibility(VISIBLE);
        tvCoverTitle.setText(com.garrora.xol.newclass.R.string.online_business_playback_net_error);
        mHolderImageView.setImageResource(com.garrora.xol.newclass.R.drawable.online_xolsc_pad_playback_video_net_error);
        btnCover.setText(getContext().getString(com.garrora.xol.newclass.R.string.online_business_video_reset_load));
    }

    /**
     * Same layout as showError but without the retry button, because fetching again would not help
     * a bad data set.
     */
    protected void showDataError() {
        showError();
        btnCover.setVisibility(GONE);
    }

    /**
     * Shows the data error with a "fetch again" retry. The tracking event fires only when the
     * layout was not already visible.
     */
    protected void showError() {
        showTopaNavi(false);
        if (layoutError.getVisibility() == VISIBLE) {
            return;
        }
        layoutLoading.setVisibility(GONE);
        loadingView.setLoadingShow(false);
        layoutError.setVisibility(VISIBLE);
        btnCover.setVisibility(VISIBLE);
        tvCoverTitle.setVisibility(VISIBLE);
        tvCoverTitle.setText(getContext().getString(com.garrora.xol.newclass.R.string.online_business_video_data_error));
        mHolderImageView.setImageResource(com.garrora.xol.newclass.R.drawable.online_xolsc_pad_playback_video_empty);
        btnCover.setText(getContext().getString(com.garrora.xol.newclass.R.string.online_business_video_reset_obtain));
        PlaybackTrackLogic.trackShowErrorPanel();

    }

    /**
     * Acts only while the player is actually playing, so calling it while paused or buffering
     * leaves mPlayerState unchanged.
     */
    @Override
    public void pause() {
        if (mPlayerState == PLAYERSTATE.ERR) {
            return;
        }
        if (mPlaybackPlayer.isPlaying()) {
            mPlaybackPlayer.pause();
            mPlayerState = PLAYERSTATE.PAUSE;
            mPlayControlView.setPlayButton(PLAYERSTATE.PAUSE);
            if(mSpeedRewindView != null){
                mSpeedRewindView.changeToPause();
            }
        }
    }


    @Override
    public void seekCurrentTime(boolean isShow) {
    }

    @Override
    public void setProgress(int progress) {
        mPlayControlView.setSeekBarProgressPercent(progress);
    }

    @Override
    public void showDefination(boolean isShow) {
        if (null != mPlayControlView) {
            mPlayControlView.setDefinationShow(isShow);
        }
    }

    /**
     * Does nothing in the background, in ERR, or before a view model arrives. From END at the full
     * duration, the player resets and jumps to the before-class length, skipping the preamble;
     * from END elsewhere it seeks to mCurrentSeekTime. It always finishes in PLAYING.
     */
    @Override
    public void restart() {
        if(!ActivityFrontBackHelper.getInstance().isPlayBackFronted) { // 切后台时不处理
            return;
        }

        if (mPlayerState == PLAYERSTATE.ERR) {
            return;
        }
        if (mViewModel == null) {
            return;
        }
        if (mPlayerState == PLAYERSTATE.END) { // 播放结束再次播放，设置到课前时间
            if(mCurrentSeekTime == mPlaybackPlayer.getDuration()){
                mPlaybackPlayer.reset();
                mCurrentSeekTime = mViewModel.mClassBeforeDuration;
                LogUtil.d(TAG,"cherish ==>>  onPlay mPlayerState:  middle1" + mPlayerState+ "--"+mCurrentSeekTime + "---"+mPlaybackPlayer.getDuration());
                checkSeekTime();
                mPlaybackPlayer.seekTo(mCurrentSeekTime);
                LogUtil.d(TAG,"cherish ==>>  onPlay mPlayerState:  middle1" + mPlayerState+ "--"+mCurrentSeekTime + "---"+mPlaybackPlayer.getDuration());
                mPlayControlView.setSeekBarSecondaryProgress(0);
                if(mViewModel.mClassBeforeDuration > 0){
                    showToast(getResources().getString(R.string.online_business_playback_seek_class_pre));
                }
                LogUtil.d("seekTo跳过课前");
            }else{
                mPlaybackPlayer.seekTo(mCurrentSeekTime);
            }
        }
        mPlaybackPlayer.play();
        mPlayerState = PLAYERSTATE.PLAYING;
        mPlayControlView.setPlayButton(PLAYERSTATE.PLAYING);
        if(mSpeedRewindView != null){
            mSpeedRewindView.changeToPlay();
        }
    }

    protected boolean isChangeDefinition = false;


    @Override
    public void setViewModel(PlaybackAIViewModel viewModel) {
        LogUtil.i_class("BasePlaybackVideoView  续播点位 查询成功 playbackViewModel===" + GsonUtils.toJsonWithSerializeNulls(viewModel));
        // Rejects a null model, an empty view list, or a first view whose line list is empty, and
        // shows the data error without a retry button.
        if (viewModel == null || viewModel.listVideoView == null || viewModel.listVideoView.size() < 1||viewModel.listVideoView.get(0).mEncryptionVideoModels.size() < 1) {
            showDataError();
            return;
        }
        mViewModel = viewModel.listVideoView.get(0);
        videoUrls = mViewModel.mEncryptionVideoModels;
        LogUtil.i_class("  续播点位 查询成功 videoUrls==" + videoUrls);
        // 清晰度描述的 view模型数据
        if (mViewModel.definitionList != null && mViewModel.definitionList.size() > 0) {
            // The first definition becomes the active one. The definition button hides when there
            // is at most one definition or at most one real line.
            mViewModel.definitions.definitionType = mViewModel.definitionList.get(0).definitionType;
            mDefinitionView.setDefinitionData(mViewModel.definitionList, mViewModel.definitions.definitionType);
            setDefinitionText();
        }

        mPlaybackMenuView.setLines(mViewModel.mRealLines);

        if ((mViewModel.definitionList == null || mViewModel.definitionList.size() <= 1) || (mViewModel.mRealLines.size() <= 1)) {
            mPlayControlView.setDefinationShow(false);
        }


        mTopNavigationView.setTitle(viewModel.title);

        // After an error the player is reset and its display set again before the new source is
        // loaded.
        switch (mPlayerState) {
            case ERR:

                mPlaybackPlayer.reset();
                mPlaybackPlayer.setDisplay();
                LogUtil.d("重置播放器");
                break;
        }
        startVideo(mViewModel.mEncryptionVideoModels.get(0));
    }

    @Override
    public void setOnRefreshListener(IOnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 定时刷新播放进度
     */
    public class PlayTask implements Runnable {
        @Override
        public void run() {
            // Reposts itself every mRefreshFrame ms until removed. addTask removes any pending
            // copy first, so only one loop runs.
            dealSeekProgressAndTime();
            postDelayed(this, mRefreshFrame);
        }
    }

    /**
     * No update happens once the position reaches the duration, which leaves the end state to
     * complete. Otherwise progress is rounded: 30,000 of 600,000 ms with max 1000 gives 50.
     */
    public void dealSeekProgressAndTime() {
        int currentPosition = (int) mPlaybackPlayer.getCurrentPosition();
        if (mPlaybackPlayer.getCurrentPosition() >= mPlaybackPlayer.getDuration()) {
            LogUtil.i_class("dealSeekProgressAndTime:" + mPlaybackPlayer.getCurrentPosition() + "    " + mPlaybackPlayer.getDuration());
            return;
        }
        mCurrentSeekTime = currentPosition;
        mPlayControlView.setProgressTime(dealTime(mCurrentSeekTime));
        int progress = (int) (mCurrentSeekTime * mSeekBarMax / mPlaybackPlayer.getDuration() + 0.5);
        mPlayControlView.setSeekBarProgress(progress);
    }

    @Override
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void showDataErr() {
        showError();
    }

    @Override
    public void showNetErr() {
        showNetError();
    }

    /**
     * Whole seconds, truncated: 59,999 ms gives 59.
     */
    @Override
    public int getCurrentPlayTime() {
        return (int) (mCurrentSeekTime / 1000);
    }

    /**
     * @return PS 视频播放时长
     */
    @Override
    public int getPSCurrentPlayTime() {
        // Reads the PS media position, not mCurrentSeekTime, and returns 0 when any link in the
        // player chain is null.
        if (mPlaybackPlayer != null && mPlaybackPlayer.getmPlayer() != null
                && mPlaybackPlayer.getmPlayer().getRabbitPlayer() != null
                && mPlaybackPlayer.getmPlayer().getRabbitPlayer().getPSMedia() != null) {
            return (int) (mPlaybackPlayer.getmPlayer().getRabbitPlayer().getPSMedia().getCurrentPosition() / 1000);
        }
        return 0;
    }

    /**
     * @return PS 视频ID
     */
    @Override
    public String getCurrentPlayVideoId() {
        // Returns the current sub media ID, or "0" when the PS media or anything before it is
        // null.
        if (mPlaybackPlayer != null && mPlaybackPlayer.getmPlayer() != null
                && mPlaybackPlayer.getmPlayer().getRabbitPlayer() != null
                && mPlaybackPlayer.getmPlayer().getRabbitPlayer().getPSMedia() != null) {
            SingleMediaItem subMediaItem = GsonUtils.parseJsonWithGson(GsonUtils.toJsonWithSerializeNulls(mPlaybackPlayer.getmPlayer().getRabbitPlayer().getSubMediaItem()), SingleMediaItem.class);
            return subMediaItem.getMediaId();
        }
        return "0";
    }

    /**
     * @return PS 视频环节
     */
    private String getCurrentPlayVideoClassStatus() {
        // Returns "classMid" when there are no lines, "" when the media ID matches no model, and
        // "0" when the player chain is incomplete. If several models match, the last one wins.
        if (mPlaybackPlayer != null && mPlaybackPlayer.getmPlayer() != null
                && mPlaybackPlayer.getmPlayer().getRabbitPlayer() != null
                && mPlaybackPlayer.getmPlayer().getRabbitPlayer().getPSMedia() != null){
            SingleMediaItem subMediaItem = GsonUtils.parseJsonWithGson(GsonUtils.toJsonWithSerializeNulls(mPlaybackPlayer.getmPlayer().getRabbitPlayer().getSubMediaItem()), SingleMediaItem.class);
            if (mViewModel.mEncryptionVideoModels.isEmpty()) {
                return "classMid";
            }
            List<PlaybackPlayerModel> list = mViewModel.mEncryptionVideoModels.get(0);
            String currentClassStatus = "";
            for (int i = 0; i < list.size(); i++) {
                if (Objects.equals(list.get(i).mediaId, subMediaItem.getMediaId())) {
                    if (Objects.equals(list.get(i).classStatus, "classBefore")) {
                        currentClassStatus = "classBefore";
                    }
                    if (Objects.equals(list.get(i).classStatus, "classMid")) {
                        currentClassStatus = "classMid";
                    }
                    if (Objects.equals(list.get(i).classStatus, "classAfter")) {
                        currentClassStatus = "classAfter";
                    }
                }
            }
            return currentClassStatus;
        }
        return "0";
    }

    @Override
    public float getCurrentPlaySpeed() {
        if (mPlaybackPlayer != null) {
            return mPlaybackPlayer.getSpeed();
        }
        return 1.0f;
    }

    @Override
    public void setPlaybackViewCallBack(IPlaybackViewCallBack callBack) {
        mPlaybackViewCallBack = callBack;
    }


    /**
     * Showing loading also hides the error layout; hiding loading leaves the error layout alone.
     */
    protected void showLoading(boolean isShow) {
        loadingView.setLoadingShow(isShow);
        if (isShow) {
            layoutLoading.setVisibility(VISIBLE);
            layoutError.setVisibility(GONE);
        } else {
            layoutLoading.setVisibility(GONE);
        }
    }

    /**
     * 方法：showTopNavigation
     * 描述：更改顶部bar
     */
    @Override
    public void showTopNavigation(boolean hide) {
        // One flag drives both the menus and the projection button, so hiding the bar blocks both.
        showTopaNavi(hide);

        showScreenProjection(hide);
    }

    /**
     * A delay of 0 runs the first update on the next message loop pass; the removal avoids two
     * loops running at once.
     */
    public void addTask() {
        if (getHandler() != null) {
            getHandler().removeCallbacks(mPlayTask);
            getHandler().postDelayed(mPlayTask, 0);
        }
    }

    public void removeTask() {
        if (getHandler() != null) {
            getHandler().removeCallbacks(mPlayTask);
        }
    }

    /**
     * 方法：addBuffErrTask
     * 描述：缓冲起，设置超时为5分钟后检测网络是否正常，如果不正常，显示弱网页面
     */

    public void addBuffErrTask() {
        // 5 * 60 * 1000 = 300,000 ms. onEndBuffer and complete remove it, so it only fires after a
        // stall of five minutes.
        if (getHandler() != null) {
            getHandler().removeCallbacks(mBufferErrTask);
            getHandler().postDelayed(mBufferErrTask, 5 * 60 * 1000);
        }
    }

    /**
     * 取消 缓冲超时检测任务
     */
    public void removeBuffErrTask() {
        if (getHandler() != null) {
            getHandler().removeCallbacks(mBufferErrTask);
        }
    }

    /**
     * 缓冲 状态，且超时时间到后，如果网络异常，显示弱网布局，如果网络正常，显示错误布局。
     */
    public class BufferErrTask implements Runnable {
        @Override
        public void run() {
            // The network check at timeout picks the error type: the network error when offline,
            // the data error otherwise.
            if (!NetworkUtil.isNetAvailable(OnlineApplication.APPLICATION)) {
                LogUtil.i(TAG, "====onPlayError--网络不可可用============");
                showNetError();
            } else {
                LogUtil.i(TAG, "====onPlayError--网络可用============");
                showError();
            }
        }
    }


    /*****
     * 自动切换
     *
     */
    public void startCount(int time) {
        // Only one countdown exists at a time. TimerUtil gets milliseconds and ticks every second;
        // with time 5 and 3000 ms left, fistFrameLoadTime is 2. When it finishes, the next line is
        // tried.
        cancelCount();
        mCountDownTimer = new TimerUtil(time * 1000, 1000);
        mCountDownTimer.setCountDownTimerListener(new TimerUtil.CountDownTimerListener() {
            @Override
            public void startCount(long millisUntilFinished) {
                fistFrameLoadTime = (int) (time - millisUntilFinished / 1000);
            }

            @Override
            public void finishCount() {
                dealCountFinish();
            }
        });
        mCountDownTimer.start();
    }


    /**
     * Nulling the field lets later checks see that no countdown is running.
     */
    public void cancelCount() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * With canClick false the controls stay on screen with no fade-out timer, which is how error
     * layouts keep the top bar reachable.
     */
    private void showTopaNavi(boolean canClick) {
        clickMoreMenu = canClick;
        mOperateViewAnim.setNeedHide(canClick);
        mOperateViewAnim.showAnim();
        if (!canClick) {
            mOperateViewAnim.cancelFadeOutTime();
        }
    }

    private void showScreenProjection(boolean clickScreenProjection) {
        this.clickScreenProjection = clickScreenProjection;
    }

    /**
     * Rebuilds the line list from the chosen definition, capped at the number of LINES names.
     * Every bundle gets the definition's whole video list as lineUrl, and only the first one is
     * selected.
     */
    public void getDefinitionViewModel(int linePosition) {
        mViewModel.definitions.definitionType = mViewModel.definitionList.get(linePosition).definitionType;
        mViewModel.mVideos = mViewModel.definitionList.get(linePosition).lines;
        int realSize = Math.min(mViewModel.mVideos.size(), PlaybackAIViewModel.LINES.length);
        mViewModel.mRealLines.clear();
        for (int i = 0; i < realSize; i++) {
            PlaybackLineViewModel viewBundle = new PlaybackLineViewModel();
            viewBundle.lineUrl = mViewModel.mVideos;
            viewBundle.lineName = PlaybackAIViewModel.LINES[i];
            if (i == 0) {
                viewBundle.isSelected = true;
            }
            mViewModel.mRealLines.add(viewBundle);
        }
        mPlaybackMenuView.setLines(mViewModel.mRealLines);
    }


    /**
     * Places two markers as fractions of the duration. With before 60,000 ms, mid 2,400,000 ms and
     * duration 3,000,000 ms, they land at 0.02 and 0.82.
     */
    protected void setClassLight() {
        // 上课光点
        float left2 = mViewModel.mClassBeforeDuration * 1.0f / mPlaybackPlayer.getDuration();
        showLightPoint(left2);

        // 下课光点
        float left3 = (mViewModel.mClassMidDuration + mViewModel.mClassBeforeDuration) * 1.0f / mPlaybackPlayer.getDuration();
        showLightPoint(left3);
    }

    /***
     * 显示光感效果
     * @param left
     */
    public void showLightPoint(final float left) {
        // Posted so the marker is placed after work already queued on the UI thread, such as
        // layout.
        this.post(() -> mPlayControlView.showLightPoint(left));
    }

    @Override
    public long getVideoDuration() {
        if (mPlaybackPlayer != null) {
            return mPlaybackPlayer.getDuration();
        }
        return -1;
    }

    /**
     * Formats milliseconds as mm:ss, adding hh: from one hour on. 59,999 gives "00:59", 3,725,000
     * gives "01:02:05", and anything under 1000 gives "00:00".
     */
    protected String dealTime(long time) {
        StringBuilder countTime = new StringBuilder();
        int temp = (int) ((time / 1000));
        if (temp < 1) {
            return "00:00";
        }
        int second, minute, mHour;
        minute = temp / 60;
        second = temp % 60;
        if (minute >= 60) {
            mHour = minute / 60;
            if (mHour < 10) {
                countTime.append("0");
            }
            countTime.append(mHour);
            countTime.append(":");
            minute = minute % 60;

        }
        if (minute < 10) {
            countTime.append("0");
        }
        countTime.append(minute);
        countTime.append(":");
        if (second < 10) {
            countTime.append("0");

        }
        countTime.append(second);
        return countTime.toString();
    }

    /**
     * Finds the section whose inclusive [start, finish] seconds contain nextTime, and stops at the
     * first null entry. A non-drag lookup returns a section only once until the index is reset.
     * Sections that do not need the seek bar, or a target at the last second, clear the flag and
     * return null. For example, with a section 100–130, second 110 returns it once.
     */
    protected PlaybackVideoTimeModel getPlaybackTimeModel(boolean isDraging, long nextTime) {
        if (null == playbackTimeModels) {
            return null;
        }
        for (int i = 0; i < playbackTimeModels.size(); i++) {
            PlaybackVideoTimeModel playbackVideoTimeModel = playbackTimeModels.get(i);
            if (playbackVideoTimeModel == null) {
                return null;
            }
            if (playbackVideoTimeModel.getStartOffset() <= nextTime && nextTime <= playbackVideoTimeModel.getFinishOffset()) {
                if (!playbackVideoTimeModel.isNeedSeekBarScroll()) {
                    closePlaybackTimeFlag();
                    return null;
                }
                if (!isDraging) {
                    if (isCurrentPosition == i) {
                        return null;
                    }
                    isCurrentPosition = i;
                }
                //避免在结束位置出现弹框
                if (nextTime >= (mPlaybackPlayer.getDuration() / 1000)) {
                    closePlaybackTimeFlag();
                    return null;
                }
                return playbackVideoTimeModel;
            }
        }
        closePlaybackTimeFlag();
        return null;
    }

    @Override
    public void dealSeekProgressAndTime(PlaybackVideoTimeModel model, String mark) {
        isInteractStatusNow = false;
        long currentPosition = 0;
        LogUtil.i_class("BasePlaybackVideoView---dealSeekProgressAndTime---" + ("type " + mark));
        // "start" jumps one second past the section start, clears isFinish so complete is held
        // off, ends any 2x boost, then plays at 1.0x.
        if ("start".equals(mark)) {
            isStop = false; // 开始点，设置非静止
            isFinish = false;
            isInteractStatusNow = true;
            onPressDownShow(false);
            currentPosition =  (model.getStartOffset() + 1) * 1000;
            LogUtil.i_class("BasePlaybackVideoView---dealSeekProgressAndTime---start");

            addTask();

        } else if ("start_red".equals(mark)) {
            isStop = false;
            isFinish = false;
            onPressDownShow(false);
            // "start_red" resumes one second past the current second when there is one, otherwise
            // one second past the section start.
            long currentTime = getCurrentPlayTime() > 0 ? getCurrentPlayTime() : model.getStartOffset();
            currentPosition = (currentTime + 1) * 1000;
            addTask();
        } else if ("finish".equals(mark)) {
            isStop = false;
            // A repeated "finish" is ignored. The first one completes the video if the position is
            // already at the end, then aims one second past the section end, capped at
            // totalDuration: finish 119 with total 100 gives 100,000 ms.
            if (isFinish) {
                return;
            }
            isFinish = true;

            if(mCurrentSeekTime>=mPlaybackPlayer.getDuration()){ // 是最后一个点时，播放完成。
                complete();
            }

            mOperateViewAnim.showAnim();
            if (model == null) {
                return;
            }
            currentPosition = (model.getFinishOffset() + 1) * 1000;
            if (currentPosition > totalDuration * 1000) { // 当最后一个点比视频总时长要长，取总时长。
                LogUtil.d(TAG, "dealSeekProgressAndTime currenmPlaySpeedtPosition > totalDuration  return totalDuration " + totalDuration + " currentPosition " + currentPosition);
                currentPosition = totalDuration * 1000;
            }
            closePlaybackTimeFlag();

            // When playback is already past the finish point, only the user speed is restored,
            // with no backward seek.
            if (mCurrentSeekTime > currentPosition) { // 当前进度已超过结束点位时，只恢复倍速
                LogUtil.d(TAG, "dealSeekProgressAndTime  finish mCurrentSeekTime>currentPosition return");
                mPlaybackPlayer.setSpeed(mPlaySpeed);
                return;
            }

        }
        LogUtil.d(TAG, "dealSeekProgressAndTime currentPosition " + currentPosition + " mCurrentSeekTime " + mCurrentSeekTime + " type " + mark);
        mCurrentSeekTime = (int) currentPosition;
        mPlayControlView.setProgressTime(dealTime(mCurrentSeekTime));
        int progress = (int) (mCurrentSeekTime * mSeekBarMax / mPlaybackPlayer.getDuration());
        mPlayControlView.setSeekBarProgress(progress);

        // The bar and the time label are set before the seek so they show the new point at once. A
        // playing player is told to play again after the seek.
        mPlaybackPlayer.seekTo(mCurrentSeekTime); // 跳转播放器至继续点位

        if (mPlayerState == PLAYERSTATE.PLAYING) {
            LogUtil.d(TAG, "set play seek play current position " + mPlaybackPlayer.getCurrentPosition());
            mPlaybackPlayer.play();
        }


        if ("start".equals(mark)) {
            // 开始点恢复1倍速并继续播放
            mPlaybackPlayer.setSpeed(1.0f);
            restart();
        } else if ("finish".equals(mark)) {
            // 结束点恢复用户选择的倍速
            mPlaybackPlayer.setSpeed(mPlaySpeed);
        }
    }




    //关闭红色点过渡
    protected void closePlaybackTimeFlag() {
        // Resetting to -1 lets the next non-drag lookup return the same section again.
        isCurrentPosition = -1;
    }


    /**
     * Uses one shared toast dialog, so a new message replaces any shown one; 14 is passed as the
     * size.
     */
    public void showToast(String tag) {
        PlaybackToastDialog.getInstance().showToast(getContext(), tag, 14);
    }

    /***
     * 倒计时结束或者错误处理
     *
     */
    public void dealCountFinish() {
        // The flag is set before trying, so the next onPlay knows the switch was automatic. After
        // the end nothing is switched; if no next line can be tried, the network error shows and
        // the time is recorded.
        isAutoSwitchLine = true;
        //未播放结束时尝试切换下一路，切换失败则显示网络错误
        if (mPlayerState != PLAYERSTATE.END) if (!mPlaybackMenuView.tryNextChannel(false)) {
            showNetError();
            lastChangeLineTime = System.currentTimeMillis();
        }
    }

    /**
     * Toggles on the real player state and ignores ERR. Tracking sends 2 for pause and 1 for play
     * first, then 2 for double tap and 1 for button.
     */
    public void dealPlay(boolean isDoubleTap) {
        if (mPlaybackPlayer != null) {
            LogUtil.d(TAG,"cherish ==>>  onPlay mPlayerState:  before" + mPlayerState+ "--"+mCurrentSeekTime + "---"+mPlaybackPlayer.getDuration());

            if (mPlayerState == PLAYERSTATE.ERR) {
                return;
            }
            if (mPlaybackPlayer.isPlaying()) {
                pause();
                if (isDoubleTap) {
                    PlaybackTrackLogic.trackPlayPause("2", "2");
                } else {
                    PlaybackTrackLogic.trackPlayPause("2", "1");
                }
            } else {
                restart();
                if (isDoubleTap) {
                    PlaybackTrackLogic.trackPlayPause("1", "2");
                } else {
                    PlaybackTrackLogic.trackPlayPause("1", "1");
                }
            }

        }
    }

    @Override
    public void resetSpeed() {
        // Used to return to the user's speed after something else changed it.
        mPlaybackPlayer.setSpeed(mPlaySpeed);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The shared toast would otherwise outlive this view.
        PlaybackToastDialog.getInstance().cancelToast();
        super.onDetachedFromWindow();
    }

    /**
     * Returns false when any level of the server config is missing.
     */
    protected boolean getShowAttentionConfig() {
        if (AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.courseCutConfig != null) {
            return AppGlobal.getInstance().getServerConfig().mClassConfig.courseCutConfig.playbackCoursewareMax;
        }
        return false;
    }

    /**
     * Frame interval in ms inversely proportional to speed: 0.75x gives 1333 and 2x gives 500.
     */
    protected int getRefreshFrame(float playSpeed) {
        return (int) (1000.0f / playSpeed);
    }

    /**
     * Maps menu positions 0–3 to the tracked values 1–4; any other position gives 0.
     */
    public int getSpeedValue(int position) {
        switch (position) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * 方法名称：switchPlayLine
     * 方法描述：关注模式下切换线路成功后由子类处理
     */
    protected abstract void switchPlayLine();
}
