package com.elbevio.quadelix.viewtools;

/**
 * Final and with no members but the nested holder, so the class only serves as a namespace for the
 * constants below.
 */
public final class R2 {

    /**
     * Every field is a static final int with a literal initializer, so each is a compile-time
     * constant. It can serve as a switch case label or an annotation value, and the compiler
     * copies the number into any class that uses it. If a value here changes, every class that
     * reads it must be recompiled, or it keeps the old number.
     */
    public static final class styleable {
        /**
         * The values run without gaps from 9627 up to 9938, one higher per declaration, which
         * makes 9938 - 9627 + 1 = 312 constants. Because no two are equal, any subset can be used
         * as case labels in the same switch. A duplicate there would fail to compile.
         */
        public static final int AVLoadingIndicatorView_indicator = 9627;
        public static final int AVLoadingIndicatorView_indicator_color = 9628;
        public static final int ActionBar_background = 9629;
        public static final int ActionBar_backgroundSplit = 9630;
        public static final int ActionBar_backgroundStacked = 9631;
        public static final int ActionBar_contentInsetEnd = 9632;
        public static final int ActionBar_contentInsetEndWithActions = 9633;
        public static final int ActionBar_contentInsetLeft = 9634;
        public static final int ActionBar_contentInsetRight = 9635;
        public static final int ActionBar_contentInsetStart = 9636;
        public static final int ActionBar_contentInsetStartWithNavigation = 9637;
        public static final int ActionBar_customNavigationLayout = 9638;
        public static final int ActionBar_displayOptions = 9639;
        public static final int ActionBar_divider = 9640;
        /**
         * The same trailing name under different prefixes gets its own value. ActionBar_elevation
         * is 9641, AppBarLayout_elevation is 9691, BottomAppBar_elevation is 9903 and
         * BottomNavigationView_elevation is 9913. Code must use the constant with the matching
         * prefix, because these values are not interchangeable.
         */
        public static final int ActionBar_elevation = 9641;
        public static final int ActionBar_height = 9642;
        public static final int ActionBar_hideOnContentScroll = 9643;
        public static final int ActionBar_homeAsUpIndicator = 9644;
        public static final int ActionBar_homeLayout = 9645;
        public static final int ActionBar_icon = 9646;
        public static final int ActionBar_indeterminateProgressStyle = 9647;
        public static final int ActionBar_itemPadding = 9648;
        public static final int ActionBar_logo = 9649;
        public static final int ActionBar_navigationMode = 9650;
        public static final int ActionBar_popupTheme = 9651;
        public static final int ActionBar_progressBarPadding = 9652;
        public static final int ActionBar_progressBarStyle = 9653;
        public static final int ActionBar_subtitle = 9654;
        public static final int ActionBar_subtitleTextStyle = 9655;
        public static final int ActionBar_title = 9656;
        public static final int ActionBar_titleTextStyle = 9657;
        /**
         * The declaration order does not follow plain character order. In character order this
         * name would come before the ActionBar_ group. Adding a constant in the middle while
         * keeping the run gapless would shift every later value by one.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9658;
        public static final int ActionMenuItemView_android_minWidth = 9659;
        public static final int ActionMode_background = 9660;
        public static final int ActionMode_backgroundSplit = 9661;
        public static final int ActionMode_closeItemLayout = 9662;
        public static final int ActionMode_height = 9663;
        public static final int ActionMode_subtitleTextStyle = 9664;
        public static final int ActionMode_titleTextStyle = 9665;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9666;
        public static final int ActivityChooserView_initialActivityCount = 9667;
        public static final int AlertDialog_android_layout = 9668;
        public static final int AlertDialog_buttonIconDimen = 9669;
        public static final int AlertDialog_buttonPanelSideLayout = 9670;
        public static final int AlertDialog_listItemLayout = 9671;
        public static final int AlertDialog_listLayout = 9672;
        public static final int AlertDialog_multiChoiceItemLayout = 9673;
        public static final int AlertDialog_showTitle = 9674;
        public static final int AlertDialog_singleChoiceItemLayout = 9675;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9676;
        public static final int AnimatedStateListDrawableCompat_android_dither = 9677;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9678;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9679;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9680;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9681;
        public static final int AnimatedStateListDrawableItem_android_drawable = 9682;
        public static final int AnimatedStateListDrawableItem_android_id = 9683;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 9684;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9685;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9686;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9687;
        public static final int AppBarLayout_android_background = 9688;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9689;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9690;
        public static final int AppBarLayout_elevation = 9691;
        public static final int AppBarLayout_expanded = 9692;
        public static final int AppBarLayout_liftOnScroll = 9693;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9694;
        public static final int AppBarLayout_statusBarForeground = 9695;
        public static final int AppBarLayoutStates_state_collapsed = 9696;
        public static final int AppBarLayoutStates_state_collapsible = 9697;
        public static final int AppBarLayoutStates_state_liftable = 9698;
        public static final int AppBarLayoutStates_state_lifted = 9699;
        /**
         * These names carry two segments before the last underscore, such as AppBarLayout_Layout_.
         * They are a separate group from AppBarLayout_ and AppBarLayoutStates_, with their own
         * values 9700 and 9701.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9700;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9701;
        public static final int AppCompatImageView_android_src = 9702;
        public static final int AppCompatImageView_srcCompat = 9703;
        public static final int AppCompatImageView_tint = 9704;
        public static final int AppCompatImageView_tintMode = 9705;
        public static final int AppCompatSeekBar_android_thumb = 9706;
        public static final int AppCompatSeekBar_tickMark = 9707;
        public static final int AppCompatSeekBar_tickMarkTint = 9708;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9709;
        public static final int AppCompatTextHelper_android_drawableBottom = 9710;
        public static final int AppCompatTextHelper_android_drawableEnd = 9711;
        public static final int AppCompatTextHelper_android_drawableLeft = 9712;
        public static final int AppCompatTextHelper_android_drawableRight = 9713;
        public static final int AppCompatTextHelper_android_drawableStart = 9714;
        public static final int AppCompatTextHelper_android_drawableTop = 9715;
        public static final int AppCompatTextHelper_android_textAppearance = 9716;
        public static final int AppCompatTextView_android_textAppearance = 9717;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 9718;
        public static final int AppCompatTextView_autoSizeMinTextSize = 9719;
        public static final int AppCompatTextView_autoSizePresetSizes = 9720;
        public static final int AppCompatTextView_autoSizeStepGranularity = 9721;
        public static final int AppCompatTextView_autoSizeTextType = 9722;
        public static final int AppCompatTextView_drawableBottomCompat = 9723;
        public static final int AppCompatTextView_drawableEndCompat = 9724;
        public static final int AppCompatTextView_drawableLeftCompat = 9725;
        public static final int AppCompatTextView_drawableRightCompat = 9726;
        public static final int AppCompatTextView_drawableStartCompat = 9727;
        public static final int AppCompatTextView_drawableTint = 9728;
        public static final int AppCompatTextView_drawableTintMode = 9729;
        public static final int AppCompatTextView_drawableTopCompat = 9730;
        public static final int AppCompatTextView_emojiCompatEnabled = 9731;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 9732;
        public static final int AppCompatTextView_fontFamily = 9733;
        public static final int AppCompatTextView_fontVariationSettings = 9734;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9735;
        public static final int AppCompatTextView_lineHeight = 9736;
        public static final int AppCompatTextView_textAllCaps = 9737;
        public static final int AppCompatTextView_textLocale = 9738;
        /**
         * AppCompatTheme_ is the largest group here, running from 9739 to 9865, which is 127
         * constants.
         */
        public static final int AppCompatTheme_actionBarDivider = 9739;
        public static final int AppCompatTheme_actionBarItemBackground = 9740;
        public static final int AppCompatTheme_actionBarPopupTheme = 9741;
        public static final int AppCompatTheme_actionBarSize = 9742;
        public static final int AppCompatTheme_actionBarSplitStyle = 9743;
        public static final int AppCompatTheme_actionBarStyle = 9744;
        public static final int AppCompatTheme_actionBarTabBarStyle = 9745;
        public static final int AppCompatTheme_actionBarTabStyle = 9746;
        public static final int AppCompatTheme_actionBarTabTextStyle = 9747;
        public static final int AppCompatTheme_actionBarTheme = 9748;
        public static final int AppCompatTheme_actionBarWidgetTheme = 9749;
        public static final int AppCompatTheme_actionButtonStyle = 9750;
        public static final int AppCompatTheme_actionDropDownStyle = 9751;
        public static final int AppCompatTheme_actionMenuTextAppearance = 9752;
        public static final int AppCompatTheme_actionMenuTextColor = 9753;
        public static final int AppCompatTheme_actionModeBackground = 9754;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 9755;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 9756;
        public static final int AppCompatTheme_actionModeCloseDrawable = 9757;
        public static final int AppCompatTheme_actionModeCopyDrawable = 9758;
        public static final int AppCompatTheme_actionModeCutDrawable = 9759;
        public static final int AppCompatTheme_actionModeFindDrawable = 9760;
        public static final int AppCompatTheme_actionModePasteDrawable = 9761;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 9762;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 9763;
        public static final int AppCompatTheme_actionModeShareDrawable = 9764;
        public static final int AppCompatTheme_actionModeSplitBackground = 9765;
        public static final int AppCompatTheme_actionModeStyle = 9766;
        public static final int AppCompatTheme_actionModeTheme = 9767;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 9768;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 9769;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 9770;
        public static final int AppCompatTheme_activityChooserViewStyle = 9771;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9772;
        public static final int AppCompatTheme_alertDialogCenterButtons = 9773;
        public static final int AppCompatTheme_alertDialogStyle = 9774;
        public static final int AppCompatTheme_alertDialogTheme = 9775;
        public static final int AppCompatTheme_android_windowAnimationStyle = 9776;
        public static final int AppCompatTheme_android_windowIsFloating = 9777;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 9778;
        public static final int AppCompatTheme_borderlessButtonStyle = 9779;
        public static final int AppCompatTheme_buttonBarButtonStyle = 9780;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9781;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9782;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9783;
        public static final int AppCompatTheme_buttonBarStyle = 9784;
        public static final int AppCompatTheme_buttonStyle = 9785;
        public static final int AppCompatTheme_buttonStyleSmall = 9786;
        public static final int AppCompatTheme_checkboxStyle = 9787;
        public static final int AppCompatTheme_checkedTextViewStyle = 9788;
        public static final int AppCompatTheme_colorAccent = 9789;
        public static final int AppCompatTheme_colorBackgroundFloating = 9790;
        public static final int AppCompatTheme_colorButtonNormal = 9791;
        public static final int AppCompatTheme_colorControlActivated = 9792;
        public static final int AppCompatTheme_colorControlHighlight = 9793;
        public static final int AppCompatTheme_colorControlNormal = 9794;
        public static final int AppCompatTheme_colorError = 9795;
        public static final int AppCompatTheme_colorPrimary = 9796;
        public static final int AppCompatTheme_colorPrimaryDark = 9797;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 9798;
        public static final int AppCompatTheme_controlBackground = 9799;
        public static final int AppCompatTheme_dialogCornerRadius = 9800;
        public static final int AppCompatTheme_dialogPreferredPadding = 9801;
        public static final int AppCompatTheme_dialogTheme = 9802;
        public static final int AppCompatTheme_dividerHorizontal = 9803;
        public static final int AppCompatTheme_dividerVertical = 9804;
        public static final int AppCompatTheme_dropDownListViewStyle = 9805;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9806;
        public static final int AppCompatTheme_editTextBackground = 9807;
        public static final int AppCompatTheme_editTextColor = 9808;
        public static final int AppCompatTheme_editTextStyle = 9809;
        /**
         * ActionBar_homeAsUpIndicator is 9644, so this one differs from it by 166 despite the
         * shared trailing name.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 9810;
        public static final int AppCompatTheme_imageButtonStyle = 9811;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9812;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9813;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9814;
        public static final int AppCompatTheme_listDividerAlertDialog = 9815;
        public static final int AppCompatTheme_listMenuViewStyle = 9816;
        public static final int AppCompatTheme_listPopupWindowStyle = 9817;
        public static final int AppCompatTheme_listPreferredItemHeight = 9818;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 9819;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 9820;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9821;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9822;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 9823;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 9824;
        public static final int AppCompatTheme_panelBackground = 9825;
        public static final int AppCompatTheme_panelMenuListTheme = 9826;
        public static final int AppCompatTheme_panelMenuListWidth = 9827;
        public static final int AppCompatTheme_popupMenuStyle = 9828;
        public static final int AppCompatTheme_popupWindowStyle = 9829;
        public static final int AppCompatTheme_radioButtonStyle = 9830;
        public static final int AppCompatTheme_ratingBarStyle = 9831;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 9832;
        public static final int AppCompatTheme_ratingBarStyleSmall = 9833;
        public static final int AppCompatTheme_searchViewStyle = 9834;
        public static final int AppCompatTheme_seekBarStyle = 9835;
        public static final int AppCompatTheme_selectableItemBackground = 9836;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9837;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 9838;
        public static final int AppCompatTheme_spinnerStyle = 9839;
        public static final int AppCompatTheme_switchStyle = 9840;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9841;
        public static final int AppCompatTheme_textAppearanceListItem = 9842;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 9843;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 9844;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9845;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9846;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9847;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9848;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 9849;
        public static final int AppCompatTheme_textColorSearchUrl = 9850;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9851;
        public static final int AppCompatTheme_toolbarStyle = 9852;
        public static final int AppCompatTheme_tooltipForegroundColor = 9853;
        public static final int AppCompatTheme_tooltipFrameBackground = 9854;
        public static final int AppCompatTheme_viewInflaterClass = 9855;
        public static final int AppCompatTheme_windowActionBar = 9856;
        public static final int AppCompatTheme_windowActionBarOverlay = 9857;
        public static final int AppCompatTheme_windowActionModeOverlay = 9858;
        public static final int AppCompatTheme_windowFixedHeightMajor = 9859;
        public static final int AppCompatTheme_windowFixedHeightMinor = 9860;
        public static final int AppCompatTheme_windowFixedWidthMajor = 9861;
        public static final int AppCompatTheme_windowFixedWidthMinor = 9862;
        public static final int AppCompatTheme_windowMinWidthMajor = 9863;
        public static final int AppCompatTheme_windowMinWidthMinor = 9864;
        public static final int AppCompatTheme_windowNoTitle = 9865;
        public static final int ArcProgressBar_arcProgressColor = 9866;
        public static final int ArcProgressBar_arcStrokeColor = 9867;
        public static final int ArcProgressBar_arcStrokeWidth = 9868;
        public static final int ArcProgressBar_max = 9869;
        public static final int ArcProgressBar_progressTextColor = 9870;
        public static final int ArcProgressBar_progressTextShow = 9871;
        public static final int ArcProgressBar_progressTextSize = 9872;
        public static final int ArcProgressBar_style = 9873;
        public static final int Badge_backgroundColor = 9874;
        public static final int Badge_badgeGravity = 9875;
        public static final int Badge_badgeTextColor = 9876;
        public static final int Badge_horizontalOffset = 9877;
        public static final int Badge_maxCharacterCount = 9878;
        public static final int Badge_number = 9879;
        public static final int Badge_verticalOffset = 9880;
        public static final int BallPulseFooter_srlAnimatingColor = 9881;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9882;
        public static final int BallPulseFooter_srlNormalColor = 9883;
        public static final int BaseProgressIndicator_android_indeterminate = 9884;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 9885;
        public static final int BaseProgressIndicator_indicatorColor = 9886;
        public static final int BaseProgressIndicator_minHideDelay = 9887;
        public static final int BaseProgressIndicator_showAnimationBehavior = 9888;
        public static final int BaseProgressIndicator_showDelay = 9889;
        public static final int BaseProgressIndicator_trackColor = 9890;
        public static final int BaseProgressIndicator_trackCornerRadius = 9891;
        public static final int BaseProgressIndicator_trackThickness = 9892;
        public static final int BezierRadarHeader_srlAccentColor = 9893;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9894;
        public static final int BezierRadarHeader_srlPrimaryColor = 9895;
        public static final int BorderLabelTextView_cornerRadius = 9896;
        public static final int BorderLabelTextView_followTextColor = 9897;
        public static final int BorderLabelTextView_isSolid = 9898;
        public static final int BorderLabelTextView_solidColor = 9899;
        public static final int BorderLabelTextView_strokeColor = 9900;
        public static final int BorderLabelTextView_strokeWidth = 9901;
        public static final int BottomAppBar_backgroundTint = 9902;
        public static final int BottomAppBar_elevation = 9903;
        public static final int BottomAppBar_fabAlignmentMode = 9904;
        public static final int BottomAppBar_fabAnimationMode = 9905;
        public static final int BottomAppBar_fabCradleMargin = 9906;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9907;
        public static final int BottomAppBar_fabCradleVerticalOffset = 9908;
        public static final int BottomAppBar_hideOnScroll = 9909;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9910;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9911;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 9912;
        public static final int BottomNavigationView_elevation = 9913;
        public static final int BottomNavigationView_itemBackground = 9914;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9915;
        public static final int BottomNavigationView_itemIconSize = 9916;
        public static final int BottomNavigationView_itemIconTint = 9917;
        public static final int BottomNavigationView_itemTextAppearanceActive = 9918;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 9919;
        public static final int BottomNavigationView_itemTextColor = 9920;
        public static final int BottomNavigationView_labelVisibilityMode = 9921;
        public static final int BottomNavigationView_menu = 9922;
        /**
         * The BottomSheetBehavior_Layout_ group holds 16 constants, 9923 through 9938. It closes
         * the run, so a new constant appended after it would take 9939 to stay gapless.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 9923;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 9924;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 9925;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 9926;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9927;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9928;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9929;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9930;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9931;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9932;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9933;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9934;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9935;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9936;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9937;
        /**
         * This is the highest value in the class. Code that sizes a table or checks a range on
         * these constants must cover 9627 to 9938 inclusive.
         */
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9938;
    

