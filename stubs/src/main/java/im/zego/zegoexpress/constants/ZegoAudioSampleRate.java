// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoAudioSampleRate (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoAudioSampleRate {
    UNKNOWN(0), ZEGO_AUDIO_SAMPLE_RATE_8K(8000), ZEGO_AUDIO_SAMPLE_RATE_16K(16000), ZEGO_AUDIO_SAMPLE_RATE_22K(22050), ZEGO_AUDIO_SAMPLE_RATE_24K(24000), ZEGO_AUDIO_SAMPLE_RATE_32K(32000), ZEGO_AUDIO_SAMPLE_RATE_44K(44100), ZEGO_AUDIO_SAMPLE_RATE_48K(48000);
    public final int value;
    ZegoAudioSampleRate(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
    public static ZegoAudioSampleRate getZegoAudioSampleRate(int value) {
        for (ZegoAudioSampleRate x : values()) if (x.value == value) return x;
        return values()[0];
    }
}
