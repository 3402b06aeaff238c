package com.elbevio.quadelix.viewtools;

/**
 * Holder for named int constants, grouped by nested class. Every field here is a static final int
 * with a constant initializer, so Java treats it as a compile-time constant. Code that reads one
 * has the number copied into its own class file at compile time. If a value here changes, every
 * class that uses it must be recompiled, or it keeps the old number. The same rule lets these
 * fields serve as case labels in a switch statement.
 */
public final class R2 {

  /**
   * Names in this table are in strict character-code order, so upper case sorts before '_' and '_'
   * sorts before lower case. For example, "borderWidth" precedes "border_color", which precedes
   * "borderlessButtonStyle". Values rise by exactly one per entry, in that order, from 0x0089 to
   * 0x0259. That gives 0x0259 - 0x0089 + 1 = 465 entries, with no gaps and no repeats. Because
   * value follows position, adding or removing a name anywhere shifts the value of every later
   * name by one. Any stored or inlined copy of a shifted value would then point at the wrong name.
   * Keep each value unique within this class. Two names sharing a number could not be told apart
   * by value, in a switch or a lookup.
   */
  public static final class attr {

    /**
     * First and lowest value in the table. Any newly added name that sorts before this one takes
     * 0x0089 or a lower number, and every value below it changes.
     */
    public static final int autoSizePresetSizes=0x0089;

    public static final int autoSizeStepGranularity=0x008a;

    public static final int autoSizeTextType=0x008b;

    public static final int autoTransition=0x008c;

    public static final int bGradient=0x008d;

    /**
     * "background" and the names starting "background" below are separate fields with separate
     * values. Sharing a prefix links nothing: each is looked up only by its exact name.
     */
    public static final int background=0x008e;

    public static final int backgroundColor=0x008f;

    public static final int backgroundInsetBottom=0x0090;

    public static final int backgroundInsetEnd=0x0091;

    public static final int backgroundInsetStart=0x0092;

    public static final int backgroundInsetTop=0x0093;

    public static final int backgroundOverlayColorAlpha=0x0094;

    public static final int backgroundSplit=0x0095;

    public static final int backgroundStacked=0x0096;

    public static final int backgroundTint=0x0097;

    public static final int backgroundTintMode=0x0098;

    public static final int badgeGravity=0x0099;

    public static final int badgeStyle=0x009a;

    public static final int badgeTextColor=0x009b;

    public static final int barLength=0x009c;

    public static final int barrierAllowsGoneWidgets=0x009d;

    public static final int barrierDirection=0x009e;

    public static final int barrierMargin=0x009f;

    /**
     * Names with a lower-case prefix and an underscore sort in with the rest by character code,
     * not as a separate block. For example, "bcm_vp_themeColor" (0x00b9) comes before
     * "bcmpt_radius" (0x00ba) because '_' sorts before 'p'.
     */
    public static final int bcm_circleBorderColor=0x00a0;

    public static final int bcm_circleBorderWidth=0x00a1;

    public static final int bcm_circleOuterRadius=0x00a2;

    public static final int bcm_innerPieColor=0x00a3;

    public static final int bcm_innerPieMaxProgress=0x00a4;

    public static final int bcm_innerPieProgress=0x00a5;

    public static final int bcm_innerPieStartingAngle=0x00a6;

    public static final int bcm_ulv_src1=0x00a7;

    public static final int bcm_ulv_src2=0x00a8;

    public static final int bcm_ulv_src3=0x00a9;

    public static final int bcm_vp_autoFullscreen=0x00aa;

    public static final int bcm_vp_autoPlay=0x00ab;

    public static final int bcm_vp_bottomText=0x00ac;

    public static final int bcm_vp_customLabelText=0x00ad;

    public static final int bcm_vp_disableControls=0x00ae;

    public static final int bcm_vp_hideControlsOnPlay=0x00af;

    public static final int bcm_vp_leftAction=0x00b0;

    public static final int bcm_vp_loop=0x00b1;

    public static final int bcm_vp_pauseDrawable=0x00b2;

    public static final int bcm_vp_playDrawable=0x00b3;

