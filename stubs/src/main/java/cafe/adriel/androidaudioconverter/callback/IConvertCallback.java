// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter): see AndroidAudioConverter.
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
