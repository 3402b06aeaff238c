/*
 * Acts as the parent of the passive-listening screens: it registers an AudioReceiver for the
 * audio-becoming-noisy broadcast while the activity is resumed and removes it on pause, and it
 * turns player and lifecycle callbacks into duration reports. Playback timing lives in static
 * fields of PassiveListenConstant, so every activity built on this class shares one loop clock and
 * one speed clock. onPlayerStart seeds those clocks only when they are zero, onPlayerResume
 * restarts them, and onPlayerPause and onPlayerRelease report through loopDurationTrack and
 * speedDurationTrack. Page time is measured separately, from onStart to onStop, and reported under
 * mPageName, which a subclass sets, as the channel screen does.
 */
package com.elbevio.english.enpassivelisten.activity;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.englishtools.utills.dtoast.EnToastUtil;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.manager.Preferences;
import com.elbevio.english.enpassivelisten.receiver.AudioReceiver;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 听力移动端统一父类
 *
 */
public class PassiveListenBaseActivity extends EnglishBaseActivity implements OnPlayerEventListener {


    //Activity统计名称
    protected String mPageName = "";
    //音频输出设备变化广播接收器
    protected AudioReceiver mAudioReceiver;
    //音频输出变嘈杂（如耳机拔出）广播过滤器
    protected IntentFilter noisyFilter;
    //广播是否已经注册
    protected AtomicBoolean mIsRegister = new AtomicBoolean(false);

    /**
     * Wall-clock time of the latest onStart, read only by pageDurationTrack.
     */
    private long mPageStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //音频输出设备状态变化的广播
        noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        mAudioReceiver = new AudioReceiver();

    }


    @Override
    protected void onResume() {
        super.onResume();
        //仅注册一次监听
        if (!mIsRegister.get()) {
            // The flag pairs this registration with the unregisterReceiver in onPause, so onPause
            // never unregisters a receiver that is not registered, which Android rejects with
            // IllegalArgumentException.
            registerReceiver(mAudioReceiver, noisyFilter);
            mIsRegister.set(true);
        }
    }


    protected void onServiceBound() {


    }


    @Override
    public void onBufferingUpdate(int percent) {

    }


    @Override
    public void onChange(AudioModel audio) {

    }

    @Override
    public void onPlayerStart() {
        // Zero means no clock is running, so a start that follows a report keeps the time that
        // report stored instead of taking the current time.
        if (PassiveListenConstant.sLoopStartTimeMillis == 0) {
            PassiveListenConstant.sLoopStartTimeMillis = System.currentTimeMillis();
        }
        if (PassiveListenConstant.sSpeedTimeMillis == 0) {
            PassiveListenConstant.sSpeedTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onPlayerPause() {
        // Both clocks are reported on pause and again on release, and each call restarts only its
        // own clock when it sends.
        loopDurationTrack();
        speedDurationTrack();
    }

    @Override
    public void onPlayerStop() {

    }

    @Override
    public void onPlayerComplete() {

    }

    @Override
    public void onPlayerResume() {
        // Unlike onPlayerStart, resume always restarts both clocks, so the paused stretch is left
        // out of the next report.
        PassiveListenConstant.sLoopStartTimeMillis = System.currentTimeMillis();
        PassiveListenConstant.sSpeedTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onPlayerRelease() {
        loopDurationTrack();
        speedDurationTrack();
    }

    @Override
    public void showErrorToast(String msg) {
        // A null or empty message falls back to a fixed text saying the audio address is empty.
        EnToastUtil.showShortToast(this, StringUtils.isNullOrEmpty(msg) ? "音频地址为空，无法播放" : msg);
    }

    @Override
    public void showLoad(boolean isLoad) {

    }

    @Override
    public void onPublish(int current) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mIsRegister.get()) {
            unregisterReceiver(mAudioReceiver);
            mIsRegister.set(false);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        mPageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        // This runs on every onStop, so a page that is left and reopened sends one report for each
        // visible stretch.
        pageDurationTrack();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    protected void loopDurationTrack() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only whole seconds are reported. Under one second nothing is sent and the start time is
        // kept, so the short span carries over to the next report unless playback is paused and
        // resumed, which restarts the clock. For example, a start at 10,000
        // ms and a pause at 12,700 ms sends "2" and restarts the clock at 12,700, dropping 700 ms.
        if (PassiveListenConstant.sLoopStartTimeMillis != 0 && ((currentTimeMillis - PassiveListenConstant.sLoopStartTimeMillis) / 1000) > 0) {
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePageDuration((currentTimeMillis - PassiveListenConstant.sLoopStartTimeMillis) / 1000 + "", String.valueOf(Preferences.getPlayMode()));
            PassiveListenConstant.sLoopStartTimeMillis = System.currentTimeMillis();
        }

    }

    protected void speedDurationTrack() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same whole-second rule as loopDurationTrack, but measured from sSpeedTimeMillis and
        // tagged with sCurrentSpeed instead of the play mode, through the same
        // sensorsPassivePageDuration call.
        if (PassiveListenConstant.sSpeedTimeMillis != 0 && ((currentTimeMillis - PassiveListenConstant.sSpeedTimeMillis) / 1000) > 0) {
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePageDuration((currentTimeMillis - PassiveListenConstant.sSpeedTimeMillis) / 1000 + "", PassiveListenConstant.sCurrentSpeed);
            PassiveListenConstant.sSpeedTimeMillis = System.currentTimeMillis();
        }

    }


    private void pageDurationTrack() {
        long currentTimeMillis = System.currentTimeMillis();
        // This counts from the last onStart, so every onStop reports only the time since the page
        // became visible. Under one second nothing is sent.
        if (((currentTimeMillis - mPageStartTime) / 1000) > 0) {
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePageDuration((currentTimeMillis - mPageStartTime) / 1000 + "", mPageName);
        }

    }
}
