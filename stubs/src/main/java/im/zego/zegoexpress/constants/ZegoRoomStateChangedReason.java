// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoRoomStateChangedReason (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    KICK_OUT, LOGINED, LOGINING, LOGIN_FAILED, LOGOUT, LOGOUT_FAILED, RECONNECTED, RECONNECTING, RECONNECT_FAILED;
}
