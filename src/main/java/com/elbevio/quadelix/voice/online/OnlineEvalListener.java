package com.elbevio.quadelix.voice.online;

/**
 * What the online evaluation tells its caller; OnlineEvalManager calls these on the main thread, but for
 * onEvalCancel and a start whose parameters do not parse, which come on the caller's thread.
 */
public interface OnlineEvalListener {
    /** The server took the control message and recording has begun. */
    void startRecord();

    /** Recording has stopped; listeners that do not follow the recorder leave it out. */
    default void onRecordFinish() {
    }

    /** The raw result (with eval_type 1 under "data") and the recorded WAV file. */
    void onEvalSuccess(String result, String audioLocalUrl);

    /** A code ("-1" connection, "-2" parameters, or the server's "300..." code), a message and the file, if any. */
    void onEvalFailed(String errorCode, String errorMsg, String audioLocalUrl);

    void onEvalCancel();

    void onVolumeDB(double volume);
}
