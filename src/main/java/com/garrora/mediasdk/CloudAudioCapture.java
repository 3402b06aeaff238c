/*
 * Records PCM audio with AudioRecord on a dedicated thread and hands fixed-size chunks to native
 * code through recordFrame, along with the native handle given to the constructor. open checks the
 * record permission, reports the outcome to native code through JniMsgManager, and derives the
 * per-read size, chunk size and AudioRecord buffer size; it must run before start. start and stop
 * toggle isRunning to launch and join the thread. Inside run, reads land in a ring buffer and are
 * cut into chunks of mSampleBufferSize bytes. Device failures go to native onError.
 */
package com.garrora.mediasdk;

import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Process;

import com.garrora.mediasdk.permissioneverywhere.PermissionCheckUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class CloudAudioCapture implements Runnable{
    protected static final String TAG = "NativeAudioCapture";

    private int mMode;
    private int mSampleRate;
    private int mChannelConfig;
    private int mAudioFormat;
    /**
     * desiredFrames from open: the number of audio frames in each chunk passed to recordFrame.
     */
    private int mSamplePerFrame;
    private int mBytePerSample;
    /**
     * Bytes per chunk delivered to native code, equal to desiredFrames multiplied by the bytes per
     * frame.
     */
    private int mSampleBufferSize;
    /**
     * Internal AudioRecord buffer size: the platform minimum, raised to at least twice
     * AudioRecordBufferSize.
     */
    private int mBufferSizeInBytes;
    private final AtomicBoolean isRunning = new AtomicBoolean(false);
    private Thread mRecordThread = null;
    private int framesPerBufferInt;
    /**
     * Bytes requested by each AudioRecord.read call; any read returning a different count ends
     * capture.
     */
    private int AudioRecordBufferSize;
    private long mNativeInstance = 0;

    public static native void InitJni();

    public CloudAudioCapture(long pinstance){
        mNativeInstance = pinstance;
    }

    public int open(int sampleRate,int channelCount,int bytePerSample,int desiredFrames ,int mode) {
        TALLog.debug(TAG+" sampleRate:"+sampleRate+" channelCount:"+channelCount+" bytePerSample:"+bytePerSample+" desiredFrames:"+desiredFrames+ " open mode: "+mode);

        // Without RECORD_AUDIO, native code is notified and -3 is returned before any field is
        // set, so a later start would run with stale or zero sizes.
        if (!PermissionCheckUtils.checkPermission(Manifest.permission.RECORD_AUDIO)){
            TALLog.error(TAG+"RECORD_AUDIO permission failed");
            JniMsgManager.instence().msgToJni(new JniMsgManager.JniMsg(7,0,Integer.valueOf(2)));
           return -3;
        }
        JniMsgManager.instence().msgToJni(new JniMsgManager.JniMsg(7,0,Integer.valueOf(3)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                AudioManager am = (AudioManager) APP.getContext().getSystemService(Context.AUDIO_SERVICE);
                // The device's output frames-per-buffer property. When it is null, the field keeps
                // its previous value, which is 0 on the first open.
                String framesPerBuffer = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
                if(framesPerBuffer != null)
                     this.framesPerBufferInt = Integer.parseInt(framesPerBuffer);
            }catch (Exception e){
                this.framesPerBufferInt = 0;
                e.printStackTrace();
            }
            TALLog.debug(TAG+"frames"+"PerBuffer size:"+this.framesPerBufferInt);
        }
        // Falls back to 256 frames when the property is missing or could not be parsed.
        if(this.framesPerBufferInt == 0){
            this.framesPerBufferInt = 256;
        }

        // Small values are doubled until they reach 256, for example 96 becomes 192 and then 384.
        while(this.framesPerBufferInt<256){
            this.framesPerBufferInt = this.framesPerBufferInt <<1;
        }

        mMode = mode;
        mSampleRate = sampleRate;
        mBytePerSample = bytePerSample;
        mSamplePerFrame = desiredFrames;
        int bytePerFrame = bytePerSample * channelCount;
        // Any channel count other than 2 records mono, and any sample size other than 2 bytes
        // records 8-bit PCM.
        mChannelConfig = channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        mAudioFormat = mBytePerSample == 2 ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
        mBufferSizeInBytes = AudioRecord.getMinBufferSize(mSampleRate, mChannelConfig, mAudioFormat);
        // Example: 480 frames of 16-bit stereo audio gives 480 × 4 = 1920 bytes per chunk.
        mSampleBufferSize = mSamplePerFrame * bytePerFrame;
        AudioRecordBufferSize = this.framesPerBufferInt * bytePerFrame;
        // Example: 256 frames × 4 bytes gives 1024-byte reads, so the AudioRecord buffer is at
        // least 2048 bytes.
        if (mBufferSizeInBytes < AudioRecordBufferSize<<1) {
            mBufferSizeInBytes = AudioRecordBufferSize<<1;
        }
        // Sources other than the three listed are replaced by MIC.
        if (mMode != MediaRecorder.AudioSource.VOICE_COMMUNICATION && mMode != MediaRecorder.AudioSource.DEFAULT
                && mMode != MediaRecorder.AudioSource.CAMCORDER) {
            mMode = MediaRecorder.AudioSource.MIC;
        }
        return 0;
    }

    public synchronized void start(){
        TALLog.debug(TAG+" start isRunning:"+isRunning.toString());
        // compareAndSet makes a repeated start while running a no-op; synchronized keeps start and
        // stop from overlapping.
        if(isRunning.compareAndSet(false, true)){
            mRecordThread = new Thread(this);
            mRecordThread.start();

        }
    }
    public synchronized void stop(){
        TALLog.debug(TAG+" stop isRunning:"+isRunning.toString());
        try{
            if(isRunning.compareAndSet(true, false)){
                // Blocks until run leaves its loop and releases the AudioRecord, which can take up
                // to one blocking read.
                mRecordThread.join();
                mRecordThread = null;
            }
        }catch(Exception e){
          TALLog.debug(TAG+" audio capture stop fail:" + e.getStackTrace().toString());
        }
    }

    @Override
    public void run() {

        byte []newBuffer = new byte[mSampleBufferSize];
        // Sizes the ring as twice a whole number of reads that exceeds one chunk. For 1920-byte
        // chunks and 1024-byte reads, loopSize is 1 + 1 = 2 and the ring is 4096 bytes. Because
        // the ring is a multiple of the read size, reads never straddle its end.
        int loopSize = (int)((float)mSampleBufferSize / AudioRecordBufferSize)+1;
        int cacheBufferSize = AudioRecordBufferSize * loopSize << 1;
        byte []cacheBuffer = new byte[cacheBufferSize];

        // cacheIndex is where the next read writes, offset is where the next chunk starts, and
        // currentSize counts bytes read but not yet delivered.
        int cacheIndex =0;
        int currentSize = 0;
        int offset = 0;
        AudioRecord audioRecord = null;
        try{

            audioRecord = new AudioRecord(mMode,mSampleRate,mChannelConfig,mAudioFormat,
                                                  mBufferSizeInBytes);
            StringBuilder audioAttributes = new StringBuilder();
            audioAttributes.append("Audio record: got ");
            audioAttributes.append((audioRecord.getChannelCount() >= 2 ? "stereo" : "mono")).append(" ");
            audioAttributes.append((audioRecord.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT ? "16-bit" : "8-bit")).append(" ");
            audioAttributes.append((audioRecord.getSampleRate() / 1000f)).append("kHz, ");
            audioAttributes.append(mSamplePerFrame).append(" frames buffer");
            TALLog.debug(TAG + " " + audioAttributes.toString());

            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            // Maps the source for logging only: 7 becomes 4, 5 becomes 2, DEFAULT becomes 1, and
            // others are kept.
            int nativeAudioSourcer=audioRecord.getAudioSource();
            if (nativeAudioSourcer != MediaRecorder.AudioSource.DEFAULT) {
                if (7 == nativeAudioSourcer) {
                    nativeAudioSourcer = 4;
                } else if (5 == nativeAudioSourcer) {
                    nativeAudioSourcer = 2;
                }
            } else {
                nativeAudioSourcer = 1;
            }

            TALLog.debug(TAG+" AECPARAM: [YUNKONG AEC] AudioRecord AudioSource="+nativeAudioSourcer+"cacheBufferSize: "+cacheBufferSize+"  "+cacheBufferSize/AudioRecordBufferSize);

            String brand = BuildInfo.getDeviceManufacturer();
            String model = BuildInfo.getDeviceModel();
            TALLog.debug(TAG+" run ========== detect built in AEC  厂商-型号："+brand+"-"+model+" 版本 "+BuildInfo.getBuildRelease());

                audioRecord.startRecording();
                // The error is reported, but the read loop still starts; a failing read will then
                // end it.
                if(audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
                    this.onError(CaptureCommon.CaptureEvent.CAPTURE_AUDIO_DEVICE_ERROR.getValue(), mNativeInstance);
                }
                while(isRunning.get()){
                    int ret = audioRecord.read(cacheBuffer, cacheIndex , AudioRecordBufferSize );
                    // A short read, not only an error code, counts as a device error and stops
                    // capture.
                    if (ret == AudioRecord.ERROR_INVALID_OPERATION || ret != AudioRecordBufferSize ) {
                        TALLog.error(TAG + " AudioRecord.read failed " + ret);
                        this.onError(CaptureCommon.CaptureEvent.CAPTURE_AUDIO_DEVICE_ERROR.getValue(), mNativeInstance);
                        break;
                    } else {
                        currentSize += ret;
                    }

                    cacheIndex +=  ret;
                    if( cacheIndex >= cacheBufferSize ){
                        cacheIndex -= cacheBufferSize;
                    }
                    // Delivers every whole chunk available. A chunk that crosses the ring's end is
                    // copied in two parts. With a 4096-byte ring and 1920-byte chunks, the chunk
                    // at 3840 takes 256 bytes from the end and 1664 from the start, and offset
                    // becomes 1664.
                    while( currentSize >= mSampleBufferSize) {
                        int sizeLeft = cacheBufferSize - offset;
                        if( sizeLeft >= mSampleBufferSize ) {

                            System.arraycopy(cacheBuffer , offset, newBuffer, 0,  mSampleBufferSize);

                        } else {
                            System.arraycopy(cacheBuffer , offset, newBuffer, 0,  sizeLeft);
                            System.arraycopy(cacheBuffer , 0, newBuffer, sizeLeft,  mSampleBufferSize - sizeLeft);
                        }
                        currentSize -= mSampleBufferSize;
                        offset += mSampleBufferSize;
                        if( offset >= cacheBufferSize ){
                            offset -= cacheBufferSize;
                        }

                        // newBuffer is reused, so its contents are overwritten by the next chunk.
                        recordFrame(newBuffer, mSampleBufferSize,mNativeInstance);
                    }

            }
            audioRecord.stop();
        }catch (Exception e){
            TALLog.debug(TAG+" CloudAudioCapture audio record fail:" + e.getStackTrace().toString());
        }finally {
            // Release happens in finally, so the recorder is freed even after an exception.
            if(audioRecord != null){
                audioRecord.release();
            }
            TALLog.debug(TAG+" CloudAudioCapture exit");
        }
    }

    private native int recordFrame(byte[] lin, int size,long pinstance);
    private native void onError(int error ,long pinstance );
}
