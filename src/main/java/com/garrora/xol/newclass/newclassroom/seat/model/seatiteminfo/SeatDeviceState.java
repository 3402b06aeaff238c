/*
 * Holds three camera device flags for a seat (open, front-facing, mirrored), all false until
 * callers set them.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

public class SeatDeviceState {

    // 摄像头状态
    public boolean cameraOpen;
    // 摄像头是否是前置
    public boolean cameraFront;
    // 摄像头是否镜像
    public boolean cameraMirror;

    protected SeatDeviceState() {
    }


}
