// Stand-in for the outside SDK class com.bytedance.realx.video.YuvHelper (no registry serves it): only the members the app calls.
package com.bytedance.realx.video;

public class YuvHelper {
    public static void I420Rotate(java.nio.ByteBuffer a0, int a1, java.nio.ByteBuffer a2, int a3, java.nio.ByteBuffer a4, int a5, java.nio.ByteBuffer a6, int a7, int a8, int a9) {}
}
