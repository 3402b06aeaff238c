// Stand-in for the outside SDK class com.ss.bytertc.engine.data.LocalAudioPropertiesInfo (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public class LocalAudioPropertiesInfo {
    public com.ss.bytertc.engine.data.AudioPropertiesInfo audioPropertiesInfo = new com.ss.bytertc.engine.data.AudioPropertiesInfo();
}