    /**
     * The fields are declared in name order, not value order. Names sort character by character,
     * so "ChipGroup_" comes before "Chip_" and "CollapsingToolbarLayout_Layout_" comes before
     * "CollapsingToolbarLayout_c". Reordering the lines changes nothing for Java, but it breaks
     * that sorted layout.
     */
        /**
         * This is the lowest value in the class: 0x000026d3, which is 9939 in decimal. Values then
         * rise by exactly one per entry inside each name group.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x000026d3;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000026d4;
        public static final int ButtonBarLayout_allowStacking = 0x000026d5;
        /**
         * The CB_NCalendar_cb_ group runs without gaps from 0x26d6 to 0x2723. That is 0x4d + 1 =
         * 78 entries, one per line down to cb_workdayText. Inserting a name in the middle would
         * force every later value in the group to shift to keep the run contiguous.
         */
        public static final int CB_NCalendar_cb_allMonthSixLine = 0x000026d6;
        public static final int CB_NCalendar_cb_animationDuration = 0x000026d7;
        public static final int CB_NCalendar_cb_autoPagerChrome = 0x000026d8;
        public static final int CB_NCalendar_cb_calendarBackground = 0x000026d9;
        public static final int CB_NCalendar_cb_calendarHeight = 0x000026da;
        public static final int CB_NCalendar_cb_calendarItemHeight = 0x000026db;
        public static final int CB_NCalendar_cb_conflictCheckedBackground = 0x000026dc;
        public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor = 0x000026dd;
        public static final int CB_NCalendar_cb_conflictPoint = 0x000026de;
        public static final int CB_NCalendar_cb_conflictWarning = 0x000026df;
        public static final int CB_NCalendar_cb_defaultCalendar = 0x000026e0;
        public static final int CB_NCalendar_cb_defaultCheckedBackground = 0x000026e1;
        public static final int CB_NCalendar_cb_defaultCheckedHoliday = 0x000026e2;
        public static final int CB_NCalendar_cb_defaultCheckedHolidayTextColor = 0x000026e3;
        public static final int CB_NCalendar_cb_defaultCheckedLunarTextColor = 0x000026e4;
        public static final int CB_NCalendar_cb_defaultCheckedPoint = 0x000026e5;
        public static final int CB_NCalendar_cb_defaultCheckedSolarTextColor = 0x000026e6;
        public static final int CB_NCalendar_cb_defaultCheckedWorkday = 0x000026e7;
        public static final int CB_NCalendar_cb_defaultCheckedWorkdayTextColor = 0x000026e8;
        public static final int CB_NCalendar_cb_defaultUnCheckedHoliday = 0x000026e9;
        public static final int CB_NCalendar_cb_defaultUnCheckedHolidayTextColor = 0x000026ea;
        public static final int CB_NCalendar_cb_defaultUnCheckedLunarTextColor = 0x000026eb;
        public static final int CB_NCalendar_cb_defaultUnCheckedPoint = 0x000026ec;
        public static final int CB_NCalendar_cb_defaultUnCheckedSolarTextColor = 0x000026ed;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkday = 0x000026ee;
        public static final int CB_NCalendar_cb_defaultUnCheckedWorkdayTextColor = 0x000026ef;
        public static final int CB_NCalendar_cb_disabledAlphaColor = 0x000026f0;
        public static final int CB_NCalendar_cb_disabledColor = 0x000026f1;
        public static final int CB_NCalendar_cb_disabledString = 0x000026f2;
        public static final int CB_NCalendar_cb_firstDayOfWeek = 0x000026f3;
        public static final int CB_NCalendar_cb_holidayText = 0x000026f4;
        public static final int CB_NCalendar_cb_holidayWorkdayDistance = 0x000026f5;
        public static final int CB_NCalendar_cb_holidayWorkdayLocation = 0x000026f6;
        public static final int CB_NCalendar_cb_holidayWorkdayTextBold = 0x000026f7;
        public static final int CB_NCalendar_cb_holidayWorkdayTextSize = 0x000026f8;
        public static final int CB_NCalendar_cb_lastNextMonthClickEnable = 0x000026f9;
        public static final int CB_NCalendar_cb_lastNextMothAlphaColor = 0x000026fa;
        public static final int CB_NCalendar_cb_lunarDistance = 0x000026fb;
        public static final int CB_NCalendar_cb_lunarTextBold = 0x000026fc;
        public static final int CB_NCalendar_cb_lunarTextSize = 0x000026fd;
        public static final int CB_NCalendar_cb_numberBackgroundAlphaColor = 0x000026fe;
        public static final int CB_NCalendar_cb_numberBackgroundTextColor = 0x000026ff;
        public static final int CB_NCalendar_cb_numberBackgroundTextSize = 0x00002700;
        public static final int CB_NCalendar_cb_paddingBottom = 0x00002701;
        public static final int CB_NCalendar_cb_paddingLeft = 0x00002702;
        public static final int CB_NCalendar_cb_paddingRight = 0x00002703;
        public static final int CB_NCalendar_cb_paddingTop = 0x00002704;
        public static final int CB_NCalendar_cb_pointDistance = 0x00002705;
        public static final int CB_NCalendar_cb_pointLocation = 0x00002706;
        public static final int CB_NCalendar_cb_pointSize = 0x00002707;
        public static final int CB_NCalendar_cb_showHoliday = 0x00002708;
        public static final int CB_NCalendar_cb_showLunar = 0x00002709;
        public static final int CB_NCalendar_cb_showNumberBackground = 0x0000270a;
        public static final int CB_NCalendar_cb_solarTextBold = 0x0000270b;
        public static final int CB_NCalendar_cb_solarTextFontFamily = 0x0000270c;
        public static final int CB_NCalendar_cb_solarTextSize = 0x0000270d;
        public static final int CB_NCalendar_cb_stretchCalendarEnable = 0x0000270e;
        public static final int CB_NCalendar_cb_stretchCalendarHeight = 0x0000270f;
        public static final int CB_NCalendar_cb_stretchTextBold = 0x00002710;
        public static final int CB_NCalendar_cb_stretchTextColor = 0x00002711;
        public static final int CB_NCalendar_cb_stretchTextDistance = 0x00002712;
        public static final int CB_NCalendar_cb_stretchTextSize = 0x00002713;
        public static final int CB_NCalendar_cb_todayCheckedBackground = 0x00002714;
        public static final int CB_NCalendar_cb_todayCheckedHoliday = 0x00002715;
        public static final int CB_NCalendar_cb_todayCheckedHolidayTextColor = 0x00002716;
        public static final int CB_NCalendar_cb_todayCheckedLunarTextColor = 0x00002717;
        public static final int CB_NCalendar_cb_todayCheckedPoint = 0x00002718;
        public static final int CB_NCalendar_cb_todayCheckedSolarTextColor = 0x00002719;
        public static final int CB_NCalendar_cb_todayCheckedWorkday = 0x0000271a;
        public static final int CB_NCalendar_cb_todayCheckedWorkdayTextColor = 0x0000271b;
        public static final int CB_NCalendar_cb_todayUnCheckedHoliday = 0x0000271c;
        public static final int CB_NCalendar_cb_todayUnCheckedHolidayTextColor = 0x0000271d;
        public static final int CB_NCalendar_cb_todayUnCheckedLunarTextColor = 0x0000271e;
        public static final int CB_NCalendar_cb_todayUnCheckedPoint = 0x0000271f;
        public static final int CB_NCalendar_cb_todayUnCheckedSolarTextColor = 0x00002720;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkday = 0x00002721;
        public static final int CB_NCalendar_cb_todayUnCheckedWorkdayTextColor = 0x00002722;
        /**
         * This is the last CB_NCalendar_cb_ value, and Capability_ continues directly at 0x2724.
         * So there is no free value between the two groups.
         */
        public static final int CB_NCalendar_cb_workdayText = 0x00002723;
        /**
         * Capability_, CardView_ and CheckedTextView_ follow on from one another without gaps,
         * from 0x2724 through 0x2736.
         */
        public static final int Capability_queryPatterns = 0x00002724;
        public static final int Capability_shortcutMatchRequired = 0x00002725;
        public static final int CardView_android_minHeight = 0x00002726;
        public static final int CardView_android_minWidth = 0x00002727;
        public static final int CardView_cardBackgroundColor = 0x00002728;
        public static final int CardView_cardCornerRadius = 0x00002729;
        public static final int CardView_cardElevation = 0x0000272a;
        public static final int CardView_cardMaxElevation = 0x0000272b;
        public static final int CardView_cardPreventCornerOverlap = 0x0000272c;
        public static final int CardView_cardUseCompatPadding = 0x0000272d;
        public static final int CardView_contentPadding = 0x0000272e;
        public static final int CardView_contentPaddingBottom = 0x0000272f;
        public static final int CardView_contentPaddingLeft = 0x00002730;
        public static final int CardView_contentPaddingRight = 0x00002731;
        public static final int CardView_contentPaddingTop = 0x00002732;
        public static final int CheckedTextView_android_checkMark = 0x00002733;
        public static final int CheckedTextView_checkMarkCompat = 0x00002734;
        public static final int CheckedTextView_checkMarkTint = 0x00002735;
        public static final int CheckedTextView_checkMarkTintMode = 0x00002736;
        /**
         * ChipGroup_ is declared before Chip_ but is numbered after it, at 0x2761 to 0x2767 (7
         * entries). It picks up exactly where Chip_textStartPadding (0x2760) ends. Going by line
         * order alone would therefore give a wrong "next value".
         */
        public static final int ChipGroup_checkedChip = 0x00002761;
        public static final int ChipGroup_chipSpacing = 0x00002762;
        public static final int ChipGroup_chipSpacingHorizontal = 0x00002763;
        public static final int ChipGroup_chipSpacingVertical = 0x00002764;
        public static final int ChipGroup_selectionRequired = 0x00002765;
        public static final int ChipGroup_singleLine = 0x00002766;
        public static final int ChipGroup_singleSelection = 0x00002767;
        /**
         * The Chip_ group covers 0x2737 to 0x2760, which is 0x29 + 1 = 42 entries. It starts right
         * after CheckedTextView_checkMarkTintMode at 0x2736.
         */
        public static final int Chip_android_checkable = 0x00002737;
        public static final int Chip_android_ellipsize = 0x00002738;
        public static final int Chip_android_maxWidth = 0x00002739;
        public static final int Chip_android_text = 0x0000273a;
        public static final int Chip_android_textAppearance = 0x0000273b;
        public static final int Chip_android_textColor = 0x0000273c;
        public static final int Chip_android_textSize = 0x0000273d;
        public static final int Chip_checkedIcon = 0x0000273e;
        public static final int Chip_checkedIconEnabled = 0x0000273f;
        public static final int Chip_checkedIconTint = 0x00002740;
        public static final int Chip_checkedIconVisible = 0x00002741;
        public static final int Chip_chipBackgroundColor = 0x00002742;
        public static final int Chip_chipCornerRadius = 0x00002743;
        public static final int Chip_chipEndPadding = 0x00002744;
        public static final int Chip_chipIcon = 0x00002745;
        public static final int Chip_chipIconEnabled = 0x00002746;
        public static final int Chip_chipIconSize = 0x00002747;
        public static final int Chip_chipIconTint = 0x00002748;
        public static final int Chip_chipIconVisible = 0x00002749;
        public static final int Chip_chipMinHeight = 0x0000274a;
        public static final int Chip_chipMinTouchTargetSize = 0x0000274b;
        public static final int Chip_chipStartPadding = 0x0000274c;
        public static final int Chip_chipStrokeColor = 0x0000274d;
        public static final int Chip_chipStrokeWidth = 0x0000274e;
        public static final int Chip_chipSurfaceColor = 0x0000274f;
        public static final int Chip_closeIcon = 0x00002750;
        public static final int Chip_closeIconEnabled = 0x00002751;
        public static final int Chip_closeIconEndPadding = 0x00002752;
        public static final int Chip_closeIconSize = 0x00002753;
        public static final int Chip_closeIconStartPadding = 0x00002754;
        public static final int Chip_closeIconTint = 0x00002755;
        public static final int Chip_closeIconVisible = 0x00002756;
        public static final int Chip_ensureMinTouchTargetSize = 0x00002757;
        public static final int Chip_hideMotionSpec = 0x00002758;
        public static final int Chip_iconEndPadding = 0x00002759;
        public static final int Chip_iconStartPadding = 0x0000275a;
        public static final int Chip_rippleColor = 0x0000275b;
        public static final int Chip_shapeAppearance = 0x0000275c;
        public static final int Chip_shapeAppearanceOverlay = 0x0000275d;
        public static final int Chip_showMotionSpec = 0x0000275e;
        public static final int Chip_textEndPadding = 0x0000275f;
        public static final int Chip_textStartPadding = 0x00002760;
        /**
         * From CircleHoleView_ through ClockHandView_ the values run without gaps, from 0x2768 to
         * 0x27a1. This continues straight on from the end of ChipGroup_.
         */
        public static final int CircleHoleView_holeHCenter = 0x00002768;
        public static final int CircleHoleView_holeHeight = 0x00002769;
        public static final int CircleHoleView_holeLeft = 0x0000276a;
        public static final int CircleHoleView_holeTop = 0x0000276b;
        public static final int CircleHoleView_holeVCenter = 0x0000276c;
        public static final int CircleHoleView_holeWidth = 0x0000276d;
        public static final int CircleImageView_civ_border_color = 0x0000276e;
        public static final int CircleImageView_civ_border_overlay = 0x0000276f;
        public static final int CircleImageView_civ_border_width = 0x00002770;
        public static final int CircleImageView_civ_circle_background_color = 0x00002771;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x00002772;
        public static final int CircularProgressIndicator_indicatorInset = 0x00002773;
        public static final int CircularProgressIndicator_indicatorSize = 0x00002774;
        /**
         * ClassicsFooter_ (0x2775 to 0x2786) and ClassicsHeader_ (0x2787 to 0x279c) share most
         * suffixes but never share values. For example, srlAccentColor is 0x2775 in one group and
         * 0x2787 in the other. Each group also has names the other lacks: srlTextNothing appears
         * only in the footer group, while srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate appear only in the header group.
         */
        public static final int ClassicsFooter_srlAccentColor = 0x00002775;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x00002776;
        public static final int ClassicsFooter_srlDrawableArrow = 0x00002777;
        public static final int ClassicsFooter_srlDrawableArrowSize = 0x00002778;
        public static final int ClassicsFooter_srlDrawableMarginRight = 0x00002779;
        public static final int ClassicsFooter_srlDrawableProgress = 0x0000277a;
        public static final int ClassicsFooter_srlDrawableProgressSize = 0x0000277b;
        public static final int ClassicsFooter_srlDrawableSize = 0x0000277c;
        public static final int ClassicsFooter_srlFinishDuration = 0x0000277d;
        public static final int ClassicsFooter_srlPrimaryColor = 0x0000277e;
        public static final int ClassicsFooter_srlTextFailed = 0x0000277f;
        public static final int ClassicsFooter_srlTextFinish = 0x00002780;
        public static final int ClassicsFooter_srlTextLoading = 0x00002781;
        public static final int ClassicsFooter_srlTextNothing = 0x00002782;
        public static final int ClassicsFooter_srlTextPulling = 0x00002783;
        public static final int ClassicsFooter_srlTextRefreshing = 0x00002784;
        public static final int ClassicsFooter_srlTextRelease = 0x00002785;
        public static final int ClassicsFooter_srlTextSizeTitle = 0x00002786;
        public static final int ClassicsHeader_srlAccentColor = 0x00002787;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x00002788;
        public static final int ClassicsHeader_srlDrawableArrow = 0x00002789;
        public static final int ClassicsHeader_srlDrawableArrowSize = 0x0000278a;
        public static final int ClassicsHeader_srlDrawableMarginRight = 0x0000278b;
        public static final int ClassicsHeader_srlDrawableProgress = 0x0000278c;
        public static final int ClassicsHeader_srlDrawableProgressSize = 0x0000278d;
        public static final int ClassicsHeader_srlDrawableSize = 0x0000278e;
        public static final int ClassicsHeader_srlEnableLastTime = 0x0000278f;
        public static final int ClassicsHeader_srlFinishDuration = 0x00002790;
        public static final int ClassicsHeader_srlPrimaryColor = 0x00002791;
        public static final int ClassicsHeader_srlTextFailed = 0x00002792;
        public static final int ClassicsHeader_srlTextFinish = 0x00002793;
        public static final int ClassicsHeader_srlTextLoading = 0x00002794;
        public static final int ClassicsHeader_srlTextPulling = 0x00002795;
        public static final int ClassicsHeader_srlTextRefreshing = 0x00002796;
        public static final int ClassicsHeader_srlTextRelease = 0x00002797;
        public static final int ClassicsHeader_srlTextSecondary = 0x00002798;
        public static final int ClassicsHeader_srlTextSizeTime = 0x00002799;
        public static final int ClassicsHeader_srlTextSizeTitle = 0x0000279a;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x0000279b;
        public static final int ClassicsHeader_srlTextUpdate = 0x0000279c;
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x0000279d;
        public static final int ClockFaceView_clockNumberTextColor = 0x0000279e;
        public static final int ClockHandView_clockHandColor = 0x0000279f;
        public static final int ClockHandView_materialCircleRadius = 0x000027a0;
        public static final int ClockHandView_selectorSize = 0x000027a1;
        /**
         * These two layout entries are declared first but are numbered after the whole
         * CollapsingToolbarLayout_ run below, taking 0x27b6 and 0x27b7. That run ends at
         * toolbarId, 0x27b5.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x000027b6;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x000027b7;
        /**
         * The CollapsingToolbarLayout_ group runs from 0x27a2 to 0x27b5, which is 20 entries. It
         * follows ClockHandView_selectorSize at 0x27a1.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x000027a2;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x000027a3;
        public static final int CollapsingToolbarLayout_contentScrim = 0x000027a4;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x000027a5;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x000027a6;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x000027a7;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x000027a8;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x000027a9;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x000027aa;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x000027ab;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x000027ac;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x000027ad;
        public static final int CollapsingToolbarLayout_maxLines = 0x000027ae;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x000027af;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x000027b0;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x000027b1;
        public static final int CollapsingToolbarLayout_title = 0x000027b2;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x000027b3;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x000027b4;
        public static final int CollapsingToolbarLayout_toolbarId = 0x000027b5;
        /**
         * ColorStateListItem_ and CompoundButton_ continue the run at 0x27b8 to 0x27c0, right
         * after the two CollapsingToolbarLayout_Layout_ entries.
         */
        public static final int ColorStateListItem_alpha = 0x000027b8;
        public static final int ColorStateListItem_android_alpha = 0x000027b9;
        public static final int ColorStateListItem_android_color = 0x000027ba;
        public static final int ColorStateListItem_android_lStar = 0x000027bb;
        public static final int ColorStateListItem_lStar = 0x000027bc;
        public static final int CompoundButton_android_button = 0x000027bd;
        public static final int CompoundButton_buttonCompat = 0x000027be;
        public static final int CompoundButton_buttonTint = 0x000027bf;
        public static final int CompoundButton_buttonTintMode = 0x000027c0;
        /**
         * The values jump here. CompoundButton_buttonTintMode ends at 0x27c0, and this group
         * starts at 0x282f. That leaves 0x6e (110) values, 0x27c1 to 0x282e, held by no field in
         * this class. So nothing here can be found by counting on from the line above.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x0000282f;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00002830;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00002831;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00002832;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00002833;
        public static final int ConstraintLayout_Layout_android_orientation = 0x00002834;
        public static final int ConstraintLayout_Layout_android_padding = 0x00002835;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x00002836;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00002837;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00002838;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00002839;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x0000283a;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x0000283b;
        public static final int ConstraintLayout_Layout_android_visibility = 0x0000283c;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x0000283d;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x0000283e;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x0000283f;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00002840;
        public static final int ConstraintLayout_Layout_constraintSet = 0x00002841;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00002842;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x00002843;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x00002844;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x00002845;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x00002846;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x00002847;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x00002848;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x00002849;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x0000284a;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x0000284b;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x0000284c;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x0000284d;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x0000284e;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x0000284f;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x00002850;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x00002851;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x00002852;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x00002853;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00002854;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00002855;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00002856;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00002857;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00002858;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00002859;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x0000285a;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x0000285b;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x0000285c;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x0000285d;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x0000285e;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x0000285f;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00002860;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00002861;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00002862;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00002863;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00002864;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00002865;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00002866;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00002867;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00002868;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00002869;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x0000286a;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x0000286b;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x0000286c;
        /**
         * This is the highest value in the class, 0x286d. The ConstraintLayout_Layout_ run shown
         * spans 0x282f to 0x286d, which is 0x3e + 1 = 63 entries.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x0000286d;
    

  /**
   * The names follow the pattern Prefix_attribute, where the prefix is a view or group name. Every
   * value in this class is distinct. They run from 10554 to 10899, which is 346 numbers. Ten of
   * those are unused, leaving the 336 fields declared here. Because the values are constant
   * expressions they can be used as switch case labels. Two equal values in one switch would not
   * compile, so a new or edited entry must not repeat an existing number.
   */
    /**
     * The values mostly rise by one in declaration order. The only exceptions are the swapped
     * JzbLayout pair and the jump before MaterialCalendarItem. Code should refer to a constant by
     * its name, never by its place among the fields or by the number written here.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 10554;
    public static final int ExtendedFloatingActionButton_elevation = 10555;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 10556;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 10557;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 10558;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10559;
    /**
     * A prefix can contain underscores of its own, as in
     * ExtendedFloatingActionButton_Behavior_Layout. So splitting a name at the first underscore
     * does not reliably separate the prefix from the attribute.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10560;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10561;
    public static final int FilletImageView_bottomLeftRightCorner = 10562;
    public static final int FilletImageView_filletImageRadius = 10563;
    public static final int FilletImageView_topLeftRightCorner = 10564;
    /**
     * Entries whose attribute part starts with android_ are separate fields with their own
     * numbers. They are distinct from entries with the same attribute but no android_ part. For
     * example, FontFamilyFont_android_fontStyle is 10593, while FontFamilyFont_fontStyle is 10598.
     */
    public static final int FloatingActionButton_android_enabled = 10565;
    public static final int FloatingActionButton_backgroundTint = 10566;
    public static final int FloatingActionButton_backgroundTintMode = 10567;
    public static final int FloatingActionButton_borderWidth = 10568;
    /**
     * The same attribute suffix appears under several prefixes, each with its own value.
     * FloatingActionButton_elevation is 10569, ExtendedFloatingActionButton_elevation is 10555 and
     * MaterialButton_elevation is 10867. One of these cannot stand in for another.
     */
    public static final int FloatingActionButton_elevation = 10569;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 10570;
    public static final int FloatingActionButton_fabCustomSize = 10571;
    public static final int FloatingActionButton_fabSize = 10572;
    public static final int FloatingActionButton_hideMotionSpec = 10573;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10574;
    public static final int FloatingActionButton_maxImageSize = 10575;
    public static final int FloatingActionButton_pressedTranslationZ = 10576;
    public static final int FloatingActionButton_rippleColor = 10577;
    public static final int FloatingActionButton_shapeAppearance = 10578;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 10579;
    public static final int FloatingActionButton_showMotionSpec = 10580;
    public static final int FloatingActionButton_useCompatPadding = 10581;
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10582;
    public static final int FlowLayout_itemSpacing = 10583;
    public static final int FlowLayout_lineSpacing = 10584;
    public static final int FontFamily_fontProviderAuthority = 10585;
    public static final int FontFamily_fontProviderCerts = 10586;
    public static final int FontFamily_fontProviderFetchStrategy = 10587;
    public static final int FontFamily_fontProviderFetchTimeout = 10588;
    public static final int FontFamily_fontProviderPackage = 10589;
    public static final int FontFamily_fontProviderQuery = 10590;
    public static final int FontFamily_fontProviderSystemFontFamily = 10591;
    public static final int FontFamilyFont_android_font = 10592;
    public static final int FontFamilyFont_android_fontStyle = 10593;
    public static final int FontFamilyFont_android_fontVariationSettings = 10594;
    public static final int FontFamilyFont_android_fontWeight = 10595;
    public static final int FontFamilyFont_android_ttcIndex = 10596;
    public static final int FontFamilyFont_font = 10597;
    public static final int FontFamilyFont_fontStyle = 10598;
    public static final int FontFamilyFont_fontVariationSettings = 10599;
    public static final int FontFamilyFont_fontWeight = 10600;
    public static final int FontFamilyFont_ttcIndex = 10601;
    public static final int ForegroundLinearLayout_android_foreground = 10602;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 10603;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 10604;
    public static final int Fragment_android_id = 10605;
    public static final int Fragment_android_name = 10606;
    public static final int Fragment_android_tag = 10607;
    public static final int FragmentContainerView_android_name = 10608;
    public static final int FragmentContainerView_android_tag = 10609;
    public static final int FrequencySymbol_symbol_color = 10610;
    public static final int FrequencySymbol_symbol_num = 10611;
    public static final int FrequencySymbol_symbol_speed = 10612;
    public static final int FrequencySymbol_symbol_style = 10613;
    public static final int FrequencySymbol_symbol_width = 10614;
    public static final int FunGameHitBlockHeader_fghBallSpeed = 10615;
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 10616;
    public static final int FunGameView_fghBackColor = 10617;
    public static final int FunGameView_fghLeftColor = 10618;
    public static final int FunGameView_fghMaskTextBottom = 10619;
    public static final int FunGameView_fghMaskTextSizeBottom = 10620;
    public static final int FunGameView_fghMaskTextSizeTop = 10621;
    public static final int FunGameView_fghMaskTextTop = 10622;
    public static final int FunGameView_fghMaskTextTopPull = 10623;
    public static final int FunGameView_fghMaskTextTopRelease = 10624;
    public static final int FunGameView_fghMiddleColor = 10625;
    public static final int FunGameView_fghRightColor = 10626;
    public static final int FunGameView_fghTextGameOver = 10627;
    public static final int FunGameView_fghTextLoading = 10628;
    public static final int FunGameView_fghTextLoadingFailed = 10629;
    public static final int FunGameView_fghTextLoadingFinished = 10630;
    /**
     * These four corner_radius entries share a suffix but have four different values, 10631 to
     * 10634. Each belongs only to its own prefix.
     */
    public static final int GeneralRoundConstraintLayout_corner_radius = 10631;
    public static final int GeneralRoundFrameLayout_corner_radius = 10632;
    public static final int GeneralRoundLinearLayout_corner_radius = 10633;
    public static final int GeneralRoundRelativeLayout_corner_radius = 10634;
    public static final int GradientColor_android_centerColor = 10635;
    public static final int GradientColor_android_centerX = 10636;
    public static final int GradientColor_android_centerY = 10637;
    public static final int GradientColor_android_endColor = 10638;
    public static final int GradientColor_android_endX = 10639;
    public static final int GradientColor_android_endY = 10640;
    public static final int GradientColor_android_gradientRadius = 10641;
    public static final int GradientColor_android_startColor = 10642;
    public static final int GradientColor_android_startX = 10643;
    public static final int GradientColor_android_startY = 10644;
    public static final int GradientColor_android_tileMode = 10645;
    public static final int GradientColor_android_type = 10646;
    public static final int GradientColorItem_android_color = 10647;
    public static final int GradientColorItem_android_offset = 10648;
    public static final int ImageFilterView_altSrc = 10649;
    public static final int ImageFilterView_brightness = 10650;
    public static final int ImageFilterView_contrast = 10651;
    public static final int ImageFilterView_crossfade = 10652;
    public static final int ImageFilterView_overlay = 10653;
    public static final int ImageFilterView_round = 10654;
    public static final int ImageFilterView_roundPercent = 10655;
    public static final int ImageFilterView_saturation = 10656;
    public static final int ImageFilterView_warmth = 10657;
    public static final int Insets_paddingBottomSystemWindowInsets = 10658;
    public static final int Insets_paddingLeftSystemWindowInsets = 10659;
    public static final int Insets_paddingRightSystemWindowInsets = 10660;
    public static final int Insets_paddingTopSystemWindowInsets = 10661;
    /**
     * These two are numbered against their declaration order. Jzb_layout_gravity holds 10662 and
     * isAutoClearFocus holds 10663. The values are still unique and still fill 10662 to 10663 with
     * no gap.
     */
    public static final int JzbLayout_isAutoClearFocus = 10663;
    public static final int JzbLayout_Jzb_layout_gravity = 10662;
    /**
     * The KeyAttribute entries take 10664 to 10681, which is 18 consecutive values. KeyCycle
     * follows directly at 10682, so adding a KeyAttribute entry with a new number inside this run
     * would collide with KeyCycle.
     */
    public static final int KeyAttribute_android_alpha = 10664;
    public static final int KeyAttribute_android_elevation = 10665;
    public static final int KeyAttribute_android_rotation = 10666;
    public static final int KeyAttribute_android_rotationX = 10667;
    public static final int KeyAttribute_android_rotationY = 10668;
    public static final int KeyAttribute_android_scaleX = 10669;
    public static final int KeyAttribute_android_scaleY = 10670;
    public static final int KeyAttribute_android_transformPivotX = 10671;
    public static final int KeyAttribute_android_transformPivotY = 10672;
    public static final int KeyAttribute_android_translationX = 10673;
    public static final int KeyAttribute_android_translationY = 10674;
    public static final int KeyAttribute_android_translationZ = 10675;
    public static final int KeyAttribute_curveFit = 10676;
    public static final int KeyAttribute_framePosition = 10677;
    public static final int KeyAttribute_motionProgress = 10678;
    public static final int KeyAttribute_motionTarget = 10679;
    public static final int KeyAttribute_transitionEasing = 10680;
    public static final int KeyAttribute_transitionPathRotate = 10681;
    public static final int KeyCycle_android_alpha = 10682;
    public static final int KeyCycle_android_elevation = 10683;
    public static final int KeyCycle_android_rotation = 10684;
    public static final int KeyCycle_android_rotationX = 10685;
    public static final int KeyCycle_android_rotationY = 10686;
    public static final int KeyCycle_android_scaleX = 10687;
    public static final int KeyCycle_android_scaleY = 10688;
    public static final int KeyCycle_android_translationX = 10689;
    public static final int KeyCycle_android_translationY = 10690;
    public static final int KeyCycle_android_translationZ = 10691;
    public static final int KeyCycle_curveFit = 10692;
    public static final int KeyCycle_framePosition = 10693;
    public static final int KeyCycle_motionProgress = 10694;
    public static final int KeyCycle_motionTarget = 10695;
    public static final int KeyCycle_transitionEasing = 10696;
    public static final int KeyCycle_transitionPathRotate = 10697;
    public static final int KeyCycle_waveOffset = 10698;
    public static final int KeyCycle_wavePeriod = 10699;
    public static final int KeyCycle_waveShape = 10700;
    public static final int KeyCycle_waveVariesBy = 10701;
    public static final int KeyPosition_curveFit = 10702;
    public static final int KeyPosition_drawPath = 10703;
    public static final int KeyPosition_framePosition = 10704;
    public static final int KeyPosition_keyPositionType = 10705;
    public static final int KeyPosition_motionTarget = 10706;
    public static final int KeyPosition_pathMotionArc = 10707;
    public static final int KeyPosition_percentHeight = 10708;
    public static final int KeyPosition_percentWidth = 10709;
    public static final int KeyPosition_percentX = 10710;
    public static final int KeyPosition_percentY = 10711;
    public static final int KeyPosition_sizePercent = 10712;
    public static final int KeyPosition_transitionEasing = 10713;
    /**
     * KeyTimeCycle has waveDecay, which KeyCycle lacks, and it lacks waveVariesBy, which KeyCycle
     * has. The two groups are not interchangeable even where their other names match.
     */
    public static final int KeyTimeCycle_android_alpha = 10714;
    public static final int KeyTimeCycle_android_elevation = 10715;
    public static final int KeyTimeCycle_android_rotation = 10716;
    public static final int KeyTimeCycle_android_rotationX = 10717;
    public static final int KeyTimeCycle_android_rotationY = 10718;
    public static final int KeyTimeCycle_android_scaleX = 10719;
    public static final int KeyTimeCycle_android_scaleY = 10720;
    public static final int KeyTimeCycle_android_translationX = 10721;
    public static final int KeyTimeCycle_android_translationY = 10722;
    public static final int KeyTimeCycle_android_translationZ = 10723;
    public static final int KeyTimeCycle_curveFit = 10724;
    public static final int KeyTimeCycle_framePosition = 10725;
    public static final int KeyTimeCycle_motionProgress = 10726;
    public static final int KeyTimeCycle_motionTarget = 10727;
    public static final int KeyTimeCycle_transitionEasing = 10728;
    public static final int KeyTimeCycle_transitionPathRotate = 10729;
    public static final int KeyTimeCycle_waveDecay = 10730;
    public static final int KeyTimeCycle_waveOffset = 10731;
    public static final int KeyTimeCycle_wavePeriod = 10732;
    public static final int KeyTimeCycle_waveShape = 10733;
    public static final int KeyTrigger_framePosition = 10734;
    public static final int KeyTrigger_motionTarget = 10735;
    public static final int KeyTrigger_motion_postLayoutCollision = 10736;
    public static final int KeyTrigger_motion_triggerOnCollision = 10737;
    public static final int KeyTrigger_onCross = 10738;
    public static final int KeyTrigger_onNegativeCross = 10739;
    public static final int KeyTrigger_onPositiveCross = 10740;
    public static final int KeyTrigger_triggerId = 10741;
    public static final int KeyTrigger_triggerReceiver = 10742;
    public static final int KeyTrigger_triggerSlack = 10743;
    /**
     * The Layout entries are the largest run, 10744 to 10811, which is 68 consecutive values. The
     * next prefix starts at 10812 with no spare number in between.
     */
    public static final int Layout_android_layout_height = 10744;
    public static final int Layout_android_layout_marginBottom = 10745;
    public static final int Layout_android_layout_marginEnd = 10746;
    public static final int Layout_android_layout_marginLeft = 10747;
    public static final int Layout_android_layout_marginRight = 10748;
    public static final int Layout_android_layout_marginStart = 10749;
    public static final int Layout_android_layout_marginTop = 10750;
    public static final int Layout_android_layout_width = 10751;
    public static final int Layout_android_orientation = 10752;
    public static final int Layout_barrierAllowsGoneWidgets = 10753;
    public static final int Layout_barrierDirection = 10754;
    public static final int Layout_barrierMargin = 10755;
    public static final int Layout_chainUseRtl = 10756;
    public static final int Layout_constraint_referenced_ids = 10757;
    public static final int Layout_constraint_referenced_tags = 10758;
    public static final int Layout_layout_constrainedHeight = 10759;
    public static final int Layout_layout_constrainedWidth = 10760;
    public static final int Layout_layout_constraintBaseline_creator = 10761;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 10762;
    public static final int Layout_layout_constraintBottom_creator = 10763;
    public static final int Layout_layout_constraintBottom_toBottomOf = 10764;
    public static final int Layout_layout_constraintBottom_toTopOf = 10765;
    public static final int Layout_layout_constraintCircle = 10766;
    public static final int Layout_layout_constraintCircleAngle = 10767;
    public static final int Layout_layout_constraintCircleRadius = 10768;
    public static final int Layout_layout_constraintDimensionRatio = 10769;
    public static final int Layout_layout_constraintEnd_toEndOf = 10770;
    public static final int Layout_layout_constraintEnd_toStartOf = 10771;
    public static final int Layout_layout_constraintGuide_begin = 10772;
    public static final int Layout_layout_constraintGuide_end = 10773;
    public static final int Layout_layout_constraintGuide_percent = 10774;
    public static final int Layout_layout_constraintHeight_default = 10775;
    public static final int Layout_layout_constraintHeight_max = 10776;
    public static final int Layout_layout_constraintHeight_min = 10777;
    public static final int Layout_layout_constraintHeight_percent = 10778;
    public static final int Layout_layout_constraintHorizontal_bias = 10779;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 10780;
    public static final int Layout_layout_constraintHorizontal_weight = 10781;
    public static final int Layout_layout_constraintLeft_creator = 10782;
    public static final int Layout_layout_constraintLeft_toLeftOf = 10783;
    public static final int Layout_layout_constraintLeft_toRightOf = 10784;
    public static final int Layout_layout_constraintRight_creator = 10785;
    public static final int Layout_layout_constraintRight_toLeftOf = 10786;
    public static final int Layout_layout_constraintRight_toRightOf = 10787;
    public static final int Layout_layout_constraintStart_toEndOf = 10788;
    public static final int Layout_layout_constraintStart_toStartOf = 10789;
    public static final int Layout_layout_constraintTop_creator = 10790;
    public static final int Layout_layout_constraintTop_toBottomOf = 10791;
    public static final int Layout_layout_constraintTop_toTopOf = 10792;
    public static final int Layout_layout_constraintVertical_bias = 10793;
    public static final int Layout_layout_constraintVertical_chainStyle = 10794;
    public static final int Layout_layout_constraintVertical_weight = 10795;
    public static final int Layout_layout_constraintWidth_default = 10796;
    public static final int Layout_layout_constraintWidth_max = 10797;
    public static final int Layout_layout_constraintWidth_min = 10798;
    public static final int Layout_layout_constraintWidth_percent = 10799;
    public static final int Layout_layout_editor_absoluteX = 10800;
    public static final int Layout_layout_editor_absoluteY = 10801;
    public static final int Layout_layout_goneMarginBottom = 10802;
    public static final int Layout_layout_goneMarginEnd = 10803;
    public static final int Layout_layout_goneMarginLeft = 10804;
    public static final int Layout_layout_goneMarginRight = 10805;
    public static final int Layout_layout_goneMarginStart = 10806;
    public static final int Layout_layout_goneMarginTop = 10807;
    public static final int Layout_maxHeight = 10808;
    public static final int Layout_maxWidth = 10809;
    public static final int Layout_minHeight = 10810;
    public static final int Layout_minWidth = 10811;
    /**
     * LinearConstraintLayout_android_orientation (10812), LinearLayoutCompat_android_orientation
     * (10816) and Layout_android_orientation (10752) are three different constants.
     */
    public static final int LinearConstraintLayout_android_orientation = 10812;
    public static final int LinearLayoutCompat_android_baselineAligned = 10813;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10814;
    public static final int LinearLayoutCompat_android_gravity = 10815;
    public static final int LinearLayoutCompat_android_orientation = 10816;
    public static final int LinearLayoutCompat_android_weightSum = 10817;
    public static final int LinearLayoutCompat_divider = 10818;
    public static final int LinearLayoutCompat_dividerPadding = 10819;
    public static final int LinearLayoutCompat_measureWithLargestChild = 10820;
    public static final int LinearLayoutCompat_showDividers = 10821;
    /**
     * LinearLayoutCompat_Layout is a prefix in its own right. Its four entries, 10822 to 10825,
     * are separate from the LinearLayoutCompat entries above them.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10822;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 10823;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 10824;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 10825;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 10826;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 10827;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10828;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 10829;
    /**
     * The LottieAnimationView entries take 17 consecutive values, 10830 to 10846.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 10830;
    public static final int LottieAnimationView_lottie_cacheComposition = 10831;
    public static final int LottieAnimationView_lottie_colorFilter = 10832;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10833;
    public static final int LottieAnimationView_lottie_fallbackRes = 10834;
    public static final int LottieAnimationView_lottie_fileName = 10835;
    public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 10836;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 10837;
    public static final int LottieAnimationView_lottie_loop = 10838;
    public static final int LottieAnimationView_lottie_progress = 10839;
    public static final int LottieAnimationView_lottie_rawRes = 10840;
    public static final int LottieAnimationView_lottie_renderMode = 10841;
    public static final int LottieAnimationView_lottie_repeatCount = 10842;
    public static final int LottieAnimationView_lottie_repeatMode = 10843;
    public static final int LottieAnimationView_lottie_scale = 10844;
    public static final int LottieAnimationView_lottie_speed = 10845;
    public static final int LottieAnimationView_lottie_url = 10846;
    public static final int MarqueeTextView_customGap = 10847;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 10848;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 10849;
    public static final int MaterialAlertDialog_backgroundInsetStart = 10850;
    public static final int MaterialAlertDialog_backgroundInsetTop = 10851;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10852;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10853;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10854;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10855;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10856;
    public static final int MaterialAutoCompleteTextView_android_inputType = 10857;
    public static final int MaterialButton_android_background = 10858;
    public static final int MaterialButton_android_checkable = 10859;
    public static final int MaterialButton_android_insetBottom = 10860;
    public static final int MaterialButton_android_insetLeft = 10861;
    public static final int MaterialButton_android_insetRight = 10862;
    public static final int MaterialButton_android_insetTop = 10863;
    public static final int MaterialButton_backgroundTint = 10864;
    public static final int MaterialButton_backgroundTintMode = 10865;
    public static final int MaterialButton_cornerRadius = 10866;
    public static final int MaterialButton_elevation = 10867;
    public static final int MaterialButton_icon = 10868;
    public static final int MaterialButton_iconGravity = 10869;
    public static final int MaterialButton_iconPadding = 10870;
    public static final int MaterialButton_iconSize = 10871;
    public static final int MaterialButton_iconTint = 10872;
    public static final int MaterialButton_iconTintMode = 10873;
    public static final int MaterialButton_rippleColor = 10874;
    public static final int MaterialButton_shapeAppearance = 10875;
    public static final int MaterialButton_shapeAppearanceOverlay = 10876;
    public static final int MaterialButton_strokeColor = 10877;
    public static final int MaterialButton_strokeWidth = 10878;
    public static final int MaterialButtonToggleGroup_checkedButton = 10879;
    public static final int MaterialButtonToggleGroup_selectionRequired = 10880;
    public static final int MaterialButtonToggleGroup_singleSelection = 10881;
    /**
     * The numbering jumps here from 10881 to 10892. No field of this class holds any of the ten
     * values 10882 to 10891.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 10892;
    public static final int MaterialCalendarItem_android_insetLeft = 10893;
    public static final int MaterialCalendarItem_android_insetRight = 10894;
    public static final int MaterialCalendarItem_android_insetTop = 10895;
    public static final int MaterialCalendarItem_itemFillColor = 10896;
    public static final int MaterialCalendarItem_itemShapeAppearance = 10897;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10898;
    /**
     * This is the highest value in the class, 10899. A new entry numbered above it cannot clash
     * with any field declared here.
     */
    public static final int MaterialCalendarItem_itemStrokeColor = 10899;
  
