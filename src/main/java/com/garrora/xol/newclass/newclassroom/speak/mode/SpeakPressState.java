/*
 * State behind the speaking button: the long-press, teacher-microphone and RTC push flags, plus an
 * ordered list of forbidden reasons. Each reason has an int type from ForbiddenType, an on/off
 * flag and a tip text. Callers add reasons, flip them with updateForbiddenState and ask
 * isForbidden for the first active one.
 */
package com.garrora.xol.newclass.newclassroom.speak.mode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;
import java.util.List;

/**
 * <br> tip: 举手按钮使用的状态数据
 */
public class SpeakPressState {
    /**
     * 长按状态
     */
    public boolean isLongPressState = false;
    /**
     * 老师开启了麦克风
     */
    public boolean isTeacherOpenMicState = false;
    /**
     * 学生rtc正在推流(被关闭状态包括：麦序 视频抢麦 老师自动上麦)
     */
    public boolean isShareRtc = false;
    /**
     * Kept in insertion order, which decides which reason isForbidden reports when several are
     * active; adding the same type twice keeps both entries.
     */
    public final List<SpeakPressForbiddenState> forbiddenStateList = new LinkedList<>();

    public SpeakPressState() {
    }

    @Override
    public String toString() {
        return "SpeakPressState{" +
                "isLongPressState=" + isLongPressState +
                ", isTeacherOpenMicState=" + isTeacherOpenMicState +
                ", isShareRtc=" + isShareRtc +
                ", forbiddenStateList=" + forbiddenStateList +
                '}';
    }

    public void addForbiddenState(SpeakPressForbiddenState newState) {
        forbiddenStateList.add(newState);
    }

    /**
     * Changes only the first entry of this type whose flag differs, and returns true. It returns
     * false when no entry has this type or every such entry already holds the value, so callers
     * can skip a refresh when nothing changed.
     */
    public boolean updateForbiddenState(int type, boolean isForbiddenNew) {
        for (SpeakPressForbiddenState state : forbiddenStateList) {
            if (state.type == type && state.isForbidden != isForbiddenNew) {
                state.isForbidden = isForbiddenNew;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first active reason in insertion order, or null when none is forbidden or the
     * list is empty.
     */
    public SpeakPressForbiddenState isForbidden() {
        for (SpeakPressForbiddenState forbiddenState : forbiddenStateList) {
            if (forbiddenState.isForbidden) {
                return forbiddenState;
            }
        }
        return null;
    }

    public boolean isForbiddenState() {

        return true;
    }

    public static class SpeakPressForbiddenState {
        public int type;
        public boolean isForbidden;
        /**
         * Text kept with this reason; nothing here reads it except toString.
         */
        public String forbiddenTip;

        public SpeakPressForbiddenState(int type, boolean isForbidden, String forbiddenTip) {
            this.type = type;
            this.isForbidden = isForbidden;
            this.forbiddenTip = forbiddenTip;
        }

        @Override
        public String toString() {
            return "SpeakPressForbiddenState{" +
                    "type=" + type +
                    ", isForbidden=" + isForbidden +
                    ", forbiddenTip='" + forbiddenTip + '\'' +
                    '}';
        }
    }


    /**
     * Source-only annotation used as a namespace for the type ints; it adds no runtime checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ForbiddenType {
        int FORBIDDEN_BY_TEACHER = -1;
        int FORBIDDEN_BY_POMELO = 1;
        int FORBIDDEN_BY_PERMISSION = 2;
        int FORBIDDEN_BY_PRIVATE = 3;
    }
}
