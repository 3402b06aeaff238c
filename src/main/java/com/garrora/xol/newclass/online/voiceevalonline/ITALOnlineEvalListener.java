package com.garrora.xol.newclass.online.voiceevalonline;

/**
 * What the evaluation socket reports: the connection, the answer to the control parameters, the
 * partial results while audio streams and the final result or error.
 */
public interface ITALOnlineEvalListener {
    void onWebSocketConnected();

    void onControlParamSendSuccess();

    void onControlParamSendError(String action, int code);

    void onEvalMiddleResult(String json);

    void onEvalSuccess(String json);

    void onEvalError(String action, int code);
}
