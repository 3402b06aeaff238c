/*
 * Holds one emblem's display data, namely whether it is greyed, its level, icon URL and type, with
 * plain accessors and a toString that prints all four.
 */
package com.garrora.xol.base.business.global;

public class EmblemModel {

    /**
     * gray:是否置灰
     * level:勋章等级
     * emblemUrl:勋章icon url
     * type:获得勋章的类型
     */
    private boolean gray;
    private int level;
    private String emblemUrl;
    private String type;

    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getEmblemUrl() {
        return emblemUrl;
    }

    public void setEmblemUrl(String emblemUrl) {
        this.emblemUrl = emblemUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "EmblemModel{" +
                "gray=" + gray +
                ", level=" + level +
                ", emblemUrl='" + emblemUrl + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