        /**
         * <p>name = itemStrokeWidth</p>
         */
        public static final int MaterialCalendarItem_itemStrokeWidth = 10900;
        /**
         * <p>name = itemTextColor</p>
         */
        public static final int MaterialCalendarItem_itemTextColor = 10901;
        /**
         * <p>name = android:windowFullscreen</p>
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10882;
        /**
         * <p>name = dayInvalidStyle</p>
         */
        public static final int MaterialCalendar_dayInvalidStyle = 10883;
        /**
         * <p>name = daySelectedStyle</p>
         */
        public static final int MaterialCalendar_daySelectedStyle = 10884;
        /**
         * <p>name = dayStyle</p>
         */
        public static final int MaterialCalendar_dayStyle = 10885;
        /**
         * <p>name = dayTodayStyle</p>
         */
        public static final int MaterialCalendar_dayTodayStyle = 10886;
        /**
         * <p>name = nestedScrollable</p>
         */
        public static final int MaterialCalendar_nestedScrollable = 10887;
        /**
         * <p>name = rangeFillColor</p>
         */
        public static final int MaterialCalendar_rangeFillColor = 10888;
        /**
         * <p>name = yearSelectedStyle</p>
         */
        public static final int MaterialCalendar_yearSelectedStyle = 10889;
        /**
         * <p>name = yearStyle</p>
         */
        public static final int MaterialCalendar_yearStyle = 10890;
        /**
         * <p>name = yearTodayStyle</p>
         */
        public static final int MaterialCalendar_yearTodayStyle = 10891;
        /**
         * MaterialCardView 是否可选.
         * <p>name = android:checkable</p>
         */
        public static final int MaterialCardView_android_checkable = 10902;
        /**
         * <p>name = cardForegroundColor</p>
         */
        public static final int MaterialCardView_cardForegroundColor = 10903;
        /**
         * <p>name = checkedIcon</p>
         */
        public static final int MaterialCardView_checkedIcon = 10904;
        /**
         * <p>name = checkedIconMargin</p>
         */
        public static final int MaterialCardView_checkedIconMargin = 10905;
        /**
         * <p>name = checkedIconSize</p>
         */
        public static final int MaterialCardView_checkedIconSize = 10906;
        /**
         * <p>name = checkedIconTint</p>
         */
        public static final int MaterialCardView_checkedIconTint = 10907;
        /**
         * <p>name = rippleColor</p>
         */
        public static final int MaterialCardView_rippleColor = 10908;
        /**
         * ShapeAppearance of the MaterialCardView.
         * <p>name = shapeAppearance</p>
         */
        public static final int MaterialCardView_shapeAppearance = 10909;
        /**
         * ShapeAppearance to overlay on this MaterialCardView.
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int MaterialCardView_shapeAppearanceOverlay = 10910;
        /**
         * MaterialCardView拖动时的stateSet.
         * <p>name = state_dragged</p>
         */
        public static final int MaterialCardView_state_dragged = 10911;
        /**
         * MaterialCardView描边颜色.
         * <p>name = strokeColor</p>
         */
        public static final int MaterialCardView_strokeColor = 10912;
        /**
         * MaterialCardView描边线宽.
         * <p>name = strokeWidth</p>
         */
        public static final int MaterialCardView_strokeWidth = 10913;
        /**
         * <p>name = buttonTint</p>
         */
        public static final int MaterialCheckBox_buttonTint = 10914;
        /**
         * MaterialCheckBox是否使用主题色.
         * <p>name = useMaterialThemeColors</p>
         */
        public static final int MaterialCheckBox_useMaterialThemeColors = 10915;
        /**
         * <p>name = bottomSheetDialogTheme</p>
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10916;
        /**
         * BottomSheet样式.
         * <p>name = bottomSheetStyle</p>
         */
        public static final int MaterialComponentsTheme_bottomSheetStyle = 10917;
        /**
         * <p>name = chipGroupStyle</p>
         */
        public static final int MaterialComponentsTheme_chipGroupStyle = 10918;
        /**
         * <p>name = chipStandaloneStyle</p>
         */
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 10919;
        /**
         * <p>name = chipStyle</p>
         */
        public static final int MaterialComponentsTheme_chipStyle = 10920;
        /**
         * <p>name = colorAccent</p>
         */
        public static final int MaterialComponentsTheme_colorAccent = 10921;
        /**
         * <p>name = colorBackgroundFloating</p>
         */
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 10922;
        /**
         * <p>name = colorPrimary</p>
         */
        public static final int MaterialComponentsTheme_colorPrimary = 10923;
        /**
         * <p>name = colorPrimaryDark</p>
         */
        public static final int MaterialComponentsTheme_colorPrimaryDark = 10924;
        /**
         * <p>name = colorSecondary</p>
         */
        public static final int MaterialComponentsTheme_colorSecondary = 10925;
        /**
         * editText 样式.
         * <p>name = editTextStyle</p>
         */
        public static final int MaterialComponentsTheme_editTextStyle = 10926;
        /**
         * floatingActionButtonStyle.
         * <p>name = floatingActionButtonStyle</p>
         */
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10927;
        /**
         * MaterialButton.
         * <p>name = materialButtonStyle</p>
         */
        public static final int MaterialComponentsTheme_materialButtonStyle = 10928;
        /**
         * MaterialCard style.
         * <p>name = materialCardViewStyle</p>
         */
        public static final int MaterialComponentsTheme_materialCardViewStyle = 10929;
        /**
         * Navigation style.
         * <p>name = navigationViewStyle</p>
         */
        public static final int MaterialComponentsTheme_navigationViewStyle = 10930;
        /**
         * scrimBackground.
         * <p>name = scrimBackground</p>
         */
        public static final int MaterialComponentsTheme_scrimBackground = 10931;
        /**
         * Snackbar 的按钮样式.
         * <p>name = snackbarButtonStyle</p>
         */
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10932;
        /**
         * Tab style.
         * <p>name = tabStyle</p>
         */
        public static final int MaterialComponentsTheme_tabStyle = 10933;
        /**
         * 文本样式.
         * <p>name = textAppearanceBody1</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 10934;
        /**
         * TextAppearanceBody2 text style.
         * <p>name = textAppearanceBody2</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 10935;
        /**
         * 文本样式.
         * <p>name = textAppearanceButton</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceButton = 10936;
        /**
         * TextAppearanceCaption text style.
         * <p>name = textAppearanceCaption</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceCaption = 10937;
        /**
         * TextAppearanceHeadline1 text style.
         * <p>name = textAppearanceHeadline1</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10938;
        /**
         * TextAppearanceHeadline2 text style.
         * <p>name = textAppearanceHeadline2</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10939;
        /**
         * TextAppearanceHeadline3 text style.
         * <p>name = textAppearanceHeadline3</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10940;
        /**
         * TextAppearanceHeadline4 text style.
         * <p>name = textAppearanceHeadline4</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10941;
        /**
         * TextAppearanceHeadline5 text style.
         * <p>name = textAppearanceHeadline5</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10942;
        /**
         * TextAppearanceHeadline6 text style.
         * <p>name = textAppearanceHeadline6</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10943;
        /**
         * textAppearanceOverline.
         * <p>name = textAppearanceOverline</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceOverline = 10944;
        /**
         * textAppearanceSubtitle1.
         * <p>name = textAppearanceSubtitle1</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10945;
        /**
         * textAppearanceSubtitle2.
         * <p>name = textAppearanceSubtitle2</p>
         */
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10946;
        /**
         * <p>name = textInputStyle</p>
         */
        public static final int MaterialComponentsTheme_textInputStyle = 10947;
        /**
         * <p>name = mhPrimaryColor</p>
         */
        public static final int MaterialHeader_mhPrimaryColor = 10948;
        /**
         * MaterialHeader 阴影的颜色.
         * <p>name = mhShadowColor</p>
         */
        public static final int MaterialHeader_mhShadowColor = 10949;
        /**
         * MaterialHeader 阴影半径.
         * <p>name = mhShadowRadius</p>
         */
        public static final int MaterialHeader_mhShadowRadius = 10950;
        /**
         * <p>name = mhShowBezierWave</p>
         */
        public static final int MaterialHeader_mhShowBezierWave = 10951;
        /**
         * MaterialLoadingView gradient.
         * <p>name = bGradient</p>
         */
        public static final int MaterialLoadingView_bGradient = 10952;
        /**
         * MaterialLoadingView color.
         * <p>name = circleColor</p>
         */
        public static final int MaterialLoadingView_circleColor = 10953;
        /**
         * MaterialLoadingView width.
         * <p>name = circleWidth</p>
         */
        public static final int MaterialLoadingView_circleWidth = 10954;
        /**
         * MaterialLoadingView 半径.
         * <p>name = radius</p>
         */
        public static final int MaterialLoadingView_radius = 10955;
        /**
         * <p>name = buttonTint</p>
         */
        public static final int MaterialRadioButton_buttonTint = 10956;
        /**
         * MaterialRadioButton 是否使用主题颜色.
         * <p>name = useMaterialThemeColors</p>
         */
        public static final int MaterialRadioButton_useMaterialThemeColors = 10957;
        /**
         * <p>name = shapeAppearance</p>
         */
        public static final int MaterialShape_shapeAppearance = 10958;
        /**
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int MaterialShape_shapeAppearanceOverlay = 10959;
        /**
         * MaterialTextAppearance 的 letterSpacing.
         * <p>name = android:letterSpacing</p>
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 10960;
        /**
         * <p>name = android:lineHeight</p>
         */
        public static final int MaterialTextAppearance_android_lineHeight = 10961;
        /**
         * MaterialTextAppearance 的 lineHeight.
         * <p>name = lineHeight</p>
         */
        public static final int MaterialTextAppearance_lineHeight = 10962;
        /**
         * <p>name = android:lineHeight</p>
         */
        public static final int MaterialTextView_android_lineHeight = 10963;
        /**
         * MaterialTextView TextAppearance.
         * <p>name = android:textAppearance</p>
         */
        public static final int MaterialTextView_android_textAppearance = 10964;
        /**
         * <p>name = lineHeight</p>
         */
        public static final int MaterialTextView_lineHeight = 10965;
        /**
         * MaterialTimePicker.
         * <p>name = clockIcon</p>
         */
        public static final int MaterialTimePicker_clockIcon = 10966;
        /**
         * MaterialTimePicker.
         * <p>name = keyboardIcon</p>
         */
        public static final int MaterialTimePicker_keyboardIcon = 10967;
        /**
         * MaterialToolbar.
         * <p>name = navigationIconTint</p>
         */
        public static final int MaterialToolbar_navigationIconTint = 10968;
        /**
         * MaterialToolbar.
         * <p>name = subtitleCentered</p>
         */
        public static final int MaterialToolbar_subtitleCentered = 10969;
        /**
         * MaterialToolbar.
         * <p>name = titleCentered</p>
         */
        public static final int MaterialToolbar_titleCentered = 10970;
        /**
         * 代表 Menu_group 中的 checkableBehavior.
         * <p>name = android:checkableBehavior</p>
         */
        public static final int MenuGroup_android_checkableBehavior = 10971;
        /**
         * 代表 Menu_group 中的 enabled.
         * <p>name = android:enabled</p>
         */
        public static final int MenuGroup_android_enabled = 10972;
        /**
         * 代表 Menu_group 中的 id.
         * <p>name = android:id</p>
         */
        public static final int MenuGroup_android_id = 10973;
        /**
         * 代表 Menu_group 中的 menuCategory.
         * <p>name = android:menuCategory</p>
         */
        public static final int MenuGroup_android_menuCategory = 10974;
        /**
         * 代表 Menu_group 中的 orderInCategory.
         * <p>name = android:orderInCategory</p>
         */
        public static final int MenuGroup_android_orderInCategory = 10975;
        /**
         * 代表 Menu_group 中的 visible.
         * <p>name = android:visible</p>
         */
        public static final int MenuGroup_android_visible = 10976;
        /**
         * 代表 Menu_item 中的 actionLayout.
         * <p>name = actionLayout</p>
         */
        public static final int MenuItem_actionLayout = 10977;
        /**
         * 代表 Menu_item 中的 actionProviderClass.
         * <p>name = actionProviderClass</p>
         */
        public static final int MenuItem_actionProviderClass = 10978;
        /**
         * 代表 Menu_item 中的 actionViewClass.
         * <p>name = actionViewClass</p>
         */
        public static final int MenuItem_actionViewClass = 10979;
        /**
         * 代表 Menu_item 中的 alphabeticModifiers.
         * <p>name = alphabeticModifiers</p>
         */
        public static final int MenuItem_alphabeticModifiers = 10980;
        /**
         * 代表 Menu_item 中的 alphabeticShortcut.
         * <p>name = android:alphabeticShortcut</p>
         */
        public static final int MenuItem_android_alphabeticShortcut = 10981;
        /**
         * 代表 Menu_item 中的 checkable.
         * <p>name = android:checkable</p>
         */
        public static final int MenuItem_android_checkable = 10982;
        /**
         * 代表 Menu_item 中的 checked.
         * <p>name = android:checked</p>
         */
        public static final int MenuItem_android_checked = 10983;
        /**
         * 代表 Menu_item 中的 enabled.
         * <p>name = android:enabled</p>
         */
        public static final int MenuItem_android_enabled = 10984;
        /**
         * 代表 Menu_item 中的 icon.
         * <p>name = android:icon</p>
         */
        public static final int MenuItem_android_icon = 10985;
        /**
         * 代表 Menu_item 中的 id.
         * <p>name = android:id</p>
         */
        public static final int MenuItem_android_id = 10986;
        /**
         * 代表 Menu_item 中的 menuCategory.
         * <p>name = android:menuCategory</p>
         */
        public static final int MenuItem_android_menuCategory = 10987;
        /**
         * 代表 Menu_item 中的 numericShortcut.
         * <p>name = android:numericShortcut</p>
         */
        public static final int MenuItem_android_numericShortcut = 10988;
        /**
         * 代表 Menu_item 中的 onClick.
         * <p>name = android:onClick</p>
         */
        public static final int MenuItem_android_onClick = 10989;
        /**
         * 代表 Menu_item 中的 orderInCategory.
         * <p>name = android:orderInCategory</p>
         */
        public static final int MenuItem_android_orderInCategory = 10990;
        /**
         * 代表 Menu_item 中的 title.
         * <p>name = android:title</p>
         */
        public static final int MenuItem_android_title = 10991;
        /**
         * 代表 Menu_item 中的 titleCondensed.
         * <p>name = android:titleCondensed</p>
         */
        public static final int MenuItem_android_titleCondensed = 10992;
        /**
         * 代表 Menu_item 中的 visible.
         * <p>name = android:visible</p>
         */
        public static final int MenuItem_android_visible = 10993;
        /**
         * 代表 Menu_item 中的 contentDescription.
         * <p>name = contentDescription</p>
         */
        public static final int MenuItem_contentDescription = 10994;
        /**
         * 代表 Menu_item 中的 iconTint.
         * <p>name = iconTint</p>
         */
        public static final int MenuItem_iconTint = 10995;
        /**
         * 代表 Menu_item 中的 iconTintMode.
         * <p>name = iconTintMode</p>
         */
        public static final int MenuItem_iconTintMode = 10996;
        /**
         * 代表 Menu_item 中的 numericModifiers.
         * <p>name = numericModifiers</p>
         */
        public static final int MenuItem_numericModifiers = 10997;
        /**
         * 代表 Menu_item 中的 showAsAction.
         * <p>name = showAsAction</p>
         */
        public static final int MenuItem_showAsAction = 10998;
        /**
         * <p>name = tooltipText</p>
         */
        public static final int MenuItem_tooltipText = 10999;
        /**
         * 用来修饰 MenuView
         * <p>name = android:headerBackground</p>
         */
        public static final int MenuView_android_headerBackground = 11000;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:horizontalDivider</p>
         */
        public static final int MenuView_android_horizontalDivider = 11001;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:itemBackground</p>
         */
        public static final int MenuView_android_itemBackground = 11002;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:itemIconDisabledAlpha</p>
         */
        public static final int MenuView_android_itemIconDisabledAlpha = 11003;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:itemTextAppearance</p>
         */
        public static final int MenuView_android_itemTextAppearance = 11004;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:verticalDivider</p>
         */
        public static final int MenuView_android_verticalDivider = 11005;
        /**
         * 用来修饰 MenuView.
         * <p>name = android:windowAnimationStyle</p>
         */
        public static final int MenuView_android_windowAnimationStyle = 11006;
        /**
         * 用来修饰 MenuView.
         * <p>name = preserveIconSpacing</p>
         */
        public static final int MenuView_preserveIconSpacing = 11007;
        /**
         * 用来修饰 MenuView.
         * <p>name = subMenuArrow</p>
         */
        public static final int MenuView_subMenuArrow = 11008;
        /**
         * MockView diagonals颜色.
         * <p>name = mock_diagonalsColor</p>
         */
        public static final int MockView_mock_diagonalsColor = 11009;
        /**
         * MockView 标签.
         * <p>name = mock_label</p>
         */
        public static final int MockView_mock_label = 11010;
        /**
         * MockView 标签背景颜色.
         * <p>name = mock_labelBackgroundColor</p>
         */
        public static final int MockView_mock_labelBackgroundColor = 11011;
        /**
         * MockView 标签颜色.
         * <p>name = mock_labelColor</p>
         */
        public static final int MockView_mock_labelColor = 11012;
        /**
         * MockView 是否显示diagonals.
         * <p>name = mock_showDiagonals</p>
         */
        public static final int MockView_mock_showDiagonals = 11013;
        /**
         * MockView 是否显示标签.
         * <p>name = mock_showLabel</p>
         */
        public static final int MockView_mock_showLabel = 11014;
        /**
         * Motion 相对于.
         * <p>name = animate_relativeTo</p>
         */
        public static final int Motion_animate_relativeTo = 11015;
        /**
         * <p>name = drawPath</p>
         */
        public static final int Motion_drawPath = 11016;
        /**
         * <p>name = motionPathRotate</p>
         */
        public static final int Motion_motionPathRotate = 11017;
        /**
         * Motion stagger动画.
         * <p>name = motionStagger</p>
         */
        public static final int Motion_motionStagger = 11018;
        /**
         * <p>name = pathMotionArc</p>
         */
        public static final int Motion_pathMotionArc = 11019;
        /**
         * <p>name = transitionEasing</p>
         */
        public static final int Motion_transitionEasing = 11020;
        /**
         * MotionHelper onHide.
         * <p>name = onHide</p>
         */
        public static final int MotionHelper_onHide = 11021;
        /**
         * MotionHelper onShow.
         * <p>name = onShow</p>
         */
        public static final int MotionHelper_onShow = 11022;
        /**
         * MotionLayout applyMotionScene.
         * <p>name = applyMotionScene</p>
         */
        public static final int MotionLayout_applyMotionScene = 11023;
        /**
         * MotionLayout currentState.
         * <p>name = currentState</p>
         */
        public static final int MotionLayout_currentState = 11024;
        /**
         * MotionLayout layoutDescription.
         * <p>name = layoutDescription</p>
         */
        public static final int MotionLayout_layoutDescription = 11025;
        /**
         * MotionLayout motionDebug.
         * <p>name = motionDebug</p>
         */
        public static final int MotionLayout_motionDebug = 11026;
        /**
         * MotionLayout motionProgress.
         * <p>name = motionProgress</p>
         */
        public static final int MotionLayout_motionProgress = 11027;
        /**
         * MotionLayout showPaths.
         * <p>name = showPaths</p>
         */
        public static final int MotionLayout_showPaths = 11028;
        /**
         * MotionScene defaultDuration.
         * <p>name = defaultDuration</p>
         */
        public static final int MotionScene_defaultDuration = 11029;
        /**
         * MotionScene layoutDuringTransition.
         * <p>name = layoutDuringTransition</p>
         */
        public static final int MotionScene_layoutDuringTransition = 11030;
        /**
         * MotionTelltales tailColor.
         * <p>name = telltales_tailColor</p>
         */
        public static final int MotionTelltales_telltales_tailColor = 11031;
        /**
         * MotionTelltales tailScale.
         * <p>name = telltales_tailScale</p>
         */
        public static final int MotionTelltales_telltales_tailScale = 11032;
        /**
         * MotionTelltales velocityMode.
         * <p>name = telltales_velocityMode</p>
         */
        public static final int MotionTelltales_telltales_velocityMode = 11033;
        /**
         * MountainSceneView primaryColor.
         * <p>name = msvPrimaryColor</p>
         */
        public static final int MountainSceneView_msvPrimaryColor = 11034;
        /**
         * MountainSceneView viewportHeight.
         * <p>name = msvViewportHeight</p>
         */
        public static final int MountainSceneView_msvViewportHeight = 11035;
        /**
         * <p>name = backgroundTint</p>
         */
        public static final int NavigationBarView_backgroundTint = 11036;
        /**
         * <p>name = elevation</p>
         */
        public static final int NavigationBarView_elevation = 11037;
        /**
         * <p>name = itemBackground</p>
         */
        public static final int NavigationBarView_itemBackground = 11038;
        /**
         * <p>name = itemIconSize</p>
         */
        public static final int NavigationBarView_itemIconSize = 11039;
        /**
         * <p>name = itemIconTint</p>
         */
        public static final int NavigationBarView_itemIconTint = 11040;
        /**
         * <p>name = itemRippleColor</p>
         */
        public static final int NavigationBarView_itemRippleColor = 11041;
        /**
         * <p>name = itemTextAppearanceActive</p>
         */
        public static final int NavigationBarView_itemTextAppearanceActive = 11042;
        /**
         * <p>name = itemTextAppearanceInactive</p>
         */
        public static final int NavigationBarView_itemTextAppearanceInactive = 11043;
        /**
         * <p>name = itemTextColor</p>
         */
        public static final int NavigationBarView_itemTextColor = 11044;
        /**
         * <p>name = labelVisibilityMode</p>
         */
        public static final int NavigationBarView_labelVisibilityMode = 11045;
        /**
         * <p>name = menu</p>
         */
        public static final int NavigationBarView_menu = 11046;
        /**
         * NavigationRailView 中的 headerLayout.
         * <p>name = headerLayout</p>
         */
        public static final int NavigationRailView_headerLayout = 11047;
        /**
         * NavigationRailView 中 menu的 gravity布局位置.
         * <p>name = menuGravity</p>
         */
        public static final int NavigationRailView_menuGravity = 11048;
        /**
         * NavigationView 的 android:background.
         * <p>name = android:background</p>
         */
        public static final int NavigationView_android_background = 11049;
        /**
         * NavigationView 的 android:fitsSystemWindows.
         * <p>name = android:fitsSystemWindows</p>
         */
        public static final int NavigationView_android_fitsSystemWindows = 11050;
        /**
         * NavigationView 的 android:maxWidth.
         * <p>name = android:maxWidth</p>
         */
        public static final int NavigationView_android_maxWidth = 11051;
        /**
         * NavigationView 的 elevation.
         * <p>name = elevation</p>
         */
        public static final int NavigationView_elevation = 11052;
        /**
         * NavigationView 的 headerLayout.
         * <p>name = headerLayout</p>
         */
        public static final int NavigationView_headerLayout = 11053;
        /**
         * NavigationView 的 itemBackground.
         * <p>name = itemBackground</p>
         */
        public static final int NavigationView_itemBackground = 11054;
        /**
         * NavigationView 的 itemHorizontalPadding.
         * <p>name = itemHorizontalPadding</p>
         */
        public static final int NavigationView_itemHorizontalPadding = 11055;
        /**
         * NavigationView 的 itemIconPadding.
         * <p>name = itemIconPadding</p>
         */
        public static final int NavigationView_itemIconPadding = 11056;
        /**
         * NavigationView 的 itemIconSize.
         * <p>name = itemIconSize</p>
         */
        public static final int NavigationView_itemIconSize = 11057;
        /**
         * NavigationView 的 itemIconTint.
         * <p>name = itemIconTint</p>
         */
        public static final int NavigationView_itemIconTint = 11058;
        /**
         * NavigationView 的 itemMaxLines.
         * <p>name = itemMaxLines</p>
         */
        public static final int NavigationView_itemMaxLines = 11059;
        /**
         * NavigationView 的 itemShapeAppearance.
         * <p>name = itemShapeAppearance</p>
         */
        public static final int NavigationView_itemShapeAppearance = 11060;
        /**
         * NavigationView 的 itemShapeAppearanceOverlay.
         * <p>name = itemShapeAppearanceOverlay</p>
         */
        public static final int NavigationView_itemShapeAppearanceOverlay = 11061;
        /**
         * NavigationView 的 itemShapeFillColor.
         * <p>name = itemShapeFillColor</p>
         */
        public static final int NavigationView_itemShapeFillColor = 11062;
        /**
         * NavigationView 的 itemShapeInsetBottom.
         * <p>name = itemShapeInsetBottom</p>
         */
        public static final int NavigationView_itemShapeInsetBottom = 11063;
        /**
         * NavigationView 的 itemShapeInsetEnd.
         * <p>name = itemShapeInsetEnd</p>
         */
        public static final int NavigationView_itemShapeInsetEnd = 11064;
        /**
         * NavigationView 的 itemShapeInsetStart.
         * <p>name = itemShapeInsetStart</p>
         */
        public static final int NavigationView_itemShapeInsetStart = 11065;
        /**
         * NavigationView 的 itemShapeInsetTop.
         * <p>name = itemShapeInsetTop</p>
         */
        public static final int NavigationView_itemShapeInsetTop = 11066;
        /**
         * NavigationView 的 itemTextAppearance.
         * <p>name = itemTextAppearance</p>
         */
        public static final int NavigationView_itemTextAppearance = 11067;
        /**
         * NavigationView 的 itemTextColor.
         * <p>name = itemTextColor</p>
         */
        public static final int NavigationView_itemTextColor = 11068;
        /**
         * NavigationView 的 menu.
         * <p>name = menu</p>
         */
        public static final int NavigationView_menu = 11069;
        /**
         * NavigationView 的 shapeAppearance.
         * <p>name = shapeAppearance</p>
         */
        public static final int NavigationView_shapeAppearance = 11070;
        /**
         * NavigationView 的 shapeAppearanceOverlay.
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int NavigationView_shapeAppearanceOverlay = 11071;
        /**
         * NiceImageView corner_bottom_left_radius.
         * <p>name = corner_bottom_left_radius</p>
         */
        public static final int NiceImageView_corner_bottom_left_radius = 11072;
        /**
         * NiceImageView corner_bottom_right_radius.
         * <p>name = corner_bottom_right_radius</p>
         */
        public static final int NiceImageView_corner_bottom_right_radius = 11073;
        /**
         * NiceImageView 统一设置圆角 即4个角都相同.
         * <p>name = corner_radius_all</p>
         */
        public static final int NiceImageView_corner_radius_all = 11074;
        /**
         * NiceImageView corner_top_left_radius.
         * <p>name = corner_top_left_radius</p>
         */
        public static final int NiceImageView_corner_top_left_radius = 11075;
        /**
         * NiceImageView corner_top_right_radius.
         * <p>name = corner_top_right_radius</p>
         */
        public static final int NiceImageView_corner_top_right_radius = 11076;
        /**
         * NiceImageView 外边框颜色.
         * <p>name = img_border_color</p>
         */
        public static final int NiceImageView_img_border_color = 11077;
        /**
         * NiceImageView 外边框宽度.
         * <p>name = img_border_width</p>
         */
        public static final int NiceImageView_img_border_width = 11078;
        /**
         * NiceImageView 内边框颜色.
         * <p>name = inner_border_color</p>
         */
        public static final int NiceImageView_inner_border_color = 11079;
        /**
         * NiceImageView 内边框宽度.
         * <p>name = inner_border_width</p>
         */
        public static final int NiceImageView_inner_border_width = 11080;
        /**
         * NiceImageView 是否是圆形.
         * <p>name = is_circle</p>
         */
        public static final int NiceImageView_is_circle = 11081;
        /**
         * NiceImageView 是否是cover.
         * <p>name = is_cover_src</p>
         */
        public static final int NiceImageView_is_cover_src = 11082;
        /**
         * <p>name = mask_color</p>
         */
        public static final int NiceImageView_mask_color = 11083;
        /**
         * <p>name = clickAction</p>
         */
        public static final int OnClick_clickAction = 11084;
        /**
         * view id.
         * <p>name = targetId</p>
         */
        public static final int OnClick_targetId = 11085;
        /**
         * OnSwipe dragDirection.
         * <p>name = dragDirection</p>
         */
        public static final int OnSwipe_dragDirection = 11086;
        /**
         * OnSwipe dragScale.
         * <p>name = dragScale</p>
         */
        public static final int OnSwipe_dragScale = 11087;
        /**
         * OnSwipe dragThreshold.
         * <p>name = dragThreshold</p>
         */
        public static final int OnSwipe_dragThreshold = 11088;
        /**
         * OnSwipe limit area.
         * <p>name = limitBoundsTo</p>
         */
        public static final int OnSwipe_limitBoundsTo = 11089;
        /**
         * OnSwipe maxAcceleration.
         * <p>name = maxAcceleration</p>
         */
        public static final int OnSwipe_maxAcceleration = 11090;
        /**
         * OnSwipe maxVelocity.
         * <p>name = maxVelocity</p>
         */
        public static final int OnSwipe_maxVelocity = 11091;
        /**
         * OnSwipe moveWhenScrollAtTop.
         * <p>name = moveWhenScrollAtTop</p>
         */
        public static final int OnSwipe_moveWhenScrollAtTop = 11092;
        /**
         * OnSwipe nestedScrollFlags.
         * <p>name = nestedScrollFlags</p>
         */
        public static final int OnSwipe_nestedScrollFlags = 11093;
        /**
         * OnSwipe onTouchUp.
         * <p>name = onTouchUp</p>
         */
        public static final int OnSwipe_onTouchUp = 11094;
        /**
         * OnSwipe touchAnchorId.
         * <p>name = touchAnchorId</p>
         */
        public static final int OnSwipe_touchAnchorId = 11095;
        /**
         * OnSwipe touchAnchorSide.
         * <p>name = touchAnchorSide</p>
         */
        public static final int OnSwipe_touchAnchorSide = 11096;
        /**
         * OnSwipe touchRegionId.
         * <p>name = touchRegionId</p>
         */
        public static final int OnSwipe_touchRegionId = 11097;
        /**
         * <p>name = phAccentColor</p>
         */
        public static final int PhoenixHeader_phAccentColor = 11098;
        /**
         * <p>name = phPrimaryColor</p>
         */
        public static final int PhoenixHeader_phPrimaryColor = 11099;
        /**
         * PopupWindow 动画.
         * <p>name = android:popupAnimationStyle</p>
         */
        public static final int PopupWindow_android_popupAnimationStyle = 11100;
        /**
         * PopupWindow Background.
         * <p>name = android:popupBackground</p>
         */
        public static final int PopupWindow_android_popupBackground = 11101;
        /**
         * PopupWindow overlapAnchor.
         * <p>name = overlapAnchor</p>
         */
        public static final int PopupWindow_overlapAnchor = 11102;
        /**
         * <p>name = state_above_anchor</p>
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 11103;
        /**
         * PropertySet alpha.
         * <p>name = android:alpha</p>
         */
        public static final int PropertySet_android_alpha = 11104;
        /**
         * PropertySet visibility.
         * <p>name = android:visibility</p>
         */
        public static final int PropertySet_android_visibility = 11105;
        /**
         * PropertySet constraintTag.
         * <p>name = layout_constraintTag</p>
         */
        public static final int PropertySet_layout_constraintTag = 11106;
        /**
         * PropertySet motionProgress.
         * <p>name = motionProgress</p>
         */
        public static final int PropertySet_motionProgress = 11107;
        /**
         * PropertySet visibilityMode.
         * <p>name = visibilityMode</p>
         */
        public static final int PropertySet_visibilityMode = 11108;
        /**
         * RadialViewGroup materialCircleRadius.
         * <p>name = materialCircleRadius</p>
         */
        public static final int RadialViewGroup_materialCircleRadius = 11109;
        /**
         * <p>name = minSeparation</p>
         */
        public static final int RangeSlider_minSeparation = 11110;
        /**
         * <p>name = values</p>
         */
        public static final int RangeSlider_values = 11111;
        /**
         * RatingBarView starCount.
         * <p>name = starCount</p>
         */
        public static final int RatingBarView_starCount = 11112;
        /**
         * RatingBarView starEmpty.
         * <p>name = starEmpty</p>
         */
        public static final int RatingBarView_starEmpty = 11113;
        /**
         * RatingBarView starFill.
         * <p>name = starFill</p>
         */
        public static final int RatingBarView_starFill = 11114;
        /**
         * RatingBarView starHalf.
         * <p>name = starHalf</p>
         */
        public static final int RatingBarView_starHalf = 11115;
        /**
         * RatingBarView starImageSize.
         * <p>name = starImageSize</p>
         */
        public static final int RatingBarView_starImageSize = 11116;
        /**
         * RatingBarView starSpacing.
         * <p>name = starSpacing</p>
         */
        public static final int RatingBarView_starSpacing = 11117;
        /**
         * RectMaskView rectHCenter.
         * <p>name = rectHCenter</p>
         */
        public static final int RectMaskView_rectHCenter = 11118;
        /**
         * RectMaskView rectHeight.
         * <p>name = rectHeight</p>
         */
        public static final int RectMaskView_rectHeight = 11119;
        /**
         * RectMaskView rectLeft.
         * <p>name = rectLeft</p>
         */
        public static final int RectMaskView_rectLeft = 11120;
        /**
         * RectMaskView rectTop.
         * <p>name = rectTop</p>
         */
        public static final int RectMaskView_rectTop = 11121;
        /**
         * RectMaskView rectVCenter.
         * <p>name = rectVCenter</p>
         */
        public static final int RectMaskView_rectVCenter = 11122;
        /**
         * RectMaskView rectWidth.
         * <p>name = rectWidth</p>
         */
        public static final int RectMaskView_rectWidth = 11123;
        /**
         * RecycleListView_ is its own group and is spelled differently from the RecyclerView_
         * group declared just after it. Its two values continue the sequence directly after
         * RectMaskView_rectWidth (11123). Moving either name into the RecyclerView_ group would
         * change which prefix a caller must use. Renumbering it would shift it onto a value
         * already taken by a neighbour.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 11124;
        /**
         * 11125 sits between paddingBottomNoButtons (11124) and RecyclerView_android_clipToPadding
         * (11126). The two RecycleListView_ names and the RecyclerView_ names form one unbroken
         * run of numbers, with no gap between the groups.
         */
        public static final int RecycleListView_paddingTopNoTitle = 11125;
        /**
         * <p>name = android:clipToPadding</p>
         */
        public static final int RecyclerView_android_clipToPadding = 11126;
        /**
         * <p>name = android:descendantFocusability</p>
         */
        public static final int RecyclerView_android_descendantFocusability = 11127;
        /**
         * <p>name = android:orientation</p>
         */
        public static final int RecyclerView_android_orientation = 11128;
        /**
         * RecyclerView 快速滚动是否可用.
         * <p>name = fastScrollEnabled</p>
         */
        public static final int RecyclerView_fastScrollEnabled = 11129;
        /**
         * <p>name = fastScrollHorizontalThumbDrawable</p>
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11130;
        /**
         * <p>name = fastScrollHorizontalTrackDrawable</p>
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11131;
        /**
         * <p>name = fastScrollVerticalThumbDrawable</p>
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11132;
        /**
         * <p>name = fastScrollVerticalTrackDrawable</p>
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11133;
        /**
         * <p>name = layoutManager</p>
         */
        public static final int RecyclerView_layoutManager = 11134;
        /**
         * <p>name = reverseLayout</p>
         */
        public static final int RecyclerView_reverseLayout = 11135;
        /**
         * RecyclerView Grid布局显示的数量.
         * <p>name = spanCount</p>
         */
        public static final int RecyclerView_spanCount = 11136;
        /**
         * RecyclerView 堆栈从 END 开始.
         * <p>name = stackFromEnd</p>
         */
        public static final int RecyclerView_stackFromEnd = 11137;
        /**
         * RoundImageView 全部角的圆角.
         * <p>name = all_corner_radius</p>
         */
        public static final int RoundImageView_all_corner_radius = 11138;
        /**
         * RoundImageView 圆角.
         * <p>name = borderRadius</p>
         */
        public static final int RoundImageView_borderRadius = 11139;
        /**
         * RoundImageView 边框颜色.
         * <p>name = border_color</p>
         */
        public static final int RoundImageView_border_color = 11140;
        /**
         * RoundImageView 边框宽度.
         * <p>name = border_width</p>
         */
        public static final int RoundImageView_border_width = 11141;
        /**
         * <p>name = imageType</p>
         */
        public static final int RoundImageView_imageType = 11142;
        /**
         * RoundImageView leftBottom_corner_radius.
         * <p>name = leftBottom_corner_radius</p>
         */
        public static final int RoundImageView_leftBottom_corner_radius = 11143;
        /**
         * RoundImageView leftTop_corner_radius.
         * <p>name = leftTop_corner_radius</p>
         */
        public static final int RoundImageView_leftTop_corner_radius = 11144;
        /**
         * RoundImageView rightBottom_corner_radius.
         * <p>name = rightBottom_corner_radius</p>
         */
        public static final int RoundImageView_rightBottom_corner_radius = 11145;
        /**
         * RoundImageView rightTop_corner_radius.
         * <p>name = rightTop_corner_radius</p>
         */
        public static final int RoundImageView_rightTop_corner_radius = 11146;
        /**
         * RoundImageView type.
         * <p>name = type</p>
         */
        public static final int RoundImageView_type = 11147;
        /**
         * <p>name = insetForeground</p>
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 11148;
        /**
         * ScrollingViewBehavior_Layout overlapTop.
         * <p>name = behavior_overlapTop</p>
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11149;
        /**
         * 设置 SearchView 的 Focusable.
         * <p>name = android:focusable</p>
         */
        public static final int SearchView_android_focusable = 11150;
        /**
         * 设置 SearchView 的输入选项.
         * <p>name = android:imeOptions</p>
         */
        public static final int SearchView_android_imeOptions = 11151;
        /**
         * 设置 SearchView 的输入类型.
         * <p>name = android:inputType</p>
         */
        public static final int SearchView_android_inputType = 11152;
        /**
         * 设置 SearchView 的最大宽度.
         * <p>name = android:maxWidth</p>
         */
        public static final int SearchView_android_maxWidth = 11153;
        /**
         * 设置 SearchView 关闭按钮的图标.
         * <p>name = closeIcon</p>
         */
        public static final int SearchView_closeIcon = 11154;
        /**
         * 设置 SearchView 提交输入的图标.
         * <p>name = commitIcon</p>
         */
        public static final int SearchView_commitIcon = 11155;
        /**
         * 设置 SearchView 默认的查询提示.
         * <p>name = defaultQueryHint</p>
         */
        public static final int SearchView_defaultQueryHint = 11156;
        /**
         * 设置 SearchView 进入输入按钮的图标.
         * <p>name = goIcon</p>
         */
        public static final int SearchView_goIcon = 11157;
        /**
         * <p>name = iconifiedByDefault</p>
         */
        public static final int SearchView_iconifiedByDefault = 11158;
        /**
         * 设置 SearchView 的布局.
         * <p>name = layout</p>
         */
        public static final int SearchView_layout = 11159;
        /**
         * 设置 SearchView 查询框的背景.
         * <p>name = queryBackground</p>
         */
        public static final int SearchView_queryBackground = 11160;
        /**
         * 设置 SearchView 查询框的提示.
         * <p>name = queryHint</p>
         */
        public static final int SearchView_queryHint = 11161;
        /**
         * 设置 SearchView 输入提示图标.
         * <p>name = searchHintIcon</p>
         */
        public static final int SearchView_searchHintIcon = 11162;
        /**
         * 设置 SearchView 搜索图标.
         * <p>name = searchIcon</p>
         */
        public static final int SearchView_searchIcon = 11163;
        /**
         * 设置 SearchView 提交 View 的背景.
         * <p>name = submitBackground</p>
         */
        public static final int SearchView_submitBackground = 11164;
        /**
         * 设置 SearchView 建议列表中单个建议的布局.
         * <p>name = suggestionRowLayout</p>
         */
        public static final int SearchView_suggestionRowLayout = 11165;
        /**
         * 设置 SearchView 的语音输入图标.
         * <p>name = voiceIcon</p>
         */
        public static final int SearchView_voiceIcon = 11166;
        /**
         * <p>name = talacc_sc_cancel</p>
         */
        public static final int SecondaryConfirmation_talacc_sc_cancel = 11167;
        /**
         * <p>name = talacc_sc_confirm</p>
         */
        public static final int SecondaryConfirmation_talacc_sc_confirm = 11168;
        /**
         * <p>name = talacc_sc_title</p>
         */
        public static final int SecondaryConfirmation_talacc_sc_title = 11169;
        /**
         * ShadowView 前景 drawable.
         * <p>name = android:foreground</p>
         */
        public static final int ShadowView_android_foreground = 11170;
        /**
         * ShadowView 背景颜色.
         * <p>name = backgroundColor</p>
         */
        public static final int ShadowView_backgroundColor = 11171;
        /**
         * ShadowView 圆角半径.
         * <p>name = cornerRadius</p>
         */
        public static final int ShadowView_cornerRadius = 11172;
        /**
         * ShadowView 底部左侧圆角半径.
         * <p>name = cornerRadiusBL</p>
         */
        public static final int ShadowView_cornerRadiusBL = 11173;
        /**
         * ShadowView 底部右侧圆角半径.
         * <p>name = cornerRadiusBR</p>
         */
        public static final int ShadowView_cornerRadiusBR = 11174;
        /**
         * ShadowView 顶部左侧圆角半径.
         * <p>name = cornerRadiusTL</p>
         */
        public static final int ShadowView_cornerRadiusTL = 11175;
        /**
         * ShadowView 顶部右侧圆角半径.
         * <p>name = cornerRadiusTR</p>
         */
        public static final int ShadowView_cornerRadiusTR = 11176;
        /**
         * ShadowView 前景颜色.
         * <p>name = foregroundColor</p>
         */
        public static final int ShadowView_foregroundColor = 11177;
        /**
         * ShadowView 阴影颜色.
         * <p>name = shadowColor</p>
         */
        public static final int ShadowView_shadowColor = 11178;
        /**
         * ShadowView 阴影偏移的X距离.
         * <p>name = shadowDx</p>
         */
        public static final int ShadowView_shadowDx = 11179;
        /**
         * ShadowView 阴影偏移的Y距离.
         * <p>name = shadowDy</p>
         */
        public static final int ShadowView_shadowDy = 11180;
        /**
         * ShadowView 阴影Margin.
         * <p>name = shadowMargin</p>
         */
        public static final int ShadowView_shadowMargin = 11181;
        /**
         * ShadowView 阴影底部Margin.
         * <p>name = shadowMarginBottom</p>
         */
        public static final int ShadowView_shadowMarginBottom = 11182;
        /**
         * ShadowView 阴影左侧Margin.
         * <p>name = shadowMarginLeft</p>
         */
        public static final int ShadowView_shadowMarginLeft = 11183;
        /**
         * ShadowView 阴影右侧Margin.
         * <p>name = shadowMarginRight</p>
         */
        public static final int ShadowView_shadowMarginRight = 11184;
        /**
         * ShadowView 阴影顶部Margin.
         * <p>name = shadowMarginTop</p>
         */
        public static final int ShadowView_shadowMarginTop = 11185;
        /**
         * ShadowView 阴影半径.
         * <p>name = shadowRadius</p>
         */
        public static final int ShadowView_shadowRadius = 11186;
        /**
         * ShadowView layout_gravity.
         * <p>name = layout_gravity</p>
         */
        public static final int ShadowView_Layout_layout_gravity = 11187;
        /**
         * ShapeAppearance 上下左右的边形状类别.
         * <p>name = cornerFamily</p>
         */
        public static final int ShapeAppearance_cornerFamily = 11188;
        /**
         * ShapeAppearance 左下角的边形状类别.
         * <p>name = cornerFamilyBottomLeft</p>
         */
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 11189;
        /**
         * ShapeAppearance 右下角的边形状类别.
         * <p>name = cornerFamilyBottomRight</p>
         */
        public static final int ShapeAppearance_cornerFamilyBottomRight = 11190;
        /**
         * ShapeAppearance 左上角的边形状类别.
         * <p>name = cornerFamilyTopLeft</p>
         */
        public static final int ShapeAppearance_cornerFamilyTopLeft = 11191;
        /**
         * ShapeAppearance 右上角的边形状类别.
         * <p>name = cornerFamilyTopRight</p>
         */
        public static final int ShapeAppearance_cornerFamilyTopRight = 11192;
        /**
         * ShapeAppearance 上下左右的边大小.
         * <p>name = cornerSize</p>
         */
        public static final int ShapeAppearance_cornerSize = 11193;
        /**
         * ShapeAppearance 左下角的边大小.
         * <p>name = cornerSizeBottomLeft</p>
         */
        public static final int ShapeAppearance_cornerSizeBottomLeft = 11194;
        /**
         * ShapeAppearance 右下角的边大小.
         * <p>name = cornerSizeBottomRight</p>
         */
        public static final int ShapeAppearance_cornerSizeBottomRight = 11195;
        /**
         * ShapeAppearance 左上角的边大小.
         * <p>name = cornerSizeTopLeft</p>
         */
        public static final int ShapeAppearance_cornerSizeTopLeft = 11196;
        /**
         * ShapeAppearance 右上角的边大小.
         * <p>name = cornerSizeTopRight</p>
         */
        public static final int ShapeAppearance_cornerSizeTopRight = 11197;
        /**
         * ShapeableImageView 内内边距.
         * <p>name = contentPadding</p>
         */
        public static final int ShapeableImageView_contentPadding = 11198;
        /**
         * ShapeableImageView 内内边距 底部.
         * <p>name = contentPaddingBottom</p>
         */
        public static final int ShapeableImageView_contentPaddingBottom = 11199;
        /**
         * ShapeableImageView 内内边距 结尾.
         * <p>name = contentPaddingEnd</p>
         */
        public static final int ShapeableImageView_contentPaddingEnd = 11200;
        /**
         * ShapeableImageView 内内边距 左侧.
         * <p>name = contentPaddingLeft</p>
         */
        public static final int ShapeableImageView_contentPaddingLeft = 11201;
        /**
         * ShapeableImageView 内内边距 右侧.
         * <p>name = contentPaddingRight</p>
         */
        public static final int ShapeableImageView_contentPaddingRight = 11202;
        /**
         * ShapeableImageView 内内边距 开始.
         * <p>name = contentPaddingStart</p>
         */
        public static final int ShapeableImageView_contentPaddingStart = 11203;
        /**
         * ShapeableImageView 内内边距 顶部.
         * <p>name = contentPaddingTop</p>
         */
        public static final int ShapeableImageView_contentPaddingTop = 11204;
        /**
         * ShapeableImageView Shape 样式.
         * <p>name = shapeAppearance</p>
         */
        public static final int ShapeableImageView_shapeAppearance = 11205;
        /**
         * ShapeableImageView Shape 样式覆盖.
         * <p>name = shapeAppearanceOverlay</p>
         */
        public static final int ShapeableImageView_shapeAppearanceOverlay = 11206;
        /**
         * ShapeableImageView 描边颜色.
         * <p>name = strokeColor</p>
         */
        public static final int ShapeableImageView_strokeColor = 11207;
        /**
         * ShapeableImageView 描边线宽.
         * <p>name = strokeWidth</p>
         */
        public static final int ShapeableImageView_strokeWidth = 11208;
        /**
         * Slider 是否能用.
         * <p>name = android:enabled</p>
         */
        public static final int Slider_android_enabled = 11209;
        /**
         * Slider 滑动的步长.
         * <p>name = android:stepSize</p>
         */
        public static final int Slider_android_stepSize = 11210;
        /**
         * <p>name = android:value</p>
         */
        public static final int Slider_android_value = 11211;
        /**
         * Slider 最小值.
         * <p>name = android:valueFrom</p>
         */
        public static final int Slider_android_valueFrom = 11212;
        /**
         * Slider 最大值.
         * <p>name = android:valueTo</p>
         */
        public static final int Slider_android_valueTo = 11213;
        /**
         * <p>name = haloColor</p>
         */
        public static final int Slider_haloColor = 11214;
        /**
         * <p>name = haloRadius</p>
         */
        public static final int Slider_haloRadius = 11215;
        /**
         * <p>name = labelBehavior</p>
         */
        public static final int Slider_labelBehavior = 11216;
        /**
         * <p>name = labelStyle</p>
         */
        public static final int Slider_labelStyle = 11217;
        /**
         * Slider 滑块颜色.
         * <p>name = thumbColor</p>
         */
        public static final int Slider_thumbColor = 11218;
        /**
         * Slider 滑块高度.
         * <p>name = thumbElevation</p>
         */
        public static final int Slider_thumbElevation = 11219;
        /**
         * Slider 滑块半径.
         * <p>name = thumbRadius</p>
         */
        public static final int Slider_thumbRadius = 11220;
        /**
         * Slider 滑块描边颜色.
         * <p>name = thumbStrokeColor</p>
         */
        public static final int Slider_thumbStrokeColor = 11221;
        /**
         * Slider 滑块描边线宽.
         * <p>name = thumbStrokeWidth</p>
         */
        public static final int Slider_thumbStrokeWidth = 11222;
        /**
         * Slider tick颜色.
         * <p>name = tickColor</p>
         */
        public static final int Slider_tickColor = 11223;
        /**
         * Slider tick颜色 active.
         * <p>name = tickColorActive</p>
         */
        public static final int Slider_tickColorActive = 11224;
        /**
         * Slider tick颜色 inactive.
         * <p>name = tickColorInactive</p>
         */
        public static final int Slider_tickColorInactive = 11225;
        /**
         * Slider tick是否显示.
         * <p>name = tickVisible</p>
         */
        public static final int Slider_tickVisible = 11226;
        /**
         * Slider track颜色.
         * <p>name = trackColor</p>
         */
        public static final int Slider_trackColor = 11227;
        /**
         * Slider track颜色 active.
         * <p>name = trackColorActive</p>
         */
        public static final int Slider_trackColorActive = 11228;
        /**
         * Slider track颜色 inactive.
         * <p>name = trackColorInactive</p>
         */
        public static final int Slider_trackColorInactive = 11229;
        /**
         * Slider track高度.
         * <p>name = trackHeight</p>
         */
        public static final int Slider_trackHeight = 11230;
        /**
         * SmartRefreshLayout 强调颜色.
         * <p>name = srlAccentColor</p>
         */
        public static final int SmartRefreshLayout_srlAccentColor = 11231;
        /**
         * SmartRefreshLayout disable content when loading.
         * <p>name = srlDisableContentWhenLoading</p>
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 11232;
        /**
         * SmartRefreshLayout disable content when refresh.
         * <p>name = srlDisableContentWhenRefresh</p>
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 11233;
        /**
         * <p>name = srlDragRate</p>
         */
        public static final int SmartRefreshLayout_srlDragRate = 11234;
        /**
         * SmartRefreshLayout enable auto load more.
         * <p>name = srlEnableAutoLoadMore</p>
         */
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 11235;
        /**
         * SmartRefreshLayout layout_srlSpinnerStyle.
         * <p>name = layout_srlSpinnerStyle</p>
         */
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11267;
        /**
         * SmartRefreshLayout layout_srlBackgroundColor.
         * <p>name = layout_srlBackgroundColor</p>
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11266;
    


    /**
     * The lowercase holder name mirrors the nested class naming of the Android R class, so a
     * reference reads as R2.styleable.Name. Each entry is named Group_attribute; an android_ after
     * the group name marks an attribute from the platform namespace. Every value in this holder is
     * distinct and lies between 11236 and 11565, so a value picks out exactly one entry. Giving
     * two entries the same number would make any lookup keyed by value ambiguous.
     */
      /**
       * This entry is listed first, but its value 11422 belongs in the TextInputLayout run,
       * between TextInputLayout_startIconTintMode (11421) and TextInputLayout_suffixTextAppearance
       * (11423). The position of a field in the source has no effect on its value, so moving it
       * next to its group changes nothing at run time.
       */
      public static final int TextInputLayout_suffixText =11422;

