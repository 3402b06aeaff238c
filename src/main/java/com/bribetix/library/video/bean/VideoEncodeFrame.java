/*
 * Plain holder for one frame to encode: raw bytes, width, height, rotation, timestamp and format,
 * all public fields, with no behaviour.
 */
package com.bribetix.library.video.bean;

public class VideoEncodeFrame {
    /**
     * 数据
     */
    public byte[] mData;
    /**
     * 宽度
     */
    public int mWidth;
    /**
     * 高度
     */
    public int mHeight;

    /**
     * 旋转角度
     */
    public int mRotate;

    /**
     * 时间戳
     */
    public long mTimestamp;
    /**
     * 格式
     */
    public int mFormat;
}
