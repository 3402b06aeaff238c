package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;

/**
 * One row of a course's schedule table: the lesson's date, name, start time and status.
 */
public class CourceTableBean implements Serializable {
    private String date;
    private String name;
    private String time;
    private int status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
