/*
 * Holds named int constants for resources, sorted into nested classes by kind: styleable, style,
 * string, layout, menu, plurals, drawable, dimen, bool, color and attr. There are no methods, no
 * mutable state and no call order to respect. Every field is public static final int with a
 * literal initializer, so it is a compile-time constant that javac copies into each class that
 * reads it; a reader keeps the old number until it is itself recompiled, and the constants can
 * serve as switch case labels or annotation values. The value ranges of the nested classes shown
 * do not overlap and often meet end to end: layout ends at 8111, menu holds 8112, plurals 8113 and
 * string begins at 8114, while color ends at 2001 and dimen begins at 0x07d2, which is 2002.
 * Literals mix hexadecimal and decimal notation, and listing order does not always match numeric
 * order, so read each value from its own initializer rather than from its position or its name.
 */
package com.elbevio.app.hd.baseservice;

/**
 * Final outer holder whose only members are the nested constant classes, so it cannot be
 * subclassed. No constructor is declared, so Java supplies a public no-argument one, but an
 * instance would carry no state because every field below is static. Callers reach a constant
 * through two qualifiers, as in R2.layout.tooltip or R2.attr.layout. The nested class name is what
 * keeps equal simple names apart: attr.layout (765) and attr.menu (916) are plain int fields with
 * no tie to the nested classes layout and menu.
 */
public final class R2 {

    /**
     * Constants whose names join a component prefix and an attribute suffix with an underscore, as
     * in CardView_cardElevation. The same suffix recurs under many prefixes with a different
     * number each time: elevation is 10570 under ExtendedFloatingActionButton and 10584 under
     * FloatingActionButton, so a suffix alone never picks out a constant. Some runs use
     * hexadecimal literals, some upper-case hex digits and some decimal; Java reads all of them as
     * the same int type, and the shown values span 0x26e3 (9955) to 11584.
     */
    public static final class styleable {
        /**
         * Lowest styleable value shown: 0x26e3 is 9955 in decimal. The next line continues at
         * 0x26e4 (9956), and the values keep rising by one per line through this hexadecimal run.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay=0x000026e3;
        public static final int ButtonBarLayout_allowStacking=0x000026e4;
        /**
         * The CB_NCalendar_cb_ constants run without a skip from 0x26e5 (9957) to 0x2732 (10034),
         * one field per value, 78 fields in all. Each hex literal is therefore the one above plus
         * one. Where the low byte wraps, the carry moves into the third hex digit:
         * cb_disabledAlphaColor 0x26ff (9983) is followed by cb_disabledColor 0x2700 (9984).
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
        /**
         * The checked and unchecked variants, and the default and today variants, are separate
         * constants with their own values. For example, cb_defaultCheckedBackground is 0x26f0
         * (9968) and cb_todayCheckedBackground is 0x2723 (10019), so code that reads one must not
         * expect the other's number.
         */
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
        /**
         * 0x2700 equals 9984. The step from 0x26ff on the previous line is still just +1, even
         * though two hex digits change.
         */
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
        /**
         * cb_paddingBottom holds 0x2710, which is exactly 10000 in decimal. This is a handy anchor
         * when comparing these hex literals with the decimal ones lower in the class: 0x2711 is
         * 10001, 0x2712 is 10002, and so on.
         */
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
        /**
         * The today-prefixed attributes begin at 0x2723 (10019) and continue without a skip to
         * 0x2731 (10033). cb_workdayText then closes the CB_NCalendar run at 0x2732 (10034).
         */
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
        /**
         * Capability_queryPatterns and Capability_shortcutMatchRequired take 0x2733 (10035) and
         * 0x2734 (10036), directly after the last CB_NCalendar value. The attr class holds
         * separate queryPatterns (1022) and shortcutMatchRequired (1076) fields with unrelated
         * numbers.
         */
        public static final int Capability_queryPatterns=0x00002733;
        public static final int Capability_shortcutMatchRequired=0x00002734;
        /**
         * The CardView constants occupy 0x2735 (10037) to 0x2741 (10049), thirteen fields. The two
         * android_ prefixed names come first and take the two lowest values.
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
        /**
         * CheckedTextView takes 0x2742 to 0x2745 (10050 to 10053). The android_checkMark and
         * checkMarkCompat entries are distinct constants one apart.
         */
        public static final int CheckedTextView_android_checkMark=0x00002742;
        public static final int CheckedTextView_checkMarkCompat=0x00002743;
        public static final int CheckedTextView_checkMarkTint=0x00002744;
        public static final int CheckedTextView_checkMarkTintMode=0x00002745;
        /**
         * ChipGroup is listed above Chip, yet its values 0x2770 to 0x2776 (10096 to 10102) are
         * higher than every Chip_ value (0x2746 to 0x276f). Textual order and numeric order differ
         * here, so a value cannot be guessed from neighbouring lines. ChipGroup_selectionRequired
         * (0x2774, 10100) and ChipGroup_singleSelection (0x2776, 10102) have counterparts under
         * MaterialButtonToggleGroup at 10895 and 10896.
         */
        public static final int ChipGroup_checkedChip=0x00002770;
        public static final int ChipGroup_chipSpacing=0x00002771;
        public static final int ChipGroup_chipSpacingHorizontal=0x00002772;
        public static final int ChipGroup_chipSpacingVertical=0x00002773;
        public static final int ChipGroup_selectionRequired=0x00002774;
        public static final int ChipGroup_singleLine=0x00002775;
        public static final int ChipGroup_singleSelection=0x00002776;
        /**
         * The Chip_ run starts at 0x2746 (10054) and ends at Chip_textStartPadding, 0x276f
         * (10095): 42 consecutive values. Its seven android_ entries take the lowest slots, 10054
         * to 10060.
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
        /**
         * Chip_shapeAppearance (0x276b, 10091) and Chip_shapeAppearanceOverlay (0x276c, 10092)
         * follow the pairing seen under other prefixes: the overlay constant is one above the base
         * constant. The pair recurs, each time with its own numbers, under FloatingActionButton,
         * MaterialButton, MaterialCardView, MaterialShape, NavigationView, ShapeableImageView and
         * TextInputLayout.
         */
        public static final int Chip_shapeAppearance=0x0000276b;
        public static final int Chip_shapeAppearanceOverlay=0x0000276c;
        public static final int Chip_showMotionSpec=0x0000276d;
        public static final int Chip_textEndPadding=0x0000276e;
        public static final int Chip_textStartPadding=0x0000276f;
        /**
         * CircleHoleView starts at 0x2777 (10103), right after ChipGroup's last value 0x2776. This
         * confirms that Chip is numbered before ChipGroup even though it is listed after it. The
         * six hole constants run to 0x277c (10108).
         */
        public static final int CircleHoleView_holeHCenter=0x00002777;
        public static final int CircleHoleView_holeHeight=0x00002778;
        public static final int CircleHoleView_holeLeft=0x00002779;
        public static final int CircleHoleView_holeTop=0x0000277a;
        public static final int CircleHoleView_holeVCenter=0x0000277b;
        public static final int CircleHoleView_holeWidth=0x0000277c;
        /**
         * CircleImageView holds 0x277d to 0x2780 (10109 to 10112), and CircularProgressIndicator
         * continues at 0x2781.
         */
        public static final int CircleImageView_civ_border_color=0x0000277d;
        public static final int CircleImageView_civ_border_overlay=0x0000277e;
        public static final int CircleImageView_civ_border_width=0x0000277f;
        public static final int CircleImageView_civ_circle_background_color=0x00002780;
        /**
         * CircularProgressIndicator occupies 0x2781 to 0x2783 (10113 to 10115). Its
         * indicatorDirectionCircular has a sibling under LinearProgressIndicator,
         * indicatorDirectionLinear at 10842.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular=0x00002781;
        public static final int CircularProgressIndicator_indicatorInset=0x00002782;
        public static final int CircularProgressIndicator_indicatorSize=0x00002783;
        /**
         * ClassicsFooter runs from 0x2784 (10116) to 0x2795 (10133), eighteen fields. Most
         * suffixes here also appear under ClassicsHeader, but with other values. srlAccentColor is
         * 0x2784 here, 0x2796 (10134) under ClassicsHeader and 0x2BEE (11246) under
         * SmartRefreshLayout, so the prefixes cannot be swapped in a lookup.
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
        /**
         * ClassicsFooter_srlPrimaryColor is 0x278d (10125). The same suffix is 0x27a0 (10144)
         * under ClassicsHeader and 11279 under SmartRefreshLayout.
         */
        public static final int ClassicsFooter_srlPrimaryColor=0x0000278d;
        public static final int ClassicsFooter_srlTextFailed=0x0000278e;
        public static final int ClassicsFooter_srlTextFinish=0x0000278f;
        public static final int ClassicsFooter_srlTextLoading=0x00002790;
        /**
         * srlTextNothing appears under ClassicsFooter only; ClassicsHeader has no constant with
         * that suffix.
         */
        public static final int ClassicsFooter_srlTextNothing=0x00002791;
        public static final int ClassicsFooter_srlTextPulling=0x00002792;
        public static final int ClassicsFooter_srlTextRefreshing=0x00002793;
        public static final int ClassicsFooter_srlTextRelease=0x00002794;
        public static final int ClassicsFooter_srlTextSizeTitle=0x00002795;
        /**
         * ClassicsHeader runs from 0x2796 (10134) to 0x27ab (10155), 22 fields. Some of its
         * suffixes, such as srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate, have no ClassicsFooter twin.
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
        /**
         * ClockFaceView takes 0x27ac and 0x27ad (10156, 10157), and ClockHandView takes 0x27ae to
         * 0x27b0 (10158 to 10160).
         */
        public static final int ClockFaceView_clockFaceBackgroundColor=0x000027ac;
        public static final int ClockFaceView_clockNumberTextColor=0x000027ad;
        public static final int ClockHandView_clockHandColor=0x000027ae;
        /**
         * ClockHandView_materialCircleRadius is 0x27af (10159).
         * RadialViewGroup_materialCircleRadius is 0x2B74 (11124) and attr.materialCircleRadius is
         * 900: three unrelated constants that share a suffix.
         */
        public static final int ClockHandView_materialCircleRadius=0x000027af;
        public static final int ClockHandView_selectorSize=0x000027b0;
        /**
         * The two CollapsingToolbarLayout_Layout constants are listed before the main
         * CollapsingToolbarLayout run but hold the higher values. 0x27c5 (10181) and 0x27c6
         * (10182) come just after CollapsingToolbarLayout_toolbarId at 0x27c4 (10180).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x000027c5;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x000027c6;
        /**
         * The main CollapsingToolbarLayout run covers 0x27b1 (10161) to 0x27c4 (10180), twenty
         * consecutive values.
         */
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
         * ColorStateListItem holds both alpha (0x27c7, 10183) and android_alpha (0x27c8, 10184),
         * and both lStar (0x27cb) and android_lStar (0x27ca). These are distinct constants, so
         * choosing the android_ form or the plain form changes the number used.
         */
        public static final int ColorStateListItem_alpha=0x000027c7;
        public static final int ColorStateListItem_android_alpha=0x000027c8;
        public static final int ColorStateListItem_android_color=0x000027c9;
        public static final int ColorStateListItem_android_lStar=0x000027ca;
        public static final int ColorStateListItem_lStar=0x000027cb;
        /**
         * CompoundButton takes 0x27cc to 0x27cf (10188 to 10191), the last values of this opening
         * run.
         */
        public static final int CompoundButton_android_button=0x000027cc;
        public static final int CompoundButton_buttonCompat=0x000027cd;
        public static final int CompoundButton_buttonTint=0x000027ce;
        public static final int CompoundButton_buttonTintMode=0x000027cf;
        /**
         * The ConstraintLayout_Layout block starts at 0x283e (10302) and rises by one per line to
         * 0x287d (10365), 64 fields. Its fourteen android_ entries come first, from
         * android_elevation 0x283e to android_visibility 0x284b (10315).
         */
        public static final int ConstraintLayout_Layout_android_elevation=0x0000283e;
        public static final int ConstraintLayout_Layout_android_maxHeight=0x0000283f;
        public static final int ConstraintLayout_Layout_android_maxWidth=0x00002840;
        public static final int ConstraintLayout_Layout_android_minHeight=0x00002841;
        public static final int ConstraintLayout_Layout_android_minWidth=0x00002842;
        /**
         * ConstraintLayout_Layout_android_orientation is 0x2843 (10307). It is one of several
         * android_orientation constants with different values: Layout 10767,
         * LinearConstraintLayout 10827, LinearLayoutCompat 10831, RecyclerView 0x2B87 (11143) and
         * ViewPager2 11569.
         */
        public static final int ConstraintLayout_Layout_android_orientation=0x00002843;
        public static final int ConstraintLayout_Layout_android_padding=0x00002844;
        public static final int ConstraintLayout_Layout_android_paddingBottom=0x00002845;
        public static final int ConstraintLayout_Layout_android_paddingEnd=0x00002846;
        public static final int ConstraintLayout_Layout_android_paddingLeft=0x00002847;
        public static final int ConstraintLayout_Layout_android_paddingRight=0x00002848;
        public static final int ConstraintLayout_Layout_android_paddingStart=0x00002849;
        public static final int ConstraintLayout_Layout_android_paddingTop=0x0000284a;
        public static final int ConstraintLayout_Layout_android_visibility=0x0000284b;
        /**
         * ConstraintLayout_Layout_barrierAllowsGoneWidgets is 0x284c (10316).
         * Layout_barrierAllowsGoneWidgets further down is 10768 and attr.barrierAllowsGoneWidgets
         * is 157, so the three prefixes point to three different numbers.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x0000284c;
        public static final int ConstraintLayout_Layout_barrierDirection=0x0000284d;
        public static final int ConstraintLayout_Layout_barrierMargin=0x0000284e;
        public static final int ConstraintLayout_Layout_chainUseRtl=0x0000284f;
        public static final int ConstraintLayout_Layout_constraintSet=0x00002850;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x00002851;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags=0x00002852;
        /**
         * The flow_ constants run from 0x2853 (10323) to flow_wrapMode at 0x2864 (10340), in name
         * order, with no other names between them.
         */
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
        /**
         * ConstraintLayout_Layout_layout_constraintBaseline_creator is 0x2868 (10344).
         * Layout_layout_constraintBaseline_creator is 10776 and
         * attr.layout_constraintBaseline_creator is 776, so the same tail maps to three values
         * depending on the prefix.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x00002868;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x00002869;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x0000286a;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=0x0000286b;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=0x0000286c;
        /**
         * ConstraintLayout_Layout_layout_constraintCircle is 0x286d (10349), while
         * Layout_layout_constraintCircle is 10781. Swapping the prefix in a call site still
         * compiles but yields a different int.
         */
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
        /**
         * Last entry of the hexadecimal run, 0x287d (10365). Its counterparts are
         * Layout_layout_constraintLeft_creator at 10797 and attr.layout_constraintLeft_creator at
         * 797.
         */
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=0x0000287d;
    

    	/**
    	 * From here the initializers are decimal literals, indented with tabs. The type is still
    	 * int, so these numbers compare directly with the hex ones above: 0x287d above is 10365,
    	 * and this line holds 10569. The ExtendedFloatingActionButton constants occupy 10569 to
    	 * 10574.
    	 */
    	public static final int ExtendedFloatingActionButton_collapsedSize=10569;
		/**
		 * Like every suffix in this class, elevation is bound to its prefix.
		 * ExtendedFloatingActionButton_elevation is 10570, FloatingActionButton_elevation 10584,
		 * MaterialButton_elevation 10882, SnackbarLayout_elevation 11292,
		 * NavigationBarView_elevation 0x2B2C (11052) and NavigationView_elevation 0x2B3B (11067).
		 */
		public static final int ExtendedFloatingActionButton_elevation=10570;
		public static final int ExtendedFloatingActionButton_extendMotionSpec=10571;
		public static final int ExtendedFloatingActionButton_hideMotionSpec=10572;
		public static final int ExtendedFloatingActionButton_showMotionSpec=10573;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec=10574;
		/**
		 * FilletImageView holds 10577 to 10579. The listed values step from 10574 on the line
		 * above to 10577 here.
		 */
		public static final int FilletImageView_bottomLeftRightCorner=10577;
		public static final int FilletImageView_filletImageRadius=10578;
		public static final int FilletImageView_topLeftRightCorner=10579;
		/**
		 * FloatingActionButton_Behavior_Layout_behavior_autoHide is listed before the
		 * FloatingActionButton run yet holds 10597. That is one above
		 * FloatingActionButton_useCompatPadding (10596), so the nested name is numbered after its
		 * parent block.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=10597;
		/**
		 * FloatingActionButton's own constants run from 10580 to 10596, seventeen values, starting
		 * with the single android_ entry.
		 */
		public static final int FloatingActionButton_android_enabled=10580;
		public static final int FloatingActionButton_backgroundTint=10581;
		public static final int FloatingActionButton_backgroundTintMode=10582;
		public static final int FloatingActionButton_borderWidth=10583;
		public static final int FloatingActionButton_elevation=10584;
		public static final int FloatingActionButton_ensureMinTouchTargetSize=10585;
		public static final int FloatingActionButton_fabCustomSize=10586;
		public static final int FloatingActionButton_fabSize=10587;
		public static final int FloatingActionButton_hideMotionSpec=10588;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ=10589;
		public static final int FloatingActionButton_maxImageSize=10590;
		public static final int FloatingActionButton_pressedTranslationZ=10591;
		public static final int FloatingActionButton_rippleColor=10592;
		/**
		 * FloatingActionButton_shapeAppearance (10593) and its overlay (10594) sit one apart, the
		 * same adjacency seen under Chip and MaterialButton.
		 */
		public static final int FloatingActionButton_shapeAppearance=10593;
		public static final int FloatingActionButton_shapeAppearanceOverlay=10594;
		public static final int FloatingActionButton_showMotionSpec=10595;
		public static final int FloatingActionButton_useCompatPadding=10596;
		/**
		 * FlowLayout_itemSpacing (10598) and FlowLayout_lineSpacing (10599) differ from
		 * attr.itemSpacing (736) and attr.lineSpacing (839).
		 */
		public static final int FlowLayout_itemSpacing=10598;
		public static final int FlowLayout_lineSpacing=10599;
		/**
		 * FontFamilyFont is listed before FontFamily but numbered after it: FontFamily holds 10600
		 * to 10606 and FontFamilyFont 10607 to 10616. The five android_ entries (10607 to 10611)
		 * are each exactly five below their plain twins (10612 to 10616). For example,
		 * android_fontWeight is 10610 and fontWeight is 10615.
		 */
		public static final int FontFamilyFont_android_font=10607;
		public static final int FontFamilyFont_android_fontStyle=10608;
		public static final int FontFamilyFont_android_fontVariationSettings=10609;
		public static final int FontFamilyFont_android_fontWeight=10610;
		public static final int FontFamilyFont_android_ttcIndex=10611;
		public static final int FontFamilyFont_font=10612;
		public static final int FontFamilyFont_fontStyle=10613;
		public static final int FontFamilyFont_fontVariationSettings=10614;
		public static final int FontFamilyFont_fontWeight=10615;
		public static final int FontFamilyFont_ttcIndex=10616;
		/**
		 * FontFamily takes 10600 to 10606, one value per fontProvider attribute. These values sit
		 * just below the FontFamilyFont block listed above.
		 */
		public static final int FontFamily_fontProviderAuthority=10600;
		public static final int FontFamily_fontProviderCerts=10601;
		public static final int FontFamily_fontProviderFetchStrategy=10602;
		public static final int FontFamily_fontProviderFetchTimeout=10603;
		public static final int FontFamily_fontProviderPackage=10604;
		public static final int FontFamily_fontProviderQuery=10605;
		public static final int FontFamily_fontProviderSystemFontFamily=10606;
		/**
		 * ForegroundLinearLayout holds 10617 to 10619. android_foreground here (10617) is separate
		 * from ShadowView_android_foreground (0x2BB1, 11185).
		 */
		public static final int ForegroundLinearLayout_android_foreground=10617;
		public static final int ForegroundLinearLayout_android_foregroundGravity=10618;
		public static final int ForegroundLinearLayout_foregroundInsidePadding=10619;
		/**
		 * Fragment takes 10620 to 10622 and FragmentContainerView 10623 to 10624. Both have
		 * android_name and android_tag, with distinct numbers: 10621 against 10623, and 10622
		 * against 10624.
		 */
		public static final int Fragment_android_id=10620;
		public static final int Fragment_android_name=10621;
		public static final int Fragment_android_tag=10622;
		public static final int FragmentContainerView_android_name=10623;
		public static final int FragmentContainerView_android_tag=10624;
		/**
		 * FrequencySymbol occupies 10625 to 10629, five constants whose suffixes start with
		 * symbol_.
		 */
		public static final int FrequencySymbol_symbol_color=10625;
		public static final int FrequencySymbol_symbol_num=10626;
		public static final int FrequencySymbol_symbol_speed=10627;
		public static final int FrequencySymbol_symbol_style=10628;
		public static final int FrequencySymbol_symbol_width=10629;
		/**
		 * FunGameHitBlockHeader takes 10630 and 10631. FunGameView follows at 10632 and runs to
		 * 10645, fourteen fields.
		 */
		public static final int FunGameHitBlockHeader_fghBallSpeed=10630;
		public static final int FunGameHitBlockHeader_fghBlockHorizontalNum=10631;
		public static final int FunGameView_fghBackColor=10632;
		public static final int FunGameView_fghLeftColor=10633;
		public static final int FunGameView_fghMaskTextBottom=10634;
		public static final int FunGameView_fghMaskTextSizeBottom=10635;
		public static final int FunGameView_fghMaskTextSizeTop=10636;
		public static final int FunGameView_fghMaskTextTop=10637;
		public static final int FunGameView_fghMaskTextTopPull=10638;
		public static final int FunGameView_fghMaskTextTopRelease=10639;
		public static final int FunGameView_fghMiddleColor=10640;
		public static final int FunGameView_fghRightColor=10641;
		public static final int FunGameView_fghTextGameOver=10642;
		public static final int FunGameView_fghTextLoading=10643;
		public static final int FunGameView_fghTextLoadingFailed=10644;
		public static final int FunGameView_fghTextLoadingFinished=10645;
		/**
		 * Four constants share the suffix corner_radius, one per GeneralRound prefix, at 10646 to
		 * 10649. NiceImageView's corner constants are separate, at 0x2B4F and up.
		 */
		public static final int GeneralRoundConstraintLayout_corner_radius=10646;
		public static final int GeneralRoundFrameLayout_corner_radius=10647;
		public static final int GeneralRoundLinearLayout_corner_radius=10648;
		public static final int GeneralRoundRelativeLayout_corner_radius=10649;
		/**
		 * GradientColorItem is listed above GradientColor but holds the higher values, 10662 and
		 * 10663, after GradientColor's 10650 to 10661. GradientColorItem_android_color (10662) and
		 * ColorStateListItem_android_color (0x27c9, 10185) are different constants.
		 */
		public static final int GradientColorItem_android_color=10662;
		public static final int GradientColorItem_android_offset=10663;
		public static final int GradientColor_android_centerColor=10650;
		public static final int GradientColor_android_centerX=10651;
		public static final int GradientColor_android_centerY=10652;
		public static final int GradientColor_android_endColor=10653;
		public static final int GradientColor_android_endX=10654;
		public static final int GradientColor_android_endY=10655;
		public static final int GradientColor_android_gradientRadius=10656;
		public static final int GradientColor_android_startColor=10657;
		public static final int GradientColor_android_startX=10658;
		public static final int GradientColor_android_startY=10659;
		public static final int GradientColor_android_tileMode=10660;
		public static final int GradientColor_android_type=10661;
		/**
		 * ImageFilterView covers 10664 to 10672, nine consecutive values.
		 */
		public static final int ImageFilterView_altSrc=10664;
		public static final int ImageFilterView_brightness=10665;
		public static final int ImageFilterView_contrast=10666;
		public static final int ImageFilterView_crossfade=10667;
		public static final int ImageFilterView_overlay=10668;
		public static final int ImageFilterView_round=10669;
		public static final int ImageFilterView_roundPercent=10670;
		public static final int ImageFilterView_saturation=10671;
		public static final int ImageFilterView_warmth=10672;
		/**
		 * Insets holds 10673 to 10676, four padding constants.
		 * attr.paddingBottomSystemWindowInsets is 977, a separate number.
		 */
		public static final int Insets_paddingBottomSystemWindowInsets=10673;
		public static final int Insets_paddingLeftSystemWindowInsets=10674;
		public static final int Insets_paddingRightSystemWindowInsets=10675;
		public static final int Insets_paddingTopSystemWindowInsets=10676;
		/**
		 * JzbLayout takes 10677 and 10678. attr.Jzb_layout_gravity is 74 and attr.isAutoClearFocus
		 * is 675: same tails, different numbers.
		 */
		public static final int JzbLayout_Jzb_layout_gravity=10677;
		public static final int JzbLayout_isAutoClearFocus=10678;
		/**
		 * KeyAttribute runs from 10679 to 10696, eighteen fields. Offsets inside a block do not
		 * carry over to a similar block. KeyAttribute_android_translationX is 10688, nine above
		 * its first entry, while KeyCycle_android_translationX is 10704, only seven above its
		 * first, because KeyCycle has no transformPivot constants.
		 */
		public static final int KeyAttribute_android_alpha=10679;
		public static final int KeyAttribute_android_elevation=10680;
		public static final int KeyAttribute_android_rotation=10681;
		public static final int KeyAttribute_android_rotationX=10682;
		public static final int KeyAttribute_android_rotationY=10683;
		public static final int KeyAttribute_android_scaleX=10684;
		public static final int KeyAttribute_android_scaleY=10685;
		public static final int KeyAttribute_android_transformPivotX=10686;
		public static final int KeyAttribute_android_transformPivotY=10687;
		public static final int KeyAttribute_android_translationX=10688;
		public static final int KeyAttribute_android_translationY=10689;
		public static final int KeyAttribute_android_translationZ=10690;
		public static final int KeyAttribute_curveFit=10691;
		public static final int KeyAttribute_framePosition=10692;
		public static final int KeyAttribute_motionProgress=10693;
		public static final int KeyAttribute_motionTarget=10694;
		public static final int KeyAttribute_transitionEasing=10695;
		public static final int KeyAttribute_transitionPathRotate=10696;
		/**
		 * KeyCycle occupies 10697 to 10716, twenty fields. It ends with four wave constants,
		 * waveOffset through waveVariesBy, at 10713 to 10716.
		 */
		public static final int KeyCycle_android_alpha=10697;
		public static final int KeyCycle_android_elevation=10698;
		public static final int KeyCycle_android_rotation=10699;
		public static final int KeyCycle_android_rotationX=10700;
		public static final int KeyCycle_android_rotationY=10701;
		public static final int KeyCycle_android_scaleX=10702;
		public static final int KeyCycle_android_scaleY=10703;
		public static final int KeyCycle_android_translationX=10704;
		public static final int KeyCycle_android_translationY=10705;
		public static final int KeyCycle_android_translationZ=10706;
		public static final int KeyCycle_curveFit=10707;
		public static final int KeyCycle_framePosition=10708;
		public static final int KeyCycle_motionProgress=10709;
		public static final int KeyCycle_motionTarget=10710;
		public static final int KeyCycle_transitionEasing=10711;
		public static final int KeyCycle_transitionPathRotate=10712;
		public static final int KeyCycle_waveOffset=10713;
		public static final int KeyCycle_wavePeriod=10714;
		public static final int KeyCycle_waveShape=10715;
		public static final int KeyCycle_waveVariesBy=10716;
		/**
		 * KeyPosition holds 10717 to 10728, twelve constants in name order.
		 */
		public static final int KeyPosition_curveFit=10717;
		public static final int KeyPosition_drawPath=10718;
		public static final int KeyPosition_framePosition=10719;
		public static final int KeyPosition_keyPositionType=10720;
		public static final int KeyPosition_motionTarget=10721;
		public static final int KeyPosition_pathMotionArc=10722;
		public static final int KeyPosition_percentHeight=10723;
		public static final int KeyPosition_percentWidth=10724;
		public static final int KeyPosition_percentX=10725;
		public static final int KeyPosition_percentY=10726;
		public static final int KeyPosition_sizePercent=10727;
		public static final int KeyPosition_transitionEasing=10728;
		/**
		 * KeyTimeCycle covers 10729 to 10748. It has waveDecay (10745), which KeyCycle lacks, and
		 * lacks waveVariesBy, which KeyCycle has.
		 */
		public static final int KeyTimeCycle_android_alpha=10729;
		public static final int KeyTimeCycle_android_elevation=10730;
		public static final int KeyTimeCycle_android_rotation=10731;
		public static final int KeyTimeCycle_android_rotationX=10732;
		public static final int KeyTimeCycle_android_rotationY=10733;
		public static final int KeyTimeCycle_android_scaleX=10734;
		public static final int KeyTimeCycle_android_scaleY=10735;
		public static final int KeyTimeCycle_android_translationX=10736;
		public static final int KeyTimeCycle_android_translationY=10737;
		public static final int KeyTimeCycle_android_translationZ=10738;
		public static final int KeyTimeCycle_curveFit=10739;
		public static final int KeyTimeCycle_framePosition=10740;
		public static final int KeyTimeCycle_motionProgress=10741;
		public static final int KeyTimeCycle_motionTarget=10742;
		public static final int KeyTimeCycle_transitionEasing=10743;
		public static final int KeyTimeCycle_transitionPathRotate=10744;
		public static final int KeyTimeCycle_waveDecay=10745;
		public static final int KeyTimeCycle_waveOffset=10746;
		public static final int KeyTimeCycle_wavePeriod=10747;
		public static final int KeyTimeCycle_waveShape=10748;
		/**
		 * KeyTrigger takes 10749 to 10758, ten consecutive values.
		 */
		public static final int KeyTrigger_framePosition=10749;
		public static final int KeyTrigger_motionTarget=10750;
		public static final int KeyTrigger_motion_postLayoutCollision=10751;
		public static final int KeyTrigger_motion_triggerOnCollision=10752;
		public static final int KeyTrigger_onCross=10753;
		public static final int KeyTrigger_onNegativeCross=10754;
		public static final int KeyTrigger_onPositiveCross=10755;
		public static final int KeyTrigger_triggerId=10756;
		public static final int KeyTrigger_triggerReceiver=10757;
		public static final int KeyTrigger_triggerSlack=10758;
		/**
		 * The Layout_ block spans 10759 to 10826, 68 consecutive values. Many of its tails repeat
		 * ConstraintLayout_Layout tails with other numbers: Layout_layout_constraintCircle is
		 * 10781, but ConstraintLayout_Layout_layout_constraintCircle is 0x286d (10349).
		 */
		public static final int Layout_android_layout_height=10759;
		public static final int Layout_android_layout_marginBottom=10760;
		public static final int Layout_android_layout_marginEnd=10761;
		public static final int Layout_android_layout_marginLeft=10762;
		public static final int Layout_android_layout_marginRight=10763;
		public static final int Layout_android_layout_marginStart=10764;
		public static final int Layout_android_layout_marginTop=10765;
		public static final int Layout_android_layout_width=10766;
		public static final int Layout_android_orientation=10767;
		public static final int Layout_barrierAllowsGoneWidgets=10768;
		public static final int Layout_barrierDirection=10769;
		public static final int Layout_barrierMargin=10770;
		public static final int Layout_chainUseRtl=10771;
		public static final int Layout_constraint_referenced_ids=10772;
		public static final int Layout_constraint_referenced_tags=10773;
		/**
		 * Layout_layout_constrainedHeight (10774) is exactly 10000 above
		 * attr.layout_constrainedHeight (774), but that offset breaks further on. attr inserts
		 * layout_constraintTag (805), so Layout_layout_constraintTop_creator is 10805 while
		 * attr.layout_constraintTop_creator is 806, and the difference drops to 9999.
		 */
		public static final int Layout_layout_constrainedHeight=10774;
		public static final int Layout_layout_constrainedWidth=10775;
		public static final int Layout_layout_constraintBaseline_creator=10776;
		public static final int Layout_layout_constraintBaseline_toBaselineOf=10777;
		public static final int Layout_layout_constraintBottom_creator=10778;
		public static final int Layout_layout_constraintBottom_toBottomOf=10779;
		public static final int Layout_layout_constraintBottom_toTopOf=10780;
		public static final int Layout_layout_constraintCircle=10781;
		public static final int Layout_layout_constraintCircleAngle=10782;
		public static final int Layout_layout_constraintCircleRadius=10783;
		public static final int Layout_layout_constraintDimensionRatio=10784;
		public static final int Layout_layout_constraintEnd_toEndOf=10785;
		public static final int Layout_layout_constraintEnd_toStartOf=10786;
		public static final int Layout_layout_constraintGuide_begin=10787;
		public static final int Layout_layout_constraintGuide_end=10788;
		public static final int Layout_layout_constraintGuide_percent=10789;
		public static final int Layout_layout_constraintHeight_default=10790;
		public static final int Layout_layout_constraintHeight_max=10791;
		public static final int Layout_layout_constraintHeight_min=10792;
		public static final int Layout_layout_constraintHeight_percent=10793;
		public static final int Layout_layout_constraintHorizontal_bias=10794;
		public static final int Layout_layout_constraintHorizontal_chainStyle=10795;
		public static final int Layout_layout_constraintHorizontal_weight=10796;
		public static final int Layout_layout_constraintLeft_creator=10797;
		public static final int Layout_layout_constraintLeft_toLeftOf=10798;
		public static final int Layout_layout_constraintLeft_toRightOf=10799;
		public static final int Layout_layout_constraintRight_creator=10800;
		public static final int Layout_layout_constraintRight_toLeftOf=10801;
		public static final int Layout_layout_constraintRight_toRightOf=10802;
		public static final int Layout_layout_constraintStart_toEndOf=10803;
		public static final int Layout_layout_constraintStart_toStartOf=10804;
		public static final int Layout_layout_constraintTop_creator=10805;
		public static final int Layout_layout_constraintTop_toBottomOf=10806;
		public static final int Layout_layout_constraintTop_toTopOf=10807;
		public static final int Layout_layout_constraintVertical_bias=10808;
		public static final int Layout_layout_constraintVertical_chainStyle=10809;
		public static final int Layout_layout_constraintVertical_weight=10810;
		public static final int Layout_layout_constraintWidth_default=10811;
		public static final int Layout_layout_constraintWidth_max=10812;
		public static final int Layout_layout_constraintWidth_min=10813;
		public static final int Layout_layout_constraintWidth_percent=10814;
		/**
		 * Layout_layout_editor_absoluteX is 10815 and attr.layout_editor_absoluteX is 817, a
		 * difference of 9998. attr also carries layout_dodgeInsetEdges (816), which has no Layout_
		 * twin shown. No fixed offset links the two classes.
		 */
		public static final int Layout_layout_editor_absoluteX=10815;
		public static final int Layout_layout_editor_absoluteY=10816;
		public static final int Layout_layout_goneMarginBottom=10817;
		public static final int Layout_layout_goneMarginEnd=10818;
		public static final int Layout_layout_goneMarginLeft=10819;
		public static final int Layout_layout_goneMarginRight=10820;
		public static final int Layout_layout_goneMarginStart=10821;
		public static final int Layout_layout_goneMarginTop=10822;
		/**
		 * Layout_maxHeight, maxWidth, minHeight and minWidth (10823 to 10826) are plain-named.
		 * Other prefixes have android_ forms instead, such as CardView_android_minHeight at
		 * 0x2735.
		 */
		public static final int Layout_maxHeight=10823;
		public static final int Layout_maxWidth=10824;
		public static final int Layout_minHeight=10825;
		public static final int Layout_minWidth=10826;
		/**
		 * LinearConstraintLayout has a single constant, 10827, between the Layout_ block and
		 * LinearLayoutCompat.
		 */
		public static final int LinearConstraintLayout_android_orientation=10827;
		/**
		 * LinearLayoutCompat_Layout is listed first but holds 10837 to 10840, after
		 * LinearLayoutCompat's own run of 10828 to 10836.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity=10837;
		public static final int LinearLayoutCompat_Layout_android_layout_height=10838;
		public static final int LinearLayoutCompat_Layout_android_layout_weight=10839;
		public static final int LinearLayoutCompat_Layout_android_layout_width=10840;
		/**
		 * LinearLayoutCompat's own constants run from 10828 to 10836, nine fields beginning with
		 * five android_ entries.
		 */
		public static final int LinearLayoutCompat_android_baselineAligned=10828;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=10829;
		public static final int LinearLayoutCompat_android_gravity=10830;
		public static final int LinearLayoutCompat_android_orientation=10831;
		public static final int LinearLayoutCompat_android_weightSum=10832;
		public static final int LinearLayoutCompat_divider=10833;
		public static final int LinearLayoutCompat_dividerPadding=10834;
		public static final int LinearLayoutCompat_measureWithLargestChild=10835;
		public static final int LinearLayoutCompat_showDividers=10836;
		/**
		 * LinearProgressIndicator takes 10841 and 10842, and ListPopupWindow follows at 10843.
		 */
		public static final int LinearProgressIndicator_indeterminateAnimationType=10841;
		public static final int LinearProgressIndicator_indicatorDirectionLinear=10842;
		/**
		 * ListPopupWindow holds 10843 and 10844, for its two dropDown offset attributes.
		 */
		public static final int ListPopupWindow_android_dropDownHorizontalOffset=10843;
		public static final int ListPopupWindow_android_dropDownVerticalOffset=10844;
		/**
		 * LottieAnimationView runs from 10845 to 10861, seventeen fields. They are listed in the
		 * same order as attr's lottie_ fields (859 to 875), so here each styleable value is the
		 * attr value plus 9986. For example, lottie_autoPlay is 859 in attr and 10845 here. That
		 * offset holds only for this block.
		 */
		public static final int LottieAnimationView_lottie_autoPlay=10845;
		public static final int LottieAnimationView_lottie_cacheComposition=10846;
		public static final int LottieAnimationView_lottie_colorFilter=10847;
		public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=10848;
		public static final int LottieAnimationView_lottie_fallbackRes=10849;
		public static final int LottieAnimationView_lottie_fileName=10850;
		public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations=10851;
		public static final int LottieAnimationView_lottie_imageAssetsFolder=10852;
		public static final int LottieAnimationView_lottie_loop=10853;
		public static final int LottieAnimationView_lottie_progress=10854;
		public static final int LottieAnimationView_lottie_rawRes=10855;
		public static final int LottieAnimationView_lottie_renderMode=10856;
		public static final int LottieAnimationView_lottie_repeatCount=10857;
		public static final int LottieAnimationView_lottie_repeatMode=10858;
		public static final int LottieAnimationView_lottie_scale=10859;
		public static final int LottieAnimationView_lottie_speed=10860;
		public static final int LottieAnimationView_lottie_url=10861;
		/**
		 * MarqueeTextView has a single constant, 10862.
		 */
		public static final int MarqueeTextView_customGap=10862;
		/**
		 * MaterialAlertDialog takes 10863 to 10866 and MaterialAlertDialogTheme 10867 to 10871.
		 * Unlike Chip and ChipGroup, the listing order and the numeric order agree for this pair.
		 */
		public static final int MaterialAlertDialog_backgroundInsetBottom=10863;
		public static final int MaterialAlertDialog_backgroundInsetEnd=10864;
		public static final int MaterialAlertDialog_backgroundInsetStart=10865;
		public static final int MaterialAlertDialog_backgroundInsetTop=10866;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=10867;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=10868;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=10869;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=10870;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=10871;
		/**
		 * MaterialAutoCompleteTextView_android_inputType (10872) is separate from
		 * SearchView_android_inputType (0x2B9F, 11167).
		 */
		public static final int MaterialAutoCompleteTextView_android_inputType=10872;
		/**
		 * MaterialButton covers 10873 to 10893, 21 fields. Its six android_ entries take the
		 * lowest numbers, 10873 to 10878.
		 */
		public static final int MaterialButton_android_background=10873;
		public static final int MaterialButton_android_checkable=10874;
		public static final int MaterialButton_android_insetBottom=10875;
		public static final int MaterialButton_android_insetLeft=10876;
		public static final int MaterialButton_android_insetRight=10877;
		public static final int MaterialButton_android_insetTop=10878;
		public static final int MaterialButton_backgroundTint=10879;
		public static final int MaterialButton_backgroundTintMode=10880;
		public static final int MaterialButton_cornerRadius=10881;
		public static final int MaterialButton_elevation=10882;
		public static final int MaterialButton_icon=10883;
		public static final int MaterialButton_iconGravity=10884;
		public static final int MaterialButton_iconPadding=10885;
		public static final int MaterialButton_iconSize=10886;
		public static final int MaterialButton_iconTint=10887;
		public static final int MaterialButton_iconTintMode=10888;
		public static final int MaterialButton_rippleColor=10889;
		/**
		 * MaterialButton_shapeAppearance (10890) and MaterialButton_shapeAppearanceOverlay (10891)
		 * keep the base-then-overlay adjacency.
		 */
		public static final int MaterialButton_shapeAppearance=10890;
		public static final int MaterialButton_shapeAppearanceOverlay=10891;
		public static final int MaterialButton_strokeColor=10892;
		public static final int MaterialButton_strokeWidth=10893;
		/**
		 * MaterialButtonToggleGroup takes 10894 to 10896. Its selectionRequired and
		 * singleSelection reuse suffixes found under ChipGroup (0x2774 and 0x2776), but with other
		 * values.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton=10894;
		public static final int MaterialButtonToggleGroup_selectionRequired=10895;
		public static final int MaterialButtonToggleGroup_singleSelection=10896;
		/**
		 * Only the first two MaterialCalendar constants, 10897 and 10898, appear here. The rest of
		 * the MaterialCalendar run continues at 0x2A93 (10899) after the MaterialCalendarItem
		 * lines.
		 */
		public static final int MaterialCalendar_android_windowFullscreen=10897;
		public static final int MaterialCalendar_dayInvalidStyle=10898;
		/**
		 * MaterialCalendarItem holds 10907 to 10916, ten fields. Although listed between two
		 * MaterialCalendar groups, its numbers follow MaterialCalendar_yearTodayStyle, 0x2A9A
		 * (10906).
		 */
		public static final int MaterialCalendarItem_android_insetBottom=10907;
		public static final int MaterialCalendarItem_android_insetLeft=10908;
		public static final int MaterialCalendarItem_android_insetRight=10909;
		public static final int MaterialCalendarItem_android_insetTop=10910;
		public static final int MaterialCalendarItem_itemFillColor=10911;
		public static final int MaterialCalendarItem_itemShapeAppearance=10912;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=10913;
		public static final int MaterialCalendarItem_itemStrokeColor=10914;
		public static final int MaterialCalendarItem_itemStrokeWidth=10915;
		public static final int MaterialCalendarItem_itemTextColor=10916;
    


