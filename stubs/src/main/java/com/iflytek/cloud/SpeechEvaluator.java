package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for iFlytek's speech evaluator (not served by the registry; its engine is a native, online
 * service). A plain stand-in: it keeps its parameters, and every evaluation ends at once in the
 * engine's error, as no engine is on the machine.
 */
public class SpeechEvaluator {

    /** The error an evaluation ends in: no engine. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 21001;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) {
            listener.onInit(ERROR_ENGINE_NOT_AVAILABLE);
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        if (listener != null) {
            listener.onError(new SpeechError(ERROR_ENGINE_NOT_AVAILABLE, "speech evaluation engine not available"));
        }
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    public boolean isEvaluating() {
        return false;
    }

    public void stopEvaluating() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
