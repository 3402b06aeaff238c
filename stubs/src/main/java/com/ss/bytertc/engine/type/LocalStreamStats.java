// Stand-in for the outside SDK class com.ss.bytertc.engine.type.LocalStreamStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class LocalStreamStats {
    public com.ss.bytertc.engine.type.LocalAudioStats audioStats = new com.ss.bytertc.engine.type.LocalAudioStats();
    public com.ss.bytertc.engine.type.LocalVideoStats videoStats = new com.ss.bytertc.engine.type.LocalVideoStats();
}
