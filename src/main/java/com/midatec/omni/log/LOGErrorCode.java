package com.midatec.omni.log;

/** Result code of a room log line. */
public enum LOGErrorCode {
    LOG_Success(0),
    LOG_Disconnected(1);

    public final int value;

    LOGErrorCode(int value) {
        this.value = value;
    }
}
