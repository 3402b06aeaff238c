package com.elbevio.quadelix.voice.voiceeval;

public interface ITALEvalResult {
    void onResult(EvalResultMode result);

    void onFail(String errMsg);
}
