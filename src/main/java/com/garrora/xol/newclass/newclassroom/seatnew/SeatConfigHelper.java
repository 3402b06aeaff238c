/*
 * Holds process-wide seat configuration and classroom state in a lazily created singleton. init
 * binds the activity-scoped seat and stage view models, and setConfig stores the seat config and
 * derives the tutor and mixing flags. teacherRoleChanged and teachingTypeChanged update flags and
 * then call checkStream on the teacher seat wrapper. The helper also counts online students and
 * open mics from the seat list and posts them as sticky bus values. release drops the view models
 * and the instance, so the next get builds a fresh one with default flags.
 */
package com.garrora.xol.newclass.newclassroom.seatnew;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.config.SeatConfig;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.viewmodel.SeatViewModel;
import com.garrora.xol.newclass.newclassroom.seatnew.viewmodel.StageViewModel;
import com.garrora.xol.newclass.online.databus.StudentNumberEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理座位席相关配置信息的工具类
 */
public class SeatConfigHelper {

    /**
     * Volatile so the double-checked locking in get publishes a fully built instance to other
     * threads.
     */
    private static volatile SeatConfigHelper instance;
    private SeatConfig seatConfig;
    private volatile SeatViewModel seatViewModel;
    private volatile StageViewModel stageViewModel;
    /**
     * Defaults to true, so until teacherRoleChanged runs, the combine-class check in
     * isNeedPullTeacherStream does not block pulling.
     */
    private volatile boolean isLecture = true;
    /**
     * Copied from SeatConfig.isTutorTeaching in setConfig; it is false until then, so the teacher
     * getters pick the lecturer fields.
     */
    private volatile boolean isIntraCity;
    private volatile String teachingType;
    /**
     * These two flags stay false until teachingTypeChanged sets them from the class type; an
     * unrecognised class type leaves them unchanged.
     */
    private volatile boolean isNeedPullTeacherStream = false;
    private volatile boolean isNeedShowTeacherAttentionView = false;
    private volatile boolean isPrivateChat;
    private volatile boolean isEnableMixing = false;
    private volatile boolean isAnswering;
    private volatile boolean hasCameraPermission = false;
    private volatile boolean hasMicPermission = false;
    private volatile boolean hasExternalStorage = false;
    /**
     * Final and never replaced: setCourseWareAuthList refills it in place, so a reference taken
     * from getCourseWareAuthList sees later updates.
     */
    private final List<OperationCourseWareStudentBean> courseWareAuthList = new ArrayList<>();

    private SeatConfigHelper() {
    }

