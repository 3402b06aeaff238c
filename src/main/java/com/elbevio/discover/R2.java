package com.elbevio.discover;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant. It
 * can be used where Java demands one, such as annotation element values and switch case labels,
 * which a plain R field read at run time cannot always be.
 */
public final class R2 {

    /**
     * The nested class is named in lower case on purpose. References then take the shape
     * R2.styleable.Name, and any rename must be carried to every such reference.
     */
    public static final class styleable {
        /**
         * Each value is distinct across the whole class, rising by one from here to the last
         * entry. Two case labels in one switch that resolved to the same value would fail to
         * compile, so a new entry must not reuse an existing value.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x000040b1;
        public static final int AVLoadingIndicatorView_indicator_color = 0x000040b2;

        /**
         * The blank lines only space the list out. They do not mark where one prefix ends, and
         * ActionBar entries carry on past the next break.
         */
        public static final int ActionBar_background = 0x000040b3;
        public static final int ActionBar_backgroundSplit = 0x000040b4;
        public static final int ActionBar_backgroundStacked = 0x000040b5;
        public static final int ActionBar_contentInsetEnd = 0x000040b6;
        public static final int ActionBar_contentInsetEndWithActions = 0x000040b7;
        public static final int ActionBar_contentInsetLeft = 0x000040b8;
        public static final int ActionBar_contentInsetRight = 0x000040b9;

        public static final int ActionBar_contentInsetStart = 0x000040ba;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x000040bb;
        public static final int ActionBar_customNavigationLayout = 0x000040bc;
        public static final int ActionBar_displayOptions = 0x000040bd;
        public static final int ActionBar_divider = 0x000040be;
        public static final int ActionBar_elevation = 0x000040bf;
        public static final int ActionBar_height = 0x000040c0;
        public static final int ActionBar_hideOnContentScroll = 0x000040c1;

        public static final int ActionBar_homeAsUpIndicator = 0x000040c2;
        public static final int ActionBar_homeLayout = 0x000040c3;
        public static final int ActionBar_icon = 0x000040c4;
        public static final int ActionBar_indeterminateProgressStyle = 0x000040c5;
        public static final int ActionBar_itemPadding = 0x000040c6;
        public static final int ActionBar_logo = 0x000040c7;
        public static final int ActionBar_navigationMode = 0x000040c8;
        public static final int ActionBar_popupTheme = 0x000040c9;

        public static final int ActionBar_progressBarPadding = 0x000040ca;
        public static final int ActionBar_progressBarStyle = 0x000040cb;
        public static final int ActionBar_subtitle = 0x000040cc;
        public static final int ActionBar_subtitleTextStyle = 0x000040cd;
        public static final int ActionBar_title = 0x000040ce;
        public static final int ActionBar_titleTextStyle = 0x000040cf;
        /**
         * ActionBarLayout is its own prefix, not part of ActionBar. Its single entry has its own
         * value and cannot stand in for any ActionBar_ field.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000040d0;
        public static final int ActionMenuItemView_android_minWidth = 0x000040d1;

        /**
         * The same attribute name under a different prefix is a different constant.
         * ActionMode_background is not ActionBar_background, and choosing the wrong prefix still
         * compiles but refers to another entry.
         */
        public static final int ActionMode_background = 0x000040d2;
        public static final int ActionMode_backgroundSplit = 0x000040d3;
        public static final int ActionMode_closeItemLayout = 0x000040d4;
        public static final int ActionMode_height = 0x000040d5;
        public static final int ActionMode_subtitleTextStyle = 0x000040d6;
        public static final int ActionMode_titleTextStyle = 0x000040d7;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000040d8;
        public static final int ActivityChooserView_initialActivityCount = 0x000040d9;
        /**
         * The android_ segment in a name is part of the constant's name, not a separator.
         * AlertDialog_android_layout and AlertDialog_listLayout are separate entries.
         */
        public static final int AlertDialog_android_layout = 0x000040da;
        public static final int AlertDialog_buttonIconDimen = 0x000040db;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000040dc;

        public static final int AlertDialog_listItemLayout = 0x000040dd;
        public static final int AlertDialog_listLayout = 0x000040de;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000040df;
        public static final int AlertDialog_showTitle = 0x000040e0;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000040e1;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000040e2;

        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000040e3;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000040e4;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000040e5;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000040e6;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000040e7;

        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000040e8;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000040e9;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000040ea;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000040eb;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000040ec;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000040ed;

        /**
         * AppBarLayout_android_background sits under the AppBarLayout prefix with the android_
         * segment. It is distinct from plain background entries under other prefixes such as
         * ActionBar_background.
         */
        public static final int AppBarLayout_android_background = 0x000040ee;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000040ef;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000040f0;

        /**
         * AppBarLayout_elevation is one of several elevation entries. ActionBar_, BottomAppBar_
         * and BottomNavigationView_ each have their own, all with different values.
         */
        public static final int AppBarLayout_elevation = 0x000040f1;

        public static final int AppBarLayout_expanded = 0x000040f2;
        public static final int AppBarLayout_liftOnScroll = 0x000040f3;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000040f4;

        public static final int AppBarLayout_statusBarForeground = 0x000040f5;
        /**
         * From here to the AppCompatImageView entries, declaration order and value order differ.
         * The two state entries below take 0x000040f6 and 0x000040f7, the Layout entries skip
         * ahead to 0x000040fa and 0x000040fb, and the remaining state entries fall back to
         * 0x000040f8 and 0x000040f9. Code must not infer a value from an entry's position in this
         * list.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000040f6;
        public static final int AppBarLayoutStates_state_collapsible = 0x000040f7;
        /**
         * AppBarLayout_Layout and AppBarLayoutStates are two prefixes that are interleaved here.
         * Both differ from AppBarLayout, even though all three begin alike.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x000040fa;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x000040fb;

        /**
         * These two values fill the gap left between the earlier state entries and the Layout
         * entries above. Every value from 0x000040f6 to 0x000040fb is used once.
         */
        public static final int AppBarLayoutStates_state_liftable = 0x000040f8;
        public static final int AppBarLayoutStates_state_lifted = 0x000040f9;
        /**
         * From here, declaration order and ascending value order agree again. 0x000040fc follows
         * 0x000040fb with no gap.
         */
        public static final int AppCompatImageView_android_src = 0x000040fc;
        public static final int AppCompatImageView_srcCompat = 0x000040fd;

        public static final int AppCompatImageView_tint = 0x000040fe;
        public static final int AppCompatImageView_tintMode = 0x000040ff;
        /**
         * The step from 0x000040ff to 0x00004100 is an ordinary increment of one. It is not a new
         * range, and the sequence carries on unbroken.
         */
        public static final int AppCompatSeekBar_android_thumb = 0x00004100;

        public static final int AppCompatSeekBar_tickMark = 0x00004101;
        public static final int AppCompatSeekBar_tickMarkTint = 0x00004102;

        public static final int AppCompatSeekBar_tickMarkTintMode = 0x00004103;

        /**
         * AppCompatTextHelper and AppCompatTextView share several attribute names but use
         * different prefixes. For example, AppCompatTextHelper_android_textAppearance is
         * 0x0000410a and AppCompatTextView_android_textAppearance is 0x0000410b.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00004104;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00004105;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00004106;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00004107;

        public static final int AppCompatTextHelper_android_drawableStart = 0x00004108;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00004109;
        public static final int AppCompatTextHelper_android_textAppearance = 0x0000410a;
        public static final int AppCompatTextView_android_textAppearance = 0x0000410b;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x0000410c;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x0000410d;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x0000410e;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x0000410f;
        public static final int AppCompatTextView_autoSizeTextType = 0x00004110;
        /**
         * The Compat-suffixed drawable entries under AppCompatTextView are separate from the
         * android_drawable entries under AppCompatTextHelper. Each side has its own values.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 0x00004111;
        public static final int AppCompatTextView_drawableEndCompat = 0x00004112;
        public static final int AppCompatTextView_drawableLeftCompat = 0x00004113;
        public static final int AppCompatTextView_drawableRightCompat = 0x00004114;
        public static final int AppCompatTextView_drawableStartCompat = 0x00004115;

        public static final int AppCompatTextView_drawableTint = 0x00004116;
        public static final int AppCompatTextView_drawableTintMode = 0x00004117;
        public static final int AppCompatTextView_drawableTopCompat = 0x00004118;
        public static final int AppCompatTextView_emojiCompatEnabled = 0x00004119;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x0000411a;
        public static final int AppCompatTextView_fontFamily = 0x0000411b;
        public static final int AppCompatTextView_fontVariationSettings = 0x0000411c;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x0000411d;
        public static final int AppCompatTextView_lineHeight = 0x0000411e;
        public static final int AppCompatTextView_textAllCaps = 0x0000411f;

        public static final int AppCompatTextView_textLocale = 0x00004120;
        /**
         * AppCompatTheme is the largest prefix here. Its entries run without a break from
         * 0x00004121 to 0x0000419f, and ArcProgressBar continues directly at 0x000041a0.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x00004121;
        public static final int AppCompatTheme_actionBarItemBackground = 0x00004122;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x00004123;
        public static final int AppCompatTheme_actionBarSize = 0x00004124;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00004125;
        public static final int AppCompatTheme_actionBarStyle = 0x00004126;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00004127;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00004128;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00004129;
        public static final int AppCompatTheme_actionBarTheme = 0x0000412a;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x0000412b;
        public static final int AppCompatTheme_actionButtonStyle = 0x0000412c;
        public static final int AppCompatTheme_actionDropDownStyle = 0x0000412d;

        public static final int AppCompatTheme_actionMenuTextAppearance = 0x0000412e;
        public static final int AppCompatTheme_actionMenuTextColor = 0x0000412f;
        public static final int AppCompatTheme_actionModeBackground = 0x00004130;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x00004131;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x00004132;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x00004133;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x00004134;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00004135;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00004136;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00004137;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00004138;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00004139;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x0000413a;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x0000413b;
        public static final int AppCompatTheme_actionModeStyle = 0x0000413c;
        public static final int AppCompatTheme_actionModeTheme = 0x0000413d;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x0000413e;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x0000413f;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00004140;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x00004141;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x00004142;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x00004143;
        public static final int AppCompatTheme_alertDialogStyle = 0x00004144;
        public static final int AppCompatTheme_alertDialogTheme = 0x00004145;
        /**
         * The two android_ entries under AppCompatTheme fall in the middle of its names, not at
         * the start or end of the group. Their values follow their position in the list.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00004146;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00004147;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00004148;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00004149;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x0000414a;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x0000414b;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x0000414c;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x0000414d;
        public static final int AppCompatTheme_buttonBarStyle = 0x0000414e;
        public static final int AppCompatTheme_buttonStyle = 0x0000414f;
        public static final int AppCompatTheme_buttonStyleSmall = 0x00004150;
        public static final int AppCompatTheme_checkboxStyle = 0x00004151;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x00004152;
        public static final int AppCompatTheme_colorAccent = 0x00004153;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x00004154;
        public static final int AppCompatTheme_colorButtonNormal = 0x00004155;

        public static final int AppCompatTheme_colorControlActivated = 0x00004156;
        public static final int AppCompatTheme_colorControlHighlight = 0x00004157;
        public static final int AppCompatTheme_colorControlNormal = 0x00004158;
        public static final int AppCompatTheme_colorError = 0x00004159;
        public static final int AppCompatTheme_colorPrimary = 0x0000415a;
        public static final int AppCompatTheme_colorPrimaryDark = 0x0000415b;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x0000415c;
        public static final int AppCompatTheme_controlBackground = 0x0000415d;
        public static final int AppCompatTheme_dialogCornerRadius = 0x0000415e;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x0000415f;
        public static final int AppCompatTheme_dialogTheme = 0x00004160;
        public static final int AppCompatTheme_dividerHorizontal = 0x00004161;
        public static final int AppCompatTheme_dividerVertical = 0x00004162;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x00004163;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00004164;
        public static final int AppCompatTheme_editTextBackground = 0x00004165;
        public static final int AppCompatTheme_editTextColor = 0x00004166;
        public static final int AppCompatTheme_editTextStyle = 0x00004167;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00004168;
        public static final int AppCompatTheme_imageButtonStyle = 0x00004169;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x0000416a;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x0000416b;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x0000416c;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x0000416d;
        public static final int AppCompatTheme_listMenuViewStyle = 0x0000416e;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x0000416f;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x00004170;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x00004171;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x00004172;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x00004173;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x00004174;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x00004175;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00004176;
        public static final int AppCompatTheme_panelBackground = 0x00004177;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00004178;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00004179;
        public static final int AppCompatTheme_popupMenuStyle = 0x0000417a;
        public static final int AppCompatTheme_popupWindowStyle = 0x0000417b;
        public static final int AppCompatTheme_radioButtonStyle = 0x0000417c;
        public static final int AppCompatTheme_ratingBarStyle = 0x0000417d;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x0000417e;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x0000417f;

        public static final int AppCompatTheme_searchViewStyle = 0x00004180;
        public static final int AppCompatTheme_seekBarStyle = 0x00004181;
        public static final int AppCompatTheme_selectableItemBackground = 0x00004182;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x00004183;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x00004184;
        public static final int AppCompatTheme_spinnerStyle = 0x00004185;
        public static final int AppCompatTheme_switchStyle = 0x00004186;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00004187;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00004188;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00004189;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x0000418a;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x0000418b;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x0000418c;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x0000418d;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x0000418e;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x0000418f;
        public static final int AppCompatTheme_textColorSearchUrl = 0x00004190;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x00004191;
        public static final int AppCompatTheme_toolbarStyle = 0x00004192;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x00004193;

        public static final int AppCompatTheme_tooltipFrameBackground = 0x00004194;
        public static final int AppCompatTheme_viewInflaterClass = 0x00004195;
        public static final int AppCompatTheme_windowActionBar = 0x00004196;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00004197;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00004198;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00004199;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x0000419a;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x0000419b;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x0000419c;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x0000419d;

        public static final int AppCompatTheme_windowMinWidthMinor = 0x0000419e;
        public static final int AppCompatTheme_windowNoTitle = 0x0000419f;
        public static final int ArcProgressBar_arcProgressColor = 0x000041a0;
        public static final int ArcProgressBar_arcStrokeColor = 0x000041a1;
        public static final int ArcProgressBar_arcStrokeWidth = 0x000041a2;
        /**
         * ArcProgressBar_max is a constant like the others. Its value 0x000041a3 says nothing
         * about a maximum progress amount.
         */
        public static final int ArcProgressBar_max = 0x000041a3;

        public static final int ArcProgressBar_progressTextColor = 0x000041a4;
        public static final int ArcProgressBar_progressTextShow = 0x000041a5;
        public static final int ArcProgressBar_progressTextSize = 0x000041a6;
        /**
         * ArcProgressBar_style is a separate entry from BallPulseFooter_srlClassicsSpinnerStyle
         * and the AppCompatTheme style entries, despite the similar names.
         */
        public static final int ArcProgressBar_style = 0x000041a7;
        public static final int AssemblyXHeadView_head_size_type = 0x000041a8;

        public static final int Badge_backgroundColor = 0x000041a9;
        public static final int Badge_badgeGravity = 0x000041aa;

        public static final int Badge_badgeTextColor = 0x000041ab;
        public static final int Badge_horizontalOffset = 0x000041ac;
        public static final int Badge_maxCharacterCount = 0x000041ad;
        public static final int Badge_number = 0x000041ae;
        public static final int Badge_verticalOffset = 0x000041af;
        public static final int BallPulseFooter_srlAnimatingColor = 0x000041b0;

        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x000041b1;
        public static final int BallPulseFooter_srlNormalColor = 0x000041b2;
        public static final int BaseProgressIndicator_android_indeterminate = 0x000041b3;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 0x000041b4;
        public static final int BaseProgressIndicator_indicatorColor = 0x000041b5;

        public static final int BaseProgressIndicator_minHideDelay = 0x000041b6;
        public static final int BaseProgressIndicator_showAnimationBehavior = 0x000041b7;
        public static final int BaseProgressIndicator_showDelay = 0x000041b8;
        public static final int BaseProgressIndicator_trackColor = 0x000041b9;
        public static final int BaseProgressIndicator_trackCornerRadius = 0x000041ba;
        public static final int BaseProgressIndicator_trackThickness = 0x000041bb;
        public static final int BevelEdge_color = 0x000041bc;

        public static final int BevelEdge_inclination = 0x000041bd;
        public static final int BevelEdge_num = 0x000041be;
        public static final int BezierRadarHeader_srlAccentColor = 0x000041bf;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x000041c0;

        public static final int BezierRadarHeader_srlPrimaryColor = 0x000041c1;
        public static final int BorderLabelTextView_cornerRadius = 0x000041c2;

        public static final int BorderLabelTextView_followTextColor = 0x000041c3;
        public static final int BorderLabelTextView_isSolid = 0x000041c4;
        public static final int BorderLabelTextView_solidColor = 0x000041c5;
        public static final int BorderLabelTextView_strokeColor = 0x000041c6;
        public static final int BorderLabelTextView_strokeWidth = 0x000041c7;
        /**
         * BottomAppBar and BottomNavigationView both define backgroundTint and elevation under
         * their own prefixes. That gives four distinct values, not two shared ones.
         */
        public static final int BottomAppBar_backgroundTint = 0x000041c8;
        public static final int BottomAppBar_elevation = 0x000041c9;

        public static final int BottomAppBar_fabAlignmentMode = 0x000041ca;
        public static final int BottomAppBar_fabAnimationMode = 0x000041cb;
        public static final int BottomAppBar_fabCradleMargin = 0x000041cc;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000041cd;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000041ce;
        public static final int BottomAppBar_hideOnScroll = 0x000041cf;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x000041d0;

        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x000041d1;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x000041d2;
        public static final int BottomNavigationView_backgroundTint = 0x000041d3;
        public static final int BottomNavigationView_elevation = 0x000041d4;
        public static final int BottomNavigationView_itemBackground = 0x000041d5;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x000041d6;
        public static final int BottomNavigationView_itemIconSize = 0x000041d7;
        public static final int BottomNavigationView_itemIconTint = 0x000041d8;

        public static final int BottomNavigationView_itemRippleColor = 0x000041d9;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x000041da;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x000041db;
        public static final int BottomNavigationView_itemTextColor = 0x000041dc;
        public static final int BottomNavigationView_labelVisibilityMode = 0x000041dd;
        public static final int BottomNavigationView_menu = 0x000041de;
        /**
         * BottomSheetBehavior_Layout entries carry a _Layout segment in the name. There is no
         * plain BottomSheetBehavior_ prefix among these constants.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x000041df;

        public static final int BottomSheetBehavior_Layout_android_maxWidth = 0x000041e0;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x000041e1;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x000041e2;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000041e3;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000041e4;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000041e5;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x000041e6;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x000041e7;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x000041e8;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000041e9;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x000041ea;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x000041eb;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x000041ec;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x000041ed;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x000041ee;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x000041ef;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000041f0;
        public static final int ButtonBarLayout_allowStacking = 0x000041f1;
        /**
         * CB_NCalendar is used as it stands. Its entries add a further cb_ segment after the
         * prefix, and that segment is part of each name.
         */
        public static final int CB_NCalendar_cb_allMonthSixLine = 0x000041f2;
        public static final int CB_NCalendar_cb_animationDuration = 0x000041f3;
        public static final int CB_NCalendar_cb_autoPagerChrome = 0x000041f4;
        public static final int CB_NCalendar_cb_calendarBackground = 0x000041f5;
        public static final int CB_NCalendar_cb_calendarHeight = 0x000041f6;
        /**
         * This is the last and highest value in the class, 0x000041f7. A new entry placed after it
         * and following the same one-step rise would take 0x000041f8.
         */
        public static final int CB_NCalendar_cb_calendarItemHeight = 0x000041f7;
    


    /**
     * Every name has the form Owner_attribute, and references read them as R2.styleable.NAME with
     * this lowercase class name as written. No two constants in this class share a value, so code
     * can tell owners and attributes apart by value alone. The text is sorted by full name, but
     * the numbers are sorted by owner first and then by attribute, so file order is not always
     * numeric order.
     */
        /**
         * This owner takes 72 consecutive values, from 0x41f8 to 0x423f (0x423f - 0x41f8 + 1 =
         * 0x48 = 72). The values rise in the order the names are listed and leave no gaps inside
         * the run.
         */
        public static final int CB_NCalendar_cb_conflictCheckedBackground = 0x000041f8;

        public static final int CB_NCalendar_cb_conflictCheckedSolarTextColor = 0x000041f9;


        public static final int CB_NCalendar_cb_conflictPoint = 0x000041fa;

        public static final int CB_NCalendar_cb_conflictWarning = 0x000041fb;

        public static final int CB_NCalendar_cb_defaultCalendar = 0x000041fc;

        public static final int CB_NCalendar_cb_defaultCheckedBackground = 0x000041fd;

        public static final int CB_NCalendar_cb_defaultCheckedHoliday = 0x000041fe;

        public static final int CB_NCalendar_cb_defaultCheckedHolidayTextColor = 0x000041ff;

        public static final int CB_NCalendar_cb_defaultCheckedLunarTextColor = 0x00004200;

        public static final int CB_NCalendar_cb_defaultCheckedPoint = 0x00004201;

        public static final int CB_NCalendar_cb_defaultCheckedSolarTextColor = 0x00004202;

        public static final int CB_NCalendar_cb_defaultCheckedWorkday = 0x00004203;

        public static final int CB_NCalendar_cb_defaultCheckedWorkdayTextColor = 0x00004204;

        public static final int CB_NCalendar_cb_defaultUnCheckedHoliday = 0x00004205;

        public static final int CB_NCalendar_cb_defaultUnCheckedHolidayTextColor = 0x00004206;

        public static final int CB_NCalendar_cb_defaultUnCheckedLunarTextColor = 0x00004207;

        public static final int CB_NCalendar_cb_defaultUnCheckedPoint = 0x00004208;

        public static final int CB_NCalendar_cb_defaultUnCheckedSolarTextColor = 0x00004209;

        public static final int CB_NCalendar_cb_defaultUnCheckedWorkday = 0x0000420a;

        public static final int CB_NCalendar_cb_defaultUnCheckedWorkdayTextColor = 0x0000420b;

        public static final int CB_NCalendar_cb_disabledAlphaColor = 0x0000420c;

        public static final int CB_NCalendar_cb_disabledColor = 0x0000420d;

        public static final int CB_NCalendar_cb_disabledString = 0x0000420e;

        public static final int CB_NCalendar_cb_firstDayOfWeek = 0x0000420f;

        public static final int CB_NCalendar_cb_holidayText = 0x00004210;

        public static final int CB_NCalendar_cb_holidayWorkdayDistance = 0x00004211;

        public static final int CB_NCalendar_cb_holidayWorkdayLocation = 0x00004212;

        public static final int CB_NCalendar_cb_holidayWorkdayTextBold = 0x00004213;

        public static final int CB_NCalendar_cb_holidayWorkdayTextSize = 0x00004214;

        public static final int CB_NCalendar_cb_lastNextMonthClickEnable = 0x00004215;

        public static final int CB_NCalendar_cb_lastNextMothAlphaColor = 0x00004216;

        public static final int CB_NCalendar_cb_lunarDistance = 0x00004217;

        public static final int CB_NCalendar_cb_lunarTextBold = 0x00004218;

        public static final int CB_NCalendar_cb_lunarTextSize = 0x00004219;

        public static final int CB_NCalendar_cb_numberBackgroundAlphaColor = 0x0000421a;

        public static final int CB_NCalendar_cb_numberBackgroundTextColor = 0x0000421b;

        public static final int CB_NCalendar_cb_numberBackgroundTextSize = 0x0000421c;

        public static final int CB_NCalendar_cb_paddingBottom = 0x0000421d;

        public static final int CB_NCalendar_cb_paddingLeft = 0x0000421e;

        public static final int CB_NCalendar_cb_paddingRight = 0x0000421f;

        public static final int CB_NCalendar_cb_paddingTop = 0x00004220;

        public static final int CB_NCalendar_cb_pointDistance = 0x00004221;

        public static final int CB_NCalendar_cb_pointLocation = 0x00004222;

        public static final int CB_NCalendar_cb_pointSize = 0x00004223;

        public static final int CB_NCalendar_cb_showHoliday = 0x00004224;

        public static final int CB_NCalendar_cb_showLunar = 0x00004225;

        public static final int CB_NCalendar_cb_showNumberBackground = 0x00004226;

        public static final int CB_NCalendar_cb_solarTextBold = 0x00004227;

        public static final int CB_NCalendar_cb_solarTextFontFamily = 0x00004228;

        public static final int CB_NCalendar_cb_solarTextSize = 0x00004229;

        public static final int CB_NCalendar_cb_stretchCalendarEnable = 0x0000422a;

        public static final int CB_NCalendar_cb_stretchCalendarHeight = 0x0000422b;

        public static final int CB_NCalendar_cb_stretchTextBold = 0x0000422c;

        public static final int CB_NCalendar_cb_stretchTextColor = 0x0000422d;

        public static final int CB_NCalendar_cb_stretchTextDistance = 0x0000422e;

        public static final int CB_NCalendar_cb_stretchTextSize = 0x0000422f;

        public static final int CB_NCalendar_cb_todayCheckedBackground = 0x00004230;

        public static final int CB_NCalendar_cb_todayCheckedHoliday = 0x00004231;

        public static final int CB_NCalendar_cb_todayCheckedHolidayTextColor = 0x00004232;

        public static final int CB_NCalendar_cb_todayCheckedLunarTextColor = 0x00004233;

        public static final int CB_NCalendar_cb_todayCheckedPoint = 0x00004234;

        public static final int CB_NCalendar_cb_todayCheckedSolarTextColor = 0x00004235;

        public static final int CB_NCalendar_cb_todayCheckedWorkday = 0x00004236;

        public static final int CB_NCalendar_cb_todayCheckedWorkdayTextColor = 0x00004237;

        public static final int CB_NCalendar_cb_todayUnCheckedHoliday = 0x00004238;

        public static final int CB_NCalendar_cb_todayUnCheckedHolidayTextColor = 0x00004239;

        public static final int CB_NCalendar_cb_todayUnCheckedLunarTextColor = 0x0000423a;

        public static final int CB_NCalendar_cb_todayUnCheckedPoint = 0x0000423b;

        public static final int CB_NCalendar_cb_todayUnCheckedSolarTextColor = 0x0000423c;

        public static final int CB_NCalendar_cb_todayUnCheckedWorkday = 0x0000423d;

        public static final int CB_NCalendar_cb_todayUnCheckedWorkdayTextColor = 0x0000423e;

        public static final int CB_NCalendar_cb_workdayText = 0x0000423f;

        public static final int CameraView_captureMode = 0x00004240;

        public static final int CameraView_flash = 0x00004241;

        public static final int CameraView_lensFacing = 0x00004242;

        public static final int CameraView_pinchToZoomEnabled = 0x00004243;

        public static final int CameraView_scaleType = 0x00004244;

        public static final int Capability_queryPatterns = 0x00004245;

        public static final int Capability_shortcutMatchRequired = 0x00004246;

        /**
         * The android_ entries of this owner take the two lowest values of its run, 0x4247 and
         * 0x4248, because their names sort before cardBackgroundColor. The run then continues
         * without gaps to 0x4253.
         */
        public static final int CardView_android_minHeight = 0x00004247;

        public static final int CardView_android_minWidth = 0x00004248;

        public static final int CardView_cardBackgroundColor = 0x00004249;

        public static final int CardView_cardCornerRadius = 0x0000424a;

        public static final int CardView_cardElevation = 0x0000424b;

        public static final int CardView_cardMaxElevation = 0x0000424c;

        public static final int CardView_cardPreventCornerOverlap = 0x0000424d;

        public static final int CardView_cardUseCompatPadding = 0x0000424e;

        public static final int CardView_contentPadding = 0x0000424f;

        public static final int CardView_contentPaddingBottom = 0x00004250;

        public static final int CardView_contentPaddingLeft = 0x00004251;

        public static final int CardView_contentPaddingRight = 0x00004252;

        public static final int CardView_contentPaddingTop = 0x00004253;

        /**
         * The ten Carousel_ values run from 0x4254 to 0x425d. carousel_touchUpMode (0x425b) sorts
         * before carousel_touchUp_dampeningFactor (0x425c) because 'M' sorts before '_'.
         */
        public static final int Carousel_carousel_backwardTransition = 0x00004254;

        public static final int Carousel_carousel_emptyViewsBehavior = 0x00004255;

        public static final int Carousel_carousel_firstView = 0x00004256;

        public static final int Carousel_carousel_forwardTransition = 0x00004257;

        public static final int Carousel_carousel_infinite = 0x00004258;

        public static final int Carousel_carousel_nextState = 0x00004259;

        public static final int Carousel_carousel_previousState = 0x0000425a;

        public static final int Carousel_carousel_touchUpMode = 0x0000425b;

        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x0000425c;

        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x0000425d;

        public static final int CheckedTextView_android_checkMark = 0x0000425e;

        public static final int CheckedTextView_checkMarkCompat = 0x0000425f;

        public static final int CheckedTextView_checkMarkTint = 0x00004260;

        public static final int CheckedTextView_checkMarkTintMode = 0x00004261;

        /**
         * ChipGroup_ is listed before Chip_ because 'G' sorts before '_' in a full-name sort. Its
         * values, 0x428c to 0x4292, still come right after the last Chip_ value, 0x428b. Do not
         * infer which value is smaller from the order of the lines.
         */
        public static final int ChipGroup_checkedChip = 0x0000428c;

        public static final int ChipGroup_chipSpacing = 0x0000428d;

        public static final int ChipGroup_chipSpacingHorizontal = 0x0000428e;

        public static final int ChipGroup_chipSpacingVertical = 0x0000428f;

        public static final int ChipGroup_selectionRequired = 0x00004290;

        public static final int ChipGroup_singleLine = 0x00004291;

        public static final int ChipGroup_singleSelection = 0x00004292;

        /**
         * This run holds 42 values, from 0x4262 to 0x428b. They are lower than the ChipGroup_
         * values above, because the shorter owner name Chip sorts first when values are assigned.
         */
        public static final int Chip_android_checkable = 0x00004262;

        public static final int Chip_android_ellipsize = 0x00004263;

        public static final int Chip_android_maxWidth = 0x00004264;

        public static final int Chip_android_text = 0x00004265;

        public static final int Chip_android_textAppearance = 0x00004266;

        public static final int Chip_android_textColor = 0x00004267;

        public static final int Chip_android_textSize = 0x00004268;

        public static final int Chip_checkedIcon = 0x00004269;

        public static final int Chip_checkedIconEnabled = 0x0000426a;

        public static final int Chip_checkedIconTint = 0x0000426b;

        public static final int Chip_checkedIconVisible = 0x0000426c;

        public static final int Chip_chipBackgroundColor = 0x0000426d;

        public static final int Chip_chipCornerRadius = 0x0000426e;

        public static final int Chip_chipEndPadding = 0x0000426f;

        public static final int Chip_chipIcon = 0x00004270;

        public static final int Chip_chipIconEnabled = 0x00004271;

        public static final int Chip_chipIconSize = 0x00004272;

        public static final int Chip_chipIconTint = 0x00004273;

        public static final int Chip_chipIconVisible = 0x00004274;

        public static final int Chip_chipMinHeight = 0x00004275;

        public static final int Chip_chipMinTouchTargetSize = 0x00004276;

        public static final int Chip_chipStartPadding = 0x00004277;

        public static final int Chip_chipStrokeColor = 0x00004278;

        public static final int Chip_chipStrokeWidth = 0x00004279;

        public static final int Chip_chipSurfaceColor = 0x0000427a;

        public static final int Chip_closeIcon = 0x0000427b;

        public static final int Chip_closeIconEnabled = 0x0000427c;

        public static final int Chip_closeIconEndPadding = 0x0000427d;

        public static final int Chip_closeIconSize = 0x0000427e;

        public static final int Chip_closeIconStartPadding = 0x0000427f;

        public static final int Chip_closeIconTint = 0x00004280;

        public static final int Chip_closeIconVisible = 0x00004281;

        public static final int Chip_ensureMinTouchTargetSize = 0x00004282;

        public static final int Chip_hideMotionSpec = 0x00004283;

        public static final int Chip_iconEndPadding = 0x00004284;

        public static final int Chip_iconStartPadding = 0x00004285;

        public static final int Chip_rippleColor = 0x00004286;

        public static final int Chip_shapeAppearance = 0x00004287;

        public static final int Chip_shapeAppearanceOverlay = 0x00004288;

        public static final int Chip_showMotionSpec = 0x00004289;

        public static final int Chip_textEndPadding = 0x0000428a;

        public static final int Chip_textStartPadding = 0x0000428b;

        public static final int CircleHoleView_holeHCenter = 0x00004293;

        public static final int CircleHoleView_holeHeight = 0x00004294;

        public static final int CircleHoleView_holeLeft = 0x00004295;

        public static final int CircleHoleView_holeTop = 0x00004296;

        public static final int CircleHoleView_holeVCenter = 0x00004297;

        public static final int CircleHoleView_holeWidth = 0x00004298;

        /**
         * border_color (0x4299) and civ_border_color (0x429b) are separate constants with
         * different values, as are the two border_width entries. One cannot be read in place of
         * the other.
         */
        public static final int CircleImageView_border_color = 0x00004299;

        public static final int CircleImageView_border_width = 0x0000429a;

        public static final int CircleImageView_civ_border_color = 0x0000429b;

        public static final int CircleImageView_civ_border_overlay = 0x0000429c;

        public static final int CircleImageView_civ_border_width = 0x0000429d;

        public static final int CircleImageView_civ_circle_background_color = 0x0000429e;

        public static final int CircleProgressBarView_centerProgressTextColor = 0x0000429f;

        public static final int CircleProgressBarView_centerProgressTextSize = 0x000042a0;

        public static final int CircleProgressBarView_circleAnimationDuration = 0x000042a1;

        public static final int CircleProgressBarView_circleBgColor = 0x000042a2;

        public static final int CircleProgressBarView_circleBgStrokeWidth = 0x000042a3;

        public static final int CircleProgressBarView_circleIsDrawTip = 0x000042a4;

        public static final int CircleProgressBarView_fromSmall2Large = 0x000042a5;

        public static final int CircleProgressBarView_isForWard = 0x000042a6;

        public static final int CircleProgressBarView_progressColor = 0x000042a7;

        public static final int CircleProgressBarView_progressStrokeWidth = 0x000042a8;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x000042a9;

        public static final int CircularProgressIndicator_indicatorInset = 0x000042aa;

        public static final int CircularProgressIndicator_indicatorSize = 0x000042ab;

        public static final int ClassicsFooter_srlAccentColor = 0x000042ac;

        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x000042ad;

        public static final int ClassicsFooter_srlDrawableArrow = 0x000042ae;

        public static final int ClassicsFooter_srlDrawableArrowSize = 0x000042af;

        public static final int ClassicsFooter_srlDrawableMarginRight = 0x000042b0;

        public static final int ClassicsFooter_srlDrawableProgress = 0x000042b1;

        public static final int ClassicsFooter_srlDrawableProgressSize = 0x000042b2;

        public static final int ClassicsFooter_srlDrawableSize = 0x000042b3;

        public static final int ClassicsFooter_srlFinishDuration = 0x000042b4;

        public static final int ClassicsFooter_srlPrimaryColor = 0x000042b5;

        public static final int ClassicsFooter_srlTextFailed = 0x000042b6;

        public static final int ClassicsFooter_srlTextFinish = 0x000042b7;

        public static final int ClassicsFooter_srlTextLoading = 0x000042b8;

        public static final int ClassicsFooter_srlTextNothing = 0x000042b9;

        public static final int ClassicsFooter_srlTextPulling = 0x000042ba;

        public static final int ClassicsFooter_srlTextRefreshing = 0x000042bb;

        public static final int ClassicsFooter_srlTextRelease = 0x000042bc;

        public static final int ClassicsFooter_srlTextSizeTitle = 0x000042bd;

        /**
         * This run repeats many attribute suffixes from ClassicsFooter_ but uses its own values,
         * for example srlAccentColor is 0x42ac for the footer and 0x42be for the header. The runs
         * differ in content: 22 entries here against 18 for the footer, with srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate only here and
         * srlTextNothing only in the footer. As a result, the same suffix sits at a different
         * offset from the start of each run. srlFinishDuration is footer start + 8 (0x42b4 -
         * 0x42ac) but header start + 9 (0x42c7 - 0x42be), so one owner's constant cannot be
         * derived from the other's by a fixed shift.
         */
        public static final int ClassicsHeader_srlAccentColor = 0x000042be;

        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x000042bf;

        public static final int ClassicsHeader_srlDrawableArrow = 0x000042c0;

        public static final int ClassicsHeader_srlDrawableArrowSize = 0x000042c1;

        public static final int ClassicsHeader_srlDrawableMarginRight = 0x000042c2;

        public static final int ClassicsHeader_srlDrawableProgress = 0x000042c3;

        public static final int ClassicsHeader_srlDrawableProgressSize = 0x000042c4;

        public static final int ClassicsHeader_srlDrawableSize = 0x000042c5;

        public static final int ClassicsHeader_srlEnableLastTime = 0x000042c6;

        public static final int ClassicsHeader_srlFinishDuration = 0x000042c7;

        public static final int ClassicsHeader_srlPrimaryColor = 0x000042c8;

        public static final int ClassicsHeader_srlTextFailed = 0x000042c9;

        public static final int ClassicsHeader_srlTextFinish = 0x000042ca;

        public static final int ClassicsHeader_srlTextLoading = 0x000042cb;

        public static final int ClassicsHeader_srlTextPulling = 0x000042cc;

        public static final int ClassicsHeader_srlTextRefreshing = 0x000042cd;

        public static final int ClassicsHeader_srlTextRelease = 0x000042ce;

        public static final int ClassicsHeader_srlTextSecondary = 0x000042cf;

        public static final int ClassicsHeader_srlTextSizeTime = 0x000042d0;

        public static final int ClassicsHeader_srlTextSizeTitle = 0x000042d1;

        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x000042d2;

        public static final int ClassicsHeader_srlTextUpdate = 0x000042d3;

        public static final int ClockFaceView_clockFaceBackgroundColor = 0x000042d4;

        public static final int ClockFaceView_clockNumberTextColor = 0x000042d5;

        public static final int ClockHandView_clockHandColor = 0x000042d6;

        public static final int ClockHandView_materialCircleRadius = 0x000042d7;

        public static final int ClockHandView_selectorSize = 0x000042d8;

