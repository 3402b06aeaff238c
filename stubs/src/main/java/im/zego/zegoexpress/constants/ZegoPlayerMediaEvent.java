// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoPlayerMediaEvent (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerMediaEvent {
    VIDEO_BREAK_OCCUR, VIDEO_BREAK_RESUME, AUDIO_BREAK_OCCUR, AUDIO_BREAK_RESUME;
}
