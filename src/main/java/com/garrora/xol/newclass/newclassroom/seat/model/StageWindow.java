package com.garrora.xol.newclass.newclassroom.seat.model;

import java.io.Serializable;

/**
 * Where a student's stage window sits on the teacher's canvas (x, y, width, height) and how its
 * stream is pulled (resolutions and bitrate), as the seat area keeps it.
 */
public class StageWindow implements Serializable {
    private int x;
    private int y;
    private int width;
    private int height;
    private int horizontalResolution;
    private int verticalResolution;
    private int bitRate;

    public static StageWindow createInstance(int width, int height, int x, int y,
                                             int horizontalResolution, int verticalResolution, int bitRate) {
        StageWindow stageWindow = new StageWindow();
        stageWindow.width = width;
        stageWindow.height = height;
        stageWindow.x = x;
        stageWindow.y = y;
        stageWindow.horizontalResolution = horizontalResolution;
        stageWindow.verticalResolution = verticalResolution;
        stageWindow.bitRate = bitRate;
        return stageWindow;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHorizontalResolution() {
        return horizontalResolution;
    }

    public void setHorizontalResolution(int horizontalResolution) {
        this.horizontalResolution = horizontalResolution;
    }

    public int getVerticalResolution() {
        return verticalResolution;
    }

    public void setVerticalResolution(int verticalResolution) {
        this.verticalResolution = verticalResolution;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    @Override
    public String toString() {
        return "StageWindow{" +
                "x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                ", horizontalResolution=" + horizontalResolution +
                ", verticalResolution=" + verticalResolution +
                ", bitRate=" + bitRate +
                '}';
    }
}
