package com.garrora.xes.app.scan.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * How a screen sets up a CaptureFragment (the layout it shows) and hears what it decoded.
 */
public class CodeUtils {
    public static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        /** A code was decoded: the frame it was found in and its text. */
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /**
     * The fragment shows layoutId, which must hold a SurfaceView preview_view and a ViewfinderView
     * viewfinder_view.
     */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }
}