        /**
         * These two entries are listed before the plain CollapsingToolbarLayout_ names, but their
         * values, 0x42ed and 0x42ee, continue directly after CollapsingToolbarLayout_toolbarId
         * (0x42ec). As with Chip and ChipGroup, the shorter owner name takes the lower values.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x000042ed;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x000042ee;

        /**
         * This run has 20 consecutive values, 0x42d9 to 0x42ec, in attribute-name order from
         * collapsedTitleGravity to toolbarId.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x000042d9;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x000042da;

        public static final int CollapsingToolbarLayout_contentScrim = 0x000042db;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x000042dc;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x000042dd;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x000042de;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x000042df;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x000042e0;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x000042e1;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x000042e2;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x000042e3;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x000042e4;

        public static final int CollapsingToolbarLayout_maxLines = 0x000042e5;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x000042e6;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x000042e7;

        public static final int CollapsingToolbarLayout_statusBarScrim = 0x000042e8;

        public static final int CollapsingToolbarLayout_title = 0x000042e9;

        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x000042ea;

        public static final int CollapsingToolbarLayout_titleEnabled = 0x000042eb;

        public static final int CollapsingToolbarLayout_toolbarId = 0x000042ec;

        /**
         * alpha and android_alpha, and likewise lStar and android_lStar, are distinct constants
         * with distinct values. Entries whose attribute part starts with android_ are sorted among
         * the others by name rather than grouped apart.
         */
        public static final int ColorStateListItem_alpha = 0x000042ef;

        public static final int ColorStateListItem_android_alpha = 0x000042f0;

        public static final int ColorStateListItem_android_color = 0x000042f1;

        public static final int ColorStateListItem_android_lStar = 0x000042f2;

        public static final int ColorStateListItem_lStar = 0x000042f3;

        /**
         * These eight values, 0x42f4 to 0x42fb, follow alphabetical attribute order.
         * online_progressColor1 and online_progressColor2 are adjacent at 0x42f8 and 0x42f9, and
         * they sit between online_progress and online_secondProgress.
         */
        public static final int ColorfulProgressbar_online_animation = 0x000042f4;

        public static final int ColorfulProgressbar_online_backgroundColor = 0x000042f5;

        public static final int ColorfulProgressbar_online_max = 0x000042f6;

        public static final int ColorfulProgressbar_online_progress = 0x000042f7;

        public static final int ColorfulProgressbar_online_progressColor1 = 0x000042f8;

        public static final int ColorfulProgressbar_online_progressColor2 = 0x000042f9;

        public static final int ColorfulProgressbar_online_secondProgress = 0x000042fa;

        public static final int ColorfulProgressbar_online_style = 0x000042fb;

        public static final int CompoundButton_android_button = 0x000042fc;

        public static final int CompoundButton_buttonCompat = 0x000042fd;

        public static final int CompoundButton_buttonTint = 0x000042fe;

        public static final int CompoundButton_buttonTintMode = 0x000042ff;

        /**
         * The values jump here from 0x42ff, the last CompoundButton_ entry, to 0x437d. Values are
         * consecutive only within one owner's run, not across the whole class, so a constant must
         * never be computed as an offset from a constant of another owner. This run holds 58
         * consecutive values, 0x437d to 0x43b6 (0x43b6 - 0x437d + 1 = 0x3a = 58).
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x0000437d;

        public static final int ConstraintLayout_Layout_android_layout_height = 0x0000437e;

        public static final int ConstraintLayout_Layout_android_layout_margin = 0x0000437f;

        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x00004380;

        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x00004381;

        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x00004382;

        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x00004383;

        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x00004384;

        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x00004385;

        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x00004386;

        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x00004387;

        public static final int ConstraintLayout_Layout_android_layout_width = 0x00004388;

        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00004389;

        public static final int ConstraintLayout_Layout_android_maxWidth = 0x0000438a;

        public static final int ConstraintLayout_Layout_android_minHeight = 0x0000438b;

        public static final int ConstraintLayout_Layout_android_minWidth = 0x0000438c;

        public static final int ConstraintLayout_Layout_android_orientation = 0x0000438d;

        public static final int ConstraintLayout_Layout_android_padding = 0x0000438e;

        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x0000438f;

        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00004390;

        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00004391;

        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00004392;

        public static final int ConstraintLayout_Layout_android_paddingStart = 0x00004393;

        public static final int ConstraintLayout_Layout_android_paddingTop = 0x00004394;

        public static final int ConstraintLayout_Layout_android_visibility = 0x00004395;

        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00004396;

        public static final int ConstraintLayout_Layout_barrierDirection = 0x00004397;

        public static final int ConstraintLayout_Layout_barrierMargin = 0x00004398;

        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00004399;

        public static final int ConstraintLayout_Layout_circularflow_angles = 0x0000439a;

        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x0000439b;

        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x0000439c;

        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x0000439d;

        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x0000439e;

        public static final int ConstraintLayout_Layout_constraintSet = 0x0000439f;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x000043a0;

        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x000043a1;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x000043a2;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x000043a3;

        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x000043a4;

        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x000043a5;

        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x000043a6;

        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x000043a7;

        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x000043a8;

        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x000043a9;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x000043aa;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x000043ab;

        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x000043ac;

        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x000043ad;

        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x000043ae;

        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x000043af;

        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x000043b0;

        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x000043b1;

        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x000043b2;

        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x000043b3;

        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x000043b4;

        public static final int ConstraintLayout_Layout_layoutDescription = 0x000043b5;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x000043b6;
    


    /**
     * Names are grouped by prefix (Constraint, ConstraintLayout, ConstraintOverride,
     * ConstraintSet). Values rise by exactly one per line and none repeats, so any mix of these
     * names can be case labels in a single switch. The values run 17152–17162 and then
     * 17335–17629. Because of that jump, a value cannot be worked out from a field's position in
     * the file.
     */
        /**
         * The Constraint group has 11 entries, 17152 to 17162. Its android_ names keep the same
         * offset from the group start as in ConstraintOverride and ConstraintSet. For example,
         * android_layout_width is start+10 in all three: 17162, 17409 and 17517.
         */
        public static final int Constraint_android_alpha = 17152;
        public static final int Constraint_android_elevation = 17153;
        public static final int Constraint_android_id = 17154;
        public static final int Constraint_android_layout_height = 17155;
        public static final int Constraint_android_layout_marginBottom = 17156;
        public static final int Constraint_android_layout_marginEnd = 17157;
        public static final int Constraint_android_layout_marginLeft = 17158;
        public static final int Constraint_android_layout_marginRight = 17159;
        public static final int Constraint_android_layout_marginStart = 17160;
        public static final int Constraint_android_layout_marginTop = 17161;
        public static final int Constraint_android_layout_width = 17162;
        /**
         * The numbers jump from 17162 to 17335 here. The ConstraintLayout_Layout group holds 57
         * values, 17335 to 17391. A constant from the Constraint group cannot be turned into one
         * of these by adding a fixed amount.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 17335;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 17336;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 17337;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 17338;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 17339;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 17340;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 17341;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 17342;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 17343;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 17344;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 17345;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 17346;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 17347;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 17348;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 17349;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 17350;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 17351;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 17352;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 17353;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 17354;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 17355;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 17356;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 17357;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 17358;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 17359;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 17360;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 17361;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 17362;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 17363;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 17364;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 17365;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 17366;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 17367;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 17368;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 17369;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 17370;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 17371;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 17372;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 17373;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 17374;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 17375;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 17376;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 17377;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 17378;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 17379;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 17380;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 17381;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 17382;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 17383;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 17384;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 17385;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 17386;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 17387;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 17388;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 17389;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 17390;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 17391;
        /**
         * Each value is written out as a literal rather than computed from the line above.
         * Inserting a new name in the middle therefore renumbers nothing. A new entry needs a
         * number that no other field here already uses.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 17392;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 17393;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 17394;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 17395;
        /**
         * The placeholder group holds three values, 17396–17398. It follows the four ReactiveGuide
         * values (17392–17395) without a gap.
         */
        public static final int ConstraintLayout_placeholder_content = 17396;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 17397;
        /**
         * This name differs from ConstraintLayout_placeholder_emptyVisibility only by a repeated
         * "placeholder_". It still has its own value (17398 against 17397). Code that checks for
         * one of them does not match the other.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 17398;
        /**
         * The ConstraintOverride group holds 108 values, 17399 to 17506. Its offsets match
         * ConstraintSet up to android_orientation at start+15 (17414 and 17522). At start+16 this
         * group has android_rotation (17415) while ConstraintSet has android_pivotX (17523). From
         * that point on, the same name sits at different offsets in the two groups.
         */
        public static final int ConstraintOverride_android_alpha = 17399;
        public static final int ConstraintOverride_android_elevation = 17400;
        public static final int ConstraintOverride_android_id = 17401;
        public static final int ConstraintOverride_android_layout_height = 17402;
        public static final int ConstraintOverride_android_layout_marginBottom = 17403;
        public static final int ConstraintOverride_android_layout_marginEnd = 17404;
        public static final int ConstraintOverride_android_layout_marginLeft = 17405;
        public static final int ConstraintOverride_android_layout_marginRight = 17406;
        public static final int ConstraintOverride_android_layout_marginStart = 17407;
        public static final int ConstraintOverride_android_layout_marginTop = 17408;
        public static final int ConstraintOverride_android_layout_width = 17409;
        public static final int ConstraintOverride_android_maxHeight = 17410;
        public static final int ConstraintOverride_android_maxWidth = 17411;
        public static final int ConstraintOverride_android_minHeight = 17412;
        public static final int ConstraintOverride_android_minWidth = 17413;
        public static final int ConstraintOverride_android_orientation = 17414;
        public static final int ConstraintOverride_android_rotation = 17415;
        public static final int ConstraintOverride_android_rotationX = 17416;
        public static final int ConstraintOverride_android_rotationY = 17417;
        public static final int ConstraintOverride_android_scaleX = 17418;
        public static final int ConstraintOverride_android_scaleY = 17419;
        public static final int ConstraintOverride_android_transformPivotX = 17420;
        public static final int ConstraintOverride_android_transformPivotY = 17421;
        public static final int ConstraintOverride_android_translationX = 17422;
        public static final int ConstraintOverride_android_translationY = 17423;
        public static final int ConstraintOverride_android_translationZ = 17424;
        public static final int ConstraintOverride_android_visibility = 17425;
        public static final int ConstraintOverride_animateCircleAngleTo = 17426;
        public static final int ConstraintOverride_animateRelativeTo = 17427;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 17428;
        public static final int ConstraintOverride_barrierDirection = 17429;
        public static final int ConstraintOverride_barrierMargin = 17430;
        public static final int ConstraintOverride_chainUseRtl = 17431;
        public static final int ConstraintOverride_constraint_referenced_ids = 17432;
        public static final int ConstraintOverride_drawPath = 17433;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 17434;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 17435;
        public static final int ConstraintOverride_flow_firstVerticalBias = 17436;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 17437;
        public static final int ConstraintOverride_flow_horizontalAlign = 17438;
        public static final int ConstraintOverride_flow_horizontalBias = 17439;
        public static final int ConstraintOverride_flow_horizontalGap = 17440;
        public static final int ConstraintOverride_flow_horizontalStyle = 17441;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 17442;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 17443;
        public static final int ConstraintOverride_flow_lastVerticalBias = 17444;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 17445;
        public static final int ConstraintOverride_flow_maxElementsWrap = 17446;
        public static final int ConstraintOverride_flow_verticalAlign = 17447;
        public static final int ConstraintOverride_flow_verticalBias = 17448;
        public static final int ConstraintOverride_flow_verticalGap = 17449;
        public static final int ConstraintOverride_flow_verticalStyle = 17450;
        public static final int ConstraintOverride_flow_wrapMode = 17451;
        public static final int ConstraintOverride_guidelineUseRtl = 17452;
        public static final int ConstraintOverride_layout_constrainedHeight = 17453;
        public static final int ConstraintOverride_layout_constrainedWidth = 17454;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 17455;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 17456;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 17457;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 17458;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 17459;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 17460;
        public static final int ConstraintOverride_layout_constraintGuide_end = 17461;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 17462;
        public static final int ConstraintOverride_layout_constraintHeight = 17463;
        public static final int ConstraintOverride_layout_constraintHeight_default = 17464;
        public static final int ConstraintOverride_layout_constraintHeight_max = 17465;
        public static final int ConstraintOverride_layout_constraintHeight_min = 17466;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 17467;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 17468;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 17469;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 17470;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 17471;
        public static final int ConstraintOverride_layout_constraintRight_creator = 17472;
        public static final int ConstraintOverride_layout_constraintTag = 17473;
        public static final int ConstraintOverride_layout_constraintTop_creator = 17474;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 17475;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 17476;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 17477;
        public static final int ConstraintOverride_layout_constraintWidth = 17478;
        public static final int ConstraintOverride_layout_constraintWidth_default = 17479;
        public static final int ConstraintOverride_layout_constraintWidth_max = 17480;
        public static final int ConstraintOverride_layout_constraintWidth_min = 17481;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 17482;
        public static final int ConstraintOverride_layout_editor_absoluteX = 17483;
        public static final int ConstraintOverride_layout_editor_absoluteY = 17484;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 17485;
        public static final int ConstraintOverride_layout_goneMarginBottom = 17486;
        public static final int ConstraintOverride_layout_goneMarginEnd = 17487;
        public static final int ConstraintOverride_layout_goneMarginLeft = 17488;
        public static final int ConstraintOverride_layout_goneMarginRight = 17489;
        public static final int ConstraintOverride_layout_goneMarginStart = 17490;
        public static final int ConstraintOverride_layout_goneMarginTop = 17491;
        public static final int ConstraintOverride_layout_marginBaseline = 17492;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 17493;
        public static final int ConstraintOverride_motionProgress = 17494;
        public static final int ConstraintOverride_motionStagger = 17495;
        /**
         * Among the constants in this class, only ConstraintOverride has a motionTarget entry. No
         * ConstraintSet value stands for the same name.
         */
        public static final int ConstraintOverride_motionTarget = 17496;
        public static final int ConstraintOverride_pathMotionArc = 17497;
        public static final int ConstraintOverride_pivotAnchor = 17498;
        public static final int ConstraintOverride_polarRelativeTo = 17499;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 17500;
        public static final int ConstraintOverride_quantizeMotionPhase = 17501;
        public static final int ConstraintOverride_quantizeMotionSteps = 17502;
        public static final int ConstraintOverride_transformPivotTarget = 17503;
        public static final int ConstraintOverride_transitionEasing = 17504;
        public static final int ConstraintOverride_transitionPathRotate = 17505;
        public static final int ConstraintOverride_visibilityMode = 17506;
        /**
         * The ConstraintSet group holds 123 values, 17507 to 17629, and is the last group in the
         * class. The same attribute name has a different number in each group: android_alpha is
         * 17152, 17399 and 17507. A constant from one group can't stand in for another.
         */
        public static final int ConstraintSet_android_alpha = 17507;
        public static final int ConstraintSet_android_elevation = 17508;
        public static final int ConstraintSet_android_id = 17509;
        public static final int ConstraintSet_android_layout_height = 17510;
        public static final int ConstraintSet_android_layout_marginBottom = 17511;
        public static final int ConstraintSet_android_layout_marginEnd = 17512;
        public static final int ConstraintSet_android_layout_marginLeft = 17513;
        public static final int ConstraintSet_android_layout_marginRight = 17514;
        public static final int ConstraintSet_android_layout_marginStart = 17515;
        public static final int ConstraintSet_android_layout_marginTop = 17516;
        public static final int ConstraintSet_android_layout_width = 17517;
        public static final int ConstraintSet_android_maxHeight = 17518;
        public static final int ConstraintSet_android_maxWidth = 17519;
        public static final int ConstraintSet_android_minHeight = 17520;
        public static final int ConstraintSet_android_minWidth = 17521;
        public static final int ConstraintSet_android_orientation = 17522;
        /**
         * android_pivotX and android_pivotY appear only in this group, at offsets 16 and 17. They
         * push android_rotation to 17525 (start+18), while ConstraintOverride has it at 17415
         * (start+16).
         */
        public static final int ConstraintSet_android_pivotX = 17523;
        public static final int ConstraintSet_android_pivotY = 17524;
        public static final int ConstraintSet_android_rotation = 17525;
        public static final int ConstraintSet_android_rotationX = 17526;
        public static final int ConstraintSet_android_rotationY = 17527;
        public static final int ConstraintSet_android_scaleX = 17528;
        public static final int ConstraintSet_android_scaleY = 17529;
        public static final int ConstraintSet_android_transformPivotX = 17530;
        public static final int ConstraintSet_android_transformPivotY = 17531;
        public static final int ConstraintSet_android_translationX = 17532;
        public static final int ConstraintSet_android_translationY = 17533;
        public static final int ConstraintSet_android_translationZ = 17534;
        public static final int ConstraintSet_android_visibility = 17535;
        public static final int ConstraintSet_animateCircleAngleTo = 17536;
        public static final int ConstraintSet_animateRelativeTo = 17537;
        /**
         * animateRelativeTo (17537) and animate_relativeTo (17538) differ only by an underscore,
         * yet they are separate values. A switch that should treat them alike has to list both.
         */
        public static final int ConstraintSet_animate_relativeTo = 17538;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 17539;
        public static final int ConstraintSet_barrierDirection = 17540;
        public static final int ConstraintSet_barrierMargin = 17541;
        public static final int ConstraintSet_chainUseRtl = 17542;
        public static final int ConstraintSet_constraintRotate = 17543;
        public static final int ConstraintSet_constraint_referenced_ids = 17544;
        public static final int ConstraintSet_constraint_referenced_tags = 17545;
        public static final int ConstraintSet_deriveConstraintsFrom = 17546;
        public static final int ConstraintSet_drawPath = 17547;
        public static final int ConstraintSet_flow_firstHorizontalBias = 17548;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 17549;
        public static final int ConstraintSet_flow_firstVerticalBias = 17550;
        public static final int ConstraintSet_flow_firstVerticalStyle = 17551;
        public static final int ConstraintSet_flow_horizontalAlign = 17552;
        public static final int ConstraintSet_flow_horizontalBias = 17553;
        public static final int ConstraintSet_flow_horizontalGap = 17554;
        public static final int ConstraintSet_flow_horizontalStyle = 17555;
        public static final int ConstraintSet_flow_lastHorizontalBias = 17556;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 17557;
        public static final int ConstraintSet_flow_lastVerticalBias = 17558;
        public static final int ConstraintSet_flow_lastVerticalStyle = 17559;
        public static final int ConstraintSet_flow_maxElementsWrap = 17560;
        public static final int ConstraintSet_flow_verticalAlign = 17561;
        public static final int ConstraintSet_flow_verticalBias = 17562;
        public static final int ConstraintSet_flow_verticalGap = 17563;
        public static final int ConstraintSet_flow_verticalStyle = 17564;
        public static final int ConstraintSet_flow_wrapMode = 17565;
        public static final int ConstraintSet_guidelineUseRtl = 17566;
        public static final int ConstraintSet_layout_constrainedHeight = 17567;
        public static final int ConstraintSet_layout_constrainedWidth = 17568;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 17569;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 17570;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 17571;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 17572;
        public static final int ConstraintSet_layout_constraintBottom_creator = 17573;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 17574;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 17575;
        public static final int ConstraintSet_layout_constraintCircle = 17576;
        public static final int ConstraintSet_layout_constraintCircleAngle = 17577;
        public static final int ConstraintSet_layout_constraintCircleRadius = 17578;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 17579;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 17580;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 17581;
        public static final int ConstraintSet_layout_constraintGuide_begin = 17582;
        public static final int ConstraintSet_layout_constraintGuide_end = 17583;
        public static final int ConstraintSet_layout_constraintGuide_percent = 17584;
        public static final int ConstraintSet_layout_constraintHeight_default = 17585;
        public static final int ConstraintSet_layout_constraintHeight_max = 17586;
        public static final int ConstraintSet_layout_constraintHeight_min = 17587;
        public static final int ConstraintSet_layout_constraintHeight_percent = 17588;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 17589;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 17590;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 17591;
        public static final int ConstraintSet_layout_constraintLeft_creator = 17592;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 17593;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 17594;
        public static final int ConstraintSet_layout_constraintRight_creator = 17595;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 17596;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 17597;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 17598;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 17599;
        public static final int ConstraintSet_layout_constraintTag = 17600;
        public static final int ConstraintSet_layout_constraintTop_creator = 17601;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 17602;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 17603;
        public static final int ConstraintSet_layout_constraintVertical_bias = 17604;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 17605;
        public static final int ConstraintSet_layout_constraintVertical_weight = 17606;
        public static final int ConstraintSet_layout_constraintWidth_default = 17607;
        public static final int ConstraintSet_layout_constraintWidth_max = 17608;
        public static final int ConstraintSet_layout_constraintWidth_min = 17609;
        public static final int ConstraintSet_layout_constraintWidth_percent = 17610;
        public static final int ConstraintSet_layout_editor_absoluteX = 17611;
        public static final int ConstraintSet_layout_editor_absoluteY = 17612;
        public static final int ConstraintSet_layout_goneMarginBaseline = 17613;
        public static final int ConstraintSet_layout_goneMarginBottom = 17614;
        public static final int ConstraintSet_layout_goneMarginEnd = 17615;
        public static final int ConstraintSet_layout_goneMarginLeft = 17616;
        public static final int ConstraintSet_layout_goneMarginRight = 17617;
        public static final int ConstraintSet_layout_goneMarginStart = 17618;
        public static final int ConstraintSet_layout_goneMarginTop = 17619;
        public static final int ConstraintSet_layout_marginBaseline = 17620;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 17621;
        public static final int ConstraintSet_motionProgress = 17622;
        public static final int ConstraintSet_motionStagger = 17623;
        public static final int ConstraintSet_pathMotionArc = 17624;
        public static final int ConstraintSet_pivotAnchor = 17625;
        public static final int ConstraintSet_polarRelativeTo = 17626;
        public static final int ConstraintSet_quantizeMotionSteps = 17627;
        public static final int ConstraintSet_transitionEasing = 17628;
        public static final int ConstraintSet_transitionPathRotate = 17629;
    


	/**
	 * Every value in this class is one member of a single unbroken run from 17863 to 18209, and no
	 * two constants share a value. Inserting an attribute into any set shifts every value after it
	 * by one. Appending after the last set avoids that shift.
	 */
	
	
		/**
		 * Values follow the sorted set name, and within a set the sorted attribute name, not the
		 * order of declaration. The android_ prefix sorts as ordinary text, so here it places the
		 * three translation attributes first, at 17863 to 17865.
		 */
		public static final int KeyAttribute_android_translationX = 17863;
		public static final int KeyAttribute_android_translationY = 17864;
		public static final int KeyAttribute_android_translationZ = 17865;
		public static final int KeyAttribute_curveFit = 17866;
		public static final int KeyAttribute_framePosition = 17867;
		public static final int KeyAttribute_motionProgress = 17868;
		public static final int KeyAttribute_motionTarget = 17869;
		public static final int KeyAttribute_transformPivotTarget = 17870;
		public static final int KeyAttribute_transitionEasing = 17871;
		public static final int KeyAttribute_transitionPathRotate = 17872;
		
		public static final int KeyCycle_android_alpha = 17873;
		public static final int KeyCycle_android_elevation = 17874;
		public static final int KeyCycle_android_rotation = 17875;
		public static final int KeyCycle_android_rotationX = 17876;
		public static final int KeyCycle_android_rotationY = 17877;
		public static final int KeyCycle_android_scaleX = 17878;
		public static final int KeyCycle_android_scaleY = 17879;
		public static final int KeyCycle_android_translationX = 17880;
		public static final int KeyCycle_android_translationY = 17881;
		public static final int KeyCycle_android_translationZ = 17882;
		public static final int KeyCycle_curveFit = 17883;
		public static final int KeyCycle_framePosition = 17884;
		public static final int KeyCycle_motionProgress = 17885;
		public static final int KeyCycle_motionTarget = 17886;
		public static final int KeyCycle_transitionEasing = 17887;
		public static final int KeyCycle_transitionPathRotate = 17888;
		public static final int KeyCycle_waveOffset = 17889;
		public static final int KeyCycle_wavePeriod = 17890;
		public static final int KeyCycle_wavePhase = 17891;
		public static final int KeyCycle_waveShape = 17892;
		public static final int KeyCycle_waveVariesBy = 17893;
		
		public static final int KeyPosition_curveFit = 17894;
		public static final int KeyPosition_drawPath = 17895;
		public static final int KeyPosition_framePosition = 17896;
		public static final int KeyPosition_keyPositionType = 17897;
		public static final int KeyPosition_motionTarget = 17898;
		public static final int KeyPosition_pathMotionArc = 17899;
		public static final int KeyPosition_percentHeight = 17900;
		public static final int KeyPosition_percentWidth = 17901;
		public static final int KeyPosition_percentX = 17902;
		public static final int KeyPosition_percentY = 17903;
		public static final int KeyPosition_sizePercent = 17904;
		public static final int KeyPosition_transitionEasing = 17905;
		
		public static final int KeyTimeCycle_android_alpha = 17906;
		public static final int KeyTimeCycle_android_elevation = 17907;
		public static final int KeyTimeCycle_android_rotation = 17908;
		public static final int KeyTimeCycle_android_rotationX = 17909;
		public static final int KeyTimeCycle_android_rotationY = 17910;
		public static final int KeyTimeCycle_android_scaleX = 17911;
		public static final int KeyTimeCycle_android_scaleY = 17912;
		public static final int KeyTimeCycle_android_translationX = 17913;
		public static final int KeyTimeCycle_android_translationY = 17914;
		public static final int KeyTimeCycle_android_translationZ = 17915;
		public static final int KeyTimeCycle_curveFit = 17916;
		public static final int KeyTimeCycle_framePosition = 17917;
		public static final int KeyTimeCycle_motionProgress = 17918;
		public static final int KeyTimeCycle_motionTarget = 17919;
		public static final int KeyTimeCycle_transitionEasing = 17920;
		public static final int KeyTimeCycle_transitionPathRotate = 17921;
		public static final int KeyTimeCycle_waveDecay = 17922;
		public static final int KeyTimeCycle_waveOffset = 17923;
		public static final int KeyTimeCycle_wavePeriod = 17924;
		public static final int KeyTimeCycle_wavePhase = 17925;
		public static final int KeyTimeCycle_waveShape = 17926;
		
		public static final int KeyTrigger_framePosition = 17927;
		public static final int KeyTrigger_motionTarget = 17928;
		public static final int KeyTrigger_motion_postLayoutCollision = 17929;
		public static final int KeyTrigger_motion_triggerOnCollision = 17930;
		public static final int KeyTrigger_onCross = 17931;
		public static final int KeyTrigger_onNegativeCross = 17932;
		public static final int KeyTrigger_onPositiveCross = 17933;
		public static final int KeyTrigger_triggerId = 17934;
		public static final int KeyTrigger_triggerReceiver = 17935;
		public static final int KeyTrigger_triggerSlack = 17936;
		public static final int KeyTrigger_viewTransitionOnCross = 17937;
		public static final int KeyTrigger_viewTransitionOnNegativeCross = 17938;
		public static final int KeyTrigger_viewTransitionOnPositiveCross = 17939;
		
		/**
		 * This set is declared in a different order from its numbering. android_orientation is
		 * written first but holds 17948, the highest of the nine android_ values. layout_height
		 * holds the lowest, 17940, because it sorts first by name.
		 */
		public static final int Layout_android_orientation = 17948;
		public static final int Layout_android_layout_width = 17947;
		public static final int Layout_android_layout_height = 17940;
		public static final int Layout_android_layout_marginStart = 17945;
		public static final int Layout_android_layout_marginEnd = 17942;
		public static final int Layout_android_layout_marginLeft = 17943;
		public static final int Layout_android_layout_marginTop = 17946;
		public static final int Layout_android_layout_marginRight = 17944;
		public static final int Layout_android_layout_marginBottom = 17941;
		/**
		 * The non-android attributes of this set run from 17949 (barrierAllowsGoneWidgets) to
		 * 18015 (minWidth). Together with the nine android_ values, that makes 76 constants over
		 * 17940 to 18015.
		 */
		public static final int Layout_layout_constraintTop_toTopOf = 17992;
		public static final int Layout_layout_constraintTop_toBottomOf = 17991;
		public static final int Layout_layout_constraintBottom_toTopOf = 17964;
		public static final int Layout_layout_constraintBottom_toBottomOf = 17963;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 17959;
		public static final int Layout_layout_constraintBaseline_toTopOf = 17961;
		public static final int Layout_layout_constraintBaseline_toBottomOf = 17960;
		public static final int Layout_layout_constraintLeft_toLeftOf = 17983;
		public static final int Layout_layout_constraintLeft_toRightOf = 17984;
		public static final int Layout_layout_constraintRight_toLeftOf = 17986;
		public static final int Layout_layout_constraintRight_toRightOf = 17987;
		public static final int Layout_layout_constraintStart_toEndOf = 17988;
		public static final int Layout_layout_constraintStart_toStartOf = 17989;
		public static final int Layout_layout_constraintEnd_toStartOf = 17970;
		public static final int Layout_layout_constraintEnd_toEndOf = 17969;
		public static final int Layout_layout_goneMarginLeft = 18006;
		public static final int Layout_layout_goneMarginTop = 18009;
		public static final int Layout_layout_goneMarginRight = 18007;
		public static final int Layout_layout_goneMarginBottom = 18004;
		public static final int Layout_layout_goneMarginStart = 18008;
		public static final int Layout_layout_goneMarginEnd = 18005;
		/**
		 * layout_marginBaseline (18010) sorts after every layout_goneMargin name, so it follows
		 * goneMarginBaseline (18003) through goneMarginTop (18009).
		 */
		public static final int Layout_layout_marginBaseline = 18010;
		public static final int Layout_layout_goneMarginBaseline = 18003;
		public static final int Layout_barrierDirection = 17950;
		public static final int Layout_barrierMargin = 17951;
		public static final int Layout_constraint_referenced_ids = 17953;
		public static final int Layout_constraint_referenced_tags = 17954;
		/**
		 * This sits late in the declarations but takes the first non-android slot, 17949, because
		 * "barrierAllowsGoneWidgets" sorts before every other remaining name in the set.
		 */
		public static final int Layout_barrierAllowsGoneWidgets = 17949;
		public static final int Layout_guidelineUseRtl = 17955;
		public static final int Layout_layout_constraintVertical_weight = 17995;
		public static final int Layout_layout_constraintHorizontal_weight = 17981;
		/**
		 * "constrained" sorts before "constraint" because e comes before t. Both constrainedHeight
		 * (17956) and constrainedWidth (17957) therefore precede every layout_constraint value.
		 */
		public static final int Layout_layout_constrainedWidth = 17957;
		public static final int Layout_layout_constrainedHeight = 17956;
		public static final int Layout_layout_wrapBehaviorInParent = 18011;
		public static final int Layout_chainUseRtl = 17952;
		public static final int Layout_layout_constraintHorizontal_chainStyle = 17980;
		public static final int Layout_layout_constraintVertical_chainStyle = 17994;
		public static final int Layout_layout_constraintHorizontal_bias = 17979;
		public static final int Layout_layout_constraintVertical_bias = 17993;
		public static final int Layout_layout_constraintDimensionRatio = 17968;
		public static final int Layout_layout_constraintLeft_creator = 17982;
		public static final int Layout_layout_constraintTop_creator = 17990;
		public static final int Layout_layout_constraintRight_creator = 17985;
		public static final int Layout_layout_constraintBottom_creator = 17962;
		public static final int Layout_layout_constraintBaseline_creator = 17958;
		public static final int Layout_layout_constraintWidth = 17996;
		public static final int Layout_layout_constraintHeight = 17974;
		public static final int Layout_layout_constraintWidth_default = 17997;
		public static final int Layout_layout_constraintHeight_default = 17975;
		public static final int Layout_layout_constraintWidth_min = 17999;
		public static final int Layout_layout_constraintWidth_max = 17998;
		public static final int Layout_layout_constraintWidth_percent = 18000;
		public static final int Layout_layout_constraintHeight_min = 17977;
		public static final int Layout_layout_constraintHeight_max = 17976;
		public static final int Layout_layout_constraintHeight_percent = 17978;
		public static final int Layout_layout_editor_absoluteX = 18001;
		public static final int Layout_layout_editor_absoluteY = 18002;
		public static final int Layout_layout_constraintGuide_begin = 17971;
		public static final int Layout_layout_constraintGuide_end = 17972;
		public static final int Layout_layout_constraintGuide_percent = 17973;
		/**
		 * The four size limits end the set in name order: maxHeight 18012, maxWidth 18013,
		 * minHeight 18014, minWidth 18015.
		 */
		public static final int Layout_minWidth = 18015;
		public static final int Layout_minHeight = 18014;
		public static final int Layout_maxWidth = 18013;
		public static final int Layout_maxHeight = 18012;
		public static final int Layout_layout_constraintCircle = 17965;
		public static final int Layout_layout_constraintCircleRadius = 17967;
		public static final int Layout_layout_constraintCircleAngle = 17966;
		
		/**
		 * A set with one attribute still takes a slot of its own in the run. Removing it would
		 * shift every later value down by one.
		 */
		public static final int LinearConstraintLayout_android_orientation = 18016;

		public static final int LinearLayoutCompat_android_gravity = 18019;
		public static final int LinearLayoutCompat_android_orientation = 18020;
		public static final int LinearLayoutCompat_android_baselineAligned = 18017;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 18018;
		public static final int LinearLayoutCompat_android_weightSum = 18021;
		public static final int LinearLayoutCompat_divider = 18022;
		public static final int LinearLayoutCompat_measureWithLargestChild = 18024;
		public static final int LinearLayoutCompat_dividerPadding = 18023;
		public static final int LinearLayoutCompat_showDividers = 18025;
		/**
		 * LinearLayoutCompat_Layout is numbered as a separate set, from 18026 to 18029, after all
		 * of LinearLayoutCompat's own values. A new LinearLayoutCompat attribute would therefore
		 * renumber these four as well.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 18026;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 18029;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 18027;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 18028;
		
		public static final int LinearProgressIndicator_indeterminateAnimationType = 18030;
		public static final int LinearProgressIndicator_indicatorDirectionLinear = 18031;
		
		public static final int ListLayout_spacing = 18032;
		
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 18033;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 18034;
		
		/**
		 * The declarations are out of numeric order, but the values ascend by attribute name.
		 * autoPlay is lowest at 18035 and url highest at 18051, giving 17 values for 17 constants.
		 */
		public static final int LottieAnimationView_lottie_rawRes = 18045;
		public static final int LottieAnimationView_lottie_fileName = 18040;
		public static final int LottieAnimationView_lottie_autoPlay = 18035;
		public static final int LottieAnimationView_lottie_cacheComposition = 18036;
		public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 18038;
		public static final int LottieAnimationView_lottie_loop = 18043;
		public static final int LottieAnimationView_lottie_repeatMode = 18048;
		public static final int LottieAnimationView_lottie_progress = 18044;
		public static final int LottieAnimationView_lottie_scale = 18049;
		public static final int LottieAnimationView_lottie_speed = 18050;
		public static final int LottieAnimationView_lottie_repeatCount = 18047;
		public static final int LottieAnimationView_lottie_url = 18051;
		public static final int LottieAnimationView_lottie_colorFilter = 18037;
		public static final int LottieAnimationView_lottie_imageAssetsFolder = 18042;
		public static final int LottieAnimationView_lottie_fallbackRes = 18039;
		public static final int LottieAnimationView_lottie_renderMode = 18046;
		public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 18041;
		
		public static final int MarqueeTextView_customGap = 18052;
		
		/**
		 * This set is declared before MaterialAlertDialog but numbered after it, at 18057 to
		 * 18061. The shorter set name, MaterialAlertDialog, takes 18053 to 18056 first.
		 */
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 18058;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 18061;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 18060;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 18059;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 18057;
		
		/**
		 * The four insets sort by edge name: Bottom 18053, End 18054, Start 18055, Top 18056.
		 */
		public static final int MaterialAlertDialog_backgroundInsetStart = 18055;
		public static final int MaterialAlertDialog_backgroundInsetTop = 18056;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 18054;
		public static final int MaterialAlertDialog_backgroundInsetBottom = 18053;

		public static final int MaterialAutoCompleteTextView_android_inputType = 18062;

		/**
		 * The android_ names sort before backgroundTint, so android_background (18063) opens this
		 * 21-value set and strokeWidth (18083) closes it.
		 */
		public static final int MaterialButton_android_insetLeft = 18066;
		public static final int MaterialButton_android_insetRight = 18067;
		public static final int MaterialButton_android_insetTop = 18068;
		public static final int MaterialButton_android_insetBottom = 18065;
		public static final int MaterialButton_icon = 18073;
		public static final int MaterialButton_iconTint = 18077;
		public static final int MaterialButton_iconTintMode = 18078;
		public static final int MaterialButton_iconSize = 18076;
		public static final int MaterialButton_iconGravity = 18074;
		public static final int MaterialButton_iconPadding = 18075;
		public static final int MaterialButton_backgroundTint = 18069;
		public static final int MaterialButton_backgroundTintMode = 18070;
		public static final int MaterialButton_strokeColor = 18082;
		public static final int MaterialButton_strokeWidth = 18083;
		public static final int MaterialButton_cornerRadius = 18071;
		public static final int MaterialButton_rippleColor = 18079;
		public static final int MaterialButton_shapeAppearance = 18080;
		public static final int MaterialButton_shapeAppearanceOverlay = 18081;
		public static final int MaterialButton_android_checkable = 18064;
		public static final int MaterialButton_android_background = 18063;
		public static final int MaterialButton_elevation = 18072;
		
		public static final int MaterialButtonToggleGroup_singleSelection = 18086;
		public static final int MaterialButtonToggleGroup_checkedButton = 18084;
		public static final int MaterialButtonToggleGroup_selectionRequired = 18085;
		
		public static final int MaterialCalendar_android_windowFullscreen = 18087;
		public static final int MaterialCalendar_dayStyle = 18090;
		public static final int MaterialCalendar_dayTodayStyle = 18091;
		public static final int MaterialCalendar_dayInvalidStyle = 18088;
		public static final int MaterialCalendar_daySelectedStyle = 18089;
		public static final int MaterialCalendar_yearStyle = 18095;
		public static final int MaterialCalendar_yearSelectedStyle = 18094;
		public static final int MaterialCalendar_yearTodayStyle = 18096;
		public static final int MaterialCalendar_rangeFillColor = 18093;
		public static final int MaterialCalendar_nestedScrollable = 18092;
		
