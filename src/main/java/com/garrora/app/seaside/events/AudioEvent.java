package com.garrora.app.seaside.events;

/**
 * Posted by the audio player on each state change: type says which, the durations where to.
 */
public class AudioEvent {

    private int type;

    private int currentDuraion;

    private int totalDuration;

    public AudioEvent() {
    }

    public AudioEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCurrentDuraion() {
        return currentDuraion;
    }

    public void setCurrentDuraion(int currentDuraion) {
        this.currentDuraion = currentDuraion;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
