/*
 * Acts as a pass-through screen for a video-answer task. It reads the task as a JSON extra, checks
 * that the nested video info is present, and routes on to the video-answer page, finishing itself
 * once navigation starts or an error dialog is dismissed. When the video info carries an m3u8
 * description, it first picks a stream URL from it and resolves that URL with a network request,
 * passing the result along as an extra. The received JSON string is forwarded unchanged, so the
 * next page parses it again. The class also holds a start/claim-reward dialog and a completion
 * request that awards points and posts an EventBus event.
 */
package com.elbevio.quadelix.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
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
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.home.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频答题loading页面
 *
 */
public class VideoAnswerLoadBearingActivity extends AppCompatActivity {

    private Context mContext;
    /**
     * Raw extra kept verbatim so it can be forwarded to the next page as the same "videoAnswer"
     * string.
     */
    private String jsonString;
    private VideoAndGameParamBean videoBean;
    /**
     * Set on any button click in the start dialog so its dismiss listener can tell a button-driven
     * close from a back or outside dismissal.
     */
    private boolean isCLickStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to MethodAgent with its own code before calling super: 0
        // here, 1 in onStart, 2 in onResume and 3 in onWindowFocusChanged.
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_video_answer_load_bearing);
        mContext = this;
        // Parsing and routing start directly from onCreate, so the layout set above is mostly seen
        // while the m3u8 request is in flight or an error dialog is up.
        getIntentData();
    }

    private void getIntentData(){
        jsonString = getIntent().getStringExtra("videoAnswer");
        if (!StringUtils.isNullOrEmpty(jsonString)) {
            videoBean = new Gson().fromJson(jsonString, VideoAndGameParamBean.class);
            // The whole chain is checked because clickStart and the tracking calls dereference
            // getVideoPaperBean().getVideoInfo() without further null checks; any missing link
            // shows the error dialog instead.
            if (videoBean != null && videoBean.getVideoPaperBean() != null && videoBean.getVideoPaperBean().getVideoInfo() != null) {
                clickStart();
            } else {
                showErrorDialog(getString(R.string.home_data_error_and_refresh));
            }
        } else {
            showErrorDialog(getString(R.string.home_data_error_and_refresh));
        }
    }

    private void showErrorDialog(String message) {
        // Every error path goes through here, and dismissing the toast calls finish, so an error
        // ends this screen once the user dismisses it.
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(this, message, dialog -> finish());
    }

    /**
     * 展示开始播放对话框
     */
    private void showVideoDialog() {
        String taskStatus = videoBean.getTaskStatus();
        String pointStatus = videoBean.getPointStatus();

        String rightBtnText = getString(R.string.home_start_play);
        boolean showCoin = false;
        // Only taskStatus "1" together with pointStatus "0" shows the coin and relabels the right
        // button 领取奖励 (claim reward); any other pair, including nulls, keeps both labels as
        // start-play.
        if ("1".equals(taskStatus) && "0".equals(pointStatus)) {//显示金币，领取奖励按钮
            showCoin = true;
            rightBtnText = "领取奖励";
        }
        HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("弹窗", "开始播放弹窗", "展示",
                videoBean.getTaskId(), videoBean.getCurriculumId(),videoBean.getTaskPackageName(),  videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
        // Copied into a final local because the click lambda below reads it.
        final boolean finalShowCoin = showCoin;
        DialogNewUtils.getInstance().showDialogOneOrDoublebtn(VideoAnswerLoadBearingActivity.this, "第" + videoBean.getTaskPackageNumber() + "课 " + videoBean.getTaskPackageName(), videoBean.getContentDetailName(), showCoin, true, getString(R.string.home_start_play), rightBtnText, v -> {
            // Set before any check so that the dismiss listener below does not finish the activity
            // when a button closes the dialog; the close button finishes explicitly instead.
            isCLickStart = true;//标记已点击对话框
            // With no network the error dialog is shown and its dismissal ends the screen, so
            // neither start nor reward is attempted.
            if (!CommonUtils.isNetWorkAvailable(mContext)) {
                showErrorDialog(getString(R.string.home_no_net));
                return;
            }
            if (v.getId() == com.elbevio.quadelix.viewtools.R.id.tv_btn_first) {
                clickStart();
            } else if (v.getId() == com.elbevio.quadelix.viewtools.R.id.tv_btn_second) {
                // The right button claims points only when the coin is shown; otherwise it behaves
                // like the left start button.
                if (finalShowCoin) {
                    HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", "领取奖励", "点击",
                            videoBean.getTaskId(), videoBean.getCurriculumId(),videoBean.getTaskPackageName(),  videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                    videoComplete();
                } else {
                    clickStart();
                }
            } else if (v.getId() == com.elbevio.quadelix.viewtools.R.id.btn_close) {
                finish();
            }
        }, dialog -> {
            // Reached on a dismissal with no button click, such as back, so leaving the dialog
            // leaves the screen too.
            if (!isCLickStart) {
                finish();
            }
        });
    }

    private void clickStart(){
        // Without an m3u8 description the next page is opened with just the forwarded JSON and
        // this screen closes at once, with no loading dialog or request.
        if(StringUtils.isNullOrEmpty(videoBean.getVideoPaperBean().getVideoInfo().getVideoM3u8Url())) {
            RouteManager.build("/home/videoanswer")
                    .withString("videoAnswer", jsonString).navigation(mContext);
            finish();
        } else {
            // The videoM3u8Url field holds JSON rather than a URL: it is parsed into
            // M3u8VideoInfoBean and one entry of its URL list is chosen by getM3u8Url.
            String url = getM3u8Url(GsonUtil.gson().fromJson(videoBean.getVideoPaperBean()
                    .getVideoInfo().getVideoM3u8Url(), M3u8VideoInfoBean.class).getVideoUrlList());
            LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
            // The request turns the chosen URL into the string passed on as the "m3u8Url" extra;
            // the loading dialog shown above covers the wait and is dismissed in both callbacks.
            new GetM3u8UrlRequest(url).enqueue(new NetCallback<String>() {
                @Override
                public void onSuccess(String o) {
                    RouteManager.build("/home/videoanswer")
                            .withString("videoAnswer", jsonString)
                            .withString("m3u8Url", o)
                            .navigation(mContext);
                    LoadingDialogUtils.getInstance().dismissDialog();
                    finish();
                }
                @Override
                public void onError(ClHttpException exception, String msg) {
                    // On failure the screen stays until the error dialog is dismissed, which
                    // finishes it; nothing is retried.
                    showErrorDialog(exception.getMessage());
                    LoadingDialogUtils.getInstance().dismissDialog();
                }
            });
        }
    }

    /**
     * Returns the URL of the first entry whose code is "SD", else the first entry's URL; e.g.
     * codes [HD, SD] give the SD URL and [HD, LD] give the HD one. The list must hold at least one
     * entry, and every code checked before a match must be non-null.
     */
    private String getM3u8Url(List<M3u8VideoInfoBean.VideoUrlBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            M3u8VideoInfoBean.VideoUrlBean bean = dataList.get(i);
            if (bean.getCode().equals("SD")) {
                return bean.getUrl();
            }
        }
        return dataList.get(0).getUrl();
    }


    /**
     * 提交视频答题完成，领取积分
     */
    private void videoComplete() {
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
        // Records completion with the task, video, paper and class ids; trOrder is sent in its
        // string form through the + "" concatenation.
        new CompleteVideoAnswerRequest(videoBean.getTaskId(), videoBean.getVideoPaperBean().getVideoInfo().getId(),
                videoBean.getVideoPaperBean().getVideoInfo().getTrOrder() + "", videoBean.getVideoPaperBean().getVideoInfo().getPaperId(), videoBean.getClassId())
                .enqueue(new NetCallback<VideoCompleteBean>() {
                    @Override
                    public void onSuccess(VideoCompleteBean o) {
                        // A successful award notifies listeners by posting an EventBusBean with
                        // code 0 on the default EventBus; a failure instead fills content with the
                        // server message, or with a fixed "failed to get points, please exit and
                        // retry" text when that message is empty.
                        boolean isPointSuccess = o.isPointSuccess();
                        String content = "";
                        if (isPointSuccess) {
                            EventBusBean myAnaswerNum = new EventBusBean();
                            myAnaswerNum.setCode(0);
                            EventBus.getDefault().post(myAnaswerNum);
                        } else {
                            isPointSuccess = false;
                            if (!StringUtils.isNullOrEmpty(o.getMessage())) {
                                content = o.getMessage();
                            } else {
                                content = "啊哦，获取积分失败，请退出重试";
                            }
                        }
                        try {
                            // The shown total is the user's cached score parsed as an integer plus
                            // the awarded points, e.g. score "120" and point 5 show "125". A
                            // non-numeric score throws NumberFormatException, which is caught
                            // below to show the data-error dialog instead.
                            DialogNewUtils.getInstance().showDialogYouWin(VideoAnswerLoadBearingActivity.this,
                                    3, isPointSuccess, o.getPoint() + "", String.valueOf(Integer.valueOf(ClUserInfo.getInstance().getScore()) + o.getPoint()), content, null, false,
                                    "", "完成", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MethodAgent.onViewClicked(v);
                                            MethodAgent.visualizedOnViewClicked(v);
                                            // When MethodAgent.trackSwitch is set, the listener
                                            // stops after the two tracking calls and the button
                                            // does nothing else.
                                            if (MethodAgent.trackSwitch) return;
                                            if (v.getId() == com.elbevio.quadelix.viewtools.R.id.tv_right_or_center_button) {
                                                // finish only schedules teardown, so videoBean is
                                                // still readable for the tracking event that
                                                // follows.
                                                finish();
                                                HomeSensorsBuriedPoint.getInstance().sensorsVideoAnswer("按钮", "完成按钮", "点击",
                                                        videoBean.getTaskId(), videoBean.getCurriculumId(),videoBean.getTaskPackageName(),  videoBean.getVideoPaperBean().getVideoInfo().getId(), videoBean.getContentDetailName());
                                            }
                                        }
                                    });
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            showErrorDialog(getString(R.string.home_data_error_and_refresh));
                        }
                        // Loading is dismissed on both the result-dialog and the parse-failure
                        // paths.
                        LoadingDialogUtils.getInstance().dismissDialog();
                    }

                    @Override
                    public void onError(ClHttpException exception, String msg) {
                        // Request errors reuse the closing error dialog, so a failed claim ends
                        // the screen once dismissed.
                        showErrorDialog(exception.getMessage());
                        LoadingDialogUtils.getInstance().dismissDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
