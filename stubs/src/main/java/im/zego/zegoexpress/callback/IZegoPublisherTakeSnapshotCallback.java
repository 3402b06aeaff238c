// Stand-in for the outside SDK class im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.callback;

public interface IZegoPublisherTakeSnapshotCallback {
    public default void onPublisherTakeSnapshotResult(int errorCode, android.graphics.Bitmap bitmap) {}
}
