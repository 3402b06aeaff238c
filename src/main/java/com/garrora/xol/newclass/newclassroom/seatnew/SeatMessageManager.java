/*
 * Routes seat-area messages for the classroom to three processors: one for the stage, one for
 * students and one for the teacher. There are three entry points: processRecovery rebuilds every
 * seat from a full class-state snapshot, processPomelo dispatches push messages by their type
 * string, and processLocal dispatches in-app events by an integer action code. A group user change
 * observer is registered by init and removed by release, and it forwards students going online or
 * offline to the student processor. The manager is a process-wide singleton with a main-looper
 * Handler that delays the stage restore after a recovery. release clears both that Handler and the
 * instance, so the next get() builds a fresh manager.
 */
package com.garrora.xol.newclass.newclassroom.seatnew;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.StudentModel;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerGroupUserChangeEventCallback;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.newclass.newclassroom.seat.event.ControlSeatMicDataBus;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean;
import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.model.GroupDiscussModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.model.SeatModelHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.message.MessageStageProcessor;
import com.garrora.xol.newclass.newclassroom.seatnew.message.MessageStudentProcessor;
import com.garrora.xol.newclass.newclassroom.seatnew.message.MessageTeacherProcessor;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.GraffitiModel;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 座位席消息处理中心
 */
public class SeatMessageManager {
    /**
     * Each processor is created together with its manager and cleared in release, so a manager
     * obtained from get() after release works with new processors.
     */
    private final MessageStageProcessor stageProcessor = new MessageStageProcessor();
    private final MessageStudentProcessor studentProcessor = new MessageStudentProcessor();
    private final MessageTeacherProcessor teacherProcessor = new MessageTeacherProcessor();
    /**
     * volatile is what lets the double-checked locking in get() hand other threads a fully
     * constructed instance.
     */
    private static volatile SeatMessageManager instance;
    /**
     * Static, but assigned in the constructor and set to null in release, so it is tied to the
     * current instance. It is bound to the main looper, so anything posted to it runs on the UI
     * thread.
     */
    private static Handler handler;

