/*
 * Drives a video player and a page-based courseware player from server messages, switching between
 * X_PLAYER, Y_PLAYER and Z_PLAYER modes. A full resource list arrives through setSourceMessage; it
 * is stored in both a list and an id-keyed map, the current resource is chosen, and either a video
 * playlist or a courseware page is started. Later "playCtr" messages resume, seek or sync
 * playback, while "compose" messages merge play flags and attach points into the stored resources.
 * Video position callbacks then detect pause points and cut clips, seek past them, and preload the
 * next resource near the end. init must run before the first source list, because it creates the
 * map that upDateSourceData fills.
 */
package com.garrora.xol.peiqi.controller.dispatch;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.XyzPlayFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.peiqi.IDispatchCallBack;
import com.garrora.xol.newclass.newclassroom.peiqi.IDispatchManager;
import com.garrora.xol.newclass.newclassroom.peiqi.IItsEventCallBack;
import com.garrora.xol.newclass.newclassroom.peiqi.IItsPlayer;
import com.garrora.xol.newclass.newclassroom.peiqi.IXVideoEventCallBack;
import com.garrora.xol.newclass.newclassroom.peiqi.IXVideoPlayer;
import com.garrora.xol.newclass.newclassroom.peiqi.IXVideoStatusCallBack;
import com.garrora.xol.newclass.newclassroom.peiqi.PeiQiSourceModel;
import com.garrora.xol.newclass.newclassroom.peiqi.XyzPlayerState;
import com.garrora.xol.newclass.newclassroom.peiqi.model.XPlayerCurrentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * XYZ播放器调度
 */
public class XyzPlayerDispatchManager implements IDispatchManager {
    private static final String TAG = "XyzPlayerDispatchManager";
    /**
     * Stays UNKNOWN until a source list or a sync message picks a mode; showCurrentPlayer does
     * nothing in this state.
     */
    private XyzPlayerState currentXyzPlayerState = XyzPlayerState.UNKNOWN;
    /**
     * 当前播放的资源id
     */
    private volatile String mCurrentPlaySourceId = null;
    /**
     * 互动课件调度管理器
     */
    private IItsPlayer mItsPlayer;
    /**
     * X视频视频调度管理器
     */
    private IXVideoPlayer mXVideoPlayer;
    /**
     * 回调上层
     */
    private IDispatchCallBack mIDispatchCallBack;
    /**
     * 课件资源列表,视频、动画、小游戏
     * 用于告知某一个数据从哪到哪是哪种资源
     */
    private volatile List<PeiQiSourceModel.Resources> mResources;
    /**
     * 课件资源列表
     */
    private HashMap<String, PeiQiSourceModel.Resources> resourcesHashMap;
    /**
     * 距视频结束多长时间内检测预加载，单位毫秒
     */
    private long MaxTime = 10 * 1000;
    /**
     * 播放命令要播放seek加速播放的最大时间，单位毫秒
     */
    private long MaxSeekTime = 5 * 1000;
    /**
     * Position reported by the previous OnCurrentPosition tick, -1 before the first one. Attach
     * points fire only when playback crosses a fromOffset between this value and the new position,
     * so each point triggers once per pass.
     */
    private volatile long lastProcessTime = -1L;
    /**
     * 当前解析的attachs
     */
    private PeiQiSourceModel.Attaches currentAttach;
    /**
     * 待上报的同步信息，满20条上报一次
     */
    private java.util.List<ServerSynBean> synList;
    /**
     * Resource the video player moved away from at the last media id change; a non-forced sync
     * refuses to switch back to this id.
     */
    private String lastPlayId;
    /**
     * Resource whose attach index is being tracked by dealXVideoPlayerState; switching to another
     * resource resets lastIndex.
     */
    private String lastResId;
    /**
     * Id most recently handed to preloading, so the same resource is not preloaded twice. It is
     * cleared when that resource actually starts playing, which lets it be preloaded again later.
     */
    private String preVideoAndItsResId = "";
    /**
     * 是否服务降级降级了
     */
    private boolean isDegradation;

    /**
     * Collections and the seek threshold are set up in init rather than here.
     */
    public XyzPlayerDispatchManager() {
    }


    @Override
    public void init() {
        // The collections are created only when absent, so calling init again keeps resources
        // already stored.
        if (resourcesHashMap == null) {
            resourcesHashMap = new HashMap<>();
        }
        if (synList == null) {
            synList = new ArrayList<>();
        }
        // Overrides the seek threshold from server config. For example, behindTime 3 gives
        // MaxSeekTime 3000 ms; zero or a negative value keeps the 5000 ms default but is still
        // logged.
        if (AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.xyzPlaySeekTime != null) {
            int t = AppGlobal.getInstance().getServerConfig().mClassConfig.xyzPlaySeekTime.behindTime;
            if (t > 0) {
                MaxSeekTime = t * 1000;
            }
            OnlineLog.logI(TAG, "init", "seek时间： " + t);
        }

    }

    /**
     * Server chat messages are routed by their type in dealServerMessage.
     */
    @Override
    public void onMessage(TeacherPomeloManager.ChatMessage chatMessage) {
        dealServerMessage(chatMessage);
    }

    @Override
    public void setItsPlayer(IItsPlayer itsPlayer) {
        LogUtil.d(TAG, "setItsPlayer " + itsPlayer);
        this.mItsPlayer = itsPlayer;
    }


    @Override
    public void setXVideoPlayer(IXVideoPlayer xVideoPlayer) {
        LogUtil.d(TAG, "setXVideoPlayer " + xVideoPlayer);
        this.mXVideoPlayer = xVideoPlayer;
    }


    @Override
    public void setIDispatchCallBack(IDispatchCallBack dispatchCallBack) {
        this.mIDispatchCallBack = dispatchCallBack;
    }

    /**
     * Entry point for the full resource list; this both stores the list and starts playback of the
     * current resource.
     */
    @Override
    public void setSourceMessage(PeiQiSourceModel sourceMessage) {
        LogUtil.d(TAG, "setSourceMessage ");
        dealSourceListMessage(sourceMessage);
    }

    /**
     * 设置当前是否服务降级
     *
     * @param isDegradation
     */
    @Override
    public void setServiceDegradation(boolean isDegradation) {
        // While true, checkIsNeedPreLoadSource returns before any preloading is attempted.
        this.isDegradation = isDegradation;
    }


    /**
     * Callbacks are detached before each player is released, so late player events cannot reach
     * this manager. The current mode and the stored resources are kept; only the current resource
     * id is cleared.
     */
    @Override
    public void release() {
        if (mItsPlayer != null) {
            mItsPlayer.setEventCallBack(null);
            mItsPlayer.release();
        }
        if (mXVideoPlayer != null) {
            mXVideoPlayer.setIXVideoEventCallBack(null);
            mXVideoPlayer.setVideoStatusCallBack(null);
            mXVideoPlayer.release();
        }
        mCurrentPlaySourceId = null;
        OnlineLog.logI(TAG, "release", "释放资源");
    }

    @Override
    public XyzPlayerState getCurrentPlayMode() {
        return currentXyzPlayerState;
    }

