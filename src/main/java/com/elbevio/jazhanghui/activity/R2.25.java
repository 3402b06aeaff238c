package com.elbevio.jazhanghui.activity;

/**
 * Every member is a static final int with a constant initializer, so each is a compile-time
 * constant. Javac copies the number into every class that references it instead of reading this
 * field at run time. A caller compiled against an older value keeps that older number until it is
 * recompiled, so a changed value only takes effect once every user is rebuilt. Because they are
 * compile-time constants, these ids can also appear in switch case labels and annotation
 * arguments. Two constants with the same value in one switch would be rejected as duplicate case
 * labels, so values must stay distinct across all the nested classes.
 */
public final class R2 {

  /**
   * Values here run from 1 to 189 with no gaps, one per name, and rise with the names sorted by
   * character code. Keeping that ordering means a name added in the middle takes the number of the
   * entry it precedes, which pushes every later entry up by one. That includes the array block,
   * which continues this sequence.
   */
  public static final class anim {
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int activity_bottom_close_enter_anim = 13;
    public static final int activity_bottom_close_exit_anim = 14;
    public static final int activity_bottom_to_top_enter = 15;
    public static final int activity_top_to_bottom_exit = 16;
    public static final int anim_bottom_in = 17;
    public static final int anim_bottom_out = 18;
    public static final int anim_left_out = 19;
    public static final int anim_marquee_in = 20;
    public static final int anim_marquee_out = 21;
    public static final int anim_right_in = 22;
    public static final int anim_slide_in_from_right = 23;
    public static final int anim_slide_out_to_right = 24;
    public static final int animtion_dialog_enter = 25;
    public static final int animtion_dialog_out = 26;
    public static final int bc_animtion_dialog_enter = 27;
    public static final int bc_animtion_dialog_out = 28;
    public static final int bc_bottom_in = 29;
    public static final int bc_bottom_out = 30;
    public static final int bc_dialog_bottom_menu_in = 31;
    public static final int bc_dialog_bottom_menu_out = 32;
    public static final int bc_dialog_dismiss = 33;
    public static final int bc_dialog_dismiss_alpha = 34;
    public static final int bc_popupwindow_in = 35;
    public static final int bc_popupwindow_out = 36;
    public static final int bc_scale_enlarge = 37;
    public static final int bc_scale_narrow_down = 38;
    public static final int bcm_bottom_enter = 39;
    public static final int bcm_close_in_from_left = 40;
    public static final int bcm_colse_out_to_right = 41;
    public static final int bcm_dialog_dismiss = 42;
    public static final int bcm_dialog_dismiss_alpha = 43;
    public static final int bcm_scale_enlarge = 44;
    public static final int bcm_scale_narrow_down = 45;
    public static final int bcm_slide_in_from_right = 46;
    public static final int bcm_slide_out_to_right = 47;
    public static final int bcm_to_top = 48;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 49;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 50;
    public static final int btn_checkbox_to_checked_icon_null_animation = 51;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 52;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 53;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 54;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 55;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 56;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 57;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 58;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 59;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 60;
    public static final int chatroom_user_enter_anim_in = 61;
    public static final int chatroom_user_enter_anim_out = 62;
    public static final int classgroup_anim_popupwindow_bottom_left_in = 63;
    public static final int classgroup_anim_popupwindow_bottom_left_out = 64;
    public static final int classgroup_anim_popupwindow_bottom_right_in = 65;
    public static final int classgroup_anim_popupwindow_bottom_right_out = 66;
    public static final int classgroup_anim_popupwindow_top_left_in = 67;
    public static final int classgroup_anim_popupwindow_top_left_out = 68;
    public static final int classgroup_anim_popupwindow_top_right_in = 69;
    public static final int classgroup_anim_popupwindow_top_right_out = 70;
    public static final int classgroup_bcm_from_bottom = 71;
    public static final int classgroup_bcm_to_top = 72;
    public static final int classgroup_evaluation_consultant_in = 73;
    public static final int classgroup_evaluation_consultant_out = 74;
    public static final int classlearn_study_bottom_in = 75;
    public static final int classlearn_study_bottom_out = 76;
    public static final int classlearn_study_right_in = 77;
    public static final int classlearn_study_right_out = 78;
    public static final int classroom_anim_left_scroll_guilder = 79;
    public static final int classroom_anim_title_hide = 80;
    public static final int classroom_anim_title_show = 81;
    public static final int classroom_anim_top_popshow = 82;
    public static final int common_ktx_anim_200_bottom_in = 83;
    public static final int common_ktx_anim_200_bottom_out = 84;
    public static final int common_ktx_anim_bottom_in = 85;
    public static final int common_ktx_anim_bottom_out = 86;
    public static final int course_dialog_bottom_menu_in = 87;
    public static final int course_dialog_bottom_menu_out = 88;
    public static final int crossreport_dialog_bottom_menu_in = 89;
    public static final int crossreport_dialog_bottom_menu_out = 90;
    public static final int design_bottom_sheet_slide_in = 91;
    public static final int design_bottom_sheet_slide_out = 92;
    public static final int design_snackbar_in = 93;
    public static final int design_snackbar_out = 94;
    public static final int dialog_bottom_menu_in = 95;
    public static final int dialog_bottom_menu_out = 96;
    public static final int focusview_show = 97;
    public static final int fragment_close_enter = 98;
    public static final int fragment_close_exit = 99;
    public static final int fragment_fade_enter = 100;
    public static final int fragment_fade_exit = 101;
    public static final int fragment_fast_out_extra_slow_in = 102;
    public static final int fragment_open_enter = 103;
    public static final int fragment_open_exit = 104;
    public static final int from_left_to_right = 105;
    public static final int from_right_to_left = 106;
    public static final int jz_ps_anim_album_dismiss = 107;
    public static final int jz_ps_anim_album_show = 108;
    public static final int jz_ps_anim_alpha_enter = 109;
    public static final int jz_ps_anim_alpha_exit = 110;
    public static final int jz_ps_anim_anticipate_interpolator = 111;
    public static final int jz_ps_anim_down_out = 112;
    public static final int jz_ps_anim_enter = 113;
    public static final int jz_ps_anim_exit = 114;
    public static final int jz_ps_anim_fade_in = 115;
    public static final int jz_ps_anim_fade_out = 116;
    public static final int jz_ps_anim_fall_enter = 117;
    public static final int jz_ps_anim_layout_fall_enter = 118;
    public static final int jz_ps_anim_modal_in = 119;
    public static final int jz_ps_anim_modal_out = 120;
    public static final int jz_ps_anim_overshoot_interpolator = 121;
    public static final int jz_ps_anim_up_in = 122;
    public static final int mtrl_bottom_sheet_slide_in = 123;
    public static final int mtrl_bottom_sheet_slide_out = 124;
    public static final int mtrl_card_lowers_interpolator = 125;
    public static final int nim_anim_top_popup_in = 126;
    public static final int nim_anim_top_popup_out = 127;
    public static final int online_business_anim_seat_hand_up_show = 128;
    public static final int online_pad_anim_voice_loading_rotaterepeat = 129;
    public static final int photo_activity_anim_in = 130;
    public static final int photo_activity_anim_out = 131;
    public static final int photo_activity_push_in = 132;
    public static final int photo_activity_push_out = 133;
    public static final int photo_album_pop_hiden_anim = 134;
    public static final int photo_album_pop_show_anim = 135;
    public static final int pickerview_dialog_scale_in = 136;
    public static final int pickerview_dialog_scale_out = 137;
    public static final int pickerview_slide_in_bottom = 138;
    public static final int pickerview_slide_out_bottom = 139;
    public static final int ps_anim_album_dismiss = 140;
    public static final int ps_anim_album_show = 141;
    public static final int ps_anim_alpha_enter = 142;
    public static final int ps_anim_alpha_exit = 143;
    public static final int ps_anim_anticipate_interpolator = 144;
    public static final int ps_anim_down_out = 145;
    public static final int ps_anim_enter = 146;
    public static final int ps_anim_exit = 147;
    public static final int ps_anim_fade_in = 148;
    public static final int ps_anim_fade_out = 149;
    public static final int ps_anim_fall_enter = 150;
    public static final int ps_anim_layout_fall_enter = 151;
    public static final int ps_anim_modal_in = 152;
    public static final int ps_anim_modal_out = 153;
    public static final int ps_anim_overshoot_interpolator = 154;
    public static final int ps_anim_up_in = 155;
    public static final int qa_page_fade_in = 156;
    public static final int qa_page_fade_out = 157;
    public static final int result_translate = 158;
    public static final int sobot_popupwindow_in = 159;
    public static final int sobot_popupwindow_out = 160;
    public static final int tooltip_enter = 161;
    public static final int tooltip_exit = 162;
    public static final int top_popshow_anim = 163;
    public static final int translate_customer_guide_bottom = 164;
    public static final int translate_customer_guide_top = 165;
    public static final int translate_short_video_bottom = 166;
    public static final int translate_short_video_top = 167;
    public static final int viewtools_anim_in = 168;
    public static final int viewtools_anim_out = 169;
    public static final int viewtools_bottom_in = 170;
    public static final int viewtools_bottom_out = 171;
    public static final int viewtools_popupwindow_in = 172;
    public static final int viewtools_popupwindow_out = 173;
    public static final int viewtools_slide_in_from_right = 174;
    public static final int viewtools_slide_out_to_right = 175;
    public static final int viewtools_view_from_right = 176;
    public static final int xesplayer_activity_bottom_open_enter_anim = 177;
    public static final int xesplayer_activity_bottom_open_exit_anim = 178;
    public static final int xesplayer_anim_alpha_and_trans_in = 179;
    public static final int xesplayer_anim_alpha_and_trans_out = 180;
    public static final int xesplayer_anim_alpha_in = 181;
    public static final int xesplayer_anim_alpha_out = 182;
    public static final int xesplayer_anim_center_view = 183;
    public static final int xesplayer_audio_common_controller_anim_in = 184;
    public static final int xesplayer_audio_common_controller_anim_out = 185;
    public static final int xesplayer_bottom_in = 186;
    public static final int xesplayer_bottom_out = 187;
    public static final int xesplayer_rabbit_anim_alpha_in = 188;
    /**
     * Last anim entry. The array block starts at 190, one past this 189.
     */
    public static final int xesplayer_rabbit_anim_alpha_out = 189;

  }