		public static final int MaterialCalendarItem_android_insetLeft = 18098;
		public static final int MaterialCalendarItem_android_insetRight = 18099;
		public static final int MaterialCalendarItem_android_insetTop = 18100;
		public static final int MaterialCalendarItem_android_insetBottom = 18097;
		public static final int MaterialCalendarItem_itemFillColor = 18101;
		public static final int MaterialCalendarItem_itemShapeAppearance = 18102;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 18103;
		public static final int MaterialCalendarItem_itemStrokeColor = 18104;
		public static final int MaterialCalendarItem_itemStrokeWidth = 18105;
		public static final int MaterialCalendarItem_itemTextColor = 18106;
		
		public static final int MaterialCardView_android_checkable = 18107;
		public static final int MaterialCardView_cardForegroundColor = 18108;
		public static final int MaterialCardView_checkedIcon = 18109;
		public static final int MaterialCardView_checkedIconMargin = 18110;
		public static final int MaterialCardView_checkedIconSize = 18111;
		public static final int MaterialCardView_checkedIconTint = 18112;
		/**
		 * The same attribute name in a different set has its own value. This is 18113, while
		 * MaterialButton_rippleColor is 18079, so a constant is only valid with the set named in
		 * its prefix.
		 */
		public static final int MaterialCardView_rippleColor = 18113;
		public static final int MaterialCardView_shapeAppearance = 18114;
		public static final int MaterialCardView_shapeAppearanceOverlay = 18115;
		public static final int MaterialCardView_state_dragged = 18116;
		public static final int MaterialCardView_strokeColor = 18117;
		public static final int MaterialCardView_strokeWidth = 18118;
		
		public static final int MaterialCheckBox_useMaterialThemeColors = 18120;
		public static final int MaterialCheckBox_buttonTint = 18119;
		
		/**
		 * This 32-value set spans 18121 to 18152. bottomSheetDialogTheme holds the first slot by
		 * name order, even though it is declared near the end.
		 */
		public static final int MaterialComponentsTheme_colorPrimary = 18128;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 18129;
		public static final int MaterialComponentsTheme_colorAccent = 18126;
		public static final int MaterialComponentsTheme_colorSecondary = 18130;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 18127;
		public static final int MaterialComponentsTheme_scrimBackground = 18136;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 18143;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 18144;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 18145;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 18146;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 18147;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 18148;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 18150;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 18151;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 18139;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 18140;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 18142;
		public static final int MaterialComponentsTheme_textAppearanceButton = 18141;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 18149;
		public static final int MaterialComponentsTheme_materialButtonStyle = 18133;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 18134;
		public static final int MaterialComponentsTheme_navigationViewStyle = 18135;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 18122;
		public static final int MaterialComponentsTheme_chipGroupStyle = 18123;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 18124;
		public static final int MaterialComponentsTheme_chipStyle = 18125;
		public static final int MaterialComponentsTheme_tabStyle = 18138;
		public static final int MaterialComponentsTheme_textInputStyle = 18152;
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 18121;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 18137;
		public static final int MaterialComponentsTheme_editTextStyle = 18131;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 18132;
		
		
		public static final int MaterialHeader_mhPrimaryColor = 18153;
		public static final int MaterialHeader_mhShadowColor = 18154;
		public static final int MaterialHeader_mhShowBezierWave = 18156;
		public static final int MaterialHeader_mhShadowRadius = 18155;
		
		public static final int MaterialLoadingView_circleWidth = 18159;
		public static final int MaterialLoadingView_circleColor = 18158;
		public static final int MaterialLoadingView_radius = 18160;
		public static final int MaterialLoadingView_bGradient = 18157;
		
		public static final int MaterialRadioButton_useMaterialThemeColors = 18162;
		public static final int MaterialRadioButton_buttonTint = 18161;
		
		public static final int MaterialShape_shapeAppearance = 18163;
		public static final int MaterialShape_shapeAppearanceOverlay = 18164;
		
		/**
		 * MaterialTextAppearance and MaterialTextView both define android_lineHeight and
		 * lineHeight, under separate values: 18166 and 18167 here, 18168 and 18170 below. Each
		 * must be read against its own set.
		 */
		public static final int MaterialTextAppearance_android_letterSpacing = 18165;
		public static final int MaterialTextAppearance_android_lineHeight = 18166;
		public static final int MaterialTextAppearance_lineHeight = 18167;
		/**
		 * android_textAppearance (18169) falls between the two lineHeight entries of this set,
		 * because "android_t" sorts after "android_l" and before "lineHeight".
		 */
		public static final int MaterialTextView_android_lineHeight = 18168;
		public static final int MaterialTextView_android_textAppearance = 18169;
		public static final int MaterialTextView_lineHeight = 18170;
		
		public static final int MaterialTimePicker_clockIcon = 18171;
		public static final int MaterialTimePicker_keyboardIcon = 18172;
		
		public static final int MaterialToolbar_navigationIconTint = 18173;
		public static final int MaterialToolbar_subtitleCentered = 18174;
		public static final int MaterialToolbar_titleCentered = 18175;
		
		/**
		 * This single-attribute set fills slot 18176, between MaterialToolbar (ending at 18175)
		 * and MenuGroup (starting at 18177).
		 */
		public static final int MaxHeightRecyclerView_maxHeight =18176;
		
		public static final int MenuGroup_android_enabled = 18178;
		public static final int MenuGroup_android_id = 18179;
		public static final int MenuGroup_android_menuCategory = 18180;
		public static final int MenuGroup_android_orderInCategory = 18181;
		public static final int MenuGroup_android_checkableBehavior = 18177;
		public static final int MenuGroup_android_visible = 18182;
		
		/**
		 * Here four plain attributes sort ahead of the android_ ones, because "actionLayout" to
		 * "alphabeticModifiers" come before "android" by name. So the set starts at actionLayout
		 * (18183), the android_ values run from 18187 to 18199, and tooltipText ends it at 18205.
		 */
		public static final int MenuItem_android_icon = 18191;
		public static final int MenuItem_android_enabled = 18190;
		public static final int MenuItem_android_id = 18192;
		public static final int MenuItem_android_checked = 18189;
		public static final int MenuItem_android_visible = 18199;
		public static final int MenuItem_android_menuCategory = 18193;
		public static final int MenuItem_android_orderInCategory = 18196;
		public static final int MenuItem_android_title = 18197;
		public static final int MenuItem_android_titleCondensed = 18198;
		public static final int MenuItem_android_alphabeticShortcut = 18187;
		public static final int MenuItem_android_numericShortcut = 18194;
		public static final int MenuItem_android_checkable = 18188;
		public static final int MenuItem_android_onClick = 18195;
		public static final int MenuItem_showAsAction = 18204;
		public static final int MenuItem_actionLayout = 18183;
		public static final int MenuItem_actionViewClass = 18185;
		public static final int MenuItem_actionProviderClass = 18184;
		public static final int MenuItem_contentDescription = 18200;
		public static final int MenuItem_tooltipText = 18205;
		public static final int MenuItem_iconTintMode = 18202;
		public static final int MenuItem_numericModifiers = 18203;
		public static final int MenuItem_alphabeticModifiers = 18186;
		public static final int MenuItem_iconTint = 18201;
		
		/**
		 * MenuView closes the run at 18209 with four values. It is the last set by name, so a set
		 * added after it would not renumber anything above it.
		 */
		public static final int MenuView_android_horizontalDivider = 18207;
		public static final int MenuView_android_headerBackground = 18206;
		public static final int MenuView_android_itemBackground = 18208;
		public static final int MenuView_android_itemIconDisabledAlpha = 18209;
	
	

  /**
   * The values in this nested class run in one unbroken sequence from 18210 to 18578, which is 369
   * constants. Each one is exactly one more than the one above it, so no two constants share a
   * value. Because they are unique constant expressions, any mix of them can be used as case
   * labels in one switch without a duplicate-label compile error. They can also be used as
   * annotation arguments.
   */
    /**
     * This is the lowest value in the sequence. Inserting a new entry anywhere below means
     * shifting every later value up by one to keep the one-step spacing. Otherwise the new entry
     * collides with an existing constant and breaks the uniqueness that switch statements rely on.
     */
    public static final int MenuView_android_itemTextAppearance = 18210;

    public static final int MenuView_android_verticalDivider = 18211;

    public static final int MenuView_android_windowAnimationStyle = 18212;

    public static final int MenuView_preserveIconSpacing = 18213;

    public static final int MenuView_subMenuArrow = 18214;

    public static final int MockView_mock_diagonalsColor = 18215;

    public static final int MockView_mock_label = 18216;

    public static final int MockView_mock_labelBackgroundColor = 18217;

    public static final int MockView_mock_labelColor = 18218;

    public static final int MockView_mock_showDiagonals = 18219;

    public static final int MockView_mock_showLabel = 18220;

    /**
     * All constants sharing a prefix sit next to each other with consecutive values. The Motion_
     * group spans 18221 to 18231, which is eleven entries.
     */
    public static final int Motion_animateCircleAngleTo = 18221;

    /**
     * This constant and Motion_animate_relativeTo below differ only by an underscore and a
     * capital. They are separate constants, 18222 and 18223, so swapping one name for the other
     * changes the value passed.
     */
    public static final int Motion_animateRelativeTo = 18222;

    public static final int Motion_animate_relativeTo = 18223;

    public static final int Motion_drawPath = 18224;

    public static final int Motion_motionPathRotate = 18225;

    public static final int Motion_motionStagger = 18226;

    public static final int Motion_pathMotionArc = 18227;

    public static final int Motion_quantizeMotionInterpolator = 18228;

    public static final int Motion_quantizeMotionPhase = 18229;

    public static final int Motion_quantizeMotionSteps = 18230;

    public static final int Motion_transitionEasing = 18231;

    public static final int MotionEffect_motionEffect_alpha = 18232;

    public static final int MotionEffect_motionEffect_end = 18233;

    public static final int MotionEffect_motionEffect_move = 18234;

    public static final int MotionEffect_motionEffect_start = 18235;

    public static final int MotionEffect_motionEffect_strict = 18236;

    public static final int MotionEffect_motionEffect_translationX = 18237;

    public static final int MotionEffect_motionEffect_translationY = 18238;

    public static final int MotionEffect_motionEffect_viewTransition = 18239;

    public static final int MotionHelper_onHide = 18240;

    public static final int MotionHelper_onShow = 18241;

    /**
     * The MotionLabel_ group is the longest block of its kind here. It runs 18242 to 18266, which
     * is 25 constants, beginning with the android_-prefixed entries.
     */
    public static final int MotionLabel_android_autoSizeTextType = 18242;

    public static final int MotionLabel_android_fontFamily = 18243;

    public static final int MotionLabel_android_gravity = 18244;

    public static final int MotionLabel_android_shadowRadius = 18245;

    public static final int MotionLabel_android_text = 18246;

    public static final int MotionLabel_android_textColor = 18247;

    public static final int MotionLabel_android_textSize = 18248;

    public static final int MotionLabel_android_textStyle = 18249;

    public static final int MotionLabel_android_typeface = 18250;

    public static final int MotionLabel_borderRound = 18251;

    public static final int MotionLabel_borderRoundPercent = 18252;

    public static final int MotionLabel_scaleFromTextSize = 18253;

    public static final int MotionLabel_textBackground = 18254;

    public static final int MotionLabel_textBackgroundPanX = 18255;

    public static final int MotionLabel_textBackgroundPanY = 18256;

    public static final int MotionLabel_textBackgroundRotate = 18257;

    public static final int MotionLabel_textBackgroundZoom = 18258;

    public static final int MotionLabel_textOutlineColor = 18259;

    public static final int MotionLabel_textOutlineThickness = 18260;

    public static final int MotionLabel_textPanX = 18261;

    public static final int MotionLabel_textPanY = 18262;

    public static final int MotionLabel_textureBlurFactor = 18263;

    public static final int MotionLabel_textureEffect = 18264;

    public static final int MotionLabel_textureHeight = 18265;

    public static final int MotionLabel_textureWidth = 18266;

    public static final int MotionLayout_applyMotionScene = 18267;

    public static final int MotionLayout_currentState = 18268;

    public static final int MotionLayout_layoutDescription = 18269;

    public static final int MotionLayout_motionDebug = 18270;

    public static final int MotionLayout_motionProgress = 18271;

    public static final int MotionLayout_showPaths = 18272;

    public static final int MotionScene_defaultDuration = 18273;

    public static final int MotionScene_layoutDuringTransition = 18274;

    public static final int MotionTelltales_telltales_tailColor = 18275;

    public static final int MotionTelltales_telltales_tailScale = 18276;

    public static final int MotionTelltales_telltales_velocityMode = 18277;

    public static final int MountainSceneView_msvPrimaryColor = 18278;

    public static final int MountainSceneView_msvViewportHeight = 18279;

    /**
     * NavigationBarView_elevation (18281) and NavigationView_elevation (18296) have the same
     * attribute suffix but different values. A constant from one prefix cannot stand in for its
     * namesake under another prefix.
     */
    public static final int NavigationBarView_backgroundTint = 18280;

    public static final int NavigationBarView_elevation = 18281;

    public static final int NavigationBarView_itemBackground = 18282;

    public static final int NavigationBarView_itemIconSize = 18283;

    public static final int NavigationBarView_itemIconTint = 18284;

    public static final int NavigationBarView_itemRippleColor = 18285;

    public static final int NavigationBarView_itemTextAppearanceActive = 18286;

    public static final int NavigationBarView_itemTextAppearanceInactive = 18287;

    public static final int NavigationBarView_itemTextColor = 18288;

    public static final int NavigationBarView_labelVisibilityMode = 18289;

    public static final int NavigationBarView_menu = 18290;

    public static final int NavigationRailView_headerLayout = 18291;

    public static final int NavigationRailView_menuGravity = 18292;

    public static final int NavigationView_android_background = 18293;

    public static final int NavigationView_android_fitsSystemWindows = 18294;

    public static final int NavigationView_android_maxWidth = 18295;

    public static final int NavigationView_elevation = 18296;

    public static final int NavigationView_headerLayout = 18297;

    public static final int NavigationView_itemBackground = 18298;

    public static final int NavigationView_itemHorizontalPadding = 18299;

    public static final int NavigationView_itemIconPadding = 18300;

    public static final int NavigationView_itemIconSize = 18301;

    public static final int NavigationView_itemIconTint = 18302;

    public static final int NavigationView_itemMaxLines = 18303;

    public static final int NavigationView_itemShapeAppearance = 18304;

    public static final int NavigationView_itemShapeAppearanceOverlay = 18305;

    public static final int NavigationView_itemShapeFillColor = 18306;

    public static final int NavigationView_itemShapeInsetBottom = 18307;

    public static final int NavigationView_itemShapeInsetEnd = 18308;

    public static final int NavigationView_itemShapeInsetStart = 18309;

    public static final int NavigationView_itemShapeInsetTop = 18310;

    public static final int NavigationView_itemTextAppearance = 18311;

    public static final int NavigationView_itemTextColor = 18312;

    public static final int NavigationView_menu = 18313;

    public static final int NavigationView_shapeAppearance = 18314;

    public static final int NavigationView_shapeAppearanceOverlay = 18315;

    public static final int NiceImageView_corner_bottom_left_radius = 18316;

    public static final int NiceImageView_corner_bottom_right_radius = 18317;

    public static final int NiceImageView_corner_radius_all = 18318;

    public static final int NiceImageView_corner_top_left_radius = 18319;

    public static final int NiceImageView_corner_top_right_radius = 18320;

    public static final int NiceImageView_img_border_color = 18321;

    public static final int NiceImageView_img_border_width = 18322;

    public static final int NiceImageView_inner_border_color = 18323;

    public static final int NiceImageView_inner_border_width = 18324;

    public static final int NiceImageView_is_circle = 18325;

    public static final int NiceImageView_is_cover_src = 18326;

    public static final int NiceImageView_mask_color = 18327;

    public static final int OnClick_clickAction = 18328;

    public static final int OnClick_targetId = 18329;

    public static final int OnSwipe_autoCompleteMode = 18330;

    public static final int OnSwipe_dragDirection = 18331;

    public static final int OnSwipe_dragScale = 18332;

    public static final int OnSwipe_dragThreshold = 18333;

    public static final int OnSwipe_limitBoundsTo = 18334;

    public static final int OnSwipe_maxAcceleration = 18335;

    public static final int OnSwipe_maxVelocity = 18336;

    public static final int OnSwipe_moveWhenScrollAtTop = 18337;

    public static final int OnSwipe_nestedScrollFlags = 18338;

    public static final int OnSwipe_onTouchUp = 18339;

    public static final int OnSwipe_rotationCenterId = 18340;

    public static final int OnSwipe_springBoundary = 18341;

    public static final int OnSwipe_springDamping = 18342;

    public static final int OnSwipe_springMass = 18343;

    public static final int OnSwipe_springStiffness = 18344;

    public static final int OnSwipe_springStopThreshold = 18345;

    public static final int OnSwipe_touchAnchorId = 18346;

    public static final int OnSwipe_touchAnchorSide = 18347;

    public static final int OnSwipe_touchRegionId = 18348;

    public static final int PhoenixHeader_phAccentColor = 18349;

    public static final int PhoenixHeader_phPrimaryColor = 18350;

    public static final int PictureLongScaleImageView_assetName = 18351;

    public static final int PictureLongScaleImageView_panEnabled = 18352;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 18353;

    public static final int PictureLongScaleImageView_src = 18354;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 18355;

    public static final int PictureLongScaleImageView_zoomEnabled = 18356;

    public static final int PictureMediumBoldTextView_stroke_Width = 18357;

    public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 18358;

    public static final int PictureRoundCornerRelativeLayout_psCorners = 18359;

    public static final int PictureRoundCornerRelativeLayout_psTopNormal = 18360;

    public static final int PopupWindow_android_popupAnimationStyle = 18361;

    public static final int PopupWindow_android_popupBackground = 18362;

    public static final int PopupWindow_overlapAnchor = 18363;

    public static final int PopupWindowBackgroundState_state_above_anchor = 18364;

    public static final int PreviewView_scaleType = 18365;

    public static final int PropertySet_android_alpha = 18366;

    public static final int PropertySet_android_visibility = 18367;

    public static final int PropertySet_layout_constraintTag = 18368;

    public static final int PropertySet_motionProgress = 18369;

    public static final int PropertySet_visibilityMode = 18370;

    /**
     * RCAttrs_, RCImageView_ and RCRelativeLayout_ each list the same nine suffixes in the same
     * order. Their values are offset by nine from one group to the next, so RCAttrs_round_corner
     * is 18373, RCImageView_round_corner is 18382 and RCRelativeLayout_round_corner is 18391. That
     * offset only holds while all three groups keep the same members in the same order.
     */
    public static final int RCAttrs_clip_background = 18371;

    public static final int RCAttrs_round_as_circle = 18372;

    public static final int RCAttrs_round_corner = 18373;

    public static final int RCAttrs_round_corner_bottom_left = 18374;

    public static final int RCAttrs_round_corner_bottom_right = 18375;

    public static final int RCAttrs_round_corner_top_left = 18376;

    public static final int RCAttrs_round_corner_top_right = 18377;

    public static final int RCAttrs_stroke_color = 18378;

    public static final int RCAttrs_stroke_width = 18379;

    public static final int RCImageView_clip_background = 18380;

    public static final int RCImageView_round_as_circle = 18381;

    public static final int RCImageView_round_corner = 18382;

    public static final int RCImageView_round_corner_bottom_left = 18383;

    public static final int RCImageView_round_corner_bottom_right = 18384;

    public static final int RCImageView_round_corner_top_left = 18385;

    public static final int RCImageView_round_corner_top_right = 18386;

    public static final int RCImageView_stroke_color = 18387;

    public static final int RCImageView_stroke_width = 18388;

    public static final int RCRelativeLayout_clip_background = 18389;

    public static final int RCRelativeLayout_round_as_circle = 18390;

    public static final int RCRelativeLayout_round_corner = 18391;

    public static final int RCRelativeLayout_round_corner_bottom_left = 18392;

    public static final int RCRelativeLayout_round_corner_bottom_right = 18393;

    public static final int RCRelativeLayout_round_corner_top_left = 18394;

    public static final int RCRelativeLayout_round_corner_top_right = 18395;

    public static final int RCRelativeLayout_stroke_color = 18396;

    public static final int RCRelativeLayout_stroke_width = 18397;

    /**
     * The RTextView_ group covers 26 constants, 18398 to 18423. Most suffixes come in normal,
     * pressed and unable triples with consecutive values, for example background_normal 18398,
     * background_pressed 18399 and background_unable 18400.
     */
    public static final int RTextView_background_normal = 18398;

    public static final int RTextView_background_pressed = 18399;

    public static final int RTextView_background_unable = 18400;

    public static final int RTextView_border_color_normal = 18401;

    public static final int RTextView_border_color_pressed = 18402;

    public static final int RTextView_border_color_unable = 18403;

    public static final int RTextView_border_dash_gap = 18404;

    public static final int RTextView_border_dash_width = 18405;

    public static final int RTextView_border_width_normal = 18406;

    public static final int RTextView_border_width_pressed = 18407;

    public static final int RTextView_border_width_unable = 18408;

    public static final int RTextView_corner_radius = 18409;

    public static final int RTextView_corner_radius_bottom_left = 18410;

    public static final int RTextView_corner_radius_bottom_right = 18411;

    public static final int RTextView_corner_radius_top_left = 18412;

    public static final int RTextView_corner_radius_top_right = 18413;

    public static final int RTextView_icon_direction = 18414;

    public static final int RTextView_icon_height = 18415;

    public static final int RTextView_icon_src_normal = 18416;

    public static final int RTextView_icon_src_pressed = 18417;

    public static final int RTextView_icon_src_unable = 18418;

    public static final int RTextView_icon_width = 18419;

    public static final int RTextView_text_color_normal = 18420;

    public static final int RTextView_text_color_pressed = 18421;

    public static final int RTextView_text_color_unable = 18422;

    public static final int RTextView_text_typeface = 18423;

    public static final int RadialViewGroup_materialCircleRadius = 18424;

    public static final int RangeSlider_minSeparation = 18425;

    public static final int RangeSlider_values = 18426;

    public static final int RatingBarView_starCount = 18427;

    public static final int RatingBarView_starEmpty = 18428;

    public static final int RatingBarView_starFill = 18429;

    public static final int RatingBarView_starHalf = 18430;

    public static final int RatingBarView_starImageSize = 18431;

    public static final int RatingBarView_starSpacing = 18432;

    public static final int RectMaskView_rectHCenter = 18433;

    public static final int RectMaskView_rectHeight = 18434;

    public static final int RectMaskView_rectLeft = 18435;

    public static final int RectMaskView_rectTop = 18436;

    public static final int RectMaskView_rectVCenter = 18437;

    public static final int RectMaskView_rectWidth = 18438;

    public static final int RecycleListView_paddingBottomNoButtons = 18439;

    public static final int RecycleListView_paddingTopNoTitle = 18440;

    public static final int RecyclerView_android_clipToPadding = 18441;

    public static final int RecyclerView_android_descendantFocusability = 18442;

    public static final int RecyclerView_android_orientation = 18443;

    public static final int RecyclerView_fastScrollEnabled = 18444;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 18445;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 18446;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 18447;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 18448;

    public static final int RecyclerView_layoutManager = 18449;

    public static final int RecyclerView_reverseLayout = 18450;

    public static final int RecyclerView_spanCount = 18451;

    public static final int RecyclerView_stackFromEnd = 18452;

    /**
     * RoundImageView_ (18453 to 18462) and RoundedImageView_ (18463 to 18475) are separate blocks
     * whose names differ only by two letters. border_color is 18455 in the first and
     * riv_border_color is 18464 in the second.
     */
    public static final int RoundImageView_all_corner_radius = 18453;

    public static final int RoundImageView_borderRadius = 18454;

    public static final int RoundImageView_border_color = 18455;

    public static final int RoundImageView_border_width = 18456;

    public static final int RoundImageView_imageType = 18457;

    public static final int RoundImageView_leftBottom_corner_radius = 18458;

    public static final int RoundImageView_leftTop_corner_radius = 18459;

    public static final int RoundImageView_rightBottom_corner_radius = 18460;

    public static final int RoundImageView_rightTop_corner_radius = 18461;

    public static final int RoundImageView_type = 18462;

    public static final int RoundedImageView_android_scaleType = 18463;

    public static final int RoundedImageView_riv_border_color = 18464;

    public static final int RoundedImageView_riv_border_width = 18465;

    public static final int RoundedImageView_riv_corner_radius = 18466;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 18467;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 18468;

    public static final int RoundedImageView_riv_corner_radius_top_left = 18469;

    public static final int RoundedImageView_riv_corner_radius_top_right = 18470;

    public static final int RoundedImageView_riv_mutate_background = 18471;

    public static final int RoundedImageView_riv_oval = 18472;

    public static final int RoundedImageView_riv_tile_mode = 18473;

    public static final int RoundedImageView_riv_tile_mode_x = 18474;

    public static final int RoundedImageView_riv_tile_mode_y = 18475;

    public static final int ScrimInsetsFrameLayout_insetForeground = 18476;

    public static final int ScrollBar_sb_handlerColor = 18477;

    public static final int ScrollBar_sb_horizontal = 18478;

    public static final int ScrollBar_sb_indicatorColor = 18479;

    public static final int ScrollBar_sb_indicatorTextColor = 18480;

    /**
     * This name holds more than one underscore, so cutting at the first underscore does not give
     * the full group prefix. ShadowView_Layout_layout_gravity further down has the same shape.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 18481;

    public static final int SearchView_android_focusable = 18482;

    public static final int SearchView_android_imeOptions = 18483;

    public static final int SearchView_android_inputType = 18484;

    public static final int SearchView_android_maxWidth = 18485;

    public static final int SearchView_closeIcon = 18486;

    public static final int SearchView_commitIcon = 18487;

    public static final int SearchView_defaultQueryHint = 18488;

    public static final int SearchView_goIcon = 18489;

    public static final int SearchView_iconifiedByDefault = 18490;

    public static final int SearchView_layout = 18491;

    public static final int SearchView_queryBackground = 18492;

    public static final int SearchView_queryHint = 18493;

    public static final int SearchView_searchHintIcon = 18494;

    public static final int SearchView_searchIcon = 18495;

    public static final int SearchView_submitBackground = 18496;

    public static final int SearchView_suggestionRowLayout = 18497;

    public static final int SearchView_voiceIcon = 18498;

    public static final int SecondaryConfirmation_talacc_sc_cancel = 18499;

    public static final int SecondaryConfirmation_talacc_sc_confirm = 18500;

    public static final int SecondaryConfirmation_talacc_sc_title = 18501;

    public static final int ShadowView_android_foreground = 18502;

    /**
     * ShadowView_ runs 18502 to 18518. ShadowView_Layout_layout_gravity follows straight after at
     * 18519, so the two prefixes share one unbroken run of values.
     */
    public static final int ShadowView_backgroundColor = 18503;

    public static final int ShadowView_cornerRadius = 18504;

    public static final int ShadowView_cornerRadiusBL = 18505;

    public static final int ShadowView_cornerRadiusBR = 18506;

    public static final int ShadowView_cornerRadiusTL = 18507;

    public static final int ShadowView_cornerRadiusTR = 18508;

    public static final int ShadowView_foregroundColor = 18509;

    public static final int ShadowView_shadowColor = 18510;

    public static final int ShadowView_shadowDx = 18511;

    public static final int ShadowView_shadowDy = 18512;

    public static final int ShadowView_shadowMargin = 18513;

    public static final int ShadowView_shadowMarginBottom = 18514;

    public static final int ShadowView_shadowMarginLeft = 18515;

    public static final int ShadowView_shadowMarginRight = 18516;

    public static final int ShadowView_shadowMarginTop = 18517;

    public static final int ShadowView_shadowRadius = 18518;

    public static final int ShadowView_Layout_layout_gravity = 18519;

    /**
     * The ShapeAppearance_ group lists a general entry first and then four corner-specific ones
     * for both cornerFamily and cornerSize. That gives ten values, 18520 to 18529.
     */
    public static final int ShapeAppearance_cornerFamily = 18520;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 18521;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 18522;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 18523;

    public static final int ShapeAppearance_cornerFamilyTopRight = 18524;

    public static final int ShapeAppearance_cornerSize = 18525;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 18526;

    public static final int ShapeAppearance_cornerSizeBottomRight = 18527;

    public static final int ShapeAppearance_cornerSizeTopLeft = 18528;

    public static final int ShapeAppearance_cornerSizeTopRight = 18529;

    public static final int ShapeableImageView_contentPadding = 18530;

    public static final int ShapeableImageView_contentPaddingBottom = 18531;

    public static final int ShapeableImageView_contentPaddingEnd = 18532;

    public static final int ShapeableImageView_contentPaddingLeft = 18533;

    public static final int ShapeableImageView_contentPaddingRight = 18534;

    public static final int ShapeableImageView_contentPaddingStart = 18535;

    public static final int ShapeableImageView_contentPaddingTop = 18536;

    public static final int ShapeableImageView_shapeAppearance = 18537;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 18538;

    public static final int ShapeableImageView_strokeColor = 18539;

    public static final int ShapeableImageView_strokeWidth = 18540;

    /**
     * ShimmerFrameLayout_ holds 21 constants, 18541 to 18561, all with the shimmer_ suffix prefix.
     */
    public static final int ShimmerFrameLayout_shimmer_auto_start = 18541;

    public static final int ShimmerFrameLayout_shimmer_base_alpha = 18542;

    public static final int ShimmerFrameLayout_shimmer_base_color = 18543;

    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 18544;

    public static final int ShimmerFrameLayout_shimmer_colored = 18545;

    public static final int ShimmerFrameLayout_shimmer_direction = 18546;

    public static final int ShimmerFrameLayout_shimmer_dropoff = 18547;

    public static final int ShimmerFrameLayout_shimmer_duration = 18548;

    public static final int ShimmerFrameLayout_shimmer_fixed_height = 18549;

    public static final int ShimmerFrameLayout_shimmer_fixed_width = 18550;

    public static final int ShimmerFrameLayout_shimmer_height_ratio = 18551;

    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 18552;

    public static final int ShimmerFrameLayout_shimmer_highlight_color = 18553;

    public static final int ShimmerFrameLayout_shimmer_intensity = 18554;

    public static final int ShimmerFrameLayout_shimmer_repeat_count = 18555;

    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 18556;

    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 18557;

    public static final int ShimmerFrameLayout_shimmer_shape = 18558;

    public static final int ShimmerFrameLayout_shimmer_start_delay = 18559;

    public static final int ShimmerFrameLayout_shimmer_tilt = 18560;

    public static final int ShimmerFrameLayout_shimmer_width_ratio = 18561;

    /**
     * The Slider_ block is the last group. It has 17 constants, 18562 to 18578, with the five
     * android_ entries first.
     */
    public static final int Slider_android_enabled = 18562;

    public static final int Slider_android_stepSize = 18563;

    public static final int Slider_android_value = 18564;

    public static final int Slider_android_valueFrom = 18565;

    public static final int Slider_android_valueTo = 18566;

    public static final int Slider_haloColor = 18567;

    public static final int Slider_haloRadius = 18568;

    public static final int Slider_labelBehavior = 18569;

    public static final int Slider_labelStyle = 18570;

    public static final int Slider_thumbColor = 18571;

    public static final int Slider_thumbElevation = 18572;

    public static final int Slider_thumbRadius = 18573;

    public static final int Slider_thumbStrokeColor = 18574;

    public static final int Slider_thumbStrokeWidth = 18575;

    public static final int Slider_tickColor = 18576;

    public static final int Slider_tickColorActive = 18577;

    /**
     * This is the highest value in the class. A constant appended after it keeps the sequence
     * unbroken only if it takes 18579.
     */
    public static final int Slider_tickColorInactive = 18578;
  