    public static final int bcm_vp_restartDrawable=0x00b4;

    public static final int bcm_vp_retryText=0x00b5;

    public static final int bcm_vp_rightAction=0x00b6;

    public static final int bcm_vp_source=0x00b7;

    public static final int bcm_vp_submitText=0x00b8;

    public static final int bcm_vp_themeColor=0x00b9;

    public static final int bcmpt_radius=0x00ba;

    public static final int bcmpt_shadowAlpha=0x00bb;

    public static final int behavior_autoHide=0x00bc;

    public static final int behavior_autoShrink=0x00bd;

    public static final int behavior_draggable=0x00be;

    public static final int behavior_expandedOffset=0x00bf;

    public static final int behavior_fitToContents=0x00c0;

    public static final int behavior_halfExpandedRatio=0x00c1;

    public static final int behavior_hideable=0x00c2;

    public static final int behavior_overlapTop=0x00c3;

    public static final int behavior_peekHeight=0x00c4;

    public static final int behavior_saveFlags=0x00c5;

    public static final int behavior_skipCollapsed=0x00c6;

    public static final int bg_alpha=0x00c7;

    public static final int bg_transparent=0x00c8;

    public static final int borderRadius=0x00c9;

    /**
     * Close spellings are distinct constants with distinct values. "borderWidth" is 0x00ca and
     * "border_width" is 0x00cc. Using one where the other was meant compiles without error but
     * yields a different number.
     */
    public static final int borderWidth=0x00ca;

    public static final int border_color=0x00cb;

    public static final int border_width=0x00cc;

    public static final int borderlessButtonStyle=0x00cd;

    public static final int bottomAppBarStyle=0x00ce;

    public static final int bottomLeftRightCorner=0x00cf;

    public static final int bottomNavigationStyle=0x00d0;

    public static final int bottomSheetDialogTheme=0x00d1;

    public static final int bottomSheetStyle=0x00d2;

    public static final int boxBackgroundColor=0x00d3;

    public static final int boxBackgroundMode=0x00d4;

    public static final int boxCollapsedPaddingTop=0x00d5;

    public static final int boxCornerRadiusBottomEnd=0x00d6;

    public static final int boxCornerRadiusBottomStart=0x00d7;

    public static final int boxCornerRadiusTopEnd=0x00d8;

    public static final int boxCornerRadiusTopStart=0x00d9;

    public static final int boxStrokeColor=0x00da;

    public static final int boxStrokeErrorColor=0x00db;

    public static final int boxStrokeWidth=0x00dc;

    public static final int boxStrokeWidthFocused=0x00dd;

    public static final int brightness=0x00de;

    public static final int buttonBarButtonStyle=0x00df;

    public static final int buttonBarNegativeButtonStyle=0x00e0;

    public static final int buttonBarNeutralButtonStyle=0x00e1;

    public static final int buttonBarPositiveButtonStyle=0x00e2;

    public static final int buttonBarStyle=0x00e3;

    public static final int buttonCompat=0x00e4;

    public static final int buttonGravity=0x00e5;

    public static final int buttonIconDimen=0x00e6;

    public static final int buttonPanelSideLayout=0x00e7;

    public static final int buttonStyle=0x00e8;

    public static final int buttonStyleSmall=0x00e9;

    public static final int buttonTint=0x00ea;

    public static final int buttonTintMode=0x00eb;

    public static final int cardBackgroundColor=0x00ec;

    public static final int cardCornerRadius=0x00ed;

    public static final int cardElevation=0x00ee;

    public static final int cardForegroundColor=0x00ef;

    public static final int cardMaxElevation=0x00f0;

    public static final int cardPreventCornerOverlap=0x00f1;

    public static final int cardUseCompatPadding=0x00f2;

    public static final int cardViewStyle=0x00f3;

    public static final int cb_allMonthSixLine=0x00f4;

    public static final int cb_animationDuration=0x00f5;

    public static final int cb_autoPagerChrome=0x00f6;

    public static final int cb_calendarBackground=0x00f7;

    public static final int cb_calendarHeight=0x00f8;

    public static final int cb_calendarItemHeight=0x00f9;

