// Stand-in for Zego AVKit2's external-render callback: the app hands out buffers the SDK fills.
package com.zego.zegoavkit2.callback;

import java.nio.ByteBuffer;

public interface ZegoExternalRenderCallback {
    int dequeueInputBuffer(int width, int height, int stride);
    ByteBuffer getInputBuffer(int index);
    void queueInputBuffer(int index, int width, int height, int stride, int pixelFormat);
}
