// Stand-in for the outside SDK class com.ss.bytertc.engine.type.StreamRemoveReason (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public class StreamRemoveReason {
}