    public static final int cb_conflictCheckedBackground=0x00fa;

    public static final int cb_conflictCheckedSolarTextColor=0x00fb;

    public static final int cb_conflictPoint=0x00fc;

    public static final int cb_conflictWarning=0x00fd;

    public static final int cb_defaultCalendar=0x00fe;

    /**
     * The run crosses from 0x00ff to 0x0100 here with no break. The fields are ints, so there is
     * no one-byte limit and no wrap to zero. Code that packs these values into a byte would lose
     * the high bits from this point on.
     */
    public static final int cb_defaultCheckedBackground=0x00ff;

    /**
     * From here on every value needs more than eight bits. The largest, 0x0259, is 601 in decimal.
     */
    public static final int cb_defaultCheckedHoliday=0x0100;

    public static final int cb_defaultCheckedHolidayTextColor=0x0101;

    public static final int cb_defaultCheckedLunarTextColor=0x0102;

    public static final int cb_defaultCheckedPoint=0x0103;

    public static final int cb_defaultCheckedSolarTextColor=0x0104;

    public static final int cb_defaultCheckedWorkday=0x0105;

    public static final int cb_defaultCheckedWorkdayTextColor=0x0106;

    public static final int cb_defaultUnCheckedHoliday=0x0107;

    public static final int cb_defaultUnCheckedHolidayTextColor=0x0108;

    public static final int cb_defaultUnCheckedLunarTextColor=0x0109;

    public static final int cb_defaultUnCheckedPoint=0x010a;

    public static final int cb_defaultUnCheckedSolarTextColor=0x010b;

    public static final int cb_defaultUnCheckedWorkday=0x010c;

    public static final int cb_defaultUnCheckedWorkdayTextColor=0x010d;

    public static final int cb_disabledAlphaColor=0x010e;

    public static final int cb_disabledColor=0x010f;

    public static final int cb_disabledString=0x0110;

    public static final int cb_firstDayOfWeek=0x0111;

    public static final int cb_holidayText=0x0112;

    public static final int cb_holidayWorkdayDistance=0x0113;

    public static final int cb_holidayWorkdayLocation=0x0114;

    public static final int cb_holidayWorkdayTextBold=0x0115;

    public static final int cb_holidayWorkdayTextSize=0x0116;

    public static final int cb_lastNextMonthClickEnable=0x0117;

    public static final int cb_lastNextMothAlphaColor=0x0118;

    public static final int cb_lunarDistance=0x0119;

    public static final int cb_lunarTextBold=0x011a;

    public static final int cb_lunarTextSize=0x011b;

    public static final int cb_numberBackgroundAlphaColor=0x011c;

    public static final int cb_numberBackgroundTextColor=0x011d;

    public static final int cb_numberBackgroundTextSize=0x011e;

    public static final int cb_paddingBottom=0x011f;

    public static final int cb_paddingLeft=0x0120;

    public static final int cb_paddingRight=0x0121;

    public static final int cb_paddingTop=0x0122;

    public static final int cb_pointDistance=0x0123;

    public static final int cb_pointLocation=0x0124;

    public static final int cb_pointSize=0x0125;

    public static final int cb_showHoliday=0x0126;

    public static final int cb_showLunar=0x0127;

    public static final int cb_showNumberBackground=0x0128;

    public static final int cb_solarTextBold=0x0129;

    public static final int cb_solarTextFontFamily=0x012a;

    public static final int cb_solarTextSize=0x012b;

    public static final int cb_stretchCalendarEnable=0x012c;

    public static final int cb_stretchCalendarHeight=0x012d;

    public static final int cb_stretchTextBold=0x012e;

    public static final int cb_stretchTextColor=0x012f;

    public static final int cb_stretchTextDistance=0x0130;

    public static final int cb_stretchTextSize=0x0131;

    public static final int cb_todayCheckedBackground=0x0132;

    public static final int cb_todayCheckedHoliday=0x0133;

    public static final int cb_todayCheckedHolidayTextColor=0x0134;

    public static final int cb_todayCheckedLunarTextColor=0x0135;

