/*
 * Holds integer resource constants for the com.elbevio.home package, sorted by kind into the
 * nested classes styleable, string, style, layout, drawable, id, dimen and color. Nothing here
 * computes or changes at run time: every field is a public static final int set from a literal, so
 * each is a compile-time constant that javac copies into any class reading it, and a changed value
 * reaches such callers only after they are recompiled. Callers name an entry by nested class and
 * field, so one name can live in two nested classes without a clash, as home_fra_title_message
 * does under drawable and id. The value ranges of the nested classes do not overlap and in places
 * meet end to end: dimen stops at 6804 and drawable starts at 6805.
 */
package com.elbevio.home;

/**
 * Holds no instance state; every member is a static nested class, so callers reach constants as
 * R2.kind.name and never need an R2 object.
 */
public final class R2 {

    /**
     * Names follow Group_attribute, for example ActionBar_title. Values are written in hex up to
     * the CB_NCalendar entries and in decimal from FontFamily on; both are plain int literals, so
     * 0x000030BA equals 12474. The numbers follow a sort of the names that differs from the source
     * order in several places, so a new entry's value cannot be taken from the line just above it.
     */
    public static final class styleable {
        /**
         * 0x30BA is 12288 + 186 = 12474, one above viewtools_viewStyle (12473), the top value in
         * the style class, so style and styleable numbers run on without a break.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x000030BA;
        public static final int AVLoadingIndicatorView_indicator_color = 0x000030BB;
        /**
         * 0x30D9 is 12505, one above ActionBar_titleTextStyle at 0x30D8 (12504). Every ActionBar_
         * name is numbered before this ActionBarLayout_ name, although the source lists this line
         * first.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000030D9;
        /**
         * The ActionBar_ group is 29 consecutive values, 0x30BC to 0x30D8, that is 12476 to 12504,
         * each line one above the last.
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
         * 0x30DA is 12506, right after the ActionBarLayout_ value 12505.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x000030DA;
        /**
         * The ActionMode_ group covers 0x30DB to 0x30E0, decimal 12507 to 12512, six values in a
         * row.
         */
        public static final int ActionMode_background = 0x000030DB;
        public static final int ActionMode_backgroundSplit = 0x000030DC;
        public static final int ActionMode_closeItemLayout = 0x000030DD;
        public static final int ActionMode_height = 0x000030DE;
        public static final int ActionMode_subtitleTextStyle = 0x000030DF;
        public static final int ActionMode_titleTextStyle = 0x000030E0;
        /**
         * ActivityChooserView_ takes 0x30E1 and 0x30E2, decimal 12513 and 12514.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000030E1;
        public static final int ActivityChooserView_initialActivityCount = 0x000030E2;
        /**
         * AlertDialog_ runs 0x30E3 to 0x30EA, decimal 12515 to 12522; the android_ name takes its
         * alphabetical slot first, since "android" sorts before "buttonIconDimen".
         */
        public static final int AlertDialog_android_layout = 0x000030E3;
        public static final int AlertDialog_buttonIconDimen = 0x000030E4;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000030E5;
        public static final int AlertDialog_listItemLayout = 0x000030E6;
        public static final int AlertDialog_listLayout = 0x000030E7;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000030E8;
        public static final int AlertDialog_showTitle = 0x000030E9;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000030EA;
        /**
         * The three AnimatedStateListDrawable groups run on in sequence: Compat 12523 to 12528
         * (0x30EB to 0x30F0), Item 12529 and 12530, Transition 12531 to 12534 (0x30F3 to 0x30F6).
         */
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
         * AppBarLayoutStates_ holds 0x30FF to 0x3102, decimal 12543 to 12546. Numerically these
         * come after the AppBarLayout_ entries below (12535 to 12542) and before the
         * AppBarLayout_Layout_ pair, although the source lists them first.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000030FF;
        public static final int AppBarLayoutStates_state_collapsible = 0x00003100;
        public static final int AppBarLayoutStates_state_liftable = 0x00003101;
        public static final int AppBarLayoutStates_state_lifted = 0x00003102;
        /**
         * The AppBarLayout_Layout_ pair, 0x3103 and 0x3104 (12547 and 12548), is numbered last of
         * the three AppBarLayout groups, after AppBarLayoutStates_ and the plain AppBarLayout_
         * names.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00003103;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00003104;
        /**
         * Plain AppBarLayout_ entries take 0x30F7 to 0x30FE, decimal 12535 to 12542, the lowest of
         * the three AppBarLayout groups despite their place in the source.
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
         * AppCompatImageView_ goes on from 12548 with 0x3105 to 0x3108, decimal 12549 to 12552.
         */
        public static final int AppCompatImageView_android_src = 0x00003105;
        public static final int AppCompatImageView_srcCompat = 0x00003106;
        public static final int AppCompatImageView_tint = 0x00003107;
        public static final int AppCompatImageView_tintMode = 0x00003108;
        /**
         * AppCompatSeekBar_ holds 0x3109 to 0x310C, decimal 12553 to 12556.
         */
        public static final int AppCompatSeekBar_android_thumb = 0x00003109;
        public static final int AppCompatSeekBar_tickMark = 0x0000310A;
        public static final int AppCompatSeekBar_tickMarkTint = 0x0000310B;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x0000310C;
        /**
         * AppCompatTextHelper_ holds 0x310D to 0x3113, decimal 12557 to 12563, seven values.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x0000310D;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x0000310E;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x0000310F;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00003110;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00003111;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00003112;
        public static final int AppCompatTextHelper_android_textAppearance = 0x00003113;
        /**
         * AppCompatTextView_ spans 0x3114 to 0x3129, decimal 12564 to 12585.
         */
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
        /**
         * emojiCompatEnabled is 0x3122, decimal 12578, sitting between the drawable names and
         * firstBaselineToTopHeight in plain name order.
         */
        public static final int AppCompatTextView_emojiCompatEnabled = 0x00003122;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00003123;
        public static final int AppCompatTextView_fontFamily = 0x00003124;
        public static final int AppCompatTextView_fontVariationSettings = 0x00003125;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00003126;
        public static final int AppCompatTextView_lineHeight = 0x00003127;
        public static final int AppCompatTextView_textAllCaps = 0x00003128;
        public static final int AppCompatTextView_textLocale = 0x00003129;
        /**
         * AppCompatTheme_ is the largest hex group here, 127 consecutive values from 0x312A to
         * 0x31A8, decimal 12586 to 12712.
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
        /**
         * The two android_ names take their alphabetical slot between alertDialogTheme and
         * autoCompleteTextViewStyle: 0x314F is 12623 and 0x3150 is 12624.
         */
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
        /**
         * The color names here (colorAccent at 0x315C, 12636) are attribute constants of this
         * styleable group and separate from the fields of the same names in the color class, such
         * as colorAccent = 1686.
         */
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
        /**
         * The window names close the group: windowActionBar 0x319F (12703) up to windowNoTitle
         * 0x31A8 (12712).
         */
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
         * ArcProgressBar_ covers 0x31A9 to 0x31B0, decimal 12713 to 12720.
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
         * Badge_ covers 0x31B1 to 0x31B7, decimal 12721 to 12727.
         */
        public static final int Badge_backgroundColor = 0x000031B1;
        public static final int Badge_badgeGravity = 0x000031B2;
        public static final int Badge_badgeTextColor = 0x000031B3;
        public static final int Badge_horizontalOffset = 0x000031B4;
        public static final int Badge_maxCharacterCount = 0x000031B5;
        public static final int Badge_number = 0x000031B6;
        public static final int Badge_verticalOffset = 0x000031B7;
        /**
         * BallPulseFooter_ holds 0x31B8 to 0x31BA, decimal 12728 to 12730.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 0x000031B8;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x000031B9;
        public static final int BallPulseFooter_srlNormalColor = 0x000031BA;
        /**
         * BaseProgressIndicator_ holds 0x31BB to 0x31C3, decimal 12731 to 12739; its android_ name
         * again comes first alphabetically.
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
        /**
         * BezierRadarHeader_ holds 0x31C4 to 0x31C6, decimal 12740 to 12742.
         */
        public static final int BezierRadarHeader_srlAccentColor = 0x000031C4;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x000031C5;
        public static final int BezierRadarHeader_srlPrimaryColor = 0x000031C6;
        /**
         * BorderLabelTextView_ holds 0x31C7 to 0x31CC, decimal 12743 to 12748.
         */
        public static final int BorderLabelTextView_cornerRadius = 0x000031C7;
        public static final int BorderLabelTextView_followTextColor = 0x000031C8;
        public static final int BorderLabelTextView_isSolid = 0x000031C9;
        public static final int BorderLabelTextView_solidColor = 0x000031CA;
        public static final int BorderLabelTextView_strokeColor = 0x000031CB;
        public static final int BorderLabelTextView_strokeWidth = 0x000031CC;
        /**
         * BottomAppBar_ holds 0x31CD to 0x31D7, decimal 12749 to 12759.
         */
        public static final int BottomAppBar_backgroundTint = 0x000031CD;
        public static final int BottomAppBar_elevation = 0x000031CE;
        public static final int BottomAppBar_fabAlignmentMode = 0x000031CF;
        public static final int BottomAppBar_fabAnimationMode = 0x000031D0;
        public static final int BottomAppBar_fabCradleMargin = 0x000031D1;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000031D2;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000031D3;
        public static final int BottomAppBar_hideOnScroll = 0x000031D4;
        /**
         * paddingBottomSystemWindowInsets here is 0x31D5 (12757); the same suffix under
         * BottomSheetBehavior_Layout_ is 0x31EE (12782) and under Insets_ 13511, three distinct
         * constants.
         */
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x000031D5;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x000031D6;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x000031D7;
        /**
         * BottomNavigationView_ holds 0x31D8 to 0x31E1, decimal 12760 to 12769.
         */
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
         * BottomSheetBehavior_Layout_ holds 0x31E2 to 0x31F3, decimal 12770 to 12787, eighteen
         * values.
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
         * ButtonBarLayout_allowStacking is 0x31F4, decimal 12788.
         */
        public static final int ButtonBarLayout_allowStacking = 0x000031F4;
        /**
         * CB_NCalendar_ holds 0x31F5 to 0x31FC, decimal 12789 to 12796, the last hex literals in
         * this class. The home_NCalendar_ group further down shares some suffixes, such as
         * calendarHeight, but under a different prefix and with values from 14449 on.
         */
        public static final int CB_NCalendar_cb_allMonthSixLine = 0x000031F5;
        public static final int CB_NCalendar_cb_animationDuration = 0x000031F6;
        public static final int CB_NCalendar_cb_autoPagerChrome = 0x000031F7;
        public static final int CB_NCalendar_cb_calendarBackground = 0x000031F8;
        public static final int CB_NCalendar_cb_calendarHeight = 0x000031F9;
        public static final int CB_NCalendar_cb_calendarItemHeight = 0x000031FA;
        public static final int CB_NCalendar_cb_conflictCheckedBackground = 0x000031FB;
        public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor = 0x000031FC;
    


      /**
       * From here values are written in decimal; FontFamily_ holds 13432 to 13438.
       */
      public static final int FontFamily_fontProviderAuthority = 13432;
      public static final int FontFamily_fontProviderCerts = 13433;
      public static final int FontFamily_fontProviderFetchStrategy = 13434;
      public static final int FontFamily_fontProviderFetchTimeout = 13435;
      public static final int FontFamily_fontProviderPackage = 13436;
      public static final int FontFamily_fontProviderQuery = 13437;
      public static final int FontFamily_fontProviderSystemFontFamily = 13438;
      /**
       * FontFamilyFont_ holds 13443 to 13448; fontVariationSettings here (13446) is a separate
       * constant from AppCompatTextView_fontVariationSettings (0x3125, 12581) and
       * TextAppearance_fontVariationSettings (14213).
       */
      public static final int FontFamilyFont_android_ttcIndex = 13443;
      public static final int FontFamilyFont_font = 13444;
      public static final int FontFamilyFont_fontStyle = 13445;
      public static final int FontFamilyFont_fontVariationSettings = 13446;
      public static final int FontFamilyFont_fontWeight = 13447;
      public static final int FontFamilyFont_ttcIndex = 13448;
      /**
       * ForegroundLinearLayout_ holds 13449 to 13451.
       */
      public static final int ForegroundLinearLayout_android_foreground = 13449;
      public static final int ForegroundLinearLayout_android_foregroundGravity = 13450;
      public static final int ForegroundLinearLayout_foregroundInsidePadding = 13451;
      /**
       * Fragment_ holds 13452 to 13454 and FragmentContainerView_ follows with 13455 and 13456,
       * the shorter prefix being numbered first.
       */
      public static final int Fragment_android_id = 13452;
      public static final int Fragment_android_name = 13453;
      public static final int Fragment_android_tag = 13454;
      public static final int FragmentContainerView_android_name = 13455;
      public static final int FragmentContainerView_android_tag = 13456;
      /**
       * FrequencySymbol_ holds 13457 to 13461.
       */
      public static final int FrequencySymbol_symbol_color = 13457;
      public static final int FrequencySymbol_symbol_num = 13458;
      public static final int FrequencySymbol_symbol_speed = 13459;
      public static final int FrequencySymbol_symbol_style = 13460;
      public static final int FrequencySymbol_symbol_width = 13461;
      /**
       * FunGameHitBlockHeader_ takes 13462 and 13463; FunGameView_ follows with 13464 to 13477.
       */
      public static final int FunGameHitBlockHeader_fghBallSpeed = 13462;
      public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 13463;
      public static final int FunGameView_fghBackColor = 13464;
      public static final int FunGameView_fghLeftColor = 13465;
      public static final int FunGameView_fghMaskTextBottom = 13466;
      public static final int FunGameView_fghMaskTextSizeBottom = 13467;
      public static final int FunGameView_fghMaskTextSizeTop = 13468;
      public static final int FunGameView_fghMaskTextTop = 13469;
      public static final int FunGameView_fghMaskTextTopPull = 13470;
      public static final int FunGameView_fghMaskTextTopRelease = 13471;
      public static final int FunGameView_fghMiddleColor = 13472;
      public static final int FunGameView_fghRightColor = 13473;
      public static final int FunGameView_fghTextGameOver = 13474;
      public static final int FunGameView_fghTextLoading = 13475;
      public static final int FunGameView_fghTextLoadingFailed = 13476;
      public static final int FunGameView_fghTextLoadingFinished = 13477;
      /**
       * Four GeneralRound prefixes each carry a corner_radius entry, 13478 to 13481: four separate
       * constants despite the shared suffix.
       */
      public static final int GeneralRoundConstraintLayout_corner_radius = 13478;
      public static final int GeneralRoundFrameLayout_corner_radius = 13479;
      public static final int GeneralRoundLinearLayout_corner_radius = 13480;
      public static final int GeneralRoundRelativeLayout_corner_radius = 13481;
      /**
       * GradientColor_ holds 13482 to 13493 and GradientColorItem_ 13494 and 13495.
       */
      public static final int GradientColor_android_centerColor = 13482;
      public static final int GradientColor_android_centerX = 13483;
      public static final int GradientColor_android_centerY = 13484;
      public static final int GradientColor_android_endColor = 13485;
      public static final int GradientColor_android_endX = 13486;
      public static final int GradientColor_android_endY = 13487;
      public static final int GradientColor_android_gradientRadius = 13488;
      public static final int GradientColor_android_startColor = 13489;
      public static final int GradientColor_android_startX = 13490;
      public static final int GradientColor_android_startY = 13491;
      public static final int GradientColor_android_tileMode = 13492;
      public static final int GradientColor_android_type = 13493;
      public static final int GradientColorItem_android_color = 13494;
      public static final int GradientColorItem_android_offset = 13495;
      /**
       * HomeTabBottomView_ holds 13496 to 13501.
       */
      public static final int HomeTabBottomView_lineCircleIsPositive = 13496;
      public static final int HomeTabBottomView_lineCircleRadius = 13497;
      public static final int HomeTabBottomView_lineCircleStartAngle = 13498;
      public static final int HomeTabBottomView_lineCircleSweepAngle = 13499;
      public static final int HomeTabBottomView_lineColor = 13500;
      public static final int HomeTabBottomView_lineHeight = 13501;
      /**
       * ImageFilterView_ holds 13502 to 13510.
       */
      public static final int ImageFilterView_altSrc = 13502;
      public static final int ImageFilterView_brightness = 13503;
      public static final int ImageFilterView_contrast = 13504;
      public static final int ImageFilterView_crossfade = 13505;
      public static final int ImageFilterView_overlay = 13506;
      public static final int ImageFilterView_round = 13507;
      public static final int ImageFilterView_roundPercent = 13508;
      public static final int ImageFilterView_saturation = 13509;
      public static final int ImageFilterView_warmth = 13510;
      /**
       * Insets_ holds 13511 to 13514.
       */
      public static final int Insets_paddingBottomSystemWindowInsets = 13511;
      public static final int Insets_paddingLeftSystemWindowInsets = 13512;
      public static final int Insets_paddingRightSystemWindowInsets = 13513;
      public static final int Insets_paddingTopSystemWindowInsets = 13514;
      /**
       * JzbLayout_ takes 13515 and 13516; the capital J in Jzb_layout_gravity sorts before the
       * lowercase i of isAutoClearFocus.
       */
      public static final int JzbLayout_Jzb_layout_gravity = 13515;
      public static final int JzbLayout_isAutoClearFocus = 13516;
      /**
       * KeyAttribute_ holds 13517 to 13534, eighteen values.
       */
      public static final int KeyAttribute_android_alpha = 13517;
      public static final int KeyAttribute_android_elevation = 13518;
      public static final int KeyAttribute_android_rotation = 13519;
      public static final int KeyAttribute_android_rotationX = 13520;
      public static final int KeyAttribute_android_rotationY = 13521;
      public static final int KeyAttribute_android_scaleX = 13522;
      public static final int KeyAttribute_android_scaleY = 13523;
      public static final int KeyAttribute_android_transformPivotX = 13524;
      public static final int KeyAttribute_android_transformPivotY = 13525;
      public static final int KeyAttribute_android_translationX = 13526;
      public static final int KeyAttribute_android_translationY = 13527;
      public static final int KeyAttribute_android_translationZ = 13528;
      public static final int KeyAttribute_curveFit = 13529;
      public static final int KeyAttribute_framePosition = 13530;
      public static final int KeyAttribute_motionProgress = 13531;
      public static final int KeyAttribute_motionTarget = 13532;
      public static final int KeyAttribute_transitionEasing = 13533;
      public static final int KeyAttribute_transitionPathRotate = 13534;
      /**
       * KeyCycle_ holds 13535 to 13554.
       */
      public static final int KeyCycle_android_alpha = 13535;
      public static final int KeyCycle_android_elevation = 13536;
      public static final int KeyCycle_android_rotation = 13537;
      public static final int KeyCycle_android_rotationX = 13538;
      public static final int KeyCycle_android_rotationY = 13539;
      public static final int KeyCycle_android_scaleX = 13540;
      public static final int KeyCycle_android_scaleY = 13541;
      public static final int KeyCycle_android_translationX = 13542;
      public static final int KeyCycle_android_translationY = 13543;
      public static final int KeyCycle_android_translationZ = 13544;
      public static final int KeyCycle_curveFit = 13545;
      public static final int KeyCycle_framePosition = 13546;
      public static final int KeyCycle_motionProgress = 13547;
      public static final int KeyCycle_motionTarget = 13548;
      public static final int KeyCycle_transitionEasing = 13549;
      public static final int KeyCycle_transitionPathRotate = 13550;
      public static final int KeyCycle_waveOffset = 13551;
      public static final int KeyCycle_wavePeriod = 13552;
      public static final int KeyCycle_waveShape = 13553;
      public static final int KeyCycle_waveVariesBy = 13554;
      /**
       * KeyPosition_ holds 13555 to 13566.
       */
      public static final int KeyPosition_curveFit = 13555;
      public static final int KeyPosition_drawPath = 13556;
      public static final int KeyPosition_framePosition = 13557;
      public static final int KeyPosition_keyPositionType = 13558;
      public static final int KeyPosition_motionTarget = 13559;
      public static final int KeyPosition_pathMotionArc = 13560;
      public static final int KeyPosition_percentHeight = 13561;
      public static final int KeyPosition_percentWidth = 13562;
      public static final int KeyPosition_percentX = 13563;
      public static final int KeyPosition_percentY = 13564;
      public static final int KeyPosition_sizePercent = 13565;
      public static final int KeyPosition_transitionEasing = 13566;
      /**
       * KeyTimeCycle_ holds 13567 to 13586.
       */
      public static final int KeyTimeCycle_android_alpha = 13567;
      public static final int KeyTimeCycle_android_elevation = 13568;
      public static final int KeyTimeCycle_android_rotation = 13569;
      public static final int KeyTimeCycle_android_rotationX = 13570;
      public static final int KeyTimeCycle_android_rotationY = 13571;
      public static final int KeyTimeCycle_android_scaleX = 13572;
      public static final int KeyTimeCycle_android_scaleY = 13573;
      public static final int KeyTimeCycle_android_translationX = 13574;
      public static final int KeyTimeCycle_android_translationY = 13575;
      public static final int KeyTimeCycle_android_translationZ = 13576;
      public static final int KeyTimeCycle_curveFit = 13577;
      public static final int KeyTimeCycle_framePosition = 13578;
      public static final int KeyTimeCycle_motionProgress = 13579;
      public static final int KeyTimeCycle_motionTarget = 13580;
      public static final int KeyTimeCycle_transitionEasing = 13581;
      public static final int KeyTimeCycle_transitionPathRotate = 13582;
      public static final int KeyTimeCycle_waveDecay = 13583;
      public static final int KeyTimeCycle_waveOffset = 13584;
      public static final int KeyTimeCycle_wavePeriod = 13585;
      public static final int KeyTimeCycle_waveShape = 13586;
      /**
       * KeyTrigger_ holds 13587 to 13596; motion_postLayoutCollision (13589) comes after
       * motionTarget (13588) because 'T' sorts before '_'.
       */
      public static final int KeyTrigger_framePosition = 13587;
      public static final int KeyTrigger_motionTarget = 13588;
      public static final int KeyTrigger_motion_postLayoutCollision = 13589;
      public static final int KeyTrigger_motion_triggerOnCollision = 13590;
      public static final int KeyTrigger_onCross = 13591;
      public static final int KeyTrigger_onNegativeCross = 13592;
      public static final int KeyTrigger_onPositiveCross = 13593;
      public static final int KeyTrigger_triggerId = 13594;
      public static final int KeyTrigger_triggerReceiver = 13595;
      public static final int KeyTrigger_triggerSlack = 13596;
      /**
       * Layout_ is 68 consecutive values, 13597 to 13664.
       */
      public static final int Layout_android_layout_height = 13597;
      public static final int Layout_android_layout_marginBottom = 13598;
      public static final int Layout_android_layout_marginEnd = 13599;
      public static final int Layout_android_layout_marginLeft = 13600;
      public static final int Layout_android_layout_marginRight = 13601;
      public static final int Layout_android_layout_marginStart = 13602;
      public static final int Layout_android_layout_marginTop = 13603;
      public static final int Layout_android_layout_width = 13604;
      public static final int Layout_android_orientation = 13605;
      public static final int Layout_barrierAllowsGoneWidgets = 13606;
      public static final int Layout_barrierDirection = 13607;
      public static final int Layout_barrierMargin = 13608;
      public static final int Layout_chainUseRtl = 13609;
      public static final int Layout_constraint_referenced_ids = 13610;
      public static final int Layout_constraint_referenced_tags = 13611;
      public static final int Layout_layout_constrainedHeight = 13612;
      public static final int Layout_layout_constrainedWidth = 13613;
      public static final int Layout_layout_constraintBaseline_creator = 13614;
      public static final int Layout_layout_constraintBaseline_toBaselineOf = 13615;
      public static final int Layout_layout_constraintBottom_creator = 13616;
      public static final int Layout_layout_constraintBottom_toBottomOf = 13617;
      public static final int Layout_layout_constraintBottom_toTopOf = 13618;
      public static final int Layout_layout_constraintCircle = 13619;
      public static final int Layout_layout_constraintCircleAngle = 13620;
      public static final int Layout_layout_constraintCircleRadius = 13621;
      public static final int Layout_layout_constraintDimensionRatio = 13622;
      public static final int Layout_layout_constraintEnd_toEndOf = 13623;
      public static final int Layout_layout_constraintEnd_toStartOf = 13624;
      public static final int Layout_layout_constraintGuide_begin = 13625;
      public static final int Layout_layout_constraintGuide_end = 13626;
      public static final int Layout_layout_constraintGuide_percent = 13627;
      public static final int Layout_layout_constraintHeight_default = 13628;
      public static final int Layout_layout_constraintHeight_max = 13629;
      public static final int Layout_layout_constraintHeight_min = 13630;
      public static final int Layout_layout_constraintHeight_percent = 13631;
      public static final int Layout_layout_constraintHorizontal_bias = 13632;
      public static final int Layout_layout_constraintHorizontal_chainStyle = 13633;
      public static final int Layout_layout_constraintHorizontal_weight = 13634;
      public static final int Layout_layout_constraintLeft_creator = 13635;
      public static final int Layout_layout_constraintLeft_toLeftOf = 13636;
      public static final int Layout_layout_constraintLeft_toRightOf = 13637;
      public static final int Layout_layout_constraintRight_creator = 13638;
      public static final int Layout_layout_constraintRight_toLeftOf = 13639;
      public static final int Layout_layout_constraintRight_toRightOf = 13640;
      public static final int Layout_layout_constraintStart_toEndOf = 13641;
      public static final int Layout_layout_constraintStart_toStartOf = 13642;
      public static final int Layout_layout_constraintTop_creator = 13643;
      public static final int Layout_layout_constraintTop_toBottomOf = 13644;
      public static final int Layout_layout_constraintTop_toTopOf = 13645;
      public static final int Layout_layout_constraintVertical_bias = 13646;
      public static final int Layout_layout_constraintVertical_chainStyle = 13647;
      public static final int Layout_layout_constraintVertical_weight = 13648;
      public static final int Layout_layout_constraintWidth_default = 13649;
      public static final int Layout_layout_constraintWidth_max = 13650;
      public static final int Layout_layout_constraintWidth_min = 13651;
      public static final int Layout_layout_constraintWidth_percent = 13652;
      public static final int Layout_layout_editor_absoluteX = 13653;
      public static final int Layout_layout_editor_absoluteY = 13654;
      public static final int Layout_layout_goneMarginBottom = 13655;
      public static final int Layout_layout_goneMarginEnd = 13656;
      public static final int Layout_layout_goneMarginLeft = 13657;
      public static final int Layout_layout_goneMarginRight = 13658;
      public static final int Layout_layout_goneMarginStart = 13659;
      public static final int Layout_layout_goneMarginTop = 13660;
      public static final int Layout_maxHeight = 13661;
      public static final int Layout_maxWidth = 13662;
      public static final int Layout_minHeight = 13663;
      public static final int Layout_minWidth = 13664;
      /**
       * LinearConstraintLayout_android_orientation is 13665.
       */
      public static final int LinearConstraintLayout_android_orientation = 13665;
      /**
       * LinearLayoutCompat_Layout_ holds 13675 to 13678, numbered after every plain
       * LinearLayoutCompat_ entry (13666 to 13674) though listed above them, the same ordering as
       * the AppBarLayout groups.
       */
      public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13675;
      public static final int LinearLayoutCompat_Layout_android_layout_height = 13676;
      public static final int LinearLayoutCompat_Layout_android_layout_weight = 13677;
      public static final int LinearLayoutCompat_Layout_android_layout_width = 13678;
      /**
       * Plain LinearLayoutCompat_ entries hold 13666 to 13674.
       */
      public static final int LinearLayoutCompat_android_baselineAligned = 13666;
      public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13667;
      public static final int LinearLayoutCompat_android_gravity = 13668;
      public static final int LinearLayoutCompat_android_orientation = 13669;
      public static final int LinearLayoutCompat_android_weightSum = 13670;
      public static final int LinearLayoutCompat_divider = 13671;
      public static final int LinearLayoutCompat_dividerPadding = 13672;
      public static final int LinearLayoutCompat_measureWithLargestChild = 13673;
      public static final int LinearLayoutCompat_showDividers = 13674;
      /**
       * LinearProgressIndicator_ takes 13679 and 13680; ListPopupWindow_ follows with 13681 and
       * 13682.
       */
      public static final int LinearProgressIndicator_indeterminateAnimationType = 13679;
      public static final int LinearProgressIndicator_indicatorDirectionLinear = 13680;
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13681;
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 13682;
      /**
       * LottieAnimationView_ holds 13683 to 13699.
       */
      public static final int LottieAnimationView_lottie_autoPlay = 13683;
      public static final int LottieAnimationView_lottie_cacheComposition = 13684;
      public static final int LottieAnimationView_lottie_colorFilter = 13685;
      public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 13686;
      public static final int LottieAnimationView_lottie_fallbackRes = 13687;
      public static final int LottieAnimationView_lottie_fileName = 13688;
      public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 13689;
      public static final int LottieAnimationView_lottie_imageAssetsFolder = 13690;
      public static final int LottieAnimationView_lottie_loop = 13691;
      public static final int LottieAnimationView_lottie_progress = 13692;
      public static final int LottieAnimationView_lottie_rawRes = 13693;
      public static final int LottieAnimationView_lottie_renderMode = 13694;
      public static final int LottieAnimationView_lottie_repeatCount = 13695;
      public static final int LottieAnimationView_lottie_repeatMode = 13696;
      public static final int LottieAnimationView_lottie_scale = 13697;
      public static final int LottieAnimationView_lottie_speed = 13698;
      public static final int LottieAnimationView_lottie_url = 13699;
      /**
       * MarqueeTextView_customGap is 13700.
       */
      public static final int MarqueeTextView_customGap = 13700;
      /**
       * MaterialAlertDialog_ holds 13701 to 13704 and MaterialAlertDialogTheme_ 13705 to 13709.
       */
      public static final int MaterialAlertDialog_backgroundInsetBottom = 13701;
      public static final int MaterialAlertDialog_backgroundInsetEnd = 13702;
      public static final int MaterialAlertDialog_backgroundInsetStart = 13703;
      public static final int MaterialAlertDialog_backgroundInsetTop = 13704;
      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13705;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13706;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13707;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13708;
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13709;
      /**
       * MaterialAutoCompleteTextView_android_inputType is 13710.
       */
      public static final int MaterialAutoCompleteTextView_android_inputType = 13710;
      /**
       * MaterialButton_ holds 13711 to 13731; MaterialButtonToggleGroup_ follows with 13732 to
       * 13734.
       */
      public static final int MaterialButton_android_background = 13711;
      public static final int MaterialButton_android_checkable = 13712;
      public static final int MaterialButton_android_insetBottom = 13713;
      public static final int MaterialButton_android_insetLeft = 13714;
      public static final int MaterialButton_android_insetRight = 13715;
      public static final int MaterialButton_android_insetTop = 13716;
      public static final int MaterialButton_backgroundTint = 13717;
      public static final int MaterialButton_backgroundTintMode = 13718;
      public static final int MaterialButton_cornerRadius = 13719;
      public static final int MaterialButton_elevation = 13720;
      public static final int MaterialButton_icon = 13721;
      public static final int MaterialButton_iconGravity = 13722;
      public static final int MaterialButton_iconPadding = 13723;
      public static final int MaterialButton_iconSize = 13724;
      public static final int MaterialButton_iconTint = 13725;
      public static final int MaterialButton_iconTintMode = 13726;
      public static final int MaterialButton_rippleColor = 13727;
      public static final int MaterialButton_shapeAppearance = 13728;
      public static final int MaterialButton_shapeAppearanceOverlay = 13729;
      public static final int MaterialButton_strokeColor = 13730;
      public static final int MaterialButton_strokeWidth = 13731;
      public static final int MaterialButtonToggleGroup_checkedButton = 13732;
      public static final int MaterialButtonToggleGroup_selectionRequired = 13733;
      public static final int MaterialButtonToggleGroup_singleSelection = 13734;
      /**
       * MaterialCalendar_ holds 13735 to 13744 and MaterialCalendarItem_ 13745 to 13754.
       */
      public static final int MaterialCalendar_android_windowFullscreen = 13735;
      public static final int MaterialCalendar_dayInvalidStyle = 13736;
      public static final int MaterialCalendar_daySelectedStyle = 13737;
      public static final int MaterialCalendar_dayStyle = 13738;
      public static final int MaterialCalendar_dayTodayStyle = 13739;
      public static final int MaterialCalendar_nestedScrollable = 13740;
      public static final int MaterialCalendar_rangeFillColor = 13741;
      public static final int MaterialCalendar_yearSelectedStyle = 13742;
      public static final int MaterialCalendar_yearStyle = 13743;
      public static final int MaterialCalendar_yearTodayStyle = 13744;
      public static final int MaterialCalendarItem_android_insetBottom = 13745;
      public static final int MaterialCalendarItem_android_insetLeft = 13746;
      public static final int MaterialCalendarItem_android_insetRight = 13747;
      public static final int MaterialCalendarItem_android_insetTop = 13748;
      public static final int MaterialCalendarItem_itemFillColor = 13749;
      public static final int MaterialCalendarItem_itemShapeAppearance = 13750;
      public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13751;
      public static final int MaterialCalendarItem_itemStrokeColor = 13752;
      public static final int MaterialCalendarItem_itemStrokeWidth = 13753;
      public static final int MaterialCalendarItem_itemTextColor = 13754;
      /**
       * MaterialCardView_ holds 13755 to 13766.
       */
      public static final int MaterialCardView_android_checkable = 13755;
      public static final int MaterialCardView_cardForegroundColor = 13756;
      public static final int MaterialCardView_checkedIcon = 13757;
      public static final int MaterialCardView_checkedIconMargin = 13758;
      public static final int MaterialCardView_checkedIconSize = 13759;
      public static final int MaterialCardView_checkedIconTint = 13760;
      public static final int MaterialCardView_rippleColor = 13761;
      public static final int MaterialCardView_shapeAppearance = 13762;
      public static final int MaterialCardView_shapeAppearanceOverlay = 13763;
      public static final int MaterialCardView_state_dragged = 13764;
      public static final int MaterialCardView_strokeColor = 13765;
      public static final int MaterialCardView_strokeWidth = 13766;
      /**
       * MaterialCheckBox_ takes 13767 and 13768.
       */
      public static final int MaterialCheckBox_buttonTint = 13767;
      public static final int MaterialCheckBox_useMaterialThemeColors = 13768;
      /**
       * MaterialComponentsTheme_ holds 13769 to 13800, continuing past the change of indentation
       * further down.
       */
      public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 13769;
      public static final int MaterialComponentsTheme_bottomSheetStyle = 13770;
      public static final int MaterialComponentsTheme_chipGroupStyle = 13771;
      public static final int MaterialComponentsTheme_chipStandaloneStyle = 13772;
      public static final int MaterialComponentsTheme_chipStyle = 13773;
      public static final int MaterialComponentsTheme_colorAccent = 13774;
      public static final int MaterialComponentsTheme_colorBackgroundFloating = 13775;
      public static final int MaterialComponentsTheme_colorPrimary = 13776;
      public static final int MaterialComponentsTheme_colorPrimaryDark = 13777;
      public static final int MaterialComponentsTheme_colorSecondary = 13778;
      public static final int MaterialComponentsTheme_editTextStyle = 13779;
      public static final int MaterialComponentsTheme_floatingActionButtonStyle = 13780;
      public static final int MaterialComponentsTheme_materialButtonStyle = 13781;
      public static final int MaterialComponentsTheme_materialCardViewStyle = 13782;
      public static final int MaterialComponentsTheme_navigationViewStyle = 13783;
      public static final int MaterialComponentsTheme_scrimBackground = 13784;


