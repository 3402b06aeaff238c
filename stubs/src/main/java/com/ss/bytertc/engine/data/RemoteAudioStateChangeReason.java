// Stand-in for the outside SDK class com.ss.bytertc.engine.data.RemoteAudioStateChangeReason (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public class RemoteAudioStateChangeReason {
}
