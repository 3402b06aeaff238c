// Stand-in for the outside SDK class com.ss.bytertc.engine.data.AudioSourceType (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum AudioSourceType {
    AUDIO_SOURCE_TYPE_EXTERNAL, AUDIO_SOURCE_TYPE_INTERNAL;
}
