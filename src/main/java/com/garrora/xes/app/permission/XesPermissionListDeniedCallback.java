package com.garrora.xes.app.permission;

import java.util.List;

/**
 * Called with the beans that still have a refused permission. neverAskAgain is true when the
 * system will not prompt again for at least one of them.
 */
public interface XesPermissionListDeniedCallback {
    void call(List<PermissionBean> deniedPermissions, boolean neverAskAgain);
}
