package com.garrora.xes.app.permission;

/**
 * Called once every asked permission is granted.
 */
public interface XesPermissionGrantedCallback {
    void call();
}
