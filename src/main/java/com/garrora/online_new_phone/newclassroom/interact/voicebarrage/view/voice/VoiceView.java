/*
 * A voice-answer panel for a classroom screen. It lets the user record, play back, re-record and
 * send a clip through a VoiceManager. The middle button follows the manager's record status (IDLE,
 * RECORD, FINISH, and ERROR shown on screen), and updateRecordUI redraws the buttons for each
 * status. Two CountDownTimers share the durationProgress counter. timerRecord limits free
 * recording and shows last-seconds hints. timerInteraction runs a teacher-set answer time on the
 * seek bar, then uploads or hides when time runs out. System volume is lowered under the
 * "VoiceView" tag when recording starts and restored on stop, finish, release and detach.
 */
package com.garrora.online_new_phone.newclassroom.interact.voicebarrage.view.voice;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.SystemVolumeController;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.prompt.PopupManager;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public class VoiceView extends RelativeLayout {

    /**
     * Pixel distance the input panel slides down to hide, set from 130dp in init and passed to the
     * show/hide animations.
     */
    private int animY = 0;
    private TextView tvRecordTimeHint;
    private ViewGroup llInput;
    private ImageView ivLeft, ivMid, ivRight, ivStop, mSlideView;
    private SeekBar seekDurationBar;
    private ProgressBar pbSubmit;
    private VoiceManager mVoiceManager;
    /**
     * Last status drawn by updateRecordUI; it starts null, so the first call always draws.
     */
    private VoiceManager.RecordStatus buttonState;
    private CountDownTimer timerRecord, timerInteraction;
    /**
     * Milliseconds counted by whichever timer is running, in 500 ms steps (free mode) or 100 ms
     * steps (answer-time mode); it is reset by release, stopRecordDuration and
     * startRecordNoAnswerTime.
     */
    private int durationProgress;
    private SystemHintManager mSystemHintManager;
    private OnUploadListener mOnUploadListener;

    private HashMap<String, String> trackData;
    private IOnVoiceViewHideListener mOnVoiceViewHideListener;
    private OperateViewTransAnimHolder operateViewTransAnimHolder;
    private View contentView;
    /**
     * True only after setAnswerTimeAndStart gets a nonzero time; it picks answer-time mode (seek
     * bar plus timerInteraction) over free mode (timerRecord with hint text).
     */
    private boolean hasAnswerTime = false;
    private AnimatorSet asRecordStop;
    /**
     * Holds the last value passed to setVoiceEnable, which the IDLE redraw and setStateOnResume
     * read back.
     */
    private boolean isPermissionGranted = false;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so init runs exactly once per instance.
     */
    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Step order matters: views are looked up before initRecordivStopAnim targets ivStop, and the
     * manager is created before updateRecordUI reads its status. requestPermission casts the
     * context to FragmentActivity, so the view must be created with such a context.
     */
    private void init() {
        contentView = View.inflate(getContext(), R.layout.online_xolsc_business_view_small_class_voice_input, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);
        // 录制时间提示
        tvRecordTimeHint = contentView.findViewById(R.id.tv_record_hint);
        // 输入/预览 界面
        llInput = contentView.findViewById(R.id.iv_voice_input_layout);

        // 操作按钮
        ivLeft = contentView.findViewById(R.id.iv_voice_input_left);
        ivMid = contentView.findViewById(R.id.iv_voice_input_middle);
        ivRight = contentView.findViewById(R.id.iv_voice_input_right);
        ivStop = contentView.findViewById(R.id.iv_voice_record_stop);
        pbSubmit = contentView.findViewById(R.id.iv_voice_submit);
        mSlideView = contentView.findViewById(R.id.iv_slide);

        // 进度条
        seekDurationBar = contentView.findViewById(R.id.seek_voice_input);
        addView(contentView);
        initRecordivStopAnim();
        // The listener sends playback stop to updatePlayUI and the permission callbacks to
        // setVoiceEnable, which switches the middle button between record mode and
        // permission-request mode.
        mVoiceManager = new PermissionVoiceManager();
        mVoiceManager.setVoiceListener(new VoiceManager.VoiceListener() {

            @Override
            public void onPlayProgress(int offset) {
                super.onPlayProgress(offset);
            }

            @Override
            public void onPlayStop() {
                super.onPlayStop();
                // 播放状态
                updatePlayUI(mVoiceManager.getPlayStatus());
            }

            @Override
            public void onPermissionGranted() {
                super.onPermissionGranted();
                setVoiceEnable(true);
            }

            @Override
            public void onPermissionDenied() {
                super.onPermissionDenied();
                setVoiceEnable(false);
            }
        });
        // 可选操作(试听、重录)
        ivLeft.setVisibility(INVISIBLE);
        ivRight.setVisibility(INVISIBLE);
        // 根据录音状态初始化UI
        updateRecordUI(mVoiceManager.getRecordStatus());
        // 试听/暂停
        ivLeft.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Only IDLE and PLAY are handled; any other play status skips straight to the UI
            // refresh below.
            switch (mVoiceManager.getPlayStatus()) {
                case IDLE:
                    TrackManager.track("146-37", trackData, null);
                    mVoiceManager.startPlayAudio();
                    break;
                case PLAY:
                    mVoiceManager.stopPlayAudio();
                    break;
            }
            // 播放状态
            updatePlayUI(mVoiceManager.getPlayStatus());
        });
        // 重录
        ivRight.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Re-recording starts over from FINISH; from IDLE it acts as the record button.
            // Starting a new recording drops the
            // previous one, and the volume is lowered under the same "VoiceView" tag that
            // recoverVolume uses later.
            if (mVoiceManager.getRecordStatus() == VoiceManager.RecordStatus.FINISH) {
                TrackManager.track("146-36", trackData, null);
                SystemVolumeController.getInstance().downVolume(getContext(), "VoiceView");
                mVoiceManager.startTalPlayerAudio();
                if (mSystemHintManager != null) {
                    mSystemHintManager.showToast("已清空录制内容，请重新录入", 2000);
                }
                updateRecordUI(mVoiceManager.getRecordStatus());

                if (!hasAnswerTime) {
                    startRecordNoAnswerTime();
                }
            } else if (mVoiceManager.getRecordStatus() == VoiceManager.RecordStatus.IDLE) {
                // Hands the tap to whichever listener setIvMidClickListener last installed, so
                // permission checks and the room-entry check still apply.
                ivMid.performClick();
            }
        });


        // The toggle is skipped when MethodAgent.trackSwitch is true.
        mSlideView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (operateViewTransAnimHolder != null) {
                    // updateSlideIcon reads isShow after dealAnimView, so the arrow reflects the
                    // state that call leaves.
                    operateViewTransAnimHolder.dealAnimView(animY);
                    updateSlideIcon();
                }
            }
        });

        // The panel starts collapsed: the holder is marked not shown and llInput is already
        // translated down by animY. This matches what hideAnim(animY) produces.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(llInput);
        operateViewTransAnimHolder.setShow(false);
        animY = DensityUtil.dip2px(getContext(), 130);
        llInput.setTranslationY(animY);

        requestPermission();


        // Forces the middle button to a 69dp square, overriding its size from the layout.
        setLayoutParamsSize(ivMid);
    }

    private void setLayoutParamsSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(getContext(), 69);
        layoutParams.height = DensityUtil.dip2px(getContext(), 69);
        view.setLayoutParams(layoutParams);

    }

    public void startShowAnim() {
        // Becomes visible before the show animation starts, or the slide-in would not be seen.
        setVisibility(VISIBLE);
        operateViewTransAnimHolder.showAnim();
    }

    /**
     * The 200 ms delay lets the hide animation play before release resets recording state and the
     * view is removed from layout with GONE.
     */
    public void startHideAnim() {
        operateViewTransAnimHolder.hideAnim(animY);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                release();
                setVisibility(GONE);
            }
        }, 200);

    }

    /**
     * 更新slide ui
     */
    private void updateSlideIcon() {

        // The arrow points down while the panel is shown (tap to collapse) and up while it is
        // hidden.
        if (operateViewTransAnimHolder.isShow()) {
            mSlideView.setImageResource(R.drawable.online_business_icon_slide_down);
        } else {
            mSlideView.setImageResource(R.drawable.online_business_icon_slide_up);
        }
    }

    /**
     * 请求语音权限
     */
    public void requestPermission() {
        // Throws ClassCastException if the view's context is not a FragmentActivity.
        mVoiceManager.requestPermissions((FragmentActivity) getContext());
    }

    /**
     * 页面回到前台，更新麦克风按钮状态
     */
    public void setStateOnResume() {
        // Compares the real microphone permission with the cached flag and calls setVoiceEnable
        // only when they differ. For example, if mic access was granted in system settings while
        // the page was in the background, the record listener and icon are installed on return.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            if (!isPermissionGranted) {
                setVoiceEnable(true);
            }
        } else {
            if (isPermissionGranted) {
                setVoiceEnable(false);
            }
        }
    }

    /**
     * Pulses ivStop from 1.0 to 1.2 and back every 300 ms, repeating forever; only the cancel at
     * the start of updateRecordUI stops it.
     */
    private void initRecordivStopAnim() {
        asRecordStop = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivStop, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivStop, "scaleY", 1.0f, 1.2f, 1.0f);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        asRecordStop.playTogether(animatorX, animatorY);
        asRecordStop.setDuration(300);
    }

    /**
     * 初始化Toast
     */
    public void setSystemHintManager(SystemHintManager systemHintManager) {
        mSystemHintManager = systemHintManager;
    }

    /**
     * Frees the recorder and restores any lowered volume, so neither outlasts the view's time in
     * the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVoiceManager != null) {
            mVoiceManager.release();
        }

        SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceView");
    }

    /**
     * 根据录制状态，更新UI
     *
     * @param status 录制状态
     */
    private void updateRecordUI(VoiceManager.RecordStatus status) {
        // Repeated calls with an unchanged status do nothing. Callers that pass the current
        // status, such as showLoading and stopLoading, therefore usually redraw nothing here.
        if (status == buttonState) {
            return;
        }

        buttonState = status;

        // Stops the stop-button pulse left from RECORD before the new status is drawn.
        if (asRecordStop != null && asRecordStop.isRunning()) {
            asRecordStop.cancel();
        }

        // 可选操作(试听、重录)
        ivLeft.setVisibility(INVISIBLE);
        ivRight.setVisibility(INVISIBLE);

        ivStop.setVisibility(INVISIBLE);

        seekDurationBar.setVisibility(INVISIBLE);

        mSlideView.setVisibility(VISIBLE);

        switch (status) {
            case IDLE:
                // Restores the middle button's icon and listener to match the cached permission.
                setVoiceEnable(isPermissionGranted);
                break;
            case RECORD:

                // The slide toggle is hidden for the whole time a recording is running.
                mSlideView.setVisibility(INVISIBLE);

                ivMid.setImageResource(R.drawable.online_business_selector_voice_record_black);
                // 显示进度条 无应答时间的时候，不显示进度条
                if (hasAnswerTime) {
                    seekDurationBar.setVisibility(VISIBLE);
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.online_business_layer_voice_barrage_seek);
                    seekDurationBar.setProgressDrawable(drawable);
                }

                ivStop.setVisibility(VISIBLE);

                asRecordStop.start();

                break;
            case FINISH:
                ivMid.setImageResource(R.drawable.online_business_selector_small_class_voice_send);

                // 显示进度条
                if (hasAnswerTime) {
                    seekDurationBar.setVisibility(VISIBLE);
                }

                showButtonAnim();
                break;
            // Only the screen changes here; the manager's status is untouched. The re-record
            // listener therefore acts on the manager's real status, and in IDLE it forwards the
            // tap to the middle button to retry.
            case ERROR:
                // 只显示重录按钮
                ivRight.setVisibility(VISIBLE);
                break;
        }

    }

    /**
     * updateRecordUI hides ivLeft just before calling this, so on the FINISH path the check passes
     * and both buttons fade in over 300 ms.
     */
    private void showButtonAnim() {
        // 显示左右按钮
        if (ivLeft.getVisibility() != VISIBLE) {
            ivLeft.setVisibility(VISIBLE);
            ivRight.setVisibility(VISIBLE);

            ObjectAnimator animatorLeft = ObjectAnimator.ofFloat(ivLeft, "alpha", 0.0f, 1.0f);
            animatorLeft.setDuration(300);
            animatorLeft.start();

            ObjectAnimator animatorRight = ObjectAnimator.ofFloat(ivRight, "alpha", 0.0f, 1.0f);
            animatorRight.setDuration(300);
            animatorRight.start();
        }
    }

    private void updatePlayUI(VoiceManager.PlayStatus playStatus) {
        // Assumes ivLeft's drawable is an AnimationDrawable. IDLE stops it and rewinds to frame 0
        // so the icon rests on its first frame.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLeft.getDrawable();
        switch (playStatus) {
            case IDLE:
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
                break;
            case PLAY:
                animationDrawable.start();
                break;
        }
    }

    /**
     * 按钮加载中的状态
     */
    public void showLoading() {
        // The guard in updateRecordUI normally makes this call a no-op, so the effect is the green
        // icon plus the visible progress spinner.
        updateRecordUI(mVoiceManager.getRecordStatus());
        ivMid.setImageResource(R.drawable.online_business_selector_voice_record_green);
        pbSubmit.setVisibility(VISIBLE);
    }

    /**
     * 去掉按钮加载状态
     */
    public void stopLoading() {
        // Acts only if showLoading left the spinner visible, then puts back the send icon.
        if (pbSubmit.getVisibility() == VISIBLE) {
            updateRecordUI(mVoiceManager.getRecordStatus());
            pbSubmit.setVisibility(INVISIBLE);
            ivMid.setImageResource(R.drawable.online_business_selector_small_class_voice_send);
        }
    }

    /**
     * Releases the manager before reading its status, so the redraw shows the state after release.
     * It cancels both timers and clears hasAnswerTime, so the next session picks its mode again.
     */
    public void release() {
        mVoiceManager.release();
        SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceView");
        tvRecordTimeHint.setVisibility(INVISIBLE);
        durationProgress = 0;
        updateRecordUI(mVoiceManager.getRecordStatus());
        if (timerRecord != null) {
            timerRecord.cancel();
        }
        if (timerInteraction != null) {
            timerInteraction.cancel();
        }
        hasAnswerTime = false;
    }

    /**
     * Same teardown as release for the recorder, timers and mode flag, but the UI, hint text and
     * system volume are left alone.
     */
    public void onFragmentDestroy() {
        mVoiceManager.release();
        if (timerRecord != null) {
            timerRecord.cancel();
        }
        if (timerInteraction != null) {
            timerInteraction.cancel();
        }
        hasAnswerTime = false;
    }

    public String getWavPath() {
        return mVoiceManager.getFilePath();
    }

    /**
     * 设置trackData
     */
    public void setTrackData(HashMap<String, String> trackData) {
        this.trackData = trackData;
    }


    /**
     * 设置上传监听器
     */
    public void setOnUploadListener(OnUploadListener onUploadListener) {
        mOnUploadListener = onUploadListener;
    }

    /**
     * 无应答时间，开始录制，显示还可 - 秒
     */
    public void startRecordNoAnswerTime() {
        // Free mode only. The timer length is the manager's record duration, with 500 ms ticks.
        if (hasAnswerTime) {
            return;
        }
        seekDurationBar.setVisibility(INVISIBLE);
        durationProgress = 0;
        timerRecord = new CountDownTimer(mVoiceManager.getRecordDuration(), 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The framework's remaining time is replaced by one computed from
                // durationProgress. For example, with a 10000 ms limit, the 15th tick brings
                // durationProgress to 7500 and remaining to 2500, which shows the three-second
                // hint.
                if (durationProgress <= mVoiceManager.getRecordDuration()) {
                    durationProgress += 500;
                    millisUntilFinished = mVoiceManager.getRecordDuration() - durationProgress;
                    // The hint fades in once, at the first tick with 3000 ms or less left, then
                    // only its text changes for the 2 s and 1 s windows.
                    if (millisUntilFinished <= 3000 && millisUntilFinished > 2000) {
                        tvRecordTimeHint.setText("还可录制 3 秒");

                        if (tvRecordTimeHint.getVisibility() != VISIBLE) {
                            tvRecordTimeHint.setVisibility(VISIBLE);
                            ObjectAnimator oa = ObjectAnimator.ofFloat(tvRecordTimeHint, "alpha", 0.0f, 1.0f);
                            oa.setDuration(200);
                            oa.start();
                        }
                    } else if (millisUntilFinished <= 2000 && millisUntilFinished > 1000) {
                        tvRecordTimeHint.setText("还可录制 2 秒");
                    } else if (millisUntilFinished <= 1000) {
                        tvRecordTimeHint.setText("还可录制 1 秒");
                    }

                }
            }

            // When time runs out, recording stops on its own, volume is restored and the button
            // shows whatever status the manager reports after stopping.
            public void onFinish() {
                tvRecordTimeHint.setVisibility(INVISIBLE);
                mVoiceManager.stopTalPlayerAudio();
                SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceView");
                updateRecordUI(mVoiceManager.getRecordStatus());

            }
        }.start();
    }

    /**
     * 老师点击增加时长时候，时长相应增加，老师点击减少时长时候，时长相应调整
     */
    public void updateDuration(int offset) {
        // offset is in seconds and the bar max is in milliseconds. For example, max 30000 with
        // durationProgress 10000 and offset +15 gives max 45000, and the restarted timer runs
        // 35000 ms.
        seekDurationBar.setMax(seekDurationBar.getMax() + offset * 1000);
        // Only a running answer-time timer is restarted. Once onFinish or uploadRecord has set
        // timerInteraction to null, only the bar max changes.
        if (hasAnswerTime && timerInteraction != null) {
            timerInteraction.cancel();
            startInteractionTimer(seekDurationBar.getMax() - durationProgress);
        }

        StringBuilder contentToast = new StringBuilder();
        contentToast.append("老师");
        if (offset > 0) {
            contentToast.append("增加");
        } else {
            contentToast.append("减少");
        }
        contentToast.append("了");

        // The toast uses the absolute value split into minutes and seconds. Offset 75 gives 1
        // minute 15 seconds and offset -30 gives 30 seconds with the decrease wording; offset 0
        // takes the decrease wording with 0 seconds.
        offset = Math.abs(offset);
        int minutes = offset / 60;
        int seconds = offset % 60;

        if (minutes > 0) {
            contentToast.append(minutes);
            contentToast.append("分");
        }
        contentToast.append(seconds);
        contentToast.append("秒");

        View contentView = View.inflate(getContext(), R.layout.online_xolsc_view_toast, null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(contentToast.toString());
        // Shows the message in a popup above this view, shifted up 50, for 2000 ms.
        PopupManager.getInstance().show(this, contentView, PopupManager.Dirextion.TOP, 0, -50, false, 2000, false);
    }


    /**
     * 开启录制
     *
     * @param answerTime 答题时长（秒）
     */
    public void setAnswerTimeAndStart(int answerTime) {
        // Zero means no answer time, so the view stays in free mode and no timer starts.
        if (answerTime == 0) {
            return;
        }

        hasAnswerTime = true;

        // Seconds to milliseconds, so answerTime 30 gives a 30000 ms timer and a bar max of 30000.
        final int millisInFuture = answerTime * 1000;
        seekDurationBar.setMax(millisInFuture);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.online_business_layer_voice_barrage_seek);
        seekDurationBar.setProgressDrawable(drawable);

        seekDurationBar.setVisibility(VISIBLE);

        startInteractionTimer(millisInFuture);
    }

    /**
     * Ticks every 100 ms. durationProgress counts elapsed time, which drives the warning colour,
     * while the bar shows the framework's remaining time and so shrinks from max toward zero.
     */
    private void startInteractionTimer(final int millisInFuture) {
        timerInteraction = new CountDownTimer(millisInFuture, 100) {

            public void onTick(long millisUntilFinished) {
                if (durationProgress <= seekDurationBar.getMax()) {
                    durationProgress += 100;
                    // The exact-equality check works because the step is 100 and the bar max is
                    // a whole number of seconds. For example, with answerTime 30 the warning
                    // drawable is swapped in on the 270th tick, when 27000 of 30000 ms are
                    // counted.
                    if (seekDurationBar.getMax() - durationProgress == 3000) {
                        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.online_business_layer_voice_barrage_seek_warning);
                        seekDurationBar.setProgressDrawable(drawable);
                    }
                    seekDurationBar.setProgress((int) millisUntilFinished);
                }
            }

            public void onFinish() {
                // Cleared first so a later updateDuration does not restart a timer that has
                // already finished.
                timerInteraction = null;
                // 已录制则上传，否则隐藏
                if (mVoiceManager.getRecordStatus() != VoiceManager.RecordStatus.IDLE && mOnUploadListener != null) {
                    mVoiceManager.stopTalPlayerAudio();
                    SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceView");
                    mOnUploadListener.onUpload(getWavPath());
                } else {
                    startHideAnim();
                    if (mOnVoiceViewHideListener != null) {
                        mOnVoiceViewHideListener.onHide();
                    }
                }
            }
        }.start();
    }

    /**
     * 停止进度条计时
     */
    public void stopRecordDuration() {
        // In answer-time mode the interaction timer owns durationProgress and the bar, so this
        // returns without touching them.
        if (hasAnswerTime) {
            return;
        }
        durationProgress = 0;
        seekDurationBar.setProgress(0);
        if (timerRecord != null) {
            timerRecord.cancel();
            tvRecordTimeHint.setVisibility(INVISIBLE);
        }

    }

    /**
     * 设置录制点击事件
     */
    public void setVoiceEnable(boolean isEnable) {
        // Called by the manager's permission callbacks, setStateOnResume and the IDLE redraw; it
        // caches the flag and swaps the middle button's listener and icon to match.
        isPermissionGranted = isEnable;
        setIvMidClickListener(isEnable);
        if (isEnable) {
            ivMid.setImageResource(R.drawable.online_selector_voice_record);
        } else {
            ivMid.setImageResource(R.drawable.online_business_icon_voice_enable_not);
        }
    }

    /**
     * 设置录制点击事件
     *
     * @param isEnable true 则设置录制点击事件，false 则点击时申请麦克风权限
     */
    private void setIvMidClickListener(boolean isEnable) {
        if (isEnable) {
            ivMid.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                // Before entering the live room, a tap only shows the ERROR layout, a toast and a
                // log entry; the recorder is not touched.
                if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
                    updateRecordUI(VoiceManager.RecordStatus.ERROR);
                    Toasty.showToast(getContext(), "正在准备中，请稍候重试");
                    AliyunLogManager.logger().addMainModule("VoiceView")
                            .addSubModule("setIvMidClickListener")
                            .addObjContent("正在准备中，请稍候重试")
                            .log();
                    return;
                }
                // Drives the record cycle: IDLE starts recording, lowers volume and starts the
                // free-mode timer (a no-op in answer-time mode); RECORD restores volume, stops and
                // ends that timer; FINISH sends the clip.
                switch (mVoiceManager.getRecordStatus()) {
                    case IDLE:
                        TrackManager.track("146-35", trackData, null);
                        // 开始录制
                        mVoiceManager.startTalPlayerAudio();
                        SystemVolumeController.getInstance().downVolume(getContext(), "VoiceView");

                        startRecordNoAnswerTime();

                        updateRecordUI(mVoiceManager.getRecordStatus());
                        break;
                    case RECORD:
                        SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceView");

                        // 录制完成
                        mVoiceManager.stopTalPlayerAudio();

                        stopRecordDuration();

                        updateRecordUI(mVoiceManager.getRecordStatus());
                        break;
                    case FINISH:
                        updateRecordUI(mVoiceManager.getRecordStatus());

                        // 发送
                        uploadRecord();

                        break;
                }
            });
        } else {
            ivMid.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    PermissionRequestDialog.PermissionType type = null;
                    // Builds a permission check on the host activity and requests mic access only
                    // if it is still missing. The context must be both a FragmentActivity and an
                    // Activity.
                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getContext());

                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        type = PermissionRequestDialog.PermissionType.MIKE;
                    }

                    if (type != null) {
                        XesPermissionUtils.requestPermission((Activity) getContext(), type);
                    }
                }
            });
        }
    }

    /**
     * 回答问题超时
     */
    public void onInteractTimeout() {
        // On timeout, a running recording is stopped first and then uploaded, a finished one is
        // uploaded directly, and IDLE only redraws.
        if (mVoiceManager.getRecordStatus() == VoiceManager.RecordStatus.RECORD) {
            SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceView");

            // 录制完成
            mVoiceManager.stopTalPlayerAudio();

            stopRecordDuration();
            uploadRecord();
        } else if (mVoiceManager.getRecordStatus() == VoiceManager.RecordStatus.FINISH) {
            uploadRecord();
        }

        updateRecordUI(mVoiceManager.getRecordStatus());
    }

    /**
     * Cancelling and clearing timerInteraction after the upload stops its onFinish from firing and
     * uploading the same file again.
     */
    private void uploadRecord() {
        TrackManager.track("146-38", trackData, null);
        if (mOnUploadListener != null) {
            mOnUploadListener.onUpload(getWavPath());
        }

        // 停止计时器
        if (timerInteraction != null) {
            timerInteraction.cancel();
            timerInteraction = null;
        }
    }

    /**
     * Returns null only if the manager is unset, which does not happen after init.
     */
    public VoiceManager.RecordStatus getRecordStatus() {
        if (mVoiceManager != null) {
            return mVoiceManager.getRecordStatus();
        } else {
            return null;
        }
    }

    /**
     * Receives the path from getWavPath, whether the upload comes from a tap, a timeout or the
     * answer-time timer finishing.
     */
    public interface OnUploadListener {
        void onUpload(String wavPath);
    }

    /**
     * Fired only when the answer-time timer ends with nothing recorded, alongside startHideAnim.
     */
    public interface IOnVoiceViewHideListener {
        void onHide();
    }

    public void setOnVoiceViewHideListener(IOnVoiceViewHideListener onVoiceViewHideListener) {
        mOnVoiceViewHideListener = onVoiceViewHideListener;
    }
}
