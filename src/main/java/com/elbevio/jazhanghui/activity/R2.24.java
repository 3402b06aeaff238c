package com.elbevio.jazhanghui.activity;

/**
 * Resource identifier constants for colors, booleans and attributes.
 */
public final class R2 {

    /**
     * Attribute identifiers run from 206 through 525, one per entry with no gaps. Entries are
     * listed in ASCII name order, so every capitalized name from BlurColor to TransferBtn comes
     * before actionBarDivider, and the value rises by one at each step. Adding a name in the
     * middle either shifts every later value or breaks that order.
     */
    public static final class attr {
        /**
         * Each field is a compile-time constant, so Java copies its value into every class that
         * reads it and allows it as a switch case label or annotation value. Changing a number
         * here has no effect on such a class until that class is recompiled as well.
         */
        public static final int BlurColor = 206;
        public static final int BlurRadius = 207;
        public static final int BlurSide = 208;
        /**
         * Jzb_layout_gravity sorts among the capitalized names because 'J' sorts below every
         * lowercase letter. It must be referenced exactly as spelled.
         */
        public static final int Jzb_layout_gravity = 209;
        public static final int SharedValue = 210;
        public static final int SharedValueId = 211;
        public static final int ShimmerColors = 212;
        public static final int ShimmerCount = 213;
        public static final int ShimmerDuration = 214;
        public static final int ShimmerForever = 215;
        public static final int ShimmerPosition = 216;
        public static final int ShimmerRadius = 217;
        public static final int ShimmerSlope = 218;
        public static final int ShimmerWidth = 219;
        public static final int TransferBtn = 220;
        public static final int actionBarDivider = 221;
        public static final int actionBarItemBackground = 222;
        public static final int actionBarPopupTheme = 223;
        public static final int actionBarSize = 224;
        public static final int actionBarSplitStyle = 225;
        public static final int actionBarStyle = 226;
        public static final int actionBarTabBarStyle = 227;
        public static final int actionBarTabStyle = 228;
        public static final int actionBarTabTextStyle = 229;
        public static final int actionBarTheme = 230;
        public static final int actionBarWidgetTheme = 231;
        public static final int actionButtonStyle = 232;
        public static final int actionDropDownStyle = 233;
        public static final int actionLayout = 234;
        public static final int actionMenuTextAppearance = 235;
        public static final int actionMenuTextColor = 236;
        public static final int actionModeBackground = 237;
        public static final int actionModeCloseButtonStyle = 238;
        public static final int actionModeCloseContentDescription = 239;
        public static final int actionModeCloseDrawable = 240;
        public static final int actionModeCopyDrawable = 241;
        public static final int actionModeCutDrawable = 242;
        public static final int actionModeFindDrawable = 243;
        public static final int actionModePasteDrawable = 244;
        public static final int actionModePopupWindowStyle = 245;
        public static final int actionModeSelectAllDrawable = 246;
        public static final int actionModeShareDrawable = 247;
        public static final int actionModeSplitBackground = 248;
        public static final int actionModeStyle = 249;
        public static final int actionModeTheme = 250;
        public static final int actionModeWebSearchDrawable = 251;
        public static final int actionOverflowButtonStyle = 252;
        public static final int actionOverflowMenuStyle = 253;
        public static final int actionProviderClass = 254;
        public static final int actionTextColorAlpha = 255;
        public static final int actionViewClass = 256;
        public static final int activityChooserViewStyle = 257;
        public static final int adjust_width = 258;
        public static final int alertDialogButtonGroupStyle = 259;
        public static final int alertDialogCenterButtons = 260;
        public static final int alertDialogStyle = 261;
        public static final int alertDialogTheme = 262;
        public static final int all_corner_radius = 263;
        public static final int allowStacking = 264;
        public static final int alpha = 265;
        public static final int alphabeticModifiers = 266;
        public static final int altSrc = 267;
        public static final int animateCircleAngleTo = 268;
        /**
         * animateRelativeTo (269) and animate_relativeTo (270) are two separate entries. Code that
         * reads one gets a different int from code that reads the other, so neither can stand in
         * for the other. The name without the underscore comes first because 'R' sorts below '_'.
         */
        public static final int animateRelativeTo = 269;
        public static final int animate_relativeTo = 270;
        public static final int animationMode = 271;
        public static final int animation_speed = 272;
        public static final int appBarLayoutStyle = 273;
        public static final int applyMotionScene = 274;
        public static final int arcMode = 275;
        public static final int arcProgressColor = 276;
        public static final int arcStrokeColor = 277;
        public static final int arcStrokeWidth = 278;
        public static final int arrowHeadLength = 279;
        public static final int arrowShaftLength = 280;
        public static final int aspectRatioX = 281;
        public static final int aspectRatioY = 282;
        public static final int assetName = 283;
        public static final int attributeName = 284;
        public static final int autoCompleteMode = 285;
        public static final int autoCompleteTextViewStyle = 286;
        public static final int autoSizeMaxTextSize = 287;
        public static final int autoSizeMinTextSize = 288;
        public static final int autoSizePresetSizes = 289;
        public static final int autoSizeStepGranularity = 290;
        public static final int autoSizeTextType = 291;
        public static final int autoTransition = 292;
        public static final int bGradient = 293;
        public static final int background = 294;
        public static final int backgroundColor = 295;
        public static final int backgroundInsetBottom = 296;
        public static final int backgroundInsetEnd = 297;
        public static final int backgroundInsetStart = 298;
        public static final int backgroundInsetTop = 299;
        public static final int backgroundOverlayColorAlpha = 300;
        public static final int backgroundSplit = 301;
        public static final int backgroundStacked = 302;
        public static final int backgroundTint = 303;
        public static final int backgroundTintMode = 304;
        /**
         * background_normal follows backgroundTintMode rather than background, because '_' sorts
         * after every uppercase letter.
         */
        public static final int background_normal = 305;
        public static final int background_pressed = 306;
        public static final int background_unable = 307;
        public static final int badgeGravity = 308;
        public static final int badgeRadius = 309;
        public static final int badgeStyle = 310;
        public static final int badgeTextColor = 311;
        public static final int badgeWidePadding = 312;
        public static final int badgeWithTextRadius = 313;
        public static final int barLength = 314;
        public static final int barrierAllowsGoneWidgets = 315;
        public static final int barrierDirection = 316;
        public static final int barrierMargin = 317;
        public static final int basicsInfoColor = 318;
        /**
         * The bc_ group (319 to 347) and the bcm_ group (348 to 373) repeat several suffixes, such
         * as circleBorderColor at 322 and at 348. The two sets share no values, so a lookup must
         * use the prefix that matches the resource being read. bc_ precedes bcm_ because '_' sorts
         * below 'm'.
         */
        public static final int bc_blurRadius = 319;
        public static final int bc_border_color_c = 320;
        public static final int bc_border_width_c = 321;
        public static final int bc_circleBorderColor = 322;
        public static final int bc_circleBorderWidth = 323;
        public static final int bc_circleOuterRadius = 324;
        public static final int bc_downsampleFactor = 325;
        public static final int bc_innerPieColor = 326;
        public static final int bc_innerPieMaxProgress = 327;
        public static final int bc_innerPieProgress = 328;
        public static final int bc_innerPieStartingAngle = 329;
        public static final int bc_labelTit_LineSpacingExtra = 330;
        public static final int bc_labelTit_LineSpacingMultiplier = 331;
        public static final int bc_labelTit_MaxLines = 332;
        public static final int bc_labelTit_TextColor = 333;
        public static final int bc_labelTit_TextSize = 334;
        public static final int bc_labelTit_TextStyle = 335;
        public static final int bc_label_MarginTop = 336;
        public static final int bc_label_textSize = 337;
        public static final int bc_leftBottomAngle = 338;
        public static final int bc_leftTopAngle = 339;
        public static final int bc_overlayColor = 340;
        public static final int bc_radius = 341;
        public static final int bc_rightBottomAngle = 342;
        public static final int bc_rightTopAngle = 343;
        public static final int bc_shadowAlpha = 344;
        /**
         * bc_ulv_src1 to bc_ulv_src3 take 345, 346 and 347. The digit suffix follows numeric order
         * only while it stays a single digit, so a src10 would land between src1 and src2.
         */
        public static final int bc_ulv_src1 = 345;
        public static final int bc_ulv_src2 = 346;
        public static final int bc_ulv_src3 = 347;
        public static final int bcm_circleBorderColor = 348;
        public static final int bcm_circleBorderWidth = 349;
        public static final int bcm_circleOuterRadius = 350;
        public static final int bcm_innerPieColor = 351;
        public static final int bcm_innerPieMaxProgress = 352;
        public static final int bcm_innerPieProgress = 353;
        public static final int bcm_innerPieStartingAngle = 354;
        public static final int bcm_ulv_src1 = 355;
        public static final int bcm_ulv_src2 = 356;
        public static final int bcm_ulv_src3 = 357;
        public static final int bcm_vp_autoFullscreen = 358;
        public static final int bcm_vp_autoPlay = 359;
        public static final int bcm_vp_bottomText = 360;
        public static final int bcm_vp_customLabelText = 361;
        public static final int bcm_vp_disableControls = 362;
        public static final int bcm_vp_hideControlsOnPlay = 363;
        public static final int bcm_vp_leftAction = 364;
        public static final int bcm_vp_loop = 365;
        public static final int bcm_vp_pauseDrawable = 366;
        public static final int bcm_vp_playDrawable = 367;
        public static final int bcm_vp_restartDrawable = 368;
        public static final int bcm_vp_retryText = 369;
        public static final int bcm_vp_rightAction = 370;
        public static final int bcm_vp_source = 371;
        public static final int bcm_vp_submitText = 372;
        public static final int bcm_vp_themeColor = 373;
        /**
         * bcmpt_radius and bcmpt_shadowAlpha (374, 375) sort after every bcm_ name because 'p'
         * sorts above '_'.
         */
        public static final int bcmpt_radius = 374;
        public static final int bcmpt_shadowAlpha = 375;
        public static final int behavior_autoHide = 376;
        public static final int behavior_autoShrink = 377;
        public static final int behavior_draggable = 378;
        public static final int behavior_expandedOffset = 379;
        public static final int behavior_fitToContents = 380;
        public static final int behavior_halfExpandedRatio = 381;
        public static final int behavior_hideable = 382;
        public static final int behavior_overlapTop = 383;
        public static final int behavior_peekHeight = 384;
        public static final int behavior_saveFlags = 385;
        public static final int behavior_skipCollapsed = 386;
        public static final int bg_alpha = 387;
        public static final int bg_transparent = 388;
        public static final int blendSrc = 389;
        public static final int borderRadius = 390;
        public static final int borderRound = 391;
        public static final int borderRoundPercent = 392;
        public static final int borderWidth = 393;
        public static final int border_color = 394;
        public static final int border_color_normal = 395;
        public static final int border_color_pressed = 396;
        public static final int border_color_unable = 397;
        public static final int border_dash_gap = 398;
        public static final int border_dash_width = 399;
        public static final int border_width = 400;
        public static final int border_width_normal = 401;
        public static final int border_width_pressed = 402;
        public static final int border_width_unable = 403;
        /**
         * borderlessButtonStyle follows border_width_unable because '_' sorts below 'l'.
         */
        public static final int borderlessButtonStyle = 404;
        public static final int bottomAppBarStyle = 405;
        public static final int bottomInsetScrimEnabled = 406;
        public static final int bottomLeftRightCorner = 407;
        public static final int bottomNavigationStyle = 408;
        public static final int bottomSheetDialogTheme = 409;
        public static final int bottomSheetStyle = 410;
        public static final int boxBackgroundColor = 411;
        public static final int boxBackgroundMode = 412;
        public static final int boxCollapsedPaddingTop = 413;
        public static final int boxCornerRadiusBottomEnd = 414;
        public static final int boxCornerRadiusBottomStart = 415;
        public static final int boxCornerRadiusTopEnd = 416;
        public static final int boxCornerRadiusTopStart = 417;
        public static final int boxStrokeColor = 418;
        public static final int boxStrokeErrorColor = 419;
        public static final int boxStrokeWidth = 420;
        public static final int boxStrokeWidthFocused = 421;
        public static final int brightness = 422;
        public static final int buttonBarButtonStyle = 423;
        public static final int buttonBarNegativeButtonStyle = 424;
        public static final int buttonBarNeutralButtonStyle = 425;
        public static final int buttonBarPositiveButtonStyle = 426;
        public static final int buttonBarStyle = 427;
        public static final int buttonCompat = 428;
        public static final int buttonGravity = 429;
        public static final int buttonIconDimen = 430;
        public static final int buttonPanelSideLayout = 431;
        public static final int buttonSize = 432;
        public static final int buttonStyle = 433;
        public static final int buttonStyleSmall = 434;
        public static final int buttonTint = 435;
        public static final int buttonTintMode = 436;
        public static final int captureMode = 437;
        public static final int cardBackgroundColor = 438;
        public static final int cardCornerRadius = 439;
        public static final int cardElevation = 440;
        public static final int cardForegroundColor = 441;
        public static final int cardMaxElevation = 442;
        public static final int cardPreventCornerOverlap = 443;
        public static final int cardUseCompatPadding = 444;
        public static final int cardViewStyle = 445;
        public static final int carousel_backwardTransition = 446;
        public static final int carousel_emptyViewsBehavior = 447;
        public static final int carousel_firstView = 448;
        public static final int carousel_forwardTransition = 449;
        public static final int carousel_infinite = 450;
        public static final int carousel_nextState = 451;
        public static final int carousel_previousState = 452;
        public static final int carousel_touchUpMode = 453;
        public static final int carousel_touchUp_dampeningFactor = 454;
        public static final int carousel_touchUp_velocityThreshold = 455;
        /**
         * The cb_ entries run from 456 to 525 and close this class.
         * cb_todayCheckedWorkdayTextColor holds the highest attribute value here.
         */
        public static final int cb_allMonthSixLine = 456;
        public static final int cb_animationDuration = 457;
        public static final int cb_autoPagerChrome = 458;
        public static final int cb_calendarBackground = 459;
        public static final int cb_calendarHeight = 460;
        public static final int cb_calendarItemHeight = 461;
        public static final int cb_conflictCheckedBackground = 462;
        public static final int cb_conflictCheckedSolarTextColor = 463;
        public static final int cb_conflictPoint = 464;
        public static final int cb_conflictWarning = 465;
        public static final int cb_defaultCalendar = 466;
        public static final int cb_defaultCheckedBackground = 467;
        public static final int cb_defaultCheckedHoliday = 468;
        public static final int cb_defaultCheckedHolidayTextColor = 469;
        public static final int cb_defaultCheckedLunarTextColor = 470;
        public static final int cb_defaultCheckedPoint = 471;
        public static final int cb_defaultCheckedSolarTextColor = 472;
        public static final int cb_defaultCheckedWorkday = 473;
        public static final int cb_defaultCheckedWorkdayTextColor = 474;
        public static final int cb_defaultUnCheckedHoliday = 475;
        public static final int cb_defaultUnCheckedHolidayTextColor = 476;
        public static final int cb_defaultUnCheckedLunarTextColor = 477;
        public static final int cb_defaultUnCheckedPoint = 478;
        public static final int cb_defaultUnCheckedSolarTextColor = 479;
        public static final int cb_defaultUnCheckedWorkday = 480;
        public static final int cb_defaultUnCheckedWorkdayTextColor = 481;
        public static final int cb_disabledAlphaColor = 482;
        public static final int cb_disabledColor = 483;
        public static final int cb_disabledString = 484;
        public static final int cb_firstDayOfWeek = 485;
        public static final int cb_holidayText = 486;
        public static final int cb_holidayWorkdayDistance = 487;
        public static final int cb_holidayWorkdayLocation = 488;
        public static final int cb_holidayWorkdayTextBold = 489;
        public static final int cb_holidayWorkdayTextSize = 490;
        public static final int cb_lastNextMonthClickEnable = 491;
        /**
         * cb_lastNextMothAlphaColor sorts after cb_lastNextMonthClickEnable because 'n' precedes
         * 't'. Spelling it any other way would refer to a different name, or to none at all.
         */
        public static final int cb_lastNextMothAlphaColor = 492;
        public static final int cb_lunarDistance = 493;
        public static final int cb_lunarTextBold = 494;
        public static final int cb_lunarTextSize = 495;
        public static final int cb_numberBackgroundAlphaColor = 496;
        public static final int cb_numberBackgroundTextColor = 497;
        public static final int cb_numberBackgroundTextSize = 498;
        public static final int cb_paddingBottom = 499;
        public static final int cb_paddingLeft = 500;
        public static final int cb_paddingRight = 501;
        public static final int cb_paddingTop = 502;
        public static final int cb_pointDistance = 503;
        public static final int cb_pointLocation = 504;
        public static final int cb_pointSize = 505;
        public static final int cb_showHoliday = 506;
        public static final int cb_showLunar = 507;
        public static final int cb_showNumberBackground = 508;
        public static final int cb_solarTextBold = 509;
        public static final int cb_solarTextFontFamily = 510;
        public static final int cb_solarTextSize = 511;
        public static final int cb_stretchCalendarEnable = 512;
        public static final int cb_stretchCalendarHeight = 513;
        public static final int cb_stretchTextBold = 514;
        public static final int cb_stretchTextColor = 515;
        public static final int cb_stretchTextDistance = 516;
        public static final int cb_stretchTextSize = 517;
        public static final int cb_todayCheckedBackground = 518;
        public static final int cb_todayCheckedHoliday = 519;
        public static final int cb_todayCheckedHolidayTextColor = 520;
        public static final int cb_todayCheckedLunarTextColor = 521;
        public static final int cb_todayCheckedPoint = 522;
        public static final int cb_todayCheckedSolarTextColor = 523;
        public static final int cb_todayCheckedWorkday = 524;
        public static final int cb_todayCheckedWorkdayTextColor = 525;
    }

