// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.bean.AudioFrameBean (no registry serves it): the format of an audio frame handed to the mirror.
package com.hpplay.sdk.source.bean;

public class AudioFrameBean {
    public int type;
    public int audioFormat;
    public int channel;
    public int sampleRate;
    public int offset;
    public int length;
}
