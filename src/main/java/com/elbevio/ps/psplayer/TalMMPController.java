/*
 * Front end for the player SDK. The static init stores the ids and context, starts the SDK login
 * through TalMMPPlayerManager and resets Logger to memory, Android and disk adapters; it must run
 * before any controller is built, because the constructor creates its view group from that stored
 * context. Each instance owns one TalMMPPlayerManager bound to its MyViewGroup, and its playback
 * calls run under one static lock shared by every instance and by the static cache calls. Once
 * UnInit clears the manager, those calls return -1 or do nothing. The static cache and preload
 * methods convert between this class's types and PSMediaPlayer's.
 */
package com.elbevio.ps.psplayer;

import android.content.Context;

import com.elbevio.ps.psplayer.listener.LogListener;
import com.elbevio.ps.psplayer.listener.PlayerStateListener;
import com.elbevio.ps.psplayer.logger.AndroidLogAdapter;
import com.elbevio.ps.psplayer.logger.DiskLogAdapter;
import com.elbevio.ps.psplayer.logger.LogDecorateUtils;
import com.elbevio.ps.psplayer.logger.Logger;
import com.elbevio.ps.psplayer.logger.MemoryLogAdapter;
import com.elbevio.ps.psplayer.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer;

public class TalMMPController {

    private static final String TAG = TalMMPController.class.getSimpleName();
    /**
     * Per-instance manager, set by the constructor and nulled by UnInit, after which every guarded
     * call returns early.
     */
    TalMMPPlayerManager PlayManager;
    /**
     * Static, so calls on different controllers and the static cache calls all wait on one
     * another.
     */
    private static final Object gLock = new Object();
    /**
     * Last rate passed to speedPlay, starting at 1.0; it is stored before the manager is called,
     * whatever the manager returns.
     */
    public float  speedRate = 1.0f;
    public MyViewGroup  TalViewGroup;
    /**
     * Written only by init and kept static, so they hold the values from the latest init call.
     */
    private static String appid,uid,sid;
    private static Context mContext;

