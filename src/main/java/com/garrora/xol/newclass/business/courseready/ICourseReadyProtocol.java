/*
 * Callbacks for the course-readiness flow: start camera preview or recording, show the avatar
 * page, or report unsupported hardware.
 */
package com.garrora.xol.newclass.business.courseready;

public interface ICourseReadyProtocol {
    /**
     * 启动预处理相机
     */
    void startPreviewCamera();

    /**
     * 启动预处理录像
     */
    void startPreviewRecord();

    /**
     * 显示时显示头像fragment
     */
    void showAvatarFragment();

    /**
     * 显示时显示硬件不支持
     */
    void showHardwareNoSupport();

}
