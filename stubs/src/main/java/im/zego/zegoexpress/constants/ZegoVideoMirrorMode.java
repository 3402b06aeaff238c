// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoVideoMirrorMode (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    NO_MIRROR, ONLY_PREVIEW_MIRROR;
}
