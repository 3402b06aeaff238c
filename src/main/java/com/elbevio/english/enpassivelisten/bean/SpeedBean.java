package com.elbevio.english.enpassivelisten.bean;

/** One playback speed of the speed menu; isflag marks the one in use. */
public class SpeedBean {
    private float speed;
    private boolean isflag;

    public SpeedBean(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isIsflag() {
        return isflag;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }
}
