/*
 * Runs a camera preview for a screen. It builds a FrameLayout that holds the preview surface and
 * forwards focus, flash, capture and listener calls to a CameraV1Engine. Surface and lifecycle
 * events are turned into preview starts and stops. isCameraViewVisible gates the surface callbacks
 * so a paused screen does not restart the camera, and isFirstVisible makes the first resume leave
 * the start to surface creation. The three-argument constructor also attaches the layout to a root
 * view and follows a LifecycleOwner. With the one-argument constructor, the caller must attach the
 * layout and call onResume, onPause and onDestroy.
 */
package com.evrirex.smart.lib.take.camera;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evrirex.jiuzhang.utils.JzPadAdapterUtils;
import com.evrirex.smart.lib.take.camera.core.CameraV1Engine;
import com.evrirex.smart.lib.take.camera.core.ICameraEngine;
import com.evrirex.smart.lib.take.camera.core.ICameraListener;
import com.evrirex.smart.lib.take.camera.sensor.SensorManager;
import com.evrirex.smart.lib.take.camera.utils.CameraEventUtils;
import com.evrirex.smart.lib.take.camera.view.CameraPreviewFactory;
import com.evrirex.smart.lib.take.camera.view.ICameraPreview;
import com.evrirex.smart.lib.take.camera.view.IPreviewListener;

public class CameraEngineImpl implements IPreviewListener, ICameraEngine.IListener {

    private final ICameraEngine cameraEngine;
    private final ICameraPreview cameraPreview;

    private final FrameLayout frameLayout;
    private boolean isCameraViewVisible = true;
    private boolean isFirstVisible = true;

    /**
     * This constructor attaches nothing and observes no lifecycle.
     */
    public CameraEngineImpl(Context context) {
        CameraEventUtils.onCameraPreviewInit(false);
        this.cameraEngine = new CameraV1Engine(context);
        this.frameLayout = new FrameLayout(context);
        // The preview is created inside frameLayout and reports its surface events to this object.
        this.cameraPreview = CameraPreviewFactory.obtain(context, frameLayout);
        this.cameraPreview.setListener(this);
    }

    public CameraEngineImpl(Context context, ViewGroup rootView, LifecycleOwner owner) {
        CameraEventUtils.onCameraPreviewInit(true);
        this.cameraEngine = new CameraV1Engine(context);
        this.frameLayout = new FrameLayout(context);
        this.cameraPreview = CameraPreviewFactory.obtain(context, frameLayout);
        this.cameraPreview.setListener(this);
        if (owner != null) {
            CameraEventUtils.onCameraViewLifecycleInit();
            // Resume, pause and destroy map to the matching methods below; every other event is
            // only logged.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                CameraEventUtils.onCameraViewLifecycleEvent(event);
                if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            });
        }
        // Attached only after the preview exists, so the layout already holds its surface view.
        addView(getPreview(), rootView);
    }

    private void addView(View view, ViewGroup rootView) {
        if (view != null && rootView != null) {
            // Removing first lets a view that is already a child of rootView be re-added without
            // addView throwing. Index 0 puts it behind the existing children, filling the root.
            rootView.removeView(view);
            rootView.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private FrameLayout getPreview() {
        return frameLayout;
    }

    public void requestFocusArea(Rect focusAreaRect, Rect meteringAreaRect) {
        cameraEngine.resetFocusArea(focusAreaRect, meteringAreaRect);
    }

    public void turnLightOn(boolean turnOn) {
        cameraEngine.turnLightOn(turnOn);
    }

    public void takePicture() {
        cameraEngine.takePicture();
    }

    public void setCameraListener(ICameraListener cameraListener) {
        // This object is passed as the engine's IListener so onCameraPreviewSize comes back here.
        cameraEngine.setCameraListener(cameraListener, this);
    }

    /**
     * 开启预览
     */
    public void startPreview() {
        // Both calls queue on the engine's camera thread in this order, so the old camera is
        // released before a new one is opened. Without the stop, the engine would keep using the
        // camera that is already open.
        cameraEngine.stopPreView();
        cameraEngine.startPreView(cameraPreview);
    }

    /**
     * 关闭预览
     */
    public void stopPreview() {
        cameraEngine.stopPreView();
    }


    // ******************************** 回调 --- 开始 ********************************
    @Override
    public void onSurfaceSizeCreate(Object data) {
        CameraEventUtils.onSurfaceCreate(isCameraViewVisible);
        if (!isCameraViewVisible) {
            return;
        }
        // On the first resume the preview starts here, once the surface exists.
        cameraEngine.startPreView(cameraPreview);
    }

    @Override
    public void onSurfaceSizeChanged(Object data) {
        CameraEventUtils.onSurfaceChange(isCameraViewVisible);
        if (!isCameraViewVisible) {
            return;
        }
        // A size change restarts the preview on a newly opened camera.
        cameraEngine.stopPreView();
        cameraEngine.startPreView(cameraPreview);
    }

    @Override
    public void onSurfaceDestroyed(Object data) {
        CameraEventUtils.onSurfaceDestroy();
    }

    @Override
    public void onCameraPreviewSize(int width, int height) {
        // Posted to the layout so it runs on the main thread after pending layout. The engine
        // therefore gets the layout's size, for example 1080x2000, not the camera's preview size,
        // for example 1920x1080.
        frameLayout.post(() -> {
            boolean isTablet = JzPadAdapterUtils.Companion.isPageSupportPad(frameLayout.getContext());
            CameraPreviewFactory.setTransform(cameraPreview, width, height, isTablet);
            cameraEngine.takePhotoWidthHeight(frameLayout.getWidth(), frameLayout.getHeight());
        });
    }
    // ******************************** 回调 --- 结束 ********************************

    // ******************************** Activity 生命周期 --- 开始 ********************************

    public void onResume() {
        isCameraViewVisible = true;
        CameraEventUtils.onPageResume(isFirstVisible);
        SensorManager.getInstance(getPreview().getContext()).onStart();
        // The first resume only clears the flag. Later resumes restart the preview that onPause
        // stopped.
        if (isFirstVisible) {
            isFirstVisible = false;
        } else {
            startPreview();
        }
    }

    public void onPause() {
        CameraEventUtils.onPagePause();
        SensorManager.getInstance(getPreview().getContext()).onStop();
        // The flag is cleared before stopping, so surface callbacks that arrive while paused do
        // not reopen the camera.
        isCameraViewVisible = false;
        stopPreview();
    }

    public void onDestroy() {
        isCameraViewVisible = false;
        CameraEventUtils.onPageDestroy();
        SensorManager.getInstance(getPreview().getContext()).onDestroy();
        // Detaches the preview from whatever parent holds it, not only the root passed in.
        ViewParent oldParent = frameLayout.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(frameLayout);
        }
        // The engine's main-thread callbacks check the listener when they run, so any that are
        // still queued find null and do nothing.
        cameraEngine.setCameraListener(null, null);
        cameraEngine.releasePreview();
        cameraEngine.releaseEngine();
    }
    // ******************************** Activity 生命周期 --- 结束 ********************************


}
