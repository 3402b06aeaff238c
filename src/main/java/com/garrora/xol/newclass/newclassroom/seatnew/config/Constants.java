/*
 * Shared constants for the seat feature: a debug display switch, two display counts, stage event
 * codes plus the key they are stored under, message type codes, point source codes, and string
 * tags for logging grouped by area. Everything is static and final, so classes that read these
 * values need no instance and keep their own copy of each value when built.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.config;

public class Constants {


    /**
     * Kept false. As a static final primitive it is inlined into each class that reads it, so
     * changing it means rebuilding those classes too.
     */
    public static final boolean SHOW_DEBUG_INFO = false;

    public static final int SHOW_ITEM_GROUPS = 4;

    public static final int SHOW_ITEM = 7;

    /**
     * Stage中的事件
     */
    public interface Stage {
        /**
         * Sits at 1000, just below the stage series that starts at 1001, so it cannot collide with
         * any of those codes.
         */
        int CLEAR_ALL = 1000;

        int STAGE_ON_CREATE_VIEW = 1001;
        /**
         * Derived from STAGE_ON_CREATE_VIEW, so the series stays contiguous: 1001 create view,
         * 1002 create completed, 1003 find view, 1004 find remove, 1005 to 1007 for the OFF
         * events. Moving the base shifts all of them, while CLEAR_ALL stays at 1000.
         */
        int STAGE_ON_CREATE_COMPLETED = STAGE_ON_CREATE_VIEW + 1;

        int STAGE_ON_FIND_VIEW = STAGE_ON_CREATE_VIEW + 2;
        int STAGE_ON_FIND_REMOVE = STAGE_ON_CREATE_VIEW + 3;

        /**
         * The OFF events take base plus 4, 5 and 6, which is 1005, 1006 and 1007. A new event
         * would take base plus 7.
         */
        int STAGE_OFF_FIND_LOCATION = STAGE_ON_CREATE_VIEW + 4;
        int STAGE_OFF_RESULT_LOCATION = STAGE_ON_CREATE_VIEW + 5;
        int STAGE_OFF_VIEW_RETURN = STAGE_ON_CREATE_VIEW + 6;

        /**
         * String key under which a stage action code is stored. Senders and readers must use the
         * same literal.
         */
        String ACTION_KEY = "seat_stage_action";
    }

    /**
     * Message type codes run from 1 to 17 without gaps, so a new code takes 18.
     */
    public interface Message {
        int DEVICE_CAMERA = 1;
        int ADD_POINT_SELF = 2;
        int ADD_POINT_ALL = 3;
        int SEAT_MIC = 4;
        int WIN_COUNT = 5;
        int HAND_UP = 6;
        int GRAFFITI_AUTH = 7;
        int COURSE_WARE_AUTH = 8;
        int TEACHER_ROLE_CHANGE = 9;
        int TEACHING_TYPE_CHANGE = 10;
        int ATTENTION_MODE = 11;
        int LEAVE_LIVE_ROOM = 12;
        /**
         * The deprecated codes 14 to 16 keep their values. Giving those numbers to new messages
         * would mix old and new meanings.
         */
        int UPDATE_GROUP_RANK = 13;
        /**
         * @see Message#ON_STAGE_STU_LIST
         */
        @Deprecated
        int ADD_LIKE = 14;

        /**
         * 替换{@link Message#ADD_LIKE} 为了区分，可点赞可上台
         */
        @Deprecated
        int ON_STAGE_STU_LIST = 15;

        /**
         * 老师点击上台互动，学生上台，下台时，备课端需要更新数据
         */
        @Deprecated
        int INTERACT_STAGE_START_END = 16;

        /**
         * 老师发起作答，备课端需要主动更新数据
         */
        int ANSWER_STATE = 17;
    }

    /**
     * Source of a points change, coded 0 to 3.
     */
    public interface PointFrom {
        /**
         * 服务端
         */
        int SERVER = 0;
        /**
         * 互动
         */
        int INTERACTIVE = 1;
        /**
         * 定向下发
         */
        int DIRECTED = 2;
        /**
         * 同步
         */
        int SYNC = 3;
    }

    /**
     * Log tags grouped by area. Every tag except the From values starts with its area prefix:
     * seat_, room_ or stream_.
     */
    public interface Log {

        /**
         * Tags for per-seat state changes, all starting with seat_.
         */
        interface Seat {
            /**
             * 头像展示
             */
            String MAIN = "seat_main";

            /**
             * 在线
             */
            String ONLINE = "seat_online";

            /**
             * 关注
             */
            String ATTENTION = "seat_attention_change";

            /**
             * 摄像头
             */
            String CAMERA = "seat_camera";

            /**
             * 麦克风
             */
            String MIC = "seat_mic";
        }

        /**
         * Tags for room join, removal, addition and line changes, all starting with room_.
         */
        interface Room {
            /**
             * 加入房间 开始推流逻辑
             */
            String JOIN = "room_join_start";

            /**
             * 停止推流 停止拉流 逻辑
             */
            String REMOVE = "room_remove";

            /**
             * 新增房间
             */
            String ADD = "room_add";

            /**
             * 房间切换状态
             */
            String LINE_CHANGE = "room_line_change";
        }

        /**
         * Tags for stream push, pull, close, result checks, first frame and preview, all starting
         * with stream_.
         */
        interface Stream {
            /**
             * 流更改逻辑
             */
            String MAIN = "stream_main";

            /**
             * 开始推流
             */
            String PUSH = "stream_push";

            /**
             * 开始拉流
             */
            String PULL = "stream_pull";

            /**
             * 视频流关闭
             */
            String CLOSE = "stream_close";

            /**
             * 推拉流结果检测
             */
            String CHECK = "stream_check";

            /**
             * 视频流初始帧
             */
            String FIRST_FRAME = "stream_first_frame";

            /**
             * 预览用流
             */
            String PREVIEW = "stream_preview";
        }

        /**
         * Every stage tag starts with seat_stage. MAIN is the bare prefix, and ON, OFF and MOVE
         * extend it.
         */
        interface Stage {
            String MAIN = "seat_stage";

            String ON = "seat_stage_on";

            String OFF = "seat_stage_off";

            String MOVE = "seat_stage_move";
        }

        /**
         * Tags for teacher-side actions, all starting with seat_teacher_.
         */
        interface Teacher {
            /**
             * 老师角色变更
             */
            String ROLE_CHANGE = "seat_teacher_role_change";

            /**
             * 直播间切换
             */
            String CLASS_CHANGE = "seat_teacher_class_change";

            /**
             * 课程教学方式变更
             */
            String TEACHING_TYPE = "seat_teacher_teaching_type";

            /**
             * 开始讨论
             */
            String GROUP_DISCUSS = "seat_teacher_group_discuss";

            /**
             * 全体静音
             */
            String SPEAK_ALL = "seat_teacher_speak_all";

            /**
             * 学生开课件
             */
            String COURSE_WARE_AUTH = "seat_teacher_course_ware_auth";

            /**
             * 学生涂鸦授权
             */
            String GRAFFITI_AUTH = "seat_teacher_graffiti_auth";

            /**
             * 所有人的端上学生列表
             */
            String SEE_ALL = "seat_teacher_see_all";

            /**
             * 大屏幕主持人头像
             */
            String STREAM_LOGO = "seat_teacher_stream_logo";

            /**
             * 小组状态变更
             */
            String GROUP_STATE = "seat_teacher_group_state";

            /**
             * 进入到讨论
             */
            String ENTER_DISCUSS = "seat_teacher_enter_discuss";

            /**
             * 老师，助教才有的 查看其余学生，并且点击
             */
            String SEE_OTHER = "seat_teacher_see_other";

            /**
             * 老师和学生的私聊
             */
            String PRIVATE_CHAT = "seat_teacher_private_chat";
        }

        /**
         * Tags for student state changes, all starting with seat_student_.
         */
        interface Student {
            /**
             * 学生上台
             */
            String ACTIVE = "seat_student_active";

            /**
             * 是否到课
             */
            String ATTEND = "seat_student_attend";

            /**
             * 学生举手
             */
            String HAND_UP = "seat_student_hand_up";

            /**
             * 回答问题
             */
            String ANSWERING = "seat_student_answering";

            /**
             * 获取pk结果，赢的次数更新
             */
            String WIN_COUNT = "seat_student_win_count";

            /**
             * 踢人下课
             */
            String KICKED_OUT = "seat_student_kicked_out";
        }

        /**
         * Short lowercase labels with no area prefix, naming what triggered a change. They sit
         * beside the area tags above.
         */
        interface From {
            String FIRST_FRAME = "first_frame";

            String ONLINE = "online";

            String LINE_MIC = "line_mic";

            String DEFAULT = "default";

            String PRESS_SPEAK = "press_speak";

            String ATTENTION = "attention";

            String PERMISSION = "permission";

            String PRIVATE_CHAT = "private_chat";

            String RECOVERY = "recovery";

            String QUESTION = "question";

            /**
             * The only From value that ends in an underscore, so it reads as a prefix for text
             * joined after it.
             */
            String POMELO = "pomelo_";

            String ATTEND = "attend";

            String KICK_OUT = "kick_out";

            String REFRESH = "refresh";

            String ROOM = "room";

            String STAGE = "stage";
        }

    }

}
