/*
 * Reads the app's signing certificate as a string and launches the sign-check dialog activity from
 * the application context.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.xeslogin.view.activity.CheckSignDialogActivity;

public class SignatureUtils {
    public static String getSignature() {
        Context mContext = XesApplicationUtil.application;
        try {
            PackageManager pm = mContext.getPackageManager();
            // Uses the GET_SIGNATURES flag and keeps only the first signature, returned as its
            // character string.
            PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            if (signs != null) {
                Signature sign = signs[0];
                return sign.toCharsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string is returned when signatures are null or the lookup throws.
        return "";
    }

    public static void notOwnerApp() {
        Intent i = new Intent(XesApplicationUtil.application, CheckSignDialogActivity.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XesApplicationUtil.application.startActivity(i);
    }
}
