package com.elbevio.app.hd.basecommon;

import androidx.annotation.IdRes;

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
  

    /**
     * Every field below is a static final int set from a literal, so each is a compile-time
     * constant. The Java compiler copies the number into every class that reads it rather than
     * loading the field at run time. A class compiled against an older copy of this file keeps the
     * old number until it is rebuilt. Because they are constant expressions, these fields can also
     * be used as switch case labels and annotation arguments.
     */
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

    

    /**
     * Values rise by exactly one per field, in the order written, with a single gap: the
     * Constraint run ends at 16882 and the ConstraintLayout run starts at 17049. No two fields
     * share a value, so a switch over these constants has no duplicate labels. A new field given a
     * number already in use would make such a switch fail to compile.
     */
        /**
         * Every field is a static final int set from a literal, so each one is a compile-time
         * constant expression. The compiler copies the number into every class that reads it, so a
         * changed value here does not reach classes built earlier until they are recompiled.
         * Because they are constant expressions, they can also stand in case labels and annotation
         * values.
         */
        public static final int Constraint_android_alpha=16862;
        public static final int Constraint_android_elevation=16863;
        public static final int Constraint_android_id=16864;
        public static final int Constraint_android_layout_height=16865;
        public static final int Constraint_android_layout_marginBottom=16866;
        public static final int Constraint_android_layout_marginEnd=16867;
        public static final int Constraint_android_layout_marginLeft=16868;
        public static final int Constraint_android_layout_marginRight=16869;
        public static final int Constraint_android_layout_marginStart=16870;
        public static final int Constraint_android_layout_marginTop=16871;
        public static final int Constraint_android_layout_width=16872;
        public static final int Constraint_android_maxHeight=16873;
        public static final int Constraint_android_maxWidth=16874;
        public static final int Constraint_android_minHeight=16875;
        public static final int Constraint_android_minWidth=16876;
        public static final int Constraint_android_orientation=16877;
        public static final int Constraint_android_rotation=16878;
        public static final int Constraint_android_rotationX=16879;
        public static final int Constraint_android_rotationY=16880;
        public static final int Constraint_android_scaleX=16881;
        public static final int Constraint_android_scaleY=16882;
        /**
         * The ConstraintLayout_Layout run spans 17049 to 17101, which is 53 fields. The
         * ReactiveGuide and placeholder fields follow directly with no gap; the prefix changes but
         * the numbering does not restart.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf=17049;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=17050;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=17051;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=17052;
        public static final int ConstraintLayout_Layout_layout_constraintCircle=17053;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=17054;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=17055;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=17056;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=17057;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=17058;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=17059;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=17060;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=17061;
        public static final int ConstraintLayout_Layout_layout_constraintHeight=17062;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=17063;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=17064;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=17065;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=17066;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=17067;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=17068;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=17069;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=17070;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=17071;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=17072;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=17073;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=17074;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=17075;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=17076;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=17077;
        public static final int ConstraintLayout_Layout_layout_constraintTag=17078;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=17079;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=17080;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=17081;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=17082;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=17083;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=17084;
        public static final int ConstraintLayout_Layout_layout_constraintWidth=17085;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=17086;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=17087;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=17088;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=17089;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=17090;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=17091;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline=17092;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=17093;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=17094;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=17095;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=17096;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart=17097;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop=17098;
        public static final int ConstraintLayout_Layout_layout_marginBaseline=17099;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel=17100;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent=17101;
        /**
         * The four ReactiveGuide fields (17102 to 17105) and the three placeholder fields (17106
         * to 17108) carry the ConstraintLayout prefix but not the _Layout_ part. A search on
         * "ConstraintLayout_Layout_" misses them.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange=17102;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets=17103;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet=17104;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId=17105;
        public static final int ConstraintLayout_placeholder_content=17106;
        public static final int ConstraintLayout_placeholder_emptyVisibility=17107;
        /**
         * The doubled "placeholder_" makes this a distinct constant from
         * ConstraintLayout_placeholder_emptyVisibility. Their values are 17108 and 17107, so they
         * are not aliases of each other.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility=17108;
        /**
         * The ConstraintOverride run spans 17109 to 17216, which is 108 fields. It shares many
         * suffixes with Constraint and ConstraintSet, but each prefix carries its own value. For
         * example, android_alpha is 16862 under Constraint, 17109 here and 17217 under
         * ConstraintSet, so the prefix must match the group being read.
         */
        public static final int ConstraintOverride_android_alpha=17109;
        public static final int ConstraintOverride_android_elevation=17110;
        public static final int ConstraintOverride_android_id=17111;
        public static final int ConstraintOverride_android_layout_height=17112;
        public static final int ConstraintOverride_android_layout_marginBottom=17113;
        public static final int ConstraintOverride_android_layout_marginEnd=17114;
        public static final int ConstraintOverride_android_layout_marginLeft=17115;
        public static final int ConstraintOverride_android_layout_marginRight=17116;
        public static final int ConstraintOverride_android_layout_marginStart=17117;
        public static final int ConstraintOverride_android_layout_marginTop=17118;
        public static final int ConstraintOverride_android_layout_width=17119;
        public static final int ConstraintOverride_android_maxHeight=17120;
        public static final int ConstraintOverride_android_maxWidth=17121;
        public static final int ConstraintOverride_android_minHeight=17122;
        public static final int ConstraintOverride_android_minWidth=17123;
        public static final int ConstraintOverride_android_orientation=17124;
        public static final int ConstraintOverride_android_rotation=17125;
        public static final int ConstraintOverride_android_rotationX=17126;
        public static final int ConstraintOverride_android_rotationY=17127;
        public static final int ConstraintOverride_android_scaleX=17128;
        public static final int ConstraintOverride_android_scaleY=17129;
        public static final int ConstraintOverride_android_transformPivotX=17130;
        public static final int ConstraintOverride_android_transformPivotY=17131;
        public static final int ConstraintOverride_android_translationX=17132;
        public static final int ConstraintOverride_android_translationY=17133;
        public static final int ConstraintOverride_android_translationZ=17134;
        public static final int ConstraintOverride_android_visibility=17135;
        public static final int ConstraintOverride_animateCircleAngleTo=17136;
        public static final int ConstraintOverride_animateRelativeTo=17137;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets=17138;
        public static final int ConstraintOverride_barrierDirection=17139;
        public static final int ConstraintOverride_barrierMargin=17140;
        public static final int ConstraintOverride_chainUseRtl=17141;
        public static final int ConstraintOverride_constraint_referenced_ids=17142;
        public static final int ConstraintOverride_drawPath=17143;
        public static final int ConstraintOverride_flow_firstHorizontalBias=17144;
        public static final int ConstraintOverride_flow_firstHorizontalStyle=17145;
        public static final int ConstraintOverride_flow_firstVerticalBias=17146;
        public static final int ConstraintOverride_flow_firstVerticalStyle=17147;
        public static final int ConstraintOverride_flow_horizontalAlign=17148;
        public static final int ConstraintOverride_flow_horizontalBias=17149;
        public static final int ConstraintOverride_flow_horizontalGap=17150;
        public static final int ConstraintOverride_flow_horizontalStyle=17151;
        public static final int ConstraintOverride_flow_lastHorizontalBias=17152;
        public static final int ConstraintOverride_flow_lastHorizontalStyle=17153;
        public static final int ConstraintOverride_flow_lastVerticalBias=17154;
        public static final int ConstraintOverride_flow_lastVerticalStyle=17155;
        public static final int ConstraintOverride_flow_maxElementsWrap=17156;
        public static final int ConstraintOverride_flow_verticalAlign=17157;
        public static final int ConstraintOverride_flow_verticalBias=17158;
        public static final int ConstraintOverride_flow_verticalGap=17159;
        public static final int ConstraintOverride_flow_verticalStyle=17160;
        public static final int ConstraintOverride_flow_wrapMode=17161;
        public static final int ConstraintOverride_guidelineUseRtl=17162;
        public static final int ConstraintOverride_layout_constrainedHeight=17163;
        public static final int ConstraintOverride_layout_constrainedWidth=17164;
        public static final int ConstraintOverride_layout_constraintBaseline_creator=17165;
        public static final int ConstraintOverride_layout_constraintBottom_creator=17166;
        public static final int ConstraintOverride_layout_constraintCircleAngle=17167;
        public static final int ConstraintOverride_layout_constraintCircleRadius=17168;
        public static final int ConstraintOverride_layout_constraintDimensionRatio=17169;
        public static final int ConstraintOverride_layout_constraintGuide_begin=17170;
        public static final int ConstraintOverride_layout_constraintGuide_end=17171;
        public static final int ConstraintOverride_layout_constraintGuide_percent=17172;
        /**
         * ConstraintOverride has a bare layout_constraintHeight and layout_constraintWidth (17173
         * and 17188) beside the _default, _max, _min and _percent forms. ConstraintSet has only
         * the suffixed forms, so code moving between the two groups cannot assume the same names
         * exist.
         */
        public static final int ConstraintOverride_layout_constraintHeight=17173;
        public static final int ConstraintOverride_layout_constraintHeight_default=17174;
        public static final int ConstraintOverride_layout_constraintHeight_max=17175;
        public static final int ConstraintOverride_layout_constraintHeight_min=17176;
        public static final int ConstraintOverride_layout_constraintHeight_percent=17177;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias=17178;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle=17179;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight=17180;
        public static final int ConstraintOverride_layout_constraintLeft_creator=17181;
        public static final int ConstraintOverride_layout_constraintRight_creator=17182;
        public static final int ConstraintOverride_layout_constraintTag=17183;
        public static final int ConstraintOverride_layout_constraintTop_creator=17184;
        public static final int ConstraintOverride_layout_constraintVertical_bias=17185;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle=17186;
        public static final int ConstraintOverride_layout_constraintVertical_weight=17187;
        public static final int ConstraintOverride_layout_constraintWidth=17188;
        public static final int ConstraintOverride_layout_constraintWidth_default=17189;
        public static final int ConstraintOverride_layout_constraintWidth_max=17190;
        public static final int ConstraintOverride_layout_constraintWidth_min=17191;
        public static final int ConstraintOverride_layout_constraintWidth_percent=17192;
        public static final int ConstraintOverride_layout_editor_absoluteX=17193;
        public static final int ConstraintOverride_layout_editor_absoluteY=17194;
        public static final int ConstraintOverride_layout_goneMarginBaseline=17195;
        public static final int ConstraintOverride_layout_goneMarginBottom=17196;
        public static final int ConstraintOverride_layout_goneMarginEnd=17197;
        public static final int ConstraintOverride_layout_goneMarginLeft=17198;
        public static final int ConstraintOverride_layout_goneMarginRight=17199;
        public static final int ConstraintOverride_layout_goneMarginStart=17200;
        public static final int ConstraintOverride_layout_goneMarginTop=17201;
        public static final int ConstraintOverride_layout_marginBaseline=17202;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent=17203;
        public static final int ConstraintOverride_motionProgress=17204;
        public static final int ConstraintOverride_motionStagger=17205;
        /**
         * motionTarget, transformPivotTarget and visibilityMode have no ConstraintSet counterpart.
         * Code written against ConstraintSet names cannot be pointed at this group for them.
         */
        public static final int ConstraintOverride_motionTarget=17206;
        public static final int ConstraintOverride_pathMotionArc=17207;
        public static final int ConstraintOverride_pivotAnchor=17208;
        public static final int ConstraintOverride_polarRelativeTo=17209;
        public static final int ConstraintOverride_quantizeMotionInterpolator=17210;
        public static final int ConstraintOverride_quantizeMotionPhase=17211;
        public static final int ConstraintOverride_quantizeMotionSteps=17212;
        public static final int ConstraintOverride_transformPivotTarget=17213;
        public static final int ConstraintOverride_transitionEasing=17214;
        public static final int ConstraintOverride_transitionPathRotate=17215;
        public static final int ConstraintOverride_visibilityMode=17216;
        /**
         * ConstraintSet runs from 17217 to 17339, which is 123 fields, the largest group and the
         * last one. A field appended after 17339 continues the sequence without shifting any
         * earlier value.
         */
        public static final int ConstraintSet_android_alpha=17217;
        public static final int ConstraintSet_android_elevation=17218;
        public static final int ConstraintSet_android_id=17219;
        public static final int ConstraintSet_android_layout_height=17220;
        public static final int ConstraintSet_android_layout_marginBottom=17221;
        public static final int ConstraintSet_android_layout_marginEnd=17222;
        public static final int ConstraintSet_android_layout_marginLeft=17223;
        public static final int ConstraintSet_android_layout_marginRight=17224;
        public static final int ConstraintSet_android_layout_marginStart=17225;
        public static final int ConstraintSet_android_layout_marginTop=17226;
        public static final int ConstraintSet_android_layout_width=17227;
        public static final int ConstraintSet_android_maxHeight=17228;
        public static final int ConstraintSet_android_maxWidth=17229;
        public static final int ConstraintSet_android_minHeight=17230;
        public static final int ConstraintSet_android_minWidth=17231;
        public static final int ConstraintSet_android_orientation=17232;
        /**
         * pivotX and pivotY appear only in the ConstraintSet group. Constraint and
         * ConstraintOverride go straight from orientation to rotation (16877 to 16878, and 17124
         * to 17125).
         */
        public static final int ConstraintSet_android_pivotX=17233;
        public static final int ConstraintSet_android_pivotY=17234;
        public static final int ConstraintSet_android_rotation=17235;
        public static final int ConstraintSet_android_rotationX=17236;
        public static final int ConstraintSet_android_rotationY=17237;
        public static final int ConstraintSet_android_scaleX=17238;
        public static final int ConstraintSet_android_scaleY=17239;
        public static final int ConstraintSet_android_transformPivotX=17240;
        public static final int ConstraintSet_android_transformPivotY=17241;
        public static final int ConstraintSet_android_translationX=17242;
        public static final int ConstraintSet_android_translationY=17243;
        public static final int ConstraintSet_android_translationZ=17244;
        public static final int ConstraintSet_android_visibility=17245;
        public static final int ConstraintSet_animateCircleAngleTo=17246;
        public static final int ConstraintSet_animateRelativeTo=17247;
        /**
         * This is a separate constant from ConstraintSet_animateRelativeTo above. It has its own
         * value, 17248 against 17247. The two names differ only by the underscore, so picking the
         * wrong one reads a different number without any compile error.
         */
        public static final int ConstraintSet_animate_relativeTo=17248;
        public static final int ConstraintSet_barrierAllowsGoneWidgets=17249;
        public static final int ConstraintSet_barrierDirection=17250;
        public static final int ConstraintSet_barrierMargin=17251;
        public static final int ConstraintSet_chainUseRtl=17252;
        /**
         * constraintRotate, constraint_referenced_tags and deriveConstraintsFrom exist only in
         * this group. ConstraintOverride has constraint_referenced_ids but no tags counterpart.
         */
        public static final int ConstraintSet_constraintRotate=17253;
        public static final int ConstraintSet_constraint_referenced_ids=17254;
        public static final int ConstraintSet_constraint_referenced_tags=17255;
        public static final int ConstraintSet_deriveConstraintsFrom=17256;
        public static final int ConstraintSet_drawPath=17257;
        public static final int ConstraintSet_flow_firstHorizontalBias=17258;
        public static final int ConstraintSet_flow_firstHorizontalStyle=17259;
        public static final int ConstraintSet_flow_firstVerticalBias=17260;
        public static final int ConstraintSet_flow_firstVerticalStyle=17261;
        public static final int ConstraintSet_flow_horizontalAlign=17262;
        public static final int ConstraintSet_flow_horizontalBias=17263;
        public static final int ConstraintSet_flow_horizontalGap=17264;
        public static final int ConstraintSet_flow_horizontalStyle=17265;
        public static final int ConstraintSet_flow_lastHorizontalBias=17266;
        public static final int ConstraintSet_flow_lastHorizontalStyle=17267;
        public static final int ConstraintSet_flow_lastVerticalBias=17268;
        public static final int ConstraintSet_flow_lastVerticalStyle=17269;
        public static final int ConstraintSet_flow_maxElementsWrap=17270;
        public static final int ConstraintSet_flow_verticalAlign=17271;
        public static final int ConstraintSet_flow_verticalBias=17272;
        public static final int ConstraintSet_flow_verticalGap=17273;
        public static final int ConstraintSet_flow_verticalStyle=17274;
        public static final int ConstraintSet_flow_wrapMode=17275;
        public static final int ConstraintSet_guidelineUseRtl=17276;
        public static final int ConstraintSet_layout_constrainedHeight=17277;
        public static final int ConstraintSet_layout_constrainedWidth=17278;
        public static final int ConstraintSet_layout_constraintBaseline_creator=17279;
        /**
         * Only ConstraintSet has all three baseline anchors: toBaselineOf, toBottomOf and toTopOf.
         * ConstraintLayout_Layout has only toTopOf (17049), and ConstraintOverride has only the
         * baseline creator field.
         */
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=17280;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf=17281;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf=17282;
        public static final int ConstraintSet_layout_constraintBottom_creator=17283;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf=17284;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf=17285;
        public static final int ConstraintSet_layout_constraintCircle=17286;
        public static final int ConstraintSet_layout_constraintCircleAngle=17287;
        public static final int ConstraintSet_layout_constraintCircleRadius=17288;
        public static final int ConstraintSet_layout_constraintDimensionRatio=17289;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf=17290;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf=17291;
        public static final int ConstraintSet_layout_constraintGuide_begin=17292;
        public static final int ConstraintSet_layout_constraintGuide_end=17293;
        public static final int ConstraintSet_layout_constraintGuide_percent=17294;
        public static final int ConstraintSet_layout_constraintHeight_default=17295;
        public static final int ConstraintSet_layout_constraintHeight_max=17296;
        public static final int ConstraintSet_layout_constraintHeight_min=17297;
        public static final int ConstraintSet_layout_constraintHeight_percent=17298;
        public static final int ConstraintSet_layout_constraintHorizontal_bias=17299;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=17300;
        public static final int ConstraintSet_layout_constraintHorizontal_weight=17301;
        public static final int ConstraintSet_layout_constraintLeft_creator=17302;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf=17303;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf=17304;
        public static final int ConstraintSet_layout_constraintRight_creator=17305;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf=17306;
        public static final int ConstraintSet_layout_constraintRight_toRightOf=17307;
        public static final int ConstraintSet_layout_constraintStart_toEndOf=17308;
        public static final int ConstraintSet_layout_constraintStart_toStartOf=17309;
        public static final int ConstraintSet_layout_constraintTag=17310;
        public static final int ConstraintSet_layout_constraintTop_creator=17311;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf=17312;
        public static final int ConstraintSet_layout_constraintTop_toTopOf=17313;
        public static final int ConstraintSet_layout_constraintVertical_bias=17314;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle=17315;
        public static final int ConstraintSet_layout_constraintVertical_weight=17316;
        public static final int ConstraintSet_layout_constraintWidth_default=17317;
        public static final int ConstraintSet_layout_constraintWidth_max=17318;
        public static final int ConstraintSet_layout_constraintWidth_min=17319;
        public static final int ConstraintSet_layout_constraintWidth_percent=17320;
        public static final int ConstraintSet_layout_editor_absoluteX=17321;
        public static final int ConstraintSet_layout_editor_absoluteY=17322;
        public static final int ConstraintSet_layout_goneMarginBaseline=17323;
        public static final int ConstraintSet_layout_goneMarginBottom=17324;
        public static final int ConstraintSet_layout_goneMarginEnd=17325;
        public static final int ConstraintSet_layout_goneMarginLeft=17326;
        public static final int ConstraintSet_layout_goneMarginRight=17327;
        public static final int ConstraintSet_layout_goneMarginStart=17328;
        public static final int ConstraintSet_layout_goneMarginTop=17329;
        public static final int ConstraintSet_layout_marginBaseline=17330;
        public static final int ConstraintSet_layout_wrapBehaviorInParent=17331;
        public static final int ConstraintSet_motionProgress=17332;
        public static final int ConstraintSet_motionStagger=17333;
        public static final int ConstraintSet_pathMotionArc=17334;
        public static final int ConstraintSet_pivotAnchor=17335;
        public static final int ConstraintSet_polarRelativeTo=17336;
        /**
         * Of the quantizeMotion fields, ConstraintSet keeps only Steps (17337). Interpolator and
         * Phase exist only under ConstraintOverride (17210 and 17211).
         */
        public static final int ConstraintSet_quantizeMotionSteps=17337;
        public static final int ConstraintSet_transitionEasing=17338;
        public static final int ConstraintSet_transitionPathRotate=17339;
    

    /**
     * Fields are listed by name in ASCII order, where uppercase sorts before lowercase, and not by
     * value. So a line can carry a smaller number than the line above it. Look a constant up by
     * its name, never by its position in this list.
     */
        /**
         * Inside one prefix group the values are consecutive, for example 0x41f3 for
         * transformPivotX and 0x41f4 for transformPivotY. Across groups there is no fixed step.
         * The Constraint group ends at 0x425a and the next listed group starts at 0x43bc, so
         * adding an offset to one constant to reach another only holds within a group.
         */
        public static final int Constraint_android_transformPivotX = 0x41f3;
        public static final int Constraint_android_transformPivotY = 0x41f4;
        public static final int Constraint_android_translationX = 0x41f5;
        public static final int Constraint_android_translationY = 0x41f6;
        public static final int Constraint_android_translationZ = 0x41f7;
        public static final int Constraint_android_visibility = 0x41f8;
        public static final int Constraint_animateCircleAngleTo = 0x41f9;
        /**
         * animateRelativeTo (0x41fa) and animate_relativeTo (0x41fb) are two separate constants
         * with separate values, even though they differ only by an underscore. Merging or renaming
         * either one changes which slot a reader gets.
         */
        public static final int Constraint_animateRelativeTo = 0x41fa;
        public static final int Constraint_animate_relativeTo = 0x41fb;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x41fc;
        public static final int Constraint_barrierDirection = 0x41fd;
        public static final int Constraint_barrierMargin = 0x41fe;
        public static final int Constraint_chainUseRtl = 0x41ff;
        public static final int Constraint_constraint_referenced_ids = 0x4200;
        public static final int Constraint_constraint_referenced_tags = 0x4201;
        public static final int Constraint_drawPath = 0x4202;
        public static final int Constraint_flow_firstHorizontalBias = 0x4203;
        public static final int Constraint_flow_firstHorizontalStyle = 0x4204;
        public static final int Constraint_flow_firstVerticalBias = 0x4205;
        public static final int Constraint_flow_firstVerticalStyle = 0x4206;
        public static final int Constraint_flow_horizontalAlign = 0x4207;
        public static final int Constraint_flow_horizontalBias = 0x4208;
        public static final int Constraint_flow_horizontalGap = 0x4209;
        public static final int Constraint_flow_horizontalStyle = 0x420a;
        public static final int Constraint_flow_lastHorizontalBias = 0x420b;
        public static final int Constraint_flow_lastHorizontalStyle = 0x420c;
        public static final int Constraint_flow_lastVerticalBias = 0x420d;
        public static final int Constraint_flow_lastVerticalStyle = 0x420e;
        public static final int Constraint_flow_maxElementsWrap = 0x420f;
        public static final int Constraint_flow_verticalAlign = 0x4210;
        public static final int Constraint_flow_verticalBias = 0x4211;
        public static final int Constraint_flow_verticalGap = 0x4212;
        public static final int Constraint_flow_verticalStyle = 0x4213;
        public static final int Constraint_flow_wrapMode = 0x4214;
        public static final int Constraint_guidelineUseRtl = 0x4215;
        public static final int Constraint_layout_constrainedHeight = 0x4216;
        public static final int Constraint_layout_constrainedWidth = 0x4217;
        public static final int Constraint_layout_constraintBaseline_creator = 0x4218;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x4219;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x421a;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 0x421b;
        public static final int Constraint_layout_constraintBottom_creator = 0x421c;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x421d;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x421e;
        public static final int Constraint_layout_constraintCircle = 0x421f;
        public static final int Constraint_layout_constraintCircleAngle = 0x4220;
        public static final int Constraint_layout_constraintCircleRadius = 0x4221;
        public static final int Constraint_layout_constraintDimensionRatio = 0x4222;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x4223;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x4224;
        public static final int Constraint_layout_constraintGuide_begin = 0x4225;
        public static final int Constraint_layout_constraintGuide_end = 0x4226;
        public static final int Constraint_layout_constraintGuide_percent = 0x4227;
        /**
         * The bare constraintHeight sorts ahead of its suffixed forms because the shorter name
         * comes first. Its value 0x4228 is followed by _default at 0x4229, _max at 0x422a, _min at
         * 0x422b and _percent at 0x422c. constraintWidth follows the same pattern, starting at
         * 0x423f.
         */
        public static final int Constraint_layout_constraintHeight = 0x4228;
        public static final int Constraint_layout_constraintHeight_default = 0x4229;
        public static final int Constraint_layout_constraintHeight_max = 0x422a;
        public static final int Constraint_layout_constraintHeight_min = 0x422b;
        public static final int Constraint_layout_constraintHeight_percent = 0x422c;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x422d;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x422e;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x422f;
        public static final int Constraint_layout_constraintLeft_creator = 0x4230;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x4231;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x4232;
        public static final int Constraint_layout_constraintRight_creator = 0x4233;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x4234;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x4235;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x4236;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x4237;
        public static final int Constraint_layout_constraintTag = 0x4238;
        public static final int Constraint_layout_constraintTop_creator = 0x4239;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x423a;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x423b;
        public static final int Constraint_layout_constraintVertical_bias = 0x423c;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x423d;
        public static final int Constraint_layout_constraintVertical_weight = 0x423e;
        public static final int Constraint_layout_constraintWidth = 0x423f;
        public static final int Constraint_layout_constraintWidth_default = 0x4240;
        public static final int Constraint_layout_constraintWidth_max = 0x4241;
        public static final int Constraint_layout_constraintWidth_min = 0x4242;
        public static final int Constraint_layout_constraintWidth_percent = 0x4243;
        public static final int Constraint_layout_editor_absoluteX = 0x4244;
        public static final int Constraint_layout_editor_absoluteY = 0x4245;
        public static final int Constraint_layout_goneMarginBaseline = 0x4246;
        public static final int Constraint_layout_goneMarginBottom = 0x4247;
        public static final int Constraint_layout_goneMarginEnd = 0x4248;
        public static final int Constraint_layout_goneMarginLeft = 0x4249;
        public static final int Constraint_layout_goneMarginRight = 0x424a;
        public static final int Constraint_layout_goneMarginStart = 0x424b;
        public static final int Constraint_layout_goneMarginTop = 0x424c;
        public static final int Constraint_layout_marginBaseline = 0x424d;
        public static final int Constraint_layout_wrapBehaviorInParent = 0x424e;
        public static final int Constraint_motionProgress = 0x424f;
        public static final int Constraint_motionStagger = 0x4250;
        public static final int Constraint_pathMotionArc = 0x4251;
        public static final int Constraint_pivotAnchor = 0x4252;
        public static final int Constraint_polarRelativeTo = 0x4253;
        public static final int Constraint_quantizeMotionInterpolator = 0x4254;
        public static final int Constraint_quantizeMotionPhase = 0x4255;
        public static final int Constraint_quantizeMotionSteps = 0x4256;
        public static final int Constraint_transformPivotTarget = 0x4257;
        public static final int Constraint_transitionEasing = 0x4258;
        public static final int Constraint_transitionPathRotate = 0x4259;
        public static final int Constraint_visibilityMode = 0x425a;
        /**
         * Here the listed order and the numeric order differ. The nested Layout group is listed
         * first but numbered after the base group. keylines is 0x43bc and statusBarBackground is
         * 0x43bd, and only then does android_layout_gravity take 0x43be and the rest of the Layout
         * group follow up to 0x43c4.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x43be;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x43bf;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x43c0;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x43c1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x43c2;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x43c3;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x43c4;
        public static final int CoordinatorLayout_keylines = 0x43bc;
        public static final int CoordinatorLayout_statusBarBackground = 0x43bd;
        public static final int CornerForTexture_online_border = 0x43c5;
        public static final int CornerForTexture_online_corner_color = 0x43c6;
        public static final int CornerImageView_talacc_cornerRadius = 0x43c7;
        public static final int CornerImageView_talacc_cornerType = 0x43c8;
        /**
         * The field name is the only key a caller has, so spellings such as CourseLable, lableTitl
         * and horizental stay exactly as written. Renaming one of them here leaves every existing
         * reference to the old name failing to compile.
         */
        public static final int CourseLable_lableTitl_LineSpacingExtra = 0x43c9;
        public static final int CourseLable_lableTitl_LineSpacingMultiplier = 0x43ca;
        public static final int CourseLable_lableTitl_MarginStart = 0x43cb;
        public static final int CourseLable_lableTitl_MaxLines = 0x43cc;
        public static final int CourseLable_lableTitl_TextColor = 0x43cd;
        public static final int CourseLable_lableTitl_TextSize = 0x43ce;
        public static final int CourseLable_lableTitl_TextStyle = 0x43cf;
        public static final int CourseLable_lable_MarginTop = 0x43d0;
        public static final int CourseLable_lable_MinHeight = 0x43d1;
        public static final int CourseLable_lable_PaddingHor = 0x43d2;
        public static final int CourseLable_lable_PaddingVer = 0x43d3;
        public static final int CourseLable_lable_TextColor = 0x43d4;
        public static final int CourseLable_lable_TextSize = 0x43d5;
        public static final int CourseLable_lable_TextStyle = 0x43d6;
        public static final int CropImageView_aspectRatioX = 0x43d7;
        public static final int CropImageView_aspectRatioY = 0x43d8;
        public static final int CropImageView_fixAspectRatio = 0x43d9;
        public static final int CropImageView_guidelines = 0x43da;
        public static final int CropImageView_imageResource = 0x43db;
        public static final int CustomAttribute_attributeName = 0x43dc;
        public static final int CustomAttribute_customBoolean = 0x43dd;
        public static final int CustomAttribute_customColorDrawableValue = 0x43de;
        public static final int CustomAttribute_customColorValue = 0x43df;
        public static final int CustomAttribute_customDimension = 0x43e0;
        public static final int CustomAttribute_customFloatValue = 0x43e1;
        public static final int CustomAttribute_customIntegerValue = 0x43e2;
        public static final int CustomAttribute_customPixelDimension = 0x43e3;
        public static final int CustomAttribute_customReference = 0x43e4;
        public static final int CustomAttribute_customStringValue = 0x43e5;
        public static final int CustomAttribute_methodName = 0x43e6;
        public static final int CustomCircleProgressBar_viewtools_direction = 0x43e7;
        public static final int CustomCircleProgressBar_viewtools_inside_color = 0x43e8;
        public static final int CustomCircleProgressBar_viewtools_max_progress = 0x43e9;
        public static final int CustomCircleProgressBar_viewtools_outside_color = 0x43ea;
        public static final int CustomCircleProgressBar_viewtools_outside_radius = 0x43eb;
        public static final int CustomCircleProgressBar_viewtools_progress = 0x43ec;
        public static final int CustomCircleProgressBar_viewtools_progress_text_color = 0x43ed;
        public static final int CustomCircleProgressBar_viewtools_progress_text_size = 0x43ee;
        public static final int CustomCircleProgressBar_viewtools_progress_width = 0x43ef;
        public static final int CustomDragView_draggedMarginBottom = 0x43f0;
        public static final int CustomDragView_draggedMarginTop = 0x43f1;
        public static final int CustomDragView_touchSpaceRight = 0x43f2;
        public static final int CustomDragView_touchSpaceTop = 0x43f3;
        public static final int CustomLoadingView_round_inside_angle = 0x43f4;
        public static final int CustomLoadingView_round_inside_color = 0x43f5;
        public static final int CustomLoadingView_round_once_time = 0x43f6;
        public static final int CustomLoadingView_round_outside_angle = 0x43f7;
        public static final int CustomLoadingView_round_outside_color = 0x43f8;
        public static final int CustomLoadingView_round_start_angle = 0x43f9;
        public static final int CustomRoundImageView_left_bottom_radius = 0x43fa;
        public static final int CustomRoundImageView_left_top_radius = 0x43fb;
        public static final int CustomRoundImageView_right_bottom_radius = 0x43fc;
        public static final int CustomRoundImageView_right_top_radius = 0x43fd;
        public static final int DesignTheme_bottomSheetDialogTheme = 0x43fe;
        public static final int DesignTheme_bottomSheetStyle = 0x43ff;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x4400;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x4401;
        public static final int DrawerArrowToggle_barLength = 0x4402;
        public static final int DrawerArrowToggle_color = 0x4403;
        public static final int DrawerArrowToggle_drawableSize = 0x4404;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x4405;
        public static final int DrawerArrowToggle_spinBars = 0x4406;
        public static final int DrawerArrowToggle_thickness = 0x4407;
        public static final int DropBoxHeader_dhDrawable1 = 0x4408;
        public static final int DropBoxHeader_dhDrawable2 = 0x4409;
        public static final int DropBoxHeader_dhDrawable3 = 0x440a;
        /**
         * The same split as CoordinatorLayout applies here. The two Behavior_Layout fields are
         * listed first but numbered 0x4411 and 0x4412. That places them after the base group,
         * which runs from collapsedSize at 0x440b to shrinkMotionSpec at 0x4410.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x4411;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x4412;
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x440b;
        /**
         * ExtendedFloatingActionButton_elevation (0x440c) and FloatingActionButton_elevation
         * (0x441a) share a suffix but not a value. Each number is only meaningful for the group
         * named in its prefix.
         */
        public static final int ExtendedFloatingActionButton_elevation = 0x440c;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x440d;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x440e;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x440f;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x4410;
        public static final int FilletImageView_bottomLeftRightCorner = 0x4413;
        public static final int FilletImageView_filletImageRadius = 0x4414;
        public static final int FilletImageView_topLeftRightCorner = 0x4415;
        /**
         * Listed first, but its value 0x4427 comes right after useCompatPadding at 0x4426, the
         * last of the base FloatingActionButton values.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x4427;
        public static final int FloatingActionButton_android_enabled = 0x4416;
        public static final int FloatingActionButton_backgroundTint = 0x4417;
        public static final int FloatingActionButton_backgroundTintMode = 0x4418;
        public static final int FloatingActionButton_borderWidth = 0x4419;
        public static final int FloatingActionButton_elevation = 0x441a;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x441b;
        public static final int FloatingActionButton_fabCustomSize = 0x441c;
        public static final int FloatingActionButton_fabSize = 0x441d;
        public static final int FloatingActionButton_hideMotionSpec = 0x441e;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x441f;
        public static final int FloatingActionButton_maxImageSize = 0x4420;
        public static final int FloatingActionButton_pressedTranslationZ = 0x4421;
        public static final int FloatingActionButton_rippleColor = 0x4422;
        public static final int FloatingActionButton_shapeAppearance = 0x4423;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x4424;
        public static final int FloatingActionButton_showMotionSpec = 0x4425;
        public static final int FloatingActionButton_useCompatPadding = 0x4426;
        public static final int FlowLayout_itemSpacing = 0x4428;
        public static final int FlowLayout_lineSpacing = 0x4429;
        public static final int FocusImageView_focus_error = 0x442a;
        public static final int FocusImageView_focus_focusing = 0x442b;
        public static final int FocusImageView_focus_success = 0x442c;
        /**
         * FontFamilyFont runs from 0x4434 to 0x443d, after FontFamily's 0x442d to 0x4433, even
         * though it is listed before it. The android_ and plain variants of font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex each get their own value. For example,
         * android_fontWeight is 0x4437 and fontWeight is 0x443c.
         */
        public static final int FontFamilyFont_android_font = 0x4434;
        public static final int FontFamilyFont_android_fontStyle = 0x4435;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x4436;
        public static final int FontFamilyFont_android_fontWeight = 0x4437;
        public static final int FontFamilyFont_android_ttcIndex = 0x4438;
        public static final int FontFamilyFont_font = 0x4439;
        public static final int FontFamilyFont_fontStyle = 0x443a;
        public static final int FontFamilyFont_fontVariationSettings = 0x443b;
        public static final int FontFamilyFont_fontWeight = 0x443c;
        public static final int FontFamilyFont_ttcIndex = 0x443d;
        public static final int FontFamily_fontProviderAuthority = 0x442d;
        public static final int FontFamily_fontProviderCerts = 0x442e;
        public static final int FontFamily_fontProviderFetchStrategy = 0x442f;
        public static final int FontFamily_fontProviderFetchTimeout = 0x4430;
        public static final int FontFamily_fontProviderPackage = 0x4431;
        public static final int FontFamily_fontProviderQuery = 0x4432;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x4433;
        public static final int ForegroundLinearLayout_android_foreground = 0x443e;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x443f;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x4440;
        /**
         * FragmentContainerView (0x4444 to 0x4445) is numbered after Fragment (0x4441 to 0x4443).
         * android_name and android_tag appear in both groups with different values: name is 0x4444
         * against 0x4442, and tag is 0x4445 against 0x4443.
         */
        public static final int FragmentContainerView_android_name = 0x4444;
        public static final int FragmentContainerView_android_tag = 0x4445;
        public static final int Fragment_android_id = 0x4441;
        public static final int Fragment_android_name = 0x4442;
        public static final int Fragment_android_tag = 0x4443;
        public static final int FrequencySymbol_symbol_color = 0x4446;
        public static final int FrequencySymbol_symbol_num = 0x4447;
        public static final int FrequencySymbol_symbol_speed = 0x4448;
        public static final int FrequencySymbol_symbol_style = 0x4449;
        public static final int FrequencySymbol_symbol_width = 0x444a;
        public static final int FunGameHitBlockHeader_fghBallSpeed = 0x444b;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x444c;
        public static final int FunGameView_fghBackColor = 0x444d;
        public static final int FunGameView_fghLeftColor = 0x444e;
        public static final int FunGameView_fghMaskTextBottom = 0x444f;
        public static final int FunGameView_fghMaskTextSizeBottom = 0x4450;
        public static final int FunGameView_fghMaskTextSizeTop = 0x4451;
        public static final int FunGameView_fghMaskTextTop = 0x4452;
        public static final int FunGameView_fghMaskTextTopPull = 0x4453;
        public static final int FunGameView_fghMaskTextTopRelease = 0x4454;
        public static final int FunGameView_fghMiddleColor = 0x4455;
        public static final int FunGameView_fghRightColor = 0x4456;
        public static final int FunGameView_fghTextGameOver = 0x4457;
        public static final int FunGameView_fghTextLoading = 0x4458;
        public static final int FunGameView_fghTextLoadingFailed = 0x4459;
        public static final int FunGameView_fghTextLoadingFinished = 0x445a;
        public static final int GPUImageView_gpuimage_show_loading = 0x445b;
        public static final int GPUImageView_gpuimage_surface_type = 0x445c;
        /**
         * There are four corner_radius constants, 0x445d through 0x4460, one for each GeneralRound
         * layout group. They share a suffix but are not interchangeable.
         */
        public static final int GeneralRoundConstraintLayout_corner_radius = 0x445d;
        public static final int GeneralRoundFrameLayout_corner_radius = 0x445e;
        public static final int GeneralRoundLinearLayout_corner_radius = 0x445f;
        public static final int GeneralRoundRelativeLayout_corner_radius = 0x4460;
        /**
         * GradientColorItem's two entries, 0x446d and 0x446e, follow all twelve GradientColor
         * entries (0x4461 to 0x446c) in value, although they are listed first.
         */
        public static final int GradientColorItem_android_color = 0x446d;
        public static final int GradientColorItem_android_offset = 0x446e;
        public static final int GradientColor_android_centerColor = 0x4461;
        public static final int GradientColor_android_centerX = 0x4462;
        public static final int GradientColor_android_centerY = 0x4463;
        public static final int GradientColor_android_endColor = 0x4464;
        public static final int GradientColor_android_endX = 0x4465;
        public static final int GradientColor_android_endY = 0x4466;
        public static final int GradientColor_android_gradientRadius = 0x4467;
        public static final int GradientColor_android_startColor = 0x4468;
        public static final int GradientColor_android_startX = 0x4469;
        public static final int GradientColor_android_startY = 0x446a;
        public static final int GradientColor_android_tileMode = 0x446b;
        public static final int GradientColor_android_type = 0x446c;
        public static final int GridLinearLayout_adjust_width = 0x446f;
        public static final int GridLinearLayout_column_count = 0x4470;
        public static final int GridLinearLayout_horizontal_spacing = 0x4471;
        public static final int GridLinearLayout_vertical_spacing = 0x4472;
        public static final int HorizontalProgressBarView_horizentalAnimationDuration = 0x4473;
        public static final int HorizontalProgressBarView_horizentalBgColor = 0x4474;
        public static final int HorizontalProgressBarView_horizentalIsDrawTip = 0x4475;
        public static final int HorizontalProgressBarView_horizentalIsFromLeftToRight = 0x4476;
        public static final int HorizontalProgressBarView_horizentalProgressColor = 0x4477;
        public static final int ImageFilterView_altSrc = 0x4478;
        public static final int ImageFilterView_blendSrc = 0x4479;
        public static final int ImageFilterView_brightness = 0x447a;
        public static final int ImageFilterView_contrast = 0x447b;
        public static final int ImageFilterView_crossfade = 0x447c;
        public static final int ImageFilterView_imagePanX = 0x447d;
        public static final int ImageFilterView_imagePanY = 0x447e;
        public static final int ImageFilterView_imageRotate = 0x447f;
        public static final int ImageFilterView_imageZoom = 0x4480;
        public static final int ImageFilterView_overlay = 0x4481;
        public static final int ImageFilterView_round = 0x4482;
        public static final int ImageFilterView_roundPercent = 0x4483;
        public static final int ImageFilterView_saturation = 0x4484;
        public static final int ImageFilterView_warmth = 0x4485;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x4486;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x4487;
        public static final int Insets_paddingRightSystemWindowInsets = 0x4488;
        public static final int Insets_paddingTopSystemWindowInsets = 0x4489;
        public static final int JZ_PictureLongScaleImageView_assetName = 0x448a;
        public static final int JZ_PictureLongScaleImageView_panEnabled = 0x448b;
        public static final int JZ_PictureLongScaleImageView_quickScaleEnabled = 0x448c;
        public static final int JZ_PictureLongScaleImageView_src = 0x448d;
        public static final int JZ_PictureLongScaleImageView_tileBackgroundColor = 0x448e;
        public static final int JZ_PictureLongScaleImageView_zoomEnabled = 0x448f;
        public static final int JZ_PictureMediumBoldTextView_stroke_Width = 0x4490;
        public static final int JZ_PictureRoundCornerRelativeLayout_psBottomNormal = 0x4491;
        public static final int JZ_PictureRoundCornerRelativeLayout_psCorners = 0x4492;
        public static final int JZ_PictureRoundCornerRelativeLayout_psTopNormal = 0x4493;
        public static final int JzbLayout_Jzb_layout_gravity = 0x4494;
        public static final int JzbLayout_isAutoClearFocus = 0x4495;
        /**
         * KeyAttribute and KeyCycle repeat many android_ suffixes with different numbers. For
         * example, android_alpha is 0x4496 in KeyAttribute and 0x44a9 in KeyCycle, so a constant
         * from one group must not be used for the other.
         */
        public static final int KeyAttribute_android_alpha = 0x4496;
        public static final int KeyAttribute_android_elevation = 0x4497;
        public static final int KeyAttribute_android_rotation = 0x4498;
        public static final int KeyAttribute_android_rotationX = 0x4499;
        public static final int KeyAttribute_android_rotationY = 0x449a;
        public static final int KeyAttribute_android_scaleX = 0x449b;
        public static final int KeyAttribute_android_scaleY = 0x449c;
        public static final int KeyAttribute_android_transformPivotX = 0x449d;
        public static final int KeyAttribute_android_transformPivotY = 0x449e;
        public static final int KeyAttribute_android_translationX = 0x449f;
        public static final int KeyAttribute_android_translationY = 0x44a0;
        public static final int KeyAttribute_android_translationZ = 0x44a1;
        public static final int KeyAttribute_curveFit = 0x44a2;
        public static final int KeyAttribute_framePosition = 0x44a3;
        public static final int KeyAttribute_motionProgress = 0x44a4;
        public static final int KeyAttribute_motionTarget = 0x44a5;
        public static final int KeyAttribute_transformPivotTarget = 0x44a6;
        public static final int KeyAttribute_transitionEasing = 0x44a7;
        public static final int KeyAttribute_transitionPathRotate = 0x44a8;
        public static final int KeyCycle_android_alpha = 0x44a9;
        public static final int KeyCycle_android_elevation = 0x44aa;
        public static final int KeyCycle_android_rotation = 0x44ab;
        public static final int KeyCycle_android_rotationX = 0x44ac;
        public static final int KeyCycle_android_rotationY = 0x44ad;
        public static final int KeyCycle_android_scaleX = 0x44ae;
        public static final int KeyCycle_android_scaleY = 0x44af;
        public static final int KeyCycle_android_translationX = 0x44b0;
        public static final int KeyCycle_android_translationY = 0x44b1;
    

    /**
     * Every field is a compile-time constant. The value is copied into each class that reads it
     * when that class is compiled, so changing a number here has no effect on already compiled
     * callers until they are rebuilt. Being constant expressions, these fields may also appear in
     * annotation values and switch case labels, where a non-constant field would not compile.
     */
        /**
         * Values start at 17586 and rise by exactly one per field down to 17924. From 17936 they
         * rise by one again to the end. No two fields in this class share a value, so a value maps
         * back to a single name here.
         */
        public static final int KeyCycle_android_translationZ = 17586;
        public static final int KeyCycle_curveFit = 17587;
        public static final int KeyCycle_framePosition = 17588;
        public static final int KeyCycle_motionProgress = 17589;
        public static final int KeyCycle_motionTarget = 17590;
        public static final int KeyCycle_transitionEasing = 17591;
        public static final int KeyCycle_transitionPathRotate = 17592;
        public static final int KeyCycle_waveOffset = 17593;
        public static final int KeyCycle_wavePeriod = 17594;
        public static final int KeyCycle_wavePhase = 17595;
        public static final int KeyCycle_waveShape = 17596;
        public static final int KeyCycle_waveVariesBy = 17597;
        public static final int KeyPosition_curveFit = 17598;
        public static final int KeyPosition_drawPath = 17599;
        public static final int KeyPosition_framePosition = 17600;
        public static final int KeyPosition_keyPositionType = 17601;
        public static final int KeyPosition_motionTarget = 17602;
        public static final int KeyPosition_pathMotionArc = 17603;
        public static final int KeyPosition_percentHeight = 17604;
        public static final int KeyPosition_percentWidth = 17605;
        public static final int KeyPosition_percentX = 17606;
        public static final int KeyPosition_percentY = 17607;
        public static final int KeyPosition_sizePercent = 17608;
        public static final int KeyPosition_transitionEasing = 17609;
        public static final int KeyTimeCycle_android_alpha = 17610;
        public static final int KeyTimeCycle_android_elevation = 17611;
        public static final int KeyTimeCycle_android_rotation = 17612;
        public static final int KeyTimeCycle_android_rotationX = 17613;
        public static final int KeyTimeCycle_android_rotationY = 17614;
        public static final int KeyTimeCycle_android_scaleX = 17615;
        public static final int KeyTimeCycle_android_scaleY = 17616;
        public static final int KeyTimeCycle_android_translationX = 17617;
        public static final int KeyTimeCycle_android_translationY = 17618;
        public static final int KeyTimeCycle_android_translationZ = 17619;
        public static final int KeyTimeCycle_curveFit = 17620;
        public static final int KeyTimeCycle_framePosition = 17621;
        public static final int KeyTimeCycle_motionProgress = 17622;
        public static final int KeyTimeCycle_motionTarget = 17623;
        public static final int KeyTimeCycle_transitionEasing = 17624;
        public static final int KeyTimeCycle_transitionPathRotate = 17625;
        public static final int KeyTimeCycle_waveDecay = 17626;
        public static final int KeyTimeCycle_waveOffset = 17627;
        public static final int KeyTimeCycle_wavePeriod = 17628;
        public static final int KeyTimeCycle_wavePhase = 17629;
        public static final int KeyTimeCycle_waveShape = 17630;
        public static final int KeyTrigger_framePosition = 17631;
        public static final int KeyTrigger_motionTarget = 17632;
        public static final int KeyTrigger_motion_postLayoutCollision = 17633;
        public static final int KeyTrigger_motion_triggerOnCollision = 17634;
        public static final int KeyTrigger_onCross = 17635;
        public static final int KeyTrigger_onNegativeCross = 17636;
        public static final int KeyTrigger_onPositiveCross = 17637;
        public static final int KeyTrigger_triggerId = 17638;
        public static final int KeyTrigger_triggerReceiver = 17639;
        public static final int KeyTrigger_triggerSlack = 17640;
        public static final int KeyTrigger_viewTransitionOnCross = 17641;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 17642;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 17643;
        /**
         * Many names end in the same attribute, such as android_orientation here, in
         * LinearConstraintLayout and in LinearLayoutCompat. Each prefix carries its own number, so
         * the prefix must match what the calling code means. Because all are plain ints, a mix-up
         * still compiles.
         */
        public static final int Layout_android_layout_height = 17644;
        public static final int Layout_android_layout_marginBottom = 17645;
        public static final int Layout_android_layout_marginEnd = 17646;
        public static final int Layout_android_layout_marginLeft = 17647;
        public static final int Layout_android_layout_marginRight = 17648;
        public static final int Layout_android_layout_marginStart = 17649;
        public static final int Layout_android_layout_marginTop = 17650;
        public static final int Layout_android_layout_width = 17651;
        public static final int Layout_android_orientation = 17652;
        public static final int Layout_barrierAllowsGoneWidgets = 17653;
        public static final int Layout_barrierDirection = 17654;
        public static final int Layout_barrierMargin = 17655;
        public static final int Layout_chainUseRtl = 17656;
        public static final int Layout_constraint_referenced_ids = 17657;
        public static final int Layout_constraint_referenced_tags = 17658;
        public static final int Layout_guidelineUseRtl = 17659;
        public static final int Layout_layout_constrainedHeight = 17660;
        public static final int Layout_layout_constrainedWidth = 17661;
        public static final int Layout_layout_constraintBaseline_creator = 17662;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 17663;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 17664;
        public static final int Layout_layout_constraintBaseline_toTopOf = 17665;
        public static final int Layout_layout_constraintBottom_creator = 17666;
        public static final int Layout_layout_constraintBottom_toBottomOf = 17667;
        public static final int Layout_layout_constraintBottom_toTopOf = 17668;
        public static final int Layout_layout_constraintCircle = 17669;
        public static final int Layout_layout_constraintCircleAngle = 17670;
        public static final int Layout_layout_constraintCircleRadius = 17671;
        public static final int Layout_layout_constraintDimensionRatio = 17672;
        public static final int Layout_layout_constraintEnd_toEndOf = 17673;
        public static final int Layout_layout_constraintEnd_toStartOf = 17674;
        public static final int Layout_layout_constraintGuide_begin = 17675;
        public static final int Layout_layout_constraintGuide_end = 17676;
        public static final int Layout_layout_constraintGuide_percent = 17677;
        public static final int Layout_layout_constraintHeight = 17678;
        public static final int Layout_layout_constraintHeight_default = 17679;
        public static final int Layout_layout_constraintHeight_max = 17680;
        public static final int Layout_layout_constraintHeight_min = 17681;
        public static final int Layout_layout_constraintHeight_percent = 17682;
        public static final int Layout_layout_constraintHorizontal_bias = 17683;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 17684;
        public static final int Layout_layout_constraintHorizontal_weight = 17685;
        public static final int Layout_layout_constraintLeft_creator = 17686;
        public static final int Layout_layout_constraintLeft_toLeftOf = 17687;
        public static final int Layout_layout_constraintLeft_toRightOf = 17688;
        public static final int Layout_layout_constraintRight_creator = 17689;
        public static final int Layout_layout_constraintRight_toLeftOf = 17690;
        public static final int Layout_layout_constraintRight_toRightOf = 17691;
        public static final int Layout_layout_constraintStart_toEndOf = 17692;
        public static final int Layout_layout_constraintStart_toStartOf = 17693;
        public static final int Layout_layout_constraintTop_creator = 17694;
        public static final int Layout_layout_constraintTop_toBottomOf = 17695;
        public static final int Layout_layout_constraintTop_toTopOf = 17696;
        public static final int Layout_layout_constraintVertical_bias = 17697;
        public static final int Layout_layout_constraintVertical_chainStyle = 17698;
        public static final int Layout_layout_constraintVertical_weight = 17699;
        public static final int Layout_layout_constraintWidth = 17700;
        public static final int Layout_layout_constraintWidth_default = 17701;
        public static final int Layout_layout_constraintWidth_max = 17702;
        public static final int Layout_layout_constraintWidth_min = 17703;
        public static final int Layout_layout_constraintWidth_percent = 17704;
        public static final int Layout_layout_editor_absoluteX = 17705;
        public static final int Layout_layout_editor_absoluteY = 17706;
        public static final int Layout_layout_goneMarginBaseline = 17707;
        public static final int Layout_layout_goneMarginBottom = 17708;
        public static final int Layout_layout_goneMarginEnd = 17709;
        public static final int Layout_layout_goneMarginLeft = 17710;
        public static final int Layout_layout_goneMarginRight = 17711;
        public static final int Layout_layout_goneMarginStart = 17712;
        public static final int Layout_layout_goneMarginTop = 17713;
        public static final int Layout_layout_marginBaseline = 17714;
        public static final int Layout_layout_wrapBehaviorInParent = 17715;
        public static final int Layout_maxHeight = 17716;
        public static final int Layout_maxWidth = 17717;
        public static final int Layout_minHeight = 17718;
        public static final int Layout_minWidth = 17719;
        /**
         * Same attribute suffix as Layout_android_orientation (17652) and
         * LinearLayoutCompat_android_orientation (17724), but a different value. The three cannot
         * be used in place of one another.
         */
        public static final int LinearConstraintLayout_android_orientation = 17720;
        public static final int LinearLayoutCompat_android_baselineAligned = 17721;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 17722;
        public static final int LinearLayoutCompat_android_gravity = 17723;
        public static final int LinearLayoutCompat_android_orientation = 17724;
        public static final int LinearLayoutCompat_android_weightSum = 17725;
        public static final int LinearLayoutCompat_divider = 17726;
        public static final int LinearLayoutCompat_dividerPadding = 17727;
        public static final int LinearLayoutCompat_measureWithLargestChild = 17728;
        public static final int LinearLayoutCompat_showDividers = 17729;
        /**
         * The LinearLayoutCompat_Layout group follows straight after
         * LinearLayoutCompat_showDividers and continues the same count. Inserting a field above
         * shifts every later number by one.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 17730;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 17731;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 17732;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 17733;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 17734;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 17735;
        public static final int ListLayout_spacing = 17736;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 17737;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 17738;
        public static final int LottieAnimationView_lottie_autoPlay = 17739;
        public static final int LottieAnimationView_lottie_cacheComposition = 17740;
        public static final int LottieAnimationView_lottie_colorFilter = 17741;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 17742;
        public static final int LottieAnimationView_lottie_fallbackRes = 17743;
        public static final int LottieAnimationView_lottie_fileName = 17744;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 17745;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 17746;
        public static final int LottieAnimationView_lottie_loop = 17747;
        public static final int LottieAnimationView_lottie_progress = 17748;
        public static final int LottieAnimationView_lottie_rawRes = 17749;
        public static final int LottieAnimationView_lottie_renderMode = 17750;
        public static final int LottieAnimationView_lottie_repeatCount = 17751;
        public static final int LottieAnimationView_lottie_repeatMode = 17752;
        public static final int LottieAnimationView_lottie_scale = 17753;
        public static final int LottieAnimationView_lottie_speed = 17754;
        public static final int LottieAnimationView_lottie_url = 17755;
        public static final int MarqueeTextView_customGap = 17756;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 17757;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 17758;
        public static final int MaterialAlertDialog_backgroundInsetStart = 17759;
        public static final int MaterialAlertDialog_backgroundInsetTop = 17760;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 17761;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 17762;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 17763;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 17764;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 17765;
        public static final int MaterialAutoCompleteTextView_android_inputType = 17766;
        /**
         * MaterialButton, MaterialCardView, MenuItem and others each have their own
         * android_checkable, rippleColor, shapeAppearance and strokeColor entries. For example,
         * MaterialButton_rippleColor is 17783 and MaterialCardView_rippleColor is 17817. Pick the
         * constant by its full prefix, not by the attribute part alone.
         */
        public static final int MaterialButton_android_background = 17767;
        public static final int MaterialButton_android_checkable = 17768;
        public static final int MaterialButton_android_insetBottom = 17769;
        public static final int MaterialButton_android_insetLeft = 17770;
        public static final int MaterialButton_android_insetRight = 17771;
        public static final int MaterialButton_android_insetTop = 17772;
        public static final int MaterialButton_backgroundTint = 17773;
        public static final int MaterialButton_backgroundTintMode = 17774;
        public static final int MaterialButton_cornerRadius = 17775;
        public static final int MaterialButton_elevation = 17776;
        public static final int MaterialButton_icon = 17777;
        public static final int MaterialButton_iconGravity = 17778;
        public static final int MaterialButton_iconPadding = 17779;
        public static final int MaterialButton_iconSize = 17780;
        public static final int MaterialButton_iconTint = 17781;
        public static final int MaterialButton_iconTintMode = 17782;
        public static final int MaterialButton_rippleColor = 17783;
        public static final int MaterialButton_shapeAppearance = 17784;
        public static final int MaterialButton_shapeAppearanceOverlay = 17785;
        public static final int MaterialButton_strokeColor = 17786;
        public static final int MaterialButton_strokeWidth = 17787;
        public static final int MaterialButtonToggleGroup_checkedButton = 17788;
        public static final int MaterialButtonToggleGroup_selectionRequired = 17789;
        public static final int MaterialButtonToggleGroup_singleSelection = 17790;
        public static final int MaterialCalendar_android_windowFullscreen = 17791;
        public static final int MaterialCalendar_dayInvalidStyle = 17792;
        public static final int MaterialCalendar_daySelectedStyle = 17793;
        public static final int MaterialCalendar_dayStyle = 17794;
        public static final int MaterialCalendar_dayTodayStyle = 17795;
        public static final int MaterialCalendar_nestedScrollable = 17796;
        public static final int MaterialCalendar_rangeFillColor = 17797;
        public static final int MaterialCalendar_yearSelectedStyle = 17798;
        public static final int MaterialCalendar_yearStyle = 17799;
        public static final int MaterialCalendar_yearTodayStyle = 17800;
        public static final int MaterialCalendarItem_android_insetBottom = 17801;
        public static final int MaterialCalendarItem_android_insetLeft = 17802;
        public static final int MaterialCalendarItem_android_insetRight = 17803;
        public static final int MaterialCalendarItem_android_insetTop = 17804;
        public static final int MaterialCalendarItem_itemFillColor = 17805;
        public static final int MaterialCalendarItem_itemShapeAppearance = 17806;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 17807;
        public static final int MaterialCalendarItem_itemStrokeColor = 17808;
        public static final int MaterialCalendarItem_itemStrokeWidth = 17809;
        public static final int MaterialCalendarItem_itemTextColor = 17810;
        public static final int MaterialCardView_android_checkable = 17811;
        public static final int MaterialCardView_cardForegroundColor = 17812;
        public static final int MaterialCardView_checkedIcon = 17813;
        public static final int MaterialCardView_checkedIconMargin = 17814;
        public static final int MaterialCardView_checkedIconSize = 17815;
        public static final int MaterialCardView_checkedIconTint = 17816;
        public static final int MaterialCardView_rippleColor = 17817;
        public static final int MaterialCardView_shapeAppearance = 17818;
        public static final int MaterialCardView_shapeAppearanceOverlay = 17819;
        public static final int MaterialCardView_state_dragged = 17820;
        public static final int MaterialCardView_strokeColor = 17821;
        public static final int MaterialCardView_strokeWidth = 17822;
        /**
         * MaterialCheckBox and MaterialRadioButton both list buttonTint and
         * useMaterialThemeColors, at 17823–17824 and 17865–17866. The pairs are in the same order
         * but 42 apart.
         */
        public static final int MaterialCheckBox_buttonTint = 17823;
        public static final int MaterialCheckBox_useMaterialThemeColors = 17824;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 17825;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 17826;
        public static final int MaterialComponentsTheme_chipGroupStyle = 17827;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 17828;
        public static final int MaterialComponentsTheme_chipStyle = 17829;
        public static final int MaterialComponentsTheme_colorAccent = 17830;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 17831;
        public static final int MaterialComponentsTheme_colorPrimary = 17832;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 17833;
        public static final int MaterialComponentsTheme_colorSecondary = 17834;
        public static final int MaterialComponentsTheme_editTextStyle = 17835;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 17836;
        public static final int MaterialComponentsTheme_materialButtonStyle = 17837;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 17838;
        public static final int MaterialComponentsTheme_navigationViewStyle = 17839;
        public static final int MaterialComponentsTheme_scrimBackground = 17840;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 17841;
        public static final int MaterialComponentsTheme_tabStyle = 17842;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 17843;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 17844;
        public static final int MaterialComponentsTheme_textAppearanceButton = 17845;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 17846;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 17847;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 17848;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 17849;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 17850;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 17851;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 17852;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 17853;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 17854;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 17855;
        public static final int MaterialComponentsTheme_textInputStyle = 17856;
        public static final int MaterialHeader_mhPrimaryColor = 17857;
        public static final int MaterialHeader_mhShadowColor = 17858;
        public static final int MaterialHeader_mhShadowRadius = 17859;
        public static final int MaterialHeader_mhShowBezierWave = 17860;
        public static final int MaterialLoadingView_bGradient = 17861;
        public static final int MaterialLoadingView_circleColor = 17862;
        public static final int MaterialLoadingView_circleWidth = 17863;
        public static final int MaterialLoadingView_radius = 17864;
        public static final int MaterialRadioButton_buttonTint = 17865;
        public static final int MaterialRadioButton_useMaterialThemeColors = 17866;
        public static final int MaterialShape_shapeAppearance = 17867;
        public static final int MaterialShape_shapeAppearanceOverlay = 17868;
        public static final int MaterialTextAppearance_android_letterSpacing = 17869;
        public static final int MaterialTextAppearance_android_lineHeight = 17870;
        /**
         * Three lineHeight fields sit close together: MaterialTextAppearance_lineHeight (17871),
         * MaterialTextView_android_lineHeight (17872) and MaterialTextView_lineHeight (17874). The
         * android_ and non-android_ forms are separate constants with separate values.
         */
        public static final int MaterialTextAppearance_lineHeight = 17871;
        public static final int MaterialTextView_android_lineHeight = 17872;
        public static final int MaterialTextView_android_textAppearance = 17873;
        public static final int MaterialTextView_lineHeight = 17874;
        public static final int MaterialTimePicker_clockIcon = 17875;
        public static final int MaterialTimePicker_keyboardIcon = 17876;
        public static final int MaterialToolbar_navigationIconTint = 17877;
        public static final int MaterialToolbar_subtitleCentered = 17878;
        public static final int MaterialToolbar_titleCentered = 17879;
        /**
         * MaxHeightRecyclerView_maxHeight (17880) is not Layout_maxHeight (17716). Same suffix,
         * unrelated numbers.
         */
        public static final int MaxHeightRecyclerView_maxHeight = 17880;
        public static final int MenuGroup_android_checkableBehavior = 17881;
        public static final int MenuGroup_android_enabled = 17882;
        public static final int MenuGroup_android_id = 17883;
        public static final int MenuGroup_android_menuCategory = 17884;
        public static final int MenuGroup_android_orderInCategory = 17885;
        public static final int MenuGroup_android_visible = 17886;
        public static final int MenuItem_actionLayout = 17887;
        public static final int MenuItem_actionProviderClass = 17888;
        public static final int MenuItem_actionViewClass = 17889;
        public static final int MenuItem_alphabeticModifiers = 17890;
        public static final int MenuItem_android_alphabeticShortcut = 17891;
        public static final int MenuItem_android_checkable = 17892;
        public static final int MenuItem_android_checked = 17893;
        public static final int MenuItem_android_enabled = 17894;
        public static final int MenuItem_android_icon = 17895;
        public static final int MenuItem_android_id = 17896;
        public static final int MenuItem_android_menuCategory = 17897;
        public static final int MenuItem_android_numericShortcut = 17898;
        public static final int MenuItem_android_onClick = 17899;
        public static final int MenuItem_android_orderInCategory = 17900;
        public static final int MenuItem_android_title = 17901;
        public static final int MenuItem_android_titleCondensed = 17902;
        public static final int MenuItem_android_visible = 17903;
        public static final int MenuItem_contentDescription = 17904;
        public static final int MenuItem_iconTint = 17905;
        public static final int MenuItem_iconTintMode = 17906;
        public static final int MenuItem_numericModifiers = 17907;
        public static final int MenuItem_showAsAction = 17908;
        public static final int MenuItem_tooltipText = 17909;
        public static final int MenuView_android_headerBackground = 17910;
        public static final int MenuView_android_horizontalDivider = 17911;
        public static final int MenuView_android_itemBackground = 17912;
        public static final int MenuView_android_itemIconDisabledAlpha = 17913;
        public static final int MenuView_android_itemTextAppearance = 17914;
        public static final int MenuView_android_verticalDivider = 17915;
        public static final int MenuView_android_windowAnimationStyle = 17916;
        public static final int MenuView_preserveIconSpacing = 17917;
        public static final int MenuView_subMenuArrow = 17918;
        /**
         * The MockView group ends at 17924. The next field shown, at 17936, skips the eleven
         * values 17925 through 17935, and no field in this class uses them.
         */
        public static final int MockView_mock_diagonalsColor = 17919;
        public static final int MockView_mock_label = 17920;
        public static final int MockView_mock_labelBackgroundColor = 17921;
        public static final int MockView_mock_labelColor = 17922;
        public static final int MockView_mock_showDiagonals = 17923;
        public static final int MockView_mock_showLabel = 17924;
        /**
         * Counting resumes at 17936, not 17925, after the skipped range. Code must not take
         * MotionEffect_motionEffect_alpha to be MockView_mock_showLabel + 1, nor step through
         * these values as one unbroken run across this point. Within the MotionEffect group the
         * values are consecutive again, 17936 to 17943.
         */
        public static final int MotionEffect_motionEffect_alpha = 17936;
        public static final int MotionEffect_motionEffect_end = 17937;
        public static final int MotionEffect_motionEffect_move = 17938;
        public static final int MotionEffect_motionEffect_start = 17939;
        public static final int MotionEffect_motionEffect_strict = 17940;
        public static final int MotionEffect_motionEffect_translationX = 17941;
        public static final int MotionEffect_motionEffect_translationY = 17942;
        public static final int MotionEffect_motionEffect_viewTransition = 17943;
        /**
         * MotionHelper_onHide and onShow continue directly from the MotionEffect group at 17944
         * and 17945, with no gap.
         */
        public static final int MotionHelper_onHide = 17944;
        public static final int MotionHelper_onShow = 17945;
        /**
         * The last field shown here. Its value, 17946, is the highest in this class, so any range
         * check over these constants has 17946 as its upper end.
         */
        public static final int MotionLabel_android_autoSizeTextType = 17946;

    

    /**
     * Each name is an owner name, an underscore, then an attribute name, as in Toolbar_title. The
     * values rise in the same order as the names, but they are not one unbroken run. Code must
     * look each value up by its name. It must never work one out by adding an offset to another
     * entry.
     */
        /**
         * The SmartRefreshLayout entries run from 18300 to 18324, one apart in name order. The
         * srlEnableLoadMore value, 18301, is only a neighbour of
         * srlEnableHeaderTranslationContent. It does not come from it, so neither may be derived
         * from the other.
         */
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 18300;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 18301;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 18302;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 18303;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 18304;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 18305;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 18306;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 18307;
        public static final int SmartRefreshLayout_srlEnableRefresh = 18308;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 18309;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 18310;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 18311;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 18312;
        public static final int SmartRefreshLayout_srlFooterHeight = 18313;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 18314;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 18315;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 18316;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 18317;
        public static final int SmartRefreshLayout_srlHeaderHeight = 18318;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 18319;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 18320;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 18321;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 18322;
        public static final int SmartRefreshLayout_srlPrimaryColor = 18323;
        public static final int SmartRefreshLayout_srlReboundDuration = 18324;
        /**
         * The numbers skip here. SmartRefreshLayout ends at 18324 and Snackbar starts at 18327, so
         * 18325 and 18326 belong to no field in this class. A loop that steps by one from 18300
         * would reach those two values without matching any name.
         */
        public static final int Snackbar_snackbarButtonStyle = 18327;
        public static final int Snackbar_snackbarStyle = 18328;
        public static final int Snackbar_snackbarTextViewStyle = 18329;
        /**
         * SnackbarLayout is a separate owner from Snackbar, with its own values from 18330 to
         * 18337. A value from one owner must not be passed where the other owner's attribute is
         * expected.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 18330;
        public static final int SnackbarLayout_android_maxWidth = 18331;
        public static final int SnackbarLayout_animationMode = 18332;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 18333;
        public static final int SnackbarLayout_backgroundTint = 18334;
        public static final int SnackbarLayout_backgroundTintMode = 18335;
        public static final int SnackbarLayout_elevation = 18336;
        public static final int SnackbarLayout_maxActionInlineWidth = 18337;
        public static final int Spinner_android_dropDownWidth = 18338;
        public static final int Spinner_android_entries = 18339;
        public static final int Spinner_android_popupBackground = 18340;
        public static final int Spinner_android_prompt = 18341;
        public static final int Spinner_popupTheme = 18342;
        /**
         * The same attribute can appear under more than one owner with a different value each
         * time. For example, android_id is 18343 under State, 18574 under Transition, 18651 under
         * ViewStubCompat and 18656 under ViewTransition. The value that matches the owner being
         * read must be used.
         */
        public static final int State_android_id = 18343;
        public static final int State_constraints = 18344;
        public static final int StateListDrawable_android_constantSize = 18345;
        public static final int StateListDrawable_android_dither = 18346;
        public static final int StateListDrawable_android_enterFadeDuration = 18347;
        public static final int StateListDrawable_android_exitFadeDuration = 18348;
        public static final int StateListDrawable_android_variablePadding = 18349;
        public static final int StateListDrawable_android_visible = 18350;
        public static final int StateListDrawableItem_android_drawable = 18351;
        public static final int StateSet_defaultState = 18352;
        public static final int StoreHouseHeader_shhDropHeight = 18353;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 18354;
        public static final int StoreHouseHeader_shhLineWidth = 18355;
        public static final int StoreHouseHeader_shhText = 18356;
        public static final int SwitchCompat_android_textOff = 18357;
        public static final int SwitchCompat_android_textOn = 18358;
        public static final int SwitchCompat_android_thumb = 18359;
        public static final int SwitchCompat_showText = 18360;
        public static final int SwitchCompat_splitTrack = 18361;
        public static final int SwitchCompat_switchMinWidth = 18362;
        public static final int SwitchCompat_switchPadding = 18363;
        public static final int SwitchCompat_switchTextAppearance = 18364;
        public static final int SwitchCompat_thumbTextPadding = 18365;
        public static final int SwitchCompat_thumbTint = 18366;
        public static final int SwitchCompat_thumbTintMode = 18367;
        public static final int SwitchCompat_track = 18368;
        public static final int SwitchCompat_trackTint = 18369;
        public static final int SwitchCompat_trackTintMode = 18370;
        public static final int SwitchMaterial_useMaterialThemeColors = 18371;
        public static final int TabItem_android_icon = 18372;
        public static final int TabItem_android_layout = 18373;
        public static final int TabItem_android_text = 18374;
        public static final int TabLayout_tabBackground = 18375;
        public static final int TabLayout_tabContentStart = 18376;
        public static final int TabLayout_tabGravity = 18377;
        public static final int TabLayout_tabIconTint = 18378;
        public static final int TabLayout_tabIconTintMode = 18379;
        public static final int TabLayout_tabIndicator = 18380;
        public static final int TabLayout_tabIndicatorAnimationDuration = 18381;
        public static final int TabLayout_tabIndicatorAnimationMode = 18382;
        public static final int TabLayout_tabIndicatorColor = 18383;
        public static final int TabLayout_tabIndicatorFullWidth = 18384;
        public static final int TabLayout_tabIndicatorGravity = 18385;
        public static final int TabLayout_tabIndicatorHeight = 18386;
        public static final int TabLayout_tabInlineLabel = 18387;
        public static final int TabLayout_tabMaxWidth = 18388;
        public static final int TabLayout_tabMinWidth = 18389;
        public static final int TabLayout_tabMode = 18390;
        public static final int TabLayout_tabPadding = 18391;
        public static final int TabLayout_tabPaddingBottom = 18392;
        public static final int TabLayout_tabPaddingEnd = 18393;
        public static final int TabLayout_tabPaddingStart = 18394;
        public static final int TabLayout_tabPaddingTop = 18395;
        public static final int TabLayout_tabRippleColor = 18396;
        public static final int TabLayout_tabSelectedTextColor = 18397;
        public static final int TabLayout_tabTextAppearance = 18398;
        public static final int TabLayout_tabTextColor = 18399;
        public static final int TabLayout_tabUnboundedRipple = 18400;
        public static final int TaskIconView_icon_bg = 18401;
        public static final int TaurusHeader_thPrimaryColor = 18402;
        /**
         * An attribute with the android_ prefix and one without it are separate constants, even
         * when the rest of the name is the same. Here TextAppearance_android_fontFamily is 18403
         * and TextAppearance_fontFamily is 18415.
         */
        public static final int TextAppearance_android_fontFamily = 18403;
        public static final int TextAppearance_android_shadowColor = 18404;
        public static final int TextAppearance_android_shadowDx = 18405;
        public static final int TextAppearance_android_shadowDy = 18406;
        public static final int TextAppearance_android_shadowRadius = 18407;
        public static final int TextAppearance_android_textColor = 18408;
        public static final int TextAppearance_android_textColorHint = 18409;
        public static final int TextAppearance_android_textColorLink = 18410;
        public static final int TextAppearance_android_textFontWeight = 18411;
        public static final int TextAppearance_android_textSize = 18412;
        public static final int TextAppearance_android_textStyle = 18413;
        public static final int TextAppearance_android_typeface = 18414;
        public static final int TextAppearance_fontFamily = 18415;
        public static final int TextAppearance_fontVariationSettings = 18416;
        public static final int TextAppearance_textAllCaps = 18417;
        public static final int TextAppearance_textLocale = 18418;
        /**
         * TextEffects repeats several attribute names from TextAppearance, such as fontFamily and
         * shadowColor. It gives them its own values from 18419 upward. The two owners' constants
         * are not interchangeable.
         */
        public static final int TextEffects_android_fontFamily = 18419;
        public static final int TextEffects_android_shadowColor = 18420;
        public static final int TextEffects_android_shadowDx = 18421;
        public static final int TextEffects_android_shadowDy = 18422;
        public static final int TextEffects_android_shadowRadius = 18423;
        public static final int TextEffects_android_text = 18424;
        public static final int TextEffects_android_textSize = 18425;
        public static final int TextEffects_android_textStyle = 18426;
        public static final int TextEffects_android_typeface = 18427;
        public static final int TextEffects_borderRound = 18428;
        public static final int TextEffects_borderRoundPercent = 18429;
        public static final int TextEffects_textFillColor = 18430;
        public static final int TextEffects_textOutlineColor = 18431;
        public static final int TextEffects_textOutlineThickness = 18432;
        public static final int TextImageView_android_drawableBottom = 18433;
        public static final int TextImageView_android_drawableLeft = 18434;
        public static final int TextImageView_android_drawableRight = 18435;
        public static final int TextImageView_android_drawableTop = 18436;
        public static final int TextImageView_drawableBottomHeight = 18437;
        public static final int TextImageView_drawableBottomWidth = 18438;
        public static final int TextImageView_drawableHeight = 18439;
        public static final int TextImageView_drawableLeftHeight = 18440;
        public static final int TextImageView_drawableLeftWidth = 18441;
        public static final int TextImageView_drawableRightHeight = 18442;
        public static final int TextImageView_drawableRightWidth = 18443;
        public static final int TextImageView_drawableTopHeight = 18444;
        public static final int TextImageView_drawableTopWidth = 18445;
        public static final int TextImageView_drawableWidth = 18446;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 18447;
        public static final int TextInputLayout_android_enabled = 18448;
        public static final int TextInputLayout_android_hint = 18449;
        public static final int TextInputLayout_android_maxWidth = 18450;
        public static final int TextInputLayout_android_minWidth = 18451;
        public static final int TextInputLayout_android_textColorHint = 18452;
        public static final int TextInputLayout_boxBackgroundColor = 18453;
        public static final int TextInputLayout_boxBackgroundMode = 18454;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 18455;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 18456;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 18457;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 18458;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 18459;
        public static final int TextInputLayout_boxStrokeColor = 18460;
        public static final int TextInputLayout_boxStrokeErrorColor = 18461;
        public static final int TextInputLayout_boxStrokeWidth = 18462;
        public static final int TextInputLayout_boxStrokeWidthFocused = 18463;
        public static final int TextInputLayout_counterEnabled = 18464;
        public static final int TextInputLayout_counterMaxLength = 18465;
        public static final int TextInputLayout_counterOverflowTextAppearance = 18466;
        public static final int TextInputLayout_counterOverflowTextColor = 18467;
        public static final int TextInputLayout_counterTextAppearance = 18468;
        public static final int TextInputLayout_counterTextColor = 18469;
        public static final int TextInputLayout_endIconCheckable = 18470;
        public static final int TextInputLayout_endIconContentDescription = 18471;
        public static final int TextInputLayout_endIconDrawable = 18472;
        public static final int TextInputLayout_endIconMode = 18473;
        public static final int TextInputLayout_endIconTint = 18474;
        public static final int TextInputLayout_endIconTintMode = 18475;
        public static final int TextInputLayout_errorContentDescription = 18476;
        public static final int TextInputLayout_errorEnabled = 18477;
        public static final int TextInputLayout_errorIconDrawable = 18478;
        public static final int TextInputLayout_errorIconTint = 18479;
        public static final int TextInputLayout_errorIconTintMode = 18480;
        public static final int TextInputLayout_errorTextAppearance = 18481;
        public static final int TextInputLayout_errorTextColor = 18482;
        public static final int TextInputLayout_expandedHintEnabled = 18483;
        public static final int TextInputLayout_helperText = 18484;
        public static final int TextInputLayout_helperTextEnabled = 18485;
        public static final int TextInputLayout_helperTextTextAppearance = 18486;
        public static final int TextInputLayout_helperTextTextColor = 18487;
        public static final int TextInputLayout_hintAnimationEnabled = 18488;
        public static final int TextInputLayout_hintEnabled = 18489;
        public static final int TextInputLayout_hintTextAppearance = 18490;
        public static final int TextInputLayout_hintTextColor = 18491;
        public static final int TextInputLayout_passwordToggleContentDescription = 18492;
        public static final int TextInputLayout_passwordToggleDrawable = 18493;
        public static final int TextInputLayout_passwordToggleEnabled = 18494;
        public static final int TextInputLayout_passwordToggleTint = 18495;
        public static final int TextInputLayout_passwordToggleTintMode = 18496;
        public static final int TextInputLayout_placeholderText = 18497;
        public static final int TextInputLayout_placeholderTextAppearance = 18498;
        public static final int TextInputLayout_placeholderTextColor = 18499;
        public static final int TextInputLayout_prefixText = 18500;
        public static final int TextInputLayout_prefixTextAppearance = 18501;
        public static final int TextInputLayout_prefixTextColor = 18502;
        public static final int TextInputLayout_shapeAppearance = 18503;
        public static final int TextInputLayout_shapeAppearanceOverlay = 18504;
        public static final int TextInputLayout_startIconCheckable = 18505;
        public static final int TextInputLayout_startIconContentDescription = 18506;
        public static final int TextInputLayout_startIconDrawable = 18507;
        public static final int TextInputLayout_startIconTint = 18508;
        public static final int TextInputLayout_startIconTintMode = 18509;
        public static final int TextInputLayout_suffixText = 18510;
        public static final int TextInputLayout_suffixTextAppearance = 18511;
        public static final int TextInputLayout_suffixTextColor = 18512;
        public static final int ThemeEnforcement_android_textAppearance = 18513;
        public static final int ThemeEnforcement_enforceMaterialTheme = 18514;
        public static final int ThemeEnforcement_enforceTextAppearance = 18515;
        public static final int TimeCountDownTextView_count_down_text_color = 18516;
        public static final int TimeCountDownTextView_text_after = 18517;
        /**
         * Names are written exactly as they appear, spelling included. Code that refers to these
         * constants has to use the same spelling, or it will not compile.
         */
        public static final int TimeCountDownTextView_text_befor = 18518;
        public static final int TimeCountDownTextView_text_color = 18519;
        public static final int TimeCountDownTextView_time_prefix = 18520;
        public static final int TimeCountDownTextView_time_suffix = 18521;
        public static final int TintDrawableHelper_drawableSlimTint = 18522;
        public static final int TintDrawableHelper_drawableSlimTintMode = 18523;
        public static final int Toolbar_android_gravity = 18524;
        public static final int Toolbar_android_minHeight = 18525;
        public static final int Toolbar_buttonGravity = 18526;
        public static final int Toolbar_collapseContentDescription = 18527;
        public static final int Toolbar_collapseIcon = 18528;
        public static final int Toolbar_contentInsetEnd = 18529;
        public static final int Toolbar_contentInsetEndWithActions = 18530;
        public static final int Toolbar_contentInsetLeft = 18531;
        public static final int Toolbar_contentInsetRight = 18532;
        public static final int Toolbar_contentInsetStart = 18533;
        public static final int Toolbar_contentInsetStartWithNavigation = 18534;
        public static final int Toolbar_logo = 18535;
        public static final int Toolbar_logoDescription = 18536;
        public static final int Toolbar_maxButtonHeight = 18537;
        public static final int Toolbar_menu = 18538;
        public static final int Toolbar_navigationContentDescription = 18539;
        public static final int Toolbar_navigationIcon = 18540;
        public static final int Toolbar_popupTheme = 18541;
        public static final int Toolbar_subtitle = 18542;
        public static final int Toolbar_subtitleTextAppearance = 18543;
        public static final int Toolbar_subtitleTextColor = 18544;
        public static final int Toolbar_title = 18545;
        public static final int Toolbar_titleMargin = 18546;
        public static final int Toolbar_titleMarginBottom = 18547;
        public static final int Toolbar_titleMarginEnd = 18548;
        public static final int Toolbar_titleMarginStart = 18549;
        public static final int Toolbar_titleMarginTop = 18550;
        public static final int Toolbar_titleMargins = 18551;
        public static final int Toolbar_titleTextAppearance = 18552;
        public static final int Toolbar_titleTextColor = 18553;
        public static final int Tooltip_android_layout_margin = 18554;
        public static final int Tooltip_android_minHeight = 18555;
        public static final int Tooltip_android_minWidth = 18556;
        public static final int Tooltip_android_padding = 18557;
        public static final int Tooltip_android_text = 18558;
        public static final int Tooltip_android_textAppearance = 18559;
        /**
         * backgroundTint also appears as SnackbarLayout_backgroundTint, 18334, and as
         * ViewBackgroundHelper_backgroundTint, 18648. Each owner's value is its own, so this one,
         * 18560, belongs only to Tooltip.
         */
        public static final int Tooltip_backgroundTint = 18560;
        public static final int TopCropImageView_tc_radius = 18561;
        public static final int Transform_android_elevation = 18562;
        public static final int Transform_android_rotation = 18563;
        public static final int Transform_android_rotationX = 18564;
        public static final int Transform_android_rotationY = 18565;
        public static final int Transform_android_scaleX = 18566;
        public static final int Transform_android_scaleY = 18567;
        public static final int Transform_android_transformPivotX = 18568;
        public static final int Transform_android_transformPivotY = 18569;
        public static final int Transform_android_translationX = 18570;
        public static final int Transform_android_translationY = 18571;
        public static final int Transform_android_translationZ = 18572;
        public static final int Transform_transformPivotTarget = 18573;
        public static final int Transition_android_id = 18574;
        public static final int Transition_autoTransition = 18575;
        public static final int Transition_constraintSetEnd = 18576;
        public static final int Transition_constraintSetStart = 18577;
        public static final int Transition_duration = 18578;
        public static final int Transition_layoutDuringTransition = 18579;
        public static final int Transition_motionInterpolator = 18580;
        public static final int Transition_pathMotionArc = 18581;
        public static final int Transition_staggered = 18582;
        public static final int Transition_transitionDisable = 18583;
        public static final int Transition_transitionFlags = 18584;
        /**
         * TwoLevelHeader uses the same srl prefix as SmartRefreshLayout. It is still a separate
         * owner, with values from 18585 to 18596, so a shared prefix does not mean a shared number
         * range.
         */
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 18585;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 18586;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 18587;
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 18588;
        public static final int TwoLevelHeader_srlFloorDuration = 18589;
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 18590;
        public static final int TwoLevelHeader_srlFloorRage = 18591;
        public static final int TwoLevelHeader_srlFloorRate = 18592;
        public static final int TwoLevelHeader_srlMaxRage = 18593;
        public static final int TwoLevelHeader_srlMaxRate = 18594;
        public static final int TwoLevelHeader_srlRefreshRage = 18595;
        public static final int TwoLevelHeader_srlRefreshRate = 18596;
        public static final int UniversalLoadingView_bg_alpha = 18597;
        public static final int UniversalLoadingView_bg_transparent = 18598;
        /**
         * Variant_constraints, 18599, and State_constraints, 18344, share an attribute name but
         * not a value.
         */
        public static final int Variant_constraints = 18599;
        public static final int Variant_region_heightLessThan = 18600;
        public static final int Variant_region_heightMoreThan = 18601;
        public static final int Variant_region_widthLessThan = 18602;
        public static final int Variant_region_widthMoreThan = 18603;
        /**
         * The VideoIndicatorSeekBar entries run one apart, from 18604 to 18641, in name order.
         * Adding or removing one name in this run would shift the values of every name after it.
         */
        public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 18604;
        public static final int VideoIndicatorSeekBar_isb_indicator_color = 18605;
        public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 18606;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 18607;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 18608;
        public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 18609;
        public static final int VideoIndicatorSeekBar_isb_max = 18610;
        public static final int VideoIndicatorSeekBar_isb_min = 18611;
        public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 18612;
        public static final int VideoIndicatorSeekBar_isb_progress = 18613;
        public static final int VideoIndicatorSeekBar_isb_progress_value_float = 18614;
        public static final int VideoIndicatorSeekBar_isb_r2l = 18615;
        public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 18616;
        public static final int VideoIndicatorSeekBar_isb_show_indicator = 18617;
        public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 18618;
        public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 18619;
        public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 18620;
        public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 18621;
        public static final int VideoIndicatorSeekBar_isb_thumb_color = 18622;
        public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 18623;
        public static final int VideoIndicatorSeekBar_isb_thumb_size = 18624;
        public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 18625;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 18626;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 18627;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 18628;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 18629;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 18630;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 18631;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 18632;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 18633;
        public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 18634;
        public static final int VideoIndicatorSeekBar_isb_ticks_count = 18635;
        public static final int VideoIndicatorSeekBar_isb_track_background_color = 18636;
        public static final int VideoIndicatorSeekBar_isb_track_background_size = 18637;
        public static final int VideoIndicatorSeekBar_isb_track_progress_color = 18638;
        public static final int VideoIndicatorSeekBar_isb_track_progress_size = 18639;
        public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 18640;
        public static final int VideoIndicatorSeekBar_isb_user_seekable = 18641;
        /**
         * The numbers skip again here. VideoIndicatorSeekBar ends at 18641 and
         * ViewBackgroundHelper starts at 18647, so the five values 18642 to 18646 match no field
         * in this class.
         */
        public static final int ViewBackgroundHelper_android_background = 18647;
        public static final int ViewBackgroundHelper_backgroundTint = 18648;
        public static final int ViewBackgroundHelper_backgroundTintMode = 18649;
        /**
         * ViewPager2 has a single entry. Its android_orientation value, 18650, sits between
         * ViewBackgroundHelper and ViewStubCompat only because of name order.
         */
        public static final int ViewPager2_android_orientation = 18650;
        public static final int ViewStubCompat_android_id = 18651;
        public static final int ViewStubCompat_android_inflatedId = 18652;
        public static final int ViewStubCompat_android_layout = 18653;
        /**
         * The ViewTransition entries are the last ones in this class, ending at 18657. Any code
         * that treats that as the highest value only holds for the fields listed here.
         */
        public static final int ViewTransition_SharedValue = 18654;
        public static final int ViewTransition_SharedValueId = 18655;
        public static final int ViewTransition_android_id = 18656;
        public static final int ViewTransition_clearsTag = 18657;
    
    }

  /**
   * Style ids run without gaps from 16102 to 16270, 169 entries in all. Each entry is distinct, so
   * code that compares or switches on these ids can tell any two apart. A new entry needs an
   * unused number, or two names will compare equal.
   */
    public static final class style {
    /**
     * This entry is listed first but its value is not the lowest here: 16170 sits between
     * Widget_MaterialComponents_Tooltip (16169) and XST_AppTheme (16171). Keep that numeric slot
     * if entries are reordered, because nothing ties a value to its position in the source.
     */
    public static final int Widget_Support_CoordinatorLayout = 16170;

    /**
     * Numbering in this block follows the alphabetical order of the names. For example,
     * LinearProgressIndicator is 16102, MaterialButtonToggleGroup is 16103 and MaterialCalendar is
     * 16104. The one exception is the coordinator layout entry above.
     */
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 16102;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 16103;

    public static final int Widget_MaterialComponents_MaterialCalendar = 16104;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 16105;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 16106;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 16107;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 16108;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 16109;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 16110;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 16111;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 16112;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 16113;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 16114;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 16115;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 16116;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 16117;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 16118;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 16119;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 16120;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 16121;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 16122;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 16123;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 16124;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 16125;

    public static final int Widget_MaterialComponents_NavigationRailView = 16126;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 16127;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 16128;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 16129;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 16130;

    public static final int Widget_MaterialComponents_NavigationView = 16131;

    public static final int Widget_MaterialComponents_PopupMenu = 16132;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 16133;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 16134;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 16135;

    public static final int Widget_MaterialComponents_ProgressIndicator = 16136;

    public static final int Widget_MaterialComponents_ShapeableImageView = 16137;

    public static final int Widget_MaterialComponents_Slider = 16138;

    public static final int Widget_MaterialComponents_Snackbar = 16139;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 16140;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 16141;

    public static final int Widget_MaterialComponents_TabLayout = 16142;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 16143;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 16144;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 16145;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 16146;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 16147;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 16148;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 16149;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 16150;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 16151;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 16152;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 16153;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 16154;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 16155;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 16156;

    public static final int Widget_MaterialComponents_TextView = 16157;

    public static final int Widget_MaterialComponents_TimePicker = 16158;

    public static final int Widget_MaterialComponents_TimePicker_Button = 16159;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 16160;

    public static final int Widget_MaterialComponents_TimePicker_Display = 16161;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 16162;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 16163;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 16164;

    public static final int Widget_MaterialComponents_Toolbar = 16165;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 16166;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 16167;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 16168;

    public static final int Widget_MaterialComponents_Tooltip = 16169;

    /**
     * From here on the names switch to lowercase prefixes, and the numbering continues without a
     * break. 16171 follows the coordinator layout's 16170.
     */
    public static final int XST_AppTheme = 16171;

    public static final int appSepline = 16172;

    public static final int appSepline_vetrizal = 16173;

    public static final int basewidget = 16174;

    public static final int basic_core_NiceDialogStyle = 16175;

    /**
     * The bc_, bcm_ and viewtools_ families repeat many of the same suffixes, such as AnimBottom,
     * MyTransparent and dialogStyle. Each name still has its own number, so changing or removing
     * one does not affect its counterpart in another family.
     */
    public static final int bc_AnimBottom = 16176;

    public static final int bc_MyTransparent = 16177;

    public static final int bc_MyWindowAnimStyle = 16178;

    public static final int bc_button_style = 16179;

    public static final int bc_dialogStyle = 16180;

    public static final int bc_dialogText_cancel_style = 16181;

    public static final int bc_dialogText_contentBold_style = 16182;

    public static final int bc_dialogText_contentLarge_style = 16183;

    public static final int bc_dialogText_contentSecond_style = 16184;

    public static final int bc_dialogText_content_style = 16185;

    public static final int bc_dialogText_hintSmall_style = 16186;

    public static final int bc_dialogText_hint_style = 16187;

    public static final int bc_dialogText_integral_style = 16188;

    public static final int bc_dialogText_sure_style = 16189;

    public static final int bc_dialogText_title_style = 16190;

    public static final int bc_dialog_horizontal_line_style = 16191;

    public static final int bc_dialog_vertical_line_style = 16192;

    public static final int bc_translucent = 16193;

    public static final int bc_viewStyle = 16194;

    public static final int bcm_ActionSheetDialogAnimation = 16195;

    public static final int bcm_ActivityAnimation = 16196;

    public static final int bcm_ClAppTheme = 16197;

    public static final int bcm_ClAppTheme_Portrait = 16198;

    public static final int bcm_CustomDialogStyle = 16199;

    public static final int bcm_NewActionSheetDialogAnimation = 16200;

    public static final int bcm_New_CustomDialogStyle = 16201;

    public static final int bcm_activity_Transparent = 16202;

    public static final int bcm_bottomMenuAnimation = 16203;

    public static final int bcm_buttonStyle = 16204;

    public static final int bcm_button_white_text_13dp_style = 16205;

    public static final int bcm_dialog_orange_text_15dp_single_line_style = 16206;

    public static final int bcm_dialog_orange_text_15dp_style = 16207;

    public static final int bcm_dialog_single_point = 16208;

    public static final int bcm_dialog_single_point_show = 16209;

    public static final int bcm_dialog_white_text_12dp_style = 16210;

    public static final int bcm_loadingStyle = 16211;

    public static final int bcm_loading_dialog = 16212;

    public static final int bcm_new_transparent_customDialogStyle = 16213;

    public static final int bcm_questionBtn = 16214;

    public static final int bcm_select_course_theme = 16215;

    public static final int bcm_single_line_text_style = 16216;

    public static final int bcm_transparent_customDialogStyle = 16217;

    public static final int bcm_transparent_fullScreen_customDialogStyle = 16218;

    public static final int bottomAnimation = 16219;

    public static final int bottomMenuAnimation = 16220;

    public static final int custom_dialog2 = 16221;

    public static final int custom_dialog_pick_view = 16222;

    public static final int dialogStyle = 16223;

    public static final int dialog_animtion = 16224;

    public static final int loadingStyle = 16225;

    public static final int online_dialog_robot = 16226;

    public static final int online_not_support_style_tv1 = 16227;

    public static final int online_not_support_style_tv2 = 16228;

    public static final int online_style_AppTheme = 16229;

    public static final int online_style_countdown_count = 16230;

    public static final int online_style_full = 16231;

    public static final int online_style_full_black = 16232;

    public static final int online_style_myProgressBarStyleLarge = 16233;

    public static final int online_style_no_action_bar = 16234;

    public static final int online_style_ui_my_dialog = 16235;

    public static final int online_xolsc_timer_text = 16236;

    public static final int seat_icon_style = 16237;

    public static final int seat_icon_style_47px = 16238;

    public static final int textblack = 16239;

    public static final int textblackgrey = 16240;

    public static final int textblueprimary = 16241;

    public static final int viewStyle = 16242;

    public static final int viewtools_AnimBottom = 16243;

    public static final int viewtools_AppTheme = 16244;

    public static final int viewtools_AppTheme_AppBarOverlay = 16245;

    public static final int viewtools_AppTheme_NoActionBar = 16246;

    public static final int viewtools_AppTheme_PopupOverlay = 16247;

    public static final int viewtools_MyTransparent = 16248;

    public static final int viewtools_MyWindowAnimStyle = 16249;

    public static final int viewtools_button_style = 16250;

    public static final int viewtools_button_style_new = 16251;

    public static final int viewtools_dialogStyle = 16252;

    public static final int viewtools_dialogStyle_legacy = 16253;

    public static final int viewtools_dialogText_cancel_style = 16254;

    public static final int viewtools_dialogText_contentBold_style = 16255;

    public static final int viewtools_dialogText_contentLarge_style = 16256;

    public static final int viewtools_dialogText_contentSecond_style = 16257;

    public static final int viewtools_dialogText_content_style = 16258;

    public static final int viewtools_dialogText_hintSmall_style = 16259;

    public static final int viewtools_dialogText_hint_style = 16260;

    public static final int viewtools_dialogText_integral_style = 16261;

    public static final int viewtools_dialogText_small_circle_hint_style = 16262;

    public static final int viewtools_dialogText_small_circle_style = 16263;

    public static final int viewtools_dialogText_sure_style = 16264;

    public static final int viewtools_dialogText_title_style = 16265;

    public static final int viewtools_dialog_horizontal_line_style = 16266;

    public static final int viewtools_dialog_vertical_line_style = 16267;

    public static final int viewtools_loadingStyle = 16268;

    public static final int viewtools_translucent = 16269;

    public static final int viewtools_viewStyle = 16270;

  
    }


  /**
   * String ids run without gaps from 14043 to 14262, 220 entries in all. The highest, 14262, is
   * below the lowest style id, 16102, so a string id and a style id never share a value. Keep the
   * two ranges apart when adding entries.
   */
    public static final class string {
    /**
     * This name starts with a capital letter and does not follow the N_ group below it. Its value,
     * 14043, is still the lowest in the block. Use the name exactly as it stands when referencing
     * it.
     */
    public static final int Intercalary = 14043;

    /**
     * The N_ entries take consecutive values from 14044 to 14060, ahead of the lowercase names.
     * Uppercase names come before lowercase ones in this ordering.
     */
    public static final int N_NCalendar_calendar_background_illegal = 14044;

    public static final int N_NCalendar_child_num = 14045;

    public static final int N_NCalendar_set_calendar_background_illegal = 14046;

    public static final int N_calendarState_illegal = 14047;

    public static final int N_date_format_illegal = 14048;

    public static final int N_date_format_jump = 14049;

    public static final int N_disabledString = 14050;

    /**
     * Digits in a name are part of the identifier only. The constant itself is still the int
     * 14051, and nothing in this class parses or checks the digits.
     */
    public static final int N_end_after_20991231 = 14051;

    public static final int N_factual_scroll_view = 14052;

    public static final int N_holidayText = 14053;

    public static final int N_initialize_date_illegal = 14054;

    public static final int N_set_checked_dates_count_illegal = 14055;

    public static final int N_set_checked_dates_illegal = 14056;

    public static final int N_start_after_end = 14057;

    public static final int N_start_before_19010101 = 14058;

    public static final int N_stretch_month_height = 14059;

    public static final int N_workdayText = 14060;

    public static final int abc_action_bar_home_description = 14061;

    public static final int abc_action_bar_home_description_format = 14062;

    public static final int abc_action_bar_home_subtitle_description_format = 14063;

    public static final int abc_action_bar_up_description = 14064;

    public static final int abc_action_menu_overflow_description = 14065;

    public static final int abc_action_mode_done = 14066;

    public static final int abc_activity_chooser_view_see_all = 14067;

    public static final int abc_activitychooserview_choose_application = 14068;

    public static final int abc_capital_off = 14069;

    public static final int abc_capital_on = 14070;

    public static final int abc_font_family_body_1_material = 14071;

    public static final int abc_font_family_body_2_material = 14072;

    public static final int abc_font_family_button_material = 14073;

    public static final int abc_font_family_caption_material = 14074;

    public static final int abc_font_family_display_1_material = 14075;

    public static final int abc_font_family_display_2_material = 14076;

    public static final int abc_font_family_display_3_material = 14077;

    public static final int abc_font_family_display_4_material = 14078;

    public static final int abc_font_family_headline_material = 14079;

    public static final int abc_font_family_menu_material = 14080;

    public static final int abc_font_family_subhead_material = 14081;

    public static final int abc_font_family_title_material = 14082;

    public static final int abc_menu_alt_shortcut_label = 14083;

    public static final int abc_menu_ctrl_shortcut_label = 14084;

    public static final int abc_menu_delete_shortcut_label = 14085;

    public static final int abc_menu_enter_shortcut_label = 14086;

    public static final int abc_menu_function_shortcut_label = 14087;

    public static final int abc_menu_meta_shortcut_label = 14088;

    public static final int abc_menu_shift_shortcut_label = 14089;

    public static final int abc_menu_space_shortcut_label = 14090;

    public static final int abc_menu_sym_shortcut_label = 14091;

    public static final int abc_prepend_shortcut_label = 14092;

    public static final int abc_search_hint = 14093;

    public static final int abc_searchview_description_clear = 14094;

    public static final int abc_searchview_description_query = 14095;

    public static final int abc_searchview_description_search = 14096;

    public static final int abc_searchview_description_submit = 14097;

    public static final int abc_searchview_description_voice = 14098;

    public static final int abc_shareactionprovider_share_with = 14099;

    public static final int abc_shareactionprovider_share_with_application = 14100;

    public static final int abc_toolbar_collapse_description = 14101;

    public static final int add_teacher_wx_add_noweixin = 14102;

    public static final int ai_camera_ocr_tip = 14103;

    public static final int ai_camera_picture_too_large = 14104;

    public static final int ai_camera_tip_1 = 14105;

    public static final int ai_camera_tip_2 = 14106;

    public static final int ai_camera_tip_3 = 14107;

    public static final int ai_camera_tip_4 = 14108;

    public static final int ai_camera_tip_5 = 14109;

    public static final int androidx_camera_default_config_provider = 14110;

    public static final int app_name = 14111;

    public static final int appbar_scrolling_view_behavior = 14112;

    public static final int arbor_day = 14113;

    public static final int army_day = 14114;

    public static final int bad_brightness = 14115;

    public static final int bad_eye_openness = 14116;

    public static final int bad_pitch = 14117;

    public static final int bad_quality = 14118;

    public static final int bad_yaw = 14119;

    public static final int ban = 14120;

    public static final int bc_add_symbol = 14121;

    public static final int bc_all_right_one_time = 14122;

    public static final int bc_allow = 14123;

    public static final int bc_already_done = 14124;

    public static final int bc_already_submit = 14125;

    public static final int bc_answer_correct = 14126;

    public static final int bc_answer_reward = 14127;

    public static final int bc_answer_right = 14128;

    public static final int bc_answer_wrong = 14129;

    /**
     * bc_cancel (14130) and bc_sure (14211) are separate ids even though callers may show them
     * together. Swapping them means editing the references, not these values.
     */
    public static final int bc_cancel = 14130;

    public static final int bc_congratulation = 14131;

    public static final int bc_congratulation_you = 14132;

    public static final int bc_correct_reward = 14133;

    public static final int bc_dial_service_phone = 14134;

    /**
     * The same suffix appears under several prefixes: bc_file_empty is 14135, bcm_file_empty is
     * 14230 and bs_file_empty is 14257. Code that means one of these must name it directly,
     * because the numbers are unrelated.
     */
    public static final int bc_file_empty = 14135;

    public static final int bc_file_not_exist = 14136;

    public static final int bc_forget_pwd = 14137;

    public static final int bc_get_badge = 14138;

    public static final int bc_go_open = 14139;

    public static final int bc_go_setting_allow_permisssion = 14140;

    public static final int bc_hk_need_tongzhi = 14141;

    public static final int bc_hk_tongzhi_tip = 14142;

    public static final int bc_level_pass = 14143;

    public static final int bc_listview_header_hint_normal = 14144;

    public static final int bc_listview_header_hint_release = 14145;

    public static final int bc_listview_loading_failure = 14146;

    public static final int bc_loading = 14147;

    public static final int bc_net_error = 14148;

    public static final int bc_net_fail_toast = 14149;

    public static final int bc_network_connect_error_other = 14150;

    public static final int bc_network_diagnostics = 14151;

    public static final int bc_network_service_timeout = 14152;

    public static final int bc_no_math_data = 14153;

    public static final int bc_no_storage = 14154;

    public static final int bc_no_update = 14155;

    public static final int bc_obtain_video_fail = 14156;

    public static final int bc_permission_access_fine_location = 14157;

    public static final int bc_permission_camera_intro = 14158;

    public static final int bc_permission_location_intro = 14159;

    public static final int bc_permission_message_net_status = 14160;

    public static final int bc_permission_message_net_status_intro = 14161;

    public static final int bc_permission_message_notice = 14162;

    public static final int bc_permission_permission_camera = 14163;

    public static final int bc_permission_phone_status_intro = 14164;

    public static final int bc_permission_read_external_storage = 14165;

    public static final int bc_permission_read_phone_state = 14166;

    public static final int bc_permission_record_audio = 14167;

    public static final int bc_permission_record_audio_intro = 14168;

    public static final int bc_permission_to_apply_for = 14169;

    public static final int bc_permission_write_external_storage = 14170;

    public static final int bc_permission_write_external_storage_intro = 14171;

    public static final int bc_person_info_i_got_it = 14172;

    public static final int bc_person_info_safe_exitapp = 14173;

    public static final int bc_person_info_safe_policy = 14174;

    public static final int bc_person_info_safe_policy_content = 14175;

    public static final int bc_person_info_safe_policy_index = 14176;

    public static final int bc_person_info_safe_preview = 14177;

    public static final int bc_person_info_safe_warn = 14178;

    public static final int bc_person_info_safe_warn_content = 14179;

    public static final int bc_photo_failure_reason = 14180;

    public static final int bc_player_end_and_again = 14181;

    public static final int bc_player_net_error = 14182;

    public static final int bc_player_replay = 14183;

    public static final int bc_player_resolution = 14184;

    public static final int bc_player_selection = 14185;

    public static final int bc_player_source_error = 14186;

    public static final int bc_player_speed = 14187;

    public static final int bc_plus_s = 14188;

    public static final int bc_points = 14189;

    public static final int bc_possible_reasons = 14190;

    public static final int bc_question = 14191;

    public static final int bc_redbag_share_fail = 14192;

    public static final int bc_redbag_share_success = 14193;

    public static final int bc_redbags = 14194;

    public static final int bc_refresh_done = 14195;

    public static final int bc_refreshing = 14196;

    public static final int bc_request_window_permission_title = 14197;

    public static final int bc_safe_dialog_policy_desc = 14198;

    public static final int bc_service_error = 14199;

    public static final int bc_set_pwd = 14200;

    public static final int bc_setting_policy_click_cancel = 14201;

    public static final int bc_setting_policy_click_exit = 14202;

    public static final int bc_setting_policy_clicksure = 14203;

    public static final int bc_setting_policy_desc_index = 14204;

    public static final int bc_setting_policy_title = 14205;

    public static final int bc_several_persons_redbags = 14206;

    public static final int bc_share_faile = 14207;

    public static final int bc_share_success = 14208;

    public static final int bc_sign_out_title = 14209;

    public static final int bc_single_redbag = 14210;

    public static final int bc_sure = 14211;

    public static final int bc_system_error = 14212;

    public static final int bc_teacher = 14213;

    public static final int bc_text_load_error = 14214;

    public static final int bc_text_load_more = 14215;

    public static final int bc_text_no_more = 14216;

    public static final int bc_totally = 14217;

    public static final int bc_totally_count = 14218;

    public static final int bc_unknown_error = 14219;

    public static final int bc_update = 14220;

    public static final int bc_upload_fail = 14221;

    public static final int bc_user_policy_index = 14222;

    /**
     * The doubled underscore is part of the name. bcm__net_error (14223) is distinct from
     * bc_net_error (14148) and bs_net_error (14260).
     */
    public static final int bcm__net_error = 14223;

    public static final int bcm_app_name = 14224;

    public static final int bcm_audio_cannot_play = 14225;

    public static final int bcm_audio_play_fail_retry = 14226;

    public static final int bcm_audio_url_invalid = 14227;

    public static final int bcm_cache_question_data_fail = 14228;

    public static final int bcm_clean_old_level_data_fail = 14229;

    public static final int bcm_file_empty = 14230;

    public static final int bcm_file_not_exist = 14231;

    public static final int bcm_get_question_data_fail = 14232;

    public static final int bcm_loading = 14233;

    public static final int bcm_net_fail_toast = 14234;

    public static final int bcm_network_connect_error_other = 14235;

    public static final int bcm_network_service_timeout = 14236;

    public static final int bcm_no_storage = 14237;

    public static final int bcm_obtain_video_fail = 14238;

    public static final int bcm_selc_answer_content_detail_error = 14239;

    public static final int bcm_selc_error_answer_error = 14240;

    public static final int bcm_selc_get_question_error = 14241;

    public static final int bcm_service_error = 14242;

    public static final int bcm_set_pwd = 14243;

    public static final int bcm_share_faile = 14244;

    public static final int bcm_share_success = 14245;

    public static final int bcm_system_error = 14246;

    public static final int bcm_text_load_error = 14247;

    public static final int bcm_text_load_more = 14248;

    public static final int bcm_text_no_more = 14249;

    public static final int bcm_unknown_error = 14250;

    public static final int bcm_upload_fail = 14251;

    public static final int bcm_vp_retry = 14252;

    public static final int bcm_vp_submit = 14253;

    public static final int blink_openness = 14254;

    public static final int bottom_sheet_behavior = 14255;

    public static final int bottomsheet_action_expand_halfway = 14256;

    public static final int bs_file_empty = 14257;

    public static final int bs_file_not_exist = 14258;

    public static final int bs_loading = 14259;

    public static final int bs_net_error = 14260;

    public static final int bs_net_fail_toast = 14261;

    /**
     * This is the highest string id, 14262. An entry added after it would take 14263 and stay well
     * below the style range starting at 16102.
     */
    public static final int bs_network_connect_error_other = 14262;
  


    /**
     * Holds one int ID per string name. Every field is a static final int set from a literal, so
     * each is a compile-time constant. The Java compiler copies the value into every class that
     * reads it, and such reads may serve as switch case labels or annotation arguments. A changed
     * value therefore reaches a caller only after that caller is recompiled, and a class compiled
     * earlier keeps the old number. The values rise by exactly one per field, in the order the
     * names sort by character code. They run from 0x0000396a here to 0x00003b09 at the end, which
     * is 0x3b09 - 0x396a + 1 = 416 fields. Adding or removing a name shifts every value that sorts
     * after it, so store or compare these numbers only within one build.
     */
        /**
         * First value of the run. Each later field is this value plus its position, e.g.
         * online_business_submit_suc sits 13 places on, at 0x396a + 0xd = 0x3977.
         */
        public static final int online_business_student_area_open=0x0000396a;
        public static final int online_business_student_area_open_camera=0x0000396b;
        /**
         * The six numbered entries are adjacent, 0x396c through 0x3971, so text_1 + 2 == 0x396e ==
         * text_3. Picking one by adding an index to text_1 holds only while no other name sorts
         * between them. Names compare as text, so a text_10 would land between text_1 and text_2,
         * take 0x396d and push text_2 through text_6 up by one.
         */
        public static final int online_business_student_area_personal_sent_text_1=0x0000396c;
        public static final int online_business_student_area_personal_sent_text_2=0x0000396d;
        public static final int online_business_student_area_personal_sent_text_3=0x0000396e;
        public static final int online_business_student_area_personal_sent_text_4=0x0000396f;
        public static final int online_business_student_area_personal_sent_text_5=0x00003970;
        public static final int online_business_student_area_personal_sent_text_6=0x00003971;
        public static final int online_business_student_area_report=0x00003972;
        public static final int online_business_student_area_reported=0x00003973;
        public static final int online_business_student_area_shield=0x00003974;
        public static final int online_business_student_area_shield_tips=0x00003975;
        public static final int online_business_student_area_show=0x00003976;
        public static final int online_business_submit_suc=0x00003977;
        public static final int online_business_submitting=0x00003978;
        public static final int online_business_sum_subject_complete_subject=0x00003979;
        public static final int online_business_tech_support=0x0000397a;
        /**
         * Same rule as the sent_text entries: report_1 through report_4 are 0x397b to 0x397e only
         * because nothing else sorts between them.
         */
        public static final int online_business_text_student_card_report_1=0x0000397b;
        public static final int online_business_text_student_card_report_2=0x0000397c;
        public static final int online_business_text_student_card_report_3=0x0000397d;
        public static final int online_business_text_student_card_report_4=0x0000397e;
        public static final int online_business_toast_change_line_tips=0x0000397f;
        public static final int online_business_toast_network_error=0x00003980;
        public static final int online_business_tutor_bubble_no_answer_text=0x00003981;
        public static final int online_business_tv_text=0x00003982;
        public static final int online_business_use=0x00003983;
        /**
         * Upper-case letters sort before lower-case ones by character code. That is why
         * AttentionMode_close (0x3984) and AttentionMode_open (0x3985) come ahead of
         * change_speed_success (0x3986).
         */
        public static final int online_business_video_AttentionMode_close=0x00003984;
        public static final int online_business_video_AttentionMode_open=0x00003985;
        public static final int online_business_video_change_speed_success=0x00003986;
        public static final int online_business_video_complete=0x00003987;
        public static final int online_business_video_data_error=0x00003988;
        /**
         * Order follows the text of the name, not the number inside it. "1080" sorts before "360"
         * and "720", so the 1080 entry gets 0x3989, 360 gets 0x398a and 720 gets 0x398b. The IDs
         * say nothing about which setting is higher, and none can be derived from another by an
         * offset.
         */
        public static final int online_business_video_definition_1080_success=0x00003989;
        public static final int online_business_video_definition_360_success=0x0000398a;
        public static final int online_business_video_definition_720_success=0x0000398b;
        public static final int online_business_video_eye_protect=0x0000398c;
        public static final int online_business_video_line_change_success=0x0000398d;
        public static final int online_business_video_load_fail=0x0000398e;
        public static final int online_business_video_reset_load=0x0000398f;
        public static final int online_business_video_reset_obtain=0x00003990;
        public static final int online_business_warm_up_interact_name=0x00003991;
        public static final int online_course_ready=0x00003992;
        public static final int online_enter_class=0x00003993;
        public static final int online_lattice_connect=0x00003994;
        public static final int online_lattice_pen_close_tip=0x00003995;
        public static final int online_lattice_pen_electric_tip=0x00003996;
        public static final int online_lattice_pen_save_tip=0x00003997;
        /**
         * A bare name sorts before its longer forms. So answer_sheet is 0x3998, answer_sheet1
         * through answer_sheet3 are 0x3999 to 0x399b, and the _commit and _think entries follow at
         * 0x399c and 0x399d.
         */
        public static final int online_message_answer_sheet=0x00003998;
        public static final int online_message_answer_sheet1=0x00003999;
        public static final int online_message_answer_sheet2=0x0000399a;
        public static final int online_message_answer_sheet3=0x0000399b;
        public static final int online_message_answer_sheet_commit=0x0000399c;
        public static final int online_message_answer_sheet_think=0x0000399d;
        public static final int online_new_interact_attendance_praise=0x0000399e;
        public static final int online_new_interact_commit_all=0x0000399f;
        public static final int online_new_interact_epointcard_accept=0x000039a0;
        public static final int online_new_interact_epointcard_getting=0x000039a1;
        public static final int online_new_interact_epointcard_net_error=0x000039a2;
        public static final int online_new_interact_epointcard_obtain_empty=0x000039a3;
        public static final int online_new_interact_epointcard_obtain_success=0x000039a4;
        public static final int online_new_interact_epointcard_select_cards=0x000039a5;
        public static final int online_new_interact_go_class=0x000039a6;
        public static final int online_new_interact_phone_ai_correct_not_support=0x000039a7;
        public static final int online_new_interact_question_answer_num=0x000039a8;
        public static final int online_new_interact_question_camera_detail=0x000039a9;
        public static final int online_new_interact_question_camera_note=0x000039aa;
        public static final int online_new_interact_question_commit_auto=0x000039ab;
        public static final int online_new_interact_question_commit_back=0x000039ac;
        public static final int online_new_interact_question_commit_fail=0x000039ad;
        public static final int online_new_interact_question_exam_detail=0x000039ae;
        public static final int online_new_interact_question_exam_note=0x000039af;
        public static final int online_new_interact_question_noanswer_num=0x000039b0;
        public static final int online_new_interact_question_note=0x000039b1;
        public static final int online_new_interact_question_nums=0x000039b2;
        public static final int online_new_interact_question_sincerity_detail=0x000039b3;
        public static final int online_new_interact_question_sincerity_note=0x000039b4;
        public static final int online_new_interact_question_start_exam=0x000039b5;
        public static final int online_new_interact_question_wait_exam=0x000039b6;
        public static final int online_new_playback_non_wifi_continue=0x000039b7;
        public static final int online_new_playback_non_wifi_go_back=0x000039b8;
        public static final int online_new_playback_non_wifi_tips=0x000039b9;
        public static final int online_permission_camera_desc=0x000039ba;
        public static final int online_permission_mike_desc=0x000039bb;
        public static final int online_permission_set=0x000039bc;
        public static final int online_permission_skip=0x000039bd;
        public static final int online_permission_storage_desc=0x000039be;
        public static final int online_permission_webview_load_error=0x000039bf;
        public static final int online_permission_webview_play_error=0x000039c0;
        public static final int online_question_once_voice_continue=0x000039c1;
        public static final int online_question_once_voice_no_permission=0x000039c2;
        public static final int online_question_once_voice_speak=0x000039c3;
        public static final int online_question_once_voice_submit=0x000039c4;
        public static final int online_sava_picture=0x000039c5;
        public static final int online_sava_picture_fail=0x000039c6;
        public static final int online_sava_picture_no_permission=0x000039c7;
        public static final int online_seat_stage_text=0x000039c8;
        /**
         * tips1 to tips3 are 0x39c9 to 0x39cb. They stay consecutive only while no other name
         * sorts between them.
         */
        public static final int online_subjective_item_tips1=0x000039c9;
        public static final int online_subjective_item_tips2=0x000039ca;
        public static final int online_subjective_item_tips3=0x000039cb;
        public static final int online_text_message_voice_cancel=0x000039cc;
        public static final int online_text_message_voice_send=0x000039cd;
        public static final int online_text_message_voice_speak=0x000039ce;
        public static final int online_text_net_connect=0x000039cf;
        public static final int online_utility_permission_camera=0x000039d0;
        public static final int online_utility_permission_camera_message=0x000039d1;
        public static final int online_utility_permission_mike=0x000039d2;
        public static final int online_utility_permission_mike_message=0x000039d3;
        public static final int online_utility_permission_storage=0x000039d4;
        public static final int online_utility_permission_storage_message=0x000039d5;
        public static final int online_xolsc_business_achievement_group_name=0x000039d6;
        public static final int online_xolsc_business_auto_group_get=0x000039d7;
        public static final int online_xolsc_business_auto_group_person_get=0x000039d8;
        public static final int online_xolsc_business_emblem_get=0x000039d9;
        public static final int online_xolsc_business_group_tips=0x000039da;
        public static final int online_xolsc_course_close_tip=0x000039db;
        public static final int online_xolsc_course_open_tip=0x000039dc;
        public static final int online_xolsc_csready_course_hint=0x000039dd;
        public static final int online_xolsc_device_alert_degrade_desc=0x000039de;
        public static final int online_xolsc_device_alert_degrade_title=0x000039df;
        public static final int online_xolsc_device_alert_network_none_title=0x000039e0;
        public static final int online_xolsc_device_alert_permission_desc=0x000039e1;
        public static final int online_xolsc_device_alert_permission_title=0x000039e2;
        public static final int online_xolsc_device_alert_ping_desc=0x000039e3;
        public static final int online_xolsc_device_alert_ping_title=0x000039e4;
        public static final int online_xolsc_device_performance_tip=0x000039e5;
        public static final int online_xolsc_graffiti_close_tip=0x000039e6;
        public static final int online_xolsc_graffiti_open_tip=0x000039e7;
        public static final int online_xolsc_group_enter=0x000039e8;
        public static final int online_xolsc_group_hint_setting=0x000039e9;
        public static final int online_xolsc_group_hint_status=0x000039ea;
        public static final int online_xolsc_guardian_dialog_agree=0x000039eb;
        public static final int online_xolsc_guardian_dialog_camera_content=0x000039ec;
        public static final int online_xolsc_guardian_dialog_camera_title=0x000039ed;
        public static final int online_xolsc_guardian_dialog_disagree=0x000039ee;
        public static final int online_xolsc_guardian_dialog_mike_content=0x000039ef;
        public static final int online_xolsc_guardian_dialog_mike_title=0x000039f0;
        public static final int online_xolsc_my_note=0x000039f1;
        public static final int online_xolsc_network_ping_popup_text=0x000039f2;
        public static final int online_xolsc_not_change_frequently=0x000039f3;
        public static final int online_xolsc_not_change_interacting=0x000039f4;
        public static final int online_xolsc_note_connect_failed=0x000039f5;
        public static final int online_xolsc_note_connect_hint=0x000039f6;
        public static final int online_xolsc_note_go_connect=0x000039f7;
        public static final int online_xolsc_note_msg=0x000039f8;
        public static final int online_xolsc_note_not_bluetooth=0x000039f9;
        public static final int online_xolsc_operation_frequent_try_again=0x000039fa;
        public static final int online_xolsc_person_integral=0x000039fb;
        public static final int online_xolsc_ready_course_undone=0x000039fc;
        public static final int online_xolsc_subject_box_empty=0x000039fd;
        public static final int online_xolsc_subject_box_error=0x000039fe;
        /**
         * The hex count carries here: notify is 0x39ff and the next name, notify_composition, is
         * 0x3a00. The run is simply continuous, and the change in the third hex digit marks no
         * grouping of names.
         */
        public static final int online_xolsc_subject_box_notify=0x000039ff;
        public static final int online_xolsc_subject_box_notify_composition=0x00003a00;
        public static final int online_xolsc_subject_box_notify_interact_leave=0x00003a01;
        public static final int online_xolsc_subject_box_notify_right=0x00003a02;
        public static final int online_xolsc_subject_box_reset_load=0x00003a03;
        /**
         * Names without the online_ start continue the same run with no gap.
         * online_xolsc_subject_box_reset_load ends at 0x3a03, and operation_succ takes 0x3a04. All
         * names share one counter, so the first value of any group moves whenever a name that
         * sorts before it is added or removed.
         */
        public static final int operation_succ=0x00003a04;
        public static final int ota=0x00003a05;
        public static final int padhome_lattice_allow=0x00003a06;
        public static final int padhome_lattice_battery_low=0x00003a07;
        public static final int padhome_lattice_bluetooth_bot_hint_text=0x00003a08;
        public static final int padhome_lattice_bluetooth_hint_text=0x00003a09;
        public static final int padhome_lattice_close=0x00003a0a;
        public static final int padhome_lattice_connect=0x00003a0b;
        public static final int padhome_lattice_connect_text=0x00003a0c;
        public static final int padhome_lattice_disconnect=0x00003a0d;
        public static final int padhome_lattice_done=0x00003a0e;
        public static final int padhome_lattice_empty_bot_text=0x00003a0f;
        public static final int padhome_lattice_empty_text=0x00003a10;
        public static final int padhome_lattice_find_bot_text=0x00003a11;
        public static final int padhome_lattice_find_text=0x00003a12;
        public static final int padhome_lattice_last_connect=0x00003a13;
        public static final int padhome_lattice_open_bluetooth=0x00003a14;
        public static final int padhome_lattice_open_bluetooth_text=0x00003a15;
        public static final int padhome_lattice_permission_text=0x00003a16;
        public static final int padhome_lattice_permission_title=0x00003a17;
        public static final int padhome_lattice_permission_toast=0x00003a18;
        public static final int padhome_lattice_unconnect=0x00003a19;
        public static final int page_nothing=0x00003a1a;
        public static final int party_building_festival=0x00003a1b;
        public static final int password_toggle_content_description=0x00003a1c;
        public static final int path_password_eye=0x00003a1d;
        public static final int path_password_eye_mask_strike_through=0x00003a1e;
        public static final int path_password_eye_mask_visible=0x00003a1f;
        public static final int path_password_strike_through=0x00003a20;
        public static final int pen_service_busy=0x00003a21;
        public static final int picture_photo_camera=0x00003a22;
        public static final int picture_photo_pictures=0x00003a23;
        public static final int picture_photo_recording=0x00003a24;
        public static final int picture_recording_time_is_short=0x00003a25;
        public static final int ps_all_audio=0x00003a26;
        public static final int ps_audio=0x00003a27;
        public static final int ps_audio_empty=0x00003a28;
        public static final int ps_audio_error=0x00003a29;
        public static final int ps_camera=0x00003a2a;
        public static final int ps_camera_roll=0x00003a2b;
        public static final int ps_camera_roll_num=0x00003a2c;
        public static final int ps_cancel=0x00003a2d;
        public static final int ps_choose_limit_seconds=0x00003a2e;
        public static final int ps_choose_max_seconds=0x00003a2f;
        public static final int ps_choose_min_seconds=0x00003a30;
        public static final int ps_completed=0x00003a31;
        public static final int ps_confirm=0x00003a32;
        public static final int ps_current_month=0x00003a33;
        public static final int ps_current_week=0x00003a34;
        public static final int ps_data_exception=0x00003a35;
        public static final int ps_data_null=0x00003a36;
        public static final int ps_default_original_image=0x00003a37;
        public static final int ps_done=0x00003a38;
        public static final int ps_done_front_num=0x00003a39;
        public static final int ps_editor=0x00003a3a;
        public static final int ps_empty=0x00003a3b;
        public static final int ps_empty_audio_title=0x00003a3c;
        public static final int ps_empty_title=0x00003a3d;
        public static final int ps_error=0x00003a3e;
        public static final int ps_gif_tag=0x00003a3f;
        public static final int ps_go_setting=0x00003a40;
        public static final int ps_jurisdiction=0x00003a41;
        public static final int ps_know=0x00003a42;
        public static final int ps_long_chart=0x00003a43;
        public static final int ps_message_audio_max_num=0x00003a44;
        public static final int ps_message_max_num=0x00003a45;
        public static final int ps_message_video_max_num=0x00003a46;
        public static final int ps_min_audio_num=0x00003a47;
        public static final int ps_min_img_num=0x00003a48;
        public static final int ps_min_video_num=0x00003a49;
        public static final int ps_not_crop_data=0x00003a4a;
        public static final int ps_original_image=0x00003a4b;
        public static final int ps_pause_audio=0x00003a4c;
        public static final int ps_photograph=0x00003a4d;
        public static final int ps_play_audio=0x00003a4e;
        public static final int ps_please=0x00003a4f;
        public static final int ps_please_select=0x00003a50;
        public static final int ps_preview=0x00003a51;
        public static final int ps_preview_image_num=0x00003a52;
        public static final int ps_preview_num=0x00003a53;
        public static final int ps_prompt=0x00003a54;
        public static final int ps_prompt_audio_content=0x00003a55;
        public static final int ps_prompt_image_content=0x00003a56;
        public static final int ps_prompt_video_content=0x00003a57;
        public static final int ps_quit_audio=0x00003a58;
        public static final int ps_record_video=0x00003a59;
        public static final int ps_rule=0x00003a5a;
        public static final int ps_save_audio_error=0x00003a5b;
        public static final int ps_save_image_error=0x00003a5c;
        public static final int ps_save_success=0x00003a5d;
        public static final int ps_save_video_error=0x00003a5e;
        public static final int ps_select=0x00003a5f;
        public static final int ps_select_audio_max_second=0x00003a60;
        public static final int ps_select_audio_min_second=0x00003a61;
        public static final int ps_select_max_size=0x00003a62;
        public static final int ps_select_min_size=0x00003a63;
        public static final int ps_select_no_support=0x00003a64;
        public static final int ps_select_video_max_second=0x00003a65;
        public static final int ps_select_video_min_second=0x00003a66;
        public static final int ps_send=0x00003a67;
        public static final int ps_send_num=0x00003a68;
        public static final int ps_stop_audio=0x00003a69;
        public static final int ps_take_picture=0x00003a6a;
        public static final int ps_tape=0x00003a6b;
        public static final int ps_use_camera=0x00003a6c;
        public static final int ps_use_sound=0x00003a6d;
        public static final int ps_video_error=0x00003a6e;
        public static final int ps_video_toast=0x00003a6f;
        public static final int ps_warning=0x00003a70;
        public static final int ps_webp_tag=0x00003a71;
        /**
         * The digits inside these names are part of the text only and play no part in the value.
         * pv_tal_acc_ums_01010000 is 0x3a72, while tal_acc_ums_01010000_bt, which sorts much
         * later, is 0x3af6. Entries with matching digits are not linked by any arithmetic.
         */
        public static final int pv_tal_acc_ums_01010000=0x00003a72;
        public static final int pv_tal_acc_ums_01020000=0x00003a73;
        /**
         * The suffixed name follows its bare form, as with answer_sheet. Here 01020000 is 0x3a73
         * and 01020000_zhjh is 0x3a74, which pushes 01020100 to 0x3a75.
         */
        public static final int pv_tal_acc_ums_01020000_zhjh=0x00003a74;
        public static final int pv_tal_acc_ums_01020100=0x00003a75;
        public static final int pv_tal_acc_ums_01030000_dxyz=0x00003a76;
        public static final int pv_tal_acc_ums_01030000_zhhb=0x00003a77;
        public static final int pv_tal_acc_ums_02010000=0x00003a78;
        public static final int pv_tal_acc_ums_02020000=0x00003a79;
        public static final int qa_camera_exit_tips=0x00003a7a;
        public static final int qa_camera_horizontal_tips=0x00003a7b;
        public static final int qa_camera_max_num=0x00003a7c;
        public static final int qa_camera_rect_frame_tips=0x00003a7d;
        public static final int qa_camera_rect_frame_tips1=0x00003a7e;
        public static final int qa_camera_rect_frame_tips2=0x00003a7f;
        public static final int qa_crop_tips=0x00003a80;
        public static final int qa_gallery_composition_correct=0x00003a81;
        public static final int qa_gallery_composition_correct_num=0x00003a82;
        public static final int qa_gallery_select_tips=0x00003a83;
        public static final int qa_gallery_title=0x00003a84;
        public static final int qa_notice_ocr_empty_or_not_math=0x00003a85;
        public static final int qa_notice_ocr_error=0x00003a86;
        public static final int qa_notice_photo_error=0x00003a87;
        public static final int qa_notice_web_error=0x00003a88;
        public static final int qingming_festival=0x00003a89;
        public static final int refresh_done=0x00003a8a;
        public static final int refreshing=0x00003a8b;
        public static final int retry_again=0x00003a8c;
        public static final int robot_pen_service=0x00003a8d;
        public static final int robot_pen_service_ready_content=0x00003a8e;
        public static final int robot_pen_service_started=0x00003a8f;
        public static final int saas_loacal_server_notification_title=0x00003a90;
        public static final int search_menu_title=0x00003a91;
        public static final int seventh_moon=0x00003a92;
        public static final int share=0x00003a93;
        public static final int share_copy=0x00003a94;
        public static final int share_permission_to_apply_for=0x00003a95;
        public static final int share_save_picture=0x00003a96;
        public static final int share_succ=0x00003a97;
        public static final int share_wechat=0x00003a98;
        public static final int share_wxcircle=0x00003a99;
        public static final int small_year=0x00003a9a;
        public static final int spring_festival=0x00003a9b;
        public static final int srl_component_falsify=0x00003a9c;
        public static final int srl_content_empty=0x00003a9d;
        public static final int srl_footer_failed=0x00003a9e;
        public static final int srl_footer_finish=0x00003a9f;
        public static final int srl_footer_loading=0x00003aa0;
        public static final int srl_footer_nothing=0x00003aa1;
        public static final int srl_footer_pulling=0x00003aa2;
        public static final int srl_footer_refreshing=0x00003aa3;
        public static final int srl_footer_release=0x00003aa4;
        public static final int srl_header_failed=0x00003aa5;
        public static final int srl_header_finish=0x00003aa6;
        public static final int srl_header_loading=0x00003aa7;
        public static final int srl_header_pulling=0x00003aa8;
        public static final int srl_header_refreshing=0x00003aa9;
        public static final int srl_header_release=0x00003aaa;
        public static final int srl_header_secondary=0x00003aab;
        public static final int srl_header_update=0x00003aac;
        public static final int stack_time=0x00003aad;
        public static final int state_sync=0x00003aae;
        public static final int status_bar_notification_info_overflow=0x00003aaf;
        public static final int sure_to_modulein=0x00003ab0;
        /**
         * "acc" sorts before "aco" because 'c' comes before 'o'. So tal_acc_account_current_passwd
         * (0x3ab1) precedes the tal_acc_acount_ entries, which start at 0x3ab2.
         */
        public static final int tal_acc_account_current_passwd=0x00003ab1;
        public static final int tal_acc_acount_allow=0x00003ab2;
        public static final int tal_acc_acount_creat_tip=0x00003ab3;
        public static final int tal_acc_acount_update_know=0x00003ab4;
        public static final int tal_acc_acount_update_tip=0x00003ab5;
        public static final int tal_acc_app_name=0x00003ab6;
        public static final int tal_acc_authorization_agree=0x00003ab7;
        public static final int tal_acc_authorization_applychoose=0x00003ab8;
        public static final int tal_acc_authorization_applyfor=0x00003ab9;
        public static final int tal_acc_authorization_applyget=0x00003aba;
        public static final int tal_acc_authorization_close=0x00003abb;
        public static final int tal_acc_authorization_refuse=0x00003abc;
        public static final int tal_acc_auto_merge_title=0x00003abd;
        public static final int tal_acc_binding_phone_area_china=0x00003abe;
        public static final int tal_acc_binding_phone_number_finish=0x00003abf;
        public static final int tal_acc_binding_phone_number_input=0x00003ac0;
        public static final int tal_acc_binding_phone_one_binding=0x00003ac1;
        public static final int tal_acc_binding_phone_other_type=0x00003ac2;
        public static final int tal_acc_binding_phone_protocol=0x00003ac3;
        public static final int tal_acc_binding_phone_secondary_confirmation=0x00003ac4;
        public static final int tal_acc_binding_phone_secondary_confirmation_continue=0x00003ac5;
        public static final int tal_acc_binding_phone_secondary_confirmation_return=0x00003ac6;
        public static final int tal_acc_binding_phone_subtitle=0x00003ac7;
        public static final int tal_acc_binding_phone_tip_prefix=0x00003ac8;
        public static final int tal_acc_binding_phone_tip_suffix=0x00003ac9;
        public static final int tal_acc_binding_phone_title=0x00003aca;
        public static final int tal_acc_cancle=0x00003acb;
        public static final int tal_acc_cancle_change_identity=0x00003acc;
        public static final int tal_acc_continue=0x00003acd;
        public static final int tal_acc_data_parse_error=0x00003ace;
        public static final int tal_acc_identity_change_subtitle=0x00003acf;
        public static final int tal_acc_identity_change_tip=0x00003ad0;
        public static final int tal_acc_identity_change_title=0x00003ad1;
        public static final int tal_acc_identity_parent=0x00003ad2;
        public static final int tal_acc_identity_student=0x00003ad3;
        public static final int tal_acc_login_privacy_protocol=0x00003ad4;
        public static final int tal_acc_login_protocol=0x00003ad5;
        public static final int tal_acc_login_user_protocol=0x00003ad6;
        public static final int tal_acc_merge_accept=0x00003ad7;
        public static final int tal_acc_merge_accept_first=0x00003ad8;
        public static final int tal_acc_merge_check_get_code=0x00003ad9;
        public static final int tal_acc_merge_check_get_code_suffix=0x00003ada;
        public static final int tal_acc_merge_check_loading=0x00003adb;
        public static final int tal_acc_merge_check_re_get_code=0x00003adc;
        public static final int tal_acc_merge_check_success=0x00003add;
        public static final int tal_acc_merge_check_tip=0x00003ade;
        public static final int tal_acc_merge_check_write_code=0x00003adf;
        public static final int tal_acc_merge_confirm=0x00003ae0;
        public static final int tal_acc_merge_send_loading=0x00003ae1;
        public static final int tal_acc_merge_success_tip=0x00003ae2;
        public static final int tal_acc_merge_title=0x00003ae3;
        public static final int tal_acc_net_error=0x00003ae4;
        public static final int tal_acc_notification_error_ssl_cert_invalid=0x00003ae5;
        public static final int tal_acc_op_auth_login_btn=0x00003ae6;
        public static final int tal_acc_op_auth_login_fail=0x00003ae7;
        public static final int tal_acc_op_auth_login_more_login=0x00003ae8;
        public static final int tal_acc_op_auth_login_more_login_way=0x00003ae9;
        public static final int tal_acc_op_auth_login_protocol_pre=0x00003aea;
        public static final int tal_acc_op_auth_login_protocol_suf=0x00003aeb;
        public static final int tal_acc_op_auth_login_unchecked_text=0x00003aec;
        public static final int tal_acc_op_auth_login_unchecked_text_2=0x00003aed;
        public static final int tal_acc_op_share_login_unchecked_text=0x00003aee;
        public static final int tal_acc_quick_login_bt=0x00003aef;
        public static final int tal_acc_quick_login_loading_bt=0x00003af0;
        public static final int tal_acc_quick_login_title=0x00003af1;
        public static final int tal_acc_security_graphics_verify_title=0x00003af2;
        public static final int tal_acc_server_error=0x00003af3;
        public static final int tal_acc_share_login_account_login=0x00003af4;
        public static final int tal_acc_share_login_use=0x00003af5;
        public static final int tal_acc_ums_01010000_bt=0x00003af6;
        public static final int tal_acc_ums_01010000_mask=0x00003af7;
        public static final int tal_acc_ums_01010100_djhsmb=0x00003af8;
        public static final int tal_acc_ums_01010100_djwzdl=0x00003af9;
        public static final int tal_acc_ums_01020000_cancel=0x00003afa;
        public static final int tal_acc_ums_01020000_check=0x00003afb;
        public static final int tal_acc_ums_01020000_confirm=0x00003afc;
        public static final int tal_acc_ums_01020000_mask=0x00003afd;
        public static final int tal_acc_ums_01020100_cancel=0x00003afe;
        public static final int tal_acc_ums_01020100_code=0x00003aff;
        public static final int tal_acc_ums_01020100_mask=0x00003b00;
        public static final int tal_acc_ums_01020100_merge=0x00003b01;
        public static final int tal_acc_ums_01020200_djhq=0x00003b02;
        public static final int tal_acc_ums_01020200_djhsmb=0x00003b03;
        public static final int tal_acc_ums_01020200_djsqdl=0x00003b04;
        public static final int tal_acc_ums_01020200_djtg=0x00003b05;
        public static final int tal_acc_ums_01020200_djtysq=0x00003b06;
        public static final int tal_acc_ums_01020200_yzyzm=0x00003b07;
        public static final int tal_acc_ums_02010000_close=0x00003b08;
        /**
         * Last field and highest value, 0x3b09. Together with 0x396a at the top, every value here
         * lies in 0x396a to 0x3b09 inclusive, and no two fields share a value.
         */
        public static final int tal_acc_ums_02010000_login=0x00003b09;
    
    }

    /**
     * Every value in this group is between 13487 and 13834, and each number in that span is used
     * exactly once (348 names, 13834 − 13487 + 1 = 348). These are constant expressions, so they
     * can serve as switch case labels. Two equal values would then be a duplicate-label error in
     * any switch that lists both.
     */
    public static final class layout {
        /**
         * This first run covers 13804 to 13834, 31 names for 31 numbers. It is listed first but
         * holds the highest values: it picks up directly after 13803, the last line of the group.
         * Within each run, values rise by one in name order.
         */
        public static final int tal_acc_authorization = 13804;
        public static final int tal_acc_binding_phone_area_item = 13805;
        public static final int tal_acc_binding_phone_number = 13806;
        public static final int tal_acc_binding_phone_number_area = 13807;
        public static final int tal_acc_binding_phone_number_easy = 13808;
        public static final int tal_acc_binding_phone_number_trouble = 13809;
        public static final int tal_acc_dialog_account_merge = 13810;
        public static final int tal_acc_dialog_graphics_verify = 13811;
        public static final int tal_acc_dialog_graphics_verify_h5 = 13812;
        public static final int tal_acc_dialog_graphics_verify_native = 13813;
        public static final int tal_acc_dialog_graphics_verify_tencent_h5 = 13814;
        public static final int tal_acc_dialog_share_login = 13815;
        public static final int tal_acc_dialog_tal_account = 13816;
        public static final int tal_acc_identity_change = 13817;
        public static final int tal_acc_item_tal_acount_title = 13818;
        public static final int tal_acc_item_tal_company = 13819;
        public static final int tal_acc_loading_alert = 13820;
        public static final int tal_acc_one_touch_login = 13821;
        public static final int tal_acc_page_accmerge_check = 13822;
        public static final int tal_acc_page_merge_confirm = 13823;
        public static final int tal_acc_secondary_confirmation = 13824;
        /**
         * The test_ names continue the same count as the tal_acc_ names (13824 to 13825). The
         * numbering leaves no gap between name prefixes, so a prefix does not reserve its own
         * range.
         */
        public static final int test_action_chip = 13825;
        public static final int test_chip_zero_corner_radius = 13826;
        public static final int test_design_checkbox = 13827;
        public static final int test_design_radiobutton = 13828;
        public static final int test_navigation_bar_item_layout = 13829;
        public static final int test_reflow_chipgroup = 13830;
        public static final int test_toolbar = 13831;
        public static final int test_toolbar_custom_background = 13832;
        public static final int test_toolbar_elevation = 13833;
        public static final int test_toolbar_surface = 13834;
        /**
         * The second run starts here at 13487, the lowest value in the group. It ends at 13803 on
         * the last line, giving 317 consecutive numbers for 317 names (13803 − 13487 + 1 = 317).
         */
        public static final int online_xolsc_pad_playback_point_view = 13487;
        public static final int online_xolsc_pad_playback_view = 13488;
        public static final int online_xolsc_pad_press_speak = 13489;
        public static final int online_xolsc_pad_select_channel = 13490;
        public static final int online_xolsc_pad_small_class_all_sealoff_layer = 13491;
        public static final int online_xolsc_pad_small_class_course_ware_layer = 13492;
        public static final int online_xolsc_pad_small_class_encourage_layer = 13493;
        public static final int online_xolsc_pad_small_class_fragment_question_fill_in = 13494;
        public static final int online_xolsc_pad_small_class_fragment_voice_barrage = 13495;
        public static final int online_xolsc_pad_small_class_graffiti_layer = 13496;
        public static final int online_xolsc_pad_small_class_hand_up = 13497;
        public static final int online_xolsc_pad_small_class_interact_layer = 13498;
        public static final int online_xolsc_pad_small_class_mark = 13499;
        public static final int online_xolsc_pad_small_class_message_layer = 13500;
        public static final int online_xolsc_pad_small_class_pat = 13501;
        public static final int online_xolsc_pad_small_class_playback_accompany_teacher_video = 13502;
        public static final int online_xolsc_pad_small_class_playback_achievement = 13503;
        public static final int online_xolsc_pad_small_class_playback_chat = 13504;
        public static final int online_xolsc_pad_small_class_playback_float_window = 13505;
        public static final int online_xolsc_pad_small_class_plugin_layer = 13506;
        public static final int online_xolsc_pad_small_class_system_layer = 13507;
        public static final int online_xolsc_pad_small_class_user_seat_layer = 13508;
        public static final int online_xolsc_pad_small_class_view_top_navigation_layout = 13509;
        public static final int online_xolsc_pad_smallclass_courseware = 13510;
        public static final int online_xolsc_pad_speed_rewind = 13511;
        public static final int online_xolsc_pad_speed_rewind_toast = 13512;
        public static final int online_xolsc_pad_structure_view = 13513;
        public static final int online_xolsc_pad_survey_choose_dialog = 13514;
        public static final int online_xolsc_pad_toast_layer = 13515;
        public static final int online_xolsc_pad_view_act_tool_stream = 13516;
        public static final int online_xolsc_pad_view_course_enter = 13517;
        public static final int online_xolsc_pad_view_csready_task_icon = 13518;
        public static final int online_xolsc_pad_view_focus_mode_seat_my_item_view = 13519;
        public static final int online_xolsc_pad_view_frame_my_item_view = 13520;
        public static final int online_xolsc_pad_view_graffiti_1v1_t = 13521;
        public static final int online_xolsc_pad_view_graffiti_note_tool = 13522;
        public static final int online_xolsc_pad_view_graffiti_tool = 13523;
        public static final int online_xolsc_pad_view_hardware_item = 13524;
        public static final int online_xolsc_pad_view_histogram = 13525;
        public static final int online_xolsc_pad_view_more_menu_set = 13526;
        public static final int online_xolsc_pad_view_new_point = 13527;
        public static final int online_xolsc_pad_view_new_point_head = 13528;
        public static final int online_xolsc_pad_view_playback_contron_view = 13529;
        public static final int online_xolsc_pad_view_playback_more_menu = 13530;
        public static final int online_xolsc_pad_view_playback_more_menu_set = 13531;
        public static final int online_xolsc_pad_view_playback_point = 13532;
        public static final int online_xolsc_pad_view_praise = 13533;
        public static final int online_xolsc_pad_view_question_analysis = 13534;
        public static final int online_xolsc_pad_view_question_challenge_many = 13535;
        public static final int online_xolsc_pad_view_question_challenge_many_title = 13536;
        public static final int online_xolsc_pad_view_question_challenge_single = 13537;
        public static final int online_xolsc_pad_view_question_commit_all_sure = 13538;
        public static final int online_xolsc_pad_view_question_commit_auto = 13539;
        public static final int online_xolsc_pad_view_question_commit_fail = 13540;
        public static final int online_xolsc_pad_view_question_commit_loading = 13541;
        public static final int online_xolsc_pad_view_question_commit_success = 13542;
        public static final int online_xolsc_pad_view_question_exam = 13543;
        public static final int online_xolsc_pad_view_question_frame = 13544;
        public static final int online_xolsc_pad_view_question_label = 13545;
        public static final int online_xolsc_pad_view_question_multi_paper_view = 13546;
        public static final int online_xolsc_pad_view_question_mutil_paper_title = 13547;
        public static final int online_xolsc_pad_view_question_new_challenge_many = 13548;
        public static final int online_xolsc_pad_view_question_new_exam = 13549;
        public static final int online_xolsc_pad_view_question_new_exam_notice = 13550;
        public static final int online_xolsc_pad_view_question_notes = 13551;
        public static final int online_xolsc_pad_view_question_signle_paper_title = 13552;
        public static final int online_xolsc_pad_view_question_single_paper_view = 13553;
        public static final int online_xolsc_pad_view_question_topbar = 13554;
        public static final int online_xolsc_pad_view_question_topbar_recycler_item = 13555;
        public static final int online_xolsc_pad_view_question_voice_small_class = 13556;
        public static final int online_xolsc_pad_view_same_screen = 13557;
        public static final int online_xolsc_pad_view_same_screen_answer_result = 13558;
        public static final int online_xolsc_pad_view_seat_group_info = 13559;
        public static final int online_xolsc_pad_view_seat_group_layout = 13560;
        public static final int online_xolsc_pad_view_seat_group_layout_new = 13561;
        public static final int online_xolsc_pad_view_seat_item_card = 13562;
        public static final int online_xolsc_pad_view_seat_item_layout_anim = 13563;
        public static final int online_xolsc_pad_view_seat_item_layout_cover = 13564;
        public static final int online_xolsc_pad_view_seat_item_layout_head = 13565;
        public static final int online_xolsc_pad_view_seat_item_layout_label = 13566;
        public static final int online_xolsc_pad_view_seat_item_layout_video = 13567;
        public static final int online_xolsc_pad_view_seat_item_stream_accompany_teacher_cover = 13568;
        public static final int online_xolsc_pad_view_seat_item_view = 13569;
        public static final int online_xolsc_pad_view_seat_my_item_view = 13570;
        public static final int online_xolsc_pad_view_seat_my_layout = 13571;
        public static final int online_xolsc_pad_view_seat_student_item = 13572;
        public static final int online_xolsc_pad_view_seat_student_layout = 13573;
        public static final int online_xolsc_pad_view_seat_teacher_layout = 13574;
        public static final int online_xolsc_pad_view_select_definition = 13575;
        public static final int online_xolsc_pad_view_select_speed = 13576;
        public static final int online_xolsc_pad_view_show_small_class_my_answer = 13577;
        public static final int online_xolsc_pad_view_signin_x = 13578;
        public static final int online_xolsc_pad_view_small_class_keyboard_num_mark = 13579;
        public static final int online_xolsc_pad_view_su_class_keyboard_num_43_mark = 13580;
        public static final int online_xolsc_pad_view_su_class_keyboard_num_mark = 13581;
        public static final int online_xolsc_pad_view_su_full_class_keyboard_num_mark = 13582;
        public static final int online_xolsc_pad_view_subjectbox_list = 13583;
        public static final int online_xolsc_pad_view_tag_update = 13584;
        public static final int online_xolsc_pad_view_teacher_free_rtc_view = 13585;
        public static final int online_xolsc_pad_view_tire_tip = 13586;
        public static final int online_xolsc_pad_view_top_navigation_playback = 13587;
        public static final int online_xolsc_pad_view_voice_mine = 13588;
        /**
         * The names drop the pad segment here, but the count carries straight on (13588 to 13589).
         */
        public static final int online_xolsc_performance_view = 13589;
        public static final int online_xolsc_phone_big_small_class_all_sealoff_layer = 13590;
        public static final int online_xolsc_phone_course_ready_camera = 13591;
        public static final int online_xolsc_phone_fragment_class_group_assembly = 13592;
        public static final int online_xolsc_phone_fragment_head_pick = 13593;
        public static final int online_xolsc_phone_head_pick_item = 13594;
        public static final int online_xolsc_phone_view_course_enter = 13595;
        public static final int online_xolsc_phone_view_keyboard_en = 13596;
        public static final int online_xolsc_phone_view_question_topbar = 13597;
        public static final int online_xolsc_phone_view_su_class_keyboard_num_43_mark = 13598;
        public static final int online_xolsc_phone_view_su_class_keyboard_num_mark = 13599;
        public static final int online_xolsc_photo_wall_item_pad = 13600;
        public static final int online_xolsc_playback_dialog_custom = 13601;
        public static final int online_xolsc_pms_status_pad = 13602;
        public static final int online_xolsc_pop_anlysis_view = 13603;
        public static final int online_xolsc_pop_anlysis_view_phone = 13604;
        public static final int online_xolsc_popup_device_alert = 13605;
        public static final int online_xolsc_popup_device_alert_item = 13606;
        public static final int online_xolsc_pre_photo_grallery = 13607;
        public static final int online_xolsc_robot_board_item = 13608;
        public static final int online_xolsc_seat_item_my_attention_view = 13609;
        public static final int online_xolsc_seat_item_view = 13610;
        public static final int online_xolsc_seat_list_item = 13611;
        public static final int online_xolsc_seat_list_item_layer_anim = 13612;
        public static final int online_xolsc_seat_list_item_layer_head = 13613;
        public static final int online_xolsc_seat_list_item_layer_label = 13614;
        public static final int online_xolsc_seat_list_item_layer_mask = 13615;
        public static final int online_xolsc_seat_list_item_layer_state = 13616;
        public static final int online_xolsc_seat_list_item_layer_video = 13617;
        public static final int online_xolsc_seat_stage_view = 13618;
        public static final int online_xolsc_settlement_body_item_pad = 13619;
        public static final int online_xolsc_settlement_body_item_phone = 13620;
        public static final int online_xolsc_settlement_head_item_group_student = 13621;
        public static final int online_xolsc_settlement_head_item_pad = 13622;
        public static final int online_xolsc_settlement_head_item_phone = 13623;
        public static final int online_xolsc_split_pad_activity_class_split = 13624;
        public static final int online_xolsc_split_pad_group_area_view = 13625;
        public static final int online_xolsc_split_pad_layer_content_controller = 13626;
        public static final int online_xolsc_split_pad_layer_encourage_controller = 13627;
        public static final int online_xolsc_split_pad_layer_system_controller = 13628;
        public static final int online_xolsc_split_pad_layer_tools_controller = 13629;
        public static final int online_xolsc_split_pad_seat_item_my_attention_view = 13630;
        public static final int online_xolsc_split_pad_view_alert_controller = 13631;
        public static final int online_xolsc_split_pad_view_chat_controller = 13632;
        public static final int online_xolsc_split_pad_view_course_ware_controller = 13633;
        public static final int online_xolsc_split_pad_view_encourage_controller = 13634;
        public static final int online_xolsc_split_pad_view_graffiti_controller = 13635;
        public static final int online_xolsc_split_pad_view_interaction_controller = 13636;
        public static final int online_xolsc_split_pad_view_message_controller = 13637;
        public static final int online_xolsc_split_pad_view_navigation_controller = 13638;
        public static final int online_xolsc_split_pad_view_one_controller = 13639;
        public static final int online_xolsc_split_pad_view_scene_controller = 13640;
        public static final int online_xolsc_split_pad_view_seat_area_layout = 13641;
        public static final int online_xolsc_split_pad_view_stream_controller = 13642;
        public static final int online_xolsc_split_pad_view_stu_tools_controller = 13643;
        public static final int online_xolsc_split_view_feed_back_controller = 13644;
        public static final int online_xolsc_subject_box_notify = 13645;
        public static final int online_xolsc_subjectbox_pad = 13646;
        public static final int online_xolsc_syn_screen_course_loading = 13647;
        public static final int online_xolsc_sync_screen_photowall = 13648;
        public static final int online_xolsc_sync_screen_photowall_bg2 = 13649;
        public static final int online_xolsc_take_photo = 13650;
        public static final int online_xolsc_toast_layout = 13651;
        public static final int online_xolsc_tutor_private_chat_msg_box = 13652;
        public static final int online_xolsc_tutor_private_chat_msg_pre = 13653;
        public static final int online_xolsc_view_anlysis_phone_small = 13654;
        public static final int online_xolsc_view_answer_sheet = 13655;
        public static final int online_xolsc_view_answer_sheet_loading = 13656;
        public static final int online_xolsc_view_answer_sheet_phone = 13657;
        public static final int online_xolsc_view_answer_sheet_phone_small = 13658;
        public static final int online_xolsc_view_answerrichtextview = 13659;
        public static final int online_xolsc_view_auto_group_flag = 13660;
        public static final int online_xolsc_view_bubbles_bscreen = 13661;
        public static final int online_xolsc_view_chat_container_gray_pad = 13662;
        public static final int online_xolsc_view_chat_container_gray_phone = 13663;
        public static final int online_xolsc_view_chat_emotion = 13664;
        public static final int online_xolsc_view_chat_input = 13665;
        public static final int online_xolsc_view_chat_input_gray = 13666;
        public static final int online_xolsc_view_chat_input_gray_pad = 13667;
        public static final int online_xolsc_view_chat_input_gray_phone = 13668;
        public static final int online_xolsc_view_chat_message_box_gray = 13669;
        public static final int online_xolsc_view_chat_voice_input = 13670;
        public static final int online_xolsc_view_class_inner_evalution = 13671;
        public static final int online_xolsc_view_course_keypoint_item = 13672;
        public static final int online_xolsc_view_custom_textview = 13673;
        public static final int online_xolsc_view_feedback = 13674;
        public static final int online_xolsc_view_feedback_v = 13675;
        public static final int online_xolsc_view_frame_add_time = 13676;
        public static final int online_xolsc_view_function_demotion = 13677;
        public static final int online_xolsc_view_keyboard_en = 13678;
        public static final int online_xolsc_view_keyboard_full_en = 13679;
        public static final int online_xolsc_view_keyboard_num = 13680;
        public static final int online_xolsc_view_keyboard_num_mark = 13681;
        public static final int online_xolsc_view_mark_item = 13682;
        public static final int online_xolsc_view_message_box_chat = 13683;
        public static final int online_xolsc_view_message_box_chat_input = 13684;
        public static final int online_xolsc_view_message_box_chat_pre = 13685;
        public static final int online_xolsc_view_message_head = 13686;
        public static final int online_xolsc_view_play_back_close_interact_tips = 13687;
        public static final int online_xolsc_view_play_back_pen_close_tips = 13688;
        public static final int online_xolsc_view_private_chat_show = 13689;
        public static final int online_xolsc_view_question_analysis = 13690;
        public static final int online_xolsc_view_question_blank = 13691;
        public static final int online_xolsc_view_question_choice = 13692;
        public static final int online_xolsc_view_question_overlay = 13693;
        public static final int online_xolsc_view_question_paper_loading_pad = 13694;
        public static final int online_xolsc_view_question_paper_loading_phone = 13695;
        public static final int online_xolsc_view_question_paper_loading_phone_small = 13696;
        public static final int online_xolsc_view_question_speech = 13697;
        public static final int online_xolsc_view_question_speech_score = 13698;
        public static final int online_xolsc_view_question_stem1 = 13699;
        public static final int online_xolsc_view_question_stem2 = 13700;
        public static final int online_xolsc_view_question_stem3 = 13701;
        public static final int online_xolsc_view_red_bag_lottie_small = 13702;
        public static final int online_xolsc_view_red_bag_quick_small = 13703;
        public static final int online_xolsc_view_report_card = 13704;
        public static final int online_xolsc_view_report_card_phone_small = 13705;
        public static final int online_xolsc_view_rich_text_custom_textview = 13706;
        public static final int online_xolsc_view_rich_text_fill_gap = 13707;
        public static final int online_xolsc_view_rich_text_fill_item_gap = 13708;
        public static final int online_xolsc_view_richtextview = 13709;
        public static final int online_xolsc_view_seat_item_layout_mask = 13710;
        public static final int online_xolsc_view_seat_item_layout_status = 13711;
        public static final int online_xolsc_view_small_bottom_hint = 13712;
        public static final int online_xolsc_view_subject_box_empty = 13713;
        public static final int online_xolsc_view_subject_box_error = 13714;
        public static final int online_xolsc_view_test_webview1 = 13715;
        public static final int online_xolsc_view_timer = 13716;
        public static final int online_xolsc_view_timer_one = 13717;
        public static final int online_xolsc_view_toast = 13718;
        public static final int online_xolsc_view_video_player_view = 13719;
        public static final int online_xolsc_view_voice_keyboard = 13720;
        public static final int online_xolsc_view_voice_keyboard_phone = 13721;
        public static final int online_xolsc_view_xplayer_layout = 13722;
        public static final int online_xolsc_viewstub_feedback = 13723;
        public static final int online_xolsc_viewstub_msg_box = 13724;
        public static final int online_xolsc_vod_play_fragment_lattice_pen = 13725;
        public static final int online_xolsc_vod_play_lattice_pen_view_question_label = 13726;
        public static final int online_xolsc_vod_play_lattice_pen_view_question_subjective_item_state = 13727;
        public static final int online_xolsc_vod_play_lattice_pen_view_subjective_tag = 13728;
        public static final int online_xolsc_vod_play_view_frame = 13729;
        public static final int online_xolsc_vod_play_view_frame_phone = 13730;
        public static final int online_xolsc_vod_play_view_pdf = 13731;
        public static final int online_xolsc_vod_play_view_question_label_phone = 13732;
        public static final int online_xolsc_xplayer_loading_layout = 13733;
        /**
         * The names leave the online_xolsc_ prefix here, and the count still carries straight on
         * (13733 to 13734). Sorting by name is what sets the order, not grouping by prefix.
         */
        public static final int pager_navigator_layout = 13734;
        public static final int pager_navigator_layout_no_scroll = 13735;
        public static final int pdf_viewer_and_print_activity = 13736;
        public static final int picture_camera_view = 13737;
        public static final int pop_recycler_view = 13738;
        public static final int ps_activity_container = 13739;
        public static final int ps_album_folder_item = 13740;
        public static final int ps_alert_dialog = 13741;
        public static final int ps_bottom_nav_bar = 13742;
        public static final int ps_common_dialog = 13743;
        public static final int ps_complete_selected_layout = 13744;
        public static final int ps_custom_fragment_selector_override = 13745;
        public static final int ps_custom_preview_image = 13746;
        public static final int ps_dialog_camera_selected = 13747;
        public static final int ps_empty = 13748;
        public static final int ps_fragment_preview = 13749;
        public static final int ps_fragment_selector = 13750;
        public static final int ps_item_grid_audio = 13751;
        public static final int ps_item_grid_camera = 13752;
        public static final int ps_item_grid_image = 13753;
        public static final int ps_item_grid_video = 13754;
        public static final int ps_preview_audio = 13755;
        public static final int ps_preview_gallery_item = 13756;
        public static final int ps_preview_image = 13757;
        public static final int ps_preview_video = 13758;
        public static final int ps_remind_dialog = 13759;
        public static final int ps_title_bar = 13760;
        public static final int ps_window_folder = 13761;
        public static final int psdk_crop_image_view = 13762;
        public static final int psdk_item_search_history = 13763;
        public static final int psdk_item_search_load_more = 13764;
        public static final int psdk_layout_feed = 13765;
        public static final int psdk_result_activity = 13766;
        public static final int psdk_result_fragment = 13767;
        public static final int psdk_search_history_activity = 13768;
        public static final int psdk_search_history_fragment = 13769;
        public static final int psdk_takephoto_activity = 13770;
        public static final int psdk_takephoto_crop = 13771;
        public static final int psdk_user_psearch_fragment = 13772;
        public static final int psdk_web_activity = 13773;
        public static final int psdk_zoom_activity = 13774;
        public static final int pull_to_refresh_head = 13775;
        public static final int pull_to_refresh_head_xes = 13776;
        public static final int qa_activity_browser = 13777;
        public static final int qa_activity_camera_ai_fragment = 13778;
        public static final int qa_activity_image_gallery = 13779;
        public static final int qa_activity_mathx_camera = 13780;
        public static final int qa_activity_picture_selector = 13781;
        public static final int qa_ask_camera_edit_view = 13782;
        public static final int qa_ask_camera_view = 13783;
        public static final int qa_camera_crop_view = 13784;
        public static final int qa_camera_panel_view = 13785;
        public static final int qa_camera_tips_text_view = 13786;
        public static final int qa_camera_tips_view = 13787;
        public static final int qa_dialog_ocr_reg_result = 13788;
        public static final int qa_dialog_permission = 13789;
        public static final int qa_fragment_camera = 13790;
        public static final int qa_fragment_no_camera_permission = 13791;
        public static final int qa_psdk_crop_image_view = 13792;
        public static final int qa_widget_small_loading = 13793;
        public static final int quick_view_load_more = 13794;
        /**
         * The select_dialog_ and support_ names at the end of this run follow the same rule: one
         * number per name in name order, with no gaps.
         */
        public static final int select_dialog_item_material = 13795;
        public static final int select_dialog_multichoice_material = 13796;
        public static final int select_dialog_singlechoice_material = 13797;
        public static final int share_board_item_view = 13798;
        public static final int share_board_window = 13799;
        public static final int srl_classics_footer = 13800;
        public static final int srl_classics_header = 13801;
        public static final int ssl_error_dialog = 13802;
        /**
         * This is the last value of the second run. The next number, 13804, is on the first entry
         * of the group, so the largest value in use is 13834 on test_toolbar_surface. A new name
         * can take 13835 without disturbing any existing value. Inserting it in name order instead
         * would shift every later number and put callers built against the old numbers out of
         * step.
         */
        public static final int support_simple_spinner_dropdown_item = 13803;
    
    }

  /**
   * This nested class holds 522 entries. Their values run without gaps from 0x276c to 0x2975, one
   * per field, each exactly one more than the field above it. For example, iv_mute_always_show is
   * 0x2975, which is 0x276c + 521 for the 522nd field.
   */
    public static final class id {
    /**
     * This is the lowest value in the table, and every other id here is larger. A range check from
     * 0x276c to 0x2975 inclusive matches exactly the ids in this class.
     */
    public static final int fl_dialog_acc_share_mask = 0x276c;
    public static final int fl_dialog_common_content = 0x276d;
    public static final int fl_dialog_tal_acc_share_login = 0x276e;
    public static final int fl_hardware_not_support = 0x276f;
    public static final int fl_like = 0x2770;
    public static final int fl_loading = 0x2771;
    public static final int fl_name_prefix = 0x2772;
    public static final int fl_notice_container = 0x2773;
    public static final int fl_page_acc_merge_confirm = 0x2774;
    public static final int fl_parent = 0x2775;
    public static final int fl_personal = 0x2776;
    public static final int fl_playback_video = 0x2777;
    public static final int fl_playback_video_cut = 0x2778;
    public static final int fl_preview = 0x2779;
    public static final int fl_quick_login_icon_bg = 0x277a;
    public static final int fl_root_view = 0x277b;
    public static final int fl_screen_content_interactive = 0x277c;
    public static final int fl_speed = 0x277d;
    public static final int fl_status_root = 0x277e;
    public static final int fl_status_root_bg = 0x277f;
    public static final int fl_subject_box_pic = 0x2780;
    public static final int fl_task_icon_root = 0x2781;
    public static final int fl_teacher_err = 0x2782;
    public static final int fl_thumbnail = 0x2783;
    public static final int fl_toast_container = 0x2784;
    public static final int fl_voice_mine_container = 0x2785;
    /**
     * flag_container is placed after every fl_ entry. The name differs from them first at its
     * third character, where 'a' sorts after '_', and its value of 0x2786 follows on from
     * fl_voice_mine_container's 0x2785.
     */
    public static final int flag_container = 0x2786;
    public static final int flip = 0x2787;
    public static final int flip_card_title = 0x2788;
    public static final int floating = 0x2789;
    public static final int fm_bottom = 0x278a;
    public static final int fm_chat_root = 0x278b;
    public static final int fm_content = 0x278c;
    public static final int fm_course_ware_root = 0x278d;
    public static final int fm_course_ware_root_msg = 0x278e;
    public static final int fm_forbidden = 0x278f;
    public static final int fm_head_bg = 0x2790;
    public static final int fm_keyboard = 0x2791;
    public static final int fm_mine_head = 0x2792;
    public static final int fm_playback_accompany_teacher_video_root = 0x2793;
    public static final int fm_playback_achievement_root = 0x2794;
    public static final int fm_playback_chat_root = 0x2795;
    public static final int fm_port_tip = 0x2796;
    public static final int fm_speaker = 0x2797;
    public static final int fm_start_view = 0x2798;
    public static final int fm_surface = 0x2799;
    public static final int fm_take_photo = 0x279a;
    public static final int fm_title = 0x279b;
    public static final int fm_video = 0x279c;
    public static final int focus_view = 0x279d;
    public static final int folder_list = 0x279e;
    public static final int footer_view = 0x279f;
    public static final int footer_view_progressbar = 0x27a0;
    public static final int footer_view_tv = 0x27a1;
    public static final int forever = 0x27a2;
    public static final int fragment_class_assembly = 0x27a3;
    public static final int fragment_container = 0x27a4;
    public static final int fragment_container_view_tag = 0x27a5;
    public static final int fragment_course_ready_task_enter = 0x27a6;
    public static final int fragment_head_pick = 0x27a7;
    public static final int fragment_ll_num = 0x27a8;
    public static final int fragment_message_box = 0x27a9;
    public static final int fragment_notice = 0x27aa;
    public static final int fragment_private_chat = 0x27ab;
    public static final int frame = 0x27ac;
    /**
     * frameLayout comes before frame_area_personal_head because 'L' sorts before '_'. This gives
     * frameLayout 0x27ad and frame_area_personal_head 0x27b0, with frameLayout_lottie and
     * frameView taking the values between them.
     */
    public static final int frameLayout = 0x27ad;
    public static final int frameLayout_lottie = 0x27ae;
    public static final int frameView = 0x27af;
    public static final int frame_area_personal_head = 0x27b0;
    public static final int frame_layout = 0x27b1;
    public static final int frame_student_area_personal_head = 0x27b2;
    public static final int frame_student_area_personal_mask = 0x27b3;
    public static final int frame_student_area_personal_my_serial_win_num = 0x27b4;
    public static final int frame_student_area_video_me = 0x27b5;
    public static final int front = 0x27b6;
    public static final int frost = 0x27b7;
    public static final int fs_symbol = 0x27b8;
    public static final int fullanimation = 0x27b9;
    public static final int fullscreen = 0x27ba;
    public static final int function_demotion = 0x27bb;
    public static final int fwv_feedback = 0x27bc;
    public static final int game_web_view = 0x27bd;
    public static final int gemstone_img = 0x27be;
    public static final int gemstone_num_txv = 0x27bf;
    public static final int get_gold = 0x27c0;
    public static final int ghost_view = 0x27c1;
    public static final int ghost_view_holder = 0x27c2;
    public static final int gl_horizontal_center = 0x27c3;
    public static final int gl_lines = 0x27c4;
    public static final int gl_speeds = 0x27c5;
    public static final int gl_vertical_center = 0x27c6;
    public static final int glide_custom_view_target_tag = 0x27c7;
    public static final int go_img = 0x27c8;
    public static final int go_txv = 0x27c9;
    public static final int goimg_left = 0x27ca;
    public static final int goimg_marginSpacer = 0x27cb;
    public static final int gold_coins_num_img = 0x27cc;
    public static final int gold_coins_num_txv = 0x27cd;
    public static final int gold_icon = 0x27ce;
    public static final int gold_icon_card = 0x27cf;
    public static final int gold_layout = 0x27d0;
    public static final int gold_parent_layout = 0x27d1;
    public static final int gold_score = 0x27d2;
    /**
     * gone and invisible, at 0x27d3 and 0x28b3, are ordinary ids in this table. They do not equal
     * the View visibility constants (View.GONE is 8), so they cannot be used in place of them.
     */
    public static final int gone = 0x27d3;
    public static final int graffiti_color = 0x27d4;
    public static final int graffiti_pen_color = 0x27d5;
    public static final int graffiti_select_channel = 0x27d6;
    public static final int graffiti_tool_bg = 0x27d7;
    public static final int gray_view = 0x27d8;
    public static final int grid_view = 0x27d9;
    public static final int griff_view = 0x27da;
    public static final int griff_view_msg = 0x27db;
    /**
     * group1, group2 and group3 are followed by groupView and only then by the group_ names.
     * Digits and uppercase letters both sort before '_', so these four hold 0x27dc to 0x27df.
     */
    public static final int group1 = 0x27dc;
    public static final int group2 = 0x27dd;
    public static final int group3 = 0x27de;
    public static final int groupView = 0x27df;
    public static final int group_attention = 0x27e0;
    public static final int group_content = 0x27e1;
    public static final int group_content_bg_img = 0x27e2;
    public static final int group_divider = 0x27e3;
    public static final int group_empty_view = 0x27e4;
    public static final int group_five = 0x27e5;
    public static final int group_four = 0x27e6;
    public static final int group_gather = 0x27e7;
    public static final int group_gold_coins_num_img = 0x27e8;
    public static final int group_gold_coins_num_txv = 0x27e9;
    public static final int group_icon_img = 0x27ea;
    public static final int group_item_image = 0x27eb;
    public static final int group_item_name = 0x27ec;
    public static final int group_item_score = 0x27ed;
    public static final int group_level_txv = 0x27ee;
    public static final int group_member_ry = 0x27ef;
    public static final int group_mine = 0x27f0;
    public static final int group_mirror = 0x27f1;
    public static final int group_name_txv = 0x27f2;
    public static final int group_number_diamonds_linear = 0x27f3;
    public static final int group_number_diamonds_point = 0x27f4;
    public static final int group_number_img = 0x27f5;
    public static final int group_number_name_txv = 0x27f6;
    public static final int group_one = 0x27f7;
    public static final int group_photo_bscreen_img_bg = 0x27f8;
    public static final int group_photo_bscreen_img_load_fail = 0x27f9;
    public static final int group_photo_bscreen_img_monkey = 0x27fa;
    public static final int group_photo_bscreen_img_photo = 0x27fb;
    public static final int group_photo_bscreen_reload = 0x27fc;
    public static final int group_photo_bscreen_txt = 0x27fd;
    public static final int group_photo_bscreen_txt_load_fail = 0x27fe;
    public static final int group_rank_icon_img = 0x27ff;
    public static final int group_rank_load_error = 0x2800;
    public static final int group_rank_loading = 0x2801;
    public static final int group_rank_recycler = 0x2802;
    public static final int group_rank_total = 0x2803;
    public static final int group_rank_txv = 0x2804;
    public static final int group_root_view = 0x2805;
    public static final int group_state_container = 0x2806;
    public static final int group_three = 0x2807;
    public static final int group_tip_icon = 0x2808;
    public static final int group_title = 0x2809;
    public static final int group_two = 0x280a;
    public static final int group_view_group = 0x280b;
    public static final int guid_web_page = 0x280c;
    public static final int guideLayout = 0x280d;
    public static final int guide_icon = 0x280e;
    public static final int guideline = 0x280f;
    public static final int guideline_aiplay = 0x2810;
    public static final int guideline_bottom = 0x2811;
    public static final int guideline_button_center = 0x2812;
    public static final int gv_tal_acc_company = 0x2813;
    public static final int hardware = 0x2814;
    public static final int head = 0x2815;
    public static final int headLineBottom = 0x2816;
    public static final int head_arrowImageView = 0x2817;
    public static final int head_contentLayout = 0x2818;
    public static final int head_icon = 0x2819;
    public static final int head_img_space = 0x281a;
    public static final int head_lastUpdatedTextView = 0x281b;
    public static final int head_normal_four = 0x281c;
    public static final int head_normal_one = 0x281d;
    public static final int head_normal_three = 0x281e;
    public static final int head_normal_two = 0x281f;
    public static final int head_progressBar = 0x2820;
    public static final int head_round_img = 0x2821;
    public static final int head_small_five = 0x2822;
    public static final int head_small_four = 0x2823;
    public static final int head_small_one = 0x2824;
    public static final int head_small_six = 0x2825;
    public static final int head_small_three = 0x2826;
    public static final int head_small_two = 0x2827;
    public static final int head_tipsTextView = 0x2828;
    public static final int header_title = 0x2829;
    public static final int helpBtn = 0x282a;
    public static final int histogram_bg = 0x282b;
    public static final int histogram_progress = 0x282c;
    public static final int history = 0x282d;
    public static final int home = 0x282e;
    public static final int homeAsUp = 0x282f;
    public static final int homeworkTabLayout = 0x2830;
    public static final int homeworkTicTacToe = 0x2831;
    public static final int honorRequest = 0x2832;
    public static final int hor_img = 0x2833;
    public static final int horizontal_line_1 = 0x2834;
    public static final int horizontal_only = 0x2835;
    public static final int hour_padding = 0x2836;
    /**
     * iOSLoadingView begins with a lowercase 'i' and its next character is uppercase. It therefore
     * sorts before ib_, icon and the rest of the i entries, and holds 0x2837.
     */
    public static final int iOSLoadingView = 0x2837;
    public static final int ib_douyin_login = 0x2838;
    public static final int ib_wechat_login = 0x2839;
    public static final int icon = 0x283a;
    public static final int icon_group = 0x283b;
    public static final int id_status = 0x283c;
    public static final int ifRoom = 0x283d;
    public static final int ignore = 0x283e;
    public static final int ignoreRequest = 0x283f;
    public static final int im_score_line = 0x2840;
    public static final int im_slide = 0x2841;
    public static final int im_slide1 = 0x2842;
    public static final int im_slide2 = 0x2843;
    public static final int im_slide3 = 0x2844;
    public static final int im_status_record_tip = 0x2845;
    public static final int image = 0x2846;
    public static final int imageView = 0x2847;
    /**
     * imageView, imageView2, imageView3 and imageView4 are four separate ids, 0x2847 to 0x284a.
     * The number in the name does not produce the value by any offset.
     */
    public static final int imageView2 = 0x2848;
    public static final int imageView3 = 0x2849;
    public static final int imageView4 = 0x284a;
    public static final int image_close = 0x284b;
    public static final int image_flash = 0x284c;
    public static final int image_notice = 0x284d;
    public static final int image_switch = 0x284e;
    public static final int image_tal_acc_authorization_choose = 0x284f;
    public static final int image_tal_acc_authorization_icon = 0x2850;
    public static final int image_view = 0x2851;
    /**
     * img, img_ and image_ entries are all distinct values, even where the suffixes match. For
     * example, image_close is 0x284b and img_close is 0x285f, so they are never interchangeable.
     */
    public static final int img = 0x2852;
    public static final int img_answer_sheet = 0x2853;
    public static final int img_area_arrow = 0x2854;
    public static final int img_audio = 0x2855;
    public static final int img_back = 0x2856;
    public static final int img_bg = 0x2857;
    public static final int img_bg1 = 0x2858;
    public static final int img_box = 0x2859;
    public static final int img_btn_login_title_back = 0x285a;
    public static final int img_change_identity_back = 0x285b;
    public static final int img_change_t = 0x285c;
    public static final int img_clear_check_code = 0x285d;
    public static final int img_clear_phone_number = 0x285e;
    public static final int img_close = 0x285f;
    public static final int img_commit = 0x2860;
    public static final int img_content = 0x2861;
    public static final int img_delete_t = 0x2862;
    public static final int img_dizuo = 0x2863;
    public static final int img_flower = 0x2864;
    public static final int img_head = 0x2865;
    public static final int img_head1 = 0x2866;
    public static final int img_head2 = 0x2867;
    public static final int img_head3 = 0x2868;
    public static final int img_head4 = 0x2869;
    public static final int img_head5 = 0x286a;
    public static final int img_head_me = 0x286b;
    public static final int img_head_other1 = 0x286c;
    public static final int img_head_other2 = 0x286d;
    public static final int img_head_other3 = 0x286e;
    public static final int img_head_other4 = 0x286f;
    public static final int img_init = 0x2870;
    public static final int img_item = 0x2871;
    public static final int img_left = 0x2872;
    public static final int img_light1 = 0x2873;
    public static final int img_light2 = 0x2874;
    public static final int img_logo_parent = 0x2875;
    public static final int img_logo_student = 0x2876;
    public static final int img_next = 0x2877;
    public static final int img_ocr_identity_take_photo_require = 0x2878;
    public static final int img_ocr_loading = 0x2879;
    public static final int img_ocr_take_photo_require = 0x287a;
    public static final int img_partner1 = 0x287b;
    public static final int img_partner2 = 0x287c;
    public static final int img_partner3 = 0x287d;
    public static final int img_partner4 = 0x287e;
    public static final int img_partner5 = 0x287f;
    public static final int img_partner_me = 0x2880;
    public static final int img_partner_other1 = 0x2881;
    public static final int img_partner_other2 = 0x2882;
    public static final int img_partner_other3 = 0x2883;
    public static final int img_partner_other4 = 0x2884;
    public static final int img_pdf = 0x2885;
    public static final int img_play = 0x2886;
    public static final int img_point = 0x2887;
    public static final int img_point2 = 0x2888;
    public static final int img_pre = 0x2889;
    public static final int img_rank = 0x288a;
    public static final int img_result = 0x288b;
    public static final int img_right = 0x288c;
    public static final int img_right1 = 0x288d;
    public static final int img_right2 = 0x288e;
    public static final int img_seat_top_cover = 0x288f;
    public static final int img_socialize_circle = 0x2890;
    public static final int img_socialize_weixi = 0x2891;
    public static final int img_stage_idcard_back = 0x2892;
    public static final int img_stage_idcard_front = 0x2893;
    public static final int img_stage_livness = 0x2894;
    public static final int img_sure = 0x2895;
    public static final int img_surface = 0x2896;
    public static final int img_team_flag = 0x2897;
    public static final int img_team_pennant = 0x2898;
    public static final int img_timer = 0x2899;
    public static final int img_toast = 0x289a;
    public static final int img_try = 0x289b;
    public static final int img_value = 0x289c;
    public static final int img_video_cover = 0x289d;
    public static final int img_viewpager = 0x289e;
    public static final int immediateStop = 0x289f;
    public static final int immediately_update_btn = 0x28a0;
    public static final int inc_view_one = 0x28a1;
    public static final int inc_view_three = 0x28a2;
    public static final int inc_view_two = 0x28a3;
    public static final int included = 0x28a4;
    public static final int indicator = 0x28a5;
    public static final int indicator_arrow = 0x28a6;
    public static final int indicator_container = 0x28a7;
    public static final int indicator_num = 0x28a8;
    public static final int info = 0x28a9;
    public static final int input_message_box_chat = 0x28aa;
    public static final int input_pwd_layout = 0x28ab;
    public static final int input_text = 0x28ac;
    public static final int input_view = 0x28ad;
    public static final int inside = 0x28ae;
    public static final int integral = 0x28af;
    public static final int interact_guide_back_img = 0x28b0;
    public static final int interact_guide_jum_txv = 0x28b1;
    public static final int interact_guide_title_txv = 0x28b2;
    public static final int invisible = 0x28b3;
    public static final int inward = 0x28b4;
    public static final int irtv_mine_point = 0x28b5;
    public static final int isb_progress = 0x28b6;
    public static final int italic = 0x28b7;
    /**
     * item1 to item4, at 0x28b8 to 0x28bb, and item_1 to item_4, at 0x28be to 0x28c1, are two
     * separate sets of ids. itemBgView and itemViewLayout sit between them because uppercase
     * letters sort before '_'.
     */
    public static final int item1 = 0x28b8;
    public static final int item2 = 0x28b9;
    public static final int item3 = 0x28ba;
    public static final int item4 = 0x28bb;
    public static final int itemBgView = 0x28bc;
    public static final int itemViewLayout = 0x28bd;
    public static final int item_1 = 0x28be;
    public static final int item_2 = 0x28bf;
    public static final int item_3 = 0x28c0;
    public static final int item_4 = 0x28c1;
    public static final int item_second_stage_item_1 = 0x28c2;
    public static final int item_second_stage_item_2 = 0x28c3;
    public static final int item_second_stage_item_3 = 0x28c4;
    public static final int item_touch_helper_previous_elevation = 0x28c5;
    /**
     * The ivXxx names with an uppercase letter after "iv" all come before every iv_ name. For
     * example, ivBack is 0x28c6 and iv_back is 0x28d4, and they are different ids.
     */
    public static final int ivBack = 0x28c6;
    public static final int ivDialogFull = 0x28c7;
    public static final int ivDialogTop = 0x28c8;
    public static final int ivEditor = 0x28c9;
    public static final int ivImage = 0x28ca;
    public static final int ivPicture = 0x28cb;
    public static final int ivPlay = 0x28cc;
    public static final int ivRefresh = 0x28cd;
    public static final int ivTestEnv = 0x28ce;
    public static final int iv_airdrop_playback = 0x28cf;
    public static final int iv_alert = 0x28d0;
    public static final int iv_answering = 0x28d1;
    public static final int iv_avatar = 0x28d2;
    public static final int iv_award = 0x28d3;
    public static final int iv_back = 0x28d4;
    public static final int iv_background = 0x28d5;
    public static final int iv_banner = 0x28d6;
    public static final int iv_banner_full = 0x28d7;
    public static final int iv_barrage_item_head = 0x28d8;
    public static final int iv_barrage_item_like = 0x28d9;
    public static final int iv_bg = 0x28da;
    public static final int iv_bg_view = 0x28db;
    public static final int iv_border = 0x28dc;
    public static final int iv_btn_close = 0x28dd;
    public static final int iv_bubble_item_head = 0x28de;
    public static final int iv_camera_change_mirror = 0x28df;
    public static final int iv_camera_front_change = 0x28e0;
    public static final int iv_camera_state = 0x28e1;
    public static final int iv_camera_state_icon = 0x28e2;
    public static final int iv_camera_switch = 0x28e3;
    public static final int iv_capture_img = 0x28e4;
    public static final int iv_caret = 0x28e5;
    public static final int iv_chat_icon = 0x28e6;
    public static final int iv_choose_tool = 0x28e7;
    public static final int iv_class_rank = 0x28e8;
    public static final int iv_close = 0x28e9;
    public static final int iv_close_chat = 0x28ea;
    public static final int iv_close_chat_view = 0x28eb;
    public static final int iv_close_interact = 0x28ec;
    public static final int iv_close_tiny_window_play = 0x28ed;
    public static final int iv_content = 0x28ee;
    public static final int iv_course_ready_back = 0x28ef;
    public static final int iv_course_ware_state = 0x28f0;
    public static final int iv_csready_task_image = 0x28f1;
    public static final int iv_csready_task_status_icon = 0x28f2;
    public static final int iv_csready_task_status_text = 0x28f3;
    public static final int iv_cup = 0x28f4;
    public static final int iv_custom_emoji = 0x28f5;
    public static final int iv_custom_keyboard_switch = 0x28f6;
    public static final int iv_desc = 0x28f7;
    public static final int iv_describe_left = 0x28f8;
    public static final int iv_describe_right = 0x28f9;
    public static final int iv_device_not_support_qr_code = 0x28fa;
    public static final int iv_device_set = 0x28fb;
    public static final int iv_dialog_acc_merge_success = 0x28fc;
    public static final int iv_dialog_center_dialog_dog = 0x28fd;
    public static final int iv_dialog_course_close = 0x28fe;
    public static final int iv_dialog_course_hongbao = 0x28ff;
    public static final int iv_dialog_course_img = 0x2900;
    public static final int iv_dialog_course_top = 0x2901;
    public static final int iv_dialog_icon_center_close = 0x2902;
    public static final int iv_dialog_icon_close = 0x2903;
    public static final int iv_dialog_tal_acc_one_touch_close = 0x2904;
    public static final int iv_dialog_tal_acc_one_touch_web_close = 0x2905;
    public static final int iv_dialog_tal_acc_share_close = 0x2906;
    public static final int iv_dialog_tal_acc_share_web_close = 0x2907;
    public static final int iv_down_line = 0x2908;
    public static final int iv_emoji = 0x2909;
    public static final int iv_emoji_daxiao = 0x290a;
    public static final int iv_emoji_kouer = 0x290b;
    public static final int iv_emoji_kouyi = 0x290c;
    public static final int iv_emoji_liuliuliu = 0x290d;
    public static final int iv_emoji_okkk = 0x290e;
    public static final int iv_empty_img = 0x290f;
    public static final int iv_energy_progress = 0x2910;
    public static final int iv_energy_progress_lottie = 0x2911;
    public static final int iv_erase = 0x2912;
    public static final int iv_erase_one = 0x2913;
    public static final int iv_erase_three = 0x2914;
    public static final int iv_erase_two = 0x2915;
    public static final int iv_error = 0x2916;
    public static final int iv_error_icon = 0x2917;
    public static final int iv_error_img = 0x2918;
    public static final int iv_examination = 0x2919;
    public static final int iv_excitation_message = 0x291a;
    public static final int iv_exit = 0x291b;
    public static final int iv_explain = 0x291c;
    public static final int iv_eyes_switch = 0x291d;
    public static final int iv_eyes_switch_focused = 0x291e;
    public static final int iv_fail = 0x291f;
    public static final int iv_flag = 0x2920;
    public static final int iv_flag_bg = 0x2921;
    public static final int iv_friends_achievement_house_star_type = 0x2922;
    public static final int iv_friends_achievement_house_type = 0x2923;
    public static final int iv_gold = 0x2924;
    public static final int iv_gold_1 = 0x2925;
    public static final int iv_gold_2 = 0x2926;
    public static final int iv_gold_3 = 0x2927;
    public static final int iv_gold_4 = 0x2928;
    public static final int iv_gold_5 = 0x2929;
    public static final int iv_gold_6 = 0x292a;
    public static final int iv_goto_photo = 0x292b;
    public static final int iv_graffiti_state = 0x292c;
    public static final int iv_group_area_flag_l = 0x292d;
    public static final int iv_group_area_flag_list_first = 0x292e;
    public static final int iv_group_area_flag_list_l = 0x292f;
    public static final int iv_group_area_flag_list_m = 0x2930;
    public static final int iv_group_area_flag_list_r = 0x2931;
    public static final int iv_group_area_flag_list_second = 0x2932;
    public static final int iv_group_area_flag_list_third = 0x2933;
    public static final int iv_group_area_flag_m = 0x2934;
    public static final int iv_group_area_flag_r = 0x2935;
    public static final int iv_group_student_avatar = 0x2936;
    public static final int iv_group_student_diamonds_text = 0x2937;
    public static final int iv_guide = 0x2938;
    public static final int iv_hand_up = 0x2939;
    public static final int iv_head = 0x293a;
    public static final int iv_head_name = 0x293b;
    public static final int iv_head_pick = 0x293c;
    public static final int iv_head_pick_close = 0x293d;
    public static final int iv_head_pick_loading = 0x293e;
    public static final int iv_home_activity_blur = 0x293f;
    public static final int iv_home_activity_close = 0x2940;
    public static final int iv_home_activity_img1 = 0x2941;
    public static final int iv_home_activity_img2 = 0x2942;
    public static final int iv_home_activity_img3 = 0x2943;
    public static final int iv_icon = 0x2944;
    public static final int iv_icon_one_touch_login = 0x2945;
    public static final int iv_image_count = 0x2946;
    public static final int iv_inner_details = 0x2947;
    public static final int iv_input_status_tip = 0x2948;
    public static final int iv_invisible_state = 0x2949;
    public static final int iv_item_group_head = 0x294a;
    public static final int iv_item_icon = 0x294b;
    public static final int iv_item_mask = 0x294c;
    public static final int iv_item_my_icon = 0x294d;
    public static final int iv_item_personal_send_face = 0x294e;
    public static final int iv_keyboard_switch = 0x294f;
    public static final int iv_kickout_dialog = 0x2950;
    /**
     * iv_laod is spelled this way and sorts as written, placed after iv_kickout_dialog and before
     * iv_like. Correcting the spelling would change its place in the order and shift every value
     * from here to the end of the table.
     */
    public static final int iv_laod = 0x2951;
    public static final int iv_like = 0x2952;
    public static final int iv_liked_icon = 0x2953;
    public static final int iv_live_answer = 0x2954;
    public static final int iv_loading = 0x2955;
    public static final int iv_loading_circle = 0x2956;
    public static final int iv_lock = 0x2957;
    public static final int iv_logo = 0x2958;
    public static final int iv_mark = 0x2959;
    public static final int iv_mark_delete = 0x295a;
    public static final int iv_medal = 0x295b;
    public static final int iv_mem1 = 0x295c;
    public static final int iv_mem2 = 0x295d;
    public static final int iv_mem3 = 0x295e;
    public static final int iv_mem4 = 0x295f;
    public static final int iv_mem5 = 0x2960;
    public static final int iv_message_box_chat_pre_head = 0x2961;
    public static final int iv_message_box_expression = 0x2962;
    public static final int iv_message_box_input_face = 0x2963;
    public static final int iv_message_box_input_send = 0x2964;
    public static final int iv_message_box_input_switch = 0x2965;
    public static final int iv_message_box_input_voice = 0x2966;
    public static final int iv_message_box_normal_content = 0x2967;
    public static final int iv_message_box_normal_head = 0x2968;
    public static final int iv_message_box_normal_state = 0x2969;
    public static final int iv_message_box_send = 0x296a;
    public static final int iv_mic_state = 0x296b;
    public static final int iv_mine = 0x296c;
    public static final int iv_mine_avatar = 0x296d;
    public static final int iv_mine_nicelogo = 0x296e;
    public static final int iv_mini_play = 0x296f;
    public static final int iv_money_add_anim = 0x2970;
    public static final int iv_more = 0x2971;
    public static final int iv_more_caret = 0x2972;
    public static final int iv_more_quest = 0x2973;
    public static final int iv_msg_icon = 0x2974;
    /**
     * This is the highest value in the table. Adding a field after it continues the sequence at
     * 0x2976 and leaves every existing value unchanged.
     */
    public static final int iv_mute_always_show = 0x2975;
  

    /**
     * Every member is a static final int with a constant initializer, so each is a compile-time
     * constant. That lets it serve as a switch case label or an annotation argument, and
     * referencing classes copy the number in when they compile. Changing a value here therefore
     * leaves already compiled callers holding the old number until they are rebuilt.
     */
        /**
         * Lowest value in this class; each following constant is one higher.
         */
        @IdRes
        public static final int iv_my_anwser_content = 10614;
        @IdRes
        public static final int iv_my_head_icon = 10615;
        @IdRes
        public static final int iv_my_icon = 10616;
        @IdRes
        public static final int iv_my_name = 10617;
        @IdRes
        public static final int iv_my_win = 10618;
        @IdRes
        public static final int iv_name_head_left = 10619;
        @IdRes
        public static final int iv_name_head_right = 10620;
        @IdRes
        public static final int iv_new_honor = 10621;
        @IdRes
        public static final int iv_new_star = 10622;
        @IdRes
        public static final int iv_no_data = 10623;
        @IdRes
        public static final int iv_no_mine_icon = 10624;
        @IdRes
        public static final int iv_normal_head = 10625;
        @IdRes
        public static final int iv_not_support_or_empty_icon = 10626;
        @IdRes
        public static final int iv_note_cancle = 10627;
        @IdRes
        public static final int iv_note_hint = 10628;
        @IdRes
        public static final int iv_note_icon = 10629;
        @IdRes
        public static final int iv_note_msg = 10630;
        @IdRes
        public static final int iv_old_honor = 10631;
        @IdRes
        public static final int iv_old_star = 10632;
        @IdRes
        public static final int iv_one = 10633;
        @IdRes
        public static final int iv_one_touch_acc_accept = 10634;
        @IdRes
        public static final int iv_one_touch_acc_accept_center = 10635;
        @IdRes
        public static final int iv_others_avatar = 10636;
        @IdRes
        public static final int iv_pad_speed_rewind_toast_speed_rewind = 10637;
        @IdRes
        public static final int iv_pad_speed_rewind_video_pause = 10638;
        @IdRes
        public static final int iv_pad_speed_rewind_video_play = 10639;
        @IdRes
        public static final int iv_pad_speed_rewind_video_rewind = 10640;
        @IdRes
        public static final int iv_pad_speed_rewind_video_speed = 10641;
        @IdRes
        public static final int iv_page_acc_merge_accept = 10642;
        @IdRes
        public static final int iv_page_acc_merge_confirm_success = 10643;
        @IdRes
        public static final int iv_page_merge_check_code_clear = 10644;
        @IdRes
        public static final int iv_pause = 10645;
        @IdRes
        public static final int iv_pause_icon = 10646;
        @IdRes
        public static final int iv_pb_mark = 10647;
        @IdRes
        public static final int iv_pb_mark_list = 10648;
        @IdRes
        public static final int iv_pen = 10649;
        @IdRes
        public static final int iv_photo_view = 10650;
        @IdRes
        public static final int iv_pick = 10651;
        @IdRes
        public static final int iv_play = 10652;
        @IdRes
        public static final int iv_play_back = 10653;
        @IdRes
        public static final int iv_play_fast = 10654;
        @IdRes
        public static final int iv_play_video = 10655;
        @IdRes
        public static final int iv_player_close = 10656;
        @IdRes
        public static final int iv_player_list = 10657;
        @IdRes
        public static final int iv_player_play_and_pause = 10658;
        @IdRes
        public static final int iv_point = 10659;
        @IdRes
        public static final int iv_pop_pre = 10660;
        @IdRes
        public static final int iv_prompt_gray_circle_voice = 10661;
        @IdRes
        public static final int iv_prompt_green_circle = 10662;
        @IdRes
        public static final int iv_prompt_green_circle_voice = 10663;
        @IdRes
        public static final int iv_prompt_red_circle = 10664;
        @IdRes
        public static final int iv_qr_code = 10665;
        @IdRes
        public static final int iv_rank_close = 10666;
        @IdRes
        public static final int iv_refresh = 10667;
        @IdRes
        public static final int iv_rival_head_icon = 10668;
        @IdRes
        public static final int iv_rival_name = 10669;
        @IdRes
        public static final int iv_rival_win = 10670;
        @IdRes
        public static final int iv_rolling_over = 10671;
        @IdRes
        public static final int iv_root_bg = 10672;
        @IdRes
        public static final int iv_self_title = 10673;
        @IdRes
        public static final int iv_send_photo = 10674;
        @IdRes
        public static final int iv_send_photo_loading = 10675;
        @IdRes
        public static final int iv_settlement_persion_performance = 10676;
        @IdRes
        public static final int iv_settlement_persion_performance_bg_light = 10677;
        @IdRes
        public static final int iv_settlement_person_box = 10678;
        @IdRes
        public static final int iv_settlement_person_head = 10679;
        @IdRes
        public static final int iv_settlement_person_jinbi = 10680;
        @IdRes
        public static final int iv_settlement_person_name = 10681;
        @IdRes
        public static final int iv_settlement_top_great_count = 10682;
        @IdRes
        public static final int iv_settlement_top_great_icon = 10683;
        @IdRes
        public static final int iv_settlement_top_integral_icon = 10684;
        @IdRes
        public static final int iv_settlement_top_join_percent = 10685;
        @IdRes
        public static final int iv_settlement_top_join_prefix = 10686;
        @IdRes
        public static final int iv_settlement_top_right_info_icon = 10687;
        @IdRes
        public static final int iv_settlement_top_right_percent = 10688;
        @IdRes
        public static final int iv_settlement_top_right_prefix = 10689;
        @IdRes
        public static final int iv_settlement_top_title = 10690;
        @IdRes
        public static final int iv_shou = 10691;
        @IdRes
        public static final int iv_slide = 10692;
        @IdRes
        public static final int iv_snapshot = 10693;
        @IdRes
        public static final int iv_speak = 10694;
        @IdRes
        public static final int iv_speak_space = 10695;
        @IdRes
        public static final int iv_spin = 10696;
        @IdRes
        public static final int iv_start = 10697;
        @IdRes
        public static final int iv_state_bg = 10698;
        @IdRes
        public static final int iv_stationery = 10699;
        @IdRes
        public static final int iv_status_icon = 10700;
        @IdRes
        public static final int iv_stu = 10701;
        @IdRes
        public static final int iv_stu_point = 10702;
        @IdRes
        public static final int iv_student_area_flag = 10703;
        @IdRes
        public static final int iv_student_area_personal_status = 10704;
        @IdRes
        public static final int iv_student_head_view = 10705;
        @IdRes
        public static final int iv_student_info_card_head = 10706;
        @IdRes
        public static final int iv_student_info_card_online_status = 10707;
        @IdRes
        public static final int iv_student_info_card_triangle = 10708;
        @IdRes
        public static final int iv_student_rank = 10709;
        @IdRes
        public static final int iv_student_win = 10710;
        @IdRes
        public static final int iv_subject_box = 10711;
        @IdRes
        public static final int iv_subject_box_pic = 10712;
        @IdRes
        public static final int iv_subject_box_status_icon = 10713;
        @IdRes
        public static final int iv_submit = 10714;
        @IdRes
        public static final int iv_support_caret = 10715;
        @IdRes
        public static final int iv_switch_camera = 10716;
        @IdRes
        public static final int iv_switch_eyes_protect = 10717;
        @IdRes
        public static final int iv_switch_video = 10718;
        @IdRes
        public static final int iv_syncscreen_photowall_image = 10719;
        @IdRes
        public static final int iv_syncscreen_photowall_name = 10720;
        @IdRes
        public static final int iv_t = 10721;
        @IdRes
        public static final int iv_take_photo = 10722;
        @IdRes
        public static final int iv_tal_acc_company_logo = 10723;
        @IdRes
        public static final int iv_tal_acc_company_logo_from = 10724;
        @IdRes
        public static final int iv_tal_acc_company_logo_to = 10725;
        @IdRes
        public static final int iv_tal_acc_tip = 10726;
        @IdRes
        public static final int iv_task_icon = 10727;
        @IdRes
        public static final int iv_task_status = 10728;
        @IdRes
        public static final int iv_teacher = 10729;
        @IdRes
        public static final int iv_teacher_avatar = 10730;
        @IdRes
        public static final int iv_teacher_head = 10731;
        @IdRes
        public static final int iv_thumb_default = 10732;
        @IdRes
        public static final int iv_timeline_icon = 10733;
        @IdRes
        public static final int iv_timeline_line_part1 = 10734;
        @IdRes
        public static final int iv_timeline_line_part2 = 10735;
        @IdRes
        public static final int iv_title = 10736;
        @IdRes
        public static final int iv_title_icon = 10737;
        @IdRes
        public static final int iv_to_normal_emoji = 10738;
        @IdRes
        public static final int iv_toast = 10739;
        @IdRes
        public static final int iv_toggle = 10740;
        @IdRes
        public static final int iv_turn_page_next = 10741;
        @IdRes
        public static final int iv_turn_page_previous = 10742;
        @IdRes
        public static final int iv_tutor_msg = 10743;
        @IdRes
        public static final int iv_two = 10744;
        @IdRes
        public static final int iv_undo = 10745;
        @IdRes
        public static final int iv_up1 = 10746;
        @IdRes
        public static final int iv_up2 = 10747;
        @IdRes
        public static final int iv_up_line = 10748;
        @IdRes
        public static final int iv_user_head = 10749;
        @IdRes
        public static final int iv_user_icon = 10750;
        @IdRes
        public static final int iv_video_thumb = 10751;
        @IdRes
        public static final int iv_view_tools_add_money_icon_fi = 10752;
        @IdRes
        public static final int iv_view_tools_add_money_icon_fo = 10753;
        @IdRes
        public static final int iv_view_tools_add_money_icon_fv = 10754;
        @IdRes
        public static final int iv_view_tools_add_money_icon_se = 10755;
        @IdRes
        public static final int iv_view_tools_add_money_icon_th = 10756;
        @IdRes
        public static final int iv_view_tools_upgrade_arrows = 10757;
        @IdRes
        public static final int iv_viewtools_change_avatar_hint_hand = 10758;
        @IdRes
        public static final int iv_voice_banner = 10759;
        @IdRes
        public static final int iv_voice_input_layout = 10760;
        @IdRes
        public static final int iv_voice_input_left = 10761;
        @IdRes
        public static final int iv_voice_input_middle = 10762;
        @IdRes
        public static final int iv_voice_input_right = 10763;
        @IdRes
        public static final int iv_voice_interact = 10764;
        @IdRes
        public static final int iv_voice_keyboard_left = 10765;
        @IdRes
        public static final int iv_voice_keyboard_middle = 10766;
        @IdRes
        public static final int iv_voice_keyboard_right = 10767;
        @IdRes
        public static final int iv_voice_mine_head = 10768;
        @IdRes
        public static final int iv_voice_record_stop = 10769;
        @IdRes
        public static final int iv_voice_submit = 10770;
        @IdRes
        public static final int iv_vs = 10771;
        @IdRes
        public static final int iv_wait_dot = 10772;
        @IdRes
        public static final int iv_wait_text = 10773;
        @IdRes
        public static final int iv_washroom = 10774;
        /**
         * Differs from iv_win_num only in spelling and holds a different value (10775 against
         * 10776), so the two bind different views.
         */
        @IdRes
        public static final int iv_winNum = 10775;
        /**
         * Separate from iv_winNum; using one in place of the other compiles but targets the other
         * id.
         */
        @IdRes
        public static final int iv_win_num = 10776;
        @IdRes
        public static final int iv_zoom = 10777;
        @IdRes
        public static final int jumpToEnd = 10778;
        @IdRes
        public static final int jumpToStart = 10779;
        @IdRes
        public static final int keqianjili = 10780;
        @IdRes
        public static final int keyboard_area = 10781;
        @IdRes
        public static final int l1 = 10782;
        @IdRes
        public static final int label = 10783;
        @IdRes
        public static final int labelBottom = 10784;
        @IdRes
        public static final int labelCustom = 10785;
        /**
         * labelView (10786) and label_view (10787) are two ids, and labeled (10788) is a third.
         */
        @IdRes
        public static final int labelView = 10786;
        /**
         * Sorts after labelView because the underscore follows uppercase V in ASCII.
         */
        @IdRes
        public static final int label_view = 10787;
        @IdRes
        public static final int labeled = 10788;
        @IdRes
        public static final int lamplight = 10789;
        @IdRes
        public static final int large = 10790;
        @IdRes
        public static final int largeLabel = 10791;
        @IdRes
        public static final int large_layout = 10792;
        @IdRes
        public static final int lastConnectionBtn = 10793;
        @IdRes
        public static final int last_refresh_time = 10794;
        @IdRes
        public static final int lattice_view_analysis = 10795;
        @IdRes
        public static final int lattice_view_cancel = 10796;
        @IdRes
        public static final int lattice_view_goclass = 10797;
        @IdRes
        public static final int lattice_view_sure = 10798;
        @IdRes
        public static final int lattice_view_title = 10799;
        @IdRes
        public static final int lav_assemble_in = 10800;
        @IdRes
        public static final int lav_assemble_out = 10801;
        @IdRes
        public static final int lav_assemble_x_in = 10802;
        @IdRes
        public static final int lav_assemble_x_out = 10803;
        @IdRes
        public static final int lav_head = 10804;
        @IdRes
        public static final int lav_like = 10805;
        @IdRes
        public static final int lav_praise_voice = 10806;
        @IdRes
        public static final int lay_home_activity_dialog = 10807;
        @IdRes
        public static final int layer_content = 10808;
        @IdRes
        public static final int layer_float_window = 10809;
        @IdRes
        public static final int layer_graffiti_iv_hand_up_count_down = 10810;
        @IdRes
        public static final int layer_graffiti_iv_hand_up_hand = 10811;
        @IdRes
        public static final int layer_graffiti_tv_hand_up_tips = 10812;
        @IdRes
        public static final int layout = 10813;
        @IdRes
        public static final int layout_answer_report = 10814;
        @IdRes
        public static final int layout_barrage_item_content = 10815;
        @IdRes
        public static final int layout_barrage_item_head = 10816;
        @IdRes
        public static final int layout_barrage_item_like = 10817;
        @IdRes
        public static final int layout_base_toolbar = 10818;
        @IdRes
        public static final int layout_content = 10819;
        @IdRes
        public static final int layout_control_bottom = 10820;
        @IdRes
        public static final int layout_dialog_one = 10821;
        @IdRes
        public static final int layout_dialog_two = 10822;
        @IdRes
        public static final int layout_grid_image = 10823;
        @IdRes
        public static final int layout_hand_up = 10824;
        @IdRes
        public static final int layout_head_container = 10825;
        @IdRes
        public static final int layout_integral = 10826;
        @IdRes
        public static final int layout_item_group_answer = 10827;
        @IdRes
        public static final int layout_item_group_video = 10828;
        @IdRes
        public static final int layout_load = 10829;
        @IdRes
        public static final int layout_main = 10830;
        @IdRes
        public static final int layout_makesure = 10831;
        @IdRes
        public static final int layout_message_box_text_input = 10832;
        @IdRes
        public static final int layout_pop_pre = 10833;
        @IdRes
        public static final int layout_question_fill_in = 10834;
        @IdRes
        public static final int layout_rate = 10835;
        @IdRes
        public static final int layout_result_area = 10836;
        @IdRes
        public static final int layout_rich_text_fill_gap_right = 10837;
        @IdRes
        public static final int layout_root = 10838;
        @IdRes
        public static final int layout_score = 10839;
        @IdRes
        public static final int layout_speed_rewind_control = 10840;
        @IdRes
        public static final int layout_speed_rewind_toast = 10841;
        @IdRes
        public static final int layout_student_area_answer = 10842;
        @IdRes
        public static final int layout_try = 10843;
        @IdRes
        public static final int layout_voice_mine = 10844;
        @IdRes
        public static final int layout_voice_mine_toast = 10845;
        @IdRes
        public static final int left = 10846;
        /**
         * leftToRight (10847) and left_to_right (10848) are distinct ids despite the similar
         * names.
         */
        @IdRes
        public static final int leftToRight = 10847;
        @IdRes
        public static final int left_to_right = 10848;
        @IdRes
        public static final int level_canvas_view_child = 10849;
        @IdRes
        public static final int level_lin_dis = 10850;
        @IdRes
        public static final int level_lin_show = 10851;
        @IdRes
        public static final int light_center = 10852;
        @IdRes
        public static final int light_left = 10853;
        @IdRes
        public static final int light_right = 10854;
        @IdRes
        public static final int light_tip = 10855;
        @IdRes
        public static final int light_tip_left = 10856;
        @IdRes
        public static final int light_tip_right = 10857;
        @IdRes
        public static final int like_animation_view = 10858;
        @IdRes
        public static final int lin_shape_round_top_bottom_change = 10859;
        @IdRes
        public static final int line = 10860;
        @IdRes
        public static final int line1 = 10861;
        @IdRes
        public static final int line2 = 10862;
        @IdRes
        public static final int line3 = 10863;
        @IdRes
        public static final int line_1 = 10864;
        @IdRes
        public static final int line_answer_time = 10865;
        @IdRes
        public static final int line_group_view = 10866;
        @IdRes
        public static final int linear = 10867;
        @IdRes
        public static final int list = 10868;
        @IdRes
        public static final int listMode = 10869;
        @IdRes
        public static final int list_container = 10870;
        @IdRes
        public static final int list_item = 10871;
        @IdRes
        public static final int listview_foot_more = 10872;
        @IdRes
        public static final int listview_foot_progress = 10873;
        @IdRes
        public static final int listview_header_arrow = 10874;
        @IdRes
        public static final int listview_header_content = 10875;
        @IdRes
        public static final int listview_header_progressbar = 10876;
        @IdRes
        public static final int listview_header_text = 10877;
        @IdRes
        public static final int live_graffiti = 10878;
        @IdRes
        public static final int live_video_cut_player = 10879;
        @IdRes
        public static final int live_view = 10880;
        @IdRes
        public static final int ll = 10881;
        @IdRes
        public static final int ll1 = 10882;
        @IdRes
        public static final int ll2 = 10883;
        @IdRes
        public static final int ll3 = 10884;
        @IdRes
        public static final int ll4 = 10885;
        @IdRes
        public static final int ll5 = 10886;
        @IdRes
        public static final int llDivider = 10887;
        @IdRes
        public static final int llLoading = 10888;
        @IdRes
        public static final int llTime = 10889;
        @IdRes
        public static final int ll_a = 10890;
        @IdRes
        public static final int ll_accuracy = 10891;
        @IdRes
        public static final int ll_answer_fraction = 10892;
        @IdRes
        public static final int ll_answer_sheet = 10893;
        @IdRes
        public static final int ll_audio_name_and_time = 10894;
        @IdRes
        public static final int ll_bottom = 10895;
        @IdRes
        public static final int ll_bottom_line = 10896;
        @IdRes
        public static final int ll_bottom_view = 10897;
        @IdRes
        public static final int ll_bottom_view_line = 10898;
        @IdRes
        public static final int ll_capture_img = 10899;
        @IdRes
        public static final int ll_chat_message_empty = 10900;
        @IdRes
        public static final int ll_check_code = 10901;
        @IdRes
        public static final int ll_choose = 10902;
        @IdRes
        public static final int ll_click = 10903;
        @IdRes
        public static final int ll_color_select = 10904;
        @IdRes
        public static final int ll_contain_details = 10905;
        @IdRes
        public static final int ll_container = 10906;
        @IdRes
        public static final int ll_content = 10907;
        /**
         * ll_contentView (10908) and ll_content (10907) are separate constants, so a lookup by one
         * never finds a view tagged with the other.
         */
        @IdRes
        public static final int ll_contentView = 10908;
        @IdRes
        public static final int ll_content_container = 10909;
        @IdRes
        public static final int ll_csready_task_icon = 10910;
        @IdRes
        public static final int ll_csready_task_progress = 10911;
        @IdRes
        public static final int ll_details = 10912;
        @IdRes
        public static final int ll_dialog_acc_wrapper_sort_1 = 10913;
        @IdRes
        public static final int ll_dialog_course_time = 10914;
        @IdRes
        public static final int ll_dialog_tal_acc_one_touch_web = 10915;
        @IdRes
        public static final int ll_dialog_tal_acc_share_web = 10916;
        @IdRes
        public static final int ll_drink = 10917;
        @IdRes
        public static final int ll_empty_view = 10918;
        @IdRes
        public static final int ll_examination = 10919;
        @IdRes
        public static final int ll_full_view = 10920;
        @IdRes
        public static final int ll_have_num = 10921;
        @IdRes
        public static final int ll_head = 10922;
        /**
         * Sorts between ll_head and ll_header, because underscore precedes lowercase e. Its
         * uppercase C is part of the name and must match exactly wherever it is referenced.
         */
        @IdRes
        public static final int ll_head_Container = 10923;
        @IdRes
        public static final int ll_header = 10924;
        @IdRes
        public static final int ll_index = 10925;
        @IdRes
        public static final int ll_info = 10926;
        @IdRes
        public static final int ll_input_fraction = 10927;
        @IdRes
        public static final int ll_input_key_area = 10928;
        @IdRes
        public static final int ll_input_key_board = 10929;
        @IdRes
        public static final int ll_item_back = 10930;
        @IdRes
        public static final int ll_iv_line = 10931;
        @IdRes
        public static final int ll_iv_line_1 = 10932;
        @IdRes
        public static final int ll_key = 10933;
        @IdRes
        public static final int ll_left_view = 10934;
        @IdRes
        public static final int ll_like = 10935;
        @IdRes
        public static final int ll_line_set = 10936;
        @IdRes
        public static final int ll_load_error = 10937;
        @IdRes
        public static final int ll_medal = 10938;
        @IdRes
        public static final int ll_message_box_infput = 10939;
        @IdRes
        public static final int ll_message_box_input_script = 10940;
        @IdRes
        public static final int ll_message_chat_Container = 10941;
        @IdRes
        public static final int ll_middle = 10942;
        @IdRes
        public static final int ll_middle_view = 10943;
        @IdRes
        public static final int ll_my_anwser = 10944;
        @IdRes
        public static final int ll_my_anwser_thumb_num = 10945;
        @IdRes
        public static final int ll_my_gold_score = 10946;
        @IdRes
        public static final int ll_new_tips = 10947;
        @IdRes
        public static final int ll_no_input = 10948;
        @IdRes
        public static final int ll_num = 10949;
        @IdRes
        public static final int ll_old_lev = 10950;
        @IdRes
        public static final int ll_one = 10951;
        @IdRes
        public static final int ll_others_give_thumb_up = 10952;
        @IdRes
        public static final int ll_page_acc_merge_accept = 10953;
        @IdRes
        public static final int ll_page_acc_merge_accept_center = 10954;
        @IdRes
        public static final int ll_page_acc_merge_tips = 10955;
        @IdRes
        public static final int ll_permission_root = 10956;
        @IdRes
        public static final int ll_phone_area_code = 10957;
        @IdRes
        public static final int ll_phone_number = 10958;
        @IdRes
        public static final int ll_pick = 10959;
        @IdRes
        public static final int ll_play_menu = 10960;
        @IdRes
        public static final int ll_pop_tips = 10961;
        @IdRes
        public static final int ll_process_time = 10962;
        @IdRes
        public static final int ll_questionView = 10963;
        @IdRes
        public static final int ll_right_view = 10964;
        @IdRes
        public static final int ll_score = 10965;
        @IdRes
        public static final int ll_score_layout = 10966;
        @IdRes
        public static final int ll_seekBar = 10967;
        @IdRes
        public static final int ll_settlement_correct_rate_tooltip = 10968;
        @IdRes
        public static final int ll_settlement_group_info_top = 10969;
        @IdRes
        public static final int ll_settlement_persion_info_top = 10970;
        @IdRes
        public static final int ll_share = 10971;
        @IdRes
        public static final int ll_sign_in = 10972;
        @IdRes
        public static final int ll_speed_set = 10973;
        @IdRes
        public static final int ll_state = 10974;
        @IdRes
        public static final int ll_state1 = 10975;
        @IdRes
        public static final int ll_state2 = 10976;
        @IdRes
        public static final int ll_student = 10977;
        @IdRes
        public static final int ll_student_area_group_info = 10978;
        @IdRes
        public static final int ll_student_area_rank = 10979;
        @IdRes
        public static final int ll_survey = 10980;
        @IdRes
        public static final int ll_t_color_select = 10981;
        @IdRes
        public static final int ll_tal_acc_account = 10982;
        @IdRes
        public static final int ll_team_name = 10983;
        @IdRes
        public static final int ll_time = 10984;
        /**
         * ll_titile (10985) and ll_title (10986) are two ids, so each spelling must match the one
         * used at the view it should find.
         */
        @IdRes
        public static final int ll_titile = 10985;
        @IdRes
        public static final int ll_title = 10986;
        @IdRes
        public static final int ll_top = 10987;
        @IdRes
        public static final int ll_top_toast = 10988;
        @IdRes
        public static final int ll_tv_csready_task_hardware_hint = 10989;
        @IdRes
        public static final int ll_two = 10990;
        @IdRes
        public static final int ll_two_button = 10991;
        @IdRes
        public static final int ll_xyz_error = 10992;
        @IdRes
        public static final int ll_xyz_load = 10993;
        @IdRes
        public static final int llbottom = 10994;
        @IdRes
        public static final int load_container = 10995;
        @IdRes
        public static final int load_error_btn = 10996;
        @IdRes
        public static final int load_error_image = 10997;
        @IdRes
        public static final int load_error_text = 10998;
        @IdRes
        public static final int load_line = 10999;
        @IdRes
        public static final int load_more_load_end_view = 11000;
        @IdRes
        public static final int load_more_load_fail_view = 11001;
        @IdRes
        public static final int load_more_loading_view = 11002;
        @IdRes
        public static final int load_view = 11003;
        @IdRes
        public static final int loading = 11004;
        @IdRes
        public static final int loadingLayout = 11005;
        @IdRes
        public static final int loadingTitle = 11006;
        @IdRes
        public static final int loadingView = 11007;
        @IdRes
        public static final int loading_bar = 11008;
        @IdRes
        public static final int loading_center_iv = 11009;
        @IdRes
        public static final int loading_container = 11010;
        @IdRes
        public static final int loading_dialog_acc_merge = 11011;
        @IdRes
        public static final int loading_dialog_tal_acc_share = 11012;
        @IdRes
        public static final int loading_image = 11013;
        @IdRes
        public static final int loading_page_acc_merge_confirm = 11014;
        @IdRes
        public static final int loading_pg = 11015;
        @IdRes
        public static final int loading_progress = 11016;
        @IdRes
        public static final int loading_small_progress = 11017;
        @IdRes
        public static final int loading_text = 11018;
        @IdRes
        public static final int loading_x = 11019;
        @IdRes
        public static final int lock = 11020;
        @IdRes
        public static final int login_safe_dialog_line_two = 11021;
        @IdRes
        public static final int login_safe_dialog_policy_content = 11022;
        @IdRes
        public static final int login_safe_dialog_policy_exit = 11023;
        @IdRes
        public static final int login_safe_dialog_policy_sure = 11024;
        @IdRes
        public static final int login_safe_dialog_policy_title = 11025;
        @IdRes
        public static final int login_safe_dialog_view_line = 11026;
        @IdRes
        public static final int lottie = 11027;
        /**
         * lottieView (11028) and lottie_view (11036) are different ids. Mixing them compiles but
         * addresses another view.
         */
        @IdRes
        public static final int lottieView = 11028;
        @IdRes
        public static final int lottie_animation = 11029;
        @IdRes
        public static final int lottie_group_enter = 11030;
        @IdRes
        public static final int lottie_idle_view = 11031;
        @IdRes
        public static final int lottie_in_view = 11032;
        @IdRes
        public static final int lottie_layer_name = 11033;
        @IdRes
        public static final int lottie_out_view = 11034;
        @IdRes
        public static final int lottie_point = 11035;
        /**
         * Sits eight values above lottieView because the lottie_ names sort after the camel-case
         * one.
         */
        @IdRes
        public static final int lottie_view = 11036;
        @IdRes
        public static final int lottie_view_flower = 11037;
        @IdRes
        public static final int lottie_view_head = 11038;
        @IdRes
        public static final int lv = 11039;
        @IdRes
        public static final int lv_class_rank = 11040;
        @IdRes
        public static final int magical = 11041;
        @IdRes
        public static final int main = 11042;
        @IdRes
        public static final int manage = 11043;
        @IdRes
        public static final int manyPaperView = 11044;
        @IdRes
        public static final int manyView = 11045;
        @IdRes
        public static final int masked = 11046;
        @IdRes
        public static final int match_constraint = 11047;
        @IdRes
        public static final int match_parent = 11048;
        @IdRes
        public static final int material_clock_display = 11049;
        @IdRes
        public static final int material_clock_face = 11050;
        @IdRes
        public static final int material_clock_hand = 11051;
        @IdRes
        public static final int material_clock_period_am_button = 11052;
        @IdRes
        public static final int material_clock_period_pm_button = 11053;
        @IdRes
        public static final int material_clock_period_toggle = 11054;
        @IdRes
        public static final int material_hour_text_input = 11055;
        @IdRes
        public static final int material_hour_tv = 11056;
        @IdRes
        public static final int material_label = 11057;
        @IdRes
        public static final int material_minute_text_input = 11058;
        @IdRes
        public static final int material_minute_tv = 11059;
        @IdRes
        public static final int material_textinput_timepicker = 11060;
        @IdRes
        public static final int material_timepicker_cancel_button = 11061;
        @IdRes
        public static final int material_timepicker_container = 11062;
        @IdRes
        public static final int material_timepicker_edit_text = 11063;
        @IdRes
        public static final int material_timepicker_mode_button = 11064;
        @IdRes
        public static final int material_timepicker_ok_button = 11065;
        @IdRes
        public static final int material_timepicker_view = 11066;
        @IdRes
        public static final int material_value_index = 11067;
        @IdRes
        public static final int media_actions = 11068;
        @IdRes
        public static final int menu_collect = 11069;
        @IdRes
        public static final int menu_customer_icon = 11070;
        @IdRes
        public static final int menu_file_download = 11071;
        @IdRes
        public static final int menu_integral_explain = 11072;
        @IdRes
        public static final int menu_share = 11073;
        @IdRes
        public static final int message = 11074;
        @IdRes
        public static final int messageCode = 11075;
        @IdRes
        public static final int message_box_overlay = 11076;
        @IdRes
        public static final int message_chat_gray_box = 11077;
        @IdRes
        public static final int message_layer_hand_up = 11078;
        @IdRes
        public static final int message_layer_mark_view = 11079;
        @IdRes
        public static final int message_layer_pat_view = 11080;
        @IdRes
        public static final int mic_volume_change = 11081;
        @IdRes
        public static final int middle = 11082;
        @IdRes
        public static final int middle_view = 11083;
        @IdRes
        public static final int mine_item_view = 11084;
        @IdRes
        public static final int mini = 11085;
        @IdRes
        public static final int minute_padding = 11086;
        @IdRes
        public static final int mirror = 11087;
        @IdRes
        public static final int mixed = 11088;
        @IdRes
        public static final int monday = 11089;
        @IdRes
        public static final int monospace = 11090;
        @IdRes
        public static final int month = 11091;
        @IdRes
        public static final int month_grid = 11092;
        @IdRes
        public static final int month_navigation_bar = 11093;
        @IdRes
        public static final int month_navigation_fragment_toggle = 11094;
        @IdRes
        public static final int month_navigation_next = 11095;
        @IdRes
        public static final int month_navigation_previous = 11096;
        @IdRes
        public static final int month_title = 11097;
        @IdRes
        public static final int more = 11098;
        @IdRes
        public static final int more_menu_eyes_group = 11099;
        @IdRes
        public static final int more_title = 11100;
        @IdRes
        public static final int motion_base = 11101;
        @IdRes
        public static final int mouse_prent_view = 11102;
        @IdRes
        public static final int moving_lottle = 11103;
        @IdRes
        public static final int msg_layer_pat_view = 11104;
        @IdRes
        public static final int mtrl_anchor_parent = 11105;
        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 11106;
        @IdRes
        public static final int mtrl_calendar_days_of_week = 11107;
        @IdRes
        public static final int mtrl_calendar_frame = 11108;
        @IdRes
        public static final int mtrl_calendar_main_pane = 11109;
        @IdRes
        public static final int mtrl_calendar_months = 11110;
        @IdRes
        public static final int mtrl_calendar_selection_frame = 11111;
        @IdRes
        public static final int mtrl_calendar_text_input_frame = 11112;
        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 11113;
        @IdRes
        public static final int mtrl_card_checked_layer_id = 11114;
        @IdRes
        public static final int mtrl_child_content_container = 11115;
        /**
         * Highest value here: 11116 is 10614 plus 502. A new entry needs a number unused by every
         * other constant in this class.
         */
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 11116;
    
    }

	
	/**
	 * The lowercase nested class name is part of every reference path and must stay exactly as it
	 * is. Every field below is static final int with a literal initializer, which makes it a
	 * constant variable in the Java sense. Such a field can appear in switch case labels and
	 * annotation values. Each class that reads it gets the number copied in when that class is
	 * compiled. Reading the field does not initialize this class. Changing a number here therefore
	 * reaches a caller only after that caller is recompiled. A caller built against the old number
	 * keeps it.
	 */
    public static final class dimen {
        /**
         * The values rise by exactly one per line, in the order the names sort as plain character
         * strings. That is not the numeric order of the digits inside the names. From 4157 here to
         * 4735 on the last field, the 579 fields (4735 - 4157 + 1) use every value once, with no
         * gaps and no repeats. Any constant added inside this run needs a number not already
         * taken, or two names will compare equal wherever they are tested.
         */
        public static final int pad1773dp                                     = 4157;
        public static final int pad1774dp                                     = 4158;
        public static final int pad1775dp                                     = 4159;
        public static final int pad1776dp                                     = 4160;
        public static final int pad1777dp                                     = 4161;
        public static final int pad1778dp                                     = 4162;
        public static final int pad1779dp                                     = 4163;
        /**
         * This shows string order rather than numeric order. pad177dp gets 4164, between pad1779dp
         * (4163) and pad1780dp (4165). After the shared prefix "pad177", pad1779dp continues with
         * '9' (0x39), which sorts before 'd' (0x64). pad177dp differs from pad1780dp earlier, at
         * '7' against '8'.
         */
        public static final int pad177dp                                      = 4164;
        public static final int pad1780dp                                     = 4165;
        public static final int pad1781dp                                     = 4166;
        public static final int pad1782dp                                     = 4167;
        public static final int pad1783dp                                     = 4168;
        public static final int pad1784dp                                     = 4169;
        public static final int pad1785dp                                     = 4170;
        public static final int pad1786dp                                     = 4171;
        public static final int pad1787dp                                     = 4172;
        public static final int pad1788dp                                     = 4173;
        public static final int pad1789dp                                     = 4174;
        /**
         * The same rule repeats every ten names. pad178dp gets 4175, after pad1789dp (4174) and
         * before pad1790dp (4176), so a shorter name lands after the ten longer names that share
         * its prefix.
         */
        public static final int pad178dp                                      = 4175;
        public static final int pad1790dp                                     = 4176;
        public static final int pad1791dp                                     = 4177;
        public static final int pad1792dp                                     = 4178;
        public static final int pad1793dp                                     = 4179;
        public static final int pad1794dp                                     = 4180;
        public static final int pad1795dp                                     = 4181;
        public static final int pad1796dp                                     = 4182;
        public static final int pad1797dp                                     = 4183;
        public static final int pad1798dp                                     = 4184;
        public static final int pad1799dp                                     = 4185;
        public static final int pad179dp                                      = 4186;
        /**
         * pad17dp gets 4187. It follows pad179dp (4186), since '9' sorts before 'd' after "pad17".
         * It precedes pad1800dp (4188), since '7' sorts before '8'. A name with fewer digits can
         * therefore sit hundreds of lines away from its numeric neighbours.
         */
        public static final int pad17dp                                       = 4187;
        /**
         * From pad1800dp to pad1900dp the values climb by 111 (4188 to 4299). That is 100
         * four-digit names, then 10 three-digit names each placed after its own group of ten, then
         * the single two-digit name pad18dp.
         */
        public static final int pad1800dp                                     = 4188;
        public static final int pad1801dp                                     = 4189;
        public static final int pad1802dp                                     = 4190;
        public static final int pad1803dp                                     = 4191;
        public static final int pad1804dp                                     = 4192;
        public static final int pad1805dp                                     = 4193;
        public static final int pad1806dp                                     = 4194;
        public static final int pad1807dp                                     = 4195;
        public static final int pad1808dp                                     = 4196;
        public static final int pad1809dp                                     = 4197;
        public static final int pad180dp                                      = 4198;
        public static final int pad1810dp                                     = 4199;
        public static final int pad1811dp                                     = 4200;
        public static final int pad1812dp                                     = 4201;
        public static final int pad1813dp                                     = 4202;
        public static final int pad1814dp                                     = 4203;
        public static final int pad1815dp                                     = 4204;
        public static final int pad1816dp                                     = 4205;
        public static final int pad1817dp                                     = 4206;
        public static final int pad1818dp                                     = 4207;
        public static final int pad1819dp                                     = 4208;
        public static final int pad181dp                                      = 4209;
        public static final int pad1820dp                                     = 4210;
        public static final int pad1821dp                                     = 4211;
        public static final int pad1822dp                                     = 4212;
        public static final int pad1823dp                                     = 4213;
        public static final int pad1824dp                                     = 4214;
        public static final int pad1825dp                                     = 4215;
        public static final int pad1826dp                                     = 4216;
        public static final int pad1827dp                                     = 4217;
        public static final int pad1828dp                                     = 4218;
        public static final int pad1829dp                                     = 4219;
        public static final int pad182dp                                      = 4220;
        public static final int pad1830dp                                     = 4221;
        public static final int pad1831dp                                     = 4222;
        public static final int pad1832dp                                     = 4223;
        public static final int pad1833dp                                     = 4224;
        public static final int pad1834dp                                     = 4225;
        public static final int pad1835dp                                     = 4226;
        public static final int pad1836dp                                     = 4227;
        public static final int pad1837dp                                     = 4228;
        public static final int pad1838dp                                     = 4229;
        public static final int pad1839dp                                     = 4230;
        public static final int pad183dp                                      = 4231;
        public static final int pad1840dp                                     = 4232;
        public static final int pad1841dp                                     = 4233;
        public static final int pad1842dp                                     = 4234;
        public static final int pad1843dp                                     = 4235;
        public static final int pad1844dp                                     = 4236;
        public static final int pad1845dp                                     = 4237;
        public static final int pad1846dp                                     = 4238;
        public static final int pad1847dp                                     = 4239;
        public static final int pad1848dp                                     = 4240;
        public static final int pad1849dp                                     = 4241;
        public static final int pad184dp                                      = 4242;
        public static final int pad1850dp                                     = 4243;
        public static final int pad1851dp                                     = 4244;
        public static final int pad1852dp                                     = 4245;
        public static final int pad1853dp                                     = 4246;
        public static final int pad1854dp                                     = 4247;
        public static final int pad1855dp                                     = 4248;
        public static final int pad1856dp                                     = 4249;
        public static final int pad1857dp                                     = 4250;
        public static final int pad1858dp                                     = 4251;
        public static final int pad1859dp                                     = 4252;
        public static final int pad185dp                                      = 4253;
        public static final int pad1860dp                                     = 4254;
        public static final int pad1861dp                                     = 4255;
        public static final int pad1862dp                                     = 4256;
        public static final int pad1863dp                                     = 4257;
        public static final int pad1864dp                                     = 4258;
        public static final int pad1865dp                                     = 4259;
        public static final int pad1866dp                                     = 4260;
        public static final int pad1867dp                                     = 4261;
        public static final int pad1868dp                                     = 4262;
        public static final int pad1869dp                                     = 4263;
        public static final int pad186dp                                      = 4264;
        public static final int pad1870dp                                     = 4265;
        public static final int pad1871dp                                     = 4266;
        public static final int pad1872dp                                     = 4267;
        public static final int pad1873dp                                     = 4268;
        public static final int pad1874dp                                     = 4269;
        public static final int pad1875dp                                     = 4270;
        public static final int pad1876dp                                     = 4271;
        public static final int pad1877dp                                     = 4272;
        public static final int pad1878dp                                     = 4273;
        public static final int pad1879dp                                     = 4274;
        public static final int pad187dp                                      = 4275;
        public static final int pad1880dp                                     = 4276;
        public static final int pad1881dp                                     = 4277;
        public static final int pad1882dp                                     = 4278;
        public static final int pad1883dp                                     = 4279;
        public static final int pad1884dp                                     = 4280;
        public static final int pad1885dp                                     = 4281;
        public static final int pad1886dp                                     = 4282;
        public static final int pad1887dp                                     = 4283;
        public static final int pad1888dp                                     = 4284;
        public static final int pad1889dp                                     = 4285;
        public static final int pad188dp                                      = 4286;
        public static final int pad1890dp                                     = 4287;
        public static final int pad1891dp                                     = 4288;
        public static final int pad1892dp                                     = 4289;
        public static final int pad1893dp                                     = 4290;
        public static final int pad1894dp                                     = 4291;
        public static final int pad1895dp                                     = 4292;
        public static final int pad1896dp                                     = 4293;
        public static final int pad1897dp                                     = 4294;
        public static final int pad1898dp                                     = 4295;
        public static final int pad1899dp                                     = 4296;
        public static final int pad189dp                                      = 4297;
        /**
         * pad18dp gets 4298, after pad189dp (4297) and just before pad1900dp (4299). It closes the
         * 18 prefix the same way pad17dp closes the 17 prefix.
         */
        public static final int pad18dp                                       = 4298;
        public static final int pad1900dp                                     = 4299;
        public static final int pad1901dp                                     = 4300;
        public static final int pad1902dp                                     = 4301;
        public static final int pad1903dp                                     = 4302;
        public static final int pad1904dp                                     = 4303;
        public static final int pad1905dp                                     = 4304;
        public static final int pad1906dp                                     = 4305;
        public static final int pad1907dp                                     = 4306;
        public static final int pad1908dp                                     = 4307;
        public static final int pad1909dp                                     = 4308;
        public static final int pad190dp                                      = 4309;
        /**
         * pad1910dp (4310) follows pad190dp (4309), which sits after the ten names pad1900dp to
         * pad1909dp (4299 to 4308).
         */
        public static final int pad1910dp                                     = 4310;
        public static final int pad1911dp                                     = 4311;
        public static final int pad1912dp                                     = 4312;
        public static final int pad1913dp                                     = 4313;
        public static final int pad1914dp                                     = 4314;
        public static final int pad1915dp                                     = 4315;
        public static final int pad1916dp                                     = 4316;
        public static final int pad1917dp                                     = 4317;
        public static final int pad1918dp                                     = 4318;
        public static final int pad1919dp                                     = 4319;
        public static final int pad191dp                                      = 4320;
        /**
         * The four-digit names with prefix 19 end at pad1919dp (4319), and pad191dp takes 4320
         * after them. From pad192dp on, the three-digit names with prefix 19 have no longer names
         * between them. They run in plain order, pad192dp to pad199dp, as 4321 to 4328.
         */
        public static final int pad192dp                                      = 4321;
        public static final int pad193dp                                      = 4322;
        public static final int pad194dp                                      = 4323;
        public static final int pad195dp                                      = 4324;
        public static final int pad196dp                                      = 4325;
        public static final int pad197dp                                      = 4326;
        public static final int pad198dp                                      = 4327;
        public static final int pad199dp                                      = 4328;
        /**
         * pad19dp gets 4329, after pad199dp (4328). After "pad19", the '9' of pad199dp sorts
         * before the 'd' of pad19dp.
         */
        public static final int pad19dp                                       = 4329;
        /**
         * pad1dp gets 4330. It sorts after pad19dp because '9' comes before 'd' after "pad1". It
         * sorts before pad200dp because '1' comes before '2'.
         */
        public static final int pad1dp                                        = 4330;
        /**
         * From here to the last field no name has four digits, so each hundred follows one layout.
         * Write the name as pad{h}{t}{u}dp. Its value is base(h) + 11*t + u. The two-digit name
         * pad{h}{t}dp is base(h) + 11*t + 10, and the one-digit name pad{h}dp is base(h) + 110.
         * Each full hundred uses 111 values: 100 three-digit names, 10 two-digit names and 1
         * one-digit name. Here base(2) is 4331. For example, pad245dp is 4331 + 44 + 5 = 4380, and
         * pad24dp is 4331 + 44 + 10 = 4385.
         */
        public static final int pad200dp                                      = 4331;
        public static final int pad201dp                                      = 4332;
        public static final int pad202dp                                      = 4333;
        public static final int pad203dp                                      = 4334;
        public static final int pad204dp                                      = 4335;
        public static final int pad205dp                                      = 4336;
        public static final int pad206dp                                      = 4337;
        public static final int pad207dp                                      = 4338;
        public static final int pad208dp                                      = 4339;
        public static final int pad209dp                                      = 4340;
        /**
         * pad20dp gets 4341, which is 4331 + 0 + 10. It sits after pad209dp (4340) and before
         * pad210dp (4342), so each group of ten three-digit names is followed by its two-digit
         * name.
         */
        public static final int pad20dp                                       = 4341;
        public static final int pad210dp                                      = 4342;
        public static final int pad211dp                                      = 4343;
        public static final int pad212dp                                      = 4344;
        public static final int pad213dp                                      = 4345;
        public static final int pad214dp                                      = 4346;
        public static final int pad215dp                                      = 4347;
        public static final int pad216dp                                      = 4348;
        public static final int pad217dp                                      = 4349;
        public static final int pad218dp                                      = 4350;
        public static final int pad219dp                                      = 4351;
        public static final int pad21dp                                       = 4352;
        public static final int pad220dp                                      = 4353;
        public static final int pad221dp                                      = 4354;
        public static final int pad222dp                                      = 4355;
        public static final int pad223dp                                      = 4356;
        public static final int pad224dp                                      = 4357;
        public static final int pad225dp                                      = 4358;
        public static final int pad226dp                                      = 4359;
        public static final int pad227dp                                      = 4360;
        public static final int pad228dp                                      = 4361;
        public static final int pad229dp                                      = 4362;
        public static final int pad22dp                                       = 4363;
        public static final int pad230dp                                      = 4364;
        public static final int pad231dp                                      = 4365;
        public static final int pad232dp                                      = 4366;
        public static final int pad233dp                                      = 4367;
        public static final int pad234dp                                      = 4368;
        public static final int pad235dp                                      = 4369;
        public static final int pad236dp                                      = 4370;
        public static final int pad237dp                                      = 4371;
        public static final int pad238dp                                      = 4372;
        public static final int pad239dp                                      = 4373;
        public static final int pad23dp                                       = 4374;
        public static final int pad240dp                                      = 4375;
        public static final int pad241dp                                      = 4376;
        public static final int pad242dp                                      = 4377;
        public static final int pad243dp                                      = 4378;
        public static final int pad244dp                                      = 4379;
        public static final int pad245dp                                      = 4380;
        public static final int pad246dp                                      = 4381;
        public static final int pad247dp                                      = 4382;
        public static final int pad248dp                                      = 4383;
        public static final int pad249dp                                      = 4384;
        public static final int pad24dp                                       = 4385;
        public static final int pad250dp                                      = 4386;
        public static final int pad251dp                                      = 4387;
        public static final int pad252dp                                      = 4388;
        public static final int pad253dp                                      = 4389;
        public static final int pad254dp                                      = 4390;
        public static final int pad255dp                                      = 4391;
        public static final int pad256dp                                      = 4392;
        public static final int pad257dp                                      = 4393;
        public static final int pad258dp                                      = 4394;
        public static final int pad259dp                                      = 4395;
        public static final int pad25dp                                       = 4396;
        public static final int pad260dp                                      = 4397;
        public static final int pad261dp                                      = 4398;
        public static final int pad262dp                                      = 4399;
        public static final int pad263dp                                      = 4400;
        public static final int pad264dp                                      = 4401;
        public static final int pad265dp                                      = 4402;
        public static final int pad266dp                                      = 4403;
        public static final int pad267dp                                      = 4404;
        public static final int pad268dp                                      = 4405;
        public static final int pad269dp                                      = 4406;
        public static final int pad26dp                                       = 4407;
        public static final int pad270dp                                      = 4408;
        public static final int pad271dp                                      = 4409;
        public static final int pad272dp                                      = 4410;
        public static final int pad273dp                                      = 4411;
        public static final int pad274dp                                      = 4412;
        public static final int pad275dp                                      = 4413;
        public static final int pad276dp                                      = 4414;
        public static final int pad277dp                                      = 4415;
        public static final int pad278dp                                      = 4416;
        public static final int pad279dp                                      = 4417;
        public static final int pad27dp                                       = 4418;
        public static final int pad280dp                                      = 4419;
        public static final int pad281dp                                      = 4420;
        public static final int pad282dp                                      = 4421;
        public static final int pad283dp                                      = 4422;
        public static final int pad284dp                                      = 4423;
        public static final int pad285dp                                      = 4424;
        public static final int pad286dp                                      = 4425;
        public static final int pad287dp                                      = 4426;
        public static final int pad288dp                                      = 4427;
        public static final int pad289dp                                      = 4428;
        public static final int pad28dp                                       = 4429;
        public static final int pad290dp                                      = 4430;
        public static final int pad291dp                                      = 4431;
        public static final int pad292dp                                      = 4432;
        public static final int pad293dp                                      = 4433;
        public static final int pad294dp                                      = 4434;
        public static final int pad295dp                                      = 4435;
        public static final int pad296dp                                      = 4436;
        public static final int pad297dp                                      = 4437;
        public static final int pad298dp                                      = 4438;
        public static final int pad299dp                                      = 4439;
        public static final int pad29dp                                       = 4440;
        /**
         * pad2dp gets 4441, which is 4331 + 110. It comes after pad29dp (4440) and before pad300dp
         * (4442), and closes the 2 prefix.
         */
        public static final int pad2dp                                        = 4441;
        /**
         * base(3) is 4442, which is 4331 + 111. For example, pad345dp is 4442 + 44 + 5 = 4491, and
         * pad34dp is 4442 + 44 + 10 = 4496.
         */
        public static final int pad300dp                                      = 4442;
        public static final int pad301dp                                      = 4443;
        public static final int pad302dp                                      = 4444;
        public static final int pad303dp                                      = 4445;
        public static final int pad304dp                                      = 4446;
        public static final int pad305dp                                      = 4447;
        public static final int pad306dp                                      = 4448;
        public static final int pad307dp                                      = 4449;
        public static final int pad308dp                                      = 4450;
        public static final int pad309dp                                      = 4451;
        public static final int pad30dp                                       = 4452;
        public static final int pad310dp                                      = 4453;
        public static final int pad311dp                                      = 4454;
        public static final int pad312dp                                      = 4455;
        public static final int pad313dp                                      = 4456;
        public static final int pad314dp                                      = 4457;
        public static final int pad315dp                                      = 4458;
        public static final int pad316dp                                      = 4459;
        public static final int pad317dp                                      = 4460;
        public static final int pad318dp                                      = 4461;
        public static final int pad319dp                                      = 4462;
        public static final int pad31dp                                       = 4463;
        public static final int pad320dp                                      = 4464;
        public static final int pad321dp                                      = 4465;
        public static final int pad322dp                                      = 4466;
        public static final int pad323dp                                      = 4467;
        public static final int pad324dp                                      = 4468;
        public static final int pad325dp                                      = 4469;
        public static final int pad326dp                                      = 4470;
        public static final int pad327dp                                      = 4471;
        public static final int pad328dp                                      = 4472;
        public static final int pad329dp                                      = 4473;
        public static final int pad32dp                                       = 4474;
        public static final int pad330dp                                      = 4475;
        public static final int pad331dp                                      = 4476;
        public static final int pad332dp                                      = 4477;
        public static final int pad333dp                                      = 4478;
        public static final int pad334dp                                      = 4479;
        public static final int pad335dp                                      = 4480;
        public static final int pad336dp                                      = 4481;
        public static final int pad337dp                                      = 4482;
        public static final int pad338dp                                      = 4483;
        public static final int pad339dp                                      = 4484;
        public static final int pad33dp                                       = 4485;
        public static final int pad340dp                                      = 4486;
        public static final int pad341dp                                      = 4487;
        public static final int pad342dp                                      = 4488;
        public static final int pad343dp                                      = 4489;
        public static final int pad344dp                                      = 4490;
        public static final int pad345dp                                      = 4491;
        public static final int pad346dp                                      = 4492;
        public static final int pad347dp                                      = 4493;
        public static final int pad348dp                                      = 4494;
        public static final int pad349dp                                      = 4495;
        public static final int pad34dp                                       = 4496;
        public static final int pad350dp                                      = 4497;
        public static final int pad351dp                                      = 4498;
        public static final int pad352dp                                      = 4499;
        public static final int pad353dp                                      = 4500;
        public static final int pad354dp                                      = 4501;
        public static final int pad355dp                                      = 4502;
        public static final int pad356dp                                      = 4503;
        public static final int pad357dp                                      = 4504;
        public static final int pad358dp                                      = 4505;
        public static final int pad359dp                                      = 4506;
        public static final int pad35dp                                       = 4507;
        public static final int pad360dp                                      = 4508;
        public static final int pad361dp                                      = 4509;
        public static final int pad362dp                                      = 4510;
        public static final int pad363dp                                      = 4511;
        public static final int pad364dp                                      = 4512;
        public static final int pad365dp                                      = 4513;
        public static final int pad366dp                                      = 4514;
        public static final int pad367dp                                      = 4515;
        public static final int pad368dp                                      = 4516;
        public static final int pad369dp                                      = 4517;
        public static final int pad36dp                                       = 4518;
        public static final int pad370dp                                      = 4519;
        public static final int pad371dp                                      = 4520;
        public static final int pad372dp                                      = 4521;
        public static final int pad373dp                                      = 4522;
        public static final int pad374dp                                      = 4523;
        public static final int pad375dp                                      = 4524;
        public static final int pad376dp                                      = 4525;
        public static final int pad377dp                                      = 4526;
        public static final int pad378dp                                      = 4527;
        public static final int pad379dp                                      = 4528;
        public static final int pad37dp                                       = 4529;
        public static final int pad380dp                                      = 4530;
        public static final int pad381dp                                      = 4531;
        public static final int pad382dp                                      = 4532;
        public static final int pad383dp                                      = 4533;
        public static final int pad384dp                                      = 4534;
        public static final int pad385dp                                      = 4535;
        public static final int pad386dp                                      = 4536;
        public static final int pad387dp                                      = 4537;
        public static final int pad388dp                                      = 4538;
        public static final int pad389dp                                      = 4539;
        public static final int pad38dp                                       = 4540;
        public static final int pad390dp                                      = 4541;
        public static final int pad391dp                                      = 4542;
        public static final int pad392dp                                      = 4543;
        public static final int pad393dp                                      = 4544;
        public static final int pad394dp                                      = 4545;
        public static final int pad395dp                                      = 4546;
        public static final int pad396dp                                      = 4547;
        public static final int pad397dp                                      = 4548;
        public static final int pad398dp                                      = 4549;
        public static final int pad399dp                                      = 4550;
        public static final int pad39dp                                       = 4551;
        /**
         * pad3dp gets 4552, which is 4442 + 110. It is the last value with prefix 3.
         */
        public static final int pad3dp                                        = 4552;
        /**
         * base(4) is 4553, which is 4442 + 111. For example, pad437dp is 4553 + 33 + 7 = 4593, and
         * pad43dp is 4553 + 33 + 10 = 4596.
         */
        public static final int pad400dp                                      = 4553;
        public static final int pad401dp                                      = 4554;
        public static final int pad402dp                                      = 4555;
        public static final int pad403dp                                      = 4556;
        public static final int pad404dp                                      = 4557;
        public static final int pad405dp                                      = 4558;
        public static final int pad406dp                                      = 4559;
        public static final int pad407dp                                      = 4560;
        public static final int pad408dp                                      = 4561;
        public static final int pad409dp                                      = 4562;
        public static final int pad40dp                                       = 4563;
        public static final int pad410dp                                      = 4564;
        public static final int pad411dp                                      = 4565;
        public static final int pad412dp                                      = 4566;
        public static final int pad413dp                                      = 4567;
        public static final int pad414dp                                      = 4568;
        public static final int pad415dp                                      = 4569;
        public static final int pad416dp                                      = 4570;
        public static final int pad417dp                                      = 4571;
        public static final int pad418dp                                      = 4572;
        public static final int pad419dp                                      = 4573;
        public static final int pad41dp                                       = 4574;
        public static final int pad420dp                                      = 4575;
        public static final int pad421dp                                      = 4576;
        public static final int pad422dp                                      = 4577;
        public static final int pad423dp                                      = 4578;
        public static final int pad424dp                                      = 4579;
        public static final int pad425dp                                      = 4580;
        public static final int pad426dp                                      = 4581;
        public static final int pad427dp                                      = 4582;
        public static final int pad428dp                                      = 4583;
        public static final int pad429dp                                      = 4584;
        public static final int pad42dp                                       = 4585;
        public static final int pad430dp                                      = 4586;
        public static final int pad431dp                                      = 4587;
        public static final int pad432dp                                      = 4588;
        public static final int pad433dp                                      = 4589;
        public static final int pad434dp                                      = 4590;
        public static final int pad435dp                                      = 4591;
        public static final int pad436dp                                      = 4592;
        public static final int pad437dp                                      = 4593;
        public static final int pad438dp                                      = 4594;
        public static final int pad439dp                                      = 4595;
        public static final int pad43dp                                       = 4596;
        public static final int pad440dp                                      = 4597;
        public static final int pad441dp                                      = 4598;
        public static final int pad442dp                                      = 4599;
        public static final int pad443dp                                      = 4600;
        public static final int pad444dp                                      = 4601;
        public static final int pad445dp                                      = 4602;
        public static final int pad446dp                                      = 4603;
        public static final int pad447dp                                      = 4604;
        public static final int pad448dp                                      = 4605;
        public static final int pad449dp                                      = 4606;
        public static final int pad44dp                                       = 4607;
        public static final int pad450dp                                      = 4608;
        public static final int pad451dp                                      = 4609;
        public static final int pad452dp                                      = 4610;
        public static final int pad453dp                                      = 4611;
        public static final int pad454dp                                      = 4612;
        public static final int pad455dp                                      = 4613;
        public static final int pad456dp                                      = 4614;
        public static final int pad457dp                                      = 4615;
        public static final int pad458dp                                      = 4616;
        public static final int pad459dp                                      = 4617;
        public static final int pad45dp                                       = 4618;
        public static final int pad460dp                                      = 4619;
        public static final int pad461dp                                      = 4620;
        public static final int pad462dp                                      = 4621;
        public static final int pad463dp                                      = 4622;
        public static final int pad464dp                                      = 4623;
        public static final int pad465dp                                      = 4624;
        public static final int pad466dp                                      = 4625;
        public static final int pad467dp                                      = 4626;
        public static final int pad468dp                                      = 4627;
        public static final int pad469dp                                      = 4628;
        public static final int pad46dp                                       = 4629;
        public static final int pad470dp                                      = 4630;
        public static final int pad471dp                                      = 4631;
        public static final int pad472dp                                      = 4632;
        public static final int pad473dp                                      = 4633;
        public static final int pad474dp                                      = 4634;
        public static final int pad475dp                                      = 4635;
        public static final int pad476dp                                      = 4636;
        public static final int pad477dp                                      = 4637;
        public static final int pad478dp                                      = 4638;
        public static final int pad479dp                                      = 4639;
        public static final int pad47dp                                       = 4640;
        public static final int pad480dp                                      = 4641;
        public static final int pad481dp                                      = 4642;
        public static final int pad482dp                                      = 4643;
        public static final int pad483dp                                      = 4644;
        public static final int pad484dp                                      = 4645;
        public static final int pad485dp                                      = 4646;
        public static final int pad486dp                                      = 4647;
        public static final int pad487dp                                      = 4648;
        public static final int pad488dp                                      = 4649;
        public static final int pad489dp                                      = 4650;
        public static final int pad48dp                                       = 4651;
        public static final int pad490dp                                      = 4652;
        public static final int pad491dp                                      = 4653;
        public static final int pad492dp                                      = 4654;
        public static final int pad493dp                                      = 4655;
        public static final int pad494dp                                      = 4656;
        public static final int pad495dp                                      = 4657;
        public static final int pad496dp                                      = 4658;
        public static final int pad497dp                                      = 4659;
        public static final int pad498dp                                      = 4660;
        public static final int pad499dp                                      = 4661;
        public static final int pad49dp                                       = 4662;
        /**
         * pad4dp gets 4663, which is 4553 + 110. It is the last value with prefix 4.
         */
        public static final int pad4dp                                        = 4663;
        /**
         * base(5) is 4664, which is 4553 + 111. This hundred stops partway, after pad565dp, so
         * pad5dp and the names from pad566dp on have no value in this run. For example, pad55dp is
         * 4664 + 55 + 10 = 4729.
         */
        public static final int pad500dp                                      = 4664;
        public static final int pad501dp                                      = 4665;
        public static final int pad502dp                                      = 4666;
        public static final int pad503dp                                      = 4667;
        public static final int pad504dp                                      = 4668;
        public static final int pad505dp                                      = 4669;
        public static final int pad506dp                                      = 4670;
        public static final int pad507dp                                      = 4671;
        public static final int pad508dp                                      = 4672;
        public static final int pad509dp                                      = 4673;
        public static final int pad50dp                                       = 4674;
        public static final int pad510dp                                      = 4675;
        public static final int pad511dp                                      = 4676;
        public static final int pad512dp                                      = 4677;
        public static final int pad513dp                                      = 4678;
        public static final int pad514dp                                      = 4679;
        public static final int pad515dp                                      = 4680;
        public static final int pad516dp                                      = 4681;
        public static final int pad517dp                                      = 4682;
        public static final int pad518dp                                      = 4683;
        public static final int pad519dp                                      = 4684;
        public static final int pad51dp                                       = 4685;
        public static final int pad520dp                                      = 4686;
        public static final int pad521dp                                      = 4687;
        public static final int pad522dp                                      = 4688;
        public static final int pad523dp                                      = 4689;
        public static final int pad524dp                                      = 4690;
        public static final int pad525dp                                      = 4691;
        public static final int pad526dp                                      = 4692;
        public static final int pad527dp                                      = 4693;
        public static final int pad528dp                                      = 4694;
        public static final int pad529dp                                      = 4695;
        public static final int pad52dp                                       = 4696;
        public static final int pad530dp                                      = 4697;
        public static final int pad531dp                                      = 4698;
        public static final int pad532dp                                      = 4699;
        public static final int pad533dp                                      = 4700;
        public static final int pad534dp                                      = 4701;
        public static final int pad535dp                                      = 4702;
        public static final int pad536dp                                      = 4703;
        public static final int pad537dp                                      = 4704;
        public static final int pad538dp                                      = 4705;
        public static final int pad539dp                                      = 4706;
        public static final int pad53dp                                       = 4707;
        public static final int pad540dp                                      = 4708;
        public static final int pad541dp                                      = 4709;
        public static final int pad542dp                                      = 4710;
        public static final int pad543dp                                      = 4711;
        public static final int pad544dp                                      = 4712;
        public static final int pad545dp                                      = 4713;
        public static final int pad546dp                                      = 4714;
        public static final int pad547dp                                      = 4715;
        public static final int pad548dp                                      = 4716;
        public static final int pad549dp                                      = 4717;
        public static final int pad54dp                                       = 4718;
        public static final int pad550dp                                      = 4719;
        public static final int pad551dp                                      = 4720;
        public static final int pad552dp                                      = 4721;
        public static final int pad553dp                                      = 4722;
        public static final int pad554dp                                      = 4723;
        public static final int pad555dp                                      = 4724;
        public static final int pad556dp                                      = 4725;
        public static final int pad557dp                                      = 4726;
        public static final int pad558dp                                      = 4727;
        public static final int pad559dp                                      = 4728;
        public static final int pad55dp                                       = 4729;
        public static final int pad560dp                                      = 4730;
        public static final int pad561dp                                      = 4731;
        public static final int pad562dp                                      = 4732;
        public static final int pad563dp                                      = 4733;
        public static final int pad564dp                                      = 4734;
        /**
         * The last field: 4664 + 66 + 5 = 4735, the highest value in this class.
         */
        public static final int pad565dp                                      = 4735;
    
    }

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
    


    /**
     * Values here run from 1474 to 1800, which is 1800 - 1474 + 1 = 327 entries, one number per
     * name. Order is by character code, so upper-case letters sort before lower-case ones and
     * before the underscore. That is why stroke_Width (1505) comes before stroke_color (1506), and
     * viewtools_FillColor (1704) before viewtools_blurRadius (1708). The range sits well above
     * anim (1 to 126) and array (127 to 137), so no value here equals one in the other groups.
     */
        public static final int srlTextRefreshing = 1474;
        public static final int srlTextRelease = 1475;
        public static final int srlTextSecondary = 1476;
        public static final int srlTextSizeTime = 1477;
        public static final int srlTextSizeTitle = 1478;
        public static final int srlTextTimeMarginTop = 1479;
        public static final int srlTextUpdate = 1480;
        public static final int stackFromEnd = 1481;
        public static final int staggered = 1482;
        /**
         * starCount (1483) and viewtools_starCount (1743) are distinct constants. The same holds
         * for starEmpty and starFill against their viewtools_ counterparts, and for starImageSize
         * against viewtools_starImageSize.
         */
        public static final int starCount = 1483;
        public static final int starEmpty = 1484;
        public static final int starFill = 1485;
        public static final int starHalf = 1486;
        public static final int starImageSize = 1487;
        public static final int starSpacing = 1488;
        public static final int startIconCheckable = 1489;
        public static final int startIconContentDescription = 1490;
        public static final int startIconDrawable = 1491;
        public static final int startIconTint = 1492;
        public static final int startIconTintMode = 1493;
        public static final int state_above_anchor = 1494;
        public static final int state_collapsed = 1495;
        public static final int state_collapsible = 1496;
        public static final int state_dragged = 1497;
        public static final int state_liftable = 1498;
        public static final int state_lifted = 1499;
        public static final int statusBarBackground = 1500;
        public static final int statusBarForeground = 1501;
        public static final int statusBarScrim = 1502;
        public static final int strokeColor = 1503;
        /**
         * strokeWidth (1504), stroke_Width (1505) and stroke_width (1507) are three separate
         * fields. Java names are case sensitive, so a mix-up between them compiles and yields
         * another number. The same applies to strokeColor (1503) and stroke_color (1506).
         */
        public static final int strokeWidth = 1504;
        public static final int stroke_Width = 1505;
        public static final int stroke_color = 1506;
        public static final int stroke_width = 1507;
        /**
         * Named after a common word, but it is only an int field (1508) like its neighbours.
         */
        public static final int style = 1508;
        public static final int subMenuArrow = 1509;
        public static final int submitBackground = 1510;
        public static final int subtitle = 1511;
        public static final int subtitleCentered = 1512;
        public static final int subtitleTextAppearance = 1513;
        public static final int subtitleTextColor = 1514;
        public static final int subtitleTextStyle = 1515;
        public static final int suffixText = 1516;
        public static final int suffixTextAppearance = 1517;
        public static final int suffixTextColor = 1518;
        public static final int suggestionRowLayout = 1519;
        public static final int switchMinWidth = 1520;
        public static final int switchPadding = 1521;
        public static final int switchStyle = 1522;
        public static final int switchTextAppearance = 1523;
        public static final int symbol_color = 1524;
        public static final int symbol_num = 1525;
        public static final int symbol_speed = 1526;
        public static final int symbol_style = 1527;
        public static final int symbol_width = 1528;
        public static final int tabBackground = 1529;
        public static final int tabContentStart = 1530;
        public static final int tabGravity = 1531;
        public static final int tabIconTint = 1532;
        public static final int tabIconTintMode = 1533;
        public static final int tabIndicator = 1534;
        public static final int tabIndicatorAnimationDuration = 1535;
        public static final int tabIndicatorAnimationMode = 1536;
        public static final int tabIndicatorColor = 1537;
        public static final int tabIndicatorFullWidth = 1538;
        public static final int tabIndicatorGravity = 1539;
        public static final int tabIndicatorHeight = 1540;
        public static final int tabInlineLabel = 1541;
        public static final int tabMaxWidth = 1542;
        public static final int tabMinWidth = 1543;
        public static final int tabMode = 1544;
        public static final int tabPadding = 1545;
        public static final int tabPaddingBottom = 1546;
        public static final int tabPaddingEnd = 1547;
        public static final int tabPaddingStart = 1548;
        public static final int tabPaddingTop = 1549;
        public static final int tabRippleColor = 1550;
        public static final int tabSelectedTextColor = 1551;
        public static final int tabStyle = 1552;
        public static final int tabTextAppearance = 1553;
        public static final int tabTextColor = 1554;
        public static final int tabUnboundedRipple = 1555;
        public static final int talacc_cornerRadius = 1556;
        public static final int talacc_cornerType = 1557;
        public static final int talacc_sc_cancel = 1558;
        public static final int talacc_sc_confirm = 1559;
        public static final int talacc_sc_title = 1560;
        public static final int targetId = 1561;
        public static final int tc_radius = 1562;
        public static final int telltales_tailColor = 1563;
        public static final int telltales_tailScale = 1564;
        public static final int telltales_velocityMode = 1565;
        public static final int textAllCaps = 1566;
        public static final int textAppearanceBody1 = 1567;
        public static final int textAppearanceBody2 = 1568;
        public static final int textAppearanceButton = 1569;
        public static final int textAppearanceCaption = 1570;
        public static final int textAppearanceHeadline1 = 1571;
        public static final int textAppearanceHeadline2 = 1572;
        public static final int textAppearanceHeadline3 = 1573;
        public static final int textAppearanceHeadline4 = 1574;
        public static final int textAppearanceHeadline5 = 1575;
        public static final int textAppearanceHeadline6 = 1576;
        public static final int textAppearanceLargePopupMenu = 1577;
        public static final int textAppearanceLineHeightEnabled = 1578;
        public static final int textAppearanceListItem = 1579;
        public static final int textAppearanceListItemSecondary = 1580;
        public static final int textAppearanceListItemSmall = 1581;
        public static final int textAppearanceOverline = 1582;
        public static final int textAppearancePopupMenuHeader = 1583;
        public static final int textAppearanceSearchResultSubtitle = 1584;
        public static final int textAppearanceSearchResultTitle = 1585;
        public static final int textAppearanceSmallPopupMenu = 1586;
        public static final int textAppearanceSubtitle1 = 1587;
        public static final int textAppearanceSubtitle2 = 1588;
        public static final int textBackground = 1589;
        public static final int textBackgroundPanX = 1590;
        public static final int textBackgroundPanY = 1591;
        public static final int textBackgroundRotate = 1592;
        public static final int textBackgroundZoom = 1593;
        public static final int textColorAlertDialogListItem = 1594;
        public static final int textColorSearchUrl = 1595;
        public static final int textEndPadding = 1596;
        public static final int textFillColor = 1597;
        public static final int textInputLayoutFocusedRectEnabled = 1598;
        public static final int textInputStyle = 1599;
        public static final int textLocale = 1600;
        public static final int textOutlineColor = 1601;
        public static final int textOutlineThickness = 1602;
        public static final int textPanX = 1603;
        public static final int textPanY = 1604;
        public static final int textStartPadding = 1605;
        public static final int text_after = 1606;
        public static final int text_befor = 1607;
        public static final int text_color = 1608;
        public static final int text_color_normal = 1609;
        public static final int text_color_pressed = 1610;
        public static final int text_color_unable = 1611;
        public static final int text_typeface = 1612;
        public static final int textureBlurFactor = 1613;
        public static final int textureEffect = 1614;
        public static final int textureHeight = 1615;
        public static final int textureWidth = 1616;
        public static final int thPrimaryColor = 1617;
        public static final int theme = 1618;
        public static final int themeLineHeight = 1619;
        public static final int thickness = 1620;
        public static final int thumbColor = 1621;
        public static final int thumbElevation = 1622;
        public static final int thumbRadius = 1623;
        public static final int thumbStrokeColor = 1624;
        public static final int thumbStrokeWidth = 1625;
        public static final int thumbTextPadding = 1626;
        public static final int thumbTint = 1627;
        public static final int thumbTintMode = 1628;
        public static final int tickColor = 1629;
        public static final int tickColorActive = 1630;
        public static final int tickColorInactive = 1631;
        public static final int tickMark = 1632;
        public static final int tickMarkTint = 1633;
        public static final int tickMarkTintMode = 1634;
        public static final int tickVisible = 1635;
        public static final int tileBackgroundColor = 1636;
        public static final int time_prefix = 1637;
        public static final int time_suffix = 1638;
        public static final int tint = 1639;
        public static final int tintMode = 1640;
        public static final int title = 1641;
        public static final int titleCentered = 1642;
        public static final int titleCollapseMode = 1643;
        public static final int titleEnabled = 1644;
        public static final int titleMargin = 1645;
        public static final int titleMarginBottom = 1646;
        public static final int titleMarginEnd = 1647;
        public static final int titleMarginStart = 1648;
        public static final int titleMarginTop = 1649;
        public static final int titleMargins = 1650;
        public static final int titleTextAppearance = 1651;
        public static final int titleTextColor = 1652;
        public static final int titleTextStyle = 1653;
        public static final int toolbarId = 1654;
        public static final int toolbarNavigationButtonStyle = 1655;
        public static final int toolbarStyle = 1656;
        public static final int tooltipForegroundColor = 1657;
        public static final int tooltipFrameBackground = 1658;
        public static final int tooltipStyle = 1659;
        public static final int tooltipText = 1660;
        public static final int topLeftRightCorner = 1661;
        public static final int touchAnchorId = 1662;
        public static final int touchAnchorSide = 1663;
        public static final int touchRegionId = 1664;
        public static final int touchSpaceRight = 1665;
        public static final int touchSpaceTop = 1666;
        public static final int track = 1667;
        public static final int trackColor = 1668;
        public static final int trackColorActive = 1669;
        public static final int trackColorInactive = 1670;
        public static final int trackCornerRadius = 1671;
        public static final int trackHeight = 1672;
        public static final int trackThickness = 1673;
        public static final int trackTint = 1674;
        public static final int trackTintMode = 1675;
        public static final int transformPivotTarget = 1676;
        public static final int transitionDisable = 1677;
        public static final int transitionEasing = 1678;
        public static final int transitionFlags = 1679;
        public static final int transitionPathRotate = 1680;
        public static final int transitionShapeAppearance = 1681;
        public static final int triggerId = 1682;
        public static final int triggerReceiver = 1683;
        public static final int triggerSlack = 1684;
        public static final int ttcIndex = 1685;
        public static final int tutorship_ci_background = 1686;
        public static final int tutorship_ci_gravity = 1687;
        public static final int tutorship_ci_margin = 1688;
        public static final int tutorship_ci_mode = 1689;
        public static final int tutorship_ci_radius = 1690;
        public static final int tutorship_ci_selected_background = 1691;
        /**
         * type (1692) and viewtools_type (1751) are separate constants with separate values.
         */
        public static final int type = 1692;
        public static final int upDuration = 1693;
        public static final int useCompatPadding = 1694;
        public static final int useMaterialThemeColors = 1695;
        public static final int values = 1696;
        public static final int verticalOffset = 1697;
        public static final int vertical_spacing = 1698;
        public static final int viewInflaterClass = 1699;
        public static final int viewTransitionMode = 1700;
        public static final int viewTransitionOnCross = 1701;
        public static final int viewTransitionOnNegativeCross = 1702;
        public static final int viewTransitionOnPositiveCross = 1703;
        public static final int viewtools_FillColor = 1704;
        public static final int viewtools_PaddingRight = 1705;
        public static final int viewtools_StrokeColor = 1706;
        public static final int viewtools_StrokeWidth = 1707;
        public static final int viewtools_blurRadius = 1708;
        public static final int viewtools_border_color_c = 1709;
        public static final int viewtools_border_width_c = 1710;
        public static final int viewtools_circleColor = 1711;
        public static final int viewtools_circleRadius = 1712;
        public static final int viewtools_circledashOrientation = 1713;
        public static final int viewtools_circledashWidth = 1714;
        public static final int viewtools_day_quotes_color = 1715;
        public static final int viewtools_direction = 1716;
        public static final int viewtools_downsampleFactor = 1717;
        public static final int viewtools_inCircleColor = 1718;
        public static final int viewtools_inside_color = 1719;
        public static final int viewtools_labelTit_LineSpacingExtra = 1720;
        public static final int viewtools_labelTit_LineSpacingMultiplier = 1721;
        public static final int viewtools_labelTit_MaxLines = 1722;
        public static final int viewtools_labelTit_TextColor = 1723;
        public static final int viewtools_labelTit_TextSize = 1724;
        public static final int viewtools_labelTit_TextStyle = 1725;
        public static final int viewtools_label_MarginTop = 1726;
        public static final int viewtools_label_textSize = 1727;
        public static final int viewtools_leftBottomAngle = 1728;
        public static final int viewtools_leftTopAngle = 1729;
        public static final int viewtools_lineWidth = 1730;
        public static final int viewtools_max_progress = 1731;
        public static final int viewtools_outCircleColor = 1732;
        public static final int viewtools_outside_color = 1733;
        public static final int viewtools_outside_radius = 1734;
        public static final int viewtools_overlayColor = 1735;
        public static final int viewtools_progress = 1736;
        public static final int viewtools_progressColor = 1737;
        public static final int viewtools_progress_text_color = 1738;
        public static final int viewtools_progress_text_size = 1739;
        public static final int viewtools_progress_width = 1740;
        public static final int viewtools_rightBottomAngle = 1741;
        public static final int viewtools_rightTopAngle = 1742;
        public static final int viewtools_starCount = 1743;
        public static final int viewtools_starEmpty = 1744;
        public static final int viewtools_starFill = 1745;
        public static final int viewtools_starImageSize = 1746;
        public static final int viewtools_textBold = 1747;
        public static final int viewtools_textColor = 1748;
        public static final int viewtools_time_text_color = 1749;
        public static final int viewtools_tips_text = 1750;
        public static final int viewtools_type = 1751;
        public static final int visibilityMode = 1752;
        public static final int voiceIcon = 1753;
        public static final int warmth = 1754;
        public static final int waveDecay = 1755;
        public static final int waveOffset = 1756;
        public static final int wavePeriod = 1757;
        public static final int wavePhase = 1758;
        public static final int waveShape = 1759;
        public static final int waveVariesBy = 1760;
        public static final int wheelview_dividerColor = 1761;
        public static final int wheelview_dividerWidth = 1762;
        public static final int wheelview_lineSpacingMultiplier = 1763;
        public static final int wheelview_online_gravity = 1764;
        public static final int wheelview_textColorCenter = 1765;
        public static final int wheelview_textColorOut = 1766;
        public static final int wheelview_textSize = 1767;
        public static final int windowActionBar = 1768;
        public static final int windowActionBarOverlay = 1769;
        public static final int windowActionModeOverlay = 1770;
        public static final int windowFixedHeightMajor = 1771;
        public static final int windowFixedHeightMinor = 1772;
        public static final int windowFixedWidthMajor = 1773;
        public static final int windowFixedWidthMinor = 1774;
        public static final int windowMinWidthMajor = 1775;
        public static final int windowMinWidthMinor = 1776;
        public static final int windowNoTitle = 1777;
        public static final int wshAccentColor = 1778;
        public static final int wshPrimaryColor = 1779;
        public static final int wshShadowColor = 1780;
        public static final int wshShadowRadius = 1781;
        public static final int yearSelectedStyle = 1782;
        public static final int yearStyle = 1783;
        public static final int yearTodayStyle = 1784;
        public static final int zface_background_color = 1785;
        public static final int zface_color_bg_width = 1786;
        public static final int zface_end_angle = 1787;
        public static final int zface_gradient_color_end = 1788;
        public static final int zface_gradient_color_start = 1789;
        public static final int zface_max = 1790;
        public static final int zface_progress_shader = 1791;
        public static final int zface_round_color = 1792;
        public static final int zface_round_progress_color = 1793;
        public static final int zface_round_width = 1794;
        public static final int zface_start_angle = 1795;
        public static final int zface_style = 1796;
        public static final int zface_text_color = 1797;
        public static final int zface_text_is_displayable = 1798;
        public static final int zface_text_size = 1799;
        /**
         * Highest value in the file, 1800. Inserting a name earlier in this list in character
         * order would push every later value up by one. Classes already compiled against the old
         * numbers would keep them, because the values are copied in at compile time.
         */
        public static final int zoomEnabled = 1800;


    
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


    /**
     * Values here run from 1 to 126, rising by exactly one per entry, with no gaps and no repeats.
     * They follow the names in character order.
     */
    public static final class anim {
        /**
         * No field in this file holds 0. The zero default of an unset int field or array slot
         * therefore never equals one of these constants.
         */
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
        public static final int animtion_dialog_enter = 13;
        public static final int animtion_dialog_out = 14;
        /**
         * Differs from animtion_dialog_enter only by its prefix. The two are separate fields with
         * separate values, 15 and 13, so picking the wrong one yields a different number without
         * any compile error.
         */
        public static final int bc_animtion_dialog_enter = 15;
        public static final int bc_animtion_dialog_out = 16;
        public static final int bc_bottom_in = 17;
        public static final int bc_bottom_out = 18;
        public static final int bc_dialog_bottom_menu_in = 19;
        public static final int bc_dialog_bottom_menu_out = 20;
        public static final int bc_dialog_dismiss = 21;
        public static final int bc_dialog_dismiss_alpha = 22;
        public static final int bc_popupwindow_in = 23;
        public static final int bc_popupwindow_out = 24;
        public static final int bc_scale_enlarge = 25;
        public static final int bc_scale_narrow_down = 26;
        public static final int bcm_bottom_enter = 27;
        public static final int bcm_close_in_from_left = 28;
        public static final int bcm_colse_out_to_right = 29;
        public static final int bcm_dialog_dismiss = 30;
        public static final int bcm_dialog_dismiss_alpha = 31;
        public static final int bcm_scale_enlarge = 32;
        public static final int bcm_scale_narrow_down = 33;
        public static final int bcm_slide_in_from_right = 34;
        public static final int bcm_slide_out_to_right = 35;
        public static final int bcm_to_top = 36;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 37;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 38;
        public static final int btn_checkbox_to_checked_icon_null_animation = 39;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 40;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 41;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 42;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 43;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 44;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 45;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 46;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 47;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 48;
        public static final int design_bottom_sheet_slide_in = 49;
        public static final int design_bottom_sheet_slide_out = 50;
        public static final int design_snackbar_in = 51;
        public static final int design_snackbar_out = 52;
        public static final int dialog_bottom_menu_in = 53;
        public static final int dialog_bottom_menu_out = 54;
        public static final int focusview_show = 55;
        public static final int fragment_close_enter = 56;
        public static final int fragment_close_exit = 57;
        public static final int fragment_fade_enter = 58;
        public static final int fragment_fade_exit = 59;
        public static final int fragment_fast_out_extra_slow_in = 60;
        public static final int fragment_open_enter = 61;
        public static final int fragment_open_exit = 62;
        public static final int jz_ps_anim_album_dismiss = 63;
        public static final int jz_ps_anim_album_show = 64;
        public static final int jz_ps_anim_alpha_enter = 65;
        public static final int jz_ps_anim_alpha_exit = 66;
        public static final int jz_ps_anim_anticipate_interpolator = 67;
        public static final int jz_ps_anim_down_out = 68;
        public static final int jz_ps_anim_enter = 69;
        public static final int jz_ps_anim_exit = 70;
        public static final int jz_ps_anim_fade_in = 71;
        public static final int jz_ps_anim_fade_out = 72;
        public static final int jz_ps_anim_fall_enter = 73;
        public static final int jz_ps_anim_layout_fall_enter = 74;
        public static final int jz_ps_anim_modal_in = 75;
        public static final int jz_ps_anim_modal_out = 76;
        public static final int jz_ps_anim_overshoot_interpolator = 77;
        public static final int jz_ps_anim_up_in = 78;
        public static final int mtrl_bottom_sheet_slide_in = 79;
        public static final int mtrl_bottom_sheet_slide_out = 80;
        public static final int mtrl_card_lowers_interpolator = 81;
        public static final int online_business_anim_seat_hand_up_show = 82;
        public static final int online_pad_anim_voice_loading_rotaterepeat = 83;
        /**
         * From here to qa_page_fade_out the spacing before the value differs, but the numbering
         * still continues the run: 83 is followed by 84.
         */
        public static final int ps_anim_album_dismiss =84;
        public static final int ps_anim_album_show =85;
        public static final int ps_anim_alpha_enter =86;
        public static final int ps_anim_alpha_exit =87;
        public static final int ps_anim_anticipate_interpolator =88;
        public static final int ps_anim_down_out =89;
        public static final int ps_anim_enter =90;
        public static final int ps_anim_exit =91;
        public static final int ps_anim_fade_in =92;
        public static final int ps_anim_fade_out =93;
        public static final int ps_anim_fall_enter =94;
        public static final int ps_anim_layout_fall_enter =95;
        public static final int ps_anim_modal_in =96;
        public static final int ps_anim_modal_out =97;
        public static final int ps_anim_overshoot_interpolator =98;
        public static final int ps_anim_up_in =99;
        public static final int qa_page_fade_in =100;
        public static final int qa_page_fade_out =101;
        public static final int result_translate = 102;
        public static final int tooltip_enter = 103;
        public static final int tooltip_exit = 104;
        public static final int viewtools_anim_in = 105;
        public static final int viewtools_anim_out = 106;
        public static final int viewtools_bottom_in = 107;
        public static final int viewtools_bottom_out = 108;
        public static final int viewtools_popupwindow_in = 109;
        public static final int viewtools_popupwindow_out = 110;
        public static final int viewtools_slide_in_from_right = 111;
        public static final int viewtools_slide_out_to_right = 112;
        public static final int viewtools_view_from_right = 113;
        public static final int xesplayer_activity_bottom_open_enter_anim = 114;
        public static final int xesplayer_activity_bottom_open_exit_anim = 115;
        public static final int xesplayer_anim_alpha_and_trans_in = 116;
        public static final int xesplayer_anim_alpha_and_trans_out = 117;
        public static final int xesplayer_anim_alpha_in = 118;
        public static final int xesplayer_anim_alpha_out = 119;
        public static final int xesplayer_anim_center_view = 120;
        public static final int xesplayer_audio_common_controller_anim_in = 121;
        public static final int xesplayer_audio_common_controller_anim_out = 122;
        public static final int xesplayer_bottom_in = 123;
        public static final int xesplayer_bottom_out = 124;
        public static final int xesplayer_rabbit_anim_alpha_in = 125;
        /**
         * Last entry in anim, holding 126. The array group continues the same sequence at 127, so
         * a value appended here would collide with array's first entry unless array is renumbered
         * too.
         */
        public static final int xesplayer_rabbit_anim_alpha_out = 126;

    
    }


    /**
     * Values 127 to 137 continue directly after anim's 126. Together anim and array cover 1 to 137
     * with each number used exactly once. Code that maps a value back to a single name, for
     * example through a switch, depends on that uniqueness.
     */
    public static final class array {
        /**
         * The three Xes* names start with upper case, so character order puts them ahead of the
         * lower-case names that follow.
         */
        public static final int XesRefreshInAnim = 127;
        public static final int XesRefreshOutAnim = 128;
        public static final int XesRefreshingAnim = 129;
        public static final int graffiti_color_id = 130;
        public static final int online_business_course_ready_check_name = 131;
        public static final int online_business_course_ready_permissions_denied_desc = 132;
        public static final int online_business_course_ready_permissions_denied_title = 133;
        public static final int online_business_course_ready_permissions_name = 134;
        public static final int online_business_permission_dialog_desc = 135;
        public static final int online_business_permission_dialog_title = 136;
        /**
         * Highest value of the combined anim/array run. No field in this file holds 138, so an
         * entry appended here would not repeat any value shown.
         */
        public static final int video_play_speed_array = 137;

    
    }
}