    /**
     * Indentation changes here, but Java ignores it: these lines still sit inside the styleable
     * class, whose closing brace follows home_textViewDrawable_home_drawableTopWidth, and they
     * continue its numbering from 13784.
     */
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 13785;
    public static final int MaterialComponentsTheme_tabStyle = 13786;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 13787;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 13788;
    public static final int MaterialComponentsTheme_textAppearanceButton = 13789;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 13790;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 13791;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 13792;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 13793;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 13794;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 13795;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 13796;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 13797;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 13798;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 13799;
    public static final int MaterialComponentsTheme_textInputStyle = 13800;
    /**
     * MaterialHeader_ holds 13801 to 13804.
     */
    public static final int MaterialHeader_mhPrimaryColor = 13801;
    public static final int MaterialHeader_mhShadowColor = 13802;
    public static final int MaterialHeader_mhShadowRadius = 13803;
    public static final int MaterialHeader_mhShowBezierWave = 13804;
    /**
     * MaterialLoadingView_ holds 13805 to 13808.
     */
    public static final int MaterialLoadingView_bGradient = 13805;
    public static final int MaterialLoadingView_circleColor = 13806;
    public static final int MaterialLoadingView_circleWidth = 13807;
    public static final int MaterialLoadingView_radius = 13808;
    /**
     * MaterialRadioButton_ takes 13809 and 13810; MaterialShape_ follows with 13811 and 13812.
     */
    public static final int MaterialRadioButton_buttonTint = 13809;
    public static final int MaterialRadioButton_useMaterialThemeColors = 13810;
    public static final int MaterialShape_shapeAppearance = 13811;
    public static final int MaterialShape_shapeAppearanceOverlay = 13812;
    /**
     * MaterialTextAppearance_ holds 13813 to 13815 and MaterialTextView_ 13816 to 13818.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 13813;
    public static final int MaterialTextAppearance_android_lineHeight = 13814;
    public static final int MaterialTextAppearance_lineHeight = 13815;
    public static final int MaterialTextView_android_lineHeight = 13816;
    public static final int MaterialTextView_android_textAppearance = 13817;
    public static final int MaterialTextView_lineHeight = 13818;
    /**
     * MaterialTimePicker_ takes 13819 and 13820; MaterialToolbar_ follows with 13821 to 13823.
     */
    public static final int MaterialTimePicker_clockIcon = 13819;
    public static final int MaterialTimePicker_keyboardIcon = 13820;
    public static final int MaterialToolbar_navigationIconTint = 13821;
    public static final int MaterialToolbar_subtitleCentered = 13822;
    public static final int MaterialToolbar_titleCentered = 13823;
    /**
     * MenuGroup_ holds 13824 to 13829.
     */
    public static final int MenuGroup_android_checkableBehavior = 13824;
    public static final int MenuGroup_android_enabled = 13825;
    public static final int MenuGroup_android_id = 13826;
    public static final int MenuGroup_android_menuCategory = 13827;
    public static final int MenuGroup_android_orderInCategory = 13828;
    public static final int MenuGroup_android_visible = 13829;
    /**
     * MenuItem_ holds 13830 to 13852; alphabeticModifiers (13833) precedes
     * android_alphabeticShortcut (13834) because 'l' sorts before 'n'.
     */
    public static final int MenuItem_actionLayout = 13830;
    public static final int MenuItem_actionProviderClass = 13831;
    public static final int MenuItem_actionViewClass = 13832;
    public static final int MenuItem_alphabeticModifiers = 13833;
    public static final int MenuItem_android_alphabeticShortcut = 13834;
    public static final int MenuItem_android_checkable = 13835;
    public static final int MenuItem_android_checked = 13836;
    public static final int MenuItem_android_enabled = 13837;
    public static final int MenuItem_android_icon = 13838;
    public static final int MenuItem_android_id = 13839;
    public static final int MenuItem_android_menuCategory = 13840;
    public static final int MenuItem_android_numericShortcut = 13841;
    public static final int MenuItem_android_onClick = 13842;
    public static final int MenuItem_android_orderInCategory = 13843;
    public static final int MenuItem_android_title = 13844;
    public static final int MenuItem_android_titleCondensed = 13845;
    public static final int MenuItem_android_visible = 13846;
    public static final int MenuItem_contentDescription = 13847;
    public static final int MenuItem_iconTint = 13848;
    public static final int MenuItem_iconTintMode = 13849;
    public static final int MenuItem_numericModifiers = 13850;
    public static final int MenuItem_showAsAction = 13851;
    public static final int MenuItem_tooltipText = 13852;
    /**
     * MenuView_ holds 13853 to 13861.
     */
    public static final int MenuView_android_headerBackground = 13853;
    public static final int MenuView_android_horizontalDivider = 13854;
    public static final int MenuView_android_itemBackground = 13855;
    public static final int MenuView_android_itemIconDisabledAlpha = 13856;
    public static final int MenuView_android_itemTextAppearance = 13857;
    public static final int MenuView_android_verticalDivider = 13858;
    public static final int MenuView_android_windowAnimationStyle = 13859;
    public static final int MenuView_preserveIconSpacing = 13860;
    public static final int MenuView_subMenuArrow = 13861;
    /**
     * MockView_ holds 13862 to 13867.
     */
    public static final int MockView_mock_diagonalsColor = 13862;
    public static final int MockView_mock_label = 13863;
    public static final int MockView_mock_labelBackgroundColor = 13864;
    public static final int MockView_mock_labelColor = 13865;
    public static final int MockView_mock_showDiagonals = 13866;
    public static final int MockView_mock_showLabel = 13867;
    /**
     * Motion_ holds 13868 to 13873, ahead of MotionHelper_ since the shorter prefix sorts first.
     */
    public static final int Motion_animate_relativeTo = 13868;
    public static final int Motion_drawPath = 13869;
    public static final int Motion_motionPathRotate = 13870;
    public static final int Motion_motionStagger = 13871;
    public static final int Motion_pathMotionArc = 13872;
    public static final int Motion_transitionEasing = 13873;
    /**
     * MotionHelper_ 13874 and 13875, MotionLayout_ 13876 to 13881, MotionScene_ 13882 and 13883,
     * MotionTelltales_ 13884 to 13886.
     */
    public static final int MotionHelper_onHide = 13874;
    public static final int MotionHelper_onShow = 13875;
    public static final int MotionLayout_applyMotionScene = 13876;
    public static final int MotionLayout_currentState = 13877;
    public static final int MotionLayout_layoutDescription = 13878;
    public static final int MotionLayout_motionDebug = 13879;
    public static final int MotionLayout_motionProgress = 13880;
    public static final int MotionLayout_showPaths = 13881;
    public static final int MotionScene_defaultDuration = 13882;
    public static final int MotionScene_layoutDuringTransition = 13883;
    public static final int MotionTelltales_telltales_tailColor = 13884;
    public static final int MotionTelltales_telltales_tailScale = 13885;
    public static final int MotionTelltales_telltales_velocityMode = 13886;
    /**
     * MountainSceneView_ takes 13887 and 13888.
     */
    public static final int MountainSceneView_msvPrimaryColor = 13887;
    public static final int MountainSceneView_msvViewportHeight = 13888;
    /**
     * NavigationBarView_ holds 13889 to 13899 and NavigationRailView_ 13900 and 13901.
     */
    public static final int NavigationBarView_backgroundTint = 13889;
    public static final int NavigationBarView_elevation = 13890;
    public static final int NavigationBarView_itemBackground = 13891;
    public static final int NavigationBarView_itemIconSize = 13892;
    public static final int NavigationBarView_itemIconTint = 13893;
    public static final int NavigationBarView_itemRippleColor = 13894;
    public static final int NavigationBarView_itemTextAppearanceActive = 13895;
    public static final int NavigationBarView_itemTextAppearanceInactive = 13896;
    public static final int NavigationBarView_itemTextColor = 13897;
    public static final int NavigationBarView_labelVisibilityMode = 13898;
    public static final int NavigationBarView_menu = 13899;
    public static final int NavigationRailView_headerLayout = 13900;
    public static final int NavigationRailView_menuGravity = 13901;
    /**
     * NavigationView_ holds 13902 to 13924.
     */
    public static final int NavigationView_android_background = 13902;
    public static final int NavigationView_android_fitsSystemWindows = 13903;
    public static final int NavigationView_android_maxWidth = 13904;
    public static final int NavigationView_elevation = 13905;
    public static final int NavigationView_headerLayout = 13906;
    public static final int NavigationView_itemBackground = 13907;
    public static final int NavigationView_itemHorizontalPadding = 13908;
    public static final int NavigationView_itemIconPadding = 13909;
    public static final int NavigationView_itemIconSize = 13910;
    public static final int NavigationView_itemIconTint = 13911;
    public static final int NavigationView_itemMaxLines = 13912;
    public static final int NavigationView_itemShapeAppearance = 13913;
    public static final int NavigationView_itemShapeAppearanceOverlay = 13914;
    public static final int NavigationView_itemShapeFillColor = 13915;
    public static final int NavigationView_itemShapeInsetBottom = 13916;
    public static final int NavigationView_itemShapeInsetEnd = 13917;
    public static final int NavigationView_itemShapeInsetStart = 13918;
    public static final int NavigationView_itemShapeInsetTop = 13919;
    public static final int NavigationView_itemTextAppearance = 13920;
    public static final int NavigationView_itemTextColor = 13921;
    public static final int NavigationView_menu = 13922;
    public static final int NavigationView_shapeAppearance = 13923;
    public static final int NavigationView_shapeAppearanceOverlay = 13924;
    /**
     * NiceImageView_ holds 13925 to 13936.
     */
    public static final int NiceImageView_corner_bottom_left_radius = 13925;
    public static final int NiceImageView_corner_bottom_right_radius = 13926;
    public static final int NiceImageView_corner_radius_all = 13927;
    public static final int NiceImageView_corner_top_left_radius = 13928;
    public static final int NiceImageView_corner_top_right_radius = 13929;
    public static final int NiceImageView_img_border_color = 13930;
    public static final int NiceImageView_img_border_width = 13931;
    public static final int NiceImageView_inner_border_color = 13932;
    public static final int NiceImageView_inner_border_width = 13933;
    public static final int NiceImageView_is_circle = 13934;
    public static final int NiceImageView_is_cover_src = 13935;
    public static final int NiceImageView_mask_color = 13936;
    /**
     * OnClick_ takes 13937 and 13938; OnSwipe_ follows with 13939 to 13950.
     */
    public static final int OnClick_clickAction = 13937;
    public static final int OnClick_targetId = 13938;
    public static final int OnSwipe_dragDirection = 13939;
    public static final int OnSwipe_dragScale = 13940;
    public static final int OnSwipe_dragThreshold = 13941;
    public static final int OnSwipe_limitBoundsTo = 13942;
    public static final int OnSwipe_maxAcceleration = 13943;
    public static final int OnSwipe_maxVelocity = 13944;
    public static final int OnSwipe_moveWhenScrollAtTop = 13945;
    public static final int OnSwipe_nestedScrollFlags = 13946;
    public static final int OnSwipe_onTouchUp = 13947;
    public static final int OnSwipe_touchAnchorId = 13948;
    public static final int OnSwipe_touchAnchorSide = 13949;
    public static final int OnSwipe_touchRegionId = 13950;
    /**
     * PhoenixHeader_ takes 13951 and 13952.
     */
    public static final int PhoenixHeader_phAccentColor = 13951;
    public static final int PhoenixHeader_phPrimaryColor = 13952;
    /**
     * PopupWindow_ holds 13953 to 13955 and PopupWindowBackgroundState_ 13956.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 13953;
    public static final int PopupWindow_android_popupBackground = 13954;
    public static final int PopupWindow_overlapAnchor = 13955;
    public static final int PopupWindowBackgroundState_state_above_anchor = 13956;
    /**
     * PropertySet_ holds 13957 to 13961.
     */
    public static final int PropertySet_android_alpha = 13957;
    public static final int PropertySet_android_visibility = 13958;
    public static final int PropertySet_layout_constraintTag = 13959;
    public static final int PropertySet_motionProgress = 13960;
    public static final int PropertySet_visibilityMode = 13961;
    /**
     * RadialViewGroup_ 13962, RangeSlider_ 13963 and 13964, RatingBarView_ 13965 to 13970.
     */
    public static final int RadialViewGroup_materialCircleRadius = 13962;
    public static final int RangeSlider_minSeparation = 13963;
    public static final int RangeSlider_values = 13964;
    public static final int RatingBarView_starCount = 13965;
    public static final int RatingBarView_starEmpty = 13966;
    public static final int RatingBarView_starFill = 13967;
    public static final int RatingBarView_starHalf = 13968;
    public static final int RatingBarView_starImageSize = 13969;
    public static final int RatingBarView_starSpacing = 13970;
    /**
     * RectMaskView_ holds 13971 to 13976.
     */
    public static final int RectMaskView_rectHCenter = 13971;
    public static final int RectMaskView_rectHeight = 13972;
    public static final int RectMaskView_rectLeft = 13973;
    public static final int RectMaskView_rectTop = 13974;
    public static final int RectMaskView_rectVCenter = 13975;
    public static final int RectMaskView_rectWidth = 13976;
    /**
     * RecycleListView_ takes 13977 and 13978; RecyclerView_ follows with 13979 to 13990.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 13977;
    public static final int RecycleListView_paddingTopNoTitle = 13978;
    public static final int RecyclerView_android_clipToPadding = 13979;
    public static final int RecyclerView_android_descendantFocusability = 13980;
    public static final int RecyclerView_android_orientation = 13981;
    public static final int RecyclerView_fastScrollEnabled = 13982;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 13983;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 13984;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 13985;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 13986;
    public static final int RecyclerView_layoutManager = 13987;
    public static final int RecyclerView_reverseLayout = 13988;
    public static final int RecyclerView_spanCount = 13989;
    public static final int RecyclerView_stackFromEnd = 13990;
    /**
     * RoundImageView_ holds 13991 to 14000; borderRadius (13992) precedes border_color (13993)
     * because 'R' sorts before '_'.
     */
    public static final int RoundImageView_all_corner_radius = 13991;
    public static final int RoundImageView_borderRadius = 13992;
    public static final int RoundImageView_border_color = 13993;
    public static final int RoundImageView_border_width = 13994;
    public static final int RoundImageView_imageType = 13995;
    public static final int RoundImageView_leftBottom_corner_radius = 13996;
    public static final int RoundImageView_leftTop_corner_radius = 13997;
    public static final int RoundImageView_rightBottom_corner_radius = 13998;
    public static final int RoundImageView_rightTop_corner_radius = 13999;
    public static final int RoundImageView_type = 14000;
    /**
     * ScrimInsetsFrameLayout_ 14001, ScrollBar_ 14002 to 14005, ScrollingViewBehavior_Layout_
     * 14006.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 14001;
    public static final int ScrollBar_sb_handlerColor = 14002;
    public static final int ScrollBar_sb_horizontal = 14003;
    public static final int ScrollBar_sb_indicatorColor = 14004;
    public static final int ScrollBar_sb_indicatorTextColor = 14005;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 14006;
    /**
     * SearchView_ holds 14007 to 14023.
     */
    public static final int SearchView_android_focusable = 14007;
    public static final int SearchView_android_imeOptions = 14008;
    public static final int SearchView_android_inputType = 14009;
    public static final int SearchView_android_maxWidth = 14010;
    public static final int SearchView_closeIcon = 14011;
    public static final int SearchView_commitIcon = 14012;
    public static final int SearchView_defaultQueryHint = 14013;
    public static final int SearchView_goIcon = 14014;
    public static final int SearchView_iconifiedByDefault = 14015;
    public static final int SearchView_layout = 14016;
    public static final int SearchView_queryBackground = 14017;
    public static final int SearchView_queryHint = 14018;
    public static final int SearchView_searchHintIcon = 14019;
    public static final int SearchView_searchIcon = 14020;
    public static final int SearchView_submitBackground = 14021;
    public static final int SearchView_suggestionRowLayout = 14022;
    public static final int SearchView_voiceIcon = 14023;
    /**
     * SecondaryConfirmation_ holds 14024 to 14026.
     */
    public static final int SecondaryConfirmation_talacc_sc_cancel = 14024;
    public static final int SecondaryConfirmation_talacc_sc_confirm = 14025;
    public static final int SecondaryConfirmation_talacc_sc_title = 14026;
    /**
     * ShadowView_ holds 14027 to 14043 and ShadowView_Layout_ 14044, the Layout group again
     * numbered after the base group.
     */
    public static final int ShadowView_android_foreground = 14027;
    public static final int ShadowView_backgroundColor = 14028;
    public static final int ShadowView_cornerRadius = 14029;
    public static final int ShadowView_cornerRadiusBL = 14030;
    public static final int ShadowView_cornerRadiusBR = 14031;
    public static final int ShadowView_cornerRadiusTL = 14032;
    public static final int ShadowView_cornerRadiusTR = 14033;
    public static final int ShadowView_foregroundColor = 14034;
    public static final int ShadowView_shadowColor = 14035;
    public static final int ShadowView_shadowDx = 14036;
    public static final int ShadowView_shadowDy = 14037;
    public static final int ShadowView_shadowMargin = 14038;
    public static final int ShadowView_shadowMarginBottom = 14039;
    public static final int ShadowView_shadowMarginLeft = 14040;
    public static final int ShadowView_shadowMarginRight = 14041;
    public static final int ShadowView_shadowMarginTop = 14042;
    public static final int ShadowView_shadowRadius = 14043;
    public static final int ShadowView_Layout_layout_gravity = 14044;
    /**
     * ShapeAppearance_ holds 14045 to 14054.
     */
    public static final int ShapeAppearance_cornerFamily = 14045;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 14046;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 14047;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 14048;
    public static final int ShapeAppearance_cornerFamilyTopRight = 14049;
    public static final int ShapeAppearance_cornerSize = 14050;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 14051;
    public static final int ShapeAppearance_cornerSizeBottomRight = 14052;
    public static final int ShapeAppearance_cornerSizeTopLeft = 14053;
    public static final int ShapeAppearance_cornerSizeTopRight = 14054;
    /**
     * ShapeableImageView_ holds 14055 to 14065.
     */
    public static final int ShapeableImageView_contentPadding = 14055;
    public static final int ShapeableImageView_contentPaddingBottom = 14056;
    public static final int ShapeableImageView_contentPaddingEnd = 14057;
    public static final int ShapeableImageView_contentPaddingLeft = 14058;
    public static final int ShapeableImageView_contentPaddingRight = 14059;
    public static final int ShapeableImageView_contentPaddingStart = 14060;
    public static final int ShapeableImageView_contentPaddingTop = 14061;
    public static final int ShapeableImageView_shapeAppearance = 14062;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 14063;
    public static final int ShapeableImageView_strokeColor = 14064;
    public static final int ShapeableImageView_strokeWidth = 14065;
    /**
     * Slider_ holds 14066 to 14087; the next number, 14088, belongs to SmartRefreshLayout_, which
     * the source places below the Snackbar lines.
     */
    public static final int Slider_android_enabled = 14066;
    public static final int Slider_android_stepSize = 14067;
    public static final int Slider_android_value = 14068;
    public static final int Slider_android_valueFrom = 14069;
    public static final int Slider_android_valueTo = 14070;
    public static final int Slider_haloColor = 14071;
    public static final int Slider_haloRadius = 14072;
    public static final int Slider_labelBehavior = 14073;
    public static final int Slider_labelStyle = 14074;
    public static final int Slider_thumbColor = 14075;
    public static final int Slider_thumbElevation = 14076;
    public static final int Slider_thumbRadius = 14077;
    public static final int Slider_thumbStrokeColor = 14078;
    public static final int Slider_thumbStrokeWidth = 14079;
    public static final int Slider_tickColor = 14080;
    public static final int Slider_tickColorActive = 14081;
    public static final int Slider_tickColorInactive = 14082;
    public static final int Slider_tickVisible = 14083;
    public static final int Slider_trackColor = 14084;
    public static final int Slider_trackColorActive = 14085;
    public static final int Slider_trackColorInactive = 14086;
    public static final int Slider_trackHeight = 14087;
    /**
     * Snackbar_ holds 14125 to 14127; these come after the whole SmartRefreshLayout block (14088
     * to 14124) because "Sm" sorts before "Sn".
     */
    public static final int Snackbar_snackbarButtonStyle = 14125;
    public static final int Snackbar_snackbarStyle = 14126;
    public static final int Snackbar_snackbarTextViewStyle = 14127;
    /**
     * SnackbarLayout_ holds 14128 to 14135; android_maxWidth is 14129, one above
     * actionTextColorAlpha on the next line, so the source swaps the first two values here.
     */
    public static final int SnackbarLayout_android_maxWidth = 14129;
    public static final int SnackbarLayout_actionTextColorAlpha = 14128;
    public static final int SnackbarLayout_animationMode = 14130;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 14131;
    public static final int SnackbarLayout_backgroundTint = 14132;
    public static final int SnackbarLayout_backgroundTintMode = 14133;
    public static final int SnackbarLayout_elevation = 14134;
    public static final int SnackbarLayout_maxActionInlineWidth = 14135;
    /**
     * Spinner_ numbering starts at 14136 and carries on at Spinner_android_prompt (14139) after
     * the SmartRefreshLayout lines; the split in the source does not break the numeric run.
     */
    public static final int Spinner_android_dropDownWidth = 14136;
    public static final int Spinner_android_entries = 14137;
    public static final int Spinner_android_popupBackground = 14138;
    /**
     * SmartRefreshLayout_ holds 14088 to 14122, numerically between Slider_ (last 14087) and
     * Snackbar_ (first 14125).
     */
    public static final int SmartRefreshLayout_srlAccentColor = 14088;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 14089;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 14090;
    public static final int SmartRefreshLayout_srlDragRate = 14091;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 14092;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 14093;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 14094;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 14095;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 14096;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 14097;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 14098;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 14099;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14100;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 14101;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 14102;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 14103;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 14104;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 14105;
    public static final int SmartRefreshLayout_srlEnableRefresh = 14106;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 14107;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 14108;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 14109;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 14110;
    public static final int SmartRefreshLayout_srlFooterHeight = 14111;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 14112;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 14113;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 14114;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 14115;
    public static final int SmartRefreshLayout_srlHeaderHeight = 14116;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 14117;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 14118;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 14119;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 14120;
    public static final int SmartRefreshLayout_srlPrimaryColor = 14121;
    public static final int SmartRefreshLayout_srlReboundDuration = 14122;
    /**
     * SmartRefreshLayout_Layout_ takes 14123 and 14124, after the base SmartRefreshLayout_ names.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 14123;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 14124;
  

    /**
     * Picks up the Spinner_ run at 14139, directly after Spinner_android_popupBackground (14138).
     */
    public static final int Spinner_android_prompt = 14139;
    public static final int Spinner_popupTheme = 14140;
    /**
     * State_ takes 14141 and 14142.
     */
    public static final int State_android_id = 14141;
    public static final int State_constraints = 14142;
    /**
     * StateListDrawable_ holds 14143 to 14148, then StateListDrawableItem_ 14149 and StateSet_
     * 14150.
     */
    public static final int StateListDrawable_android_constantSize = 14143;
    public static final int StateListDrawable_android_dither = 14144;
    public static final int StateListDrawable_android_enterFadeDuration = 14145;
    public static final int StateListDrawable_android_exitFadeDuration = 14146;
    public static final int StateListDrawable_android_variablePadding = 14147;
    public static final int StateListDrawable_android_visible = 14148;
    public static final int StateListDrawableItem_android_drawable = 14149;
    public static final int StateSet_defaultState = 14150;
    /**
     * StoreHouseHeader_ holds 14151 to 14154.
     */
    public static final int StoreHouseHeader_shhDropHeight = 14151;
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 14152;
    public static final int StoreHouseHeader_shhLineWidth = 14153;
    public static final int StoreHouseHeader_shhText = 14154;
    /**
     * SwitchCompat_ holds 14155 to 14168 and SwitchMaterial_ 14169.
     */
    public static final int SwitchCompat_android_textOff = 14155;
    public static final int SwitchCompat_android_textOn = 14156;
    public static final int SwitchCompat_android_thumb = 14157;
    public static final int SwitchCompat_showText = 14158;
    public static final int SwitchCompat_splitTrack = 14159;
    public static final int SwitchCompat_switchMinWidth = 14160;
    public static final int SwitchCompat_switchPadding = 14161;
    public static final int SwitchCompat_switchTextAppearance = 14162;
    public static final int SwitchCompat_thumbTextPadding = 14163;
    public static final int SwitchCompat_thumbTint = 14164;
    public static final int SwitchCompat_thumbTintMode = 14165;
    public static final int SwitchCompat_track = 14166;
    public static final int SwitchCompat_trackTint = 14167;
    public static final int SwitchCompat_trackTintMode = 14168;
    public static final int SwitchMaterial_useMaterialThemeColors = 14169;
    /**
     * TabItem_ holds 14170 to 14172.
     */
    public static final int TabItem_android_icon = 14170;
    public static final int TabItem_android_layout = 14171;
    public static final int TabItem_android_text = 14172;
    /**
     * TabLayout_ holds 14173 to 14198.
     */
    public static final int TabLayout_tabBackground = 14173;
    public static final int TabLayout_tabContentStart = 14174;
    public static final int TabLayout_tabGravity = 14175;
    public static final int TabLayout_tabIconTint = 14176;
    public static final int TabLayout_tabIconTintMode = 14177;
    public static final int TabLayout_tabIndicator = 14178;
    public static final int TabLayout_tabIndicatorAnimationDuration = 14179;
    public static final int TabLayout_tabIndicatorAnimationMode = 14180;
    public static final int TabLayout_tabIndicatorColor = 14181;
    public static final int TabLayout_tabIndicatorFullWidth = 14182;
    public static final int TabLayout_tabIndicatorGravity = 14183;
    public static final int TabLayout_tabIndicatorHeight = 14184;
    public static final int TabLayout_tabInlineLabel = 14185;
    public static final int TabLayout_tabMaxWidth = 14186;
    public static final int TabLayout_tabMinWidth = 14187;
    public static final int TabLayout_tabMode = 14188;
    public static final int TabLayout_tabPadding = 14189;
    public static final int TabLayout_tabPaddingBottom = 14190;
    public static final int TabLayout_tabPaddingEnd = 14191;
    public static final int TabLayout_tabPaddingStart = 14192;
    public static final int TabLayout_tabPaddingTop = 14193;
    public static final int TabLayout_tabRippleColor = 14194;
    public static final int TabLayout_tabSelectedTextColor = 14195;
    public static final int TabLayout_tabTextAppearance = 14196;
    public static final int TabLayout_tabTextColor = 14197;
    public static final int TabLayout_tabUnboundedRipple = 14198;
    /**
     * TaurusHeader_thPrimaryColor is 14199.
     */
    public static final int TaurusHeader_thPrimaryColor = 14199;
    /**
     * TextAppearance_ holds 14200 to 14215.
     */
    public static final int TextAppearance_android_fontFamily = 14200;
    public static final int TextAppearance_android_shadowColor = 14201;
    public static final int TextAppearance_android_shadowDx = 14202;
    public static final int TextAppearance_android_shadowDy = 14203;
    public static final int TextAppearance_android_shadowRadius = 14204;
    public static final int TextAppearance_android_textColor = 14205;
    public static final int TextAppearance_android_textColorHint = 14206;
    public static final int TextAppearance_android_textColorLink = 14207;
    public static final int TextAppearance_android_textFontWeight = 14208;
    public static final int TextAppearance_android_textSize = 14209;
    public static final int TextAppearance_android_textStyle = 14210;
    public static final int TextAppearance_android_typeface = 14211;
    public static final int TextAppearance_fontFamily = 14212;
    public static final int TextAppearance_fontVariationSettings = 14213;
    public static final int TextAppearance_textAllCaps = 14214;
    public static final int TextAppearance_textLocale = 14215;
    /**
     * TextInputEditText_ takes 14216; TextInputLayout_ follows with 14217 to 14281.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14216;
    public static final int TextInputLayout_android_enabled = 14217;
    public static final int TextInputLayout_android_hint = 14218;
    public static final int TextInputLayout_android_maxWidth = 14219;
    public static final int TextInputLayout_android_minWidth = 14220;
    public static final int TextInputLayout_android_textColorHint = 14221;
    public static final int TextInputLayout_boxBackgroundColor = 14222;
    public static final int TextInputLayout_boxBackgroundMode = 14223;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 14224;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 14225;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 14226;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 14227;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 14228;
    public static final int TextInputLayout_boxStrokeColor = 14229;
    public static final int TextInputLayout_boxStrokeErrorColor = 14230;
    public static final int TextInputLayout_boxStrokeWidth = 14231;
    public static final int TextInputLayout_boxStrokeWidthFocused = 14232;
    public static final int TextInputLayout_counterEnabled = 14233;
    public static final int TextInputLayout_counterMaxLength = 14234;
    public static final int TextInputLayout_counterOverflowTextAppearance = 14235;
    public static final int TextInputLayout_counterOverflowTextColor = 14236;
    public static final int TextInputLayout_counterTextAppearance = 14237;
    public static final int TextInputLayout_counterTextColor = 14238;
    public static final int TextInputLayout_endIconCheckable = 14239;
    public static final int TextInputLayout_endIconContentDescription = 14240;
    public static final int TextInputLayout_endIconDrawable = 14241;
    public static final int TextInputLayout_endIconMode = 14242;
    public static final int TextInputLayout_endIconTint = 14243;
    public static final int TextInputLayout_endIconTintMode = 14244;
    public static final int TextInputLayout_errorContentDescription = 14245;
    public static final int TextInputLayout_errorEnabled = 14246;
    public static final int TextInputLayout_errorIconDrawable = 14247;
    public static final int TextInputLayout_errorIconTint = 14248;
    public static final int TextInputLayout_errorIconTintMode = 14249;
    public static final int TextInputLayout_errorTextAppearance = 14250;
    public static final int TextInputLayout_errorTextColor = 14251;
    public static final int TextInputLayout_expandedHintEnabled = 14252;
    public static final int TextInputLayout_helperText = 14253;
    public static final int TextInputLayout_helperTextEnabled = 14254;
    public static final int TextInputLayout_helperTextTextAppearance = 14255;
    public static final int TextInputLayout_helperTextTextColor = 14256;
    public static final int TextInputLayout_hintAnimationEnabled = 14257;
    public static final int TextInputLayout_hintEnabled = 14258;
    public static final int TextInputLayout_hintTextAppearance = 14259;
    public static final int TextInputLayout_hintTextColor = 14260;
    public static final int TextInputLayout_passwordToggleContentDescription = 14261;
    public static final int TextInputLayout_passwordToggleDrawable = 14262;
    public static final int TextInputLayout_passwordToggleEnabled = 14263;
    public static final int TextInputLayout_passwordToggleTint = 14264;
    public static final int TextInputLayout_passwordToggleTintMode = 14265;
    public static final int TextInputLayout_placeholderText = 14266;
    public static final int TextInputLayout_placeholderTextAppearance = 14267;
    public static final int TextInputLayout_placeholderTextColor = 14268;
    public static final int TextInputLayout_prefixText = 14269;
    public static final int TextInputLayout_prefixTextAppearance = 14270;
    public static final int TextInputLayout_prefixTextColor = 14271;
    public static final int TextInputLayout_shapeAppearance = 14272;
    public static final int TextInputLayout_shapeAppearanceOverlay = 14273;
    public static final int TextInputLayout_startIconCheckable = 14274;
    public static final int TextInputLayout_startIconContentDescription = 14275;
    public static final int TextInputLayout_startIconDrawable = 14276;
    public static final int TextInputLayout_startIconTint = 14277;
    public static final int TextInputLayout_startIconTintMode = 14278;
    public static final int TextInputLayout_suffixText = 14279;
    public static final int TextInputLayout_suffixTextAppearance = 14280;
    public static final int TextInputLayout_suffixTextColor = 14281;
    /**
     * ThemeEnforcement_ holds 14282 to 14284.
     */
    public static final int ThemeEnforcement_android_textAppearance = 14282;
    public static final int ThemeEnforcement_enforceMaterialTheme = 14283;
    public static final int ThemeEnforcement_enforceTextAppearance = 14284;
    /**
     * TimeCountDownTextView_ holds 14285 to 14290.
     */
    public static final int TimeCountDownTextView_count_down_text_color = 14285;
    public static final int TimeCountDownTextView_text_after = 14286;
    public static final int TimeCountDownTextView_text_befor = 14287;
    public static final int TimeCountDownTextView_text_color = 14288;
    public static final int TimeCountDownTextView_time_prefix = 14289;
    public static final int TimeCountDownTextView_time_suffix = 14290;
    /**
     * TintDrawableHelper_ takes 14291 and 14292.
     */
    public static final int TintDrawableHelper_drawableSlimTint = 14291;
    public static final int TintDrawableHelper_drawableSlimTintMode = 14292;
    /**
     * Toolbar_ holds 14293 to 14322; its contentInset names are separate constants from the
     * ActionBar_ names of the same suffix, such as ActionBar_contentInsetEnd at 0x30BF (12479).
     */
    public static final int Toolbar_android_gravity = 14293;
    public static final int Toolbar_android_minHeight = 14294;
    public static final int Toolbar_buttonGravity = 14295;
    public static final int Toolbar_collapseContentDescription = 14296;
    public static final int Toolbar_collapseIcon = 14297;
    public static final int Toolbar_contentInsetEnd = 14298;
    public static final int Toolbar_contentInsetEndWithActions = 14299;
    public static final int Toolbar_contentInsetLeft = 14300;
    public static final int Toolbar_contentInsetRight = 14301;
    public static final int Toolbar_contentInsetStart = 14302;
    public static final int Toolbar_contentInsetStartWithNavigation = 14303;
    public static final int Toolbar_logo = 14304;
    public static final int Toolbar_logoDescription = 14305;
    public static final int Toolbar_maxButtonHeight = 14306;
    public static final int Toolbar_menu = 14307;
    public static final int Toolbar_navigationContentDescription = 14308;
    public static final int Toolbar_navigationIcon = 14309;
    public static final int Toolbar_popupTheme = 14310;
    public static final int Toolbar_subtitle = 14311;
    public static final int Toolbar_subtitleTextAppearance = 14312;
    public static final int Toolbar_subtitleTextColor = 14313;
    public static final int Toolbar_title = 14314;
    public static final int Toolbar_titleMargin = 14315;
    public static final int Toolbar_titleMarginBottom = 14316;
    public static final int Toolbar_titleMarginEnd = 14317;
    public static final int Toolbar_titleMarginStart = 14318;
    public static final int Toolbar_titleMarginTop = 14319;
    public static final int Toolbar_titleMargins = 14320;
    public static final int Toolbar_titleTextAppearance = 14321;
    public static final int Toolbar_titleTextColor = 14322;
    /**
     * Tooltip_ holds 14323 to 14329.
     */
    public static final int Tooltip_android_layout_margin = 14323;
    public static final int Tooltip_android_minHeight = 14324;
    public static final int Tooltip_android_minWidth = 14325;
    public static final int Tooltip_android_padding = 14326;
    public static final int Tooltip_android_text = 14327;
    public static final int Tooltip_android_textAppearance = 14328;
    public static final int Tooltip_backgroundTint = 14329;
    /**
     * Transform_ holds 14330 to 14340.
     */
    public static final int Transform_android_elevation = 14330;
    public static final int Transform_android_rotation = 14331;
    public static final int Transform_android_rotationX = 14332;
    public static final int Transform_android_rotationY = 14333;
    public static final int Transform_android_scaleX = 14334;
    public static final int Transform_android_scaleY = 14335;
    public static final int Transform_android_transformPivotX = 14336;
    public static final int Transform_android_transformPivotY = 14337;
    public static final int Transform_android_translationX = 14338;
    public static final int Transform_android_translationY = 14339;
    public static final int Transform_android_translationZ = 14340;
    /**
     * Transition_ holds 14341 to 14351.
     */
    public static final int Transition_android_id = 14341;
    public static final int Transition_autoTransition = 14342;
    public static final int Transition_constraintSetEnd = 14343;
    public static final int Transition_constraintSetStart = 14344;
    public static final int Transition_duration = 14345;
    public static final int Transition_layoutDuringTransition = 14346;
    public static final int Transition_motionInterpolator = 14347;
    public static final int Transition_pathMotionArc = 14348;
    public static final int Transition_staggered = 14349;
    public static final int Transition_transitionDisable = 14350;
    public static final int Transition_transitionFlags = 14351;
    /**
     * TwoLevelHeader_ holds 14352 to 14357.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 14352;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 14353;
    public static final int TwoLevelHeader_srlFloorDuration = 14354;
    public static final int TwoLevelHeader_srlFloorRage = 14355;
    public static final int TwoLevelHeader_srlMaxRage = 14356;
    public static final int TwoLevelHeader_srlRefreshRage = 14357;
    /**
     * UniversalLoadingView_ takes 14358 and 14359.
     */
    public static final int UniversalLoadingView_bg_alpha = 14358;
    public static final int UniversalLoadingView_bg_transparent = 14359;
    /**
     * Variant_ holds 14360 to 14364.
     */
    public static final int Variant_constraints = 14360;
    public static final int Variant_region_heightLessThan = 14361;
    public static final int Variant_region_heightMoreThan = 14362;
    public static final int Variant_region_widthLessThan = 14363;
    public static final int Variant_region_widthMoreThan = 14364;
    /**
     * VideoIndicatorSeekBar_ is 38 consecutive values, 14365 to 14402.
     */
    public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 14365;
    public static final int VideoIndicatorSeekBar_isb_indicator_color = 14366;
    public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 14367;
    public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 14368;
    public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 14369;
    public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 14370;
    public static final int VideoIndicatorSeekBar_isb_max = 14371;
    public static final int VideoIndicatorSeekBar_isb_min = 14372;
    public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 14373;
    public static final int VideoIndicatorSeekBar_isb_progress = 14374;
    public static final int VideoIndicatorSeekBar_isb_progress_value_float = 14375;
    public static final int VideoIndicatorSeekBar_isb_r2l = 14376;
    public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 14377;
    public static final int VideoIndicatorSeekBar_isb_show_indicator = 14378;
    public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 14379;
    public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 14380;
    public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 14381;
    public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 14382;
    public static final int VideoIndicatorSeekBar_isb_thumb_color = 14383;
    public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 14384;
    public static final int VideoIndicatorSeekBar_isb_thumb_size = 14385;
    public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 14386;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 14387;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 14388;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 14389;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 14390;
    public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide = 14391;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_array = 14392;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_color = 14393;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_size = 14394;
    public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface = 14395;
    public static final int VideoIndicatorSeekBar_isb_ticks_count = 14396;
    public static final int VideoIndicatorSeekBar_isb_track_background_color = 14397;
    public static final int VideoIndicatorSeekBar_isb_track_background_size = 14398;
    public static final int VideoIndicatorSeekBar_isb_track_progress_color = 14399;
    public static final int VideoIndicatorSeekBar_isb_track_progress_size = 14400;
    public static final int VideoIndicatorSeekBar_isb_track_rounded_corners = 14401;
    public static final int VideoIndicatorSeekBar_isb_user_seekable = 14402;
    /**
     * View_ holds 14403 to 14407; ViewBackgroundHelper_ (14408 to 14410), ViewPager2_ (14411) and
     * ViewStubCompat_ (14412 to 14414) follow.
     */
    public static final int View_android_focusable = 14403;
    public static final int View_android_theme = 14404;
    public static final int View_paddingEnd = 14405;
    public static final int View_paddingStart = 14406;
    public static final int View_theme = 14407;
    public static final int ViewBackgroundHelper_android_background = 14408;
    public static final int ViewBackgroundHelper_backgroundTint = 14409;
    public static final int ViewBackgroundHelper_backgroundTintMode = 14410;
    public static final int ViewPager2_android_orientation = 14411;
    public static final int ViewStubCompat_android_id = 14412;
    public static final int ViewStubCompat_android_inflatedId = 14413;
    public static final int ViewStubCompat_android_layout = 14414;
    /**
     * WaveSwipeHeader_ holds 14415 to 14418, the last of the prefixes that begin with a capital
     * letter.
     */
    public static final int WaveSwipeHeader_wshAccentColor = 14415;
    public static final int WaveSwipeHeader_wshPrimaryColor = 14416;
    public static final int WaveSwipeHeader_wshShadowColor = 14417;
    public static final int WaveSwipeHeader_wshShadowRadius = 14418;
    /**
     * Prefixes starting in lowercase (bcm_, bcmpt_, home_) are numbered after every capitalised
     * one, since capitals sort first; bcm_FireFlyAnimationView_ takes 14419 to 14421.
     */
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src1 = 14419;
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src2 = 14420;
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src3 = 14421;
    /**
     * bcm_ProgressCircle_ holds 14422 to 14428.
     */
    public static final int bcm_ProgressCircle_bcm_circleBorderColor = 14422;
    public static final int bcm_ProgressCircle_bcm_circleBorderWidth = 14423;
    public static final int bcm_ProgressCircle_bcm_circleOuterRadius = 14424;
    public static final int bcm_ProgressCircle_bcm_innerPieColor = 14425;
    public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress = 14426;
    public static final int bcm_ProgressCircle_bcm_innerPieProgress = 14427;
    public static final int bcm_ProgressCircle_bcm_innerPieStartingAngle = 14428;
    /**
     * bcm_VideoPlayer_ holds 14429 to 14444.
     */
    public static final int bcm_VideoPlayer_bcm_vp_autoFullscreen = 14429;
    public static final int bcm_VideoPlayer_bcm_vp_autoPlay = 14430;
    public static final int bcm_VideoPlayer_bcm_vp_bottomText = 14431;
    public static final int bcm_VideoPlayer_bcm_vp_customLabelText = 14432;
    public static final int bcm_VideoPlayer_bcm_vp_disableControls = 14433;
    public static final int bcm_VideoPlayer_bcm_vp_hideControlsOnPlay = 14434;
    public static final int bcm_VideoPlayer_bcm_vp_leftAction = 14435;
    public static final int bcm_VideoPlayer_bcm_vp_loop = 14436;
    public static final int bcm_VideoPlayer_bcm_vp_pauseDrawable = 14437;
    public static final int bcm_VideoPlayer_bcm_vp_playDrawable = 14438;
    public static final int bcm_VideoPlayer_bcm_vp_restartDrawable = 14439;
    public static final int bcm_VideoPlayer_bcm_vp_retryText = 14440;
    public static final int bcm_VideoPlayer_bcm_vp_rightAction = 14441;
    public static final int bcm_VideoPlayer_bcm_vp_source = 14442;
    public static final int bcm_VideoPlayer_bcm_vp_submitText = 14443;
    public static final int bcm_VideoPlayer_bcm_vp_themeColor = 14444;
    /**
     * bcmpt_shadowRl_ takes 14445 and 14446.
     */
    public static final int bcmpt_shadowRl_bcmpt_radius = 14445;
    public static final int bcmpt_shadowRl_bcmpt_shadowAlpha = 14446;
    /**
     * home_DisciplineLabelView_ is 14447 and home_MaxHeightRecyclerView_ 14448.
     */
    public static final int home_DisciplineLabelView_home_labelType = 14447;
    public static final int home_MaxHeightRecyclerView_homeMaxHeight = 14448;
    /**
     * home_NCalendar_ holds 14449 to 14473; backgroundColor here (14449) is a separate constant
     * from Badge_backgroundColor (0x31B1, 12721) and ShadowView_backgroundColor (14028).
     */
    public static final int home_NCalendar_backgroundColor = 14449;
    public static final int home_NCalendar_calendarHeight = 14450;
    public static final int home_NCalendar_defaultCalendar = 14451;
    public static final int home_NCalendar_duration = 14452;
    public static final int home_NCalendar_endDate = 14453;
    public static final int home_NCalendar_firstDayOfWeek = 14454;
    public static final int home_NCalendar_hintColor = 14455;
    public static final int home_NCalendar_holidayColor = 14456;
    public static final int home_NCalendar_hollowCircleColor = 14457;
    public static final int home_NCalendar_hollowCircleStroke = 14458;
    public static final int home_NCalendar_isShowHoliday = 14459;
    public static final int home_NCalendar_isShowLunar = 14460;
    public static final int home_NCalendar_lunarTextColor = 14461;
    public static final int home_NCalendar_lunarTextSize = 14462;
    public static final int home_NCalendar_pointColor = 14463;
    public static final int home_NCalendar_pointSize = 14464;
    public static final int home_NCalendar_selectCircleColor = 14465;
    public static final int home_NCalendar_selectCircleRadius = 14466;
    public static final int home_NCalendar_solarTextColor = 14467;
    public static final int home_NCalendar_solarTextSize = 14468;
    public static final int home_NCalendar_startDate = 14469;
    public static final int home_NCalendar_todayBackColor = 14470;
    public static final int home_NCalendar_todayColor = 14471;
    public static final int home_NCalendar_weekendColor = 14472;
    public static final int home_NCalendar_workdayColor = 14473;
    /**
     * home_textViewDrawable_ holds 14474 to 14481; 14481 is the top styleable value, and the id
     * class picks up at 14482.
     */
    public static final int home_textViewDrawable_home_drawableBottomHeight = 14474;
    public static final int home_textViewDrawable_home_drawableBottomWidth = 14475;
    public static final int home_textViewDrawable_home_drawableLeftHeight = 14476;
    public static final int home_textViewDrawable_home_drawableLeftWidth = 14477;
    public static final int home_textViewDrawable_home_drawableRightHeight = 14478;
    public static final int home_textViewDrawable_home_drawableRightWidth = 14479;
    public static final int home_textViewDrawable_home_drawableTopHeight = 14480;
    public static final int home_textViewDrawable_home_drawableTopWidth = 14481;
  
    }


