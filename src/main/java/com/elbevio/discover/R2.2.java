package com.elbevio.discover;

/**
 * Every field in this class is a static final int with a literal initializer, so each is a
 * compile-time constant. Java copies such values into every class that reads them, so a changed
 * value here reaches an already-compiled reader only when that reader is rebuilt as well. Because
 * they are constant expressions, they can also be used as switch case labels and annotation
 * element values, which a non-final or computed field could not.
 */
public final class R2 {

    /**
     * Every name has the form Owner_attribute, and references read them as R2.styleable.NAME with
     * this lowercase class name as written. No two constants in this class share a value, so code
     * can tell owners and attributes apart by value alone. The text is sorted by full name, but
     * the numbers are sorted by owner first and then by attribute, so file order is not always
     * numeric order.
     */
    public static final class styleable {


        /**
         * This owner takes 72 consecutive values, from 0x41f8 to 0x423f (0x423f - 0x41f8 + 1 =
         * 0x48 = 72). The values rise in the order the names are listed and leave no gaps inside
         * the run.
         */
        public static final int CB_NCalendar_cb_conflictCheckedBackground = 0x000041f8;

        public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor = 0x000041f9;


        public static final int CB_NCalendar_cb_conflictPoint = 0x000041fa;

        public static final int CB_NCalendar_cb_conflictWarning = 0x000041fb;

        public static final int CB_NCalendar_cb_defaultCalendar = 0x000041fc;

        public static final int CB_NCalendar_cb_defaultCheckedBackground = 0x000041fd;

        public static final int CB_NCalendar_cb_defaultCheckedHoliday = 0x000041fe;

        public static final int CB_NCalendar_cb_defaultCheckedHolidayTextColor = 0x000041ff;

        public static final int CB_NCalendar_cb_defaultCheckedLunarTextColor = 0x00004200;

        public static final int CB_NCalendar_cb_defaultCheckedPoint = 0x00004201;

        public static final int CB_NCalendar_cb_defaultCheckedSolarTextColor = 0x00004202;

        public static final int CB_NCalendar_cb_defaultCheckedWorkday = 0x00004203;

        public static final int CB_NCalendar_cb_defaultCheckedWorkdayTextColor = 0x00004204;

        public static final int CB_NCalendar_cb_defaultUnCheckedHoliday = 0x00004205;

        public static final int CB_NCalendar_cb_defaultUnCheckedHolidayTextColor = 0x00004206;

        public static final int CB_NCalendar_cb_defaultUnCheckedLunarTextColor = 0x00004207;

        public static final int CB_NCalendar_cb_defaultUnCheckedPoint = 0x00004208;

        public static final int CB_NCalendar_cb_defaultUnCheckedSolarTextColor = 0x00004209;

        public static final int CB_NCalendar_cb_defaultUnCheckedWorkday = 0x0000420a;

        public static final int CB_NCalendar_cb_defaultUnCheckedWorkdayTextColor = 0x0000420b;

        public static final int CB_NCalendar_cb_disabledAlphaColor = 0x0000420c;

        public static final int CB_NCalendar_cb_disabledColor = 0x0000420d;

        public static final int CB_NCalendar_cb_disabledString = 0x0000420e;

        public static final int CB_NCalendar_cb_firstDayOfWeek = 0x0000420f;

        public static final int CB_NCalendar_cb_holidayText = 0x00004210;

        public static final int CB_NCalendar_cb_holidayWorkdayDistance = 0x00004211;

        public static final int CB_NCalendar_cb_holidayWorkdayLocation = 0x00004212;

        public static final int CB_NCalendar_cb_holidayWorkdayTextBold = 0x00004213;

        public static final int CB_NCalendar_cb_holidayWorkdayTextSize = 0x00004214;

        public static final int CB_NCalendar_cb_lastNextMonthClickEnable = 0x00004215;

        public static final int CB_NCalendar_cb_lastNextMothAlphaColor = 0x00004216;

        public static final int CB_NCalendar_cb_lunarDistance = 0x00004217;

        public static final int CB_NCalendar_cb_lunarTextBold = 0x00004218;

        public static final int CB_NCalendar_cb_lunarTextSize = 0x00004219;

        public static final int CB_NCalendar_cb_numberBackgroundAlphaColor = 0x0000421a;

