// Stand-in for the outside SDK class com.zego.zegoavkit2.entities.VideoFrame (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entities;

public class VideoFrame {
    public int byteBuffers;
    public int height;
    public Object strides;
    public int width;
}
