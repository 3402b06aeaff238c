/*
 * Shows one listen list (a playlist of audios) and lets the user play it through the shared
 * CAudioPlayManager player. onCreate reads the launch extras, creates the presenter, asks it for
 * the list and builds the adapter; the presenter answers through the onListenListSuccess
 * overloads, onCnLibraryInfoSuccess, onReportAudioTaskFinishSuccess or onError. Taps pass a
 * network check, then go to playPositionAudio or playTargetAudio. Player callbacks (onChange,
 * onPlayerStart/Pause/Resume/Stop/Release) feed back through onChangeImpl and changePlayListState,
 * which rewrite the selected flags in the shared audios list and refresh the adapter. The mini
 * Lottie icon animates while audio plays.
 */
package com.elbevio.english.enpassivelisten.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.player.helper.AudioPlayerControlHelper;
import com.garrora.xes.app.player.listener.OnPlayManagerListener;
import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.ControlAudioDialog;
import com.garrora.xes.app.resource.widget.xrecyclerview.AppBarStateChangeListener;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.dtoast.EnToastUtil;
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.R2;
import com.elbevio.english.enpassivelisten.adapter.PassiveListenListAdapter;
import com.elbevio.english.enpassivelisten.bean.Audio;
import com.elbevio.english.enpassivelisten.bean.CnLibraryInfoBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBeanNew;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.contract.PassiveListenListContract;
import com.elbevio.english.enpassivelisten.manager.Preferences;
import com.elbevio.english.enpassivelisten.player.CAudioPlayManager;
import com.elbevio.english.enpassivelisten.presenter.PassiveListenListPresenter;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.enpassivelisten.utils.PassiveListenDataBuriedPointUtil;
import com.elbevio.english.enpassivelisten.view.InterceptedNestedScrollView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

import org.greenrobot.eventbus.EventBus;

/**
 * 听单明细页
 */
