/*
 * Callback that receives a scored evaluation result or a failure message.
 */
package com.garrora.xol.newclass.online.voiceeval;

public interface ITALEvalResult {
    void onResult(EvalResultMode result);

    void onFail(String errMsg);
}
