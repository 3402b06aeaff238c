/*
 * Adapts an RTC player from RtcWrapper to the ITalRtcPlayer contract. The constructor creates the
 * wrapped player, clears its old status and error listeners, binds the view and content mode, and
 * registers callbacks. These callbacks turn RTC errors and statuses into PlayerStatusListener
 * calls, but only once setLivePlayerListener has supplied a listener. isPlaying is kept locally
 * from play, stop, destroy and status callbacks. destroy stops the player, removes its listeners
 * and returns it to RtcWrapper; most methods first check that a player was created.
 */
package com.cytato.weiduan.player.rtcplayer;

import com.cytato.livesdk.wrapper.rtc.RtcWrapper;
import com.cytato.livesdk.wrapper.rtc.WCRLivePlayerListener;
import com.cytato.livesdk.wrapper.rtc.WCRPlayMediaStatistics;
import com.cytato.livesdk.wrapper.rtc.WCRRtcCommon;
import com.cytato.livesdk.wrapper.rtc.WCRRtcPlayer;
import com.cytato.livestream.utils.LogUtils;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.player.TALLivePlayer;

public class TalRtcPlayer implements ITalRtcPlayer {
    private boolean isPlaying;
    /**
     * Runs before the constructor body; if it yields null, the constructor returns early and no
     * view or callbacks are set.
     */
    private WCRRtcPlayer mPlayer = RtcWrapper.getInstance().createRtcPlayer();
    private TALLivePlayer.PlayerStatusListener livePlayerListener ;
    public TalRtcPlayer(Object view, int viewMode) {
        log("wwwwcccccc startPlayInner: createRtcPlayer");
        if (mPlayer==null){
            LogUtils.loge("startPlayInner TalMediaSdk.createRtcPlayer fail");
            return;
        }
        // Clearing first leaves this instance's handlers as the only status and error listeners.
        removeAllListeners();
        setView(view);
        SetPlayerViewContentMode( viewMode);
        setListener();
    }
    private void setListener() {
        if(mPlayer != null) {
            mPlayer.addErrorListener(new WCRRtcPlayer.OnErrorListener() {
                @Override
                public void onError(PlayerError error) {
                    log("RTC 播放器 错误回调 addErrorListener 【 %s】livePlayerListener [ %s ]",error,livePlayerListener);
                    // Errors arriving before a listener is set are logged and then dropped.
                    if (livePlayerListener == null)return;
                    switch (error){
                        case TALMediaErrorNoError:
                            livePlayerListener.onError(WCRLivePlayerListener.PlayerError.PlayerErrorNoError,"");
                            break;
                        case TALMediaErrorInternalError:
                            livePlayerListener.onError(WCRLivePlayerListener.PlayerError.PlayerErrorInternalError,"");
                            break;
                        case TALMediaErrorBadNetwork:
                            livePlayerListener.onError(WCRLivePlayerListener.PlayerError.PlayerErrorConnectStreamFailed, "");
                            break;
                        // Relay and schedule server errors are not forwarded.
                        case TALMediaErrorRelayServer:
                        case TALMediaErrorScheduleServer:
                            break;
                        // Having no relay server available is reported as end of stream.
                        case TALMediaErrorNoAvailableRelayServer:
                            livePlayerListener.onError( WCRLivePlayerListener.PlayerError.PlayerErrorEndOfStream,"");
                            break;
                        default:
                            livePlayerListener.onError(WCRLivePlayerListener.PlayerError.PlayerErrorUnknown,"");
                            break;
                    }
                }
            });
            mPlayer.addStatusChangedListener(new WCRRtcPlayer.OnStatusChangedListener() {
                @Override
                public void onStatus(PlayerStatus status) {
                    log("RTC 播放器 状态回调 addStatusChangedListener 【 %s】",status);
                    // The return comes before the switch, so without a listener status changes
                    // leave isPlaying untouched.
                    if (livePlayerListener == null)return;
                    switch (status){
                        case TALPlayerStatusStopped:
                            isPlaying = false;
                            livePlayerListener.onStopped();
                            break;
                        // Started is reported as both started and network connected.
                        case TALPlayerStatusStarted:
                            isPlaying = true;
                            livePlayerListener.onStarted();
                            livePlayerListener.onNetworkConnected();
                            break;
                        case TALPlayerStatusStreamNotReady:
                            livePlayerListener.onError( WCRLivePlayerListener.PlayerError.PlayerErrorBadStream,"");
                            break;
                        case TALPlayerStatusEndOfStream:
                            livePlayerListener.onError( WCRLivePlayerListener.PlayerError.PlayerErrorEndOfStream,"");
                            break;
                        // StreamReady counts as both the first packet and the first rendered
                        // remote video frame.
                        case TALPlayerStatusStreamReady:
                            isPlaying = true;
                            livePlayerListener.onFirstPacket();
                            livePlayerListener.onRenderRemoteVideoFirstFrame();
                            break;
                        case TALPlayerStatusFirstRemoteAudioFrame:
                            livePlayerListener.onFirstAudioFrame();
                            break;
                    }
                }
            });
            // Statistics and volume levels are passed on unchanged whenever a listener is present.
            mPlayer.setStatisticsListener(new WCRRtcPlayer.OnStatisticsListener() {
                @Override
                public void onPlayerStatistics(WCRPlayMediaStatistics statistics) {
                    if (livePlayerListener!=null){
                        livePlayerListener.onPlayerStatistics(statistics);
                    }
                }
            });
            mPlayer.setRealTimeVolumeLevelChangeListener(volumeLevel -> {
                if (livePlayerListener!=null){
                    livePlayerListener.onPlayerRealTimeVolumeLevelChange(volumeLevel);
                }
            });
        }
    }
    @Override
    public void setLivePlayerListener(TALLivePlayer.PlayerStatusListener listener) {
        // Callbacks read this field at event time, so setting or replacing it affects only later
        // events.
        livePlayerListener = listener;
    }
    
