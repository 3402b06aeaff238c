// Stand-in for the outside SDK class com.ss.bytertc.engine.type.ChannelProfile (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum ChannelProfile {
    CHANNEL_PROFILE_INTERACTIVE_PODCAST;
}