        /**
         * Hexadecimal literals resume here, now with upper-case digits and spaces around the
         * equals sign; neither changes the value. 0x2A93 is 10899, one above
         * MaterialCalendar_dayInvalidStyle (10898).
         */
        public static final int MaterialCalendar_daySelectedStyle = 0x00002A93;
        public static final int MaterialCalendar_dayStyle = 0x00002A94;
        public static final int MaterialCalendar_dayTodayStyle = 0x00002A95;
        public static final int MaterialCalendar_nestedScrollable = 0x00002A96;
        public static final int MaterialCalendar_rangeFillColor = 0x00002A97;
        public static final int MaterialCalendar_yearSelectedStyle = 0x00002A98;
        public static final int MaterialCalendar_yearStyle = 0x00002A99;
        /**
         * MaterialCalendar_yearTodayStyle, 0x2A9A (10906), is the last MaterialCalendar value.
         * MaterialCalendarItem's 10907 follows it, even though that block is listed earlier.
         */
        public static final int MaterialCalendar_yearTodayStyle = 0x00002A9A;
        /**
         * MaterialCardView begins at 0x2AA5, which is 10917, one above
         * MaterialCalendarItem_itemTextColor (10916). This line ties the decimal and hexadecimal
         * runs together. The block ends at 0x2AB0 (10928).
         */
        public static final int MaterialCardView_android_checkable = 0x00002AA5;
        public static final int MaterialCardView_cardForegroundColor = 0x00002AA6;
        public static final int MaterialCardView_checkedIcon = 0x00002AA7;
        public static final int MaterialCardView_checkedIconMargin = 0x00002AA8;
        public static final int MaterialCardView_checkedIconSize = 0x00002AA9;
        public static final int MaterialCardView_checkedIconTint = 0x00002AAA;
        public static final int MaterialCardView_rippleColor = 0x00002AAB;
        /**
         * MaterialCardView_shapeAppearance is 0x2AAC (10924) and its overlay 0x2AAD (10925).
         */
        public static final int MaterialCardView_shapeAppearance = 0x00002AAC;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x00002AAD;
        public static final int MaterialCardView_state_dragged = 0x00002AAE;
        public static final int MaterialCardView_strokeColor = 0x00002AAF;
        public static final int MaterialCardView_strokeWidth = 0x00002AB0;
        /**
         * MaterialCheckBox holds 0x2AB1 and 0x2AB2 (10929, 10930). MaterialRadioButton repeats
         * both suffixes at 0x2ADB and 0x2ADC (10971, 10972).
         */
        public static final int MaterialCheckBox_buttonTint = 0x00002AB1;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x00002AB2;
        /**
         * MaterialComponentsTheme spans 0x2AB3 (10931) to 0x2AD2 (10962), 32 consecutive fields.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0x00002AB3;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 0x00002AB4;
        public static final int MaterialComponentsTheme_chipGroupStyle = 0x00002AB5;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 0x00002AB6;
        public static final int MaterialComponentsTheme_chipStyle = 0x00002AB7;
        public static final int MaterialComponentsTheme_colorAccent = 0x00002AB8;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 0x00002AB9;
        public static final int MaterialComponentsTheme_colorPrimary = 0x00002ABA;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 0x00002ABB;
        public static final int MaterialComponentsTheme_colorSecondary = 0x00002ABC;
        public static final int MaterialComponentsTheme_editTextStyle = 0x00002ABD;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0x00002ABE;
        public static final int MaterialComponentsTheme_materialButtonStyle = 0x00002ABF;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 0x00002AC0;
        public static final int MaterialComponentsTheme_navigationViewStyle = 0x00002AC1;
        public static final int MaterialComponentsTheme_scrimBackground = 0x00002AC2;
        /**
         * MaterialComponentsTheme_snackbarButtonStyle is 0x2AC3 (10947).
         * Snackbar_snackbarButtonStyle is 11283 and attr.snackbarButtonStyle is 1091, three
         * separate numbers.
         */
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x00002AC3;
        public static final int MaterialComponentsTheme_tabStyle = 0x00002AC4;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x00002AC5;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x00002AC6;
        public static final int MaterialComponentsTheme_textAppearanceButton = 0x00002AC7;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 0x00002AC8;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x00002AC9;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x00002ACA;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x00002ACB;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x00002ACC;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x00002ACD;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x00002ACE;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 0x00002ACF;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x00002AD0;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x00002AD1;
        public static final int MaterialComponentsTheme_textInputStyle = 0x00002AD2;
        /**
         * MaterialHeader takes 0x2AD3 to 0x2AD6 (10963 to 10966), and MaterialLoadingView follows
         * at 0x2AD7.
         */
        public static final int MaterialHeader_mhPrimaryColor = 0x00002AD3;
        public static final int MaterialHeader_mhShadowColor = 0x00002AD4;
        public static final int MaterialHeader_mhShadowRadius = 0x00002AD5;
        public static final int MaterialHeader_mhShowBezierWave = 0x00002AD6;
        /**
         * MaterialLoadingView covers 0x2AD7 to 0x2ADA (10967 to 10970). MaterialLoadingView_radius
         * (10970) differs from attr.radius (1024).
         */
        public static final int MaterialLoadingView_bGradient = 0x00002AD7;
        public static final int MaterialLoadingView_circleColor = 0x00002AD8;
        public static final int MaterialLoadingView_circleWidth = 0x00002AD9;
        public static final int MaterialLoadingView_radius = 0x00002ADA;
        /**
         * MaterialRadioButton holds 0x2ADB and 0x2ADC (10971, 10972), mirroring the
         * MaterialCheckBox suffixes with higher numbers.
         */
        public static final int MaterialRadioButton_buttonTint = 0x00002ADB;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x00002ADC;
        /**
         * MaterialShape holds only the shapeAppearance pair, at 0x2ADD and 0x2ADE (10973, 10974).
         */
        public static final int MaterialShape_shapeAppearance = 0x00002ADD;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x00002ADE;
        /**
         * Three lineHeight constants sit close together with different values:
         * MaterialTextAppearance_android_lineHeight 0x2AE0 (10976),
         * MaterialTextAppearance_lineHeight 0x2AE1 (10977) and MaterialTextView_lineHeight 0x2AE4
         * (10980). MaterialTextView_android_lineHeight is 0x2AE2 (10978).
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 0x00002ADF;
        public static final int MaterialTextAppearance_android_lineHeight = 0x00002AE0;
        public static final int MaterialTextAppearance_lineHeight = 0x00002AE1;
        public static final int MaterialTextView_android_lineHeight = 0x00002AE2;
        public static final int MaterialTextView_android_textAppearance = 0x00002AE3;
        public static final int MaterialTextView_lineHeight = 0x00002AE4;
        /**
         * MaterialTimePicker takes 0x2AE5 and 0x2AE6 (10981, 10982), and MaterialToolbar follows
         * at 0x2AE7.
         */
        public static final int MaterialTimePicker_clockIcon = 0x00002AE5;
        public static final int MaterialTimePicker_keyboardIcon = 0x00002AE6;
        /**
         * MaterialToolbar covers 0x2AE7 to 0x2AE9 (10983 to 10985).
         */
        public static final int MaterialToolbar_navigationIconTint = 0x00002AE7;
        public static final int MaterialToolbar_subtitleCentered = 0x00002AE8;
        public static final int MaterialToolbar_titleCentered = 0x00002AE9;
        /**
         * MenuGroup holds 0x2AEA to 0x2AEF (10986 to 10991). Several suffixes recur under MenuItem
         * with other values: MenuGroup_android_id is 0x2AEC and MenuItem_android_id is 0x2AF9.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00002AEA;
        public static final int MenuGroup_android_enabled = 0x00002AEB;
        public static final int MenuGroup_android_id = 0x00002AEC;
        public static final int MenuGroup_android_menuCategory = 0x00002AED;
        public static final int MenuGroup_android_orderInCategory = 0x00002AEE;
        public static final int MenuGroup_android_visible = 0x00002AEF;
        /**
         * MenuItem spans 0x2AF0 (10992) to 0x2B06 (11014), 23 fields. Between
         * android_titleCondensed 0x2AFF (11007) and android_visible 0x2B00 (11008) the carry
         * passes into the third hex digit, but the step is still +1.
         */
        public static final int MenuItem_actionLayout = 0x00002AF0;
        public static final int MenuItem_actionProviderClass = 0x00002AF1;
        public static final int MenuItem_actionViewClass = 0x00002AF2;
        public static final int MenuItem_alphabeticModifiers = 0x00002AF3;
        public static final int MenuItem_android_alphabeticShortcut = 0x00002AF4;
        public static final int MenuItem_android_checkable = 0x00002AF5;
        public static final int MenuItem_android_checked = 0x00002AF6;
        public static final int MenuItem_android_enabled = 0x00002AF7;
        public static final int MenuItem_android_icon = 0x00002AF8;
        public static final int MenuItem_android_id = 0x00002AF9;
        public static final int MenuItem_android_menuCategory = 0x00002AFA;
        public static final int MenuItem_android_numericShortcut = 0x00002AFB;
        public static final int MenuItem_android_onClick = 0x00002AFC;
        public static final int MenuItem_android_orderInCategory = 0x00002AFD;
        public static final int MenuItem_android_title = 0x00002AFE;
        public static final int MenuItem_android_titleCondensed = 0x00002AFF;
        public static final int MenuItem_android_visible = 0x00002B00;
        public static final int MenuItem_contentDescription = 0x00002B01;
        public static final int MenuItem_iconTint = 0x00002B02;
        public static final int MenuItem_iconTintMode = 0x00002B03;
        public static final int MenuItem_numericModifiers = 0x00002B04;
        public static final int MenuItem_showAsAction = 0x00002B05;
        public static final int MenuItem_tooltipText = 0x00002B06;
        /**
         * MenuView covers 0x2B07 to 0x2B0F (11015 to 11023), seven android_ entries followed by
         * two plain ones.
         */
        public static final int MenuView_android_headerBackground = 0x00002B07;
        public static final int MenuView_android_horizontalDivider = 0x00002B08;
        public static final int MenuView_android_itemBackground = 0x00002B09;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x00002B0A;
        public static final int MenuView_android_itemTextAppearance = 0x00002B0B;
        public static final int MenuView_android_verticalDivider = 0x00002B0C;
        public static final int MenuView_android_windowAnimationStyle = 0x00002B0D;
        public static final int MenuView_preserveIconSpacing = 0x00002B0E;
        public static final int MenuView_subMenuArrow = 0x00002B0F;
        /**
         * MockView takes 0x2B10 to 0x2B15 (11024 to 11029). The next value, 0x2B16, belongs to
         * Motion_, which is listed several lines lower.
         */
        public static final int MockView_mock_diagonalsColor = 0x00002B10;
        public static final int MockView_mock_label = 0x00002B11;
        public static final int MockView_mock_labelBackgroundColor = 0x00002B12;
        public static final int MockView_mock_labelColor = 0x00002B13;
        public static final int MockView_mock_showDiagonals = 0x00002B14;
        public static final int MockView_mock_showLabel = 0x00002B15;
        /**
         * MotionHelper is listed before Motion_ but holds 0x2B1C and 0x2B1D (11036, 11037).
         * Motion_ (0x2B16 to 0x2B1B) comes first numerically despite appearing after
         * MotionTelltales in the text.
         */
        public static final int MotionHelper_onHide = 0x00002B1C;
        public static final int MotionHelper_onShow = 0x00002B1D;
        /**
         * MotionLayout covers 0x2B1E to 0x2B23 (11038 to 11043). MotionLayout_motionProgress is
         * 0x2B22 (11042); KeyAttribute_motionProgress is 10693 and PropertySet_motionProgress is
         * 0x2B72 (11122).
         */
        public static final int MotionLayout_applyMotionScene = 0x00002B1E;
        public static final int MotionLayout_currentState = 0x00002B1F;
        public static final int MotionLayout_layoutDescription = 0x00002B20;
        public static final int MotionLayout_motionDebug = 0x00002B21;
        public static final int MotionLayout_motionProgress = 0x00002B22;
        public static final int MotionLayout_showPaths = 0x00002B23;
        /**
         * MotionScene takes 0x2B24 and 0x2B25 (11044, 11045). MotionScene_layoutDuringTransition
         * differs from Transition_layoutDuringTransition (11504).
         */
        public static final int MotionScene_defaultDuration = 0x00002B24;
        public static final int MotionScene_layoutDuringTransition = 0x00002B25;
        /**
         * MotionTelltales holds 0x2B26 to 0x2B28 (11046 to 11048), the highest of the
         * Motion-prefixed values.
         */
        public static final int MotionTelltales_telltales_tailColor = 0x00002B26;
        public static final int MotionTelltales_telltales_tailScale = 0x00002B27;
        public static final int MotionTelltales_telltales_velocityMode = 0x00002B28;
        /**
         * Motion_ is listed last among the Motion prefixes but owns 0x2B16 to 0x2B1B (11030 to
         * 11035), numerically right after MockView_mock_showLabel (0x2B15).
         */
        public static final int Motion_animate_relativeTo = 0x00002B16;
        public static final int Motion_drawPath = 0x00002B17;
        public static final int Motion_motionPathRotate = 0x00002B18;
        public static final int Motion_motionStagger = 0x00002B19;
        public static final int Motion_pathMotionArc = 0x00002B1A;
        public static final int Motion_transitionEasing = 0x00002B1B;
        /**
         * MountainSceneView takes 0x2B29 and 0x2B2A (11049, 11050), continuing after
         * MotionTelltales' last value.
         */
        public static final int MountainSceneView_msvPrimaryColor = 0x00002B29;
        public static final int MountainSceneView_msvViewportHeight = 0x00002B2A;
        /**
         * NavigationBarView spans 0x2B2B (11051) to 0x2B35 (11061), eleven fields.
         * NavigationBarView_menu (11061) is not NavigationView_menu (0x2B4C, 11084) or
         * Toolbar_menu (11465).
         */
        public static final int NavigationBarView_backgroundTint = 0x00002B2B;
        public static final int NavigationBarView_elevation = 0x00002B2C;
        public static final int NavigationBarView_itemBackground = 0x00002B2D;
        public static final int NavigationBarView_itemIconSize = 0x00002B2E;
        public static final int NavigationBarView_itemIconTint = 0x00002B2F;
        public static final int NavigationBarView_itemRippleColor = 0x00002B30;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x00002B31;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x00002B32;
        public static final int NavigationBarView_itemTextColor = 0x00002B33;
        public static final int NavigationBarView_labelVisibilityMode = 0x00002B34;
        public static final int NavigationBarView_menu = 0x00002B35;
        /**
         * NavigationRailView holds 0x2B36 and 0x2B37 (11062, 11063). Its headerLayout is not
         * NavigationView_headerLayout (0x2B3C, 11068).
         */
        public static final int NavigationRailView_headerLayout = 0x00002B36;
        public static final int NavigationRailView_menuGravity = 0x00002B37;
        /**
         * NavigationView covers 0x2B38 (11064) to 0x2B4E (11086), 23 fields. It ends with the
         * shapeAppearance pair at 0x2B4D and 0x2B4E (11085, 11086).
         */
        public static final int NavigationView_android_background = 0x00002B38;
        public static final int NavigationView_android_fitsSystemWindows = 0x00002B39;
        public static final int NavigationView_android_maxWidth = 0x00002B3A;
        public static final int NavigationView_elevation = 0x00002B3B;
        public static final int NavigationView_headerLayout = 0x00002B3C;
        public static final int NavigationView_itemBackground = 0x00002B3D;
        public static final int NavigationView_itemHorizontalPadding = 0x00002B3E;
        public static final int NavigationView_itemIconPadding = 0x00002B3F;
        public static final int NavigationView_itemIconSize = 0x00002B40;
        public static final int NavigationView_itemIconTint = 0x00002B41;
        public static final int NavigationView_itemMaxLines = 0x00002B42;
        public static final int NavigationView_itemShapeAppearance = 0x00002B43;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x00002B44;
        public static final int NavigationView_itemShapeFillColor = 0x00002B45;
        public static final int NavigationView_itemShapeInsetBottom = 0x00002B46;
        public static final int NavigationView_itemShapeInsetEnd = 0x00002B47;
        public static final int NavigationView_itemShapeInsetStart = 0x00002B48;
        public static final int NavigationView_itemShapeInsetTop = 0x00002B49;
        public static final int NavigationView_itemTextAppearance = 0x00002B4A;
        public static final int NavigationView_itemTextColor = 0x00002B4B;
        public static final int NavigationView_menu = 0x00002B4C;
        public static final int NavigationView_shapeAppearance = 0x00002B4D;
        public static final int NavigationView_shapeAppearanceOverlay = 0x00002B4E;
        /**
         * NiceImageView occupies 0x2B4F to 0x2B5A (11087 to 11098), twelve fields.
         */
        public static final int NiceImageView_corner_bottom_left_radius = 0x00002B4F;
        public static final int NiceImageView_corner_bottom_right_radius = 0x00002B50;
        public static final int NiceImageView_corner_radius_all = 0x00002B51;
        public static final int NiceImageView_corner_top_left_radius = 0x00002B52;
        public static final int NiceImageView_corner_top_right_radius = 0x00002B53;
        public static final int NiceImageView_img_border_color = 0x00002B54;
        public static final int NiceImageView_img_border_width = 0x00002B55;
        public static final int NiceImageView_inner_border_color = 0x00002B56;
        public static final int NiceImageView_inner_border_width = 0x00002B57;
        public static final int NiceImageView_is_circle = 0x00002B58;
        public static final int NiceImageView_is_cover_src = 0x00002B59;
        public static final int NiceImageView_mask_color = 0x00002B5A;
        /**
         * OnClick takes 0x2B5B and 0x2B5C (11099, 11100). OnSwipe then runs from 0x2B5D (11101) to
         * 0x2B68 (11112).
         */
        public static final int OnClick_clickAction = 0x00002B5B;
        public static final int OnClick_targetId = 0x00002B5C;
        public static final int OnSwipe_dragDirection = 0x00002B5D;
        public static final int OnSwipe_dragScale = 0x00002B5E;
        public static final int OnSwipe_dragThreshold = 0x00002B5F;
        public static final int OnSwipe_limitBoundsTo = 0x00002B60;
        public static final int OnSwipe_maxAcceleration = 0x00002B61;
        public static final int OnSwipe_maxVelocity = 0x00002B62;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x00002B63;
        public static final int OnSwipe_nestedScrollFlags = 0x00002B64;
        public static final int OnSwipe_onTouchUp = 0x00002B65;
        public static final int OnSwipe_touchAnchorId = 0x00002B66;
        public static final int OnSwipe_touchAnchorSide = 0x00002B67;
        public static final int OnSwipe_touchRegionId = 0x00002B68;
        /**
         * PhoenixHeader holds 0x2B69 and 0x2B6A (11113, 11114), and PopupWindow continues at
         * 0x2B6B.
         */
        public static final int PhoenixHeader_phAccentColor = 0x00002B69;
        public static final int PhoenixHeader_phPrimaryColor = 0x00002B6A;
        /**
         * PopupWindowBackgroundState is listed above PopupWindow but holds 0x2B6E (11118), one
         * above PopupWindow_overlapAnchor (0x2B6D, 11117).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002B6E;
        /**
         * PopupWindow's three constants are 0x2B6B to 0x2B6D (11115 to 11117).
         * PopupWindow_android_popupBackground is not Spinner_android_popupBackground (11296).
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002B6B;
        public static final int PopupWindow_android_popupBackground = 0x00002B6C;
        public static final int PopupWindow_overlapAnchor = 0x00002B6D;
        /**
         * PropertySet covers 0x2B6F to 0x2B73 (11119 to 11123), five constants.
         */
        public static final int PropertySet_android_alpha = 0x00002B6F;
        public static final int PropertySet_android_visibility = 0x00002B70;
        public static final int PropertySet_layout_constraintTag = 0x00002B71;
        public static final int PropertySet_motionProgress = 0x00002B72;
        public static final int PropertySet_visibilityMode = 0x00002B73;
        /**
         * RadialViewGroup's only constant is 0x2B74 (11124).
         */
        public static final int RadialViewGroup_materialCircleRadius = 0x00002B74;
        /**
         * RangeSlider holds just two constants, 0x2B75 and 0x2B76 (11125, 11126). The Slider block
         * starts much later, at 0x2BD8.
         */
        public static final int RangeSlider_minSeparation = 0x00002B75;
        public static final int RangeSlider_values = 0x00002B76;
        /**
         * RatingBarView takes 0x2B77 to 0x2B7C (11127 to 11132), six star-related constants.
         */
        public static final int RatingBarView_starCount = 0x00002B77;
        public static final int RatingBarView_starEmpty = 0x00002B78;
        public static final int RatingBarView_starFill = 0x00002B79;
        public static final int RatingBarView_starHalf = 0x00002B7A;
        public static final int RatingBarView_starImageSize = 0x00002B7B;
        public static final int RatingBarView_starSpacing = 0x00002B7C;
        /**
         * RectMaskView occupies 0x2B7D to 0x2B82 (11133 to 11138). Its six suffixes line up with
         * CircleHoleView's six (0x2777 to 0x277c), but the values are unrelated.
         */
        public static final int RectMaskView_rectHCenter = 0x00002B7D;
        public static final int RectMaskView_rectHeight = 0x00002B7E;
        public static final int RectMaskView_rectLeft = 0x00002B7F;
        public static final int RectMaskView_rectTop = 0x00002B80;
        public static final int RectMaskView_rectVCenter = 0x00002B81;
        public static final int RectMaskView_rectWidth = 0x00002B82;
        /**
         * RecycleListView (0x2B83, 0x2B84) and RecyclerView (from 0x2B85) differ by two letters in
         * their prefixes and hold different numbers, so a typo here still compiles to the wrong
         * value.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x00002B83;
        public static final int RecycleListView_paddingTopNoTitle = 0x00002B84;
        /**
         * RecyclerView covers 0x2B85 (11141) to 0x2B90 (11152), twelve fields.
         */
        public static final int RecyclerView_android_clipToPadding = 0x00002B85;
        public static final int RecyclerView_android_descendantFocusability = 0x00002B86;
        public static final int RecyclerView_android_orientation = 0x00002B87;
        public static final int RecyclerView_fastScrollEnabled = 0x00002B88;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002B89;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002B8A;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00002B8B;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00002B8C;
        public static final int RecyclerView_layoutManager = 0x00002B8D;
        public static final int RecyclerView_reverseLayout = 0x00002B8E;
        public static final int RecyclerView_spanCount = 0x00002B8F;
        public static final int RecyclerView_stackFromEnd = 0x00002B90;
        /**
         * RoundImageView spans 0x2B91 to 0x2B9A (11153 to 11162). RoundImageView_all_corner_radius
         * (11153) is not attr.all_corner_radius (116).
         */
        public static final int RoundImageView_all_corner_radius = 0x00002B91;
        public static final int RoundImageView_borderRadius = 0x00002B92;
        public static final int RoundImageView_border_color = 0x00002B93;
        public static final int RoundImageView_border_width = 0x00002B94;
        public static final int RoundImageView_imageType = 0x00002B95;
        public static final int RoundImageView_leftBottom_corner_radius = 0x00002B96;
        public static final int RoundImageView_leftTop_corner_radius = 0x00002B97;
        public static final int RoundImageView_rightBottom_corner_radius = 0x00002B98;
        public static final int RoundImageView_rightTop_corner_radius = 0x00002B99;
        public static final int RoundImageView_type = 0x00002B9A;
        /**
         * ScrimInsetsFrameLayout is 0x2B9B (11163), and
         * ScrollingViewBehavior_Layout_behavior_overlapTop follows at 0x2B9C (11164).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002B9B;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002B9C;
        /**
         * SearchView runs from 0x2B9D (11165) to 0x2BAD (11181), seventeen fields.
         * SearchView_closeIcon (0x2BA1) is not Chip_closeIcon (0x275f).
         */
        public static final int SearchView_android_focusable = 0x00002B9D;
        public static final int SearchView_android_imeOptions = 0x00002B9E;
        public static final int SearchView_android_inputType = 0x00002B9F;
        public static final int SearchView_android_maxWidth = 0x00002BA0;
        public static final int SearchView_closeIcon = 0x00002BA1;
        public static final int SearchView_commitIcon = 0x00002BA2;
        public static final int SearchView_defaultQueryHint = 0x00002BA3;
        public static final int SearchView_goIcon = 0x00002BA4;
        public static final int SearchView_iconifiedByDefault = 0x00002BA5;
        public static final int SearchView_layout = 0x00002BA6;
        public static final int SearchView_queryBackground = 0x00002BA7;
        public static final int SearchView_queryHint = 0x00002BA8;
        public static final int SearchView_searchHintIcon = 0x00002BA9;
        public static final int SearchView_searchIcon = 0x00002BAA;
        public static final int SearchView_submitBackground = 0x00002BAB;
        public static final int SearchView_suggestionRowLayout = 0x00002BAC;
        public static final int SearchView_voiceIcon = 0x00002BAD;
        /**
         * SecondaryConfirmation takes 0x2BAE to 0x2BB0 (11182 to 11184), and ShadowView starts
         * immediately after.
         */
        public static final int SecondaryConfirmation_talacc_sc_cancel = 0x00002BAE;
        public static final int SecondaryConfirmation_talacc_sc_confirm = 0x00002BAF;
        public static final int SecondaryConfirmation_talacc_sc_title = 0x00002BB0;
        /**
         * ShadowView_Layout_layout_gravity is listed first but holds 0x2BC2 (11202), one above
         * ShadowView_shadowRadius (0x2BC1, 11201). It is also distinct from attr.layout_gravity
         * (825).
         */
        public static final int ShadowView_Layout_layout_gravity = 0x00002BC2;
        /**
         * ShadowView's own constants run from 0x2BB1 (11185) to 0x2BC1 (11201).
         * ShadowView_shadowColor (0x2BB9, 11193) is not TextAppearance_android_shadowColor (11359)
         * or attr.shadowColor (1058).
         */
        public static final int ShadowView_android_foreground = 0x00002BB1;
        public static final int ShadowView_backgroundColor = 0x00002BB2;
        public static final int ShadowView_cornerRadius = 0x00002BB3;
        public static final int ShadowView_cornerRadiusBL = 0x00002BB4;
        public static final int ShadowView_cornerRadiusBR = 0x00002BB5;
        public static final int ShadowView_cornerRadiusTL = 0x00002BB6;
        public static final int ShadowView_cornerRadiusTR = 0x00002BB7;
        public static final int ShadowView_foregroundColor = 0x00002BB8;
        public static final int ShadowView_shadowColor = 0x00002BB9;
        public static final int ShadowView_shadowDx = 0x00002BBA;
        public static final int ShadowView_shadowDy = 0x00002BBB;
        public static final int ShadowView_shadowMargin = 0x00002BBC;
        public static final int ShadowView_shadowMarginBottom = 0x00002BBD;
        public static final int ShadowView_shadowMarginLeft = 0x00002BBE;
        public static final int ShadowView_shadowMarginRight = 0x00002BBF;
        public static final int ShadowView_shadowMarginTop = 0x00002BC0;
        public static final int ShadowView_shadowRadius = 0x00002BC1;
        /**
         * ShapeAppearance covers 0x2BC3 to 0x2BCC (11203 to 11212), five cornerFamily fields
         * followed by five cornerSize fields.
         */
        public static final int ShapeAppearance_cornerFamily = 0x00002BC3;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x00002BC4;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x00002BC5;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x00002BC6;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002BC7;
        public static final int ShapeAppearance_cornerSize = 0x00002BC8;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002BC9;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002BCA;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002BCB;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00002BCC;
        /**
         * ShapeableImageView spans 0x2BCD to 0x2BD7 (11213 to 11223). Its shapeAppearance pair
         * sits at 0x2BD4 and 0x2BD5 (11220, 11221).
         */
        public static final int ShapeableImageView_contentPadding = 0x00002BCD;
        public static final int ShapeableImageView_contentPaddingBottom = 0x00002BCE;
        public static final int ShapeableImageView_contentPaddingEnd = 0x00002BCF;
        public static final int ShapeableImageView_contentPaddingLeft = 0x00002BD0;
        public static final int ShapeableImageView_contentPaddingRight = 0x00002BD1;
        public static final int ShapeableImageView_contentPaddingStart = 0x00002BD2;
        public static final int ShapeableImageView_contentPaddingTop = 0x00002BD3;
        public static final int ShapeableImageView_shapeAppearance = 0x00002BD4;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x00002BD5;
        public static final int ShapeableImageView_strokeColor = 0x00002BD6;
        public static final int ShapeableImageView_strokeWidth = 0x00002BD7;
        /**
         * Slider runs from 0x2BD8 (11224) to 0x2BED (11245), 22 fields. It starts with five
         * android_ entries.
         */
        public static final int Slider_android_enabled = 0x00002BD8;
        public static final int Slider_android_stepSize = 0x00002BD9;
        public static final int Slider_android_value = 0x00002BDA;
        public static final int Slider_android_valueFrom = 0x00002BDB;
        public static final int Slider_android_valueTo = 0x00002BDC;
        public static final int Slider_haloColor = 0x00002BDD;
        public static final int Slider_haloRadius = 0x00002BDE;
        public static final int Slider_labelBehavior = 0x00002BDF;
        public static final int Slider_labelStyle = 0x00002BE0;
        public static final int Slider_thumbColor = 0x00002BE1;
        public static final int Slider_thumbElevation = 0x00002BE2;
        public static final int Slider_thumbRadius = 0x00002BE3;
        public static final int Slider_thumbStrokeColor = 0x00002BE4;
        public static final int Slider_thumbStrokeWidth = 0x00002BE5;
        public static final int Slider_tickColor = 0x00002BE6;
        public static final int Slider_tickColorActive = 0x00002BE7;
        public static final int Slider_tickColorInactive = 0x00002BE8;
        public static final int Slider_tickVisible = 0x00002BE9;
        public static final int Slider_trackColor = 0x00002BEA;
        public static final int Slider_trackColorActive = 0x00002BEB;
        public static final int Slider_trackColorInactive = 0x00002BEC;
        public static final int Slider_trackHeight = 0x00002BED;
        /**
         * The two SmartRefreshLayout_Layout constants are listed before the SmartRefreshLayout run
         * but hold 0x2C11 and 0x2C12, which are 11281 and 11282. They directly follow
         * SmartRefreshLayout_srlReboundDuration (11280), far below this line.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x00002C11;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x00002C12;
        /**
         * SmartRefreshLayout's attribute run starts at 0x2BEE (11246) and continues in hex through
         * srlEnableFooterFollowWhenLoadFinished at 0x2BF5 (11253). It then goes on in decimal from
         * 11254 to 11280.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 0x00002BEE;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x00002BEF;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x00002BF0;
        public static final int SmartRefreshLayout_srlDragRate = 0x00002BF1;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x00002BF2;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x00002BF3;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x00002BF4;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x00002BF5;
    

        /**
         * Decimal notation resumes for the rest of the class. 11254 is 0x2BF6, one above
         * srlEnableFooterFollowWhenLoadFinished (0x2BF5), so the SmartRefreshLayout run continues
         * unbroken across the change of notation.
         */
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 11254;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 11255;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 11256;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 11257;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 11258;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 11259;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 11260;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 11261;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 11262;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 11263;
        public static final int SmartRefreshLayout_srlEnableRefresh = 11264;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 11265;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 11266;
        /**
         * srlFixedFooterViewId (11267) and srlFixedHeaderViewId (11268) are numbered in name
         * order, footer before header. The same holds for srlFooterHeight (11269) and
         * srlHeaderHeight (11274).
         */
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 11267;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 11268;
        public static final int SmartRefreshLayout_srlFooterHeight = 11269;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 11270;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 11271;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 11272;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 11273;
        public static final int SmartRefreshLayout_srlHeaderHeight = 11274;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 11275;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 11276;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 11277;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 11278;
        /**
         * SmartRefreshLayout_srlPrimaryColor is 11279, whereas the same suffix is 0x278d (10125)
         * under ClassicsFooter and 0x27a0 (10144) under ClassicsHeader.
         */
        public static final int SmartRefreshLayout_srlPrimaryColor = 11279;
        public static final int SmartRefreshLayout_srlReboundDuration = 11280;
        /**
         * SnackbarLayout is listed before Snackbar but holds 11286 to 11293. Snackbar's three
         * constants take 11283 to 11285.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 11286;
        public static final int SnackbarLayout_android_maxWidth = 11287;
        public static final int SnackbarLayout_animationMode = 11288;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11289;
        public static final int SnackbarLayout_backgroundTint = 11290;
        public static final int SnackbarLayout_backgroundTintMode = 11291;
        public static final int SnackbarLayout_elevation = 11292;
        public static final int SnackbarLayout_maxActionInlineWidth = 11293;
        /**
         * Snackbar takes 11283 to 11285, right after the SmartRefreshLayout_Layout pair (11281,
         * 11282).
         */
        public static final int Snackbar_snackbarButtonStyle = 11283;
        public static final int Snackbar_snackbarStyle = 11284;
        public static final int Snackbar_snackbarTextViewStyle = 11285;
        /**
         * Spinner holds 11294 to 11298. Spinner_popupTheme (11298) is not Toolbar_popupTheme
         * (11468) or attr.popupTheme (1008).
         */
        public static final int Spinner_android_dropDownWidth = 11294;
        public static final int Spinner_android_entries = 11295;
        public static final int Spinner_android_popupBackground = 11296;
        public static final int Spinner_android_prompt = 11297;
        public static final int Spinner_popupTheme = 11298;
        /**
         * State, StateListDrawable, StateListDrawableItem and StateSet run from 11299 to 11308 in
         * listing order. State_constraints (11300) differs from Variant_constraints (11518).
         */
        public static final int State_android_id = 11299;
        public static final int State_constraints = 11300;
        public static final int StateListDrawable_android_constantSize = 11301;
        public static final int StateListDrawable_android_dither = 11302;
        public static final int StateListDrawable_android_enterFadeDuration = 11303;
        public static final int StateListDrawable_android_exitFadeDuration = 11304;
        public static final int StateListDrawable_android_variablePadding = 11305;
        public static final int StateListDrawable_android_visible = 11306;
        public static final int StateListDrawableItem_android_drawable = 11307;
        public static final int StateSet_defaultState = 11308;
        /**
         * StoreHouseHeader covers 11309 to 11312, four constants.
         */
        public static final int StoreHouseHeader_shhDropHeight = 11309;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 11310;
        public static final int StoreHouseHeader_shhLineWidth = 11311;
        public static final int StoreHouseHeader_shhText = 11312;
        /**
         * SwitchCompat occupies 11313 to 11326, fourteen fields. SwitchMaterial's single constant
         * follows at 11327.
         */
        public static final int SwitchCompat_android_textOff = 11313;
        public static final int SwitchCompat_android_textOn = 11314;
        public static final int SwitchCompat_android_thumb = 11315;
        public static final int SwitchCompat_showText = 11316;
        public static final int SwitchCompat_splitTrack = 11317;
        public static final int SwitchCompat_switchMinWidth = 11318;
        public static final int SwitchCompat_switchPadding = 11319;
        public static final int SwitchCompat_switchTextAppearance = 11320;
        public static final int SwitchCompat_thumbTextPadding = 11321;
        public static final int SwitchCompat_thumbTint = 11322;
        public static final int SwitchCompat_thumbTintMode = 11323;
        public static final int SwitchCompat_track = 11324;
        public static final int SwitchCompat_trackTint = 11325;
        public static final int SwitchCompat_trackTintMode = 11326;
        public static final int SwitchMaterial_useMaterialThemeColors = 11327;
        /**
         * TabItem takes 11328 to 11330. TabLayout then spans 11331 to 11356, 26 fields starting
         * with tabBackground.
         */
        public static final int TabItem_android_icon = 11328;
        public static final int TabItem_android_layout = 11329;
        public static final int TabItem_android_text = 11330;
        public static final int TabLayout_tabBackground = 11331;
        public static final int TabLayout_tabContentStart = 11332;
        public static final int TabLayout_tabGravity = 11333;
        public static final int TabLayout_tabIconTint = 11334;
        public static final int TabLayout_tabIconTintMode = 11335;
        public static final int TabLayout_tabIndicator = 11336;
        public static final int TabLayout_tabIndicatorAnimationDuration = 11337;
        public static final int TabLayout_tabIndicatorAnimationMode = 11338;
        public static final int TabLayout_tabIndicatorColor = 11339;
        public static final int TabLayout_tabIndicatorFullWidth = 11340;
        public static final int TabLayout_tabIndicatorGravity = 11341;
        public static final int TabLayout_tabIndicatorHeight = 11342;
        public static final int TabLayout_tabInlineLabel = 11343;
        public static final int TabLayout_tabMaxWidth = 11344;
        public static final int TabLayout_tabMinWidth = 11345;
        public static final int TabLayout_tabMode = 11346;
        public static final int TabLayout_tabPadding = 11347;
        public static final int TabLayout_tabPaddingBottom = 11348;
        public static final int TabLayout_tabPaddingEnd = 11349;
        public static final int TabLayout_tabPaddingStart = 11350;
        public static final int TabLayout_tabPaddingTop = 11351;
        public static final int TabLayout_tabRippleColor = 11352;
        public static final int TabLayout_tabSelectedTextColor = 11353;
        public static final int TabLayout_tabTextAppearance = 11354;
        public static final int TabLayout_tabTextColor = 11355;
        public static final int TabLayout_tabUnboundedRipple = 11356;
        /**
         * TaurusHeader has one constant, 11357, between TabLayout and TextAppearance.
         */
        public static final int TaurusHeader_thPrimaryColor = 11357;
        /**
         * TextAppearance runs from 11358 to 11373, twelve android_ fields followed by four plain
         * ones. TextAppearance_fontFamily (11370) is not TextAppearance_android_fontFamily
         * (11358).
         */
        public static final int TextAppearance_android_fontFamily = 11358;
        public static final int TextAppearance_android_shadowColor = 11359;
        public static final int TextAppearance_android_shadowDx = 11360;
        public static final int TextAppearance_android_shadowDy = 11361;
        public static final int TextAppearance_android_shadowRadius = 11362;
        public static final int TextAppearance_android_textColor = 11363;
        public static final int TextAppearance_android_textColorHint = 11364;
        public static final int TextAppearance_android_textColorLink = 11365;
        public static final int TextAppearance_android_textFontWeight = 11366;
        public static final int TextAppearance_android_textSize = 11367;
        public static final int TextAppearance_android_textStyle = 11368;
        public static final int TextAppearance_android_typeface = 11369;
        public static final int TextAppearance_fontFamily = 11370;
        public static final int TextAppearance_fontVariationSettings = 11371;
        public static final int TextAppearance_textAllCaps = 11372;
        public static final int TextAppearance_textLocale = 11373;
        /**
         * TextInputEditText's single constant is 11374, directly before the TextInputLayout block.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11374;
        /**
         * TextInputLayout spans 11375 to 11439, 65 consecutive fields in name order. It is the
         * largest single prefix in this decimal run.
         */
        public static final int TextInputLayout_android_enabled = 11375;
        public static final int TextInputLayout_android_hint = 11376;
        public static final int TextInputLayout_android_maxWidth = 11377;
        public static final int TextInputLayout_android_minWidth = 11378;
        public static final int TextInputLayout_android_textColorHint = 11379;
        public static final int TextInputLayout_boxBackgroundColor = 11380;
        public static final int TextInputLayout_boxBackgroundMode = 11381;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11382;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11383;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11384;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11385;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11386;
        public static final int TextInputLayout_boxStrokeColor = 11387;
        public static final int TextInputLayout_boxStrokeErrorColor = 11388;
        public static final int TextInputLayout_boxStrokeWidth = 11389;
        public static final int TextInputLayout_boxStrokeWidthFocused = 11390;
        public static final int TextInputLayout_counterEnabled = 11391;
        public static final int TextInputLayout_counterMaxLength = 11392;
        public static final int TextInputLayout_counterOverflowTextAppearance = 11393;
        public static final int TextInputLayout_counterOverflowTextColor = 11394;
        public static final int TextInputLayout_counterTextAppearance = 11395;
        public static final int TextInputLayout_counterTextColor = 11396;
        /**
         * The endIcon constants (11397 to 11402) and the startIcon constants (11432 to 11436) are
         * far apart, because numbering follows name order rather than grouping by feature.
         */
        public static final int TextInputLayout_endIconCheckable = 11397;
        public static final int TextInputLayout_endIconContentDescription = 11398;
        public static final int TextInputLayout_endIconDrawable = 11399;
        public static final int TextInputLayout_endIconMode = 11400;
        public static final int TextInputLayout_endIconTint = 11401;
        public static final int TextInputLayout_endIconTintMode = 11402;
        public static final int TextInputLayout_errorContentDescription = 11403;
        public static final int TextInputLayout_errorEnabled = 11404;
        public static final int TextInputLayout_errorIconDrawable = 11405;
        public static final int TextInputLayout_errorIconTint = 11406;
        public static final int TextInputLayout_errorIconTintMode = 11407;
        public static final int TextInputLayout_errorTextAppearance = 11408;
        public static final int TextInputLayout_errorTextColor = 11409;
        public static final int TextInputLayout_expandedHintEnabled = 11410;
        public static final int TextInputLayout_helperText = 11411;
        public static final int TextInputLayout_helperTextEnabled = 11412;
        public static final int TextInputLayout_helperTextTextAppearance = 11413;
        public static final int TextInputLayout_helperTextTextColor = 11414;
        public static final int TextInputLayout_hintAnimationEnabled = 11415;
        public static final int TextInputLayout_hintEnabled = 11416;
        public static final int TextInputLayout_hintTextAppearance = 11417;
        public static final int TextInputLayout_hintTextColor = 11418;
        /**
         * The passwordToggle constants here (11419 to 11423) are distinct from
         * attr.passwordToggleContentDescription and its neighbours (987 to 991).
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 11419;
        public static final int TextInputLayout_passwordToggleDrawable = 11420;
        public static final int TextInputLayout_passwordToggleEnabled = 11421;
        public static final int TextInputLayout_passwordToggleTint = 11422;
        public static final int TextInputLayout_passwordToggleTintMode = 11423;
        public static final int TextInputLayout_placeholderText = 11424;
        public static final int TextInputLayout_placeholderTextAppearance = 11425;
        public static final int TextInputLayout_placeholderTextColor = 11426;
        public static final int TextInputLayout_prefixText = 11427;
        public static final int TextInputLayout_prefixTextAppearance = 11428;
        public static final int TextInputLayout_prefixTextColor = 11429;
        /**
         * TextInputLayout_shapeAppearance (11430) and its overlay (11431) keep the
         * base-then-overlay adjacency seen in every shapeAppearance pair of this class.
         * BottomSheetBehavior_Layout_shapeAppearanceOverlay appears without a base partner.
         */
        public static final int TextInputLayout_shapeAppearance = 11430;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11431;
        public static final int TextInputLayout_startIconCheckable = 11432;
        public static final int TextInputLayout_startIconContentDescription = 11433;
        public static final int TextInputLayout_startIconDrawable = 11434;
        public static final int TextInputLayout_startIconTint = 11435;
        public static final int TextInputLayout_startIconTintMode = 11436;
        public static final int TextInputLayout_suffixText = 11437;
        public static final int TextInputLayout_suffixTextAppearance = 11438;
        public static final int TextInputLayout_suffixTextColor = 11439;
        /**
         * ThemeEnforcement holds 11440 to 11442. ThemeEnforcement_android_textAppearance is
         * distinct from MaterialTextView_android_textAppearance (0x2AE3) and
         * Chip_android_textAppearance (0x274a).
         */
        public static final int ThemeEnforcement_android_textAppearance = 11440;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11441;
        public static final int ThemeEnforcement_enforceTextAppearance = 11442;
        /**
         * TimeCountDownTextView occupies 11443 to 11448, six fields.
         */
        public static final int TimeCountDownTextView_count_down_text_color = 11443;
        public static final int TimeCountDownTextView_text_after = 11444;
        public static final int TimeCountDownTextView_text_befor = 11445;
        public static final int TimeCountDownTextView_text_color = 11446;
        public static final int TimeCountDownTextView_time_prefix = 11447;
        public static final int TimeCountDownTextView_time_suffix = 11448;
        /**
         * TintDrawableHelper has two constants, 11449 and 11450.
         */
        public static final int TintDrawableHelper_drawableSlimTint = 11449;
        public static final int TintDrawableHelper_drawableSlimTintMode = 11450;
        /**
         * Toolbar runs from 11451 to 11480, thirty fields. Toolbar_menu (11465) is separate from
         * NavigationBarView_menu (0x2B35) and NavigationView_menu (0x2B4C).
         */
        public static final int Toolbar_android_gravity = 11451;
        public static final int Toolbar_android_minHeight = 11452;
        public static final int Toolbar_buttonGravity = 11453;
        public static final int Toolbar_collapseContentDescription = 11454;
        public static final int Toolbar_collapseIcon = 11455;
        public static final int Toolbar_contentInsetEnd = 11456;
        public static final int Toolbar_contentInsetEndWithActions = 11457;
        public static final int Toolbar_contentInsetLeft = 11458;
        public static final int Toolbar_contentInsetRight = 11459;
        public static final int Toolbar_contentInsetStart = 11460;
        public static final int Toolbar_contentInsetStartWithNavigation = 11461;
        public static final int Toolbar_logo = 11462;
        public static final int Toolbar_logoDescription = 11463;
        public static final int Toolbar_maxButtonHeight = 11464;
        public static final int Toolbar_menu = 11465;
        public static final int Toolbar_navigationContentDescription = 11466;
        public static final int Toolbar_navigationIcon = 11467;
        public static final int Toolbar_popupTheme = 11468;
        public static final int Toolbar_subtitle = 11469;
        public static final int Toolbar_subtitleTextAppearance = 11470;
        public static final int Toolbar_subtitleTextColor = 11471;
        public static final int Toolbar_title = 11472;
        public static final int Toolbar_titleMargin = 11473;
        public static final int Toolbar_titleMarginBottom = 11474;
        public static final int Toolbar_titleMarginEnd = 11475;
        public static final int Toolbar_titleMarginStart = 11476;
        public static final int Toolbar_titleMarginTop = 11477;
        public static final int Toolbar_titleMargins = 11478;
        public static final int Toolbar_titleTextAppearance = 11479;
        public static final int Toolbar_titleTextColor = 11480;
        /**
         * Tooltip covers 11481 to 11487. Tooltip_backgroundTint (11487) is one of several
         * backgroundTint constants, along with FloatingActionButton_backgroundTint (10581) and
         * MaterialButton_backgroundTint (10879).
         */
        public static final int Tooltip_android_layout_margin = 11481;
        public static final int Tooltip_android_minHeight = 11482;
        public static final int Tooltip_android_minWidth = 11483;
        public static final int Tooltip_android_padding = 11484;
        public static final int Tooltip_android_text = 11485;
        public static final int Tooltip_android_textAppearance = 11486;
        public static final int Tooltip_backgroundTint = 11487;
        /**
         * Transform holds 11488 to 11498, eleven android_ transform constants. KeyAttribute uses
         * the same tails at 10680 to 10690.
         */
        public static final int Transform_android_elevation = 11488;
        public static final int Transform_android_rotation = 11489;
        public static final int Transform_android_rotationX = 11490;
        public static final int Transform_android_rotationY = 11491;
        public static final int Transform_android_scaleX = 11492;
        public static final int Transform_android_scaleY = 11493;
        public static final int Transform_android_transformPivotX = 11494;
        public static final int Transform_android_transformPivotY = 11495;
        public static final int Transform_android_translationX = 11496;
        public static final int Transform_android_translationY = 11497;
        public static final int Transform_android_translationZ = 11498;
        /**
         * Transition spans 11499 to 11509. Transition_pathMotionArc (11506) differs from
         * Motion_pathMotionArc (0x2B1A) and KeyPosition_pathMotionArc (10722).
         */
        public static final int Transition_android_id = 11499;
        public static final int Transition_autoTransition = 11500;
        public static final int Transition_constraintSetEnd = 11501;
        public static final int Transition_constraintSetStart = 11502;
        public static final int Transition_duration = 11503;
        public static final int Transition_layoutDuringTransition = 11504;
        public static final int Transition_motionInterpolator = 11505;
        public static final int Transition_pathMotionArc = 11506;
        public static final int Transition_staggered = 11507;
        public static final int Transition_transitionDisable = 11508;
        public static final int Transition_transitionFlags = 11509;
        /**
         * TwoLevelHeader takes 11510 to 11515, six constants.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11510;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11511;
        public static final int TwoLevelHeader_srlFloorDuration = 11512;
        public static final int TwoLevelHeader_srlFloorRage = 11513;
        public static final int TwoLevelHeader_srlMaxRage = 11514;
        public static final int TwoLevelHeader_srlRefreshRage = 11515;
        /**
         * UniversalLoadingView holds 11516 and 11517, and Variant follows at 11518.
         */
        public static final int UniversalLoadingView_bg_alpha = 11516;
        public static final int UniversalLoadingView_bg_transparent = 11517;
        /**
         * Variant covers 11518 to 11522: one constraints field and four region_ fields in name
         * order.
         */
        public static final int Variant_constraints = 11518;
        public static final int Variant_region_heightLessThan = 11519;
        public static final int Variant_region_heightMoreThan = 11520;
        public static final int Variant_region_widthLessThan = 11521;
        public static final int Variant_region_widthMoreThan = 11522;
        /**
         * VideoIndicatorSeekBar spans 11523 to 11560, 38 fields listed in the same order as attr's
         * isb_ fields (681 to 718). Within this run each value here is the attr value plus 10842.
         * For example, isb_max is 687 in attr and 11529 here. The offset is specific to this
         * block.
         */
        public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 11523;
        public static final int VideoIndicatorSeekBar_isb_indicator_color = 11524;
        public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 11525;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 11526;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 11527;
        public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 11528;
        public static final int VideoIndicatorSeekBar_isb_max = 11529;
        public static final int VideoIndicatorSeekBar_isb_min = 11530;
        public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 11531;
        public static final int VideoIndicatorSeekBar_isb_progress = 11532;
        public static final int VideoIndicatorSeekBar_isb_progress_value_float = 11533;
        public static final int VideoIndicatorSeekBar_isb_r2l = 11534;
        public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 11535;
        public static final int VideoIndicatorSeekBar_isb_show_indicator = 11536;
        public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 11537;
        public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 11538;
        public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 11539;
        public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 11540;
        public static final int VideoIndicatorSeekBar_isb_thumb_color = 11541;
        public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 11542;
        public static final int VideoIndicatorSeekBar_isb_thumb_size = 11543;
        public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 11544;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 11545;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 11546;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 11547;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 11548;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 11549;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 11550;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 11551;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 11552;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 11553;
        public static final int VideoIndicatorSeekBar_isb_ticks_count = 11554;
        public static final int VideoIndicatorSeekBar_isb_track_background_color = 11555;
        public static final int VideoIndicatorSeekBar_isb_track_background_size = 11556;
        public static final int VideoIndicatorSeekBar_isb_track_progress_color = 11557;
        public static final int VideoIndicatorSeekBar_isb_track_progress_size = 11558;
        public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 11559;
        public static final int VideoIndicatorSeekBar_isb_user_seekable = 11560;
        /**
         * View covers 11561 to 11565. View_paddingEnd (11563) is not attr.paddingEnd (978).
         */
        public static final int View_android_focusable = 11561;
        public static final int View_android_theme = 11562;
        public static final int View_paddingEnd = 11563;
        public static final int View_paddingStart = 11564;
        public static final int View_theme = 11565;
        /**
         * ViewBackgroundHelper takes 11566 to 11568, followed by ViewPager2 at 11569 and
         * ViewStubCompat at 11570 to 11572.
         */
        public static final int ViewBackgroundHelper_android_background = 11566;
        public static final int ViewBackgroundHelper_backgroundTint = 11567;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11568;
        public static final int ViewPager2_android_orientation = 11569;
        public static final int ViewStubCompat_android_id = 11570;
        public static final int ViewStubCompat_android_inflatedId = 11571;
        public static final int ViewStubCompat_android_layout = 11572;
        /**
         * WaveSwipeHeader holds 11573 to 11576, the last upper-case prefix.
         */
        public static final int WaveSwipeHeader_wshAccentColor = 11573;
        public static final int WaveSwipeHeader_wshPrimaryColor = 11574;
        public static final int WaveSwipeHeader_wshShadowColor = 11575;
        public static final int WaveSwipeHeader_wshShadowRadius = 11576;
        /**
         * The lower-case bcm_ prefixes come after all capitalised ones, continuing the numbering
         * at 11577. bcm_FireFlyAnimationView takes 11577 to 11579.
         */
        public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 = 11577;
        public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 = 11578;
        public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 = 11579;
        /**
         * bcm_ProgressCircle runs from 11580 to 11584. 11584 is the highest styleable value shown.
         */
        public static final int bcm_ProgressCircle_bcm_circleBorderColor = 11580;
        public static final int bcm_ProgressCircle_bcm_circleBorderWidth = 11581;
        public static final int bcm_ProgressCircle_bcm_circleOuterRadius = 11582;
        public static final int bcm_ProgressCircle_bcm_innerPieColor = 11583;
        public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress = 11584;
    
    }

