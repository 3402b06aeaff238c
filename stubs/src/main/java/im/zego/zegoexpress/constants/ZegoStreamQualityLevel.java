// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoStreamQualityLevel (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoStreamQualityLevel {
    EXCELLENT(0), GOOD(1), MEDIUM(2), BAD(3), DIE(4), UNKNOWN(5);
    public final int value;
    ZegoStreamQualityLevel(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