    public static final int cb_todayCheckedPoint=0x0136;

    public static final int cb_todayCheckedSolarTextColor=0x0137;

    public static final int cb_todayCheckedWorkday=0x0138;

    public static final int cb_todayCheckedWorkdayTextColor=0x0139;

    public static final int cb_todayUnCheckedHoliday=0x013a;

    public static final int cb_todayUnCheckedHolidayTextColor=0x013b;

    public static final int cb_todayUnCheckedLunarTextColor=0x013c;

    public static final int cb_todayUnCheckedPoint=0x013d;

    public static final int cb_todayUnCheckedSolarTextColor=0x013e;

    public static final int cb_todayUnCheckedWorkday=0x013f;

    public static final int cb_todayUnCheckedWorkdayTextColor=0x0140;

    public static final int cb_workdayText=0x0141;

    /**
     * This ends the long "cb_" run, which spans 0x00f4 through 0x0141, or 78 consecutive values.
     * The next name continues the count at 0x0142.
     */
    public static final int chainUseRtl=0x0142;

    public static final int checkMarkCompat=0x0143;

    public static final int checkMarkTint=0x0144;

    public static final int checkMarkTintMode=0x0145;

    public static final int checkboxStyle=0x0146;

    public static final int checkedButton=0x0147;

    public static final int checkedChip=0x0148;

    public static final int checkedIcon=0x0149;

    public static final int checkedIconEnabled=0x014a;

    public static final int checkedIconMargin=0x014b;

    public static final int checkedIconSize=0x014c;

    public static final int checkedIconTint=0x014d;

    public static final int checkedIconVisible=0x014e;

    public static final int checkedTextViewStyle=0x014f;

    public static final int chipBackgroundColor=0x0150;

    public static final int chipCornerRadius=0x0151;

    public static final int chipEndPadding=0x0152;

    public static final int chipGroupStyle=0x0153;

    public static final int chipIcon=0x0154;

    public static final int chipIconEnabled=0x0155;

    public static final int chipIconSize=0x0156;

    public static final int chipIconTint=0x0157;

    public static final int chipIconVisible=0x0158;

    public static final int chipMinHeight=0x0159;

    public static final int chipMinTouchTargetSize=0x015a;

    public static final int chipSpacing=0x015b;

    public static final int chipSpacingHorizontal=0x015c;

    public static final int chipSpacingVertical=0x015d;

    public static final int chipStandaloneStyle=0x015e;

    public static final int chipStartPadding=0x015f;

    public static final int chipStrokeColor=0x0160;

    public static final int chipStrokeWidth=0x0161;

    public static final int chipStyle=0x0162;

    public static final int chipSurfaceColor=0x0163;

    public static final int circleColor=0x0164;

    public static final int circleRadius=0x0165;

    public static final int circleWidth=0x0166;

    public static final int circularProgressIndicatorStyle=0x0167;

    public static final int civ_border_color=0x0168;

    public static final int civ_border_overlay=0x0169;

    public static final int civ_border_width=0x016a;

    public static final int civ_circle_background_color=0x016b;

    public static final int clickAction=0x016c;

    public static final int clockFaceBackgroundColor=0x016d;

    public static final int clockHandColor=0x016e;

    public static final int clockIcon=0x016f;

    public static final int clockNumberTextColor=0x0170;

    public static final int closeIcon=0x0171;

    public static final int closeIconEnabled=0x0172;

    public static final int closeIconEndPadding=0x0173;

    public static final int closeIconSize=0x0174;

    public static final int closeIconStartPadding=0x0175;

    public static final int closeIconTint=0x0176;

    public static final int closeIconVisible=0x0177;

    public static final int closeItemLayout=0x0178;

    public static final int collapseContentDescription=0x0179;

    public static final int collapseIcon=0x017a;

    public static final int collapsedSize=0x017b;

    public static final int collapsedTitleGravity=0x017c;

    public static final int collapsedTitleTextAppearance=0x017d;

    public static final int collapsingToolbarLayoutStyle=0x017e;

    public static final int color=0x017f;

    public static final int colorAccent=0x0180;

    public static final int colorBackgroundFloating=0x0181;

