/*
 * Keeps one classroom seat's data model, together with local flags (identity, on stage, attention
 * mode, video visible), and publishes its parts to the UI through LiveData holders. The main entry
 * point is checkStream. It picks one of three paths by identity: a teacher seat pulls that
 * teacher's stream, the user's own seat pushes a stream, and any other student seat pulls that
 * student's stream. All stream work goes through the SeatLiveManager and GroupLiveManager
 * singletons. setIdentity should run before checkStream, because identity chooses the branch and
 * also sets isPushMode. updateInfo, setTeacherStream and setSelfStream change the model; only the
 * last two re-run checkStream themselves.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.data.vm;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatQuickRemind;
import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.ItemGroup;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemCamera;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemDeviceState;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemHandsUp;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemMic;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemOnline;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemPoint;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemWin;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatLiveManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.model.GroupDiscussModel;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.online.functionlist.ServerPlanStatus;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

public class SeatItemWrapper {

    public SeatItemWrapper(SeatItemModel seatItemModel) {
        this.seatItemModel = seatItemModel;
    }

    public volatile boolean isDef = false;
    /**
     * Replaced as a whole by updateInfo and may be null. Every method that reads it first checks
     * for null and returns a neutral result.
     */
    private volatile SeatItemModel seatItemModel;
    //-------------------------------------以下数据不用后台传：------------------------------
    private volatile int identity = 0;
    // 是否在台上
    private volatile boolean isOnStage = false;
    // 是否是专注模式
    private volatile boolean isAttentionMode = false;
    /**
     * Derived from identity in setIdentity. When true, the push side is chosen in
     * shouldOpenStream, shouldOpenMic, isSteamPlaying, stopStream and the video view calls.
     */
    public volatile boolean isPushMode = false;
    /**
     * Remembers the last value given to checkStream(boolean), so the no-argument checkStream
     * repeats the last visibility decision. Teacher and other student seats use it for video; the
     * own-seat push path does not.
     */
    private volatile boolean isVideoOpened = false;
    // 首帧前封面
    public MutableLiveData<String> firstFrameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    // 小组信息
    public MutableLiveData<ItemGroup> groupInfoLiveData = new MutableLiveData<>();
    // 分组状态文案
    public MutableLiveData<String> groupStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> discussStateLiveData = new MutableLiveData<>();
    public MutableLiveData<GroupDiscussModel> enterDiscussLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> graffitiLiveData = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> courseWareLiveData = new MutableLiveData<Boolean>();
    public MutableLiveData<ItemOnline> onlineLiveData = new MutableLiveData<>();
    public MutableLiveData<ItemMic> micLiveData = new MutableLiveData<>();
    // 老师音频拉流状态
    public MutableLiveData<Boolean> micStateLiveData = new MutableLiveData<>();
    public MutableLiveData<ItemPoint> pointLiveData = new MutableLiveData<>();
    public MutableLiveData<ItemCamera> cameraLiveData = new MutableLiveData<>();
    // for 摄像头打开状态, mic 设备状态
    public MutableLiveData<ItemDeviceState> deviceLiveData = new MutableLiveData<>();
    //for 音量 mic
    public MutableLiveData<Integer> volumeChangeLiveData = new MutableLiveData<>();
    public MutableLiveData<ItemWin> winNumLiveData = new MutableLiveData<>();
    public MutableLiveData<ItemHandsUp> handUpLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> answeringLiveData = new MutableLiveData<>();
    public MutableLiveData<SeatQuickRemind> quickRemindLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> coverLiveData = new MutableLiveData<>();

    /**
     * Sets the identity and the push flag together, so the two never disagree. A seat whose
     * identity is the current user always pushes rather than pulls.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
        this.isPushMode = UserHelper.isMyself(identity);
    }

    public void setOnStage(boolean onStage) {
        this.isOnStage = onStage;
    }

    public void setAttentionMode(boolean attentionMode) {
        this.isAttentionMode = attentionMode;
    }

    public boolean isOnStage() {
        return isOnStage;
    }

    public boolean isAttentionMode() {
        return isAttentionMode;
    }

    public SeatItemModel getSeatItemModel() {
        return seatItemModel;
    }

    /**
     * Re-runs the stream check with the stored visibility flag. The edit methods below use it
     * after they change mic or camera state.
     */
    public void checkStream() {
        LogHelper.w("stream_check", "checkStream() -> 检测拉流 无参数 isVideoOpened: "
                + isVideoOpened);
        checkStream(isVideoOpened);
    }

    /**
     * The flag is stored before branching, so it stays in effect even when a branch returns early.
     * In group discussion mode a student seat from another group is stopped, not pulled. For
     * example, if my current group id is 3 and the seat's group id is 5, stopStream runs and
     * checkStreamOfStudent is skipped. Teacher and own seats never take this group filter.
     */
    public void checkStream(boolean openVideo) {
        LogHelper.i("stream_check", "checkStream(openVideo) -> 检测拉流 openVideo: "
                + openVideo + ", stuId: " + (seatItemModel != null ? seatItemModel.stuId : ""));
        this.isVideoOpened = openVideo;
        if (UserHelper.isTeacher(identity)) {
            checkStreamOfTeacher();
        } else if (UserHelper.isMyself(identity)) {
            checkStreamOfMyself();
        } else {
            // 判断是否满足 【小组讨论-组间】模式要求
            boolean isOk = true;
            // With a null model the check is false, so control passes to checkStreamOfStudent,
            // which then returns at its own null check. A non-null model needs a non-null
            // itemGroup here while discussion mode is on.
            boolean isGroupDiscussInter = CourseMode.isGroupDiscuss()
                    && seatItemModel != null
                    && CourseMode.getMyCurrentGroupId() != seatItemModel.itemGroup.groupId;
            if (isGroupDiscussInter) {
                isOk = false;
            }
            if (isOk) {
                checkStreamOfStudent();
            } else {
                LogHelper.e("stream_check", "[-1] checkStream(openVideo) " +
                        "-> 检测拉流 小组讨论模式下，不拉取其他组同学流 return!!!");
                stopStream();
            }
        }
    }

    /**
     * Pulls the teacher's stream. It requires the teacher to be in the live layer's play list and
     * the config to allow a teacher pull for the current on-stage flag. Video follows the
     * visibility flag and audio follows the teacher's mic state.
     */
    private void checkStreamOfTeacher() {
        // 学生数据
        if (seatItemModel == null) {
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfTeacher() -> 检测拉流 " +
                            " seatItemModel == null return!!!");
            return;
        }
        String stuId = seatItemModel.stuId;
        String stuName = seatItemModel.stuName;
        // 当前直播底层上维护的用户列表该角色
        boolean isInPlayList = SeatLiveManager.get().isInPlayList(stuId);
        if (!isInPlayList) {
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfTeacher() -> stuId: " + stuId + ", 检测拉流，但是直播底层用户列表中没有这个老师 return!!!");
            return;
        }
        // 流是否拉
        if (!SeatConfigHelper.get().isNeedPullTeacherStream(isOnStage)) {
            SeatLiveManager.get().closePullStream(stuId);
            SeatLiveManager.get().setPullVideoStatus(stuId, false);
            setPullAudioStatus(false);
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfTeacher() -> stuId: " + stuId +
                            " 老师座位席 当前状态不需要拉流 return!!!");
            return;
        }
        if (seatItemModel == null) {
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfTeacher() -> stuId: " + stuId +
                            " 老师座位席 检测拉流 seatItemModel == null return!!!");
            return;
        }
        // 视频看是否可见，音频看麦克风是否打开
        boolean needPullVideo = this.isVideoOpened;
        boolean needPullAudio = seatItemModel.itemMic.isMicOpen();
        LogHelper.i("stream_check", "checkStreamOfTeacher() -> 老师座位席 item 拉流检测: "
                + "stuId: " + stuId + ", stuName: " + stuName + ", view 是否可见: " + needPullVideo
                + ", 是否拉视频: " + needPullVideo
                + ", 是否拉音频: " + needPullAudio);
        // With neither video nor audio wanted, only the pull status flags are switched off and
        // this method does not call closePullStream. The UI mic state still becomes false.
        if (!needPullVideo && !needPullAudio) {
            SeatLiveManager.get().setPullVideoStatus(stuId, false);
            setPullAudioStatus(false);
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfTeacher() -> stuId: " +
                            stuId + " 老师视频 false && 音频 false return!!!  itemMic: "
                            + TextHelper.toJson(seatItemModel.itemMic));
            return;
        }
        // The stream is opened first. The video flag is then written only if the live layer's
        // current value differs, which avoids a redundant toggle.
        SeatLiveManager.get().openPullStream(stuId, needPullVideo, needPullAudio);
        if (SeatLiveManager.get().isPlayingVideo(stuId) != needPullVideo) {
            SeatLiveManager.get().setPullVideoStatus(stuId, needPullVideo);
        }
        // 延迟设置音频拉流状态
        new Handler().postDelayed(() -> setPullAudioStatus(seatItemModel.itemMic.isMicOpen()), 300);
    }

    /**
     * 设置音频拉流状态
     */
    private void setPullAudioStatus(boolean needPullAudio) {
        // Does nothing without a model. For teacher seats it also mirrors the value into
        // micStateLiveData, and LiveData.setValue requires the main thread.
        if (seatItemModel == null) {
            return;
        }
        String stuId = seatItemModel.stuId;
        SeatLiveManager.get().setPullAudioStatus(stuId, needPullAudio);
        if (UserHelper.isTeacher(identity)) {
            // 老师麦克风状态，给 UI 用
            micStateLiveData.setValue(needPullAudio);
        }
    }

    /**
     * Drives the single local push stream from the camera and mic decisions. If both are off, it
     * closes the push and clears both record flags, but only while publishing. Otherwise it starts
     * the push if it is not yet publishing and then syncs each record flag only when it differs.
     * Example: camera open with permission and mic closed gives openPushStream(true, false), then
     * setRecordAudio(false) if audio was recording.
     */
    public void checkStreamOfMyself() {
        if (seatItemModel == null) {
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfMyself() -> 检测拉流 " +
                            " seatItemModel == null return!!!");
            return;
        }
        String stuId = seatItemModel.stuId;
        boolean currentVideoStatus = shouldOpenStream();
        boolean currentAudioState = shouldOpenMic();
        if (!currentAudioState && !currentVideoStatus) {
            if (SeatLiveManager.get().isPublishingStream()) {
                LogHelper.e("stream_check",
                        "[-1] checkStreamOfMyself() ->  stuId: "
                                + stuId + "自己座位席 已经在推流，结束推流 " +
                                "closePushStream!!!");
                SeatLiveManager.get().closePushStream();
                SeatLiveManager.get().setRecordVideo(false);
                SeatLiveManager.get().setRecordAudio(false);
            }
        } else {
            if (!SeatLiveManager.get().isPublishingStream()) {
                SeatLiveManager.get().openPushStream(currentVideoStatus, currentAudioState);
                if (seatItemModel != null) {
                    boolean cameraFront = seatItemModel.itemDeviceState.cameraFront;
                    boolean cameraMirror = seatItemModel.itemDeviceState.cameraMirror;
                    LogHelper.i("stream_check",
                            "checkStreamOfMyself() " +
                                    "-> 自己座位席 开始推流 "
                                    + "stuId: " + stuId
                                    + ", currentVideoStatus: " + currentVideoStatus
                                    + ", currentAudioState:" + currentAudioState
                                    + ", cameraFront:" + cameraFront
                                    + ", cameraMirror:" + cameraMirror);
                    // Camera facing and mirroring are sent only when the push starts. Later
                    // changes to these fields are not re-sent by this method.
                    SeatLiveManager.get().updateCameraDeviceState(cameraFront, cameraMirror);
                }
            }
            if (SeatLiveManager.get().isRecordVideo() != currentVideoStatus) {
                SeatLiveManager.get().setRecordVideo(currentVideoStatus);
            }
            if (SeatLiveManager.get().isRecordAudio() != currentAudioState) {
                SeatLiveManager.get().setRecordAudio(currentAudioState);
            }
        }
    }

    /**
     * 非老师、非自己 学生流
     */
    private void checkStreamOfStudent() {
        if (seatItemModel == null) {
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfStudent() -> 检测拉流 " +
                            " seatItemModel == null return!!!");
            return;
        }
        String stuId = seatItemModel.stuId;
        String stuName = seatItemModel.stuName;
        // 必须在直播底层维护的用户列表中
        if (!SeatLiveManager.get().isInPlayList(stuId)) {
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfStudent() -> stuId: " + stuId + ", 检测拉流，但是直播底层用户列表中没有这个学生 return!!!");
            return;
        }
        // Offline status blocks both video and audio. Video also needs the visibility flag,
        // attention mode permission, and an added remote stream that passes the server degradation
        // check.
        boolean isOnline = UserHelper.isOnline(stuId, seatItemModel.itemOnline.onlineStatus);
        // 视频流：在线、视频区域可见、专注模式允许、有视频流
        boolean canPullVideo = isOnline && this.isVideoOpened && isAttentionModeNeedVideoStream() && shouldOpenStream();
        // 音频流：在线、麦克风打开
        boolean canPullAudio = isOnline && shouldOpenMic();
        LogHelper.i("stream_check", "checkStreamOfStudent() -> "
                + "座位席 item 拉流检测"
                + " stuId: " + stuId
                + ", stuName: " + stuName
                + ", isOnline: " + isOnline
                + ", view 是否可见: " + this.isVideoOpened
                + ", 专注模式 是否拉视频: " + isAttentionModeNeedVideoStream()
                + ", 是否拉视频: " + canPullVideo
                + ", 是否拉音频: " + canPullAudio);
        if (!canPullVideo && !canPullAudio) {
            SeatLiveManager.get().closePullStream(stuId);
            SeatLiveManager.get().setPullVideoStatus(stuId, false);
            SeatLiveManager.get().setPullAudioStatus(stuId, false);
            LogHelper.e("stream_check",
                    "[-1] checkStreamOfStudent() -> stuId: " +
                            stuId + "座位席 item 视频 false 音频 false return!!!");
            return;
        }
        SeatLiveManager.get().openPullStream(stuId, canPullVideo, canPullAudio);
        if (SeatLiveManager.get().isPlayingVideo(stuId) != canPullVideo) {
            SeatLiveManager.get().setPullVideoStatus(stuId, canPullVideo);
        }
        if (SeatLiveManager.get().isPlayingAudio(stuId) != canPullAudio) {
            SeatLiveManager.get().setPullAudioStatus(stuId, canPullAudio);
        }
    }

    /**
     * 是否需要推/拉视频流
     */
    private boolean shouldOpenStream() {
        if (seatItemModel == null) {
            LogHelper.e("stream_main",
                    "shouldOpenStream() -> seatItemModel == null return!!!");
            return false;
        }
        // 作为推流者的是否需要推视频流
        if (isPushMode) {
            //自己流：需要本地摄像头权限：
            boolean cameraOpen = seatItemModel.itemDeviceState.cameraOpen;
            boolean hadCameraPermission = seatItemModel.itemCamera.hadCameraPermission();
            LogHelper.i("stream_push", "shouldOpenStream() " +
                    "-> 自己推流状态 cameraOpen: " + cameraOpen
                    + ", hadCameraPermission: " + hadCameraPermission
            );
            return cameraOpen && hadCameraPermission;
        } else {
            boolean streamAdd = GroupLiveManager.getInstance().liveManager().puller()
                    .isUserStreamAdd(seatItemModel.stuId);
            boolean demotionStreamState = getDemotionStreamState();
            LogHelper.i("stream_pull", "shouldOpenStream() " +
                    "-> 拉流状态 streamAdd: " + streamAdd
                    + ", 服务降级检测 是否拉流: " + demotionStreamState
                    + ", targetStuId: " + seatItemModel.stuId
            );
            return streamAdd && demotionStreamState;
        }
    }

    /**
     * 是否需要推/拉音频流
     */
    public boolean shouldOpenMic() {
        if (!GroupLiveManager.getInstance().liveManager().isEnterRoom() && !isPushMode) {
            LogHelper.e("room_join_start",
                    "shouldOpenMic() -> 未进房 return false!!!");
            return false;
        }
        if (seatItemModel == null) {
            LogHelper.e("stream_main",
                    "shouldOpenMic() -> seatItemModel == null return!!!");
            return false;
        }
        boolean isAudioOpened = seatItemModel.itemMic.isMicOpen();
        String stuId = seatItemModel.stuId;
        if (isPushMode) {
            //自己流：需要本地麦克风权限：
            boolean hadMicPermission = seatItemModel.itemMic.hadMicPermission();
            LogHelper.i("stream_push", "shouldOpenMic() " +
                    "-> 自己 mic 状态 isAudioOpened: " + isAudioOpened
                    + ", hadMicPermission: " + hadMicPermission
            );
            return isAudioOpened && hadMicPermission;
        } else {
            boolean isBoss = UserHelper.isTeacher(identity);
            //老师的话就不需要判断是否add
            if (isBoss) {
                LogHelper.i("stream_pull", "shouldOpenStream() " +
                        "-> 老师 mic 状态 isAudioOpened: " + isAudioOpened
                        + ", targetStuId: " + stuId);
                //老师本地状态打开就返回true
                return isAudioOpened;
            } else {
                boolean streamAdd = GroupLiveManager.getInstance().liveManager().puller().isUserStreamAdd(stuId);
                LogHelper.i("stream_pull", "shouldOpenStream() " +
                        "-> 学生 mic 状态 streamAdd: " + streamAdd
                        + ", isAudioOpened: " + isAudioOpened
                        + ", targetStuId: " + stuId);
                return isAudioOpened && streamAdd;
            }
        }
    }

    /**
     * Only student seats are subject to the server degradation flags. The stage flag is used when
     * the seat is on stage, and the seat flag otherwise. Any other identity returns true, so it is
     * never held back here.
     */
    private boolean getDemotionStreamState() {
        if (UserHelper.isStudent(identity)) {
            if (isOnStage) {
                //true 没有降级
                return ServerPlanStatus.getStageStreamStatus();
            } else {
                //返回true 没有降级
                return ServerPlanStatus.getSeatStreamStatus();
            }
        } else {
            return true;
        }
    }

    /**
     * The avatar is shown if any of five conditions holds: the stream is not playing, the stream
     * should not open, the camera is shielded, the user is offline, or no first frame or preview
     * exists. For the own seat, camera permission plus an open camera cancels the shield. The own
     * seat also checks the local preview instead of a remote first frame. Example: a remote
     * student who is online, playing and not shielded, but has no rendered first frame yet, still
     * shows the avatar.
     */
    public boolean isNeedShowAvatar() {
        boolean isStreamStop = !isSteamPlaying();
        boolean shouldNotOpenStream = !shouldOpenStream();
        boolean isShield = isShield();
        boolean notOnline = !isOnline();
        boolean noFirstFrame;
        if (UserHelper.isMyself(identity)) {
            // 有摄像头权限且已开启摄像头时不按屏蔽处理
            if (seatItemModel != null) {
                boolean isPremission = seatItemModel.itemCamera.hadCameraPermission();
                boolean isDevice = seatItemModel.itemDeviceState.cameraOpen;
                if (isPremission && isDevice) {
                    isShield = false;
                }
            }
            noFirstFrame = !isPreviewing();
        } else {
            noFirstFrame = !isHadFirstFrame();
        }
        boolean result = isStreamStop || shouldNotOpenStream || isShield || notOnline || noFirstFrame;
        if (seatItemModel != null) {
            LogHelper.w("seat_main", seatItemModel.stuId, "checkShowAvatar() -> "
                    + " stuId: " + seatItemModel.stuId
                    + ", stuName: " + seatItemModel.stuName
                    + ", 是否显示头像: " + result
                    + ", 【一个为 true 就显示头像】"
                    + " , steamNotPlaying: " + isStreamStop
                    + ", shouldNotOpenStream: " + shouldNotOpenStream
                    + ", isShield: " + isShield
                    + ", notOnline: " + notOnline
                    + ", noFirstFrame/NoPreviewing: " + noFirstFrame);
        }
        return result;
    }


    /**
     * 流渲染中
     */
    private boolean isSteamPlaying() {
        if (isPushMode) {
            return SeatLiveManager.get().isPublishingStream();
        } else {
            return seatItemModel != null && (SeatLiveManager.get().isPlayingVideo(seatItemModel.stuId)
                    || SeatLiveManager.get().isPlayingAudio(seatItemModel.stuId));
        }
    }

    // 专注模式下，非老师、非自己、非台上的不拉视频流
    private boolean isAttentionModeNeedVideoStream() {
        return UserHelper.isTeacher(identity)
                || UserHelper.isMyself(identity)
                || !isAttentionMode || isOnStage;
    }

    // 摄像头是否被屏蔽
    private boolean isShield() {
        if (seatItemModel != null)
            return seatItemModel.itemCamera.isShied();
        return false;
    }

    /**
     * 判断是否在线
     */
    private boolean isOnline() {
        if (seatItemModel != null)
            return UserHelper.isOnline(seatItemModel.stuId, seatItemModel.itemOnline.onlineStatus);
        return false;
    }

    // ---------------------以下是 player ---------------------------
    private boolean isHadFirstFrame() {
        if (seatItemModel != null)
            return GroupLiveManager.getInstance().liveManager().puller().isUserRenderFirstFrame(seatItemModel.stuId);
        return false;
    }

    /**
     * Reads the publisher's single preview state, not a per-seat value, so every seat treated as
     * self gets the same answer.
     */
    private boolean isPreviewing() {
        return GroupLiveManager.getInstance()
                .liveManager().publisher().isPreviewing();
    }
    // ---------------------以上： player ---------------------------

    public void stopStream() {
        if (isPushMode) {
            SeatLiveManager.get().closePushStream();
        } else {
            if (seatItemModel != null) {
                SeatLiveManager.get().closePullStream(seatItemModel.stuId);
            }
        }
    }

    /**
     * @param videoView 有可能为 null
     *                  设置视频 view，多场景支持
     */
    public void setVideoView(FrameLayout videoView, IStreamLiveManager.PlayViewKey viewKey) {
        if (seatItemModel == null) {
            LogHelper.e("stream_preview",
                    "setVideoView() -> 设置视频 View " +
                            " seatItemModel == null return!!!");
            return;
        }
        if (videoView == null) {
            LogHelper.e("stream_preview",
                    "setVideoView() -> 设置视频 View " +
                            " videoView == null return!!!");
            return;
        }
        String stuId = seatItemModel.stuId;
        SeatLiveManager.get().setVideoView(isPushMode, stuId, videoView, viewKey);
        if (UserHelper.isMyself(identity)) {
            SeatLiveManager.get().updatePreView();
        }
    }

    /**
     * 移除视频 view，多场景支持
     */
    public void removeVideoView(IStreamLiveManager.PlayViewKey viewKey) {
        if (seatItemModel == null) {
            LogHelper.e("stream_preview",
                    "removeVideoView() -> 移除视频 View " +
                            " seatItemModel == null return!!!");
            return;
        }
        String stuId = seatItemModel.stuId;
        LogHelper.w("stream_preview", "removeVideoView() " +
                "-> viewKey: " + viewKey
        );
        SeatLiveManager.get().removeVideoView(isPushMode, stuId, viewKey);
    }

    /**
     * Delegates straight to the shared live manager; nothing here is specific to this seat.
     */
    public void restartPreview() {
        SeatLiveManager.get().restartPreview();
    }

    /**
     * A null model is ignored, and the previous model stays. The source tag is stamped on the
     * online and mic items before they are published, so observers receive it with the item. The
     * group status, discussion, volume and other holders are not touched, and no stream check runs
     * here. setValue requires the main thread.
     */
    public void updateInfo(SeatItemModel model, String from) {
        if (model == null) {
            return;
        }
        this.seatItemModel = model;
        nameLiveData.setValue(model.stuName);
        //在线状态
        model.itemOnline.setFrom(from);
        onlineLiveData.setValue(model.itemOnline);
        //摄像头打开状态, mic 设备状态
        cameraLiveData.setValue(model.itemCamera);
        deviceLiveData.setValue(model.itemDeviceState);
        groupInfoLiveData.setValue(model.itemGroup);
        //头顶的麦克风真实状态
        model.itemMic.setFrom(from);
        micLiveData.setValue(model.itemMic);
        //积分点值
        pointLiveData.setValue(model.itemPoint);
        //轮数
        winNumLiveData.setValue(model.itemWin);
        // 举手
        handUpLiveData.setValue(model.itemHandsUp);
    }

    /**
     * 学生设置老师流静音/关闭
     */
    public void setTeacherStream(boolean isOpen, String from) {
        // Acts only on teacher seats with a model. It edits the current model in place and then
        // re-checks streams with the stored visibility flag.
        if (!UserHelper.isTeacher(identity)) {
            return;
        }
        if (seatItemModel == null) {
            return;
        }
        //老师仍然设置的是本地摄像头状态值
        seatItemModel.itemCamera.shiedStatus = isOpen ? "" : "lecturer";
        //底层：同步本地麦克风设置的开关
        seatItemModel.itemMic.setNativeMicStatus(isOpen);
        //麦克风
        seatItemModel.itemMic.setFrom(from);
        micLiveData.setValue(seatItemModel.itemMic);
        //摄像头
        cameraLiveData.setValue(seatItemModel.itemCamera);
        //重新检测拉流
        this.checkStream();
    }

    /**
     * 取消或重新授权本地麦克风权限时，修改
     */
    public void setSelfStream(boolean isOpen) {
        // Acts only on the own seat. Only the mic's native status changes, and checkStream then
        // opens or closes the push audio to match it.
        if (!UserHelper.isMyself(identity)) {
            return;
        }
        if (seatItemModel == null) {
            return;
        }
        //只修改麦克风
        seatItemModel.itemMic.setNativeMicStatus(isOpen);
        micLiveData.setValue(seatItemModel.itemMic);
        this.checkStream();
    }

    /**
     * Concatenates the model, every flag and every LiveData holder, so the output shows the holder
     * objects rather than their current values.
     */
    @Override
    public String toString() {
        return "SeatItemWrapper{" +
                "seatItemModel=" + seatItemModel +
                ", identity=" + identity +
                ", isOnStage=" + isOnStage +
                ", isAttentionMode=" + isAttentionMode +
                ", isPushMode=" + isPushMode +
                ", isVideoOpened=" + isVideoOpened +
                ", firstFrameLiveData=" + firstFrameLiveData +
                ", nameLiveData=" + nameLiveData +
                ", groupInfoLiveData=" + groupInfoLiveData +
                ", groupStatusLiveData=" + groupStatusLiveData +
                ", discussStateLiveData=" + discussStateLiveData +
                ", enterDiscussLiveData=" + enterDiscussLiveData +
                ", graffitiLiveData=" + graffitiLiveData +
                ", courseWareLiveData=" + courseWareLiveData +
                ", onlineLiveData=" + onlineLiveData +
                ", micLiveData=" + micLiveData +
                ", micStateLiveData=" + micStateLiveData +
                ", pointLiveData=" + pointLiveData +
                ", cameraLiveData=" + cameraLiveData +
                ", deviceLiveData=" + deviceLiveData +
                ", volumeChangeLiveData=" + volumeChangeLiveData +
                ", winNumLiveData=" + winNumLiveData +
                ", handUpLiveData=" + handUpLiveData +
                ", answeringLiveData=" + answeringLiveData +
                ", quickRemindLiveData=" + quickRemindLiveData +
                ", coverLiveData=" + coverLiveData +
                '}';
    }
}