    /**
     * Style constants written as a single field declaration with a list of comma-separated
     * declarators. Every name in the list shares the public static final int modifiers of the
     * first. The values rise by one from 9563 to 9641.
     */
    public static final class style {
    /**
     * Because the whole block is one declaration, a new name must be added with a comma before the
     * final semicolon. A trailing comma before the semicolon does not compile. Capitalised names
     * such as XST_AppTheme (9581) precede lower-case ones such as appSepline (9582). The same
     * simple name can exist in two nested classes with different values: style.bcm_loading_dialog
     * is 9600 while layout.bcm_loading_dialog is 7781.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 9563,
        Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 9564,
        Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 9565,
        Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 9566,
        Widget_MaterialComponents_TextView = 9567,
        Widget_MaterialComponents_TimePicker = 9568,
        Widget_MaterialComponents_TimePicker_Button = 9569,
        Widget_MaterialComponents_TimePicker_Clock = 9570,
        Widget_MaterialComponents_TimePicker_Display = 9571,
        Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 9572,
        Widget_MaterialComponents_TimePicker_ImageButton = 9573,
        Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 9574,
        Widget_MaterialComponents_Toolbar = 9575,
        Widget_MaterialComponents_Toolbar_Primary = 9576,
        Widget_MaterialComponents_Toolbar_PrimarySurface = 9577,
        Widget_MaterialComponents_Toolbar_Surface = 9578,
        Widget_MaterialComponents_Tooltip = 9579,
        Widget_Support_CoordinatorLayout = 9580,
        XST_AppTheme = 9581,
        appSepline = 9582,
        appSepline_vetrizal = 9583,
        basewidget = 9584,
        basic_core_NiceDialogStyle = 9585,
        bcm_ActionSheetDialogAnimation = 9586,
        bcm_ActivityAnimation = 9587,
        bcm_ClAppTheme = 9588,
        bcm_ClAppTheme_Portrait = 9589,
        bcm_CustomDialogStyle = 9590,
        bcm_NewActionSheetDialogAnimation = 9591,
        bcm_New_CustomDialogStyle = 9592,
        bcm_button_white_text_13dp_style = 9593,
        bcm_dialog_orange_text_15dp_single_line_style = 9594,
        bcm_dialog_orange_text_15dp_style = 9595,
        bcm_dialog_single_point = 9596,
        bcm_dialog_single_point_show = 9597,
        bcm_dialog_white_text_12dp_style = 9598,
        bcm_loadingStyle = 9599,
        bcm_loading_dialog = 9600,
        bcm_new_transparent_customDialogStyle = 9601,
        bcm_select_course_theme = 9602,
        bcm_single_line_text_style = 9603,
        bcm_transparent_customDialogStyle = 9604,
        bcm_transparent_fullScreen_customDialogStyle = 9605,
        bottomAnimation = 9606,
        custom_dialog2 = 9607,
        dialogStyle = 9608,
        dialog_animtion = 9609,
        textblack = 9610,
        textblackgrey = 9611,
        textblueprimary = 9612,
        viewStyle = 9613,
        viewtools_AnimBottom = 9614,
        viewtools_AppTheme = 9615,
        viewtools_AppTheme_AppBarOverlay = 9616,
        viewtools_AppTheme_NoActionBar = 9617,
        viewtools_AppTheme_PopupOverlay = 9618,
        viewtools_MyTransparent = 9619,
        viewtools_MyWindowAnimStyle = 9620,
        viewtools_button_style = 9621,
        viewtools_button_style_new = 9622,
        viewtools_dialogStyle = 9623,
        viewtools_dialogStyle_legacy = 9624,
        viewtools_dialogText_cancel_style = 9625,
        viewtools_dialogText_contentBold_style = 9626,
        viewtools_dialogText_contentLarge_style = 9627,
        viewtools_dialogText_contentSecond_style = 9628,
        viewtools_dialogText_content_style = 9629,
        viewtools_dialogText_hintSmall_style = 9630,
        viewtools_dialogText_hint_style = 9631,
        viewtools_dialogText_integral_style = 9632,
        viewtools_dialogText_small_circle_hint_style = 9633,
        viewtools_dialogText_small_circle_style = 9634,
        viewtools_dialogText_sure_style = 9635,
        viewtools_dialogText_title_style = 9636,
        viewtools_dialog_horizontal_line_style = 9637,
        viewtools_dialog_vertical_line_style = 9638,
        viewtools_loadingStyle = 9639,
        viewtools_translucent = 9640,
        viewtools_viewStyle = 9641;
  
    }


    /**
     * String constants, numbered from 8114, directly after plurals (8113). They are declared in
     * two styles: one long comma-separated declaration, then individual declarations. Both styles
     * produce identical compile-time constants.
     */
    public static final class string {
    /**
     * A single declaration covers 8114 (Intercalary) through 8440 (pv_tal_acc_ums_02010000),
     * ending with the semicolon after that last name. Similar suffixes under different prefixes
     * are separate strings: bcm_file_empty is 8191 while bs_file_empty is 8218, and bcm_loading
     * (8194), bs_loading (8220) and loading (8320) are three different constants.
     * string.material_clock_display_divider (8322) is also distinct from
     * layout.material_clock_display_divider (7832).
     */
    public static final int Intercalary = 8114,
        N_NCalendar_calendar_background_illegal = 8115,
        N_NCalendar_child_num = 8116,
        N_NCalendar_set_calendar_background_illegal = 8117,
        N_calendarState_illegal = 8118,
        N_date_format_illegal = 8119,
        N_date_format_jump = 8120,
        N_disabledString = 8121,
        N_end_after_20991231 = 8122,
        N_factual_scroll_view = 8123,
        N_holidayText = 8124,
        N_initialize_date_illegal = 8125,
        N_set_checked_dates_count_illegal = 8126,
        N_set_checked_dates_illegal = 8127,
        N_start_after_end = 8128,
        N_start_before_19010101 = 8129,
        N_stretch_month_height = 8130,
        N_workdayText = 8131,
        abc_action_bar_home_description = 8132,
        abc_action_bar_home_description_format = 8133,
        abc_action_bar_home_subtitle_description_format = 8134,
        abc_action_bar_up_description = 8135,
        abc_action_menu_overflow_description = 8136,
        abc_action_mode_done = 8137,
        abc_activity_chooser_view_see_all = 8138,
        abc_activitychooserview_choose_application = 8139,
        abc_capital_off = 8140,
        abc_capital_on = 8141,
        abc_font_family_body_1_material = 8142,
        abc_font_family_body_2_material = 8143,
        abc_font_family_button_material = 8144,
        abc_font_family_caption_material = 8145,
        abc_font_family_display_1_material = 8146,
        abc_font_family_display_2_material = 8147,
        abc_font_family_display_3_material = 8148,
        abc_font_family_display_4_material = 8149,
        abc_font_family_headline_material = 8150,
        abc_font_family_menu_material = 8151,
        abc_font_family_subhead_material = 8152,
        abc_font_family_title_material = 8153,
        abc_menu_alt_shortcut_label = 8154,
        abc_menu_ctrl_shortcut_label = 8155,
        abc_menu_delete_shortcut_label = 8156,
        abc_menu_enter_shortcut_label = 8157,
        abc_menu_function_shortcut_label = 8158,
        abc_menu_meta_shortcut_label = 8159,
        abc_menu_shift_shortcut_label = 8160,
        abc_menu_space_shortcut_label = 8161,
        abc_menu_sym_shortcut_label = 8162,
        abc_prepend_shortcut_label = 8163,
        abc_search_hint = 8164,
        abc_searchview_description_clear = 8165,
        abc_searchview_description_query = 8166,
        abc_searchview_description_search = 8167,
        abc_searchview_description_submit = 8168,
        abc_searchview_description_voice = 8169,
        abc_shareactionprovider_share_with = 8170,
        abc_shareactionprovider_share_with_application = 8171,
        abc_toolbar_collapse_description = 8172,
        add_teacher_wx_add_noweixin = 8173,
        app_name = 8174,
        appbar_scrolling_view_behavior = 8175,
        arbor_day = 8176,
        army_day = 8177,
        bad_brightness = 8178,
        bad_eye_openness = 8179,
        bad_pitch = 8180,
        bad_quality = 8181,
        bad_yaw = 8182,
        ban = 8183,
        bcm__net_error = 8184,
        bcm_app_name = 8185,
        bcm_audio_cannot_play = 8186,
        bcm_audio_play_fail_retry = 8187,
        bcm_audio_url_invalid = 8188,
        bcm_cache_question_data_fail = 8189,
        bcm_clean_old_level_data_fail = 8190,
        bcm_file_empty = 8191,
        bcm_file_not_exist = 8192,
        bcm_get_question_data_fail = 8193,
        bcm_loading = 8194,
        bcm_net_fail_toast = 8195,
        bcm_network_connect_error_other = 8196,
        bcm_network_service_timeout = 8197,
        bcm_no_storage = 8198,
        bcm_obtain_video_fail = 8199,
        bcm_selc_answer_content_detail_error = 8200,
        bcm_selc_error_answer_error = 8201,
        bcm_selc_get_question_error = 8202,
        bcm_service_error = 8203,
        bcm_set_pwd = 8204,
        bcm_share_faile = 8205,
        bcm_share_success = 8206,
        bcm_system_error = 8207,
        bcm_text_load_error = 8208,
        bcm_text_load_more = 8209,
        bcm_text_no_more = 8210,
        bcm_unknown_error = 8211,
        bcm_upload_fail = 8212,
        bcm_vp_retry = 8213,
        bcm_vp_submit = 8214,
        blink_openness = 8215,
        bottom_sheet_behavior = 8216,
        bottomsheet_action_expand_halfway = 8217,
        bs_file_empty = 8218,
        bs_file_not_exist = 8219,
        bs_loading = 8220,
        bs_net_error = 8221,
        bs_net_fail_toast = 8222,
        bs_network_connect_error_other = 8223,
        bs_network_service_timeout = 8224,
        bs_no_storage = 8225,
        bs_obtain_video_fail = 8226,
        bs_service_error = 8227,
        bs_set_pwd = 8228,
        bs_share_faile = 8229,
        bs_share_success = 8230,
        bs_system_error = 8231,
        bs_text_load_error = 8232,
        bs_text_load_more = 8233,
        bs_text_no_more = 8234,
        bs_unknown_error = 8235,
        bs_upload_fail = 8236,
        btn_ok_str = 8237,
        cancel_share = 8238,
        character_counter_content_description = 8239,
        character_counter_overflowed_content_description = 8240,
        character_counter_pattern = 8241,
        childen_day = 8242,
        chip_text = 8243,
        clear_text_end_icon_content_description = 8244,
        click_to_addmore = 8245,
        comsumer_day = 8246,
        data_anya_error = 8247,
        dialog_button_neg = 8248,
        dialog_button_pos = 8249,
        dialog_loading_msg = 8250,
        dialog_title = 8251,
        distance_too_close = 8252,
        distance_too_far = 8253,
        double_ninth_festival = 8254,
        dragon_boat_festival = 8255,
        dragon_head_raising_day = 8256,
        error_icon_content_description = 8257,
        error_refresh = 8258,
        exposed_dropdown_menu_content_description = 8259,
        fab_transformation_scrim_behavior = 8260,
        fab_transformation_sheet_behavior = 8261,
        face_comm_tips_text = 8262,
        face_init_text = 8263,
        face_not_in_center = 8264,
        fgh_mask_bottom = 8265,
        fgh_mask_top_pull = 8266,
        fgh_mask_top_release = 8267,
        fgh_text_game_over = 8268,
        fgh_text_loading = 8269,
        fgh_text_loading_failed = 8270,
        fgh_text_loading_finish = 8271,
        first = 8272,
        first_day_of_a_lunar_month = 8273,
        has_saved_to_album = 8274,
        have_copy = 8275,
        hide_bottom_view_on_scroll_behavior = 8276,
        hint_comment = 8277,
        hk_app_name_xes = 8278,
        hk_attention_continue = 8279,
        hk_attention_weibo = 8280,
        hk_cancel = 8281,
        hk_click_to_open_phone = 8282,
        hk_downloading = 8283,
        hk_five = 8284,
        hk_four = 8285,
        hk_menu_history_title = 8286,
        hk_national_day = 8287,
        hk_need_phone = 8288,
        hk_newest_version = 8289,
        hk_ok = 8290,
        hk_one = 8291,
        hk_open_storage = 8292,
        hk_saas_name_xes = 8293,
        hk_saas_slogan = 8294,
        hk_seven = 8295,
        hk_share = 8296,
        hk_six = 8297,
        hk_slogan = 8298,
        hk_sure_cancel = 8299,
        hk_three = 8300,
        hk_to_cancel = 8301,
        hk_to_open = 8302,
        hk_two = 8303,
        icon_content_description = 8304,
        iknow = 8305,
        illegal_date = 8306,
        is_blur = 8307,
        is_moving = 8308,
        item_view_role_description = 8309,
        laba_festival = 8310,
        lantern_festival = 8311,
        listview_header_hint_normal = 8312,
        listview_header_hint_release = 8313,
        listview_header_last_time = 8314,
        listview_loading = 8315,
        loacal_server_notification_content = 8316,
        loacal_server_notification_title = 8317,
        load_end = 8318,
        load_failed = 8319,
        loading = 8320,
        loading_done = 8321,
        material_clock_display_divider = 8322,
        material_clock_toggle_content_description = 8323,
        material_hour_selection = 8324,
        material_hour_suffix = 8325,
        material_minute_selection = 8326,
        material_minute_suffix = 8327,
        material_motion_easing_accelerated = 8328,
        material_motion_easing_decelerated = 8329,
        material_motion_easing_emphasized = 8330,
        material_motion_easing_linear = 8331,
        material_motion_easing_standard = 8332,
        material_slider_range_end = 8333,
        material_slider_range_start = 8334,
        material_timepicker_am = 8335,
        material_timepicker_clock_mode_description = 8336,
        material_timepicker_hour = 8337,
        material_timepicker_minute = 8338,
        material_timepicker_pm = 8339,
        material_timepicker_select_time = 8340,
        material_timepicker_text_input_mode_description = 8341,
        message_box_btn_cancel_tip = 8342,
        message_box_btn_confirm = 8343,
        message_box_btn_exit = 8344,
        message_box_btn_i_know = 8345,
        message_box_btn_ok_tip = 8346,
        message_box_btn_retry_exit = 8347,
        message_box_btn_retry_ok = 8348,
        message_box_message_btn_retry_ok_time_out = 8349,
        message_box_message_exit_tip = 8350,
        message_box_message_network = 8351,
        message_box_message_not_support = 8352,
        message_box_message_operation_fail = 8353,
        message_box_message_operation_time_out = 8354,
        message_box_message_retry_face_scan = 8355,
        message_box_message_retry_face_scan_time_out = 8356,
        message_box_message_sys_error = 8357,
        message_box_message_verify = 8358,
        message_box_title_exit_tip = 8359,
        message_box_title_network = 8360,
        message_box_title_not_support = 8361,
        message_box_title_operation_fail = 8362,
        message_box_title_operation_time_out = 8363,
        message_box_title_retry_face_scan = 8364,
        message_box_title_retry_face_scan_time_out = 8365,
        message_box_title_sys_error = 8366,
        message_box_title_verify = 8367,
        mid_autumn_festival = 8368,
        month = 8369,
        mtrl_badge_numberless_content_description = 8370,
        mtrl_chip_close_icon_content_description = 8371,
        mtrl_exceed_max_badge_number_content_description = 8372,
        mtrl_exceed_max_badge_number_suffix = 8373,
        mtrl_picker_a11y_next_month = 8374,
        mtrl_picker_a11y_prev_month = 8375,
        mtrl_picker_announce_current_selection = 8376,
        mtrl_picker_cancel = 8377,
        mtrl_picker_confirm = 8378,
        mtrl_picker_date_header_selected = 8379,
        mtrl_picker_date_header_title = 8380,
        mtrl_picker_date_header_unselected = 8381,
        mtrl_picker_day_of_week_column_header = 8382,
        mtrl_picker_invalid_format = 8383,
        mtrl_picker_invalid_format_example = 8384,
        mtrl_picker_invalid_format_use = 8385,
        mtrl_picker_invalid_range = 8386,
        mtrl_picker_navigate_to_year_description = 8387,
        mtrl_picker_out_of_range = 8388,
        mtrl_picker_range_header_only_end_selected = 8389,
        mtrl_picker_range_header_only_start_selected = 8390,
        mtrl_picker_range_header_selected = 8391,
        mtrl_picker_range_header_title = 8392,
        mtrl_picker_range_header_unselected = 8393,
        mtrl_picker_save = 8394,
        mtrl_picker_text_input_date_hint = 8395,
        mtrl_picker_text_input_date_range_end_hint = 8396,
        mtrl_picker_text_input_date_range_start_hint = 8397,
        mtrl_picker_text_input_day_abbr = 8398,
        mtrl_picker_text_input_month_abbr = 8399,
        mtrl_picker_text_input_year_abbr = 8400,
        mtrl_picker_toggle_to_calendar_input_mode = 8401,
        mtrl_picker_toggle_to_day_selection = 8402,
        mtrl_picker_toggle_to_text_input_mode = 8403,
        mtrl_picker_toggle_to_year_selection = 8404,
        national_day = 8405,
        network_black_list_error = 8406,
        network_connect_error = 8407,
        network_connect_error_new = 8408,
        network_connect_error_other = 8409,
        network_service_error = 8410,
        network_service_error_new = 8411,
        network_service_timeout = 8412,
        new_to_module_out = 8413,
        new_year_day = 8414,
        new_year_eve = 8415,
        no_face = 8416,
        nomore_loading = 8417,
        not_support_share = 8418,
        ocr_bottom_tips_back = 8419,
        ocr_bottom_tips_front = 8420,
        ocr_take_photo_back_tips = 8421,
        ocr_take_photo_front_tips = 8422,
        ocr_top_tips_back = 8423,
        ocr_top_tips_front = 8424,
        online_aar_version = 8425,
        operation_succ = 8426,
        page_nothing = 8427,
        party_building_festival = 8428,
        password_toggle_content_description = 8429,
        path_password_eye = 8430,
        path_password_eye_mask_strike_through = 8431,
        path_password_eye_mask_visible = 8432,
        path_password_strike_through = 8433,
        pv_tal_acc_ums_01010000 = 8434,
        pv_tal_acc_ums_01020000 = 8435,
        pv_tal_acc_ums_01020000_zhjh = 8436,
        pv_tal_acc_ums_01020100 = 8437,
        pv_tal_acc_ums_01030000_dxyz = 8438,
        pv_tal_acc_ums_01030000_zhhb = 8439,
        pv_tal_acc_ums_02010000 = 8440;
  


