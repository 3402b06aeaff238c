// Stand-in for the outside SDK class com.ss.bytertc.engine.video.ISnapshotResultCallback (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.video;

public interface ISnapshotResultCallback {
    public default void onTakeLocalSnapshotResult(long ret_take_id, Object streamIndex, android.graphics.Bitmap bitmap, int ret) {}
    public default void onTakeLocalSnapshotResult(long beginSnapshotTime, com.ss.bytertc.engine.data.StreamIndex streamIndex, android.graphics.Bitmap bitmapData, int errorCode) {}
    public default void onTakeRemoteSnapshotResult(long beginSnapshotTime, com.ss.bytertc.engine.data.RemoteStreamKey remoteStreamKey, android.graphics.Bitmap bitmapData, int errorCode) {}
}
