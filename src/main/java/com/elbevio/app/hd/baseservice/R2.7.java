package com.elbevio.app.hd.baseservice;

/**
 * Holds only int constants, grouped into nested classes by kind. Every field is static, final and
 * set from a literal, so each is a compile-time constant. javac copies the number into every class
 * that reads it, so changing a value here does not reach callers that were compiled earlier until
 * they are recompiled too. Reading one of these fields also never runs this class's
 * initialization, because a constant read is resolved when the caller is compiled.
 */
public final class R2 {
    /**
     * The 54 entries run without gaps from 0x1893 to 0x18c8 (0x18c8 - 0x1893 = 0x35 = 53 steps,
     * plus the first entry). Each value is one more than the value above it. Names are in ASCII
     * order, so the value order matches the name order. To add an entry in the middle, every later
     * value must move up by one to keep the run gapless and sorted. Adding a name that sorts after
     * the last one only needs 0x18c9. The range shares no number with the dimen group below, so
     * within this class a value by itself never matches entries in both groups.
     */
    public static final class drawable {
        /**
         * First value of this group. Any code that expects the drawable range to start here must
         * change together with this line.
         */
        public static final int viewtools_switch_custom_track_selector                  = 0x1893;
        public static final int viewtools_treasure_box_map_rectangle                    = 0x1894;
        public static final int viewtools_treasurebox_star_gray                         = 0x1895;
        public static final int viewtools_turn_bg                                       = 0x1896;
        public static final int viewtools_txt_rounder_bg                                = 0x1897;
        public static final int viewtools_umeng_socialize_circle                        = 0x1898;
        public static final int viewtools_umeng_socialize_weixi                         = 0x1899;
        public static final int viewtools_update                                        = 0x189a;
        public static final int viewtools_update_close                                  = 0x189b;
        public static final int viewtools_update_head                                   = 0x189c;
        public static final int viewtools_update_head_desc                              = 0x189d;
        public static final int viewtools_upgrade_arrows                                = 0x189e;
        public static final int viewtools_welldone_pic                                  = 0x189f;
        /**
         * Kept as written. It comes after every viewtools_ name because at the eighth character
         * 'l' (0x6C) sorts before 's' (0x73).
         */
        public static final int viewtoos_head_help_bg                                   = 0x18a0;
        public static final int webview_probar                                          = 0x18a1;
        public static final int white_radius                                            = 0x18a2;
        public static final int white_ripple                                            = 0x18a3;
        public static final int wwapi_top_bar_back_normal                               = 0x18a4;
        public static final int wwapi_top_bar_button_pressed_color                      = 0x18a5;
        public static final int wwapi_top_bar_button_stateful_color                     = 0x18a6;
        public static final int wwapi_transparent                                       = 0x18a7;
        /**
         * The digits inside these names have no link to the constant's value.
         * xes_round_corner_12_white is 0x18a9, not 12.
         */
        public static final int xes_bg_btn_press_status                                 = 0x18a8;
        /**
         * The order 12, 24, 8 is ASCII order, not numeric. '2' sorts before '8' at the first digit
         * that differs. Add a new corner size by string comparison, not by number, or the run
         * falls out of name order.
         */
        public static final int xes_round_corner_12_white                               = 0x18a9;
        public static final int xes_round_corner_24_white                               = 0x18aa;
        public static final int xes_round_corner_8_white                                = 0x18ab;
        public static final int xes_round_corner_white                                  = 0x18ac;
        public static final int xesapp_bg_study_white_shadow                            = 0x18ad;
        /**
         * The three xesplayer_60fff_ names are in string order: left6, then r6, then radius6. r6
         * comes before radius6 because '6' (0x36) sorts before 'a' (0x61).
         */
        public static final int xesplayer_60fff_left6                                   = 0x18ae;
        public static final int xesplayer_60fff_r6                                      = 0x18af;
        public static final int xesplayer_60fff_radius6                                 = 0x18b0;
        public static final int xesplayer_ffaa0a_radius15                               = 0x18b1;
        public static final int xesplayer_layer_progress_bar                            = 0x18b2;
        public static final int xesplayer_progress_bar_voice_lightness                  = 0x18b3;
        public static final int xesplayer_progress_loading                              = 0x18b4;
        public static final int xesplayer_rabbit_progress_loading                       = 0x18b5;
        public static final int xesplayer_rabbit_selector_lock_button                   = 0x18b6;
        public static final int xesplayer_rabbit_selector_next_button                   = 0x18b7;
        public static final int xesplayer_rabbit_selector_play_control_button           = 0x18b8;
        public static final int xesplayer_rabbit_selector_sound                         = 0x18b9;
        public static final int xesplayer_seekbar_audio                                 = 0x18ba;
        public static final int xesplayer_selector_bg_audio_list_item                   = 0x18bb;
        public static final int xesplayer_selector_full_screen_button                   = 0x18bc;
        public static final int xesplayer_selector_lock_button                          = 0x18bd;
        public static final int xesplayer_selector_next_button                          = 0x18be;
        public static final int xesplayer_selector_play_button                          = 0x18bf;
        public static final int xesplayer_selector_play_control_button                  = 0x18c0;
        public static final int xesplayer_selector_sound                                = 0x18c1;
        public static final int xesplayer_shape_back_bg                                 = 0x18c2;
        public static final int xesplayer_shape_bg_33000000_radius4                     = 0x18c3;
        public static final int xesplayer_shape_bg_audio_controller                     = 0x18c4;
        public static final int xesplayer_shape_bg_audio_list_dialog                    = 0x18c5;
        public static final int xesplayer_shape_bg_cc000000_radius4                     = 0x18c6;
        public static final int xesplayer_shape_play_bg                                 = 0x18c7;
        /**
         * Last drawable value. The next free number in this run is 0x18c9.
         */
        public static final int xesplayer_shape_title_righttext                         = 0x18c8;
    }