        public static final int CB_NCalendar_cb_numberBackgroundTextColor = 0x0000421b;

        public static final int CB_NCalendar_cb_numberBackgroundTextSize = 0x0000421c;

        public static final int CB_NCalendar_cb_paddingBottom = 0x0000421d;

        public static final int CB_NCalendar_cb_paddingLeft = 0x0000421e;

        public static final int CB_NCalendar_cb_paddingRight = 0x0000421f;

        public static final int CB_NCalendar_cb_paddingTop = 0x00004220;

        public static final int CB_NCalendar_cb_pointDistance = 0x00004221;

        public static final int CB_NCalendar_cb_pointLocation = 0x00004222;

        public static final int CB_NCalendar_cb_pointSize = 0x00004223;

        public static final int CB_NCalendar_cb_showHoliday = 0x00004224;

        public static final int CB_NCalendar_cb_showLunar = 0x00004225;

        public static final int CB_NCalendar_cb_showNumberBackground = 0x00004226;

        public static final int CB_NCalendar_cb_solarTextBold = 0x00004227;

        public static final int CB_NCalendar_cb_solarTextFontFamily = 0x00004228;

        public static final int CB_NCalendar_cb_solarTextSize = 0x00004229;

        public static final int CB_NCalendar_cb_stretchCalendarEnable = 0x0000422a;

        public static final int CB_NCalendar_cb_stretchCalendarHeight = 0x0000422b;

        public static final int CB_NCalendar_cb_stretchTextBold = 0x0000422c;

        public static final int CB_NCalendar_cb_stretchTextColor = 0x0000422d;

        public static final int CB_NCalendar_cb_stretchTextDistance = 0x0000422e;

        public static final int CB_NCalendar_cb_stretchTextSize = 0x0000422f;

        public static final int CB_NCalendar_cb_todayCheckedBackground = 0x00004230;

        public static final int CB_NCalendar_cb_todayCheckedHoliday = 0x00004231;

        public static final int CB_NCalendar_cb_todayCheckedHolidayTextColor = 0x00004232;

        public static final int CB_NCalendar_cb_todayCheckedLunarTextColor = 0x00004233;

        public static final int CB_NCalendar_cb_todayCheckedPoint = 0x00004234;

        public static final int CB_NCalendar_cb_todayCheckedSolarTextColor = 0x00004235;

        public static final int CB_NCalendar_cb_todayCheckedWorkday = 0x00004236;

        public static final int CB_NCalendar_cb_todayCheckedWorkdayTextColor = 0x00004237;

        public static final int CB_NCalendar_cb_todayUnCheckedHoliday = 0x00004238;

        public static final int CB_NCalendar_cb_todayUnCheckedHolidayTextColor = 0x00004239;

        public static final int CB_NCalendar_cb_todayUnCheckedLunarTextColor = 0x0000423a;

        public static final int CB_NCalendar_cb_todayUnCheckedPoint = 0x0000423b;

        public static final int CB_NCalendar_cb_todayUnCheckedSolarTextColor = 0x0000423c;

        public static final int CB_NCalendar_cb_todayUnCheckedWorkday = 0x0000423d;

        public static final int CB_NCalendar_cb_todayUnCheckedWorkdayTextColor = 0x0000423e;

        public static final int CB_NCalendar_cb_workdayText = 0x0000423f;

        public static final int CameraView_captureMode = 0x00004240;

        public static final int CameraView_flash = 0x00004241;

        public static final int CameraView_lensFacing = 0x00004242;

        public static final int CameraView_pinchToZoomEnabled = 0x00004243;

        public static final int CameraView_scaleType = 0x00004244;

        public static final int Capability_queryPatterns = 0x00004245;

        public static final int Capability_shortcutMatchRequired = 0x00004246;

        /**
         * The android_ entries of this owner take the two lowest values of its run, 0x4247 and
         * 0x4248, because their names sort before cardBackgroundColor. The run then continues
         * without gaps to 0x4253.
         */
        public static final int CardView_android_minHeight = 0x00004247;

        public static final int CardView_android_minWidth = 0x00004248;

        public static final int CardView_cardBackgroundColor = 0x00004249;

        public static final int CardView_cardCornerRadius = 0x0000424a;

