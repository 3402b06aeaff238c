/*
 * Serializable entry for a trial lesson, with an image URL, a jump URL and an isOpen flag that
 * defaults to false.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * 课程表课程试听  的json
 */

public class ScheduleAuditionBean implements Serializable {

    /**
     * " imageUrl":"试听入口图片",
     * "jumpUrl":"跳转地址"
     */

    public String imageUrl;
    public String jumpUrl;
    public boolean isOpen;


}
