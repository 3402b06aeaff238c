package quadelix.xes.com.gametask;

/**
 * This class only holds int constants grouped in nested classes. Each field is a static final int
 * set to a literal, so it is a compile-time constant. The compiler copies its value into every
 * class that reads it. If a number here changes, classes compiled against the old value keep the
 * old number until they are rebuilt. Because the fields are constant expressions, they can also
 * serve as switch case labels and annotation arguments. Turning any of them into a non-final or
 * computed field would stop them compiling in those places.
 */
public final class R2 {

	/**
	 * The drawable entries form one unbroken run from 0x1891 (6289) to 0x18ce (6350). That is 62
	 * values, one per name, rising by exactly 1 from each line to the next. The names are in
	 * ascending string order, so value order and name order match. A new name inserted in the
	 * middle keeps both orders only if every later value moves up by one. No two entries in this
	 * class share a value, so a comparison by value always tells two constants apart. A duplicated
	 * number would break that.
	 */
	public static final class drawable {
		/**
		 * This is the first drawable value. Each later line adds exactly 1, so an entry's value
		 * equals 0x1891 plus its position counted from zero. For example, the eleventh entry is
		 * 0x1891 + 10 = 0x189b.
		 */
		public static final int viewtools_state_list_animation_sel = 0x1891;
		public static final int viewtools_subject_error_oval_bg = 0x1892;
		public static final int viewtools_subject_right_oval_bg = 0x1893;
		public static final int viewtools_switch_custom_thumb_off = 0x1894;
		public static final int viewtools_switch_custom_thumb_on = 0x1895;
		public static final int viewtools_switch_custom_thumb_selector = 0x1896;
		public static final int viewtools_switch_custom_track_off = 0x1897;
		public static final int viewtools_switch_custom_track_on = 0x1898;
		public static final int viewtools_switch_custom_track_selector = 0x1899;
		public static final int viewtools_treasure_box_map_rectangle = 0x189a;
		public static final int viewtools_treasurebox_star_gray = 0x189b;
		public static final int viewtools_turn_bg = 0x189c;
		public static final int viewtools_txt_rounder_bg = 0x189d;
		public static final int viewtools_umeng_socialize_circle = 0x189e;
		public static final int viewtools_umeng_socialize_weixi = 0x189f;
		public static final int viewtools_update = 0x18a0;
		public static final int viewtools_update_close = 0x18a1;
		public static final int viewtools_update_head = 0x18a2;
		public static final int viewtools_update_head_desc = 0x18a3;
		public static final int viewtools_upgrade_arrows = 0x18a4;
		public static final int viewtools_welldone_pic = 0x18a5;
		/**
		 * This entry comes after every viewtools_ name because at the eighth character 'l' sorts
		 * before 's'. Its value 0x18a6 depends on that position. Correcting or changing the
		 * spelling would reorder it and the values that follow.
		 */
		public static final int viewtoos_head_help_bg = 0x18a6;
		public static final int webview_probar = 0x18a7;
		public static final int white_radius = 0x18a8;
		public static final int white_ripple = 0x18a9;
		public static final int wwapi_top_bar_back_normal = 0x18aa;
		public static final int wwapi_top_bar_button_pressed_color = 0x18ab;
		public static final int wwapi_top_bar_button_stateful_color = 0x18ac;
		public static final int wwapi_transparent = 0x18ad;
		/**
		 * From here on the "xes" names follow "wwapi" in plain string order. Below, "xesapp_"
		 * comes before "xesplayer_" because 'a' sorts before 'p'.
		 */
		public static final int xes_bg_btn_press_status = 0x18ae;
		public static final int xes_round_corner_12_white = 0x18af;
		public static final int xes_round_corner_24_white = 0x18b0;
		public static final int xes_round_corner_8_white = 0x18b1;
		public static final int xes_round_corner_white = 0x18b2;
		public static final int xesapp_bg_study_white_shadow = 0x18b3;
		public static final int xesplayer_60fff_left6 = 0x18b4;
		public static final int xesplayer_60fff_r6 = 0x18b5;
		public static final int xesplayer_60fff_radius6 = 0x18b6;
		public static final int xesplayer_ffaa0a_radius15 = 0x18b7;
		public static final int xesplayer_layer_progress_bar = 0x18b8;
		public static final int xesplayer_progress_bar_voice_lightness = 0x18b9;
		public static final int xesplayer_progress_loading = 0x18ba;
		public static final int xesplayer_rabbit_progress_loading = 0x18bb;
		public static final int xesplayer_rabbit_selector_lock_button = 0x18bc;
		public static final int xesplayer_rabbit_selector_next_button = 0x18bd;
		public static final int xesplayer_rabbit_selector_play_control_button = 0x18be;
		public static final int xesplayer_rabbit_selector_sound = 0x18bf;
		public static final int xesplayer_seekbar_audio = 0x18c0;
		public static final int xesplayer_selector_bg_audio_list_item = 0x18c1;
		public static final int xesplayer_selector_full_screen_button = 0x18c2;
		public static final int xesplayer_selector_lock_button = 0x18c3;
		public static final int xesplayer_selector_next_button = 0x18c4;
		public static final int xesplayer_selector_play_button = 0x18c5;
		public static final int xesplayer_selector_play_control_button = 0x18c6;
		public static final int xesplayer_selector_sound = 0x18c7;
		public static final int xesplayer_shape_back_bg = 0x18c8;
		public static final int xesplayer_shape_bg_33000000_radius4 = 0x18c9;
		public static final int xesplayer_shape_bg_audio_controller = 0x18ca;
		public static final int xesplayer_shape_bg_audio_list_dialog = 0x18cb;
		public static final int xesplayer_shape_bg_cc000000_radius4 = 0x18cc;
		public static final int xesplayer_shape_play_bg = 0x18cd;
		/**
		 * This is the last drawable value. A name sorting after it would take 0x18cf to keep the
		 * run unbroken.
		 */
		public static final int xesplayer_shape_title_righttext = 0x18ce;
	}

