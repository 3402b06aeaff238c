package com.elbevio.app.hd.basecommon;

/**
 * Holds only int constants, so it is final with no instance state. Every field is static final
 * with a constant initializer, which makes each one a compile-time constant. Such constants can
 * appear in annotation values and switch case labels, where a plain static field cannot.
 */
public final class R2 {
  /**
   * Names follow the pattern Owner_attribute, grouped by the owner before the first underscore.
   * Members with an android_ segment, such as ActionBarLayout_android_layout_gravity, keep that
   * segment in the middle of the name. Callers look fields up by these exact names, so renaming
   * one breaks every reference to it.
   */
  public static final class styleable {
    /**
     * The file lists fields alphabetically by name, but the numbers were not assigned in that
     * order. Do not infer a field's value from its position, and do not reorder fields expecting
     * the numbers to follow.
     */
    public static final int AVLoadingIndicatorView_indicator = 16271;

    public static final int AVLoadingIndicatorView_indicator_color = 16272;

    /**
     * This field sits first in the ActionBar block yet holds 16302, just after the ActionBar_ run
     * ends at 16301. The underscore sorts after uppercase letters, which puts ActionBarLayout
     * ahead of ActionBar_background in the listing. The numbering instead finishes all ActionBar_
     * fields first.
     */
    public static final int ActionBarLayout_android_layout_gravity = 16302;

    /**
     * The ActionBar_ fields run from 16273 to 16301 in listing order. That run leaves 16302 for
     * the ActionBarLayout field above.
     */
    public static final int ActionBar_background = 16273;

    public static final int ActionBar_backgroundSplit = 16274;

    public static final int ActionBar_backgroundStacked = 16275;

    public static final int ActionBar_contentInsetEnd = 16276;

    public static final int ActionBar_contentInsetEndWithActions = 16277;

    public static final int ActionBar_contentInsetLeft = 16278;

    public static final int ActionBar_contentInsetRight = 16279;

    public static final int ActionBar_contentInsetStart = 16280;

    public static final int ActionBar_contentInsetStartWithNavigation = 16281;

    public static final int ActionBar_customNavigationLayout = 16282;

    public static final int ActionBar_displayOptions = 16283;

    public static final int ActionBar_divider = 16284;

    public static final int ActionBar_elevation = 16285;

    public static final int ActionBar_height = 16286;

    public static final int ActionBar_hideOnContentScroll = 16287;

    public static final int ActionBar_homeAsUpIndicator = 16288;

    public static final int ActionBar_homeLayout = 16289;

    public static final int ActionBar_icon = 16290;

    public static final int ActionBar_indeterminateProgressStyle = 16291;

    public static final int ActionBar_itemPadding = 16292;

    public static final int ActionBar_logo = 16293;

    public static final int ActionBar_navigationMode = 16294;

    public static final int ActionBar_popupTheme = 16295;

    public static final int ActionBar_progressBarPadding = 16296;

    public static final int ActionBar_progressBarStyle = 16297;

    public static final int ActionBar_subtitle = 16298;

    public static final int ActionBar_subtitleTextStyle = 16299;

    public static final int ActionBar_title = 16300;

    public static final int ActionBar_titleTextStyle = 16301;

    /**
     * Each single-attribute owner, such as ActionMenuItemView or ButtonBarLayout, takes exactly
     * one number in the sequence. Removing one would leave a gap but would not shift any other
     * value.
     */
    public static final int ActionMenuItemView_android_minWidth = 16303;

    public static final int ActionMode_background = 16304;

    public static final int ActionMode_backgroundSplit = 16305;

    public static final int ActionMode_closeItemLayout = 16306;

    public static final int ActionMode_height = 16307;

    public static final int ActionMode_subtitleTextStyle = 16308;

    public static final int ActionMode_titleTextStyle = 16309;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 16310;

    public static final int ActivityChooserView_initialActivityCount = 16311;

    public static final int AlertDialog_android_layout = 16312;

    public static final int AlertDialog_buttonIconDimen = 16313;

    public static final int AlertDialog_buttonPanelSideLayout = 16314;

    public static final int AlertDialog_listItemLayout = 16315;

    public static final int AlertDialog_listLayout = 16316;

    public static final int AlertDialog_multiChoiceItemLayout = 16317;

    public static final int AlertDialog_showTitle = 16318;

    public static final int AlertDialog_singleChoiceItemLayout = 16319;

    public static final int AnimatedStateListDrawableCompat_android_constantSize = 16320;

