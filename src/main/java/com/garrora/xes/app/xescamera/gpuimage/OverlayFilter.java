package com.garrora.xes.app.xescamera.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * A filter that draws the camera frame with a second picture over it (background, sticker or
 * foreground frame). The picture's texture can be replaced at any time, and its coordinates turn
 * and flip on their own (setRotation), apart from the camera frame's.
 */
abstract class OverlayFilter extends GPUImageFilter {
    private static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "attribute vec4 inputTextureCoordinate2;\n"
            + "varying vec2 textureCoordinate;\n"
            + "varying vec2 textureCoordinate2;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "    textureCoordinate2 = inputTextureCoordinate2.xy;\n"
            + "}";

    private int coordinate2Attribute;
    private int texture2Uniform;
    private int texture2 = OpenGlUtils.NO_TEXTURE;
    private FloatBuffer coordinates2;

    OverlayFilter(String fragmentShader) {
        super(VERTEX_SHADER, fragmentShader);
        setRotation(Rotation.NORMAL, false, false);
    }

    @Override
    public void onInit() {
        super.onInit();
        coordinate2Attribute = GLES20.glGetAttribLocation(getProgram(), "inputTextureCoordinate2");
        texture2Uniform = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        GLES20.glEnableVertexAttribArray(coordinate2Attribute);
    }

    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coordinates = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);
        FloatBuffer buffer = ByteBuffer.allocateDirect(coordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coordinates).position(0);
        coordinates2 = buffer;
    }

    /** Replaces the picture on the next frame drawn. */
    protected void setOverlay(Bitmap bitmap) {
        runOnDraw(() -> loadOverlay(bitmap));
    }

    /** Replaces the picture now; on the GL thread only. */
    protected void loadOverlay(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        deleteOverlay();
        // Loaded on the picture's own unit: the camera frame may be bound to unit 0 already.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        texture2 = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, false);
    }

    protected boolean hasOverlay() {
        return texture2 != OpenGlUtils.NO_TEXTURE;
    }

    private void deleteOverlay() {
        if (texture2 != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{texture2}, 0);
            texture2 = OpenGlUtils.NO_TEXTURE;
        }
    }

    @Override
    protected void onDrawArraysPre() {
        GLES20.glEnableVertexAttribArray(coordinate2Attribute);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture2);
        GLES20.glUniform1i(texture2Uniform, 3);
        coordinates2.position(0);
        GLES20.glVertexAttribPointer(coordinate2Attribute, 2, GLES20.GL_FLOAT, false, 0, coordinates2);
    }

    /**
     * Frees the picture. Called on the GL thread when the filter is destroyed, and by the view on
     * the main thread when the preview stops, where the texture goes on the next frame drawn.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        runOnDraw(this::deleteOverlay);
    }
}
