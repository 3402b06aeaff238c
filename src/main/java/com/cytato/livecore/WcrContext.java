/*
 * Mutable holder for one live room's state: the join info and room configuration models, the
 * chosen channel host, the is51plan flag, and a listener. The fields are plain get/set pairs,
 * except the listener, which is set once and then driven through setChangingSdk to report the
 * start and end of a media SDK switch.
 */
package com.cytato.livecore;

import com.cytato.livecore.listener.MediaStreamChangeListener;
import com.cytato.livecore.model.RoomLevelConfigInfo;
import com.cytato.livecore.model.WcrClassJoinInfo;

public class WcrContext {
    // 直播id,直播间用户数据-接口
    // 保存后续使用
    private WcrClassJoinInfo classJoinInfo;

    // 直播id,直播间配置-接口
    private RoomLevelConfigInfo roomConfigInfo;

    // 选择的通道地址
    private String channelHost;

    // 是否是51计划的班级
    private boolean is51plan = true;

    // sdk切换的监听
    private MediaStreamChangeListener mMediaStreamChangeListener;

    public WcrClassJoinInfo getClassJoinInfo() {
        return classJoinInfo;
    }

    public void setClassJoinInfo(WcrClassJoinInfo classJoinInfo) {
        this.classJoinInfo = classJoinInfo;
    }

    public RoomLevelConfigInfo getRoomConfigInfo() {
        return roomConfigInfo;
    }

    public void setRoomConfigInfo(RoomLevelConfigInfo roomConfigInfo) {
        this.roomConfigInfo = roomConfigInfo;
    }

    public String getChannelHost() {
        return channelHost;
    }

    public void setChannelHost(String channelHost) {
        this.channelHost = channelHost;
    }

   public boolean isIs51plan() {
        return is51plan;
    }

    public void setIs51plan(boolean is51plan) {
        this.is51plan = is51plan;
    }

    /**
     * Replaces any earlier listener; passing null turns the notifications off.
     */
    public void setOnMediaStreamChangeListener(MediaStreamChangeListener l){
        mMediaStreamChangeListener = l;
    }

    /**
     * Although it reads as a setter, it stores nothing. True calls onMediaStreamChangeBegin, false
     * calls onMediaStreamChangeFinish, and with no listener set the call does nothing.
     */
    public void setChangingSdk(boolean changingSdk) {
        if(mMediaStreamChangeListener != null) {
            if(changingSdk) {
                mMediaStreamChangeListener.onMediaStreamChangeBegin();
            } else {
                mMediaStreamChangeListener.onMediaStreamChangeFinish();
            }
        }
    }
}