    @Override
    public void removeAllListeners() {
        // Has no null check; the constructor calls it only after confirming mPlayer exists.
        mPlayer.removeAllStatusChangedListeners();
        mPlayer.removeAllErrorListeners();
    }
    
    @Override
    public boolean setView(Object view) {
        log("RTC 播放器 设置View 【 %s 】mPlayer [%s]",view,mPlayer);
        // A null view is not passed on, and false is returned.
        if (mPlayer!=null && view!=null){
            mPlayer.setView(view);
            return  true;
        }
        return false;
    }
    
    @Override
    public Object getView() {
        if (mPlayer!=null){
            return mPlayer.getView();
        }
        return null;
    }
    
    @Override
    public void play() {
        log("RTC 播放器开始播放 【%s】",mPlayer);
        if (mPlayer!=null){
            mPlayer.play();
            // Set right away, before any Started status arrives.
            isPlaying = true;
        }
    }
    
    @Override
    public void stop() {
        log("RTC 播放器停止播放 【%s】",mPlayer);
        if (mPlayer!=null){
            isPlaying = false;
            mPlayer.stop();
        }
    }
    
    @Override
    public boolean isStreamAudioMuted() {
        // Returns false whatever muteStreamAudio was last given.
        return false;
    }
    
    @Override
    public boolean muteStreamAudio(boolean isMute) {
        log("RTCplayer muteStreamAudio 【%s】 ",isMute);
        if (mPlayer!=null){
            mPlayer.muteStreamAudio(isMute);
        }
        // Returns false even when the call reached the player.
        return false;
    }
    @Override
    public void setVolume(int volume) {
        if(mPlayer != null) {
            mPlayer.setVolume(volume);
        }
    }
    @Override
    public boolean isPlaying() {
        return isPlaying;
    }
    
    @Override
    public void setClearWindowWhenStop(boolean isClear) {
        if (mPlayer!=null){
            mPlayer.setClearWindowWhenStop(isClear);
        }
    }
    
    /**
     * Has no effect for this player.
     */
    @Override
    public void setMaxBufferingTime(int i) {
    
    }
    
    @Override
    public void SetPlayerViewContentMode(int viewMode) {
        if (mPlayer!=null){
            mPlayer.SetPlayerViewContentMode(viewMode);
        }
    }
    
    @Override
    public void setSnapshotListener(WCRRtcCommon.SnapshotListener snapshotListener) {
        if (mPlayer!=null){
            mPlayer.setSnapshotListener(snapshotListener);
        }
    }
    
    /**
     * The wrapped snapshot result is not passed on; 0 is returned whether or not a player exists.
     */
    @Override
    public int snapshot(int type) {
        if (mPlayer!=null){
            mPlayer.snapshot(type);
        }
        return 0;
    }
    
    @Override
    public void mute(boolean mute) {
        if (mPlayer!=null){
            mPlayer.mute(mute);
        }
    }
    
    @Override
    public boolean isMuted() {
        if (mPlayer!=null){
           return mPlayer.isMuted();
        }
        return false;
    }
    
    @Override
    public void setURL(String url) {
        log("RTC player setURL %s",url);
        if (mPlayer!=null){
            // The same url is given as both arguments of setStreamId.
            mPlayer.setStreamId(url,url);
        }
    }

    /**
     * Does nothing for this player.
     */
    @Override
    public void updatePlayerView(Object player, int playerviewMode) {

    }

    @Override
    public void destroy() {
        log("RTC 播放器销毁 mPlayer 【%s】",mPlayer);
        // Stops playback before removing every listener and handing the player to RtcWrapper to
        // destroy.
        if (mPlayer!=null){
            isPlaying = false;
            mPlayer.stop();
            mPlayer.removeStatisticsListener();
            mPlayer.removeAllErrorListeners();
            mPlayer.removeAllStatusChangedListeners();
            mPlayer.removeRealTimeVolumeLevelChangeListener();
            
            RtcWrapper.getInstance().destroyRtcPlayer(mPlayer);
            log("RTC 播放器销毁完成");
        }
    }
    /**
     * Passes the format string and its arguments to WeiduanManager.logInfo.
     */
    public void log(String msg, Object... params) {
        WeiduanManager.logInfo(msg,params);
    }
}
