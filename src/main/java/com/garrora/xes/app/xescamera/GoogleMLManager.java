/*
 * Wraps two ML Kit clients: a selfie segmenter and a face detector. Both are built once in the
 * constructor and reused for every frame. Each method turns an NV21 camera frame into an
 * InputImage and returns the client's asynchronous Task. The caller attaches the success and
 * failure listeners. The two methods share no state, so either can be used alone.
 */
package com.garrora.xes.app.xescamera;

import android.graphics.ImageFormat;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.segmentation.Segmentation;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;
import com.garrora.xes.app.common.utils.LogUtil;

import java.nio.ByteBuffer;
import java.util.List;

public class GoogleMLManager {

    /**
     * Fixed at true, so the ternary below always selects STREAM_MODE, with a smoothing ratio of
     * 0.1 across consecutive masks.
     */
    private final boolean isStreamMode = true;
    private final Segmenter segmenter;
    private FaceDetector detector;

    public GoogleMLManager() {
        SelfieSegmenterOptions options = new SelfieSegmenterOptions.Builder()
                .setDetectorMode(isStreamMode
                        ? SelfieSegmenterOptions.STREAM_MODE
                        : SelfieSegmenterOptions.SINGLE_IMAGE_MODE)
                .setStreamModeSmoothingRatio(0.1F)
                .build();
        segmenter = Segmentation.getClient(options);

        // Tuned for live frames: fast mode with all contours, no landmarks or classification, and
        // faces narrower than 0.1 of the image width are skipped.
        FaceDetectorOptions realTimeOpts =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                        .setMinFaceSize(0.1F)
                        .build();
        detector = FaceDetection.getClient(realTimeOpts);
    }

    /**
     * The buffer must hold an NV21 frame of width by height, for example 640x480 takes 460800
     * bytes (width*height*3/2), and orientation must be 0, 90, 180 or 270. It must also be
     * array-backed, because the log line calls image.array(), which throws on a direct buffer.
     */
    public Task<SegmentationMask> segmenterProcessImage(ByteBuffer image, int width, int height, int orientation) {
        InputImage inputImage = InputImage.fromByteBuffer(image, width, height, orientation, ImageFormat.NV21);
        LogUtil.i("CXW","processImage, width="+width+", height="+height+", size="+image.array().length+", rotation="+orientation);
        return  segmenter.process(inputImage);
    }

    /**
     * Takes the same NV21 layout and rotation rules as segmenterProcessImage, but from a plain
     * byte array.
     */
    public Task<List<Face>> faceProcessImage(byte[] image, int width, int height, int orientation) {
        InputImage inputImage = InputImage.fromByteArray(image, width, height, orientation, ImageFormat.NV21);
        return  detector.process(inputImage);
    }
}
