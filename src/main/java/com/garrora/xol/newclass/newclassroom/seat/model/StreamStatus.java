/*
 * Lists three playback states of a stream, each with a numeric code and a description.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

/**
 *  流的播放状态
 */
public enum  StreamStatus {
    STATUS_IDEL(0,"初始化"),
    STATUS_PLAYING(1,"正在推拉流"),
    STATUS_STOP(2,"停止");

    StreamStatus(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    int status;
    String desc;

    @Override
    public String toString() {
        // The printed label is PullStatus, followed by the code and the description.
        return "PullStatus{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                '}';
    }
}