    public static final int AnimatedStateListDrawableCompat_android_dither = 16321;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 16322;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 16323;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 16324;

    public static final int AnimatedStateListDrawableCompat_android_visible = 16325;

    public static final int AnimatedStateListDrawableItem_android_drawable = 16326;

    public static final int AnimatedStateListDrawableItem_android_id = 16327;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 16328;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 16329;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 16330;

    public static final int AnimatedStateListDrawableTransition_android_toId = 16331;

    /**
     * The AppBarLayout_ fields take 16332 to 16339. The AppBarLayoutStates_ fields then take 16340
     * to 16343, and the AppBarLayout_Layout_ fields take 16344 and 16345. The three prefixes
     * differ only after "AppBarLayout", so confirm the full name before referencing one.
     */
    public static final int AppBarLayout_android_background = 16332;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 16333;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 16334;

    public static final int AppBarLayout_elevation = 16335;

    public static final int AppBarLayout_expanded = 16336;

    public static final int AppBarLayout_liftOnScroll = 16337;

    public static final int AppBarLayout_liftOnScrollTargetViewId = 16338;

    public static final int AppBarLayout_statusBarForeground = 16339;

    /**
     * The owner name here is AppBarLayoutStates, with no underscore before States. It is a
     * separate group from AppBarLayout_, even though it is listed between AppBarLayout_ members.
     */
    public static final int AppBarLayoutStates_state_collapsed = 16340;

    public static final int AppBarLayoutStates_state_collapsible = 16341;

    public static final int AppBarLayoutStates_state_liftable = 16342;

    public static final int AppBarLayoutStates_state_lifted = 16343;

    /**
     * AppBarLayout_Layout is its own owner name, with Layout as part of it. The part after the
     * second underscore is the attribute name.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 16344;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 16345;

    public static final int AppCompatImageView_android_src = 16346;

    public static final int AppCompatImageView_srcCompat = 16347;

    public static final int AppCompatImageView_tint = 16348;

    public static final int AppCompatImageView_tintMode = 16349;

    public static final int AppCompatSeekBar_android_thumb = 16350;

    public static final int AppCompatSeekBar_tickMark = 16351;

    public static final int AppCompatSeekBar_tickMarkTint = 16352;

    public static final int AppCompatSeekBar_tickMarkTintMode = 16353;

    public static final int AppCompatTextHelper_android_drawableBottom = 16354;

    public static final int AppCompatTextHelper_android_drawableEnd = 16355;

    public static final int AppCompatTextHelper_android_drawableLeft = 16356;

    public static final int AppCompatTextHelper_android_drawableRight = 16357;

    public static final int AppCompatTextHelper_android_drawableStart = 16358;

    public static final int AppCompatTextHelper_android_drawableTop = 16359;

    public static final int AppCompatTextHelper_android_textAppearance = 16360;

    public static final int AppCompatTextView_android_textAppearance = 16361;

    public static final int AppCompatTextView_autoSizeMaxTextSize = 16362;

    public static final int AppCompatTextView_autoSizeMinTextSize = 16363;

    public static final int AppCompatTextView_autoSizePresetSizes = 16364;

    public static final int AppCompatTextView_autoSizeStepGranularity = 16365;

    public static final int AppCompatTextView_autoSizeTextType = 16366;

    public static final int AppCompatTextView_drawableBottomCompat = 16367;

    public static final int AppCompatTextView_drawableEndCompat = 16368;

    public static final int AppCompatTextView_drawableLeftCompat = 16369;

    public static final int AppCompatTextView_drawableRightCompat = 16370;

    public static final int AppCompatTextView_drawableStartCompat = 16371;

    public static final int AppCompatTextView_drawableTint = 16372;

    public static final int AppCompatTextView_drawableTintMode = 16373;

    public static final int AppCompatTextView_drawableTopCompat = 16374;

    public static final int AppCompatTextView_emojiCompatEnabled = 16375;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 16376;

    public static final int AppCompatTextView_fontFamily = 16377;

    public static final int AppCompatTextView_fontVariationSettings = 16378;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 16379;

    public static final int AppCompatTextView_lineHeight = 16380;

    public static final int AppCompatTextView_textAllCaps = 16381;

    public static final int AppCompatTextView_textLocale = 16382;

    /**
     * AppCompatTheme is the largest group here, running from 16383 to 16509. Its members are
     * consecutive in listing order.
     */
    public static final int AppCompatTheme_actionBarDivider = 16383;

    public static final int AppCompatTheme_actionBarItemBackground = 16384;

    public static final int AppCompatTheme_actionBarPopupTheme = 16385;

