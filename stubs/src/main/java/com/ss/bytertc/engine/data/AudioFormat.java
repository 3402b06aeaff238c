// Stand-in for the outside SDK class com.ss.bytertc.engine.data.AudioFormat (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public class AudioFormat {
    public AudioFormat(com.ss.bytertc.engine.data.AudioSampleRate a0, com.ss.bytertc.engine.data.AudioChannel a1) {}
}
