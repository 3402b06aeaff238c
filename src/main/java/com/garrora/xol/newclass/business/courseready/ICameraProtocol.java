/*
 * Contract for starting and stopping camera preview and preview recording, and for releasing the
 * camera resources.
 */
package com.garrora.xol.newclass.business.courseready;

public interface ICameraProtocol {
    /**
     * 启动预处理相机
     */
    void startPreviewCamera();

    /**
     * 启动预处理录像
     */
    void startPreviewRecord();

    /**
     * 停止预处理相机
     */
    void stopPreviewCamera();

    /**
     * 停止预处理录像
     */
    void stopPreviewRecord();


    void release();

}
