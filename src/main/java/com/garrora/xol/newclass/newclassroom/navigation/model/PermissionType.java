/*
 * Microphone and camera permission kinds, each carrying an int code read through getType.
 */
package com.garrora.xol.newclass.newclassroom.navigation.model;

public enum PermissionType {
    MIC(0, "麦克风"),
    CAMERA(1, "相机");

    private int type;

    PermissionType(int type, String desc) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
