// Stand-in for the outside SDK class com.ss.bytertc.engine.type.AudioSceneType (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum AudioSceneType {
    AUDIO_SCENE_CHATROOM, AUDIO_SCENE_HIGH_QUALITY_CHATROOM;
}
