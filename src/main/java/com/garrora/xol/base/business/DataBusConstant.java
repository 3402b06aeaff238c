/*
 * Holds nothing but public static final String keys, loosely grouped by prefixes such as
 * navigation_, courseware_, playback_, live_, listening_ and scrollable_file_, with no methods or
 * state. Each is a compile-time constant, so the Java compiler copies the literal into every class
 * that reads it, and changing a value needs those classes rebuilt. Every value here is distinct. A
 * field's name and its value often differ, so anything that compares raw strings must use the
 * value exactly as written, case included.
 */
package com.garrora.xol.base.business;

public class DataBusConstant {

    /**
     * Both values drop the TRUE that the field names carry: camera_state_start and
     * camera_state_end.
     */
    public static final String CAMERA_STATE_TRUE_START = "camera_state_start";
    public static final String CAMERA_STATE_TRUE_END = "camera_state_end";

    public static final String SAFE_WARE_POSITION = "safe_ware_position";

    /**
     * The value reads close_totally_enclosed and does not contain the interact from the field
     * name.
     */
    public static final String CLOSE_INTERACT_ENCLOSED = "close_totally_enclosed";

    public static final String CLOSE_NOTE_SHOW_CONTENT = "close_note_show_content";
    /**
     * @function: 课程是否处于上台状态。
     */
    public static final String INTERACT_ANSWER_STATE_BOOLEAN = "interact_answer_state_boolean";

    /**
     * The value leaves out the set in the field name: navigation_my_student_device_state_int.
     */
    public static final String NAVIGATION_MY_STUDENT_DEVICE_SET_STATE_INT = "navigation_my_student_device_state_int";

    /**
     * These two values end in _event_bean, which the field names do not show.
     */
    public static final String NAVIGATION_STICKY_MY_STUDENT_STATE_EVENT = "navigation_sticky_my_student_state_event_bean";
    public static final String NAVIGATION_STICKY_STUDENT_NUM_CHANGE_EVENT = "navigation_sticky_student_num_change_event_bean";

    public static final String STUDENT_AREA_STICKY_OPEN_MIC_NUM_EVENT_INT = "student_area_sticky_open_mic_num_event_int";

    /**
     * Endings such as _VOID, _BOOLEAN, _INT, _STRING and _BUNDLE appear only in names; a String
     * key fixes no payload type, so each sender and receiver of a key has to agree on it
     * themselves.
     */
    public static final String NAVIGATION_REFRESH_VOID = "navigation_refresh_void";
    public static final String SYSTEM_BOTTOM_HINT_HIDE_BOOLEAN = "system_bottom_hint_hide_boolean";
    /**
     * @function: 设置底部展示异常bar内容。
     */
    public static final String SYSTEM_BOTTOM_TOAST_HINT_STRING = "system_bottom_toast_hint_string";
    public static final String CLOSE_SCREENSHOT_FRAGMENT = "close_screenshot_fragment";
    public static final String VIDEO_CUT_INFO = "video_cut_info";
    public static final String VIDEO_CUT_SHOW_HIDE = "video_cut_show_hide";
    /**
     * The value carries a _result ending that the field name lacks.
     */
    public static final String VIDEO_INIT_INFO = "video_init_info_result";
    public static final String NAVIGATION_STICKY_SET_SPEED_BOOLEAN = "navigation_sticky_set_speed_boolean";
    public static final String NIM_STUDENT_TO_TEACHER_INFO = "nim_student_to_teacher_info";
    public static final String NAVIGATION_CAMERA_STATE_CHANGE = "navigation_camera_state_change";
    /**
     * Unlike most keys, the value is the mixed-case TopNavigationView, and String.equals is case
     * sensitive.
     */
    public static final String TONAVIGATION_EVENT = "TopNavigationView";
    /**
     * @function: 重新拉取状态
     */
    public static final String GET_ITS_INFO = "get_its_status_info";
    /**
     * 批量上台界面刷新
     */
    public static final String INTERACT_STAGE_ON_LIST = "interact_stage_on_list";
    /**
     * This value and interact_stage_on_list share interact_stage_, but neither is a prefix of the
     * other.
     */
    public static final String INTERACT_STAGE_START_END = "interact_stage_start_end";

