package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;

/**
 * 最近一次有课的日期，time 为 yyyy-MM-dd
 */
public class NearScheduleEntity implements Serializable {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