      /**
       * The SmartRefreshLayout entries take 11236 through 11265, thirty consecutive values and the
       * lowest in this holder. Apart from the entry at the top, values rise by one as the listing
       * goes down.
       */
      public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind =11236;
      public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind =11237;
      public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished =11238;
      public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData =11239;
      public static final int SmartRefreshLayout_srlEnableFooterTranslationContent =11240;
      public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent =11241;
      public static final int SmartRefreshLayout_srlEnableLoadMore =11242;
      public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull =11243;
      public static final int SmartRefreshLayout_srlEnableNestedScrolling =11244;
      public static final int SmartRefreshLayout_srlEnableOverScrollBounce =11245;
      public static final int SmartRefreshLayout_srlEnableOverScrollDrag =11246;
      public static final int SmartRefreshLayout_srlEnablePreviewInEditMode =11247;
      public static final int SmartRefreshLayout_srlEnablePureScrollMode =11248;
      public static final int SmartRefreshLayout_srlEnableRefresh =11249;
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded =11250;
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed =11251;
      public static final int SmartRefreshLayout_srlFixedFooterViewId =11252;
      public static final int SmartRefreshLayout_srlFixedHeaderViewId =11253;
      public static final int SmartRefreshLayout_srlFooterHeight =11254;
      public static final int SmartRefreshLayout_srlFooterInsetStart =11255;
      public static final int SmartRefreshLayout_srlFooterMaxDragRate =11256;
      public static final int SmartRefreshLayout_srlFooterTranslationViewId =11257;
      public static final int SmartRefreshLayout_srlFooterTriggerRate =11258;
      public static final int SmartRefreshLayout_srlHeaderHeight =11259;
      public static final int SmartRefreshLayout_srlHeaderInsetStart =11260;
      public static final int SmartRefreshLayout_srlHeaderMaxDragRate =11261;
      public static final int SmartRefreshLayout_srlHeaderTranslationViewId =11262;
      public static final int SmartRefreshLayout_srlHeaderTriggerRate =11263;
      public static final int SmartRefreshLayout_srlPrimaryColor =11264;
      public static final int SmartRefreshLayout_srlReboundDuration =11265;

