package com.elbevio.home;

/**
 * Holds only int constants and no behaviour. Each field is static final with a literal value, so
 * javac copies the value into every class that reads it. Changing a number here does not reach
 * already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * Every value in this class is distinct and falls in one unbroken run, from 0x30BA to 0x31FC.
     * That is 0x142 + 1 = 323 constants with no gaps and no repeats. A new entry that reuses a
     * number would make two names equal. Code that tells them apart with == or a switch would then
     * confuse them.
     */
    public static final class styleable {
        /**
         * The numbering is grouped by the part of the name before the attribute. Each group is
         * numbered in one block before the next group starts. The lines themselves are in plain
         * character order of the full name, so line order and numeric order differ in a few
         * places.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x000030BA;
        public static final int AVLoadingIndicatorView_indicator_color = 0x000030BB;
        /**
         * This sorts above the ActionBar_ lines because 'L' comes before '_' in character order.
         * Numerically it follows the whole ActionBar_ block, which ends at 0x30D8, so it gets
         * 0x30D9. Nothing here depends on neighbouring lines having neighbouring values.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000030D9;
        /**
         * The ActionBar_ block runs from 0x30BC to 0x30D8. That is 0x1C + 1 = 29 constants, one
         * per line down to ActionBar_titleTextStyle.
         */
        public static final int ActionBar_background = 0x000030BC;
        public static final int ActionBar_backgroundSplit = 0x000030BD;
        public static final int ActionBar_backgroundStacked = 0x000030BE;
        public static final int ActionBar_contentInsetEnd = 0x000030BF;
        public static final int ActionBar_contentInsetEndWithActions = 0x000030C0;
        public static final int ActionBar_contentInsetLeft = 0x000030C1;
        public static final int ActionBar_contentInsetRight = 0x000030C2;
        public static final int ActionBar_contentInsetStart = 0x000030C3;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x000030C4;
        public static final int ActionBar_customNavigationLayout = 0x000030C5;
        public static final int ActionBar_displayOptions = 0x000030C6;
        public static final int ActionBar_divider = 0x000030C7;
        public static final int ActionBar_elevation = 0x000030C8;
        public static final int ActionBar_height = 0x000030C9;
        public static final int ActionBar_hideOnContentScroll = 0x000030CA;
        public static final int ActionBar_homeAsUpIndicator = 0x000030CB;
        public static final int ActionBar_homeLayout = 0x000030CC;
        public static final int ActionBar_icon = 0x000030CD;
        public static final int ActionBar_indeterminateProgressStyle = 0x000030CE;
        public static final int ActionBar_itemPadding = 0x000030CF;
        public static final int ActionBar_logo = 0x000030D0;
        public static final int ActionBar_navigationMode = 0x000030D1;
        public static final int ActionBar_popupTheme = 0x000030D2;
        public static final int ActionBar_progressBarPadding = 0x000030D3;
        public static final int ActionBar_progressBarStyle = 0x000030D4;
        public static final int ActionBar_subtitle = 0x000030D5;
        public static final int ActionBar_subtitleTextStyle = 0x000030D6;
        public static final int ActionBar_title = 0x000030D7;
        public static final int ActionBar_titleTextStyle = 0x000030D8;
        /**
         * ActionMenuItemView has a single constant, 0x30DA. It sits between the end of the
         * ActionBarLayout value (0x30D9) and the start of the ActionMode block (0x30DB).
         */
        public static final int ActionMenuItemView_android_minWidth = 0x000030DA;
        /**
         * The ActionMode_ block covers 0x30DB to 0x30E0, six constants. The ActivityChooserView_
         * pair follows at 0x30E1 and 0x30E2.
         */
        public static final int ActionMode_background = 0x000030DB;
        public static final int ActionMode_backgroundSplit = 0x000030DC;
        public static final int ActionMode_closeItemLayout = 0x000030DD;
        public static final int ActionMode_height = 0x000030DE;
        public static final int ActionMode_subtitleTextStyle = 0x000030DF;
        public static final int ActionMode_titleTextStyle = 0x000030E0;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000030E1;
        public static final int ActivityChooserView_initialActivityCount = 0x000030E2;
        /**
         * The AlertDialog_ block covers 0x30E3 to 0x30EA, eight constants. The three
         * AnimatedStateListDrawable groups continue without a gap from 0x30EB to 0x30F6.
         */
        public static final int AlertDialog_android_layout = 0x000030E3;
        public static final int AlertDialog_buttonIconDimen = 0x000030E4;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000030E5;
        public static final int AlertDialog_listItemLayout = 0x000030E6;
        public static final int AlertDialog_listLayout = 0x000030E7;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000030E8;
        public static final int AlertDialog_showTitle = 0x000030E9;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000030EA;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000030EB;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000030EC;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000030ED;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000030EE;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000030EF;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000030F0;
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000030F1;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000030F2;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000030F3;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000030F4;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000030F5;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000030F6;
        /**
         * In the text these lines come before AppBarLayout_android_background, but their values
         * are higher. The AppBarLayout_ block takes 0x30F7 to 0x30FE first. AppBarLayoutStates_
         * then takes 0x30FF to 0x3102, and AppBarLayout_Layout_ takes 0x3103 and 0x3104. Sorting
         * these lines by value would reorder them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000030FF;
        public static final int AppBarLayoutStates_state_collapsible = 0x00003100;
        public static final int AppBarLayoutStates_state_liftable = 0x00003101;
        public static final int AppBarLayoutStates_state_lifted = 0x00003102;
        /**
         * The group part of this name, AppBarLayout_Layout, itself contains an underscore.
         * Splitting a constant name at its first underscore does not reliably give the group. The
         * same holds for BottomSheetBehavior_Layout and CB_NCalendar below.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00003103;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00003104;
        /**
         * The AppBarLayout_ block spans 0x30F7 to 0x30FE, eight constants, even though its lines
         * sit after the States and Layout groups.
         */
        public static final int AppBarLayout_android_background = 0x000030F7;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000030F8;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000030F9;
        public static final int AppBarLayout_elevation = 0x000030FA;
        public static final int AppBarLayout_expanded = 0x000030FB;
        public static final int AppBarLayout_liftOnScroll = 0x000030FC;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000030FD;
        public static final int AppBarLayout_statusBarForeground = 0x000030FE;
        /**
         * From here the text order and numeric order agree again, starting at 0x3105.
         */
        public static final int AppCompatImageView_android_src = 0x00003105;
        public static final int AppCompatImageView_srcCompat = 0x00003106;
        public static final int AppCompatImageView_tint = 0x00003107;
        public static final int AppCompatImageView_tintMode = 0x00003108;
        public static final int AppCompatSeekBar_android_thumb = 0x00003109;
        public static final int AppCompatSeekBar_tickMark = 0x0000310A;
        public static final int AppCompatSeekBar_tickMarkTint = 0x0000310B;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x0000310C;
        public static final int AppCompatTextHelper_android_drawableBottom = 0x0000310D;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x0000310E;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x0000310F;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00003110;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00003111;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00003112;
        public static final int AppCompatTextHelper_android_textAppearance = 0x00003113;
        public static final int AppCompatTextView_android_textAppearance = 0x00003114;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00003115;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00003116;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00003117;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x00003118;
        public static final int AppCompatTextView_autoSizeTextType = 0x00003119;
        public static final int AppCompatTextView_drawableBottomCompat = 0x0000311A;
        public static final int AppCompatTextView_drawableEndCompat = 0x0000311B;
        public static final int AppCompatTextView_drawableLeftCompat = 0x0000311C;
        public static final int AppCompatTextView_drawableRightCompat = 0x0000311D;
        public static final int AppCompatTextView_drawableStartCompat = 0x0000311E;
        public static final int AppCompatTextView_drawableTint = 0x0000311F;
        public static final int AppCompatTextView_drawableTintMode = 0x00003120;
        public static final int AppCompatTextView_drawableTopCompat = 0x00003121;
        public static final int AppCompatTextView_emojiCompatEnabled = 0x00003122;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00003123;
        public static final int AppCompatTextView_fontFamily = 0x00003124;
        public static final int AppCompatTextView_fontVariationSettings = 0x00003125;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00003126;
        public static final int AppCompatTextView_lineHeight = 0x00003127;
        public static final int AppCompatTextView_textAllCaps = 0x00003128;
        public static final int AppCompatTextView_textLocale = 0x00003129;
        /**
         * AppCompatTheme_ is the largest block. It runs from 0x312A to 0x31A8, which is 0x7E + 1 =
         * 127 constants. Adding a constant inside it would shift every later value if the run is
         * kept gap-free.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x0000312A;
        public static final int AppCompatTheme_actionBarItemBackground = 0x0000312B;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x0000312C;
        public static final int AppCompatTheme_actionBarSize = 0x0000312D;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x0000312E;
        public static final int AppCompatTheme_actionBarStyle = 0x0000312F;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00003130;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00003131;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00003132;
        public static final int AppCompatTheme_actionBarTheme = 0x00003133;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00003134;
        public static final int AppCompatTheme_actionButtonStyle = 0x00003135;
        public static final int AppCompatTheme_actionDropDownStyle = 0x00003136;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x00003137;
        public static final int AppCompatTheme_actionMenuTextColor = 0x00003138;
        public static final int AppCompatTheme_actionModeBackground = 0x00003139;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x0000313A;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x0000313B;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x0000313C;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x0000313D;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x0000313E;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x0000313F;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00003140;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00003141;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00003142;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00003143;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00003144;
        public static final int AppCompatTheme_actionModeStyle = 0x00003145;
        public static final int AppCompatTheme_actionModeTheme = 0x00003146;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00003147;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x00003148;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00003149;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x0000314A;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x0000314B;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x0000314C;
        public static final int AppCompatTheme_alertDialogStyle = 0x0000314D;
        public static final int AppCompatTheme_alertDialogTheme = 0x0000314E;
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x0000314F;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00003150;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00003151;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00003152;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00003153;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00003154;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00003155;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00003156;
        public static final int AppCompatTheme_buttonBarStyle = 0x00003157;
        public static final int AppCompatTheme_buttonStyle = 0x00003158;
        public static final int AppCompatTheme_buttonStyleSmall = 0x00003159;
        public static final int AppCompatTheme_checkboxStyle = 0x0000315A;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x0000315B;
        public static final int AppCompatTheme_colorAccent = 0x0000315C;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x0000315D;
        public static final int AppCompatTheme_colorButtonNormal = 0x0000315E;
        public static final int AppCompatTheme_colorControlActivated = 0x0000315F;
        public static final int AppCompatTheme_colorControlHighlight = 0x00003160;
        public static final int AppCompatTheme_colorControlNormal = 0x00003161;
        public static final int AppCompatTheme_colorError = 0x00003162;
        public static final int AppCompatTheme_colorPrimary = 0x00003163;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00003164;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00003165;
        public static final int AppCompatTheme_controlBackground = 0x00003166;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00003167;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x00003168;
        public static final int AppCompatTheme_dialogTheme = 0x00003169;
        public static final int AppCompatTheme_dividerHorizontal = 0x0000316A;
        public static final int AppCompatTheme_dividerVertical = 0x0000316B;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x0000316C;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x0000316D;
        public static final int AppCompatTheme_editTextBackground = 0x0000316E;
        public static final int AppCompatTheme_editTextColor = 0x0000316F;
        public static final int AppCompatTheme_editTextStyle = 0x00003170;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00003171;
        public static final int AppCompatTheme_imageButtonStyle = 0x00003172;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00003173;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00003174;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00003175;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00003176;
        public static final int AppCompatTheme_listMenuViewStyle = 0x00003177;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x00003178;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x00003179;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x0000317A;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x0000317B;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x0000317C;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x0000317D;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x0000317E;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x0000317F;
        public static final int AppCompatTheme_panelBackground = 0x00003180;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00003181;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00003182;
        public static final int AppCompatTheme_popupMenuStyle = 0x00003183;
        public static final int AppCompatTheme_popupWindowStyle = 0x00003184;
        public static final int AppCompatTheme_radioButtonStyle = 0x00003185;
        public static final int AppCompatTheme_ratingBarStyle = 0x00003186;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00003187;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x00003188;
        public static final int AppCompatTheme_searchViewStyle = 0x00003189;
        public static final int AppCompatTheme_seekBarStyle = 0x0000318A;
        public static final int AppCompatTheme_selectableItemBackground = 0x0000318B;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x0000318C;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x0000318D;
        public static final int AppCompatTheme_spinnerStyle = 0x0000318E;
        public static final int AppCompatTheme_switchStyle = 0x0000318F;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00003190;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00003191;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00003192;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00003193;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00003194;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00003195;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00003196;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00003197;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x00003198;
        public static final int AppCompatTheme_textColorSearchUrl = 0x00003199;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x0000319A;
        public static final int AppCompatTheme_toolbarStyle = 0x0000319B;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x0000319C;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x0000319D;
        public static final int AppCompatTheme_viewInflaterClass = 0x0000319E;
        public static final int AppCompatTheme_windowActionBar = 0x0000319F;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x000031A0;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x000031A1;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x000031A2;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x000031A3;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x000031A4;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x000031A5;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x000031A6;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x000031A7;
        public static final int AppCompatTheme_windowNoTitle = 0x000031A8;
        /**
         * The ArcProgressBar_ block runs from 0x31A9 to 0x31B0, eight constants. It starts right
         * after AppCompatTheme_windowNoTitle at 0x31A8.
         */
        public static final int ArcProgressBar_arcProgressColor = 0x000031A9;
        public static final int ArcProgressBar_arcStrokeColor = 0x000031AA;
        public static final int ArcProgressBar_arcStrokeWidth = 0x000031AB;
        public static final int ArcProgressBar_max = 0x000031AC;
        public static final int ArcProgressBar_progressTextColor = 0x000031AD;
        public static final int ArcProgressBar_progressTextShow = 0x000031AE;
        public static final int ArcProgressBar_progressTextSize = 0x000031AF;
        public static final int ArcProgressBar_style = 0x000031B0;
        /**
         * The Badge_ block covers 0x31B1 to 0x31B7, seven constants. BallPulseFooter_ follows at
         * 0x31B8 to 0x31BA.
         */
        public static final int Badge_backgroundColor = 0x000031B1;
        public static final int Badge_badgeGravity = 0x000031B2;
        public static final int Badge_badgeTextColor = 0x000031B3;
        public static final int Badge_horizontalOffset = 0x000031B4;
        public static final int Badge_maxCharacterCount = 0x000031B5;
        public static final int Badge_number = 0x000031B6;
        public static final int Badge_verticalOffset = 0x000031B7;
        public static final int BallPulseFooter_srlAnimatingColor = 0x000031B8;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x000031B9;
        public static final int BallPulseFooter_srlNormalColor = 0x000031BA;
        /**
         * The BaseProgressIndicator_ block covers 0x31BB to 0x31C3, nine constants.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 0x000031BB;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 0x000031BC;
        public static final int BaseProgressIndicator_indicatorColor = 0x000031BD;
        public static final int BaseProgressIndicator_minHideDelay = 0x000031BE;
        public static final int BaseProgressIndicator_showAnimationBehavior = 0x000031BF;
        public static final int BaseProgressIndicator_showDelay = 0x000031C0;
        public static final int BaseProgressIndicator_trackColor = 0x000031C1;
        public static final int BaseProgressIndicator_trackCornerRadius = 0x000031C2;
        public static final int BaseProgressIndicator_trackThickness = 0x000031C3;
        public static final int BezierRadarHeader_srlAccentColor = 0x000031C4;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x000031C5;
        public static final int BezierRadarHeader_srlPrimaryColor = 0x000031C6;
        public static final int BorderLabelTextView_cornerRadius = 0x000031C7;
        public static final int BorderLabelTextView_followTextColor = 0x000031C8;
        public static final int BorderLabelTextView_isSolid = 0x000031C9;
        public static final int BorderLabelTextView_solidColor = 0x000031CA;
        public static final int BorderLabelTextView_strokeColor = 0x000031CB;
        public static final int BorderLabelTextView_strokeWidth = 0x000031CC;
        /**
         * The BottomAppBar_ block runs from 0x31CD to 0x31D7, eleven constants.
         * BottomNavigationView_ follows at 0x31D8 to 0x31E1.
         */
        public static final int BottomAppBar_backgroundTint = 0x000031CD;
        public static final int BottomAppBar_elevation = 0x000031CE;
        public static final int BottomAppBar_fabAlignmentMode = 0x000031CF;
        public static final int BottomAppBar_fabAnimationMode = 0x000031D0;
        public static final int BottomAppBar_fabCradleMargin = 0x000031D1;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000031D2;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000031D3;
        public static final int BottomAppBar_hideOnScroll = 0x000031D4;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x000031D5;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x000031D6;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x000031D7;
        public static final int BottomNavigationView_elevation = 0x000031D8;
        public static final int BottomNavigationView_itemBackground = 0x000031D9;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x000031DA;
        public static final int BottomNavigationView_itemIconSize = 0x000031DB;
        public static final int BottomNavigationView_itemIconTint = 0x000031DC;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x000031DD;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x000031DE;
        public static final int BottomNavigationView_itemTextColor = 0x000031DF;
        public static final int BottomNavigationView_labelVisibilityMode = 0x000031E0;
        public static final int BottomNavigationView_menu = 0x000031E1;
        /**
         * The group here is BottomSheetBehavior_Layout, not BottomSheetBehavior. The block runs
         * from 0x31E2 to 0x31F3, eighteen constants.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x000031E2;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 0x000031E3;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x000031E4;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x000031E5;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000031E6;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000031E7;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000031E8;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x000031E9;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x000031EA;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x000031EB;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000031EC;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x000031ED;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x000031EE;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x000031EF;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x000031F0;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x000031F1;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x000031F2;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000031F3;
        /**
         * ButtonBarLayout has a single constant, 0x31F4.
         */
        public static final int ButtonBarLayout_allowStacking = 0x000031F4;
        /**
         * The group name CB_NCalendar contains an underscore, and each attribute repeats a cb_
         * prefix. The block starts at 0x31F5.
         */
        public static final int CB_NCalendar_cb_allMonthSixLine = 0x000031F5;
        public static final int CB_NCalendar_cb_animationDuration = 0x000031F6;
        public static final int CB_NCalendar_cb_autoPagerChrome = 0x000031F7;
        public static final int CB_NCalendar_cb_calendarBackground = 0x000031F8;
        public static final int CB_NCalendar_cb_calendarHeight = 0x000031F9;
        public static final int CB_NCalendar_cb_calendarItemHeight = 0x000031FA;
        public static final int CB_NCalendar_cb_conflictCheckedBackground = 0x000031FB;
        /**
         * This is the highest value in the class, 0x31FC. A constant added after it would take
         * 0x31FD to keep the run unbroken.
         */
        public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor = 0x000031FC;
    }
}