    /**
     * String constants run from 10522 to 10927, above the top layout value 0x28fd (10493) and
     * below the first style value 12421.
     */
    public static final class string {
        /**
         * Names starting with a capital are numbered first: Intercalary is 10522, the N_ names
         * follow, and only then the lowercase abc_ names from 10540.
         */
        public static final int Intercalary = 10522;
        /**
         * The N_ strings hold 10523 to 10539.
         */
        public static final int N_NCalendar_calendar_background_illegal = 10523;
        public static final int N_NCalendar_child_num = 10524;
        public static final int N_NCalendar_set_calendar_background_illegal = 10525;
        public static final int N_calendarState_illegal = 10526;
        public static final int N_date_format_illegal = 10527;
        public static final int N_date_format_jump = 10528;
        public static final int N_disabledString = 10529;
        public static final int N_end_after_20991231 = 10530;
        public static final int N_factual_scroll_view = 10531;
        public static final int N_holidayText = 10532;
        public static final int N_initialize_date_illegal = 10533;
        public static final int N_set_checked_dates_count_illegal = 10534;
        public static final int N_set_checked_dates_illegal = 10535;
        public static final int N_start_after_end = 10536;
        public static final int N_start_before_19010101 = 10537;
        public static final int N_stretch_month_height = 10538;
        public static final int N_workdayText = 10539;
        /**
         * abc_ strings hold 10540 to 10580.
         */
        public static final int abc_action_bar_home_description = 10540;
        public static final int abc_action_bar_home_description_format = 10541;
        public static final int abc_action_bar_home_subtitle_description_format = 10542;
        public static final int abc_action_bar_up_description = 10543;
        public static final int abc_action_menu_overflow_description = 10544;
        public static final int abc_action_mode_done = 10545;
        public static final int abc_activity_chooser_view_see_all = 10546;
        public static final int abc_activitychooserview_choose_application = 10547;
        public static final int abc_capital_off = 10548;
        public static final int abc_capital_on = 10549;
        public static final int abc_font_family_body_1_material = 10550;
        public static final int abc_font_family_body_2_material = 10551;
        public static final int abc_font_family_button_material = 10552;
        public static final int abc_font_family_caption_material = 10553;
        public static final int abc_font_family_display_1_material = 10554;
        public static final int abc_font_family_display_2_material = 10555;
        public static final int abc_font_family_display_3_material = 10556;
        public static final int abc_font_family_display_4_material = 10557;
        public static final int abc_font_family_headline_material = 10558;
        public static final int abc_font_family_menu_material = 10559;
        public static final int abc_font_family_subhead_material = 10560;
        public static final int abc_font_family_title_material = 10561;
        public static final int abc_menu_alt_shortcut_label = 10562;
        public static final int abc_menu_ctrl_shortcut_label = 10563;
        public static final int abc_menu_delete_shortcut_label = 10564;
        public static final int abc_menu_enter_shortcut_label = 10565;
        public static final int abc_menu_function_shortcut_label = 10566;
        public static final int abc_menu_meta_shortcut_label = 10567;
        public static final int abc_menu_shift_shortcut_label = 10568;
        public static final int abc_menu_space_shortcut_label = 10569;
        public static final int abc_menu_sym_shortcut_label = 10570;
        public static final int abc_prepend_shortcut_label = 10571;
        public static final int abc_search_hint = 10572;
        public static final int abc_searchview_description_clear = 10573;
        public static final int abc_searchview_description_query = 10574;
        public static final int abc_searchview_description_search = 10575;
        public static final int abc_searchview_description_submit = 10576;
        public static final int abc_searchview_description_voice = 10577;
        public static final int abc_shareactionprovider_share_with = 10578;
        public static final int abc_shareactionprovider_share_with_application = 10579;
        public static final int abc_toolbar_collapse_description = 10580;
        public static final int add_teacher_wx_add_noweixin = 10581;
        public static final int app_name = 10582;
        public static final int appbar_scrolling_view_behavior = 10583;
        public static final int arbor_day = 10584;
        public static final int army_day = 10585;
        public static final int bad_brightness = 10586;
        public static final int bad_eye_openness = 10587;
        public static final int bad_pitch = 10588;
        public static final int bad_quality = 10589;
        public static final int bad_yaw = 10590;
        public static final int ban = 10591;
        /**
         * bcm__net_error (10592) with its double underscore is its own name, numbered before
         * bcm_app_name (10593) because '_' sorts before 'a'; the bcm_ strings run to 10622.
         */
        public static final int bcm__net_error = 10592;
        public static final int bcm_app_name = 10593;
        public static final int bcm_audio_cannot_play = 10594;
        public static final int bcm_audio_play_fail_retry = 10595;
        public static final int bcm_audio_url_invalid = 10596;
        public static final int bcm_cache_question_data_fail = 10597;
        public static final int bcm_clean_old_level_data_fail = 10598;
        public static final int bcm_file_empty = 10599;
        public static final int bcm_file_not_exist = 10600;
        public static final int bcm_get_question_data_fail = 10601;
        public static final int bcm_loading = 10602;
        public static final int bcm_net_fail_toast = 10603;
        public static final int bcm_network_connect_error_other = 10604;
        public static final int bcm_network_service_timeout = 10605;
        public static final int bcm_no_storage = 10606;
        public static final int bcm_obtain_video_fail = 10607;
        public static final int bcm_selc_answer_content_detail_error = 10608;
        public static final int bcm_selc_error_answer_error = 10609;
        public static final int bcm_selc_get_question_error = 10610;
        public static final int bcm_service_error = 10611;
        public static final int bcm_set_pwd = 10612;
        public static final int bcm_share_faile = 10613;
        public static final int bcm_share_success = 10614;
        public static final int bcm_system_error = 10615;
        public static final int bcm_text_load_error = 10616;
        public static final int bcm_text_load_more = 10617;
        public static final int bcm_text_no_more = 10618;
        public static final int bcm_unknown_error = 10619;
        public static final int bcm_upload_fail = 10620;
        public static final int bcm_vp_retry = 10621;
        public static final int bcm_vp_submit = 10622;
        public static final int blink_openness = 10623;
        public static final int bottom_sheet_behavior = 10624;
        public static final int bottomsheet_action_expand_halfway = 10625;
        public static final int btn_ok_str = 10626;
        public static final int cancel_share = 10627;
        public static final int character_counter_content_description = 10628;
        public static final int character_counter_overflowed_content_description = 10629;
        public static final int character_counter_pattern = 10630;
        public static final int childen_day = 10631;
        public static final int chip_text = 10632;
        public static final int clear_text_end_icon_content_description = 10633;
        public static final int click_to_addmore = 10634;
        public static final int comsumer_day = 10635;
        public static final int data_anya_error = 10636;
        public static final int dialog_button_neg = 10637;
        public static final int dialog_button_pos = 10638;
        public static final int dialog_loading_msg = 10639;
        public static final int dialog_title = 10640;
        public static final int disc_change = 10641;
        public static final int disc_more = 10642;
        public static final int disc_more_nothing = 10643;
        public static final int disc_net_error = 10644;
        public static final int disc_param_error = 10645;
        public static final int disc_replace_a_bactch = 10646;
        public static final int disc_try_takephotosearch = 10647;
        public static final int disc_view_all = 10648;
        public static final int distance_too_close = 10649;
        public static final int distance_too_far = 10650;
        public static final int double_ninth_festival = 10651;
        public static final int dragon_boat_festival = 10652;
        public static final int dragon_head_raising_day = 10653;
        public static final int error_icon_content_description = 10654;
        public static final int error_refresh = 10655;
        public static final int exposed_dropdown_menu_content_description = 10656;
        public static final int fab_transformation_scrim_behavior = 10657;
        public static final int fab_transformation_sheet_behavior = 10658;
        public static final int face_comm_tips_text = 10659;
        public static final int face_init_text = 10660;
        public static final int face_not_in_center = 10661;
        public static final int fgh_mask_bottom = 10662;
        public static final int fgh_mask_top_pull = 10663;
        public static final int fgh_mask_top_release = 10664;
        public static final int fgh_text_game_over = 10665;
        public static final int fgh_text_loading = 10666;
        public static final int fgh_text_loading_failed = 10667;
        public static final int fgh_text_loading_finish = 10668;
        public static final int first = 10669;
        public static final int first_day_of_a_lunar_month = 10670;
        public static final int has_saved_to_album = 10671;
        public static final int have_copy = 10672;
        public static final int hide_bottom_view_on_scroll_behavior = 10673;
        public static final int hint_comment = 10674;
        /**
         * hk_ strings hold 10675 to 10700; hk_one (10688) and home_hk_one (10764) are different
         * constants.
         */
        public static final int hk_app_name_xes = 10675;
        public static final int hk_attention_continue = 10676;
        public static final int hk_attention_weibo = 10677;
        public static final int hk_cancel = 10678;
        public static final int hk_click_to_open_phone = 10679;
        public static final int hk_downloading = 10680;
        public static final int hk_five = 10681;
        public static final int hk_four = 10682;
        public static final int hk_menu_history_title = 10683;
        public static final int hk_national_day = 10684;
        public static final int hk_need_phone = 10685;
        public static final int hk_newest_version = 10686;
        public static final int hk_ok = 10687;
        public static final int hk_one = 10688;
        public static final int hk_open_storage = 10689;
        public static final int hk_saas_name_xes = 10690;
        public static final int hk_saas_slogan = 10691;
        public static final int hk_seven = 10692;
        public static final int hk_share = 10693;
        public static final int hk_six = 10694;
        public static final int hk_slogan = 10695;
        public static final int hk_sure_cancel = 10696;
        public static final int hk_three = 10697;
        public static final int hk_to_cancel = 10698;
        public static final int hk_to_open = 10699;
        public static final int hk_two = 10700;
        /**
         * home_ strings span 10701 to 10872, the largest run in this class.
         */
        public static final int home_all_task_complete = 10701;
        public static final int home_app_name = 10702;
        public static final int home_assist = 10703;
        public static final int home_ban = 10704;
        public static final int home_change_course_info = 10705;
        public static final int home_class_buchong = 10706;
        public static final int home_class_note = 10707;
        public static final int home_class_schedule_guide = 10708;
        public static final int home_class_task = 10709;
        public static final int home_class_type_double_teacher = 10710;
        public static final int home_class_type_face_to_face = 10711;
        public static final int home_class_type_online = 10712;
        public static final int home_class_type_sim = 10713;
        public static final int home_classroom_harvest = 10714;
        public static final int home_classroom_harvest_empty = 10715;
        public static final int home_course = 10716;
        public static final int home_course_before_pre = 10717;
        public static final int home_course_consolidate = 10718;
        public static final int home_course_data_num = 10719;
        public static final int home_course_extend = 10720;
        public static final int home_course_practice = 10721;
        public static final int home_course_study = 10722;
        public static final int home_course_task = 10723;
        public static final int home_course_task_num = 10724;
        public static final int home_courselearn_add_weixin_tip = 10725;
        public static final int home_courselearn_copy_weixin = 10726;
        public static final int home_courselearn_main_teacher = 10727;
        public static final int home_courselearn_no_weixin = 10728;
        public static final int home_courselearn_open_weixin = 10729;
        public static final int home_data_error = 10730;
        public static final int home_data_error_and_refresh = 10731;
        public static final int home_data_error_please_try_next = 10732;
        public static final int home_date_end_time = 10733;
        public static final int home_date_end_time_open = 10734;
        public static final int home_do_not_work_go_ipad = 10735;
        public static final int home_download_error = 10736;
        public static final int home_download_web_app = 10737;
        public static final int home_end_course = 10738;
        public static final int home_entrance_classroom = 10739;
        public static final int home_extend = 10740;
        public static final int home_feedback = 10741;
        public static final int home_filter_unfinished = 10742;
        public static final int home_generate_ing = 10743;
        public static final int home_go_new_version_go = 10744;
        public static final int home_go_new_version_hit = 10745;
        public static final int home_go_new_version_no = 10746;
        public static final int home_go_to_app_watch = 10747;
        public static final int home_have_box_data = 10748;
        public static final int home_have_error_review = 10749;
        public static final int home_have_evaluated = 10750;
        public static final int home_have_go_prepare = 10751;
        public static final int home_have_go_review = 10752;
        public static final int home_have_go_test = 10753;
        /**
         * home_hk_ names (10754 to 10771) sit inside the home_ run in name order, not beside the
         * plain hk_ names.
         */
        public static final int home_hk_all = 10754;
        public static final int home_hk_all_subject = 10755;
        public static final int home_hk_assistant_teacher = 10756;
        public static final int home_hk_di = 10757;
        public static final int home_hk_five = 10758;
        public static final int home_hk_format_yy = 10759;
        public static final int home_hk_four = 10760;
        public static final int home_hk_jiang = 10761;
        public static final int home_hk_no_class = 10762;
        public static final int home_hk_noclass_today = 10763;
        public static final int home_hk_one = 10764;
        public static final int home_hk_see_nextclass = 10765;
        public static final int home_hk_seven = 10766;
        public static final int home_hk_six = 10767;
        public static final int home_hk_three = 10768;
        public static final int home_hk_two = 10769;
        public static final int home_hk_yiqingjia = 10770;
        public static final int home_hk_yitiaoke = 10771;
        public static final int home_i_got_it = 10772;
        public static final int home_i_know = 10773;
        public static final int home_illegal_date = 10774;
        public static final int home_in_correcting = 10775;
        public static final int home_is_on_class = 10776;
        public static final int home_look_analysis = 10777;
        public static final int home_look_playback = 10778;
        public static final int home_main = 10779;
        public static final int home_menu_class_schedule = 10780;
        public static final int home_my_class = 10781;
        public static final int home_my_class_end = 10782;
        public static final int home_my_class_read = 10783;
        public static final int home_my_course = 10784;
        public static final int home_my_mission_guide = 10785;
        public static final int home_my_task = 10786;
        public static final int home_net_wrong = 10787;
        public static final int home_neterror = 10788;
        public static final int home_neterror_please_check = 10789;
        public static final int home_network_no_connect = 10790;
        public static final int home_no_classroom_data = 10791;
        public static final int home_no_classroom_information = 10792;
        public static final int home_no_data = 10793;
        public static final int home_no_data_now = 10794;
        public static final int home_no_end_class = 10795;
        public static final int home_no_in_class = 10796;
        public static final int home_no_net = 10797;
        public static final int home_no_open_task = 10798;
        public static final int home_no_read_class = 10799;
        public static final int home_no_study_task = 10800;
        public static final int home_no_subject = 10801;
        public static final int home_no_support_for_the_time_being = 10802;
        public static final int home_not_class_goto_select = 10803;
        public static final int home_not_support_code_monkey_go_ipad = 10804;
        public static final int home_not_support_mission = 10805;
        public static final int home_not_support_mission_desc = 10806;
        public static final int home_offline = 10807;
        public static final int home_offline_small_class = 10808;
        public static final int home_online = 10809;
        public static final int home_online_class = 10810;
        public static final int home_online_small_class = 10811;
        public static final int home_pad_no_go_phone = 10812;
        public static final int home_practice = 10813;
        public static final int home_pre = 10814;
        public static final int home_refresh_error = 10815;
        public static final int home_refresh_try = 10816;
        public static final int home_review = 10817;
        public static final int home_second_classroom = 10818;
        public static final int home_see_all_task = 10819;
        public static final int home_see_next_subject = 10820;
        public static final int home_set_net = 10821;
        public static final int home_setting_policy_click_cancel = 10822;
        public static final int home_setting_policy_clicksure = 10823;
        public static final int home_setting_policy_desc_index = 10824;
        public static final int home_setting_policy_title = 10825;
        public static final int home_share_task_to_teacher = 10826;
        public static final int home_slogan = 10827;
        public static final int home_start_play = 10828;
        public static final int home_studing = 10829;
        /**
         * home_study_detail_Online_45m_tips (10830) precedes home_study_detail_add_teacher_wx
         * (10831) because the capital 'O' sorts before lowercase 'a'.
         */
        public static final int home_study_detail_Online_45m_tips = 10830;
        public static final int home_study_detail_add_teacher_wx = 10831;
        public static final int home_study_detail_add_teacher_wx_add_noweixin = 10832;
        public static final int home_study_detail_add_teacher_wx_content = 10833;
        public static final int home_study_detail_add_teacher_wx_no_cancel = 10834;
        public static final int home_study_detail_add_teacher_wx_no_sure = 10835;
        public static final int home_study_detail_no_task_tips = 10836;
        public static final int home_study_task = 10837;
        public static final int home_study_task_box_award = 10838;
        public static final int home_study_task_box_award_go = 10839;
        public static final int home_study_task_box_award_no = 10840;
        public static final int home_study_task_box_award_over = 10841;
        public static final int home_study_task_empty = 10842;
        public static final int home_system_error = 10843;
        public static final int home_task_all = 10844;
        public static final int home_task_click = 10845;
        public static final int home_task_corrected = 10846;
        public static final int home_task_correction = 10847;
        public static final int home_task_error = 10848;
        public static final int home_task_finish = 10849;
        public static final int home_task_go_revision = 10850;
        public static final int home_task_over_come_earlier = 10851;
        public static final int home_task_overdue = 10852;
        public static final int home_task_overdue_analysis = 10853;
        public static final int home_task_revision = 10854;
        public static final int home_task_see_comment = 10855;
        public static final int home_task_subject = 10856;
        public static final int home_task_to_complete = 10857;
        public static final int home_time_over = 10858;
        public static final int home_title_activity_home = 10859;
        public static final int home_to_evaluate = 10860;
        public static final int home_toast_no_vedio = 10861;
        public static final int home_today = 10862;
        public static final int home_transfer_history = 10863;
        public static final int home_unclaimed = 10864;
        public static final int home_unopen = 10865;
        public static final int home_video_double_no_playback = 10866;
        public static final int home_video_double_no_playback2 = 10867;
        public static final int home_video_in_generate = 10868;
        public static final int home_video_no_playback = 10869;
        public static final int home_xiu = 10870;
        public static final int home_yi_jie_ke = 10871;
        public static final int home_you_so_good = 10872;
        public static final int icon_content_description = 10873;
        public static final int ijkplayer_dummy = 10874;
        public static final int iknow = 10875;
        public static final int illegal_date = 10876;
        public static final int is_blur = 10877;
        public static final int is_moving = 10878;
        public static final int item_view_role_description = 10879;
        public static final int laba_festival = 10880;
        public static final int lantern_festival = 10881;
        public static final int listview_header_hint_normal = 10882;
        public static final int listview_header_hint_release = 10883;
        public static final int listview_header_last_time = 10884;
        public static final int listview_loading = 10885;
        public static final int loacal_server_notification_content = 10886;
        public static final int loacal_server_notification_title = 10887;
        public static final int load_end = 10888;
        public static final int load_failed = 10889;
        public static final int loading = 10890;
        public static final int loading_done = 10891;
        /**
         * material_ strings hold 10892 to 10911.
         */
        public static final int material_clock_display_divider = 10892;
        public static final int material_clock_toggle_content_description = 10893;
        public static final int material_hour_selection = 10894;
        public static final int material_hour_suffix = 10895;
        public static final int material_minute_selection = 10896;
        public static final int material_minute_suffix = 10897;
        public static final int material_motion_easing_accelerated = 10898;
        public static final int material_motion_easing_decelerated = 10899;
        public static final int material_motion_easing_emphasized = 10900;
        public static final int material_motion_easing_linear = 10901;
        public static final int material_motion_easing_standard = 10902;
        public static final int material_slider_range_end = 10903;
        public static final int material_slider_range_start = 10904;
        public static final int material_timepicker_am = 10905;
        public static final int material_timepicker_clock_mode_description = 10906;
        public static final int material_timepicker_hour = 10907;
        public static final int material_timepicker_minute = 10908;
        public static final int material_timepicker_pm = 10909;
        public static final int material_timepicker_select_time = 10910;
        public static final int material_timepicker_text_input_mode_description = 10911;
        /**
         * message_box_ strings hold 10912 to 10927; 10927 is the last string value.
         */
        public static final int message_box_btn_cancel_tip = 10912;
        public static final int message_box_btn_confirm = 10913;
        public static final int message_box_btn_exit = 10914;
        public static final int message_box_btn_i_know = 10915;
        public static final int message_box_btn_ok_tip = 10916;
        public static final int message_box_btn_retry_exit = 10917;
        public static final int message_box_btn_retry_ok = 10918;
        public static final int message_box_message_btn_retry_ok_time_out = 10919;
        public static final int message_box_message_exit_tip = 10920;
        public static final int message_box_message_network = 10921;
        public static final int message_box_message_not_support = 10922;
        public static final int message_box_message_operation_fail = 10923;
        public static final int message_box_message_operation_time_out = 10924;
        public static final int message_box_message_retry_face_scan = 10925;
        public static final int message_box_message_retry_face_scan_time_out = 10926;
        public static final int message_box_message_sys_error = 10927;
    
    }


