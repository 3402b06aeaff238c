// Stand-in for the outside SDK class com.ss.bytertc.engine.data.StreamIndex (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum StreamIndex {
    STREAM_INDEX_MAIN, STREAM_INDEX_SCREEN;
}
