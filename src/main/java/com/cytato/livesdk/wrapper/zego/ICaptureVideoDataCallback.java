/*
 * Interface for receiving a captured video frame together with its pixel format, width and height.
 */
package com.cytato.livesdk.wrapper.zego;

import com.zego.zegoavkit2.entities.VideoFrame;
import com.zego.zegoavkit2.enums.VideoPixelFormat;

public interface ICaptureVideoDataCallback {
    void onCaptureVideoDataCallback(VideoFrame videoFrame, VideoPixelFormat format, int frameWidth, int frameHeight);
}
