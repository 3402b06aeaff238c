/*
 * Reads the running app's display name and version name from the package manager, returning an
 * empty string when the package lookup fails.
 */
package com.garrora.xol.newclass.interact.utility;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garrora.xol.base.business.OnlineApplication;

public class AppInfoUtil {


    /**
     * 获取app名称
     */
    public static String getAppName(PackageManager packageManager,Application application){
        try {
            // The lookup uses the package name of OnlineApplication.APPLICATION, not the passed
            // application; that application only supplies the resources that turn the label id
            // into text.
            PackageInfo packageInfo = packageManager.getPackageInfo(OnlineApplication.APPLICATION.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return application.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }


    public static String getAppVersion(PackageManager packageManager){
        try {
            PackageInfo info =  packageManager.getPackageInfo(OnlineApplication.APPLICATION.getPackageName(), 0);
            return info.versionName;
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
            return "";
        }
    }

}
