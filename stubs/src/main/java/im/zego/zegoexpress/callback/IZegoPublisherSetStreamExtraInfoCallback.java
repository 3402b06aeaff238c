// Stand-in for the outside SDK class im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.callback;

public interface IZegoPublisherSetStreamExtraInfoCallback {
    public default void onPublisherSetStreamExtraInfoResult(int errorCode) {}
}