      /**
       * No field in this holder uses 11266 or 11267, so the sequence jumps from 11265 to 11268
       * here. Do not derive one entry from another by adding an offset across this point; refer to
       * each entry by its own name.
       */
      public static final int Snackbar_snackbarButtonStyle =11268;

      public static final int Snackbar_snackbarStyle =11269;

      public static final int Snackbar_snackbarTextViewStyle =11270;

      public static final int SnackbarLayout_actionTextColorAlpha =11271;

      public static final int SnackbarLayout_android_maxWidth =11272;

      public static final int SnackbarLayout_animationMode =11273;

      public static final int SnackbarLayout_backgroundOverlayColorAlpha =11274;

      public static final int SnackbarLayout_backgroundTint =11275;

      public static final int SnackbarLayout_backgroundTintMode =11276;

      public static final int SnackbarLayout_elevation =11277;

      public static final int SnackbarLayout_maxActionInlineWidth =11278;

      public static final int Spinner_android_dropDownWidth =11279;

      public static final int Spinner_android_entries =11280;

      public static final int Spinner_android_popupBackground =11281;

      public static final int Spinner_android_prompt =11282;

      public static final int Spinner_popupTheme =11283;

      public static final int State_android_id =11284;

      public static final int State_constraints =11285;

      public static final int StateListDrawable_android_constantSize =11286;

      public static final int StateListDrawable_android_dither =11287;

      public static final int StateListDrawable_android_enterFadeDuration =11288;

      public static final int StateListDrawable_android_exitFadeDuration =11289;

      public static final int StateListDrawable_android_variablePadding =11290;

      public static final int StateListDrawable_android_visible =11291;
      public static final int StateListDrawableItem_android_drawable =11292;

      public static final int StateSet_defaultState =11293;

      public static final int StoreHouseHeader_shhDropHeight =11294;

      public static final int StoreHouseHeader_shhEnableFadeAnimation =11295;

      public static final int StoreHouseHeader_shhLineWidth =11296;

      public static final int StoreHouseHeader_shhText =11297;

      public static final int SwitchCompat_android_textOff =11298;

      public static final int SwitchCompat_android_textOn =11299;

      public static final int SwitchCompat_android_thumb =11300;

      public static final int SwitchCompat_showText =11301;

      public static final int SwitchCompat_splitTrack =11302;

      public static final int SwitchCompat_switchMinWidth =11303;

      public static final int SwitchCompat_switchPadding =11304;

      public static final int SwitchCompat_switchTextAppearance =11305;

      public static final int SwitchCompat_thumbTextPadding =11306;

      public static final int SwitchCompat_thumbTint =11307;

      public static final int SwitchCompat_thumbTintMode =11308;

      public static final int SwitchCompat_track =11309;

      public static final int SwitchCompat_trackTint =11310;

      public static final int SwitchCompat_trackTintMode =11311;

      public static final int SwitchMaterial_useMaterialThemeColors =11312;

      public static final int TabItem_android_icon =11313;

      public static final int TabItem_android_layout =11314;

      public static final int TabItem_android_text =11315;

      public static final int TabLayout_tabBackground =11316;

      public static final int TabLayout_tabContentStart =11317;

      public static final int TabLayout_tabGravity =11318;

      public static final int TabLayout_tabIconTint =11319;

      public static final int TabLayout_tabIconTintMode =11320;

      public static final int TabLayout_tabIndicator =11321;

      public static final int TabLayout_tabIndicatorAnimationDuration =11322;

      public static final int TabLayout_tabIndicatorAnimationMode =11323;

      public static final int TabLayout_tabIndicatorColor =11324;

      public static final int TabLayout_tabIndicatorFullWidth =11325;

      public static final int TabLayout_tabIndicatorGravity =11326;

      public static final int TabLayout_tabIndicatorHeight =11327;

      public static final int TabLayout_tabInlineLabel =11328;

      public static final int TabLayout_tabMaxWidth =11329;

      public static final int TabLayout_tabMinWidth =11330;

      public static final int TabLayout_tabMode =11331;

      public static final int TabLayout_tabPadding =11332;

      public static final int TabLayout_tabPaddingBottom =11333;

      public static final int TabLayout_tabPaddingEnd =11334;

      public static final int TabLayout_tabPaddingStart =11335;

      public static final int TabLayout_tabPaddingTop =11336;

      public static final int TabLayout_tabRippleColor =11337;

      public static final int TabLayout_tabSelectedTextColor =11338;

      public static final int TabLayout_tabTextAppearance =11339;

      public static final int TabLayout_tabTextColor =11340;

      public static final int TabLayout_tabUnboundedRipple =11341;

      public static final int TaurusHeader_thPrimaryColor =11342;

      public static final int TextAppearance_android_fontFamily =11343;

      public static final int TextAppearance_android_shadowColor =11344;

      public static final int TextAppearance_android_shadowDx =11345;

      public static final int TextAppearance_android_shadowDy =11346;

      public static final int TextAppearance_android_shadowRadius =11347;

      public static final int TextAppearance_android_textColor =11348;

      public static final int TextAppearance_android_textColorHint =11349;

      public static final int TextAppearance_android_textColorLink =11350;

      public static final int TextAppearance_android_textFontWeight =11351;

      public static final int TextAppearance_android_textSize =11352;

      public static final int TextAppearance_android_textStyle =11353;

      public static final int TextAppearance_android_typeface =11354;

      public static final int TextAppearance_fontFamily =11355;

      public static final int TextAppearance_fontVariationSettings =11356;

      public static final int TextAppearance_textAllCaps =11357;

      public static final int TextAppearance_textLocale =11358;

      public static final int TextInputEditText_textInputLayoutFocusedRectEnabled =11359;

      /**
       * TextInputLayout entries span 11360 to 11424, which is 65 values and the largest group
       * here. Its 11422 is supplied by the entry listed at the top of the holder rather than in
       * this run.
       */
      public static final int TextInputLayout_android_enabled =11360;

      public static final int TextInputLayout_android_hint =11361;

      public static final int TextInputLayout_android_maxWidth =11362;

