// Stand-in for the outside SDK class com.ss.bytertc.engine.data.PublishState (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum PublishState {
    PUBLISHED, UNPUBLISHED;
}
