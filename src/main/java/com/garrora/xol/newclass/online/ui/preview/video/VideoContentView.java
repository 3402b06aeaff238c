/*
 * Plays one video from a URL inside a preview layout with a play/pause button, a duration label
 * and a seek bar. Construction inflates the layout, creates a Timer, initialises the player and
 * wires listeners; setContent then gives the player a one-item source list and prepares it. Player
 * callbacks drive the UI: onPlay sets the seek bar range and starts a repeating task that copies
 * the position onto the bar, and onComplete flags that a replay needs a new prepare. Detaching
 * from the window stops and releases the player and cancels the timer.
 */
package com.garrora.xol.newclass.online.ui.preview.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.player.IPlaybackPlayerListener;
import com.garrora.xol.base.business.player.IPlaybackPlayerViewListener;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>Description: 视频预览展示组件</p>
 */
public class VideoContentView extends ConstraintLayout {
    private IVideoContentViewCallback mIVideoContentViewCallback;

    private View layoutRoot;
    public PlaybackPlayerView mPlaybackPlayer;
    private ImageView ivPlay;
    private TextView tvTime;
    private SeekBar seekBar;
    private Timer timer;
    /**
     * Period in milliseconds of the seek bar refresh task.
     */
    protected int mRefreshFrame = 1000;
    /**
     * Set by onComplete and cleared by the next play tap, which then prepares again before
     * playing.
     */
    private boolean isPlayComplete = false;

    public VideoContentView(Context context) {
        this(context, null);
    }

