package com.elbevio.quadelix.voice.recoding.recorder.recording;

/**
 * One read of the microphone: the bytes read and their loudness.
 */
public class AudioChunk {

    private final byte[] bytes;
    private final int readCount;

    public AudioChunk(byte[] bytes, int readCount) {
        this.bytes = bytes;
        this.readCount = readCount;
    }

    /** The bytes of this read only (the pull buffer is reused for the next read). */
    public byte[] toBytes() {
        return java.util.Arrays.copyOf(bytes, readCount);
    }

    /**
     * Loudness of the 16-bit little-endian samples read, in dB of their mean square (0 for silence).
     */
    public double volumeDb() {
        long sum = 0;
        int samples = readCount / 2;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
            sum += (long) s * s;
        }
        if (samples == 0 || sum == 0) {
            return 0;
        }
        return 10 * Math.log10((double) sum / samples);
    }
}
