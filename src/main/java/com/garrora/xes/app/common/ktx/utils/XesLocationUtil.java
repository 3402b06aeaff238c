/*
 * Decides when to ask for location permission and when to fetch a location for one activity.
 * getPermission checks a stored location_switch level, then requestPermission picks between
 * LocationManagerUtil's flow, used after an earlier refusal, and XesPermission's dialog. Success
 * ends in init, which fetches a location only while the app is in the foreground and at most once
 * per day. The result goes to an optional IPermission listener, and a refusal is saved in
 * preferences so later requests take the other path.
 */
package com.garrora.xes.app.common.ktx.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.PermissionUtil;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.resource.utils.ForeBackgroundUtil;

import java.util.ArrayList;

public class XesLocationUtil {
    public static final String KEY_REQUEST_LOCATION_TIME = "request_location_time";

    //一天进行申请
    private static final long REQUEST_LOCATION_TIME_INTERVAL = 1000 * 60 * 60 * 24;

    private Activity mActivity;
    /**
     * The toast and dialog flags default to true and are forwarded to both permission flows.
     */
    private boolean showToast = true;
    private boolean showDialog = true;
    /**
     * Explanation text for the permission request. It is filled from resources on the first
     * request if still empty.
     */
    String mPermissionMsg = "";
    private IPermission iPermission;

    public XesLocationUtil(Activity activity, boolean showToast, boolean showDialog) {
        this.mActivity = activity;
        this.showToast = showToast;
        this.showDialog = showDialog;
    }

    public XesLocationUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * The one-day gap is measured from the time stored under KEY_REQUEST_LOCATION_TIME.
     */
    public void init() {
        if (!checkRequestValid()) {
            return;
        }
        LocationManagerUtil.Companion.getInstance().getLocation(mActivity, null);
    }

    /**
     * A request happens only when locationLevel <= auth. Example: with auth 2, levels 1 and 2
     * request and 3 does not. auth 1 stops early once a latitude is stored, and auth 0 never
     * requests.
     */
    public void getPermission(int locationLevel) {
        int auth = PreferenceUtil.getInt("location_switch");
        //0 不申请定位；1 已有定位时不再申请
        if (auth == 0) {
            return;
        } else if (auth == 1 && !TextUtils.isEmpty(PreferenceUtil.getStr("lat"))) {
            return;
        }

        if (locationLevel <= auth) {
            requestPermission();
        }
    }

    /**
     * Skips the switch and stored-location checks and goes straight to the permission flow.
     */
    public void getForceLocationInfo() {
        requestPermission();
    }

    private void requestPermission() {
        if (TextUtils.isEmpty(mPermissionMsg)) {
            mPermissionMsg = mActivity.getResources().getString(R.string.permission_location_intro);
        }
        //之前拒绝过定位权限时，交给定位管理类申请
        if (PreferenceUtil.getBoolFalse("XESStartPermissionIsRefuse")) {
            LocationManagerUtil.Companion.requestLocation(mActivity, () -> {
                init();
                if (iPermission != null) {
                    iPermission.accepte();
                }
            }, isGPsOpen -> {
                PreferenceUtil.put("XESStartPermissionIsRefuse", true);
                if (iPermission != null) {
                    iPermission.refuse();
                }
            }, showToast, showDialog);
        } else {
            XesPermission.requestPermission(mActivity, new ArrayList<PermissionBean>() {
                {
                    add(new PermissionBean(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                            mActivity.getResources().getString(R.string.permission_access_fine_location),
                            String.format(mActivity.getResources().getString(R.string.permission_to_apply_for), mActivity.getResources().getString(R.string.permission_access_fine_location)), mPermissionMsg));
                }
            }, () -> {
                init();
                if (iPermission != null) {
                    iPermission.accepte();
                }
            }, (deniedForeverPermissions, superAskIsAgain) -> {
                // The denied callback rechecks both permissions with PermissionUtil, so if they
                // are granted by then, it is treated as acceptance.
                if (PermissionUtil.isGranted(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    init();
                    if (iPermission != null) {
                        iPermission.accepte();
                    }
                } else {
                    PreferenceUtil.put("XESStartPermissionIsRefuse", true);
                    if (iPermission != null) {
                        iPermission.refuse();
                    }
                }
            }, showToast, showDialog, 1, false);
        }
    }

    /**
     * Example: if the stored time is 10:00 on day one, a call at 09:59 the next day is within
     * 86,400,000 ms and returns false, while a call at 10:01 passes.
     */
    private boolean checkRequestValid() {
        //前台才请求
        boolean appForeground = ForeBackgroundUtil.isAppForeground(mActivity);
        long lastTime = PreferenceUtil.getLong(KEY_REQUEST_LOCATION_TIME);
        long currentTime = System.currentTimeMillis();
        //一天内只请求一次
        if (!appForeground || currentTime - lastTime <= REQUEST_LOCATION_TIME_INTERVAL) {
            return false;
        }
        return true;
    }

    public void setiPermission(IPermission iPermission) {
        this.iPermission = iPermission;
    }

    /**
     * Listener for the final result. accepte runs right after init is called, and refuse runs
     * after the refusal flag is stored.
     */
    public interface IPermission {
        void accepte();

        void refuse();
    }

    /**
     * Returns false without the fine location permission, even when location is on.
     */
    public static boolean gpsIsOpen(Context context) {
        boolean isOpen = false;
        int locationMode = 0;
        String locationProviders;

        int api = Build.VERSION.SDK_INT;
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // From KitKat on, the LOCATION_MODE setting is read. A missing setting leaves mode 0,
            // which equals LOCATION_MODE_OFF, so it reports off.
            if (api >= Build.VERSION_CODES.KITKAT) {
                try {
                    locationMode = Settings.Secure.getInt(context.getContentResolver(),
                            Settings.Secure.LOCATION_MODE);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }

                isOpen = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
            } else {
                // Before KitKat, any non-empty list of allowed providers counts as open.
                locationProviders = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                isOpen = !TextUtils.isEmpty(locationProviders);
            }
        }

        return isOpen;
    }

    /**
     * Set before a request to replace the default explanation. An empty value falls back to the
     * resource string.
     */
    public void setPermissionMsg(String permissionMsg) {
        mPermissionMsg = permissionMsg;
    }
}
