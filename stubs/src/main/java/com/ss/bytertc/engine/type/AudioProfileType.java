// Stand-in for the outside SDK class com.ss.bytertc.engine.type.AudioProfileType (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum AudioProfileType {
    AUDIO_PROFILE_DEFAULT, AUDIO_PROFILE_HD, AUDIO_PROFILE_HD_MONO, AUDIO_PROFILE_STANDARD, AUDIO_PROFILE_STANDARD_STEREO;
}
