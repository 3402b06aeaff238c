/*
 * Connects the seat module to the live manager behind GroupLiveManager and turns its room, pull
 * and publish callbacks into seat state. A single shared instance is used: init() registers three
 * listeners, startJoinRoom() enters (or, after a regroup, re-enters) the RTC room using
 * AppGlobal's RtcInfo, and release() unregisters, leaves the room and drops the instance. Room
 * events run checkStream(), which marks this user online, seeds pull entries for the teacher and
 * other students, and asks every seat wrapper to re-check its stream. Volume callbacks feed the
 * seat meters and a speaking list that is flushed into a top-left toast at most once per 500 ms.
 * The remaining public methods pass pull, publish, preview and video-view calls through to the
 * live manager, logging each one.
 */
package com.garrora.xol.newclass.newclassroom.seatnew;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.RtcInfo;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.TextUtil;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatRoomInfo;
import com.garrora.xol.newclass.newclassroom.seat.model.SpeechStudentBean;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemOnline;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPublishStreamHelper;
import com.garrora.xol.newclass.online.live.IPullStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 作用：座位流媒体管理类（接入 GroupLiveManager 以及维护流媒体状态）
 * 简述：这个类主要提供两个功能，第一个是接入 GroupLiveManager 管理推拉流模块，第二个是维护座位模块流媒体状态。
 */
public class SeatLiveManager {
    /**
     * Read and written under double-checked locking in get(); release() sets it back to null, so
     * the next get() builds a fresh object with seatRoomInfo null and isResetGroup false, and
     * init() has to be called again.
     */
    private static volatile SeatLiveManager instance;
    /**
     * A volume at or above this value counts as speaking. For example, 9 only updates a seat's
     * volume meter, while 10 also queues the speaker for the toast.
     */
    private static final int VOLUME_BORDER = 10;
    /**
     * Snapshot built from RtcInfo by startJoinRoom() or checkResetGroupRoom(). It is null until
     * the first join, and its roomId is compared on a regroup to decide whether the room must be
     * left and re-entered.
     */
    private SeatRoomInfo seatRoomInfo;
    /**
     * Set through setResetGroup(). It is consumed (cleared) only inside checkResetGroupRoom(), so
     * it stays true if startJoinRoom() runs while seatRoomInfo is still null.
     */
    private boolean isResetGroup = false;
    /**
     * When true, onAudioVolumeChange() no longer adds this user to the speaking toast.
     */
    public boolean stageIsStart = false;//台下讲话权限是否开启

    /**
     * Passed to joinGroup(); each query reads SeatConfigHelper at the moment it is asked, not when
     * the room is joined.
     */
    private final IStreamLiveManager.IClassPermissionsRequester permissionsRequester = new IStreamLiveManager.IClassPermissionsRequester() {
        @Override
        public boolean isGrantedCameraPermission() {
            return SeatConfigHelper.get().hasCameraPermission();
        }

        @Override
        public boolean isGrantedRecordAudioPermission() {
            return SeatConfigHelper.get().hasMicPermission();
        }

        @Override
        public boolean isGrantedExternalStoragePermission() {
            return SeatConfigHelper.get().hasExternalStorage();
        }
    };

    /**
     * Entering the room, finishing a stream line switch and codeComplete all re-run checkStream().
     * Enter failure only logs, and a failed line switch only logs and shows a bottom toast.
     */
    private final IStreamLiveManager.ILiveRoomStatusListener mLiveRoomStatusListener = new IStreamLiveManager.SimpleLiveRoomStatusListener() {

        @Override
        public void enterRoomSuccess() {
            LogHelper.w("room_join_start", "enterRoomSuccess() -> 进房成功 更改在线状态 [ " + GroupLiveManager.getInstance().liveManager().isEnterRoom() + " ]");
            LogHelper.w("room_join_start", "----------------------------------------------- 进房成功 ----------------------------------------------------");
            LogHelper.w("room_join_start", "----------------------------------------------- 进房成功 ----------------------------------------------------");
            LogHelper.w("room_join_start", "----------------------------------------------- 进房成功 ----------------------------------------------------");
            //进房成功 更改在线状态
            checkStream();
        }

        @Override
        public void onChangeStreamCompleted(String streamIdFrom, String streamIdTo) {
            LogHelper.i("room_line_change", "onChangeStreamCompleted() -> 底层流媒体线路切换成功 from【 " + streamIdFrom + " 】 to 【 " + streamIdTo + " 】");
            // After a route change, every seat re-checks its stream, and the teacher and other
            // students are re-added to the puller.
            checkStream();
        }

        @Override
        public void enterRoomFail() {
            LogHelper.e("room_join_start", "enterRoomFail() -> 进房失败!!!");
            LogHelper.e("room_join_start", "----------------------------------------------- 进房失败!!! ----------------------------------------------------");
            LogHelper.e("room_join_start", "----------------------------------------------- 进房失败!!! ----------------------------------------------------");
            LogHelper.e("room_join_start", "----------------------------------------------- 进房失败!!! ----------------------------------------------------");
        }

        @Override
        public void onChangeStreamFail(int retryTimes) {
            // The hint string from resources is posted on the bus key that the main page uses for
            // bottom toasts.
            super.onChangeStreamFail(retryTimes);
            //提示主页面
            LiveDataBus.get().with("system_bottom_toast_hint_string")
                    .setValue(OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_live_switch_err_tips));
            LogHelper.e("room_line_change", "onChangeStreamFail() ->  底层流媒体线路切换失败 [ " + retryTimes + " ]");
        }

