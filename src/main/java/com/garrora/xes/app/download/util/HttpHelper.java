package com.garrora.xes.app.download.util;

import com.garrora.xes.app.download.interceptor.DownHeaderInterceptor;
import com.garrora.xes.app.download.operation.DownloadEngine;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The download client: the engine's headers on every request and the engine's Dns when one is
 * set. The client is rebuilt when the Dns changes.
 */
public class HttpHelper {

    private static final HttpHelper INSTANCE = new HttpHelper();

    private OkHttpClient client;
    private Dns clientDns;

    private HttpHelper() {
    }

    public static HttpHelper getInstance() {
        return INSTANCE;
    }

    private synchronized OkHttpClient client() {
        Dns dns = DownloadEngine.getInstance().getDns();
        if (client == null || dns != clientDns) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new DownHeaderInterceptor());
            if (dns != null) {
                builder.dns(dns);
            }
            client = builder.build();
            clientDns = dns;
        }
        return client;
    }

    /**
     * Asks for the headers of the url (its Content-Length) without its body.
     */
    public Call downloadFileByUrl(String url, Callback callback) throws IOException {
        Request request;
        try {
            request = new Request.Builder().url(url).head().build();
        } catch (IllegalArgumentException e) {
            throw new IOException("bad url " + url, e);
        }
        Call call = client().newCall(request);
        call.enqueue(callback);
        return call;
    }

    public Call asyncDownload(Request request, Callback callback) throws IOException {
        Call call = client().newCall(request);
        call.enqueue(callback);
        return call;
    }
}