      public static final int TextInputLayout_android_minWidth =11363;

      public static final int TextInputLayout_android_textColorHint =11364;

      public static final int TextInputLayout_boxBackgroundColor =11365;

      public static final int TextInputLayout_boxBackgroundMode =11366;

      public static final int TextInputLayout_boxCollapsedPaddingTop =11367;

      public static final int TextInputLayout_boxCornerRadiusBottomEnd =11368;

      public static final int TextInputLayout_boxCornerRadiusBottomStart =11369;

      public static final int TextInputLayout_boxCornerRadiusTopEnd =11370;

      public static final int TextInputLayout_boxCornerRadiusTopStart =11371;

      public static final int TextInputLayout_boxStrokeColor =11372;

      public static final int TextInputLayout_boxStrokeErrorColor =11373;

      public static final int TextInputLayout_boxStrokeWidth =11374;

      public static final int TextInputLayout_boxStrokeWidthFocused =11375;

      public static final int TextInputLayout_counterEnabled =11376;

      public static final int TextInputLayout_counterMaxLength =11377;

      public static final int TextInputLayout_counterOverflowTextAppearance =11378;

      public static final int TextInputLayout_counterOverflowTextColor =11379;

      public static final int TextInputLayout_counterTextAppearance =11380;

      public static final int TextInputLayout_counterTextColor =11381;

      public static final int TextInputLayout_endIconCheckable =11382;

      public static final int TextInputLayout_endIconContentDescription =11383;

      public static final int TextInputLayout_endIconDrawable =11384;

      public static final int TextInputLayout_endIconMode =11385;

      public static final int TextInputLayout_endIconTint =11386;

      public static final int TextInputLayout_endIconTintMode =11387;

      public static final int TextInputLayout_errorContentDescription =11388;

      public static final int TextInputLayout_errorEnabled =11389;

      public static final int TextInputLayout_errorIconDrawable =11390;

      public static final int TextInputLayout_errorIconTint =11391;

      public static final int TextInputLayout_errorIconTintMode =11392;

      public static final int TextInputLayout_errorTextAppearance =11393;

      public static final int TextInputLayout_errorTextColor =11394;

      public static final int TextInputLayout_expandedHintEnabled =11395;

      public static final int TextInputLayout_helperText =11396;

      public static final int TextInputLayout_helperTextEnabled =11397;

      public static final int TextInputLayout_helperTextTextAppearance =11398;

      public static final int TextInputLayout_helperTextTextColor =11399;

      public static final int TextInputLayout_hintAnimationEnabled =11400;

      public static final int TextInputLayout_hintEnabled =11401;

      public static final int TextInputLayout_hintTextAppearance =11402;

      public static final int TextInputLayout_hintTextColor =11403;

      public static final int TextInputLayout_passwordToggleContentDescription =11404;

      public static final int TextInputLayout_passwordToggleDrawable =11405;

      public static final int TextInputLayout_passwordToggleEnabled =11406;

      public static final int TextInputLayout_passwordToggleTint =11407;

      public static final int TextInputLayout_passwordToggleTintMode =11408;

      public static final int TextInputLayout_placeholderText =11409;

      public static final int TextInputLayout_placeholderTextAppearance =11410;

      public static final int TextInputLayout_placeholderTextColor =11411;

      public static final int TextInputLayout_prefixText =11412;

      public static final int TextInputLayout_prefixTextAppearance =11413;

      public static final int TextInputLayout_prefixTextColor =11414;

      public static final int TextInputLayout_shapeAppearance =11415;

      public static final int TextInputLayout_shapeAppearanceOverlay =11416;

      public static final int TextInputLayout_startIconCheckable =11417;

      public static final int TextInputLayout_startIconContentDescription =11418;

      public static final int TextInputLayout_startIconDrawable =11419;

      public static final int TextInputLayout_startIconTint =11420;

      public static final int TextInputLayout_startIconTintMode =11421;


      /**
       * The value just below this one, 11422, is held by TextInputLayout_suffixText at the top of
       * the holder, so the run stays unbroken even though the field is not listed here.
       */
      public static final int TextInputLayout_suffixTextAppearance =11423;

      public static final int TextInputLayout_suffixTextColor =11424;

      public static final int ThemeEnforcement_android_textAppearance =11425;

      public static final int ThemeEnforcement_enforceMaterialTheme =11426;

      public static final int ThemeEnforcement_enforceTextAppearance =11427;

      public static final int TimeCountDownTextView_count_down_text_color =11428;

      public static final int TimeCountDownTextView_text_after =11429;

      public static final int TimeCountDownTextView_text_befor =11430;

      public static final int TimeCountDownTextView_text_color =11431;

      public static final int TimeCountDownTextView_time_prefix =11432;

      public static final int TimeCountDownTextView_time_suffix =11433;

      public static final int TintDrawableHelper_drawableSlimTint =11434;

      public static final int TintDrawableHelper_drawableSlimTintMode =11435;

      public static final int Toolbar_android_gravity =11436;

      public static final int Toolbar_android_minHeight =11437;

      public static final int Toolbar_buttonGravity =11438;

      public static final int Toolbar_collapseContentDescription =11439;

      public static final int Toolbar_collapseIcon =11440;

      public static final int Toolbar_contentInsetEnd =11441;

      public static final int Toolbar_contentInsetEndWithActions =11442;

      public static final int Toolbar_contentInsetLeft =11443;

      public static final int Toolbar_contentInsetRight =11444;

      public static final int Toolbar_contentInsetStart =11445;

      public static final int Toolbar_contentInsetStartWithNavigation =11446;

      public static final int Toolbar_logo =11447;

      public static final int Toolbar_logoDescription =11448;

      public static final int Toolbar_maxButtonHeight =11449;

      public static final int Toolbar_menu =11450;

      public static final int Toolbar_navigationContentDescription =11451;

      public static final int Toolbar_navigationIcon =11452;

      public static final int Toolbar_popupTheme =11453;

      public static final int Toolbar_subtitle =11454;

      public static final int Toolbar_subtitleTextAppearance =11455;

      public static final int Toolbar_subtitleTextColor =11456;

      public static final int Toolbar_title =11457;

      public static final int Toolbar_titleMargin =11458;

      public static final int Toolbar_titleMarginBottom =11459;

      public static final int Toolbar_titleMarginEnd =11460;

      public static final int Toolbar_titleMarginStart =11461;

      public static final int Toolbar_titleMarginTop =11462;

      public static final int Toolbar_titleMargins =11463;

      public static final int Toolbar_titleTextAppearance =11464;

      public static final int Toolbar_titleTextColor =11465;

      public static final int Tooltip_android_layout_margin =11466;

      public static final int Tooltip_android_minHeight =11467;

      public static final int Tooltip_android_minWidth =11468;

      public static final int Tooltip_android_padding =11469;

      public static final int Tooltip_android_text =11470;

      public static final int Tooltip_android_textAppearance =11471;

      public static final int Tooltip_backgroundTint =11472;

      public static final int Transform_android_elevation =11473;

      public static final int Transform_android_rotation =11474;

      public static final int Transform_android_rotationX =11475;

      public static final int Transform_android_rotationY =11476;

      public static final int Transform_android_scaleX =11477;

      public static final int Transform_android_scaleY =11478;

      public static final int Transform_android_transformPivotX =11479;

      public static final int Transform_android_transformPivotY =11480;

      public static final int Transform_android_translationX =11481;

      public static final int Transform_android_translationY =11482;

      public static final int Transform_android_translationZ =11483;

      public static final int Transition_android_id =11484;

      public static final int Transition_autoTransition =11485;

      public static final int Transition_constraintSetEnd =11486;

      public static final int Transition_constraintSetStart =11487;

      public static final int Transition_duration =11488;

      public static final int Transition_layoutDuringTransition =11489;

      public static final int Transition_motionInterpolator =11490;

      public static final int Transition_pathMotionArc =11491;

      public static final int Transition_staggered =11492;

      public static final int Transition_transitionDisable =11493;

      public static final int Transition_transitionFlags =11494;

      public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel =11495;

      public static final int TwoLevelHeader_srlEnableTwoLevel =11496;

      public static final int TwoLevelHeader_srlFloorDuration =11497;

      public static final int TwoLevelHeader_srlFloorRage =11498;

      public static final int TwoLevelHeader_srlMaxRage =11499;

      public static final int TwoLevelHeader_srlRefreshRage =11500;

      public static final int UniversalLoadingView_bg_alpha =11501;

      public static final int UniversalLoadingView_bg_transparent =11502;

      public static final int Variant_constraints =11503;

      public static final int Variant_region_heightLessThan =11504;

      public static final int Variant_region_heightMoreThan =11505;

      public static final int Variant_region_widthLessThan =11506;

      public static final int Variant_region_widthMoreThan =11507;

      /**
       * VideoIndicatorSeekBar entries run from 11508 to 11545, 38 values. Each attribute keeps its
       * own number, so adding or removing one here shifts nothing else only if the remaining
       * literals are left as they are.
       */
      public static final int VideoIndicatorSeekBar_isb_clear_default_padding =11508;

      public static final int VideoIndicatorSeekBar_isb_indicator_color =11509;

      public static final int VideoIndicatorSeekBar_isb_indicator_content_layout =11510;

      public static final int VideoIndicatorSeekBar_isb_indicator_text_color =11511;

      public static final int VideoIndicatorSeekBar_isb_indicator_text_size =11512;

      public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout =11513;

      public static final int VideoIndicatorSeekBar_isb_max =11514;

      public static final int VideoIndicatorSeekBar_isb_min =11515;

      public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable =11516;

      public static final int VideoIndicatorSeekBar_isb_progress =11517;

      public static final int VideoIndicatorSeekBar_isb_progress_value_float =11518;

      public static final int VideoIndicatorSeekBar_isb_r2l =11519;

      public static final int VideoIndicatorSeekBar_isb_seek_smoothly =11520;

      public static final int VideoIndicatorSeekBar_isb_show_indicator =11521;

      public static final int VideoIndicatorSeekBar_isb_show_thumb_text =11522;

      public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type =11523;

      public static final int VideoIndicatorSeekBar_isb_show_tick_texts =11524;

      public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto =11525;

      public static final int VideoIndicatorSeekBar_isb_thumb_color =11526;

      public static final int VideoIndicatorSeekBar_isb_thumb_drawable =11527;

      public static final int VideoIndicatorSeekBar_isb_thumb_size =11528;

      public static final int VideoIndicatorSeekBar_isb_thumb_text_color =11529;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_color =11530;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable =11531;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide =11532;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_size =11533;

      public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide =11534;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_array =11535;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_color =11536;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_size =11537;

      public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface =11538;

      public static final int VideoIndicatorSeekBar_isb_ticks_count =11539;

      public static final int VideoIndicatorSeekBar_isb_track_background_color =11540;

      public static final int VideoIndicatorSeekBar_isb_track_background_size =11541;

      public static final int VideoIndicatorSeekBar_isb_track_progress_color =11542;

      public static final int VideoIndicatorSeekBar_isb_track_progress_size =11543;

      public static final int VideoIndicatorSeekBar_isb_track_rounded_corners =11544;

      public static final int VideoIndicatorSeekBar_isb_user_seekable =11545;

      public static final int View_android_focusable =11546;

      public static final int View_android_theme =11547;

      public static final int View_paddingEnd =11548;

      public static final int View_paddingStart =11549;

      public static final int View_theme =11550;

      public static final int ViewBackgroundHelper_android_background =11551;

      public static final int ViewBackgroundHelper_backgroundTint =11552;

      public static final int ViewBackgroundHelper_backgroundTintMode =11553;

      public static final int ViewPager2_android_orientation =11554;

      public static final int ViewStubCompat_android_id =11555;

      public static final int ViewStubCompat_android_inflatedId =11556;

      public static final int ViewStubCompat_android_layout =11557;

      public static final int WaveSwipeHeader_wshAccentColor =11558;

      public static final int WaveSwipeHeader_wshPrimaryColor =11559;

      public static final int WaveSwipeHeader_wshShadowColor =11560;

      public static final int WaveSwipeHeader_wshShadowRadius =11561;

      /**
       * Names with the lowercase bcm_ prefix come after all the capitalised group names and carry
       * the highest values, 11562 to 11565. Java identifiers are case sensitive, so references
       * must spell the prefix exactly as written.
       */
      public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 =11562;

      public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 =11563;

      public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 =11564;

      public static final int bcm_ProgressCircle_bcm_circleBorderColor =11565;

    
    }

  /**
   * Layout ids, one constant per name. The names are listed alphabetically and the values rise by
   * exactly one with each name, from 7741 to 8111, which gives 8111 - 7741 + 1 = 371 entries.
   * Nothing in this class checks that order. Keep it by hand if you edit the list, so that gaps or
   * clashes stay easy to spot.
   */
    public static final class layout {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. The
     * Java compiler copies the number into every class that reads it. If you change a value here,
     * recompile every class that uses it, or those classes will keep the old number.
     */
    public static final int abc_action_bar_title_item = 7741;

    /**
     * Because these are constants, they can be used as case labels in a switch. A switch that
     * lists two fields with the same value does not compile, so every value in this class must
     * stay distinct.
     */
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

    /**
     * If you add a name here, between abc_tooltip (7769) and activity_base (7770), and keep the
     * values consecutive, activity_base becomes 7771. Every later layout id then moves up by one,
     * and the last one reaches 8112. That would clash with menu_share unless the menu, plurals and
     * string values move as well.
     */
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

    public static final int tooltip = 7960;

    public static final int view_loadmore_footer = 7961;

    /**
     * A field name is the only handle that callers use, so a name must be kept exactly as spelled
     * here, even where it reads oddly. Renaming a field breaks every reference to it at compile
     * time.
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
     * This is the last layout id. The numbering continues into the menu class with the next value,
     * 8112, so the layout and menu ranges sit back to back.
     */
    public static final int xesplayer_rabbit_video_layout = 8111;

  
    }


  /**
   * Menu ids. These share one number space with the other nested classes in R2, so a value here
   * must not repeat any layout, plurals or string value.
   */
    public static final class menu {
    /**
     * 8112 is one past the last layout id (8111). It must stay outside the range 7741 to 8111 and
     * below the first plurals id.
     */
    public static final int menu_share = 8112;

  
    }


  /**
   * Plurals ids. Like the other nested classes, this one holds only int constants.
   */
    public static final class plurals {
    /**
     * 8113 follows menu_share (8112) directly. It is also the highest value below the string
     * range.
     */
    public static final int mtrl_badge_content_description = 8113;

  
    }


  /**
   * String ids. These also rise by one in alphabetical order of name, from 8809 to 8815, which
   * gives 8815 - 8809 + 1 = 7 entries.
   */
    public static final class string {
    /**
     * String ids start at 8809 rather than at 8114, the number after the last plurals id. Nothing
     * in this class depends on the overall sequence having no gaps, only on each value being
     * distinct.
     */
    public static final int xesplayer_unlocked = 8809;

    public static final int xesplayer_wifi_tip = 8810;

    public static final int xiu = 8811;

    public static final int youth_day = 8812;

    public static final int yunceng_appkey = 8813;

    public static final int zface_processing = 8814;

    /**
     * This is the highest value in R2. A new string id added after this name in alphabetical
     * order, following the same pattern, would be 8816.
     */
    public static final int zhongyuan_festival = 8815;

  
    }

