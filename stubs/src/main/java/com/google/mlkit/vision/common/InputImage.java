// Stand-in for Google ML Kit vision (face detection and selfie segmentation), which no registry the
// build uses serves: an image handed to a detector.
package com.google.mlkit.vision.common;

import java.nio.ByteBuffer;

public class InputImage {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromByteBuffer(ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
        return new InputImage(byteBuffer, width, height, rotationDegrees, format);
    }

    public static InputImage fromByteArray(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        return new InputImage(ByteBuffer.wrap(bytes), width, height, rotationDegrees, format);
    }

    public ByteBuffer getByteBuffer() {
        return buffer;
    }

    /** Width and height as the image stands once turned by its rotation. */
    public int getWidth() {
        return rotationDegrees % 180 == 0 ? width : height;
    }

    public int getHeight() {
        return rotationDegrees % 180 == 0 ? height : width;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }
}