    /**
     * Values cover 0x4893 to 0x49ed with no gaps and no repeats: 0x49ed - 0x4893 + 1 = 347, which
     * matches the 347 fields here. Keep it that way. Two equal values could not be told apart by a
     * caller, and they would be a duplicate-label compile error if both appeared as cases in one
     * switch.
     */
        /**
         * Fields are listed in plain character order of their names, but values follow a different
         * order, so a field's place in this list does not give its value. Fields that share a
         * prefix take consecutive values in listing order; the Slider block, for example, runs
         * from 0x4893 to 0x4897.
         */
        public static final int Slider_tickVisible = 0x4893;
        public static final int Slider_trackColor = 0x4894;
        public static final int Slider_trackColorActive = 0x4895;
        public static final int Slider_trackColorInactive = 0x4896;
        public static final int Slider_trackHeight = 0x4897;
        /**
         * By name, these two sort before the android_clipChildren field below, yet they take
         * 0x48bd and 0x48be, just after the last SmartRefreshLayout field at 0x48bc. The next free
         * number for a new constant cannot be read off its neighbour in the list.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x48bd;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x48be;
        /**
         * The SmartRefreshLayout block itself runs from 0x4898 to 0x48bc, 37 fields in listing
         * order.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 0x4898;
        public static final int SmartRefreshLayout_android_clipToPadding = 0x4899;
        public static final int SmartRefreshLayout_srlAccentColor = 0x489a;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x489b;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x489c;
        public static final int SmartRefreshLayout_srlDragRate = 0x489d;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x489e;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x489f;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x48a0;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x48a1;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x48a2;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x48a3;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x48a4;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x48a5;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x48a6;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x48a7;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x48a8;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x48a9;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x48aa;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x48ab;
        public static final int SmartRefreshLayout_srlEnableRefresh = 0x48ac;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x48ad;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x48ae;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x48af;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x48b0;
        public static final int SmartRefreshLayout_srlFooterHeight = 0x48b1;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 0x48b2;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x48b3;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x48b4;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x48b5;
        public static final int SmartRefreshLayout_srlHeaderHeight = 0x48b6;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x48b7;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x48b8;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x48b9;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x48ba;
        public static final int SmartRefreshLayout_srlPrimaryColor = 0x48bb;
        public static final int SmartRefreshLayout_srlReboundDuration = 0x48bc;
        /**
         * SnackbarLayout is listed ahead of Snackbar because 'L' sorts before '_', but its block,
         * 0x48c2 to 0x48c9, is numbered after the Snackbar block.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x48c2;
        public static final int SnackbarLayout_android_maxWidth = 0x48c3;
        public static final int SnackbarLayout_animationMode = 0x48c4;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x48c5;
        public static final int SnackbarLayout_backgroundTint = 0x48c6;
        public static final int SnackbarLayout_backgroundTintMode = 0x48c7;
        public static final int SnackbarLayout_elevation = 0x48c8;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x48c9;
        /**
         * These three, 0x48bf to 0x48c1, sit between the SmartRefreshLayout_Layout pair ending at
         * 0x48be and the SnackbarLayout block starting at 0x48c2.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x48bf;
        public static final int Snackbar_snackbarStyle = 0x48c0;
        public static final int Snackbar_snackbarTextViewStyle = 0x48c1;
        public static final int Spinner_android_dropDownWidth = 0x48ca;
        public static final int Spinner_android_entries = 0x48cb;
        public static final int Spinner_android_popupBackground = 0x48cc;
        public static final int Spinner_android_prompt = 0x48cd;
        public static final int Spinner_popupTheme = 0x48ce;
        /**
         * StateListDrawableItem sorts before StateListDrawable_ by character order, since 'I' is
         * below '_', yet its single value 0x48d7 follows the StateListDrawable block of 0x48d1 to
         * 0x48d6.
         */
        public static final int StateListDrawableItem_android_drawable = 0x48d7;
        public static final int StateListDrawable_android_constantSize = 0x48d1;
        public static final int StateListDrawable_android_dither = 0x48d2;
        public static final int StateListDrawable_android_enterFadeDuration = 0x48d3;
        public static final int StateListDrawable_android_exitFadeDuration = 0x48d4;
        public static final int StateListDrawable_android_variablePadding = 0x48d5;
        public static final int StateListDrawable_android_visible = 0x48d6;
        /**
         * StateSet is listed before State_ because 'S' is below '_', but its value 0x48d8 is
         * higher than every State and StateListDrawable value.
         */
        public static final int StateSet_defaultState = 0x48d8;
        /**
         * State takes 0x48cf and 0x48d0, the lowest values among the State-prefixed groups. The
         * numbering order here is State, then StateListDrawable, then StateListDrawableItem, then
         * StateSet.
         */
        public static final int State_android_id = 0x48cf;
        public static final int State_constraints = 0x48d0;
        /**
         * From here to the last field, listing order and value order agree: each field is one
         * above the previous, from 0x48d9 through 0x49ed across 277 fields. Inserting a field in
         * this stretch with the next number would collide with the field that already holds it.
         */
        public static final int StoreHouseHeader_shhDropHeight = 0x48d9;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 0x48da;
        public static final int StoreHouseHeader_shhLineWidth = 0x48db;
        public static final int StoreHouseHeader_shhText = 0x48dc;
        public static final int SwitchCompat_android_textOff = 0x48dd;
        public static final int SwitchCompat_android_textOn = 0x48de;
        public static final int SwitchCompat_android_thumb = 0x48df;
        public static final int SwitchCompat_showText = 0x48e0;
        public static final int SwitchCompat_splitTrack = 0x48e1;
        public static final int SwitchCompat_switchMinWidth = 0x48e2;
        public static final int SwitchCompat_switchPadding = 0x48e3;
        public static final int SwitchCompat_switchTextAppearance = 0x48e4;
        public static final int SwitchCompat_thumbTextPadding = 0x48e5;
        public static final int SwitchCompat_thumbTint = 0x48e6;
        public static final int SwitchCompat_thumbTintMode = 0x48e7;
        public static final int SwitchCompat_track = 0x48e8;
        public static final int SwitchCompat_trackTint = 0x48e9;
        public static final int SwitchCompat_trackTintMode = 0x48ea;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x48eb;
        public static final int TabItem_android_icon = 0x48ec;
        public static final int TabItem_android_layout = 0x48ed;
        public static final int TabItem_android_text = 0x48ee;
        public static final int TabLayout_tabBackground = 0x48ef;
        public static final int TabLayout_tabContentStart = 0x48f0;
        public static final int TabLayout_tabGravity = 0x48f1;
        public static final int TabLayout_tabIconTint = 0x48f2;
        public static final int TabLayout_tabIconTintMode = 0x48f3;
        public static final int TabLayout_tabIndicator = 0x48f4;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x48f5;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x48f6;
        public static final int TabLayout_tabIndicatorColor = 0x48f7;
        public static final int TabLayout_tabIndicatorFullWidth = 0x48f8;
        public static final int TabLayout_tabIndicatorGravity = 0x48f9;
        public static final int TabLayout_tabIndicatorHeight = 0x48fa;
        public static final int TabLayout_tabInlineLabel = 0x48fb;
        public static final int TabLayout_tabMaxWidth = 0x48fc;
        public static final int TabLayout_tabMinWidth = 0x48fd;
        public static final int TabLayout_tabMode = 0x48fe;
        public static final int TabLayout_tabPadding = 0x48ff;
        public static final int TabLayout_tabPaddingBottom = 0x4900;
        public static final int TabLayout_tabPaddingEnd = 0x4901;
        public static final int TabLayout_tabPaddingStart = 0x4902;
        public static final int TabLayout_tabPaddingTop = 0x4903;
        public static final int TabLayout_tabRippleColor = 0x4904;
        public static final int TabLayout_tabSelectedTextColor = 0x4905;
        public static final int TabLayout_tabTextAppearance = 0x4906;
        public static final int TabLayout_tabTextColor = 0x4907;
        public static final int TabLayout_tabUnboundedRipple = 0x4908;
        public static final int TaskIconView_icon_bg = 0x4909;
        public static final int TaurusHeader_thPrimaryColor = 0x490a;
        public static final int TextAppearance_android_fontFamily = 0x490b;
        public static final int TextAppearance_android_shadowColor = 0x490c;
        public static final int TextAppearance_android_shadowDx = 0x490d;
        public static final int TextAppearance_android_shadowDy = 0x490e;
        public static final int TextAppearance_android_shadowRadius = 0x490f;
        public static final int TextAppearance_android_textColor = 0x4910;
        public static final int TextAppearance_android_textColorHint = 0x4911;
        public static final int TextAppearance_android_textColorLink = 0x4912;
        public static final int TextAppearance_android_textFontWeight = 0x4913;
        public static final int TextAppearance_android_textSize = 0x4914;
        public static final int TextAppearance_android_textStyle = 0x4915;
        public static final int TextAppearance_android_typeface = 0x4916;
        public static final int TextAppearance_fontFamily = 0x4917;
        public static final int TextAppearance_fontVariationSettings = 0x4918;
        public static final int TextAppearance_textAllCaps = 0x4919;
        public static final int TextAppearance_textLocale = 0x491a;
        public static final int TextEffects_android_fontFamily = 0x491b;
        public static final int TextEffects_android_shadowColor = 0x491c;
        public static final int TextEffects_android_shadowDx = 0x491d;
        public static final int TextEffects_android_shadowDy = 0x491e;
        public static final int TextEffects_android_shadowRadius = 0x491f;
        public static final int TextEffects_android_text = 0x4920;
        public static final int TextEffects_android_textSize = 0x4921;
        public static final int TextEffects_android_textStyle = 0x4922;
        public static final int TextEffects_android_typeface = 0x4923;
        public static final int TextEffects_borderRound = 0x4924;
        public static final int TextEffects_borderRoundPercent = 0x4925;
        public static final int TextEffects_textFillColor = 0x4926;
        public static final int TextEffects_textOutlineColor = 0x4927;
        public static final int TextEffects_textOutlineThickness = 0x4928;
        public static final int TextImageView_android_drawableBottom = 0x4929;
        public static final int TextImageView_android_drawableLeft = 0x492a;
        public static final int TextImageView_android_drawableRight = 0x492b;
        public static final int TextImageView_android_drawableTop = 0x492c;
        public static final int TextImageView_drawableBottomHeight = 0x492d;
        public static final int TextImageView_drawableBottomWidth = 0x492e;
        public static final int TextImageView_drawableHeight = 0x492f;
        public static final int TextImageView_drawableLeftHeight = 0x4930;
        public static final int TextImageView_drawableLeftWidth = 0x4931;
        public static final int TextImageView_drawableRightHeight = 0x4932;
        public static final int TextImageView_drawableRightWidth = 0x4933;
        public static final int TextImageView_drawableTopHeight = 0x4934;
        public static final int TextImageView_drawableTopWidth = 0x4935;
        public static final int TextImageView_drawableWidth = 0x4936;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x4937;
        public static final int TextInputLayout_android_enabled = 0x4938;
        public static final int TextInputLayout_android_hint = 0x4939;
        public static final int TextInputLayout_android_maxWidth = 0x493a;
        public static final int TextInputLayout_android_minWidth = 0x493b;
        public static final int TextInputLayout_android_textColorHint = 0x493c;
        public static final int TextInputLayout_boxBackgroundColor = 0x493d;
        public static final int TextInputLayout_boxBackgroundMode = 0x493e;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x493f;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x4940;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x4941;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x4942;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x4943;
        public static final int TextInputLayout_boxStrokeColor = 0x4944;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x4945;
        public static final int TextInputLayout_boxStrokeWidth = 0x4946;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x4947;
        public static final int TextInputLayout_counterEnabled = 0x4948;
        public static final int TextInputLayout_counterMaxLength = 0x4949;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x494a;
        public static final int TextInputLayout_counterOverflowTextColor = 0x494b;
        public static final int TextInputLayout_counterTextAppearance = 0x494c;
        public static final int TextInputLayout_counterTextColor = 0x494d;
        public static final int TextInputLayout_endIconCheckable = 0x494e;
        public static final int TextInputLayout_endIconContentDescription = 0x494f;
        public static final int TextInputLayout_endIconDrawable = 0x4950;
        public static final int TextInputLayout_endIconMode = 0x4951;
        public static final int TextInputLayout_endIconTint = 0x4952;
        public static final int TextInputLayout_endIconTintMode = 0x4953;
        public static final int TextInputLayout_errorContentDescription = 0x4954;
        public static final int TextInputLayout_errorEnabled = 0x4955;
        public static final int TextInputLayout_errorIconDrawable = 0x4956;
        public static final int TextInputLayout_errorIconTint = 0x4957;
        public static final int TextInputLayout_errorIconTintMode = 0x4958;
        public static final int TextInputLayout_errorTextAppearance = 0x4959;
        public static final int TextInputLayout_errorTextColor = 0x495a;
        public static final int TextInputLayout_expandedHintEnabled = 0x495b;
        public static final int TextInputLayout_helperText = 0x495c;
        public static final int TextInputLayout_helperTextEnabled = 0x495d;
        public static final int TextInputLayout_helperTextTextAppearance = 0x495e;
        public static final int TextInputLayout_helperTextTextColor = 0x495f;
        public static final int TextInputLayout_hintAnimationEnabled = 0x4960;
        public static final int TextInputLayout_hintEnabled = 0x4961;
        public static final int TextInputLayout_hintTextAppearance = 0x4962;
        public static final int TextInputLayout_hintTextColor = 0x4963;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x4964;
        public static final int TextInputLayout_passwordToggleDrawable = 0x4965;
        public static final int TextInputLayout_passwordToggleEnabled = 0x4966;
        public static final int TextInputLayout_passwordToggleTint = 0x4967;
        public static final int TextInputLayout_passwordToggleTintMode = 0x4968;
        public static final int TextInputLayout_placeholderText = 0x4969;
        public static final int TextInputLayout_placeholderTextAppearance = 0x496a;
        public static final int TextInputLayout_placeholderTextColor = 0x496b;
        public static final int TextInputLayout_prefixText = 0x496c;
        public static final int TextInputLayout_prefixTextAppearance = 0x496d;
        public static final int TextInputLayout_prefixTextColor = 0x496e;
        public static final int TextInputLayout_shapeAppearance = 0x496f;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x4970;
        public static final int TextInputLayout_startIconCheckable = 0x4971;
        public static final int TextInputLayout_startIconContentDescription = 0x4972;
        public static final int TextInputLayout_startIconDrawable = 0x4973;
        public static final int TextInputLayout_startIconTint = 0x4974;
        public static final int TextInputLayout_startIconTintMode = 0x4975;
        public static final int TextInputLayout_suffixText = 0x4976;
        public static final int TextInputLayout_suffixTextAppearance = 0x4977;
        public static final int TextInputLayout_suffixTextColor = 0x4978;
        public static final int ThemeEnforcement_android_textAppearance = 0x4979;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x497a;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x497b;
        public static final int TimeCountDownTextView_count_down_text_color = 0x497c;
        public static final int TimeCountDownTextView_text_after = 0x497d;
        public static final int TimeCountDownTextView_text_befor = 0x497e;
        public static final int TimeCountDownTextView_text_color = 0x497f;
        public static final int TimeCountDownTextView_time_prefix = 0x4980;
        public static final int TimeCountDownTextView_time_suffix = 0x4981;
        public static final int TintDrawableHelper_drawableSlimTint = 0x4982;
        public static final int TintDrawableHelper_drawableSlimTintMode = 0x4983;
        public static final int Toolbar_android_gravity = 0x4984;
        public static final int Toolbar_android_minHeight = 0x4985;
        public static final int Toolbar_buttonGravity = 0x4986;
        public static final int Toolbar_collapseContentDescription = 0x4987;
        public static final int Toolbar_collapseIcon = 0x4988;
        public static final int Toolbar_contentInsetEnd = 0x4989;
        public static final int Toolbar_contentInsetEndWithActions = 0x498a;
        public static final int Toolbar_contentInsetLeft = 0x498b;
        public static final int Toolbar_contentInsetRight = 0x498c;
        public static final int Toolbar_contentInsetStart = 0x498d;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x498e;
        public static final int Toolbar_logo = 0x498f;
        public static final int Toolbar_logoDescription = 0x4990;
        public static final int Toolbar_maxButtonHeight = 0x4991;
        public static final int Toolbar_menu = 0x4992;
        public static final int Toolbar_navigationContentDescription = 0x4993;
        public static final int Toolbar_navigationIcon = 0x4994;
        public static final int Toolbar_popupTheme = 0x4995;
        public static final int Toolbar_subtitle = 0x4996;
        public static final int Toolbar_subtitleTextAppearance = 0x4997;
        public static final int Toolbar_subtitleTextColor = 0x4998;
        public static final int Toolbar_title = 0x4999;
        public static final int Toolbar_titleMargin = 0x499a;
        public static final int Toolbar_titleMarginBottom = 0x499b;
        public static final int Toolbar_titleMarginEnd = 0x499c;
        public static final int Toolbar_titleMarginStart = 0x499d;
        public static final int Toolbar_titleMarginTop = 0x499e;
        public static final int Toolbar_titleMargins = 0x499f;
        public static final int Toolbar_titleTextAppearance = 0x49a0;
        public static final int Toolbar_titleTextColor = 0x49a1;
        public static final int Tooltip_android_layout_margin = 0x49a2;
        public static final int Tooltip_android_minHeight = 0x49a3;
        public static final int Tooltip_android_minWidth = 0x49a4;
        public static final int Tooltip_android_padding = 0x49a5;
        public static final int Tooltip_android_text = 0x49a6;
        public static final int Tooltip_android_textAppearance = 0x49a7;
        public static final int Tooltip_backgroundTint = 0x49a8;
        public static final int TopCropImageView_tc_radius = 0x49a9;
        public static final int Transform_android_elevation = 0x49aa;
        public static final int Transform_android_rotation = 0x49ab;
        public static final int Transform_android_rotationX = 0x49ac;
        public static final int Transform_android_rotationY = 0x49ad;
        public static final int Transform_android_scaleX = 0x49ae;
        public static final int Transform_android_scaleY = 0x49af;
        public static final int Transform_android_transformPivotX = 0x49b0;
        public static final int Transform_android_transformPivotY = 0x49b1;
        public static final int Transform_android_translationX = 0x49b2;
        public static final int Transform_android_translationY = 0x49b3;
        public static final int Transform_android_translationZ = 0x49b4;
        public static final int Transform_transformPivotTarget = 0x49b5;
        public static final int Transition_android_id = 0x49b6;
        public static final int Transition_autoTransition = 0x49b7;
        public static final int Transition_constraintSetEnd = 0x49b8;
        public static final int Transition_constraintSetStart = 0x49b9;
        public static final int Transition_duration = 0x49ba;
        public static final int Transition_layoutDuringTransition = 0x49bb;
        public static final int Transition_motionInterpolator = 0x49bc;
        public static final int Transition_pathMotionArc = 0x49bd;
        public static final int Transition_staggered = 0x49be;
        public static final int Transition_transitionDisable = 0x49bf;
        public static final int Transition_transitionFlags = 0x49c0;
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 0x49c1;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x49c2;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x49c3;
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 0x49c4;
        public static final int TwoLevelHeader_srlFloorDuration = 0x49c5;
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 0x49c6;
        public static final int TwoLevelHeader_srlFloorRage = 0x49c7;
        public static final int TwoLevelHeader_srlFloorRate = 0x49c8;
        public static final int TwoLevelHeader_srlMaxRage = 0x49c9;
        public static final int TwoLevelHeader_srlMaxRate = 0x49ca;
        public static final int TwoLevelHeader_srlRefreshRage = 0x49cb;
        public static final int TwoLevelHeader_srlRefreshRate = 0x49cc;
        public static final int UniversalLoadingView_bg_alpha = 0x49cd;
        public static final int UniversalLoadingView_bg_transparent = 0x49ce;
        public static final int Variant_constraints = 0x49cf;
        public static final int Variant_region_heightLessThan = 0x49d0;
        public static final int Variant_region_heightMoreThan = 0x49d1;
        public static final int Variant_region_widthLessThan = 0x49d2;
        public static final int Variant_region_widthMoreThan = 0x49d3;
        public static final int VideoIndicatorSeekBar_isb_clear_default_padding = 0x49d4;
        public static final int VideoIndicatorSeekBar_isb_indicator_color = 0x49d5;
        public static final int VideoIndicatorSeekBar_isb_indicator_content_layout = 0x49d6;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_color = 0x49d7;
        public static final int VideoIndicatorSeekBar_isb_indicator_text_size = 0x49d8;
        public static final int VideoIndicatorSeekBar_isb_indicator_top_content_layout = 0x49d9;
        public static final int VideoIndicatorSeekBar_isb_max = 0x49da;
        public static final int VideoIndicatorSeekBar_isb_min = 0x49db;
        public static final int VideoIndicatorSeekBar_isb_only_thumb_draggable = 0x49dc;
        public static final int VideoIndicatorSeekBar_isb_progress = 0x49dd;
        public static final int VideoIndicatorSeekBar_isb_progress_value_float = 0x49de;
        public static final int VideoIndicatorSeekBar_isb_r2l = 0x49df;
        public static final int VideoIndicatorSeekBar_isb_seek_smoothly = 0x49e0;
        public static final int VideoIndicatorSeekBar_isb_show_indicator = 0x49e1;
        public static final int VideoIndicatorSeekBar_isb_show_thumb_text = 0x49e2;
        public static final int VideoIndicatorSeekBar_isb_show_tick_marks_type = 0x49e3;
        public static final int VideoIndicatorSeekBar_isb_show_tick_texts = 0x49e4;
        public static final int VideoIndicatorSeekBar_isb_thumb_adjust_auto = 0x49e5;
        public static final int VideoIndicatorSeekBar_isb_thumb_color = 0x49e6;
        public static final int VideoIndicatorSeekBar_isb_thumb_drawable = 0x49e7;
        public static final int VideoIndicatorSeekBar_isb_thumb_size = 0x49e8;
        public static final int VideoIndicatorSeekBar_isb_thumb_text_color = 0x49e9;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_color = 0x49ea;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_drawable = 0x49eb;
        public static final int VideoIndicatorSeekBar_isb_tick_marks_ends_hide = 0x49ec;
        /**
         * This is the highest value in the class. Every value from 0x4893 up to here is already
         * taken, so any added field needs a value outside that range.
         */
        public static final int VideoIndicatorSeekBar_isb_tick_marks_size = 0x49ed;
    

    /**
     * This nested class holds 191 consecutive values with no gaps or repeats: 19116 - 18926 + 1 =
     * 191. A value therefore names exactly one entry, and the order of the declarations matches
     * the order of the numbers.
     */
    /**
     * The first entry fixes the start of the range. Every later entry here is exactly one above
     * the one before it. Inserting a name in the middle means shifting every value after it by one
     * to keep the range gap-free. The gap-free rule is what keeps a value unique when it is mapped
     * back to a name.
     */
    public static final int VideoIndicatorSeekBar_isb_tick_marks_swept_hide=18926;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_array=18927;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_color=18928;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_size=18929;

    public static final int VideoIndicatorSeekBar_isb_tick_texts_typeface=18930;

    public static final int VideoIndicatorSeekBar_isb_ticks_count=18931;

    public static final int VideoIndicatorSeekBar_isb_track_background_color=18932;

    public static final int VideoIndicatorSeekBar_isb_track_background_size=18933;

    public static final int VideoIndicatorSeekBar_isb_track_progress_color=18934;

    public static final int VideoIndicatorSeekBar_isb_track_progress_size=18935;

    public static final int VideoIndicatorSeekBar_isb_track_rounded_corners=18936;

    public static final int VideoIndicatorSeekBar_isb_user_seekable=18937;

    /**
     * Group prefixes such as View_, ViewTransition_ and bc_ are not in strict character order. A
     * new name should go where its neighbours place it rather than by raw string sort, and the
     * numbering should continue from there.
     */
    public static final int View_android_focusable=18938;

    public static final int View_android_theme=18939;

    public static final int View_paddingEnd=18940;

    public static final int View_paddingStart=18941;

    public static final int View_theme=18942;

    public static final int ViewBackgroundHelper_android_background=18943;

    public static final int ViewBackgroundHelper_backgroundTint=18944;

    public static final int ViewBackgroundHelper_backgroundTintMode=18945;

    public static final int ViewPager2_android_orientation=18946;

    public static final int ViewStubCompat_android_id=18947;

    public static final int ViewStubCompat_android_inflatedId=18948;

    public static final int ViewStubCompat_android_layout=18949;

    public static final int ViewTransition_SharedValue=18950;

    public static final int ViewTransition_SharedValueId=18951;

    public static final int ViewTransition_android_id=18952;

    public static final int ViewTransition_clearsTag=18953;

    public static final int ViewTransition_duration=18954;

    public static final int ViewTransition_ifTagNotSet=18955;

    public static final int ViewTransition_ifTagSet=18956;

    public static final int ViewTransition_motionInterpolator=18957;

    public static final int ViewTransition_motionTarget=18958;

    public static final int ViewTransition_onStateTransition=18959;

    public static final int ViewTransition_pathMotionArc=18960;

    public static final int ViewTransition_setsTag=18961;

    public static final int ViewTransition_transitionDisable=18962;

    public static final int ViewTransition_upDuration=18963;

    public static final int ViewTransition_viewTransitionMode=18964;

    public static final int ViewfinderView_inner_corner_color=18965;

    public static final int ViewfinderView_inner_corner_length=18966;

    public static final int ViewfinderView_inner_corner_width=18967;

    public static final int ViewfinderView_inner_height=18968;

    public static final int ViewfinderView_inner_margintop=18969;

    public static final int ViewfinderView_inner_scan_bitmap=18970;

    public static final int ViewfinderView_inner_scan_iscircle=18971;

    public static final int ViewfinderView_inner_scan_speed=18972;

    public static final int ViewfinderView_inner_width=18973;

    public static final int VoiceWavView_item_width=18974;

    public static final int WaveSwipeHeader_wshAccentColor=18975;

    public static final int WaveSwipeHeader_wshPrimaryColor=18976;

    public static final int WaveSwipeHeader_wshShadowColor=18977;

    public static final int WaveSwipeHeader_wshShadowRadius=18978;

    public static final int bc_ChangeGasStationImageView_bc_leftBottomAngle=18979;

    public static final int bc_ChangeGasStationImageView_bc_leftTopAngle=18980;

    public static final int bc_ChangeGasStationImageView_bc_rightBottomAngle=18981;

    public static final int bc_ChangeGasStationImageView_bc_rightTopAngle=18982;

    public static final int bc_CourseLabel_bc_labelTit_LineSpacingExtra=18983;

    public static final int bc_CourseLabel_bc_labelTit_LineSpacingMultiplier=18984;

    public static final int bc_CourseLabel_bc_labelTit_MaxLines=18985;

    public static final int bc_CourseLabel_bc_labelTit_TextColor=18986;

    public static final int bc_CourseLabel_bc_labelTit_TextSize=18987;

    public static final int bc_CourseLabel_bc_labelTit_TextStyle=18988;

    public static final int bc_CourseLabel_bc_label_MarginTop=18989;

    public static final int bc_CourseLabel_bc_label_textSize=18990;

    public static final int bc_FireFlyAnimationView_bc_ulv_src1=18991;

    public static final int bc_FireFlyAnimationView_bc_ulv_src2=18992;

    public static final int bc_FireFlyAnimationView_bc_ulv_src3=18993;

    public static final int bc_ProgressCircle_bc_circleBorderColor=18994;

    public static final int bc_ProgressCircle_bc_circleBorderWidth=18995;

    public static final int bc_ProgressCircle_bc_circleOuterRadius=18996;

    public static final int bc_ProgressCircle_bc_innerPieColor=18997;

    public static final int bc_ProgressCircle_bc_innerPieMaxProgress=18998;

    public static final int bc_ProgressCircle_bc_innerPieProgress=18999;

    public static final int bc_ProgressCircle_bc_innerPieStartingAngle=19000;

    public static final int bc_PxBlurringView_bc_blurRadius=19001;

    public static final int bc_PxBlurringView_bc_downsampleFactor=19002;

    public static final int bc_PxBlurringView_bc_overlayColor=19003;

    public static final int bc_cImageView_bc_border_color_c=19004;

    public static final int bc_cImageView_bc_border_width_c=19005;

    public static final int bc_shadowRl_bc_radius=19006;

    public static final int bc_shadowRl_bc_shadowAlpha=19007;

    /**
     * The bcm_ group repeats attribute names from the bc_ group, such as ulv_src1 and
     * circleBorderColor, under a different prefix. Each copy has its own value, so the two never
     * compare equal.
     */
    public static final int bcm_FireFlyAnimationView_bcm_ulv_src1=19008;

    public static final int bcm_FireFlyAnimationView_bcm_ulv_src2=19009;

    public static final int bcm_FireFlyAnimationView_bcm_ulv_src3=19010;

    public static final int bcm_ProgressCircle_bcm_circleBorderColor=19011;

    public static final int bcm_ProgressCircle_bcm_circleBorderWidth=19012;

    public static final int bcm_ProgressCircle_bcm_circleOuterRadius=19013;

    public static final int bcm_ProgressCircle_bcm_innerPieColor=19014;

    public static final int bcm_ProgressCircle_bcm_innerPieMaxProgress=19015;

    public static final int bcm_ProgressCircle_bcm_innerPieProgress=19016;

    public static final int bcm_ProgressCircle_bcm_innerPieStartingAngle=19017;

    public static final int bcm_VideoPlayer_bcm_vp_autoFullscreen=19018;

    public static final int bcm_VideoPlayer_bcm_vp_autoPlay=19019;

    public static final int bcm_VideoPlayer_bcm_vp_bottomText=19020;

    public static final int bcm_VideoPlayer_bcm_vp_customLabelText=19021;

    public static final int bcm_VideoPlayer_bcm_vp_disableControls=19022;

    public static final int bcm_VideoPlayer_bcm_vp_hideControlsOnPlay=19023;

    public static final int bcm_VideoPlayer_bcm_vp_leftAction=19024;

    public static final int bcm_VideoPlayer_bcm_vp_loop=19025;

    public static final int bcm_VideoPlayer_bcm_vp_pauseDrawable=19026;

    public static final int bcm_VideoPlayer_bcm_vp_playDrawable=19027;

    public static final int bcm_VideoPlayer_bcm_vp_restartDrawable=19028;

    public static final int bcm_VideoPlayer_bcm_vp_retryText=19029;

    public static final int bcm_VideoPlayer_bcm_vp_rightAction=19030;

    public static final int bcm_VideoPlayer_bcm_vp_source=19031;

    public static final int bcm_VideoPlayer_bcm_vp_submitText=19032;

    public static final int bcm_VideoPlayer_bcm_vp_themeColor=19033;

    public static final int bcmpt_shadowRl_bcmpt_radius=19034;

    public static final int bcmpt_shadowRl_bcmpt_shadowAlpha=19035;

    /**
     * This entry has no owning group prefix but sits in the same numbering run as the others.
     * Moving or removing it shifts every later value just like any other entry.
     */
    public static final int include_constraintSet=19036;

    public static final int online_nice_image_view_online_border_color=19037;

    public static final int online_nice_image_view_online_border_width=19038;

    public static final int online_nice_image_view_online_corner_bottom_left_radius=19039;

    public static final int online_nice_image_view_online_corner_bottom_right_radius=19040;

    public static final int online_nice_image_view_online_corner_radius=19041;

    public static final int online_nice_image_view_online_corner_top_left_radius=19042;

    public static final int online_nice_image_view_online_corner_top_right_radius=19043;

    public static final int online_nice_image_view_online_inner_border_color=19044;

    public static final int online_nice_image_view_online_inner_border_width=19045;

    public static final int online_nice_image_view_online_is_circle=19046;

    public static final int online_nice_image_view_online_is_cover_src=19047;

    public static final int online_nice_image_view_online_mask_color=19048;

    public static final int pickerview_online_wheelview_dividerColor=19049;

    public static final int pickerview_online_wheelview_dividerWidth=19050;

    public static final int pickerview_online_wheelview_lineSpacingMultiplier=19051;

    public static final int pickerview_online_wheelview_online_gravity=19052;

    public static final int pickerview_online_wheelview_textColorCenter=19053;

    public static final int pickerview_online_wheelview_textColorOut=19054;

    public static final int pickerview_online_wheelview_textSize=19055;

    public static final int roundImage_radius=19056;

    public static final int tutorship_CircleIndicator_tutorship_ci_background=19057;

    public static final int tutorship_CircleIndicator_tutorship_ci_gravity=19058;

    public static final int tutorship_CircleIndicator_tutorship_ci_margin=19059;

    public static final int tutorship_CircleIndicator_tutorship_ci_mode=19060;

    public static final int tutorship_CircleIndicator_tutorship_ci_radius=19061;

    public static final int tutorship_CircleIndicator_tutorship_ci_selected_background=19062;

    public static final int viewtools_ChangeGasStationImageView_viewtools_leftBottomAngle=19063;

    public static final int viewtools_ChangeGasStationImageView_viewtools_leftTopAngle=19064;

    public static final int viewtools_ChangeGasStationImageView_viewtools_rightBottomAngle=19065;

    public static final int viewtools_ChangeGasStationImageView_viewtools_rightTopAngle=19066;

    public static final int viewtools_CircleProgressBar_viewtools_inCircleColor=19067;

    public static final int viewtools_CircleProgressBar_viewtools_lineWidth=19068;

    public static final int viewtools_CircleProgressBar_viewtools_outCircleColor=19069;

    public static final int viewtools_CircleProgressBar_viewtools_progressColor=19070;

    public static final int viewtools_CircleProgressBar_viewtools_textBold=19071;

    public static final int viewtools_CircleProgressBar_viewtools_textColor=19072;

    public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingExtra=19073;

    public static final int viewtools_CourseLabel_viewtools_labelTit_LineSpacingMultiplier=19074;

    public static final int viewtools_CourseLabel_viewtools_labelTit_MaxLines=19075;

    public static final int viewtools_CourseLabel_viewtools_labelTit_TextColor=19076;

    public static final int viewtools_CourseLabel_viewtools_labelTit_TextSize=19077;

    public static final int viewtools_CourseLabel_viewtools_labelTit_TextStyle=19078;

    public static final int viewtools_CourseLabel_viewtools_label_MarginTop=19079;

    public static final int viewtools_CourseLabel_viewtools_label_textSize=19080;

    public static final int viewtools_DashCircleView_viewtools_circleColor=19081;

    public static final int viewtools_DashCircleView_viewtools_circleRadius=19082;

    public static final int viewtools_DashCircleView_viewtools_circledashOrientation=19083;

    public static final int viewtools_DashCircleView_viewtools_circledashWidth=19084;

    public static final int viewtools_PxBlurringView_viewtools_blurRadius=19085;

    public static final int viewtools_PxBlurringView_viewtools_downsampleFactor=19086;

    public static final int viewtools_PxBlurringView_viewtools_overlayColor=19087;

    public static final int viewtools_RatingBarView_viewtools_PaddingRight=19088;

    public static final int viewtools_RatingBarView_viewtools_starCount=19089;

    public static final int viewtools_RatingBarView_viewtools_starEmpty=19090;

    public static final int viewtools_RatingBarView_viewtools_starFill=19091;

    public static final int viewtools_RatingBarView_viewtools_starImageSize=19092;

    public static final int viewtools_StrokeTextView_viewtools_FillColor=19093;

    public static final int viewtools_StrokeTextView_viewtools_StrokeColor=19094;

    public static final int viewtools_StrokeTextView_viewtools_StrokeWidth=19095;

    public static final int viewtools_cImageView_viewtools_border_color_c=19096;

    public static final int viewtools_cImageView_viewtools_border_width_c=19097;

    public static final int viewtools_countdown_viewtools_day_quotes_color=19098;

    public static final int viewtools_countdown_viewtools_time_text_color=19099;

    public static final int viewtools_countdown_viewtools_tips_text=19100;

    public static final int viewtools_countdown_viewtools_type=19101;

    public static final int zface_round_progressBar_zface_background_color=19102;

    public static final int zface_round_progressBar_zface_color_bg_width=19103;

    public static final int zface_round_progressBar_zface_end_angle=19104;

    public static final int zface_round_progressBar_zface_gradient_color_end=19105;

    public static final int zface_round_progressBar_zface_gradient_color_start=19106;

    public static final int zface_round_progressBar_zface_max=19107;

    public static final int zface_round_progressBar_zface_progress_shader=19108;

    public static final int zface_round_progressBar_zface_round_color=19109;

    public static final int zface_round_progressBar_zface_round_progress_color=19110;

    public static final int zface_round_progressBar_zface_round_width=19111;

    public static final int zface_round_progressBar_zface_start_angle=19112;

    public static final int zface_round_progressBar_zface_style=19113;

    public static final int zface_round_progressBar_zface_text_color=19114;

    public static final int zface_round_progressBar_zface_text_is_displayable=19115;

    /**
     * The last value is 19116. It stays well below the style range starting at 15670 only because
     * the two ranges are disjoint, and a value from one nested class cannot match a value from the
     * other. Extending this class upward keeps that true; extending it downward past 15773 would
     * not.
     */
    public static final int zface_round_progressBar_zface_text_size=19116;
    
    }


    /**
     * This holds 104 consecutive values: 15773 - 15670 + 1 = 104. They follow the same rule of one
     * step between neighbours, with no gaps or duplicates.
     */
    public static final class style {
      /**
       * The first style value fixes the start of this run. Adding a name before it lowers this
       * number or shifts all 104 values, and every compiled user of any shifted entry then needs a
       * rebuild.
       */
      public static final int ActionSheetDialogStyle=15670;

      public static final int AlertDialog_AppCompat=15671;

      public static final int AlertDialog_AppCompat_Light=15672;

      public static final int AndroidThemeColorAccentYellow=15673;

      public static final int Animation_AppCompat_Dialog=15674;

      public static final int Animation_AppCompat_DropDownUp=15675;

      public static final int Animation_AppCompat_Tooltip=15676;

      public static final int Animation_Design_BottomSheetDialog=15677;

      public static final int Animation_MaterialComponents_BottomSheetDialog=15678;

      /**
       * The spacing around the equals sign differs from its neighbours but has no effect. The
       * value still follows the one-step rule, one above AppTheme's predecessor.
       */
      public static final int AppBaseTheme = 15679;

      public static final int AppTheme=15680;

      public static final int BaseDialog=15681;

      public static final int BasePickDialog=15682;

      public static final int Base_AlertDialog_AppCompat=15683;

      public static final int Base_AlertDialog_AppCompat_Light=15684;

      public static final int Base_Animation_AppCompat_Dialog=15685;

      public static final int Base_Animation_AppCompat_DropDownUp=15686;

      public static final int Base_Animation_AppCompat_Tooltip=15687;

      public static final int Base_CardView=15688;

      public static final int Base_DialogWindowTitleBackground_AppCompat=15689;

      public static final int Base_DialogWindowTitle_AppCompat=15690;

      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=15691;

      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=15692;

      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=15693;

      public static final int Base_TextAppearance_AppCompat=15694;

      public static final int Base_TextAppearance_AppCompat_Body1=15695;

      public static final int Base_TextAppearance_AppCompat_Body2=15696;

      public static final int Base_TextAppearance_AppCompat_Button=15697;

      public static final int Base_TextAppearance_AppCompat_Caption=15698;

      public static final int Base_TextAppearance_AppCompat_Display1=15699;

      public static final int Base_TextAppearance_AppCompat_Display2=15700;

      public static final int Base_TextAppearance_AppCompat_Display3=15701;

      public static final int Base_TextAppearance_AppCompat_Display4=15702;

      public static final int Base_TextAppearance_AppCompat_Headline=15703;

      public static final int Base_TextAppearance_AppCompat_Inverse=15704;

      public static final int Base_TextAppearance_AppCompat_Large=15705;

      public static final int Base_TextAppearance_AppCompat_Large_Inverse=15706;

      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=15707;

      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=15708;

      public static final int Base_TextAppearance_AppCompat_Medium=15709;

      public static final int Base_TextAppearance_AppCompat_Medium_Inverse=15710;

      public static final int Base_TextAppearance_AppCompat_Menu=15711;

      public static final int Base_TextAppearance_AppCompat_SearchResult=15712;

      public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=15713;

      public static final int Base_TextAppearance_AppCompat_SearchResult_Title=15714;

      public static final int Base_TextAppearance_AppCompat_Small=15715;

      public static final int Base_TextAppearance_AppCompat_Small_Inverse=15716;

      public static final int Base_TextAppearance_AppCompat_Subhead=15717;

      public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=15718;

      public static final int Base_TextAppearance_AppCompat_Title=15719;

      public static final int Base_TextAppearance_AppCompat_Title_Inverse=15720;

      public static final int Base_TextAppearance_AppCompat_Tooltip=15721;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=15722;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=15723;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=15724;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=15725;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=15726;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=15727;

      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=15728;

      public static final int Base_TextAppearance_AppCompat_Widget_Button=15729;

      public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=15730;

      public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=15731;

      public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=15732;

      public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=15733;

      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=15734;

      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=15735;

      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=15736;

      public static final int Base_TextAppearance_AppCompat_Widget_Switch=15737;

      public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=15738;

      public static final int Base_TextAppearance_MaterialComponents_Badge=15739;

      public static final int Base_TextAppearance_MaterialComponents_Button=15740;

      public static final int Base_TextAppearance_MaterialComponents_Headline6=15741;

      public static final int Base_TextAppearance_MaterialComponents_Subtitle2=15742;

      public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=15743;

      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=15744;

      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=15745;

      public static final int Base_ThemeOverlay_AppCompat=15746;

      public static final int Base_ThemeOverlay_AppCompat_ActionBar=15747;

      public static final int Base_ThemeOverlay_AppCompat_Dark=15748;

      public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=15749;

      public static final int Base_ThemeOverlay_AppCompat_Dialog=15750;

      public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=15751;

      public static final int Base_ThemeOverlay_AppCompat_Light=15752;

      public static final int Base_ThemeOverlay_MaterialComponents_Dialog=15753;

      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=15754;

      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=15755;

      public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=15756;

      public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=15757;

      public static final int Base_Theme_AppCompat=15758;

      public static final int Base_Theme_AppCompat_CompactMenu=15759;

      public static final int Base_Theme_AppCompat_Dialog=15760;

      public static final int Base_Theme_AppCompat_DialogWhenLarge=15761;

      public static final int Base_Theme_AppCompat_Dialog_Alert=15762;

      public static final int Base_Theme_AppCompat_Dialog_FixedSize=15763;

      public static final int Base_Theme_AppCompat_Dialog_MinWidth=15764;

      public static final int Base_Theme_AppCompat_Light=15765;

      public static final int Base_Theme_AppCompat_Light_DarkActionBar=15766;

      public static final int Base_Theme_AppCompat_Light_Dialog=15767;

      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=15768;

      public static final int Base_Theme_AppCompat_Light_Dialog_Alert=15769;

      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=15770;

      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=15771;

      public static final int Base_Theme_MaterialComponents=15772;

      /**
       * The last style value is 15773. A new style entry appended here would be 15774, still far
       * below 18926, so the two nested classes would stay disjoint.
       */
      public static final int Base_Theme_MaterialComponents_Bridge=15773;
    


  /**
   * The style constants also run in name order, rising by one from 16353 to 16560, which makes 208
   * constants. As with the strings, every value occurs once, and every field is a compile-time
   * constant that gets copied into callers.
   */
    /**
     * This is the lowest value of the style group. The Widget_MaterialComponents_ names cover
     * 16353 through 16458, with each dotted style name written with underscores. Sub-styles such
     * as _Colored and _PrimarySurface sort right after their base name.
     */
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=16353;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=16354;

    public static final int Widget_MaterialComponents_BottomNavigationView=16355;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=16356;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=16357;

    public static final int Widget_MaterialComponents_BottomSheet=16358;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=16359;

    public static final int Widget_MaterialComponents_Button=16360;

    public static final int Widget_MaterialComponents_Button_Icon=16361;

    public static final int Widget_MaterialComponents_Button_OutlinedButton=16362;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=16363;

    public static final int Widget_MaterialComponents_Button_TextButton=16364;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=16365;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=16366;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=16367;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon=16368;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=16369;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton=16370;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=16371;

    public static final int Widget_MaterialComponents_CardView=16372;

    public static final int Widget_MaterialComponents_CheckedTextView=16373;

    public static final int Widget_MaterialComponents_ChipGroup=16374;

    public static final int Widget_MaterialComponents_Chip_Action=16375;

    public static final int Widget_MaterialComponents_Chip_Choice=16376;

    public static final int Widget_MaterialComponents_Chip_Entry=16377;

    public static final int Widget_MaterialComponents_Chip_Filter=16378;

    public static final int Widget_MaterialComponents_CircularProgressIndicator=16379;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=16380;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=16381;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=16382;

    public static final int Widget_MaterialComponents_CollapsingToolbar=16383;

    /**
     * The values pass 16383 to 16384 here with no jump. This shows the numbering is a plain count
     * in name order and takes no account of bit widths or binary boundaries.
     */
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=16384;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=16385;

    public static final int Widget_MaterialComponents_CompoundButton_Switch=16386;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=16387;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=16388;

    public static final int Widget_MaterialComponents_FloatingActionButton=16389;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=16390;

    public static final int Widget_MaterialComponents_LinearProgressIndicator=16391;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=16392;

