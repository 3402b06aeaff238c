// Stand-in for the outside SDK class com.ss.bytertc.engine.data.AudioChannel (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum AudioChannel {
    AUDIO_CHANNEL_AUTO(-1), AUDIO_CHANNEL_MONO(1), AUDIO_CHANNEL_STEREO(2);
    public final int value;
    AudioChannel(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
    public static AudioChannel fromId(int id) {
        for (AudioChannel x : values()) if (x.value == id) return x;
        return values()[0];
    }
}
