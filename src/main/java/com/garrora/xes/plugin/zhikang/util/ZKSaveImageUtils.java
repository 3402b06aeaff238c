package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

/**
 * Saves the picture a popup offers (its savePic address) to the device, on a worker thread, and
 * tells the user how it went.
 */
public class ZKSaveImageUtils {

    public static void donwloadImg(Context context, String url) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        String fileName = System.currentTimeMillis() + ".jpg";
        new Thread(new ZKDownLoadImageService(appContext, url, fileName, new ZKDownLoadImageService.ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                main.post(() -> Toast.makeText(appContext, "图片保存成功！", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onDownLoadFailed() {
                main.post(() -> Toast.makeText(appContext, "图片保存失败！", Toast.LENGTH_SHORT).show());
            }
        })).start();
    }
}
