package com.iflytek.cloud;

import android.os.Bundle;

/** Stands for iFlytek's speech evaluation SDK (not served by the registry): the evaluation's callbacks. */
public interface EvaluatorListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle bundle);
}
