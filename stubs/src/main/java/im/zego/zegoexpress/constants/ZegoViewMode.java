// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoViewMode (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FILL, ASPECT_FIT;
}
