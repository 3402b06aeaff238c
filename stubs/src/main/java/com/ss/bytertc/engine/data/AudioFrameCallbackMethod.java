// Stand-in for the outside SDK class com.ss.bytertc.engine.data.AudioFrameCallbackMethod (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum AudioFrameCallbackMethod {
    AUDIO_FRAME_CALLBACK_PLAYBACK, AUDIO_FRAME_CALLBACK_RECORD, AUDIO_FRAME_CALLBACK_REMOTE_USER;
}
