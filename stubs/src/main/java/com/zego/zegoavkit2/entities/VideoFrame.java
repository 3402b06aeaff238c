// Stand-in for the outside SDK class com.zego.zegoavkit2.entities.VideoFrame (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entities;

import java.nio.ByteBuffer;

/**
 * One video frame of an external render callback: a plane a buffer with its stride.
 */
public class VideoFrame {
    public ByteBuffer[] byteBuffers;
    public int height;
    public int[] strides;
    public int width;
}
