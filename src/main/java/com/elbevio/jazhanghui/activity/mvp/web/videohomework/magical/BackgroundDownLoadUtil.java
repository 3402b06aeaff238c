/*
 * Fetches one background image into app-specific external storage and publishes its local path
 * through static fields once the download succeeds. Callers read bgBitmapLocalPath after calling
 * downLoad; it stays null while a fetch is pending or after one fails.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.app.Application;
import android.text.TextUtils;

import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkApmUtil;
import com.elbevio.jazhanghui.activity.utils.DownloadPhotoUtil;

public class BackgroundDownLoadUtil {

    public static String bgBitmapLocalPath;
    private static String currentBitmapUrl;

    private static String getDestPath(Application application) {
        return application.getExternalFilesDir(null) + "/background/";
    }

    public static void downLoad(Application application, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A repeat URL is skipped only when its earlier download finished, since currentBitmapUrl
        // is set solely in the success callback.
        if (url.equals(currentBitmapUrl) && !TextUtils.isEmpty(bgBitmapLocalPath)) {
            return;
        }
        bgBitmapLocalPath = null;
        currentBitmapUrl = null;

        // The millisecond timestamp gives each attempt its own file name, in the form
        // .../background/<millis>.jpg, so a new download never writes over an earlier one.
        final String path = getDestPath(application) + System.currentTimeMillis() + ".jpg";
        DownloadPhotoUtil.get().download(url, path, new DownloadPhotoUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                HomeworkApmUtil.report("预下载背景图", "背景图片下载成功");
                bgBitmapLocalPath = path;
                currentBitmapUrl = url;
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                HomeworkApmUtil.report("预下载背景图", "背景图片下载失败");
            }
        });
    }

    public static void cancelDownload(){
        DownloadPhotoUtil.get().cancle();
    }
}
