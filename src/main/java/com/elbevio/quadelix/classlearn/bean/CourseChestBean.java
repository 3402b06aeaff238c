/*
 * Plain serializable holder for one treasure chest: its state, id, point value, type and icon.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

/**
 * 宝箱数据
 */
public class CourseChestBean implements Serializable {
    private int chestState;//宝箱状态
    private String chestId;
    /**
     * Point value is stored exactly as given, with no range check, and defaults to 0 when never
     * set.
     */
    private int chestPoint;
    private int chestType;//宝箱种类
    /**
     * The icon is kept both as an id and as a URL, and neither is derived from the other here.
     */
    private String iconId;
    private String iconUrl;

    public int getChestState() {
        return chestState;
    }

    public void setChestState(int chestState) {
        this.chestState = chestState;
    }

    public String getChestId() {
        return chestId;
    }

    public void setChestId(String chestId) {
        this.chestId = chestId;
    }

    public int getChestPoint() {
        return chestPoint;
    }

    public void setChestPoint(int chestPoint) {
        this.chestPoint = chestPoint;
    }

    public int getChestType() {
        return chestType;
    }

    public void setChestType(int chestType) {
        this.chestType = chestType;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
