/*
 * A voice-input panel that records, plays back, re-records and submits a short answer through one
 * VoiceManager. The middle button asks for microphone permission first, then steps the record
 * status through IDLE, RECORD and FINISH. In FINISH the audio area toggles playback and the right
 * button starts a fresh recording. VoiceManager callbacks are forwarded to one OnRecordListener,
 * and updateRecordUI and updatePlayUI turn the manager's current statuses into visibility and
 * icons. A countdown sized to the record duration drains the seek bar every 100 ms and calls
 * stop() when it runs out. System volume is lowered under the "VoiceKeyboard" tag while recording
 * and restored on stop or detach.
 */
package com.garrora.xol.newclass.online.keyboard.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.SystemVolumeController;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

/***
 * 语音键盘
 */
public class VoiceKeyboard extends FrameLayout {

    private ImageView ivLeft;
    private ImageView ivMid;
    private ImageView ivRight;
    private CircleProgressBarView progressBar;
    private RelativeLayout rl_audio;
    private View contentView;
    /**
     * Zero means playback has not started since the last stop. When count is non-zero, an IDLE
     * status is treated as paused, so a tap on the audio area resumes instead of restarting.
     */
    private int count = 0;
    private VoiceManager mVoiceManager;
    private OnRecordListener mOnRecordListener;

    private CountDownTimer countDownTimer;
    private SeekBar mSeekBar;
    private double durationProgress;

    /**
     * Starts false, so the first tap on the middle button requests permission; only the permission
     * callbacks change it.
     */
    private boolean isPermissionGranted = false;//是否授权了音频权限
    /**
     * Checked in FINISH: when false, the middle button is hidden and a tap on it never reaches
     * onCommit.
     */
    private boolean isShowCommit = false; //是否显示commit状态

    public VoiceKeyboard(@NonNull Context context) {
        this(context, null);
    }

