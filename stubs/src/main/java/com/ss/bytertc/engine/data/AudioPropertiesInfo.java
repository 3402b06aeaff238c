// Stand-in for the outside SDK class com.ss.bytertc.engine.data.AudioPropertiesInfo (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public class AudioPropertiesInfo {
    public int linearVolume;
}
