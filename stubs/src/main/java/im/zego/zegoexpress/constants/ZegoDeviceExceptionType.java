// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoDeviceExceptionType (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceExceptionType {
    UNKNOWN, DEVICE_OCCUPIED, GENERIC, PERMISSION_NOT_GRANTED;
}
