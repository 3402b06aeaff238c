package com.elbevio.quadelix.englishtools.utills.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.englishtools.utills.bean.ExciseBookInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an exercise book question's file: its question JSON, or with answer set its answer
 * content (whose URL the item holds until the content replaces it). Results come on the main
 * thread.
 */
public class DownloadHttpHelper {

    public interface NetCallBack {
        void onSuccess(ExciseBookInfo exciseBookInfo, String result);

        void onError(ExciseBookInfo exciseBookInfo);
    }

    public static final int DEFAULT_SO_TIMEOUT = 10;
    public static OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .readTimeout(DEFAULT_SO_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_SO_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_SO_TIMEOUT, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Call request(final ExciseBookInfo info, boolean answer, final NetCallBack callback) {
        String url = answer ? info.getQuestionAnswerContent() : info.getQuestionFileUrl();
        Request request;
        try {
            request = TextUtils.isEmpty(url) ? null
                    : new Request.Builder().url(url).addHeader("Connection", "close").build();
        } catch (IllegalArgumentException e) {
            request = null;
        }
        if (request == null) {
            MAIN.post(() -> callback.onError(info));
            return null;
        }
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(info));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        MAIN.post(() -> callback.onError(info));
                        return;
                    }
                    final String result = response.body().string();
                    MAIN.post(() -> callback.onSuccess(info, result));
                } catch (IOException e) {
                    Logger.e("download failed: " + e);
                    MAIN.post(() -> callback.onError(info));
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }
}
