/*
 * Applies teacher control messages to the classroom seat state: microphone, camera shielding,
 * visibility, one-to-one private chat, quick reminders, audio mixing, teacher presence, group
 * changes, group discussion and seat reset. Each handler reads loosely typed fields from a message
 * Map, picks the affected seat (the local user via getMyItemWrapper, the teacher via
 * getTeacherItemWrapper, or another student looked up by ID in SeatDataManager), changes that
 * seat's item model and writes the model back through the seat's LiveData-named field so observers
 * redraw. Many handlers then call checkStream so the seat can re-evaluate its stream after the
 * change. The resume methods rebuild the same state from a class-state snapshot instead of a live
 * message. The only state the processor itself holds is a toast-interception flag that a
 * main-looper Handler clears 1000 ms after it is raised.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.message;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.common.mic.MicLogic;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatQuickRemind;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.ItemGroup;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.utils.SeatPomeloParseUtils;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatLiveManager;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatMessageManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.model.GroupDiscussModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TeacherHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.online.databus.MyStudentStateEvent;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.logic.AckPomeloLogic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @description： 老师控制
 */
public class MessageTeacherProcessor extends MessageProcessor {

    /**
     * Bound to the main looper, so the delayed flag reset below runs on the main thread no matter
     * which thread raised the flag.
     */
    private final Handler mHandler;
    /**
     * Raised for 1000 ms after an all-students mic open and after a private-chat toast for the
     * local user; cleared by the delayed task posted in dealInterceptToastStatus.
     */
    boolean isInterceptToast;

    public MessageTeacherProcessor() {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.isInterceptToast = false;
    }

    // 恢复私聊状态
    public void resumePrivateChat(ClassStateMessage.MessageGroupInfo groupInfo, String from) {
        // A snapshot with no private chat leaves the seats untouched, so any private-chat flags
        // already on the seats are kept.
        ClassStateMessage.PrivateChat privateChat = groupInfo.getPrivateChat();
        if (privateChat != null) {
            LogHelper.w("seat_teacher_private_chat", "resumePrivateChat() -> 恢复 1V1 私聊状态 groupInfo: " + TextHelper.toString(groupInfo));
            if (SeatConfigHelper.get().getSeatViewModel() != null) {
                SeatConfigHelper.get().getSeatViewModel().privateChatLiveData.setValue(privateChat);
            }
            // Passes false and an empty role, so a resume shows no toast, and the empty role also
            // skips the private-chat ack in setPrivateChatMicState.
            setPrivateChatMicState(from, privateChat, false, "");
        }
    }

