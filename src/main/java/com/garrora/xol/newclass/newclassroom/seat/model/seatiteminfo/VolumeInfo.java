package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

/**
 * One volume sample of a seat: the level and the synced time (seconds) it was taken at.
 */
public class VolumeInfo {

    private long time;
    private int level;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "VolumeInfo{time=" + time + ", level=" + level + '}';
    }
}
