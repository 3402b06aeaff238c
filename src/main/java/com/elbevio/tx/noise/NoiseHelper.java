/*
 * Wraps a native audio noise-processing client from the "noise" library, whose handle is a long
 * returned by createMpaClient and passed to every native call. The constructor creates the handle
 * and throws if it comes back zero. The public methods forward to matching native calls on that
 * handle: dump paths, configuration, open, per-buffer processing and close, with release
 * destroying it. A static map records each live handle against a weak reference to its wrapper, so
 * the map alone does not keep a wrapper from being garbage-collected.
 */
package com.elbevio.tx.noise;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class NoiseHelper {
    private final static String TAG = "NoiseHelper";
    // Placeholder; supply the real service app id.
    private static long appId_ = 1000000000L;
    private static long appAuthId_ = 123456789L;

    private long noiseMpaClient = 0L;

    private String dumpInFile_ = "";
    private String dumpOutFile_ = "";

    private int audioSampleRate_ = 44100;
    private int channelNum_ = 2;
    private int frameSampleNum_ = 1024;

    private static final HashMap<Long, WeakReference<NoiseHelper>> ptrToObjectMap =
            new HashMap<>();

    static {
        try {
            System.loadLibrary("noise");
        } catch (Exception e) {
            Log.e(TAG, "load library failed", e);
        }
    }

    public NoiseHelper(long appId, long appAuthId) {
        appId_ = appId;
        appAuthId_ = appAuthId;
        noiseMpaClient = createMpaClient(appId_, appAuthId_);
        if (0 == noiseMpaClient) {
            throw new RuntimeException("create SdkReportCtx failed");
        }
        ptrToObjectMap.put(noiseMpaClient, new WeakReference<>(this));

    }

    /**
     * Reuses the static ids, which the other constructor overwrites each time, so this gets the
     * ids of the most recent explicit construction or the defaults.
     */
    public NoiseHelper() {
        this(appId_, appAuthId_);
    }

    public void release() {
        if (0 == noiseMpaClient) {
            return;
        }

        Log.i(TAG, "destroy Mpa client");
        destroyMpaClient(noiseMpaClient);
        ptrToObjectMap.remove(noiseMpaClient);

        // Zeroing the handle makes a second release return at the check above instead of
        // destroying the same native client twice.
        noiseMpaClient = 0L;
    }

    public void noiseDebug(String dumpInFile, String dumpOutFile) {
        dumpInFile_ = dumpInFile;
        dumpOutFile_ = dumpOutFile;

        setMpaClientDump(noiseMpaClient, dumpInFile_, dumpOutFile_);
    }

    public void noiseConfig(int audioSampleRate,
                            int channelNum,
                            int sampleByteSize,
                            int bufferSize) {
        audioSampleRate_ = audioSampleRate;
        channelNum_ = channelNum;

        // Turns a byte buffer size into samples per channel: 4096 bytes of 16-bit stereo
        // (sampleByteSize 2, channelNum 2) gives 4096 / 2 / 2 = 1024; a zero channelNum or
        // sampleByteSize throws ArithmeticException.
        frameSampleNum_ = bufferSize / channelNum / sampleByteSize;

        configMpaClient(noiseMpaClient, audioSampleRate_, channelNum, frameSampleNum_);
    }

    public int noiseOpen() {

        return mpaClientOpen(noiseMpaClient);
    }

    public byte[] noiseProcess(byte[] inBuffer) {
        byte[] outBuffer;

        // A null buffer marks end of input, so the native client flushes what it still holds
        // instead of processing new data.
        if (null != inBuffer) {
            outBuffer = mpaProcess(noiseMpaClient, inBuffer);
        } else {
            outBuffer = mpaFlush(noiseMpaClient);
        }

        return outBuffer;
    }

    public void noiseClose() {

        mpaClientClose(noiseMpaClient);
    }

    private static native long createMpaClient(long appid, long appauthid);

    private static native void destroyMpaClient(long mpaClient);

    private static native void setMpaClientDump(long mpaClient, String dumpInFile, String dumpOutFile);

    private static native void configMpaClient(
            long mpaClient, int sample_rate, int channel_num, int frame_sample_num);

    private static native int mpaClientOpen(long mpaClient);

    private static native byte[] mpaProcess(long mpaClient, byte[] inBuffer);

    private static native byte[] mpaFlush(long mpaClient);

    private static native void mpaClientClose(long mpaClient);
}
