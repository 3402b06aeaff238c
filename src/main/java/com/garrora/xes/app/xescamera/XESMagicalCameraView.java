/*
 * Shows the camera preview through a GPUImageView and applies one selectable effect to it. The
 * effect can be a segmented virtual background, face-tracked stickers or animated foreground
 * frames, with optional beauty filters, and the view can record the filtered output.
 * init(Activity) must run first, because it creates the camera loader that the preview, switching
 * and recording methods use. Each preview frame may start one ML Kit task through GoogleMLManager.
 * The task's result is written into the matching filter, and the frame itself is rendered at once.
 * setModel rebuilds the filter chain, always ending in the movie writer, so recordings contain
 * every applied effect.
 */
package com.garrora.xes.app.xescamera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.xescamera.camera.Camera1Loader;
import com.garrora.xes.app.xescamera.camera.Camera2Loader;
import com.garrora.xes.app.xescamera.camera.CameraLoader;
import com.garrora.xes.app.xescamera.gpuimage.GPUImageForegroundFilter;
import com.garrora.xes.app.xescamera.gpuimage.GPUImageMovieWriter;
import com.garrora.xes.app.xescamera.gpuimage.GPUImageStickerFilter;
import com.garrora.xes.app.xescamera.gpuimage.MyBlenderFilter;

