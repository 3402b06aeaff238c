/*
 * Five text colour levels, in the same order as the 0 to 4 colour codes in the display bean. Each
 * level holds an ARGB int parsed from a hex string when the enum loads, and getColor returns it.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

import android.graphics.Color;

/**
 * 字体色类型条
 */
public enum WordColor {
    /**
     * 标准
     */
    NORMAL("标准",Color.parseColor("#FFFFFF")) ,
    /**
     * 提醒
     */
    REMIND("提醒",Color.parseColor("#FFA800")),
    /**
     * 突出
     */
    OUTSTANDING("突出",Color.parseColor("#FFD54B")),
    /**
     * 警示
     */
    WARNING("警示",Color.parseColor("#F34C4C")),
    /**
     * 成功
     */
    SUCCESS("成功",Color.parseColor("#41CF6F"));



    WordColor(String name,int color){
        this.color = color;
    }
    String name;
    int color;

    public int getColor() {
        return color;
    }

}
