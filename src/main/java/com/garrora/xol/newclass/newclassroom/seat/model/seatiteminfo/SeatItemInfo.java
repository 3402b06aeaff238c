/*
 * Aggregates everything shown for one student seat. It constructs and owns one instance of each
 * per-seat state holder, keyed by the student id passed in. Equality and hashing use only stuId,
 * so two objects for the same student collide in sets and maps whatever their other state.
 * saveVolume keeps a rolling window of timestamped volume samples from the synced clock.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

import android.text.TextUtils;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;

import java.util.LinkedList;

/**
 * view-view model
 */

public class SeatItemInfo {
    /**
     * These holders are final and created once in the constructor, so callers change them in place
     * and never replace them. itemAutoGroup, by contrast, is a plain field that can be reassigned.
     */
    public final ItemCamera cameraStatus;
    public final ItemMic micStatus;
    public final ItemWin winNum;
    public final ItemTiredOut tiredOut;
    public final ItemPoint points;
    public final ItemHandsUp handsUp;
    // 设备状态
    public final SeatDeviceState deviceState;
    // 在线状态
    public final ItemOnline online;
    // 活跃
    private String activeState;
    // 学生id
    public String stuId;
    //用户昵称
    public String stuName;
    //头像类型
    public String avatarType;
    //头像
    public String avatar;
    //流id
    public String streamId;
    //房间号
    public String roomId;
    // 点赞的数量
    public int likeNum;
    // 台上状态
    public ActionModel.StageModel stageModel;
    // 分组信息
    public ItemAutoGroup itemAutoGroup;

    /**
     * Bound for the volume window. saveVolume trims only when size exceeds this before adding, so
     * the list holds at most 31 samples.
     */
    private final int VOLUME_INFO_SIZE = 30;

    private final LinkedList<VolumeInfo> volumeInfos;

    /**
     * Returns the live list itself, so changes made by callers affect the window that saveVolume
     * maintains.
     */
    public LinkedList<VolumeInfo> getVolumeInfos() {
        return volumeInfos;
    }

    //是否在说话
    public boolean isSpeaking;

    public SeatItemInfo(String stuId) {
        volumeInfos = new LinkedList<>();
        this.stuId = stuId;
        cameraStatus = new ItemCamera();
        micStatus = new ItemMic();
        winNum = new ItemWin();
        tiredOut = new ItemTiredOut();
        points = new ItemPoint();
        handsUp = new ItemHandsUp();
        // ItemOnline receives the same id so isUserOffLine can look up this student's stream.
        online = new ItemOnline(stuId);
        deviceState = new SeatDeviceState();
        itemAutoGroup = new ItemAutoGroup();
    }

    public void saveVolume(int volume) {
        VolumeInfo volumeInfo = new VolumeInfo();
        // Timestamps come from SyncTimerManager's seconds clock rather than the device clock.
        volumeInfo.setTime(SyncTimerManager.getInstance().getCurrentSecondTimeStamp());
        volumeInfo.setLevel(volume);
        // Example: with 30 samples nothing is removed and the list grows to 31. On the next call
        // 31 > 30, so the oldest sample is dropped and then the new one is added, leaving 31.
        if (volumeInfos.size() > VOLUME_INFO_SIZE) {
            volumeInfos.removeFirst();
        }
        volumeInfos.add(volumeInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SeatItemInfo) {
            SeatItemInfo itemInfo = (SeatItemInfo) obj;
            // Two seats with null stuId compare equal, matching hashCode, which returns 0 for
            // both.
            if (itemInfo != null) {
                return TextUtils.equals(stuId, itemInfo.stuId);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return stuId == null ? 0 : stuId.hashCode();
    }

    @Override
    public String toString() {
        return "SeatItemInfo{" +
                "cameraStatus=" + cameraStatus +
                ", micStatus=" + micStatus +
                ", winNum=" + winNum +
                "，tiredOutNum=" + tiredOut +
                ", point=" + points +
                ", handsUp=" + handsUp +
                ", deviceState=" + deviceState +
                ", online=" + online +
                ", activeState='" + activeState + '\'' +
                ", stuId='" + stuId + '\'' +
                ", avatarType='" + avatarType + '\'' +
                ", avatar='" + avatar + '\'' +
                ", streamId='" + streamId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", likeNum=" + likeNum +
                ", stageModel=" + stageModel +
                ", volumeInfoSize=" + VOLUME_INFO_SIZE +
                ", volumeInfos=" + volumeInfos +
                '}';
    }

    /**
     * 是否在台上，因为台上分为进台和移动的半台上，所以为了统一判断使用这个方法
     *
     * @return 在台上
     */
    public boolean isStageOn() {
        // Both onStage and moveStage count as on stage. A missing stage model, or any other status
        // including null, counts as off.
        if (stageModel == null) return false;
        return TextUtils.equals(stageModel.stageStatus, "onStage") || TextUtils.equals(stageModel.stageStatus, "moveStage");
    }

    /**
     * 学生活跃状态
     */
    public void setActive(String states) {
        activeState = states;
    }

    /**
     * 学生是否活跃
     */
    public boolean isActive() {
        // Only the exact word "active" counts. Before setActive is called the state is null, which
        // means inactive.
        return TextUtils.equals(activeState, "active");
    }
}
