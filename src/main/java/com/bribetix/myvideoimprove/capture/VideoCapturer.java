/*
 * Declares the contract for a video source. Callers set the camera facing, size and frame rate,
 * register a callback, then start and stop capture. Captured frames come back through the nested
 * callback, which also reports the first frame and errors. Most setters and start return an int
 * status, and the getters for the expected size, the parameters and the real size each return an
 * int array.
 */
package com.bribetix.myvideoimprove.capture;

/**
 * @Description: 视频采集接口
 */
public interface VideoCapturer {

    /**
     * 获取采集类型
     */
    int getVideoCaptureType();

    /**
     * 设置摄像头采集方向
     *
     * @param index Camera.CameraInfo.CAMERA_FACING_FRONT or Camera.CameraInfo.CAMERA_FACING_BACK
     */
    int setVideoCaptureIndex(int index);

    /**
     * 获取当前摄像头采集方向
     */
    int getVideoCaptureIndex();

    /**
     * 设置采集参数
     */
    int setVideoCaptureParams(int width, int height, int frameRate);

    /**
     * 获取期望的采集分辨率
     */
    int[] getVideoCaptureExpectSize();

    /**
     * 获取采集参数
     */
    int[] getVideoCaptureParams();

    /**
     * 获取实际采集的分辨率
     */
    int[] getVideoCaptureRealSize();

    /**
     * 设置采集回调
     */
    void setVideoCaptureCallBack(OnVideoCaptureCallBack captureCallBack);

    /**
     * 开始视频采集
     */
    int startVideoCapture();

    /**
     * 停止视频采集
     */
    void stopVideoCapture();

    /**
     * 视频采集中
     *
     * @return true 为采集中
     */
    boolean isVideoCapturing();

    /**
     * 设置采集策略参数
     */
    int setVideoCapturePolicyParams(String policyParams);

    /**
     * Implemented by the caller and passed to setVideoCaptureCallBack. It receives each
     * VideoCapFrame, a first-frame notice and an int error code.
     */
    interface OnVideoCaptureCallBack {

        /**
         * 采集的帧数据
         */
        void onVideoCaptureFrame(VideoCapFrame videoCapFrame);

        /**
         * 采集的首帧数据
         */
        void onFirstVideoCaptureFrame();

        /**
         * 采集出错
         */
        void onVideoCaptureError(int error);
    }
}
