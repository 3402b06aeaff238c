package com.elbevio.app.hd.basecommon;

/**
 * Nested holder classes that map resource names to their numeric IDs for
 * colors, booleans and attributes.
 */
public final class R2 {
    /**
     * Attribute IDs run from 138 to 483 with no gaps, one per name, so this class holds 346
     * entries (483 - 138 + 1). Names are in ordinal string order, where uppercase letters sort
     * before lowercase, which is why the capitalised names come ahead of actionBarDivider.
     */
    public static final class attr {
        /**
         * Every field here is a static final int set from a literal, so it is a compile-time
         * constant. Code that reads it gets the number copied in when it is compiled, and can use
         * it in switch case labels and annotation arguments. Changing a value therefore has no
         * effect on already-compiled callers until they are rebuilt.
         */
        public static final int Jzb_layout_gravity = 138;
        /**
         * Each value is its predecessor plus one in name order. A name added mid-list keeps that
         * rule only if every later value moves up by one. Any compiled caller still holding an old
         * number would then read the neighbouring entry instead, for example 139 would land on the
         * name that now precedes SharedValue.
         */
        public static final int SharedValue = 139;
        public static final int SharedValueId = 140;
        public static final int actionBarDivider = 141;
        public static final int actionBarItemBackground = 142;
        public static final int actionBarPopupTheme = 143;
        public static final int actionBarSize = 144;
        public static final int actionBarSplitStyle = 145;
        public static final int actionBarStyle = 146;
        public static final int actionBarTabBarStyle = 147;
        public static final int actionBarTabStyle = 148;
        public static final int actionBarTabTextStyle = 149;
        public static final int actionBarTheme = 150;
        public static final int actionBarWidgetTheme = 151;
        public static final int actionButtonStyle = 152;
        public static final int actionDropDownStyle = 153;
        public static final int actionLayout = 154;
        public static final int actionMenuTextAppearance = 155;
        public static final int actionMenuTextColor = 156;
        public static final int actionModeBackground = 157;
        public static final int actionModeCloseButtonStyle = 158;
        public static final int actionModeCloseContentDescription = 159;
        public static final int actionModeCloseDrawable = 160;
        public static final int actionModeCopyDrawable = 161;
        public static final int actionModeCutDrawable = 162;
        public static final int actionModeFindDrawable = 163;
        public static final int actionModePasteDrawable = 164;
        public static final int actionModePopupWindowStyle = 165;
        public static final int actionModeSelectAllDrawable = 166;
        public static final int actionModeShareDrawable = 167;
        public static final int actionModeSplitBackground = 168;
        public static final int actionModeStyle = 169;
        public static final int actionModeTheme = 170;
        public static final int actionModeWebSearchDrawable = 171;
        public static final int actionOverflowButtonStyle = 172;
        public static final int actionOverflowMenuStyle = 173;
        public static final int actionProviderClass = 174;
        public static final int actionTextColorAlpha = 175;
        public static final int actionViewClass = 176;
        public static final int activityChooserViewStyle = 177;
        public static final int adjust_width = 178;
        public static final int alertDialogButtonGroupStyle = 179;
        public static final int alertDialogCenterButtons = 180;
        public static final int alertDialogStyle = 181;
        public static final int alertDialogTheme = 182;
        public static final int all_corner_radius = 183;
        public static final int allowStacking = 184;
        public static final int alpha = 185;
        public static final int alphabeticModifiers = 186;
        public static final int altSrc = 187;
        public static final int animateCircleAngleTo = 188;
        /**
         * animateRelativeTo and animate_relativeTo differ only by the underscore and hold separate
         * IDs, 189 and 190. A lookup by name must keep them apart, and neither is an alias of the
         * other.
         */
        public static final int animateRelativeTo = 189;
        public static final int animate_relativeTo = 190;
        public static final int animationMode = 191;
        public static final int appBarLayoutStyle = 192;
        public static final int applyMotionScene = 193;
        public static final int arcMode = 194;
        public static final int arcProgressColor = 195;
        public static final int arcStrokeColor = 196;
        public static final int arcStrokeWidth = 197;
        public static final int arrowHeadLength = 198;
        public static final int arrowShaftLength = 199;
        public static final int aspectRatioX = 200;
        public static final int aspectRatioY = 201;
        public static final int assetName = 202;
        public static final int attributeName = 203;
        public static final int autoCompleteMode = 204;
        public static final int autoCompleteTextViewStyle = 205;
        public static final int autoSizeMaxTextSize = 206;
        public static final int autoSizeMinTextSize = 207;
        public static final int autoSizePresetSizes = 208;
        public static final int autoSizeStepGranularity = 209;
        public static final int autoSizeTextType = 210;
        public static final int autoTransition = 211;
        public static final int bGradient = 212;
        public static final int background = 213;
        public static final int backgroundColor = 214;
        public static final int backgroundInsetBottom = 215;
        public static final int backgroundInsetEnd = 216;
        public static final int backgroundInsetStart = 217;
        public static final int backgroundInsetTop = 218;
        public static final int backgroundOverlayColorAlpha = 219;
        public static final int backgroundSplit = 220;
        public static final int backgroundStacked = 221;
        public static final int backgroundTint = 222;
        public static final int backgroundTintMode = 223;
        public static final int background_normal = 224;
        public static final int background_pressed = 225;
        public static final int background_unable = 226;
        public static final int badgeGravity = 227;
        public static final int badgeStyle = 228;
        public static final int badgeTextColor = 229;
        public static final int barLength = 230;
        public static final int barrierAllowsGoneWidgets = 231;
        public static final int barrierDirection = 232;
        public static final int barrierMargin = 233;
        /**
         * The bc_ and bcm_ groups repeat several suffixes such as circleBorderColor,
         * innerPieProgress and ulv_src1 under different IDs. For example, bc_circleBorderColor is
         * 237 while bcm_circleBorderColor is 263, so the prefix alone decides which entry a caller
         * gets.
         */
        public static final int bc_blurRadius = 234;
        public static final int bc_border_color_c = 235;
        public static final int bc_border_width_c = 236;
        public static final int bc_circleBorderColor = 237;
        public static final int bc_circleBorderWidth = 238;
        public static final int bc_circleOuterRadius = 239;
        public static final int bc_downsampleFactor = 240;
        public static final int bc_innerPieColor = 241;
        public static final int bc_innerPieMaxProgress = 242;
        public static final int bc_innerPieProgress = 243;
        public static final int bc_innerPieStartingAngle = 244;
        public static final int bc_labelTit_LineSpacingExtra = 245;
        public static final int bc_labelTit_LineSpacingMultiplier = 246;
        public static final int bc_labelTit_MaxLines = 247;
        public static final int bc_labelTit_TextColor = 248;
        public static final int bc_labelTit_TextSize = 249;
        public static final int bc_labelTit_TextStyle = 250;
        public static final int bc_label_MarginTop = 251;
        public static final int bc_label_textSize = 252;
        public static final int bc_leftBottomAngle = 253;
        public static final int bc_leftTopAngle = 254;
        public static final int bc_overlayColor = 255;
        public static final int bc_radius = 256;
        public static final int bc_rightBottomAngle = 257;
        public static final int bc_rightTopAngle = 258;
        public static final int bc_shadowAlpha = 259;
        public static final int bc_ulv_src1 = 260;
        public static final int bc_ulv_src2 = 261;
        public static final int bc_ulv_src3 = 262;
        public static final int bcm_circleBorderColor = 263;
        public static final int bcm_circleBorderWidth = 264;
        public static final int bcm_circleOuterRadius = 265;
        public static final int bcm_innerPieColor = 266;
        public static final int bcm_innerPieMaxProgress = 267;
        public static final int bcm_innerPieProgress = 268;
        public static final int bcm_innerPieStartingAngle = 269;
        public static final int bcm_ulv_src1 = 270;
        public static final int bcm_ulv_src2 = 271;
        public static final int bcm_ulv_src3 = 272;
        public static final int bcm_vp_autoFullscreen = 273;
        public static final int bcm_vp_autoPlay = 274;
        public static final int bcm_vp_bottomText = 275;
        public static final int bcm_vp_customLabelText = 276;
        public static final int bcm_vp_disableControls = 277;
        public static final int bcm_vp_hideControlsOnPlay = 278;
        public static final int bcm_vp_leftAction = 279;
        public static final int bcm_vp_loop = 280;
        public static final int bcm_vp_pauseDrawable = 281;
        public static final int bcm_vp_playDrawable = 282;
        public static final int bcm_vp_restartDrawable = 283;
        public static final int bcm_vp_retryText = 284;
        public static final int bcm_vp_rightAction = 285;
        public static final int bcm_vp_source = 286;
        public static final int bcm_vp_submitText = 287;
        public static final int bcm_vp_themeColor = 288;
        public static final int bcmpt_radius = 289;
        public static final int bcmpt_shadowAlpha = 290;
        public static final int behavior_autoHide = 291;
        public static final int behavior_autoShrink = 292;
        public static final int behavior_draggable = 293;
        public static final int behavior_expandedOffset = 294;
        public static final int behavior_fitToContents = 295;
        public static final int behavior_halfExpandedRatio = 296;
        public static final int behavior_hideable = 297;
        public static final int behavior_overlapTop = 298;
        public static final int behavior_peekHeight = 299;
        public static final int behavior_saveFlags = 300;
        public static final int behavior_skipCollapsed = 301;
        public static final int bg_alpha = 302;
        public static final int bg_transparent = 303;
        public static final int blendSrc = 304;
        public static final int borderRadius = 305;
        public static final int borderRound = 306;
        public static final int borderRoundPercent = 307;
        public static final int borderWidth = 308;
        public static final int border_color = 309;
        public static final int border_color_normal = 310;
        public static final int border_color_pressed = 311;
        public static final int border_color_unable = 312;
        public static final int border_dash_gap = 313;
        public static final int border_dash_width = 314;
        public static final int border_width = 315;
        public static final int border_width_normal = 316;
        public static final int border_width_pressed = 317;
        public static final int border_width_unable = 318;
        public static final int borderlessButtonStyle = 319;
        public static final int bottomAppBarStyle = 320;
        public static final int bottomLeftRightCorner = 321;
        public static final int bottomNavigationStyle = 322;
        public static final int bottomSheetDialogTheme = 323;
        public static final int bottomSheetStyle = 324;
        public static final int boxBackgroundColor = 325;
        public static final int boxBackgroundMode = 326;
        public static final int boxCollapsedPaddingTop = 327;
        public static final int boxCornerRadiusBottomEnd = 328;
        public static final int boxCornerRadiusBottomStart = 329;
        public static final int boxCornerRadiusTopEnd = 330;
        public static final int boxCornerRadiusTopStart = 331;
        public static final int boxStrokeColor = 332;
        public static final int boxStrokeErrorColor = 333;
        public static final int boxStrokeWidth = 334;
        public static final int boxStrokeWidthFocused = 335;
        public static final int brightness = 336;
        public static final int buttonBarButtonStyle = 337;
        public static final int buttonBarNegativeButtonStyle = 338;
        public static final int buttonBarNeutralButtonStyle = 339;
        public static final int buttonBarPositiveButtonStyle = 340;
        public static final int buttonBarStyle = 341;
        public static final int buttonCompat = 342;
        public static final int buttonGravity = 343;
        public static final int buttonIconDimen = 344;
        public static final int buttonPanelSideLayout = 345;
        public static final int buttonStyle = 346;
        public static final int buttonStyleSmall = 347;
        public static final int buttonTint = 348;
        public static final int buttonTintMode = 349;
        public static final int captureMode = 350;
        public static final int cardBackgroundColor = 351;
        public static final int cardCornerRadius = 352;
        public static final int cardElevation = 353;
        public static final int cardForegroundColor = 354;
        public static final int cardMaxElevation = 355;
        public static final int cardPreventCornerOverlap = 356;
        public static final int cardUseCompatPadding = 357;
        public static final int cardViewStyle = 358;
        public static final int carousel_backwardTransition = 359;
        public static final int carousel_emptyViewsBehavior = 360;
        public static final int carousel_firstView = 361;
        public static final int carousel_forwardTransition = 362;
        public static final int carousel_infinite = 363;
        public static final int carousel_nextState = 364;
        public static final int carousel_previousState = 365;
        public static final int carousel_touchUpMode = 366;
        public static final int carousel_touchUp_dampeningFactor = 367;
        public static final int carousel_touchUp_velocityThreshold = 368;
        /**
         * cb_ names sharing a suffix with entries in the boolean class are unrelated by number.
         * cb_showLunar here is 420, while N_showLunar below is 1804, so a value taken from one
         * class cannot be used to find its counterpart in the other.
         */
        public static final int cb_allMonthSixLine = 369;
        public static final int cb_animationDuration = 370;
        public static final int cb_autoPagerChrome = 371;
        public static final int cb_calendarBackground = 372;
        public static final int cb_calendarHeight = 373;
        public static final int cb_calendarItemHeight = 374;
        public static final int cb_conflictCheckedBackground = 375;
        public static final int cb_conflictCheckedSolarTextColor = 376;
        public static final int cb_conflictPoint = 377;
        public static final int cb_conflictWarning = 378;
        public static final int cb_defaultCalendar = 379;
        public static final int cb_defaultCheckedBackground = 380;
        public static final int cb_defaultCheckedHoliday = 381;
        public static final int cb_defaultCheckedHolidayTextColor = 382;
        public static final int cb_defaultCheckedLunarTextColor = 383;
        public static final int cb_defaultCheckedPoint = 384;
        public static final int cb_defaultCheckedSolarTextColor = 385;
        public static final int cb_defaultCheckedWorkday = 386;
        public static final int cb_defaultCheckedWorkdayTextColor = 387;
        public static final int cb_defaultUnCheckedHoliday = 388;
        public static final int cb_defaultUnCheckedHolidayTextColor = 389;
        public static final int cb_defaultUnCheckedLunarTextColor = 390;
        public static final int cb_defaultUnCheckedPoint = 391;
        public static final int cb_defaultUnCheckedSolarTextColor = 392;
        public static final int cb_defaultUnCheckedWorkday = 393;
        public static final int cb_defaultUnCheckedWorkdayTextColor = 394;
        public static final int cb_disabledAlphaColor = 395;
        public static final int cb_disabledColor = 396;
        public static final int cb_disabledString = 397;
        public static final int cb_firstDayOfWeek = 398;
        public static final int cb_holidayText = 399;
        public static final int cb_holidayWorkdayDistance = 400;
        public static final int cb_holidayWorkdayLocation = 401;
        public static final int cb_holidayWorkdayTextBold = 402;
        public static final int cb_holidayWorkdayTextSize = 403;
        public static final int cb_lastNextMonthClickEnable = 404;
        public static final int cb_lastNextMothAlphaColor = 405;
        public static final int cb_lunarDistance = 406;
        public static final int cb_lunarTextBold = 407;
        public static final int cb_lunarTextSize = 408;
        public static final int cb_numberBackgroundAlphaColor = 409;
        public static final int cb_numberBackgroundTextColor = 410;
        public static final int cb_numberBackgroundTextSize = 411;
        public static final int cb_paddingBottom = 412;
        public static final int cb_paddingLeft = 413;
        public static final int cb_paddingRight = 414;
        public static final int cb_paddingTop = 415;
        public static final int cb_pointDistance = 416;
        public static final int cb_pointLocation = 417;
        public static final int cb_pointSize = 418;
        public static final int cb_showHoliday = 419;
        public static final int cb_showLunar = 420;
        public static final int cb_showNumberBackground = 421;
        public static final int cb_solarTextBold = 422;
        public static final int cb_solarTextFontFamily = 423;
        public static final int cb_solarTextSize = 424;
        public static final int cb_stretchCalendarEnable = 425;
        public static final int cb_stretchCalendarHeight = 426;
        public static final int cb_stretchTextBold = 427;
        public static final int cb_stretchTextColor = 428;
        public static final int cb_stretchTextDistance = 429;
        public static final int cb_stretchTextSize = 430;
        public static final int cb_todayCheckedBackground = 431;
        public static final int cb_todayCheckedHoliday = 432;
        public static final int cb_todayCheckedHolidayTextColor = 433;
        public static final int cb_todayCheckedLunarTextColor = 434;
        public static final int cb_todayCheckedPoint = 435;
        public static final int cb_todayCheckedSolarTextColor = 436;
        public static final int cb_todayCheckedWorkday = 437;
        public static final int cb_todayCheckedWorkdayTextColor = 438;
        public static final int cb_todayUnCheckedHoliday = 439;
        public static final int cb_todayUnCheckedHolidayTextColor = 440;
        public static final int cb_todayUnCheckedLunarTextColor = 441;
        public static final int cb_todayUnCheckedPoint = 442;
        public static final int cb_todayUnCheckedSolarTextColor = 443;
        public static final int cb_todayUnCheckedWorkday = 444;
        public static final int cb_todayUnCheckedWorkdayTextColor = 445;
        public static final int cb_workdayText = 446;
        public static final int centerProgressTextColor = 447;
        public static final int centerProgressTextSize = 448;
        public static final int chainUseRtl = 449;
        public static final int checkMarkCompat = 450;
        public static final int checkMarkTint = 451;
        public static final int checkMarkTintMode = 452;
        public static final int checkboxStyle = 453;
        public static final int checkedButton = 454;
        public static final int checkedChip = 455;
        public static final int checkedIcon = 456;
        public static final int checkedIconEnabled = 457;
        public static final int checkedIconMargin = 458;
        public static final int checkedIconSize = 459;
        public static final int checkedIconTint = 460;
        public static final int checkedIconVisible = 461;
        public static final int checkedTextViewStyle = 462;
        public static final int chipBackgroundColor = 463;
        public static final int chipCornerRadius = 464;
        public static final int chipEndPadding = 465;
        public static final int chipGroupStyle = 466;
        public static final int chipIcon = 467;
        public static final int chipIconEnabled = 468;
        public static final int chipIconSize = 469;
        public static final int chipIconTint = 470;
        public static final int chipIconVisible = 471;
        public static final int chipMinHeight = 472;
        public static final int chipMinTouchTargetSize = 473;
        public static final int chipSpacing = 474;
        public static final int chipSpacingHorizontal = 475;
        public static final int chipSpacingVertical = 476;
        public static final int chipStandaloneStyle = 477;
        public static final int chipStartPadding = 478;
        public static final int chipStrokeColor = 479;
        public static final int chipStrokeWidth = 480;
        public static final int chipStyle = 481;
        public static final int chipSurfaceColor = 482;
        public static final int circleAnimationDuration = 483;
    }