    public static SeatConfigHelper get() {
        // The first null check avoids locking once the instance exists; the second, under the
        // class lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SeatConfigHelper.class) {
                if (instance == null) {
                    instance = new SeatConfigHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Only a FragmentActivity yields activity-scoped view models; any other context leaves
        // both fields as they were, which is null on a fresh instance.
        if (context instanceof FragmentActivity) {
            seatViewModel = ViewModelProviders.of((FragmentActivity) context)
                    .get(SeatViewModel.class);
            stageViewModel = ViewModelProviders.of((FragmentActivity) context)
                    .get(StageViewModel.class);
        }
    }

    /**
     * seatConfig must be non-null, since its fields are read directly; the tutor and mixing flags
     * are copied here and do not follow later edits to the config object.
     */
    public void setConfig(SeatConfig seatConfig) {
        this.seatConfig = seatConfig;
        this.isIntraCity = seatConfig.isTutorTeaching;
        this.isEnableMixing = seatConfig.isSupportAudioMixing;
        LogHelper.w("seat_main",
                "SeatConfigHelper init() -> 座位席 初始化配置信息 SeatConfig: " + GsonUtils.toJsonWithSerializeNulls(seatConfig));
    }

    /**
     * Clearing instance makes the next get create a new helper; holders of the old reference keep
     * its state.
     */
    public void release() {
        seatViewModel = null;
        stageViewModel = null;
        instance = null;
    }

    public SeatConfig getSeatConfig() {
        return seatConfig;
    }

    public SeatViewModel getSeatViewModel() {
        return seatViewModel;
    }

    public StageViewModel getStageViewModel() {
        return stageViewModel;
    }

    public boolean isLecture() {
        return isLecture;
    }

    public boolean isIntraCity() {
        return isIntraCity;
    }

    public void setPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    public boolean isEnableMixing() {
        return isEnableMixing;
    }

    public void setAnswering(boolean answering) {
        this.isAnswering = answering;
    }

    public boolean isAnswering() {
        return isAnswering;
    }

    public void updatePermission(boolean hasMicPermission, boolean hasCameraPermission, boolean hasExternalStorage) {
        this.hasMicPermission = hasMicPermission;
        this.hasCameraPermission = hasCameraPermission;
        this.hasExternalStorage = hasExternalStorage;
    }

    public boolean hasCameraPermission() {
        return hasCameraPermission;
    }

    public boolean hasMicPermission() {
        return hasMicPermission;
    }

    public boolean hasExternalStorage() {
        return hasExternalStorage;
    }

    /**
     * When isIntraCity is true the tutor fields of the global teacher info are used, otherwise the
     * lecturer fields; the same rule picks the id, avatar and stream id below.
     */
    public String getCurrentTeacherName(){
        String teacherName;
        if (isIntraCity) {
            teacherName = AppGlobal.getInstance().getmTeacherInfo().tutorName;
        } else {
            teacherName = AppGlobal.getInstance().getmTeacherInfo().lecturerName;
        }
        return teacherName;
    }

    public String getCurrentTeacherId(){
        String teacherId;
        if (isIntraCity) {
            teacherId = AppGlobal.getInstance().getmTeacherInfo().tutorId;
        } else {
            teacherId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
        }
        return teacherId;
    }

    public String getCurrentTeacherAvatar(){
        String teacherAvatar;
        if (isIntraCity) {
            teacherAvatar = AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
        } else {
            teacherAvatar = AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar;
        }
        return teacherAvatar;
    }

    /**
     * Unlike the other teacher getters, this reads the RTC room info rather than the teacher info,
     * still choosing tutor or lecturer by isIntraCity.
     */
    public String getCurrentTeacherStreamId(){
        String teacherStrmId;
        if (isIntraCity) {
            teacherStrmId = AppGlobal.getInstance().getRtcInfo().getRoomInfo().getTutorRtcStreamId();
        } else {
            teacherStrmId = AppGlobal.getInstance().getRtcInfo().getRoomInfo().getLecturerRtcStreamId();

        }
        return teacherStrmId;
    }

    /**
     * 老师角色发生切换
     */
    public void teacherRoleChanged(boolean isLecture) {
        // Stored before checkStream runs, so anything that reads isLecture from this helper during
        // that call already sees the new role.
        this.isLecture = isLecture;
        SeatItemWrapper teacherItemWrapper = SeatDataManager.get().getTeacherItemWrapper();
        // Only combine classes toggle the cover, and it shows when the role is not lecture; for
        // example, isLecture false sets the cover to true.
        if ("combine".equals(ClassConfigManager.get().getClassType())) {
            teacherItemWrapper.coverLiveData.setValue(!isLecture);
        }
        LogHelper.w("seat_main", "teacherRoleChanged() -> 当前授课的老师角色变化 : " + isLecture);
        teacherItemWrapper.checkStream();
    }

    /**
     * 老师教学方式发生切换
     */
    public void teachingTypeChanged(String teachingType) {
        this.teachingType = teachingType;
        SeatItemWrapper teacherItemWrapper = SeatDataManager.get().getTeacherItemWrapper();
        // The class type is first mapped to an index from 0 to 5; -1, for any other type, matches
        // no case below, so both flags keep their previous values.
        int teacherShowType = -1;
        switch (ClassConfigManager.get().getClassType()) {
            case "small":
                teacherShowType = 0;
                break;
            case "combine":
                teacherShowType = 1;
                break;
            case "groups":
                teacherShowType = 2;
                break;
            case "x":
                teacherShowType = 3;
                break;
            case "local":
                teacherShowType = 4;
                break;
            case "one_to_one":
                teacherShowType = 5;
                break;
            default:
                break;
        }
        switch (teacherShowType) {
            // 小班
            case 0:
                isNeedPullTeacherStream = true;
                isNeedShowTeacherAttentionView = true;
                break;
            // 双师
            case 1:
                isNeedPullTeacherStream = true;
                isNeedShowTeacherAttentionView = true;
                break;
            // 小组
            case 2:
                isNeedPullTeacherStream = false;
                isNeedShowTeacherAttentionView = true;
                break;
            // Here the two flags use different sources. Pulling follows the teachingType argument,
            // while the placeholder follows the configured teaching type. For example, argument h5
            // with configured rtmp gives pull true and placeholder false.
            case 3:
                // h5 授课拉老师流
                isNeedPullTeacherStream = "h5".equals(teachingType);
                // 直播授课不需要显示 老师占位界面
                isNeedShowTeacherAttentionView = !"rtmp".equals(ClassConfigManager.get().getTeachingType());
                break;
            // Local classes always pull the teacher stream and hide the placeholder only when the
            // configured teaching type is rtmp.
            case 4:
                isNeedPullTeacherStream = true;
                // 直播授课不需要显示 老师占位界面
                isNeedShowTeacherAttentionView = !"rtmp".equals(ClassConfigManager.get().getTeachingType());
                break;
            // 1v1
            case 5:
                isNeedPullTeacherStream = true;
                isNeedShowTeacherAttentionView = true;
                break;
            default:
                break;
        }
        LogHelper.w("seat_main", "teachingTypeChanged() -> 当前授课的老师授课方式变化 teachingType: " + teachingType);
        teacherItemWrapper.checkStream();
    }

    /**
     * 是否需要拉老师的流
     *
     * @param forcePull 需要强制拉一次老师的流
     */
    public boolean isNeedPullTeacherStream(boolean forcePull) {
        // Combine classes in a non-lecture role return false before forcePull is checked, so even
        // a forced pull is refused there. Otherwise forcePull true overrides the stored flag; for
        // example, a small class with the stored flag false and forcePull true gives true.
        boolean isNeedPull = this.isNeedPullTeacherStream;
        boolean combineLecture = "combine".equals(ClassConfigManager.get().getClassType());
        if (combineLecture) {
            // 双师 非讲课老师角色时 不需要拉流
            if (!isLecture) {
                isNeedPull = false;
                return isNeedPull;
            }
        }
        if (forcePull) {
            // true 是需要拉取
            isNeedPull = true;
        }
        return isNeedPull;
    }


    public boolean isNeedShowTeacherAttentionView() {
        return this.isNeedShowTeacherAttentionView;
    }


    public List<OperationCourseWareStudentBean> getCourseWareAuthList() {
        return courseWareAuthList;
    }

    /**
     * Clears, then copies, so passing null empties the list and the caller's list object is not
     * kept.
     */
    public void setCourseWareAuthList(List<OperationCourseWareStudentBean> courseWareAuthList) {
        this.courseWareAuthList.clear();
        if (courseWareAuthList != null) {
            this.courseWareAuthList.addAll(courseWareAuthList);
        }
    }

    /**
     * 目前只有小班 本地班 双师 三种模式只需要推送学生席上状态在线的人数到导航栏
     * 发送学生人数变化的消息
     */
    public void sendStudentNumberChangeEvent() {
        // Other class types return early and post nothing, leaving any earlier sticky value in
        // place.
        String classType = ClassConfigManager.get().getClassType();
        if (!"small".equals(classType)
                && !"local".equals(classType)
                && !"combine".equals(classType)) {
            return;
        }
        List<SeatItemWrapper> allSeatStudents = SeatDataManager.get().getAllSeatStudents();
        // Both counts start one above the seat list; for example, three seats with two of them
        // online post 3 online out of 4 total.
        int hasSeatStudentsSize = allSeatStudents.size() + 1;
        int onlineStuNum = 1;
        for (SeatItemWrapper itemWrapper : allSeatStudents) {
            SeatItemModel seatItemModel = itemWrapper.getSeatItemModel();
            // Seats without a model still add to the total but never to the online count.
            if (seatItemModel != null) {
                boolean isOnline = UserHelper.isOnline(seatItemModel.stuId, seatItemModel.itemOnline.onlineStatus);
                if (isOnline) {
                    onlineStuNum++;
                }
            }
        }
        StudentNumberEvent studentNumberEvent = new StudentNumberEvent();
        studentNumberEvent.onlineStudentNumber = onlineStuNum;
        studentNumberEvent.allStudentNumber = hasSeatStudentsSize;

        // Sticky, so an observer that subscribes later still receives the latest counts.
        LiveDataBus.get()
                .withSticky("navigation_sticky_student_num_change_event_bean", StudentNumberEvent.class)
                .setValue(studentNumberEvent);
    }

    /**
     * 发送开麦人数变化的消息
     */
    public void sendOpenMicNumberChangeEvent() {
        // Starts at 1 and runs for every class type; for example, four seats with two open mics
        // post 3.
        int openMicNumber = 1;
        List<SeatItemWrapper> allSeatStudents = SeatDataManager.get().getAllSeatStudents();
        for (SeatItemWrapper itemWrapper : allSeatStudents) {
            SeatItemModel seatItemModel = itemWrapper.getSeatItemModel();
            if (seatItemModel != null) {
                boolean isMicOpen = seatItemModel.itemMic.isMicOpen();
                if (isMicOpen) {
                    openMicNumber++;
                }
            }
        }
        LiveDataBus.get().withSticky(
                "student_area_sticky_open_mic_num_event_int", Integer.class).setValue(openMicNumber);
    }

}
