package com.garrora.xes.app.player.model;

/**
 * One choice of playback speed, and whether it is the chosen one.
 */
public class SpeedBean {
    private final float speed;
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
