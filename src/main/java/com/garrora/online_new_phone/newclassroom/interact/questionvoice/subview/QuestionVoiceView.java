/*
 * Shows an in-class voice answer panel. Calling show registers for the publish stream's audio
 * volume and asks a voice manager for recording permission; once permission is granted, recording
 * starts along with a countdown of the bundle's answerTime seconds. Each 100 ms tick shrinks the
 * seek bar, switches it to a warning drawable in the last three seconds, sizes the waveform from
 * the recorder volume and marks the record valid once that volume passes the threshold. Early
 * silence, judged from the stream volume, brings up a fading tip once. When the voice manager
 * reports the record finished, its file path is passed to the event listener inside the bundle;
 * hide, destroy and detaching cancel the timer and release the manager.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionvoice.subview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.questionvoice.subview.QuestionVoiceEventListener;
import com.garrora.xol.newclass.interact.questionvoice.subview.QuestionVoiceViewable;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPublishStreamHelper;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavViewSmall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionVoiceView extends FrameLayout implements QuestionVoiceViewable {
    // 主动检查的阈值，开始后该时间以内未检测到说话声音，就显示提示
    private static final int JUDGE_NO_VOICE_TIP_TIME = 1500;
    /**
     * Tick interval of the countdown in milliseconds, so the seek bar and waveform refresh ten
     * times a second.
     */
    private static final int COUNT_DOWN_STEP = 100;
    // 判断是否无声的信号强度(大于的时候肯定有声音)
    private static final int NO_ANSWER_DB = 10;
    /**
     * Stored by show but not read anywhere else in this view.
     */
    private String actionId;
    private ImageView mLoadingView;
    private VoiceWavViewSmall mWavView;
    private QuestionVoiceEventListener mQuestionVoiceListener;
    private SpeechQuestionBundle mSpeechQuestionBundle;
    private SeekBar mSeekBar;
    private SmallClassBoardBackView mBoardBackView;
    private CountDownTimer mCountDownTimer;
    /**
     * Reset to zero when permission is granted and increased on every tick by 10 / answerTime.
     */
    private float mDurationProgress = 0.f;
    /**
     * Answer time in milliseconds, set in initVoiceManager; both the seek bar fraction and the
     * silence window are measured against it.
     */
    private int mCountDownTimeDuration = 0;
    /**
     * Created lazily in show and set back to null by hide and onDetachedFromWindow, so a later
     * show builds a fresh manager.
     */
    private VoiceManager mVoiceManager;
    // 是否需要显示无声音的提示
    private boolean mNoVoice = true;
    /**
     * Last volume reported by the publish stream listener; only dealSpeechTips reads it.
     */
    private int mVolume;
    /**
     * tips
     */
    TextView mTvTips;

    /**
     * Kept so that it can be unregistered before a replacement is registered and again when the
     * view is detached.
     */
    private IPublishStreamHelper.IPublishStreamStatusListener mPushAudioVolumeChangeListener;


    public QuestionVoiceView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with a null parent and then added, so the layout's root becomes the only child
        // of this FrameLayout.
        View view = View.inflate(getContext(), R.layout.online_xolsc_phone_view_question_voice_small_class, null);
        addView(view);
        mWavView = view.findViewById(R.id.wav_question_voice_view);
        mLoadingView = view.findViewById(R.id.vloading_question_voice_view);
        mTvTips = view.findViewById(R.id.tv_question_voice_view);
        mSeekBar = view.findViewById(R.id.seek_question_voice_view);
        mBoardBackView = view.findViewById(R.id.back_view);
    }

    /**
     * 1.IDLE状态-显示wav
     * 2.FINISH状态-隐藏wav 显示loading
     *
     * @param status
     */
    public void updateUI(VoiceManager.RecordStatus status) {
        // Any status other than IDLE or FINISH leaves all visibilities as they are.
        switch (status) {
            case IDLE:
                mWavView.setVisibility(VISIBLE);
                mSeekBar.setVisibility(VISIBLE);
                // INVISIBLE rather than GONE keeps the spinner's space in the layout.
                mLoadingView.setVisibility(INVISIBLE);
                break;
            case FINISH:
                mWavView.setVisibility(GONE);
                mLoadingView.setVisibility(VISIBLE);
                startLoadingAnim();
                break;
            default:
                break;
        }
    }


    private void startLoadingAnim() {
        // The repeat behaviour comes from the anim resource; hide stops it with clearAnimation.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.online_phone_anim_voice_loading_rotaterepeat);
        mLoadingView.startAnimation(animation);
    }

    @Override
    public int getInputHeight() {
        // Returns the laid-out height, which is 0 until the view has been measured and laid out.
        return getHeight();
    }


    @Override
    public void setQuestionEventListener(QuestionVoiceEventListener questionVoiceListener) {
        mQuestionVoiceListener = questionVoiceListener;
    }

    @Override
    public void show(SpeechQuestionBundle speechQuestionBundle, String actionId) {
        this.actionId = actionId;

        addGroupLiveListener();

        // Without a listener, show stops here after registering the volume listener, so no
        // recorder or timer is created; setQuestionEventListener must therefore be called before
        // show.
        if (mQuestionVoiceListener == null) {
            return;
        }
        if (mVoiceManager == null) {
            mVoiceManager = new PermissionVoiceManager();
        }
        this.mSpeechQuestionBundle = speechQuestionBundle;

        // Resets the per-question state so that a previous answer's validity or silence flag never
        // carries over.
        mSpeechQuestionBundle.isValidRecord = false;
        mNoVoice = true;

        if (this.getResources() != null) {
            mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.online_business_layer_voice_barrage_seek));
        }

        // Must run after mSpeechQuestionBundle is assigned, because it reads answerTime and its
        // callbacks write into the bundle.
        initVoiceManager();

        // Logging failures are only printed, so they never stop the panel from appearing.
        try {
            JSONObject contentObject = new JSONObject();
            contentObject.put("questionId", mSpeechQuestionBundle.queId);
            contentObject.put("answerTime", mSpeechQuestionBundle.answerTime);
            AliyunLogManager.logger().addMainModule("QuestionVoiceView")
                    .addSubModule("show")
                    .addObjContent(contentObject.toString())
                    .log();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBoardBackView.show();
        dealInAnim(mWavView);
    }

    private void addGroupLiveListener() {

        // Removing the previous listener first means repeated show calls never leave several
        // listeners writing mVolume.
        if (mPushAudioVolumeChangeListener != null) {
            GroupLiveManager.getInstance().liveManager().publisher().removePublishStreamStatusListener(mPushAudioVolumeChangeListener);
        }
        mPushAudioVolumeChangeListener = new IPublishStreamHelper.SimplePublishStreamStatusListener() {
            @Override
            public void onAudioVolumeChange(int voice_DB) {
                LogUtil.d("QV", " volume = " + voice_DB);
                mVolume = voice_DB;
            }
        };
        GroupLiveManager.getInstance().liveManager().publisher().registPublishStreamStatusListener(mPushAudioVolumeChangeListener);
    }


    /**
     * 设置入场动画
     *
     */
    private void dealInAnim(final View recyclerView) {
        //将view移到下方
        int translationHeight = DensityUtil.dip2px(getContext(), 120);
        recyclerView.setVisibility(INVISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(recyclerView, "translationY", translationHeight);
        animator.setDuration(1);
        animator.addListener(new ObjectAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                recyclerView.setVisibility(VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(recyclerView, "translationY", 0);
                animator.setDuration(250);
                animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }


    private void initVoiceManager() {
        // Sets the waveform, seek bar and spinner to match whatever state the manager is already
        // in before any callback arrives.
        updateUI(mVoiceManager.getRecordStatus());

        mVoiceManager.setVoiceListener(new VoiceManager.VoiceListener() {
            @Override
            public void onRecordFinish() {
                // Builds the answer as a list holding one inner list with the recorded file path,
                // then reports it with the same bundle that show received.
                super.onRecordFinish();

                List<String> answers = new ArrayList<>(1);
                answers.add(mVoiceManager.getFilePath());

                mSpeechQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                mSpeechQuestionBundle.userAnswerBundle.answer = new ArrayList<>(1);
                mSpeechQuestionBundle.userAnswerBundle.answer.add(answers);

                mQuestionVoiceListener.onRecordFinish(mSpeechQuestionBundle);
            }

            @Override
            public void onPermissionGranted() {
                super.onPermissionGranted();

                try {
                    // The timer started here is the one assigned further down in initVoiceManager;
                    // this works because requestPermissions is only called after that assignment.
                    // Any exception while starting hides and releases the whole panel.
                    setVisibility(VISIBLE);
                    mVoiceManager.startTalPlayerAudio();
                    mDurationProgress = 0.f;
                    mCountDownTimer.start();
                    updateUI(mVoiceManager.getRecordStatus());
                } catch (Exception e) {
                    LogUtil.d("数据异常");
                    hide();
                }
            }

            @Override
            public void onPermissionDenied() {
                super.onPermissionDenied();
                // The panel stays visible without recording or a timer, and only the no-permission
                // tip is shown.
                setVisibility(VISIBLE);

                String permissionDeniedTips = getResources().getString(R.string.online_question_once_voice_no_permission);
                showSpeechTips(permissionDeniedTips);
            }

            @Override
            public void onRecordStart() {
                super.onRecordStart();
                mQuestionVoiceListener.onRecordStart(mSpeechQuestionBundle);
            }

            @Override
            public void onRecordData(byte[] data) {
                super.onRecordData(data);
                mQuestionVoiceListener.onRecordData(data);
            }
        });

        //时间转化为毫秒
        mCountDownTimeDuration = mSpeechQuestionBundle.answerTime * 1000;
        LogUtil.d("答题时长：" + mCountDownTimeDuration);
        // The bar starts full and counts down toward 0.
        mSeekBar.setProgress(100);
        //每隔X毫秒走一步
        mCountDownTimer = new CountDownTimer((long) mCountDownTimeDuration, COUNT_DOWN_STEP) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick first checks for early silence, then updates the bar colour, the
                // progress, the validity flag and the waveform.
                dealSpeechTips(millisUntilFinished);

                //判断剩余时间是否小于3秒，如果小于3秒，进度条颜色变化
                if (millisUntilFinished <= 3000) {
                    if (getResources() != null) {
                        mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.online_business_layer_voice_barrage_seek_warning));
                    }
                }

                // With answerTime 10 this adds 1.0 per tick, so at one tick every 100 ms the total
                // approaches 100 by the end.
                float forOnceRecordData = 10.0f / ((float) mSpeechQuestionBundle.answerTime);
                //每执行onTick一次需要增加的质量
                mDurationProgress += forOnceRecordData;

                // Remaining fraction as a percentage; with a duration of 10000 and 7500 ms left,
                // the bar shows 75.
                float temp = (float) millisUntilFinished * 1.0f / mCountDownTimeDuration;
                float progress = temp * 100.0f;
                mSeekBar.setProgress((int) progress);
                if (mVoiceManager != null) {

                    // A single tick louder than the threshold is enough to mark the record valid,
                    // and nothing in this view sets it back to false until the next show.
                    if (mVoiceManager.getVolumeDB() > NO_ANSWER_DB) {
                        mSpeechQuestionBundle.isValidRecord = true;
                    }
                    LogUtil.d("lemu", "voiceDb = " + mVoiceManager.getVolumeDB());
                    // Maps decibels to a height: 60 dB gives ((60 - 30) * 0.4 - 1) * 2 = 22, and
                    // 30 dB gives -2.
                    mWavView.setHeightPercent(((float) ((mVoiceManager.getVolumeDB() - 30) * 0.4f) - 1) * 2.0f);
                } else {
                    hide();
                }
                mWavView.invalidate();
            }

            @Override
            public void onFinish() {
                LogUtil.d("lemu", "mCountDownTimer = " + mCountDownTimer);
                // 1.定时完毕需要进度条清空
                if (mCountDownTimer != null && mVoiceManager != null) {
                    mSeekBar.setProgress(0);
                    mVoiceManager.stopTalRecordEvalAndTalPlayerAudio();
                    updateUI(mVoiceManager.getRecordStatus());
                }

                LogUtil.d("onFinish");
                // Clearing the field here makes a later stopRecordAudio skip the stop and only
                // log.
                mCountDownTimer = null;
            }
        };

        // The host context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        FragmentActivity activity = (FragmentActivity) getContext();
        mVoiceManager.requestPermissions(activity);
    }

    /**
     * 检测录制状态（需要控制在一定的范围以内）
     *
     * @param millisUntilFinished
     */
    private void dealSpeechTips(long millisUntilFinished) {

        // 开始后JUDGE_NO_VOICE_TIP_TIME以内 检测是否有声音
        // 检测当前的语音分贝，如果到达了阈值，就认为有说话声
        if (mCountDownTimeDuration - millisUntilFinished <= JUDGE_NO_VOICE_TIP_TIME) {

            if (mVoiceManager != null) {
                LogUtil.d("QV", "QuestionVoiceView -- dealSpeechTips time " + (mCountDownTimeDuration - millisUntilFinished)
                        + " , voiceDb = " + mVolume);
                if (mVolume > NO_ANSWER_DB) {
                    mNoVoice = false;
                }
            }
        } else if (mCountDownTimeDuration - millisUntilFinished <= JUDGE_NO_VOICE_TIP_TIME + 100 && mNoVoice) {

            String nonodVoiceTips = getResources().getString(R.string.online_question_once_voice_speak);
            showSpeechTips(nonodVoiceTips);

            mNoVoice = false;
        }
    }

    /**
     * The tip fades in over 200 ms, stays for 2000 ms, then fades out over 200 ms and is set to
     * GONE.
     */
    private void showSpeechTips(String tips) {
        mTvTips.setVisibility(VISIBLE);
        mTvTips.setText(tips);

        alphaAnimShow(mTvTips, () -> {
            postCloseTipsDelay(2000);
        });
    }

    private void postCloseTipsDelay(int ms) {
        mTvTips.postDelayed(() -> {
            alphaAnimHide(mTvTips, new AnimationListener() {
                @Override
                public void End() {
                    mTvTips.setVisibility(GONE);
                }
            });
        }, ms);
    }

    /**
     * Single callback run when one of the alpha animations ends.
     */
    public interface AnimationListener {
        void End();
    }

    private void alphaAnimShow(View view, AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1.0f);
        animation.setDuration(200);
        // FillAfter keeps the final alpha once the animation ends, so the faded-out view stays
        // transparent until it is made GONE.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.End();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    private void alphaAnimHide(View view, AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.End();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void stopRecordAudio() {
        LogUtil.d("stopRecord");
        // Acts only while a countdown is running; after that it just logs. The UI update that
        // follows normally moves the panel to its loading state.
        if (mCountDownTimer != null) {

            mCountDownTimer.cancel();
            mCountDownTimer = null;

            if (mVoiceManager != null) {
                LogUtil.d("stopRecordAudio");
                mVoiceManager.stopTalRecordEvalAndTalPlayerAudio();
                updateUI(mVoiceManager.getRecordStatus());
            }
        }
        AliyunLogManager.logger().addMainModule("QuestionVoiceView")
                .addSubModule("stopRecordAudio")
                .log();
    }

    @Override
    public void hide() {
        // The timer is cancelled first so that no further tick can touch the released manager.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mBoardBackView.hide();
        // The manager is released, the spinner stopped and the panel set to GONE only when a
        // manager exists, so a second hide call only hides the board view again.
        if (mVoiceManager != null) {
            mVoiceManager.release();
            mVoiceManager = null;
            mLoadingView.setVisibility(INVISIBLE);
            mLoadingView.clearAnimation();
            setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mVoiceManager != null) {
            mVoiceManager.release();
            mVoiceManager = null;
        }

        // The stream volume listener is removed only here, not in hide, so a hidden but still
        // attached view keeps receiving volume updates.
        GroupLiveManager.getInstance().liveManager().publisher().removePublishStreamStatusListener(mPushAudioVolumeChangeListener);
    }

    @Override
    public void destroy() {
        // Uses the same teardown as hide; the stream volume listener stays registered until the
        // view is detached.
        hide();
    }
}
