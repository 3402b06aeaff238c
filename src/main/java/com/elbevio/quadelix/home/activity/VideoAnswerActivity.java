/*
 * Plays one video task and reports its completion so the student earns points. The intent's JSON
 * extra is parsed into videoBean and the saved progress is read. Then either a reward dialog opens
 * or playback starts; playback may first resolve an m3u8 address, which initVideoPlayer prefers
 * over the plain video URL. When the player reports the end, videoComplete sends the completion
 * request, updates the cached score and shows a result dialog whose finish button opens a survey
 * page. Error dialogs close the activity, and onDestroy saves the last position, releases the
 * player and stops phone-state listening.
 */
package com.elbevio.quadelix.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule;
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
import com.elbevio.quadelix.classlearn.bean.M3u8VideoInfoBean;
import com.elbevio.quadelix.home.bean.VideoAndGameParamBean;
import com.elbevio.quadelix.home.bean.VideoCompleteBean;
import com.elbevio.quadelix.home.request.CompleteVideoAnswerRequest;
import com.elbevio.quadelix.home.request.GetM3u8UrlRequest;
import com.elbevio.quadelix.home.utils.HomeDataBuriedPointUtil;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.classlearn.util.NpsIdUtil;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.home.R;
import com.elbevio.home.R2;
import com.elbevio.sdk.rabbitplayer.RabbitPlayer;
import com.elbevio.sdk.rabbitplayer.base.PlaybackState;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoAnswerActivity extends BaseActivity {
    /**
     * Filled only by a successful m3u8 address request; while it is empty, initVideoPlayer plays
     * the task's plain video URL instead.
     */
    private String m3u8Url = "";
    private String SP_VIDEO_TASK_PROGRESS = "sp_video_task_progress";
    private VideoAndGameParamBean videoBean;
    private Context mContext;

    @BindView(R2.id.video_player)
    DefaultRabbitPlayerView mVideoPlayer;

    /**
     * Last known playback position: read from preferences at start, updated when playback stops or
     * ends, and written back in onDestroy.
     */
    private Long videoProgress = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_video_answer);
        ButterKnife.bind(this);
        mContext = this;
        // getIntentData may already start playback or open a dialog, so that happens before the
        // tracking calls below. When it shows the error dialog instead, hasVideoInfo is false and
        // the rest of setup is skipped.
        getIntentData();
        if (!hasVideoInfo()) {
            return;
        }
        HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("页面", "视频播放页", "展示", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
        HomeDataBuriedPointUtil.sensorsVideoTaskView(videoBean.getClassId(), videoBean.getCurriculumId(), videoBean.getTaskId(), videoBean.getTaskType(), videoBean.getTaskName());
        //初始化来电监听
        initComeTelephoneListener();
        setIntercept(false);
    }

    private boolean hasVideoInfo() {
        // Checks every level of the videoBean.getVideoPaperBean().getVideoInfo() chain that later
        // methods dereference; most methods below assume this returned true.
        return videoBean != null && videoBean.getVideoPaperBean() != null && videoBean.getVideoPaperBean().getVideoInfo() != null;
    }

    private void getIntentData() {
        String videoAnswerInfo = getIntent().getStringExtra("videoAnswer");
        if (!StringUtils.isNullOrEmpty(videoAnswerInfo)) {
            // A missing extra and JSON without video info both end in the same error dialog, which
            // finishes the activity when dismissed.
            videoBean = new Gson().fromJson(videoAnswerInfo, VideoAndGameParamBean.class);
            if (hasVideoInfo()) {
                // The key combines the student id with the video id, so each student keeps
                // separate progress for each video.
                videoProgress = PreferenceUtil.getLong(this, SP_VIDEO_TASK_PROGRESS, ClUserInfo.getInstance().getStudentId() + videoBean.getVideoPaperBean().getVideoInfo().getId());
                playOrShowDialog();
            } else {
                showErrorDialog(getString(R.string.home_data_error_and_refresh));
            }
        } else {
            showErrorDialog(getString(R.string.home_data_error_and_refresh));
        }
    }

    private void playOrShowDialog() {
        // When task status is "1" and point status is "0", a dialog comes first; every other pair
        // of values goes straight to playback.
        if ("1".equals(videoBean.getTaskStatus()) && "0".equals(videoBean.getPointStatus())) {
            showVideoDialog();
        } else {
            clickStart();
        }
    }

    //完成本题调用后台接口
    private void videoComplete() {
        // The loading dialog stays up until one of the two callbacks dismisses it.
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
        HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("弹窗", "播放完成弹窗", "展示", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
        // All ids except the class id are turned into strings before the request is built.
        CompleteVideoAnswerRequest completeVideoAnswerRequest = new CompleteVideoAnswerRequest("" + videoBean.getTaskId(), "" + videoBean.getVideoPaperBean().getVideoInfo().getId(), "" + videoBean.getVideoPaperBean().getVideoInfo().getTrOrder(), "" + videoBean.getVideoPaperBean().getVideoInfo().getPaperId(), videoBean.getClassId());
        completeVideoAnswerRequest.enqueue(new NetCallback<VideoCompleteBean>() {
            @Override
            public void onSuccess(VideoCompleteBean videoCompleteBean) {
                LoadingDialogUtils.getInstance().dismissDialog();
                boolean isTitleSuccess = false;
                String errorMessage = "";
                // Only a successful point grant posts an EventBusBean with code 0 to subscribers.
                // Otherwise the server message, or a default text when that message is empty,
                // becomes the dialog's error line.
                if (videoCompleteBean.isPointSuccess()) {
                    isTitleSuccess = true;
                    EventBusBean bean = new EventBusBean();
                    bean.setCode(0);
                    EventBus.getDefault().post(bean);
                } else {
                    //错误提示语
                    if (!StringUtils.isNullOrEmpty(videoCompleteBean.getMessage())) {
                        errorMessage = videoCompleteBean.getMessage();
                    } else {
                        errorMessage = "啊哦，获取积分失败，请退出重试";
                    }
                }

                // The cached score must be a decimal integer string; an empty one counts as 0. For
                // example, "120" plus 5 points stores "125". Points are added only when
                // pointSuccess is true.
                int sumPoint = 0;
                if (!TextUtils.isEmpty(ClUserInfo.getInstance().getScore())) {
                    sumPoint = Integer.parseInt(ClUserInfo.getInstance().getScore());
                }
                if (isTitleSuccess) {
                    sumPoint += videoCompleteBean.getPoint();
                }
                // The score is written back even when no points were granted, so an empty cached
                // score becomes "0".
                ClUserInfo.getInstance().setScore("" + sumPoint);

                //积分
                DialogNewUtils.getInstance().showDialogYouWin(VideoAnswerActivity.this, 3, isTitleSuccess
                        , "" + videoCompleteBean.getPoint(), isTitleSuccess ? "" + sumPoint : "", errorMessage, null, false, ""
                        , "完成", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                // Only the right or centre button acts. It closes this screen,
                                // logs the click and opens the survey page, passing the finish
                                // occasion id and the task identifiers as a JSON string.
                                if (v.getId() == com.elbevio.quadelix.viewtools.R.id.tv_right_or_center_button) {
                                    finish();
                                    //完成按钮点击
                                    HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", "完成按钮", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());

                                    JsonObject npsData = new JsonObject();
                                    npsData.addProperty("sceneId", NpsIdUtil.INSTANCE.getSceneId());
                                    npsData.addProperty("occasionId", NpsIdUtil.INSTANCE.getOccasionIdVideoFinish());
                                    npsData.addProperty("classId", videoBean.getClassId());
                                    npsData.addProperty("curriculumId", videoBean.getCurriculumId());
                                    npsData.addProperty("taskId", videoBean.getTaskId());
                                    npsData.addProperty("bizPlatform", NpsIdUtil.INSTANCE.getBizPlatform());
                                    RouteManager.build("/basewebview/NPSActivity")
                                            .withString("npsData", npsData.toString())
                                            .navigation(VideoAnswerActivity.this);
                                }
                            }
                        }
                );
            }

            @Override
            public void onError(ClHttpException err, String extraMsg) {
                // The error dialog closes the activity when it is dismissed, so a failed
                // completion request ends the screen.
                showErrorDialog(err.getMessage());
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 数据异常或者网络异常
     */
    private void showErrorDialog(String text) {
        //暂停播放
        if (hasVideoInfo()) {
            // Skipped when the task data never loaded, because in that case initVideoPlayer has
            // not run.
            pauseVideo();
        }
        //数据错误退出
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(VideoAnswerActivity.this, text, dialog -> finish());
    }

    private void showVideoDialog() {
        String confirmString = getString(R.string.home_start_play);
        boolean isFinishTask = false;
        // The only caller, playOrShowDialog, checks the same pair first. So here the flag is true
        // and the second button claims the reward.
        if ("1".equals(videoBean.getTaskStatus()) && "0".equals(videoBean.getPointStatus())) {
            isFinishTask = true;
            confirmString = "领取奖励";
        }
        HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("弹窗", "开始播放弹窗", "展示", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
        boolean finalIsFinishTask = isFinishTask;
        DialogNewUtils.getInstance().showDialogOneOrDoublebtn(this, "还有奖励未领取", videoBean.getContentDetailName()
                , isFinishTask, true, getString(R.string.home_start_play), confirmString, view -> {
                    // The network check runs before the button is identified. Offline, even the
                    // close button shows the no-network dialog, which then finishes the activity.
                    if (!CommonUtils.isNetWorkAvailable(mContext)) {
                        showErrorDialog(getString(R.string.home_no_net));
                        return;
                    }
                    if (view.getId() == com.elbevio.quadelix.viewtools.R.id.tv_btn_first) {
                        clickStart();
                    } else if (view.getId() == com.elbevio.quadelix.viewtools.R.id.tv_btn_second) {
                        if (finalIsFinishTask) {
                            HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", "领取奖励", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                            // Claiming the reward skips playback and calls the completion request
                            // directly.
                            videoComplete();
                        } else {
                            clickStart();
                        }
                    } else if (view.getId() == com.elbevio.quadelix.viewtools.R.id.btn_close) {
                        finish();
                    }
                }, dialog -> {
                }
        );
    }

    private void clickStart() {
        // With no m3u8 description the plain video URL is played. Otherwise the description is
        // parsed as JSON that lists addresses with a quality code.
        if (StringUtils.isNullOrEmpty(videoBean.getVideoPaperBean().getVideoInfo().getVideoM3u8Url())) {
            initVideoPlayer();
        } else {
            M3u8VideoInfoBean m3u8VideoInfoBean = GsonUtil.gson().fromJson(videoBean.getVideoPaperBean().getVideoInfo().getVideoM3u8Url(), M3u8VideoInfoBean.class);
            if (m3u8VideoInfoBean.getVideoUrlList() != null && m3u8VideoInfoBean.getVideoUrlList().size() > 0) {
                //获取 m3u8 下载地址
                String url = getM3u8Url(m3u8VideoInfoBean.getVideoUrlList());
                // The chosen address is sent to the server and the returned string becomes
                // m3u8Url. A failure shows the closing error dialog and does not fall back to the
                // plain URL.
                LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
                GetM3u8UrlRequest getM3u8UrlRequest = new GetM3u8UrlRequest(url);
                getM3u8UrlRequest.enqueue(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        m3u8Url = url;
                        initVideoPlayer();
                    }

                    @Override
                    public void onError(ClHttpException err, String extraMsg) {
                        showErrorDialog(err.getMessage());
                        LoadingDialogUtils.getInstance().dismissDialog();
                    }
                });
            } else {
                // An empty or missing list also falls back to the plain video URL.
                initVideoPlayer();
            }
        }
    }

    /**
     * Returns the URL of the first entry whose code is "SD", else the first entry's URL. For codes
     * [HD, SD] that is the SD URL; for [HD, FHD] it is the HD one. The list must be non-empty, and
     * each code checked must be non-null.
     */
    private String getM3u8Url(List<M3u8VideoInfoBean.VideoUrlBean> videoUrlList) {
        for (int i = 0; i < videoUrlList.size(); i++) {
            M3u8VideoInfoBean.VideoUrlBean urlBean = videoUrlList.get(i);
            if (urlBean.getCode().equals("SD")) {
                return urlBean.getUrl();
            }
        }
        return videoUrlList.get(0).getUrl();
    }

    //暂停
    private void pauseVideo() {
        if (mVideoPlayer != null)
            mVideoPlayer.getPlayer().pause();
    }

    private void initVideoPlayer() {
        String trUrl = "" + videoBean.getVideoPaperBean().getVideoInfo().getTrVideoUrl();
        // A resolved m3u8 address wins over the plain video URL.
        String url = StringUtils.isNullOrEmpty(m3u8Url) ? trUrl : m3u8Url;
        String videoName = "" + videoBean.getContentDetailName();
        // Only the URL is given; the other media fields are left empty, zero or null.
        SingleMediaItem mediaItem = new SingleMediaItem(url, "", "", "", 0L, 0L, "", null);
        mVideoPlayer.initPlayerAndSetData(true, mediaItem, PlayerBusinessModule.MODULE_CLOUDLEARN);
        mVideoPlayer.setVideoTitle(videoName);
        // Closing through the player's back control asks for confirmation only while video is
        // playing; a paused or finished video closes at once.
        mVideoPlayer.setBackCloseListener(() -> {
            if (mVideoPlayer.getPlayer().isPlaying()) {
                backDialog();
            } else {
                finish();
            }
            return null;
        });
        mVideoPlayer.addEventListener((player, events, playWhenReady) -> {
            // An ended state without a playback error saves the final position and sends the
            // completion request; an ended state with an error does not complete the task.
            if (player.getPlaybackState() == PlaybackState.STATE_ENDED) {
                if (player.isPlaybackError()) {
                    videoBean.getVideoPaperBean().getVideoInfo().getTrVideoUrl();
                } else {
                    videoProgress = player.getCurrentPosition();
                    videoComplete();
                }
            }
            if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
                // Each time playback stops, the position is stored so onDestroy can save where the
                // student left off.
                if (!player.isPlaying()) videoProgress = player.getCurrentPosition();
            }
        });
        // enablePlay only records the start-play event; it does not start the player.
        enablePlay();
    }

    //开始播放sensor
    private void enablePlay() {
        // Appending "" turns each value into text for the tracking call.
        HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", getString(R.string.home_start_play) + "（视频任务）", "点击", videoBean.getTaskId() + "", videoBean.getCurriculumId() + "", videoBean.getTaskPackageName() + "", videoBean.getVideoPaperBean().getVideoInfo().getId() + "", videoBean.getContentDetailName() + "");
    }

    //获取来电相关变量
    private TelephonyManager telephonyManager;
    /**
     * telephonyManager is set by the CLPhoneStateListener constructor. It stays null when the
     * permission is missing, so onDestroy then skips unregistering.
     */
    private PhoneStateListener phoneListener;

    //初始化来电监听
    private void initComeTelephoneListener() {
        // Without the phone-state permission no listener is registered.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The order matters: the constructor assigns telephonyManager, which the next line uses.
        phoneListener = new CLPhoneStateListener();
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //监听
    private class CLPhoneStateListener extends PhoneStateListener {
        public CLPhoneStateListener() {
            // As an inner class, it looks up the service through the activity and fills the
            // activity's field.
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
        }
    }

    /**
     * super is not called, so the hardware back key only logs the event and the activity stays
     * open. Leaving goes through the player's back control or a dialog.
     */
    @Override
    public void onBackPressed() {
        //SENSOR：点击中途返回
        HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", "中途返回", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
    }

    /**
     * 回退弹框
     */
    private void backDialog() {
        //暂停播放
        pauseVideo();
        // Pausing before the dialog keeps the video from running behind it.
        DialogNewUtils.getInstance().showDialogContentsTwoButton(this, "视频还未看完，确定要退出吗？"
                , "确定", "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);

                        // When MethodAgent.trackSwitch is true, the click is only recorded and
                        // neither button takes effect.
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        if (v.getId() == com.elbevio.quadelix.viewtools.R.id.dialog_cancle_txv) {
                            //SENSOR：取消退出
                            HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", "取消退出", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                            // Cancel resumes the player that was paused before the dialog opened.
                            resumeVideo();
                        } else if (v.getId() == com.elbevio.quadelix.viewtools.R.id.dialog_sure_txv) {
                            // Confirm closes the screen and opens the survey page as the finish
                            // button does, but with the exit occasion id.
                            finish();
                            //SENSOR：确认退出
                            HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", "确定退出", "点击", videoBean.getTaskId(), videoBean.getCurriculumId(), videoBean.getTaskPackageName(), videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                            JsonObject npsData = new JsonObject();
                            npsData.addProperty("sceneId", NpsIdUtil.INSTANCE.getSceneId());
                            npsData.addProperty("occasionId", NpsIdUtil.INSTANCE.getOccasionIdVideoExit());
                            npsData.addProperty("classId", videoBean.getClassId());
                            npsData.addProperty("curriculumId", videoBean.getCurriculumId());
                            npsData.addProperty("taskId", videoBean.getTaskId());
                            npsData.addProperty("bizPlatform", NpsIdUtil.INSTANCE.getBizPlatform());
                            RouteManager.build("/basewebview/NPSActivity")
                                    .withString("npsData", npsData.toString())
                                    .navigation(VideoAnswerActivity.this);
                        }
                    }
                }, true, null);
    }

    //继续播放
    private void resumeVideo() {
        if (mVideoPlayer != null)
            mVideoPlayer.getPlayer().play();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hasVideoInfo()) {
            // Saved before the player is released. The value is the position the event listener
            // last captured, or the one read at start.
            PreferenceUtil.put(this, SP_VIDEO_TASK_PROGRESS, ClUserInfo.getInstance().getStudentId() + videoBean.getVideoPaperBean().getVideoInfo().getId(), videoProgress);
        }
        if (mVideoPlayer != null) {
            try {
                // Release errors are only logged, so the rest of cleanup still runs.
                mVideoPlayer.releaseVideo();
            } catch (Exception e) {
                Log.e(VideoAnswerActivity.class.getSimpleName(), e.toString());
            }
        }
        //关闭电话监听
        if (telephonyManager != null) {
            // LISTEN_NONE unregisters the listener; both references are then cleared.
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneListener = null;
        }
    }

}
