// Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter): see AndroidAudioConverter.
package cafe.adriel.androidaudioconverter.model;

public enum AudioFormat {
    AAC, MP3, M4A, WMA, WAV, FLAC;

    public String getFormat() {
        return name().toLowerCase();
    }
}
