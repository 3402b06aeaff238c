package com.elbevio.quadelix.basewebview.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.basewebview.listener.CaptureListener;
import com.elbevio.quadelix.basewebview.listener.TypeListener;
import com.elbevio.quadelix.basewebview.view.CaptureButton;
import com.elbevio.quadelix.basewebview.view.CaptureLayout;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photographs the pupil's written answer: a camera preview with the capture bar under it. After
 * the shot the picture can be thrown away (back to the preview) or confirmed, which returns its
 * path to the caller under EXTRA_PATH. Leaving without confirming returns no result.
 */
public class CaptureAnswerActivity extends Activity implements SurfaceHolder.Callback {

    public static final String EXTRA_PATH = "path";

    private Camera camera;
    private CaptureLayout captureLayout;
    private File picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        captureLayout = new CaptureLayout(this);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.BOTTOM;
        root.addView(captureLayout, barParams);
        setContentView(root);

        captureLayout.setButtonFeatures(CaptureButton.BUTTON_STATE_ONLY_CAPTURE);
        captureLayout.setLeftClickListener(this::finish);
        captureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                takePicture();
            }

            @Override
            public void recordShort(long time) {
            }

            @Override
            public void recordStart() {
            }

            @Override
            public void recordEnd(long time) {
            }

            @Override
            public void recordZoom(float zoom) {
            }

            @Override
            public void recordError() {
            }
        });
        captureLayout.setTypeLisenter(new TypeListener() {
            @Override
            public void cancel() {
                discardPicture();
                captureLayout.resetCaptureLayout();
                if (camera != null) {
                    camera.startPreview();
                }
            }

            @Override
            public void confirm() {
                LoadingDialogUtils.getInstance().dismissDialog();
                if (picture != null) {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, picture.getAbsolutePath()));
                }
                finish();
            }
        });
    }

    private void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            picture = new File(getCacheDir(), "capture_answer_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(data);
                captureLayout.startTypeBtnAnimator();
            } catch (IOException e) {
                e.printStackTrace();
                picture = null;
                captureLayout.resetCaptureLayout();
                cam.startPreview();
            }
        });
    }

    private void discardPicture() {
        if (picture != null && picture.exists()) {
            picture.delete();
        }
        picture = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (RuntimeException | IOException e) {
            // no usable camera: the bar stays, the shutter does nothing
            e.printStackTrace();
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
