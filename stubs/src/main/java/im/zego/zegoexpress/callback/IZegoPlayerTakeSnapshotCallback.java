// Stand-in for the outside SDK class im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.callback;

public interface IZegoPlayerTakeSnapshotCallback {
    public default void onPlayerTakeSnapshotResult(int errorCode, android.graphics.Bitmap bitmap) {}
}