import java.nio.ByteBuffer;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class XESMagicalCameraView extends FrameLayout{

    private static final String TAG = "XESCameraView";
    private GPUImageView gpuImageView;
    private SurfaceView preview;
    /**
     * NONE and FOREGROUND run no ML analysis on frames. The other two models each start a task per
     * free frame.
     */
    public enum Model {NONE, FACE_DETECTION, SELFIE_SEGMENTATION, FOREGROUND}
    private GoogleMLManager googleMLManager;
    private CameraLoader cameraLoader;
    private Model currentModel = Model.NONE;
    /**
     * Lets only one ML task run at a time. Frames that arrive while a task runs are shown without
     * analysis, so the filters keep using the last finished result.
     */
    private boolean isCurrentFrameFinished = true;
    private MyBlenderFilter segmenterFilter;
    private GPUImageStickerFilter stickerFilter;
    private GPUImageForegroundFilter foregroundFilter;
    private GPUImageGammaFilter gammaFilter;
    private GPUImageBilateralBlurFilter bilateralBlurFilter;
    private GPUImageMovieWriter mMovieWriter;
    private boolean isRecording = false;
    private boolean needBeauty = false;

    public XESMagicalCameraView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public XESMagicalCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XESMagicalCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Filters are created once and reused across setModel calls, so a background, sticker or frame
     * list set earlier survives a model switch. At first the chain holds only the movie writer, so
     * recording works with no effect.
     */
    private void init(Context context) {
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(1,1));
        googleMLManager = new GoogleMLManager();
        gpuImageView = new GPUImageView(context);
        addView(gpuImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);
        gpuImageView.setRenderMode(GPUImageView.RENDERMODE_CONTINUOUSLY);
        mMovieWriter = new GPUImageMovieWriter(gpuImageView);
        gpuImageView.setFilter(mMovieWriter);
        gammaFilter = new GPUImageGammaFilter();
        bilateralBlurFilter = new GPUImageBilateralBlurFilter();
        segmenterFilter = new MyBlenderFilter();
        stickerFilter = new GPUImageStickerFilter();
        foregroundFilter = new GPUImageForegroundFilter();
    }

    /**
     * The loader is Camera1Loader below API 21 (LOLLIPOP) and Camera2Loader from 21 on. The
     * display rotation is set before any frame arrives.
     */
    public void init(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            cameraLoader = new Camera1Loader(activity);
        }else{
            cameraLoader = new Camera2Loader(activity);
        }
        setGpuImageRotation(getRotation(cameraLoader.getCameraOrientation()), cameraLoader.isFront());
        // For each frame, an ML task starts only if the current model needs one and no task is
        // running. The frame is then always pushed to the GPUImageView and rendered.
        cameraLoader.setOnPreviewFrameListener((frameData, width, height) -> {
            if (currentModel == Model.SELFIE_SEGMENTATION) {
                if (isCurrentFrameFinished) {
                    isCurrentFrameFinished = false;
                    googleMLManager.segmenterProcessImage(ByteBuffer.wrap(frameData), width, height, cameraLoader.getCameraOrientation())
                            .addOnSuccessListener(new OnSuccessListener<SegmentationMask>() {
                                @Override
                                public void onSuccess(SegmentationMask mask) {
                                    ByteBuffer maskBuffer = mask.getBuffer();
                                    int maskWidth = mask.getWidth();
                                    int maskHeight = mask.getHeight();
                                    // The mask may be smaller than the frame, so its own width and
                                    // height go to the filter with it.
                                    segmenterFilter.setMaskFloatBuffer(maskBuffer, maskWidth, maskHeight);
                                    isCurrentFrameFinished = true;
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    isCurrentFrameFinished = true;
                                }
                            });
                }
            } else if (currentModel == Model.FACE_DETECTION) {
                if (isCurrentFrameFinished) {
                    isCurrentFrameFinished = false;
                    googleMLManager.faceProcessImage(frameData, width, height, cameraLoader.getCameraOrientation())
                            .addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                                @Override
                                public void onSuccess(List<Face> faces) {
                                    if (faces != null) {
                                        // The frame's width and height are passed so the filter
                                        // can scale the face coordinates to the image.
                                        stickerFilter.setFaces(faces, width,height);
                                        isCurrentFrameFinished = true;
                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    isCurrentFrameFinished = true;
                                }
                            });
                }
            }
            // Rendering does not wait for the ML result, so the display keeps its frame rate while
            // detection lags behind.
            gpuImageView.updatePreviewFrame(frameData, width, height);
            gpuImageView.requestRender();
            return null;
        });
    }

    /**
     * The gate is reset so the new model can start a task on the next frame. Calling with the
     * current model leaves the chain untouched. The order is blur, gamma, effect, writer: for
     * example FACE_DETECTION with beauty on gives blur, gamma, sticker, writer, while NONE without
     * beauty gives only the writer.
     */
    public void setModel(Model model) {
        LogUtil.i(TAG, "Selected model: " + model);
        isCurrentFrameFinished = true;
        if (!currentModel.equals(model)) {
            currentModel = model;
            GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
            if(needBeauty){
                filterGroup.addFilter(bilateralBlurFilter);
                filterGroup.addFilter(gammaFilter);
            }
            if(Model.SELFIE_SEGMENTATION == model){
                filterGroup.addFilter(segmenterFilter);
            }else if(Model.FACE_DETECTION == model){
                filterGroup.addFilter(stickerFilter);
            }else if(Model.FOREGROUND == model){
                filterGroup.addFilter(foregroundFilter);
            }
            filterGroup.addFilter(mMovieWriter);
            gpuImageView.setFilter(filterGroup);
        }
    }

    public Model getCurrentModel(){
        return currentModel;
    }

    /**
     * Orientation and facing change with the camera, so the rotation and flips are recomputed. The
     * image view stays hidden for 1000 ms while the new camera starts.
     */
    public void switchCamera() {
        cameraLoader.switchCamera();
        setGpuImageRotation(getRotation(cameraLoader.getCameraOrientation()), cameraLoader.isFront());
        gpuImageView.setVisibility(INVISIBLE);
        gpuImageView.postDelayed(() -> gpuImageView.setVisibility(VISIBLE),1000);
    }

    /**
     * Both CAMERA and RECORD_AUDIO must be granted, otherwise this only logs. The loader start is
     * posted so it runs after layout, when getWidth and getHeight hold the real size.
     */
    public void startPreview(){
        if(checkPermission()){
            //初始化预览尺寸
            post(()->{
                cameraLoader.onResume(getWidth(), getHeight());
            });
        }else{
            LogUtil.i(TAG, "没有权限");
        }
    }

    /**
     * This also calls onDestroy on the foreground filter.
     */
    public void stopPreview(){
        cameraLoader.onPause();
        foregroundFilter.onDestroy();
    }

    /**
     * Landscape records at the loader's close preview size as width by height. Portrait swaps the
     * two, for example 1280x720 becomes width 720 and height 1280, and with no effect it takes
     * getPreviewSize instead. The portrait flag is cleared first, so an earlier portrait recording
     * does not carry over.
     */
    public void startRecord(String path,boolean isPortrait){
        Size previewSize = cameraLoader.getCloselyPreSize();
        int height = previewSize.getHeight();
        int width = previewSize.getWidth();
        mMovieWriter.setIsPortrait(false);
        mMovieWriter.setFront(cameraLoader.isFront());
        if(currentModel != Model.NONE){
            mMovieWriter.setHaveMagical(true);
        }else{
            mMovieWriter.setHaveMagical(false);
        }
        if(isPortrait){
            if(currentModel == Model.NONE){
                previewSize = cameraLoader.getPreviewSize();
            }
            height = previewSize.getWidth();
            width = previewSize.getHeight();
            mMovieWriter.setIsPortrait(true);
        }
        mMovieWriter.startRecording(path,width,height);
        isRecording = true;
    }

    public void stopRecord(){
        mMovieWriter.stopRecording();
        isRecording = false;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setSticker(StickerBean stickerBean){
        stickerFilter.setRatios(stickerBean.leftRatios,stickerBean.rightRatios,stickerBean.topRatios,stickerBean.bottomRatios);
        stickerFilter.setIconBitmap(stickerBean.bitmap);
    }

    public void setVirtualBackground(Bitmap bitmap){
        segmenterFilter.setBgBitmap(bitmap);
    }

    public void setForegroundFramesAndPeriod(List<Bitmap> frames,int shortestPeriod){
        foregroundFilter.setFramesAndPeriod(frames,shortestPeriod);
    }

    /**
     * Any value other than 90, 180 or 270, including 0, maps to NORMAL.
     */
    private Rotation getRotation(int rotation){
        Rotation result = Rotation.NORMAL;
        switch (rotation){
            case 90:
                result = Rotation.ROTATION_90;
                break;
            case 180:
                result = Rotation.ROTATION_180;
                break;
            case 270:
                result = Rotation.ROTATION_270;
                break;
        }
        return result;
    }

    /**
     * Returns false at the first permission that is not granted.
     */
    private boolean checkPermission() {
        String[] PERMISSIONS = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        for (String permission:PERMISSIONS){
            int permission1 = ActivityCompat.checkSelfPermission(getContext(), permission);
            if(permission1 != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * The front camera is mirrored horizontally, but at 90 or 270 degrees the mirror moves to the
     * vertical flag because the image is turned a quarter before display. For example, front at
     * 270 gives ROTATION_270, no horizontal flip and a vertical flip, while the back camera is
     * never flipped. The segment and sticker filters get NORMAL with a horizontal flip for the
     * front camera, the sticker filter also receives the camera rotation, and the foreground
     * filter is never flipped.
     */
    private void setGpuImageRotation(Rotation rotation,boolean isFront){
        boolean flipHorizontal = false;
        boolean flipVertical = false;
        if(isFront){
            flipHorizontal = true;
            if(rotation == Rotation.ROTATION_270 || rotation == Rotation.ROTATION_90){
                flipHorizontal = false;
                flipVertical = true;
            }
        }
        gpuImageView.getGPUImage().setRotation(rotation,flipHorizontal,flipVertical);
        segmenterFilter.setRotation(Rotation.NORMAL,isFront,false);
        stickerFilter.setRotation(Rotation.NORMAL,isFront,false);
        stickerFilter.setCameraRotation(rotation);
        foregroundFilter.setRotation(Rotation.NORMAL,false,false);
    }

    /**
     * The flag is never cleared. Because setModel rebuilds the chain only when the model changes,
     * the beauty filters join the chain at the next switch to a different model.
     */
    public void setNeedBeauty(float gammaValue,float radius){
        this.needBeauty = true;
        gammaFilter.setGamma(gammaValue);
        bilateralBlurFilter.setDistanceNormalizationFactor(radius);
    }
}