    /**
     * Style constants span 12421 to 12473; the next value, 12474, is the first styleable entry.
     */
    public static final class style {
        /**
         * home_tab_theme is 12421, the lowest style value.
         */
        public static final int home_tab_theme = 12421;
        /**
         * photo_ styles hold 12422 to 12440.
         */
        public static final int photo_AppTheme = 12422;
        public static final int photo_AppTheme_AppBarOverlay = 12423;
        public static final int photo_AppTheme_NoActionBar = 12424;
        public static final int photo_DarkTheme = 12425;
        public static final int photo_Toolbar_SubTitleText = 12426;
        public static final int photo_Toolbar_TitleText = 12427;
        public static final int photo_custom_dialog_message_text_style = 12428;
        public static final int photo_dialog_button_text_style = 12429;
        public static final int photo_dialog_default_style = 12430;
        public static final int photo_dialog_message_text_style = 12431;
        public static final int photo_dialog_title_text_style = 12432;
        public static final int photo_easy_dialog_edit_text_style = 12433;
        public static final int photo_grid_view = 12434;
        public static final int photo_horizontal_deep_thick_divider = 12435;
        public static final int photo_horizontal_light_thin_divider = 12436;
        public static final int photo_list_view = 12437;
        public static final int photo_myToolbarNavigationButtonStyle = 12438;
        public static final int photo_recycler_view = 12439;
        public static final int photo_scroll_view = 12440;
        /**
         * textblack, textblackgrey and textblueprimary take 12441 to 12443; "textblack" precedes
         * "textblackgrey" as the shorter name.
         */
        public static final int textblack = 12441;
        public static final int textblackgrey = 12442;
        public static final int textblueprimary = 12443;
        /**
         * viewStyle (12444) precedes every viewtools_ name because the capital 'S' sorts before
         * lowercase 't'.
         */
        public static final int viewStyle = 12444;
        /**
         * viewtools_ styles hold 12445 to 12473.
         */
        public static final int viewtools_AnimBottom = 12445;
        public static final int viewtools_AppTheme = 12446;
        public static final int viewtools_AppTheme_AppBarOverlay = 12447;
        public static final int viewtools_AppTheme_NoActionBar = 12448;
        public static final int viewtools_AppTheme_PopupOverlay = 12449;
        public static final int viewtools_MyTransparent = 12450;
        public static final int viewtools_MyWindowAnimStyle = 12451;
        public static final int viewtools_button_style = 12452;
        public static final int viewtools_button_style_new = 12453;
        public static final int viewtools_dialogStyle = 12454;
        public static final int viewtools_dialogStyle_legacy = 12455;
        public static final int viewtools_dialogText_cancel_style = 12456;
        public static final int viewtools_dialogText_contentBold_style = 12457;
        public static final int viewtools_dialogText_contentLarge_style = 12458;
        public static final int viewtools_dialogText_contentSecond_style = 12459;
        public static final int viewtools_dialogText_content_style = 12460;
        public static final int viewtools_dialogText_hintSmall_style = 12461;
        public static final int viewtools_dialogText_hint_style = 12462;
        public static final int viewtools_dialogText_integral_style = 12463;
        public static final int viewtools_dialogText_small_circle_hint_style = 12464;
        public static final int viewtools_dialogText_small_circle_style = 12465;
        public static final int viewtools_dialogText_sure_style = 12466;
        public static final int viewtools_dialogText_title_style = 12467;
        public static final int viewtools_dialog_horizontal_line_style = 12468;
        public static final int viewtools_dialog_vertical_line_style = 12469;
        /**
         * viewtools_ialogStyle (12470) falls between the dialog_ names and loadingStyle simply by
         * name order, 'i' after 'd'.
         */
        public static final int viewtools_ialogStyle = 12470;
        public static final int viewtools_loadingStyle = 12471;
        public static final int viewtools_translucent = 12472;
        public static final int viewtools_viewStyle = 12473;
    
    }

