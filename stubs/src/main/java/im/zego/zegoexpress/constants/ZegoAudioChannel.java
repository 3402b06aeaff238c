// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoAudioChannel (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    UNKNOWN(0), MONO(1), STEREO(2);
    public final int value;
    ZegoAudioChannel(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
    public static ZegoAudioChannel getZegoAudioChannel(int value) {
        for (ZegoAudioChannel x : values()) if (x.value == value) return x;
        return values()[0];
    }
}
