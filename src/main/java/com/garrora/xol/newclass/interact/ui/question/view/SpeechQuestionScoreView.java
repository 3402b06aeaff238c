/*
 * Shows a spoken-answer score as colored text next to a round play button that replays the
 * recorded answer. initView inflates the layout into this frame and sets up a
 * PermissionVoiceManager. The manager's listener moves the circular progress bar and resets the
 * button when playback ends. A click reads the manager's play status and the count field to choose
 * between first play, resume and pause, and onPlayStop clears count again. setData must supply the
 * file path before the first click, because filePath is only read when playback starts; stop halts
 * playback and onDetachedFromWindow releases the manager.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 口语、听说 显示分数view
 */
public class SpeechQuestionScoreView extends FrameLayout {
    private TextView mTxtScore;
    private ImageView mImgVoice;
    private CircleProgressBarView mProgressBar;

    private VoiceManager manager;
    private String filePath;
    private Context mContext;

    public SpeechQuestionScoreView(Context context) {
        this(context, null);
    }

    public SpeechQuestionScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeechQuestionScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing true attaches the inflated layout to this frame, so inflate returns this view
        // and the find calls below search the inflated children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_view_question_speech_score, this, true);
        mTxtScore = view.findViewById(R.id.txt_score);
        mImgVoice = view.findViewById(R.id.img_play);
        mProgressBar = view.findViewById(R.id.progressbar);

        manager = new PermissionVoiceManager();
        manager.setVoiceListener(new VoiceManager.VoiceListener() {
            @Override
            public void onPlayProgress(int progress) {
                // Progress becomes a whole percentage of the duration for the bar; for example,
                // 1500 of 6000 gives 25. A duration of zero or less skips the update, so there is
                // never a division by zero.
                int duration = manager.getDuration();
                if (mProgressBar != null && duration > 0) {
                    mProgressBar.setCurrentAngle(progress * 100 / duration);
                }
            }

            @Override
            public void onPlayStop() {
                // When playback ends, the bar goes back to zero and the play icon returns. count
                // is cleared, so the next click starts the file again instead of calling resume.
                if (mProgressBar != null) {
                    mProgressBar.setCurrentAngle(0);
                }
                count = 0;// 播放完毕，重置
                mImgVoice.setImageResource(R.drawable.online_image_voice_record_play);
            }
        });
        mImgVoice.setOnClickListener((View v) -> {
            MethodAgent.onViewClicked(v);
            // Only IDLE and PLAY react to a click; any other status leaves it without effect. In
            // IDLE, count decides between starting the file from filePath and resuming.
            switch (manager.getPlayStatus()) {
                case IDLE:
                    if (count == 0) {
                        // 0代表第一次播放
                        manager.startPlayAudio(filePath);
                        count++;
                    } else {
                        // 暂停后又重新播放
                        manager.resume();
                    }
                    mImgVoice.setImageResource(R.drawable.online_image_voice_record_stop);
                    break;
                case PLAY:
                    // 暂停播放
                    manager.pause();
                    mImgVoice.setImageResource(R.drawable.online_image_voice_record_play);
                    break;
                default:
                    break;
            }
        });
    }

    private int count = 0; // 记录播放音频按钮的点击次数。=0：第一次播放；=1:表示暂停后播放

    /**
     * A score of 0 is shown as 61 and is grayed out. Colors: 80 and up is orange, 62–79 is blue,
     * and 61 or below is gray. The file path is only kept here; playback starts on click.
     */
    public void setData(String filePath, int number) {
        this.filePath = filePath;
        if (number == 0) {
            number = 61;
        }
        // The text is the number followed by the unit character 分. For example, 75 becomes "75分",
        // and 75 falls in the blue branch below.
        String text = number + "分";

        SpannableString spannableString = new SpannableString(text);
        String colorStr = "#FF771D";
        if (number < 80) {
            if (61 < number && number < 80) {
                colorStr = "#008CFF";
            } else if (number <= 61) {
                colorStr = "#8F8E8F";
            }
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color span covers the whole string. The 15-unit size span (true means dip) covers
        // only the last character, the unit, so the digits keep the TextView's own size.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtScore.setText(spannableString);
    }

    /**
     * Only stops playback and keeps the manager for later use; only onDetachedFromWindow releases
     * it.
     */
    public void stop() {
        if (manager != null) {
            manager.stopPlayAudio();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Frees the player's resources once the view leaves its window.
        if (manager != null) {
            manager.release();
        }
    }
}
