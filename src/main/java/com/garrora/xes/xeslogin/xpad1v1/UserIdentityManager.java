/*
 * Asks a content provider at a fixed authority to run a named method, used here to set the student
 * id. setStuIdOvO(String) passes the id, with an empty default, to the two-argument form, which
 * puts the id under "getVideoKey" in a Bundle. getBundle then calls ContentResolver.call with
 * method setStuIdOvO, the id as the argument and that Bundle.
 */
package com.garrora.xes.xeslogin.xpad1v1;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.util.AliyunLogUtil;

public enum  UserIdentityManager{
    INSTANCE;

    private Bundle getBundle(Context context, String method, String target, Bundle extras){
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse("content://com.xol.PreDownloadProvider");
            // The client only tests that the provider can be reached; it is released at once and
            // the call goes through the resolver. A missing provider or any exception yields null.
            ContentProviderClient targetProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
            if (null == targetProviderClient) {
                Log.e("LauncherGlobal", "targetProviderClient is null, return");
                return null;
            }
            targetProviderClient.release();
            return contentResolver.call(uri, method, target, extras);
        } catch (Exception e) {
            Log.e("LauncherGlobal", e.getMessage() != null ? e.getMessage() : "");
        }
        return null;
    }
    private Bundle get(Context context, String method, String target) {
        Bundle bundle = new Bundle();
        bundle.putString("getVideoKey", target);
        return getBundle(context, method, target, bundle);
    }

    public String setStuIdOvO(String key, String defValue) {
        Context context = XesApplicationUtil.application;
        Bundle result = get(context, "setStuIdOvO", key);
        if (result != null) {
            return result.getString(key);
        } else {
            return defValue;
        }
    }

    public void setStuIdOvO(String stuId) {
        try {
            setStuIdOvO(stuId,"");
            // This log runs whether or not the provider answered, because the result is not
            // checked here.
            AliyunLogUtil.log("toLogin","1v1登录兜底");
        } catch (Exception e) {
            e.printStackTrace();
            AliyunLogUtil.log("toLogin", Log.getStackTraceString(e));
        }
    }

    public static final String TAG = "UserIdentityManager";
}