    /**
     * Boolean IDs start at 1801 rather than continuing from 484, and 1801 to 1818 gives 18
     * entries. The three nested classes occupy ranges that do not overlap (138–483, 1801–1818,
     * 2616–2702), so every number shown appears under exactly one name. Any new entry has to stay
     * inside a free stretch to keep that true.
     */
    public static final class bool {
        /**
         * The N_ names sort ahead of the abc_ names only because uppercase N precedes lowercase
         * letters in ordinal order.
         */
        public static final int N_allMonthSixLine = 1801;
        public static final int N_lastNextMonthClickEnable = 1802;
        public static final int N_showHolidayWorkday = 1803;
        public static final int N_showLunar = 1804;
        public static final int N_showNumberBackground = 1805;
        public static final int N_stretchCalendarEnable = 1806;
        public static final int N_textBold = 1807;
        public static final int abc_action_bar_embed_tabs = 1808;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1809;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1810;
        public static final int abc_allow_stacked_button_bar = 1811;
        public static final int abc_config_actionMenuItemAllCaps = 1812;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1813;
        public static final int abc_config_closeDialogWhenTouchOutside = 1814;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1815;
        public static final int isRemote = 1816;
        public static final int mtrl_btn_textappearance_all_caps = 1817;
        public static final int tbrest_test = 1818;
    }

