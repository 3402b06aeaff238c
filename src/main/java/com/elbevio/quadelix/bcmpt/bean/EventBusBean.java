package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * Event posted on the EventBus when a task, game or answer changes the pupil's score or state.
 * The code tells the listeners what happened (0 is a finished task); tips carries an optional
 * text or url that goes with it.
 */
public class EventBusBean implements Serializable {

    private int code;
    private String tips;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
