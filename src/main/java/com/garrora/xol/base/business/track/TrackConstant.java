package com.garrora.xol.base.business.track;

/**
 * Holds the string event identifiers that are handed to the tracking call; QuestionTrackLogic, for
 * instance, passes the question_* and tests_* values to TrackManager.track. Values come in several
 * shapes: "146-" or "129-" followed by a number, "151_03", opaque tokens prefixed click_, view_ or
 * show_, and readable words. Every field is a public static final String set from a literal, so
 * each is a compile-time constant that the compiler copies into calling classes. A changed value
 * reaches a caller only after that caller is recompiled. The class has no methods or instance
 * state and serves only as a namespace.
 */
public class TrackConstant {

    /**
     * 146-5 and 146-6 fill the numeric gap between signin_pageopen (146-4) and nav_refresh
     * (146-7), both declared further down. The numbers in this class do not follow declaration
     * order.
     */
    public static final String sign_regroup = "146-5";
    public static final String sign_enter = "146-6";

    /**
     * Unlike its neighbours, this value is a plain word with no number or prefix. Receivers get
     * the exact string, so its case and spelling must be kept.
     */
    public static final String NAVIGATION_MORE_CLICK_SEEOTHERS = "click_seeothers";

    //prepare rtc  start---
    public final static String enterclassroom_camerastate = "146-2734"; //进直播间初始化，打开摄像头信息
    /**
     * public final static and public static final, both used in this class, are the same modifiers
     * in a different order. The values in this group are 146-2708 to 146-2710, 146-2729, 146-2734
     * and 146-2735.
     */
    public final static String enterclassroom_micstate = "146-2735"; //进直播间初始化，打开麦克风信息
    public final static String enterclassroom_clickenter = "146-2729"; //进直播间-点击进入直播间
    public final static String camera_switch = "146-2708"; //切换前后置摄像头
    public final static String camera_close = "146-2710"; //关闭摄像头
    public final static String mirror_mode = "146-2709"; //开启镜像模式
    //prepare rtc  end---

    //预加载开始时打点
    public static final String preloading_enterlive = "146-2243";

    /**
     * The enterclassroom_* constants cover the same kinds of state as the preparepage_* constants
     * further down, but with separate numbers. For example, camerastate is 146-2734 here and
     * 146-2725 there, so the two reports stay apart.
     */
    public static final String enterclassroom_avatarstate = "146-2728";

    public static final String enterclassroom_storagestate = "146-2733";

    public static final String enterclassroom_ITSstate = "146-2736";

    public static final String exit_ITSstate = "146-2738";

    /**
     * Numbered 146-3915, far from the 27xx run around it, so grouping by number range would not
     * place it with the other enter values.
     */
    public static final String enterclassroom_init_courseware = "146-3915";

    /**
     * The preparepage_* and prepare_* values all fall between 146-2717 and 146-2749 but are
     * declared out of numeric order. The next free number cannot be read off the last line.
     */
    public static final String preparepage_performance = "146-2720";

    public static final String preparepage_avatarstate = "146-2719";

    public static final String preparepage_networkstate = "146-2727";

    public static final String prepare_pageopen = "146-2717";

    public static final String preparepage_clickcustomerservice = "146-2740";

    public static final String preparepage_clickchangeavatar = "146-2741";

    public static final String preparepage_ITSstate = "146-2718";

    public static final String preparepage_coursewareresult = "146-2742";

    public static final String prepare_clickexit = "146-2739";

    public static final String preparepage_camerastate = "146-2725";

    public static final String preparepage_micstate = "146-2726";

    public static final String preparepage_storagestate = "146-2724";

    /**
     * The three *_mobile result values take 146-2747 to 146-2749. The matching state values for
     * storage, camera and mic are 146-2724 to 146-2726.
     */
    public static final String preparepage_cameraresult_mobile = "146-2748";

    public static final String preparepage_clicktaskopencamera = "146-2743";

    public static final String preparepage_clicktaskopenmic = "146-2744";

    public static final String preparepage_clicktaskchangeavatar = "146-2745";

    public static final String preparepage_network_retest = "146-2746";

    public static final String preparepage_micresult_mobile = "146-2749";

