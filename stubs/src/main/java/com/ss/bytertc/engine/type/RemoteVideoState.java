// Stand-in for the outside SDK class com.ss.bytertc.engine.type.RemoteVideoState (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum RemoteVideoState {
    REMOTE_VIDEO_STATE_DECODING, REMOTE_VIDEO_STATE_FAILED, REMOTE_VIDEO_STATE_FROZEN, REMOTE_VIDEO_STATE_STARTING, REMOTE_VIDEO_STATE_STOPPED;
}
