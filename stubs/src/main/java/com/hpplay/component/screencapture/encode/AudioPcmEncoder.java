// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.AudioPcmEncoder (encodes PCM the app
// hands in; no registry serves it): see AudioEncoder.
package com.hpplay.component.screencapture.encode;

public class AudioPcmEncoder extends AudioEncoder {
}
