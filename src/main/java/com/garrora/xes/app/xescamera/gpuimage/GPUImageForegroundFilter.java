package com.garrora.xes.app.xescamera.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * The foreground frames: an animation of pictures with transparency drawn over the camera frame,
 * each shown for the given period (ms), round and round.
 */
public class GPUImageForegroundFilter extends OverlayFilter {
    private static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "varying highp vec2 textureCoordinate2;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputImageTexture2;\n"
            + "uniform lowp float showForeground;\n"
            + "void main() {\n"
            + "    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp vec4 front = texture2D(inputImageTexture2, textureCoordinate2);\n"
            + "    gl_FragColor = vec4(mix(base.rgb, front.rgb, front.a * showForeground), base.a);\n"
            + "}";

    private int showUniform;
    private final List<Bitmap> frames = new ArrayList<>();
    private int period = 1;
    private long startTime;
    private int shownFrame = -1;

    public GPUImageForegroundFilter() {
        super(FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        showUniform = GLES20.glGetUniformLocation(getProgram(), "showForeground");
        shownFrame = -1;
    }

    public void setFramesAndPeriod(List<Bitmap> frames, int shortestPeriod) {
        List<Bitmap> copy = new ArrayList<>(frames);
        runOnDraw(() -> {
            this.frames.clear();
            this.frames.addAll(copy);
            period = Math.max(1, shortestPeriod);
            startTime = SystemClock.uptimeMillis();
            shownFrame = -1;
        });
    }

    @Override
    protected void onDrawArraysPre() {
        if (!frames.isEmpty()) {
            int frame = (int) ((SystemClock.uptimeMillis() - startTime) / period % frames.size());
            if (frame != shownFrame) {
                loadOverlay(frames.get(frame));
                shownFrame = frame;
            }
        }
        super.onDrawArraysPre();
        GLES20.glUniform1f(showUniform, !frames.isEmpty() && hasOverlay() ? 1f : 0f);
    }

    /** Drops the frames; their texture goes with the next frame drawn. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        runOnDraw(() -> {
            frames.clear();
            shownFrame = -1;
        });
    }
}
