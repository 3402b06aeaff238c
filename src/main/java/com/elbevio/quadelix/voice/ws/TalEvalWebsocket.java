package com.elbevio.quadelix.voice.ws;

import com.elbevio.quadelix.voice.ws.sign.HelpUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens the evaluation socket at HelpUtil.URL, signed with the access keys HelpUtil holds. Every callback of the
 * listener runs on OkHttp's socket thread.
 */
public class TalEvalWebsocket {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private TalEvalWebsocket() {
    }

    /**
     * Starts connecting and returns the socket at once; onOpen or onFailure follow. Throws when the URL is not a
     * ws/wss/http(s) URL or the keys cannot be signed.
     */
    public static WebSocket createWS(WebSocketListener listener) throws Exception {
        Request.Builder builder = new Request.Builder().url(HelpUtil.getSignedUrl());
        for (Map.Entry<String, String> header : HelpUtil.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return CLIENT.newWebSocket(builder.build(), listener);
    }
}
