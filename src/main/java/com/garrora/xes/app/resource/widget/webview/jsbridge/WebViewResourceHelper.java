package com.garrora.xes.app.resource.widget.webview.jsbridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * The system WebView draws some of its widgets (date pickers, select popups) with resources of
 * its own package. When the app's AssetManager lacks them, those widgets crash, so the WebView
 * package's APK is added to the app's assets once.
 */
public class WebViewResourceHelper {

    private static final String TAG = "WebViewResourceHelper";
    private static boolean added;

    public static synchronized boolean addChromeResourceIfNeeded(Context context) {
        if (added) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        try {
            PackageInfo webViewPackage = android.webkit.WebView.getCurrentWebViewPackage();
            if (webViewPackage == null || webViewPackage.applicationInfo == null) {
                return false;
            }
            String apkPath = webViewPackage.applicationInfo.sourceDir;
            AssetManager assets = context.getApplicationContext().getResources().getAssets();
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            Object cookie = addAssetPath.invoke(assets, apkPath);
            added = cookie instanceof Integer && (Integer) cookie != 0;
            return added;
        } catch (Exception e) {
            Log.w(TAG, "could not add the WebView resources", e);
            return false;
        }
    }
}
