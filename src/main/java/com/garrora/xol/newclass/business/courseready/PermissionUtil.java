/*
 * Builds the permission check rows for the course-ready screen from parallel string arrays in app
 * resources, records which permissions are already granted, and either requests missing
 * permissions or opens the system settings page. checkPermissions builds fresh rows through
 * getCheckPermissions and sets hasPermisson from the current grant state. requestPermission later
 * updates one row in place and hands it back through IPermissionCallback. Every method except
 * requestPermission works through the application-wide context OnlineApplication.APPLICATION, so
 * only the request itself needs an Activity.
 */
package com.garrora.xol.newclass.business.courseready;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.DeviceOSUtils;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.bean.BaseResult;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;
import com.garrora.xol.newclass.business.courseready.bean.PermissionResult;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Creates one PERMISSION row per entry of the denied-title array, pairing index i across the
     * six string arrays and the two icon arrays. Every array must therefore be at least as long as
     * the title array; with two icons per array, a third title would throw
     * ArrayIndexOutOfBoundsException. Rows start with hasPermisson false.
     */
    private static List<CheckResult> getCheckPermissions() {
        List<CheckResult> mdata = new ArrayList<>();
        Resources resources = OnlineApplication.APPLICATION.getResources();
        String[] perDenTitles = resources
                .getStringArray(R.array.online_business_course_ready_permissions_denied_title);
        String[] perDenDescs = resources
                .getStringArray(R.array.online_business_course_ready_permissions_denied_desc);
        String[] perInfo = resources
                .getStringArray(R.array.online_business_course_ready_permissions_name);
        String[] checkNames = resources
                .getStringArray(R.array.online_business_course_ready_check_name);
        //弹窗title  A1       descA1 A2       descA2
        String[] dialogTitles = resources.getStringArray(R.array.online_business_permission_dialog_title);
        String[] dialogDescs = resources.getStringArray(R.array.online_business_permission_dialog_desc);
        // Icons are matched to the resource arrays by position, so their order must agree with the
        // order of the permission names.
        int statusIconResIds[] = {R.drawable.online_pad_csready_mike,
                R.drawable.online_pad_csready_camera};
        int readyIconResIds[] = {R.drawable.online_pad_csready_mike_c,
                R.drawable.online_pad_csready_camera_c};
        for (int i = 0; i < perDenTitles.length; i++) {
            CheckResult checkResult = new CheckResult(BaseResult.ItemType.PERMISSION);
            checkResult.permissionResult = new PermissionResult(dialogTitles[i], dialogDescs[i]);
            checkResult.title = perDenTitles[i];
            checkResult.desc = perDenDescs[i];
            checkResult.permissionResult.permissionName = perInfo[i];
            checkResult.btnText = OnlineApplication.APPLICATION.getString(R.string.online_business_start_permission);
            checkResult.name = checkNames[i];
            checkResult.statusIconResId = statusIconResIds[i];
            checkResult.readyIconResId = readyIconResIds[i];
            mdata.add(checkResult);
        }
        return mdata;
    }

    /**
     * Checks against the application context, so the result is the grant state at call time
     * whatever screen is showing.
     */
    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Maps the row's manifest permission name to an XesPermissionUtils type and asks for it; the
     * callback then mutates the same CheckResult and returns it. noNeedRemind is the inverse of
     * shouldShowRequestPermissionRationale, which is false both after a grant and after the user
     * opts out of further prompts, so it should be read together with hasPermisson.
     */
    public static void requestPermission(final Activity context,
                                         final CheckResult checkResult, final IPermissionCallback callback) {
        XesPermissionUtils.requestPermission(context, XesPermissionUtils.getPermissionType(checkResult.permissionResult.permissionName), hasPermisson -> {
            boolean show = ActivityCompat.shouldShowRequestPermissionRationale(
                    context, checkResult.permissionResult.permissionName);
            checkResult.permissionResult.noNeedRemind = !show;
            checkResult.permissionResult.hasPermisson = hasPermisson;
            callback.onResult(checkResult);
        });
    }

    //检测权限，并赋状态值给数据源，数据源包括检查项状态以及权限状态
    public static List<CheckResult> checkPermissions() {
        // Fresh rows are built on every call, so no earlier hasPermisson or noNeedRemind value
        // carries over; a permission that is not granted simply stays false.
        List<CheckResult> mData = getCheckPermissions();
        for (CheckResult result : mData) {
            if (hasPermission(result.permissionResult.permissionName)) {
                result.permissionResult.hasPermisson = true;
            }
        }
        return mData;
    }

    /**
     * Wraps the given PermissionResult objects by reference, so later changes to a row's
     * permissionResult are seen through the caller's objects too; title, desc, icons and button
     * text stay unset.
     */
    public static List<CheckResult> getCheckResultForPermission(List<PermissionResult> permissionResults) {
        List<CheckResult> mData = new ArrayList<>();
        for (PermissionResult result : permissionResults) {
            CheckResult checkResult = new CheckResult(BaseResult.ItemType.PERMISSION);
            checkResult.permissionResult = result;
            mData.add(checkResult);
        }
        return mData;
    }

    //去应用管理界面
    public static void gotoSetActivity() {
        // The intent's action starts as the package name; the isEmui branch keeps it and sets an
        // explicit vendor component, while the other branch replaces it with the app-details
        // settings action for this package.
        final Intent intent = new Intent(OnlineApplication.APPLICATION.getPackageName());
        if (DeviceOSUtils.isEmui()) {//如果是华为手机特殊处理
            ComponentName cn = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(cn);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            final Uri uri = Uri.fromParts("package", OnlineApplication.APPLICATION.getPackageName(), null);
            intent.setData(uri);
        }
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the application
        // context rather than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start, such as the component not existing on the device, is caught and
        // ignored, so the call then has no visible effect.
        try {
            OnlineApplication.APPLICATION.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Receives the same CheckResult that was passed to requestPermission, after its permission
     * fields are updated.
     */
    public interface IPermissionCallback {
        void onResult(CheckResult checkResult);
    }
}