        @Override
        public void codeComplete() {
            super.codeComplete();
            // Refreshes this user's own stream state first; checkStream() then marks the user
            // online and calls checkStream() on the same wrapper again.
            SeatDataManager.get().getMyItemWrapper().checkStreamOfMyself();
            checkStream();
        }

    };

    /**
     * Lazily creates the instance using double-checked locking on the class object; the volatile
     * field keeps a half-built instance from being seen by other threads.
     */
    public static SeatLiveManager get() {
        if (instance == null) {
            synchronized (SeatLiveManager.class) {
                if (instance == null) {
                    instance = new SeatLiveManager();
                }
            }
        }
        return instance;
    }

    private SeatLiveManager() {
    }

    /**
     * Must run before joining, or none of this class's listeners will receive room, pull or
     * publish events.
     */
    public void init() {
        GroupLiveManager.getInstance().liveManager().addLiveRoomStatusListener(mLiveRoomStatusListener);
        GroupLiveManager.getInstance().liveManager().puller().registPullStreamStatusListener(mPullStreamStatusListener);
        GroupLiveManager.getInstance().liveManager().publisher().registPublishStreamStatusListener(mPublishStreamStatusListener);
    }

    /**
     * The listeners are removed before leaveRoom(), so callbacks raised while leaving no longer
     * reach this instance. Nulling the instance afterwards discards all room and speaking state.
     */
    public void release() {
        GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(mLiveRoomStatusListener);
        GroupLiveManager.getInstance().liveManager().puller().removePullStreamStatusListener(mPullStreamStatusListener);
        GroupLiveManager.getInstance().liveManager().publisher().removePublishStreamStatusListener(mPublishStreamStatusListener);
        //退出房间
        GroupLiveManager.getInstance().liveManager().leaveRoom(null);
        instance = null;
    }

    /**
     * =============================================================== split ===============================================================
     */

    //    监听房间状态
    public void addRoomStatusListener(IStreamLiveManager.ILiveRoomStatusListener roomStatusListener) {
        // Lets other modules watch the same room events; the listener is handed directly to the
        // live manager.
        GroupLiveManager.getInstance().liveManager().addLiveRoomStatusListener(roomStatusListener);
    }

    //    解除监听房间状态
    public void removeRoomStatusListener(IStreamLiveManager.ILiveRoomStatusListener roomStatusListener) {
        GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(roomStatusListener);
    }

    /**
     * Marks the next startJoinRoom() call as a regroup, so the room is re-entered only if the room
     * id has changed.
     */
    public void setResetGroup(boolean resetGroup) {
        isResetGroup = resetGroup;
    }

    public void setStageIsStart(boolean stageIsStart) {
        this.stageIsStart = stageIsStart;
    }

    /**
     * =============================================================== split room ===============================================================
     */

    public void startJoinRoom() {
        LogHelper.w("room_join_start", "startJoinRoom() -> 开始进房");
        // Returns after logging when RtcInfo is not yet available, leaving seatRoomInfo unchanged.
        RtcInfo rtcInfo = AppGlobal.getInstance().getRtcInfo();
        if (rtcInfo == null) {
            LogHelper.e("room_join_start", "startJoinRoom() rtcInfo 为 null return");
            return;
        }
        // 分组重新进房
        if (isResetGroup && seatRoomInfo != null) {
            // The regroup path is taken only when an earlier seatRoomInfo exists to compare
            // against. A first join, or a call without the flag, builds fresh info and joins
            // directly.
            checkResetGroupRoom(rtcInfo);
        } else {
            seatRoomInfo = new SeatRoomInfo(rtcInfo);
            joinRoom();
        }
    }

    /**
     * 检查分组重新进房
     */
    private void checkResetGroupRoom(RtcInfo rtcInfo) {
        // Cleared before the comparison, so each regroup request is handled at most once.
        isResetGroup = false;
        // If the old and new room ids are equal (say 1001 and 1001), the user stays in the current
        // room and only a log line is written. If they differ (1001 and 1002), the info is
        // replaced and the room is left and re-entered.
        if (seatRoomInfo != null && seatRoomInfo.roomId == rtcInfo.getRoomInfo().getRoomId()) {
            LogHelper.i(UserHelper.getMyId(), "checkResetGroupRoom() -> 重新分组, joinRoom 房间 id 相等 roomId == new info roomId  =   【 " + seatRoomInfo.roomId + " 】");
        } else {
            //更新 seatRoomInfo,  执行真正 退房，重新进房 逻辑
            seatRoomInfo = new SeatRoomInfo(rtcInfo);
            backToJoinRoom();
        }
    }

    /**
     * 作用：退房（不释放），退房完成后重新进房
     */
    protected void backToJoinRoom() {
        //退房切换分组
        LogHelper.i(UserHelper.getMyId(), "backToJoinRoom() -> 重新分组 roomId 不同, 退出 重新进房  seatRoomInfo  =  " + CommonUtils.nullableToString(seatRoomInfo));
        // joinRoom() is called from the leave-completed callback. joinRoom() returns early while
        // isEnterRoom() is true, so joining before the leave has finished would be skipped.
        GroupLiveManager.getInstance().liveManager().leaveRoomNoRelease(new IStreamLiveManager.ILeaveRoomListener() {
            @Override
            public void leaveRoomCompleted() {
                LogHelper.i(UserHelper.getMyId(), "backToJoinRoom() -> leaveRoomCompleted -> 重新分组 退房成功");
                //退房成功 重新进房
                joinRoom();
            }
        });
    }

    private void joinRoom() {
        LogHelper.i("room_join_start", "joinRoom() -> 进房");
        // A roomId of 0 is treated as having no room to join.
        if (seatRoomInfo.roomId == 0) {
            LogHelper.e("room_join_start", "joinRoom() -> seatRoomInfo.roomId == 0 return");
            return;
        }
        // Guards against re-entry; the room has to be left before joinRoom() does anything.
        boolean isEnterRoom = GroupLiveManager.getInstance().liveManager().isEnterRoom();
        if (isEnterRoom) {
            LogHelper.e("room_join_start", "joinRoom() -> 已经进入房间无需重复进 return");
            return;
        }
        String userName = AppGlobal.getInstance().getUserInfo().userName;
        // The numeric student id is turned into a string by concatenating it with an empty string.
        String userId = AppGlobal.getInstance().getUserInfo().stuId + "";
        String teacherId = SeatConfigHelper.get().getCurrentTeacherId();

        GroupLiveManager.getInstance().liveManager().joinGroup(
                userId,
                userName,
                seatRoomInfo.roomId + "",
                seatRoomInfo.institutionId,
                seatRoomInfo.institutionId,
                teacherId,
                seatRoomInfo.rtcConfig,
                permissionsRequester);
        LogHelper.i("room_join_start", "joinRoom() -> seatRoomInfo = [ " + seatRoomInfo + " ]");
    }

    /**
     * 检测流  自己 老师 其它人
     */
    private void checkStream() {
        // Runs after entering the room, after a line switch and after codeComplete. The order is
        // this user, then the teacher, then every student wrapper.
        LogHelper.w("stream_check", "checkStream() ->  自己进房成功，更新所有用户状态并检测拉流");
        //检测自己 自己进房成功
        SeatItemWrapper itemWrapperMy = SeatDataManager.get().getMyItemWrapper();
        SeatItemModel itemModelMy = itemWrapperMy.getSeatItemModel();
        // This user is marked online with source "room", and the LiveData is pushed before the
        // user's own stream check runs.
        itemModelMy.itemOnline.setIsOnline(true);
        itemModelMy.itemOnline.setFrom("room");
        itemWrapperMy.onlineLiveData.setValue(itemModelMy.itemOnline);
        //自己检测 更新自己流状态
        itemWrapperMy.checkStream();
        //检测老师  更新老师流状态
        SeatItemWrapper itemWrapperTeacher = SeatDataManager.get().getTeacherItemWrapper();
        // The teacher pull entry is seeded only when RtcInfo and its RoomInfo exist, the teacher
        // room id is non-zero, a teacher stream id is configured and the teacher model is present.
        // Otherwise the code falls through to the checkStream() call below.
        if (AppGlobal.getInstance().getRtcInfo() != null) {
            if (AppGlobal.getInstance().getRtcInfo().getRoomInfo() != null) {
                int teacherRoomId = AppGlobal.getInstance().getRtcInfo().getRoomInfo().getTeacherRoomId();
                //这里换 老师流id
                String teacherStreamId = SeatConfigHelper.get().getCurrentTeacherStreamId();
                if (teacherRoomId != 0) {
                    if (!TextUtils.isEmpty(teacherStreamId)) {
                        SeatItemModel itemModel = itemWrapperTeacher.getSeatItemModel();
                        if (itemModel != null) {
                            GroupLiveManager.getInstance().liveManager().puller().addUser(
                                    "teacher",
                                    itemModel.stuId,
                                    itemModel.stuName,
                                    teacherStreamId,
                                    teacherRoomId + "",
                                    true, false); //构造老师主动拉流数据
                            LogHelper.i("stream_check", itemModel.stuId,
                                    "checkStream() ->  构造老师主动拉流数据 roomId: " + teacherRoomId + ", 老师流 id " + teacherStreamId + " streamAdd:true");
                        }
                    }
                }
            }
        }
        // Runs whether or not a pull entry was seeded above.
        itemWrapperTeacher.checkStream();        // 进房时强制拉流
        //检测其它人  全部状态更新
        Map<String, SeatItemWrapper> allStudentMap = SeatDataManager.get().getAllStudentMap();
        // Goes over every wrapper in the student map. Only students for which isOther() is true
        // get a pull entry, but every non-null wrapper, including the user's own if present, has
        // checkStream() called.
        for (String userId : allStudentMap.keySet()) {
            // Map entries whose value is null are skipped entirely.
            SeatItemWrapper itemWrapper = allStudentMap.get(userId);
            if (itemWrapper != null) {
                SeatItemModel itemModel = itemWrapper.getSeatItemModel();
                if (itemModel != null) {
                    if (SeatDataManager.get().isOther(itemModel.stuId)) {
                        GroupLiveManager.getInstance().liveManager().puller().addUser("student"
                                , itemModel.stuId, itemModel.stuName, itemModel.streamId, itemModel.roomId, true, false);// 构造其余同学主动拉流数据
                    }
                }
                itemWrapper.checkStream();    // 进房时强制拉流
            }
        }
    }

    /**
     * =============================================================== split stream  ===============================================================
     */

    /**
     * 作用：监听 流媒体拉流状态
     * 简述：这里监听流媒体状态，主要为用户流加入/离开，音量回调，首帧回调等
     */
    private final IPullStreamHelper.IPullStreamStatusListener mPullStreamStatusListener = new IPullStreamHelper.SimplePullStreamStatusListener() {

        /**
         * 用户流加入
         */
        @Override
        public void onPlayUserAdd(String userId) {
            // This user's own stream is ignored here; the user's online state is set in
            // checkStream() instead.
            LogHelper.w("room_add", "onPlayUserAdd() -> 用户流加入 userId = " + userId);
            if (UserHelper.isMyself(userId)) return;
            updateUserRoomState(userId, true);
        }

        /**
         * 用户流移除
         */
        @Override
        public void onPlayUserRemove(String userId) {
            LogHelper.w("room_remove", "onPlayUserRemove() -> 用户流离开 userId = " + userId);
            if (UserHelper.isMyself(userId)) return;
            updateUserRoomState(userId, false);
        }

        @Override
        public void onPlayUserVolumeChange(String stuId, String userName, int volume) {
            // Teacher volume only drives the teacher meter and never reaches the speaking toast.
            // For students, the meter is updated only if their wrapper is known, but a volume at
            // or above VOLUME_BORDER is queued for the toast even without a wrapper.
            if (UserHelper.isTeacher(stuId)) {
                SeatItemWrapper itemWrapperTeacher = SeatDataManager.get().getTeacherItemWrapper();
                itemWrapperTeacher.volumeChangeLiveData.setValue(volume);
            } else {
                SeatItemWrapper itemWrapper = SeatDataManager.get().getStudentById(stuId);
                if (itemWrapper != null) {
                    itemWrapper.volumeChangeLiveData.setValue(volume);
                }
                if (volume >= VOLUME_BORDER) {
                    SpeechStudentBean bean = new SpeechStudentBean();
                    bean.volume = volume;
                    bean.stuId = stuId;
                    bean.userName = userName;
                    checkAddSpeechingToast(bean);
                }
            }
        }

        @Override
        public void onPlayRenderFirstFrame(String userId) {
            LogHelper.w("stream_first_frame", "onPlayRenderFirstFrame() -> 收到首帧 userId = " + userId);
            onUserFirstFrame(userId);
        }
    };

    /**
     * 用户流状态更新
     */
    private void updateUserRoomState(String userId, boolean isAdd) {
        // For the teacher, only an add is handled and a removal does nothing. For students, online
        // is set to isAdd. The student-count and open-mic-count events are sent on every
        // non-teacher call, even when no wrapper matches.
        if (UserHelper.isTeacher(userId)) {
            if (isAdd) {
                LogHelper.i("stream_main", "用户 加入/离开 更新状态 updateUserRoomState() ->  老师流加入 userId: " + userId);
                SeatItemWrapper itemWrapper = SeatDataManager.get().getTeacherItemWrapper();
                // The stream check runs before the online flag is pushed.
                itemWrapper.checkStream();
                SeatItemModel itemModel = itemWrapper.getSeatItemModel();
                if (itemModel != null) {
                    itemModel.itemOnline.setIsOnline(true);
                    itemModel.itemOnline.setFrom("room");
                    itemWrapper.onlineLiveData.setValue(itemModel.itemOnline);
                }
            }
        } else {
            LogHelper.i("stream_main", "用户 加入/离开 更新状态 updateUserRoomState() ->  学生流加入 userId: " + userId);
            SeatItemWrapper itemWrapper = SeatDataManager.get().getStudentById(userId);
            if (itemWrapper != null) {
                itemWrapper.checkStream();
                SeatItemModel itemModel = itemWrapper.getSeatItemModel();
                if (itemModel != null) {
                    itemModel.itemOnline.setIsOnline(isAdd);
                    itemModel.itemOnline.setFrom("room");
                    itemWrapper.onlineLiveData.setValue(itemModel.itemOnline);
                }
            }
            SeatConfigHelper.get().sendStudentNumberChangeEvent();
            SeatConfigHelper.get().sendOpenMicNumberChangeEvent();
        }
    }

    /**
     * 用户首帧回调
     */
    private void onUserFirstFrame(String userId) {
        // The teacher's first frame also marks the teacher online with source "first_frame". This
        // user's and other students' first frames only emit on firstFrameLiveData, and for
        // students only when their wrapper is found.
        if (UserHelper.isTeacher(userId)) {
            LogHelper.i("stream_first_frame", "收到用户首帧 onUserFirstFrame() -> 老师 userId = " + userId);
            SeatItemWrapper itemWrapper = SeatDataManager.get().getTeacherItemWrapper();
            itemWrapper.firstFrameLiveData.setValue(userId);
            if (itemWrapper.getSeatItemModel() != null) {
                ItemOnline itemOnline = itemWrapper.getSeatItemModel().itemOnline;
                itemOnline.setIsOnline(true);
                itemOnline.setFrom("first_frame");
                itemWrapper.onlineLiveData.setValue(itemOnline);
            }
        } else if (UserHelper.isMyself(userId)) {
            LogHelper.i("stream_first_frame", "收到用户首帧 onUserFirstFrame() -> 自己 userId = " + userId);
            SeatItemWrapper itemWrapper = SeatDataManager.get().getMyItemWrapper();
            itemWrapper.firstFrameLiveData.setValue(userId);
        } else {
            LogHelper.i("stream_first_frame", "收到用户首帧 onUserFirstFrame() -> 学生 userId = " + userId);
            SeatItemWrapper itemWrapper = SeatDataManager.get().getStudentById(userId);
            if (itemWrapper != null) {
                itemWrapper.firstFrameLiveData.setValue(userId);
            }
        }
    }

    /**
     * =============================================================== split speak ===============================================================
     */
    private final List<SpeechStudentBean> speakingStudentList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each flush in checkShowToast(), then read by showSpeechToast().
     */
    private StringBuilder showSpeechText = new StringBuilder();
    /**
     * Starts at 0, so the first speaking event flushes at once.
     */
    long lastShowTimestamp;
    /**
     * When true, showSpeechToast() returns without showing anything.
     */
    boolean isInterceptToast = false;

    public void checkAddSpeechingToast(SpeechStudentBean rightSpeechStu) {
        //小组讨论下，只能展示当前小组的小朋友
        if (CourseMode.isGroupDiscuss()) {
            int groupId = 0;
            SeatItemWrapper speechStuItemWrapper = SeatDataManager.get().getStudentById(rightSpeechStu.stuId);
            if (speechStuItemWrapper != null && speechStuItemWrapper.getSeatItemModel() != null) {
                groupId = speechStuItemWrapper.getSeatItemModel().itemGroup.groupId;
                if (CourseMode.getMyCurrentGroupId() != groupId) {
                    return;
                }
            }
        }

        // Entries are matched by userName, not stuId, because this user's own bean carries only a
        // name. A repeat speaker has the stored volume overwritten with the latest value.
        boolean isExist = false;
        for (int i = 0; i < speakingStudentList.size(); i++) {
            if (TextUtils.equals(speakingStudentList.get(i).userName, rightSpeechStu.userName)) {
                speakingStudentList.get(i).volume = rightSpeechStu.volume;
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            speakingStudentList.add(rightSpeechStu);
        }
        // Every event tries to flush, but a flush happens only once the interval has passed.
        checkShowToast();
    }


    /**
     * Minimum gap, in milliseconds, between two speaking-toast flushes.
     */
    final int intervalTime = 500;

    private void checkShowToast() {
        //每隔 500ms toast 一次发言的小朋友有哪些
        long now = System.currentTimeMillis();
        // The comparison is strict. For example, with lastShowTimestamp at 1000, an event at 1300
        // is only queued, an event at exactly 1500 is also only queued, and an event at 1501
        // flushes both.
        if (now - lastShowTimestamp > intervalTime) {
            lastShowTimestamp = now;
            showSpeechText = new StringBuilder();
            // Sorts by volume in descending order, so the loudest speakers are named first.
            Collections.sort(speakingStudentList, (o1, o2) -> {
                return o2.volume - o1.volume;
            });
            // The index is the position in the list, so entries with empty names still use up a
            // slot. For volumes A 40, B 30, C 20, D 15 and E 12 the text becomes "A、B、C...".
            for (int i = 0; i < speakingStudentList.size(); i++) {
                String userName = speakingStudentList.get(i).userName;
                if (!TextUtils.isEmpty(userName)) {
                    // Each name is passed through TextUtil.handleTextShowLength with a limit of 10
                    // before it is appended.
                    userName = TextUtil.handleTextShowLength(userName, 10);
                    if (i == 0) {
                        showSpeechText.append(userName);
                    } else if (i < 3) {
                        showSpeechText.append("、").append(userName);
                    } else if (i == 3) {
                        showSpeechText.append("...");
                        break;
                    }
                }
            }
            // The list is emptied after each flush, so each toast covers only speakers seen since
            // the previous flush. Entries queued within the interval wait until a later event
            // triggers the next flush.
            speakingStudentList.clear();
            showSpeechToast();
        }
    }


    private void showSpeechToast() {
        // The toast is skipped when intercepted, when no names were built, or when there is no
        // seat view model.
        if (isInterceptToast) return;
        if (TextUtils.isEmpty(showSpeechText)) return;
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            SeatConfigHelper.get().getSeatViewModel().showLeftTopToast(0, "发言中：" + showSpeechText.toString());
        }
    }

    /**
     * Used only to keep this user's own voice out of the speaking toast.
     */
    private boolean isPrivateChat() {
        return SeatConfigHelper.get().isPrivateChat();
    }

    /**
     * =============================================================== split pull ===============================================================
     */

    /**
     * 是否在流列表
     *
     * @param targetId 流id
     */
    public boolean isInPlayList(String targetId) {
        // Asks the puller whether targetId is in its play list.
        return GroupLiveManager.getInstance().liveManager().puller().isInPlayList(targetId);
    }

    /**
     * 是否在播放视频
     *
     * @param targetId 流id
     */
    public boolean isPlayingVideo(String targetId) {
        return GroupLiveManager.getInstance().liveManager().puller().isPlayingVideo(targetId);
    }

    /**
     * 是否在播放音频
     *
     * @param targetId 流id
     */
    public boolean isPlayingAudio(String targetId) {
        return GroupLiveManager.getInstance().liveManager().puller().isPlayingAudio(targetId);
    }

    /**
     * 开启拉流
     *
     * @param targetId
     * @param isOpenVideo 是否打开视频
     * @param isOpenAudio 是否打开音频
     */
    public void openPullStream(String targetId, boolean isOpenVideo, boolean isOpenAudio) {
        LogHelper.w("stream_pull", targetId, "openPullStream() -> 开始拉流 withMic: " + isOpenAudio + ", withVideo: " + isOpenVideo + ", targetId: " + targetId);
        // The audio and video flags are only written to the log; the play call receives just
        // targetId. Per-track state is set through setPullVideoStatus() and setPullAudioStatus().
        GroupLiveManager.getInstance().liveManager().puller().startUserPlay(targetId);
    }

    /**
     * 设置是否拉视频流
     */
    public void setPullVideoStatus(String targetId, boolean isOpenVideo) {
        LogHelper.w("stream_pull", targetId, "setPullVideoStatus() -> 设置是否拉视频流 withVideo: " + isOpenVideo + ", targetId: " + targetId);
        // Toggles video playback for a single pulled user.
        GroupLiveManager.getInstance().liveManager().puller().setUserVideoPlayStatus(targetId, isOpenVideo);
    }

    /**
     * 设置是否拉音频流
     */
    public void setPullAudioStatus(String targetId, boolean isOpenAudio) {
        LogHelper.w("stream_pull", targetId, "setPullAudioStatus() -> 设置拉音频流 withMic: " + isOpenAudio + ", targetId: " + targetId);
        // Toggles audio playback for a single pulled user.
        GroupLiveManager.getInstance().liveManager().puller().setUserAudioPlayStatus(targetId, isOpenAudio);
    }

    /**
     * 关闭拉流
     *
     * @param targetId 流
     */
    public void closePullStream(String targetId) {
        LogHelper.w("stream_pull", targetId, "closePullStream() -> 关闭拉流, targetId: " + targetId);
        // Stops playback of targetId through the puller.
        GroupLiveManager.getInstance().liveManager().puller().stopUserPlay(targetId);
    }

    /**
     * =============================================================== split publish ===============================================================
     */
    private final IPublishStreamHelper.IPublishStreamStatusListener mPublishStreamStatusListener = new IPublishStreamHelper.SimplePublishStreamStatusListener() {

        /**
         * 推流成功
         */
        @Override
        public void publishSuccess(String streamId) {
            // Only logs; no seat state changes on a successful publish.
            LogHelper.w("stream_push", "publishSuccess() -> 推流成功 streamId = " + streamId);
        }

        /**
         * 音量改变
         */
        @Override
        public void onAudioVolumeChange(int volume) {
            // This user's meter is always updated. The speaking toast is considered only when the
            // volume reaches VOLUME_BORDER and the publisher is recording audio, and it is skipped
            // while stageIsStart is true or in private chat.
            SeatItemWrapper itemWrapperMy = SeatDataManager.get().getMyItemWrapper();
            itemWrapperMy.volumeChangeLiveData.setValue(volume);
            if (volume >= VOLUME_BORDER && isRecordAudio()) {

                if (!stageIsStart && !isPrivateChat()) {
                    SpeechStudentBean bean = new SpeechStudentBean();
                    bean.volume = volume;
                    // The bean carries the volume and this user's name only, with no stuId, so the
                    // group-discussion lookup finds no wrapper and the name is used for
                    // de-duplication.
                    bean.userName = UserHelper.getMyName();
                    checkAddSpeechingToast(bean);
                }
                SeatItemWrapper itemWrapperSelf = SeatDataManager.get().getMyItemWrapper();
                itemWrapperSelf.volumeChangeLiveData.setValue(volume);
            }
        }
    };

    /**
     * 作用：用于获取是否在音视频推流
     */
    public boolean isPublishingStream() {
        // Reports the publisher's current publishing state.
        return GroupLiveManager.getInstance().liveManager().publisher().isPublishing();
    }

    /**
     * 是否开启推视频流
     */
    public boolean isRecordVideo() {
        return GroupLiveManager.getInstance().liveManager().publisher().isRecordVideo();
    }

    /**
     * 是否开启推音频流
     */
    public boolean isRecordAudio() {
        return GroupLiveManager.getInstance().liveManager().publisher().isRecordAudio();
    }

    /**
     * 开启推流
     *
     * @param isOpenVideo 是否打开视频
     * @param isOpenAudio 是否打开音频
     */
    public void openPushStream(boolean isOpenVideo, boolean isOpenAudio) {
        LogHelper.w("stream_push", "openPushStream() -> 开始推流 withVideo: " + isOpenVideo + ", withMic: " + isOpenAudio);
        // When both flags are false nothing happens; publishing is not stopped here, which is what
        // closePushStream() is for.
        if (isOpenVideo || isOpenAudio) {
            // The record flags are applied before preview and publishing are started.
            setRecordVideo(isOpenVideo);
            setRecordAudio(isOpenAudio);
            boolean isPreview = isPreview();
            if (!isPreview) {  //已经开始预览就不再开始预览
                startPreview();
            }
            // startPublish() is called only when not already publishing. While publishing, the two
            // setRecord calls above are what change the active tracks.
            if (!isPublishingStream()) {
                LogHelper.i("stream_push", "openPushStream() -> 推流 withMic: withVideo: " + isOpenVideo + ", withMic: " + isOpenAudio);
                GroupLiveManager.getInstance().liveManager().publisher().startPublish();
            }
        }
    }

    /**
     * 设置推流视频推流状态
     */
    public void setRecordVideo(boolean isOpenVideo) {
        LogHelper.i("stream_push", "setRecordVideo() -> 设置推视频流 withVideo: " + isOpenVideo);
        GroupLiveManager.getInstance().liveManager().publisher().setRecordVideo(isOpenVideo);
    }

    /**
     * 设置推音频流
     */
    public void setRecordAudio(boolean isOpenAudio) {
        LogHelper.i("stream_push", "setRecordAudio() -> 设置推音频流 withMic: " + isOpenAudio);
        GroupLiveManager.getInstance().liveManager().publisher().setRecordAudio(isOpenAudio);
    }

    /**
     * 作用：切换前后摄像头，只有前置摄像头且需要镜像时开启镜像翻转效果，否则关闭
     * 这与是否预览，是否推流没有关系
     */
    public void updateCameraDeviceState(boolean isFrontCamera, boolean isMirror) {
        LogHelper.w("stream_push", "updateCameraState() -> 更新 camera 状态 isFront: " + isFrontCamera + ", isMirror: " + isMirror);
        GroupLiveManager.getInstance().liveManager().publisher().switchCamera(isFrontCamera);   //切换前后摄像头
        // Mirror mode 1 is used only for the front camera with mirroring requested. For example,
        // the back camera with isMirror true gets 0.
        int mirrorMode = (isFrontCamera && isMirror) ? 1 : 0;
        GroupLiveManager.getInstance().liveManager().publisher().setMirrorMode(mirrorMode);     //设置翻转效果
    }

    /**
     * 用于刷新页面的时候，重新设置 view
     */
    public void restartPreview() {
        // Does nothing outside the room. Inside it, a running preview is stopped and preview is
        // started again.
        boolean isEnterRoom = GroupLiveManager.getInstance().liveManager().isEnterRoom();
        if (isEnterRoom) {
            //这里只需要在预览中才需要先停止预览
            boolean isPreview = isPreview();
            if (isPreview) {
                GroupLiveManager.getInstance().liveManager().publisher().stopPreview();
            }
            //然后启动预览
            startPreview();
        }
    }

    /**
     * 用于 在线 用户第一次进页面
     */
    public void checkStartPreview() {
        // Starts preview only after entering the room and only if it is not already running, so
        // repeated calls are harmless.
        boolean isEnterRoom = GroupLiveManager.getInstance().liveManager().isEnterRoom();
        if (!isEnterRoom) return; // 进房后才开始预览
        boolean isPreview = isPreview();
        if (isPreview) return;   //已经在预览了
        //没有预览开始预览
        startPreview();
    }

    private boolean isPreview() {
        return GroupLiveManager.getInstance().liveManager().publisher().isPreviewing();
    }

    private void startPreview() {
        LogHelper.w("stream_preview", "startPreview() -> 开始预览");
        GroupLiveManager.getInstance().liveManager().publisher().startPreview();
    }

    /**
     * 更新预览，已在预览时重新开始预览
     */
    public void updatePreView() {
        LogHelper.i("stream_preview", "updatePreView() -> 更新预览");
        // Unlike restartPreview(), it calls startPreview() again without stopping first, and only
        // when already previewing; when not previewing it does nothing.
        boolean isPreview = GroupLiveManager.getInstance().liveManager().publisher().isPreviewing();
        if (isPreview) {
            startPreview();
        }
    }

    /**
     * 设置视频 view
     *
     * @param isMyself  是否是自己
     * @param stuId     学生id
     * @param container 父 view
     */
    public void setVideoView(boolean isMyself, String stuId, FrameLayout container, IStreamLiveManager.PlayViewKey playViewKey) {
        // playViewKey and viewKey are dereferenced for the log line, so they must not be null.
        LogHelper.i("stream_preview", "setVideoView() -> 设置视频 view stuId = " + stuId + ", viewKey name =" + playViewKey.getName() + ", desc =" + playViewKey.getDesc() + ", priority =" + playViewKey.getPriority());
        if (isMyself) {
            // This user's view goes into the publisher's queue keyed by playViewKey. Other users'
            // views go into the puller's queue keyed by stuId and playViewKey.
            GroupLiveManager.getInstance().liveManager().publisher().doQueuePush(playViewKey, container, 1);
        } else {
            GroupLiveManager.getInstance().liveManager().puller().doQueuePush(stuId, playViewKey, container, 1);
        }
    }

    /**
     * 移除视频 view
     *
     * @param isMyself 是否是自己 回收时只需要 stuId，viewKey
     */
    public void removeVideoView(boolean isMyself, String stuId, IStreamLiveManager.PlayViewKey viewKey) {
        LogHelper.i("stream_preview", "removeVideoView() -> 移除视频 view stuId = " + stuId + ", viewKey name =" + viewKey.getName() + ", desc =" + viewKey.getDesc() + ", priority =" + viewKey.getPriority());
        if (isMyself) {
            // Pops the view matching viewKey; for other users the pop is also scoped by stuId.
            GroupLiveManager.getInstance().liveManager().publisher().doQueuePop(viewKey);
        } else {
            GroupLiveManager.getInstance().liveManager().puller().doQueuePop(stuId, viewKey);
        }
    }

    /**
     * =============================================================== split close ===============================================================
     */

    /**
     * 关闭推流
     */
    public void closePushStream() {
        LogHelper.w("stream_close", "closePushStream() -> 停止推流");
        // Stops only publishing; this method does not touch preview.
        GroupLiveManager.getInstance().liveManager().publisher().stopPublish();
    }

    public boolean isEnterRoom() {
        // Reports whether the live manager is currently inside the room.
        return GroupLiveManager.getInstance().liveManager().isEnterRoom();
    }
}