    public static final int colorButtonNormal=0x0182;

    public static final int colorControlActivated=0x0183;

    public static final int colorControlHighlight=0x0184;

    public static final int colorControlNormal=0x0185;

    public static final int colorError=0x0186;

    public static final int colorOnBackground=0x0187;

    public static final int colorOnError=0x0188;

    public static final int colorOnPrimary=0x0189;

    public static final int colorOnPrimarySurface=0x018a;

    public static final int colorOnSecondary=0x018b;

    public static final int colorOnSurface=0x018c;

    public static final int colorPrimary=0x018d;

    public static final int colorPrimaryDark=0x018e;

    public static final int colorPrimarySurface=0x018f;

    public static final int colorPrimaryVariant=0x0190;

    public static final int colorSecondary=0x0191;

    public static final int colorSecondaryVariant=0x0192;

    public static final int colorSurface=0x0193;

    public static final int colorSwitchThumbNormal=0x0194;

    public static final int commitIcon=0x0195;

    public static final int constraintSet=0x0196;

    public static final int constraintSetEnd=0x0197;

    public static final int constraintSetStart=0x0198;

    /**
     * Names containing '_' sort after their upper-case neighbours and before lower-case ones. So
     * "constraint_referenced_ids" (0x0199) follows "constraintSetStart" (0x0198), and
     * "constraints" (0x019b) comes after both underscored names.
     */
    public static final int constraint_referenced_ids=0x0199;

    public static final int constraint_referenced_tags=0x019a;

    public static final int constraints=0x019b;

    public static final int content=0x019c;

    public static final int contentDescription=0x019d;

    public static final int contentInsetEnd=0x019e;

    public static final int contentInsetEndWithActions=0x019f;

    public static final int contentInsetLeft=0x01a0;

    public static final int contentInsetRight=0x01a1;

    public static final int contentInsetStart=0x01a2;

    public static final int contentInsetStartWithNavigation=0x01a3;

    public static final int contentPadding=0x01a4;

    public static final int contentPaddingBottom=0x01a5;

    public static final int contentPaddingEnd=0x01a6;

    public static final int contentPaddingLeft=0x01a7;

    public static final int contentPaddingRight=0x01a8;

    public static final int contentPaddingStart=0x01a9;

    public static final int contentPaddingTop=0x01aa;

    public static final int contentScrim=0x01ab;

    public static final int contrast=0x01ac;

    public static final int controlBackground=0x01ad;

    public static final int coordinatorLayoutStyle=0x01ae;

    public static final int cornerFamily=0x01af;

    public static final int cornerFamilyBottomLeft=0x01b0;

    public static final int cornerFamilyBottomRight=0x01b1;

    public static final int cornerFamilyTopLeft=0x01b2;

    public static final int cornerFamilyTopRight=0x01b3;

    /**
     * "cornerRadius" (0x01b4), "corner_radius" (0x01c0) and "corner_radius_all" (0x01c1) are three
     * different constants, twelve and thirteen values apart. They are not aliases of one another.
     */
    public static final int cornerRadius=0x01b4;

    public static final int cornerRadiusBL=0x01b5;

    public static final int cornerRadiusBR=0x01b6;

    public static final int cornerRadiusTL=0x01b7;

    public static final int cornerRadiusTR=0x01b8;

    public static final int cornerSize=0x01b9;

    public static final int cornerSizeBottomLeft=0x01ba;

    public static final int cornerSizeBottomRight=0x01bb;

    public static final int cornerSizeTopLeft=0x01bc;

    public static final int cornerSizeTopRight=0x01bd;

    public static final int corner_bottom_left_radius=0x01be;

    public static final int corner_bottom_right_radius=0x01bf;

    public static final int corner_radius=0x01c0;

    public static final int corner_radius_all=0x01c1;

    public static final int corner_top_left_radius=0x01c2;

    public static final int corner_top_right_radius=0x01c3;

    /**
     * "count_down_text_color" sorts before "counterEnabled" because '_' comes before 'e'. This
     * puts it at 0x01c4, directly ahead of the "counter" group.
     */
    public static final int count_down_text_color=0x01c4;