        public static final int CardView_cardElevation = 0x0000424b;

        public static final int CardView_cardMaxElevation = 0x0000424c;

        public static final int CardView_cardPreventCornerOverlap = 0x0000424d;

        public static final int CardView_cardUseCompatPadding = 0x0000424e;

        public static final int CardView_contentPadding = 0x0000424f;

        public static final int CardView_contentPaddingBottom = 0x00004250;

        public static final int CardView_contentPaddingLeft = 0x00004251;

        public static final int CardView_contentPaddingRight = 0x00004252;

        public static final int CardView_contentPaddingTop = 0x00004253;

        /**
         * The ten Carousel_ values run from 0x4254 to 0x425d. carousel_touchUpMode (0x425b) sorts
         * before carousel_touchUp_dampeningFactor (0x425c) because 'M' sorts before '_'.
         */
        public static final int Carousel_carousel_backwardTransition = 0x00004254;

        public static final int Carousel_carousel_emptyViewsBehavior = 0x00004255;

        public static final int Carousel_carousel_firstView = 0x00004256;

        public static final int Carousel_carousel_forwardTransition = 0x00004257;

        public static final int Carousel_carousel_infinite = 0x00004258;

        public static final int Carousel_carousel_nextState = 0x00004259;

        public static final int Carousel_carousel_previousState = 0x0000425a;

        public static final int Carousel_carousel_touchUpMode = 0x0000425b;

        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x0000425c;

        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x0000425d;

        public static final int CheckedTextView_android_checkMark = 0x0000425e;

        public static final int CheckedTextView_checkMarkCompat = 0x0000425f;

        public static final int CheckedTextView_checkMarkTint = 0x00004260;

        public static final int CheckedTextView_checkMarkTintMode = 0x00004261;

        /**
         * ChipGroup_ is listed before Chip_ because 'G' sorts before '_' in a full-name sort. Its
         * values, 0x428c to 0x4292, still come right after the last Chip_ value, 0x428b. Do not
         * infer which value is smaller from the order of the lines.
         */
        public static final int ChipGroup_checkedChip = 0x0000428c;

        public static final int ChipGroup_chipSpacing = 0x0000428d;

        public static final int ChipGroup_chipSpacingHorizontal = 0x0000428e;

        public static final int ChipGroup_chipSpacingVertical = 0x0000428f;

        public static final int ChipGroup_selectionRequired = 0x00004290;

        public static final int ChipGroup_singleLine = 0x00004291;

        public static final int ChipGroup_singleSelection = 0x00004292;

        /**
         * This run holds 42 values, from 0x4262 to 0x428b. They are lower than the ChipGroup_
         * values above, because the shorter owner name Chip sorts first when values are assigned.
         */
        public static final int Chip_android_checkable = 0x00004262;

        public static final int Chip_android_ellipsize = 0x00004263;

        public static final int Chip_android_maxWidth = 0x00004264;

        public static final int Chip_android_text = 0x00004265;

        public static final int Chip_android_textAppearance = 0x00004266;

        public static final int Chip_android_textColor = 0x00004267;

        public static final int Chip_android_textSize = 0x00004268;

        public static final int Chip_checkedIcon = 0x00004269;

        public static final int Chip_checkedIconEnabled = 0x0000426a;

        public static final int Chip_checkedIconTint = 0x0000426b;

        public static final int Chip_checkedIconVisible = 0x0000426c;

        public static final int Chip_chipBackgroundColor = 0x0000426d;

        public static final int Chip_chipCornerRadius = 0x0000426e;

        public static final int Chip_chipEndPadding = 0x0000426f;

        public static final int Chip_chipIcon = 0x00004270;

        public static final int Chip_chipIconEnabled = 0x00004271;

        public static final int Chip_chipIconSize = 0x00004272;

        public static final int Chip_chipIconTint = 0x00004273;

        public static final int Chip_chipIconVisible = 0x00004274;

        public static final int Chip_chipMinHeight = 0x00004275;

        public static final int Chip_chipMinTouchTargetSize = 0x00004276;

        public static final int Chip_chipStartPadding = 0x00004277;

        public static final int Chip_chipStrokeColor = 0x00004278;

        public static final int Chip_chipStrokeWidth = 0x00004279;

