/*
 * Device and classroom context that is serialized under "ext" in a fault report. Most setters
 * store their argument as given. Two setters derive values instead: the class-type setter turns a
 * LiveInfo into a readable label, and the downgrade setter computes "1" or "0". The downgrade
 * result reads the deviceType field, so setDeviceType has to be called before setDownGrade. The
 * graffiti, seat and courseware objects have setters only and are read only through serialization.
 */
package com.garrora.xol.newclass.business.classroom.submodules.currentlog.model;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.newclass.newclassroom.courseware.model.CoursewareStatusModel;
import com.garrora.xol.newclass.newclassroom.graffiti.model.GraffitiModeStateInfo;
import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData;

public class ClassLogContent {
    //1. 课堂类型
    private String classType;
    //2. 终端类型android,iOS
    private String terminal;
    //3. 机型
    private String deviceType;
    //4. 系统版本
    private String systemVersion;
    //5. app版本
    private String appVersion;
    //6. 课节id
    private String liveId;
    //7. 是否专注模式：1是 0否
    private String focusMode;
    //8.是否降级： 1是 0否
    private String downGrade;
    //9.涂鸦模式信息
    private GraffitiModeStateInfo graffitiModeStateInfo;
    //10.座位信息
    private SeatReportData seatReportData;
    //11.当前课件信息
    private CoursewareStatusModel coursewareStatusModel;

    public String getClassType() {
        return classType;
    }

    /**
     * Starts from the "未知课堂" label, which is kept when liveInfo is null or when the live type
     * matches none of the six cases. Switching on an enum throws NullPointerException if
     * getLiveType() returns null.
     */
    public void setClassType(LiveInfo liveInfo) {
        classType = "未知课堂";
        if (liveInfo == null) {
            return;
        }
        switch (liveInfo.getLiveType()) {
            case SMALL_CLASS:
                classType = "小班课";
                break;
            case ONE_ON_ONE_CLASS:
                classType = "高中1v1";
                break;
            case X_CLASS:
                classType = "X课堂";
                break;
            case GROUP_CLASS:
                classType = "小组课";
                break;
            case LOCAL_CLASS_MODE:
                classType = "同城课";
                break;
            case COMBINE_SMALL_CLASS_MODE:
                classType = "组合小班";
                break;
        }
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getFocusMode() {
        return focusMode;
    }

    /**
     * 是否为专注模式
     *
     * @param focusMode
     */
    public void setFocusMode(String focusMode) {
        this.focusMode = focusMode;
    }

    public String getDownGrade() {
        return downGrade;
    }

    /**
     * The result is "0" only when planDeviceType is non-empty and the stored deviceType is not
     * "A". Otherwise it is "1". Example: plan "X" with deviceType "Pixel" gives "0"; an empty plan
     * gives "1"; plan "X" with deviceType "A" gives "1".
     */
    public void setDownGrade(String planDeviceType) {
        downGrade = "1";
        if (!TextUtils.isEmpty(planDeviceType) && !"A".equals(deviceType)) {
            downGrade = "0";
        }
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Not filled by CurrentLogVM, so this part of "ext" stays null unless another caller sets it.
     */
    public void setGraffitiModeStateInfo(GraffitiModeStateInfo graffitiModeStateInfo) {
        this.graffitiModeStateInfo = graffitiModeStateInfo;
    }

    public void setSeatReportData(SeatReportData seatReportData) {
        this.seatReportData = seatReportData;
    }

    public void setCoursewareStatusModel(CoursewareStatusModel coursewareStatusModel) {
        this.coursewareStatusModel = coursewareStatusModel;
    }
}
