/*
 * Applies classroom messages about students to the seat models and republishes each changed part
 * through the matching LiveData on its SeatItemWrapper. The own seat comes from getMyItemWrapper
 * and other students from getStudentById by string id; the sub-model is changed in place and the
 * same object is passed to setValue. Handlers that take raw Map bodies parse ids through
 * Number.longValue and catch and log any parse exception. Attendance and coming back online go
 * through toLoadUserInfo, whose class-state callback checks the inherited isCleared flag before
 * adding the student to the seat list.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.message;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.newclass.newclassroom.common.mic.MicLogic;
import com.garrora.xol.newclass.newclassroom.handup.HandUpState;
import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemHandsUp;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.model.SeatModelHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.viewmodel.SeatViewModel;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.base.IClassRoomCallback;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MessageStudentProcessor extends MessageProcessor {

    /**
     * Maps the streak tier string from WinStuBean.getTotalWinPinYin to the number stored as
     * winNum, from 1 up to 10; toUpdateWinCount uses 0 for any name not in this table, including
     * null.
     */
    private final Map<String, Integer> winMap = new HashMap<String, Integer>() {{
        put("mengxin", 1);
        put("nengshou", 2);
        put("gaoshou", 3);
        put("dashen", 4);
        put("chaoshen", 5);
        put("xuesheng", 6);
        put("xueshen", 7);
        put("xueshen1", 8);
        put("xueshen2", 9);
        put("xueshen3", 10);
    }};

    /**
     * The own seat's itemPoint object is sent as the LiveData value, so the reset below changes
     * that same object; observers run during setValue still read the real pointFrom, but any later
     * read of the value sees 0.
     */
    public void toAddMyPoints(int points, int pointFrom) {
        SeatItemWrapper wrapper = SeatDataManager.get().getMyItemWrapper();
        SeatItemModel model = wrapper.getSeatItemModel();
        if (model != null) {
            model.itemPoint.points = points;
            model.itemPoint.pointFrom = pointFrom;
            wrapper.pointLiveData.setValue(model.itemPoint);
            // 分发后重置积分来源
            model.itemPoint.pointFrom = 0;
        }
    }

    /**
     * Zero points still get through the guard below. Own points go to toAddMyPoints so that
     * pointFrom is reset there; for other students pointFrom stays as received. Unknown ids, or
     * wrappers without a model, are skipped.
     */
    public void toAddAllPoints(String stuId, int points, int point_from) {
        // 忽略负数积分
        if (points < 0) {
            return;
        }

        if (UserHelper.isMyself(stuId)) {
            toAddMyPoints(points, point_from);
        } else {
            SeatItemWrapper wrapper = SeatDataManager.get().getStudentById(stuId);
            if (wrapper != null && wrapper.getSeatItemModel() != null) {
                SeatItemModel model = wrapper.getSeatItemModel();
                model.itemPoint.points = points;
                model.itemPoint.pointFrom = point_from;
                wrapper.pointLiveData.setValue(model.itemPoint);
            }
        }
    }

    /**
     * Type 0 is camera on/off, 1 is front camera and 2 is mirroring; any other type reads the
     * device state and logs it but changes nothing.
     */
    public void toChangeCameraState(int type) {
        boolean state = MyStudentDeviceState.getIsOpen(type);
        LogHelper.i("seat_camera", "toChangeCameraState() -> 导航栏设备设置监听 Camera 开关 type: " + type + ", isOpen: " + state);
        SeatItemWrapper wrapper = SeatDataManager.get().getMyItemWrapper();
        SeatItemModel model = wrapper.getSeatItemModel();
        if (model != null) {
            // Turning the camera on sets "oneself" as the shield type, and turning it off adds
            // "oneself". Only this branch posts cameraLiveData; the front and mirror branches post
            // the shared itemDeviceState through deviceLiveData.
            if (type == 0) {
                model.itemDeviceState.cameraOpen = state;
                if (state) {
                    model.itemCamera.setShiedType("oneself");
                } else {
                    model.itemCamera.addShiedType("oneself");
                }
                wrapper.cameraLiveData.setValue(model.itemCamera);
            } else if (type == 1) {
                model.itemDeviceState.cameraFront = state;
                wrapper.deviceLiveData.setValue(model.itemDeviceState);
            } else if (type == 2) {
                model.itemDeviceState.cameraMirror = state;
                wrapper.deviceLiveData.setValue(model.itemDeviceState);
            }
        }
    }

    /**
     * @param stuId 学员 ID
     * @param state 麦克风状态
     * @param type 麦克风来源类型：native 或 press
     */
    public void toChangeMicState(String stuId, boolean state, String type) {
        // Gives the source tag stored on itemMic: "native" becomes "stage", "press" becomes
        // "press_speak", and any other value, null included, becomes "".
        String from = "native".equals(type) ? "stage" : "press".equals(type) ? "press_speak" : "";
        if (UserHelper.isMyself(stuId)) {
            SeatItemWrapper wrapper = SeatDataManager.get().getMyItemWrapper();
            SeatItemModel model = wrapper.getSeatItemModel();
            if (model != null) {
                // Only the own seat tells press-to-speak apart from the native status; other
                // students always use setNativeMicStatus. checkStream runs after micLiveData is
                // updated, so it reads the new mic state.
                if (TextUtils.equals(type, "press")) {
                    model.itemMic.setMicStatus(state, type);
                } else {
                    model.itemMic.setNativeMicStatus(state);
                }
                model.itemMic.setFrom(from);
                wrapper.micLiveData.setValue(model.itemMic);
                wrapper.checkStream();

                // 老师操作摄像头/麦克风的操作 Toast 提示
                checkShowCameraOrMicToast(state, 1, false, type);
            }
        } else {
            // For other students no toast is shown, and an id with no seat entry is ignored.
            SeatItemWrapper wrapper = SeatDataManager.get().getStudentById(stuId);
            if (wrapper != null) {
                SeatItemModel model = wrapper.getSeatItemModel();

                if (model != null) {
                    model.itemMic.setNativeMicStatus(state);
                    model.itemMic.setFrom(from);
                    wrapper.micLiveData.setValue(model.itemMic);
                    wrapper.checkStream();
                }
            }
        }
    }

    /**
     * @param state     开或者关
     * @param type      类型：1 麦克风，其他为相机
     * @param isOverAll 是单个人或者全体
     * @param micType   开启麦克风类型
     */
    public void checkShowCameraOrMicToast(boolean state, int type, boolean isOverAll, String micType) {
        // noticeType codes: mic for one person is 1 on or 2 off, mic for everyone 3/4, camera for
        // one person 5/6, camera for everyone 7/8. For example, state false with type 2 and
        // isOverAll true gives 8.
        int noticeType;
        String noticeContent;
        if (type == 1) {
          if (isOverAll) {
             noticeType = state ? 3 : 4;
             noticeContent = state ? "老师开启了全员连麦" : "老师关闭了全员连麦";
            } else {
             noticeType = state ? 1 : 2;

            if (MicLogic.isPressSpeak(micType)) {
                noticeContent = state ? "麦克风已开启" : "麦克风已关闭";
            } else {
                noticeContent = state ? "老师开启了你的麦克风" : "老师关闭了你的麦克风";
            }
          }
        } else {
           if (isOverAll) {
             noticeType = state ? 7 : 8;
             noticeContent = state ? "老师开启了全员互看" : "老师关闭了全员互看";
           } else {
             noticeType = state ? 5 : 6;
             noticeContent = state ? "你的视频被老师开启" : "你的视频被老师屏蔽";
           }
        }
        // The toast only goes to the seat view model when micType is not press-to-speak as judged
        // by MicLogic.isPressSpeak. The notice values above are computed in either case.
        if (!MicLogic.isPressSpeak(micType)) {
         SeatViewModel seatViewModel = SeatConfigHelper.get().getSeatViewModel();
         seatViewModel.showLeftTopToast(noticeType, noticeContent);
        }
    }


    /**
     * 更新连胜信息
     */
    public void toUpdateWinCount(List<WinStuBean> stuList) {
        LogHelper.w("seat_student_win_count", "toUpdateWinCount() -> 更新连胜信息 stuList: " + stuList);

        // Once the processor is cleared, streak updates are dropped, and a null list is ignored.
        if (isCleared) {
            return;
        }

        if (stuList == null) {
            return;
        }

        for (WinStuBean bean : stuList) {
            String stuId = bean.getStuId();
            String name = bean.getTotalWinPinYin();
            // For example "gaoshou" gives 3, and an unknown tier gives 0, which is still written
            // to the seat so an old streak is replaced.
            Integer value = winMap.get(name);
            int winCount = 0;

            if (value != null) {
                winCount = value;
            }

            SeatItemWrapper wrapper;
            if (UserHelper.isMyself(stuId)) {
                wrapper = SeatDataManager.get().getMyItemWrapper();
            } else {
                wrapper = SeatDataManager.get().getStudentById(stuId);
            }

            // Students with no seat entry are skipped without logging, and the loop moves on to
            // the next bean.
            if (wrapper != null) {
                SeatItemModel model = wrapper.getSeatItemModel();
                if (model != null) {
                    model.itemWin.winNum = winCount;
                    wrapper.winNumLiveData.setValue(model.itemWin);
                }
            }
        }
    }

    /**
     * 收到自己的举手事件信息时更新举手状态
     */
    public void toUpdateHandUp(String handsUp) {
        LogHelper.w("seat_student_hand_up", "onHandUp() -> 更新自己举手状态 state: " + handsUp);

        // Only the own seat is touched. The handsUp string is stored as received and posted
        // through handUpLiveData.
        SeatItemWrapper wrapper = SeatDataManager.get().getMyItemWrapper();
        SeatItemModel model = wrapper.getSeatItemModel();
        if (model != null) {
            model.itemHandsUp.handsUp = handsUp;
            wrapper.handUpLiveData.setValue(model.itemHandsUp);
        }
    }

    /**
     * 收到签到消息
     *
     * @param body 消息体
     */
    public void onAttend(Map body) {
        LogHelper.w("seat_student_attend", "onAttend() -> 收到签到消息 body: " + TextHelper.toString(body));

        try {
            // A stuId that is not a Number throws ClassCastException, which the catch below logs.
            // longValue turns a parsed 12345.0 into the id string "12345", so it matches ids
            // stored without a decimal part.
            Number stuIdNumber = (Number) body.get("stuId");

            if (stuIdNumber != null) {
                String stuId = stuIdNumber.longValue() + "";
                LogHelper.i("seat_student_attend", "onAttend() -> 首次签到 stuId: " + stuId);

                // Own attendance and students already on the seat list need nothing more; only
                // unknown students are fetched.
                if (!UserHelper.isMyself(stuId)) {
                    // 已经在列表上的同学无需处理
                    if (SeatDataManager.get().isOnSeatList(stuId)) {
                        return;

                    } else {
                        toLoadUserInfo(stuId);
                    }
                }
            }

        } catch (Exception ex) {
            LogHelper.e("seat_student_attend", "onAttend() -> 收到签到消息 数据转换异常: " + Log.getStackTraceString(ex));
        }
    }

    private void toLoadUserInfo(String stuId) {
        LogHelper.w("seat_student_attend", "toLoadUserInfo() -> 请求已签到过的学生信息 stuId: " + stuId);

        // Asks ClassStateRecover for the class state of this one student. Both the attendance path
        // and the online path use this, and the result is always applied with the reason "attend".
        ClassStateRecover.recoverClassState(stuId, new IClassRoomCallback() {
            public void onError() {
                LogHelper.e("seat_student_attend", "toLoadUserInfo() -> 请求已签到过的学生信息 onError stuId: " + stuId);
            }

            public void onReceiveNewState(ClassStateMessage message, boolean isRecover) {
                LogHelper.i("seat_student_attend", "toLoadUserInfo() -> 请求已签到过的学生信息 stuId: " + stuId + ", ClassStateMessage: " + message);

                // The callback can arrive after the processor is cleared, so the result is then
                // dropped instead of changing the seat data.
                if (MessageStudentProcessor.this.isCleared) {
                    LogHelper.e("seat_student_attend", "toLoadUserInfo() -> 请求已签到过的学生信息 isCleared: true");
                    return;
                }

                List<ClassStateMessage.StudentInfo> recoverList = message.getGroupInfo().getInfoRecover();
                if (recoverList == null || recoverList.isEmpty()) {
                    LogHelper.e("seat_student_attend", "toLoadUserInfo() -> 获取学员信息异常 infoRecover == null stuId: " + stuId);
                    return;
                }

                ClassStateMessage.StudentInfo info = null;
                for (ClassStateMessage.StudentInfo item : recoverList) {
                    // The recovered list may hold several students; the entry is found by
                    // comparing the id string with String.valueOf of each item's numeric id.
                    if (TextUtils.equals(stuId, String.valueOf(item.getStuId()))) {
                        info = item;
                        break;
                    }
                }

                if (info != null) {
                    SeatItemModel model = SeatModelHelper.create(info);

                    // A model with an empty name is treated as not yet signed in and is not put on
                    // a seat.
                    if (TextUtils.isEmpty(model.stuName)) {
                        LogHelper.e("seat_student_attend", "toLoadUserInfo() -> 获取学员信息异常 学生名字为空 未签到 return stuId: " + stuId);
                        return;
                    }

                    SeatItemWrapper wrapper = SeatDataManager.get().updateSeatStudentInfo(model, "attend");

                    // 补充赋值一次“正在回答”状态
                    if (wrapper != null) {
                        // A newly added seat does not yet carry the shared answering flag, so it
                        // is set once from SeatConfigHelper. After that the student count and
                        // open-mic count events are sent.
                        boolean isAnswering = SeatConfigHelper.get().isAnswering();
                        wrapper.answeringLiveData.setValue(isAnswering);
                    }
                    SeatConfigHelper.get().sendStudentNumberChangeEvent();
                    SeatConfigHelper.get().sendOpenMicNumberChangeEvent();

                } else {
                    LogHelper.e("seat_student_attend", "toLoadUserInfo() -> 获取学员信息异常 infoRecover 未找到对应同学信息 infoData == null stuId: " + stuId);
                }
            }
        });
    }

    /**
     * 收到学员活跃状态变化的通知
     *
     * @param body 消息体
     */
    public void onActive(String methodName, Map body) {
        LogHelper.w("seat_student_active", "onActive() -> 收到活跃状态变化消息 body: " + TextHelper.toString(body));

        // Both checks compare the plan's deviceType; on devices of type C or D, active-state
        // changes are never applied to seats.
        if (TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "C")
                || TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "D")) {
            LogHelper.e("seat_student_active", "onActive() -> 对C、D两类降级设备，不执行插入策略 return");
            return;
        }

        // 分组模式/小组讨论模式下不刷新活跃状态
        if (CourseMode.isGrouped() || CourseMode.isGroupDiscuss()) {
            LogHelper.e("seat_student_active", "onActive() -> 分组模式/小组讨论模式 不处理活跃消息 return");
            return;
        }

        try {
            Number stuIdNumber = (Number) body.get("stuId");

            if (stuIdNumber != null) {
                String stuId = stuIdNumber.longValue() + "";
                // state is cast to String, so a non-string value throws and is logged by the
                // catch. Only students already on the seat list are updated, and the reason passed
                // on is "pomelo_" followed by methodName.
                String state = (String) body.get("state");
                SeatItemWrapper wrapper = SeatDataManager.get().getStudentById(stuId);
                if (wrapper != null) {
                    SeatItemModel model = wrapper.getSeatItemModel();

                    if (model != null) {
                        model.setActive(state);
                    }

                    // This call runs even when the wrapper has no model, in which case null is
                    // passed.
                    SeatDataManager.get().updateSeatStudentInfo(model, "pomelo_" + methodName);
                }
            }

        } catch (Exception ex) {
            LogHelper.e("seat_student_active", "onActive() -> 收到活跃状态变化消息 数据转换异常: " + Log.getStackTraceString(ex));
        }
    }

    /**
     * 收到举手事件变化的通知
     */
    public void onHandUp(Map body) {
        LogHelper.w("seat_student_hand_up", "onHandUp() -> 举手解析: " + TextHelper.toString(body));

        try {
            String organizer = (String) body.get("organizer");
            // The change counts as teacher-made only when organizer is exactly "lecturer"; null or
            // any other value gives false.
            boolean isTeacherChange = TextUtils.equals(organizer, "lecturer");

            boolean isHandsDownAll = false;
            if (body.containsKey("isHandsDownAll")) {
                // The unboxing cast throws if the key is there with a null or non-boolean value,
                // and the catch then skips the whole message.
                isHandsDownAll = (boolean) body.get("isHandsDownAll");
            }

            Object objStates = body.get("handStates");

            if (objStates instanceof List) {
                List<Object> handStates = (List<Object>) objStates;

                for (int i = 0; i < handStates.size(); i++) {
                    Object objItem = handStates.get(i);

                    if (objItem instanceof Map) {
                        Map item = (Map) objItem;

                        // stuId and handsUpCount are required: a missing value throws from
                        // requireNonNull, the catch logs it, and any remaining items in handStates
                        // are left unprocessed. Items that are not Maps are skipped without error.
                        String newStuId = "" + ((Number) Objects.requireNonNull(item.get("stuId"))).longValue();
                        String newState = (String) item.get("state");
                        int handsUpCount = ((Number) Objects.requireNonNull(item.get("handsUpCount"))).intValue();
                        String newHandsCount = handsUpCount + "";
                        String handTimestamp = (String) item.get("timestamp");

                        SeatItemWrapper wrapper;
                        // For the own seat a HandUpState is posted for every item, not only on
                        // hands-down-all. Without hands-down-all the message is null and the time
                        // is 0, so the state is sent with isShow false.
                        if (UserHelper.isMyself(newStuId)) {
                            wrapper = SeatDataManager.get().getMyItemWrapper();

                            // 老师一键放下所有举手时给出提示
                            String oneClickBubbleMsg = null;
                            String showMsgState = "";
                            int showTime = 0;
                            if (isHandsDownAll) {
                                showMsgState = "up";
                                oneClickBubbleMsg = "老师取消了举手，认真学习吧";
                                showTime = 2000;
                            }
                            showHandUpState(oneClickBubbleMsg, showTime, newState, isHandsDownAll, showMsgState, isTeacherChange);
                        } else {
                            wrapper = SeatDataManager.get().getStudentById(newStuId);
                        }

                        // 更新举手状态
                        if (wrapper != null && wrapper.getSeatItemModel() != null) {
                            ItemHandsUp itemHandsUp = wrapper.getSeatItemModel().itemHandsUp;
                            itemHandsUp.handsUp = newState;
                            itemHandsUp.handsCount = newHandsCount;
                            itemHandsUp.handTimestamp = handTimestamp;
                            wrapper.handUpLiveData.setValue(itemHandsUp);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            LogHelper.e("seat_student_hand_up", "onHandUp() -> 举手解析异常: " + Log.getStackTraceString(ex));
        }
    }

    private void showHandUpState(String msg, int time, String state, boolean isDownAll, String showMsgState, boolean isTeacherChange) {
        HandUpState handUpState = new HandUpState();
        // A bubble is shown only when there is a message and a positive time. For example,
        // hands-down-all gives the message with 2000 and isShow true, while a normal change gives
        // null with 0 and isShow false.
        handUpState.isShow = !TextUtils.isEmpty(msg) && time > 0;
        handUpState.msg = msg;
        handUpState.time = time;
        handUpState.state = state;
        handUpState.isDownAll = isDownAll;
        handUpState.showMsgState = showMsgState;
        handUpState.isTeacherChange = isTeacherChange;
        // Posted on the shared "HAND_UP_STATE" channel of LiveDataBus, not on a seat wrapper, so
        // any observer of that key gets it.
        LiveDataBus.get().with("HAND_UP_STATE", HandUpState.class).setValue(handUpState);
    }

    /**
     * 收到在线状态变化的通知
     */
    public void onOnlineStateChange(String stuId, boolean isOnline, String from) {
        LogHelper.w("seat_online", "onOnlineStateChange() -> 在线状态变化 stuId: " + stuId
            + ", isOnline: " + isOnline + ", from: " + from);

        // Only students already in the seat map are handled; unknown ids are ignored even when
        // they come online.
        SeatItemWrapper seatItemWrapper = SeatDataManager.get().getStudentById(stuId);
        if (seatItemWrapper == null) {
            return;
        }
        // Coming online reloads the full student info through toLoadUserInfo. Going offline only
        // marks itemOnline, records the source and updates the student count, without calling
        // checkStream.
        if (isOnline) {
            toLoadUserInfo(stuId);
        } else {
            SeatItemModel seatItemModel = seatItemWrapper.getSeatItemModel();
            if (seatItemModel != null) {
                seatItemModel.itemOnline.setIsOnline(false);
                seatItemModel.itemOnline.setFrom(from);
                seatItemWrapper.onlineLiveData.setValue(seatItemModel.itemOnline);
                SeatConfigHelper.get().sendStudentNumberChangeEvent();
            }
        }
    }

    /**
     * 专注模式改变
     */
    public void onAttentionModeChanged(boolean isAttention) {
        LogHelper.w("seat_attention_change", "onAttentionModeChanged() -> 设置专注模式 isAttentionMode: " + isAttention);

        // 处理自己和老师
        SeatDataManager.get().getMyItemWrapper().setAttentionMode(isAttention);
        SeatDataManager.get().getTeacherItemWrapper().setAttentionMode(isAttention);

        // 处理所有学生
        for (SeatItemWrapper item : SeatDataManager.get().getAllStudentMap().values()) {
            item.setAttentionMode(isAttention);
            item.checkStream();
        }
    }

    /**
     * 当学生被踢
     */
    public void onKickOut() {
        LogHelper.w("seat_student_kicked_out", "onKickOut() -> 学生被踢");

        // 清除老师和自己的状态
        SeatItemWrapper teacherItemWrapper = SeatDataManager.get().getTeacherItemWrapper();
        SeatItemModel teacherModel = teacherItemWrapper.getSeatItemModel();
        if (teacherModel != null) {
            teacherModel.itemOnline.setIsOnline(false);
            teacherModel.itemOnline.setFrom("kick_out");
            teacherItemWrapper.onlineLiveData.setValue(teacherModel.itemOnline);
            teacherItemWrapper.checkStream();
        }

        SeatItemWrapper myItemWrapper = SeatDataManager.get().getMyItemWrapper();
        SeatItemModel myModel = myItemWrapper.getSeatItemModel();
        if (myModel != null) {
            myModel.itemOnline.setIsOnline(false);
            myModel.itemOnline.setFrom("kick_out");
            myItemWrapper.onlineLiveData.setValue(myModel.itemOnline);
            myItemWrapper.checkStream();
        }

        // 遍历学生，清除所有学生状态
        for (SeatItemWrapper wrapper : SeatDataManager.get().getAllSeatStudents()) {
            SeatItemModel model = wrapper.getSeatItemModel();
            if (model != null) {
                model.itemOnline.setIsOnline(false);
                model.itemOnline.setFrom("kick_out");
                wrapper.onlineLiveData.setValue(model.itemOnline);
                wrapper.checkStream();
            }
        }
    }

    /**
     * 更新“正在作答”
     */
    public void toUpdateAnswerState() {
        // The shared answering flag is read once and the same value is posted to the own seat and
        // to every seat student; the teacher wrapper is not included.
        boolean isAnswering = SeatConfigHelper.get().isAnswering();

        // 刷新“正在作答”
        SeatDataManager.get().getMyItemWrapper().answeringLiveData.setValue(isAnswering);
        for (SeatItemWrapper wrapper : SeatDataManager.get().getAllSeatStudents()) {
            wrapper.answeringLiveData.setValue(isAnswering);
        }
    }

    /**
     * 更新小组排名
     */
    public void toUpdateGroupRank(int groupRank) {
        // Nothing happens when there is no seat view model or no group info yet.
        SeatViewModel viewModel = SeatConfigHelper.get().getSeatViewModel();
        if (viewModel == null) {
            return;
        }
        GroupInfo groupInfo = viewModel.groupInfoLiveData.getValue();
        if (groupInfo == null) {
            return;
        }
        // GroupInfo is changed in place and set again only when the rank actually differs, so an
        // unchanged rank causes no new LiveData emission.
        if (groupInfo.getGroupRank() != groupRank) {
            groupInfo.setGroupRank(groupRank);
            viewModel.groupInfoLiveData.setValue(groupInfo);
        }
    }
}
