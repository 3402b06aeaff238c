/*
 * Plays a video task inside an Android screen, resumes it from a saved position, and on completion
 * reports it to the server and shows the points result. onCreate reads the task JSON from the
 * intent and restores the position saved for this student and video, then either shows a reward
 * dialog or starts playback. clickStart may first fetch a stream address before initVideoPlayer
 * sets up the player. A player listener calls videoComplete when playback ends and records the
 * position when playback stops, and onDestroy writes that position back, or 0 after completion. A
 * cast button, after a location permission check, opens a cast dialog whose start and stop events
 * recolor the button.
 */
package com.elbevio.quadelix.classlearn.videoanswer;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.bean.CastBean;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.bean.M3u8VideoInfoBean;
import com.elbevio.quadelix.classlearn.bean.VideoAndGameParamBean;
import com.elbevio.quadelix.classlearn.bean.VideoCompleteBean;
import com.elbevio.quadelix.classlearn.fragment.CastDialogFragment;
import com.elbevio.quadelix.classlearn.lecast.IUIUpdateListener;
import com.elbevio.quadelix.classlearn.lecast.LeCastManager;
import com.elbevio.quadelix.classlearn.request.Complete401VideoAnswerRequest;
import com.elbevio.quadelix.classlearn.request.CompleteVideoAnswerRequest;
import com.elbevio.quadelix.classlearn.request.GetM3u8UrlRequest;
import com.elbevio.quadelix.classlearn.util.ClasslearnSensorsBuriedPoint;
import com.elbevio.quadelix.classlearn.util.DataReportUtil;
import com.elbevio.quadelix.classlearn.util.DialogNewUtils;
import com.elbevio.quadelix.classlearn.util.NpsIdUtil;
import com.elbevio.sdk.rabbitplayer.RabbitPlayer;
import com.elbevio.sdk.rabbitplayer.base.PlaybackState;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 视频答题
 */
public class VideoAnswerActivity extends BaseActivity {
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;

