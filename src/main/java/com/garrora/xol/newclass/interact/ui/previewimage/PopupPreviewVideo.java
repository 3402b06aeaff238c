/*
 * Plays one video, taken from the "url" extra, in a popup activity built on PlaybackPlayerView.
 * onCreate finds the views, registers the surface callbacks, hands the player a one-item list and
 * prepares it asynchronously. When the player view is created, the player is told to play. Player
 * callbacks update the play/stop icon, the total-time label and the seek bar range, and a Timer
 * task polls the position every mRefreshFrame ms to move the seek bar. isPlayComplete makes the
 * next play tap after the end prepare again before playing. onDestroy stops and releases the
 * player and cancels the timer.
 */
package com.garrora.xol.newclass.interact.ui.previewimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.player.IPlaybackPlayerListener;
import com.garrora.xol.base.business.player.IPlaybackPlayerViewListener;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PopupPreviewVideo extends FragmentActivity {

    private View layoutRoot;
    public PlaybackPlayerView mPlaybackPlayer;
    private SurfaceHolder mSurfaceHolder;
    private String url;
    private TextView tvTime;
    private ImageView ivPlay;
    private SeekBar seekBar;
    /**
     * Period in milliseconds between seek bar refreshes. 1000 gives one update per second.
     */
    protected int mRefreshFrame = 1000;
    /**
     * Created in onCreate, then cancelled and set to null in onDestroy. The null check in onPlay
     * relies on this.
     */
    private Timer timer;
    /**
     * Set by onComplete. The next play tap clears it and calls prepareAsync before play.
     */
    private boolean isPlayComplete = false;

    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_xolsc_activity_pop_pre_video);
        mPlaybackPlayer = findViewById(R.id.playback_video_player);
        seekBar = findViewById(R.id.seek_play);
        layoutRoot = findViewById(R.id.layout_pop_pre);
        ivPlay = findViewById(R.id.iv_play);
        tvTime = findViewById(R.id.tv_time);
        timer = new Timer();
        // Registers the surface callbacks before the data source is set and prepared.
        initPlayer();
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            // The player takes a list, and here it holds exactly one model whose url is the extra.
            List<PlaybackPlayerModel> videoList = new ArrayList<>();
            PlaybackPlayerModel mVideo = new PlaybackPlayerModel();
            mVideo.url = url;
            videoList.add(mVideo);
            mPlaybackPlayer.setSingleDataSource(videoList);
            mPlaybackPlayer.prepareAsync();
            // Listeners are attached only when there is a url. The empty case finishes without
            // them.
            setListener();
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String finish_open = intent.getStringExtra("finish");
        if (TextUtils.equals(finish_open, "finish")) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    private void setListener() {
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                // A single button toggles playback: pause and show the play icon, or play and show
                // the stop icon.
                if (mPlaybackPlayer != null) {
                    if (mPlaybackPlayer.isPlaying()) {
                        mPlaybackPlayer.pause();
                        ivPlay.setImageResource(R.drawable.online_icon_pre_video_play);
                    } else {
                        // After the video has ended, the player is prepared again before play is
                        // called.
                        if (isPlayComplete) {
                            isPlayComplete = false;
                            mPlaybackPlayer.prepareAsync();
                        }
                        mPlaybackPlayer.play();
                        ivPlay.setImageResource(R.drawable.online_icon_pre_video_stop);
                    }
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Seeking happens only when the thumb is released. The progress value is used directly
            // as the position because onPlay sets the bar's max to the duration in the same unit.
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPlaybackPlayer.seekTo(seekBar.getProgress());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }
        });


        mPlaybackPlayer.setPlayerStateListener(new IPlaybackPlayerListener() {
            @Override
            public void onFirstFrameLoad() {

            }

            @Override
            public void onStartBuffer() {

                // tvTime shows the total duration, not the elapsed time.
                tvTime.setText(dealTime(mPlaybackPlayer.getDuration()));
            }

            @Override
            public void onEndBuffer() {

            }

            @Override
            public void onPlay() {

                ivPlay.setImageResource(R.drawable.online_icon_pre_video_stop);

                LogUtil.e("mPlaybackPlayer.getDuration()=" + mPlaybackPlayer.getDuration());
                LogUtil.e("mPlaybackPlayer.getCurrentPosition()=" + mPlaybackPlayer.getCurrentPosition());
                tvTime.setText(dealTime(mPlaybackPlayer.getDuration()));
                // The duration is cast to int for the bar's range. For example, a 75000 ms video
                // gives max 75000 and the label "01:15".
                seekBar.setMax((int) mPlaybackPlayer.getDuration());
                seekBar.setProgress((int) mPlaybackPlayer.getCurrentPosition());
                if (timer != null) {
                    // Each call to onPlay schedules another RemindTask on the same timer, with no
                    // delay and a period of mRefreshFrame.
                    timer.schedule(new RemindTask(), 0, mRefreshFrame);
                }
            }

            @Override
            public void onComplete() {
                // Only the flag and the icon change here. The seek bar stays where the last timer
                // tick left it.
                isPlayComplete = true;
                ivPlay.setImageResource(R.drawable.online_icon_pre_video_play);
            }

            @Override
            public void onPlayError(int error) {

            }

            @Override
            public void onVideoTransition() {

            }

        });
    }


    /**
     * Starts the popup with the url extra. The context is cast to Activity to turn off the
     * transition, so it must be an Activity.
     */
    public static void showVideo(Context context, String url) {
        Intent pickIntent = new Intent(context, PopupPreviewVideo.class);
        pickIntent.putExtra("url", url);
        context.startActivity(pickIntent);
        ((Activity) context).overridePendingTransition(0, 0);
    }


    /**
     * Sends the "finish" marker that onNewIntent checks. The context must be a FragmentActivity
     * because of the cast.
     */
    public static void close(Context context) {
        Intent pickIntent = new Intent(context, PopupPreviewVideo.class);
        pickIntent.putExtra("finish", "finish");
        context.startActivity(pickIntent);
        ((FragmentActivity) context).overridePendingTransition(0, 0);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onDestroy() {
        // The player is stopped before it is released. The timer is cancelled so no more
        // RemindTask runs reach the seek bar.
        super.onDestroy();
        if (mPlaybackPlayer != null) {
            mPlaybackPlayer.stop();
            mPlaybackPlayer.release();
        }
        if (timer !=null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from 60 minutes on. 75000 gives "01:15";
     * 3661000 gives "01:01:01"; exactly 3600000 gives "01:00:00"; anything under 1000, including
     * negatives, gives "00:00".
     */
    private String dealTime(long time) {
        StringBuilder builder = new StringBuilder();
        // Integer division drops the milliseconds, so 1999 ms counts as 1 second.
        int seconds = (int) (time / 1000);
        if (seconds < 1) {
            return "00:00";
        }
        int min = seconds / 60;
        seconds = seconds % 60;
        // An hour field appears only from 60 minutes on. Hours have no upper limit, so 100 hours
        // gives "100:00:00".
        if (min >= 60) {
            int hour = min / 60;
            if (hour < 10) {
                builder.append("0");
            }
            builder.append(hour);
            builder.append(":");
            min = min % 60;
        }
        if (min < 10) {
            builder.append("0");
        }
        builder.append(min);
        builder.append(":");
        if (seconds < 10) {
            builder.append("0");
        }
        builder.append(seconds);
        return builder.toString();
    }

    /**
     * When the surface is created, play is requested, and the player is paused if its state did
     * not become PLAYING. When the surface is destroyed, a playing video is paused.
     */
    private void initPlayer() {
        mPlaybackPlayer.initPlayer(new IPlaybackPlayerViewListener() {
            @Override
            public void onPlayerViewCreated() {
                if (mPlaybackPlayer != null) {
                    mPlaybackPlayer.play();
                    if (mPlaybackPlayer.mPlayerState != PLAYERSTATE.PLAYING) {
                        mPlaybackPlayer.pause();
                    }
                }
            }

            @Override
            public void onPlayerViewChanged() {
            }

            @Override
            public void onPlayerViewDestroyed() {
                if (mPlaybackPlayer != null && mPlaybackPlayer.isPlaying()) {
                    mPlaybackPlayer.pause();
                }
            }
        });
    }

    /**
     * Runs on the Timer's thread through RemindTask. The bar moves only while the position is
     * below the duration and the duration is non-zero, so it is left alone before the duration is
     * known and at the very end.
     */
    public void dealSeekProgressAndTime() {

        if (mPlaybackPlayer.getCurrentPosition() < mPlaybackPlayer.getDuration() && mPlaybackPlayer.getDuration() != 0) {
            seekBar.setProgress((int) mPlaybackPlayer.getCurrentPosition());
        }
    }

    /**
     * Wraps dealSeekProgressAndTime so it can be scheduled on the Timer.
     */
    class RemindTask extends TimerTask {
        public void run() {
            dealSeekProgressAndTime();
        }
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