    /**
     * Layout values are hex with lowercase digits, the same int values as uppercase ones: 0x2773
     * is 9984 + 115 = 10099 and the last, 0x28fd, is 10240 + 253 = 10493.
     */
    public static final class layout {
        /**
         * home_ layouts run from 0x2773 to 0x27ca, decimal 10099 to 10186.
         */
        public static final int home_activity_course_learn_gains_item = 0x00002773;
        public static final int home_activity_course_learn_gains_list_item = 0x00002774;
        public static final int home_activity_course_learn_item_default = 0x00002775;
        public static final int home_activity_course_learn_no_task = 0x00002776;
        public static final int home_activity_course_learn_status_item = 0x00002777;
        public static final int home_activity_course_learn_task_study_item = 0x00002778;
        public static final int home_activity_course_learn_task_study_list_item = 0x00002779;
        public static final int home_activity_course_resource = 0x0000277a;
        public static final int home_activity_maintab = 0x0000277b;
        public static final int home_activity_video_answer = 0x0000277c;
        public static final int home_activity_video_answer_load_bearing = 0x0000277d;
        public static final int home_activity_video_double_teacher = 0x0000277e;
        public static final int home_all_task_layout = 0x0000277f;
        public static final int home_class_item = 0x00002780;
        public static final int home_container_subject_layout = 0x00002781;
        public static final int home_content_empty_layout = 0x00002782;
        public static final int home_course_learn_add_weixin_dialog = 0x00002783;
        public static final int home_course_learn_dialog = 0x00002784;
        public static final int home_course_task_foot = 0x00002785;
        public static final int home_course_task_fragment = 0x00002786;
        public static final int home_course_task_group_item = 0x00002787;
        public static final int home_course_task_head_layout = 0x00002788;
        public static final int home_course_task_item = 0x00002789;
        public static final int home_course_task_timer_shaft = 0x0000278a;
        public static final int home_customize_task_fragment = 0x0000278b;
        public static final int home_customize_task_item = 0x0000278c;
        public static final int home_dialog_child_lock = 0x0000278d;
        public static final int home_dialog_schedule_mission = 0x0000278e;
        public static final int home_dialog_suipian = 0x0000278f;
        public static final int home_feadback_popu = 0x00002790;
        public static final int home_fragment_calendar = 0x00002791;
        public static final int home_fragment_calendar_child = 0x00002792;
        public static final int home_fragment_classroom_harvest = 0x00002793;
        public static final int home_fragment_content_course_item_layout = 0x00002794;
        public static final int home_fragment_content_course_view_layout = 0x00002795;
        public static final int home_fragment_content_item_layout = 0x00002796;
        public static final int home_fragment_content_layout = 0x00002797;
        public static final int home_fragment_content_online_item_layout = 0x00002798;
        public static final int home_fragment_content_online_view_layout = 0x00002799;
        public static final int home_fragment_content_subject_item_layout = 0x0000279a;
        public static final int home_fragment_content_subject_view_layout = 0x0000279b;
        public static final int home_fragment_course_learn_detail = 0x0000279c;
        public static final int home_fragment_home_layout = 0x0000279d;
        public static final int home_fragment_mine_item_achievement_and_production_child = 0x0000279e;
        public static final int home_fragment_mine_item_answer_and_like_child = 0x0000279f;
        public static final int home_fragment_mine_item_head = 0x000027a0;
        public static final int home_fragment_mine_item_transcript_child = 0x000027a1;
        public static final int home_fragment_mine_layout = 0x000027a2;
        public static final int home_fragment_study_page = 0x000027a3;
        public static final int home_fragment_study_task = 0x000027a4;
        public static final int home_fragment_title_layout = 0x000027a5;
        public static final int home_guide_dialog_layout = 0x000027a6;
        public static final int home_item_class_schedule_bottom = 0x000027a7;
        public static final int home_item_course_resource = 0x000027a8;
        public static final int home_item_new_courselearn_harvest = 0x000027a9;
        public static final int home_item_new_courselearn_task = 0x000027aa;
        public static final int home_item_new_courselearn_task_bottom = 0x000027ab;
        public static final int home_item_new_courselearn_task_box_child = 0x000027ac;
        public static final int home_item_new_courselearn_task_card = 0x000027ad;
        public static final int home_item_new_courselearn_task_card_child = 0x000027ae;
        public static final int home_item_new_courselist_grid = 0x000027af;
        public static final int home_item_schedule_course = 0x000027b0;
        public static final int home_item_status_layout = 0x000027b1;
        public static final int home_item_study_course_recycle = 0x000027b2;
        public static final int home_item_study_course_select = 0x000027b3;
        public static final int home_item_study_course_teacher = 0x000027b4;
        public static final int home_item_study_empty_status = 0x000027b5;
        public static final int home_item_study_new_course = 0x000027b6;
        public static final int home_juyifansan_task_child_fragment = 0x000027b7;
        public static final int home_juyifansan_task_child_item = 0x000027b8;
        public static final int home_juyifansan_task_fragment = 0x000027b9;
        public static final int home_juyifansan_task_group_item = 0x000027ba;
        public static final int home_mission_guide = 0x000027bb;
        public static final int home_my_task_error_layout = 0x000027bc;
        public static final int home_pop_newselectcourse_line = 0x000027bd;
        public static final int home_select_subject_item = 0x000027be;
        public static final int home_select_subject_popu = 0x000027bf;
        public static final int home_single_subject_task_complete_layout = 0x000027c0;
        public static final int home_study_form_content = 0x000027c1;
        public static final int home_study_page_class_status_item_layout = 0x000027c2;
        public static final int home_study_page_guide = 0x000027c3;
        public static final int home_subject_item = 0x000027c4;
        public static final int home_tab_item = 0x000027c5;
        public static final int home_tab_item_layout = 0x000027c6;
        public static final int home_task_item = 0x000027c7;
        public static final int home_task_subject_name_item = 0x000027c8;
        public static final int home_task_tab_view_layout = 0x000027c9;
        public static final int home_title_item_layout = 0x000027ca;
        /**
         * include_ layouts hold 0x27cb to 0x27ce, decimal 10187 to 10190.
         */
        public static final int include_anim_loading = 0x000027cb;
        public static final int include_empty_view = 0x000027cc;
        public static final int include_load_error = 0x000027cd;
        public static final int include_web_load_error = 0x000027ce;
        public static final int item_dialog_common = 0x000027cf;
        public static final int item_new_class_schedule_bottom = 0x000027d0;
        public static final int layout_common_custom_dialog = 0x000027d1;
        public static final int layout_common_dialog = 0x000027d2;
        public static final int layout_kickout_pop = 0x000027d3;
        public static final int layout_loading = 0x000027d4;
        public static final int layout_toast = 0x000027d5;
        public static final int layout_young_privacy_dialog = 0x000027d6;
        public static final int listview_footer = 0x000027d7;
        public static final int listview_header = 0x000027d8;
        /**
         * material_ layouts hold 0x27d9 to 0x27e6, decimal 10201 to 10214.
         */
        public static final int material_chip_input_combo = 0x000027d9;
        public static final int material_clock_display = 0x000027da;
        public static final int material_clock_display_divider = 0x000027db;
        public static final int material_clock_period_toggle = 0x000027dc;
        public static final int material_clock_period_toggle_land = 0x000027dd;
        public static final int material_clockface_textview = 0x000027de;
        public static final int material_clockface_view = 0x000027df;
        public static final int material_radial_view_group = 0x000027e0;
        public static final int material_textinput_timepicker = 0x000027e1;
        public static final int material_time_chip = 0x000027e2;
        public static final int material_time_input = 0x000027e3;
        public static final int material_timepicker = 0x000027e4;
        public static final int material_timepicker_dialog = 0x000027e5;
        public static final int material_timepicker_textinput_display = 0x000027e6;
        /**
         * mtrl_ layouts hold 0x27e7 to 0x2803, decimal 10215 to 10243.
         */
        public static final int mtrl_alert_dialog = 0x000027e7;
        public static final int mtrl_alert_dialog_actions = 0x000027e8;
        public static final int mtrl_alert_dialog_title = 0x000027e9;
        public static final int mtrl_alert_select_dialog_item = 0x000027ea;
        public static final int mtrl_alert_select_dialog_multichoice = 0x000027eb;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x000027ec;
        public static final int mtrl_calendar_day = 0x000027ed;
        public static final int mtrl_calendar_day_of_week = 0x000027ee;
        public static final int mtrl_calendar_days_of_week = 0x000027ef;
        public static final int mtrl_calendar_horizontal = 0x000027f0;
        public static final int mtrl_calendar_month = 0x000027f1;
        public static final int mtrl_calendar_month_labeled = 0x000027f2;
        public static final int mtrl_calendar_month_navigation = 0x000027f3;
        public static final int mtrl_calendar_months = 0x000027f4;
        public static final int mtrl_calendar_vertical = 0x000027f5;
        public static final int mtrl_calendar_year = 0x000027f6;
        public static final int mtrl_layout_snackbar = 0x000027f7;
        public static final int mtrl_layout_snackbar_include = 0x000027f8;
        public static final int mtrl_navigation_rail_item = 0x000027f9;
        public static final int mtrl_picker_actions = 0x000027fa;
        public static final int mtrl_picker_dialog = 0x000027fb;
        public static final int mtrl_picker_fullscreen = 0x000027fc;
        public static final int mtrl_picker_header_dialog = 0x000027fd;
        public static final int mtrl_picker_header_fullscreen = 0x000027fe;
        public static final int mtrl_picker_header_selection_text = 0x000027ff;
        public static final int mtrl_picker_header_title_text = 0x00002800;
        public static final int mtrl_picker_header_toggle = 0x00002801;
        public static final int mtrl_picker_text_input_date = 0x00002802;
        public static final int mtrl_picker_text_input_date_range = 0x00002803;
        /**
         * notification_ layouts hold 0x2804 to 0x2813, decimal 10244 to 10259.
         */
        public static final int notification_action = 0x00002804;
        public static final int notification_action_tombstone = 0x00002805;
        public static final int notification_media_action = 0x00002806;
        public static final int notification_media_cancel_action = 0x00002807;
        public static final int notification_template_big_media = 0x00002808;
        public static final int notification_template_big_media_custom = 0x00002809;
        public static final int notification_template_big_media_narrow = 0x0000280a;
        public static final int notification_template_big_media_narrow_custom = 0x0000280b;
        public static final int notification_template_custom_big = 0x0000280c;
        public static final int notification_template_icon_group = 0x0000280d;
        public static final int notification_template_lines = 0x0000280e;
        public static final int notification_template_lines_media = 0x0000280f;
        public static final int notification_template_media = 0x00002810;
        public static final int notification_template_media_custom = 0x00002811;
        public static final int notification_template_part_chronometer = 0x00002812;
        public static final int notification_template_part_time = 0x00002813;
        /**
         * ocr_section_ layouts hold 0x2814 to 0x281b, decimal 10260 to 10267.
         */
        public static final int ocr_section_layout_action_bar = 0x00002814;
        public static final int ocr_section_layout_idcard_infos = 0x00002815;
        public static final int ocr_section_layout_identity_error = 0x00002816;
        public static final int ocr_section_layout_identity_net_error = 0x00002817;
        public static final int ocr_section_layout_loading = 0x00002818;
        public static final int ocr_section_layout_photo = 0x00002819;
        public static final int ocr_section_layout_stage = 0x0000281a;
        public static final int ocr_section_take_photo_require = 0x0000281b;
        public static final int pager_navigator_layout = 0x0000281c;
        public static final int pager_navigator_layout_no_scroll = 0x0000281d;
        /**
         * photo_ layouts hold 0x281e to 0x2840, decimal 10270 to 10304.
         */
        public static final int photo_activity_base = 0x0000281e;
        public static final int photo_activity_scanner = 0x0000281f;
        public static final int photo_album_activity_new = 0x00002820;
        public static final int photo_album_pop_window_layout = 0x00002821;
        public static final int photo_camera = 0x00002822;
        public static final int photo_camera_ai = 0x00002823;
        public static final int photo_camera_crop = 0x00002824;
        public static final int photo_crop = 0x00002825;
        public static final int photo_crop_image_activity = 0x00002826;
        public static final int photo_custom_dialog_list_item = 0x00002827;
        public static final int photo_easy_alert_dialog_bottom_button = 0x00002828;
        public static final int photo_easy_alert_dialog_default_layout = 0x00002829;
        public static final int photo_easy_alert_dialog_title = 0x0000282a;
        public static final int photo_easy_alert_dialog_with_listview = 0x0000282b;
        public static final int photo_folder_item = 0x0000282c;
        public static final int photo_fragment_scanner = 0x0000282d;
        public static final int photo_image_preview_activity_new = 0x0000282e;
        public static final int photo_item_pick_photo_new = 0x0000282f;
        public static final int photo_item_picker_photo_grid = 0x00002830;
        public static final int photo_layout_menu_send = 0x00002831;
        public static final int photo_layout_trim_photo = 0x00002832;
        public static final int photo_pick_image_activity = 0x00002833;
        public static final int photo_picker_album_activity = 0x00002834;
        public static final int photo_picker_image_folder_activity = 0x00002835;
        public static final int photo_picker_image_preview_activity = 0x00002836;
        public static final int photo_picker_images_fragment = 0x00002837;
        public static final int photo_picker_photofolder_item = 0x00002838;
        public static final int photo_preview_fragment = 0x00002839;
        public static final int photo_preview_image_from_camera_activity = 0x0000283a;
        public static final int photo_preview_image_from_local_activity = 0x0000283b;
        public static final int photo_preview_image_layout_multi_touch = 0x0000283c;
        public static final int photo_preview_image_layout_zoom_control = 0x0000283d;
        public static final int photo_video_preview_activity = 0x0000283e;
        public static final int photo_video_review_controller_layout = 0x0000283f;
        public static final int photo_work_picture_display = 0x00002840;
        /**
         * psdk_ layouts hold 0x2841 to 0x284d, decimal 10305 to 10317.
         */
        public static final int psdk_crop_image_view = 0x00002841;
        public static final int psdk_item_search_history = 0x00002842;
        public static final int psdk_item_search_load_more = 0x00002843;
        public static final int psdk_layout_feed = 0x00002844;
        public static final int psdk_result_activity = 0x00002845;
        public static final int psdk_result_fragment = 0x00002846;
        public static final int psdk_search_history_activity = 0x00002847;
        public static final int psdk_search_history_fragment = 0x00002848;
        public static final int psdk_takephoto_activity = 0x00002849;
        public static final int psdk_takephoto_crop = 0x0000284a;
        public static final int psdk_user_psearch_fragment = 0x0000284b;
        public static final int psdk_web_activity = 0x0000284c;
        public static final int psdk_zoom_activity = 0x0000284d;
        public static final int pull_to_refresh_head = 0x0000284e;
        public static final int pull_to_refresh_head_xes = 0x0000284f;
        public static final int quick_view_load_more = 0x00002850;
        public static final int select_dialog_item_material = 0x00002851;
        public static final int select_dialog_multichoice_material = 0x00002852;
        public static final int select_dialog_singlechoice_material = 0x00002853;
        public static final int sensors_analytics_debug_mode_dialog_content = 0x00002854;
        public static final int share_board_item_view = 0x00002855;
        public static final int share_board_window = 0x00002856;
        public static final int srl_classics_footer = 0x00002857;
        public static final int srl_classics_header = 0x00002858;
        public static final int ssl_error_dialog = 0x00002859;
        public static final int support_simple_spinner_dropdown_item = 0x0000285a;
        /**
         * tal_acc_ layouts hold 0x285b to 0x286f, decimal 10331 to 10351.
         */
        public static final int tal_acc_authorization = 0x0000285b;
        public static final int tal_acc_binding_phone_area_item = 0x0000285c;
        public static final int tal_acc_binding_phone_number = 0x0000285d;
        public static final int tal_acc_binding_phone_number_area = 0x0000285e;
        public static final int tal_acc_binding_phone_number_easy = 0x0000285f;
        public static final int tal_acc_binding_phone_number_trouble = 0x00002860;
        public static final int tal_acc_dialog_account_merge = 0x00002861;
        public static final int tal_acc_dialog_graphics_verify = 0x00002862;
        public static final int tal_acc_dialog_graphics_verify_h5 = 0x00002863;
        public static final int tal_acc_dialog_graphics_verify_native = 0x00002864;
        public static final int tal_acc_dialog_graphics_verify_tencent_h5 = 0x00002865;
        public static final int tal_acc_dialog_share_login = 0x00002866;
        public static final int tal_acc_dialog_tal_account = 0x00002867;
        public static final int tal_acc_identity_change = 0x00002868;
        public static final int tal_acc_item_tal_acount_title = 0x00002869;
        public static final int tal_acc_item_tal_company = 0x0000286a;
        public static final int tal_acc_loading_alert = 0x0000286b;
        public static final int tal_acc_one_touch_login = 0x0000286c;
        public static final int tal_acc_page_accmerge_check = 0x0000286d;
        public static final int tal_acc_page_merge_confirm = 0x0000286e;
        public static final int tal_acc_secondary_confirmation = 0x0000286f;
        /**
         * test_ layouts hold 0x2870 to 0x2879, decimal 10352 to 10361.
         */
        public static final int test_action_chip = 0x00002870;
        public static final int test_chip_zero_corner_radius = 0x00002871;
        public static final int test_design_checkbox = 0x00002872;
        public static final int test_design_radiobutton = 0x00002873;
        public static final int test_navigation_bar_item_layout = 0x00002874;
        public static final int test_reflow_chipgroup = 0x00002875;
        public static final int test_toolbar = 0x00002876;
        public static final int test_toolbar_custom_background = 0x00002877;
        public static final int test_toolbar_elevation = 0x00002878;
        public static final int test_toolbar_surface = 0x00002879;
        public static final int text_view_with_line_height_from_appearance = 0x0000287a;
        public static final int text_view_with_line_height_from_layout = 0x0000287b;
        public static final int text_view_with_line_height_from_style = 0x0000287c;
        public static final int text_view_with_theme_line_height = 0x0000287d;
        public static final int text_view_without_line_height = 0x0000287e;
        public static final int tooltip = 0x0000287f;
        public static final int view_loadmore_footer = 0x00002880;
        /**
         * viewtools_ layouts run from 0x2881 (10369) to 0x28fd (10493).
         */
        public static final int viewtools_activity_scratch_paper = 0x00002881;
        public static final int viewtools_activity_share = 0x00002882;
        public static final int viewtools_activity_update_dialog = 0x00002883;
        public static final int viewtools_activity_videoplayer = 0x00002884;
        public static final int viewtools_add_souce_animation = 0x00002885;
        public static final int viewtools_bg_no_data = 0x00002886;
        public static final int viewtools_can_change_height_dialog = 0x00002887;
        public static final int viewtools_common_title = 0x00002888;
        public static final int viewtools_correction_toast_layout = 0x00002889;
        public static final int viewtools_count_down_custom_layout = 0x0000288a;
        public static final int viewtools_count_down_custom_layout_two = 0x0000288b;
        public static final int viewtools_course_label_view = 0x0000288c;
        public static final int viewtools_course_toast_answer_complete_layout = 0x0000288d;
        public static final int viewtools_course_toast_simple_text_layout = 0x0000288e;
        public static final int viewtools_dialog_adapter_grade_layout = 0x0000288f;
        public static final int viewtools_dialog_add_poingts_view = 0x00002890;
        public static final int viewtools_dialog_all_answer_success = 0x00002891;
        public static final int viewtools_dialog_all_right_answer_layout = 0x00002892;
        public static final int viewtools_dialog_answer_anim_layout = 0x00002893;
        public static final int viewtools_dialog_answer_anim_layout_new = 0x00002894;
        public static final int viewtools_dialog_answer_quit_layout = 0x00002895;
        public static final int viewtools_dialog_answer_quit_withclose_layout = 0x00002896;
        public static final int viewtools_dialog_answer_result_layout = 0x00002897;
        public static final int viewtools_dialog_answer_result_list_item = 0x00002898;
        public static final int viewtools_dialog_auto_answer_nostar_layout = 0x00002899;
        public static final int viewtools_dialog_break_through_layout = 0x0000289a;
        public static final int viewtools_dialog_break_through_list_item = 0x0000289b;
        public static final int viewtools_dialog_camero_show = 0x0000289c;
        public static final int viewtools_dialog_camero_show_new = 0x0000289d;
        public static final int viewtools_dialog_cancel_doublebtn = 0x0000289e;
        public static final int viewtools_dialog_cancel_singlebtn = 0x0000289f;
        public static final int viewtools_dialog_card_game_inflate_score_layout = 0x000028a0;
        public static final int viewtools_dialog_card_game_layout = 0x000028a1;
        public static final int viewtools_dialog_change_success = 0x000028a2;
        public static final int viewtools_dialog_confirm_cancel_layout = 0x000028a3;
        public static final int viewtools_dialog_confirm_layout = 0x000028a4;
        public static final int viewtools_dialog_consolidate_layout = 0x000028a5;
        public static final int viewtools_dialog_content = 0x000028a6;
        public static final int viewtools_dialog_contents_closed = 0x000028a7;
        public static final int viewtools_dialog_contents_two_button = 0x000028a8;
        public static final int viewtools_dialog_correct_button_layout = 0x000028a9;
        public static final int viewtools_dialog_correct_layout = 0x000028aa;
        public static final int viewtools_dialog_epoint_layout = 0x000028ab;
        public static final int viewtools_dialog_errors_consolidate_layout = 0x000028ac;
        public static final int viewtools_dialog_examination_time_out = 0x000028ad;
        public static final int viewtools_dialog_game_card_layout = 0x000028ae;
        public static final int viewtools_dialog_game_card_layout_new = 0x000028af;
        public static final int viewtools_dialog_game_card_text_layout = 0x000028b0;
        public static final int viewtools_dialog_game_success_layout = 0x000028b1;
        public static final int viewtools_dialog_get_intergral = 0x000028b2;
        public static final int viewtools_dialog_hint_change_avatar = 0x000028b3;
        public static final int viewtools_dialog_hint_go_setting = 0x000028b4;
        public static final int viewtools_dialog_loading_fly = 0x000028b5;
        public static final int viewtools_dialog_loading_new_fly = 0x000028b6;
        public static final int viewtools_dialog_map_knowledge_point_layout = 0x000028b7;
        public static final int viewtools_dialog_new_answer_list_item = 0x000028b8;
        public static final int viewtools_dialog_new_answer_result_layout = 0x000028b9;
        public static final int viewtools_dialog_new_update_layout = 0x000028ba;
        public static final int viewtools_dialog_new_version_update_layout = 0x000028bb;
        public static final int viewtools_dialog_no_answer_layout = 0x000028bc;
        public static final int viewtools_dialog_no_answer_list_item = 0x000028bd;
        public static final int viewtools_dialog_nobutton_layout = 0x000028be;
        public static final int viewtools_dialog_paper_result = 0x000028bf;
        public static final int viewtools_dialog_pass_success_layout = 0x000028c0;
        public static final int viewtools_dialog_pass_through_flight_layout = 0x000028c1;
        public static final int viewtools_dialog_pass_through_flight_list_item = 0x000028c2;
        public static final int viewtools_dialog_pass_through_layout = 0x000028c3;
        public static final int viewtools_dialog_permission = 0x000028c4;
        public static final int viewtools_dialog_phone_layout = 0x000028c5;
        public static final int viewtools_dialog_photo_change_answer = 0x000028c6;
        public static final int viewtools_dialog_photo_judge_error = 0x000028c7;
        public static final int viewtools_dialog_pick_badge_share = 0x000028c8;
        public static final int viewtools_dialog_pkmate_help = 0x000028c9;
        public static final int viewtools_dialog_policy = 0x000028ca;
        public static final int viewtools_dialog_revisal_layout = 0x000028cb;
        public static final int viewtools_dialog_select_grades = 0x000028cc;
        public static final int viewtools_dialog_send_msg_layout = 0x000028cd;
        public static final int viewtools_dialog_send_pdf_layout = 0x000028ce;
        public static final int viewtools_dialog_send_pdf_result_layout = 0x000028cf;
        public static final int viewtools_dialog_setlect_show_new = 0x000028d0;
        public static final int viewtools_dialog_show_honor_animation = 0x000028d1;
        public static final int viewtools_dialog_show_receive_red_packet_animation = 0x000028d2;
        public static final int viewtools_dialog_show_share = 0x000028d3;
        public static final int viewtools_dialog_show_upgrade = 0x000028d4;
        public static final int viewtools_dialog_sign_out_layout = 0x000028d5;
        public static final int viewtools_dialog_start_exam_layout = 0x000028d6;
        public static final int viewtools_dialog_start_test_layout = 0x000028d7;
        public static final int viewtools_dialog_submit_layout = 0x000028d8;
        public static final int viewtools_dialog_switch_button = 0x000028d9;
        public static final int viewtools_dialog_test_report = 0x000028da;
        public static final int viewtools_dialog_test_report_layout = 0x000028db;
        public static final int viewtools_dialog_title_consolidate_layout = 0x000028dc;
        public static final int viewtools_dialog_titles_contents_closed = 0x000028dd;
        public static final int viewtools_dialog_treasure_box_nolottie = 0x000028de;
        public static final int viewtools_dialog_turntable_layout = 0x000028df;
        public static final int viewtools_dialog_two_titles_contents_closed = 0x000028e0;
        public static final int viewtools_dialog_txt_common = 0x000028e1;
        public static final int viewtools_dialog_up_week_rank_data_layout = 0x000028e2;
        public static final int viewtools_dialog_upgrade_animation = 0x000028e3;
        public static final int viewtools_dialog_version_update_layout = 0x000028e4;
        public static final int viewtools_dialog_view_bottom_two_button = 0x000028e5;
        public static final int viewtools_dialog_you_win_layout = 0x000028e6;
        public static final int viewtools_dialog_you_win_layout_new = 0x000028e7;
        public static final int viewtools_dialog_you_win_layout_new_layout = 0x000028e8;
        public static final int viewtools_dialog_you_win_layout_new_layout_new = 0x000028e9;
        public static final int viewtools_everywhere_can_show_dialog = 0x000028ea;
        public static final int viewtools_go_successt = 0x000028eb;
        public static final int viewtools_hyaline_button = 0x000028ec;
        public static final int viewtools_include_error_layout = 0x000028ed;
        public static final int viewtools_intergal_draw_view_layout = 0x000028ee;
        public static final int viewtools_layout_footer_view = 0x000028ef;
        public static final int viewtools_layout_swipe_recyclerview = 0x000028f0;
        public static final int viewtools_logout = 0x000028f1;
        public static final int viewtools_map_toast_simple_text_layout = 0x000028f2;
        public static final int viewtools_new_course_toast_simple_text_layout = 0x000028f3;
        public static final int viewtools_new_dialog_button = 0x000028f4;
        public static final int viewtools_new_dialog_select_goto_class = 0x000028f5;
        public static final int viewtools_no_auto_dismiss_text_layout = 0x000028f6;
        public static final int viewtools_no_data_layout = 0x000028f7;
        public static final int viewtools_operate_success = 0x000028f8;
        public static final int viewtools_safe_dialog_policy = 0x000028f9;
        public static final int viewtools_show_begin_answer = 0x000028fa;
        public static final int viewtools_sure_no_view = 0x000028fb;
        public static final int viewtools_toast_simple_text_layout = 0x000028fc;
        /**
         * 0x28fd, decimal 10493, is the highest layout value.
         */
        public static final int viewtools_toast_text_layout = 0x000028fd;
    
    }

