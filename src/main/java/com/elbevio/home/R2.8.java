package com.elbevio.home;

/**
 * Every field in this class is a static final int with a literal value, which makes each one a
 * compile-time constant. Java copies such values into every class that reads them, so changing a
 * number here does not reach callers that were already compiled until they are rebuilt as well.
 * Being constants also lets them appear in annotation values and in switch case labels, where a
 * non-constant field would not compile.
 */
public final class R2 {

    /**
     * Values in this class rise by exactly one, from 2239 at the top to 2613 at the bottom, with
     * no gaps and no repeats. A name inserted in the middle keeps the run unbroken only if every
     * later entry is renumbered, and then every class compiled against the old numbers has to be
     * recompiled. Two names sharing one value could not both label cases in the same switch,
     * because duplicate case labels do not compile.
     */
    public static final class dimen {
        /**
         * Names that start with an uppercase N_ come before all the lowercase names. The order
         * follows character codes, and 'N' (0x4E) is lower than 'a' (0x61), so N_calendarHeight
         * takes the first value, 2239.
         */
        public static final int N_calendarHeight = 2239;
        public static final int N_checkedCircleRadius = 2240;
        public static final int N_checkedHollowCircleStroke = 2241;
        public static final int N_holidayWorkdayDistance = 2242;
        public static final int N_holidayWorkdayTextSize = 2243;
        public static final int N_lunarDistance = 2244;
        public static final int N_lunarTextSize = 2245;
        public static final int N_numberBackgroundTextSize = 2246;
        public static final int N_pointDistance = 2247;
        public static final int N_pointSize = 2248;
        public static final int N_solarTextSize = 2249;
        public static final int N_stretchCalendarHeight = 2250;
        public static final int N_stretchTextDistance = 2251;
        public static final int N_stretchTextSize = 2252;
        public static final int abc_action_bar_content_inset_material = 2253;
        public static final int abc_action_bar_content_inset_with_nav = 2254;
        public static final int abc_action_bar_default_height_material = 2255;
        public static final int abc_action_bar_default_padding_end_material = 2256;
        public static final int abc_action_bar_default_padding_start_material = 2257;
        public static final int abc_action_bar_elevation_material = 2258;
        public static final int abc_action_bar_icon_vertical_padding_material = 2259;
        public static final int abc_action_bar_overflow_padding_end_material = 2260;
        public static final int abc_action_bar_overflow_padding_start_material = 2261;
        public static final int abc_action_bar_progress_bar_size = 2262;
        public static final int abc_action_bar_stacked_max_height = 2263;
        public static final int abc_action_bar_stacked_tab_max_width = 2264;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2265;
        public static final int abc_action_bar_subtitle_top_margin_material = 2266;
        public static final int abc_action_button_min_height_material = 2267;
        public static final int abc_action_button_min_width_material = 2268;
        public static final int abc_action_button_min_width_overflow_material = 2269;
        public static final int abc_alert_dialog_button_bar_height = 2270;
        public static final int abc_alert_dialog_button_dimen = 2271;
        public static final int abc_button_inset_horizontal_material = 2272;
        public static final int abc_button_inset_vertical_material = 2273;
        public static final int abc_button_padding_horizontal_material = 2274;
        public static final int abc_button_padding_vertical_material = 2275;
        public static final int abc_cascading_menus_min_smallest_width = 2276;
        public static final int abc_config_prefDialogWidth = 2277;
        public static final int abc_control_corner_material = 2278;
        public static final int abc_control_inset_material = 2279;
        public static final int abc_control_padding_material = 2280;
        public static final int abc_dialog_corner_radius_material = 2281;
        public static final int abc_dialog_fixed_height_major = 2282;
        public static final int abc_dialog_fixed_height_minor = 2283;
        public static final int abc_dialog_fixed_width_major = 2284;
        public static final int abc_dialog_fixed_width_minor = 2285;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2286;
        public static final int abc_dialog_list_padding_top_no_title = 2287;
        public static final int abc_dialog_list_padding_vertical_material = 2288;
        public static final int abc_dialog_min_width_major = 2289;
        public static final int abc_dialog_min_width_minor = 2290;
        public static final int abc_dialog_padding_material = 2291;
        public static final int abc_dialog_padding_top_material = 2292;
        public static final int abc_dialog_title_divider_material = 2293;
        public static final int abc_disabled_alpha_material_dark = 2294;
        public static final int abc_disabled_alpha_material_light = 2295;
        public static final int abc_dropdownitem_icon_width = 2296;
        public static final int abc_dropdownitem_text_padding_left = 2297;
        public static final int abc_dropdownitem_text_padding_right = 2298;
        public static final int abc_edit_text_inset_bottom_material = 2299;
        public static final int abc_edit_text_inset_horizontal_material = 2300;
        public static final int abc_edit_text_inset_top_material = 2301;
        public static final int abc_floating_window_z = 2302;
        public static final int abc_list_item_height_large_material = 2303;
        public static final int abc_list_item_height_material = 2304;
        public static final int abc_list_item_height_small_material = 2305;
        public static final int abc_list_item_padding_horizontal_material = 2306;
        public static final int abc_panel_menu_list_width = 2307;
        public static final int abc_progress_bar_height_material = 2308;
        public static final int abc_search_view_preferred_height = 2309;
        public static final int abc_search_view_preferred_width = 2310;
        public static final int abc_search_view_text_min_width = 2311;
        public static final int abc_seekbar_track_background_height_material = 2312;
        public static final int abc_seekbar_track_progress_height_material = 2313;
        public static final int abc_select_dialog_padding_start_material = 2314;
        public static final int abc_star_big = 2315;
        public static final int abc_star_medium = 2316;
        public static final int abc_star_small = 2317;
        public static final int abc_switch_padding = 2318;
        public static final int abc_text_size_body_1_material = 2319;
        public static final int abc_text_size_body_2_material = 2320;
        public static final int abc_text_size_button_material = 2321;
        public static final int abc_text_size_caption_material = 2322;
        public static final int abc_text_size_display_1_material = 2323;
        public static final int abc_text_size_display_2_material = 2324;
        public static final int abc_text_size_display_3_material = 2325;
        public static final int abc_text_size_display_4_material = 2326;
        public static final int abc_text_size_headline_material = 2327;
        public static final int abc_text_size_large_material = 2328;
        public static final int abc_text_size_medium_material = 2329;
        public static final int abc_text_size_menu_header_material = 2330;
        public static final int abc_text_size_menu_material = 2331;
        public static final int abc_text_size_small_material = 2332;
        public static final int abc_text_size_subhead_material = 2333;
        public static final int abc_text_size_subtitle_material_toolbar = 2334;
        public static final int abc_text_size_title_material = 2335;
        public static final int abc_text_size_title_material_toolbar = 2336;
        public static final int action_bar_size = 2337;
        public static final int appcompat_dialog_background_inset = 2338;
        public static final int basic_core_105_dp = 2339;
        public static final int bcm_vp_button_size = 2340;
        public static final int bcm_vp_content_inset = 2341;
        public static final int bcm_vp_content_inset_half = 2342;
        public static final int bcm_vp_content_inset_iconbuttons = 2343;
        public static final int bcm_vp_content_inset_less = 2344;
        public static final int bcm_vp_negative_inset_large = 2345;
        public static final int bcm_vp_negative_inset_small = 2346;
        public static final int bcm_vp_text_size_medium = 2347;
        public static final int bcm_vp_text_size_small = 2348;
        public static final int bottombar_height = 2349;
        /**
         * Digits inside a name such as this one are only part of the identifier. The value
         * assigned, 2350, comes from the entry's place in the list.
         */
        public static final int btn_height_44 = 2350;
        public static final int btn_width_260 = 2351;
        public static final int btn_width_344 = 2352;
        public static final int cardview_compat_inset_shadow = 2353;
        public static final int cardview_default_elevation = 2354;
        public static final int cardview_default_radius = 2355;
        public static final int clock_face_margin_start = 2356;
        public static final int comm_action_bar_height = 2357;
        public static final int comm_margin_size_10 = 2358;
        public static final int comm_margin_size_20 = 2359;
        public static final int comm_margin_size_30 = 2360;
        public static final int comm_margin_size_40 = 2361;
        public static final int comm_margin_size_60 = 2362;
        public static final int comm_margin_size_80 = 2363;
        public static final int comm_normal_font_size = 2364;
        public static final int comm_normal_mid_font_size = 2365;
        public static final int comm_normal_small_font_size = 2366;
        public static final int comm_ocr_button_large_size = 2367;
        public static final int comm_ocr_button_size = 2368;
        public static final int comm_ocr_button_small_size = 2369;
        public static final int comm_title_font_size = 2370;
        public static final int common_line_height = 2371;
        public static final int compat_button_inset_horizontal_material = 2372;
        public static final int compat_button_inset_vertical_material = 2373;
        public static final int compat_button_padding_horizontal_material = 2374;
        public static final int compat_button_padding_vertical_material = 2375;
        public static final int compat_control_corner_material = 2376;
        public static final int compat_notification_large_icon_max_height = 2377;
        public static final int compat_notification_large_icon_max_width = 2378;
        public static final int content_padding = 2379;
        public static final int def_height = 2380;
        public static final int default_dimension = 2381;
        public static final int design_appbar_elevation = 2382;
        public static final int design_bottom_navigation_active_item_max_width = 2383;
        public static final int design_bottom_navigation_active_item_min_width = 2384;
        public static final int design_bottom_navigation_active_text_size = 2385;
        public static final int design_bottom_navigation_elevation = 2386;
        public static final int design_bottom_navigation_height = 2387;
        public static final int design_bottom_navigation_icon_size = 2388;
        public static final int design_bottom_navigation_item_max_width = 2389;
        public static final int design_bottom_navigation_item_min_width = 2390;
        public static final int design_bottom_navigation_label_padding = 2391;
        public static final int design_bottom_navigation_margin = 2392;
        public static final int design_bottom_navigation_shadow_height = 2393;
        public static final int design_bottom_navigation_text_size = 2394;
        public static final int design_bottom_sheet_elevation = 2395;
        public static final int design_bottom_sheet_modal_elevation = 2396;
        public static final int design_bottom_sheet_peek_height_min = 2397;
        public static final int design_fab_border_width = 2398;
        public static final int design_fab_elevation = 2399;
        public static final int design_fab_image_size = 2400;
        public static final int design_fab_size_mini = 2401;
        public static final int design_fab_size_normal = 2402;
        public static final int design_fab_translation_z_hovered_focused = 2403;
        public static final int design_fab_translation_z_pressed = 2404;
        public static final int design_navigation_elevation = 2405;
        public static final int design_navigation_icon_padding = 2406;
        public static final int design_navigation_icon_size = 2407;
        public static final int design_navigation_item_horizontal_padding = 2408;
        public static final int design_navigation_item_icon_padding = 2409;
        public static final int design_navigation_max_width = 2410;
        public static final int design_navigation_padding_bottom = 2411;
        public static final int design_navigation_separator_vertical_padding = 2412;
        public static final int design_snackbar_action_inline_max_width = 2413;
        public static final int design_snackbar_action_text_color_alpha = 2414;
        public static final int design_snackbar_background_corner_radius = 2415;
        public static final int design_snackbar_elevation = 2416;
        public static final int design_snackbar_extra_spacing_horizontal = 2417;
        public static final int design_snackbar_max_width = 2418;
        public static final int design_snackbar_min_width = 2419;
        public static final int design_snackbar_padding_horizontal = 2420;
        public static final int design_snackbar_padding_vertical = 2421;
        public static final int design_snackbar_padding_vertical_2lines = 2422;
        public static final int design_snackbar_text_size = 2423;
        public static final int design_tab_max_width = 2424;
        public static final int design_tab_scrollable_min_width = 2425;
        public static final int design_tab_text_size = 2426;
        public static final int design_tab_text_size_2line = 2427;
        public static final int design_textinput_caption_translate_y = 2428;
        public static final int disabled_alpha_material_dark = 2429;
        public static final int disabled_alpha_material_light = 2430;
        /**
         * The order compares names one character at a time rather than as numbers. Here dp_10
         * (2431) comes before dp_4 (2432) because '1' is lower than '4'. dp_40 (2433) follows dp_4
         * because the shorter name matches its start and so sorts first.
         */
        public static final int dp_10 = 2431;
        public static final int dp_4 = 2432;
        public static final int dp_40 = 2433;
        public static final int dp_72 = 2434;
        public static final int fab_height = 2435;
        public static final int fab_margin = 2436;
        public static final int fab_width = 2437;
        public static final int fastscroll_default_thickness = 2438;
        public static final int fastscroll_margin = 2439;
        public static final int fastscroll_minimum_range = 2440;
        /**
         * font_size_20 (2450) is followed by font_size_22 (2451) with no slot between them. Values
         * track position in the list, not the digits in the name, so a missing name leaves no hole
         * in the numbering.
         */
        public static final int font_size_11 = 2441;
        public static final int font_size_12 = 2442;
        public static final int font_size_13 = 2443;
        public static final int font_size_14 = 2444;
        public static final int font_size_15 = 2445;
        public static final int font_size_16 = 2446;
        public static final int font_size_17 = 2447;
        public static final int font_size_18 = 2448;
        public static final int font_size_19 = 2449;
        public static final int font_size_20 = 2450;
        public static final int font_size_22 = 2451;
        public static final int font_size_24 = 2452;
        public static final int font_size_26 = 2453;
        public static final int font_size_30 = 2454;
        public static final int highlight_alpha_material_colored = 2455;
        public static final int highlight_alpha_material_dark = 2456;
        public static final int highlight_alpha_material_light = 2457;
        public static final int hint_alpha_material_dark = 2458;
        public static final int hint_alpha_material_light = 2459;
        public static final int hint_pressed_alpha_material_dark = 2460;
        public static final int hint_pressed_alpha_material_light = 2461;
        /**
         * The same character-by-character order puts home_course_113 (2462) ahead of
         * home_course_13 (2463). Both start with '1', and the next characters, '1' and '3', settle
         * the order.
         */
        public static final int home_course_113 = 2462;
        public static final int home_course_13 = 2463;
        public static final int home_course_15 = 2464;
        public static final int home_course_20 = 2465;
        public static final int home_dp_8 = 2466;
        public static final int home_fab_margin = 2467;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2468;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2469;
        public static final int item_touch_helper_swipe_escape_velocity = 2470;
        public static final int land_min_dp = 2471;
        public static final int material_bottom_sheet_max_width = 2472;
        public static final int material_clock_display_padding = 2473;
        public static final int material_clock_face_margin_top = 2474;
        public static final int material_clock_hand_center_dot_radius = 2475;
        public static final int material_clock_hand_padding = 2476;
        public static final int material_clock_hand_stroke_width = 2477;
        public static final int material_clock_number_text_size = 2478;
        public static final int material_clock_period_toggle_height = 2479;
        public static final int material_clock_period_toggle_margin_left = 2480;
        public static final int material_clock_period_toggle_width = 2481;
        public static final int material_clock_size = 2482;
        public static final int material_cursor_inset_bottom = 2483;
        public static final int material_cursor_inset_top = 2484;
        public static final int material_cursor_width = 2485;
        public static final int material_emphasis_disabled = 2486;
        public static final int material_emphasis_high_type = 2487;
        public static final int material_emphasis_medium = 2488;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 2489;
        public static final int material_filled_edittext_font_1_3_padding_top = 2490;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 2491;
        public static final int material_filled_edittext_font_2_0_padding_top = 2492;
        public static final int material_font_1_3_box_collapsed_padding_top = 2493;
        public static final int material_font_2_0_box_collapsed_padding_top = 2494;
        public static final int material_helper_text_default_padding_top = 2495;
        public static final int material_helper_text_font_1_3_padding_horizontal = 2496;
        public static final int material_helper_text_font_1_3_padding_top = 2497;
        public static final int material_input_text_to_prefix_suffix_padding = 2498;
        public static final int material_text_view_test_line_height = 2499;
        public static final int material_text_view_test_line_height_override = 2500;
        public static final int material_textinput_default_width = 2501;
        public static final int material_textinput_max_width = 2502;
        public static final int material_textinput_min_width = 2503;
        public static final int material_time_picker_minimum_screen_height = 2504;
        public static final int material_time_picker_minimum_screen_width = 2505;
        public static final int material_timepicker_dialog_buttons_margin_top = 2506;
        public static final int mtrl_alert_dialog_background_inset_bottom = 2507;
        public static final int mtrl_alert_dialog_background_inset_end = 2508;
        public static final int mtrl_alert_dialog_background_inset_start = 2509;
        public static final int mtrl_alert_dialog_background_inset_top = 2510;
        public static final int mtrl_alert_dialog_picker_background_inset = 2511;
        public static final int mtrl_badge_horizontal_edge_offset = 2512;
        public static final int mtrl_badge_long_text_horizontal_padding = 2513;
        public static final int mtrl_badge_radius = 2514;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2515;
        public static final int mtrl_badge_text_size = 2516;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2517;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2518;
        public static final int mtrl_badge_with_text_radius = 2519;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2520;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2521;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2522;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2523;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2524;
        public static final int mtrl_bottomappbar_height = 2525;
        public static final int mtrl_btn_corner_radius = 2526;
        public static final int mtrl_btn_dialog_btn_min_width = 2527;
        public static final int mtrl_btn_disabled_elevation = 2528;
        public static final int mtrl_btn_disabled_z = 2529;
        public static final int mtrl_btn_elevation = 2530;
        public static final int mtrl_btn_focused_z = 2531;
        public static final int mtrl_btn_hovered_z = 2532;
        public static final int mtrl_btn_icon_btn_padding_left = 2533;
        public static final int mtrl_btn_icon_padding = 2534;
        public static final int mtrl_btn_inset = 2535;
        public static final int mtrl_btn_letter_spacing = 2536;
        public static final int mtrl_btn_max_width = 2537;
        public static final int mtrl_btn_padding_bottom = 2538;
        public static final int mtrl_btn_padding_left = 2539;
        public static final int mtrl_btn_padding_right = 2540;
        public static final int mtrl_btn_padding_top = 2541;
        public static final int mtrl_btn_pressed_z = 2542;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2543;
        public static final int mtrl_btn_stroke_size = 2544;
        public static final int mtrl_btn_text_btn_icon_padding = 2545;
        public static final int mtrl_btn_text_btn_padding_left = 2546;
        public static final int mtrl_btn_text_btn_padding_right = 2547;
        public static final int mtrl_btn_text_size = 2548;
        public static final int mtrl_btn_z = 2549;
        public static final int mtrl_calendar_action_confirm_button_min_width = 2550;
        public static final int mtrl_calendar_action_height = 2551;
        public static final int mtrl_calendar_action_padding = 2552;
        public static final int mtrl_calendar_bottom_padding = 2553;
        public static final int mtrl_calendar_content_padding = 2554;
        public static final int mtrl_calendar_day_corner = 2555;
        public static final int mtrl_calendar_day_height = 2556;
        public static final int mtrl_calendar_day_horizontal_padding = 2557;
        public static final int mtrl_calendar_day_today_stroke = 2558;
        public static final int mtrl_calendar_day_vertical_padding = 2559;
        public static final int mtrl_calendar_day_width = 2560;
        public static final int mtrl_calendar_days_of_week_height = 2561;
        public static final int mtrl_calendar_dialog_background_inset = 2562;
        public static final int mtrl_calendar_header_content_padding = 2563;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2564;
        public static final int mtrl_calendar_header_divider_thickness = 2565;
        public static final int mtrl_calendar_header_height = 2566;
        public static final int mtrl_calendar_header_height_fullscreen = 2567;
        public static final int mtrl_calendar_header_selection_line_height = 2568;
        public static final int mtrl_calendar_header_text_padding = 2569;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2570;
        public static final int mtrl_calendar_header_toggle_margin_top = 2571;
        public static final int mtrl_calendar_landscape_header_width = 2572;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2573;
        public static final int mtrl_calendar_month_horizontal_padding = 2574;
        public static final int mtrl_calendar_month_vertical_padding = 2575;
        public static final int mtrl_calendar_navigation_bottom_padding = 2576;
        public static final int mtrl_calendar_navigation_height = 2577;
        public static final int mtrl_calendar_navigation_top_padding = 2578;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2579;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2580;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2581;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2582;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2583;
        public static final int mtrl_calendar_text_input_padding_top = 2584;
        public static final int mtrl_calendar_title_baseline_to_top = 2585;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2586;
        public static final int mtrl_calendar_year_corner = 2587;
        public static final int mtrl_calendar_year_height = 2588;
        public static final int mtrl_calendar_year_horizontal_padding = 2589;
        public static final int mtrl_calendar_year_vertical_padding = 2590;
        public static final int mtrl_calendar_year_width = 2591;
        public static final int mtrl_card_checked_icon_margin = 2592;
        public static final int mtrl_card_checked_icon_size = 2593;
        public static final int mtrl_card_corner_radius = 2594;
        public static final int mtrl_card_dragged_z = 2595;
        public static final int mtrl_card_elevation = 2596;
        public static final int mtrl_card_spacing = 2597;
        public static final int mtrl_chip_pressed_translation_z = 2598;
        public static final int mtrl_chip_text_size = 2599;
        public static final int mtrl_edittext_rectangle_top_offset = 2600;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2601;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2602;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2603;
        public static final int mtrl_extended_fab_bottom_padding = 2604;
        public static final int mtrl_extended_fab_corner_radius = 2605;
        public static final int mtrl_extended_fab_disabled_elevation = 2606;
        public static final int mtrl_extended_fab_disabled_translation_z = 2607;
        public static final int mtrl_extended_fab_elevation = 2608;
        public static final int mtrl_extended_fab_end_padding = 2609;
        public static final int mtrl_extended_fab_end_padding_icon = 2610;
        public static final int mtrl_extended_fab_icon_size = 2611;
        public static final int mtrl_extended_fab_icon_text_spacing = 2612;
        /**
         * This is the highest value in the dimen class. An entry added after it would take 2614 to
         * keep the run contiguous, which is still far below the drawable range that starts at
         * 8011.
         */
        public static final int mtrl_extended_fab_min_height = 2613;
    }

    /**
     * This class starts at 8011, well above the last dimen value of 2613, so no number is shared
     * between the two nested classes. Its seven entries run from 8011 to 8017 in name order, with
     * the same one-step spacing as above.
     */
    public static final class drawable {
        public static final int xesplayer_shape_back_bg = 8011;
        public static final int xesplayer_shape_bg_33000000_radius4 = 8012;
        public static final int xesplayer_shape_bg_audio_controller = 8013;
        public static final int xesplayer_shape_bg_audio_list_dialog = 8014;
        public static final int xesplayer_shape_bg_cc000000_radius4 = 8015;
        public static final int xesplayer_shape_play_bg = 8016;
        public static final int xesplayer_shape_title_righttext = 8017;
    }

}