    public static final String preparepage_storageresult_mobile = "146-2747";

    /**
     * act_to_classroom (146-3500) is numbered apart from the prepare values above it.
     */
    public static final String act_to_classroom = "146-3500";


    public static final String mirroring_home_click = "146-5345";


    //移动投屏
    public static final String mirroring_device_connect = "146-5346";

    /**
     * Together with mirroring_home_click, these take the consecutive run 146-5345 to 146-5351 in
     * declaration order.
     */
    public static final String mirroring_device_refresh = "146-5347";

    public static final String mirroring_device_how = "146-5348";

    public static final String mirroring_connect_success = "146-5349";

    public static final String mirroring_connect_fail = "146-5350";

    public static final String mirroring_connect_break = "146-5351";


    //低速/流畅线路切换
    public final static String click_line_definition = "click_TD7sRCd1";
    /**
     * From here on many values are opaque tokens, and the prefix in the value does not follow the
     * field name. show_definition_panel holds a view_ token, while the other two hold click_
     * tokens.
     */
    public final static String switch_definition = "click_tp6M1v6t";
    public final static String show_definition_panel = "view_n0a3De8f";

    /**
     * Copy such tokens exactly. They mix upper and lower case, and changing one letter gives a
     * different string.
     */
    public static final String update_light = "click_dUOyOCY8";


    //播放区
    public static final String click_eye_protect = "click_dTy3Ks1O";
    /**
     * Like click_resubmit_zw_image further down, this holds a readable value equal to its own
     * name, unlike the opaque tokens around it.
     */
    public static final String click_zw_result = "click_zw_result";
    public static final String click_play_pause = "click_osGAY6SP";
    public static final String drag_play_progress = "click_TqunEHd2";
    public static final String switch_play_speed = "click_Yg0tpzhZ";
    public static final String show_playing_progress = "click_BcUoHiKP";
    /**
     * This is the only view_ token in the play-area group; the others are click_ tokens.
     */
    public static final String show_playing_3_seconds = "view_6SqnnPGh";
    public static final String page_turning = "click_8OtcGP45";


    //直播区
    public static final String nav_support = "146-10";


    /**
     * The nav_* numbers are spread across the class: nav_refresh is 146-7, nav_lowsetting 146-8,
     * nav_line 146-9, nav_support 146-10 and nav_quit 146-11, declared in a different order.
     */
    public static final String nav_quit = "146-11";
    public static final String show_setting_panel = "view_YMx2SbkC";
    public static final String click_room_setting = "click_JRixPFUW";
    public static final String click_exit_room = "click_gDxRSILn";
    /**
     * Within this group the value prefix alternates between view_ and click_, independently of the
     * field name.
     */
    public static final String student_enter_room = "view_VuF5Glfh";
    public static final String seat_page = "click_8VBlPkLD";
    public static final String click_group_achievement_rank = "click_EsMY94cz";
    public static final String endgame_click = "click_80bRFTAE";


    public static final String click_resubmit_zw_image = "click_resubmit_zw_image";

    public final static String load_sucess = "view_d0I0UG7q";
    public final static String show_error_panel = "view_88UCwmk6";
    public final static String show_data_flow_panel = "view_nlrdhCBX";
    public final static String click_cancel_data_flow_play = "click_MnHRBCga";
    public final static String click_continue_data_flow_play = "click_zqsbgDdv";
    public final static String switch_room_line = "click_dT3Gjw6P";
    /**
     * The mark_* values use two spellings: snake case such as click_chat_unfold and camel case
     * such as ClickHideLiveVideo. Each must be kept exactly as written.
     */
    public static final String mark_click_chat_unfold = "click_chat_unfold";
    public static final String mark_live_hide_video = "ClickHideLiveVideo";
    public static final String mark_click_chat_fold = "click_chat_fold";
    public static final String mark_back_hide_video = "ClickHideRecordingVideo";
    public static final String mark_click_sub_answer = "ClickSubmitAnswer";
    /**
     * 146-69 sits between teamscore_pageopen (146-68) and personalscore_pageopen (146-70), which
     * are declared much further down.
     */
    public static final String teamscore_reserve = "146-69";

    public static final String nav_refresh = "146-7";


