/*
 * Adapts a PlayingViewModel to IPullStreamHelper. It keeps no user list of its own: every WcrUser
 * is looked up in the view model's user map, and a PlayViewQueueManager supplies the parent
 * FrameLayout for each user. Callers queue parent views with doQueuePush, and startUserPlay then
 * takes the queue's entry for that user to start playback into a TextureView created under it.
 * Events from the view model come in through the listener installed by onAttachViewModel. Each
 * event updates flags on the WcrUser and is then passed on to every registered status listener.
 * Almost every call does nothing until onAttachViewModel supplies a view model.
 */
package com.garrora.xol.newclass.online.live;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.utility.LogUtil;
import com.cytato.livecore.model.LiveStreamQuality;
import com.cytato.livecore.model.WcrUser;
import com.cytato.livecore.viewmodel.PlayingViewModel;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 拉流
 */
/* package */ class PullStreamHelper implements IPullStreamHelper {
    /**
     * Only the single LogUtil call in stopUserPlay uses this tag; all other logging goes through
     * log().
     */
    private final static String TAG = PullStreamHelper.class.getName();

    /**
     * Set by onPingUpdate and cleared by onDetachViewModel; each quality update forwards its
     * round-trip time here when this is non-null.
     */
    private PingCallback pingCallback;

    /**
     * Holds the callback from the latest takeUserSnapshot call, so a later call replaces an
     * earlier one; onDetachViewModel does not clear it.
     */
    private ILiveBitmapCallback iLiveBitmapCallback;

    //拉流状态监听集合
    private CopyOnWriteArrayList<IPullStreamHelper.IPullStreamStatusListener> mIPullStreamStatusListeners = new CopyOnWriteArrayList<>();
    //拉流 viewModel
    private PlayingViewModel playingViewModel = null;

    /**
     * Must be set through setQueueManager before stopUserPlay, which uses it without a null check.
     * doQueuePeek, doQueuePop and doQueuePush skip their queue work while it is null.
     */
    private PlayViewQueueManager mQueueManager;

    /**
     * 注册拉流状态监听器
     *
     * @param listener
     */
    @Override
    public void registPullStreamStatusListener(IPullStreamHelper.IPullStreamStatusListener listener) {
        // Duplicates are not filtered, so a listener registered twice receives every event twice.
        mIPullStreamStatusListeners.add(listener);
    }

    @Override
    public void removePullStreamStatusListener(IPullStreamHelper.IPullStreamStatusListener listener) {
        // List.remove(Object) drops only the first matching entry.
        mIPullStreamStatusListeners.remove(listener);
    }

    /**
     * Background and foreground transitions reach the view model only while one is attached;
     * otherwise they are ignored.
     */
    @Override
    public void goBackground() {
        if (playingViewModel != null) {
            playingViewModel.goBackground();
        }
    }

    @Override
    public void backForeground() {
        if (playingViewModel != null) {
            playingViewModel.backForeground();
        }
    }

    /**
     * 调用开始拉流
     *
     * @param userId
     */
    @Override
    public void startUserPlay(String userId) {

        log(userId, "开始拉流 [ " + userId + " ]");

        // Playback starts only for a user already in the view model's map (added through addUser);
        // doQueuePeek otherwise just logs and returns.
        doQueuePeek(userId);
    }

    /**
     * 调用开始拉流 包括扩展参数和传入的播放用户信息
     *
     * @param videoViewParent
     * @param modeAspectFill
     * @param user
     */
    private void startUserPlay(FrameLayout videoViewParent, int modeAspectFill, WcrUser user) {
        // A null user is only logged. With a view model attached, the queue manager supplies a
        // TextureView for the user under the given parent. If the user is already flagged playing
        // into that same view, only the parent changes and playback is not restarted. Otherwise
        // playback starts and the stored audio and video flags are applied.
        if (user != null) {
            log(user.getUserId(), "调用开始拉流 user:【 " + user + " ] , frameLayout:【 " + videoViewParent + " 】, modeAspectFill : [" + modeAspectFill + "] playingViewModel [" + playingViewModel + " ]");
            if (playingViewModel != null) {
                // The identity comparison with user.getPlayView() below decides whether playback
                // has to restart or only the view's parent changes.
                TextureView textureView = mQueueManager.createAndAddView(user.getUserId(), videoViewParent);
                if (user.isPlaying() && user.getPlayView() == textureView) {
                    log(user.getUserId(), "当前流正在播放，只替换父view user:【 " + user + " 】, frameLayout:【 " + videoViewParent + " 】, modeAspectFill : [" + modeAspectFill + "] , textureView [ " + textureView + " ]");
                } else {
                    playingViewModel.startPlaying(textureView, modeAspectFill, user);
                    // The audio and video flags kept on the WcrUser are applied after
                    // startPlaying, so the new session follows the user's last requested state.
                    playingViewModel.setPlayUserAudio(user, user.isAudioOpen());
                    playingViewModel.setPlayUserVideo(user, user.isVideoOpen());
                    log(user.getUserId(), "当前流不在播放，开始播放 user:【 " + user + " 】, frameLayout:【" + videoViewParent + " 】, modeAspectFill : [" + modeAspectFill + "] ， textureView 【 " + textureView + " 】");
                }

            }
        } else {
            log("", "调用开始拉流 ， 但是user 为null");
        }
    }


    @Override
    public void startUserPlayWithCreate(TextureView textureView, int modeAspectFill, String actorType, String streamId, String userId, String userName) {
    }

    @Override
    public void setUserAudioPlayStatus(String userId, boolean b) {
        // The lookup returns null when no view model is attached or the id is empty, and in that
        // case the call only logs.
        WcrUser user = findWcrUserWithUserId(userId);
        log(userId, "设置拉流音频状态 userId [ " + userId + " ] , WcrUser【 " + user + " 】, b:【" + b + " 】");
        if (playingViewModel != null && user != null) {
            playingViewModel.setPlayUserAudio(user, b);
        }
    }

    @Override
    public void setUserVideoPlayStatus(String userId, boolean isOpenVideo) {
        WcrUser user = findWcrUserWithUserId(userId);
        log(userId, "设置拉流视频状态 userId [ " + userId + " ] , WcrUser:【 " + user + " 】, isOpenVideo:【 " + isOpenVideo + " 】");
        if (playingViewModel != null && user != null) {
            playingViewModel.setPlayUserVideo(user, isOpenVideo);
        }
    }

    /**
     * 停止拉流
     *
     * @param userId
     */
    @Override
    public void stopUserPlay(String userId) {
        WcrUser user = findWcrUserWithUserId(userId);
        // The user's queued view is dropped even when no view model is attached; stopPlaying runs
        // only when one is.
        mQueueManager.removePlayViewWithUserId(userId);
        log(userId, "停止拉流 userId [ " + userId + " ] , WcrUser:【 " + user + " 】");
        LogUtil.d(TAG, "stopUserPlay :" + user);
        if (playingViewModel != null) {
            playingViewModel.stopPlaying(user);
        }
    }

    @Override
    public void doQueuePop(String userId, IStreamLiveManager.PlayViewKey key) {
        // Removes the queue entry under key for this user. If the user is still flagged playing,
        // the queue is consulted again, so playback moves to the next queued view or, with none
        // left, to the null-parent path.
        if (mQueueManager != null) {
            log(userId, "PullStreamHelper doQueuePop userId : [ " + userId + " ] ， key [ " + key + " ] ");
            mQueueManager.popPlayView(userId, key);
        }

        WcrUser user = findWcrUserWithUserId(userId);
        // isPlaying is set by the first-frame and onPlaying events and cleared only by a stop
        // event with state 0.
        if (user != null && user.isPlaying()) {
            log(userId, "PullStreamHelper doQueuePop 正在播放，继续寻找view 进行播放: userId 【 " + userId + " 】 , user ： [ " + user + " ] key [ " + key + " ] ");
            doQueuePeek(userId);
        } else {
            log(userId, "PullStreamHelper doQueuePop 未在播放 userId 【 " + userId + " 】 , user ： [ " + user + " ] key [ " + key + " ]");
        }
    }


    @Override
    public void doQueuePush(String userId, IStreamLiveManager.PlayViewKey key, FrameLayout playview, int viewMode) {
        // Pushing only records the view; playback changes only when startUserPlay or doQueuePop
        // later consults the queue. A null view is logged and ignored, and so is the push itself
        // while no queue manager is set.
        if (mQueueManager != null) {
            if (playview != null) {
                log(userId, "拉流向队列中添加view PullStreamHelper doQueuePush userId : [ " + userId + " ] ， key [ " + key + " ] view [ " + playview + " ]");
                PlayViewInfo playViewInfo = new PlayViewInfo();
                playViewInfo.setUserId(userId);
                playViewInfo.setKey(key);
                playViewInfo.setPlayview(playview);
                playViewInfo.setViewMode(viewMode);
                mQueueManager.push(playViewInfo);
            } else {
                log(userId, "PullStreamHelper doQueuePush 传入view 为 null , userId : [ " + userId + " ] ， key [ " + key + " ] view [ " + playview + " ]");
            }
        }
    }

    @Override
    public boolean isInPlayList(String userId) {
        // Returns true when the view model's map holds the id, whatever the user's stream or play
        // state.
        boolean value = false;
        WcrUser user = findWcrUserWithUserId(userId);
        if (user != null) {
            value = true;
        } else {
            value = false;
        }
        log(userId, "[ " + userId + " ] 是否在列表中 【 " + value + " 】");
        return value;
    }

    /**
     * Picks the target view for a user: the queue's entry for that id if there is one, or
     * otherwise a null parent with view mode 1. Unknown users and a missing queue manager end here
     * without playback.
     */
    private void doQueuePeek(String userId) {
        WcrUser user = findWcrUserWithUserId(userId);
        if (user == null) {
            log(userId, "doQueuePeek 未在列表中找到WCRUser : [ " + userId + " ] ");
            return;
        }
        if (mQueueManager != null) {
            PlayViewInfo playViewInfo = mQueueManager.peek(userId);
            if (playViewInfo != null) {
                startUserPlay(playViewInfo.getPlayview(), playViewInfo.getViewMode(), user);
                log(userId, "PullStreamHelper doQueuePeek userId : [ " + userId + " ] playViewInfo: [ " + playViewInfo + " ]");
            } else {
                // The log calls this path audio-only: no parent view is passed, so no queued
                // layout receives the stream.
                log(userId, "栈顶未找到播放view ，只拉音频流播放 -> userId : [ " + userId + " ]  , playingViewModel [ " + playingViewModel + " ]");
                startUserPlay(null, 1, user);
            }
        }
    }

    @Override
    public WcrUser findWcrUserWithUserId(String userId) {
        // A missing view model and an empty id (TextUtils.isEmpty also treats null as empty) both
        // return null, so every caller treats an unattached helper like an unknown user.
        if (playingViewModel == null) {
            return null;
        }
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return playingViewModel.findUserWithUserId(userId);
    }

    /**
     * 用戶是否拉流中
     *
     * @param userId
     * @return
     */
    @Override
    public boolean isPlayingAudio(String userId) {
        // Reports the audio-open flag stored on the WcrUser, not whether audio data is arriving;
        // false for unknown users.
        WcrUser user = findWcrUserWithUserId(userId);
        if (user != null) {
            boolean audioOpen = user.isAudioOpen();
            log(userId, "用户 【 " + userId + " 】是否拉音频 【 " + audioOpen + " 】");
            return audioOpen;
        }
        return false;
    }

    /**
     * 用戶是否拉流中
     *
     * @param userId
     * @return
     */
    @Override
    public boolean isPlayingVideo(String userId) {
        WcrUser user = findWcrUserWithUserId(userId);
        if (user != null) {
            boolean videoOpen = user.isVideoOpen();
            log(userId, "用户 【 " + userId + " 】是否拉视频 【 " + videoOpen + " 】");
            return videoOpen;
        }
        return false;
    }

    /**
     * 该用戶拉流状态
     *
     * @param userId
     * @return
     */
    @Override
    public boolean isUserStreamAdd(String userId) {
        // False when no view model is attached, the id is empty or the user is unknown. Otherwise
        // returns the stream-added flag, which addUser, removeUser and the first-frame callback
        // set.
        if (playingViewModel == null) {
            return false;
        }

        boolean isStreamAdd;

        WcrUser user = findWcrUserWithUserId(userId);
        if (user != null) {
            isStreamAdd = user.isStreamAdd();
        } else {
            isStreamAdd = false;
        }

        return isStreamAdd;
    }

    @Override
    public boolean isUserRenderFirstFrame(String userId) {
        // The first-frame flag is only read here; nothing in this class sets it.
        WcrUser user = findWcrUserWithUserId(userId);
        if (user != null) {
            return user.isFirstframe();
        }

        return false;
    }

    /**
     * 添加拉流用户
     *
     * @param actorType
     * @param userId
     * @param userName
     * @param streamId
     * @param crossRoomId
     */
    @Override
    public void addUser(String actorType, String userId, String userName, String streamId, String crossRoomId) {
        log(userId, "添加 role: " + actorType + " WCRuser userName [ " + userName + " ] userId【 " + userId + " 】streamId【 " + streamId + " 】crossRoomId [ " + crossRoomId + " ]");
        // Entries with an empty user id or stream id are dropped after logging. Without a view
        // model, the record is built but never stored and no listener is told.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(streamId)) {
            return;
        }
        // This overload always marks the stream as added and always notifies listeners.
        WcrUser wcrUser = createWcrUser(actorType, userId, userName, streamId, crossRoomId, true);
        if (playingViewModel != null) {
            playingViewModel.addWcrUserToUserMap(userId, wcrUser);
            doPlayUserAdd(wcrUser);
        }
    }

    /**
     * 添加拉流用户
     *
     * @param actorType
     * @param userId
     * @param userName
     * @param streamId
     * @param crossRoomId
     */
    @Override
    public void addUser(String actorType, String userId, String userName, String streamId, String crossRoomId, boolean isStreamAdd, boolean outCues) {
        // Here the caller chooses the stream-added flag, and outCues decides whether listeners
        // hear of the add; with outCues false the user is only stored.
        log(userId, "添加老师 role: " + actorType + " WCRuser userName [ " + userName + " ] userId【 " + userId + " 】streamId【 " + streamId + " 】crossRoomId [ " + crossRoomId + " ]");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(streamId)) {
            return;
        }
        WcrUser wcrUser = createWcrUser(actorType, userId, userName, streamId, crossRoomId, isStreamAdd);

        if (playingViewModel != null) {
            playingViewModel.addWcrUserToUserMap(userId, wcrUser);
            if (outCues){
                doPlayUserAdd(wcrUser);
            }
        }
    }

    /**
     * 移除拉流用户
     *
     * @param userId
     */
    @Override
    public void removeUser(String userId) {
        // Delegates with callbacks enabled, so listeners receive onPlayUserRemove.
        removeUser(userId, true);
    }

    /**
     * 移除拉流用户
     *
     * @param userId
     */
    @Override
    public void removeUser(String userId, boolean isDoCallback) {
        log(userId, "移除老师" + userId + " sendStreamRemove : " + isDoCallback);
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // Removal only clears the stream-added flag. The WcrUser stays in the view model's map, so
        // lookups and isInPlayList still find it, and playback is not stopped here.
        WcrUser wcrUser = findWcrUserWithUserId(userId);
        if (wcrUser != null) {
            wcrUser.setStreamAdd(false);

            if (isDoCallback) {
                doPlayUserRemove(wcrUser);
            }
        }
    }

    @Override
    public boolean setAudioMixMode(boolean enable, String[] stuids) {
        if (playingViewModel == null) {
            return false;
        }

        // Each index of wcrUsers matches the same index of stuids; an unknown id leaves null at
        // its slot. Enabling with null ids changes nothing, and disabling passes mode 0 with no
        // users. Every path returns false, including a successful call.
        if (enable && stuids != null) {
            WcrUser[] wcrUsers = new WcrUser[stuids.length];
            for (int i = 0; i < stuids.length; i++) {

                wcrUsers[i] = findWcrUserWithUserId(stuids[i]);
                log("", " 开启混音 " + wcrUsers[i] + " stuid : " + stuids[i]);
            }

            playingViewModel.setAudioMixMode(1, wcrUsers);
        } else if (!enable) {
            log("", " 关闭混音 ");
            playingViewModel.setAudioMixMode(0, null);
        }

        return false;
    }

    @Override
    public void pausePullAllAudio() {
        log("", " pausePullAllAudio 停止所有拉音频流");
        if (playingViewModel != null) {
            // Mutes audio for all playing users through the view model; the two flags are
            // interpreted by the view model.
            playingViewModel.muteAllPlayerAudio(true, true);
        }
    }

    @Override
    public void enableSpeaker(boolean enableSpeak) {
        if (playingViewModel != null) {
            playingViewModel.enableSpeaker(enableSpeak);
        }
    }

    /**
     * 设置拉流音量
     *
     * @param playVolume
     */
    @Override
    public void setPlayVolume(int playVolume) {
        if (playingViewModel != null) {
            playingViewModel.setPlayVolume(playVolume);
        }
    }


    @Override
    public void leaveRoom() {
    }

    @Override
    public void setMiracastAudioPostCallBack(IMiracastAudioPostpCallback callback) {
        if (playingViewModel != null) {
            playingViewModel.setAudioPostCallBack(callback);
        }
    }

    @Override
    public void onPingUpdate(PingCallback pingCallback) {
        // Only the most recently supplied callback receives RTT updates.
        this.pingCallback = pingCallback;
    }

    @Override
    public void enableAudioPost() {
        if (playingViewModel != null) {
            playingViewModel.enablePostP("", true);
        }
    }

    @Override
    public void unableAudioPost() {
        if (playingViewModel != null) {
            playingViewModel.enablePostP("", false);
        }
    }

    @Override
    public void onAttachViewModel(PlayingViewModel playingViewModel) {
        // Event wiring happens here: the new listener is installed only on this newly attached
        // view model, which replaces any earlier reference.
        this.playingViewModel = playingViewModel;
        registListener();

    }

    @Override
    public void onDetachViewModel() {
        // Detaching clears the status listeners and ping callback but keeps the view model, queue
        // manager and snapshot callback. Later calls still reach the view model, but no status
        // listener hears events.
        mIPullStreamStatusListeners.clear();
        pingCallback = null;
    }

    @Override
    public void setQueueManager(PlayViewQueueManager queueManager) {
        this.mQueueManager = queueManager;
    }

    /**
     * Each event updates the WcrUser's flags before dispatch, so a listener that queries this
     * helper from inside its callback sees the new state.
     */
    private void registListener() {
        if (playingViewModel != null) {
            playingViewModel.setListener(new PlayingViewModel.SimpleListener() {
                @Override
                public void onPlayRenderFirstFrame(WcrUser user) {
                    super.onPlayRenderFirstFrame(user);
                    // Both the first-frame and onPlaying events set the playing flag, so either
                    // one alone makes a later doQueuePop consult the queue again.
                    user.setPlaying(true);
                    doPlayRenderFirstFrame(user);
                }

                @Override
                public void onPlayUserVolume(WcrUser user, int volume) {
                    doPlayUserVolume(user, volume);
                }

                @Override
                public void onPlaying(WcrUser user) {
                    super.onPlaying(user);
                    user.setPlaying(true);
                    doUserPlayStart(user);
                }

                @Override
                public void onPlayStop(int i, WcrUser wcrUser) {
                    super.onPlayStop(i, wcrUser);
                    doPlayStop(wcrUser, i);
                }

                @Override
                public void onPlayUserAdd(WcrUser wcrUser) {
                    super.onPlayUserAdd(wcrUser);
                    doPlayUserAdd(wcrUser);
                }

                @Override
                public void onPlayUserRemove(WcrUser wcrUser) {
                    super.onPlayUserRemove(wcrUser);
                    doPlayUserRemove(wcrUser);
                }

                @Override
                public void onPlayQualityUpdate(LiveStreamQuality quality) {
                    super.onPlayQualityUpdate(quality);
                    // Only the round-trip time is forwarded; quality updates are dropped while no
                    // ping callback is set.
                    if (pingCallback != null) {
                        int rtt = quality.getRtt();
                        pingCallback.onUpdate(rtt);
                    }
                }

                @Override
                public void onUserSnapshot(Bitmap bitmap, WcrUser wcrUser) {
                    super.onUserSnapshot(bitmap, wcrUser);
                    // Snapshots of any user go to the single stored callback, and the user is not
                    // passed along with the bitmap.
                    if (iLiveBitmapCallback != null){
                        iLiveBitmapCallback.onSnapShotBitmap(bitmap);
                    }
                }
            });
        }
    }

    private WcrUser createWcrUser(String actorType, String userId, String userName, String streamId, String crossRoomId, boolean isStreamAdd) {
        // An existing record for the id is updated in place, so flags such as playing survive a
        // repeated add. The record is not put into the map here; the addUser overloads do that.
        WcrUser tempUser = findWcrUserWithUserId(userId);
        if (tempUser == null) {
            tempUser = new WcrUser();
        }
        tempUser.setActorType(actorType);
        tempUser.setUserId(userId);
        tempUser.setUserName(userName);
        tempUser.setStreamId(streamId);
        tempUser.setCrossRoomId(crossRoomId);
        tempUser.setStreamAdd(isStreamAdd);

        return tempUser;
    }

    private void doUserPlayStart(WcrUser user) {
        // Each dispatch helper ignores a null user and calls the listeners in registration order.
        if (user == null) {
            return;
        }
        log(user.getUserId(), "回调用户拉流开始 user【 " + user + " 】");
        for (int i = 0; i < mIPullStreamStatusListeners.size(); i++) {
            mIPullStreamStatusListeners.get(i).onUserPlayStart(user.getUserId());
        }
    }

    private void doPlayUserVolume(WcrUser user, int volume) {
        // Volume events are suppressed for users whose audio-open flag is off.
        if (user == null || !user.isAudioOpen()) {
            return;
        }
        for (int i = 0; i < mIPullStreamStatusListeners.size(); i++) {
            mIPullStreamStatusListeners.get(i).onPlayUserVolumeChange(user.getUserId(), user.getUserName(), volume);
        }
    }

    private void doPlayStop(WcrUser user, int state) {
        if (user == null) {
            return;
        }
        log(user.getUserId(), "回调用户拉流停止 【 " + user + " 】 【 " + state + " 】");
        // State 0 marks the user as not playing, and any other value keeps the user flagged as
        // playing. For example, onPlayStop(0, u) makes u.isPlaying() false, while onPlayStop(3, u)
        // leaves it true, so doQueuePop would still reuse the queue for u.
        if (state == 0) {
            user.setPlaying(false);
        } else {
            user.setPlaying(true);
        }

        for (int i = 0; i < mIPullStreamStatusListeners.size(); i++) {
            mIPullStreamStatusListeners.get(i).onUserPlayStop(user.getUserId(), state);
        }
    }

    private void doPlayUserRemove(WcrUser user) {
        if (user == null) {
            log("", "doPlayUserRemove user == null");
            return;
        }
        log(user.getUserId(), "回调用户流离开 【 " + user + " 】");
        for (int i = 0; i < mIPullStreamStatusListeners.size(); i++) {
            mIPullStreamStatusListeners.get(i).onPlayUserRemove(user.getUserId());
        }
    }

    private void doPlayUserAdd(WcrUser user) {
        if (user == null) {
            log("", "doPlayUserAdd user == null");
            return;
        }
        log(user.getUserId(), "回调用户流加入 【 " + user + " 】");
        for (int i = 0; i < mIPullStreamStatusListeners.size(); i++) {
            mIPullStreamStatusListeners.get(i).onPlayUserAdd(user.getUserId());
        }
    }

    private void doPlayRenderFirstFrame(WcrUser user) {
        if (user == null) {
            return;
        }
        log(user.getUserId(), "回调拉到首帧 【 " + user + " 】");
        // The first frame also marks the stream as added, so isUserStreamAdd becomes true even for
        // a user added with isStreamAdd false.
        user.setStreamAdd(true);

        for (int i = 0; i < mIPullStreamStatusListeners.size(); i++) {
            mIPullStreamStatusListeners.get(i).onPlayRenderFirstFrame(user.getUserId());
        }


    }

    private void log(String userId, String info) {
        // All log lines from this class pass through here, tagged with the user id.
        StreamLiveManager.info(userId, info);
    }

    @Override
    public void takeUserSnapshot(String userId, ILiveBitmapCallback iLiveBitmapCallback) {
        // The callback is stored before any check, so it is replaced even when the request ends
        // early. The bitmap arrives later through the listener's onUserSnapshot.
        this.iLiveBitmapCallback = iLiveBitmapCallback;
        if (playingViewModel == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        WcrUser user = findWcrUserWithUserId(userId);
        if (user == null) {
            log(userId, "doQueuePeek 未在列表中找到WCRUser : [ " + userId + " ] ");
            return;
        }

        playingViewModel.takeUserSnapshot(user);


    }
}
