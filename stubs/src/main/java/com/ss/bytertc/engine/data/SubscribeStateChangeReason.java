// Stand-in for the outside SDK class com.ss.bytertc.engine.data.SubscribeStateChangeReason (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum SubscribeStateChangeReason {
    REMOTE_PUBLISH, REMOTE_UNPUBLISH, SUBSCRIBE, UNSUBSCRIBE;
}
