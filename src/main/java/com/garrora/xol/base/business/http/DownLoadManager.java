/*
 * Downloads files in two ways. The list-based downloadFile methods turn DownLoadBean items into
 * FilePoint tasks, drop any item whose md5 is already queued, and hand the batch to the shared
 * DownloadEngine. Each finished FilePoint is mapped back into a DownLoadBean for
 * SimpleDownLoadCallBack. The url/savePath overload instead fetches one URL with the OkHttpClient
 * from AnyNetWorkManager, streams the body into a file named after the URL's last path segment,
 * and reports progress, success or error through Callback. formatPath builds a path under the
 * app's files directory.
 */
package com.garrora.xol.base.business.http;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xol.base.business.OnlineApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadManager {
    /**
     * Null or empty input returns at once without starting the engine. The callback gets one
     * onSuccess per file the engine finishes; failures, pauses and cancels are only logged, so the
     * callback never hears about them.
     */
    public static void downloadFile(final List<DownLoadBean> beans, final SimpleDownLoadCallBack callback) {
        if (beans == null || beans.size() == 0) return;

        List<FilePoint> list = new ArrayList<>();
        FilePoint filePoint;
        DownLoadBean bean;
        for (int i = 0; i < beans.size(); i++) {
            bean = beans.get(i);
            // 按md5去重
            if (!isDown(list, bean.md5)) {
                filePoint = processDownLoadBean(bean);
                list.add(filePoint);
                Log.d("HB", "filePoint:" + filePoint.toString());
            }
        }
        Log.d("HB", "list size:" + list.size());
        DownloadEngine.getInstance().download(list, new SimpleDownloadListener() {
            @Override
            public void onStart(FilePoint filePoint) {
                Log.d("HB", "onStart:" + filePoint.toString());
            }

            @Override
            public void onFinished(FilePoint filePoint) {
                Log.d("HB", "onFinished:" + filePoint.toString());
                // The bean passed on is rebuilt from the finished FilePoint, not the caller's
                // original object.
                if (callback != null) callback.onSuccess(processFilePoint(filePoint));
            }

            @Override
            public void onVerifyResult(FilePoint filePoint, int i) {
                Log.d("HB", "onVerifyResult:" + filePoint.toString());
            }

            @Override
            public void onMergeResult(FilePoint filePoint, int i) {
                Log.d("HB", "onMergeResult:" + filePoint.toString());
            }

            @Override
            public void onProgress(long currentLength, long totalLength, FilePoint filePoint) {
                Log.d("HB", "onProgress:" + filePoint.toString());
            }

            @Override
            public void onPause(FilePoint filePoint) {
                Log.d("HB", "onPause:" + filePoint.toString());
            }

            @Override
            public void onCancel(FilePoint filePoint) {
                Log.d("HB", "onCancel:" + filePoint.toString());

            }

            @Override
            public void onFailed(FilePoint filePoint, int errorCode, String errorMessage, String exceptionMessage, String exceptionInfo) {
                Log.d("HB", "onFailed:i:" + errorCode +"----s:"+errorMessage+"----s1:"+exceptionMessage+"----s2:"+exceptionInfo);
            }

            @Override
            public void onUnZipResult(FilePoint filePoint, int i) {
                Log.d("HB", "onUnZipResult:" + filePoint.toString());
            }

            @Override
            public void onDownloadOver(FilePoint filePoint) {
                Log.d("HB", "onDownloadOver:" + filePoint.toString());
            }

            @Override
            public void onStorageSpaceNotEnough(FilePoint filePoint) {
                Log.d("HB", "onStorageSpaceNotEnough:" + filePoint.toString());
            }
        });
    }


    /**
     * Copies the fields back the way processDownLoadBean wrote them, with filePath becoming
     * savePath.
     */
    private static DownLoadBean processFilePoint(FilePoint filePoint) {
        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.md5 = filePoint.getMd5();
        downLoadBean.unZipPath = filePoint.getUnZipPath();
        downLoadBean.savePath = filePoint.getFilePath();
        downLoadBean.fileName = filePoint.getFileName();
        downLoadBean.url = filePoint.getUrl();
        return downLoadBean;
    }

    private static FilePoint processDownLoadBean(DownLoadBean bean) {
        FilePoint filePoint = new FilePoint();
        filePoint.setUrl(bean.url);
        // The file name doubles as the task id.
        filePoint.setId(bean.fileName);
        filePoint.setFileName(bean.fileName);
        filePoint.setFilePath(bean.savePath);
        filePoint.setUnZipPath(bean.unZipPath);
        filePoint.setMd5(bean.md5);

        return filePoint;
    }

    /**
     * Linear scan over the tasks queued so far, so deduplicating n beans costs up to n²/2
     * comparisons.
     */
    private static boolean isDown(List<FilePoint> list, String md5) {
        boolean isDown = false;
        if (list != null && list.size() != 0) {
            for (FilePoint filePoint : list) {
                if (TextUtils.equals(filePoint.getMd5(), md5)) {
                    isDown = true;
                    break;
                }
            }
        }
        return isDown;
    }

    /**
     * Wraps one file's data in a bean and reuses the batch path. unZipPath stays null, and an
     * empty url list still goes to the engine.
     */
    public static void downloadFile(List<String> url, String md5, String path, String fileName, SimpleDownLoadCallBack callback) {
        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.url = url;
        downLoadBean.fileName = fileName;
        downLoadBean.savePath = path;
        downLoadBean.md5 = md5;
        List<DownLoadBean> beans = new ArrayList<>();
        Log.d("HB", "downLoadBean:" + downLoadBean.toString());

        beans.add(downLoadBean);

        downloadFile(beans, callback);
    }

    public static String formatPath(String fileName) {
        // No separator is added, so the name should start with "/": "/a.zip" becomes the files
        // directory path followed by "/a.zip".
        return OnlineApplication.APPLICATION.getFilesDir().getPath() + fileName;
    }

    public interface Callback {
        void onError(Exception e);

        void onSuccess(String savePath);

        /**
         * Receives a whole percentage computed from bytes read over Content-Length.
         */
        void onProgress(int progress);
    }

    public interface SimpleDownLoadCallBack {
        /**
         * Called once per finished file with that file's md5, paths, name and url.
         */
        void onSuccess(DownLoadBean bean);
    }


    /**
     * Runs asynchronously through enqueue, so every Callback method is invoked on an OkHttp worker
     * thread, not the caller's thread.
     */
    public static void downloadFile(final String url, final String savePath, final Callback callback) {
        OkHttpClient client = AnyNetWorkManager.getInstance().getOkhttpClient();
        Request request = new Request.Builder().url(url)
                .addHeader("Connection", "close")
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[4096];
                int len = 0;
                FileOutputStream fos = null;
                BufferedInputStream bis = null;
                long length;
                // 储存下载文件的目录
                File dir = new File(savePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                try {
                    // A non-2xx status closes the response and is reported through onError by the
                    // catch block below.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response.code());
                    }
                    is = response.body().byteStream();
                    bis = new BufferedInputStream(is);
                    length = response.body().contentLength();
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    File file = new File(savePath, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = bis.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For 2048 bytes read of 8192, this gives 2048 / 8192 × 100 = 25. When the
                        // length is unknown (-1), the check below suppresses progress entirely.
                        int progress = (int) (sum * 1.0f / length * 100.0f);
                        if (callback != null && length > 0) {
                            callback.onProgress(progress);
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(file.getAbsolutePath());
                    }
                    fos.flush();
                    // 下载完成

                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    if (bis != null)
                        bis.close();
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });

    }

    /**
     * A listener that only logs engine events; onMergeResult and onStorageSpaceNotEnough do
     * nothing.
     */
    static class DownloadImpl extends SimpleDownloadListener {

        @Override
        public void onStart(FilePoint filePoint) {
            Log.d("HB", "onStart:" + filePoint.toString());
        }

        @Override
        public void onFinished(FilePoint filePoint) {
            Log.d("HB", "onFinished:" + filePoint.toString());
        }

        @Override
        public void onVerifyResult(FilePoint filePoint, int i) {
            Log.d("HB", "onVerifyResult:" + filePoint.toString());
        }

        @Override
        public void onMergeResult(FilePoint filePoint, int i) {

        }

        @Override
        public void onProgress(long currentLength, long totalLength, FilePoint filePoint) {
            Log.d("HB", "onProgress:" + filePoint.toString());
        }

        @Override
        public void onPause(FilePoint filePoint) {
            Log.d("HB", "onPause:" + filePoint.toString());
        }

        @Override
        public void onCancel(FilePoint filePoint) {
            Log.d("HB", "onCancel:" + filePoint.toString());

        }

        @Override
        public void onFailed(FilePoint filePoint, int errorCode, String errorMessage, String exceptionMessage, String exceptionInfo) {
            Log.d("HB", "onFailed:" + filePoint.toString());
        }

        @Override
        public void onUnZipResult(FilePoint filePoint, int i) {
            Log.d("HB", "onUnZipResult:" + filePoint.toString());
        }

        @Override
        public void onDownloadOver(FilePoint filePoint) {
            Log.d("HB", "onDownloadOver:" + filePoint.toString());

        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint filePoint) {

        }
    }

    /**
     * Serializable, so it can be passed whole between components. The same class describes a
     * request to downloadFile and the result given to SimpleDownLoadCallBack.
     */
    public static class DownLoadBean implements Serializable {

        /**
         * 下载链接
         */
        public List<String> url;
        /**
         * Serves as the deduplication key when a batch is queued.
         */
        public String md5;
        /**
         * 保存路径
         */
        public String savePath;
        /**
         * 文件名字
         */
        public String fileName;

        /**
         * 解压路径
         */
        public String unZipPath;

        @Override
        public String toString() {
            return "DownLoadBean{" +
                    "url=" + url +
                    ", md5='" + md5 + '\'' +
                    ", savePath='" + savePath + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", unZipPath='" + unZipPath + '\'' +
                    '}';
        }
    }

}
