/*
 * Fetches strings and string lists from a content provider at a fixed authority through
 * ContentResolver.call. The public getters choose the method name, the overloaded get builds the
 * input Bundle, and getBundle makes the call and logs how long it took. Any failure gives a null
 * Bundle, which the getters turn into the default value or null.
 */
package com.garrora.xes.app.web.utils;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.garrora.xes.app.common.utils.LogUtil;

import java.util.ArrayList;

public class LauncherGlobal {

    /**
     * The value is read from the Bundle under s and may be null if the provider left it out; d is
     * used only when no Bundle came back.
     */
    public static String getVideoGlobalString(Context context,String s,String d) {
        String result = null;
        Bundle resultBundle = get(context,"getVideoKey",s);
        if (resultBundle != null) {
            result = resultBundle.getString(s);
        } else {
            result = d;
        }

        return result;
    }


    public static String getGlobalString(Context context,String s,String d) {
        String result = null;
        Bundle resultBundle = get(context,"getGameMd5",s);
        if (resultBundle != null) {
            result = resultBundle.getString(s);
        } else {
            result = d;
        }

        return result;
    }

    /**
     * Returns null when the provider is unavailable or the call fails.
     */
    public static ArrayList<String> getGlobalStringList(Context context,ArrayList<String> s) {
        ArrayList<String> result = null;
        Bundle resultBundle = get(context,"getGameMd5List",s);
        if (resultBundle != null) {
            result = resultBundle.getStringArrayList("getGameMd5List");
        }
        return result;
    }

    private static Bundle get(Context context,String key,String defValue) {
        Bundle input = new Bundle();
        // Both string getters put the lookup key under "getVideoKey" and also pass it as the
        // call's argument.
        input.putString("getVideoKey",defValue);
        return getBundle(context, key, defValue, input);
    }

    private static Bundle get(Context context, String key, ArrayList<String> defValue){
        Bundle input = new Bundle();
        input.putStringArrayList("getGameMd5List",defValue);
        // The list overload passes the fixed text "getGameMd5List" as the argument and carries the
        // list in the Bundle.
        return getBundle(context, key, "getGameMd5List", input);
    }

    private static Bundle getBundle(Context context, String key, String defValue, Bundle input) {
        long startTime = System.currentTimeMillis();
        Bundle resultBundle = null;

        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri authUri = Uri.parse("content://com.xol.PreDownloadProvider");
            // An unstable client is acquired only to check that the provider exists; a null client
            // means it is unavailable, and null is returned. The call itself goes through the
            // resolver.
            ContentProviderClient targetProviderClient = contentResolver.acquireUnstableContentProviderClient(authUri);
            if (targetProviderClient == null){
                LogUtil.e("LauncherGlobal","targetProviderClient is null, return");
                return null;
            }

            try {
                resultBundle = context.getContentResolver().call(authUri, key, defValue, input);
            } finally {
                // The client is released even if the call throws.
                targetProviderClient.release();
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException from the provider, is logged, and null is
            // returned.
            LogUtil.e("LauncherGlobal",e.getMessage());
        } finally {
            LogUtil.i("LauncherGlobal","method="+key+", usedTime="+(System.currentTimeMillis() - startTime));
        }
        return resultBundle;
    }

}