    /**
     * Boolean identifiers run from 2231 through 2263, again one per entry in ASCII name order, so
     * the N_ entries precede the abc_ ones. This range sits above the attr range and below the
     * color range, so no value here equals any attr or color value.
     */
    public static final class bool {
        /**
         * The N_ entries share suffixes with cb_ attributes, such as allMonthSixLine at 456 in
         * attr and 2231 here. The same suffix in two classes still names two distinct ids.
         */
        public static final int N_allMonthSixLine = 2231;
        public static final int N_lastNextMonthClickEnable = 2232;
        public static final int N_showHolidayWorkday = 2233;
        public static final int N_showLunar = 2234;
        public static final int N_showNumberBackground = 2235;
        public static final int N_stretchCalendarEnable = 2236;
        public static final int N_textBold = 2237;
        public static final int abc_action_bar_embed_tabs = 2238;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2239;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2240;
        public static final int abc_allow_stacked_button_bar = 2241;
        public static final int abc_config_actionMenuItemAllCaps = 2242;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2243;
        public static final int abc_config_closeDialogWhenTouchOutside = 2244;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2245;
        public static final int isRemote = 2246;
        /**
         * The fifteen m3_sys_typescale entries run from 2247 to 2261 in name order: body, display,
         * headline, label, then title, each with large, medium and small.
         */
        public static final int m3_sys_typescale_body_large_text_all_caps = 2247;
        public static final int m3_sys_typescale_body_medium_text_all_caps = 2248;
        public static final int m3_sys_typescale_body_small_text_all_caps = 2249;
        public static final int m3_sys_typescale_display_large_text_all_caps = 2250;
        public static final int m3_sys_typescale_display_medium_text_all_caps = 2251;
        public static final int m3_sys_typescale_display_small_text_all_caps = 2252;
        public static final int m3_sys_typescale_headline_large_text_all_caps = 2253;
        public static final int m3_sys_typescale_headline_medium_text_all_caps = 2254;
        public static final int m3_sys_typescale_headline_small_text_all_caps = 2255;
        public static final int m3_sys_typescale_label_large_text_all_caps = 2256;
        public static final int m3_sys_typescale_label_medium_text_all_caps = 2257;
        public static final int m3_sys_typescale_label_small_text_all_caps = 2258;
        public static final int m3_sys_typescale_title_large_text_all_caps = 2259;
        public static final int m3_sys_typescale_title_medium_text_all_caps = 2260;
        public static final int m3_sys_typescale_title_small_text_all_caps = 2261;
        public static final int mtrl_btn_textappearance_all_caps = 2262;
        public static final int tbrest_test = 2263;
    }