	/**
	 * The dimen run goes from 0x7d3 (2003) to 0x90c (2316). That is 314 consecutive values in
	 * ascending string order of the names. It does not overlap the drawable run (0x1891 to
	 * 0x18ce), so within this class a value alone shows which nested class it came from. New dimen
	 * values must stay below 0x1891 to keep that true.
	 */
	public static final class dimen {
		/**
		 * The N_ entries come first because the order compares characters, and uppercase 'N' (78)
		 * sorts before lowercase 'a' (97). Renaming one of them to a lowercase prefix would move
		 * it to a different place in the run and shift the values around it.
		 */
		public static final int N_calendarHeight = 0x7d3;
		public static final int N_checkedCircleRadius = 0x7d4;
		public static final int N_checkedHollowCircleStroke = 0x7d5;
		public static final int N_holidayWorkdayDistance = 0x7d6;
		public static final int N_holidayWorkdayTextSize = 0x7d7;
		public static final int N_lunarDistance = 0x7d8;
		public static final int N_lunarTextSize = 0x7d9;
		public static final int N_numberBackgroundTextSize = 0x7da;
		public static final int N_pointDistance = 0x7db;
		public static final int N_pointSize = 0x7dc;
		public static final int N_solarTextSize = 0x7dd;
		public static final int N_stretchCalendarHeight = 0x7de;
		public static final int N_stretchTextDistance = 0x7df;
		public static final int N_stretchTextSize = 0x7e0;
		public static final int abc_action_bar_content_inset_material = 0x7e1;
		public static final int abc_action_bar_content_inset_with_nav = 0x7e2;
		public static final int abc_action_bar_default_height_material = 0x7e3;
		public static final int abc_action_bar_default_padding_end_material = 0x7e4;
		public static final int abc_action_bar_default_padding_start_material = 0x7e5;
		public static final int abc_action_bar_elevation_material = 0x7e6;
		public static final int abc_action_bar_icon_vertical_padding_material = 0x7e7;
		public static final int abc_action_bar_overflow_padding_end_material = 0x7e8;
		public static final int abc_action_bar_overflow_padding_start_material = 0x7e9;
		public static final int abc_action_bar_progress_bar_size = 0x7ea;
		public static final int abc_action_bar_stacked_max_height = 0x7eb;
		public static final int abc_action_bar_stacked_tab_max_width = 0x7ec;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7ed;
		public static final int abc_action_bar_subtitle_top_margin_material = 0x7ee;
		public static final int abc_action_button_min_height_material = 0x7ef;
		public static final int abc_action_button_min_width_material = 0x7f0;
		public static final int abc_action_button_min_width_overflow_material = 0x7f1;
		public static final int abc_alert_dialog_button_bar_height = 0x7f2;
		public static final int abc_alert_dialog_button_dimen = 0x7f3;
		public static final int abc_button_inset_horizontal_material = 0x7f4;
		public static final int abc_button_inset_vertical_material = 0x7f5;
		public static final int abc_button_padding_horizontal_material = 0x7f6;
		public static final int abc_button_padding_vertical_material = 0x7f7;
		public static final int abc_cascading_menus_min_smallest_width = 0x7f8;
		public static final int abc_config_prefDialogWidth = 0x7f9;
		public static final int abc_control_corner_material = 0x7fa;
		public static final int abc_control_inset_material = 0x7fb;
		public static final int abc_control_padding_material = 0x7fc;
		public static final int abc_dialog_corner_radius_material = 0x7fd;
		public static final int abc_dialog_fixed_height_major = 0x7fe;
		public static final int abc_dialog_fixed_height_minor = 0x7ff;
		/**
		 * The run crosses from 0x7ff to 0x800 (2047 to 2048) with no gap. The hex width of a value
		 * has no effect on its place in the order.
		 */
		public static final int abc_dialog_fixed_width_major = 0x800;
		public static final int abc_dialog_fixed_width_minor = 0x801;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 0x802;
		public static final int abc_dialog_list_padding_top_no_title = 0x803;
		public static final int abc_dialog_list_padding_vertical_material = 0x804;
		public static final int abc_dialog_min_width_major = 0x805;
		public static final int abc_dialog_min_width_minor = 0x806;
		public static final int abc_dialog_padding_material = 0x807;
		public static final int abc_dialog_padding_top_material = 0x808;
		public static final int abc_dialog_title_divider_material = 0x809;
		public static final int abc_disabled_alpha_material_dark = 0x80a;
		public static final int abc_disabled_alpha_material_light = 0x80b;
		public static final int abc_dropdownitem_icon_width = 0x80c;
		public static final int abc_dropdownitem_text_padding_left = 0x80d;
		public static final int abc_dropdownitem_text_padding_right = 0x80e;
		public static final int abc_edit_text_inset_bottom_material = 0x80f;
		public static final int abc_edit_text_inset_horizontal_material = 0x810;
		public static final int abc_edit_text_inset_top_material = 0x811;
		public static final int abc_floating_window_z = 0x812;
		public static final int abc_list_item_height_large_material = 0x813;
		public static final int abc_list_item_height_material = 0x814;
		public static final int abc_list_item_height_small_material = 0x815;
		public static final int abc_list_item_padding_horizontal_material = 0x816;
		public static final int abc_panel_menu_list_width = 0x817;
		public static final int abc_progress_bar_height_material = 0x818;
		public static final int abc_search_view_preferred_height = 0x819;
		public static final int abc_search_view_preferred_width = 0x81a;
		public static final int abc_search_view_text_min_width = 0x81b;
		public static final int abc_seekbar_track_background_height_material = 0x81c;
		public static final int abc_seekbar_track_progress_height_material = 0x81d;
		public static final int abc_select_dialog_padding_start_material = 0x81e;
		public static final int abc_star_big = 0x81f;
		public static final int abc_star_medium = 0x820;
		public static final int abc_star_small = 0x821;
		public static final int abc_switch_padding = 0x822;
		public static final int abc_text_size_body_1_material = 0x823;
		public static final int abc_text_size_body_2_material = 0x824;
		public static final int abc_text_size_button_material = 0x825;
		public static final int abc_text_size_caption_material = 0x826;
		public static final int abc_text_size_display_1_material = 0x827;
		public static final int abc_text_size_display_2_material = 0x828;
		public static final int abc_text_size_display_3_material = 0x829;
		public static final int abc_text_size_display_4_material = 0x82a;
		public static final int abc_text_size_headline_material = 0x82b;
		public static final int abc_text_size_large_material = 0x82c;
		public static final int abc_text_size_medium_material = 0x82d;
		public static final int abc_text_size_menu_header_material = 0x82e;
		public static final int abc_text_size_menu_material = 0x82f;
		public static final int abc_text_size_small_material = 0x830;
		public static final int abc_text_size_subhead_material = 0x831;
		public static final int abc_text_size_subtitle_material_toolbar = 0x832;
		public static final int abc_text_size_title_material = 0x833;
		public static final int abc_text_size_title_material_toolbar = 0x834;
		public static final int action_bar_size = 0x835;
		public static final int appcompat_dialog_background_inset = 0x836;
		public static final int basic_core_105_dp = 0x837;
		public static final int bcm_vp_button_size = 0x838;
		public static final int bcm_vp_content_inset = 0x839;
		public static final int bcm_vp_content_inset_half = 0x83a;
		public static final int bcm_vp_content_inset_iconbuttons = 0x83b;
		public static final int bcm_vp_content_inset_less = 0x83c;
		public static final int bcm_vp_negative_inset_large = 0x83d;
		public static final int bcm_vp_negative_inset_small = 0x83e;
		public static final int bcm_vp_text_size_medium = 0x83f;
		public static final int bcm_vp_text_size_small = 0x840;
		public static final int bottombar_height = 0x841;
		public static final int btn_height_44 = 0x842;
		public static final int btn_width_260 = 0x843;
		public static final int btn_width_344 = 0x844;
		public static final int cardview_compat_inset_shadow = 0x845;
		public static final int cardview_default_elevation = 0x846;
		public static final int cardview_default_radius = 0x847;
		public static final int clock_face_margin_start = 0x848;
		public static final int comm_action_bar_height = 0x849;
		public static final int comm_margin_size_10 = 0x84a;
		public static final int comm_margin_size_20 = 0x84b;
		public static final int comm_margin_size_30 = 0x84c;
		public static final int comm_margin_size_40 = 0x84d;
		public static final int comm_margin_size_60 = 0x84e;
		public static final int comm_margin_size_80 = 0x84f;
		public static final int comm_normal_font_size = 0x850;
		public static final int comm_normal_mid_font_size = 0x851;
		public static final int comm_normal_small_font_size = 0x852;
		public static final int comm_ocr_button_large_size = 0x853;
		public static final int comm_ocr_button_size = 0x854;
		public static final int comm_ocr_button_small_size = 0x855;
		public static final int comm_title_font_size = 0x856;
		public static final int common_line_height = 0x857;
		public static final int compat_button_inset_horizontal_material = 0x858;
		public static final int compat_button_inset_vertical_material = 0x859;
		public static final int compat_button_padding_horizontal_material = 0x85a;
		public static final int compat_button_padding_vertical_material = 0x85b;
		public static final int compat_control_corner_material = 0x85c;
		public static final int compat_notification_large_icon_max_height = 0x85d;
		public static final int compat_notification_large_icon_max_width = 0x85e;
		public static final int content_padding = 0x85f;
		public static final int def_height = 0x860;
		public static final int default_dimension = 0x861;
		public static final int design_appbar_elevation = 0x862;
		public static final int design_bottom_navigation_active_item_max_width = 0x863;
		public static final int design_bottom_navigation_active_item_min_width = 0x864;
		public static final int design_bottom_navigation_active_text_size = 0x865;
		public static final int design_bottom_navigation_elevation = 0x866;
		public static final int design_bottom_navigation_height = 0x867;
		public static final int design_bottom_navigation_icon_size = 0x868;
		public static final int design_bottom_navigation_item_max_width = 0x869;
		public static final int design_bottom_navigation_item_min_width = 0x86a;
		public static final int design_bottom_navigation_label_padding = 0x86b;
		public static final int design_bottom_navigation_margin = 0x86c;
		public static final int design_bottom_navigation_shadow_height = 0x86d;
		public static final int design_bottom_navigation_text_size = 0x86e;
		public static final int design_bottom_sheet_elevation = 0x86f;
		public static final int design_bottom_sheet_modal_elevation = 0x870;
		public static final int design_bottom_sheet_peek_height_min = 0x871;
		public static final int design_fab_border_width = 0x872;
		public static final int design_fab_elevation = 0x873;
		public static final int design_fab_image_size = 0x874;
		public static final int design_fab_size_mini = 0x875;
		public static final int design_fab_size_normal = 0x876;
		public static final int design_fab_translation_z_hovered_focused = 0x877;
		public static final int design_fab_translation_z_pressed = 0x878;
		public static final int design_navigation_elevation = 0x879;
		public static final int design_navigation_icon_padding = 0x87a;
		public static final int design_navigation_icon_size = 0x87b;
		public static final int design_navigation_item_horizontal_padding = 0x87c;
		public static final int design_navigation_item_icon_padding = 0x87d;
		public static final int design_navigation_max_width = 0x87e;
		public static final int design_navigation_padding_bottom = 0x87f;
		public static final int design_navigation_separator_vertical_padding = 0x880;
		public static final int design_snackbar_action_inline_max_width = 0x881;
		public static final int design_snackbar_action_text_color_alpha = 0x882;
		public static final int design_snackbar_background_corner_radius = 0x883;
		public static final int design_snackbar_elevation = 0x884;
		public static final int design_snackbar_extra_spacing_horizontal = 0x885;
		public static final int design_snackbar_max_width = 0x886;
		public static final int design_snackbar_min_width = 0x887;
		public static final int design_snackbar_padding_horizontal = 0x888;
		public static final int design_snackbar_padding_vertical = 0x889;
		public static final int design_snackbar_padding_vertical_2lines = 0x88a;
		public static final int design_snackbar_text_size = 0x88b;
		public static final int design_tab_max_width = 0x88c;
		public static final int design_tab_scrollable_min_width = 0x88d;
		public static final int design_tab_text_size = 0x88e;
		public static final int design_tab_text_size_2line = 0x88f;
		public static final int design_textinput_caption_translate_y = 0x890;
		public static final int disabled_alpha_material_dark = 0x891;
		public static final int disabled_alpha_material_light = 0x892;
		/**
		 * These names are ordered as strings, not as numbers. "dp_10" comes before "dp_4" because
		 * '1' sorts before '4'. "dp_4" comes before "dp_40" because it is a prefix of it. The
		 * number in a name says nothing about the value assigned to it.
		 */
		public static final int dp_10 = 0x893;
		public static final int dp_4 = 0x894;
		public static final int dp_40 = 0x895;
		public static final int dp_72 = 0x896;
		public static final int fab_height = 0x897;
		public static final int fab_margin = 0x898;
		public static final int fab_width = 0x899;
		public static final int fastscroll_default_thickness = 0x89a;
		public static final int fastscroll_margin = 0x89b;
		public static final int fastscroll_minimum_range = 0x89c;
		public static final int font_size_11 = 0x89d;
		public static final int font_size_12 = 0x89e;
		public static final int font_size_13 = 0x89f;
		public static final int font_size_14 = 0x8a0;
		public static final int font_size_15 = 0x8a1;
		public static final int font_size_16 = 0x8a2;
		public static final int font_size_17 = 0x8a3;
		public static final int font_size_18 = 0x8a4;
		public static final int font_size_19 = 0x8a5;
		public static final int font_size_20 = 0x8a6;
		public static final int font_size_22 = 0x8a7;
		public static final int font_size_24 = 0x8a8;
		public static final int font_size_26 = 0x8a9;
		public static final int font_size_30 = 0x8aa;
		public static final int highlight_alpha_material_colored = 0x8ab;
		public static final int highlight_alpha_material_dark = 0x8ac;
		public static final int highlight_alpha_material_light = 0x8ad;
		public static final int hint_alpha_material_dark = 0x8ae;
		public static final int hint_alpha_material_light = 0x8af;
		public static final int hint_pressed_alpha_material_dark = 0x8b0;
		public static final int hint_pressed_alpha_material_light = 0x8b1;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x8b2;
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x8b3;
		public static final int item_touch_helper_swipe_escape_velocity = 0x8b4;
		public static final int land_min_dp = 0x8b5;
		public static final int material_bottom_sheet_max_width = 0x8b6;
		public static final int material_clock_display_padding = 0x8b7;
		public static final int material_clock_face_margin_top = 0x8b8;
		public static final int material_clock_hand_center_dot_radius = 0x8b9;
		public static final int material_clock_hand_padding = 0x8ba;
		public static final int material_clock_hand_stroke_width = 0x8bb;
		public static final int material_clock_number_text_size = 0x8bc;
		public static final int material_clock_period_toggle_height = 0x8bd;
		public static final int material_clock_period_toggle_margin_left = 0x8be;
		public static final int material_clock_period_toggle_width = 0x8bf;
		public static final int material_clock_size = 0x8c0;
		public static final int material_cursor_inset_bottom = 0x8c1;
		public static final int material_cursor_inset_top = 0x8c2;
		public static final int material_cursor_width = 0x8c3;
		public static final int material_emphasis_disabled = 0x8c4;
		public static final int material_emphasis_high_type = 0x8c5;
		public static final int material_emphasis_medium = 0x8c6;
		public static final int material_filled_edittext_font_1_3_padding_bottom = 0x8c7;
		public static final int material_filled_edittext_font_1_3_padding_top = 0x8c8;
		public static final int material_filled_edittext_font_2_0_padding_bottom = 0x8c9;
		public static final int material_filled_edittext_font_2_0_padding_top = 0x8ca;
		public static final int material_font_1_3_box_collapsed_padding_top = 0x8cb;
		public static final int material_font_2_0_box_collapsed_padding_top = 0x8cc;
		public static final int material_helper_text_default_padding_top = 0x8cd;
		public static final int material_helper_text_font_1_3_padding_horizontal = 0x8ce;
		public static final int material_helper_text_font_1_3_padding_top = 0x8cf;
		public static final int material_input_text_to_prefix_suffix_padding = 0x8d0;
		public static final int material_text_view_test_line_height = 0x8d1;
		public static final int material_text_view_test_line_height_override = 0x8d2;
		public static final int material_textinput_default_width = 0x8d3;
		public static final int material_textinput_max_width = 0x8d4;
		public static final int material_textinput_min_width = 0x8d5;
		public static final int material_time_picker_minimum_screen_height = 0x8d6;
		public static final int material_time_picker_minimum_screen_width = 0x8d7;
		public static final int material_timepicker_dialog_buttons_margin_top = 0x8d8;
		public static final int mtrl_alert_dialog_background_inset_bottom = 0x8d9;
		public static final int mtrl_alert_dialog_background_inset_end = 0x8da;
		public static final int mtrl_alert_dialog_background_inset_start = 0x8db;
		public static final int mtrl_alert_dialog_background_inset_top = 0x8dc;
		public static final int mtrl_alert_dialog_picker_background_inset = 0x8dd;
		public static final int mtrl_badge_horizontal_edge_offset = 0x8de;
		public static final int mtrl_badge_long_text_horizontal_padding = 0x8df;
		public static final int mtrl_badge_radius = 0x8e0;
		public static final int mtrl_badge_text_horizontal_edge_offset = 0x8e1;
		public static final int mtrl_badge_text_size = 0x8e2;
		public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x8e3;
		public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x8e4;
		public static final int mtrl_badge_with_text_radius = 0x8e5;
		public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x8e6;
		public static final int mtrl_bottomappbar_fab_bottom_margin = 0x8e7;
		public static final int mtrl_bottomappbar_fab_cradle_margin = 0x8e8;
		public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x8e9;
		public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x8ea;
		public static final int mtrl_bottomappbar_height = 0x8eb;
		public static final int mtrl_btn_corner_radius = 0x8ec;
		public static final int mtrl_btn_dialog_btn_min_width = 0x8ed;
		public static final int mtrl_btn_disabled_elevation = 0x8ee;
		public static final int mtrl_btn_disabled_z = 0x8ef;
		public static final int mtrl_btn_elevation = 0x8f0;
		public static final int mtrl_btn_focused_z = 0x8f1;
		public static final int mtrl_btn_hovered_z = 0x8f2;
		public static final int mtrl_btn_icon_btn_padding_left = 0x8f3;
		public static final int mtrl_btn_icon_padding = 0x8f4;
		public static final int mtrl_btn_inset = 0x8f5;
		public static final int mtrl_btn_letter_spacing = 0x8f6;
		public static final int mtrl_btn_max_width = 0x8f7;
		public static final int mtrl_btn_padding_bottom = 0x8f8;
		public static final int mtrl_btn_padding_left = 0x8f9;
		public static final int mtrl_btn_padding_right = 0x8fa;
		public static final int mtrl_btn_padding_top = 0x8fb;
		public static final int mtrl_btn_pressed_z = 0x8fc;
		public static final int mtrl_btn_snackbar_margin_horizontal = 0x8fd;
		public static final int mtrl_btn_stroke_size = 0x8fe;
		public static final int mtrl_btn_text_btn_icon_padding = 0x8ff;
		public static final int mtrl_btn_text_btn_padding_left = 0x900;
		public static final int mtrl_btn_text_btn_padding_right = 0x901;
		public static final int mtrl_btn_text_size = 0x902;
		public static final int mtrl_btn_z = 0x903;
		public static final int mtrl_calendar_action_confirm_button_min_width = 0x904;
		public static final int mtrl_calendar_action_height = 0x905;
		public static final int mtrl_calendar_action_padding = 0x906;
		public static final int mtrl_calendar_bottom_padding = 0x907;
		public static final int mtrl_calendar_content_padding = 0x908;
		public static final int mtrl_calendar_day_corner = 0x909;
		public static final int mtrl_calendar_day_height = 0x90a;
		public static final int mtrl_calendar_day_horizontal_padding = 0x90b;
		/**
		 * This is the last dimen value. A name sorting after it would take 0x90d to keep the run
		 * unbroken and still stay clear of the drawable range.
		 */
		public static final int mtrl_calendar_day_today_stroke = 0x90c;
	}
}