    public static final String nav_line = "146-9";

    public static final String nav_lowsetting = "146-8";

    /**
     * nav_device_setting and nav_more take 146-2611 and 146-2612, far from the single-digit nav
     * numbers above.
     */
    public static final String nav_device_setting = "146-2611";

    public static final String nav_more = "146-2612";


    /**
     * 146-2754 comes just after the 146-2717 to 146-2749 prepare range.
     */
    public static final String notsupport_pageopen = "146-2754";


    /**
     * A readable value equal to its name, while the retry value that follows is an opaque click_
     * token.
     */
    public static final String view_error_inform = "view_error_inform";

    public static final String click_error_panel_retry = "click_xxcsuJfA";

    /**
     * seat_mic and the two stage_window values together cover 146-2225 to 146-2227, not in
     * declaration order.
     */
    public static final String seat_mic = "146-2227";

    public static final String stage_window_move = "146-2225";

    public static final String stage_window_receive_msg = "146-2226";


    //IM小窗口
    public static final String privatechat_end = "146-3363";

    /**
     * privatechat_start is one above privatechat_end. The same start-above-end pairing holds for
     * graffiti_authorize_* and Authorized_courseware_*, so sorting by value puts each end event
     * first.
     */
    public static final String privatechat_start = "146-3364";

    //作图授权打点
    public static final String graffiti_authorize_start = "146-3362";

    public static final String graffiti_authorize_end = "146-3361";

    /**
     * graffiti_received (146-2864) is numbered apart from the authorization pair. message_get
     * further down takes the next number, 146-2865.
     */
    public static final String graffiti_received = "146-2864";

    public static final String Authorized_courseware_end = "146-3435";

    public static final String Authorized_courseware_start = "146-3436";


    //更新资源加载打点
    public static final String its_loading_page = "146-2244";
    /**
     * The its_loading_* values and its_loading take 146-2244 to 146-2247, directly after
     * preloading_enterlive at 146-2243.
     */
    public static final String its_loading_audio = "146-2245";
    public static final String its_loading_video = "146-2246";
    public static final String its_loading = "146-2247";


    //播放区live
    public static final String nav_recoverfunc_click = "146-1480";
    /**
     * show, click and close run 146-1479, 146-1480 and 146-1481 in that numeric order, although
     * click is declared first.
     */
    public static final String nav_recoverfunc_show = "146-1479";
    public static final String nav_recoverfunc_close = "146-1481";

    //直播课连麦权限守护弹框弹出次数
    public final static String device_alert_show = "view_yXAJgF5D";
    /**
     * The shown state uses a view_ token and the hidden state a click_ token.
     */
    public final static String device_alert_hide = "click_eo1C7ihs";

    /**
     * Four click_ tokens cover agree and disagree for camera and mike separately.
     */
    public static final String guardian_dialog_camera_agree = "click_YH1KayG0";
    public static final String guardian_dialog_camera_disagree = "click_gEO4Dv5v";
    public static final String guardian_dialog_mike_agree = "click_f725uLXz";
    public static final String guardian_dialog_mike_disagree = "click_RuYdlgfP";

    public final static String exercise_box_icon_click = "146-3478";
    /**
     * The exercise_* values take 146-3478 and 146-3481 to 146-3483. 146-3479 and 146-3480 do not
     * appear among them.
     */
    public final static String exercise_correcting_feedback = "146-3481";
    //点击免费批改上传图片按钮
    public final static String exercise_picture_click = "146-3482";
    //免费批改中对预览图片点击旋转按钮次数
    public final static String exercise_picture_rotate_click = "146-3483";

    /**
     * answer_one (146-3931) belongs numerically to the 146-3928 to 146-3941 run declared further
     * down. voicebullet_dismissed (146-40) ends the 146-34 to 146-39 voicebullet run, which is
     * also further down.
     */
    public static final String answer_one = "146-3931";
    public static final String voicebullet_dismissed = "146-40";

    public static final String signin_pageopen = "146-4";

    /**
     * permission_state is 146-1687, while the other permission values are 146-1 to 146-3.
     */
    public static final String permission_state = "146-1687";

    public static final String permission_pageopen = "146-1";