    /**
     * Stream address returned by GetM3u8UrlRequest; when non-empty, initVideoPlayer plays it
     * instead of trVideoUrl. It is cleared after a playback error so the retry uses trVideoUrl.
     * The local variable of the same name in clickStart shadows it.
     */
    private String m3u8Url = "";
    /**
     * Preference name for saved playback positions; each entry's key is the student id followed by
     * the video id, so different students and videos on one device keep separate positions.
     */
    private String SP_VIDEO_TASK_PROGRESS = "sp_video_task_progress";
    /**
     * Both begin at 0, and getIntentData sets both to the saved position. After that startProgress
     * stays fixed, while videoProgress is rewritten whenever playback stops and is what onDestroy
     * saves. Example: a saved value of 30000 and a stop with getCurrentPosition 12000 gives 42000.
     */
    private Long videoProgress, startProgress = videoProgress = 0L;
    private INewPlayerListener iNewPlayerListener;
    private IUIUpdateListener iuiUpdateListener;
    private PhoneStateListener phoneListener;
    private LinearLayout btnCast;
    private TextView tvCastStatus;
    private ImageView ivCastIcon;
    DefaultRabbitPlayerView mVideoPlayer;
    /**
     * Parsed from the "videoAnswer" intent extra and stays null when that extra is missing or
     * empty. This is why onCreate, showErrorDialog and onDestroy check hasVideoInfo before reading
     * the nested video info.
     */
    private VideoAndGameParamBean videoBean;
    private Context mContext;
    private TelephonyManager telephonyManager;
    private final HashMap<String, String> apmLogParams = new HashMap<>();
    private String videoTitle = "";
    /**
     * Set at the start of videoComplete. The player listener checks it so an ended state reports
     * completion once, and onDestroy uses it to save 0 instead of the last position.
     */
    private boolean isComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classlearn_activity_video_answer);
        // The player view is looked up before getIntentData, because getIntentData can start
        // playback through clickStart, and initVideoPlayer uses mVideoPlayer.
        mVideoPlayer = findViewById(R.id.video_player);
        btnCast = (LinearLayout) findViewById(R.id.btn_cast);
        tvCastStatus = (TextView) findViewById(R.id.tv_cast_status);
        ivCastIcon = (ImageView) findViewById(R.id.iv_cast_icon);
        mContext = this;
        // Parses the intent, restores the saved position and then shows the reward dialog, starts
        // playback or shows the error dialog, all before the rest of onCreate runs.
        getIntentData();
        // Without video info the error dialog is already open and closes the screen when
        // dismissed, so tracking and the cast listener and button setup are skipped.
        if (!hasVideoInfo()) {
            return;
        }
        ClasslearnSensorsBuriedPoint.getInstance()
                .sensorsVideoAnswer("页面", "视频播放页", "展示", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
        DataReportUtil.sensorsVideoTaskView(videoBean.getClassId(), videoBean.getCurriculumId(), videoBean.getTaskId(), videoBean.getTaskType(), videoBean.getTaskName());
        setIntercept(false);

        // Receives cast session events from LeCastManager once showCastDialog registers it. A
        // started cast shows the status text and a green icon, and a stopped cast hides the text
        // and restores the default icon; every other event is ignored.
        iNewPlayerListener = new INewPlayerListener() {
            @Override
            public void onStart(CastBean castBean) {
                tvCastStatus.setVisibility(View.VISIBLE);
                ivCastIcon.setImageResource(R.drawable.classlearn_cast_green);
            }

            @Override
            public void onPause(CastBean castBean) {

            }

            @Override
            public void onStop(CastBean castBean) {
                tvCastStatus.setVisibility(View.GONE);
                ivCastIcon.setImageResource(R.drawable.classlearn_cast);
            }

            @Override
            public void onLoading(CastBean castBean) {

            }

            @Override
            public void onSeekComplete(CastBean castBean, int percent) {

            }

            @Override
            public void onVolumeChanged(CastBean castBean, float percent) {

            }

            @Override
            public void onPositionUpdate(CastBean castBean, long position, long duration) {

            }

            @Override
            public void onInfo(CastBean castBean, int what, String msg) {

            }

            @Override
            public void onCompletion(CastBean castBean, int what) {

            }

            @Override
            public void onError(CastBean castBean, int what, int extra) {

            }

            @Override
            public void onInfo(CastBean castBean, int what, int extra) {

            }
        };

        btnCast.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            MethodAgent.visualizedOnViewClicked(view);
            // When MethodAgent.trackSwitch is set, the click only reaches the tracking calls
            // above, and no permission check or cast dialog follows.
            if (MethodAgent.trackSwitch) {
                return;
            }
            checkAndRequestLocationPermission();
        });

        // 非 XES/XESHD 应用隐藏投屏入口
        if (AppUtils.getAppType(this) != AppUtils.APP_TYPE.XES && AppUtils.getAppType(this) != AppUtils.APP_TYPE.XESHD) {
            btnCast.setVisibility(View.GONE);
        }
    }

    /**
     * 检查并请求位置权限
     */
    private void checkAndRequestLocationPermission() {
        // From API 23 the cast dialog opens only once ACCESS_FINE_LOCATION is granted, either
        // already or through the request below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(VideoAnswerActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，显示投屏弹窗
                showCastDialog();
            } else {
                // 申请权限
                XesPermission.requestPermission(this, new PermissionBean(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                getString(com.elbevio.quadelix.viewtools.R.string.viewtools_permission_access_fine_location),
                                String.format(getString(com.elbevio.quadelix.viewtools.R.string.viewtools_permission_to_apply_for),
                                        getString(com.elbevio.quadelix.viewtools.R.string.viewtools_permission_access_fine_location)),
                                getString(com.elbevio.quadelix.viewtools.R.string.viewtools_permission_location_intro)),
                        () -> {
                            // Runs after the request is granted; the second callback takes no
                            // action, so without the grant no dialog opens.
                            showCastDialog();
                        }, isAllow -> {
                        }, true, true);
            }
        } else {
            // Android 6.0 以下直接显示投屏弹窗
            showCastDialog();
        }
    }

    private void showCastDialog() {
        CastDialogFragment castDialog = new CastDialogFragment();
        castDialog.show(getSupportFragmentManager(), "CastDialog");
        // Registers iNewPlayerListener each time the dialog opens, so cast start and stop recolor
        // the cast button; LeCastManager is released in onDestroy.
        LeCastManager.getInstance().addCustomPlayerListener(iNewPlayerListener);
    }

    /**
     * True only when the bean, its paper bean and its video info are all present; guards code that
     * reads getVideoPaperBean().getVideoInfo().
     */
    private boolean hasVideoInfo() {
        return videoBean != null && videoBean.getVideoPaperBean() != null && videoBean.getVideoPaperBean().getVideoInfo() != null;
    }

    private void getIntentData() {
        String videoAnswerJson = getIntent().getStringExtra("videoAnswer");
        if (!StringUtils.isNullOrEmpty(videoAnswerJson)) {
            // Gson builds the bean from the JSON extra; a parsed bean with missing paper or video
            // info falls into the error branch below, the same as a missing extra.
            videoBean = new Gson().fromJson(videoAnswerJson, VideoAndGameParamBean.class);
            if (hasVideoInfo()) {
                // The saved position for this student and video seeds both startProgress and
                // videoProgress, and initVideoPlayer passes videoProgress into the media item.
                startProgress = videoProgress = PreferenceUtil.getLong(this, SP_VIDEO_TASK_PROGRESS, ClUserInfo.getInstance().getStudentId() + videoBean.getVideoPaperBean().getVideoInfo().getId());
                videoTitle = getIntent().getStringExtra("videoTitle");
                // Runs only after videoBean, the position and the title are set, because both the
                // dialog path and the playback path read them.
                playOrShowDialog();
            } else {
                showErrorDialog(getString(R.string.classlearn_data_error_and_refresh));
            }
        } else {
            showErrorDialog(getString(R.string.classlearn_data_error_and_refresh));
        }
    }

    /**
     * 播放视频还是弹框
     */
    private void playOrShowDialog() {
        // 0未领取奖励
        if ("1".equals(videoBean.getTaskStatus()) && "0".equals(videoBean.getPointStatus())) {
            // A finished task with an unclaimed reward (taskStatus "1", pointStatus "0") gets the
            // reward dialog; any other combination, including null values, plays directly.
            showVideoDialog();
        } else {
            clickStart();
        }
    }

    /**
     * 视频播放完毕
     */
    private void videoComplete() {
        // Set before the request, so a second ended event from the player cannot start another
        // completion call, and onDestroy stores 0 even if the request fails.
        isComplete = true;
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
        ClasslearnSensorsBuriedPoint.getInstance()
                .sensorsVideoAnswer("弹窗", "播放完成弹窗", "展示", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());

        // Task type "401" completes through a request built only from the task and class ids.
        // Every other type sends the task, video, order and paper ids plus the class id.
        if ("401".equals(videoBean.getTaskType())) {
            new Complete401VideoAnswerRequest(videoBean.getTaskId(), videoBean.getClassId()).enqueue(new NetCallback<VideoCompleteBean>() {
                @Override
                public void onSuccess(VideoCompleteBean bean) {
                    LoadingDialogUtils.getInstance().dismissDialog();
                    String score = "";
                    boolean isWin = true;
                    // On success an EventBusBean with code 0 is posted to EventBus subscribers. On
                    // failure the server message, or a fixed fallback text, becomes the text shown
                    // in the result dialog, and no points are added.
                    if (bean.isPointSuccess()) {
                        EventBusBean eventBean = new EventBusBean();
                        eventBean.setCode(0);
                        EventBus.getDefault().post(eventBean);
                    } else {
                        score = !StringUtils.isNullOrEmpty(bean.getMessage()) ? bean.getMessage() : "啊哦，获取积分失败，请退出重试";
                        isWin = false;
                    }
                    // Adds the points to the locally cached score and stores the result, only
                    // when isPointSuccess. An empty score counts as 0, e.g. "" + 5 gives 5 and
                    // "120" + 5 gives 125.
                    int totalScore = (!TextUtils.isEmpty(ClUserInfo.getInstance().getScore()) ? Integer.parseInt(ClUserInfo.getInstance().getScore()) : 0) + (isWin ? bean.getPoint() : 0);
                    ClUserInfo.getInstance().setScore(totalScore + "");
                    // The result dialog shows the earned points and, only on success, the new
                    // total. Its Done button finishes this screen and opens the NPS survey.
                    DialogNewUtils.getInstance().showDialogYouWin(VideoAnswerActivity.this, 3, isWin, bean.getPoint() + "", isWin ? totalScore + "" : "", score, null, false, "", "完成", view -> {
                        MethodAgent.onViewClicked(view);
                        if (view.getId() == R.id.tv_right_or_center_button) {
                            finish();
                            ClasslearnSensorsBuriedPoint.getInstance()
                                    .sensorsVideoAnswer("按钮", "完成按钮", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                            // The NPS payload carries the scene, occasion, class, course, task and
                            // platform ids; only the occasion differs from the one sent by the
                            // exit path in backDialog.
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("sceneId", NpsIdUtil.INSTANCE.getSceneId());//场景ID
                            jsonObject.addProperty("occasionId", NpsIdUtil.INSTANCE.getOccasionIdVideoFinish());//视频完成时触发
                            jsonObject.addProperty("classId", videoBean.getClassId());//班级ID
                            jsonObject.addProperty("curriculumId", videoBean.getCurriculumId());//课程ID
                            jsonObject.addProperty("taskId", videoBean.getTaskId());//任务ID
                            jsonObject.addProperty("bizPlatform", NpsIdUtil.INSTANCE.getBizPlatform());//业务平台ID
                            RouteManager.build("/basewebview/NPSActivity").withString("npsData", jsonObject.toString()).navigation(VideoAnswerActivity.this);
                        }
                    });
                }

                @Override
                public void onError(ClHttpException e, String msg) {
                    // Any completion failure shows the error dialog, so dismissing it ends the
                    // screen without a result dialog.
                    showErrorDialog(e.getMessage());
                    LoadingDialogUtils.getInstance().dismissDialog();
                }
            });
        } else {
            // Result handling is the same as in the 401 branch; only the request and its
            // parameters differ.
            new CompleteVideoAnswerRequest("" + videoBean.getTaskId(), "" + videoBean.getVideoPaperBean().getVideoInfo().getId(), "" + videoBean.getVideoPaperBean().getVideoInfo().getTrOrder(), "" + videoBean.getVideoPaperBean().getVideoInfo().getPaperId(), videoBean.getClassId()).enqueue(new NetCallback<VideoCompleteBean>() {
                @Override
                public void onSuccess(VideoCompleteBean bean) {
                    LoadingDialogUtils.getInstance().dismissDialog();
                    String score = "";
                    boolean isWin = true;
                    if (bean.isPointSuccess()) {
                        EventBusBean eventBean = new EventBusBean();
                        eventBean.setCode(0);
                        EventBus.getDefault().post(eventBean);
                    } else {
                        score = !StringUtils.isNullOrEmpty(bean.getMessage()) ? bean.getMessage() : "啊哦，获取积分失败，请退出重试";
                        isWin = false;
                    }
                    int totalScore = (!TextUtils.isEmpty(ClUserInfo.getInstance().getScore()) ? Integer.parseInt(ClUserInfo.getInstance().getScore()) : 0) + (isWin ? bean.getPoint() : 0);
                    ClUserInfo.getInstance().setScore(totalScore + "");
                    DialogNewUtils.getInstance().showDialogYouWin(VideoAnswerActivity.this, 3, isWin, bean.getPoint() + "", isWin ? totalScore + "" : "", score, null, false, "", "完成", view -> {
                        MethodAgent.onViewClicked(view);
                        if (view.getId() == R.id.tv_right_or_center_button) {
                            finish();
                            ClasslearnSensorsBuriedPoint.getInstance()
                                    .sensorsVideoAnswer("按钮", "完成按钮", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("sceneId", NpsIdUtil.INSTANCE.getSceneId());//场景ID
                            jsonObject.addProperty("occasionId", NpsIdUtil.INSTANCE.getOccasionIdVideoFinish());//视频完成时触发
                            jsonObject.addProperty("classId", videoBean.getClassId());//班级ID
                            jsonObject.addProperty("curriculumId", videoBean.getCurriculumId());//课程ID
                            jsonObject.addProperty("taskId", videoBean.getTaskId());//任务ID
                            jsonObject.addProperty("bizPlatform", NpsIdUtil.INSTANCE.getBizPlatform());//业务平台ID
                            RouteManager.build("/basewebview/NPSActivity").withString("npsData", jsonObject.toString()).navigation(VideoAnswerActivity.this);
                        }
                    });
                }

                @Override
                public void onError(ClHttpException e, String msg) {
                    showErrorDialog(e.getMessage());
                    LoadingDialogUtils.getInstance().dismissDialog();
                }
            });
        }
    }

    /**
     * 所有错误均显示这个弹框，关闭后直接finish
     */
    private void showErrorDialog(String msg) {
        // Pauses first so the video does not keep playing behind the dialog. Without video info
        // the player was never set up, and reading it would throw.
        if (hasVideoInfo()) {
            pauseVideo();
        }
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(this, msg, dialog -> finish());
    }

    /**
     * 视频播放控制弹框
     */
    private void showVideoDialog() {
        ClasslearnSensorsBuriedPoint instance = ClasslearnSensorsBuriedPoint.getInstance();
        boolean isShowing;
        String secondText = getString(R.string.classlearn_start_play);

        // 弹框具体条件：taskStatus为1并且pointStatus为0
        if ("1".equals(videoBean.getTaskStatus()) && "0".equals(videoBean.getPointStatus())) {
            // In the shown code this dialog opens only from playOrShowDialog under the same
            // condition, so isShowing is true and the second button claims the reward.
            isShowing = true;
            secondText = "领取奖励";
        } else {
            isShowing = false;
        }
        instance.sensorsVideoAnswer("弹窗", "开始播放弹窗", "展示", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
        // The first button starts playback. The second button either claims the reward through
        // videoComplete without watching, or starts playback when isShowing is false. The close
        // button finishes the screen.
        DialogNewUtils.getInstance().showDialogOneOrDoublebtn(this, "还有奖励未领取", videoBean.getContentDetailName(), isShowing, true, getString(R.string.classlearn_start_play), secondText, view -> {
            // The network check comes first, so with no connection any tap, close included, opens
            // the error dialog, which finishes the screen when dismissed.
            if (!CommonUtils.isNetWorkAvailable(mContext)) {
                showErrorDialog(getString(R.string.classlearn_no_net));
            } else if (view.getId() == R.id.tv_btn_first) {
                clickStart();
            }else if (view.getId() == R.id.tv_btn_second){
                if (isShowing){
                    ClasslearnSensorsBuriedPoint.getInstance()
                            .sensorsVideoAnswer("按钮", "领取奖励", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                    videoComplete();
                } else {
                    clickStart();
                }

            }else if (view.getId() == R.id.btn_close){
                finish();
            }
        }, dialog -> {
        });


    }

    /**
     * 点击开始播放
     */
    private void clickStart() {
        // An empty videoM3u8Url means there is no stream list, so the player starts at once with
        // trVideoUrl.
        if (StringUtils.isNullOrEmpty(videoBean.getVideoPaperBean().getVideoInfo().getVideoM3u8Url())) {
            trackApmLog("clickStart", "direct_init", "videoId", String.valueOf(videoBean.getVideoPaperBean().getVideoInfo().getId()), "taskId", String.valueOf(videoBean.getTaskId()));
            wrapInitVideoPlayer();
        } else {
            trackApmLog("clickStart", "get_m3u8_url", "videoId", String.valueOf(videoBean.getVideoPaperBean().getVideoInfo().getId()), "taskId", String.valueOf(videoBean.getTaskId()));
            // videoM3u8Url holds JSON, not an address. It is parsed into a list of coded URLs, and
            // the one chosen is sent to GetM3u8UrlRequest, whose string result becomes the address
            // to play.
            M3u8VideoInfoBean videoInfoBean = GsonUtil.gson().fromJson(videoBean.getVideoPaperBean().getVideoInfo().getVideoM3u8Url(), M3u8VideoInfoBean.class);
            if (videoInfoBean.getVideoUrlList() != null && videoInfoBean.getVideoUrlList().size() > 0) {
                String m3u8Url = getM3u8Url(videoInfoBean.getVideoUrlList());
                LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
                new GetM3u8UrlRequest(m3u8Url).enqueue(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Only the length of the returned address is logged, with 0 for a null
                        // result.
                        trackApmLog("GetM3u8UrlRequest", "success", "url_length", result != null ? String.valueOf(result.length()) : "0");
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // The field is named explicitly because the local m3u8Url above shadows
                        // it; initVideoPlayer reads only the field.
                        VideoAnswerActivity.this.m3u8Url = result;
                        wrapInitVideoPlayer();
                    }

                    @Override
                    public void onError(ClHttpException e, String msg) {
                        trackApmLog("GetM3u8UrlRequest", "error", "error_message", e.getMessage());
                        showErrorDialog(e.getMessage());
                        LoadingDialogUtils.getInstance().dismissDialog();
                    }
                });
            } else {
                // An empty or missing URL list leaves the field m3u8Url as it was, so playback
                // normally uses trVideoUrl.
                wrapInitVideoPlayer();
            }
        }
    }

    /**
     * 获取标清m3u8，没有标清时取第一个
     */
    private String getM3u8Url(List<M3u8VideoInfoBean.VideoUrlBean> videoUrlBeans) {
        // Returns the URL of the first entry coded "SD", otherwise the URL of the first entry.
        // Example: codes HD, SD give the second URL, and codes HD, FHD give the first. The caller
        // passes only non-empty lists, so get(0) stays in range.
        for (int i = 0; i < videoUrlBeans.size(); i++) {
            M3u8VideoInfoBean.VideoUrlBean videoUrlBean = videoUrlBeans.get(i);
            if (videoUrlBean.getCode().equals("SD")) {
                return videoUrlBean.getUrl();
            }
        }
        return videoUrlBeans.get(0).getUrl();
    }

    /**
     * 暂停播放视频
     */
    private void pauseVideo() {
        if (mVideoPlayer != null) {
            mVideoPlayer.getPlayer().pause();
        }
    }

    /**
     * 捕获初始化异常
     */
    private void wrapInitVideoPlayer() {
        // Any exception during player setup is reported to APM and shown as a toast; the screen
        // stays open without a playing video.
        try {
            initVideoPlayer();
        } catch (Exception e) {
            trackApmLog("initVideoPlayer", "init_exception", "InitVideoException", e.toString());
            ToastUtil.show(VideoAnswerActivity.this, "视频初始化失败");
        }
    }

    /**
     * 初始化播放器
     */
    private void initVideoPlayer() {
        // A non-empty m3u8Url takes precedence over trVideoUrl. This method runs again after a
        // playback error with m3u8Url cleared.
        String videoPath = videoBean.getVideoPaperBean().getVideoInfo().getTrVideoUrl() + "";
        if (!StringUtils.isNullOrEmpty(m3u8Url)) {
            videoPath = m3u8Url;
        }

        // The current videoProgress goes into the media item, so a retry after an error passes the
        // position last captured by the listener below.
        SingleMediaItem mediaItem = new SingleMediaItem(videoPath, "", "", "", videoProgress, 0, "", null);
        mVideoPlayer.initPlayerAndSetData(true, mediaItem, PlayerBusinessModule.MODULE_CLOUDLEARN);
        mVideoPlayer.showSwitchScreenBtn(false);
        mVideoPlayer.setVideoTitle(videoTitle);
        // Handles the player's own close control: while the video is playing the exit confirmation
        // opens, otherwise the screen closes without asking.
        mVideoPlayer.setBackCloseListener(() -> {
            if (mVideoPlayer.getPlayer().isPlaying()) {
                backDialog();
            } else {
                finish();
            }
            return null;
        });
        // Records the start-play event on every setup, including the fallback re-init after a
        // stream error.
        enablePlay();
        mVideoPlayer.addEventListener((player, eventSet, reason) -> {
            // 播放完成或者出错
            if (player.getPlaybackState() == PlaybackState.STATE_ENDED) {
                // An ended state with an error clears a non-empty m3u8Url, so the re-init falls
                // back to trVideoUrl once. An ended state without an error counts as completion,
                // handled only once.
                if (player.isPlaybackError()) {
                    if (!StringUtils.isNullOrEmpty(m3u8Url)) {
                        m3u8Url = "";
                        initVideoPlayer();
                    }
                } else if (!isComplete) {
                    videoComplete();
                }
            }
            // The position is captured only when playback stops, so videoProgress holds the last
            // paused position. The player counts from startProgress, where playback started.
            if (eventSet.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED) && !player.isPlaying()) {
                videoProgress = startProgress + player.getCurrentPosition();
            }
        });

    }

    /**
     * 播放神策打点
     */
    private void enablePlay() {
        ClasslearnSensorsBuriedPoint.getInstance()
                .sensorsVideoAnswer("按钮", getString(R.string.classlearn_start_play) + "（视频任务）", "点击", "" + videoBean.getTaskId(), "" + videoBean.getCurriculumId(), "" + videoBean.getTaskPackageName(), "" + videoBean.getVideoPaperBean().getVideoInfo().getId(), "" + videoBean.getContentDetailName());
    }

    /**
     * 转换成全屏
     */
    private void initTransition() {
        mVideoPlayer.startFullScreen();
    }

    /**
     * 注册来电监听
     */
    private void initComeTelephoneListener() {
        //未获得读取电话状态权限则直接返回
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //注册来电监听
        phoneListener = new CLPhoneStateListener();
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Creating it stores the telephony service in the outer telephonyManager field, which
     * initComeTelephoneListener then uses to register it; call state changes are ignored.
     */
    private class CLPhoneStateListener extends PhoneStateListener {

        //获得手机通话服务的实例
        CLPhoneStateListener() {
            telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

        }
    }

    @Override
    public void onBackPressed() {
        // Only records the tap; the super call is absent, so the system back key leaves this
        // screen open. Leaving goes through the player's close control or the dialogs.
        ClasslearnSensorsBuriedPoint.getInstance()
                .sensorsVideoAnswer("按钮", "中途返回", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());

    }

    /**
     * - 	【退出弹窗】“视频还未看完，确定要退出吗？”
     * - 点击取消：关闭弹窗，继续播放
     * - 点击确定：退出视频，进入NPS问卷
     */
    private void backDialog() {
        // Pauses before asking, so the video does not keep running behind the question.
        pauseVideo();
        DialogNewUtils.getInstance().showDialogContentsTwoButton(this, "视频还未看完，确定要退出吗？", "确定", "取消", false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // As with the cast button, a set trackSwitch ends handling after the tracking
                // calls and leaves the video paused.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                int viewId = view.getId();
                if (viewId == R.id.dialog_cancle_txv) {
                    ClasslearnSensorsBuriedPoint.getInstance()
                            .sensorsVideoAnswer("按钮", "取消退出", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                    resumeVideo();
                } else if (viewId == R.id.dialog_sure_txv) {
                    // isComplete is false on this path, so onDestroy saves the captured position
                    // and the next visit passes it to the player again.
                    finish();
                    ClasslearnSensorsBuriedPoint.getInstance()
                            .sensorsVideoAnswer("按钮", "确定退出", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("sceneId", NpsIdUtil.INSTANCE.getSceneId());//场景ID
                    jsonObject.addProperty("occasionId", NpsIdUtil.INSTANCE.getOccasionIdVideoExit());//视频中途退出时触发
                    jsonObject.addProperty("classId", videoBean.getClassId());//班级ID
                    jsonObject.addProperty("curriculumId", videoBean.getCurriculumId());//课程ID
                    jsonObject.addProperty("taskId", videoBean.getTaskId());//任务ID
                    jsonObject.addProperty("bizPlatform", NpsIdUtil.INSTANCE.getBizPlatform());//业务平台ID
                    RouteManager.build("/basewebview/NPSActivity").withString("npsData", jsonObject.toString()).navigation(VideoAnswerActivity.this);
                }
            }
        }, true, null);
    }

    /**
     * 播放视频
     */
    private void resumeVideo() {
        if (mVideoPlayer != null) {
            mVideoPlayer.getPlayer().play();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A completed video saves 0, so the next open starts from the beginning. Otherwise the
        // last position is saved, or the stored one if the video never paused.
        if (isComplete) {
            videoProgress = 0L;
        }
        // The position is written only when video info exists, because the key needs the video id.
        // The save happens before the player is released.
        if (hasVideoInfo()) {
            PreferenceUtil.put(this, SP_VIDEO_TASK_PROGRESS, ClUserInfo.getInstance().getStudentId() + videoBean.getVideoPaperBean().getVideoInfo().getId(), videoProgress);
        }
        if (mVideoPlayer != null) {
            mVideoPlayer.releaseVideo();
        }
        // telephonyManager is set only by CLPhoneStateListener's constructor, so listening is
        // cancelled only if that listener was created.
        if (telephonyManager != null) {
            //取消来电监听
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneListener = null;
        }
        // Releases the cast manager with which showCastDialog registered the listener; this runs
        // whether or not casting was used.
        LeCastManager.getInstance().release();
    }

    private void trackApmLog(String function, String action, String... keyValues) {
        // The map is shared across calls, so it is cleared and refilled each time, always starting
        // with source, function and action.
        apmLogParams.clear();
        apmLogParams.put("source", "VideoAnswer");
        apmLogParams.put("function", function);
        apmLogParams.put("action", action);
        // Reads keyValues as key and value pairs. Example: ("videoId", "12", "taskId", "7") visits
        // i = 0 and 2, giving two pairs. With three values the last key is dropped, and with none,
        // length - 1 is -1 and no pair is added.
        for (int i = 0; i < keyValues.length - 1; i += 2) {
            if (i + 1 < keyValues.length) {
                apmLogParams.put(keyValues[i], keyValues[i + 1]);
            }
        }
        Log.d("VideoAnswer", "------------------------------------");
        Log.d("VideoAnswer", "params:" + apmLogParams);
        Log.d("VideoAnswer", "------------------------------------");

        TalApm.reportRealTimeLog(apmLogParams);
    }
}
