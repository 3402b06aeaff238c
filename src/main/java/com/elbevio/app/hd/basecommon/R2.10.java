package com.elbevio.app.hd.basecommon;

/**
 * Every field in this class is a static final int with a constant initializer, so the compiler
 * copies its value into each class that reads it. Changing a value here has no effect on classes
 * already compiled against the old value until they are compiled again.
 */
public final class R2 {
  /**
   * This nested class holds 522 entries. Their values run without gaps from 0x276c to 0x2975, one
   * per field, each exactly one more than the field above it. For example, iv_mute_always_show is
   * 0x2975, which is 0x276c + 521 for the 522nd field.
   */
  public static final class id {
    /**
     * This is the lowest value in the table, and every other id here is larger. A range check from
     * 0x276c to 0x2975 inclusive matches exactly the ids in this class.
     */
    public static final int fl_dialog_acc_share_mask = 0x276c;
    public static final int fl_dialog_common_content = 0x276d;
    public static final int fl_dialog_tal_acc_share_login = 0x276e;
    public static final int fl_hardware_not_support = 0x276f;
    public static final int fl_like = 0x2770;
    public static final int fl_loading = 0x2771;
    public static final int fl_name_prefix = 0x2772;
    public static final int fl_notice_container = 0x2773;
    public static final int fl_page_acc_merge_confirm = 0x2774;
    public static final int fl_parent = 0x2775;
    public static final int fl_personal = 0x2776;
    public static final int fl_playback_video = 0x2777;
    public static final int fl_playback_video_cut = 0x2778;
    public static final int fl_preview = 0x2779;
    public static final int fl_quick_login_icon_bg = 0x277a;
    public static final int fl_root_view = 0x277b;
    public static final int fl_screen_content_interactive = 0x277c;
    public static final int fl_speed = 0x277d;
    public static final int fl_status_root = 0x277e;
    public static final int fl_status_root_bg = 0x277f;
    public static final int fl_subject_box_pic = 0x2780;
    public static final int fl_task_icon_root = 0x2781;
    public static final int fl_teacher_err = 0x2782;
    public static final int fl_thumbnail = 0x2783;
    public static final int fl_toast_container = 0x2784;
    public static final int fl_voice_mine_container = 0x2785;
    /**
     * flag_container is placed after every fl_ entry. The name differs from them first at its
     * third character, where 'a' sorts after '_', and its value of 0x2786 follows on from
     * fl_voice_mine_container's 0x2785.
     */
    public static final int flag_container = 0x2786;
    public static final int flip = 0x2787;
    public static final int flip_card_title = 0x2788;
    public static final int floating = 0x2789;
    public static final int fm_bottom = 0x278a;
    public static final int fm_chat_root = 0x278b;
    public static final int fm_content = 0x278c;
    public static final int fm_course_ware_root = 0x278d;
    public static final int fm_course_ware_root_msg = 0x278e;
    public static final int fm_forbidden = 0x278f;
    public static final int fm_head_bg = 0x2790;
    public static final int fm_keyboard = 0x2791;
    public static final int fm_mine_head = 0x2792;
    public static final int fm_playback_accompany_teacher_video_root = 0x2793;
    public static final int fm_playback_achievement_root = 0x2794;
    public static final int fm_playback_chat_root = 0x2795;
    public static final int fm_port_tip = 0x2796;
    public static final int fm_speaker = 0x2797;
    public static final int fm_start_view = 0x2798;
    public static final int fm_surface = 0x2799;
    public static final int fm_take_photo = 0x279a;
    public static final int fm_title = 0x279b;
    public static final int fm_video = 0x279c;
    public static final int focus_view = 0x279d;
    public static final int folder_list = 0x279e;
    public static final int footer_view = 0x279f;
    public static final int footer_view_progressbar = 0x27a0;
    public static final int footer_view_tv = 0x27a1;
    public static final int forever = 0x27a2;
    public static final int fragment_class_assembly = 0x27a3;
    public static final int fragment_container = 0x27a4;
    public static final int fragment_container_view_tag = 0x27a5;
    public static final int fragment_course_ready_task_enter = 0x27a6;
    public static final int fragment_head_pick = 0x27a7;
    public static final int fragment_ll_num = 0x27a8;
    public static final int fragment_message_box = 0x27a9;
    public static final int fragment_notice = 0x27aa;
    public static final int fragment_private_chat = 0x27ab;
    public static final int frame = 0x27ac;
    /**
     * frameLayout comes before frame_area_personal_head because 'L' sorts before '_'. This gives
     * frameLayout 0x27ad and frame_area_personal_head 0x27b0, with frameLayout_lottie and
     * frameView taking the values between them.
     */
    public static final int frameLayout = 0x27ad;
    public static final int frameLayout_lottie = 0x27ae;
    public static final int frameView = 0x27af;
    public static final int frame_area_personal_head = 0x27b0;
    public static final int frame_layout = 0x27b1;
    public static final int frame_student_area_personal_head = 0x27b2;
    public static final int frame_student_area_personal_mask = 0x27b3;
    public static final int frame_student_area_personal_my_serial_win_num = 0x27b4;
    public static final int frame_student_area_video_me = 0x27b5;
    public static final int front = 0x27b6;
    public static final int frost = 0x27b7;
    public static final int fs_symbol = 0x27b8;
    public static final int fullanimation = 0x27b9;
    public static final int fullscreen = 0x27ba;
    public static final int function_demotion = 0x27bb;
    public static final int fwv_feedback = 0x27bc;
    public static final int game_web_view = 0x27bd;
    public static final int gemstone_img = 0x27be;
    public static final int gemstone_num_txv = 0x27bf;
    public static final int get_gold = 0x27c0;
    public static final int ghost_view = 0x27c1;
    public static final int ghost_view_holder = 0x27c2;
    public static final int gl_horizontal_center = 0x27c3;
    public static final int gl_lines = 0x27c4;
    public static final int gl_speeds = 0x27c5;
    public static final int gl_vertical_center = 0x27c6;
    public static final int glide_custom_view_target_tag = 0x27c7;
    public static final int go_img = 0x27c8;
    public static final int go_txv = 0x27c9;
    public static final int goimg_left = 0x27ca;
    public static final int goimg_marginSpacer = 0x27cb;
    public static final int gold_coins_num_img = 0x27cc;
    public static final int gold_coins_num_txv = 0x27cd;
    public static final int gold_icon = 0x27ce;
    public static final int gold_icon_card = 0x27cf;
    public static final int gold_layout = 0x27d0;
    public static final int gold_parent_layout = 0x27d1;
    public static final int gold_score = 0x27d2;
    /**
     * gone and invisible, at 0x27d3 and 0x28b3, are ordinary ids in this table. They do not equal
     * the View visibility constants (View.GONE is 8), so they cannot be used in place of them.
     */
    public static final int gone = 0x27d3;
    public static final int graffiti_color = 0x27d4;
    public static final int graffiti_pen_color = 0x27d5;
    public static final int graffiti_select_channel = 0x27d6;
    public static final int graffiti_tool_bg = 0x27d7;
    public static final int gray_view = 0x27d8;
    public static final int grid_view = 0x27d9;
    public static final int griff_view = 0x27da;
    public static final int griff_view_msg = 0x27db;
    /**
     * group1, group2 and group3 are followed by groupView and only then by the group_ names.
     * Digits and uppercase letters both sort before '_', so these four hold 0x27dc to 0x27df.
     */
    public static final int group1 = 0x27dc;
    public static final int group2 = 0x27dd;
    public static final int group3 = 0x27de;
    public static final int groupView = 0x27df;
    public static final int group_attention = 0x27e0;
    public static final int group_content = 0x27e1;
    public static final int group_content_bg_img = 0x27e2;
    public static final int group_divider = 0x27e3;
    public static final int group_empty_view = 0x27e4;
    public static final int group_five = 0x27e5;
    public static final int group_four = 0x27e6;
    public static final int group_gather = 0x27e7;
    public static final int group_gold_coins_num_img = 0x27e8;
    public static final int group_gold_coins_num_txv = 0x27e9;
    public static final int group_icon_img = 0x27ea;
    public static final int group_item_image = 0x27eb;
    public static final int group_item_name = 0x27ec;
    public static final int group_item_score = 0x27ed;
    public static final int group_level_txv = 0x27ee;
    public static final int group_member_ry = 0x27ef;
    public static final int group_mine = 0x27f0;
    public static final int group_mirror = 0x27f1;
    public static final int group_name_txv = 0x27f2;
    public static final int group_number_diamonds_linear = 0x27f3;
    public static final int group_number_diamonds_point = 0x27f4;
    public static final int group_number_img = 0x27f5;
    public static final int group_number_name_txv = 0x27f6;
    public static final int group_one = 0x27f7;
    public static final int group_photo_bscreen_img_bg = 0x27f8;
    public static final int group_photo_bscreen_img_load_fail = 0x27f9;
    public static final int group_photo_bscreen_img_monkey = 0x27fa;
    public static final int group_photo_bscreen_img_photo = 0x27fb;
    public static final int group_photo_bscreen_reload = 0x27fc;
    public static final int group_photo_bscreen_txt = 0x27fd;
    public static final int group_photo_bscreen_txt_load_fail = 0x27fe;
    public static final int group_rank_icon_img = 0x27ff;
    public static final int group_rank_load_error = 0x2800;
    public static final int group_rank_loading = 0x2801;
    public static final int group_rank_recycler = 0x2802;
    public static final int group_rank_total = 0x2803;
    public static final int group_rank_txv = 0x2804;
    public static final int group_root_view = 0x2805;
    public static final int group_state_container = 0x2806;
    public static final int group_three = 0x2807;
    public static final int group_tip_icon = 0x2808;
    public static final int group_title = 0x2809;
    public static final int group_two = 0x280a;
    public static final int group_view_group = 0x280b;
    public static final int guid_web_page = 0x280c;
    public static final int guideLayout = 0x280d;
    public static final int guide_icon = 0x280e;
    public static final int guideline = 0x280f;
    public static final int guideline_aiplay = 0x2810;
    public static final int guideline_bottom = 0x2811;
    public static final int guideline_button_center = 0x2812;
    public static final int gv_tal_acc_company = 0x2813;
    public static final int hardware = 0x2814;
    public static final int head = 0x2815;
    public static final int headLineBottom = 0x2816;
    public static final int head_arrowImageView = 0x2817;
    public static final int head_contentLayout = 0x2818;
    public static final int head_icon = 0x2819;
    public static final int head_img_space = 0x281a;
    public static final int head_lastUpdatedTextView = 0x281b;
    public static final int head_normal_four = 0x281c;
    public static final int head_normal_one = 0x281d;
    public static final int head_normal_three = 0x281e;
    public static final int head_normal_two = 0x281f;
    public static final int head_progressBar = 0x2820;
    public static final int head_round_img = 0x2821;
    public static final int head_small_five = 0x2822;
    public static final int head_small_four = 0x2823;
    public static final int head_small_one = 0x2824;
    public static final int head_small_six = 0x2825;
    public static final int head_small_three = 0x2826;
    public static final int head_small_two = 0x2827;
    public static final int head_tipsTextView = 0x2828;
    public static final int header_title = 0x2829;
    public static final int helpBtn = 0x282a;
    public static final int histogram_bg = 0x282b;
    public static final int histogram_progress = 0x282c;
    public static final int history = 0x282d;
    public static final int home = 0x282e;
    public static final int homeAsUp = 0x282f;
    public static final int homeworkTabLayout = 0x2830;
    public static final int homeworkTicTacToe = 0x2831;
    public static final int honorRequest = 0x2832;
    public static final int hor_img = 0x2833;
    public static final int horizontal_line_1 = 0x2834;
    public static final int horizontal_only = 0x2835;
    public static final int hour_padding = 0x2836;
    /**
     * iOSLoadingView begins with a lowercase 'i' and its next character is uppercase. It therefore
     * sorts before ib_, icon and the rest of the i entries, and holds 0x2837.
     */
    public static final int iOSLoadingView = 0x2837;
    public static final int ib_douyin_login = 0x2838;
    public static final int ib_wechat_login = 0x2839;
    public static final int icon = 0x283a;
    public static final int icon_group = 0x283b;
    public static final int id_status = 0x283c;
    public static final int ifRoom = 0x283d;
    public static final int ignore = 0x283e;
    public static final int ignoreRequest = 0x283f;
    public static final int im_score_line = 0x2840;
    public static final int im_slide = 0x2841;
    public static final int im_slide1 = 0x2842;
    public static final int im_slide2 = 0x2843;
    public static final int im_slide3 = 0x2844;
    public static final int im_status_record_tip = 0x2845;
    public static final int image = 0x2846;
    public static final int imageView = 0x2847;
    /**
     * imageView, imageView2, imageView3 and imageView4 are four separate ids, 0x2847 to 0x284a.
     * The number in the name does not produce the value by any offset.
     */
    public static final int imageView2 = 0x2848;
    public static final int imageView3 = 0x2849;
    public static final int imageView4 = 0x284a;
    public static final int image_close = 0x284b;
    public static final int image_flash = 0x284c;
    public static final int image_notice = 0x284d;
    public static final int image_switch = 0x284e;
    public static final int image_tal_acc_authorization_choose = 0x284f;
    public static final int image_tal_acc_authorization_icon = 0x2850;
    public static final int image_view = 0x2851;
    /**
     * img, img_ and image_ entries are all distinct values, even where the suffixes match. For
     * example, image_close is 0x284b and img_close is 0x285f, so they are never interchangeable.
     */
    public static final int img = 0x2852;
    public static final int img_answer_sheet = 0x2853;
    public static final int img_area_arrow = 0x2854;
    public static final int img_audio = 0x2855;
    public static final int img_back = 0x2856;
    public static final int img_bg = 0x2857;
    public static final int img_bg1 = 0x2858;
    public static final int img_box = 0x2859;
    public static final int img_btn_login_title_back = 0x285a;
    public static final int img_change_identity_back = 0x285b;
    public static final int img_change_t = 0x285c;
    public static final int img_clear_check_code = 0x285d;
    public static final int img_clear_phone_number = 0x285e;
    public static final int img_close = 0x285f;
    public static final int img_commit = 0x2860;
    public static final int img_content = 0x2861;
    public static final int img_delete_t = 0x2862;
    public static final int img_dizuo = 0x2863;
    public static final int img_flower = 0x2864;
    public static final int img_head = 0x2865;
    public static final int img_head1 = 0x2866;
    public static final int img_head2 = 0x2867;
    public static final int img_head3 = 0x2868;
    public static final int img_head4 = 0x2869;
    public static final int img_head5 = 0x286a;
    public static final int img_head_me = 0x286b;
    public static final int img_head_other1 = 0x286c;
    public static final int img_head_other2 = 0x286d;
    public static final int img_head_other3 = 0x286e;
    public static final int img_head_other4 = 0x286f;
    public static final int img_init = 0x2870;
    public static final int img_item = 0x2871;
    public static final int img_left = 0x2872;
    public static final int img_light1 = 0x2873;
    public static final int img_light2 = 0x2874;
    public static final int img_logo_parent = 0x2875;
    public static final int img_logo_student = 0x2876;
    public static final int img_next = 0x2877;
    public static final int img_ocr_identity_take_photo_require = 0x2878;
    public static final int img_ocr_loading = 0x2879;
    public static final int img_ocr_take_photo_require = 0x287a;
    public static final int img_partner1 = 0x287b;
    public static final int img_partner2 = 0x287c;
    public static final int img_partner3 = 0x287d;
    public static final int img_partner4 = 0x287e;
    public static final int img_partner5 = 0x287f;
    public static final int img_partner_me = 0x2880;
    public static final int img_partner_other1 = 0x2881;
    public static final int img_partner_other2 = 0x2882;
    public static final int img_partner_other3 = 0x2883;
    public static final int img_partner_other4 = 0x2884;
    public static final int img_pdf = 0x2885;
    public static final int img_play = 0x2886;
    public static final int img_point = 0x2887;
    public static final int img_point2 = 0x2888;
    public static final int img_pre = 0x2889;
    public static final int img_rank = 0x288a;
    public static final int img_result = 0x288b;
    public static final int img_right = 0x288c;
    public static final int img_right1 = 0x288d;
    public static final int img_right2 = 0x288e;
    public static final int img_seat_top_cover = 0x288f;
    public static final int img_socialize_circle = 0x2890;
    public static final int img_socialize_weixi = 0x2891;
    public static final int img_stage_idcard_back = 0x2892;
    public static final int img_stage_idcard_front = 0x2893;
    public static final int img_stage_livness = 0x2894;
    public static final int img_sure = 0x2895;
    public static final int img_surface = 0x2896;
    public static final int img_team_flag = 0x2897;
    public static final int img_team_pennant = 0x2898;
    public static final int img_timer = 0x2899;
    public static final int img_toast = 0x289a;
    public static final int img_try = 0x289b;
    public static final int img_value = 0x289c;
    public static final int img_video_cover = 0x289d;
    public static final int img_viewpager = 0x289e;
    public static final int immediateStop = 0x289f;
    public static final int immediately_update_btn = 0x28a0;
    public static final int inc_view_one = 0x28a1;
    public static final int inc_view_three = 0x28a2;
    public static final int inc_view_two = 0x28a3;
    public static final int included = 0x28a4;
    public static final int indicator = 0x28a5;
    public static final int indicator_arrow = 0x28a6;
    public static final int indicator_container = 0x28a7;
    public static final int indicator_num = 0x28a8;
    public static final int info = 0x28a9;
    public static final int input_message_box_chat = 0x28aa;
    public static final int input_pwd_layout = 0x28ab;
    public static final int input_text = 0x28ac;
    public static final int input_view = 0x28ad;
    public static final int inside = 0x28ae;
    public static final int integral = 0x28af;
    public static final int interact_guide_back_img = 0x28b0;
    public static final int interact_guide_jum_txv = 0x28b1;
    public static final int interact_guide_title_txv = 0x28b2;
    public static final int invisible = 0x28b3;
    public static final int inward = 0x28b4;
    public static final int irtv_mine_point = 0x28b5;
    public static final int isb_progress = 0x28b6;
    public static final int italic = 0x28b7;
    /**
     * item1 to item4, at 0x28b8 to 0x28bb, and item_1 to item_4, at 0x28be to 0x28c1, are two
     * separate sets of ids. itemBgView and itemViewLayout sit between them because uppercase
     * letters sort before '_'.
     */
    public static final int item1 = 0x28b8;
    public static final int item2 = 0x28b9;
    public static final int item3 = 0x28ba;
    public static final int item4 = 0x28bb;
    public static final int itemBgView = 0x28bc;
    public static final int itemViewLayout = 0x28bd;
    public static final int item_1 = 0x28be;
    public static final int item_2 = 0x28bf;
    public static final int item_3 = 0x28c0;
    public static final int item_4 = 0x28c1;
    public static final int item_second_stage_item_1 = 0x28c2;
    public static final int item_second_stage_item_2 = 0x28c3;
    public static final int item_second_stage_item_3 = 0x28c4;
    public static final int item_touch_helper_previous_elevation = 0x28c5;
    /**
     * The ivXxx names with an uppercase letter after "iv" all come before every iv_ name. For
     * example, ivBack is 0x28c6 and iv_back is 0x28d4, and they are different ids.
     */
    public static final int ivBack = 0x28c6;
    public static final int ivDialogFull = 0x28c7;
    public static final int ivDialogTop = 0x28c8;
    public static final int ivEditor = 0x28c9;
    public static final int ivImage = 0x28ca;
    public static final int ivPicture = 0x28cb;
    public static final int ivPlay = 0x28cc;
    public static final int ivRefresh = 0x28cd;
    public static final int ivTestEnv = 0x28ce;
    public static final int iv_airdrop_playback = 0x28cf;
    public static final int iv_alert = 0x28d0;
    public static final int iv_answering = 0x28d1;
    public static final int iv_avatar = 0x28d2;
    public static final int iv_award = 0x28d3;
    public static final int iv_back = 0x28d4;
    public static final int iv_background = 0x28d5;
    public static final int iv_banner = 0x28d6;
    public static final int iv_banner_full = 0x28d7;
    public static final int iv_barrage_item_head = 0x28d8;
    public static final int iv_barrage_item_like = 0x28d9;
    public static final int iv_bg = 0x28da;
    public static final int iv_bg_view = 0x28db;
    public static final int iv_border = 0x28dc;
    public static final int iv_btn_close = 0x28dd;
    public static final int iv_bubble_item_head = 0x28de;
    public static final int iv_camera_change_mirror = 0x28df;
    public static final int iv_camera_front_change = 0x28e0;
    public static final int iv_camera_state = 0x28e1;
    public static final int iv_camera_state_icon = 0x28e2;
    public static final int iv_camera_switch = 0x28e3;
    public static final int iv_capture_img = 0x28e4;
    public static final int iv_caret = 0x28e5;
    public static final int iv_chat_icon = 0x28e6;
    public static final int iv_choose_tool = 0x28e7;
    public static final int iv_class_rank = 0x28e8;
    public static final int iv_close = 0x28e9;
    public static final int iv_close_chat = 0x28ea;
    public static final int iv_close_chat_view = 0x28eb;
    public static final int iv_close_interact = 0x28ec;
    public static final int iv_close_tiny_window_play = 0x28ed;
    public static final int iv_content = 0x28ee;
    public static final int iv_course_ready_back = 0x28ef;
    public static final int iv_course_ware_state = 0x28f0;
    public static final int iv_csready_task_image = 0x28f1;
    public static final int iv_csready_task_status_icon = 0x28f2;
    public static final int iv_csready_task_status_text = 0x28f3;
    public static final int iv_cup = 0x28f4;
    public static final int iv_custom_emoji = 0x28f5;
    public static final int iv_custom_keyboard_switch = 0x28f6;
    public static final int iv_desc = 0x28f7;
    public static final int iv_describe_left = 0x28f8;
    public static final int iv_describe_right = 0x28f9;
    public static final int iv_device_not_support_qr_code = 0x28fa;
    public static final int iv_device_set = 0x28fb;
    public static final int iv_dialog_acc_merge_success = 0x28fc;
    public static final int iv_dialog_center_dialog_dog = 0x28fd;
    public static final int iv_dialog_course_close = 0x28fe;
    public static final int iv_dialog_course_hongbao = 0x28ff;
    public static final int iv_dialog_course_img = 0x2900;
    public static final int iv_dialog_course_top = 0x2901;
    public static final int iv_dialog_icon_center_close = 0x2902;
    public static final int iv_dialog_icon_close = 0x2903;
    public static final int iv_dialog_tal_acc_one_touch_close = 0x2904;
    public static final int iv_dialog_tal_acc_one_touch_web_close = 0x2905;
    public static final int iv_dialog_tal_acc_share_close = 0x2906;
    public static final int iv_dialog_tal_acc_share_web_close = 0x2907;
    public static final int iv_down_line = 0x2908;
    public static final int iv_emoji = 0x2909;
    public static final int iv_emoji_daxiao = 0x290a;
    public static final int iv_emoji_kouer = 0x290b;
    public static final int iv_emoji_kouyi = 0x290c;
    public static final int iv_emoji_liuliuliu = 0x290d;
    public static final int iv_emoji_okkk = 0x290e;
    public static final int iv_empty_img = 0x290f;
    public static final int iv_energy_progress = 0x2910;
    public static final int iv_energy_progress_lottie = 0x2911;
    public static final int iv_erase = 0x2912;
    public static final int iv_erase_one = 0x2913;
    public static final int iv_erase_three = 0x2914;
    public static final int iv_erase_two = 0x2915;
    public static final int iv_error = 0x2916;
    public static final int iv_error_icon = 0x2917;
    public static final int iv_error_img = 0x2918;
    public static final int iv_examination = 0x2919;
    public static final int iv_excitation_message = 0x291a;
    public static final int iv_exit = 0x291b;
    public static final int iv_explain = 0x291c;
    public static final int iv_eyes_switch = 0x291d;
    public static final int iv_eyes_switch_focused = 0x291e;
    public static final int iv_fail = 0x291f;
    public static final int iv_flag = 0x2920;
    public static final int iv_flag_bg = 0x2921;
    public static final int iv_friends_achievement_house_star_type = 0x2922;
    public static final int iv_friends_achievement_house_type = 0x2923;
    public static final int iv_gold = 0x2924;
    public static final int iv_gold_1 = 0x2925;
    public static final int iv_gold_2 = 0x2926;
    public static final int iv_gold_3 = 0x2927;
    public static final int iv_gold_4 = 0x2928;
    public static final int iv_gold_5 = 0x2929;
    public static final int iv_gold_6 = 0x292a;
    public static final int iv_goto_photo = 0x292b;
    public static final int iv_graffiti_state = 0x292c;
    public static final int iv_group_area_flag_l = 0x292d;
    public static final int iv_group_area_flag_list_first = 0x292e;
    public static final int iv_group_area_flag_list_l = 0x292f;
    public static final int iv_group_area_flag_list_m = 0x2930;
    public static final int iv_group_area_flag_list_r = 0x2931;
    public static final int iv_group_area_flag_list_second = 0x2932;
    public static final int iv_group_area_flag_list_third = 0x2933;
    public static final int iv_group_area_flag_m = 0x2934;
    public static final int iv_group_area_flag_r = 0x2935;
    public static final int iv_group_student_avatar = 0x2936;
    public static final int iv_group_student_diamonds_text = 0x2937;
    public static final int iv_guide = 0x2938;
    public static final int iv_hand_up = 0x2939;
    public static final int iv_head = 0x293a;
    public static final int iv_head_name = 0x293b;
    public static final int iv_head_pick = 0x293c;
    public static final int iv_head_pick_close = 0x293d;
    public static final int iv_head_pick_loading = 0x293e;
    public static final int iv_home_activity_blur = 0x293f;
    public static final int iv_home_activity_close = 0x2940;
    public static final int iv_home_activity_img1 = 0x2941;
    public static final int iv_home_activity_img2 = 0x2942;
    public static final int iv_home_activity_img3 = 0x2943;
    public static final int iv_icon = 0x2944;
    public static final int iv_icon_one_touch_login = 0x2945;
    public static final int iv_image_count = 0x2946;
    public static final int iv_inner_details = 0x2947;
    public static final int iv_input_status_tip = 0x2948;
    public static final int iv_invisible_state = 0x2949;
    public static final int iv_item_group_head = 0x294a;
    public static final int iv_item_icon = 0x294b;
    public static final int iv_item_mask = 0x294c;
    public static final int iv_item_my_icon = 0x294d;
    public static final int iv_item_personal_send_face = 0x294e;
    public static final int iv_keyboard_switch = 0x294f;
    public static final int iv_kickout_dialog = 0x2950;
    /**
     * iv_laod is spelled this way and sorts as written, placed after iv_kickout_dialog and before
     * iv_like. Correcting the spelling would change its place in the order and shift every value
     * from here to the end of the table.
     */
    public static final int iv_laod = 0x2951;
    public static final int iv_like = 0x2952;
    public static final int iv_liked_icon = 0x2953;
    public static final int iv_live_answer = 0x2954;
    public static final int iv_loading = 0x2955;
    public static final int iv_loading_circle = 0x2956;
    public static final int iv_lock = 0x2957;
    public static final int iv_logo = 0x2958;
    public static final int iv_mark = 0x2959;
    public static final int iv_mark_delete = 0x295a;
    public static final int iv_medal = 0x295b;
    public static final int iv_mem1 = 0x295c;
    public static final int iv_mem2 = 0x295d;
    public static final int iv_mem3 = 0x295e;
    public static final int iv_mem4 = 0x295f;
    public static final int iv_mem5 = 0x2960;
    public static final int iv_message_box_chat_pre_head = 0x2961;
    public static final int iv_message_box_expression = 0x2962;
    public static final int iv_message_box_input_face = 0x2963;
    public static final int iv_message_box_input_send = 0x2964;
    public static final int iv_message_box_input_switch = 0x2965;
    public static final int iv_message_box_input_voice = 0x2966;
    public static final int iv_message_box_normal_content = 0x2967;
    public static final int iv_message_box_normal_head = 0x2968;
    public static final int iv_message_box_normal_state = 0x2969;
    public static final int iv_message_box_send = 0x296a;
    public static final int iv_mic_state = 0x296b;
    public static final int iv_mine = 0x296c;
    public static final int iv_mine_avatar = 0x296d;
    public static final int iv_mine_nicelogo = 0x296e;
    public static final int iv_mini_play = 0x296f;
    public static final int iv_money_add_anim = 0x2970;
    public static final int iv_more = 0x2971;
    public static final int iv_more_caret = 0x2972;
    public static final int iv_more_quest = 0x2973;
    public static final int iv_msg_icon = 0x2974;
    /**
     * This is the highest value in the table. Adding a field after it continues the sequence at
     * 0x2976 and leaves every existing value unchanged.
     */
    public static final int iv_mute_always_show = 0x2975;
  }
}
