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
    }
}
