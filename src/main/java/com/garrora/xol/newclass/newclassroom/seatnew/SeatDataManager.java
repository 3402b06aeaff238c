/*
 * Holds the classroom seat data in one process-wide instance. The teacher and the current user
 * each get one lazily built wrapper. Other students sit in two insertion-ordered maps: one for
 * seat students and one for students shown through the separate camera path. A SeatListHelper
 * created by initSeatView drives the visible seat list; most list methods do nothing until it
 * exists, but isOnSeatList assumes it does. Student state enters through updateSeatStudentInfo,
 * which stores the wrapper, asks a course-mode strategy whether it belongs on a seat, then
 * updates, moves or inserts it, with placeholder items padding the slots.
 */
package com.garrora.xol.newclass.newclassroom.seatnew;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.model.StageWindow;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemCamera;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.strategy.CourseGroupDiscuss;
import com.garrora.xol.newclass.newclassroom.seatnew.data.strategy.CourseGrouped;
import com.garrora.xol.newclass.newclassroom.seatnew.data.strategy.CourseNormal;
import com.garrora.xol.newclass.newclassroom.seatnew.data.strategy.CourseStrategy;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.SeatListHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.seatlist.OnItemClickListener;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatListView;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.databus.MyStudentStateEvent;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.cytato.livecore.model.WcrUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SeatDataManager {
    /**
     * Used with the double-checked locking in get(); release() sets it back to null so the next
     * get() builds a fresh, empty manager.
     */
    private static volatile SeatDataManager instance;
    /**
     * Set only by initSeatView and nulled by release; every method that touches the visible list
     * goes through it.
     */
    private SeatListHelper seatListHelper;
    //学生（不包含自己）
    private final Map<String, SeatItemWrapper> seatStudentMap = new LinkedHashMap<>();
    //学生（非座位学生）
    private final Map<String, SeatItemWrapper> otherStudentMap = new LinkedHashMap<>();
    //我
    private SeatItemWrapper myItemWrapper;
    //老师
    private SeatItemWrapper teacherItemWrapper;

    private SeatDataManager() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from building two instances. The volatile field makes the fully built
     * object visible to other threads.
     */
    public static SeatDataManager get() {
        if (instance == null) {
            synchronized (SeatDataManager.class) {
                if (instance == null) {
                    instance = new SeatDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before the list-related methods have any effect; a second call replaces the current
     * helper with one for the new view.
     */
    public void initSeatView(SeatListView seatListView) {
        seatListHelper = new SeatListHelper(seatListView);
    }

    /**
     * Forwards the layout values unchanged; a no-op before initSeatView.
     */
    public void updateSeatView(int left, int top, int width,int horizontalSpacing) {
        if (seatListHelper != null) {
            seatListHelper.updateView(left, top, width,horizontalSpacing);
        }
    }

    /**
     * Same as updateSeatView but for the grouped-class layout of the helper.
     */
    public void updateSeatGroupClassViewView(int left, int top, int width,int horizontalSpacing) {
        if (seatListHelper != null) {
            seatListHelper.updateGroupClassView(left, top, width,horizontalSpacing);
        }
    }

    /**
     * 更新座位摄像头模块列表
     */
    public void toUpdateSeatList(List<SeatItemWrapper> data) {
        // Logged before the null check; getSeatListInfoContent returns an empty string for null
        // input, so this line cannot fail on a null list.
        LogUtil.i_class("seat_maintoUpdateSeatList() SeatList -> 更新座位席列表数据：" + getSeatListInfoContent(data));
        if (seatListHelper != null && data != null) {
            //填充默认item，分组画面模式填充到4个，否则填充到7个
            if (!ClassConfigManager.get().isXClassType()) {
                int len = data.size();
                int defaultCount;
                if (ClassConfigManager.get().isGroupFrameMode()) {
                    defaultCount = 4;
                } else {
                    defaultCount = 7;
                }
                if (data.size() < defaultCount) {
                    for (int i = len; i < defaultCount; i++) {
                        // Placeholders carry an empty id and the isDef flag; updateSeatStudentInfo
                        // looks for that flag to free a slot for a real student.
                        SeatItemWrapper wrapper = new SeatItemWrapper(new SeatItemModel(""));
                        wrapper.isDef = true;
                        data.add(wrapper);
                    }
                }
            }
            // The helper receives the padded list, so the seat view always shows at least the
            // default slot count outside the X class type.
            seatListHelper.toUpdate(data);
        }
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        // Each stream is stopped before its reference is dropped. The teacher and self wrappers
        // are nulled, so their getters rebuild defaults on the next call. The helper is cleared
        // but kept, so the seat view can be reused without calling initSeatView again.
        if (teacherItemWrapper != null) {
            teacherItemWrapper.stopStream();
            teacherItemWrapper = null;
        }
        if (myItemWrapper != null) {
            myItemWrapper.stopStream();
            myItemWrapper = null;
        }
        for (SeatItemWrapper studentWrapper : seatStudentMap.values()) {
            studentWrapper.stopStream();
        }
        for (SeatItemWrapper studentWrapper : otherStudentMap.values()) {
            studentWrapper.stopStream();
        }
        seatStudentMap.clear();
        otherStudentMap.clear();
        if (seatListHelper != null) {
            seatListHelper.clear();
        }
    }

    /**
     * Unlike clear(), this also tears down the helper and resets the singleton, so initSeatView
     * must run again before the seat list works.
     */
    public void release() {
        clear();
        if (seatListHelper != null) {
            seatListHelper.release();
            seatListHelper = null;
        }
        instance = null;
    }

    /**
     * 添加学生
     */
    public SeatItemWrapper addStudentInfo(SeatItemModel itemModel, boolean isOther) {
        // Always builds a new wrapper and replaces any wrapper already stored under the same id in
        // the chosen map. Unlike updateSeatStudentInfo, it never touches the seat list.
        if (itemModel == null) {
            return null;
        }
        SeatItemWrapper wrapper = new SeatItemWrapper(itemModel);
        if (isOther) {
            // For the separate camera path, a missing name is filled from the live user with that
            // id. The student is then registered with the puller under the student role before
            // being stored.
            WcrUser wcrUser = GroupLiveManager.getInstance().liveManager().puller().findWcrUserWithUserId(itemModel.stuId);
            if (wcrUser != null && TextUtils.isEmpty(itemModel.stuName)) {
                itemModel.stuName = wcrUser.getUserName();
            }
            GroupLiveManager.getInstance().liveManager().puller().addUser("student", itemModel.stuId, itemModel.stuName, itemModel.streamId, itemModel.roomId, true, false);
            otherStudentMap.put(itemModel.stuId, wrapper);
        } else {
            seatStudentMap.put(itemModel.stuId, wrapper);
        }
        return wrapper;
    }

    /**
     * 更新座位学生信息
     */
    public SeatItemWrapper updateSeatStudentInfo(SeatItemModel itemModel, String from) {
        // Shorthand for the seat path, with isOther set to false.
        return updateSeatStudentInfo(itemModel, false, from);
    }

    public SeatItemWrapper updateSeatStudentInfo(SeatItemModel itemModel, boolean isOther, String from) {
        if (itemModel == null) {
            return null;
        }
        // IMPORTANT #0. 查找已有的学生数据
        SeatItemWrapper modelWrapper = getAllStudentMap().get(itemModel.stuId);
        //IMPORTANT #1. 学生不存在时添加到对应列表
        if (modelWrapper == null) {
            // The lookup above spans both maps, so a student already held in otherStudentMap is
            // reused as is and is not copied into seatStudentMap, even when isOther is false.
            modelWrapper = new SeatItemWrapper(itemModel);
            if (isOther) {
                otherStudentMap.put(itemModel.stuId, modelWrapper);
            } else {
                seatStudentMap.put(itemModel.stuId, modelWrapper);
            }
        }
        // Before initSeatView, only the map bookkeeping happens and the wrapper is returned
        // without any list change.
        if (seatListHelper == null) {
            return modelWrapper;
        }
        // IMPORTANT #2. 非其他摄像头业务
        if (!isOther) {
            //根据课程类型，获取策略，判断是否满足条件加入座位
            CourseStrategy<SeatItemWrapper> courseStrategy = getStrategy();
            // A fresh strategy matching the current course mode decides whether this student may
            // hold a seat; unmatched students stay in the map but off the list.
            if (courseStrategy.isMatch(modelWrapper)) {
                //IMPORTANT #3. 检测是否已在座位列表中
                if (isOnSeatList(itemModel.stuId)) {
                    //已在列表中：更新信息，活跃时移到首位
                    modelWrapper.updateInfo(itemModel, from);
                    // Only active students jump to the front; getPosition returns a negative value
                    // when the id is not found, and then no move is made.
                    if (itemModel.isActive()) {
                        int startPosition = seatListHelper.getPosition(itemModel.stuId);
                        if (startPosition >= 0) {
                            seatListHelper.toMove(startPosition, 0);
                        }
                    }
                } else {
                    // The size check below runs against this list, and removals go to it together
                    // with removeSeatDataListSeatNum for the same index.
                    LinkedList<SeatItemWrapper> dataList = seatListHelper.getSeatDataList();
                    //IMPORTANT #4. 座位已满时从末尾移除一个默认item，给真实item腾出位置
                    int defItemSize;
                    if (ClassConfigManager.get().isGroupFrameMode()) {
                        defItemSize = 4;
                    } else {
                        defItemSize = 7;
                    }
                    // Example: in normal mode with 7 entries where indexes 5 and 6 are
                    // placeholders, the loop starts at 6, removes only that one and stops, leaving
                    // 6 before the insert. Index 0 is never checked because the loop stops at i >
                    // 0. If no placeholder is found, or the size differs from the default, nothing
                    // is removed.
                    if (dataList.size() == defItemSize) {
                        for (int i = dataList.size() - 1; i > 0; i--) {
                            if (dataList.get(i).isDef) {
                                dataList.remove(i);
                                seatListHelper.removeSeatDataListSeatNum(i);
                                break;
                            }
                        }
                    }
                    //IMPORTANT #5. 获取策略要加入的位置
                    int position = courseStrategy.getAddAt(dataList, modelWrapper);
                    //IMPORTANT #6. 普通课且有视频的学生，加到视频位
                    if (CourseMode.isNormal() && UserHelper.isHadVideo(modelWrapper.getSeatItemModel())) {
                        position = seatListHelper.getNormalVideoIndex();
                    }
                    seatListHelper.toAdd(position, modelWrapper);
                }
            }
        }
        // Logs the whole seat list after every update, including calls that changed only the maps.
        LogHelper.i("seat_teacher_group_state", "updateSeatStudentInfo() -> 更新座位席列表数据：" + getSeatListInfoContent(seatListHelper.getSeatDataList()));
        return modelWrapper;
    }

    /**
     * 是不是其他摄像头
     */
    public boolean isOther(String stuId) {
        // Checks only the separate camera map; seat students return false.
        return otherStudentMap.containsKey(stuId);
    }

    /**
     * Stops the stream before dropping the entry; the seat list itself is left unchanged here.
     */
    public void removeOther(String stuId) {
        SeatItemWrapper itemWrapper = otherStudentMap.get(stuId);
        if (itemWrapper != null) itemWrapper.stopStream();
        otherStudentMap.remove(stuId);
    }

    /**
     * 获取所有座位上的学生
     */
    public List<SeatItemWrapper> getAllSeatStudents() {
        // A snapshot in insertion order; changing the returned list does not change the map.
        return new ArrayList<>(seatStudentMap.values());
    }

    /**
     * 获取用户，需要判空
     */
    public SeatItemWrapper getStudentById(String stuId) {
        // Returns null when the id is in neither map, so callers must check the result.
        return getAllStudentMap().get(stuId);
    }

    /**
     * Builds a new HashMap on every call, so each lookup costs a full copy of both maps. When an
     * id is in both maps, the separate camera wrapper wins because it is added second. The result
     * does not keep insertion order.
     */
    public Map<String, SeatItemWrapper> getAllStudentMap() {
        Map<String, SeatItemWrapper> allStudent = new HashMap<>();
        allStudent.putAll(seatStudentMap);
        allStudent.putAll(otherStudentMap);
        return allStudent;
    }

    /**
     * 判断用户是否在座位上
     */
    public boolean isOnSeatList(String stuId) {
        // Calls the helper without a null check, so calling this before initSeatView or after
        // release throws a NullPointerException.
        return seatListHelper.isContains(stuId);
    }

    /**
     * 获取按策略过滤后的座位学生
     */
    public List<SeatItemWrapper> getSeatFilterStudents() {
        // Filters all stored seat students by the current strategy, not the list that is on
        // screen.
        List<SeatItemWrapper> students = new ArrayList<>(seatStudentMap.values());
        return getStrategy().filter(students);
    }

    /**
     * 获取当前座位学生
     */
    public List<SeatItemWrapper> getCurrentSeatStudents() {
        // Returns an empty list rather than null when no helper exists.
        if (seatListHelper != null) {
            return seatListHelper.getSeatDataList();
        }
        return new ArrayList<>();
    }

    /**
     * 获取策略
     */
    private CourseStrategy<SeatItemWrapper> getStrategy() {
        // Grouped mode is checked before group discussion; any other mode falls back to the normal
        // strategy.
        if (CourseMode.isGrouped()) {
            return new CourseGrouped();
        } else if (CourseMode.isGroupDiscuss()) {
            return new CourseGroupDiscuss();
        }
        return new CourseNormal();
    }

    /**
     * Resets both wrappers to default data, creating them first if clear() or release() dropped
     * them.
     */
    public void setDefaultInfo() {
        SeatItemWrapper myItemWrapper = getMyItemWrapper();
        myItemWrapper.updateInfo(getDefaultMyInfo(), "default");
        SeatItemWrapper teacherItemWrapper = getTeacherItemWrapper();
        teacherItemWrapper.updateInfo(getDefaultTeacherInfo(), "default");
    }

    /**
     * 设置我的课堂状态信息
     */
    public SeatItemWrapper setMyInfo(SeatItemModel modelItem, String handsUp, boolean hadMicPermission, boolean hadCamera, String from) {
        if (modelItem == null) {
            return null;
        }
        // Device state is derived from the model's camera shield first. Hands-up, mic and camera
        // permissions are then written onto the model before the wrapper takes the new data.
        updateMyCameraDeviceState(modelItem);
        modelItem.itemHandsUp.handsUp = handsUp;
        modelItem.itemMic.setMicPermission(hadMicPermission);
        ItemCamera itemCamera = modelItem.itemCamera;
        itemCamera.setCameraPermission(hadCamera);
        SeatItemWrapper itemWrapper = getMyItemWrapper();
        itemWrapper.updateInfo(modelItem, from);
        // Two sticky events go to the same key: type 1 carries whether the camera is not shielded
        // by the "oneself" type, and type 0 carries whether the teacher has not shielded it.
        boolean myShield = modelItem.itemCamera.isHadShiedType("oneself");
        MyStudentStateEvent myStudentCameraState = new MyStudentStateEvent();
        myStudentCameraState.type = 1;
        myStudentCameraState.isOpen = !myShield;
        LiveDataBus.get().withSticky("navigation_sticky_my_student_state_event_bean", MyStudentStateEvent.class).setValue(myStudentCameraState);

        boolean myShieldAll = modelItem.itemCamera.hadShieldByTeacher();
        MyStudentStateEvent myStudentCaptureState = new MyStudentStateEvent();
        myStudentCaptureState.type = 0;
        myStudentCaptureState.isOpen = !myShieldAll;
        LiveDataBus.get().withSticky("navigation_sticky_my_student_state_event_bean", MyStudentStateEvent.class).setValue(myStudentCaptureState);
        LogHelper.w("seat_main", "setMyInfo() -> 设置自己的信息 myItemModel: " + TextHelper.toJson(modelItem));
        return itemWrapper;
    }

    /**
     * Returns null when no user info is available, and getMyItemWrapper then wraps that null
     * model.
     */
    private SeatItemModel getDefaultMyInfo() {
        SeatItemModel itemModel = null;
        UserInfo info = AppGlobal.getInstance().getUserInfo();
        if (info != null) {
            // The numeric student id is turned into a string so it matches the map keys used for
            // students.
            itemModel = new SeatItemModel(String.valueOf(info.stuId));
            itemModel.avatar = info.avatar;
            itemModel.stuName = info.userName;
            // The user starts offline, with camera and mic permission granted, until setMyInfo or
            // updateMyPermission supplies real state.
            itemModel.itemOnline.setIsOnline(false);
            ItemCamera itemCamera = itemModel.itemCamera;
            itemCamera.setCameraPermission(true);
            itemModel.itemMic.setMicPermission(true);
        }
        return itemModel;
    }

    /**
     * Built lazily from the default user info; clear() nulls it so the next call rebuilds it.
     */
    public SeatItemWrapper getMyItemWrapper() {
        if (myItemWrapper == null) {
            myItemWrapper = new SeatItemWrapper(getDefaultMyInfo());
        }
        return myItemWrapper;
    }

    /**
     * Mutates the passed model. cameraOpen is the inverse of the "oneself" shield, and cameraFront
     * and cameraMirror are read from MyStudentDeviceState with keys 1 and 2.
     */
    public void updateMyCameraDeviceState(SeatItemModel modelItem) {
        boolean myShield = modelItem.itemCamera.isHadShiedType("oneself");
        modelItem.itemDeviceState.cameraOpen = !myShield;
        modelItem.itemDeviceState.cameraFront = MyStudentDeviceState.getIsOpen(1);
        modelItem.itemDeviceState.cameraMirror = MyStudentDeviceState.getIsOpen(2);
        LogHelper.w("seat_main", "updateMyCameraDeviceState() -> 设置自己的权限信息 itemModel: " + TextHelper.toJson(modelItem));
    }

    /**
     * 更新麦克风和摄像头权限
     */
    public void updateMyPermission(boolean hadMicPermission, boolean hadCamera) {
        // Updates the existing model objects in place and then sets the same objects on the
        // LiveData fields so observers are notified. checkStream runs last, so it sees both new
        // permissions.
        LogHelper.i("seat_main", "updateMyPermission() -> 权限变化 hasMicPermission: " + hadMicPermission + ", hasCameraPermission: " + hadCamera);
        SeatItemWrapper itemWrapper = getMyItemWrapper();
        if (itemWrapper != null) {
            SeatItemModel itemModel = itemWrapper.getSeatItemModel();
            if (itemModel != null) {
                itemModel.itemMic.setMicPermission(hadMicPermission);
                itemModel.itemMic.setFrom("permission");
                // The "permission" from value is set before publishing, so observers receive it
                // together with the new mic permission.
                itemWrapper.micLiveData.setValue(itemModel.itemMic);

                ItemCamera itemCamera = itemModel.itemCamera;
                itemCamera.setCameraPermission(hadCamera);
                itemWrapper.cameraLiveData.setValue(itemCamera);
                itemWrapper.checkStream();
            }
        }
    }

    /**
     * 恢复摄像头预览
     */
    public void restartMyPreview() {
        // getMyItemWrapper always returns a wrapper here, so the preview restart is always
        // attempted.
        SeatItemWrapper myItemWrapper = getMyItemWrapper();
        if (myItemWrapper != null) {
            myItemWrapper.restartPreview();
        }
    }

    /**
     * 设置老师状态信息
     */
    public SeatItemWrapper setTeacherInfo(List<ClassStateMessage.TeacherState> teacherList, boolean isOnlineInStudent2Teacher, boolean isOnlineInStudent2Student, String from) {
        // An empty or null teacher list returns the wrapper untouched, without changing its online
        // state.
        SeatItemWrapper itemWrapper = getTeacherItemWrapper();
        if (teacherList == null || teacherList.isEmpty()) {
            return itemWrapper;
        }
        SeatItemModel teacherItemModel = itemWrapper.getSeatItemModel();
        // Every entry whose role matches is applied in turn, so the last match wins. The tutor
        // role is used in intra-city mode and lecturer otherwise. Example: with [lecturer A, tutor
        // B] outside intra-city mode, only A's data is applied. A closed camera sets shiedStatus
        // to "lecturer" in both modes, because role never changes.
        for (int i = 0; i < teacherList.size(); i++) {
            ClassStateMessage.TeacherState teacherState = teacherList.get(i);
            ClassStateMessage.TeacherState defTeacher = null;
            String role = "lecturer";
            if (teacherState != null) {
                if (SeatConfigHelper.get().isIntraCity()) {
                    if (TextUtils.equals("tutor", teacherState.getRole())) {
                        defTeacher = teacherState;
                    }
                } else {
                    if (TextUtils.equals(role, teacherState.getRole())) {
                        defTeacher = teacherState;
                    }
                }
            }
            if (defTeacher != null) {
                teacherItemModel.itemMic.setMicStatus(defTeacher.getDeviceInfo().isMicOpen());
                teacherItemModel.itemMic.isPrivateChat = false;
                teacherItemModel.itemMic.isPrivateChatOther = false;
                ItemCamera itemCamera = teacherItemModel.itemCamera;
                itemCamera.shiedStatus = defTeacher.getDeviceInfo().isCameraOpen() ? "" : role;

                //讲台信息
                ClassStateMessage.StageInfo stage = defTeacher.getStageInfo();
                // Each match replaces the stage model; when the teacher has no stage info, an
                // empty model is stored.
                ActionModel.StageModel stageModel = new ActionModel.StageModel();
                if (stage != null) {
                    stageModel.stageWindow = StageWindow.createInstance(stage.getStageWindow().getWidth(),
                            stage.getStageWindow().getHeight(),
                            stage.getStageWindow().getX(),
                            stage.getStageWindow().getY(),
                            stage.getStageWindow().getHorizontalResolution(),
                            stage.getStageWindow().getVerticalResolution(),
                            stage.getStageWindow().getBitRate());
                    stageModel.stageStatus = stage.getStageStatus();
                    stageModel.onStageTime = stage.getOnStageTime();
                    stageModel.stageUpdateTime = stage.getStageUpdateTime();
                }
                teacherItemModel.stageModel = stageModel;
            }
        }
        // Reached only with a non-empty list, and set whether or not any entry matched a role.
        boolean isOnlineStatus = false;
        if (SeatConfigHelper.get().isIntraCity()) {
            //学生端-老师端连接状态
            isOnlineStatus = isOnlineInStudent2Teacher;
        } else {
            //学生-老师，自身连接状态
            isOnlineStatus = isOnlineInStudent2Student;
        }
        teacherItemModel.itemOnline.setIsOnline(isOnlineStatus);
        // The wrapper's own model is changed in place and then passed back through updateInfo, so
        // that method runs with the teacher's new data.
        itemWrapper.updateInfo(teacherItemModel, from);
        LogHelper.w("seat_main", "setTeacherInfo() -> 设置设置老师状态信息 teacherItemModel: " + TextHelper.toJson(teacherItemModel));
        return itemWrapper;
    }

    /**
     * Identity comes from SeatConfigHelper; the teacher starts online with mic permission granted.
     */
    private SeatItemModel getDefaultTeacherInfo() {
        SeatItemModel model = new SeatItemModel(SeatConfigHelper.get().getCurrentTeacherId());
        model.avatar = SeatConfigHelper.get().getCurrentTeacherAvatar();
        model.stuName = SeatConfigHelper.get().getCurrentTeacherName();
        model.itemMic.setMicPermission(true);
        model.itemOnline.setIsOnline(true);
        return model;
    }

    /**
     * Built lazily from the config defaults; clear() nulls it so the next call rebuilds it.
     */
    public SeatItemWrapper getTeacherItemWrapper() {
        if (teacherItemWrapper == null) {
            teacherItemWrapper = new SeatItemWrapper(getDefaultTeacherInfo());
        }
        return teacherItemWrapper;
    }

    //获取当前开启麦克风的人数（计数从1开始，再加上座位上开麦的学生）
    public int getOpenMicCount() {
        // Only seat students are counted; students in the separate camera map and wrappers with a
        // null model are skipped. Example: 3 seat students, 2 with mic open, give 3.
        int openMicCount = 1;
        for (SeatItemWrapper itemWrapper : seatStudentMap.values()) {
            if (itemWrapper.getSeatItemModel() != null && itemWrapper.getSeatItemModel().itemMic.isMicOpen()) {
                openMicCount += 1;
            }
        }
        return openMicCount;
    }

    /***
     * 设置讲台数据
     */
    public ItemViewDataBus findSeatItemView(ItemViewDataBus dataBus, Context context) {
        // Returns the data bus unchanged when there is no helper, the student is unknown, or the
        // student is already on stage. That check stops repeated calls from building a second
        // stage view. Otherwise the student is marked on stage before any view work, and the
        // context must be a FragmentActivity, or the cast below fails.
        if (seatListHelper == null) {
            return dataBus;
        }
        SeatItemWrapper seatItemWrapper = getStudentById(dataBus.stuId);
        if (seatItemWrapper == null) {
            return dataBus;
        } else {
            if (seatItemWrapper.isOnStage()) {
                return dataBus;
            } else {
                seatItemWrapper.setOnStage(true);
            }
        }
        // The seat cell is flagged on stage so the seat list shows that state while the stream
        // plays in the new stage view.
        if (seatListHelper.isShowing(dataBus.stuId, true)) {
            int position = seatListHelper.getPosition(dataBus.stuId);
            if (position != -1) {
                View positionView = seatListHelper.getSeatListView().getPositionView(position);
                if (positionView instanceof SeatItemView) {
                    SeatItemView seatItemView = (SeatItemView) positionView;
                    seatItemView.setOnStage(true);
                }
            }
        }
        // Fills the position and size on the data bus before the stage view is built.
        getSeatItemViewLocation(dataBus);
        SeatItemView seatItemView1 = new SeatItemView(context);
        seatItemView1.setPlayViewKey(IStreamLiveManager.PlayViewKey.StagePlayView);
        seatItemView1.bind(seatItemWrapper, (FragmentActivity) context, "stage");
        if (seatItemWrapper.getSeatItemModel() != null) {
            seatItemWrapper.getSeatItemModel().stageModel = dataBus.stageInfo;
            // The stage info is set on the model before checkStream(true), so the stream check
            // sees the stage data.
            seatItemWrapper.checkStream(true);
        }
        dataBus.view = seatItemView1;
        return dataBus;
    }

    /**
     * Converts the seat cell's screen position into a position relative to the student area.
     * Example: a cell at screen (300, 820) with the area at left 100, top 700 gives x 200, y 120.
     */
    public void getSeatItemViewLocation(ItemViewDataBus dataBus) {
        if (seatListHelper == null) {
            LogHelper.e("seat_stage_on", "getSeatItemViewLocation() ->  seatListHelper 为空 return");
            return;
        }
        if (seatListHelper.isShowing(dataBus.stuId, false)) {
            RectF rect = LayerSizeAdapterUtil.getInstance().getStudentAreaRectF();
            int[] location = new int[2];
            int position = seatListHelper.getPosition(dataBus.stuId);
            if (position != -1) {
                View positionView = seatListHelper.getSeatListView().getPositionView(position);
                if (positionView instanceof SeatItemView) {
                    positionView.getLocationOnScreen(location);
                }
            }
            // The location stays (0, 0) when the cell was not found or is not a SeatItemView; x
            // and y are then left as they were on the data bus.
            if (location[0] > 0 || location[1] > 0) {
                dataBus.x = location[0] - rect.left;
                dataBus.y = location[1] - rect.top;
            }
        }
        // Width and height are always set to the square item size, even when the student is not
        // shown on a seat.
        dataBus.height = seatListHelper.getItemSize();
        dataBus.width = seatListHelper.getItemSize();
    }

    /**
     * 添加学生item view
     */
    public void addToSeatItemView(ItemViewDataBus dataBus) {
        // Reverses findSeatItemView: the stage view is unbound first, then the on-stage flag is
        // cleared even if the helper is missing.
        if (dataBus.view instanceof SeatItemView) {
            SeatItemView seatItemView = (SeatItemView) dataBus.view;
            seatItemView.unbind();
        }
        SeatItemWrapper itemWrapper = getStudentById(dataBus.stuId);
        if (itemWrapper == null) {
            LogHelper.e("seat_stage_off", "addToSeatItemView() ->  itemWrapper 为空 return");
            return;
        } else {
            itemWrapper.setOnStage(false);
        }
        if (seatListHelper == null) {
            LogHelper.e("seat_stage_off", "addToSeatItemView() ->  seatListHelper 为空 return");
            return;
        }
        int position = seatListHelper.getPosition(dataBus.stuId);
        if (position != -1) {
            View view = seatListHelper.getSeatListView().getPositionView(position);
            if (view instanceof SeatItemView) {
                SeatItemView seatItemView = (SeatItemView) view;
                seatItemView.setOnStage(false);
                // Rebinds the seat cell to the wrapper using the helper's owner, and refreshes its
                // video so the stream moves back from the stage.
                seatItemView.bind(itemWrapper, seatListHelper.getOwner(), "stage");
                seatItemView.updateVideoView();
            }
        }
    }


    /**
     * 设置隐藏麦克风图标
     */
    public void setHideSeatItemMicIcon(boolean isHidden) {
        // No effect before initSeatView.
        if (seatListHelper != null) {
            seatListHelper.setHideItemMicIcon(isHidden);
        }
    }

    /**
     * 清除所有View
     */
    public void clearSeatView() {
        // Unlike clear(), this empties only the seat view and keeps the maps, wrappers and
        // streams.
        if (seatListHelper != null) {
            seatListHelper.clear();
        }
    }

    /**
     * Builds a JSON-like array string for logs, such as [{"index":0,...},{"index":1,...}], and
     * returns an empty string for null or empty input. Entries with a null model are skipped, but
     * their commas are still written. An exception stops the loop, and the part already built is
     * still wrapped in brackets.
     */
    private String getSeatListInfoContent(List<SeatItemWrapper> data) {
        StringBuilder info = new StringBuilder();
        if (data != null && !data.isEmpty()) {
            try {
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    SeatItemWrapper dataWrapper = data.get(i);
                    SeatItemModel seatItemModel = dataWrapper.getSeatItemModel();
                    if (seatItemModel != null) {
                        info.append("{");
                        info.append("\"index\":").append(i);
                        info.append(",\"stuId\":\"").append(seatItemModel.stuId).append("\"");
                        info.append(",\"name\":\"").append(seatItemModel.stuName).append("\"");
                        info.append(",\"groupId\":\"").append(seatItemModel.itemGroup.groupId).append("\"");
                        info.append(",\"groupName\":\"").append(seatItemModel.itemGroup.groupName).append("\"");
                        info.append(",\"groupOrder\":\"").append(seatItemModel.itemGroup.order).append("\"");
                        info.append("}");
                    }
                    if (i < size - 1) {
                        info.append(",");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            info = new StringBuilder("[" + info + "]");
        }
        return info.toString();
    }

    /**
     * 设置座位item点击监听
     */
    public void setOnSeatItemClickListener(OnItemClickListener onItemClickListener) {
        // No effect before initSeatView, so the listener is lost if set too early.
        if (seatListHelper != null) {
            seatListHelper.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * 是不是在座位上展示
     */
    public boolean isShowingOnSeat(String stuId) {
        // Returns false when there is no helper, instead of failing like isOnSeatList.
        if (seatListHelper != null) {
            return seatListHelper.isShowing(stuId, false);
        }
        return false;
    }
}
