/*
 * Describes a raw video frame in SDK terms and converts it into the media library's
 * CaptureCommon.VideoFrame. Pixels come either as one NV21 buffer in data or as separate y, u and
 * v planes with their strides, and videoType says which. The Rotate and VideoDataType enums carry
 * the integer codes used to reach the library's own enums. WCRVideoFrameTOVideFrame fills one
 * shared static library frame and returns that same frame on every call.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.CaptureCommon;

public class WCRRTCVideoFrame {
  public int videoWidth = 0; //视频宽度

  public int videoHeight = 0; //视频高度

  public int cropLeft = 0; //left

  public int cropTop = 0; //top

  public int cropRight = 0; //right

  public int cropBottom = 0; //bottom

  /**
   * Set through fromInteger(0), which resolves to Rotate_0.
   */
  public Rotate rotate = Rotate.fromInteger(0);

  public byte[] data = null; //数据，针对VideoDataTypeNV21

  public byte[] y_data = null; //y数据，针对VideoDataTypeYUV420

  public byte[] u_data = null; //u数据，针对VideoDataTypeYUV420

  public byte[] v_data = null; //v数据，针对VideoDataTypeYUV420

  /**
   * Has no initializer, so it stays null until assigned. Conversion calls getValue on it and
   * throws NullPointerException if it was never set.
   */
  public VideoDataType videoType; //视频数据类型

  public long timeStamp; //时间戳

  /**
   * y的数据结构
   */
  public int y_stride = 0;

  /**
   * u的数据结构
   */
  public int u_stride = 0;

  /**
   * v的数据结构
   */
  public int v_stride = 0;

  /**
   * One library frame reused by every conversion; the next call overwrites a frame that was
   * returned earlier.
   */
  private static CaptureCommon.VideoFrame videoFrame;

  public enum VideoDataType {
    /**
     * 视频数据类型：未知
     */
    VideoDataUnknow(0),
    /**
     * 视频数据类型：YUV420
     */
    VideoDataYUV420(2),
    /**
     * 视频数据类型：NV21
     */
    VideoDataNV21(4);

    private static class Counter {
      private static int nextValue;
    }

    private final int val;

    VideoDataType() {
      this(Counter.nextValue);
    }

    VideoDataType(int val) {
      this.val = val;
      // Stores val + 1 in Counter.nextValue, which the no-argument constructor takes as its value.
      // The holder class exists because an enum constructor may not read the enum's own
      // non-constant static fields.
      Counter.nextValue = val + 1;
    }

    public int getValue() {
      return val;
    }

    /**
     * Codes that match no constant fall back to VideoDataUnknow. For example, fromInteger(3)
     * returns VideoDataUnknow, and so does fromInteger(0).
     */
    public static VideoDataType fromInteger(int x) {
      VideoDataType data = VideoDataUnknow;

      if (x == VideoDataYUV420.val) {
        data = VideoDataYUV420;
      } else if (x == VideoDataNV21.val) {
        data = VideoDataNV21;
      } else if (x == VideoDataUnknow.val) {
        data = VideoDataUnknow;
      }

      return data;
    }

  }

  public enum Rotate {
    /**
     * 视频方向 0 度
     */
    Rotate_0(0),
    /**
     * 视频方向顺时针 90 度
     */
    Rotate_90(90),
    /**
     * 视频方向顺时针 180 度
     */
    Rotate_180(180),
    /**
     * 视频方向顺时针 270 度
     */
    Rotate_270(270);

    private static class Counter {
      private static int nextValue;
    }

    private final int val;

    Rotate() {
      this(Counter.nextValue);
    }

    Rotate(int val) {
      this.val = val;
      Counter.nextValue = val + 1;
    }

    public int getValue() {
      return val;
    }

    /**
     * Only the exact codes 0, 90, 180 and 270 match; any other value, such as 45 or -90, returns
     * Rotate_0.
     */
    public static Rotate fromInteger(int x) {
      Rotate data = Rotate_0;

      if (x == Rotate_90.val) {
        data = Rotate_90;
      } else if (x == Rotate_180.val) {
        data = Rotate_180;
      } else if (x == Rotate_270.val) {
        data = Rotate_270;
      } else if (x == Rotate_0.val) {
        data = Rotate_0;
      }

      return data;
    }
  }

  public static CaptureCommon.VideoFrame WCRVideoFrameTOVideFrame(WCRRTCVideoFrame wcrVideoFrame) {

    if (videoFrame == null) {
      videoFrame = new CaptureCommon.VideoFrame();
    }

    videoFrame.timeStamp = wcrVideoFrame.timeStamp;
    videoFrame.cropBottom = wcrVideoFrame.cropBottom;
    videoFrame.cropLeft = wcrVideoFrame.cropLeft;
    videoFrame.cropRight = wcrVideoFrame.cropRight;
    videoFrame.cropTop = wcrVideoFrame.cropTop;
    // Buffers are assigned by reference, not copied, so the library frame shares the caller's byte
    // arrays.
    videoFrame.data = wcrVideoFrame.data;
    // Enums cross over by integer code: for Rotate_90, getValue() is 90, and that 90 is what
    // CaptureCommon.Rotate.fromInteger receives.
    videoFrame.rotate = CaptureCommon.Rotate.fromInteger(wcrVideoFrame.rotate.getValue());
    videoFrame.u_data = wcrVideoFrame.u_data;
    videoFrame.v_data = wcrVideoFrame.v_data;
    videoFrame.y_data = wcrVideoFrame.y_data;
    videoFrame.u_stride = wcrVideoFrame.u_stride;
    videoFrame.y_stride = wcrVideoFrame.y_stride;
    videoFrame.v_stride = wcrVideoFrame.v_stride;
    videoFrame.videoWidth = wcrVideoFrame.videoWidth;
    videoFrame.videoHeight = wcrVideoFrame.videoHeight;
    videoFrame.videoType = CaptureCommon.VideoDataType.fromInteger(wcrVideoFrame.videoType.getValue());

    return videoFrame;
  }
}