    public static final int AppCompatTheme_actionBarSize = 16386;

    public static final int AppCompatTheme_actionBarSplitStyle = 16387;

    public static final int AppCompatTheme_actionBarStyle = 16388;

    public static final int AppCompatTheme_actionBarTabBarStyle = 16389;

    public static final int AppCompatTheme_actionBarTabStyle = 16390;

    public static final int AppCompatTheme_actionBarTabTextStyle = 16391;

    public static final int AppCompatTheme_actionBarTheme = 16392;

    public static final int AppCompatTheme_actionBarWidgetTheme = 16393;

    public static final int AppCompatTheme_actionButtonStyle = 16394;

    public static final int AppCompatTheme_actionDropDownStyle = 16395;

    public static final int AppCompatTheme_actionMenuTextAppearance = 16396;

    public static final int AppCompatTheme_actionMenuTextColor = 16397;

    public static final int AppCompatTheme_actionModeBackground = 16398;

    public static final int AppCompatTheme_actionModeCloseButtonStyle = 16399;

    public static final int AppCompatTheme_actionModeCloseContentDescription = 16400;

    public static final int AppCompatTheme_actionModeCloseDrawable = 16401;

    public static final int AppCompatTheme_actionModeCopyDrawable = 16402;

    public static final int AppCompatTheme_actionModeCutDrawable = 16403;

    public static final int AppCompatTheme_actionModeFindDrawable = 16404;

    public static final int AppCompatTheme_actionModePasteDrawable = 16405;

    public static final int AppCompatTheme_actionModePopupWindowStyle = 16406;

    public static final int AppCompatTheme_actionModeSelectAllDrawable = 16407;

    public static final int AppCompatTheme_actionModeShareDrawable = 16408;

    public static final int AppCompatTheme_actionModeSplitBackground = 16409;

    public static final int AppCompatTheme_actionModeStyle = 16410;

    public static final int AppCompatTheme_actionModeTheme = 16411;

    public static final int AppCompatTheme_actionModeWebSearchDrawable = 16412;

    public static final int AppCompatTheme_actionOverflowButtonStyle = 16413;

    public static final int AppCompatTheme_actionOverflowMenuStyle = 16414;

    public static final int AppCompatTheme_activityChooserViewStyle = 16415;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 16416;

    public static final int AppCompatTheme_alertDialogCenterButtons = 16417;

    public static final int AppCompatTheme_alertDialogStyle = 16418;

    public static final int AppCompatTheme_alertDialogTheme = 16419;

