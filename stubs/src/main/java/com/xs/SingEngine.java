// Stand-in for the SingSound speech-evaluation engine (com.xs.SingEngine; no registry serves it, and its engine is native code).
// Plain stand-in: it keeps the configuration it is given and builds the init/start JSON from it, but it has no recogniser.
// Its licence check stays in force: the authentication server of this stand-in always refuses, so the engine never gets
// ready and every start ends in onEnd with AUTH_REFUSED.
package com.xs;

import android.content.Context;

import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.constraint.ResultBody;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class SingEngine {
    /** Code of onEnd when the licence (authentication) check refused the engine. */
    public static final int AUTH_REFUSED = 60010;

    private final Context context;
    private OffLineSourceEnum offLineSource;
    private CoreProvideTypeEnum serverType = CoreProvideTypeEnum.CLOUD;
    private int logLevel;
    private boolean logOn;
    private boolean volumeOn = true;
    private JSONObject initCfg;
    private JSONObject startCfg;
    private String authServer;
    private boolean authorised;
    private boolean created;
    private AudioErrorCallback audioErrorCallback;
    private ResultListener listener;

    private SingEngine(Context context) {
        this.context = context;
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine(context);
    }

    public void setOffLineSource(OffLineSourceEnum source) {
        this.offLineSource = source;
    }

    public void setServerType(CoreProvideTypeEnum type) {
        this.serverType = type;
    }

    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    public void switchLog(boolean fileLog, boolean consoleLog) {
        this.logOn = fileLog || consoleLog;
    }

    public void disableVolume() {
        this.volumeOn = false;
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        if (appKey == null || appKey.isEmpty() || secretKey == null || secretKey.isEmpty()) {
            throw new JSONException("appKey and secretKey are required");
        }
        JSONObject json = new JSONObject();
        json.put("appKey", appKey);
        json.put("secretKey", secretKey);
        json.put("coreProvideType", serverType.getValue());
        return json;
    }

    public void setNewCfg(JSONObject cfg) {
        this.initCfg = cfg;
    }

    public void setAuthenServer(String url) {
        this.authServer = url;
    }

    /** Creates the engine; the licence check refuses, so the engine is created but not authorised. */
    public void createEngine() {
        created = true;
        authorised = false;
    }

    public void setAudioErrorCallback(AudioErrorCallback callback) {
        this.audioErrorCallback = callback;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public String getWavPath() {
        return new File(context.getCacheDir(), "singsound/record.wav").getAbsolutePath();
    }

    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("coreProvideType", serverType.getValue());
        JSONObject app = new JSONObject();
        app.put("userId", userId);
        json.put("app", app);
        json.put("request", request);
        return json;
    }

    public void setStartCfg(JSONObject cfg) {
        this.startCfg = cfg;
    }

    public void start() {
        if (!created || startCfg == null) {
            throw new IllegalStateException("createEngine and setStartCfg must come before start");
        }
        if (listener == null) {
            return;
        }
        if (!authorised) {
            listener.onEnd(new ResultBody(AUTH_REFUSED, "licence refused by " + authServer));
        }
    }

    public void stop() {
        if (listener != null && authorised) {
            listener.onRecordStop();
        }
    }

    /** Releases the engine, as the SDK's delete does; it must be created again before start. */
    public void delete() {
        created = false;
    }
}
