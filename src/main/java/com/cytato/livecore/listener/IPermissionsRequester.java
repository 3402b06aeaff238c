/*
 * Lets the core ask whether the record-audio, camera and external-storage permissions are granted.
 */
package com.cytato.livecore.listener;

/**
 * 描述：权限请求
 */

public interface IPermissionsRequester {
    boolean isGrantedRecordAudioPermission();
    boolean isGrantedCameraPermission();
    boolean isGrantedExternalStoragePermission();
}