    /**
     * The 322 entries run without gaps from 0x07d2 to 0x0913 (0x0913 - 0x07d2 = 0x141 = 321 steps,
     * plus the first entry). Values rise by one per line, in the same ASCII name order used above.
     * Putting a new name anywhere but the end means moving every later value up by one. If two
     * names ever got the same number, both would be accepted with no error here, so a lookup keyed
     * by value could no longer tell them apart.
     */
    public static final class dimen {
        /**
         * Names starting with uppercase 'N' come before every lowercase name because 'N' (0x4E)
         * sorts before 'a' (0x61). This is why the group starts with them and not with abc_.
         */
        public static final int N_calendarHeight                                        = 0x07d2;
        public static final int N_checkedCircleRadius                                   = 0x07d3;
        public static final int N_checkedHollowCircleStroke                             = 0x07d4;
        public static final int N_holidayWorkdayDistance                                = 0x07d5;
        public static final int N_holidayWorkdayTextSize                                = 0x07d6;
        public static final int N_lunarDistance                                         = 0x07d7;
        public static final int N_lunarTextSize                                         = 0x07d8;
        public static final int N_numberBackgroundTextSize                              = 0x07d9;
        public static final int N_pointDistance                                         = 0x07da;
        public static final int N_pointSize                                             = 0x07db;
        public static final int N_solarTextSize                                         = 0x07dc;
        public static final int N_stretchCalendarHeight                                 = 0x07dd;
        public static final int N_stretchTextDistance                                   = 0x07de;
        public static final int N_stretchTextSize                                       = 0x07df;
        public static final int abc_action_bar_content_inset_material                   = 0x07e0;
        public static final int abc_action_bar_content_inset_with_nav                  = 0x07e1;
        public static final int abc_action_bar_default_height_material                 = 0x07e2;
        public static final int abc_action_bar_default_padding_end_material            = 0x07e3;
        public static final int abc_action_bar_default_padding_start_material          = 0x07e4;
        public static final int abc_action_bar_elevation_material                      = 0x07e5;
        public static final int abc_action_bar_icon_vertical_padding_material          = 0x07e6;
        public static final int abc_action_bar_overflow_padding_end_material           = 0x07e7;
        public static final int abc_action_bar_overflow_padding_start_material         = 0x07e8;
        public static final int abc_action_bar_progress_bar_size                       = 0x07e9;
        public static final int abc_action_bar_stacked_max_height                      = 0x07ea;
        public static final int abc_action_bar_stacked_tab_max_width                    = 0x07eb;
        public static final int abc_action_bar_subtitle_bottom_margin_material         = 0x07ec;
        public static final int abc_action_bar_subtitle_top_margin_material            = 0x07ed;
        public static final int abc_action_button_min_height_material                  = 0x07ee;
        public static final int abc_action_button_min_width_material                   = 0x07ef;
        public static final int abc_action_button_min_width_overflow_material          = 0x07f0;
        public static final int abc_alert_dialog_button_bar_height                     = 0x07f1;
        public static final int abc_alert_dialog_button_dimen                          = 0x07f2;
        public static final int abc_button_inset_horizontal_material                   = 0x07f3;
        public static final int abc_button_inset_vertical_material                     = 0x07f4;
        public static final int abc_button_padding_horizontal_material                 = 0x07f5;
        public static final int abc_button_padding_vertical_material                   = 0x07f6;
        public static final int abc_cascading_menus_min_smallest_width                 = 0x07f7;
        public static final int abc_config_prefDialogWidth                             = 0x07f8;
        public static final int abc_control_corner_material                            = 0x07f9;
        public static final int abc_control_inset_material                             = 0x07fa;
        public static final int abc_control_padding_material                           = 0x07fb;
        public static final int abc_dialog_corner_radius_material                      = 0x07fc;
        public static final int abc_dialog_fixed_height_major                          = 0x07fd;
        public static final int abc_dialog_fixed_height_minor                          = 0x07fe;
        /**
         * The run keeps going across the 0x07ff to 0x0800 boundary, 2047 to 2048 in decimal, with
         * no skipped number. Code that walks this group from the first to the last value sees no
         * break here.
         */
        public static final int abc_dialog_fixed_width_major                           = 0x07ff;
        public static final int abc_dialog_fixed_width_minor                           = 0x0800;
        public static final int abc_dialog_list_padding_bottom_no_buttons              = 0x0801;
        public static final int abc_dialog_list_padding_top_no_title                   = 0x0802;
        public static final int abc_dialog_list_padding_vertical_material              = 0x0803;
        public static final int abc_dialog_min_width_major                             = 0x0804;
        public static final int abc_dialog_min_width_minor                             = 0x0805;
        public static final int abc_dialog_padding_material                            = 0x0806;
        public static final int abc_dialog_padding_top_material                        = 0x0807;
        public static final int abc_dialog_title_divider_material                      = 0x0808;
        public static final int abc_disabled_alpha_material_dark                       = 0x0809;
        public static final int abc_disabled_alpha_material_light                      = 0x080a;
        public static final int abc_dropdownitem_icon_width                            = 0x080b;
        public static final int abc_dropdownitem_text_padding_left                     = 0x080c;
        public static final int abc_dropdownitem_text_padding_right                    = 0x080d;
        public static final int abc_edit_text_inset_bottom_material                    = 0x080e;
        public static final int abc_edit_text_inset_horizontal_material                = 0x080f;
        public static final int abc_edit_text_inset_top_material                       = 0x0810;
        public static final int abc_floating_window_z                                  = 0x0811;
        public static final int abc_list_item_height_large_material                    = 0x0812;
        public static final int abc_list_item_height_material                          = 0x0813;
        public static final int abc_list_item_height_small_material                    = 0x0814;
        public static final int abc_list_item_padding_horizontal_material              = 0x0815;
        public static final int abc_panel_menu_list_width                              = 0x0816;
        public static final int abc_progress_bar_height_material                       = 0x0817;
        public static final int abc_search_view_preferred_height                       = 0x0818;
        public static final int abc_search_view_preferred_width                        = 0x0819;
        public static final int abc_search_view_text_min_width                         = 0x081a;
        public static final int abc_seekbar_track_background_height_material           = 0x081b;
        public static final int abc_seekbar_track_progress_height_material             = 0x081c;
        public static final int abc_select_dialog_padding_start_material               = 0x081d;
        public static final int abc_star_big                                           = 0x081e;
        public static final int abc_star_medium                                        = 0x081f;
        public static final int abc_star_small                                         = 0x0820;
        public static final int abc_switch_padding                                     = 0x0821;
        public static final int abc_text_size_body_1_material                          = 0x0822;
        public static final int abc_text_size_body_2_material                          = 0x0823;
        public static final int abc_text_size_button_material                          = 0x0824;
        public static final int abc_text_size_caption_material                         = 0x0825;
        public static final int abc_text_size_display_1_material                       = 0x0826;
        public static final int abc_text_size_display_2_material                       = 0x0827;
        public static final int abc_text_size_display_3_material                       = 0x0828;
        public static final int abc_text_size_display_4_material                       = 0x0829;
        public static final int abc_text_size_headline_material                        = 0x082a;
        public static final int abc_text_size_large_material                           = 0x082b;
        public static final int abc_text_size_medium_material                          = 0x082c;
        public static final int abc_text_size_menu_header_material                     = 0x082d;
        public static final int abc_text_size_menu_material                            = 0x082e;
        public static final int abc_text_size_small_material                           = 0x082f;
        public static final int abc_text_size_subhead_material                         = 0x0830;
        public static final int abc_text_size_subtitle_material_toolbar                = 0x0831;
        public static final int abc_text_size_title_material                           = 0x0832;
        public static final int abc_text_size_title_material_toolbar                   = 0x0833;
        public static final int action_bar_size                                        = 0x0834;
        public static final int appcompat_dialog_background_inset                      = 0x0835;
        /**
         * basic_core_105_dp is 0x0836. The 105 in the name is not its value, and neither are the
         * numbers in btn_height_44, btn_width_260 and the comm_margin_size_ names below.
         */
        public static final int basic_core_105_dp                                      = 0x0836;
        public static final int bcm_vp_button_size                                     = 0x0837;
        public static final int bcm_vp_content_inset                                   = 0x0838;
        public static final int bcm_vp_content_inset_half                              = 0x0839;
        public static final int bcm_vp_content_inset_iconbuttons                       = 0x083a;
        public static final int bcm_vp_content_inset_less                              = 0x083b;
        public static final int bcm_vp_negative_inset_large                            = 0x083c;
        public static final int bcm_vp_negative_inset_small                            = 0x083d;
        public static final int bcm_vp_text_size_medium                                = 0x083e;
        public static final int bcm_vp_text_size_small                                 = 0x083f;
        public static final int bottombar_height                                       = 0x0840;
        public static final int btn_height_44                                          = 0x0841;
        public static final int btn_width_260                                          = 0x0842;
        public static final int btn_width_344                                          = 0x0843;
        public static final int cardview_compat_inset_shadow                           = 0x0844;
        public static final int cardview_default_elevation                             = 0x0845;
        public static final int cardview_default_radius                                = 0x0846;
        public static final int clock_face_margin_start                                = 0x0847;
        public static final int comm_action_bar_height                                 = 0x0848;
        public static final int comm_margin_size_10                                    = 0x0849;
        public static final int comm_margin_size_20                                    = 0x084a;
        public static final int comm_margin_size_30                                    = 0x084b;
        public static final int comm_margin_size_40                                    = 0x084c;
        public static final int comm_margin_size_60                                    = 0x084d;
        public static final int comm_margin_size_80                                    = 0x084e;
        public static final int comm_normal_font_size                                  = 0x084f;
        public static final int comm_normal_mid_font_size                              = 0x0850;
        public static final int comm_normal_small_font_size                            = 0x0851;
        public static final int comm_ocr_button_large_size                             = 0x0852;
        public static final int comm_ocr_button_size                                   = 0x0853;
        public static final int comm_ocr_button_small_size                             = 0x0854;
        public static final int comm_title_font_size                                   = 0x0855;
        public static final int common_line_height                                     = 0x0856;
        public static final int compat_button_inset_horizontal_material                = 0x0857;
        public static final int compat_button_inset_vertical_material                  = 0x0858;
        public static final int compat_button_padding_horizontal_material              = 0x0859;
        public static final int compat_button_padding_vertical_material                = 0x085a;
        public static final int compat_control_corner_material                         = 0x085b;
        public static final int compat_notification_large_icon_max_height              = 0x085c;
        public static final int compat_notification_large_icon_max_width               = 0x085d;
        public static final int content_padding                                        = 0x085e;
        public static final int def_height                                             = 0x085f;
        public static final int default_dimension                                      = 0x0860;
        public static final int design_appbar_elevation                                = 0x0861;
        public static final int design_bottom_navigation_active_item_max_width         = 0x0862;
        public static final int design_bottom_navigation_active_item_min_width         = 0x0863;
        public static final int design_bottom_navigation_active_text_size              = 0x0864;
        public static final int design_bottom_navigation_elevation                     = 0x0865;
        public static final int design_bottom_navigation_height                        = 0x0866;
        public static final int design_bottom_navigation_icon_size                     = 0x0867;
        public static final int design_bottom_navigation_item_max_width                = 0x0868;
        public static final int design_bottom_navigation_item_min_width                = 0x0869;
        public static final int design_bottom_navigation_label_padding                 = 0x086a;
        public static final int design_bottom_navigation_margin                        = 0x086b;
        public static final int design_bottom_navigation_shadow_height                 = 0x086c;
        public static final int design_bottom_navigation_text_size                     = 0x086d;
        public static final int design_bottom_sheet_elevation                          = 0x086e;
        public static final int design_bottom_sheet_modal_elevation                    = 0x086f;
        public static final int design_bottom_sheet_peek_height_min                    = 0x0870;
        public static final int design_fab_border_width                                = 0x0871;
        public static final int design_fab_elevation                                   = 0x0872;
        public static final int design_fab_image_size                                  = 0x0873;
        public static final int design_fab_size_mini                                   = 0x0874;
        public static final int design_fab_size_normal                                 = 0x0875;
        public static final int design_fab_translation_z_hovered_focused               = 0x0876;
        public static final int design_fab_translation_z_pressed                       = 0x0877;
        public static final int design_navigation_elevation                            = 0x0878;
        public static final int design_navigation_icon_padding                         = 0x0879;
        public static final int design_navigation_icon_size                            = 0x087a;
        public static final int design_navigation_item_horizontal_padding              = 0x087b;
        public static final int design_navigation_item_icon_padding                    = 0x087c;
        public static final int design_navigation_max_width                            = 0x087d;
        public static final int design_navigation_padding_bottom                       = 0x087e;
        public static final int design_navigation_separator_vertical_padding           = 0x087f;
        public static final int design_snackbar_action_inline_max_width                = 0x0880;
        public static final int design_snackbar_action_text_color_alpha                = 0x0881;
        public static final int design_snackbar_background_corner_radius               = 0x0882;
        public static final int design_snackbar_elevation                              = 0x0883;
        public static final int design_snackbar_extra_spacing_horizontal               = 0x0884;
        public static final int design_snackbar_max_width                              = 0x0885;
        public static final int design_snackbar_min_width                              = 0x0886;
        public static final int design_snackbar_padding_horizontal                     = 0x0887;
        public static final int design_snackbar_padding_vertical                       = 0x0888;
        public static final int design_snackbar_padding_vertical_2lines                = 0x0889;
        public static final int design_snackbar_text_size                              = 0x088a;
        public static final int design_tab_max_width                                   = 0x088b;
        public static final int design_tab_scrollable_min_width                        = 0x088c;
        public static final int design_tab_text_size                                   = 0x088d;
        public static final int design_tab_text_size_2line                             = 0x088e;
        public static final int design_textinput_caption_translate_y                   = 0x088f;
        public static final int disabled_alpha_material_dark                           = 0x0890;
        public static final int disabled_alpha_material_light                          = 0x0891;
        /**
         * These four names are in string order, which is not numeric order. dp_10 (0x0892) comes
         * before dp_4 (0x0893), and dp_4 comes before dp_40 (0x0894) because the shorter name is a
         * prefix of the longer one. Put a new dp_ name where it falls in string order, not where
         * its number would fall.
         */
        public static final int dp_10                                                  = 0x0892;
        public static final int dp_4                                                   = 0x0893;
        public static final int dp_40                                                  = 0x0894;
        public static final int dp_72                                                  = 0x0895;
        public static final int fab_height                                             = 0x0896;
        public static final int fab_margin                                             = 0x0897;
        public static final int fab_width                                              = 0x0898;
        public static final int fastscroll_default_thickness                           = 0x0899;
        public static final int fastscroll_margin                                      = 0x089a;
        public static final int fastscroll_minimum_range                               = 0x089b;
        /**
         * The font_size_ names run 11 through 30 with gaps at 21, 23, 25 and 27 to 29. The values
         * still have no gaps: each existing name gets the next number. Adding font_size_21 would
         * go between font_size_20 (0x08a5) and font_size_22 (0x08a6), and every value after it
         * would move up by one.
         */
        public static final int font_size_11                                           = 0x089c;
        public static final int font_size_12                                           = 0x089d;
        public static final int font_size_13                                           = 0x089e;
        public static final int font_size_14                                           = 0x089f;
        public static final int font_size_15                                           = 0x08a0;
        public static final int font_size_16                                           = 0x08a1;
        public static final int font_size_17                                           = 0x08a2;
        public static final int font_size_18                                           = 0x08a3;
        public static final int font_size_19                                           = 0x08a4;
        public static final int font_size_20                                           = 0x08a5;
        public static final int font_size_22                                           = 0x08a6;
        public static final int font_size_24                                           = 0x08a7;
        public static final int font_size_26                                           = 0x08a8;
        public static final int font_size_30                                           = 0x08a9;
        public static final int highlight_alpha_material_colored                       = 0x08aa;
        public static final int highlight_alpha_material_dark                          = 0x08ab;
        public static final int highlight_alpha_material_light                         = 0x08ac;
        public static final int hint_alpha_material_dark                               = 0x08ad;
        public static final int hint_alpha_material_light                              = 0x08ae;
        public static final int hint_pressed_alpha_material_dark                       = 0x08af;
        public static final int hint_pressed_alpha_material_light                      = 0x08b0;
        public static final int item_touch_helper_max_drag_scroll_per_frame            = 0x08b1;
        public static final int item_touch_helper_swipe_escape_max_velocity            = 0x08b2;
        public static final int item_touch_helper_swipe_escape_velocity                = 0x08b3;
        public static final int land_min_dp                                            = 0x08b4;
        public static final int material_bottom_sheet_max_width                        = 0x08b5;
        public static final int material_clock_display_padding                         = 0x08b6;
        public static final int material_clock_face_margin_top                         = 0x08b7;
        public static final int material_clock_hand_center_dot_radius                  = 0x08b8;
        public static final int material_clock_hand_padding                            = 0x08b9;
        public static final int material_clock_hand_stroke_width                       = 0x08ba;
        public static final int material_clock_number_text_size                        = 0x08bb;
        public static final int material_clock_period_toggle_height                    = 0x08bc;
        public static final int material_clock_period_toggle_margin_left               = 0x08bd;
        public static final int material_clock_period_toggle_width                     = 0x08be;
        public static final int material_clock_size                                    = 0x08bf;
        public static final int material_cursor_inset_bottom                           = 0x08c0;
        public static final int material_cursor_inset_top                              = 0x08c1;
        public static final int material_cursor_width                                  = 0x08c2;
        public static final int material_emphasis_disabled                             = 0x08c3;
        public static final int material_emphasis_high_type                            = 0x08c4;
        public static final int material_emphasis_medium                               = 0x08c5;
        /**
         * The 1_3 and 2_0 parts of these names sort as characters, so every 1_3 name comes before
         * the 2_0 name with the same ending.
         */
        public static final int material_filled_edittext_font_1_3_padding_bottom       = 0x08c6;
        public static final int material_filled_edittext_font_1_3_padding_top          = 0x08c7;
        public static final int material_filled_edittext_font_2_0_padding_bottom       = 0x08c8;
        public static final int material_filled_edittext_font_2_0_padding_top          = 0x08c9;
        public static final int material_font_1_3_box_collapsed_padding_top            = 0x08ca;
        public static final int material_font_2_0_box_collapsed_padding_top            = 0x08cb;
        public static final int material_helper_text_default_padding_top               = 0x08cc;
        public static final int material_helper_text_font_1_3_padding_horizontal       = 0x08cd;
        public static final int material_helper_text_font_1_3_padding_top              = 0x08ce;
        public static final int material_input_text_to_prefix_suffix_padding           = 0x08cf;
        public static final int material_text_view_test_line_height                    = 0x08d0;
        public static final int material_text_view_test_line_height_override           = 0x08d1;
        public static final int material_textinput_default_width                       = 0x08d2;
        public static final int material_textinput_max_width                           = 0x08d3;
        public static final int material_textinput_min_width                           = 0x08d4;
        public static final int material_time_picker_minimum_screen_height             = 0x08d5;
        public static final int material_time_picker_minimum_screen_width              = 0x08d6;
        public static final int material_timepicker_dialog_buttons_margin_top          = 0x08d7;
        public static final int mtrl_alert_dialog_background_inset_bottom              = 0x08d8;
        public static final int mtrl_alert_dialog_background_inset_end                 = 0x08d9;
        public static final int mtrl_alert_dialog_background_inset_start               = 0x08da;
        public static final int mtrl_alert_dialog_background_inset_top                 = 0x08db;
        public static final int mtrl_alert_dialog_picker_background_inset              = 0x08dc;
        public static final int mtrl_badge_horizontal_edge_offset                      = 0x08dd;
        public static final int mtrl_badge_long_text_horizontal_padding                = 0x08de;
        public static final int mtrl_badge_radius                                      = 0x08df;
        public static final int mtrl_badge_text_horizontal_edge_offset                 = 0x08e0;
        public static final int mtrl_badge_text_size                                   = 0x08e1;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset  = 0x08e2;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset     = 0x08e3;
        public static final int mtrl_badge_with_text_radius                            = 0x08e4;
        /**
         * fabOffsetEndMode comes before fab_bottom_margin because uppercase 'O' (0x4F) sorts
         * before '_' (0x5F). A case-insensitive sort would swap these two lines and break the
         * match between name order and value order.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode                     = 0x08e5;
        public static final int mtrl_bottomappbar_fab_bottom_margin                    = 0x08e6;
        public static final int mtrl_bottomappbar_fab_cradle_margin                    = 0x08e7;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius     = 0x08e8;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset           = 0x08e9;
        public static final int mtrl_bottomappbar_height                               = 0x08ea;
        public static final int mtrl_btn_corner_radius                                 = 0x08eb;
        public static final int mtrl_btn_dialog_btn_min_width                          = 0x08ec;
        public static final int mtrl_btn_disabled_elevation                            = 0x08ed;
        public static final int mtrl_btn_disabled_z                                    = 0x08ee;
        public static final int mtrl_btn_elevation                                     = 0x08ef;
        public static final int mtrl_btn_focused_z                                     = 0x08f0;
        public static final int mtrl_btn_hovered_z                                     = 0x08f1;
        public static final int mtrl_btn_icon_btn_padding_left                         = 0x08f2;
        public static final int mtrl_btn_icon_padding                                  = 0x08f3;
        public static final int mtrl_btn_inset                                         = 0x08f4;
        public static final int mtrl_btn_letter_spacing                                = 0x08f5;
        public static final int mtrl_btn_max_width                                     = 0x08f6;
        public static final int mtrl_btn_padding_bottom                                = 0x08f7;
        public static final int mtrl_btn_padding_left                                  = 0x08f8;
        public static final int mtrl_btn_padding_right                                 = 0x08f9;
        public static final int mtrl_btn_padding_top                                   = 0x08fa;
        public static final int mtrl_btn_pressed_z                                     = 0x08fb;
        public static final int mtrl_btn_snackbar_margin_horizontal                    = 0x08fc;
        public static final int mtrl_btn_stroke_size                                   = 0x08fd;
        public static final int mtrl_btn_text_btn_icon_padding                         = 0x08fe;
        public static final int mtrl_btn_text_btn_padding_left                         = 0x08ff;
        public static final int mtrl_btn_text_btn_padding_right                        = 0x0900;
        public static final int mtrl_btn_text_size                                     = 0x0901;
        public static final int mtrl_btn_z                                             = 0x0902;
        public static final int mtrl_calendar_action_confirm_button_min_width          = 0x0903;
        public static final int mtrl_calendar_action_height                            = 0x0904;
        public static final int mtrl_calendar_action_padding                           = 0x0905;
        public static final int mtrl_calendar_bottom_padding                           = 0x0906;
        public static final int mtrl_calendar_content_padding                          = 0x0907;
        public static final int mtrl_calendar_day_corner                               = 0x0908;
        public static final int mtrl_calendar_day_height                               = 0x0909;
        public static final int mtrl_calendar_day_horizontal_padding                   = 0x090a;
        public static final int mtrl_calendar_day_today_stroke                         = 0x090b;
        public static final int mtrl_calendar_day_vertical_padding                     = 0x090c;
        public static final int mtrl_calendar_day_width                                = 0x090d;
        public static final int mtrl_calendar_days_of_week_height                      = 0x090e;
        public static final int mtrl_calendar_dialog_background_inset                  = 0x090f;
        public static final int mtrl_calendar_header_content_padding                   = 0x0910;
        public static final int mtrl_calendar_header_content_padding_fullscreen        = 0x0911;
        public static final int mtrl_calendar_header_divider_thickness                 = 0x0912;
        /**
         * Last dimen value. The next free number in this run is 0x0914, still far below the first
         * drawable value 0x1893, so appending here cannot overlap the other group.
         */
        public static final int mtrl_calendar_header_height                            = 0x0913;
    }

}
