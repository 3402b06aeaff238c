/*
 * Singleton bridge to the native cut_video library. Each public java* method first checks that the
 * library loaded, then calls its native counterpart, passing the Surface and a hash code as id.
 * The start and stop variants also record the session in a VideoEvent and notify every registered
 * UserCallBack. VideoEvents sit in one list keyed by that hash code: a start creates an event, and
 * stop, onWindowInit and onSwapBuffersError find it again by the same value. A session must
 * therefore be stopped with the same holder or Surface object it was started with. The change,
 * remove and captured-data methods only forward to native code.
 */
package com.evrirex.parentsmeeting.module.videoplayer.media;

import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcCutVideo {
    private native int start(Surface shareCtx, int id, float x1, float y1, float x2, float y2, long uid, int type);

    private native int startUser(Surface shareCtx, int id, float x1, float y1, float x2, float y2, long uid, int type);

    private native int startRtmp(Surface shareCtx, int id, float x1, float y1, float x2, float y2, long uid, int type, String key);

    private native int startRtmp2(Surface shareCtx, int id, int x1, int y1, int width, int height, long uid, int type, String key);

    private native int stop(Surface shareCtx, int id, long uid, AtomicInteger errorCount, AtomicInteger drawTime);

    private native int stopUser(Surface shareCtx, int id, long id2, AtomicInteger errorCount, AtomicInteger drawTime);

    private native int stopRtmp(Surface shareCtx, int id, long id2, AtomicInteger errorCount, AtomicInteger drawTime, String key);

    private native void changeRtmpUser(long CutVideo, long ChannelId);

    private native int changeRtmp(Surface shareCtx, int id, long ChannelId, int userid, int streamid);

    private native void removeRtmpUser(long CutVideo, String ChannelId);

    private native void didCapturedVideoData(RTCVideoData videoData);

    static native void setSdk(int sdk);

    /**
     * Eager singleton, created during class initialisation before the static block below runs.
     */
    private static final RtcCutVideo ourInstance = new RtcCutVideo();

    private static String TAG = "RtcCutVideo";
    /**
     * Read by every java* method; it stays false unless both steps in the static block succeed.
     */
    static boolean load = false;
    static {
        // Catching Throwable covers UnsatisfiedLinkError, so a missing or broken library leaves
        // the java* methods as silent no-ops instead of failing class initialisation.
        try {
            System.loadLibrary("cut_video");
            setSdk(Build.VERSION.SDK_INT);
            load = true;
        } catch (Throwable e) {
            Log.e(TAG, "loadLibrary", e);
        }
    }

    /**
     * Pixel-format codes that onWindowInit compares with its f argument to pick a log label.
     */
    private static final int SDL_FCC_I420 = SDL_FOURCC('I', '4', '2', '0');
    private static final int SDL_FCC_RV32 = SDL_FOURCC('R', 'V', '3', '2');
    private static final int SDL_FCC__AMC = SDL_FOURCC('_', 'A', 'M', 'C');

    public static RtcCutVideo getInstance() {
        return ourInstance;
    }

    private RtcCutVideo() {
    }

    /**
     * callBacks receive onStart(uid, ret) after each start and onStop(uid) after each stop, in
     * registration order; arrayList holds one VideoEvent per started id.
     */
    ArrayList<UserCallBack> callBacks = new ArrayList<>();
    ArrayList<VideoEvent> arrayList = new ArrayList<>();

    public void addCall(UserCallBack userCallBack) {
        callBacks.add(userCallBack);
    }

    public void removeCall(UserCallBack userCallBack) {
        callBacks.remove(userCallBack);
    }

    /**
     * Linear search by hashCode. If an event already exists for this id it is left untouched, so a
     * second start on the same surface neither replaces its rect nor calls onStart again.
     * Otherwise a new event stores the type (1 for javastart, 2 for the RTMP and user starts),
     * uid, id and rectangle, and receives the native return status.
     */
    private void videoStart(int type, int hashCode, float x1, float y1, float x2, float y2, long uid, int status, String tag) {
        VideoEvent videoEvent = null;
        for (int i = 0; i < arrayList.size(); i++) {
            VideoEvent tempEvent = arrayList.get(i);
            if (tempEvent.getHashCode() == hashCode) {
                videoEvent = tempEvent;
                break;
            }
        }
        if (videoEvent == null) {
            videoEvent = new VideoEvent();
            videoEvent.setType(type);
            videoEvent.setUid(uid);
            videoEvent.setHashCode(hashCode);
            RectF rect = new RectF(x1, y1, x2, y2);
            videoEvent.setRect(rect);
            arrayList.add(videoEvent);
            videoEvent.onStart(status, hashCode, tag);
        }
    }

    /**
     * Same lookup as videoStart; a stop for an id that was never started changes no event, though
     * callers still notify the callbacks.
     */
    private void videoStop(int hashCode, int ret, AtomicInteger drawTime, AtomicInteger errorCount, String tag) {
        VideoEvent videoEvent = null;
        for (int i = 0; i < arrayList.size(); i++) {
            VideoEvent tempEvent = arrayList.get(i);
            if (tempEvent.getHashCode() == hashCode) {
                videoEvent = tempEvent;
                break;
            }
        }
        if (videoEvent != null) {
            videoEvent.onStop(ret, hashCode, drawTime, errorCount, tag);
        }
    }

    /**
     * The holder's hash code, not its Surface's, becomes the id, so this session must be stopped
     * through the SurfaceHolder overload with the same holder. Callbacks get the native return
     * value unchanged, whatever it is.
     */
    public void javastart(SurfaceHolder holder, float x1, float y1, float x2, float y2, long uid, int type) {
        if (load) {
            Log.d(TAG, "javastart:uid=" + uid + ",holder=" + holder.hashCode());
            int ret = start(holder.getSurface(), holder.hashCode(), x1, y1, x2, y2, uid, type);
            videoStart(1, holder.hashCode(), x1, y1, x2, y2, uid, ret, "java");
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStart(uid, ret);
            }
        }
    }

    /**
     * Same flow, with the Surface serving as both render target and id source.
     */
    public void javastart(Surface holder, float x1, float y1, float x2, float y2, long uid, int type) {
        if (load) {
            Log.d(TAG, "javastart:uid=" + uid + ",holder=" + holder.hashCode());
            int ret = start(holder, holder.hashCode(), x1, y1, x2, y2, uid, type);
            videoStart(1, holder.hashCode(), x1, y1, x2, y2, uid, ret, "java");
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStart(uid, ret);
            }
        }
    }

    /**
     * Uses "java" as the url, which then serves as both the native key and the VideoEvent tag.
     */
    public void javaStartRtmp(Surface holder, float x1, float y1, float x2, float y2, long uid, int type) {
        javaStartRtmp(holder, x1, y1, x2, y2, uid, type, "java");
    }

    public void javaStartRtmp2(Surface holder, int x1, int y1, int width, int height, long uid, int type) {
        javaStartRtmp2(holder, x1, y1, width, height, uid, type, "java");
    }

    /**
     * Takes an integer origin plus width and height instead of two float corners; the url is both
     * the native key and the event tag, and the event type is 2.
     */
    public void javaStartRtmp2(Surface holder, int x1, int y1, int width, int height, long uid, int type, String url) {
        if (load) {
            Log.d(TAG, "javaStartRtmp2:uid=" + uid + ",holder=" + holder.hashCode());
            int ret = startRtmp2(holder, holder.hashCode(), x1, y1, width, height, uid, type, url);
            videoStart(2, holder.hashCode(), x1, y1, width, height, uid, ret, url);
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStart(uid, ret);
            }
        }
    }

    /**
     * The url is passed to native startRtmp as the key and reused as the start tag of the type-2
     * event.
     */
    public void javaStartRtmp(Surface holder, float x1, float y1, float x2, float y2, long uid, int type, String url) {
        if (load) {
            Log.d(TAG, "javaStartRtmp:uid=" + uid + ",holder=" + holder.hashCode());
            int ret = startRtmp(holder, holder.hashCode(), x1, y1, x2, y2, uid, type, url);
            videoStart(2, holder.hashCode(), x1, y1, x2, y2, uid, ret, url);
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStart(uid, ret);
            }
        }
    }

    /**
     * Records a type-2 event tagged "startUser", distinct from the RTMP starts only by the native
     * call made.
     */
    public void javaStartUser(Surface holder, float x1, float y1, float x2, float y2, long uid, int type) {
        if (load) {
            Log.d(TAG, "javaStartUser:uid=" + uid + ",holder=" + holder.hashCode());
            int ret = startUser(holder, holder.hashCode(), x1, y1, x2, y2, uid, type);
            videoStart(2, holder.hashCode(), x1, y1, x2, y2, uid, ret, "startUser");
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStart(uid, ret);
            }
        }
    }

    /**
     * Only forwards and logs the native status; no VideoEvent or callback is touched, and the
     * channel id appears in the log as uid.
     */
    public void javaChangeRtmp(Surface holder, long ChannelId, int userid, int streamid) {
        if (load) {
            int ret = changeRtmp(holder, holder.hashCode(), ChannelId, userid, streamid);
            Log.d(TAG, "javaChangeRtmp:uid=" + ChannelId + ",holder=" + holder.hashCode() + ",status=" + ret);
        }
    }

    /**
     * Pure forward, skipped when the library failed to load.
     */
    public void javaChangeRtmpUser(long CutVideo, long ChannelId) {
        if (load) {
            changeRtmpUser(CutVideo, ChannelId);
        }
    }

    /**
     * Pure forward, skipped when the library failed to load.
     */
    public void javaRemoveRtmpUser(long CutVideo, String ChannelId) {
        if (load) {
            removeRtmpUser(CutVideo, ChannelId);
        }
    }

    /**
     * Hands the frame object to native code; when the library is absent the frame is ignored.
     */
    public void javadidCapturedVideoData(RTCVideoData videoData) {
        if (load) {
            didCapturedVideoData(videoData);
        }
    }

    public void javastop(SurfaceHolder holder, long uid) {
        javastop(holder, uid, "java");
    }

    /**
     * errorCount and drawTime start at 0 and are handed to native stop as mutable holders;
     * whatever they contain afterwards goes to videoStop with the native result.
     */
    public void javastop(SurfaceHolder holder, long uid, String tag) {
        if (load) {
            Log.d(TAG, "javastop: holder=" + holder.hashCode());
            AtomicInteger errorCount = new AtomicInteger();
            AtomicInteger drawTime = new AtomicInteger();
            int ret = stop(holder.getSurface(), holder.hashCode(), uid, errorCount, drawTime);
            videoStop(holder.hashCode(), ret, errorCount, drawTime, tag);
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStop(uid);
            }
        }
    }

    /**
     * Surface counterpart of the holder stop, always tagged "java"; it must be given the same
     * Surface that started the session.
     */
    public void javastop(Surface holder, long uid) {
        if (load) {
            Log.d(TAG, "javastop: holder=" + holder.hashCode());
            AtomicInteger errorCount = new AtomicInteger();
            AtomicInteger drawTime = new AtomicInteger();
            int ret = stop(holder, holder.hashCode(), uid, errorCount, drawTime);
            videoStop(holder.hashCode(), ret, errorCount, drawTime, "java");
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStop(uid);
            }
        }
    }

    /**
     * Defaults the tag to "java", matching the default url of javaStartRtmp.
     */
    public void javaStopRtmp(Surface holder, long uid) {
        javaStopRtmp(holder, uid, "java");
    }

    /**
     * The tag is both the native key and the stop tag, so it should match the url used at start.
     */
    public void javaStopRtmp(Surface holder, long uid, String tag) {
        if (load) {
            Log.d(TAG, "javaStopRtmp: holder=" + holder.hashCode());
            AtomicInteger errorCount = new AtomicInteger();
            AtomicInteger drawTime = new AtomicInteger();
            int ret = stopRtmp(holder, holder.hashCode(), uid, errorCount, drawTime, tag);
            videoStop(holder.hashCode(), ret, errorCount, drawTime, tag);
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStop(uid);
            }
        }
    }

    /**
     * Pairs with javaStartUser and tags the stop "stopUser".
     */
    public void javaStopUser(Surface holder, long uid) {
        if (load) {
            Log.d(TAG, "javaStopUser: holder=" + holder.hashCode());
            AtomicInteger errorCount = new AtomicInteger();
            AtomicInteger drawTime = new AtomicInteger();
            int ret = stopUser(holder, holder.hashCode(), uid, errorCount, drawTime);
            videoStop(holder.hashCode(), ret, errorCount, drawTime, "stopUser");
            for (int i = 0; i < callBacks.size(); i++) {
                callBacks.get(i).onStop(uid);
            }
        }
    }

    /**
     * Static, so it reaches the list through the singleton. An f matching none of the three codes
     * keeps the label "0". index is compared with the id the start methods passed, and an unknown
     * index is only logged.
     */
    public static void onWindowInit(long uid, int index, int code, int f, int openerror, long winsurfacePoint) {
        String fstr = "0";
        if (f == SDL_FCC_I420) {
            fstr = "SDL_FCC_I420";
        } else if (f == SDL_FCC_RV32) {
            fstr = "SDL_FCC_RV32";
        } else if (f == SDL_FCC__AMC) {
            fstr = "SDL_FCC__AMC";
        }
        Log.d(TAG, "onWindowInit:uid=" + uid + ",hashCode=" + index + ",code=" + code + ",f=" + f + "," + fstr + ",winsurfacePoint=" + winsurfacePoint);
        ArrayList<VideoEvent> arrayList = RtcCutVideo.getInstance().arrayList;
        VideoEvent videoEvent = null;
        for (int i = 0; i < arrayList.size(); i++) {
            VideoEvent tempEvent = arrayList.get(i);
            if (tempEvent.getHashCode() == index) {
                videoEvent = tempEvent;
                break;
            }
        }
        if (videoEvent != null) {
            videoEvent.onWindowInit(code, f, fstr, openerror, winsurfacePoint);
        }
    }

    /**
     * Finds the event by the start id as onWindowInit does and forwards the counts; with no match
     * nothing beyond the log happens.
     */
    public static void onSwapBuffersError(long uid, int index, int errorCount, int drawtime) {
        Log.d(TAG, "onSwapBuffersError:uid=" + uid + ",hashCode=" + index + ",errorCount=" + errorCount + ",drawtime=" + drawtime);
        ArrayList<VideoEvent> arrayList = RtcCutVideo.getInstance().arrayList;
        VideoEvent videoEvent = null;
        for (int i = 0; i < arrayList.size(); i++) {
            VideoEvent tempEvent = arrayList.get(i);
            if (tempEvent.getHashCode() == index) {
                videoEvent = tempEvent;
                break;
            }
        }
        if (videoEvent != null) {
            videoEvent.onSwapBuffersError(uid, index, errorCount, drawtime);
        }
    }

    /**
     * Packs four characters with A in the lowest byte: 'I' 0x49, '4' 0x34, '2' 0x32, '0' 0x30 give
     * 0x30323449.
     */
    static int SDL_FOURCC(char A, char B, char C, char D) {
        return A | (B << 8) | (C << 16) | (D << 24);
    }
}