    /**
     * Color IDs cover 2616 to 2702, 87 consecutive entries. The suffixes after viewtools_color_
     * and xesplayer_COLOR_ are kept exactly as named, mixed case included. So
     * viewtools_color_FF8800 (2626) and viewtools_color_ff8800 (2657) are distinct constants, as
     * are viewtools_color_FFFFFF (2629) and viewtools_color_ffffff (2665), even though each pair
     * differs only in letter case. A case-insensitive lookup would find two matches.
     */
    public static final class color {
        /**
         * Within the viewtools_color_ run, all names whose suffix starts with an uppercase letter
         * come before those starting with a lowercase one, so the F-suffixes here precede the
         * a-suffixes at 2630.
         */
        public static final int viewtools_color_F09000 = 2616;
        public static final int viewtools_color_F0F0F0 = 2617;
        public static final int viewtools_color_F3F3F3 = 2618;
        public static final int viewtools_color_F4F5F6 = 2619;
        public static final int viewtools_color_F5f5f5 = 2620;
        public static final int viewtools_color_F7F7F7 = 2621;
        public static final int viewtools_color_FE4D4E = 2622;
        public static final int viewtools_color_FEDA02 = 2623;
        public static final int viewtools_color_FF6F0C = 2624;
        public static final int viewtools_color_FF7D0C = 2625;
        public static final int viewtools_color_FF8800 = 2626;
        public static final int viewtools_color_FFAA0A = 2627;
        public static final int viewtools_color_FFB5B5B5 = 2628;
        public static final int viewtools_color_FFFFFF = 2629;
        public static final int viewtools_color_a35a260c = 2630;
        public static final int viewtools_color_a35b23 = 2631;
        public static final int viewtools_color_a44400 = 2632;
        public static final int viewtools_color_ac3714 = 2633;
        public static final int viewtools_color_accent = 2634;
        public static final int viewtools_color_b05417 = 2635;
        public static final int viewtools_color_b2000000 = 2636;
        public static final int viewtools_color_b58253 = 2637;
        public static final int viewtools_color_b6f4ff = 2638;
        public static final int viewtools_color_c0c0c0 = 2639;
        public static final int viewtools_color_cccccc = 2640;
        public static final int viewtools_color_d0d0d0 = 2641;
        public static final int viewtools_color_d3a365 = 2642;
        public static final int viewtools_color_d59f6a = 2643;
        public static final int viewtools_color_d7e7ea = 2644;
        public static final int viewtools_color_d8b887 = 2645;
        public static final int viewtools_color_eaeaea = 2646;
        public static final int viewtools_color_ece6c1 = 2647;
        public static final int viewtools_color_f8a616 = 2648;
        public static final int viewtools_color_f8eed3 = 2649;
        public static final int viewtools_color_fadc69 = 2650;
        public static final int viewtools_color_fbddad = 2651;
        public static final int viewtools_color_fcf4c4 = 2652;
        public static final int viewtools_color_fdc20e = 2653;
        public static final int viewtools_color_fdf4be = 2654;
        public static final int viewtools_color_fdffc0 = 2655;
        public static final int viewtools_color_ff7800 = 2656;
        public static final int viewtools_color_ff8800 = 2657;
        public static final int viewtools_color_ffc516 = 2658;
        public static final int viewtools_color_ffcc00 = 2659;
        public static final int viewtools_color_ffdc4d = 2660;
        public static final int viewtools_color_ffdc4f = 2661;
        public static final int viewtools_color_ffeb52 = 2662;
        public static final int viewtools_color_ffec19 = 2663;
        public static final int viewtools_color_fff17e = 2664;
        public static final int viewtools_color_ffffff = 2665;
        public static final int viewtools_color_primary = 2666;
        public static final int viewtools_color_primaryDark = 2667;
        public static final int viewtools_input_text_hint = 2668;
        public static final int viewtools_transparent = 2669;
        /**
         * weekendColor, white and workdayColor follow the viewtools_ entries only because 'w'
         * sorts after 'v'; they share no prefix with them. white comes before white_1 and white_2
         * because a string sorts ahead of any longer string it begins.
         */
        public static final int weekendColor = 2670;
        public static final int white = 2671;
        public static final int white_1 = 2672;
        public static final int white_2 = 2673;
        public static final int workdayColor = 2674;
        /**
         * Ordering is character by character, not by suffix length. xesplayer_COLOR_33000000
         * (2679) precedes xesplayer_COLOR_333333 (2680) because the third character of the suffix
         * is '0' in the first and '3' in the second.
         */
        public static final int xesplayer_COLOR_00000000 = 2675;
        public static final int xesplayer_COLOR_10000000 = 2676;
        public static final int xesplayer_COLOR_10FFFFFF = 2677;
        public static final int xesplayer_COLOR_1AFFFFFF = 2678;
        public static final int xesplayer_COLOR_33000000 = 2679;
        public static final int xesplayer_COLOR_333333 = 2680;
        public static final int xesplayer_COLOR_40ffffff = 2681;
        public static final int xesplayer_COLOR_4DFFFFFF = 2682;
        public static final int xesplayer_COLOR_5084FE = 2683;
        public static final int xesplayer_COLOR_60ffffff = 2684;
        public static final int xesplayer_COLOR_70000000 = 2685;
        public static final int xesplayer_COLOR_8D929F = 2686;
        public static final int xesplayer_COLOR_CC000000 = 2687;
        public static final int xesplayer_COLOR_E5E5E5 = 2688;
        public static final int xesplayer_COLOR_F3F3F3 = 2689;
        public static final int xesplayer_COLOR_FAFAFA = 2690;
        public static final int xesplayer_COLOR_FF6F0C = 2691;
        public static final int xesplayer_COLOR_FFAA0A = 2692;
        public static final int xesplayer_COLOR_FFFFFF = 2693;
        public static final int xesplayer_COLOR_b3000000 = 2694;
        public static final int xesplayer_background_color = 2695;
        public static final int xesplayer_black = 2696;
        /**
         * The selector entries sit after xesplayer_black because 'r' and 's' sort after 'b'.
         * xesplayer_rabbit_selector_ffffff_f09000 is placed by its full name, not grouped with the
         * other selectors.
         */
        public static final int xesplayer_rabbit_selector_ffffff_f09000 = 2697;
        public static final int xesplayer_selector_0f1114_f09000 = 2698;
        public static final int xesplayer_selector_333333_ffaa0a = 2699;
        public static final int xesplayer_selector_ffffff_ffaa0a = 2700;
        public static final int xesplayer_theme_color = 2701;
        public static final int xesplayer_theme_color_translucent = 2702;
    }
}
