// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoStreamEvent (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoStreamEvent {
    PLAY_FAIL, PLAY_SUCCESS, RETRY_PLAY_SUCCESS;
}
