package com.garrora.xes.app.permission;

/**
 * Called once every permission of every asked bean is granted.
 */
public interface XesPermissionListGrantedCallback {
    void call();
}
