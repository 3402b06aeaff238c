/*
 * Wraps a single live teacher-stream player in a lazily created, process-wide instance. On its
 * first call, configPlayer builds the player from a line list and a surface view and starts
 * playback. On later calls it points the existing player at the new view, ids and lines, then
 * stops and replays it. Player callbacks come back through the inner PlayerListener, which keeps
 * an error flag and turns on automatic line switching and stall reporting at the first video-size
 * status. It also forwards status, events and errors to ILiveManagerCallback and a string state to
 * LivePlayListener. The mute flag and the last view and mode are cached so they can be applied
 * again when the player reports its creation. destory releases the player and clears the instance,
 * so the next getInstance builds a fresh manager.
 */
package com.garrora.xol.newclass.online.live;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.stealthcopter.networktools.ping.PingStats;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DeviceOSUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;
import com.cytato.weiduan.listener.TALLivePlayerListener;
import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.LineInfo;
import com.cytato.weiduan.player.MediaFactory;
import com.cytato.weiduan.player.WCRPlayerStatisticsListener;

import java.util.HashMap;
import java.util.List;

public class LiveManager {
    /**
     * Volatile for the double-checked locking in getInstance; destory sets it back to null.
     */
    private static volatile LiveManager sIntance = null;

    /**
     * Only a Stopped status sets this to true, and every other player callback clears it. The ping
     * listener reads it to report -1 when no ping stats arrive after a stop.
     */
    private volatile boolean isPlayerError = false;

    private PingCallback pingCallback;

    /**
     * 老师直播流播放器
     */
    private ITALLivePlayer mPlayer;
    /**
     * The mute state the caller chose through muteTeacherLive; backForeground and
     * onLivePlayerCreated apply it again, while goBackground mutes without changing it.
     */
    private boolean mute = false;
    /**
     * The last view and mode passed to updatePlayerView, kept even while no player exists so
     * onLivePlayerCreated can apply them.
     */
    private View playerView;
    private int viewModel;

    private ILiveManagerCallback mILiveManagerCallback;
    private LivePlayListener livePlayListener;