    public static final int Widget_MaterialComponents_MaterialCalendar=16393;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day=16394;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=16395;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=16396;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=16397;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=16398;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=16399;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=16400;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=16401;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=16402;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=16403;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=16404;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=16405;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=16406;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=16407;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item=16408;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=16409;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=16410;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year=16411;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=16412;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=16413;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=16414;

    public static final int Widget_MaterialComponents_NavigationRailView=16415;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored=16416;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=16417;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact=16418;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=16419;

    public static final int Widget_MaterialComponents_NavigationView=16420;

    public static final int Widget_MaterialComponents_PopupMenu=16421;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=16422;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=16423;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow=16424;

    public static final int Widget_MaterialComponents_ProgressIndicator=16425;

    public static final int Widget_MaterialComponents_ShapeableImageView=16426;

    public static final int Widget_MaterialComponents_Slider=16427;

    public static final int Widget_MaterialComponents_Snackbar=16428;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth=16429;

    public static final int Widget_MaterialComponents_Snackbar_TextView=16430;

    public static final int Widget_MaterialComponents_TabLayout=16431;

    public static final int Widget_MaterialComponents_TabLayout_Colored=16432;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=16433;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=16434;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=16435;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=16436;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=16437;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=16438;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=16439;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=16440;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=16441;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=16442;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=16443;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=16444;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=16445;

    public static final int Widget_MaterialComponents_TextView=16446;

    public static final int Widget_MaterialComponents_TimePicker=16447;

    public static final int Widget_MaterialComponents_TimePicker_Button=16448;

    public static final int Widget_MaterialComponents_TimePicker_Clock=16449;

    public static final int Widget_MaterialComponents_TimePicker_Display=16450;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=16451;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton=16452;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=16453;

    public static final int Widget_MaterialComponents_Toolbar=16454;

    public static final int Widget_MaterialComponents_Toolbar_Primary=16455;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=16456;

    public static final int Widget_MaterialComponents_Toolbar_Surface=16457;

    public static final int Widget_MaterialComponents_Tooltip=16458;

    /**
     * Widget_Support_CoordinatorLayout sorts after all the Widget_MaterialComponents_ names,
     * because 'S' comes after 'M'.
     */
    public static final int Widget_Support_CoordinatorLayout=16459;

    /**
     * XST_AppTheme still comes before appSepline because upper-case 'X' sorts before lower-case
     * 'a'. This is the last upper-case name, and every following style starts lower-case.
     */
    public static final int XST_AppTheme=16460;

    public static final int appSepline=16461;

    public static final int appSepline_vetrizal=16462;

    public static final int basewidget=16463;

    public static final int basic_core_NiceDialogStyle=16464;

    /**
     * The bc_ style names (16465 to 16483) sort before the bcm_ names (16484 to 16507). The reason
     * is that '_' sorts before 'm' at the third character.
     */
    public static final int bc_AnimBottom=16465;

    public static final int bc_MyTransparent=16466;

    public static final int bc_MyWindowAnimStyle=16467;

    public static final int bc_button_style=16468;

    public static final int bc_dialogStyle=16469;

    public static final int bc_dialogText_cancel_style=16470;

    public static final int bc_dialogText_contentBold_style=16471;

    public static final int bc_dialogText_contentLarge_style=16472;

    public static final int bc_dialogText_contentSecond_style=16473;

    public static final int bc_dialogText_content_style=16474;

    public static final int bc_dialogText_hintSmall_style=16475;

    public static final int bc_dialogText_hint_style=16476;

    public static final int bc_dialogText_integral_style=16477;

    public static final int bc_dialogText_sure_style=16478;

    public static final int bc_dialogText_title_style=16479;

    public static final int bc_dialog_horizontal_line_style=16480;

    public static final int bc_dialog_vertical_line_style=16481;

    public static final int bc_translucent=16482;

    public static final int bc_viewStyle=16483;

    public static final int bcm_ActionSheetDialogAnimation=16484;

    public static final int bcm_ActivityAnimation=16485;

    public static final int bcm_ClAppTheme=16486;

    public static final int bcm_ClAppTheme_Portrait=16487;

    public static final int bcm_CustomDialogStyle=16488;

    public static final int bcm_NewActionSheetDialogAnimation=16489;

    public static final int bcm_New_CustomDialogStyle=16490;

    public static final int bcm_activity_Transparent=16491;

    public static final int bcm_bottomMenuAnimation=16492;

    public static final int bcm_buttonStyle=16493;

    public static final int bcm_button_white_text_13dp_style=16494;

    public static final int bcm_dialog_orange_text_15dp_single_line_style=16495;

    public static final int bcm_dialog_orange_text_15dp_style=16496;

    public static final int bcm_dialog_single_point=16497;

    public static final int bcm_dialog_single_point_show=16498;

    public static final int bcm_dialog_white_text_12dp_style=16499;

    public static final int bcm_loadingStyle=16500;

    public static final int bcm_loading_dialog=16501;

    public static final int bcm_new_transparent_customDialogStyle=16502;

    public static final int bcm_questionBtn=16503;

    public static final int bcm_select_course_theme=16504;

    public static final int bcm_single_line_text_style=16505;

    public static final int bcm_transparent_customDialogStyle=16506;

    public static final int bcm_transparent_fullScreen_customDialogStyle=16507;

    public static final int bottomAnimation=16508;

    public static final int bottomMenuAnimation=16509;

    public static final int custom_dialog2=16510;

    public static final int custom_dialog_pick_view=16511;

    public static final int dialogStyle=16512;

    public static final int dialog_animtion=16513;

    public static final int loadingStyle=16514;

    public static final int my_actionbar_style=16515;

    public static final int online_dialog_robot=16516;

    public static final int online_not_support_style_tv1=16517;

    public static final int online_not_support_style_tv2=16518;

    public static final int online_style_AppTheme=16519;

    public static final int online_style_countdown_count=16520;

    public static final int online_style_full=16521;

    public static final int online_style_full_black=16522;

    public static final int online_style_myProgressBarStyleLarge=16523;

    public static final int online_style_no_action_bar=16524;

    public static final int online_style_ui_my_dialog=16525;

    public static final int online_xolsc_timer_text=16526;

    public static final int seat_icon_style=16527;

    public static final int seat_icon_style_47px=16528;

    public static final int textblack=16529;

    public static final int textblackgrey=16530;

    public static final int textblueprimary=16531;

    public static final int viewStyle=16532;

    public static final int viewtools_AnimBottom=16533;

    public static final int viewtools_AppTheme=16534;

    public static final int viewtools_AppTheme_AppBarOverlay=16535;

    public static final int viewtools_AppTheme_NoActionBar=16536;

    public static final int viewtools_AppTheme_PopupOverlay=16537;

    public static final int viewtools_MyTransparent=16538;

    public static final int viewtools_MyWindowAnimStyle=16539;

    public static final int viewtools_button_style=16540;

    public static final int viewtools_button_style_new=16541;

    public static final int viewtools_dialogStyle=16542;

    /**
     * viewtools_dialogStyle_legacy directly follows viewtools_dialogStyle because a longer name
     * that starts with a shorter one always sorts after it.
     */
    public static final int viewtools_dialogStyle_legacy=16543;

    public static final int viewtools_dialogText_cancel_style=16544;

    public static final int viewtools_dialogText_contentBold_style=16545;

    public static final int viewtools_dialogText_contentLarge_style=16546;

    public static final int viewtools_dialogText_contentSecond_style=16547;

    public static final int viewtools_dialogText_content_style=16548;

    public static final int viewtools_dialogText_hintSmall_style=16549;

    public static final int viewtools_dialogText_hint_style=16550;

    public static final int viewtools_dialogText_integral_style=16551;

    public static final int viewtools_dialogText_small_circle_hint_style=16552;

    public static final int viewtools_dialogText_small_circle_style=16553;

    public static final int viewtools_dialogText_sure_style=16554;

    public static final int viewtools_dialogText_title_style=16555;

    public static final int viewtools_dialog_horizontal_line_style=16556;

    public static final int viewtools_dialog_vertical_line_style=16557;

    public static final int viewtools_loadingStyle=16558;

    public static final int viewtools_translucent=16559;

    /**
     * This is the highest value in the class. A new style added after it in name order would take
     * 16561, provided the one-step numbering is kept.
     */
    public static final int viewtools_viewStyle=16560;

  
    }


  /**
   * The fields run in name order, with values rising by one from 14317 to 14469, which makes 153
   * constants. Names sort by character code, so every upper-case start (Intercalary, the N_ group)
   * comes before every lower-case start (abc_ onward). To keep the sequence unbroken, a new name
   * slotted in by this order would move every value after it up by one.
   */
    public static final class string {
    /**
     * This is the lowest value of the string group. Each value in the group occurs only once, so
     * one int maps back to exactly one name. Because the fields are constants, any of them can
     * serve as a switch case label. Two names sharing a value would make such a switch fail to
     * compile.
     */
    public static final int Intercalary=14317;

    public static final int N_NCalendar_calendar_background_illegal=14318;

    public static final int N_NCalendar_child_num=14319;

    public static final int N_NCalendar_set_calendar_background_illegal=14320;

    public static final int N_calendarState_illegal=14321;

    public static final int N_date_format_illegal=14322;

    public static final int N_date_format_jump=14323;

    public static final int N_disabledString=14324;

    /**
     * The digits in this name and in N_start_before_19010101 are part of the identifier only.
     * Nothing in this class compares them or uses them as numbers.
     */
    public static final int N_end_after_20991231=14325;

    public static final int N_factual_scroll_view=14326;

    public static final int N_holidayText=14327;

    public static final int N_initialize_date_illegal=14328;

    public static final int N_set_checked_dates_count_illegal=14329;

    public static final int N_set_checked_dates_illegal=14330;

    public static final int N_start_after_end=14331;

    public static final int N_start_before_19010101=14332;

    public static final int N_stretch_month_height=14333;

    public static final int N_workdayText=14334;

    /**
     * The abc_ names start lower-case, so they sort after every N_ name. That is why their values
     * continue at 14335, directly after N_workdayText at 14334.
     */
    public static final int abc_action_bar_home_description=14335;

    public static final int abc_action_bar_home_description_format=14336;

    public static final int abc_action_bar_home_subtitle_description_format=14337;

    public static final int abc_action_bar_up_description=14338;

    public static final int abc_action_menu_overflow_description=14339;

    public static final int abc_action_mode_done=14340;

    public static final int abc_activity_chooser_view_see_all=14341;

    public static final int abc_activitychooserview_choose_application=14342;

    public static final int abc_capital_off=14343;

    public static final int abc_capital_on=14344;

    public static final int abc_font_family_body_1_material=14345;

    public static final int abc_font_family_body_2_material=14346;

    public static final int abc_font_family_button_material=14347;

    public static final int abc_font_family_caption_material=14348;

    public static final int abc_font_family_display_1_material=14349;

    public static final int abc_font_family_display_2_material=14350;

    public static final int abc_font_family_display_3_material=14351;

    public static final int abc_font_family_display_4_material=14352;

    public static final int abc_font_family_headline_material=14353;

    public static final int abc_font_family_menu_material=14354;

    public static final int abc_font_family_subhead_material=14355;

    public static final int abc_font_family_title_material=14356;

    public static final int abc_menu_alt_shortcut_label=14357;

    public static final int abc_menu_ctrl_shortcut_label=14358;

    public static final int abc_menu_delete_shortcut_label=14359;

    public static final int abc_menu_enter_shortcut_label=14360;

    public static final int abc_menu_function_shortcut_label=14361;

    public static final int abc_menu_meta_shortcut_label=14362;

    public static final int abc_menu_shift_shortcut_label=14363;

    public static final int abc_menu_space_shortcut_label=14364;

    public static final int abc_menu_sym_shortcut_label=14365;

    public static final int abc_prepend_shortcut_label=14366;

    public static final int abc_search_hint=14367;

    public static final int abc_searchview_description_clear=14368;

    public static final int abc_searchview_description_query=14369;

    public static final int abc_searchview_description_search=14370;

    public static final int abc_searchview_description_submit=14371;

    public static final int abc_searchview_description_voice=14372;

    public static final int abc_shareactionprovider_share_with=14373;

    public static final int abc_shareactionprovider_share_with_application=14374;

    public static final int abc_toolbar_collapse_description=14375;

    /**
     * The groups that follow (add_, ai_, androidx_, app, arbor_, army_, bad_, ban, bc_) keep the
     * same plain name order. For example, "ban" at 14394 comes before "bc_add_symbol" at 14395
     * because 'a' sorts before 'c'.
     */
    public static final int add_teacher_wx_add_noweixin=14376;

    public static final int ai_camera_ocr_tip=14377;

    public static final int ai_camera_picture_too_large=14378;

    public static final int ai_camera_tip_1=14379;

    public static final int ai_camera_tip_2=14380;

    public static final int ai_camera_tip_3=14381;

    public static final int ai_camera_tip_4=14382;

    public static final int ai_camera_tip_5=14383;

    public static final int androidx_camera_default_config_provider=14384;

    public static final int app_name=14385;

    public static final int appbar_scrolling_view_behavior=14386;

    public static final int arbor_day=14387;

    public static final int army_day=14388;

    public static final int bad_brightness=14389;

    public static final int bad_eye_openness=14390;

    public static final int bad_pitch=14391;

    public static final int bad_quality=14392;

    public static final int bad_yaw=14393;

    public static final int ban=14394;

    public static final int bc_add_symbol=14395;

    public static final int bc_all_right_one_time=14396;

    public static final int bc_allow=14397;

    public static final int bc_already_done=14398;

    public static final int bc_already_submit=14399;

    public static final int bc_answer_correct=14400;

    public static final int bc_answer_reward=14401;

    public static final int bc_answer_right=14402;

    public static final int bc_answer_wrong=14403;

    public static final int bc_cancel=14404;

    public static final int bc_congratulation=14405;

    public static final int bc_congratulation_you=14406;

    public static final int bc_correct_reward=14407;

    public static final int bc_dial_service_phone=14408;

    public static final int bc_file_empty=14409;

    public static final int bc_file_not_exist=14410;

    public static final int bc_forget_pwd=14411;

    public static final int bc_get_badge=14412;

    public static final int bc_go_open=14413;

    public static final int bc_go_setting_allow_permisssion=14414;

    public static final int bc_hk_need_tongzhi=14415;

    public static final int bc_hk_tongzhi_tip=14416;

    public static final int bc_level_pass=14417;

    public static final int bc_listview_header_hint_normal=14418;

    public static final int bc_listview_header_hint_release=14419;

    public static final int bc_listview_loading_failure=14420;

    public static final int bc_loading=14421;

    public static final int bc_net_error=14422;

    public static final int bc_net_fail_toast=14423;

    public static final int bc_network_connect_error_other=14424;

    public static final int bc_network_diagnostics=14425;

    public static final int bc_network_service_timeout=14426;

    public static final int bc_no_math_data=14427;

    public static final int bc_no_storage=14428;

    public static final int bc_no_update=14429;

    public static final int bc_obtain_video_fail=14430;

    public static final int bc_permission_access_fine_location=14431;

    public static final int bc_permission_camera_intro=14432;

    public static final int bc_permission_location_intro=14433;

    public static final int bc_permission_message_net_status=14434;

    public static final int bc_permission_message_net_status_intro=14435;

    public static final int bc_permission_message_notice=14436;

    public static final int bc_permission_permission_camera=14437;

    public static final int bc_permission_phone_status_intro=14438;

    public static final int bc_permission_read_external_storage=14439;

    public static final int bc_permission_read_phone_state=14440;

    public static final int bc_permission_record_audio=14441;

    public static final int bc_permission_record_audio_intro=14442;

    public static final int bc_permission_to_apply_for=14443;

    public static final int bc_permission_write_external_storage=14444;

    public static final int bc_permission_write_external_storage_intro=14445;

    public static final int bc_person_info_i_got_it=14446;

    public static final int bc_person_info_safe_exitapp=14447;

    public static final int bc_person_info_safe_policy=14448;

    public static final int bc_person_info_safe_policy_content=14449;

    public static final int bc_person_info_safe_policy_index=14450;

    public static final int bc_person_info_safe_preview=14451;

    public static final int bc_person_info_safe_warn=14452;

    public static final int bc_person_info_safe_warn_content=14453;

    public static final int bc_photo_failure_reason=14454;

    public static final int bc_player_end_and_again=14455;

    public static final int bc_player_net_error=14456;

    public static final int bc_player_replay=14457;

    public static final int bc_player_resolution=14458;

    public static final int bc_player_selection=14459;

    public static final int bc_player_source_error=14460;

    public static final int bc_player_speed=14461;

    public static final int bc_plus_s=14462;

    public static final int bc_points=14463;

    public static final int bc_possible_reasons=14464;

    public static final int bc_question=14465;

    public static final int bc_redbag_share_fail=14466;

    public static final int bc_redbag_share_success=14467;

    public static final int bc_redbags=14468;

    /**
     * This is the highest value of the string group. The style group starts at 16353, not 14470,
     * so the two groups never share a value. Code that checks only "is this value between 14317
     * and 14469" can still tell a string constant from a style constant.
     */
    public static final int bc_refresh_done=14469;

  


	/**
	 * The nested class keeps its lowercase name so that callers write R2.string.name. Renaming it,
	 * or dropping public or static, breaks every such qualified reference. The table holds 416
	 * entries running from 0x3a43 to 0x3be2 with no gaps: 0x3be2 - 0x3a43 = 0x19f = 415 steps,
	 * plus one for the first entry.
	 */
	
		/**
		 * This is the lowest value in the table, and each following line is exactly one greater
		 * than the line before it. Every value is distinct, so any number in the range maps back
		 * to a single name. Two names sharing a value would still compile. However, a switch using
		 * both names as case labels would then fail with a duplicate label error.
		 */
		public static final int online_business_playback_seek_last_play = 0x00003a43;
		public static final int online_business_question_once_blank_empty_tip = 0x00003a44;
		public static final int online_business_question_once_submit_net_err = 0x00003a45;
		public static final int online_business_question_once_submitting = 0x00003a46;
		public static final int online_business_recovery_interact_confirm_text = 0x00003a47;
		public static final int online_business_recovery_interact_text = 0x00003a48;
		public static final int online_business_select_avatar = 0x00003a49;
		public static final int online_business_set_avatar = 0x00003a4a;
		public static final int online_business_set_avatar_display = 0x00003a4b;
		public static final int online_business_set_courseware_desc = 0x00003a4c;
		public static final int online_business_set_courseware_name = 0x00003a4d;
		public static final int online_business_set_courseware_progress = 0x00003a4e;
		public static final int online_business_set_courseware_title = 0x00003a4f;
		public static final int online_business_set_hardware = 0x00003a50;
		public static final int online_business_set_hardware_function_close = 0x00003a51;
		public static final int online_business_set_hardware_low = 0x00003a52;
		public static final int online_business_set_network_checking = 0x00003a53;
		public static final int online_business_set_network_low = 0x00003a54;
		public static final int online_business_set_network_name = 0x00003a55;
		public static final int online_business_set_network_reset = 0x00003a56;
		public static final int online_business_settlement_interaction_rate = 0x00003a57;
		public static final int online_business_settlement_like_num = 0x00003a58;
		public static final int online_business_settlement_right_rate = 0x00003a59;
		public static final int online_business_settlement_team_rank = 0x00003a5a;
		/**
		 * The names are in character-code order, not dictionary order. For example, "tiredOut"
		 * comes before "title_A" because 'r' sorts below 't'. The values rise with that order, so
		 * a name inserted alphabetically in the middle would either break the one-step sequence or
		 * force every later value to shift.
		 */
		public static final int online_business_settlement_tiredOut_num = 0x00003a5b;
		public static final int online_business_settlement_title_A = 0x00003a5c;
		public static final int online_business_settlement_title_B = 0x00003a5d;
		public static final int online_business_settlement_title_C = 0x00003a5e;
		public static final int online_business_settlement_win_num = 0x00003a5f;
		public static final int online_business_sign_group_dialog_btn1 = 0x00003a60;
		public static final int online_business_sign_group_dialog_btn2 = 0x00003a61;
		public static final int online_business_sign_group_dialog_message = 0x00003a62;
		public static final int online_business_sign_group_dialog_title = 0x00003a63;
		public static final int online_business_sign_x_partner_class_desc = 0x00003a64;
		public static final int online_business_sign_x_partner_title = 0x00003a65;
		public static final int online_business_sign_x_pick_figure = 0x00003a66;
		public static final int online_business_small_class_speed_open_dialog = 0x00003a67;
		public static final int online_business_speed_open = 0x00003a68;
		public static final int online_business_speed_open_desc = 0x00003a69;
		public static final int online_business_speed_open_dialog = 0x00003a6a;
		public static final int online_business_speed_open_title = 0x00003a6b;
		public static final int online_business_speed_opened = 0x00003a6c;
		public static final int online_business_speed_opened_desc = 0x00003a6d;
		public static final int online_business_speed_title = 0x00003a6e;
		public static final int online_business_start_interact_desc = 0x00003a6f;
		public static final int online_business_start_permission = 0x00003a70;
		public static final int online_business_student_area_card_tips_camera_close = 0x00003a71;
		public static final int online_business_student_area_card_tips_invisible = 0x00003a72;
		public static final int online_business_student_area_card_tips_no_permission = 0x00003a73;
		public static final int online_business_student_area_card_tips_offline_self = 0x00003a74;
		public static final int online_business_student_area_card_tips_offline_team = 0x00003a75;
		public static final int online_business_student_area_card_tips_open = 0x00003a76;
		public static final int online_business_student_area_card_tips_self_team = 0x00003a77;
		public static final int online_business_student_area_card_tips_shield_all = 0x00003a78;
		public static final int online_business_student_area_card_tips_shield_fast_mode = 0x00003a79;
		public static final int online_business_student_area_card_tips_shield_invisible_team = 0x00003a7a;
		public static final int online_business_student_area_card_tips_shield_oneself_team = 0x00003a7b;
		public static final int online_business_student_area_card_tips_shield_self = 0x00003a7c;
		public static final int online_business_student_area_card_tips_shield_student = 0x00003a7d;
		public static final int online_business_student_area_card_tips_shield_teacher = 0x00003a7e;
		public static final int online_business_student_area_card_tips_shield_tutor_me = 0x00003a7f;
		public static final int online_business_student_area_card_tips_shield_tutor_team = 0x00003a80;
		public static final int online_business_student_area_hide = 0x00003a81;
		public static final int online_business_student_area_hide_tips = 0x00003a82;
		public static final int online_business_student_area_offline = 0x00003a83;
		public static final int online_business_student_area_online = 0x00003a84;
		public static final int online_business_student_area_open = 0x00003a85;
		public static final int online_business_student_area_open_camera = 0x00003a86;
		public static final int online_business_student_area_personal_sent_text_1 = 0x00003a87;
		public static final int online_business_student_area_personal_sent_text_2 = 0x00003a88;
		public static final int online_business_student_area_personal_sent_text_3 = 0x00003a89;
		public static final int online_business_student_area_personal_sent_text_4 = 0x00003a8a;
		public static final int online_business_student_area_personal_sent_text_5 = 0x00003a8b;
		public static final int online_business_student_area_personal_sent_text_6 = 0x00003a8c;
		public static final int online_business_student_area_report = 0x00003a8d;
		public static final int online_business_student_area_reported = 0x00003a8e;
		public static final int online_business_student_area_shield = 0x00003a8f;
		public static final int online_business_student_area_shield_tips = 0x00003a90;
		public static final int online_business_student_area_show = 0x00003a91;
		public static final int online_business_submit_suc = 0x00003a92;
		public static final int online_business_submitting = 0x00003a93;
		public static final int online_business_sum_subject_complete_subject = 0x00003a94;
		public static final int online_business_tech_support = 0x00003a95;
		public static final int online_business_text_student_card_report_1 = 0x00003a96;
		public static final int online_business_text_student_card_report_2 = 0x00003a97;
		public static final int online_business_text_student_card_report_3 = 0x00003a98;
		public static final int online_business_text_student_card_report_4 = 0x00003a99;
		public static final int online_business_toast_change_line_tips = 0x00003a9a;
		public static final int online_business_toast_network_error = 0x00003a9b;
		public static final int online_business_tutor_bubble_no_answer_text = 0x00003a9c;
		public static final int online_business_tv_text = 0x00003a9d;
		public static final int online_business_use = 0x00003a9e;
		public static final int online_business_video_AttentionMode_close = 0x00003a9f;
		public static final int online_business_video_AttentionMode_open = 0x00003aa0;
		public static final int online_business_video_change_speed_success = 0x00003aa1;
		public static final int online_business_video_complete = 0x00003aa2;
		public static final int online_business_video_data_error = 0x00003aa3;
		public static final int online_business_video_definition_1080_success = 0x00003aa4;
		public static final int online_business_video_definition_360_success = 0x00003aa5;
		public static final int online_business_video_definition_720_success = 0x00003aa6;
		public static final int online_business_video_eye_protect = 0x00003aa7;
		public static final int online_business_video_line_change_success = 0x00003aa8;
		public static final int online_business_video_load_fail = 0x00003aa9;
		public static final int online_business_video_reset_load = 0x00003aaa;
		public static final int online_business_video_reset_obtain = 0x00003aab;
		public static final int online_business_warm_up_interact_name = 0x00003aac;
		public static final int online_course_ready = 0x00003aad;
		public static final int online_enter_class = 0x00003aae;
		public static final int online_lattice_connect = 0x00003aaf;
		public static final int online_lattice_pen_close_tip = 0x00003ab0;
		public static final int online_lattice_pen_electric_tip = 0x00003ab1;
		public static final int online_lattice_pen_save_tip = 0x00003ab2;
		public static final int online_message_answer_sheet = 0x00003ab3;
		/**
		 * A digit suffix sorts before an underscore because '1' (0x31) is below '_' (0x5f). That
		 * is why sheet1 to sheet3 sit between answer_sheet and answer_sheet_commit, and why their
		 * values run 0x3ab4 to 0x3ab6 before 0x3ab7.
		 */
		public static final int online_message_answer_sheet1 = 0x00003ab4;
		public static final int online_message_answer_sheet2 = 0x00003ab5;
		public static final int online_message_answer_sheet3 = 0x00003ab6;
		public static final int online_message_answer_sheet_commit = 0x00003ab7;
		public static final int online_message_answer_sheet_think = 0x00003ab8;
		public static final int online_new_interact_attendance_praise = 0x00003ab9;
		public static final int online_new_interact_commit_all = 0x00003aba;
		public static final int online_new_interact_epointcard_accept = 0x00003abb;
		public static final int online_new_interact_epointcard_getting = 0x00003abc;
		public static final int online_new_interact_epointcard_net_error = 0x00003abd;
		public static final int online_new_interact_epointcard_obtain_empty = 0x00003abe;
		public static final int online_new_interact_epointcard_obtain_success = 0x00003abf;
		public static final int online_new_interact_epointcard_select_cards = 0x00003ac0;
		public static final int online_new_interact_go_class = 0x00003ac1;
		public static final int online_new_interact_phone_ai_correct_not_support = 0x00003ac2;
		public static final int online_new_interact_question_answer_num = 0x00003ac3;
		public static final int online_new_interact_question_camera_detail = 0x00003ac4;
		public static final int online_new_interact_question_camera_note = 0x00003ac5;
		public static final int online_new_interact_question_commit_auto = 0x00003ac6;
		public static final int online_new_interact_question_commit_back = 0x00003ac7;
		public static final int online_new_interact_question_commit_fail = 0x00003ac8;
		public static final int online_new_interact_question_exam_detail = 0x00003ac9;
		public static final int online_new_interact_question_exam_note = 0x00003aca;
		public static final int online_new_interact_question_noanswer_num = 0x00003acb;
		public static final int online_new_interact_question_note = 0x00003acc;
		public static final int online_new_interact_question_nums = 0x00003acd;
		public static final int online_new_interact_question_sincerity_detail = 0x00003ace;
		public static final int online_new_interact_question_sincerity_note = 0x00003acf;
		public static final int online_new_interact_question_start_exam = 0x00003ad0;
		public static final int online_new_interact_question_wait_exam = 0x00003ad1;
		public static final int online_new_playback_non_wifi_continue = 0x00003ad2;
		public static final int online_new_playback_non_wifi_go_back = 0x00003ad3;
		public static final int online_new_playback_non_wifi_tips = 0x00003ad4;
		public static final int online_permission_camera_desc = 0x00003ad5;
		public static final int online_permission_mike_desc = 0x00003ad6;
		public static final int online_permission_set = 0x00003ad7;
		public static final int online_permission_skip = 0x00003ad8;
		public static final int online_permission_storage_desc = 0x00003ad9;
		public static final int online_permission_webview_load_error = 0x00003ada;
		public static final int online_permission_webview_play_error = 0x00003adb;
		public static final int online_question_once_voice_continue = 0x00003adc;
		public static final int online_question_once_voice_no_permission = 0x00003add;
		public static final int online_question_once_voice_speak = 0x00003ade;
		public static final int online_question_once_voice_submit = 0x00003adf;
		public static final int online_sava_picture = 0x00003ae0;
		public static final int online_sava_picture_fail = 0x00003ae1;
		public static final int online_sava_picture_no_permission = 0x00003ae2;
		public static final int online_seat_stage_text = 0x00003ae3;
		public static final int online_subjective_item_tips1 = 0x00003ae4;
		public static final int online_subjective_item_tips2 = 0x00003ae5;
		public static final int online_subjective_item_tips3 = 0x00003ae6;
		public static final int online_text_message_voice_cancel = 0x00003ae7;
		public static final int online_text_message_voice_send = 0x00003ae8;
		public static final int online_text_message_voice_speak = 0x00003ae9;
		public static final int online_text_net_connect = 0x00003aea;
		public static final int online_utility_permission_camera = 0x00003aeb;
		public static final int online_utility_permission_camera_message = 0x00003aec;
		public static final int online_utility_permission_mike = 0x00003aed;
		public static final int online_utility_permission_mike_message = 0x00003aee;
		public static final int online_utility_permission_storage = 0x00003aef;
		public static final int online_utility_permission_storage_message = 0x00003af0;
		public static final int online_xolsc_business_achievement_group_name = 0x00003af1;
		public static final int online_xolsc_business_auto_group_get = 0x00003af2;
		public static final int online_xolsc_business_auto_group_person_get = 0x00003af3;
		public static final int online_xolsc_business_emblem_get = 0x00003af4;
		public static final int online_xolsc_business_group_tips = 0x00003af5;
		public static final int online_xolsc_course_close_tip = 0x00003af6;
		public static final int online_xolsc_course_open_tip = 0x00003af7;
		public static final int online_xolsc_csready_course_hint = 0x00003af8;
		public static final int online_xolsc_device_alert_degrade_desc = 0x00003af9;
		public static final int online_xolsc_device_alert_degrade_title = 0x00003afa;
		public static final int online_xolsc_device_alert_network_none_title = 0x00003afb;
		public static final int online_xolsc_device_alert_permission_desc = 0x00003afc;
		public static final int online_xolsc_device_alert_permission_title = 0x00003afd;
		public static final int online_xolsc_device_alert_ping_desc = 0x00003afe;
		public static final int online_xolsc_device_alert_ping_title = 0x00003aff;
		public static final int online_xolsc_device_performance_tip = 0x00003b00;
		public static final int online_xolsc_graffiti_close_tip = 0x00003b01;
		public static final int online_xolsc_graffiti_open_tip = 0x00003b02;
		public static final int online_xolsc_group_enter = 0x00003b03;
		public static final int online_xolsc_group_hint_setting = 0x00003b04;
		public static final int online_xolsc_group_hint_status = 0x00003b05;
		public static final int online_xolsc_guardian_dialog_agree = 0x00003b06;
		public static final int online_xolsc_guardian_dialog_camera_content = 0x00003b07;
		public static final int online_xolsc_guardian_dialog_camera_title = 0x00003b08;
		public static final int online_xolsc_guardian_dialog_disagree = 0x00003b09;
		public static final int online_xolsc_guardian_dialog_mike_content = 0x00003b0a;
		public static final int online_xolsc_guardian_dialog_mike_title = 0x00003b0b;
		public static final int online_xolsc_my_note = 0x00003b0c;
		public static final int online_xolsc_network_ping_popup_text = 0x00003b0d;
		public static final int online_xolsc_not_change_frequently = 0x00003b0e;
		public static final int online_xolsc_not_change_interacting = 0x00003b0f;
		public static final int online_xolsc_note_connect_failed = 0x00003b10;
		public static final int online_xolsc_note_connect_hint = 0x00003b11;
		public static final int online_xolsc_note_go_connect = 0x00003b12;
		public static final int online_xolsc_note_msg = 0x00003b13;
		public static final int online_xolsc_note_not_bluetooth = 0x00003b14;
		public static final int online_xolsc_operation_frequent_try_again = 0x00003b15;
		public static final int online_xolsc_person_integral = 0x00003b16;
		public static final int online_xolsc_ready_course_undone = 0x00003b17;
		public static final int online_xolsc_subject_box_empty = 0x00003b18;
		public static final int online_xolsc_subject_box_error = 0x00003b19;
		public static final int online_xolsc_subject_box_notify = 0x00003b1a;
		public static final int online_xolsc_subject_box_notify_composition = 0x00003b1b;
		public static final int online_xolsc_subject_box_notify_interact_leave = 0x00003b1c;
		public static final int online_xolsc_subject_box_notify_right = 0x00003b1d;
		public static final int online_xolsc_subject_box_reset_load = 0x00003b1e;
		/**
		 * The prefix groups change here, but the numbering does not restart. It continues from
		 * 0x3b1e on the line above, because ordering and numbering run across the whole table
		 * rather than per prefix.
		 */
		public static final int operation_succ = 0x00003b1f;
		public static final int ota = 0x00003b20;
		public static final int padhome_lattice_allow = 0x00003b21;
		public static final int padhome_lattice_battery_low = 0x00003b22;
		public static final int padhome_lattice_bluetooth_bot_hint_text = 0x00003b23;
		public static final int padhome_lattice_bluetooth_hint_text = 0x00003b24;
		public static final int padhome_lattice_close = 0x00003b25;
		public static final int padhome_lattice_connect = 0x00003b26;
		public static final int padhome_lattice_connect_text = 0x00003b27;
		public static final int padhome_lattice_disconnect = 0x00003b28;
		public static final int padhome_lattice_done = 0x00003b29;
		public static final int padhome_lattice_empty_bot_text = 0x00003b2a;
		public static final int padhome_lattice_empty_text = 0x00003b2b;
		public static final int padhome_lattice_find_bot_text = 0x00003b2c;
		public static final int padhome_lattice_find_text = 0x00003b2d;
		public static final int padhome_lattice_last_connect = 0x00003b2e;
		public static final int padhome_lattice_open_bluetooth = 0x00003b2f;
		public static final int padhome_lattice_open_bluetooth_text = 0x00003b30;
		public static final int padhome_lattice_permission_text = 0x00003b31;
		public static final int padhome_lattice_permission_title = 0x00003b32;
		public static final int padhome_lattice_permission_toast = 0x00003b33;
		public static final int padhome_lattice_unconnect = 0x00003b34;
		public static final int page_nothing = 0x00003b35;
		public static final int party_building_festival = 0x00003b36;
		public static final int password_toggle_content_description = 0x00003b37;
		public static final int path_password_eye = 0x00003b38;
		public static final int path_password_eye_mask_strike_through = 0x00003b39;
		public static final int path_password_eye_mask_visible = 0x00003b3a;
		public static final int path_password_strike_through = 0x00003b3b;
		public static final int pen_service_busy = 0x00003b3c;
		public static final int picture_photo_camera = 0x00003b3d;
		public static final int picture_photo_pictures = 0x00003b3e;
		public static final int picture_photo_recording = 0x00003b3f;
		public static final int picture_recording_time_is_short = 0x00003b40;
		public static final int ps_all_audio = 0x00003b41;
		public static final int ps_audio = 0x00003b42;
		public static final int ps_audio_empty = 0x00003b43;
		public static final int ps_audio_error = 0x00003b44;
		public static final int ps_camera = 0x00003b45;
		public static final int ps_camera_roll = 0x00003b46;
		public static final int ps_camera_roll_num = 0x00003b47;
		public static final int ps_cancel = 0x00003b48;
		public static final int ps_choose_limit_seconds = 0x00003b49;
		public static final int ps_choose_max_seconds = 0x00003b4a;
		public static final int ps_choose_min_seconds = 0x00003b4b;
		public static final int ps_completed = 0x00003b4c;
		public static final int ps_confirm = 0x00003b4d;
		public static final int ps_current_month = 0x00003b4e;
		public static final int ps_current_week = 0x00003b4f;
		public static final int ps_data_exception = 0x00003b50;
		public static final int ps_data_null = 0x00003b51;
		public static final int ps_default_original_image = 0x00003b52;
		public static final int ps_done = 0x00003b53;
		public static final int ps_done_front_num = 0x00003b54;
		public static final int ps_editor = 0x00003b55;
		public static final int ps_empty = 0x00003b56;
		public static final int ps_empty_audio_title = 0x00003b57;
		public static final int ps_empty_title = 0x00003b58;
		public static final int ps_error = 0x00003b59;
		public static final int ps_gif_tag = 0x00003b5a;
		public static final int ps_go_setting = 0x00003b5b;
		public static final int ps_jurisdiction = 0x00003b5c;
		public static final int ps_know = 0x00003b5d;
		public static final int ps_long_chart = 0x00003b5e;
		public static final int ps_message_audio_max_num = 0x00003b5f;
		public static final int ps_message_max_num = 0x00003b60;
		public static final int ps_message_video_max_num = 0x00003b61;
		public static final int ps_min_audio_num = 0x00003b62;
		public static final int ps_min_img_num = 0x00003b63;
		public static final int ps_min_video_num = 0x00003b64;
		public static final int ps_not_crop_data = 0x00003b65;
		public static final int ps_original_image = 0x00003b66;
		public static final int ps_pause_audio = 0x00003b67;
		public static final int ps_photograph = 0x00003b68;
		public static final int ps_play_audio = 0x00003b69;
		public static final int ps_please = 0x00003b6a;
		public static final int ps_please_select = 0x00003b6b;
		public static final int ps_preview = 0x00003b6c;
		public static final int ps_preview_image_num = 0x00003b6d;
		public static final int ps_preview_num = 0x00003b6e;
		public static final int ps_prompt = 0x00003b6f;
		public static final int ps_prompt_audio_content = 0x00003b70;
		public static final int ps_prompt_image_content = 0x00003b71;
		public static final int ps_prompt_video_content = 0x00003b72;
		public static final int ps_quit_audio = 0x00003b73;
		public static final int ps_record_video = 0x00003b74;
		public static final int ps_rule = 0x00003b75;
		public static final int ps_save_audio_error = 0x00003b76;
		public static final int ps_save_image_error = 0x00003b77;
		public static final int ps_save_success = 0x00003b78;
		public static final int ps_save_video_error = 0x00003b79;
		public static final int ps_select = 0x00003b7a;
		public static final int ps_select_audio_max_second = 0x00003b7b;
		public static final int ps_select_audio_min_second = 0x00003b7c;
		public static final int ps_select_max_size = 0x00003b7d;
		public static final int ps_select_min_size = 0x00003b7e;
		public static final int ps_select_no_support = 0x00003b7f;
		public static final int ps_select_video_max_second = 0x00003b80;
		public static final int ps_select_video_min_second = 0x00003b81;
		public static final int ps_send = 0x00003b82;
		public static final int ps_send_num = 0x00003b83;
		public static final int ps_stop_audio = 0x00003b84;
		public static final int ps_take_picture = 0x00003b85;
		public static final int ps_tape = 0x00003b86;
		public static final int ps_use_camera = 0x00003b87;
		public static final int ps_use_sound = 0x00003b88;
		public static final int ps_video_error = 0x00003b89;
		public static final int ps_video_toast = 0x00003b8a;
		public static final int ps_warning = 0x00003b8b;
		public static final int ps_webp_tag = 0x00003b8c;
		/**
		 * These names carry digit strings that are part of the identifier and must be used exactly
		 * as written. They follow the same one-step numbering as their neighbours, 0x3b8d through
		 * 0x3b94 for the eight entries.
		 */
		public static final int pv_tal_acc_ums_01010000 = 0x00003b8d;
		public static final int pv_tal_acc_ums_01020000 = 0x00003b8e;
		public static final int pv_tal_acc_ums_01020000_zhjh = 0x00003b8f;
		public static final int pv_tal_acc_ums_01020100 = 0x00003b90;
		public static final int pv_tal_acc_ums_01030000_dxyz = 0x00003b91;
		public static final int pv_tal_acc_ums_01030000_zhhb = 0x00003b92;
		public static final int pv_tal_acc_ums_02010000 = 0x00003b93;
		public static final int pv_tal_acc_ums_02020000 = 0x00003b94;
		public static final int qa_camera_exit_tips = 0x00003b95;
		public static final int qa_camera_horizontal_tips = 0x00003b96;
		public static final int qa_camera_max_num = 0x00003b97;
		public static final int qa_camera_rect_frame_tips = 0x00003b98;
		public static final int qa_camera_rect_frame_tips1 = 0x00003b99;
		public static final int qa_camera_rect_frame_tips2 = 0x00003b9a;
		public static final int qa_crop_tips = 0x00003b9b;
		public static final int qa_gallery_composition_correct = 0x00003b9c;
		public static final int qa_gallery_composition_correct_num = 0x00003b9d;
		public static final int qa_gallery_select_tips = 0x00003b9e;
		public static final int qa_gallery_title = 0x00003b9f;
		public static final int qa_notice_ocr_empty_or_not_math = 0x00003ba0;
		public static final int qa_notice_ocr_error = 0x00003ba1;
		public static final int qa_notice_photo_error = 0x00003ba2;
		public static final int qa_notice_web_error = 0x00003ba3;
		public static final int qingming_festival = 0x00003ba4;
		public static final int refresh_done = 0x00003ba5;
		public static final int refreshing = 0x00003ba6;
		public static final int retry_again = 0x00003ba7;
		public static final int robot_pen_service = 0x00003ba8;
		public static final int robot_pen_service_ready_content = 0x00003ba9;
		public static final int robot_pen_service_started = 0x00003baa;
		public static final int saas_loacal_server_notification_title = 0x00003bab;
		public static final int search_menu_title = 0x00003bac;
		public static final int seventh_moon = 0x00003bad;
		public static final int share = 0x00003bae;
		public static final int share_copy = 0x00003baf;
		public static final int share_permission_to_apply_for = 0x00003bb0;
		public static final int share_save_picture = 0x00003bb1;
		public static final int share_succ = 0x00003bb2;
		public static final int share_wechat = 0x00003bb3;
		public static final int share_wxcircle = 0x00003bb4;
		public static final int small_year = 0x00003bb5;
		public static final int spring_festival = 0x00003bb6;
		public static final int srl_component_falsify = 0x00003bb7;
		public static final int srl_content_empty = 0x00003bb8;
		public static final int srl_footer_failed = 0x00003bb9;
		public static final int srl_footer_finish = 0x00003bba;
		public static final int srl_footer_loading = 0x00003bbb;
		public static final int srl_footer_nothing = 0x00003bbc;
		public static final int srl_footer_pulling = 0x00003bbd;
		public static final int srl_footer_refreshing = 0x00003bbe;
		public static final int srl_footer_release = 0x00003bbf;
		public static final int srl_header_failed = 0x00003bc0;
		public static final int srl_header_finish = 0x00003bc1;
		public static final int srl_header_loading = 0x00003bc2;
		public static final int srl_header_pulling = 0x00003bc3;
		public static final int srl_header_refreshing = 0x00003bc4;
		public static final int srl_header_release = 0x00003bc5;
		public static final int srl_header_secondary = 0x00003bc6;
		public static final int srl_header_update = 0x00003bc7;
		public static final int stack_time = 0x00003bc8;
		public static final int state_sync = 0x00003bc9;
		public static final int status_bar_notification_info_overflow = 0x00003bca;
		public static final int sure_to_modulein = 0x00003bcb;
		public static final int tal_acc_account_current_passwd = 0x00003bcc;
		public static final int tal_acc_acount_allow = 0x00003bcd;
		public static final int tal_acc_acount_creat_tip = 0x00003bce;
		public static final int tal_acc_acount_update_know = 0x00003bcf;
		public static final int tal_acc_acount_update_tip = 0x00003bd0;
		public static final int tal_acc_app_name = 0x00003bd1;
		public static final int tal_acc_authorization_agree = 0x00003bd2;
		public static final int tal_acc_authorization_applychoose = 0x00003bd3;
		public static final int tal_acc_authorization_applyfor = 0x00003bd4;
		public static final int tal_acc_authorization_applyget = 0x00003bd5;
		public static final int tal_acc_authorization_close = 0x00003bd6;
		public static final int tal_acc_authorization_refuse = 0x00003bd7;
		public static final int tal_acc_auto_merge_title = 0x00003bd8;
		public static final int tal_acc_binding_phone_area_china = 0x00003bd9;
		public static final int tal_acc_binding_phone_number_finish = 0x00003bda;
		public static final int tal_acc_binding_phone_number_input = 0x00003bdb;
		public static final int tal_acc_binding_phone_one_binding = 0x00003bdc;
		public static final int tal_acc_binding_phone_other_type = 0x00003bdd;
		public static final int tal_acc_binding_phone_protocol = 0x00003bde;
		public static final int tal_acc_binding_phone_secondary_confirmation = 0x00003bdf;
		public static final int tal_acc_binding_phone_secondary_confirmation_continue = 0x00003be0;
		public static final int tal_acc_binding_phone_secondary_confirmation_return = 0x00003be1;
		/**
		 * This is the highest value in the table. Any code that checks whether a number falls
		 * within this table's range depends on 0x3a43 and 0x3be2 as its bounds.
		 */
		public static final int tal_acc_binding_phone_subtitle = 0x00003be2;
	


