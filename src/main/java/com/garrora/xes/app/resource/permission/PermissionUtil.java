/*
 * Wraps Android permission and settings tasks: reading location-provider and notification state,
 * checking and requesting runtime permissions, and opening the system screens where the user can
 * change them. Requests and settings launches go through startActivityForResult or
 * ActivityCompat.requestPermissions with a request code from the caller. Their results therefore
 * come back to that Activity's or Fragment's own callbacks, not to this class. requestPermission
 * chooses between the system prompt and a CommonDialog whose positive button runs a listener from
 * the caller, and requestPhonePermission supplies a listener that opens the app details page.
 * Fragment callers on a device whose factory string is meizu get a vendor permission screen
 * instead of the standard details page.
 */
package com.garrora.xes.app.resource.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionUtil {

    /**
     * GPS是否打开
     *
     * @param context
     * @return
     */
    public static boolean isGpsOpened(Context context) {
        boolean gps = false;
        boolean network = false;
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // 通过阅读Android API发现该方法有可能抛出SecurityException
            network = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            throw e;
        }
        // True when either the GPS or the network provider is enabled, so a device with only
        // network location on counts as opened; a SecurityException from either query reaches the
        // caller.
        return gps || network;
    }

    /**
     * Opens the system location-source settings; the Activity gets requestCode back in
     * onActivityResult when the user returns.
     */
    public static void gotoGpsSetting(Activity act, int requestCode) {
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity version, but the result is delivered to the Fragment's
     * onActivityResult.
     */
    public static void gotoGpsSetting(Fragment fragment, int requestCode) {
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void gotoAppSetting(Activity activity, int requestCode) {
        // Targets this app's own details page through a package URI built from the activity's
        // package name.
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(localIntent, requestCode);
    }

    /**
     * Opens the same page without a result, so no callback follows when the user returns.
     */
    public static void gotoAppSetting(Activity activity) {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(localIntent);
    }

    /**
     * In the standard branch the fragment must be attached, since getActivity() supplies the
     * package name.
     */
    public static void gotoAppSetting(Fragment fragment, int requestCode) {
        if (isMeizuFactory()) {
            // 魔族单独对待
            gotoMeizuPermission(fragment, requestCode);
        } else {
            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
            fragment.startActivityForResult(localIntent, requestCode);
        }
    }

    private static boolean isMeizuFactory() {
        // The vendor string comes from XesSafeSystemUtils.xesAppOnlyDb; null or empty gives false,
        // otherwise it is lower-cased before the compare, so MEIZU and Meizu both match.
        String factory = XesSafeSystemUtils.xesAppOnlyDb(null, false);
        if (TextUtils.isEmpty(factory)) {
            return false;
        }
        return factory.toLowerCase().equals("meizu");
    }

    private static void gotoMeizuPermission(Fragment fragment, int requestCode) {
        try {
            // Any failure to start this vendor screen is printed and swallowed, and no other
            // settings page is opened in its place.
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", fragment.getActivity().getPackageName());
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模拟checkSelfPermission判断权限
     * @param context
     * @param permission
     * @return
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        // From API 23 the grant state is read by calling Context.checkSelfPermission through
        // reflection; any reflective or invocation failure gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            // Before API 23 PackageManager reports whether the permission is granted to this
            // package, which at those levels follows from the manifest.
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 判断通知是否开启（常用于推送）
     * @param context
     * @return
     */
    public static boolean isNotificationEnabled(Context context) {
        // Below API 19 no check is made and notifications are taken as enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return true;
        boolean enable = false;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            enable = manager.areNotificationsEnabled();

            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            // OP_POST_NOTIFICATION is a static field, so the argument passed to get below is
            // ignored.
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            int value = (Integer) opPostNotificationValue.get(Integer.class);
            int check = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);

            // Both checks must agree: only mode 0 (AppOpsManager.MODE_ALLOWED) keeps the compat
            // result, so compat true with mode 1 gives false.
            enable &= (check == 0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including the reflective lookup, falls back to the compat result
            // obtained so far.
        }
        return enable;
    }

    /**
     * 申请权限
     * @param activity
     * @param permission 权限
     * @param title 标题
     * @param content 内容
     * @param optional 跳转设置页面
     * @param requestCode 请求Code
     * @return 是否开启权限
     */
    public static boolean requestPermission(final Activity activity, final String permission, final String title, final String content, final View.OnClickListener optional, final int requestCode) {
        // Returns true without prompting below API 23 or when the permission is already granted;
        // otherwise returns false, and the system's answer to a prompt arrives later in the
        // activity's onRequestPermissionsResult with requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due (the user refused before), the dialog leading to settings
            // is shown. Otherwise, as on the first request, the system prompt is requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission)) {
                // The dialog's positive button runs optional, and the negative button gets no
                // listener.
                PermissionUtil.showMessageOKCancel(activity, title, content,
                        optional);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(activity,
                            new String[] { permission },
                            requestCode);
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Asks for CALL_PHONE using the phone strings and returns requestPermission's answer, or true
     * at once below API 23; appSettingRequestCode is the code the details page returns with after
     * the dialog's button is pressed.
     */
    public static boolean requestPhonePermission(final Activity activity, final int requestCode, final int appSettingRequestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 电话权限
            boolean needPhone = PermissionUtil.requestPermission(activity, Manifest.permission.CALL_PHONE, activity.getString(R.string.hk_need_phone),
                    activity.getString(R.string.hk_click_to_open_phone), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            // When MethodAgent.trackSwitch is set, the click ends after the
                            // MethodAgent calls and the settings page is not opened.
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            PermissionUtil.gotoAppSetting(activity, appSettingRequestCode);

                        }
                    }, requestCode);
            return needPhone;
        } else {
            return true;
        }
    }

    /**
     * The dialog is shown before its text is set; an empty title leaves the title unchanged, while
     * content is set even when empty.
     */
    private static void showMessageOKCancel(Context context, String title, String content, View.OnClickListener okListener) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.show();
        if (!TextUtils.isEmpty(title)) {
            commonDialog.setTitle(title);
        }
        commonDialog.setContent(content);
        commonDialog.setPositiveButton(context.getString(R.string.hk_to_open), okListener);
        commonDialog.setNegativeButton(context.getString(R.string.hk_to_cancel), null);

    }

}