    public static final int counterEnabled=0x01c5;

    public static final int counterMaxLength=0x01c6;

    public static final int counterOverflowTextAppearance=0x01c7;

    public static final int counterOverflowTextColor=0x01c8;

    public static final int counterTextAppearance=0x01c9;

    public static final int counterTextColor=0x01ca;

    public static final int crossfade=0x01cb;

    public static final int currentState=0x01cc;

    public static final int curveFit=0x01cd;

    public static final int customBoolean=0x01ce;

    public static final int customColorDrawableValue=0x01cf;

    public static final int customColorValue=0x01d0;

    public static final int customDimension=0x01d1;

    public static final int customFloatValue=0x01d2;

    public static final int customGap=0x01d3;

    public static final int customIntegerValue=0x01d4;

    public static final int customNavigationLayout=0x01d5;

    public static final int customPixelDimension=0x01d6;

    public static final int customStringValue=0x01d7;

    public static final int dayInvalidStyle=0x01d8;

    public static final int daySelectedStyle=0x01d9;

    public static final int dayStyle=0x01da;

    public static final int dayTodayStyle=0x01db;

    public static final int defaultDuration=0x01dc;

    public static final int defaultQueryHint=0x01dd;

    public static final int defaultState=0x01de;

    public static final int deltaPolarAngle=0x01df;

    public static final int deltaPolarRadius=0x01e0;

    public static final int deriveConstraintsFrom=0x01e1;

    public static final int dhDrawable1=0x01e2;

    public static final int dhDrawable2=0x01e3;

    public static final int dhDrawable3=0x01e4;

    public static final int dialogCornerRadius=0x01e5;

    public static final int dialogPreferredPadding=0x01e6;

    public static final int dialogTheme=0x01e7;

    public static final int displayOptions=0x01e8;

    public static final int divider=0x01e9;

    public static final int dividerHorizontal=0x01ea;

    public static final int dividerPadding=0x01eb;

    public static final int dividerVertical=0x01ec;

    public static final int dragDirection=0x01ed;

    public static final int dragScale=0x01ee;

    public static final int dragThreshold=0x01ef;

    public static final int drawPath=0x01f0;

    public static final int drawableBottomCompat=0x01f1;

    public static final int drawableEndCompat=0x01f2;

    public static final int drawableLeftCompat=0x01f3;

    public static final int drawableRightCompat=0x01f4;

    public static final int drawableSize=0x01f5;

    public static final int drawableSlimTint=0x01f6;

    public static final int drawableSlimTintMode=0x01f7;

    public static final int drawableStartCompat=0x01f8;

    public static final int drawableTint=0x01f9;

    public static final int drawableTintMode=0x01fa;

    public static final int drawableTopCompat=0x01fb;

    public static final int drawerArrowStyle=0x01fc;

    public static final int dropDownListViewStyle=0x01fd;

    public static final int dropdownListPreferredItemHeight=0x01fe;

    /**
     * A short generic name like "duration" or "color" (0x017f) is an ordinary entry in the
     * sequence. Its value depends only on where it falls alphabetically.
     */
    public static final int duration=0x01ff;

    public static final int editTextBackground=0x0200;

    public static final int editTextColor=0x0201;

    public static final int editTextStyle=0x0202;

    public static final int elevation=0x0203;

    public static final int elevationOverlayColor=0x0204;

    public static final int elevationOverlayEnabled=0x0205;

    public static final int emojiCompatEnabled=0x0206;

    public static final int emptyVisibility=0x0207;

    public static final int enableEdgeToEdge=0x0208;

    public static final int endIconCheckable=0x0209;

    public static final int endIconContentDescription=0x020a;

    public static final int endIconDrawable=0x020b;

    public static final int endIconMode=0x020c;

    public static final int endIconTint=0x020d;

    public static final int endIconTintMode=0x020e;

    public static final int enforceMaterialTheme=0x020f;

    public static final int enforceTextAppearance=0x0210;

    public static final int ensureMinTouchTargetSize=0x0211;

    public static final int errorContentDescription=0x0212;

