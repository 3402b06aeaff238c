package com.garrora.xes.app.common.utils;

/**
 * Holds the server's answer on whether the user's name still has to be completed. The state comes
 * from the user-info config request and is kept in preferences until logout resets it.
 */
public class XesUserNameUtil {

    private static final String KEY_USER_NAME_STATE = "user_name_state";
    private static final String KEY_USER_NAME = "user_name";

    /** The name has to be filled in. */
    public static final int STATE_NEED_COMPLETE = 1;
    /** A submitted name is being checked. */
    public static final int STATE_CHECKING = 2;

    public static void setUserNameStatus(int state) {
        PreferenceUtil.put(KEY_USER_NAME_STATE, state);
    }

    public static void setUserName(String name) {
        PreferenceUtil.put(KEY_USER_NAME, name);
    }

    public static boolean isNeedComplUserName() {
        return PreferenceUtil.getInt(KEY_USER_NAME_STATE) == STATE_NEED_COMPLETE;
    }

    public static boolean isChecking() {
        return PreferenceUtil.getInt(KEY_USER_NAME_STATE) == STATE_CHECKING;
    }

    public static void resetUserNameStatus() {
        PreferenceUtil.clearKey(KEY_USER_NAME_STATE);
    }
}