    /**
     * The two android_-prefixed AppCompatTheme members are numbered in the listing's alphabetical
     * position among the other AppCompatTheme fields. They are not placed at the start or end of
     * the group.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 16420;

    public static final int AppCompatTheme_android_windowIsFloating = 16421;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 16422;

    public static final int AppCompatTheme_borderlessButtonStyle = 16423;

    public static final int AppCompatTheme_buttonBarButtonStyle = 16424;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 16425;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 16426;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 16427;

    public static final int AppCompatTheme_buttonBarStyle = 16428;

    public static final int AppCompatTheme_buttonStyle = 16429;

    public static final int AppCompatTheme_buttonStyleSmall = 16430;

    public static final int AppCompatTheme_checkboxStyle = 16431;

    public static final int AppCompatTheme_checkedTextViewStyle = 16432;

    public static final int AppCompatTheme_colorAccent = 16433;

    public static final int AppCompatTheme_colorBackgroundFloating = 16434;

    public static final int AppCompatTheme_colorButtonNormal = 16435;

    public static final int AppCompatTheme_colorControlActivated = 16436;

    public static final int AppCompatTheme_colorControlHighlight = 16437;

    public static final int AppCompatTheme_colorControlNormal = 16438;

    public static final int AppCompatTheme_colorError = 16439;

    public static final int AppCompatTheme_colorPrimary = 16440;

    public static final int AppCompatTheme_colorPrimaryDark = 16441;

    public static final int AppCompatTheme_colorSwitchThumbNormal = 16442;

    public static final int AppCompatTheme_controlBackground = 16443;

    public static final int AppCompatTheme_dialogCornerRadius = 16444;

    public static final int AppCompatTheme_dialogPreferredPadding = 16445;

    public static final int AppCompatTheme_dialogTheme = 16446;

    public static final int AppCompatTheme_dividerHorizontal = 16447;

    public static final int AppCompatTheme_dividerVertical = 16448;

    public static final int AppCompatTheme_dropDownListViewStyle = 16449;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 16450;

    public static final int AppCompatTheme_editTextBackground = 16451;

    public static final int AppCompatTheme_editTextColor = 16452;

    public static final int AppCompatTheme_editTextStyle = 16453;

    public static final int AppCompatTheme_homeAsUpIndicator = 16454;

    public static final int AppCompatTheme_imageButtonStyle = 16455;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 16456;

    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 16457;

    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 16458;

    public static final int AppCompatTheme_listDividerAlertDialog = 16459;

    public static final int AppCompatTheme_listMenuViewStyle = 16460;

    public static final int AppCompatTheme_listPopupWindowStyle = 16461;

    public static final int AppCompatTheme_listPreferredItemHeight = 16462;

    public static final int AppCompatTheme_listPreferredItemHeightLarge = 16463;

    public static final int AppCompatTheme_listPreferredItemHeightSmall = 16464;

    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 16465;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 16466;

    public static final int AppCompatTheme_listPreferredItemPaddingRight = 16467;

    public static final int AppCompatTheme_listPreferredItemPaddingStart = 16468;

    public static final int AppCompatTheme_panelBackground = 16469;

    public static final int AppCompatTheme_panelMenuListTheme = 16470;

    public static final int AppCompatTheme_panelMenuListWidth = 16471;

    public static final int AppCompatTheme_popupMenuStyle = 16472;

    public static final int AppCompatTheme_popupWindowStyle = 16473;

    public static final int AppCompatTheme_radioButtonStyle = 16474;

    public static final int AppCompatTheme_ratingBarStyle = 16475;

    public static final int AppCompatTheme_ratingBarStyleIndicator = 16476;

    public static final int AppCompatTheme_ratingBarStyleSmall = 16477;

    public static final int AppCompatTheme_searchViewStyle = 16478;

    public static final int AppCompatTheme_seekBarStyle = 16479;

    public static final int AppCompatTheme_selectableItemBackground = 16480;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 16481;

    public static final int AppCompatTheme_spinnerDropDownItemStyle = 16482;

    public static final int AppCompatTheme_spinnerStyle = 16483;

    public static final int AppCompatTheme_switchStyle = 16484;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 16485;

    public static final int AppCompatTheme_textAppearanceListItem = 16486;

    public static final int AppCompatTheme_textAppearanceListItemSecondary = 16487;

    public static final int AppCompatTheme_textAppearanceListItemSmall = 16488;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 16489;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 16490;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 16491;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 16492;

    public static final int AppCompatTheme_textColorAlertDialogListItem = 16493;

    public static final int AppCompatTheme_textColorSearchUrl = 16494;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 16495;

    public static final int AppCompatTheme_toolbarStyle = 16496;

    public static final int AppCompatTheme_tooltipForegroundColor = 16497;

    public static final int AppCompatTheme_tooltipFrameBackground = 16498;

    public static final int AppCompatTheme_viewInflaterClass = 16499;

    public static final int AppCompatTheme_windowActionBar = 16500;

    public static final int AppCompatTheme_windowActionBarOverlay = 16501;

    public static final int AppCompatTheme_windowActionModeOverlay = 16502;

    public static final int AppCompatTheme_windowFixedHeightMajor = 16503;

    public static final int AppCompatTheme_windowFixedHeightMinor = 16504;

    public static final int AppCompatTheme_windowFixedWidthMajor = 16505;

    public static final int AppCompatTheme_windowFixedWidthMinor = 16506;

    public static final int AppCompatTheme_windowMinWidthMajor = 16507;

    public static final int AppCompatTheme_windowMinWidthMinor = 16508;

    public static final int AppCompatTheme_windowNoTitle = 16509;

    public static final int ArcProgressBar_arcProgressColor = 16510;

    public static final int ArcProgressBar_arcStrokeColor = 16511;

    public static final int ArcProgressBar_arcStrokeWidth = 16512;

    public static final int ArcProgressBar_max = 16513;

    public static final int ArcProgressBar_progressTextColor = 16514;

    public static final int ArcProgressBar_progressTextShow = 16515;

    public static final int ArcProgressBar_progressTextSize = 16516;

    public static final int ArcProgressBar_style = 16517;

    public static final int AssemblyXHeadView_head_size_type = 16518;

    public static final int Badge_backgroundColor = 16519;

    public static final int Badge_badgeGravity = 16520;

    public static final int Badge_badgeTextColor = 16521;

    public static final int Badge_horizontalOffset = 16522;

    public static final int Badge_maxCharacterCount = 16523;

    public static final int Badge_number = 16524;

    public static final int Badge_verticalOffset = 16525;

    public static final int BallPulseFooter_srlAnimatingColor = 16526;

    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 16527;

    public static final int BallPulseFooter_srlNormalColor = 16528;

    /**
     * BaseProgressIndicator_android_indeterminate is numbered first in its group, 16529, in its
     * alphabetical place.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 16529;

    public static final int BaseProgressIndicator_hideAnimationBehavior = 16530;

    public static final int BaseProgressIndicator_indicatorColor = 16531;

    public static final int BaseProgressIndicator_minHideDelay = 16532;

    public static final int BaseProgressIndicator_showAnimationBehavior = 16533;

    public static final int BaseProgressIndicator_showDelay = 16534;

    public static final int BaseProgressIndicator_trackColor = 16535;

    public static final int BaseProgressIndicator_trackCornerRadius = 16536;

    public static final int BaseProgressIndicator_trackThickness = 16537;

    public static final int BevelEdge_color = 16538;

    public static final int BevelEdge_inclination = 16539;

    public static final int BevelEdge_num = 16540;

    public static final int BezierRadarHeader_srlAccentColor = 16541;

    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 16542;

    public static final int BezierRadarHeader_srlPrimaryColor = 16543;

    public static final int BorderLabelTextView_cornerRadius = 16544;

    public static final int BorderLabelTextView_followTextColor = 16545;

    public static final int BorderLabelTextView_isSolid = 16546;

    public static final int BorderLabelTextView_solidColor = 16547;

    public static final int BorderLabelTextView_strokeColor = 16548;

    public static final int BorderLabelTextView_strokeWidth = 16549;

    public static final int BottomAppBar_backgroundTint = 16550;

    public static final int BottomAppBar_elevation = 16551;

    public static final int BottomAppBar_fabAlignmentMode = 16552;

    public static final int BottomAppBar_fabAnimationMode = 16553;

    public static final int BottomAppBar_fabCradleMargin = 16554;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 16555;

    public static final int BottomAppBar_fabCradleVerticalOffset = 16556;

    public static final int BottomAppBar_hideOnScroll = 16557;

    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 16558;

    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 16559;

    public static final int BottomAppBar_paddingRightSystemWindowInsets = 16560;

    public static final int BottomNavigationView_backgroundTint = 16561;

    public static final int BottomNavigationView_elevation = 16562;

    public static final int BottomNavigationView_itemBackground = 16563;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 16564;

    public static final int BottomNavigationView_itemIconSize = 16565;

    public static final int BottomNavigationView_itemIconTint = 16566;

    public static final int BottomNavigationView_itemRippleColor = 16567;

    public static final int BottomNavigationView_itemTextAppearanceActive = 16568;

    public static final int BottomNavigationView_itemTextAppearanceInactive = 16569;

    public static final int BottomNavigationView_itemTextColor = 16570;

    public static final int BottomNavigationView_labelVisibilityMode = 16571;

    public static final int BottomNavigationView_menu = 16572;

    /**
     * BottomSheetBehavior_Layout is an owner name containing an underscore, as with
     * AppBarLayout_Layout. Its attributes follow, from 16573 to 16590.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 16573;

    public static final int BottomSheetBehavior_Layout_android_maxWidth = 16574;

    public static final int BottomSheetBehavior_Layout_backgroundTint = 16575;

    public static final int BottomSheetBehavior_Layout_behavior_draggable = 16576;

    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 16577;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 16578;

    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 16579;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 16580;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 16581;

    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 16582;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 16583;

    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 16584;

    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 16585;

    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 16586;

    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 16587;

    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 16588;

    public static final int BottomSheetBehavior_Layout_shapeAppearance = 16589;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 16590;

    public static final int ButtonBarLayout_allowStacking = 16591;

    /**
     * CB_NCalendar is used as it stands. Its fields continue the shared sequence from 16592, and
     * the last one shown holds 16599, the highest value in this class.
     */
    public static final int CB_NCalendar_cb_allMonthSixLine = 16592;

    public static final int CB_NCalendar_cb_animationDuration = 16593;

    public static final int CB_NCalendar_cb_autoPagerChrome = 16594;

    public static final int CB_NCalendar_cb_calendarBackground = 16595;

    public static final int CB_NCalendar_cb_calendarHeight = 16596;

    public static final int CB_NCalendar_cb_calendarItemHeight = 16597;

    public static final int CB_NCalendar_cb_conflictCheckedBackground = 16598;

    public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor = 16599;
  }
}
