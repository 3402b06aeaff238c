/*
 * Downloads a text resource over HTTP with OkHttp and delivers it to a NetCallBack on the Android
 * main thread. Either request overload builds a GET request into the static field request, then
 * call() enqueues that request on the shared client, so call() must run right after the field is
 * set. Network failures, non-2xx codes and read errors all end in onError. The QuestionInfo passed
 * in is handed back unchanged, and the URL overload hands back null.
 */
package com.elbevio.quadelix.viewtools.util;

import android.os.Handler;
import android.os.Looper;

import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.bean.QuestionInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 创建 okhttp 连接
 *
 */

public class DownloadHttpHelper {
    /**
     * Holds the last built request; call() reads this field rather than taking the request as a
     * parameter.
     */
    private static Request request;
    public interface NetCallBack {
        void onSuccess(QuestionInfo downloadquestionInfo, String result);
        void onError(QuestionInfo downloadquestionInfo);
    }
    /**
     * Every timeout below is given in TimeUnit.MILLISECONDS, so each one is 10 s.
     */
    public static final int DEFAULT_SO_TIMEOUT = 1000 * 10;
    /**
     * One client is shared by every download, so its connection pool and dispatcher threads are
     * reused across calls.
     */
    public static OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .readTimeout(DEFAULT_SO_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_SO_TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(DEFAULT_SO_TIMEOUT, TimeUnit.MILLISECONDS)
            .build();


    public static Call request(QuestionInfo info, NetCallBack callback) {
        // The Connection: close header asks the server to drop the socket after replying, so the
        // connection is not kept for reuse.
        request = new Request.Builder()
                .url(info.getFileUrl())
                .addHeader("Connection","close")
                .build();
        if (request != null) {
            return call(info, callback);
        } else {
            callback.onError(info);
            return null;
        }
    }

    /**
     * Same flow as the QuestionInfo overload but for a bare URL, so both callbacks receive null as
     * their QuestionInfo.
     */
    public static Call request(String url, NetCallBack callback) {
        request = new Request.Builder()
                .url(url)
                .addHeader("Connection","close")
                .build();
        if (request != null) {
            return  call(null, callback);
        } else {
            callback.onError(null);
            return null;
        }
    }

    private static Call call(QuestionInfo downlaodInfo, final NetCallBack callback) {
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once and the Callback runs later on an OkHttp worker thread, which is
        // why every outcome is posted to the main looper.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 在主线程回调失败
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> callback.onError(downlaodInfo));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(() -> callback.onError(downlaodInfo));
                        return;
                    }
                    InputStream in = response.body().byteStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in,"UTF-8"));
                    StringBuilder sb = new StringBuilder();
                    // readLine strips line breaks, so lines are joined with no separator: a body
                    // of "a\nb" yields "ab".
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        sb.append(line);
                    }
                    reader.close();
                    // 转成字符串
                    String result = sb.toString();
                    //回调回去信息。
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> callback.onSuccess(downlaodInfo, result));

                } catch (IOException e) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> {
                        L.e("下载IO 错误");
                         callback.onError(downlaodInfo);
                    });
                } finally {
                    // Runs on every path, including the early return for a non-2xx code, so the
                    // response and its connection are always released.
                    response.close();
                }
            }
        });
        return  call;

    }
}