    public static final String BOTTOM_HINT = "bottom_hint";
    public static final String STUDENT_AREA_ACTIONS = "student_area_actions";
    /**
     * The _re ending also appears in show_questionnaire_class_re and switch_chat_view_show_re;
     * each is a separate key from the string without it.
     */
    public static final String SHOW_CHANGE_CLASS_RE = "show_change_class_re";
    /**
     * @function: 播放器的状态（sdk通知）
     */
    public static final String GET_SDK_LOAD_STATE = "sdk_load_state";
    /**
     * @function: 展示视频分辨率
     */
    public static final String VIDEO_RESOLUTION_INFO = "video_resolution_info";
    public static final String NAVIGATION_ACHIEVEMENT_RANK = "navigation_achievement_rank";
    /**
     * The playback_ and live_ keys come in parallel sets (interact start, leaving an interact,
     * answer commit, learning mark report) but never share a string. PLAY_BACK_EVALUATE_SHOW
     * spells its value play_back_, so a search on the playback_ prefix misses it.
     */
    public static final String PLAYBACK_INTERACT_START_END = "playback_interact_start_end";
    /**
     * A different key from interact_answer_state_boolean, despite the similar name.
     */
    public static final String INTERACT_STATE_BOOLEAN = "interact_state_boolean";
    public static final String RTC_SWITCH_INFO = "rtc_switch_info";
    /**
     * @function: 大小班直播rtc初始化
     */
    public static final String RTC_INIT_INFO = "rtc_init_info";

    public static final String PLAYBACK_LEAVE_INTERACT = "playback_leave_interact";
    /**
     * playback_leave_interact is a prefix of this value, so matching with startsWith rather than
     * equals would catch both.
     */
    public static final String PLAYBACK_LEAVE_INTERACT_END = "playback_leave_interact_end";
    public static final String PLAYBACK_ANSWER_COMMIT_MSG = "playback_answer_commit_msg";
    public static final String PLAYBACK_SELF_CAMERA_SWITCH = "playback_self_camera_switch";
    /**
     * @function: 下课之后展示评价区域
     */
    public static final String PLAY_BACK_EVALUATE_SHOW = "play_back_evaluate_show";
    public static final String LIVE_INTERACT_START_OR_RECOVER = "live_interact_start_or_recover";
    public static final String LIVE_LEAVE_INTERACT = "live_leave_interact";
    public static final String LIVE_ANSWER_COMMIT_MSG = "live_answer_commit_msg";
    public static final String PLAYBACK_INTERACT_POINT = "playback_interact_point";
    public static final String END_INTERACT_START_TOOL = "end_interact_start_tool";
    public static final String LIVE_LEARNING_MARK_REPORT = "live_learning_mark_report";
    public static final String PLAYBACK_LEARNING_MARK_REPORT = "playback_learning_mark_report";

    /**
     * A separate key beside playback_learning_mark_report; the vod ending is the only difference.
     */
    public static final String PLAYBACK_LEARNING_MARK_VOD_REPORT = "playback_learning_mark_vod_report";

    /**
     * The value spells leanring, and the next one spells keypiont; code matching raw strings has
     * to use these spellings, not ones derived from the field names.
     */
    public static final String LEARNING_MARK_ENTRY_CLOUD_CONFIG = "leanring_mark_entry_cloud_config";
    public final static String LEARNING_MARK_AND_COURSE_KEYPOINT_VIDEO_JUMP = "learning_mark_and_course_keypiont_video_jump";
    public static final String LEARNING_MARK_DELETED = "learning_mark_deleted";
    /**
     * open_mark_list_view is not a prefix of the two keypoint values, but
     * open_mark_or_course_keypoint_list_view is a prefix of its _vod variant.
     */
    public static final String OPEN_MARK_LIST_VIEW = "open_mark_list_view";
    public static final String OPEN_MARK_OR_COURSE_KEYPOINT_LIST_VIEW = "open_mark_or_course_keypoint_list_view";
    public static final String OPEN_MARK_OR_COURSE_KEYPOINT_LIST_VIEW_VOD = "open_mark_or_course_keypoint_list_view_vod";

