/*
 * A voice-recording input panel. Tapping speak works only after the live room has been entered; it
 * builds a countdown timer and asks the voice manager for recording permission. When permission is
 * granted, recording starts, the speak button gives way to cancel and send, and each timer tick
 * updates the countdown label and the wave height from the current volume. Send, by a tap or when
 * the timer runs out, resets the panel and passes the file path and elapsed whole seconds to the
 * listener, while cancel only resets. The granted callback starts the timer that startSpeak built,
 * so that callback depends on startSpeak having run first.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class ChatMessageVoiceInputView extends FrameLayout implements IChatMessageVoiceInputView {
    private View mViewSend;

    private View mViewSpeak;

    private View mViewCancel;

    // 语音输入框
    private View mFmSpeak;
    private TextView mTvCountDown;
    private VoiceWavView mViewVoiceWave;

    /**
     * Timer length in milliseconds, and also the base that onTick subtracts from to get the
     * elapsed time.
     */
    private long mRecordDuration = 31000;
    /**
     * Holds milliseconds while recording and becomes whole seconds inside send.
     */
    private int mCurrentRecordDuration = 0; // 录音用时

    private ChatVoiceListener mVoiceListener;

    private VoiceManager mVoiceManager;

    /**
     * Kept so that a manager rebuilt in startSpeak after destroy can be wired to the same
     * callbacks.
     */
    private VoiceManager.VoiceListener mManagerVoiceListener;

    /**
     * Tick interval in milliseconds, so the wave and countdown update about ten times a second.
     */
    private static final int COUNT_DOWN_STEP = 100;

    private CountDownTimer mCountDownTimer;

    /**
     * The countdown label stays hidden until 10000 ms or less remain.
     */
    private static final int COUNT_DOWN_SHOW_THRESHOLD = 10000;

    public ChatMessageVoiceInputView(Context context) {
        this(context, null);
    }

    public ChatMessageVoiceInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageVoiceInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_view_chat_voice_input, this, true);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mViewSend = findViewById(R.id.tv_send);
        mViewSpeak = findViewById(R.id.tv_speak);
        mViewCancel = findViewById(R.id.tv_cancel);
        mFmSpeak = findViewById(R.id.fm_speaker);
        mTvCountDown = findViewById(R.id.tv_count_down);
        mViewVoiceWave = findViewById(R.id.voice_wave);
        mViewVoiceWave.setAutoWidth();
    }

    private void initData() {
        mVoiceManager = new PermissionVoiceManager();
    }

    private void initListener() {
        mViewSpeak.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Recording is offered only once the live manager reports that the room has been
            // entered; otherwise a wait-and-retry toast is shown.
            if (GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
                startSpeak();
            } else {
                Toasty.showToast(getContext(), "正在准备中，请稍候重试");
            }
        });

        mViewSend.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            send();
        });

        mViewCancel.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            reset();
        });

        // The assignment keeps the listener so startSpeak can attach it to a new manager.
        mVoiceManager.setVoiceListener(mManagerVoiceListener = new VoiceManager.VoiceListener() {
            @Override
            public void onPermissionGranted() {
                if (mVoiceListener != null) {
                    mVoiceListener.onRecordStart();
                }
                // This is the call that stopPlayRecord undoes with stopTalPlayerAudio once the
                // status is RECORD.
                mVoiceManager.startTalPlayerAudio();

                mFmSpeak.setVisibility(VISIBLE);
                mViewVoiceWave.setVisibility(VISIBLE);

                mViewSpeak.setVisibility(GONE);
                mViewCancel.setVisibility(VISIBLE);
                mViewSend.setVisibility(VISIBLE);

                // Starts the timer that startSpeak created before it requested permission.
                mCountDownTimer.start();
            }

            @Override
            public void onPermissionDenied() {
                if (mVoiceListener != null) {
                    mVoiceListener.recordPermissionDeny();
                }
            }
        });
    }

    /**
     * Resets the elapsed time and builds a new timer on each tap, but does not start it; recording
     * and timing begin only in onPermissionGranted.
     */
    private void startSpeak() {
        mCurrentRecordDuration = 0;
        mCountDownTimer = new CountDownTimer(mRecordDuration, COUNT_DOWN_STEP) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time is the total minus the time left, e.g. 31000 - 25500 = 5500 ms.
                mCurrentRecordDuration = (int) (mRecordDuration - millisUntilFinished);

                dealCountDown(millisUntilFinished);

                // Maps volume to a wave height: 25 dB gives 0, 30 dB gives 0.5 and 35 dB gives
                // 1.0; values outside that range are passed on unclamped.
                float percent = (float) ((mVoiceManager.getVolumeDB() - 25.0) / 10.0);

                mViewVoiceWave.setHeightPercent(percent);
                mViewVoiceWave.invalidate();

            }

            @Override
            public void onFinish() {
                // Shows zero before sending, because the last tick's label may still read 1 or 0.
                mTvCountDown.setText("0");
                send();
            }
        };

        // destroy nulls the manager, so it is rebuilt here and given the saved listener.
        if (mVoiceManager == null) {
            mVoiceManager = new PermissionVoiceManager();
            mVoiceManager.setVoiceListener(mManagerVoiceListener);
        }

        // 获得录音权限后在onPermissionGranted里开始录音
        mVoiceManager.requestPermissions((FragmentActivity) getContext());
    }


    /**
     * Shows whole seconds left once under the threshold, truncated, so 9800 ms displays "9".
     */
    private void dealCountDown(long millisUntilFinished) {
        long millis = millisUntilFinished;
        if (millis <= COUNT_DOWN_SHOW_THRESHOLD) {
            if (mTvCountDown.getVisibility() != VISIBLE) {
                mTvCountDown.setVisibility(VISIBLE);
            }

            String text = millisUntilFinished / 1000 + "";
            mTvCountDown.setText(text);
        }
    }

    /**
     * reset runs first so recording stops and onRecordStop fires before the path is read. Integer
     * division truncates the elapsed time, so 5500 ms is reported as 5.
     */
    private void send() {
        reset();
        String url = mVoiceManager.getFilePath();
        // 录音时长换算为秒
        mCurrentRecordDuration /= 1000;

        if (mVoiceListener != null) {
            mVoiceListener.recordListener(url, mCurrentRecordDuration);
        }
    }

    /**
     * Cancels the timer, stops any recording and returns the views to the idle state where only
     * speak shows; cancel, send and showVoiceInputView all use it.
     */
    private void reset() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        stopPlayRecord();

        mViewSpeak.setVisibility(VISIBLE);

        mFmSpeak.setVisibility(GONE);
        mViewVoiceWave.setVisibility(GONE);
        mTvCountDown.setVisibility(GONE);
        mViewCancel.setVisibility(GONE);
        mViewSend.setVisibility(GONE);
    }

    /**
     * Stops only while the status is RECORD, so onRecordStop is not fired when nothing is being
     * recorded.
     */
    private void stopPlayRecord() {
        if (mVoiceManager != null) {
            if (mVoiceManager.getRecordStatus() == VoiceManager.RecordStatus.RECORD) {
                mVoiceManager.stopTalPlayerAudio();

                if (mVoiceListener != null) {
                    mVoiceListener.onRecordStop();
                }
            }
        }
    }

    @Override
    public void showVoiceInputView() {
        setVisibility(View.VISIBLE);
        reset();
    }

    @Override
    public void hideVoiceInputView() {
        // Unlike reset, this leaves the child views' visibility as it was and only hides the whole
        // panel.
        setVisibility(View.GONE);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        stopPlayRecord();
    }

    @Override
    public void setVoiceListener(ChatVoiceListener listener) {
        mVoiceListener = listener;
    }

    @Override
    public void destroy() {
        if (mVoiceManager != null) {
            mVoiceManager.release();
            mVoiceManager = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    /**
     * Receives the panel's events: permission denial, recording start and stop, and the finished
     * file path with its length in whole seconds.
     */
    public interface ChatVoiceListener {
        void recordPermissionDeny();

        void onRecordStart();

        void onRecordStop();

        void recordListener(String url, int time);
    }

}
