// Stand-in for the outside SDK class com.ss.bytertc.engine.data.AudioSampleRate (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum AudioSampleRate {
    AUDIO_SAMPLE_RATE_AUTO(-1), AUDIO_SAMPLE_RATE_8000(8000), AUDIO_SAMPLE_RATE_16000(16000), AUDIO_SAMPLE_RATE_32000(32000), AUDIO_SAMPLE_RATE_44100(44100), AUDIO_SAMPLE_RATE_48000(48000);
    public final int value;
    AudioSampleRate(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
    public static AudioSampleRate fromId(int id) {
        for (AudioSampleRate x : values()) if (x.value == id) return x;
        return values()[0];
    }
}
