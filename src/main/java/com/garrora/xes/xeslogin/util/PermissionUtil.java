package com.garrora.xes.xeslogin.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼容不同sdk的权限检测，申请，选择结果回调
 */
public class PermissionUtil {

    /**
     * 检测是否有指定权限
     * <p>
     * targetSdk >= 23        sdk >= 23               检测权限
     * targetSdk >= 23        sdk < 23                未知
     * targetSdk < 23         sdk >= 23               未知
     * targetSdk < 23         sdk < 23                检测权限
     * @param context
     * @param perm
     */
    public static boolean hasPermission(Context context, String perm) {
        //api 23及以上 检查权限 不然为 PackageManager.PERMISSION_GRANTED
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检测是否有权限列表
     * @param context
     * @param perms
     */
    public static boolean hasPermissions(Context context,String... perms) {
        // An empty list yields true. The loop stops at the first permission not held.
        for (String perm : perms) {
           if(!hasPermission(context,perm)){
               return false;
           }
        }
        return true;
    }
    /**
     * 请求权限
     * @param code
     * @param perms
     */
    @Deprecated
    public static void requestPermissions(Activity activity,String[] perms,int code) {
        // Below API 23 nothing is requested, so no result callback arrives for this code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(perms,code);
        }
    }
    /**
     * 过滤已经授权的权限
     * @param context
     * @param perms
     */
    public static String[] getDeniedPermissions(Context context,String[] perms) {
        // Returns null, not an empty array, when every permission is held or when running below
        // API 23. Callers must check for null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> perList = new ArrayList<>();
            for (String perm : perms) {
                if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    perList.add(perm);
                }
            }
            if(perList.size()>0){
                return perList.toArray(new String[0]);
            }
        }
        return null;
    }

    /**
     * 权限选择结果的回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @param callback
     */
    public static void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Indexes grantResults by the position in permissions, so grantResults needs at least as
        // many entries. A shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }
        // A callback is skipped when its list is empty. Granted is always reported before denied,
        // and both can fire for one request.
        if(!granted.isEmpty()){
            callback.onPermissionsGranted(requestCode,granted);
        }
        if(!denied.isEmpty()){
            callback.onPermissionsDenied(requestCode,denied);
        }
    }

    /**
     * 权限选择结果的回调接口
     */
    public interface PermissionCallback {
        /**
         * 同意授权的
         *
         * @param requestCode 请求码
         * @param perms       同意的授权
         */
        void onPermissionsGranted(int requestCode, List<String> perms);

        /**
         * 拒绝授权的
         *
         * @param requestCode 请求码
         * @param perms       拒绝的授权
         */
        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
