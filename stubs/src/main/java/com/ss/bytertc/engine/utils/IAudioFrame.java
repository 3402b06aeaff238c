// Stand-in for the outside SDK class com.ss.bytertc.engine.utils.IAudioFrame (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.utils;

public interface IAudioFrame {
    public default com.ss.bytertc.engine.data.AudioChannel channel() { return null; }
    public default int data_size() { return 0; }
    public default java.nio.ByteBuffer getDataBuffer() { return null; }
    public default com.ss.bytertc.engine.data.AudioSampleRate sample_rate() { return null; }
    public default long timestamp_us() { return 0; }
}
