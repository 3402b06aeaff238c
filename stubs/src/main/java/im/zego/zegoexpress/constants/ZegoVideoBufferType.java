// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoVideoBufferType (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    RAW_DATA;
}
