// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.AudioRecordEncoder (records the device
// or projection audio; no registry serves it): keeps its settings and the projection; records nothing.
package com.hpplay.component.screencapture.encode;

import android.content.Context;
import android.media.projection.MediaProjection;

public class AudioRecordEncoder extends AudioEncoder {
    private final boolean submixAuthorized;
    private final boolean audioEnabled;
    private MediaProjection projection;

    public AudioRecordEncoder(Context context, boolean submixAuthorized, boolean audioEnabled) {
        this(context, submixAuthorized, audioEnabled, 0);
    }

    public AudioRecordEncoder(Context context, boolean submixAuthorized, boolean audioEnabled, int source) {
        this.submixAuthorized = submixAuthorized;
        this.audioEnabled = audioEnabled;
    }

    /** The projection to capture playback audio from, or null for the microphone. */
    public void initCapture(MediaProjection projection) {
        this.projection = projection;
    }
}
