/*
 * Holds one stage-window (大窗) action: its action kind, attention flag, the courseware size the
 * window coordinates are given in, and the list of affected participants. Each StageModel pairs a
 * source StageWindow with on-screen fields (stageX, stageY, stageWidth, stageHeight) that
 * StageWindowViewModel fills by scaling against courseWidth and courseHeight, so both sizes should
 * be set before that scaling runs. Instances come only from createdInstance(), and stages starts
 * as an empty list rather than null.
 */
package com.garrora.xol.newclass.newclassroom.seat.stagewindow.model;

import android.text.TextUtils;

import com.garrora.xol.newclass.newclassroom.seat.model.StageWindow;
import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.ItemGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 关于大窗操作的model
 */
public class ActionModel {

    /**
     * These three strings are the values that action and StageModel.stageStatus are compared
     * against, and StageWindowTrackLogic maps them to the short labels on, move and off.
     */
    public static final String STAGE_STATUS_ONSTAGE = "onStage";//上大窗
    public static final String STAGE_STATUS_MOVESTAGE = "moveStage";//大窗更新
    public static final String STAGE_STATUS_OFFSTAGE = "offStage";//下大窗
    public boolean isAttention;
    public String action;
    /**
     * Stays 0 until a positive value is set, because the setter ignores zero and negative input.
     */
    private int courseWidth;
    private int courseHeight;
    /**
     * Each entry is scaled in place by StageWindowViewModel, which reads its stageWindow, so an
     * entry's stageWindow must be non-null before scaling.
     */
    public List<StageModel> stages = new ArrayList<>();

    /**
     * Private, so callers must go through createdInstance().
     */
    private ActionModel() {}

    public static ActionModel createdInstance() {
        return new ActionModel();
    }

    /**
     * False for both a null and an empty action, via TextUtils.isEmpty.
     */
    public boolean isHadStageAction() {
        return !TextUtils.isEmpty(action);
    }

    public int getCourseWidth() {
        return courseWidth;
    }

    /**
     * A value of 0 or less is dropped and the previous width is kept, so a bad message cannot
     * reset an already valid size.
     */
    public void setCourseWidth(int courseWidth) {
        if (courseWidth > 0) {
            this.courseWidth = courseWidth;
        }
    }

    public int getCourseHeight() {
        return courseHeight;
    }

    public void setCourseHeight(int courseHeight) {
        if (courseHeight > 0) {
            this.courseHeight = courseHeight;
        }
    }

    @Override
    public String toString() {
        return "ActionModel{" +
                "isAttention=" + isAttention +
                ", action='" + action + '\'' +
                ", courseWidth=" + courseWidth +
                ", courseHeight=" + courseHeight +
                ", stages=" + stages +
                '}';
    }

    /**
     * Serializable so an entry can be passed whole; its nested StageStudentModel must stay
     * Serializable too for that to work.
     */
    public static class StageModel implements Serializable{
        public String stuId;
        public StageWindow stageWindow;
        public long onStageTime;
        public long stageUpdateTime;// 大窗更新时间
        public String stageStatus; //onStage offStage moveStage状态
        /**
         * Declared float but filled with a value truncated to whole pixels in the current course
         * area, e.g. 240.0.
         */
        public float stageX;
        public float stageY;
        /**
         * Pixel size in the current course area, rounded up by the view model rather than taken
         * from the source window.
         */
        public int stageWidth;
        public int stageHeight;
        public int marginLeft;
        public int marginTop;
        public int roomId;
        public String streamId;
        public boolean isTeacher;
        public boolean isMyself;
        public StageStudentModel stageStudentModel;

        @Override
        public String toString() {
            return "StageModel{" +
                    "stuId='" + stuId + '\'' +
                    ", stageWindow=" + stageWindow +
                    ", onStageTime=" + onStageTime +
                    ", stageUpdateTime=" + stageUpdateTime +
                    ", stageStatus='" + stageStatus + '\'' +
                    ", stageX=" + stageX +
                    ", stageY=" + stageY +
                    ", stageWidth=" + stageWidth +
                    ", stageHeight=" + stageHeight +
                    ", marginLeft=" + marginLeft +
                    ", marginTop=" + marginTop +
                    ", roomId=" + roomId +
                    ", streamId='" + streamId + '\'' +
                    ", isTeacher=" + isTeacher +
                    ", isMyself=" + isMyself +
                    ", stageStudentModel=" + stageStudentModel +
                    '}';
        }

        /**
         * Per-student state for the window; flags such as cameraLimit, onlineStatus and handsUp
         * are kept as text codes, not booleans or ints.
         */
        public static class StageStudentModel implements Serializable{
            public String avatar;
            public String shieldStatus;
            public String stuId;
            public String stuName;
            public int likeNum;
            public int points;
            public int winNum;
            public String cameraLimit; //摄像头开启状态 open off
            public String onlineStatus; //0-离线 1-在线 2-需要分享屏幕
            public String handsUp; //是否响应举手 true false
            public String avatarType; //头像类型
            public ItemGroup itemGroup;
            public String micStatus;
            public String micLimit;

            @Override
            public String toString() {
                return "StageStudentModel{" +
                        "stuId='" + stuId + '\'' +
                        ", shieldStatus='" + shieldStatus + '\'' +
                        ", likeNum=" + likeNum +
                        ", points=" + points +
                        ", winNum=" + winNum +
                        ", avatar='" + avatar + '\'' +
                        ", micStatus='" + micStatus + '\'' +
                        ", micLimit='" + micLimit + '\'' +
                        ", cameraLimit='" + cameraLimit + '\'' +
                        ", onlineStatus='" + onlineStatus + '\'' +
                        ", handsUp='" + handsUp + '\'' +
                        ", avatarType='" + avatarType + '\'' +
                        '}';
            }
        }
    }
}
