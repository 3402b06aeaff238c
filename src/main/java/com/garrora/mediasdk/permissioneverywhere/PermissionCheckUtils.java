/*
 * Checks whether the app can really use the microphone and camera by opening the hardware, and
 * also offers a plain runtime-permission query. Each hardware probe opens a device, tries one
 * operation, and turns any exception into false. It then releases the device in a finally block,
 * so the device is free for the next probe or for the app. The only shared state is the log tag.
 */
package com.garrora.mediasdk.permissioneverywhere;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import com.garrora.mediasdk.APP;

import java.lang.reflect.Field;

public class PermissionCheckUtils {

    static String TAG = "PermissionCheck";

    /**
     * Opens a stereo, 16-bit PCM microphone recorder at 44100 Hz with the minimum buffer size,
     * starts it and reads one buffer. It returns true only when that single read fills the whole
     * buffer.
     */
    public static boolean checkAudioPermission() {
        boolean hasPermission = false; // 假定没有权限

        final int SAMPLE_RATE = 44100;
        final int MIN_BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, MIN_BUFFER_SIZE);

            // A recorder that failed to initialize means no access; the finally block still
            // releases it.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                return hasPermission;
            }

            audioRecord.startRecording();

            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return hasPermission;
            } else {
                byte[] bytes = new byte[MIN_BUFFER_SIZE];
                //验证从麦克风读取数据成功
                int result = audioRecord.read(bytes, 0, MIN_BUFFER_SIZE);

                // A short read or a negative error code counts as no permission. For example, 0
                // bytes read against a buffer of several thousand gives false.
                if (result != AudioRecord.ERROR_INVALID_OPERATION && result == MIN_BUFFER_SIZE) {
                    hasPermission = true;
                } else {
                    hasPermission = false;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkAudioPermission:" + e.toString());
            return false;
        } finally {
            // This runs on every exit, including the early returns above, so the microphone is
            // never left held.
            if (audioRecord != null) {
                // stop() throws on an uninitialized recorder
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
        }

        return hasPermission;
    }

    /**
     * Opens the default camera and writes its own parameters back to it. A null camera gives
     * false, and an exception from open or setParameters also gives false.
     */
    public static boolean checkCameraPermission() {
        boolean hasPermission = false; //假定没有权限
        Camera mCamera = null;

        try {
            mCamera = Camera.open();
            if (null != mCamera) {
                Camera.Parameters mParameters = mCamera.getParameters();
                mCamera.setParameters(mParameters);
                hasPermission = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "checkCameraPermission:" + e.toString());
            return false;
        }finally {
            if (null != mCamera) {
                mCamera.release();
            }
        }

        return hasPermission;
    }

    /**
     * Reads the camera object's private mHasPermission field by reflection. If the class has no
     * such field, getDeclaredField throws and the method returns false.
     */
    public static boolean checkVivoCameraPermission() {
        boolean hasPermission = false; //假定没有权限
        Camera mCamera = null;

        try {
            mCamera = Camera.open();
            if (null != mCamera) {
                Field mCameraHasPermissionField = mCamera.getClass().getDeclaredField("mHasPermission");
                mCameraHasPermissionField.setAccessible(true);
                hasPermission = (boolean) mCameraHasPermissionField.get(mCamera);
            }
        } catch (Exception e) {
            Log.e(TAG, "checkVivoCameraPermission:" + e.toString());
            return false;
        }finally {
            if (null != mCamera) {
                mCamera.release();
            }
        }

        return hasPermission;
    }

    /**
     * Below API 23 (M), permissions are granted at install time, so the method answers true
     * without asking. Otherwise it asks the app context.
     */
    public static boolean checkPermission(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }

        return APP.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
