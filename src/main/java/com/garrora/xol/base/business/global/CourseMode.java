/*
 * Works out the class's grouping mode from state held in the AppGlobal singleton, and offers
 * static helpers to set that state, query it and dispatch on it. getMode checks the
 * group-discussion action first and the small-class group status second, so an active discussion
 * outranks plain grouping. reset writes the values that bring getMode back to NORMAL.
 */
package com.garrora.xol.base.business.global;

public class CourseMode {

    private static final int NORMAL = 0;
    private static final int GROUPED = 1;
    private static final int GROUP_DISCUSS = 2;

    public static void setSmallClassGroupStatus(String status) {
        AppGlobal.getInstance().setSmallClassGroupStatus(status);
    }

    public static void setMyCurrentGroupId(int groupId) {
        AppGlobal.getInstance().setMyCurrentGroupId(groupId);
    }

    public static int getMyCurrentGroupId() {
        return AppGlobal.getInstance().getMyCurrentGroupId();
    }

    public static void setMyCurrentGroupName(String groupName) {
        AppGlobal.getInstance().setMyCurrentGroupName(groupName);
    }

    public static String getMyCurrentGroupName() {
        return AppGlobal.getInstance().getMyCurrentGroupName();
    }

    /**
     * 分组讨论状态及其时间
     */
    public static void setGroupDiscussAction(String action, long actionTime) {
        AppGlobal.getInstance().setGroupDiscussAction(action);
        AppGlobal.getInstance().setGroupDiscussActionTime(actionTime);
    }

    public static boolean isStartGroupDiscussAction(String action) {
        // A null action yields false, because equals is called on the literal.
        return "start".equals(action);
    }

    public static void setTeacherEnterDiscussId(int discussId) {
        AppGlobal.getInstance().setTeacherEnterDiscussId(discussId);
    }

    /**
     * A discussId of 0 never counts as a group here. For example, with my group id 5, discussId 5
     * gives true and discussId 7 gives false.
     */
    public static boolean isInMyDiscussGroup(int discussId) {
        return discussId != 0 && discussId == getMyCurrentGroupId();
    }

    public static boolean isInOtherDiscussGroup(int discussId) {
        return discussId != 0 && discussId != getMyCurrentGroupId();
    }

    public static boolean isInHall(int discussId) {
        return discussId == 0 && getMyCurrentGroupId() != 0;
    }

    public static int getTeacherEnterDiscussId() {
        return AppGlobal.getInstance().getTeacherEnterDiscussId();
    }

    /**
     * Precedence example: status "grouped" with action "start" returns GROUP_DISCUSS, while status
     * "grouped" with any other action returns GROUPED.
     */
    public static int getMode() {
        if(isStartGroupDiscussAction(AppGlobal.getInstance().getGroupDiscussAction())){
            return GROUP_DISCUSS;
        }
        if ("grouped".equals(AppGlobal.getInstance().getSmallClassGroupStatus())) {
            return GROUPED;
        }
        return NORMAL;
    }

    public static boolean isNormal() {
        return getMode() == NORMAL;
    }

    public static boolean isGrouped() {
        return GROUPED == getMode();
    }

    public static boolean isGroupDiscuss() {
        return GROUP_DISCUSS == getMode();
    }

    /**
     * Status "noGroup" and action "" make getMode return NORMAL; the group name is not cleared.
     */
    public static void reset() {
        CourseMode.setSmallClassGroupStatus("noGroup");
        CourseMode.setGroupDiscussAction("", 0);
        CourseMode.setTeacherEnterDiscussId(0);
        CourseMode.setMyCurrentGroupId(0);
    }

    /**
     * A null callback is ignored; otherwise the mode is read once and exactly one of the three
     * methods runs.
     */
    public static void handle(Callback callback) {
        if (callback == null) {
            return;
        }
        int mode = getMode();
        if (GROUPED == mode) {
            callback.grouped();
        } else if (GROUP_DISCUSS == mode) {
            callback.groupDiscuss();
        } else {
            callback.normal();
        }
    }

    public interface Callback {

        void normal();

        void grouped();

        void groupDiscuss();

    }

}
