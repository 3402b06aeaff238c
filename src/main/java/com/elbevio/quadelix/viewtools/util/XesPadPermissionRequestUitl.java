/*
 * Static helper that packs the permission list, name, title and rationale into a PermissionBean
 * and passes it, with the callbacks, the skip and force flags and the request code, straight to
 * XesPermission.requestPermission.
 */
package com.elbevio.quadelix.viewtools.util;

import android.app.Activity;

import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;

public class XesPadPermissionRequestUitl {


    public static void request(Activity activity, String title, String rationale, String[] permissions, String name, XesPermissionGrantedCallback grantedCallback, XesPermissionDeniedCallback deniedCallback, boolean canSkip, boolean forceShow, int requestCode) {
        XesPermission.requestPermission(activity, new PermissionBean(permissions, name, title, rationale), grantedCallback,deniedCallback, canSkip, forceShow, requestCode);
    }


}