        /**
         * Individual declarations resume here at 8824 and run to 8830 (zhongyuan_festival). Each
         * line repeats its own modifiers, unlike the comma-separated list above.
         */
        public static final int xesplayer_unlocked = 8824;
        public static final int xesplayer_wifi_tip = 8825;
        public static final int xiu = 8826;
        public static final int youth_day = 8827;
        public static final int yunceng_appkey = 8828;
        public static final int zface_processing = 8829;
        public static final int zhongyuan_festival = 8830;
    
    }

    /**
     * Layout constants running from 7741 to 8111, rising by one per line with 371 fields in name
     * order. The next value, 8112, belongs to menu.
     */
    public static final class layout {
        /**
         * The abc_ layouts take 7741 to 7769. activity_ layouts follow at 7770 to 7777, and bcm_
         * layouts at 7778 to 7785.
         */
        public static final int abc_action_bar_title_item = 7741;
        public static final int abc_action_bar_up_container = 7742;
        public static final int abc_action_bar_view_list_nav_layout = 7743;
        public static final int abc_action_menu_item_layout = 7744;
        public static final int abc_action_menu_layout = 7745;
        public static final int abc_action_mode_bar = 7746;
        public static final int abc_action_mode_close_item_material = 7747;
        public static final int abc_activity_chooser_view = 7748;
        public static final int abc_activity_chooser_view_list_item = 7749;
        public static final int abc_alert_dialog_button_bar_material = 7750;
        public static final int abc_alert_dialog_material = 7751;
        public static final int abc_alert_dialog_title_material = 7752;
        public static final int abc_cascading_menu_item_layout = 7753;
        public static final int abc_dialog_title_material = 7754;
        public static final int abc_expanded_menu_layout = 7755;
        public static final int abc_list_menu_item_checkbox = 7756;
        public static final int abc_list_menu_item_icon = 7757;
        public static final int abc_list_menu_item_layout = 7758;
        public static final int abc_list_menu_item_radio = 7759;
        public static final int abc_popup_menu_header_item_layout = 7760;
        public static final int abc_popup_menu_item_layout = 7761;
        public static final int abc_screen_content_include = 7762;
        public static final int abc_screen_simple = 7763;
        public static final int abc_screen_simple_overlay_action_mode = 7764;
        public static final int abc_screen_toolbar = 7765;
        public static final int abc_search_dropdown_item_icons_2line = 7766;
        public static final int abc_search_view = 7767;
        public static final int abc_select_dialog_material = 7768;
        public static final int abc_tooltip = 7769;
        public static final int activity_base = 7770;
        public static final int activity_base_fullscreen = 7771;
        public static final int activity_face_loading = 7772;
        public static final int activity_ocr_guide = 7773;
        public static final int activity_ocr_guide_face = 7774;
        public static final int activity_ocr_take_photo = 7775;
        public static final int activity_toyger = 7776;
        public static final int activity_webview = 7777;
        public static final int bcm_dialog_down_loading = 7778;
        public static final int bcm_download_dialog_layout = 7779;
        public static final int bcm_download_new_dialog_layout = 7780;
        public static final int bcm_loading_dialog = 7781;
        public static final int bcm_loading_new_dialog = 7782;
        public static final int bcm_toast_simple_text_layout = 7783;
        public static final int bcm_toast_with_img_layout = 7784;
        public static final int bcm_vp_include_controls = 7785;
        public static final int bm_dialog_down_loading = 7786;
        public static final int comm_alert_layout = 7787;
        public static final int common_picture__dialog = 7788;
        public static final int commonbusiness_dialog_comment = 7789;
        public static final int course_lable_view = 7790;
        public static final int custom_dialog = 7791;
        /**
         * The design_ layouts span 7792 (design_bottom_navigation_item) to 7807
         * (design_text_input_start_icon).
         */
        public static final int design_bottom_navigation_item = 7792;
        public static final int design_bottom_sheet_dialog = 7793;
        public static final int design_layout_snackbar = 7794;
        public static final int design_layout_snackbar_include = 7795;
        public static final int design_layout_tab_icon = 7796;
        public static final int design_layout_tab_text = 7797;
        public static final int design_menu_item_action_area = 7798;
        public static final int design_navigation_item = 7799;
        public static final int design_navigation_item_header = 7800;
        public static final int design_navigation_item_separator = 7801;
        public static final int design_navigation_item_subheader = 7802;
        public static final int design_navigation_menu = 7803;
        public static final int design_navigation_menu_item = 7804;
        public static final int design_text_input_end_icon = 7805;
        public static final int design_text_input_password_icon = 7806;
        public static final int design_text_input_start_icon = 7807;
        public static final int dialog_bottom = 7808;
        public static final int dialog_common_adapter = 7809;
        public static final int dialog_common_mixed = 7810;
        public static final int dialog_loading_black = 7811;
        public static final int dialog_loading_layout = 7812;
        public static final int dialog_toast = 7813;
        public static final int fragment_lazy_loading = 7814;
        public static final int head_line_bottom_item = 7815;
        public static final int include_anim_loading = 7816;
        public static final int include_empty_view = 7817;
        public static final int include_load_error = 7818;
        public static final int include_web_load_error = 7819;
        public static final int item_dialog_common = 7820;
        public static final int item_new_class_schedule_bottom = 7821;
        public static final int layout_common_custom_dialog = 7822;
        public static final int layout_common_dialog = 7823;
        public static final int layout_kickout_pop = 7824;
        public static final int layout_loading = 7825;
        public static final int layout_toast = 7826;
        public static final int layout_young_privacy_dialog = 7827;
        public static final int listview_footer = 7828;
        public static final int listview_header = 7829;
        /**
         * material_ layouts occupy 7830 to 7843. layout.material_clock_display_divider (7832)
         * shares its simple name with string.material_clock_display_divider (8322), so the nested
         * class qualifier picks the value.
         */
        public static final int material_chip_input_combo = 7830;
        public static final int material_clock_display = 7831;
        public static final int material_clock_display_divider = 7832;
        public static final int material_clock_period_toggle = 7833;
        public static final int material_clock_period_toggle_land = 7834;
        public static final int material_clockface_textview = 7835;
        public static final int material_clockface_view = 7836;
        public static final int material_radial_view_group = 7837;
        public static final int material_textinput_timepicker = 7838;
        public static final int material_time_chip = 7839;
        public static final int material_time_input = 7840;
        public static final int material_timepicker = 7841;
        public static final int material_timepicker_dialog = 7842;
        public static final int material_timepicker_textinput_display = 7843;
        /**
         * The mtrl_ layouts run from 7844 (mtrl_alert_dialog) to 7872
         * (mtrl_picker_text_input_date_range).
         */
        public static final int mtrl_alert_dialog = 7844;
        public static final int mtrl_alert_dialog_actions = 7845;
        public static final int mtrl_alert_dialog_title = 7846;
        public static final int mtrl_alert_select_dialog_item = 7847;
        public static final int mtrl_alert_select_dialog_multichoice = 7848;
        public static final int mtrl_alert_select_dialog_singlechoice = 7849;
        public static final int mtrl_calendar_day = 7850;
        public static final int mtrl_calendar_day_of_week = 7851;
        public static final int mtrl_calendar_days_of_week = 7852;
        public static final int mtrl_calendar_horizontal = 7853;
        public static final int mtrl_calendar_month = 7854;
        public static final int mtrl_calendar_month_labeled = 7855;
        public static final int mtrl_calendar_month_navigation = 7856;
        public static final int mtrl_calendar_months = 7857;
        public static final int mtrl_calendar_vertical = 7858;
        public static final int mtrl_calendar_year = 7859;
        public static final int mtrl_layout_snackbar = 7860;
        public static final int mtrl_layout_snackbar_include = 7861;
        public static final int mtrl_navigation_rail_item = 7862;
        public static final int mtrl_picker_actions = 7863;
        public static final int mtrl_picker_dialog = 7864;
        public static final int mtrl_picker_fullscreen = 7865;
        public static final int mtrl_picker_header_dialog = 7866;
        public static final int mtrl_picker_header_fullscreen = 7867;
        public static final int mtrl_picker_header_selection_text = 7868;
        public static final int mtrl_picker_header_title_text = 7869;
        public static final int mtrl_picker_header_toggle = 7870;
        public static final int mtrl_picker_text_input_date = 7871;
        public static final int mtrl_picker_text_input_date_range = 7872;
        /**
         * The notification_ layouts take 7873 to 7888, and the ocr_section_ ones follow at 7889 to
         * 7896.
         */
        public static final int notification_action = 7873;
        public static final int notification_action_tombstone = 7874;
        public static final int notification_media_action = 7875;
        public static final int notification_media_cancel_action = 7876;
        public static final int notification_template_big_media = 7877;
        public static final int notification_template_big_media_custom = 7878;
        public static final int notification_template_big_media_narrow = 7879;
        public static final int notification_template_big_media_narrow_custom = 7880;
        public static final int notification_template_custom_big = 7881;
        public static final int notification_template_icon_group = 7882;
        public static final int notification_template_lines = 7883;
        public static final int notification_template_lines_media = 7884;
        public static final int notification_template_media = 7885;
        public static final int notification_template_media_custom = 7886;
        public static final int notification_template_part_chronometer = 7887;
        public static final int notification_template_part_time = 7888;
        public static final int ocr_section_layout_action_bar = 7889;
        public static final int ocr_section_layout_idcard_infos = 7890;
        public static final int ocr_section_layout_identity_error = 7891;
        public static final int ocr_section_layout_identity_net_error = 7892;
        public static final int ocr_section_layout_loading = 7893;
        public static final int ocr_section_layout_photo = 7894;
        public static final int ocr_section_layout_stage = 7895;
        public static final int ocr_section_take_photo_require = 7896;
        public static final int pager_navigator_layout = 7897;
        public static final int pager_navigator_layout_no_scroll = 7898;
        /**
         * The psdk_ layouts span 7899 to 7911.
         */
        public static final int psdk_crop_image_view = 7899;
        public static final int psdk_item_search_history = 7900;
        public static final int psdk_item_search_load_more = 7901;
        public static final int psdk_layout_feed = 7902;
        public static final int psdk_result_activity = 7903;
        public static final int psdk_result_fragment = 7904;
        public static final int psdk_search_history_activity = 7905;
        public static final int psdk_search_history_fragment = 7906;
        public static final int psdk_takephoto_activity = 7907;
        public static final int psdk_takephoto_crop = 7908;
        public static final int psdk_user_psearch_fragment = 7909;
        public static final int psdk_web_activity = 7910;
        public static final int psdk_zoom_activity = 7911;
        public static final int pull_to_refresh_head = 7912;
        public static final int pull_to_refresh_head_xes = 7913;
        public static final int quick_view_load_more = 7914;
        public static final int select_dialog_item_material = 7915;
        public static final int select_dialog_multichoice_material = 7916;
        public static final int select_dialog_singlechoice_material = 7917;
        public static final int share_board_item_view = 7918;
        public static final int share_board_window = 7919;
        public static final int srl_classics_footer = 7920;
        public static final int srl_classics_header = 7921;
        public static final int ssl_error_dialog = 7922;
        public static final int support_simple_spinner_dropdown_item = 7923;
        /**
         * The tal_acc_ layouts cover 7924 (tal_acc_authorization) to 7944
         * (tal_acc_secondary_confirmation). The test_ layouts follow at 7945 to 7954.
         */
        public static final int tal_acc_authorization = 7924;
        public static final int tal_acc_binding_phone_area_item = 7925;
        public static final int tal_acc_binding_phone_number = 7926;
        public static final int tal_acc_binding_phone_number_area = 7927;
        public static final int tal_acc_binding_phone_number_easy = 7928;
        public static final int tal_acc_binding_phone_number_trouble = 7929;
        public static final int tal_acc_dialog_account_merge = 7930;
        public static final int tal_acc_dialog_graphics_verify = 7931;
        public static final int tal_acc_dialog_graphics_verify_h5 = 7932;
        public static final int tal_acc_dialog_graphics_verify_native = 7933;
        public static final int tal_acc_dialog_graphics_verify_tencent_h5 = 7934;
        public static final int tal_acc_dialog_share_login = 7935;
        public static final int tal_acc_dialog_tal_account = 7936;
        public static final int tal_acc_identity_change = 7937;
        public static final int tal_acc_item_tal_acount_title = 7938;
        public static final int tal_acc_item_tal_company = 7939;
        public static final int tal_acc_loading_alert = 7940;
        public static final int tal_acc_one_touch_login = 7941;
        public static final int tal_acc_page_accmerge_check = 7942;
        public static final int tal_acc_page_merge_confirm = 7943;
        public static final int tal_acc_secondary_confirmation = 7944;
        public static final int test_action_chip = 7945;
        public static final int test_chip_zero_corner_radius = 7946;
        public static final int test_design_checkbox = 7947;
        public static final int test_design_radiobutton = 7948;
        public static final int test_navigation_bar_item_layout = 7949;
        public static final int test_reflow_chipgroup = 7950;
        public static final int test_toolbar = 7951;
        public static final int test_toolbar_custom_background = 7952;
        public static final int test_toolbar_elevation = 7953;
        public static final int test_toolbar_surface = 7954;
        public static final int text_view_with_line_height_from_appearance = 7955;
        public static final int text_view_with_line_height_from_layout = 7956;
        public static final int text_view_with_line_height_from_style = 7957;
        public static final int text_view_with_theme_line_height = 7958;
        public static final int text_view_without_line_height = 7959;
        /**
         * layout.tooltip (7960) is an int constant unrelated to the Tooltip_ styleable constants,
         * such as Tooltip_android_text at 11485.
         */
        public static final int tooltip = 7960;
        public static final int view_loadmore_footer = 7961;
        /**
         * The viewtools_ layouts form the longest prefix run, from 7962
         * (viewtools_activity_scratch_paper) to 8090 (viewtools_view_scratch_paper_entrance).
         */
        public static final int viewtools_activity_scratch_paper = 7962;
        public static final int viewtools_activity_share = 7963;
        public static final int viewtools_activity_update_dialog = 7964;
        public static final int viewtools_activity_videoplayer = 7965;
        public static final int viewtools_add_souce_animation = 7966;
        public static final int viewtools_bg_no_data = 7967;
        public static final int viewtools_can_change_height_dialog = 7968;
        public static final int viewtools_common_title = 7969;
        public static final int viewtools_correction_toast_layout = 7970;
        public static final int viewtools_count_down_custom_layout = 7971;
        public static final int viewtools_count_down_custom_layout_two = 7972;
        public static final int viewtools_course_label_view = 7973;
        public static final int viewtools_course_toast_answer_complete_layout = 7974;
        public static final int viewtools_course_toast_simple_text_layout = 7975;
        public static final int viewtools_dialog_adapter_grade_layout = 7976;
        public static final int viewtools_dialog_add_poingts_view = 7977;
        public static final int viewtools_dialog_all_answer_success = 7978;
        public static final int viewtools_dialog_all_right_answer_layout = 7979;
        public static final int viewtools_dialog_answer_anim_layout = 7980;
        public static final int viewtools_dialog_answer_anim_layout_new = 7981;
        public static final int viewtools_dialog_answer_quit_layout = 7982;
        public static final int viewtools_dialog_answer_quit_withclose_layout = 7983;
        public static final int viewtools_dialog_answer_result_layout = 7984;
        public static final int viewtools_dialog_answer_result_list_item = 7985;
        public static final int viewtools_dialog_auto_answer_nostar_layout = 7986;
        public static final int viewtools_dialog_break_through_layout = 7987;
        public static final int viewtools_dialog_break_through_list_item = 7988;
        public static final int viewtools_dialog_camero_show = 7989;
        public static final int viewtools_dialog_camero_show_new = 7990;
        public static final int viewtools_dialog_cancel_doublebtn = 7991;
        public static final int viewtools_dialog_cancel_singlebtn = 7992;
        public static final int viewtools_dialog_card_game_inflate_score_layout = 7993;
        public static final int viewtools_dialog_card_game_layout = 7994;
        public static final int viewtools_dialog_change_success = 7995;
        public static final int viewtools_dialog_confirm_cancel_layout = 7996;
        public static final int viewtools_dialog_confirm_layout = 7997;
        public static final int viewtools_dialog_consolidate_layout = 7998;
        public static final int viewtools_dialog_content = 7999;
        public static final int viewtools_dialog_contents_closed = 8000;
        public static final int viewtools_dialog_contents_two_button = 8001;
        public static final int viewtools_dialog_correct_button_layout = 8002;
        public static final int viewtools_dialog_correct_layout = 8003;
        public static final int viewtools_dialog_epoint_layout = 8004;
        public static final int viewtools_dialog_errors_consolidate_layout = 8005;
        public static final int viewtools_dialog_examination_time_out = 8006;
        public static final int viewtools_dialog_game_card_layout = 8007;
        public static final int viewtools_dialog_game_card_layout_new = 8008;
        public static final int viewtools_dialog_game_card_text_layout = 8009;
        public static final int viewtools_dialog_game_success_layout = 8010;
        public static final int viewtools_dialog_get_intergral = 8011;
        public static final int viewtools_dialog_hint_change_avatar = 8012;
        public static final int viewtools_dialog_hint_go_setting = 8013;
        public static final int viewtools_dialog_loading_fly = 8014;
        public static final int viewtools_dialog_loading_new_fly = 8015;
        public static final int viewtools_dialog_map_knowledge_point_layout = 8016;
        public static final int viewtools_dialog_new_answer_list_item = 8017;
        public static final int viewtools_dialog_new_answer_result_layout = 8018;
        public static final int viewtools_dialog_new_update_layout = 8019;
        public static final int viewtools_dialog_new_version_update_layout = 8020;
        public static final int viewtools_dialog_no_answer_layout = 8021;
        public static final int viewtools_dialog_no_answer_list_item = 8022;
        public static final int viewtools_dialog_nobutton_layout = 8023;
        public static final int viewtools_dialog_paper_result = 8024;
        public static final int viewtools_dialog_pass_success_layout = 8025;
        public static final int viewtools_dialog_pass_through_flight_layout = 8026;
        public static final int viewtools_dialog_pass_through_flight_list_item = 8027;
        public static final int viewtools_dialog_pass_through_layout = 8028;
        public static final int viewtools_dialog_permission = 8029;
        public static final int viewtools_dialog_phone_layout = 8030;
        public static final int viewtools_dialog_photo_change_answer = 8031;
        public static final int viewtools_dialog_photo_judge_error = 8032;
        public static final int viewtools_dialog_pick_badge_share = 8033;
        public static final int viewtools_dialog_pkmate_help = 8034;
        public static final int viewtools_dialog_policy = 8035;
        public static final int viewtools_dialog_revisal_layout = 8036;
        public static final int viewtools_dialog_select_grades = 8037;
        public static final int viewtools_dialog_send_msg_layout = 8038;
        public static final int viewtools_dialog_send_pdf_layout = 8039;
        public static final int viewtools_dialog_send_pdf_result_layout = 8040;
        public static final int viewtools_dialog_setlect_show_new = 8041;
        public static final int viewtools_dialog_show_honor_animation = 8042;
        public static final int viewtools_dialog_show_receive_red_packet_animation = 8043;
        public static final int viewtools_dialog_show_share = 8044;
        public static final int viewtools_dialog_show_upgrade = 8045;
        public static final int viewtools_dialog_sign_out_layout = 8046;
        public static final int viewtools_dialog_start_exam_layout = 8047;
        public static final int viewtools_dialog_start_test_layout = 8048;
        public static final int viewtools_dialog_submit_layout = 8049;
        public static final int viewtools_dialog_switch_button = 8050;
        public static final int viewtools_dialog_test_report = 8051;
        public static final int viewtools_dialog_test_report_layout = 8052;
        public static final int viewtools_dialog_title_consolidate_layout = 8053;
        public static final int viewtools_dialog_titles_contents_closed = 8054;
        public static final int viewtools_dialog_treasure_box_nolottie = 8055;
        public static final int viewtools_dialog_turntable_layout = 8056;
        public static final int viewtools_dialog_two_titles_contents_closed = 8057;
        public static final int viewtools_dialog_txt_common = 8058;
        public static final int viewtools_dialog_up_week_rank_data_layout = 8059;
        public static final int viewtools_dialog_upgrade_animation = 8060;
        public static final int viewtools_dialog_version_update_layout = 8061;
        public static final int viewtools_dialog_view_bottom_two_button = 8062;
        public static final int viewtools_dialog_you_win_layout = 8063;
        public static final int viewtools_dialog_you_win_layout_new = 8064;
        public static final int viewtools_dialog_you_win_layout_new_layout = 8065;
        public static final int viewtools_dialog_you_win_layout_new_layout_new = 8066;
        public static final int viewtools_everywhere_can_show_dialog = 8067;
        public static final int viewtools_go_successt = 8068;
        public static final int viewtools_hyaline_button = 8069;
        public static final int viewtools_include_error_layout = 8070;
        public static final int viewtools_intergal_draw_view_layout = 8071;
        public static final int viewtools_layout_footer_view = 8072;
        public static final int viewtools_layout_swipe_recyclerview = 8073;
        public static final int viewtools_logout = 8074;
        public static final int viewtools_map_toast_simple_text_layout = 8075;
        public static final int viewtools_new_course_toast_simple_text_layout = 8076;
        public static final int viewtools_new_dialog_button = 8077;
        public static final int viewtools_new_dialog_select_goto_class = 8078;
        public static final int viewtools_no_auto_dismiss_text_layout = 8079;
        public static final int viewtools_no_data_layout = 8080;
        public static final int viewtools_operate_success = 8081;
        public static final int viewtools_safe_dialog_policy = 8082;
        public static final int viewtools_show_begin_answer = 8083;
        public static final int viewtools_sure_no_view = 8084;
        public static final int viewtools_toast_simple_text_layout = 8085;
        public static final int viewtools_toast_text_layout = 8086;
        public static final int viewtools_turntable_view_latyout = 8087;
        public static final int viewtools_upgrade_medal = 8088;
        public static final int viewtools_upgrade_medal_new = 8089;
        public static final int viewtools_view_scratch_paper_entrance = 8090;
        /**
         * wwapi_activity_h5_layout is 8091. The xesplayer_ layouts then run from 8092 to 8111.
         */
        public static final int wwapi_activity_h5_layout = 8091;
        public static final int xesplayer_layout_audio_list_item = 8092;
        public static final int xesplayer_layout_center_window = 8093;
        public static final int xesplayer_layout_common_audio_contoller = 8094;
        public static final int xesplayer_layout_controller_audio = 8095;
        public static final int xesplayer_layout_controller_video = 8096;
        public static final int xesplayer_layout_dialog_audio_list = 8097;
        public static final int xesplayer_layout_indicator = 8098;
        public static final int xesplayer_layout_paused_prompt = 8099;
        public static final int xesplayer_layout_rate_item = 8100;
        public static final int xesplayer_layout_rate_pop = 8101;
        public static final int xesplayer_layout_selection_item = 8102;
        public static final int xesplayer_layout_selection_pop = 8103;
        public static final int xesplayer_layout_status_view = 8104;
        public static final int xesplayer_layout_video_point = 8105;
        public static final int xesplayer_notification = 8106;
        public static final int xesplayer_notification_big = 8107;
        public static final int xesplayer_rabbit_layout_selection_item = 8108;
        public static final int xesplayer_rabbit_layout_selection_menu_pop = 8109;
        public static final int xesplayer_rabbit_video_controller_layout = 8110;
        /**
         * Highest layout value, 8111. menu.menu_share continues the sequence at 8112.
         */
        public static final int xesplayer_rabbit_video_layout = 8111;
    
    }


