// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoDeviceType (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceType {
    AUDIO_DEVICE, CAMERA, MICROPHONE, SPEAKER;
}
