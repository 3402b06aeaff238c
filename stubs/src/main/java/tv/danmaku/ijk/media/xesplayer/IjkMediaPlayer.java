// Stand-in for the outside SDK class tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer (no registry serves it): only the members the app calls.
package tv.danmaku.ijk.media.xesplayer;

public class IjkMediaPlayer {
}
