// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoAudioDeviceMode (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    AUTO, COMMUNICATION2, COMMUNICATION3, GENERAL;
}