    public static final int errorEnabled=0x0213;

    public static final int errorIconDrawable=0x0214;

    public static final int errorIconTint=0x0215;

    public static final int errorIconTintMode=0x0216;

    public static final int errorTextAppearance=0x0217;

    public static final int errorTextColor=0x0218;

    public static final int expandActivityOverflowButtonDrawable=0x0219;

    public static final int expanded=0x021a;

    public static final int expandedHintEnabled=0x021b;

    public static final int expandedTitleGravity=0x021c;

    public static final int expandedTitleMargin=0x021d;

    public static final int expandedTitleMarginBottom=0x021e;

    public static final int expandedTitleMarginEnd=0x021f;

    public static final int expandedTitleMarginStart=0x0220;

    public static final int expandedTitleMarginTop=0x0221;

    public static final int expandedTitleTextAppearance=0x0222;

    public static final int extendMotionSpec=0x0223;

    public static final int extendedFloatingActionButtonStyle=0x0224;

    public static final int extraMultilineHeightEnabled=0x0225;

    public static final int fabAlignmentMode=0x0226;

    public static final int fabAnimationMode=0x0227;

    public static final int fabCradleMargin=0x0228;

    public static final int fabCradleRoundedCornerRadius=0x0229;

    public static final int fabCradleVerticalOffset=0x022a;

    public static final int fabCustomSize=0x022b;

    public static final int fabSize=0x022c;

    public static final int fastScrollEnabled=0x022d;

    public static final int fastScrollHorizontalThumbDrawable=0x022e;

    public static final int fastScrollHorizontalTrackDrawable=0x022f;

    public static final int fastScrollVerticalThumbDrawable=0x0230;

    public static final int fastScrollVerticalTrackDrawable=0x0231;

    public static final int fghBackColor=0x0232;

    public static final int fghBallSpeed=0x0233;

    public static final int fghBlockHorizontalNum=0x0234;

    public static final int fghLeftColor=0x0235;

    public static final int fghMaskTextBottom=0x0236;

    public static final int fghMaskTextSizeBottom=0x0237;

    public static final int fghMaskTextSizeTop=0x0238;

    public static final int fghMaskTextTop=0x0239;

    public static final int fghMaskTextTopPull=0x023a;

    public static final int fghMaskTextTopRelease=0x023b;

    public static final int fghMiddleColor=0x023c;

    public static final int fghRightColor=0x023d;

    public static final int fghTextGameOver=0x023e;

    public static final int fghTextLoading=0x023f;

    public static final int fghTextLoadingFailed=0x0240;

    public static final int fghTextLoadingFinished=0x0241;

    public static final int filletImageRadius=0x0242;

    public static final int firstBaselineToTopHeight=0x0243;

    public static final int fixAspectRatio=0x0244;

    public static final int floatingActionButtonStyle=0x0245;

    public static final int flow_firstHorizontalBias=0x0246;

    public static final int flow_firstHorizontalStyle=0x0247;

    public static final int flow_firstVerticalBias=0x0248;

    public static final int flow_firstVerticalStyle=0x0249;

    public static final int flow_horizontalAlign=0x024a;

    public static final int flow_horizontalBias=0x024b;

    public static final int flow_horizontalGap=0x024c;

    public static final int flow_horizontalStyle=0x024d;

    public static final int flow_lastHorizontalBias=0x024e;

    public static final int flow_lastHorizontalStyle=0x024f;

    public static final int flow_lastVerticalBias=0x0250;

    public static final int flow_lastVerticalStyle=0x0251;

    public static final int flow_maxElementsWrap=0x0252;

    public static final int flow_padding=0x0253;

    public static final int flow_verticalAlign=0x0254;

    public static final int flow_verticalBias=0x0255;

    public static final int flow_verticalGap=0x0256;

    public static final int flow_verticalStyle=0x0257;

    public static final int flow_wrapMode=0x0258;

    /**
     * Last and highest value in the table. A name added after this one in sort order takes 0x025a
     * without shifting any existing value. That is the only place an addition leaves the current
     * numbers unchanged.
     */
    public static final int followTextColor=0x0259;
  }
}
