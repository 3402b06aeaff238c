package com.garrora.xes.app.xescamera.gpuimage;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import com.garrora.xes.app.common.utils.LogUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The recorder, the last filter of the preview: each frame goes to the screen as it is and, while
 * recording, a second time into an H.264 encoder's input surface (on the preview's GL context);
 * the encoded frames are written to an MP4 file.
 */
public class GPUImageMovieWriter extends GPUImageFilter {
    private static final String TAG = "GPUImageMovieWriter";
    private static final int FRAME_RATE = 30;

    private final GPUImageView gpuImageView;
    private boolean isPortrait;
    private boolean isFront;
    private boolean haveMagical;
    private boolean recording;
    private int width;
    private int height;
    private long startNanos;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private int track = -1;
    private boolean muxerStarted;
    private Surface inputSurface;
    private EGLSurface encoderSurface = EGL14.EGL_NO_SURFACE;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    public GPUImageMovieWriter(GPUImageView gpuImageView) {
        super();
        this.gpuImageView = gpuImageView;
    }

    public void setIsPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;
    }

    public void setFront(boolean isFront) {
        this.isFront = isFront;
    }

    public void setHaveMagical(boolean haveMagical) {
        this.haveMagical = haveMagical;
    }

    /** Starts writing the frames to path with the next frame drawn. */
    public void startRecording(String path, int width, int height) {
        runOnDraw(() -> {
            try {
                prepare(path, width, height);
                recording = true;
            } catch (IOException | RuntimeException e) {
                LogUtil.i(TAG, "start recording failed: " + e);
                release();
            }
        });
        gpuImageView.requestRender();
    }

    /** Ends the file with the next frame drawn. */
    public void stopRecording() {
        runOnDraw(() -> {
            recording = false;
            if (encoder != null) {
                encoder.signalEndOfInputStream();
                drain(true);
            }
            release();
        });
        gpuImageView.requestRender();
    }

    private void prepare(String path, int width, int height) throws IOException {
        // Portrait recordings are taller than wide; the encoder takes even sizes only.
        if (isPortrait && width > height) {
            int w = width;
            width = height;
            height = w;
        }
        this.width = width & ~1;
        this.height = height & ~1;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, this.width, this.height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, this.width * this.height * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();
        encoder.start();
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        track = -1;
        muxerStarted = false;
        startNanos = System.nanoTime();
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        if (!recording || encoder == null) {
            return;
        }
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        EGLContext context = EGL14.eglGetCurrentContext();
        EGLSurface draw = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        EGLSurface read = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        if (encoderSurface == EGL14.EGL_NO_SURFACE) {
            encoderSurface = EGL14.eglCreateWindowSurface(display, currentConfig(display, context), inputSurface,
                    new int[]{EGL14.EGL_NONE}, 0);
        }
        EGL14.eglMakeCurrent(display, encoderSurface, encoderSurface, context);
        GLES20.glViewport(0, 0, width, height);
        super.onDraw(textureId, cubeBuffer, recordCoordinates(textureBuffer));
        if (encoderSurface == EGL14.EGL_NO_SURFACE) {
            // A task run by the draw above released the encoder.
            EGL14.eglMakeCurrent(display, draw, read, context);
            GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
            return;
        }
        EGLExt.eglPresentationTimeANDROID(display, encoderSurface, System.nanoTime() - startNanos);
        EGL14.eglSwapBuffers(display, encoderSurface);
        EGL14.eglMakeCurrent(display, draw, read, context);
        GLES20.glViewport(0, 0, getOutputWidth(), getOutputHeight());
        drain(false);
    }

    /**
     * The preview of the front camera is mirrored; the recording is not. Effects draw from their
     * own frame, already the right way round, so only the plain camera frame is turned back.
     */
    private FloatBuffer recordCoordinates(FloatBuffer textureBuffer) {
        if (!isFront || haveMagical) {
            return textureBuffer;
        }
        float[] c = new float[8];
        textureBuffer.position(0);
        textureBuffer.get(c);
        textureBuffer.position(0);
        // The vertices go bottom-left, bottom-right, top-left, top-right: left and right swap.
        float[] mirrored = {c[2], c[3], c[0], c[1], c[6], c[7], c[4], c[5]};
        FloatBuffer buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(mirrored).position(0);
        return buffer;
    }

    private static EGLConfig currentConfig(EGLDisplay display, EGLContext context) {
        int[] id = new int[1];
        EGL14.eglQueryContext(display, context, EGL14.EGL_CONFIG_ID, id, 0);
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_CONFIG_ID, id[0], EGL14.EGL_NONE}, 0, configs, 0, 1, count, 0);
        return configs[0];
    }

    /** Moves the encoded frames to the file; at the end, until the encoder says the stream ended. */
    private void drain(boolean endOfStream) {
        for (int waits = 0; waits < 100; ) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, endOfStream ? 10_000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
                waits++;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }
                if (data != null && bufferInfo.size > 0 && muxerStarted) {
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(track, data, bufferInfo);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void release() {
        recording = false;
        if (encoderSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(EGL14.eglGetCurrentDisplay(), encoderSurface);
            encoderSurface = EGL14.EGL_NO_SURFACE;
        }
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            encoder.release();
            encoder = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (muxer != null) {
            if (muxerStarted) {
                try {
                    muxer.stop();
                } catch (IllegalStateException e) {
                    LogUtil.i(TAG, "no frame was recorded: " + e);
                }
            }
            muxer.release();
            muxer = null;
            muxerStarted = false;
        }
    }
}
