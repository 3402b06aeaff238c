// Stand-in for the outside SDK class im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.callback;

public class IZegoMediaPlayerEventHandler {
    public void onMediaPlayerStateUpdate(im.zego.zegoexpress.ZegoMediaPlayer zegoMediaPlayer, im.zego.zegoexpress.constants.ZegoMediaPlayerState state, int errorCode) {}
}
