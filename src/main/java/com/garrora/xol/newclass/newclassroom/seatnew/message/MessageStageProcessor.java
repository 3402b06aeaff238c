/*
 * Turns stage data into ActionModel stage lists and publishes them to the StageViewModel's
 * stageActionLiveData. The data comes either from a recovered class-state snapshot or from live
 * JSON action maps. Each parsed StageModel is also stored on its seat wrapper in SeatDataManager,
 * so other code can later see who is on stage. Snapshot recovery waits to publish until
 * SeatLiveManager reports that the room has been entered. Other methods forward view find, create
 * and location requests to StageViewModel LiveData, then post a numbered MessageModel on the
 * "seat_stage_action" bus. One actionModel field is shared by every publish. Its action and stages
 * change with each call, while courseware width and height persist.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.message;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.model.StageWindow;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatLiveManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.model.SeatModelHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.newclassroom.seatnew.viewmodel.StageViewModel;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageStageProcessor extends MessageProcessor {

    /**
     * This single instance is published every time. Each action overwrites its action and stages,
     * but courseware width and height stay as set by the last updateStageCourseWareInfo call.
     */
    private ActionModel actionModel = ActionModel.createdInstance();

    /**
     * 恢复数据的 台上数据
     */
    public void resumeStageInfo(ClassStateMessage.MessageGroupInfo classStateInfo) {
        // The courseware size is stored first, so every action published later from this recovery
        // carries it.
        updateStageCourseWareInfo(
                classStateInfo.getCourseWareInfo().getWidth(),
                classStateInfo.getCourseWareInfo().getHeight()
        );

        //用这个值保存 台上所有人的信息
        List<ActionModel.StageModel> stageList = new ArrayList<>();

        ClassStateMessage.StageInfo stageInfo;
        // In intra-city mode this stays empty when no teacher entry has the role "tutor".
        String stuId = "";
        // 获取老师数据
        if (SeatConfigHelper.get().isIntraCity()) {
            List<ClassStateMessage.TeacherState> teacherStateInfos = classStateInfo.getTeacherStateInfos();
            if (teacherStateInfos != null && teacherStateInfos.size() > 0) {
                ClassStateMessage.TeacherState teacherState = null;
                for (int i = 0; i < teacherStateInfos.size(); i++) {
                    ClassStateMessage.TeacherState state = teacherStateInfos.get(i);
                    if (state != null) {
                        if (TextUtils.equals("tutor", state.getRole())) {
                            teacherState = state;
                            break;
                        }
                    }
                }
                // With no tutor found, stageInfo is null. The teacher block below is then skipped,
                // but the student lists are still recovered.
                stageInfo = teacherState != null ? teacherState.getStageInfo() : null;
                stuId = teacherState != null ? teacherState.getTeacherId() : "";
            } else {
                // A null or empty teacher list ends recovery here, so no student stage data is
                // restored either.
                return;
            }
        } else {
            stageInfo = classStateInfo.getLecturerStageInfo();
            // 因为跨城老师数据都是放在 stageInfo 没有id, 所以先用这个id 存下老师、
            stuId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
        }

        // stageInfo 有可能为 null
        if (stageInfo != null && stageInfo.getStageWindow() != null) {

            // The teacher entry copies only x, y, width and height of the window. Resolution and
            // bit rate are left unset, unlike the live path in parseStageModel.
            ActionModel.StageModel stageModel = new ActionModel.StageModel();
            stageModel.stuId = stuId;
            stageModel.isMyself = false;
            stageModel.isTeacher = true;
            StageWindow win = new StageWindow();
            win.setX(stageInfo.getStageWindow().getX());
            win.setY(stageInfo.getStageWindow().getY());
            win.setWidth(stageInfo.getStageWindow().getWidth());
            win.setHeight(stageInfo.getStageWindow().getHeight());
            stageModel.stageWindow = win;
            stageModel.stageStatus = stageInfo.getStageStatus();

            stageModel.stageUpdateTime = stageInfo.getStageUpdateTime();
            stageModel.onStageTime = stageInfo.getOnStageTime();
            stageList.add(stageModel);
            // The model is attached to its seat wrapper at once, even when publishing is later
            // deferred until room entry.
            toUpdateStageInfo(stageModel);
        }

        // 获取全班数据
        List<ClassStateMessage.StudentInfo> infoRecover = classStateInfo.getInfoRecover();
        // An entry is kept only when it has a stage window and a non-empty status. isMyself
        // compares the numeric ids directly.
        for (ClassStateMessage.StudentInfo studentInfo : infoRecover) {
            // 有些学生的台上信息是没有值的,或者StageStatus没有状态
            if (studentInfo.getStageInfo() != null && studentInfo.getStageInfo().getStageWindow() != null && !TextUtils.isEmpty(studentInfo.getStageInfo().getStageStatus())) {
                ActionModel.StageModel stageModel = new ActionModel.StageModel();
                // The numeric id is turned into a string so the UserHelper and SeatDataManager
                // lookups in toUpdateStageInfo can match it.
                stageModel.stuId = studentInfo.getStuId() + "";
                stageModel.isMyself = AppGlobal.getInstance().getUserInfo().stuId == studentInfo.getStuId();
                stageModel.isTeacher = false;
                StageWindow win = new StageWindow();
                win.setX(studentInfo.getStageInfo().getStageWindow().getX());
                win.setY(studentInfo.getStageInfo().getStageWindow().getY());
                win.setWidth(studentInfo.getStageInfo().getStageWindow().getWidth());
                win.setHeight(studentInfo.getStageInfo().getStageWindow().getHeight());
                stageModel.stageWindow = win;

                stageModel.stageStatus = studentInfo.getStageInfo().getStageStatus();
                stageModel.stageUpdateTime = studentInfo.getStageInfo().getStageUpdateTime();
                stageModel.onStageTime = studentInfo.getStageInfo().getOnStageTime();
                stageList.add(stageModel);
                toUpdateStageInfo(stageModel);
            }
        }

        // 常规教室台上学生
        for (ClassStateMessage.OtherSeatStudentList otherSeatStudent : classStateInfo.getOtherSeatStudentList()) {
            if (otherSeatStudent.getStageInfo() != null && otherSeatStudent.getStageInfo().getStageWindow() != null
                    && !TextUtils.isEmpty(otherSeatStudent.getStageInfo().getStageStatus())) {
                ActionModel.StageModel stageModel = new ActionModel.StageModel();
                stageModel.roomId = otherSeatStudent.getRtcRoom().getRoomId();
                stageModel.streamId = otherSeatStudent.getRtcRoom().getStreamId();
                // 台上学生的信息
                stageModel.stageStudentModel = new ActionModel.StageModel.StageStudentModel();
                stageModel.stuId = otherSeatStudent.getStuId() + "";
                stageModel.isMyself = AppGlobal.getInstance().getUserInfo().stuId == otherSeatStudent.getStuId();
                stageModel.isTeacher = false;
                StageWindow win = new StageWindow();
                win.setX(otherSeatStudent.getStageInfo().getStageWindow().getX());
                win.setY(otherSeatStudent.getStageInfo().getStageWindow().getY());
                win.setWidth(otherSeatStudent.getStageInfo().getStageWindow().getWidth());
                win.setHeight(otherSeatStudent.getStageInfo().getStageWindow().getHeight());
                stageModel.stageWindow = win;

                stageModel.stageStatus = otherSeatStudent.getStageInfo().getStageStatus();
                stageModel.stageUpdateTime = otherSeatStudent.getStageInfo().getStageUpdateTime();
                stageModel.onStageTime = otherSeatStudent.getStageInfo().getOnStageTime(); // 上台时间

                stageModel.stageStudentModel.avatar = otherSeatStudent.getAvatar(); // 用户头像
                stageModel.stageStudentModel.cameraLimit = otherSeatStudent.getCameraLimit(); // 摄像头开关
                stageModel.stageStudentModel.likeNum = otherSeatStudent.getLikeNum(); // 点击赞的次数
                stageModel.stageStudentModel.points = otherSeatStudent.getPoints(); // 学生分数
                stageModel.stageStudentModel.micStatus = otherSeatStudent.getMicStatus(); // 麦克风状态
                stageModel.stageStudentModel.onlineStatus = otherSeatStudent.getOnlineStatus(); // 在线状态
                stageModel.stageStudentModel.shieldStatus = otherSeatStudent.getShieldStatus(); // 屏蔽状态

                stageModel.stageStudentModel.stuId = String.valueOf(otherSeatStudent.getStuId()); // 学生ID
                stageModel.stageStudentModel.stuName = otherSeatStudent.getStuName(); // 学生名称
                stageModel.stageStudentModel.micLimit = otherSeatStudent.getMicLimit(); // 话筒开关开关 总开关
                stageModel.stageStudentModel.winNum = otherSeatStudent.getWinNum(); // 获胜场次


                stageList.add(stageModel);
                toUpdateStageInfo(stageModel);
            }
        }
        // When no entry qualified, nothing is published and no room listener is registered.
        if (stageList.isEmpty()) {
            LogHelper.e("seat_stage", "resumeStageInfo() -> \u6062\u590d\u4e0a\u53f0\u6570\u636e stageList \u4e3a\u7a7a\uff0c\u65e0\u9700\u6062\u590d\u4e0a\u53f0 return");
            return;
        }

        // If the room is already entered, the list is published now. Otherwise a one-shot listener
        // publishes it on enterRoomSuccess and then unregisters itself. The listener captures this
        // call's local list, so each recovery publishes its own data.
        if (SeatLiveManager.get().isEnterRoom()) {
            toRecoverStageList(stageList);
        } else {
            SeatLiveManager.get().addRoomStatusListener(new IStreamLiveManager.SimpleLiveRoomStatusListener() {
                @Override
                public void enterRoomSuccess() {
                    super.enterRoomSuccess();
                    toRecoverStageList(stageList);
                    SeatLiveManager.get().removeRoomStatusListener(this);
                }
            });
        }
    }

    // 每次有台上信息的时候，都需要更新对应的数据，方便其它地方使用
    private void toUpdateStageInfo(ActionModel.StageModel stageInfo) {
        // The checks run in a fixed order: self first, then teacher, then students by id. An id
        // that matches no student wrapper is silently ignored.
        if (UserHelper.isMyself(stageInfo.stuId)) {
            SeatDataManager.get().getMyItemWrapper().getSeatItemModel().stageModel = stageInfo;
        } else if (UserHelper.isTeacher(stageInfo.stuId)) {
            SeatDataManager.get().getTeacherItemWrapper().getSeatItemModel().stageModel = stageInfo;
        } else {
            SeatItemWrapper studentWrapper = SeatDataManager.get().getStudentById(stageInfo.stuId);
            if (studentWrapper != null) {
                studentWrapper.getSeatItemModel().stageModel = stageInfo;
            }
        }
    }

    /**
     * @param stageList 恢复的上下台信息，按 stageStatus 分为上台和下台分别发送
     */
    private void toRecoverStageList(final List<ActionModel.StageModel> stageList) {
        // Models are split by stageStatus. Empty statuses, and any value other than "onStage" or
        // "offStage", are dropped.
        LogHelper.w("seat_stage", "toRecoverStageList() -> \u6062\u590d\u4e0a\u4e0b\u53f0\u6570\u636e stageList: " + TextHelper.toJson(stageList));
        List<ActionModel.StageModel> offStageList = new ArrayList<>();
        List<ActionModel.StageModel> onStageList = new ArrayList<>();
        // Off-stage models keep their input order: teacher first, then class-wide students, then
        // other-seat students.
        for (ActionModel.StageModel model : stageList) {
            if (TextUtils.isEmpty(model.stageStatus)) {
                continue;
            }
            switch (model.stageStatus) {
                case "onStage":
                    onStageList.add(model);
                    break;
                case "offStage":
                    offStageList.add(model);
                    break;
            }
        }
        // 按时间顺序排序
        if (!onStageList.isEmpty()) {
            // On-stage models are sorted ascending by stageUpdateTime. For example, update times
            // 200 and 100 are published in the order 100, 200. Long.compare avoids the overflow
            // that subtracting two longs could cause.
            Collections.sort(onStageList, new Comparator<ActionModel.StageModel>() {
                @Override
                public int compare(ActionModel.StageModel o1, ActionModel.StageModel o2) {
                    return Long.compare(o1.stageUpdateTime, o2.stageUpdateTime);
                }
            });
            // The on-stage batch is always published before the off-stage batch.
            actionModel.action = "onStage";
            if (actionModel.stages == null) {
                actionModel.stages = new ArrayList<>();
            } else {
                // Both publishes pass the same actionModel object. Its stages list is cleared and
                // refilled in place rather than replaced.
                actionModel.stages.clear();
            }
            actionModel.stages.addAll(onStageList);
            sendActionModelLiveData(actionModel);
        }

        if (!offStageList.isEmpty()) {
            actionModel.action = "offStage";
            if (actionModel.stages == null) {
                actionModel.stages = new ArrayList<>();
            } else {
                actionModel.stages.clear();
            }
            actionModel.stages.addAll(offStageList);
            sendActionModelLiveData(actionModel);
        }
    }

    /**
     * 恢复信息用
     * 查询View，主要给恢复信息用
     */
    public void toFindSeatItemView(List<ItemViewDataBus> findViewList) {
        LogHelper.i("seat_stage_on", "[2/5] toFindSeatView() -> \u4e0a\u53f0 \u83b7\u53d6 View");
        // A null or empty list posts nothing at all, not even the final bus message.
        if (findViewList == null || findViewList.isEmpty()) {
            return;
        }
        // Attention mode is read once, so every entry in this call uses the same setting.
        boolean isAttentionMode = ClassConfigManager.get().isAttentionMode();
        for (int i = 0; i < findViewList.size(); i++) {
            // 查找用户对应的View
            ItemViewDataBus dataBus = findViewList.get(i);
            LogHelper.w("seat_stage_on", "[3/5] toFindSeatView() -> \u53d1\u9001\u8bf7\u6c42 stageOnFindViewLiveData\uff0c\u83b7\u53d6\u5ea7\u4f4d\u5e2d view \u548c\u4f4d\u7f6e\u4fe1\u606f");
            // Every entry gets a find-view request. In attention mode, the teacher and the current
            // user also get a location request.
            SeatConfigHelper.get().getStageViewModel().stageOnFindViewLiveData.setValue(dataBus);
            if (isAttentionMode && (UserHelper.isTeacher(dataBus.stuId) || UserHelper.isMyself(dataBus.stuId))) {
                LogHelper.i("seat_stage_on", "[3/5] toFindSeatView() -> \u4e13\u6ce8\u6a21\u5f0f \u53d1\u9001\u8bf7\u6c42 findSeatItemLocationLiveData\uff0c\u83b7\u53d6\u5ea7\u4f4d\u5e2d view \u548c\u4f4d\u7f6e\u4fe1\u606f");
                SeatConfigHelper.get().getStageViewModel().findSeatItemLocationLiveData.setValue(dataBus);
            }
        }
        LogHelper.w("seat_stage_on", "[4/5] toFindSeatView() -> \u53d1\u9001\u8bf7\u6c42 STAGE_ON_FIND_REMOVE");
        // This is posted once, after the loop, so it follows all per-item requests and carries the
        // whole list with code 1004.
        final MessageModel modelFindView = MessageModel.create(1004, findViewList);
        LiveDataBus.get().with("seat_stage_action").setValue(modelFindView);
    }

    /**
     * 创建 View
     */
    public void toCreateSeatItemView(List<ItemViewDataBus> createViewList) {
        LogHelper.i("seat_stage_on", "[2/5] toCreateSeatItemView() -> \u4e0a\u53f0 \u521b\u5efa View");
        // A null or empty list posts nothing, including the code 1002 bus message.
        if (createViewList == null || createViewList.size() == 0) {
            return;
        }
        // 创建View
        for (int i = 0; i < createViewList.size(); i++) {
            LogHelper.w("seat_stage_on", "[3/5] toCreateSeatItemView() -> \u53d1\u9001\u8bf7\u6c42 stageOnCreateViewLiveData\uff0c\u521b\u5efa\u5ea7\u4f4d\u5e2d view \u548c\u4f4d\u7f6e\u4fe1\u606f");
            // Each entry gets its own create request before the single completion message below.
            SeatConfigHelper.get().getStageViewModel().stageOnCreateViewLiveData.setValue(createViewList.get(i));
        }
        LogHelper.w("seat_stage_on", "[4/5] toCreateSeatItemView() -> \u53d1\u9001\u521b\u5efa\u6210\u529f STAGE_ON_CREATE_COMPLETED");
        LiveDataBus.get().with("seat_stage_action").setValue(MessageModel.create(1002, createViewList));
    }

    /**
     * 查找并返回View
     *
     * @param offList 下台请求 view 坐标
     */
    public void toFindSeatItemLocation(List<ItemViewDataBus> offList) {
        LogHelper.i("seat_stage_off", "[2/7] toFindSeatItemLocation() -> \u4e0b\u53f0\u8bf7\u6c42 view \u5750\u6807");
        if (offList == null || offList.isEmpty()) {
            LogHelper.e("seat_stage_off", "[2/7] toFindSeatItemLocation() -> \u4e0b\u53f0\u8bf7\u6c42 view \u5750\u6807 offList \u6570\u636e\u4e3a\u7a7a return");
            return;
        }
        for (int i = 0; i < offList.size(); i++) {
            ItemViewDataBus dataBus = offList.get(i);
            LogHelper.w("seat_stage_off", "[3/7] toFindSeatItemLocation() -> \u4e0b\u53f0\u8bf7\u6c42 view \u5750\u6807\uff0c\u53d1\u9001 itemViewLocationLiveData");
            // The location request is skipped for every item when no view model is available.
            if (SeatConfigHelper.get().getStageViewModel() != null) {
                SeatConfigHelper.get().getStageViewModel().findSeatItemLocationLiveData.setValue(dataBus);
            }
        }
        LogHelper.w("seat_stage_off", "[4/7] toFindSeatItemLocation() -> \u4e0b\u53f0\u8bf7\u6c42 view \u5750\u6807\uff0c\u53d1\u9001 STAGE_OFF_RESULT_LOCATION");
        // Code 1006 is posted even when the view model was missing and no location request went
        // out.
        LiveDataBus.get().with("seat_stage_action").setValue(MessageModel.create(1006, offList));
    }

    /**
     * @param seatItemModel 下台时发送给 stageOffAddViewLiveData 的数据
     */
    public void toReturnSeatItemView(ItemViewDataBus seatItemModel) {
        // Forwards a single item; it does nothing when no view model is available.
        StageViewModel viewModel = SeatConfigHelper.get().getStageViewModel();
        if (viewModel != null) {
            viewModel.stageOffAddViewLiveData.setValue(seatItemModel);
        }
    }

    //专注模式切换
    public void onAttentionModeChanged(boolean isEnableAttention) {
        // The method acts only after actionModel reports an earlier stage action. It then
        // republishes everyone currently on stage as "moveStage". The isAttention flag is read
        // from ClassConfigManager in sendActionModelLiveData.
        if (!actionModel.isHadStageAction()) {
            LogHelper.e("seat_stage", "onAttentionModeChanged() -> \u4e13\u6ce8\u6a21\u5f0f\uff0c\u672a\u4e0a\u8fc7\u53f0\uff0c return");
            return;
        }
        actionModel.action = "moveStage";
        getCurrentAllStageAction(actionModel);
        LogHelper.w("seat_stage", "onAttentionModeChanged() -> \u4e13\u6ce8\u6a21\u5f0f \u91cd\u65b0\u53d1\u9001\u79fb\u52a8\u7684\u52a8\u4f5c");
        sendActionModelLiveData(actionModel);
    }

    /**
     * Rebuilds stages in place from SeatDataManager: teacher, then self, then students in map
     * iteration order. A wrapper counts only if it has a seat model and isOnStage. Its entry is
     * the stageModel stored earlier by toUpdateStageInfo.
     */
    private void getCurrentAllStageAction(ActionModel stageActionResult) {
        if (stageActionResult.stages == null) {
            stageActionResult.stages = new ArrayList<>();
        } else {
            stageActionResult.stages.clear();
        }

        // 获取老师数据
        SeatItemWrapper teacherItemWrapper = SeatDataManager.get().getTeacherItemWrapper();
        if (teacherItemWrapper.getSeatItemModel() != null) {
            // 老师已经在台上了
            if (teacherItemWrapper.isOnStage()) {
                stageActionResult.stages.add(teacherItemWrapper.getSeatItemModel().stageModel);
            }
        }

        // 自己的数据
        SeatItemWrapper myItemWrapper = SeatDataManager.get().getMyItemWrapper();
        if (myItemWrapper.getSeatItemModel() != null) {
            // 我 已经在台上了
            if (myItemWrapper.isOnStage()) {
                stageActionResult.stages.add(myItemWrapper.getSeatItemModel().stageModel);
            }
        }


        for (SeatItemWrapper studentParent : SeatDataManager.get().getAllStudentMap().values()) {
            if (studentParent.getSeatItemModel() != null) {
                // 学生中，有人在台上
                if (studentParent.isOnStage()) {
                    stageActionResult.stages.add(studentParent.getSeatItemModel().stageModel);
                }
            }
        }
    }

    /**
     * 全部下台
     */
    public void toClearAllStage() {
        // Sends "offStage" for everyone currently on stage. If nobody is on stage, it still
        // publishes, with an empty stages list.
        actionModel.action = "offStage";
        getCurrentAllStageAction(actionModel);
        sendActionModelLiveData(actionModel);
    }

    /**
     * 直播中：上、下台等动作
     */
    public void onStage(Map dataMap) {
        // A null map is ignored. The keys action, courseWareInfo (with width and height) and
        // stageInfoList are required. A missing one throws, the error is logged, and nothing is
        // published.
        if (dataMap == null) {
            return;
        }
        try {
            // The JSONObject(Map) constructor wraps nested maps and lists, so the nested
            // getJSONObject and getJSONArray calls below work on them.
            JSONObject objGetClass = new JSONObject(dataMap);

            if (actionModel == null) {
                actionModel = ActionModel.createdInstance();
            }

            String action = objGetClass.getString("action");
            actionModel.action = action;

            JSONObject courseWareInfoJson = objGetClass.getJSONObject("courseWareInfo");
            updateStageCourseWareInfo(courseWareInfoJson.getInt("width"), courseWareInfoJson.getInt("height"));

            JSONArray stageInfoListJsonArray = objGetClass.getJSONArray("stageInfoList");
            List<ActionModel.StageModel> stages = new ArrayList<>();
            // A fresh list is assigned here rather than cleared in place, so a list published
            // earlier keeps its contents. If parsing fails partway, actionModel keeps the partial
            // list but it is not published. Seat wrappers already updated by earlier items also
            // stay updated.
            actionModel.stages = stages;


            for (int i = 0; i < stageInfoListJsonArray.length(); i++) {
                JSONObject stageInfoItem = stageInfoListJsonArray.getJSONObject(i);

                // parseStageModel may first register an unknown student in SeatDataManager, so
                // toUpdateStageInfo can then find that new wrapper by id.
                ActionModel.StageModel stageInfo = parseStageModel(action, stageInfoItem);
                // 上下台，台上信息更新
                toUpdateStageInfo(stageInfo);

                stages.add(stageInfo);
            }

            sendActionModelLiveData(actionModel);
        } catch (Exception e) {
            LogHelper.e("seat_stage", "onStage() -> exception: " + Log.getStackTraceString(e));
        }
    }

    /**
     * Requires userId and a stageWindow with x, y, width, height, horizontalResolution,
     * verticalResolution and bitRate; any of these missing throws JSONException. The optional
     * fields fall back to defaults: onStageTime and stageUpdateTime to 0, streamId to an empty
     * string, roomId to 0.
     */
    private ActionModel.StageModel parseStageModel(String action, JSONObject stageInfoItem) throws JSONException {
        ActionModel.StageModel stageInfo = new ActionModel.StageModel();

        stageInfo.stuId = stageInfoItem.getString("userId");

        JSONObject stageWindowJson = stageInfoItem.getJSONObject("stageWindow");
        StageWindow stageWindow = new StageWindow();
        stageWindow.setX(stageWindowJson.getInt("x"));
        stageWindow.setY(stageWindowJson.getInt("y"));
        stageWindow.setWidth(stageWindowJson.getInt("width"));
        stageWindow.setHeight(stageWindowJson.getInt("height"));
        stageWindow.setHorizontalResolution(stageWindowJson.getInt("horizontalResolution"));
        stageWindow.setVerticalResolution(stageWindowJson.getInt("verticalResolution"));
        stageWindow.setBitRate(stageWindowJson.getInt("bitRate"));
        stageInfo.stageWindow = stageWindow;

        // The status is the message action itself, so a "moveStage" message yields models whose
        // stageStatus is "moveStage".
        stageInfo.stageStatus = action;
        stageInfo.onStageTime = stageInfoItem.optLong("onStageTime");
        stageInfo.stageUpdateTime = stageInfoItem.optLong("stageUpdateTime");
        stageInfo.streamId = stageInfoItem.optString("streamId");
        stageInfo.roomId = stageInfoItem.optInt("roomId");

        // Any role other than "stu" is treated as teacher, including a missing role, which
        // optString returns as an empty string.
        String role = stageInfoItem.optString("role");
        if ("stu".equals(role)) {
            stageInfo.isTeacher = false;
            stageInfo.isMyself = TextUtils.equals(AppGlobal.getInstance().getUserInfo().stuId + "", stageInfo.stuId);
        } else {
            stageInfo.isTeacher = true;
            stageInfo.isMyself = false;
        }
        // Seat details are read only for "onStage" messages whose "seat" value is a JSON object.
        // Once that block is entered, all seat fields are required.
        if ("onStage".equals(action) && stageInfoItem.has("seat") && stageInfoItem.optJSONObject("seat") != null) {

            JSONObject seatJson = stageInfoItem.optJSONObject("seat");
            stageInfo.stageStudentModel = new ActionModel.StageModel.StageStudentModel();
            // 学生的 stuId 是数字，老师的是字符串
            if ("stu".equals(role)) {
                // Student ids are read as a double and truncated to int. For example, 12345.0
                // becomes "12345", and any fractional part is dropped.
                Double coverUserId = seatJson.getDouble("stuId");
                stageInfo.stageStudentModel.stuId = String.valueOf(coverUserId.intValue());
            } else {
                stageInfo.stageStudentModel.stuId = seatJson.getString("stuId");
            }

            stageInfo.stageStudentModel.avatar = seatJson.getString("avatar");
            stageInfo.stageStudentModel.likeNum = seatJson.getInt("likeNum");
            stageInfo.stageStudentModel.micLimit = seatJson.getString("micLimit");
            stageInfo.stageStudentModel.cameraLimit = seatJson.getString("cameraLimit");
            stageInfo.stageStudentModel.onlineStatus = seatJson.getString("onlineStatus");
            stageInfo.stageStudentModel.points = seatJson.getInt("points");
            stageInfo.stageStudentModel.winNum = seatJson.getInt("winNum");
            stageInfo.stageStudentModel.stuName = seatJson.getString("stuName");
            stageInfo.stageStudentModel.micStatus = seatJson.getString("micStatus");
            stageInfo.stageStudentModel.shieldStatus = seatJson.getString("shieldStatus");

            // 不是自己 不是老师 直接添加到交互列表
            if (!stageInfo.isMyself && !stageInfo.isTeacher) {
                // Only a student not already known is added, so repeated onStage messages do not
                // create duplicate entries. The room id is stored as a string, so a missing roomId
                // becomes "0".
                if (SeatDataManager.get().getStudentById(stageInfo.stuId) == null) {
                    SeatItemModel seatItemModel = SeatModelHelper.create(stageInfo);
                    seatItemModel.streamId = stageInfo.streamId;
                    seatItemModel.roomId = stageInfo.roomId + "";
                    // 添加到交互列表
                    SeatDataManager.get().addStudentInfo(seatItemModel, false);
                }
            }
        }
        return stageInfo;
    }

    /**
     * 标记当前是否专注模式，并把上下台动作发送给台上
     *
     * @param stageActionResult 要发送的上下台动作
     */
    private void sendActionModelLiveData(ActionModel stageActionResult) {
        // The attention flag is set at send time from the current config, overwriting any earlier
        // value. When no view model exists, the action is dropped without logging.
        stageActionResult.isAttention = ClassConfigManager.get().isAttentionMode();
        if (SeatConfigHelper.get().getStageViewModel() != null) {
            // 上下台，发送数据到台上
            SeatConfigHelper.get().getStageViewModel().stageActionLiveData.setValue(stageActionResult);
        }
    }


    /**
     * 更新舞台 宽、高
     */
    private void updateStageCourseWareInfo(int courseWidth, int courseHeight) {
        // The shared model is recreated if it is null, so the size always has somewhere to be
        // stored before any publish.
        if (actionModel == null) {
            actionModel = ActionModel.createdInstance();
        }
        actionModel.setCourseWidth(courseWidth);
        actionModel.setCourseHeight(courseHeight);
    }

}