    /**
     * Menu constants, with one field holding 8112, the value between layout's last (8111) and
     * plurals' only one (8113). attr.menu (916) is a different constant.
     */
    public static final class menu {
        public static final int menu_share = 8112;
    
    }


    /**
     * Plurals constants, with one field at 8113. mtrl_badge_content_description does not appear
     * among the string constants shown, so the name maps to a number only here.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 8113;
    
    }

    /**
     * Drawable constants written in lower-case hexadecimal and padded with spaces so the equals
     * signs line up; the spacing has no effect on the values. They rise by one from 0x1893 (6291)
     * to 0x18c8 (6344), 54 fields.
     */
    public static final class drawable {
        /**
         * viewtools_switch_custom_track_selector is 0x1893, which is 6291 in decimal. The drawable
         * values shown lie between dimen's and layout's.
         */
        public static final int viewtools_switch_custom_track_selector                  = 0x1893;
        public static final int viewtools_treasure_box_map_rectangle                    = 0x1894;
        public static final int viewtools_treasurebox_star_gray                         = 0x1895;
        public static final int viewtools_turn_bg                                       = 0x1896;
        public static final int viewtools_txt_rounder_bg                                = 0x1897;
        public static final int viewtools_umeng_socialize_circle                        = 0x1898;
        public static final int viewtools_umeng_socialize_weixi                         = 0x1899;
        public static final int viewtools_update                                        = 0x189a;
        public static final int viewtools_update_close                                  = 0x189b;
        public static final int viewtools_update_head                                   = 0x189c;
        public static final int viewtools_update_head_desc                              = 0x189d;
        public static final int viewtools_upgrade_arrows                                = 0x189e;
        public static final int viewtools_welldone_pic                                  = 0x189f;
        public static final int viewtoos_head_help_bg                                   = 0x18a0;
        /**
         * webview_probar (0x18a1, 6305) and the white_ entries that follow are numbered in name
         * order after the viewtools ones.
         */
        public static final int webview_probar                                          = 0x18a1;
        public static final int white_radius                                            = 0x18a2;
        public static final int white_ripple                                            = 0x18a3;
        public static final int wwapi_top_bar_back_normal                               = 0x18a4;
        public static final int wwapi_top_bar_button_pressed_color                      = 0x18a5;
        public static final int wwapi_top_bar_button_stateful_color                     = 0x18a6;
        public static final int wwapi_transparent                                       = 0x18a7;
        /**
         * The xes_ drawables take 0x18a8 to 0x18ac (6312 to 6316). xes_round_corner_12_white, for
         * example, is 0x18a9, or 6313.
         */
        public static final int xes_bg_btn_press_status                                 = 0x18a8;
        public static final int xes_round_corner_12_white                               = 0x18a9;
        public static final int xes_round_corner_24_white                               = 0x18aa;
        public static final int xes_round_corner_8_white                                = 0x18ab;
        public static final int xes_round_corner_white                                  = 0x18ac;
        public static final int xesapp_bg_study_white_shadow                            = 0x18ad;
        /**
         * The xesplayer_ drawables run from 0x18ae (6318) to 0x18c8 (6344), the last drawable
         * value shown.
         */
        public static final int xesplayer_60fff_left6                                   = 0x18ae;
        public static final int xesplayer_60fff_r6                                      = 0x18af;
        public static final int xesplayer_60fff_radius6                                 = 0x18b0;
        public static final int xesplayer_ffaa0a_radius15                               = 0x18b1;
        public static final int xesplayer_layer_progress_bar                            = 0x18b2;
        public static final int xesplayer_progress_bar_voice_lightness                  = 0x18b3;
        public static final int xesplayer_progress_loading                              = 0x18b4;
        public static final int xesplayer_rabbit_progress_loading                       = 0x18b5;
        public static final int xesplayer_rabbit_selector_lock_button                   = 0x18b6;
        public static final int xesplayer_rabbit_selector_next_button                   = 0x18b7;
        public static final int xesplayer_rabbit_selector_play_control_button           = 0x18b8;
        public static final int xesplayer_rabbit_selector_sound                         = 0x18b9;
        public static final int xesplayer_seekbar_audio                                 = 0x18ba;
        public static final int xesplayer_selector_bg_audio_list_item                   = 0x18bb;
        public static final int xesplayer_selector_full_screen_button                   = 0x18bc;
        public static final int xesplayer_selector_lock_button                          = 0x18bd;
        public static final int xesplayer_selector_next_button                          = 0x18be;
        public static final int xesplayer_selector_play_button                          = 0x18bf;
        public static final int xesplayer_selector_play_control_button                  = 0x18c0;
        public static final int xesplayer_selector_sound                                = 0x18c1;
        public static final int xesplayer_shape_back_bg                                 = 0x18c2;
        public static final int xesplayer_shape_bg_33000000_radius4                     = 0x18c3;
        public static final int xesplayer_shape_bg_audio_controller                     = 0x18c4;
        public static final int xesplayer_shape_bg_audio_list_dialog                    = 0x18c5;
        public static final int xesplayer_shape_bg_cc000000_radius4                     = 0x18c6;
        public static final int xesplayer_shape_play_bg                                 = 0x18c7;
        public static final int xesplayer_shape_title_righttext                         = 0x18c8;
    
    }