  /**
   * Numbering picks up at 190, one past the last anim value, and ends at 205 for 16 names. No
   * array id equals an anim id.
   */
  public static final class array {

    /**
     * Uppercase letters sort before lowercase ones by character code. That is why the XesRefresh
     * entries (190 to 192) come ahead of audio_play_speed_array (193).
     */
    public static final int XesRefreshInAnim = 190;
    public static final int XesRefreshOutAnim = 191;
    public static final int XesRefreshingAnim = 192;
    public static final int audio_play_speed_array = 193;
    public static final int audio_play_time_out_array = 194;
    public static final int evaluation_stage = 195;
    public static final int graffiti_color_id = 196;
    public static final int letter_list = 197;
    public static final int letter_list2 = 198;
    public static final int online_business_course_ready_check_name = 199;
    public static final int online_business_course_ready_permissions_denied_desc = 200;
    public static final int online_business_course_ready_permissions_denied_title = 201;
    public static final int online_business_course_ready_permissions_name = 202;
    public static final int online_business_permission_dialog_desc = 203;
    public static final int online_business_permission_dialog_title = 204;
    public static final int video_play_speed_array = 205;

  }

  /**
   * These run without gaps from 1983 to 2230, 248 names in all. They sit above the array block's
   * highest value of 205, so none of them matches an anim or array id.
   */
  public static final class attr {
    public static final int textInputFilledExposedDropdownMenuStyle = 1983;
    public static final int textInputFilledStyle = 1984;
    public static final int textInputLayoutFocusedRectEnabled = 1985;
    public static final int textInputOutlinedDenseStyle = 1986;
    public static final int textInputOutlinedExposedDropdownMenuStyle = 1987;
    public static final int textInputOutlinedStyle = 1988;
    public static final int textInputStyle = 1989;
    public static final int textLocale = 1990;
    public static final int textOutlineColor = 1991;
    public static final int textOutlineThickness = 1992;
    public static final int textPanX = 1993;
    public static final int textPanY = 1994;
    public static final int textSize = 1995;
    public static final int textStartPadding = 1996;
    /**
     * Ordering is by character code: uppercase letters come before the underscore, and the
     * underscore comes before lowercase letters. So textStartPadding (1996) precedes text_after
     * (1997), and text_typeface (2003) precedes textureBlurFactor (2004).
     */
    public static final int text_after = 1997;
    public static final int text_befor = 1998;
    public static final int text_color = 1999;
    public static final int text_color_normal = 2000;
    public static final int text_color_pressed = 2001;
    public static final int text_color_unable = 2002;
    public static final int text_typeface = 2003;
    public static final int textureBlurFactor = 2004;
    public static final int textureEffect = 2005;
    public static final int textureHeight = 2006;
    public static final int textureWidth = 2007;
    public static final int thPrimaryColor = 2008;
    public static final int theme = 2009;
    public static final int themeLineHeight = 2010;
    public static final int thickness = 2011;
    public static final int thumbColor = 2012;
    public static final int thumbElevation = 2013;
    public static final int thumbRadius = 2014;
    public static final int thumbStrokeColor = 2015;
    public static final int thumbStrokeWidth = 2016;
    public static final int thumbTextPadding = 2017;
    public static final int thumbTint = 2018;
    public static final int thumbTintMode = 2019;
    public static final int tickColor = 2020;
    public static final int tickColorActive = 2021;
    public static final int tickColorInactive = 2022;
    public static final int tickMark = 2023;
    public static final int tickMarkTint = 2024;
    public static final int tickMarkTintMode = 2025;
    public static final int tickVisible = 2026;
    public static final int tileBackgroundColor = 2027;
    public static final int time_prefix = 2028;
    public static final int time_suffix = 2029;
    public static final int tint = 2030;
    public static final int tintMode = 2031;
    public static final int title = 2032;
    public static final int titleCentered = 2033;
    public static final int titleCollapseMode = 2034;
    public static final int titleEnabled = 2035;
    public static final int titleMargin = 2036;
    public static final int titleMarginBottom = 2037;
    public static final int titleMarginEnd = 2038;
    public static final int titleMarginStart = 2039;
    public static final int titleMarginTop = 2040;
    public static final int titleMargins = 2041;
    public static final int titlePositionInterpolator = 2042;
    public static final int titleTextAppearance = 2043;
    public static final int titleTextColor = 2044;
    public static final int titleTextStyle = 2045;
    /**
     * The same ordering applies here: titleTextStyle (2045) sorts before title_MaxLines (2046)
     * because 'T' comes before '_'.
     */
    public static final int title_MaxLines = 2046;
    public static final int title_TextColor = 2047;
    public static final int title_TextSize = 2048;
    public static final int title_TextStyle = 2049;
    public static final int title_background = 2050;
    public static final int title_height = 2051;
    public static final int title_textcolor = 2052;
    public static final int title_textsize = 2053;
    public static final int toolbarId = 2054;
    public static final int toolbarNavigationButtonStyle = 2055;
    public static final int toolbarStyle = 2056;
    public static final int toolbarSurfaceStyle = 2057;
    public static final int tooltipForegroundColor = 2058;
    public static final int tooltipFrameBackground = 2059;
    public static final int tooltipStyle = 2060;
    public static final int tooltipText = 2061;
    public static final int topInsetScrimEnabled = 2062;
    public static final int topLeftRightCorner = 2063;
    public static final int touchAnchorId = 2064;
    public static final int touchAnchorSide = 2065;
    public static final int touchRegionId = 2066;
    public static final int touchSpaceRight = 2067;
    public static final int touchSpaceTop = 2068;
    public static final int track = 2069;
    public static final int trackColor = 2070;
    public static final int trackColorActive = 2071;
    public static final int trackColorInactive = 2072;
    public static final int trackCornerRadius = 2073;
    public static final int trackHeight = 2074;
    public static final int trackThickness = 2075;
    public static final int trackTint = 2076;
    public static final int trackTintMode = 2077;
    public static final int transformPivotTarget = 2078;
    public static final int transformation = 2079;
    public static final int transformationGravity = 2080;
    public static final int transitionDisable = 2081;
    public static final int transitionEasing = 2082;
    public static final int transitionFlags = 2083;
    public static final int transitionPathRotate = 2084;
    public static final int transitionShapeAppearance = 2085;
    public static final int triggerId = 2086;
    public static final int triggerReceiver = 2087;
    public static final int triggerSlack = 2088;
    public static final int trp_max = 2089;
    public static final int trp_numSize = 2090;
    public static final int trp_progressColor = 2091;
    public static final int trp_progressWidth = 2092;
    public static final int trp_roundColor = 2093;
    public static final int trp_roundWidth = 2094;
    public static final int trp_startAngle = 2095;
    public static final int trp_text = 2096;
    public static final int trp_textColor = 2097;
    public static final int trp_textShow = 2098;
    public static final int trp_textSize = 2099;
    public static final int trp_userCustomFont = 2100;
    public static final int ttcIndex = 2101;
    public static final int tutorship_ci_background = 2102;
    public static final int tutorship_ci_gravity = 2103;
    public static final int tutorship_ci_margin = 2104;
    public static final int tutorship_ci_mode = 2105;
    public static final int tutorship_ci_radius = 2106;
    public static final int tutorship_ci_selected_background = 2107;
    public static final int type = 2108;
    public static final int upDuration = 2109;
    public static final int useCompatPadding = 2110;
    public static final int useMaterialThemeColors = 2111;
    public static final int values = 2112;
    public static final int vcv_et_bg = 2113;
    public static final int vcv_et_cursor = 2114;
    public static final int vcv_et_cursor_visible = 2115;
    public static final int vcv_et_inputType = 2116;
    public static final int vcv_et_number = 2117;
    public static final int vcv_et_spacing = 2118;
    public static final int vcv_et_text_color = 2119;
    public static final int vcv_et_text_size = 2120;
    public static final int vcv_et_width = 2121;
    public static final int verticalOffset = 2122;
    public static final int verticalOffsetWithText = 2123;
    public static final int verticalPanEnabled = 2124;
    public static final int vertical_spacing = 2125;
    public static final int viewInflaterClass = 2126;
    public static final int viewTransitionMode = 2127;
    public static final int viewTransitionOnCross = 2128;
    public static final int viewTransitionOnNegativeCross = 2129;
    public static final int viewTransitionOnPositiveCross = 2130;
    public static final int viewtools_FillColor = 2131;
    public static final int viewtools_PaddingRight = 2132;
    public static final int viewtools_StrokeColor = 2133;
    public static final int viewtools_StrokeWidth = 2134;
    public static final int viewtools_blurRadius = 2135;
    public static final int viewtools_border_color_c = 2136;
    public static final int viewtools_border_width_c = 2137;
    public static final int viewtools_circleColor = 2138;
    public static final int viewtools_circleRadius = 2139;
    public static final int viewtools_circledashOrientation = 2140;
    public static final int viewtools_circledashWidth = 2141;
    public static final int viewtools_day_quotes_color = 2142;
    public static final int viewtools_direction = 2143;
    public static final int viewtools_downsampleFactor = 2144;
    public static final int viewtools_inCircleColor = 2145;
    public static final int viewtools_inside_color = 2146;
    public static final int viewtools_labelTit_LineSpacingExtra = 2147;
    public static final int viewtools_labelTit_LineSpacingMultiplier = 2148;
    public static final int viewtools_labelTit_MaxLines = 2149;
    public static final int viewtools_labelTit_TextColor = 2150;
    public static final int viewtools_labelTit_TextSize = 2151;
    public static final int viewtools_labelTit_TextStyle = 2152;
    public static final int viewtools_label_MarginTop = 2153;
    public static final int viewtools_label_textSize = 2154;
    public static final int viewtools_leftBottomAngle = 2155;
    public static final int viewtools_leftTopAngle = 2156;
    public static final int viewtools_lineWidth = 2157;
    public static final int viewtools_max_progress = 2158;
    public static final int viewtools_outCircleColor = 2159;
    public static final int viewtools_outside_color = 2160;
    public static final int viewtools_outside_radius = 2161;
    public static final int viewtools_overlayColor = 2162;
    public static final int viewtools_progress = 2163;
    public static final int viewtools_progressColor = 2164;
    public static final int viewtools_progress_text_color = 2165;
    public static final int viewtools_progress_text_size = 2166;
    public static final int viewtools_progress_width = 2167;
    public static final int viewtools_rightBottomAngle = 2168;
    public static final int viewtools_rightTopAngle = 2169;
    public static final int viewtools_starCount = 2170;
    public static final int viewtools_starEmpty = 2171;
    public static final int viewtools_starFill = 2172;
    public static final int viewtools_starImageSize = 2173;
    public static final int viewtools_textBold = 2174;
    public static final int viewtools_textColor = 2175;
    public static final int viewtools_time_text_color = 2176;
    public static final int viewtools_tips_text = 2177;
    public static final int viewtools_type = 2178;
    public static final int visibilityMode = 2179;
    public static final int voiceIcon = 2180;
    public static final int warmth = 2181;
    public static final int waveDecay = 2182;
    public static final int waveOffset = 2183;
    public static final int wavePeriod = 2184;
    public static final int wavePhase = 2185;
    public static final int waveShape = 2186;
    public static final int waveVariesBy = 2187;
    public static final int wheelview_dividerColor = 2188;
    public static final int wheelview_dividerWidth = 2189;
    public static final int wheelview_gravity = 2190;
    public static final int wheelview_lineSpacingMultiplier = 2191;
    public static final int wheelview_online_gravity = 2192;
    public static final int wheelview_textColorCenter = 2193;
    public static final int wheelview_textColorOut = 2194;
    public static final int wheelview_textSize = 2195;
    public static final int windowActionBar = 2196;
    public static final int windowActionBarOverlay = 2197;
    public static final int windowActionModeOverlay = 2198;
    public static final int windowFixedHeightMajor = 2199;
    public static final int windowFixedHeightMinor = 2200;
    public static final int windowFixedWidthMajor = 2201;
    public static final int windowFixedWidthMinor = 2202;
    public static final int windowMinWidthMajor = 2203;
    public static final int windowMinWidthMinor = 2204;
    public static final int windowNoTitle = 2205;
    public static final int wshAccentColor = 2206;
    public static final int wshPrimaryColor = 2207;
    public static final int wshShadowColor = 2208;
    public static final int wshShadowRadius = 2209;
    public static final int xes_shadowDx = 2210;
    public static final int xes_shadowDy = 2211;
    public static final int yearSelectedStyle = 2212;
    public static final int yearStyle = 2213;
    public static final int yearTodayStyle = 2214;
    public static final int zface_background_color = 2215;
    public static final int zface_color_bg_width = 2216;
    public static final int zface_end_angle = 2217;
    public static final int zface_gradient_color_end = 2218;
    public static final int zface_gradient_color_start = 2219;
    public static final int zface_max = 2220;
    public static final int zface_progress_shader = 2221;
    public static final int zface_round_color = 2222;
    public static final int zface_round_progress_color = 2223;
    public static final int zface_round_width = 2224;
    public static final int zface_start_angle = 2225;
    public static final int zface_style = 2226;
    public static final int zface_text_color = 2227;
    public static final int zface_text_is_displayable = 2228;
    public static final int zface_text_size = 2229;
    /**
     * Highest id in this class. Any added attr name keeps the values distinct only if it takes a
     * number not used above, in the anim block or in the array block.
     */
    public static final int zoomEnabled = 2230;

  }
}
