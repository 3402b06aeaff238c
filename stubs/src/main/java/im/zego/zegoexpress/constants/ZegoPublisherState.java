// Stand-in for the outside SDK class im.zego.zegoexpress.constants.ZegoPublisherState (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISHING, PUBLISH_REQUESTING;
}