        public static final int Chip_chipSurfaceColor = 0x0000427a;

        public static final int Chip_closeIcon = 0x0000427b;

        public static final int Chip_closeIconEnabled = 0x0000427c;

        public static final int Chip_closeIconEndPadding = 0x0000427d;

        public static final int Chip_closeIconSize = 0x0000427e;

        public static final int Chip_closeIconStartPadding = 0x0000427f;

        public static final int Chip_closeIconTint = 0x00004280;

        public static final int Chip_closeIconVisible = 0x00004281;

        public static final int Chip_ensureMinTouchTargetSize = 0x00004282;

        public static final int Chip_hideMotionSpec = 0x00004283;

        public static final int Chip_iconEndPadding = 0x00004284;

        public static final int Chip_iconStartPadding = 0x00004285;

        public static final int Chip_rippleColor = 0x00004286;

        public static final int Chip_shapeAppearance = 0x00004287;

        public static final int Chip_shapeAppearanceOverlay = 0x00004288;

        public static final int Chip_showMotionSpec = 0x00004289;

        public static final int Chip_textEndPadding = 0x0000428a;

        public static final int Chip_textStartPadding = 0x0000428b;

        public static final int CircleHoleView_holeHCenter = 0x00004293;

        public static final int CircleHoleView_holeHeight = 0x00004294;

        public static final int CircleHoleView_holeLeft = 0x00004295;

        public static final int CircleHoleView_holeTop = 0x00004296;

        public static final int CircleHoleView_holeVCenter = 0x00004297;

        public static final int CircleHoleView_holeWidth = 0x00004298;

        /**
         * border_color (0x4299) and civ_border_color (0x429b) are separate constants with
         * different values, as are the two border_width entries. One cannot be read in place of
         * the other.
         */
        public static final int CircleImageView_border_color = 0x00004299;

        public static final int CircleImageView_border_width = 0x0000429a;

        public static final int CircleImageView_civ_border_color = 0x0000429b;

        public static final int CircleImageView_civ_border_overlay = 0x0000429c;

        public static final int CircleImageView_civ_border_width = 0x0000429d;

        public static final int CircleImageView_civ_circle_background_color = 0x0000429e;

        public static final int CircleProgressBarView_centerProgressTextColor = 0x0000429f;

        public static final int CircleProgressBarView_centerProgressTextSize = 0x000042a0;

        public static final int CircleProgressBarView_circleAnimationDuration = 0x000042a1;

        public static final int CircleProgressBarView_circleBgColor = 0x000042a2;

        public static final int CircleProgressBarView_circleBgStrokeWidth = 0x000042a3;

        public static final int CircleProgressBarView_circleIsDrawTip = 0x000042a4;

        public static final int CircleProgressBarView_fromSmall2Large = 0x000042a5;

        public static final int CircleProgressBarView_isForWard = 0x000042a6;

        public static final int CircleProgressBarView_progressColor = 0x000042a7;

        public static final int CircleProgressBarView_progressStrokeWidth = 0x000042a8;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x000042a9;

        public static final int CircularProgressIndicator_indicatorInset = 0x000042aa;

        public static final int CircularProgressIndicator_indicatorSize = 0x000042ab;

        public static final int ClassicsFooter_srlAccentColor = 0x000042ac;

        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x000042ad;

        public static final int ClassicsFooter_srlDrawableArrow = 0x000042ae;

        public static final int ClassicsFooter_srlDrawableArrowSize = 0x000042af;

        public static final int ClassicsFooter_srlDrawableMarginRight = 0x000042b0;

        public static final int ClassicsFooter_srlDrawableProgress = 0x000042b1;

        public static final int ClassicsFooter_srlDrawableProgressSize = 0x000042b2;

        public static final int ClassicsFooter_srlDrawableSize = 0x000042b3;

        public static final int ClassicsFooter_srlFinishDuration = 0x000042b4;

        public static final int ClassicsFooter_srlPrimaryColor = 0x000042b5;

        public static final int ClassicsFooter_srlTextFailed = 0x000042b6;

        public static final int ClassicsFooter_srlTextFinish = 0x000042b7;

        public static final int ClassicsFooter_srlTextLoading = 0x000042b8;

        public static final int ClassicsFooter_srlTextNothing = 0x000042b9;

