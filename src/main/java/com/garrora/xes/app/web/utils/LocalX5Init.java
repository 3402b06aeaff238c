/*
 * Prepares the X5 (TBS) web engine from a core package bundled in assets. If no core is installed,
 * init copies the package to the cache directory and installs it. It then waits for the install
 * listener before applying settings. If a core is already present, settings are applied at once.
 * Both paths end in initX5Setting, which configures TBS and starts initX5Environment with the
 * caller's callback.
 */
package com.garrora.xes.app.web.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.track.SlimApmTrack;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class LocalX5Init {

    final static String TAG = "x5InitLog";

    protected static void init(final Context context, String sdkPath, QbSdk.PreInitCallback callback) {
        SlimApmTrack.reportX5Status("x5初始化: LoadLocalX5#initX5: " + sdkPath,"initX5");

        if (TextUtils.isEmpty(sdkPath)) {
            return;
        }
        if (QbSdk.getTbsVersion(context) == 0) { //无内核，则进行内核安装
            // For example, sdkPath "x5/12_core.apk" gives dirPath "x5/" and path "12_core.apk".
            // With no "/", dirPath is empty and path is the whole string.
            String dirPath = sdkPath.substring(0, sdkPath.lastIndexOf("/") + 1);
            String path = sdkPath.substring(sdkPath.lastIndexOf("/") + 1);

            String cp = getAssetsCacheFile(context, dirPath, path);
            QbSdk.reset(context);

            //从内核包文件名前缀获取版本号
            int version = Integer.parseInt(path.substring(0, path.indexOf("_")));
            QbSdk.installLocalTbsCore(context, version, cp);
            // Settings are applied only when installation reports finished, not right after
            // installLocalTbsCore returns.
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int i) {
                    LogUtil.i(TAG, "onDownloadFinish: " + i);
                }

                @Override
                public void onInstallFinish(int i) {
                    LogUtil.i(TAG, "onInstallFinish: " + i);

                    SlimApmTrack.reportX5Status("x5初始化: 本地内核安装完毕: ","initX5");
                    initX5Setting(context,callback);
                }

                @Override
                public void onDownloadProgress(int i) {
                    LogUtil.i(TAG, "onDownloadProgress: " + i);
                }
            });
        } else {

            SlimApmTrack.reportX5Status("x5初始化: 本地内核已安装: ","initX5");
            initX5Setting(context,callback);
        }
    }

    //将安装包assets内文件拷贝到缓存目录
    private static String getAssetsCacheFile(Context context, String realPath, String fileName) {
        File cacheFile = new File(context.getCacheDir(), fileName);
        try (InputStream is = context.getAssets().open(realPath + fileName);
             FileOutputStream os = new FileOutputStream(cacheFile)) {
            byte[] buffer = new byte[4096];
            int readLen = 0;
            // Copies in 4 KB chunks, writing only the bytes actually read.
            while ((readLen = is.read(buffer)) > 0) {
                os.write(buffer, 0, readLen);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtil.i(TAG, "getAssetsCacheFile: 拷贝完毕 ");
        // The path is returned even if the copy failed, so the install may be handed a missing or
        // partial file.
        return cacheFile.getAbsolutePath();
    }

    private static void initX5Setting(Context context, QbSdk.PreInitCallback callback) {

        // Removes the install listener so later install events do not apply the settings again.
        QbSdk.setTbsListener(null);

        // Both TBS options are turned on before initX5Environment, which is the step they affect.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        try {
            SlimApmTrack.reportX5Status("x5初始化: initX5Setting;开始初始化: " ,"initX5Setting");
            QbSdk.initX5Environment(context, callback);
            // Tells the SDK not to read the device ID, Android ID or subscriber ID.
            QbSdk.canGetDeviceId(false);
            QbSdk.canGetAndroidId(false);
            QbSdk.canGetSubscriberId(false);
        } catch (Exception e) {
            SlimApmTrack.reportX5Status("x5初始化: exception: "+e.getMessage() ,"Exception");
            e.printStackTrace();
        }
    }
}
