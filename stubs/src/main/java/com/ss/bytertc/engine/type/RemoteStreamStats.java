// Stand-in for the outside SDK class com.ss.bytertc.engine.type.RemoteStreamStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class RemoteStreamStats {
    public com.ss.bytertc.engine.type.RemoteAudioStats audioStats = new com.ss.bytertc.engine.type.RemoteAudioStats();
    public boolean isScreen;
    public String uid;
    public com.ss.bytertc.engine.type.RemoteVideoStats videoStats = new com.ss.bytertc.engine.type.RemoteVideoStats();
}
