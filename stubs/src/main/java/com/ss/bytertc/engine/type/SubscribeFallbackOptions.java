// Stand-in for the outside SDK class com.ss.bytertc.engine.type.SubscribeFallbackOptions (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum SubscribeFallbackOptions {
    SUBSCRIBE_FALLBACK_OPTIONS_AUDIO_ONLY, SUBSCRIBE_FALLBACK_OPTIONS_STREAM_LOW;
}
