// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.AudioPcmEncoder (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class AudioPcmEncoder {
}
