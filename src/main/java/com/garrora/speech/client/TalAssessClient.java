// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.client;

import android.content.Context;

import com.garrora.speech.Interface.TalEvaluatorListener;
import com.garrora.speech.Interface.TalInitLocalCallback;
import com.garrora.speech.asr.OfflineDecoder;
import com.garrora.speech.assess.AssessEncodeThread;
import com.garrora.speech.assess.RecognizerThread;
import com.garrora.speech.entity.TalEvalParams;
import com.garrora.speech.entity.TalLanguageType;
import com.garrora.speech.entity.TalServerType;
import com.garrora.speech.speechrecognizer.TalConstants;
import com.garrora.speech.speechrecognizer.TalResultCode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The evaluation client. A local engine is created only once the licence check (TalAuthClient) has granted the SDK and
 * the model file exists; an evaluation then runs on an AssessEncodeThread fed with the caller's audio. Without an
 * engine every start answers onAssessError.
 */
public class TalAssessClient {
    private static final TalAssessClient INSTANCE = new TalAssessClient();
    private Context context;
    private OfflineDecoder decoder;
    private TalEvaluatorListener listener;
    private AssessEncodeThread thread;

    public static TalAssessClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Creates the local engine for the model at modelPath; returns 0 or an error code of TalResultCode. */
    public synchronized int createLocalEngine(String modelPath, TalLanguageType languageType) {
        TalConstants.setCurrentMode(0);
        TalConstants.setParamLanguageType(languageType == null ? 1 : languageType.getCode());
        if (!TalAuthClient.getInstance().isAuthorised()) {
            return TalResultCode.ERR_AUTH;
        }
        if (modelPath == null || !new File(modelPath).exists()) {
            return TalResultCode.ERR_MODEL_FILE;
        }
        OfflineDecoder d = new OfflineDecoder();
        int code = d.create(modelPath);
        if (code != 0) {
            return code;
        }
        decoder = d;
        return 0;
    }

    public void createLocalEngine(String modelPath, TalLanguageType languageType, TalInitLocalCallback callback) {
        int code = createLocalEngine(modelPath, languageType);
        if (code == 0) {
            if (listener != null) {
                listener.onAssessInitialLocalEngine();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (callback != null) {
            callback.onFail(code, TalResultCode.getMsg(code));
        }
    }

    /** Takes the parameters of the next evaluation; false when no engine can run them. */
    public synchronized boolean assessSetParam(TalEvalParams params) {
        if (params == null) {
            return false;
        }
        TalConstants.setEvalParams(params);
        TalConstants.setCurrentMode(params.serverType == TalServerType.SERVER_TYPE_NATIVE ? 0 : 1);
        if (params.languageType != null) {
            TalConstants.setParamLanguageType(params.languageType.getCode());
        }
        boolean save = params.saveFilePath != null && !params.saveFilePath.isEmpty();
        if (save) {
            TalConstants.setLocalSavePath(params.saveFilePath);
        }
        RecognizerThread.setLocalFileSaver(save ? RecognizerThread.RAW_FILE_SAVER : null);
        return TalConstants.isOfflineMode() ? decoder != null : TalAuthClient.getInstance().isAuthorised();
    }

    public void setAssessListener(TalEvaluatorListener listener) {
        this.listener = listener;
    }

    public void unRegisterAssessListener() {
        this.listener = null;
    }

    /** Starts an evaluation of the reference (JSON) whose audio the caller hands in. */
    public synchronized void assessStartListening(String ref) {
        assessStartWithCustom(ref);
    }

    public synchronized void assessStartWithCustom(String ref) {
        cancelThread();
        if (decoder == null) {
            if (listener != null) {
                listener.onAssessError(TalResultCode.ERR_ENGINE_INIT, TalResultCode.getMsg(TalResultCode.ERR_ENGINE_INIT));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(TalConstants.EXTRA_ASSESS_REF, ref);
        thread = new AssessEncodeThread(params, listener, 0, decoder);
        thread.start();
    }

    public synchronized void assessDecodeWithCustom(byte[] data, int len) {
        if (thread != null) {
            thread.addAudioData(data, len, false);
            thread.onPeriodicNotification(null);
        }
    }

    public synchronized void assessStopListening() {
        if (thread != null) {
            thread.requestEnd();
        }
    }

    public synchronized void assessCancel() {
        cancelThread();
    }

    public synchronized void assessRelease() {
        cancelThread();
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
    }

    private void cancelThread() {
        if (thread != null) {
            thread.cancel();
            thread.quitSafely();
            thread = null;
        }
    }
}