    private ILiveBitmapCallback iLiveBitmapCallback;

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        // Double-checked locking: the unlocked test skips the monitor once an instance exists, and
        // the locked test stops two racing threads from each creating one.
        if (sIntance == null) {
            synchronized (LiveManager.class) {
                if (sIntance == null) {
                    sIntance = new LiveManager();
                }
            }
        }
        return sIntance;
    }


    /**
     * 在配置音频线路之后，才会开始播放，切换SurfaceHolder的时候，需要调用updatePlayerView
     *
     * @param userId   用于埋点时候打印使用或者 在老师直播的时候使用 teacherId
     * @param teacher2 恒波云使用teacherId
     */
    public void configPlayer(String userId, String teacher2, String projectId, String roomId, SurfaceView mSurfaceView, String instId, List<LineInfo> dataList, ILiveManagerCallback callback) {

        // An empty list returns before the callback is stored and before any player is created; a
        // null list throws NullPointerException here.
        if (dataList.size() == 0) {
            return;
        }
        mILiveManagerCallback = callback;
        // The first call builds the player; later calls reuse it and only swap the view, ids and
        // lines.
        if (mPlayer == null) {
            String version = "2.0.6.206";
            // Falls back to the fixed default version string when the global online version is
            // missing or empty; liveId likewise stays empty without live info.
            if (AppGlobal.getInstance() != null && !TextUtils.isEmpty(AppGlobal.getInstance().getOnlineAppVersion())) {
                version = AppGlobal.getInstance().getOnlineAppVersion();
            }
            String liveId = "";
            if (AppGlobal.getInstance() != null && AppGlobal.getInstance().getmLiveInfo() != null
                    && !TextUtils.isEmpty(AppGlobal.getInstance().getmLiveInfo().liveId)) {
                liveId = AppGlobal.getInstance().getmLiveInfo().liveId;
            }
            aliyunLog(TAG, "configPlayer , 创建播放器 : userId: " + userId + " teacherID : " + teacher2 + "  roomID: " + roomId + " surfaceView : " + mSurfaceView);
            // The surface is bound with view mode 0, and the PlayerListener created here receives
            // all of this player's callbacks. Auto line switching and stall reporting start out
            // disabled and are only enabled at the first frame.
            mPlayer = new MediaFactory.Builder(dataList, mSurfaceView, 0, new PlayerListener())
                    .setIsClearWhenStop(false)
                    .setInstId(instId, instId)
                    .setUserId(userId)
                    .setRoomId(roomId)
                    .setVersion(version)
                    .setProjectId(projectId)
                    .setTeacherId(teacher2)
                    .setLiveId(liveId)
                    .setGuid(AppGlobal.getInstance().getUUID())
                    .setDevice_type(DeviceOSUtils.getDeviceType(AppGlobal.application))
                    .setOs_version(DeviceOSUtils.getOsVersion(AppGlobal.application))
                    .build().getLivePlayer();
            //默认关闭自动切换线路
            mPlayer.setAutoChangeLineEnable(false);

            //默认关闭卡顿上报
            mPlayer.setBufferReportEnable(false);

            //设置流进入方式
            mPlayer.setEntryMode("0");

            //开始播放直播老师流
            start();

        } else {
            aliyunLog(TAG, "configPlayer 当前播放器已经创建更新数据 : userId: " + userId + " teacherID : " + teacher2 + "  roomID: " + roomId + " surfaceView : " + mSurfaceView);
            // Only the view, user, room, teacher and lines are refreshed here; version, projectId,
            // instId and liveId keep their values from creation. The stop then play restarts the
            // stream on the new lines.
            mPlayer.updatePlayView(mSurfaceView, 0);
            mPlayer.setUserId(userId);
            mPlayer.setRoomId(roomId);
            mPlayer.setTeacherId(teacher2);
            mPlayer.updateLineInfoList(dataList);
            mPlayer.stop();
            mPlayer.play();
        }

        // 设置Ping统计回调
        mPlayer.setStatisticsListener(new WCRPlayerStatisticsListener() {

            // Worked cases: stats null after a Stopped status gives -1, stats null otherwise gives
            // 0, and an average of 42.7 gives 42 because the cast truncates.
            @Override
            public void throwUpPingDataSocialWeb(PingStats pingStats) {
                Log.d(TAG, "network -> throwUpPingDataSocialWeb() PingStats = " + pingStats);
                if (pingCallback == null) {
                    return;
                }
                int ping = 0;
                if (isPlayerError) {
                    ping = -1;
                }
                if (pingStats != null) {
                    ping = (int) pingStats.getAverageTimeTaken();
                }
                Log.d(TAG + " ", "network -> throwUpPingDataSocialWeb() ping = " + ping);
                pingCallback.onUpdate(ping);

            }
        });
    }

    /**
     * A non-static inner class, so its callbacks read and write the manager's fields directly.
     */
    class PlayerListener extends TALLivePlayerListener.SimpleListener {

        @Override
        public void onSnapshot(Bitmap bmp) {
            super.onSnapshot(bmp);
            if (iLiveBitmapCallback != null) {
                iLiveBitmapCallback.onSnapShotBitmap(bmp);
            }
        }

        @Override
        public void onLivePlayerCreated(ITALLivePlayer player) {
            // Adopts the player instance that the callback reports, then applies the cached mute
            // flag and any view stored by an earlier updatePlayerView.
            isPlayerError = false;
            if (player != null) {
                mPlayer = player;
                //音频Mute
                mPlayer.muteStreamAudio(mute);
                if (playerView != null) {
                    updatePlayerView(playerView, viewModel);
                }
            }
        }

        @Override
        public void onStatusChanged(ITALLivePlayer.TALLivePlayerStatus status) {
            // The flag is cleared for every status before the checks below, so it stays true only
            // until the next callback of any kind.
            isPlayerError = false;
            if (status == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusStartBuffering
                    || (status == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusStopBuffering)
                    || (status == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusNetworkConnected)
                    || (status == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusStarted)) {


            } else if (status == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusStopped) {
                isPlayerError = true;
            } else if (status == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusVideoSize) {
                //视频宽高发生改变
                aliyunLog("onStatusChanged", "收到首帧回调");
                // The video-size status is treated as the first frame. Each time it arrives, this
                // turns on auto line switching and stall reporting, which configPlayer left off,
                // and reports "success".
                setAutoChangeLine(true);
                setBufferReportEnable(true);
                if (livePlayListener != null) {
                    livePlayListener.onLiveState("success");
                }
            }
            // The manager callback receives every status, including those handled above.
            if (mILiveManagerCallback != null) {
                mILiveManagerCallback.onStatusChanged(status);
            }
        }

        @Override
        public void onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent event, ITALLivePlayer.PlayerAutoChangeLineReason... reasonList) {
            isPlayerError = false;
            if (event == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventManualChangeLineSuccess
                    || (event == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventManualChangeLineTimeout)
                    || (event == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineSuccess)) {

            } else if (event == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineOverTimes) {
                // Running out of automatic line switches is the only event that reports "error" to
                // LivePlayListener; every event is still forwarded below.
                if (livePlayListener != null) {
                    livePlayListener.onLiveState("error");
                }
            } else if (event == ITALLivePlayer.TALLivePlayerEvent.TALivePlayerEventReplayTimeout) {

            } else if (event == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineStart) {

            } else if (event == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventSeriousBuffer) {

            }
            if (mILiveManagerCallback != null) {
                mILiveManagerCallback.onPlayerEvent(event);
            }

        }

        @Override
        public void onPlayError(ITALLivePlayer.TALLivePlayerError error) {
            isPlayerError = false;
            // Errors go to both listeners, with LivePlayListener receiving the string "error".
            if (mILiveManagerCallback != null) {
                mILiveManagerCallback.onPlayError(error);
            }
            if (livePlayListener != null) {
                livePlayListener.onLiveState("error");
            }
        }

    }

    /**
     * 更新view
     */
    public void updatePlayerView(View playerView, int viewModel) {
        // The view is stored before the null check, so a view given before the player exists is
        // applied once onLivePlayerCreated runs.
        this.playerView = playerView;
        this.viewModel = viewModel;
        if (mPlayer == null || playerView == null) {
            return;
        }
        aliyunLog("LiveManager", "updatePlayerView 更新直播view surfaceView : " + playerView);
        mPlayer.updatePlayView(playerView, viewModel);
    }

    /**
     * 设置老师流是否静音
     */
    public void muteTeacherLive(boolean enable) {
        // Stored even with no player, so a player created later starts with this mute state.
        mute = enable;
        if (mPlayer != null) {
            mPlayer.muteStreamAudio(enable);
            aliyunLog(TAG, "muteTeacherLive 设置静音拉流 : " + enable);
        }
    }

    /**
     * 进入后台，老师流静音
     */
    public void goBackground() {
        // The cached mute flag is left unchanged, so backForeground can restore the caller's own
        // choice.
        if (mPlayer != null) {
            mPlayer.muteStreamAudio(true);
            aliyunLog(TAG, "goBackground 设置静音拉流 : " + mute);
        }
    }

    /**
     * 设置投屏音频回调
     */
    public void setAudioCallback(IMiracastAudioPostpCallback postCallback) {
        // Does nothing without a player, and the callback is not stored, so this only takes effect
        // after configPlayer has built the player.
        if (mPlayer != null) {
            mPlayer.setAudioPostCallBack(postCallback);
            aliyunLog(TAG, "setAudioCallback 设置投屏  ");
        }
    }

    /**
     * 设置声音是否投屏
     */
    public void enableLeboAudioPost(boolean isAudioLeBoPost) {
        if (mPlayer != null) {
            //true 打开投屏 false 关闭投屏
            mPlayer.enablePostP("", isAudioLeBoPost);
            //isAudioLeBoPost true 关闭扬声器， false 打开扬声器
            mPlayer.enableSpeaker(!isAudioLeBoPost);
            aliyunLog(TAG, "enableLeboAudioPost 声音投屏设置开关:" + isAudioLeBoPost);
        }
    }

    public void backForeground() {
        // Restores the caller's mute choice after goBackground forced a mute.
        if (mPlayer != null) {
            mPlayer.muteStreamAudio(mute);
            aliyunLog(TAG, "backForeground 设置静音拉流 : " + mute);
        }
    }

    /**
     * 设置自动切换线路，默认不开启，上课第一帧回调后，调用此方法，开启自动切换线路
     */
    public void setAutoChangeLine(boolean enable) {
        if (mPlayer == null) {
            return;
        }
        // Called from onStatusChanged at the first frame; it does nothing before a player exists.
        mPlayer.setAutoChangeLineEnable(enable);
        aliyunLog(TAG, "setBufferReportEnable 开启自动切换线路 : " + enable);

    }

    /**
     * 设置卡顿上报，默认不开启，上课第一帧回调后，调用此方法，开启卡顿上报
     */
    public void setBufferReportEnable(boolean enable) {
        if (mPlayer == null) {
            return;
        }
        mPlayer.setBufferReportEnable(enable);
        aliyunLog(TAG, "setBufferReportEnable 开启卡顿上报 : " + enable);

    }


    /**
     * 开始播放流
     */
    public void start() {
        // play is only issued when the player is not already playing, so repeated calls do not
        // restart the stream.
        if (mPlayer == null) {
            return;
        }
        if (!isPlaying()) {
            aliyunLog(TAG, "start : 直播流播放执行");
            mPlayer.play();
        }
    }


    /**
     * 切换到指定线路
     */
    public void changeLine(LineInfo lineInfo) {
        if (mPlayer == null || lineInfo == null) {
            return;
        }
        aliyunLog(TAG, "changeLine : 手动切换线路");
        mPlayer.manualChangeLine(lineInfo);
    }

    /**
     * 获取当前线路
     */
    public LineInfo getCurrentLineInfo() {
        if (mPlayer == null) {
            return null;
        }
        return mPlayer.getCurrentLineInfo();
    }

    /**
     * 收到切换线路消息后，需要更新线路通道
     */
    public void changeTeacherChannel(List<LineInfo> dataList) {
        // Replaces the line list without stopping, unlike the reuse path of configPlayer, which
        // stops and replays.
        if (mPlayer == null) {
            return;
        }
        aliyunLog(TAG, "changeTeacherChannel : 更新线路 : " + dataList);
        mPlayer.updateLineInfoList(dataList);
    }

    public void onPingUpdate(PingCallback pingCallback) {
        // A null callback turns off ping reporting, because the statistics listener returns early.
        this.pingCallback = pingCallback;
    }


    /**
     * 停止播放
     */
    public void stop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            aliyunLog(TAG, "stop  停止播放 ");
        } else {
            aliyunLog(TAG, "stop 当前未播放 ");
        }
    }

    /**
     * The ping callback is cleared even when there is no player. With a player, playback stops,
     * the manager callback is dropped, the player is destroyed and the instance is cleared.
     */
    public void destory() {
        pingCallback = null;
        if (mPlayer == null) {
            return;
        }
        stop();
        removemLiveManagerCallback();
        mPlayer.destroy();
        mPlayer = null;
        playerView = null;
        sIntance = null;
        aliyunLog(TAG, " destory 销毁播放器 ");
    }

    private void removemLiveManagerCallback() {
        if (mILiveManagerCallback != null) {
            mILiveManagerCallback = null;
        }
    }

    /**
     * 是否在播放
     */
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public boolean isReportBuffer() {
        return mPlayer != null && mPlayer.isBufferReportEnable();
    }

    /**
     * The callback is stored only when a player exists; the bitmap arrives later through
     * PlayerListener.onSnapshot.
     */
    public void snapshot(ILiveBitmapCallback iLiveBitmapCallback) {
        if (mPlayer != null) {
            this.iLiveBitmapCallback = iLiveBitmapCallback;
            mPlayer.snapshot();
        }
    }

    /**
     * Receives "success" at the video-size status, and "error" on a play error or when automatic
     * line switching runs out.
     */
    public interface LivePlayListener {
        void onLiveState(String state);
    }

    public void setLivePlayListener(LivePlayListener listener) {
        this.livePlayListener = listener;
    }

    private static final String TAG = "LiveManager";

    /**
     * Sends the message under the "content" key to AliyunLogManager and mirrors it to LogUtil as
     * "method-->message", both under the fixed tag "LectureLivePresenter".
     */
    public static void aliyunLog(String method, String message) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("content", message);
        AliyunLogManager.logI("LectureLivePresenter", method, "", map);
        LogUtil.d("LectureLivePresenter", method + "-->" + message);
    }
}
