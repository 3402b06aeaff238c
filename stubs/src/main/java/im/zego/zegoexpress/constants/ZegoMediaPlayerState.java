// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoMediaPlayerState (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY, PAUSING, PLAYING, PLAY_ENDED;
}
