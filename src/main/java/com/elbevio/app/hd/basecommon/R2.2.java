package com.elbevio.app.hd.basecommon;

/**
 * Constants for the styleable attributes of the views.
 */
public final class R2 {
    /**
     * Every field below is a static final int set from a literal, so each is a compile-time
     * constant. The Java compiler copies the number into every class that reads it rather than
     * loading the field at run time. A class compiled against an older copy of this file keeps the
     * old number until it is rebuilt. Because they are constant expressions, these fields can also
     * be used as switch case labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * Within a run, values rise by exactly one per line, and no two fields share a value. A
         * switch over these fields therefore cannot end up with two case labels that clash. The
         * CB_NCalendar group runs from 16600 to 16669, which is 70 fields.
         */
        public static final int CB_NCalendar_cb_conflictPoint = 16600;
        public static final int CB_NCalendar_cb_conflictWarning = 16601;
        public static final int CB_NCalendar_cb_defaultCalendar = 16602;
        public static final int CB_NCalendar_cb_defaultCheckedBackground = 16603;
        public static final int CB_NCalendar_cb_defaultCheckedHoliday = 16604;
        public static final int CB_NCalendar_cb_defaultCheckedHolidayTextColor = 16605;
        public static final int CB_NCalendar_cb_defaultCheckedLunarTextColor = 16606;
        public static final int CB_NCalendar_cb_defaultCheckedPoint = 16607;
        public static final int CB_NCalendar_cb_defaultCheckedSolarTextColor = 16608;
        public static final int CB_NCalendar_cb_defaultCheckedWorkday = 16609;
        public static final int CB_NCalendar_cb_defaultCheckedWorkdayTextColor = 16610;
        public static final int CB_NCalendar_cb_defaultUnCheckedHoliday = 16611;
        public static final int CB_NCalendar_cb_defaultUnCheckedHolidayTextColor = 16612;
        public static final int CB_NCalendar_cb_defaultUnCheckedLunarTextColor = 16613;
        public static final int CB_NCalendar_cb_defaultUnCheckedPoint = 16614;
        public static final int CB_NCalendar_cb_defaultUnCheckedSolarTextColor = 16615;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkday = 16616;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkdayTextColor = 16617;
        public static final int CB_NCalendar_cb_disabledAlphaColor = 16618;
        public static final int CB_NCalendar_cb_disabledColor = 16619;
        public static final int CB_NCalendar_cb_disabledString = 16620;
        public static final int CB_NCalendar_cb_firstDayOfWeek = 16621;
        public static final int CB_NCalendar_cb_holidayText = 16622;
        public static final int CB_NCalendar_cb_holidayWorkdayDistance = 16623;
        public static final int CB_NCalendar_cb_holidayWorkdayLocation = 16624;
        public static final int CB_NCalendar_cb_holidayWorkdayTextBold = 16625;
        public static final int CB_NCalendar_cb_holidayWorkdayTextSize = 16626;
        public static final int CB_NCalendar_cb_lastNextMonthClickEnable = 16627;
        public static final int CB_NCalendar_cb_lastNextMothAlphaColor = 16628;
        public static final int CB_NCalendar_cb_lunarDistance = 16629;
        public static final int CB_NCalendar_cb_lunarTextBold = 16630;
        public static final int CB_NCalendar_cb_lunarTextSize = 16631;
        public static final int CB_NCalendar_cb_numberBackgroundAlphaColor = 16632;
        public static final int CB_NCalendar_cb_numberBackgroundTextColor = 16633;
        public static final int CB_NCalendar_cb_numberBackgroundTextSize = 16634;
        public static final int CB_NCalendar_cb_paddingBottom = 16635;
        public static final int CB_NCalendar_cb_paddingLeft = 16636;
        public static final int CB_NCalendar_cb_paddingRight = 16637;
        public static final int CB_NCalendar_cb_paddingTop = 16638;
        public static final int CB_NCalendar_cb_pointDistance = 16639;
        public static final int CB_NCalendar_cb_pointLocation = 16640;
        public static final int CB_NCalendar_cb_pointSize = 16641;
        public static final int CB_NCalendar_cb_showHoliday = 16642;
        public static final int CB_NCalendar_cb_showLunar = 16643;
        public static final int CB_NCalendar_cb_showNumberBackground = 16644;
        public static final int CB_NCalendar_cb_solarTextBold = 16645;
        public static final int CB_NCalendar_cb_solarTextFontFamily = 16646;
        public static final int CB_NCalendar_cb_solarTextSize = 16647;
        public static final int CB_NCalendar_cb_stretchCalendarEnable = 16648;
        public static final int CB_NCalendar_cb_stretchCalendarHeight = 16649;
        public static final int CB_NCalendar_cb_stretchTextBold = 16650;
        public static final int CB_NCalendar_cb_stretchTextColor = 16651;
        public static final int CB_NCalendar_cb_stretchTextDistance = 16652;
        public static final int CB_NCalendar_cb_stretchTextSize = 16653;
        /**
         * The today fields use the same fifteen suffixes as the default fields above, in the same
         * order. Each today value is therefore its default counterpart plus 51, for example 16603
         * and 16654 for the checked background. That offset holds only while nothing is added
         * between the two families, so no code should compute one from the other.
         */
        public static final int CB_NCalendar_cb_todayCheckedBackground = 16654;
        public static final int CB_NCalendar_cb_todayCheckedHoliday = 16655;
        public static final int CB_NCalendar_cb_todayCheckedHolidayTextColor = 16656;
        public static final int CB_NCalendar_cb_todayCheckedLunarTextColor = 16657;
        public static final int CB_NCalendar_cb_todayCheckedPoint = 16658;
        public static final int CB_NCalendar_cb_todayCheckedSolarTextColor = 16659;
        public static final int CB_NCalendar_cb_todayCheckedWorkday = 16660;
        public static final int CB_NCalendar_cb_todayCheckedWorkdayTextColor = 16661;
        public static final int CB_NCalendar_cb_todayUnCheckedHoliday = 16662;
        public static final int CB_NCalendar_cb_todayUnCheckedHolidayTextColor = 16663;
        public static final int CB_NCalendar_cb_todayUnCheckedLunarTextColor = 16664;
        public static final int CB_NCalendar_cb_todayUnCheckedPoint = 16665;
        public static final int CB_NCalendar_cb_todayUnCheckedSolarTextColor = 16666;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkday = 16667;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkdayTextColor = 16668;
        public static final int CB_NCalendar_cb_workdayText = 16669;
        /**
         * Each group follows the previous one in name order with no gap, so CameraView starts at
         * 16670, one past the last CB_NCalendar value. Inserting a field in the middle shifts
         * every later value by one. A compiled caller still holding an old number would then match
         * the neighbouring name instead.
         */
        public static final int CameraView_captureMode = 16670;
        public static final int CameraView_flash = 16671;
        public static final int CameraView_lensFacing = 16672;
        public static final int CameraView_pinchToZoomEnabled = 16673;
        public static final int CameraView_scaleType = 16674;
        public static final int Capability_queryPatterns = 16675;
        public static final int Capability_shortcutMatchRequired = 16676;
        public static final int CardView_android_minHeight = 16677;
        public static final int CardView_android_minWidth = 16678;
        public static final int CardView_cardBackgroundColor = 16679;
        public static final int CardView_cardCornerRadius = 16680;
        public static final int CardView_cardElevation = 16681;
        public static final int CardView_cardMaxElevation = 16682;
        public static final int CardView_cardPreventCornerOverlap = 16683;
        public static final int CardView_cardUseCompatPadding = 16684;
        public static final int CardView_contentPadding = 16685;
        public static final int CardView_contentPaddingBottom = 16686;
        public static final int CardView_contentPaddingLeft = 16687;
        public static final int CardView_contentPaddingRight = 16688;
        public static final int CardView_contentPaddingTop = 16689;
        public static final int Carousel_carousel_backwardTransition = 16690;
        public static final int Carousel_carousel_emptyViewsBehavior = 16691;
        public static final int Carousel_carousel_firstView = 16692;
        public static final int Carousel_carousel_forwardTransition = 16693;
        public static final int Carousel_carousel_infinite = 16694;
        public static final int Carousel_carousel_nextState = 16695;
        public static final int Carousel_carousel_previousState = 16696;
        public static final int Carousel_carousel_touchUpMode = 16697;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 16698;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 16699;
        public static final int CheckedTextView_android_checkMark = 16700;
        public static final int CheckedTextView_checkMarkCompat = 16701;
        public static final int CheckedTextView_checkMarkTint = 16702;
        public static final int CheckedTextView_checkMarkTintMode = 16703;
        /**
         * The Chip group spans 16704 to 16745, which is 42 fields. ChipGroup is a separate group
         * and continues at 16746, even though both names start with the same word.
         */
        public static final int Chip_android_checkable = 16704;
        public static final int Chip_android_ellipsize = 16705;
        public static final int Chip_android_maxWidth = 16706;
        public static final int Chip_android_text = 16707;
        public static final int Chip_android_textAppearance = 16708;
        public static final int Chip_android_textColor = 16709;
        public static final int Chip_android_textSize = 16710;
        public static final int Chip_checkedIcon = 16711;
        public static final int Chip_checkedIconEnabled = 16712;
        public static final int Chip_checkedIconTint = 16713;
        public static final int Chip_checkedIconVisible = 16714;
        public static final int Chip_chipBackgroundColor = 16715;
        public static final int Chip_chipCornerRadius = 16716;
        public static final int Chip_chipEndPadding = 16717;
        public static final int Chip_chipIcon = 16718;
        public static final int Chip_chipIconEnabled = 16719;
        public static final int Chip_chipIconSize = 16720;
        public static final int Chip_chipIconTint = 16721;
        public static final int Chip_chipIconVisible = 16722;
        public static final int Chip_chipMinHeight = 16723;
        public static final int Chip_chipMinTouchTargetSize = 16724;
        public static final int Chip_chipStartPadding = 16725;
        public static final int Chip_chipStrokeColor = 16726;
        public static final int Chip_chipStrokeWidth = 16727;
        public static final int Chip_chipSurfaceColor = 16728;
        public static final int Chip_closeIcon = 16729;
        public static final int Chip_closeIconEnabled = 16730;
        public static final int Chip_closeIconEndPadding = 16731;
        public static final int Chip_closeIconSize = 16732;
        public static final int Chip_closeIconStartPadding = 16733;
        public static final int Chip_closeIconTint = 16734;
        public static final int Chip_closeIconVisible = 16735;
        public static final int Chip_ensureMinTouchTargetSize = 16736;
        public static final int Chip_hideMotionSpec = 16737;
        public static final int Chip_iconEndPadding = 16738;
        public static final int Chip_iconStartPadding = 16739;
        public static final int Chip_rippleColor = 16740;
        public static final int Chip_shapeAppearance = 16741;
        public static final int Chip_shapeAppearanceOverlay = 16742;
        public static final int Chip_showMotionSpec = 16743;
        public static final int Chip_textEndPadding = 16744;
        public static final int Chip_textStartPadding = 16745;
        public static final int ChipGroup_checkedChip = 16746;
        public static final int ChipGroup_chipSpacing = 16747;
        public static final int ChipGroup_chipSpacingHorizontal = 16748;
        public static final int ChipGroup_chipSpacingVertical = 16749;
        public static final int ChipGroup_selectionRequired = 16750;
        public static final int ChipGroup_singleLine = 16751;
        public static final int ChipGroup_singleSelection = 16752;
        public static final int CircleHoleView_holeHCenter = 16753;
        public static final int CircleHoleView_holeHeight = 16754;
        public static final int CircleHoleView_holeLeft = 16755;
        public static final int CircleHoleView_holeTop = 16756;
        public static final int CircleHoleView_holeVCenter = 16757;
        public static final int CircleHoleView_holeWidth = 16758;
        /**
         * CircleImageView has both border_color/border_width and civ_border_color/civ_border_width
         * as separate fields with separate values: 16759 and 16760, against 16761 and 16763. They
         * are not interchangeable, so any reader must name the exact field it means.
         */
        public static final int CircleImageView_border_color = 16759;
        public static final int CircleImageView_border_width = 16760;
        public static final int CircleImageView_civ_border_color = 16761;
        public static final int CircleImageView_civ_border_overlay = 16762;
        public static final int CircleImageView_civ_border_width = 16763;
        public static final int CircleImageView_civ_circle_background_color = 16764;
        public static final int CircleProgressBarView_centerProgressTextColor = 16765;
        public static final int CircleProgressBarView_centerProgressTextSize = 16766;
        public static final int CircleProgressBarView_circleAnimationDuration = 16767;
        public static final int CircleProgressBarView_circleBgColor = 16768;
        public static final int CircleProgressBarView_circleBgStrokeWidth = 16769;
        public static final int CircleProgressBarView_circleIsDrawTip = 16770;
        public static final int CircleProgressBarView_fromSmall2Large = 16771;
        public static final int CircleProgressBarView_isForWard = 16772;
        public static final int CircleProgressBarView_progressColor = 16773;
        public static final int CircleProgressBarView_progressStrokeWidth = 16774;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 16775;
        public static final int CircularProgressIndicator_indicatorInset = 16776;
        public static final int CircularProgressIndicator_indicatorSize = 16777;
        /**
         * ClassicsFooter and ClassicsHeader repeat many of the same suffixes, yet each group has
         * its own numbers. For example, srlAccentColor is 16778 in the footer and 16796 in the
         * header. The header has five fields the footer lacks, and the footer has srlTextNothing.
         * The two runs therefore differ in length, 18 against 22, and a position in one cannot be
         * carried over to the other.
         */
        public static final int ClassicsFooter_srlAccentColor = 16778;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 16779;
        public static final int ClassicsFooter_srlDrawableArrow = 16780;
        public static final int ClassicsFooter_srlDrawableArrowSize = 16781;
        public static final int ClassicsFooter_srlDrawableMarginRight = 16782;
        public static final int ClassicsFooter_srlDrawableProgress = 16783;
        public static final int ClassicsFooter_srlDrawableProgressSize = 16784;
        public static final int ClassicsFooter_srlDrawableSize = 16785;
        public static final int ClassicsFooter_srlFinishDuration = 16786;
        public static final int ClassicsFooter_srlPrimaryColor = 16787;
        public static final int ClassicsFooter_srlTextFailed = 16788;
        public static final int ClassicsFooter_srlTextFinish = 16789;
        public static final int ClassicsFooter_srlTextLoading = 16790;
        public static final int ClassicsFooter_srlTextNothing = 16791;
        public static final int ClassicsFooter_srlTextPulling = 16792;
        public static final int ClassicsFooter_srlTextRefreshing = 16793;
        public static final int ClassicsFooter_srlTextRelease = 16794;
        public static final int ClassicsFooter_srlTextSizeTitle = 16795;
        public static final int ClassicsHeader_srlAccentColor = 16796;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 16797;
        public static final int ClassicsHeader_srlDrawableArrow = 16798;
        public static final int ClassicsHeader_srlDrawableArrowSize = 16799;
        public static final int ClassicsHeader_srlDrawableMarginRight = 16800;
        public static final int ClassicsHeader_srlDrawableProgress = 16801;
        public static final int ClassicsHeader_srlDrawableProgressSize = 16802;
        public static final int ClassicsHeader_srlDrawableSize = 16803;
        public static final int ClassicsHeader_srlEnableLastTime = 16804;
        public static final int ClassicsHeader_srlFinishDuration = 16805;
        public static final int ClassicsHeader_srlPrimaryColor = 16806;
        public static final int ClassicsHeader_srlTextFailed = 16807;
        public static final int ClassicsHeader_srlTextFinish = 16808;
        public static final int ClassicsHeader_srlTextLoading = 16809;
        public static final int ClassicsHeader_srlTextPulling = 16810;
        public static final int ClassicsHeader_srlTextRefreshing = 16811;
        public static final int ClassicsHeader_srlTextRelease = 16812;
        public static final int ClassicsHeader_srlTextSecondary = 16813;
        public static final int ClassicsHeader_srlTextSizeTime = 16814;
        public static final int ClassicsHeader_srlTextSizeTitle = 16815;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 16816;
        public static final int ClassicsHeader_srlTextUpdate = 16817;
        public static final int ClockFaceView_clockFaceBackgroundColor = 16818;
        public static final int ClockFaceView_clockNumberTextColor = 16819;
        public static final int ClockHandView_clockHandColor = 16820;
        public static final int ClockHandView_materialCircleRadius = 16821;
        public static final int ClockHandView_selectorSize = 16822;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 16823;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 16824;
        public static final int CollapsingToolbarLayout_contentScrim = 16825;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 16826;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 16827;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 16828;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 16829;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 16830;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 16831;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 16832;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 16833;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 16834;
        public static final int CollapsingToolbarLayout_maxLines = 16835;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 16836;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 16837;
        public static final int CollapsingToolbarLayout_statusBarScrim = 16838;
        public static final int CollapsingToolbarLayout_title = 16839;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 16840;
        public static final int CollapsingToolbarLayout_titleEnabled = 16841;
        public static final int CollapsingToolbarLayout_toolbarId = 16842;
        /**
         * CollapsingToolbarLayout_Layout is a different group from CollapsingToolbarLayout. It
         * simply continues the sequence at 16843, directly after toolbarId at 16842.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 16843;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 16844;
        /**
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are distinct fields, at
         * 16845 and 16846. The same holds for lStar and android_lStar, at 16849 and 16848. Order
         * here is plain name order, which is why alpha sorts ahead of android_alpha while lStar
         * comes last.
         */
        public static final int ColorStateListItem_alpha = 16845;
        public static final int ColorStateListItem_android_alpha = 16846;
        public static final int ColorStateListItem_android_color = 16847;
        public static final int ColorStateListItem_android_lStar = 16848;
        public static final int ColorStateListItem_lStar = 16849;
        public static final int ColorfulProgressbar_online_animation = 16850;
        public static final int ColorfulProgressbar_online_backgroundColor = 16851;
        public static final int ColorfulProgressbar_online_max = 16852;
        public static final int ColorfulProgressbar_online_progress = 16853;
        public static final int ColorfulProgressbar_online_progressColor1 = 16854;
        public static final int ColorfulProgressbar_online_progressColor2 = 16855;
        public static final int ColorfulProgressbar_online_secondProgress = 16856;
        public static final int ColorfulProgressbar_online_style = 16857;
        public static final int CompoundButton_android_button = 16858;
        public static final int CompoundButton_buttonCompat = 16859;
        public static final int CompoundButton_buttonTint = 16860;
        public static final int CompoundButton_buttonTintMode = 16861;
        /**
         * Numbering jumps from 16861 to 16987 here, so the 125 values between them belong to no
         * field in this class. The constants are therefore not one dense range. An offset from the
         * first constant cannot be used to reach a later one across this point.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 16987;
        public static final int ConstraintLayout_Layout_android_layout_height = 16988;
        public static final int ConstraintLayout_Layout_android_layout_margin = 16989;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 16990;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 16991;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 16992;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 16993;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 16994;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 16995;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 16996;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 16997;
        public static final int ConstraintLayout_Layout_android_layout_width = 16998;
        public static final int ConstraintLayout_Layout_android_maxHeight = 16999;
        public static final int ConstraintLayout_Layout_android_maxWidth = 17000;
        public static final int ConstraintLayout_Layout_android_minHeight = 17001;
        public static final int ConstraintLayout_Layout_android_minWidth = 17002;
        public static final int ConstraintLayout_Layout_android_orientation = 17003;
        public static final int ConstraintLayout_Layout_android_padding = 17004;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 17005;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 17006;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 17007;
        public static final int ConstraintLayout_Layout_android_paddingRight = 17008;
        public static final int ConstraintLayout_Layout_android_paddingStart = 17009;
        public static final int ConstraintLayout_Layout_android_paddingTop = 17010;
        public static final int ConstraintLayout_Layout_android_visibility = 17011;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 17012;
        public static final int ConstraintLayout_Layout_barrierDirection = 17013;
        public static final int ConstraintLayout_Layout_barrierMargin = 17014;
        public static final int ConstraintLayout_Layout_chainUseRtl = 17015;
        public static final int ConstraintLayout_Layout_circularflow_angles = 17016;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 17017;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 17018;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 17019;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 17020;
        public static final int ConstraintLayout_Layout_constraintSet = 17021;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 17022;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 17023;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 17024;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 17025;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 17026;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 17027;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 17028;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 17029;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 17030;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 17031;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 17032;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 17033;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 17034;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 17035;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 17036;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 17037;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 17038;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 17039;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 17040;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 17041;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 17042;
        public static final int ConstraintLayout_Layout_layoutDescription = 17043;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 17044;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 17045;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 17046;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 17047;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 17048;

    }
}
