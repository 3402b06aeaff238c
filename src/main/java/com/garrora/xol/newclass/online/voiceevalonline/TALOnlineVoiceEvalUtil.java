package com.garrora.xol.newclass.online.voiceevalonline;

import com.garrora.xol.base.business.classdispatch.model.logics.OnlineVoiceEvalConfigUtil;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One online speech evaluation at a time over the evaluation socket (VoiceEvalWebSocketClient):
 * once connected it sends the control parameters (language, core type, reference text and the
 * server's model control config), then streams the recorded audio; audio recorded before the
 * server accepts the parameters is cached and sent after. The end signal asks for the final result.
 */
public class TALOnlineVoiceEvalUtil implements ITALOnlineEvalListener {
    private static final String TAG = "TALOnlineVoiceEvalUtil";
    /** The evaluation socket's address (a setting; runs point it at their own server). */
    public static String EVAL_URL = "wss://voice-eval.example/v1/eval";

    private static volatile TALOnlineVoiceEvalUtil instance;

    private VoiceEvalWebSocketClient client;
    private ITALOnlineEvalResultListener listener;
    private final List<byte[]> cache = new ArrayList<>();
    private boolean started;
    private boolean endPending;
    private boolean middleResults;

    public static TALOnlineVoiceEvalUtil getInstance() {
        if (instance == null) {
            synchronized (TALOnlineVoiceEvalUtil.class) {
                if (instance == null) {
                    instance = new TALOnlineVoiceEvalUtil();
                }
            }
        }
        return instance;
    }

    public void setListener(ITALOnlineEvalResultListener listener) {
        this.listener = listener;
    }

    /**
     * Opens a new evaluation, closing one still open. middleResults also hands the partial results
     * to the listener's onEvalResult as they arrive.
     */
    public synchronized void initWebSocket(String lang, String coreType, String refText, boolean middleResults) {
        cleanup();
        this.middleResults = middleResults;
        client = new VoiceEvalWebSocketClient(EVAL_URL, this);
        pendingStart = startMessage(lang, coreType, refText);
        client.connect();
    }

    private String pendingStart;

    private static String startMessage(String lang, String coreType, String refText) {
        try {
            JSONObject param = new JSONObject();
            param.put("action", "start");
            param.put("lang", lang);
            param.put("coreType", coreType);
            param.put("refText", refText);
            if (OnlineVoiceEvalConfigUtil.getAssessRefConfig() != null) {
                param.put("assess_ref", OnlineVoiceEvalConfigUtil.getAssessRefConfig());
            }
            if (OnlineVoiceEvalConfigUtil.getControlParamConfig() != null) {
                param.put("control_param", OnlineVoiceEvalConfigUtil.getControlParamConfig());
            }
            return param.toString();
        } catch (Exception e) {
            return "{\"action\":\"start\"}";
        }
    }

    /** Sends the audio at once while the evaluation runs, else keeps it until it starts. */
    public synchronized void cacheAudioData(byte[] data) {
        if (client == null || data == null) {
            return;
        }
        if (started) {
            client.sendBytes(data);
        } else {
            cache.add(data.clone());
        }
    }

    /** Asks for the final result; before the start is accepted it is sent right after the cached audio. */
    public synchronized void sendEndSignal() {
        if (client == null) {
            return;
        }
        if (started) {
            client.sendMessage("{\"action\":\"end\"}");
        } else {
            endPending = true;
        }
    }

    public synchronized void cleanup() {
        if (client != null) {
            client.disconnect();
            client.cleanup();
            client = null;
        }
        cache.clear();
        started = false;
        endPending = false;
        pendingStart = null;
    }

    @Override
    public synchronized void onWebSocketConnected() {
        if (client != null && pendingStart != null) {
            client.sendMessage(pendingStart);
        }
    }

    @Override
    public synchronized void onControlParamSendSuccess() {
        if (client == null) {
            return;
        }
        started = true;
        for (byte[] data : cache) {
            client.sendBytes(data);
        }
        cache.clear();
        if (endPending) {
            endPending = false;
            client.sendMessage("{\"action\":\"end\"}");
        }
    }

    @Override
    public void onControlParamSendError(String action, int code) {
        fail(action, code);
    }

    @Override
    public void onEvalMiddleResult(String json) {
        if (middleResults && listener != null) {
            listener.onEvalResult(json);
        }
    }

    @Override
    public void onEvalSuccess(String json) {
        if (listener != null) {
            listener.onEvalResult(json);
        }
    }

    @Override
    public void onEvalError(String action, int code) {
        fail(action, code);
    }

    private void fail(String action, int code) {
        LogUtil.e(TAG, "eval failed: " + action + " " + code);
        if (listener != null) {
            listener.onEvalFail(action + ":" + code);
        }
    }
}