    /**
     * Drawable values form two runs, 6805 to 7192 and 8011 to 8017; 6805 is one above
     * zoloz_container_width (6804), the last dimen value. Tab indentation here has no effect on
     * meaning.
     */
    public static final class drawable {
		/**
		 * abc_ drawables hold 6805 to 6906.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 6805;
		public static final int abc_action_bar_item_background_material = 6806;
		public static final int abc_btn_borderless_material = 6807;
		public static final int abc_btn_check_material = 6808;
		public static final int abc_btn_check_material_anim = 6809;
		public static final int abc_btn_check_to_on_mtrl_000 = 6810;
		public static final int abc_btn_check_to_on_mtrl_015 = 6811;
		public static final int abc_btn_colored_material = 6812;
		public static final int abc_btn_default_mtrl_shape = 6813;
		public static final int abc_btn_radio_material = 6814;
		public static final int abc_btn_radio_material_anim = 6815;
		public static final int abc_btn_radio_to_on_mtrl_000 = 6816;
		public static final int abc_btn_radio_to_on_mtrl_015 = 6817;
		public static final int abc_btn_rating_star_off_mtrl_alpha = 6818;
		public static final int abc_btn_rating_star_on_mtrl_alpha = 6819;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 6820;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 6821;
		public static final int abc_cab_background_internal_bg = 6822;
		public static final int abc_cab_background_top_material = 6823;
		public static final int abc_cab_background_top_mtrl_alpha = 6824;
		public static final int abc_control_background_material = 6825;
		public static final int abc_dialog_material_background = 6826;
		public static final int abc_dialog_material_background_dark = 6827;
		public static final int abc_dialog_material_background_light = 6828;
		public static final int abc_edit_text_material = 6829;
		public static final int abc_ic_ab_back_material = 6830;
		public static final int abc_ic_ab_back_mtrl_am_alpha = 6831;
		public static final int abc_ic_arrow_drop_right_black_24dp = 6832;
		public static final int abc_ic_clear_material = 6833;
		public static final int abc_ic_clear_mtrl_alpha = 6834;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 6835;
		public static final int abc_ic_go_search_api_material = 6836;
		public static final int abc_ic_go_search_api_mtrl_alpha = 6837;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 6838;
		public static final int abc_ic_menu_cut_mtrl_alpha = 6839;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 6840;
		public static final int abc_ic_menu_overflow_material = 6841;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 6842;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 6843;
		public static final int abc_ic_menu_share_mtrl_alpha = 6844;
		public static final int abc_ic_search_api_material = 6845;
		public static final int abc_ic_search_api_mtrl_alpha = 6846;
		public static final int abc_ic_star_black_16dp = 6847;
		public static final int abc_ic_star_black_36dp = 6848;
		public static final int abc_ic_star_black_48dp = 6849;
		public static final int abc_ic_star_half_black_16dp = 6850;
		public static final int abc_ic_star_half_black_36dp = 6851;
		public static final int abc_ic_star_half_black_48dp = 6852;
		public static final int abc_ic_voice_search_api_material = 6853;
		public static final int abc_ic_voice_search_api_mtrl_alpha = 6854;
		public static final int abc_item_background_holo_dark = 6855;
		public static final int abc_item_background_holo_light = 6856;
		public static final int abc_list_divider_material = 6857;
		public static final int abc_list_divider_mtrl_alpha = 6858;
		public static final int abc_list_focused_holo = 6859;
		public static final int abc_list_longpressed_holo = 6860;
		public static final int abc_list_pressed_holo_dark = 6861;
		public static final int abc_list_pressed_holo_light = 6862;
		public static final int abc_list_selector_background_transition_holo_dark = 6863;
		public static final int abc_list_selector_background_transition_holo_light = 6864;
		public static final int abc_list_selector_disabled_holo_dark = 6865;
		public static final int abc_list_selector_disabled_holo_light = 6866;
		public static final int abc_list_selector_holo_dark = 6867;
		public static final int abc_list_selector_holo_light = 6868;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 6869;
		public static final int abc_popup_background_mtrl_mult = 6870;
		public static final int abc_ratingbar_full_material = 6871;
		public static final int abc_ratingbar_indicator_material = 6872;
		public static final int abc_ratingbar_material = 6873;
		public static final int abc_ratingbar_small_material = 6874;
		public static final int abc_scrubber_control_off_mtrl_alpha = 6875;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 6876;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 6877;
		public static final int abc_scrubber_primary_mtrl_alpha = 6878;
		public static final int abc_scrubber_track_mtrl_alpha = 6879;
		public static final int abc_seekbar_thumb_material = 6880;
		public static final int abc_seekbar_tick_mark_material = 6881;
		public static final int abc_seekbar_track_material = 6882;
		public static final int abc_spinner_mtrl_am_alpha = 6883;
		public static final int abc_spinner_textfield_background_material = 6884;
		public static final int abc_star_black_48dp = 6885;
		public static final int abc_star_half_black_48dp = 6886;
		public static final int abc_switch_thumb_material = 6887;
		public static final int abc_switch_track_mtrl_alpha = 6888;
		public static final int abc_tab_indicator_material = 6889;
		public static final int abc_tab_indicator_mtrl_alpha = 6890;
		public static final int abc_text_cursor_material = 6891;
		public static final int abc_text_select_handle_left_mtrl = 6892;
		public static final int abc_text_select_handle_left_mtrl_dark = 6893;
		public static final int abc_text_select_handle_left_mtrl_light = 6894;
		public static final int abc_text_select_handle_middle_mtrl = 6895;
		public static final int abc_text_select_handle_middle_mtrl_dark = 6896;
		public static final int abc_text_select_handle_middle_mtrl_light = 6897;
		public static final int abc_text_select_handle_right_mtrl = 6898;
		public static final int abc_text_select_handle_right_mtrl_dark = 6899;
		public static final int abc_text_select_handle_right_mtrl_light = 6900;
		public static final int abc_textfield_activated_mtrl_alpha = 6901;
		public static final int abc_textfield_default_mtrl_alpha = 6902;
		public static final int abc_textfield_search_activated_mtrl_alpha = 6903;
		public static final int abc_textfield_search_default_mtrl_alpha = 6904;
		public static final int abc_textfield_search_material = 6905;
		public static final int abc_vector_test = 6906;
		public static final int ajcourse_ic_add_wxtip = 6907;
		public static final int alert_round_shape = 6908;
		public static final int avd_hide_password = 6909;
		public static final int avd_show_password = 6910;
		/**
		 * bcm_ drawables hold 6911 to 6955.
		 */
		public static final int bcm_bg_20_ffaa0a60_stroke = 6911;
		public static final int bcm_btn_normal = 6912;
		public static final int bcm_btn_pressed = 6913;
		public static final int bcm_common_error_no_network = 6914;
		public static final int bcm_common_server_error = 6915;
		public static final int bcm_dialog_download_bg2 = 6916;
		public static final int bcm_download_finish = 6917;
		public static final int bcm_download_new_loading = 6918;
		public static final int bcm_fire = 6919;
		public static final int bcm_flybirdanimation = 6920;
		public static final int bcm_icon_back_white = 6921;
		public static final int bcm_img_new_loading = 6922;
		public static final int bcm_loading = 6923;
		public static final int bcm_new_loading_bg = 6924;
		public static final int bcm_operate_success_icon = 6925;
		/**
		 * bcm_score_number_0 to _9 take 6926 to 6935 and _add follows at 6936, since digits sort
		 * before letters.
		 */
		public static final int bcm_score_number_0 = 6926;
		public static final int bcm_score_number_1 = 6927;
		public static final int bcm_score_number_2 = 6928;
		public static final int bcm_score_number_3 = 6929;
		public static final int bcm_score_number_4 = 6930;
		public static final int bcm_score_number_5 = 6931;
		public static final int bcm_score_number_6 = 6932;
		public static final int bcm_score_number_7 = 6933;
		public static final int bcm_score_number_8 = 6934;
		public static final int bcm_score_number_9 = 6935;
		public static final int bcm_score_number_add = 6936;
		public static final int bcm_sel_btn_bg = 6937;
		public static final int bcm_shape_toast_tips_bg = 6938;
		public static final int bcm_test = 6939;
		public static final int bcm_transparent = 6940;
		public static final int bcm_video_loading = 6941;
		public static final int bcm_vp_action_pause = 6942;
		public static final int bcm_vp_action_play = 6943;
		public static final int bcm_vp_action_restart = 6944;
		public static final int bcm_vp_loading = 6945;
		public static final int bcm_vp_mask_bottom_bg = 6946;
		public static final int bcm_vp_mask_top_bg = 6947;
		public static final int bcm_vp_pause = 6948;
		public static final int bcm_vp_play = 6949;
		public static final int bcm_vp_play_progress = 6950;
		public static final int bcm_vp_return = 6951;
		public static final int bcm_vp_seekbar_front = 6952;
		public static final int bcm_vp_seekbar_primary = 6953;
		public static final int bcm_vp_seekbar_selector = 6954;
		public static final int bcm_white_transparent = 6955;
		public static final int bg_bottom_dialog = 6956;
		public static final int bg_common_server_error = 6957;
		public static final int bg_headline_bottom = 6958;
		public static final int bg_loading_anim = 6959;
		public static final int bg_loading_with_black_anim = 6960;
		public static final int bg_pressed = 6961;
		public static final int bg_radius_24_e60023 = 6962;
		public static final int bg_radius_24_f2f5f7 = 6963;
		public static final int bg_radius_24_ff3344 = 6964;
		public static final int bg_round_corner_blue = 6965;
		public static final int bg_shape_black_fill = 6966;
		public static final int bg_white_corner_shadow_full = 6967;
		public static final int btn_checkbox_checked_mtrl = 6968;
		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 6969;
		public static final int btn_checkbox_unchecked_mtrl = 6970;
		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 6971;
		public static final int btn_radio_off_mtrl = 6972;
		public static final int btn_radio_off_to_on_mtrl_animation = 6973;
		public static final int btn_radio_on_mtrl = 6974;
		public static final int btn_radio_on_to_off_mtrl_animation = 6975;
		public static final int btn_shape_retry = 6976;
		public static final int btn_shape_retry_white = 6977;
		/**
		 * cb_ drawables hold 6978 to 6984.
		 */
		public static final int cb_common_server_error = 6978;
		public static final int cb_switch_gray_thumb = 6979;
		public static final int cb_switch_gray_track = 6980;
		public static final int cb_switch_green_thumb = 6981;
		public static final int cb_switch_green_track = 6982;
		public static final int cb_switch_thumb = 6983;
		public static final int cb_switch_track = 6984;
		public static final int classroom_ic_toolbar_shadow = 6985;
		public static final int classroom_radius_2_fa9e00_ffbd4b = 6986;
		public static final int commonbusiness_dialog_close = 6987;
		public static final int commonbusiness_raduis_10_ffffff = 6988;
		public static final int commonresource_bg_radius_4_f0f0f0 = 6989;
		public static final int commonresource_bg_radius_4_ffffff = 6990;
		public static final int default_scroll_handle_bottom = 6991;
		public static final int default_scroll_handle_left = 6992;
		public static final int default_scroll_handle_right = 6993;
		public static final int default_scroll_handle_top = 6994;
		public static final int design_bottom_navigation_item_background = 6995;
		public static final int design_fab_background = 6996;
		public static final int design_ic_visibility = 6997;
		public static final int design_ic_visibility_off = 6998;
		public static final int design_password_eye = 6999;
		public static final int design_snackbar_background = 7000;
		public static final int dialog_toast_bg = 7001;
		/**
		 * disc_ drawables hold 7002 to 7033.
		 */
		public static final int disc_banner_err = 7002;
		public static final int disc_diamond_default_icon = 7003;
		public static final int disc_find_play_icon = 7004;
		public static final int disc_fm_icon = 7005;
		public static final int disc_guide_handle = 7006;
		public static final int disc_lib_cover_default_bg = 7007;
		public static final int disc_library_dakuan_icon = 7008;
		public static final int disc_no_data_long_bg = 7009;
		public static final int disc_recommend_audio_icon = 7010;
		public static final int disc_recommend_audio_pause_icon = 7011;
		public static final int disc_refresh_icon = 7012;
		public static final int disc_right_arrow_gray_icon = 7013;
		public static final int disc_shadow_bg = 7014;
		public static final int disc_shape_fm = 7015;
		public static final int disc_shape_gray_rectangle = 7016;
		public static final int disc_shape_line_orange = 7017;
		public static final int disc_shape_line_transparent = 7018;
		public static final int disc_shape_oval_gray_icon = 7019;
		public static final int disc_shape_rectangle_3f000_bg = 7020;
		public static final int disc_shape_rectangle_blue_bg = 7021;
		public static final int disc_shape_rectangle_dark_blue_bg = 7022;
		public static final int disc_shape_rectangle_gray_icon = 7023;
		public static final int disc_shape_rectangle_transparent_gray_bg = 7024;
		public static final int disc_shape_rectangle_white_icon = 7025;
		public static final int disc_shape_rectangle_white_r8 = 7026;
		public static final int disc_subject_type_bottom_line = 7027;
		public static final int disc_tab_indicator = 7028;
		public static final int disc_top_video_play_icon = 7029;
		public static final int disc_topic_video_icon = 7030;
		public static final int disc_topic_video_item_bg = 7031;
		public static final int disc_video_play_back = 7032;
		public static final int disc_video_thumbnail_default = 7033;
		public static final int divider = 7034;
		public static final int gray_radius = 7035;
		/**
		 * home_ drawables hold 7036 to 7192.
		 */
		public static final int home_arrow_ash_retract = 7036;
		public static final int home_arrow_ash_unfold = 7037;
		public static final int home_arrow_fold = 7038;
		public static final int home_arrow_s_icon = 7039;
		public static final int home_arrow_unfold = 7040;
		public static final int home_bg_child_lock_cancel = 7041;
		public static final int home_bg_child_lock_cursor = 7042;
		public static final int home_bg_child_lock_dialog = 7043;
		public static final int home_bg_child_lock_f5f8fa = 7044;
		public static final int home_bg_child_lock_input = 7045;
		public static final int home_bg_child_lock_submit = 7046;
		public static final int home_bg_child_lock_submit_selector = 7047;
		public static final int home_bg_customize_task = 7048;
		public static final int home_bg_customize_task_status_notstart = 7049;
		public static final int home_bg_customize_task_status_ongoing = 7050;
		public static final int home_bg_goto_errorbook = 7051;
		public static final int home_bg_juyifansan_task_finish = 7052;
		public static final int home_bg_juyifansan_task_ongoing = 7053;
		public static final int home_bg_oval = 7054;
		public static final int home_bg_radius_12_fff = 7055;
		public static final int home_bg_radius_1_1f92f6 = 7056;
		public static final int home_bg_radius_1_23d1aa = 7057;
		public static final int home_bg_radius_1_ff6f0c = 7058;
		public static final int home_bg_radius_2_03c29b = 7059;
		public static final int home_bg_radius_2_1e95f9 = 7060;
		public static final int home_bg_radius_2_8d3fba = 7061;
		public static final int home_bg_radius_2_fe4d4d = 7062;
		public static final int home_bg_radius_4_2567ff = 7063;
		public static final int home_bg_radius_8_t = 7064;
		public static final int home_bg_sche_view_icon = 7065;
		public static final int home_bg_suipian_dialog = 7066;
		public static final int home_bg_tab_indicator_feda02_4 = 7067;
		public static final int home_bg_white_shadow = 7068;
		public static final int home_border_line_blue_new = 7069;
		public static final int home_border_line_gray_100_new = 7070;
		public static final int home_btn_back_black = 7071;
		public static final int home_btn_studyreport_normal = 7072;
		public static final int home_checkbox_button = 7073;
		public static final int home_checkbox_sele = 7074;
		public static final int home_checkbox_unsele = 7075;
		public static final int home_cirle_stroke = 7076;
		public static final int home_cirle_stroke_false = 7077;
		public static final int home_class_feedback_guide = 7078;
		public static final int home_class_feedback_suggestion = 7079;
		public static final int home_class_item_blue_bg = 7080;
		public static final int home_class_item_red_bg = 7081;
		public static final int home_class_item_violet_bg = 7082;
		public static final int home_class_resource_download = 7083;
		public static final int home_class_resource_share = 7084;
		public static final int home_class_tab_size_selector = 7085;
		public static final int home_class_transferclass = 7086;
		public static final int home_course_address_skip_icon = 7087;
		public static final int home_course_card_bg = 7088;
		public static final int home_course_child_no_data_bg = 7089;
		public static final int home_course_classroom_bg = 7090;
		public static final int home_course_date_icon = 7091;
		public static final int home_course_form_bg = 7092;
		public static final int home_course_gradient_normal_white_bg = 7093;
		public static final int home_course_item_handout_icon = 7094;
		public static final int home_course_learn_classroom_icon = 7095;
		public static final int home_course_learn_dialog_icon = 7096;
		public static final int home_course_more_feadback = 7097;
		public static final int home_course_play_entrance_gray_icon = 7098;
		public static final int home_course_play_entrance_icon = 7099;
		public static final int home_course_resource_biji_icon = 7100;
		public static final int home_course_resource_buchong_icon = 7101;
		public static final int home_course_resource_buchong_lock_icon = 7102;
		public static final int home_course_resource_jiangyi_icon = 7103;
		public static final int home_course_resource_share = 7104;
		public static final int home_course_right_arrow_icon = 7105;
		public static final int home_course_task_bg = 7106;
		public static final int home_course_task_complete_bg = 7107;
		public static final int home_course_teacher_defalut_avatar = 7108;
		public static final int home_curriculum_tiaoru_stamp_icon = 7109;
		public static final int home_curriculum_transfer_stamp_icon = 7110;
		public static final int home_customize_task_bg = 7111;
		public static final int home_dialog_suipian_head = 7112;
		public static final int home_discovery_mine_center_entrance_icon = 7113;
		public static final int home_error = 7114;
		public static final int home_feedback_content_guid = 7115;
		public static final int home_fra_content_title_all_task = 7116;
		/**
		 * This drawable home_fra_title_message (7117) and the id of the same name (14520) are
		 * separate fields, told apart by their nested class.
		 */
		public static final int home_fra_title_message = 7117;
		public static final int home_fra_title_msg_tip = 7118;
		public static final int home_fra_title_score_bg = 7119;
		public static final int home_fragment_mine_item_answer_icon = 7120;
		public static final int home_fragment_mine_rectangle_icon = 7121;
		public static final int home_fragment_mine_right_icon = 7122;
		public static final int home_fragment_radiobutton_select_bg = 7123;
		public static final int home_gameload_background = 7124;
		public static final int home_gray_gradient_color = 7125;
		public static final int home_ic_chooseclass_location = 7126;
		public static final int home_ic_list_item_teacher = 7127;
		public static final int home_ic_toolbar_shadow = 7128;
		public static final int home_icon_all_task = 7129;
		public static final int home_icon_banjizuopin = 7130;
		public static final int home_icon_bg_no_read = 7131;
		public static final int home_icon_black_back = 7132;
		public static final int home_icon_btn_guide = 7133;
		public static final int home_icon_class_name = 7134;
		public static final int home_icon_class_note = 7135;
		public static final int home_icon_classroom_empty = 7136;
		public static final int home_icon_classroom_playback = 7137;
		public static final int home_icon_jiangyi = 7138;
		public static final int home_icon_online_class_bg = 7139;
		public static final int home_icon_online_class_first_room_bg = 7140;
		public static final int home_icon_score_blue_bg = 7141;
		public static final int home_icon_score_green_bg = 7142;
		public static final int home_icon_score_orgin_bg = 7143;
		public static final int home_icon_score_red_bg = 7144;
		public static final int home_icon_score_vilote_bg = 7145;
		public static final int home_icon_score_yellow_bg = 7146;
		public static final int home_icon_study_report = 7147;
		public static final int home_icon_suipian = 7148;
		public static final int home_icon_suipian_dark = 7149;
		public static final int home_icon_task_online = 7150;
		public static final int home_icon_xian = 7151;
		public static final int home_icon_xuexibaogao = 7152;
		public static final int home_icpn_tongguan = 7153;
		public static final int home_img_new_loading = 7154;
		public static final int home_img_no_data_top_bg = 7155;
		public static final int home_item_bg = 7156;
		public static final int home_lesson_valid_01 = 7157;
		public static final int home_line_stroke = 7158;
		public static final int home_line_stroke_false = 7159;
		public static final int home_line_vertical = 7160;
		public static final int home_line_vertical_false = 7161;
		public static final int home_look_analysis_state = 7162;
		public static final int home_mission = 7163;
		public static final int home_mission_normal = 7164;
		public static final int home_mission_null = 7165;
		public static final int home_mission_zero = 7166;
		public static final int home_my_task_bg = 7167;
		public static final int home_no_class_in = 7168;
		public static final int home_no_task_icon = 7169;
		public static final int home_occlusion_right = 7170;
		public static final int home_pad_error = 7171;
		public static final int home_pad_nodata = 7172;
		public static final int home_rectangle_corner_d8d8d8 = 7173;
		public static final int home_rectangle_gray_bg = 7174;
		public static final int home_rectangle_orange_bg = 7175;
		public static final int home_reward_invalid = 7176;
		public static final int home_reward_point_bg_red = 7177;
		public static final int home_reward_unopen = 7178;
		public static final int home_reward_valid = 7179;
		public static final int home_schedule = 7180;
		public static final int home_schedule_empty = 7181;
		/**
		 * home_score_bg_ keeps its trailing underscore as part of the name; its value is 7182.
		 */
		public static final int home_score_bg_ = 7182;
		public static final int home_screen_arrow_2 = 7183;
		public static final int home_screen_arrow_black = 7184;
		public static final int home_select_fa_ff = 7185;
		public static final int home_select_task_share_bg = 7186;
		public static final int home_selector_discover_tab_indicator_bg = 7187;
		public static final int home_selector_home_tab_indicator_bg = 7188;
		public static final int home_selector_mine_tab_indicator_bg = 7189;
		public static final int home_selector_selectcourse_grid_bg = 7190;
		public static final int home_shadow_bg = 7191;
		public static final int home_shape_home_tab_bg = 7192;
	