    // 恢复白板涂鸦授权状态
    public void resumeGraffitiAuth(List<ClassStateMessage.WhiteBoardStudent> whiteBoardStudents) {
        LogHelper.w("seat_teacher_graffiti_auth", "resumeGraffitiAuth() -> 恢复涂鸦授权状态 whiteBoardStudents: " + TextHelper.toString(whiteBoardStudents));
        // A null list returns before the reset below, so existing graffiti icons are kept; an
        // empty list clears every icon.
        if (whiteBoardStudents == null) {
            return;
        }
        // Every icon, including the local user's, is cleared first so that only students listed
        // with a graffiti status end up with the icon on.
        SeatDataManager.get().getMyItemWrapper().graffitiLiveData.setValue(false);
        for (SeatItemWrapper student : SeatDataManager.get().getAllSeatStudents()) {
            student.graffitiLiveData.setValue(false);
        }
        for (ClassStateMessage.WhiteBoardStudent student : whiteBoardStudents) {
            if (UserHelper.isGraffiti(student.getStatus())) {
                toUpdateGraffitiAuth(String.valueOf(student.getStuId()), true);
            }
        }
        // The raw list is forwarded to the view model after the per-seat icons are set.
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            SeatConfigHelper.get().getSeatViewModel().whiteBoardLiveData.setValue(whiteBoardStudents);
        }
    }

    // 更新 白板
    public void toUpdateGraffitiAuth(String stuId, boolean hadGraffiti) {
        // 根据 ID 找到对应学生展示
        SeatItemWrapper student;
        // The local user is held apart from the other students, so the ID must be checked against
        // the local user before the lookup by ID.
        if (UserHelper.isMyself(stuId)) {
            student = SeatDataManager.get().getMyItemWrapper();
        } else {
            student = SeatDataManager.get().getStudentById(stuId);
        }
        // A student who is not in the seat data yet is skipped without any error.
        if (student != null) {
            // 控制白板授权图标展示
            student.graffitiLiveData.setValue(hadGraffiti);
        }
    }

    // 恢复课件授权状态
    public void resumeCourseWareAuth() {
        // The authorisation list comes from SeatConfigHelper rather than from a message, so this
        // replays whatever list was stored there last.
        LogHelper.w("seat_teacher_course_ware_auth", "resumeCourseWareAuth() -> 恢复课件授权状态");
        // 更新课件授权状态
        toUpdateCourseWareAuth(SeatConfigHelper.get().getCourseWareAuthList());
    }

    // 更新 课件授权
    public void toUpdateCourseWareAuth(List<OperationCourseWareStudentBean> displayArray) {
        // All course-ware icons are reset to false first; a null list therefore clears every icon,
        // and a student missing from the list ends up off.
        SeatDataManager.get().getMyItemWrapper().courseWareLiveData.setValue(false);
        for (SeatItemWrapper student : SeatDataManager.get().getAllSeatStudents()) {
            student.courseWareLiveData.setValue(false);
        }
        if (displayArray != null) {
            for (OperationCourseWareStudentBean item : displayArray) {
                // stuId is numeric in the bean and is turned into a string so it can be compared
                // with the string IDs the seat data uses.
                String studentId = String.valueOf(item.stuId);
                // 根据 ID 找到对应学生展示
                SeatItemWrapper student;
                if (UserHelper.isMyself(studentId)) {
                    student = SeatDataManager.get().getMyItemWrapper();
                } else {
                    student = SeatDataManager.get().getStudentById(studentId);
                }
                if (student != null) {
                    // 控制课件授权图标展示
                    student.courseWareLiveData.setValue(item.isCourseWare());
                }
            }
        }
    }

    // 恢复 画板
    public void resumeBoardGraffiti(List<ClassStateMessage.BoardGraffitiData> boardGraffitiDataList) {
        // A null list is ignored and leaves the view model's earlier value in place.
        if (boardGraffitiDataList == null) {
            return;
        }
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            SeatConfigHelper.get().getSeatViewModel().boardGraffitiLiveData.setValue(boardGraffitiDataList);
        }
    }

    // 开启/关闭全体/个人/申请上麦/讲师麦克风 【mic】【press】
    public void setMicState(String from, Map body, String onLineTraceId) {
        //动作 关闭/开麦 open,close
        String action = (String) body.get("action");
        //控制范围 all 全体
        String actionRadius = (String) body.get("actionRadius");
        //作用的对象，有学生和老师 stu,lecturer,tutor
        String actionTarget = (String) body.get("actionTarget");
        //麦克风类型 normal 普通麦克风，press 按压说话，private 私聊
        String chatType = (String) body.get("chatType");
        // 时间戳
        Object timestampObj = body.get("timestamp");
        // Message numbers arrive as Double, so a value of 1234.0 becomes "1234"; a missing or
        // non-Double timestamp becomes an empty string.
        String timestamp = timestampObj instanceof Double ? String.valueOf(((Double) timestampObj).longValue()) : "";
        // Any action other than "open", including null, is treated as close.
        boolean openState = TextUtils.equals("open", action);
        // Teacher targets are handled here and return early, so stuList and actionRadius are
        // ignored for them.
        if (TextUtils.equals("lecturer", actionTarget) || TextUtils.equals("tutor", actionTarget)) {
            // 老师开/关麦克风
            SeatItemWrapper teacher = SeatDataManager.get().getTeacherItemWrapper();
            SeatItemModel teacherItemModel = teacher.getSeatItemModel();
            if (teacherItemModel != null) {
                // A private chat type only changes the private-chat mic flag; every other chat
                // type goes to setMicStatus together with the chat type.
                if (TextUtils.equals(chatType, "private")) {
                    teacherItemModel.itemMic.setPrivateChatMicStatus(openState);
                } else {
                    teacherItemModel.itemMic.setMicStatus(openState, chatType);
                }
                teacherItemModel.itemMic.setMicTimestamp(timestamp);
                // The "pomelo_" prefix marks where the mic change came from, and the private-chat
                // clearing path uses "private_chat" instead.
                teacherItemModel.itemMic.setFrom("pomelo_" + from);
                teacher.micLiveData.setValue(teacherItemModel.itemMic);
                teacher.checkStream();
            }
            return;
        }
        List stuList = (List) body.get("stuList");
        // 如果学生列表为空，直接返回
        if (stuList == null || stuList.isEmpty()) {
            return;
        }
        // actionRadius "all" turns on the all-students toast wording and the 1000 ms toast
        // interception further down.
        boolean actionAll = TextUtils.equals("all", actionRadius);
        // 日志埋点
        if (actionAll) {
            LogHelper.w("seat_teacher_speak_all", "setMicState() -> 全员开麦");
        }
        // 更新学生麦克风状态
        updateStuMicState(from, stuList, chatType, actionAll, openState, (String) body.get("role"), timestamp, onLineTraceId);
    }

    /**
     * Walks stuList, updating the local seat or another student's seat for each entry, then
     * reports the mic-link change, shows a toast and acks when the local user or everyone is
     * targeted. containsAckMicStu is true whenever the local user is in the list;
     * containsNormalMicStu is true only when the local user is listed and the chat type is not
     * "press".
     */
    private void updateStuMicState(String from, List stuList, String chatType, boolean actionAll, boolean openState, String role, String timestamp, String onLineTraceId) {
        List<String> stuIds = new ArrayList<>();
        boolean containsAckMicStu = false;
        boolean containsNormalMicStu = false;
        for (int i = 0; i < stuList.size(); i++) {
            Map stuMic = (Map) stuList.get(i);
            // 学生 ID
            String stuId = "" + ((Double) Objects.requireNonNull(stuMic.get("stuId"))).intValue();
            stuIds.add(stuId);
            if (UserHelper.isMyself(stuId)) {
                // For a press-to-talk message the local seat is not changed at all; it only marks
                // the message for the active mic-link report below.
                if (TextUtils.equals(chatType, "press")) {
                    containsAckMicStu = true;
                    continue;
                }
                SeatItemWrapper itemWrapper = SeatDataManager.get().getMyItemWrapper();
                SeatItemModel itemModel = itemWrapper.getSeatItemModel();
                if (itemModel != null) {
                    itemModel.itemMic.setMicStatus(openState, chatType);
                    itemModel.itemMic.setMicTimestamp(timestamp);
                    // 开麦时，判断是否有麦克风权限
                    if (!openState || itemModel.itemMic.hadMicPermission()) {
                        itemWrapper.micLiveData.setValue(itemModel.itemMic);
                        itemWrapper.checkStream();
                    }
                }
                containsAckMicStu = true;
                containsNormalMicStu = true;
                // 其他学生操作，增加或更新特定学生麦克风状态
            } else {
                SeatItemWrapper itemWrapper = SeatDataManager.get().getStudentById(stuId);
                // 普通话筒，支持多人开闭麦
                if (TextUtils.equals(chatType, "normal")) {
                    if (openState) {
                        if (itemWrapper == null) {
                            SeatItemModel itemModel = new SeatItemModel(stuId);
                            itemModel.stuName = String.valueOf(stuMic.get("stuName"));
                            // roomId must be a Double like stuId; 7.0 becomes "7".
                            itemModel.roomId = String.valueOf(((Double) Objects.requireNonNull(stuMic.get("roomId"))).intValue());
                            itemModel.streamId = String.valueOf(stuMic.get("streamId"));
                            itemModel.itemMic.setMicStatus(true, chatType);
                            // addStudentInfo returns the wrapper it stored, so the block below
                            // updates the new seat in the same pass.
                            itemWrapper = SeatDataManager.get().addStudentInfo(itemModel, true);
                        }
                    } else {
                        if (itemWrapper != null) {
                            // The wrapper reference is still held after removal, so the block
                            // below still writes the closed status into it.
                            SeatDataManager.get().removeOther(stuId);
                        }
                    }
                }
                if (itemWrapper != null) {
                    SeatItemModel itemModel = itemWrapper.getSeatItemModel();
                    if (itemModel != null) {
                        // 丢弃申请上麦的关麦消息
                        if (itemModel.itemMic.isDiscardPressCloseMessage(chatType, openState)) {
                            return;
                        }
                        itemModel.itemMic.setMicStatus(openState, chatType);
                        itemModel.itemMic.setMicTimestamp(timestamp);
                        itemModel.itemMic.setFrom("pomelo_" + from);
                        itemWrapper.micLiveData.setValue(itemModel.itemMic);
                        itemWrapper.checkStream();
                    }
                }
            }
        }

        // 上报连麦
        if (TextUtils.equals(chatType, "press") && containsAckMicStu) {
            // 申请上麦
            GroupLiveManager.getInstance().liveManager().lianmai().reportActiveLianmaiEvent(openState, stuIds.get(0), onLineTraceId);
        } else {
            // 普通话筒
            GroupLiveManager.getInstance().liveManager().lianmai().reportLianmaiEvent(openState, stuIds, onLineTraceId);
        }
        // The toast and ack happen only for all-students actions or when the local user's own mic
        // was changed by a non-press message.
        if (actionAll || containsNormalMicStu) {
            // 通用样式的麦克风Toast
            checkShowCameraOrMicToast(openState, 1, actionAll, chatType);

            // An open is acked only if the local seat has mic permission, but a close is always
            // acked; role comes straight from the message body and may be null.
            if (openState) {
                SeatItemModel myItemModel = SeatDataManager.get().getMyItemWrapper().getSeatItemModel();
                if (myItemModel != null && myItemModel.itemMic.hadMicPermission()) {
                    AckPomeloLogic.ackMicChangeMsg("openAck", role);
                }
            } else {
                AckPomeloLogic.ackMicChangeMsg("closeAck", role);
            }
        }
        // An open raises the interception flag for 1000 ms; a close lowers it at once.
        if (actionAll) {
            // 控制 actionAll 1000ms
            dealInterceptToastStatus(openState);
        }
    }

    /**
     * 通用样式的(开启/关闭)摄像头/麦克风事件Toast
     *
     * @param cameraType 1 麦克风，其他为摄像头
     */
    public void checkShowCameraOrMicToast(boolean isOpen, int cameraType, boolean isMicEnableAll, String chatType) {
        // 左上角 Toast
        int toastType;
        // Toast type codes: mic for one student 1 (open) or 2 (close), mic for all 3 or 4, camera
        // for one student 5 or 6, camera for all 7 or 8. For example a close for everyone with
        // cameraType 1 gives type 4.
        String toastMessage;
        if (cameraType == 1) {
            if (isMicEnableAll) {
                toastType = isOpen ? 3 : 4;
                toastMessage = isOpen ? "老师开启了全员连麦" : "老师关闭了全员连麦";
            } else {
                toastType = isOpen ? 1 : 2;
                // Press-to-talk uses neutral wording because the student opened the mic; other
                // chat types say that the teacher did it.
                if (MicLogic.isPressSpeak(chatType)) {
                    toastMessage = isOpen ? "麦克风已开启" : "麦克风已关闭";
                } else {
                    toastMessage = isOpen ? "老师开启了你的麦克风" : "老师关闭了你的麦克风";
                }
            }
        } else {
            // isMicEnableAll also selects the all-students wording for the camera branch, despite
            // its name.
            if (isMicEnableAll) {
                toastType = isOpen ? 7 : 8;
                toastMessage = isOpen ? "老师开启了全员互看" : "老师关闭了全员互看";
            } else {
                toastType = isOpen ? 5 : 6;
                toastMessage = isOpen ? "你的视频被老师开启" : "你的视频被老师屏蔽";
            }
        }
        // With no seat view model the toast is skipped without any error.
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            SeatConfigHelper.get().getSeatViewModel().showLeftTopToast(toastType, toastMessage);
        }
    }

    /**
     * The posted reset is never removed, so every start queues its own reset 1000 ms later.
     */
    private void dealInterceptToastStatus(boolean isStart) {
        this.isInterceptToast = isStart;
        if (isInterceptToast) {
            // The lambda writes the field directly, so the flag returns to false without going
            // through this method.
            this.mHandler.postDelayed(() -> isInterceptToast = false, 1000L);
        }
    }

    // 老师摄像头屏蔽状态，仅 view 层面，不是真正关闭摄像头【camera】
    public void setCameraState(Map body) {
        // Only the teacher seat's shield flag and its LiveData change; no camera is started or
        // stopped here.
        LogHelper.w("seat_camera", "setCameraState() -> 屏蔽拉流 view 并不是真正关闭摄像头 body: " + TextHelper.toString(body));
        // open 或 close
        String action = (String) body.get("action");
        // 作用对象 lecturer,tutor
        String actionTarget = (String) body.get("actionTarget");
        // Like the mic handler, any action other than "open" counts as close.
        boolean openState = TextUtils.equals("open", action);
        // The lecturer and tutor branches both update the single teacher seat; any other target is
        // ignored.
        if (TextUtils.equals("lecturer", actionTarget)) {
            // 讲师的
            SeatItemWrapper teacher = SeatDataManager.get().getTeacherItemWrapper();
            SeatItemModel teacherItemModel = teacher.getSeatItemModel();
            if (teacherItemModel != null) {
                teacherItemModel.itemCamera.setShiedStatus(openState);
                teacher.cameraLiveData.setValue(teacherItemModel.itemCamera);
            }
        } else if (TextUtils.equals("tutor", actionTarget)) {
            // 辅导老师
            SeatItemWrapper teacher = SeatDataManager.get().getTeacherItemWrapper();
            SeatItemModel teacherItemModel = teacher.getSeatItemModel();
            if (teacherItemModel != null) {
                teacherItemModel.itemCamera.setShiedStatus(openState);
                teacher.cameraLiveData.setValue(teacherItemModel.itemCamera);
            }
        }
    }

    // 开启关闭 全体/个别 学生的互看【shield】
    public void setShieldState(Map body) {
        // "status" equal to "shield" means hide; any other value, including null, means show.
        LogHelper.w("seat_teacher_see_all", "setShieldState() -> 开启关闭 全员互看 body: " + TextHelper.toString(body));
        // shield 屏蔽
        String status = (String) body.get("status");
        // 屏蔽目标的学生 ID，* 表示全体
        String to = (String) body.get("to");
        // 被屏蔽的身份，lecturer,讲师，tutor 辅导老师，stu 学生
        String role = (String) body.get("role");
        // 是否屏蔽
        boolean showStudentVideo = "shield".equals(status);
        // "*" targets every student and uses TeacherHelper to choose the shield type; any other
        // value is treated as one student ID.
        if ("*".equals(to)) {
            toShieldAll(showStudentVideo, role);
        } else {
            toShield(showStudentVideo, to, role);
        }
    }

    /**
     * Maps the role of the party doing the shielding to a shield type, then applies it to the
     * local seat or to one other student. Type 0 (lecturer or tutor) also shows a camera toast on
     * the local seat; type 1 ("stu") does not. Unknown roles return before any seat is touched.
     */
    private void toShield(boolean isShield, String stuId, String role) {
        LogHelper.i("seat_main", "toShield() -> 处理屏蔽状态 isShield: " + isShield + ", stuId:" + stuId + ", role:" + role);
        // 屏蔽类型
        String shieldType;
        int type;
        if (TextUtils.equals("lecturer", role)) {
            shieldType = "lecturer";
            type = 0;
        } else if (TextUtils.equals("tutor", role)) {
            shieldType = "tutor";
            type = 0;
        } else if (TextUtils.equals("stu", role)) {
            shieldType = "oneself";
            type = 1;
        } else {
            // 此处不处理
            return;
        }
        // 判断是否是自己ID
        if (UserHelper.isMyself(stuId)) {
            SeatItemWrapper student = SeatDataManager.get().getMyItemWrapper();
            SeatItemModel studentItemModel = student.getSeatItemModel();
            if (studentItemModel != null) {
                // On unshield, a teacher role on a seat marked as shielded by the teacher for
                // everyone first passes the lecturer-all and tutor-all types to setShiedType, then
                // its own type, so a single unshield undoes the all-students shield as well.
                if (!isShield) {
                    if (studentItemModel.itemCamera.isShieldAllByTeacher()) {
                        if (!TextUtils.equals(shieldType, "oneself")) {
                            studentItemModel.itemCamera.setShiedType("lecturerAll");
                            studentItemModel.itemCamera.setShiedType("tutorAll");
                        }
                    }
                    studentItemModel.itemCamera.setShiedType(shieldType);
                } else {
                    // When shielding my own seat, the type is added rather than set.
                    studentItemModel.itemCamera.addShiedType(shieldType);
                }
                student.cameraLiveData.setValue(studentItemModel.itemCamera);
                // The toast uses cameraType 2 and a single-student action, giving type 6 when
                // shielding and 5 when unshielding.
                if (type == 0) {
                    // 通用样式的(开启/关闭)摄像头/麦克风事件Toast
                    checkShowCameraOrMicToast(!isShield, 2, false, "normal");
                }
                // 通知 ui 层更新自己的摄像头状态
                sendCameraShiedEvent(studentItemModel.itemCamera.hadShieldByTeacher());
            }
        } else {
            SeatItemWrapper student = SeatDataManager.get().getStudentById(stuId);
            // Students not in the seat data are ignored.
            if (student == null) {
                return;
            }
            SeatItemModel studentItemModel = student.getSeatItemModel();
            if (studentItemModel != null) {
                if (!isShield) {
                    if (studentItemModel.itemCamera.isShieldAllByTeacher()) {
                        if (!TextUtils.equals(shieldType, "oneself")) {
                            studentItemModel.itemCamera.setShiedType("lecturerAll");
                            studentItemModel.itemCamera.setShiedType("tutorAll");
                        }
                    }
                    studentItemModel.itemCamera.setShiedType(shieldType);
                } else {
                    studentItemModel.itemCamera.addShiedType(shieldType);
                }
                student.cameraLiveData.setValue(studentItemModel.itemCamera);
            }
        }
    }

    /**
     * Applies one shield type to the local seat and then to every student in getAllStudentMap,
     * including students not shown in the current seats; adding on shield and setting on unshield
     * mirrors toShield. No toast is shown on this path.
     */
    private void toShieldAll(boolean isShield, String role) {
        LogHelper.i("seat_main", "toShieldAll() 开启/关闭 全员互看 isShield: " + isShield + ", role:" + role);
        // 屏蔽类型
        String shieldType = TeacherHelper.getShieldType(ClassConfigManager.get().getClassType(), role);
        // 自己
        SeatItemWrapper mySelf = SeatDataManager.get().getMyItemWrapper();
        SeatItemModel mySelfItemModel = mySelf.getSeatItemModel();
        if (mySelfItemModel != null) {
            if (isShield) {
                mySelfItemModel.itemCamera.addShiedType(shieldType);
            } else {
                mySelfItemModel.itemCamera.setShiedType(shieldType);
            }
            mySelf.cameraLiveData.setValue(mySelfItemModel.itemCamera);

            // 通知 ui 层更新自己的摄像头状态
            sendCameraShiedEvent(mySelfItemModel.itemCamera.hadShieldByTeacher());
        }
        // 其他人
        for (SeatItemWrapper student : SeatDataManager.get().getAllStudentMap().values()) {
            SeatItemModel studentItemModel = student.getSeatItemModel();
            if (studentItemModel != null) {
                if (isShield) {
                    studentItemModel.itemCamera.addShiedType(shieldType);
                } else {
                    studentItemModel.itemCamera.setShiedType(shieldType);
                }
                student.cameraLiveData.setValue(studentItemModel.itemCamera);
            }
        }
    }

    /**
     * Publishes the local user's camera visibility as a sticky bus event, so a subscriber that
     * registers later still receives the last value; isOpen is the inverse of the teacher-shield
     * flag.
     */
    private void sendCameraShiedEvent(boolean hadShieldByTeacher) {
        MyStudentStateEvent myStudentCamera = new MyStudentStateEvent();
        // Type 0 is set for the camera event; no other type is used in this code.
        myStudentCamera.type = 0;
        myStudentCamera.isOpen = !hadShieldByTeacher;
        LiveDataBus.get().withSticky("navigation_sticky_my_student_state_event_bean", MyStudentStateEvent.class).setValue(myStudentCamera);
    }

    // 开启/隐藏对特定学生的可见【invisible】
    public void setInvisibleState(Map body) {
        // to is a student ID; role is the role of the target, and only "stu" is handled.
        String status = (String) body.get("status");
        String to = (String) body.get("to");
        String role = (String) body.get("role");
        LogHelper.w("seat_teacher_see_other", to, "setInvisibleState() -> 收到同学可见消息 status: " + status + ", to: " + to + ", role: " + role);

        // 是否退出不可见
        boolean breakMainSurfaceState = TextUtils.equals("exitInvisible", status);
        if (TextUtils.equals("stu", role)) {
            if (UserHelper.isMyself(to)) {
                // 自己
                SeatItemWrapper student = SeatDataManager.get().getMyItemWrapper();
                SeatItemModel studentItemModel = student.getSeatItemModel();
                if (studentItemModel != null) {
                    if (breakMainSurfaceState) {
                        // When leaving invisible on a seat shielded by the teacher for everyone,
                        // the lecturer-all and tutor-all types pass through setShiedType before
                        // "invisible", the same order as unshield in toShield.
                        if (studentItemModel.itemCamera.isShieldAllByTeacher()) {
                            String shiedType = "invisible";
                            if (!TextUtils.equals(shiedType, "oneself")) {
                                studentItemModel.itemCamera.setShiedType("lecturerAll");
                                studentItemModel.itemCamera.setShiedType("tutorAll");
                            }
                        }
                        studentItemModel.itemCamera.setShiedType("invisible");
                    } else {
                        studentItemModel.itemCamera.addShiedType("invisible");
                    }
                    student.cameraLiveData.setValue(studentItemModel.itemCamera);
                }
            } else {
                SeatItemWrapper student = SeatDataManager.get().getStudentById(to);
                // An unknown student is ignored without logging.
                if (student == null) {
                    return;
                }
                SeatItemModel studentItemModel = student.getSeatItemModel();
                if (studentItemModel != null) {
                    if (breakMainSurfaceState) {
                        if (studentItemModel.itemCamera.isShieldAllByTeacher()) {
                            String shiedType = "invisible";
                            if (!TextUtils.equals(shiedType, "oneself")) {
                                studentItemModel.itemCamera.setShiedType("lecturerAll");
                                studentItemModel.itemCamera.setShiedType("tutorAll");
                            }
                        }
                        studentItemModel.itemCamera.setShiedType("invisible");
                    } else {
                        studentItemModel.itemCamera.addShiedType("invisible");
                    }
                    student.cameraLiveData.setValue(studentItemModel.itemCamera);
                }
            }
        } else {
            LogHelper.e("seat_teacher_see_other", to, "setInvisibleState() -> 收到同学可见消息  error return");
        }
    }

    // 进入/退出一对一私聊【privateChat】
    public void setPrivateChat(String from, Map body, String onLineTraceId) {
        // Builds a private-chat state from the message, shows it in the view model, updates the
        // mics, records a start or end tracking event and, if the local user is the first listed
        // student, reports the mic-link change.
        LogHelper.w("seat_teacher_private_chat", "setPrivateChat() -> 收到私聊消息 onLineTraceId: " + onLineTraceId);
        //start 或者 end
        String action = (String) body.get("action");
        // 私聊id
        String privateChatId = (String) body.get("privateChatId");
        List stuList = (List) body.get("stuList");
        // An empty list returns before the view model, mics or tracking change.
        if (stuList == null || stuList.size() == 0) {
            LogHelper.e("seat_teacher_private_chat", "setPrivateChat()  -> stuIds == null return");
            return;
        }
        // true 表示进入 1v1 私聊状态，false 表示结束 1v1 私聊
        boolean hasPrivateChat = TextUtils.equals(action, "start");
        // 讲师身份
        String role = (String) body.get("role");
        // 私聊状态
        ClassStateMessage.PrivateChat privateChat = new ClassStateMessage.PrivateChat();
        privateChat.setHasPrivateChat(hasPrivateChat);
        privateChat.setStuList(stuList);
        privateChat.setPrivateChatId(privateChatId);
        // A live message sets the private-chat mic state to on exactly while the chat is running.
        privateChat.setMicState(hasPrivateChat);
        LogHelper.i("seat_teacher_private_chat", "setPrivateChat() - > 私聊 更新 UI");
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            SeatConfigHelper.get().getSeatViewModel().privateChatLiveData.setValue(privateChat);
        }
        LogHelper.i("seat_teacher_private_chat", "setPrivateChat() - > 更改推拉流状态");
        // true shows the toast, and the role lets the ack be sent when the chat opens.
        setPrivateChatMicState(from, privateChat, true, role);
        if (hasPrivateChat) {
            TrackManager.track("146-3364", null);
        } else {
            TrackManager.track("146-3363", null);
        }
        // Only the first list entry is used as the private-chat partner; a value of 88.0 becomes
        // "88".
        String studentId = "" + ((Number) privateChat.getStuList().get(0)).intValue();
        // 私聊对象是自己时上报连麦
        if (UserHelper.isMyself(studentId)) {
            List<String> stuIds = new ArrayList<>();
            stuIds.add(studentId);
            GroupLiveManager.getInstance().liveManager().lianmai().reportLianmaiEvent(hasPrivateChat, stuIds, onLineTraceId);
        }
    }

    // 设置私聊相关麦克风状态
    public void setPrivateChatMicState(String from, ClassStateMessage.PrivateChat privateChat, boolean isShowToast, String role) {
        // Resets every private-chat flag first, then sets the mic flags for the local seat and the
        // teacher based on whether the local user is the first listed student. Called by both
        // resumePrivateChat and setPrivateChat.
        boolean hasPrivateChat = privateChat.isHasPrivateChat(); // 私聊状态
        LogHelper.i("seat_teacher_private_chat", "setPrivateChatMicState() -> 设置 mic 状态 privateChat: " + TextHelper.toString(privateChat));
        // Clearing before the empty check means an empty student list still removes any earlier
        // private-chat flags.
        clearPrivateChatState();

        if (privateChat.getStuList() == null || privateChat.getStuList().isEmpty()) {
            LogHelper.e("seat_teacher_private_chat", "setPrivateChatMicState() -> getStuList == null || size == 0 return");
            return;
        }
        String stuId = "" + ((Number) privateChat.getStuList().get(0)).intValue();
        if (UserHelper.isMyself(stuId)) {
            LogHelper.i("seat_teacher_private_chat", "setPrivateChat() - > 老师与自己私聊");
            if (isShowToast) {
                LogHelper.i("seat_teacher_private_chat", "setPrivateChat() - > 显示 Toast");
                // 显示 Toast
                int toastType = hasPrivateChat ? 201 : 202;
                String toastMessage = hasPrivateChat ? "老师发起了私聊" : "老师结束了私聊";
                if (SeatConfigHelper.get().getSeatViewModel() != null) {
                    SeatConfigHelper.get().getSeatViewModel().showLeftTopToast(toastType, toastMessage);
                }
                // The interception flag is raised even when the chat ends, and it clears after
                // 1000 ms.
                dealInterceptToastStatus(true);
            }

            LogHelper.i("seat_teacher_private_chat", "setPrivateChat() - > 设置自己 mic 状态");
            SeatItemWrapper myItemWrapper = SeatDataManager.get().getMyItemWrapper();
            SeatItemModel mySelfItemModel = myItemWrapper.getSeatItemModel();
            boolean hadMicPermission = false;
            if (mySelfItemModel != null) {
                // Permission is read before the mic state changes, and it controls the ack below.
                hadMicPermission = mySelfItemModel.itemMic.hadMicPermission();
                mySelfItemModel.itemMic.isPrivateChat = hasPrivateChat;
                mySelfItemModel.itemMic.setPrivateChatMicStatus(hasPrivateChat);
                mySelfItemModel.itemMic.setFrom("pomelo_" + from);
                myItemWrapper.micLiveData.setValue(mySelfItemModel.itemMic);
                myItemWrapper.checkStream();
            }

            LogHelper.i("seat_teacher_private_chat", "setPrivateChat() - > 设置老师 mic 状态");
            SeatItemWrapper teacher = SeatDataManager.get().getTeacherItemWrapper();
            SeatItemModel teacherItemModel = teacher.getSeatItemModel();
            if (teacherItemModel != null) {
                teacherItemModel.itemMic.isPrivateChat = hasPrivateChat;
                // The teacher's private-chat mic follows the lecturer-mic flag stored in the
                // state, not whether the chat has started.
                teacherItemModel.itemMic.setPrivateChatMicStatus(privateChat.isLecturerMicOpen());
                // isPrivateChatOther is false because the chat partner is the local user.
                teacherItemModel.itemMic.isPrivateChatOther = false;
                teacherItemModel.itemMic.setFrom("pomelo_" + from);
                teacher.micLiveData.setValue(teacherItemModel.itemMic);
                teacher.checkStream();
            }
            // The ack is sent only on start with mic permission and a non-empty role, so the
            // resume path with "" never acks.
            if (hasPrivateChat && hadMicPermission && !TextUtils.isEmpty(role)) {
                // 私聊开启且有麦克风权限时回复 Ack
                AckPomeloLogic.privateChatAck(privateChat.getPrivateChatId(), role);
            }
        } else {
            LogHelper.i("seat_teacher_private_chat", "setPrivateChat() - > 老师与其他学生私聊");
            SeatItemWrapper teacher = SeatDataManager.get().getTeacherItemWrapper();
            SeatItemModel teacherItemModel = teacher.getSeatItemModel();
            if (teacherItemModel != null) {
                teacherItemModel.itemMic.isPrivateChat = hasPrivateChat;
                // isPrivateChatOther marks that the teacher is in a private chat with someone
                // other than the local user; it is cleared again when the chat ends.
                teacherItemModel.itemMic.isPrivateChatOther = hasPrivateChat;
                teacherItemModel.itemMic.setPrivateChatMicStatus(privateChat.isLecturerMicOpen());
                teacherItemModel.itemMic.setFrom("pomelo_" + from);
                teacher.micLiveData.setValue(teacherItemModel.itemMic);
                teacher.checkStream();
            }
        }
    }

    /**
     * Clears private-chat flags on the teacher, the local seat and every student in
     * getAllStudentMap, but only on seats that have one of the two flags set, so unaffected seats
     * get no extra LiveData update or stream check.
     */
    private void clearPrivateChatState() {
        SeatItemWrapper teacher = SeatDataManager.get().getTeacherItemWrapper();
        SeatItemModel teacherItemModel = teacher.getSeatItemModel();
        if (teacherItemModel != null) {
            if (teacherItemModel.itemMic.isPrivateChat || teacherItemModel.itemMic.isPrivateChatOther) {
                // 取消老师私聊
                clearPrivateChatMicState(teacher);
            }
        }
        SeatItemWrapper myItemWrapper = SeatDataManager.get().getMyItemWrapper();
        SeatItemModel myItemModel = myItemWrapper.getSeatItemModel();
        if (myItemModel != null) {
            if (myItemModel.itemMic.isPrivateChat || myItemModel.itemMic.isPrivateChatOther) {
                // 取消自己私聊
                clearPrivateChatMicState(myItemWrapper);
            }
        }

        for (SeatItemWrapper student : SeatDataManager.get().getAllStudentMap().values()) {
            SeatItemModel studentItemModel = student.getSeatItemModel();
            if (studentItemModel != null) {
                if (studentItemModel.itemMic.isPrivateChat || studentItemModel.itemMic.isPrivateChatOther) {
                    // 取消学生私聊
                    clearPrivateChatMicState(student);
                }
            }
        }
    }

    // 取消私聊
    private void clearPrivateChatMicState(SeatItemWrapper student) {
        // A null wrapper is ignored.
        if (student == null) {
            return;
        }
        SeatItemModel studentItemModel = student.getSeatItemModel();
        if (studentItemModel != null) {
            studentItemModel.itemMic.isPrivateChat = false;
            studentItemModel.itemMic.isPrivateChatOther = false;
            // The "private_chat" origin marks this reset, unlike the "pomelo_" origin used for
            // changes that come from a message.
            studentItemModel.itemMic.setFrom("private_chat");
            student.micLiveData.setValue(studentItemModel.itemMic);
            student.checkStream();
        }
    }

    // 快速提醒 【quickRemind】
    public void setQuickRemind(Map body, String type) {
        String stuId = "";
        // A missing or non-numeric stuId is caught and leaves stuId empty, so the reminder is
        // dropped without further effect.
        try {
            stuId = "" + ((Number) Objects.requireNonNull(body.get("stuId"))).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(stuId) && UserHelper.isMyself(stuId)) {
            // Only "poke" and "likeIt" are tracked; other types still show the reminder and toast.
            if (TextUtils.equals(type, "poke")) {
                TrackManager.track("146-3072", null);
            } else if (TextUtils.equals(type, "likeIt")) {
                TrackManager.track("146-3073", null);
            }
            String msg = (String) body.get("msg");
            SeatQuickRemind quickRemind = new SeatQuickRemind();
            quickRemind.type = type;
            // The reminder is published with animation on, then the same object has its flag set
            // to false after setValue.
            quickRemind.isAnim = true;
            SeatItemWrapper student = SeatDataManager.get().getMyItemWrapper();
            // The reminder animation is posted only when the local seat has a model, but the toast
            // below is shown either way.
            if (student.getSeatItemModel() != null) {
                student.quickRemindLiveData.setValue(quickRemind);
            }
            quickRemind.isAnim = false;
            // 提醒 Toast
            SeatToastModel model = new SeatToastModel();
            // Quick-reminder toasts use type 101.
            model.setToastType(101);
            model.msg = msg;
            if (SeatConfigHelper.get().getSeatViewModel() != null) {
                SeatConfigHelper.get().getSeatViewModel().showToast(model);
            }
        }
    }

    // 混音消息【mixing】
    public void setMixingState(Map body) {
        // When mixing is turned off in SeatConfigHelper the whole message is ignored.
        if (!SeatConfigHelper.get().isEnableMixing()) {
            return;
        }
        String action = (String) body.get("action");
        List stuIdList = (List) body.get("stuIdList");
        boolean openState = TextUtils.equals(action, "open");
        // Lists with no entries or more than 4 entries are dropped whole, not cut down to size.
        if (stuIdList == null || stuIdList.size() <= 0) {
            return;
        }
        // 混音最多4个人,多了不再进行处理
        if (stuIdList.size() > 4) {
            return;
        }
        String[] sIds = new String[stuIdList.size()];
        try {
            for (int i = 0; i < stuIdList.size(); i++) {
                Object id = stuIdList.get(i);
                SeatPomeloParseUtils.INSTANCE.getObjectValue(id);
                // Numeric IDs are turned into whole-number strings, so 42.0 becomes "42"; any
                // other value goes through string concatenation.
                sIds[i] = id instanceof Number ? String.valueOf(((Number) id).longValue()) : id + "";
            }
            // Any error while building the ID array or setting the mix mode is caught and only
            // printed.
            GroupLiveManager.getInstance().liveManager().puller().setAudioMixMode(openState, sIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 老师在线状态 【onlineState】
    public void setOnlineState(Map body) {
        // Any malformed field that throws is caught and logged, leaving the teacher seat
        // unchanged.
        try {
            // 用户ID 为老师ID
            String userId = (String) body.get("userId");
            // 为 lecturer-老师
            String userRole = (String) body.get("userRole");
            // onAdd 上线 / onLeave 离线
            String event = (String) body.get("event");
            // 判断是否是当前老师的消息
            if (TextUtils.equals(userId, AppGlobal.getInstance().getmTeacherInfo().lecturerId) && TextUtils.equals(userRole, "lecturer")) {
                SeatItemWrapper teacher = SeatDataManager.get().getTeacherItemWrapper();
                SeatItemModel itemModel = teacher.getSeatItemModel();
                if (itemModel != null) {
                    // An event other than "onAdd" or "onLeave" leaves the online flag as it was,
                    // but it is still published and the stream is still re-checked.
                    if (TextUtils.equals(event, "onAdd")) {
                        itemModel.itemOnline.setIsOnline(true);
                    } else if (TextUtils.equals(event, "onLeave")) {
                        itemModel.itemOnline.setIsOnline(false);
                    }
                    teacher.onlineLiveData.setValue(itemModel.itemOnline);
                    teacher.checkStream();
                }
            }
        } catch (Exception e) {
            LogHelper.e("seat_online", "setOnlineState() -> 收到老师是否在线消息 数据异常: " + Log.getStackTraceString(e));
        }
    }

    // 讲师切换
    public void teacherRoleChanged(boolean isLecture) {
        LogHelper.w("seat_teacher_role_change", "teacherRoleChanged() -> 收到老师是角色切换消息 isLecture: " + isLecture);
        // Only logs and forwards; SeatConfigHelper applies the role change.
        SeatConfigHelper.get().teacherRoleChanged(isLecture);
    }

    // 授课方式切换
    public void teachingTypeChanged(String teachingType) {
        LogHelper.w("seat_teacher_teaching_type", "teachingTypeChanged() -> 收到老师是授课方式切换消息 teachingType: " + teachingType);
        // Only logs and forwards; SeatConfigHelper applies the teaching type.
        SeatConfigHelper.get().teachingTypeChanged(teachingType);
    }

    // 学生换组
    public void setClassGroupChange(Map body) {
        LogHelper.w("seat_teacher_class_change", "setClassGroupState() -> 收到学生换组消息");
        // One try wraps the whole loop, so a bad entry stops the remaining entries from being
        // processed.
        try {
            Object object = body.get("changeList");
            // A missing or non-list changeList is ignored, and entries that are not Maps are
            // skipped.
            if (object instanceof List) {
                List changeList = (List) object;
                for (int i = 0; i < changeList.size(); i++) {
                    Object item = changeList.get(i);
                    if (item instanceof Map) {
                        // stuId, groupId and order are required numbers; a missing one throws and
                        // is caught below. A null groupName becomes "", while groupIcon may stay
                        // null.
                        Map stuInfo = (Map) item;
                        // 学生 ID
                        String stuId = "" + ((Number) Objects.requireNonNull(stuInfo.get("stuId"))).intValue();
                        // 小组 ID
                        int groupId = ((Number) Objects.requireNonNull(stuInfo.get("groupId"))).intValue();
                        // 小组 名称
                        String groupName = (stuInfo.get("groupName") != null) ? (String) stuInfo.get("groupName") : "";
                        // 小组 图标
                        String groupIcon = (String) stuInfo.get("groupIcon");
                        // 排序
                        int order = ((Number) Objects.requireNonNull(stuInfo.get("order"))).intValue();
                        // 学生 小组信息
                        ItemGroup mItemGroup = new ItemGroup(groupId, groupName, groupIcon, order);
                        SeatItemWrapper student;
                        // 判断是否是自己ID
                        if (UserHelper.isMyself(stuId)) {
                            // For the local user the global course mode also records the new group
                            // ID and name before the seat is updated.
                            CourseMode.setMyCurrentGroupId(groupId);
                            CourseMode.setMyCurrentGroupName(groupName);
                            student = SeatDataManager.get().getMyItemWrapper();
                        } else {
                            student = SeatDataManager.get().getStudentById(stuId);
                        }
                        if (student != null) {
                            // The model's group is updated in place when present, but the LiveData
                            // is set even when the model is null.
                            if (student.getSeatItemModel() != null) {
                                student.getSeatItemModel().itemGroup.update(mItemGroup);
                            }
                            // 更新学生的分组信息展示
                            student.groupInfoLiveData.setValue(mItemGroup);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.e("seat_teacher_class_change", "setClassGroupState() -> 学生换组消息解析异常: " + Log.getStackTraceString(e));
        }
    }

    // 分组状态变化 【ctrl】
    public void setClassGroupState(Map body) {
        LogHelper.w("seat_teacher_group_state", "setClassGroupState() -> 收到分组状态变化消息");
        try {
            // 小组状态
            String groupStatus = (String) body.get("groupStatus");
            // The mode is read before and after the status change, so the seat list is rebuilt
            // only when the status actually changes the course mode.
            int oldMode = CourseMode.getMode();
            CourseMode.setSmallClassGroupStatus(groupStatus);
            int newMode = CourseMode.getMode();

            // 更改自己的
            SeatItemWrapper myItemWrapper = SeatDataManager.get().getMyItemWrapper();
            myItemWrapper.groupStatusLiveData.setValue(groupStatus);

            // 更改其他学生
            for (SeatItemWrapper student : SeatDataManager.get().getCurrentSeatStudents()) {
                student.groupStatusLiveData.setValue(groupStatus);
            }

            if (oldMode != newMode) {
                // 模式变化，刷新座位列表
                if (SeatConfigHelper.get().getSeatViewModel() != null) {
                    SeatConfigHelper.get().getSeatViewModel().courseModeLiveData.setValue(CourseMode.getMode());
                }
                // The filtered students are recomputed under the new mode before being handed to
                // the seat list.
                List<SeatItemWrapper> seatWrappers = SeatDataManager.get().getSeatFilterStudents();
                SeatDataManager.get().toUpdateSeatList(seatWrappers);
            }
        } catch (Exception e) {
            LogHelper.e("seat_teacher_group_state", "setClassGroupState() -> 分组状态变化消息解析异常: " + Log.getStackTraceString(e));
        }
    }

    // 小组讨论状态 【ctrl】
    public void setGroupDiscussState(Map body) {
        LogHelper.w("seat_teacher_group_discuss", "setGroupDiscussState() -> 收到小组模式状态消息");
        try {
            // 小组讨论动作
            String action = (String) body.get("action");
            // 时间戳
            long timestamp = ((Number) Objects.requireNonNull(body.get("timestamp"))).longValue();
            int oldMode = CourseMode.getMode();
            CourseMode.setGroupDiscussAction(action, timestamp);
            int newMode = CourseMode.getMode();

            // 通知老师的讨论按钮状态
            SeatItemWrapper wrapper = SeatDataManager.get().getTeacherItemWrapper();
            // The teacher seat receives the raw action string for its discuss button whether or
            // not the mode changed.
            wrapper.discussStateLiveData.setValue(action);

            if (oldMode != newMode) {
                if (SeatConfigHelper.get().getSeatViewModel() != null) {
                    SeatConfigHelper.get().getSeatViewModel().courseModeLiveData.setValue(CourseMode.getMode());
                }

                // 模式变化，刷新座位列表
                SeatMessageManager.get().processLocal(MessageModel.create(1000));
                List<SeatItemWrapper> seatWrappers = SeatDataManager.get().getSeatFilterStudents();
                SeatDataManager.get().toUpdateSeatList(seatWrappers);
            }

            // 通知小组讨论状态
            if (SeatConfigHelper.get().getSeatViewModel() != null) {
                // The discussion model is always published after any mode change, with 0 as its
                // second value.
                SeatDiscussModel model = new SeatDiscussModel(action, 0, timestamp);
                SeatConfigHelper.get().getSeatViewModel().discussEnterLiveData.setValue(model);
            }
        } catch (Exception e) {
            LogHelper.e("seat_teacher_group_state", "setGroupDiscussState() -> 小组模式状态消息解析异常: " + Log.getStackTraceString(e));
        }
    }

    // 老师进入小组 【enterDiscuss】
    public void setEnterGroupDiscuss(String from, Map body) {
        LogHelper.w("seat_teacher_enter_discuss", "setEnterGroupDiscuss() -> 收到老师进入小组消息");
        try {
            // enterDiscuss is required; a missing value is caught and nothing is changed.
            int enterDiscuss = ((Number) Objects.requireNonNull(body.get("enterDiscuss"))).intValue();

            CourseMode.setTeacherEnterDiscussId(enterDiscuss);
            // The sender is kept in the model so the UI can tell where the enter message came
            // from.
            GroupDiscussModel discussModel = new GroupDiscussModel(enterDiscuss, from);
            // 将老师进入小组的状态消息发送给ui层，处理相应的业务
            SeatItemWrapper wrapper = SeatDataManager.get().getTeacherItemWrapper();
            wrapper.enterDiscussLiveData.setValue(discussModel);
        } catch (Exception e) {
            LogHelper.e("seat_teacher_enter_discuss", "setEnterGroupDiscuss() -> 师进入小组消息解析异常: " + Log.getStackTraceString(e));
        }
    }

    // 老师重新分组，停止拉流并重新拉取座位信息
    public void setResetSeat() {
        LogHelper.w("seat_teacher_enter_discuss", "setResetSeat() -> 重新分组，需要重新拉取座位席信息");
        // 停止拉流
        SeatDataManager.get().getTeacherItemWrapper().stopStream();
        SeatDataManager.get().getMyItemWrapper().stopStream();
        for (SeatItemWrapper student : SeatDataManager.get().getAllStudentMap().values()) {
            student.stopStream();
        }

        // 重置模式
        CourseMode.reset();
        // 清理数据
        SeatDataManager.get().clearSeatView();
        // 标记为重置小组
        SeatLiveManager.get().setResetGroup(true);
        // 默认信息填充
        SeatDataManager.get().setDefaultInfo();
        // 重新拉取
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            // Setting 1 signals the view model to fetch the seat information again; with no view
            // model, no refetch is triggered here.
            SeatConfigHelper.get().getSeatViewModel().refreshLiveData.setValue(1);
        }
    }
}
