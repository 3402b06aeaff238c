package com.elbevio.quadelix.voice.recoding.recorder.recording;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The 44-byte RIFF/WAVE header of a PCM file of totalAudioLength bytes (the header's own bytes
 * included, as the recorders write it over the start of the finished file).
 */
public class WavHeader {

    private static final int HEADER_SIZE = 44;

    private final AudioRecordConfig config;
    private final long totalAudioLength;

    public WavHeader(AudioRecordConfig config, long totalAudioLength) {
        this.config = config;
        this.totalAudioLength = totalAudioLength;
    }

    public byte[] toBytes() {
        return toBystsParam(config.frequency(), config.channelCount());
    }

    /**
     * The header for the given sample rate and channel count instead of the config's (the
     * recorder that takes the publisher's audio learns them from the data).
     */
    public byte[] toBystsParam(int sampleRate, int channels) {
        int bitsPerSample = config.bitsPerSample();
        int byteRate = sampleRate * channels * bitsPerSample / 8;
        long dataLength = Math.max(0, totalAudioLength - HEADER_SIZE);
        ByteBuffer b = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{'R', 'I', 'F', 'F'});
        b.putInt((int) (dataLength + 36));
        b.put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        b.putInt(16);
        b.putShort((short) 1);
        b.putShort((short) channels);
        b.putInt(sampleRate);
        b.putInt(byteRate);
        b.putShort((short) (channels * bitsPerSample / 8));
        b.putShort((short) bitsPerSample);
        b.put(new byte[]{'d', 'a', 't', 'a'});
        b.putInt((int) dataLength);
        return b.array();
    }
}
