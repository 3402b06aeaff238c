package com.garrora.xes.app.scan.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrora.xes.app.scan.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scanner: shows the back camera's preview behind a viewfinder and decodes its frames (QR and
 * the common bar codes) one at a time off the main thread until one holds a code; that code goes to
 * the AnalyzeCallback and scanning pauses. A R.id.restart_preview message to getHandler() scans
 * again.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    private static final String TAG = "CaptureFragment";

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private ExecutorService decodeExecutor;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean scanning;
    private boolean decoding;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == R.id.restart_preview) {
                scanning = true;
                requestFrame();
            } else if (msg.what == R.id.decode_succeeded) {
                Object[] found = (Object[]) msg.obj;
                if (analyzeCallback != null) {
                    analyzeCallback.onAnalyzeSuccess((Bitmap) found[0], (String) found[1]);
                }
            } else if (msg.what == R.id.decode_failed) {
                requestFrame();
            }
        }
    };

    public CaptureFragment() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public Handler getHandler() {
        return handler;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID, R.layout.fragment_capture) : R.layout.fragment_capture;
        View view = inflater.inflate(layoutId, container, false);
        SurfaceView surfaceView = view.findViewById(R.id.preview_view);
        surfaceView.getHolder().addCallback(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        decodeExecutor = Executors.newSingleThreadExecutor();
        openCamera();
    }

    @Override
    public void onPause() {
        scanning = false;
        releaseCamera();
        if (decodeExecutor != null) {
            decodeExecutor.shutdownNow();
            decodeExecutor = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
        }
        if (camera == null) {
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeFailed();
            }
            return;
        }
        camera.setDisplayOrientation(90);
        startPreview();
        scanning = true;
        requestFrame();
    }

    private void startPreview() {
        try {
            if (surfaceHolder != null) {
                camera.setPreviewDisplay(surfaceHolder);
            }
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        decoding = false;
    }

    /** Asks the camera for the next preview frame, unless a frame is being decoded or scanning is paused. */
    private void requestFrame() {
        if (camera == null || !scanning || decoding) {
            return;
        }
        camera.setOneShotPreviewCallback(this::onPreviewFrame);
    }

    private void onPreviewFrame(byte[] data, Camera cam) {
        if (cam == null || data == null || decodeExecutor == null || !scanning) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoding = true;
        decodeExecutor.execute(() -> decode(data, width, height));
    }

    private void decode(byte[] data, int width, int height) {
        Message message;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result;
            synchronized (reader) {
                try {
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                } finally {
                    reader.reset();
                }
            }
            int[] pixels = source.renderThumbnail();
            Bitmap bitmap = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            message = handler.obtainMessage(R.id.decode_succeeded, new Object[]{bitmap, result.getText()});
        } catch (NotFoundException e) {
            message = handler.obtainMessage(R.id.decode_failed);
        } catch (ReaderException | IllegalArgumentException e) {
            message = handler.obtainMessage(R.id.decode_failed);
        }
        final boolean found = message.what == R.id.decode_succeeded;
        handler.post(() -> {
            decoding = false;
            if (found) {
                scanning = false;
            }
        });
        handler.sendMessage(message);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera != null) {
            camera.stopPreview();
            startPreview();
            requestFrame();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceHolder = null;
    }
}