    /**
     * Dimension constants in hexadecimal with space-aligned equals signs. The first value, 0x07d2,
     * is 2002, one above color's last (2001). Two runs are shown: 0x07d2 to 0x0913 (2002 to 2323),
     * and a pad run from 0x0cde (3294) to 0x0f02 (3842).
     */
    public static final class dimen {
        /**
         * The N_ dimens occupy 0x07d2 to 0x07df (2002 to 2015). Upper-case names sort before the
         * lower-case abc_ names, which start at 0x07e0 (2016).
         */
        public static final int N_calendarHeight                                        = 0x07d2;
        public static final int N_checkedCircleRadius                                   = 0x07d3;
        public static final int N_checkedHollowCircleStroke                             = 0x07d4;
        public static final int N_holidayWorkdayDistance                                = 0x07d5;
        public static final int N_holidayWorkdayTextSize                                = 0x07d6;
        public static final int N_lunarDistance                                         = 0x07d7;
        public static final int N_lunarTextSize                                         = 0x07d8;
        public static final int N_numberBackgroundTextSize                              = 0x07d9;
        public static final int N_pointDistance                                         = 0x07da;
        public static final int N_pointSize                                             = 0x07db;
        public static final int N_solarTextSize                                         = 0x07dc;
        public static final int N_stretchCalendarHeight                                 = 0x07dd;
        public static final int N_stretchTextDistance                                   = 0x07de;
        public static final int N_stretchTextSize                                       = 0x07df;
        /**
         * The abc_ dimens span 0x07e0 (2016) to 0x0833 (2099). A few similar names differ only by
         * suffix and hold separate values, such as abc_action_bar_content_inset_material 0x07e0
         * and abc_action_bar_content_inset_with_nav 0x07e1.
         */
        public static final int abc_action_bar_content_inset_material                   = 0x07e0;
        public static final int abc_action_bar_content_inset_with_nav                  = 0x07e1;
        public static final int abc_action_bar_default_height_material                 = 0x07e2;
        public static final int abc_action_bar_default_padding_end_material            = 0x07e3;
        public static final int abc_action_bar_default_padding_start_material          = 0x07e4;
        public static final int abc_action_bar_elevation_material                      = 0x07e5;
        public static final int abc_action_bar_icon_vertical_padding_material          = 0x07e6;
        public static final int abc_action_bar_overflow_padding_end_material           = 0x07e7;
        public static final int abc_action_bar_overflow_padding_start_material         = 0x07e8;
        public static final int abc_action_bar_progress_bar_size                       = 0x07e9;
        public static final int abc_action_bar_stacked_max_height                      = 0x07ea;
        public static final int abc_action_bar_stacked_tab_max_width                    = 0x07eb;
        public static final int abc_action_bar_subtitle_bottom_margin_material         = 0x07ec;
        public static final int abc_action_bar_subtitle_top_margin_material            = 0x07ed;
        public static final int abc_action_button_min_height_material                  = 0x07ee;
        public static final int abc_action_button_min_width_material                   = 0x07ef;
        public static final int abc_action_button_min_width_overflow_material          = 0x07f0;
        public static final int abc_alert_dialog_button_bar_height                     = 0x07f1;
        public static final int abc_alert_dialog_button_dimen                          = 0x07f2;
        public static final int abc_button_inset_horizontal_material                   = 0x07f3;
        public static final int abc_button_inset_vertical_material                     = 0x07f4;
        public static final int abc_button_padding_horizontal_material                 = 0x07f5;
        public static final int abc_button_padding_vertical_material                   = 0x07f6;
        public static final int abc_cascading_menus_min_smallest_width                 = 0x07f7;
        public static final int abc_config_prefDialogWidth                             = 0x07f8;
        public static final int abc_control_corner_material                            = 0x07f9;
        public static final int abc_control_inset_material                             = 0x07fa;
        public static final int abc_control_padding_material                           = 0x07fb;
        public static final int abc_dialog_corner_radius_material                      = 0x07fc;
        public static final int abc_dialog_fixed_height_major                          = 0x07fd;
        public static final int abc_dialog_fixed_height_minor                          = 0x07fe;
        public static final int abc_dialog_fixed_width_major                           = 0x07ff;
        /**
         * 0x0800 is 2048. As with other carries in this file, moving from 0x07ff to 0x0800 is
         * still a step of one.
         */
        public static final int abc_dialog_fixed_width_minor                           = 0x0800;
        public static final int abc_dialog_list_padding_bottom_no_buttons              = 0x0801;
        public static final int abc_dialog_list_padding_top_no_title                   = 0x0802;
        public static final int abc_dialog_list_padding_vertical_material              = 0x0803;
        public static final int abc_dialog_min_width_major                             = 0x0804;
        public static final int abc_dialog_min_width_minor                             = 0x0805;
        public static final int abc_dialog_padding_material                            = 0x0806;
        public static final int abc_dialog_padding_top_material                        = 0x0807;
        public static final int abc_dialog_title_divider_material                      = 0x0808;
        public static final int abc_disabled_alpha_material_dark                       = 0x0809;
        public static final int abc_disabled_alpha_material_light                      = 0x080a;
        public static final int abc_dropdownitem_icon_width                            = 0x080b;
        public static final int abc_dropdownitem_text_padding_left                     = 0x080c;
        public static final int abc_dropdownitem_text_padding_right                    = 0x080d;
        public static final int abc_edit_text_inset_bottom_material                    = 0x080e;
        public static final int abc_edit_text_inset_horizontal_material                = 0x080f;
        public static final int abc_edit_text_inset_top_material                       = 0x0810;
        public static final int abc_floating_window_z                                  = 0x0811;
        public static final int abc_list_item_height_large_material                    = 0x0812;
        public static final int abc_list_item_height_material                          = 0x0813;
        public static final int abc_list_item_height_small_material                    = 0x0814;
        public static final int abc_list_item_padding_horizontal_material              = 0x0815;
        public static final int abc_panel_menu_list_width                              = 0x0816;
        public static final int abc_progress_bar_height_material                       = 0x0817;
        public static final int abc_search_view_preferred_height                       = 0x0818;
        public static final int abc_search_view_preferred_width                        = 0x0819;
        public static final int abc_search_view_text_min_width                         = 0x081a;
        public static final int abc_seekbar_track_background_height_material           = 0x081b;
        public static final int abc_seekbar_track_progress_height_material             = 0x081c;
        public static final int abc_select_dialog_padding_start_material               = 0x081d;
        public static final int abc_star_big                                           = 0x081e;
        public static final int abc_star_medium                                        = 0x081f;
        public static final int abc_star_small                                         = 0x0820;
        public static final int abc_switch_padding                                     = 0x0821;
        public static final int abc_text_size_body_1_material                          = 0x0822;
        public static final int abc_text_size_body_2_material                          = 0x0823;
        public static final int abc_text_size_button_material                          = 0x0824;
        public static final int abc_text_size_caption_material                         = 0x0825;
        public static final int abc_text_size_display_1_material                       = 0x0826;
        public static final int abc_text_size_display_2_material                       = 0x0827;
        public static final int abc_text_size_display_3_material                       = 0x0828;
        public static final int abc_text_size_display_4_material                       = 0x0829;
        public static final int abc_text_size_headline_material                        = 0x082a;
        public static final int abc_text_size_large_material                           = 0x082b;
        public static final int abc_text_size_medium_material                          = 0x082c;
        public static final int abc_text_size_menu_header_material                     = 0x082d;
        public static final int abc_text_size_menu_material                            = 0x082e;
        public static final int abc_text_size_small_material                           = 0x082f;
        public static final int abc_text_size_subhead_material                         = 0x0830;
        public static final int abc_text_size_subtitle_material_toolbar                = 0x0831;
        public static final int abc_text_size_title_material                           = 0x0832;
        public static final int abc_text_size_title_material_toolbar                   = 0x0833;
        /**
         * action_bar_size is 0x0834 (2100), immediately after the abc_ run.
         */
        public static final int action_bar_size                                        = 0x0834;
        public static final int appcompat_dialog_background_inset                      = 0x0835;
        public static final int basic_core_105_dp                                      = 0x0836;
        public static final int bcm_vp_button_size                                     = 0x0837;
        public static final int bcm_vp_content_inset                                   = 0x0838;
        public static final int bcm_vp_content_inset_half                              = 0x0839;
        public static final int bcm_vp_content_inset_iconbuttons                       = 0x083a;
        public static final int bcm_vp_content_inset_less                              = 0x083b;
        public static final int bcm_vp_negative_inset_large                            = 0x083c;
        public static final int bcm_vp_negative_inset_small                            = 0x083d;
        public static final int bcm_vp_text_size_medium                                = 0x083e;
        public static final int bcm_vp_text_size_small                                 = 0x083f;
        public static final int bottombar_height                                       = 0x0840;
        public static final int btn_height_44                                          = 0x0841;
        public static final int btn_width_260                                          = 0x0842;
        public static final int btn_width_344                                          = 0x0843;
        public static final int cardview_compat_inset_shadow                           = 0x0844;
        public static final int cardview_default_elevation                             = 0x0845;
        public static final int cardview_default_radius                                = 0x0846;
        public static final int clock_face_margin_start                                = 0x0847;
        public static final int comm_action_bar_height                                 = 0x0848;
        public static final int comm_margin_size_10                                    = 0x0849;
        public static final int comm_margin_size_20                                    = 0x084a;
        public static final int comm_margin_size_30                                    = 0x084b;
        public static final int comm_margin_size_40                                    = 0x084c;
        public static final int comm_margin_size_60                                    = 0x084d;
        public static final int comm_margin_size_80                                    = 0x084e;
        public static final int comm_normal_font_size                                  = 0x084f;
        public static final int comm_normal_mid_font_size                              = 0x0850;
        public static final int comm_normal_small_font_size                            = 0x0851;
        public static final int comm_ocr_button_large_size                             = 0x0852;
        public static final int comm_ocr_button_size                                   = 0x0853;
        public static final int comm_ocr_button_small_size                             = 0x0854;
        public static final int comm_title_font_size                                   = 0x0855;
        public static final int common_line_height                                     = 0x0856;
        public static final int compat_button_inset_horizontal_material                = 0x0857;
        public static final int compat_button_inset_vertical_material                  = 0x0858;
        public static final int compat_button_padding_horizontal_material              = 0x0859;
        public static final int compat_button_padding_vertical_material                = 0x085a;
        public static final int compat_control_corner_material                         = 0x085b;
        public static final int compat_notification_large_icon_max_height              = 0x085c;
        public static final int compat_notification_large_icon_max_width               = 0x085d;
        public static final int content_padding                                        = 0x085e;
        public static final int def_height                                             = 0x085f;
        public static final int default_dimension                                      = 0x0860;
        public static final int design_appbar_elevation                                = 0x0861;
        public static final int design_bottom_navigation_active_item_max_width         = 0x0862;
        public static final int design_bottom_navigation_active_item_min_width         = 0x0863;
        public static final int design_bottom_navigation_active_text_size              = 0x0864;
        public static final int design_bottom_navigation_elevation                     = 0x0865;
        public static final int design_bottom_navigation_height                        = 0x0866;
        public static final int design_bottom_navigation_icon_size                     = 0x0867;
        public static final int design_bottom_navigation_item_max_width                = 0x0868;
        public static final int design_bottom_navigation_item_min_width                = 0x0869;
        public static final int design_bottom_navigation_label_padding                 = 0x086a;
        public static final int design_bottom_navigation_margin                        = 0x086b;
        public static final int design_bottom_navigation_shadow_height                 = 0x086c;
        public static final int design_bottom_navigation_text_size                     = 0x086d;
        public static final int design_bottom_sheet_elevation                          = 0x086e;
        public static final int design_bottom_sheet_modal_elevation                    = 0x086f;
        public static final int design_bottom_sheet_peek_height_min                    = 0x0870;
        public static final int design_fab_border_width                                = 0x0871;
        public static final int design_fab_elevation                                   = 0x0872;
        public static final int design_fab_image_size                                  = 0x0873;
        public static final int design_fab_size_mini                                   = 0x0874;
        public static final int design_fab_size_normal                                 = 0x0875;
        public static final int design_fab_translation_z_hovered_focused               = 0x0876;
        public static final int design_fab_translation_z_pressed                       = 0x0877;
        public static final int design_navigation_elevation                            = 0x0878;
        public static final int design_navigation_icon_padding                         = 0x0879;
        public static final int design_navigation_icon_size                            = 0x087a;
        public static final int design_navigation_item_horizontal_padding              = 0x087b;
        public static final int design_navigation_item_icon_padding                    = 0x087c;
        public static final int design_navigation_max_width                            = 0x087d;
        public static final int design_navigation_padding_bottom                       = 0x087e;
        public static final int design_navigation_separator_vertical_padding           = 0x087f;
        public static final int design_snackbar_action_inline_max_width                = 0x0880;
        public static final int design_snackbar_action_text_color_alpha                = 0x0881;
        public static final int design_snackbar_background_corner_radius               = 0x0882;
        public static final int design_snackbar_elevation                              = 0x0883;
        public static final int design_snackbar_extra_spacing_horizontal               = 0x0884;
        public static final int design_snackbar_max_width                              = 0x0885;
        public static final int design_snackbar_min_width                              = 0x0886;
        public static final int design_snackbar_padding_horizontal                     = 0x0887;
        public static final int design_snackbar_padding_vertical                       = 0x0888;
        public static final int design_snackbar_padding_vertical_2lines                = 0x0889;
        public static final int design_snackbar_text_size                              = 0x088a;
        public static final int design_tab_max_width                                   = 0x088b;
        public static final int design_tab_scrollable_min_width                        = 0x088c;
        public static final int design_tab_text_size                                   = 0x088d;
        public static final int design_tab_text_size_2line                             = 0x088e;
        public static final int design_textinput_caption_translate_y                   = 0x088f;
        public static final int disabled_alpha_material_dark                           = 0x0890;
        public static final int disabled_alpha_material_light                          = 0x0891;
        /**
         * Name order compares character by character, so dp_4 (0x0893, 2195) sits between dp_10
         * (0x0892, 2194) and dp_40 (0x0894, 2196). The number inside a name says nothing about the
         * value's place.
         */
        public static final int dp_10                                                  = 0x0892;
        public static final int dp_4                                                   = 0x0893;
        public static final int dp_40                                                  = 0x0894;
        public static final int dp_72                                                  = 0x0895;
        public static final int fab_height                                             = 0x0896;
        public static final int fab_margin                                             = 0x0897;
        public static final int fab_width                                              = 0x0898;
        public static final int fastscroll_default_thickness                           = 0x0899;
        public static final int fastscroll_margin                                      = 0x089a;
        public static final int fastscroll_minimum_range                               = 0x089b;
        /**
         * The font_size_ dimens run from 0x089c (2204) to 0x08a9 (2217), fourteen fields.
         */
        public static final int font_size_11                                           = 0x089c;
        public static final int font_size_12                                           = 0x089d;
        public static final int font_size_13                                           = 0x089e;
        public static final int font_size_14                                           = 0x089f;
        public static final int font_size_15                                           = 0x08a0;
        public static final int font_size_16                                           = 0x08a1;
        public static final int font_size_17                                           = 0x08a2;
        public static final int font_size_18                                           = 0x08a3;
        public static final int font_size_19                                           = 0x08a4;
        public static final int font_size_20                                           = 0x08a5;
        public static final int font_size_22                                           = 0x08a6;
        public static final int font_size_24                                           = 0x08a7;
        public static final int font_size_26                                           = 0x08a8;
        public static final int font_size_30                                           = 0x08a9;
        public static final int highlight_alpha_material_colored                       = 0x08aa;
        public static final int highlight_alpha_material_dark                          = 0x08ab;
        public static final int highlight_alpha_material_light                         = 0x08ac;
        public static final int hint_alpha_material_dark                               = 0x08ad;
        public static final int hint_alpha_material_light                              = 0x08ae;
        public static final int hint_pressed_alpha_material_dark                       = 0x08af;
        public static final int hint_pressed_alpha_material_light                      = 0x08b0;
        public static final int item_touch_helper_max_drag_scroll_per_frame            = 0x08b1;
        public static final int item_touch_helper_swipe_escape_max_velocity            = 0x08b2;
        public static final int item_touch_helper_swipe_escape_velocity                = 0x08b3;
        public static final int land_min_dp                                            = 0x08b4;
        public static final int material_bottom_sheet_max_width                        = 0x08b5;
        public static final int material_clock_display_padding                         = 0x08b6;
        public static final int material_clock_face_margin_top                         = 0x08b7;
        public static final int material_clock_hand_center_dot_radius                  = 0x08b8;
        public static final int material_clock_hand_padding                            = 0x08b9;
        public static final int material_clock_hand_stroke_width                       = 0x08ba;
        public static final int material_clock_number_text_size                        = 0x08bb;
        public static final int material_clock_period_toggle_height                    = 0x08bc;
        public static final int material_clock_period_toggle_margin_left               = 0x08bd;
        public static final int material_clock_period_toggle_width                     = 0x08be;
        public static final int material_clock_size                                    = 0x08bf;
        public static final int material_cursor_inset_bottom                           = 0x08c0;
        public static final int material_cursor_inset_top                              = 0x08c1;
        public static final int material_cursor_width                                  = 0x08c2;
        public static final int material_emphasis_disabled                             = 0x08c3;
        public static final int material_emphasis_high_type                            = 0x08c4;
        public static final int material_emphasis_medium                               = 0x08c5;
        public static final int material_filled_edittext_font_1_3_padding_bottom       = 0x08c6;
        public static final int material_filled_edittext_font_1_3_padding_top          = 0x08c7;
        public static final int material_filled_edittext_font_2_0_padding_bottom       = 0x08c8;
        public static final int material_filled_edittext_font_2_0_padding_top          = 0x08c9;
        public static final int material_font_1_3_box_collapsed_padding_top            = 0x08ca;
        public static final int material_font_2_0_box_collapsed_padding_top            = 0x08cb;
        public static final int material_helper_text_default_padding_top               = 0x08cc;
        public static final int material_helper_text_font_1_3_padding_horizontal       = 0x08cd;
        public static final int material_helper_text_font_1_3_padding_top              = 0x08ce;
        public static final int material_input_text_to_prefix_suffix_padding           = 0x08cf;
        public static final int material_text_view_test_line_height                    = 0x08d0;
        public static final int material_text_view_test_line_height_override           = 0x08d1;
        public static final int material_textinput_default_width                       = 0x08d2;
        public static final int material_textinput_max_width                           = 0x08d3;
        public static final int material_textinput_min_width                           = 0x08d4;
        public static final int material_time_picker_minimum_screen_height             = 0x08d5;
        public static final int material_time_picker_minimum_screen_width              = 0x08d6;
        public static final int material_timepicker_dialog_buttons_margin_top          = 0x08d7;
        public static final int mtrl_alert_dialog_background_inset_bottom              = 0x08d8;
        public static final int mtrl_alert_dialog_background_inset_end                 = 0x08d9;
        public static final int mtrl_alert_dialog_background_inset_start               = 0x08da;
        public static final int mtrl_alert_dialog_background_inset_top                 = 0x08db;
        public static final int mtrl_alert_dialog_picker_background_inset              = 0x08dc;
        public static final int mtrl_badge_horizontal_edge_offset                      = 0x08dd;
        public static final int mtrl_badge_long_text_horizontal_padding                = 0x08de;
        public static final int mtrl_badge_radius                                      = 0x08df;
        public static final int mtrl_badge_text_horizontal_edge_offset                 = 0x08e0;
        public static final int mtrl_badge_text_size                                   = 0x08e1;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset  = 0x08e2;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset     = 0x08e3;
        public static final int mtrl_badge_with_text_radius                            = 0x08e4;
        public static final int mtrl_bottomappbar_fabOffsetEndMode                     = 0x08e5;
        public static final int mtrl_bottomappbar_fab_bottom_margin                    = 0x08e6;
        public static final int mtrl_bottomappbar_fab_cradle_margin                    = 0x08e7;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius     = 0x08e8;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset           = 0x08e9;
        public static final int mtrl_bottomappbar_height                               = 0x08ea;
        /**
         * The mtrl_btn_ dimens span 0x08eb (2283) to 0x0902 (2306).
         */
        public static final int mtrl_btn_corner_radius                                 = 0x08eb;
        public static final int mtrl_btn_dialog_btn_min_width                          = 0x08ec;
        public static final int mtrl_btn_disabled_elevation                            = 0x08ed;
        public static final int mtrl_btn_disabled_z                                    = 0x08ee;
        public static final int mtrl_btn_elevation                                     = 0x08ef;
        public static final int mtrl_btn_focused_z                                     = 0x08f0;
        public static final int mtrl_btn_hovered_z                                     = 0x08f1;
        public static final int mtrl_btn_icon_btn_padding_left                         = 0x08f2;
        public static final int mtrl_btn_icon_padding                                  = 0x08f3;
        public static final int mtrl_btn_inset                                         = 0x08f4;
        public static final int mtrl_btn_letter_spacing                                = 0x08f5;
        public static final int mtrl_btn_max_width                                     = 0x08f6;
        public static final int mtrl_btn_padding_bottom                                = 0x08f7;
        public static final int mtrl_btn_padding_left                                  = 0x08f8;
        public static final int mtrl_btn_padding_right                                 = 0x08f9;
        public static final int mtrl_btn_padding_top                                   = 0x08fa;
        public static final int mtrl_btn_pressed_z                                     = 0x08fb;
        public static final int mtrl_btn_snackbar_margin_horizontal                    = 0x08fc;
        public static final int mtrl_btn_stroke_size                                   = 0x08fd;
        public static final int mtrl_btn_text_btn_icon_padding                         = 0x08fe;
        public static final int mtrl_btn_text_btn_padding_left                         = 0x08ff;
        public static final int mtrl_btn_text_btn_padding_right                        = 0x0900;
        public static final int mtrl_btn_text_size                                     = 0x0901;
        public static final int mtrl_btn_z                                             = 0x0902;
        /**
         * The mtrl_calendar_ dimens begin at 0x0903 (2307). The last shown,
         * mtrl_calendar_header_height, is 0x0913 (2323).
         */
        public static final int mtrl_calendar_action_confirm_button_min_width          = 0x0903;
        public static final int mtrl_calendar_action_height                            = 0x0904;
        public static final int mtrl_calendar_action_padding                           = 0x0905;
        public static final int mtrl_calendar_bottom_padding                           = 0x0906;
        public static final int mtrl_calendar_content_padding                          = 0x0907;
        public static final int mtrl_calendar_day_corner                               = 0x0908;
        public static final int mtrl_calendar_day_height                               = 0x0909;
        public static final int mtrl_calendar_day_horizontal_padding                   = 0x090a;
        public static final int mtrl_calendar_day_today_stroke                         = 0x090b;
        public static final int mtrl_calendar_day_vertical_padding                     = 0x090c;
        public static final int mtrl_calendar_day_width                                = 0x090d;
        public static final int mtrl_calendar_days_of_week_height                      = 0x090e;
        public static final int mtrl_calendar_dialog_background_inset                  = 0x090f;
        public static final int mtrl_calendar_header_content_padding                   = 0x0910;
        public static final int mtrl_calendar_header_content_padding_fullscreen        = 0x0911;
        public static final int mtrl_calendar_header_divider_thickness                 = 0x0912;
        public static final int mtrl_calendar_header_height                            = 0x0913;
    

	
		/**
		 * The pad run starts here at 0x00000cde (3294) and rises by one per line to 0x00000f02
		 * (3842), 549 fields, indented with tabs. Names are ordered as text, not as numbers, so
		 * the value of a pad constant cannot be computed from the digits in its name.
		 */
		public static final int pad1737dp = 0x00000cde;
		public static final int pad1738dp = 0x00000cdf;
		public static final int pad1739dp = 0x00000ce0;
		/**
		 * pad173dp (0xce1, 3297) falls between pad1739dp (0xce0) and pad1740dp (0xce2). When names
		 * are compared character by character, the 'd' after "173" sorts after any digit.
		 */
		public static final int pad173dp = 0x00000ce1;
		public static final int pad1740dp = 0x00000ce2;
		public static final int pad1741dp = 0x00000ce3;
		public static final int pad1742dp = 0x00000ce4;
		public static final int pad1743dp = 0x00000ce5;
		public static final int pad1744dp = 0x00000ce6;
		public static final int pad1745dp = 0x00000ce7;
		public static final int pad1746dp = 0x00000ce8;
		public static final int pad1747dp = 0x00000ce9;
		public static final int pad1748dp = 0x00000cea;
		public static final int pad1749dp = 0x00000ceb;
		/**
		 * pad174dp is 0xcec (3308), placed after pad1749dp (0xceb) for the same text-ordering
		 * reason as pad173dp.
		 */
		public static final int pad174dp = 0x00000cec;
		public static final int pad1750dp = 0x00000ced;
		public static final int pad1751dp = 0x00000cee;
		public static final int pad1752dp = 0x00000cef;
		public static final int pad1753dp = 0x00000cf0;
		public static final int pad1754dp = 0x00000cf1;
		public static final int pad1755dp = 0x00000cf2;
		public static final int pad1756dp = 0x00000cf3;
		public static final int pad1757dp = 0x00000cf4;
		public static final int pad1758dp = 0x00000cf5;
		public static final int pad1759dp = 0x00000cf6;
		public static final int pad175dp = 0x00000cf7;
		public static final int pad1760dp = 0x00000cf8;
		public static final int pad1761dp = 0x00000cf9;
		public static final int pad1762dp = 0x00000cfa;
		public static final int pad1763dp = 0x00000cfb;
		public static final int pad1764dp = 0x00000cfc;
		public static final int pad1765dp = 0x00000cfd;
		public static final int pad1766dp = 0x00000cfe;
		public static final int pad1767dp = 0x00000cff;
		public static final int pad1768dp = 0x00000d00;
		public static final int pad1769dp = 0x00000d01;
		public static final int pad176dp = 0x00000d02;
		public static final int pad1770dp = 0x00000d03;
		public static final int pad1771dp = 0x00000d04;
		public static final int pad1772dp = 0x00000d05;
		public static final int pad1773dp = 0x00000d06;
		public static final int pad1774dp = 0x00000d07;
		public static final int pad1775dp = 0x00000d08;
		public static final int pad1776dp = 0x00000d09;
		public static final int pad1777dp = 0x00000d0a;
		public static final int pad1778dp = 0x00000d0b;
		public static final int pad1779dp = 0x00000d0c;
		public static final int pad177dp = 0x00000d0d;
		public static final int pad1780dp = 0x00000d0e;
		public static final int pad1781dp = 0x00000d0f;
		public static final int pad1782dp = 0x00000d10;
		public static final int pad1783dp = 0x00000d11;
		public static final int pad1784dp = 0x00000d12;
		public static final int pad1785dp = 0x00000d13;
		public static final int pad1786dp = 0x00000d14;
		public static final int pad1787dp = 0x00000d15;
		public static final int pad1788dp = 0x00000d16;
		public static final int pad1789dp = 0x00000d17;
		public static final int pad178dp = 0x00000d18;
		public static final int pad1790dp = 0x00000d19;
		public static final int pad1791dp = 0x00000d1a;
		public static final int pad1792dp = 0x00000d1b;
		public static final int pad1793dp = 0x00000d1c;
		public static final int pad1794dp = 0x00000d1d;
		public static final int pad1795dp = 0x00000d1e;
		public static final int pad1796dp = 0x00000d1f;
		public static final int pad1797dp = 0x00000d20;
		public static final int pad1798dp = 0x00000d21;
		public static final int pad1799dp = 0x00000d22;
		public static final int pad179dp = 0x00000d23;
		/**
		 * pad17dp is 0xd24 (3364). It sits between pad179dp (0xd23, 3363) and pad1800dp (0xd25,
		 * 3365), not near pad16dp or pad18dp.
		 */
		public static final int pad17dp = 0x00000d24;
		/**
		 * pad1800dp is 0xd25 (3365), starting the 18xx names right after pad17dp.
		 */
		public static final int pad1800dp = 0x00000d25;
		public static final int pad1801dp = 0x00000d26;
		public static final int pad1802dp = 0x00000d27;
		public static final int pad1803dp = 0x00000d28;
		public static final int pad1804dp = 0x00000d29;
		public static final int pad1805dp = 0x00000d2a;
		public static final int pad1806dp = 0x00000d2b;
		public static final int pad1807dp = 0x00000d2c;
		public static final int pad1808dp = 0x00000d2d;
		public static final int pad1809dp = 0x00000d2e;
		public static final int pad180dp = 0x00000d2f;
		public static final int pad1810dp = 0x00000d30;
		public static final int pad1811dp = 0x00000d31;
		public static final int pad1812dp = 0x00000d32;
		public static final int pad1813dp = 0x00000d33;
		public static final int pad1814dp = 0x00000d34;
		public static final int pad1815dp = 0x00000d35;
		public static final int pad1816dp = 0x00000d36;
		public static final int pad1817dp = 0x00000d37;
		public static final int pad1818dp = 0x00000d38;
		public static final int pad1819dp = 0x00000d39;
		public static final int pad181dp = 0x00000d3a;
		public static final int pad1820dp = 0x00000d3b;
		public static final int pad1821dp = 0x00000d3c;
		public static final int pad1822dp = 0x00000d3d;
		public static final int pad1823dp = 0x00000d3e;
		public static final int pad1824dp = 0x00000d3f;
		public static final int pad1825dp = 0x00000d40;
		public static final int pad1826dp = 0x00000d41;
		public static final int pad1827dp = 0x00000d42;
		public static final int pad1828dp = 0x00000d43;
		public static final int pad1829dp = 0x00000d44;
		public static final int pad182dp = 0x00000d45;
		public static final int pad1830dp = 0x00000d46;
		public static final int pad1831dp = 0x00000d47;
		public static final int pad1832dp = 0x00000d48;
		public static final int pad1833dp = 0x00000d49;
		public static final int pad1834dp = 0x00000d4a;
		public static final int pad1835dp = 0x00000d4b;
		public static final int pad1836dp = 0x00000d4c;
		public static final int pad1837dp = 0x00000d4d;
		public static final int pad1838dp = 0x00000d4e;
		public static final int pad1839dp = 0x00000d4f;
		public static final int pad183dp = 0x00000d50;
		public static final int pad1840dp = 0x00000d51;
		public static final int pad1841dp = 0x00000d52;
		public static final int pad1842dp = 0x00000d53;
		public static final int pad1843dp = 0x00000d54;
		public static final int pad1844dp = 0x00000d55;
		public static final int pad1845dp = 0x00000d56;
		public static final int pad1846dp = 0x00000d57;
		public static final int pad1847dp = 0x00000d58;
		public static final int pad1848dp = 0x00000d59;
		public static final int pad1849dp = 0x00000d5a;
		public static final int pad184dp = 0x00000d5b;
		public static final int pad1850dp = 0x00000d5c;
		public static final int pad1851dp = 0x00000d5d;
		public static final int pad1852dp = 0x00000d5e;
		public static final int pad1853dp = 0x00000d5f;
		public static final int pad1854dp = 0x00000d60;
		public static final int pad1855dp = 0x00000d61;
		public static final int pad1856dp = 0x00000d62;
		public static final int pad1857dp = 0x00000d63;
		public static final int pad1858dp = 0x00000d64;
		public static final int pad1859dp = 0x00000d65;
		public static final int pad185dp = 0x00000d66;
		public static final int pad1860dp = 0x00000d67;
		public static final int pad1861dp = 0x00000d68;
		public static final int pad1862dp = 0x00000d69;
		public static final int pad1863dp = 0x00000d6a;
		public static final int pad1864dp = 0x00000d6b;
		public static final int pad1865dp = 0x00000d6c;
		public static final int pad1866dp = 0x00000d6d;
		public static final int pad1867dp = 0x00000d6e;
		public static final int pad1868dp = 0x00000d6f;
		public static final int pad1869dp = 0x00000d70;
		public static final int pad186dp = 0x00000d71;
		public static final int pad1870dp = 0x00000d72;
		public static final int pad1871dp = 0x00000d73;
		public static final int pad1872dp = 0x00000d74;
		public static final int pad1873dp = 0x00000d75;
		public static final int pad1874dp = 0x00000d76;
		public static final int pad1875dp = 0x00000d77;
		public static final int pad1876dp = 0x00000d78;
		public static final int pad1877dp = 0x00000d79;
		public static final int pad1878dp = 0x00000d7a;
		public static final int pad1879dp = 0x00000d7b;
		public static final int pad187dp = 0x00000d7c;
		public static final int pad1880dp = 0x00000d7d;
		public static final int pad1881dp = 0x00000d7e;
		public static final int pad1882dp = 0x00000d7f;
		public static final int pad1883dp = 0x00000d80;
		public static final int pad1884dp = 0x00000d81;
		public static final int pad1885dp = 0x00000d82;
		public static final int pad1886dp = 0x00000d83;
		public static final int pad1887dp = 0x00000d84;
		public static final int pad1888dp = 0x00000d85;
		public static final int pad1889dp = 0x00000d86;
		public static final int pad188dp = 0x00000d87;
		public static final int pad1890dp = 0x00000d88;
		public static final int pad1891dp = 0x00000d89;
		public static final int pad1892dp = 0x00000d8a;
		public static final int pad1893dp = 0x00000d8b;
		public static final int pad1894dp = 0x00000d8c;
		public static final int pad1895dp = 0x00000d8d;
		public static final int pad1896dp = 0x00000d8e;
		public static final int pad1897dp = 0x00000d8f;
		public static final int pad1898dp = 0x00000d90;
		public static final int pad1899dp = 0x00000d91;
		public static final int pad189dp = 0x00000d92;
		/**
		 * pad18dp is 0xd93 (3475), just after pad189dp (0xd92). It is followed by pad1900dp at
		 * 0xd94 (3476).
		 */
		public static final int pad18dp = 0x00000d93;
		/**
		 * pad1900dp is 0xd94 (3476). The four-digit 19xx names run to pad1919dp at 0xda8 (3496).
		 */
		public static final int pad1900dp = 0x00000d94;
		public static final int pad1901dp = 0x00000d95;
		public static final int pad1902dp = 0x00000d96;
		public static final int pad1903dp = 0x00000d97;
		public static final int pad1904dp = 0x00000d98;
		public static final int pad1905dp = 0x00000d99;
		public static final int pad1906dp = 0x00000d9a;
		public static final int pad1907dp = 0x00000d9b;
		public static final int pad1908dp = 0x00000d9c;
		public static final int pad1909dp = 0x00000d9d;
		public static final int pad190dp = 0x00000d9e;
		public static final int pad1910dp = 0x00000d9f;
		public static final int pad1911dp = 0x00000da0;
		public static final int pad1912dp = 0x00000da1;
		public static final int pad1913dp = 0x00000da2;
		public static final int pad1914dp = 0x00000da3;
		public static final int pad1915dp = 0x00000da4;
		public static final int pad1916dp = 0x00000da5;
		public static final int pad1917dp = 0x00000da6;
		public static final int pad1918dp = 0x00000da7;
		public static final int pad1919dp = 0x00000da8;
		/**
		 * pad191dp is 0xda9 (3497), directly after pad1919dp (0xda8). pad192dp follows at 0xdaa.
		 */
		public static final int pad191dp = 0x00000da9;
		public static final int pad192dp = 0x00000daa;
		public static final int pad193dp = 0x00000dab;
		public static final int pad194dp = 0x00000dac;
		public static final int pad195dp = 0x00000dad;
		public static final int pad196dp = 0x00000dae;
		public static final int pad197dp = 0x00000daf;
		public static final int pad198dp = 0x00000db0;
		public static final int pad199dp = 0x00000db1;
		/**
		 * pad19dp is 0xdb2 (3506). The next value, 0xdb3, goes to pad1dp, and pad200dp follows at
		 * 0xdb4.
		 */
		public static final int pad19dp = 0x00000db2;
		/**
		 * pad1dp is 0xdb3 (3507), between pad19dp and pad200dp, far from the two-digit names that
		 * start with 1. This is the clearest case where name order differs from numeric meaning.
		 */
		public static final int pad1dp = 0x00000db3;
		/**
		 * pad200dp is 0xdb4 (3508), while pad20dp is 0xdbe (3518), ten slots later, after pad209dp
		 * (0xdbd).
		 */
		public static final int pad200dp = 0x00000db4;
		public static final int pad201dp = 0x00000db5;
		public static final int pad202dp = 0x00000db6;
		public static final int pad203dp = 0x00000db7;
		public static final int pad204dp = 0x00000db8;
		public static final int pad205dp = 0x00000db9;
		public static final int pad206dp = 0x00000dba;
		public static final int pad207dp = 0x00000dbb;
		public static final int pad208dp = 0x00000dbc;
		public static final int pad209dp = 0x00000dbd;
		/**
		 * pad20dp is 0xdbe (3518); compare pad200dp at 0xdb4 above.
		 */
		public static final int pad20dp = 0x00000dbe;
		public static final int pad210dp = 0x00000dbf;
		public static final int pad211dp = 0x00000dc0;
		public static final int pad212dp = 0x00000dc1;
		public static final int pad213dp = 0x00000dc2;
		public static final int pad214dp = 0x00000dc3;
		public static final int pad215dp = 0x00000dc4;
		public static final int pad216dp = 0x00000dc5;
		public static final int pad217dp = 0x00000dc6;
		public static final int pad218dp = 0x00000dc7;
		public static final int pad219dp = 0x00000dc8;
		public static final int pad21dp = 0x00000dc9;
		public static final int pad220dp = 0x00000dca;
		public static final int pad221dp = 0x00000dcb;
		public static final int pad222dp = 0x00000dcc;
		public static final int pad223dp = 0x00000dcd;
		public static final int pad224dp = 0x00000dce;
		public static final int pad225dp = 0x00000dcf;
		public static final int pad226dp = 0x00000dd0;
		public static final int pad227dp = 0x00000dd1;
		public static final int pad228dp = 0x00000dd2;
		public static final int pad229dp = 0x00000dd3;
		public static final int pad22dp = 0x00000dd4;
		public static final int pad230dp = 0x00000dd5;
		public static final int pad231dp = 0x00000dd6;
		public static final int pad232dp = 0x00000dd7;
		public static final int pad233dp = 0x00000dd8;
		public static final int pad234dp = 0x00000dd9;
		public static final int pad235dp = 0x00000dda;
		public static final int pad236dp = 0x00000ddb;
		public static final int pad237dp = 0x00000ddc;
		public static final int pad238dp = 0x00000ddd;
		public static final int pad239dp = 0x00000dde;
		public static final int pad23dp = 0x00000ddf;
		public static final int pad240dp = 0x00000de0;
		public static final int pad241dp = 0x00000de1;
		public static final int pad242dp = 0x00000de2;
		public static final int pad243dp = 0x00000de3;
		public static final int pad244dp = 0x00000de4;
		public static final int pad245dp = 0x00000de5;
		public static final int pad246dp = 0x00000de6;
		public static final int pad247dp = 0x00000de7;
		public static final int pad248dp = 0x00000de8;
		public static final int pad249dp = 0x00000de9;
		public static final int pad24dp = 0x00000dea;
		public static final int pad250dp = 0x00000deb;
		public static final int pad251dp = 0x00000dec;
		public static final int pad252dp = 0x00000ded;
		public static final int pad253dp = 0x00000dee;
		public static final int pad254dp = 0x00000def;
		public static final int pad255dp = 0x00000df0;
		public static final int pad256dp = 0x00000df1;
		public static final int pad257dp = 0x00000df2;
		public static final int pad258dp = 0x00000df3;
		public static final int pad259dp = 0x00000df4;
		public static final int pad25dp = 0x00000df5;
		public static final int pad260dp = 0x00000df6;
		public static final int pad261dp = 0x00000df7;
		public static final int pad262dp = 0x00000df8;
		public static final int pad263dp = 0x00000df9;
		public static final int pad264dp = 0x00000dfa;
		public static final int pad265dp = 0x00000dfb;
		public static final int pad266dp = 0x00000dfc;
		public static final int pad267dp = 0x00000dfd;
		public static final int pad268dp = 0x00000dfe;
		public static final int pad269dp = 0x00000dff;
		public static final int pad26dp = 0x00000e00;
		public static final int pad270dp = 0x00000e01;
		public static final int pad271dp = 0x00000e02;
		public static final int pad272dp = 0x00000e03;
		public static final int pad273dp = 0x00000e04;
		public static final int pad274dp = 0x00000e05;
		public static final int pad275dp = 0x00000e06;
		public static final int pad276dp = 0x00000e07;
		public static final int pad277dp = 0x00000e08;
		public static final int pad278dp = 0x00000e09;
		public static final int pad279dp = 0x00000e0a;
		public static final int pad27dp = 0x00000e0b;
		public static final int pad280dp = 0x00000e0c;
		public static final int pad281dp = 0x00000e0d;
		public static final int pad282dp = 0x00000e0e;
		public static final int pad283dp = 0x00000e0f;
		public static final int pad284dp = 0x00000e10;
		public static final int pad285dp = 0x00000e11;
		public static final int pad286dp = 0x00000e12;
		public static final int pad287dp = 0x00000e13;
		public static final int pad288dp = 0x00000e14;
		public static final int pad289dp = 0x00000e15;
		public static final int pad28dp = 0x00000e16;
		public static final int pad290dp = 0x00000e17;
		public static final int pad291dp = 0x00000e18;
		public static final int pad292dp = 0x00000e19;
		public static final int pad293dp = 0x00000e1a;
		public static final int pad294dp = 0x00000e1b;
		public static final int pad295dp = 0x00000e1c;
		public static final int pad296dp = 0x00000e1d;
		public static final int pad297dp = 0x00000e1e;
		public static final int pad298dp = 0x00000e1f;
		public static final int pad299dp = 0x00000e20;
		public static final int pad29dp = 0x00000e21;
		/**
		 * pad2dp is 0xe22 (3618). It sits between pad29dp (0xe21) and pad300dp (0xe23).
		 */
		public static final int pad2dp = 0x00000e22;
		/**
		 * pad300dp is 0xe23 (3619), the first of the 3xx names.
		 */
		public static final int pad300dp = 0x00000e23;
		public static final int pad301dp = 0x00000e24;
		public static final int pad302dp = 0x00000e25;
		public static final int pad303dp = 0x00000e26;
		public static final int pad304dp = 0x00000e27;
		public static final int pad305dp = 0x00000e28;
		public static final int pad306dp = 0x00000e29;
		public static final int pad307dp = 0x00000e2a;
		public static final int pad308dp = 0x00000e2b;
		public static final int pad309dp = 0x00000e2c;
		public static final int pad30dp = 0x00000e2d;
		public static final int pad310dp = 0x00000e2e;
		public static final int pad311dp = 0x00000e2f;
		public static final int pad312dp = 0x00000e30;
		public static final int pad313dp = 0x00000e31;
		public static final int pad314dp = 0x00000e32;
		public static final int pad315dp = 0x00000e33;
		public static final int pad316dp = 0x00000e34;
		public static final int pad317dp = 0x00000e35;
		public static final int pad318dp = 0x00000e36;
		public static final int pad319dp = 0x00000e37;
		public static final int pad31dp = 0x00000e38;
		public static final int pad320dp = 0x00000e39;
		public static final int pad321dp = 0x00000e3a;
		public static final int pad322dp = 0x00000e3b;
		public static final int pad323dp = 0x00000e3c;
		public static final int pad324dp = 0x00000e3d;
		public static final int pad325dp = 0x00000e3e;
		public static final int pad326dp = 0x00000e3f;
		public static final int pad327dp = 0x00000e40;
		public static final int pad328dp = 0x00000e41;
		public static final int pad329dp = 0x00000e42;
		public static final int pad32dp = 0x00000e43;
		public static final int pad330dp = 0x00000e44;
		public static final int pad331dp = 0x00000e45;
		public static final int pad332dp = 0x00000e46;
		public static final int pad333dp = 0x00000e47;
		public static final int pad334dp = 0x00000e48;
		public static final int pad335dp = 0x00000e49;
		public static final int pad336dp = 0x00000e4a;
		public static final int pad337dp = 0x00000e4b;
		public static final int pad338dp = 0x00000e4c;
		public static final int pad339dp = 0x00000e4d;
		public static final int pad33dp = 0x00000e4e;
		public static final int pad340dp = 0x00000e4f;
		public static final int pad341dp = 0x00000e50;
		public static final int pad342dp = 0x00000e51;
		public static final int pad343dp = 0x00000e52;
		public static final int pad344dp = 0x00000e53;
		public static final int pad345dp = 0x00000e54;
		public static final int pad346dp = 0x00000e55;
		public static final int pad347dp = 0x00000e56;
		public static final int pad348dp = 0x00000e57;
		public static final int pad349dp = 0x00000e58;
		public static final int pad34dp = 0x00000e59;
		public static final int pad350dp = 0x00000e5a;
		public static final int pad351dp = 0x00000e5b;
		public static final int pad352dp = 0x00000e5c;
		public static final int pad353dp = 0x00000e5d;
		public static final int pad354dp = 0x00000e5e;
		public static final int pad355dp = 0x00000e5f;
		public static final int pad356dp = 0x00000e60;
		public static final int pad357dp = 0x00000e61;
		public static final int pad358dp = 0x00000e62;
		public static final int pad359dp = 0x00000e63;
		public static final int pad35dp = 0x00000e64;
		public static final int pad360dp = 0x00000e65;
		public static final int pad361dp = 0x00000e66;
		public static final int pad362dp = 0x00000e67;
		public static final int pad363dp = 0x00000e68;
		public static final int pad364dp = 0x00000e69;
		public static final int pad365dp = 0x00000e6a;
		public static final int pad366dp = 0x00000e6b;
		public static final int pad367dp = 0x00000e6c;
		public static final int pad368dp = 0x00000e6d;
		public static final int pad369dp = 0x00000e6e;
		public static final int pad36dp = 0x00000e6f;
		public static final int pad370dp = 0x00000e70;
		public static final int pad371dp = 0x00000e71;
		public static final int pad372dp = 0x00000e72;
		public static final int pad373dp = 0x00000e73;
		public static final int pad374dp = 0x00000e74;
		public static final int pad375dp = 0x00000e75;
		public static final int pad376dp = 0x00000e76;
		public static final int pad377dp = 0x00000e77;
		public static final int pad378dp = 0x00000e78;
		public static final int pad379dp = 0x00000e79;
		public static final int pad37dp = 0x00000e7a;
		public static final int pad380dp = 0x00000e7b;
		public static final int pad381dp = 0x00000e7c;
		public static final int pad382dp = 0x00000e7d;
		public static final int pad383dp = 0x00000e7e;
		public static final int pad384dp = 0x00000e7f;
		public static final int pad385dp = 0x00000e80;
		public static final int pad386dp = 0x00000e81;
		public static final int pad387dp = 0x00000e82;
		public static final int pad388dp = 0x00000e83;
		public static final int pad389dp = 0x00000e84;
		public static final int pad38dp = 0x00000e85;
		public static final int pad390dp = 0x00000e86;
		public static final int pad391dp = 0x00000e87;
		public static final int pad392dp = 0x00000e88;
		public static final int pad393dp = 0x00000e89;
		public static final int pad394dp = 0x00000e8a;
		public static final int pad395dp = 0x00000e8b;
		public static final int pad396dp = 0x00000e8c;
		public static final int pad397dp = 0x00000e8d;
		public static final int pad398dp = 0x00000e8e;
		public static final int pad399dp = 0x00000e8f;
		public static final int pad39dp = 0x00000e90;
		/**
		 * pad3dp is 0xe91 (3729), between pad39dp (0xe90) and pad400dp (0xe92).
		 */
		public static final int pad3dp = 0x00000e91;
		/**
		 * pad400dp is 0xe92 (3730), the first of the 4xx names.
		 */
		public static final int pad400dp = 0x00000e92;
		public static final int pad401dp = 0x00000e93;
		public static final int pad402dp = 0x00000e94;
		public static final int pad403dp = 0x00000e95;
		public static final int pad404dp = 0x00000e96;
		public static final int pad405dp = 0x00000e97;
		public static final int pad406dp = 0x00000e98;
		public static final int pad407dp = 0x00000e99;
		public static final int pad408dp = 0x00000e9a;
		public static final int pad409dp = 0x00000e9b;
		public static final int pad40dp = 0x00000e9c;
		public static final int pad410dp = 0x00000e9d;
		public static final int pad411dp = 0x00000e9e;
		public static final int pad412dp = 0x00000e9f;
		public static final int pad413dp = 0x00000ea0;
		public static final int pad414dp = 0x00000ea1;
		public static final int pad415dp = 0x00000ea2;
		public static final int pad416dp = 0x00000ea3;
		public static final int pad417dp = 0x00000ea4;
		public static final int pad418dp = 0x00000ea5;
		public static final int pad419dp = 0x00000ea6;
		public static final int pad41dp = 0x00000ea7;
		public static final int pad420dp = 0x00000ea8;
		public static final int pad421dp = 0x00000ea9;
		public static final int pad422dp = 0x00000eaa;
		public static final int pad423dp = 0x00000eab;
		public static final int pad424dp = 0x00000eac;
		public static final int pad425dp = 0x00000ead;
		public static final int pad426dp = 0x00000eae;
		public static final int pad427dp = 0x00000eaf;
		public static final int pad428dp = 0x00000eb0;
		public static final int pad429dp = 0x00000eb1;
		public static final int pad42dp = 0x00000eb2;
		public static final int pad430dp = 0x00000eb3;
		public static final int pad431dp = 0x00000eb4;
		public static final int pad432dp = 0x00000eb5;
		public static final int pad433dp = 0x00000eb6;
		public static final int pad434dp = 0x00000eb7;
		public static final int pad435dp = 0x00000eb8;
		public static final int pad436dp = 0x00000eb9;
		public static final int pad437dp = 0x00000eba;
		public static final int pad438dp = 0x00000ebb;
		public static final int pad439dp = 0x00000ebc;
		public static final int pad43dp = 0x00000ebd;
		public static final int pad440dp = 0x00000ebe;
		public static final int pad441dp = 0x00000ebf;
		public static final int pad442dp = 0x00000ec0;
		public static final int pad443dp = 0x00000ec1;
		public static final int pad444dp = 0x00000ec2;
		public static final int pad445dp = 0x00000ec3;
		public static final int pad446dp = 0x00000ec4;
		public static final int pad447dp = 0x00000ec5;
		public static final int pad448dp = 0x00000ec6;
		public static final int pad449dp = 0x00000ec7;
		public static final int pad44dp = 0x00000ec8;
		public static final int pad450dp = 0x00000ec9;
		public static final int pad451dp = 0x00000eca;
		public static final int pad452dp = 0x00000ecb;
		public static final int pad453dp = 0x00000ecc;
		public static final int pad454dp = 0x00000ecd;
		public static final int pad455dp = 0x00000ece;
		public static final int pad456dp = 0x00000ecf;
		public static final int pad457dp = 0x00000ed0;
		public static final int pad458dp = 0x00000ed1;
		public static final int pad459dp = 0x00000ed2;
		public static final int pad45dp = 0x00000ed3;
		public static final int pad460dp = 0x00000ed4;
		public static final int pad461dp = 0x00000ed5;
		public static final int pad462dp = 0x00000ed6;
		public static final int pad463dp = 0x00000ed7;
		public static final int pad464dp = 0x00000ed8;
		public static final int pad465dp = 0x00000ed9;
		public static final int pad466dp = 0x00000eda;
		public static final int pad467dp = 0x00000edb;
		public static final int pad468dp = 0x00000edc;
		public static final int pad469dp = 0x00000edd;
		public static final int pad46dp = 0x00000ede;
		public static final int pad470dp = 0x00000edf;
		public static final int pad471dp = 0x00000ee0;
		public static final int pad472dp = 0x00000ee1;
		public static final int pad473dp = 0x00000ee2;
		public static final int pad474dp = 0x00000ee3;
		public static final int pad475dp = 0x00000ee4;
		public static final int pad476dp = 0x00000ee5;
		public static final int pad477dp = 0x00000ee6;
		public static final int pad478dp = 0x00000ee7;
		public static final int pad479dp = 0x00000ee8;
		public static final int pad47dp = 0x00000ee9;
		public static final int pad480dp = 0x00000eea;
		public static final int pad481dp = 0x00000eeb;
		public static final int pad482dp = 0x00000eec;
		public static final int pad483dp = 0x00000eed;
		public static final int pad484dp = 0x00000eee;
		public static final int pad485dp = 0x00000eef;
		public static final int pad486dp = 0x00000ef0;
		public static final int pad487dp = 0x00000ef1;
		public static final int pad488dp = 0x00000ef2;
		public static final int pad489dp = 0x00000ef3;
		public static final int pad48dp = 0x00000ef4;
		public static final int pad490dp = 0x00000ef5;
		public static final int pad491dp = 0x00000ef6;
		public static final int pad492dp = 0x00000ef7;
		public static final int pad493dp = 0x00000ef8;
		public static final int pad494dp = 0x00000ef9;
		public static final int pad495dp = 0x00000efa;
		public static final int pad496dp = 0x00000efb;
		public static final int pad497dp = 0x00000efc;
		public static final int pad498dp = 0x00000efd;
		public static final int pad499dp = 0x00000efe;
		public static final int pad49dp = 0x00000eff;
		/**
		 * pad4dp is 0xf00, exactly 3840, following pad49dp at 0xeff (3839).
		 */
		public static final int pad4dp = 0x00000f00;
		/**
		 * pad500dp is 0xf01 (3841).
		 */
		public static final int pad500dp = 0x00000f01;
		/**
		 * Last dimen value shown: pad501dp is 0xf02 (3842).
		 */
		public static final int pad501dp = 0x00000f02;
	
    }


