package com.garrora.xes.app.xescamera.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * The virtual background: the segmentation mask (how likely each pixel is the person, 0..1) mixes
 * the camera frame over the background picture. Without a mask or a background the frame shows
 * unchanged.
 */
public class MyBlenderFilter extends OverlayFilter {
    private static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "varying highp vec2 textureCoordinate2;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputImageTexture2;\n"
            + "uniform sampler2D maskTexture;\n"
            + "uniform lowp float blend;\n"
            + "void main() {\n"
            + "    lowp vec4 person = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp vec4 background = texture2D(inputImageTexture2, textureCoordinate2);\n"
            + "    lowp float mask = texture2D(maskTexture, textureCoordinate2).r;\n"
            + "    gl_FragColor = mix(person, mix(background, person, mask), blend);\n"
            + "}";

    private int maskUniform;
    private int blendUniform;
    private int maskTexture = OpenGlUtils.NO_TEXTURE;

    public MyBlenderFilter() {
        super(FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        maskUniform = GLES20.glGetUniformLocation(getProgram(), "maskTexture");
        blendUniform = GLES20.glGetUniformLocation(getProgram(), "blend");
        maskTexture = OpenGlUtils.NO_TEXTURE;
    }

    public void setBgBitmap(Bitmap bitmap) {
        setOverlay(bitmap);
    }

    /** The mask as ML Kit gives it: width x height floats in native order. */
    public void setMaskFloatBuffer(ByteBuffer maskBuffer, int width, int height) {
        FloatBuffer confidences = maskBuffer.duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer();
        int count = Math.min(width * height, confidences.remaining());
        ByteBuffer luminance = ByteBuffer.allocateDirect(width * height);
        for (int i = 0; i < count; i++) {
            float c = Math.max(0f, Math.min(1f, confidences.get(i)));
            luminance.put(i, (byte) Math.round(c * 255));
        }
        runOnDraw(() -> {
            if (maskTexture == OpenGlUtils.NO_TEXTURE) {
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                maskTexture = ids[0];
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            luminance.position(0);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, luminance);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (maskTexture != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{maskTexture}, 0);
            maskTexture = OpenGlUtils.NO_TEXTURE;
        }
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture);
        GLES20.glUniform1i(maskUniform, 4);
        GLES20.glUniform1f(blendUniform, hasOverlay() && maskTexture != OpenGlUtils.NO_TEXTURE ? 1f : 0f);
    }
}
