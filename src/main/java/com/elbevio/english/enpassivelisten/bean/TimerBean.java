package com.elbevio.english.enpassivelisten.bean;

/** One entry of the stop-timer menu; isflag marks the one in use. */
public class TimerBean {
    private String name;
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
