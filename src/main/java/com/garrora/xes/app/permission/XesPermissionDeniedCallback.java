package com.garrora.xes.app.permission;

/**
 * Called when a permission was refused. neverAskAgain is true when the system will not show its
 * prompt again, so only the settings screen can grant it.
 */
public interface XesPermissionDeniedCallback {
    void call(boolean neverAskAgain);
}