    public VoiceKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intView();
    }

    private void intView() {
        //初始化音频相关
        mVoiceManager = new PermissionVoiceManager();
        // Forwards the record events to mOnRecordListener, turns play progress into the circle's
        // angle, and continues the pending tap once permission is granted.
        mVoiceManager.setVoiceListener(new VoiceManager.VoiceListener() {

            @Override
            public void onPlayProgress(int progress) {
                int duration = mVoiceManager.getDuration();
                if (progressBar != null && duration > 0) {
                    // Converts progress to a 0–100 value. Multiplying before dividing keeps
                    // integer precision: progress 1500 of duration 6000 gives 150000 / 6000 = 25.
                    // The duration > 0 check above avoids dividing by zero.
                    progressBar.setCurrentAngle(100 * progress / duration);
                }
            }

            @Override
            public void onPlayStop() {
                // Clearing count makes the next tap on the audio area start playback from the
                // beginning rather than resume.
                count = 0;
                if (progressBar != null) {
                    progressBar.setCurrentAngle(0);
                }
                updatePlayUI(mVoiceManager.getPlayStatus());
            }

            @Override
            public void onRecordFinish() {
                super.onRecordFinish();
                if (mOnRecordListener != null) {
                    mOnRecordListener.onFinish(mVoiceManager.getFilePath());
                }
            }

            @Override
            public void onRecordStart() {
                super.onRecordStart();
                if (mOnRecordListener != null) {
                    mOnRecordListener.onRecordStart();
                }
            }

            @Override
            public void onRecordData(byte[] data) {
                super.onRecordData(data);
                if (mOnRecordListener != null) {
                    mOnRecordListener.onRecordData(data);
                }
            }

            @Override
            public void onPermissionGranted() {
                super.onPermissionGranted();
                isPermissionGranted = true;
                // Carries out the action the user's tap asked for, so recording starts without a
                // second tap.
                doIvMidOnClick();
            }

            @Override
            public void onPermissionDenied() {
                super.onPermissionDenied();
                isPermissionGranted = false;
            }
        });

        // Phones get their own layout; every other device type uses the default one.
        contentView = View.inflate(getContext(), AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE ?
                R.layout.online_xolsc_view_voice_keyboard_phone : R.layout.online_xolsc_view_voice_keyboard, null);
        ivLeft = contentView.findViewById(R.id.iv_voice_keyboard_left);
        ivMid = contentView.findViewById(R.id.iv_voice_keyboard_middle);
        ivRight = contentView.findViewById(R.id.iv_voice_keyboard_right);
        progressBar = contentView.findViewById(R.id.progressbar);
        rl_audio = contentView.findViewById(R.id.rl_audio);
        mSeekBar = contentView.findViewById(R.id.seek_question_voice_view);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(contentView, layoutParams);
        // Sets the initial buttons from the manager's status before any click listener is
        // attached.
        updateRecordUI(mVoiceManager.getRecordStatus());

        // PLAY pauses and IDLE starts or resumes. Any other status leaves playback alone, but the
        // icon is still refreshed from the status.
        rl_audio.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            //语音播放
            switch (mVoiceManager.getPlayStatus()) {
                case PLAY: {
                    mVoiceManager.pause();
                    break;
                }
                case IDLE: {
                    if (count == 0) {
                        count++;
                        mVoiceManager.startPlayAudio();
                        // Only a fresh start reports onPlayRecordKeyDown; resuming does not.
                        if (null != mOnRecordListener) mOnRecordListener.onPlayRecordKeyDown();
                    } else {
                        mVoiceManager.resume();
                    }
                    break;
                }
            }
            updatePlayUI(mVoiceManager.getPlayStatus());
        });

        ivMid.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (isPermissionGranted) {
                doIvMidOnClick();
            } else {
                // The hosting context must be a FragmentActivity. The result comes back through
                // onPermissionGranted or onPermissionDenied.
                mVoiceManager.requestPermissions((FragmentActivity) getContext());
            }
        });

        ivRight.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            // Only acts on a finished or failed recording. It starts a new recording, so the
            // earlier one is discarded.
            if (mVoiceManager.getRecordStatus() == VoiceManager.RecordStatus.FINISH
                    || mVoiceManager.getRecordStatus() == VoiceManager.RecordStatus.ERROR) {
                //清空录音内容
                mVoiceManager.startTalPlayerAudio();
                // Volume is lowered for the new recording, the same as on a first start.
                SystemVolumeController.getInstance().downVolume(getContext(), "VoiceKeyboard");
                if (null != mOnRecordListener) mOnRecordListener.onStart();
                if (null != mOnRecordListener) mOnRecordListener.onRestartRecordKeyDown();
                Toasty.showToast(OnlineApplication.APPLICATION, "已清空录制内容，请重新输入");
                updateRecordUI(mVoiceManager.getRecordStatus());
            }
        });

        // Runs for the manager's record duration, read once here, ticking every 100 ms. The seek
        // bar shows the remaining share: with a 60000 ms limit and 45000 ms left, it is set to
        // 45000 * 100 / 60000 = 75.
        countDownTimer = new CountDownTimer(mVoiceManager.getRecordDuration(), 100) {
            @Override
            public void onTick(long l) {
                if (durationProgress <= mVoiceManager.getRecordDuration()) {
                    durationProgress += 100;
                }
                if (mSeekBar != null) {
                    mSeekBar.setProgress((int) (l * 100 / mVoiceManager.getRecordDuration()));
                }
            }

            @Override
            public void onFinish() {
                // Reaching the time limit ends the recording just as a manual stop would.
                stop();
            }
        };
    }


    /**
     * Runs one step of the record cycle for the middle button's current status: IDLE starts
     * recording, RECORD stops it, and FINISH submits if commit is enabled. Other statuses do
     * nothing.
     */
    private void doIvMidOnClick() {
        switch (mVoiceManager.getRecordStatus()) {
            case IDLE: {
                //开始进行录音
                mVoiceManager.startTalPlayerAudio();
                // Volume is restored in the RECORD branch, in stop() and on detach.
                SystemVolumeController.getInstance().downVolume(getContext(), "VoiceKeyboard");
                if (null != mOnRecordListener) mOnRecordListener.onStart();
                if (null != mOnRecordListener) mOnRecordListener.onStartRecordKeyDown();
                updateRecordUI(mVoiceManager.getRecordStatus());
                break;
            }
            case RECORD: {
                //结束录制
                SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceKeyboard");
                mVoiceManager.stopTalRecordEvalAndTalPlayerAudio();
                // The UI is refreshed from the status read 50 ms after the stop call, not straight
                // away. getHandler() needs the view to be attached to a window.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateRecordUI(mVoiceManager.getRecordStatus());
                    }
                }, 50);
                break;
            }
            case FINISH: {
                //提交
                if (null != mOnRecordListener && isShowCommit) mOnRecordListener.onCommit();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Puts the buttons into the layout for the given status. RECORD starts the countdown with a
     * full bar, while FINISH and ERROR cancel it. Any other status changes nothing.
     */
    private void updateRecordUI(VoiceManager.RecordStatus status) {
        switch (status) {
            case IDLE: {
                rl_audio.setVisibility(GONE);
                ivRight.setVisibility(GONE);
                mSeekBar.setVisibility(GONE);
                contentView.setBackgroundResource(R.drawable.online_image_bg_interact_bottom_view);
                ivMid.setVisibility(VISIBLE);
                ivMid.setImageResource(R.drawable.online_selector_voice_record);
                break;
            }
            case RECORD: {
                rl_audio.setVisibility(GONE);
                ivRight.setVisibility(GONE);
                contentView.setBackgroundResource(R.drawable.online_image_bg_interact_bottom_view);
                ivMid.setVisibility(VISIBLE);
                mSeekBar.setVisibility(VISIBLE);
                ivMid.setImageResource(R.drawable.online_selector_voice_stop);
                // The bar is reset to 100 before start() so every recording counts down from full.
                durationProgress = 0;
                mSeekBar.setProgress(100);
                countDownTimer.start();
                break;
            }
            case FINISH: {
                if (isShowCommit) {
                    contentView.setBackgroundResource(R.drawable.online_image_bg_interact_bottom_view);
                    ivMid.setVisibility(VISIBLE);
                    ivMid.setImageResource(R.drawable.online_selector_voice_submitt);
                } else {
                    contentView.setBackgroundResource(R.drawable.online_image_bg_interact_bottom_view);
                    ivMid.setVisibility(GONE);
                }
                // The playback area and re-record button appear only once a recording has
                // finished.
                rl_audio.setVisibility(VISIBLE);
                ivRight.setVisibility(VISIBLE);
                mSeekBar.setVisibility(GONE);
                countDownTimer.cancel();
                break;
            }
            case ERROR: {
                // After an error, only the re-record button remains, so the user must start over.
                contentView.setBackgroundResource(R.drawable.online_image_bg_interact_bottom_view);
                ivMid.setVisibility(GONE);
                rl_audio.setVisibility(GONE);
                ivRight.setVisibility(VISIBLE);
                mSeekBar.setVisibility(GONE);
                countDownTimer.cancel();
                Toasty.showToast(OnlineApplication.APPLICATION, "未录入语音，请重新录制");
                break;
            }


            default:
                break;
        }
    }

    /**
     * Only PLAY and IDLE change the icon: PLAY shows the stop icon and IDLE shows the play icon.
     */
    private void updatePlayUI(VoiceManager.PlayStatus isPlay) {
        switch (isPlay) {
            case PLAY: {
                ivLeft.setImageResource(R.drawable.online_selector_voice_stop);
                break;
            }
            case IDLE: {
                ivLeft.setImageResource(R.drawable.online_selector_voice_play);
                break;
            }
        }
    }

    /**
     * Stops playback and recording, restores the volume and cancels the countdown, then redraws
     * both button sets from the manager's new statuses. It is also reached when the countdown runs
     * out.
     */
    public void stop() {
        durationProgress = 0;
        count = 0;
        mVoiceManager.stopPlayAudio();
        SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceKeyboard");
        mVoiceManager.stopTalRecordEvalAndTalPlayerAudio();
        if (countDownTimer != null) countDownTimer.cancel();
        updateRecordUI(mVoiceManager.getRecordStatus());
        updatePlayUI(mVoiceManager.getPlayStatus());
    }

    /**
     * Leaving the window cancels the countdown, restores the volume and releases the manager.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) countDownTimer.cancel();
        SystemVolumeController.getInstance().recoverVolume(getContext(), "VoiceKeyboard");
        if (mVoiceManager != null) {
            mVoiceManager.release();
        }
    }

    /**
     * 设置是否显示提交状态
     *
     * @param isShowCommit 是否显示提交
     */
    public void setCommitStatus(boolean isShowCommit) {
        // Only stored: it takes effect the next time the FINISH status is drawn or the middle
        // button is tapped.
        this.isShowCommit = isShowCommit;
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        mOnRecordListener = onRecordListener;
    }

    /**
     * onStart fires when recording starts or restarts. onFinish carries the manager's file path,
     * and the KeyDown callbacks tell apart which button began the action.
     */
    public interface OnRecordListener {
        void onStart();

        void onFinish(String filePath);

        void onCommit();

        void onRecordStart();

        void onRecordData(byte[] data);

        void onStartRecordKeyDown();

        void onPlayRecordKeyDown();

        void onRestartRecordKeyDown();
    }
}