    private SeatMessageManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The unlocked check skips synchronization once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each creating a manager.
     */
    public static SeatMessageManager get() {
        if (instance == null) {
            synchronized (SeatMessageManager.class) {
                if (instance == null) {
                    instance = new SeatMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before online and offline events can reach the student processor. The
     * observer stays registered until release.
     */
    public void init() {
        setupPomelo();
    }

    private void setupPomelo() {
        TutorPomeloManager.getInstance().addPomeloGroupUserChangeEventObserver(mPomeloManagerGroupUesrChangeEventCallback);
    }

    /**
     * Pushes stop first so no new event reaches a processor that is being cleared. The processors
     * are cleared next, then pending handler work is dropped.
     */
    public void release() {
        TutorPomeloManager.getInstance().removeGroupUserChangeEventObserver(mPomeloManagerGroupUesrChangeEventCallback);
        //解除引用关系
        stageProcessor.onClear();
        studentProcessor.onClear();
        teacherProcessor.onClear();
        if (handler != null) {
            // Passing null removes every pending runnable and message, including a stage restore
            // from processRecovery that is still waiting out its 500 ms delay.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // With the singleton cleared, the next get() constructs a new manager, new processors and
        // a new Handler. init must be called again to register the observer.
        instance = null;
    }

    /**
     * 处理全量恢复消息
     */
    public void processRecovery(ClassStateMessage message, boolean isRefresh) {
        LogHelper.w("seat_main", "直播SDK版本：" + AppGlobal.getInstance().getLiveAarVersion());
        LogHelper.w("seat_main", "处理恢复 pomelo 消息 processRecovery() -> 座位席全量恢复 isRefresh: " + isRefresh + ", message: " + TextHelper.toJson(message));
        ClassStateMessage.MessageGroupInfo groupInfo = message.getGroupInfo();
        // Returning here happens before anything is reset, so the seats shown before this snapshot
        // stay unchanged.
        if (groupInfo == null) {
            LogHelper.e("seat_main", "processRecovery() -> 座位席全量恢复 groupInfo == null return");
            return;
        }
        List<ClassStateMessage.StudentInfo> infoRecover = groupInfo.getInfoRecover();
        // An absent or empty student list stops the recovery before any clearing and shows a retry
        // toast, so a bad snapshot does not wipe the current seats.
        if (infoRecover == null || infoRecover.isEmpty()) {
            LogHelper.e("seat_main", "processRecovery() -> 座位席全量恢复 infoRecover 为空 return");
            if (SeatConfigHelper.get().getSeatViewModel() != null) {
                SeatConfigHelper.get().getSeatViewModel().showErrorToast("获取信息异常，请退出重试");
            }
            return;
        }
        //重置舞台布局
        try {
            // Each view-model update in this method sits in its own try, so a failure there does
            // not stop the seat rebuild that follows.
            if (SeatConfigHelper.get().getStageViewModel() != null) {
                SeatConfigHelper.get().getStageViewModel().stageLiveData.setValue(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //清空所有座位
        SeatDataManager.get().clear();
        //重置课程模式
        CourseMode.reset();
        //全量恢复先清空数据源
        try {
            if (SeatConfigHelper.get().getSeatViewModel() != null) {
                SeatConfigHelper.get().getSeatViewModel().itemBindLiveData.setValue(5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //更改当前小组讨论组状态
        ClassStateMessage.SmallClassGroup smallClassGroup = groupInfo.getSmallClassGroup();
        // The group status and the teacher's entered discuss id are set after CourseMode.reset
        // above; otherwise the reset would erase the snapshot's values.
        if (smallClassGroup != null) {
            CourseMode.setSmallClassGroupStatus(smallClassGroup.getGroupStatus());
            CourseMode.setTeacherEnterDiscussId(smallClassGroup.getEnterDiscuss());
        }
        List<ClassStateMessage.GroupDiscuss> groupDiscuss = message.getGroupDiscuss();
        if (groupDiscuss != null && !groupDiscuss.isEmpty()) {
            // Only the first discuss entry is read. Its body must be JSON with both "action" and
            // "timestamp". A missing key or malformed text throws into the catch, and the discuss
            // state is then simply not restored.
            ClassStateMessage.GroupDiscuss discuss = groupDiscuss.get(0);
            try {
                JSONObject object = new JSONObject(discuss.getBody());
                String action = object.getString("action");
                long timestamp = object.getLong("timestamp");
                CourseMode.setGroupDiscussAction(action, timestamp);

                SeatDiscussModel model = new SeatDiscussModel(action, 0, timestamp);
                if (SeatConfigHelper.get().getSeatViewModel() != null) {
                    SeatConfigHelper.get().getSeatViewModel().discussEnterLiveData.setValue(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //小组排序和组号
        GroupInfo info = new GroupInfo(groupInfo.getGroupName(), groupInfo.getGroupRank(), groupInfo.getTeamFlag());
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            SeatConfigHelper.get().getSeatViewModel().groupInfoLiveData.setValue(info);
        }

        // The app-wide GroupInfo stores ids as text, so each number is turned into a string by
        // concatenation. For example, group id 12 is stored as "12".
        com.garrora.xol.base.business.global.GroupInfo info1 = new com.garrora.xol.base.business.global.GroupInfo();
        info1.mGroupId = groupInfo.getGroupId() + "";
        info1.mBigGroupId = groupInfo.getBigGroupId() + "";
        info1.mGroupName = groupInfo.getGroupName();
        info1.teamFlag = groupInfo.getTeamFlag() + "";
        AppGlobal.getInstance().setmGroupInfo(info1);

        //设置老师状态
        LogHelper.i("seat_main", "processRecovery() -> 座位席全量恢复 恢复老师信息 TeacherState: " + TextHelper.toJson(groupInfo.getTeacherStateInfos()) + ", isTutorPomeloOnline: " + groupInfo.isTutorPomeloOnline() + ", isTeacherPomeloOnline: " + groupInfo.isTeacherPomeloOnline());
        // The returned wrapper may be null. Its stream is rechecked only on a refresh while the
        // room is already entered.
        SeatItemWrapper teacherWrapper = SeatDataManager.get().setTeacherInfo(groupInfo.getTeacherStateInfos(), groupInfo.isTutorPomeloOnline(), groupInfo.isTeacherPomeloOnline(), "recovery");
        if (isRefresh && SeatLiveManager.get().isEnterRoom() && teacherWrapper != null) {
            teacherWrapper.checkStream();
        }

        //添加学生
        for (ClassStateMessage.StudentInfo info2 : infoRecover) {
            SeatItemModel seatItemModel = SeatModelHelper.create(info2);
            SeatItemWrapper seatItemWrapper;
            // The current user goes through setMyInfo along with the hand-raise state and the mic
            // and camera permissions. Every other student in this list is added with the second
            // argument false.
            if (UserHelper.isMyself(String.valueOf(info2.getStuId()))) {
                // When the push-to-talk state is "open", the mic model is set to status false and
                // tagged with openBy "press" before it is stored.
                if (TextUtils.equals(info2.getPressSpeakState(), "open")) {
                    seatItemModel.itemMic.setMicStatus(false);
                    seatItemModel.itemMic.openBy = "press";
                }
                CourseMode.setMyCurrentGroupId(seatItemModel.itemGroup.groupId);
                CourseMode.setMyCurrentGroupName(seatItemModel.itemGroup.groupName);
                // Depends on the teacher discuss id restored from the small class group above, and
                // on the teacher wrapper created by setTeacherInfo. It must therefore stay after
                // both.
                SeatDataManager.get().getTeacherItemWrapper().enterDiscussLiveData.setValue(new GroupDiscussModel(CourseMode.getTeacherEnterDiscussId(), "recovery"));
                //当前为自己的信息
                seatItemWrapper = SeatDataManager.get().setMyInfo(seatItemModel, info2.getHandsUp(), SeatConfigHelper.get().hasMicPermission(), SeatConfigHelper.get().hasCameraPermission(), "recovery");
                LogHelper.w("seat_main", "processRecovery() -> 座位席全量恢复 恢复自己信息 seatItemModel: " + TextHelper.toJson(seatItemModel));
            } else {
                seatItemWrapper = SeatDataManager.get().addStudentInfo(seatItemModel, false);
            }
            // Each restored student, whether from this list or the other-seat list, is copied into
            // the app-wide student registry: id, name, avatar, win count, likes and points.
            StudentModel studentModel = new StudentModel();
            studentModel.setId(seatItemModel.stuId);
            studentModel.setName(seatItemModel.stuName);
            studentModel.setAvatar(seatItemModel.avatar);
            studentModel.setWinNum(seatItemModel.itemWin.winNum);
            studentModel.setLikeCount(seatItemModel.likeNum);
            studentModel.setPoints(seatItemModel.itemPoint.points);
            AppGlobal.getInstance().updateStudentInfo(studentModel);
            if (isRefresh && SeatLiveManager.get().isEnterRoom() && seatItemWrapper != null) {
                seatItemWrapper.checkStream();
            }
        }
        // Students from the other-seat list are added with the second argument true, which keeps
        // them apart from this group's own list. A null list is skipped.
        if (groupInfo.getOtherSeatStudentList() != null) {
            for (ClassStateMessage.OtherSeatStudentList otherSeatStudentList : groupInfo.getOtherSeatStudentList()) {
                SeatItemModel seatItemModel = SeatModelHelper.create(otherSeatStudentList);
                SeatItemWrapper seatItemWrapper = SeatDataManager.get().addStudentInfo(seatItemModel, true);
                StudentModel studentModel = new StudentModel();
                studentModel.setId(seatItemModel.stuId);
                studentModel.setName(seatItemModel.stuName);
                studentModel.setAvatar(seatItemModel.avatar);
                studentModel.setWinNum(seatItemModel.itemWin.winNum);
                studentModel.setLikeCount(seatItemModel.likeNum);
                studentModel.setPoints(seatItemModel.itemPoint.points);
                AppGlobal.getInstance().updateStudentInfo(studentModel);
                if (isRefresh && SeatLiveManager.get().isEnterRoom() && seatItemWrapper != null) {
                    seatItemWrapper.checkStream();
                }
            }
        }
        //执行加入房间
        SeatLiveManager.get().startJoinRoom();
        //设置加载状态
        try {
            // These flags run only after startJoinRoom and after every seat has been added. The
            // view therefore receives the loaded state and the current course mode with a complete
            // list in place.
            if (SeatConfigHelper.get().getSeatViewModel() != null) {
                SeatConfigHelper.get().getSeatViewModel().initStuListLiveData.setValue(1);
                SeatConfigHelper.get().getSeatViewModel().courseModeLiveData.setValue(CourseMode.getMode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //还原私聊鉴权状态
        teacherProcessor.resumePrivateChat(groupInfo, "recovery");
        //还原画笔鉴权信息
        teacherProcessor.resumeGraffitiAuth(groupInfo.getWhiteBoardStudents());
        //还原课件授权
        teacherProcessor.resumeCourseWareAuth();
        //还原画板涂鸦进度
        teacherProcessor.resumeBoardGraffiti(message.getGraffitiData());
        //学生信息恢复完毕，发送学生人数变更事件
        SeatConfigHelper.get().sendStudentNumberChangeEvent();
        //发送打开麦克风数变更事件
        SeatConfigHelper.get().sendOpenMicNumberChangeEvent();
        //学生信息恢复完毕，刷新抢答状态
        studentProcessor.toUpdateAnswerState();
        //延迟恢复舞台成员
        handler.removeCallbacksAndMessages(null);
        // Any stage restore still pending from an earlier recovery was cancelled just above. If
        // two recoveries come close together, only the latest one restores the stage, 500 ms after
        // it ran. The runnable captures this call's groupInfo.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stageProcessor.resumeStageInfo(groupInfo);
                // The refresh flag goes out only after the stage members are restored from the
                // snapshot.
                LiveDataBus.get().with("interact_recover_from_navigation_refresh").setValue(true);
            }
        }, 500);
    }

    /**
     * Both callbacks pass the same source tag "online"; only the boolean tells a join from a
     * leave. A null message is logged and then ignored.
     */
    private final ITeacherPomeloManagerGroupUserChangeEventCallback mPomeloManagerGroupUesrChangeEventCallback = new ITeacherPomeloManagerGroupUserChangeEventCallback() {
        //上线事件
        @Override
        public void addInPomelo(TeacherPomeloManager.AddMessage message) {
            LogHelper.w("seat_main", "addInPomelo() -> 学生上线 message: " + TextHelper.toJson(message));
            if (message == null) {
                return;
            }
            studentProcessor.onOnlineStateChange(message.user, true, "online");
        }

        //下线事件
        @Override
        public void livePomelo(TeacherPomeloManager.LeaveMessage message) {
            LogHelper.w("seat_main", "livePomelo() -> 学生离开 message: " + TextHelper.toJson(message));
            if (message == null) {
                return;
            }
            studentProcessor.onOnlineStateChange(message.user, false, "online");
        }
    };

    /**
     * 处理 pomelo 消息
     */
    public void processPomelo(TeacherPomeloManager.ChatMessage message) {
        // A null message or body stops here before logging. Message types not listed in the switch
        // below are ignored.
        if (message == null) {
            return;
        }
        Map body = message.body;
        if (body == null) {
            return;
        }
        LogHelper.i("seat_main", "处理 pomelo 消息 processPomelo() -> type: " + message.type + ", message: " + TextHelper.toJson(message));
        // The trace id is passed only to the microphone and private chat handlers.
        String onLineTraceId = message.onLineTraceId;
        switch (message.type) {
            // All three attend variants share one handler, which gets only the body, so it cannot
            // tell which variant arrived.
            case "sAttend":
            case "attend":
            case "cAttend":
                //处理学生签到答题
                studentProcessor.onAttend(body);
                break;
            case "activeStudent":
                //激活学生
                studentProcessor.onActive(message.type, body);
                break;
            case "handsup":
                //学生举手
                studentProcessor.onHandUp(body);
                break;
            case "microphone":
                //麦克风
                teacherProcessor.setMicState(message.type, body, onLineTraceId);
                break;
            case "camera":
                //摄像头
                teacherProcessor.setCameraState(body);
                break;
            case "shield":
                //屏蔽
                teacherProcessor.setShieldState(body);
                break;
            case "invisible":
                //隐身模式，继续交给私聊处理
                teacherProcessor.setInvisibleState(body);
            // Reached directly and also by falling through from "invisible", which has no break.
            // setPrivateChat therefore gets message.type as either "privateChat" or "invisible",
            // after setInvisibleState has already run.
            case "privateChat":
                //私聊
                teacherProcessor.setPrivateChat(message.type, body, onLineTraceId);
                break;
            // Both types share one handler, which receives the type so it can tell a like from a
            // poke.
            case "likeIt":
            case "poke":
                //催一催 赞一赞
                teacherProcessor.setQuickRemind(body, message.type);
                break;
            case "mixing":
                //混流
                teacherProcessor.setMixingState(body);
                break;
            case "pomeloStatus":
                //老师上下线
                teacherProcessor.setOnlineState(body);
                break;
            case "stage":
                //舞台
                stageProcessor.onStage(body);
                break;
            // The regroup handler receives nothing from the body. The only thing that matters is
            // that the body was non-null in the check above.
            case "groupOptimize":
                //重新分组
                teacherProcessor.setResetSeat();
                break;
            case "smallClassChangeGroup":
                //小组换组
                teacherProcessor.setClassGroupChange(body);
                break;
            case "smallClassGroupStatus":
                //小组状态
                teacherProcessor.setClassGroupState(body);
                break;
            case "groupDiscuss":
                //小组讨论
                teacherProcessor.setGroupDiscussState(body);
                break;
            case "enterGroupDiscuss":
                //进入小组讨论间
                teacherProcessor.setEnterGroupDiscuss(message.type, body);
                break;
        }
    }

    /**
     * 处理本地消息
     */
    public void processLocal(MessageModel messageModel) {
        // The log runs before the null check, so a null model is still logged.
        LogHelper.i("seat_main", "dev ==-  处理本地消息 processLocal() -> message: " + TextHelper.toString(messageModel));
        if (messageModel == null) {
            return;
        }
        // extra is an untyped payload whose real type depends on action. A mismatched cast, or a
        // null unboxed to int or boolean, throws into the catch below: that message is dropped and
        // later ones are unaffected. Unknown action codes do nothing.
        try {
            switch (messageModel.action) {
                case 1:
                    //摄像头状态
                    studentProcessor.toChangeCameraState((Integer) messageModel.extra);
                    break;
                case 2:
                    //积分 自己
                    studentProcessor.toAddMyPoints((int) messageModel.extra, 1);
                    break;
                case 3:
                    //积分 所有人
                    List<PointStuBean> pointsList = (List<PointStuBean>) messageModel.extra;
                    // Each bean sets one student's points from its total. An empty list changes
                    // nothing, and a null list throws into the catch.
                    for (PointStuBean pointStuBean : pointsList) {
                        int points = pointStuBean.getPointTotal();
                        String stuId = pointStuBean.getStuId();
                        studentProcessor.toAddAllPoints(stuId, points, 0);
                    }
                    break;
                case 4:
                    //麦克风状态
                    ControlSeatMicDataBus controlSeatMicDataBus = (ControlSeatMicDataBus) messageModel.extra;
                    // The bus object carries the student id, the open flag and who opened the mic,
                    // all passed through unchanged.
                    studentProcessor.toChangeMicState(controlSeatMicDataBus.stuId, controlSeatMicDataBus.isOpen, controlSeatMicDataBus.OpenBy);
                    break;
                case 5:
                    //更新获胜数量
                    List<WinStuBean> data = (List<WinStuBean>) messageModel.extra;
                    studentProcessor.toUpdateWinCount(data);
                    break;
                case 6:
                    //刷新举手状态
                    String stuId = (String) messageModel.extra;
                    studentProcessor.toUpdateHandUp(stuId);
                    break;
                case 7:
                    //画笔鉴权
                    GraffitiModel graffitiModel = (GraffitiModel) messageModel.extra;
                    teacherProcessor.toUpdateGraffitiAuth(graffitiModel.stuId, graffitiModel.isAuthorized);
                    break;
                // Case 17 sits between 7 and 8, but case order has no effect because every case
                // ends in break.
                case 17:
                    //答题器刷新状态
                    studentProcessor.toUpdateAnswerState();
                    break;
                case 8:
                    //课件授权
                    List<OperationCourseWareStudentBean> dataCourseware = (List<OperationCourseWareStudentBean>) messageModel.extra;
                    teacherProcessor.toUpdateCourseWareAuth(dataCourseware);
                    break;
                // Codes from 1000 upward all go to the stage processor: clearing, creating item
                // views, finding members, finding positions and returning an item.
                case 1000:
                    //清空舞台
                    stageProcessor.toClearAllStage();
                    break;
                case 1001:
                    //创建舞台成员
                    List<ItemViewDataBus> seatItemWrapperList = (List<ItemViewDataBus>) messageModel.extra;
                    stageProcessor.toCreateSeatItemView(seatItemWrapperList);
                    break;
                case 1003:
                    //找到舞台成员
                    List<ItemViewDataBus> stageStuIds = (List<ItemViewDataBus>) messageModel.extra;
                    stageProcessor.toFindSeatItemView(stageStuIds);
                    break;
                case 1005:
                    //找到舞台位置
                    List<ItemViewDataBus> stageLocationItems = (List<ItemViewDataBus>) messageModel.extra;
                    stageProcessor.toFindSeatItemLocation(stageLocationItems);
                    break;
                case 1007:
                    //归还舞台item
                    ItemViewDataBus itemViewDataBus = (ItemViewDataBus) messageModel.extra;
                    stageProcessor.toReturnSeatItemView(itemViewDataBus);
                    break;
                case 11:
                    //专注模式
                    boolean isOpen = (boolean) messageModel.extra;
                    // The stage processor is told first, then the student processor, with the same
                    // flag.
                    stageProcessor.onAttentionModeChanged(isOpen);
                    studentProcessor.onAttentionModeChanged(isOpen);
                    break;
                case 10:
                    //老师授课模式
                    String teachingType = (String) messageModel.extra;
                    teacherProcessor.teachingTypeChanged(teachingType);
                    break;
                case 12:
                    //踢出房间
                    studentProcessor.onKickOut();
                    break;
                case 13:
                    //设置更新小组本地切换排位
                    int groupRank = (int) messageModel.extra;
                    studentProcessor.toUpdateGroupRank(groupRank);
                    break;
                case 9:
                    //老师角色变更
                    boolean isTeacher = (boolean) messageModel.extra;
                    teacherProcessor.teacherRoleChanged(isTeacher);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