    /**
     * Always returns true; login success or failure is reported later through mListener.
     */
    public static boolean init(Context context,String AppId, String AK, String password, String uuid, String pSid, LoginListener mListener){
         appid = AppId;
         uid = uuid;
         sid=pSid;
         mContext=context;
        TalMMPPlayerManager.setBaseInfo(context, AppId,AK, password, uuid,pSid, mListener);
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new MemoryLogAdapter());
        Logger.addLogAdapter(new AndroidLogAdapter());
        Logger.addLogAdapter(new DiskLogAdapter());
        // the password itself is never written to the log
        LogDecorateUtils.getInstance().log("init---------pAppid："+AppId+" ak:"+AK+" password:"+(password == null ? null : "******")+" uuid:"+uuid+" pSid:"+pSid);
        return true;
    }
    public static void setLogListener(final LogListener logListener) {
        LogHelper.get().init(logListener);
    }
    /**
     * Drops the static context, so controllers built afterwards get none until init runs again,
     * then clears LogHelper and logs the SDK out.
     */
    public static void loginOut(){
        if (null!=mContext){
            mContext = null;
        }
        LogHelper.get().clear();
        TalMMPPlayerManager.loginOut();
    }

    /**
     * Needs init to have run first, because the view group is built from the static context.
     */
    public TalMMPController()
    {
        TalViewGroup = new MyViewGroup(mContext);
        if (PlayManager == null) {
            PlayManager = new TalMMPPlayerManager();
            PlayManager.setPlayerView(TalViewGroup);
        }
    }
    /**
     * Returns a blank Info, with null ids and status and zero numbers, once the manager is gone.
     */
    public Info getCurrentInfo(){
        Info info = new Info();
        if(this.PlayManager != null){
            info= this.PlayManager.updateCurrentPlayinfo();
        }
        return info;
    }
    public void setOnPlayerStateListener(PlayerStateListener listener){
        if(this.PlayManager != null){
            this.PlayManager.setOnPlayerStateListener(listener);
        }
    }
    /**
     * On a given controller returns 0 the first time and -1 afterwards; views are removed from the
     * group before the manager is torn down and then dropped.
     */
    public int UnInit() {
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            if (TalViewGroup != null) {
                TalViewGroup.removeAllViews();
            }
            PlayManager.UnInit();
            PlayManager = null;
            return 0;
        }
    }

    public int UpdateFileInfo(TalMMPSource playinfo) {
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.update(playinfo);
        }
    }

    public void update(TalMMPSource playinfo){
        synchronized (gLock) {
            if (PlayManager == null)
                return ;
            PlayManager.updateSource(playinfo);
        }
    }
    /**
     * palyinfo must be non-null: it is logged before the lock and the null check, so a null source
     * throws instead of returning -1. TalMMPSource has no toString of its own, so the log shows
     * the default object text.
     */
    public int play(TalMMPSource palyinfo) {
        LogHelper.w(TAG, "play() -> TalMMPSource: " + palyinfo.toString());
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.Play(palyinfo);
        }
    }

    public int play(String mediaId) {
        LogHelper.w(TAG, "play() -> mediaId: " + mediaId);
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.Play(mediaId);
        }
    }

    /**
     * As with play, a null source throws before the manager check is reached.
     */
    public int prePlay(final TalMMPSource palyinfo) {
        LogHelper.w(TAG, "prePlay() -> TalMMPSource: " + palyinfo.toString());
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.prePlay(palyinfo);
        }
    }

    public int activePrePlay(boolean is_start)
    {
        LogHelper.w(TAG, "activePrePlay() -> resume: " + is_start);
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.activePrePlay(is_start);
        }
    }

    public int resume() {
        LogHelper.w(TAG, "resume()");
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.Resume();
        }
    }

    public int pause() {
        LogHelper.w(TAG, "pause()");
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.Pause();
        }
    }
    public int stop() {
        LogHelper.w(TAG, "stop()");
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.Stop();
        }
    }



    public int setVolume(float degree) {
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.setVolume(degree);
        }
    }

    public int seek(String mediaId, long seek_pos, boolean is_playing) {
        LogHelper.w(TAG, "seek() -> mediaId: " + mediaId + ", seek_pos: " + seek_pos + ", isPlay: " + is_playing);
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.Seek(mediaId, seek_pos, is_playing);
        }
    }



    public int speedPlay(float rate, long ms) {
        LogHelper.w(TAG, "speedPlay() -> rate: " + rate + ", duration: " + ms);
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            speedRate = rate;
            return PlayManager.speedPlay(rate,ms);
        }
    }

    public static void SetCacheInfo(String dir, int size) {
        TalMMPPlayerManager.setCacheConfig(dir, size);
    }
    /**
     * urls must be non-null, and an empty list starts nothing. Each item's url, pos and duration
     * are copied into a PSMediaPlayer.CacheItem, and isPlayNow becomes 1 or 0; for example two
     * items with isPlayNow true start a preload of a two-element array with flag 1.
     */
    public static void  PreLoadFiles(ArrayList<CacheMediaItem> urls, boolean isPlayNow){
            if (urls.size() > 0) {
                ArrayList<PSMediaPlayer.CacheItem>  downloadItems = new ArrayList<>();
                for (CacheMediaItem item:urls){
                    PSMediaPlayer.CacheItem downloadItem = new PSMediaPlayer.CacheItem();
                    downloadItem.url = item.url;
                    downloadItem.pos = item.pos;
                    downloadItem.duration = item.duration;
                    downloadItems.add(downloadItem);
                }
                // The target array is sized from urls, which has the same length as downloadItems,
                // so toArray fills it in place.
                TalMMPPlayerManager.preLoadStart(downloadItems.toArray(new PSMediaPlayer.CacheItem[urls.size()]), isPlayNow ? 1 : 0);
            }
    }


    public static void PreLoadStop(){
        TalMMPPlayerManager.PreLoadStop();
    }



    /**
     * Static, yet it takes the shared lock so it cannot overlap a playback call on any controller.
     */
    public static void clearCache(String url){
        synchronized (gLock) {
            TalMMPPlayerManager.clearCache(url);
        }
    }

    /**
     * Copies the four fields of the library's CacheInfo into a DownLoadInfo under the shared lock.
     */
    public static DownLoadInfo getDownLoadInfo(final String url, final long canPlayTimeStamp){
        synchronized (gLock) {
            DownLoadInfo result = new DownLoadInfo();
            PSMediaPlayer.CacheInfo info = TalMMPPlayerManager.getDownLoadInfo(url, canPlayTimeStamp);
            result.pos = info.pos;
            result.cacheDuration = info.cacheDuration;
            result.isCache = info.isCache;
            result.isFinish = info.isFinish;
            return result;
        }

    }


    public long getPlayablePosition(){
        synchronized (gLock) {
            if (PlayManager == null) {
                return -1;
            }
            return PlayManager.getPlayablePosition();
        }
    }


    /**
     * A null listener returns early, leaving any listener registered before in place; otherwise
     * each library callback is passed straight through with the same url and values.
     */
    public static void setPreLoadListener(final PreloadMediaListener listener){
        if(listener == null){
            return;
        }
        TalMMPPlayerManager.setPreLoadListener(new PSMediaPlayer.PreloadListener() {
            @Override
            public void preloadSuccess(String url) {
                listener.preloadSuccess(url);
            }

            @Override
            public void preloadFail(String url, int errCode) {
                listener.preloadFail(url,errCode);
            }

            @Override
            public void preloadProgress(String url, int percent) {
                listener.preloadProgress(url,percent);
            }
        });
    }

    /**
     * Returns -1 once UnInit has run.
     */
    public long GetDuration()
    {
        synchronized (gLock) {
            if (PlayManager == null)
                return -1;
            return PlayManager.getDuration();
        }
    }


    public static void setPsLogListener(final PsPlayerLogListener psLogListener) {
        TalMMPPlayerManager.setPsLogListener(psLogListener);
    }



    public static void enableLog(boolean enable) {
        TalMMPPlayerManager.enableLog(enable);
    }



    public interface LoginListener{
       public void onSuccess();
       public void onError(int errorCode, String msg);
    }


    /**
     * 日志回调
     *
     */
    public interface PsPlayerLogListener {
        void onLog(int level, String tag, String message);

        void onLog(int level, String tag, String message, Throwable exception);
    }

    public interface PreloadMediaListener {
        /**
         * 成功
         * @param url
         */
        public void preloadSuccess(String url);

        /**
         * 失败，
         * @param url
         * @param errCode  错误码
         */
        public void preloadFail(String url, int errCode);

        /**
         * 预加载进度
         * @param url
         * @param percent  预加载进度
         */
        public void preloadProgress(String url, int percent);
    }

    /**
     * One playable media entry; toString covers every field except end.
     */
    public static class TalMMPSourceItem{
        public String hlsUrlList;
        @Deprecated
        public List<String> mp4UrlList = new ArrayList<>();
        public String mediaId;
        public long startPos; //起播位置
        public String decryption_key;                              //解密用的Key
        public long playDuration;             //播放时长
        public long durationFromStart;  //每个资源从课件开始播放到该资源结束的总计时长
        public long end;

        @Override
        public String toString() {
            return "TalMMPSourceItem{" +
                    "hlsUrlList='" + hlsUrlList + '\'' +
                    ", mp4UrlList=" + mp4UrlList +
                    ", mediaId='" + mediaId + '\'' +
                    ", startPos=" + startPos +
                    ", decryption_key='" + decryption_key + '\'' +
                    ", playDuration=" + playDuration +
                    ", durationFromStart=" + durationFromStart +
                    '}';
        }
    }


    public static class TalErrorInfo{
        public int mErrorCode;
        public int mPlayerErrorCode;
        public String mErrorMsg;

        @Override
        public String toString() {
            return "TalErrorInfo{" +
                    "mErrorCode=" + mErrorCode +
                    ", mPlayerErrorCode=" + mPlayerErrorCode +
                    ", mErrorMsg='" + mErrorMsg + '\'' +
                    '}';
        }
    }
    public static class Info{
        public String mediaId;
        public BasePlayer.PLAYER_STATUS sdk_state;
        public String cur_play_url;
        public long  cur_play_duration;
        public long  cur_play_position;

        @Override
        public String toString() {
            return "Info{" +
                    "mediaId='" + mediaId + '\'' +
                    ", sdk_state=" + sdk_state +
                    ", cur_play_url='" + cur_play_url + '\'' +
                    ", cur_play_duration=" + cur_play_duration +
                    ", cur_play_position=" + cur_play_position +
                    '}';
        }
    }
    /**
     * Input to PreLoadFiles, where each field is copied into a library cache item.
     */
    public static class CacheMediaItem{
        public String url;
        public int pos;
        public int duration;
    }
    /**
     * Filled by getDownLoadInfo from the library's cache info.
     */
    public static class DownLoadInfo{
        public boolean isCache;    // 是否在缓存
        public long pos;           //已经下载的时间戳
        public long cacheDuration; // 缓存时长
        public boolean isFinish;   // 当前这个URL是否已经下载完成

        @Override
        public String toString() {
            return "DownLoadInfo{" +
                    "isCache=" + isCache +
                    ", pos=" + pos +
                    ", cacheDuration=" + cacheDuration +
                    ", isFinish=" + isFinish +
                    '}';
        }
    }
    /**
     * Passed to play, prePlay, update and UpdateFileInfo; it has no toString override.
     */
    public static class TalMMPSource {
        public List<TalMMPSourceItem> mediaItems;
        public boolean openMode;

    }

}
