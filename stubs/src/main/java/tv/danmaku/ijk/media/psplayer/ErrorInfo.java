// Stand-in for the outside SDK class tv.danmaku.ijk.media.psplayer.ErrorInfo (no registry serves it): only the members the app calls.
package tv.danmaku.ijk.media.psplayer;

public class ErrorInfo {
    public Object mErrorCode;
    public Object mErrorMsg;
    public Object mPlayerErrorCode;
}
