/*
 * Decodes H.264 ("video/avc") through an Android MediaCodec that can render to a Surface.
 * openDecoder picks a decoder through getCodeName and checkDecoder, which also set colorFormat. It
 * then configures the codec with the given SPS/PPS bytes and starts it. Each frame follows the
 * same cycle: getInputBuffer dequeues an input slot and remembers its index in bufferIndex, the
 * caller fills that buffer, decodeFrame queues it and polls for output into decoderStatus, and
 * checkStatus gives that output buffer back. closeDecoder stops and releases the codec.
 */
package com.garrora.mediasdk;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CloudAMediaCodecDecoder {
    private static final String TAG = "CloudAMediaCodecDecoder";
    /**
     * Null until openDecoder succeeds and again after closeDecoder releases it; every other method
     * dereferences it without a check.
     */
    private MediaCodec decoder;

    private MediaFormat mediaFormat;
    private int width;
    private int height;
    private MediaCodec.BufferInfo bufferInfo;
    private ByteBuffer[] inputBuffers=null;
    private ByteBuffer[] outputBuffers=null;

    /**
     * Reset to -1 and then chosen by checkDecoder during codec selection, overwritten by
     * decodeFrame when the output format changes, and returned by openDecoder.
     */
    private int colorFormat=0;
    private String coderName = "";
    /**
     * Length of the output buffer array seen on the last poll; checkStatus uses it to decide
     * whether decoderStatus is a real index.
     */
    private int bufferCount=0;
    /**
     * Input slot from the last getInputBuffer call. decodeFrame queues this slot, so a successful
     * getInputBuffer must come first.
     */
    private int bufferIndex;
    /**
     * Last dequeueOutputBuffer result: either a buffer index or a negative MediaCodec info code.
     */
    private int decoderStatus=0;
    private ByteBuffer outBuffer=null;
    public CloudAMediaCodecDecoder() {
    }

    public static native void InitJni();
    public native static void DecoderEnable(boolean isEnable);

    /**
     * Only the first spsPpsOffSet bytes of spsPps become csd-0. Returns the color format chosen
     * during codec selection, or -1 when codec creation throws IOException or IllegalArgumentException.
     */
    public int openDecoder(int width, int height,  byte[] spsPps,int spsPpsOffSet,int profile, int level , Surface surface){
        try{
            bufferInfo = new MediaCodec.BufferInfo();
            // The direct buffer is sized to exactly spsPpsOffSet bytes. After put, its position
            // equals its limit, so it is rewound to 0 or the codec would see zero remaining bytes
            // of csd-0.
            ByteBuffer sps = ByteBuffer.allocateDirect(spsPpsOffSet);
            sps.put(spsPps,0,spsPpsOffSet);
            ((Buffer) sps).position(0);

            // Besides returning a name, this call sets this.colorFormat as a side effect, so it
            // must run before the format line below. If no decoder qualifies it returns "", and
            // createByCodecName then throws IllegalArgumentException, which makes openDecoder
            // return -1.
            coderName = getCodeName("video/avc", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,profile,level);
            mediaFormat = MediaFormat.createVideoFormat("video/avc", width, height);
            mediaFormat.setByteBuffer("csd-0", sps);
            mediaFormat.setInteger("color-format", this.colorFormat);

            decoder = MediaCodec.createByCodecName(coderName);
            decoder.configure(mediaFormat, surface, null, 0);
            decoder.start();
        }catch (IOException | IllegalArgumentException e){
            e.printStackTrace();
            return -1;
        }
        return this.colorFormat;
    }
    public ByteBuffer getInputBuffer(){

        inputBuffers = decoder.getInputBuffers();
            // Waits up to 40,000 microseconds (40 ms) for a free input slot. The position is reset
            // so the caller writes from byte 0, and null is returned when no slot came in time.
            bufferIndex = decoder.dequeueInputBuffer(40*1000);
        if(bufferIndex>=0){
            ((Buffer) inputBuffers[bufferIndex]).position(0);
            return inputBuffers[bufferIndex];
        }else if(bufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            Log.w(TAG, "video dequeueInputBuffer INFO_TRY_AGAIN_LATER");
        }else {
            Log.w(TAG, "video dequeueInputBuffer failed " + bufferIndex);
        }
        return null;
    }
    public void checkStatus() {

        // Negative info codes such as INFO_TRY_AGAIN_LATER, and indexes beyond the last known
        // buffer count, are skipped. Passing false returns the buffer without rendering it to the
        // Surface.
        if (decoderStatus >= 0 && decoderStatus < this.bufferCount) {
            decoder.releaseOutputBuffer(this.decoderStatus, false);
        }
    }

    /**
     * Queues size bytes from offset 0 with timestamp 0 and no flags. It then loops until it gets
     * an output index, which is returned and held until checkStatus releases it, or until a
     * timeout or error, which returns -1.
     */
    public int decodeFrame(int size) {
        ((Buffer) this.inputBuffers[this.bufferIndex]).position(0);
        decoder.queueInputBuffer(this.bufferIndex,0,size,0,0);
        try {
            // keep polling while the output format or buffers change
            while (true) {

                this.outputBuffers = this.decoder.getOutputBuffers();
                this.bufferCount = this.outputBuffers.length;
                // The array is fetched again on every pass, so an index returned here always
                // refers to the current buffers. The wait is up to 40 ms.
                this.decoderStatus = decoder.dequeueOutputBuffer(this.bufferInfo, 40*1000);
                if (decoderStatus >= 0) {
                    outBuffer = outputBuffers[decoderStatus];
                    ((Buffer) outBuffer).position(0);
                    return this.decoderStatus;
                } else if (this.decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat oformat = decoder.getOutputFormat();
                    Log.d(TAG, "video dequeueOutputBuffer INFO_OUTPUT_FORMAT_CHANGED "+ oformat);
                    // The decoder's real output size and color format replace the stored ones; the
                    // loop then polls again for an actual frame.
                    this.width = oformat.getInteger(MediaFormat.KEY_WIDTH);
                    this.height = oformat.getInteger(MediaFormat.KEY_HEIGHT);
                    this.colorFormat = oformat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
                } else if (this.decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    Log.d(TAG, "video dequeueOutputBuffer INFO_OUTPUT_BUFFERS_CHANGED");
                    outputBuffers = decoder.getOutputBuffers();
                } else if (this.decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    Log.w(TAG, "video dequeueOutputBuffer INFO_TRY_AGAIN_LATER");
                    // No frame within 40 ms: decodeFrame returns -1 and decoderStatus keeps the
                    // negative code, which checkStatus ignores.
                    break;
                } else {
                    Log.e(TAG, "video dequeueOutputBuffer failed " + this.decoderStatus);
                    break;
                }
            }

        } catch (Exception e) {
            // Any exception while polling ends the whole process through System.exit(0).
            e.printStackTrace();
            System.exit(0);
        }
        return -1;
    }

    /**
     * release runs even when stop fails. decoder becomes null only after release succeeds, so
     * calling this again after a failure retries it.
     */
    public void closeDecoder(){
        if(decoder!=null) {
            try {
                try {
                    decoder.stop();
                } finally {
                    decoder.release();
                    decoder = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bufferInfo=null;
        mediaFormat=null;
    }

    /**
     * A codec is rejected if its name contains any of the listed substrings, or if none of its
     * profile entries reaches the requested profile; level is not compared. On success,
     * colorFormat holds the chosen format.
     */
    private boolean checkDecoder(String mineType , int colorFormatIn ,int profile, int level, MediaCodecInfo codecinfo){
        int i;
        int j;

        // Cleared for every candidate, so a previous codec's choice cannot carry over.
        colorFormat=-1;
        boolean isFind = false;
        String codecName = codecinfo.getName();
        Log.d(TAG,"checkEncoder: "+codecName);
        if(codecName.contains("OMX.google")){
            return false;
        }else if (codecName.contains("OMX.ffmpeg")){
            return false;
        }else if (codecName.contains("OMX.SEC") && codecName.contains(".sw")){
            return false;
        }else if( codecName.contains("OMX.qcom.video.decoder.hevcswvdec")){
            return false;
        }

        MediaCodecInfo.CodecCapabilities capabilities = codecinfo.getCapabilitiesForType(mineType);
        for(i=0; i<capabilities.profileLevels.length; ++i) {

            Log.d(TAG, "checkDecoder profile: "+capabilities.profileLevels[i].profile );
            // Any entry at or above the request passes. For example, a request of 2 is satisfied
            // by a codec listing profiles 1 and 2.
            if (capabilities.profileLevels[i].profile >= profile) {
                isFind = true;
                break;
            }
        }
        if(!isFind){
            return false;
        }

        // Matches are not stopped at the first hit, so the last list entry the codec supports
        // wins. With colorFormatIn as SemiPlanar and a codec offering SemiPlanar and Planar, the
        // result is Planar. When nothing matches, the codec's first advertised format is used.
        int mColorFormat[] = { colorFormatIn, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar};
        for(j =0; j<mColorFormat.length; ++j){
            for (i = 0; i < capabilities.colorFormats.length; ++i) {

                if (capabilities.colorFormats[i] == mColorFormat[j]) {
                    colorFormat = capabilities.colorFormats[i];
                }

            }
        }

        if(colorFormat == -1){
            colorFormat = capabilities.colorFormats[0];
        }

        return true;
    }
    /**
     * Walks MediaCodecList in its own order, skipping encoders. It returns the first decoder whose
     * supported types match mine case-insensitively and that passes checkDecoder, or "" if none
     * does.
     */
    private String getCodeName(String mine , int colorFormat ,int profile, int level){
        MediaCodecInfo codecinfo;
        String name;
        int i, j;
        boolean find = false;
        int numCodecs = MediaCodecList.getCodecCount();

        for (i = 0; i < numCodecs && find == false; i++) {
            codecinfo = MediaCodecList.getCodecInfoAt(i);
            if (codecinfo.isEncoder()) {
                continue;
            }
            String[] types = codecinfo.getSupportedTypes();
            for (j=0; j < types.length; ++j) {

                if (types[j].equalsIgnoreCase(mine)) {
                    find = checkDecoder(mine , colorFormat, profile, level, codecinfo);

                    if (find == true) {
                        name = codecinfo.getName();
                        return name;
                    }

                }
            }
        }
        return "";
    }

    /**
     * The listed YUV 4:2:0 formats use 1.5 bytes per pixel, so 1280x720 gives 1,382,400. Any other
     * format is sized at 3 bytes per pixel, giving 2,764,800. It reads the width and height fields
     * that decodeFrame sets from the output format.
     */
    private int getInBufferSize(int colorFormat){
        int bufferSize ;
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
            {
                bufferSize =((width * height * 3) / 2);
                break;
            }
            default:{
                bufferSize = width * height * 3;
                break;
            }
        }
        return bufferSize;
    }

}
