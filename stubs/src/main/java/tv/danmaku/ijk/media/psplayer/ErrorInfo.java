// Stand-in for the outside SDK class tv.danmaku.ijk.media.psplayer.ErrorInfo (the player engine's last error; no
// registry serves it): only the members the app reads.
package tv.danmaku.ijk.media.psplayer;

public class ErrorInfo {
    public int mErrorCode;
    public String mErrorMsg;
    public int mPlayerErrorCode;
}
