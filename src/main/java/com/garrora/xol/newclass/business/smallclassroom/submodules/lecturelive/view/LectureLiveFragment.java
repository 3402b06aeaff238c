/*
 * Shows the lecture teacher's live video in a small classroom, with a cover layer over it for the
 * countdown before class, class ended, error and loading states. The view model sends player
 * config into LiveManager and sends status values, and updateStatus turns each status into a cover
 * image, a text and a value published on the "live_stream_state" bus key. Two bus observers
 * registered in initData mute the teacher and switch between the RTMP player drawn on teacherLive
 * and an RTC pull stream drawn in rtcView. The isRtc and isSwitchRtcCommand flags are shared with
 * the pull-stream listener and decide which view is shown and which player statuses are ignored.
 * onDestroy cancels the timer, clears the handler, removes the listeners and destroys the players.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.view.SafeLinkMovementMethod;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.CustomServiceManager;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.ELectureLiveStatus;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.subview.CatonPromptsView;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.viewmodel.LectureLiveViewModel;
import com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.model.RtcAndRtmpSwitchAction;
import com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.model.SuperConnectMicrophoneTrackLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.model.TeacherStreamBundle;
import com.garrora.xol.newclass.databinding.OnlineXolscBusinessFragmentSmallClassLectureliveBinding;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPullStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.live.LiveManager;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.cytato.livecore.model.WcrUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LectureLiveFragment extends BaseFragment<OnlineXolscBusinessFragmentSmallClassLectureliveBinding, LectureLiveViewModel> {

    /**
     * Thirty minutes in milliseconds (30 × 60 × 1000 = 1,800,000), used as the upper limit of the
     * pre-class countdown.
     */
    private static final int MAX_COUNTDOWN_TIME_DURATION = 30 * 60 * 1000;
    private SurfaceView teacherLive;
    private View mCoverView;
    private ImageView mImageView;
    private TextView mTextView;
    private TextView mDetailTextView;
    private TextView mCountDown;
    private TextView mToastTextView;
    /**
     * Created at most once by dealCountDown. onDestroy cancels it and sets it back to null.
     */
    private CountDownTimer mTimer;
    /**
     * Posted on mCountDown 500 ms after the countdown finishes. It is kept in a field so onDestroy
     * can remove it if it is still pending.
     */
    private Runnable runnable;

    // 重新连接
    private ProgressBar refreshView;
    private Button mRefreshBtn;
    private View mRefreshView;

    private Handler handler;
    protected SystemHintManager mSystemHintManager;
    private LectureLiveViewModel lectureLiveViewModel;
    private List<LectureLiveViewBundle> lineList;
    /**
     * Becomes true only when the RTC stream renders its first frame, and false again on an RTMP
     * action. While it is true, updateStatus ignores player statuses and getLines reports a single
     * line.
     */
    private boolean isRtc = false;
    /**
     * Set to true by an RTC action and false by an RTMP action. The first-frame listener checks
     * it, so a frame that arrives after a switch back to RTMP does not turn RTC on.
     */
    private boolean isSwitchRtcCommand = false;

    /**
     * The latest switch action. Its ext is cast to WcrUser, whose user id is compared with stream
     * ids, and its callback receives the switch results.
     */
    private RtcAndRtmpSwitchAction mRtcAndRtmpSwitchAction;
    /**
     * Read in the auto branch of manualwitchLine to publish the current line list.
     */
    protected BaseClassVM vm;
    /**
     * Time stamp of the last serious-buffer prompt, or -1 if no prompt has been shown yet;
     * showSeriousBuffer uses it to space prompts apart.
     */
    private long currentTime = -1;
    private FrameLayout rtcView;
    /**
     * Handle of the serious-buffer popup that is showing, kept so dismissSeriousBufferHintView can
     * close it.
     */
    private PopupViewImpl popupViewImplSeriousBuffer = null;
    /**
     * When true, line-switch toasts and serious-buffer prompts are not shown.
     */
    private boolean isInteract = false;
    /**
     * Delayed stop of the RTMP player, scheduled after RTC renders. It is kept so a following RTMP
     * action can cancel it before it runs.
     */
    private  Runnable stopRtmprunnable;



    @Override
    protected void initData() {
        // The handler must exist before the status observer fires, because the first-frame status
        // sends a delayed message to it.
        handler = new LiveHandler(this);
        dealLiveVoiceMode();
        dealLiveChangeRtcStream();
        if (lectureLiveViewModel != null) {
            lectureLiveViewModel.getTeatcherInfo();
            // Each non-null config reconfigures LiveManager with teacherLive as the render
            // surface, so this depends on initView having bound teacherLive.
            lectureLiveViewModel.getPlayerConfigMutableLiveData().observe(this, playerConfig -> {
                if (null != playerConfig) {
                    LiveManager.getInstance().configPlayer(
                            playerConfig.getUserId(),
                            playerConfig.getTeacherId(),
                            "109",
                            playerConfig.getRoomId(),
                            teacherLive,
                            playerConfig.getInstuId(),
                            playerConfig.getLineInfos(),
                            playerConfig.getLiveManagerCallBack());
                }
            });

            // Every status the view model emits goes through updateStatus, which redraws the whole
            // cover.
            lectureLiveViewModel.getLectureLiveCallbackInfoMutableLiveData().observe(this, lectureLiveCallbackInfo -> {
                if (null != lectureLiveCallbackInfo) {
                    updateStatus(lectureLiveCallbackInfo.liveStatus);
                }
            });

        }
    }

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned until the fragment is destroyed for good.
        lectureLiveViewModel = ViewModelProviders.of(this).get(LectureLiveViewModel.class);
        lectureLiveViewModel.init();
    }

    @Override
    protected OnlineXolscBusinessFragmentSmallClassLectureliveBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscBusinessFragmentSmallClassLectureliveBinding.inflate(inflater);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the base class's onViewCreated runs.
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        // Without an activity there is no decor view for SystemHintManager, so no view is bound.
        if (getActivity() == null) {
            return;
        }
        mToastTextView = binding.tvToast;
        mToastTextView.setVisibility(View.GONE);

        refreshView = binding.refreshLoadingView;
        teacherLive = binding.contentView;
        rtcView = binding.rtcView;
        mCoverView = binding.corverView;
        mImageView = binding.titleImage;
        mTextView = binding.contentText;

        mCountDown = binding.countDown;
        mDetailTextView = binding.detailContentText;
        mRefreshBtn = binding.reloadBtn;
        mRefreshView = binding.refreshLoading;
        // The refresh button asks the view model for teacher info again, the same call initData
        // makes.
        mRefreshBtn.setOnClickListener(view -> {
            aliyunLog("mRefreshBtn.setOnClickListener", "点击刷新");
            lectureLiveViewModel.getTeatcherInfo();
        });
        // The hint manager is attached to the activity's content view, so its toasts and popups
        // appear over the whole screen, not only this fragment.
        mSystemHintManager = new SystemHintManager(getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        // Sets the first cover image, text and bus state before the view model reports any status.
        configLiveStatus();


        // Group and X classes get a 170 × 48 dp logo at 0.6 alpha added to the root view. No image
        // is loaded when the server config has no logo entry.
        LiveInfo.LiveType liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
        if (liveType == LiveInfo.LiveType.GROUP_CLASS || liveType == LiveInfo.LiveType.X_CLASS) {
            ImageView logoImg = new ImageView(getContext());
            binding.getRoot().addView(logoImg);
            ViewGroup.LayoutParams lp = logoImg.getLayoutParams();
            lp.width = ScreenUtils.INSTANCE.dp2px(170);
            lp.height = ScreenUtils.INSTANCE.dp2px(48);
            logoImg.setLayoutParams(lp);
            ServerConfig.ClassConfig.LogoUrl logoUrlConfig = null;
            // A missing link anywhere in the config chain is caught here and leaves logoUrlConfig
            // null.
            try {
                logoUrlConfig = AppGlobal.getInstance().getServerConfig().mClassConfig.logoUrl;
            } catch (Exception e) {
                e.printStackTrace();
            }
            String logoUrl = null;
            if (logoUrlConfig != null) {
                logoUrl = logoUrlConfig.logo;
                ImageManager.getInstance(getContext()).showImage(logoImg, logoUrl);
            }
            logoImg.setAlpha(0.6f);
        }

    }

    private void dealCountDown() {
        long startTime = AppGlobal.getInstance().getmLiveInfo().liveStarttime;
        long currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        // Example: the class starts in 40 minutes, so duration is 2,400,000 ms and is capped to
        // 1,800,000. The countdown then shows 30 min 0 s and finishes 10 minutes before the real
        // start time.
        long duration = startTime - currentTime;
        if (duration > MAX_COUNTDOWN_TIME_DURATION) {
            duration = MAX_COUNTDOWN_TIME_DURATION;
        }
        // The duration is worked out first, but only the first call creates a timer. Later calls
        // from configLiveStatus keep the timer that is already running.
        if (mTimer != null)
            return;
        // When it runs, it writes "start" into the global class status and hides the countdown
        // text.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mCountDown != null) {
                    ClassStatusAndConf mClassStatusAndConf = AppGlobal.getInstance().getClassStatus();
                    mClassStatusAndConf.classStatus.liveStatus = "start";
                    AppGlobal.getInstance().setClassStatus(mClassStatusAndConf);
                    mCountDown.setVisibility(View.GONE);
                }
            }
        };
        // Ticks once per second.
        mTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // getCountDownText calls getString, which needs the fragment to be attached, so
                // ticks that arrive after it is detached are skipped.
                if (mCountDown != null && isAdded()) {
                    mCountDown.setText(Html.fromHtml(getCountDownText(millisUntilFinished)));
                }
            }

            @Override
            public void onFinish() {
                if (runnable != null) {
                    // The runnable goes on mCountDown's message queue, which lets onDestroy remove
                    // it with removeCallbacks.
                    mCountDown.postDelayed(runnable, 500);
                }
            }
        };
        mTimer.start();
    }

    private String getCountDownText(long duration) {
        // Example: 125,400 ms gives 125 s, which is 2 min and 5 s. The minutes and seconds are
        // wrapped in a #0099EE font tag for Html.fromHtml.
        int allSecond = (int) (duration / 1000);
        int min = allSecond / 60;
        int second = allSecond % 60;
        return getString(R.string.online_business_class_teacher_live_countdown_text)
                + "<font color='#0099EE'>"
                + min
                + getString(R.string.online_business_class_teacher_live_countdown_min)
                + second
                + getString(R.string.online_business_class_teacher_live_countdown_second)
                + "</font>";
    }

    public void updateTeacherLive() {
        // Reattaches the teacherLive surface to the player, with 0 as the second argument.
        LiveManager.getInstance().updatePlayerView(teacherLive, 0);
    }

    /**
     * 根据开课时间和老师推流状态更新封面
     */
    private void configLiveStatus() {
        // A start time in the future wins over the push-flow state. Otherwise 0 shows the "before"
        // cover, 2 shows the "ended" cover, and any other value shows the "in class" text with
        // LOADING.
        int teacherFlowState = lectureLiveViewModel.getTeacherPushflowState();
        // Becomes 0 when there is no live info, so the countdown branch cannot be chosen.
        long liveStartTime = AppGlobal.getInstance().getmLiveInfo() != null ? AppGlobal.getInstance().getmLiveInfo().liveStarttime : 0;
        long currentTim = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        aliyunLog("configLiveStatus", "teacherFlowState " + teacherFlowState + " + teacherFlowState  liveStartTime " + liveStartTime + " currentTime " + currentTim);
        if (AppGlobal.getInstance().getmLiveInfo() != null &&
                liveStartTime > currentTim) {
            mImageView.setImageResource(R.drawable.online_business_image_class_lecture_before);
            mTextView.setText(R.string.online_business_class_lecture_before1);
            mCountDown.setVisibility(View.VISIBLE);
            dealCountDown();
            // Each branch publishes a state on "live_stream_state". updateStatus may publish again
            // right after, and the last value set is the one observers see.
            LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.UNSTART);
        } else if (teacherFlowState == 0) {
            mImageView.setImageResource(R.drawable.online_business_image_class_lecture_before);
            mTextView.setText(R.string.online_business_class_lecture_before1);
            LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.UNSTART);
        } else if (teacherFlowState == 2) {
            mImageView.setImageResource(R.drawable.online_business_image_class_lecture_end);
            mTextView.setText(R.string.online_business_class_lecture_finish1);
            LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.END);
        } else {
            mImageView.setImageResource(R.drawable.online_business_image_class_lecture_before);
            mTextView.setText(R.string.online_business_class_lecture_classing);
            LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.LOADING);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * 切换线路
     *
     * @param index
     */
    public void changeLine(int index) {
        if (lectureLiveViewModel == null) {
            aliyunLog("changeLine", "lectureLiveViewModel==null return");
            return;
        }
        lectureLiveViewModel.changeLineIndex(index);
        // The index must be below the list size and point at a non-null entry before the line name
        // is shown for 2000 ms. The line change itself happens whatever the result.
        if (mSystemHintManager != null && lineList != null && lineList.size() > index && lineList.get(index) != null) {
            String lineName = lineList.get(index).lineName;
            mSystemHintManager.showToast("正在切换至" + lineName, 2000);
        }
    }

    /**
     * 获取线路列表
     */
    public List<LectureLiveViewBundle> getLines() {
        // While RTC is active there is one selected entry named "线路一". lineList is left unchanged.
        if (isRtc) {
            LectureLiveViewBundle bundle = new LectureLiveViewBundle();
            bundle.isSelected = true;
            bundle.lineName = "线路一";
            List<LectureLiveViewBundle> mBundles = new ArrayList<>();
            mBundles.add(bundle);
            return mBundles;
        }
        if (lectureLiveViewModel != null) {
            // Refreshes the cached list that changeLine uses to look up line names.
            lineList = lectureLiveViewModel.getLineCount();
        }
        return lineList;
    }


    public void refreshData() {
        aliyunLog("refreshData", "导航栏点击刷新");
        //需要重置恢复
        if (lectureLiveViewModel != null) {
            lectureLiveViewModel.getTeatcherInfo();
            // Clears the change-line flag in the view model after requesting teacher info again.
            lectureLiveViewModel.clearChangeLineFlag();
        }
    }

    /**
     * 根据状态更新UI
     *
     * @param status
     */
    public void updateStatus(ELectureLiveStatus status) {
        aliyunLog("updateStatus", status + " isRtc " + isRtc);
        // Player statuses are dropped while RTC is showing, so the RTMP cover does not hide the
        // RTC view.
        if (getView() == null || isRtc) {
            return;
        }
        // Every overlay is hidden first. Cover visibility then follows the player state,
        // configLiveStatus sets the base image and text, and the switch below overrides them for
        // the given status.
        mRefreshView.setVisibility(View.GONE);
        refreshView.setVisibility(View.GONE);
        mDetailTextView.setVisibility(View.GONE);
        mRefreshBtn.setVisibility(View.GONE);
        mCountDown.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);

        if (LiveManager.getInstance().isPlaying()) {
            aliyunLog("updateStatus", "当前正在播放");
            mCoverView.setVisibility(View.GONE);
        } else {
            aliyunLog("updateStatus", "当前没有播放");
            mCoverView.setVisibility(View.VISIBLE);
        }
        configLiveStatus();
        // NORMAL, the two line-switch cases, SHOW_SERIOUS_BUFFER and TEACHER_LIKE_MSG publish
        // nothing, so the state published by configLiveStatus stays in place.
        switch (status) {
            case ELCTURELIVESATUS_CONNEC_SUCCUSS:
                mCoverView.setVisibility(View.GONE);
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.SUCCESS);
                break;
            case ELCTURELIVESATUS_CONNEC_ERROR:
                mImageView.setImageResource(R.drawable.online_business_image_class_lecture_error);
                mTextView.setText(R.string.online_business_class_lecture_network_error);
                mRefreshBtn.setVisibility(View.VISIBLE);
                mCoverView.setVisibility(View.VISIBLE);
                mCountDown.setVisibility(View.GONE);
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.ERROR);
                break;
            case ELCTURELIVESATUS_CONNEC_FAILD:
                mImageView.setImageResource(R.drawable.online_business_image_class_lecture_error);
                mDetailTextView.setVisibility(View.VISIBLE);
                mCountDown.setVisibility(View.GONE);
                mTextView.setText(R.string.online_business_class_lecture_networkerror_title);
                CharSequence textString = "";
                // With customer service open, the tip text holds a tappable span over the four
                // characters of "技术支持", and tapping it opens customer service. Each variant of the
                // text contains that word once, so indexOf finds it.
                if (CustomServiceManager.getInstance().isCustomServiceOpen) {
                    String errorTip = AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PAD) ? "当前网络环境较差，建议尝试这样解决：\n 1.将平板电脑靠近路由器，确保Wi-Fi信号正常\n2.重新启动路由器，或更换路由器\n如需帮助，可联系技术支持"
                            : "当前网络环境较差，建议尝试这样解决：\n1.检查手机网络连接，确保信号正常\n2.将手机网络连接方式切换为4G或Wi-Fi\n如需帮助，可联系技术支持";
                    SpannableString errorSpannableString = new SpannableString(errorTip);
                    textString = errorSpannableString;
                    int clickStart = errorTip.indexOf("技术支持");
                    errorSpannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // A transparent highlight color stops the TextView from drawing a
                            // press highlight over the span.
                            if (widget instanceof TextView) {
                                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                            }
                            CustomServiceManager.getInstance().showCustomer(CustomServiceManager.EntryType.VIDEO, getActivity());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            // The span is drawn orange (#FFA800) and not underlined.
                            ds.setColor(Color.parseColor("#FFA800"));
                        }
                    }, clickStart, clickStart + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                } else {
                    // Otherwise the support text comes from server config. A missing config or an
                    // empty value falls back to the fixed number literal in the tip.
                    String qq = null;
                    try {
                        qq = AppGlobal.getInstance().getServerConfig().mClassConfig.support.content;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (qq == null) {
                        qq = "";
                    }
                    textString = AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PAD) ? "当前网络环境较差，建议尝试这样解决：\n1.将平板电脑靠近路由器，确保Wi-Fi信号正常\n2.重新启动路由器，或更换路由器\n如需帮助，请联系技术支持qq群：" + ((qq.length() == 0) ? "123456789" : qq)
                            : "当前网络环境较差，建议尝试这样解决：\n1.检查手机网络连接，确保信号正常\n2.将手机网络连接方式切换为4G或Wi-Fi\n如需帮助，请联系技术支持qq群："
                            + ((qq.length() == 0) ? "123456789" : qq);
                }
                mDetailTextView.setText(textString);
                // A TextView passes taps to a ClickableSpan only if it has a movement method.
                mDetailTextView.setMovementMethod(SafeLinkMovementMethod.getInstance());
                mRefreshBtn.setVisibility(View.VISIBLE);
                mCoverView.setVisibility(View.VISIBLE);
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.ERROR);
                break;
            case ELCTURELIVESATUS_CONNEC_LOGING:
                mCoverView.setVisibility(View.GONE);
                mRefreshView.setVisibility(View.VISIBLE);
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.CONNECTLOADING);
                break;
            case ELCTURELIVESATUS_AUTOCONNEC_TIMEOUT:
                mImageView.setImageResource(R.drawable.online_business_image_class_lecture_error);
                mTextView.setText(R.string.online_business_class_lecture_network_error);
                mCoverView.setVisibility(View.VISIBLE);
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.ERROR);
                break;
            case ELCTURELIVESATUS_FIRST_SHOW_SUCCUSS:
                if (mToastTextView != null) {
                    // The toast names which kind of teacher's video is showing, based on
                    // isLecture.
                    mToastTextView.setText(lectureLiveViewModel.isLecture() ? "当前为老师播放画面" : "当前为辅导老师播放画面");
                    // Message 1 is handled by LiveHandler, which hides this toast after 2000 ms.
                    Message meaage = Message.obtain();
                    meaage.what = 1;
                    mToastTextView.setVisibility(View.VISIBLE);
                    handler.sendMessageDelayed(meaage, 2000);
                }
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.SUCCESS);
                break;
            case ELCTURELIVESATUS_FINISH_LIVE:
                mRefreshView.setVisibility(View.GONE);
                refreshView.setVisibility(View.GONE);
                mCoverView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.online_business_image_class_lecture_end);
                mTextView.setText(R.string.online_business_class_lecture_finish1);
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.END);
                break;
            case ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_START:
                refreshView.setVisibility(View.VISIBLE);
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.LOADING);
                break;
            case ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_END:
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.SUCCESS);

                break;
            case ELCTURELIVESATUS_NORMAL:
                mCoverView.setVisibility(View.VISIBLE);
                break;
            case ELCTURELIVESATUS_MANUAL_SWITCH_LINE_MANUAL:
                // The "manual" and "auto" values are the only ones manualwitchLine acts on.
                manualwitchLine("manual");
                break;
            case ELCTURELIVESATUS_MANUAL_SWITCH_LINE_AUTO:
                manualwitchLine("auto");
                break;
            case ELCTURELIVESATUS_SHOW_SERIOUS_BUFFER:
                showSeriousBuffer();
                break;
            case ELCTURELIVESATUS_TEACHER_LIKE_MSG:
                break;
            default:
                // Any status not listed shows the cover and publishes END.
                LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.END);
                mCoverView.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the RTMP player before the view model and timers are released.
        LiveManager.getInstance().destory();
        if (lectureLiveViewModel != null) {
            lectureLiveViewModel.destory();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mCountDown != null) {
            // Removes the pending finish runnable so it cannot write "start" into the global class
            // status after destroy.
            mCountDown.removeCallbacks(runnable);
        }
        if (mSystemHintManager != null) {
            mSystemHintManager.release();
        }
        if (handler != null) {
            // A null token removes every pending message and callback, including the delayed
            // hide-toast message.
            handler.removeCallbacksAndMessages(null);
        }

        // The singleton pull helper, room manager and LiveManager hold these listeners, so they
        // are cleared here to stop later callbacks from reaching a destroyed fragment.
        GroupLiveManager.getInstance().liveManager().puller().removePullStreamStatusListener(iPullStreamStatusListener);
        GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(iLiveRoomStatusListener);
        LiveManager.getInstance().setLivePlayListener(null);
    }


    public void showSeriousBuffer() {
        if (getContext() == null) {
            return;
        }
        // A new prompt view is built on every call, even when the interval check below decides not
        // to show it.
        CatonPromptsView view = new CatonPromptsView(getContext());
        if(view.getmImageView()!=null) {
            view.getmImageView().setOnClickListener(view1 -> {
                dismissSeriousBufferHintView();
            });
        }
        if(view.getButton()!=null) {
            // The button switches line using the current index before checking isInteract. While
            // interacting, the line still changes but no toast is shown and the prompt stays open.
            view.getButton().setOnClickListener(view12 -> {
                lectureLiveViewModel.changeLineByCurrentIndex();
                int curentLine = lectureLiveViewModel.getCurrentchangeLineIndex();
                String content = getString(R.string.online_business_toast_change_line_tips) + "线路" + curentLine;
                if (isInteract) {
                    return;
                }
                showToast(content);
                dismissSeriousBufferHintView();
            });
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        // Read before currentTime is updated. In the first-time branch currentTime is set after
        // this value, so the difference below is zero or negative and the prompt is not shown
        // twice.
        long finishTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        if (isInteract) {
            return;
        }
        // 首次卡顿立即提示，之后至少间隔5分钟再提示
        if (currentTime == -1) {
            popupViewImplSeriousBuffer = mSystemHintManager.showNavSingle(view, 30000, 500, 41);
            currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        }
        // Example: the first prompt at t = 0 is shown at once. At 4 min (240,000 ms) it is
        // skipped. At 6 min (360,000 ms, more than 300,000) it is shown again and the clock
        // resets.
        if (finishTime - currentTime > 5 * 60 * 1000) {
            popupViewImplSeriousBuffer = mSystemHintManager.showNavSingle(view, 30000, 500, 41);
            currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();

        }

    }

    public void manualwitchLine(String switchLineType) {
        if (isInteract) {
            return;
        }
        if ("manual".equals(switchLineType)) {
            // -1 means no manual line index is recorded, so there is nothing to announce.
            int manualLine = lectureLiveViewModel.getCurrentchangeLineIndex();
            if (manualLine == -1) {
                return;
            }
            String tips = getString(R.string.online_business_line_switch_success) + this.lectureLiveViewModel.getStringLineNum(manualLine);
            showToast(tips);
        } else if ("auto".equals(switchLineType)) {
            List<LectureLiveViewBundle> list = lectureLiveViewModel.getLineCount();
            int currentSelectLine = 0;
            for (int i = 0; i < list.size(); i++) {
                LectureLiveViewBundle bean = list.get(i);
                if (bean.isSelected) {
                    currentSelectLine = i + 1;
                }
            }
            String tips = getString(R.string.online_business_line_switch_success) + this.lectureLiveViewModel.getStringLineNum(currentSelectLine);
            showToast(tips);
            // Publishes the line list to the class view model so any line picker bound to it
            // redraws.
            vm.getLinesLiveData().setValue(getLines());
        }
    }

    private void aliyunLog(String message, String detail) {
        // Prefixes each log entry with this class name before it goes to the view model's logger.
        LectureLiveViewModel.aliyunLog("LectureLiveFragment : " + message, detail);
    }

    /**
     * Static, and holds the fragment through a WeakReference, so a queued delayed message does not
     * keep a destroyed fragment in memory.
     */
    private static class LiveHandler extends Handler {
        WeakReference<LectureLiveFragment> weakReference;

        public LiveHandler(LectureLiveFragment aFragment) {
            weakReference = new WeakReference<>(aFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null) {
                return;
            }
            // Message 1 is the only one handled. It hides the first-frame toast.
            if (msg.what == 1) {
                weakReference.get().mToastTextView.setVisibility(View.GONE);
            }
        }
    }

    private void showToast(String content) {
        // Every toast from this fragment goes through the hint manager and lasts 2000 ms.
        mSystemHintManager.showToast(content, 2000);
    }

    private void dismissSeriousBufferHintView() {
        // Closes the popup only while it is showing, then drops the handle so a later prompt
        // starts fresh.
        if (popupViewImplSeriousBuffer != null
                && popupViewImplSeriousBuffer.isShow()) {
            mSystemHintManager.dismissView(popupViewImplSeriousBuffer);
            popupViewImplSeriousBuffer = null;
        }
    }


    /**
     * @Description: 处理连麦状态老师声音的显示
     */
    private void dealLiveVoiceMode() {
        // muteTeacherLive gets true when the bundle reports it is not pulling, and false when it
        // is pulling.
        LiveDataBus.get().with("class_stream_set_rtmp_bundle", TeacherStreamBundle.class).observe(this, new Observer<TeacherStreamBundle>() {
            @Override
            public void onChanged(TeacherStreamBundle teacherStreamBundle) {
                if (null != teacherStreamBundle) {
                    boolean enable = !teacherStreamBundle.isPull();
                    LiveManager.getInstance().muteTeacherLive(enable);
                }
            }
        });
    }

    /**
     * @Description: 处理听课页面的通信
     */
    private void dealLiveChangeRtcStream() {
        LiveDataBus.get().with("course_rtmp_action", RtcAndRtmpSwitchAction.class).observe(this, new Observer<RtcAndRtmpSwitchAction>() {
            @Override
            public void onChanged(RtcAndRtmpSwitchAction rtcAndRtmpSwitchAction) {
                if(rtcAndRtmpSwitchAction == null ){
                    return;
                }
                mRtcAndRtmpSwitchAction = rtcAndRtmpSwitchAction;
                // Both branches use this user: RTC to start pulling its stream, and RTMP to stop
                // that stream.
                WcrUser wcrUser = (WcrUser) rtcAndRtmpSwitchAction.ext;
                if (rtcAndRtmpSwitchAction.actionType == RtcAndRtmpSwitchAction.ActionType.RTC) {
                    aliyunLog("dealLiveChangeRtcStream", "RTC ");
                    isSwitchRtcCommand = true;
                    final boolean isEnterRoom = GroupLiveManager.getInstance().liveManager().isEnterRoom();
                    // The pull-status listener is registered before playback starts, so the
                    // first-frame callback that completes the switch is not missed. If the room
                    // has not been entered yet, enterRoomSuccess starts the playback instead.
                    GroupLiveManager.getInstance().liveManager().puller().registPullStreamStatusListener(iPullStreamStatusListener);
                    if (isEnterRoom) {
                        playWcrUser(wcrUser);
                    } else {
                        GroupLiveManager.getInstance().liveManager().addLiveRoomStatusListener(iLiveRoomStatusListener);
                    }
                    // Clears any RTMP play listener, so a pending RTMP result cannot report on
                    // this action's callback.
                    LiveManager.getInstance().setLivePlayListener(null);
                } else if (rtcAndRtmpSwitchAction.actionType == RtcAndRtmpSwitchAction.ActionType.RTMP) {
                    aliyunLog("dealLiveChangeRtcStream", "RTMP ");
                    isSwitchRtcCommand = false;
                    // Cancels a delayed RTMP stop that is still pending, so it cannot stop the
                    // player that this branch is about to restart.
                    if (stopRtmprunnable != null) {
                        getView().removeCallbacks(stopRtmprunnable);
                        stopRtmprunnable = null;
                    }
                    // If RTC never rendered, the RTMP player was never replaced, so no teardown is
                    // done.
                    if (!isRtc) {
                        return;
                    }
                    // Takes the user out of the RTC render queue and stops its stream, then
                    // restarts the RTMP player and shows teacherLive again.
                    GroupLiveManager.getInstance().liveManager().puller().doQueuePop(wcrUser.getUserId(), IStreamLiveManager.PlayViewKey.LectureRtcView);
                    GroupLiveManager.getInstance().liveManager().puller().stopUserPlay(wcrUser.getUserId());
                    // The start time for the RTMP reconnect, whose elapsed milliseconds are passed
                    // to rtmpConnected.
                    final long nowTime = System.currentTimeMillis();
                    //开启老师流
                    isRtc = false;
                    LiveManager.getInstance().start();
                    updateLiveView(false);
                    GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(iLiveRoomStatusListener);
                    GroupLiveManager.getInstance().liveManager().puller().removePullStreamStatusListener(iPullStreamStatusListener);
                    // The RTMP result is reported when the player answers. "error" reports false
                    // with 400. Any other value publishes rtc_switch_info false and reports true
                    // with 200.
                    LiveManager.getInstance().setLivePlayListener(s -> {
                        if ("error".equals(s)) {
                            rtcAndRtmpSwitchAction.callback.result(false, 400);
                        } else {
                            LiveDataBus.get().with("rtc_switch_info", boolean.class).setValue(false);
                            SuperConnectMicrophoneTrackLogic.rtmpConnected("", System.currentTimeMillis() - nowTime);
                            rtcAndRtmpSwitchAction.callback.result(true, 200);
                        }
                    });
                }
            }
        });
    }

    private void playWcrUser(WcrUser wcrUser){
        // Adds the user's stream to the render queue under the LectureRtcView key with rtcView as
        // its container, then starts play with audio on.
        GroupLiveManager.getInstance().liveManager().puller().doQueuePush(wcrUser.getUserId(), IStreamLiveManager.PlayViewKey.LectureRtcView, rtcView, 1);
        GroupLiveManager.getInstance().liveManager().puller().startUserPlay(wcrUser.getUserId());
        GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(wcrUser.getUserId(),true);
    }

    private IPullStreamHelper.IPullStreamStatusListener iPullStreamStatusListener = new IPullStreamHelper.SimplePullStreamStatusListener() {
        @Override
        public void onPlayRenderFirstFrame(String streamId) {
            // Frames are ignored unless the latest action carries a WcrUser and the frame's stream
            // id matches that user's id.
            if (TextUtils.isEmpty(streamId) || mRtcAndRtmpSwitchAction == null || !(mRtcAndRtmpSwitchAction.ext instanceof WcrUser)) {
                return;
            }
            String lectureStreamId = ((WcrUser) mRtcAndRtmpSwitchAction.ext).getUserId();
            if (TextUtils.equals(lectureStreamId, streamId)) {

                if (!isSwitchRtcCommand) {
                    // 下麦
                    return;
                }

                // On the first RTC frame the RTC view is shown and true is published. The RTMP
                // player is stopped 500 ms later instead of at once, and the action's callback
                // gets success with 200.
                isRtc = true;
                LiveDataBus.get().with("rtc_switch_info", boolean.class).setValue(true);
                updateLiveView(true);
                stopRtmprunnable = new Runnable() {
                    @Override
                    public void run() {
                        LiveManager.getInstance().stop();
                    }
                };
                getView().postDelayed(stopRtmprunnable,500);
                mRtcAndRtmpSwitchAction.callback.result(true, 200);
            }
        }

        @Override
        public void onUserPlayStop(String streamId, int playType) {
            // A stopped play of the same user reports failure, with the play type passed as the
            // code.
            if (TextUtils.isEmpty(streamId) || mRtcAndRtmpSwitchAction == null || !(mRtcAndRtmpSwitchAction.ext instanceof WcrUser)) {
                return;
            }
            String lectureStreamId = ((WcrUser) mRtcAndRtmpSwitchAction.ext).getUserId();
            if (TextUtils.equals(lectureStreamId, streamId)) {
                mRtcAndRtmpSwitchAction.callback.result(false, playType);
            }
        }
    };

    private IStreamLiveManager.ILiveRoomStatusListener iLiveRoomStatusListener = new IStreamLiveManager.SimpleLiveRoomStatusListener() {

        @Override
        public void enterRoomSuccess() {
            // Runs when the room is entered after an RTC action came in before entry. It starts
            // the pull that the action could not start at that time.
            if(mRtcAndRtmpSwitchAction == null || !(mRtcAndRtmpSwitchAction.ext instanceof WcrUser)){
                return;
            }
            playWcrUser((WcrUser) mRtcAndRtmpSwitchAction.ext);
        }

    };

    /**
     * The parameter shadows the isRtc field and the field is not touched here. The view changes
     * are posted through View.post, so they run on the UI thread whichever thread calls this.
     */
    private void updateLiveView(final boolean isRtc) {
        if (getView() == null) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {

                // RTC shows rtcView, publishes SUCCESS and hides the teacher surface, cover and
                // loading view. RTMP shows the teacher surface and makes rtcView invisible, which
                // keeps its layout space.
                if (isRtc) {
                    if (rtcView != null) {
                        rtcView.setVisibility(View.VISIBLE);
                    }
                    LiveDataBus.get().with("live_stream_state", LectureLiveStateBundle.class).setValue(LectureLiveStateBundle.SUCCESS);
                    if (teacherLive != null) {
                        teacherLive.setVisibility(View.GONE);
                    }
                    if (mCoverView != null) {
                        mCoverView.setVisibility(View.GONE);
                    }
                    if (mRefreshView != null) {
                        mRefreshView.setVisibility(View.GONE);
                    }
                } else {
                    if (teacherLive != null) {
                        teacherLive.setVisibility(View.VISIBLE);
                    }
                    if (rtcView != null) {
                        rtcView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }

}
