// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoPlayerState (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAYING, PLAY_REQUESTING;
}
