package com.evrirex.smart.lib.take.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import com.evrirex.smart.ai.lib.outer.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera1 helpers: opening the back camera, choosing sizes, focus areas, torch and frame decoding.
 */
public final class CameraParamUtil {
    private static final String TAG = "CameraParamUtil";

    private CameraParamUtil() {
    }

    /**
     * Opens the first back-facing camera, or the first camera when none faces back. Null when no
     * camera can be opened.
     */
    public static Camera getCameraInstance() {
        int count = Camera.getNumberOfCameras();
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        try {
            return Camera.open(id);
        } catch (RuntimeException e) {
            KLog.INSTANCE.e(TAG, "open camera " + id + " failed: " + e);
            return null;
        }
    }

    /**
     * The supported preview size whose aspect ratio is closest to the screen's (long side over short
     * side), the larger one on a tie.
     */
    public static Camera.Size getPreviewSizeNew(Camera.Parameters params, Context context) {
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return params.getPreviewSize();
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screenRatio = (float) Math.max(dm.widthPixels, dm.heightPixels)
                / Math.max(1, Math.min(dm.widthPixels, dm.heightPixels));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            float diff = Math.abs(ratio - screenRatio);
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = Math.min(diff, bestDiff);
            }
        }
        return best;
    }

    public static boolean isSupportedPictureFormats(List<Integer> supportedPictureFormats, int jpeg) {
        return supportedPictureFormats != null && supportedPictureFormats.contains(jpeg);
    }

    public static boolean isSupportedFocusMode(List<String> focusList, String focusMode) {
        return focusList != null && focusList.contains(focusMode);
    }

    /**
     * Both rects are in the camera's -1000..1000 area coordinates.
     */
    public static void setFocusArea(Camera camera, Rect focusRect, Rect meteringRect) {
        Camera.Parameters params = camera.getParameters();
        if (params.getMaxNumFocusAreas() > 0 && focusRect != null) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            focusAreas.add(new Camera.Area(focusRect, 1000));
            params.setFocusAreas(focusAreas);
        }
        if (params.getMaxNumMeteringAreas() > 0 && meteringRect != null) {
            List<Camera.Area> meteringAreas = new ArrayList<>();
            meteringAreas.add(new Camera.Area(meteringRect, 1000));
            params.setMeteringAreas(meteringAreas);
        }
        camera.setParameters(params);
    }

    public static void removeFocusArea(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        if (params.getMaxNumFocusAreas() > 0) {
            params.setFocusAreas(null);
        }
        if (params.getMaxNumMeteringAreas() > 0) {
            params.setMeteringAreas(null);
        }
        camera.setParameters(params);
    }

    /**
     * Switches the torch; does nothing without a camera or without flash support.
     */
    public static void turnLightOn(Camera camera, boolean turnOn) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            String mode = turnOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                camera.setParameters(params);
            }
        } catch (RuntimeException e) {
            KLog.INSTANCE.e(TAG, "turnLightOn failed: " + e);
        }
    }

    /**
     * Decodes an NV21 preview frame into a bitmap turned by rotate degrees; null when the frame is
     * shorter than width x height needs.
     */
    public static Bitmap getBitmapByYuv(byte[] data, int rotate, int width, int height) {
        int frameSize = width * height;
        if (data == null || width <= 0 || height <= 0 || data.length < frameSize + frameSize / 2) {
            return null;
        }
        int[] argb = new int[frameSize];
        for (int j = 0; j < height; j++) {
            int uvRow = frameSize + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = Math.max(0, (data[j * width + i] & 0xff) - 16);
                int uvIndex = uvRow + (i & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                int y1192 = 1192 * y;
                int r = clamp((y1192 + 1634 * v) >> 10);
                int g = clamp((y1192 - 833 * v - 400 * u) >> 10);
                int b = clamp((y1192 + 2066 * u) >> 10);
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        if (rotate % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : (c > 255 ? 255 : c);
    }
}
