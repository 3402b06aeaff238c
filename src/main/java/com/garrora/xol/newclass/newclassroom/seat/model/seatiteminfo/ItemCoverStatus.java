/*
 * Holds one flag saying whether a cover is shown over a seat when its camera is closed. Outside
 * this package and subclasses, the createdInstance factory is the way to get one, and it returns a
 * fresh object with the flag false.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

/**
 * 学生摄像头关闭时的遮罩状态
 */
public class ItemCoverStatus {
    // 摄像头关闭 是否加屏蔽
    public boolean showCameraCloseCover;

    protected ItemCoverStatus() {

    }

    public static ItemCoverStatus createdInstance() {
        return new ItemCoverStatus();
    }

    @Override
    public String toString() {
        return "ItemCoverStatus{" +
                "showCameraCloseCover=" + showCameraCloseCover +
                '}';
    }
}
