/*
 * Callback contract for a live player covering status, rate statistics, errors, events with
 * optional auto line-change reasons, volume level, media side info, snapshots, creation and player
 * type. Every method except onPlayerType is abstract, so implementers must supply them all unless
 * they extend SimpleListener, whose bodies do nothing.
 */
package com.cytato.weiduan.listener;

import android.graphics.Bitmap;

import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.ITALLivePlayer.PlayerAutoChangeLineReason;
import com.cytato.weiduan.player.ITALLivePlayer.TALLivePlayerError;
import com.cytato.weiduan.player.ITALLivePlayer.TALLivePlayerEvent;
import com.cytato.weiduan.player.ITALLivePlayer.TALLivePlayerStatus;
import com.cytato.weiduan.player.TALPlayerStaticsModel;

public interface TALLivePlayerListener {

    /**
     * 播放器状态变化
     * @param status
     */
    void onStatusChanged(TALLivePlayerStatus status);

    /**
     * 码率统计信息
     * @param staticsModel
     */
    void onStaticsRate(TALPlayerStaticsModel staticsModel);

    /**
     * 播放器抛错
     * @param error
     */
    void onPlayError(TALLivePlayerError error);

    /**
     * 播放器异常事件通知
     * @param event
     */
    void onPlayerEvent(TALLivePlayerEvent event, PlayerAutoChangeLineReason ...reasons);

    /**
     * 播放器音频相关变化
     * @param volume
     */
    void onPlayerRealTimeVolumeLevelChange(int volume);

    /**
     * 媒体侧发来的旁路信息
     * @param info
     */
    void onRecvMediaSideInfo(String info);

    /**
     * 截图回调
     * @param bitmap
     */
    void onSnapshot(Bitmap bitmap);

    /**
     * 回调播放器创建成功
     * @param livePlayer
     */
    void onLivePlayerCreated(ITALLivePlayer livePlayer);

    /**
     * The empty default body means implementers that ignore the player type need not override it.
     */
    default void onPlayerType(String playerType){}

    /**
     * Implements every callback with an empty body, including onPlayerType, so a subclass can
     * override only the events it handles.
     */
    class SimpleListener implements TALLivePlayerListener {

        @Override
        public void onStatusChanged(TALLivePlayerStatus status) {

        }

        @Override
        public void onStaticsRate(TALPlayerStaticsModel staticsModel) {

        }

        @Override
        public void onPlayError(TALLivePlayerError error) {

        }

        @Override
        public void onPlayerEvent(TALLivePlayerEvent event, PlayerAutoChangeLineReason ...reasons) {

        }

        @Override
        public void onPlayerRealTimeVolumeLevelChange(int volume) {

        }

        @Override
        public void onRecvMediaSideInfo(String info) {

        }

        @Override
        public void onSnapshot(Bitmap bitmap) {

        }

        @Override
        public void onLivePlayerCreated(ITALLivePlayer livePlayer) {

        }

        @Override
        public void onPlayerType(String playerType) {

        }
    }

}
