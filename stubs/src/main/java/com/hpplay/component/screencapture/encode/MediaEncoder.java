// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.MediaEncoder (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class MediaEncoder {
    public void pause() {}
    public void release(com.hpplay.component.screencapture.encode.OnReleaseCompletionListener a0) {}
    public void resume() {}
    public void shutdown() {}
    public void start() {}
}
