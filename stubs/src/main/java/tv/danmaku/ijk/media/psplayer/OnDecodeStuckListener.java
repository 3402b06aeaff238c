// Stand-in for the outside SDK class tv.danmaku.ijk.media.psplayer.OnDecodeStuckListener (no registry serves it): only the members the app calls.
package tv.danmaku.ijk.media.psplayer;

public interface OnDecodeStuckListener {
    public default void onDecodeStuckEnd(tv.danmaku.ijk.media.psplayer.PSMediaPlayer player) {}
    public default void onDecodeStuckStart(tv.danmaku.ijk.media.psplayer.PSMediaPlayer player) {}
}
