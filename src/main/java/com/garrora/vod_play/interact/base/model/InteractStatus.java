/*
 * Status the player sends to the interaction layer: whether an activity started, its type name and
 * its numeric id.
 */
package com.garrora.vod_play.interact.base.model;

// 播放器发送给互动 的状态
public class InteractStatus {
    public boolean isStart;
    public String actType;
    public long actId;

    public InteractStatus(boolean isStart, String actType, long actId) {
        this.isStart = isStart;
        this.actType = actType;
        this.actId = actId;
    }

    @Override
    public String toString() {
        return "InteractStatus{" +
                "isStart=" + isStart +
                ", actType='" + actType + '\'' +
                ", actId=" + actId +
                '}';
    }
}
