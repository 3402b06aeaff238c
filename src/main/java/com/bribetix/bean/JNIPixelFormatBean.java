/*
 * Describes one pixel-format conversion: source and destination format codes, the source and
 * destination byte buffers, and the frame width and height.
 */
package com.bribetix.bean;

public class JNIPixelFormatBean {

    public int mSrcPixelFormat;
    public int mDestPixelFormat;
    public byte[] mSrcPixelByteArray;
    public byte[] mDestPixelByteArray;
    public int mWidth;
    public int mHeight;

    @Override
    public String toString() {
        // Prints each buffer's length, or "null" when no array is set, instead of its contents, so
        // a full frame is never written out byte by byte.
        return "JNIPixelFormatBean{" +
                "mSrcPixelFormat=" + mSrcPixelFormat +
                ", mDestPixelFormat=" + mDestPixelFormat +
                ", mSrcPixelByteArray=" + (mSrcPixelByteArray == null ? "null" : mSrcPixelByteArray.length) +
                ", mDestPixelByteArray=" + (mDestPixelByteArray == null ? "null" : mDestPixelByteArray.length) +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                '}';
    }
}
