package com.midatec.omni.log;

/** Media kind of a publish/play log line. */
public enum LOGMediaType {
    LOG_MEDIA_AUDIO(1),
    LOG_MEDIA_VIDEO(2);

    public final int value;

    LOGMediaType(int value) {
        this.value = value;
    }
}