public class PassiveListenListActivity extends PassiveListenBaseActivity implements PassiveListenListContract.View, OnPlayerEventListener, OnPlayManagerListener {
    /**
     * ButterKnife.bind in onCreate injects these views, so they are null before it runs.
     * Annotations use R2 ids, while runtime id comparisons such as onViewClicked use R ids.
     */
    @BindView(R2.id.iv_play_all)
    ImageView mIvPlayAll;
    @BindView(R2.id.tv_play_all)
    TextView mTvPlayAll;
    @BindView(R2.id.tv_nums)
    TextView mTvNums;
    @BindView(R2.id.inventory_img)
    ImageView inventoryImg;
    @BindView(R2.id.rv_listen)
    RecyclerView rvListen;
    @BindView(R2.id.btn_listen_back)
    ImageView btnListenBack;
    @BindView(R2.id.tv_goto_map)
    TextView tvGotomap;
    @BindView(R2.id.tool_bar)
    Toolbar toolbar;
    @BindView(R2.id.collasps_toolbar_layout)
    CollapsingToolbarLayout mCollaspsToolbarLayout;
    @BindView(R2.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R2.id.scv_desc)
    InterceptedNestedScrollView scvDesc;
    @BindView(R2.id.tv_audio_title)
    TextView tvAudioTitle;
    @BindView(R2.id.tv_audio_list_desc)
    TextView tvAudioListDesc;
    @BindView(R2.id.cl_play_title)
    ConstraintLayout mClPlayTitle;
    @BindView(R2.id.lottie_jump_audio)
    LottieAnimationView lottieJumpAudio;
    /**
     * Holds the audios of the loaded list. It starts empty so the loops in renderPlayPosition and
     * changePlayListState do nothing before data arrives. Each successful load replaces it, and
     * the playing row is marked through each item's selected flag.
     */
    private List<Audio> audios = new ArrayList<>();
    private PassiveListenListAdapter mListenListAdapter;
    /**
     * Set from the server response, not from the intent. It is used in tracking events, the
     * library-info request and task reporting; it stays null until a list loads.
     */
    private String listenListId;
    /**
     * Only the ListenListBeanNew callback sets this. It feeds the blurred header background and
     * the cover shown by the floating player controller.
     */
    private String coverImgUrl = "";
    /**
     * Id of the audio the player last reported through onChangeImpl, or of the row that was
     * selected when playback stopped. playPositionAudio compares against it to choose between
     * resuming and restarting.
     */
    private String mAudioId;
    private PassiveListenListPresenter mPassiveListenListPresenter;
    private CnLibraryInfoBean cnLibraryInfoBean;
    private String mTitleTxt;
    /**
     * Sent as a string in every tracking event; it is 0 until a list has loaded.
     */
    private int listenListType;
    /**
     * Saved into the player preferences by controlAudioDialog, so the controller can show the list
     * title.
     */
    private String groupTitle = "";
    /**
     * Raw id from the launch intent, used only for the initial load request; it may be null if the
     * extra is missing.
     */
    private String stringListenListId;
    /**
     * 是否从课程页面跳转到听单列表页
     */
    private boolean isJumpFromCourse;
    /**
     * 是否从图书馆跳转到听单列表页
     */
    private boolean isJumpFromLibrary;
    /**
     * 是否从作业任务跳转到听单列表页
     */
    private boolean isJumpFromTask;
    /**
     * 听单任务已完成
     */
    private boolean isAudioTaskFinish;
    /**
     * 本听单今日作业的channelId
     */
    private String channelId;
    /**
     * 定位到的听单
     */
    private String targetAudioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowTransParent = false;
        setContentView(R.layout.enlisten_activity_passive_listen_list);
        ButterKnife.bind(this);
        // Draws the toolbar under a transparent status bar. If light (dark-icon) mode cannot be
        // turned on, an overlay with alpha 0xFF is added instead.
        StatusBarUtil.setTransparentForImageView(this, toolbar);
        boolean isLight = StatusBarUtil.setLightMode(this);
        if (!isLight) {
            StatusBarUtil.addTranslucentView(this, 0xFF);
        }
        mPageName = "听单页";
        // The presenter must exist before initData, because initData calls loadAudioList on it.
        mPassiveListenListPresenter = new PassiveListenListPresenter(this);
        getIntentParam();
        // Shows a blurred default background until a list arrives. getDefaultRes ignores its
        // argument, so 0 is an arbitrary key.
        setMaskBg("", getDefaultRes(0));
        onServiceBound();
        // initData creates mListenListAdapter, and addListener registers the item click listener
        // on it. Running addListener first would hit a null adapter.
        initData();
        initAppBar();
        addListener();
    }

    /**
     * Places the cover image once the collapsing layout has been laid out. The top margin is 80dp
     * plus the status bar height, and the bottom margin is 40dp on XesPhone devices and 30dp
     * otherwise. For example, at density 3 with a 72px status bar, the top margin is 240+72=312px.
     * The listener removes itself at the end, so it runs only once.
     */
    private void initAppBar() {
        mCollaspsToolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int statusBarHeight = ScreenUtil.getStatusBarHeight(PassiveListenListActivity.this);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inventoryImg.getLayoutParams();
                if (ClConfig.isXesPhone) {
                    layoutParams.topMargin = ScreenUtil.dip2px(PassiveListenListActivity.this, 80) + statusBarHeight;
                    layoutParams.bottomMargin = ScreenUtil.dip2px(PassiveListenListActivity.this, 40);
                    inventoryImg.setLayoutParams(layoutParams);
                } else {
                    layoutParams.topMargin = ScreenUtil.dip2px(PassiveListenListActivity.this, 80) + statusBarHeight;
                    layoutParams.bottomMargin = ScreenUtil.dip2px(PassiveListenListActivity.this, 30);
                    inventoryImg.setLayoutParams(layoutParams);
                }
                mCollaspsToolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Called from the load callbacks once a title is known. It makes the toolbar the action bar
     * and switches title and scrim colour as the app bar moves between states.
     */
    private void configAppBar() {
        setSupportActionBar(toolbar);
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When expanded, the header already shows tvAudioTitle, so the toolbar title is
                // blanked and the scrims stay transparent. Only the fully collapsed state shows
                // mTitleTxt on a white scrim.
                if (state == State.EXPANDED) {
                    //展开状态
                    if (mTitle != null) {
                        mTitle.setText("");
                    }
                    if (mCollaspsToolbarLayout != null) {
                        mCollaspsToolbarLayout.setContentScrimResource(R.color.bcm_transparent);
                        mCollaspsToolbarLayout.setStatusBarScrimResource(R.color.bcm_transparent);
                    }
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    if (mTitle != null) {
                        mTitle.setText(mTitleTxt);
                    }
                    if (mCollaspsToolbarLayout != null) {
                        mCollaspsToolbarLayout.setContentScrimResource(R.color.bcm_color_white);
                        mCollaspsToolbarLayout.setStatusBarScrimResource(R.color.bcm_color_white);
                    }
                } else {
                    //中间状态
                    if (mTitle != null) {
                        mTitle.setText("");
                    }
                    if (mCollaspsToolbarLayout != null) {
                        mCollaspsToolbarLayout.setContentScrimResource(R.color.bcm_transparent);
                        mCollaspsToolbarLayout.setStatusBarScrimResource(R.color.bcm_transparent);
                    }
                }
            }
        });
    }

    /**
     * Reads the launch extras. Missing booleans default to false and missing strings to null. The
     * jump flags are only ever set by callers that put these extras;
     * startPassiveListenListActivity does not.
     */
    private void getIntentParam() {
        stringListenListId = getIntent().getStringExtra("listenListId");
        getIntent().getStringExtra("subtitle");
        isJumpFromCourse = getIntent().getBooleanExtra("jumpFromCourse", false);
        isJumpFromLibrary = getIntent().getBooleanExtra("jumpFromLibrary", false);
        isJumpFromTask = getIntent().getBooleanExtra("jumpFromTask", false);
        isAudioTaskFinish = getIntent().getBooleanExtra("isAudioTaskFinish", false);
        channelId = getIntent().getStringExtra("channelId");
        targetAudioId = getIntent().getStringExtra("targetAudioId");
    }

    private void initData() {
        lottieJumpAudio.setImageAssetsFolder("images/");
        // 1 << 10 evaluates to 1024; both numbers are passed to the presenter as they are.
        mPassiveListenListPresenter.loadAudioList(stringListenListId, 1 << 10, 1);
        // The loop is infinite, so the mini icon keeps animating until cancelMiniPlayIconAnim
        // stops it.
        lottieJumpAudio.setRepeatCount(LottieDrawable.INFINITE);
        initListenListRecycleView();
    }

    private void initListenListRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvListen.setLayoutManager(linearLayoutManager);
        mListenListAdapter = new PassiveListenListAdapter(this);
        rvListen.setAdapter(mListenListAdapter);
    }

    /**
     * throttleFirst lets the first tap through and drops further taps for one second. For example,
     * taps at 0ms, 400ms and 1200ms start playback twice, at 0ms and 1200ms.
     */
    private void addListener() {
        RxView.clicks(mTvPlayAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        playAll();
                    }
                });
        RxView.clicks(mIvPlayAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        playAll();
                    }
                });
        // The map button is only made visible when onCnLibraryInfoSuccess has stored a bean with
        // the entrance state on. The null check covers taps that arrive otherwise. After
        // navigating away, the current audio is released.
        RxView.clicks(tvGotomap)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                            if (cnLibraryInfoBean == null) {
                                EnToastUtil.showShortToast(PassiveListenListActivity.this, "数据为空");
                                return;
                            }
                            RouteManager.build("/chslib/map")
                                    .withString("bookId", cnLibraryInfoBean.getBookId())
                                    .withString("bookName", cnLibraryInfoBean.getBookName())
                                    .withString("bookGradeId", cnLibraryInfoBean.getBookGradeId())
                                    .navigation(PassiveListenListActivity.this);
                            CAudioPlayManager.getInstance().getPlaymanager().releaseAudio();
                            PassiveListenDataBuriedPointUtil.voiceListAdvanceClick();
                        } else {
                            EnToastUtil.showShortToast(PassiveListenListActivity.this, "网络出问题了，请检查网络");
                        }
                    }
                });
        // An item tap passes the same gate as playAll. On a classroom network a toast is shown; on
        // mobile data (hasNetWork == 1) a confirm dialog appears unless IS_SHOW_TIPS is set; with
        // no network (0) a toast is shown; otherwise the item plays. Confirming here does not set
        // IS_SHOW_TIPS, so the dialog appears again on the next item tap.
        mListenListAdapter.setOnInventoryListClickItemListener(new PassiveListenListAdapter.OnInventoryListClickItemListener() {
            @Override
            public void onClickItem(final int position) {
                NetworkUtils.isClassRoomNetWord(PassiveListenListActivity.this, new NetworkUtils.ClassRoomNetCallBack() {
                    @Override
                    public void isClassRoomNet(boolean isClassRoom) {
                        if (isClassRoom) {
                            EnToastUtil.showShortToast(PassiveListenListActivity.this, "教室网络暂不支持播放");
                        } else if (NetworkUtils.hasNetWork(PassiveListenListActivity.this) == 1 && !PassiveListenConstant.IS_SHOW_TIPS) {
                            DialogUtilsEnglish.getInstance().showQuitDialog(PassiveListenListActivity.this, "您正在使用移动网络，确定要播放么",
                                    "", "确定", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // These are tracking hooks. When
                                            // MethodAgent.trackSwitch is true, the click is
                                            // consumed without starting playback.
                                            MethodAgent.onViewClicked(v);
                                            MethodAgent.visualizedOnViewClicked(v);
                                            if (MethodAgent.trackSwitch) {
                                                return;
                                            }
                                            // Only the confirm button starts playback; any other
                                            // view id does nothing here.
                                            if (v.getId() == R.id.ent_btn_dialog_quit_sure) {
                                                playPositionAudio(position);
                                            }
                                        }
                                    });
                        } else if (NetworkUtils.hasNetWork(PassiveListenListActivity.this) == 0) {
                            EnToastUtil.showShortToast(PassiveListenListActivity.this, "网络出问题了，请检查网络");
                        } else {
                            playPositionAudio(position);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends a tracking event, then plays from index 0 after the same network gate as an item tap.
     * Confirming the mobile-data dialog sets the static IS_SHOW_TIPS, so later mobile-data plays
     * skip the dialog while that flag holds.
     */
    private void playAll() {
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "播放全部-听单页", "点击", "", "", listenListId, String.valueOf(listenListType), "");
        NetworkUtils.isClassRoomNetWord(PassiveListenListActivity.this, new NetworkUtils.ClassRoomNetCallBack() {
            @Override
            public void isClassRoomNet(boolean isClassRoom) {
                if (isClassRoom) {
                    EnToastUtil.showShortToast(PassiveListenListActivity.this, "教室网络暂不支持播放");
                } else if (NetworkUtils.hasNetWork(PassiveListenListActivity.this) == 1 && !PassiveListenConstant.IS_SHOW_TIPS) {
                    DialogUtilsEnglish.getInstance().showQuitDialog(PassiveListenListActivity.this, "您正在使用移动网络，确定要播放么",
                            "", "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodAgent.onViewClicked(v);
                                    MethodAgent.visualizedOnViewClicked(v);
                                    if (MethodAgent.trackSwitch) {
                                        return;
                                    }
                                    if (v.getId() == R.id.ent_btn_dialog_quit_sure) {
                                        PassiveListenConstant.IS_SHOW_TIPS = true;
                                        playPositionAudio(0);
                                    }
                                }
                            });
                } else if (NetworkUtils.hasNetWork(PassiveListenListActivity.this) == 0) {
                    EnToastUtil.showShortToast(PassiveListenListActivity.this, "网络出问题了，请检查网络");
                } else {
                    playPositionAudio(0);
                }
            }
        });

    }

    /**
     * 播放选中的音频
     *
     * @param position
     */
    private void playPositionAudio(final int position) {
        // position must be a valid index into audios. The guard only checks that the list is
        // non-empty and that the chosen item has a resource URL; otherwise it shows the empty-URL
        // toast.
        if (audios.size() > 0 && !TextUtils.isEmpty(audios.get(position).getResourceUrl())) {
            // A selected row is the one shown as playing, so tapping it toggles. Preparing or
            // playing pauses, pausing resumes, and any other state starts the whole list at this
            // position. Resuming or starting reports the task only for task launches whose task is
            // not yet finished. isAudioTaskFinish becomes true only in
            // onReportAudioTaskFinishSuccess, so repeated plays before that reply report again.
            if (audios.get(position).isSelected()) {
                audios.get(position).setSelected(false);
                if (CAudioPlayManager.getPlaymanager().isPreparing()) {
                    CAudioPlayManager.getInstance().getPlaymanager().pauseAudio();
                } else if (CAudioPlayManager.getInstance().getPlaymanager().isPlaying()) {
                    CAudioPlayManager.getInstance().getPlaymanager().pauseAudio();
                } else if (CAudioPlayManager.getInstance().getPlaymanager().isPausing()) {
                    CAudioPlayManager.getInstance().getPlaymanager().resumeAudio();
                    if (isJumpFromTask && !isAudioTaskFinish) {
                        mPassiveListenListPresenter.reportAudioTaskFinish(channelId, listenListId);
                    }
                } else {
                    CAudioPlayManager.getPlaymanager().playAudio(CAudioPlayManager.getInstance().setPlayerList(audios), position, false, false);
                    if (isJumpFromTask && !isAudioTaskFinish) {
                        mPassiveListenListPresenter.reportAudioTaskFinish(channelId, listenListId);
                    }
                }
                // Selection was cleared above, so the refresh shows the row as not playing, and
                // the mini icon switches to its static image.
                mListenListAdapter.notifyDataSetChanged();
                cancelMiniPlayIconAnim();
                PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "暂停单首-听单页", "点击", "", "", listenListId, String.valueOf(listenListType), audios.get(position).getAudioId());
            } else {
                // A tap on an unselected row first lets the adapter render that row. Playback then
                // depends on whether the row is the audio the player last reported (mAudioId).
                mListenListAdapter.renderByPosition(position);
                if (audios.get(position).getAudioId().equals(mAudioId)) {
                    // isPausing() is already true here, so the inner chain resumes the paused
                    // audio unless the manager also reports preparing or playing, in which case it
                    // pauses.
                    if (CAudioPlayManager.getInstance().getPlaymanager().isPausing()) {
                        if (CAudioPlayManager.getPlaymanager().isPreparing()) {
                            CAudioPlayManager.getInstance().getPlaymanager().pauseAudio();
                        } else if (CAudioPlayManager.getInstance().getPlaymanager().isPlaying()) {
                            CAudioPlayManager.getInstance().getPlaymanager().pauseAudio();
                        } else if (CAudioPlayManager.getInstance().getPlaymanager().isPausing()) {
                            CAudioPlayManager.getInstance().getPlaymanager().resumeAudio();
                            if (isJumpFromTask && !isAudioTaskFinish) {
                                mPassiveListenListPresenter.reportAudioTaskFinish(channelId, listenListId);
                            }
                        } else {
                            CAudioPlayManager.getPlaymanager().playAudio(CAudioPlayManager.getInstance().setPlayerList(audios), position, false, false);
                            if (isJumpFromTask && !isAudioTaskFinish) {
                                mPassiveListenListPresenter.reportAudioTaskFinish(channelId, listenListId);
                            }
                        }
                    } else {
                        // Same audio but not paused, for example after a stop: the list restarts
                        // at this position.
                        CAudioPlayManager.getPlaymanager().playAudio(CAudioPlayManager.getInstance().setPlayerList(audios), position, false, false);
                        if (isJumpFromTask && !isAudioTaskFinish) {
                            mPassiveListenListPresenter.reportAudioTaskFinish(channelId, listenListId);
                        }
                    }
                } else {
                    // A different audio: the whole list is handed to the player and playback
                    // starts at the tapped index.
                    CAudioPlayManager.getPlaymanager().playAudio(CAudioPlayManager.getInstance().setPlayerList(audios), position, false, false);
                    if (isJumpFromTask && !isAudioTaskFinish) {
                        mPassiveListenListPresenter.reportAudioTaskFinish(channelId, listenListId);
                    }
                }

                PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "播放单首-听单页", "点击", "", "", listenListId, String.valueOf(listenListType), audios.get(position).getAudioId());
                startMiniPlayIconAnim();
                // Registers this page for player events again, in addition to the registration in
                // onResume.
                CAudioPlayManager.getPlaymanager().addOnPlayEventListener(this);
            }

            // While the list scrolls, moving up (dy < 0) shows the floating controller and moving
            // down (dy > 0) hides it; dy == 0 changes nothing.
            rvListen.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy < 0) {
                        AudioPlayerControlHelper.getInstance().showControllerState(true);
                    } else if (dy > 0) {
                        AudioPlayerControlHelper.getInstance().showControllerState(false);
                    }
                }
            });
        } else {
            EnToastUtil.showShortToast(PassiveListenListActivity.this, "音频地址为空，无法播放");
        }

    }


    /**
     * 开始播放定位到的听单
     */
    private void playTargetAudio(String targetAudioId) {
        // Finds the first audio whose id equals targetAudioId. Each audio must have a non-null id,
        // because equals is called on it. If none matches, position stays -1 and the same
        // empty-URL toast is shown.
        int position = -1;
        for (Audio audio : audios) {
            if (audio.getAudioId().equals(targetAudioId)) {
                position = audios.indexOf(audio);
                break;
            }
        }
        if (position != -1 && !TextUtils.isEmpty(audios.get(position).getResourceUrl())) {
            mListenListAdapter.renderByPosition(position);
            // Unlike playPositionAudio, this path stores the list, saves play mode 0 to
            // Preferences, then calls play(position). It also scrolls the row into view, since the
            // target may lie far down the list.
            CAudioPlayManager.getInstance().setPlayerList(audios);
            Preferences.savePlayMode(0);
            CAudioPlayManager.getInstance().getPlaymanager().play(position);
            rvListen.scrollToPosition(position);
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "播放单首-听单页", "点击", "", "", listenListId, String.valueOf(listenListType), audios.get(position).getAudioId());
            startMiniPlayIconAnim();
        } else {
            EnToastUtil.showShortToast(PassiveListenListActivity.this, "音频地址为空，无法播放");
        }
    }

    @Override
    public void onListenListSuccess(List<ListenListBean> listenListBeans) {
        // Only the first element of the list is used. A null or empty response hides the play-all
        // row and the list and shows a count of 0.
        if (listenListBeans != null && listenListBeans.size() > 0) {
            mClPlayTitle.setVisibility(View.VISIBLE);
            ListenListBean.ListenlistBean listenlistBean = listenListBeans.get(0).getListenlist();
            listenListId = listenlistBean.getListenlistId();
            listenListType = listenlistBean.getType();
            mTitleTxt = listenlistBean.getTitle();
            tvAudioTitle.setText(listenlistBean.getTitle());
            mTitle.setText(listenlistBean.getTitle());
            groupTitle = listenlistBean.getTitle();
            configAppBar();
            // The list id modulo 5 picks a key for getDefaultRes; for example, id "12" gives 2. A
            // non-numeric id makes Long.valueOf throw NumberFormatException. getDefaultRes returns
            // the same drawable for every key.
            long listenIdLong = StringUtils.isNullOrEmpty(listenlistBean.getListenlistId()) ? 0L : Long.valueOf(listenlistBean.getListenlistId()) % 5;
            int defImageId = getDefaultRes(listenIdLong);
            String cover = listenlistBean.getCover();
            // This overload converts the 8dp corner radius to pixels before rounding the cover. It
            // falls back to the default drawable when the cover is empty or fails to load.
            Glide.with(this).load(StringUtils.isNullOrEmpty(cover) ? defImageId : cover).placeholder(defImageId)
                    .error(defImageId)
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation(ScreenUtil.dip2px(this, 8), 0, CornerType.ALL))).into(inventoryImg);
            // A null audio list becomes an empty one, so the else branch below hides the list
            // instead of failing.
            audios = listenListBeans.get(0).getAudios() != null ? listenListBeans.get(0).getAudios() : new ArrayList<Audio>();
            if (audios != null && audios.size() > 0) {
                mTvNums.setText(getString(R.string.enlisten_audio_nums, audios.size()));
                mListenListAdapter.updateData(audios);
                // If the player already holds an audio, for example when this page opens during
                // playback, that audio's row is marked right away.
                if (CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio() != null) {
                    onChangeImpl(CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio());
                }
            } else {
                mTvNums.setText(getString(R.string.enlisten_audio_nums, 0));
                rvListen.setVisibility(View.GONE);
            }
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("页面", "听单页", "展示", "", "", listenListId, String.valueOf(listenListType), "");
        } else {
            mTvNums.setText(getString(R.string.enlisten_audio_nums, 0));
            mClPlayTitle.setVisibility(View.GONE);
            rvListen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListenListSuccess(ListenListBeanNew listenListBean) {
        int def;
        long listenId = 0L;
        // A null bean takes the else branch: default cover, empty title and a "no data" empty row.
        if (listenListBean != null) {
            mClPlayTitle.setVisibility(View.VISIBLE);
            listenListId = listenListBean.getListenlistId();
            listenListType = listenListBean.getType();
            tvAudioTitle.setText(listenListBean.getTitle());
            groupTitle = listenListBean.getTitle();
            mTitle.setText(listenListBean.getTitle());
            mTitleTxt = listenListBean.getTitle();
            // As in the other overload, id modulo 5 is the key for getDefaultRes, and a
            // non-numeric id throws NumberFormatException.
            long listenIdL = StringUtils.isNullOrEmpty(listenListBean.getListenlistId()) ? 0L : Long.valueOf(listenListBean.getListenlistId()) % 5;
            def = getDefaultRes(listenIdL);
            String coverImg = listenListBean.getCover();
            coverImgUrl = coverImg;
            if (!StringUtils.isNullOrEmpty(coverImg)) {
                // Here the corner radius 8 goes to RoundedCornersTransformation as it is, which
                // means 8 pixels, unlike the dp conversion in the other overload.
                Glide.with(this).load(coverImg).placeholder(def)
                        .error(def)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(8, 0, CornerType.ALL))).into(inventoryImg);
            } else {
                Glide.with(this).load(def).placeholder(def)
                        .error(def)
                        .apply(new RequestOptions().transform(new RoundedCornersTransformation(8, 0, CornerType.ALL))).into(inventoryImg);
            }
            // With a summary, the title is constrained above the description scroll view. Without
            // one, the title's bottom is aligned with the cover's bottom and the scroll view is
            // removed.
            if (!TextUtils.isEmpty(listenListBean.getSummary())) {
                //如果简介不为空
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvAudioTitle.getLayoutParams();
                layoutParams.bottomToTop = R.id.scv_desc;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                tvAudioTitle.setLayoutParams(layoutParams);
                scvDesc.setVisibility(View.VISIBLE);
                tvAudioListDesc.setText(listenListBean.getSummary());
            } else {
                //如果简介为空
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvAudioTitle.getLayoutParams();
                layoutParams.bottomToBottom = R.id.inventory_img;
                layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                tvAudioTitle.setLayoutParams(layoutParams);
                scvDesc.setVisibility(View.GONE);
            }
            // A null audio list becomes an empty one, so the empty-row branch runs.
            audios = listenListBean.getAudioList() != null ? listenListBean.getAudioList() : new ArrayList<Audio>();
            if (audios != null && audios.size() > 0) {
                mTvNums.setText(getString(R.string.enlisten_audio_nums, audios.size()));
                mListenListAdapter.updateData(audios);
                if (CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio() != null) {
                    onChangeImpl(CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio());
                }
                // A launch from the library that names a target audio starts that audio
                // automatically once the list is shown.
                if (isJumpFromLibrary && !TextUtils.isEmpty(targetAudioId)) {
                    playTargetAudio(targetAudioId);
                }
            } else {
                configRvEmptyItem("没有音频");
            }
            // Asks for library info after each non-null load; onCnLibraryInfoSuccess then decides
            // whether the map button is shown.
            mPassiveListenListPresenter.getCnLibraryInfo(listenListId);
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("页面", "听单页", "展示", "", "", listenListId, String.valueOf(listenListType), "");
        } else {
            def = getDefaultRes(listenId);
            Glide.with(this).load(def).placeholder(def)
                    .error(def)
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation(8, 0, CornerType.ALL))).into(inventoryImg);
            mTitle.setText("");
            configRvEmptyItem("暂无数据");
        }
        // Runs for both branches. coverImgUrl is still "" after a null bean, or may be null if the
        // cover was null. setMaskBg treats both as empty and blurs the default drawable.
        setMaskBg(coverImgUrl, def);
        configAppBar();
    }

    /**
     * Loads the cover, or the default drawable when the URL is empty or null, blurred with radius
     * 25 and sampling 50. The result becomes the collapsing layout's background. onLoadCleared
     * does nothing, so the last background stays in place.
     */
    private void setMaskBg(String listenImgUrl, int defRes) {
        Glide.with(this).load(TextUtils.isEmpty(listenImgUrl) ? defRes : listenImgUrl)
                .placeholder(defRes)
                .error(defRes)
                .transform(new BlurTransformation(25, 50)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mCollaspsToolbarLayout.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Shows a count of 0 and an empty row with the given text, and hides the play-all row. The
     * height is set on the next animation frame, once the app bar has been measured: screen height
     * minus app bar height, for example 2340-900=1440px, so the empty row fills the space below
     * the header.
     */
    private void configRvEmptyItem(String emptyStr) {
        mTvNums.setText(getString(R.string.enlisten_audio_nums, 0));
        mListenListAdapter.setShowEmptyView(emptyStr);
        mClPlayTitle.setVisibility(View.GONE);
        // 列表高度设为屏幕高度减去应用栏高度
        rvListen.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams1 = rvListen.getLayoutParams();
                layoutParams1.height = ScreenUtil.getScreenHeight(PassiveListenListActivity.this) - mAppbar.getHeight();
                rvListen.setLayoutParams(layoutParams1);
            }
        });

    }

    /**
     * Returns the same default cover drawable whatever listenId is passed.
     */
    private int getDefaultRes(long listenId) {
        return R.drawable.enlisten_icon_audio_cover_pic_default;
    }

    /**
     * Called directly from onCreate and only delegates to the base class.
     */
    @Override
    protected void onServiceBound() {
        super.onServiceBound();

    }

    /**
     * The manager listener set here is cleared in onPause, and the event listener added here is
     * removed in onDestroy. The floating controller is attached with false as its second argument.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CAudioPlayManager.getPlaymanager().setOnPlayManagerListener(this);
        CAudioPlayManager.getPlaymanager().addOnPlayEventListener(this);
        AudioPlayerControlHelper.getInstance().isXesPhone(ClConfig.isXesPhone);
        AudioPlayerControlHelper.getInstance().add(this, false);

    }

    /**
     * Shows the message as a toast-style dialog and closes the page once it is dismissed.
     */
    @Override
    public void onError(String msg) {
        DialogUtilsEnglish.getInstance().showSimpleTextToast(this, msg, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void onCnLibraryInfoSuccess(CnLibraryInfoBean cnLibraryInfoBean) {
        // The bean is stored only when its entrance state is on. Otherwise the field keeps its
        // previous value, null on first load, and the button is hidden. The tracking call gets 0
        // for shown and 1 for hidden.
        if (cnLibraryInfoBean != null && cnLibraryInfoBean.isEntranceState()) {
            this.cnLibraryInfoBean = cnLibraryInfoBean;
            tvGotomap.setVisibility(View.VISIBLE);
            PassiveListenDataBuriedPointUtil.voiceListShow(0);
        } else {
            tvGotomap.setVisibility(View.GONE);
            PassiveListenDataBuriedPointUtil.voiceListShow(1);
        }
    }

    @OnClick({R2.id.btn_listen_back, R2.id.lottie_jump_audio})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The back button closes the page. Tapping the mini icon only sends a tracking event and
        // shows the classroom-network toast on such networks; it starts no playback.
        if (id == R.id.btn_listen_back) {
            finish();
        } else if (id == R.id.lottie_jump_audio) {
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "迷你播放器-听单页", "点击", "", "", "", "", "");
            NetworkUtils.isClassRoomNetWord(this, new NetworkUtils.ClassRoomNetCallBack() {
                @Override
                public void isClassRoomNet(boolean isClassRoom) {
                    if (isClassRoom) {
                        EnToastUtil.showShortToast(PassiveListenListActivity.this, "教室网络暂不支持播放");
                    }
                }
            });
        }
    }

    /**
     * 跳转听单列表
     *
     * @param context
     * @param listenListId 听单id
     * @param subtitle     副标题
     */
    public static void startPassiveListenListActivity(Context context, String listenListId, String subtitle) {
        // Opens this page through the router with only the list id and subtitle, so every jump
        // flag defaults to false.
        RouteManager.build("/englishPassiveListen/listenListActivity")
                .withString("listenListId", listenListId)
                .withString("subtitle", subtitle)
                .navigation(context);
    }

    @Override
    public void onChange(AudioModel music) {
        System.out.println("onchange");
        onChangeImpl(music);
    }

    /**
     * Ignores null audios and an idle player. Otherwise it starts the mini animation, records the
     * audio id and re-marks the rows.
     */
    private void onChangeImpl(AudioModel music) {
        if (music == null) {
            return;
        }
        if (CAudioPlayManager.getPlaymanager().isIdling()) {
            return;
        }
        startMiniPlayIconAnim();
        mAudioId = music.audioId;
        renderPlayPosition();
    }

    /**
     * Only the row whose id equals mAudioId is marked, and only while the player is playing or
     * preparing. For example, with rows A, B and C, mAudioId B and the player paused, all three
     * end up unselected. Each audio must have a non-null id.
     */
    private void renderPlayPosition() {
        for (Audio audio : audios) {
            if (audio.getAudioId().equals(mAudioId)) {
                if (CAudioPlayManager.getPlaymanager().isPlaying() || CAudioPlayManager.getPlaymanager().isPreparing()) {
                    audio.setSelected(true);
                } else {
                    audio.setSelected(false);
                }
            } else {
                audio.setSelected(false);
            }
        }
        mListenListAdapter.notifyDataSetChanged();
    }

    /**
     * Each player callback re-reads the current audio from the manager rather than trusting local
     * state, so rows stay in step even when playback is controlled from elsewhere.
     */
    @Override
    public void onPlayerResume() {
        super.onPlayerResume();
        if (CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio() != null) {
            onChangeImpl(CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio());
        }
    }

    /**
     * Marks the task finished so later plays stop reporting, then posts an EventBusBean with code
     * 0 on the default bus.
     */
    @Override
    public void onReportAudioTaskFinishSuccess() {
        isAudioTaskFinish = true;
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(0);
        EventBus.getDefault().post(eventBusBean);
    }

    /**
     * Saves the list title into the player preferences when they exist, then shows the floating
     * controller with this list's cover, or dismisses it, as showAudioDialog says.
     */
    @Override
    public void controlAudioDialog(ControlAudioDialog controlAudioDialog) {
        if (CAudioPlayManager.getPlaymanager().getPreferences() != null) {
            CAudioPlayManager.getPlaymanager().getPreferences().saveAudioGroupTitle(groupTitle);
        }
        if (controlAudioDialog.showAudioDialog) {
            AudioPlayerControlHelper.getInstance().isXesPhone(ClConfig.isXesPhone);
            AudioPlayerControlHelper.getInstance().setCoverImgUrl(coverImgUrl);
            AudioPlayerControlHelper.getInstance().add(this);
        } else {
            AudioPlayerControlHelper.getInstance().dismiss();
        }
    }

    @Override
    public void dispatch(int command) {

    }

    @Override
    public AppCompatActivity getOwnActivity() {
        return this;
    }

    /**
     * renderPlayPosition runs first with the old mAudioId. onChangeImpl then updates mAudioId from
     * the player and renders again.
     */
    @Override
    public void onPlayerStart() {
        super.onPlayerStart();
        startMiniPlayIconAnim();
        if (mListenListAdapter != null && !StringUtils.isNullOrEmpty(mAudioId)) {
            renderPlayPosition();
        }
        if (CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio() != null) {
            onChangeImpl(CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio());
        }
    }

    @Override
    public void onPlayerPause() {
        super.onPlayerPause();
        if (CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio() != null) {
            onChangeImpl(CAudioPlayManager.getInstance().getPlaymanager().getPlayAudio());
        }
    }

    /**
     * Release and stop both stop the icon animation and clear every row's selection.
     */
    @Override
    public void onPlayerRelease() {
        super.onPlayerRelease();
        cancelMiniPlayIconAnim();
        changePlayListState();
    }

    @Override
    public void onPlayerStop() {
        cancelMiniPlayIconAnim();
        changePlayListState();
    }

    /**
     * Before clearing, the id of a selected row is saved in mAudioId; if several rows are
     * selected, the last one wins. A later tap on that row then takes the same-audio path in
     * playPositionAudio.
     */
    private void changePlayListState() {
        if (mListenListAdapter != null) {
            for (Audio audio : audios) {
                if (audio.isSelected()) {
                    mAudioId = audio.getAudioId();
                }
                audio.setSelected(false);
            }
            mListenListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Does nothing if the icon is already animating. Otherwise it shows the icon, reloads the
     * animation JSON and starts the infinite loop set in initData.
     */
    private void startMiniPlayIconAnim() {
        if (!lottieJumpAudio.isAnimating()) {
            lottieJumpAudio.setVisibility(View.VISIBLE);
            lottieJumpAudio.setAnimation("passive_play_anim.json");
            lottieJumpAudio.playAnimation();
        }
    }

    /**
     * Does nothing unless an animation is running. It stops the animation and swaps in a static
     * gray image, and the icon stays visible.
     */
    private void cancelMiniPlayIconAnim() {
        if (lottieJumpAudio.isAnimating()) {
            lottieJumpAudio.setVisibility(View.VISIBLE);
            lottieJumpAudio.cancelAnimation();
            lottieJumpAudio.clearAnimation();
            lottieJumpAudio.setImageResource(R.drawable.enlisten_channel_play_gray);
        }
    }

    /**
     * Clears the play-manager listener; it is set again in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CAudioPlayManager.getInstance().getPlaymanager().setOnPlayManagerListener(null);
    }

    /**
     * Removes the event listener before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        CAudioPlayManager.getPlaymanager().removeOnPlayEventListener(this);
        super.onDestroy();
    }

    @Override
    public void onPlayerComplete() {

    }

    @Override
    public void showTips() {

    }

    @Override
    public void toLogin() {

    }
}