        public static final int ClassicsFooter_srlTextPulling = 0x000042ba;

        public static final int ClassicsFooter_srlTextRefreshing = 0x000042bb;

        public static final int ClassicsFooter_srlTextRelease = 0x000042bc;

        public static final int ClassicsFooter_srlTextSizeTitle = 0x000042bd;

        /**
         * This run repeats many attribute suffixes from ClassicsFooter_ but uses its own values,
         * for example srlAccentColor is 0x42ac for the footer and 0x42be for the header. The runs
         * differ in content: 22 entries here against 18 for the footer, with srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate only here and
         * srlTextNothing only in the footer. As a result, the same suffix sits at a different
         * offset from the start of each run. srlFinishDuration is footer start + 8 (0x42b4 -
         * 0x42ac) but header start + 9 (0x42c7 - 0x42be), so one owner's constant cannot be
         * derived from the other's by a fixed shift.
         */
        public static final int ClassicsHeader_srlAccentColor = 0x000042be;

        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x000042bf;

        public static final int ClassicsHeader_srlDrawableArrow = 0x000042c0;

        public static final int ClassicsHeader_srlDrawableArrowSize = 0x000042c1;

        public static final int ClassicsHeader_srlDrawableMarginRight = 0x000042c2;

        public static final int ClassicsHeader_srlDrawableProgress = 0x000042c3;

        public static final int ClassicsHeader_srlDrawableProgressSize = 0x000042c4;

        public static final int ClassicsHeader_srlDrawableSize = 0x000042c5;

        public static final int ClassicsHeader_srlEnableLastTime = 0x000042c6;

        public static final int ClassicsHeader_srlFinishDuration = 0x000042c7;

        public static final int ClassicsHeader_srlPrimaryColor = 0x000042c8;

        public static final int ClassicsHeader_srlTextFailed = 0x000042c9;

        public static final int ClassicsHeader_srlTextFinish = 0x000042ca;

        public static final int ClassicsHeader_srlTextLoading = 0x000042cb;

        public static final int ClassicsHeader_srlTextPulling = 0x000042cc;

        public static final int ClassicsHeader_srlTextRefreshing = 0x000042cd;

        public static final int ClassicsHeader_srlTextRelease = 0x000042ce;

        public static final int ClassicsHeader_srlTextSecondary = 0x000042cf;

        public static final int ClassicsHeader_srlTextSizeTime = 0x000042d0;

        public static final int ClassicsHeader_srlTextSizeTitle = 0x000042d1;

        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x000042d2;

        public static final int ClassicsHeader_srlTextUpdate = 0x000042d3;

        public static final int ClockFaceView_clockFaceBackgroundColor = 0x000042d4;

        public static final int ClockFaceView_clockNumberTextColor = 0x000042d5;

        public static final int ClockHandView_clockHandColor = 0x000042d6;

        public static final int ClockHandView_materialCircleRadius = 0x000042d7;

        public static final int ClockHandView_selectorSize = 0x000042d8;

        /**
         * These two entries are listed before the plain CollapsingToolbarLayout_ names, but their
         * values, 0x42ed and 0x42ee, continue directly after CollapsingToolbarLayout_toolbarId
         * (0x42ec). As with Chip and ChipGroup, the shorter owner name takes the lower values.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x000042ed;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x000042ee;

        /**
         * This run has 20 consecutive values, 0x42d9 to 0x42ec, in attribute-name order from
         * collapsedTitleGravity to toolbarId.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x000042d9;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x000042da;

        public static final int CollapsingToolbarLayout_contentScrim = 0x000042db;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x000042dc;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x000042dd;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x000042de;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x000042df;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x000042e0;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x000042e1;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x000042e2;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x000042e3;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x000042e4;

        public static final int CollapsingToolbarLayout_maxLines = 0x000042e5;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x000042e6;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x000042e7;

        public static final int CollapsingToolbarLayout_statusBarScrim = 0x000042e8;

        public static final int CollapsingToolbarLayout_title = 0x000042e9;

        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x000042ea;

        public static final int CollapsingToolbarLayout_titleEnabled = 0x000042eb;

        public static final int CollapsingToolbarLayout_toolbarId = 0x000042ec;

        /**
         * alpha and android_alpha, and likewise lStar and android_lStar, are distinct constants
         * with distinct values. Entries whose attribute part starts with android_ are sorted among
         * the others by name rather than grouped apart.
         */
        public static final int ColorStateListItem_alpha = 0x000042ef;