        /**
         * The xesplayer_shape_ drawables hold 8011 to 8017, above home_shape_home_tab_bg (7192)
         * and below the first id value (9934).
         */
        public static final int xesplayer_shape_back_bg = 8011;
        public static final int xesplayer_shape_bg_33000000_radius4 = 8012;
        public static final int xesplayer_shape_bg_audio_controller = 8013;
        public static final int xesplayer_shape_bg_audio_list_dialog = 8014;
        public static final int xesplayer_shape_bg_cc000000_radius4 = 8015;
        public static final int xesplayer_shape_play_bg = 8016;
        public static final int xesplayer_shape_title_righttext = 8017;
    
    }

    /**
     * Id values form two runs, 9934 to 9943 and 14482 to 14520; the first line listed holds the
     * highest value.
     */
    public static final class id {
		/**
		 * 14520 is one above video_player (14519), the top of the alphabetical run below, so this
		 * entry is numerically last despite being listed first.
		 */
		public static final int home_fra_title_message = 14520;
		/**
		 * xesplayer_ ids hold 9934 to 9940; yes, yixin_profile_buddy_operations and
		 * zero_corner_chip follow at 9941 to 9943.
		 */
		public static final int xesplayer_selection_tv_text = 9934;
		public static final int xesplayer_selection_v_line = 9935;
		public static final int xesplayer_speed_tv = 9936;
		public static final int xesplayer_thumb_default = 9937;
		public static final int xesplayer_title_bg_view = 9938;
		public static final int xesplayer_total_time_tv = 9939;
		public static final int xesplayer_voice_always_show = 9940;
		public static final int yes = 9941;
		public static final int yixin_profile_buddy_operations = 9942;
		public static final int zero_corner_chip = 9943;
	
		/**
		 * Ids that the home views bind and the pieces of this class did not hold; numbered on
		 * from the highest value in this class.
		 */
		public static final int cl_content_main = 14482;
		/**
		 * With cl_content_main at 14482, one above the top styleable value 14481, each line adds
		 * one: fakeSelect 14483 up to video_player 14519.
		 */
		public static final int fakeSelect = 14483;
		public static final int fakeSelectRl = 14484;
		/**
		 * The fl_, img_ and tv_ names share the suffixes class_type, course and subject, yet each
		 * is a separate id: fl_class_type 14485, img_class_type 14498, tv_class_type 14514.
		 */
		public static final int fl_class_type = 14485;
		public static final int fl_course = 14486;
		public static final int fl_subject = 14487;
		/**
		 * home_fra_content_ ids hold 14488 to 14493; the home_fra_title_ ids follow at 14494 to
		 * 14497, apart from home_fra_title_message at 14520.
		 */
		public static final int home_fra_content_class_banner = 14488;
		public static final int home_fra_content_in_class = 14489;
		public static final int home_fra_content_out_class = 14490;
		public static final int home_fra_content_recycle = 14491;
		public static final int home_fra_content_title = 14492;
		public static final int home_fra_content_title_line = 14493;
		public static final int home_fra_title_message_score = 14494;
		public static final int home_fra_title_message_tip = 14495;
		public static final int home_fra_title_user_name = 14496;
		public static final int home_fra_title_user_photo = 14497;
		public static final int img_class_type = 14498;
		public static final int img_course = 14499;
		public static final int img_subject = 14500;
		public static final int iv_complete_bg = 14501;
		public static final int iv_online = 14502;
		public static final int ll_finish = 14503;
		public static final int ll_score = 14504;
		public static final int llout = 14505;
		public static final int recycler_home_fragment_all_data = 14506;
		public static final int rewardpoints_swipe_refresh = 14507;
		public static final int rl_task_complete_main = 14508;
		public static final int rl_type = 14509;
		public static final int rv_class_status = 14510;
		public static final int rv_course = 14511;
		public static final int rv_home_inside_srl = 14512;
		public static final int srf_course_layout = 14513;
		public static final int tv_class_type = 14514;
		public static final int tv_complete_content = 14515;
		public static final int tv_course = 14516;
		public static final int tv_subject = 14517;
		public static final int tv_title = 14518;
		public static final int video_player = 14519;
    }


    /**
     * Dimen values form two runs, 2239 to 2613 and 6771 to 6804; they sit above the top color
     * value (1909) and below the first drawable value (6805).
     */
    public static final class dimen {
        /**
         * N_ dimens hold 2239 to 2252, numbered before the lowercase abc_ names.
         */
        public static final int N_calendarHeight = 2239;
        public static final int N_checkedCircleRadius = 2240;
        public static final int N_checkedHollowCircleStroke = 2241;
        public static final int N_holidayWorkdayDistance = 2242;
        public static final int N_holidayWorkdayTextSize = 2243;
        public static final int N_lunarDistance = 2244;
        public static final int N_lunarTextSize = 2245;
        public static final int N_numberBackgroundTextSize = 2246;
        public static final int N_pointDistance = 2247;
        public static final int N_pointSize = 2248;
        public static final int N_solarTextSize = 2249;
        public static final int N_stretchCalendarHeight = 2250;
        public static final int N_stretchTextDistance = 2251;
        public static final int N_stretchTextSize = 2252;
        /**
         * abc_ dimens hold 2253 to 2336.
         */
        public static final int abc_action_bar_content_inset_material = 2253;
        public static final int abc_action_bar_content_inset_with_nav = 2254;
        public static final int abc_action_bar_default_height_material = 2255;
        public static final int abc_action_bar_default_padding_end_material = 2256;
        public static final int abc_action_bar_default_padding_start_material = 2257;
        public static final int abc_action_bar_elevation_material = 2258;
        public static final int abc_action_bar_icon_vertical_padding_material = 2259;
        public static final int abc_action_bar_overflow_padding_end_material = 2260;
        public static final int abc_action_bar_overflow_padding_start_material = 2261;
        public static final int abc_action_bar_progress_bar_size = 2262;
        public static final int abc_action_bar_stacked_max_height = 2263;
        public static final int abc_action_bar_stacked_tab_max_width = 2264;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2265;
        public static final int abc_action_bar_subtitle_top_margin_material = 2266;
        public static final int abc_action_button_min_height_material = 2267;
        public static final int abc_action_button_min_width_material = 2268;
        public static final int abc_action_button_min_width_overflow_material = 2269;
        public static final int abc_alert_dialog_button_bar_height = 2270;
        public static final int abc_alert_dialog_button_dimen = 2271;
        public static final int abc_button_inset_horizontal_material = 2272;
        public static final int abc_button_inset_vertical_material = 2273;
        public static final int abc_button_padding_horizontal_material = 2274;
        public static final int abc_button_padding_vertical_material = 2275;
        public static final int abc_cascading_menus_min_smallest_width = 2276;
        public static final int abc_config_prefDialogWidth = 2277;
        public static final int abc_control_corner_material = 2278;
        public static final int abc_control_inset_material = 2279;
        public static final int abc_control_padding_material = 2280;
        public static final int abc_dialog_corner_radius_material = 2281;
        public static final int abc_dialog_fixed_height_major = 2282;
        public static final int abc_dialog_fixed_height_minor = 2283;
        public static final int abc_dialog_fixed_width_major = 2284;
        public static final int abc_dialog_fixed_width_minor = 2285;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2286;
        public static final int abc_dialog_list_padding_top_no_title = 2287;
        public static final int abc_dialog_list_padding_vertical_material = 2288;
        public static final int abc_dialog_min_width_major = 2289;
        public static final int abc_dialog_min_width_minor = 2290;
        public static final int abc_dialog_padding_material = 2291;
        public static final int abc_dialog_padding_top_material = 2292;
        public static final int abc_dialog_title_divider_material = 2293;
        public static final int abc_disabled_alpha_material_dark = 2294;
        public static final int abc_disabled_alpha_material_light = 2295;
        public static final int abc_dropdownitem_icon_width = 2296;
        public static final int abc_dropdownitem_text_padding_left = 2297;
        public static final int abc_dropdownitem_text_padding_right = 2298;
        public static final int abc_edit_text_inset_bottom_material = 2299;
        public static final int abc_edit_text_inset_horizontal_material = 2300;
        public static final int abc_edit_text_inset_top_material = 2301;
        public static final int abc_floating_window_z = 2302;
        public static final int abc_list_item_height_large_material = 2303;
        public static final int abc_list_item_height_material = 2304;
        public static final int abc_list_item_height_small_material = 2305;
        public static final int abc_list_item_padding_horizontal_material = 2306;
        public static final int abc_panel_menu_list_width = 2307;
        public static final int abc_progress_bar_height_material = 2308;
        public static final int abc_search_view_preferred_height = 2309;
        public static final int abc_search_view_preferred_width = 2310;
        public static final int abc_search_view_text_min_width = 2311;
        public static final int abc_seekbar_track_background_height_material = 2312;
        public static final int abc_seekbar_track_progress_height_material = 2313;
        public static final int abc_select_dialog_padding_start_material = 2314;
        public static final int abc_star_big = 2315;
        public static final int abc_star_medium = 2316;
        public static final int abc_star_small = 2317;
        public static final int abc_switch_padding = 2318;
        public static final int abc_text_size_body_1_material = 2319;
        public static final int abc_text_size_body_2_material = 2320;
        public static final int abc_text_size_button_material = 2321;
        public static final int abc_text_size_caption_material = 2322;
        public static final int abc_text_size_display_1_material = 2323;
        public static final int abc_text_size_display_2_material = 2324;
        public static final int abc_text_size_display_3_material = 2325;
        public static final int abc_text_size_display_4_material = 2326;
        public static final int abc_text_size_headline_material = 2327;
        public static final int abc_text_size_large_material = 2328;
        public static final int abc_text_size_medium_material = 2329;
        public static final int abc_text_size_menu_header_material = 2330;
        public static final int abc_text_size_menu_material = 2331;
        public static final int abc_text_size_small_material = 2332;
        public static final int abc_text_size_subhead_material = 2333;
        public static final int abc_text_size_subtitle_material_toolbar = 2334;
        public static final int abc_text_size_title_material = 2335;
        public static final int abc_text_size_title_material_toolbar = 2336;
        public static final int action_bar_size = 2337;
        public static final int appcompat_dialog_background_inset = 2338;
        public static final int basic_core_105_dp = 2339;
        /**
         * bcm_vp_ dimens hold 2340 to 2348.
         */
        public static final int bcm_vp_button_size = 2340;
        public static final int bcm_vp_content_inset = 2341;
        public static final int bcm_vp_content_inset_half = 2342;
        public static final int bcm_vp_content_inset_iconbuttons = 2343;
        public static final int bcm_vp_content_inset_less = 2344;
        public static final int bcm_vp_negative_inset_large = 2345;
        public static final int bcm_vp_negative_inset_small = 2346;
        public static final int bcm_vp_text_size_medium = 2347;
        public static final int bcm_vp_text_size_small = 2348;
        public static final int bottombar_height = 2349;
        public static final int btn_height_44 = 2350;
        public static final int btn_width_260 = 2351;
        public static final int btn_width_344 = 2352;
        public static final int cardview_compat_inset_shadow = 2353;
        public static final int cardview_default_elevation = 2354;
        public static final int cardview_default_radius = 2355;
        public static final int clock_face_margin_start = 2356;
        /**
         * comm_ dimens hold 2357 to 2370; comm_margin_size_10 to _80 take 2358 to 2363.
         */
        public static final int comm_action_bar_height = 2357;
        public static final int comm_margin_size_10 = 2358;
        public static final int comm_margin_size_20 = 2359;
        public static final int comm_margin_size_30 = 2360;
        public static final int comm_margin_size_40 = 2361;
        public static final int comm_margin_size_60 = 2362;
        public static final int comm_margin_size_80 = 2363;
        public static final int comm_normal_font_size = 2364;
        public static final int comm_normal_mid_font_size = 2365;
        public static final int comm_normal_small_font_size = 2366;
        public static final int comm_ocr_button_large_size = 2367;
        public static final int comm_ocr_button_size = 2368;
        public static final int comm_ocr_button_small_size = 2369;
        public static final int comm_title_font_size = 2370;
        public static final int common_line_height = 2371;
        public static final int compat_button_inset_horizontal_material = 2372;
        public static final int compat_button_inset_vertical_material = 2373;
        public static final int compat_button_padding_horizontal_material = 2374;
        public static final int compat_button_padding_vertical_material = 2375;
        public static final int compat_control_corner_material = 2376;
        public static final int compat_notification_large_icon_max_height = 2377;
        public static final int compat_notification_large_icon_max_width = 2378;
        public static final int content_padding = 2379;
        public static final int def_height = 2380;
        public static final int default_dimension = 2381;
        /**
         * design_ dimens hold 2382 to 2428.
         */
        public static final int design_appbar_elevation = 2382;
        public static final int design_bottom_navigation_active_item_max_width = 2383;
        public static final int design_bottom_navigation_active_item_min_width = 2384;
        public static final int design_bottom_navigation_active_text_size = 2385;
        public static final int design_bottom_navigation_elevation = 2386;
        public static final int design_bottom_navigation_height = 2387;
        public static final int design_bottom_navigation_icon_size = 2388;
        public static final int design_bottom_navigation_item_max_width = 2389;
        public static final int design_bottom_navigation_item_min_width = 2390;
        public static final int design_bottom_navigation_label_padding = 2391;
        public static final int design_bottom_navigation_margin = 2392;
        public static final int design_bottom_navigation_shadow_height = 2393;
        public static final int design_bottom_navigation_text_size = 2394;
        public static final int design_bottom_sheet_elevation = 2395;
        public static final int design_bottom_sheet_modal_elevation = 2396;
        public static final int design_bottom_sheet_peek_height_min = 2397;
        public static final int design_fab_border_width = 2398;
        public static final int design_fab_elevation = 2399;
        public static final int design_fab_image_size = 2400;
        public static final int design_fab_size_mini = 2401;
        public static final int design_fab_size_normal = 2402;
        public static final int design_fab_translation_z_hovered_focused = 2403;
        public static final int design_fab_translation_z_pressed = 2404;
        public static final int design_navigation_elevation = 2405;
        public static final int design_navigation_icon_padding = 2406;
        public static final int design_navigation_icon_size = 2407;
        public static final int design_navigation_item_horizontal_padding = 2408;
        public static final int design_navigation_item_icon_padding = 2409;
        public static final int design_navigation_max_width = 2410;
        public static final int design_navigation_padding_bottom = 2411;
        public static final int design_navigation_separator_vertical_padding = 2412;
        public static final int design_snackbar_action_inline_max_width = 2413;
        public static final int design_snackbar_action_text_color_alpha = 2414;
        public static final int design_snackbar_background_corner_radius = 2415;
        public static final int design_snackbar_elevation = 2416;
        public static final int design_snackbar_extra_spacing_horizontal = 2417;
        public static final int design_snackbar_max_width = 2418;
        public static final int design_snackbar_min_width = 2419;
        public static final int design_snackbar_padding_horizontal = 2420;
        public static final int design_snackbar_padding_vertical = 2421;
        public static final int design_snackbar_padding_vertical_2lines = 2422;
        public static final int design_snackbar_text_size = 2423;
        public static final int design_tab_max_width = 2424;
        public static final int design_tab_scrollable_min_width = 2425;
        public static final int design_tab_text_size = 2426;
        public static final int design_tab_text_size_2line = 2427;
        public static final int design_textinput_caption_translate_y = 2428;
        public static final int disabled_alpha_material_dark = 2429;
        public static final int disabled_alpha_material_light = 2430;
        /**
         * The dp_ names are ordered as text, so dp_10 (2431) precedes dp_4 (2432): '1' sorts
         * before '4', with no regard to numeric size.
         */
        public static final int dp_10 = 2431;
        public static final int dp_4 = 2432;
        public static final int dp_40 = 2433;
        public static final int dp_72 = 2434;
        public static final int fab_height = 2435;
        public static final int fab_margin = 2436;
        public static final int fab_width = 2437;
        public static final int fastscroll_default_thickness = 2438;
        public static final int fastscroll_margin = 2439;
        public static final int fastscroll_minimum_range = 2440;
        /**
         * font_size_ dimens hold 2441 to 2454.
         */
        public static final int font_size_11 = 2441;
        public static final int font_size_12 = 2442;
        public static final int font_size_13 = 2443;
        public static final int font_size_14 = 2444;
        public static final int font_size_15 = 2445;
        public static final int font_size_16 = 2446;
        public static final int font_size_17 = 2447;
        public static final int font_size_18 = 2448;
        public static final int font_size_19 = 2449;
        public static final int font_size_20 = 2450;
        public static final int font_size_22 = 2451;
        public static final int font_size_24 = 2452;
        public static final int font_size_26 = 2453;
        public static final int font_size_30 = 2454;
        public static final int highlight_alpha_material_colored = 2455;
        public static final int highlight_alpha_material_dark = 2456;
        public static final int highlight_alpha_material_light = 2457;
        public static final int hint_alpha_material_dark = 2458;
        public static final int hint_alpha_material_light = 2459;
        public static final int hint_pressed_alpha_material_dark = 2460;
        public static final int hint_pressed_alpha_material_light = 2461;
        /**
         * home_course_113 (2462) precedes home_course_13 (2463) because after "1" the next
         * characters compare as '1' against '3'.
         */
        public static final int home_course_113 = 2462;
        public static final int home_course_13 = 2463;
        public static final int home_course_15 = 2464;
        public static final int home_course_20 = 2465;
        public static final int home_dp_8 = 2466;
        public static final int home_fab_margin = 2467;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2468;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2469;
        public static final int item_touch_helper_swipe_escape_velocity = 2470;
        public static final int land_min_dp = 2471;
        /**
         * material_ dimens hold 2472 to 2506.
         */
        public static final int material_bottom_sheet_max_width = 2472;
        public static final int material_clock_display_padding = 2473;
        public static final int material_clock_face_margin_top = 2474;
        public static final int material_clock_hand_center_dot_radius = 2475;
        public static final int material_clock_hand_padding = 2476;
        public static final int material_clock_hand_stroke_width = 2477;
        public static final int material_clock_number_text_size = 2478;
        public static final int material_clock_period_toggle_height = 2479;
        public static final int material_clock_period_toggle_margin_left = 2480;
        public static final int material_clock_period_toggle_width = 2481;
        public static final int material_clock_size = 2482;
        public static final int material_cursor_inset_bottom = 2483;
        public static final int material_cursor_inset_top = 2484;
        public static final int material_cursor_width = 2485;
        public static final int material_emphasis_disabled = 2486;
        public static final int material_emphasis_high_type = 2487;
        public static final int material_emphasis_medium = 2488;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 2489;
        public static final int material_filled_edittext_font_1_3_padding_top = 2490;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 2491;
        public static final int material_filled_edittext_font_2_0_padding_top = 2492;
        public static final int material_font_1_3_box_collapsed_padding_top = 2493;
        public static final int material_font_2_0_box_collapsed_padding_top = 2494;
        public static final int material_helper_text_default_padding_top = 2495;
        public static final int material_helper_text_font_1_3_padding_horizontal = 2496;
        public static final int material_helper_text_font_1_3_padding_top = 2497;
        public static final int material_input_text_to_prefix_suffix_padding = 2498;
        public static final int material_text_view_test_line_height = 2499;
        public static final int material_text_view_test_line_height_override = 2500;
        public static final int material_textinput_default_width = 2501;
        public static final int material_textinput_max_width = 2502;
        public static final int material_textinput_min_width = 2503;
        public static final int material_time_picker_minimum_screen_height = 2504;
        public static final int material_time_picker_minimum_screen_width = 2505;
        public static final int material_timepicker_dialog_buttons_margin_top = 2506;
        /**
         * mtrl_ dimens run from 2507 to 2613.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 2507;
        public static final int mtrl_alert_dialog_background_inset_end = 2508;
        public static final int mtrl_alert_dialog_background_inset_start = 2509;
        public static final int mtrl_alert_dialog_background_inset_top = 2510;
        public static final int mtrl_alert_dialog_picker_background_inset = 2511;
        public static final int mtrl_badge_horizontal_edge_offset = 2512;
        public static final int mtrl_badge_long_text_horizontal_padding = 2513;
        public static final int mtrl_badge_radius = 2514;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2515;
        public static final int mtrl_badge_text_size = 2516;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2517;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2518;
        public static final int mtrl_badge_with_text_radius = 2519;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2520;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2521;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2522;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2523;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2524;
        public static final int mtrl_bottomappbar_height = 2525;
        public static final int mtrl_btn_corner_radius = 2526;
        public static final int mtrl_btn_dialog_btn_min_width = 2527;
        public static final int mtrl_btn_disabled_elevation = 2528;
        public static final int mtrl_btn_disabled_z = 2529;
        public static final int mtrl_btn_elevation = 2530;
        public static final int mtrl_btn_focused_z = 2531;
        public static final int mtrl_btn_hovered_z = 2532;
        public static final int mtrl_btn_icon_btn_padding_left = 2533;
        public static final int mtrl_btn_icon_padding = 2534;
        public static final int mtrl_btn_inset = 2535;
        public static final int mtrl_btn_letter_spacing = 2536;
        public static final int mtrl_btn_max_width = 2537;
        public static final int mtrl_btn_padding_bottom = 2538;
        public static final int mtrl_btn_padding_left = 2539;
        public static final int mtrl_btn_padding_right = 2540;
        public static final int mtrl_btn_padding_top = 2541;
        public static final int mtrl_btn_pressed_z = 2542;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2543;
        public static final int mtrl_btn_stroke_size = 2544;
        public static final int mtrl_btn_text_btn_icon_padding = 2545;
        public static final int mtrl_btn_text_btn_padding_left = 2546;
        public static final int mtrl_btn_text_btn_padding_right = 2547;
        public static final int mtrl_btn_text_size = 2548;
        public static final int mtrl_btn_z = 2549;
        public static final int mtrl_calendar_action_confirm_button_min_width = 2550;
        public static final int mtrl_calendar_action_height = 2551;
        public static final int mtrl_calendar_action_padding = 2552;
        public static final int mtrl_calendar_bottom_padding = 2553;
        public static final int mtrl_calendar_content_padding = 2554;
        public static final int mtrl_calendar_day_corner = 2555;
        public static final int mtrl_calendar_day_height = 2556;
        public static final int mtrl_calendar_day_horizontal_padding = 2557;
        public static final int mtrl_calendar_day_today_stroke = 2558;
        public static final int mtrl_calendar_day_vertical_padding = 2559;
        public static final int mtrl_calendar_day_width = 2560;
        public static final int mtrl_calendar_days_of_week_height = 2561;
        public static final int mtrl_calendar_dialog_background_inset = 2562;
        public static final int mtrl_calendar_header_content_padding = 2563;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2564;
        public static final int mtrl_calendar_header_divider_thickness = 2565;
        public static final int mtrl_calendar_header_height = 2566;
        public static final int mtrl_calendar_header_height_fullscreen = 2567;
        public static final int mtrl_calendar_header_selection_line_height = 2568;
        public static final int mtrl_calendar_header_text_padding = 2569;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2570;
        public static final int mtrl_calendar_header_toggle_margin_top = 2571;
        public static final int mtrl_calendar_landscape_header_width = 2572;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2573;
        public static final int mtrl_calendar_month_horizontal_padding = 2574;
        public static final int mtrl_calendar_month_vertical_padding = 2575;
        public static final int mtrl_calendar_navigation_bottom_padding = 2576;
        public static final int mtrl_calendar_navigation_height = 2577;
        public static final int mtrl_calendar_navigation_top_padding = 2578;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2579;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2580;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2581;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2582;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2583;
        public static final int mtrl_calendar_text_input_padding_top = 2584;
        public static final int mtrl_calendar_title_baseline_to_top = 2585;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2586;
        public static final int mtrl_calendar_year_corner = 2587;
        public static final int mtrl_calendar_year_height = 2588;
        public static final int mtrl_calendar_year_horizontal_padding = 2589;
        public static final int mtrl_calendar_year_vertical_padding = 2590;
        public static final int mtrl_calendar_year_width = 2591;
        public static final int mtrl_card_checked_icon_margin = 2592;
        public static final int mtrl_card_checked_icon_size = 2593;
        public static final int mtrl_card_corner_radius = 2594;
        public static final int mtrl_card_dragged_z = 2595;
        public static final int mtrl_card_elevation = 2596;
        public static final int mtrl_card_spacing = 2597;
        public static final int mtrl_chip_pressed_translation_z = 2598;
        public static final int mtrl_chip_text_size = 2599;
        public static final int mtrl_edittext_rectangle_top_offset = 2600;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2601;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2602;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2603;
        public static final int mtrl_extended_fab_bottom_padding = 2604;
        public static final int mtrl_extended_fab_corner_radius = 2605;
        public static final int mtrl_extended_fab_disabled_elevation = 2606;
        public static final int mtrl_extended_fab_disabled_translation_z = 2607;
        public static final int mtrl_extended_fab_elevation = 2608;
        public static final int mtrl_extended_fab_end_padding = 2609;
        public static final int mtrl_extended_fab_end_padding_icon = 2610;
        public static final int mtrl_extended_fab_icon_size = 2611;
        public static final int mtrl_extended_fab_icon_text_spacing = 2612;
        public static final int mtrl_extended_fab_min_height = 2613;
    


        /**
         * Text order puts xesplayer_989dp (6774) before xesplayer_98dp (6775), because after "98"
         * the character '9' sorts before 'd'; likewise 99dp (6786) follows 999dp (6785).
         */
        public static final int xesplayer_986dp = 6771;
        public static final int xesplayer_987dp = 6772;
        public static final int xesplayer_988dp = 6773;
        public static final int xesplayer_989dp = 6774;
        public static final int xesplayer_98dp = 6775;
        public static final int xesplayer_990dp = 6776;
        public static final int xesplayer_991dp = 6777;
        public static final int xesplayer_992dp = 6778;
        public static final int xesplayer_993dp = 6779;
        public static final int xesplayer_994dp = 6780;
        public static final int xesplayer_995dp = 6781;
        public static final int xesplayer_996dp = 6782;
        public static final int xesplayer_997dp = 6783;
        public static final int xesplayer_998dp = 6784;
        public static final int xesplayer_999dp = 6785;
        public static final int xesplayer_99dp = 6786;
        public static final int xesplayer_9dp = 6787;
        /**
         * xesplayer_controller_ dimens hold 6788 to 6797.
         */
        public static final int xesplayer_controller_error_text_height = 6788;
        public static final int xesplayer_controller_error_text_size = 6789;
        public static final int xesplayer_controller_error_text_width = 6790;
        public static final int xesplayer_controller_height = 6791;
        public static final int xesplayer_controller_icon_padding = 6792;
        public static final int xesplayer_controller_seekbar_max_size = 6793;
        public static final int xesplayer_controller_seekbar_size_n = 6794;
        public static final int xesplayer_controller_seekbar_size_s = 6795;
        public static final int xesplayer_controller_text_size = 6796;
        public static final int xesplayer_controller_time_text_size = 6797;
        public static final int xesplayer_default_spacing = 6798;
        public static final int xesplayer_play_btn_size = 6799;
        /**
         * zoloz_ dimens hold 6800 to 6804; 6804 is the top dimen value and 6805 starts the
         * drawables.
         */
        public static final int zoloz_back_progress_height = 6800;
        public static final int zoloz_back_progress_width = 6801;
        public static final int zoloz_container_height = 6802;
        public static final int zoloz_container_margin_top = 6803;
        public static final int zoloz_container_width = 6804;
    
    }