    /**
     * 处理服务端课件列表消息
     *
     * @param peiQiSourceModel
     */
    private void dealSourceListMessage(PeiQiSourceModel peiQiSourceModel) {
        // Stores the list, then picks the resource to show. The server's current id, type, status,
        // offset and page are used as given; the fields below fall back to the first resource only
        // when the id is empty.
        if (peiQiSourceModel == null) {
            OnlineLog.logI(TAG, "dealSourceListMessage", "处理服务端课件列表消息 peiQiSourceModel = null return ");
            return;
        }
        //更新全量资源列表
        upDateSourceData(peiQiSourceModel.getResources());
        //当前播放资源id
        String curResId = peiQiSourceModel.getCurResId();
        //当前播放状态
        int curStatus = peiQiSourceModel.getCurStatus();
        //当前播放资源类型
        int curType = peiQiSourceModel.getCurType();
        //当前播放资源seek时间
        long curOffset = peiQiSourceModel.getCurOffset();
        //当前播放pageId
        String pageId = peiQiSourceModel.getCurPageId();
        // With no current id, the first stored resource is played from offset 0. mResources may
        // still hold an earlier list, because upDateSourceData ignores an empty one.
        if (TextUtils.isEmpty(curResId)) {
            OnlineLog.logI(TAG, "dealSourceListMessage", "处理服务端课件列表消息，未获取当前播放资源，取第一个资源播放");
            if (mResources != null && mResources.size() > 0) {
                PeiQiSourceModel.Resources resources = mResources.get(0);
                curResId = resources.getId();
                curType = resources.getType();
                curOffset = 0;
                pageId = resources.getPageId();
            }
        }
        // Still empty means no resource could be chosen at all, so neither mode nor player
        // changes.
        if (TextUtils.isEmpty(curResId)) {
            OnlineLog.logI(TAG, "dealSourceListMessage", "处理服务端课件列表消息 resId = null return");
            return;
        }
        // Set before the switch so that processItsEvent and processXVideoEvent see the new id; a
        // type outside 0 to 2 updates only this id and leaves the mode unchanged.
        mCurrentPlaySourceId = curResId;
        // Type 0 starts a video playlist with status 1 meaning play at once, type 1 opens the
        // courseware page, and type 2 only announces Z_PLAYER mode with empty ids and loads
        // nothing.
        switch (curType) {
            case 0:
                OnlineLog.logI(TAG, "dealSourceListMessage", "处理服务端课件列表消息 当前X视频 " + mCurrentPlaySourceId + " curStatus " + curStatus + " curOffset " + curOffset);
                currentXyzPlayerState = XyzPlayerState.X_PLAYER;
                sendPlayModeChange(currentXyzPlayerState, curResId, pageId);
                processXVideoEvent(curResId, curStatus, curOffset);
                break;
            case 1:
                OnlineLog.logI(TAG, "dealSourceListMessage", "处理服务端课件列表消息 当前Y课件 " + mCurrentPlaySourceId + " pageId " + pageId);
                currentXyzPlayerState = XyzPlayerState.Y_PLAYER;
                sendPlayModeChange(currentXyzPlayerState, curResId, pageId);
                processItsEvent(pageId);
                break;
            case 2:
                OnlineLog.logI(TAG, "dealSourceListMessage", "处理服务端课件列表消息 当前Z课件游戏 " + mCurrentPlaySourceId + " pageId " + pageId);
                currentXyzPlayerState = XyzPlayerState.Z_PLAYER;
                sendPlayModeChange(currentXyzPlayerState, "", "");
                break;
            default:
                break;
        }
    }

    /**
     * Notifies the callback of the new mode; the full-link log entry is written only for X and Y
     * modes and only when a callback is set.
     */
    private void sendPlayModeChange(XyzPlayerState currentXyzPlayerState, String resId, String pageId) {
        if (mIDispatchCallBack != null) {
            mIDispatchCallBack.onPlayerModeChange(currentXyzPlayerState);
            if (currentXyzPlayerState == XyzPlayerState.X_PLAYER) {
                XyzPlayFullLinkUtils.setFullLinkLog("show_video", "3", "1", resId, pageId);
            } else if (currentXyzPlayerState == XyzPlayerState.Y_PLAYER) {
                XyzPlayFullLinkUtils.setFullLinkLog("show_its", "3", "1", resId, pageId);
            }
        }
    }

    /**
     * 互动课件事件处理事件
     * 加载互动课件
     */
    private void processItsEvent(String pageId) {
        // startItsPlayer is called with checkSame false, so the page is restarted even if this
        // resource is already current; showCurrentPlayer then shows the courseware player and
        // hides the video player.
        if (mItsPlayer != null) {
            //切换播放页面
            startItsPlayer(mCurrentPlaySourceId, pageId, false);
            loadYItsPlayer();
            showCurrentPlayer();
        }
    }

    private void loadYItsPlayer() {
        // The event listener is attached only on the first load, so repeated calls from
        // processItsEvent and showCurrentPlayer do not register it again.
        if (!mItsPlayer.isLoad()) {
            mItsPlayer.load();
            LogUtil.d(TAG, "加载Y组件播放器");
            setYItsPlayerListener();
        }
    }

    private void setYItsPlayerListener() {
        // Only loadPageSuccess does anything: it parses the page info and logs it, without
        // changing any state here.
        mItsPlayer.setEventCallBack(new IItsEventCallBack() {
            @Override
            public void onLoadSuccess() {

            }

            @Override
            public void onLoadStart() {

            }


            @Override
            public void loadPageSuccess(JSONObject jsonObject) {
                if (jsonObject == null) {
                    LogUtil.e(TAG, "loadPageSuccess jsonObject = null return ");
                    return;
                }
                CourseLoadBean courseLoadBean = GsonUtils.parseJsonWithGson(jsonObject.toString(), CourseLoadBean.class);
                if (courseLoadBean != null) {
                    LogUtil.d(TAG, "loadPageSuccess 当前加载的Y课件 courseLoadBean " + courseLoadBean.toString() + " currentXyzPlayerState " + currentXyzPlayerState);
                }
            }
        });
    }


    /**
     * 卸载Y播放器
     */
    private void unLoadYItsPlayer() {
        if (mItsPlayer.isLoad()) {
            mItsPlayer.unload();
        }
    }

    /**
     * 加载X视频播放器
     */
    private void loadXVideoPlayer() {
        // As with the courseware player, load and listener registration happen once, guarded by
        // isLoad.
        if (!mXVideoPlayer.isLoad()) {
            LogUtil.d(TAG, "加载X组件播放器");
            mXVideoPlayer.load();
            setXVideoPlayerListener();
        }
    }

    /**
     * 释放X视频播放器
     */
    private void unLoadXVideoPlayer() {
        if (mXVideoPlayer.isLoad()) {
            mXVideoPlayer.release();
        }
    }

    /**
     * 根据 currentXyzPlayerState 确定显示哪个播放器
     */
    private void showCurrentPlayer() {
        // Loads the player for the current mode if needed, shows it and hides the other; Z_PLAYER
        // and UNKNOWN leave both players as they are.
        switch (currentXyzPlayerState) {
            case Z_PLAYER:
                break;
            case X_PLAYER:
                //加载X播放器
                loadXVideoPlayer();
                //显示X播放器，隐藏Y播放器
                showXVideoPlayer();
                hideYItsPlayer();
                break;
            case Y_PLAYER:
                //加载Y播放器
                loadYItsPlayer();
                //显示Y播放器，隐藏X播放器
                showYItsPlayer();
                hideXVideoPlayer();
                break;
            default:
                break;
        }
    }

