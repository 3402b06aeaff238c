/*
 * Wraps AndroidAudioConverter behind a lazily created singleton. initConvert loads the converter
 * library for a context and ignores both outcomes, so its success or failure is not reported to
 * callers. convertAudio converts a given file to MP3 and hands the converted file or the error to
 * the listener passed with that call.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.content.Context;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.callback.ILoadCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import java.io.File;

/**
 * 音频转换工具类
 */

public class AudioConvertUtils {

    private static AudioConvertUtils single;
    private AudioConverterListener listener;

    private AudioConvertUtils() {
    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AudioConvertUtils getInstance() {
        if (single == null) {
            single = new AudioConvertUtils();
        }
        return single;
    }

    /**
     * 初始化音频转换
     */
    public void initConvert(Context context) {
        AndroidAudioConverter.load(context, new ILoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Exception error) {
                // FFmpeg is not supported by device
            }
        });
    }

    /**
     * 音频转换
     */
    public void convertAudio(Context context, File audioFile, AudioConverterListener listener) {
        this.listener = listener;

        // Each outcome goes straight to the listener given to this call, so concurrent conversions
        // each report to their own caller.
        IConvertCallback convertCallback = new IConvertCallback() {
            @Override
            public void onSuccess(File convertedFile) {
                listener.onSuccess(convertedFile);
            }

            @Override
            public void onFailure(Exception error) {
                // Oops! Something went wrong
                listener.onFailure(error);
            }
        };
        // The target format is fixed at MP3, and the result arrives asynchronously through
        // convertCallback once convert() has run.
        AndroidAudioConverter.with(context)
                // Your current audio file
                .setFile(audioFile)

                // Your desired audio format
                .setFormat(AudioFormat.MP3)

                // An callback to know when conversion is finished
                .setCallback(convertCallback)
                // Start conversion
                .convert();
    }

    public interface AudioConverterListener {
        void onSuccess(File convertedFile);

        void onFailure(Exception error);
    }
}