    /**
     * @function: 自主课点击加载mp4初始化
     */
    public static final String MP4_VIDEO_LOADED = "mp4_video_loaded";
    public static final String NIM_TEACHER_TO_STUDENT_MICROPHONE_CHANGE_AND_BACKGROUND = "nim_teacher_to_student_microphone_change_and_background";
    public static final String COURSEWARE_WEB_SERVER = "courseware_web_server";
    public static final String LIVE_CLASS_RIGHT_SIDEBAR = "live_class_right_sidebar";
    public static final String LIVE_CLASS_TAKE_MY_SEAT_STREAM = "live_class_take_my_seat_stream";
    public static final String SEAT_AUTO_GROUP_STATUS = "seat_auto_group_status";
    public static final String RESTART_LIVE_TEACHER = "restart_live_teacher";
    public static final String RESTART_RECOVER_FROM_REFRESH = "restart_recover_from_refresh";
    public static final String INTERACT_RECOVER_FROM_NAVIGATION_REFRESH = "interact_recover_from_navigation_refresh";
    /**
     * @function: 关闭fragment
     */
    public static final String END_FRAGMENT = "end_fragment";
    public static final String STAGE_GAME_TYPE = "stage_game_type";
    public static final String STAGE_UPDATE_INFO = "stage_update_info";
    public static final String COURSEWARE_POSITION = "courseware_position";
    /**
     * The stream set keys name rtmp for the class stream and rtc for the group stream, in the
     * value and field name alike.
     */
    public static final String CLASS_STREAM_SET_RTMP_BUNDLE = "class_stream_set_rtmp_bundle";


    /**
     * The value omits the RTC from the field name, giving course_rtmp_action.
     */
    public static final String COURSE_RTC_RTMP_ACTION = "course_rtmp_action";

    public static final String GROUP_STREAM_SET_RTC_BUNDLE = "group_stream_set_rtc_bundle";

    public static final String RTMP_SWITCH_STREAM_VIEW_NOTIFY = "rtmp_switch_stream_view_notify";

    /**
     * courseware_last_info is a prefix of the next value, so prefix matching instead of equals
     * would not tell them apart.
     */
    public static final String COURSEWARE_LAST_INFO = "courseware_last_info";
    public static final String COURSEWARE_LAST_INFO_ID_AND_PAGE = "courseware_last_info_id_and_page";
    public static final String COURSEWARE_CHANGE_INFO = "courseware_change_info";
    /**
     * @function: CourseWare 页面改变
     */
    public static final String COURSEWARE_PAGE_INDEX_CHANGE = "courseware_page_index_change";
    public static final String COURSEWARE_LOAD_PAGE_SUCCESS = "courseware_load_page_success";
    public static final String COURSEWARE_STICKY_PROGRESS_INT = "courseware_sticky_progress_int";
    public static final String COURSEWARE_LOADING_FINISH = "courseware_loading_finish";
    public static final String COURSEWARE_PAGE_SCROLL = "courseware_page_scroll";
    /**
     * @function: 课件sdk加载异常
     */
    public static final String COURSEWARE_LOADING_ERROR = "courseware_loading_error";
    /**
     * @function: 课件sdk加载完毕
     */
    public static final String COURSEWARE_LOADING_DONE = "courseware_loading_done";
    /**
     * A filter on the courseware_ prefix also catches courseware_web_server and
     * courseware_position, which are declared apart from this group.
     */
    public static final String COURSEWARE_STATE = "courseware_state";
    public static final String COURSEWARE_RESET_HEART = "courseware_reset_heart";
    public static final String COURSEWARE_PAGE_INFO_STRING = "courseware_page_info_string";
    public static final String COURSEWARE_FILE_NAME = "courseware_file_name";
    public static final String COURSEWARE_SDK_FINISH = "courseware_sdk_finish";
    public static final String COURSEWARE_INIT_PARAM = "courseware_init_param";


    /**
     * @function: PPT 页面改变
     */
    public static final String PPT_CHANGED = "ppt_changed";
    public static final String PPT_FILE_LOADED = "ppt_file_loaded";


    /**
     * The value lacks the LECTURE in the field name, so live_stream_state shares the live_ prefix
     * with the live interact keys.
     */
    public static final String LECTURE_LIVE_STREAM_STATE = "live_stream_state";

    public static final String TAKE_PHOTO_CONTROL_NAV = "take_photo_control_nav";

    public static final String SWITCH_CHAT_OPEN_SHOW = "switch_chat_open_show";
    /**
     * switch_chat_view_show is a prefix of both the _red and _re values below, so only exact
     * equals keeps these three apart.
     */
    public static final String SWITCH_CHAT_VIEW_SHOW = "switch_chat_view_show";
    public static final String SWITCH_CHAT_VIEW_REMINDER = "switch_chat_view_reminder";
    public static final String SWITCH_CHAT_VIEW_SHOW_RED = "switch_chat_view_show_red";

