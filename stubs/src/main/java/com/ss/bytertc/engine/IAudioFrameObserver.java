// Stand-in for the outside SDK class com.ss.bytertc.engine.IAudioFrameObserver (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine;

public interface IAudioFrameObserver {
    public default void onCaptureMixedAudioFrame(com.ss.bytertc.engine.utils.IAudioFrame audioFrame) {}
    public default void onMixedAudioFrame(com.ss.bytertc.engine.utils.IAudioFrame audioFrame) {}
    public default void onPlaybackAudioFrame(com.ss.bytertc.engine.utils.IAudioFrame audioFrame) {}
    public default void onRecordAudioFrame(com.ss.bytertc.engine.utils.IAudioFrame audioFrame) {}
    public default void onRemoteUserAudioFrame(com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey, com.ss.bytertc.engine.utils.IAudioFrame audioFrame) {}
}
