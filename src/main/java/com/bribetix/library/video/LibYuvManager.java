/*
 * Wraps a native pixel-format conversion object. The constructor obtains a native handle that is
 * stored in mPointer. Both transform overloads pass that handle and the bean objects to native
 * code, and clearResource releases the handle and sets it to zero, after which the transform calls
 * return -1 without reaching native code. The class also cuts an I420 buffer into its Y, U and V
 * planes in plain Java, and it routes logging through an optional watch tag.
 */
package com.bribetix.library.video;

import android.text.TextUtils;

import com.bribetix.bean.JNIPixelFormatBean;
import com.bribetix.bean.JNIPixelOptionBean;
import com.bribetix.utils.OmniLog;

public class LibYuvManager {
    /**
     * setLogTag replaces this value, so a call with "cam" makes log lines carry
     * "cam][LibYuvManager".
     */
    private String TAG = LibYuvManager.class.getSimpleName();
    private String LOG_WATCH_TAG;
    private long mPointer;

    public LibYuvManager() {
        // The native side receives this instance. If it returns 0, each transform call returns -1
        // and clearResource does nothing.
        mPointer = nativeInitialize(this);
    }

    public void setLogTag(String tag){
        TAG = tag + "]["+ LibYuvManager.class.getSimpleName();
    }

    public void setLogWatchTag(String tag){
        LOG_WATCH_TAG = tag;
    }


    public void clearResource() {
        if (mPointer == 0) {
            return;
        }

        nativeUnInitialize(mPointer);
        // Zeroing the handle makes a second clearResource call return early, and it blocks
        // transforms on a released handle.
        mPointer = 0;
    }

    /**
     * @param inputFormatBean 输入数据描述。详情请看 {@link JNIPixelFormatBean}
     * @return 是否操作成功。<br/>0 表示成功<br/>-1 失败
     */
    public int transformPixelFormatAndAttributes(JNIPixelFormatBean inputFormatBean) {
        if (mPointer == 0) {
            return -1;
        }
        // No options object is sent, so the native code decides how a null outputBean is handled.
        return nativeTransformPixelFormatAndAttributes(mPointer, inputFormatBean, null);
    }

    /**
     * @param inputFormatBean 输入数据描述。详情请看 {@link JNIPixelFormatBean}
     * @param outputBean      转换选项。详情请看 {@link JNIPixelOptionBean}.
     * @return 是否操作成功。<br/>0 表示成功<br/>-1 失败
     */
    public int transformPixelFormatAndAttributes(JNIPixelFormatBean inputFormatBean, JNIPixelOptionBean outputBean) {
        if (mPointer == 0) {
            return -1;
        }
        return nativeTransformPixelFormatAndAttributes(mPointer, inputFormatBean, outputBean);
    }

    private native long nativeInitialize(LibYuvManager sender);

    private native void nativeUnInitialize(long pointer);

    private native int nativeTransformPixelFormatAndAttributes(long pointer, Object inputFormatBean, Object outputBean);

    // 获取i420 y 分量
    public byte[] getI420YFrame(byte[] bytes, int width, int height) {
        // The Y plane is the first width*height bytes. For a 4x2 frame, that is bytes 0 to 7.
        byte[] rawImage = new byte[width * height];
        System.arraycopy(bytes, 0, rawImage, 0, width * height);
        return rawImage;
    }

    // 获取i420 u 分量
    public byte[] getI420UFrame(byte[] bytes, int width, int height) {
        // The U plane follows Y and is a quarter of its size. For a 4x2 frame, it starts at offset
        // 8 with length 2. Odd sizes are truncated by integer division.
        byte[] rawImage = new byte[width * height / 4];
        System.arraycopy(bytes, width * height, rawImage, 0, width * height / 4);
        return rawImage;
    }

    // 获取i420 v 分量
    public byte[] getI420VFrame(byte[] bytes, int width, int height) {
        byte[] rawImage = new byte[width * height / 4];
        // The V plane follows U. For a 4x2 frame, it starts at offset 10 with length 2. The input
        // must hold width*height*3/2 bytes, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(bytes, width * height + width * height / 4, rawImage, 0, width * height / 4);
        return rawImage;
    }

    private void logI(String msg) {
        // When a watch tag is set, it is passed as an extra leading tag before TAG. Otherwise only
        // TAG is used.
        if (!TextUtils.isEmpty(LOG_WATCH_TAG)) {
            OmniLog.i(LOG_WATCH_TAG, TAG, msg);
        } else {
            OmniLog.i(TAG, msg);
        }
    }

    private void logE(String msg) {
        if (!TextUtils.isEmpty(LOG_WATCH_TAG)) {
            OmniLog.e(LOG_WATCH_TAG, TAG, msg);
        } else {
            OmniLog.e(TAG, msg);
        }
    }
}