    public static final String permission_toset = "146-2";

    public static final String permission_close = "146-3";

    /**
     * The ques_* values take 146-25 to 146-30 in declaration order. hb_true (146-73) comes between
     * them and the choices_* values, which resume at 146-31 to 146-33.
     */
    public static final String ques_received = "146-25";

    public static final String ques_select = "146-26";

    public static final String ques_unselect = "146-27";

    public static final String ques_submit = "146-28";

    public static final String ques_soundtrue = "146-29";

    public static final String ques_dismissed = "146-30";

    public static final String hb_true = "146-73";

    public static final String choices_received = "146-31";

    public static final String choices_submit = "146-32";

    public static final String choices_dismissed = "146-33";

    /**
     * The in1screen values take 146-5335 to 146-5338, but done (146-5336) is declared before
     * change (146-5335).
     */
    public static final String choices_in1screen_done = "146-5336";

    public static final String choices_in1screen_change = "146-5335";

    public static final String choices_in1screen_result = "146-5337";

    public static final String choices_in1screen_morestudent = "146-5338";

    /**
     * yesno_answer, yesno_receiver and blank_submit take 146-2960 to 146-2962. concentration_click
     * jumps to 146-2965.
     */
    public static final String yesno_answer = "146-2960";

    public static final String yesno_receiver = "146-2961";

    public static final String blank_submit = "146-2962";

    public static final String concentration_click = "146-2965";

    //监督更新sdk准备次数
    public static final String its_down_load_start = "129-3984";

    /**
     * These are the only values with the 129- prefix, and they count down: start is 129-3984,
     * pause 129-3983 and finish 129-3982.
     */
    public static final String its_down_load_pause = "129-3983";

    public static final String its_down_load_finish = "129-3982";

    /**
     * The chatbox_*, tutorchat_* and tab_* values fill 146-12 to 146-24 in declaration order.
     */
    public static final String chatbox_send = "146-12";

    public static final String chatbox_script = "146-13";

    public static final String tutorchat_open = "146-14";

    public static final String tutorchat_msg = "146-15";

    public static final String tutorchat_record = "146-16";

    public static final String tutorchat_keyboard = "146-17";

    public static final String tab_phrase = "146-18";

    public static final String tab_emoji = "146-19";

    public static final String tab_invi = "146-20";

    public static final String tab_show = "146-21";

    public static final String tab_block = "146-22";

    public static final String tab_report = "146-23";

    public static final String tab_reportsend = "146-24";

    /**
     * The voicebullet_* values run from 146-34 to 146-39, plus 146-1644 for submited and 146-1643
     * for answersubmit.
     */
    public static final String voicebullet_received = "146-34";

    public static final String voicebullet_recordstart = "146-35";

    public static final String voicebullet_recordagain = "146-36";

    public static final String voicebullet_recordplay = "146-37";

    public static final String voicebullet_submit = "146-38";

    public static final String voicebullet_sensitive = "146-39";

    public static final String voicebullet_submited = "146-1644";

    public static final String voicebullet_answersubmit = "146-1643";

    /**
     * The redpacket_* values are 146-41 to 146-44, between the voicebullet and photo runs.
     */
    public static final String redpacket_received = "146-41";

    public static final String redpacket_open = "146-42";

    public static final String redpacket_show = "146-43";

    public static final String redpacket_close = "146-44";

    /**
     * The photo_* values take 146-55 to 146-60, plus 146-1647 and 146-1646 for the two submit
     * results. As with voicebullet, answersubmit has the lower number.
     */
    public static final String photo_received = "146-55";

    public static final String photo_totake = "146-56";

    public static final String photo_take = "146-57";

    public static final String photo_retake = "146-58";

    public static final String photo_submit = "146-59";

    public static final String photo_dismissed = "146-60";

    public static final String photo_submited = "146-1647";

    public static final String photo_answersubmit = "146-1646";

    /**
     * The tests_* values take 146-45 to 146-54. QuestionTrackLogic passes tests_cardopen,
     * tests_toques, tests_toanswer and the three tests_record values, but none of tests_received,
     * tests_start, tests_submit or tests_commit.
     */
    public static final String tests_received = "146-45";

    public static final String tests_start = "146-46";

