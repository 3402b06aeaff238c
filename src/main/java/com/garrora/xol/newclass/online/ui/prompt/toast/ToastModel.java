/*
 * Mutable settings holder for Builder; zero size and duration mean defaults.
 */
package com.garrora.xol.newclass.online.ui.prompt.toast;

public class ToastModel {

    public String content = "";
    /**
     * 文本大小（单位：sp）
     */
    public int textSize;


    /**
     * 显示时长（毫秒）
     */
    public long duration;



}