    /**
     * Boolean resource constants, rising by one from 1445 to 1462 across eighteen fields. The
     * upper-case N_ names (1445 to 1451) come before the lower-case abc_ ones (1452 to 1459).
     */
    public static final class bool {
        public static final int N_allMonthSixLine = 1445;
        public static final int N_lastNextMonthClickEnable = 1446;
        public static final int N_showHolidayWorkday = 1447;
        public static final int N_showLunar = 1448;
        public static final int N_showNumberBackground = 1449;
        public static final int N_stretchCalendarEnable = 1450;
        public static final int N_textBold = 1451;
        public static final int abc_action_bar_embed_tabs = 1452;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1453;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1454;
        public static final int abc_allow_stacked_button_bar = 1455;
        public static final int abc_config_actionMenuItemAllCaps = 1456;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1457;
        public static final int abc_config_closeDialogWhenTouchOutside = 1458;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1459;
        /**
         * isRemote (1460) and tbrest_test (1462) sit among the library names only because of name
         * order. mtrl_btn_textappearance_all_caps (1461) lies between them.
         */
        public static final int isRemote = 1460;
        public static final int mtrl_btn_textappearance_all_caps = 1461;
        public static final int tbrest_test = 1462;
    
    }


    /**
     * Color constants rising by one from 1706 to 2001, 296 fields. Each field's int is the literal
     * on its right, whatever characters appear in the name: viewtools_color_000000 holds 1852.
     */
    public static final class color {
        /**
         * The material_ colors run from 1706 to 1730. The mtrl_ colors follow from 1731
         * (mtrl_bottom_nav_colored_item_tint) to 1785 (mtrl_textinput_hovered_box_stroke_color).
         */
        public static final int material_grey_600 = 1706;
        public static final int material_grey_800 = 1707;
        public static final int material_grey_850 = 1708;
        public static final int material_grey_900 = 1709;
        public static final int material_on_background_disabled = 1710;
        public static final int material_on_background_emphasis_high_type = 1711;
        public static final int material_on_background_emphasis_medium = 1712;
        public static final int material_on_primary_disabled = 1713;
        public static final int material_on_primary_emphasis_high_type = 1714;
        public static final int material_on_primary_emphasis_medium = 1715;
        public static final int material_on_surface_disabled = 1716;
        public static final int material_on_surface_emphasis_high_type = 1717;
        public static final int material_on_surface_emphasis_medium = 1718;
        public static final int material_on_surface_stroke = 1719;
        public static final int material_slider_active_tick_marks_color = 1720;
        public static final int material_slider_active_track_color = 1721;
        public static final int material_slider_halo_color = 1722;
        public static final int material_slider_inactive_tick_marks_color = 1723;
        public static final int material_slider_inactive_track_color = 1724;
        public static final int material_slider_thumb_color = 1725;
        public static final int material_timepicker_button_background = 1726;
        public static final int material_timepicker_button_stroke = 1727;
        public static final int material_timepicker_clock_text_color = 1728;
        public static final int material_timepicker_clockface = 1729;
        public static final int material_timepicker_modebutton_tint = 1730;
        public static final int mtrl_bottom_nav_colored_item_tint = 1731;
        public static final int mtrl_bottom_nav_item_tint = 1732;
        public static final int mtrl_btn_bg_color_disabled = 1733;
        public static final int mtrl_btn_bg_color_selector = 1734;
        public static final int mtrl_btn_ripple_color = 1735;
        public static final int mtrl_btn_stroke_color_selector = 1736;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1737;
        public static final int mtrl_btn_text_btn_ripple_color = 1738;
        public static final int mtrl_btn_text_color_disabled = 1739;
        public static final int mtrl_btn_text_color_selector = 1740;
        public static final int mtrl_btn_transparent_bg_color = 1741;
        public static final int mtrl_calendar_item_stroke_color = 1742;
        public static final int mtrl_calendar_selected_range = 1743;
        public static final int mtrl_card_view_foreground = 1744;
        public static final int mtrl_card_view_ripple = 1745;
        public static final int mtrl_chip_background_color = 1746;
        public static final int mtrl_chip_close_icon_tint = 1747;
        public static final int mtrl_chip_ripple_color = 1748;
        public static final int mtrl_chip_surface_color = 1749;
        public static final int mtrl_chip_text_color = 1750;
        public static final int mtrl_choice_chip_background_color = 1751;
        public static final int mtrl_choice_chip_ripple_color = 1752;
        public static final int mtrl_choice_chip_text_color = 1753;
        public static final int mtrl_error = 1754;
        public static final int mtrl_fab_bg_color_selector = 1755;
        public static final int mtrl_fab_icon_text_color_selector = 1756;
        public static final int mtrl_fab_ripple_color = 1757;
        public static final int mtrl_filled_background_color = 1758;
        public static final int mtrl_filled_icon_tint = 1759;
        public static final int mtrl_filled_stroke_color = 1760;
        public static final int mtrl_indicator_text_color = 1761;
        public static final int mtrl_navigation_bar_colored_item_tint = 1762;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1763;
        public static final int mtrl_navigation_bar_item_tint = 1764;
        public static final int mtrl_navigation_bar_ripple_color = 1765;
        public static final int mtrl_navigation_item_background_color = 1766;
        public static final int mtrl_navigation_item_icon_tint = 1767;
        public static final int mtrl_navigation_item_text_color = 1768;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1769;
        public static final int mtrl_on_surface_ripple_color = 1770;
        public static final int mtrl_outlined_icon_tint = 1771;
        public static final int mtrl_outlined_stroke_color = 1772;
        public static final int mtrl_popupmenu_overlay_color = 1773;
        public static final int mtrl_scrim_color = 1774;
        public static final int mtrl_tabs_colored_ripple_color = 1775;
        public static final int mtrl_tabs_icon_color_selector = 1776;
        public static final int mtrl_tabs_icon_color_selector_colored = 1777;
        public static final int mtrl_tabs_legacy_text_color_selector = 1778;
        public static final int mtrl_tabs_ripple_color = 1779;
        public static final int mtrl_text_btn_text_color_selector = 1780;
        public static final int mtrl_textinput_default_box_stroke_color = 1781;
        public static final int mtrl_textinput_disabled_color = 1782;
        public static final int mtrl_textinput_filled_box_default_background_color = 1783;
        public static final int mtrl_textinput_focused_box_stroke_color = 1784;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1785;
        public static final int net_home_main = 1786;
        public static final int net_home_second = 1787;
        public static final int net_result_color = 1788;
        public static final int notification_action_color_filter = 1789;
        public static final int notification_icon_bg_color = 1790;
        public static final int notification_material_background_media_default_color = 1791;
        public static final int ocr_background_gray = 1792;
        public static final int ocr_black_text = 1793;
        public static final int ocr_gray_line = 1794;
        public static final int ocr_gray_text = 1795;
        public static final int ocr_orange = 1796;
        public static final int ocr_white = 1797;
        public static final int pointColor = 1798;
        public static final int primary_dark_material_dark = 1799;
        public static final int primary_dark_material_light = 1800;
        public static final int primary_material_dark = 1801;
        public static final int primary_material_light = 1802;
        public static final int primary_text_default_material_dark = 1803;
        public static final int primary_text_default_material_light = 1804;
        public static final int primary_text_disabled_material_dark = 1805;
        public static final int primary_text_disabled_material_light = 1806;
        /**
         * The psdk_ colors take 1807 to 1812, and the tal_acc_ colors take 1832 to 1837.
         */
        public static final int psdk_black = 1807;
        public static final int psdk_crop_tip = 1808;
        public static final int psdk_photo_again_checked = 1809;
        public static final int psdk_result_line = 1810;
        public static final int psdk_transprant = 1811;
        public static final int psdk_white = 1812;
        public static final int radiobutton_themeable_attribute_color = 1813;
        public static final int ripple_material_dark = 1814;
        public static final int ripple_material_light = 1815;
        public static final int secondary_text_default_material_dark = 1816;
        public static final int secondary_text_default_material_light = 1817;
        public static final int secondary_text_disabled_material_dark = 1818;
        public static final int secondary_text_disabled_material_light = 1819;
        public static final int selectCircleColor = 1820;
        public static final int selector_tick_marks_color = 1821;
        public static final int shadow_view_default_shadow_color = 1822;
        public static final int shadow_view_foreground_color_dark = 1823;
        public static final int shadow_view_foreground_color_light = 1824;
        public static final int solarTextColor = 1825;
        public static final int switch_thumb_disabled_material_dark = 1826;
        public static final int switch_thumb_disabled_material_light = 1827;
        public static final int switch_thumb_material_dark = 1828;
        public static final int switch_thumb_material_light = 1829;
        public static final int switch_thumb_normal_material_dark = 1830;
        public static final int switch_thumb_normal_material_light = 1831;
        public static final int tal_acc_default_text_color = 1832;
        public static final int tal_acc_dialog_bacgourd = 1833;
        public static final int tal_acc_dialog_bacgourd_land = 1834;
        public static final int tal_acc_dialog_transparent_bacgourd = 1835;
        public static final int tal_acc_identity_confirm_color = 1836;
        public static final int tal_acc_identity_textcolor = 1837;
        public static final int test_mtrl_calendar_day = 1838;
        public static final int test_mtrl_calendar_day_selected = 1839;
        public static final int todayBackColor = 1840;
        public static final int tooltip_background_dark = 1841;
        public static final int tooltip_background_light = 1842;
        public static final int toyger_circle_background = 1843;
        public static final int toyger_circle_gradient_color_end = 1844;
        public static final int toyger_circle_gradient_color_start = 1845;
        public static final int toyger_circle_pattern_border = 1846;
        public static final int toyger_circle_progress_background = 1847;
        public static final int toyger_circle_progress_foreground = 1848;
        public static final int toyger_circle_top_tip = 1849;
        public static final int toyger_message_box_color_black = 1850;
        public static final int toyger_message_box_color_blue = 1851;
        /**
         * The viewtools_color_ names run from 1852 to 1969 (viewtools_color_primaryDark).
         * Upper-case letters sort before lower-case ones, so viewtools_color_FFFFFF (1931) comes
         * before viewtools_color_a35a260c (1932).
         */
        public static final int viewtools_color_000000 = 1852;
        public static final int viewtools_color_00000000 = 1853;
        public static final int viewtools_color_004575 = 1854;
        public static final int viewtools_color_007dff = 1855;
        public static final int viewtools_color_00BE28 = 1856;
        public static final int viewtools_color_00D4DE = 1857;
        public static final int viewtools_color_00D9CC = 1858;
        public static final int viewtools_color_00E69C = 1859;
        public static final int viewtools_color_06000000 = 1860;
        public static final int viewtools_color_09519b = 1861;
        public static final int viewtools_color_1C7CEA = 1862;
        public static final int viewtools_color_1E1E1E = 1863;
        public static final int viewtools_color_1ac41f = 1864;
        public static final int viewtools_color_1e650f = 1865;
        public static final int viewtools_color_226ef7 = 1866;
        public static final int viewtools_color_232B36 = 1867;
        public static final int viewtools_color_2567ff = 1868;
        public static final int viewtools_color_32631f = 1869;
        public static final int viewtools_color_33000000 = 1870;
        public static final int viewtools_color_333333 = 1871;
        public static final int viewtools_color_336b1f = 1872;
        public static final int viewtools_color_444444 = 1873;
        public static final int viewtools_color_4476FF = 1874;
        public static final int viewtools_color_464646 = 1875;
        public static final int viewtools_color_4C000000 = 1876;
        public static final int viewtools_color_4a2412 = 1877;
        public static final int viewtools_color_542913 = 1878;
        public static final int viewtools_color_551f04 = 1879;
        public static final int viewtools_color_552913 = 1880;
        public static final int viewtools_color_56270e = 1881;
        public static final int viewtools_color_565D66 = 1882;
        public static final int viewtools_color_60000000 = 1883;
        public static final int viewtools_color_626B80 = 1884;
        public static final int viewtools_color_64200d = 1885;
        public static final int viewtools_color_66000000 = 1886;
        public static final int viewtools_color_666666 = 1887;
        public static final int viewtools_color_693507 = 1888;
        public static final int viewtools_color_6A000000 = 1889;
        public static final int viewtools_color_753420 = 1890;
        public static final int viewtools_color_782709 = 1891;
        public static final int viewtools_color_7aad35 = 1892;
        public static final int viewtools_color_7b645f = 1893;
        public static final int viewtools_color_7e2f18 = 1894;
        public static final int viewtools_color_7e3b22 = 1895;
        public static final int viewtools_color_808080 = 1896;
        public static final int viewtools_color_82c18841 = 1897;
        public static final int viewtools_color_85000000 = 1898;
        public static final int viewtools_color_87361a = 1899;
        public static final int viewtools_color_959594 = 1900;
        public static final int viewtools_color_991d01 = 1901;
        public static final int viewtools_color_99231302 = 1902;
        public static final int viewtools_color_999999 = 1903;
        /**
         * viewtools_color_9BA1B0 (1904) and viewtools_color_9ba1b0 (1906) differ only in letter
         * case. Java treats them as separate identifiers with separate values, so using one for
         * the other compiles without complaint. The same applies to viewtools_color_FF8800 (1928)
         * and viewtools_color_ff8800 (1959), and to viewtools_color_FFFFFF (1931) and
         * viewtools_color_ffffff (1967).
         */
        public static final int viewtools_color_9BA1B0 = 1904;
        public static final int viewtools_color_9a5e2f = 1905;
        public static final int viewtools_color_9ba1b0 = 1906;
        public static final int viewtools_color_A1A1A1 = 1907;
        public static final int viewtools_color_B6753B = 1908;
        public static final int viewtools_color_CB8F4F = 1909;
        public static final int viewtools_color_D1F7F7F7 = 1910;
        public static final int viewtools_color_DBDCE1 = 1911;
        public static final int viewtools_color_E2EEEF = 1912;
        public static final int viewtools_color_E4EAF5 = 1913;
        public static final int viewtools_color_E5E5E5 = 1914;
        public static final int viewtools_color_E6E6E6 = 1915;
        public static final int viewtools_color_E9E9E9 = 1916;
        public static final int viewtools_color_ECCA94 = 1917;
        public static final int viewtools_color_F09000 = 1918;
        public static final int viewtools_color_F0F0F0 = 1919;
        public static final int viewtools_color_F3F3F3 = 1920;
        public static final int viewtools_color_F4F5F6 = 1921;
        public static final int viewtools_color_F5f5f5 = 1922;
        public static final int viewtools_color_F7F7F7 = 1923;
        public static final int viewtools_color_FE4D4E = 1924;
        public static final int viewtools_color_FEDA02 = 1925;
        public static final int viewtools_color_FF6F0C = 1926;
        public static final int viewtools_color_FF7D0C = 1927;
        public static final int viewtools_color_FF8800 = 1928;
        /**
         * viewtools_color_FFAA0A (1929) and xesplayer_COLOR_FFAA0A (1991) share a suffix but not a
         * value. The same goes for viewtools_color_FF6F0C (1926) and xesplayer_COLOR_FF6F0C
         * (1990).
         */
        public static final int viewtools_color_FFAA0A = 1929;
        public static final int viewtools_color_FFB5B5B5 = 1930;
        public static final int viewtools_color_FFFFFF = 1931;
        public static final int viewtools_color_a35a260c = 1932;
        public static final int viewtools_color_a35b23 = 1933;
        public static final int viewtools_color_a44400 = 1934;
        public static final int viewtools_color_ac3714 = 1935;
        public static final int viewtools_color_accent = 1936;
        public static final int viewtools_color_b05417 = 1937;
        public static final int viewtools_color_b2000000 = 1938;
        public static final int viewtools_color_b58253 = 1939;
        public static final int viewtools_color_b6f4ff = 1940;
        public static final int viewtools_color_c0c0c0 = 1941;
        public static final int viewtools_color_cccccc = 1942;
        public static final int viewtools_color_d0d0d0 = 1943;
        public static final int viewtools_color_d3a365 = 1944;
        public static final int viewtools_color_d59f6a = 1945;
        public static final int viewtools_color_d7e7ea = 1946;
        public static final int viewtools_color_d8b887 = 1947;
        public static final int viewtools_color_eaeaea = 1948;
        public static final int viewtools_color_ece6c1 = 1949;
        public static final int viewtools_color_f8a616 = 1950;
        public static final int viewtools_color_f8eed3 = 1951;
        public static final int viewtools_color_fadc69 = 1952;
        public static final int viewtools_color_fbddad = 1953;
        public static final int viewtools_color_fcf4c4 = 1954;
        public static final int viewtools_color_fdc20e = 1955;
        public static final int viewtools_color_fdf4be = 1956;
        public static final int viewtools_color_fdffc0 = 1957;
        public static final int viewtools_color_ff7800 = 1958;
        public static final int viewtools_color_ff8800 = 1959;
        public static final int viewtools_color_ffc516 = 1960;
        public static final int viewtools_color_ffcc00 = 1961;
        public static final int viewtools_color_ffdc4d = 1962;
        public static final int viewtools_color_ffdc4f = 1963;
        public static final int viewtools_color_ffeb52 = 1964;
        public static final int viewtools_color_ffec19 = 1965;
        public static final int viewtools_color_fff17e = 1966;
        public static final int viewtools_color_ffffff = 1967;
        public static final int viewtools_color_primary = 1968;
        public static final int viewtools_color_primaryDark = 1969;
        public static final int viewtools_input_text_hint = 1970;
        public static final int viewtools_transparent = 1971;
        public static final int weekendColor = 1972;
        public static final int workdayColor = 1973;
        /**
         * The xesplayer_ colors span 1974 to 2001 and close the color class.
         */
        public static final int xesplayer_COLOR_00000000 = 1974;
        public static final int xesplayer_COLOR_10000000 = 1975;
        public static final int xesplayer_COLOR_10FFFFFF = 1976;
        public static final int xesplayer_COLOR_1AFFFFFF = 1977;
        public static final int xesplayer_COLOR_33000000 = 1978;
        public static final int xesplayer_COLOR_333333 = 1979;
        public static final int xesplayer_COLOR_40ffffff = 1980;
        public static final int xesplayer_COLOR_4DFFFFFF = 1981;
        public static final int xesplayer_COLOR_5084FE = 1982;
        public static final int xesplayer_COLOR_60ffffff = 1983;
        public static final int xesplayer_COLOR_70000000 = 1984;
        public static final int xesplayer_COLOR_8D929F = 1985;
        public static final int xesplayer_COLOR_CC000000 = 1986;
        public static final int xesplayer_COLOR_E5E5E5 = 1987;
        public static final int xesplayer_COLOR_F3F3F3 = 1988;
        public static final int xesplayer_COLOR_FAFAFA = 1989;
        public static final int xesplayer_COLOR_FF6F0C = 1990;
        public static final int xesplayer_COLOR_FFAA0A = 1991;
        public static final int xesplayer_COLOR_FFFFFF = 1992;
        public static final int xesplayer_COLOR_b3000000 = 1993;
        public static final int xesplayer_background_color = 1994;
        public static final int xesplayer_black = 1995;
        public static final int xesplayer_rabbit_selector_ffffff_f09000 = 1996;
        public static final int xesplayer_selector_0f1114_f09000 = 1997;
        public static final int xesplayer_selector_333333_ffaa0a = 1998;
        public static final int xesplayer_selector_ffffff_ffaa0a = 1999;
        public static final int xesplayer_theme_color = 2000;
        /**
         * Highest color value, 2001. Dimen continues the numbering at 0x07d2, which is 2002.
         */
        public static final int xesplayer_theme_color_translucent = 2001;
    
    }