    public static final String tests_submit = "146-47";

    public static final String tests_commit = "146-48";

    public static final String tests_cardopen = "146-49";

    public static final String tests_toques = "146-50";

    public static final String tests_toanswer = "146-51";


    public static final String tests_recordstart = "146-52";


    public static final String tests_recordagain = "146-53";


    public static final String tests_recordplay = "146-54";

    //主观题拍照
    public static final String subjective_capture_img = "151_03";
    /**
     * subjective_capture_img holds "151_03", with an underscore rather than the hyphen used by
     * every other numbered value. The subjective_photo values take 146-5307, 146-5308 and 146-5310
     * to 146-5314; 146-5309 is not among them.
     */
    public static final String subjective_photo_received = "146-5307";
    public static final String subjective_photo_totake = "146-5308";
    public static final String subjective_photo_continue = "146-5310";
    public static final String subjective_photo_delete = "146-5311";
    public static final String subjective_photo_submit = "146-5312";
    public static final String subjective_photo_dismissed = "146-5313";
    //主观题上传图片成功
    public static final String subjective_photo_submited = "146-5314";


    /**
     * The panel_* values mix small numbers, 146-65 to 146-67, with 146-1645 and 146-1648 for the
     * two open events.
     */
    public static final String panel_bulletopen = "146-1648";

    public static final String panel_bulletcommend = "146-65";

    public static final String panel_photoopen = "146-1645";
    public static final String panel_photolike = "146-66";
    public static final String panel_photodislike = "146-67";
    /**
     * With teamscore_reserve (146-69) above and personalscore_boxopen and personalscore_close
     * (146-71 and 146-72) below, these fill 146-68 to 146-72.
     */
    public static final String personalscore_pageopen = "146-70";
    public static final String teamscore_pageopen = "146-68";

    public static final String finishclass_message_get = "146-1641";

    public static final String message_get = "146-2865";

    public static final String personalscore_boxopen = "146-71";

    public static final String personalscore_close = "146-72";

    /**
     * The pointCard values count down: received is 146-4784, open 146-4783 and close 146-4782.
     */
    public static final String pointCard_received = "146-4784";

    public static final String pointCard_open = "146-4783";


    public static final String pointCard_close = "146-4782";

    /**
     * The pomelo_* values use 146-793 to 146-796, with heartbeat lowest and connect highest, plus
     * hblost at 146-78. The two interaction values continue the run at 146-797 and 146-798.
     */
    public static final String pomelo_connect = "146-796";

    public static final String pomelo_reconnect = "146-795";

    public static final String pomelo_heartbeat = "146-793";

    public static final String pomelo_timeout = "146-794";

    public static final String pomelo_hblost = "146-78";

    public static final String interaction_sei = "146-797";

    public static final String interaction_pomelo = "146-798";

    /**
     * nav_leave_func and nav_back2func take 146-2762 and 146-2763.
     */
    public static final String nav_leave_func = "146-2762";

    public static final String nav_back2func = "146-2763";

    /**
     * The sign_* and portrait_* values share 146-1716 to 146-1733, with portrait_clickuse apart at
     * 146-2424.
     */
    public static final String sign_selectionportrait = "146-1718";

    public static final String sign_change_group = "146-1721";

    public static final String portrait_clickcartoon = "146-1716";

    public static final String portrait_clickclose = "146-1717";

    public static final String portrait_clickalbum = "146-1732";

    public static final String portrait_clickphotograph = "146-1733";

    public static final String portrait_clickuse = "146-2424";

    public static final String online_mic_dismiss = "146-2909";

    /**
     * The onmic_* values are scattered over 146-1282 to 146-1287, 146-1788 and 146-1789, 146-1794
     * and 146-1795, and 146-2012 and 146-2013. The online_mic_* values use 146-2909 and 146-2912
     * to 146-2914.
     */
    public static final String onmic_dismissed = "146-1283";

    public static final String onmic_received = "146-1282";

    public static final String onmic_camera_on = "146-1285";

    public static final String onmic_camera_off = "146-1284";

    public static final String onmic_connect_fail = "146-1286";

    public static final String onmic_connected = "146-1287";

    public static final String onmic_rtmp_connected = "146-1788";

