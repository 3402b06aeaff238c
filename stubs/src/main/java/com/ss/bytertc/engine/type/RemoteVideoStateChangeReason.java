// Stand-in for the outside SDK class com.ss.bytertc.engine.type.RemoteVideoStateChangeReason (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum RemoteVideoStateChangeReason {
    REMOTE_VIDEO_STATE_CHANGE_REASON_NETWORK_RECOVERY;
}
