package com.elbevio.jazhanghui.activity;

/**
 * Holds resource id constants, here the nested styleable holder for layout attributes.
 */
public final class R2 {


    /**
     * Every field here is a static final int set from a literal, so Java treats it as a
     * compile-time constant. Classes that reference one copy the number into their own bytecode,
     * so a changed value only reaches them once they are recompiled. Because they are constants,
     * they can also serve as switch case labels and annotation arguments, which ordinary fields
     * cannot.
     */
    public static final class styleable {
        /**
         * Within a group, values rise by one in the order the attribute names sort. The eleven
         * BottomSheetBehavior_Layout entries take 29465 through 29475, and the next group picks up
         * at 29476 with no gap.
         */
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 29465;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 29466;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 29467;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 29468;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 29469;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 29470;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 29471;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 29472;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 29473;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 29474;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 29475;
        /**
         * A group can consist of a single entry. ButtonBarLayout_allowStacking alone takes 29476,
         * between the last BottomSheetBehavior_Layout value and the first CB_NCalendar value.
         */
        public static final int ButtonBarLayout_allowStacking = 29476;
        /**
         * CB_NCalendar is the largest group here, with 78 entries from 29477 to 29554 (29554 -
         * 29477 + 1 = 78). Under the one-value-per-name ascending pattern, a name inserted in the
         * middle would push every later value up by one, including those in the groups that
         * follow.
         */
        public static final int CB_NCalendar_cb_allMonthSixLine = 29477;
        public static final int CB_NCalendar_cb_animationDuration = 29478;
        public static final int CB_NCalendar_cb_autoPagerChrome = 29479;
        public static final int CB_NCalendar_cb_calendarBackground = 29480;
        public static final int CB_NCalendar_cb_calendarHeight = 29481;
        public static final int CB_NCalendar_cb_calendarItemHeight = 29482;
        public static final int CB_NCalendar_cb_conflictCheckedBackground = 29483;
        public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor = 29484;
        public static final int CB_NCalendar_cb_conflictPoint = 29485;
        public static final int CB_NCalendar_cb_conflictWarning = 29486;
        public static final int CB_NCalendar_cb_defaultCalendar = 29487;
        public static final int CB_NCalendar_cb_defaultCheckedBackground = 29488;
        public static final int CB_NCalendar_cb_defaultCheckedHoliday = 29489;
        public static final int CB_NCalendar_cb_defaultCheckedHolidayTextColor = 29490;
        public static final int CB_NCalendar_cb_defaultCheckedLunarTextColor = 29491;
        public static final int CB_NCalendar_cb_defaultCheckedPoint = 29492;
        public static final int CB_NCalendar_cb_defaultCheckedSolarTextColor = 29493;
        public static final int CB_NCalendar_cb_defaultCheckedWorkday = 29494;
        public static final int CB_NCalendar_cb_defaultCheckedWorkdayTextColor = 29495;
        public static final int CB_NCalendar_cb_defaultUnCheckedHoliday = 29496;
        public static final int CB_NCalendar_cb_defaultUnCheckedHolidayTextColor = 29497;
        public static final int CB_NCalendar_cb_defaultUnCheckedLunarTextColor = 29498;
        public static final int CB_NCalendar_cb_defaultUnCheckedPoint = 29499;
        public static final int CB_NCalendar_cb_defaultUnCheckedSolarTextColor = 29500;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkday = 29501;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkdayTextColor = 29502;
        public static final int CB_NCalendar_cb_disabledAlphaColor = 29503;
        public static final int CB_NCalendar_cb_disabledColor = 29504;
        public static final int CB_NCalendar_cb_disabledString = 29505;
        public static final int CB_NCalendar_cb_firstDayOfWeek = 29506;
        public static final int CB_NCalendar_cb_holidayText = 29507;
        public static final int CB_NCalendar_cb_holidayWorkdayDistance = 29508;
        public static final int CB_NCalendar_cb_holidayWorkdayLocation = 29509;
        public static final int CB_NCalendar_cb_holidayWorkdayTextBold = 29510;
        public static final int CB_NCalendar_cb_holidayWorkdayTextSize = 29511;
        public static final int CB_NCalendar_cb_lastNextMonthClickEnable = 29512;
        public static final int CB_NCalendar_cb_lastNextMothAlphaColor = 29513;
        public static final int CB_NCalendar_cb_lunarDistance = 29514;
        public static final int CB_NCalendar_cb_lunarTextBold = 29515;
        public static final int CB_NCalendar_cb_lunarTextSize = 29516;
        public static final int CB_NCalendar_cb_numberBackgroundAlphaColor = 29517;
        public static final int CB_NCalendar_cb_numberBackgroundTextColor = 29518;
        public static final int CB_NCalendar_cb_numberBackgroundTextSize = 29519;
        public static final int CB_NCalendar_cb_paddingBottom = 29520;
        public static final int CB_NCalendar_cb_paddingLeft = 29521;
        public static final int CB_NCalendar_cb_paddingRight = 29522;
        public static final int CB_NCalendar_cb_paddingTop = 29523;
        public static final int CB_NCalendar_cb_pointDistance = 29524;
        public static final int CB_NCalendar_cb_pointLocation = 29525;
        public static final int CB_NCalendar_cb_pointSize = 29526;
        public static final int CB_NCalendar_cb_showHoliday = 29527;
        public static final int CB_NCalendar_cb_showLunar = 29528;
        public static final int CB_NCalendar_cb_showNumberBackground = 29529;
        public static final int CB_NCalendar_cb_solarTextBold = 29530;
        public static final int CB_NCalendar_cb_solarTextFontFamily = 29531;
        public static final int CB_NCalendar_cb_solarTextSize = 29532;
        public static final int CB_NCalendar_cb_stretchCalendarEnable = 29533;
        public static final int CB_NCalendar_cb_stretchCalendarHeight = 29534;
        public static final int CB_NCalendar_cb_stretchTextBold = 29535;
        public static final int CB_NCalendar_cb_stretchTextColor = 29536;
        public static final int CB_NCalendar_cb_stretchTextDistance = 29537;
        public static final int CB_NCalendar_cb_stretchTextSize = 29538;
        public static final int CB_NCalendar_cb_todayCheckedBackground = 29539;
        public static final int CB_NCalendar_cb_todayCheckedHoliday = 29540;
        public static final int CB_NCalendar_cb_todayCheckedHolidayTextColor = 29541;
        public static final int CB_NCalendar_cb_todayCheckedLunarTextColor = 29542;
        public static final int CB_NCalendar_cb_todayCheckedPoint = 29543;
        public static final int CB_NCalendar_cb_todayCheckedSolarTextColor = 29544;
        public static final int CB_NCalendar_cb_todayCheckedWorkday = 29545;
        public static final int CB_NCalendar_cb_todayCheckedWorkdayTextColor = 29546;
        public static final int CB_NCalendar_cb_todayUnCheckedHoliday = 29547;
        public static final int CB_NCalendar_cb_todayUnCheckedHolidayTextColor = 29548;
        public static final int CB_NCalendar_cb_todayUnCheckedLunarTextColor = 29549;
        public static final int CB_NCalendar_cb_todayUnCheckedPoint = 29550;
        public static final int CB_NCalendar_cb_todayUnCheckedSolarTextColor = 29551;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkday = 29552;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkdayTextColor = 29553;
        public static final int CB_NCalendar_cb_workdayText = 29554;
        public static final int CameraView_captureMode = 29555;
        public static final int CameraView_flash = 29556;
        public static final int CameraView_lensFacing = 29557;
        public static final int CameraView_pinchToZoomEnabled = 29558;
        public static final int CameraView_scaleType = 29559;
        public static final int Capability_queryPatterns = 29560;
        public static final int Capability_shortcutMatchRequired = 29561;
        public static final int CardView_android_minHeight = 29562;
        public static final int CardView_android_minWidth = 29563;
        public static final int CardView_cardBackgroundColor = 29564;
        public static final int CardView_cardCornerRadius = 29565;
        public static final int CardView_cardElevation = 29566;
        public static final int CardView_cardMaxElevation = 29567;
        public static final int CardView_cardPreventCornerOverlap = 29568;
        public static final int CardView_cardUseCompatPadding = 29569;
        public static final int CardView_contentPadding = 29570;
        public static final int CardView_contentPaddingBottom = 29571;
        public static final int CardView_contentPaddingLeft = 29572;
        public static final int CardView_contentPaddingRight = 29573;
        public static final int CardView_contentPaddingTop = 29574;
        public static final int Carousel_carousel_backwardTransition = 29575;
        public static final int Carousel_carousel_emptyViewsBehavior = 29576;
        public static final int Carousel_carousel_firstView = 29577;
        public static final int Carousel_carousel_forwardTransition = 29578;
        public static final int Carousel_carousel_infinite = 29579;
        public static final int Carousel_carousel_nextState = 29580;
        public static final int Carousel_carousel_previousState = 29581;
        public static final int Carousel_carousel_touchUpMode = 29582;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 29583;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 29584;
        public static final int CheckedTextView_android_checkMark = 29585;
        public static final int CheckedTextView_checkMarkCompat = 29586;
        public static final int CheckedTextView_checkMarkTint = 29587;
        public static final int CheckedTextView_checkMarkTintMode = 29588;
        /**
         * Attributes with the android_ prefix sort ahead of the group's own lowercase names, so
         * Chip_android_checkable gets the first value, 29589. The Chip group then runs to 29630,
         * which makes 42 entries.
         */
        public static final int Chip_android_checkable = 29589;
        public static final int Chip_android_ellipsize = 29590;
        public static final int Chip_android_maxWidth = 29591;
        public static final int Chip_android_text = 29592;
        public static final int Chip_android_textAppearance = 29593;
        public static final int Chip_android_textColor = 29594;
        public static final int Chip_android_textSize = 29595;
        public static final int Chip_checkedIcon = 29596;
        public static final int Chip_checkedIconEnabled = 29597;
        public static final int Chip_checkedIconTint = 29598;
        public static final int Chip_checkedIconVisible = 29599;
        public static final int Chip_chipBackgroundColor = 29600;
        public static final int Chip_chipCornerRadius = 29601;
        public static final int Chip_chipEndPadding = 29602;
        public static final int Chip_chipIcon = 29603;
        public static final int Chip_chipIconEnabled = 29604;
        public static final int Chip_chipIconSize = 29605;
        public static final int Chip_chipIconTint = 29606;
        public static final int Chip_chipIconVisible = 29607;
        public static final int Chip_chipMinHeight = 29608;
        public static final int Chip_chipMinTouchTargetSize = 29609;
        public static final int Chip_chipStartPadding = 29610;
        public static final int Chip_chipStrokeColor = 29611;
        public static final int Chip_chipStrokeWidth = 29612;
        public static final int Chip_chipSurfaceColor = 29613;
        public static final int Chip_closeIcon = 29614;
        public static final int Chip_closeIconEnabled = 29615;
        public static final int Chip_closeIconEndPadding = 29616;
        public static final int Chip_closeIconSize = 29617;
        public static final int Chip_closeIconStartPadding = 29618;
        public static final int Chip_closeIconTint = 29619;
        public static final int Chip_closeIconVisible = 29620;
        public static final int Chip_ensureMinTouchTargetSize = 29621;
        public static final int Chip_hideMotionSpec = 29622;
        public static final int Chip_iconEndPadding = 29623;
        public static final int Chip_iconStartPadding = 29624;
        public static final int Chip_rippleColor = 29625;
        public static final int Chip_shapeAppearance = 29626;
        public static final int Chip_shapeAppearanceOverlay = 29627;
        public static final int Chip_showMotionSpec = 29628;
        public static final int Chip_textEndPadding = 29629;
        public static final int Chip_textStartPadding = 29630;
        public static final int ChipGroup_checkedChip = 29631;
        public static final int ChipGroup_chipSpacing = 29632;
        public static final int ChipGroup_chipSpacingHorizontal = 29633;
        public static final int ChipGroup_chipSpacingVertical = 29634;
        public static final int ChipGroup_selectionRequired = 29635;
        public static final int ChipGroup_singleLine = 29636;
        public static final int ChipGroup_singleSelection = 29637;
        public static final int CircleHoleView_holeHCenter = 29638;
        public static final int CircleHoleView_holeHeight = 29639;
        public static final int CircleHoleView_holeLeft = 29640;
        public static final int CircleHoleView_holeTop = 29641;
        public static final int CircleHoleView_holeVCenter = 29642;
        public static final int CircleHoleView_holeWidth = 29643;
        /**
         * border_color and civ_border_color are separate constants with different values, 29644
         * and 29646, so one cannot be used in place of the other. The same goes for border_width
         * at 29645 and civ_border_width at 29648.
         */
        public static final int CircleImageView_border_color = 29644;
        public static final int CircleImageView_border_width = 29645;
        public static final int CircleImageView_civ_border_color = 29646;
        public static final int CircleImageView_civ_border_overlay = 29647;
        public static final int CircleImageView_civ_border_width = 29648;
        public static final int CircleImageView_civ_circle_background_color = 29649;
        public static final int CircleImageView_civ_fill_color = 29650;
        public static final int CircleProcessView_circle_bottom_text = 29651;
        public static final int CircleProcessView_circle_progress = 29652;
        public static final int CircleProcessView_circle_text = 29653;
        public static final int CircleProcessView_circle_view_color = 29654;
        public static final int CircleProgressBarView_centerProgressTextColor = 29655;
        public static final int CircleProgressBarView_centerProgressTextSize = 29656;
        public static final int CircleProgressBarView_circleAnimationDuration = 29657;
        public static final int CircleProgressBarView_circleBgColor = 29658;
        public static final int CircleProgressBarView_circleBgStrokeWidth = 29659;
        public static final int CircleProgressBarView_circleIsDrawTip = 29660;
        public static final int CircleProgressBarView_fromSmall2Large = 29661;
        public static final int CircleProgressBarView_isForWard = 29662;
        public static final int CircleProgressBarView_progressColor = 29663;
        public static final int CircleProgressBarView_progressStrokeWidth = 29664;
        public static final int CircleView_outBorderColor = 29665;
        public static final int CircleView_penColor = 29666;
        public static final int CircleView_showBorder = 29667;
        public static final int CircleView_showOutBorder = 29668;
        public static final int CircleView_sizeLevel = 29669;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 29670;
        public static final int CircularProgressIndicator_indicatorInset = 29671;
        public static final int CircularProgressIndicator_indicatorSize = 29672;
        public static final int ClassFilterView_is_home = 29673;
        public static final int ClassFilterView_need_request_data = 29674;
        public static final int ClassicsFooter_srlAccentColor = 29675;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 29676;
        public static final int ClassicsFooter_srlDrawableArrow = 29677;
        public static final int ClassicsFooter_srlDrawableArrowSize = 29678;
        public static final int ClassicsFooter_srlDrawableMarginRight = 29679;
        public static final int ClassicsFooter_srlDrawableProgress = 29680;
        public static final int ClassicsFooter_srlDrawableProgressSize = 29681;
        public static final int ClassicsFooter_srlDrawableSize = 29682;
        public static final int ClassicsFooter_srlFinishDuration = 29683;
        public static final int ClassicsFooter_srlPrimaryColor = 29684;
        public static final int ClassicsFooter_srlTextFailed = 29685;
        public static final int ClassicsFooter_srlTextFinish = 29686;
        public static final int ClassicsFooter_srlTextLoading = 29687;
        public static final int ClassicsFooter_srlTextNothing = 29688;
        public static final int ClassicsFooter_srlTextPulling = 29689;
        public static final int ClassicsFooter_srlTextRefreshing = 29690;
        public static final int ClassicsFooter_srlTextRelease = 29691;
        public static final int ClassicsFooter_srlTextSizeTitle = 29692;
        public static final int ClassicsHeader_srlAccentColor = 29693;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 29694;
        public static final int ClassicsHeader_srlDrawableArrow = 29695;
        public static final int ClassicsHeader_srlDrawableArrowSize = 29696;
        public static final int ClassicsHeader_srlDrawableMarginRight = 29697;
        public static final int ClassicsHeader_srlDrawableProgress = 29698;
        public static final int ClassicsHeader_srlDrawableProgressSize = 29699;
        public static final int ClassicsHeader_srlDrawableSize = 29700;
        public static final int ClassicsHeader_srlEnableLastTime = 29701;
        public static final int ClassicsHeader_srlFinishDuration = 29702;
        public static final int ClassicsHeader_srlPrimaryColor = 29703;
        public static final int ClassicsHeader_srlTextFailed = 29704;
        public static final int ClassicsHeader_srlTextFinish = 29705;
        public static final int ClassicsHeader_srlTextLoading = 29706;
        public static final int ClassicsHeader_srlTextPulling = 29707;
        public static final int ClassicsHeader_srlTextRefreshing = 29708;
        public static final int ClassicsHeader_srlTextRelease = 29709;
        public static final int ClassicsHeader_srlTextSecondary = 29710;
        public static final int ClassicsHeader_srlTextSizeTime = 29711;
        public static final int ClassicsHeader_srlTextSizeTitle = 29712;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 29713;
        public static final int ClassicsHeader_srlTextUpdate = 29714;
        public static final int ClockFaceView_clockFaceBackgroundColor = 29715;
        public static final int ClockFaceView_clockNumberTextColor = 29716;
        public static final int ClockHandView_clockHandColor = 29717;
        public static final int ClockHandView_materialCircleRadius = 29718;
        public static final int ClockHandView_selectorSize = 29719;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 29720;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 29721;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 29722;
        public static final int CollapsingToolbarLayout_contentScrim = 29723;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 29724;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 29725;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 29726;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 29727;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 29728;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 29729;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 29730;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 29731;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 29732;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 29733;
        public static final int CollapsingToolbarLayout_maxLines = 29734;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 29735;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 29736;
        public static final int CollapsingToolbarLayout_statusBarScrim = 29737;
        public static final int CollapsingToolbarLayout_title = 29738;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 29739;
        public static final int CollapsingToolbarLayout_titleEnabled = 29740;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 29741;
        public static final int CollapsingToolbarLayout_toolbarId = 29742;
        /**
         * CollapsingToolbarLayout_Layout is numbered as a separate group. It starts right after
         * the whole CollapsingToolbarLayout group ends, at 29743 after toolbarId's 29742, rather
         * than being mixed in with it by name order.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 29743;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 29744;
        public static final int ColorCircleTextView_circle_color = 29745;
        /**
         * In this group the declaration order does not match the value order. The values follow
         * the sorted attribute names instead: alpha 29746, android_alpha 29747, android_color
         * 29748, android_lStar 29749, lStar 29750. Working out an id from its neighbour's position
         * in the source would give the wrong number here.
         */
        public static final int ColorStateListItem_android_color = 29748;
        public static final int ColorStateListItem_android_alpha = 29747;
        public static final int ColorStateListItem_android_lStar = 29749;
        public static final int ColorStateListItem_alpha = 29746;
        public static final int ColorStateListItem_lStar = 29750;
        public static final int ColorfulProgressbar_online_animation = 29751;
        public static final int ColorfulProgressbar_online_backgroundColor = 29752;
        public static final int ColorfulProgressbar_online_max = 29753;
        public static final int ColorfulProgressbar_online_progress = 29754;
        public static final int ColorfulProgressbar_online_progressColor1 = 29755;
        public static final int ColorfulProgressbar_online_progressColor2 = 29756;
        public static final int ColorfulProgressbar_online_secondProgress = 29757;
        public static final int ColorfulProgressbar_online_style = 29758;
        public static final int CommonKtxCourseLabel_lable_MarginRight = 29759;
        public static final int CommonKtxCourseLabel_lable_MarginTop = 29760;
        public static final int CommonKtxCourseLabel_lable_PaddingBottom = 29761;
        public static final int CommonKtxCourseLabel_lable_PaddingLeft = 29762;
        public static final int CommonKtxCourseLabel_lable_PaddingRight = 29763;
        public static final int CommonKtxCourseLabel_lable_PaddingTop = 29764;
        public static final int CommonKtxCourseLabel_lable_TextSize = 29765;
        public static final int CommonKtxCourseLabel_title_MaxLines = 29766;
        public static final int CommonKtxCourseLabel_title_TextColor = 29767;
        public static final int CommonKtxCourseLabel_title_TextSize = 29768;
        public static final int CommonKtxCourseLabel_title_TextStyle = 29769;
        public static final int CompoundButton_android_button = 29770;
        public static final int CompoundButton_buttonCompat = 29771;
        public static final int CompoundButton_buttonTint = 29772;
        public static final int CompoundButton_buttonTintMode = 29773;
        /**
         * The numbering jumps here from 29773 to 29899. Neighbouring groups therefore need not be
         * contiguous, and a value cannot be worked out from where its group sits in this class.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 29899;
        public static final int ConstraintLayout_Layout_android_layout_height = 29900;
        public static final int ConstraintLayout_Layout_android_layout_margin = 29901;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 29902;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 29903;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 29904;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 29905;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 29906;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 29907;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 29908;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 29909;
        public static final int ConstraintLayout_Layout_android_layout_width = 29910;
        public static final int ConstraintLayout_Layout_android_maxHeight = 29911;
        public static final int ConstraintLayout_Layout_android_maxWidth = 29912;
        public static final int ConstraintLayout_Layout_android_minHeight = 29913;
        public static final int ConstraintLayout_Layout_android_minWidth = 29914;
        public static final int ConstraintLayout_Layout_android_orientation = 29915;
        public static final int ConstraintLayout_Layout_android_padding = 29916;
    

    /**
     * The values in this class run in one unbroken sequence from 0x000074dd to 0x00007609, rising
     * by exactly one per field. That is 0x7609 - 0x74dd = 0x12c = 300 steps, so 301 fields. The
     * fields are listed in name order, and the value order follows the listing order. No two
     * fields share a value. Two fields with the same value could not both serve as case labels in
     * one switch, because the compiler rejects duplicate labels.
     */
        /**
         * First field of the ConstraintLayout_Layout group, and the lowest value in the class:
         * 0x74dd is 29917 in decimal. This group covers 0x74dd through 0x753d, which is 0x60 + 1 =
         * 97 fields.
         */
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x000074dd;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x000074de;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x000074df;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x000074e0;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x000074e1;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x000074e2;
        /**
         * The prefix still reads ConstraintLayout_Layout, but the android_ attributes sort ahead
         * of the lowercase names that follow. The step stays one, with 0x74e3 here and 0x74e4
         * next.
         */
        public static final int ConstraintLayout_Layout_android_visibility = 0x000074e3;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x000074e4;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x000074e5;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x000074e6;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x000074e7;
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x000074e8;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x000074e9;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x000074ea;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x000074eb;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x000074ec;
        public static final int ConstraintLayout_Layout_constraintSet = 0x000074ed;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x000074ee;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x000074ef;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x000074f0;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x000074f1;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x000074f2;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x000074f3;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x000074f4;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x000074f5;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x000074f6;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x000074f7;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x000074f8;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x000074f9;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x000074fa;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x000074fb;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x000074fc;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x000074fd;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x000074fe;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x000074ff;
        /**
         * 0x74ff rolls over to 0x7500 here. This is an ordinary carry in the hex digits, not a
         * gap, and the sequence still rises by one.
         */
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00007500;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00007501;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x00007502;
        /**
         * Fields after this point carry the layout_ prefix. Values continue directly from the
         * layoutDescription entry, with no reserved space between the prefixes.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00007503;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00007504;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00007505;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00007506;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00007507;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x00007508;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x00007509;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x0000750a;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x0000750b;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x0000750c;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x0000750d;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x0000750e;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x0000750f;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00007510;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00007511;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00007512;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00007513;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00007514;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00007515;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x00007516;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00007517;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00007518;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00007519;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x0000751a;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x0000751b;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x0000751c;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x0000751d;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x0000751e;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x0000751f;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00007520;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00007521;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00007522;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00007523;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00007524;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00007525;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00007526;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00007527;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00007528;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00007529;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x0000752a;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x0000752b;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x0000752c;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x0000752d;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x0000752e;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x0000752f;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00007530;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00007531;
        /**
         * The editor_absoluteX and editor_absoluteY pair sits in name order among the layout_
         * fields like any other entry. Its values 0x7532 and 0x7533 are adjacent.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00007532;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00007533;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x00007534;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00007535;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00007536;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00007537;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00007538;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00007539;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x0000753a;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x0000753b;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x0000753c;
        /**
         * Last ConstraintLayout_Layout field, at 0x753d. The next group begins at 0x753e, so any
         * field added to this group would shift every later value in the class.
         */
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x0000753d;
        /**
         * The ConstraintLayout_ReactiveGuide group has four fields, 0x753e to 0x7541.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x0000753e;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x0000753f;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x00007540;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x00007541;
        /**
         * The ConstraintLayout_placeholder group has three fields, 0x7542 to 0x7544. The two names
         * ending in emptyVisibility are separate fields with separate values, 0x7543 and 0x7544,
         * so they must not be merged.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00007542;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00007543;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00007544;
        /**
         * The ConstraintOverride group runs from 0x7545 to 0x75b0, which is 0x6b + 1 = 108 fields.
         * Many of its names repeat a suffix used in the ConstraintLayout_Layout group, but the
         * values differ. Code must use the field whose prefix matches the group it reads, not a
         * look-alike from another group.
         */
        public static final int ConstraintOverride_android_alpha = 0x00007545;
        public static final int ConstraintOverride_android_elevation = 0x00007546;
        public static final int ConstraintOverride_android_id = 0x00007547;
        public static final int ConstraintOverride_android_layout_height = 0x00007548;
        public static final int ConstraintOverride_android_layout_marginBottom = 0x00007549;
        public static final int ConstraintOverride_android_layout_marginEnd = 0x0000754a;
        public static final int ConstraintOverride_android_layout_marginLeft = 0x0000754b;
        public static final int ConstraintOverride_android_layout_marginRight = 0x0000754c;
        public static final int ConstraintOverride_android_layout_marginStart = 0x0000754d;
        public static final int ConstraintOverride_android_layout_marginTop = 0x0000754e;
        public static final int ConstraintOverride_android_layout_width = 0x0000754f;
        public static final int ConstraintOverride_android_maxHeight = 0x00007550;
        public static final int ConstraintOverride_android_maxWidth = 0x00007551;
        public static final int ConstraintOverride_android_minHeight = 0x00007552;
        public static final int ConstraintOverride_android_minWidth = 0x00007553;
        public static final int ConstraintOverride_android_orientation = 0x00007554;
        public static final int ConstraintOverride_android_rotation = 0x00007555;
        public static final int ConstraintOverride_android_rotationX = 0x00007556;
        public static final int ConstraintOverride_android_rotationY = 0x00007557;
        public static final int ConstraintOverride_android_scaleX = 0x00007558;
        public static final int ConstraintOverride_android_scaleY = 0x00007559;
        public static final int ConstraintOverride_android_transformPivotX = 0x0000755a;
        public static final int ConstraintOverride_android_transformPivotY = 0x0000755b;
        public static final int ConstraintOverride_android_translationX = 0x0000755c;
        public static final int ConstraintOverride_android_translationY = 0x0000755d;
        public static final int ConstraintOverride_android_translationZ = 0x0000755e;
        public static final int ConstraintOverride_android_visibility = 0x0000755f;
        /**
         * After the android_ entries, the ConstraintOverride names continue in name order with the
         * lowercase attributes, still stepping by one from 0x755f to 0x7560.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 0x00007560;
        public static final int ConstraintOverride_animateRelativeTo = 0x00007561;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x00007562;
        public static final int ConstraintOverride_barrierDirection = 0x00007563;
        public static final int ConstraintOverride_barrierMargin = 0x00007564;
        public static final int ConstraintOverride_chainUseRtl = 0x00007565;
        public static final int ConstraintOverride_constraint_referenced_ids = 0x00007566;
        public static final int ConstraintOverride_drawPath = 0x00007567;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 0x00007568;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x00007569;
        public static final int ConstraintOverride_flow_firstVerticalBias = 0x0000756a;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 0x0000756b;
        public static final int ConstraintOverride_flow_horizontalAlign = 0x0000756c;
        public static final int ConstraintOverride_flow_horizontalBias = 0x0000756d;
        public static final int ConstraintOverride_flow_horizontalGap = 0x0000756e;
        public static final int ConstraintOverride_flow_horizontalStyle = 0x0000756f;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 0x00007570;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 0x00007571;
        public static final int ConstraintOverride_flow_lastVerticalBias = 0x00007572;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 0x00007573;
        public static final int ConstraintOverride_flow_maxElementsWrap = 0x00007574;
        public static final int ConstraintOverride_flow_verticalAlign = 0x00007575;
        public static final int ConstraintOverride_flow_verticalBias = 0x00007576;
        public static final int ConstraintOverride_flow_verticalGap = 0x00007577;
        public static final int ConstraintOverride_flow_verticalStyle = 0x00007578;
        public static final int ConstraintOverride_flow_wrapMode = 0x00007579;
        public static final int ConstraintOverride_guidelineUseRtl = 0x0000757a;
        /**
         * The ConstraintOverride layout_ fields list only some of the constraint names the
         * ConstraintLayout_Layout group has. Do not assume the same suffix exists in every group;
         * check the name here before referring to it.
         */
        public static final int ConstraintOverride_layout_constrainedHeight = 0x0000757b;
        public static final int ConstraintOverride_layout_constrainedWidth = 0x0000757c;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 0x0000757d;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 0x0000757e;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 0x0000757f;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 0x00007580;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 0x00007581;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 0x00007582;
        public static final int ConstraintOverride_layout_constraintGuide_end = 0x00007583;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 0x00007584;
        public static final int ConstraintOverride_layout_constraintHeight = 0x00007585;
        public static final int ConstraintOverride_layout_constraintHeight_default = 0x00007586;
        public static final int ConstraintOverride_layout_constraintHeight_max = 0x00007587;
        public static final int ConstraintOverride_layout_constraintHeight_min = 0x00007588;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 0x00007589;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 0x0000758a;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 0x0000758b;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 0x0000758c;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 0x0000758d;
        public static final int ConstraintOverride_layout_constraintRight_creator = 0x0000758e;
        public static final int ConstraintOverride_layout_constraintTag = 0x0000758f;
        public static final int ConstraintOverride_layout_constraintTop_creator = 0x00007590;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 0x00007591;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 0x00007592;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 0x00007593;
        public static final int ConstraintOverride_layout_constraintWidth = 0x00007594;
        public static final int ConstraintOverride_layout_constraintWidth_default = 0x00007595;
        public static final int ConstraintOverride_layout_constraintWidth_max = 0x00007596;
        public static final int ConstraintOverride_layout_constraintWidth_min = 0x00007597;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 0x00007598;
        public static final int ConstraintOverride_layout_editor_absoluteX = 0x00007599;
        public static final int ConstraintOverride_layout_editor_absoluteY = 0x0000759a;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 0x0000759b;
        public static final int ConstraintOverride_layout_goneMarginBottom = 0x0000759c;
        public static final int ConstraintOverride_layout_goneMarginEnd = 0x0000759d;
        public static final int ConstraintOverride_layout_goneMarginLeft = 0x0000759e;
        public static final int ConstraintOverride_layout_goneMarginRight = 0x0000759f;
        public static final int ConstraintOverride_layout_goneMarginStart = 0x000075a0;
        public static final int ConstraintOverride_layout_goneMarginTop = 0x000075a1;
        public static final int ConstraintOverride_layout_marginBaseline = 0x000075a2;
        /**
         * The wrapBehaviorInParent field also appears in the ConstraintLayout_Layout group, at
         * 0x753d, while this one is 0x75a3. Equal suffixes never mean equal values across groups.
         */
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 0x000075a3;
        /**
         * The motion, path, pivot, quantize and transition fields from here to the end of
         * ConstraintOverride occur only in this group within the ConstraintLayout_ and
         * ConstraintOverride prefixes. They still follow name order.
         */
        public static final int ConstraintOverride_motionProgress = 0x000075a4;
        public static final int ConstraintOverride_motionStagger = 0x000075a5;
        public static final int ConstraintOverride_motionTarget = 0x000075a6;
        public static final int ConstraintOverride_pathMotionArc = 0x000075a7;
        public static final int ConstraintOverride_pivotAnchor = 0x000075a8;
        public static final int ConstraintOverride_polarRelativeTo = 0x000075a9;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 0x000075aa;
        public static final int ConstraintOverride_quantizeMotionPhase = 0x000075ab;
        public static final int ConstraintOverride_quantizeMotionSteps = 0x000075ac;
        public static final int ConstraintOverride_transformPivotTarget = 0x000075ad;
        public static final int ConstraintOverride_transitionEasing = 0x000075ae;
        public static final int ConstraintOverride_transitionPathRotate = 0x000075af;
        /**
         * Last ConstraintOverride field, at 0x75b0. ConstraintSet starts immediately after at
         * 0x75b1.
         */
        public static final int ConstraintOverride_visibilityMode = 0x000075b0;
        /**
         * The ConstraintSet group runs from 0x75b1 to the final field at 0x7609, which is 0x58 + 1
         * = 89 fields. Like ConstraintOverride, it opens with the android_ entries in name order.
         */
        public static final int ConstraintSet_android_alpha = 0x000075b1;
        public static final int ConstraintSet_android_elevation = 0x000075b2;
        public static final int ConstraintSet_android_id = 0x000075b3;
        public static final int ConstraintSet_android_layout_height = 0x000075b4;
        public static final int ConstraintSet_android_layout_marginBottom = 0x000075b5;
        public static final int ConstraintSet_android_layout_marginEnd = 0x000075b6;
        public static final int ConstraintSet_android_layout_marginLeft = 0x000075b7;
        public static final int ConstraintSet_android_layout_marginRight = 0x000075b8;
        public static final int ConstraintSet_android_layout_marginStart = 0x000075b9;
        public static final int ConstraintSet_android_layout_marginTop = 0x000075ba;
        public static final int ConstraintSet_android_layout_width = 0x000075bb;
        public static final int ConstraintSet_android_maxHeight = 0x000075bc;
        public static final int ConstraintSet_android_maxWidth = 0x000075bd;
        public static final int ConstraintSet_android_minHeight = 0x000075be;
        public static final int ConstraintSet_android_minWidth = 0x000075bf;
        public static final int ConstraintSet_android_orientation = 0x000075c0;
        /**
         * ConstraintSet has android_pivotX and android_pivotY in addition to the transformPivot
         * pair, which makes its android_ run two fields longer than the one in ConstraintOverride.
         * For this reason, offsets counted from the start of one group do not carry over to the
         * other.
         */
        public static final int ConstraintSet_android_pivotX = 0x000075c1;
        public static final int ConstraintSet_android_pivotY = 0x000075c2;
        public static final int ConstraintSet_android_rotation = 0x000075c3;
        public static final int ConstraintSet_android_rotationX = 0x000075c4;
        public static final int ConstraintSet_android_rotationY = 0x000075c5;
        public static final int ConstraintSet_android_scaleX = 0x000075c6;
        public static final int ConstraintSet_android_scaleY = 0x000075c7;
        public static final int ConstraintSet_android_transformPivotX = 0x000075c8;
        public static final int ConstraintSet_android_transformPivotY = 0x000075c9;
        public static final int ConstraintSet_android_translationX = 0x000075ca;
        public static final int ConstraintSet_android_translationY = 0x000075cb;
        public static final int ConstraintSet_android_translationZ = 0x000075cc;
        public static final int ConstraintSet_android_visibility = 0x000075cd;
        public static final int ConstraintSet_animateCircleAngleTo = 0x000075ce;
        /**
         * animateRelativeTo at 0x75cf and animate_relativeTo at 0x75d0 are two different fields
         * with different values. They differ only by the underscore, so take care to pick the
         * right one.
         */
        public static final int ConstraintSet_animateRelativeTo = 0x000075cf;
        public static final int ConstraintSet_animate_relativeTo = 0x000075d0;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x000075d1;
        public static final int ConstraintSet_barrierDirection = 0x000075d2;
        public static final int ConstraintSet_barrierMargin = 0x000075d3;
        public static final int ConstraintSet_chainUseRtl = 0x000075d4;
        public static final int ConstraintSet_constraintRotate = 0x000075d5;
        public static final int ConstraintSet_constraint_referenced_ids = 0x000075d6;
        public static final int ConstraintSet_constraint_referenced_tags = 0x000075d7;
        /**
         * deriveConstraintsFrom and constraintRotate occur only in the ConstraintSet group among
         * the three constraint prefixes shown.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x000075d8;
        public static final int ConstraintSet_drawPath = 0x000075d9;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x000075da;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x000075db;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x000075dc;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x000075dd;
        public static final int ConstraintSet_flow_horizontalAlign = 0x000075de;
        public static final int ConstraintSet_flow_horizontalBias = 0x000075df;
        public static final int ConstraintSet_flow_horizontalGap = 0x000075e0;
        public static final int ConstraintSet_flow_horizontalStyle = 0x000075e1;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x000075e2;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x000075e3;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x000075e4;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x000075e5;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x000075e6;
        public static final int ConstraintSet_flow_verticalAlign = 0x000075e7;
        public static final int ConstraintSet_flow_verticalBias = 0x000075e8;
        public static final int ConstraintSet_flow_verticalGap = 0x000075e9;
        public static final int ConstraintSet_flow_verticalStyle = 0x000075ea;
        public static final int ConstraintSet_flow_wrapMode = 0x000075eb;
        public static final int ConstraintSet_guidelineUseRtl = 0x000075ec;
        public static final int ConstraintSet_layout_constrainedHeight = 0x000075ed;
        public static final int ConstraintSet_layout_constrainedWidth = 0x000075ee;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x000075ef;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x000075f0;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 0x000075f1;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 0x000075f2;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x000075f3;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x000075f4;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x000075f5;
        public static final int ConstraintSet_layout_constraintCircle = 0x000075f6;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x000075f7;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x000075f8;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x000075f9;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x000075fa;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x000075fb;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x000075fc;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x000075fd;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x000075fe;
        /**
         * In ConstraintSet, the layout_constraintHeight_ names begin with _default. The name order
         * here therefore differs from the ConstraintOverride run, and value offsets between the
         * two groups shift from this point on.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 0x000075ff;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00007600;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00007601;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00007602;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00007603;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00007604;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00007605;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00007606;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00007607;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00007608;
        /**
         * Highest value in the class, 0x7609. Any field added in name order before this point
         * would change this value and every one after the insertion point. Code compiled against
         * the old numbers would keep using them until it is rebuilt.
         */
        public static final int ConstraintSet_layout_constraintRight_creator = 0x00007609;
    

    /**
     * Every field below is public static final with a literal initializer, so each is a
     * compile-time constant. Java copies such a value into every class that reads it when that
     * class is compiled. Changing a number here therefore has no effect on already compiled
     * readers until they are rebuilt as well. The same property lets these names appear as switch
     * case labels and annotation arguments, which a non-final field could not.
     */
        /**
         * Values start at 0x000076e7 (30439) and rise by exactly one per line through 0x00007847
         * (30791), giving 353 distinct constants. Because no two share a value, any of them can
         * sit in the same switch without a duplicate case label. A name inserted inside the run
         * would repeat a number unless everything after it were renumbered.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 0x000076e7;
        public static final int GeneralRoundFrameLayout_corner_radius = 0x000076e8;
        public static final int GeneralRoundLinearLayout_corner_radius = 0x000076e9;
        public static final int GeneralRoundRelativeLayout_corner_radius = 0x000076ea;
        public static final int GradientColor_android_centerColor = 0x000076eb;
        public static final int GradientColor_android_centerX = 0x000076ec;
        public static final int GradientColor_android_centerY = 0x000076ed;
        public static final int GradientColor_android_endColor = 0x000076ee;
        public static final int GradientColor_android_endX = 0x000076ef;
        public static final int GradientColor_android_endY = 0x000076f0;
        public static final int GradientColor_android_gradientRadius = 0x000076f1;
        public static final int GradientColor_android_startColor = 0x000076f2;
        public static final int GradientColor_android_startX = 0x000076f3;
        public static final int GradientColor_android_startY = 0x000076f4;
        public static final int GradientColor_android_tileMode = 0x000076f5;
        public static final int GradientColor_android_type = 0x000076f6;
        /**
         * GradientColorItem is its own group even though its name begins with GradientColor. Its
         * entries follow straight after the last GradientColor value, so 0x76f6 is followed by
         * 0x76f7.
         */
        public static final int GradientColorItem_android_color = 0x000076f7;
        public static final int GradientColorItem_android_offset = 0x000076f8;
        public static final int GradientTextView_gradient_end_color = 0x000076f9;
        public static final int GradientTextView_gradient_start_color = 0x000076fa;
        public static final int GridLinearLayout_adjust_width = 0x000076fb;
        public static final int GridLinearLayout_column_count = 0x000076fc;
        public static final int GridLinearLayout_horizontal_spacing = 0x000076fd;
        public static final int GridLinearLayout_vertical_spacing = 0x000076fe;
        public static final int HVScrollView_childLayoutCenter = 0x000076ff;
        /**
         * The run crosses from 0x76ff to 0x7700 with no gap. A value's distance from the first
         * entry equals its position: 0x7700 - 0x76e7 = 0x19 = 25, so this is the 26th constant.
         */
        public static final int HVScrollView_fillViewportH = 0x00007700;
        public static final int HVScrollView_fillViewportV = 0x00007701;
        public static final int HVScrollView_scrollOrientation = 0x00007702;
        public static final int HomeTabBottomView_lineCircleIsPositive = 0x00007703;
        public static final int HomeTabBottomView_lineCircleRadius = 0x00007704;
        public static final int HomeTabBottomView_lineCircleStartAngle = 0x00007705;
        public static final int HomeTabBottomView_lineCircleSweepAngle = 0x00007706;
        public static final int HomeTabBottomView_lineColor = 0x00007707;
        public static final int HomeTabBottomView_lineHeight = 0x00007708;
        public static final int HorizontalProgressBarView_horizentalAnimationDuration = 0x00007709;
        public static final int HorizontalProgressBarView_horizentalBgColor = 0x0000770a;
        public static final int HorizontalProgressBarView_horizentalIsDrawTip = 0x0000770b;
        public static final int HorizontalProgressBarView_horizentalIsFromLeftToRight = 0x0000770c;
        public static final int HorizontalProgressBarView_horizentalProgressColor = 0x0000770d;
        public static final int ImageFilterView_altSrc = 0x0000770e;
        public static final int ImageFilterView_blendSrc = 0x0000770f;
        public static final int ImageFilterView_brightness = 0x00007710;
        public static final int ImageFilterView_contrast = 0x00007711;
        public static final int ImageFilterView_crossfade = 0x00007712;
        public static final int ImageFilterView_imagePanX = 0x00007713;
        public static final int ImageFilterView_imagePanY = 0x00007714;
        public static final int ImageFilterView_imageRotate = 0x00007715;
        public static final int ImageFilterView_imageZoom = 0x00007716;
        public static final int ImageFilterView_overlay = 0x00007717;
        public static final int ImageFilterView_round = 0x00007718;
        public static final int ImageFilterView_roundPercent = 0x00007719;
        public static final int ImageFilterView_saturation = 0x0000771a;
        public static final int ImageFilterView_warmth = 0x0000771b;
        public static final int ImageTextView_drawable = 0x0000771c;
        public static final int ImageTextView_drawableHeight = 0x0000771d;
        public static final int ImageTextView_drawableWidth = 0x0000771e;
        public static final int ImageTextView_position = 0x0000771f;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x00007720;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x00007721;
        public static final int Insets_paddingRightSystemWindowInsets = 0x00007722;
        public static final int Insets_paddingTopSystemWindowInsets = 0x00007723;
        public static final int JZ_PictureLongScaleImageView_assetName = 0x00007724;
        public static final int JZ_PictureLongScaleImageView_panEnabled = 0x00007725;
        public static final int JZ_PictureLongScaleImageView_quickScaleEnabled = 0x00007726;
        public static final int JZ_PictureLongScaleImageView_src = 0x00007727;
        public static final int JZ_PictureLongScaleImageView_tileBackgroundColor = 0x00007728;
        public static final int JZ_PictureLongScaleImageView_zoomEnabled = 0x00007729;
        public static final int JZ_PictureMediumBoldTextView_stroke_Width = 0x0000772a;
        public static final int JZ_PictureRoundCornerRelativeLayout_psBottomNormal = 0x0000772b;
        public static final int JZ_PictureRoundCornerRelativeLayout_psCorners = 0x0000772c;
        public static final int JZ_PictureRoundCornerRelativeLayout_psTopNormal = 0x0000772d;
        public static final int JzbLayout_Jzb_layout_gravity = 0x0000772e;
        public static final int JzbLayout_isAutoClearFocus = 0x0000772f;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many attribute suffixes such as
         * android_alpha, but each prefix has its own value. KeyAttribute_android_alpha is 0x7730
         * and KeyCycle_android_alpha is 0x7743, 19 apart. Picking a constant by its suffix alone
         * from the wrong group yields a different number.
         */
        public static final int KeyAttribute_android_alpha = 0x00007730;
        public static final int KeyAttribute_android_elevation = 0x00007731;
        public static final int KeyAttribute_android_rotation = 0x00007732;
        public static final int KeyAttribute_android_rotationX = 0x00007733;
        public static final int KeyAttribute_android_rotationY = 0x00007734;
        public static final int KeyAttribute_android_scaleX = 0x00007735;
        public static final int KeyAttribute_android_scaleY = 0x00007736;
        public static final int KeyAttribute_android_transformPivotX = 0x00007737;
        public static final int KeyAttribute_android_transformPivotY = 0x00007738;
        public static final int KeyAttribute_android_translationX = 0x00007739;
        public static final int KeyAttribute_android_translationY = 0x0000773a;
        public static final int KeyAttribute_android_translationZ = 0x0000773b;
        public static final int KeyAttribute_curveFit = 0x0000773c;
        public static final int KeyAttribute_framePosition = 0x0000773d;
        public static final int KeyAttribute_motionProgress = 0x0000773e;
        public static final int KeyAttribute_motionTarget = 0x0000773f;
        public static final int KeyAttribute_transformPivotTarget = 0x00007740;
        public static final int KeyAttribute_transitionEasing = 0x00007741;
        public static final int KeyAttribute_transitionPathRotate = 0x00007742;
        public static final int KeyCycle_android_alpha = 0x00007743;
        public static final int KeyCycle_android_elevation = 0x00007744;
        public static final int KeyCycle_android_rotation = 0x00007745;
        public static final int KeyCycle_android_rotationX = 0x00007746;
        public static final int KeyCycle_android_rotationY = 0x00007747;
        public static final int KeyCycle_android_scaleX = 0x00007748;
        public static final int KeyCycle_android_scaleY = 0x00007749;
        public static final int KeyCycle_android_translationX = 0x0000774a;
        public static final int KeyCycle_android_translationY = 0x0000774b;
        public static final int KeyCycle_android_translationZ = 0x0000774c;
        public static final int KeyCycle_curveFit = 0x0000774d;
        public static final int KeyCycle_framePosition = 0x0000774e;
        public static final int KeyCycle_motionProgress = 0x0000774f;
        public static final int KeyCycle_motionTarget = 0x00007750;
        public static final int KeyCycle_transitionEasing = 0x00007751;
        public static final int KeyCycle_transitionPathRotate = 0x00007752;
        public static final int KeyCycle_waveOffset = 0x00007753;
        public static final int KeyCycle_wavePeriod = 0x00007754;
        public static final int KeyCycle_wavePhase = 0x00007755;
        public static final int KeyCycle_waveShape = 0x00007756;
        public static final int KeyCycle_waveVariesBy = 0x00007757;
        public static final int KeyPosition_curveFit = 0x00007758;
        public static final int KeyPosition_drawPath = 0x00007759;
        public static final int KeyPosition_framePosition = 0x0000775a;
        public static final int KeyPosition_keyPositionType = 0x0000775b;
        public static final int KeyPosition_motionTarget = 0x0000775c;
        public static final int KeyPosition_pathMotionArc = 0x0000775d;
        public static final int KeyPosition_percentHeight = 0x0000775e;
        public static final int KeyPosition_percentWidth = 0x0000775f;
        public static final int KeyPosition_percentX = 0x00007760;
        public static final int KeyPosition_percentY = 0x00007761;
        public static final int KeyPosition_sizePercent = 0x00007762;
        public static final int KeyPosition_transitionEasing = 0x00007763;
        /**
         * KeyTimeCycle_android_alpha is 0x7764, another value again for the same suffix. Among
         * these three groups, only the KeyTimeCycle entries include waveDecay.
         */
        public static final int KeyTimeCycle_android_alpha = 0x00007764;
        public static final int KeyTimeCycle_android_elevation = 0x00007765;
        public static final int KeyTimeCycle_android_rotation = 0x00007766;
        public static final int KeyTimeCycle_android_rotationX = 0x00007767;
        public static final int KeyTimeCycle_android_rotationY = 0x00007768;
        public static final int KeyTimeCycle_android_scaleX = 0x00007769;
        public static final int KeyTimeCycle_android_scaleY = 0x0000776a;
        public static final int KeyTimeCycle_android_translationX = 0x0000776b;
        public static final int KeyTimeCycle_android_translationY = 0x0000776c;
        public static final int KeyTimeCycle_android_translationZ = 0x0000776d;
        public static final int KeyTimeCycle_curveFit = 0x0000776e;
        public static final int KeyTimeCycle_framePosition = 0x0000776f;
        public static final int KeyTimeCycle_motionProgress = 0x00007770;
        public static final int KeyTimeCycle_motionTarget = 0x00007771;
        public static final int KeyTimeCycle_transitionEasing = 0x00007772;
        public static final int KeyTimeCycle_transitionPathRotate = 0x00007773;
        public static final int KeyTimeCycle_waveDecay = 0x00007774;
        public static final int KeyTimeCycle_waveOffset = 0x00007775;
        public static final int KeyTimeCycle_wavePeriod = 0x00007776;
        public static final int KeyTimeCycle_wavePhase = 0x00007777;
        public static final int KeyTimeCycle_waveShape = 0x00007778;
        public static final int KeyTrigger_framePosition = 0x00007779;
        public static final int KeyTrigger_motionTarget = 0x0000777a;
        public static final int KeyTrigger_motion_postLayoutCollision = 0x0000777b;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x0000777c;
        public static final int KeyTrigger_onCross = 0x0000777d;
        public static final int KeyTrigger_onNegativeCross = 0x0000777e;
        public static final int KeyTrigger_onPositiveCross = 0x0000777f;
        public static final int KeyTrigger_triggerId = 0x00007780;
        public static final int KeyTrigger_triggerReceiver = 0x00007781;
        public static final int KeyTrigger_triggerSlack = 0x00007782;
        public static final int KeyTrigger_viewTransitionOnCross = 0x00007783;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x00007784;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x00007785;
        /**
         * The Layout group spans 0x7786 to 0x77d1: 0x77d1 - 0x7786 = 0x4b = 75, plus one gives 76
         * entries. Its names mix android_ prefixed entries with plain ones. A plain entry and its
         * android_ counterpart are separate constants with separate values.
         */
        public static final int Layout_android_layout_height = 0x00007786;
        public static final int Layout_android_layout_marginBottom = 0x00007787;
        public static final int Layout_android_layout_marginEnd = 0x00007788;
        public static final int Layout_android_layout_marginLeft = 0x00007789;
        public static final int Layout_android_layout_marginRight = 0x0000778a;
        public static final int Layout_android_layout_marginStart = 0x0000778b;
        public static final int Layout_android_layout_marginTop = 0x0000778c;
        public static final int Layout_android_layout_width = 0x0000778d;
        public static final int Layout_android_orientation = 0x0000778e;
        public static final int Layout_barrierAllowsGoneWidgets = 0x0000778f;
        public static final int Layout_barrierDirection = 0x00007790;
        public static final int Layout_barrierMargin = 0x00007791;
        public static final int Layout_chainUseRtl = 0x00007792;
        public static final int Layout_constraint_referenced_ids = 0x00007793;
        public static final int Layout_constraint_referenced_tags = 0x00007794;
        public static final int Layout_guidelineUseRtl = 0x00007795;
        public static final int Layout_layout_constrainedHeight = 0x00007796;
        public static final int Layout_layout_constrainedWidth = 0x00007797;
        public static final int Layout_layout_constraintBaseline_creator = 0x00007798;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00007799;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 0x0000779a;
        public static final int Layout_layout_constraintBaseline_toTopOf = 0x0000779b;
        public static final int Layout_layout_constraintBottom_creator = 0x0000779c;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x0000779d;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x0000779e;
        public static final int Layout_layout_constraintCircle = 0x0000779f;
        public static final int Layout_layout_constraintCircleAngle = 0x000077a0;
        public static final int Layout_layout_constraintCircleRadius = 0x000077a1;
        public static final int Layout_layout_constraintDimensionRatio = 0x000077a2;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x000077a3;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x000077a4;
        public static final int Layout_layout_constraintGuide_begin = 0x000077a5;
        public static final int Layout_layout_constraintGuide_end = 0x000077a6;
        public static final int Layout_layout_constraintGuide_percent = 0x000077a7;
        public static final int Layout_layout_constraintHeight = 0x000077a8;
        public static final int Layout_layout_constraintHeight_default = 0x000077a9;
        public static final int Layout_layout_constraintHeight_max = 0x000077aa;
        public static final int Layout_layout_constraintHeight_min = 0x000077ab;
        public static final int Layout_layout_constraintHeight_percent = 0x000077ac;
        public static final int Layout_layout_constraintHorizontal_bias = 0x000077ad;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x000077ae;
        public static final int Layout_layout_constraintHorizontal_weight = 0x000077af;
        public static final int Layout_layout_constraintLeft_creator = 0x000077b0;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x000077b1;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x000077b2;
        public static final int Layout_layout_constraintRight_creator = 0x000077b3;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x000077b4;
        public static final int Layout_layout_constraintRight_toRightOf = 0x000077b5;
        public static final int Layout_layout_constraintStart_toEndOf = 0x000077b6;
        public static final int Layout_layout_constraintStart_toStartOf = 0x000077b7;
        public static final int Layout_layout_constraintTop_creator = 0x000077b8;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x000077b9;
        public static final int Layout_layout_constraintTop_toTopOf = 0x000077ba;
        public static final int Layout_layout_constraintVertical_bias = 0x000077bb;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x000077bc;
        public static final int Layout_layout_constraintVertical_weight = 0x000077bd;
        public static final int Layout_layout_constraintWidth = 0x000077be;
        public static final int Layout_layout_constraintWidth_default = 0x000077bf;
        public static final int Layout_layout_constraintWidth_max = 0x000077c0;
        public static final int Layout_layout_constraintWidth_min = 0x000077c1;
        public static final int Layout_layout_constraintWidth_percent = 0x000077c2;
        public static final int Layout_layout_editor_absoluteX = 0x000077c3;
        public static final int Layout_layout_editor_absoluteY = 0x000077c4;
        public static final int Layout_layout_goneMarginBaseline = 0x000077c5;
        public static final int Layout_layout_goneMarginBottom = 0x000077c6;
        public static final int Layout_layout_goneMarginEnd = 0x000077c7;
        public static final int Layout_layout_goneMarginLeft = 0x000077c8;
        public static final int Layout_layout_goneMarginRight = 0x000077c9;
        public static final int Layout_layout_goneMarginStart = 0x000077ca;
        public static final int Layout_layout_goneMarginTop = 0x000077cb;
        public static final int Layout_layout_marginBaseline = 0x000077cc;
        public static final int Layout_layout_wrapBehaviorInParent = 0x000077cd;
        public static final int Layout_maxHeight = 0x000077ce;
        public static final int Layout_maxWidth = 0x000077cf;
        public static final int Layout_minHeight = 0x000077d0;
        public static final int Layout_minWidth = 0x000077d1;
        /**
         * LinearConstraintLayout holds a single entry. Its value 0x77d2 still takes one step of
         * the shared run, so the next group starts at 0x77d3.
         */
        public static final int LinearConstraintLayout_android_orientation = 0x000077d2;
        public static final int LinearLayoutCompat_android_baselineAligned = 0x000077d3;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x000077d4;
        public static final int LinearLayoutCompat_android_gravity = 0x000077d5;
        public static final int LinearLayoutCompat_android_orientation = 0x000077d6;
        public static final int LinearLayoutCompat_android_weightSum = 0x000077d7;
        public static final int LinearLayoutCompat_divider = 0x000077d8;
        public static final int LinearLayoutCompat_dividerPadding = 0x000077d9;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x000077da;
        public static final int LinearLayoutCompat_showDividers = 0x000077db;
        /**
         * The LinearLayoutCompat_Layout entries form their own group placed after all plain
         * LinearLayoutCompat entries, not among them. The plain group runs 0x77d3 to 0x77db and
         * this one 0x77dc to 0x77df.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x000077dc;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x000077dd;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x000077de;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x000077df;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 0x000077e0;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x000077e1;
        public static final int ListLayout_spacing = 0x000077e2;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x000077e3;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x000077e4;
        public static final int LoadingImageView_circleCrop = 0x000077e5;
        public static final int LoadingImageView_imageAspectRatio = 0x000077e6;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x000077e7;
        public static final int LocationView_drawableLeft = 0x000077e8;
        public static final int LocationView_drawablePadding = 0x000077e9;
        public static final int LocationView_text = 0x000077ea;
        public static final int LocationView_textColor = 0x000077eb;
        public static final int LocationView_textSize = 0x000077ec;
        public static final int LottieAnimationView_lottie_autoPlay = 0x000077ed;
        public static final int LottieAnimationView_lottie_cacheComposition = 0x000077ee;
        public static final int LottieAnimationView_lottie_colorFilter = 0x000077ef;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 0x000077f0;
        public static final int LottieAnimationView_lottie_fallbackRes = 0x000077f1;
        public static final int LottieAnimationView_lottie_fileName = 0x000077f2;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 0x000077f3;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 0x000077f4;
        public static final int LottieAnimationView_lottie_loop = 0x000077f5;
        public static final int LottieAnimationView_lottie_progress = 0x000077f6;
        public static final int LottieAnimationView_lottie_rawRes = 0x000077f7;
        public static final int LottieAnimationView_lottie_renderMode = 0x000077f8;
        public static final int LottieAnimationView_lottie_repeatCount = 0x000077f9;
        public static final int LottieAnimationView_lottie_repeatMode = 0x000077fa;
        public static final int LottieAnimationView_lottie_scale = 0x000077fb;
        public static final int LottieAnimationView_lottie_speed = 0x000077fc;
        public static final int LottieAnimationView_lottie_url = 0x000077fd;
        public static final int LrcView_curLrcColor = 0x000077fe;
        public static final int LrcView_lrcColor = 0x000077ff;
        public static final int LrcView_lrcLineSpacing = 0x00007800;
        public static final int LrcView_lrcTextSize = 0x00007801;
        public static final int MarqueeTextView_customGap = 0x00007802;
        public static final int MarqueeViewStyle_mvAnimDuration = 0x00007803;
        public static final int MarqueeViewStyle_mvDirection = 0x00007804;
        public static final int MarqueeViewStyle_mvGravity = 0x00007805;
        public static final int MarqueeViewStyle_mvInterval = 0x00007806;
        public static final int MarqueeViewStyle_mvSingleLine = 0x00007807;
        public static final int MarqueeViewStyle_mvTextColor = 0x00007808;
        public static final int MarqueeViewStyle_mvTextSize = 0x00007809;
        /**
         * MaterialAlertDialog and MaterialAlertDialogTheme are separate groups. The first ends at
         * 0x780d and the second begins at 0x780e.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x0000780a;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x0000780b;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x0000780c;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x0000780d;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x0000780e;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 0x0000780f;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00007810;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00007811;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00007812;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00007813;
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x00007814;
        public static final int MaterialButton_android_background = 0x00007815;
        public static final int MaterialButton_android_checkable = 0x00007816;
        public static final int MaterialButton_android_insetBottom = 0x00007817;
        public static final int MaterialButton_android_insetLeft = 0x00007818;
        public static final int MaterialButton_android_insetRight = 0x00007819;
        public static final int MaterialButton_android_insetTop = 0x0000781a;
        /**
         * MaterialButton_backgroundTint and MaterialButton_android_background are distinct entries
         * with distinct values, 0x781b and 0x7815.
         */
        public static final int MaterialButton_backgroundTint = 0x0000781b;
        public static final int MaterialButton_backgroundTintMode = 0x0000781c;
        public static final int MaterialButton_cornerRadius = 0x0000781d;
        public static final int MaterialButton_elevation = 0x0000781e;
        public static final int MaterialButton_icon = 0x0000781f;
        public static final int MaterialButton_iconGravity = 0x00007820;
        public static final int MaterialButton_iconPadding = 0x00007821;
        public static final int MaterialButton_iconSize = 0x00007822;
        public static final int MaterialButton_iconTint = 0x00007823;
        public static final int MaterialButton_iconTintMode = 0x00007824;
        /**
         * MaterialButton_rippleColor (0x7825) and MaterialCardView_rippleColor (0x7847) share a
         * suffix but differ by 0x22 = 34. Each is valid only for its own group.
         */
        public static final int MaterialButton_rippleColor = 0x00007825;
        public static final int MaterialButton_shapeAppearance = 0x00007826;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x00007827;
        public static final int MaterialButton_strokeColor = 0x00007828;
        public static final int MaterialButton_strokeWidth = 0x00007829;
        /**
         * MaterialButtonToggleGroup begins immediately after the last MaterialButton value
         * (0x7829), at 0x782a.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x0000782a;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x0000782b;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x0000782c;
        public static final int MaterialCalendar_android_windowFullscreen = 0x0000782d;
        public static final int MaterialCalendar_dayInvalidStyle = 0x0000782e;
        public static final int MaterialCalendar_daySelectedStyle = 0x0000782f;
        public static final int MaterialCalendar_dayStyle = 0x00007830;
        public static final int MaterialCalendar_dayTodayStyle = 0x00007831;
        public static final int MaterialCalendar_nestedScrollable = 0x00007832;
        public static final int MaterialCalendar_rangeFillColor = 0x00007833;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00007834;
        public static final int MaterialCalendar_yearStyle = 0x00007835;
        public static final int MaterialCalendar_yearTodayStyle = 0x00007836;
        /**
         * MaterialCalendarItem repeats the four android_inset names also found under
         * MaterialButton. MaterialButton_android_insetBottom is 0x7817, while
         * MaterialCalendarItem_android_insetBottom is 0x7837, 0x20 = 32 higher.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 0x00007837;
        public static final int MaterialCalendarItem_android_insetLeft = 0x00007838;
        public static final int MaterialCalendarItem_android_insetRight = 0x00007839;
        public static final int MaterialCalendarItem_android_insetTop = 0x0000783a;
        public static final int MaterialCalendarItem_itemFillColor = 0x0000783b;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x0000783c;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x0000783d;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x0000783e;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x0000783f;
        public static final int MaterialCalendarItem_itemTextColor = 0x00007840;
        /**
         * MaterialCardView_android_checkable (0x7841) and MaterialButton_android_checkable
         * (0x7816) share a suffix. They are 0x2b = 43 apart.
         */
        public static final int MaterialCardView_android_checkable = 0x00007841;
        public static final int MaterialCardView_cardForegroundColor = 0x00007842;
        public static final int MaterialCardView_checkedIcon = 0x00007843;
        public static final int MaterialCardView_checkedIconMargin = 0x00007844;
        public static final int MaterialCardView_checkedIconSize = 0x00007845;
        public static final int MaterialCardView_checkedIconTint = 0x00007846;
        /**
         * This is the highest value in the class, 0x7847. Keeping the step of one, a constant
         * appended after it would take 0x7848.
         */
        public static final int MaterialCardView_rippleColor = 0x00007847;
    

    /**
     * This nested class holds only constants and no instance state, so fields are read as
     * R2.styleable.NAME without creating an object. Names take the form Prefix_attribute. The
     * prefix groups related entries, and the group order sets which numbers each group receives.
     */
        /**
         * The values run from 31161 to 31511 with no gaps, and each number is used exactly once
         * across all 351 fields: 31511 - 31161 + 1 = 351. A new field needs a number outside this
         * range, or a renumbering that keeps every value distinct. Two fields with the same value
         * cannot both be case labels in one switch, because duplicate labels do not compile.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 31161;
        public static final int RecycleListView_paddingTopNoTitle = 31162;
        public static final int RecyclerView_android_clipToPadding = 31163;
        public static final int RecyclerView_android_descendantFocusability = 31164;
        public static final int RecyclerView_android_orientation = 31165;
        public static final int RecyclerView_fastScrollEnabled = 31166;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 31167;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 31168;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 31169;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 31170;
        public static final int RecyclerView_layoutManager = 31171;
        public static final int RecyclerView_reverseLayout = 31172;
        public static final int RecyclerView_spanCount = 31173;
        public static final int RecyclerView_stackFromEnd = 31174;
        public static final int RippleSpreadView_rsv_innerAnimDuration = 31175;
        public static final int RippleSpreadView_rsv_innerCircleColor = 31176;
        public static final int RippleSpreadView_rsv_innerSize = 31177;
        public static final int RippleSpreadView_rsv_outAnimDuration = 31178;
        public static final int RippleSpreadView_rsv_outCircleColor = 31179;
        public static final int RippleSpreadView_rsv_outSize = 31180;
        public static final int RippleSpreadView_rsv_textColor = 31181;
        /**
         * RoundBGRelativeLayout_corner_radius (31182) and RoundImageView_corner_radius (31188)
         * share the attribute part of their name but differ in value. The prefix, not the suffix,
         * decides which number is meant.
         */
        public static final int RoundBGRelativeLayout_corner_radius = 31182;
        public static final int RoundBGRelativeLayout_custom_background = 31183;
        public static final int RoundImageView_all_corner_radius = 31184;
        public static final int RoundImageView_borderRadius = 31185;
        public static final int RoundImageView_border_color = 31186;
        public static final int RoundImageView_border_width = 31187;
        public static final int RoundImageView_corner_radius = 31188;
        public static final int RoundImageView_imageType = 31189;
        public static final int RoundImageView_leftBottom_corner_radius = 31190;
        public static final int RoundImageView_leftTop_corner_radius = 31191;
        public static final int RoundImageView_rightBottom_corner_radius = 31192;
        public static final int RoundImageView_rightTop_corner_radius = 31193;
        public static final int RoundImageView_type = 31194;
        public static final int RoundedImageView_android_scaleType = 31195;
        public static final int RoundedImageView_riv_border_color = 31196;
        public static final int RoundedImageView_riv_border_width = 31197;
        public static final int RoundedImageView_riv_corner_radius = 31198;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 31199;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 31200;
        public static final int RoundedImageView_riv_corner_radius_top_left = 31201;
        public static final int RoundedImageView_riv_corner_radius_top_right = 31202;
        public static final int RoundedImageView_riv_mutate_background = 31203;
        public static final int RoundedImageView_riv_oval = 31204;
        public static final int RoundedImageView_riv_tile_mode = 31205;
        public static final int RoundedImageView_riv_tile_mode_x = 31206;
        public static final int RoundedImageView_riv_tile_mode_y = 31207;
        /**
         * This is a single-field group, so one number, 31208, covers the whole prefix. The same
         * holds for SimpleClassItemView (31315), StateListDrawableItem (31401), StateSet (31402),
         * SwipeLayout (31415), SwitchMaterial (31433), TaskIconView (31466) and TaurusHeader
         * (31467).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 31208;
        public static final int ScrollBar_sb_handlerColor = 31209;
        public static final int ScrollBar_sb_horizontal = 31210;
        public static final int ScrollBar_sb_indicatorColor = 31211;
        public static final int ScrollBar_sb_indicatorTextColor = 31212;
        /**
         * The name here also has a second capitalised segment after the group prefix. Unlike the
         * ShadowView case, its number, 31213, still follows declaration order between
         * ScrimInsetsFrameLayout and SearchView.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 31213;
        public static final int SearchView_android_focusable = 31214;
        public static final int SearchView_android_imeOptions = 31215;
        public static final int SearchView_android_inputType = 31216;
        public static final int SearchView_android_maxWidth = 31217;
        public static final int SearchView_closeIcon = 31218;
        public static final int SearchView_commitIcon = 31219;
        public static final int SearchView_defaultQueryHint = 31220;
        public static final int SearchView_goIcon = 31221;
        public static final int SearchView_iconifiedByDefault = 31222;
        public static final int SearchView_layout = 31223;
        public static final int SearchView_queryBackground = 31224;
        public static final int SearchView_queryHint = 31225;
        public static final int SearchView_searchHintIcon = 31226;
        public static final int SearchView_searchIcon = 31227;
        public static final int SearchView_submitBackground = 31228;
        public static final int SearchView_suggestionRowLayout = 31229;
        public static final int SearchView_voiceIcon = 31230;
        public static final int SecondaryConfirmation_talacc_sc_cancel = 31231;
        public static final int SecondaryConfirmation_talacc_sc_confirm = 31232;
        public static final int SecondaryConfirmation_talacc_sc_title = 31233;
        /**
         * The ShadowLayout and ShadowView groups both define a shadowColor and a shadowRadius, but
         * each pair has its own number: 31234/31247 and 31235/31255. Code must pick the field for
         * the matching prefix, because the values cannot be swapped.
         */
        public static final int ShadowLayout_shadowColor = 31234;
        public static final int ShadowLayout_shadowRadius = 31235;
        public static final int ShadowLayout_shadowSide = 31236;
        public static final int ShadowLayout_xes_shadowDx = 31237;
        public static final int ShadowLayout_xes_shadowDy = 31238;
        /**
         * This entry breaks the rising sequence. By name it sits ahead of the other ShadowView
         * fields, but it carries 31256, one past ShadowView_shadowRadius at 31255. Code that
         * assumes neighbouring declarations hold consecutive numbers will be wrong here. Keep this
         * value if the fields are reordered.
         */
        public static final int ShadowView_Layout_layout_gravity = 31256;
        public static final int ShadowView_android_foreground = 31239;
        public static final int ShadowView_backgroundColor = 31240;
        public static final int ShadowView_cornerRadius = 31241;
        public static final int ShadowView_cornerRadiusBL = 31242;
        public static final int ShadowView_cornerRadiusBR = 31243;
        public static final int ShadowView_cornerRadiusTL = 31244;
        public static final int ShadowView_cornerRadiusTR = 31245;
        public static final int ShadowView_foregroundColor = 31246;
        public static final int ShadowView_shadowColor = 31247;
        public static final int ShadowView_shadowDx = 31248;
        public static final int ShadowView_shadowDy = 31249;
        public static final int ShadowView_shadowMargin = 31250;
        public static final int ShadowView_shadowMarginBottom = 31251;
        public static final int ShadowView_shadowMarginLeft = 31252;
        public static final int ShadowView_shadowMarginRight = 31253;
        public static final int ShadowView_shadowMarginTop = 31254;
        public static final int ShadowView_shadowRadius = 31255;
        /**
         * Numbering picks up at 31257, right after the out-of-place 31256 above. The ShadowView
         * block (31239–31256) and this block therefore join with no gap, even though the
         * declaration order differs.
         */
        public static final int ShapeAppearance_cornerFamily = 31257;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 31258;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 31259;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 31260;
        public static final int ShapeAppearance_cornerFamilyTopRight = 31261;
        public static final int ShapeAppearance_cornerSize = 31262;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 31263;
        public static final int ShapeAppearance_cornerSizeBottomRight = 31264;
        public static final int ShapeAppearance_cornerSizeTopLeft = 31265;
        public static final int ShapeAppearance_cornerSizeTopRight = 31266;
        public static final int ShapeableImageView_contentPadding = 31267;
        public static final int ShapeableImageView_contentPaddingBottom = 31268;
        public static final int ShapeableImageView_contentPaddingEnd = 31269;
        public static final int ShapeableImageView_contentPaddingLeft = 31270;
        public static final int ShapeableImageView_contentPaddingRight = 31271;
        public static final int ShapeableImageView_contentPaddingStart = 31272;
        public static final int ShapeableImageView_contentPaddingTop = 31273;
        public static final int ShapeableImageView_shapeAppearance = 31274;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 31275;
        public static final int ShapeableImageView_strokeColor = 31276;
        public static final int ShapeableImageView_strokeWidth = 31277;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 31278;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 31279;
        public static final int ShimmerFrameLayout_shimmer_base_color = 31280;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 31281;
        public static final int ShimmerFrameLayout_shimmer_colored = 31282;
        public static final int ShimmerFrameLayout_shimmer_direction = 31283;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 31284;
        public static final int ShimmerFrameLayout_shimmer_duration = 31285;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 31286;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 31287;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 31288;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 31289;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 31290;
        public static final int ShimmerFrameLayout_shimmer_intensity = 31291;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 31292;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 31293;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 31294;
        public static final int ShimmerFrameLayout_shimmer_shape = 31295;
        public static final int ShimmerFrameLayout_shimmer_start_delay = 31296;
        public static final int ShimmerFrameLayout_shimmer_tilt = 31297;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 31298;
        public static final int ShimmerView_ShimmerColors = 31299;
        public static final int ShimmerView_ShimmerCount = 31300;
        public static final int ShimmerView_ShimmerDuration = 31301;
        public static final int ShimmerView_ShimmerForever = 31302;
        public static final int ShimmerView_ShimmerPosition = 31303;
        public static final int ShimmerView_ShimmerRadius = 31304;
        public static final int ShimmerView_ShimmerSlope = 31305;
        public static final int ShimmerView_ShimmerWidth = 31306;
        public static final int SideBarView_sidebar_nor_background = 31307;
        public static final int SideBarView_sidebar_press_background = 31308;
        public static final int SideBarView_sidebar_text_color_nor = 31309;
        public static final int SideBarView_sidebar_text_color_press = 31310;
        public static final int SideBarView_sidebar_text_size = 31311;
        public static final int SignInButton_buttonSize = 31312;
        public static final int SignInButton_colorScheme = 31313;
        public static final int SignInButton_scopeUris = 31314;
        public static final int SimpleClassItemView_maxHeight = 31315;
        public static final int Slider_android_enabled = 31316;
        public static final int Slider_android_stepSize = 31317;
        public static final int Slider_android_value = 31318;
        public static final int Slider_android_valueFrom = 31319;
        public static final int Slider_android_valueTo = 31320;
        public static final int Slider_haloColor = 31321;
        public static final int Slider_haloRadius = 31322;
        public static final int Slider_labelBehavior = 31323;
        public static final int Slider_labelStyle = 31324;
        public static final int Slider_thumbColor = 31325;
        public static final int Slider_thumbElevation = 31326;
        public static final int Slider_thumbRadius = 31327;
        public static final int Slider_thumbStrokeColor = 31328;
        public static final int Slider_thumbStrokeWidth = 31329;
        public static final int Slider_tickColor = 31330;
        public static final int Slider_tickColorActive = 31331;
        public static final int Slider_tickColorInactive = 31332;
        public static final int Slider_tickVisible = 31333;
        public static final int Slider_trackColor = 31334;
        public static final int Slider_trackColorActive = 31335;
        public static final int Slider_trackColorInactive = 31336;
        public static final int Slider_trackHeight = 31337;
        /**
         * This group is the largest in the class: 37 SmartRefreshLayout fields from 31338 to
         * 31374, followed by two Layout fields. Inserting a field in the middle renumbers
         * everything after it. Since these are compile-time constants, every class that reads them
         * must then be rebuilt together with this one.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 31338;
        public static final int SmartRefreshLayout_android_clipToPadding = 31339;
        public static final int SmartRefreshLayout_srlAccentColor = 31340;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 31341;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 31342;
        public static final int SmartRefreshLayout_srlDragRate = 31343;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 31344;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 31345;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 31346;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 31347;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 31348;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 31349;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 31350;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 31351;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 31352;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 31353;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 31354;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 31355;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 31356;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 31357;
        public static final int SmartRefreshLayout_srlEnableRefresh = 31358;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 31359;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 31360;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 31361;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 31362;
        public static final int SmartRefreshLayout_srlFooterHeight = 31363;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 31364;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 31365;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 31366;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 31367;
        public static final int SmartRefreshLayout_srlHeaderHeight = 31368;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 31369;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 31370;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 31371;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 31372;
        public static final int SmartRefreshLayout_srlPrimaryColor = 31373;
        public static final int SmartRefreshLayout_srlReboundDuration = 31374;
        /**
         * These two SmartRefreshLayout_Layout fields continue directly from srlReboundDuration at
         * 31374. The SmartRefreshLayout and SmartRefreshLayout_Layout groups together fill the
         * single run 31338–31376. A new srl field placed before them would shift both numbers
         * unless they are kept as they are.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 31375;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 31376;
        public static final int Snackbar_snackbarButtonStyle = 31377;
        public static final int Snackbar_snackbarStyle = 31378;
        public static final int Snackbar_snackbarTextViewStyle = 31379;
        public static final int SnackbarLayout_actionTextColorAlpha = 31380;
        public static final int SnackbarLayout_android_maxWidth = 31381;
        public static final int SnackbarLayout_animationMode = 31382;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 31383;
        public static final int SnackbarLayout_backgroundTint = 31384;
        public static final int SnackbarLayout_backgroundTintMode = 31385;
        public static final int SnackbarLayout_elevation = 31386;
        public static final int SnackbarLayout_maxActionInlineWidth = 31387;
        public static final int Spinner_android_dropDownWidth = 31388;
        public static final int Spinner_android_entries = 31389;
        public static final int Spinner_android_popupBackground = 31390;
        public static final int Spinner_android_prompt = 31391;
        public static final int Spinner_popupTheme = 31392;
        public static final int State_android_id = 31393;
        public static final int State_constraints = 31394;
        public static final int StateListDrawable_android_constantSize = 31395;
        public static final int StateListDrawable_android_dither = 31396;
        public static final int StateListDrawable_android_enterFadeDuration = 31397;
        public static final int StateListDrawable_android_exitFadeDuration = 31398;
        public static final int StateListDrawable_android_variablePadding = 31399;
        public static final int StateListDrawable_android_visible = 31400;
        public static final int StateListDrawableItem_android_drawable = 31401;
        public static final int StateSet_defaultState = 31402;
        public static final int StoreHouseHeader_shhDropHeight = 31403;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 31404;
        public static final int StoreHouseHeader_shhLineWidth = 31405;
        public static final int StoreHouseHeader_shhText = 31406;
        public static final int StrokeTextView_strokeBorderColor = 31407;
        public static final int StrokeTextView_strokeBorderWidth = 31408;
        public static final int SubsamplingScaleImageView_assetName = 31409;
        public static final int SubsamplingScaleImageView_panEnabled = 31410;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 31411;
        public static final int SubsamplingScaleImageView_src = 31412;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 31413;
        public static final int SubsamplingScaleImageView_zoomEnabled = 31414;
        public static final int SwipeLayout_preview = 31415;
        public static final int SwipeMenuLayout_ios = 31416;
        public static final int SwipeMenuLayout_leftSwipe = 31417;
        public static final int SwipeMenuLayout_swipeEnable = 31418;
        public static final int SwitchCompat_android_textOff = 31419;
        public static final int SwitchCompat_android_textOn = 31420;
        public static final int SwitchCompat_android_thumb = 31421;
        public static final int SwitchCompat_showText = 31422;
        public static final int SwitchCompat_splitTrack = 31423;
        public static final int SwitchCompat_switchMinWidth = 31424;
        public static final int SwitchCompat_switchPadding = 31425;
        public static final int SwitchCompat_switchTextAppearance = 31426;
        public static final int SwitchCompat_thumbTextPadding = 31427;
        public static final int SwitchCompat_thumbTint = 31428;
        public static final int SwitchCompat_thumbTintMode = 31429;
        public static final int SwitchCompat_track = 31430;
        public static final int SwitchCompat_trackTint = 31431;
        public static final int SwitchCompat_trackTintMode = 31432;
        public static final int SwitchMaterial_useMaterialThemeColors = 31433;
        public static final int TabItem_android_icon = 31434;
        public static final int TabItem_android_layout = 31435;
        public static final int TabItem_android_text = 31436;
        public static final int TabLayout_tabBackground = 31437;
        public static final int TabLayout_tabContentStart = 31438;
        public static final int TabLayout_tabGravity = 31439;
        public static final int TabLayout_tabIconTint = 31440;
        public static final int TabLayout_tabIconTintMode = 31441;
        public static final int TabLayout_tabIndicator = 31442;
        public static final int TabLayout_tabIndicatorAnimationDuration = 31443;
        public static final int TabLayout_tabIndicatorAnimationMode = 31444;
        public static final int TabLayout_tabIndicatorColor = 31445;
        public static final int TabLayout_tabIndicatorFullWidth = 31446;
        public static final int TabLayout_tabIndicatorGravity = 31447;
        public static final int TabLayout_tabIndicatorHeight = 31448;
        public static final int TabLayout_tabInlineLabel = 31449;
        public static final int TabLayout_tabMaxWidth = 31450;
        public static final int TabLayout_tabMinWidth = 31451;
        public static final int TabLayout_tabMode = 31452;
        public static final int TabLayout_tabPadding = 31453;
        public static final int TabLayout_tabPaddingBottom = 31454;
        public static final int TabLayout_tabPaddingEnd = 31455;
        public static final int TabLayout_tabPaddingStart = 31456;
        public static final int TabLayout_tabPaddingTop = 31457;
        public static final int TabLayout_tabRippleColor = 31458;
        public static final int TabLayout_tabSelectedTextColor = 31459;
        public static final int TabLayout_tabTextAppearance = 31460;
        public static final int TabLayout_tabTextColor = 31461;
        public static final int TabLayout_tabUnboundedRipple = 31462;
        public static final int TagFlowLayout_lineCount = 31463;
        public static final int TagFlowLayout_max_select = 31464;
        public static final int TagFlowLayout_tag_gravity = 31465;
        public static final int TaskIconView_icon_bg = 31466;
        public static final int TaurusHeader_thPrimaryColor = 31467;
        /**
         * TextAppearance and TextEffects repeat several android_ attribute names, such as
         * fontFamily, shadowColor and textSize. Each group still gets its own contiguous block:
         * 31468–31483 for TextAppearance and 31484–31497 for TextEffects.
         */
        public static final int TextAppearance_android_fontFamily = 31468;
        public static final int TextAppearance_android_shadowColor = 31469;
        public static final int TextAppearance_android_shadowDx = 31470;
        public static final int TextAppearance_android_shadowDy = 31471;
        public static final int TextAppearance_android_shadowRadius = 31472;
        public static final int TextAppearance_android_textColor = 31473;
        public static final int TextAppearance_android_textColorHint = 31474;
        public static final int TextAppearance_android_textColorLink = 31475;
        public static final int TextAppearance_android_textFontWeight = 31476;
        public static final int TextAppearance_android_textSize = 31477;
        public static final int TextAppearance_android_textStyle = 31478;
        public static final int TextAppearance_android_typeface = 31479;
        public static final int TextAppearance_fontFamily = 31480;
        public static final int TextAppearance_fontVariationSettings = 31481;
        public static final int TextAppearance_textAllCaps = 31482;
        public static final int TextAppearance_textLocale = 31483;
        public static final int TextEffects_android_fontFamily = 31484;
        public static final int TextEffects_android_shadowColor = 31485;
        public static final int TextEffects_android_shadowDx = 31486;
        public static final int TextEffects_android_shadowDy = 31487;
        public static final int TextEffects_android_shadowRadius = 31488;
        public static final int TextEffects_android_text = 31489;
        public static final int TextEffects_android_textSize = 31490;
        public static final int TextEffects_android_textStyle = 31491;
        public static final int TextEffects_android_typeface = 31492;
        public static final int TextEffects_borderRound = 31493;
        public static final int TextEffects_borderRoundPercent = 31494;
        public static final int TextEffects_textFillColor = 31495;
        public static final int TextEffects_textOutlineColor = 31496;
        public static final int TextEffects_textOutlineThickness = 31497;
        public static final int TextImageView_android_drawableBottom = 31498;
        public static final int TextImageView_android_drawableLeft = 31499;
        public static final int TextImageView_android_drawableRight = 31500;
        public static final int TextImageView_android_drawableTop = 31501;
        public static final int TextImageView_drawableBottomHeight = 31502;
        public static final int TextImageView_drawableBottomWidth = 31503;
        public static final int TextImageView_drawableHeight = 31504;
        public static final int TextImageView_drawableLeftHeight = 31505;
        public static final int TextImageView_drawableLeftWidth = 31506;
        public static final int TextImageView_drawableRightHeight = 31507;
        public static final int TextImageView_drawableRightWidth = 31508;
        public static final int TextImageView_drawableTopHeight = 31509;
        public static final int TextImageView_drawableTopWidth = 31510;
        /**
         * This is the highest value in the class. The next free number after this block is 31512,
         * assuming nothing outside this class already uses it.
         */
        public static final int TextImageView_drawableWidth = 31511;
    

	
	/**
	 * Nested holder that only groups the constants under the styleable name. It has no state and
	 * no methods, so nothing here runs beyond class loading. The 336 fields below are pairwise
	 * distinct and together fill every value from 0x00007b18 to 0x00007c67 with no gap. Two
	 * constants with one value would make a switch over them fail to compile with a duplicate case
	 * label. A new entry therefore has to take a value outside that span, or the existing values
	 * must all be shifted.
	 */
	
		
		/**
		 * Declared first, but its value is not the lowest. 0x00007b27 (31527) sits between
		 * boxStrokeErrorColor at 0x00007b26 and boxStrokeWidthFocused at 0x00007b28. Reorder the
		 * lines by value, not by position, when checking for gaps.
		 */
		public static final int TextInputLayout_boxStrokeWidth = 0x00007b27;
		/**
		 * Lowest value in the nested class, 0x00007b18. The TextInputLayout entries continue from
		 * 0x00007b19 upward, so moving this one would shift where the block starts.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x00007b18;
		public static final int TextInputLayout_android_enabled = 0x00007b19;
		public static final int TextInputLayout_android_hint = 0x00007b1a;
		public static final int TextInputLayout_android_maxWidth = 0x00007b1b;
		public static final int TextInputLayout_android_minWidth = 0x00007b1c;
		public static final int TextInputLayout_android_textColorHint = 0x00007b1d;
		public static final int TextInputLayout_boxBackgroundColor = 0x00007b1e;
		public static final int TextInputLayout_boxBackgroundMode = 0x00007b1f;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00007b20;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00007b21;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00007b22;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00007b23;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00007b24;
		public static final int TextInputLayout_boxStrokeColor = 0x00007b25;
		public static final int TextInputLayout_boxStrokeErrorColor = 0x00007b26;
		public static final int TextInputLayout_boxStrokeWidthFocused = 0x00007b28;
		public static final int TextInputLayout_counterEnabled = 0x00007b29;
		public static final int TextInputLayout_counterMaxLength = 0x00007b2a;
		public static final int TextInputLayout_counterOverflowTextAppearance = 0x00007b2b;
		public static final int TextInputLayout_counterOverflowTextColor = 0x00007b2c;
		public static final int TextInputLayout_counterTextAppearance = 0x00007b2d;
		public static final int TextInputLayout_counterTextColor = 0x00007b2e;
		public static final int TextInputLayout_endIconCheckable = 0x00007b2f;
		public static final int TextInputLayout_endIconContentDescription = 0x00007b30;
		public static final int TextInputLayout_endIconDrawable = 0x00007b31;
		public static final int TextInputLayout_endIconMode = 0x00007b32;
		public static final int TextInputLayout_endIconTint = 0x00007b33;
		public static final int TextInputLayout_endIconTintMode = 0x00007b34;
		public static final int TextInputLayout_errorContentDescription = 0x00007b35;
		public static final int TextInputLayout_errorEnabled = 0x00007b36;
		public static final int TextInputLayout_errorIconDrawable = 0x00007b37;
		public static final int TextInputLayout_errorIconTint = 0x00007b38;
		public static final int TextInputLayout_errorIconTintMode = 0x00007b39;
		public static final int TextInputLayout_errorTextAppearance = 0x00007b3a;
		public static final int TextInputLayout_errorTextColor = 0x00007b3b;
		public static final int TextInputLayout_expandedHintEnabled = 0x00007b3c;
		public static final int TextInputLayout_helperText = 0x00007b3d;
		public static final int TextInputLayout_helperTextEnabled = 0x00007b3e;
		public static final int TextInputLayout_helperTextTextAppearance = 0x00007b3f;
		public static final int TextInputLayout_helperTextTextColor = 0x00007b40;
		public static final int TextInputLayout_hintAnimationEnabled = 0x00007b41;
		public static final int TextInputLayout_hintEnabled = 0x00007b42;
		public static final int TextInputLayout_hintTextAppearance = 0x00007b43;
		public static final int TextInputLayout_hintTextColor = 0x00007b44;
		public static final int TextInputLayout_passwordToggleContentDescription = 0x00007b45;
		public static final int TextInputLayout_passwordToggleDrawable = 0x00007b46;
		public static final int TextInputLayout_passwordToggleEnabled = 0x00007b47;
		public static final int TextInputLayout_passwordToggleTint = 0x00007b48;
		public static final int TextInputLayout_passwordToggleTintMode = 0x00007b49;
		public static final int TextInputLayout_placeholderText = 0x00007b4a;
		public static final int TextInputLayout_placeholderTextAppearance = 0x00007b4b;
		public static final int TextInputLayout_placeholderTextColor = 0x00007b4c;
		public static final int TextInputLayout_prefixText = 0x00007b4d;
		public static final int TextInputLayout_prefixTextAppearance = 0x00007b4e;
		public static final int TextInputLayout_prefixTextColor = 0x00007b4f;
		public static final int TextInputLayout_shapeAppearance = 0x00007b50;
		public static final int TextInputLayout_shapeAppearanceOverlay = 0x00007b51;
		public static final int TextInputLayout_startIconCheckable = 0x00007b52;
		public static final int TextInputLayout_startIconContentDescription = 0x00007b53;
		public static final int TextInputLayout_startIconDrawable = 0x00007b54;
		public static final int TextInputLayout_startIconTint = 0x00007b55;
		public static final int TextInputLayout_startIconTintMode = 0x00007b56;
		public static final int TextInputLayout_suffixText = 0x00007b57;
		public static final int TextInputLayout_suffixTextAppearance = 0x00007b58;
		public static final int TextInputLayout_suffixTextColor = 0x00007b59;
		/**
		 * From here the values keep rising by exactly one per line through the TextRoundProgress,
		 * Toolbar, Transition and VideoIndicatorSeekBar groups, up to 0x00007be8. Inserting a line
		 * in this run without renumbering everything after it produces a duplicate.
		 */
		public static final int TextRoundProgress_trp_max = 0x00007b5a;
		public static final int TextRoundProgress_trp_numSize = 0x00007b5b;
		public static final int TextRoundProgress_trp_progressColor = 0x00007b5c;
		public static final int TextRoundProgress_trp_progressWidth = 0x00007b5d;
		public static final int TextRoundProgress_trp_roundColor = 0x00007b5e;
		public static final int TextRoundProgress_trp_roundWidth = 0x00007b5f;
		public static final int TextRoundProgress_trp_startAngle = 0x00007b60;
		public static final int TextRoundProgress_trp_text = 0x00007b61;
		public static final int TextRoundProgress_trp_textColor = 0x00007b62;
		public static final int TextRoundProgress_trp_textShow = 0x00007b63;
		public static final int TextRoundProgress_trp_textSize = 0x00007b64;
		public static final int TextRoundProgress_trp_userCustomFont = 0x00007b65;
		public static final int ThemeEnforcement_android_textAppearance = 0x00007b66;
		public static final int ThemeEnforcement_enforceMaterialTheme = 0x00007b67;
		public static final int ThemeEnforcement_enforceTextAppearance = 0x00007b68;
		public static final int TimeCountDownTextView_count_down_text_color = 0x00007b69;
		public static final int TimeCountDownTextView_text_after = 0x00007b6a;
		/**
		 * text_befor is the exact attribute name. Callers refer to this spelling.
		 */
		public static final int TimeCountDownTextView_text_befor = 0x00007b6b;
		public static final int TimeCountDownTextView_text_color = 0x00007b6c;
		public static final int TimeCountDownTextView_time_prefix = 0x00007b6d;
		public static final int TimeCountDownTextView_time_suffix = 0x00007b6e;
		public static final int TintDrawableHelper_drawableSlimTint = 0x00007b6f;
		public static final int TintDrawableHelper_drawableSlimTintMode = 0x00007b70;
		public static final int Toolbar_android_gravity = 0x00007b71;
		public static final int Toolbar_android_minHeight = 0x00007b72;
		public static final int Toolbar_buttonGravity = 0x00007b73;
		public static final int Toolbar_collapseContentDescription = 0x00007b74;
		public static final int Toolbar_collapseIcon = 0x00007b75;
		public static final int Toolbar_contentInsetEnd = 0x00007b76;
		public static final int Toolbar_contentInsetEndWithActions = 0x00007b77;
		public static final int Toolbar_contentInsetLeft = 0x00007b78;
		public static final int Toolbar_contentInsetRight = 0x00007b79;
		public static final int Toolbar_contentInsetStart = 0x00007b7a;
		public static final int Toolbar_contentInsetStartWithNavigation = 0x00007b7b;
		public static final int Toolbar_logo = 0x00007b7c;
		public static final int Toolbar_logoDescription = 0x00007b7d;
		public static final int Toolbar_maxButtonHeight = 0x00007b7e;
		public static final int Toolbar_menu = 0x00007b7f;
		public static final int Toolbar_navigationContentDescription = 0x00007b80;
		public static final int Toolbar_navigationIcon = 0x00007b81;
		public static final int Toolbar_popupTheme = 0x00007b82;
		public static final int Toolbar_subtitle = 0x00007b83;
		public static final int Toolbar_subtitleTextAppearance = 0x00007b84;
		public static final int Toolbar_subtitleTextColor = 0x00007b85;
		public static final int Toolbar_title = 0x00007b86;
		public static final int Toolbar_titleMargin = 0x00007b87;
		public static final int Toolbar_titleMarginBottom = 0x00007b88;
		public static final int Toolbar_titleMarginEnd = 0x00007b89;
		public static final int Toolbar_titleMarginStart = 0x00007b8a;
		public static final int Toolbar_titleMarginTop = 0x00007b8b;
		public static final int Toolbar_titleMargins = 0x00007b8c;
		public static final int Toolbar_titleTextAppearance = 0x00007b8d;
		public static final int Toolbar_titleTextColor = 0x00007b8e;
		public static final int Tooltip_android_layout_margin = 0x00007b8f;
		public static final int Tooltip_android_minHeight = 0x00007b90;
		public static final int Tooltip_android_minWidth = 0x00007b91;
		public static final int Tooltip_android_padding = 0x00007b92;
		public static final int Tooltip_android_text = 0x00007b93;
		public static final int Tooltip_android_textAppearance = 0x00007b94;
		public static final int Tooltip_android_textColor = 0x00007b95;
		public static final int Tooltip_backgroundTint = 0x00007b96;
		public static final int TopCropImageView_tc_radius = 0x00007b97;
		public static final int TransfCardViewStyle_TransferBtn = 0x00007b98;
		public static final int Transform_android_elevation = 0x00007b99;
		public static final int Transform_android_rotation = 0x00007b9a;
		public static final int Transform_android_rotationX = 0x00007b9b;
		public static final int Transform_android_rotationY = 0x00007b9c;
		public static final int Transform_android_scaleX = 0x00007b9d;
		public static final int Transform_android_scaleY = 0x00007b9e;
		public static final int Transform_android_transformPivotX = 0x00007b9f;
		public static final int Transform_android_transformPivotY = 0x00007ba0;
		public static final int Transform_android_translationX = 0x00007ba1;
		public static final int Transform_android_translationY = 0x00007ba2;
		public static final int Transform_android_translationZ = 0x00007ba3;
		public static final int Transform_transformPivotTarget = 0x00007ba4;
		public static final int Transition_android_id = 0x00007ba5;
		public static final int Transition_autoTransition = 0x00007ba6;
		public static final int Transition_constraintSetEnd = 0x00007ba7;
		public static final int Transition_constraintSetStart = 0x00007ba8;
		public static final int Transition_duration = 0x00007ba9;
		public static final int Transition_layoutDuringTransition = 0x00007baa;
		public static final int Transition_motionInterpolator = 0x00007bab;
		public static final int Transition_pathMotionArc = 0x00007bac;
		public static final int Transition_staggered = 0x00007bad;
		public static final int Transition_transitionDisable = 0x00007bae;
		public static final int Transition_transitionFlags = 0x00007baf;
		public static final int TwoLevelHeader_srlEnableFloorRefresh = 0x00007bb0;
		public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x00007bb1;
		public static final int TwoLevelHeader_srlEnableTwoLevel = 0x00007bb2;
		public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 0x00007bb3;
		public static final int TwoLevelHeader_srlFloorDuration = 0x00007bb4;
		public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 0x00007bb5;
		/**
		 * Attribute names such as srlFloorRage and srlMaxRage are written exactly as the attribute
		 * is named. Renaming one breaks every reference that uses the current spelling.
		 */
		public static final int TwoLevelHeader_srlFloorRage = 0x00007bb6;
		public static final int TwoLevelHeader_srlFloorRate = 0x00007bb7;
		public static final int TwoLevelHeader_srlMaxRage = 0x00007bb8;
		public static final int TwoLevelHeader_srlMaxRate = 0x00007bb9;
		public static final int TwoLevelHeader_srlRefreshRage = 0x00007bba;
		public static final int TwoLevelHeader_srlRefreshRate = 0x00007bbb;
		public static final int UniversalLoadingView_bg_alpha = 0x00007bbc;
		public static final int UniversalLoadingView_bg_transparent = 0x00007bbd;
		public static final int Variant_constraints = 0x00007bbe;
		public static final int Variant_region_heightLessThan = 0x00007bbf;
		public static final int Variant_region_heightMoreThan = 0x00007bc0;
		public static final int Variant_region_widthLessThan = 0x00007bc1;
		public static final int Variant_region_widthMoreThan = 0x00007bc2;
		public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 0x00007bc3;
		public static final int VideoIndicatorSeekBar_isb_indicator_color = 0x00007bc4;
		public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 0x00007bc5;
		public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 0x00007bc6;
		public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 0x00007bc7;
		public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 0x00007bc8;
		public static final int VideoIndicatorSeekBar_isb_max = 0x00007bc9;
		public static final int VideoIndicatorSeekBar_isb_min = 0x00007bca;
		public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 0x00007bcb;
		public static final int VideoIndicatorSeekBar_isb_progress = 0x00007bcc;
		public static final int VideoIndicatorSeekBar_isb_progress_value_float = 0x00007bcd;
		public static final int VideoIndicatorSeekBar_isb_r2l = 0x00007bce;
		public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 0x00007bcf;
		public static final int VideoIndicatorSeekBar_isb_show_indicator = 0x00007bd0;
		public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 0x00007bd1;
		public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 0x00007bd2;
		public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 0x00007bd3;
		public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 0x00007bd4;
		public static final int VideoIndicatorSeekBar_isb_thumb_color = 0x00007bd5;
		public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 0x00007bd6;
		public static final int VideoIndicatorSeekBar_isb_thumb_size = 0x00007bd7;
		public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 0x00007bd8;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 0x00007bd9;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 0x00007bda;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 0x00007bdb;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 0x00007bdc;
		public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 0x00007bdd;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 0x00007bde;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 0x00007bdf;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 0x00007be0;
		public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 0x00007be1;
		public static final int VideoIndicatorSeekBar_isb_ticks_count = 0x00007be2;
		public static final int VideoIndicatorSeekBar_isb_track_background_color = 0x00007be3;
		public static final int VideoIndicatorSeekBar_isb_track_background_size = 0x00007be4;
		public static final int VideoIndicatorSeekBar_isb_track_progress_color = 0x00007be5;
		public static final int VideoIndicatorSeekBar_isb_track_progress_size = 0x00007be6;
		public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 0x00007be7;
		public static final int VideoIndicatorSeekBar_isb_user_seekable = 0x00007be8;
		/**
		 * Out of step with its neighbours. 0x00007bea belongs to the View group, whose other
		 * members are declared further down: focusable 0x00007be9, paddingEnd 0x00007beb,
		 * paddingStart 0x00007bec, theme 0x00007bed. Together the five fill 0x00007be9 to
		 * 0x00007bed, between VideoIndicatorSeekBar at 0x00007be8 and ViewBackgroundHelper at
		 * 0x00007bee.
		 */
		public static final int View_android_theme = 0x00007bea;
		/**
		 * Jumps from the preceding 0x00007bea to 0x00007bee. The three values skipped are not
		 * free, because View_paddingEnd, View_paddingStart and View_theme hold them.
		 */
		public static final int ViewBackgroundHelper_android_background = 0x00007bee;
		public static final int ViewBackgroundHelper_backgroundTint = 0x00007bef;
		public static final int ViewBackgroundHelper_backgroundTintMode = 0x00007bf0;
		public static final int ViewPager2_android_orientation = 0x00007bf1;
		public static final int ViewPagerIndicator_delimiterSize = 0x00007bf2;
		public static final int ViewPagerIndicator_itemIcon = 0x00007bf3;
		public static final int ViewPagerIndicator_itemScale = 0x00007bf4;
		public static final int ViewPagerIndicator_itemSelectedTint = 0x00007bf5;
		public static final int ViewPagerIndicator_itemSize = 0x00007bf6;
		public static final int ViewPagerIndicator_itemTint = 0x00007bf7;
		public static final int ViewStubCompat_android_id = 0x00007bf8;
		public static final int ViewStubCompat_android_inflatedId = 0x00007bf9;
		public static final int ViewStubCompat_android_layout = 0x00007bfa;
		public static final int ViewTransition_SharedValue = 0x00007bfb;
		public static final int ViewTransition_SharedValueId = 0x00007bfc;
		public static final int ViewTransition_android_id = 0x00007bfd;
		public static final int ViewTransition_clearsTag = 0x00007bfe;
		public static final int ViewTransition_duration = 0x00007bff;
		/**
		 * Passes from 0x00007bff to 0x00007c00 within the ViewTransition group. The run stays
		 * consecutive across the change in the second byte.
		 */
		public static final int ViewTransition_ifTagNotSet = 0x00007c00;
		public static final int ViewTransition_ifTagSet = 0x00007c01;
		public static final int ViewTransition_motionInterpolator = 0x00007c02;
		public static final int ViewTransition_motionTarget = 0x00007c03;
		public static final int ViewTransition_onStateTransition = 0x00007c04;
		public static final int ViewTransition_pathMotionArc = 0x00007c05;
		public static final int ViewTransition_setsTag = 0x00007c06;
		public static final int ViewTransition_transitionDisable = 0x00007c07;
		public static final int ViewTransition_upDuration = 0x00007c08;
		public static final int ViewTransition_viewTransitionMode = 0x00007c09;
		/**
		 * Value 0x00007be9 is lower than every ViewTransition entry above it. Declaration order
		 * and value order differ for the whole View group.
		 */
		public static final int View_android_focusable = 0x00007be9;
		public static final int View_paddingEnd = 0x00007beb;
		public static final int View_paddingStart = 0x00007bec;
		public static final int View_theme = 0x00007bed;
		/**
		 * Numbering resumes at 0x00007c0a, one past ViewTransition_viewTransitionMode at
		 * 0x00007c09, after the View lines declared just above.
		 */
		public static final int ViewfinderView_inner_corner_color = 0x00007c0a;
		public static final int ViewfinderView_inner_corner_length = 0x00007c0b;
		public static final int ViewfinderView_inner_corner_width = 0x00007c0c;
		public static final int ViewfinderView_inner_height = 0x00007c0d;
		public static final int ViewfinderView_inner_margintop = 0x00007c0e;
		public static final int ViewfinderView_inner_scan_bitmap = 0x00007c0f;
		public static final int ViewfinderView_inner_scan_iscircle = 0x00007c10;
		public static final int ViewfinderView_inner_scan_speed = 0x00007c11;
		public static final int ViewfinderView_inner_width = 0x00007c12;
		public static final int VoiceWavView_item_width = 0x00007c13;
		public static final int WaveSwipeHeader_wshAccentColor = 0x00007c14;
		public static final int WaveSwipeHeader_wshPrimaryColor = 0x00007c15;
		public static final int WaveSwipeHeader_wshShadowColor = 0x00007c16;
		public static final int WaveSwipeHeader_wshShadowRadius = 0x00007c17;
		public static final int XMarqueeView_isFlippingLessCount = 0x00007c18;
		public static final int XMarqueeView_isSetAnimDuration = 0x00007c19;
		public static final int XMarqueeView_isSingleLine = 0x00007c1a;
		public static final int XMarqueeView_marquee_animDuration = 0x00007c1b;
		public static final int XMarqueeView_marquee_count = 0x00007c1c;
		public static final int XMarqueeView_marquee_interval = 0x00007c1d;
		public static final int XMarqueeView_marquee_textColor = 0x00007c1e;
		public static final int XMarqueeView_marquee_textSize = 0x00007c1f;
		public static final int XesEditText_closeDrawable = 0x00007c20;
		public static final int ZoomEngine_hasClickableChildren = 0x00007c21;
		public static final int ZoomEngine_horizontalPanEnabled = 0x00007c22;
		public static final int ZoomEngine_maxZoom = 0x00007c23;
		public static final int ZoomEngine_maxZoomType = 0x00007c24;
		public static final int ZoomEngine_minZoom = 0x00007c25;
		public static final int ZoomEngine_minZoomType = 0x00007c26;
		public static final int ZoomEngine_overPinchable = 0x00007c27;
		public static final int ZoomEngine_overScrollHorizontal = 0x00007c28;
		public static final int ZoomEngine_overScrollVertical = 0x00007c29;
		public static final int ZoomEngine_transformation = 0x00007c2a;
		public static final int ZoomEngine_transformationGravity = 0x00007c2b;
		public static final int ZoomEngine_verticalPanEnabled = 0x00007c2c;
		public static final int ZoomEngine_zoomEnabled = 0x00007c2d;
		/**
		 * The entries whose owner prefix starts with a lowercase letter come after every uppercase
		 * one, both in the source and in the values. bc_ starts at 0x00007c2e, right after
		 * ZoomEngine_zoomEnabled at 0x00007c2d.
		 */
		public static final int bc_ChangeGasStationImageView_bc_leftBottomAngle = 0x00007c2e;
		public static final int bc_ChangeGasStationImageView_bc_leftTopAngle = 0x00007c2f;
		public static final int bc_ChangeGasStationImageView_bc_rightBottomAngle = 0x00007c30;
		public static final int bc_ChangeGasStationImageView_bc_rightTopAngle = 0x00007c31;
		public static final int bc_CourseLabel_bc_labelTit_LineSpacingExtra = 0x00007c32;
		public static final int bc_CourseLabel_bc_labelTit_LineSpacingMultiplier = 0x00007c33;
		public static final int bc_CourseLabel_bc_labelTit_MaxLines = 0x00007c34;
		public static final int bc_CourseLabel_bc_labelTit_TextColor = 0x00007c35;
		public static final int bc_CourseLabel_bc_labelTit_TextSize = 0x00007c36;
		public static final int bc_CourseLabel_bc_labelTit_TextStyle = 0x00007c37;
		public static final int bc_CourseLabel_bc_label_MarginTop = 0x00007c38;
		public static final int bc_CourseLabel_bc_label_textSize = 0x00007c39;
		public static final int bc_FireFlyAnimationView_bc_ulv_src1 = 0x00007c3a;
		public static final int bc_FireFlyAnimationView_bc_ulv_src2 = 0x00007c3b;
		public static final int bc_FireFlyAnimationView_bc_ulv_src3 = 0x00007c3c;
		public static final int bc_ProgressCircle_bc_circleBorderColor = 0x00007c3d;
		public static final int bc_ProgressCircle_bc_circleBorderWidth = 0x00007c3e;
		public static final int bc_ProgressCircle_bc_circleOuterRadius = 0x00007c3f;
		public static final int bc_ProgressCircle_bc_innerPieColor = 0x00007c40;
		public static final int bc_ProgressCircle_bc_innerPieMaxProgress = 0x00007c41;
		public static final int bc_ProgressCircle_bc_innerPieProgress = 0x00007c42;
		public static final int bc_ProgressCircle_bc_innerPieStartingAngle = 0x00007c43;
		public static final int bc_PxBlurringView_bc_blurRadius = 0x00007c44;
		public static final int bc_PxBlurringView_bc_downsampleFactor = 0x00007c45;
		public static final int bc_PxBlurringView_bc_overlayColor = 0x00007c46;
		public static final int bc_cImageView_bc_border_color_c = 0x00007c47;
		public static final int bc_cImageView_bc_border_width_c = 0x00007c48;
		public static final int bc_shadowRl_bc_radius = 0x00007c49;
		public static final int bc_shadowRl_bc_shadowAlpha = 0x00007c4a;
		/**
		 * bcm_ entries are separate constants from the bc_ entries above, even where the rest of
		 * the name matches. For example, bc_ProgressCircle_bc_circleBorderColor is 0x00007c3d and
		 * bcm_ProgressCircle_bcm_circleBorderColor is 0x00007c4e. Swapping the two prefixes in a
		 * caller compiles and yields a different number.
		 */
		public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 = 0x00007c4b;
		public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 = 0x00007c4c;
		public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 = 0x00007c4d;
		public static final int bcm_ProgressCircle_bcm_circleBorderColor = 0x00007c4e;
		public static final int bcm_ProgressCircle_bcm_circleBorderWidth = 0x00007c4f;
		public static final int bcm_ProgressCircle_bcm_circleOuterRadius = 0x00007c50;
		public static final int bcm_ProgressCircle_bcm_innerPieColor = 0x00007c51;
		public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress = 0x00007c52;
		public static final int bcm_ProgressCircle_bcm_innerPieProgress = 0x00007c53;
		public static final int bcm_ProgressCircle_bcm_innerPieStartingAngle = 0x00007c54;
		public static final int bcm_VideoPlayer_bcm_vp_autoFullscreen = 0x00007c55;
		public static final int bcm_VideoPlayer_bcm_vp_autoPlay = 0x00007c56;
		public static final int bcm_VideoPlayer_bcm_vp_bottomText = 0x00007c57;
		public static final int bcm_VideoPlayer_bcm_vp_customLabelText = 0x00007c58;
		public static final int bcm_VideoPlayer_bcm_vp_disableControls = 0x00007c59;
		public static final int bcm_VideoPlayer_bcm_vp_hideControlsOnPlay = 0x00007c5a;
		public static final int bcm_VideoPlayer_bcm_vp_leftAction = 0x00007c5b;
		public static final int bcm_VideoPlayer_bcm_vp_loop = 0x00007c5c;
		public static final int bcm_VideoPlayer_bcm_vp_pauseDrawable = 0x00007c5d;
		public static final int bcm_VideoPlayer_bcm_vp_playDrawable = 0x00007c5e;
		public static final int bcm_VideoPlayer_bcm_vp_restartDrawable = 0x00007c5f;
		public static final int bcm_VideoPlayer_bcm_vp_retryText = 0x00007c60;
		public static final int bcm_VideoPlayer_bcm_vp_rightAction = 0x00007c61;
		public static final int bcm_VideoPlayer_bcm_vp_source = 0x00007c62;
		public static final int bcm_VideoPlayer_bcm_vp_submitText = 0x00007c63;
		public static final int bcm_VideoPlayer_bcm_vp_themeColor = 0x00007c64;
		/**
		 * The bcmpt_ entries follow bcm_VideoPlayer_bcm_vp_themeColor at 0x00007c64 without a gap.
		 */
		public static final int bcmpt_shadowRl_bcmpt_radius = 0x00007c65;
		public static final int bcmpt_shadowRl_bcmpt_shadowAlpha = 0x00007c66;
		/**
		 * Highest value in the nested class, 0x00007c67. 0x00007c67 minus 0x00007b18 is 0x14F
		 * (335), so the span holds 336 values, one for each constant declared here.
		 */
		public static final int classgroup_BubbleView_classgroup_angle = 0x00007c67;
	


	/**
	 * Values run without gaps from 31848 to 32000, one per field, 153 fields in all (32000 - 31848
	 * + 1). They share no value with the style class, whose range ends at 27855. Unlike style, the
	 * names here are not in strict character order: the pickerview_pickerview_ fields come before
	 * pickerview_new_. So the number follows position in the list, not the name.
	 */
	
		/**
		 * Fields sharing a prefix sit together and take consecutive values. For example, the six
		 * classgroup_BubbleView_ entries hold 31848 to 31853, and the next prefix starts at 31854.
		 */
		public static final int classgroup_BubbleView_classgroup_arrowCenter = 31848;
		public static final int classgroup_BubbleView_classgroup_arrowHeight = 31849;
		public static final int classgroup_BubbleView_classgroup_arrowLocation = 31850;
		public static final int classgroup_BubbleView_classgroup_arrowPosition = 31851;
		public static final int classgroup_BubbleView_classgroup_arrowWidth = 31852;
		public static final int classgroup_BubbleView_classgroup_bubbleColor = 31853;
		/**
		 * Names are used exactly as spelled, and references elsewhere match on the exact
		 * identifier. This classgroup_CourseLable_ set has seven entries (31854 to 31860). It is
		 * separate from the viewtools_CourseLabel_ set, which has eight entries and different
		 * values.
		 */
		public static final int classgroup_CourseLable_classgroup_lableTitl_LineSpacingExtra = 31854;
		public static final int classgroup_CourseLable_classgroup_lableTitl_LineSpacingMultiplier = 31855;
		public static final int classgroup_CourseLable_classgroup_lableTitl_MaxLines = 31856;
		public static final int classgroup_CourseLable_classgroup_lableTitl_TextColor = 31857;
		public static final int classgroup_CourseLable_classgroup_lableTitl_TextSize = 31858;
		public static final int classgroup_CourseLable_classgroup_lableTitl_TextStyle = 31859;
		public static final int classgroup_CourseLable_classgroup_lable_MarginTop = 31860;
		public static final int classgroup_RoundImageView_classgroup_borderRadius = 31861;
		public static final int classgroup_RoundImageView_classgroup_mold = 31862;
		public static final int classgroup_bcm_CircleImageView_classgroup_bcm_border_color_c = 31863;
		public static final int classgroup_bcm_CircleImageView_classgroup_bcm_border_width_c = 31864;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_background_color = 31865;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_fill_color = 31866;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_flat = 31867;
		public static final int classgroup_bcm_MagicProgressBar_classgroup_bcm_mpb_percent = 31868;
		public static final int classgroup_im_JCameraView_classgroup_im_duration_max = 31869;
		public static final int classgroup_im_JCameraView_classgroup_im_iconLeft = 31870;
		public static final int classgroup_im_JCameraView_classgroup_im_iconMargin = 31871;
		public static final int classgroup_im_JCameraView_classgroup_im_iconRight = 31872;
		public static final int classgroup_im_JCameraView_classgroup_im_iconSize = 31873;
		public static final int classgroup_im_JCameraView_classgroup_im_iconSrc = 31874;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_btn_state = 31875;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_end_icon = 31876;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_interval_duration = 31877;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_max_duration = 31878;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_min_duration = 31879;
		public static final int classgroup_intimacy_RecorderButton_classgroup_intimacy_rb_start_icon = 31880;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_amount = 31881;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_color = 31882;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_duration = 31883;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_radius = 31884;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_scale = 31885;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_strokeWidth = 31886;
		public static final int classgroup_intimacy_RippleAnimationView_classgroup_intimacy_ripple_anim_type = 31887;
		/**
		 * This is a single field with no group prefix. It sits between the classgroup_ and nim_
		 * entries because of name order.
		 */
		public static final int include_constraintSet = 31888;
		public static final int nim_LoadingView_animation_speed = 31889;
		public static final int nim_LoadingView_left_ball_color = 31890;
		public static final int nim_LoadingView_need_animation = 31891;
		public static final int nim_LoadingView_nim_radius = 31892;
		public static final int nim_LoadingView_right_ball_color = 31893;
		public static final int online_nice_image_view_online_border_color = 31894;
		public static final int online_nice_image_view_online_border_width = 31895;
		public static final int online_nice_image_view_online_corner_bottom_left_radius = 31896;
		public static final int online_nice_image_view_online_corner_bottom_right_radius = 31897;
		public static final int online_nice_image_view_online_corner_radius = 31898;
		public static final int online_nice_image_view_online_corner_top_left_radius = 31899;
		public static final int online_nice_image_view_online_corner_top_right_radius = 31900;
		public static final int online_nice_image_view_online_inner_border_color = 31901;
		public static final int online_nice_image_view_online_inner_border_width = 31902;
		public static final int online_nice_image_view_online_is_circle = 31903;
		public static final int online_nice_image_view_online_is_cover_src = 31904;
		public static final int online_nice_image_view_online_mask_color = 31905;
		public static final int photo_CircleImageView_photo_civ_border_color = 31906;
		public static final int photo_CircleImageView_photo_civ_border_overlay = 31907;
		public static final int photo_CircleImageView_photo_civ_border_width = 31908;
		public static final int photo_CircleImageView_photo_civ_fill_color = 31909;
		/**
		 * Three pickerview_ groups follow. pickerview_pickerview_ holds 31910 to 31915 and
		 * pickerview_new_wheelview_ holds 31916 to 31921, six entries each with the same suffixes.
		 * pickerview_online_wheelview_ holds 31922 to 31928, seven entries. It adds dividerWidth
		 * and has online_gravity where the others have gravity.
		 */
		public static final int pickerview_pickerview_dividerColor = 31910;
		public static final int pickerview_pickerview_gravity = 31911;
		public static final int pickerview_pickerview_lineSpacingMultiplier = 31912;
		public static final int pickerview_pickerview_textColorCenter = 31913;
		public static final int pickerview_pickerview_textColorOut = 31914;
		public static final int pickerview_pickerview_textSize = 31915;
		public static final int pickerview_new_wheelview_dividerColor = 31916;
		public static final int pickerview_new_wheelview_gravity = 31917;
		public static final int pickerview_new_wheelview_lineSpacingMultiplier = 31918;
		public static final int pickerview_new_wheelview_textColorCenter = 31919;
		public static final int pickerview_new_wheelview_textColorOut = 31920;
		public static final int pickerview_new_wheelview_textSize = 31921;
		/**
		 * This group has one more entry than the two before it, so every value from here to the
		 * end of the class sits one higher than a six-entry group would have left it.
		 */
		public static final int pickerview_online_wheelview_dividerColor = 31922;
		public static final int pickerview_online_wheelview_dividerWidth = 31923;
		public static final int pickerview_online_wheelview_lineSpacingMultiplier = 31924;
		public static final int pickerview_online_wheelview_online_gravity = 31925;
		public static final int pickerview_online_wheelview_textColorCenter = 31926;
		public static final int pickerview_online_wheelview_textColorOut = 31927;
		public static final int pickerview_online_wheelview_textSize = 31928;
		/**
		 * roundImage_ and shadowRl_ each hold only one or two fields (31929, and 31930 to 31931).
		 */
		public static final int roundImage_radius = 31929;
		public static final int shadowRl_shadowAlpha = 31930;
		public static final int shadowRl_shadowRlRadius = 31931;
		public static final int tutorship_CircleIndicator_tutorship_ci_background = 31932;
		public static final int tutorship_CircleIndicator_tutorship_ci_gravity = 31933;
		public static final int tutorship_CircleIndicator_tutorship_ci_margin = 31934;
		public static final int tutorship_CircleIndicator_tutorship_ci_mode = 31935;
		public static final int tutorship_CircleIndicator_tutorship_ci_radius = 31936;
		public static final int tutorship_CircleIndicator_tutorship_ci_selected_background = 31937;
		/**
		 * These nine vericationCodeView_ entries hold 31938 to 31946. They are used as they stand,
		 * spelling included.
		 */
		public static final int vericationCodeView_vcv_et_bg = 31938;
		public static final int vericationCodeView_vcv_et_cursor = 31939;
		public static final int vericationCodeView_vcv_et_cursor_visible = 31940;
		public static final int vericationCodeView_vcv_et_inputType = 31941;
		public static final int vericationCodeView_vcv_et_number = 31942;
		public static final int vericationCodeView_vcv_et_spacing = 31943;
		public static final int vericationCodeView_vcv_et_text_color = 31944;
		public static final int vericationCodeView_vcv_et_text_size = 31945;
		public static final int vericationCodeView_vcv_et_width = 31946;
		public static final int viewtools_ChangeGasStationImageView_viewtools_leftBottomAngle = 31947;
		public static final int viewtools_ChangeGasStationImageView_viewtools_leftTopAngle = 31948;
		public static final int viewtools_ChangeGasStationImageView_viewtools_rightBottomAngle = 31949;
		public static final int viewtools_ChangeGasStationImageView_viewtools_rightTopAngle = 31950;
		public static final int viewtools_CircleProgressBar_viewtools_inCircleColor = 31951;
		public static final int viewtools_CircleProgressBar_viewtools_lineWidth = 31952;
		public static final int viewtools_CircleProgressBar_viewtools_outCircleColor = 31953;
		public static final int viewtools_CircleProgressBar_viewtools_progressColor = 31954;
		public static final int viewtools_CircleProgressBar_viewtools_textBold = 31955;
		public static final int viewtools_CircleProgressBar_viewtools_textColor = 31956;
		/**
		 * This set has eight entries (31957 to 31964) because it adds a label_textSize entry that
		 * the classgroup_CourseLable_ set lacks. The two sets do not share values, so a value from
		 * one cannot stand in for the matching attribute in the other.
		 */
		public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingExtra = 31957;
		public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingMultiplier = 31958;
		public static final int viewtools_CourseLabel_viewtools_labelTit_MaxLines = 31959;
		public static final int viewtools_CourseLabel_viewtools_labelTit_TextColor = 31960;
		public static final int viewtools_CourseLabel_viewtools_labelTit_TextSize = 31961;
		public static final int viewtools_CourseLabel_viewtools_labelTit_TextStyle = 31962;
		public static final int viewtools_CourseLabel_viewtools_label_MarginTop = 31963;
		public static final int viewtools_CourseLabel_viewtools_label_textSize = 31964;
		public static final int viewtools_DashCircleView_viewtools_circleColor = 31965;
		public static final int viewtools_DashCircleView_viewtools_circleRadius = 31966;
		public static final int viewtools_DashCircleView_viewtools_circledashOrientation = 31967;
		public static final int viewtools_DashCircleView_viewtools_circledashWidth = 31968;
		public static final int viewtools_PxBlurringView_viewtools_blurRadius = 31969;
		public static final int viewtools_PxBlurringView_viewtools_downsampleFactor = 31970;
		public static final int viewtools_PxBlurringView_viewtools_overlayColor = 31971;
		public static final int viewtools_RatingBarView_viewtools_PaddingRight = 31972;
		public static final int viewtools_RatingBarView_viewtools_starCount = 31973;
		public static final int viewtools_RatingBarView_viewtools_starEmpty = 31974;
		public static final int viewtools_RatingBarView_viewtools_starFill = 31975;
		public static final int viewtools_RatingBarView_viewtools_starImageSize = 31976;
		public static final int viewtools_StrokeTextView_viewtools_FillColor = 31977;
		public static final int viewtools_StrokeTextView_viewtools_StrokeColor = 31978;
		public static final int viewtools_StrokeTextView_viewtools_StrokeWidth = 31979;
		public static final int viewtools_cImageView_viewtools_border_color_c = 31980;
		public static final int viewtools_cImageView_viewtools_border_width_c = 31981;
		public static final int viewtools_countdown_viewtools_day_quotes_color = 31982;
		public static final int viewtools_countdown_viewtools_time_text_color = 31983;
		public static final int viewtools_countdown_viewtools_tips_text = 31984;
		public static final int viewtools_countdown_viewtools_type = 31985;
		/**
		 * The zface_round_progressBar_ group closes the class with fifteen entries, 31986 to
		 * 32000. Any field appended after it would take 32001.
		 */
		public static final int zface_round_progressBar_zface_background_color = 31986;
		public static final int zface_round_progressBar_zface_color_bg_width = 31987;
		public static final int zface_round_progressBar_zface_end_angle = 31988;
		public static final int zface_round_progressBar_zface_gradient_color_end = 31989;
		public static final int zface_round_progressBar_zface_gradient_color_start = 31990;
		public static final int zface_round_progressBar_zface_max = 31991;
		public static final int zface_round_progressBar_zface_progress_shader = 31992;
		public static final int zface_round_progressBar_zface_round_color = 31993;
		public static final int zface_round_progressBar_zface_round_progress_color = 31994;
		public static final int zface_round_progressBar_zface_round_width = 31995;
		public static final int zface_round_progressBar_zface_start_angle = 31996;
		public static final int zface_round_progressBar_zface_style = 31997;
		public static final int zface_round_progressBar_zface_text_color = 31998;
		public static final int zface_round_progressBar_zface_text_is_displayable = 31999;
		public static final int zface_round_progressBar_zface_text_size = 32000;
	
    }


	/**
	 * Values run without gaps from 27723 to 27855, one per field, 133 fields in all (27855 - 27723
	 * + 1). The names are in plain character-code order, with capitals before lower case and
	 * letters before '_'. That is why AnimBottom precedes Animation_AppCompat_Dialog and
	 * BaseDialog precedes Base_AlertDialog_AppCompat. A name inserted in that order would shift
	 * every later value by one. Two fields with the same value would also stop a switch that uses
	 * both as case labels from compiling.
	 */
    public static final class style {
		public static final int ActionSheetDialogStyle = 27723;
		public static final int AlertDialog_AppCompat = 27724;
		public static final int AlertDialog_AppCompat_Light = 27725;
		public static final int AndroidThemeColorAccentYellow = 27726;
		public static final int AnimBottom = 27727;
		public static final int Animation_AppCompat_Dialog = 27728;
		public static final int Animation_AppCompat_DropDownUp = 27729;
		public static final int Animation_AppCompat_Tooltip = 27730;
		public static final int Animation_Design_BottomSheetDialog = 27731;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 27732;
		public static final int AppBaseTheme = 27733;
		public static final int AppTheme = 27734;
		public static final int AppTheme_AppBarOverlay = 27735;
		public static final int AppTheme_NoActionBar = 27736;
		public static final int BaseDialog = 27737;
		public static final int BasePickDialog = 27738;
		public static final int Base_AlertDialog_AppCompat = 27739;
		public static final int Base_AlertDialog_AppCompat_Light = 27740;
		public static final int Base_Animation_AppCompat_Dialog = 27741;
		public static final int Base_Animation_AppCompat_DropDownUp = 27742;
		public static final int Base_Animation_AppCompat_Tooltip = 27743;
		public static final int Base_CardView = 27744;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 27745;
		public static final int Base_DialogWindowTitle_AppCompat = 27746;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 27747;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 27748;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 27749;
		public static final int Base_TextAppearance_AppCompat = 27750;
		public static final int Base_TextAppearance_AppCompat_Body1 = 27751;
		public static final int Base_TextAppearance_AppCompat_Body2 = 27752;
		public static final int Base_TextAppearance_AppCompat_Button = 27753;
		public static final int Base_TextAppearance_AppCompat_Caption = 27754;
		public static final int Base_TextAppearance_AppCompat_Display1 = 27755;
		public static final int Base_TextAppearance_AppCompat_Display2 = 27756;
		public static final int Base_TextAppearance_AppCompat_Display3 = 27757;
		public static final int Base_TextAppearance_AppCompat_Display4 = 27758;
		public static final int Base_TextAppearance_AppCompat_Headline = 27759;
		public static final int Base_TextAppearance_AppCompat_Inverse = 27760;
		public static final int Base_TextAppearance_AppCompat_Large = 27761;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 27762;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 27763;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 27764;
		public static final int Base_TextAppearance_AppCompat_Medium = 27765;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 27766;
		public static final int Base_TextAppearance_AppCompat_Menu = 27767;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 27768;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 27769;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 27770;
		public static final int Base_TextAppearance_AppCompat_Small = 27771;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 27772;
		public static final int Base_TextAppearance_AppCompat_Subhead = 27773;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 27774;
		public static final int Base_TextAppearance_AppCompat_Title = 27775;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 27776;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 27777;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 27778;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 27779;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 27780;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 27781;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 27782;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 27783;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 27784;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 27785;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 27786;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 27787;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 27788;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 27789;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 27790;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 27791;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 27792;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 27793;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 27794;
		public static final int Base_TextAppearance_Material3_LabelLarge = 27795;
		public static final int Base_TextAppearance_Material3_LabelMedium = 27796;
		public static final int Base_TextAppearance_Material3_LabelSmall = 27797;
		public static final int Base_TextAppearance_Material3_TitleMedium = 27798;
		public static final int Base_TextAppearance_Material3_TitleSmall = 27799;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 27800;
		public static final int Base_TextAppearance_MaterialComponents_Button = 27801;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 27802;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 27803;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 27804;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 27805;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 27806;
		public static final int Base_ThemeOverlay_AppCompat = 27807;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 27808;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 27809;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 27810;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 27811;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 27812;
		public static final int Base_ThemeOverlay_AppCompat_Light = 27813;
		public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 27814;
		public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 27815;
		public static final int Base_ThemeOverlay_Material3_Dialog = 27816;
		public static final int Base_ThemeOverlay_Material3_TextInputEditText = 27817;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 27818;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 27819;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 27820;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 27821;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 27822;
		public static final int Base_Theme_AppCompat = 27823;
		public static final int Base_Theme_AppCompat_CompactMenu = 27824;
		public static final int Base_Theme_AppCompat_Dialog = 27825;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 27826;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 27827;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 27828;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 27829;
		public static final int Base_Theme_AppCompat_Light = 27830;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 27831;
		public static final int Base_Theme_AppCompat_Light_Dialog = 27832;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 27833;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 27834;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 27835;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 27836;
		public static final int Base_Theme_Material3_Dark = 27837;
		public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 27838;
		public static final int Base_Theme_Material3_Dark_Dialog = 27839;
		public static final int Base_Theme_Material3_Light = 27840;
		public static final int Base_Theme_Material3_Light_BottomSheetDialog = 27841;
		public static final int Base_Theme_Material3_Light_Dialog = 27842;
		public static final int Base_Theme_MaterialComponents = 27843;
		public static final int Base_Theme_MaterialComponents_Bridge = 27844;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 27845;
		public static final int Base_Theme_MaterialComponents_Dialog = 27846;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 27847;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 27848;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 27849;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 27850;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 27851;
		public static final int Base_Theme_MaterialComponents_Light = 27852;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 27853;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 27854;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 27855;
	
    }

	/**
	 * The lowercase name is legal Java and does not clash with java.lang.String, because names are
	 * case-sensitive. Callers write R2.string.city. The nesting only groups the constants, and the
	 * class holds no state.
	 */
    public static final class string {
	    /**
	     * The values start at 0x5be0 and rise by exactly one per line, in the same order as the
	     * alphabetically sorted names. The last one is 0x5d40, so the block holds 0x5d40 - 0x5be0
	     * + 1 = 0x161 = 353 constants, one per line.
	     */
	    public static final int choose_city_tips=0x5be0;
		public static final int choose_class_type=0x5be1;
		public static final int choose_from_photo_album=0x5be2;
		public static final int choose_grade_autumn_hit=0x5be3;
		public static final int choose_grade_spring_hit=0x5be4;
		public static final int choose_sexy=0x5be5;
		public static final int choose_teacher_title=0x5be6;
		public static final int city=0x5be7;
		public static final int city_code_852=0x5be8;
		public static final int city_code_86=0x5be9;
		public static final int city_hint=0x5bea;
		public static final int city_text=0x5beb;
		public static final int class_appraise_list_track_type_all=0x5bec;
		public static final int class_appraise_list_track_type_teacher=0x5bed;
		public static final int class_cap_label=0x5bee;
		public static final int class_capacity=0x5bef;
		public static final int class_concern_label_remark=0x5bf0;
		public static final int class_count=0x5bf1;
		public static final int class_group_offline_dialog_text1=0x5bf2;
		public static final int class_group_offline_dialog_text2=0x5bf3;
		public static final int class_group_offline_dialog_text3=0x5bf4;
		public static final int class_group_offline_dialog_title=0x5bf5;
		public static final int class_group_offline_toast_tips=0x5bf6;
		public static final int class_group_offline_toast_tips2=0x5bf7;
		public static final int class_major_teacher=0x5bf8;
		public static final int class_outline=0x5bf9;
		public static final int class_remain=0x5bfa;
		public static final int class_shoppingcart=0x5bfb;
		public static final int class_staging=0x5bfc;
		public static final int class_tour_teacher=0x5bfd;
		public static final int class_type_mianshou=0x5bfe;
		/**
		 * The run continues across the hex digit carry: 0x5bff here is followed by 0x5c00 on the
		 * next line. Anything that checks whether a value falls inside this block should compare
		 * whole ints against the first and last values, not against fixed high digits.
		 */
		public static final int class_venue_appraise_tag_warn=0x5bff;
		/**
		 * Names with the classandvenue_ prefix sort after class_venue_ because the underscore
		 * sorts before letters. That keeps them adjacent to the class_ entries in value as well as
		 * in position.
		 */
		public static final int classandvenue_appraise_attach_to=0x5c00;
		public static final int classandvenue_appraise_venue_mark_title=0x5c01;
		public static final int classandvenue_select_venue_title=0x5c02;
		public static final int classgroup_adviser_service_time=0x5c03;
		public static final int classgroup_app_name=0x5c04;
		public static final int classgroup_appear_question_retry=0x5c05;
		public static final int classgroup_av_calling_retry_then_please=0x5c06;
		public static final int classgroup_bcm_back=0x5c07;
		public static final int classgroup_bcm_copied=0x5c08;
		public static final int classgroup_bcm_copy=0x5c09;
		public static final int classgroup_bcm_floating_window_open=0x5c0a;
		public static final int classgroup_bcm_loading=0x5c0b;
		public static final int classgroup_bcm_ok=0x5c0c;
		public static final int classgroup_cards_function_daily_practice=0x5c0d;
		public static final int classgroup_cards_function_daily_practice_add_image=0x5c0e;
		public static final int classgroup_cards_function_daily_practice_cancle=0x5c0f;
		public static final int classgroup_cards_function_daily_practice_cancle_content=0x5c10;
		public static final int classgroup_cards_function_daily_practice_cancle_sure=0x5c11;
		public static final int classgroup_cards_function_daily_practice_click_and_retry=0x5c12;
		public static final int classgroup_cards_function_daily_practice_collapse=0x5c13;
		public static final int classgroup_cards_function_daily_practice_drag_photo_sort=0x5c14;
		public static final int classgroup_cards_function_daily_practice_edit_hint_text=0x5c15;
		public static final int classgroup_cards_function_daily_practice_empty_content_tips=0x5c16;
		public static final int classgroup_cards_function_daily_practice_end_time=0x5c17;
		public static final int classgroup_cards_function_daily_practice_enter_some_words_remain=0x5c18;
		public static final int classgroup_cards_function_daily_practice_expand=0x5c19;
		public static final int classgroup_cards_function_daily_practice_fetch_data_failed=0x5c1a;
		public static final int classgroup_cards_function_daily_practice_go_to_challenge=0x5c1b;
		public static final int classgroup_cards_function_daily_practice_input_daily_practice_content=0x5c1c;
		public static final int classgroup_cards_function_daily_practice_input_practicee_content=0x5c1d;
		public static final int classgroup_cards_function_daily_practice_long_press_the_image_to_drag_the_order=0x5c1e;
		public static final int classgroup_cards_function_daily_practice_plus_icon_string=0x5c1f;
		public static final int classgroup_cards_function_daily_practice_praise=0x5c20;
		public static final int classgroup_cards_function_daily_practice_submit=0x5c21;
		public static final int classgroup_cards_function_daily_practice_submit_persons=0x5c22;
		public static final int classgroup_cards_function_daily_practice_submit_title=0x5c23;
		public static final int classgroup_cards_function_daily_practice_upload_failed=0x5c24;
		public static final int classgroup_cards_function_daily_practice_view_all_student_challenge_content_after_submission=0x5c25;
		public static final int classgroup_cards_submit_after_uploading_photos=0x5c26;
		public static final int classgroup_class_group_file_notice=0x5c27;
		public static final int classgroup_class_group_file_text=0x5c28;
		public static final int classgroup_class_group_teacher_text=0x5c29;
		public static final int classgroup_click_button_reload=0x5c2a;
		public static final int classgroup_content_description=0x5c2b;
		public static final int classgroup_data_load_error=0x5c2c;
		public static final int classgroup_data_net_error=0x5c2d;
		public static final int classgroup_empty=0x5c2e;
		public static final int classgroup_empty_data=0x5c2f;
		public static final int classgroup_error_data=0x5c30;
		public static final int classgroup_group_has_banned=0x5c31;
		public static final int classgroup_hint_no_lesson_submit=0x5c32;
		public static final int classgroup_hk_system_error=0x5c33;
		public static final int classgroup_im_ait_helper=0x5c34;
		public static final int classgroup_im_all=0x5c35;
		public static final int classgroup_im_arrival_suspension=0x5c36;
		public static final int classgroup_im_avchat_audio_call=0x5c37;
		public static final int classgroup_im_avchat_audio_call_1v1_consult=0x5c38;
		public static final int classgroup_im_avchat_audio_call_back_consultation=0x5c39;
		public static final int classgroup_im_avchat_audio_call_prompt=0x5c3a;
		public static final int classgroup_im_avchat_audio_call_request=0x5c3b;
		public static final int classgroup_im_avchat_audio_call_screen_share_end=0x5c3c;
		public static final int classgroup_im_avchat_audio_call_screen_share_start=0x5c3d;
		public static final int classgroup_im_avchat_audio_call_screen_sharing=0x5c3e;
		public static final int classgroup_im_avchat_audio_call_wifi_unavailable_tip=0x5c3f;
		public static final int classgroup_im_avchat_audio_to_video_wait=0x5c40;
		public static final int classgroup_im_avchat_av_call_wait=0x5c41;
		public static final int classgroup_im_avchat_av_calling=0x5c42;
		public static final int classgroup_im_avchat_busy=0x5c43;
		public static final int classgroup_im_avchat_call_cancel=0x5c44;
		public static final int classgroup_im_avchat_call_duration=0x5c45;
		public static final int classgroup_im_avchat_call_failed=0x5c46;
		public static final int classgroup_im_avchat_call_finish=0x5c47;
		public static final int classgroup_im_avchat_call_reject=0x5c48;
		public static final int classgroup_im_avchat_call_time_out=0x5c49;
		public static final int classgroup_im_avchat_canceled=0x5c4a;
		public static final int classgroup_im_avchat_connecting=0x5c4b;
		public static final int classgroup_im_avchat_establish_connect_failed=0x5c4c;
		public static final int classgroup_im_avchat_hangup=0x5c4d;
		public static final int classgroup_im_avchat_in_switch=0x5c4e;
		public static final int classgroup_im_avchat_invalid_channel_id=0x5c4f;
		public static final int classgroup_im_avchat_invite_audio_chat=0x5c50;
		public static final int classgroup_im_avchat_invite_video_chat=0x5c51;
		public static final int classgroup_im_avchat_invite_you=0x5c52;
		public static final int classgroup_im_avchat_launch_failed=0x5c53;
		public static final int classgroup_im_avchat_local_call_busy=0x5c54;
		public static final int classgroup_im_avchat_local_close_camera=0x5c55;
		public static final int classgroup_im_avchat_logout=0x5c56;
		public static final int classgroup_im_avchat_mute=0x5c57;
		public static final int classgroup_im_avchat_net_error_then_quit=0x5c58;
		/**
		 * The four network grade constants are consecutive, 0x5c59 through 0x5c5c. As a result,
		 * network_grade_0 + 2 equals network_grade_2 today. That equality is declared nowhere and
		 * stops holding if any constant is inserted between them or renumbered.
		 */
		public static final int classgroup_im_avchat_network_grade_0=0x5c59;
		public static final int classgroup_im_avchat_network_grade_1=0x5c5a;
		public static final int classgroup_im_avchat_network_grade_2=0x5c5b;
		public static final int classgroup_im_avchat_network_grade_3=0x5c5c;
		public static final int classgroup_im_avchat_network_unstable_notificaton=0x5c5d;
		public static final int classgroup_im_avchat_no_permission=0x5c5e;
		public static final int classgroup_im_avchat_no_pick_up=0x5c5f;
		public static final int classgroup_im_avchat_no_pickup_call=0x5c60;
		public static final int classgroup_im_avchat_notification=0x5c61;
		public static final int classgroup_im_avchat_offline=0x5c62;
		public static final int classgroup_im_avchat_other_client_handle_tip=0x5c63;
		public static final int classgroup_im_avchat_peer_busy=0x5c64;
		public static final int classgroup_im_avchat_peer_close_camera=0x5c65;
		public static final int classgroup_im_avchat_peer_my=0x5c66;
		public static final int classgroup_im_avchat_peer_protocol_low_version=0x5c67;
		/**
		 * pickup and pickup1 are separate constants with adjacent values, 0x5c68 and 0x5c69. The
		 * same holds for refuse and refuse1 further down. Swapping one for the other compiles
		 * without complaint, so only the name tells them apart.
		 */
		public static final int classgroup_im_avchat_pickup=0x5c68;
		public static final int classgroup_im_avchat_pickup1=0x5c69;
		public static final int classgroup_im_avchat_receive=0x5c6a;
		public static final int classgroup_im_avchat_refuse=0x5c6b;
		public static final int classgroup_im_avchat_refuse1=0x5c6c;
		public static final int classgroup_im_avchat_reject=0x5c6d;
		public static final int classgroup_im_avchat_request_floating_window_permission=0x5c6e;
		public static final int classgroup_im_avchat_request_floating_window_permission_allow=0x5c6f;
		public static final int classgroup_im_avchat_request_floating_window_permission_not_allow=0x5c70;
		public static final int classgroup_im_avchat_speaker=0x5c71;
		public static final int classgroup_im_avchat_switch_camera=0x5c72;
		public static final int classgroup_im_avchat_switch_to_audio=0x5c73;
		public static final int classgroup_im_avchat_switch_to_video=0x5c74;
		public static final int classgroup_im_avchat_video_call=0x5c75;
		public static final int classgroup_im_avchat_video_call_request=0x5c76;
		public static final int classgroup_im_avchat_wait_recieve=0x5c77;
		public static final int classgroup_im_call_first_contact=0x5c78;
		public static final int classgroup_im_call_second_contact=0x5c79;
		public static final int classgroup_im_camera_not_open=0x5c7a;
		public static final int classgroup_im_camera_permission=0x5c7b;
		public static final int classgroup_im_camera_take_no_record_permissions=0x5c7c;
		public static final int classgroup_im_camera_take_picture_tip=0x5c7d;
		public static final int classgroup_im_cancel=0x5c7e;
		public static final int classgroup_im_capture_dialog_confirm=0x5c7f;
		public static final int classgroup_im_capture_dialog_content=0x5c80;
		public static final int classgroup_im_capture_handling=0x5c81;
		public static final int classgroup_im_capture_layout_content=0x5c82;
		public static final int classgroup_im_capture_permissions_check=0x5c83;
		public static final int classgroup_im_capture_toast_exception=0x5c84;
		public static final int classgroup_im_capture_toast_failure=0x5c85;
		public static final int classgroup_im_capture_toast_request=0x5c86;
		public static final int classgroup_im_capture_toast_success=0x5c87;
		public static final int classgroup_im_chat_helper_network_exception=0x5c88;
		public static final int classgroup_im_class_contact_titlebar_name=0x5c89;
		public static final int classgroup_im_class_group=0x5c8a;
		public static final int classgroup_im_click_btn_and_scan_qr_code=0x5c8b;
		public static final int classgroup_im_common_question_title=0x5c8c;
		public static final int classgroup_im_common_recent_custom_message=0x5c8d;
		public static final int classgroup_im_common_recent_notify_remind=0x5c8e;
		public static final int classgroup_im_common_recent_photo=0x5c8f;
		public static final int classgroup_im_common_recent_video=0x5c90;
		public static final int classgroup_im_common_recent_voice_message=0x5c91;
		public static final int classgroup_im_confirm=0x5c92;
		public static final int classgroup_im_confirm_card_button=0x5c93;
		public static final int classgroup_im_confirm_del_file_from_netdisk=0x5c94;
		public static final int classgroup_im_confirm_msg_detail_confirm=0x5c95;
		public static final int classgroup_im_confirm_msg_detail_notify_detail=0x5c96;
		public static final int classgroup_im_confirm_msg_detail_unconfirmed=0x5c97;
		public static final int classgroup_im_confirm_msg_list_class_info=0x5c98;
		public static final int classgroup_im_confirm_notice=0x5c99;
		public static final int classgroup_im_continue_download=0x5c9a;
		public static final int classgroup_im_copy_links=0x5c9b;
		public static final int classgroup_im_custom_its_answer_report_push_content=0x5c9c;
		public static final int classgroup_im_custom_its_class_show=0x5c9d;
		public static final int classgroup_im_custom_its_correct_report=0x5c9e;
		public static final int classgroup_im_custom_its_correct_report_push_content=0x5c9f;
		public static final int classgroup_im_custom_its_group_honor_list=0x5ca0;
		public static final int classgroup_im_custom_its_honor_list=0x5ca1;
		public static final int classgroup_im_custom_its_medal_card_push_content=0x5ca2;
		public static final int classgroup_im_custom_its_push_content=0x5ca3;
		public static final int classgroup_im_custom_its_unknow_message=0x5ca4;
		public static final int classgroup_im_custom_lesson_plan_share=0x5ca5;
		public static final int classgroup_im_custom_person_answer_question=0x5ca6;
		public static final int classgroup_im_custom_person_answer_question_push_content=0x5ca7;
		public static final int classgroup_im_custom_person_correct_error=0x5ca8;
		public static final int classgroup_im_custom_person_correct_error_push_content=0x5ca9;
		public static final int classgroup_im_custom_person_homework_star=0x5caa;
		public static final int classgroup_im_custom_person_homework_star_push_content=0x5cab;
		public static final int classgroup_im_custom_person_show_classroom=0x5cac;
		public static final int classgroup_im_custom_person_show_classroom_push_content=0x5cad;
		public static final int classgroup_im_custom_person_unknow_message=0x5cae;
		public static final int classgroup_im_custom_student_info_learn_situation=0x5caf;
		public static final int classgroup_im_custom_student_info_learn_situation_push_content=0x5cb0;
		public static final int classgroup_im_del_file_from_local=0x5cb1;
		public static final int classgroup_im_dialog_username_or_pwd_error_then_try_again=0x5cb2;
		public static final int classgroup_im_download_video_service_downloading=0x5cb3;
		public static final int classgroup_im_download_video_service_have_task=0x5cb4;
		public static final int classgroup_im_download_video_service_saved_photo_album=0x5cb5;
		public static final int classgroup_im_downloading=0x5cb6;
		public static final int classgroup_im_file_detail_cancel=0x5cb7;
		public static final int classgroup_im_file_detail_dialog_cancel_donwload=0x5cb8;
		public static final int classgroup_im_file_detail_dialog_content_cancel_donwload=0x5cb9;
		public static final int classgroup_im_file_detail_dialog_continue_donwload=0x5cba;
		public static final int classgroup_im_file_detail_donwload_failure=0x5cbb;
		public static final int classgroup_im_file_detail_download=0x5cbc;
		public static final int classgroup_im_file_detail_exception=0x5cbd;
		public static final int classgroup_im_file_detail_network_failure=0x5cbe;
		public static final int classgroup_im_file_detail_open=0x5cbf;
		public static final int classgroup_im_file_detail_sorry=0x5cc0;
		public static final int classgroup_im_file_detail_system_execption=0x5cc1;
		public static final int classgroup_im_file_detail_teacher=0x5cc2;
		public static final int classgroup_im_file_detail_third_open=0x5cc3;
		public static final int classgroup_im_file_detail_tile=0x5cc4;
		public static final int classgroup_im_file_details=0x5cc5;
		public static final int classgroup_im_file_does_not_exsit_or_deleted=0x5cc6;
		public static final int classgroup_im_file_download_details_file_name=0x5cc7;
		public static final int classgroup_im_file_download_details_is_downloading=0x5cc8;
		public static final int classgroup_im_file_download_network_faulure=0x5cc9;
		public static final int classgroup_im_file_download_sorry=0x5cca;
		public static final int classgroup_im_file_download_success=0x5ccb;
		public static final int classgroup_im_file_download_system_exception=0x5ccc;
		public static final int classgroup_im_file_name=0x5ccd;
		public static final int classgroup_im_file_nodate=0x5cce;
		public static final int classgroup_im_file_open=0x5ccf;
		public static final int classgroup_im_file_path_is_empty=0x5cd0;
		public static final int classgroup_im_forward=0x5cd1;
		public static final int classgroup_im_group_announcement=0x5cd2;
		public static final int classgroup_im_group_chat_all_people=0x5cd3;
		public static final int classgroup_im_group_chat_already_quit_team=0x5cd4;
		public static final int classgroup_im_group_chat_group_file=0x5cd5;
		public static final int classgroup_im_group_chat_group_member=0x5cd6;
		public static final int classgroup_im_group_chat_msg_free=0x5cd7;
		public static final int classgroup_im_group_common_question=0x5cd8;
		public static final int classgroup_im_group_detail_click_tip=0x5cd9;
		public static final int classgroup_im_group_detail_dialog_content=0x5cda;
		public static final int classgroup_im_group_detail_leave_group_tip=0x5cdb;
		public static final int classgroup_im_group_detail_msg_dino_disturb=0x5cdc;
		public static final int classgroup_im_group_detail_title=0x5cdd;
		public static final int classgroup_im_group_file_list_name=0x5cde;
		public static final int classgroup_im_group_files_no_file=0x5cdf;
		public static final int classgroup_im_group_member_select_name=0x5ce0;
		public static final int classgroup_im_group_member_select_remind=0x5ce1;
		public static final int classgroup_im_group_member_select_speaker_teacher=0x5ce2;
		public static final int classgroup_im_group_member_select_tutoring_teacher=0x5ce3;
		public static final int classgroup_im_group_member_severe_teacher=0x5ce4;
		public static final int classgroup_im_group_member_teacher=0x5ce5;
		public static final int classgroup_im_groupfile_send_to_cp=0x5ce6;
		public static final int classgroup_im_hold_qr=0x5ce7;
		public static final int classgroup_im_i_see=0x5ce8;
		public static final int classgroup_im_image=0x5ce9;
		public static final int classgroup_im_image_picker_all_photoa=0x5cea;
		public static final int classgroup_im_image_picker_ceiling=0x5ceb;
		public static final int classgroup_im_image_picker_compression_fail=0x5cec;
		public static final int classgroup_im_image_picker_every_most=0x5ced;
		public static final int classgroup_im_image_picker_finish=0x5cee;
		public static final int classgroup_im_image_picker_limit_video_number_one=0x5cef;
		public static final int classgroup_im_image_picker_limit_video_type=0x5cf0;
		public static final int classgroup_im_image_picker_origin_photo=0x5cf1;
		public static final int classgroup_im_image_picker_photo_album=0x5cf2;
		public static final int classgroup_im_image_picker_send=0x5cf3;
		public static final int classgroup_im_image_picker_total_paper=0x5cf4;
		public static final int classgroup_im_image_picker_video=0x5cf5;
		public static final int classgroup_im_input_in_pc_browser=0x5cf6;
		public static final int classgroup_im_input_panel_fingers_end=0x5cf7;
		public static final int classgroup_im_input_panel_fingers_slide=0x5cf8;
		public static final int classgroup_im_input_panel_hold_down_the_talk=0x5cf9;
		public static final int classgroup_im_input_panel_loosen_fingers=0x5cfa;
		public static final int classgroup_im_input_panel_parameter=0x5cfb;
		public static final int classgroup_im_input_panel_record_fail=0x5cfc;
		public static final int classgroup_im_insert_sdcard=0x5cfd;
		public static final int classgroup_im_lesson_plan_share=0x5cfe;
		public static final int classgroup_im_like=0x5cff;
		/**
		 * like and liked differ by one letter and by one in value, 0x5cff and 0x5d00. A mistyped
		 * reference still compiles and yields the neighbouring value.
		 */
		public static final int classgroup_im_liked=0x5d00;
		public static final int classgroup_im_load_failed=0x5d01;
		public static final int classgroup_im_logout_notice=0x5d02;
		public static final int classgroup_im_logout_notify=0x5d03;
		public static final int classgroup_im_long_video=0x5d04;
		public static final int classgroup_im_long_video_small_continue_download=0x5d05;
		public static final int classgroup_im_long_video_small_copied=0x5d06;
		public static final int classgroup_im_long_video_small_download_fail=0x5d07;
		public static final int classgroup_im_long_video_small_download_success=0x5d08;
		public static final int classgroup_im_long_video_small_load_fail=0x5d09;
		public static final int classgroup_im_long_video_small_oom=0x5d0a;
		public static final int classgroup_im_long_video_small_video_exist=0x5d0b;
		public static final int classgroup_im_media_dao_all_photos=0x5d0c;
		public static final int classgroup_im_message_audio_control_please_sd_card=0x5d0d;
		public static final int classgroup_im_message_helper_other_party=0x5d0e;
		public static final int classgroup_im_message_helper_undo_message=0x5d0f;
		public static final int classgroup_im_msg_from_teacher=0x5d10;
		public static final int classgroup_im_msg_list_panel_network_fail=0x5d11;
		public static final int classgroup_im_msg_list_panel_no_withdraw=0x5d12;
		public static final int classgroup_im_msg_list_panel_withdraw_faile=0x5d13;
		public static final int classgroup_im_msg_notice_audio=0x5d14;
		public static final int classgroup_im_msg_notice_avchat_audio=0x5d15;
		public static final int classgroup_im_msg_notice_avchat_video=0x5d16;
		public static final int classgroup_im_msg_notice_award=0x5d17;
		public static final int classgroup_im_msg_notice_class_report=0x5d18;
		public static final int classgroup_im_msg_notice_confirm=0x5d19;
		public static final int classgroup_im_msg_notice_correct_report=0x5d1a;
		public static final int classgroup_im_msg_notice_file=0x5d1b;
		public static final int classgroup_im_msg_notice_group_message=0x5d1c;
		public static final int classgroup_im_msg_notice_link=0x5d1d;
		public static final int classgroup_im_msg_notice_medal_card=0x5d1e;
		public static final int classgroup_im_msg_notice_photo=0x5d1f;
		public static final int classgroup_im_msg_notice_photo_text=0x5d20;
		public static final int classgroup_im_msg_readed=0x5d21;
		public static final int classgroup_im_msg_unread=0x5d22;
		public static final int classgroup_im_msg_view_holder_base_all_readed=0x5d23;
		public static final int classgroup_im_msg_view_holder_base_charge_teacher=0x5d24;
		public static final int classgroup_im_msg_view_holder_base_people_un_read=0x5d25;
		public static final int classgroup_im_msg_view_holder_base_readed=0x5d26;
		public static final int classgroup_im_msg_view_holder_base_speaker_teacher=0x5d27;
		public static final int classgroup_im_msg_view_holder_base_tutoring_teacher=0x5d28;
		public static final int classgroup_im_msg_view_holder_base_un_read=0x5d29;
		public static final int classgroup_im_msgview_holder_confirmtext_unknow_message=0x5d2a;
		public static final int classgroup_im_msgview_holder_long_video_content=0x5d2b;
		public static final int classgroup_im_msgview_holder_notalking_unknow_message_remind=0x5d2c;
		public static final int classgroup_im_mute_fail_msg=0x5d2d;
		public static final int classgroup_im_new_user_guide_name=0x5d2e;
		public static final int classgroup_im_new_user_guide_name_gradle_introduce=0x5d2f;
		public static final int classgroup_im_no_ava_text=0x5d30;
		public static final int classgroup_im_no_group_announcement=0x5d31;
		public static final int classgroup_im_normal_teaminvalid_tip=0x5d32;
		public static final int classgroup_im_notice_by_msg=0x5d33;
		public static final int classgroup_im_notify_confirm=0x5d34;
		public static final int classgroup_im_notify_content=0x5d35;
		public static final int classgroup_im_notify_detail=0x5d36;
		public static final int classgroup_im_notify_detail_confirm_receive=0x5d37;
		public static final int classgroup_im_notify_detail_notify_detail=0x5d38;
		public static final int classgroup_im_notify_list_no_notify=0x5d39;
		public static final int classgroup_im_notify_tile=0x5d3a;
		public static final int classgroup_im_online_start_consultation_first=0x5d3b;
		public static final int classgroup_im_online_teacher=0x5d3c;
		public static final int classgroup_im_open_app_in_system_setting=0x5d3d;
		public static final int classgroup_im_open_mute_mode_by_manager=0x5d3e;
		public static final int classgroup_im_p2p_confirm=0x5d3f;
		/**
		 * This is the highest value in the block, 0x5d40. A constant appended after it with the
		 * next value, 0x5d41, keeps the one-step sequence unbroken.
		 */
		public static final int classgroup_im_parent_of_classmate=0x5d40;
	


  /**
   * The nested class is named in lower case on purpose, so a reference reads R2.string.x in the
   * same way as Android's R.string.x. Renaming it breaks every reference that goes through it.
   * Because the fields are constant expressions, they can be used as case labels in a switch and
   * as annotation arguments. Neither of those accepts a value that is only known at run time.
   */
    /**
     * The values start at 0x5D41 (23873) and go up by exactly one per line. The last one is 0x5ED9
     * (24281), so the 409 fields use 409 consecutive numbers with no gaps and no repeats.
     * Uniqueness matters for callers: two constants with the same value cannot both be case labels
     * in one switch, and a lookup by value would find more than one name.
     */
    public static final int classgroup_im_parents=0x5D41;
    public static final int classgroup_im_pdfviewer_file_path_exception=0x5D42;
    public static final int classgroup_im_permission_path=0x5D43;
    public static final int classgroup_im_permission_settings=0x5D44;
    public static final int classgroup_im_photograph=0x5D45;
    public static final int classgroup_im_picedit_save_failure=0x5D46;
    public static final int classgroup_im_pick_imageac_tion_get_photos_error=0x5D47;
    public static final int classgroup_im_picker_album_loading=0x5D48;
    public static final int classgroup_im_picker_no_photo_in_album=0x5D49;
    public static final int classgroup_im_picker_send_full_image=0x5D4A;
    public static final int classgroup_im_pickerimg_exceedimage_select=0x5D4B;
    public static final int classgroup_im_pickerimg_folder_info=0x5D4C;
    public static final int classgroup_im_pickerimg_preoriginal_select=0x5D4D;
    public static final int classgroup_im_pickerimg_send_select=0x5D4E;
    public static final int classgroup_im_play_error=0x5D4F;
    public static final int classgroup_im_popup_wx_copied=0x5D50;
    public static final int classgroup_im_popup_wx_friends=0x5D51;
    public static final int classgroup_im_popup_wx_moment=0x5D52;
    public static final int classgroup_im_precent_contact_file=0x5D53;
    public static final int classgroup_im_precent_contact_graphic=0x5D54;
    public static final int classgroup_im_precent_contact_link=0x5D55;
    public static final int classgroup_im_precent_contact_location=0x5D56;
    public static final int classgroup_im_precent_contact_member_banned=0x5D57;
    public static final int classgroup_im_precent_contact_reach_notify=0x5D58;
    public static final int classgroup_im_precent_contact_unknow_message=0x5D59;
    public static final int classgroup_im_precent_correct_notes=0x5D5A;
    public static final int classgroup_im_precent_honor_list=0x5D5B;
    public static final int classgroup_im_precent_lecture_notes=0x5D5C;
    public static final int classgroup_im_precent_long_video=0x5D5D;
    public static final int classgroup_im_precent_medal_list=0x5D5E;
    public static final int classgroup_im_preview=0x5D5F;
    public static final int classgroup_im_pteachers_list_contact=0x5D60;
    public static final int classgroup_im_qr_scan_content=0x5D61;
    public static final int classgroup_im_qr_scan_title=0x5D62;
    public static final int classgroup_im_quit_class_group=0x5D63;
    public static final int classgroup_im_recall=0x5D64;
    public static final int classgroup_im_recent_click_and_try_again=0x5D65;
    public static final int classgroup_im_recent_connect_to_srv_failed=0x5D66;
    public static final int classgroup_im_recent_contact_list_login_fail=0x5D67;
    public static final int classgroup_im_recent_contact_list_network_fail=0x5D68;
    public static final int classgroup_im_recent_contact_list_not_receive_info=0x5D69;
    public static final int classgroup_im_recent_delete_conversation=0x5D6A;
    public static final int classgroup_im_recent_draft=0x5D6B;
    public static final int classgroup_im_recent_msg=0x5D6C;
    public static final int classgroup_im_recent_no_msg_yet=0x5D6D;
    public static final int classgroup_im_recent_set_to_reader=0x5D6E;
    public static final int classgroup_im_relogin_hint=0x5D6F;
    public static final int classgroup_im_relogin_loading=0x5D70;
    public static final int classgroup_im_relogin_neterror=0x5D71;
    public static final int classgroup_im_save=0x5D72;
    public static final int classgroup_im_save_failed=0x5D73;
    public static final int classgroup_im_save_succeed=0x5D74;
    public static final int classgroup_im_saved=0x5D75;
    public static final int classgroup_im_saving=0x5D76;
    public static final int classgroup_im_scan_qr_code=0x5D77;
    public static final int classgroup_im_scanner_result=0x5D78;
    public static final int classgroup_im_sdcard_space_no_enough=0x5D79;
    public static final int classgroup_im_select_from_album=0x5D7A;
    public static final int classgroup_im_select_year_and_session=0x5D7B;
    public static final int classgroup_im_send=0x5D7C;
    public static final int classgroup_im_send_topc_send_computer=0x5D7D;
    public static final int classgroup_im_share_to=0x5D7E;
    public static final int classgroup_im_show_image_oom=0x5D7F;
    public static final int classgroup_im_show_image_save=0x5D80;
    public static final int classgroup_im_show_image_save_fail=0x5D81;
    public static final int classgroup_im_show_image_save_please_sd_card=0x5D82;
    public static final int classgroup_im_show_image_save_success=0x5D83;
    public static final int classgroup_im_show_yunxin_image_find_not_image_resourse=0x5D84;
    public static final int classgroup_im_show_yunxin_image_load_image_failure=0x5D85;
    public static final int classgroup_im_show_yunxin_oom=0x5D86;
    public static final int classgroup_im_sign_up_fervent_now=0x5D87;
    public static final int classgroup_im_student_apply_class=0x5D88;
    public static final int classgroup_im_student_confirm_content=0x5D89;
    public static final int classgroup_im_student_detail=0x5D8A;
    public static final int classgroup_im_student_expect_school=0x5D8B;
    public static final int classgroup_im_student_info_titlebar_call_first_contact=0x5D8C;
    public static final int classgroup_im_student_info_titlebar_call_second_contact=0x5D8D;
    public static final int classgroup_im_student_info_titlebar_contact_number_exist=0x5D8E;
    public static final int classgroup_im_student_info_titlebar_dialog_content=0x5D8F;
    public static final int classgroup_im_student_info_titlebar_do_not_find_students_info=0x5D90;
    public static final int classgroup_im_student_info_titlebar_last_time_call=0x5D91;
    public static final int classgroup_im_student_info_titlebar_no=0x5D92;
    public static final int classgroup_im_student_info_titlebar_no_colleges_info=0x5D93;
    public static final int classgroup_im_student_info_titlebar_reading=0x5D94;
    public static final int classgroup_im_student_parent_phone=0x5D95;
    public static final int classgroup_im_student_send_msg=0x5D96;
    public static final int classgroup_im_support_double_finger_drag_and_scale=0x5D97;
    public static final int classgroup_im_take_photot=0x5D98;
    public static final int classgroup_im_teacher=0x5D99;
    public static final int classgroup_im_team_data_cache_myself=0x5D9A;
    public static final int classgroup_im_team_data_cache_you=0x5D9B;
    public static final int classgroup_im_team_invalid_tip=0x5D9C;
    public static final int classgroup_im_team_member_list_all_people=0x5D9D;
    public static final int classgroup_im_team_member_list_group_member=0x5D9E;
    public static final int classgroup_im_team_member_list_select_people=0x5D9F;
    public static final int classgroup_im_team_message_can_not_send_message=0x5DA0;
    public static final int classgroup_im_team_message_get_group_info_fail=0x5DA1;
    public static final int classgroup_im_team_message_move_group=0x5DA2;
    public static final int classgroup_im_teamno_tification_banned=0x5DA3;
    public static final int classgroup_im_teamno_tification_be_admin=0x5DA4;
    public static final int classgroup_im_teamno_tification_helper_accept=0x5DA5;
    public static final int classgroup_im_teamno_tification_helper_admin_banned=0x5DA6;
    public static final int classgroup_im_teamno_tification_helper_admin_cancel_banned=0x5DA7;
    public static final int classgroup_im_teamno_tification_helper_admin_through_user=0x5DA8;
    public static final int classgroup_im_teamno_tification_helper_appointment_admin=0x5DA9;
    public static final int classgroup_im_teamno_tification_helper_discussion_groups=0x5DAA;
    public static final int classgroup_im_teamno_tification_helper_enter_group=0x5DAB;
    public static final int classgroup_im_teamno_tification_helper_group_apply=0x5DAC;
    public static final int classgroup_im_teamno_tification_helper_group_move=0x5DAD;
    public static final int classgroup_im_teamno_tification_helper_invitation=0x5DAE;
    public static final int classgroup_im_teamno_tification_helper_leave_discussion_group=0x5DAF;
    public static final int classgroup_im_teamno_tification_helper_move_group=0x5DB0;
    public static final int classgroup_im_teamno_tification_helper_people=0x5DB1;
    public static final int classgroup_im_teamno_tification_helper_system_dissolution_gourp=0x5DB2;
    public static final int classgroup_im_teamno_tification_helper_system_will=0x5DB3;
    public static final int classgroup_im_teamno_tification_helper_undo_admin=0x5DB4;
    public static final int classgroup_im_teamno_tification_helper_unknow_system_message=0x5DB5;
    public static final int classgroup_im_teamno_tification_helper_update_gourp_info=0x5DB6;
    public static final int classgroup_im_teamno_tification_helper_update_gourp_name=0x5DB7;
    public static final int classgroup_im_teamno_tification_helper_wait=0x5DB8;
    public static final int classgroup_im_teamno_tification_remove_banned=0x5DB9;
    public static final int classgroup_im_time_util_hours_previous=0x5DBA;
    public static final int classgroup_im_time_util_just=0x5DBB;
    public static final int classgroup_im_time_util_minutes_previous=0x5DBC;
    public static final int classgroup_im_time_yesterday=0x5DBD;
    public static final int classgroup_im_tips=0x5DBE;
    public static final int classgroup_im_tutor=0x5DBF;
    public static final int classgroup_im_unpay_class_right=0x5DC0;
    public static final int classgroup_im_util_limit_minutes_video=0x5DC1;
    public static final int classgroup_im_util_limit_number_video=0x5DC2;
    public static final int classgroup_im_util_limit_size_video=0x5DC3;
    public static final int classgroup_im_util_unknow_size=0x5DC4;
    public static final int classgroup_im_video_load_failed=0x5DC5;
    public static final int classgroup_im_webview_no_date=0x5DC6;
    public static final int classgroup_im_wechat=0x5DC7;
    public static final int classgroup_im_wechat_moment=0x5DC8;
    public static final int classgroup_im_weekly_report=0x5DC9;
    public static final int classgroup_im_xes_cloud_class=0x5DCA;
    public static final int classgroup_intimacy_audio_confirm_delete_this_audio=0x5DCB;
    public static final int classgroup_intimacy_audio_file_no_exsit=0x5DCC;
    public static final int classgroup_intimacy_audio_more_than_max_items=0x5DCD;
    public static final int classgroup_intimacy_audio_pause_with_duration=0x5DCE;
    public static final int classgroup_intimacy_audio_play_with_duration=0x5DCF;
    public static final int classgroup_intimacy_audio_release_text=0x5DD0;
    public static final int classgroup_intimacy_audio_release_text2=0x5DD1;
    public static final int classgroup_intimacy_audio_upload_failed_and_retry=0x5DD2;
    public static final int classgroup_intimacy_cancel=0x5DD3;
    public static final int classgroup_intimacy_complete_correction=0x5DD4;
    public static final int classgroup_intimacy_delete=0x5DD5;
    public static final int classgroup_intimacy_everyday_add_audio=0x5DD6;
    public static final int classgroup_intimacy_press_and_speak=0x5DD7;
    public static final int classgroup_intimacy_record_compelte=0x5DD8;
    public static final int classgroup_intimacy_submit_after_uploading_audios=0x5DD9;
    public static final int classgroup_load_failed=0x5DDA;
    public static final int classgroup_loading=0x5DDB;
    public static final int classgroup_long_video_name_text=0x5DDC;
    public static final int classgroup_net_fail_toast=0x5DDD;
    public static final int classgroup_net_not_connected=0x5DDE;
    public static final int classgroup_network_connect_error=0x5DDF;
    public static final int classgroup_network_service_error=0x5DE0;
    public static final int classgroup_network_went_wrong=0x5DE1;
    public static final int classgroup_open_network=0x5DE2;
    public static final int classgroup_permission_setting=0x5DE3;
    public static final int classgroup_permission_setting_desc=0x5DE4;
    public static final int classgroup_pic_long=0x5DE5;
    public static final int classgroup_praise_empty_text=0x5DE6;
    public static final int classgroup_record_audio=0x5DE7;
    public static final int classgroup_recording_cancel=0x5DE8;
    public static final int classgroup_recycle_load_end=0x5DE9;
    public static final int classgroup_recycle_load_failed=0x5DEA;
    public static final int classgroup_recycle_loading=0x5DEB;
    public static final int classgroup_reload_network_data=0x5DEC;
    public static final int classgroup_report_detail=0x5DED;
    public static final int classgroup_setting=0x5DEE;
    public static final int classgroup_subeje=0x5DEF;
    public static final int classgroup_suggest_parents=0x5DF0;
    public static final int classgroup_team_not_allow=0x5DF1;
    public static final int classgroup_tell_teacher_by_hand=0x5DF2;
    /**
     * At this line the prefix changes from classgroup to classroom, but the numbering carries on
     * from 0x5DF2 to 0x5DF3. Value ranges do not mark where one name group ends and the next
     * begins. The only way to tell which group a constant belongs to is its name.
     */
    public static final int classroom=0x5DF3;
    public static final int classroom_90_day=0x5DF4;
    public static final int classroom_account_manage=0x5DF5;
    public static final int classroom_all=0x5DF6;
    public static final int classroom_at_least_one=0x5DF7;
    public static final int classroom_auto_sync_schedule_to_calendar=0x5DF8;
    public static final int classroom_calendar_course_item_click_disable_remind=0x5DF9;
    public static final int classroom_calendar_permission=0x5DFA;
    public static final int classroom_calendar_selfbuilt_course_item_click_remind=0x5DFB;
    public static final int classroom_cancel_topping=0x5DFC;
    public static final int classroom_cant_find_course=0x5DFD;
    public static final int classroom_cant_response=0x5DFE;
    public static final int classroom_class_room=0x5DFF;
    public static final int classroom_class_schedule=0x5E00;
    public static final int classroom_course_have_end=0x5E01;
    public static final int classroom_current=0x5E02;
    public static final int classroom_end_class=0x5E03;
    public static final int classroom_end_class_tips=0x5E04;
    public static final int classroom_end_course=0x5E05;
    public static final int classroom_find_good_course=0x5E06;
    public static final int classroom_footer_no_more=0x5E07;
    public static final int classroom_footer_remark_1=0x5E08;
    public static final int classroom_hk_five=0x5E09;
    public static final int classroom_hk_four=0x5E0A;
    public static final int classroom_hk_one=0x5E0B;
    public static final int classroom_hk_seven=0x5E0C;
    public static final int classroom_hk_six=0x5E0D;
    public static final int classroom_hk_three=0x5E0E;
    public static final int classroom_hk_two=0x5E0F;
    public static final int classroom_how_allow_permission=0x5E10;
    public static final int classroom_how_allow_permission_msg=0x5E11;
    public static final int classroom_i_know=0x5E12;
    public static final int classroom_left_scroll_guider=0x5E13;
    public static final int classroom_login_now=0x5E14;
    public static final int classroom_login_now_remark=0x5E15;
    public static final int classroom_look_for_your_course=0x5E16;
    public static final int classroom_look_next_course=0x5E17;
    public static final int classroom_lving=0x5E18;
    public static final int classroom_month=0x5E19;
    public static final int classroom_my_class=0x5E1A;
    public static final int classroom_nav=0x5E1B;
    public static final int classroom_net_not_available=0x5E1C;
    public static final int classroom_new_tips_two=0x5E1D;
    public static final int classroom_no_course=0x5E1E;
    public static final int classroom_no_filter_course=0x5E1F;
    public static final int classroom_not_allow=0x5E20;
    public static final int classroom_not_finish_task=0x5E21;
    public static final int classroom_ok=0x5E22;
    public static final int classroom_on_live=0x5E23;
    public static final int classroom_ongoing_course=0x5E24;
    public static final int classroom_refresh_retry=0x5E25;
    public static final int classroom_retopping=0x5E26;
    public static final int classroom_retry_load=0x5E27;
    public static final int classroom_schedule_moved_here=0x5E28;
    public static final int classroom_select_day_course_count_n=0x5E29;
    public static final int classroom_select_day_no_course=0x5E2A;
    public static final int classroom_select_item_class_capactity=0x5E2B;
    public static final int classroom_subject=0x5E2C;
    public static final int classroom_system_deviation=0x5E2D;
    public static final int classroom_system_error=0x5E2E;
    public static final int classroom_system_error_available=0x5E2F;
    public static final int classroom_task_error=0x5E30;
    public static final int classroom_task_finish=0x5E31;
    public static final int classroom_task_loading=0x5E32;
    public static final int classroom_task_prepar=0x5E33;
    public static final int classroom_teach_coach=0x5E34;
    public static final int classroom_teach_teacher=0x5E35;
    public static final int classroom_teach_teaching=0x5E36;
    public static final int classroom_time_conflict=0x5E37;
    public static final int classroom_title=0x5E38;
    public static final int classroom_to_listen=0x5E39;
    public static final int classroom_to_select_course=0x5E3A;
    public static final int classroom_today=0x5E3B;
    public static final int classroom_today_no_course=0x5E3C;
    public static final int classroom_today_single=0x5E3D;
    public static final int classroom_topping=0x5E3E;
    public static final int classroom_tvAuditionLabel_item=0x5E3F;
    public static final int classroom_tvLiveStatusLabel_item=0x5E40;
    public static final int classroom_type=0x5E41;
    public static final int classroom_xes_request_calendar_permission=0x5E42;
    public static final int classroom_xes_request_calendar_permission_msg=0x5E43;
    public static final int classroom_year=0x5E44;
    /**
     * From here on the names have no shared module prefix. Sorting is by the full name, so short
     * names such as close and copy sit between longer prefixed groups rather than forming a
     * separate block.
     */
    public static final int clear_cache=0x5E45;
    public static final int clear_cache_tips=0x5E46;
    public static final int clear_empty=0x5E47;
    public static final int clear_history=0x5E48;
    public static final int clear_text_end_icon_content_description=0x5E49;
    public static final int click_get_coupon=0x5E4A;
    public static final int click_look_more_course=0x5E4B;
    public static final int click_refresh_hint_text=0x5E4C;
    public static final int click_set=0x5E4D;
    public static final int click_start_lucky_draw=0x5E4E;
    public static final int click_to_addmore=0x5E4F;
    public static final int click_to_login=0x5E50;
    public static final int close=0x5E51;
    public static final int close_push_tips=0x5E52;
    public static final int code_error_tips=0x5E53;
    public static final int code_number=0x5E54;
    public static final int code_number_hint=0x5E55;
    public static final int code_sent=0x5E56;
    public static final int collect=0x5E57;
    public static final int collected=0x5E58;
    public static final int collected_faild=0x5E59;
    public static final int coment_length=0x5E5A;
    public static final int comfirm_order=0x5E5B;
    public static final int comment=0x5E5C;
    public static final int comment_error=0x5E5D;
    public static final int comment_guide_toast=0x5E5E;
    public static final int comment_guide_toast_like=0x5E5F;
    public static final int comment_success=0x5E60;
    public static final int comment_yong_ci_bu_dang=0x5E61;
    /**
     * These names follow a fixed common_ prefix pattern with button, text and title suffixes. A
     * caller that builds a name from that pattern must look for the whole name, because the value
     * is known only through the field.
     */
    public static final int common_google_play_services_enable_button=0x5E62;
    public static final int common_google_play_services_enable_text=0x5E63;
    public static final int common_google_play_services_enable_title=0x5E64;
    public static final int common_google_play_services_install_button=0x5E65;
    public static final int common_google_play_services_install_text=0x5E66;
    public static final int common_google_play_services_install_title=0x5E67;
    public static final int common_google_play_services_notification_channel_name=0x5E68;
    public static final int common_google_play_services_notification_ticker=0x5E69;
    public static final int common_google_play_services_unknown_issue=0x5E6A;
    public static final int common_google_play_services_unsupported_text=0x5E6B;
    public static final int common_google_play_services_update_button=0x5E6C;
    public static final int common_google_play_services_update_text=0x5E6D;
    public static final int common_google_play_services_update_title=0x5E6E;
    public static final int common_google_play_services_updating_text=0x5E6F;
    public static final int common_google_play_services_wear_update_text=0x5E70;
    public static final int common_ktx_btn_ok_str=0x5E71;
    public static final int common_ktx_btn_reset_str=0x5E72;
    public static final int common_ktx_certification_num=0x5E73;
    public static final int common_ktx_ckeck_all=0x5E74;
    public static final int common_ktx_comment=0x5E75;
    public static final int common_ktx_condition_request_error=0x5E76;
    public static final int common_ktx_course_comment=0x5E77;
    public static final int common_ktx_course_grade=0x5E78;
    public static final int common_ktx_dialog_btn=0x5E79;
    public static final int common_ktx_dialog_title_class_diff_compare=0x5E7A;
    public static final int common_ktx_dialog_title_course_select=0x5E7B;
    public static final int common_ktx_footer_loading=0x5E7C;
    public static final int common_ktx_loading=0x5E7D;
    public static final int common_ktx_loading_time_out=0x5E7E;
    public static final int common_ktx_net_error=0x5E7F;
    public static final int common_ktx_no_more=0x5E80;
    public static final int common_ktx_no_select_data=0x5E81;
    public static final int common_ktx_player_end_and_again=0x5E82;
    public static final int common_ktx_player_net_error=0x5E83;
    public static final int common_ktx_player_replay=0x5E84;
    public static final int common_ktx_player_resolution=0x5E85;
    public static final int common_ktx_player_selection=0x5E86;
    public static final int common_ktx_player_source_error=0x5E87;
    public static final int common_ktx_player_speed=0x5E88;
    public static final int common_ktx_production=0x5E89;
    public static final int common_ktx_select_item_adjust_desc=0x5E8A;
    public static final int common_ktx_select_item_book=0x5E8B;
    public static final int common_ktx_select_item_class_capactity=0x5E8C;
    public static final int common_ktx_select_item_class_form=0x5E8D;
    public static final int common_ktx_select_item_diff=0x5E8E;
    public static final int common_ktx_select_item_leaning_phases=0x5E8F;
    public static final int common_ktx_select_item_more=0x5E90;
    public static final int common_ktx_select_item_school=0x5E91;
    public static final int common_ktx_select_item_site=0x5E92;
    public static final int common_ktx_select_item_start_end_date=0x5E93;
    public static final int common_ktx_select_item_subject=0x5E94;
    public static final int common_ktx_select_item_teacher=0x5E95;
    public static final int common_ktx_select_item_term=0x5E96;
    public static final int common_ktx_select_item_time=0x5E97;
    public static final int common_ktx_system_error=0x5E98;
    public static final int common_ktx_tab_class_form_point=0x5E99;
    public static final int common_ktx_teacher_info_no_data_msg=0x5E9A;
    public static final int common_ktx_teacher_main=0x5E9B;
    public static final int common_ktx_teacher_no_date=0x5E9C;
    public static final int common_ktx_teacher_tutor=0x5E9D;
    public static final int common_ktx_teaching_characteristic=0x5E9E;
    public static final int common_ktx_teaching_experience=0x5E9F;
    public static final int common_ktx_teaching_result=0x5EA0;
    public static final int common_ktx_teaching_video=0x5EA1;
    /**
     * The numbered title and tutor constants (title_0 to title_4, tutor_ablity_1 to _3,
     * tutor_point_1 to _4) have consecutive values in this file. For example, common_ktx_title_0
     * is 0x5EA2 and common_ktx_title_4 is 0x5EA6. That is only because their names sort next to
     * each other. Code that reaches a later constant by adding an offset to an earlier one depends
     * on this layout, and stops working once a name is inserted between them.
     */
    public static final int common_ktx_title_0=0x5EA2;
    public static final int common_ktx_title_1=0x5EA3;
    public static final int common_ktx_title_2=0x5EA4;
    public static final int common_ktx_title_3=0x5EA5;
    public static final int common_ktx_title_4=0x5EA6;
    public static final int common_ktx_title_teacher_list_more=0x5EA7;
    public static final int common_ktx_turn_class_ensure=0x5EA8;
    public static final int common_ktx_tutor_ablity_1=0x5EA9;
    public static final int common_ktx_tutor_ablity_2=0x5EAA;
    public static final int common_ktx_tutor_ablity_3=0x5EAB;
    public static final int common_ktx_tutor_name=0x5EAC;
    public static final int common_ktx_tutor_point_1=0x5EAD;
    public static final int common_ktx_tutor_point_2=0x5EAE;
    public static final int common_ktx_tutor_point_3=0x5EAF;
    public static final int common_ktx_tutor_point_4=0x5EB0;
    public static final int common_open_on_phone=0x5EB1;
    public static final int common_signin_button_text=0x5EB2;
    public static final int common_signin_button_text_long=0x5EB3;
    public static final int comp_username_hint=0x5EB4;
    public static final int comp_username_unable_change=0x5EB5;
    public static final int complete_grade=0x5EB6;
    public static final int complete_info=0x5EB7;
    public static final int complete_info_succ=0x5EB8;
    public static final int comsumer_day=0x5EB9;
    public static final int condition_error=0x5EBA;
    public static final int confident_personalized=0x5EBB;
    public static final int confirmation_quit=0x5EBC;
    public static final int connect_vedio_device_fail=0x5EBD;
    public static final int cons_text=0x5EBE;
    public static final int contact=0x5EBF;
    public static final int contact_infomation=0x5EC0;
    public static final int contact_selector=0x5EC1;
    public static final int contanct=0x5EC2;
    public static final int contanct_cellphone=0x5EC3;
    public static final int continue_play=0x5EC4;
    public static final int contract_pdf_empty=0x5EC5;
    public static final int copy=0x5EC6;
    public static final int copy_has_blank=0x5EC7;
    public static final int copy_number=0x5EC8;
    public static final int copy_order_no=0x5EC9;
    public static final int copy_succ=0x5ECA;
    public static final int county_city=0x5ECB;
    public static final int coupon_cancel=0x5ECC;
    public static final int coupon_close=0x5ECD;
    public static final int coupon_get_failed=0x5ECE;
    public static final int coupon_select_tip=0x5ECF;
    public static final int coupon_source=0x5ED0;
    public static final int coupon_text=0x5ED1;
    public static final int coupon_use_info=0x5ED2;
    /**
     * A suffix digit sorts before an underscore, so coupon_use_info1 falls between coupon_use_info
     * and coupon_use_info_detail. The value order shown here follows that same character order.
     */
    public static final int coupon_use_info1=0x5ED3;
    public static final int coupon_use_info_detail=0x5ED4;
    public static final int coupon_use_info_error=0x5ED5;
    public static final int course=0x5ED6;
    public static final int course_add_attention_fail=0x5ED7;
    public static final int course_add_attention_success=0x5ED8;
    /**
     * This is the highest value in the class, 0x5ED9. Every value from 0x5D41 up to here is in
     * use, so a new constant needs either a number above this one or a renumbering of later
     * fields, and any renumbering needs every reader recompiled.
     */
    public static final int course_add_to_wx=0x5ED9;
  

    /**
     * Because the fields are compile-time constants, they can be used where Java requires a
     * constant expression, such as switch case labels and annotation arguments. A plain static
     * field that is set at run time cannot be used in those places.
     */
        /**
         * This is the lowest value in the holder. Each following field adds one, so group_price is
         * 0x000060c9 and group_success is 0x000060ca.
         */
        public static final int group_buy_rule=0x000060c8;

        public static final int group_price=0x000060c9;

        public static final int group_success=0x000060ca;

        public static final int guanzhu_success_content=0x000060cb;

        public static final int guanzhu_success_ensure=0x000060cc;

        public static final int guest_msg_tip=0x000060cd;

        public static final int guide_live_rotate=0x000060ce;

        public static final int handout_details=0x000060cf;

        public static final int hange_service_succeed=0x000060d0;

        public static final int has_left=0x000060d1;

        public static final int has_no_used_coupon=0x000060d2;

        public static final int has_no_useless_coupon=0x000060d3;

        public static final int has_saved_to_album=0x000060d4;

        public static final int hava_no_data_tip=0x000060d5;

        public static final int have_attention=0x000060d6;

        public static final int have_bind_cellphone=0x000060d7;

        public static final int have_bind_tips=0x000060d8;

        public static final int have_choosed=0x000060d9;

        public static final int have_copy=0x000060da;

        public static final int have_course_fit=0x000060db;

        public static final int have_enter_to_corss_list=0x000060dc;

        public static final int have_new_version=0x000060dd;

        public static final int have_not_started=0x000060de;

        public static final int have_pin_purchased=0x000060df;

        public static final int have_registe=0x000060e0;

        public static final int have_registed=0x000060e1;

        public static final int have_registed_user_use=0x000060e2;

        public static final int have_select=0x000060e3;

        public static final int have_select_scholarship=0x000060e4;

        public static final int have_started=0x000060e5;

        public static final int have_subscribed_quota_remind_without_permission_remark=0x000060e6;

        public static final int have_unbind=0x000060e7;

        public static final int haved_paid=0x000060e8;

        public static final int haved_pay=0x000060e9;

        public static final int haved_scholarship=0x000060ea;

        public static final int headline_comment=0x000060eb;

        public static final int hello_blank_fragment=0x000060ec;

        public static final int help=0x000060ed;

        public static final int hide_bottom_view_on_scroll_behavior=0x000060ee;

        public static final int hint_comment=0x000060ef;

        public static final int history_detial_data_null=0x000060f0;

        public static final int hk_1to1_free_tips=0x000060f1;

        public static final int hk_8_persons_class=0x000060f2;

        public static final int hk_add_address=0x000060f3;

        public static final int hk_add_address_receive_lesson=0x000060f4;

        public static final int hk_address=0x000060f5;

        public static final int hk_agree_refund_protocol=0x000060f6;

        public static final int hk_aleardy_regist=0x000060f7;

        public static final int hk_aleardy_yuxuan=0x000060f8;

        public static final int hk_alipay=0x000060f9;

        public static final int hk_all=0x000060fa;

        public static final int hk_all_class_times=0x000060fb;

        public static final int hk_all_subject=0x000060fc;

        public static final int hk_all_term=0x000060fd;

        public static final int hk_amount=0x000060fe;

        public static final int hk_anonymous_submit=0x000060ff;

        /**
         * The count carries into the next hex digit here. The field before this one is 0x000060ff,
         * and adding one gives 0x00006100, not 0x000060g0 or any other out-of-range digit. Anyone
         * checking that the sequence has no gaps should read the values as numbers, not as text.
         */
        public static final int hk_answer=0x00006100;

        public static final int hk_app_name_xes=0x00006101;

        public static final int hk_area_choose_dist_left=0x00006102;

        public static final int hk_area_choose_dist_right=0x00006103;

        public static final int hk_area_goal_school_riht=0x00006104;

        public static final int hk_args_error=0x00006105;

        public static final int hk_assist=0x00006106;

        public static final int hk_assistant_teacher=0x00006107;

        public static final int hk_attention_20more=0x00006108;

        public static final int hk_attention_continue=0x00006109;

        public static final int hk_attention_succ=0x0000610a;

        public static final int hk_attention_succ_tip=0x0000610b;

        public static final int hk_attention_weibo=0x0000610c;

        public static final int hk_before_class_remember=0x0000610d;

        public static final int hk_beijing=0x0000610e;

        public static final int hk_book_fee=0x0000610f;

        public static final int hk_business_notice=0x00006110;

        public static final int hk_camera_tip=0x00006111;

        public static final int hk_cancel=0x00006112;

        public static final int hk_cancel_attention_tip=0x00006113;

        public static final int hk_cancel_guanzhui_succ=0x00006114;

        public static final int hk_change_failed=0x00006115;

        public static final int hk_change_service=0x00006116;

        public static final int hk_chatting_top=0x00006117;

        public static final int hk_check_original_class=0x00006118;

        public static final int hk_chehui=0x00006119;

        public static final int hk_choose_city=0x0000611a;

        public static final int hk_choose_fill_blanks=0x0000611b;

        public static final int hk_choose_on_study_school=0x0000611c;

        public static final int hk_choose_refund_reason=0x0000611d;

        public static final int hk_choose_teacher=0x0000611e;

        public static final int hk_city=0x0000611f;

        public static final int hk_city_selecte=0x00006120;

        public static final int hk_class_appraise_hint_warn=0x00006121;

        public static final int hk_class_compare=0x00006122;

        public static final int hk_class_source=0x00006123;

        public static final int hk_clean_all_message=0x00006124;

        public static final int hk_click_to_open_phone=0x00006125;

        public static final int hk_completed=0x00006126;

        public static final int hk_complex=0x00006127;

        public static final int hk_concentration_level=0x00006128;

        public static final int hk_connet_tie_phone=0x00006129;

        public static final int hk_consult_custom_service_tips=0x0000612a;

        public static final int hk_consult_custom_service_tips_hk=0x0000612b;

        public static final int hk_content=0x0000612c;

        public static final int hk_counselor=0x0000612d;

        public static final int hk_counselor1=0x0000612e;

        public static final int hk_coupon=0x0000612f;

        public static final int hk_course_address=0x00006130;

        public static final int hk_course_address1=0x00006131;

        public static final int hk_course_content=0x00006132;

        public static final int hk_course_evaluate=0x00006133;

        public static final int hk_course_grade=0x00006134;

        public static final int hk_course_info=0x00006135;

        public static final int hk_course_invalid_tips=0x00006136;

        public static final int hk_course_name=0x00006137;

        public static final int hk_course_pay_pirce=0x00006138;

        public static final int hk_course_price1=0x00006139;

        public static final int hk_course_recommend=0x0000613a;

        public static final int hk_course_time=0x0000613b;

        public static final int hk_course_time1=0x0000613c;

        public static final int hk_course_times=0x0000613d;

        public static final int hk_course_type=0x0000613e;

        public static final int hk_create=0x0000613f;

        public static final int hk_cross_class_waiting=0x00006140;

        public static final int hk_data_load_fail=0x00006141;

        public static final int hk_del_succ=0x00006142;

        public static final int hk_delete_class=0x00006143;

        public static final int hk_delete_tourist=0x00006144;

        public static final int hk_dest_class=0x00006145;

        public static final int hk_di=0x00006146;

        public static final int hk_dialogue_continue=0x00006147;

        public static final int hk_discount=0x00006148;

        public static final int hk_display_full_class=0x00006149;

        public static final int hk_dongtai=0x0000614a;

        public static final int hk_downloading=0x0000614b;

        public static final int hk_downloading_progress=0x0000614c;

        public static final int hk_duifang=0x0000614d;

        public static final int hk_dynamic_remind=0x0000614e;

        public static final int hk_dynamic_res=0x0000614f;

        public static final int hk_end=0x00006150;

        public static final int hk_end_class_jie=0x00006151;

        public static final int hk_evaluating_new_tips=0x00006152;

        public static final int hk_evaluation=0x00006153;

        public static final int hk_fee_refund=0x00006154;

        public static final int hk_fill_blanks=0x00006155;

        public static final int hk_filter=0x00006156;

        public static final int hk_five=0x00006157;

        public static final int hk_format_yy=0x00006158;

        public static final int hk_four=0x00006159;

        public static final int hk_fudao_teacher=0x0000615a;

        public static final int hk_gettransfer_fail=0x0000615b;

        public static final int hk_gezi=0x0000615c;

        public static final int hk_go_to_here=0x0000615d;

        public static final int hk_goto_primary=0x0000615e;

        public static final int hk_goto_regist=0x0000615f;

        public static final int hk_grade=0x00006160;

        public static final int hk_group_member=0x00006161;

        public static final int hk_guanzhu=0x00006162;

        public static final int hk_guanzhu_succ=0x00006163;

        public static final int hk_haimeidao=0x00006164;

        public static final int hk_have_new_notice=0x00006165;

        public static final int hk_help_info=0x00006166;

        public static final int hk_i_know=0x00006167;

        public static final int hk_identify_code=0x00006168;

        public static final int hk_import_notice=0x00006169;

        public static final int hk_important_notice=0x0000616a;

        public static final int hk_jiang=0x0000616b;

        public static final int hk_judge=0x0000616c;

        public static final int hk_kuabao_clickto_yuxuan=0x0000616d;

        public static final int hk_kuaboa_tip=0x0000616e;

        /**
         * The names are compared character by character. That is why hk_left_course_time comes
         * right before hk_length_available, even though they mean unrelated things. Their values,
         * 0x0000616f and 0x00006170, still differ by exactly one.
         */
        public static final int hk_left_course_time=0x0000616f;

        public static final int hk_length_available=0x00006170;

        public static final int hk_less_two_hours_no_evaluation=0x00006171;

        public static final int hk_listen_consult_tips=0x00006172;

        public static final int hk_listening=0x00006173;

        public static final int hk_listening_status=0x00006174;

        public static final int hk_load_fail_please_retry=0x00006175;

        public static final int hk_loading=0x00006176;

        public static final int hk_locating=0x00006177;

        public static final int hk_location_service_no_open=0x00006178;

        public static final int hk_location_service_tips=0x00006179;

        public static final int hk_look=0x0000617a;

        public static final int hk_look_buy_courses=0x0000617b;

        public static final int hk_look_details=0x0000617c;

        public static final int hk_look_for_service3=0x0000617d;

        public static final int hk_look_sign_courses=0x0000617e;

        public static final int hk_lose_interest=0x0000617f;

        public static final int hk_lost=0x00006180;

        public static final int hk_main=0x00006181;

        public static final int hk_main_speaker_teacher=0x00006182;

        public static final int hk_main_teacher=0x00006183;

        public static final int hk_man=0x00006184;

        public static final int hk_materials_coast=0x00006185;

        public static final int hk_materials_coast_alrequest_return=0x00006186;

        public static final int hk_materials_coast_start_tip=0x00006187;

        public static final int hk_materials_coast_to_account_time=0x00006188;

        public static final int hk_media_creat_error=0x00006189;

        public static final int hk_menu_history_title=0x0000618a;

        public static final int hk_message_list_page=0x0000618b;

        public static final int hk_message_undisturb=0x0000618c;

        public static final int hk_micro_tip_1=0x0000618d;

        public static final int hk_moment=0x0000618e;

        public static final int hk_more_choose=0x0000618f;

        public static final int hk_more_choose_more=0x00006190;

        public static final int hk_morning=0x00006191;

        public static final int hk_msgstatus_canceltop=0x00006192;

        public static final int hk_msgstatus_delete=0x00006193;

        public static final int hk_msgstatus_read=0x00006194;

        public static final int hk_msgstatus_totop=0x00006195;

        public static final int hk_my_primary=0x00006196;

        public static final int hk_national_day=0x00006197;

        public static final int hk_navigation=0x00006198;

        public static final int hk_need_camera=0x00006199;

        public static final int hk_need_micro_1=0x0000619a;

        public static final int hk_need_phone=0x0000619b;

        public static final int hk_need_ruxue=0x0000619c;

        public static final int hk_net_error=0x0000619d;

        public static final int hk_new_app_downloaded=0x0000619e;

        public static final int hk_new_user_active=0x0000619f;

        public static final int hk_newest=0x000061a0;

        public static final int hk_newest_version=0x000061a1;

        public static final int hk_no_coupon=0x000061a2;

        public static final int hk_no_has_coupon=0x000061a3;

        public static final int hk_no_listening=0x000061a4;

        public static final int hk_no_work=0x000061a5;

        public static final int hk_noclass_today=0x000061a6;

        public static final int hk_not_have_read=0x000061a7;

        /**
         * The next value, 0x000061a9, follows directly from 0x000061a8. Each hex value still
         * advances by one, so no number is skipped at the 0xa8 to 0xa9 step.
         */
        public static final int hk_not_to_buy_time=0x000061a8;

        public static final int hk_ok=0x000061a9;

        public static final int hk_ok_transfer_class=0x000061aa;

        public static final int hk_one=0x000061ab;

        public static final int hk_online_service=0x000061ac;

        public static final int hk_open_immediately=0x000061ad;

        public static final int hk_open_storage=0x000061ae;

        public static final int hk_open_xes_storage_premision=0x000061af;

        public static final int hk_open_xes_storage_tips=0x000061b0;

        public static final int hk_oral_questions=0x000061b1;

        public static final int hk_order_creating=0x000061b2;

        public static final int hk_order_info=0x000061b3;

        public static final int hk_order_status_return=0x000061b4;

        public static final int hk_other=0x000061b5;

        public static final int hk_others=0x000061b6;

        public static final int hk_pair=0x000061b7;

        public static final int hk_pay_method=0x000061b8;

        public static final int hk_paying=0x000061b9;

        public static final int hk_phone_num=0x000061ba;

        public static final int hk_player_error=0x000061bb;

        public static final int hk_please=0x000061bc;

        public static final int hk_price=0x000061bd;

        public static final int hk_primary=0x000061be;

        public static final int hk_proving_info=0x000061bf;

        public static final int hk_question_solve=0x000061c0;

        public static final int hk_rate=0x000061c1;

        public static final int hk_receiver=0x000061c2;

        public static final int hk_record_topic=0x000061c3;

        public static final int hk_refund_succ=0x000061c4;

        public static final int hk_refund_tips=0x000061c5;

        public static final int hk_regist_fail=0x000061c6;

        public static final int hk_regist_other=0x000061c7;

        public static final int hk_registing=0x000061c8;

        public static final int hk_registtime_to=0x000061c9;

        public static final int hk_remind_tips=0x000061ca;

        public static final int hk_reply_immediately=0x000061cb;

        public static final int hk_retreating_amount=0x000061cc;

        public static final int hk_returns_money=0x000061cd;

        public static final int hk_returns_money_info=0x000061ce;

        public static final int hk_returns_money_method=0x000061cf;

        public static final int hk_returns_money_process=0x000061d0;

        public static final int hk_saas_name_xes=0x000061d1;

        public static final int hk_saas_slogan=0x000061d2;

        public static final int hk_same_class_parents=0x000061d3;

        public static final int hk_save=0x000061d4;

        public static final int hk_search_result=0x000061d5;

        public static final int hk_see_all_parents=0x000061d6;

        public static final int hk_see_nextclass=0x000061d7;

        public static final int hk_select_notice_preson=0x000061d8;

        public static final int hk_selectcourse_empty=0x000061d9;

        public static final int hk_service_attitude=0x000061da;

        public static final int hk_service_major=0x000061db;

        public static final int hk_setting=0x000061dc;

        public static final int hk_seven=0x000061dd;

        public static final int hk_share=0x000061de;

        public static final int hk_shoppingcart_no_class=0x000061df;

        public static final int hk_shoppingcart_not_to_pay=0x000061e0;

        public static final int hk_shouke_teacher=0x000061e1;

        public static final int hk_sign_up=0x000061e2;

        public static final int hk_single_choose=0x000061e3;

        public static final int hk_six=0x000061e4;

        public static final int hk_slogan=0x000061e5;

        public static final int hk_sort=0x000061e6;

        public static final int hk_star_1=0x000061e7;

        public static final int hk_star_2=0x000061e8;

        public static final int hk_star_3=0x000061e9;

        public static final int hk_star_4=0x000061ea;

        public static final int hk_star_5=0x000061eb;

        public static final int hk_student_comment_edit_teacher_suggest=0x000061ec;

        public static final int hk_student_comment_edit_warn=0x000061ed;

        public static final int hk_student_no=0x000061ee;

        public static final int hk_study_trends=0x000061ef;

        public static final int hk_submit=0x000061f0;

        public static final int hk_summer_class=0x000061f1;

        public static final int hk_sure_cancel=0x000061f2;

        public static final int hk_sure_receive=0x000061f3;

        public static final int hk_sure_to_delete=0x000061f4;

        public static final int hk_sure_to_submit=0x000061f5;

        public static final int hk_system_error=0x000061f6;

        public static final int hk_tag_rebao=0x000061f7;

        public static final int hk_tag_shengyu=0x000061f8;

        public static final int hk_tag_yiman=0x000061f9;

        public static final int hk_tag_zengkai=0x000061fa;

        public static final int hk_tallage_fee=0x000061fb;

        public static final int hk_tatal=0x000061fc;

        public static final int hk_teacher_replay_title=0x000061fd;

        public static final int hk_teaching_apparise=0x000061fe;

        public static final int hk_teaching_characteristic=0x000061ff;

        public static final int hk_teaching_experience=0x00006200;

        public static final int hk_teaching_intro=0x00006201;

        public static final int hk_teaching_result=0x00006202;

        public static final int hk_tel_customer=0x00006203;

        /**
         * The value sequence crosses from 0x61ff to 0x6200 at hk_teaching_characteristic and
         * hk_teaching_experience, a little before this point. The step there is still one, so the
         * run has no gap or overlap at that boundary either.
         */
        public static final int hk_think_again=0x00006204;

        public static final int hk_three=0x00006205;

        public static final int hk_time_regist_yi=0x00006206;

        public static final int hk_time_to_pay=0x00006207;

        public static final int hk_time_to_pay_start=0x00006208;

        public static final int hk_title=0x00006209;

        public static final int hk_title_news=0x0000620a;

        public static final int hk_title_ruxue=0x0000620b;

        public static final int hk_to_anr=0x0000620c;

        public static final int hk_to_cancel=0x0000620d;

        public static final int hk_to_choose_class=0x0000620e;

        public static final int hk_to_choose_vip=0x0000620f;

        public static final int hk_to_crash=0x00006210;

        public static final int hk_to_open=0x00006211;

        public static final int hk_to_open_setting=0x00006212;

        public static final int hk_to_pay=0x00006213;

        public static final int hk_to_regist=0x00006214;

        public static final int hk_to_transfer_class=0x00006215;

        public static final int hk_to_zhenduan=0x00006216;

        public static final int hk_tocorrect=0x00006217;

        public static final int hk_tomorrow=0x00006218;

        public static final int hk_toopen=0x00006219;

        public static final int hk_total_course_time=0x0000621a;

        public static final int hk_total_points=0x0000621b;

        public static final int hk_training_goal=0x0000621c;

        public static final int hk_transfer_class_tips=0x0000621d;

        public static final int hk_transfer_succ=0x0000621e;

        public static final int hk_transfer_to_this_class=0x0000621f;

        public static final int hk_tuan_course_detail=0x00006220;

        public static final int hk_tuan_course_invalid_tips=0x00006221;

        public static final int hk_two=0x00006222;

        public static final int hk_unlimit=0x00006223;

        public static final int hk_unused=0x00006224;

        public static final int hk_upgrade_notnow=0x00006225;

        public static final int hk_upgrade_rightnow=0x00006226;

        public static final int hk_upgrade_to_newversion=0x00006227;

        public static final int hk_upgrading=0x00006228;

        public static final int hk_used=0x00006229;

        public static final int hk_useless=0x0000622a;

        public static final int hk_user_token=0x0000622b;

        public static final int hk_venue_appraise_hint_warn=0x0000622c;

        public static final int hk_version_upgrade=0x0000622d;

        public static final int hk_wait=0x0000622e;

        public static final int hk_walk=0x0000622f;

        public static final int hk_way_pass=0x00006230;

        public static final int hk_way_slow=0x00006231;

        public static final int hk_way_yanzhong=0x00006232;

        public static final int hk_way_yongdu=0x00006233;

        public static final int hk_woman=0x00006234;

        public static final int hk_work_tip=0x00006235;

        public static final int hk_write_150=0x00006236;

        public static final int hk_xers_student_num=0x00006237;

        public static final int hk_xes_isupgradding=0x00006238;

        public static final int hk_yesterday=0x00006239;

        public static final int hk_you=0x0000623a;

        public static final int hk_yu=0x0000623b;

        public static final int hk_zhenduan=0x0000623c;

        public static final int hk_zhuanban_fail=0x0000623d;

        /**
         * The hms_ names continue the same single sequence as the hk_ names before them; no new
         * block of numbers starts here. hk_zhuanban_fail is 0x0000623d and hms_abort is
         * 0x0000623e.
         */
        public static final int hms_abort=0x0000623e;

        public static final int hms_abort_message=0x0000623f;

        public static final int hms_base_google=0x00006240;

        public static final int hms_base_vmall=0x00006241;

        public static final int hms_bindfaildlg_message=0x00006242;

        public static final int hms_bindfaildlg_title=0x00006243;

        public static final int hms_cancel=0x00006244;

        public static final int hms_cancel_after_cancel=0x00006245;

        public static final int hms_cancel_install_message=0x00006246;

        public static final int hms_check_failure=0x00006247;

        public static final int hms_check_no_update=0x00006248;

        public static final int hms_checking=0x00006249;

        public static final int hms_confirm=0x0000624a;

        public static final int hms_download_failure=0x0000624b;

        public static final int hms_download_no_space=0x0000624c;

        public static final int hms_download_retry=0x0000624d;

        public static final int hms_downloading=0x0000624e;

        public static final int hms_downloading_loading=0x0000624f;

        public static final int hms_downloading_new=0x00006250;

        public static final int hms_gamebox_name=0x00006251;

        public static final int hms_install=0x00006252;

        public static final int hms_install_after_cancel=0x00006253;

        public static final int hms_install_message=0x00006254;

        public static final int hms_is_spoof=0x00006255;

        public static final int hms_push_channel=0x00006256;

        public static final int hms_push_google=0x00006257;

        public static final int hms_push_vmall=0x00006258;

        public static final int hms_retry=0x00006259;

        public static final int hms_spoof_hints=0x0000625a;

        public static final int hms_update=0x0000625b;

        public static final int hms_update_continue=0x0000625c;

        public static final int hms_update_message=0x0000625d;

        public static final int hms_update_message_new=0x0000625e;

        public static final int hms_update_nettype=0x0000625f;

        public static final int hms_update_title=0x00006260;

        /**
         * A name without an underscore-separated prefix still sorts by its full text. home comes
         * after the hms_ block and before homepage_try_subject_list, and it takes the next value,
         * 0x00006261.
         */
        public static final int home=0x00006261;

        public static final int homepage_try_subject_list=0x00006262;

        public static final int homework_think_again=0x00006263;

        public static final int homework_upload_fail=0x00006264;

        public static final int homework_uploading=0x00006265;

        public static final int homework_video_quit_tips=0x00006266;

        public static final int hot_search=0x00006267;

        public static final int how_to_teach=0x00006268;

        public static final int i_got_it=0x00006269;

        public static final int i_know_it=0x0000626a;

        public static final int i_known=0x0000626b;

        public static final int icon_content_description=0x0000626c;

        public static final int identify_code_login=0x0000626d;

        /**
         * This constant is an int like the rest of the holder. The shown code gives no sign that
         * it is used any differently from its neighbours.
         */
        public static final int ijkplayer_dummy=0x0000626e;

        public static final int iknow=0x0000626f;

        public static final int illegal_date=0x00006270;

        public static final int im_choose_pic=0x00006271;

        public static final int im_choose_video=0x00006272;

        public static final int im_choose_video_file_size_too_large=0x00006273;

        public static final int im_insert_sdcard=0x00006274;

        public static final int im_save_failed=0x00006275;

        public static final int im_save_succeed=0x00006276;

        public static final int image_compressed_size=0x00006277;

        public static final int image_show_error=0x00006278;

        public static final int img_load_failed=0x00006279;

        public static final int immediate_pay=0x0000627a;

        public static final int important_notice=0x0000627b;

        public static final int init_server=0x0000627c;

        public static final int input_anticrawl=0x0000627d;

        public static final int input_anticrawl2=0x0000627e;

        public static final int input_code_number=0x0000627f;

        public static final int input_panel_browse_history=0x00006280;

        public static final int input_panel_location=0x00006281;

        public static final int input_panel_photo=0x00006282;

        public static final int input_panel_screen_share=0x00006283;

        public static final int input_panel_take=0x00006284;

        public static final int input_panel_video=0x00006285;

        public static final int input_phone_number=0x00006286;

        public static final int input_phone_number_error=0x00006287;

        public static final int install_alipayhk=0x00006288;

        public static final int instruct=0x00006289;

        public static final int integral_exchange=0x0000628a;

        public static final int internal_test_experience=0x0000628b;

        public static final int invite_friends=0x0000628c;

        public static final int invite_member=0x0000628d;

        public static final int invite_member_failed=0x0000628e;

        public static final int invite_member_success=0x0000628f;

        public static final int is_blur=0x00006290;

        public static final int is_moving=0x00006291;

        public static final int is_send_image=0x00006292;

        public static final int is_send_multi_image=0x00006293;

        public static final int is_send_video=0x00006294;

        public static final int item_view_role_description=0x00006295;

        public static final int joint_refund_tips=0x00006296;

        public static final int joint_refund_title=0x00006297;

        public static final int jump_to_another_app=0x00006298;

        /**
         * The jz_ps_ names continue the same counting run from the entries before them, with
         * jump_to_another_app at 0x00006298 and jz_ps_all_audio at 0x00006299. Nothing in the
         * numbers marks where one group of names ends and the next begins.
         */
        public static final int jz_ps_all_audio=0x00006299;

        public static final int jz_ps_audio=0x0000629a;

        public static final int jz_ps_audio_empty=0x0000629b;

        public static final int jz_ps_audio_error=0x0000629c;

        public static final int jz_ps_camera=0x0000629d;

        public static final int jz_ps_camera_roll=0x0000629e;

        public static final int jz_ps_camera_roll_num=0x0000629f;

        public static final int jz_ps_cancel=0x000062a0;

        public static final int jz_ps_choose_limit_seconds=0x000062a1;

        public static final int jz_ps_choose_max_seconds=0x000062a2;

        public static final int jz_ps_choose_min_seconds=0x000062a3;

        public static final int jz_ps_completed=0x000062a4;

        public static final int jz_ps_confirm=0x000062a5;

        public static final int jz_ps_current_month=0x000062a6;

        public static final int jz_ps_current_week=0x000062a7;

        public static final int jz_ps_data_exception=0x000062a8;

        public static final int jz_ps_data_null=0x000062a9;

        public static final int jz_ps_default_original_image=0x000062aa;

        public static final int jz_ps_done=0x000062ab;

        public static final int jz_ps_done_front_num=0x000062ac;

        public static final int jz_ps_editor=0x000062ad;

        public static final int jz_ps_empty=0x000062ae;

        public static final int jz_ps_empty_audio_title=0x000062af;

        public static final int jz_ps_empty_title=0x000062b0;

        public static final int jz_ps_error=0x000062b1;

        public static final int jz_ps_gif_tag=0x000062b2;

        public static final int jz_ps_go_setting=0x000062b3;

        public static final int jz_ps_jurisdiction=0x000062b4;

        public static final int jz_ps_know=0x000062b5;

        public static final int jz_ps_long_chart=0x000062b6;

        public static final int jz_ps_message_audio_max_num=0x000062b7;

        public static final int jz_ps_message_max_num=0x000062b8;

        /**
         * This is the highest value in the holder. A new field placed after it in name order and
         * given the next free number would be 0x000062ba. Any such number must not repeat a value
         * already listed above, or switches and lookups keyed by it would clash.
         */
        public static final int jz_ps_message_video_max_num=0x000062b9;
    


    /**
     * Access reads as R2.string.<name>, for example R2.string.login. The names follow alphabetical
     * order by character code, and the values climb by exactly one per line in that same order.
     * Each value is therefore unique within this class. The run starts at 0x000062ba (25274) on
     * the first line and ends at 0x00006488 (25736) on the last, which gives 463 entries.
     */
        /**
         * Each initializer is a literal, so every field is a compile-time constant. The Java
         * compiler copies the number into any class that reads it instead of reading the field at
         * run time. If a value is changed here, every class that uses it must be recompiled, or it
         * keeps the old number. The same property lets these fields appear in switch case labels
         * and annotation arguments, where a non-constant int would be rejected.
         */
        public static final int jz_ps_min_audio_num=0x000062ba;
        public static final int jz_ps_min_img_num=0x000062bb;
        public static final int jz_ps_min_video_num=0x000062bc;
        public static final int jz_ps_not_crop_data=0x000062bd;
        public static final int jz_ps_original_image=0x000062be;
        public static final int jz_ps_pause_audio=0x000062bf;
        public static final int jz_ps_photograph=0x000062c0;
        public static final int jz_ps_play_audio=0x000062c1;
        public static final int jz_ps_please=0x000062c2;
        public static final int jz_ps_please_select=0x000062c3;
        public static final int jz_ps_preview=0x000062c4;
        public static final int jz_ps_preview_image_num=0x000062c5;
        public static final int jz_ps_preview_num=0x000062c6;
        public static final int jz_ps_prompt=0x000062c7;
        public static final int jz_ps_prompt_audio_content=0x000062c8;
        public static final int jz_ps_prompt_image_content=0x000062c9;
        public static final int jz_ps_prompt_video_content=0x000062ca;
        public static final int jz_ps_quit_audio=0x000062cb;
        public static final int jz_ps_record_video=0x000062cc;
        public static final int jz_ps_rule=0x000062cd;
        public static final int jz_ps_save_audio_error=0x000062ce;
        public static final int jz_ps_save_image_error=0x000062cf;
        public static final int jz_ps_save_success=0x000062d0;
        public static final int jz_ps_save_video_error=0x000062d1;
        public static final int jz_ps_select=0x000062d2;
        public static final int jz_ps_select_audio_max_second=0x000062d3;
        public static final int jz_ps_select_audio_min_second=0x000062d4;
        public static final int jz_ps_select_max_size=0x000062d5;
        public static final int jz_ps_select_min_size=0x000062d6;
        public static final int jz_ps_select_no_support=0x000062d7;
        public static final int jz_ps_select_video_max_second=0x000062d8;
        public static final int jz_ps_select_video_min_second=0x000062d9;
        public static final int jz_ps_send=0x000062da;
        public static final int jz_ps_send_num=0x000062db;
        public static final int jz_ps_stop_audio=0x000062dc;
        public static final int jz_ps_take_picture=0x000062dd;
        public static final int jz_ps_tape=0x000062de;
        public static final int jz_ps_use_camera=0x000062df;
        public static final int jz_ps_use_sound=0x000062e0;
        public static final int jz_ps_video_error=0x000062e1;
        public static final int jz_ps_video_toast=0x000062e2;
        public static final int jz_ps_warning=0x000062e3;
        public static final int jz_ps_webp_tag=0x000062e4;
        /**
         * Ordering is by character, not by word. Every name starting "jz_ps_" comes before
         * "kai_ke_zhong" here, and the value steps from 0x000062e4 to 0x000062e5 across that
         * boundary just as it does inside a prefix group.
         */
        public static final int kai_ke_zhong=0x000062e5;
        public static final int kechengduihuanma=0x000062e6;
        public static final int ktx_login_now=0x000062e7;
        public static final int ktx_login_now_remark=0x000062e8;
        public static final int laba_festival=0x000062e9;
        public static final int label_detail=0x000062ea;
        public static final int language=0x000062eb;
        public static final int language_changed=0x000062ec;
        public static final int language_default=0x000062ed;
        public static final int lantern_festival=0x000062ee;
        public static final int last_quota_num=0x000062ef;
        public static final int lectures=0x000062f0;
        public static final int left_course=0x000062f1;
        public static final int lijian=0x000062f2;
        public static final int lijianquan=0x000062f3;
        public static final int limit_buy=0x000062f4;
        public static final int limit_time_price=0x000062f5;
        public static final int listview_header_hint_normal=0x000062f6;
        public static final int listview_header_hint_release=0x000062f7;
        public static final int listview_header_last_time=0x000062f8;
        public static final int listview_loading=0x000062f9;
        public static final int live_aar_version=0x000062fa;
        public static final int live_all=0x000062fb;
        public static final int live_attention_dialog_desc=0x000062fc;
        public static final int live_btn_commend_say=0x000062fd;
        public static final int live_coupon_inmyorder=0x000062fe;
        public static final int live_desc=0x000062ff;
        /**
         * The hex carry needs no special handling. The value before is 0x000062ff (25343), and
         * this one is 0x00006300 (25344), still exactly one higher.
         */
        public static final int live_end=0x00006300;
        public static final int live_like_num=0x00006301;
        public static final int live_notice=0x00006302;
        public static final int live_recommend_title=0x00006303;
        public static final int live_see_num=0x00006304;
        public static final int live_share_tips=0x00006305;
        public static final int live_short_video_more=0x00006306;
        public static final int live_slide_tips=0x00006307;
        public static final int live_subscribe=0x00006308;
        public static final int live_subscribe_notice=0x00006309;
        public static final int live_subscribe_succeed=0x0000630a;
        public static final int live_teacher=0x0000630b;
        public static final int live_video_start_word=0x0000630c;
        public static final int live_view_num=0x0000630d;
        public static final int liveui_app_name=0x0000630e;
        public static final int loacal_server_notification_content=0x0000630f;
        public static final int loacal_server_notification_title=0x00006310;
        public static final int load_end=0x00006311;
        public static final int load_failed=0x00006312;
        public static final int loading=0x00006313;
        public static final int loading_done=0x00006314;
        public static final int location_city=0x00006315;
        public static final int location_failed=0x00006316;
        /**
         * The trailing underscore is part of the name, and this field is distinct from
         * location_failed on the line above. A shorter name that is a prefix of a longer one sorts
         * first. That gives location_failed at 0x00006316, then location_failed_ at 0x00006317,
         * then location_failed_fly at 0x00006318.
         */
        public static final int location_failed_=0x00006317;
        public static final int location_failed_fly=0x00006318;
        public static final int location_go_setting=0x00006319;
        public static final int location_hint_text=0x0000631a;
        public static final int location_not_open=0x0000631b;
        public static final int location_now=0x0000631c;
        public static final int location_text=0x0000631d;
        public static final int lock_classes=0x0000631e;
        public static final int log_report_key=0x0000631f;
        public static final int login=0x00006320;
        public static final int login_already=0x00006321;
        public static final int login_cellphone=0x00006322;
        public static final int login_child_secrete=0x00006323;
        public static final int login_compl_confirm_tips_content=0x00006324;
        public static final int login_compl_confirm_tips_title=0x00006325;
        public static final int login_i_know=0x00006326;
        public static final int login_loading=0x00006327;
        public static final int login_others=0x00006328;
        public static final int login_out=0x00006329;
        public static final int login_permission_message_notice=0x0000632a;
        public static final int login_permission_phone_status_intro=0x0000632b;
        public static final int login_permission_read_phone_state=0x0000632c;
        public static final int login_permission_to_apply_for=0x0000632d;
        public static final int login_policy_click_cancel=0x0000632e;
        public static final int login_policy_clicksure=0x0000632f;
        public static final int login_read_and_checked_treaty=0x00006330;
        public static final int login_user_agree_privacy=0x00006331;
        public static final int login_user_property=0x00006332;
        public static final int login_user_secrete=0x00006333;
        public static final int look_all=0x00006334;
        public static final int look_answer=0x00006335;
        public static final int look_contract=0x00006336;
        public static final int look_more_comment=0x00006337;
        public static final int look_up_original_photo_format=0x00006338;
        public static final int look_video_fail=0x00006339;
        public static final int look_video_fail_try_again=0x0000633a;
        public static final int lucky_draw_ing=0x0000633b;
        public static final int lucky_no_win=0x0000633c;
        public static final int lucky_thanks=0x0000633d;
        public static final int lucky_win=0x0000633e;
        /**
         * Digits order before lowercase letters by character code, so the "m3_" names come before
         * "main_" even though "main" reads earlier as a word.
         */
        public static final int m3_ref_typeface_brand_display_regular=0x0000633f;
        public static final int m3_ref_typeface_brand_medium=0x00006340;
        public static final int m3_ref_typeface_brand_regular=0x00006341;
        public static final int m3_ref_typeface_plain_medium=0x00006342;
        public static final int m3_ref_typeface_plain_regular=0x00006343;
        public static final int m3_sys_motion_easing_accelerated=0x00006344;
        public static final int m3_sys_motion_easing_decelerated=0x00006345;
        public static final int m3_sys_motion_easing_emphasized=0x00006346;
        public static final int m3_sys_motion_easing_linear=0x00006347;
        public static final int m3_sys_motion_easing_standard=0x00006348;
        public static final int m3_sys_typescale_body_large_font=0x00006349;
        public static final int m3_sys_typescale_body_medium_font=0x0000634a;
        public static final int m3_sys_typescale_body_small_font=0x0000634b;
        public static final int m3_sys_typescale_display_large_font=0x0000634c;
        public static final int m3_sys_typescale_display_medium_font=0x0000634d;
        public static final int m3_sys_typescale_display_small_font=0x0000634e;
        public static final int m3_sys_typescale_headline_large_font=0x0000634f;
        public static final int m3_sys_typescale_headline_medium_font=0x00006350;
        public static final int m3_sys_typescale_headline_small_font=0x00006351;
        public static final int m3_sys_typescale_label_large_font=0x00006352;
        public static final int m3_sys_typescale_label_medium_font=0x00006353;
        public static final int m3_sys_typescale_label_small_font=0x00006354;
        public static final int m3_sys_typescale_title_large_font=0x00006355;
        public static final int m3_sys_typescale_title_medium_font=0x00006356;
        public static final int m3_sys_typescale_title_small_font=0x00006357;
        /**
         * Back to letters after the "m3_" block. The step stays at one: 0x00006357 for the last
         * m3_ entry, then 0x00006358 here.
         */
        public static final int main_msg_list_clear_sticky_on_top=0x00006358;
        public static final int main_msg_list_delete_chatting=0x00006359;
        public static final int main_msg_list_sticky_on_top=0x0000635a;
        public static final int main_teacher=0x0000635b;
        public static final int manager_card=0x0000635c;
        public static final int manjian=0x0000635d;
        public static final int manzhe=0x0000635e;
        public static final int material_clock_display_divider=0x0000635f;
        public static final int material_clock_toggle_content_description=0x00006360;
        public static final int material_hour_selection=0x00006361;
        public static final int material_hour_suffix=0x00006362;
        public static final int material_minute_selection=0x00006363;
        public static final int material_minute_suffix=0x00006364;
        public static final int material_motion_easing_accelerated=0x00006365;
        public static final int material_motion_easing_decelerated=0x00006366;
        public static final int material_motion_easing_emphasized=0x00006367;
        public static final int material_motion_easing_linear=0x00006368;
        public static final int material_motion_easing_standard=0x00006369;
        public static final int material_slider_range_end=0x0000636a;
        public static final int material_slider_range_start=0x0000636b;
        public static final int material_timepicker_am=0x0000636c;
        public static final int material_timepicker_clock_mode_description=0x0000636d;
        public static final int material_timepicker_hour=0x0000636e;
        public static final int material_timepicker_minute=0x0000636f;
        public static final int material_timepicker_pm=0x00006370;
        public static final int material_timepicker_select_time=0x00006371;
        public static final int material_timepicker_text_input_mode_description=0x00006372;
        public static final int max_coupon=0x00006373;
        public static final int memory_out=0x00006374;
        public static final int menu=0x00006375;
        public static final int menu_adjust_class=0x00006376;
        public static final int menu_cross_class=0x00006377;
        public static final int menu_service_center=0x00006378;
        public static final int menu_teacher_materials=0x00006379;
        public static final int menu_transfer_class=0x0000637a;
        /**
         * The bare name "message" sorts before every "message_box_..." and "message_list_..." name
         * because it is their prefix. It also stays distinct from the unrelated msg_ names further
         * down.
         */
        public static final int message=0x0000637b;
        public static final int message_box_btn_cancel_tip=0x0000637c;
        public static final int message_box_btn_confirm=0x0000637d;
        public static final int message_box_btn_exit=0x0000637e;
        public static final int message_box_btn_i_know=0x0000637f;
        public static final int message_box_btn_ok_tip=0x00006380;
        public static final int message_box_btn_retry_exit=0x00006381;
        public static final int message_box_btn_retry_ok=0x00006382;
        public static final int message_box_message_btn_retry_ok_time_out=0x00006383;
        public static final int message_box_message_exit_tip=0x00006384;
        public static final int message_box_message_network=0x00006385;
        public static final int message_box_message_not_support=0x00006386;
        public static final int message_box_message_operation_fail=0x00006387;
        public static final int message_box_message_operation_time_out=0x00006388;
        public static final int message_box_message_retry_face_scan=0x00006389;
        public static final int message_box_message_retry_face_scan_time_out=0x0000638a;
        public static final int message_box_message_sys_error=0x0000638b;
        public static final int message_box_message_verify=0x0000638c;
        public static final int message_box_title_exit_tip=0x0000638d;
        public static final int message_box_title_network=0x0000638e;
        public static final int message_box_title_not_support=0x0000638f;
        public static final int message_box_title_operation_fail=0x00006390;
        public static final int message_box_title_operation_time_out=0x00006391;
        public static final int message_box_title_retry_face_scan=0x00006392;
        public static final int message_box_title_retry_face_scan_time_out=0x00006393;
        public static final int message_box_title_sys_error=0x00006394;
        public static final int message_box_title_verify=0x00006395;
        public static final int message_class_group_offline_tips=0x00006396;
        public static final int message_list_cancel_disturb=0x00006397;
        public static final int message_list_guide_know=0x00006398;
        public static final int message_list_guide_subtitle=0x00006399;
        public static final int message_list_guide_title=0x0000639a;
        public static final int message_list_menu=0x0000639b;
        public static final int message_list_no_disturb=0x0000639c;
        public static final int message_list_no_message=0x0000639d;
        public static final int message_list_no_unread=0x0000639e;
        public static final int message_list_notice_open=0x0000639f;
        public static final int message_list_notice_subtitle=0x000063a0;
        public static final int message_list_notice_title=0x000063a1;
        public static final int message_list_remove_message=0x000063a2;
        public static final int message_list_title=0x000063a3;
        public static final int message_list_title_num=0x000063a4;
        public static final int message_search_no_result=0x000063a5;
        public static final int message_search_title=0x000063a6;
        public static final int message_send_failed=0x000063a7;
        public static final int mid_autumn_festival=0x000063a8;
        public static final int mine_order=0x000063a9;
        public static final int ming_e=0x000063aa;
        public static final int minut=0x000063ab;
        public static final int money=0x000063ac;
        public static final int money_hk=0x000063ad;
        public static final int month=0x000063ae;
        public static final int more=0x000063af;
        public static final int more_home_recommendation=0x000063b0;
        public static final int more_teacher=0x000063b1;
        public static final int mother_cellphone=0x000063b2;
        public static final int msg_detail_item_expire=0x000063b3;
        public static final int msg_have_no_msg=0x000063b4;
        public static final int msg_remind=0x000063b5;
        public static final int msg_reply=0x000063b6;
        public static final int msg_search=0x000063b7;
        public static final int msg_search_limit=0x000063b8;
        public static final int msg_type_audio=0x000063b9;
        public static final int msg_type_image=0x000063ba;
        /**
         * "mtrl_" sorts between "msg_" and "much_" because the comparison is made letter by
         * letter: 's' < 't' < 'u' at the second position.
         */
        public static final int mtrl_badge_numberless_content_description=0x000063bb;
        public static final int mtrl_chip_close_icon_content_description=0x000063bc;
        public static final int mtrl_exceed_max_badge_number_content_description=0x000063bd;
        public static final int mtrl_exceed_max_badge_number_suffix=0x000063be;
        public static final int mtrl_picker_a11y_next_month=0x000063bf;
        public static final int mtrl_picker_a11y_prev_month=0x000063c0;
        public static final int mtrl_picker_announce_current_selection=0x000063c1;
        public static final int mtrl_picker_cancel=0x000063c2;
        public static final int mtrl_picker_confirm=0x000063c3;
        public static final int mtrl_picker_date_header_selected=0x000063c4;
        public static final int mtrl_picker_date_header_title=0x000063c5;
        public static final int mtrl_picker_date_header_unselected=0x000063c6;
        public static final int mtrl_picker_day_of_week_column_header=0x000063c7;
        public static final int mtrl_picker_invalid_format=0x000063c8;
        public static final int mtrl_picker_invalid_format_example=0x000063c9;
        public static final int mtrl_picker_invalid_format_use=0x000063ca;
        public static final int mtrl_picker_invalid_range=0x000063cb;
        public static final int mtrl_picker_navigate_to_year_description=0x000063cc;
        public static final int mtrl_picker_out_of_range=0x000063cd;
        public static final int mtrl_picker_range_header_only_end_selected=0x000063ce;
        public static final int mtrl_picker_range_header_only_start_selected=0x000063cf;
        public static final int mtrl_picker_range_header_selected=0x000063d0;
        public static final int mtrl_picker_range_header_title=0x000063d1;
        public static final int mtrl_picker_range_header_unselected=0x000063d2;
        public static final int mtrl_picker_save=0x000063d3;
        public static final int mtrl_picker_text_input_date_hint=0x000063d4;
        public static final int mtrl_picker_text_input_date_range_end_hint=0x000063d5;
        public static final int mtrl_picker_text_input_date_range_start_hint=0x000063d6;
        public static final int mtrl_picker_text_input_day_abbr=0x000063d7;
        public static final int mtrl_picker_text_input_month_abbr=0x000063d8;
        public static final int mtrl_picker_text_input_year_abbr=0x000063d9;
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x000063da;
        public static final int mtrl_picker_toggle_to_day_selection=0x000063db;
        public static final int mtrl_picker_toggle_to_text_input_mode=0x000063dc;
        public static final int mtrl_picker_toggle_to_year_selection=0x000063dd;
        public static final int mtrl_timepicker_confirm=0x000063de;
        public static final int much_account_manager=0x000063df;
        public static final int multi_image_compressed_size=0x000063e0;
        public static final int mute_msg=0x000063e1;
        public static final int my_account=0x000063e2;
        public static final int my_account_and_safe=0x000063e3;
        public static final int my_account_change_tips=0x000063e4;
        public static final int my_catalogue=0x000063e5;
        public static final int my_collection=0x000063e6;
        public static final int my_e_contract=0x000063e7;
        public static final int my_pre_select=0x000063e8;
        public static final int my_receive_address=0x000063e9;
        public static final int my_setting_about=0x000063ea;
        public static final int my_setting_calendar_permission_un_allow=0x000063eb;
        public static final int my_setting_calendar_permission_un_allow_msg=0x000063ec;
        public static final int my_setting_clear=0x000063ed;
        public static final int my_setting_help=0x000063ee;
        public static final int my_setting_language=0x000063ef;
        public static final int my_setting_only_not_sync=0x000063f0;
        public static final int my_setting_permission_manage=0x000063f1;
        public static final int my_setting_satisfied=0x000063f2;
        public static final int my_setting_whether_clear_calendar_cla=0x000063f3;
        public static final int my_setting_whether_clear_calendar_cla_msg=0x000063f4;
        public static final int my_team_card=0x000063f5;
        /**
         * Numeric suffixes compare as characters, not as numbers. "national_852" comes before
         * "national_86" because '5' precedes '6' at the first differing position, regardless of
         * 852 being larger than 86.
         */
        public static final int national_852=0x000063f6;
        public static final int national_86=0x000063f7;
        public static final int national_china=0x000063f8;
        public static final int national_day=0x000063f9;
        public static final int national_hongkong=0x000063fa;
        public static final int navigation_has_no_data=0x000063fb;
        public static final int near=0x000063fc;
        public static final int need_callback=0x000063fd;
        public static final int net_dissconnect=0x000063fe;
        public static final int network_black_list_error=0x000063ff;
        /**
         * Another carry across a hex digit: 0x000063ff (25599) for the previous name, then
         * 0x00006400 (25600) here.
         */
        public static final int network_check=0x00006400;
        public static final int network_connect_error=0x00006401;
        public static final int network_connect_error_1=0x00006402;
        public static final int network_connect_error_new=0x00006403;
        public static final int network_connect_error_other=0x00006404;
        public static final int network_is_not_available=0x00006405;
        public static final int network_no_connect=0x00006406;
        public static final int network_service_error=0x00006407;
        public static final int network_service_error_new=0x00006408;
        public static final int network_service_error_text=0x00006409;
        public static final int network_service_timeout=0x0000640a;
        public static final int network_status_tips=0x0000640b;
        public static final int network_unuseless=0x0000640c;
        public static final int new_grade=0x0000640d;
        public static final int new_to_login_out=0x0000640e;
        public static final int new_to_module_out=0x0000640f;
        public static final int new_year_day=0x00006410;
        public static final int new_year_eve=0x00006411;
        public static final int next_live=0x00006412;
        public static final int next_live_countdown=0x00006413;
        public static final int next_step=0x00006414;
        public static final int nim_cancel=0x00006415;
        public static final int nim_click_to_input=0x00006416;
        public static final int nim_connect_fail=0x00006417;
        public static final int nim_disconnect=0x00006418;
        public static final int nim_evalution_already_tips=0x00006419;
        public static final int nim_exchange_teacher=0x0000641a;
        public static final int nim_exchange_teacher_prompt=0x0000641b;
        public static final int nim_home_school_teacher_tip=0x0000641c;
        public static final int nim_im_message_card_btn_commentary=0x0000641d;
        public static final int nim_im_message_card_btn_send_to_teacher=0x0000641e;
        public static final int nim_im_message_card_price_label=0x0000641f;
        public static final int nim_im_message_card_teach_label=0x00006420;
        public static final int nim_im_message_card_teacher_label=0x00006421;
        public static final int nim_im_message_card_tutor_label=0x00006422;
        public static final int nim_message_alevaluated=0x00006423;
        public static final int nim_message_alevaluation_repeat=0x00006424;
        public static final int nim_message_evalution_submit_fail=0x00006425;
        public static final int nim_msg_list_zk_online_service=0x00006426;
        public static final int nim_ok=0x00006427;
        public static final int nim_permission_access_fine_location=0x00006428;
        public static final int nim_permission_album_rw_storage=0x00006429;
        public static final int nim_permission_audio_call_camera=0x0000642a;
        public static final int nim_permission_audio_call_record=0x0000642b;
        public static final int nim_permission_audio_call_state=0x0000642c;
        public static final int nim_permission_camera_intro=0x0000642d;
        public static final int nim_permission_float_window=0x0000642e;
        public static final int nim_permission_input_record=0x0000642f;
        public static final int nim_permission_input_storage=0x00006430;
        public static final int nim_permission_location_intro=0x00006431;
        public static final int nim_permission_message_notice=0x00006432;
        public static final int nim_permission_msg_notice_intro=0x00006433;
        public static final int nim_permission_permission_camera=0x00006434;
        public static final int nim_permission_phone_status_intro=0x00006435;
        public static final int nim_permission_read_external_storage=0x00006436;
        public static final int nim_permission_read_external_storage_intro=0x00006437;
        public static final int nim_permission_read_phone_state=0x00006438;
        public static final int nim_permission_record_audio=0x00006439;
        public static final int nim_permission_record_audio_intro=0x0000643a;
        public static final int nim_permission_screen_share_camera=0x0000643b;
        public static final int nim_permission_screen_share_record=0x0000643c;
        public static final int nim_permission_screen_share_state=0x0000643d;
        public static final int nim_permission_to_apply_for=0x0000643e;
        public static final int nim_permission_video_camera=0x0000643f;
        public static final int nim_permission_video_record=0x00006440;
        public static final int nim_permission_video_storage=0x00006441;
        public static final int nim_permission_write_external_storage=0x00006442;
        public static final int nim_permission_write_external_storage_intro=0x00006443;
        public static final int nim_prompt_desc_action_screen_share=0x00006444;
        public static final int nim_prompt_desc_action_screen_share_stop=0x00006445;
        public static final int nim_prompt_desc_card_audio_commentary=0x00006446;
        public static final int nim_prompt_title_action_screen_share=0x00006447;
        public static final int nim_reconnect_agin=0x00006448;
        public static final int nim_reconnect_hint=0x00006449;
        public static final int nim_relogin_hint=0x0000644a;
        public static final int nim_relogin_loading=0x0000644b;
        public static final int nim_relogin_neterror=0x0000644c;
        public static final int nim_school_teacher_title=0x0000644d;
        public static final int nim_screen_share_cannot_start_for_privacy=0x0000644e;
        public static final int nim_screen_share_pause_for_privacy=0x0000644f;
        public static final int nim_screen_sharing=0x00006450;
        public static final int nim_service_evaluate_abandon=0x00006451;
        public static final int nim_service_evaluate_abandon_content=0x00006452;
        public static final int nim_service_evaluate_success=0x00006453;
        public static final int nim_start_action_screen_share=0x00006454;
        public static final int nim_string_select=0x00006455;
        public static final int nim_system_notice=0x00006456;
        public static final int nim_teacher_is_busy_reply_soon=0x00006457;
        public static final int nim_teacher_left=0x00006458;
        public static final int nim_transfer_failed=0x00006459;
        public static final int nim_transfer_failed_prompt=0x0000645a;
        public static final int nim_transferring=0x0000645b;
        public static final int nim_user_guide_action_browse_history=0x0000645c;
        public static final int nim_user_guide_action_screen_share=0x0000645d;
        public static final int nim_user_guide_message_card_commentary=0x0000645e;
        /**
         * The "no_" group runs to the end of the class. Names such as no_etcode and no_etcode_hk,
         * or no_pay_order and no_pay_vip_order, follow the same prefix-first rule as the rest of
         * the list.
         */
        public static final int no_adjust_times=0x0000645f;
        public static final int no_bai_du=0x00006460;
        public static final int no_car=0x00006461;
        public static final int no_class=0x00006462;
        public static final int no_classes=0x00006463;
        public static final int no_collection=0x00006464;
        public static final int no_comment=0x00006465;
        public static final int no_concern_class=0x00006466;
        public static final int no_condition=0x00006467;
        public static final int no_contact_people=0x00006468;
        public static final int no_cross_class=0x00006469;
        public static final int no_cross_result=0x0000646a;
        public static final int no_down_update=0x0000646b;
        public static final int no_dynamic_login=0x0000646c;
        public static final int no_dynamic_refresh=0x0000646d;
        public static final int no_etcode=0x0000646e;
        public static final int no_etcode_hk=0x0000646f;
        public static final int no_face=0x00006470;
        public static final int no_gao_der=0x00006471;
        public static final int no_gps=0x00006472;
        public static final int no_match_course=0x00006473;
        public static final int no_more_grade=0x00006474;
        public static final int no_navigation_data=0x00006475;
        public static final int no_need_sign=0x00006476;
        public static final int no_pay_channel=0x00006477;
        public static final int no_pay_order=0x00006478;
        public static final int no_pay_vip_order=0x00006479;
        public static final int no_permission=0x0000647a;
        public static final int no_receive_address=0x0000647b;
        public static final int no_refurd_order=0x0000647c;
        public static final int no_refurd_vip_order=0x0000647d;
        public static final int no_replay=0x0000647e;
        public static final int no_result=0x0000647f;
        public static final int no_result_cross_success=0x00006480;
        public static final int no_select_scholarship=0x00006481;
        public static final int no_source_course_info=0x00006482;
        public static final int no_subway=0x00006483;
        public static final int no_support_comment=0x00006484;
        public static final int no_tencent=0x00006485;
        public static final int no_third_map_app=0x00006486;
        public static final int no_times_to_use=0x00006487;
        /**
         * Last entry, at 0x00006488. Inserting a name anywhere above while keeping the one-step
         * sequence shifts every later value by one. Appending after this line shifts nothing. In
         * both cases, classes compiled against the earlier numbers hold those numbers until
         * rebuilt.
         */
        public static final int no_tishi=0x00006488;
    


	/**
	 * This nested class holds only the constants and is declared final, so it cannot be extended.
	 * Its lower-case name is used as it stands, and callers refer to entries as R2.string.<name>.
	 */
	
		/**
		 * Values run without gaps from 0x00006489 here to 0x0000662f at the last entry, one per
		 * line. That is 0x662f - 0x6489 + 1 = 26159 - 25737 + 1 = 423 distinct values, so no two
		 * names share a number.
		 */
		public static final int no_use_scholarship=0x00006489;
		public static final int no_wait_pay_order=0x0000648a;
		public static final int no_walk_way=0x0000648b;
		public static final int no_weixin=0x0000648c;
		public static final int no_weixin_install=0x0000648d;
		public static final int no_wrrite_permission=0x0000648e;
		public static final int nomore_loading=0x0000648f;
		public static final int normal_team=0x00006490;
		public static final int normal_team_invalid_tip=0x00006491;
		public static final int normal_team_name=0x00006492;
		public static final int normal_team_not_exist=0x00006493;
		/**
		 * A short name such as not (0x6494) follows the same ordering rule as the long ones. It
		 * sits between normal_team_not_exist and not_allow_empty because it is a prefix of the
		 * names after it.
		 */
		public static final int not=0x00006494;
		public static final int not_allow_empty=0x00006495;
		public static final int not_allow_location=0x00006496;
		public static final int not_bind_cellphone=0x00006497;
		public static final int not_buy_scholarship=0x00006498;
		public static final int not_choose=0x00006499;
		public static final int not_collect=0x0000649a;
		public static final int not_finished=0x0000649b;
		public static final int not_has_agreement=0x0000649c;
		public static final int not_has_order=0x0000649d;
		public static final int not_open_city=0x0000649e;
		public static final int not_started=0x0000649f;
		public static final int not_support_share=0x000064a0;
		public static final int notify_device_info=0x000064a1;
		public static final int noting_course_text=0x000064a2;
		public static final int now_allow_space=0x000064a3;
		public static final int now_logined=0x000064a4;
		public static final int o_yuan_succed=0x000064a5;
		public static final int ocr_bottom_tips_back=0x000064a6;
		public static final int ocr_bottom_tips_front=0x000064a7;
		public static final int ocr_take_photo_back_tips=0x000064a8;
		public static final int ocr_take_photo_front_tips=0x000064a9;
		public static final int ocr_top_tips_back=0x000064aa;
		public static final int ocr_top_tips_front=0x000064ab;
		public static final int offline_class=0x000064ac;
		public static final int ok=0x000064ad;
		public static final int online_aar_version=0x000064ae;
		public static final int online_answer_sheet=0x000064af;
		/**
		 * A name that is a prefix of another comes first. online_answer_sheet (0x64af) is followed
		 * by sheet1 to sheet3 (0x64b0 to 0x64b2). The digits '1' to '3' (0x31 to 0x33) are below
		 * '_', so online_answer_sheet_commit follows at 0x64b3.
		 */
		public static final int online_answer_sheet1=0x000064b0;
		public static final int online_answer_sheet2=0x000064b1;
		public static final int online_answer_sheet3=0x000064b2;
		public static final int online_answer_sheet_commit=0x000064b3;
		public static final int online_answer_sheet_think=0x000064b4;
		public static final int online_app_name=0x000064b5;
		public static final int online_avatar_edit=0x000064b6;
		public static final int online_business_attention_set_desc=0x000064b7;
		public static final int online_business_change_frame_ratio_tips=0x000064b8;
		public static final int online_business_class_exit=0x000064b9;
		public static final int online_business_class_exit_confirm=0x000064ba;
		public static final int online_business_class_lecture_before=0x000064bb;
		public static final int online_business_class_lecture_before1=0x000064bc;
		public static final int online_business_class_lecture_before_await=0x000064bd;
		public static final int online_business_class_lecture_classing=0x000064be;
		public static final int online_business_class_lecture_end=0x000064bf;
		public static final int online_business_class_lecture_finish=0x000064c0;
		public static final int online_business_class_lecture_finish1=0x000064c1;
		public static final int online_business_class_lecture_network_error=0x000064c2;
		public static final int online_business_class_lecture_network_refresh=0x000064c3;
		public static final int online_business_class_lecture_networkerror_title=0x000064c4;
		public static final int online_business_class_messagebox_systemmessage_emptymessage=0x000064c5;
		public static final int online_business_class_messagebox_systemmessage_sendfaild=0x000064c6;
		public static final int online_business_class_messagebox_systemmessage_sendfrequently=0x000064c7;
		public static final int online_business_class_messagebox_systemmessage_unknow=0x000064c8;
		public static final int online_business_class_messagebox_systemmessage_unsupport=0x000064c9;
		public static final int online_business_class_playback_loading_refresh=0x000064ca;
		public static final int online_business_class_teacher_live_countdown_min=0x000064cb;
		public static final int online_business_class_teacher_live_countdown_second=0x000064cc;
		public static final int online_business_class_teacher_live_countdown_text=0x000064cd;
		public static final int online_business_classmates_set_desc=0x000064ce;
		public static final int online_business_countdown_bottom_describe1=0x000064cf;
		public static final int online_business_countdown_bottom_describe2=0x000064d0;
		public static final int online_business_countdown_bottom_describe3=0x000064d1;
		public static final int online_business_countdown_sign_start=0x000064d2;
		public static final int online_business_countdown_sign_title=0x000064d3;
		public static final int online_business_courseware_set_desc=0x000064d4;
		public static final int online_business_device_camera_desc=0x000064d5;
		public static final int online_business_device_change_camera_desc=0x000064d6;
		public static final int online_business_device_set_desc=0x000064d7;
		public static final int online_business_eye_protect_desc=0x000064d8;
		public static final int online_business_finish_interact_desc=0x000064d9;
		public static final int online_business_graffiti_channel_title=0x000064da;
		public static final int online_business_line_switch_success=0x000064db;
		public static final int online_business_line_title=0x000064dc;
		public static final int online_business_live_switch_err_tips=0x000064dd;
		public static final int online_business_more=0x000064de;
		public static final int online_business_navigation_not_open=0x000064df;
		public static final int online_business_navigation_open=0x000064e0;
		public static final int online_business_no_avatar=0x000064e1;
		public static final int online_business_no_avatar_desc=0x000064e2;
		public static final int online_business_photo_wall_goto_photo=0x000064e3;
		public static final int online_business_photo_wall_goto_photo_disable=0x000064e4;
		public static final int online_business_photo_wall_port_tip=0x000064e5;
		public static final int online_business_photo_wall_submit_net_err=0x000064e6;
		public static final int online_business_photo_wall_success_feed_back=0x000064e7;
		public static final int online_business_play_net_carton_prompts=0x000064e8;
		public static final int online_business_playback_mobile_tips=0x000064e9;
		public static final int online_business_playback_net_error=0x000064ea;
		public static final int online_business_playback_seek_class_pre=0x000064eb;
		public static final int online_business_playback_seek_last_play=0x000064ec;
		public static final int online_business_question_once_blank_empty_tip=0x000064ed;
		public static final int online_business_question_once_submit_net_err=0x000064ee;
		public static final int online_business_question_once_submitting=0x000064ef;
		public static final int online_business_recovery_interact_confirm_text=0x000064f0;
		public static final int online_business_recovery_interact_text=0x000064f1;
		public static final int online_business_select_avatar=0x000064f2;
		public static final int online_business_set_avatar=0x000064f3;
		public static final int online_business_set_avatar_display=0x000064f4;
		public static final int online_business_set_courseware_desc=0x000064f5;
		public static final int online_business_set_courseware_name=0x000064f6;
		public static final int online_business_set_courseware_progress=0x000064f7;
		public static final int online_business_set_courseware_title=0x000064f8;
		public static final int online_business_set_hardware=0x000064f9;
		public static final int online_business_set_hardware_function_close=0x000064fa;
		public static final int online_business_set_hardware_low=0x000064fb;
		public static final int online_business_set_network_checking=0x000064fc;
		public static final int online_business_set_network_low=0x000064fd;
		public static final int online_business_set_network_name=0x000064fe;
		public static final int online_business_set_network_reset=0x000064ff;
		/**
		 * The hex carry from 0x000064ff (online_business_set_network_reset) to 0x00006500 is still
		 * a step of 1. No value is skipped at the byte boundary.
		 */
		public static final int online_business_settlement_interaction_rate=0x00006500;
		public static final int online_business_settlement_like_num=0x00006501;
		public static final int online_business_settlement_right_rate=0x00006502;
		public static final int online_business_settlement_team_rank=0x00006503;
		public static final int online_business_settlement_tiredOut_num=0x00006504;
		/**
		 * title_A, title_B and title_C take three values in a row, 0x6505 to 0x6507. Arithmetic
		 * such as title_A + 1 therefore lands on title_B only while nothing new sorts between
		 * them.
		 */
		public static final int online_business_settlement_title_A=0x00006505;
		public static final int online_business_settlement_title_B=0x00006506;
		public static final int online_business_settlement_title_C=0x00006507;
		public static final int online_business_settlement_win_num=0x00006508;
		public static final int online_business_sign_group_dialog_btn1=0x00006509;
		public static final int online_business_sign_group_dialog_btn2=0x0000650a;
		public static final int online_business_sign_group_dialog_message=0x0000650b;
		public static final int online_business_sign_group_dialog_title=0x0000650c;
		public static final int online_business_sign_x_partner_class_desc=0x0000650d;
		public static final int online_business_sign_x_partner_title=0x0000650e;
		public static final int online_business_sign_x_pick_figure=0x0000650f;
		public static final int online_business_small_class_speed_open_dialog=0x00006510;
		public static final int online_business_speed_open=0x00006511;
		public static final int online_business_speed_open_desc=0x00006512;
		public static final int online_business_speed_open_dialog=0x00006513;
		public static final int online_business_speed_open_title=0x00006514;
		public static final int online_business_speed_opened=0x00006515;
		public static final int online_business_speed_opened_desc=0x00006516;
		public static final int online_business_speed_title=0x00006517;
		public static final int online_business_start_interact_desc=0x00006518;
		public static final int online_business_start_permission=0x00006519;
		public static final int online_business_student_area_card_tips_camera_close=0x0000651a;
		public static final int online_business_student_area_card_tips_invisible=0x0000651b;
		public static final int online_business_student_area_card_tips_no_permission=0x0000651c;
		public static final int online_business_student_area_card_tips_offline_self=0x0000651d;
		public static final int online_business_student_area_card_tips_offline_team=0x0000651e;
		public static final int online_business_student_area_card_tips_open=0x0000651f;
		public static final int online_business_student_area_card_tips_self_team=0x00006520;
		public static final int online_business_student_area_card_tips_shield_all=0x00006521;
		public static final int online_business_student_area_card_tips_shield_fast_mode=0x00006522;
		public static final int online_business_student_area_card_tips_shield_invisible_team=0x00006523;
		public static final int online_business_student_area_card_tips_shield_oneself_team=0x00006524;
		public static final int online_business_student_area_card_tips_shield_self=0x00006525;
		public static final int online_business_student_area_card_tips_shield_student=0x00006526;
		public static final int online_business_student_area_card_tips_shield_teacher=0x00006527;
		public static final int online_business_student_area_card_tips_shield_tutor_me=0x00006528;
		public static final int online_business_student_area_card_tips_shield_tutor_team=0x00006529;
		public static final int online_business_student_area_hide=0x0000652a;
		public static final int online_business_student_area_hide_tips=0x0000652b;
		public static final int online_business_student_area_offline=0x0000652c;
		public static final int online_business_student_area_online=0x0000652d;
		public static final int online_business_student_area_open=0x0000652e;
		public static final int online_business_student_area_open_camera=0x0000652f;
		/**
		 * The _1 to _6 suffixes give six consecutive values, 0x6530 to 0x6535. A seventh would fit
		 * only at 0x6536, which is already online_business_student_area_report, so adding one
		 * moves every later value.
		 */
		public static final int online_business_student_area_personal_sent_text_1=0x00006530;
		public static final int online_business_student_area_personal_sent_text_2=0x00006531;
		public static final int online_business_student_area_personal_sent_text_3=0x00006532;
		public static final int online_business_student_area_personal_sent_text_4=0x00006533;
		public static final int online_business_student_area_personal_sent_text_5=0x00006534;
		public static final int online_business_student_area_personal_sent_text_6=0x00006535;
		public static final int online_business_student_area_report=0x00006536;
		public static final int online_business_student_area_reported=0x00006537;
		public static final int online_business_student_area_shield=0x00006538;
		public static final int online_business_student_area_shield_tips=0x00006539;
		public static final int online_business_student_area_show=0x0000653a;
		public static final int online_business_submit_suc=0x0000653b;
		public static final int online_business_submitting=0x0000653c;
		public static final int online_business_sum_subject_complete_subject=0x0000653d;
		public static final int online_business_tech_support=0x0000653e;
		public static final int online_business_text_student_card_report_1=0x0000653f;
		public static final int online_business_text_student_card_report_2=0x00006540;
		public static final int online_business_text_student_card_report_3=0x00006541;
		public static final int online_business_text_student_card_report_4=0x00006542;
		public static final int online_business_toast_change_line_tips=0x00006543;
		public static final int online_business_toast_network_error=0x00006544;
		public static final int online_business_tutor_bubble_no_answer_text=0x00006545;
		public static final int online_business_tv_text=0x00006546;
		public static final int online_business_use=0x00006547;
		/**
		 * Upper-case letters sort before lower-case ones here. 'A' (0x41) is below 'c' (0x63), so
		 * AttentionMode_close (0x6548) and AttentionMode_open (0x6549) come before
		 * change_speed_success (0x654a).
		 */
		public static final int online_business_video_AttentionMode_close=0x00006548;
		public static final int online_business_video_AttentionMode_open=0x00006549;
		public static final int online_business_video_change_speed_success=0x0000654a;
		public static final int online_business_video_complete=0x0000654b;
		public static final int online_business_video_data_error=0x0000654c;
		/**
		 * The numbers inside these names do not set the order. definition_1080 (0x654d) sorts
		 * before definition_360 (0x654e) and definition_720 (0x654f) because '1' is below '3' and
		 * '7' in character order.
		 */
		public static final int online_business_video_definition_1080_success=0x0000654d;
		public static final int online_business_video_definition_360_success=0x0000654e;
		public static final int online_business_video_definition_720_success=0x0000654f;
		public static final int online_business_video_eye_protect=0x00006550;
		public static final int online_business_video_line_change_success=0x00006551;
		public static final int online_business_video_load_fail=0x00006552;
		public static final int online_business_video_reset_load=0x00006553;
		public static final int online_business_video_reset_obtain=0x00006554;
		public static final int online_business_warm_up_interact_name=0x00006555;
		public static final int online_class=0x00006556;
		public static final int online_cons=0x00006557;
		public static final int online_course_ready=0x00006558;
		public static final int online_customer_service=0x00006559;
		public static final int online_enter_class=0x0000655a;
		public static final int online_grade=0x0000655b;
		public static final int online_lattice_connect=0x0000655c;
		public static final int online_lattice_pen_close_tip=0x0000655d;
		public static final int online_lattice_pen_electric_tip=0x0000655e;
		public static final int online_lattice_pen_save_tip=0x0000655f;
		/**
		 * This group has the same suffixes in the same order as online_answer_sheet. The values
		 * differ by a fixed 0x6560 - 0x64af = 0xb1 (177). Each pair stays separate numbers, so the
		 * two families cannot be swapped for one another by value.
		 */
		public static final int online_message_answer_sheet=0x00006560;
		public static final int online_message_answer_sheet1=0x00006561;
		public static final int online_message_answer_sheet2=0x00006562;
		public static final int online_message_answer_sheet3=0x00006563;
		public static final int online_message_answer_sheet_commit=0x00006564;
		public static final int online_message_answer_sheet_think=0x00006565;
		public static final int online_new_interact_attendance_praise=0x00006566;
		public static final int online_new_interact_commit_all=0x00006567;
		public static final int online_new_interact_epointcard_accept=0x00006568;
		public static final int online_new_interact_epointcard_getting=0x00006569;
		public static final int online_new_interact_epointcard_net_error=0x0000656a;
		public static final int online_new_interact_epointcard_obtain_empty=0x0000656b;
		public static final int online_new_interact_epointcard_obtain_success=0x0000656c;
		public static final int online_new_interact_epointcard_select_cards=0x0000656d;
		public static final int online_new_interact_go_class=0x0000656e;
		public static final int online_new_interact_phone_ai_correct_not_support=0x0000656f;
		public static final int online_new_interact_question_answer_num=0x00006570;
		public static final int online_new_interact_question_camera_detail=0x00006571;
		public static final int online_new_interact_question_camera_note=0x00006572;
		public static final int online_new_interact_question_commit_auto=0x00006573;
		public static final int online_new_interact_question_commit_back=0x00006574;
		public static final int online_new_interact_question_commit_fail=0x00006575;
		public static final int online_new_interact_question_exam_detail=0x00006576;
		public static final int online_new_interact_question_exam_note=0x00006577;
		public static final int online_new_interact_question_noanswer_num=0x00006578;
		public static final int online_new_interact_question_note=0x00006579;
		public static final int online_new_interact_question_nums=0x0000657a;
		public static final int online_new_interact_question_sincerity_detail=0x0000657b;
		public static final int online_new_interact_question_sincerity_note=0x0000657c;
		public static final int online_new_interact_question_start_exam=0x0000657d;
		public static final int online_new_interact_question_wait_exam=0x0000657e;
		public static final int online_new_playback_non_wifi_continue=0x0000657f;
		public static final int online_new_playback_non_wifi_go_back=0x00006580;
		public static final int online_new_playback_non_wifi_tips=0x00006581;
		public static final int online_pay_des=0x00006582;
		public static final int online_permission_camera_desc=0x00006583;
		public static final int online_permission_mike_desc=0x00006584;
		public static final int online_permission_set=0x00006585;
		public static final int online_permission_skip=0x00006586;
		public static final int online_permission_storage_desc=0x00006587;
		public static final int online_permission_webview_load_error=0x00006588;
		public static final int online_permission_webview_play_error=0x00006589;
		public static final int online_question_once_voice_continue=0x0000658a;
		public static final int online_question_once_voice_no_permission=0x0000658b;
		public static final int online_question_once_voice_speak=0x0000658c;
		public static final int online_question_once_voice_submit=0x0000658d;
		public static final int online_sava_picture=0x0000658e;
		public static final int online_sava_picture_fail=0x0000658f;
		public static final int online_sava_picture_no_permission=0x00006590;
		public static final int online_school=0x00006591;
		public static final int online_seat_stage_text=0x00006592;
		public static final int online_subjective_item_tips1=0x00006593;
		public static final int online_subjective_item_tips2=0x00006594;
		public static final int online_subjective_item_tips3=0x00006595;
		public static final int online_text_message_voice_cancel=0x00006596;
		public static final int online_text_message_voice_send=0x00006597;
		public static final int online_text_message_voice_speak=0x00006598;
		public static final int online_text_net_connect=0x00006599;
		public static final int online_utility_permission_camera=0x0000659a;
		public static final int online_utility_permission_camera_message=0x0000659b;
		public static final int online_utility_permission_mike=0x0000659c;
		public static final int online_utility_permission_mike_message=0x0000659d;
		public static final int online_utility_permission_storage=0x0000659e;
		public static final int online_utility_permission_storage_message=0x0000659f;
		public static final int online_work_datika=0x000065a0;
		public static final int online_work_prize=0x000065a1;
		public static final int online_xolsc_business_achievement_group_name=0x000065a2;
		public static final int online_xolsc_business_auto_group_get=0x000065a3;
		public static final int online_xolsc_business_auto_group_person_get=0x000065a4;
		public static final int online_xolsc_business_emblem_get=0x000065a5;
		public static final int online_xolsc_business_group_tips=0x000065a6;
		public static final int online_xolsc_course_close_tip=0x000065a7;
		public static final int online_xolsc_course_open_tip=0x000065a8;
		public static final int online_xolsc_csready_course_hint=0x000065a9;
		public static final int online_xolsc_device_alert_degrade_desc=0x000065aa;
		public static final int online_xolsc_device_alert_degrade_title=0x000065ab;
		public static final int online_xolsc_device_alert_network_none_title=0x000065ac;
		public static final int online_xolsc_device_alert_permission_desc=0x000065ad;
		public static final int online_xolsc_device_alert_permission_title=0x000065ae;
		public static final int online_xolsc_device_alert_ping_desc=0x000065af;
		public static final int online_xolsc_device_alert_ping_title=0x000065b0;
		public static final int online_xolsc_device_performance_tip=0x000065b1;
		public static final int online_xolsc_graffiti_close_tip=0x000065b2;
		public static final int online_xolsc_graffiti_open_tip=0x000065b3;
		public static final int online_xolsc_group_enter=0x000065b4;
		public static final int online_xolsc_group_hint_setting=0x000065b5;
		public static final int online_xolsc_group_hint_status=0x000065b6;
		public static final int online_xolsc_guardian_dialog_agree=0x000065b7;
		public static final int online_xolsc_guardian_dialog_camera_content=0x000065b8;
		public static final int online_xolsc_guardian_dialog_camera_title=0x000065b9;
		public static final int online_xolsc_guardian_dialog_disagree=0x000065ba;
		public static final int online_xolsc_guardian_dialog_mike_content=0x000065bb;
		public static final int online_xolsc_guardian_dialog_mike_title=0x000065bc;
		public static final int online_xolsc_my_note=0x000065bd;
		public static final int online_xolsc_network_ping_popup_text=0x000065be;
		public static final int online_xolsc_not_change_frequently=0x000065bf;
		public static final int online_xolsc_not_change_interacting=0x000065c0;
		public static final int online_xolsc_note_connect_failed=0x000065c1;
		public static final int online_xolsc_note_connect_hint=0x000065c2;
		public static final int online_xolsc_note_go_connect=0x000065c3;
		public static final int online_xolsc_note_msg=0x000065c4;
		public static final int online_xolsc_note_not_bluetooth=0x000065c5;
		public static final int online_xolsc_operation_frequent_try_again=0x000065c6;
		public static final int online_xolsc_person_integral=0x000065c7;
		public static final int online_xolsc_ready_course_undone=0x000065c8;
		public static final int online_xolsc_subject_box_empty=0x000065c9;
		public static final int online_xolsc_subject_box_error=0x000065ca;
		public static final int online_xolsc_subject_box_notify=0x000065cb;
		public static final int online_xolsc_subject_box_notify_composition=0x000065cc;
		public static final int online_xolsc_subject_box_notify_interact_leave=0x000065cd;
		public static final int online_xolsc_subject_box_notify_right=0x000065ce;
		public static final int online_xolsc_subject_box_reset_load=0x000065cf;
		/**
		 * open (0x65d0) comes straight after the last online_xolsc entry because "open" sorts
		 * after every "online" name ('p' is above 'l'). It also comes before
		 * open_class_status_ended, since a prefix sorts first.
		 */
		public static final int open=0x000065d0;
		public static final int open_class_status_ended=0x000065d1;
		public static final int open_class_status_living=0x000065d2;
		public static final int open_class_status_to_start=0x000065d3;
		public static final int open_class_view_num=0x000065d4;
		public static final int open_wechat_error=0x000065d5;
		public static final int operation_succ=0x000065d6;
		public static final int optimize=0x000065d7;
		public static final int order=0x000065d8;
		public static final int order_cancel_failed=0x000065d9;
		public static final int order_coupon_not_use_tip=0x000065da;
		public static final int order_detail=0x000065db;
		public static final int order_exchange_price_error=0x000065dc;
		public static final int order_money_title=0x000065dd;
		public static final int order_title=0x000065de;
		public static final int ota=0x000065df;
		public static final int other_student=0x000065e0;
		public static final int outline=0x000065e1;
		public static final int over_team_capacity=0x000065e2;
		public static final int over_team_member_capacity=0x000065e3;
		public static final int overly_coupon=0x000065e4;
		public static final int padhome_lattice_allow=0x000065e5;
		public static final int padhome_lattice_battery_low=0x000065e6;
		public static final int padhome_lattice_bluetooth_bot_hint_text=0x000065e7;
		public static final int padhome_lattice_bluetooth_hint_text=0x000065e8;
		public static final int padhome_lattice_close=0x000065e9;
		public static final int padhome_lattice_connect=0x000065ea;
		public static final int padhome_lattice_connect_text=0x000065eb;
		public static final int padhome_lattice_disconnect=0x000065ec;
		public static final int padhome_lattice_done=0x000065ed;
		public static final int padhome_lattice_empty_bot_text=0x000065ee;
		public static final int padhome_lattice_empty_text=0x000065ef;
		public static final int padhome_lattice_find_bot_text=0x000065f0;
		public static final int padhome_lattice_find_text=0x000065f1;
		public static final int padhome_lattice_last_connect=0x000065f2;
		public static final int padhome_lattice_open_bluetooth=0x000065f3;
		public static final int padhome_lattice_open_bluetooth_text=0x000065f4;
		public static final int padhome_lattice_permission_text=0x000065f5;
		public static final int padhome_lattice_permission_title=0x000065f6;
		public static final int padhome_lattice_permission_toast=0x000065f7;
		public static final int padhome_lattice_unconnect=0x000065f8;
		public static final int page_nothing=0x000065f9;
		public static final int pament_instructions=0x000065fa;
		/**
		 * The underscore (0x5f) sorts after upper-case letters and before lower-case ones. That
		 * gives parentInfo (0x65fb), parentRealName (0x65fc), then parent_info_save_failed
		 * (0x65fd) and parent_name_mail (0x65fe), and last parentsInfoTips (0x65ff), since '_' is
		 * below 's'.
		 */
		public static final int parentInfo=0x000065fb;
		public static final int parentRealName=0x000065fc;
		public static final int parent_info_save_failed=0x000065fd;
		public static final int parent_name_mail=0x000065fe;
		public static final int parentsInfoTips=0x000065ff;
		public static final int party_building_festival=0x00006600;
		public static final int password=0x00006601;
		public static final int password_login=0x00006602;
		public static final int password_toggle_content_description=0x00006603;
		public static final int path_password_eye=0x00006604;
		public static final int path_password_eye_mask_strike_through=0x00006605;
		public static final int path_password_eye_mask_visible=0x00006606;
		public static final int path_password_strike_through=0x00006607;
		public static final int pay=0x00006608;
		public static final int pay_failed=0x00006609;
		public static final int pay_filter_course=0x0000660a;
		public static final int pay_filter_vip=0x0000660b;
		public static final int pay_for=0x0000660c;
		public static final int pay_for_tips=0x0000660d;
		public static final int pay_history_buy_date=0x0000660e;
		public static final int pay_history_keci=0x0000660f;
		public static final int pay_history_orderno=0x00006610;
		public static final int pay_history_paytype=0x00006611;
		public static final int pay_history_record_coupon=0x00006612;
		public static final int pay_history_record_money=0x00006613;
		public static final int pay_history_refund=0x00006614;
		public static final int pay_money_detial=0x00006615;
		public static final int pay_order_time=0x00006616;
		public static final int pay_success=0x00006617;
		public static final int pay_success_vip_check=0x00006618;
		public static final int pay_time_left=0x00006619;
		public static final int paydes=0x0000661a;
		public static final int paydesalready=0x0000661b;
		public static final int paydesautojump=0x0000661c;
		public static final int payeddes=0x0000661d;
		public static final int payment_amount=0x0000661e;
		public static final int paysucc_add_teacher=0x0000661f;
		public static final int pelase_setting_name=0x00006620;
		public static final int pen_service_busy=0x00006621;
		public static final int permission_access_fine_location=0x00006622;
		public static final int permission_camera_head=0x00006623;
		public static final int permission_camera_head_sd=0x00006624;
		public static final int permission_camera_intro=0x00006625;
		public static final int permission_camera_scan=0x00006626;
		public static final int permission_camera_scan_token=0x00006627;
		public static final int permission_location_intro=0x00006628;
		public static final int permission_message_notice=0x00006629;
		public static final int permission_msg_notice_intro=0x0000662a;
		public static final int permission_permission_camera=0x0000662b;
		public static final int permission_record_audio=0x0000662c;
		public static final int permission_record_audio_intro=0x0000662d;
		public static final int permission_to_apply_for=0x0000662e;
		/**
		 * This is the highest value in the block, 0x0000662f. Any name that sorts after
		 * permission_write_external_storage would take 0x00006630.
		 */
		public static final int permission_write_external_storage=0x0000662f;
	

    /**
     * The nested class is named in lower case, so callers write R2.string.name. That is a
     * different type from java.lang.String because Java names are case-sensitive. The 471 fields
     * below run without gaps from 0x00006803 to 0x000069d9: 0x69d9 - 0x6803 = 0x1d6 = 470, plus
     * the first entry. The values stay distinct only while that step of one holds.
     */
        /**
         * This is the lowest value in the class, 0x00006803 (26627 decimal). Each later field adds
         * exactly one, in the same order as the names. Because the fields are compile-time
         * constants, they can serve as case labels in a switch. Two equal values in one switch
         * would stop that switch from compiling, so every new field needs an unused number.
         */
        public static final int pv_tal_acc_ums_01020100=0x00006803;
        public static final int pv_tal_acc_ums_01030000_dxyz=0x00006804;
        public static final int pv_tal_acc_ums_01030000_zhhb=0x00006805;
        public static final int pv_tal_acc_ums_02010000=0x00006806;
        public static final int pv_tal_acc_ums_02020000=0x00006807;
        /**
         * The digits in this name are part of the identifier as written and are kept unchanged
         * here.
         */
        public static final int pwd_tips_8_16=0x00006808;
        public static final int py_avatar_tip=0x00006809;
        public static final int py_cource_online=0x0000680a;
        public static final int py_cource_shuangshi=0x0000680b;
        public static final int py_course=0x0000680c;
        public static final int py_username_audit=0x0000680d;
        public static final int py_usernmae_tip=0x0000680e;
        public static final int qa_camera_exit_tips=0x0000680f;
        public static final int qa_camera_horizontal_tips=0x00006810;
        public static final int qa_camera_max_num=0x00006811;
        public static final int qa_camera_rect_frame_tips=0x00006812;
        public static final int qa_camera_rect_frame_tips1=0x00006813;
        public static final int qa_camera_rect_frame_tips2=0x00006814;
        public static final int qa_crop_tips=0x00006815;
        public static final int qa_gallery_composition_correct=0x00006816;
        public static final int qa_gallery_composition_correct_num=0x00006817;
        public static final int qa_gallery_select_tips=0x00006818;
        public static final int qa_gallery_title=0x00006819;
        public static final int qa_notice_ocr_empty_or_not_math=0x0000681a;
        public static final int qa_notice_ocr_error=0x0000681b;
        public static final int qa_notice_photo_error=0x0000681c;
        public static final int qa_notice_web_error=0x0000681d;
        public static final int qingming_festival=0x0000681e;
        public static final int qr_code_new_title_text=0x0000681f;
        public static final int qr_code_warn_text=0x00006820;
        public static final int qrcode=0x00006821;
        public static final int question=0x00006822;
        public static final int quick_login=0x00006823;
        public static final int quit_app=0x00006824;
        public static final int quit_direct=0x00006825;
        public static final int quit_normal_team=0x00006826;
        public static final int quit_normal_team_failed=0x00006827;
        public static final int quit_normal_team_success=0x00006828;
        public static final int quit_team=0x00006829;
        public static final int quit_team_failed=0x0000682a;
        public static final int quit_team_success=0x0000682b;
        public static final int quota=0x0000682c;
        public static final int radios_count=0x0000682d;
        public static final int re_cross_report=0x0000682e;
        public static final int reach_capacity=0x0000682f;
        public static final int reach_team_member_capacity=0x00006830;
        public static final int read=0x00006831;
        public static final int read_user_privacy=0x00006832;
        public static final int readed=0x00006833;
        public static final int ready_select=0x00006834;
        public static final int ready_select_tips=0x00006835;
        /**
         * Names are sorted by character code, not by dictionary order ignoring case. "readed" and
         * "ready_select" come before "realName" because 'd' is lower than 'l' at the fourth
         * character.
         */
        public static final int realName=0x00006836;
        public static final int recapture=0x00006837;
        public static final int receive_address=0x00006838;
        public static final int receive_coupon=0x00006839;
        public static final int recommend=0x0000683a;
        public static final int record_audio=0x0000683b;
        public static final int record_audio_end=0x0000683c;
        public static final int record_video=0x0000683d;
        public static final int recording_cancel=0x0000683e;
        public static final int recording_cancel_tip=0x0000683f;
        public static final int recording_error=0x00006840;
        public static final int recording_init_failed=0x00006841;
        public static final int recording_max_time=0x00006842;
        public static final int refresh=0x00006843;
        public static final int refresh_done=0x00006844;
        public static final int refresh_hint=0x00006845;
        public static final int refresh_txt=0x00006846;
        public static final int refreshing=0x00006847;
        public static final int refund=0x00006848;
        public static final int refund_already=0x00006849;
        public static final int refund_apply_succ_tips=0x0000684a;
        public static final int refund_confirm=0x0000684b;
        public static final int refund_des=0x0000684c;
        public static final int refund_des2=0x0000684d;
        public static final int refund_dialog_submit=0x0000684e;
        public static final int refund_dialog_submit_title=0x0000684f;
        public static final int refund_dialog_submit_title_multi=0x00006850;
        public static final int refund_money=0x00006851;
        public static final int refund_offline=0x00006852;
        public static final int refund_reviewed_success=0x00006853;
        public static final int refund_reviewing=0x00006854;
        public static final int refund_schedule=0x00006855;
        public static final int refund_scholarship=0x00006856;
        public static final int refund_success=0x00006857;
        public static final int refund_sure=0x00006858;
        public static final int refund_tel=0x00006859;
        public static final int refund_zhuanban=0x0000685a;
        public static final int register_cellphone=0x0000685b;
        public static final int reject_user_privacy=0x0000685c;
        public static final int relogin_hint=0x0000685d;
        public static final int relogin_hint_nim=0x0000685e;
        public static final int relogin_loading=0x0000685f;
        public static final int relogin_neterror=0x00006860;
        public static final int remain=0x00006861;
        public static final int remote_control_tips=0x00006862;
        public static final int remove=0x00006863;
        public static final int remove_member=0x00006864;
        public static final int remove_member_failed=0x00006865;
        public static final int remove_member_success=0x00006866;
        public static final int repeat_download_message=0x00006867;
        public static final int repeat_send_has_blank=0x00006868;
        public static final int repeat_send_message=0x00006869;
        public static final int replay_class_select=0x0000686a;
        public static final int replay_class_times=0x0000686b;
        public static final int replay_class_title=0x0000686c;
        public static final int replay_me=0x0000686d;
        public static final int replay_mine_appraise_content_title=0x0000686e;
        public static final int report=0x0000686f;
        public static final int report_tips=0x00006870;
        public static final int report_tips_foure=0x00006871;
        public static final int report_tips_three=0x00006872;
        public static final int report_tips_two=0x00006873;
        public static final int request_window=0x00006874;
        public static final int request_window_permission_title=0x00006875;
        public static final int reset_password=0x00006876;
        public static final int retreating_amount=0x00006877;
        public static final int retry=0x00006878;
        public static final int retry_again=0x00006879;
        public static final int retry_get_code=0x0000687a;
        public static final int retry_load=0x0000687b;
        public static final int revoke_failed=0x0000687c;
        public static final int robot_pen_service=0x0000687d;
        public static final int robot_pen_service_ready_content=0x0000687e;
        public static final int robot_pen_service_started=0x0000687f;
        public static final int ru_xue_zhen_duan=0x00006880;
        public static final int saas_loacal_server_notification_title=0x00006881;
        public static final int save=0x00006882;
        public static final int save_address_tip=0x00006883;
        public static final int save_personalized=0x00006884;
        public static final int save_this_change=0x00006885;
        public static final int save_to_device=0x00006886;
        public static final int sc_choose_cource=0x00006887;
        public static final int sc_class_prefix=0x00006888;
        public static final int sc_detial_teacher_title=0x00006889;
        public static final int sc_not_find=0x0000688a;
        public static final int sc_teacher_list=0x0000688b;
        public static final int scanner_history=0x0000688c;
        public static final int scholarship=0x0000688d;
        public static final int scholarship_can_use_more_class=0x0000688e;
        public static final int scholarship_has_select_class=0x0000688f;
        public static final int scholarship_order_num_copy_success=0x00006890;
        public static final int scholarship_refund_progress=0x00006891;
        public static final int scholarship_refund_request_page=0x00006892;
        public static final int scholarship_select_class_title=0x00006893;
        public static final int scholarship_spring=0x00006894;
        public static final int scholarship_use_indate=0x00006895;
        public static final int scholarship_use_one_spring_winter=0x00006896;
        public static final int scholarship_use_rule=0x00006897;
        public static final int scholarship_winter=0x00006898;
        public static final int school_remind=0x00006899;
        public static final int school_reminder=0x0000689a;
        public static final int school_reminder1=0x0000689b;
        public static final int school_reminder_sign=0x0000689c;
        public static final int screen_lock=0x0000689d;
        public static final int screen_lock_close_description=0x0000689e;
        public static final int screen_lock_confirm_open=0x0000689f;
        public static final int screen_lock_confirm_unlock=0x000068a0;
        public static final int screen_lock_go_to_lock=0x000068a1;
        public static final int screen_lock_go_to_unlock=0x000068a2;
        public static final int screen_lock_open_description=0x000068a3;
        public static final int screen_lock_post_verify_failure=0x000068a4;
        public static final int screen_lock_post_verify_success=0x000068a5;
        public static final int screen_lock_title_6_pwd_config=0x000068a6;
        public static final int screen_lock_title_6_pwd_input=0x000068a7;
        public static final int screen_lock_title_config=0x000068a8;
        public static final int screen_lock_title_input=0x000068a9;
        public static final int screen_lock_title_wrong_pwd_message=0x000068aa;
        public static final int screen_lock_verify_description=0x000068ab;
        public static final int screen_lock_verify_verify_failure=0x000068ac;
        public static final int sdcard_not_enough_error=0x000068ad;
        public static final int sdcard_not_enough_head_error=0x000068ae;
        public static final int sdcard_not_exist_error=0x000068af;
        public static final int search=0x000068b0;
        public static final int search_class=0x000068b1;
        public static final int search_clear_all=0x000068b2;
        public static final int search_condition=0x000068b3;
        public static final int search_empty=0x000068b4;
        public static final int search_hint_def=0x000068b5;
        public static final int search_hint_def_head=0x000068b6;
        public static final int search_history=0x000068b7;
        public static final int search_join_team=0x000068b8;
        public static final int search_menu_title=0x000068b9;
        public static final int search_net_error=0x000068ba;
        public static final int second_classroom=0x000068bb;
        public static final int second_lose=0x000068bc;
        public static final int see_history=0x000068bd;
        /**
         * An upper-case letter sorts before '_' by character code ('G' is 71, '_' is 95). That is
         * why "selectGrade_hint" comes before "select_album" even though both start with "select".
         */
        public static final int selectGrade_hint=0x000068be;
        public static final int select_album=0x000068bf;
        public static final int select_city=0x000068c0;
        public static final int select_course_best_star=0x000068c1;
        public static final int select_grade=0x000068c2;
        public static final int select_grade_title=0x000068c3;
        public static final int select_item_1=0x000068c4;
        public static final int select_item_2=0x000068c5;
        public static final int select_item_3=0x000068c6;
        public static final int select_item_4=0x000068c7;
        public static final int select_item_6=0x000068c8;
        public static final int select_item_teacher=0x000068c9;
        public static final int select_other_class=0x000068ca;
        public static final int select_other_class_new=0x000068cb;
        public static final int select_receive_address=0x000068cc;
        public static final int select_scholarship_price=0x000068cd;
        public static final int select_share_platform=0x000068ce;
        public static final int select_student_number=0x000068cf;
        public static final int select_teacher=0x000068d0;
        public static final int select_tutor=0x000068d1;
        public static final int select_user_sex=0x000068d2;
        public static final int select_your_city=0x000068d3;
        public static final int selectcource_detial_face=0x000068d4;
        public static final int selectcource_detial_introduce=0x000068d5;
        public static final int selectcource_detial_online=0x000068d6;
        public static final int selecte_course_info=0x000068d7;
        public static final int selected_class=0x000068d8;
        public static final int selected_gallery=0x000068d9;
        public static final int send=0x000068da;
        public static final int send_verification_code=0x000068db;
        public static final int serch_page=0x000068dc;
        public static final int service_center_address=0x000068dd;
        public static final int service_center_business_time=0x000068de;
        public static final int service_center_business_time_prompt=0x000068df;
        public static final int service_center_change=0x000068e0;
        public static final int service_center_course_empty_warn=0x000068e1;
        public static final int service_center_course_no_data=0x000068e2;
        public static final int service_center_current_location_new=0x000068e3;
        public static final int service_center_detial_special=0x000068e4;
        public static final int service_center_detial_special_dialog_title=0x000068e5;
        public static final int service_center_detial_special_dialog_title_service=0x000068e6;
        public static final int service_center_evaluate=0x000068e7;
        public static final int service_center_evaluate_into=0x000068e8;
        public static final int service_center_go_evaluate=0x000068e9;
        public static final int service_center_info=0x000068ea;
        public static final int service_center_out_of_city=0x000068eb;
        public static final int service_center_reading_status=0x000068ec;
        public static final int service_center_teacher_empty_warn=0x000068ed;
        public static final int service_center_teachers=0x000068ee;
        public static final int service_contact=0x000068ef;
        public static final int service_number=0x000068f0;
        public static final int service_number_hk=0x000068f1;
        public static final int services=0x000068f2;
        public static final int set_default_address=0x000068f3;
        public static final int set_head_image=0x000068f4;
        public static final int set_new_pwd_success=0x000068f5;
        public static final int set_password=0x000068f6;
        public static final int set_team_admin=0x000068f7;
        public static final int setting_personal_recommand=0x000068f8;
        public static final int setting_policy=0x000068f9;
        public static final int setting_policy_click_cancel=0x000068fa;
        public static final int setting_policy_clicksure=0x000068fb;
        public static final int setting_policy_desc=0x000068fc;
        public static final int setting_policy_desc_index=0x000068fd;
        public static final int setting_policy_desc_index_child=0x000068fe;
        /**
         * The values step across 0x68ff to 0x6900 like anywhere else, with no gap or padding. Code
         * that reads these numbers must not expect the low byte to restart or mark a group.
         */
        public static final int setting_policy_desc_user_policy=0x000068ff;
        /**
         * This continues the +1 sequence from the line above: 0x000068ff + 1 = 0x00006900.
         */
        public static final int setting_policy_title=0x00006900;
        public static final int setting_policy_web_title=0x00006901;
        public static final int setting_policy_web_title_child=0x00006902;
        public static final int seventh_moon=0x00006903;
        public static final int sexy=0x00006904;
        public static final int share=0x00006905;
        public static final int share_copy=0x00006906;
        public static final int share_permission_to_apply_for=0x00006907;
        public static final int share_save_picture=0x00006908;
        public static final int share_succ=0x00006909;
        public static final int share_tuan=0x0000690a;
        public static final int share_tuan_friends=0x0000690b;
        public static final int share_wechat=0x0000690c;
        public static final int share_wxcircle=0x0000690d;
        public static final int shopping_cart_tips=0x0000690e;
        public static final int short_video_list_produce=0x0000690f;
        public static final int shouye=0x00006910;
        public static final int sign_content=0x00006911;
        public static final int sign_contract=0x00006912;
        public static final int sign_contract_desc=0x00006913;
        public static final int sign_succeed=0x00006914;
        public static final int sign_title=0x00006915;
        public static final int sign_up_success=0x00006916;
        public static final int similar=0x00006917;
        public static final int skip_this=0x00006918;
        public static final int slim_load_error=0x00006919;
        public static final int slim_no_res_error_tips=0x0000691a;
        public static final int small_year=0x0000691b;
        public static final int sms_have_sned=0x0000691c;
        public static final int sms_login_text=0x0000691d;
        public static final int sms_login_tips_text=0x0000691e;
        public static final int sorry_no_activity=0x0000691f;
        public static final int source_class_in_payment=0x00006920;
        public static final int speak_forbidden=0x00006921;
        public static final int splash_ad=0x00006922;
        public static final int splash_ad_auto_close=0x00006923;
        public static final int spring_festival=0x00006924;
        public static final int square_group_ing=0x00006925;
        public static final int srl_component_falsify=0x00006926;
        public static final int srl_content_empty=0x00006927;
        public static final int srl_footer_failed=0x00006928;
        public static final int srl_footer_finish=0x00006929;
        public static final int srl_footer_loading=0x0000692a;
        public static final int srl_footer_nothing=0x0000692b;
        public static final int srl_footer_pulling=0x0000692c;
        public static final int srl_footer_refreshing=0x0000692d;
        public static final int srl_footer_release=0x0000692e;
        public static final int srl_header_failed=0x0000692f;
        public static final int srl_header_finish=0x00006930;
        public static final int srl_header_loading=0x00006931;
        public static final int srl_header_pulling=0x00006932;
        public static final int srl_header_refreshing=0x00006933;
        public static final int srl_header_release=0x00006934;
        public static final int srl_header_secondary=0x00006935;
        public static final int srl_header_update=0x00006936;
        public static final int stack_time=0x00006937;
        public static final int stage_name=0x00006938;
        public static final int staging_info=0x00006939;
        public static final int staging_tips=0x0000693a;
        public static final int start_camera_to_record_failed=0x0000693b;
        public static final int start_group=0x0000693c;
        public static final int start_pay=0x0000693d;
        public static final int start_query=0x0000693e;
        public static final int state_sync=0x0000693f;
        public static final int status_bar_notification_info_overflow=0x00006940;
        public static final int still_broad=0x00006941;
        public static final int stop_fail_maybe_stopped=0x00006942;
        public static final int string_contract=0x00006943;
        public static final int string_return=0x00006944;
        /**
         * For the same reason as selectGrade_hint, "stuInfo" comes before "stu_evalution" because
         * 'I' (73) is lower than '_' (95).
         */
        public static final int stuInfo=0x00006945;
        public static final int stu_evalution=0x00006946;
        public static final int stu_evalution_list=0x00006947;
        public static final int stu_story=0x00006948;
        public static final int student_card_change=0x00006949;
        public static final int student_comment=0x0000694a;
        public static final int student_comment_hide_name_head_warn=0x0000694b;
        public static final int student_comment_show_name_head_warn=0x0000694c;
        public static final int student_info=0x0000694d;
        public static final int student_name=0x0000694e;
        public static final int student_number=0x0000694f;
        public static final int study_data_switch=0x00006950;
        public static final int study_data_switch_close=0x00006951;
        public static final int study_data_switch_done=0x00006952;
        public static final int study_data_switch_open=0x00006953;
        public static final int study_foot_text=0x00006954;
        public static final int study_info=0x00006955;
        public static final int study_tips=0x00006956;
        public static final int submit_failed=0x00006957;
        public static final int submit_order=0x00006958;
        public static final int subscribe=0x00006959;
        public static final int sure_add=0x0000695a;
        public static final int sure_change_language=0x0000695b;
        public static final int sure_close=0x0000695c;
        public static final int sure_exit=0x0000695d;
        public static final int sure_quit=0x0000695e;
        public static final int sure_to_close=0x0000695f;
        public static final int sure_to_delete_course=0x00006960;
        public static final int sure_to_delete_url=0x00006961;
        public static final int sure_to_login=0x00006962;
        public static final int sure_to_modulein=0x00006963;
        public static final int sure_to_re_cross=0x00006964;
        public static final int sure_unbind=0x00006965;
        public static final int switch_grade=0x00006966;
        public static final int syn_phone_not_complete=0x00006967;
        public static final int syn_pwd_not_complete=0x00006968;
        public static final int syn_update=0x00006969;
        public static final int sync_schedule_to_phone_calendar=0x0000696a;
        public static final int system_error_le=0x0000696b;
        public static final int take_part_current_count=0x0000696c;
        public static final int take_part_current_less=0x0000696d;
        public static final int take_photo=0x0000696e;
        public static final int take_photo_permissions_details=0x0000696f;
        public static final int take_photo_request_details=0x00006970;
        public static final int take_picture_permissions=0x00006971;
        public static final int take_picture_request_details=0x00006972;
        /**
         * Everything from here to the end shares the "tal_acc_" prefix and stays in character
         * order. A new name within this run has to be inserted by sort position, so the values
         * after it shift by one. Any stored copy of those later numbers would then point at a
         * different field.
         */
        public static final int tal_acc_account_current_passwd=0x00006973;
        public static final int tal_acc_acount_allow=0x00006974;
        public static final int tal_acc_acount_creat_tip=0x00006975;
        public static final int tal_acc_acount_update_know=0x00006976;
        public static final int tal_acc_acount_update_tip=0x00006977;
        public static final int tal_acc_app_name=0x00006978;
        public static final int tal_acc_authorization_agree=0x00006979;
        public static final int tal_acc_authorization_applychoose=0x0000697a;
        public static final int tal_acc_authorization_applyfor=0x0000697b;
        public static final int tal_acc_authorization_applyget=0x0000697c;
        public static final int tal_acc_authorization_close=0x0000697d;
        public static final int tal_acc_authorization_refuse=0x0000697e;
        public static final int tal_acc_auto_merge_title=0x0000697f;
        public static final int tal_acc_binding_phone_area_china=0x00006980;
        public static final int tal_acc_binding_phone_number_finish=0x00006981;
        public static final int tal_acc_binding_phone_number_input=0x00006982;
        public static final int tal_acc_binding_phone_one_binding=0x00006983;
        public static final int tal_acc_binding_phone_other_type=0x00006984;
        public static final int tal_acc_binding_phone_protocol=0x00006985;
        public static final int tal_acc_binding_phone_secondary_confirmation=0x00006986;
        public static final int tal_acc_binding_phone_secondary_confirmation_continue=0x00006987;
        public static final int tal_acc_binding_phone_secondary_confirmation_return=0x00006988;
        public static final int tal_acc_binding_phone_subtitle=0x00006989;
        public static final int tal_acc_binding_phone_tip_prefix=0x0000698a;
        public static final int tal_acc_binding_phone_tip_suffix=0x0000698b;
        public static final int tal_acc_binding_phone_title=0x0000698c;
        public static final int tal_acc_cancle=0x0000698d;
        public static final int tal_acc_cancle_change_identity=0x0000698e;
        public static final int tal_acc_continue=0x0000698f;
        public static final int tal_acc_data_parse_error=0x00006990;
        public static final int tal_acc_identity_change_subtitle=0x00006991;
        public static final int tal_acc_identity_change_tip=0x00006992;
        public static final int tal_acc_identity_change_title=0x00006993;
        public static final int tal_acc_identity_parent=0x00006994;
        public static final int tal_acc_identity_student=0x00006995;
        public static final int tal_acc_login_privacy_protocol=0x00006996;
        public static final int tal_acc_login_protocol=0x00006997;
        public static final int tal_acc_login_user_protocol=0x00006998;
        public static final int tal_acc_merge_accept=0x00006999;
        public static final int tal_acc_merge_accept_first=0x0000699a;
        public static final int tal_acc_merge_check_get_code=0x0000699b;
        public static final int tal_acc_merge_check_get_code_suffix=0x0000699c;
        public static final int tal_acc_merge_check_loading=0x0000699d;
        public static final int tal_acc_merge_check_re_get_code=0x0000699e;
        public static final int tal_acc_merge_check_success=0x0000699f;
        public static final int tal_acc_merge_check_tip=0x000069a0;
        public static final int tal_acc_merge_check_write_code=0x000069a1;
        public static final int tal_acc_merge_confirm=0x000069a2;
        public static final int tal_acc_merge_send_loading=0x000069a3;
        public static final int tal_acc_merge_success_tip=0x000069a4;
        public static final int tal_acc_merge_title=0x000069a5;
        public static final int tal_acc_net_error=0x000069a6;
        public static final int tal_acc_notification_error_ssl_cert_invalid=0x000069a7;
        public static final int tal_acc_op_auth_login_btn=0x000069a8;
        public static final int tal_acc_op_auth_login_fail=0x000069a9;
        public static final int tal_acc_op_auth_login_more_login=0x000069aa;
        public static final int tal_acc_op_auth_login_more_login_way=0x000069ab;
        public static final int tal_acc_op_auth_login_protocol_pre=0x000069ac;
        public static final int tal_acc_op_auth_login_protocol_suf=0x000069ad;
        public static final int tal_acc_op_auth_login_unchecked_text=0x000069ae;
        public static final int tal_acc_op_auth_login_unchecked_text_2=0x000069af;
        public static final int tal_acc_op_share_login_unchecked_text=0x000069b0;
        public static final int tal_acc_quick_login_bt=0x000069b1;
        public static final int tal_acc_quick_login_loading_bt=0x000069b2;
        public static final int tal_acc_quick_login_title=0x000069b3;
        public static final int tal_acc_security_graphics_verify_title=0x000069b4;
        public static final int tal_acc_server_error=0x000069b5;
        public static final int tal_acc_share_login_account_login=0x000069b6;
        public static final int tal_acc_share_login_use=0x000069b7;
        public static final int tal_acc_ums_01010000_bt=0x000069b8;
        public static final int tal_acc_ums_01010000_mask=0x000069b9;
        public static final int tal_acc_ums_01010100_djhsmb=0x000069ba;
        public static final int tal_acc_ums_01010100_djwzdl=0x000069bb;
        public static final int tal_acc_ums_01020000_cancel=0x000069bc;
        public static final int tal_acc_ums_01020000_check=0x000069bd;
        public static final int tal_acc_ums_01020000_confirm=0x000069be;
        public static final int tal_acc_ums_01020000_mask=0x000069bf;
        public static final int tal_acc_ums_01020100_cancel=0x000069c0;
        public static final int tal_acc_ums_01020100_code=0x000069c1;
        public static final int tal_acc_ums_01020100_mask=0x000069c2;
        public static final int tal_acc_ums_01020100_merge=0x000069c3;
        public static final int tal_acc_ums_01020200_djhq=0x000069c4;
        public static final int tal_acc_ums_01020200_djhsmb=0x000069c5;
        public static final int tal_acc_ums_01020200_djsqdl=0x000069c6;
        public static final int tal_acc_ums_01020200_djtg=0x000069c7;
        public static final int tal_acc_ums_01020200_djtysq=0x000069c8;
        public static final int tal_acc_ums_01020200_yzyzm=0x000069c9;
        public static final int tal_acc_ums_02010000_close=0x000069ca;
        public static final int tal_acc_ums_02010000_login=0x000069cb;
        public static final int tal_acc_ums_02010000_other=0x000069cc;
        public static final int tal_acc_ums_02020000_close=0x000069cd;
        public static final int tal_acc_ums_02020000_login=0x000069ce;
        public static final int tal_acc_ums_02020000_mask=0x000069cf;
        /**
         * '_' (95) sorts after any digit ('0' is 48). So the "02_04_..." names follow
         * "02020000_mask" and are not mixed in with the "0202..." group. The upper-case suffixes
         * sort by character code among themselves: BACKCLC, BINDLOGSUCESS, BINDPHONE, REGIONCLC,
         * REQSMS, SELECTCLC, SKIP, SUBMITSMS.
         */
        public static final int tal_acc_ums_02_04_00_00_WXAUTH=0x000069d0;
        public static final int tal_acc_ums_02_04_00_00_WXAUTHSUCESSH=0x000069d1;
        public static final int tal_acc_ums_02_04_01_00_BACKCLC=0x000069d2;
        public static final int tal_acc_ums_02_04_01_00_BINDLOGSUCESS=0x000069d3;
        public static final int tal_acc_ums_02_04_01_00_BINDPHONE=0x000069d4;
        public static final int tal_acc_ums_02_04_01_00_REGIONCLC=0x000069d5;
        public static final int tal_acc_ums_02_04_01_00_REQSMS=0x000069d6;
        public static final int tal_acc_ums_02_04_01_00_SELECTCLC=0x000069d7;
        public static final int tal_acc_ums_02_04_01_00_SKIP=0x000069d8;
        /**
         * This is the highest value in the class, 0x000069d9 (27097 decimal). A field added after
         * this line would take 0x000069da to keep the sequence contiguous. Reusing any lower value
         * would give two names the same number.
         */
        public static final int tal_acc_ums_02_04_01_00_SUBMITSMS=0x000069d9;
    


    /**
     * String ids run from 27550 to 27722 with no gaps. That is 27722 - 27550 + 1 = 173 values for
     * the 173 fields below, listed in alphabetical name order with values rising by 1. The block
     * starts partway through the alphabet at viewtools_setting_policy_title and ends at
     * zk_online_cons. Any name sorting below that first entry, or above the last one, has no room
     * inside this range.
     */
        /**
         * This is the lowest string value. A change here has to shift the whole run or leave a
         * gap, and each shifted value is inlined separately into every class that uses it.
         */
        public static final int viewtools_setting_policy_title = 27550;
        public static final int viewtools_several_persons_redbags = 27551;
        public static final int viewtools_sign_out_title = 27552;
        public static final int viewtools_simple_exam_name = 27553;
        public static final int viewtools_single_redbag = 27554;
        public static final int viewtools_sure = 27555;
        public static final int viewtools_teacher = 27556;
        public static final int viewtools_test_already_answer = 27557;
        public static final int viewtools_test_correct_done = 27558;
        public static final int viewtools_test_not_answer = 27559;
        public static final int viewtools_test_report = 27560;
        public static final int viewtools_test_result_level = 27561;
        public static final int viewtools_test_right = 27562;
        public static final int viewtools_test_to_correct = 27563;
        public static final int viewtools_test_tobe_reviewed = 27564;
        public static final int viewtools_test_wrong = 27565;
        public static final int viewtools_totally = 27566;
        public static final int viewtools_totally_count = 27567;
        public static final int viewtools_treasure_box_end = 27568;
        public static final int viewtools_treasure_box_start = 27569;
        public static final int viewtools_treasure_box_text = 27570;
        public static final int viewtools_update = 27571;
        public static final int viewtools_update_cancel = 27572;
        public static final int viewtools_update_upgrading = 27573;
        public static final int viewtools_user_policy_index = 27574;
        public static final int viewtools_version = 27575;
        public static final int viewtools_view_analysis = 27576;
        public static final int viewtools_watch_video = 27577;
        public static final int vip = 27578;
        public static final int vip_coupon_select_tip = 27579;
        public static final int vip_order_price = 27580;
        public static final int vip_second_lose = 27581;
        public static final int vip_wait_pay_tips = 27582;
        public static final int virtual_teacher = 27583;
        public static final int virtual_teacher_class_after_info = 27584;
        public static final int virtual_teacher_class_after_title = 27585;
        public static final int virtual_teacher_class_before_info = 27586;
        public static final int virtual_teacher_class_before_title = 27587;
        public static final int virtual_teacher_class_in_info = 27588;
        public static final int virtual_teacher_class_in_title = 27589;
        public static final int virtual_teacher_label_1 = 27590;
        public static final int virtual_teacher_label_2 = 27591;
        public static final int virtual_teacher_label_3 = 27592;
        public static final int virtual_teacher_title_1 = 27593;
        public static final int virtual_teacher_title_2 = 27594;
        public static final int virtual_teacher_title_2_info = 27595;
        public static final int vod_business_playback_mobile_tips = 27596;
        public static final int vod_business_playback_net_error = 27597;
        public static final int vod_business_playback_seek_class_pre = 27598;
        public static final int vod_business_playback_seek_last_play = 27599;
        public static final int vod_business_video_data_error = 27600;
        public static final int voice_input_tip = 27601;
        public static final int voice_input_try = 27602;
        public static final int voice_search_audio_short = 27603;
        public static final int voice_search_hint_1 = 27604;
        public static final int voice_search_hint_2 = 27605;
        public static final int voice_search_hint_3 = 27606;
        public static final int voice_search_hint_4 = 27607;
        public static final int voice_search_listening = 27608;
        public static final int voice_search_loading = 27609;
        public static final int voice_search_long_push = 27610;
        public static final int voice_search_loose_cancel = 27611;
        public static final int voice_search_loose_up_cancel = 27612;
        public static final int voice_search_start_speak = 27613;
        public static final int voice_to_text = 27614;
        public static final int wait_pay = 27615;
        public static final int wait_pay_tips = 27616;
        public static final int waitfor_image_local = 27617;
        public static final int web_h5_url_is_http = 27618;
        public static final int webview_h5_videourl_error = 27619;
        public static final int wei_kai_ke = 27620;
        public static final int whiteboard_init_error = 27621;
        public static final int withdrawn_msg = 27622;
        public static final int without_content = 27623;
        public static final int women_day = 27624;
        public static final int work_day = 27625;
        public static final int wrrite_address = 27626;
        public static final int wrrite_name = 27627;
        /**
         * The entries from here on differ only by suffix but each has its own number. For example,
         * wx_not_install is 27631 and wx_not_installed_tip is 27632. Checking against one of them
         * never matches the other.
         */
        public static final int wx_bind_phone_button = 27628;
        public static final int wx_login_cancel = 27629;
        public static final int wx_login_error = 27630;
        public static final int wx_not_install = 27631;
        public static final int wx_not_installed_tip = 27632;
        public static final int xes_attion_class = 27633;
        public static final int xes_coupon_new = 27634;
        public static final int xes_default_name = 27635;
        public static final int xes_edit_avatar_fail = 27636;
        public static final int xes_edit_avatar_first = 27637;
        public static final int xes_edit_avatar_nofirst = 27638;
        public static final int xes_empty_city = 27639;
        public static final int xes_empty_complete_info = 27640;
        public static final int xes_empty_complete_info_for_avatar = 27641;
        public static final int xes_empty_grade_city = 27642;
        public static final int xes_exit_avatar_status_reiewing = 27643;
        public static final int xes_failed = 27644;
        public static final int xes_name = 27645;
        /**
         * xes_online_cons (27646) and zk_online_cons (27722) share a suffix but are separate
         * values 76 apart. Either one is only equal to itself.
         */
        public static final int xes_online_cons = 27646;
        public static final int xes_permission_camera_universal_intro = 27647;
        public static final int xes_permission_cancel = 27648;
        public static final int xes_permission_denied_toast = 27649;
        public static final int xes_permission_go_open = 27650;
        public static final int xes_permission_label = 27651;
        public static final int xes_permission_location_universal_intro = 27652;
        public static final int xes_permission_record_audio_universal_intro = 27653;
        public static final int xes_permission_storage_universal_intro = 27654;
        public static final int xes_student_comment_hide_name_head_warn = 27655;
        public static final int xes_student_comment_show_name_head_warn = 27656;
        public static final int xes_success = 27657;
        public static final int xes_teacher_info_no_more_data = 27658;
        public static final int xes_unknow_txt = 27659;
        public static final int xes_want_your_location = 27660;
        public static final int xes_what_is_integral = 27661;
        public static final int xesplayer_audio_list_name = 27662;
        public static final int xesplayer_av_calling_retry_then_please = 27663;
        public static final int xesplayer_circuit_switch = 27664;
        public static final int xesplayer_close = 27665;
        public static final int xesplayer_continue = 27666;
        public static final int xesplayer_definition_changed = 27667;
        public static final int xesplayer_error_message = 27668;
        public static final int xesplayer_error_play = 27669;
        public static final int xesplayer_i_know = 27670;
        public static final int xesplayer_internet_not_work = 27671;
        public static final int xesplayer_internet_null = 27672;
        public static final int xesplayer_internet_null_circuit = 27673;
        public static final int xesplayer_lock_tip = 27674;
        public static final int xesplayer_locked = 27675;
        public static final int xesplayer_network_status_tips = 27676;
        public static final int xesplayer_paused_prompt = 27677;
        public static final int xesplayer_rabbit_player_end_and_again = 27678;
        public static final int xesplayer_rabbit_player_net_error = 27679;
        public static final int xesplayer_rabbit_player_replay = 27680;
        public static final int xesplayer_rabbit_player_resolution = 27681;
        public static final int xesplayer_rabbit_player_selection = 27682;
        public static final int xesplayer_rabbit_player_source_error = 27683;
        public static final int xesplayer_rabbit_player_speed = 27684;
        public static final int xesplayer_refresh = 27685;
        public static final int xesplayer_selection = 27686;
        public static final int xesplayer_speed = 27687;
        public static final int xesplayer_speed_changed = 27688;
        public static final int xesplayer_speed_format = 27689;
        public static final int xesplayer_unlocked = 27690;
        public static final int xesplayer_wifi_tip = 27691;
        public static final int xesscan_failed = 27692;
        public static final int xesscan_mine_analyze_failed = 27693;
        public static final int xiu = 27694;
        public static final int yi_jie_ke = 27695;
        public static final int yin_lian = 27696;
        public static final int yin_lian_pay_unsupport = 27697;
        public static final int you_have_give_up_comment = 27698;
        public static final int youhuipingzheng = 27699;
        public static final int young_mode_dialog_first_down = 27700;
        public static final int young_mode_dialog_first_up = 27701;
        public static final int young_mode_dialog_msg_first = 27702;
        public static final int young_mode_dialog_msg_second = 27703;
        public static final int young_mode_dialog_ok = 27704;
        public static final int young_mode_dialog_thank = 27705;
        public static final int young_mode_dialog_title = 27706;
        public static final int youth_day = 27707;
        public static final int yuan_wen = 27708;
        /**
         * This is an int like every other field in this block. Its value here is the
         * position-based number 27709, not any text the name may suggest.
         */
        public static final int yunceng_appkey = 27709;
        public static final int zero_pay_success = 27710;
        public static final int zface_processing = 27711;
        public static final int zhekouquan = 27712;
        public static final int zhk_cource_daban_class = 27713;
        public static final int zhk_cource_dianbo_class = 27714;
        public static final int zhk_cource_duanqi_class = 27715;
        public static final int zhk_cource_group_class = 27716;
        public static final int zhk_cource_jingpin_class = 27717;
        public static final int zhk_cource_private_class = 27718;
        public static final int zhk_cource_v1v1_class = 27719;
        public static final int zhongyuan_festival = 27720;
        public static final int zk_loading = 27721;
        /**
         * This is the highest string value, 27722, and the last field in alphabetical order. A
         * name sorting after it would need 27723.
         */
        public static final int zk_online_cons = 27722;
    
    }


    /**
     * Menu ids run from 23049 to 23066 with no gaps, one per field in name order: 23066 - 23049 +
     * 1 = 18 values for 18 fields. The plurals entry takes the next number, 23067, so this block
     * cannot grow at its end without colliding with it.
     */
    public static final class menu {
        /**
         * This is the lowest menu value. Field names here are in ascending alphabetical order, and
         * values rise by exactly 1 in the same order. If a name is placed between two others, such
         * as between example_menu2 and menu_contract, every later value has to move up by one.
         * Reusing a neighbour's number instead would make two menu entries indistinguishable in a
         * switch over ids.
         */
        public static final int ajcourse_menu_help = 23049;
        /**
         * This menu id (23050) is different from the layout ids classroom_menu_account (21420) and
         * classroom_dialog_account (21404), even though the names share words. Code comparing an
         * id against this field matches only this menu entry.
         */
        public static final int classroom_account = 23050;
        public static final int crossreport_menu_tips = 23051;
        public static final int example_menu = 23052;
        public static final int example_menu2 = 23053;
        public static final int menu_contract = 23054;
        public static final int menu_customer_black = 23055;
        public static final int menu_customer_purchase = 23056;
        public static final int menu_help_black = 23057;
        public static final int menu_manager = 23058;
        public static final int menu_pkgpt_detail = 23059;
        public static final int menu_purchase_share_img = 23060;
        public static final int menu_replay = 23061;
        public static final int menu_save = 23062;
        public static final int menu_share = 23063;
        public static final int menu_shopingcart = 23064;
        public static final int message_list_menu = 23065;
        /**
         * This is the highest menu value, 23066. The next integer is already taken by
         * plurals.mtrl_badge_content_description.
         */
        public static final int photo_menu_send = 23066;
    
    }


    /**
     * This block holds a single entry whose value, 23067, comes directly after the last menu id,
     * 23066. The menu and plurals blocks therefore share one unbroken run from 23049 to 23067.
     */
    public static final class plurals {
        /**
         * Moving this value, or adding a second plurals field, has to stay clear of both the menu
         * run below it and every other range in this class. The nearest other range starts at
         * 27550.
         */
        public static final int mtrl_badge_content_description = 23067;
    
    }


    /**
     * Layout ids run from 21205 to 21449 with no gaps. That is 21449 - 21205 + 1 = 245 values for
     * the 245 fields below, in alphabetical name order with values rising by 1. This is the lowest
     * range in the class and ends well below the menu run at 23049.
     */
    public static final class layout {
        /**
         * This is the lowest layout value. The abc_ names sort first, so they take the smallest
         * numbers, and each later name's value equals 21205 plus its position in the sorted list.
         */
        public static final int abc_action_bar_title_item = 21205;
        public static final int abc_action_bar_up_container = 21206;
        public static final int abc_action_bar_view_list_nav_layout = 21207;
        public static final int abc_action_menu_item_layout = 21208;
        public static final int abc_action_menu_layout = 21209;
        public static final int abc_action_mode_bar = 21210;
        public static final int abc_action_mode_close_item_material = 21211;
        public static final int abc_activity_chooser_view = 21212;
        public static final int abc_activity_chooser_view_list_item = 21213;
        public static final int abc_alert_dialog_button_bar_material = 21214;
        public static final int abc_alert_dialog_material = 21215;
        public static final int abc_alert_dialog_title_material = 21216;
        public static final int abc_cascading_menu_item_layout = 21217;
        public static final int abc_dialog_title_material = 21218;
        public static final int abc_expanded_menu_layout = 21219;
        public static final int abc_list_menu_item_checkbox = 21220;
        public static final int abc_list_menu_item_icon = 21221;
        public static final int abc_list_menu_item_layout = 21222;
        public static final int abc_list_menu_item_radio = 21223;
        public static final int abc_popup_menu_header_item_layout = 21224;
        public static final int abc_popup_menu_item_layout = 21225;
        public static final int abc_screen_content_include = 21226;
        public static final int abc_screen_simple = 21227;
        public static final int abc_screen_simple_overlay_action_mode = 21228;
        public static final int abc_screen_toolbar = 21229;
        public static final int abc_search_dropdown_item_icons_2line = 21230;
        public static final int abc_search_view = 21231;
        public static final int abc_select_dialog_material = 21232;
        public static final int abc_tooltip = 21233;
        public static final int activity_abc = 21234;
        public static final int activity_address_add = 21235;
        public static final int activity_address_select = 21236;
        public static final int activity_ai_camera = 21237;
        public static final int activity_asr_test = 21238;
        public static final int activity_audio_play_layout = 21239;
        public static final int activity_authenticate = 21240;
        public static final int activity_base = 21241;
        public static final int activity_base_fullscreen = 21242;
        public static final int activity_bussiness_notice = 21243;
        public static final int activity_change_cellphone = 21244;
        public static final int activity_change_password = 21245;
        public static final int activity_change_servers = 21246;
        public static final int activity_checksigndialog = 21247;
        public static final int activity_checkstand = 21248;
        public static final int activity_class_appraise = 21249;
        public static final int activity_class_venue_appraise_layout = 21250;
        public static final int activity_class_venue_select_venue_dialog_layout = 21251;
        public static final int activity_complete_city = 21252;
        public static final int activity_endisable_service = 21253;
        public static final int activity_evaluate_list_view = 21254;
        public static final int activity_face_loading = 21255;
        public static final int activity_full_photo = 21256;
        public static final int activity_home = 21257;
        public static final int activity_homework_video_player_layout = 21258;
        public static final int activity_homework_video_record = 21259;
        public static final int activity_internal_test = 21260;
        public static final int activity_joint_refund = 21261;
        public static final int activity_kickout = 21262;
        public static final int activity_login_input_code = 21263;
        public static final int activity_main = 21264;
        public static final int activity_message_detail_layout = 21265;
        public static final int activity_mine_collection = 21266;
        public static final int activity_modify_parent_info = 21267;
        public static final int activity_modify_student_info = 21268;
        public static final int activity_my_electronic_agreement = 21269;
        public static final int activity_new_empty = 21270;
        public static final int activity_normal_video_player_layout = 21271;
        public static final int activity_ocr_guide = 21272;
        public static final int activity_ocr_guide_face = 21273;
        public static final int activity_ocr_take_photo = 21274;
        public static final int activity_order_empty = 21275;
        public static final int activity_order_pay = 21276;
        public static final int activity_paint = 21277;
        public static final int activity_parental_praise_photo = 21278;
        public static final int activity_pay_success = 21279;
        public static final int activity_payrecord = 21280;
        public static final int activity_permission_manage = 21281;
        public static final int activity_phone_verifyt_code = 21282;
        public static final int activity_photo_crop = 21283;
        public static final int activity_privacy = 21284;
        public static final int activity_protocol_layout = 21285;
        public static final int activity_purchase_refund_progress = 21286;
        public static final int activity_purchase_shareimg = 21287;
        public static final int activity_purchase_succ = 21288;
        public static final int activity_py_comfirm_order = 21289;
        public static final int activity_recommend_privacy = 21290;
        public static final int activity_refund_apply_succ = 21291;
        public static final int activity_replay_mine = 21292;
        public static final int activity_safe_policy = 21293;
        public static final int activity_scholarship_pre_refund_layout = 21294;
        public static final int activity_scholarship_progress_layout = 21295;
        public static final int activity_screen_lock_config = 21296;
        public static final int activity_service_center = 21297;
        public static final int activity_service_center_detial_mode_diff = 21298;
        public static final int activity_service_center_list = 21299;
        public static final int activity_service_center_map_detail = 21300;
        public static final int activity_service_center_select_class_dialog_layout = 21301;
        public static final int activity_special_teacher_laout = 21302;
        public static final int activity_start1 = 21303;
        public static final int activity_synchronous_update = 21304;
        public static final int activity_teacher_course = 21305;
        public static final int activity_teacher_detail = 21306;
        public static final int activity_teacher_detail_new = 21307;
        public static final int activity_teacher_evaluate_list_view = 21308;
        public static final int activity_teacher_info = 21309;
        public static final int activity_teacher_list = 21310;
        public static final int activity_teacher_pic_and_video = 21311;
        public static final int activity_toyger = 21312;
        public static final int activity_tuifei = 21313;
        public static final int activity_tuifei_progress = 21314;
        public static final int activity_version_update_layout = 21315;
        public static final int activity_web_view_parent = 21316;
        public static final int activity_webview = 21317;
        public static final int activity_wx_bind_cellphone = 21318;
        public static final int activity_xes_fullscreen = 21319;
        public static final int adapter_appraise_rat_item_layout = 21320;
        public static final int addwechat_dialog_layout = 21321;
        public static final int ajcourse_activity_course_choose = 21322;
        public static final int ajcourse_card_layout = 21323;
        public static final int ajcourse_card_teacher_list_item_layout = 21324;
        public static final int ajcourse_conflict_course_dialog = 21325;
        public static final int ajcourse_conflict_lesson_card_layout = 21326;
        public static final int ajcourse_course_conflict_list_item_layout = 21327;
        public static final int ajcourse_detail_activity = 21328;
        public static final int ajcourse_detail_view = 21329;
        public static final int ajcourse_dialog_confirm_info = 21330;
        public static final int ajcourse_dialog_no_class = 21331;
        public static final int ajcourse_fragment_course_choose = 21332;
        public static final int ajcourse_item_course_choose_list_card = 21333;
        public static final int ajcourse_item_no_class = 21334;
        public static final int ajcourse_lesson_list_item_layout = 21335;
        public static final int ajcourse_lessons_card_layout = 21336;
        public static final int ajcourse_list_item_layout = 21337;
        public static final int ajcourse_menu_item_customer_layout = 21338;
        /**
         * This layout id (21339) is not the menu id ajcourse_menu_help (23049). The two live in
         * different nested classes with non-overlapping ranges, so passing one where the other is
         * expected never matches.
         */
        public static final int ajcourse_menu_item_help_layout = 21339;
        public static final int ajcourse_my_course_activity_layout = 21340;
        public static final int ajcourse_select_lessons_activity_layout = 21341;
        public static final int ajcourse_select_lessons_head_layout = 21342;
        public static final int ajcourse_succ_activity = 21343;
        public static final int antcrawl_dialog_layout = 21344;
        public static final int anylayer_dialog_layer = 21345;
        public static final int anylayer_toast_layer = 21346;
        public static final int apphome_activity_webview_with_ai_float = 21347;
        public static final int atc_classes_amount_desc_item_head_layout = 21348;
        public static final int atc_classes_amount_desc_item_layout = 21349;
        public static final int atc_classes_amount_desc_layout = 21350;
        public static final int atc_classes_amount_desc_list_layout = 21351;
        public static final int bc_activity_videoplayer = 21352;
        public static final int bc_can_change_height_dialog = 21353;
        public static final int bc_common_title = 21354;
        public static final int bc_course_label_view = 21355;
        public static final int bc_dialog_contents_closed = 21356;
        public static final int bc_dialog_down_loading = 21357;
        public static final int bc_dialog_epoint_layout = 21358;
        public static final int bc_dialog_hint_go_setting = 21359;
        public static final int bc_dialog_loading_black = 21360;
        public static final int bc_dialog_permission = 21361;
        public static final int bc_dialog_policy = 21362;
        /**
         * The bc_ and bcm_ entries with matching suffixes are separate values. For example,
         * bc_download_dialog_layout is 21363 and bcm_download_dialog_layout is 21381. Each
         * identifies only its own entry.
         */
        public static final int bc_download_dialog_layout = 21363;
        public static final int bc_download_new_dialog_layout = 21364;
        public static final int bc_hyaline_button = 21365;
        public static final int bc_include_error_layout = 21366;
        public static final int bc_loading_dialog = 21367;
        public static final int bc_loading_new_dialog = 21368;
        public static final int bc_new_course_toast_simple_text_layout = 21369;
        public static final int bc_new_dialog_button = 21370;
        public static final int bc_no_data_layout = 21371;
        public static final int bc_operate_success = 21372;
        public static final int bc_safe_dialog_policy = 21373;
        public static final int bc_toast_simple_text_layout = 21374;
        public static final int bc_toast_with_img_layout = 21375;
        public static final int bc_upgrade_medal = 21376;
        public static final int bc_upgrade_medal_new = 21377;
        public static final int bc_vts_toast_simple_text_layout = 21378;
        public static final int bc_xes_avatar_layout = 21379;
        /**
         * bcm_dialog_down_loading (21380) and bm_dialog_down_loading (21388) differ from
         * bc_dialog_down_loading (21357). The three names sort apart, so their numbers lie 8 and
         * 23 apart.
         */
        public static final int bcm_dialog_down_loading = 21380;
        public static final int bcm_download_dialog_layout = 21381;
        public static final int bcm_download_new_dialog_layout = 21382;
        public static final int bcm_loading_dialog = 21383;
        public static final int bcm_loading_new_dialog = 21384;
        public static final int bcm_toast_simple_text_layout = 21385;
        public static final int bcm_toast_with_img_layout = 21386;
        public static final int bcm_vp_include_controls = 21387;
        public static final int bm_dialog_down_loading = 21388;
        public static final int bottom_dialog_buy_class_type_layout = 21389;
        public static final int camera = 21390;
        public static final int camera_verify_view = 21391;
        public static final int chatroom_layout_input_activity = 21392;
        public static final int chatroom_layout_message_fragment = 21393;
        public static final int chatroom_layout_messge_item = 21394;
        public static final int class_info_class_raise_layout = 21395;
        public static final int class_with_money = 21396;
        public static final int classgroup_custom_dialog_list_item = 21397;
        public static final int classgroup_layout_menu_send = 21398;
        public static final int classgroup_popupwindow_with_listview = 21399;
        public static final int classroom_activity_end_class = 21400;
        public static final int classroom_activity_future_class_schedule = 21401;
        public static final int classroom_activity_my_class = 21402;
        public static final int classroom_activity_new_class_schedule = 21403;
        public static final int classroom_dialog_account = 21404;
        public static final int classroom_fragment_class_room = 21405;
        public static final int classroom_header_end_class = 21406;
        public static final int classroom_item_account = 21407;
        public static final int classroom_item_class_course = 21408;
        public static final int classroom_item_class_course_self = 21409;
        public static final int classroom_item_class_room_recycle = 21410;
        public static final int classroom_item_class_room_title = 21411;
        public static final int classroom_item_class_room_week_calendar = 21412;
        public static final int classroom_item_empty_status = 21413;
        public static final int classroom_item_end_class = 21414;
        public static final int classroom_item_end_self_class = 21415;
        public static final int classroom_item_filter = 21416;
        public static final int classroom_item_no_more_data = 21417;
        public static final int classroom_item_simple = 21418;
        public static final int classroom_item_study_course_teacher = 21419;
        public static final int classroom_menu_account = 21420;
        public static final int classroom_pop_view = 21421;
        public static final int classroom_view_calendar_course_item = 21422;
        public static final int classroom_view_calendar_selfbuilt_course_item = 21423;
        public static final int classroom_view_calendar_title = 21424;
        public static final int classroom_view_class_filter = 21425;
        public static final int classroom_view_class_filter_select = 21426;
        public static final int classroom_view_course_item = 21427;
        public static final int classroom_view_course_self_item = 21428;
        public static final int classroom_view_course_status_live = 21429;
        public static final int classroom_view_course_status_load = 21430;
        public static final int classroom_view_course_status_task = 21431;
        public static final int classroom_view_course_week_calendar = 21432;
        public static final int classroom_view_empty_error = 21433;
        public static final int classroom_view_live_item_simple = 21434;
        public static final int classroom_view_week_calendar_course = 21435;
        public static final int cmbtitlebar = 21436;
        public static final int cmbwebview = 21437;
        public static final int comm_alert_layout = 21438;
        public static final int comm_business_float_entrance_window_layout = 21439;
        public static final int common_dialog = 21440;
        public static final int common_ktx_activity_applayout_base_layout = 21441;
        public static final int common_ktx_activity_applayout_base_layout_2 = 21442;
        public static final int common_ktx_activity_full_photo = 21443;
        public static final int common_ktx_activity_full_video = 21444;
        public static final int common_ktx_activity_teacher_info = 21445;
        public static final int common_ktx_class_label = 21446;
        public static final int common_ktx_course_item_class_fit = 21447;
        public static final int common_ktx_course_item_class_introduce = 21448;
        /**
         * This is the highest layout value, 21449, and the last field in name order. Inserting any
         * layout earlier in the alphabet shifts this one and every entry between, and each shifted
         * number is copied separately into the classes that reference it.
         */
        public static final int common_ktx_course_item_class_test = 21449;
    

	/**
	 * Static nested class, so fields are reached as R2.layout.name with no instance of R2. The 424
	 * fields keep one rule: names in ASCII order, values rising by exactly one from 0x53ca to
	 * 0x5571, with no gap and no repeat. Adding a name at the end keeps every existing value.
	 * Adding one in the middle while keeping the order moves every later field up by one, so any
	 * code holding the old numbers stops matching. Two fields with equal values would both be
	 * accepted here, but used as labels in one switch they fail to compile as duplicate case
	 * labels.
	 */
	
		/**
		 * Start of the run: 0x000053ca is 21450 in decimal. Any field's value is 21450 plus its
		 * zero-based position in the list. For example common_ktx_dialog_course_select is tenth,
		 * position 9, so it holds 0x53ca + 9 = 0x53d3 = 21459.
		 */
		public static final int common_ktx_dialog_adjust_diff_desc_item=0x000053ca;
		public static final int common_ktx_dialog_class_compare_item=0x000053cb;
		public static final int common_ktx_dialog_class_compare_item_1_1=0x000053cc;
		public static final int common_ktx_dialog_class_compare_item_1_n=0x000053cd;
		public static final int common_ktx_dialog_class_compare_item_1_n_child=0x000053ce;
		public static final int common_ktx_dialog_class_compare_item_header=0x000053cf;
		public static final int common_ktx_dialog_class_diff_compare_layout=0x000053d0;
		public static final int common_ktx_dialog_class_form_introduce_item_layout=0x000053d1;
		public static final int common_ktx_dialog_class_form_introduce_layout=0x000053d2;
		public static final int common_ktx_dialog_course_select=0x000053d3;
		public static final int common_ktx_dialog_foreign_code=0x000053d4;
		public static final int common_ktx_dialog_foreign_code_item_content=0x000053d5;
		public static final int common_ktx_dialog_foreign_code_item_header=0x000053d6;
		public static final int common_ktx_dialog_nps_full_window=0x000053d7;
		public static final int common_ktx_dialog_nps_half_window=0x000053d8;

		/**
		 * The blank line above splits no group and skips no number:
		 * common_ktx_dialog_nps_half_window is 0x53d8 and this field continues at 0x53d9.
		 */
		public static final int common_ktx_dialog_teacher_detail=0x000053d9;
		public static final int common_ktx_dialog_teacher_list_more_layout=0x000053da;
		public static final int common_ktx_dialog_top_title_layout=0x000053db;
		public static final int common_ktx_item_child_adjust_difficult_in_one=0x000053dc;
		public static final int common_ktx_item_child_class_capactity_in_one=0x000053dd;
		public static final int common_ktx_item_child_class_form_in_one=0x000053de;
		public static final int common_ktx_item_child_difficult_in_one=0x000053df;
		public static final int common_ktx_item_dialog_class_adjust_desc=0x000053e0;
		public static final int common_ktx_item_full_photo=0x000053e1;
		public static final int common_ktx_item_reset_ensure_botton_layout=0x000053e2;
		public static final int common_ktx_item_select_result_in_one_layout=0x000053e3;
		public static final int common_ktx_item_teacher_in_one_layout=0x000053e4;
		public static final int common_ktx_item_teacher_label_layout=0x000053e5;
		public static final int common_ktx_item_teacher_list_more_header_layout=0x000053e6;
		public static final int common_ktx_item_teacher_list_more_layout=0x000053e7;
		public static final int common_ktx_menu_title_layout=0x000053e8;
		public static final int common_ktx_multiple_choice_list_in_one_layout=0x000053e9;
		public static final int common_ktx_multiple_left_list_item_layout=0x000053ea;
		public static final int common_ktx_multiple_right_child_footer_item_layout=0x000053eb;
		public static final int common_ktx_multiple_right_child_item_layout=0x000053ec;
		public static final int common_ktx_multiple_right_child_line_layout=0x000053ed;
		public static final int common_ktx_multiple_right_child_line_top_8_layout=0x000053ee;
		public static final int common_ktx_multiple_right_header_item_layout=0x000053ef;
		public static final int common_ktx_no_data_layout=0x000053f0;
		public static final int common_ktx_select_result_reset_layout=0x000053f1;
		public static final int common_ktx_teacher_list_item_layout=0x000053f2;
		public static final int common_new_ktx_class_label=0x000053f3;
		public static final int common_picture__dialog=0x000053f4;
		/**
		 * Underscore is 0x5F in ASCII and sorts before every lowercase letter. That is why all
		 * common_ names come before commonbusiness_ here, and why the count goes straight from
		 * 0x53f4 to 0x53f5.
		 */
		public static final int commonbusiness_dialog_comment=0x000053f5;

		/**
		 * The digit '1' (0x31) sorts before every lowercase letter, so
		 * course_activity_1v1class_list comes first among the course_ names, at 0x53f6, right
		 * after the last common name.
		 */
		public static final int course_activity_1v1class_list=0x000053f6;
		public static final int course_activity_add_price_goods_list=0x000053f7;
		public static final int course_activity_base_select_course=0x000053f8;
		public static final int course_activity_class_detail=0x000053f9;
		public static final int course_activity_class_evaluate=0x000053fa;
		public static final int course_activity_convert_done=0x000053fb;
		public static final int course_activity_course_cart=0x000053fc;
		public static final int course_activity_course_outline_layout=0x000053fd;
		public static final int course_activity_discount_course=0x000053fe;
		public static final int course_activity_feature_course=0x000053ff;
		/**
		 * Here the low byte wraps: 0x53ff + 1 = 0x5400, which is 21503 + 1 = 21504 in decimal. The
		 * run stays unbroken across the carry into the higher byte.
		 */
		public static final int course_activity_first_scan=0x00005400;

		public static final int course_activity_goods_detail=0x00005401;
		public static final int course_activity_goods_list=0x00005402;
		public static final int course_activity_home=0x00005403;
		public static final int course_activity_new_single_subject_layout=0x00005404;
		public static final int course_activity_redemption_layout=0x00005405;
		public static final int course_activity_replay_class=0x00005406;

		/**
		 * The blank line above marks no boundary: course_activity_replay_class ends at 0x5406 and
		 * this name takes 0x5407. In the names that follow, 'd' sorts before 'o', so dialogcard
		 * comes before olddialog.
		 */
		public static final int course_activity_shopping_dialogcard=0x00005407;
		public static final int course_activity_shopping_olddialog=0x00005408;
		public static final int course_activity_short_video=0x00005409;
		public static final int course_activity_subjects=0x0000540a;
		public static final int course_class_info_card_layout=0x0000540b;
		public static final int course_classical_class=0x0000540c;
		public static final int course_classical_class_item=0x0000540d;
		public static final int course_dialog_add_price_disclaimer=0x0000540e;
		public static final int course_dialog_buy_class_type_layout=0x0000540f;
		public static final int course_dialog_change_student=0x00005410;
		public static final int course_dialog_coupon_release_adapter=0x00005411;
		public static final int course_dialog_grade_disaccord=0x00005412;
		public static final int course_dialog_pay_after_satisfy=0x00005413;
		public static final int course_dialog_proclass_1v1=0x00005414;
		public static final int course_dialog_service_detail=0x00005415;
		public static final int course_dialog_share_choose=0x00005416;
		public static final int course_dialog_turn_class_layout=0x00005417;
		public static final int course_dialog_video_ad_show=0x00005418;
		public static final int course_dialog_wxwork_share_choose=0x00005419;
		public static final int course_fragment_course_list=0x0000541a;
		public static final int course_fragment_detail_banner_simple_photo=0x0000541b;
		public static final int course_fragment_detail_banner_simple_video=0x0000541c;
		public static final int course_fragment_dialog_city=0x0000541d;
		public static final int course_fragment_dialog_grade=0x0000541e;
		public static final int course_fragment_empty=0x0000541f;
		public static final int course_fragment_feature_course=0x00005420;
		public static final int course_fragment_home=0x00005421;
		public static final int course_fragment_home_new=0x00005422;
		public static final int course_fragment_home_parent_new=0x00005423;
		public static final int course_fragment_long_trem_class_second=0x00005424;
		public static final int course_fragment_new_single_subject_layout=0x00005425;
		public static final int course_fragment_pro1v1_list=0x00005426;
		public static final int course_fragment_short_trem_class_second=0x00005427;
		public static final int course_fragment_subject_mode=0x00005428;

		public static final int course_fragment_subjects=0x00005429;

		public static final int course_fragment_video=0x0000542a;
		public static final int course_home_bottom_area=0x0000542b;
		public static final int course_home_floor_carousel=0x0000542c;
		public static final int course_home_floor_course=0x0000542d;
		public static final int course_home_floor_entrance=0x0000542e;
		public static final int course_home_floor_video_horizontal=0x0000542f;
		public static final int course_home_floor_video_vertical=0x00005430;
		public static final int course_home_item_floor_card=0x00005431;
		public static final int course_home_item_layout_banner=0x00005432;
		public static final int course_home_item_layout_course=0x00005433;
		public static final int course_home_item_layout_entrance=0x00005434;
		public static final int course_home_item_layout_short_pre=0x00005435;
		public static final int course_home_item_layout_short_pre_list=0x00005436;
		public static final int course_home_item_one_course=0x00005437;
		public static final int course_home_item_one_physical_goods=0x00005438;
		public static final int course_home_item_subject_mode_long=0x00005439;
		public static final int course_home_item_two_course=0x0000543a;
		public static final int course_home_item_two_physical_goods=0x0000543b;
		public static final int course_home_layout_subject_top=0x0000543c;
		public static final int course_home_subject_difficult_long=0x0000543d;
		public static final int course_home_subject_mode_long=0x0000543e;
		public static final int course_home_subject_mode_long_new=0x0000543f;
		public static final int course_home_subject_short=0x00005440;
		public static final int course_home_subject_short_pre=0x00005441;
		public static final int course_item_add_price_goods=0x00005442;
		public static final int course_item_change_student=0x00005443;
		/**
		 * Inside this name a digit follows letters. Order is still compared character by
		 * character: course_item_change_student comes before course_item_class1v1 because 'h'
		 * (0x68) precedes 'l' (0x6c), giving 0x5443 and then 0x5444.
		 */
		public static final int course_item_class1v1=0x00005444;
		public static final int course_item_class1v1_timetable=0x00005445;
		public static final int course_item_coupon_release_adapter=0x00005446;
		public static final int course_item_coupon_release_more_adapter=0x00005447;
		public static final int course_item_course_card_course_label=0x00005448;
		public static final int course_item_course_card_discount_layout=0x00005449;
		public static final int course_item_course_card_layout=0x0000544a;
		public static final int course_item_course_card_teacher_discount_layout=0x0000544b;
		public static final int course_item_course_card_teacher_layout=0x0000544c;
		public static final int course_item_course_card_teacher_more_layout=0x0000544d;
		public static final int course_item_course_card_view=0x0000544e;
		public static final int course_item_detail_banner_navigator=0x0000544f;
		public static final int course_item_detail_detail=0x00005450;
		public static final int course_item_detail_evaluate=0x00005451;
		public static final int course_item_detail_evaluate_label=0x00005452;
		public static final int course_item_detail_outline_class_time=0x00005453;
		public static final int course_item_detail_outline_classes=0x00005454;
		public static final int course_item_detail_outline_times=0x00005455;
		public static final int course_item_detail_promotion=0x00005456;
		public static final int course_item_detail_teacher=0x00005457;
		public static final int course_item_exclusive_service_feature=0x00005458;
		public static final int course_item_feature_course_card=0x00005459;
		public static final int course_item_filter=0x0000545a;
		public static final int course_item_goods=0x0000545b;
		public static final int course_item_home_banner_new=0x0000545c;
		public static final int course_item_home_banner_new_img=0x0000545d;
		public static final int course_item_home_carousel=0x0000545e;
		public static final int course_item_home_entrance=0x0000545f;
		public static final int course_item_home_entrance_new=0x00005460;
		public static final int course_item_home_grade_group=0x00005461;
		public static final int course_item_home_long_term=0x00005462;
		public static final int course_item_home_long_term_bottom=0x00005463;
		public static final int course_item_home_long_term_group=0x00005464;
		public static final int course_item_home_long_term_top=0x00005465;
		public static final int course_item_home_short_pre=0x00005466;
		public static final int course_item_home_short_term=0x00005467;
		public static final int course_item_home_short_term_group=0x00005468;
		public static final int course_item_home_short_term_top=0x00005469;
		public static final int course_item_home_subject_long_term=0x0000546a;
		public static final int course_item_home_subject_tab=0x0000546b;
		public static final int course_item_home_term_container=0x0000546c;
		public static final int course_item_long_term_class_pattern_second=0x0000546d;
		public static final int course_item_pay_after_satisfy=0x0000546e;
		public static final int course_item_redemption_card_layout=0x0000546f;
		public static final int course_item_redemption_list_card=0x00005470;
		public static final int course_item_replay_class_list=0x00005471;
		public static final int course_item_replay_class_list_stage=0x00005472;
		public static final int course_item_replay_class_stage=0x00005473;
		public static final int course_item_select_course_list_card=0x00005474;
		public static final int course_item_select_course_list_card_discount=0x00005475;
		public static final int course_item_service_feature=0x00005476;
		public static final int course_item_video_horizontal=0x00005477;
		public static final int course_item_video_vertical=0x00005478;
		public static final int course_lable_view=0x00005479;
		public static final int course_pop_view=0x0000547a;
		public static final int course_single_subject_title=0x0000547b;
		public static final int course_subject_refresh_header=0x0000547c;
		public static final int course_subject_server_center_classify=0x0000547d;
		public static final int course_tab_fragment=0x0000547e;
		public static final int course_tag=0x0000547f;
		public static final int course_view_add_price_goods_header=0x00005480;
		public static final int course_view_add_purchase=0x00005481;
		public static final int course_view_add_purchase_main_item=0x00005482;
		public static final int course_view_cart_class_group_item=0x00005483;
		public static final int course_view_cart_course_delete_confirm=0x00005484;
		public static final int course_view_cart_course_detail_item=0x00005485;
		public static final int course_view_cart_owner_group_item=0x00005486;
		public static final int course_view_cart_recommend_group_item=0x00005487;
		public static final int course_view_cart_settlement=0x00005488;
		public static final int course_view_cart_stage_item=0x00005489;
		public static final int course_view_cart_stage_list_item=0x0000548a;
		public static final int course_view_cart_toolbar=0x0000548b;
		public static final int course_view_cart_unite_item=0x0000548c;
		public static final int course_view_class_filter=0x0000548d;
		public static final int course_view_course_discount_header=0x0000548e;
		public static final int course_view_course_introduce_bottom=0x0000548f;

		/**
		 * Numbering runs on across the blank line: course_view_course_introduce_bottom is 0x548f
		 * and this name takes 0x5490.
		 */
		public static final int course_view_detail_banner=0x00005490;
		public static final int course_view_detail_bottom_buttons=0x00005491;
		public static final int course_view_detail_course=0x00005492;
		public static final int course_view_detail_detail=0x00005493;
		public static final int course_view_detail_evaluate=0x00005494;
		public static final int course_view_detail_goods=0x00005495;
		public static final int course_view_detail_outline=0x00005496;
		public static final int course_view_detail_page_navi=0x00005497;
		public static final int course_view_detail_teacher=0x00005498;
		public static final int course_view_free_class=0x00005499;

		public static final int course_view_header_class_evaluate=0x0000549a;
		public static final int course_view_home_container=0x0000549b;
		public static final int course_view_home_course_floor=0x0000549c;
		public static final int course_view_home_entrance=0x0000549d;
		public static final int course_view_home_refresh_header=0x0000549e;
		public static final int course_view_home_tab_item=0x0000549f;
		public static final int course_view_layout_unite_entrance=0x000054a0;
		public static final int course_view_loading_header=0x000054a1;
		public static final int course_view_remind_bottom=0x000054a2;
		public static final int course_view_unite_info=0x000054a3;
				
		/**
		 * This block writes spaces around '=' where its neighbours do not. The spacing has no
		 * effect on the value, and the run continues from course_view_unite_info at 0x54a3 to
		 * 0x54a4 here.
		 */
		public static final int crossreport_activity_tips_layout = 0x000054a4;
		public static final int crossreport_failed_guide_layout = 0x000054a5;
		public static final int crossreport_go_select_guide_first_layout = 0x000054a6;
		public static final int crossreport_go_select_guide_second_layout = 0x000054a7;
		public static final int crossreport_list_activity_layout = 0x000054a8;
		public static final int crossreport_list_header_layout = 0x000054a9;
		public static final int crossreport_list_item_layout = 0x000054aa;
		public static final int crossreport_menu_item_layout = 0x000054ab;
		public static final int crossreport_original_class_dialog_layout = 0x000054ac;
		public static final int crossreport_pre_dialog_layout = 0x000054ad;
		public static final int crossreport_preselection_card_layout = 0x000054ae;
		public static final int crossreport_preselection_dialog_layout = 0x000054af;
		public static final int crossreport_preselection_list_item_layout = 0x000054b0;
		public static final int crossreport_progress_card_layout = 0x000054b1;
		public static final int crossreport_progress_dialog_layout = 0x000054b2;
		public static final int crossreport_progress_line_layout = 0x000054b3;
		public static final int crossreport_result_dialog_layout = 0x000054b4;
		public static final int crossreport_suc_card_layout = 0x000054b5;
		public static final int crossreport_suc_record_group_list_item_layout = 0x000054b6;
		public static final int crossreport_suc_record_list_item_layout = 0x000054b7;
		public static final int crossreport_suc_record_list_layout = 0x000054b8;
		public static final int crossreport_success_guide_layout = 0x000054b9;

		/**
		 * The numbering does not restart for a new prefix: crossreport_success_guide_layout is
		 * 0x54b9 and custom_dialog follows at 0x54ba. The blank lines between prefix groups are
		 * layout only and carry no value.
		 */
		public static final int custom_dialog=0x000054ba;
		/**
		 * design_ names follow custom_ because 'e' sorts before 'u' at the second letter, which
		 * keeps them in the same unbroken run, starting at 0x54bb.
		 */
		public static final int design_bottom_navigation_item=0x000054bb;
		public static final int design_bottom_sheet_dialog=0x000054bc;
		public static final int design_layout_snackbar=0x000054bd;
		public static final int design_layout_snackbar_include=0x000054be;
		public static final int design_layout_tab_icon=0x000054bf;
		public static final int design_layout_tab_text=0x000054c0;
		public static final int design_menu_item_action_area=0x000054c1;
		public static final int design_navigation_item=0x000054c2;
		public static final int design_navigation_item_header=0x000054c3;
		public static final int design_navigation_item_separator=0x000054c4;
		public static final int design_navigation_item_subheader=0x000054c5;
		public static final int design_navigation_menu=0x000054c6;
		public static final int design_navigation_menu_item=0x000054c7;
		public static final int design_text_input_end_icon=0x000054c8;
		public static final int design_text_input_password_icon=0x000054c9;
		public static final int design_text_input_start_icon=0x000054ca;
		public static final int dialog_activity_course=0x000054cb;
		public static final int dialog_activity_pic_ad=0x000054cc;
		public static final int dialog_address_select=0x000054cd;
		public static final int dialog_ai_fullscreen=0x000054ce;
		public static final int dialog_audio_list_layout=0x000054cf;
		public static final int dialog_bottom=0x000054d0;
		public static final int dialog_classgroup_offline=0x000054d1;
		public static final int dialog_common=0x000054d2;
		public static final int dialog_common_adapter=0x000054d3;
		public static final int dialog_common_mixed=0x000054d4;
		public static final int dialog_coupon_detail=0x000054d5;
		public static final int dialog_course_detail_transfer_class=0x000054d6;

		public static final int dialog_down_loading=0x000054d7;
		public static final int dialog_exit=0x000054d8;
		public static final int dialog_home_activity_regular=0x000054d9;
		public static final int dialog_homework_video_tips=0x000054da;
		public static final int dialog_loading=0x000054db;
		public static final int dialog_loading_black=0x000054dc;
		public static final int dialog_loading_layout=0x000054dd;
		public static final int dialog_password_commend=0x000054de;
		public static final int dialog_payment_instruction=0x000054df;
		public static final int dialog_picture_selector=0x000054e0;
		public static final int dialog_policy=0x000054e1;
		public static final int dialog_policy_second=0x000054e2;
		public static final int dialog_request_permission=0x000054e3;
		public static final int dialog_score=0x000054e4;
		public static final int dialog_select_city=0x000054e5;
		public static final int dialog_select_grade_new=0x000054e6;
		public static final int dialog_sexy=0x000054e7;
		public static final int dialog_sign_contract=0x000054e8;
		public static final int dialog_teacher_share=0x000054e9;
		public static final int dialog_timer_list_item_layout=0x000054ea;
		public static final int dialog_toast=0x000054eb;
		public static final int dialog_txt_common=0x000054ec;
		public static final int dialog_zk_ask=0x000054ed;

		/**
		 * disc_ comes after every dialog_ name because 's' (0x73) sorts after 'a' (0x61) at the
		 * third letter. dialog_zk_ask ends the dialog_ group at 0x54ed, and this name follows at
		 * 0x54ee.
		 */
		public static final int disc_activity_discover_video_topic=0x000054ee;
		public static final int disc_activity_pad_topic_video_play=0x000054ef;
		public static final int disc_activity_topic_video_play_layout=0x000054f0;
		public static final int disc_channel_content_item_layout=0x000054f1;
		public static final int disc_channel_content_layout=0x000054f2;
		public static final int disc_child_fragment_layout=0x000054f3;
		public static final int disc_common_book_item_layout=0x000054f4;
		public static final int disc_common_book_layout=0x000054f5;
		public static final int disc_container_tab_text_layout=0x000054f6;
		public static final int disc_diamond_item_layout=0x000054f7;
		public static final int disc_diamond_list_layout=0x000054f8;
		public static final int disc_fm_multiple_content_layout=0x000054f9;
		public static final int disc_fragment_header_layout=0x000054fa;
		public static final int disc_fragment_layout=0x000054fb;
		public static final int disc_fragment_pad_topic_video_play=0x000054fc;
		public static final int disc_fragment_pad_topic_video_play_child=0x000054fd;
		public static final int disc_header_math_video_layout=0x000054fe;
		public static final int disc_item_math_game=0x000054ff;
		/**
		 * Another wrap of the low byte: disc_item_math_game holds 0x54ff (21759) and this field
		 * holds 0x5500 (21760).
		 */
		public static final int disc_item_math_video=0x00005500;
		public static final int disc_library_book_item_layout=0x00005501;
		public static final int disc_library_book_layout=0x00005502;
		public static final int disc_multiple_content_item_layout=0x00005503;
		public static final int disc_multiple_content_layout=0x00005504;
		public static final int disc_multiple_math_video_layout=0x00005505;
		public static final int disc_mut_video_content_item_layout=0x00005506;
		public static final int disc_mutable_video_layout=0x00005507;
		public static final int disc_recommend_listener_item_layout=0x00005508;
		public static final int disc_recommend_listener_layout=0x00005509;
		public static final int disc_single_content_item_layout=0x0000550a;
		public static final int disc_single_content_layout=0x0000550b;
		public static final int disc_static_type_one_item_layout=0x0000550c;
		public static final int disc_static_type_one_layout=0x0000550d;
		public static final int disc_static_type_two_item_layout=0x0000550e;
		public static final int disc_static_type_two_layout=0x0000550f;
		public static final int disc_subject_default_layout=0x00005510;
		public static final int disc_subject_header_banner_layout=0x00005511;
		public static final int disc_subject_item_layout=0x00005512;
		public static final int disc_takephotosearch_guide=0x00005513;
		public static final int disc_tools_item_layout=0x00005514;
		public static final int disc_tools_list_layout=0x00005515;
		public static final int disc_video_item_layout=0x00005516;
		public static final int disc_video_layout=0x00005517;
		public static final int disc_video_play_synopsis_layout=0x00005518;
		public static final int disc_video_play_topic_list_item_layout=0x00005519;
		public static final int disc_video_play_topic_list_layout=0x0000551a;
		public static final int disc_video_topic_item_layout=0x0000551b;
		public static final int footer_purchase_loadmore=0x0000551c;
		public static final int footer_student_card=0x0000551d;
		public static final int fragment_add_new_student=0x0000551e;
		public static final int fragment_banner=0x0000551f;
		public static final int fragment_capture=0x00005520;
		public static final int fragment_dynamic_tab_layout=0x00005521;
		public static final int fragment_full_photo=0x00005522;
		public static final int fragment_have_student=0x00005523;
		public static final int fragment_lazy_loading=0x00005524;
		public static final int fragment_order_pay=0x00005525;
		public static final int fragment_order_scholar=0x00005526;
		public static final int fragment_overlay_ai_speak=0x00005527;
		public static final int fragment_overlay_homework=0x00005528;
		public static final int fragment_overlay_photo_question=0x00005529;
		public static final int fragment_simple_photo=0x0000552a;
		public static final int fragment_simple_video=0x0000552b;
		public static final int fragment_teacher_picture=0x0000552c;
		public static final int fragment_teacher_video=0x0000552d;
		public static final int fragment_usercenter_new_banner=0x0000552e;
		public static final int guide_classroom_guid=0x0000552f;
		public static final int guide_classroom_guid_new=0x00005530;
		public static final int guide_usercenter_guide=0x00005531;
		public static final int head_line_bottom_item=0x00005532;
		public static final int header_official_account_layout=0x00005533;
		public static final int header_student_card=0x00005534;
		public static final int hms_download_progress=0x00005535;
		public static final int holder_dialog_foreign_code_item_content=0x00005536;
		public static final int home_item_student_comment=0x00005537;
		public static final int hwpush_trans_activity=0x00005538;
		public static final int include_anim_loading=0x00005539;
		public static final int include_class_appraise=0x0000553a;
		public static final int include_class_appraise_old=0x0000553b;
		public static final int include_classinfo_item=0x0000553c;
		public static final int include_classinfo_stages=0x0000553d;
		public static final int include_dialog_transfer_class_view=0x0000553e;

		/**
		 * The blank line above leaves the count unbroken: include_dialog_transfer_class_view is
		 * 0x553e and include_empty_view takes 0x553f.
		 */
		public static final int include_empty_view=0x0000553f;
		public static final int include_item_select_cource_maincontent_newui=0x00005540;
		public static final int include_load_error=0x00005541;
		public static final int include_pickerview_topbar=0x00005542;
		public static final int include_purchase_tuifei_progress=0x00005543;
		public static final int include_select_cource_lianbao=0x00005544;
		public static final int include_tuifei_progress=0x00005545;
		public static final int include_web_load_error=0x00005546;
		public static final int item_abc_school=0x00005547;
		public static final int item_address=0x00005548;
		public static final int item_appraise=0x00005549;
		public static final int item_apprise_teacher=0x0000554a;
		public static final int item_audio_list_layout=0x0000554b;
		public static final int item_book_detail=0x0000554c;
		public static final int item_business_notice=0x0000554d;
		public static final int item_business_photo=0x0000554e;
		public static final int item_center_photo=0x0000554f;
		public static final int item_change_student=0x00005550;
		public static final int item_choose_class_head_view=0x00005551;
		public static final int item_choose_teacher=0x00005552;
		public static final int item_city_number=0x00005553;
		public static final int item_class_group_teacher=0x00005554;
		public static final int item_class_in_time=0x00005555;
		public static final int item_class_mode=0x00005556;
		public static final int item_class_select_layout=0x00005557;
		/**
		 * A name that is a prefix of another sorts first. item_class_select_layout (0x5557) comes
		 * before this longer name (0x5558), and item_class_teacher follows at 0x5559 because 's'
		 * sorts before 't'.
		 */
		public static final int item_class_select_layout_new=0x00005558;

		/**
		 * The blank line above does not break the count; item_class_select_layout_new ended at
		 * 0x5558.
		 */
		public static final int item_class_teacher=0x00005559;
		public static final int item_column_parentclass_block=0x0000555a;
		public static final int item_complete_city=0x0000555b;
		public static final int item_coupon_detail_type1=0x0000555c;
		public static final int item_coupon_detail_type2=0x0000555d;
		public static final int item_coupon_list=0x0000555e;
		public static final int item_course_label=0x0000555f;
		public static final int item_course_list=0x00005560;
		public static final int item_dialog_common=0x00005561;
		public static final int item_electronic_agreement_card=0x00005562;
		public static final int item_evaluate_view=0x00005563;
		public static final int item_image_camera=0x00005564;
		public static final int item_language=0x00005565;
		public static final int item_message_detail_action_layout=0x00005566;
		public static final int item_message_detail_list_layout=0x00005567;
		public static final int item_message_detail_pic_layout=0x00005568;
		public static final int item_month_stages=0x00005569;
		public static final int item_multiplex_order=0x0000556a;
		public static final int item_new_class_schedule_bottom=0x0000556b;
		public static final int item_new_courselist_line=0x0000556c;
		public static final int item_online_questionnaire_survey_pad=0x0000556d;
		public static final int item_online_questionnaire_survey_phone=0x0000556e;
		public static final int item_online_questionnaire_survey_school=0x0000556f;
		public static final int item_online_survey_include_pickerview_topbar=0x00005570;
		/**
		 * Last field: 0x5571 is 21873 in decimal, and 21873 - 21450 + 1 = 424 fields in all. A new
		 * name that sorts after this one takes 0x5572 and moves no existing value. Every value
		 * here is positive and far below the int limit, so adding fields cannot overflow.
		 */
		public static final int item_online_survey_layout_basepickerview=0x00005571;

	


	/**
	 * Values in this group are unique and strictly consecutive: each is exactly one more than the
	 * entry above it, in the order the names are listed. The list runs from 0x000056ee to
	 * 0x00005831, which is 0x5831 - 0x56ee + 1 = 324 entries. A new name placed between two
	 * existing ones has no free value unless every later entry is shifted up by one. Two fields
	 * sharing a value would make them indistinguishable as switch labels, and the compiler rejects
	 * duplicate case labels.
	 */
	
		/**
		 * First entry of the run; every later value in this group is this value plus its position
		 * in the list.
		 */
		public static final int online_xolsc_item_message_system = 0x000056ee;
		public static final int online_xolsc_item_message_time = 0x000056ef;
		public static final int online_xolsc_item_message_voice_chat = 0x000056f0;
		public static final int online_xolsc_item_mirror_devices = 0x000056f1;
		public static final int online_xolsc_item_paper = 0x000056f2;
		public static final int online_xolsc_item_question_choice1 = 0x000056f3;
		public static final int online_xolsc_item_question_choice2 = 0x000056f4;
		public static final int online_xolsc_item_question_choice3 = 0x000056f5;
		public static final int online_xolsc_item_question_choose = 0x000056f6;
		public static final int online_xolsc_item_system_message = 0x000056f7;
		public static final int online_xolsc_item_time_message = 0x000056f8;
		/**
		 * The pad and phone variants of the same layout carry separate values (0x56f9 and 0x56fa).
		 * Code that picks a layout per device has to name the variant it wants; neither value
		 * stands in for the other.
		 */
		public static final int online_xolsc_layout_person_settlement_pad = 0x000056f9;
		/**
		 * Phone counterpart of the entry above: a distinct value, one higher.
		 */
		public static final int online_xolsc_layout_person_settlement_phone = 0x000056fa;
		public static final int online_xolsc_layout_rarecard_view = 0x000056fb;
		public static final int online_xolsc_navigation_capture_img_view = 0x000056fc;
		public static final int online_xolsc_new_paper = 0x000056fd;
		public static final int online_xolsc_pad_activity_countdown = 0x000056fe;
		/**
		 * The run carries across a hex digit boundary with no gap: 0x000056ff here is followed by
		 * 0x00005700 on the next entry.
		 */
		public static final int online_xolsc_pad_activity_course_ready = 0x000056ff;
		/**
		 * The run continues by one across the carry: 0x56ff + 1 = 0x5700.
		 */
		public static final int online_xolsc_pad_activity_dispatch = 0x00005700;
		public static final int online_xolsc_pad_activity_layer_class_small = 0x00005701;
		public static final int online_xolsc_pad_activity_playback = 0x00005702;
		public static final int online_xolsc_pad_activity_signin = 0x00005703;
		public static final int online_xolsc_pad_activity_vod = 0x00005704;
		public static final int online_xolsc_pad_attention_guide = 0x00005705;
		public static final int online_xolsc_pad_big_small_class_course_ware_layer = 0x00005706;
		public static final int online_xolsc_pad_big_small_class_encourage_layer = 0x00005707;
		public static final int online_xolsc_pad_big_small_class_graffiti_layer = 0x00005708;
		public static final int online_xolsc_pad_big_small_class_interact_layer = 0x00005709;
		public static final int online_xolsc_pad_big_small_class_message_layer = 0x0000570a;
		public static final int online_xolsc_pad_big_small_class_plugin_layer = 0x0000570b;
		public static final int online_xolsc_pad_big_small_class_system_layer = 0x0000570c;
		public static final int online_xolsc_pad_big_small_class_user_seat_layer = 0x0000570d;
		public static final int online_xolsc_pad_big_small_class_video_layer = 0x0000570e;
		public static final int online_xolsc_pad_cloudcourse_courseware = 0x0000570f;
		public static final int online_xolsc_pad_course_loading = 0x00005710;
		public static final int online_xolsc_pad_course_ready_camera = 0x00005711;
		public static final int online_xolsc_pad_csready_avator = 0x00005712;
		public static final int online_xolsc_pad_csready_task_empty = 0x00005713;
		public static final int online_xolsc_pad_dialog_custom = 0x00005714;
		public static final int online_xolsc_pad_fragment_attendance_praise = 0x00005715;
		public static final int online_xolsc_pad_fragment_class_group_assembly = 0x00005716;
		public static final int online_xolsc_pad_fragment_competitive_answer = 0x00005717;
		public static final int online_xolsc_pad_fragment_csready_task = 0x00005718;
		public static final int online_xolsc_pad_fragment_customer_fragment = 0x00005719;
		public static final int online_xolsc_pad_fragment_customer_service = 0x0000571a;
		public static final int online_xolsc_pad_fragment_epointcard = 0x0000571b;
		public static final int online_xolsc_pad_fragment_head_pick = 0x0000571c;
		public static final int online_xolsc_pad_fragment_homework_praise = 0x0000571d;
		public static final int online_xolsc_pad_fragment_message_box_chat = 0x0000571e;
		public static final int online_xolsc_pad_fragment_new_challenge = 0x0000571f;
		public static final int online_xolsc_pad_fragment_online_mic = 0x00005720;
		public static final int online_xolsc_pad_fragment_online_xolsc_challenge = 0x00005721;
		public static final int online_xolsc_pad_fragment_programme_game = 0x00005722;
		public static final int online_xolsc_pad_fragment_question_blankfill = 0x00005723;
		public static final int online_xolsc_pad_fragment_question_choice = 0x00005724;
		public static final int online_xolsc_pad_fragment_question_exam = 0x00005725;
		public static final int online_xolsc_pad_fragment_question_game = 0x00005726;
		public static final int online_xolsc_pad_fragment_question_online_xolsc_test = 0x00005727;
		public static final int online_xolsc_pad_fragment_question_voice_small_class = 0x00005728;
		public static final int online_xolsc_pad_fragment_question_warmup_new = 0x00005729;
		public static final int online_xolsc_pad_fragment_restclass = 0x0000572a;
		public static final int online_xolsc_pad_group_class_reminder = 0x0000572b;
		public static final int online_xolsc_pad_hardware_not_support = 0x0000572c;
		public static final int online_xolsc_pad_head_pick_item = 0x0000572d;
		public static final int online_xolsc_pad_item_attendance_praise = 0x0000572e;
		public static final int online_xolsc_pad_item_notes = 0x0000572f;
		public static final int online_xolsc_pad_item_same_screen_head = 0x00005730;
		public static final int online_xolsc_pad_item_signin_group = 0x00005731;
		public static final int online_xolsc_pad_item_view_subjectbox = 0x00005732;
		public static final int online_xolsc_pad_layer_message_layout = 0x00005733;
		public static final int online_xolsc_pad_layout_achievement_gruop_student_item = 0x00005734;
		public static final int online_xolsc_pad_layout_class_rank_student_item = 0x00005735;
		public static final int online_xolsc_pad_layout_csready_task_item = 0x00005736;
		public static final int online_xolsc_pad_layout_csready_task_item_courseware = 0x00005737;
		public static final int online_xolsc_pad_layout_csready_task_item_hardware = 0x00005738;
		public static final int online_xolsc_pad_layout_csready_task_permission_item = 0x00005739;
		public static final int online_xolsc_pad_layout_csready_task_status_item = 0x0000573a;
		public static final int online_xolsc_pad_navigation_capture_img_view = 0x0000573b;
		public static final int online_xolsc_pad_navigation_more_container = 0x0000573c;
		public static final int online_xolsc_pad_navigation_more_intro = 0x0000573d;
		public static final int online_xolsc_pad_navigation_more_screencast = 0x0000573e;
		public static final int online_xolsc_pad_navigation_more_screencast_back = 0x0000573f;
		public static final int online_xolsc_pad_navigation_more_set_view = 0x00005740;
		public static final int online_xolsc_pad_navigation_more_settings = 0x00005741;
		public static final int online_xolsc_pad_navigation_safe_lock = 0x00005742;
		public static final int online_xolsc_pad_navigation_subject = 0x00005743;
		public static final int online_xolsc_pad_note_msg_view = 0x00005744;
		public static final int online_xolsc_pad_note_view = 0x00005745;
		public static final int online_xolsc_pad_playback_non_wifi_view = 0x00005746;
		public static final int online_xolsc_pad_playback_point_view = 0x00005747;
		public static final int online_xolsc_pad_playback_view = 0x00005748;
		public static final int online_xolsc_pad_press_speak = 0x00005749;
		public static final int online_xolsc_pad_select_channel = 0x0000574a;
		/**
		 * The pad small-class layers from here on form a separate set from the big_small_class
		 * layers above. Each has its own value, so the two sets cannot be used interchangeably.
		 */
		public static final int online_xolsc_pad_small_class_all_sealoff_layer = 0x0000574b;
		public static final int online_xolsc_pad_small_class_course_ware_layer = 0x0000574c;
		public static final int online_xolsc_pad_small_class_encourage_layer = 0x0000574d;
		public static final int online_xolsc_pad_small_class_fragment_question_fill_in = 0x0000574e;
		public static final int online_xolsc_pad_small_class_fragment_voice_barrage = 0x0000574f;
		public static final int online_xolsc_pad_small_class_graffiti_layer = 0x00005750;
		public static final int online_xolsc_pad_small_class_hand_up = 0x00005751;
		public static final int online_xolsc_pad_small_class_interact_layer = 0x00005752;
		public static final int online_xolsc_pad_small_class_mark = 0x00005753;
		public static final int online_xolsc_pad_small_class_message_layer = 0x00005754;
		public static final int online_xolsc_pad_small_class_pat = 0x00005755;
		public static final int online_xolsc_pad_small_class_playback_accompany_teacher_video = 0x00005756;
		public static final int online_xolsc_pad_small_class_playback_achievement = 0x00005757;
		public static final int online_xolsc_pad_small_class_playback_chat = 0x00005758;
		public static final int online_xolsc_pad_small_class_playback_float_window = 0x00005759;
		public static final int online_xolsc_pad_small_class_plugin_layer = 0x0000575a;
		public static final int online_xolsc_pad_small_class_system_layer = 0x0000575b;
		public static final int online_xolsc_pad_small_class_user_seat_layer = 0x0000575c;
		public static final int online_xolsc_pad_small_class_view_top_navigation_layout = 0x0000575d;
		public static final int online_xolsc_pad_smallclass_courseware = 0x0000575e;
		public static final int online_xolsc_pad_speed_rewind = 0x0000575f;
		public static final int online_xolsc_pad_speed_rewind_toast = 0x00005760;
		public static final int online_xolsc_pad_structure_view = 0x00005761;
		public static final int online_xolsc_pad_survey_choose_dialog = 0x00005762;
		public static final int online_xolsc_pad_toast_layer = 0x00005763;
		public static final int online_xolsc_pad_view_act_tool_stream = 0x00005764;
		public static final int online_xolsc_pad_view_course_enter = 0x00005765;
		public static final int online_xolsc_pad_view_csready_task_icon = 0x00005766;
		public static final int online_xolsc_pad_view_focus_mode_seat_my_item_view = 0x00005767;
		public static final int online_xolsc_pad_view_frame_my_item_view = 0x00005768;
		public static final int online_xolsc_pad_view_graffiti_1v1_t = 0x00005769;
		public static final int online_xolsc_pad_view_graffiti_note_tool = 0x0000576a;
		public static final int online_xolsc_pad_view_graffiti_tool = 0x0000576b;
		public static final int online_xolsc_pad_view_hardware_item = 0x0000576c;
		public static final int online_xolsc_pad_view_histogram = 0x0000576d;
		public static final int online_xolsc_pad_view_more_menu_set = 0x0000576e;
		public static final int online_xolsc_pad_view_new_point = 0x0000576f;
		public static final int online_xolsc_pad_view_new_point_head = 0x00005770;
		public static final int online_xolsc_pad_view_playback_contron_view = 0x00005771;
		public static final int online_xolsc_pad_view_playback_more_menu = 0x00005772;
		public static final int online_xolsc_pad_view_playback_more_menu_set = 0x00005773;
		public static final int online_xolsc_pad_view_playback_point = 0x00005774;
		public static final int online_xolsc_pad_view_praise = 0x00005775;
		public static final int online_xolsc_pad_view_question_analysis = 0x00005776;
		public static final int online_xolsc_pad_view_question_challenge_many = 0x00005777;
		public static final int online_xolsc_pad_view_question_challenge_many_title = 0x00005778;
		public static final int online_xolsc_pad_view_question_challenge_single = 0x00005779;
		public static final int online_xolsc_pad_view_question_commit_all_sure = 0x0000577a;
		public static final int online_xolsc_pad_view_question_commit_auto = 0x0000577b;
		public static final int online_xolsc_pad_view_question_commit_fail = 0x0000577c;
		public static final int online_xolsc_pad_view_question_commit_loading = 0x0000577d;
		public static final int online_xolsc_pad_view_question_commit_success = 0x0000577e;
		public static final int online_xolsc_pad_view_question_exam = 0x0000577f;
		public static final int online_xolsc_pad_view_question_frame = 0x00005780;
		public static final int online_xolsc_pad_view_question_label = 0x00005781;
		public static final int online_xolsc_pad_view_question_multi_paper_view = 0x00005782;
		public static final int online_xolsc_pad_view_question_mutil_paper_title = 0x00005783;
		public static final int online_xolsc_pad_view_question_new_challenge_many = 0x00005784;
		public static final int online_xolsc_pad_view_question_new_exam = 0x00005785;
		public static final int online_xolsc_pad_view_question_new_exam_notice = 0x00005786;
		public static final int online_xolsc_pad_view_question_notes = 0x00005787;
		public static final int online_xolsc_pad_view_question_signle_paper_title = 0x00005788;
		public static final int online_xolsc_pad_view_question_single_paper_view = 0x00005789;
		public static final int online_xolsc_pad_view_question_topbar = 0x0000578a;
		public static final int online_xolsc_pad_view_question_topbar_recycler_item = 0x0000578b;
		public static final int online_xolsc_pad_view_question_voice_small_class = 0x0000578c;
		public static final int online_xolsc_pad_view_same_screen = 0x0000578d;
		public static final int online_xolsc_pad_view_same_screen_answer_result = 0x0000578e;
		public static final int online_xolsc_pad_view_seat_group_info = 0x0000578f;
		public static final int online_xolsc_pad_view_seat_group_layout = 0x00005790;
		public static final int online_xolsc_pad_view_seat_group_layout_new = 0x00005791;
		public static final int online_xolsc_pad_view_seat_item_card = 0x00005792;
		public static final int online_xolsc_pad_view_seat_item_layout_anim = 0x00005793;
		public static final int online_xolsc_pad_view_seat_item_layout_cover = 0x00005794;
		public static final int online_xolsc_pad_view_seat_item_layout_head = 0x00005795;
		public static final int online_xolsc_pad_view_seat_item_layout_label = 0x00005796;
		public static final int online_xolsc_pad_view_seat_item_layout_video = 0x00005797;
		public static final int online_xolsc_pad_view_seat_item_stream_accompany_teacher_cover = 0x00005798;
		public static final int online_xolsc_pad_view_seat_item_view = 0x00005799;
		public static final int online_xolsc_pad_view_seat_my_item_view = 0x0000579a;
		public static final int online_xolsc_pad_view_seat_my_layout = 0x0000579b;
		public static final int online_xolsc_pad_view_seat_student_item = 0x0000579c;
		public static final int online_xolsc_pad_view_seat_student_layout = 0x0000579d;
		public static final int online_xolsc_pad_view_seat_teacher_layout = 0x0000579e;
		public static final int online_xolsc_pad_view_select_definition = 0x0000579f;
		public static final int online_xolsc_pad_view_select_speed = 0x000057a0;
		public static final int online_xolsc_pad_view_show_small_class_my_answer = 0x000057a1;
		public static final int online_xolsc_pad_view_signin_x = 0x000057a2;
		public static final int online_xolsc_pad_view_small_class_keyboard_num_mark = 0x000057a3;
		public static final int online_xolsc_pad_view_su_class_keyboard_num_43_mark = 0x000057a4;
		public static final int online_xolsc_pad_view_su_class_keyboard_num_mark = 0x000057a5;
		public static final int online_xolsc_pad_view_su_full_class_keyboard_num_mark = 0x000057a6;
		public static final int online_xolsc_pad_view_subjectbox_list = 0x000057a7;
		public static final int online_xolsc_pad_view_tag_update = 0x000057a8;
		public static final int online_xolsc_pad_view_teacher_free_rtc_view = 0x000057a9;
		public static final int online_xolsc_pad_view_tire_tip = 0x000057aa;
		public static final int online_xolsc_pad_view_top_navigation_playback = 0x000057ab;
		public static final int online_xolsc_pad_view_voice_mine = 0x000057ac;
		public static final int online_xolsc_performance_view = 0x000057ad;
		/**
		 * The phone-specific entries begin here, but the numbering continues unbroken from the pad
		 * entries: 0x000057ad above, then 0x000057ae. Nothing in the values themselves marks which
		 * device a layout is for; only the name does.
		 */
		public static final int online_xolsc_phone_big_small_class_all_sealoff_layer = 0x000057ae;
		public static final int online_xolsc_phone_course_ready_camera = 0x000057af;
		public static final int online_xolsc_phone_fragment_class_group_assembly = 0x000057b0;
		public static final int online_xolsc_phone_fragment_head_pick = 0x000057b1;
		public static final int online_xolsc_phone_head_pick_item = 0x000057b2;
		public static final int online_xolsc_phone_view_course_enter = 0x000057b3;
		public static final int online_xolsc_phone_view_keyboard_en = 0x000057b4;
		public static final int online_xolsc_phone_view_question_topbar = 0x000057b5;
		public static final int online_xolsc_phone_view_su_class_keyboard_num_43_mark = 0x000057b6;
		public static final int online_xolsc_phone_view_su_class_keyboard_num_mark = 0x000057b7;
		public static final int online_xolsc_photo_wall_item_pad = 0x000057b8;
		public static final int online_xolsc_playback_dialog_custom = 0x000057b9;
		public static final int online_xolsc_pms_status_pad = 0x000057ba;
		public static final int online_xolsc_pop_anlysis_view = 0x000057bb;
		public static final int online_xolsc_pop_anlysis_view_phone = 0x000057bc;
		public static final int online_xolsc_popup_device_alert = 0x000057bd;
		public static final int online_xolsc_popup_device_alert_item = 0x000057be;
		public static final int online_xolsc_pre_photo_grallery = 0x000057bf;
		public static final int online_xolsc_robot_board_item = 0x000057c0;
		public static final int online_xolsc_seat_item_my_attention_view = 0x000057c1;
		public static final int online_xolsc_seat_item_view = 0x000057c2;
		public static final int online_xolsc_seat_list_item = 0x000057c3;
		public static final int online_xolsc_seat_list_item_layer_anim = 0x000057c4;
		public static final int online_xolsc_seat_list_item_layer_head = 0x000057c5;
		public static final int online_xolsc_seat_list_item_layer_label = 0x000057c6;
		public static final int online_xolsc_seat_list_item_layer_mask = 0x000057c7;
		public static final int online_xolsc_seat_list_item_layer_state = 0x000057c8;
		public static final int online_xolsc_seat_list_item_layer_video = 0x000057c9;
		public static final int online_xolsc_seat_stage_view = 0x000057ca;
		public static final int online_xolsc_settlement_body_item_pad = 0x000057cb;
		public static final int online_xolsc_settlement_body_item_phone = 0x000057cc;
		public static final int online_xolsc_settlement_head_item_group_student = 0x000057cd;
		public static final int online_xolsc_settlement_head_item_pad = 0x000057ce;
		public static final int online_xolsc_settlement_head_item_phone = 0x000057cf;
		/**
		 * The split_pad entries continue the same unbroken run. Like every other entry, each value
		 * is unique within this group and can be told apart in a switch.
		 */
		public static final int online_xolsc_split_pad_activity_class_split = 0x000057d0;
		public static final int online_xolsc_split_pad_group_area_view = 0x000057d1;
		public static final int online_xolsc_split_pad_layer_content_controller = 0x000057d2;
		public static final int online_xolsc_split_pad_layer_encourage_controller = 0x000057d3;
		public static final int online_xolsc_split_pad_layer_system_controller = 0x000057d4;
		public static final int online_xolsc_split_pad_layer_tools_controller = 0x000057d5;
		public static final int online_xolsc_split_pad_seat_item_my_attention_view = 0x000057d6;
		public static final int online_xolsc_split_pad_view_alert_controller = 0x000057d7;
		public static final int online_xolsc_split_pad_view_chat_controller = 0x000057d8;
		public static final int online_xolsc_split_pad_view_course_ware_controller = 0x000057d9;
		public static final int online_xolsc_split_pad_view_encourage_controller = 0x000057da;
		public static final int online_xolsc_split_pad_view_graffiti_controller = 0x000057db;
		public static final int online_xolsc_split_pad_view_interaction_controller = 0x000057dc;
		public static final int online_xolsc_split_pad_view_message_controller = 0x000057dd;
		public static final int online_xolsc_split_pad_view_navigation_controller = 0x000057de;
		public static final int online_xolsc_split_pad_view_one_controller = 0x000057df;
		public static final int online_xolsc_split_pad_view_scene_controller = 0x000057e0;
		public static final int online_xolsc_split_pad_view_seat_area_layout = 0x000057e1;
		public static final int online_xolsc_split_pad_view_stream_controller = 0x000057e2;
		public static final int online_xolsc_split_pad_view_stu_tools_controller = 0x000057e3;
		public static final int online_xolsc_split_view_feed_back_controller = 0x000057e4;
		public static final int online_xolsc_subject_box_notify = 0x000057e5;
		public static final int online_xolsc_subjectbox_pad = 0x000057e6;
		public static final int online_xolsc_syn_screen_course_loading = 0x000057e7;
		public static final int online_xolsc_sync_screen_photowall = 0x000057e8;
		public static final int online_xolsc_sync_screen_photowall_bg2 = 0x000057e9;
		public static final int online_xolsc_take_photo = 0x000057ea;
		public static final int online_xolsc_toast_layout = 0x000057eb;
		public static final int online_xolsc_tutor_private_chat_msg_box = 0x000057ec;
		public static final int online_xolsc_tutor_private_chat_msg_pre = 0x000057ed;
		public static final int online_xolsc_view_anlysis_phone_small = 0x000057ee;
		public static final int online_xolsc_view_answer_sheet = 0x000057ef;
		public static final int online_xolsc_view_answer_sheet_loading = 0x000057f0;
		public static final int online_xolsc_view_answer_sheet_phone = 0x000057f1;
		public static final int online_xolsc_view_answer_sheet_phone_small = 0x000057f2;
		public static final int online_xolsc_view_answerrichtextview = 0x000057f3;
		public static final int online_xolsc_view_auto_group_flag = 0x000057f4;
		public static final int online_xolsc_view_bubbles_bscreen = 0x000057f5;
		public static final int online_xolsc_view_chat_container_gray_pad = 0x000057f6;
		public static final int online_xolsc_view_chat_container_gray_phone = 0x000057f7;
		public static final int online_xolsc_view_chat_emotion = 0x000057f8;
		public static final int online_xolsc_view_chat_input = 0x000057f9;
		public static final int online_xolsc_view_chat_input_gray = 0x000057fa;
		public static final int online_xolsc_view_chat_input_gray_pad = 0x000057fb;
		public static final int online_xolsc_view_chat_input_gray_phone = 0x000057fc;
		public static final int online_xolsc_view_chat_message_box_gray = 0x000057fd;
		public static final int online_xolsc_view_chat_voice_input = 0x000057fe;
		public static final int online_xolsc_view_class_inner_evalution = 0x000057ff;
		public static final int online_xolsc_view_course_keypoint_item = 0x00005800;
		public static final int online_xolsc_view_custom_textview = 0x00005801;
		public static final int online_xolsc_view_feedback = 0x00005802;
		public static final int online_xolsc_view_feedback_v = 0x00005803;
		public static final int online_xolsc_view_frame_add_time = 0x00005804;
		public static final int online_xolsc_view_function_demotion = 0x00005805;
		public static final int online_xolsc_view_keyboard_en = 0x00005806;
		public static final int online_xolsc_view_keyboard_full_en = 0x00005807;
		public static final int online_xolsc_view_keyboard_num = 0x00005808;
		public static final int online_xolsc_view_keyboard_num_mark = 0x00005809;
		public static final int online_xolsc_view_mark_item = 0x0000580a;
		public static final int online_xolsc_view_message_box_chat = 0x0000580b;
		public static final int online_xolsc_view_message_box_chat_input = 0x0000580c;
		public static final int online_xolsc_view_message_box_chat_pre = 0x0000580d;
		public static final int online_xolsc_view_message_head = 0x0000580e;
		public static final int online_xolsc_view_play_back_close_interact_tips = 0x0000580f;
		public static final int online_xolsc_view_play_back_pen_close_tips = 0x00005810;
		public static final int online_xolsc_view_private_chat_show = 0x00005811;
		public static final int online_xolsc_view_question_analysis = 0x00005812;
		public static final int online_xolsc_view_question_blank = 0x00005813;
		public static final int online_xolsc_view_question_choice = 0x00005814;
		public static final int online_xolsc_view_question_overlay = 0x00005815;
		public static final int online_xolsc_view_question_paper_loading_pad = 0x00005816;
		public static final int online_xolsc_view_question_paper_loading_phone = 0x00005817;
		public static final int online_xolsc_view_question_paper_loading_phone_small = 0x00005818;
		public static final int online_xolsc_view_question_speech = 0x00005819;
		public static final int online_xolsc_view_question_speech_score = 0x0000581a;
		public static final int online_xolsc_view_question_stem1 = 0x0000581b;
		public static final int online_xolsc_view_question_stem2 = 0x0000581c;
		public static final int online_xolsc_view_question_stem3 = 0x0000581d;
		public static final int online_xolsc_view_red_bag_lottie_small = 0x0000581e;
		public static final int online_xolsc_view_red_bag_quick_small = 0x0000581f;
		public static final int online_xolsc_view_report_card = 0x00005820;
		public static final int online_xolsc_view_report_card_phone_small = 0x00005821;
		public static final int online_xolsc_view_rich_text_custom_textview = 0x00005822;
		public static final int online_xolsc_view_rich_text_fill_gap = 0x00005823;
		public static final int online_xolsc_view_rich_text_fill_item_gap = 0x00005824;
		public static final int online_xolsc_view_richtextview = 0x00005825;
		public static final int online_xolsc_view_seat_item_layout_mask = 0x00005826;
		public static final int online_xolsc_view_seat_item_layout_status = 0x00005827;
		public static final int online_xolsc_view_small_bottom_hint = 0x00005828;
		public static final int online_xolsc_view_subject_box_empty = 0x00005829;
		public static final int online_xolsc_view_subject_box_error = 0x0000582a;
		public static final int online_xolsc_view_test_webview1 = 0x0000582b;
		public static final int online_xolsc_view_timer = 0x0000582c;
		public static final int online_xolsc_view_timer_one = 0x0000582d;
		public static final int online_xolsc_view_toast = 0x0000582e;
		public static final int online_xolsc_view_video_player_view = 0x0000582f;
		public static final int online_xolsc_view_voice_keyboard = 0x00005830;
		/**
		 * Last entry of the run: 0x00005831 = 0x000056ee + 323. A name appended after this one
		 * would take 0x00005832 to keep the run consecutive.
		 */
		public static final int online_xolsc_view_voice_keyboard_phone = 0x00005831;
	
    }


    /**
     * Every field in this nested class is a unique int. The values run upward by exactly 1 in the
     * same order as the names, from 0x3b50 (15184) to 0x3d5a (15706), which is 523 entries.
     * Lookups and comparisons can rely on no two names sharing a value.
     */
    public static final class id {
        /**
         * These are Java constant variables (static final with a literal initializer). The
         * compiler copies the number into every class that reads it, so changing a value here has
         * no effect on already compiled callers until they are rebuilt. Because they are
         * constants, they can also be used as switch case labels and annotation element values.
         */
        public static final int class_filter_layout_finished = 0x00003b50;
        public static final int class_filter_layout_ongoing = 0x00003b51;
        public static final int class_in_info = 0x00003b52;
        public static final int class_in_title = 0x00003b53;
        public static final int class_info_1 = 0x00003b54;
        public static final int class_info_2 = 0x00003b55;
        public static final int class_info_3 = 0x00003b56;
        public static final int class_info_layout = 0x00003b57;
        public static final int class_info_layout_source = 0x00003b58;
        public static final int class_info_layout_target = 0x00003b59;
        public static final int class_item = 0x00003b5a;
        public static final int class_item_layout = 0x00003b5b;
        public static final int class_item_tv = 0x00003b5c;
        public static final int class_room_title = 0x00003b5d;
        public static final int class_root_view = 0x00003b5e;
        public static final int class_time_layout = 0x00003b5f;
        public static final int class_time_text = 0x00003b60;
        public static final int class_title_layout = 0x00003b61;
        public static final int class_venue_appraise_mark_ratingbar = 0x00003b62;
        public static final int class_venue_appraise_mark_recycler = 0x00003b63;
        public static final int class_venue_appraise_mark_title_tv = 0x00003b64;
        public static final int class_venue_appraise_r_mark_star_mean = 0x00003b65;
        public static final int classes_amount_desc_count_fl = 0x00003b66;
        public static final int classes_amount_desc_count_tv = 0x00003b67;
        public static final int classes_amount_desc_header_left_tv = 0x00003b68;
        public static final int classes_amount_desc_header_right_tv = 0x00003b69;
        public static final int classes_amount_desc_price_fl = 0x00003b6a;
        public static final int classes_amount_desc_price_tv = 0x00003b6b;
        public static final int classes_amount_desc_root_ll = 0x00003b6c;
        public static final int classics = 0x00003b6d;
        public static final int classinfo_teacher_icon_iv = 0x00003b6e;
        public static final int classinfo_teacher_ll = 0x00003b6f;
        public static final int classinfostages = 0x00003b70;
        public static final int classroom_account = 0x00003b71;
        public static final int classroom_second_tips_btn = 0x00003b72;
        public static final int clear = 0x00003b73;
        public static final int clear_text = 0x00003b74;
        public static final int click = 0x00003b75;
        /**
         * Ordering is by character code, not dictionary order. Upper-case letters (0x41-0x5A) sort
         * before '_' (0x5F), which in turn sorts before lower-case letters. That is why click,
         * clickReceiveFinish, clickReceiveTwo and clickText all come before click_span.
         */
        public static final int clickReceiveFinish = 0x00003b76;
        public static final int clickReceiveTwo = 0x00003b77;
        public static final int clickText = 0x00003b78;
        public static final int click_span = 0x00003b79;
        public static final int clip_imagview = 0x00003b7a;
        public static final int clockwise = 0x00003b7b;
        public static final int close = 0x00003b7c;
        public static final int closeBluetoothView = 0x00003b7d;
        public static final int close_toyger_btn = 0x00003b7e;
        public static final int closest = 0x00003b7f;
        public static final int clv_course_lable = 0x00003b80;
        public static final int clv_course_title = 0x00003b81;
        public static final int cn_parent = 0x00003b82;
        public static final int codeBtn = 0x00003b83;
        public static final int codeEdit = 0x00003b84;
        public static final int codeRoot = 0x00003b85;
        /**
         * codeView sorts before code_identify_login_area_num because 'V' is lower than '_'. Its
         * value, 0x3b86, is one below the next entry, 0x3b87.
         */
        public static final int codeView = 0x00003b86;
        public static final int code_identify_login_area_num = 0x00003b87;
        public static final int code_identify_login_code_et = 0x00003b88;
        public static final int code_identify_login_down = 0x00003b89;
        public static final int code_identify_login_get_code_tv = 0x00003b8a;
        public static final int code_identify_login_phone = 0x00003b8b;
        public static final int code_layout = 0x00003b8c;
        public static final int code_login_code_layout = 0x00003b8d;
        public static final int code_login_username_layout = 0x00003b8e;
        public static final int code_ly = 0x00003b8f;
        public static final int collapseActionView = 0x00003b90;
        public static final int collasps_toolbar_layout = 0x00003b91;
        public static final int collectionSelect = 0x00003b92;
        public static final int collectionXRecyclerView = 0x00003b93;
        public static final int color_container = 0x00003b94;
        public static final int comParentGroup = 0x00003b95;
        public static final int comm_alert_button_1 = 0x00003b96;
        public static final int comm_alert_button_2 = 0x00003b97;
        public static final int comm_alert_cancel = 0x00003b98;
        public static final int comm_alert_confirm = 0x00003b99;
        public static final int comm_alert_confirm1 = 0x00003b9a;
        public static final int comm_alert_message_text = 0x00003b9b;
        public static final int comm_alert_title_text = 0x00003b9c;
        public static final int comment_c1 = 0x00003b9d;
        public static final int comment_c2 = 0x00003b9e;
        public static final int comment_choice = 0x00003b9f;
        public static final int comment_close = 0x00003ba0;
        public static final int comment_content = 0x00003ba1;
        public static final int comment_content_layout = 0x00003ba2;
        public static final int comment_end_language = 0x00003ba3;
        public static final int comment_recycle = 0x00003ba4;
        public static final int comment_report = 0x00003ba5;
        public static final int comment_root = 0x00003ba6;
        public static final int comment_time = 0x00003ba7;
        public static final int comment_title = 0x00003ba8;
        public static final int commonBookMoreTv = 0x00003ba9;
        public static final int commonBookRecyclerView = 0x00003baa;
        public static final int common_business_fragment_home_float_view = 0x00003bab;
        public static final int common_divider_line = 0x00003bac;
        public static final int common_iv_left_back = 0x00003bad;
        public static final int common_ktx_capatity_checkBox = 0x00003bae;
        public static final int common_ktx_capatity_desc = 0x00003baf;
        public static final int common_ktx_capatity_name = 0x00003bb0;
        public static final int common_right_text = 0x00003bb1;
        public static final int common_title = 0x00003bb2;
        public static final int common_tv_title = 0x00003bb3;
        public static final int competitive_answer_button = 0x00003bb4;
        public static final int competitive_answer_success_tips = 0x00003bb5;
        public static final int competitive_answer_tips_bg = 0x00003bb6;
        public static final int complete_submit = 0x00003bb7;
        public static final int completed_num_txv = 0x00003bb8;
        public static final int compress = 0x00003bb9;
        public static final int confirmBtn = 0x00003bba;
        public static final int confirm_button = 0x00003bbb;
        public static final int connectLoading = 0x00003bbc;
        public static final int constrain = 0x00003bbd;
        public static final int constraint = 0x00003bbe;
        public static final int constraint_points = 0x00003bbf;
        public static final int container = 0x00003bc0;
        public static final int containerMain = 0x00003bc1;
        public static final int container_rv = 0x00003bc2;
        /**
         * contennt_view and content are separate constants with different values, 0x3bc3 and
         * 0x3bc4. Use each name exactly as spelled, since callers are bound to the exact field
         * name.
         */
        public static final int contennt_view = 0x00003bc3;
        /**
         * Several names differ only in case or separator, such as content_view, contentView,
         * content_layout and contentLayout. Each is its own field with its own value, so they must
         * never be treated as aliases of one another.
         */
        public static final int content = 0x00003bc4;
        public static final int contentDescription = 0x00003bc5;
        public static final int contentImg = 0x00003bc6;
        public static final int contentLayout = 0x00003bc7;
        public static final int contentPanel = 0x00003bc8;
        public static final int contentParent = 0x00003bc9;
        public static final int contentText = 0x00003bca;
        public static final int contentTextView = 0x00003bcb;
        public static final int contentView = 0x00003bcc;
        public static final int content_animation = 0x00003bcd;
        public static final int content_background_lin = 0x00003bce;
        public static final int content_bg = 0x00003bcf;
        public static final int content_cons = 0x00003bd0;
        public static final int content_container = 0x00003bd1;
        public static final int content_float_window_screen = 0x00003bd2;
        public static final int content_layer_achievement_area = 0x00003bd3;
        public static final int content_layer_chat_area = 0x00003bd4;
        public static final int content_layer_content_area = 0x00003bd5;
        public static final int content_layer_fullscreen_interaction_area = 0x00003bd6;
        public static final int content_layer_safe_area = 0x00003bd7;
        public static final int content_layer_scene = 0x00003bd8;
        public static final int content_layer_seat_area1 = 0x00003bd9;
        public static final int content_layer_seat_area2 = 0x00003bda;
        public static final int content_layer_seat_group_area = 0x00003bdb;
        public static final int content_layer_stream_float = 0x00003bdc;
        public static final int content_layout = 0x00003bdd;
        public static final int content_loading = 0x00003bde;
        public static final int content_record = 0x00003bdf;
        public static final int content_text = 0x00003be0;
        public static final int content_textview = 0x00003be1;
        public static final int content_view = 0x00003be2;
        public static final int contentfirst = 0x00003be3;
        public static final int contentsecond = 0x00003be4;
        public static final int contiguous = 0x00003be5;
        public static final int continuousVelocity = 0x00003be6;
        public static final int coordinator = 0x00003be7;
        public static final int copy_num = 0x00003be8;
        public static final int correct_btn = 0x00003be9;
        public static final int correct_num = 0x00003bea;
        public static final int correct_text = 0x00003beb;
        public static final int correction_ry = 0x00003bec;
        public static final int correction_view = 0x00003bed;
        public static final int corverView = 0x00003bee;
        public static final int cos = 0x00003bef;
        public static final int countDown = 0x00003bf0;
        public static final int countDownLayout = 0x00003bf1;
        public static final int count_down_day = 0x00003bf2;
        public static final int count_down_day_tips = 0x00003bf3;
        public static final int count_down_hour = 0x00003bf4;
        public static final int count_down_hour_quotes = 0x00003bf5;
        public static final int count_down_minute = 0x00003bf6;
        public static final int count_down_minute_quotes = 0x00003bf7;
        public static final int count_down_second = 0x00003bf8;
        public static final int count_down_tips = 0x00003bf9;
        public static final int countdown_time_tv = 0x00003bfa;
        public static final int counterclockwise = 0x00003bfb;
        public static final int couponGroup = 0x00003bfc;
        public static final int coupon_tag_flow = 0x00003bfd;
        public static final int courseCard = 0x00003bfe;
        /**
         * The sequence crosses a byte boundary here. courseCardView is 0x3bff, and adding 1 gives
         * 0x3c00 for courseChooseCardView. The run stays strictly consecutive across the carry.
         */
        public static final int courseCardView = 0x00003bff;
        public static final int courseChooseCardView = 0x00003c00;
        public static final int courseChooseRootRl = 0x00003c01;
        public static final int courseItemView = 0x00003c02;
        public static final int courseLabel = 0x00003c03;
        public static final int courseLabelView = 0x00003c04;
        public static final int coursePlayBackIcon = 0x00003c05;
        public static final int coursePlayBackTv = 0x00003c06;
        public static final int coursePlayTips = 0x00003c07;
        public static final int courseTvBuyTypeExtend = 0x00003c08;
        public static final int courseTvTrialRule = 0x00003c09;
        public static final int courseTvTrialRuleIcon = 0x00003c0a;
        /**
         * courseView, at 0x3c0b, sorts before course_change_student_close, at 0x3c0c, by the same
         * upper-case-before-underscore rule.
         */
        public static final int courseView = 0x00003c0b;
        public static final int course_change_student_close = 0x00003c0c;
        public static final int course_detail_root_layout = 0x00003c0d;
        public static final int course_error_layout = 0x00003c0e;
        public static final int course_float_entrance_close_img = 0x00003c0f;
        public static final int course_float_entrance_content_img = 0x00003c10;
        public static final int course_float_entrance_root_rl = 0x00003c11;
        public static final int course_floor_view = 0x00003c12;
        public static final int course_fragment_home_first_page_root_layout = 0x00003c13;
        public static final int course_fragment_home_root_layout = 0x00003c14;
        public static final int course_griff_tools_view = 0x00003c15;
        public static final int course_griff_view = 0x00003c16;
        public static final int course_img_status = 0x00003c17;
        public static final int course_name = 0x00003c18;
        public static final int course_single_subject_second_title_tv = 0x00003c19;
        public static final int course_type = 0x00003c1a;
        public static final int course_ware_fragment = 0x00003c1b;
        public static final int course_web = 0x00003c1c;
        public static final int course_xplayer_view = 0x00003c1d;
        /**
         * couse_rl, couse_text and couse_text_line sort after course_xplayer_view because "cous"
         * compares lower than "couse" only up to the fifth character, where 'e' is higher than
         * 'r'. Renaming any of them would move it and shift the neighbouring values.
         */
        public static final int couse_rl = 0x00003c1e;
        public static final int couse_text = 0x00003c1f;
        public static final int couse_text_line = 0x00003c20;
        public static final int cover_container = 0x00003c21;
        public static final int cover_preview = 0x00003c22;
        public static final int cover_preview_bg = 0x00003c23;
        public static final int crav_course_ready_avatar = 0x00003c24;
        public static final int crccClass = 0x00003c25;
        public static final int create_time = 0x00003c26;
        public static final int crh_refresh_head = 0x00003c27;
        /**
         * cropImageView (0x3c28) and crop_image_view (0x3c29) are distinct ids. Code that looks up
         * one will not find anything bound under the other.
         */
        public static final int cropImageView = 0x00003c28;
        public static final int crop_image_view = 0x00003c29;
        public static final int crop_layout = 0x00003c2a;
        public static final int crop_panel = 0x00003c2b;
        public static final int crop_parent = 0x00003c2c;
        public static final int cropable_image_view = 0x00003c2d;
        public static final int cross_course_type = 0x00003c2e;
        public static final int cross_tips = 0x00003c2f;
        public static final int cross_tips_bg_img = 0x00003c30;
        public static final int crossreport_bottom_rl_layout = 0x00003c31;
        public static final int crossreport_card_layout = 0x00003c32;
        public static final int crossreport_choose_all_tv = 0x00003c33;
        public static final int crossreport_course_choose = 0x00003c34;
        public static final int crossreport_course_title = 0x00003c35;
        public static final int crossreport_current_rhythm_tv = 0x00003c36;
        public static final int crossreport_current_time_tv = 0x00003c37;
        public static final int crossreport_faile_msg_tv = 0x00003c38;
        public static final int crossreport_go_pay_tv = 0x00003c39;
        public static final int crossreport_go_pre_selecte = 0x00003c3a;
        public static final int crossreport_go_pre_selecte_tv = 0x00003c3b;
        public static final int crossreport_go_report_tv = 0x00003c3c;
        public static final int crossreport_guide_first_desc = 0x00003c3d;
        public static final int crossreport_guide_point = 0x00003c3e;
        public static final int crossreport_guide_second_desc = 0x00003c3f;
        public static final int crossreport_list_emptyView = 0x00003c40;
        public static final int crossreport_list_root_layout = 0x00003c41;
        public static final int crossreport_list_rv = 0x00003c42;
        public static final int crossreport_look_source_course = 0x00003c43;
        public static final int crossreport_result_text_content = 0x00003c44;
        public static final int crossreport_result_text_sure = 0x00003c45;
        public static final int crossreport_root_layout = 0x00003c46;
        public static final int crossreport_selected_status = 0x00003c47;
        public static final int crossreport_selected_status_tv = 0x00003c48;
        public static final int crossreport_sobot_img = 0x00003c49;
        public static final int crossreport_status_ll = 0x00003c4a;
        public static final int crossreport_status_pay_ll = 0x00003c4b;
        public static final int crossreport_success_record = 0x00003c4c;
        public static final int crossreport_text_content = 0x00003c4d;
        public static final int crossreport_text_sure = 0x00003c4e;
        public static final int crossreport_tips_img = 0x00003c4f;
        public static final int crossreport_tips_ll = 0x00003c50;
        public static final int crossreport_tips_tv = 0x00003c51;
        public static final int crossreport_title = 0x00003c52;
        public static final int crossreport_title_down = 0x00003c53;
        public static final int crossreport_view_line = 0x00003c54;
        public static final int crplvLine = 0x00003c55;
        public static final int crscvCard = 0x00003c56;
        public static final int csLayout = 0x00003c57;
        public static final int cs_dialog_bottom = 0x00003c58;
        public static final int cs_other = 0x00003c59;
        public static final int cs_pen_size = 0x00003c5a;
        public static final int cs_title = 0x00003c5b;
        public static final int csilSift = 0x00003c5c;
        public static final int csl_area = 0x00003c5d;
        public static final int csl_dialog_course = 0x00003c5e;
        public static final int csl_dialog_course_content = 0x00003c5f;
        public static final int csl_share = 0x00003c60;
        public static final int csl_share_root = 0x00003c61;
        public static final int ct_parent = 0x00003c62;
        public static final int ct_root = 0x00003c63;
        public static final int ctlCourseListHeader = 0x00003c64;
        public static final int cuba = 0x00003c65;
        public static final int cur_tiredouttag = 0x00003c66;
        public static final int curr_time = 0x00003c67;
        public static final int curr_time_always_show = 0x00003c68;
        public static final int currentState = 0x00003c69;
        public static final int current_location_city = 0x00003c6a;
        public static final int current_page = 0x00003c6b;
        public static final int current_version = 0x00003c6c;
        public static final int curriculum_amount_desc_header_left_tv = 0x00003c6d;
        public static final int curriculum_amount_desc_header_right_tv = 0x00003c6e;
        public static final int cursorView = 0x00003c6f;
        public static final int custom = 0x00003c70;
        public static final int customLabel = 0x00003c71;
        public static final int customPanel = 0x00003c72;
        public static final int custom_dialog_text_view = 0x00003c73;
        public static final int custom_navigation = 0x00003c74;
        public static final int cut = 0x00003c75;
        public static final int cv_black = 0x00003c76;
        public static final int cv_blue = 0x00003c77;
        public static final int cv_class_rank = 0x00003c78;
        public static final int cv_green = 0x00003c79;
        public static final int cv_red = 0x00003c7a;
        public static final int cv_yellow = 0x00003c7b;
        public static final int dark = 0x00003c7c;
        public static final int dataBinding = 0x00003c7d;
        public static final int data_constraint = 0x00003c7e;
        public static final int date_picker_actions = 0x00003c7f;
        public static final int day = 0x00003c80;
        public static final int decelerate = 0x00003c81;
        public static final int decelerateAndComplete = 0x00003c82;
        public static final int decode = 0x00003c83;
        public static final int decode_failed = 0x00003c84;
        public static final int decode_succeeded = 0x00003c85;
        public static final int decor_content_parent = 0x00003c86;
        public static final int default_activity_button = 0x00003c87;
        public static final int default_layout = 0x00003c88;
        public static final int delete = 0x00003c89;
        public static final int deleteBtn = 0x00003c8a;
        public static final int deleteConfirmView = 0x00003c8b;
        public static final int delete_all_checkbox = 0x00003c8c;
        public static final int delete_area = 0x00003c8d;
        public static final int delete_btn = 0x00003c8e;
        public static final int delete_pwd_icon = 0x00003c8f;
        /**
         * deltaRelative sits between delete_pwd_icon and dengji_icon. This is because "delt" is
         * higher than "dele" and lower than "deng", so the strict ordering of values holds here
         * too.
         */
        public static final int deltaRelative = 0x00003c90;
        public static final int dengji_icon = 0x00003c91;
        public static final int dengji_layout = 0x00003c92;
        public static final int desc = 0x00003c93;
        public static final int design_bottom_sheet = 0x00003c94;
        public static final int design_menu_item_action_area = 0x00003c95;
        public static final int design_menu_item_action_area_stub = 0x00003c96;
        public static final int design_menu_item_text = 0x00003c97;
        public static final int design_navigation_view = 0x00003c98;
        public static final int detailContentText = 0x00003c99;
        public static final int detailRootLayout = 0x00003c9a;
        public static final int detailView = 0x00003c9b;
        public static final int detail_ll_hint = 0x00003c9c;
        public static final int dialog1_protect_1 = 0x00003c9d;
        public static final int dialog1_protect_2 = 0x00003c9e;
        public static final int dialog2_protect_1 = 0x00003c9f;
        public static final int dialog2_protect_2 = 0x00003ca0;
        public static final int dialog3_protect_1 = 0x00003ca1;
        public static final int dialog3_protect_2 = 0x00003ca2;
        public static final int dialogAjcourseDetailView = 0x00003ca3;
        public static final int dialogContent = 0x00003ca4;
        public static final int dialog_background_download = 0x00003ca5;
        public static final int dialog_bt_negative = 0x00003ca6;
        public static final int dialog_bt_positive = 0x00003ca7;
        public static final int dialog_button = 0x00003ca8;
        public static final int dialog_cancle_txv = 0x00003ca9;
        public static final int dialog_card_header = 0x00003caa;
        public static final int dialog_close = 0x00003cab;
        public static final int dialog_common_close = 0x00003cac;
        public static final int dialog_common_custom_title = 0x00003cad;
        public static final int dialog_common_msg = 0x00003cae;
        public static final int dialog_common_nutual = 0x00003caf;
        public static final int dialog_common_picture = 0x00003cb0;
        public static final int dialog_common_title = 0x00003cb1;
        public static final int dialog_container = 0x00003cb2;
        public static final int dialog_coupon_close_btn = 0x00003cb3;
        public static final int dialog_download_content = 0x00003cb4;
        public static final int dialog_download_title = 0x00003cb5;
        public static final int dialog_horizontal_view = 0x00003cb6;
        public static final int dialog_insure_txv = 0x00003cb7;
        public static final int dialog_iv_cover = 0x00003cb8;
        public static final int dialog_layout = 0x00003cb9;
        public static final int dialog_ll_bt_wrapper = 0x00003cba;
        public static final int dialog_loading_msg = 0x00003cbb;
        public static final int dialog_msg = 0x00003cbc;
        public static final int dialog_reward = 0x00003cbd;
        public static final int dialog_sure_txv = 0x00003cbe;
        public static final int dialog_title = 0x00003cbf;
        public static final int dialog_tv_message = 0x00003cc0;
        public static final int dialog_tv_title = 0x00003cc1;
        public static final int dialog_view_top_margin = 0x00003cc2;
        public static final int dialogcard_headerstatu = 0x00003cc3;
        public static final int dialogcard_info = 0x00003cc4;
        public static final int dialogcard_location = 0x00003cc5;
        public static final int dialogcard_statu = 0x00003cc6;
        public static final int dialogcard_time = 0x00003cc7;
        public static final int diff = 0x00003cc8;
        public static final int diffCl = 0x00003cc9;
        public static final int dijkvv_video_view = 0x00003cca;
        public static final int direct_point_card_view_manager = 0x00003ccb;
        public static final int disableHome = 0x00003ccc;
        public static final int discChildEmptyView = 0x00003ccd;
        public static final int discRvLibrary = 0x00003cce;
        public static final int discTopicVideoBack = 0x00003ccf;
        public static final int discVideoTitle = 0x00003cd0;
        public static final int disc_pad_topic_video_play = 0x00003cd1;
        public static final int disc_pad_topic_video_play_child = 0x00003cd2;
        public static final int disc_refresh = 0x00003cd3;
        public static final int disc_rv_diamond = 0x00003cd4;
        public static final int disc_rv_list = 0x00003cd5;
        public static final int disc_rv_recommend = 0x00003cd6;
        public static final int disc_rv_subject_title = 0x00003cd7;
        public static final int disc_tab_layout = 0x00003cd8;
        public static final int disc_view_pager = 0x00003cd9;
        public static final int discoverEmpty = 0x00003cda;
        public static final int disjoint = 0x00003cdb;
        public static final int dislike_animation_view = 0x00003cdc;
        public static final int divCourseChoose = 0x00003cdd;
        public static final int divHomeDialogCityB = 0x00003cde;
        public static final int divHomeDialogCityT = 0x00003cdf;
        public static final int divHomeSubjectLong = 0x00003ce0;
        public static final int divSubjects = 0x00003ce1;
        public static final int divTab = 0x00003ce2;
        public static final int divider = 0x00003ce3;
        public static final int divider_line = 0x00003ce4;
        public static final int doneBtn = 0x00003ce5;
        public static final int doneImg = 0x00003ce6;
        public static final int doneText = 0x00003ce7;
        public static final int dot = 0x00003ce8;
        public static final int double_teacher = 0x00003ce9;
        public static final int down = 0x00003cea;
        public static final int down_arrow_iv = 0x00003ceb;
        public static final int download_info_progress = 0x00003cec;
        public static final int downloading_contentView = 0x00003ced;
        public static final int dragAnticlockwise = 0x00003cee;
        public static final int dragClockwise = 0x00003cef;
        public static final int dragDown = 0x00003cf0;
        public static final int dragEnd = 0x00003cf1;
        public static final int dragLeft = 0x00003cf2;
        public static final int dragRight = 0x00003cf3;
        public static final int dragStart = 0x00003cf4;
        public static final int dragUp = 0x00003cf5;
        public static final int draw_game_view = 0x00003cf6;
        public static final int dropdown_menu = 0x00003cf7;
        public static final int duration = 0x00003cf8;
        public static final int easeIn = 0x00003cf9;
        public static final int easeInOut = 0x00003cfa;
        public static final int easeOut = 0x00003cfb;
        public static final int east = 0x00003cfc;
        public static final int easy_alert_dialog_layout = 0x00003cfd;
        public static final int easy_dialog_btn_divide_view = 0x00003cfe;
        public static final int easy_dialog_list_view = 0x00003cff;
        public static final int easy_dialog_message_2 = 0x00003d00;
        public static final int easy_dialog_message_text_view = 0x00003d01;
        public static final int easy_dialog_negative_btn = 0x00003d02;
        public static final int easy_dialog_positive_btn = 0x00003d03;
        public static final int easy_dialog_title_button = 0x00003d04;
        public static final int easy_dialog_title_text_view = 0x00003d05;
        public static final int easy_dialog_title_view = 0x00003d06;
        public static final int ed_comment = 0x00003d07;
        public static final int editTextMessage = 0x00003d08;
        public static final int edit_query = 0x00003d09;
        public static final int editxt_crash_count = 0x00003d0a;
        public static final int editxt_token_id = 0x00003d0b;
        public static final int elastic = 0x00003d0c;
        public static final int ele_handouts_switch = 0x00003d0d;
        public static final int electronic_agreement_card = 0x00003d0e;
        public static final int email_edt = 0x00003d0f;
        public static final int emptyGradeDialog = 0x00003d10;
        public static final int emptyHome = 0x00003d11;
        public static final int emptyHomeCourseGroup = 0x00003d12;
        public static final int emptyHomeSubject = 0x00003d13;
        public static final int emptyItemCenterPhoto = 0x00003d14;
        public static final int emptyParentalPraisePhoto = 0x00003d15;
        public static final int emptyView = 0x00003d16;
        public static final int emptyView_msg_list = 0x00003d17;
        public static final int empty_grade = 0x00003d18;
        public static final int empty_group_img = 0x00003d19;
        public static final int empty_img = 0x00003d1a;
        public static final int empty_txt = 0x00003d1b;
        public static final int empty_view = 0x00003d1c;
        public static final int enable_service_text = 0x00003d1d;
        public static final int encode_failed = 0x00003d1e;
        public static final int encode_succeeded = 0x00003d1f;
        public static final int encourage_card_fragment = 0x00003d20;
        public static final int encourage_card_fragment_top = 0x00003d21;
        public static final int encourage_fragment = 0x00003d22;
        public static final int end = 0x00003d23;
        public static final int endToStart = 0x00003d24;
        public static final int end_padder = 0x00003d25;
        public static final int english = 0x00003d26;
        public static final int ensure = 0x00003d27;
        public static final int enter = 0x00003d28;
        public static final int envoirment_spinner = 0x00003d29;
        public static final int epointcard = 0x00003d2a;
        public static final int err_reload = 0x00003d2b;
        public static final int error = 0x00003d2c;
        public static final int errorIv = 0x00003d2d;
        public static final int errorReloadBtn = 0x00003d2e;
        public static final int errorText = 0x00003d2f;
        /**
         * errorView (0x3d30) comes before error_container (0x3d31), another case of 'V' sorting
         * below '_'.
         */
        public static final int errorView = 0x00003d30;
        public static final int error_container = 0x00003d31;
        public static final int error_layout = 0x00003d32;
        public static final int error_num = 0x00003d33;
        public static final int error_state = 0x00003d34;
        public static final int error_txt = 0x00003d35;
        public static final int etComParentEmail = 0x00003d36;
        public static final int etComParentName = 0x00003d37;
        public static final int etTtsInput = 0x00003d38;
        public static final int et_anticrawl = 0x00003d39;
        public static final int et_appraise = 0x00003d3a;
        public static final int et_change_name_content = 0x00003d3b;
        public static final int et_check_code = 0x00003d3c;
        public static final int et_class = 0x00003d3d;
        public static final int et_coupon_code = 0x00003d3e;
        public static final int et_custom_input = 0x00003d3f;
        public static final int et_grade = 0x00003d40;
        public static final int et_input_denominator = 0x00003d41;
        public static final int et_input_numerator = 0x00003d42;
        public static final int et_input_text = 0x00003d43;
        public static final int et_mark = 0x00003d44;
        public static final int et_message_box_input = 0x00003d45;
        public static final int et_page_merge_check_code = 0x00003d46;
        public static final int et_password = 0x00003d47;
        public static final int et_phone_number = 0x00003d48;
        public static final int et_school = 0x00003d49;
        public static final int et_total = 0x00003d4a;
        public static final int et_verification_code = 0x00003d4b;
        public static final int et_view = 0x00003d4c;
        public static final int evChooseCourse = 0x00003d4d;
        public static final int evChooseNewClasScreens = 0x00003d4e;
        public static final int evChooseNewClass = 0x00003d4f;
        public static final int evDifficultCourse = 0x00003d50;
        public static final int evNoData = 0x00003d51;
        public static final int ev_normal_emoji = 0x00003d52;
        public static final int evaluateView = 0x00003d53;
        public static final int evaluate_top_go_appraise_rl = 0x00003d54;
        public static final int evaluate_top_go_appraise_tv = 0x00003d55;
        public static final int evaluate_top_go_appraise_warn_tv = 0x00003d56;
        public static final int evaluate_top_title_tv = 0x00003d57;
        public static final int examPaperView = 0x00003d58;
        public static final int examView = 0x00003d59;
        /**
         * This is the highest value in the class. In the run shown, adding a name anywhere but
         * after the last entry while keeping both the name order and the step of 1 means
         * renumbering every entry that follows it.
         */
        public static final int exam_detail = 0x00003d5a;
    

	/**
	 * Groups the constants under the nested name id, so callers write R2.id.<name>. Since the
	 * fields are constant variables, they can also serve as switch case labels and annotation
	 * element values, which a non-constant int field could not.
	 */
	
		/**
		 * The values run without gaps from 0x4b50 (19280) to 0x4d2e (19758), each one larger by
		 * exactly one than the one above. That gives 479 distinct values for 479 names, so no two
		 * names in this class share a value.
		 */
		public static final int tvCourseListTitle = 0x4b50;
		public static final int tvCoursePrice = 0x4b51;
		public static final int tvCourseTag = 0x4b52;
		public static final int tvCourseTime = 0x4b53;
		public static final int tvCourseTitle = 0x4b54;
		public static final int tvCourseTvTrialRule = 0x4b55;
		public static final int tvCourseTvTrialRuleIcon = 0x4b56;
		public static final int tvCrossReportTime = 0x4b57;
		public static final int tvCurrentSpeech = 0x4b58;
		public static final int tvCustomerService = 0x4b59;
		/**
		 * tvDIalogTitle sorts here, before tvDate, because 'I' (0x49) comes before 'a' (0x61) in
		 * ASCII. It is a separate constant from tvDialogTitle at 0x4b75 and tv_dialog_title at
		 * 0x4d26; Java names are case-sensitive, so all three coexist with different values.
		 */
		public static final int tvDIalogTitle = 0x4b5a;
		public static final int tvDate = 0x4b5b;
		public static final int tvDayInfo = 0x4b5c;
		public static final int tvDefaultCity = 0x4b5d;
		public static final int tvDefaultCitySign = 0x4b5e;
		public static final int tvDegree = 0x4b5f;
		public static final int tvDelete = 0x4b60;
		public static final int tvDeleteBtn = 0x4b61;
		/**
		 * tvDes (0x4b62) and tvDesc (0x4b64) are two different constants that differ only by a
		 * trailing letter. Using one where the other was meant still compiles and simply yields
		 * the other value.
		 */
		public static final int tvDes = 0x4b62;
		public static final int tvDesTimeLimitPurchase = 0x4b63;
		public static final int tvDesc = 0x4b64;
		public static final int tvDescSubTitle = 0x4b65;
		public static final int tvDescTitle = 0x4b66;
		public static final int tvDetailAfter = 0x4b67;
		public static final int tvDetailAfterTime = 0x4b68;
		public static final int tvDetailLabel = 0x4b69;
		public static final int tvDetailOrigin = 0x4b6a;
		public static final int tvDetailOriginTime = 0x4b6b;
		public static final int tvDiagnosis = 0x4b6c;
		public static final int tvDiagnosisLabel = 0x4b6d;
		public static final int tvDialogBtn = 0x4b6e;
		public static final int tvDialogConfirmInfoTitle = 0x4b6f;
		public static final int tvDialogContent = 0x4b70;
		public static final int tvDialogDetailAfter = 0x4b71;
		public static final int tvDialogNoClassSubTitle = 0x4b72;
		public static final int tvDialogNoClassTitle = 0x4b73;
		public static final int tvDialogSure = 0x4b74;
		/**
		 * tvDialogTitle (0x4b75 = 19317) differs from tvDIalogTitle only in the case of one
		 * letter. The compiler will not flag a swap between them.
		 */
		public static final int tvDialogTitle = 0x4b75;
		public static final int tvDiscountInfo = 0x4b76;
		public static final int tvDiscountLabel = 0x4b77;
		public static final int tvDiscountPrice = 0x4b78;
		public static final int tvDiscountTypeDes = 0x4b79;
		public static final int tvEmpty = 0x4b7a;
		public static final int tvEndTime = 0x4b7b;
		public static final int tvEnter = 0x4b7c;
		public static final int tvEvaluateCount = 0x4b7d;
		public static final int tvEvaluateInfo = 0x4b7e;
		public static final int tvExpendTitle = 0x4b7f;
		public static final int tvExplain = 0x4b80;
		public static final int tvFitDifficult = 0x4b81;
		public static final int tvFreeClassRemind = 0x4b82;
		public static final int tvGoPay = 0x4b83;
		public static final int tvGoToClass = 0x4b84;
		public static final int tvGoTransfer = 0x4b85;
		public static final int tvGoWechat = 0x4b86;
		public static final int tvGrade = 0x4b87;
		public static final int tvGroupTitle = 0x4b88;
		public static final int tvGuideClose = 0x4b89;
		public static final int tvGuideTriangle = 0x4b8a;
		public static final int tvHeadTint = 0x4b8b;
		public static final int tvHomeBottomAreaDesc = 0x4b8c;
		public static final int tvHomeBottomAreaTitle = 0x4b8d;
		public static final int tvHomeDialogCity = 0x4b8e;
		public static final int tvHomeDialogCityLabel = 0x4b8f;
		public static final int tvHomeDialogCityLocation = 0x4b90;
		public static final int tvHomeDialogCityRefresh = 0x4b91;
		public static final int tvHomeDialogGradeLocation = 0x4b92;
		public static final int tvHomeItemModeContent = 0x4b93;
		public static final int tvHomeItemModePrice = 0x4b94;
		public static final int tvHomeItemModeTitle = 0x4b95;
		public static final int tvHomeLongDesc = 0x4b96;
		public static final int tvHomeLongMore = 0x4b97;
		public static final int tvHomeLongName = 0x4b98;
		public static final int tvHomeLongTitle = 0x4b99;
		public static final int tvHomeShortMore = 0x4b9a;
		public static final int tvHomeShortTitle = 0x4b9b;
		public static final int tvHomeSubjectTab = 0x4b9c;
		public static final int tvIndex = 0x4b9d;
		public static final int tvInfo = 0x4b9e;
		public static final int tvIntroduce = 0x4b9f;
		public static final int tvIntroduceEnter = 0x4ba0;
		public static final int tvIntroduceIcon = 0x4ba1;
		public static final int tvIsCurrentChildInfo = 0x4ba2;
		public static final int tvItemHomeDialogGradeGroup = 0x4ba3;
		public static final int tvItemHomeEntrance = 0x4ba4;
		public static final int tvItemHomeLongDesc = 0x4ba5;
		public static final int tvItemHomeLongDescTag = 0x4ba6;
		public static final int tvItemHomeLongDescTime = 0x4ba7;
		public static final int tvItemHomeLongPrice = 0x4ba8;
		public static final int tvItemHomeLongTitle = 0x4ba9;
		public static final int tvItemShortDesc = 0x4baa;
		public static final int tvItemShortDescTag = 0x4bab;
		public static final int tvItemShortDescTime = 0x4bac;
		public static final int tvItemShortPreDescTag = 0x4bad;
		public static final int tvItemShortPreTitle = 0x4bae;
		public static final int tvItemShortPrice = 0x4baf;
		public static final int tvItemShortTitle = 0x4bb0;
		public static final int tvItemTime = 0x4bb1;
		public static final int tvJointRefundLeft = 0x4bb2;
		public static final int tvJointRefundRight = 0x4bb3;
		public static final int tvJointRefundTips = 0x4bb4;
		public static final int tvJointRefundTitle = 0x4bb5;
		public static final int tvJointReportRemind = 0x4bb6;
		public static final int tvLabel = 0x4bb7;
		public static final int tvLabelTimeLimitPurchase = 0x4bb8;
		public static final int tvLecture = 0x4bb9;
		public static final int tvLessonAdjustState = 0x4bba;
		public static final int tvLessonName = 0x4bbb;
		public static final int tvLessonTime = 0x4bbc;
		public static final int tvLessonTitle = 0x4bbd;
		public static final int tvLimitPriceTag = 0x4bbe;
		public static final int tvListEntrance = 0x4bbf;
		public static final int tvLiveLabel = 0x4bc0;
		public static final int tvLiveStatusLabel = 0x4bc1;
		public static final int tvLoadMore = 0x4bc2;
		public static final int tvLoadStatus = 0x4bc3;
		public static final int tvLoadingStatus = 0x4bc4;
		public static final int tvLocation = 0x4bc5;
		public static final int tvModeLongDesc = 0x4bc6;
		public static final int tvModeLongTitle = 0x4bc7;
		public static final int tvModifyParentEmail = 0x4bc8;
		public static final int tvModifyParentInfo = 0x4bc9;
		public static final int tvModifyParentInfoTips = 0x4bca;
		public static final int tvModifyParentName = 0x4bcb;
		public static final int tvMore = 0x4bcc;
		public static final int tvMsg = 0x4bcd;
		public static final int tvMutTitle = 0x4bce;
		public static final int tvMyPreselection = 0x4bcf;
		public static final int tvName = 0x4bd0;
		public static final int tvNameChildInfo = 0x4bd1;
		public static final int tvNeedTest = 0x4bd2;
		public static final int tvNeedTestLong = 0x4bd3;
		public static final int tvNoClassContent = 0x4bd4;
		public static final int tvNoClassSubTitle = 0x4bd5;
		public static final int tvNoClassTitle = 0x4bd6;
		public static final int tvNoMore = 0x4bd7;
		public static final int tvNotFindClass = 0x4bd8;
		public static final int tvNotice = 0x4bd9;
		public static final int tvNum = 0x4bda;
		public static final int tvNumCourseTime = 0x4bdb;
		public static final int tvOriginClassContinue = 0x4bdc;
		public static final int tvOriginCoupon = 0x4bdd;
		public static final int tvOriginCouponSelectTip = 0x4bde;
		public static final int tvOriginPrice = 0x4bdf;
		public static final int tvOriginTag = 0x4be0;
		public static final int tvOriginalClass = 0x4be1;
		public static final int tvOutlineTime = 0x4be2;
		public static final int tvPageLabel = 0x4be3;
		public static final int tvParentEmail = 0x4be4;
		public static final int tvParentInfo = 0x4be5;
		public static final int tvParentInfoTips = 0x4be6;
		public static final int tvParentName = 0x4be7;
		public static final int tvPay = 0x4be8;
		public static final int tvPayInfoMsg = 0x4be9;
		public static final int tvPayPrice = 0x4bea;
		public static final int tvPayTitle = 0x4beb;
		public static final int tvPayWaitTime = 0x4bec;
		public static final int tvPerformanceType = 0x4bed;
		public static final int tvPermissionManage = 0x4bee;
		public static final int tvPlantTrees = 0x4bef;
		public static final int tvPreClassCapName = 0x4bf0;
		public static final int tvPreselectionNum = 0x4bf1;
		public static final int tvPrice = 0x4bf2;
		public static final int tvPrint = 0x4bf3;
		public static final int tvPromotion = 0x4bf4;
		public static final int tvPromptContent = 0x4bf5;
		public static final int tvReCrossReport = 0x4bf6;
		public static final int tvRefundTips = 0x4bf7;
		public static final int tvRemainTips = 0x4bf8;
		public static final int tvRemainingTuitionMsg = 0x4bf9;
		public static final int tvRemark = 0x4bfa;
		public static final int tvRemind = 0x4bfb;
		public static final int tvReplyInfo = 0x4bfc;
		public static final int tvReplyShowMore = 0x4bfd;
		public static final int tvResidue = 0x4bfe;
		public static final int tvResult = 0x4bff;
		/**
		 * The values cross from the 0x4b.. block into 0x4c.. here. 0x4bff (19455) on tvResult is
		 * followed by 0x4c00 (19456) on tvSchool, with no skipped number at the boundary.
		 */
		public static final int tvSchool = 0x4c00;
		public static final int tvSchoolExcellentLabel = 0x4c01;
		public static final int tvSchoolLevelLabel = 0x4c02;
		public static final int tvSelectAll = 0x4c03;
		public static final int tvSelfStudyLabel = 0x4c04;
		public static final int tvSelfTime = 0x4c05;
		public static final int tvServiceInfo = 0x4c06;
		public static final int tvServiceLabel = 0x4c07;
		public static final int tvShareList = 0x4c08;
		public static final int tvShareWechat = 0x4c09;
		public static final int tvShowMore = 0x4c0a;
		public static final int tvSingleAddPriceLabel = 0x4c0b;
		public static final int tvSingleCount = 0x4c0c;
		public static final int tvSinglePrice = 0x4c0d;
		public static final int tvSinglePriceLabel = 0x4c0e;
		public static final int tvSpeechProgress = 0x4c0f;
		public static final int tvSplitText = 0x4c10;
		public static final int tvStageName = 0x4c11;
		public static final int tvStagePrice = 0x4c12;
		public static final int tvStageTime = 0x4c13;
		public static final int tvStaticOneMore = 0x4c14;
		public static final int tvStaticOneName = 0x4c15;
		public static final int tvStaticTypeOneTitle = 0x4c16;
		public static final int tvStatus = 0x4c17;
		public static final int tvStatusName = 0x4c18;
		public static final int tvStuInfo = 0x4c19;
		public static final int tvSubjectShortMore = 0x4c1a;
		public static final int tvSubjectShortTitle = 0x4c1b;
		public static final int tvSucTips = 0x4c1c;
		public static final int tvTabNameSelected = 0x4c1d;
		public static final int tvTabNameUnSelected = 0x4c1e;
		public static final int tvTaskInfo = 0x4c1f;
		public static final int tvTeacher = 0x4c20;
		public static final int tvTeacherLabel = 0x4c21;
		public static final int tvTeacherList = 0x4c22;
		public static final int tvTeacherMode = 0x4c23;
		public static final int tvTeacherName = 0x4c24;
		public static final int tvTeacherType = 0x4c25;
		public static final int tvTeachers = 0x4c26;
		public static final int tvTestDes = 0x4c27;
		public static final int tvTestEnter = 0x4c28;
		public static final int tvTestIcon = 0x4c29;
		public static final int tvTestName = 0x4c2a;
		public static final int tvTime = 0x4c2b;
		public static final int tvTimeState = 0x4c2c;
		public static final int tvTip = 0x4c2d;
		public static final int tvTipContent = 0x4c2e;
		public static final int tvTips = 0x4c2f;
		public static final int tvTitle = 0x4c30;
		public static final int tvToOriginClass = 0x4c31;
		public static final int tvToolbarTitle = 0x4c32;
		public static final int tvTopTitle = 0x4c33;
		public static final int tvTopicName = 0x4c34;
		public static final int tvTopicSynopsis = 0x4c35;
		public static final int tvToppingMark = 0x4c36;
		public static final int tvTotal = 0x4c37;
		public static final int tvTotalPrice = 0x4c38;
		public static final int tvTotalTips = 0x4c39;
		public static final int tvTransferClassInfoTitle = 0x4c3a;
		public static final int tvTransferDetail = 0x4c3b;
		public static final int tvTtsStatus = 0x4c3c;
		public static final int tvTutorTeachersTitle = 0x4c3d;
		public static final int tvTvBuyTypeExtend = 0x4c3e;
		public static final int tvTypeName = 0x4c3f;
		public static final int tvVenue = 0x4c40;
		public static final int tvVideoDuration = 0x4c41;
		public static final int tvVideoTopicDesc = 0x4c42;
		public static final int tvVideoTopicName = 0x4c43;
		public static final int tvVideoTopicSize = 0x4c44;
		public static final int tvWechatDesc = 0x4c45;
		public static final int tvWechatTitle = 0x4c46;
		/**
		 * From here on, every name uses underscores. These sort after every camel-case tv... name
		 * because '_' (0x5f) is greater than any uppercase letter. The counting continues unbroken
		 * from 0x4c46 on tvWechatTitle to 0x4c47 (19527) on tv_about_num.
		 */
		public static final int tv_about_num = 0x4c47;
		public static final int tv_accuracy_title = 0x4c48;
		public static final int tv_achievement_type_lev = 0x4c49;
		public static final int tv_adapter_button = 0x4c4a;
		public static final int tv_add_address = 0x4c4b;
		public static final int tv_add_address_for_empty = 0x4c4c;
		public static final int tv_add_point = 0x4c4d;
		public static final int tv_add_point_num = 0x4c4e;
		public static final int tv_add_point_text = 0x4c4f;
		public static final int tv_add_price_label = 0x4c50;
		public static final int tv_add_purchase_label = 0x4c51;
		public static final int tv_add_section_label = 0x4c52;
		public static final int tv_add_time = 0x4c53;
		public static final int tv_address = 0x4c54;
		public static final int tv_address_detail = 0x4c55;
		public static final int tv_address_edit = 0x4c56;
		public static final int tv_address_name = 0x4c57;
		public static final int tv_address_phone = 0x4c58;
		/**
		 * tv_adress_name (0x4c59) and tv_address_name (0x4c57) are separate identifiers with
		 * separate values. Each name must be used exactly as spelled here.
		 */
		public static final int tv_adress_name = 0x4c59;
		public static final int tv_aggrentment = 0x4c5a;
		public static final int tv_aggrentment_desc = 0x4c5b;
		public static final int tv_agreenment = 0x4c5c;
		public static final int tv_all_answer_num = 0x4c5d;
		public static final int tv_all_app = 0x4c5e;
		public static final int tv_all_pay = 0x4c5f;
		public static final int tv_already_refund = 0x4c60;
		public static final int tv_analysis = 0x4c61;
		public static final int tv_answer = 0x4c62;
		public static final int tv_answer_denominator = 0x4c63;
		public static final int tv_answer_numerator = 0x4c64;
		public static final int tv_answer_result_status_prompt = 0x4c65;
		public static final int tv_answer_sheet_finish = 0x4c66;
		public static final int tv_answer_sheet_no_finish = 0x4c67;
		public static final int tv_answer_sheet_title = 0x4c68;
		public static final int tv_answer_tag = 0x4c69;
		public static final int tv_answer_time = 0x4c6a;
		public static final int tv_anticrawl_title = 0x4c6b;
		public static final int tv_app_authorization = 0x4c6c;
		public static final int tv_appraise = 0x4c6d;
		public static final int tv_appraise_des = 0x4c6e;
		public static final int tv_apprise_photo = 0x4c6f;
		public static final int tv_area = 0x4c70;
		public static final int tv_area_code_mark = 0x4c71;
		public static final int tv_audio_name = 0x4c72;
		public static final int tv_audio_time = 0x4c73;
		public static final int tv_award_num = 0x4c74;
		public static final int tv_b_title = 0x4c75;
		public static final int tv_barrage_item_content = 0x4c76;
		public static final int tv_barrage_item_name = 0x4c77;
		public static final int tv_basic_addr = 0x4c78;
		public static final int tv_basic_tel = 0x4c79;
		public static final int tv_best_score = 0x4c7a;
		public static final int tv_body_hint_num = 0x4c7b;
		public static final int tv_body_title_name = 0x4c7c;
		public static final int tv_bottom_bar = 0x4c7d;
		public static final int tv_bottom_bar_tips = 0x4c7e;
		public static final int tv_bottom_line = 0x4c7f;
		public static final int tv_bottom_line_all = 0x4c80;
		public static final int tv_bottom_share = 0x4c81;
		public static final int tv_bottom_text = 0x4c82;
		public static final int tv_bottom_view = 0x4c83;
		public static final int tv_bottom_view_evaluate = 0x4c84;
		public static final int tv_bt_other_way = 0x4c85;
		public static final int tv_btn = 0x4c86;
		public static final int tv_btn_first = 0x4c87;
		public static final int tv_btn_ope = 0x4c88;
		public static final int tv_btn_second = 0x4c89;
		public static final int tv_bubble_guide = 0x4c8a;
		public static final int tv_bubble_guide2 = 0x4c8b;
		public static final int tv_business_time = 0x4c8c;
		public static final int tv_business_time_prompt = 0x4c8d;
		public static final int tv_button_text = 0x4c8e;
		/**
		 * tv_cache_size (0x4c8f) and tv_cachesize (0x4c90) are two distinct constants that are one
		 * apart in value. Nothing in this class links them.
		 */
		public static final int tv_cache_size = 0x4c8f;
		public static final int tv_cachesize = 0x4c90;
		public static final int tv_camera = 0x4c91;
		public static final int tv_camera_change_describe = 0x4c92;
		public static final int tv_camera_change_mirror_describe = 0x4c93;
		public static final int tv_camera_describe = 0x4c94;
		public static final int tv_camera_shield_desc = 0x4c95;
		public static final int tv_camera_tip = 0x4c96;
		public static final int tv_camera_tips = 0x4c97;
		public static final int tv_camera_tips1 = 0x4c98;
		public static final int tv_camera_tips2 = 0x4c99;
		public static final int tv_camera_view = 0x4c9a;
		public static final int tv_cancel = 0x4c9b;
		public static final int tv_cancel_attention = 0x4c9c;
		public static final int tv_cancel_share = 0x4c9d;
		public static final int tv_cancel_transfer = 0x4c9e;
		public static final int tv_carton_tip = 0x4c9f;
		public static final int tv_center_bottom_tips = 0x4ca0;
		public static final int tv_center_tips = 0x4ca1;
		public static final int tv_certification_num = 0x4ca2;
		public static final int tv_change_cancel = 0x4ca3;
		public static final int tv_change_ok = 0x4ca4;
		public static final int tv_change_one = 0x4ca5;
		public static final int tv_change_servers = 0x4ca6;
		public static final int tv_changeidentity_confirm = 0x4ca7;
		public static final int tv_changeidentity_tip = 0x4ca8;
		public static final int tv_channel_fold = 0x4ca9;
		public static final int tv_chat_close_tip = 0x4caa;
		public static final int tv_chat_message_box_title = 0x4cab;
		public static final int tv_chat_too_quick_tip = 0x4cac;
		/**
		 * tv_checkAll keeps an uppercase letter inside an underscore name. Sorting still treats it
		 * as plain ASCII, so 'A' puts it before tv_checkstand_copy, whose next letter is a
		 * lowercase 's'.
		 */
		public static final int tv_checkAll = 0x4cad;
		public static final int tv_checkstand_copy = 0x4cae;
		public static final int tv_checkstand_order = 0x4caf;
		public static final int tv_checkstand_time = 0x4cb0;
		public static final int tv_child_title = 0x4cb1;
		public static final int tv_choice_item = 0x4cb2;
		public static final int tv_choice_submit = 0x4cb3;
		public static final int tv_chose_sheng_shi_xian = 0x4cb4;
		public static final int tv_city = 0x4cb5;
		public static final int tv_city_number = 0x4cb6;
		public static final int tv_class = 0x4cb7;
		public static final int tv_class_amount = 0x4cb8;
		public static final int tv_class_appraise_des = 0x4cb9;
		public static final int tv_class_buy_type = 0x4cba;
		public static final int tv_class_count_range = 0x4cbb;
		public static final int tv_class_des = 0x4cbc;
		public static final int tv_class_entrance_text = 0x4cbd;
		public static final int tv_class_info = 0x4cbe;
		public static final int tv_class_name = 0x4cbf;
		public static final int tv_class_status = 0x4cc0;
		public static final int tv_class_time_range = 0x4cc1;
		public static final int tv_class_title = 0x4cc2;
		public static final int tv_classname = 0x4cc3;
		public static final int tv_close = 0x4cc4;
		public static final int tv_close_tip = 0x4cc5;
		public static final int tv_comment = 0x4cc6;
		public static final int tv_commit_cover = 0x4cc7;
		public static final int tv_confirm = 0x4cc8;
		public static final int tv_confirm_transfer = 0x4cc9;
		public static final int tv_connect_state = 0x4cca;
		public static final int tv_contact_infomation = 0x4ccb;
		public static final int tv_content = 0x4ccc;
		public static final int tv_content_des = 0x4ccd;
		public static final int tv_copy_wx = 0x4cce;
		public static final int tv_count_down = 0x4ccf;
		public static final int tv_count_price = 0x4cd0;
		public static final int tv_coupon_count = 0x4cd1;
		public static final int tv_coupon_detail = 0x4cd2;
		public static final int tv_coupon_detail_head = 0x4cd3;
		public static final int tv_coupon_detail_icon = 0x4cd4;
		public static final int tv_coupon_detail_price = 0x4cd5;
		public static final int tv_coupon_detail_title = 0x4cd6;
		public static final int tv_coupon_discount = 0x4cd7;
		public static final int tv_coupon_new = 0x4cd8;
		public static final int tv_coupon_title = 0x4cd9;
		public static final int tv_coupon_title_ll = 0x4cda;
		public static final int tv_course = 0x4cdb;
		public static final int tv_course_address = 0x4cdc;
		public static final int tv_course_column_line_name_daily = 0x4cdd;
		public static final int tv_course_count = 0x4cde;
		public static final int tv_course_datetime = 0x4cdf;
		public static final int tv_course_keypoint_title = 0x4ce0;
		public static final int tv_course_lableview = 0x4ce1;
		public static final int tv_course_list_class_adress = 0x4ce2;
		public static final int tv_course_location = 0x4ce3;
		public static final int tv_course_price = 0x4ce4;
		public static final int tv_course_priceUnit = 0x4ce5;
		public static final int tv_course_price_label = 0x4ce6;
		public static final int tv_course_ready_contact_service = 0x4ce7;
		public static final int tv_course_teacher = 0x4ce8;
		public static final int tv_course_time = 0x4ce9;
		public static final int tv_course_title = 0x4cea;
		public static final int tv_crop_tip = 0x4ceb;
		public static final int tv_csready_enter = 0x4cec;
		public static final int tv_csready_enter_text = 0x4ced;
		public static final int tv_csready_task_courseware_progress_desc = 0x4cee;
		public static final int tv_csready_task_desc = 0x4cef;
		public static final int tv_csready_task_desc_title = 0x4cf0;
		public static final int tv_csready_task_hardware_device = 0x4cf1;
		public static final int tv_csready_task_hareware_hint = 0x4cf2;
		public static final int tv_csready_task_premission_must_tag = 0x4cf3;
		public static final int tv_csready_task_restart = 0x4cf4;
		public static final int tv_csready_task_start = 0x4cf5;
		public static final int tv_csready_task_title = 0x4cf6;
		public static final int tv_cup = 0x4cf7;
		public static final int tv_cur_page_num = 0x4cf8;
		public static final int tv_cur_time = 0x4cf9;
		public static final int tv_current_data_time = 0x4cfa;
		public static final int tv_current_letter = 0x4cfb;
		public static final int tv_current_time = 0x4cfc;
		public static final int tv_custom_send = 0x4cfd;
		public static final int tv_cut_line = 0x4cfe;
		public static final int tv_data_empty = 0x4cff;
		public static final int tv_date_time = 0x4d00;
		public static final int tv_debug_info = 0x4d01;
		public static final int tv_del_address = 0x4d02;
		public static final int tv_dentity_change_subtitle = 0x4d03;
		public static final int tv_des_hint = 0x4d04;
		public static final int tv_des_hint_next = 0x4d05;
		public static final int tv_desc = 0x4d06;
		public static final int tv_detail_info = 0x4d07;
		public static final int tv_details = 0x4d08;
		public static final int tv_device_describe = 0x4d09;
		public static final int tv_device_name = 0x4d0a;
		public static final int tv_dialog_acc_merge_loading = 0x4d0b;
		public static final int tv_dialog_cancle_dismiss = 0x4d0c;
		public static final int tv_dialog_coupon_btn = 0x4d0d;
		public static final int tv_dialog_coupon_msg = 0x4d0e;
		public static final int tv_dialog_coupon_title = 0x4d0f;
		public static final int tv_dialog_course_time_hour = 0x4d10;
		public static final int tv_dialog_course_time_min = 0x4d11;
		public static final int tv_dialog_course_time_second = 0x4d12;
		public static final int tv_dialog_course_title = 0x4d13;
		public static final int tv_dialog_info = 0x4d14;
		public static final int tv_dialog_info_iv = 0x4d15;
		public static final int tv_dialog_info_rl = 0x4d16;
		public static final int tv_dialog_tal_acc_agree = 0x4d17;
		public static final int tv_dialog_tal_acc_close = 0x4d18;
		public static final int tv_dialog_tal_acc_one_touch_protocol = 0x4d19;
		public static final int tv_dialog_tal_acc_one_touch_protocol_center = 0x4d1a;
		public static final int tv_dialog_tal_acc_one_touch_web_title = 0x4d1b;
		public static final int tv_dialog_tal_acc_refuse = 0x4d1c;
		public static final int tv_dialog_tal_acc_share_account = 0x4d1d;
		public static final int tv_dialog_tal_acc_share_know = 0x4d1e;
		public static final int tv_dialog_tal_acc_share_login = 0x4d1f;
		public static final int tv_dialog_tal_acc_share_nickname = 0x4d20;
		public static final int tv_dialog_tal_acc_share_protocol = 0x4d21;
		public static final int tv_dialog_tal_acc_share_web_title = 0x4d22;
		public static final int tv_dialog_text1 = 0x4d23;
		public static final int tv_dialog_text2 = 0x4d24;
		public static final int tv_dialog_text3 = 0x4d25;
		/**
		 * tv_dialog_title (0x4d26 = 19750) is unrelated in value to tvDialogTitle (0x4b75). Both
		 * are public, so callers choose between them only by name.
		 */
		public static final int tv_dialog_title = 0x4d26;
		public static final int tv_dialot_dot = 0x4d27;
		public static final int tv_discounts_status = 0x4d28;
		public static final int tv_distance = 0x4d29;
		public static final int tv_district = 0x4d2a;
		public static final int tv_duration = 0x4d2b;
		public static final int tv_edit_full_address = 0x4d2c;
		public static final int tv_edit_tel = 0x4d2d;
		/**
		 * This is the largest value in the class, 0x4d2e (19758). Every value here is positive and
		 * fits in 16 bits, since 0x4d2e is below 0x8000 (32768), so narrowing any of them to short
		 * or char keeps it unchanged.
		 */
		public static final int tv_email_result_dialog = 0x4d2e;
	
    }


    /**
     * Entries are sorted by name, and their values rise by exactly one from 0x0000310a to
     * 0x00003271. That gives 0x3271 - 0x310a + 1 = 0x168 = 360 ids, one per field. Keep every
     * value unique within this class. Two fields with the same value used as case labels in one
     * switch fail to compile, and any map keyed by the value would merge them.
     */
    public static final class drawable {
        /**
         * This is the lowest id in the range: 0x0000310a is 12554 decimal. Inserting a new name in
         * sorted position and renumbering shifts every later value by one. Code that reads the
         * field stays correct after that, but any stored copy of the bare number no longer
         * matches.
         */
        public static final int online_pad_image_small_class_submit = 0x0000310a;
        public static final int online_pad_image_small_class_support = 0x0000310b;
        public static final int online_pad_image_small_class_support_normal = 0x0000310c;
        public static final int online_pad_image_small_class_tutor_normal = 0x0000310d;
        public static final int online_pad_image_white_hand = 0x0000310e;
        public static final int online_pad_interact_restclass_bg = 0x0000310f;
        public static final int online_pad_interact_restclass_bg2 = 0x00003110;
        public static final int online_pad_interact_restclass_drink = 0x00003111;
        public static final int online_pad_navigation_capture_img = 0x00003112;
        public static final int online_pad_navition_icon_back = 0x00003113;
        public static final int online_pad_note_cancle = 0x00003114;
        public static final int online_pad_note_msg = 0x00003115;
        public static final int online_pad_note_tip = 0x00003116;
        public static final int online_pad_pen_tip_img = 0x00003117;
        public static final int online_pad_playback_tip_icon = 0x00003118;
        public static final int online_pad_red_bag_rank_bg = 0x00003119;
        public static final int online_pad_red_bag_rank_tag_bg = 0x0000311a;
        public static final int online_pad_scrollbar_ry = 0x0000311b;
        public static final int online_pad_seat_group_bg = 0x0000311c;
        public static final int online_pad_seat_group_rank1 = 0x0000311d;
        public static final int online_pad_seat_group_rank2 = 0x0000311e;
        public static final int online_pad_seat_group_rank3 = 0x0000311f;
        public static final int online_pad_seat_group_rank_other = 0x00003120;
        public static final int online_pad_seat_point = 0x00003121;
        public static final int online_pad_seat_toast_camera_close = 0x00003122;
        public static final int online_pad_seat_toast_camera_open = 0x00003123;
        public static final int online_pad_seat_toast_mic_close = 0x00003124;
        public static final int online_pad_seat_toast_mic_open = 0x00003125;
        public static final int online_pad_selector_small_class_navigation_alert = 0x00003126;
        public static final int online_pad_selector_small_class_navigation_capture = 0x00003127;
        public static final int online_pad_selector_small_class_navigation_class_rank_msg = 0x00003128;
        public static final int online_pad_selector_small_class_navigation_custom_service = 0x00003129;
        public static final int online_pad_selector_small_class_navigation_exit = 0x0000312a;
        public static final int online_pad_selector_small_class_navigation_more = 0x0000312b;
        public static final int online_pad_selector_small_class_navigation_submit = 0x0000312c;
        public static final int online_pad_selector_small_class_navigation_tutor_msg = 0x0000312d;
        public static final int online_pad_shape_achieve_adapter_left_bg = 0x0000312e;
        public static final int online_pad_shape_head_pick_bg = 0x0000312f;
        public static final int online_pad_shape_image_pick_selected = 0x00003130;
        public static final int online_pad_shape_navigation_student_num_bg = 0x00003131;
        public static final int online_pad_shape_note_connect_bg = 0x00003132;
        public static final int online_pad_shape_playback_point = 0x00003133;
        public static final int online_pad_shape_programmegame_time_bg = 0x00003134;
        public static final int online_pad_shape_question_exam_notes_agree_bg = 0x00003135;
        public static final int online_pad_shape_question_exam_notes_agree_gray_bg = 0x00003136;
        public static final int online_pad_shape_question_exam_notes_content_bg = 0x00003137;
        public static final int online_pad_shape_question_exam_notes_recycler_bg = 0x00003138;
        public static final int online_pad_shape_question_exam_timer_bg = 0x00003139;
        public static final int online_pad_shape_question_exam_txt_notes_bg = 0x0000313a;
        public static final int online_pad_shape_question_voice_tip_rect_bg = 0x0000313b;
        public static final int online_pad_shape_question_voice_wave_circle_bg = 0x0000313c;
        public static final int online_pad_shape_radius_4_202c203e = 0x0000313d;
        public static final int online_pad_shape_toast_bg = 0x0000313e;
        public static final int online_pad_small_coursegame_try = 0x0000313f;
        public static final int online_pad_small_shape_coursegame_bg = 0x00003140;
        /**
         * The seven sound_ fields occupy 0x3141 through 0x3147 in name order, so sound_00000 + 3
         * equals sound_00003 (0x3144). That arithmetic only holds while nothing is inserted
         * between them. Referring to each field by name keeps working after any renumbering.
         */
        public static final int online_pad_sound_00000 = 0x00003141;
        public static final int online_pad_sound_00001 = 0x00003142;
        public static final int online_pad_sound_00002 = 0x00003143;
        public static final int online_pad_sound_00003 = 0x00003144;
        public static final int online_pad_sound_00004 = 0x00003145;
        public static final int online_pad_sound_00005 = 0x00003146;
        public static final int online_pad_sound_00006 = 0x00003147;
        /**
         * This sorts straight after the numbered sound_ fields, so it takes the next value,
         * 0x3148, one past online_pad_sound_00006 at 0x3147.
         */
        public static final int online_pad_sound_animation_list = 0x00003148;
        public static final int online_pad_toast_bg = 0x00003149;
        public static final int online_pad_toast_icon_light_max = 0x0000314a;
        public static final int online_pad_view_loading_course_bg = 0x0000314b;
        public static final int online_pad_view_loading_course_slide_bg = 0x0000314c;
        public static final int online_pad_view_play_back_tips_bg = 0x0000314d;
        public static final int online_pad_volume_up = 0x0000314e;
        /**
         * Values follow the full name, not the feature. Related names therefore land far apart,
         * for example online_pad_toast_bg at 0x3149 and online_shape_toast_bg at 0x31ff. A range
         * check on the values cannot select one feature's ids.
         */
        public static final int online_person_settle_title_a = 0x0000314f;
        public static final int online_person_settle_title_b = 0x00003150;
        public static final int online_person_settle_title_c = 0x00003151;
        public static final int online_person_settle_title_d = 0x00003152;
        public static final int online_person_settle_title_light = 0x00003153;
        public static final int online_phone_shape_class_line_item = 0x00003154;
        public static final int online_phone_small_image_question_bg = 0x00003155;
        public static final int online_phone_small_image_question_game_pk_match_bg = 0x00003156;
        public static final int online_phone_small_image_question_game_pk_result_comeon = 0x00003157;
        public static final int online_phone_small_image_question_game_pk_result_tie = 0x00003158;
        public static final int online_phone_small_image_question_game_pk_result_win = 0x00003159;
        public static final int online_phone_small_image_question_onlinetest_start = 0x0000315a;
        public static final int online_photo_wall_pop_bg = 0x0000315b;
        public static final int online_praise_text_bg = 0x0000315c;
        public static final int online_progress_mask_ui = 0x0000315d;
        public static final int online_progressbar_line = 0x0000315e;
        public static final int online_question_analysis_colour_bar = 0x0000315f;
        public static final int online_question_analysis_item_info_bg = 0x00003160;
        public static final int online_question_commit_all_close = 0x00003161;
        public static final int online_question_frame_add_time = 0x00003162;
        public static final int online_question_frame_timer = 0x00003163;
        public static final int online_scready_android_pad = 0x00003164;
        public static final int online_scready_android_phone = 0x00003165;
        public static final int online_scready_ios_pad = 0x00003166;
        public static final int online_scready_ios_pc = 0x00003167;
        public static final int online_scready_ios_phone = 0x00003168;
        public static final int online_scready_recommend = 0x00003169;
        public static final int online_scready_window_pc = 0x0000316a;
        public static final int online_seat_box_win_title_chaosheng = 0x0000316b;
        public static final int online_seat_box_win_title_dashen = 0x0000316c;
        public static final int online_seat_box_win_title_gaosheou = 0x0000316d;
        public static final int online_seat_box_win_title_mengxin = 0x0000316e;
        public static final int online_seat_box_win_title_nengshou = 0x0000316f;
        public static final int online_seat_box_win_title_xueshen = 0x00003170;
        public static final int online_seat_box_win_title_xuesheng = 0x00003171;
        public static final int online_seat_ic_teacher_close_camera = 0x00003172;
        public static final int online_seat_ic_teacher_close_ear = 0x00003173;
        public static final int online_seat_stage_bg = 0x00003174;
        public static final int online_seat_teacher_close_camera = 0x00003175;
        public static final int online_seat_teacher_hint_bg = 0x00003176;
        public static final int online_selector_key_board_alp = 0x00003177;
        public static final int online_selector_key_board_alp_change_a = 0x00003178;
        public static final int online_selector_key_board_alp_change_a_cap = 0x00003179;
        public static final int online_selector_key_board_commit_hand_in_question = 0x0000317a;
        public static final int online_selector_key_board_commit_tick = 0x0000317b;
        public static final int online_selector_key_board_del = 0x0000317c;
        public static final int online_selector_keyboard_private_box = 0x0000317d;
        public static final int online_selector_message_box_chat_input_face = 0x0000317e;
        public static final int online_selector_message_box_chat_input_voice = 0x0000317f;
        public static final int online_selector_message_box_gray_emotion = 0x00003180;
        public static final int online_selector_message_box_gray_keyboard = 0x00003181;
        public static final int online_selector_message_box_send = 0x00003182;
        public static final int online_selector_message_script_bg = 0x00003183;
        public static final int online_selector_num_key_board_cle = 0x00003184;
        public static final int online_selector_num_key_board_del = 0x00003185;
        public static final int online_selector_num_key_board_fraction = 0x00003186;
        public static final int online_selector_rectangle_gray_bg = 0x00003187;
        public static final int online_selector_voice_play = 0x00003188;
        public static final int online_selector_voice_re = 0x00003189;
        public static final int online_selector_voice_record = 0x0000318a;
        public static final int online_selector_voice_stop = 0x0000318b;
        public static final int online_selector_voice_submitt = 0x0000318c;
        public static final int online_shape_analysis_click_bg = 0x0000318d;
        public static final int online_shape_analysis_item_no_answer = 0x0000318e;
        public static final int online_shape_analysis_item_no_answer_select = 0x0000318f;
        public static final int online_shape_analysis_item_right = 0x00003190;
        public static final int online_shape_analysis_item_right_select = 0x00003191;
        public static final int online_shape_analysis_item_wrong = 0x00003192;
        public static final int online_shape_analysis_item_wrong_select = 0x00003193;
        public static final int online_shape_answer_sheet_finish = 0x00003194;
        public static final int online_shape_answer_sheet_finish_1 = 0x00003195;
        public static final int online_shape_answer_sheet_not_finish = 0x00003196;
        public static final int online_shape_answer_sheet_not_finish_1 = 0x00003197;
        public static final int online_shape_answer_sheet_submit = 0x00003198;
        public static final int online_shape_base_toast_bg = 0x00003199;
        public static final int online_shape_bg_achievement_rank_item = 0x0000319a;
        public static final int online_shape_bg_class_rank = 0x0000319b;
        public static final int online_shape_bg_class_rank_item = 0x0000319c;
        public static final int online_shape_bg_radius_22_10ffffff = 0x0000319d;
        public static final int online_shape_bg_radius_22_80ffffff = 0x0000319e;
        public static final int online_shape_bg_radius_22_ffe047 = 0x0000319f;
        public static final int online_shape_bg_radius_38_60ffffff = 0x000031a0;
        public static final int online_shape_bg_radius_4 = 0x000031a1;
        public static final int online_shape_bg_radius_8 = 0x000031a2;
        public static final int online_shape_bg_radius_90 = 0x000031a3;
        public static final int online_shape_bg_radius_press_play = 0x000031a4;
        public static final int online_shape_bg_radius_select_graffi = 0x000031a5;
        public static final int online_shape_bg_radius_select_graffi_pen = 0x000031a6;
        public static final int online_shape_bg_red_bag_rank = 0x000031a7;
        public static final int online_shape_bg_voice_view = 0x000031a8;
        public static final int online_shape_chat_input_gray_bg = 0x000031a9;
        public static final int online_shape_class_evaluation_bg = 0x000031aa;
        public static final int online_shape_csready_premission_must_tag = 0x000031ab;
        public static final int online_shape_dialog_bg = 0x000031ac;
        public static final int online_shape_dialog_btn_blue = 0x000031ad;
        public static final int online_shape_dialog_btn_gray = 0x000031ae;
        public static final int online_shape_dialog_btn_origin = 0x000031af;
        public static final int online_shape_dialog_btn_origin_gray = 0x000031b0;
        public static final int online_shape_dialog_btn_yellow = 0x000031b1;
        public static final int online_shape_dialog_white_bg = 0x000031b2;
        public static final int online_shape_emotion_delete_bg = 0x000031b3;
        public static final int online_shape_emotion_down_gray = 0x000031b4;
        public static final int online_shape_emotion_send_bg = 0x000031b5;
        public static final int online_shape_emotion_send_bg_high = 0x000031b6;
        public static final int online_shape_frame_add_time_bg = 0x000031b7;
        public static final int online_shape_frame_click_bg = 0x000031b8;
        public static final int online_shape_frame_exam_notice_wait_bg = 0x000031b9;
        public static final int online_shape_frame_item_answer = 0x000031ba;
        public static final int online_shape_frame_item_no_answer = 0x000031bb;
        public static final int online_shape_frame_item_select = 0x000031bc;
        public static final int online_shape_frame_no_click_bg = 0x000031bd;
        public static final int online_shape_histogram_head_bg = 0x000031be;
        /**
         * The double underscore is part of the field name, and references must spell it exactly.
         * It also fixes the order: '_' (0x5F) sorts before 'b' (0x62), so key_board__clear_bg
         * comes before key_board_bg and takes the lower value, 0x31bf against 0x31c1.
         */
        public static final int online_shape_key_board__clear_bg = 0x000031bf;
        public static final int online_shape_key_board__clear_bg_press = 0x000031c0;
        public static final int online_shape_key_board_bg = 0x000031c1;
        public static final int online_shape_key_board_bg_press = 0x000031c2;
        public static final int online_shape_key_board_cursor = 0x000031c3;
        public static final int online_shape_keyboard_item_bg = 0x000031c4;
        public static final int online_shape_keyboard_num_mark = 0x000031c5;
        public static final int online_shape_label_detail_correction_bg = 0x000031c6;
        public static final int online_shape_label_next_pre_bg = 0x000031c7;
        public static final int online_shape_leave_interact_bg = 0x000031c8;
        public static final int online_shape_message_box_chat_bg = 0x000031c9;
        public static final int online_shape_message_box_chat_bg_stu = 0x000031ca;
        public static final int online_shape_message_box_chat_bg_tutor = 0x000031cb;
        public static final int online_shape_message_box_chat_input_bg = 0x000031cc;
        public static final int online_shape_message_box_chat_input_text_bg = 0x000031cd;
        public static final int online_shape_message_box_cursor_bg = 0x000031ce;
        public static final int online_shape_message_box_new_bg = 0x000031cf;
        public static final int online_shape_message_box_new_blue_bg = 0x000031d0;
        public static final int online_shape_message_box_voice_input_bg = 0x000031d1;
        public static final int online_shape_message_input_bg = 0x000031d2;
        public static final int online_shape_message_time_item_bg = 0x000031d3;
        public static final int online_shape_pen_scrollbar_ry = 0x000031d4;
        public static final int online_shape_permission_btn_set = 0x000031d5;
        public static final int online_shape_permission_dialog_below = 0x000031d6;
        public static final int online_shape_permission_dialog_btn_set = 0x000031d7;
        public static final int online_shape_permission_dialog_up = 0x000031d8;
        public static final int online_shape_person_settle_tag = 0x000031d9;
        public static final int online_shape_question_analysis_txt_bg_phone_small = 0x000031da;
        public static final int online_shape_question_answer_sheet_bg = 0x000031db;
        public static final int online_shape_question_challenge_choices_item_bg = 0x000031dc;
        public static final int online_shape_question_challenge_choices_item_key_gray1 = 0x000031dd;
        public static final int online_shape_question_challenge_choices_item_key_gray2 = 0x000031de;
        public static final int online_shape_question_challenge_choices_item_key_green2 = 0x000031df;
        public static final int online_shape_question_challenge_choices_item_key_orange2 = 0x000031e0;
        public static final int online_shape_question_challenge_choices_item_key_red2 = 0x000031e1;
        public static final int online_shape_question_challenge_progress_bg = 0x000031e2;
        public static final int online_shape_question_challenge_progress_bg_1 = 0x000031e3;
        public static final int online_shape_question_challenge_progress_no_bg = 0x000031e4;
        public static final int online_shape_question_dialog_bg = 0x000031e5;
        public static final int online_shape_question_paper_txt_bg = 0x000031e6;
        public static final int online_shape_question_paper_txt_bg_small = 0x000031e7;
        public static final int online_shape_question_stem_audio_bg = 0x000031e8;
        public static final int online_shape_question_stem_big = 0x000031e9;
        public static final int online_shape_radius_3_ffffff = 0x000031ea;
        public static final int online_shape_rectangle_cc_gray_bg = 0x000031eb;
        public static final int online_shape_rectangle_gray_bg = 0x000031ec;
        public static final int online_shape_red_bag_sure_bg = 0x000031ed;
        public static final int online_shape_report_card_bg = 0x000031ee;
        public static final int online_shape_report_card_error = 0x000031ef;
        public static final int online_shape_report_card_no = 0x000031f0;
        public static final int online_shape_report_card_right = 0x000031f1;
        public static final int online_shape_report_card_say_index_bg = 0x000031f2;
        public static final int online_shape_rest_bg = 0x000031f3;
        public static final int online_shape_rest_icon_bg = 0x000031f4;
        public static final int online_shape_restclass_icon_bg = 0x000031f5;
        public static final int online_shape_rich_text_gap_left = 0x000031f6;
        public static final int online_shape_rich_text_gap_right = 0x000031f7;
        public static final int online_shape_same_screen_histogram_bg = 0x000031f8;
        public static final int online_shape_same_screen_histogram_green = 0x000031f9;
        public static final int online_shape_same_screen_histogram_white = 0x000031fa;
        public static final int online_shape_settle_person_namebackground = 0x000031fb;
        public static final int online_shape_tiredout_tagview = 0x000031fc;
        public static final int online_shape_tireout_righttips = 0x000031fd;
        public static final int online_shape_tireout_righttips_upgrade = 0x000031fe;
        public static final int online_shape_toast_bg = 0x000031ff;
        public static final int online_shape_toast_bg_1 = 0x00003200;
        public static final int online_shape_toast_input = 0x00003201;
        public static final int online_shape_vod_play_analysis_item_no_answer = 0x00003202;
        public static final int online_shape_vod_play_analysis_item_no_answer_select = 0x00003203;
        public static final int online_shape_vod_play_analysis_item_off_answer = 0x00003204;
        public static final int online_shape_vod_play_analysis_item_off_answer_15 = 0x00003205;
        public static final int online_shape_vod_play_analysis_item_off_answer_select = 0x00003206;
        public static final int online_shape_vod_play_analysis_item_right = 0x00003207;
        public static final int online_shape_vod_play_analysis_item_wrong = 0x00003208;
        public static final int online_shape_vod_play_frame_click_bg = 0x00003209;
        public static final int online_shape_vod_play_frame_click_bg_phone = 0x0000320a;
        public static final int online_shape_vod_play_lattice_pen_frame_969ca3 = 0x0000320b;
        public static final int online_shape_vod_play_lattice_pen_frame_fa9e00 = 0x0000320c;
        public static final int online_shape_vod_play_lattice_pen_frame_feefd6 = 0x0000320d;
        public static final int online_shape_vod_play_lattice_pen_subjective_tag_bg = 0x0000320e;
        public static final int online_shape_vod_play_pen_connect_click_bg = 0x0000320f;
        public static final int online_shape_vod_play_pen_tips_bg = 0x00003210;
        public static final int online_shape_webview_retry_bg = 0x00003211;
        public static final int online_shape_webview_top_bar_bg = 0x00003212;
        public static final int online_small_class_show_answer_toast = 0x00003213;
        public static final int online_small_class_show_wrong_answer_toast = 0x00003214;
        public static final int online_structure_content_empty = 0x00003215;
        public static final int online_subject_box_item_correction = 0x00003216;
        public static final int online_subject_box_item_default_pic = 0x00003217;
        public static final int online_subject_box_item_error = 0x00003218;
        public static final int online_subject_box_item_half_right = 0x00003219;
        public static final int online_subject_box_item_rigth = 0x0000321a;
        public static final int online_survey_pickerview_recycler_bg = 0x0000321b;
        public static final int online_survey_pickerview_recycler_item_choose_bg = 0x0000321c;
        public static final int online_switch_disenable_close = 0x0000321d;
        public static final int online_switch_disenable_open = 0x0000321e;
        public static final int online_switch_enable_selector = 0x0000321f;
        public static final int online_switch_selector = 0x00003220;
        public static final int online_syn_course_loading_error_book = 0x00003221;
        public static final int online_syn_screen_loading = 0x00003222;
        public static final int online_syn_screen_loading_bg_blue = 0x00003223;
        public static final int online_syn_screen_loading_bg_red = 0x00003224;
        public static final int online_syn_screen_loading_bg_yello = 0x00003225;
        public static final int online_syn_shape_view_refresh_bg = 0x00003226;
        public static final int online_syn_view_loading_course_bg = 0x00003227;
        public static final int online_syn_view_loading_course_slide_bg = 0x00003228;
        public static final int online_text_enable_selector = 0x00003229;
        public static final int online_title_updata_no = 0x0000322a;
        public static final int online_title_updata_no_playback_shape = 0x0000322b;
        public static final int online_title_updata_no_shape = 0x0000322c;
        public static final int online_title_updata_no_small = 0x0000322d;
        public static final int online_toast_progress = 0x0000322e;
        public static final int online_top_toast_bg = 0x0000322f;
        public static final int online_view_play_back_tips_bg = 0x00003230;
        public static final int online_vod_play_lattice_pen_electric = 0x00003231;
        public static final int online_vod_play_lattice_pen_frame_head_bg = 0x00003232;
        public static final int online_vod_play_lattice_pen_pdf_close = 0x00003233;
        public static final int online_vod_play_lattice_pen_pdf_open = 0x00003234;
        public static final int online_vod_play_lattice_pen_subjective_tag_time = 0x00003235;
        public static final int online_vod_play_pad_interact_restclass_drink = 0x00003236;
        public static final int online_vod_play_pen_tips = 0x00003237;
        public static final int online_xlose_settlement_head_headtextbackground = 0x00003238;
        public static final int online_xol_business_group_photo_bscreen_bg = 0x00003239;
        public static final int online_xol_business_group_photo_bscreen_monkey = 0x0000323a;
        public static final int online_xol_business_group_photo_bscreen_photo = 0x0000323b;
        public static final int online_xolsc_accompany_teacher_chat = 0x0000323c;
        public static final int online_xolsc_achieve_first_bg = 0x0000323d;
        public static final int online_xolsc_achievement_title_border_gaoshou = 0x0000323e;
        public static final int online_xolsc_achievement_title_border_nengshou = 0x0000323f;
        public static final int online_xolsc_achievement_title_border_shenwang = 0x00003240;
        public static final int online_xolsc_achievement_title_border_xinshou = 0x00003241;
        public static final int online_xolsc_achievement_title_border_xueba = 0x00003242;
        public static final int online_xolsc_achievement_title_border_xueba1 = 0x00003243;
        public static final int online_xolsc_achievement_title_border_xueba2 = 0x00003244;
        public static final int online_xolsc_achievement_title_border_xueba3 = 0x00003245;
        public static final int online_xolsc_achievement_title_border_xueshen = 0x00003246;
        public static final int online_xolsc_achievement_title_border_xuesheng = 0x00003247;
        public static final int online_xolsc_achievement_title_border_xuesheng1 = 0x00003248;
        public static final int online_xolsc_achievement_title_border_xuesheng2 = 0x00003249;
        public static final int online_xolsc_ai_correct_close = 0x0000324a;
        public static final int online_xolsc_anim_loading_thinner_white = 0x0000324b;
        public static final int online_xolsc_answer_countdown_icon = 0x0000324c;
        public static final int online_xolsc_answer_left_arrow_disable_icon = 0x0000324d;
        public static final int online_xolsc_answer_left_arrow_enable_icon = 0x0000324e;
        public static final int online_xolsc_answer_right_arrow_disable_icon = 0x0000324f;
        public static final int online_xolsc_answer_right_arrow_enable_icon = 0x00003250;
        public static final int online_xolsc_attention_off_enable = 0x00003251;
        public static final int online_xolsc_attention_on_enable = 0x00003252;
        public static final int online_xolsc_bg_radius_4_50ffffff = 0x00003253;
        public static final int online_xolsc_bg_seat_item_border = 0x00003254;
        public static final int online_xolsc_bg_seat_list_page = 0x00003255;
        public static final int online_xolsc_bg_seat_list_page_normal = 0x00003256;
        public static final int online_xolsc_bg_seat_list_page_press = 0x00003257;
        public static final int online_xolsc_bg_seat_list_page_selector = 0x00003258;
        public static final int online_xolsc_board_borad_bg = 0x00003259;
        public static final int online_xolsc_board_borad_white_bg = 0x0000325a;
        public static final int online_xolsc_business_go_progress_normal = 0x0000325b;
        public static final int online_xolsc_business_image_index_bg_pad = 0x0000325c;
        public static final int online_xolsc_business_image_index_selected_bg_pad = 0x0000325d;
        public static final int online_xolsc_business_image_signin_group_flag_blue = 0x0000325e;
        public static final int online_xolsc_business_image_signin_group_flag_green = 0x0000325f;
        public static final int online_xolsc_business_image_signin_group_flag_orange = 0x00003260;
        public static final int online_xolsc_business_image_signin_group_flag_purple = 0x00003261;
        public static final int online_xolsc_business_image_signin_group_flag_rose = 0x00003262;
        public static final int online_xolsc_business_image_signin_group_flag_yellow = 0x00003263;
        public static final int online_xolsc_business_shape_group_background = 0x00003264;
        public static final int online_xolsc_business_view_achievement_rank_tipsbackground = 0x00003265;
        public static final int online_xolsc_business_view_bubble_tag = 0x00003266;
        public static final int online_xolsc_card_back = 0x00003267;
        public static final int online_xolsc_card_bg_light = 0x00003268;
        public static final int online_xolsc_card_front = 0x00003269;
        public static final int online_xolsc_chat_area_closed = 0x0000326a;
        public static final int online_xolsc_chat_area_open = 0x0000326b;
        public static final int online_xolsc_chat_empty = 0x0000326c;
        public static final int online_xolsc_chat_input_status_lock_icon = 0x0000326d;
        public static final int online_xolsc_chat_item_title_gaoshou = 0x0000326e;
        public static final int online_xolsc_chat_item_title_nengshou = 0x0000326f;
        public static final int online_xolsc_chat_item_title_shenwang = 0x00003270;
        /**
         * This is the highest id: 0x00003271 is 12913 decimal. Continuing the +1 sequence, a name
         * sorting after this one would take 0x3272, and one sorting earlier would push this field
         * up by one.
         */
        public static final int online_xolsc_chat_item_title_xinshou = 0x00003271;
    


    /**
     * Drawable resource ids.
     */
        /**
         * The first id in this class. Neighbouring ids are one apart, but only because of name
         * order. xueba, xueshen and xuesheng get 12914, 12915 and 12916 because "xueba" sorts
         * before "xueshen", and "xueshen" is a prefix of "xuesheng".
         */
        public final static int online_xolsc_chat_item_title_xueba = 12914;
        public final static int online_xolsc_chat_item_title_xueshen = 12915;
        public final static int online_xolsc_chat_item_title_xuesheng = 12916;
        public final static int online_xolsc_chat_not_support = 12917;
        public final static int online_xolsc_course_keypoint_my_icon = 12918;
        public final static int online_xolsc_course_keypoint_page_icon = 12919;
        public final static int online_xolsc_course_keypoint_section_icon = 12920;
        public final static int online_xolsc_course_loading_airplane = 12921;
        public final static int online_xolsc_course_loading_bg = 12922;
        public final static int online_xolsc_custom_emoji_aixin = 12923;
        public final static int online_xolsc_custom_emoji_aixinlian = 12924;
        public final static int online_xolsc_custom_emoji_aoman = 12925;
        public final static int online_xolsc_custom_emoji_biji = 12926;
        public final static int online_xolsc_custom_emoji_ciya = 12927;
        public final static int online_xolsc_custom_emoji_cool = 12928;
        public final static int online_xolsc_custom_emoji_daxiao = 12929;
        public final static int online_xolsc_custom_emoji_dianzan = 12930;
        public final static int online_xolsc_custom_emoji_fangdajing = 12931;
        public final static int online_xolsc_custom_emoji_feiwen = 12932;
        public final static int online_xolsc_custom_emoji_guzhang = 12933;
        public final static int online_xolsc_custom_emoji_jingya = 12934;
        public final static int online_xolsc_custom_emoji_jirou = 12935;
        public final static int online_xolsc_custom_emoji_ke = 12936;
        public final static int online_xolsc_custom_emoji_lihua = 12937;
        public final static int online_xolsc_custom_emoji_liuhan = 12938;
        public final static int online_xolsc_custom_emoji_liulei = 12939;
        public final static int online_xolsc_custom_emoji_momotou = 12940;
        public final static int online_xolsc_custom_emoji_ok = 12941;
        public final static int online_xolsc_custom_emoji_qingzhu = 12942;
        public final static int online_xolsc_custom_emoji_tanshou = 12943;
        public final static int online_xolsc_custom_emoji_tushetou = 12944;
        public final static int online_xolsc_custom_emoji_xinsui = 12945;
        public final static int online_xolsc_custom_emoji_xu = 12946;
        public final static int online_xolsc_custom_emoji_xuanyun = 12947;
        public final static int online_xolsc_custom_emoji_ye = 12948;
        public final static int online_xolsc_custom_emoji_youling = 12949;
        public final static int online_xolsc_custom_emoji_zhoumei = 12950;
        public final static int online_xolsc_custom_emoji_zzz = 12951;
        public final static int online_xolsc_device_alert_camera_error_ic = 12952;
        public final static int online_xolsc_device_alert_close_ic = 12953;
        public final static int online_xolsc_device_alert_degrade_ic = 12954;
        public final static int online_xolsc_device_alert_enter_ic = 12955;
        public final static int online_xolsc_device_alert_ethernet_bad_ic = 12956;
        public final static int online_xolsc_device_alert_mic_error_ic = 12957;
        public final static int online_xolsc_device_alert_mobile_bad_ic = 12958;
        public final static int online_xolsc_device_alert_network_error_ic = 12959;
        public final static int online_xolsc_device_alert_wifi_bad_ic = 12960;
        public final static int online_xolsc_dialog_studydone_bg = 12961;
        public final static int online_xolsc_epointcard_bg_gradient = 12962;
        public final static int online_xolsc_epointcard_divider = 12963;
        public final static int online_xolsc_frame_adapter_answet_tag_shape = 12964;
        /**
         * Order here is by spelling, not by number word: selected_one is 12965, selected_three is
         * 12966 and selected_two is 12967. Adding 1 to the "one" id gives the "three" id, not
         * "two". The unselected set below follows the same pattern: 12968, 12969, 12970.
         */
        public final static int online_xolsc_graffiti_erase_selected_one = 12965;
        public final static int online_xolsc_graffiti_erase_selected_three = 12966;
        public final static int online_xolsc_graffiti_erase_selected_two = 12967;
        public final static int online_xolsc_graffiti_erase_unselected_one = 12968;
        public final static int online_xolsc_graffiti_erase_unselected_three = 12969;
        public final static int online_xolsc_graffiti_erase_unselected_two = 12970;
        public final static int online_xolsc_graffiti_note_selected = 12971;
        public final static int online_xolsc_graffiti_note_unselected = 12972;
        public final static int online_xolsc_group_timer_bg_shape = 12973;
        public final static int online_xolsc_group_tip_bg_shape = 12974;
        public final static int online_xolsc_icon_thinner_progress_white = 12975;
        public final static int online_xolsc_image_close = 12976;
        public final static int online_xolsc_image_spin = 12977;
        public final static int online_xolsc_incentive_title_gaoshou = 12978;
        public final static int online_xolsc_incentive_title_gaoshou_big = 12979;
        public final static int online_xolsc_incentive_title_gaoshou_dark = 12980;
        public final static int online_xolsc_incentive_title_gaoshou_frame = 12981;
        public final static int online_xolsc_incentive_title_nengshou = 12982;
        public final static int online_xolsc_incentive_title_nengshou_big = 12983;
        public final static int online_xolsc_incentive_title_nengshou_dark = 12984;
        public final static int online_xolsc_incentive_title_nengshou_frame = 12985;
        public final static int online_xolsc_incentive_title_shenwang = 12986;
        public final static int online_xolsc_incentive_title_shenwang_big = 12987;
        public final static int online_xolsc_incentive_title_shenwang_dark = 12988;
        public final static int online_xolsc_incentive_title_shenwang_frame = 12989;
        public final static int online_xolsc_incentive_title_xinshou = 12990;
        public final static int online_xolsc_incentive_title_xinshou_big = 12991;
        public final static int online_xolsc_incentive_title_xinshou_dark = 12992;
        public final static int online_xolsc_incentive_title_xinshou_frame = 12993;
        public final static int online_xolsc_incentive_title_xueba = 12994;
        /**
         * A suffix that starts with "_" plus a digit sorts before one that starts with "_" plus a
         * letter, because digits come before letters. So xueba_1 (12995) follows plain xueba
         * (12994), and the whole _1, _2 and _3 groups come before xueba_big.
         */
        public final static int online_xolsc_incentive_title_xueba_1 = 12995;
        public final static int online_xolsc_incentive_title_xueba_1_big = 12996;
        public final static int online_xolsc_incentive_title_xueba_1_dark = 12997;
        public final static int online_xolsc_incentive_title_xueba_1_frame = 12998;
        public final static int online_xolsc_incentive_title_xueba_2 = 12999;
        public final static int online_xolsc_incentive_title_xueba_2_big = 13000;
        public final static int online_xolsc_incentive_title_xueba_2_dark = 13001;
        public final static int online_xolsc_incentive_title_xueba_2_frame = 13002;
        public final static int online_xolsc_incentive_title_xueba_3 = 13003;
        public final static int online_xolsc_incentive_title_xueba_3_big = 13004;
        public final static int online_xolsc_incentive_title_xueba_3_dark = 13005;
        public final static int online_xolsc_incentive_title_xueba_3_frame = 13006;
        /**
         * Plain xueba's own big, dark and frame variants are 13007 to 13009, after the numbered
         * groups. They are not next to xueba at 12994, so the base id plus 1, 2 or 3 does not
         * reach its variants.
         */
        public final static int online_xolsc_incentive_title_xueba_big = 13007;
        public final static int online_xolsc_incentive_title_xueba_dark = 13008;
        public final static int online_xolsc_incentive_title_xueba_frame = 13009;
        public final static int online_xolsc_incentive_title_xueshen = 13010;
        public final static int online_xolsc_incentive_title_xueshen_big = 13011;
        public final static int online_xolsc_incentive_title_xueshen_dark = 13012;
        public final static int online_xolsc_incentive_title_xueshen_frame = 13013;
        /**
         * The same split as xueba applies here. Plain xuesheng is 13014, its _1 and _2 groups take
         * 13015 to 13022, and its big, dark and frame variants are 13023 to 13025.
         */
        public final static int online_xolsc_incentive_title_xuesheng = 13014;
        public final static int online_xolsc_incentive_title_xuesheng_1 = 13015;
        public final static int online_xolsc_incentive_title_xuesheng_1_big = 13016;
        public final static int online_xolsc_incentive_title_xuesheng_1_dark = 13017;
        public final static int online_xolsc_incentive_title_xuesheng_1_frame = 13018;
        public final static int online_xolsc_incentive_title_xuesheng_2 = 13019;
        public final static int online_xolsc_incentive_title_xuesheng_2_big = 13020;
        public final static int online_xolsc_incentive_title_xuesheng_2_dark = 13021;
        public final static int online_xolsc_incentive_title_xuesheng_2_frame = 13022;
        public final static int online_xolsc_incentive_title_xuesheng_big = 13023;
        public final static int online_xolsc_incentive_title_xuesheng_dark = 13024;
        public final static int online_xolsc_incentive_title_xuesheng_frame = 13025;
        public final static int online_xolsc_interact_timer_item_click_view_toast_bg = 13026;
        public final static int online_xolsc_lattice_pen_turn_page_hint = 13027;
        public final static int online_xolsc_lattice_pen_turn_page_hint_close = 13028;
        public final static int online_xolsc_layer_board_bg = 13029;
        public final static int online_xolsc_lib_shape_graffiti_label_bg = 13030;
        /**
         * Nineteen consecutive ids, 13031 to 13049, in alphabetical order of the last name part.
         * The gap between two of them says nothing about how the images relate.
         */
        public final static int online_xolsc_lottie_downgrade_awkward = 13031;
        public final static int online_xolsc_lottie_downgrade_birdfly = 13032;
        public final static int online_xolsc_lottie_downgrade_bixin = 13033;
        public final static int online_xolsc_lottie_downgrade_byebye = 13034;
        public final static int online_xolsc_lottie_downgrade_cry = 13035;
        public final static int online_xolsc_lottie_downgrade_high = 13036;
        public final static int online_xolsc_lottie_downgrade_homework = 13037;
        public final static int online_xolsc_lottie_downgrade_like = 13038;
        public final static int online_xolsc_lottie_downgrade_memeda = 13039;
        public final static int online_xolsc_lottie_downgrade_new_like = 13040;
        public final static int online_xolsc_lottie_downgrade_praise = 13041;
        public final static int online_xolsc_lottie_downgrade_salute = 13042;
        public final static int online_xolsc_lottie_downgrade_shocked = 13043;
        public final static int online_xolsc_lottie_downgrade_six = 13044;
        public final static int online_xolsc_lottie_downgrade_sixthree = 13045;
        public final static int online_xolsc_lottie_downgrade_tailihaile = 13046;
        public final static int online_xolsc_lottie_downgrade_trap = 13047;
        public final static int online_xolsc_lottie_downgrade_welcome = 13048;
        public final static int online_xolsc_lottie_downgrade_xiaomiaozhao = 13049;
        public final static int online_xolsc_mark_delete = 13050;
        public final static int online_xolsc_mark_list_view_scrollbar = 13051;
        public final static int online_xolsc_mark_play_icon = 13052;
        public final static int online_xolsc_mark_text_bg = 13053;
        public final static int online_xolsc_mark_timeline_icon = 13054;
        public final static int online_xolsc_nav_attention_disenable_selector = 13055;
        public final static int online_xolsc_nav_attention_selector = 13056;
        public final static int online_xolsc_new_point_head_more = 13057;
        public final static int online_xolsc_pad_course_toast_close = 13058;
        public final static int online_xolsc_pad_course_toast_open = 13059;
        public final static int online_xolsc_pad_fragment_cseady_task_banner_error = 13060;
        public final static int online_xolsc_pad_graffiti_brush_bg = 13061;
        public final static int online_xolsc_pad_graffiti_brush_pen = 13062;
        public final static int online_xolsc_pad_graffiti_choose = 13063;
        public final static int online_xolsc_pad_graffiti_choose_shape = 13064;
        public final static int online_xolsc_pad_graffiti_erase = 13065;
        public final static int online_xolsc_pad_graffiti_eraser_selected = 13066;
        public final static int online_xolsc_pad_graffiti_fluorescent_bg = 13067;
        public final static int online_xolsc_pad_graffiti_fluorescent_pen = 13068;
        public final static int online_xolsc_pad_graffiti_pen_selected = 13069;
        public final static int online_xolsc_pad_graffiti_pen_unselected = 13070;
        public final static int online_xolsc_pad_graffiti_shape = 13071;
        public final static int online_xolsc_pad_graffiti_shou_selected = 13072;
        public final static int online_xolsc_pad_graffiti_t_selected = 13073;
        public final static int online_xolsc_pad_graffiti_toast_close = 13074;
        public final static int online_xolsc_pad_graffiti_toast_open = 13075;
        public final static int online_xolsc_pad_graffiti_undo_selected = 13076;
        public final static int online_xolsc_pad_graffiti_undo_unselected = 13077;
        public final static int online_xolsc_pad_icon_handup = 13078;
        public final static int online_xolsc_pad_layout_fragment_csready_task_keqianjili_background = 13079;
        public final static int online_xolsc_pad_mark_icon = 13080;
        public final static int online_xolsc_pad_nav_subject_normal = 13081;
        public final static int online_xolsc_pad_new_point = 13082;
        public final static int online_xolsc_pad_note_icon = 13083;
        public final static int online_xolsc_pad_play_back_points = 13084;
        public final static int online_xolsc_pad_playback_achievement_point_bg = 13085;
        public final static int online_xolsc_pad_playback_mark = 13086;
        public final static int online_xolsc_pad_playback_mark_list = 13087;
        /**
         * rewind (13088) and rewind10s (13089) sit next to each other only because one name is a
         * prefix of the other. The same holds for speed (13090) and speed10s (13091).
         */
        public final static int online_xolsc_pad_playback_rewind = 13088;
        public final static int online_xolsc_pad_playback_rewind10s = 13089;
        public final static int online_xolsc_pad_playback_speed = 13090;
        public final static int online_xolsc_pad_playback_speed10s = 13091;
        public final static int online_xolsc_pad_playback_video_empty = 13092;
        public final static int online_xolsc_pad_playback_video_net_error = 13093;
        public final static int online_xolsc_pad_playback_video_pause = 13094;
        public final static int online_xolsc_pad_playback_video_play = 13095;
        public final static int online_xolsc_pad_praise_bg = 13096;
        public final static int online_xolsc_pad_praise_head_name_left = 13097;
        public final static int online_xolsc_pad_praise_head_name_right = 13098;
        public final static int online_xolsc_pad_praise_horn = 13099;
        public final static int online_xolsc_pad_praise_like = 13100;
        public final static int online_xolsc_pad_praise_list_bg = 13101;
        public final static int online_xolsc_pad_same_screen_answering = 13102;
        public final static int online_xolsc_pad_same_screen_bg = 13103;
        public final static int online_xolsc_pad_same_screen_group = 13104;
        public final static int online_xolsc_pad_same_screen_light_left = 13105;
        public final static int online_xolsc_pad_same_screen_light_right = 13106;
        public final static int online_xolsc_pad_same_screen_pedestal = 13107;
        public final static int online_xolsc_pad_same_screen_right_green = 13108;
        public final static int online_xolsc_pad_same_screen_stop_answer = 13109;
        public final static int online_xolsc_pad_same_screen_txt1 = 13110;
        public final static int online_xolsc_pad_same_screen_txt2 = 13111;
        public final static int online_xolsc_pad_seat_attention_mode_avatar_shape = 13112;
        public final static int online_xolsc_pad_seat_attention_mode_bg = 13113;
        public final static int online_xolsc_pad_seat_attention_mode_point_bg = 13114;
        public final static int online_xolsc_pad_seat_attention_mode_point_img = 13115;
        public final static int online_xolsc_pad_seat_card_close = 13116;
        public final static int online_xolsc_pad_seat_card_disable = 13117;
        public final static int online_xolsc_pad_seat_card_open = 13118;
        public final static int online_xolsc_pad_seat_course = 13119;
        public final static int online_xolsc_pad_seat_focus_mode_bg = 13120;
        public final static int online_xolsc_pad_seat_focus_mode_head_shape = 13121;
        public final static int online_xolsc_pad_seat_focus_mode_point_bg = 13122;
        public final static int online_xolsc_pad_seat_focus_mode_point_img = 13123;
        public final static int online_xolsc_pad_seat_graffiti = 13124;
        public final static int online_xolsc_pad_seat_group_bg = 13125;
        public final static int online_xolsc_pad_seat_point_bg = 13126;
        public final static int online_xolsc_pad_seat_private_chat_close = 13127;
        public final static int online_xolsc_pad_seat_private_chat_open = 13128;
        public final static int online_xolsc_pad_selector_graffiti_pen = 13129;
        public final static int online_xolsc_pad_selector_graffiti_undo = 13130;
        public final static int online_xolsc_pad_selector_nav_subject_box = 13131;
        public final static int online_xolsc_pad_shape_class_achievement_error_bg = 13132;
        public final static int online_xolsc_pad_shape_class_rank_error_bg = 13133;
        public final static int online_xolsc_pad_shape_seat_card_btn_close_bg = 13134;
        public final static int online_xolsc_pad_shape_seat_card_btn_disable_bg = 13135;
        public final static int online_xolsc_pad_shape_seat_card_btn_open_bg = 13136;
        public final static int online_xolsc_pad_speak_forbidden = 13137;
        public final static int online_xolsc_pad_speak_normal = 13138;
        public final static int online_xolsc_pad_speak_press = 13139;
        public final static int online_xolsc_pad_subject_empty = 13140;
        public final static int online_xolsc_pad_subject_error = 13141;
        public final static int online_xolsc_pat_bg_comment = 13142;
        public final static int online_xolsc_pat_bg_discipline = 13143;
        public final static int online_xolsc_pat_bg_encourage = 13144;
        public final static int online_xolsc_pat_msg_icon_comment = 13145;
        public final static int online_xolsc_pat_msg_icon_discipline = 13146;
        public final static int online_xolsc_pat_msg_icon_encourage = 13147;
        public final static int online_xolsc_pat_negative_btn_bg = 13148;
        public final static int online_xolsc_pat_postive_btn_bg = 13149;
        public final static int online_xolsc_pat_teacher_avatar = 13150;
        public final static int online_xolsc_person_badge_default = 13151;
        public final static int online_xolsc_person_settle_head_item_bg = 13152;
        public final static int online_xolsc_phone_playback_mark = 13153;
        public final static int online_xolsc_phone_playback_mark_list = 13154;
        public final static int online_xolsc_phone_playback_progress_point_bg = 13155;
        public final static int online_xolsc_phone_seat_point_icon = 13156;
        public final static int online_xolsc_phone_seat_show = 13157;
        /**
         * first, second and third get 13158, 13159 and 13160. Here the spelling order happens to
         * match the rank order, unlike the one/two/three names above.
         */
        public final static int online_xolsc_phone_total_rank_first = 13158;
        public final static int online_xolsc_phone_total_rank_second = 13159;
        public final static int online_xolsc_phone_total_rank_third = 13160;
        public final static int online_xolsc_photo_wall_bg = 13161;
        public final static int online_xolsc_photo_wall_bg2 = 13162;
        public final static int online_xolsc_photo_wall_default = 13163;
        public final static int online_xolsc_photo_wall_item_default = 13164;
        public final static int online_xolsc_photo_wall_name_radius_2 = 13165;
        public final static int online_xolsc_photo_wall_radius_2 = 13166;
        public final static int online_xolsc_play_back_camera_error = 13167;
        public final static int online_xolsc_play_back_check_mic_tip = 13168;
        public final static int online_xolsc_play_back_loading = 13169;
        public final static int online_xolsc_play_back_screen_sharing_icon = 13170;
        public final static int online_xolsc_popup_device_alert_bg = 13171;
        public final static int online_xolsc_popup_device_alert_item_bg = 13172;
        public final static int online_xolsc_progressbar_line = 13173;
        public final static int online_xolsc_question_smile_icon = 13174;
        public final static int online_xolsc_questionnaire_item_bg = 13175;
        public final static int online_xolsc_questionnaire_item_tips_bg = 13176;
        public final static int online_xolsc_questionnaire_ks = 13177;
        public final static int online_xolsc_questionnaire_ks_select = 13178;
        public final static int online_xolsc_questionnaire_ks_unselect = 13179;
        public final static int online_xolsc_questionnaire_sub = 13180;
        public final static int online_xolsc_questionnaire_xq = 13181;
        public final static int online_xolsc_questionnaire_xq_select = 13182;
        public final static int online_xolsc_questionnaire_xq_unselect = 13183;
        public final static int online_xolsc_rare_card_bg = 13184;
        public final static int online_xolsc_rare_card_header = 13185;
        public final static int online_xolsc_red_record_title_star = 13186;
        public final static int online_xolsc_safe_lock_input_selector = 13187;
        public final static int online_xolsc_safe_lock_submit_selector = 13188;
        public final static int online_xolsc_seat_answering = 13189;
        public final static int online_xolsc_seat_bg_teacher_hint = 13190;
        public final static int online_xolsc_seat_ic_answering = 13191;
        public final static int online_xolsc_seat_ic_course_auth = 13192;
        public final static int online_xolsc_seat_ic_graffiti_auth = 13193;
        public final static int online_xolsc_seat_ic_group_demo = 13194;
        public final static int online_xolsc_seat_ic_stage = 13195;
        public final static int online_xolsc_seat_ic_stage_h = 13196;
        public final static int online_xolsc_seat_one_shield_close = 13197;
        public final static int online_xolsc_seat_page_next = 13198;
        public final static int online_xolsc_seat_page_next_selector = 13199;
        public final static int online_xolsc_seat_page_prev = 13200;
        public final static int online_xolsc_seat_page_prev_selector = 13201;
        public final static int online_xolsc_seat_stage_bg = 13202;
        public final static int online_xolsc_selector_answer_commit_bg = 13203;
        public final static int online_xolsc_selector_answer_left_arrow_icon = 13204;
        public final static int online_xolsc_selector_answer_right_arrow_icon = 13205;
        public final static int online_xolsc_selector_answer_right_bg = 13206;
        public final static int online_xolsc_selector_answer_wrong_bg = 13207;
        public final static int online_xolsc_selector_answered_bg = 13208;
        /**
         * Each _phone variant comes right after its shared name, because the shared name is its
         * prefix. For example, answered_bg is 13208 and answered_bg_phone is 13209.
         */
        public final static int online_xolsc_selector_answered_bg_phone = 13209;
        public final static int online_xolsc_selector_graffiti_1v1_select = 13210;
        /**
         * Spelling order again gives erase_one 13211, erase_three 13212 and erase_two 13213. The
         * two stays last, so the value is not the number in the name plus a base.
         */
        public final static int online_xolsc_selector_graffiti_erase_one = 13211;
        public final static int online_xolsc_selector_graffiti_erase_three = 13212;
        public final static int online_xolsc_selector_graffiti_erase_two = 13213;
        public final static int online_xolsc_selector_no_answer_bg = 13214;
        public final static int online_xolsc_selector_no_answer_bg_phone = 13215;
        public final static int online_xolsc_selector_person_settle_item = 13216;
        public final static int online_xolsc_selector_ready_btn = 13217;
        public final static int online_xolsc_selector_ready_btn_color = 13218;
        public final static int online_xolsc_settlement_head_phonebackground = 13219;
        public final static int online_xolsc_settlement_head_vector_pad = 13220;
        public final static int online_xolsc_settlement_info_circle = 13221;
        public final static int online_xolsc_settlement_tooltip_arrow = 13222;
        public final static int online_xolsc_settlement_tooltip_bg = 13223;
        public final static int online_xolsc_shape_answer_commit_disable_bg = 13224;
        public final static int online_xolsc_shape_answer_commit_normal_bg = 13225;
        public final static int online_xolsc_shape_answer_normal_bg = 13226;
        public final static int online_xolsc_shape_answer_right_normal_bg = 13227;
        public final static int online_xolsc_shape_answer_right_selected_bg = 13228;
        public final static int online_xolsc_shape_answer_selected_bg = 13229;
        public final static int online_xolsc_shape_answer_selected_bg_phone = 13230;
        public final static int online_xolsc_shape_answer_wrong_normal_bg = 13231;
        public final static int online_xolsc_shape_answer_wrong_selected_bg = 13232;
        public final static int online_xolsc_shape_answered_normal_bg = 13233;
        public final static int online_xolsc_shape_answered_selected_bg = 13234;
        /**
         * The last and highest id in this class, 13235. A name that sorts after this one would
         * take the next value, 13236, if the list keeps rising by one.
         */
        public final static int online_xolsc_shape_answered_selected_bg_phone = 13235;
    
    }


    /**
     * Every int in this class is distinct. The pad entries run without gaps from 6049 through
     * 6574, and the online entries from 6030 through 6048. A new entry therefore needs a number
     * outside both ranges, or the later numbers must be shifted. If two names end up with the same
     * value, code that compares or switches on these constants can no longer tell them apart.
     */
    public static final class dimen {
        /**
         * The number inside a name is not the stored value. Here pad0dp holds 6049, and pad1000dp
         * further down holds 6050, not 1000. Treat each value as an opaque key that is looked up
         * by its name, never as a size in dp.
         */
        public static final int pad0dp = 6049;
        /**
         * Within each block the entries are ordered by comparing names character by character, not
         * by the number in the name. The values then rise by one per entry in that order. That is
         * why pad1000dp comes straight after pad0dp.
         */
        public static final int pad1000dp = 6050;
        public static final int pad1001dp = 6051;
        public static final int pad1002dp = 6052;
        public static final int pad1003dp = 6053;
        public static final int pad1004dp = 6054;
        public static final int pad1005dp = 6055;
        public static final int pad1006dp = 6056;
        public static final int pad1007dp = 6057;
        public static final int pad1008dp = 6058;
        public static final int pad1009dp = 6059;
        /**
         * This is where the string ordering shows. "pad1009dp" sorts before "pad100dp" because the
         * character '9' is lower than 'd'. So the values go pad1009dp = 6059, pad100dp = 6060,
         * pad1010dp = 6061. You cannot get pad100dp's value by adding an offset to 100.
         */
        public static final int pad100dp = 6060;
        public static final int pad1010dp = 6061;
        public static final int pad1011dp = 6062;
        public static final int pad1012dp = 6063;
        public static final int pad1013dp = 6064;
        public static final int pad1014dp = 6065;
        public static final int pad1015dp = 6066;
        public static final int pad1016dp = 6067;
        public static final int pad1017dp = 6068;
        public static final int pad1018dp = 6069;
        public static final int pad1019dp = 6070;
        public static final int pad101dp = 6071;
        public static final int pad1020dp = 6072;
        public static final int pad1021dp = 6073;
        public static final int pad1022dp = 6074;
        public static final int pad1023dp = 6075;
        public static final int pad1024dp = 6076;
        public static final int pad1025dp = 6077;
        public static final int pad1026dp = 6078;
        public static final int pad1027dp = 6079;
        public static final int pad1028dp = 6080;
        public static final int pad1029dp = 6081;
        public static final int pad102dp = 6082;
        public static final int pad1030dp = 6083;
        public static final int pad1031dp = 6084;
        public static final int pad1032dp = 6085;
        public static final int pad1033dp = 6086;
        public static final int pad1034dp = 6087;
        public static final int pad1035dp = 6088;
        public static final int pad1036dp = 6089;
        public static final int pad1037dp = 6090;
        public static final int pad1038dp = 6091;
        public static final int pad1039dp = 6092;
        public static final int pad103dp = 6093;
        public static final int pad1040dp = 6094;
        public static final int pad1041dp = 6095;
        public static final int pad1042dp = 6096;
        public static final int pad1043dp = 6097;
        public static final int pad1044dp = 6098;
        public static final int pad1045dp = 6099;
        public static final int pad1046dp = 6100;
        public static final int pad1047dp = 6101;
        public static final int pad1048dp = 6102;
        public static final int pad1049dp = 6103;
        public static final int pad104dp = 6104;
        public static final int pad1050dp = 6105;
        public static final int pad1051dp = 6106;
        public static final int pad1052dp = 6107;
        public static final int pad1053dp = 6108;
        public static final int pad1054dp = 6109;
        public static final int pad1055dp = 6110;
        public static final int pad1056dp = 6111;
        public static final int pad1057dp = 6112;
        public static final int pad1058dp = 6113;
        public static final int pad1059dp = 6114;
        public static final int pad105dp = 6115;
        public static final int pad1060dp = 6116;
        public static final int pad1061dp = 6117;
        public static final int pad1062dp = 6118;
        public static final int pad1063dp = 6119;
        public static final int pad1064dp = 6120;
        public static final int pad1065dp = 6121;
        public static final int pad1066dp = 6122;
        public static final int pad1067dp = 6123;
        public static final int pad1068dp = 6124;
        public static final int pad1069dp = 6125;
        public static final int pad106dp = 6126;
        public static final int pad1070dp = 6127;
        public static final int pad1071dp = 6128;
        public static final int pad1072dp = 6129;
        public static final int pad1073dp = 6130;
        public static final int pad1074dp = 6131;
        public static final int pad1075dp = 6132;
        public static final int pad1076dp = 6133;
        public static final int pad1077dp = 6134;
        public static final int pad1078dp = 6135;
        public static final int pad1079dp = 6136;
        public static final int pad107dp = 6137;
        public static final int pad1080dp = 6138;
        public static final int pad1081dp = 6139;
        public static final int pad1082dp = 6140;
        public static final int pad1083dp = 6141;
        public static final int pad1084dp = 6142;
        public static final int pad1085dp = 6143;
        public static final int pad1086dp = 6144;
        public static final int pad1087dp = 6145;
        public static final int pad1088dp = 6146;
        public static final int pad1089dp = 6147;
        public static final int pad108dp = 6148;
        public static final int pad1090dp = 6149;
        public static final int pad1091dp = 6150;
        public static final int pad1092dp = 6151;
        public static final int pad1093dp = 6152;
        public static final int pad1094dp = 6153;
        public static final int pad1095dp = 6154;
        public static final int pad1096dp = 6155;
        public static final int pad1097dp = 6156;
        public static final int pad1098dp = 6157;
        public static final int pad1099dp = 6158;
        public static final int pad109dp = 6159;
        /**
         * The same rule gives pad109dp = 6159, then pad10dp = 6160, then pad1100dp = 6161. pad10dp
         * sits between two four-digit names, so its value is nowhere near pad11dp (6271) or
         * pad12dp (6382).
         */
        public static final int pad10dp = 6160;
        public static final int pad1100dp = 6161;
        public static final int pad1101dp = 6162;
        public static final int pad1102dp = 6163;
        public static final int pad1103dp = 6164;
        public static final int pad1104dp = 6165;
        public static final int pad1105dp = 6166;
        public static final int pad1106dp = 6167;
        public static final int pad1107dp = 6168;
        public static final int pad1108dp = 6169;
        public static final int pad1109dp = 6170;
        public static final int pad110dp = 6171;
        public static final int pad1110dp = 6172;
        public static final int pad1111dp = 6173;
        public static final int pad1112dp = 6174;
        public static final int pad1113dp = 6175;
        public static final int pad1114dp = 6176;
        public static final int pad1115dp = 6177;
        public static final int pad1116dp = 6178;
        public static final int pad1117dp = 6179;
        public static final int pad1118dp = 6180;
        public static final int pad1119dp = 6181;
        public static final int pad111dp = 6182;
        public static final int pad1120dp = 6183;
        public static final int pad1121dp = 6184;
        public static final int pad1122dp = 6185;
        public static final int pad1123dp = 6186;
        public static final int pad1124dp = 6187;
        public static final int pad1125dp = 6188;
        public static final int pad1126dp = 6189;
        public static final int pad1127dp = 6190;
        public static final int pad1128dp = 6191;
        public static final int pad1129dp = 6192;
        public static final int pad112dp = 6193;
        public static final int pad1130dp = 6194;
        public static final int pad1131dp = 6195;
        public static final int pad1132dp = 6196;
        public static final int pad1133dp = 6197;
        public static final int pad1134dp = 6198;
        public static final int pad1135dp = 6199;
        public static final int pad1136dp = 6200;
        public static final int pad1137dp = 6201;
        public static final int pad1138dp = 6202;
        public static final int pad1139dp = 6203;
        public static final int pad113dp = 6204;
        public static final int pad1140dp = 6205;
        public static final int pad1141dp = 6206;
        public static final int pad1142dp = 6207;
        public static final int pad1143dp = 6208;
        public static final int pad1144dp = 6209;
        public static final int pad1145dp = 6210;
        public static final int pad1146dp = 6211;
        public static final int pad1147dp = 6212;
        public static final int pad1148dp = 6213;
        public static final int pad1149dp = 6214;
        public static final int pad114dp = 6215;
        public static final int pad1150dp = 6216;
        public static final int pad1151dp = 6217;
        public static final int pad1152dp = 6218;
        public static final int pad1153dp = 6219;
        public static final int pad1154dp = 6220;
        public static final int pad1155dp = 6221;
        public static final int pad1156dp = 6222;
        public static final int pad1157dp = 6223;
        public static final int pad1158dp = 6224;
        public static final int pad1159dp = 6225;
        public static final int pad115dp = 6226;
        public static final int pad1160dp = 6227;
        public static final int pad1161dp = 6228;
        public static final int pad1162dp = 6229;
        public static final int pad1163dp = 6230;
        public static final int pad1164dp = 6231;
        public static final int pad1165dp = 6232;
        public static final int pad1166dp = 6233;
        public static final int pad1167dp = 6234;
        public static final int pad1168dp = 6235;
        public static final int pad1169dp = 6236;
        public static final int pad116dp = 6237;
        public static final int pad1170dp = 6238;
        public static final int pad1171dp = 6239;
        public static final int pad1172dp = 6240;
        public static final int pad1173dp = 6241;
        public static final int pad1174dp = 6242;
        public static final int pad1175dp = 6243;
        public static final int pad1176dp = 6244;
        public static final int pad1177dp = 6245;
        public static final int pad1178dp = 6246;
        public static final int pad1179dp = 6247;
        public static final int pad117dp = 6248;
        public static final int pad1180dp = 6249;
        public static final int pad1181dp = 6250;
        public static final int pad1182dp = 6251;
        public static final int pad1183dp = 6252;
        public static final int pad1184dp = 6253;
        public static final int pad1185dp = 6254;
        public static final int pad1186dp = 6255;
        public static final int pad1187dp = 6256;
        public static final int pad1188dp = 6257;
        public static final int pad1189dp = 6258;
        public static final int pad118dp = 6259;
        public static final int pad1190dp = 6260;
        public static final int pad1191dp = 6261;
        public static final int pad1192dp = 6262;
        public static final int pad1193dp = 6263;
        public static final int pad1194dp = 6264;
        public static final int pad1195dp = 6265;
        public static final int pad1196dp = 6266;
        public static final int pad1197dp = 6267;
        public static final int pad1198dp = 6268;
        public static final int pad1199dp = 6269;
        public static final int pad119dp = 6270;
        /**
         * In the same way, pad11dp lands after pad119dp (6270) and before pad1200dp (6272).
         */
        public static final int pad11dp = 6271;
        public static final int pad1200dp = 6272;
        public static final int pad1201dp = 6273;
        public static final int pad1202dp = 6274;
        public static final int pad1203dp = 6275;
        public static final int pad1204dp = 6276;
        public static final int pad1205dp = 6277;
        public static final int pad1206dp = 6278;
        public static final int pad1207dp = 6279;
        public static final int pad1208dp = 6280;
        public static final int pad1209dp = 6281;
        public static final int pad120dp = 6282;
        public static final int pad1210dp = 6283;
        public static final int pad1211dp = 6284;
        public static final int pad1212dp = 6285;
        public static final int pad1213dp = 6286;
        public static final int pad1214dp = 6287;
        public static final int pad1215dp = 6288;
        public static final int pad1216dp = 6289;
        public static final int pad1217dp = 6290;
        public static final int pad1218dp = 6291;
        public static final int pad1219dp = 6292;
        public static final int pad121dp = 6293;
        public static final int pad1220dp = 6294;
        public static final int pad1221dp = 6295;
        public static final int pad1222dp = 6296;
        public static final int pad1223dp = 6297;
        public static final int pad1224dp = 6298;
        public static final int pad1225dp = 6299;
        public static final int pad1226dp = 6300;
        public static final int pad1227dp = 6301;
        public static final int pad1228dp = 6302;
        public static final int pad1229dp = 6303;
        public static final int pad122dp = 6304;
        public static final int pad1230dp = 6305;
        public static final int pad1231dp = 6306;
        public static final int pad1232dp = 6307;
        public static final int pad1233dp = 6308;
        public static final int pad1234dp = 6309;
        public static final int pad1235dp = 6310;
        public static final int pad1236dp = 6311;
        public static final int pad1237dp = 6312;
        public static final int pad1238dp = 6313;
        public static final int pad1239dp = 6314;
        public static final int pad123dp = 6315;
        public static final int pad1240dp = 6316;
        public static final int pad1241dp = 6317;
        public static final int pad1242dp = 6318;
        public static final int pad1243dp = 6319;
        public static final int pad1244dp = 6320;
        public static final int pad1245dp = 6321;
        public static final int pad1246dp = 6322;
        public static final int pad1247dp = 6323;
        public static final int pad1248dp = 6324;
        public static final int pad1249dp = 6325;
        public static final int pad124dp = 6326;
        public static final int pad1250dp = 6327;
        public static final int pad1251dp = 6328;
        public static final int pad1252dp = 6329;
        public static final int pad1253dp = 6330;
        public static final int pad1254dp = 6331;
        public static final int pad1255dp = 6332;
        public static final int pad1256dp = 6333;
        public static final int pad1257dp = 6334;
        public static final int pad1258dp = 6335;
        public static final int pad1259dp = 6336;
        public static final int pad125dp = 6337;
        public static final int pad1260dp = 6338;
        public static final int pad1261dp = 6339;
        public static final int pad1262dp = 6340;
        public static final int pad1263dp = 6341;
        public static final int pad1264dp = 6342;
        public static final int pad1265dp = 6343;
        public static final int pad1266dp = 6344;
        public static final int pad1267dp = 6345;
        public static final int pad1268dp = 6346;
        public static final int pad1269dp = 6347;
        public static final int pad126dp = 6348;
        public static final int pad1270dp = 6349;
        public static final int pad1271dp = 6350;
        public static final int pad1272dp = 6351;
        public static final int pad1273dp = 6352;
        public static final int pad1274dp = 6353;
        public static final int pad1275dp = 6354;
        public static final int pad1276dp = 6355;
        public static final int pad1277dp = 6356;
        public static final int pad1278dp = 6357;
        public static final int pad1279dp = 6358;
        public static final int pad127dp = 6359;
        public static final int pad1280dp = 6360;
        public static final int pad1281dp = 6361;
        public static final int pad1282dp = 6362;
        public static final int pad1283dp = 6363;
        public static final int pad1284dp = 6364;
        public static final int pad1285dp = 6365;
        public static final int pad1286dp = 6366;
        public static final int pad1287dp = 6367;
        public static final int pad1288dp = 6368;
        public static final int pad1289dp = 6369;
        public static final int pad128dp = 6370;
        public static final int pad1290dp = 6371;
        public static final int pad1291dp = 6372;
        public static final int pad1292dp = 6373;
        public static final int pad1293dp = 6374;
        public static final int pad1294dp = 6375;
        public static final int pad1295dp = 6376;
        public static final int pad1296dp = 6377;
        public static final int pad1297dp = 6378;
        public static final int pad1298dp = 6379;
        public static final int pad1299dp = 6380;
        public static final int pad129dp = 6381;
        /**
         * pad12dp follows pad129dp (6381) and precedes pad1300dp (6383). Short names always come
         * right after the last three-digit name that shares their prefix.
         */
        public static final int pad12dp = 6382;
        public static final int pad1300dp = 6383;
        public static final int pad1301dp = 6384;
        public static final int pad1302dp = 6385;
        public static final int pad1303dp = 6386;
        public static final int pad1304dp = 6387;
        public static final int pad1305dp = 6388;
        public static final int pad1306dp = 6389;
        public static final int pad1307dp = 6390;
        public static final int pad1308dp = 6391;
        public static final int pad1309dp = 6392;
        public static final int pad130dp = 6393;
        public static final int pad1310dp = 6394;
        public static final int pad1311dp = 6395;
        public static final int pad1312dp = 6396;
        public static final int pad1313dp = 6397;
        public static final int pad1314dp = 6398;
        public static final int pad1315dp = 6399;
        public static final int pad1316dp = 6400;
        public static final int pad1317dp = 6401;
        public static final int pad1318dp = 6402;
        public static final int pad1319dp = 6403;
        public static final int pad131dp = 6404;
        public static final int pad1320dp = 6405;
        public static final int pad1321dp = 6406;
        public static final int pad1322dp = 6407;
        public static final int pad1323dp = 6408;
        public static final int pad1324dp = 6409;
        public static final int pad1325dp = 6410;
        public static final int pad1326dp = 6411;
        public static final int pad1327dp = 6412;
        public static final int pad1328dp = 6413;
        public static final int pad1329dp = 6414;
        public static final int pad132dp = 6415;
        public static final int pad1330dp = 6416;
        public static final int pad1331dp = 6417;
        public static final int pad1332dp = 6418;
        public static final int pad1333dp = 6419;
        public static final int pad1334dp = 6420;
        public static final int pad1335dp = 6421;
        public static final int pad1336dp = 6422;
        public static final int pad1337dp = 6423;
        public static final int pad1338dp = 6424;
        public static final int pad1339dp = 6425;
        public static final int pad133dp = 6426;
        public static final int pad1340dp = 6427;
        public static final int pad1341dp = 6428;
        public static final int pad1342dp = 6429;
        public static final int pad1343dp = 6430;
        public static final int pad1344dp = 6431;
        public static final int pad1345dp = 6432;
        public static final int pad1346dp = 6433;
        public static final int pad1347dp = 6434;
        public static final int pad1348dp = 6435;
        public static final int pad1349dp = 6436;
        public static final int pad134dp = 6437;
        public static final int pad1350dp = 6438;
        public static final int pad1351dp = 6439;
        public static final int pad1352dp = 6440;
        public static final int pad1353dp = 6441;
        public static final int pad1354dp = 6442;
        public static final int pad1355dp = 6443;
        public static final int pad1356dp = 6444;
        public static final int pad1357dp = 6445;
        public static final int pad1358dp = 6446;
        public static final int pad1359dp = 6447;
        public static final int pad135dp = 6448;
        public static final int pad1360dp = 6449;
        public static final int pad1361dp = 6450;
        public static final int pad1362dp = 6451;
        public static final int pad1363dp = 6452;
        public static final int pad1364dp = 6453;
        public static final int pad1365dp = 6454;
        public static final int pad1366dp = 6455;
        public static final int pad1367dp = 6456;
        public static final int pad1368dp = 6457;
        public static final int pad1369dp = 6458;
        public static final int pad136dp = 6459;
        public static final int pad1370dp = 6460;
        public static final int pad1371dp = 6461;
        public static final int pad1372dp = 6462;
        public static final int pad1373dp = 6463;
        public static final int pad1374dp = 6464;
        public static final int pad1375dp = 6465;
        public static final int pad1376dp = 6466;
        public static final int pad1377dp = 6467;
        public static final int pad1378dp = 6468;
        public static final int pad1379dp = 6469;
        public static final int pad137dp = 6470;
        public static final int pad1380dp = 6471;
        public static final int pad1381dp = 6472;
        public static final int pad1382dp = 6473;
        public static final int pad1383dp = 6474;
        public static final int pad1384dp = 6475;
        public static final int pad1385dp = 6476;
        public static final int pad1386dp = 6477;
        public static final int pad1387dp = 6478;
        public static final int pad1388dp = 6479;
        public static final int pad1389dp = 6480;
        public static final int pad138dp = 6481;
        public static final int pad1390dp = 6482;
        public static final int pad1391dp = 6483;
        public static final int pad1392dp = 6484;
        public static final int pad1393dp = 6485;
        public static final int pad1394dp = 6486;
        public static final int pad1395dp = 6487;
        public static final int pad1396dp = 6488;
        public static final int pad1397dp = 6489;
        public static final int pad1398dp = 6490;
        public static final int pad1399dp = 6491;
        public static final int pad139dp = 6492;
        /**
         * pad13dp = 6493 sits between pad139dp (6492) and pad1400dp (6494).
         */
        public static final int pad13dp = 6493;
        public static final int pad1400dp = 6494;
        public static final int pad1401dp = 6495;
        public static final int pad1402dp = 6496;
        public static final int pad1403dp = 6497;
        public static final int pad1404dp = 6498;
        public static final int pad1405dp = 6499;
        public static final int pad1406dp = 6500;
        public static final int pad1407dp = 6501;
        public static final int pad1408dp = 6502;
        public static final int pad1409dp = 6503;
        public static final int pad140dp = 6504;
        public static final int pad1410dp = 6505;
        public static final int pad1411dp = 6506;
        public static final int pad1412dp = 6507;
        public static final int pad1413dp = 6508;
        public static final int pad1414dp = 6509;
        public static final int pad1415dp = 6510;
        public static final int pad1416dp = 6511;
        public static final int pad1417dp = 6512;
        public static final int pad1418dp = 6513;
        public static final int pad1419dp = 6514;
        public static final int pad141dp = 6515;
        public static final int pad1420dp = 6516;
        public static final int pad1421dp = 6517;
        public static final int pad1422dp = 6518;
        public static final int pad1423dp = 6519;
        public static final int pad1424dp = 6520;
        public static final int pad1425dp = 6521;
        public static final int pad1426dp = 6522;
        public static final int pad1427dp = 6523;
        public static final int pad1428dp = 6524;
        public static final int pad1429dp = 6525;
        public static final int pad142dp = 6526;
        public static final int pad1430dp = 6527;
        public static final int pad1431dp = 6528;
        public static final int pad1432dp = 6529;
        public static final int pad1433dp = 6530;
        public static final int pad1434dp = 6531;
        public static final int pad1435dp = 6532;
        public static final int pad1436dp = 6533;
        public static final int pad1437dp = 6534;
        public static final int pad1438dp = 6535;
        public static final int pad1439dp = 6536;
        public static final int pad143dp = 6537;
        public static final int pad1440dp = 6538;
        public static final int pad1441dp = 6539;
        public static final int pad1442dp = 6540;
        public static final int pad1443dp = 6541;
        public static final int pad1444dp = 6542;
        public static final int pad1445dp = 6543;
        public static final int pad1446dp = 6544;
        public static final int pad1447dp = 6545;
        public static final int pad1448dp = 6546;
        public static final int pad1449dp = 6547;
        public static final int pad144dp = 6548;
        public static final int pad1450dp = 6549;
        public static final int pad1451dp = 6550;
        public static final int pad1452dp = 6551;
        public static final int pad1453dp = 6552;
        public static final int pad1454dp = 6553;
        public static final int pad1455dp = 6554;
        public static final int pad1456dp = 6555;
        public static final int pad1457dp = 6556;
        public static final int pad1458dp = 6557;
        public static final int pad1459dp = 6558;
        public static final int pad145dp = 6559;
        public static final int pad1460dp = 6560;
        public static final int pad1461dp = 6561;
        public static final int pad1462dp = 6562;
        public static final int pad1463dp = 6563;
        public static final int pad1464dp = 6564;
        public static final int pad1465dp = 6565;
        public static final int pad1466dp = 6566;
        public static final int pad1467dp = 6567;
        public static final int pad1468dp = 6568;
        public static final int pad1469dp = 6569;
        public static final int pad146dp = 6570;
        public static final int pad1470dp = 6571;
        public static final int pad1471dp = 6572;
        public static final int pad1472dp = 6573;
        /**
         * This is the highest value in the class, 6574. The pad block holds 6574 - 6049 + 1 = 526
         * entries. Because of the string ordering, not every dp number from 0 to 1473 appears as a
         * name.
         */
        public static final int pad1473dp = 6574;

        /**
         * This block is declared after the pad block, but its values are lower, 6030 through 6048.
         * Declaration order in the source does not match value order across the two blocks. Code
         * must not assume that a later field has a larger value.
         */
        public static final int online_view_layer_phone_left_line = 6030;
        public static final int online_view_layer_phone_model_line = 6031;
        public static final int online_view_play_back_close_interact_tips_height = 6032;
        public static final int online_view_play_back_close_interact_tips_width = 6033;
        public static final int online_view_submit_height = 6034;
        public static final int online_view_submit_width = 6035;
        public static final int online_view_top_navigation_height = 6036;
        public static final int online_xolsc_achievement_rank_width = 6037;
        public static final int online_xolsc_class_rank_witdh = 6038;
        public static final int online_xolsc_navigation_menu_width = 6039;
        public static final int online_xolsc_pad_graffiti_tool_color_margin_start = 6040;
        public static final int online_xolsc_pad_graffiti_tool_color_width = 6041;
        public static final int online_xolsc_pad_graffiti_tool_margin_start = 6042;
        public static final int online_xolsc_pad_graffiti_tool_width = 6043;
        public static final int online_xolsc_pad_tool_height_background = 6044;
        public static final int online_xolsc_popup_device_alert_item_height = 6045;
        public static final int online_xolsc_popup_device_alert_item_space = 6046;
        public static final int online_xolsc_popup_device_alert_min_height = 6047;
        /**
         * This is the last of the 19 online entries, and its value 6048 is exactly one below
         * pad0dp (6049). The two blocks meet with no gap and no overlap, so giving this block one
         * more consecutive value would collide with pad0dp.
         */
        public static final int online_xolsc_subject_box_witdh = 6048;
    

    /**
     * The number inside each name is not the field's value. For example, pad300dp holds 7192 and
     * pad24dp holds 7135. Read the value from the field and never parse it out of the name.
     */
        /**
         * Entries are listed in descending character order of their names, and the values fall by
         * exactly one per entry. That gives this first entry, pad778dp, the largest value, 7721.
         * Because the values track name order, adding a name between two others means either
         * renumbering every entry below it or breaking the one-step pattern. Any number stored
         * outside the code would then match a different entry.
         */
        public static final int pad778dp=7721;
        public static final int pad777dp=7720;
        public static final int pad776dp=7719;
        public static final int pad775dp=7718;
        public static final int pad774dp=7717;
        public static final int pad773dp=7716;
        public static final int pad772dp=7715;
        public static final int pad771dp=7714;
        public static final int pad770dp=7713;
        /**
         * pad76dp falls between pad770dp and pad769dp because names compare character by
         * character, not by the number they contain. After "pad7", '6' sorts below '7', so it
         * comes after pad770dp. At the next position 'd' sorts above '9', so it comes before
         * pad769dp. The three values run 7713, 7712, 7711 accordingly.
         */
        public static final int pad76dp=7712;
        public static final int pad769dp=7711;
        public static final int pad768dp=7710;
        public static final int pad767dp=7709;
        public static final int pad766dp=7708;
        public static final int pad765dp=7707;
        public static final int pad764dp=7706;
        public static final int pad763dp=7705;
        public static final int pad762dp=7704;
        public static final int pad761dp=7703;
        public static final int pad760dp=7702;
        public static final int pad75dp=7701;
        public static final int pad759dp=7700;
        public static final int pad758dp=7699;
        public static final int pad757dp=7698;
        public static final int pad756dp=7697;
        public static final int pad755dp=7696;
        public static final int pad754dp=7695;
        public static final int pad753dp=7694;
        public static final int pad752dp=7693;
        public static final int pad751dp=7692;
        public static final int pad750dp=7691;
        public static final int pad74dp=7690;
        public static final int pad749dp=7689;
        public static final int pad748dp=7688;
        public static final int pad747dp=7687;
        public static final int pad746dp=7686;
        public static final int pad745dp=7685;
        public static final int pad744dp=7684;
        public static final int pad743dp=7683;
        public static final int pad742dp=7682;
        public static final int pad741dp=7681;
        public static final int pad740dp=7680;
        public static final int pad73dp=7679;
        public static final int pad739dp=7678;
        public static final int pad738dp=7677;
        public static final int pad737dp=7676;
        public static final int pad736dp=7675;
        public static final int pad735dp=7674;
        public static final int pad734dp=7673;
        public static final int pad733dp=7672;
        public static final int pad732dp=7671;
        public static final int pad731dp=7670;
        public static final int pad730dp=7669;
        public static final int pad72dp=7668;
        public static final int pad729dp=7667;
        public static final int pad728dp=7666;
        public static final int pad727dp=7665;
        public static final int pad726dp=7664;
        public static final int pad725dp=7663;
        public static final int pad724dp=7662;
        public static final int pad723dp=7661;
        public static final int pad722dp=7660;
        public static final int pad721dp=7659;
        public static final int pad720dp=7658;
        public static final int pad71dp=7657;
        public static final int pad719dp=7656;
        public static final int pad718dp=7655;
        public static final int pad717dp=7654;
        public static final int pad716dp=7653;
        public static final int pad715dp=7652;
        public static final int pad714dp=7651;
        public static final int pad713dp=7650;
        public static final int pad712dp=7649;
        public static final int pad711dp=7648;
        public static final int pad710dp=7647;
        public static final int pad70dp=7646;
        public static final int pad709dp=7645;
        public static final int pad708dp=7644;
        public static final int pad707dp=7643;
        public static final int pad706dp=7642;
        public static final int pad705dp=7641;
        public static final int pad704dp=7640;
        public static final int pad703dp=7639;
        public static final int pad702dp=7638;
        public static final int pad701dp=7637;
        public static final int pad700dp=7636;
        /**
         * The same rule places pad6dp (7635) between pad700dp (7636) and pad69dp (7634). A
         * one-digit name can sit among three-digit ones with no effect on the step of one.
         */
        public static final int pad6dp=7635;
        public static final int pad69dp=7634;
        public static final int pad699dp=7633;
        public static final int pad698dp=7632;
        public static final int pad697dp=7631;
        public static final int pad696dp=7630;
        public static final int pad695dp=7629;
        public static final int pad694dp=7628;
        public static final int pad693dp=7627;
        public static final int pad692dp=7626;
        public static final int pad691dp=7625;
        public static final int pad690dp=7624;
        public static final int pad68dp=7623;
        public static final int pad689dp=7622;
        public static final int pad688dp=7621;
        public static final int pad687dp=7620;
        public static final int pad686dp=7619;
        public static final int pad685dp=7618;
        public static final int pad684dp=7617;
        public static final int pad683dp=7616;
        public static final int pad682dp=7615;
        public static final int pad681dp=7614;
        public static final int pad680dp=7613;
        public static final int pad67dp=7612;
        public static final int pad679dp=7611;
        public static final int pad678dp=7610;
        public static final int pad677dp=7609;
        public static final int pad676dp=7608;
        public static final int pad675dp=7607;
        public static final int pad674dp=7606;
        public static final int pad673dp=7605;
        public static final int pad672dp=7604;
        public static final int pad671dp=7603;
        public static final int pad670dp=7602;
        public static final int pad66dp=7601;
        public static final int pad669dp=7600;
        public static final int pad668dp=7599;
        public static final int pad667dp=7598;
        public static final int pad666dp=7597;
        public static final int pad665dp=7596;
        public static final int pad664dp=7595;
        public static final int pad663dp=7594;
        public static final int pad662dp=7593;
        public static final int pad661dp=7592;
        public static final int pad660dp=7591;
        public static final int pad65dp=7590;
        public static final int pad659dp=7589;
        public static final int pad658dp=7588;
        public static final int pad657dp=7587;
        public static final int pad656dp=7586;
        public static final int pad655dp=7585;
        public static final int pad654dp=7584;
        public static final int pad653dp=7583;
        public static final int pad652dp=7582;
        public static final int pad651dp=7581;
        public static final int pad650dp=7580;
        public static final int pad64dp=7579;
        public static final int pad649dp=7578;
        public static final int pad648dp=7577;
        public static final int pad647dp=7576;
        public static final int pad646dp=7575;
        public static final int pad645dp=7574;
        public static final int pad644dp=7573;
        public static final int pad643dp=7572;
        public static final int pad642dp=7571;
        public static final int pad641dp=7570;
        public static final int pad640dp=7569;
        public static final int pad63dp=7568;
        public static final int pad639dp=7567;
        public static final int pad638dp=7566;
        public static final int pad637dp=7565;
        public static final int pad636dp=7564;
        public static final int pad635dp=7563;
        public static final int pad634dp=7562;
        public static final int pad633dp=7561;
        public static final int pad632dp=7560;
        public static final int pad631dp=7559;
        public static final int pad630dp=7558;
        public static final int pad62dp=7557;
        public static final int pad629dp=7556;
        public static final int pad628dp=7555;
        public static final int pad627dp=7554;
        public static final int pad626dp=7553;
        public static final int pad625dp=7552;
        public static final int pad624dp=7551;
        public static final int pad623dp=7550;
        public static final int pad622dp=7549;
        public static final int pad621dp=7548;
        public static final int pad620dp=7547;
        public static final int pad61dp=7546;
        public static final int pad619dp=7545;
        public static final int pad618dp=7544;
        public static final int pad617dp=7543;
        public static final int pad616dp=7542;
        public static final int pad615dp=7541;
        public static final int pad614dp=7540;
        public static final int pad613dp=7539;
        public static final int pad612dp=7538;
        public static final int pad611dp=7537;
        public static final int pad610dp=7536;
        public static final int pad60dp=7535;
        public static final int pad609dp=7534;
        public static final int pad608dp=7533;
        public static final int pad607dp=7532;
        public static final int pad606dp=7531;
        public static final int pad605dp=7530;
        public static final int pad604dp=7529;
        public static final int pad603dp=7528;
        public static final int pad602dp=7527;
        public static final int pad601dp=7526;
        public static final int pad600dp=7525;
        /**
         * pad5dp = 7524 sits just below pad600dp = 7525 and just above pad59dp = 7523. The order
         * here depends only on characters, so the numeric size of the name number plays no part.
         */
        public static final int pad5dp=7524;
        public static final int pad59dp=7523;
        public static final int pad599dp=7522;
        public static final int pad598dp=7521;
        public static final int pad597dp=7520;
        public static final int pad596dp=7519;
        public static final int pad595dp=7518;
        public static final int pad594dp=7517;
        public static final int pad593dp=7516;
        public static final int pad592dp=7515;
        public static final int pad591dp=7514;
        public static final int pad590dp=7513;
        public static final int pad58dp=7512;
        public static final int pad589dp=7511;
        public static final int pad588dp=7510;
        public static final int pad587dp=7509;
        public static final int pad586dp=7508;
        public static final int pad585dp=7507;
        public static final int pad584dp=7506;
        public static final int pad583dp=7505;
        public static final int pad582dp=7504;
        public static final int pad581dp=7503;
        public static final int pad580dp=7502;
        public static final int pad57dp=7501;
        public static final int pad579dp=7500;
        public static final int pad578dp=7499;
        public static final int pad577dp=7498;
        public static final int pad576dp=7497;
        public static final int pad575dp=7496;
        public static final int pad574dp=7495;
        public static final int pad573dp=7494;
        public static final int pad572dp=7493;
        public static final int pad571dp=7492;
        public static final int pad570dp=7491;
        public static final int pad56dp=7490;
        public static final int pad569dp=7489;
        public static final int pad568dp=7488;
        public static final int pad567dp=7487;
        public static final int pad566dp=7486;
        public static final int pad565dp=7485;
        public static final int pad564dp=7484;
        public static final int pad563dp=7483;
        public static final int pad562dp=7482;
        public static final int pad561dp=7481;
        public static final int pad560dp=7480;
        public static final int pad55dp=7479;
        public static final int pad559dp=7478;
        public static final int pad558dp=7477;
        public static final int pad557dp=7476;
        public static final int pad556dp=7475;
        public static final int pad555dp=7474;
        public static final int pad554dp=7473;
        public static final int pad553dp=7472;
        public static final int pad552dp=7471;
        public static final int pad551dp=7470;
        public static final int pad550dp=7469;
        public static final int pad54dp=7468;
        public static final int pad549dp=7467;
        public static final int pad548dp=7466;
        public static final int pad547dp=7465;
        public static final int pad546dp=7464;
        public static final int pad545dp=7463;
        public static final int pad544dp=7462;
        public static final int pad543dp=7461;
        public static final int pad542dp=7460;
        public static final int pad541dp=7459;
        public static final int pad540dp=7458;
        public static final int pad53dp=7457;
        public static final int pad539dp=7456;
        public static final int pad538dp=7455;
        public static final int pad537dp=7454;
        public static final int pad536dp=7453;
        public static final int pad535dp=7452;
        public static final int pad534dp=7451;
        public static final int pad533dp=7450;
        public static final int pad532dp=7449;
        public static final int pad531dp=7448;
        public static final int pad530dp=7447;
        public static final int pad52dp=7446;
        public static final int pad529dp=7445;
        public static final int pad528dp=7444;
        public static final int pad527dp=7443;
        public static final int pad526dp=7442;
        public static final int pad525dp=7441;
        public static final int pad524dp=7440;
        public static final int pad523dp=7439;
        public static final int pad522dp=7438;
        public static final int pad521dp=7437;
        public static final int pad520dp=7436;
        public static final int pad51dp=7435;
        public static final int pad519dp=7434;
        public static final int pad518dp=7433;
        public static final int pad517dp=7432;
        public static final int pad516dp=7431;
        public static final int pad515dp=7430;
        public static final int pad514dp=7429;
        public static final int pad513dp=7428;
        public static final int pad512dp=7427;
        public static final int pad511dp=7426;
        public static final int pad510dp=7425;
        public static final int pad50dp=7424;
        public static final int pad509dp=7423;
        public static final int pad508dp=7422;
        public static final int pad507dp=7421;
        public static final int pad506dp=7420;
        public static final int pad505dp=7419;
        public static final int pad504dp=7418;
        public static final int pad503dp=7417;
        public static final int pad502dp=7416;
        public static final int pad501dp=7415;
        public static final int pad500dp=7414;
        /**
         * pad4dp = 7413 is next to pad400dp-pad500dp region entries through character order.
         * pad500dp is 7414 directly above it and pad49dp is 7412 directly below.
         */
        public static final int pad4dp=7413;
        public static final int pad49dp=7412;
        public static final int pad499dp=7411;
        public static final int pad498dp=7410;
        public static final int pad497dp=7409;
        public static final int pad496dp=7408;
        public static final int pad495dp=7407;
        public static final int pad494dp=7406;
        public static final int pad493dp=7405;
        public static final int pad492dp=7404;
        public static final int pad491dp=7403;
        public static final int pad490dp=7402;
        public static final int pad48dp=7401;
        public static final int pad489dp=7400;
        public static final int pad488dp=7399;
        public static final int pad487dp=7398;
        public static final int pad486dp=7397;
        public static final int pad485dp=7396;
        public static final int pad484dp=7395;
        public static final int pad483dp=7394;
        public static final int pad482dp=7393;
        public static final int pad481dp=7392;
        public static final int pad480dp=7391;
        public static final int pad47dp=7390;
        public static final int pad479dp=7389;
        public static final int pad478dp=7388;
        public static final int pad477dp=7387;
        public static final int pad476dp=7386;
        public static final int pad475dp=7385;
        public static final int pad474dp=7384;
        public static final int pad473dp=7383;
        public static final int pad472dp=7382;
        public static final int pad471dp=7381;
        public static final int pad470dp=7380;
        public static final int pad46dp=7379;
        public static final int pad469dp=7378;
        public static final int pad468dp=7377;
        public static final int pad467dp=7376;
        public static final int pad466dp=7375;
        public static final int pad465dp=7374;
        public static final int pad464dp=7373;
        public static final int pad463dp=7372;
        public static final int pad462dp=7371;
        public static final int pad461dp=7370;
        public static final int pad460dp=7369;
        public static final int pad45dp=7368;
        public static final int pad459dp=7367;
        public static final int pad458dp=7366;
        public static final int pad457dp=7365;
        public static final int pad456dp=7364;
        public static final int pad455dp=7363;
        public static final int pad454dp=7362;
        public static final int pad453dp=7361;
        public static final int pad452dp=7360;
        public static final int pad451dp=7359;
        public static final int pad450dp=7358;
        public static final int pad44dp=7357;
        public static final int pad449dp=7356;
        public static final int pad448dp=7355;
        public static final int pad447dp=7354;
        public static final int pad446dp=7353;
        public static final int pad445dp=7352;
        public static final int pad444dp=7351;
        public static final int pad443dp=7350;
        public static final int pad442dp=7349;
        public static final int pad441dp=7348;
        public static final int pad440dp=7347;
        public static final int pad43dp=7346;
        public static final int pad439dp=7345;
        public static final int pad438dp=7344;
        public static final int pad437dp=7343;
        public static final int pad436dp=7342;
        public static final int pad435dp=7341;
        public static final int pad434dp=7340;
        public static final int pad433dp=7339;
        public static final int pad432dp=7338;
        public static final int pad431dp=7337;
        public static final int pad430dp=7336;
        public static final int pad42dp=7335;
        public static final int pad429dp=7334;
        public static final int pad428dp=7333;
        public static final int pad427dp=7332;
        public static final int pad426dp=7331;
        public static final int pad425dp=7330;
        public static final int pad424dp=7329;
        public static final int pad423dp=7328;
        public static final int pad422dp=7327;
        public static final int pad421dp=7326;
        public static final int pad420dp=7325;
        public static final int pad41dp=7324;
        public static final int pad419dp=7323;
        public static final int pad418dp=7322;
        public static final int pad417dp=7321;
        public static final int pad416dp=7320;
        public static final int pad415dp=7319;
        public static final int pad414dp=7318;
        public static final int pad413dp=7317;
        public static final int pad412dp=7316;
        public static final int pad411dp=7315;
        public static final int pad410dp=7314;
        public static final int pad40dp=7313;
        public static final int pad409dp=7312;
        public static final int pad408dp=7311;
        public static final int pad407dp=7310;
        public static final int pad406dp=7309;
        public static final int pad405dp=7308;
        public static final int pad404dp=7307;
        public static final int pad403dp=7306;
        public static final int pad402dp=7305;
        public static final int pad401dp=7304;
        public static final int pad400dp=7303;
        /**
         * pad3dp = 7302 follows pad400dp = 7303 and precedes pad39dp = 7301. The digit '3' after
         * "pad" ranks below '4', and 'd' ranks above '9'.
         */
        public static final int pad3dp=7302;
        public static final int pad39dp=7301;
        public static final int pad399dp=7300;
        public static final int pad398dp=7299;
        public static final int pad397dp=7298;
        public static final int pad396dp=7297;
        public static final int pad395dp=7296;
        public static final int pad394dp=7295;
        public static final int pad393dp=7294;
        public static final int pad392dp=7293;
        public static final int pad391dp=7292;
        public static final int pad390dp=7291;
        public static final int pad38dp=7290;
        public static final int pad389dp=7289;
        public static final int pad388dp=7288;
        public static final int pad387dp=7287;
        public static final int pad386dp=7286;
        public static final int pad385dp=7285;
        public static final int pad384dp=7284;
        public static final int pad383dp=7283;
        public static final int pad382dp=7282;
        public static final int pad381dp=7281;
        public static final int pad380dp=7280;
        public static final int pad37dp=7279;
        public static final int pad379dp=7278;
        public static final int pad378dp=7277;
        public static final int pad377dp=7276;
        public static final int pad376dp=7275;
        public static final int pad375dp=7274;
        public static final int pad374dp=7273;
        public static final int pad373dp=7272;
        public static final int pad372dp=7271;
        public static final int pad371dp=7270;
        public static final int pad370dp=7269;
        public static final int pad36dp=7268;
        public static final int pad369dp=7267;
        public static final int pad368dp=7266;
        public static final int pad367dp=7265;
        public static final int pad366dp=7264;
        public static final int pad365dp=7263;
        public static final int pad364dp=7262;
        public static final int pad363dp=7261;
        public static final int pad362dp=7260;
        public static final int pad361dp=7259;
        public static final int pad360dp=7258;
        public static final int pad35dp=7257;
        public static final int pad359dp=7256;
        public static final int pad358dp=7255;
        public static final int pad357dp=7254;
        public static final int pad356dp=7253;
        public static final int pad355dp=7252;
        public static final int pad354dp=7251;
        public static final int pad353dp=7250;
        public static final int pad352dp=7249;
        public static final int pad351dp=7248;
        public static final int pad350dp=7247;
        public static final int pad34dp=7246;
        public static final int pad349dp=7245;
        public static final int pad348dp=7244;
        public static final int pad347dp=7243;
        public static final int pad346dp=7242;
        public static final int pad345dp=7241;
        public static final int pad344dp=7240;
        public static final int pad343dp=7239;
        public static final int pad342dp=7238;
        public static final int pad341dp=7237;
        public static final int pad340dp=7236;
        public static final int pad33dp=7235;
        public static final int pad339dp=7234;
        public static final int pad338dp=7233;
        public static final int pad337dp=7232;
        public static final int pad336dp=7231;
        public static final int pad335dp=7230;
        public static final int pad334dp=7229;
        public static final int pad333dp=7228;
        public static final int pad332dp=7227;
        public static final int pad331dp=7226;
        public static final int pad330dp=7225;
        public static final int pad32dp=7224;
        public static final int pad329dp=7223;
        public static final int pad328dp=7222;
        public static final int pad327dp=7221;
        public static final int pad326dp=7220;
        public static final int pad325dp=7219;
        public static final int pad324dp=7218;
        public static final int pad323dp=7217;
        public static final int pad322dp=7216;
        public static final int pad321dp=7215;
        public static final int pad320dp=7214;
        public static final int pad31dp=7213;
        public static final int pad319dp=7212;
        public static final int pad318dp=7211;
        public static final int pad317dp=7210;
        public static final int pad316dp=7209;
        public static final int pad315dp=7208;
        public static final int pad314dp=7207;
        public static final int pad313dp=7206;
        public static final int pad312dp=7205;
        public static final int pad311dp=7204;
        public static final int pad310dp=7203;
        public static final int pad30dp=7202;
        public static final int pad309dp=7201;
        public static final int pad308dp=7200;
        public static final int pad307dp=7199;
        public static final int pad306dp=7198;
        public static final int pad305dp=7197;
        public static final int pad304dp=7196;
        public static final int pad303dp=7195;
        public static final int pad302dp=7194;
        public static final int pad301dp=7193;
        public static final int pad300dp=7192;
        /**
         * pad2dp = 7191 sits between pad300dp = 7192 and pad29dp = 7190. This is the lowest
         * single-digit name in the block, and its value still sits mid-range.
         */
        public static final int pad2dp=7191;
        public static final int pad29dp=7190;
        public static final int pad299dp=7189;
        public static final int pad298dp=7188;
        public static final int pad297dp=7187;
        public static final int pad296dp=7186;
        public static final int pad295dp=7185;
        public static final int pad294dp=7184;
        public static final int pad293dp=7183;
        public static final int pad292dp=7182;
        public static final int pad291dp=7181;
        public static final int pad290dp=7180;
        public static final int pad28dp=7179;
        public static final int pad289dp=7178;
        public static final int pad288dp=7177;
        public static final int pad287dp=7176;
        public static final int pad286dp=7175;
        public static final int pad285dp=7174;
        public static final int pad284dp=7173;
        public static final int pad283dp=7172;
        public static final int pad282dp=7171;
        public static final int pad281dp=7170;
        public static final int pad280dp=7169;
        public static final int pad27dp=7168;
        public static final int pad279dp=7167;
        public static final int pad278dp=7166;
        public static final int pad277dp=7165;
        public static final int pad276dp=7164;
        public static final int pad275dp=7163;
        public static final int pad274dp=7162;
        public static final int pad273dp=7161;
        public static final int pad272dp=7160;
        public static final int pad271dp=7159;
        public static final int pad270dp=7158;
        public static final int pad26dp=7157;
        public static final int pad269dp=7156;
        public static final int pad268dp=7155;
        public static final int pad267dp=7154;
        public static final int pad266dp=7153;
        public static final int pad265dp=7152;
        public static final int pad264dp=7151;
        public static final int pad263dp=7150;
        public static final int pad262dp=7149;
        public static final int pad261dp=7148;
        public static final int pad260dp=7147;
        public static final int pad25dp=7146;
        public static final int pad259dp=7145;
        public static final int pad258dp=7144;
        public static final int pad257dp=7143;
        public static final int pad256dp=7142;
        public static final int pad255dp=7141;
        public static final int pad254dp=7140;
        public static final int pad253dp=7139;
        public static final int pad252dp=7138;
        public static final int pad251dp=7137;
        public static final int pad250dp=7136;
        /**
         * Last entry and smallest value in this block. From pad778dp = 7721 down to pad24dp = 7135
         * there are 7721 - 7135 + 1 = 587 entries, and there are 587 fields here. So within this
         * block every value from 7135 to 7721 is used exactly once and no two fields share a
         * value. Because each value is a constant expression, any field here may serve as a switch
         * case label or an annotation argument. Two fields with equal values in one switch would
         * fail to compile as duplicate labels.
         */
        public static final int pad24dp=7135;
    

    /**
     * The values here run from 0x0000228a to 0x00002470, rising by exactly one per line with no
     * gaps. 0x2470 - 0x228a = 486, so the block holds 487 constants, one per declaration.
     */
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
    


  /**
   * These run without gaps from 1983 to 2230, 248 names in all. They sit above the array block's
   * highest value of 205, so none of them matches an anim or array id.
   */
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
}