    public static final String onmic_dismiss_received = "146-1789";


    public static final String online_mic_receive_ack = "146-2913";

    public static final String online_mic_receive = "146-2914";

    public static final String online_mic_connect_rtc = "146-2912";

    public static final String onmic_micon_received = "146-2013";

    public static final String onmic_micoff_received = "146-2012";
    public static final String onmic_start_received = "146-1795";
    public static final String onmic_rtc_connected = "146-1794";

    /**
     * The fullscreen values take 146-1477 and 146-1478, just below the nav_recoverfunc run at
     * 146-1479 to 146-1481 declared above.
     */
    public static final String fullscreen_mode_open = "146-1477";

    public static final String fullscreen_close_click = "146-1478";

    public static final String eyeprotection_click = "146-1452";

    public static final String playback_firstpage_show = "146-1616";
    /**
     * The playback_* values use 146-79 to 146-85 and 146-90, then 146-1453, 146-1454 and 146-1616.
     * The playback_evaluate values and playback_message_get fill 146-3892 to 146-3899.
     */
    public static final String playback_setting = "146-79";

    public static final String playback_res = "146-80";
    public static final String playback_line = "146-81";
    public static final String playback_speed = "146-82";
    public static final String playback_play = "146-83";
    public static final String playback_pause = "146-84";
    public static final String playback_skip = "146-85";
    public static final String playback_hb = "146-90";
    public static final String playback_evaluate_page_request = "146-3898";

    public static final String playback_evaluate_page_launchfail = "146-3896";
    public static final String playback_evaluate_close = "146-3892";
    public static final String playback_evaluate_loading_success = "146-3897";
    public static final String playback_quit = "146-1453";
    public static final String playback_enter = "146-1454";

    public static final String playback_evaluate_submit_click = "146-3895";
    public static final String playback_evaluate_submit_success = "146-3894";
    public static final String playback_evaluate_submit_fail = "146-3893";
    public static final String playback_message_get = "146-3899";


    //录播页
    public static final String paper_load_finish = "146-3928";

    /**
     * Together with answer_one and switch_question, this group covers 146-3928 to 146-3941.
     * paper_begin_load (146-3929) is numbered above paper_load_finish (146-3928).
     */
    public static final String paper_begin_load = "146-3929";

    public static final String start_judge = "146-3936";

    public static final String paper_render_finish = "146-3930";
    public static final String commit_all_success = "146-3935";
    public static final String judge_success = "146-3937";

    public static final String commit_all = "146-3933";

    public static final String commit_all_button = "146-3934";

    public static final String act_report_card = "146-3938";

    public static final String act_departure = "146-3939";

    public static final String act_to_ques = "146-3940";

    public static final String act_to_analysis = "146-3941";

    //切换一题(界面表现)
    public static final String switch_question = "146-3932";

    /**
     * first_pic_load and get_pic take 146-2390 and 146-2391.
     */
    public static final String first_pic_load = "146-2390";
    public static final String get_pic = "146-2391";

    /**
     * poke_receive and thumbs_up_receive take 146-3072 and 146-3073.
     */
    public static final String poke_receive = "146-3072";
    public static final String thumbs_up_receive = "146-3073";

    //语音互动题打点
    public static final String speech_act_subject_received = "146-1654";
    /**
     * The speech_act_* values lie within 146-1654 to 146-1664, with gaps: 146-1655, 146-1659 and
     * 146-1663 are not among them.
     */
    public static final String speech_act_score = "146-1656";
    public static final String speech_act_judg_esucceed = "146-1657";
    public static final String speech_act_scoreback_2 = "146-1658";
    public static final String speech_act_sdk_succeed = "146-1660";
    public static final String speech_act_submit = "146-1661";
    public static final String speech_act_voicefinished = "146-1662";
    public static final String speech_act_soundtrue_1 = "146-1664";