    public static final String SWITCH_CHAT_VIEW_SHOW_RE = "switch_chat_view_show_re";

    public static final String NAVIGATION_GRAFFITI_CHANNEL_FLUSH = "navigation_graffiti_channel_flush";


    /**
     * @function: 打开涂鸦界面的时候 切换班级操作
     */
    public static final String NAVIGATION_CHANGE_GRAFFITI_CHANNEL = "navigation_change_graffiti_channel";
    /**
     * @function: 涂鸦收到刷新界面指令
     */
    public static final String NAVIGATION_REFRESH_GRAFFITI_UI = "navigation_refresh_graffiti_ui";
    /**
     * The value keeps camel case in rtcScreen, so it must be matched with that exact casing.
     */
    public static final String NAVIGATION_REFRESH_RTC_SCREEN_UI = "navigation_refresh_rtcScreen_ui";
    public static final String NAVIGATION_HEIGHT_INT = "navigation_height_int";
    public static final String NAVIGATION_MIRACAST_ICON_STATE = "navigation_miracast_icon_state";
    public static final String NAVIGATION_CLOSE_MORE_VIEW = "navigation_close_more_view";


    /**
     * @function: more 展示
     */
    public static final String NAVIGATION_OPEN_MORE_VIEW = "navigation_open_more_view";
    /**
     * The value is send_one_v_page, shorter than the field name suggests.
     */
    public static final String SEND_ONE_V_ONE_PAGE = "send_one_v_page";


    /**
     * Both nim_teacher_to_student_ keys are separate from nim_student_to_teacher_info, whose value
     * reverses the direction.
     */
    public static final String NIM_TEACHER_TO_STUDENT_AUDIO_VIDEO_REALLY_START = "nim_teacher_to_student_audio_video_really_start";

    /**
     * The two values split right after ppt_graffiti_, so neither is a prefix of the other.
     */
    public static final String PPT_GRAFFITI_CHANGE_NOTIFY = "ppt_graffiti_change_notify";
    public static final String PPT_GRAFFITI_SYNCSCREEN_CHANGE_NOTIFY = "ppt_graffiti_syncscreen_change_notify";

    public static final String BACK_INTERACT_SUP = "back_interact_sup";
    public static final String ENCOURAGE_DIRECT_POINT_BUNDLE = "encourage_direct_point_bundle";
    public static final String INCENTIVE_POSITION = "incentive_position";
    public static final String LIVE_POSITION = "live_position";

    public static final String BACK_ATTENTION_SHOW = "back_attention_show";

    /**
     * The pomelo_message_ prefix is shared by these two keys only.
     */
    public static final String POMELO_MESSAGE_PAT = "pomelo_message_pat";
    public static final String POMELO_MESSAGE_FOCUS = "pomelo_message_focus";
    /**
     * @function: 修改专注模式管理
     */
    public static final String ATTENTION_MODE_STATUS_CHANGED = "attention_mode_status_changed";
    /**
     * @function: 滚动显示弹框消息
     */
    public static final String BUBBLE_MESSAGE_EVENT = "bubble_message_event";
    public static final String BUBBLE_MESSAGE_DESTROY = "bubble_message_destroy";

    /**
     * show_questionnaire_class is a prefix of the _re value that follows.
     */
    public static final String SHOW_QUESTIONNAIRE_CLASS = "show_questionnaire_class";
    public static final String SHOW_QUESTIONNAIRE_CLASS_RE = "show_questionnaire_class_re";
    public static final String OPEN_NOTE_IN_SHOW = "open_note_in_show";
    public static final String OPEN_NOTE_IN_GRAFFITI = "open_note_in_graffiti";
    public static final String OPEN_NOTE_OUT_SHOW = "open_note_out_show";
    public static final String NOTE_TIME_SHOW = "note_time_show";

    /**
     * The value begins with a capitalized NavigationView and is a different key from
     * navigation_camera_state_change.
     */
    public static final String NAVIGATION_CAMARA_CHANGE = "NavigationView_camera_change";

    /**
     * The trailing underscore is only in the field name; the value is rank_point_hide.
     */
    public static final String RANK_POINT_HIDE_ = "rank_point_hide";

    public static final String END_LIVE_CLASS_TO = "end_live_class_to";