	/**
	 * Nested class names are lowercase, and Java is case sensitive. Inside R2, string refers to
	 * this class and not to java.lang.String, and callers reach entries as R2.string.name.
	 */
	
		
        /**
         * Values run in steps of one down this block in name order, from 0x3be3 (15331) here to
         * 0x3d35 (15669) on the last entry. That gives 15669 - 15331 + 1 = 339 entries, one per
         * line. Adding or removing a name mid-block while keeping the run contiguous shifts every
         * later value.
         */
        public static final int tal_acc_binding_phone_tip_prefix=0x00003be3;
        public static final int tal_acc_binding_phone_tip_suffix=0x00003be4;
        public static final int tal_acc_binding_phone_title=0x00003be5;
        public static final int tal_acc_cancle=0x00003be6;
        public static final int tal_acc_cancle_change_identity=0x00003be7;
        public static final int tal_acc_continue=0x00003be8;
        public static final int tal_acc_data_parse_error=0x00003be9;
        public static final int tal_acc_identity_change_subtitle=0x00003bea;
        public static final int tal_acc_identity_change_tip=0x00003beb;
        public static final int tal_acc_identity_change_title=0x00003bec;
        public static final int tal_acc_identity_parent=0x00003bed;
        public static final int tal_acc_identity_student=0x00003bee;
        public static final int tal_acc_login_privacy_protocol=0x00003bef;
        public static final int tal_acc_login_protocol=0x00003bf0;
        public static final int tal_acc_login_user_protocol=0x00003bf1;
        public static final int tal_acc_merge_accept=0x00003bf2;
        public static final int tal_acc_merge_accept_first=0x00003bf3;
        public static final int tal_acc_merge_check_get_code=0x00003bf4;
        public static final int tal_acc_merge_check_get_code_suffix=0x00003bf5;
        public static final int tal_acc_merge_check_loading=0x00003bf6;
        public static final int tal_acc_merge_check_re_get_code=0x00003bf7;
        public static final int tal_acc_merge_check_success=0x00003bf8;
        public static final int tal_acc_merge_check_tip=0x00003bf9;
        public static final int tal_acc_merge_check_write_code=0x00003bfa;
        public static final int tal_acc_merge_confirm=0x00003bfb;
        public static final int tal_acc_merge_send_loading=0x00003bfc;
        public static final int tal_acc_merge_success_tip=0x00003bfd;
        public static final int tal_acc_merge_title=0x00003bfe;
        /**
         * This, tal_device_net_error and viewtools_net_error each carry their own value (0x3bff,
         * 0x3c51, 0x3cac). Code that compares IDs treats them as distinct, even though the names
         * look alike.
         */
        public static final int tal_acc_net_error=0x00003bff;
        public static final int tal_acc_notification_error_ssl_cert_invalid=0x00003c00;
        public static final int tal_acc_op_auth_login_btn=0x00003c01;
        public static final int tal_acc_op_auth_login_fail=0x00003c02;
        public static final int tal_acc_op_auth_login_more_login=0x00003c03;
        public static final int tal_acc_op_auth_login_more_login_way=0x00003c04;
        public static final int tal_acc_op_auth_login_protocol_pre=0x00003c05;
        public static final int tal_acc_op_auth_login_protocol_suf=0x00003c06;
        public static final int tal_acc_op_auth_login_unchecked_text=0x00003c07;
        public static final int tal_acc_op_auth_login_unchecked_text_2=0x00003c08;
        public static final int tal_acc_op_share_login_unchecked_text=0x00003c09;
        public static final int tal_acc_quick_login_bt=0x00003c0a;
        public static final int tal_acc_quick_login_loading_bt=0x00003c0b;
        public static final int tal_acc_quick_login_title=0x00003c0c;
        public static final int tal_acc_security_graphics_verify_title=0x00003c0d;
        public static final int tal_acc_server_error=0x00003c0e;
        public static final int tal_acc_share_login_account_login=0x00003c0f;
        public static final int tal_acc_share_login_use=0x00003c10;
        /**
         * Entries with digit groups in their names are plain identifiers like the rest. They
         * follow the same name-order rule, so the digits sort as characters, not as numbers.
         */
        public static final int tal_acc_ums_01010000_bt=0x00003c11;
        public static final int tal_acc_ums_01010000_mask=0x00003c12;
        public static final int tal_acc_ums_01010100_djhsmb=0x00003c13;
        public static final int tal_acc_ums_01010100_djwzdl=0x00003c14;
        public static final int tal_acc_ums_01020000_cancel=0x00003c15;
        public static final int tal_acc_ums_01020000_check=0x00003c16;
        public static final int tal_acc_ums_01020000_confirm=0x00003c17;
        public static final int tal_acc_ums_01020000_mask=0x00003c18;
        public static final int tal_acc_ums_01020100_cancel=0x00003c19;
        public static final int tal_acc_ums_01020100_code=0x00003c1a;
        public static final int tal_acc_ums_01020100_mask=0x00003c1b;
        public static final int tal_acc_ums_01020100_merge=0x00003c1c;
        public static final int tal_acc_ums_01020200_djhq=0x00003c1d;
        public static final int tal_acc_ums_01020200_djhsmb=0x00003c1e;
        public static final int tal_acc_ums_01020200_djsqdl=0x00003c1f;
        public static final int tal_acc_ums_01020200_djtg=0x00003c20;
        public static final int tal_acc_ums_01020200_djtysq=0x00003c21;
        public static final int tal_acc_ums_01020200_yzyzm=0x00003c22;
        public static final int tal_acc_ums_02010000_close=0x00003c23;
        public static final int tal_acc_ums_02010000_login=0x00003c24;
        public static final int tal_acc_ums_02010000_other=0x00003c25;
        public static final int tal_acc_ums_02020000_close=0x00003c26;
        public static final int tal_acc_ums_02020000_login=0x00003c27;
        public static final int tal_acc_ums_02020000_mask=0x00003c28;
        /**
         * Mixed-case and underscore-separated digit names sort before lowercase names under
         * character ordering. That is why this group follows the ums_0202 entries and ends just
         * before tal_acc_wx_miniprogram_login_fail.
         */
        public static final int tal_acc_ums_02_04_00_00_WXAUTH=0x00003c29;
        public static final int tal_acc_ums_02_04_00_00_WXAUTHSUCESSH=0x00003c2a;
        public static final int tal_acc_ums_02_04_01_00_BACKCLC=0x00003c2b;
        public static final int tal_acc_ums_02_04_01_00_BINDLOGSUCESS=0x00003c2c;
        public static final int tal_acc_ums_02_04_01_00_BINDPHONE=0x00003c2d;
        public static final int tal_acc_ums_02_04_01_00_REGIONCLC=0x00003c2e;
        public static final int tal_acc_ums_02_04_01_00_REQSMS=0x00003c2f;
        public static final int tal_acc_ums_02_04_01_00_SELECTCLC=0x00003c30;
        public static final int tal_acc_ums_02_04_01_00_SKIP=0x00003c31;
        public static final int tal_acc_ums_02_04_01_00_SUBMITSMS=0x00003c32;
        public static final int tal_acc_ums_02_04_01_00_WXAUTH=0x00003c33;
        public static final int tal_acc_ums_02_04_01_00_WXAUTHSUCESS=0x00003c34;
        public static final int tal_acc_ums_02_04_02_00_BACKCLC=0x00003c35;
        public static final int tal_acc_ums_02_04_02_00_BINDPHONE=0x00003c36;
        public static final int tal_acc_ums_02_04_02_00_BINDSUCESS=0x00003c37;
        public static final int tal_acc_ums_02_04_02_00_OTHER=0x00003c38;
        public static final int tal_acc_ums_02_04_02_00_REQUEST=0x00003c39;
        public static final int tal_acc_ums_02_04_02_00_SHOWSUCESST=0x00003c3a;
        public static final int tal_acc_ums_02_04_02_00_SKIP=0x00003c3b;
        public static final int tal_acc_ums_02_04_02_00_STATE=0x00003c3c;
        public static final int tal_acc_ums_02_04_03_00_BACKCLC=0x00003c3d;
        public static final int tal_acc_ums_02_04_03_00_BINDPHONE=0x00003c3e;
        public static final int tal_acc_ums_02_04_03_00_BINDSUCESSP=0x00003c3f;
        public static final int tal_acc_ums_02_04_03_00_OTHER=0x00003c40;
        public static final int tal_acc_ums_02_04_03_00_SHOW=0x00003c41;
        public static final int tal_acc_ums_02_04_03_00_SKIP=0x00003c42;
        public static final int tal_acc_wx_miniprogram_login_fail=0x00003c43;
        public static final int tal_common_account=0x00003c44;
        public static final int tal_common_and=0x00003c45;
        public static final int tal_common_confirm=0x00003c46;
        public static final int tal_common_loading=0x00003c47;
        public static final int tal_common_mail=0x00003c48;
        public static final int tal_common_mail_with_colon=0x00003c49;
        /**
         * Identifiers are matched exactly as spelled, so every reference must use this spelling.
         * Renaming a field here means updating each use and recompiling each caller, because of
         * the inlining noted on the class.
         */
        public static final int tal_common_passwed=0x00003c4a;
        public static final int tal_common_passwed_with_colon=0x00003c4b;
        public static final int tal_common_phone=0x00003c4c;
        public static final int tal_common_phone_with_colon=0x00003c4d;
        public static final int tal_common_skip=0x00003c4e;
        public static final int tal_device_app_name=0x00003c4f;
        public static final int tal_device_data_parse_error=0x00003c50;
        public static final int tal_device_net_error=0x00003c51;
        public static final int tal_device_server_error=0x00003c52;
        public static final int tal_param_error_empty_account=0x00003c53;
        public static final int tal_param_error_empty_address_name=0x00003c54;
        public static final int tal_param_error_empty_email=0x00003c55;
        public static final int tal_param_error_empty_phone=0x00003c56;
        public static final int tal_param_error_empty_pwd=0x00003c57;
        public static final int tal_param_error_wrong_address_detail=0x00003c58;
        public static final int tal_param_error_wrong_address_name=0x00003c59;
        public static final int tal_param_error_wrong_avatar=0x00003c5a;
        public static final int tal_param_error_wrong_email=0x00003c5b;
        public static final int tal_param_error_wrong_en_name=0x00003c5c;
        public static final int tal_param_error_wrong_nickname=0x00003c5d;
        public static final int tal_param_error_wrong_null_param=0x00003c5e;
        public static final int tal_param_error_wrong_phone=0x00003c5f;
        public static final int tal_param_error_wrong_pwd=0x00003c60;
        public static final int tal_param_error_wrong_realname=0x00003c61;
        public static final int tal_param_error_wrong_tal_name=0x00003c62;
        public static final int tal_param_error_wrong_verify_code=0x00003c63;
        /**
         * This entry closes the tal_ group. Entries from here to the end of the block continue the
         * same single run without a gap, even where the name prefix changes.
         */
        public static final int tal_sdk_version_info=0x00003c64;
        /**
         * Short or generic names in this stretch are ordinary entries with their own values. A
         * reference to one of them resolves only through R2.string, so similarly named entries in
         * another resource class do not clash.
         */
        public static final int teacher_day=0x00003c65;
        public static final int ten=0x00003c66;
        public static final int tenty_day_of_a_lunar_month=0x00003c67;
        public static final int thitry=0x00003c68;
        public static final int topText_do_photinus=0x00003c69;
        public static final int totalAudioNum=0x00003c6a;
        public static final int tray__authority=0x00003c6b;
        public static final int twenty=0x00003c6c;
        public static final int usb_permission_diny=0x00003c6d;
        public static final int valentines_day=0x00003c6e;
        public static final int viewtools_add_symbol=0x00003c6f;
        public static final int viewtools_all_answer=0x00003c70;
        public static final int viewtools_all_right_one_time=0x00003c71;
        public static final int viewtools_all_right_reward=0x00003c72;
        public static final int viewtools_allow=0x00003c73;
        public static final int viewtools_already_done=0x00003c74;
        public static final int viewtools_already_submit=0x00003c75;
        public static final int viewtools_answer_correct=0x00003c76;
        public static final int viewtools_answer_result=0x00003c77;
        public static final int viewtools_answer_reward=0x00003c78;
        public static final int viewtools_answer_right=0x00003c79;
        public static final int viewtools_answer_wrong=0x00003c7a;
        public static final int viewtools_backstage_download=0x00003c7b;
        public static final int viewtools_btn_ok_str=0x00003c7c;
        public static final int viewtools_cancel=0x00003c7d;
        public static final int viewtools_change_to_back=0x00003c7e;
        public static final int viewtools_channel_description=0x00003c7f;
        public static final int viewtools_channel_name=0x00003c80;
        public static final int viewtools_click_to_get_point=0x00003c81;
        public static final int viewtools_congratulation=0x00003c82;
        public static final int viewtools_congratulation_all_right=0x00003c83;
        public static final int viewtools_congratulation_you=0x00003c84;
        public static final int viewtools_content_download_fail=0x00003c85;
        public static final int viewtools_correct_all_right_get_point=0x00003c86;
        public static final int viewtools_correct_num_s=0x00003c87;
        public static final int viewtools_correct_reward=0x00003c88;
        public static final int viewtools_dial_service_phone=0x00003c89;
        public static final int viewtools_download_question_error=0x00003c8a;
        public static final int viewtools_error_num_s=0x00003c8b;
        public static final int viewtools_error_update_apk=0x00003c8c;
        public static final int viewtools_error_update_host=0x00003c8d;
        public static final int viewtools_famous=0x00003c8e;
        public static final int viewtools_forget_pwd=0x00003c8f;
        public static final int viewtools_get_badge=0x00003c90;
        public static final int viewtools_go_open=0x00003c91;
        public static final int viewtools_has_completed_text=0x00003c92;
        public static final int viewtools_have_new_version=0x00003c93;
        public static final int viewtools_hk_content=0x00003c94;
        public static final int viewtools_hk_download_fail=0x00003c95;
        public static final int viewtools_hk_downloading_progress=0x00003c96;
        public static final int viewtools_hk_need_tongzhi=0x00003c97;
        public static final int viewtools_hk_new_app_downloaded=0x00003c98;
        public static final int viewtools_hk_newest_version=0x00003c99;
        public static final int viewtools_hk_title=0x00003c9a;
        public static final int viewtools_hk_tongzhi_tip=0x00003c9b;
        public static final int viewtools_hk_upgrade_notnow=0x00003c9c;
        public static final int viewtools_hk_upgrade_rightnow=0x00003c9d;
        public static final int viewtools_hk_upgrade_to_newversion=0x00003c9e;
        public static final int viewtools_hk_upgrading=0x00003c9f;
        public static final int viewtools_hk_version_upgrade=0x00003ca0;
        public static final int viewtools_hk_xes_isupgradding=0x00003ca1;
        public static final int viewtools_level_begin=0x00003ca2;
        public static final int viewtools_level_pass=0x00003ca3;
        public static final int viewtools_listview_header_hint_normal=0x00003ca4;
        public static final int viewtools_listview_header_hint_release=0x00003ca5;
        public static final int viewtools_listview_header_last_time=0x00003ca6;
        public static final int viewtools_listview_loading=0x00003ca7;
        public static final int viewtools_listview_loading_failure=0x00003ca8;
        public static final int viewtools_loading_done=0x00003ca9;
        public static final int viewtools_map_guide_tips=0x00003caa;
        public static final int viewtools_my_points=0x00003cab;
        public static final int viewtools_net_error=0x00003cac;
        public static final int viewtools_network_connect_error=0x00003cad;
        public static final int viewtools_network_connect_error_other=0x00003cae;
        public static final int viewtools_network_diagnostics=0x00003caf;
        public static final int viewtools_network_service_error=0x00003cb0;
        public static final int viewtools_network_service_timeout=0x00003cb1;
        public static final int viewtools_no_down_update=0x00003cb2;
        public static final int viewtools_no_math_data=0x00003cb3;
        public static final int viewtools_no_update=0x00003cb4;
        public static final int viewtools_nomore_loading=0x00003cb5;
        public static final int viewtools_num_points=0x00003cb6;
        public static final int viewtools_page_nothing=0x00003cb7;
        public static final int viewtools_pass_level=0x00003cb8;
        public static final int viewtools_permission_access_fine_location=0x00003cb9;
        public static final int viewtools_permission_camera_intro=0x00003cba;
        public static final int viewtools_permission_location_intro=0x00003cbb;
        public static final int viewtools_permission_message_net_status=0x00003cbc;
        public static final int viewtools_permission_message_net_status_intro=0x00003cbd;
        public static final int viewtools_permission_message_notice=0x00003cbe;
        public static final int viewtools_permission_permission_camera=0x00003cbf;
        public static final int viewtools_permission_phone_status_intro=0x00003cc0;
        public static final int viewtools_permission_read_external_storage=0x00003cc1;
        public static final int viewtools_permission_read_phone_state=0x00003cc2;
        public static final int viewtools_permission_record_audio=0x00003cc3;
        public static final int viewtools_permission_record_audio_intro=0x00003cc4;
        public static final int viewtools_permission_to_apply_for=0x00003cc5;
        public static final int viewtools_permission_write_external_storage=0x00003cc6;
        public static final int viewtools_permission_write_external_storage_intro=0x00003cc7;
        public static final int viewtools_person_info_safe_exitapp=0x00003cc8;
        public static final int viewtools_person_info_safe_policy=0x00003cc9;
        public static final int viewtools_person_info_safe_policy_content=0x00003cca;
        public static final int viewtools_person_info_safe_policy_index=0x00003ccb;
        public static final int viewtools_person_info_safe_policy_index_child=0x00003ccc;
        public static final int viewtools_person_info_safe_warn=0x00003ccd;
        public static final int viewtools_person_info_safe_warn_content=0x00003cce;
        public static final int viewtools_person_text=0x00003ccf;
        public static final int viewtools_photo_failure_reason=0x00003cd0;
        public static final int viewtools_plus_s=0x00003cd1;
        public static final int viewtools_points=0x00003cd2;
        public static final int viewtools_points_got=0x00003cd3;
        public static final int viewtools_possible_reasons=0x00003cd4;
        public static final int viewtools_question=0x00003cd5;
        public static final int viewtools_redbag_share_fail=0x00003cd6;
        public static final int viewtools_redbag_share_success=0x00003cd7;
        public static final int viewtools_redbags=0x00003cd8;
        public static final int viewtools_refresh_done=0x00003cd9;
        public static final int viewtools_refreshing=0x00003cda;
        public static final int viewtools_refueling=0x00003cdb;
        public static final int viewtools_request_window_permission_title=0x00003cdc;
        public static final int viewtools_retry_again=0x00003cdd;
        public static final int viewtools_safe_dialog_policy_desc=0x00003cde;
        public static final int viewtools_scratch_paper_guide=0x00003cdf;
        public static final int viewtools_scratchpaper_error=0x00003ce0;
        public static final int viewtools_sdk_downloading=0x00003ce1;
        public static final int viewtools_sdk_unziping=0x00003ce2;
        public static final int viewtools_send_name=0x00003ce3;
        public static final int viewtools_service_phone=0x00003ce4;
        public static final int viewtools_setting_policy=0x00003ce5;
        public static final int viewtools_setting_policy_click_cancel=0x00003ce6;
        public static final int viewtools_setting_policy_click_exit=0x00003ce7;
        public static final int viewtools_setting_policy_clicksure=0x00003ce8;
        public static final int viewtools_setting_policy_desc=0x00003ce9;
        public static final int viewtools_setting_policy_desc_index=0x00003cea;
        public static final int viewtools_setting_policy_title=0x00003ceb;
        public static final int viewtools_several_persons_redbags=0x00003cec;
        public static final int viewtools_sign_out_title=0x00003ced;
        public static final int viewtools_simple_exam_name=0x00003cee;
        public static final int viewtools_single_redbag=0x00003cef;
        public static final int viewtools_sure=0x00003cf0;
        public static final int viewtools_teacher=0x00003cf1;
        public static final int viewtools_test_already_answer=0x00003cf2;
        public static final int viewtools_test_correct_done=0x00003cf3;
        public static final int viewtools_test_not_answer=0x00003cf4;
        public static final int viewtools_test_report=0x00003cf5;
        public static final int viewtools_test_result_level=0x00003cf6;
        public static final int viewtools_test_right=0x00003cf7;
        public static final int viewtools_test_to_correct=0x00003cf8;
        public static final int viewtools_test_tobe_reviewed=0x00003cf9;
        public static final int viewtools_test_wrong=0x00003cfa;
        public static final int viewtools_totally=0x00003cfb;
        public static final int viewtools_totally_count=0x00003cfc;
        public static final int viewtools_treasure_box_end=0x00003cfd;
        public static final int viewtools_treasure_box_start=0x00003cfe;
        public static final int viewtools_treasure_box_text=0x00003cff;
        public static final int viewtools_update=0x00003d00;
        public static final int viewtools_update_cancel=0x00003d01;
        public static final int viewtools_update_upgrading=0x00003d02;
        public static final int viewtools_user_policy_index=0x00003d03;
        public static final int viewtools_version=0x00003d04;
        public static final int viewtools_view_analysis=0x00003d05;
        public static final int viewtools_watch_video=0x00003d06;
        /**
         * Names in this class are grouped by prefix only through name ordering. The vod_, web_,
         * whiteboard_ and later prefixes share the same contiguous value run as the viewtools_
         * entries before them.
         */
        public static final int vod_business_playback_mobile_tips=0x00003d07;
        public static final int vod_business_playback_net_error=0x00003d08;
        public static final int vod_business_playback_seek_class_pre=0x00003d09;
        public static final int vod_business_playback_seek_last_play=0x00003d0a;
        public static final int vod_business_video_data_error=0x00003d0b;
        public static final int web_h5_url_is_http=0x00003d0c;
        public static final int whiteboard_init_error=0x00003d0d;
        public static final int women_day=0x00003d0e;
        public static final int work_day=0x00003d0f;
        public static final int wx_not_install=0x00003d10;
        public static final int xes_permission_cancel=0x00003d11;
        public static final int xes_permission_denied_toast=0x00003d12;
        public static final int xes_permission_go_open=0x00003d13;
        public static final int xes_permission_label=0x00003d14;
        /**
         * The xesplayer_ entries run from 0x3d15 to 0x3d30, 28 consecutive values. Any entry
         * inserted among them by name shifts the remaining entries in the block up by one if the
         * run stays contiguous.
         */
        public static final int xesplayer_audio_list_name=0x00003d15;
        public static final int xesplayer_av_calling_retry_then_please=0x00003d16;
        public static final int xesplayer_circuit_switch=0x00003d17;
        public static final int xesplayer_close=0x00003d18;
        public static final int xesplayer_continue=0x00003d19;
        public static final int xesplayer_definition_changed=0x00003d1a;
        public static final int xesplayer_error_message=0x00003d1b;
        public static final int xesplayer_i_know=0x00003d1c;
        public static final int xesplayer_internet_null=0x00003d1d;
        public static final int xesplayer_internet_null_circuit=0x00003d1e;
        public static final int xesplayer_lock_tip=0x00003d1f;
        public static final int xesplayer_locked=0x00003d20;
        public static final int xesplayer_network_status_tips=0x00003d21;
        public static final int xesplayer_paused_prompt=0x00003d22;
        public static final int xesplayer_rabbit_player_end_and_again=0x00003d23;
        public static final int xesplayer_rabbit_player_net_error=0x00003d24;
        public static final int xesplayer_rabbit_player_replay=0x00003d25;
        public static final int xesplayer_rabbit_player_resolution=0x00003d26;
        public static final int xesplayer_rabbit_player_selection=0x00003d27;
        public static final int xesplayer_rabbit_player_source_error=0x00003d28;
        public static final int xesplayer_rabbit_player_speed=0x00003d29;
        public static final int xesplayer_refresh=0x00003d2a;
        public static final int xesplayer_selection=0x00003d2b;
        /**
         * xesplayer_speed (0x3d2c) and xesplayer_rabbit_player_speed (0x3d29) are separate entries
         * with different values. Selecting one does not select the other.
         */
        public static final int xesplayer_speed=0x00003d2c;
        public static final int xesplayer_speed_changed=0x00003d2d;
        public static final int xesplayer_speed_format=0x00003d2e;
        public static final int xesplayer_unlocked=0x00003d2f;
        public static final int xesplayer_wifi_tip=0x00003d30;
        public static final int xiu=0x00003d31;
        public static final int youth_day=0x00003d32;
        public static final int yunceng_appkey=0x00003d33;
        public static final int zface_processing=0x00003d34;
        /**
         * This is the highest value in the class. The next free number after this block would be
         * 0x3d36, and no other nested class uses it.
         */
        public static final int zhongyuan_festival=0x00003d35;
    
    }

    
    /**
     * This block holds a single entry. Its value follows straight on from the menu block, so a new
     * plurals entry could not take 0x37ed without colliding with nothing shown here, but it would
     * still break the pattern of one run per block.
     */
    public static final class plurals {
    	/**
    	 * The only entry in this class. It is distinct from any string entry, so code that expects
    	 * a string value cannot use this one in its place.
    	 */
    	public static final int mtrl_badge_content_description=0x000037ec;
    
    }

    
    /**
     * Menu values 0x37e9 to 0x37eb sit directly below the plurals entry 0x37ec. The two blocks
     * together form one run of four numbers, even though they appear in the opposite order in the
     * file.
     */
    public static final class menu {
        /**
         * Both example entries hold real, distinct values within the menu run. Removing one leaves
         * a hole in the run unless the later value is moved down.
         */
        public static final int example_menu=0x000037e9;
        public static final int example_menu2=0x000037ea;
        public static final int menu_share=0x000037eb;
    
    }


    /**
     * Layout values run 0x33af (13231) to 0x33e6 (13286), which is 56 consecutive entries in name
     * order. They are the lowest numbers in the class and do not overlap any other block.
     */
    public static final class layout {
    	 /**
    	  * The extra leading zeros in these literals do not change the value: 0x000033af equals
    	  * 0x33af. All values here are small positive ints, so no sign or overflow concerns apply.
    	  */
    	 public static final int abc_action_bar_title_item=0x000033af;
         public static final int abc_action_bar_up_container=0x000033b0;
         public static final int abc_action_bar_view_list_nav_layout=0x000033b1;
         public static final int abc_action_menu_item_layout=0x000033b2;
         public static final int abc_action_menu_layout=0x000033b3;
         public static final int abc_action_mode_bar=0x000033b4;
         public static final int abc_action_mode_close_item_material=0x000033b5;
         public static final int abc_activity_chooser_view=0x000033b6;
         public static final int abc_activity_chooser_view_list_item=0x000033b7;
         public static final int abc_alert_dialog_button_bar_material=0x000033b8;
         public static final int abc_alert_dialog_material=0x000033b9;
         public static final int abc_alert_dialog_title_material=0x000033ba;
         public static final int abc_cascading_menu_item_layout=0x000033bb;
         public static final int abc_dialog_title_material=0x000033bc;
         public static final int abc_expanded_menu_layout=0x000033bd;
         public static final int abc_list_menu_item_checkbox=0x000033be;
         public static final int abc_list_menu_item_icon=0x000033bf;
         public static final int abc_list_menu_item_layout=0x000033c0;
         public static final int abc_list_menu_item_radio=0x000033c1;
         public static final int abc_popup_menu_header_item_layout=0x000033c2;
         public static final int abc_popup_menu_item_layout=0x000033c3;
         public static final int abc_screen_content_include=0x000033c4;
         public static final int abc_screen_simple=0x000033c5;
         public static final int abc_screen_simple_overlay_action_mode=0x000033c6;
         public static final int abc_screen_toolbar=0x000033c7;
         public static final int abc_search_dropdown_item_icons_2line=0x000033c8;
         public static final int abc_search_view=0x000033c9;
         public static final int abc_select_dialog_material=0x000033ca;
         public static final int abc_tooltip=0x000033cb;
         public static final int activity_ai_camera=0x000033cc;
         public static final int activity_asr_test=0x000033cd;
         public static final int activity_base=0x000033ce;
         public static final int activity_base_fullscreen=0x000033cf;
         public static final int activity_face_loading=0x000033d0;
         public static final int activity_ocr_guide=0x000033d1;
         public static final int activity_ocr_guide_face=0x000033d2;
         public static final int activity_ocr_take_photo=0x000033d3;
         public static final int activity_photo_crop=0x000033d4;
         public static final int activity_toyger=0x000033d5;
         public static final int activity_web_view_parent=0x000033d6;
         public static final int activity_webview=0x000033d7;
         public static final int anylayer_dialog_layer=0x000033d8;
         public static final int anylayer_toast_layer=0x000033d9;
         public static final int bc_activity_videoplayer=0x000033da;
         public static final int bc_can_change_height_dialog=0x000033db;
         public static final int bc_common_title=0x000033dc;
         public static final int bc_course_label_view=0x000033dd;
         public static final int bc_dialog_contents_closed=0x000033de;
         public static final int bc_dialog_down_loading=0x000033df;
         public static final int bc_dialog_epoint_layout=0x000033e0;
         public static final int bc_dialog_hint_go_setting=0x000033e1;
         public static final int bc_dialog_loading_black=0x000033e2;
         public static final int bc_dialog_permission=0x000033e3;
         public static final int bc_dialog_policy=0x000033e4;
         public static final int bc_download_dialog_layout=0x000033e5;
         /**
          * This is the last layout value, 0x33e6. The next value used anywhere in the class is
          * 0x37e9 in the menu block, and nothing here relies on the numbers between them.
          */
         public static final int bc_download_new_dialog_layout=0x000033e6;

    
    }

