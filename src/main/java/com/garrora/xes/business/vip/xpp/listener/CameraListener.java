package com.garrora.xes.business.vip.xpp.listener;

import java.io.File;

/**
 * 拍照搜题相机的回调: 相机保存好一张照片后交给页面 (TakePhotoAndSearchActivity) 去裁剪.
 */
public interface CameraListener {
    void onCameraResult(File file);
}
