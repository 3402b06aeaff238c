/*
 * Holds the canvas part of the start-up settings as a Serializable bean with one boolean, two
 * strings and two ints, each behind a plain getter and setter with no checks.
 */
package com.garrora.online.webgraffiti.bean;

import java.io.Serializable;

/**
 * 初始化参数 Canvas
 */
public class CanvasInitParam implements Serializable {
    private boolean whetherTextEraser; //是否是文本橡皮擦
    private String penType; //笔的功能选择  [  'fill','pen','eraser']
    private String strokeType; //笔的种类选择  ['pen', 'highlighter','laser', 'path', 'some']
    /**
     * Nothing clamps this to 0-100. By the formula above, 50 gives half the original opacity, and
     * values outside the range are stored as given.
     */
    private int scale; //当前透明度 = scale / 100 * 原透明度; // 0-100
    /**
     * Named like a switch but typed as int.
     */
    private int enableDirtyAreaDraw; //是否开启脏区渲染

    public boolean isWhetherTextEraser() {
        return whetherTextEraser;
    }

    public void setWhetherTextEraser(boolean whetherTextEraser) {
        this.whetherTextEraser = whetherTextEraser;
    }

    public String getPenType() {
        return penType;
    }

    public void setPenType(String penType) {
        this.penType = penType;
    }

    public String getStrokeType() {
        return strokeType;
    }

    public void setStrokeType(String strokeType) {
        this.strokeType = strokeType;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getEnableDirtyAreaDraw() {
        return enableDirtyAreaDraw;
    }

    public void setEnableDirtyAreaDraw(int enableDirtyAreaDraw) {
        this.enableDirtyAreaDraw = enableDirtyAreaDraw;
    }
}