    /**
     * References read as R2.id.name, and the lowercase nested name is part of that path, so
     * renaming the holder breaks every reference. Field names are also referenced exactly as
     * spelled. Renaming one, even just to change its spelling, breaks its callers and moves it out
     * of its sorted slot.
     */
    public static final class id {
        /**
         * Values start at 0x2d0e (11534) and rise by exactly one per line to 0x2f17 (12055). That
         * gives 12055 - 11534 + 1 = 522 distinct ids, with no gaps and no repeats. Keep every
         * value distinct. Two equal constants used as case labels in one switch are rejected at
         * compile time, and any lookup by number would become ambiguous.
         */
        public static final int permission_AV=0x2d0e;
        public static final int person_img=0x2d0f;
        public static final int person_name_txt=0x2d10;
        public static final int pg_bar_animation_bg=0x2d11;
        public static final int pg_bar_bg=0x2d12;
        public static final int photo=0x2d13;
        public static final int photoQuestionImage=0x2d14;
        public static final int photoQuestionTabLayout=0x2d15;
        public static final int photoQuestionTicTacToe=0x2d16;
        public static final int pic_show=0x2d17;
        public static final int pick_bandge_bandge_img=0x2d18;
        public static final int pick_bandge_content_fram=0x2d19;
        public static final int pick_bandge_level_txv=0x2d1a;
        public static final int pick_bandge_name_txv=0x2d1b;
        public static final int pick_bandge_shine_img=0x2d1c;
        public static final int pick_bandge_star_img=0x2d1d;
        public static final int pick_bandge_title_txv=0x2d1e;
        public static final int pin=0x2d1f;
        public static final int pk_anwser_view=0x2d20;
        public static final int pk_match_view=0x2d21;
        public static final int pk_result=0x2d22;
        public static final int pk_total_rank_view=0x2d23;
        public static final int pk_total_rank_view_phone=0x2d24;
        public static final int pk_view=0x2d25;
        /**
         * Names are in ascending character-code order: digits before capitals, capitals before the
         * underscore, and the underscore before lowercase letters. So playIcon (capital I) comes
         * before play_back_lottie_point, and pk_result comes before both because k sorts before l.
         */
        public static final int playIcon=0x2d26;
        public static final int play_back_lottie_point=0x2d27;
        public static final int play_back_no_wifi_continue=0x2d28;
        public static final int play_back_no_wifi_go_back=0x2d29;
        public static final int play_back_no_wifi_layout_btn=0x2d2a;
        public static final int play_back_no_wifi_tip=0x2d2b;
        public static final int play_back_point_root=0x2d2c;
        public static final int play_back_root=0x2d2d;
        public static final int play_back_txt1=0x2d2e;
        public static final int play_back_txt2=0x2d2f;
        public static final int play_interact_fragment=0x2d30;
        public static final int playback_activity_root=0x2d31;
        public static final int playback_point=0x2d32;
        public static final int playback_shuiyin=0x2d33;
        public static final int playback_video_player=0x2d34;
        public static final int player_album=0x2d35;
        public static final int player_close=0x2d36;
        public static final int player_container=0x2d37;
        public static final int player_next=0x2d38;
        public static final int player_play_and_pluse=0x2d39;
        public static final int player_title=0x2d3a;
        public static final int plusGold=0x2d3b;
        public static final int pointView=0x2d3c;
        public static final int point_icon=0x2d3d;
        public static final int pointer_layout_subject=0x2d3e;
        public static final int position=0x2d3f;
        public static final int postLayout=0x2d40;
        public static final int powerView=0x2d41;
        public static final int practiceBg=0x2d42;
        public static final int practiceRecyclerView=0x2d43;
        public static final int praise_lottie=0x2d44;
        public static final int pregressContainr=0x2d45;
        public static final int press_play=0x2d46;
        public static final int pretext=0x2d47;
        public static final int preview_image=0x2d48;
        public static final int preview_view=0x2d49;
        public static final int pro_percent=0x2d4a;
        public static final int probar=0x2d4b;
        public static final int progress=0x2d4c;
        public static final int progressBar=0x2d4d;
        public static final int progressBar1=0x2d4e;
        public static final int progress_bar_toast=0x2d4f;
        public static final int progress_bg=0x2d50;
        public static final int progress_circular=0x2d51;
        public static final int progress_horizontal=0x2d52;
        /**
         * progress_img_1 through progress_img_3 are 0x2d53 through 0x2d55, so progress_img_1 + (n
         * - 1) equals progress_img_n for n from 1 to 3.
         */
        public static final int progress_img_1=0x2d53;
        public static final int progress_img_2=0x2d54;
        public static final int progress_img_3=0x2d55;
        public static final int progress_parent=0x2d56;
        public static final int progress_view=0x2d57;
        public static final int progress_wheel=0x2d58;
        /**
         * The same ordering puts progressbar after progress_wheel, because the underscore sorts
         * before lowercase b. Likewise progressBar and progressBar1 come before
         * progress_bar_toast, because a capital sorts before the underscore.
         */
        public static final int progressbar=0x2d59;
        public static final int progressbg_marginSpacer=0x2d5a;
        public static final int ps_complete_select=0x2d5b;
        public static final int ps_iv_arrow=0x2d5c;
        public static final int ps_iv_delete=0x2d5d;
        public static final int ps_iv_left_back=0x2d5e;
        public static final int ps_rl_album_bg=0x2d5f;
        public static final int ps_rl_album_click=0x2d60;
        public static final int ps_tv_cancel=0x2d61;
        public static final int ps_tv_complete=0x2d62;
        public static final int ps_tv_editor=0x2d63;
        public static final int ps_tv_photo=0x2d64;
        public static final int ps_tv_preview=0x2d65;
        public static final int ps_tv_select_num=0x2d66;
        public static final int ps_tv_selected=0x2d67;
        public static final int ps_tv_selected_word=0x2d68;
        public static final int ps_tv_title=0x2d69;
        public static final int ps_tv_video=0x2d6a;
        public static final int pull_to_load_footer_content=0x2d6b;
        public static final int pull_to_load_footer_hint_textview=0x2d6c;
        public static final int pview_sync_screen_photowall=0x2d6d;
        public static final int pwd_edt=0x2d6e;
        public static final int pwd_error_tips_tv=0x2d6f;
        public static final int pwd_submit_tv=0x2d70;
        public static final int questionAnalysisView=0x2d71;
        public static final int questionStemView=0x2d72;
        public static final int question_view=0x2d73;
        public static final int questionnaire_survey=0x2d74;
        public static final int quit=0x2d75;
        public static final int radial=0x2d76;
        public static final int radio=0x2d77;
        public static final int rank_list_card_view_manager=0x2d78;
        public static final int rank_star_img=0x2d79;
        public static final int rank_title_img=0x2d7a;
        public static final int rank_title_tv=0x2d7b;
        public static final int rbOneShot=0x2d7c;
        public static final int rbRealTime=0x2d7d;
        /**
         * rb_student_area_report1 through rb_student_area_report4 are 0x2d7e through 0x2d81. The
         * run crosses from 0x2d7f to 0x2d80 and still steps by one, so report1 + (n - 1) equals
         * reportN for n from 1 to 4.
         */
        public static final int rb_student_area_report1=0x2d7e;
        public static final int rb_student_area_report2=0x2d7f;
        public static final int rb_student_area_report3=0x2d80;
        public static final int rb_student_area_report4=0x2d81;
        public static final int rc_content=0x2d82;
        public static final int reBrowserLayout=0x2d83;
        public static final int recommend_time=0x2d84;
        public static final int recommend_time_txt=0x2d85;
        public static final int rectangle=0x2d86;
        public static final int rectangles=0x2d87;
        public static final int recycler=0x2d88;
        public static final int recyclerView=0x2d89;
        public static final int recyclerView_answer_sheet=0x2d8a;
        public static final int recyclerView_choice=0x2d8b;
        public static final int recyclerView_emotion=0x2d8c;
        public static final int recyclerView_histogram=0x2d8d;
        public static final int recyclerView_report_card=0x2d8e;
        public static final int recycler_my_answer=0x2d8f;
        public static final int recycler_other_stu=0x2d90;
        public static final int recycler_right_answer=0x2d91;
        public static final int recycler_view=0x2d92;
        public static final int recyclerview=0x2d93;
        public static final int red_bag_best_bg=0x2d94;
        public static final int red_bag_best_icon=0x2d95;
        public static final int red_bag_btn_open=0x2d96;
        public static final int red_bag_coin=0x2d97;
        public static final int red_bag_coin_img=0x2d98;
        public static final int red_bag_item=0x2d99;
        public static final int red_bag_open_txt=0x2d9a;
        public static final int red_bag_open_txt_num=0x2d9b;
        public static final int red_bag_ry=0x2d9c;
        public static final int refetesh_tips_linearlayout=0x2d9d;
        public static final int refresh=0x2d9e;
        public static final int refreshLoading=0x2d9f;
        public static final int refreshLoadingView=0x2da0;
        public static final int refresh_status_textview=0x2da1;
        public static final int rela_button_content=0x2da2;
        public static final int relaxBg=0x2da3;
        public static final int reloadBtn=0x2da4;
        public static final int repeat=0x2da5;
        public static final int replaceABatch=0x2da6;
        public static final int reportCardView=0x2da7;
        public static final int restart=0x2da8;
        public static final int restart_preview=0x2da9;
        public static final int result_img=0x2daa;
        public static final int result_ry=0x2dab;
        public static final int retry=0x2dac;
        public static final int retry_play=0x2dad;
        public static final int return_scan_result=0x2dae;
        public static final int reverse=0x2daf;
        public static final int reverseSawtooth=0x2db0;
        public static final int revisionTv=0x2db1;
        public static final int revisionTv_new=0x2db2;
        public static final int rgMode=0x2db3;
        public static final int rg_student_area_report=0x2db4;
        public static final int richTextContentView=0x2db5;
        public static final int richTextFillInputView=0x2db6;
        public static final int richTextInputView=0x2db7;
        /**
         * richtextView follows richTextInputView because a lowercase t sorts after a capital T.
         * Names that differ only in letter case are separate fields with separate values.
         */
        public static final int richtextView=0x2db8;
        public static final int right=0x2db9;
        public static final int rightToLeft=0x2dba;
        public static final int right_icon=0x2dbb;
        public static final int right_num_layout=0x2dbc;
        public static final int right_progress_container=0x2dbd;
        public static final int right_side=0x2dbe;
        public static final int right_to_left=0x2dbf;
        public static final int right_view=0x2dc0;
        public static final int rival_right_num_layout=0x2dc1;
        /**
         * rl is 0x2dc2 and rl1 through rl5 are 0x2dc3 through 0x2dc7, so rl + n equals rlN for n
         * from 1 to 5. rlBg follows at 0x2dc8 because capitals sort after digits.
         */
        public static final int rl=0x2dc2;
        public static final int rl1=0x2dc3;
        public static final int rl2=0x2dc4;
        public static final int rl3=0x2dc5;
        public static final int rl4=0x2dc6;
        public static final int rl5=0x2dc7;
        public static final int rlBg=0x2dc8;
        public static final int rlContent=0x2dc9;
        public static final int rlPenConnectTips=0x2dca;
        public static final int rl_all_old_honor=0x2dcb;
        public static final int rl_anim_loading=0x2dcc;
        /**
         * The words one, second and three happen to sort in counting order, so rl_animation_one to
         * rl_animation_three run 0x2dcd, 0x2dce, 0x2dcf. This matches only by alphabet, unlike the
         * rl_pen and rl_t groups.
         */
        public static final int rl_animation_one=0x2dcd;
        public static final int rl_animation_second=0x2dce;
        public static final int rl_animation_three=0x2dcf;
        public static final int rl_answer_show=0x2dd0;
        public static final int rl_audio=0x2dd1;
        public static final int rl_audio_controller=0x2dd2;
        public static final int rl_bottom=0x2dd3;
        public static final int rl_camera=0x2dd4;
        public static final int rl_camera_center=0x2dd5;
        public static final int rl_camera_container=0x2dd6;
        public static final int rl_chat_not_support_or_chat_empty=0x2dd7;
        public static final int rl_choose_name=0x2dd8;
        public static final int rl_choose_place=0x2dd9;
        public static final int rl_close=0x2dda;
        public static final int rl_color_panel=0x2ddb;
        public static final int rl_color_text=0x2ddc;
        public static final int rl_commit=0x2ddd;
        public static final int rl_content=0x2dde;
        public static final int rl_course_ready_status=0x2ddf;
        public static final int rl_delete=0x2de0;
        public static final int rl_dengji_layout=0x2de1;
        public static final int rl_dialog=0x2de2;
        public static final int rl_dialog_account_merge_content=0x2de3;
        public static final int rl_dialog_account_merge_loading_view=0x2de4;
        public static final int rl_dialog_tal_acc_know=0x2de5;
        public static final int rl_dialog_up=0x2de6;
        public static final int rl_down=0x2de7;
        public static final int rl_error=0x2de8;
        public static final int rl_explain=0x2de9;
        public static final int rl_fill_window=0x2dea;
        public static final int rl_full_screen_control=0x2deb;
        public static final int rl_full_window=0x2dec;
        public static final int rl_fullscreen=0x2ded;
        public static final int rl_give_money=0x2dee;
        public static final int rl_head_me=0x2def;
        /**
         * rl_head_other1 through rl_head_other4 are 0x2df0 through 0x2df3. rl_head_me sits
         * directly below at 0x2def, so the five head ids form one block from 0x2def to 0x2df3.
         */
        public static final int rl_head_other1=0x2df0;
        public static final int rl_head_other2=0x2df1;
        public static final int rl_head_other3=0x2df2;
        public static final int rl_head_other4=0x2df3;
        public static final int rl_img=0x2df4;
        public static final int rl_img_head=0x2df5;
        public static final int rl_iv_erase=0x2df6;
        public static final int rl_iv_pen=0x2df7;
        public static final int rl_iv_shou=0x2df8;
        public static final int rl_iv_t=0x2df9;
        public static final int rl_left=0x2dfa;
        public static final int rl_loading=0x2dfb;
        public static final int rl_mark=0x2dfc;
        public static final int rl_message=0x2dfd;
        public static final int rl_mine_logo=0x2dfe;
        public static final int rl_mine_reward_numbers=0x2dff;
        /**
         * The low byte rolls over here. rl_mine_reward_numbers is 0x2dff (11775) and rl_new_honor
         * is 0x2e00 (11776), which is still a step of one, so the rule holds across the rollover.
         */
        public static final int rl_new_honor=0x2e00;
        public static final int rl_no_mine_icon=0x2e01;
        public static final int rl_note_hint_parent=0x2e02;
        public static final int rl_note_msg=0x2e03;
        public static final int rl_notice_txt=0x2e04;
        public static final int rl_old_honor=0x2e05;
        public static final int rl_other_rank=0x2e06;
        /**
         * Names sort by spelling, not by the number word, so "three" comes before "two". That
         * gives rl_pen_one 0x2e07, rl_pen_three 0x2e08 and rl_pen_two 0x2e09. Arithmetic from
         * rl_pen_one by pen number would land on the wrong id.
         */
        public static final int rl_pen_one=0x2e07;
        public static final int rl_pen_three=0x2e08;
        public static final int rl_pen_two=0x2e09;
        public static final int rl_photo=0x2e0a;
        public static final int rl_reply=0x2e0b;
        public static final int rl_report=0x2e0c;
        public static final int rl_right=0x2e0d;
        public static final int rl_root=0x2e0e;
        public static final int rl_sc=0x2e0f;
        public static final int rl_sc_identity_change=0x2e10;
        public static final int rl_sc_identity_change_content=0x2e11;
        public static final int rl_seek=0x2e12;
        public static final int rl_speed_set=0x2e13;
        public static final int rl_style1_title_content_button=0x2e14;
        public static final int rl_style2_content_button=0x2e15;
        public static final int rl_style3_title_content=0x2e16;
        public static final int rl_style4_title=0x2e17;
        public static final int rl_style5_content=0x2e18;
        public static final int rl_t=0x2e19;
        /**
         * The same sorting effect applies here: rl_t_one is 0x2e1a, rl_t_three is 0x2e1b and
         * rl_t_two is 0x2e1c.
         */
        public static final int rl_t_one=0x2e1a;
        public static final int rl_t_three=0x2e1b;
        public static final int rl_t_two=0x2e1c;
        public static final int rl_take_photo=0x2e1d;
        public static final int rl_tal_acc_back=0x2e1e;
        public static final int rl_tal_acc_content=0x2e1f;
        public static final int rl_tal_acc_know=0x2e20;
        public static final int rl_tal_acc_tip=0x2e21;
        public static final int rl_timer=0x2e22;
        public static final int rl_title=0x2e23;
        public static final int rl_title_bar=0x2e24;
        public static final int rl_top=0x2e25;
        public static final int rl_turn_page=0x2e26;
        public static final int rl_tutor_msg=0x2e27;
        public static final int rl_video=0x2e28;
        public static final int rl_video_root=0x2e29;
        public static final int rl_video_thumb=0x2e2a;
        public static final int rl_view_gold_icon=0x2e2b;
        public static final int rl_web_bar=0x2e2c;
        public static final int root=0x2e2d;
        public static final int rootView=0x2e2e;
        public static final int rootViewBg=0x2e2f;
        public static final int root_graffiti=0x2e30;
        public static final int root_layout=0x2e31;
        public static final int root_player=0x2e32;
        public static final int root_view=0x2e33;
        public static final int root_view_def_pad=0x2e34;
        public static final int root_view_frame=0x2e35;
        public static final int root_view_no_wifi=0x2e36;
        public static final int round=0x2e37;
        public static final int round_group=0x2e38;
        public static final int round_progress=0x2e39;
        public static final int rounded=0x2e3a;
        public static final int rounded_rectangle=0x2e3b;
        public static final int route=0x2e3c;
        public static final int row_index_key=0x2e3d;
        public static final int rtcView=0x2e3e;
        public static final int rtc_screen_share_view=0x2e3f;
        public static final int rtmp_live_fragment=0x2e40;
        public static final int rtv_settlement_group_count=0x2e41;
        public static final int rtv_settlement_group_list=0x2e42;
        public static final int rtv_settlement_iv_group_score=0x2e43;
        public static final int rtv_settlement_iv_group_title=0x2e44;
        public static final int rtv_settlement_top_gold_count=0x2e45;
        public static final int rvDiscVideoTopic=0x2e46;
        public static final int rvStaticTypeOne=0x2e47;
        public static final int rv_audio_list=0x2e48;
        public static final int rv_button=0x2e49;
        public static final int rv_choice=0x2e4a;
        public static final int rv_choose=0x2e4b;
        public static final int rv_course_keypoint_list=0x2e4c;
        public static final int rv_csready_check_status=0x2e4d;
        public static final int rv_csready_ready=0x2e4e;
        public static final int rv_custom_emoji=0x2e4f;
        public static final int rv_group_list=0x2e50;
        public static final int rv_images=0x2e51;
        public static final int rv_keyboard_num=0x2e52;
        public static final int rv_keyboard_num_mark=0x2e53;
        public static final int rv_mark_list=0x2e54;
        public static final int rv_message_box_input_script=0x2e55;
        public static final int rv_parent=0x2e56;
        public static final int rv_partner=0x2e57;
        public static final int rv_person_settlement=0x2e58;
        public static final int rv_prompt_no_voice=0x2e59;
        public static final int rv_prompt_voice=0x2e5a;
        public static final int rv_school=0x2e5b;
        public static final int rv_student_area_send_face=0x2e5c;
        public static final int rv_student_area_video_group_item=0x2e5d;
        public static final int rv_swipe=0x2e5e;
        public static final int rv_syncscreen_photowall=0x2e5f;
        public static final int rv_topbar=0x2e60;
        public static final int rv_topic_list=0x2e61;
        public static final int rv_whole_list_view=0x2e62;
        public static final int rv_yes_no=0x2e63;
        public static final int ry_cntent_fram=0x2e64;
        public static final int sameScreenView=0x2e65;
        public static final int sans=0x2e66;
        public static final int save_image_matrix=0x2e67;
        public static final int save_non_transition_alpha=0x2e68;
        public static final int save_overlay_view=0x2e69;
        public static final int save_scale_type=0x2e6a;
        public static final int sawtooth=0x2e6b;
        public static final int sbv_subject_box_list_root=0x2e6c;
        public static final int sc_question_view=0x2e6d;
        public static final int scale=0x2e6e;
        public static final int scan_progress=0x2e6f;
        public static final int scoreView=0x2e70;
        public static final int score_guideline=0x2e71;
        public static final int score_item_image=0x2e72;
        public static final int score_lin=0x2e73;
        public static final int score_result=0x2e74;
        public static final int score_result_tips=0x2e75;
        public static final int score_sum=0x2e76;
        public static final int score_tips=0x2e77;
        public static final int score_title=0x2e78;
        public static final int score_tv=0x2e79;
        public static final int screen=0x2e7a;
        public static final int screen_main_frame=0x2e7b;
        public static final int scroll=0x2e7c;
        public static final int scrollIndicatorDown=0x2e7d;
        public static final int scrollIndicatorUp=0x2e7e;
        public static final int scrollView=0x2e7f;
        public static final int scroll_content_lin=0x2e80;
        public static final int scroll_notes=0x2e81;
        public static final int scroll_view=0x2e82;
        public static final int scrollable=0x2e83;
        public static final int searchView=0x2e84;
        public static final int search_badge=0x2e85;
        public static final int search_bar=0x2e86;
        public static final int search_book_contents_failed=0x2e87;
        public static final int search_book_contents_succeeded=0x2e88;
        public static final int search_button=0x2e89;
        public static final int search_close_btn=0x2e8a;
        public static final int search_edit_frame=0x2e8b;
        public static final int search_go_btn=0x2e8c;
        public static final int search_mag_icon=0x2e8d;
        public static final int search_plate=0x2e8e;
        public static final int search_src_text=0x2e8f;
        public static final int search_voice_btn=0x2e90;
        public static final int seatItemView=0x2e91;
        public static final int seat_attention_show=0x2e92;
        public static final int seat_group_flag=0x2e93;
        public static final int seat_group_info_layout=0x2e94;
        public static final int seat_group_info_view=0x2e95;
        public static final int seat_group_rank=0x2e96;
        public static final int seat_group_text=0x2e97;
        public static final int seat_hint_text=0x2e98;
        public static final int seat_item_border_speaker=0x2e99;
        public static final int seat_item_camera_close_cover=0x2e9a;
        public static final int seat_item_course_auth=0x2e9b;
        public static final int seat_item_graffiti_auth=0x2e9c;
        public static final int seat_item_group_flag=0x2e9d;
        public static final int seat_item_group_icon=0x2e9e;
        public static final int seat_item_group_name=0x2e9f;
        public static final int seat_item_head_name=0x2ea0;
        public static final int seat_item_ic_answering=0x2ea1;
        public static final int seat_item_ic_hand_up=0x2ea2;
        public static final int seat_item_ic_invisible_state=0x2ea3;
        public static final int seat_item_ic_point=0x2ea4;
        public static final int seat_item_ic_win_count=0x2ea5;
        public static final int seat_item_info_container=0x2ea6;
        public static final int seat_item_iv_avatar=0x2ea7;
        public static final int seat_item_iv_camera_state=0x2ea8;
        public static final int seat_item_iv_mic_closed=0x2ea9;
        public static final int seat_item_iv_mic_volume_change=0x2eaa;
        public static final int seat_item_lottie_animation=0x2eab;
        public static final int seat_item_mic_container=0x2eac;
        public static final int seat_item_stage_container=0x2ead;
        public static final int seat_item_stage_icon=0x2eae;
        public static final int seat_item_stage_text=0x2eaf;
        public static final int seat_item_student_cover_mask=0x2eb0;
        public static final int seat_item_teacher_hint_icon=0x2eb1;
        public static final int seat_item_teacher_hint_text=0x2eb2;
        public static final int seat_item_teacher_mask_container=0x2eb3;
        public static final int seat_item_teacher_mask_layout=0x2eb4;
        public static final int seat_item_teacher_stream_logo=0x2eb5;
        public static final int seat_item_tv_name=0x2eb6;
        public static final int seat_item_tv_points_num=0x2eb7;
        public static final int seat_item_tv_points_num_wrapper=0x2eb8;
        public static final int seat_item_video=0x2eb9;
        public static final int seat_item_win_end_lottie_animation=0x2eba;
        public static final int seat_item_win_start_lottie_animation=0x2ebb;
        public static final int seat_item_wrapper_container=0x2ebc;
        public static final int seat_list_container=0x2ebd;
        public static final int seat_list_group_def=0x2ebe;
        public static final int seat_list_layout=0x2ebf;
        public static final int seat_list_my_group_item=0x2ec0;
        public static final int seat_list_page_container=0x2ec1;
        public static final int seat_list_page_next=0x2ec2;
        public static final int seat_list_page_prev=0x2ec3;
        public static final int seat_list_view=0x2ec4;
        public static final int seat_list_view_holder=0x2ec5;
        public static final int seat_show_chat=0x2ec6;
        public static final int seat_show_chat_first=0x2ec7;
        public static final int seat_stu_shade=0x2ec8;
        /**
         * seats_container_view follows every seat_ name, because the underscore sorts before
         * lowercase s.
         */
        public static final int seats_container_view=0x2ec9;
        public static final int second_padding=0x2eca;
        public static final int second_title_txv=0x2ecb;
        public static final int seekBar=0x2ecc;
        public static final int seekBar_timer=0x2ecd;
        public static final int seekBar_timer_bg=0x2ece;
        public static final int seek_choice_duration=0x2ecf;
        public static final int seek_img=0x2ed0;
        public static final int seek_multi=0x2ed1;
        public static final int seek_pen=0x2ed2;
        public static final int seek_play=0x2ed3;
        public static final int seek_question_voice_view=0x2ed4;
        public static final int seek_voice_input=0x2ed5;
        public static final int seeker=0x2ed6;
        public static final int segment_first_stage_view=0x2ed7;
        /**
         * segment_item_0 through segment_item_5 are 0x2ed8 through 0x2edd in index order, so
         * segment_item_0 + k equals segment_item_k for k from 0 to 5. That holds only while
         * nothing is inserted between them.
         */
        public static final int segment_item_0=0x2ed8;
        public static final int segment_item_1=0x2ed9;
        public static final int segment_item_2=0x2eda;
        public static final int segment_item_3=0x2edb;
        public static final int segment_item_4=0x2edc;
        public static final int segment_item_5=0x2edd;
        public static final int segment_second_stage_view=0x2ede;
        public static final int segment_second_stage_view_phone=0x2edf;
        public static final int segment_team_flag=0x2ee0;
        public static final int select_click_area=0x2ee1;
        public static final int select_dialog_listview=0x2ee2;
        public static final int selected=0x2ee3;
        public static final int selection_type=0x2ee4;
        public static final int serif=0x2ee5;
        public static final int setting_back=0x2ee6;
        public static final int share_wechat=0x2ee7;
        public static final int share_wechat_circle=0x2ee8;
        public static final int sharedValueSet=0x2ee9;
        public static final int sharedValueUnset=0x2eea;
        public static final int sheet_view=0x2eeb;
        public static final int shimmer_view_container=0x2eec;
        public static final int shortcut=0x2eed;
        public static final int showCustom=0x2eee;
        public static final int showHome=0x2eef;
        public static final int showTitle=0x2ef0;
        public static final int show_answer=0x2ef1;
        public static final int show_hide_pwd_icon=0x2ef2;
        public static final int show_message_box_chat=0x2ef3;
        public static final int show_my_answer=0x2ef4;
        /**
         * shui_yin1 through shui_yin4 are 0x2ef5 through 0x2ef8, four consecutive values in suffix
         * order.
         */
        public static final int shui_yin1=0x2ef5;
        public static final int shui_yin2=0x2ef6;
        public static final int shui_yin3=0x2ef7;
        public static final int shui_yin4=0x2ef8;
        public static final int simple_process_text=0x2ef9;
        public static final int sin=0x2efa;
        public static final int sincerity_detail=0x2efb;
        public static final int sincerity_note=0x2efc;
        public static final int singleContentImg=0x2efd;
        public static final int singleContentMoreTv=0x2efe;
        public static final int singleRecyclerView=0x2eff;
        public static final int singleView=0x2f00;
        public static final int single_paper_title=0x2f01;
        public static final int single_view=0x2f02;
        public static final int skipped=0x2f03;
        public static final int slash_progress=0x2f04;
        public static final int slide=0x2f05;
        public static final int small=0x2f06;
        public static final int smallLabel=0x2f07;
        public static final int small_layout=0x2f08;
        public static final int snackbar_action=0x2f09;
        public static final int snackbar_text=0x2f0a;
        public static final int software=0x2f0b;
        public static final int solo=0x2f0c;
        public static final int south=0x2f0d;
        public static final int space=0x2f0e;
        public static final int space1=0x2f0f;
        public static final int space_correct_rule=0x2f10;
        public static final int space_height_view=0x2f11;
        public static final int spacer=0x2f12;
        public static final int special_effects_controller_view_tag=0x2f13;
        public static final int speechQuestionScoreView=0x2f14;
        public static final int spline=0x2f15;
        public static final int split_action_bar=0x2f16;
        /**
         * The range ends here at 0x2f17 (12055). Adding a name in its sorted place while keeping
         * the one-step rule shifts every later value up by one. Because the values are copied into
         * callers, every class using any of the shifted ids must then be rebuilt. Adding a new
         * value after 0x2f17 without re-sorting avoids the shift but breaks the name ordering kept
         * above.
         */
        public static final int split_correction=0x2f17;
        /**
         * Ids the discover views bind that no piece of this class held, numbered on from 0x2f18.
         */
        public static final int bookBg=0x2f18;
        public static final int title=0x2f26;
        public static final int cl_discover_home=0x2f19;
        public static final int disc_refresh=0x2f1a;
        public static final int disc_rv_list=0x2f1b;
        public static final int disc_rv_subject_title=0x2f1c;
        public static final int disc_tab_layout=0x2f1d;
        public static final int disc_view_pager=0x2f1e;
        public static final int discoverEmpty=0x2f1f;
        public static final int emptyView=0x2f20;
        public static final int footer=0x2f21;
        public static final int header_layout=0x2f22;
        public static final int img=0x2f23;
        public static final int name=0x2f24;
        public static final int title_type=0x2f25;
    
    }

    /**
     * Holds 155 values, from 2780 through 2934, each one higher than the previous field. Within
     * this class no two fields share a value, so a number maps back to exactly one name.
     */
    public static final class dimen {
        /**
         * Fields are ordered by name in plain character-code order, and the values rise with that
         * order. Capital letters sort before lowercase ones, so the N_ names come first and take
         * the lowest values, 2780 to 2793.
         */
        public static final int N_calendarHeight = 2780;
        public static final int N_checkedCircleRadius = 2781;
        public static final int N_checkedHollowCircleStroke = 2782;
        public static final int N_holidayWorkdayDistance = 2783;
        public static final int N_holidayWorkdayTextSize = 2784;
        public static final int N_lunarDistance = 2785;
        public static final int N_lunarTextSize = 2786;
        public static final int N_numberBackgroundTextSize = 2787;
        public static final int N_pointDistance = 2788;
        public static final int N_pointSize = 2789;
        public static final int N_solarTextSize = 2790;
        public static final int N_stretchCalendarHeight = 2791;
        public static final int N_stretchTextDistance = 2792;
        public static final int N_stretchTextSize = 2793;
        /**
         * Here the lowercase names begin. 2794 follows the last N_ value, 2793, with no gap.
         * Adding or removing a name anywhere before a field shifts that field's value by one.
         * Anything that stored an old number, rather than rereading the field, would then point at
         * a different name.
         */
        public static final int abc_action_bar_content_inset_material = 2794;
        public static final int abc_action_bar_content_inset_with_nav = 2795;
        public static final int abc_action_bar_default_height_material = 2796;
        public static final int abc_action_bar_default_padding_end_material = 2797;
        public static final int abc_action_bar_default_padding_start_material = 2798;
        public static final int abc_action_bar_elevation_material = 2799;
        public static final int abc_action_bar_icon_vertical_padding_material = 2800;
        public static final int abc_action_bar_overflow_padding_end_material = 2801;
        public static final int abc_action_bar_overflow_padding_start_material = 2802;
        public static final int abc_action_bar_progress_bar_size = 2803;
        public static final int abc_action_bar_stacked_max_height = 2804;
        public static final int abc_action_bar_stacked_tab_max_width = 2805;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2806;
        public static final int abc_action_bar_subtitle_top_margin_material = 2807;
        public static final int abc_action_button_min_height_material = 2808;
        public static final int abc_action_button_min_width_material = 2809;
        public static final int abc_action_button_min_width_overflow_material = 2810;
        public static final int abc_alert_dialog_button_bar_height = 2811;
        public static final int abc_alert_dialog_button_dimen = 2812;
        public static final int abc_button_inset_horizontal_material = 2813;
        public static final int abc_button_inset_vertical_material = 2814;
        public static final int abc_button_padding_horizontal_material = 2815;
        public static final int abc_button_padding_vertical_material = 2816;
        public static final int abc_cascading_menus_min_smallest_width = 2817;
        public static final int abc_config_prefDialogWidth = 2818;
        public static final int abc_control_corner_material = 2819;
        public static final int abc_control_inset_material = 2820;
        public static final int abc_control_padding_material = 2821;
        public static final int abc_dialog_corner_radius_material = 2822;
        public static final int abc_dialog_fixed_height_major = 2823;
        public static final int abc_dialog_fixed_height_minor = 2824;
        public static final int abc_dialog_fixed_width_major = 2825;
        public static final int abc_dialog_fixed_width_minor = 2826;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2827;
        public static final int abc_dialog_list_padding_top_no_title = 2828;
        public static final int abc_dialog_list_padding_vertical_material = 2829;
        public static final int abc_dialog_min_width_major = 2830;
        public static final int abc_dialog_min_width_minor = 2831;
        public static final int abc_dialog_padding_material = 2832;
        public static final int abc_dialog_padding_top_material = 2833;
        public static final int abc_dialog_title_divider_material = 2834;
        public static final int abc_disabled_alpha_material_dark = 2835;
        public static final int abc_disabled_alpha_material_light = 2836;
        public static final int abc_dropdownitem_icon_width = 2837;
        public static final int abc_dropdownitem_text_padding_left = 2838;
        public static final int abc_dropdownitem_text_padding_right = 2839;
        public static final int abc_edit_text_inset_bottom_material = 2840;
        public static final int abc_edit_text_inset_horizontal_material = 2841;
        public static final int abc_edit_text_inset_top_material = 2842;
        public static final int abc_floating_window_z = 2843;
        public static final int abc_list_item_height_large_material = 2844;
        public static final int abc_list_item_height_material = 2845;
        public static final int abc_list_item_height_small_material = 2846;
        public static final int abc_list_item_padding_horizontal_material = 2847;
        public static final int abc_panel_menu_list_width = 2848;
        public static final int abc_progress_bar_height_material = 2849;
        public static final int abc_search_view_preferred_height = 2850;
        public static final int abc_search_view_preferred_width = 2851;
        public static final int abc_search_view_text_min_width = 2852;
        public static final int abc_seekbar_track_background_height_material = 2853;
        public static final int abc_seekbar_track_progress_height_material = 2854;
        public static final int abc_select_dialog_padding_start_material = 2855;
        public static final int abc_star_big = 2856;
        public static final int abc_star_medium = 2857;
        public static final int abc_star_small = 2858;
        public static final int abc_switch_padding = 2859;
        public static final int abc_text_size_body_1_material = 2860;
        public static final int abc_text_size_body_2_material = 2861;
        public static final int abc_text_size_button_material = 2862;
        public static final int abc_text_size_caption_material = 2863;
        public static final int abc_text_size_display_1_material = 2864;
        public static final int abc_text_size_display_2_material = 2865;
        public static final int abc_text_size_display_3_material = 2866;
        public static final int abc_text_size_display_4_material = 2867;
        public static final int abc_text_size_headline_material = 2868;
        public static final int abc_text_size_large_material = 2869;
        public static final int abc_text_size_medium_material = 2870;
        public static final int abc_text_size_menu_header_material = 2871;
        public static final int abc_text_size_menu_material = 2872;
        public static final int abc_text_size_small_material = 2873;
        public static final int abc_text_size_subhead_material = 2874;
        public static final int abc_text_size_subtitle_material_toolbar = 2875;
        public static final int abc_text_size_title_material = 2876;
        public static final int abc_text_size_title_material_toolbar = 2877;
        public static final int action_bar_size = 2878;
        public static final int appcompat_dialog_background_inset = 2879;
        public static final int basic_core_105_dp = 2880;
        public static final int bcm_vp_button_size = 2881;
        public static final int bcm_vp_content_inset = 2882;
        public static final int bcm_vp_content_inset_half = 2883;
        public static final int bcm_vp_content_inset_iconbuttons = 2884;
        public static final int bcm_vp_content_inset_less = 2885;
        public static final int bcm_vp_negative_inset_large = 2886;
        public static final int bcm_vp_negative_inset_small = 2887;
        public static final int bcm_vp_text_size_medium = 2888;
        public static final int bcm_vp_text_size_small = 2889;
        public static final int bottombar_height = 2890;
        public static final int btn_height_44 = 2891;
        public static final int btn_width_260 = 2892;
        public static final int btn_width_344 = 2893;
        public static final int cardview_compat_inset_shadow = 2894;
        public static final int cardview_default_elevation = 2895;
        public static final int cardview_default_radius = 2896;
        public static final int clock_face_margin_start = 2897;
        public static final int comm_action_bar_height = 2898;
        /**
         * These six sizes happen to run in numeric order (10, 20, 30, 40, 60, 80 map to 2899 to
         * 2904) only because every suffix has two digits. A three-digit or one-digit suffix would
         * sort by characters, not by size.
         */
        public static final int comm_margin_size_10 = 2899;
        public static final int comm_margin_size_20 = 2900;
        public static final int comm_margin_size_30 = 2901;
        public static final int comm_margin_size_40 = 2902;
        public static final int comm_margin_size_60 = 2903;
        public static final int comm_margin_size_80 = 2904;
        public static final int comm_normal_font_size = 2905;
        public static final int comm_normal_mid_font_size = 2906;
        public static final int comm_normal_small_font_size = 2907;
        public static final int comm_ocr_button_large_size = 2908;
        public static final int comm_ocr_button_size = 2909;
        public static final int comm_ocr_button_small_size = 2910;
        public static final int comm_title_font_size = 2911;
        public static final int common_line_height = 2912;
        public static final int compat_button_inset_horizontal_material = 2913;
        public static final int compat_button_inset_vertical_material = 2914;
        public static final int compat_button_padding_horizontal_material = 2915;
        public static final int compat_button_padding_vertical_material = 2916;
        public static final int compat_control_corner_material = 2917;
        public static final int compat_notification_large_icon_max_height = 2918;
        public static final int compat_notification_large_icon_max_width = 2919;
        public static final int content_padding = 2920;
        public static final int def_height = 2921;
        public static final int default_dimension = 2922;
        public static final int design_appbar_elevation = 2923;
        public static final int design_bottom_navigation_active_item_max_width = 2924;
        public static final int design_bottom_navigation_active_item_min_width = 2925;
        public static final int design_bottom_navigation_active_text_size = 2926;
        public static final int design_bottom_navigation_elevation = 2927;
        public static final int design_bottom_navigation_height = 2928;
        public static final int design_bottom_navigation_icon_size = 2929;
        public static final int design_bottom_navigation_item_max_width = 2930;
        public static final int design_bottom_navigation_item_min_width = 2931;
        public static final int design_bottom_navigation_label_padding = 2932;
        public static final int design_bottom_navigation_margin = 2933;
        /**
         * This is the last value in this class. The next class starts at 9256, so the two ranges
         * shown are disjoint. Within this file, a value alone tells which nested class it belongs
         * to.
         */
        public static final int design_bottom_navigation_shadow_height = 2934;
    
    }