    /**
     * Color identifiers run from 4345 through 4433, one per entry in ASCII name order. Because
     * uppercase sorts first, viewtools_color_FFFFFF (4357) and viewtools_color_ffffff (4393) sit
     * far apart, and the xesplayer_COLOR_ entries precede xesplayer_background_color.
     */
    public static final class color {
        /**
         * Names that differ only in letter case are different fields with different values, for
         * example viewtools_color_FF8800 at 4354 and viewtools_color_ff8800 at 4385. Java
         * identifiers are case sensitive, so replacing one with the other changes which resource
         * is looked up.
         */
        public static final int viewtools_color_F0F0F0 = 4345;
        public static final int viewtools_color_F3F3F3 = 4346;
        public static final int viewtools_color_F4F5F6 = 4347;
        public static final int viewtools_color_F5f5f5 = 4348;
        public static final int viewtools_color_F7F7F7 = 4349;
        public static final int viewtools_color_FE4D4E = 4350;
        public static final int viewtools_color_FEDA02 = 4351;
        public static final int viewtools_color_FF6F0C = 4352;
        public static final int viewtools_color_FF7D0C = 4353;
        public static final int viewtools_color_FF8800 = 4354;
        public static final int viewtools_color_FFAA0A = 4355;
        public static final int viewtools_color_FFB5B5B5 = 4356;
        public static final int viewtools_color_FFFFFF = 4357;
        /**
         * Suffixes are compared character by character, not by length, so viewtools_color_a35a260c
         * (4358) comes before viewtools_color_a35b23 (4359).
         */
        public static final int viewtools_color_a35a260c = 4358;
        public static final int viewtools_color_a35b23 = 4359;
        public static final int viewtools_color_a44400 = 4360;
        public static final int viewtools_color_ac3714 = 4361;
        public static final int viewtools_color_accent = 4362;
        public static final int viewtools_color_b05417 = 4363;
        public static final int viewtools_color_b2000000 = 4364;
        public static final int viewtools_color_b58253 = 4365;
        public static final int viewtools_color_b6f4ff = 4366;
        public static final int viewtools_color_c0c0c0 = 4367;
        public static final int viewtools_color_cccccc = 4368;
        public static final int viewtools_color_d0d0d0 = 4369;
        public static final int viewtools_color_d3a365 = 4370;
        public static final int viewtools_color_d59f6a = 4371;
        public static final int viewtools_color_d7e7ea = 4372;
        public static final int viewtools_color_d8b887 = 4373;
        public static final int viewtools_color_eaeaea = 4374;
        public static final int viewtools_color_ece6c1 = 4375;
        public static final int viewtools_color_f8a616 = 4376;
        public static final int viewtools_color_f8eed3 = 4377;
        public static final int viewtools_color_fadc69 = 4378;
        public static final int viewtools_color_fbddad = 4379;
        public static final int viewtools_color_fcf4c4 = 4380;
        public static final int viewtools_color_fdc20e = 4381;
        public static final int viewtools_color_fdf4be = 4382;
        public static final int viewtools_color_fdffc0 = 4383;
        public static final int viewtools_color_ff7800 = 4384;
        public static final int viewtools_color_ff8800 = 4385;
        public static final int viewtools_color_ffc516 = 4386;
        public static final int viewtools_color_ffcc00 = 4387;
        public static final int viewtools_color_ffdc4d = 4388;
        public static final int viewtools_color_ffdc4f = 4389;
        public static final int viewtools_color_ffeb52 = 4390;
        public static final int viewtools_color_ffec19 = 4391;
        public static final int viewtools_color_fff17e = 4392;
        public static final int viewtools_color_ffffff = 4393;
        public static final int viewtools_color_primary = 4394;
        public static final int viewtools_color_primaryDark = 4395;
        public static final int viewtools_input_text_hint = 4396;
        public static final int viewtools_transparent = 4397;
        public static final int weekendColor = 4398;
        /**
         * white, white_1, white_2 and white_30 take 4399 to 4402. The numeric suffixes sort as
         * text, so a white_3 would fall between white_2 and white_30, and every later value would
         * shift.
         */
        public static final int white = 4399;
        public static final int white_1 = 4400;
        public static final int white_2 = 4401;
        public static final int white_30 = 4402;
        public static final int white_half_translate = 4403;
        public static final int workdayColor = 4404;
        /**
         * The xesplayer_COLOR_ entries run from 4405 to 4424 and sort by their suffix text.
         * Entries starting with a digit come first, uppercase-letter suffixes follow, and
         * lowercase suffixes come last.
         */
        public static final int xesplayer_COLOR_00000000 = 4405;
        public static final int xesplayer_COLOR_10000000 = 4406;
        public static final int xesplayer_COLOR_10FFFFFF = 4407;
        public static final int xesplayer_COLOR_1AFFFFFF = 4408;
        public static final int xesplayer_COLOR_33000000 = 4409;
        public static final int xesplayer_COLOR_333333 = 4410;
        public static final int xesplayer_COLOR_40ffffff = 4411;
        public static final int xesplayer_COLOR_4DFFFFFF = 4412;
        public static final int xesplayer_COLOR_5084FE = 4413;
        public static final int xesplayer_COLOR_60ffffff = 4414;
        public static final int xesplayer_COLOR_70000000 = 4415;
        public static final int xesplayer_COLOR_8D929F = 4416;
        public static final int xesplayer_COLOR_CC000000 = 4417;
        public static final int xesplayer_COLOR_E5E5E5 = 4418;
        public static final int xesplayer_COLOR_F3F3F3 = 4419;
        public static final int xesplayer_COLOR_FAFAFA = 4420;
        public static final int xesplayer_COLOR_FF6F0C = 4421;
        public static final int xesplayer_COLOR_FFAA0A = 4422;
        public static final int xesplayer_COLOR_FFFFFF = 4423;
        /**
         * xesplayer_COLOR_b3000000 is the last xesplayer_COLOR_ entry because its lowercase first
         * character sorts after every digit and uppercase letter.
         */
        public static final int xesplayer_COLOR_b3000000 = 4424;
        public static final int xesplayer_background_color = 4425;
        public static final int xesplayer_black = 4426;
        /**
         * Among the four selector names, xesplayer_rabbit_selector_ffffff_f09000 (4427) comes
         * first because 'r' sorts below 's'. The other three are ordered by their first differing
         * suffix character.
         */
        public static final int xesplayer_rabbit_selector_ffffff_f09000 = 4427;
        public static final int xesplayer_selector_0f1114_f09000 = 4428;
        public static final int xesplayer_selector_333333_ffaa0a = 4429;
        public static final int xesplayer_selector_ffffff_f09000 = 4430;
        public static final int xesplayer_selector_ffffff_ffaa0a = 4431;
        public static final int xesplayer_theme_color = 4432;
        public static final int xesplayer_theme_color_translucent = 4433;
    }
}
