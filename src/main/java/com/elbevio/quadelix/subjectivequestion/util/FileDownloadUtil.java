/*
 * Downloads a URL into a file named by the MD5 of that URL inside a given directory, using one
 * shared OkHttpClient with an asynchronous call. Progress, success and failure go to an
 * OnDownloadListener. An existing file is returned at once without any request. The cache hit, a
 * null hash and a bad URL call the listener on the caller's thread, while network results arrive
 * on OkHttp's callback thread.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * function:基于okhttp3的文件下载
 */
public class FileDownloadUtil {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FileDownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    private FileDownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static FileDownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new FileDownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * 下载文件，文件名为url的MD5，已存在时直接返回
     *
     * @param url
     * @param destFileDir
     */
    public void download(String url, final String destFileDir, final OnDownloadListener listener) {

        // Identical URLs map to the same file name, which serves as the cache key; a null hash is
        // reported as a failure.
        final String destFileName = Md5Util.encode(url);
        if (destFileName == null) {
            listener.onDownloadFailed(new NullPointerException());
            return;
        }
        File file = new File(destFileDir, destFileName);
        // Only existence is checked, so the file counts as complete; failed downloads delete their
        // partial file below to keep this true.
        if (file.exists()) {
            listener.onDownloadSuccess(file);
            return;
        }
        Request request = null;
        try {
            // Request.Builder.url throws for a malformed URL or an unsupported scheme, which is
            // reported as a failure.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            listener.onDownloadFailed(e);
            return;
        }

        okHttpClient.newCall(request).enqueue(new Callback() {
            //失败
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException { //响应
                // A non-2xx response is closed and reported with its HTTP code; no file is
                // created.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {//文件的储存
                    File file = new File(destFileDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    File file1 = new File(file, destFileName);
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file1);
                    long sum = 0; //总长度
                    while ((len = is.read(buf)) != -1) { //等于-1表示读取完
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is sent only when the length is known; for example 1024 of 4096
                        // bytes gives 1024 × 1.0 / 4096 × 100 = 25.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);//转成百分比
                            //下载中
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    listener.onDownloadSuccess(file1);

                } catch (Exception e) {
                    // Removes the partial file so a later call does not treat it as already
                    // downloaded.
                    new File(destFileDir, destFileName).delete();
                    listener.onDownloadFailed(e);
                } finally {
                    // Errors on closing are ignored, so they cannot override the success or
                    // failure already reported.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    //定义接口，暴露给外界使用(设置几个回调给外界)
    public interface OnDownloadListener {
        public void onDownloadSuccess(File file);

        public void onDownloading(int progress);

        public void onDownloadFailed(Exception e);
    }

}