    /**
     * @function: 获取进入当前组上课时间
     */
    public static final String GROUP_ENTER_TIME_EVENT = "group_enter_time_event";
    /**
     * @function: 立即入组后发送全组成员提示
     */
    public static final String GROUP_ENTER_TIPS_EVENT = "group_enter_tips_event";
    /**
     * @function: 立即入组后发送全组成员动画
     */
    public static final String GROUP_ENTER_ANIM_EVENT = "group_enter_anim_event";
    /**
     * @function: 立即入组
     */
    public static final String GROUP_ENTER_PRESS_EVENT = "group_enter_press_event";
    public static final String SEND_TUTOR_PRIVATE_MESSAGE = "send_tutor_private_message";

    /**
     * All four 1v1 keys start with show_1v1_; the blackboard value adds small_, which the field
     * name leaves out.
     */
    public static final String SHOW_1V1_SCREEN_SHARE = "show_1v1_screen_share";
    public static final String SHOW_1V1_BLACKBOARD = "show_1v1_small_blackboard";
    public static final String SHOW_1V1_INTERACT_STATE = "show_1v1_interact_state";
    public static final String SHOW_1V1_CONNECT_MICROPHONE = "show_1v1_connect_microphone";
    /**
     * @function: 展示评价内容
     */
    public static final String SHOW_FEED_BACK_CONTENT = "show_feed_back_content";
    public static final String START_COURSE_KEYPOINT_HIGHLIGHT_MONITOR = "start_course_keypoint_highlight_monitor";
    public static final String SWITCH_WHITE_BOARD_COLOR = "switch_white_board_color";
    public static final String SWITCH_COURSEWARE_SCREEN_MODE = "switch_courseware_screen_mode";

    /**
     * @function: 文字标注白板点击
     */
    public static final String WEB_GRAFFITI_LAYER_CLICK_EVENT = "web_graffiti_click_event";

    /**
     * None of the listening_ values here and below is a prefix of another, so prefix and exact
     * matching agree among them.
     */
    public static final String LISTENING_BOX_TOGGLE_EVENT = "listening_box_toggle_event";
    public static final String LISTENING_ITEM_CLICK_EVENT = "listening_item_click_event";
    public static final String LISTENING_TOGGLE_EVENT = "listening_toggle_event";
    public static final String LISTENING_ANSWER_SUBMITTED = "listening_answer_submitted";
    public static final String LISTENING_GRADE_REFRESH = "listening_grade_refresh";

    /**
     * @function: 听课模式，关闭和开启视频同步服务
     */
    public static final String LISTENING_SYNC_OPEN = "listening_sync_open";
    public static final String LISTENING_SYNC_END = "listening_sync_end";
    public static final String LISTENING_SYNC_REFETCH = "listening_sync_refetch";
    public static final String LISTENING_SYNC_POMELO = "listening_sync_pomelo";

    /**
     * The value adds when_disabled, which the field name does not have.
     */
    public static final String HIDE_MICROPHONE_ICON_TIPS = "hide_microphone_icon_when_disabled_tips";


    public static final String VOD_LATTICE_PEN_TOAST = "vod_lattice_pen_toast";
    public static final String AI_CORRECT_SHOWIMAGE_EVENT = "ai_correct_showimage_event";
    public static final String AI_CORRECT_CLICK_EVENT = "ai_correct_click_event";

    /*点击拍照按钮*/
    public static final String CAP_TURE_BUTTON = "imCaptureButton";
    /**
     * Like imCaptureButton above, this value is camel case, and its _Cancel ending does not appear
     * in the field name.
     */
    public static final String COMMAND_TYPE_AUTHORIZE_PLAY = "authorizePlay_Cancel";
    // 大小班滚动课件通知
    public static final String SCROLLABLE_FILE_SCROLL_EVENT = "scrollable_file_scroll_event";
    public static final String SCROLLABLE_FILE_SCROLL_W_EVENT = "scrollable_file_scroll_w_event";
    public static final String SCROLLABLE_FILE_REAL_SIZE = "scrollable_file_real_size";
    public static final String SCROLLABLE_FILE_REAL_W_SIZE = "scrollable_file_real_w_size";
    /**
     * scrollable_file_real_size is the ending of white_scrollable_file_real_size, so suffix or
     * contains matching would catch both.
     */
    public static final String WHITE_SCROLLABLE_FILE_REAL_SIZE = "white_scrollable_file_real_size";

    /**
     * @function: 视频出图通知
     */
    public static final String X_VIDEO_RENDER = "x_video_rendered";
    /**
     * @function: 视频报错时点击重试
     */
    public static final String X_VIDEO_RETRY_CLICK = "x_video_error_click";
}
