/*
 * Lifecycle contract for a recorder: start, stop, pause and resume, all without arguments or
 * results.
 */
package com.garrora.xol.newclass.online.recorder.recording;

public interface Recorder {

    /**
     * 开始录制
     **/
    void startRecording();

    /**
     * 停止录制
     **/
    void stopRecording();

    /**
     * 录制暂停
     */
    void pauseRecording();

    /**
     * 恢复录制状态
     */
    void resumeRecording();

}
