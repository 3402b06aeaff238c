// Stand-in for the outside SDK class com.ss.bytertc.engine.data.MirrorType (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum MirrorType {
    MIRROR_TYPE_NONE, MIRROR_TYPE_RENDER;
}
