// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.MediaEncoder (the cast SDK's video
// encoder base, a MediaCodec callback; no registry serves it): only the members the app calls; encodes nothing.
package com.hpplay.component.screencapture.encode;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class MediaEncoder extends MediaCodec.Callback {
    protected boolean running;
    protected boolean paused;

    public void pause() { paused = true; }
    public void release(OnReleaseCompletionListener listener) { running = false; }
    public void resume() { paused = false; }
    public void shutdown() { running = false; }
    public void start() { running = true; }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {}

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {}

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {}

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {}
}
