// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter; served by no registry the build uses, and its
// engine is a native ffmpeg binary): see AndroidAudioConverter.
package cafe.adriel.androidaudioconverter.callback;

public interface ILoadCallback {
    void onSuccess();

    void onFailure(Exception error);
}
