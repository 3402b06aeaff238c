package com.garrora.xol.newclass.online.voiceevalonline;

/**
 * The end of one online evaluation: the final result's JSON, or why there is none.
 */
public interface ITALOnlineEvalResultListener {
    void onEvalResult(String json);

    void onEvalFail(String error);
}