    /**
     * 获取连续播放的X轴课件视频
     *
     * @param resId
     */
    private List<PeiQiSourceModel.Resources> getXVideoResource(String resId, long startPos) {
        // Builds the playlist starting at resId: the matching resource first, then the following
        // resources while they have type 0 and play 1. Example: [A video, B video play 1, C page]
        // with resId A returns [A, B]. An empty id or missing list returns an empty list, which
        // setXVideoPlay ignores.
        LogUtil.d(TAG, "getXVideoResource resId " + resId + " starPos " + startPos);
        List<PeiQiSourceModel.Resources> getSources = new ArrayList<>();
        if (TextUtils.isEmpty(resId)) {
            OnlineLog.logI(TAG, "getXVideoResource", "获取连续播放资源error，id =null return");
            return getSources;
        }
        if (mResources == null) {
            OnlineLog.logI(TAG, "getXVideoResource", "获取连续播放资源error mResources = null return");
            return getSources;
        }
        //是否已找到起始资源
        boolean isVideoList = false;

        for (int i = 0; i < mResources.size(); i++) {
            PeiQiSourceModel.Resources sources = mResources.get(i);
            if (sources != null) {
                // The starting resource is taken regardless of its own type or play flag; only the
                // resources after it are filtered.
                if (TextUtils.equals(resId, sources.getId())) {
                    //第一个资源
                    //起始播放位置不超过资源时长
                    long totalTime = sources.getDuration();
                    // Writes startPos onto the stored resource object itself, clamped to its
                    // duration: startPos 8000 with duration 6000 stores 6000. A negative startPos
                    // leaves whatever startPos the object already had.
                    if (startPos >= 0) {
                        if (totalTime < startPos) {
                            sources.startPos = totalTime;
                        } else {
                            sources.startPos = startPos;
                        }
                    }
                    LogUtil.e(TAG, "getXVideoResource，fist resId " + resId + " resources.startPos " + sources.startPos);
                    getSources.add(sources);
                    isVideoList = true;
                } else {
                    // Scanning stops at the first following resource that is not a playable video,
                    // so the playlist is always a contiguous run.
                    if (isVideoList) {
                        //第一个以后的资源
                        //遇到非视频或不可播放的资源即停止
                        if (sources.getType() != 0 || sources.getPlay() != 1) {
                            LogUtil.e(TAG, "getXVideoResource, 非视频break " + sources.getId());
                            break;
                        } else {
                            LogUtil.e(TAG, "getXVideoResource, 连续的X频资源resId " + sources.getId());
                            getSources.add(sources);
                        }
                    }
                }
            }
        }


        return getSources;
    }

    private void hideYItsPlayer() {
        if (mItsPlayer != null) {
            mItsPlayer.hide();
        }
    }

    private void showYItsPlayer() {
        if (mItsPlayer != null) {
            mItsPlayer.show();
        }
    }


    private void hideXVideoPlayer() {
        if (mXVideoPlayer != null) {
            mXVideoPlayer.hide();
        }
    }

    private void showXVideoPlayer() {
        if (mXVideoPlayer != null) {
            mXVideoPlayer.show();
        }
    }

    /**
     * 设置x播放器播放视频
     *
     * @param resId 服务端下发
     */
    private void setXVideoToPlay(String resId, boolean state, long starPos) {
        // Plays a single resource from the map, clamping starPos to its duration the same way
        // getXVideoResource does; unknown ids do nothing.
        if (resourcesHashMap == null) {
            LogUtil.d(TAG, "设置x播放器播放 resourcesHashMap = null return ");
            return;
        }
        if (resourcesHashMap.containsKey(resId)) {
            PeiQiSourceModel.Resources sources = resourcesHashMap.get(resId);
            LogUtil.d(TAG, "设置x播放器播放");
            long totalTime = sources.getDuration();
            if (starPos >= 0) {
                if (totalTime < starPos) {
                    sources.startPos = totalTime;
                } else {
                    sources.startPos = starPos;
                }
            }
            LogUtil.d(TAG, "x播放器播放 resources" + sources.toString());
            List<PeiQiSourceModel.Resources> resources = new ArrayList<>();
            resources.add(sources);
            // The resource is now playing, so its preload marker is cleared and it may be
            // preloaded again later.
            if (TextUtils.equals(resId, preVideoAndItsResId)) {
                preVideoAndItsResId = "";
            }
            if (mXVideoPlayer != null) {
                LogUtil.d(TAG, "x播放器播放 resId " + resId + " isPlay " + state);
                mXVideoPlayer.play(resources, state);
            }
        }
    }

    /**
     * Preloading passes false, so the player buffers the list without starting it.
     */
    private void setXVideoPrePlay(List<PeiQiSourceModel.Resources> resources) {
        if (mXVideoPlayer != null) {
            LogUtil.d(TAG, "x播放器预缓存");
            mXVideoPlayer.prePlay(resources, false);
        }
    }

    /**
     * Hands the playlist to the player; state true starts at once, false only loads. An empty list
     * from getXVideoResource stops here.
     */
    private void setXVideoPlay(List<PeiQiSourceModel.Resources> resources, Boolean state) {
        if (resources == null || resources.size() == 0) {
            OnlineLog.logI(TAG, "setXVideoPlay", "设置X播放器播放,资源列表为空 return");
            return;
        }
        if (mXVideoPlayer != null) {
            LogUtil.d(TAG, "设置X播放器播放 是否立即播放 " + state + " 资源列表 " + resources.toString());
            mXVideoPlayer.play(resources, state);
            XyzPlayFullLinkUtils.setVideoFullLinkLog("video_set_playlist", "4", "1", resources.toString(), state);
        }
    }

    /**
     * 处理X点播视频播放
     *
     * @param resId
     * @param state
     * @param startPos
     */
    private void processXVideoEvent(String resId, int state, long startPos) {
        //显示X播放器
        showCurrentPlayer();
        //获取连续播放的视频课件
        setXVideoPlay(getXVideoResource(resId, startPos), state == 1);
    }


    /**
     * Wires the video player's events into this manager: media id changes update the current id,
     * position ticks drive attach handling and preloading, and status callbacks feed stall and
     * first-frame logging.
     */
    private void setXVideoPlayerListener() {
        mXVideoPlayer.setIXVideoEventCallBack(new IXVideoEventCallBack() {

            @Override
            public void OnMediaIdChanged(String id) {
                // lastPlayId is only overwritten on a real change, so a repeated callback with the
                // same id keeps the previous resource recorded.
                if (!TextUtils.equals(id, mCurrentPlaySourceId)) {
                    lastPlayId = mCurrentPlaySourceId;
                }
                mCurrentPlaySourceId = id;
                OnlineLog.logI(TAG, "OnMediaIdChanged", "x播放器播放资源切换 OnMediaIdChanged id " + id +
                        " lastPlayId " + lastPlayId + " mCurrentPlaySourceId " + mCurrentPlaySourceId);
            }

            @Override
            public void OnLogger(String tag) {

            }

            @Override
            public void onPlayerState(XPlayerCurrentInfo.PLAYER_STATUS playerStatus, String playId) {
                LogUtil.d(TAG, "x播放器播放回调 " + playerStatus + " 回调id " + playId + " 当前播放id " + mCurrentPlaySourceId);

            }

            // Errors are only logged, tagged with the current resource id and URL.
            @Override
            public void OnError(int code, String msg) {
                XyzPlayFullLinkUtils.setVideoEventFullLinkLog("video_error", "4", "1", mCurrentPlaySourceId
                        , getXPlayerCurrentUrl(), code, msg, null, -1, -1);
            }


            // The order matters: the attach check must see the previous tick's position before
            // lastProcessTime is overwritten, or the crossing test would compare a position with
            // itself.
            @Override
            public void OnCurrentPosition(long position, String playId, long cacheTime, long totalTime) {
                //处理服务端互动片段功能

                AttachInfo attachInfo = checkAttachPlayState(playId, position, lastProcessTime);
                lastProcessTime = position;
                dealXVideoPlayerState(attachInfo);
                checkIsNeedPreLoadSource(playId, position);

            }

        });
        // Status callbacks only produce log entries; stall start and end share bufferTime to
        // measure the stall length.
        mXVideoPlayer.setVideoStatusCallBack(new IXVideoStatusCallBack() {
            @Override
            public void onFirstFrameShow(String playId) {
                //首帧显示
                XyzPlayFullLinkUtils.setVideoEventFullLinkLog("video_status", "4", "1", playId, getXPlayerCurrentUrl(), -1, null, "start", -1, -1);
            }

            @Override
            public void onBuffingStart(String playId) {
                //播放开始卡顿
                bufferTime = SystemClock.elapsedRealtime();
                XyzPlayFullLinkUtils.setVideoEventFullLinkLog("video_stall_start", "4", "1", playId, getXPlayerCurrentUrl(), -1, null, null, getXPlayerCurrentTime(), -1);

            }

            @Override
            public void onBuffingEnd(String playId) {
                //卡顿结束
                long stateTime = SystemClock.elapsedRealtime() - bufferTime;
                // Stall length is elapsed time since onBuffingStart, after which bufferTime goes
                // back to -1.
                XyzPlayFullLinkUtils.setVideoEventFullLinkLog("video_stall_end", "4", "1", playId, getXPlayerCurrentUrl(), -1, null, null, getXPlayerCurrentTime(), stateTime);
                bufferTime = -1;

            }
        });

    }

