// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDataCallbackBitMask {
    CAPTURED(1), PLAYBACK(2), MIXED(4), PLAYER(8);
    public final int value;
    ZegoAudioDataCallbackBitMask(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
