/*
 * Reads an audio file's length in milliseconds, first from container metadata and, if that fails,
 * by preparing a MediaPlayer; both paths return -1 on failure. Also gives a file's size in whole
 * kilobytes.
 */
package com.elbevio.quadelix.voice.recognition;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.File;

import lombok.SneakyThrows;

public class Util {
    /**
     * 精确获取音频时长（尽量）
     * 时长单位：毫秒
     */
    @SneakyThrows
    public static long getAudioDurationSimple(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);

            // 获取音频时长
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key yields null, which parseLong rejects; that exception is
            // caught and the method returns -1.
            return Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Released on every path; a failed release is only printed.
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * 精确获取音频时长（尽量）
     * 时长单位：毫秒
     */
    public static long getAudioDuration(String filePath) {
        long durationMsec = getAudioDurationSimple(filePath);
        // -1 marks failure of the metadata read; on success the slower player preparation is
        // skipped.
        if (durationMsec != -1) {
            return durationMsec;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare() blocks until the source is parsed; getDuration then gives int
            // milliseconds, widened to long.
            mediaPlayer.prepare();
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return -1;
    }

    public static long getFileSizeKB(String path) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            // Integer division truncates: 1500 bytes reports 1, and any file under 1024 bytes
            // reports 0, so 0 is a real size while -1 means no such regular file.
            return file.length() / 1024;
        }
        return -1;
    }
}