    /**
     * 检测是否需要提前加载下一个课件资源
     * <p>
     * 距视频结束不超过MaxTime，且分支、彩蛋都已播放完时预加载
     *
     * @param playId
     * @param playPosition
     */
    private void checkIsNeedPreLoadSource(String playId, long playPosition) {
        // Preloading is considered only within MaxTime of the end of the current video. Example:
        // duration 60000 and position 52000 leave 8000 ms, which is within 10000, so branches and
        // eggs are checked.
        if (isDegradation) {
            LogUtil.e(TAG, "课件资源预加载检测，服务降级了 return");
            return;
        }
        if (mXVideoPlayer == null) {
            LogUtil.e(TAG, "课件资源预加载检测，mXVideoPlayer =null return");
            return;
        }
        if (mXVideoPlayer.getCurrentInfo() != null) {

            if (mXVideoPlayer.getCurrentInfo().getCur_play_duration() - playPosition <= MaxTime) {
                int branch = checkBranches(playId);
                int egg = checkEggs(playId);
                // Both checks must return 2, meaning every branch and every egg resource has play
                // 2 (or there are none).
                if (isPreSource(branch, egg)) {

                    PreInfo curSource = getPreLoadSources(playId);
                    processPreSource(curSource);
                }
            }
        }
    }

    /**
     * elapsedRealtime at the start of the current stall, -1 when no stall is in progress.
     */
    private long bufferTime = -1L;

