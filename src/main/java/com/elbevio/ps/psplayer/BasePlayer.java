/*
 * Base for player implementations: it holds per-player fields such as the media id, target view,
 * start position and state, and declares playback operations whose bodies here do nothing or
 * return fixed values. Subclasses such as XesPlayer, which PlayerFactor builds, supply real
 * behaviour. The static methods forward login, logout, cache, preload and log-listener settings
 * straight to PSMediaPlayer, and setBaseInfo is the step that starts the library login.
 */
package com.elbevio.ps.psplayer;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.List;

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer;
import tv.danmaku.ijk.media.psplayer.pragma.DebugLog;

public class BasePlayer {
    private static final String TAG = "BasePlayer";
    public String mediaId;
    public ViewGroup viewGroup;
    public SurfaceView surfaceView;
    public boolean islock;
    public String url;
    public boolean isSeek;
    public boolean resume;
    public boolean firstStart;  //第一次开始播放

    public boolean isShow; // 标志是否展示当前playview
    public boolean isComplete; //当前任务是否完成
    @Deprecated
    public boolean useHlsUrlList; //是否使用HsList播放 不使用则使用MP4
    @Deprecated
    public int urlIndex; // 当前准备播放的Url的序号 MP4和Hs共有
    public long startPos=0;
    public boolean isCreated;
    public long duration;
    /**
     * Source item currently bound to this player; null until assigned.
     */
    public TalMMPController.TalMMPSourceItem item;
    PlayerStatusListener  statusListener;
    /**
     * Starts at IDLE; each status carries a fixed int from 0 for IDLE to 7 for ERROR, read through
     * getValue.
     */
    PLAYER_STATUS state = PLAYER_STATUS.TalMMP_BASEPLAYER_IDLE;
    public enum PLAYER_STATUS{
        TalMMP_BASEPLAYER_IDLE(0),                 //空闲 创建成功后的初始化状态
        TalMMP_BASEPLAYER_PERPARING(1),
        TalMMP_BASEPLAYER_PERPARED(2),            //调用prepare回调返回，准备好开始播放
        TalMMP_BASEPLAYER_STARTED(3),
        TalMMP_BASEPLAYER_PAUSED(4),
        TalMMP_BASEPLAYER_BUFFERING(5),
        TalMMP_BASEPLAYER_COMPLETED(6),
        TalMMP_BASEPLAYER_ERROR(7);

        private int value;
        private PLAYER_STATUS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    static void enableLog(boolean flag) {
    }

    static void setCacheConfig(String dir, int size) {
        PSMediaPlayer.setCacheConfig(dir, size);
    }
    /**
     * Installs one DebugLog callback that forwards both onLog overloads; psLogListener must be
     * non-null, since it is dereferenced on every forwarded log.
     */
    static void setPsLogListener(final TalMMPController.PsPlayerLogListener psLogListener) {
        DebugLog.setLogCallback(new DebugLog.OnLogCallback() {
            @Override
            public void onLog(int priority, String tag, String msg) {
                psLogListener.onLog(priority, tag, msg);
            }
            @Override
            public void onLog(int priority, String tag, String msg, Throwable t) {
                psLogListener.onLog(priority, tag, msg, t);
            }
        });
    }
    /**
     * Login is asynchronous: mListener, which may be null, hears the result later, while
     * setUserInfo with an empty first argument runs right after the login is requested, not after
     * it succeeds.
     */
    public static void setBaseInfo(Context context,String appId, String appKey, String secretKey, String user_id, String session_id,final TalMMPController.LoginListener mListener){
        PSMediaPlayer.login(context,appId, appKey, session_id, secretKey, user_id, new PSMediaPlayer.LoginCallback() {
            @Override
            public void onSuccess() {
                if (mListener!=null){
                    Log.e("BasePlayer", "LoginListener  onSuccess------0");
                    mListener.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (mListener!=null){
                    Log.e("BasePlayer", "LoginListener  onError------0");
                    mListener.onError(errorCode, errorMessage);
                }

            }
        });

        PSMediaPlayer.setUserInfo("",session_id);
    }

    /**
     * Both logout callbacks are empty, so the outcome is not reported to any caller.
     */
    public static void loginOut(){
        PSMediaPlayer.logout(new PSMediaPlayer.LogoutCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    static void PreLoadStart(PSMediaPlayer.CacheItem[] items, int autoPlay) {
        PSMediaPlayer.preloadStart(items, autoPlay);
    }
    static void PreLoadStop() {
        PSMediaPlayer.preloadStop();
    }
    static void clearCache(String url){
        PSMediaPlayer.cleanCacheData(url);
    }
    static PSMediaPlayer.CacheInfo getDownLoadInfo(String url, long timestamp){
        return PSMediaPlayer.getCacheInfo(url,timestamp);
    }
    static void setPreLoadListener(PSMediaPlayer.PreloadListener listener){
        PSMediaPlayer.setPreloadListener(listener);
    }
    void stop(){ }
    void createPlayer(){

    }
    /**
     * Only detaches when both the container and the surface are set; otherwise nothing happens.
     */
    public void removeFromSuperview(){
        if(this.viewGroup != null && this.surfaceView != null){
            this.viewGroup.removeView(this.surfaceView);
        }
    }
    void SetAllLoadUrls(List<String> allLoadUrls){
    }
    void Init(Context context, String pAppid, String ak, String password, String uuid, String pSid){
    }
    void Play(String url, boolean is_using_urlist,String mediaId){
    }
    void Pause(){ }
    void Resume(){ }
    void Seek(long seek_pos, boolean isEnded){
    }
    void SeekByFrames(){ }
    /**
     * Default returns are -1 for position and playable position, 0 for duration and IDLE for
     * status, which callers see unless a subclass overrides them.
     */
    long GetPosition(){
        return -1;
    }
    long getDuration(){
        return 0;
    }
    long getPlayablePosition(){
        return -1;
    }
    void setDisplay(SurfaceView mPlayerSurfaceView){
    }
    void playRate(float rate){
    }
    void volume(float left,float right){
    }
    void setPlayerStatusListener(PlayerStatusListener listener){
    }
    PLAYER_STATUS getPlayStatus(){
       return PLAYER_STATUS.TalMMP_BASEPLAYER_IDLE;
    }
}