    /**
     * Color values run from 1516 to 1909, the lowest range in the class; blank lines between
     * groups change nothing.
     */
    public static final class color {
        /**
         * COLOR_ names hold 1516 to 1605, with digit-led suffixes first and letter-led ones such
         * as COLOR_ASSIST_GOLD (1550) after.
         */
        public static final int COLOR_000000 = 1516;
        public static final int COLOR_06000000 = 1517;
        public static final int COLOR_0F1114 = 1518;
        public static final int COLOR_10000000 = 1519;
        public static final int COLOR_1082FF = 1520;
        public static final int COLOR_10FFFFFF = 1521;
        public static final int COLOR_14F55858 = 1522;
        public static final int COLOR_14FA9E00 = 1523;
        public static final int COLOR_16FA9E00 = 1524;
        public static final int COLOR_1A000000 = 1525;
        public static final int COLOR_1C234B = 1526;
        public static final int COLOR_20000000 = 1527;
        public static final int COLOR_30000000 = 1528;
        public static final int COLOR_320F1114 = 1529;
        public static final int COLOR_33000000 = 1530;
        /**
         * COLOR_33333 (1531) and COLOR_333333 (1532) are two fields; the shorter name is numbered
         * first.
         */
        public static final int COLOR_33333 = 1531;
        public static final int COLOR_333333 = 1532;
        public static final int COLOR_39000000 = 1533;
        public static final int COLOR_4CAFFD = 1534;
        public static final int COLOR_5084FE = 1535;
        public static final int COLOR_565D66 = 1536;
        public static final int COLOR_59000000 = 1537;
        public static final int COLOR_60000000 = 1538;
        public static final int COLOR_626B80 = 1539;
        public static final int COLOR_62D45D = 1540;
        public static final int COLOR_66000000 = 1541;
        public static final int COLOR_666666 = 1542;
        public static final int COLOR_70000000 = 1543;
        public static final int COLOR_80000000 = 1544;
        public static final int COLOR_84000000 = 1545;
        public static final int COLOR_969CA3 = 1546;
        public static final int COLOR_99000000 = 1547;
        public static final int COLOR_999999 = 1548;
        public static final int COLOR_A1A5BB = 1549;
        /**
         * COLOR_ASSIST_GOLD (1550) follows COLOR_A1A5BB (1549) because '1' sorts before 'S'.
         */
        public static final int COLOR_ASSIST_GOLD = 1550;
        public static final int COLOR_ASSIST_GRAY = 1551;
        public static final int COLOR_ASSIST_POSITIVE = 1552;
        public static final int COLOR_ASSIST_WARNING = 1553;
        public static final int COLOR_BACKGROUND = 1554;
        public static final int COLOR_BACKGROUND_LIGHT = 1555;
        public static final int COLOR_C3C7CC = 1556;
        public static final int COLOR_D9000000 = 1557;
        public static final int COLOR_DCDEE0 = 1558;
        public static final int COLOR_DDDDDD = 1559;
        public static final int COLOR_DDDFE0 = 1560;
        public static final int COLOR_E5E5E5 = 1561;
        public static final int COLOR_E60023 = 1562;
        public static final int COLOR_E7E8E9 = 1563;
        public static final int COLOR_EAEAEA = 1564;
        public static final int COLOR_EEEEEE = 1565;
        public static final int COLOR_EEEEF5 = 1566;
        public static final int COLOR_F03426 = 1567;
        public static final int COLOR_F0F0F0 = 1568;
        public static final int COLOR_F1F2F6 = 1569;
        public static final int COLOR_F2F5F7 = 1570;
        public static final int COLOR_F3F3F3 = 1571;
        public static final int COLOR_F4F5F6 = 1572;
        public static final int COLOR_F5A623 = 1573;
        public static final int COLOR_F5F6F7 = 1574;
        public static final int COLOR_F83634 = 1575;
        public static final int COLOR_F8F8F8 = 1576;
        public static final int COLOR_FA9E00 = 1577;
        public static final int COLOR_FD5F33 = 1578;
        public static final int COLOR_FEDA02 = 1579;
        public static final int COLOR_FF8D00 = 1580;
        public static final int COLOR_FF922E = 1581;
        public static final int COLOR_FFA928 = 1582;
        public static final int COLOR_FFAA0A = 1583;
        public static final int COLOR_FFBD4B = 1584;
        public static final int COLOR_FFC147 = 1585;
        public static final int COLOR_FFF1BF = 1586;
        public static final int COLOR_FFFFFF = 1587;
        /**
         * COLOR_FIFTH (1588) follows COLOR_FFFFFF (1587) since the second character 'F' sorts
         * before 'I'.
         */
        public static final int COLOR_FIFTH = 1588;
        public static final int COLOR_FIRST = 1589;
        public static final int COLOR_FIRST_LIGHT = 1590;
        public static final int COLOR_FIRST_NEW = 1591;
        public static final int COLOR_FOURTH = 1592;
        public static final int COLOR_LINE = 1593;
        public static final int COLOR_SECOND = 1594;
        public static final int COLOR_SECOND_LIGHT = 1595;
        public static final int COLOR_SHADE = 1596;
        public static final int COLOR_TEXT_BRAND = 1597;
        public static final int COLOR_TEXT_HINT = 1598;
        public static final int COLOR_TEXT_LIGHT = 1599;
        public static final int COLOR_TEXT_LINK = 1600;
        public static final int COLOR_TEXT_MAJOR = 1601;
        public static final int COLOR_TEXT_MINOR = 1602;
        public static final int COLOR_TEXT_UNABLE = 1603;
        public static final int COLOR_THIRD = 1604;
        public static final int COLOR_WHITE = 1605;
        /**
         * N_ colors hold 1606 to 1616.
         */
        public static final int N_defaultLunarTextColor = 1606;
        public static final int N_defaultSolarTextColor = 1607;
        public static final int N_holidayTextColor = 1608;
        public static final int N_hollowCircleColor = 1609;
        public static final int N_pointColor = 1610;
        public static final int N_solidCircleColor = 1611;
        public static final int N_stretchTextColor = 1612;
        public static final int N_todayCheckedColor = 1613;
        public static final int N_todaySolarUnCheckedTextColor = 1614;
        public static final int N_white = 1615;
        public static final int N_workdayTextColor = 1616;

        /**
         * Photo_ colors take 1617 and 1618, before the lowercase abc_ names because of the capital
         * P.
         */
        public static final int Photo_Color_141414 = 1617;
        public static final int Photo_Color_D8D8D8 = 1618;

        /**
         * abc_ colors hold 1619 to 1644.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1619;
        public static final int abc_background_cache_hint_selector_material_light = 1620;

        public static final int abc_btn_colored_borderless_text_material = 1621;

        public static final int abc_btn_colored_text_material = 1622;

        public static final int abc_color_highlight_material = 1623;

        public static final int abc_decor_view_status_guard = 1624;
        public static final int abc_decor_view_status_guard_light = 1625;

        public static final int abc_hint_foreground_material_dark = 1626;
        public static final int abc_hint_foreground_material_light = 1627;

        public static final int abc_input_method_navigation_guard = 1628;

        public static final int abc_primary_text_disable_only_material_dark = 1629;
        public static final int abc_primary_text_disable_only_material_light = 1630;

        public static final int abc_primary_text_material_dark = 1631;
        public static final int abc_primary_text_material_light = 1632;

        public static final int abc_search_url_text = 1633;
        public static final int abc_search_url_text_normal = 1634;
        public static final int abc_search_url_text_pressed = 1635;
        public static final int abc_search_url_text_selected = 1636;

        public static final int abc_secondary_text_material_dark = 1637;
        public static final int abc_secondary_text_material_light = 1638;

        public static final int abc_tint_btn_checkable = 1639;

        public static final int abc_tint_default = 1640;

        public static final int abc_tint_edittext = 1641;

        public static final int abc_tint_seek_thumb = 1642;

        public static final int abc_tint_spinner = 1643;

        public static final int abc_tint_switch_track = 1644;

        public static final int accent_material_dark = 1645;
        public static final int accent_material_light = 1646;

        public static final int androidx_core_ripple_material_light = 1647;
        public static final int androidx_core_secondary_text_default_material_light = 1648;

        public static final int background_floating_material_dark = 1649;
        public static final int background_floating_material_light = 1650;

        public static final int background_material_dark = 1651;
        public static final int background_material_light = 1652;

        /**
         * bcm_ colors hold 1653 to 1672.
         */
        public static final int bcm_colorAccent = 1653;
        public static final int bcm_colorPrimary = 1654;
        public static final int bcm_colorPrimaryDark = 1655;

        public static final int bcm_color_00dbc0 = 1656;
        public static final int bcm_color_226ef7 = 1657;
        public static final int bcm_color_40000000 = 1658;

        public static final int bcm_color_61c509 = 1659;
        public static final int bcm_color_693c22 = 1660;
        public static final int bcm_color_93370a = 1661;
        public static final int bcm_color_959594 = 1662;
        public static final int bcm_color_a23a08 = 1663;
        public static final int bcm_color_a35b23 = 1664;
        public static final int bcm_color_ar7_black = 1665;
        public static final int bcm_color_e4c69f = 1666;
        public static final int bcm_color_ece6c1 = 1667;
        public static final int bcm_color_fadc69 = 1668;
        public static final int bcm_color_fffffe = 1669;
        public static final int bcm_color_white = 1670;
        public static final int bcm_transparent = 1671;
        public static final int bcm_yellow_fcf4c4 = 1672;

        public static final int bright_foreground_disabled_material_dark = 1673;
        public static final int bright_foreground_disabled_material_light = 1674;
        public static final int bright_foreground_inverse_material_dark = 1675;
        public static final int bright_foreground_inverse_material_light = 1676;
        public static final int bright_foreground_material_dark = 1677;
        public static final int bright_foreground_material_light = 1678;

        public static final int button_material_dark = 1679;
        public static final int button_material_light = 1680;

        public static final int cardview_dark_background = 1681;
        public static final int cardview_light_background = 1682;
        public static final int cardview_shadow_end_color = 1683;
        public static final int cardview_shadow_start_color = 1684;

        public static final int checkbox_themeable_attribute_color = 1685;

        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 1686 to 1688, separate from
         * bcm_colorAccent and the others at 1653 to 1655.
         */
        public static final int colorAccent = 1686;
        public static final int colorPrimary = 1687;
        public static final int colorPrimaryDark = 1688;

        public static final int color_auto_lib_wwapi_background_1 = 1689;
        public static final int color_auto_lib_wwapi_background_2 = 1690;
        public static final int color_auto_lib_wwapi_textColor_3 = 1691;

        public static final int design_bottom_navigation_shadow_color = 1692;

        public static final int design_box_stroke_color = 1693;

        /**
         * design_dark_default_ (1694 to 1706) is numbered before design_default_ (1707 to 1719)
         * because "da" sorts before "de".
         */
        public static final int design_dark_default_color_background = 1694;
        public static final int design_dark_default_color_error = 1695;
        public static final int design_dark_default_color_on_background = 1696;
        public static final int design_dark_default_color_on_error = 1697;
        public static final int design_dark_default_color_on_primary = 1698;
        public static final int design_dark_default_color_on_secondary = 1699;
        public static final int design_dark_default_color_on_surface = 1700;
        public static final int design_dark_default_color_primary = 1701;
        public static final int design_dark_default_color_primary_dark = 1702;
        public static final int design_dark_default_color_primary_variant = 1703;
        public static final int design_dark_default_color_secondary = 1704;
        public static final int design_dark_default_color_secondary_variant = 1705;
        public static final int design_dark_default_color_surface = 1706;


        public static final int design_default_color_background = 1707;
        public static final int design_default_color_error = 1708;
        public static final int design_default_color_on_background = 1709;
        public static final int design_default_color_on_error = 1710;
        public static final int design_default_color_on_primary = 1711;
        public static final int design_default_color_on_secondary = 1712;
        public static final int design_default_color_on_surface = 1713;
        public static final int design_default_color_primary = 1714;
        public static final int design_default_color_primary_dark = 1715;
        public static final int design_default_color_primary_variant = 1716;
        public static final int design_default_color_secondary = 1717;
        public static final int design_default_color_secondary_variant = 1718;
        public static final int design_default_color_surface = 1719;

        public static final int design_error = 1720;

        public static final int design_fab_shadow_end_color = 1721;
        public static final int design_fab_shadow_mid_color = 1722;
        public static final int design_fab_shadow_start_color = 1723;

        public static final int design_fab_stroke_end_inner_color = 1724;
        public static final int design_fab_stroke_end_outer_color = 1725;
        public static final int design_fab_stroke_top_inner_color = 1726;
        public static final int design_fab_stroke_top_outer_color = 1727;

        public static final int design_icon_tint = 1728;

        public static final int design_snackbar_background_color = 1729;

        public static final int design_tint_password_toggle = 1730;
        public static final int dim_foreground_disabled_material_dark = 1731;
        public static final int dim_foreground_disabled_material_light = 1732;
        public static final int dim_foreground_material_dark = 1733;
        public static final int dim_foreground_material_light = 1734;

        /**
         * disc_ colors hold 1735 to 1764.
         */
        public static final int disc_color_0F1114 = 1735;
        public static final int disc_color_232B36 = 1736;
        public static final int disc_color_333333 = 1737;
        public static final int disc_color_3F000000 = 1738;
        public static final int disc_color_565D66 = 1739;
        public static final int disc_color_626B80 = 1740;
        public static final int disc_color_80FFFFFF = 1741;
        public static final int disc_color_8D929F = 1742;
        public static final int disc_color_969CA3 = 1743;
        public static final int disc_color_99FFFFFF = 1744;
        public static final int disc_color_A1A6B3 = 1745;
        public static final int disc_color_A6D9FA = 1746;
        public static final int disc_color_AAD9FF = 1747;
        public static final int disc_color_AFB3BE = 1748;
        public static final int disc_color_C3C7D0 = 1749;
        public static final int disc_color_CCE7FE = 1750;
        public static final int disc_color_E5E5E5 = 1751;
        public static final int disc_color_F09000 = 1752;
        public static final int disc_color_F0F0F0 = 1753;
        public static final int disc_color_FEDA02 = 1754;
        public static final int disc_color_FFAA0A = 1755;
        public static final int disc_color_FFFFFF = 1756;
        public static final int disc_color_ffa1a5bb = 1757;
        public static final int disc_color_ffdbdada = 1758;
        public static final int disc_color_ffededed = 1759;
        public static final int disc_ffff7d0c = 1760;
        public static final int disc_fm_recommend_select_color = 1761;
        public static final int disc_selector_color_0f1114_f09000 = 1762;
        public static final int disc_selector_color_565d66_0f1114 = 1763;
        public static final int disc_subject_type_color = 1764;

        public static final int error_color_material = 1765;
        public static final int error_color_material_dark = 1766;
        public static final int error_color_material_light = 1767;

        public static final int foreground_material_dark = 1768;
        public static final int foreground_material_light = 1769;

        /**
         * The unprefixed grayPointColor (1770), hintColor (1773), holidayColor (1776) and
         * lunarTextColor (1864) are separate from the home_color_ names with the same endings,
         * 1846 to 1849.
         */
        public static final int grayPointColor = 1770;

        public static final int highlighted_text_material_dark = 1771;
        public static final int highlighted_text_material_light = 1772;
        public static final int hintColor = 1773;

        public static final int hint_foreground_material_dark = 1774;
        public static final int hint_foreground_material_light = 1775;

        public static final int holidayColor = 1776;

        /**
         * home_COLOR_FEDA02 (1777) and home_color_FEDA02 (1821) differ only in case, and Java
         * names are case-sensitive, so they are two fields; COLOR_FEDA02 (1579) and
         * disc_color_FEDA02 (1754) are two more.
         */
        public static final int home_COLOR_FEDA02 = 1777;

        /**
         * home_COLOR_FFB705 (1778) precedes home_color_007dff (1779) because the capital C sorts
         * before lowercase c.
         */
        public static final int home_COLOR_FFB705 = 1778;
        public static final int home_color_007dff = 1779;

        public static final int home_color_02020 = 1780;
        public static final int home_color_06000000 = 1781;
        public static final int home_color_10000000 = 1782;

        public static final int home_color_20000000 = 1783;
        public static final int home_color_20C6C6C6 = 1784;
        public static final int home_color_2567ff = 1785;

        public static final int home_color_30000000 = 1786;
        public static final int home_color_333333 = 1787;
        public static final int home_color_40000000 = 1788;
        public static final int home_color_408FFE = 1789;
        public static final int home_color_464646 = 1790;
        public static final int home_color_60C6C6C6 = 1791;
        public static final int home_color_626B80 = 1792;

        /**
         * home_color_626b80 (1793) and home_color_626B80 (1792) are likewise two fields separated
         * only by letter case.
         */
        public static final int home_color_626b80 = 1793;
        public static final int home_color_66000000 = 1794;
        public static final int home_color_666666 = 1795;
        public static final int home_color_6c7685 = 1796;
        public static final int home_color_80000000 = 1797;

        public static final int home_color_94460C = 1798;
        public static final int home_color_969696 = 1799;
        public static final int home_color_97592F = 1800;
        public static final int home_color_979797 = 1801;
        public static final int home_color_989898 = 1802;
        public static final int home_color_99000000 = 1803;
        public static final int home_color_9BA1B0 = 1804;
        /**
         * home_color_9ba1b0 (1805) is distinct from home_color_9BA1B0 (1804) on the line above.
         */
        public static final int home_color_9ba1b0 = 1805;
        public static final int home_color_A1A6B3 = 1806;
        public static final int home_color_A2A2A2 = 1807;
        public static final int home_color_AF000000 = 1808;
        public static final int home_color_B37012 = 1809;
        public static final int home_color_B8BEC3 = 1810;

        public static final int home_color_C16FFF = 1811;
        public static final int home_color_C3C7D0 = 1812;
        public static final int home_color_CCCCCC = 1813;
        public static final int home_color_D8000000 = 1814;
        public static final int home_color_D8D8D8 = 1815;
        public static final int home_color_DCE6E6 = 1816;
        public static final int home_color_EAEAEA = 1817;
        public static final int home_color_F2F3F7 = 1818;
        public static final int home_color_F7F7F7 = 1819;
        public static final int home_color_FAFAFA = 1820;
        public static final int home_color_FEDA02 = 1821;
        public static final int home_color_FEF7CC = 1822;
        public static final int home_color_FF0000 = 1823;
        public static final int home_color_FF2E2E = 1824;
        public static final int home_color_FF4242 = 1825;
        public static final int home_color_FF464646 = 1826;
        public static final int home_color_FF7D0C = 1827;
        public static final int home_color_FF94460C = 1828;
        public static final int home_color_FFA52E = 1829;
        public static final int home_color_FFAA0A = 1830;
        public static final int home_color_FFCC40 = 1831;
        public static final int home_color_FFF9DE = 1832;
        public static final int home_color_FFFAE5 = 1833;
        public static final int home_color_FFFF00 = 1834;
        public static final int home_color_FFFFFF = 1835;
        public static final int home_color_e5e5e5 = 1836;
        public static final int home_color_error = 1837;
        public static final int home_color_f0f0f0 = 1838;
        public static final int home_color_f33f4f6 = 1839;
        public static final int home_color_fd5f33 = 1840;
        public static final int home_color_ff5a41 = 1841;
        public static final int home_color_ff6f0c = 1842;
        public static final int home_color_ffda02 = 1843;
        public static final int home_color_fff4d3 = 1844;
        public static final int home_color_fff5de = 1845;
        public static final int home_color_grayPointColor = 1846;
        public static final int home_color_hintColor = 1847;
        public static final int home_color_holidayColor = 1848;
        public static final int home_color_lunarTextColor = 1849;
        public static final int home_color_selectCircleColor = 1850;

        public static final int home_color_solarTextColor = 1851;

        public static final int home_color_success = 1852;
        public static final int home_color_weekendColor = 1853;
        public static final int home_color_white = 1854;
        public static final int home_color_workdayColor = 1855;
        /**
         * home_main_color, home_second_color and the home_select and home_selector names take 1856
         * to 1860, after all home_color_ names.
         */
        public static final int home_main_color = 1856;
        public static final int home_second_color = 1857;
        public static final int home_select_626b80_2567ff = 1858;
        public static final int home_selector_selectcourse_gird = 1859;
        public static final int home_selector_tab_text_color = 1860;
        public static final int home_transparent = 1861;
        public static final int isb_selector_tick_marks_color = 1862;
        public static final int isb_selector_tick_texts_color = 1863;
        public static final int lunarTextColor = 1864;
        /**
         * material_ colors hold 1865 to 1898.
         */
        public static final int material_blue_grey_800 = 1865;
        public static final int material_blue_grey_900 = 1866;
        public static final int material_blue_grey_950 = 1867;
        public static final int material_cursor_color = 1868;
        public static final int material_deep_teal_200 = 1869;
        public static final int material_deep_teal_500 = 1870;
        public static final int material_grey_100 = 1871;
        public static final int material_grey_300 = 1872;
        public static final int material_grey_50 = 1873;
        public static final int material_grey_600 = 1874;
        public static final int material_grey_800 = 1875;
        public static final int material_grey_850 = 1876;
        public static final int material_grey_900 = 1877;
        public static final int material_on_background_disabled = 1878;
        public static final int material_on_background_emphasis_high_type = 1879;
        public static final int material_on_background_emphasis_medium = 1880;
        public static final int material_on_primary_disabled = 1881;
        public static final int material_on_primary_emphasis_high_type = 1882;
        public static final int material_on_primary_emphasis_medium = 1883;
        public static final int material_on_surface_disabled = 1884;
        public static final int material_on_surface_emphasis_high_type = 1885;
        public static final int material_on_surface_emphasis_medium = 1886;
        public static final int material_on_surface_stroke = 1887;
        public static final int material_slider_active_tick_marks_color = 1888;
        public static final int material_slider_active_track_color = 1889;
        public static final int material_slider_halo_color = 1890;
        public static final int material_slider_inactive_tick_marks_color = 1891;
        public static final int material_slider_inactive_track_color = 1892;
        public static final int material_slider_thumb_color = 1893;
        public static final int material_timepicker_button_background = 1894;
        public static final int material_timepicker_button_stroke = 1895;
        public static final int material_timepicker_clock_text_color = 1896;
        public static final int material_timepicker_clockface = 1897;
        public static final int material_timepicker_modebutton_tint = 1898;
        /**
         * mtrl_ colors hold 1899 to 1909; 1909 is the top color value, and dimen values start at
         * 2239.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1899;
        public static final int mtrl_bottom_nav_item_tint = 1900;
        public static final int mtrl_btn_bg_color_disabled = 1901;
        public static final int mtrl_btn_bg_color_selector = 1902;
        public static final int mtrl_btn_ripple_color = 1903;
        public static final int mtrl_btn_stroke_color_selector = 1904;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1905;
        public static final int mtrl_btn_text_btn_ripple_color = 1906;
        public static final int mtrl_btn_text_color_disabled = 1907;
        public static final int mtrl_btn_text_color_selector = 1908;
        public static final int mtrl_btn_transparent_bg_color = 1909;
    
    }
}
