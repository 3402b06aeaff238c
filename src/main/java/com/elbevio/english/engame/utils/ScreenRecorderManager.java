package com.elbevio.english.engame.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Records the game screen with the microphone into "<name>.mp4" segments (MediaProjection into a
 * MediaRecorder surface), and joins segments into one file. The owner forwards its activity and
 * permission results here; the callback hears when a segment starts and ends.
 */
public class ScreenRecorderManager {
    private static final int REQUEST_CAPTURE = 0x5C1;
    private static final int REQUEST_PERMISSIONS = 0x5C2;
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface RecordCallBack {
        /** A segment started recording under this name. */
        void recordStart(String recordName);

        /** A segment ended: on success message is its path without ".mp4", else the error text. */
        void recordStop(boolean isSuccess, String message);
    }

    private final Activity mActivity;
    private final MediaProjectionManager mProjectionManager;
    private RecordCallBack mCallBack;
    private String mName = "record";
    private String mPath;
    private MediaProjection mProjection;
    private VirtualDisplay mVirtualDisplay;
    private MediaRecorder mRecorder;

    public ScreenRecorderManager(Activity activity) {
        mActivity = activity;
        mProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public void setRecordCallBack(RecordCallBack callBack) {
        mCallBack = callBack;
    }

    public void setName(String name) {
        mName = name;
    }

    public MediaRecorder getRecorder() {
        return mRecorder;
    }

    public boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions(mActivity, PERMISSIONS, REQUEST_PERMISSIONS);
    }

    /** Once every permission is granted the capture is asked for at once. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0) {
            startCaptureIntent();
        }
    }

    /** Asks the user to allow the screen capture; the answer comes to onActivityResult. */
    public void startCaptureIntent() {
        if (mProjectionManager == null) {
            stopWithError("录屏失败");
            return;
        }
        mActivity.startActivityForResult(mProjectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            stopWithError("录屏已取消");
            return;
        }
        try {
            mProjection = mProjectionManager.getMediaProjection(resultCode, data);
            startRecorder();
        } catch (Exception e) {
            releaseRecorder();
            stopWithError("录屏失败");
        }
    }

    private void startRecorder() throws Exception {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        // even sizes: the H.264 encoder refuses odd ones
        int width = metrics.widthPixels / 2 * 2;
        int height = metrics.heightPixels / 2 * 2;
        File dir = mActivity.getExternalFilesDir("screenrecord");
        if (dir == null) {
            dir = new File(mActivity.getFilesDir(), "screenrecord");
        }
        dir.mkdirs();
        mPath = new File(dir, mName).getAbsolutePath();
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mPath + ".mp4");
        mRecorder.setVideoSize(width, height);
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setVideoEncodingBitRate(5 * width * height);
        mRecorder.setVideoFrameRate(30);
        mRecorder.prepare();
        mVirtualDisplay = mProjection.createVirtualDisplay("game-record", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mRecorder.getSurface(), null, null);
        mRecorder.start();
        if (mCallBack != null) {
            mCallBack.recordStart(mName);
        }
    }

    /** Ends the segment and reports its path (without ".mp4"). */
    public void stopRecorder() {
        boolean stopped;
        try {
            mRecorder.stop();
            stopped = true;
        } catch (Exception e) {
            stopped = false;
        }
        releaseRecorder();
        if (!stopped) {
            stopWithError("录屏失败");
        } else if (mCallBack != null) {
            mCallBack.recordStop(true, mPath);
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mProjection != null) {
            mProjection.stop();
            mProjection = null;
        }
    }

    private void stopWithError(String message) {
        if (mCallBack != null) {
            mCallBack.recordStop(false, message);
        }
    }

    /**
     * Joins the mp4 segments, in list order, into outPath: each track's samples follow on from
     * where the previous segment's ended. Returns false if any segment cannot be read.
     */
    public boolean appendMp4List(List<String> paths, String outPath) {
        MediaMuxer muxer = null;
        MediaExtractor extractor = null;
        try {
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = -1;
            int audioTrack = -1;
            long videoOffset = 0;
            long audioOffset = 0;
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int p = 0; p < paths.size(); p++) {
                extractor = new MediaExtractor();
                extractor.setDataSource(paths.get(p));
                int segmentVideo = -1;
                int segmentAudio = -1;
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime != null && mime.startsWith("video/") && segmentVideo < 0) {
                        segmentVideo = i;
                        if (p == 0) videoTrack = muxer.addTrack(format);
                    } else if (mime != null && mime.startsWith("audio/") && segmentAudio < 0) {
                        segmentAudio = i;
                        if (p == 0) audioTrack = muxer.addTrack(format);
                    }
                }
                if (p == 0) muxer.start();
                long videoEnd = videoOffset;
                long audioEnd = audioOffset;
                int[][] tracks = {{segmentVideo, videoTrack}, {segmentAudio, audioTrack}};
                for (int[] track : tracks) {
                    if (track[0] < 0 || track[1] < 0) continue;
                    boolean video = track[1] == videoTrack;
                    long offset = video ? videoOffset : audioOffset;
                    extractor.selectTrack(track[0]);
                    while (true) {
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) break;
                        info.set(0, size, extractor.getSampleTime() + offset, extractor.getSampleFlags());
                        muxer.writeSampleData(track[1], buffer, info);
                        if (video) videoEnd = Math.max(videoEnd, info.presentationTimeUs);
                        else audioEnd = Math.max(audioEnd, info.presentationTimeUs);
                        extractor.advance();
                    }
                    extractor.unselectTrack(track[0]);
                }
                extractor.release();
                extractor = null;
                videoOffset = videoEnd + 33_000;
                audioOffset = audioEnd + 23_000;
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (extractor != null) {
                extractor.release();
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
