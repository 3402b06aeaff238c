// Stand-in for the outside SDK class com.ss.bytertc.engine.data.RemoteStreamKey (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public class RemoteStreamKey {
    public RemoteStreamKey(String a0, String a1, Object a2) {}
    public RemoteStreamKey(String a0, String a1, com.ss.bytertc.engine.data.StreamIndex a2) {}
    public String getRoomId() { return null; }
    public com.ss.bytertc.engine.data.StreamIndex getStreamIndex() { return null; }
    public String getUserId() { return null; }
}