        public static final int ColorStateListItem_android_alpha = 0x000042f0;

        public static final int ColorStateListItem_android_color = 0x000042f1;

        public static final int ColorStateListItem_android_lStar = 0x000042f2;

        public static final int ColorStateListItem_lStar = 0x000042f3;

        /**
         * These eight values, 0x42f4 to 0x42fb, follow alphabetical attribute order.
         * online_progressColor1 and online_progressColor2 are adjacent at 0x42f8 and 0x42f9, and
         * they sit between online_progress and online_secondProgress.
         */
        public static final int ColorfulProgressbar_online_animation = 0x000042f4;

        public static final int ColorfulProgressbar_online_backgroundColor = 0x000042f5;

        public static final int ColorfulProgressbar_online_max = 0x000042f6;

        public static final int ColorfulProgressbar_online_progress = 0x000042f7;

        public static final int ColorfulProgressbar_online_progressColor1 = 0x000042f8;

        public static final int ColorfulProgressbar_online_progressColor2 = 0x000042f9;

        public static final int ColorfulProgressbar_online_secondProgress = 0x000042fa;

        public static final int ColorfulProgressbar_online_style = 0x000042fb;

        public static final int CompoundButton_android_button = 0x000042fc;

        public static final int CompoundButton_buttonCompat = 0x000042fd;

        public static final int CompoundButton_buttonTint = 0x000042fe;

        public static final int CompoundButton_buttonTintMode = 0x000042ff;

        /**
         * The values jump here from 0x42ff, the last CompoundButton_ entry, to 0x437d. Values are
         * consecutive only within one owner's run, not across the whole class, so a constant must
         * never be computed as an offset from a constant of another owner. This run holds 58
         * consecutive values, 0x437d to 0x43b6 (0x43b6 - 0x437d + 1 = 0x3a = 58).
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x0000437d;

        public static final int ConstraintLayout_Layout_android_layout_height = 0x0000437e;

        public static final int ConstraintLayout_Layout_android_layout_margin = 0x0000437f;

        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x00004380;

        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x00004381;

        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x00004382;

        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x00004383;

        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x00004384;

        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x00004385;

        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x00004386;

        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x00004387;

        public static final int ConstraintLayout_Layout_android_layout_width = 0x00004388;

        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00004389;

        public static final int ConstraintLayout_Layout_android_maxWidth = 0x0000438a;

        public static final int ConstraintLayout_Layout_android_minHeight = 0x0000438b;

        public static final int ConstraintLayout_Layout_android_minWidth = 0x0000438c;

        public static final int ConstraintLayout_Layout_android_orientation = 0x0000438d;

        public static final int ConstraintLayout_Layout_android_padding = 0x0000438e;

        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x0000438f;

        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00004390;

        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00004391;

        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00004392;

        public static final int ConstraintLayout_Layout_android_paddingStart = 0x00004393;

        public static final int ConstraintLayout_Layout_android_paddingTop = 0x00004394;

        public static final int ConstraintLayout_Layout_android_visibility = 0x00004395;

        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00004396;

        public static final int ConstraintLayout_Layout_barrierDirection = 0x00004397;

        public static final int ConstraintLayout_Layout_barrierMargin = 0x00004398;

        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00004399;

        public static final int ConstraintLayout_Layout_circularflow_angles = 0x0000439a;

        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x0000439b;

        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x0000439c;

        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x0000439d;

        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x0000439e;

        public static final int ConstraintLayout_Layout_constraintSet = 0x0000439f;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x000043a0;

        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x000043a1;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x000043a2;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x000043a3;

        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x000043a4;

        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x000043a5;

        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x000043a6;

        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x000043a7;

        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x000043a8;

        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x000043a9;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x000043aa;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x000043ab;

        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x000043ac;

        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x000043ad;

        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x000043ae;

        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x000043af;

        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x000043b0;

        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x000043b1;

        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x000043b2;

        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x000043b3;

        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x000043b4;

        public static final int ConstraintLayout_Layout_layoutDescription = 0x000043b5;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x000043b6;
    }
}