    public VideoContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // initView must run first, because initVideo uses the player and the views it looks up.
        initVideo();
    }

    /**
     * A null or empty URL is ignored and leaves the player without a source.
     */
    public void setContent(String url) {
        if(!TextUtils.isEmpty(url)){
            //配置播放信息，并准备播放
            List<PlaybackPlayerModel> models = new ArrayList<>();
            PlaybackPlayerModel model = new PlaybackPlayerModel();
            model.url = url;
            models.add(model);
            mPlaybackPlayer.setSingleDataSource(models);
            mPlaybackPlayer.prepareAsync();
        }
    }

    public void setCallback(IVideoContentViewCallback iVideoContentViewCallback){
        mIVideoContentViewCallback = iVideoContentViewCallback;
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_activity_pop_pre_video, this, true);
        layoutRoot = rootView.findViewById(R.id.layout_pop_pre);

        mPlaybackPlayer = findViewById(R.id.playback_video_player);
        ivPlay = rootView.findViewById(R.id.iv_play);
        tvTime = rootView.findViewById(R.id.tv_time);
        seekBar = rootView.findViewById(R.id.seek_play);

        timer = new Timer();
    }

    private void initVideo() {
        initPlayer();
        setListener();
    }

    private void setListener() {
        //退出
        layoutRoot.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);

            // Without a callback the tap does nothing at all. A paused player is not stopped here;
            // it is released later in onDetachedFromWindow.
            if (mIVideoContentViewCallback != null) {
                if (mPlaybackPlayer.isPlaying()) {
                    mPlaybackPlayer.stop();
                    mPlaybackPlayer.release();
                }
                mIVideoContentViewCallback.clickBackgroud();
            }
        });

        //播放/暂停
        ivPlay.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);

            if (mPlaybackPlayer != null) {
                if (mPlaybackPlayer.isPlaying()) {//暂停
                    mPlaybackPlayer.pause();
                    ivPlay.setImageResource(R.drawable.online_icon_pre_video_play);
                } else {//播放

                    //播放结束后重新播放，需要先重新准备
                    if (isPlayComplete) {
                        isPlayComplete = false;
                        mPlaybackPlayer.prepareAsync();
                    }

                    mPlaybackPlayer.play();
                    ivPlay.setImageResource(R.drawable.online_icon_pre_video_stop);
                }
            }
        });

        //进度条改变
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.e("seekBar.getProgress()=" + seekBar.getProgress());
                // The bar's range is the player's duration and its progress the player's position,
                // so progress maps straight to a seek target. Seeking happens only when the finger
                // lifts.
                mPlaybackPlayer.seekTo(seekBar.getProgress());
            }
        });

        mPlaybackPlayer.setPlayerStateListener(new IPlaybackPlayerListener() {
            @Override
            public void onVideoTransition() {

            }

            @Override
            public void onPlay() {
                ivPlay.setImageResource(R.drawable.online_icon_pre_video_stop);
                tvTime.setText(dealTime(mPlaybackPlayer.getDuration()));

                seekBar.setMax((int)mPlaybackPlayer.getDuration());
                seekBar.setProgress((int)mPlaybackPlayer.getCurrentPosition());
                if (timer != null) {
                    // Starts at once and repeats every mRefreshFrame ms. After
                    // onDetachedFromWindow the timer is null, so nothing is scheduled.
                    timer.schedule(new RemindTask(), 0, mRefreshFrame);
                }
            }

            @Override
            public void onComplete() {
                // Only flags completion; the timer keeps running, but dealSeekProgressAndTime
                // stops moving the bar once the position reaches the duration.
                isPlayComplete = true;
                ivPlay.setImageResource(R.drawable.online_icon_pre_video_play);
            }

            @Override
            public void onPlayError(int errorCode) {
            }

            @Override
            public void onStartBuffer() {
                tvTime.setText(dealTime(mPlaybackPlayer.getDuration()));
            }

            @Override
            public void onEndBuffer() {
            }

            @Override
            public void onFirstFrameLoad() {
            }
        });
    }

    /**
     * 将毫秒化为时分秒为单位的时间.
     * @param duration
     * @return xx:xx:xx / xx:xx
     */
    private String dealTime(long duration) {
        StringBuilder time = new StringBuilder();
        // Whole seconds with fractions dropped; anything under one second, negative input
        // included, gives 00:00.
        int seconds = (int) (duration / 1000);
        if (seconds < 1) {
            time = new StringBuilder("00:00");
            return time.toString();
        }
        int minutes = seconds / 60;
        int rest_time = seconds % 60;
        // Hours appear only from 60 minutes up. Example: 3725000 ms is 3725 s, that is 62 min and
        // 5 s, so 01:02:05; 59000 ms gives 00:59.
        if (minutes >= 60) {
            int hours = minutes / 60;
            if(hours < 10) time.append("0");
            time.append(hours);
            time.append(":");
            minutes = minutes % 60;
        }
        if(minutes < 10) time.append("0");
        time.append(minutes);
        time.append(":");
        if(rest_time < 10) time.append("0");
        time.append(rest_time);

        return time.toString();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stop and release run here even when paused, unlike on the background-tap path.
        if (mPlaybackPlayer != null) {
            mPlaybackPlayer.stop();
            mPlaybackPlayer.release();
        }

        //释放播放定时任务
        timer.cancel();
        // Cleared so onPlay skips scheduling, since a cancelled Timer throws IllegalStateException
        // on schedule.
        timer = null;
    }

    private void initPlayer() {
        // Reacts to the player's view being created or destroyed. On creation it calls play, then
        // pauses if the state is not PLAYING; on destruction it pauses a playing player.
        mPlaybackPlayer.initPlayer(new IPlaybackPlayerViewListener() {
            @Override
            public void onPlayerViewCreated() {
                if (mPlaybackPlayer != null) {
                    mPlaybackPlayer.play();

                    //防止暂停时，可见性导致重新createView，导致播放器恢复播放状态
                    if(mPlaybackPlayer.mPlayerState != PLAYERSTATE.PLAYING){
                        mPlaybackPlayer.pause();
                    }
                }
            }

            @Override
            public void onPlayerViewDestroyed() {
                if (mPlaybackPlayer != null && mPlaybackPlayer.isPlaying()) {
                    mPlaybackPlayer.pause();
                }
            }

            @Override
            public void onPlayerViewChanged() {
            }
        });
    }

    /**
     * Runs every mRefreshFrame ms through RemindTask. It moves the bar only while the position is
     * below a non-zero duration, so an unknown duration or a finished clip leaves the bar where it
     * is.
     */
    public void dealSeekProgressAndTime(){
        if (mPlaybackPlayer.getCurrentPosition() < mPlaybackPlayer.getDuration() && mPlaybackPlayer.getDuration() != 0) {
            seekBar.setProgress((int) mPlaybackPlayer.getCurrentPosition());
        }
    }

    class RemindTask extends TimerTask {
        public void run() {
            dealSeekProgressAndTime();
        }
    }

    /**
     * Fired only by a tap on the layout root, after playback has been stopped if it was playing.
     */
    public interface IVideoContentViewCallback {
        void clickBackgroud();
    }
}
