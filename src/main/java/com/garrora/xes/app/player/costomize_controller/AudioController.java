/*
 * Drives an audio playback bar inflated from its own layout, with play/pause, next and close
 * buttons, a title, a seek bar and current and total time texts. setProgress refreshes these from
 * mediaPlayer, but returns early while the user drags the seek bar. Dragging removes the
 * mShowProgress callbacks on touch start, and on release seeks and posts mShowProgress again.
 * setPlayState maps state codes to the pause button icon and resets progress. showController and
 * dismissController toggle the bar with animations and keep mShowing in step.
 */
package com.garrora.xes.app.player.costomize_controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.controller.BaseVideoController;
import com.garrora.xes.app.player.listener.ListMediaPlayerControl;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class AudioController extends BaseVideoController {

    private ImageView mPauseButton;
    private ImageView mPlayNext;
    private ImageView mCloseButton;
    private TextView audioTitle;

    private SeekBar mProgress;
    private TextView mEndTime;
    private TextView mCurrentTime;
    private TextView mTimeFuhao;

    /**
     * True from start to stop of a seek bar drag; setProgress skips all updates while it is set so
     * the thumb is not pulled back.
     */
    private boolean isDragging;
    private RelativeLayout audio_controller;

    /**
     * Loaded once per instance; the superclass constructor has already run, so getContext is
     * available here.
     */
    private Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.xesplayer_anim_alpha_and_trans_out);
    private Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.xesplayer_anim_alpha_and_trans_in);

    public AudioController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AudioController(Context context) {
        this(context, null);
    }

    public AudioController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override

    protected int getLayoutId() {
        return R.layout.xesplayer_layout_controller_audio;
    }

    @Override
    protected void initView() {
        super.initView();
        audio_controller = (RelativeLayout) findViewById(R.id.audio_controller);

        mPauseButton = (ImageView) findViewById(R.id.xes_play_pause);
        mCurrentTime = (TextView) findViewById(R.id.xes_time_current);
        mEndTime = (TextView) findViewById(R.id.xes_time_total);
        mTimeFuhao = (TextView) findViewById(R.id.xes_time_fuhao);
        mProgress = (SeekBar) findViewById(R.id.xes_seekbar);
        mPlayNext = (ImageView) findViewById(R.id.xes_play_next);
        audioTitle = (TextView) findViewById(R.id.xes_audio_title);
        mCloseButton = (ImageView) findViewById(R.id.xes_close);
        initListener();
        // The bar starts as showing, so showController does nothing until dismissController has
        // been called.
        mShowing = true;
    }

    private void initListener() {
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
                // Changes made from code, such as those from setProgress, are ignored; only user
                // drags preview a time.
                if (!isFromUser) {
                    return;
                }
                long duration = mediaPlayer.getDuration();
                // Scales seek bar progress to a time, for example duration 200000, progress 500
                // and max 1000 give 100000, shown without seeking.
                long newPosition = (duration * progress) / mProgress.getMax();
                if (mCurrentTime != null)
                    mCurrentTime.setText(stringForTime((int) newPosition, true));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDragging = true;
                removeCallbacks(mShowProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long duration = mediaPlayer.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / mProgress.getMax();
                // The seek happens only on release; posting mShowProgress then resumes the
                // periodic refresh removed at drag start.
                mediaPlayer.seekTo((int) newPosition);
                isDragging = false;
                post(mShowProgress);
            }
        });
        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is passed to MethodAgent and then
                // returns without acting; the same check guards every button.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                doPauseResume();
            }
        });
        mPlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                ((ListMediaPlayerControl) mediaPlayer).skipToNext();
            }
        });
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Releases the player before hiding the bar.
                mediaPlayer.release();
                dismissController();
            }
        });
    }

    @Override
    protected int setProgress() {
        // Returns 0 without touching any view when there is no player or a drag is in progress;
        // otherwise it returns the current position.
        if (mediaPlayer == null || isDragging) {
            return 0;
        }
        audioTitle.setText(mediaPlayer.getTitle());

        int position = (int) mediaPlayer.getCurrentPosition();
        int duration = (int) mediaPlayer.getDuration();
        if (mProgress != null) {
            // An unknown or zero duration disables the seek bar, which also avoids dividing by
            // zero.
            if (duration > 0) {
                mProgress.setEnabled(true);
                // For example position 30000, duration 120000 and max 1000 give progress 250.
                int pos = (int) (1.0 * position / duration * mProgress.getMax());
                mProgress.setProgress(pos);
            } else {
                mProgress.setEnabled(false);
            }
            int percent = mediaPlayer.getBufferPercentage();
            // From 95 percent buffered the secondary bar is filled to max; below that the
            // percentage is multiplied by 10, so 40 gives 400.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mProgress.setSecondaryProgress(mProgress.getMax());
            } else {
                mProgress.setSecondaryProgress(percent * 10);
            }
        }
        // 9: playback completed
        if (currentPlayState == 9) {
            if (mProgress != null) {
                mProgress.setProgress(0);
            }
            if (mCurrentTime != null) {
                mCurrentTime.setText(stringForTime(0, true));
            }
            if (mTimeFuhao != null) {
                mTimeFuhao.setVisibility(View.VISIBLE);
            }
        } else {
            if (mEndTime != null) {
                mEndTime.setText(stringForTime(duration, true));
            }
            if (mCurrentTime != null) {
                mCurrentTime.setText(stringForTime(position, true));
            }
            if (mTimeFuhao != null) {
                mTimeFuhao.setVisibility(View.VISIBLE);
            }
        }
        return position;
    }

    @Override
    public void setPlayState(int playState) {
        // Stored before the switch, so codes without a case still update currentPlayState.
        currentPlayState = playState;
        switch (playState) {
            case 0: // idle
                // Idle unlocks the player as well as resetting progress and the icon.
                mediaPlayer.setLock(false);
                mProgress.setProgress(0);
                if (mPauseButton != null) {
                    mPauseButton.setImageResource(R.mipmap.xesplayer_audio_play);
                }
                break;
            case 3: // playing
                // Starting playback posts mShowProgress so the bar begins refreshing.
                post(mShowProgress);
                if (mPauseButton != null)
                    mPauseButton.setImageResource(R.mipmap.xesplayer_audio_pause);
                break;
            case 4: // paused
                if (mPauseButton != null)
                    mPauseButton.setImageResource(R.mipmap.xesplayer_audio_play);
                break;
            case 9:  //恢复初始态
                mProgress.setProgress(0);
                if (mPauseButton != null) {
                    mPauseButton.setImageResource(R.mipmap.xesplayer_audio_play);
                }
                break;
        }
    }

    public ImageView getmPauseButton() {
        return mPauseButton;
    }

    public void showController() {
        if (!mShowing) {
            // Only acts when hidden, so repeated calls do not restart the animation.
            audio_controller.setVisibility(View.VISIBLE);
            audio_controller.startAnimation(showAnim);
            mShowing = true;
        }
    }

    public void dismissController() {
        // Unlike showController, this has no mShowing check and runs the hide animation on every
        // call.
        audio_controller.setVisibility(View.INVISIBLE);
        audio_controller.startAnimation(hideAnim);
        mShowing = false;
    }

    /**
     * playAble true sets the normal next background and false the not-enable one; only the
     * background changes, and the click listener stays attached.
     */
    public void setNextImgNotEnabled(boolean playAble) {
        if (mPlayNext != null) {
            if (playAble) {
                mPlayNext.setBackgroundResource(R.mipmap.xesplayer_audio_playnext);
            } else {
                mPlayNext.setBackgroundResource(R.mipmap.xesplayer_audio_next_not_enable);
            }
        }
    }


}