    //课件打点
    public static final String courseware_dismissed = "146-1278";
    /**
     * The courseware_* values run from 146-1278 to 146-1281, counting down from received. They
     * continue with 146-1650 and 146-1651, 146-3489 to 146-3494 for the popup choices, and
     * 146-5247 for the statistic data.
     */
    public static final String courseware_loaded = "146-1279";
    public static final String courseware_startload = "146-1280";
    public static final String courseware_received = "146-1281";
    public static final String courseware_result = "146-1650";
    public static final String courseware_participated = "146-1651";
    public static final String courseware_downloaded_popup = "146-3489";
    public static final String courseware_enter_classroom = "146-3490";
    public static final String courseware_continue_download = "146-3491";
    public static final String courseware_failed_popup = "146-3492";
    public static final String courseware_failed_enter_classroom = "146-3493";
    public static final String courseware_failed_continue_download = "146-3494";
    public static final String courseware_statistic_data = "146-5247";

    //常规互动题打点
    public static final String question_test_departure = "146-1575";
    /**
     * QuestionTrackLogic sends all ten of these. They run from question_receive at 146-1584 down
     * to question_test_departure at 146-1575.
     */
    public static final String question_test_finish = "146-1576";
    public static final String question_test_judge = "146-1577";
    public static final String question_test_submit_success = "146-1578";
    public static final String question_test_submit_forward = "146-1579";
    public static final String question_test_submit = "146-1580";
    public static final String question_test_answered = "146-1581";
    public static final String question_load_success = "146-1582";
    public static final String question_receive_info = "146-1583";
    public static final String question_receive = "146-1584";

    /**
     * A readable click_ value rather than an opaque token.
     */
    public static final String competitive_interact_click = "click_studgrab";

    /**
     * 上课评价
     */

    public static final String evaluate_type_click = "146-1637";
    /**
     * The evaluate_* values take 146-1632 to 146-1640, with close lowest and page_request highest.
     * The estimate_* values are a separate run, 146-2866 to 146-2871, directly after message_get
     * at 146-2865.
     */
    public static final String evaluate_page_request = "146-1640";
    public static final String evaluate_loading_success = "146-1639";
    public static final String evaluate_page_launchfail = "146-1638";
    public static final String evaluate_label_click = "146-1636";
    public static final String evaluate_submit_click = "146-1635";
    public static final String evaluate_submit_success = "146-1634";
    public static final String evaluate_submit_fail = "146-1633";
    public static final String evaluate_close = "146-1632";

    public static final String estimate_page_request = "146-2866";
    public static final String estimate_loading_success = "146-2867";
    public static final String estimate_page_launchfail = "146-2868";
    public static final String estimate_type_click = "146-2869";
    public static final String estimate_submit_success = "146-2870";
    public static final String estimate_submit_fail = "146-2871";

    //课内校正
    public final static String localclass_correction_click = "146-4682";
    /**
     * The two localclass values take 146-4682 and 146-4683.
     */
    public final static String localclass_makeup_click = "146-4683";

    //埋点优化
    public static final String game_load_start = "click_FEen84Ao";
    /**
     * The game_* values and those after them return to opaque click_ and view_ tokens.
     */
    public static final String game_load_complete = "click_T6PV1dBg";
    public static final String game_start_event = "click_6tERDqJe";

    // 听课员习惯打点
    public static final String attention_guide_show = "view_XNCGkB1c";
    /**
     * attention_guide_show is a view_ token and attention_guide_exit a click_ token.
     */
    public static final String attention_guide_exit = "click_n99AHy7D";
    //分享截图
    public static final String capture_img = "click_prHKJ6nU";

    //学习标记
    public static final String learning_mark_click = "click_Learningmarker";
    /**
     * The learning-mark values are readable tokens: two click_ and one view_.
     */
    public static final String learning_mark_list_item_click = "click_TagPlay";
    public static final String learning_mark_list_view = "view_LabelResult";

    //积分明星相关打点
    public static final String power_stone_exchange = "view_qjjyECqC";
    /**
     * Both power-stone values are view_ tokens.
     */
    public static final String power_stone_exchange_succes = "view_rzyNnqLM";

    //徽章
    public static final String badge_get = "show_JD1PWhSD";
    /**
     * badge_get and badge_error are the only show_ tokens in the class. integralcard_show after
     * them goes back to the 146- form, at 146-1735.
     */
    public static final String badge_error = "show_DDIKRprd";

    //积分详情
    public static final String integralcard_show = "146-1735";

}
