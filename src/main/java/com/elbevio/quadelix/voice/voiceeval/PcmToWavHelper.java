package com.elbevio.quadelix.voice.voiceeval;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a raw PCM recording (16 kHz, 16-bit, mono, as the recorders write it) into a WAV file: a 44-byte RIFF
 * header, then the samples.
 */
public class PcmToWavHelper {
    public static final int SAMPLE_RATE = 16000;
    public static final int CHANNELS = 1;
    public static final int BITS_PER_SAMPLE = 16;

    private PcmToWavHelper() {
    }

    /** Converts and deletes the PCM file once the WAV is written. */
    public static boolean pcmToWav(String pcmPath, String wavPath) {
        return pcmToWav(pcmPath, wavPath, false);
    }

    /**
     * Writes wavPath from pcmPath; keepPcm leaves the PCM file in place. Returns false (and leaves any WAV that
     * exists) when the PCM file is missing or cannot be read.
     */
    public static boolean pcmToWav(String pcmPath, String wavPath, boolean keepPcm) {
        if (pcmPath == null || wavPath == null) {
            return false;
        }
        File pcm = new File(pcmPath);
        if (!pcm.isFile()) {
            EvalVoiceLog.logI("PcmToWavHelper", "no pcm file: " + pcmPath);
            return false;
        }
        File wav = new File(wavPath);
        File dir = wav.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wav)) {
            out.write(header(pcm.length(), SAMPLE_RATE, CHANNELS, BITS_PER_SAMPLE));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            EvalVoiceLog.logI("PcmToWavHelper", "pcm to wav failed: " + e.getMessage());
            return false;
        }
        if (!keepPcm) {
            pcm.delete();
        }
        return true;
    }

    /** The 44-byte header of a PCM WAV file holding dataLength bytes of samples. */
    static byte[] header(long dataLength, int sampleRate, int channels, int bitsPerSample) {
        long byteRate = (long) sampleRate * channels * bitsPerSample / 8;
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putLe(h, 4, riffLength, 4);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putLe(h, 16, 16, 4);
        putLe(h, 20, 1, 2);
        putLe(h, 22, channels, 2);
        putLe(h, 24, sampleRate, 4);
        putLe(h, 28, byteRate, 4);
        putLe(h, 32, channels * bitsPerSample / 8, 2);
        putLe(h, 34, bitsPerSample, 2);
        putAscii(h, 36, "data");
        putLe(h, 40, dataLength, 4);
        return h;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putLe(byte[] b, int at, long v, int size) {
        for (int i = 0; i < size; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }
}
