package com.garrora.xes.app.xescamera.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;

import com.google.mlkit.vision.face.Face;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.util.Rotation;

/**
 * The face sticker: the sticker picture is drawn over the first face found, on the face's box
 * widened by the sticker's ratios (each a share of the box's width or height), so a hat can sit
 * above the head or ears beside it.
 */
public class GPUImageStickerFilter extends OverlayFilter {
    private static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "varying highp vec2 textureCoordinate2;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D inputImageTexture2;\n"
            + "uniform highp vec4 stickerRect;\n"
            + "uniform lowp float showSticker;\n"
            + "void main() {\n"
            + "    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    highp vec2 p = textureCoordinate2;\n"
            + "    if (showSticker > 0.5 && p.x >= stickerRect.x && p.x <= stickerRect.z && p.y >= stickerRect.y && p.y <= stickerRect.w) {\n"
            + "        lowp vec4 sticker = texture2D(inputImageTexture2, (p - stickerRect.xy) / (stickerRect.zw - stickerRect.xy));\n"
            + "        gl_FragColor = vec4(mix(base.rgb, sticker.rgb, sticker.a), base.a);\n"
            + "    } else {\n"
            + "        gl_FragColor = base;\n"
            + "    }\n"
            + "}";

    private int rectUniform;
    private int showUniform;
    private float leftRatios;
    private float rightRatios;
    private float topRatios;
    private float bottomRatios;
    private Rotation cameraRotation = Rotation.NORMAL;
    private final float[] stickerRect = new float[4];
    private boolean showSticker;

    public GPUImageStickerFilter() {
        super(FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        rectUniform = GLES20.glGetUniformLocation(getProgram(), "stickerRect");
        showUniform = GLES20.glGetUniformLocation(getProgram(), "showSticker");
    }

    public void setRatios(float leftRatios, float rightRatios, float topRatios, float bottomRatios) {
        this.leftRatios = leftRatios;
        this.rightRatios = rightRatios;
        this.topRatios = topRatios;
        this.bottomRatios = bottomRatios;
    }

    public void setIconBitmap(Bitmap bitmap) {
        setOverlay(bitmap);
    }

    /** The turn of the camera's frames: at 90 or 270 the faces are found in the frame turned upright. */
    public void setCameraRotation(Rotation rotation) {
        cameraRotation = rotation;
    }

    /** The faces found in a width x height frame; none hides the sticker. */
    public synchronized void setFaces(List<Face> faces, int width, int height) {
        boolean turned = cameraRotation == Rotation.ROTATION_90 || cameraRotation == Rotation.ROTATION_270;
        float frameWidth = turned ? height : width;
        float frameHeight = turned ? width : height;
        if (faces.isEmpty() || frameWidth <= 0 || frameHeight <= 0) {
            showSticker = false;
            return;
        }
        Rect box = faces.get(0).getBoundingBox();
        stickerRect[0] = (box.left - leftRatios * box.width()) / frameWidth;
        stickerRect[1] = (box.top - topRatios * box.height()) / frameHeight;
        stickerRect[2] = (box.right + rightRatios * box.width()) / frameWidth;
        stickerRect[3] = (box.bottom + bottomRatios * box.height()) / frameHeight;
        showSticker = true;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        synchronized (this) {
            GLES20.glUniform4fv(rectUniform, 1, stickerRect, 0);
            GLES20.glUniform1f(showUniform, showSticker && hasOverlay() ? 1f : 0f);
        }
    }
}
