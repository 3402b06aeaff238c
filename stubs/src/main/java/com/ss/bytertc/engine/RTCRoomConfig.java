// Stand-in for the outside SDK class com.ss.bytertc.engine.RTCRoomConfig (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine;

public class RTCRoomConfig {
    public RTCRoomConfig(com.ss.bytertc.engine.type.ChannelProfile a0, boolean a1, boolean a2, boolean a3, boolean a4) {}
}
