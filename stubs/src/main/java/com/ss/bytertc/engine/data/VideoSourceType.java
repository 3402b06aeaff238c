// Stand-in for the outside SDK class com.ss.bytertc.engine.data.VideoSourceType (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum VideoSourceType {
    VIDEO_SOURCE_TYPE_EXTERNAL, VIDEO_SOURCE_TYPE_INTERNAL;
}
