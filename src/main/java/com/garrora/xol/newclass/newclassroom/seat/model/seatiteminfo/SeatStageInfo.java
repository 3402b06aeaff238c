/*
 * Holds a seat's stage status, on-stage time, last update time and stage window behind getters and
 * setters. The window is created on construction and has no setter. The static clone factory is
 * the only shown path that installs a different one, building it from the given window's values.
 * toString omits stageUpdateTime.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

import com.garrora.xol.newclass.newclassroom.seat.model.StageWindow;

public class SeatStageInfo {

    private String stageStatus;

    private StageWindow stageWindow = new StageWindow();

    private long onStageTime;

    private long stageUpdateTime;

    public long getStageUpdateTime() {
        return stageUpdateTime;
    }

    public void setStageUpdateTime(long stageUpdateTime) {
        this.stageUpdateTime = stageUpdateTime;
    }

    public String getStageStatus() {
        return stageStatus;
    }

    public void setStageStatus(String stageStatus) {
        this.stageStatus = stageStatus;
    }

    public StageWindow getStageWindow() {
        return stageWindow;
    }

    public long getOnStageTime() {
        return onStageTime;
    }

    public void setOnStageTime(long onStageTime) {
        this.onStageTime = onStageTime;
    }

    @Override
    public String toString() {
        return "StageInfo{" +
                "stageStatus='" + stageStatus + '\'' +
                ", stageWindow=" + stageWindow +
                ", onStageTime=" + onStageTime +
                '}';
    }

    /**
     * Builds a fresh StageWindow from the given window's width, height, position, resolutions and
     * bit rate instead of sharing the passed object. A null stageWindow throws
     * NullPointerException on the first getter call.
     */
    public static SeatStageInfo clone(String status, StageWindow stageWindow, long onStageTimeStamp, long stageUpdateTime) {
        SeatStageInfo seatStageInfo = new SeatStageInfo();
        seatStageInfo.stageStatus = status;
        seatStageInfo.stageWindow = StageWindow.createInstance(stageWindow.getWidth(), stageWindow.getHeight(), stageWindow.getX(), stageWindow.getY(),
                stageWindow.getHorizontalResolution(), stageWindow.getVerticalResolution(), stageWindow.getBitRate());
        seatStageInfo.onStageTime = onStageTimeStamp;
        seatStageInfo.stageUpdateTime = stageUpdateTime;
        return seatStageInfo;
    }
}
