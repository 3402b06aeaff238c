/*
 * Plays one voice clip from a URL with a play/pause button, a seek bar, and elapsed and total time
 * labels. The arguments supply the URL, the duration in seconds and a source code named from.
 * onStart wires the views and the MyAudioManager singleton and registers with EventBus; onStop
 * resets playback and unregisters. Clicks move currentPlayState on, and startPlayAction turns the
 * new state into an audio manager call. AudioEvent messages drive the seek bar and elapsed time,
 * and download progress reaches the seek bar's secondary progress through a Handler.
 */
package com.elbevio.haibianonline.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.databinding.FragmentPlayVoiceBinding;
import com.garrora.app.seaside.events.AudioEvent;
import com.garrora.app.seaside.util.MyAudioManager;
import com.garrora.app.seaside.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PracticePlayVoiceFragment extends BaseFragment{
    private String url;//播放资源的url
    private int voiceDuration;
    /**
     * Clicks move the state 0→2, 2→3, 3→4 and 4→3, so after the first start the button toggles
     * between pause and resume; only resetPlay sets 0 again.
     */
    private int currentPlayState=0;// 0: stop, 2: 播放, 3: 暂停, 4: 恢复播放

    /**
     * Picks which analytics event startPlayAction logs; values other than 1, 2 or 3 log nothing.
     */
    private int from;
    private SeekBar seekBar;

    private TextView textViewCostTime;//消耗的时间
    private TextView textViewTotalTime;//总的时间

    private ImageView playButton;//播放关闭button

    private MyAudioManager audioManager;

    private static final int HANDLER_DOWNLOAD = 102;
    /**
     * Receives download progress from the audio manager listener and applies it to the seek bar
     * here, with arg1 used directly as the secondary progress.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HANDLER_DOWNLOAD:
                    int percent = msg.arg1;
                    playVoiceBinding.seekBar.setSecondaryProgress(percent);
                    break;
            }
        }
    };

    /**
     * Stores the URL, the duration in seconds and the source code in the arguments Bundle, which
     * initArgumentData reads back in onCreateView.
     */
    public static PracticePlayVoiceFragment newInstance(String voiceUrl, int duration, int from) {
        Bundle args = new Bundle();
        args.putString("voiceUrl", voiceUrl);
        args.putInt("voiceDuration", duration);
        args.putInt("from", from);
        PracticePlayVoiceFragment fragment = new PracticePlayVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private FragmentPlayVoiceBinding playVoiceBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArgumentData();

        playVoiceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_voice, container, false);
        return playVoiceBinding.getRoot();
    }

    private void initArgumentData() {
        Bundle args = getArguments();
        if (null != args) {
            this.url = args.getString("voiceUrl");
            this.voiceDuration = args.getInt("voiceDuration");
            this.from = args.getInt("from");
        }
    }

    /**
     * Runs after onCreateView, so the binding is set. Listeners and the audio manager are rewired
     * on every start, and the EventBus registration here is matched by the unregister in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
        initAudioManager();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        seekBar = playVoiceBinding.seekBar;
        textViewCostTime = playVoiceBinding.costText;
        textViewTotalTime = playVoiceBinding.totalText;
        playButton = playVoiceBinding.play;

        initTotalTimeShow();
        dealPlayButtonOnClick();
        dealSeekBarHandTrack();
    }

    /**
     * 初始化 总的时长
     */
    private void initTotalTimeShow() {
        // Splits the duration in seconds into zero-padded minutes and seconds: 125 becomes 02:05,
        // and 600 becomes 10:00.
        int minute = voiceDuration / 60;
        int second = voiceDuration % 60;

        String minuteStr = (minute < 10)? "0" + minute : "" + minute;
        String secondStr = (second < 10) ? "0" + second : "" + second;
        textViewTotalTime.setText(minuteStr + ":" + secondStr);
    }

    /**
     * 播放暂停按钮点击
     */
    private void dealPlayButtonOnClick() {
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With no URL the click only shows a toast and leaves currentPlayState unchanged.
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showToastLong(context, R.string.no_voice_url);
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // 切换状态
                switch (currentPlayState) {
                    // From stopped, the first click chooses 2, which makes startPlayAction start
                    // playback of url.
                    case 0:
                        currentPlayState = 2;
                        break;
                    case 2:
                        currentPlayState = 3;
                        break;
                    case 3:
                        currentPlayState = 4;
                        break;
                    case 4:
                        currentPlayState = 3;
                        break;
                }

                // 改变按钮状态
                startPlayAction();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void dealSeekBarHandTrack() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Before any player exists, releasing the thumb does nothing.
                if (null == audioManager.getMediaPlayer()) {
                    return;
                }

                // Seeking only works during playback; when the player is not playing, releasing
                // the thumb snaps the bar back to 0.
                if (!audioManager.getMediaPlayer().isPlaying()) {
                    seekBar.setProgress(0);
                    return;
                }

                // Maps the 0–100 progress to milliseconds: progress 40 on a 90000 ms clip gives
                // seekTo(36000).
                int dest = seekBar.getProgress();
                int mMax = audioManager.getMediaPlayer().getDuration();
                int sMax = 100;
                //设置当前歌曲播放的位置
                audioManager.getMediaPlayer().seekTo(dest*mMax/sMax);
                // Playback is restarted after the seek; currentPlayState is not changed here.
                audioManager.getMediaPlayer().start();
            }
        });
    }

    private void initAudioManager() {
        // Shared instance: the download listener set below replaces any earlier one on every
        // onStart.
        audioManager = MyAudioManager.getIntance();
        audioManager.setDownloadVoiceListener(new MyAudioManager.DownloadVoiceListener() {
            @Override
            public void progress(int arg1) {
                Message msg = new Message();
                msg.what = HANDLER_DOWNLOAD;
                msg.arg1 = arg1;
                handler.sendMessage(msg);
            }
        });
        audioManager.setPlayingVoicePath(url);
    }

    /**
     * Logs the analytics event for the source on every click, including pauses, then sets the icon
     * and audio action for the new state.
     */
    private void startPlayAction() {
        if (from == 3) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010204");
        } else if (from == 2) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010401");
        } else if (from == 1) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010301");
        }
        switch (currentPlayState) {
            case 0:
                // 改变播放按钮状态
                playButton.setImageResource(R.drawable.media_play);
                // 停止真正的播放
                audioManager.stopPlaying();
                break;
            case 2:
                // 改变播放按钮
                playButton.setImageResource(R.drawable.media_stop);
                // 开始播放
                audioManager.startPlayingVoiceAction(url);
                break;
            case 3:
                // 改变播放按钮
                playButton.setImageResource(R.drawable.media_play);
                // 暂停播放
                audioManager.pausePlaying();
                break;
            case 4:
                // 改变播放按钮
                playButton.setImageResource(R.drawable.media_stop);
                // 恢复播放
                audioManager.resumePlayingAudio();
                break;
            // Any other state is handled like 0: play icon shown and playback stopped.
            default:
                // 改变播放按钮状态
                playButton.setImageResource(R.drawable.media_play);
                // 停止真正的播放
                audioManager.stopPlaying();
                break;
        }
    }

    /**
     * Formats milliseconds as mm:ss through a Date, so 65000 shows 01:05 and whole hours drop out
     * of the display.
     */
    private void setCostTime(long time) {
        String timeStr;
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        timeStr = simpleDateFormat.format(date);
        textViewCostTime.setText(timeStr);
    }

    /**
     * Clears the seek bar and elapsed time and stops the audio, so leaving the screen always ends
     * playback.
     */
    @Override
    public void onStop() {
        // 停止播放
        super.onStop();
        seekBar.setProgress(0);
        setCostTime(0);
        resetPlay();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    @Keep
    public void onMessage(AudioEvent event){
        switch (event.getType()) {
            case 102:
                // 更改按钮状态
                seekBar.setProgress(100);
                // Shows the full length by turning the duration in seconds into milliseconds for
                // setCostTime.
                setCostTime(voiceDuration * 1000L);
                resetPlay();
                break;
            case 105:
                // Percent played, for example 30000 of 120000 ms gives 25.
                int p = event.getCurrentDuraion() * 100 / event.getTotalDuration();
                seekBar.setProgress(p);
                setCostTime(event.getCurrentDuraion() );
                break;
            case 101:
                seekBar.setProgress(0);
                resetPlay();
                break;
            case 104:
                seekBar.setProgress(0);
                resetPlay();
                break;
        }
    }

    /**
     * Sets the state back to 0 so the next click starts playback again through
     * startPlayingVoiceAction rather than resuming.
     */
    private void resetPlay() {
        currentPlayState = 0;
        playButton.setImageResource(R.drawable.media_play);
        audioManager.stopPlaying();
        seekBar.setHorizontalScrollBarEnabled(false);
    }
}
