// Stand-in for the outside SDK class com.ss.bytertc.engine.type.PauseResumeControlMediaType (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum PauseResumeControlMediaType {
    AUDIO, VIDEO;
}
