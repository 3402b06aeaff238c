// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoRemoteDeviceState (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    NOT_SUPPORT, OPEN;
}
