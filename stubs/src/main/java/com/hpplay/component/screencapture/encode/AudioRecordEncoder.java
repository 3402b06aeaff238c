// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.AudioRecordEncoder (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class AudioRecordEncoder {
    public AudioRecordEncoder(android.content.Context a0, boolean a1, boolean a2) {}
    public AudioRecordEncoder(android.content.Context a0, boolean a1, boolean a2, int a3) {}
}