	/**
	 * Fields are ordered by name compared as text, not by the number inside the name. In that
	 * order the values rise by exactly one, with no gaps and no repeats: 529 fields cover 2754
	 * through 3282. Inserting a name and keeping both the order and the step of one would shift
	 * every value after it.
	 */
    public static final class dimen {
		/**
		 * The digits between pad and dp belong to the name only. pad1250dp holds 2754, not 1250,
		 * so the field value cannot be used as a size in dp or pixels.
		 */
		public final static int pad1250dp = 2754;
		public final static int pad1251dp = 2755;
		public final static int pad1252dp = 2756;
		public final static int pad1253dp = 2757;
		public final static int pad1254dp = 2758;
		public final static int pad1255dp = 2759;
		public final static int pad1256dp = 2760;
		public final static int pad1257dp = 2761;
		public final static int pad1258dp = 2762;
		public final static int pad1259dp = 2763;
		/**
		 * pad125dp sorts after pad1259dp because at the seventh character 'd' comes after '9'.
		 * Worked numbers: pad1259dp = 2763, pad125dp = 2764, pad1260dp = 2765. So the value for a
		 * given dp number cannot be computed from a base plus an offset.
		 */
		public final static int pad125dp = 2764;
		public final static int pad1260dp = 2765;
		public final static int pad1261dp = 2766;
		public final static int pad1262dp = 2767;
		public final static int pad1263dp = 2768;
		public final static int pad1264dp = 2769;
		public final static int pad1265dp = 2770;
		public final static int pad1266dp = 2771;
		public final static int pad1267dp = 2772;
		public final static int pad1268dp = 2773;
		public final static int pad1269dp = 2774;
		/**
		 * Same text ordering as pad125dp: pad1269dp = 2774, pad126dp = 2775, pad1270dp = 2776.
		 * Each three-digit name lands after the ten four-digit names that share its prefix.
		 */
		public final static int pad126dp = 2775;
		public final static int pad1270dp = 2776;
		public final static int pad1271dp = 2777;
		public final static int pad1272dp = 2778;
		public final static int pad1273dp = 2779;
		public final static int pad1274dp = 2780;
		public final static int pad1275dp = 2781;
		public final static int pad1276dp = 2782;
		public final static int pad1277dp = 2783;
		public final static int pad1278dp = 2784;
		public final static int pad1279dp = 2785;
		public final static int pad127dp = 2786;
		public final static int pad1280dp = 2787;
		public final static int pad1281dp = 2788;
		public final static int pad1282dp = 2789;
		public final static int pad1283dp = 2790;
		public final static int pad1284dp = 2791;
		public final static int pad1285dp = 2792;
		public final static int pad1286dp = 2793;
		public final static int pad1287dp = 2794;
		public final static int pad1288dp = 2795;
		public final static int pad1289dp = 2796;
		public final static int pad128dp = 2797;
		public final static int pad1290dp = 2798;
		public final static int pad1291dp = 2799;
		public final static int pad1292dp = 2800;
		public final static int pad1293dp = 2801;
		public final static int pad1294dp = 2802;
		public final static int pad1295dp = 2803;
		public final static int pad1296dp = 2804;
		public final static int pad1297dp = 2805;
		public final static int pad1298dp = 2806;
		public final static int pad1299dp = 2807;
		public final static int pad129dp = 2808;
		/**
		 * pad12dp sits after the whole pad12xx and pad12xxx run shown here and before pad1300dp.
		 * Worked numbers: pad129dp = 2808, pad12dp = 2809, pad1300dp = 2810. Two fields whose
		 * names differ by one dp step can hold values far apart, for example pad12dp = 2809 and
		 * pad13dp = 2920.
		 */
		public final static int pad12dp = 2809;
		public final static int pad1300dp = 2810;
		public final static int pad1301dp = 2811;
		public final static int pad1302dp = 2812;
		public final static int pad1303dp = 2813;
		public final static int pad1304dp = 2814;
		public final static int pad1305dp = 2815;
		public final static int pad1306dp = 2816;
		public final static int pad1307dp = 2817;
		public final static int pad1308dp = 2818;
		public final static int pad1309dp = 2819;
		public final static int pad130dp = 2820;
		public final static int pad1310dp = 2821;
		public final static int pad1311dp = 2822;
		public final static int pad1312dp = 2823;
		public final static int pad1313dp = 2824;
		public final static int pad1314dp = 2825;
		public final static int pad1315dp = 2826;
		public final static int pad1316dp = 2827;
		public final static int pad1317dp = 2828;
		public final static int pad1318dp = 2829;
		public final static int pad1319dp = 2830;
		public final static int pad131dp = 2831;
		public final static int pad1320dp = 2832;
		public final static int pad1321dp = 2833;
		public final static int pad1322dp = 2834;
		public final static int pad1323dp = 2835;
		public final static int pad1324dp = 2836;
		public final static int pad1325dp = 2837;
		public final static int pad1326dp = 2838;
		public final static int pad1327dp = 2839;
		public final static int pad1328dp = 2840;
		public final static int pad1329dp = 2841;
		public final static int pad132dp = 2842;
		public final static int pad1330dp = 2843;
		public final static int pad1331dp = 2844;
		public final static int pad1332dp = 2845;
		public final static int pad1333dp = 2846;
		public final static int pad1334dp = 2847;
		public final static int pad1335dp = 2848;
		public final static int pad1336dp = 2849;
		public final static int pad1337dp = 2850;
		public final static int pad1338dp = 2851;
		public final static int pad1339dp = 2852;
		public final static int pad133dp = 2853;
		public final static int pad1340dp = 2854;
		public final static int pad1341dp = 2855;
		public final static int pad1342dp = 2856;
		public final static int pad1343dp = 2857;
		public final static int pad1344dp = 2858;
		public final static int pad1345dp = 2859;
		public final static int pad1346dp = 2860;
		public final static int pad1347dp = 2861;
		public final static int pad1348dp = 2862;
		public final static int pad1349dp = 2863;
		public final static int pad134dp = 2864;
		public final static int pad1350dp = 2865;
		public final static int pad1351dp = 2866;
		public final static int pad1352dp = 2867;
		public final static int pad1353dp = 2868;
		public final static int pad1354dp = 2869;
		public final static int pad1355dp = 2870;
		public final static int pad1356dp = 2871;
		public final static int pad1357dp = 2872;
		public final static int pad1358dp = 2873;
		public final static int pad1359dp = 2874;
		public final static int pad135dp = 2875;
		public final static int pad1360dp = 2876;
		public final static int pad1361dp = 2877;
		public final static int pad1362dp = 2878;
		public final static int pad1363dp = 2879;
		public final static int pad1364dp = 2880;
		public final static int pad1365dp = 2881;
		public final static int pad1366dp = 2882;
		public final static int pad1367dp = 2883;
		public final static int pad1368dp = 2884;
		public final static int pad1369dp = 2885;
		public final static int pad136dp = 2886;
		public final static int pad1370dp = 2887;
		public final static int pad1371dp = 2888;
		public final static int pad1372dp = 2889;
		public final static int pad1373dp = 2890;
		public final static int pad1374dp = 2891;
		public final static int pad1375dp = 2892;
		public final static int pad1376dp = 2893;
		public final static int pad1377dp = 2894;
		public final static int pad1378dp = 2895;
		public final static int pad1379dp = 2896;
		public final static int pad137dp = 2897;
		public final static int pad1380dp = 2898;
		public final static int pad1381dp = 2899;
		public final static int pad1382dp = 2900;
		public final static int pad1383dp = 2901;
		public final static int pad1384dp = 2902;
		public final static int pad1385dp = 2903;
		public final static int pad1386dp = 2904;
		public final static int pad1387dp = 2905;
		public final static int pad1388dp = 2906;
		public final static int pad1389dp = 2907;
		public final static int pad138dp = 2908;
		public final static int pad1390dp = 2909;
		public final static int pad1391dp = 2910;
		public final static int pad1392dp = 2911;
		public final static int pad1393dp = 2912;
		public final static int pad1394dp = 2913;
		public final static int pad1395dp = 2914;
		public final static int pad1396dp = 2915;
		public final static int pad1397dp = 2916;
		public final static int pad1398dp = 2917;
		public final static int pad1399dp = 2918;
		public final static int pad139dp = 2919;
		/**
		 * pad13dp = 2920 follows pad139dp = 2919, for the same reason as pad12dp. The gap from
		 * pad12dp to here, 111, is the count of names between them in text order.
		 */
		public final static int pad13dp = 2920;
		public final static int pad1400dp = 2921;
		public final static int pad1401dp = 2922;
		public final static int pad1402dp = 2923;
		public final static int pad1403dp = 2924;
		public final static int pad1404dp = 2925;
		public final static int pad1405dp = 2926;
		public final static int pad1406dp = 2927;
		public final static int pad1407dp = 2928;
		public final static int pad1408dp = 2929;
		public final static int pad1409dp = 2930;
		public final static int pad140dp = 2931;
		public final static int pad1410dp = 2932;
		public final static int pad1411dp = 2933;
		public final static int pad1412dp = 2934;
		public final static int pad1413dp = 2935;
		public final static int pad1414dp = 2936;
		public final static int pad1415dp = 2937;
		public final static int pad1416dp = 2938;
		public final static int pad1417dp = 2939;
		public final static int pad1418dp = 2940;
		public final static int pad1419dp = 2941;
		public final static int pad141dp = 2942;
		public final static int pad1420dp = 2943;
		public final static int pad1421dp = 2944;
		public final static int pad1422dp = 2945;
		public final static int pad1423dp = 2946;
		public final static int pad1424dp = 2947;
		public final static int pad1425dp = 2948;
		public final static int pad1426dp = 2949;
		public final static int pad1427dp = 2950;
		public final static int pad1428dp = 2951;
		public final static int pad1429dp = 2952;
		public final static int pad142dp = 2953;
		public final static int pad1430dp = 2954;
		public final static int pad1431dp = 2955;
		public final static int pad1432dp = 2956;
		public final static int pad1433dp = 2957;
		public final static int pad1434dp = 2958;
		public final static int pad1435dp = 2959;
		public final static int pad1436dp = 2960;
		public final static int pad1437dp = 2961;
		public final static int pad1438dp = 2962;
		public final static int pad1439dp = 2963;
		public final static int pad143dp = 2964;
		public final static int pad1440dp = 2965;
		public final static int pad1441dp = 2966;
		public final static int pad1442dp = 2967;
		public final static int pad1443dp = 2968;
		public final static int pad1444dp = 2969;
		public final static int pad1445dp = 2970;
		public final static int pad1446dp = 2971;
		public final static int pad1447dp = 2972;
		public final static int pad1448dp = 2973;
		public final static int pad1449dp = 2974;
		public final static int pad144dp = 2975;
		public final static int pad1450dp = 2976;
		public final static int pad1451dp = 2977;
		public final static int pad1452dp = 2978;
		public final static int pad1453dp = 2979;
		public final static int pad1454dp = 2980;
		public final static int pad1455dp = 2981;
		public final static int pad1456dp = 2982;
		public final static int pad1457dp = 2983;
		public final static int pad1458dp = 2984;
		public final static int pad1459dp = 2985;
		public final static int pad145dp = 2986;
		public final static int pad1460dp = 2987;
		public final static int pad1461dp = 2988;
		public final static int pad1462dp = 2989;
		public final static int pad1463dp = 2990;
		public final static int pad1464dp = 2991;
		public final static int pad1465dp = 2992;
		public final static int pad1466dp = 2993;
		public final static int pad1467dp = 2994;
		public final static int pad1468dp = 2995;
		public final static int pad1469dp = 2996;
		public final static int pad146dp = 2997;
		public final static int pad1470dp = 2998;
		public final static int pad1471dp = 2999;
		public final static int pad1472dp = 3000;
		public final static int pad1473dp = 3001;
		public final static int pad1474dp = 3002;
		public final static int pad1475dp = 3003;
		public final static int pad1476dp = 3004;
		public final static int pad1477dp = 3005;
		public final static int pad1478dp = 3006;
		public final static int pad1479dp = 3007;
		public final static int pad147dp = 3008;
		public final static int pad1480dp = 3009;
		public final static int pad1481dp = 3010;
		public final static int pad1482dp = 3011;
		public final static int pad1483dp = 3012;
		public final static int pad1484dp = 3013;
		public final static int pad1485dp = 3014;
		public final static int pad1486dp = 3015;
		public final static int pad1487dp = 3016;
		public final static int pad1488dp = 3017;
		public final static int pad1489dp = 3018;
		public final static int pad148dp = 3019;
		public final static int pad1490dp = 3020;
		public final static int pad1491dp = 3021;
		public final static int pad1492dp = 3022;
		public final static int pad1493dp = 3023;
		public final static int pad1494dp = 3024;
		public final static int pad1495dp = 3025;
		public final static int pad1496dp = 3026;
		public final static int pad1497dp = 3027;
		public final static int pad1498dp = 3028;
		public final static int pad1499dp = 3029;
		public final static int pad149dp = 3030;
		/**
		 * pad14dp = 3031, again 111 after pad13dp, because the same number of names fall between
		 * each two-digit name and the next.
		 */
		public final static int pad14dp = 3031;
		public final static int pad1500dp = 3032;
		public final static int pad1501dp = 3033;
		public final static int pad1502dp = 3034;
		public final static int pad1503dp = 3035;
		public final static int pad1504dp = 3036;
		public final static int pad1505dp = 3037;
		public final static int pad1506dp = 3038;
		public final static int pad1507dp = 3039;
		public final static int pad1508dp = 3040;
		public final static int pad1509dp = 3041;
		public final static int pad150dp = 3042;
		public final static int pad1510dp = 3043;
		public final static int pad1511dp = 3044;
		public final static int pad1512dp = 3045;
		public final static int pad1513dp = 3046;
		public final static int pad1514dp = 3047;
		public final static int pad1515dp = 3048;
		public final static int pad1516dp = 3049;
		public final static int pad1517dp = 3050;
		public final static int pad1518dp = 3051;
		public final static int pad1519dp = 3052;
		public final static int pad151dp = 3053;
		public final static int pad1520dp = 3054;
		public final static int pad1521dp = 3055;
		public final static int pad1522dp = 3056;
		public final static int pad1523dp = 3057;
		public final static int pad1524dp = 3058;
		public final static int pad1525dp = 3059;
		public final static int pad1526dp = 3060;
		public final static int pad1527dp = 3061;
		public final static int pad1528dp = 3062;
		public final static int pad1529dp = 3063;
		public final static int pad152dp = 3064;
		public final static int pad1530dp = 3065;
		public final static int pad1531dp = 3066;
		public final static int pad1532dp = 3067;
		public final static int pad1533dp = 3068;
		public final static int pad1534dp = 3069;
		public final static int pad1535dp = 3070;
		public final static int pad1536dp = 3071;
		public final static int pad1537dp = 3072;
		public final static int pad1538dp = 3073;
		public final static int pad1539dp = 3074;
		public final static int pad153dp = 3075;
		public final static int pad1540dp = 3076;
		public final static int pad1541dp = 3077;
		public final static int pad1542dp = 3078;
		public final static int pad1543dp = 3079;
		public final static int pad1544dp = 3080;
		public final static int pad1545dp = 3081;
		public final static int pad1546dp = 3082;
		public final static int pad1547dp = 3083;
		public final static int pad1548dp = 3084;
		public final static int pad1549dp = 3085;
		public final static int pad154dp = 3086;
		public final static int pad1550dp = 3087;
		public final static int pad1551dp = 3088;
		public final static int pad1552dp = 3089;
		public final static int pad1553dp = 3090;
		public final static int pad1554dp = 3091;
		public final static int pad1555dp = 3092;
		public final static int pad1556dp = 3093;
		public final static int pad1557dp = 3094;
		public final static int pad1558dp = 3095;
		public final static int pad1559dp = 3096;
		public final static int pad155dp = 3097;
		public final static int pad1560dp = 3098;
		public final static int pad1561dp = 3099;
		public final static int pad1562dp = 3100;
		public final static int pad1563dp = 3101;
		public final static int pad1564dp = 3102;
		public final static int pad1565dp = 3103;
		public final static int pad1566dp = 3104;
		public final static int pad1567dp = 3105;
		public final static int pad1568dp = 3106;
		public final static int pad1569dp = 3107;
		public final static int pad156dp = 3108;
		public final static int pad1570dp = 3109;
		public final static int pad1571dp = 3110;
		public final static int pad1572dp = 3111;
		public final static int pad1573dp = 3112;
		public final static int pad1574dp = 3113;
		public final static int pad1575dp = 3114;
		public final static int pad1576dp = 3115;
		public final static int pad1577dp = 3116;
		public final static int pad1578dp = 3117;
		public final static int pad1579dp = 3118;
		public final static int pad157dp = 3119;
		public final static int pad1580dp = 3120;
		public final static int pad1581dp = 3121;
		public final static int pad1582dp = 3122;
		public final static int pad1583dp = 3123;
		public final static int pad1584dp = 3124;
		public final static int pad1585dp = 3125;
		public final static int pad1586dp = 3126;
		public final static int pad1587dp = 3127;
		public final static int pad1588dp = 3128;
		public final static int pad1589dp = 3129;
		public final static int pad158dp = 3130;
		public final static int pad1590dp = 3131;
		public final static int pad1591dp = 3132;
		public final static int pad1592dp = 3133;
		public final static int pad1593dp = 3134;
		public final static int pad1594dp = 3135;
		public final static int pad1595dp = 3136;
		public final static int pad1596dp = 3137;
		public final static int pad1597dp = 3138;
		public final static int pad1598dp = 3139;
		public final static int pad1599dp = 3140;
		public final static int pad159dp = 3141;
		/**
		 * pad15dp = 3142 keeps the step of 111 from pad14dp. The step holds only while every name
		 * in a block is present, so dropping or adding one field changes it.
		 */
		public final static int pad15dp = 3142;
		public final static int pad1600dp = 3143;
		public final static int pad1601dp = 3144;
		public final static int pad1602dp = 3145;
		public final static int pad1603dp = 3146;
		public final static int pad1604dp = 3147;
		public final static int pad1605dp = 3148;
		public final static int pad1606dp = 3149;
		public final static int pad1607dp = 3150;
		public final static int pad1608dp = 3151;
		public final static int pad1609dp = 3152;
		public final static int pad160dp = 3153;
		public final static int pad1610dp = 3154;
		public final static int pad1611dp = 3155;
		public final static int pad1612dp = 3156;
		public final static int pad1613dp = 3157;
		public final static int pad1614dp = 3158;
		public final static int pad1615dp = 3159;
		public final static int pad1616dp = 3160;
		public final static int pad1617dp = 3161;
		public final static int pad1618dp = 3162;
		public final static int pad1619dp = 3163;
		public final static int pad161dp = 3164;
		public final static int pad1620dp = 3165;
		public final static int pad1621dp = 3166;
		public final static int pad1622dp = 3167;
		public final static int pad1623dp = 3168;
		public final static int pad1624dp = 3169;
		public final static int pad1625dp = 3170;
		public final static int pad1626dp = 3171;
		public final static int pad1627dp = 3172;
		public final static int pad1628dp = 3173;
		public final static int pad1629dp = 3174;
		public final static int pad162dp = 3175;
		public final static int pad1630dp = 3176;
		public final static int pad1631dp = 3177;
		public final static int pad1632dp = 3178;
		public final static int pad1633dp = 3179;
		public final static int pad1634dp = 3180;
		public final static int pad1635dp = 3181;
		public final static int pad1636dp = 3182;
		public final static int pad1637dp = 3183;
		public final static int pad1638dp = 3184;
		public final static int pad1639dp = 3185;
		public final static int pad163dp = 3186;
		public final static int pad1640dp = 3187;
		public final static int pad1641dp = 3188;
		public final static int pad1642dp = 3189;
		public final static int pad1643dp = 3190;
		public final static int pad1644dp = 3191;
		public final static int pad1645dp = 3192;
		public final static int pad1646dp = 3193;
		public final static int pad1647dp = 3194;
		public final static int pad1648dp = 3195;
		public final static int pad1649dp = 3196;
		public final static int pad164dp = 3197;
		public final static int pad1650dp = 3198;
		public final static int pad1651dp = 3199;
		public final static int pad1652dp = 3200;
		public final static int pad1653dp = 3201;
		public final static int pad1654dp = 3202;
		public final static int pad1655dp = 3203;
		public final static int pad1656dp = 3204;
		public final static int pad1657dp = 3205;
		public final static int pad1658dp = 3206;
		public final static int pad1659dp = 3207;
		public final static int pad165dp = 3208;
		public final static int pad1660dp = 3209;
		public final static int pad1661dp = 3210;
		public final static int pad1662dp = 3211;
		public final static int pad1663dp = 3212;
		public final static int pad1664dp = 3213;
		public final static int pad1665dp = 3214;
		public final static int pad1666dp = 3215;
		public final static int pad1667dp = 3216;
		public final static int pad1668dp = 3217;
		public final static int pad1669dp = 3218;
		public final static int pad166dp = 3219;
		public final static int pad1670dp = 3220;
		public final static int pad1671dp = 3221;
		public final static int pad1672dp = 3222;
		public final static int pad1673dp = 3223;
		public final static int pad1674dp = 3224;
		public final static int pad1675dp = 3225;
		public final static int pad1676dp = 3226;
		public final static int pad1677dp = 3227;
		public final static int pad1678dp = 3228;
		public final static int pad1679dp = 3229;
		public final static int pad167dp = 3230;
		public final static int pad1680dp = 3231;
		public final static int pad1681dp = 3232;
		public final static int pad1682dp = 3233;
		public final static int pad1683dp = 3234;
		public final static int pad1684dp = 3235;
		public final static int pad1685dp = 3236;
		public final static int pad1686dp = 3237;
		public final static int pad1687dp = 3238;
		public final static int pad1688dp = 3239;
		public final static int pad1689dp = 3240;
		public final static int pad168dp = 3241;
		public final static int pad1690dp = 3242;
		public final static int pad1691dp = 3243;
		public final static int pad1692dp = 3244;
		public final static int pad1693dp = 3245;
		public final static int pad1694dp = 3246;
		public final static int pad1695dp = 3247;
		public final static int pad1696dp = 3248;
		public final static int pad1697dp = 3249;
		public final static int pad1698dp = 3250;
		public final static int pad1699dp = 3251;
		public final static int pad169dp = 3252;
		/**
		 * pad16dp = 3253, 111 after pad15dp. The names after it stop at pad1726dp, so no full
		 * block follows and no pad17dp appears here.
		 */
		public final static int pad16dp = 3253;
		public final static int pad1700dp = 3254;
		public final static int pad1701dp = 3255;
		public final static int pad1702dp = 3256;
		public final static int pad1703dp = 3257;
		public final static int pad1704dp = 3258;
		public final static int pad1705dp = 3259;
		public final static int pad1706dp = 3260;
		public final static int pad1707dp = 3261;
		public final static int pad1708dp = 3262;
		public final static int pad1709dp = 3263;
		public final static int pad170dp = 3264;
		public final static int pad1710dp = 3265;
		public final static int pad1711dp = 3266;
		public final static int pad1712dp = 3267;
		public final static int pad1713dp = 3268;
		public final static int pad1714dp = 3269;
		public final static int pad1715dp = 3270;
		public final static int pad1716dp = 3271;
		public final static int pad1717dp = 3272;
		public final static int pad1718dp = 3273;
		public final static int pad1719dp = 3274;
		public final static int pad171dp = 3275;
		public final static int pad1720dp = 3276;
		public final static int pad1721dp = 3277;
		public final static int pad1722dp = 3278;
		public final static int pad1723dp = 3279;
		public final static int pad1724dp = 3280;
		public final static int pad1725dp = 3281;
		/**
		 * Last field of the run, at 3282. A field appended after it keeps the values gap-free only
		 * if it takes 3283 and its name sorts after pad1726dp.
		 */
		public final static int pad1726dp = 3282;
	


    /**
     * Dimension ids, one field per name, with names in plain character order. Each value is
     * exactly one more than the one before it. From 0x01123 at the top to 0x012e3 at the bottom
     * the difference is 0x1C0 = 448, so the 449 fields here fill that range with no gaps and no
     * repeats.
     */
        /**
         * First and lowest value in this class. Every later entry counts up by one from here, for
         * example pad994dp is 0x01124 and pad995dp is 0x01125.
         */
        public static final int pad993dp=0x01123;

        public static final int pad994dp=0x01124;

        public static final int pad995dp=0x01125;

        public static final int pad996dp=0x01126;

        public static final int pad997dp=0x01127;

        public static final int pad998dp=0x01128;

        public static final int pad999dp=0x01129;

        /**
         * Names are ordered character by character, not by the number inside them. "pad99dp"
         * follows "pad999dp" because at the fifth character 'd' (100) sorts after '9' (57). So 99
         * lands after 993 to 999 and still takes the next value, 0x0112a.
         */
        public static final int pad99dp=0x0112a;

        /**
         * For the same reason "pad9dp" comes after every pad9xx name, here at 0x0112b.
         */
        public static final int pad9dp=0x0112b;

        /**
         * The underscore is code 95, above every digit (48 to 57). So "pad_6dp" sorts after all
         * the pad-plus-digit names and just before "pickerview".
         */
        public static final int pad_6dp=0x0112c;

        public static final int pickerview_textsize=0x0112d;

        public static final int round_radius=0x0112e;

        public static final int sp_12=0x0112f;

        public static final int sp_14=0x01130;

        public static final int sp_16=0x01131;

        public static final int subtitle_corner_radius=0x01132;

        public static final int subtitle_outline_width=0x01133;

        public static final int subtitle_shadow_offset=0x01134;

        public static final int subtitle_shadow_radius=0x01135;

        /**
         * The test_ names are ordinary entries in the same sequence. They take their values from
         * where "test_" falls in character order, between "subtitle_" and "textandiconmargin".
         */
        public static final int test_mtrl_calendar_day_cornerSize=0x01136;

        public static final int test_navigation_bar_active_item_max_width=0x01137;

        public static final int test_navigation_bar_active_item_min_width=0x01138;

        public static final int test_navigation_bar_active_text_size=0x01139;

        public static final int test_navigation_bar_elevation=0x0113a;

        public static final int test_navigation_bar_height=0x0113b;

        public static final int test_navigation_bar_icon_size=0x0113c;

        public static final int test_navigation_bar_item_max_width=0x0113d;

        public static final int test_navigation_bar_item_min_width=0x0113e;

        public static final int test_navigation_bar_label_padding=0x0113f;

        public static final int test_navigation_bar_shadow_height=0x01140;

        public static final int test_navigation_bar_text_size=0x01141;

        public static final int textandiconmargin=0x01142;

        public static final int tooltip_corner_radius=0x01143;

        public static final int tooltip_horizontal_padding=0x01144;

        public static final int tooltip_margin=0x01145;

        public static final int tooltip_precise_anchor_extra_offset=0x01146;

        public static final int tooltip_precise_anchor_threshold=0x01147;

        public static final int tooltip_vertical_padding=0x01148;

        public static final int tooltip_y_offset_non_touch=0x01149;

        public static final int tooltip_y_offset_touch=0x0114a;

        public static final int topbar_height=0x0114b;

        public static final int toyger_circle_surfaceview_height=0x0114c;

        public static final int toyger_circle_surfaceview_width=0x0114d;

        public static final int toyger_circle_tips_margin_top=0x0114e;

        /**
         * The view_space names follow the same character-order rule as the rest. "view_space_10"
         * to "view_space_19" come first, and single digits such as 4, 5, 6, 8 and 9 are spread
         * between the two-digit names that share their first digit.
         */
        public static final int view_space_10=0x0114f;

        public static final int view_space_11=0x01150;

        public static final int view_space_12=0x01151;

        public static final int view_space_13=0x01152;

        public static final int view_space_14=0x01153;

        public static final int view_space_15=0x01154;

        public static final int view_space_16=0x01155;

        public static final int view_space_17=0x01156;

        public static final int view_space_18=0x01157;

        public static final int view_space_19=0x01158;

        public static final int view_space_20=0x01159;

        public static final int view_space_21=0x0115a;

        public static final int view_space_22=0x0115b;

        public static final int view_space_23=0x0115c;

        public static final int view_space_25=0x0115d;

        public static final int view_space_26=0x0115e;

        public static final int view_space_28=0x0115f;

        public static final int view_space_29=0x01160;

        public static final int view_space_30=0x01161;

        public static final int view_space_32=0x01162;

        public static final int view_space_35=0x01163;

        public static final int view_space_37=0x01164;

        /**
         * "view_space_4" follows "view_space_37" rather than "view_space_37" following it. Under
         * character order '3' sorts before '4', whatever the numbers mean. This single-digit name
         * therefore gets a higher value than the two-digit names starting with 1, 2 or 3.
         */
        public static final int view_space_4=0x01165;

        /**
         * A shorter name that is a prefix sorts first only when the next character is larger. Here
         * "view_space_4" is followed by "view_space_40", and 'd' never appears at that position,
         * so the pair stays adjacent at 0x01165 and 0x01166.
         */
        public static final int view_space_40=0x01166;

        /**
         * "view_space_5" comes after "view_space_40" and before "view_space_50", again because
         * only the leading characters are compared.
         */
        public static final int view_space_5=0x01167;

        public static final int view_space_50=0x01168;

        public static final int view_space_6=0x01169;

        public static final int view_space_60=0x0116a;

        public static final int view_space_8=0x0116b;

        public static final int view_space_9=0x0116c;

        /**
         * "xesplayer_0_5dp" sorts before "xesplayer_0dp" because at the first difference '_' (95)
         * is less than 'd' (100). The half-step name therefore takes the lower value, 0x0116d
         * against 0x0116e.
         */
        public static final int xesplayer_0_5dp=0x0116d;

        public static final int xesplayer_0dp=0x0116e;

        /**
         * "xesplayer_1000dp" comes before "xesplayer_100dp". At the position after "100", '0' (48)
         * is less than 'd' (100), so 1000 takes 0x0116f and 100 takes 0x01170.
         */
        public static final int xesplayer_1000dp=0x0116f;

        public static final int xesplayer_100dp=0x01170;

        public static final int xesplayer_101dp=0x01171;

        public static final int xesplayer_102dp=0x01172;

        public static final int xesplayer_103dp=0x01173;

        public static final int xesplayer_104dp=0x01174;

        public static final int xesplayer_105dp=0x01175;

        public static final int xesplayer_106dp=0x01176;

        public static final int xesplayer_107dp=0x01177;

        public static final int xesplayer_108dp=0x01178;

        public static final int xesplayer_109dp=0x01179;

        /**
         * "xesplayer_10dp" lands only after 100 through 109. The value order here is not the
         * numeric order of the sizes in the names.
         */
        public static final int xesplayer_10dp=0x0117a;

        public static final int xesplayer_110dp=0x0117b;

        public static final int xesplayer_111dp=0x0117c;

        public static final int xesplayer_112dp=0x0117d;

        public static final int xesplayer_113dp=0x0117e;

        public static final int xesplayer_114dp=0x0117f;

        public static final int xesplayer_115dp=0x01180;

        public static final int xesplayer_116dp=0x01181;

        public static final int xesplayer_117dp=0x01182;

        public static final int xesplayer_118dp=0x01183;

        public static final int xesplayer_119dp=0x01184;

        /**
         * Each two-digit name "xesplayer_1Ndp" sits after the three-digit block "xesplayer_1N0dp"
         * to "xesplayer_1N9dp". For example 11dp is 0x01185, right after 119dp at 0x01184.
         */
        public static final int xesplayer_11dp=0x01185;

        public static final int xesplayer_120dp=0x01186;

        public static final int xesplayer_121dp=0x01187;

        public static final int xesplayer_122dp=0x01188;

        public static final int xesplayer_123dp=0x01189;

        public static final int xesplayer_124dp=0x0118a;

        public static final int xesplayer_125dp=0x0118b;

        public static final int xesplayer_126dp=0x0118c;

        public static final int xesplayer_127dp=0x0118d;

        public static final int xesplayer_128dp=0x0118e;

        public static final int xesplayer_129dp=0x0118f;

        public static final int xesplayer_12dp=0x01190;

        public static final int xesplayer_130dp=0x01191;

        public static final int xesplayer_131dp=0x01192;

        public static final int xesplayer_132dp=0x01193;

        public static final int xesplayer_133dp=0x01194;

        public static final int xesplayer_134dp=0x01195;

        public static final int xesplayer_135dp=0x01196;

        public static final int xesplayer_136dp=0x01197;

        public static final int xesplayer_137dp=0x01198;

        public static final int xesplayer_138dp=0x01199;

        public static final int xesplayer_139dp=0x0119a;

        public static final int xesplayer_13dp=0x0119b;

        public static final int xesplayer_140dp=0x0119c;

        public static final int xesplayer_141dp=0x0119d;

        public static final int xesplayer_142dp=0x0119e;

        public static final int xesplayer_143dp=0x0119f;

        public static final int xesplayer_144dp=0x011a0;

        public static final int xesplayer_145dp=0x011a1;

        public static final int xesplayer_146dp=0x011a2;

        public static final int xesplayer_147dp=0x011a3;

