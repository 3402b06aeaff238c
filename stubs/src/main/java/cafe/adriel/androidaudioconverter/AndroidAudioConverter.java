// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter; served by no registry the build uses). Its
// engine is a native ffmpeg binary, which this stand-in does not have: load always reports a failure, and a
// conversion reports onFailure without writing a file.
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.callback.ILoadCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import java.io.File;

public class AndroidAudioConverter {
    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter() {
    }

    public static void load(Context context, ILoadCallback callback) {
        if (callback != null) {
            callback.onFailure(new Exception("ffmpeg is not available"));
        }
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter();
    }

    public AndroidAudioConverter setFile(File file) {
        this.audioFile = file;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        if (callback == null) {
            return;
        }
        if (audioFile == null || !audioFile.exists()) {
            callback.onFailure(new java.io.IOException("File not exists"));
        } else {
            callback.onFailure(new Exception("ffmpeg is not available, cannot convert to " + format));
        }
    }
}
