/*
 * Shared chat room values: EXTRA_* key strings, custom message type codes for public-screen
 * messages, key strings for names, IDs and tokens, and FROM_* source codes.
 */
package com.garrora.xes.chatroom.config;

public class Constants {

    public static final String EXTRA_NICKNAME = "NICKNAME";
    public static final String EXTRA_AVATAR = "AVATAR";
    public static final String EXTRA_ROOM_ID = "ROOM_ID";
    public static final String EXTRA_ADDRESS = "ADDRESS";
    public static final String EXTRA_WELCOME_CONTENT = "WELCOME_CONTENT";
    public static final String EXTRA_ASSISTAINT_NICKNAMES = "ASSISTAINT_NICKNAMES";
    public static final String EXTRA_ASSISTAINT_IDS = "ASSISTAINT_IDS";
    public static final String EXTRA_IS_NICKNAME = "IS_NICKNAME";
    public static final String EXTRA_IS_AUDIENCE = "IS_AUDIENCE";
    public static final String EXTRA_FROM = "FROM";

    //公屏留言自定义消息
    public static final int MSG_TYPE_ENTER = 1;
    /**
     * The message type codes are 1 to 3, so a value outside that range matches none of them.
     */
    public static final int MSG_TYPE_REPLY = 2;
    public static final int MSG_TYPE_WELCOME = 3;

    /**
     * Key strings differ from their constant names in spelling and case; for example, NETEASE_SID
     * is "netease_id". Refer to them only through the constants.
     */
    public static final String USER_NAME = "user_name";
    public static final String TEACHER_NAME = "teacherName";
    public static final String STUDENT_ID = "student_id";
    public static final String NETEASE_TOKEN = "nim_token";
    public static final String NETEASE_SID = "netease_id";

    /**
     * Source codes are a separate set from the MSG_TYPE_* codes, even though both use 1 and 2.
     */
    public static final int FROM_DEFAULT = 1;
    public static final int FROM_ZHIKANG = 2;
}
