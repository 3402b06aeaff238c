/*
 * Singleton that sets up the audio player and the quit timer, and stops both on a recognised stop
 * action after reporting listening durations. stopPlay does nothing while the player is idle.
 * Otherwise it matches the action string, and the timer action also reports a timed-stop event
 * before stopping. The duration trackers read start timestamps from static fields of
 * PassiveListenConstant and reset them to zero once reported, so a second stop does not report the
 * same span again.
 */
package com.elbevio.english.enpassivelisten.player;

import android.content.Context;

import com.elbevio.english.enpassivelisten.bean.Audio;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.manager.Preferences;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;

/**
 * 播放控制
 */

public class PlayController {
    /**
     * Holder idiom: the instance is created when get() first loads this class, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static PlayController instance = new PlayController();
    }

    public static PlayController get(){
        return SingletonHolder.instance;
    }

    private PlayController() {
    }

    /**
     * 初始化播放器和定时器
     */

    public void initPlayController(Context context){

        // Both singletons receive the application context, so these long-lived objects do not
        // retain the caller's activity.
        Context applicationContext = context.getApplicationContext();

        AudioPlayer.get().init(applicationContext);

        QuitTimer.get().init(applicationContext);
    }

    /**
     * 控制停止播放
     */
    public void stopPlay(String actionId){
        if (!AudioPlayer.get().isIdle()) {

            // Any other action string falls through the switch and does nothing.
            switch (actionId){

                case "com.elbevio.quadelix.english.ACTION_STOP":

                    stop();

                    break;

                case "com.elbevio.quadelix.english.time.ACTION_STOP":

                    countStopEventTract();

                    stop();

                    break;
            }
        }
    }

    private void stop(){
        // Durations are reported first, then the player stops and the countdown is cancelled,
        // including any pending tick.
        loopDurationTrack();
        speedDurationTrack();
        // 停止播放器
        AudioPlayer.get().stopPlayer();

        QuitTimer.get().stop();
    }

    /**
     * 定时停止播放时上报商务埋点
     */
    private void countStopEventTract(){

        Audio playAudio = AudioPlayer.get().getPlayAudio();

        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance("计时器","定时停止","计时器",
                playAudio == null ? "" : playAudio.getAudioId(),"",
                PassiveListenConstant.sCurrentTimer,"","","");

        // Cleared after reporting, so later reads get an empty string until something sets it
        // again.
        PassiveListenConstant.sCurrentTimer = "";
    }

    /**
     * 上报循环模式播放时长
     */

    private void loopDurationTrack(){

        long currentTimeMillis = System.currentTimeMillis();

        // Seconds come from integer division, so a span under one second (999 ms gives 0) is not
        // reported and its start time is kept. A start time of 0 means no span is open.
        if(PassiveListenConstant.sLoopStartTimeMillis != 0 && ((currentTimeMillis - PassiveListenConstant.sLoopStartTimeMillis)/1000) > 0){

            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePageDuration(""+((currentTimeMillis - PassiveListenConstant.sLoopStartTimeMillis)/1000),
                    String.valueOf(Preferences.getPlayMode()));


            PassiveListenConstant.sLoopStartTimeMillis = 0;
        }
    }

    /**
     * 上报倍速播放时长
     */
    private void speedDurationTrack(){

        long currentTimeMillis = System.currentTimeMillis();

        // Same rule as the loop tracker, but the span is labelled with the current speed instead
        // of the play mode.
        if(PassiveListenConstant.sSpeedTimeMillis != 0 && ((currentTimeMillis - PassiveListenConstant.sSpeedTimeMillis)/1000) > 0){

            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePageDuration(""+((currentTimeMillis - PassiveListenConstant.sSpeedTimeMillis)/1000),
                    PassiveListenConstant.sCurrentSpeed);


            PassiveListenConstant.sSpeedTimeMillis = 0;
        }
    }

}
