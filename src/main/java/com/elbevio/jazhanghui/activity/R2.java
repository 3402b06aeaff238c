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
    }
}
