/*
 * Converts an audio file to mp3 by running FFmpeg with the source as input and the derived mp3
 * path as output, overwriting any file already there. The FFmpeg call runs on the RxJava io
 * scheduler. The listener is called back on the Android main thread with either the new file or a
 * failure. getInstance lazily creates one shared instance, and initConvert does nothing.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.content.Context;

import com.arthenica.mobileffmpeg.FFmpeg;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 音频转换
 */
public class AudioConvertUtils {

    private static AudioConvertUtils single;

    private AudioConverterListener listener;

    public interface AudioConverterListener {
        void onSuccess(File file);

        void onFailure(Exception error);
    }

    private AudioConvertUtils() {

    }

    public static AudioConvertUtils getInstance() {
        if (single == null) {
            single = new AudioConvertUtils();
        }
        return single;
    }

    public void initConvert(Context context) {
    }

    /**
     * Writes the mp3 next to the source file. A trailing ".wav" is replaced, otherwise ".mp3" is
     * appended, for example "/r/a.wav" becomes "/r/a.mp3". The context argument is not used.
     */
    public void convertAudio(Context context, File file, AudioConverterListener listener) {
        String sourcePath = file.getAbsolutePath();
        this.listener = listener;
        // The check ignores case, so "A.WAV" matches too. For a path shorter than four characters
        // the offset is negative, regionMatches returns false, and ".mp3" is appended.
        boolean isWav = sourcePath.regionMatches(true, sourcePath.length() - 4, ".wav", 0, 4);
        String mp3FilePath = (isWav ? sourcePath.substring(0, sourcePath.length() - 4) : sourcePath) + ".mp3";
        // -y lets FFmpeg overwrite an existing output without asking; FFmpeg picks the mp3 format
        // from the output file's extension.
        String[] commands = new String[]{"-y", "-i", sourcePath, mp3FilePath};

        // 执行耗时操作
        Observable.just(1)
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer integer) throws Exception {
                        // Blocks the io thread until FFmpeg finishes; any non-zero return code is
                        // turned into an exception so the error path runs.
                        int ret = FFmpeg.execute(commands);
                        if (ret != 0) {
                            throw new Exception("转换失败");
                        }
                        return mp3FilePath;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        listener.onSuccess(new File(mp3FilePath));
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new Exception());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
