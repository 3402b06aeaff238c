/*
 * Holds three camera flags for one seat; all start false, callers set them directly, and toString
 * prints them.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

public class ItemDeviceState {
    public boolean cameraOpen;
    public boolean cameraFront;
    public boolean cameraMirror;

    public ItemDeviceState() {
    }

    @Override
    public String toString() {
        return "ItemDeviceState{" +
                "cameraOpen=" + cameraOpen +
                ", cameraFront=" + cameraFront +
                ", cameraMirror=" + cameraMirror +
                '}';
    }
}
