package com.elbevio.jazhanghui.activity;

/**
 * Holds only compile-time int constants. The Java compiler copies each value into every class that
 * reads it, so a changed value takes effect in a caller only after that caller is recompiled too.
 */
public final class R2 {
    /**
     * The values here run from 0x0000228a to 0x00002470, rising by exactly one per line with no
     * gaps. 0x2470 - 0x228a = 486, so the block holds 487 constants, one per declaration.
     */
    public static final class dimen {
        /**
         * The number inside a name is not the constant's value. photo_884dp holds 0x228a, which is
         * 8842, and photo_885dp holds the next integer, 8843. Code must compare these ids with
         * each other and never read a size out of them.
         */
        public static final int photo_884dp = 0x0000228a;
        public static final int photo_885dp = 0x0000228b;
        public static final int photo_886dp = 0x0000228c;
        public static final int photo_887dp = 0x0000228d;
        public static final int photo_888dp = 0x0000228e;
        public static final int photo_889dp = 0x0000228f;
        /**
         * Entries are ordered by comparing names character by character in ASCII order, and values
         * follow that order. photo_889dp sorts before photo_88dp because '9' (0x39) is below 'd'
         * (0x64). So photo_88dp gets 0x2290, right after photo_889dp's 0x228f.
         */
        public static final int photo_88dp = 0x00002290;
        public static final int photo_890dp = 0x00002291;
        public static final int photo_891dp = 0x00002292;
        public static final int photo_892dp = 0x00002293;
        public static final int photo_893dp = 0x00002294;
        public static final int photo_894dp = 0x00002295;
        public static final int photo_895dp = 0x00002296;
        public static final int photo_896dp = 0x00002297;
        public static final int photo_897dp = 0x00002298;
        public static final int photo_898dp = 0x00002299;
        public static final int photo_899dp = 0x0000229a;
        public static final int photo_89dp = 0x0000229b;
        /**
         * photo_8dp sorts after photo_89dp for the same reason. The character after "8" is 'd'
         * here and '9' there, so photo_8dp takes 0x229c.
         */
        public static final int photo_8dp = 0x0000229c;
        public static final int photo_900dp = 0x0000229d;
        public static final int photo_901dp = 0x0000229e;
        public static final int photo_902dp = 0x0000229f;
        public static final int photo_903dp = 0x000022a0;
        public static final int photo_904dp = 0x000022a1;
        public static final int photo_905dp = 0x000022a2;
        public static final int photo_906dp = 0x000022a3;
        public static final int photo_907dp = 0x000022a4;
        public static final int photo_908dp = 0x000022a5;
        public static final int photo_909dp = 0x000022a6;
        public static final int photo_90dp = 0x000022a7;
        public static final int photo_910dp = 0x000022a8;
        public static final int photo_911dp = 0x000022a9;
        public static final int photo_912dp = 0x000022aa;
        public static final int photo_913dp = 0x000022ab;
        public static final int photo_914dp = 0x000022ac;
        public static final int photo_915dp = 0x000022ad;
        public static final int photo_916dp = 0x000022ae;
        public static final int photo_917dp = 0x000022af;
        public static final int photo_918dp = 0x000022b0;
        public static final int photo_919dp = 0x000022b1;
        public static final int photo_91dp = 0x000022b2;
        public static final int photo_920dp = 0x000022b3;
        public static final int photo_921dp = 0x000022b4;
        public static final int photo_922dp = 0x000022b5;
        public static final int photo_923dp = 0x000022b6;
        public static final int photo_924dp = 0x000022b7;
        public static final int photo_925dp = 0x000022b8;
        public static final int photo_926dp = 0x000022b9;
        public static final int photo_927dp = 0x000022ba;
        public static final int photo_928dp = 0x000022bb;
        public static final int photo_929dp = 0x000022bc;
        public static final int photo_92dp = 0x000022bd;
        public static final int photo_930dp = 0x000022be;
        public static final int photo_931dp = 0x000022bf;
        public static final int photo_932dp = 0x000022c0;
        public static final int photo_933dp = 0x000022c1;
        public static final int photo_934dp = 0x000022c2;
        public static final int photo_935dp = 0x000022c3;
        public static final int photo_936dp = 0x000022c4;
        public static final int photo_937dp = 0x000022c5;
        public static final int photo_938dp = 0x000022c6;
        public static final int photo_939dp = 0x000022c7;
        public static final int photo_93dp = 0x000022c8;
        public static final int photo_940dp = 0x000022c9;
        public static final int photo_941dp = 0x000022ca;
        public static final int photo_942dp = 0x000022cb;
        public static final int photo_943dp = 0x000022cc;
        public static final int photo_944dp = 0x000022cd;
        public static final int photo_945dp = 0x000022ce;
        public static final int photo_946dp = 0x000022cf;
        public static final int photo_947dp = 0x000022d0;
        public static final int photo_948dp = 0x000022d1;
        public static final int photo_949dp = 0x000022d2;
        public static final int photo_94dp = 0x000022d3;
        public static final int photo_950dp = 0x000022d4;
        public static final int photo_951dp = 0x000022d5;
        public static final int photo_952dp = 0x000022d6;
        public static final int photo_953dp = 0x000022d7;
        public static final int photo_954dp = 0x000022d8;
        public static final int photo_955dp = 0x000022d9;
        public static final int photo_956dp = 0x000022da;
        public static final int photo_957dp = 0x000022db;
        public static final int photo_958dp = 0x000022dc;
        public static final int photo_959dp = 0x000022dd;
        public static final int photo_95dp = 0x000022de;
        public static final int photo_960dp = 0x000022df;
        public static final int photo_961dp = 0x000022e0;
        public static final int photo_962dp = 0x000022e1;
        public static final int photo_963dp = 0x000022e2;
        public static final int photo_964dp = 0x000022e3;
        public static final int photo_965dp = 0x000022e4;
        public static final int photo_966dp = 0x000022e5;
        public static final int photo_967dp = 0x000022e6;
        public static final int photo_968dp = 0x000022e7;
        public static final int photo_969dp = 0x000022e8;
        public static final int photo_96dp = 0x000022e9;
        public static final int photo_970dp = 0x000022ea;
        public static final int photo_971dp = 0x000022eb;
        public static final int photo_972dp = 0x000022ec;
        public static final int photo_973dp = 0x000022ed;
        public static final int photo_974dp = 0x000022ee;
        public static final int photo_975dp = 0x000022ef;
        public static final int photo_976dp = 0x000022f0;
        public static final int photo_977dp = 0x000022f1;
        public static final int photo_978dp = 0x000022f2;
        public static final int photo_979dp = 0x000022f3;
        public static final int photo_97dp = 0x000022f4;
        public static final int photo_980dp = 0x000022f5;
        public static final int photo_981dp = 0x000022f6;
        public static final int photo_982dp = 0x000022f7;
        public static final int photo_983dp = 0x000022f8;
        public static final int photo_984dp = 0x000022f9;
        public static final int photo_985dp = 0x000022fa;
        public static final int photo_986dp = 0x000022fb;
        public static final int photo_987dp = 0x000022fc;
        public static final int photo_988dp = 0x000022fd;
        public static final int photo_989dp = 0x000022fe;
        public static final int photo_98dp = 0x000022ff;
        public static final int photo_990dp = 0x00002300;
        public static final int photo_991dp = 0x00002301;
        public static final int photo_992dp = 0x00002302;
        public static final int photo_993dp = 0x00002303;
        public static final int photo_994dp = 0x00002304;
        public static final int photo_995dp = 0x00002305;
        public static final int photo_996dp = 0x00002306;
        public static final int photo_997dp = 0x00002307;
        public static final int photo_998dp = 0x00002308;
        public static final int photo_999dp = 0x00002309;
        public static final int photo_99dp = 0x0000230a;
        /**
         * photo_9dp ends the run of photo_ names that continue with a digit. Its value, 0x230b, is
         * one above photo_99dp.
         */
        public static final int photo_9dp = 0x0000230b;
        /**
         * '_' (0x5F) sorts after every digit, so names with a double underscore follow all
         * photo_<digit> names. Inserting a name anywhere in this ordering would move every later
         * value up by one.
         */
        public static final int photo__32 = 0x0000230c;
        public static final int photo__35 = 0x0000230d;
        public static final int photo__37 = 0x0000230e;
        public static final int photo__40 = 0x0000230f;
        public static final int photo__45 = 0x00002310;
        public static final int photo__46 = 0x00002311;
        public static final int photo__55 = 0x00002312;
        /**
         * Letters sort after '_', so the photo_ names that continue with a letter start here at
         * 0x2313, after photo__55.
         */
        public static final int photo_action_bar_height = 0x00002313;
        public static final int photo_avatar_max_size = 0x00002314;
        public static final int photo_avatar_notification_size = 0x00002315;
        public static final int photo_avatar_size_default = 0x00002316;
        public static final int photo_avatar_size_in_contact = 0x00002317;
        public static final int photo_avatar_size_in_profile = 0x00002318;
        public static final int photo_avatar_size_in_session = 0x00002319;
        public static final int photo_avatar_size_robot = 0x0000231a;
        public static final int photo_big_text_size = 0x0000231b;
        public static final int photo_bottom_component_margin_horizontal = 0x0000231c;
        public static final int photo_bottom_component_margin_vertical = 0x0000231d;
        public static final int photo_bubble_head_margin_horizontal = 0x0000231e;
        public static final int photo_bubble_layout_margin_side = 0x0000231f;
        public static final int photo_bubble_layout_margin_vertical = 0x00002320;
        public static final int photo_bubble_margin_top = 0x00002321;
        public static final int photo_bubble_name_layout_margin_bottom = 0x00002322;
        public static final int photo_bubble_padding_bottom = 0x00002323;
        public static final int photo_bubble_padding_left = 0x00002324;
        public static final int photo_bubble_padding_right = 0x00002325;
        public static final int photo_bubble_padding_top = 0x00002326;
        public static final int photo_bubble_unread_tip_layout_margin_bottom = 0x00002327;
        public static final int photo_bubble_unread_tip_layout_margin_top = 0x00002328;
        public static final int photo_camera_bottom_height = 0x00002329;
        public static final int photo_custom_dialog_padding_vertical = 0x0000232a;
        public static final int photo_dark_line_size = 0x0000232b;
        public static final int photo_dialog_padding_vertical = 0x0000232c;
        public static final int photo_dialog_text_margin_horizontal = 0x0000232d;
        public static final int photo_first_load_button_bottom = 0x0000232e;
        public static final int photo_head_image_margin_top = 0x0000232f;
        public static final int photo_input_panel_image_margin_bottom = 0x00002330;
        public static final int photo_input_panel_image_margin_top = 0x00002331;
        public static final int photo_isetting_item_height = 0x00002332;
        public static final int photo_isetting_item_padding_left = 0x00002333;
        public static final int photo_isetting_item_padding_right = 0x00002334;
        public static final int photo_light_line_size = 0x00002335;
        public static final int photo_mask_bubble_music_width = 0x00002336;
        public static final int photo_mask_bubble_width = 0x00002337;
        public static final int photo_mask_sticker_bubble_width = 0x00002338;
        public static final int photo_max_bubble_width = 0x00002339;
        public static final int photo_max_text_bubble_width = 0x0000233a;
        public static final int photo_message_bottom_function_viewpager_height = 0x0000233b;
        public static final int photo_message_bubble_basic_margin = 0x0000233c;
        public static final int photo_message_list_panel_jump_offset_y = 0x0000233d;
        public static final int photo_message_music_size = 0x0000233e;
        public static final int photo_message_thumb_size = 0x0000233f;
        public static final int photo_min_bubble_height = 0x00002340;
        public static final int photo_min_bubble_width = 0x00002341;
        public static final int photo_normal_text_size = 0x00002342;
        public static final int photo_resend_button_margin_bottom = 0x00002343;
        public static final int photo_robot_message_image_width = 0x00002344;
        public static final int photo_robot_message_link_width = 0x00002345;
        public static final int photo_robot_message_text_max_width = 0x00002346;
        public static final int photo_split_one_dip = 0x00002347;
        public static final int photo_split_one_pixels = 0x00002348;
        /**
         * The photo_text_size_ names sort as text, not as numbers. photo_text_size_9 comes last at
         * 0x2358, after photo_text_size_30, because '9' is above '3'.
         */
        public static final int photo_text_size_10 = 0x00002349;
        public static final int photo_text_size_11 = 0x0000234a;
        public static final int photo_text_size_12 = 0x0000234b;
        public static final int photo_text_size_13 = 0x0000234c;
        public static final int photo_text_size_14 = 0x0000234d;
        public static final int photo_text_size_15 = 0x0000234e;
        public static final int photo_text_size_16 = 0x0000234f;
        public static final int photo_text_size_17 = 0x00002350;
        public static final int photo_text_size_18 = 0x00002351;
        public static final int photo_text_size_19 = 0x00002352;
        public static final int photo_text_size_20 = 0x00002353;
        public static final int photo_text_size_21 = 0x00002354;
        public static final int photo_text_size_24 = 0x00002355;
        public static final int photo_text_size_25 = 0x00002356;
        public static final int photo_text_size_30 = 0x00002357;
        public static final int photo_text_size_9 = 0x00002358;
        public static final int photo_text_small_size_ten_sp = 0x00002359;
        public static final int photo_thick_line_size = 0x0000235a;
        public static final int photo_very_samll_text_size = 0x0000235b;
        /**
         * From here on, names without the photo_ prefix follow in the same ASCII order. The prefix
         * only sets where a name sorts.
         */
        public static final int pickerview_textsize = 0x0000235c;
        /**
         * resend_button_margin_bottom (0x235d) is a separate constant from
         * photo_resend_button_margin_bottom (0x2343). The two ids are not equal, so one cannot
         * stand in for the other where ids are compared.
         */
        public static final int resend_button_margin_bottom = 0x0000235d;
        /**
         * The robot_message_ constants here are likewise distinct from the photo_robot_message_
         * constants above. Their values differ by 0x1a, which is 26.
         */
        public static final int robot_message_image_width = 0x0000235e;
        public static final int robot_message_link_width = 0x0000235f;
        public static final int robot_message_text_max_width = 0x00002360;
        public static final int round_radius = 0x00002361;
        public static final int sign_actionbar_height = 0x00002362;
        public static final int sign_actionbar_text_size = 0x00002363;
        public static final int sign_eraser_size = 0x00002364;
        public static final int sign_grid_size = 0x00002365;
        public static final int sign_grid_toolbar_height = 0x00002366;
        public static final int sign_tool_icon_size = 0x00002367;
        public static final int sign_tool_padding = 0x00002368;
        /**
         * smallSpace and small_space are two constants with adjacent values. 'S' (0x53) sorts
         * before '_' (0x5F), so smallSpace takes the lower value, 0x2369.
         */
        public static final int smallSpace = 0x00002369;
        public static final int small_space = 0x0000236a;
        /**
         * sp_12, sp_14 and sp_16 sort by text. With two-digit suffixes only, that order matches
         * numeric order.
         */
        public static final int sp_12 = 0x0000236b;
        public static final int sp_14 = 0x0000236c;
        public static final int sp_16 = 0x0000236d;
        public static final int stream_seat_line_margin_top = 0x0000236e;
        public static final int subtitle_corner_radius = 0x0000236f;
        public static final int subtitle_outline_width = 0x00002370;
        public static final int subtitle_shadow_offset = 0x00002371;
        public static final int subtitle_shadow_radius = 0x00002372;
        public static final int tag_label_size = 0x00002373;
        public static final int test_dimen = 0x00002374;
        /**
         * In ASCII order capital letters sort below lowercase. Mixed case inside a name, as in
         * cornerSize, still affects where later names would be inserted.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 0x00002375;
        public static final int test_navigation_bar_active_item_max_width = 0x00002376;
        public static final int test_navigation_bar_active_item_min_width = 0x00002377;
        public static final int test_navigation_bar_active_text_size = 0x00002378;
        public static final int test_navigation_bar_elevation = 0x00002379;
        public static final int test_navigation_bar_height = 0x0000237a;
        public static final int test_navigation_bar_icon_size = 0x0000237b;
        public static final int test_navigation_bar_item_max_width = 0x0000237c;
        public static final int test_navigation_bar_item_min_width = 0x0000237d;
        public static final int test_navigation_bar_label_padding = 0x0000237e;
        public static final int test_navigation_bar_shadow_height = 0x0000237f;
        public static final int test_navigation_bar_text_size = 0x00002380;
        /**
         * text_size_10 (0x2381) is a separate id from photo_text_size_10 (0x2349). Equal suffixes
         * do not make the constants equal.
         */
        public static final int text_size_10 = 0x00002381;
        public static final int text_size_11 = 0x00002382;
        public static final int text_size_12 = 0x00002383;
        public static final int text_size_13 = 0x00002384;
        public static final int text_size_14 = 0x00002385;
        public static final int text_size_15 = 0x00002386;
        public static final int text_size_16 = 0x00002387;
        public static final int text_size_17 = 0x00002388;
        public static final int text_size_18 = 0x00002389;
        public static final int text_size_19 = 0x0000238a;
        public static final int text_size_20 = 0x0000238b;
        public static final int text_size_21 = 0x0000238c;
        public static final int text_size_24 = 0x0000238d;
        public static final int text_size_25 = 0x0000238e;
        public static final int text_size_30 = 0x0000238f;
        /**
         * text_size_32 through text_size_55 have no photo_text_size_ counterpart. They have
         * counterparts only among the photo__ names above, whose values are different.
         */
        public static final int text_size_32 = 0x00002390;
        public static final int text_size_35 = 0x00002391;
        public static final int text_size_37 = 0x00002392;
        public static final int text_size_40 = 0x00002393;
        public static final int text_size_45 = 0x00002394;
        public static final int text_size_46 = 0x00002395;
        public static final int text_size_55 = 0x00002396;
        /**
         * As with the photo_ set, text_size_9 sorts after text_size_55 because its first differing
         * character, '9', is the highest digit. It therefore takes 0x2397.
         */
        public static final int text_size_9 = 0x00002397;
        /**
         * text_size_normal comes after all the digit-suffixed text_size_ names because 'n' sorts
         * above every digit.
         */
        public static final int text_size_normal = 0x00002398;
        public static final int text_small_size_ten_dp = 0x00002399;
        public static final int textandiconmargin = 0x0000239a;
        public static final int thick_line_size = 0x0000239b;
        public static final int tooltip_corner_radius = 0x0000239c;
        public static final int tooltip_horizontal_padding = 0x0000239d;
        public static final int tooltip_margin = 0x0000239e;
        public static final int tooltip_precise_anchor_extra_offset = 0x0000239f;
        public static final int tooltip_precise_anchor_threshold = 0x000023a0;
        public static final int tooltip_vertical_padding = 0x000023a1;
        public static final int tooltip_y_offset_non_touch = 0x000023a2;
        public static final int tooltip_y_offset_touch = 0x000023a3;
        public static final int topbar_height = 0x000023a4;
        public static final int toyger_circle_surfaceview_height = 0x000023a5;
        public static final int toyger_circle_surfaceview_width = 0x000023a6;
        public static final int toyger_circle_tips_margin_top = 0x000023a7;
        public static final int upsdk_margin_l = 0x000023a8;
        public static final int upsdk_margin_m = 0x000023a9;
        public static final int upsdk_margin_xs = 0x000023aa;
        public static final int upsdk_master_body_2 = 0x000023ab;
        public static final int upsdk_master_subtitle = 0x000023ac;
        /**
         * very_samll_text_size, spelled as it stands, is its own id at 0x23ad.
         * photo_very_samll_text_size is a separate one at 0x235b.
         */
        public static final int very_samll_text_size = 0x000023ad;
        /**
         * view_space_ names sort by text. view_space_1 is followed by view_space_10 through
         * view_space_19 before view_space_2 appears at 0x23b9.
         */
        public static final int view_space_1 = 0x000023ae;
        public static final int view_space_10 = 0x000023af;
        public static final int view_space_11 = 0x000023b0;
        public static final int view_space_12 = 0x000023b1;
        public static final int view_space_13 = 0x000023b2;
        public static final int view_space_14 = 0x000023b3;
        public static final int view_space_15 = 0x000023b4;
        public static final int view_space_16 = 0x000023b5;
        public static final int view_space_17 = 0x000023b6;
        public static final int view_space_18 = 0x000023b7;
        public static final int view_space_19 = 0x000023b8;
        /**
         * view_space_2 comes after view_space_19 because at the character after "view_space_", '2'
         * is above '1'.
         */
        public static final int view_space_2 = 0x000023b9;
        public static final int view_space_20 = 0x000023ba;
        public static final int view_space_21 = 0x000023bb;
        public static final int view_space_22 = 0x000023bc;
        public static final int view_space_23 = 0x000023bd;
        public static final int view_space_24 = 0x000023be;
        public static final int view_space_25 = 0x000023bf;
        public static final int view_space_26 = 0x000023c0;
        public static final int view_space_27 = 0x000023c1;
        public static final int view_space_28 = 0x000023c2;
        public static final int view_space_29 = 0x000023c3;
        public static final int view_space_3 = 0x000023c4;
        public static final int view_space_30 = 0x000023c5;
        public static final int view_space_32 = 0x000023c6;
        public static final int view_space_35 = 0x000023c7;
        public static final int view_space_37 = 0x000023c8;
        public static final int view_space_38 = 0x000023c9;
        public static final int view_space_4 = 0x000023ca;
        public static final int view_space_40 = 0x000023cb;
        public static final int view_space_44 = 0x000023cc;
        public static final int view_space_48 = 0x000023cd;
        public static final int view_space_5 = 0x000023ce;
        public static final int view_space_50 = 0x000023cf;
        public static final int view_space_52 = 0x000023d0;
        public static final int view_space_6 = 0x000023d1;
        public static final int view_space_60 = 0x000023d2;
        public static final int view_space_67 = 0x000023d3;
        public static final int view_space_7 = 0x000023d4;
        public static final int view_space_70 = 0x000023d5;
        public static final int view_space_8 = 0x000023d6;
        public static final int view_space_9 = 0x000023d7;
        /**
         * xesplayer_0_5dp sorts before xesplayer_0dp because '_' (0x5F) is below 'd' (0x64). It
         * takes 0x23d8, one less than xesplayer_0dp.
         */
        public static final int xesplayer_0_5dp = 0x000023d8;
        public static final int xesplayer_0dp = 0x000023d9;
        /**
         * xesplayer_1000dp sorts before xesplayer_100dp because at the character after "100", '0'
         * is below 'd'. The three-digit xesplayer_ run then starts at 0x23db.
         */
        public static final int xesplayer_1000dp = 0x000023da;
        public static final int xesplayer_100dp = 0x000023db;
        public static final int xesplayer_101dp = 0x000023dc;
        public static final int xesplayer_102dp = 0x000023dd;
        public static final int xesplayer_103dp = 0x000023de;
        public static final int xesplayer_104dp = 0x000023df;
        public static final int xesplayer_105dp = 0x000023e0;
        public static final int xesplayer_106dp = 0x000023e1;
        public static final int xesplayer_107dp = 0x000023e2;
        public static final int xesplayer_108dp = 0x000023e3;
        public static final int xesplayer_109dp = 0x000023e4;
        /**
         * xesplayer_10dp follows xesplayer_109dp, one value later at 0x23e5. This is the same
         * pattern that puts photo_88dp after photo_889dp.
         */
        public static final int xesplayer_10dp = 0x000023e5;
        public static final int xesplayer_110dp = 0x000023e6;
        public static final int xesplayer_111dp = 0x000023e7;
        public static final int xesplayer_112dp = 0x000023e8;
        public static final int xesplayer_113dp = 0x000023e9;
        public static final int xesplayer_114dp = 0x000023ea;
        public static final int xesplayer_115dp = 0x000023eb;
        public static final int xesplayer_116dp = 0x000023ec;
        public static final int xesplayer_117dp = 0x000023ed;
        public static final int xesplayer_118dp = 0x000023ee;
        public static final int xesplayer_119dp = 0x000023ef;
        public static final int xesplayer_11dp = 0x000023f0;
        public static final int xesplayer_120dp = 0x000023f1;
        public static final int xesplayer_121dp = 0x000023f2;
        public static final int xesplayer_122dp = 0x000023f3;
        public static final int xesplayer_123dp = 0x000023f4;
        public static final int xesplayer_124dp = 0x000023f5;
        public static final int xesplayer_125dp = 0x000023f6;
        public static final int xesplayer_126dp = 0x000023f7;
        public static final int xesplayer_127dp = 0x000023f8;
        public static final int xesplayer_128dp = 0x000023f9;
        public static final int xesplayer_129dp = 0x000023fa;
        public static final int xesplayer_12dp = 0x000023fb;
        public static final int xesplayer_130dp = 0x000023fc;
        public static final int xesplayer_131dp = 0x000023fd;
        public static final int xesplayer_132dp = 0x000023fe;
        public static final int xesplayer_133dp = 0x000023ff;
        /**
         * Crossing from 0x23ff to 0x2400 changes nothing in the rule. Each value is still one more
         * than the one before.
         */
        public static final int xesplayer_134dp = 0x00002400;
        public static final int xesplayer_135dp = 0x00002401;
        public static final int xesplayer_136dp = 0x00002402;
        public static final int xesplayer_137dp = 0x00002403;
        public static final int xesplayer_138dp = 0x00002404;
        public static final int xesplayer_139dp = 0x00002405;
        public static final int xesplayer_13dp = 0x00002406;
        public static final int xesplayer_140dp = 0x00002407;
        public static final int xesplayer_141dp = 0x00002408;
        public static final int xesplayer_142dp = 0x00002409;
        public static final int xesplayer_143dp = 0x0000240a;
        public static final int xesplayer_144dp = 0x0000240b;
        public static final int xesplayer_145dp = 0x0000240c;
        public static final int xesplayer_146dp = 0x0000240d;
        public static final int xesplayer_147dp = 0x0000240e;
        public static final int xesplayer_148dp = 0x0000240f;
        public static final int xesplayer_149dp = 0x00002410;
        public static final int xesplayer_14dp = 0x00002411;
        public static final int xesplayer_150dp = 0x00002412;
        public static final int xesplayer_151dp = 0x00002413;
        public static final int xesplayer_152dp = 0x00002414;
        public static final int xesplayer_153dp = 0x00002415;
        public static final int xesplayer_154dp = 0x00002416;
        public static final int xesplayer_155dp = 0x00002417;
        public static final int xesplayer_156dp = 0x00002418;
        public static final int xesplayer_157dp = 0x00002419;
        public static final int xesplayer_158dp = 0x0000241a;
        public static final int xesplayer_159dp = 0x0000241b;
        public static final int xesplayer_15dp = 0x0000241c;
        public static final int xesplayer_160dp = 0x0000241d;
        public static final int xesplayer_161dp = 0x0000241e;
        public static final int xesplayer_162dp = 0x0000241f;
        public static final int xesplayer_163dp = 0x00002420;
        public static final int xesplayer_164dp = 0x00002421;
        public static final int xesplayer_165dp = 0x00002422;
        public static final int xesplayer_166dp = 0x00002423;
        public static final int xesplayer_167dp = 0x00002424;
        public static final int xesplayer_168dp = 0x00002425;
        public static final int xesplayer_169dp = 0x00002426;
        public static final int xesplayer_16dp = 0x00002427;
        public static final int xesplayer_170dp = 0x00002428;
        public static final int xesplayer_171dp = 0x00002429;
        public static final int xesplayer_172dp = 0x0000242a;
        public static final int xesplayer_173dp = 0x0000242b;
        public static final int xesplayer_174dp = 0x0000242c;
        public static final int xesplayer_175dp = 0x0000242d;
        public static final int xesplayer_176dp = 0x0000242e;
        public static final int xesplayer_177dp = 0x0000242f;
        public static final int xesplayer_178dp = 0x00002430;
        public static final int xesplayer_179dp = 0x00002431;
        public static final int xesplayer_17dp = 0x00002432;
        public static final int xesplayer_180dp = 0x00002433;
        public static final int xesplayer_181dp = 0x00002434;
        public static final int xesplayer_182dp = 0x00002435;
        public static final int xesplayer_183dp = 0x00002436;
        public static final int xesplayer_184dp = 0x00002437;
        public static final int xesplayer_185dp = 0x00002438;
        public static final int xesplayer_186dp = 0x00002439;
        public static final int xesplayer_187dp = 0x0000243a;
        public static final int xesplayer_188dp = 0x0000243b;
        public static final int xesplayer_189dp = 0x0000243c;
        public static final int xesplayer_18dp = 0x0000243d;
        public static final int xesplayer_190dp = 0x0000243e;
        public static final int xesplayer_191dp = 0x0000243f;
        public static final int xesplayer_192dp = 0x00002440;
        public static final int xesplayer_193dp = 0x00002441;
        public static final int xesplayer_194dp = 0x00002442;
        public static final int xesplayer_195dp = 0x00002443;
        public static final int xesplayer_196dp = 0x00002444;
        public static final int xesplayer_197dp = 0x00002445;
        public static final int xesplayer_198dp = 0x00002446;
        public static final int xesplayer_199dp = 0x00002447;
        public static final int xesplayer_19dp = 0x00002448;
        /**
         * xesplayer_1dp comes after xesplayer_19dp, not after xesplayer_0dp. Its value, 0x2449, is
         * far from that of xesplayer_0dp, so neighbouring sizes in a name do not mean neighbouring
         * ids.
         */
        public static final int xesplayer_1dp = 0x00002449;
        /**
         * xesplayer_200dp starts the next run at 0x244a, directly after xesplayer_1dp. The same
         * ordering repeats for every leading digit.
         */
        public static final int xesplayer_200dp = 0x0000244a;
        public static final int xesplayer_201dp = 0x0000244b;
        public static final int xesplayer_202dp = 0x0000244c;
        public static final int xesplayer_203dp = 0x0000244d;
        public static final int xesplayer_204dp = 0x0000244e;
        public static final int xesplayer_205dp = 0x0000244f;
        public static final int xesplayer_206dp = 0x00002450;
        public static final int xesplayer_207dp = 0x00002451;
        public static final int xesplayer_208dp = 0x00002452;
        public static final int xesplayer_209dp = 0x00002453;
        public static final int xesplayer_20dp = 0x00002454;
        public static final int xesplayer_210dp = 0x00002455;
        public static final int xesplayer_211dp = 0x00002456;
        public static final int xesplayer_212dp = 0x00002457;
        public static final int xesplayer_213dp = 0x00002458;
        public static final int xesplayer_214dp = 0x00002459;
        public static final int xesplayer_215dp = 0x0000245a;
        public static final int xesplayer_216dp = 0x0000245b;
        public static final int xesplayer_217dp = 0x0000245c;
        public static final int xesplayer_218dp = 0x0000245d;
        public static final int xesplayer_219dp = 0x0000245e;
        public static final int xesplayer_21dp = 0x0000245f;
        public static final int xesplayer_220dp = 0x00002460;
        public static final int xesplayer_221dp = 0x00002461;
        public static final int xesplayer_222dp = 0x00002462;
        public static final int xesplayer_223dp = 0x00002463;
        public static final int xesplayer_224dp = 0x00002464;
        public static final int xesplayer_225dp = 0x00002465;
        public static final int xesplayer_226dp = 0x00002466;
        public static final int xesplayer_227dp = 0x00002467;
        public static final int xesplayer_228dp = 0x00002468;
        public static final int xesplayer_229dp = 0x00002469;
        public static final int xesplayer_22dp = 0x0000246a;
        public static final int xesplayer_230dp = 0x0000246b;
        public static final int xesplayer_231dp = 0x0000246c;
        public static final int xesplayer_232dp = 0x0000246d;
        public static final int xesplayer_233dp = 0x0000246e;
        public static final int xesplayer_234dp = 0x0000246f;
        /**
         * This is the highest value in the block, 0x2470, which is 9328. Any constant added after
         * it in ASCII order would take 0x2471.
         */
        public static final int xesplayer_235dp = 0x00002470;
    }
}
