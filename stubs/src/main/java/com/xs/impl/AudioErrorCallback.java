// Stand-in for the SingSound speech-evaluation SDK (com.xs.impl.AudioErrorCallback; no registry serves it): recorder failures.
package com.xs.impl;

public interface AudioErrorCallback {
    void onAudioError(int code);
}
