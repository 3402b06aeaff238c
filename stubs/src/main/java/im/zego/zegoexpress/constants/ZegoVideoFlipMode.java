// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoVideoFlipMode (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public class ZegoVideoFlipMode {
}