    /**
     * 处理互动片段
     * 根据检测到的AttachInfo，将视频暂停在互动点
     *
     * @param attachInfo
     */
    private void dealXVideoPlayerState(AttachInfo attachInfo) {

        // Applies a detection result from checkAttachPlayState. When currentAttach is set and the
        // resource is unchanged, attach indexes must rise: with lastIndex 2, an attach of index 2
        // is ignored and index 3 proceeds and becomes lastIndex. On a different resource lastIndex
        // resets to -1 and the pause still goes ahead.
        if (attachInfo == null) {
            return;
        }
        if (mXVideoPlayer == null) {
            LogUtil.e(TAG, "处理X点播视频播放 mXVideoPlayer=null return");
            return;
        }
        //同一视频的暂停点按index只处理一次
        if (currentAttach != null) {
            //相同视频
            if (attachInfo.resId.equals(lastResId)) {
                //校验视频互动点有序
                if (currentAttach.getIndex() <= lastIndex) {
                    LogUtil.e(TAG, "处理X点播视频播放 重复暂停点 return time " + attachInfo.time + " currentAttaches.getIndex() " + currentAttach.getIndex() +
                            "lastIndex " + lastIndex);
                    return;
                }
                LogUtil.d(TAG, "处理X点播视频播放，设置index " + currentAttach.getIndex());
                lastIndex = currentAttach.getIndex();
            } else {
                LogUtil.e(TAG, "处理X点播视频播放 重置index");
                lastIndex = -1;
                lastResId = attachInfo.resId;
            }
        }

        // Type 1 pauses the video by seeking to attachInfo.time without playing; a -1 result from
        // a playing cut clip falls to default, since processVideoClip already seeked.
        switch (attachInfo.type) {
            case 1:
            case 2:
                LogUtil.d(TAG, "处理X点播视频播放 执行暂停 lastIndex " + lastIndex);
                seekXVideo(attachInfo.resId, attachInfo.time, false);
                if (currentAttach != null) {

                    XyzPlayFullLinkUtils.setVideoEventAttachFullLinkLog("video_attach",
                            "4",
                            "1",
                            mCurrentPlaySourceId,
                            getXPlayerCurrentUrl(),
                            currentAttach.getType(),
                            1,
                            currentAttach.getFromOffset(),
                            attachInfo.getAttachId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * One shared instance is filled and returned by each detection, so a result is only valid
     * until the next position tick.
     */
    private AttachInfo attachInfo = new AttachInfo();

    /**
     * 检测播放的视频是否在一段互动片段内
     *
     * @param resId
     * @param curPosition
     */
    private AttachInfo checkAttachPlayState(String resId, long curPosition, long lastProcess) {
        // Scans the resource's attach list in order and returns on the first attach that matches,
        // so list order decides which of two overlapping attaches wins.
        if (TextUtils.isEmpty(resId)) {
            return null;
        }
        if (resourcesHashMap == null) {
            return null;
        }
        if (curPosition < 0) {
            return null;
        }
        if (resourcesHashMap.containsKey(resId)) {
            PeiQiSourceModel.Resources curResources = resourcesHashMap.get(resId);
            if (curResources != null) {
                java.util.List<PeiQiSourceModel.Attaches> attathesList = curResources.getAttaches();
                if (attathesList == null || attathesList.size() == 0) {
                    return null;
                }
                for (int k = 0; k < attathesList.size(); k++) {
                    PeiQiSourceModel.Attaches attaches = attathesList.get(k);
                    if (attaches != null) {
                        // Cut clips (type 4) are tried first and seek inside processVideoClip. A
                        // non-null result is passed on with the cut end as its time.
                        Integer processInt = processVideoClip(curPosition, lastProcess, curResources, attaches, resId);
                        // A cut clip result carries toOffset as its time, so a pausing cut clip
                        // ends paused at the cut end.
                        if (processInt != null) {
                            attachInfo.setResId(resId);
                            attachInfo.setTime(attaches.getToOffset());
                            attachInfo.setType(processInt);
                            attachInfo.setAttachId(attaches.getId());
                            return attachInfo;
                        } else {
                            //互动片段校验
                            if (attaches.getPause() == 1 && attaches.getFromOffset() <= curPosition &&
                                    lastProcess <= attaches.getFromOffset() &&
                                    curPosition < attaches.getToOffset()) {
                                // The crossing test: with fromOffset 30000, toOffset 35000,
                                // previous tick 29800 and current 30100, the pause fires. The next
                                // tick has lastProcess 30100 above fromOffset, so it does not fire
                                // again unless playback goes back before the point.
                                currentAttach = attaches;
                                LogUtil.e(TAG, "互动片段检测暂停点 curTime " + curPosition + " 上次播放lastTime " + lastProcess + " attachesId " + attaches.getId() +
                                        " 暂停点 " + attaches.getFromOffset());
                                attachInfo.setResId(resId);
                                attachInfo.setTime(attaches.getFromOffset());
                                attachInfo.setType(1);
                                attachInfo.setAttachId(attaches.getId());
                                return attachInfo;
                            }
                        }
                    }
                }

            }
        }
        return null;
    }

    /**
     * Handles attach type 4 with the same crossing test. Pause 1 seeks to toOffset paused, records
     * currentAttach and returns 1; pause 0 seeks to toOffset and keeps playing, returning -1.
     * Example: a cut of 10000 to 15000 crossed between ticks 9900 and 10100 jumps to 15000. Any
     * other case returns null.
     */
    private Integer processVideoClip(long curPosition, long lastProcess, PeiQiSourceModel.Resources resources, PeiQiSourceModel.Attaches attaches, String resId) {
        if (attaches.getType() == 4 && attaches.getFromOffset() <= curPosition &&
                lastProcess <= attaches.getFromOffset() &&
                curPosition < attaches.getToOffset()) {
            if (attaches.getPause() == 1) {
                LogUtil.e(TAG, "互动片段检测视频剪切 暂停 curTime " + curPosition + " lastTime " + lastProcess + " attachesId " + attaches.getId());
                currentAttach = attaches;
                seekXVideo(resId, attaches.getToOffset(), false);
                return 1;
            } else if (attaches.getPause() == 0) {
                LogUtil.e(TAG, "互动片段检测视频剪切 播放 curTime " + curPosition + " lastTime " + lastProcess + " attachesId " + attaches.getId());
                seekXVideo(resId, attaches.getToOffset(), true);
                return -1;
            }
        }
        return null;
    }

    /**
     * Seeks the player and logs the seek, with the last log value 0 when playback continues and 1
     * when it stays paused.
     */
    private void seekXVideo(String resId, long time, boolean state) {
        if (mXVideoPlayer != null) {
            LogUtil.d(TAG, "seek播放器 " + resId + " offset " + time + " isPlay " + state);
            mXVideoPlayer.seek(resId, time, state);
            XyzPlayFullLinkUtils.setVideoEventFullLinkLog("video_seek",
                    "4",
                    "1",
                    mCurrentPlaySourceId,
                    getXPlayerCurrentUrl(),
                    time, -1, -1, state ? 0 : 1);
        }
    }


    /**
     * Preloads the resource chosen by getPreLoadSources unless it is the one already marked; type
     * 1 preloads its courseware page, type 0 buffers it as a one-item video list.
     */
    private void processPreSource(PreInfo sources) {
        if (sources == null) {
            return;
        }
        String resId = sources.getId();
        if (TextUtils.equals(preVideoAndItsResId, resId)) {
            return;
        }

        switch (sources.getType()) {
            case 1:
                //互动课件
                if (resourcesHashMap.containsKey(resId)) {
                    PeiQiSourceModel.Resources sources1 = resourcesHashMap.get(resId);
                    if (sources1 != null && mItsPlayer != null) {
                        preVideoAndItsResId = resId;
                        LogUtil.d(TAG, "预加载课件资源id " + resId);
                        mItsPlayer.preLoadPage(sources1.getPageId());
                    }
                }
                break;
            case 0:
                //X点播视频
                if (resourcesHashMap.containsKey(resId)) {
                    PeiQiSourceModel.Resources sources1 = resourcesHashMap.get(resId);
                    if (sources1 != null) {
                        List<PeiQiSourceModel.Resources> getSources = new ArrayList<>();
                        getSources.add(sources1);
                        LogUtil.d(TAG, "预加载点播视频资源id " + resId);
                        preVideoAndItsResId = resId;
                        setXVideoPrePlay(getSources);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取当前播放资源之后第一个可预加载的资源
     *
     * @param currentTimeId
     * @return
     */
    private PreInfo getPreLoadSources(String currentTimeId) {
        // The argument is only checked for emptiness; the scan position comes from
        // mCurrentPlaySourceId. Example: [A current, B video play 2, C page] skips B and returns C
        // with type 1. Resources of other types are skipped and the scan continues.
        if (TextUtils.isEmpty(currentTimeId)) {
            return null;
        }

        if (mResources == null) {
            LogUtil.e(TAG, "获取课件预加载资源，mResources =null return");
            return null;
        }

        boolean isSource = false;
        for (int j = 0; j < mResources.size(); j++) {
            PeiQiSourceModel.Resources sources2 = mResources.get(j);
            if (sources2 != null) {
                if (TextUtils.equals(sources2.getId(), mCurrentPlaySourceId)) {
                    //第一个资源
                    isSource = true;
                } else {
                    if (isSource) {
                        if (sources2.getType() == 0) {
                            if (sources2.getPlay() == 1) {
                                return new PreInfo(sources2.getId(), sources2.getType());
                            }
                        } else {
                            if (sources2.getType() == 1) {
                                return new PreInfo(sources2.getId(), sources2.getType());
                            }
                        }
                    }
                }
            }
        }

        return null;
    }


    /**
     * 1，有，有play==1   进入有
     * 2，无，全play ==2  进入预加载
     * 3，无，部分play ==2 进入无
     *
     * @param id
     */
    private int checkBranches(String id) {
        // Returns 1 as soon as one branch resource has play 1, 2 when every branch has play 2 or
        // the list is empty, and 0 otherwise. Branch ids missing from the map count toward
        // neither, so [b1 play 2, unknown] gives 0, and a missing resource or null list also gives
        // 0.
        if (TextUtils.isEmpty(id)) {
            return 0;
        }
        if (resourcesHashMap == null) {
            return 0;
        }

        if (resourcesHashMap.containsKey(id)) {
            PeiQiSourceModel.Resources curResources = resourcesHashMap.get(id);
            if (curResources != null) {

                java.util.List<String> branchList = curResources.getBranches();
                if (branchList != null) {
                    int nonCount = 0;
                    boolean isHasPlay = false;
                    for (int i = 0; i < branchList.size(); i++) {

                        String branchId = branchList.get(i);

                        if (resourcesHashMap.containsKey(branchId)) {
                            PeiQiSourceModel.Resources branchSources = resourcesHashMap.get(branchId);
                            if (branchSources != null) {
                                //存在 play ==1
                                if (branchSources.getPlay() == 1) {
                                    isHasPlay = true;
                                    break;
                                }
                                if (branchSources.getPlay() == 2) {
                                    nonCount++;
                                }
                            }
                        }
                    }
                    if (isHasPlay) {
                        return 1;
                    } else {
                        // Example: two branches both with play 2 make nonCount equal the list
                        // size, so 2 allows preloading.
                        if (nonCount == branchList.size() || branchList.size() == 0) {
                            return 2;
                        } else {
                            return 0;
                        }
                    }

                }
            }
        }
        return 0;
    }

    /**
     * Applies the same 1, 2, 0 rule as checkBranches to the resource's egg list.
     */
    private int checkEggs(String id) {
        if (TextUtils.isEmpty(id)) {
            return 0;
        }
        if (resourcesHashMap.containsKey(id)) {
            PeiQiSourceModel.Resources curResources = resourcesHashMap.get(id);
            if (curResources != null) {
                java.util.List<String> eggList = curResources.getEggs();
                if (eggList != null) {
                    int nonCount = 0;
                    boolean isHasPlay = false;
                    for (int i = 0; i < eggList.size(); i++) {

                        String branchId = eggList.get(i);

                        if (resourcesHashMap.containsKey(branchId)) {
                            PeiQiSourceModel.Resources branchSources = resourcesHashMap.get(branchId);
                            if (branchSources != null) {
                                //存在 play ==1
                                if (branchSources.getPlay() == 1) {
                                    isHasPlay = true;
                                    break;
                                }
                                if (branchSources.getPlay() == 2) {
                                    nonCount++;
                                }
                            }
                        }
                    }
                    if (isHasPlay) {
                        return 1;
                    } else {
                        if (nonCount == eggList.size() || eggList.size() == 0) {
                            return 2;
                        } else {
                            return 0;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 更新课件源数据
     * 全量资源，并刷新url列表
     *
     * @param resources
     */
    private void upDateSourceData(java.util.List<PeiQiSourceModel.Resources> resources) {
        // Replaces the list reference under the lock; the map only receives puts, so ids from
        // earlier lists stay reachable and resources with an empty id are kept in the list but not
        // mapped.
        if (resources == null || resources.size() == 0) {
            OnlineLog.logI(TAG, "upDateSourceData", "刷新全量资源列表 upDateSourceData resources = null return ");
            return;
        }
        synchronized (this) {
            mResources = resources;
            LogUtil.d(TAG, " 刷新全量资源列表 upDateSourceData 资源大小== " + resources.size());
            for (int i = 0; i < resources.size(); i++) {
                if (!TextUtils.isEmpty(resources.get(i).getId())) {
                    resourcesHashMap.put(resources.get(i).getId(), resources.get(i));
                }
            }
        }
        LogUtil.d(TAG, " 刷新全量资源列表 end " + mResources.size());
    }

    /**
     * 接受业务层给我服务端消息
     *
     * @param chatMessage
     */
    private void dealServerMessage(TeacherPomeloManager.ChatMessage chatMessage) {
        // Only "playCtr" and "compose" messages are handled; every other type is ignored.
        if (chatMessage == null) {
            LogUtil.e(TAG, " 处理服务端消息 message=null return ");
            return;
        }
        String type = chatMessage.type;
        if (TextUtils.equals(type, "playCtr")) {
            //播放控制
            processPlayEvent(chatMessage.body);
        } else if (TextUtils.equals(type, "compose")) {
            //资源更新消息
            upDateResource(chatMessage.body);
        }
    }

    /**
     * 播放控制事件
     *
     * @param body
     */
    private void processPlayEvent(Map body) {
        // Reads fromId and fromOffset from the body; the offset is cast to double, so a value such
        // as 12345.0 becomes 12345 ms. A missing key or a value of another type throws inside the
        // try and is only logged.
        if (body == null) {
            return;
        }
        String type = (String) body.get("type");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        try {
            //资源id
            String resId = (String) body.get("fromId");
            double startPosition = (double) body.get("fromOffset");
            long startTime = Double.valueOf(startPosition).longValue();
            LogUtil.d(TAG, "收到播控消息 消息类型 " + type + " 播控消息map " + body);
            switch (type) {
                case "resume":
                    //暂停后继续播放
                    resumeXVideoPlayer(resId, startTime);
                    break;
                case "seekAndResume":
                    //seek+暂停后继续播放
                    startXVideoPlayer(resId, startTime, 1, false);
                    break;
                case "sync":
                case "force_sync":
                    //同步消息
                    sendXPlayerStartClass();
                    processSynEvent(body, resId, startTime, type);
                    // Runs after syncPlayerState, so a status of 2 for the current resource leaves
                    // the video paused even if the sync path had just resumed it.
                    double curStatus = (double) body.get("curStatus");
                    if (Math.abs(curStatus - 2) < 0.5) {
                        if (resId.equals(mCurrentPlaySourceId)) {
                            mXVideoPlayer.pause();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            OnlineLog.logI(TAG, "processPlayEvent", "收到播控消息 播控消息error " + Log.getStackTraceString(e));
        }
    }

    /**
     * Counts start-of-class notices sent; it is never reset, so at most MAX_SEND_INFO notices go
     * out over the manager's life.
     */
    private int senInfoTime = 0;
    private final int MAX_SEND_INFO = 10;

    /**
     * 告知X播放器开课了，最多通知MAX_SEND_INFO次
     */
    private void sendXPlayerStartClass() {
        if (currentXyzPlayerState == XyzPlayerState.X_PLAYER) {
            if (senInfoTime < MAX_SEND_INFO && mXVideoPlayer != null) {
                senInfoTime++;
                LogUtil.d(TAG, "通知X播放器开课了");
                mXVideoPlayer.sendStartClass();
            }
        }
    }

    /**
     * 同步消息
     *
     * @param body
     */
    private void processSynEvent(Map body, String resId, long startTime, String messageType) {
        //资源类型及播放状态
        Double resourceType = (Double) body.get("resourceType");
        // Both values are read as Double and truncated with intValue; force_sync is passed on as
        // the force flag.
        Double curStatus = (Double) body.get("curStatus");
        int playType = resourceType.intValue();
        int playState = curStatus.intValue();
        if ("force_sync".equals(messageType)) {
            syncPlayerState(resId, startTime, playType, playState, true);
        } else {
            syncPlayerState(resId, startTime, playType, playState, false);
        }
    }


    /**
     * 暂停后开始播放视频，取决于当前播放模式
     *
     * @param resId
     * @param startTime
     */
    private void startXVideoPlayer(String resId, long startTime, int state, boolean isForce) {
        // Brings the video in line with the server's resource and position. For the same resource
        // the gap is startTime minus the local position; for another resource a new playlist is
        // started from startTime, unless the switch would go back to lastPlayId without force.
        if (mXVideoPlayer == null) {
            LogUtil.e(TAG, " 播放x视频 mXVideoPlayer =null return ");
            return;
        }
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        if (TextUtils.equals(mCurrentPlaySourceId, resId)) {
            //播放相同资源，落后较少时倍速追帧，落后较多时seek
            long currentTime = getXPlayerCurrentTime();
            // Example with MaxSeekTime 5000 and local position 20000: startTime 23000 gives a gap
            // of 3000 and speeds up, 27000 gives 7000 and seeks, while a gap of 1000 or less,
            // including being ahead, changes nothing here.
            long useSeekTime = startTime - currentTime;
            //落后超过1秒且不超过MaxSeekTime时使用追帧
            if (useSeekTime <= MaxSeekTime && useSeekTime > 1000) {
                long currentDuration = getXPlayerTotalTime();
                SpeedInfo speedInfo = getSpeedTime(startTime, currentTime, currentDuration);
                if (speedInfo != null) {
                    LogUtil.d(TAG, "播放x视频 获取追帧的时间及倍速 " + speedInfo.speed + " 时间 " + speedInfo.time);
                    mXVideoPlayer.speedPlay(speedInfo.speed, speedInfo.time);
                    XyzPlayFullLinkUtils.setVideoEventFullLinkLog("video_multiple_speed",
                            "4",
                            "1",
                            mCurrentPlaySourceId,
                            getXPlayerCurrentUrl(),
                            startTime,
                            speedInfo.speed,
                            speedInfo.time, -1);
                } else {
                    LogUtil.e(TAG, "播放x视频 获取追帧的时间及倍速 speedInfo = null return");
                    return;
                }

            } else if (useSeekTime > MaxSeekTime) {
                //否则seek播放
                LogUtil.d(TAG, "播放x视频 seek播放 offset " + startTime);
                // The seek plays on only when the server status is 1.
                seekXVideo(resId, startTime, state == 1);

            }
            // A status 1 resumes playback: force seeks to the server position first, while a
            // normal sync resumes only if the local position is not already past the server
            // position.
            if (state == 1) {
                //同步消息，强同步消息
                if (isForce) {
                    LogUtil.d(TAG, "播放x视频 强同步消息播放");
                    seekXVideo(resId, startTime, true);
                    mXVideoPlayer.resume();
                } else {
                    if (getXPlayerCurrentTime() <= startTime) {
                        //播放同步消息
                        LogUtil.d(TAG, "播放x视频 同步消息播放");
                        mXVideoPlayer.resume();
                    }
                }
            }
        } else {
            // Without force, switching back to the resource the player just left is refused; force
            // clears lastPlayId so that check cannot block the next switch.
            if (!isForce) {
                if (TextUtils.equals(lastPlayId, resId)) {
                    LogUtil.e(TAG, "播放x视频，不切换切换播放id " + resId + " return ");
                    return;
                }
            } else {
                lastPlayId = "";
            }
            LogUtil.d(TAG, "播放x视频，切换播放id 上一个播放的resId " + mCurrentPlaySourceId + " 当前需要播放的resId " + resId + " lastPlayId "+lastPlayId);
            // Set before building the playlist so later checks compare against the new resource.
            mCurrentPlaySourceId = resId;
            //播放X播放器的某一个点播视频，获取连续的课件视频列表
            setXVideoPlay(getXVideoResource(resId, startTime), state == 1);

        }
    }


    /**
     * Returns -1 when there is no player or no current info; with -1 the gap in startXVideoPlayer
     * becomes startTime + 1.
     */
    private long getXPlayerCurrentTime() {
        if (mXVideoPlayer == null) {
            return -1L;
        }
        if (mXVideoPlayer.getCurrentInfo() != null) {
            return mXVideoPlayer.getCurrentInfo().getCur_play_position();
        }
        return -1L;
    }

    /**
     * Maps the player status to 1 for started, preparing, prepared or buffering, 2 for any other
     * status, and -1 when unknown.
     */
    private int getXPlayerCurrentState() {
        if (mXVideoPlayer == null) {
            return -1;
        }
        if (mXVideoPlayer.getCurrentInfo() != null) {
            XPlayerCurrentInfo.PLAYER_STATUS playerStatus = mXVideoPlayer.getCurrentInfo().getSdk_state();
            if (playerStatus != null) {
                switch (playerStatus) {
                    case STARTED:
                    case PERPARING:
                    case PERPARED:
                    case BUFFERING:
                        return 1;
                    default:
                        return 2;
                }
            }
        }
        return -1;
    }

    private String getXPlayerCurrentUrl() {
        if (mXVideoPlayer == null) {
            return "";
        }
        if (mXVideoPlayer.getCurrentInfo() != null) {
            return mXVideoPlayer.getCurrentInfo().getCur_play_url();
        }
        return "";
    }

    private long getXPlayerTotalTime() {
        if (mXVideoPlayer == null) {
            return -1L;
        }
        if (mXVideoPlayer.getCurrentInfo() != null) {
            return mXVideoPlayer.getCurrentInfo().getCur_play_duration();
        }
        return -1L;
    }

    /**
     * One shared instance is overwritten by each getSpeedTime call.
     */
    private SpeedInfo speedInfo = new SpeedInfo();

    /**
     * 根据时间，获取视频追帧时间及倍速
     *
     * @param startTime
     * @param currentTime
     * @return
     */
    private SpeedInfo getSpeedTime(long startTime, long currentTime, long currentDuration) {
        // caonghezhe is startTime minus currentTime. At 1.25x the player gains 0.25 ms per ms, so
        // the catch-up time is the gap divided by 0.25: a gap of 3000 takes 12000 ms. If fewer ms
        // remain before the end, the speed is raised to fit: position 50000, duration 58000, gap
        // 3000 gives 8000 ms at (3000 + 8000) / 8000 = 1.375. A duration of 0 or less returns
        // null.
        final float SPEED = 1.25f;
        long caonghezhe = startTime - currentTime;

        long speedTime = (long) (caonghezhe / 0.25f);
        long spaceEnd = currentDuration - currentTime;
        LogUtil.d(TAG, "获取倍速info getSpeedTime currentTime" + currentTime + " duration " + currentDuration);
        if (currentDuration > 0) {
            if (spaceEnd < speedTime) {
                speedTime = spaceEnd;
                float speed = (caonghezhe + spaceEnd) * 1.0f / (spaceEnd * 1.0f);
                speedInfo.setSpeed(speed);
                speedInfo.setTime(speedTime);
                return speedInfo;
            } else {

                speedInfo.setSpeed(SPEED);
                speedInfo.setTime(speedTime);
            }
            return speedInfo;
        }
        return null;
    }

    /**
     * Catch-up plan: time in ms to play faster and the speed multiplier to use.
     */
    static class SpeedInfo {
        private long time;
        private float speed;

        public SpeedInfo(long time, float speed) {
            this.time = time;
            this.speed = speed;
        }

        public SpeedInfo() {
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }
    }

    /**
     * 恢复播放
     *
     * @param resId
     * @param startTime
     */
    private void resumeXVideoPlayer(String resId, long startTime) {
        // A resume for the current resource seeks to startTime and resumes; any other id becomes
        // current and its playlist starts at once, with no lastPlayId check.
        if (mXVideoPlayer == null) {
            OnlineLog.logI(TAG, "resumeXVideoPlayer", "resumeXVideoPlayer error");
            return;
        }
        if (TextUtils.isEmpty(resId)) {
            OnlineLog.logI(TAG, "resumeXVideoPlayer", "resumeXVideoPlayer error id is null");
            return;
        }
        if (TextUtils.equals(resId, mCurrentPlaySourceId)) {
            LogUtil.e(TAG, "resumeXVideoPlayer resume");
            seekXVideo(resId, startTime, true);
            mXVideoPlayer.resume();
        } else {
            mCurrentPlaySourceId = resId;
            LogUtil.e(TAG, "resumeXVideoPlayer setXVideoToPlay");
            setXVideoPlay(getXVideoResource(mCurrentPlaySourceId, startTime), true);

        }
    }


    /**
     * 互动课件，切换播放，设置播放id
     *
     * @param resId
     * @param checkSame 是否校验需要判断当前播放一致activity的id
     */
    private void startItsPlayer(String resId, String pageId, boolean checkSame) {
        // With checkSame true nothing happens if the resource is already current. An empty pageId
        // is looked up from the map, and an unknown id returns before the current id changes; the
        // page starts only when a page id is found.
        if (checkSame) {
            if (TextUtils.equals(resId, mCurrentPlaySourceId)) {
                return;
            }
        }
        if (TextUtils.isEmpty(pageId)) {
            if (resourcesHashMap.get(resId) == null) {
                return;
            }
            pageId = Objects.requireNonNull(resourcesHashMap.get(resId)).getPageId();
        }
        if (TextUtils.equals(resId, preVideoAndItsResId)) {
            preVideoAndItsResId = "";
        }
        mCurrentPlaySourceId = resId;
        if (!TextUtils.isEmpty(pageId)) {
            mItsPlayer.startPlay(pageId);
        }
    }

    /**
     * 同步playMode播放器状态
     *
     * @param resourceType 资源对象类型，0=视频；1=互动课件；2=z轴
     * @param resId        资源对象id，当resourceType=0时，需要p判断是否和当前视频资源id相同
     */
    private void syncPlayerState(String resId, long startTime, int resourceType, int curStatus, boolean isSamePlay) {
        // Type 0 switches to X_PLAYER only when needed, records the sync sample and then aligns
        // the video. Type 1 acts only on a mode change, so a later type 1 sync in Y_PLAYER mode
        // does not change the page; other types are ignored here.
        switch (resourceType) {
            case 0:
                if (currentXyzPlayerState != XyzPlayerState.X_PLAYER) {
                    currentXyzPlayerState = XyzPlayerState.X_PLAYER;
                    sendPlayModeChange(currentXyzPlayerState, resId, getPageIdFromResId(resId));
                    showCurrentPlayer();
                }
                reportSynInfo(resId, startTime, curStatus);
                startXVideoPlayer(resId, startTime, curStatus, isSamePlay);
                break;
            case 1:
                if (currentXyzPlayerState != XyzPlayerState.Y_PLAYER) {
                    currentXyzPlayerState = XyzPlayerState.Y_PLAYER;
                    sendPlayModeChange(currentXyzPlayerState, resId, getPageIdFromResId(resId));
                    startItsPlayer(resId, "", true);
                    showCurrentPlayer();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects one server-versus-local sample per video sync and logs them in batches of 20, then
     * clears the batch. server_status is assigned twice, so it ends up holding the local player
     * state from getXPlayerCurrentState.
     */
    private void reportSynInfo(String serverId, long serverPosition, int status) {
        ServerSynBean serverSynBean = new ServerSynBean();
        serverSynBean.server_id = serverId;
        serverSynBean.server_position = serverPosition;
        serverSynBean.server_status = status;
        serverSynBean.local_id = mCurrentPlaySourceId;
        serverSynBean.local_position = getXPlayerCurrentTime();
        serverSynBean.server_status = getXPlayerCurrentState();
        if (synList == null) {
            synList = new ArrayList<>();
        }
        synList.add(serverSynBean);
        if (synList.size() == 20) {
            XyzPlayFullLinkUtils.setVideoFullLinkLog("video_sync", "4", "1", synList.toString(), false);
            synList.clear();
            LogUtil.d(TAG, "上报同步消息");
        }
    }


    /**
     * Returns an empty page id for ids not in the map.
     */
    private String getPageIdFromResId(String resId) {
        PeiQiSourceModel.Resources resources = resourcesHashMap.get(resId);
        if (resources != null) {
            return resources.getPageId();
        }
        return "";
    }


    /**
     * 资源更新消息
     *
     * @param body
     */
    private void upDateResource(Map body) {
        // Round-trips the body through Gson to parse it as a ResourceBean. For each known resource
        // in an "update" message, play is overwritten and attaches are merged by id. Example: old
        // [a1], update [a1', a2] replaces a1's fields and appends a2. Unknown resource ids are
        // skipped, and any exception is logged.
        try {
            if (body == null) {
                LogUtil.e(TAG, " 资源更新消息 map =null return");
                return;
            }
            Gson s = new Gson();
            String jsonString = s.toJson(body);
            OnlineLog.logI(TAG, "upDateResource", " 资源更新消息 jsonString " + jsonString);
            ResourceBean resourceBean = GsonUtils.parseJsonWithGson(jsonString, ResourceBean.class);
            if (resourceBean != null) {
                if (TextUtils.equals(resourceBean.getType(), "update")) {
                    java.util.List<ResourceBean.Resources> list = resourceBean.getResources();
                    if (list == null || list.size() == 0) {
                        LogUtil.d(TAG, " 资源更新消息 list == null or size is 0 return");
                        return;
                    }
                    LogUtil.d(TAG, " 资源更新消息 list size = " + list.size());
                    //解析数据
                    for (int i = 0; i < list.size(); i++) {
                        String id = list.get(i).getId();
                        if (resourcesHashMap.containsKey(id)) {
                            PeiQiSourceModel.Resources oldResources = resourcesHashMap.get(id);
                            if (oldResources != null) {
                                oldResources.setPlay(list.get(i).getPlay());
                                java.util.List<ResourceBean.Attaches> updateAttacheList = list.get(i).getAttaches();
                                if (updateAttacheList == null || updateAttacheList.size() == 0) {
                                    continue;
                                }
                                OnlineLog.logI(TAG, "upDateResource", " 资源更新消息 updateAttacheList size = " + updateAttacheList.size() + " resId " + id);
                                java.util.List<PeiQiSourceModel.Attaches> oldAttachesList = oldResources.getAttaches();
                                // 如果老资源列表为空
                                boolean isOldList = false;
                                for (int j = 0; j < updateAttacheList.size(); j++) {
                                    ResourceBean.Attaches updateAttaches = updateAttacheList.get(j);
                                    if (updateAttaches == null) {
                                        continue;
                                    }
                                    // Once the old list is found empty, every later entry in this
                                    // update is appended without any id matching.
                                    if (oldAttachesList == null || oldAttachesList.size() == 0) {
                                        isOldList = true;
                                        //老的列表为空，新建列表
                                        oldAttachesList = new ArrayList<>();
                                    }
                                    //老的资源列表为空，不用查询，去添加新的资源
                                    if (isOldList) {
                                        //添加新的资源
                                        PeiQiSourceModel.Attaches newSources = new PeiQiSourceModel.Attaches();
                                        newSources.setId(updateAttaches.getId());
                                        newSources.setFromOffset(updateAttaches.getFromOffset());
                                        newSources.setPause(updateAttaches.getPause());
                                        newSources.setType(updateAttaches.getType());
                                        newSources.setToOffset(updateAttaches.getToOffset());
                                        oldAttachesList.add(newSources);
                                    } else {
                                        //按老的资源数量查询
                                        PeiQiSourceModel.Attaches newSources = null;
                                        // The size is taken before the scan, so an attach appended
                                        // for this entry is not searched again within the same
                                        // scan.
                                        int oldSize = oldAttachesList.size();
                                        for (int k = 0; k < oldSize; k++) {
                                            PeiQiSourceModel.Attaches oldAttaches = oldAttachesList.get(k);
                                            if (oldAttaches == null) {
                                                continue;
                                            }
                                            if (TextUtils.equals(oldAttaches.getId(), updateAttaches.getId())) {
                                                //已有的资源，刷新
                                                oldAttaches.setFromOffset(updateAttaches.getFromOffset());
                                                oldAttaches.setPause(updateAttaches.getPause());
                                                oldAttaches.setType(updateAttaches.getType());
                                                oldAttaches.setToOffset(updateAttaches.getToOffset());
                                                LogUtil.d(TAG, " 资源更新消息 oldAttachesList刷新资源 break");
                                                break;
                                            } else {
                                                //最后一个id
                                                if (k == oldSize - 1) {
                                                    if (newSources == null) {
                                                        newSources = new PeiQiSourceModel.Attaches();
                                                        newSources.setId(updateAttaches.getId());
                                                        newSources.setFromOffset(updateAttaches.getFromOffset());
                                                        newSources.setPause(updateAttaches.getPause());
                                                        newSources.setType(updateAttaches.getType());
                                                        newSources.setToOffset(updateAttaches.getToOffset());
                                                    }
                                                    LogUtil.d(TAG, " 资源更新消息 oldAttachesList增加新的资源");
                                                    oldAttachesList.add(newSources);

                                                }
                                            }
                                        }
                                    }

                                }
                                OnlineLog.logI(TAG, "upDateResource", "资源更新消息 end " + oldAttachesList.toString() + " oldAttachesList size " + oldAttachesList.size() + "oldResources "
                                        + oldResources.toString());
                                // Writes the list back, which matters when a new list was created
                                // because the old one was empty.
                                Objects.requireNonNull(resourcesHashMap.get(id)).setAttaches(oldAttachesList);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            String stackTrace = Log.getStackTraceString(e);
            LogUtil.e(TAG, "资源更新消息 error  " + stackTrace);
            // Failures are logged with the stack trace as a full-link entry; resources already
            // merged before the failure keep their changes.
            XyzPlayFullLinkUtils.setFullLinkLog(-1, stackTrace
                    , "", "3", "1", "resource_update_error");
        }

    }

    /**
     * Highest attach index handled for lastResId, or -1 after a reset.
     */
    private int lastIndex = -1;

    /**
     * Preloading is allowed only when both branches and eggs report 2.
     */
    private boolean isPreSource(int branch, int egg) {
        if (branch == 2 && egg == 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A detection result: the resource, the time to seek to (fromOffset for pause points, toOffset
     * for cut clips) and the attach id for logging.
     */
    static class AttachInfo {
        //资源id
        private String resId;
        //时间点
        private long time;
        //1 暂停
        //-1 不处理
        private int type;

        private String attachId;

        public String getAttachId() {
            return attachId;
        }

        public void setAttachId(String attachId) {
            this.attachId = attachId;
        }

        public AttachInfo(String resId, long time, int type) {
            this.resId = resId;
            this.time = time;
            this.type = type;
        }

        public AttachInfo() {
        }

        public String getResId() {
            return resId;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * The next resource to preload: its id and its type, 0 for video or 1 for a courseware page.
     */
    static class PreInfo {
        private String id;
        private int type;

        public PreInfo(String id, int type) {
            this.id = id;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }

}
