package com.elbevio.app.hd.baseservice;

/**
 * The class is final and has only static members, so its constants are always reached through the
 * class name and cannot be extended by subclassing.
 */
public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so javac copies the
     * number into each class that uses it. A changed value takes effect only in classes recompiled
     * against this file; classes built earlier keep the old number. Because they are compile-time
     * constants they can serve as switch case labels and annotation arguments, where a plain
     * static field would not compile.
     */
    public static final class styleable {
        /**
         * Within each owner prefix the values rise by one per entry, starting here at 0x26e3
         * (9955). No value appears twice in this class, which code switching on these numbers
         * depends on, since duplicate case labels are a compile error.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=0x000026e3;
        public static final int ButtonBarLayout_allowStacking=0x000026e4;
        /**
         * The CB_NCalendar group is one unbroken run from 0x26e5 to 0x2732, which is 0x4e or 78
         * entries in the same order as the names. For example, paddingBottom is 0x2710 (10000),
         * and the three padding entries after it follow at 10001 to 10003.
         */
        public static final int CB_NCalendar_cb_allMonthSixLine=0x000026e5;
        public static final int CB_NCalendar_cb_animationDuration=0x000026e6;
        public static final int CB_NCalendar_cb_autoPagerChrome=0x000026e7;
        public static final int CB_NCalendar_cb_calendarBackground=0x000026e8;
        public static final int CB_NCalendar_cb_calendarHeight=0x000026e9;
        public static final int CB_NCalendar_cb_calendarItemHeight=0x000026ea;
        public static final int CB_NCalendar_cb_conflictCheckedBackground=0x000026eb;
        public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor=0x000026ec;
        public static final int CB_NCalendar_cb_conflictPoint=0x000026ed;
        public static final int CB_NCalendar_cb_conflictWarning=0x000026ee;
        public static final int CB_NCalendar_cb_defaultCalendar=0x000026ef;
        public static final int CB_NCalendar_cb_defaultCheckedBackground=0x000026f0;
        public static final int CB_NCalendar_cb_defaultCheckedHoliday=0x000026f1;
        public static final int CB_NCalendar_cb_defaultCheckedHolidayTextColor=0x000026f2;
        public static final int CB_NCalendar_cb_defaultCheckedLunarTextColor=0x000026f3;
        public static final int CB_NCalendar_cb_defaultCheckedPoint=0x000026f4;
        public static final int CB_NCalendar_cb_defaultCheckedSolarTextColor=0x000026f5;
        public static final int CB_NCalendar_cb_defaultCheckedWorkday=0x000026f6;
        public static final int CB_NCalendar_cb_defaultCheckedWorkdayTextColor=0x000026f7;
        public static final int CB_NCalendar_cb_defaultUnCheckedHoliday=0x000026f8;
        public static final int CB_NCalendar_cb_defaultUnCheckedHolidayTextColor=0x000026f9;
        public static final int CB_NCalendar_cb_defaultUnCheckedLunarTextColor=0x000026fa;
        public static final int CB_NCalendar_cb_defaultUnCheckedPoint=0x000026fb;
        public static final int CB_NCalendar_cb_defaultUnCheckedSolarTextColor=0x000026fc;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkday=0x000026fd;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkdayTextColor=0x000026fe;
        public static final int CB_NCalendar_cb_disabledAlphaColor=0x000026ff;
        public static final int CB_NCalendar_cb_disabledColor=0x00002700;
        public static final int CB_NCalendar_cb_disabledString=0x00002701;
        public static final int CB_NCalendar_cb_firstDayOfWeek=0x00002702;
        public static final int CB_NCalendar_cb_holidayText=0x00002703;
        public static final int CB_NCalendar_cb_holidayWorkdayDistance=0x00002704;
        public static final int CB_NCalendar_cb_holidayWorkdayLocation=0x00002705;
        public static final int CB_NCalendar_cb_holidayWorkdayTextBold=0x00002706;
        public static final int CB_NCalendar_cb_holidayWorkdayTextSize=0x00002707;
        public static final int CB_NCalendar_cb_lastNextMonthClickEnable=0x00002708;
        public static final int CB_NCalendar_cb_lastNextMothAlphaColor=0x00002709;
        public static final int CB_NCalendar_cb_lunarDistance=0x0000270a;
        public static final int CB_NCalendar_cb_lunarTextBold=0x0000270b;
        public static final int CB_NCalendar_cb_lunarTextSize=0x0000270c;
        public static final int CB_NCalendar_cb_numberBackgroundAlphaColor=0x0000270d;
        public static final int CB_NCalendar_cb_numberBackgroundTextColor=0x0000270e;
        public static final int CB_NCalendar_cb_numberBackgroundTextSize=0x0000270f;
        public static final int CB_NCalendar_cb_paddingBottom=0x00002710;
        public static final int CB_NCalendar_cb_paddingLeft=0x00002711;
        public static final int CB_NCalendar_cb_paddingRight=0x00002712;
        public static final int CB_NCalendar_cb_paddingTop=0x00002713;
        public static final int CB_NCalendar_cb_pointDistance=0x00002714;
        public static final int CB_NCalendar_cb_pointLocation=0x00002715;
        public static final int CB_NCalendar_cb_pointSize=0x00002716;
        public static final int CB_NCalendar_cb_showHoliday=0x00002717;
        public static final int CB_NCalendar_cb_showLunar=0x00002718;
        public static final int CB_NCalendar_cb_showNumberBackground=0x00002719;
        public static final int CB_NCalendar_cb_solarTextBold=0x0000271a;
        public static final int CB_NCalendar_cb_solarTextFontFamily=0x0000271b;
        public static final int CB_NCalendar_cb_solarTextSize=0x0000271c;
        public static final int CB_NCalendar_cb_stretchCalendarEnable=0x0000271d;
        public static final int CB_NCalendar_cb_stretchCalendarHeight=0x0000271e;
        public static final int CB_NCalendar_cb_stretchTextBold=0x0000271f;
        public static final int CB_NCalendar_cb_stretchTextColor=0x00002720;
        public static final int CB_NCalendar_cb_stretchTextDistance=0x00002721;
        public static final int CB_NCalendar_cb_stretchTextSize=0x00002722;
        public static final int CB_NCalendar_cb_todayCheckedBackground=0x00002723;
        public static final int CB_NCalendar_cb_todayCheckedHoliday=0x00002724;
        public static final int CB_NCalendar_cb_todayCheckedHolidayTextColor=0x00002725;
        public static final int CB_NCalendar_cb_todayCheckedLunarTextColor=0x00002726;
        public static final int CB_NCalendar_cb_todayCheckedPoint=0x00002727;
        public static final int CB_NCalendar_cb_todayCheckedSolarTextColor=0x00002728;
        public static final int CB_NCalendar_cb_todayCheckedWorkday=0x00002729;
        public static final int CB_NCalendar_cb_todayCheckedWorkdayTextColor=0x0000272a;
        public static final int CB_NCalendar_cb_todayUnCheckedHoliday=0x0000272b;
        public static final int CB_NCalendar_cb_todayUnCheckedHolidayTextColor=0x0000272c;
        public static final int CB_NCalendar_cb_todayUnCheckedLunarTextColor=0x0000272d;
        public static final int CB_NCalendar_cb_todayUnCheckedPoint=0x0000272e;
        public static final int CB_NCalendar_cb_todayUnCheckedSolarTextColor=0x0000272f;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkday=0x00002730;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkdayTextColor=0x00002731;
        public static final int CB_NCalendar_cb_workdayText=0x00002732;
        public static final int Capability_queryPatterns=0x00002733;
        public static final int Capability_shortcutMatchRequired=0x00002734;
        /**
         * Entries whose names carry android_ sit in the same numeric run as the others, so 0x2735
         * and 0x2736 are told apart from cardBackgroundColor at 0x2737 only by value, not by any
         * marker.
         */
        public static final int CardView_android_minHeight=0x00002735;
        public static final int CardView_android_minWidth=0x00002736;
        public static final int CardView_cardBackgroundColor=0x00002737;
        public static final int CardView_cardCornerRadius=0x00002738;
        public static final int CardView_cardElevation=0x00002739;
        public static final int CardView_cardMaxElevation=0x0000273a;
        public static final int CardView_cardPreventCornerOverlap=0x0000273b;
        public static final int CardView_cardUseCompatPadding=0x0000273c;
        public static final int CardView_contentPadding=0x0000273d;
        public static final int CardView_contentPaddingBottom=0x0000273e;
        public static final int CardView_contentPaddingLeft=0x0000273f;
        public static final int CardView_contentPaddingRight=0x00002740;
        public static final int CardView_contentPaddingTop=0x00002741;
        public static final int CheckedTextView_android_checkMark=0x00002742;
        public static final int CheckedTextView_checkMarkCompat=0x00002743;
        public static final int CheckedTextView_checkMarkTint=0x00002744;
        public static final int CheckedTextView_checkMarkTintMode=0x00002745;
        /**
         * ChipGroup_ entries are listed before Chip_ entries because 'G' (0x47) sorts before '_'
         * (0x5f). Their values, however, come after them: 0x2770 to 0x2776 against 0x2746 to
         * 0x276f. Listing order is therefore not value order, and no constant should be computed
         * from a neighbour by offset.
         */
        public static final int ChipGroup_checkedChip=0x00002770;
        public static final int ChipGroup_chipSpacing=0x00002771;
        public static final int ChipGroup_chipSpacingHorizontal=0x00002772;
        public static final int ChipGroup_chipSpacingVertical=0x00002773;
        public static final int ChipGroup_selectionRequired=0x00002774;
        public static final int ChipGroup_singleLine=0x00002775;
        public static final int ChipGroup_singleSelection=0x00002776;
        /**
         * The 42 Chip_ entries run from 0x2746 to 0x276f. Chip_shapeAppearanceOverlay (0x276c) and
         * BottomSheetBehavior_Layout_shapeAppearanceOverlay (0x26e3) share a suffix but not a
         * value, so one cannot stand in for the other.
         */
        public static final int Chip_android_checkable=0x00002746;
        public static final int Chip_android_ellipsize=0x00002747;
        public static final int Chip_android_maxWidth=0x00002748;
        public static final int Chip_android_text=0x00002749;
        public static final int Chip_android_textAppearance=0x0000274a;
        public static final int Chip_android_textColor=0x0000274b;
        public static final int Chip_android_textSize=0x0000274c;
        public static final int Chip_checkedIcon=0x0000274d;
        public static final int Chip_checkedIconEnabled=0x0000274e;
        public static final int Chip_checkedIconTint=0x0000274f;
        public static final int Chip_checkedIconVisible=0x00002750;
        public static final int Chip_chipBackgroundColor=0x00002751;
        public static final int Chip_chipCornerRadius=0x00002752;
        public static final int Chip_chipEndPadding=0x00002753;
        public static final int Chip_chipIcon=0x00002754;
        public static final int Chip_chipIconEnabled=0x00002755;
        public static final int Chip_chipIconSize=0x00002756;
        public static final int Chip_chipIconTint=0x00002757;
        public static final int Chip_chipIconVisible=0x00002758;
        public static final int Chip_chipMinHeight=0x00002759;
        public static final int Chip_chipMinTouchTargetSize=0x0000275a;
        public static final int Chip_chipStartPadding=0x0000275b;
        public static final int Chip_chipStrokeColor=0x0000275c;
        public static final int Chip_chipStrokeWidth=0x0000275d;
        public static final int Chip_chipSurfaceColor=0x0000275e;
        public static final int Chip_closeIcon=0x0000275f;
        public static final int Chip_closeIconEnabled=0x00002760;
        public static final int Chip_closeIconEndPadding=0x00002761;
        public static final int Chip_closeIconSize=0x00002762;
        public static final int Chip_closeIconStartPadding=0x00002763;
        public static final int Chip_closeIconTint=0x00002764;
        public static final int Chip_closeIconVisible=0x00002765;
        public static final int Chip_ensureMinTouchTargetSize=0x00002766;
        public static final int Chip_hideMotionSpec=0x00002767;
        public static final int Chip_iconEndPadding=0x00002768;
        public static final int Chip_iconStartPadding=0x00002769;
        public static final int Chip_rippleColor=0x0000276a;
        public static final int Chip_shapeAppearance=0x0000276b;
        public static final int Chip_shapeAppearanceOverlay=0x0000276c;
        public static final int Chip_showMotionSpec=0x0000276d;
        public static final int Chip_textEndPadding=0x0000276e;
        public static final int Chip_textStartPadding=0x0000276f;
        public static final int CircleHoleView_holeHCenter=0x00002777;
        public static final int CircleHoleView_holeHeight=0x00002778;
        public static final int CircleHoleView_holeLeft=0x00002779;
        public static final int CircleHoleView_holeTop=0x0000277a;
        public static final int CircleHoleView_holeVCenter=0x0000277b;
        public static final int CircleHoleView_holeWidth=0x0000277c;
        public static final int CircleImageView_civ_border_color=0x0000277d;
        public static final int CircleImageView_civ_border_overlay=0x0000277e;
        public static final int CircleImageView_civ_border_width=0x0000277f;
        public static final int CircleImageView_civ_circle_background_color=0x00002780;
        public static final int CircularProgressIndicator_indicatorDirectionCircular=0x00002781;
        public static final int CircularProgressIndicator_indicatorInset=0x00002782;
        public static final int CircularProgressIndicator_indicatorSize=0x00002783;
        /**
         * ClassicsFooter and ClassicsHeader use many of the same suffixes, yet each prefix has its
         * own numbers. The gap between matching pairs is not fixed: srlAccentColor is 0x2784
         * against 0x2796, a difference of 18, while srlFinishDuration is 0x278c against 0x279f, a
         * difference of 19. The change comes from the header's extra srlEnableLastTime entry. A
         * header value cannot be derived by adding a constant to a footer value.
         */
        public static final int ClassicsFooter_srlAccentColor=0x00002784;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle=0x00002785;
        public static final int ClassicsFooter_srlDrawableArrow=0x00002786;
        public static final int ClassicsFooter_srlDrawableArrowSize=0x00002787;
        public static final int ClassicsFooter_srlDrawableMarginRight=0x00002788;
        public static final int ClassicsFooter_srlDrawableProgress=0x00002789;
        public static final int ClassicsFooter_srlDrawableProgressSize=0x0000278a;
        public static final int ClassicsFooter_srlDrawableSize=0x0000278b;
        public static final int ClassicsFooter_srlFinishDuration=0x0000278c;
        public static final int ClassicsFooter_srlPrimaryColor=0x0000278d;
        public static final int ClassicsFooter_srlTextFailed=0x0000278e;
        public static final int ClassicsFooter_srlTextFinish=0x0000278f;
        public static final int ClassicsFooter_srlTextLoading=0x00002790;
        public static final int ClassicsFooter_srlTextNothing=0x00002791;
        public static final int ClassicsFooter_srlTextPulling=0x00002792;
        public static final int ClassicsFooter_srlTextRefreshing=0x00002793;
        public static final int ClassicsFooter_srlTextRelease=0x00002794;
        public static final int ClassicsFooter_srlTextSizeTitle=0x00002795;
        /**
         * The header group has entries the footer lacks (srlEnableLastTime, srlTextSecondary,
         * srlTextSizeTime, srlTextTimeMarginTop, srlTextUpdate), and the footer has
         * srlTextNothing, which the header lacks. Code shared between the two must handle a
         * constant that exists on only one side.
         */
        public static final int ClassicsHeader_srlAccentColor=0x00002796;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle=0x00002797;
        public static final int ClassicsHeader_srlDrawableArrow=0x00002798;
        public static final int ClassicsHeader_srlDrawableArrowSize=0x00002799;
        public static final int ClassicsHeader_srlDrawableMarginRight=0x0000279a;
        public static final int ClassicsHeader_srlDrawableProgress=0x0000279b;
        public static final int ClassicsHeader_srlDrawableProgressSize=0x0000279c;
        public static final int ClassicsHeader_srlDrawableSize=0x0000279d;
        public static final int ClassicsHeader_srlEnableLastTime=0x0000279e;
        public static final int ClassicsHeader_srlFinishDuration=0x0000279f;
        public static final int ClassicsHeader_srlPrimaryColor=0x000027a0;
        public static final int ClassicsHeader_srlTextFailed=0x000027a1;
        public static final int ClassicsHeader_srlTextFinish=0x000027a2;
        public static final int ClassicsHeader_srlTextLoading=0x000027a3;
        public static final int ClassicsHeader_srlTextPulling=0x000027a4;
        public static final int ClassicsHeader_srlTextRefreshing=0x000027a5;
        public static final int ClassicsHeader_srlTextRelease=0x000027a6;
        public static final int ClassicsHeader_srlTextSecondary=0x000027a7;
        public static final int ClassicsHeader_srlTextSizeTime=0x000027a8;
        public static final int ClassicsHeader_srlTextSizeTitle=0x000027a9;
        public static final int ClassicsHeader_srlTextTimeMarginTop=0x000027aa;
        public static final int ClassicsHeader_srlTextUpdate=0x000027ab;
        public static final int ClockFaceView_clockFaceBackgroundColor=0x000027ac;
        public static final int ClockFaceView_clockNumberTextColor=0x000027ad;
        public static final int ClockHandView_clockHandColor=0x000027ae;
        public static final int ClockHandView_materialCircleRadius=0x000027af;
        public static final int ClockHandView_selectorSize=0x000027b0;
        /**
         * The two CollapsingToolbarLayout_Layout_ entries are listed first, since 'L' (0x4c) sorts
         * before 'c' (0x63), but they are numbered last in the group at 0x27c5 and 0x27c6, after
         * toolbarId at 0x27c4.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x000027c5;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x000027c6;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x000027b1;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x000027b2;
        public static final int CollapsingToolbarLayout_contentScrim=0x000027b3;
        public static final int CollapsingToolbarLayout_expandedTitleGravity=0x000027b4;
        public static final int CollapsingToolbarLayout_expandedTitleMargin=0x000027b5;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x000027b6;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x000027b7;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x000027b8;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x000027b9;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x000027ba;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled=0x000027bb;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop=0x000027bc;
        public static final int CollapsingToolbarLayout_maxLines=0x000027bd;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x000027be;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x000027bf;
        public static final int CollapsingToolbarLayout_statusBarScrim=0x000027c0;
        public static final int CollapsingToolbarLayout_title=0x000027c1;
        public static final int CollapsingToolbarLayout_titleCollapseMode=0x000027c2;
        public static final int CollapsingToolbarLayout_titleEnabled=0x000027c3;
        public static final int CollapsingToolbarLayout_toolbarId=0x000027c4;
        /**
         * alpha and android_alpha, and likewise lStar and android_lStar, are separate constants
         * with separate values (0x27c7 against 0x27c8, 0x27cb against 0x27ca). Using one where the
         * other is meant compiles without complaint but looks up a different entry.
         */
        public static final int ColorStateListItem_alpha=0x000027c7;
        public static final int ColorStateListItem_android_alpha=0x000027c8;
        public static final int ColorStateListItem_android_color=0x000027c9;
        public static final int ColorStateListItem_android_lStar=0x000027ca;
        public static final int ColorStateListItem_lStar=0x000027cb;
        public static final int CompoundButton_android_button=0x000027cc;
        public static final int CompoundButton_buttonCompat=0x000027cd;
        public static final int CompoundButton_buttonTint=0x000027ce;
        public static final int CompoundButton_buttonTintMode=0x000027cf;
        /**
         * This group starts at 0x283e (10302) rather than at the value after
         * CompoundButton_buttonTintMode (0x27cf). Values therefore do not run on from one owner
         * prefix to the next. The 64 entries shown continue one by one up to 0x287d.
         */
        public static final int ConstraintLayout_Layout_android_elevation=0x0000283e;
        public static final int ConstraintLayout_Layout_android_maxHeight=0x0000283f;
        public static final int ConstraintLayout_Layout_android_maxWidth=0x00002840;
        public static final int ConstraintLayout_Layout_android_minHeight=0x00002841;
        public static final int ConstraintLayout_Layout_android_minWidth=0x00002842;
        public static final int ConstraintLayout_Layout_android_orientation=0x00002843;
        public static final int ConstraintLayout_Layout_android_padding=0x00002844;
        public static final int ConstraintLayout_Layout_android_paddingBottom=0x00002845;
        public static final int ConstraintLayout_Layout_android_paddingEnd=0x00002846;
        public static final int ConstraintLayout_Layout_android_paddingLeft=0x00002847;
        public static final int ConstraintLayout_Layout_android_paddingRight=0x00002848;
        public static final int ConstraintLayout_Layout_android_paddingStart=0x00002849;
        public static final int ConstraintLayout_Layout_android_paddingTop=0x0000284a;
        public static final int ConstraintLayout_Layout_android_visibility=0x0000284b;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x0000284c;
        public static final int ConstraintLayout_Layout_barrierDirection=0x0000284d;
        public static final int ConstraintLayout_Layout_barrierMargin=0x0000284e;
        public static final int ConstraintLayout_Layout_chainUseRtl=0x0000284f;
        public static final int ConstraintLayout_Layout_constraintSet=0x00002850;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x00002851;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags=0x00002852;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias=0x00002853;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle=0x00002854;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias=0x00002855;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle=0x00002856;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign=0x00002857;
        public static final int ConstraintLayout_Layout_flow_horizontalBias=0x00002858;
        public static final int ConstraintLayout_Layout_flow_horizontalGap=0x00002859;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle=0x0000285a;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias=0x0000285b;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle=0x0000285c;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias=0x0000285d;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle=0x0000285e;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap=0x0000285f;
        public static final int ConstraintLayout_Layout_flow_verticalAlign=0x00002860;
        public static final int ConstraintLayout_Layout_flow_verticalBias=0x00002861;
        public static final int ConstraintLayout_Layout_flow_verticalGap=0x00002862;
        public static final int ConstraintLayout_Layout_flow_verticalStyle=0x00002863;
        public static final int ConstraintLayout_Layout_flow_wrapMode=0x00002864;
        public static final int ConstraintLayout_Layout_layoutDescription=0x00002865;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x00002866;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x00002867;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x00002868;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x00002869;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x0000286a;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=0x0000286b;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=0x0000286c;
        public static final int ConstraintLayout_Layout_layout_constraintCircle=0x0000286d;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=0x0000286e;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=0x0000286f;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=0x00002870;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=0x00002871;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=0x00002872;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=0x00002873;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=0x00002874;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=0x00002875;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=0x00002876;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=0x00002877;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=0x00002878;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=0x00002879;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=0x0000287a;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=0x0000287b;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=0x0000287c;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=0x0000287d;
    }
}