        public static final int xesplayer_148dp=0x011a4;

        public static final int xesplayer_149dp=0x011a5;

        public static final int xesplayer_14dp=0x011a6;

        public static final int xesplayer_150dp=0x011a7;

        public static final int xesplayer_151dp=0x011a8;

        public static final int xesplayer_152dp=0x011a9;

        public static final int xesplayer_153dp=0x011aa;

        public static final int xesplayer_154dp=0x011ab;

        public static final int xesplayer_155dp=0x011ac;

        public static final int xesplayer_156dp=0x011ad;

        public static final int xesplayer_157dp=0x011ae;

        public static final int xesplayer_158dp=0x011af;

        public static final int xesplayer_159dp=0x011b0;

        public static final int xesplayer_15dp=0x011b1;

        public static final int xesplayer_160dp=0x011b2;

        public static final int xesplayer_161dp=0x011b3;

        public static final int xesplayer_162dp=0x011b4;

        public static final int xesplayer_163dp=0x011b5;

        public static final int xesplayer_164dp=0x011b6;

        public static final int xesplayer_165dp=0x011b7;

        public static final int xesplayer_166dp=0x011b8;

        public static final int xesplayer_167dp=0x011b9;

        public static final int xesplayer_168dp=0x011ba;

        public static final int xesplayer_169dp=0x011bb;

        public static final int xesplayer_16dp=0x011bc;

        public static final int xesplayer_170dp=0x011bd;

        public static final int xesplayer_171dp=0x011be;

        public static final int xesplayer_172dp=0x011bf;

        public static final int xesplayer_173dp=0x011c0;

        public static final int xesplayer_174dp=0x011c1;

        public static final int xesplayer_175dp=0x011c2;

        public static final int xesplayer_176dp=0x011c3;

        public static final int xesplayer_177dp=0x011c4;

        public static final int xesplayer_178dp=0x011c5;

        public static final int xesplayer_179dp=0x011c6;

        public static final int xesplayer_17dp=0x011c7;

        public static final int xesplayer_180dp=0x011c8;

        public static final int xesplayer_181dp=0x011c9;

        public static final int xesplayer_182dp=0x011ca;

        public static final int xesplayer_183dp=0x011cb;

        public static final int xesplayer_184dp=0x011cc;

        public static final int xesplayer_185dp=0x011cd;

        public static final int xesplayer_186dp=0x011ce;

        public static final int xesplayer_187dp=0x011cf;

        public static final int xesplayer_188dp=0x011d0;

        public static final int xesplayer_189dp=0x011d1;

        public static final int xesplayer_18dp=0x011d2;

        public static final int xesplayer_190dp=0x011d3;

        public static final int xesplayer_191dp=0x011d4;

        public static final int xesplayer_192dp=0x011d5;

        public static final int xesplayer_193dp=0x011d6;

        public static final int xesplayer_194dp=0x011d7;

        public static final int xesplayer_195dp=0x011d8;

        public static final int xesplayer_196dp=0x011d9;

        public static final int xesplayer_197dp=0x011da;

        public static final int xesplayer_198dp=0x011db;

        public static final int xesplayer_199dp=0x011dc;

        public static final int xesplayer_19dp=0x011dd;

        /**
         * "xesplayer_1dp" comes after 19dp, so the smallest whole size among the 1-prefixed names
         * has the highest value of that group. It is at 0x011de, right before the 2-prefixed names
         * begin at 200dp.
         */
        public static final int xesplayer_1dp=0x011de;

        public static final int xesplayer_200dp=0x011df;

        public static final int xesplayer_201dp=0x011e0;

        public static final int xesplayer_202dp=0x011e1;

        public static final int xesplayer_203dp=0x011e2;

        public static final int xesplayer_204dp=0x011e3;

        public static final int xesplayer_205dp=0x011e4;

        public static final int xesplayer_206dp=0x011e5;

        public static final int xesplayer_207dp=0x011e6;

        public static final int xesplayer_208dp=0x011e7;

        public static final int xesplayer_209dp=0x011e8;

        public static final int xesplayer_20dp=0x011e9;

        public static final int xesplayer_210dp=0x011ea;

        public static final int xesplayer_211dp=0x011eb;

        public static final int xesplayer_212dp=0x011ec;

        public static final int xesplayer_213dp=0x011ed;

        public static final int xesplayer_214dp=0x011ee;

        public static final int xesplayer_215dp=0x011ef;

        public static final int xesplayer_216dp=0x011f0;

        public static final int xesplayer_217dp=0x011f1;

        public static final int xesplayer_218dp=0x011f2;

        public static final int xesplayer_219dp=0x011f3;

        public static final int xesplayer_21dp=0x011f4;

        public static final int xesplayer_220dp=0x011f5;

        public static final int xesplayer_221dp=0x011f6;

        public static final int xesplayer_222dp=0x011f7;

        public static final int xesplayer_223dp=0x011f8;

        public static final int xesplayer_224dp=0x011f9;

        public static final int xesplayer_225dp=0x011fa;

        public static final int xesplayer_226dp=0x011fb;

        public static final int xesplayer_227dp=0x011fc;

        public static final int xesplayer_228dp=0x011fd;

        public static final int xesplayer_229dp=0x011fe;

        public static final int xesplayer_22dp=0x011ff;

        public static final int xesplayer_230dp=0x01200;

        public static final int xesplayer_231dp=0x01201;

        public static final int xesplayer_232dp=0x01202;

        public static final int xesplayer_233dp=0x01203;

        public static final int xesplayer_234dp=0x01204;

        public static final int xesplayer_235dp=0x01205;

        public static final int xesplayer_236dp=0x01206;

        public static final int xesplayer_237dp=0x01207;

        public static final int xesplayer_238dp=0x01208;

        public static final int xesplayer_239dp=0x01209;

        public static final int xesplayer_23dp=0x0120a;

        public static final int xesplayer_240dp=0x0120b;

        public static final int xesplayer_241dp=0x0120c;

        public static final int xesplayer_242dp=0x0120d;

        public static final int xesplayer_243dp=0x0120e;

        public static final int xesplayer_244dp=0x0120f;

        public static final int xesplayer_245dp=0x01210;

        public static final int xesplayer_246dp=0x01211;

        public static final int xesplayer_247dp=0x01212;

        public static final int xesplayer_248dp=0x01213;

        public static final int xesplayer_249dp=0x01214;

        public static final int xesplayer_24dp=0x01215;

        public static final int xesplayer_250dp=0x01216;

        public static final int xesplayer_251dp=0x01217;

        public static final int xesplayer_252dp=0x01218;

        public static final int xesplayer_253dp=0x01219;

        public static final int xesplayer_254dp=0x0121a;

        public static final int xesplayer_255dp=0x0121b;

        public static final int xesplayer_256dp=0x0121c;

        public static final int xesplayer_257dp=0x0121d;

        public static final int xesplayer_258dp=0x0121e;

        public static final int xesplayer_259dp=0x0121f;

        public static final int xesplayer_25dp=0x01220;

        public static final int xesplayer_260dp=0x01221;

        public static final int xesplayer_261dp=0x01222;

        public static final int xesplayer_262dp=0x01223;

        public static final int xesplayer_263dp=0x01224;

        public static final int xesplayer_264dp=0x01225;

        public static final int xesplayer_265dp=0x01226;

        public static final int xesplayer_266dp=0x01227;

        public static final int xesplayer_267dp=0x01228;

        public static final int xesplayer_268dp=0x01229;

        public static final int xesplayer_269dp=0x0122a;

        public static final int xesplayer_26dp=0x0122b;

        public static final int xesplayer_270dp=0x0122c;

        public static final int xesplayer_271dp=0x0122d;

        public static final int xesplayer_272dp=0x0122e;

        public static final int xesplayer_273dp=0x0122f;

        public static final int xesplayer_274dp=0x01230;

        public static final int xesplayer_275dp=0x01231;

        public static final int xesplayer_276dp=0x01232;

        public static final int xesplayer_277dp=0x01233;

        public static final int xesplayer_278dp=0x01234;

        public static final int xesplayer_279dp=0x01235;

        public static final int xesplayer_27dp=0x01236;

        public static final int xesplayer_280dp=0x01237;

        public static final int xesplayer_281dp=0x01238;

        public static final int xesplayer_282dp=0x01239;

        public static final int xesplayer_283dp=0x0123a;

        public static final int xesplayer_284dp=0x0123b;

        public static final int xesplayer_285dp=0x0123c;

        public static final int xesplayer_286dp=0x0123d;

        public static final int xesplayer_287dp=0x0123e;

        public static final int xesplayer_288dp=0x0123f;

        public static final int xesplayer_289dp=0x01240;

        public static final int xesplayer_28dp=0x01241;

        public static final int xesplayer_290dp=0x01242;

        public static final int xesplayer_291dp=0x01243;

        public static final int xesplayer_292dp=0x01244;

        public static final int xesplayer_293dp=0x01245;

        public static final int xesplayer_294dp=0x01246;

        public static final int xesplayer_295dp=0x01247;

        public static final int xesplayer_296dp=0x01248;

        public static final int xesplayer_297dp=0x01249;

        public static final int xesplayer_298dp=0x0124a;

        public static final int xesplayer_299dp=0x0124b;

        public static final int xesplayer_29dp=0x0124c;

        /**
         * "xesplayer_2dp" closes the 2-prefixed group at 0x0124d, after 299dp and 29dp. Any new
         * name starting with "xesplayer_2" would sort before it, and that shifts this value and
         * every later one by one.
         */
        public static final int xesplayer_2dp=0x0124d;

        public static final int xesplayer_300dp=0x0124e;

        public static final int xesplayer_301dp=0x0124f;

        public static final int xesplayer_302dp=0x01250;

        public static final int xesplayer_303dp=0x01251;

        public static final int xesplayer_304dp=0x01252;

        public static final int xesplayer_305dp=0x01253;

        public static final int xesplayer_306dp=0x01254;

        public static final int xesplayer_307dp=0x01255;

        public static final int xesplayer_308dp=0x01256;

        public static final int xesplayer_309dp=0x01257;

        public static final int xesplayer_30dp=0x01258;

        public static final int xesplayer_310dp=0x01259;

        public static final int xesplayer_311dp=0x0125a;

        public static final int xesplayer_312dp=0x0125b;

        public static final int xesplayer_313dp=0x0125c;

        public static final int xesplayer_314dp=0x0125d;

        public static final int xesplayer_315dp=0x0125e;

        public static final int xesplayer_316dp=0x0125f;

        public static final int xesplayer_317dp=0x01260;

        public static final int xesplayer_318dp=0x01261;

        public static final int xesplayer_319dp=0x01262;

        public static final int xesplayer_31dp=0x01263;

        public static final int xesplayer_320dp=0x01264;

        public static final int xesplayer_321dp=0x01265;

        public static final int xesplayer_322dp=0x01266;

        public static final int xesplayer_323dp=0x01267;

        public static final int xesplayer_324dp=0x01268;

        public static final int xesplayer_325dp=0x01269;

        public static final int xesplayer_326dp=0x0126a;

        public static final int xesplayer_327dp=0x0126b;

        public static final int xesplayer_328dp=0x0126c;

        public static final int xesplayer_329dp=0x0126d;

        public static final int xesplayer_32dp=0x0126e;

        public static final int xesplayer_330dp=0x0126f;

        public static final int xesplayer_331dp=0x01270;

        public static final int xesplayer_332dp=0x01271;

        public static final int xesplayer_333dp=0x01272;

        public static final int xesplayer_334dp=0x01273;

        public static final int xesplayer_335dp=0x01274;

        public static final int xesplayer_336dp=0x01275;

        public static final int xesplayer_337dp=0x01276;

        public static final int xesplayer_338dp=0x01277;

        public static final int xesplayer_339dp=0x01278;

        public static final int xesplayer_33dp=0x01279;

        public static final int xesplayer_340dp=0x0127a;

        public static final int xesplayer_341dp=0x0127b;

        public static final int xesplayer_342dp=0x0127c;

        public static final int xesplayer_343dp=0x0127d;

        public static final int xesplayer_344dp=0x0127e;

        public static final int xesplayer_345dp=0x0127f;

        public static final int xesplayer_346dp=0x01280;

        public static final int xesplayer_347dp=0x01281;

        public static final int xesplayer_348dp=0x01282;

        public static final int xesplayer_349dp=0x01283;

        public static final int xesplayer_34dp=0x01284;

        public static final int xesplayer_350dp=0x01285;

        public static final int xesplayer_351dp=0x01286;

        public static final int xesplayer_352dp=0x01287;

        public static final int xesplayer_353dp=0x01288;

        public static final int xesplayer_354dp=0x01289;

        public static final int xesplayer_355dp=0x0128a;

        public static final int xesplayer_356dp=0x0128b;

        public static final int xesplayer_357dp=0x0128c;

        public static final int xesplayer_358dp=0x0128d;

        public static final int xesplayer_359dp=0x0128e;

        public static final int xesplayer_35dp=0x0128f;

        public static final int xesplayer_360dp=0x01290;

        public static final int xesplayer_361dp=0x01291;

        public static final int xesplayer_362dp=0x01292;

        public static final int xesplayer_363dp=0x01293;

        public static final int xesplayer_364dp=0x01294;

        public static final int xesplayer_365dp=0x01295;

        public static final int xesplayer_366dp=0x01296;

        public static final int xesplayer_367dp=0x01297;

        public static final int xesplayer_368dp=0x01298;

        public static final int xesplayer_369dp=0x01299;

        public static final int xesplayer_36dp=0x0129a;

        public static final int xesplayer_370dp=0x0129b;

        public static final int xesplayer_371dp=0x0129c;

        public static final int xesplayer_372dp=0x0129d;

        public static final int xesplayer_373dp=0x0129e;

        public static final int xesplayer_374dp=0x0129f;

        public static final int xesplayer_375dp=0x012a0;

        public static final int xesplayer_376dp=0x012a1;

        public static final int xesplayer_377dp=0x012a2;

        public static final int xesplayer_378dp=0x012a3;

        public static final int xesplayer_379dp=0x012a4;

        public static final int xesplayer_37dp=0x012a5;

        public static final int xesplayer_380dp=0x012a6;

        public static final int xesplayer_381dp=0x012a7;

        public static final int xesplayer_382dp=0x012a8;

        public static final int xesplayer_383dp=0x012a9;

        public static final int xesplayer_384dp=0x012aa;

        public static final int xesplayer_385dp=0x012ab;

        public static final int xesplayer_386dp=0x012ac;

        public static final int xesplayer_387dp=0x012ad;

        public static final int xesplayer_388dp=0x012ae;

        public static final int xesplayer_389dp=0x012af;

        public static final int xesplayer_38dp=0x012b0;

        public static final int xesplayer_390dp=0x012b1;

        public static final int xesplayer_391dp=0x012b2;

        public static final int xesplayer_392dp=0x012b3;

        public static final int xesplayer_393dp=0x012b4;

        public static final int xesplayer_394dp=0x012b5;

        public static final int xesplayer_395dp=0x012b6;

        public static final int xesplayer_396dp=0x012b7;

        public static final int xesplayer_397dp=0x012b8;

        public static final int xesplayer_398dp=0x012b9;

        public static final int xesplayer_399dp=0x012ba;

        public static final int xesplayer_39dp=0x012bb;

        /**
         * "xesplayer_3dp" likewise ends the 3-prefixed group at 0x012bc, after 399dp and 39dp,
         * before 400dp at 0x012bd.
         */
        public static final int xesplayer_3dp=0x012bc;

        public static final int xesplayer_400dp=0x012bd;

        public static final int xesplayer_401dp=0x012be;

        public static final int xesplayer_402dp=0x012bf;

        public static final int xesplayer_403dp=0x012c0;

        public static final int xesplayer_404dp=0x012c1;

        public static final int xesplayer_405dp=0x012c2;

        public static final int xesplayer_406dp=0x012c3;

        public static final int xesplayer_407dp=0x012c4;

        public static final int xesplayer_408dp=0x012c5;

        public static final int xesplayer_409dp=0x012c6;

        public static final int xesplayer_40dp=0x012c7;

        public static final int xesplayer_410dp=0x012c8;

        public static final int xesplayer_411dp=0x012c9;

        public static final int xesplayer_412dp=0x012ca;

        public static final int xesplayer_413dp=0x012cb;

        public static final int xesplayer_414dp=0x012cc;

        public static final int xesplayer_415dp=0x012cd;

        public static final int xesplayer_416dp=0x012ce;

        public static final int xesplayer_417dp=0x012cf;

        public static final int xesplayer_418dp=0x012d0;

        public static final int xesplayer_419dp=0x012d1;

        public static final int xesplayer_41dp=0x012d2;

        public static final int xesplayer_420dp=0x012d3;

        public static final int xesplayer_421dp=0x012d4;

        public static final int xesplayer_422dp=0x012d5;

        public static final int xesplayer_423dp=0x012d6;

        public static final int xesplayer_424dp=0x012d7;

        public static final int xesplayer_425dp=0x012d8;

        public static final int xesplayer_426dp=0x012d9;

        public static final int xesplayer_427dp=0x012da;

        public static final int xesplayer_428dp=0x012db;

        public static final int xesplayer_429dp=0x012dc;

        public static final int xesplayer_42dp=0x012dd;

        public static final int xesplayer_430dp=0x012de;

        public static final int xesplayer_431dp=0x012df;

        public static final int xesplayer_432dp=0x012e0;

        public static final int xesplayer_433dp=0x012e1;

        public static final int xesplayer_434dp=0x012e2;

        public static final int xesplayer_435dp=0x012e3;
    
    }


    /**
     * Holds 63 entries numbered 74 to 136 with no gaps. Check: 136 - 74 + 1 = 63. This block does
     * not overlap the bool block (1445 to 1462) or the color block (1688 to 2001). Within this
     * file, a number therefore belongs to exactly one constant.
     */
    public static final class attr {
        /**
         * Names are ordered by character code, not alphabetically ignoring case, so this
         * upper-case name sorts ahead of every lower-case one. Values rise by exactly one in that
         * same order. A new attr slotted into place would need every later value moved up by one.
         * Otherwise it would collide with a neighbour or break the ordering.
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
        public static final int all_corner_radius = 116;
        public static final int allowStacking = 117;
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
        /**
         * This constant and the next one are separate entries with adjacent values, 135 and 136.
         * Code that needs both must read each one; neither is derived from the other.
         */
        public static final int autoSizeMaxTextSize = 135;
        public static final int autoSizeMinTextSize = 136;
    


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


    /**
     * Holds 314 entries numbered 1688 to 2001 with no gaps. Check: 2001 - 1688 + 1 = 314. A
     * constant's position within the block is its value minus 1688. For example,
     * viewtools_color_000000 is 1852 - 1688 = 164 places after hintColor.
     */
    public static final class color {
        /**
         * The ordering is by character code and values climb by one per name. That is why
         * upper-case hex letters sort before lower-case ones in the viewtools_color_ and
         * xesplayer_COLOR_ runs below.
         */
        public static final int hintColor = 1688;
        public static final int hint_foreground_material_dark = 1689;
        public static final int hint_foreground_material_light = 1690;
        public static final int holidayColor = 1691;
        public static final int home_main_color = 1692;
        public static final int home_second_color = 1693;
        public static final int isb_selector_tick_marks_color = 1694;
        public static final int isb_selector_tick_texts_color = 1695;
        public static final int lunarTextColor = 1696;
        public static final int material_blue_grey_800 = 1697;
        public static final int material_blue_grey_900 = 1698;
        public static final int material_blue_grey_950 = 1699;
        public static final int material_cursor_color = 1700;
        public static final int material_deep_teal_200 = 1701;
        public static final int material_deep_teal_500 = 1702;
        public static final int material_grey_100 = 1703;
        public static final int material_grey_300 = 1704;
        public static final int material_grey_50 = 1705;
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
         * Suffixes of six and eight characters share one sorted run. So viewtools_color_000000
         * (1852) is immediately followed by viewtools_color_00000000 (1853). They are two distinct
         * constants, and a suffix's length says nothing about its position.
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
         * This name and viewtools_color_9ba1b0 (1906) differ only in letter case, and Java names
         * are case-sensitive. They are two separate constants with two different values, and
         * viewtools_color_9a5e2f (1905) sits between them. Renaming either to match the other
         * would not compile.
         */
        public static final int viewtools_color_9BA1B0 = 1904;
        public static final int viewtools_color_9a5e2f = 1905;
        /**
         * See viewtools_color_9BA1B0 at 1904. Code holding 1906 will not match a check against
         * 1904, even though the names read alike.
         */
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
        /**
         * The mixed case in this suffix is part of the name as declared. A lookup by name must use
         * exactly this spelling.
         */
        public static final int viewtools_color_F5f5f5 = 1922;
        public static final int viewtools_color_F7F7F7 = 1923;
        public static final int viewtools_color_FE4D4E = 1924;
        public static final int viewtools_color_FEDA02 = 1925;
        public static final int viewtools_color_FF6F0C = 1926;
        public static final int viewtools_color_FF7D0C = 1927;
        public static final int viewtools_color_FF8800 = 1928;
        public static final int viewtools_color_FFAA0A = 1929;
        public static final int viewtools_color_FFB5B5B5 = 1930;
        /**
         * viewtools_color_ffffff (1967) and xesplayer_COLOR_FFFFFF (1992) are further constants
         * whose names differ from this one only in case or prefix. All three hold different
         * numbers. Comparing an id against one of them never matches the others.
         */
        public static final int viewtools_color_FFFFFF = 1931;
        public static final int viewtools_color_a35a260c = 1932;
        public static final int viewtools_color_a35b23 = 1933;
        public static final int viewtools_color_a44400 = 1934;
        public static final int viewtools_color_ac3714 = 1935;
        /**
         * Non-hex names such as this one are sorted into the same run as the hex-suffixed names.
         * Their position follows character order only.
         */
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
        /**
         * Lower-case letters sort after all upper-case ones. That is why this entry comes 36
         * places after viewtools_color_FFFFFF (1931): 1967 - 1931 = 36.
         */
        public static final int viewtools_color_ffffff = 1967;
        public static final int viewtools_color_primary = 1968;
        public static final int viewtools_color_primaryDark = 1969;
        public static final int viewtools_input_text_hint = 1970;
        public static final int viewtools_transparent = 1971;
        public static final int weekendColor = 1972;
        public static final int workdayColor = 1973;
        /**
         * The xesplayer_COLOR_ names sort after every viewtools_ and weekday/workday name because
         * 'x' follows 'v' and 'w'. The upper-case COLOR segment sorts ahead of the lower-case
         * xesplayer_background_color (1994) and the entries after it.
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
        /**
         * The selector names carry two hex groups in their suffix. They are still single int
         * constants like the rest.
         */
        public static final int xesplayer_rabbit_selector_ffffff_f09000 = 1996;
        public static final int xesplayer_selector_0f1114_f09000 = 1997;
        public static final int xesplayer_selector_333333_ffaa0a = 1998;
        public static final int xesplayer_selector_ffffff_ffaa0a = 1999;
        /**
         * This is the last color entry. xesplayer_theme_color_translucent at 2001 closes the
         * block, and nothing in this file uses a higher value.
         */
        public static final int xesplayer_theme_color = 2000;
        public static final int xesplayer_theme_color_translucent = 2001;
    
    }


    /**
     * Holds 18 entries numbered 1445 to 1462 with no gaps. Check: 1462 - 1445 + 1 = 18. The block
     * sits below the color block and above the attr block. These are int identifiers, not boolean
     * values, so the type is int even though the class is named bool.
     */
    public static final class bool {
        /**
         * The N_ names come first because 'N' has a lower character code than every lower-case
         * letter. They are followed by abc_, then isRemote, mtrl_ and tbrest_ in character order.
         */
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
         * This constant sits in the same ordered run as the others. Its value, 1460, follows from
         * its position (15 places after 1445), not from its name.
         */
        public static final int isRemote = 1460;
        public static final int mtrl_btn_textappearance_all_caps = 1461;
        /**
         * This is the last bool entry. Adding another bool value above 1462 would leave a gap
         * before 1688, so it would not overlap color, but the no-gap numbering within this block
         * must still hold.
         */
        public static final int tbrest_test = 1462;
    
    }
}
