/*
 * Global video setting that holds the camera index used for capture, shown by toString.
 */
package com.bribetix.bean;

public class RtcVideoGlobalConfigBean {

    /**
     * 配置视频采集的相机索引
     */
    public int mVideoCaptureIndex;

    @Override
    public String toString() {
        return "RtcVideoGlobalConfigBean{" +
                "mVideoCaptureIndex=" + mVideoCaptureIndex +
                '}';
    }
}
