/*
 * Camera state operations: preview start, stop, switch and cancel from a SurfaceHolder and screen
 * proportion, plus zoom, focus with a CameraInterface.FocusCallback, capture, recording to a
 * Surface, stopping it, confirm, restart and flash mode.
 */
package com.elbevio.quadelix.basewebview.listener;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.elbevio.quadelix.basewebview.view.CameraInterface;

public interface State {
    void zoom(float zoom, int type);

    void start(SurfaceHolder holder, float screenProp);

    void stop();

    void foucs(float x, float y, CameraInterface.FocusCallback callback);

    void swtich(SurfaceHolder holder, float screenProp);

    void restart();

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);

    void cancle(SurfaceHolder holder, float screenProp);

    void confirm();

    void flash(String mode);


}