    /**
     * Holds 229 values, from 9256 through 9484, one apart and in the same character-code name
     * order as the class above. The same rule applies: a rename or insertion renumbers every later
     * field.
     */
    public static final class drawable {
        public static final int viewtools_goback_icon = 9256;
        public static final int viewtools_gold_coin_icon = 9257;
        /**
         * Suffixes sort as text, not as numbers. _15 is 9258, _20 is 9259 and _5 is 9260. Code
         * that assumes a larger suffix has a larger value gets the wrong answer for _5.
         */
        public static final int viewtools_gold_coin_icon_15 = 9258;
        public static final int viewtools_gold_coin_icon_20 = 9259;
        public static final int viewtools_gold_coin_icon_5 = 9260;
        public static final int viewtools_gold_icon = 9261;
        public static final int viewtools_gold_icon_new = 9262;
        public static final int viewtools_gray_oval_bg = 9263;
        public static final int viewtools_have_answered_oval_bg = 9264;
        public static final int viewtools_header_icon = 9265;
        public static final int viewtools_ic_launcher = 9266;
        public static final int viewtools_ic_launcher_round = 9267;
        public static final int viewtools_ic_pulltorefresh_arrow = 9268;
        public static final int viewtools_icon_back_new = 9269;
        public static final int viewtools_icon_black_back = 9270;
        public static final int viewtools_icon_btn_close = 9271;
        public static final int viewtools_icon_change = 9272;
        public static final int viewtools_icon_classroom_empty = 9273;
        public static final int viewtools_icon_close_00e2ab = 9274;
        public static final int viewtools_icon_diamond = 9275;
        public static final int viewtools_icon_glow = 9276;
        public static final int viewtools_icon_gold_coin = 9277;
        public static final int viewtools_icon_home_task_no_data = 9278;
        public static final int viewtools_icon_huangguan_a = 9279;
        public static final int viewtools_icon_huangguan_b = 9280;
        public static final int viewtools_icon_huangguan_c = 9281;
        public static final int viewtools_icon_huangguan_d = 9282;
        public static final int viewtools_icon_inner_dialog_close = 9283;
        public static final int viewtools_icon_loading_error = 9284;
        public static final int viewtools_icon_mine_center_back = 9285;
        public static final int viewtools_icon_mine_center_back_new = 9286;
        public static final int viewtools_icon_mine_center_close = 9287;
        /**
         * The twenty fields of the form viewtools_icon_mine_honor_a_b, with a from 1 to 4 and b
         * from 0 to 4, are consecutive. Their value is 9288 + 5 × (a − 1) + b. For example, _1_0
         * is 9288, _2_0 is 9293 and _4_4 is 9288 + 15 + 4 = 9307. This holds only while no other
         * name sorts between them and each group keeps exactly five members.
         */
        public static final int viewtools_icon_mine_honor_1_0 = 9288;
        public static final int viewtools_icon_mine_honor_1_1 = 9289;
        public static final int viewtools_icon_mine_honor_1_2 = 9290;
        public static final int viewtools_icon_mine_honor_1_3 = 9291;
        public static final int viewtools_icon_mine_honor_1_4 = 9292;
        public static final int viewtools_icon_mine_honor_2_0 = 9293;
        public static final int viewtools_icon_mine_honor_2_1 = 9294;
        public static final int viewtools_icon_mine_honor_2_2 = 9295;
        public static final int viewtools_icon_mine_honor_2_3 = 9296;
        public static final int viewtools_icon_mine_honor_2_4 = 9297;
        public static final int viewtools_icon_mine_honor_3_0 = 9298;
        public static final int viewtools_icon_mine_honor_3_1 = 9299;
        public static final int viewtools_icon_mine_honor_3_2 = 9300;
        public static final int viewtools_icon_mine_honor_3_3 = 9301;
        public static final int viewtools_icon_mine_honor_3_4 = 9302;
        public static final int viewtools_icon_mine_honor_4_0 = 9303;
        public static final int viewtools_icon_mine_honor_4_1 = 9304;
        public static final int viewtools_icon_mine_honor_4_2 = 9305;
        public static final int viewtools_icon_mine_honor_4_3 = 9306;
        public static final int viewtools_icon_mine_honor_4_4 = 9307;
        /**
         * The four names ending in bronze, gold, iron and silver follow the numbered grid because
         * letters sort after digits. Within the four, the order is alphabetical, not any ranking
         * the words might suggest.
         */
        public static final int viewtools_icon_mine_honor_bronze = 9308;
        public static final int viewtools_icon_mine_honor_gold = 9309;
        public static final int viewtools_icon_mine_honor_iron = 9310;
        public static final int viewtools_icon_mine_honor_silver = 9311;
        /**
         * The three stat_ fields, 9312 to 9314, come after silver because "stat" sorts after
         * "silver" character by character.
         */
        public static final int viewtools_icon_mine_honor_stat_1 = 9312;
        public static final int viewtools_icon_mine_honor_stat_2 = 9313;
        public static final int viewtools_icon_mine_honor_stat_3 = 9314;
        public static final int viewtools_icon_no_data = 9315;
        public static final int viewtools_icon_no_net = 9316;
        public static final int viewtools_icon_rank_first = 9317;
        public static final int viewtools_icon_rank_flag = 9318;
        public static final int viewtools_icon_rank_four = 9319;
        public static final int viewtools_icon_rank_second = 9320;
        public static final int viewtools_icon_rank_third = 9321;
        public static final int viewtools_icon_refresh_small = 9322;
        public static final int viewtools_icon_right_small = 9323;
        public static final int viewtools_img_down_segmenting_line = 9324;
        public static final int viewtools_img_place_bg = 9325;
        public static final int viewtools_img_rank_main_bg = 9326;
        public static final int viewtools_img_system_error = 9327;
        public static final int viewtools_img_title_bg = 9328;
        public static final int viewtools_img_title_bottom = 9329;
        public static final int viewtools_img_up_segmenting_line = 9330;
        public static final int viewtools_indicator = 9331;
        public static final int viewtools_light_icon = 9332;
        public static final int viewtools_load_background = 9333;
        public static final int viewtools_loading_background = 9334;
        public static final int viewtools_login_anim_bg = 9335;
        public static final int viewtools_logout_sure = 9336;
        public static final int viewtools_map_treasure_box_guide_cover_bg = 9337;
        public static final int viewtools_mine_dialog_bg = 9338;
        public static final int viewtools_mine_logout_cancel = 9339;
        public static final int viewtools_money_add_anim = 9340;
        public static final int viewtools_money_up = 9341;
        public static final int viewtools_money_up_bf = 9342;
        public static final int viewtools_money_up_bg = 9343;
        public static final int viewtools_my_achievement_house_icon = 9344;
        public static final int viewtools_new_back_dialog = 9345;
        public static final int viewtools_newgold_icon = 9346;
        public static final int viewtools_operate_suc_img = 9347;
        public static final int viewtools_pad_error = 9348;
        public static final int viewtools_pad_launch = 9349;
        public static final int viewtools_pad_logo = 9350;
        public static final int viewtools_pad_nodata = 9351;
        public static final int viewtools_paizhaopanti = 9352;
        public static final int viewtools_paizhaoyindao = 9353;
        public static final int viewtools_pass_through_close_icon = 9354;
        public static final int viewtools_pop_textdecorate_bg = 9355;
        public static final int viewtools_progress_progressbar_bg = 9356;
        public static final int viewtools_progressbar_bg = 9357;
        public static final int viewtools_question_btn_back = 9358;
        public static final int viewtools_question_btn_close = 9359;
        public static final int viewtools_question_btn_delete = 9360;
        public static final int viewtools_question_btn_next = 9361;
        public static final int viewtools_red_button_bg = 9362;
        public static final int viewtools_red_packet_bg = 9363;
        public static final int viewtools_reward_points_logo = 9364;
        public static final int viewtools_reward_points_numbers_bg = 9365;
        public static final int viewtools_right_oval_bg = 9366;
        public static final int viewtools_round_progress_bg = 9367;
        public static final int viewtools_score_bg = 9368;
        public static final int viewtools_score_view_bg = 9369;
        public static final int viewtools_select_photo_clip_background = 9370;
        public static final int viewtools_sendpdf_left = 9371;
        public static final int viewtools_sendpdf_right = 9372;
        public static final int viewtools_shape_b5cbff_cbdbff_already_answer = 9373;
        public static final int viewtools_shape_button_back_gradient = 9374;
        public static final int viewtools_shape_cfcfcf = 9375;
        public static final int viewtools_shape_correct_button = 9376;
        public static final int viewtools_shape_default_gray_rectangle = 9377;
        public static final int viewtools_shape_dialog_text_fly_green = 9378;
        public static final int viewtools_shape_dialog_text_fly_rectangle = 9379;
        public static final int viewtools_shape_epoint_back = 9380;
        public static final int viewtools_shape_game_sucess_rectangle = 9381;
        public static final int viewtools_shape_operate_suc_back = 9382;
        public static final int viewtools_shape_oval_gradient_bg = 9383;
        public static final int viewtools_shape_report_stroke_rectangle = 9384;
        public static final int viewtools_shape_round_bule_all_view = 9385;
        public static final int viewtools_shape_round_no_open_black_all_view = 9386;
        public static final int viewtools_shape_round_reb = 9387;
        public static final int viewtools_shape_round_top_00e2ab = 9388;
        public static final int viewtools_shape_round_top_bottom_change_white = 9389;
        public static final int viewtools_shape_round_top_bottom_change_yellow = 9390;
        public static final int viewtools_shape_round_top_white = 9391;
        public static final int viewtools_shape_round_white = 9392;
        public static final int viewtools_shape_round_white_all_view = 9393;
        public static final int viewtools_shape_round_white_black_all_view = 9394;
        public static final int viewtools_shape_round_white_black_all_view_open = 9395;
        public static final int viewtools_shape_round_white_black_select_class = 9396;
        public static final int viewtools_shape_round_white_black_shape_view = 9397;
        public static final int viewtools_shape_thistle_stroke_rectangle = 9398;
        public static final int viewtools_shape_white = 9399;
        public static final int viewtools_shape_white_stroke_rectangle = 9400;
        public static final int viewtools_smile_face_icon = 9401;
        public static final int viewtools_smiling_face_icon = 9402;
        public static final int viewtools_state_list_animation_sel = 9403;
        public static final int viewtools_subject_error_oval_bg = 9404;
        public static final int viewtools_subject_right_oval_bg = 9405;
        public static final int viewtools_switch_custom_thumb_off = 9406;
        public static final int viewtools_switch_custom_thumb_on = 9407;
        public static final int viewtools_switch_custom_thumb_selector = 9408;
        public static final int viewtools_switch_custom_track_off = 9409;
        public static final int viewtools_switch_custom_track_on = 9410;
        public static final int viewtools_switch_custom_track_selector = 9411;
        public static final int viewtools_treasure_box_map_rectangle = 9412;
        public static final int viewtools_treasurebox_star_gray = 9413;
        public static final int viewtools_turn_bg = 9414;
        public static final int viewtools_txt_rounder_bg = 9415;
        public static final int viewtools_umeng_socialize_circle = 9416;
        public static final int viewtools_umeng_socialize_weixi = 9417;
        public static final int viewtools_update = 9418;
        public static final int viewtools_update_close = 9419;
        public static final int viewtools_update_head = 9420;
        public static final int viewtools_update_head_desc = 9421;
        public static final int viewtools_upgrade_arrows = 9422;
        public static final int viewtools_welldone_pic = 9423;
        /**
         * This name sorts after every viewtools_ name: the two share their first seven characters,
         * and "s" sorts after "l". That is why its value, 9424, sits after the last viewtools_
         * field at 9423 rather than among them.
         */
        public static final int viewtoos_head_help_bg = 9424;
        /**
         * The vod_ names begin here and continue without a gap from 9424. Prefixes do not get
         * reserved blocks; each prefix simply starts where the previous name left off.
         */
        public static final int vod_business_image_playback_carton = 9425;
        public static final int vod_online_progress_round_loading = 9426;
        public static final int vod_play_business_image_choice_submit_press = 9427;
        public static final int vod_play_head_icon_default = 9428;
        public static final int vod_play_head_icon_default_circle = 9429;
        public static final int vod_play_image_choice_submit_disable = 9430;
        public static final int vod_play_image_choice_submit_normal = 9431;
        public static final int vod_play_image_redbag_box = 9432;
        public static final int vod_play_image_redbag_btn_fail = 9433;
        public static final int vod_play_image_redbag_btn_sure = 9434;
        public static final int vod_play_image_redbag_gold = 9435;
        public static final int vod_play_image_redbag_point_fail = 9436;
        public static final int vod_play_image_redbag_point_success = 9437;
        public static final int vod_play_loading_white = 9438;
        public static final int vod_play_pad_time = 9439;
        public static final int vod_play_selector_small_class_choice_submit = 9440;
        public static final int vod_progressbar_round_loading = 9441;
        public static final int vod_shape_8corner_cc0f1114_bg = 9442;
        public static final int vod_video_shape_playback_tips = 9443;
        public static final int vod_video_top_toast_bg = 9444;
        public static final int webview_probar = 9445;
        public static final int white_radius = 9446;
        public static final int white_ripple = 9447;
        public static final int wwapi_top_bar_back_normal = 9448;
        public static final int wwapi_top_bar_button_pressed_color = 9449;
        public static final int wwapi_top_bar_button_stateful_color = 9450;
        public static final int wwapi_transparent = 9451;
        public static final int xes_bg_btn_press_status = 9452;
        /**
         * As with the coin icons, the numeric part sorts as text. _12 is 9453, _24 is 9454 and _8
         * is 9455. The field without a number, xes_round_corner_white, comes last at 9456 because
         * "w" sorts after every digit.
         */
        public static final int xes_round_corner_12_white = 9453;
        public static final int xes_round_corner_24_white = 9454;
        public static final int xes_round_corner_8_white = 9455;
        public static final int xes_round_corner_white = 9456;
        /**
         * The xesapp_ name sorts after all xes_ names because "a" comes after the underscore in
         * character-code order. That ordering holds even though "xes" is a prefix of both.
         */
        public static final int xesapp_bg_study_white_shadow = 9457;
        /**
         * The xesplayer_ names follow xesapp_ because "p" sorts after "a". All of them sit in one
         * run from 9458 to 9484.
         */
        public static final int xesplayer_60fff_left6 = 9458;
        public static final int xesplayer_60fff_r6 = 9459;
        public static final int xesplayer_60fff_radius6 = 9460;
        public static final int xesplayer_ffaa0a_radius15 = 9461;
        public static final int xesplayer_layer_progress_bar = 9462;
        public static final int xesplayer_progress_bar_voice_lightness = 9463;
        public static final int xesplayer_progress_loading = 9464;
        public static final int xesplayer_rabbit_progress_loading = 9465;
        public static final int xesplayer_rabbit_selector_lock_button = 9466;
        public static final int xesplayer_rabbit_selector_next_button = 9467;
        public static final int xesplayer_rabbit_selector_play_control_button = 9468;
        public static final int xesplayer_rabbit_selector_sound = 9469;
        public static final int xesplayer_seekbar_audio = 9470;
        public static final int xesplayer_selector_bg_audio_list_item = 9471;
        public static final int xesplayer_selector_full_screen_button = 9472;
        public static final int xesplayer_selector_lock_button = 9473;
        public static final int xesplayer_selector_next_button = 9474;
        public static final int xesplayer_selector_play_button = 9475;
        public static final int xesplayer_selector_play_control_button = 9476;
        public static final int xesplayer_selector_sound = 9477;
        public static final int xesplayer_shape_back_bg = 9478;
        public static final int xesplayer_shape_bg_33000000_radius4 = 9479;
        public static final int xesplayer_shape_bg_audio_controller = 9480;
        public static final int xesplayer_shape_bg_audio_list_dialog = 9481;
        public static final int xesplayer_shape_bg_cc000000_radius4 = 9482;
        public static final int xesplayer_shape_play_bg = 9483;
        /**
         * This is the highest value in the class. A new name sorting after this one would take
         * 9485 and leave every earlier value unchanged; any other insertion renumbers what follows
         * it.
         */
        public static final int xesplayer_shape_title_righttext = 9484;
    
    }

  /**
   * Every field in this file is a static final int set from a literal, so each one is a
   * compile-time constant. The Java compiler copies the value into every class that reads it. If a
   * number here changes, classes compiled against the old value keep using it until they are
   * compiled again. Because they are constants, the fields can also serve as annotation arguments
   * and as case labels in a switch.
   */
    public static final class anim {
    /**
     * Values in this holder run without gaps from 1 to 126, one per field. They rise by one in the
     * order the names are listed, and that order is alphabetical. A name inserted in the middle
     * means every later number here must move, and so must the array numbers that follow.
     */
    public static final int abc_fade_in=1;
    public static final int abc_fade_out=2;
    public static final int abc_grow_fade_in_from_bottom=3;
    public static final int abc_popup_enter=4;
    public static final int abc_popup_exit=5;
    public static final int abc_shrink_fade_out_from_bottom=6;
    public static final int abc_slide_in_bottom=7;
    public static final int abc_slide_in_top=8;
    public static final int abc_slide_out_bottom=9;
    public static final int abc_slide_out_top=10;
    public static final int abc_tooltip_enter=11;
    public static final int abc_tooltip_exit=12;
    public static final int animtion_dialog_enter=13;
    public static final int animtion_dialog_out=14;
    public static final int bc_animtion_dialog_enter=15;
    public static final int bc_animtion_dialog_out=16;
    public static final int bc_bottom_in=17;
    public static final int bc_bottom_out=18;
    public static final int bc_dialog_bottom_menu_in=19;
    public static final int bc_dialog_bottom_menu_out=20;
    public static final int bc_dialog_dismiss=21;
    public static final int bc_dialog_dismiss_alpha=22;
    public static final int bc_popupwindow_in=23;
    public static final int bc_popupwindow_out=24;
    public static final int bc_scale_enlarge=25;
    public static final int bc_scale_narrow_down=26;
    public static final int bcm_bottom_enter=27;
    public static final int bcm_close_in_from_left=28;
    public static final int bcm_colse_out_to_right=29;
    public static final int bcm_dialog_dismiss=30;
    public static final int bcm_dialog_dismiss_alpha=31;
    public static final int bcm_scale_enlarge=32;
    public static final int bcm_scale_narrow_down=33;
    public static final int bcm_slide_in_from_right=34;
    public static final int bcm_slide_out_to_right=35;
    public static final int bcm_to_top=36;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=37;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=38;
    public static final int btn_checkbox_to_checked_icon_null_animation=39;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=40;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=41;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=42;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=43;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=44;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=45;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=46;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=47;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=48;
    public static final int design_bottom_sheet_slide_in=49;
    public static final int design_bottom_sheet_slide_out=50;
    public static final int design_snackbar_in=51;
    public static final int design_snackbar_out=52;
    public static final int dialog_bottom_menu_in=53;
    public static final int dialog_bottom_menu_out=54;
    public static final int focusview_show=55;
    public static final int fragment_close_enter=56;
    public static final int fragment_close_exit=57;
    public static final int fragment_fade_enter=58;
    public static final int fragment_fade_exit=59;
    public static final int fragment_fast_out_extra_slow_in=60;
    public static final int fragment_open_enter=61;
    public static final int fragment_open_exit=62;
    public static final int jz_ps_anim_album_dismiss=63;
    public static final int jz_ps_anim_album_show=64;
    public static final int jz_ps_anim_alpha_enter=65;
    public static final int jz_ps_anim_alpha_exit=66;
    public static final int jz_ps_anim_anticipate_interpolator=67;
    public static final int jz_ps_anim_down_out=68;
    public static final int jz_ps_anim_enter=69;
    public static final int jz_ps_anim_exit=70;
    public static final int jz_ps_anim_fade_in=71;
    public static final int jz_ps_anim_fade_out=72;
    public static final int jz_ps_anim_fall_enter=73;
    public static final int jz_ps_anim_layout_fall_enter=74;
    public static final int jz_ps_anim_modal_in=75;
    public static final int jz_ps_anim_modal_out=76;
    public static final int jz_ps_anim_overshoot_interpolator=77;
    public static final int jz_ps_anim_up_in=78;
    public static final int mtrl_bottom_sheet_slide_in=79;
    public static final int mtrl_bottom_sheet_slide_out=80;
    public static final int mtrl_card_lowers_interpolator=81;
    public static final int online_business_anim_seat_hand_up_show=82;
    public static final int online_pad_anim_voice_loading_rotaterepeat=83;
    public static final int ps_anim_album_dismiss=84;
    public static final int ps_anim_album_show=85;
    public static final int ps_anim_alpha_enter=86;
    public static final int ps_anim_alpha_exit=87;
    public static final int ps_anim_anticipate_interpolator=88;
    public static final int ps_anim_down_out=89;
    public static final int ps_anim_enter=90;
    public static final int ps_anim_exit=91;
    public static final int ps_anim_fade_in=92;
    public static final int ps_anim_fade_out=93;
    public static final int ps_anim_fall_enter=94;
    public static final int ps_anim_layout_fall_enter=95;
    public static final int ps_anim_modal_in=96;
    public static final int ps_anim_modal_out=97;
    public static final int ps_anim_overshoot_interpolator=98;
    public static final int ps_anim_up_in=99;
    public static final int qa_page_fade_in=100;
    public static final int qa_page_fade_out=101;
    public static final int result_translate=102;
    /**
     * tooltip_enter, at 103, is separate from abc_tooltip_enter at 11, and tooltip_exit is
     * likewise separate from abc_tooltip_exit. A prefix is part of the name, so matching on one
     * will not match the other.
     */
    public static final int tooltip_enter=103;
    public static final int tooltip_exit=104;
    public static final int viewtools_anim_in=105;
    public static final int viewtools_anim_out=106;
    public static final int viewtools_bottom_in=107;
    public static final int viewtools_bottom_out=108;
    public static final int viewtools_popupwindow_in=109;
    public static final int viewtools_popupwindow_out=110;
    public static final int viewtools_slide_in_from_right=111;
    public static final int viewtools_slide_out_to_right=112;
    public static final int viewtools_view_from_right=113;
    public static final int xesplayer_activity_bottom_open_enter_anim=114;
    public static final int xesplayer_activity_bottom_open_exit_anim=115;
    public static final int xesplayer_anim_alpha_and_trans_in=116;
    public static final int xesplayer_anim_alpha_and_trans_out=117;
    public static final int xesplayer_anim_alpha_in=118;
    public static final int xesplayer_anim_alpha_out=119;
    public static final int xesplayer_anim_center_view=120;
    public static final int xesplayer_audio_common_controller_anim_in=121;
    public static final int xesplayer_audio_common_controller_anim_out=122;
    public static final int xesplayer_bottom_in=123;
    public static final int xesplayer_bottom_out=124;
    public static final int xesplayer_rabbit_anim_alpha_in=125;
    /**
     * The last value here, 126, is one below the first value in array, so anim and array never
     * share a number.
     */
    public static final int xesplayer_rabbit_anim_alpha_out=126;
  
    }


  /**
   * This holder continues the count where anim stops. It uses 127 through 137 for its eleven
   * fields, again in alphabetical order of the names.
   */
    public static final class array {
    /**
     * Numbers are shared across holders, so a switch that mixes constants from anim and array
     * still has distinct case labels. Reusing any number from 1 to 137 here would give such a
     * switch a duplicate label, and it would no longer compile.
     */
    public static final int XesRefreshInAnim=127;
    public static final int XesRefreshOutAnim=128;
    public static final int XesRefreshingAnim=129;
    public static final int graffiti_color_id=130;
    public static final int online_business_course_ready_check_name=131;
    public static final int online_business_course_ready_permissions_denied_desc=132;
    public static final int online_business_course_ready_permissions_denied_title=133;
    public static final int online_business_course_ready_permissions_name=134;
    public static final int online_business_permission_dialog_desc=135;
    public static final int online_business_permission_dialog_title=136;
    public static final int video_play_speed_array=137;
  
    }


  /**
   * Values here run from 1491 to 1814, which is 324 fields rising by one in alphabetical order of
   * the names. No value from 138 through 1490 is taken by the three holders in this file.
   */
    public static final class attr {
    /**
     * This first value sits far above the end of array. Entries added to anim or array, shifting
     * their numbers up, stay clear of attr until they reach 1491.
     */
    public static final int srlTextSizeTime=1491;
    public static final int srlTextSizeTitle=1492;
    public static final int srlTextTimeMarginTop=1493;
    public static final int srlTextUpdate=1494;
    public static final int stackFromEnd=1495;
    public static final int staggered=1496;
    public static final int starCount=1497;
    public static final int starEmpty=1498;
    public static final int starFill=1499;
    public static final int starHalf=1500;
    public static final int starImageSize=1501;
    public static final int starSpacing=1502;
    public static final int startIconCheckable=1503;
    public static final int startIconContentDescription=1504;
    public static final int startIconDrawable=1505;
    public static final int startIconTint=1506;
    public static final int startIconTintMode=1507;
    public static final int state_above_anchor=1508;
    public static final int state_collapsed=1509;
    public static final int state_collapsible=1510;
    public static final int state_dragged=1511;
    public static final int state_liftable=1512;
    public static final int state_lifted=1513;
    public static final int statusBarBackground=1514;
    public static final int statusBarForeground=1515;
    public static final int statusBarScrim=1516;
    public static final int strokeColor=1517;
    public static final int strokeWidth=1518;
    /**
     * Java names are case-sensitive. strokeWidth, stroke_Width and stroke_width are three distinct
     * constants with the values 1518, 1519 and 1521, so each spelling selects a different number.
     */
    public static final int stroke_Width=1519;
    public static final int stroke_color=1520;
    public static final int stroke_width=1521;
    public static final int style=1522;
    public static final int subMenuArrow=1523;
    public static final int submitBackground=1524;
    public static final int subtitle=1525;
    public static final int subtitleCentered=1526;
    public static final int subtitleTextAppearance=1527;
    public static final int subtitleTextColor=1528;
    public static final int subtitleTextStyle=1529;
    public static final int suffixText=1530;
    public static final int suffixTextAppearance=1531;
    public static final int suffixTextColor=1532;
    public static final int suggestionRowLayout=1533;
    public static final int switchMinWidth=1534;
    public static final int switchPadding=1535;
    public static final int switchStyle=1536;
    public static final int switchTextAppearance=1537;
    public static final int symbol_color=1538;
    public static final int symbol_num=1539;
    public static final int symbol_speed=1540;
    public static final int symbol_style=1541;
    public static final int symbol_width=1542;
    public static final int tabBackground=1543;
    public static final int tabContentStart=1544;
    public static final int tabGravity=1545;
    public static final int tabIconTint=1546;
    public static final int tabIconTintMode=1547;
    public static final int tabIndicator=1548;
    public static final int tabIndicatorAnimationDuration=1549;
    public static final int tabIndicatorAnimationMode=1550;
    public static final int tabIndicatorColor=1551;
    public static final int tabIndicatorFullWidth=1552;
    public static final int tabIndicatorGravity=1553;
    public static final int tabIndicatorHeight=1554;
    public static final int tabInlineLabel=1555;
    public static final int tabMaxWidth=1556;
    public static final int tabMinWidth=1557;
    public static final int tabMode=1558;
    public static final int tabPadding=1559;
    public static final int tabPaddingBottom=1560;
    public static final int tabPaddingEnd=1561;
    public static final int tabPaddingStart=1562;
    public static final int tabPaddingTop=1563;
    public static final int tabRippleColor=1564;
    public static final int tabSelectedTextColor=1565;
    public static final int tabStyle=1566;
    public static final int tabTextAppearance=1567;
    public static final int tabTextColor=1568;
    public static final int tabUnboundedRipple=1569;
    public static final int talacc_cornerRadius=1570;
    public static final int talacc_cornerType=1571;
    public static final int talacc_sc_cancel=1572;
    public static final int talacc_sc_confirm=1573;
    public static final int talacc_sc_title=1574;
    public static final int targetId=1575;
    public static final int tc_radius=1576;
    public static final int telltales_tailColor=1577;
    public static final int telltales_tailScale=1578;
    public static final int telltales_velocityMode=1579;
    public static final int textAllCaps=1580;
    public static final int textAppearanceBody1=1581;
    public static final int textAppearanceBody2=1582;
    public static final int textAppearanceButton=1583;
    public static final int textAppearanceCaption=1584;
    public static final int textAppearanceHeadline1=1585;
    public static final int textAppearanceHeadline2=1586;
    public static final int textAppearanceHeadline3=1587;
    public static final int textAppearanceHeadline4=1588;
    public static final int textAppearanceHeadline5=1589;
    public static final int textAppearanceHeadline6=1590;
    public static final int textAppearanceLargePopupMenu=1591;
    public static final int textAppearanceLineHeightEnabled=1592;
    public static final int textAppearanceListItem=1593;
    public static final int textAppearanceListItemSecondary=1594;
    public static final int textAppearanceListItemSmall=1595;
    public static final int textAppearanceOverline=1596;
    public static final int textAppearancePopupMenuHeader=1597;
    public static final int textAppearanceSearchResultSubtitle=1598;
    public static final int textAppearanceSearchResultTitle=1599;
    public static final int textAppearanceSmallPopupMenu=1600;
    public static final int textAppearanceSubtitle1=1601;
    public static final int textAppearanceSubtitle2=1602;
    public static final int textBackground=1603;
    public static final int textBackgroundPanX=1604;
    public static final int textBackgroundPanY=1605;
    public static final int textBackgroundRotate=1606;
    public static final int textBackgroundZoom=1607;
    public static final int textColorAlertDialogListItem=1608;
    public static final int textColorSearchUrl=1609;
    public static final int textEndPadding=1610;
    public static final int textFillColor=1611;
    public static final int textInputLayoutFocusedRectEnabled=1612;
    public static final int textInputStyle=1613;
    public static final int textLocale=1614;
    public static final int textOutlineColor=1615;
    public static final int textOutlineThickness=1616;
    public static final int textPanX=1617;
    public static final int textPanY=1618;
    public static final int textStartPadding=1619;
    public static final int text_after=1620;
    public static final int text_befor=1621;
    public static final int text_color=1622;
    public static final int text_color_normal=1623;
    public static final int text_color_pressed=1624;
    public static final int text_color_unable=1625;
    public static final int text_typeface=1626;
    public static final int textureBlurFactor=1627;
    public static final int textureEffect=1628;
    public static final int textureHeight=1629;
    public static final int textureWidth=1630;
    public static final int thPrimaryColor=1631;
    public static final int theme=1632;
    public static final int themeLineHeight=1633;
    public static final int thickness=1634;
    public static final int thumbColor=1635;
    public static final int thumbElevation=1636;
    public static final int thumbRadius=1637;
    public static final int thumbStrokeColor=1638;
    public static final int thumbStrokeWidth=1639;
    public static final int thumbTextPadding=1640;
    public static final int thumbTint=1641;
    public static final int thumbTintMode=1642;
    public static final int tickColor=1643;
    public static final int tickColorActive=1644;
    public static final int tickColorInactive=1645;
    public static final int tickMark=1646;
    public static final int tickMarkTint=1647;
    public static final int tickMarkTintMode=1648;
    public static final int tickVisible=1649;
    public static final int tileBackgroundColor=1650;
    public static final int time_prefix=1651;
    public static final int time_suffix=1652;
    public static final int tint=1653;
    public static final int tintMode=1654;
    public static final int title=1655;
    public static final int titleCentered=1656;
    public static final int titleCollapseMode=1657;
    public static final int titleEnabled=1658;
    public static final int titleMargin=1659;
    public static final int titleMarginBottom=1660;
    public static final int titleMarginEnd=1661;
    public static final int titleMarginStart=1662;
    public static final int titleMarginTop=1663;
    public static final int titleMargins=1664;
    public static final int titleTextAppearance=1665;
    public static final int titleTextColor=1666;
    public static final int titleTextStyle=1667;
    public static final int toolbarId=1668;
    public static final int toolbarNavigationButtonStyle=1669;
    public static final int toolbarStyle=1670;
    public static final int tooltipForegroundColor=1671;
    public static final int tooltipFrameBackground=1672;
    public static final int tooltipStyle=1673;
    public static final int tooltipText=1674;
    public static final int topLeftRightCorner=1675;
    public static final int touchAnchorId=1676;
    public static final int touchAnchorSide=1677;
    public static final int touchRegionId=1678;
    public static final int touchSpaceRight=1679;
    public static final int touchSpaceTop=1680;
    public static final int track=1681;
    public static final int trackColor=1682;
    public static final int trackColorActive=1683;
    public static final int trackColorInactive=1684;
    public static final int trackCornerRadius=1685;
    public static final int trackHeight=1686;
    public static final int trackThickness=1687;
    public static final int trackTint=1688;
    public static final int trackTintMode=1689;
    public static final int transformPivotTarget=1690;
    public static final int transitionDisable=1691;
    public static final int transitionEasing=1692;
    public static final int transitionFlags=1693;
    public static final int transitionPathRotate=1694;
    public static final int transitionShapeAppearance=1695;
    public static final int triggerId=1696;
    public static final int triggerReceiver=1697;
    public static final int triggerSlack=1698;
    public static final int ttcIndex=1699;
    public static final int tutorship_ci_background=1700;
    public static final int tutorship_ci_gravity=1701;
    public static final int tutorship_ci_margin=1702;
    public static final int tutorship_ci_mode=1703;
    public static final int tutorship_ci_radius=1704;
    public static final int tutorship_ci_selected_background=1705;
    public static final int type=1706;
    public static final int upDuration=1707;
    public static final int useCompatPadding=1708;
    public static final int useMaterialThemeColors=1709;
    public static final int values=1710;
    public static final int verticalOffset=1711;
    public static final int vertical_spacing=1712;
    public static final int viewInflaterClass=1713;
    public static final int viewTransitionMode=1714;
    public static final int viewTransitionOnCross=1715;
    public static final int viewTransitionOnNegativeCross=1716;
    public static final int viewTransitionOnPositiveCross=1717;
    public static final int viewtools_FillColor=1718;
    public static final int viewtools_PaddingRight=1719;
    public static final int viewtools_StrokeColor=1720;
    public static final int viewtools_StrokeWidth=1721;
    public static final int viewtools_blurRadius=1722;
    public static final int viewtools_border_color_c=1723;
    public static final int viewtools_border_width_c=1724;
    public static final int viewtools_circleColor=1725;
    public static final int viewtools_circleRadius=1726;
    public static final int viewtools_circledashOrientation=1727;
    public static final int viewtools_circledashWidth=1728;
    public static final int viewtools_day_quotes_color=1729;
    public static final int viewtools_direction=1730;
    public static final int viewtools_downsampleFactor=1731;
    public static final int viewtools_inCircleColor=1732;
    public static final int viewtools_inside_color=1733;
    public static final int viewtools_labelTit_LineSpacingExtra=1734;
    public static final int viewtools_labelTit_LineSpacingMultiplier=1735;
    public static final int viewtools_labelTit_MaxLines=1736;
    public static final int viewtools_labelTit_TextColor=1737;
    public static final int viewtools_labelTit_TextSize=1738;
    public static final int viewtools_labelTit_TextStyle=1739;
    public static final int viewtools_label_MarginTop=1740;
    public static final int viewtools_label_textSize=1741;
    public static final int viewtools_leftBottomAngle=1742;
    public static final int viewtools_leftTopAngle=1743;
    public static final int viewtools_lineWidth=1744;
    public static final int viewtools_max_progress=1745;
    public static final int viewtools_outCircleColor=1746;
    public static final int viewtools_outside_color=1747;
    public static final int viewtools_outside_radius=1748;
    public static final int viewtools_overlayColor=1749;
    public static final int viewtools_progress=1750;
    public static final int viewtools_progressColor=1751;
    public static final int viewtools_progress_text_color=1752;
    public static final int viewtools_progress_text_size=1753;
    public static final int viewtools_progress_width=1754;
    public static final int viewtools_rightBottomAngle=1755;
    public static final int viewtools_rightTopAngle=1756;
    /**
     * viewtools_starCount, at 1757, is a different constant from starCount at 1497. The same holds
     * for viewtools_starEmpty, viewtools_starFill and viewtools_starImageSize against their
     * unprefixed names.
     */
    public static final int viewtools_starCount=1757;
    public static final int viewtools_starEmpty=1758;
    public static final int viewtools_starFill=1759;
    public static final int viewtools_starImageSize=1760;
    public static final int viewtools_textBold=1761;
    public static final int viewtools_textColor=1762;
    public static final int viewtools_time_text_color=1763;
    public static final int viewtools_tips_text=1764;
    public static final int viewtools_type=1765;
    public static final int visibilityMode=1766;
    public static final int voiceIcon=1767;
    public static final int warmth=1768;
    public static final int waveDecay=1769;
    public static final int waveOffset=1770;
    public static final int wavePeriod=1771;
    public static final int wavePhase=1772;
    public static final int waveShape=1773;
    public static final int waveVariesBy=1774;
    public static final int wheelview_dividerColor=1775;
    public static final int wheelview_dividerWidth=1776;
    public static final int wheelview_lineSpacingMultiplier=1777;
    public static final int wheelview_online_gravity=1778;
    public static final int wheelview_textColorCenter=1779;
    public static final int wheelview_textColorOut=1780;
    public static final int wheelview_textSize=1781;
    public static final int windowActionBar=1782;
    public static final int windowActionBarOverlay=1783;
    public static final int windowActionModeOverlay=1784;
    public static final int windowFixedHeightMajor=1785;
    public static final int windowFixedHeightMinor=1786;
    public static final int windowFixedWidthMajor=1787;
    public static final int windowFixedWidthMinor=1788;
    public static final int windowMinWidthMajor=1789;
    public static final int windowMinWidthMinor=1790;
    public static final int windowNoTitle=1791;
    public static final int wshAccentColor=1792;
    public static final int wshPrimaryColor=1793;
    public static final int wshShadowColor=1794;
    public static final int wshShadowRadius=1795;
    public static final int yearSelectedStyle=1796;
    public static final int yearStyle=1797;
    public static final int yearTodayStyle=1798;
    public static final int zface_background_color=1799;
    public static final int zface_color_bg_width=1800;
    public static final int zface_end_angle=1801;
    public static final int zface_gradient_color_end=1802;
    public static final int zface_gradient_color_start=1803;
    public static final int zface_max=1804;
    public static final int zface_progress_shader=1805;
    public static final int zface_round_color=1806;
    public static final int zface_round_progress_color=1807;
    public static final int zface_round_width=1808;
    public static final int zface_start_angle=1809;
    public static final int zface_style=1810;
    public static final int zface_text_color=1811;
    public static final int zface_text_is_displayable=1812;
    public static final int zface_text_size=1813;
    /**
     * zoomEnabled, at 1814, is the highest value in the file. A field placed after it in
     * alphabetical order would take 1815, while one placed earlier would push this value up by
     * one.
     */
    public static final int zoomEnabled=1814;
  
    }
}
