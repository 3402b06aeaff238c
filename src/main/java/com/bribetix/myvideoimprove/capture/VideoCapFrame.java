package com.bribetix.myvideoimprove.capture;

/**
 * One captured camera frame handed to VideoCapturer.OnVideoCaptureCallBack: when it was taken and
 * whether the capturer marked it to be dropped.
 */
public class VideoCapFrame {
    /** Capture time, in ms. */
    public long mTimestamp;
    public boolean mDrop;
}