    /**
     * Attribute constants in two runs. The first rises by one per line from 74 to 157. The second
     * runs from 625 to 1099, with a blank line between declarations; the blank lines have no
     * effect, and each declaration is one above the previous, 475 fields. The tail of many
     * styleable names matches a field here, but the numbers differ.
     */
    public static final class attr {
        /**
         * Jzb_layout_gravity (74) sorts first because of its capital J. It is distinct from
         * JzbLayout_Jzb_layout_gravity (10677) and attr.layout_gravity (825).
         */
        public static final int Jzb_layout_gravity = 74;
        public static final int actionBarDivider = 75;
        public static final int actionBarItemBackground = 76;
        public static final int actionBarPopupTheme = 77;
        public static final int actionBarSize = 78;
        public static final int actionBarSplitStyle = 79;
        public static final int actionBarStyle = 80;
        public static final int actionBarTabBarStyle = 81;
        public static final int actionBarTabStyle = 82;
        public static final int actionBarTabTextStyle = 83;
        public static final int actionBarTheme = 84;
        public static final int actionBarWidgetTheme = 85;
        public static final int actionButtonStyle = 86;
        public static final int actionDropDownStyle = 87;
        public static final int actionLayout = 88;
        public static final int actionMenuTextAppearance = 89;
        public static final int actionMenuTextColor = 90;
        public static final int actionModeBackground = 91;
        public static final int actionModeCloseButtonStyle = 92;
        public static final int actionModeCloseContentDescription = 93;
        public static final int actionModeCloseDrawable = 94;
        public static final int actionModeCopyDrawable = 95;
        public static final int actionModeCutDrawable = 96;
        public static final int actionModeFindDrawable = 97;
        public static final int actionModePasteDrawable = 98;
        public static final int actionModePopupWindowStyle = 99;
        public static final int actionModeSelectAllDrawable = 100;
        public static final int actionModeShareDrawable = 101;
        public static final int actionModeSplitBackground = 102;
        public static final int actionModeStyle = 103;
        public static final int actionModeTheme = 104;
        public static final int actionModeWebSearchDrawable = 105;
        public static final int actionOverflowButtonStyle = 106;
        public static final int actionOverflowMenuStyle = 107;
        public static final int actionProviderClass = 108;
        public static final int actionTextColorAlpha = 109;
        public static final int actionViewClass = 110;
        public static final int activityChooserViewStyle = 111;
        public static final int alertDialogButtonGroupStyle = 112;
        public static final int alertDialogCenterButtons = 113;
        public static final int alertDialogStyle = 114;
        public static final int alertDialogTheme = 115;
        /**
         * all_corner_radius (116) is unrelated to RoundImageView_all_corner_radius (0x2B91,
         * 11153).
         */
        public static final int all_corner_radius = 116;
        public static final int allowStacking = 117;
        /**
         * attr.alpha is 118, while ColorStateListItem_alpha is 0x27c7 (10183). Referencing the
         * wrong class yields a different int without any compile error.
         */
        public static final int alpha = 118;
        public static final int alphabeticModifiers = 119;
        public static final int altSrc = 120;
        public static final int animate_relativeTo = 121;
        public static final int animationMode = 122;
        public static final int appBarLayoutStyle = 123;
        public static final int applyMotionScene = 124;
        public static final int arcMode = 125;
        public static final int arcProgressColor = 126;
        public static final int arcStrokeColor = 127;
        public static final int arcStrokeWidth = 128;
        public static final int arrowHeadLength = 129;
        public static final int arrowShaftLength = 130;
        public static final int aspectRatioX = 131;
        public static final int aspectRatioY = 132;
        public static final int attributeName = 133;
        public static final int autoCompleteTextViewStyle = 134;
        public static final int autoSizeMaxTextSize = 135;
        public static final int autoSizeMinTextSize = 136;
        public static final int autoSizePresetSizes = 137;
        public static final int autoSizeStepGranularity = 138;
        public static final int autoSizeTextType = 139;
        public static final int autoTransition = 140;
        public static final int bGradient = 141;
        public static final int background = 142;
        public static final int backgroundColor = 143;
        public static final int backgroundInsetBottom = 144;
        public static final int backgroundInsetEnd = 145;
        public static final int backgroundInsetStart = 146;
        public static final int backgroundInsetTop = 147;
        public static final int backgroundOverlayColorAlpha = 148;
        public static final int backgroundSplit = 149;
        public static final int backgroundStacked = 150;
        public static final int backgroundTint = 151;
        public static final int backgroundTintMode = 152;
        public static final int badgeGravity = 153;
        public static final int badgeStyle = 154;
        public static final int badgeTextColor = 155;
        public static final int barLength = 156;
        /**
         * barrierAllowsGoneWidgets (157) is the last value of the first run. The second run starts
         * at height (625).
         */
        public static final int barrierAllowsGoneWidgets = 157;
    

        /**
         * height is 625, the first value of the second attr run.
         */
        public static final int height = 625;

        public static final int helperText = 626;

        public static final int helperTextEnabled = 627;

        public static final int helperTextTextAppearance = 628;

        public static final int helperTextTextColor = 629;

        public static final int hideAnimationBehavior = 630;

        public static final int hideMotionSpec = 631;

        public static final int hideOnContentScroll = 632;

        public static final int hideOnScroll = 633;

        public static final int hintAnimationEnabled = 634;

        public static final int hintEnabled = 635;

        public static final int hintTextAppearance = 636;

        public static final int hintTextColor = 637;

        /**
         * The hole constants take 638 to 643, the same six tails as CircleHoleView's 0x2777 to
         * 0x277c (10103 to 10108).
         */
        public static final int holeHCenter = 638;

        public static final int holeHeight = 639;

        public static final int holeLeft = 640;

        public static final int holeTop = 641;

        public static final int holeVCenter = 642;

        public static final int holeWidth = 643;

        public static final int homeAsUpIndicator = 644;

        public static final int homeLayout = 645;

        public static final int horizontalOffset = 646;

        public static final int hoveredFocusedTranslationZ = 647;

        public static final int icon = 648;

        public static final int iconEndPadding = 649;

        public static final int iconGravity = 650;

        public static final int iconPadding = 651;

        public static final int iconSize = 652;

        public static final int iconStartPadding = 653;

        public static final int iconTint = 654;

        public static final int iconTintMode = 655;

        public static final int iconifiedByDefault = 656;

        public static final int imageButtonStyle = 657;

        public static final int imageResource = 658;

        public static final int imageType = 659;

        public static final int img_border_color = 660;

        public static final int img_border_width = 661;

        public static final int indeterminateAnimationType = 662;

        public static final int indeterminateProgressStyle = 663;

        public static final int indicator = 664;

        public static final int indicatorColor = 665;

        public static final int indicatorDirectionCircular = 666;

        public static final int indicatorDirectionLinear = 667;

        public static final int indicatorInset = 668;

        public static final int indicatorSize = 669;

        public static final int indicator_color = 670;

        public static final int initialActivityCount = 671;

        public static final int inner_border_color = 672;

        public static final int inner_border_width = 673;

        public static final int insetForeground = 674;

        public static final int isAutoClearFocus = 675;

        public static final int isLightTheme = 676;

        public static final int isMaterialTheme = 677;

        public static final int isSolid = 678;

        public static final int is_circle = 679;

        public static final int is_cover_src = 680;

        /**
         * The isb_ fields run from 681 to 718 in the same order as VideoIndicatorSeekBar's
         * constants. Adding 10842 to any of these gives its styleable counterpart: 681 becomes
         * 11523.
         */
        public static final int isb_clear_default_padding = 681;

        public static final int isb_indicator_color = 682;

        public static final int isb_indicator_content_layout = 683;

        public static final int isb_indicator_text_color = 684;

        public static final int isb_indicator_text_size = 685;

        public static final int isb_indicator_top_content_layout = 686;

        public static final int isb_max = 687;

        public static final int isb_min = 688;

        public static final int isb_only_thumb_draggable = 689;

        public static final int isb_progress = 690;

        public static final int isb_progress_value_float = 691;

        public static final int isb_r2l = 692;

        public static final int isb_seek_smoothly = 693;

        public static final int isb_show_indicator = 694;

        public static final int isb_show_thumb_text = 695;

        public static final int isb_show_tick_marks_type = 696;

        public static final int isb_show_tick_texts = 697;

        public static final int isb_thumb_adjust_auto = 698;

        public static final int isb_thumb_color = 699;

        public static final int isb_thumb_drawable = 700;

        public static final int isb_thumb_size = 701;

        public static final int isb_thumb_text_color = 702;

        public static final int isb_tick_marks_color = 703;

        public static final int isb_tick_marks_drawable = 704;

        public static final int isb_tick_marks_ends_hide = 705;

        public static final int isb_tick_marks_size = 706;

        public static final int isb_tick_marks_swept_hide = 707;

        public static final int isb_tick_texts_array = 708;

        public static final int isb_tick_texts_color = 709;

        public static final int isb_tick_texts_size = 710;

        public static final int isb_tick_texts_typeface = 711;

        public static final int isb_ticks_count = 712;

        public static final int isb_track_background_color = 713;

        public static final int isb_track_background_size = 714;

        public static final int isb_track_progress_color = 715;

        public static final int isb_track_progress_size = 716;

        public static final int isb_track_rounded_corners = 717;

        public static final int isb_user_seekable = 718;

        public static final int itemBackground = 719;

        public static final int itemFillColor = 720;

        public static final int itemHorizontalPadding = 721;

        public static final int itemHorizontalTranslationEnabled = 722;

        public static final int itemIconPadding = 723;

        public static final int itemIconSize = 724;

        public static final int itemIconTint = 725;

        public static final int itemMaxLines = 726;

        public static final int itemPadding = 727;

        public static final int itemRippleColor = 728;

        public static final int itemShapeAppearance = 729;

        public static final int itemShapeAppearanceOverlay = 730;

        public static final int itemShapeFillColor = 731;

        public static final int itemShapeInsetBottom = 732;

        public static final int itemShapeInsetEnd = 733;

        public static final int itemShapeInsetStart = 734;

        public static final int itemShapeInsetTop = 735;

        public static final int itemSpacing = 736;

        public static final int itemStrokeColor = 737;

        public static final int itemStrokeWidth = 738;

        public static final int itemTextAppearance = 739;

        public static final int itemTextAppearanceActive = 740;

        public static final int itemTextAppearanceInactive = 741;

        public static final int itemTextColor = 742;

        public static final int keyPositionType = 743;

        public static final int keyboardIcon = 744;

        public static final int keylines = 745;

        /**
         * lStar is 746. ColorStateListItem_lStar is 0x27cb and ColorStateListItem_android_lStar is
         * 0x27ca.
         */
        public static final int lStar = 746;

        public static final int labelBehavior = 747;

        public static final int labelStyle = 748;

        public static final int labelVisibilityMode = 749;

        /**
         * The lableTitl_ fields (750 to 756) precede the lable_ fields (757 to 763), because 'T'
         * sorts before '_' in character order.
         */
        public static final int lableTitl_LineSpacingExtra = 750;

        public static final int lableTitl_LineSpacingMultiplier = 751;

        public static final int lableTitl_MarginStart = 752;

        public static final int lableTitl_MaxLines = 753;

        public static final int lableTitl_TextColor = 754;

        public static final int lableTitl_TextSize = 755;

        public static final int lableTitl_TextStyle = 756;

        public static final int lable_MarginTop = 757;

        public static final int lable_MinHeight = 758;

        public static final int lable_PaddingHor = 759;

        public static final int lable_PaddingVer = 760;

        public static final int lable_TextColor = 761;

        public static final int lable_TextSize = 762;

        public static final int lable_TextStyle = 763;

        public static final int lastBaselineToBottomHeight = 764;

        /**
         * attr.layout is an int field holding 765, not the nested class R2.layout. A reference
         * must spell out R2.attr.layout to reach this value.
         */
        public static final int layout = 765;

        public static final int layoutDescription = 766;

        public static final int layoutDuringTransition = 767;

        public static final int layoutManager = 768;

        public static final int layout_anchor = 769;

        public static final int layout_anchorGravity = 770;

        public static final int layout_behavior = 771;

        public static final int layout_collapseMode = 772;

        public static final int layout_collapseParallaxMultiplier = 773;

        /**
         * layout_constrainedHeight (774) is 10000 below Layout_layout_constrainedHeight (10774).
         * That offset changes once layout_constraintTag (805) appears, so it cannot be used to
         * translate every name.
         */
        public static final int layout_constrainedHeight = 774;

        public static final int layout_constrainedWidth = 775;

        public static final int layout_constraintBaseline_creator = 776;

        public static final int layout_constraintBaseline_toBaselineOf = 777;

        public static final int layout_constraintBottom_creator = 778;

        public static final int layout_constraintBottom_toBottomOf = 779;

        public static final int layout_constraintBottom_toTopOf = 780;

        public static final int layout_constraintCircle = 781;

        public static final int layout_constraintCircleAngle = 782;

        public static final int layout_constraintCircleRadius = 783;

        public static final int layout_constraintDimensionRatio = 784;

        public static final int layout_constraintEnd_toEndOf = 785;

        public static final int layout_constraintEnd_toStartOf = 786;

        public static final int layout_constraintGuide_begin = 787;

        public static final int layout_constraintGuide_end = 788;

        public static final int layout_constraintGuide_percent = 789;

        public static final int layout_constraintHeight_default = 790;

        public static final int layout_constraintHeight_max = 791;

        public static final int layout_constraintHeight_min = 792;

        public static final int layout_constraintHeight_percent = 793;

        public static final int layout_constraintHorizontal_bias = 794;

        public static final int layout_constraintHorizontal_chainStyle = 795;

        public static final int layout_constraintHorizontal_weight = 796;

        public static final int layout_constraintLeft_creator = 797;

        public static final int layout_constraintLeft_toLeftOf = 798;

        public static final int layout_constraintLeft_toRightOf = 799;

        public static final int layout_constraintRight_creator = 800;

        public static final int layout_constraintRight_toLeftOf = 801;

        public static final int layout_constraintRight_toRightOf = 802;

        public static final int layout_constraintStart_toEndOf = 803;

        public static final int layout_constraintStart_toStartOf = 804;

        /**
         * layout_constraintTag (805) has no Layout_ twin shown. From here on, the attr values sit
         * one higher relative to the Layout_ block: attr.layout_constraintTop_creator is 806,
         * Layout_layout_constraintTop_creator is 10805.
         */
        public static final int layout_constraintTag = 805;

        public static final int layout_constraintTop_creator = 806;

        public static final int layout_constraintTop_toBottomOf = 807;

        public static final int layout_constraintTop_toTopOf = 808;

        public static final int layout_constraintVertical_bias = 809;

        public static final int layout_constraintVertical_chainStyle = 810;

        public static final int layout_constraintVertical_weight = 811;

        public static final int layout_constraintWidth_default = 812;

        public static final int layout_constraintWidth_max = 813;

        public static final int layout_constraintWidth_min = 814;

        public static final int layout_constraintWidth_percent = 815;

        /**
         * layout_dodgeInsetEdges (816) adds a second shift. attr.layout_editor_absoluteX is 817
         * while Layout_layout_editor_absoluteX is 10815.
         */
        public static final int layout_dodgeInsetEdges = 816;

        public static final int layout_editor_absoluteX = 817;

        public static final int layout_editor_absoluteY = 818;

        public static final int layout_goneMarginBottom = 819;

        public static final int layout_goneMarginEnd = 820;

        public static final int layout_goneMarginLeft = 821;

        public static final int layout_goneMarginRight = 822;

        public static final int layout_goneMarginStart = 823;

        public static final int layout_goneMarginTop = 824;

        public static final int layout_gravity = 825;

        public static final int layout_insetEdge = 826;

        public static final int layout_keyline = 827;

        public static final int layout_optimizationLevel = 828;

        public static final int layout_scrollFlags = 829;

        public static final int layout_scrollInterpolator = 830;

        /**
         * layout_srlBackgroundColor (831) and layout_srlSpinnerStyle (832) are distinct from
         * SmartRefreshLayout_Layout's 0x2C11 (11281) and 0x2C12 (11282).
         */
        public static final int layout_srlBackgroundColor = 831;

        public static final int layout_srlSpinnerStyle = 832;

        public static final int leftBottom_corner_radius = 833;

        public static final int leftTop_corner_radius = 834;

        public static final int liftOnScroll = 835;

        public static final int liftOnScrollTargetViewId = 836;

        public static final int limitBoundsTo = 837;

        public static final int lineHeight = 838;

        public static final int lineSpacing = 839;

        public static final int linearProgressIndicatorStyle = 840;

        public static final int listChoiceBackgroundIndicator = 841;

        public static final int listChoiceIndicatorMultipleAnimated = 842;

        public static final int listChoiceIndicatorSingleAnimated = 843;

        public static final int listDividerAlertDialog = 844;

        public static final int listItemLayout = 845;

        public static final int listLayout = 846;

        public static final int listMenuViewStyle = 847;

        public static final int listPopupWindowStyle = 848;

        public static final int listPreferredItemHeight = 849;

        public static final int listPreferredItemHeightLarge = 850;

        public static final int listPreferredItemHeightSmall = 851;

        public static final int listPreferredItemPaddingEnd = 852;

        public static final int listPreferredItemPaddingLeft = 853;

        public static final int listPreferredItemPaddingRight = 854;

        public static final int listPreferredItemPaddingStart = 855;

        public static final int logo = 856;

        public static final int logoDescription = 857;

        public static final int lottieAnimationViewStyle = 858;

        /**
         * The lottie_ fields run from 859 to 875 in the same order as LottieAnimationView's
         * constants (10845 to 10861), a fixed difference of 9986 for this block only.
         */
        public static final int lottie_autoPlay = 859;

        public static final int lottie_cacheComposition = 860;

        public static final int lottie_colorFilter = 861;

        public static final int lottie_enableMergePathsForKitKatAndAbove = 862;

        public static final int lottie_fallbackRes = 863;

        public static final int lottie_fileName = 864;

        public static final int lottie_ignoreDisabledSystemAnimations = 865;

        public static final int lottie_imageAssetsFolder = 866;

        public static final int lottie_loop = 867;

        public static final int lottie_progress = 868;

        public static final int lottie_rawRes = 869;

        public static final int lottie_renderMode = 870;

        public static final int lottie_repeatCount = 871;

        public static final int lottie_repeatMode = 872;

        public static final int lottie_scale = 873;

        public static final int lottie_speed = 874;

        public static final int lottie_url = 875;

        public static final int mask_color = 876;

        public static final int materialAlertDialogBodyTextStyle = 877;

        public static final int materialAlertDialogTheme = 878;

        public static final int materialAlertDialogTitleIconStyle = 879;

        public static final int materialAlertDialogTitlePanelStyle = 880;

        public static final int materialAlertDialogTitleTextStyle = 881;

        public static final int materialButtonOutlinedStyle = 882;

        public static final int materialButtonStyle = 883;

        public static final int materialButtonToggleGroupStyle = 884;

        public static final int materialCalendarDay = 885;

        public static final int materialCalendarFullscreenTheme = 886;

        public static final int materialCalendarHeaderCancelButton = 887;

        public static final int materialCalendarHeaderConfirmButton = 888;

        public static final int materialCalendarHeaderDivider = 889;

        public static final int materialCalendarHeaderLayout = 890;

        public static final int materialCalendarHeaderSelection = 891;

        public static final int materialCalendarHeaderTitle = 892;

        public static final int materialCalendarHeaderToggleButton = 893;

        public static final int materialCalendarMonth = 894;

        public static final int materialCalendarMonthNavigationButton = 895;

        public static final int materialCalendarStyle = 896;

        public static final int materialCalendarTheme = 897;

        public static final int materialCalendarYearNavigationButton = 898;

        public static final int materialCardViewStyle = 899;

        public static final int materialCircleRadius = 900;

        public static final int materialClockStyle = 901;

        public static final int materialThemeOverlay = 902;

        public static final int materialTimePickerStyle = 903;

        public static final int materialTimePickerTheme = 904;

        public static final int max = 905;

        public static final int maxAcceleration = 906;

        public static final int maxActionInlineWidth = 907;

        public static final int maxButtonHeight = 908;

        public static final int maxCharacterCount = 909;

        public static final int maxHeight = 910;

        public static final int maxImageSize = 911;

        public static final int maxLines = 912;

        public static final int maxVelocity = 913;

        public static final int maxWidth = 914;

        public static final int measureWithLargestChild = 915;

        /**
         * attr.menu is an int (916), separate from both the nested class R2.menu and the
         * Toolbar_menu, NavigationBarView_menu and NavigationView_menu styleable constants.
         */
        public static final int menu = 916;

        public static final int menuGravity = 917;

        public static final int mhPrimaryColor = 918;

        public static final int mhShadowColor = 919;

        public static final int mhShadowRadius = 920;

        public static final int mhShowBezierWave = 921;

        public static final int minHeight = 922;

        public static final int minHideDelay = 923;

        public static final int minSeparation = 924;

        public static final int minTouchTargetSize = 925;

        public static final int minWidth = 926;

        public static final int mock_diagonalsColor = 927;

        public static final int mock_label = 928;

        public static final int mock_labelBackgroundColor = 929;

        public static final int mock_labelColor = 930;

        public static final int mock_showDiagonals = 931;

        public static final int mock_showLabel = 932;

        public static final int motionDebug = 933;

        public static final int motionDurationLong1 = 934;

        public static final int motionDurationLong2 = 935;

        public static final int motionDurationMedium1 = 936;

        public static final int motionDurationMedium2 = 937;

        public static final int motionDurationShort1 = 938;

        public static final int motionDurationShort2 = 939;

        public static final int motionEasingAccelerated = 940;

        public static final int motionEasingDecelerated = 941;

        public static final int motionEasingEmphasized = 942;

        public static final int motionEasingLinear = 943;

        public static final int motionEasingStandard = 944;

        public static final int motionInterpolator = 945;

        public static final int motionPath = 946;

        public static final int motionPathRotate = 947;

        /**
         * motionProgress (948) is one of four motionProgress numbers, alongside
         * KeyAttribute_motionProgress (10693), MotionLayout_motionProgress (0x2B22) and
         * PropertySet_motionProgress (0x2B72).
         */
        public static final int motionProgress = 948;

        public static final int motionStagger = 949;

        public static final int motionTarget = 950;

        public static final int motion_postLayoutCollision = 951;

        public static final int motion_triggerOnCollision = 952;

        public static final int moveWhenScrollAtTop = 953;

        public static final int msvPrimaryColor = 954;

        public static final int msvViewportHeight = 955;

        public static final int multiChoiceItemLayout = 956;

        public static final int navigationContentDescription = 957;

        public static final int navigationIcon = 958;

        public static final int navigationIconTint = 959;

        public static final int navigationMode = 960;

        public static final int navigationRailStyle = 961;

        public static final int navigationViewStyle = 962;

        public static final int nestedScrollFlags = 963;

        public static final int nestedScrollViewStyle = 964;

        public static final int nestedScrollable = 965;

        public static final int number = 966;

        public static final int numericModifiers = 967;

        public static final int onCross = 968;

        public static final int onHide = 969;

        public static final int onNegativeCross = 970;

        public static final int onPositiveCross = 971;

        public static final int onShow = 972;

        public static final int onTouchUp = 973;

        public static final int overlapAnchor = 974;

        public static final int overlay = 975;

        public static final int paddingBottomNoButtons = 976;

        public static final int paddingBottomSystemWindowInsets = 977;

        public static final int paddingEnd = 978;

        public static final int paddingLeftSystemWindowInsets = 979;

        public static final int paddingRightSystemWindowInsets = 980;

        public static final int paddingStart = 981;

        public static final int paddingTopNoTitle = 982;

        public static final int paddingTopSystemWindowInsets = 983;

        public static final int panelBackground = 984;

        public static final int panelMenuListTheme = 985;

        public static final int panelMenuListWidth = 986;

        public static final int passwordToggleContentDescription = 987;

        public static final int passwordToggleDrawable = 988;

        public static final int passwordToggleEnabled = 989;

        public static final int passwordToggleTint = 990;

        public static final int passwordToggleTintMode = 991;

        public static final int pathMotionArc = 992;

        public static final int path_percent = 993;

        public static final int percentHeight = 994;

        public static final int percentWidth = 995;

        public static final int percentX = 996;

        public static final int percentY = 997;

        public static final int perpendicularPath_percent = 998;

        public static final int phAccentColor = 999;

        public static final int phPrimaryColor = 1000;

        public static final int pivotAnchor = 1001;

        public static final int placeholderText = 1002;

        public static final int placeholderTextAppearance = 1003;

        public static final int placeholderTextColor = 1004;

        public static final int placeholder_emptyVisibility = 1005;

        public static final int popupMenuBackground = 1006;

        public static final int popupMenuStyle = 1007;

        public static final int popupTheme = 1008;

        public static final int popupWindowStyle = 1009;

        public static final int prefixText = 1010;

        public static final int prefixTextAppearance = 1011;

        public static final int prefixTextColor = 1012;

        public static final int preserveIconSpacing = 1013;

        public static final int pressedTranslationZ = 1014;

        public static final int progressBarPadding = 1015;

        public static final int progressBarStyle = 1016;

        public static final int progressTextColor = 1017;

        public static final int progressTextShow = 1018;

        public static final int progressTextSize = 1019;

        public static final int queryBackground = 1020;

        public static final int queryHint = 1021;

        public static final int queryPatterns = 1022;

        public static final int radioButtonStyle = 1023;

        /**
         * attr.radius (1024) is separate from MaterialLoadingView_radius (0x2ADA, 10970).
         */
        public static final int radius = 1024;

        public static final int rangeFillColor = 1025;

        public static final int ratingBarStyle = 1026;

        public static final int ratingBarStyleIndicator = 1027;

        public static final int ratingBarStyleSmall = 1028;

        public static final int rectHCenter = 1029;

        public static final int rectHeight = 1030;

        public static final int rectLeft = 1031;

        public static final int rectTop = 1032;

        public static final int rectVCenter = 1033;

        public static final int rectWidth = 1034;

        public static final int recyclerViewStyle = 1035;

        public static final int region_heightLessThan = 1036;

        public static final int region_heightMoreThan = 1037;

        public static final int region_widthLessThan = 1038;

        public static final int region_widthMoreThan = 1039;

        public static final int reverseLayout = 1040;

        public static final int rightBottom_corner_radius = 1041;

        public static final int rightTop_corner_radius = 1042;

        public static final int rippleColor = 1043;

        public static final int round = 1044;

        public static final int roundPercent = 1045;

        public static final int saturation = 1046;

        public static final int scrimAnimationDuration = 1047;

        public static final int scrimBackground = 1048;

        public static final int scrimVisibleHeightTrigger = 1049;

        public static final int searchHintIcon = 1050;

        public static final int searchIcon = 1051;

        public static final int searchViewStyle = 1052;

        public static final int seekBarStyle = 1053;

        public static final int selectableItemBackground = 1054;

        public static final int selectableItemBackgroundBorderless = 1055;

        public static final int selectionRequired = 1056;

        public static final int selectorSize = 1057;

        public static final int shadowColor = 1058;

        public static final int shadowDx = 1059;

        public static final int shadowDy = 1060;

        public static final int shadowMargin = 1061;

        public static final int shadowMarginBottom = 1062;

        public static final int shadowMarginLeft = 1063;

        public static final int shadowMarginRight = 1064;

        public static final int shadowMarginTop = 1065;

        public static final int shadowRadius = 1066;

        /**
         * shapeAppearance (1067) and shapeAppearanceOverlay (1070) are not adjacent here, because
         * the LargeComponent and MediumComponent names sort between them. The styleable pairs, by
         * contrast, sit one apart.
         */
        public static final int shapeAppearance = 1067;

        public static final int shapeAppearanceLargeComponent = 1068;

        public static final int shapeAppearanceMediumComponent = 1069;

        public static final int shapeAppearanceOverlay = 1070;

        public static final int shapeAppearanceSmallComponent = 1071;

        public static final int shhDropHeight = 1072;

        public static final int shhEnableFadeAnimation = 1073;

        public static final int shhLineWidth = 1074;

        public static final int shhText = 1075;

        public static final int shortcutMatchRequired = 1076;

        public static final int showAnimationBehavior = 1077;

        public static final int showAsAction = 1078;

        public static final int showDelay = 1079;

        public static final int showDividers = 1080;

        public static final int showMotionSpec = 1081;

        public static final int showPaths = 1082;

        public static final int showText = 1083;

        public static final int showTitle = 1084;

        public static final int shrinkMotionSpec = 1085;

        public static final int singleChoiceItemLayout = 1086;

        public static final int singleLine = 1087;

        public static final int singleSelection = 1088;

        public static final int sizePercent = 1089;

        public static final int sliderStyle = 1090;

        public static final int snackbarButtonStyle = 1091;

        public static final int snackbarStyle = 1092;

        public static final int snackbarTextViewStyle = 1093;

        public static final int solidColor = 1094;

        public static final int spanCount = 1095;

        public static final int spinBars = 1096;

        public static final int spinnerDropDownItemStyle = 1097;

        public static final int spinnerStyle = 1098;

        /**
         * splitTrack (1099) is the highest attr value shown. SwitchCompat_splitTrack (11317) is
         * its styleable counterpart with an unrelated number.
         */
        public static final int splitTrack = 1099;

    
    }
}
