package com.garrora.xes.app.player.model;

/**
 * One choice of the stop timer (its caption, e.g. "15"), and whether it is the chosen one.
 */
public class TimerBean {
    private final String name;
    private boolean isflag;

    public TimerBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isIsflag() {
        return isflag;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }
}
