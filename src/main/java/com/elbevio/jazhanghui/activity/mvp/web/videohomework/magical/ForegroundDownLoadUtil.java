/*
 * Downloads a zip of foreground frames through DownloadEngine and unpacks it into a frames folder
 * under app-specific external storage. download builds a FilePoint that saves the archive as
 * foreground/foreground.zip; when the engine reports the start it wipes the frames folder, and on
 * finish it extracts the archive there. The caller's listener fires only after extraction ends, so
 * a failed download or unzip never calls it and shows up only in the reported events.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.app.Application;

import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.elbevio.quadelix.viewtools.listerner.ZipCompressListener;
import com.elbevio.quadelix.viewtools.util.ZipUtils;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkApmUtil;
import com.elbevio.jazhanghui.activity.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ForegroundDownLoadUtil {

    /**
     * The trailing slash matters: download appends "foreground.zip" directly to this path.
     */
    public static String getZipPath(Application application){
        return application.getExternalFilesDir(null) + "/foreground/";
    }

    /**
     * Extraction target, a subfolder of the zip folder, built without a trailing slash.
     */
    public static String getDestPath(Application application){
        return application.getExternalFilesDir(null) + "/foreground" + "/frames";
    }

    public static void download(Application application,final String url,final String title,final ForegroundDownLoadListener listener){
        final String path = getZipPath(application);
        final String destPath = getDestPath(application);

        FilePoint filePoint = new FilePoint();
        List<String> urls = new ArrayList<>();
        urls.add(url);
        // The title becomes the engine's task id, while the single URL is given both as the URL
        // list and as the real URL.
        filePoint.setId(title);
        filePoint.setUrl(urls);
        filePoint.setRealUrl(url);
        filePoint.setFilePath(path);
        filePoint.setFileName("foreground.zip");
        filePoint.setFirst(true);
        DownloadEngine.getInstance().download(filePoint, new SimpleDownloadListener() {
            @Override
            public void onDownloadOver(FilePoint filePoint1) {

            }

            @Override
            public void onStart(FilePoint filePoint) {

                // Deleting the old frames when the download starts keeps frames from an earlier
                // archive from mixing with the new extraction.
                FileUtil.deleteDirectory(new File(destPath));

            }

            @Override
            public void onUnZipResult(FilePoint filePoint, int i) {

            }

            @Override
            public void onStorageSpaceNotEnough(FilePoint filePoint) {

            }

            @Override
            public void onMergeResult(FilePoint filePoint, int i) {
            }

            @Override
            public void onFinished(FilePoint filePoint) {

                HomeworkApmUtil.report("下载完成","下载地址："+url);
                try {
                    // Extraction runs only after onFinished, and compressEnd is the single place
                    // that signals the caller.
                    ZipUtils.unZipFiles(path + "foreground.zip", destPath, new ZipCompressListener() {
                        @Override
                        public void compressStart() {
                            HomeworkApmUtil.report("开始解压","");
                        }

                        @Override
                        public void compressEnd() {
                            HomeworkApmUtil.report("解压成功","");
                            if(listener != null){
                                listener.onFinish();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    HomeworkApmUtil.report("解压失败", "error:" + e.toString());
                }
            }

            @Override
            public void onVerifyResult(FilePoint filePoint, int i) {

            }

            @Override
            public void onFailed(FilePoint filePoint, int errorCode, String errorMessage, String exceptionMessage, String exceptionInfo) {
                HomeworkApmUtil.report("下载失败","下载地址："+url + ",error:"+errorMessage + exceptionMessage + exceptionInfo);
            }

            @Override
            public void onPause(FilePoint filePoint) {

            }

            @Override
            public void onProgress(long currentLength, long totalLength, FilePoint filePoint) {
            }

            @Override
            public void onCancel(FilePoint filePoint) {

            }


        });
    }


    /**
     * Single callback, invoked once the archive has been extracted into getDestPath.
     */
    public interface ForegroundDownLoadListener{
        void onFinish();
    }
}
