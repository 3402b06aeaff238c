/*
 * Plays PCM audio through AudioTrack on a dedicated thread, pulling each chunk from native code
 * through renderFrame with the handle given to the constructor. open chooses the stream type,
 * chunk size and track buffer size and must precede start. start and stop toggle isRunning to
 * launch and join the thread. Unless the caller says it manages audio focus itself, run requests
 * focus before playing and abandons it on exit.
 */
package com.garrora.mediasdk;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class CloudAudioRender implements Runnable {
    private static final String TAG = "CloudAudioRender";
    private int mMode;
    private int mSampleRate;
    private int mChannelConfig;
    private int mAudioFormat;
    private int mSampleBufferSize;
    private int mAudioRenderBufferSize;
    /**
     * When false, run requests and later abandons audio focus itself; when true, focus is left
     * untouched.
     */
    private boolean mActiveControlAudioFause;
    private final AtomicBoolean isRunning = new AtomicBoolean(false);
    private Thread mAudioRenderThread = null;

    /**
     * Focus changes are only logged; playback is not paused or ducked in response.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                TALLog.debug(TAG+"AudioManager.AUDIOFOCUS_LOSS");
            }else if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){
                TALLog.debug(TAG+"AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
            }else if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                TALLog.debug(TAG+"AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
            }else if(focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                TALLog.debug(TAG+"AudioManager.AUDIOFOCUS_GAIN");
            }
        }
    };
    public static native void InitJni();
    private native int renderFrame(byte[] lin, int size,long pinstance);
    private long mNativeInstance = 0;
    public CloudAudioRender(long pinstance){
        mNativeInstance = pinstance;
    }

    public int open(int sampleRate,int channelCount,int bytePerSample,int desiredFrames ,int mode,boolean activeControlAudioFause) {
        TALLog.debug(TAG+" open stream type " + mode);
        mMode = mode;
        // Stream types other than MUSIC and VOICE_CALL fall back to MUSIC.
        if (mMode != AudioManager.STREAM_MUSIC && mMode != AudioManager.STREAM_VOICE_CALL) {
            mMode = AudioManager.STREAM_MUSIC;
        }
        mSampleRate = sampleRate;
        mChannelConfig = channelCount == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        mAudioFormat = bytePerSample == 2 ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
        mSampleBufferSize = desiredFrames * (channelCount * bytePerSample);
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, mChannelConfig, mAudioFormat);
        // Rounds up to the next whole chunk strictly above the minimum. With a minimum of 3000 and
        // 1920-byte chunks the result is 3840; an exact minimum of 3840 gives 5760.
        mAudioRenderBufferSize = (bufferSize + mSampleBufferSize) / mSampleBufferSize * mSampleBufferSize;
        TALLog.debug(TAG+" min buffer size: " + bufferSize +
                                 " mAudioRenderBufferSize:" + mAudioRenderBufferSize+" activeControlAudioFause:"+activeControlAudioFause);
        mActiveControlAudioFause = activeControlAudioFause;
        return 0;
    }


    public  void start(){
        TALLog.debug(TAG+" start isRunning:"+isRunning.toString());
        // compareAndSet makes a repeated start while playing a no-op.
        if (isRunning.compareAndSet(false, true)){
            mAudioRenderThread = new Thread(this);
            mAudioRenderThread.start();
        }
    }
    public void stop(){
        TALLog.debug(TAG+" stop isRunning:"+isRunning.toString());
        try{
            if(isRunning.compareAndSet(true, false)){
                // Waits for run to stop the track, release it and abandon focus.
                mAudioRenderThread.join();
                mAudioRenderThread = null;
            }
        }catch(Exception e){
            TALLog.debug(TAG+"stop exception:"+e.getStackTrace().toString());
        }
    }

    @Override
    public void run() {
        AudioManager am = null;
        if(!mActiveControlAudioFause) {
            am = (AudioManager) APP.getContext().getSystemService(Context.AUDIO_SERVICE);
            // Focus is requested for the stream chosen in open; a refusal is logged and playback
            // continues anyway.
            int ret = am.requestAudioFocus(audioFocusChangeListener, mMode, AudioManager.AUDIOFOCUS_GAIN);
            if(ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                TALLog.debug(TAG + "AudioManager.AUDIOFOCUS_REQUEST_GRANTED");
            }else{
                TALLog.debug(TAG + "AudioManager.AUDIOFOCUS_REQUEST_FAILED");
            }
        }
        int offset = 0;
        // A single chunk buffer is refilled by native code on every loop pass.
        byte[] mAudioRenderBuffer = new byte[mSampleBufferSize];

        TALLog.debug(TAG+"Audio track: " + mSampleBufferSize + " frames buffer size; " + mAudioRenderBufferSize + " audioTrack min buffer");
        AudioTrack audioTrack = null;
        try {
            audioTrack = new AudioTrack(mMode, mSampleRate,
                                              mChannelConfig, mAudioFormat, mAudioRenderBufferSize,
                                              AudioTrack.MODE_STREAM);
            StringBuilder audioAttributes = new StringBuilder();
            audioAttributes.append("Audio track: got ");
            audioAttributes.append((audioTrack.getChannelCount() >= 2 ? "stereo" : "mono")).append(" ");
            audioAttributes.append((audioTrack.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT ? "16-bit" : "8-bit")).append(" ");
            audioAttributes.append((audioTrack.getSampleRate() / 1000f)).append("kHz, ");
            TALLog.debug(TAG+audioAttributes.toString());
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            audioTrack.play();
            while (isRunning.get()){
                renderFrame(mAudioRenderBuffer, mSampleBufferSize,mNativeInstance);


                while (offset < mSampleBufferSize) {
                    // Writes in pieces of at most 256 bytes; end is a length, not an index. A
                    // 1920-byte chunk goes out as seven 256-byte writes and one 128-byte write.
                    int end = offset + 256 > mSampleBufferSize ? mSampleBufferSize - offset : 256;
                    int ret = audioTrack.write(mAudioRenderBuffer, offset, end);
                    // When nothing was accepted, the thread sleeps 1 ms and retries from the same
                    // offset.
                    if (ret == 0) {
                        try {
                            Log.w(TAG, "AudioTrack.write sleep");
                            Thread.sleep(1, 0);
                        } catch (InterruptedException e) {
                        }
                    } else {
                        if (ret > 0) {
                            offset += ret;
                        } else {
                            // A negative result abandons only the rest of this chunk; the outer
                            // loop resets offset and renders the next one.
                            TALLog.error(TAG+"AudioTrack.write failed " + ret);
                            break;
                        }
                    }
                }
                offset = 0;
            }
            audioTrack.stop();

        } catch (Exception e) {
            TALLog.debug(TAG+"CloudAudioRender run exception:"+e.toString());

        }finally {
            // The finally block releases the track and, if focus was requested, abandons it on
            // every exit path.
            if(audioTrack != null){
                audioTrack.release();
            }
            if(!mActiveControlAudioFause) {
                if (am != null) {
                    am.abandonAudioFocus(audioFocusChangeListener);
                }
            }
            TALLog.debug(TAG+"CloudAudioRender exit");
        }

    }
}
