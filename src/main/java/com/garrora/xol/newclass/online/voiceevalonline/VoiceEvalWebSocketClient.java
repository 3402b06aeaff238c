/*
 * Wraps one OkHttp WebSocket to a voice evaluation server. The constructor builds a client with
 * 2-second connect, read and write timeouts, connect opens the socket for the stored URL, and
 * sendMessage and sendBytes push text and binary frames once a socket exists. Incoming JSON text
 * frames are read for their action and code fields and turned into calls on the
 * ITALOnlineEvalListener, and failures also go to the remote log. Call disconnect to close the
 * socket, and call cleanup last, since it shuts down the client's dispatcher threads.
 */
package com.garrora.xol.newclass.online.voiceevalonline;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

public class VoiceEvalWebSocketClient {
    public static final String TAG = "VoiceEvalWebSocketClient";
    private OkHttpClient client;
    private WebSocket webSocket;
    private String url;
    private ITALOnlineEvalListener listener;

    public VoiceEvalWebSocketClient(String url, ITALOnlineEvalListener l){
        this.listener = l;
        this.url = url;
        client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS) .build();
    }

    public void connect() {
        Request request = new Request.Builder()
                .url(url)
                .build();
        LogUtil.e(TAG, "connect: " + url);
        // Each call makes a new socket and overwrites the field, so sends always go to the latest
        // one. The callbacks below run on OkHttp's threads, not the main thread.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtil.e(TAG, "onClosed: " + reason);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtil.e(TAG, "onClosing: " + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                LogUtil.e(TAG, "onFailure: " + t.getMessage());
                aliyunLog("onFailure", t.getMessage());
                if (listener != null) {
                    // A failure before the handshake has no HTTP response, so 0 is reported as the
                    // code in that case.
                    listener.onControlParamSendError("onFailure", response != null ? response.code() : 0);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtil.e(TAG, "onMessage: " + text);
                // Each frame is parsed twice, once per field. A frame that is not JSON or lacks
                // the field is logged remotely, and its action then matches no case below, so
                // nothing reaches the listener.
                String action = parseAction(text);
                int code = parseCode(text);
                if (listener != null) {
                    // Actions other than these four are ignored. For example,
                    // {"action":"started","code":20000} reports success, while the same action
                    // with code 40001 goes to onControlParamSendError with 40001. A result frame
                    // with any code other than 10000 is dropped silently.
                    switch (action) {
                        case "started":
                            if (code == 20000) {
                                listener.onControlParamSendSuccess();
                            } else {
                                listener.onControlParamSendError(action, code);
                            }
                            break;
                        case "result":
                            if (code == 10000) {
                                listener.onEvalMiddleResult(text);
                            }
                            break;
                        case "finish":
                            if (code == 20000) {
                                listener.onEvalSuccess(text);
                            } else {
                                listener.onEvalError(action, code);
                            }
                            break;
                        case "close":
                            //后端断开
                            listener.onControlParamSendError(action, code);
                            break;
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                LogUtil.e(TAG, "onMessage: " + bytes.toString());
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                LogUtil.e(TAG, "onOpen: " + response.message());
                listener.onWebSocketConnected();
            }
        });
    }

    /**
     * Returns false when connect was never called; otherwise it returns OkHttp's own result, which
     * is false once the socket is closing, closed or failed.
     */
    public boolean sendMessage(String text) {
        if (webSocket != null) {
            LogUtil.e(TAG, "sendMessage: " + text);
           return webSocket.send(text);
        }
        return false;
    }

    /**
     * Does nothing before connect, and the result of send is discarded, so a frame that cannot be
     * queued is lost without notice.
     */
    public void sendBytes(byte[] bytes) {
        if (webSocket != null) {
            LogUtil.e(TAG, "sendBytes: " + ByteString.of(bytes).toString());
            webSocket.send(ByteString.of(bytes));
        }
    }

    public void disconnect(){
        if (webSocket != null){
            // 1000 is the WebSocket normal-closure code; the onClosing and onClosed callbacks then
            // only log.
            webSocket.close(1000, "Goodbye!");
        }
    }

    public void cleanup(){
        if (client != null){
            // Stops the dispatcher's executor, so call this only after disconnect, when the
            // instance will not be used again.
            client.dispatcher().executorService().shutdown();
        }
    }

    private String parseAction(String text) {
        try {
            JSONObject jsonObject = new JSONObject(text);
            return jsonObject.getString("action");
        } catch (Exception e) {
            aliyunLog("parseAction", "parseAction error");
        }
        return "";
    }

    private int parseCode(String text) {
        try {
            JSONObject jsonObject = new JSONObject(text);
            return jsonObject.getInt("code");
        } catch (Exception e) {
            aliyunLog("parseCode", "parseCode error");
        }
        return 0;
    }

    private void aliyunLog(String subModule, String content) {
        AliyunLogManager.logger()
                .addMainModule(TAG)
                .addSubModule(subModule)
                .addContent(content)
                .log();

    }
}
