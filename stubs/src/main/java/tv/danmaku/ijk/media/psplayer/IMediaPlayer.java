// Stand-in for the outside SDK class tv.danmaku.ijk.media.psplayer.IMediaPlayer (no registry serves it): only the members the app calls.
package tv.danmaku.ijk.media.psplayer;

public interface IMediaPlayer {
}
